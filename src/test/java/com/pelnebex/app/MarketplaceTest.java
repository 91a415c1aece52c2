package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.newArch.features.marketPlace.claimOrder.view.ClaimOrderActivity;
import com.pelnebex.app.newArch.features.marketPlace.marketHome.view.MarketPlaceHomeActivity;
import com.pelnebex.app.newArch.features.marketPlace.orderDetails.view.OrderDetailsActivity;
import com.pelnebex.app.newArch.features.marketPlace.productDetails.view.ProductDetailsActivity;
import com.pelnebex.app.newArch.features.marketPlace.userOrders.view.MarketOrdersActivity;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import stubserver.StubServers;
import stubserver.bazaar.BazaarState;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Issue 18, the marketplace against its stand-in (stubs/servers, stubserver.bazaar): jobs 49 (browse) and 50 (buy). */
public class MarketplaceTest extends AppTest {

    /** Logs in and opens the marketplace from the dashboard's Bazaar tile (service 10). */
    private static MarketPlaceHomeActivity openMarket(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.logIn(login, email, password);
        MasterActivity master = follow(MasterActivity.class);
        RecyclerView tiles = master.findViewById(R.id.grServices);
        waitFor("the service tiles", () -> tiles.getChildCount() > 0);
        View market = null;
        for (int i = 0; i < tiles.getChildCount(); i++)
            if (((TextView) tiles.getChildAt(i).findViewById(R.id.tv_servicename)).getText().toString().equals("Bazaar"))
                market = tiles.getChildAt(i);
        market.performClick();
        return follow(MarketPlaceHomeActivity.class);
    }

    /** The names shown in the rows of a list of products. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
        return names;
    }

    /** Job 49: the marketplace lists the stand-in's categories and products, newest first; a product goes on the wishlist and opens its details. */
    @Test
    public void browseTheMarketAndOpenAProduct() {
        MarketPlaceHomeActivity home = openMarket("sara.haddad@wallet.test", "Sara@12345");
        RecyclerView categories = home.findViewById(R.id.rv_categories);
        waitFor("the categories", () -> categories.getAdapter().getItemCount() == 4);
        RecyclerView products = home.findViewById(R.id.rv_products);
        try {
            waitFor("the products", () -> products.getAdapter().getItemCount() == 3 && products.getChildCount() > 0);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ": " + products.getAdapter().getItemCount() + " products, "
                    + products.getChildCount() + " rows of " + products.getHeight() + " px");
        }
        assertEquals("Leather Wallet", names(products).get(0));

        // the heart on its row puts it on the wishlist that the stand-in keeps for Sara's account
        products.getChildAt(0).findViewById(R.id.btn_fav).performClick();
        waitFor("the wishlist to hold it", () -> servers.bazaar().state().wishlist("100200301").contains(3));

        products.getChildAt(0).performClick();
        ProductDetailsActivity details = follow(ProductDetailsActivity.class);
        TextView price = details.findViewById(R.id.tv_price);
        waitFor("the product's price", () -> price.getText().toString().contains("22.00"));
    }

    /** Opens the product of the market's list that has this name. */
    private static ProductDetailsActivity openProduct(MarketPlaceHomeActivity home, String name) {
        RecyclerView products = home.findViewById(R.id.rv_products);
        waitFor("the products", () -> products.getChildCount() > 0);
        products.getChildAt(names(products).indexOf(name)).performClick();
        return follow(ProductDetailsActivity.class);
    }

    /** Orders one of the open product through its make-order dialog. */
    private static void order(ProductDetailsActivity details) {
        TextView price = details.findViewById(R.id.tv_price);
        waitFor("the product", () -> price.getText().length() > 0);
        details.findViewById(R.id.btn_make_order).performClick();
        waitFor("the order dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_request) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_request).performClick();
    }

    /** Picks a picture (a small PNG file) on the screen's file picker, which the tap opens, from its documents. */
    private static void pickPicture(Activity screen, Runnable tap) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap.run();
        waitFor("the picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_sheet_upload_doc).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "parcel.png");
        try {
            Files.write(png.toPath(), StubServers.solidPng(java.awt.Color.ORANGE));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** Job 50: Sara buys the leather wallet from its page, pays for it from her wallet, finds it in her orders and, when the seller says it is delivered, claims that it never came. */
    @Test
    public void buyAProductTrackTheOrderAndClaimIt() {
        ProductDetailsActivity details = openProduct(openMarket("sara.haddad@wallet.test", "Sara@12345"), "Leather Wallet");
        order(details);
        waitFor("the order's success", () -> details.findViewById(R.id.layout_order_success).isShown());
        BazaarState.Order placed = servers.bazaar().state().order(2);
        assertEquals("paid", placed.status);
        assertEquals("22.00", placed.amount.toPlainString());
        assertEquals(Integer.valueOf(1), servers.bazaar().state().product(3).stock);
        assertEquals("228.75", servers.wallet().state().user("sara.haddad@wallet.test").balance.toPlainString());

        details.findViewById(R.id.btn_nav_orders).performClick();
        MarketOrdersActivity orders = follow(MarketOrdersActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rv_orders);
        waitFor("her orders", () -> rows.getChildCount() == 2);
        assertEquals("Leather Wallet", ((TextView) rows.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        assertEquals("New order", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        // Omar, the seller, takes it on and says it is delivered (job 52 does that on his screens)
        placed.status = "delivered";
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        rows.getChildAt(0).performClick();
        OrderDetailsActivity order = follow(OrderDetailsActivity.class);
        waitFor("the delivered order's question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_not_delivered) != null);
        assertEquals(order.getString(R.string.market_order_status_buyer_description_delivered),
                ((TextView) order.findViewById(R.id.tv_status_description)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_not_delivered).performClick();

        ClaimOrderActivity claim = follow(ClaimOrderActivity.class);
        ((AppTextInput) claim.findViewById(R.id.input_subject)).setText("Never came");
        ((AppTextInput) claim.findViewById(R.id.input_desc)).setText("The parcel did not arrive.");
        RecyclerView pictures = claim.findViewById(R.id.rv);
        pickPicture(claim, () -> pictures.getChildAt(pictures.getChildCount() - 1).performClick());
        waitFor("the picked picture", () -> pictures.getAdapter().getItemCount() == 2);
        claim.findViewById(R.id.btn_send_report).performClick();
        waitFor("the claim", () -> claim.isFinishing());
        assertEquals("claimed", placed.status);
        assertEquals("Never came", placed.claimTitle);
        assertEquals(1, placed.claimPictures.size());
    }
}
