package com.pelnebex.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.newArch.features.marketPlace.marketHome.view.MarketPlaceHomeActivity;
import com.pelnebex.app.newArch.features.marketPlace.productDetails.view.ProductDetailsActivity;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Issue 18, the marketplace against its stand-in (stubs/servers, stubserver.bazaar): job 49 (browse). */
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
}
