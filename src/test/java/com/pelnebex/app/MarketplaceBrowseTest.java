package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.newArch.features.marketPlace.filterProducts.view.FilterProductsActivity;
import com.pelnebex.app.newArch.features.marketPlace.marketHome.view.MarketPlaceHomeActivity;
import com.pelnebex.app.newArch.features.marketPlace.marketProfile.view.MarketProfileActivity;
import com.pelnebex.app.newArch.features.marketPlace.productDetails.view.ProductDetailsActivity;
import com.pelnebex.app.newArch.features.marketPlace.storeProfile.view.StoreProfileActivity;
import com.pelnebex.app.newArch.features.marketPlace.wishList.view.MarketWishListActivity;
import com.pelnebex.app.service.BranchIoInt;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.SplashActivity;

import io.branch.referral.Branch;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Job 49's paths beyond the home list (filter, store page, wishlist, marketplace links), against stubserver.bazaar. */
public class MarketplaceBrowseTest extends AppTest {

    /** Logs in and opens the marketplace from the dashboard's Bazaar tile (service 10). */
    private static MarketPlaceHomeActivity openMarket(String email, String password) {
        tapTile(logIn(email, password), "Bazaar");
        return follow(MarketPlaceHomeActivity.class);
    }

    /** The market's profile, from the home screen's toolbar menu. */
    private static MarketProfileActivity openProfile(MarketPlaceHomeActivity home) {
        shadowOf(home).clickMenuItem(R.id.item_market_profile);
        return follow(MarketProfileActivity.class);
    }

    /** Whether a row of the list shows this name. */
    private static boolean has(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString().equals(name))
                return true;
        return false;
    }

    /** The row of a list that shows this name, once it is there. */
    private static View row(RecyclerView list, String name) {
        waitFor(name + " in the list", () -> has(list, name));
        for (int i = 0; ; i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString().equals(name))
                return list.getChildAt(i);
    }

    /**
     * Job 49: the filter screen narrows the market to one category; a product's store link opens the store's page with
     * its products; the wishlist, from the market's profile, lists what was put on it and is emptied there.
     */
    @Test
    public void filterTheMarketVisitAStoreAndEmptyTheWishlist() {
        MarketPlaceHomeActivity home = openMarket("sara.haddad@wallet.test", "Sara@12345");
        RecyclerView products = home.findViewById(R.id.rv_products);
        waitFor("the products", () -> products.getAdapter().getItemCount() == 3);
        row(products, "Leather Wallet").findViewById(R.id.btn_fav).performClick();
        waitFor("the wishlist to hold it", () -> servers.bazaar().state().wishlist("100200301").contains(3));

        home.findViewById(R.id.btn_filter).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        FilterProductsActivity filter = Robolectric.buildActivity(FilterProductsActivity.class, asked.intent).setup().get();
        waitFor("the filter's categories", () -> filter.findViewById(R.id.btn_submit).isEnabled());
        ((AppSpinner) filter.findViewById(R.id.spinner_category_filter)).selectItemByIndex(2);
        filter.findViewById(R.id.btn_submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor("only the Home category's product", () -> products.getAdapter().getItemCount() == 1
                && products.getChildCount() == 1 && has(products, "Desk Lamp"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_clear_filter).getVisibility());

        row(products, "Desk Lamp").performClick();
        ProductDetailsActivity lamp = follow(ProductDetailsActivity.class);
        TextView store = lamp.findViewById(R.id.tv_store_name);
        waitFor("the store's name", () -> store.getText().length() > 0);
        store.performClick();
        StoreProfileActivity page = follow(StoreProfileActivity.class);
        RecyclerView storeProducts = page.findViewById(R.id.rv_products);
        waitFor("the store's products", () -> storeProducts.getAdapter().getItemCount() == 3 && storeProducts.getChildCount() > 0);

        openProfile(home).findViewById(R.id.btn_favourites).performClick();
        MarketWishListActivity wishes = follow(MarketWishListActivity.class);
        RecyclerView wished = wishes.findViewById(R.id.rv);
        row(wished, "Leather Wallet");
        wishes.findViewById(R.id.btn_remove_all).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the emptied wishlist", () -> servers.bazaar().state().wishlist("100200301").isEmpty()
                && wishes.findViewById(R.id.empty_view).isShown());
    }

    /** Opens a marketplace link the way Branch hands it to the app: its deep-link path and CODE, after SplashActivity starts. */
    private static void openLink(String page, String code) throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Branch's servers can't be reached here, so the test hands its answer for the link to the app's listener
        Field listener = BranchIoInt.class.getDeclaredField("branchReferralInitListener");
        listener.setAccessible(true);
        ((Branch.BranchReferralInitListener) listener.get(null))
                .onInitFinished(new JSONObject().put("$deeplink_path", page).put("CODE", code), null);
    }

    /** Job 49: a logged-in user's BAZZAR_PRODUCT and BAZZAR_STORE links open the product's and the store's pages. */
    @Test
    public void marketplaceLinksOpenAProductAndAStore() throws Exception {
        logIn("sara.haddad@wallet.test", "Sara@12345");

        openLink("BAZZAR_PRODUCT", "3");
        ProductDetailsActivity product = follow(ProductDetailsActivity.class);
        TextView price = product.findViewById(R.id.tv_price);
        waitFor("the linked product's price", () -> price.getText().toString().contains("22.00"));

        openLink("BAZZAR_STORE", "1");
        StoreProfileActivity store = follow(StoreProfileActivity.class);
        RecyclerView products = store.findViewById(R.id.rv_products);
        waitFor("the linked store's products", () -> products.getAdapter().getItemCount() == 3);
    }

    /** Error path of job 49: a link to a product the marketplace doesn't have says so, and offers no Order now to tap. */
    @Test
    public void linkToAMissingProductSaysSo() throws Exception {
        logIn("sara.haddad@wallet.test", "Sara@12345");
        openLink("BAZZAR_PRODUCT", "99");
        ProductDetailsActivity product = follow(ProductDetailsActivity.class);
        waitFor("the refusal", () -> shown(product.getWindow().getDecorView(), "There is no such product.") != null);
        assertFalse(product.findViewById(R.id.btn_make_order).isShown());
    }
}
