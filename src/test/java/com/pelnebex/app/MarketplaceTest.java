/*
 * Robolectric tests of the marketplace screens against the bazaar and wallet stub servers, plus
 * direct Room reads of marketplace rows stored without their nested parts. Helpers chain the
 * screens as a user would: openMarket logs in and taps the Bazaar tile, openProduct and order buy
 * from the home list, pickPicture answers the file picker with a generated PNG, and askToSell
 * walks the seller tour step by step. Tests change the servers' shared state directly to play the
 * other party, such as an order's status or a product's stock, then assert on both the screens and
 * that state. The database tests call the DAOs' suspend functions from Java through runBlocking
 * and delete their rows before asserting.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.newArch.data.dao.BazaarProductsDao;
import com.pelnebex.app.newArch.data.dao.BazaarSettingDao;
import com.pelnebex.app.newArch.features.marketPlace.addProduct.view.AddProductActivity;
import com.pelnebex.app.newArch.features.marketPlace.claimOrder.view.ClaimOrderActivity;
import com.pelnebex.app.newArch.features.marketPlace.createSellerAccount.view.MerchantAccountActivity;
import com.pelnebex.app.newArch.features.marketPlace.marketHome.view.MarketPlaceHomeActivity;
import com.pelnebex.app.newArch.features.marketPlace.marketProfile.view.MarketProfileActivity;
import com.pelnebex.app.newArch.features.marketPlace.merchantItems.view.MerchantProductsActivity;
import com.pelnebex.app.newArch.features.marketPlace.orderDetails.view.OrderDetailsActivity;
import com.pelnebex.app.newArch.features.marketPlace.productDetails.view.ProductDetailsActivity;
import com.pelnebex.app.newArch.features.marketPlace.tour.view.MarketTourActivity;
import com.pelnebex.app.newArch.features.marketPlace.tour.view.MerchantTermsAndConditionsActivity;
import com.pelnebex.app.newArch.features.marketPlace.userOrders.view.MarketOrdersActivity;
import com.pelnebex.app.newArch.features.marketPlace.waittingMarket.view.WaitingMarketActivity;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarSettings;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarStore;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem;
import com.pelnebex.app.repo.db.PelneBexDataBase;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;

import com.google.gson.Gson;
import com.stepstone.stepper.StepperLayout;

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
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The marketplace against its stand-in (stubs/servers, stubserver.bazaar): jobs 49 (browse), 50 (buy), 51 (become a seller) and 52 (sell). */
public class MarketplaceTest extends AppTest {

    /** Logs in and opens the marketplace from the dashboard's Bazaar tile (service 10). */
    private static MarketPlaceHomeActivity openMarket(String email, String password) {
        // Logging in returns the dashboard that tapTile searches; the marketplace home is the
        // activity the tap starts.
        tapTile(logIn(email, password), "Bazaar");
        return follow(MarketPlaceHomeActivity.class);
    }

    /** The names shown in the rows of a list of products. */
    private static List<String> names(RecyclerView list) {
        // Reads only rows currently laid out as children, in on-screen order, not every adapter
        // item; callers wait for rows before reading.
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
        // The home screen loads its four categories after it opens, so the count is waited for
        // rather than read at once.
        waitFor("the categories", () -> categories.getAdapter().getItemCount() == 4);
        RecyclerView products = home.findViewById(R.id.rv_products);
        // On a timeout the failure is rethrown with the item count, the laid-out rows and the
        // list's height, since a list with items but no height lays out no rows.
        try {
            waitFor("the products", () -> products.getAdapter().getItemCount() == 3 && products.getChildCount() > 0);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ": " + products.getAdapter().getItemCount() + " products, "
                    + products.getChildCount() + " rows of " + products.getHeight() + " px");
        }
        // Newest first, so the most recently listed product is the first row.
        assertEquals("Leather Wallet", names(products).get(0));

        // the heart on its row puts it on the wishlist that the stand-in keeps for Sara's account
        products.getChildAt(0).findViewById(R.id.btn_fav).performClick();
        // The click only sends a request; the wait passes once the server's wishlist for the
        // buyer's account holds product 3.
        waitFor("the wishlist to hold it", () -> servers.bazaar().state().wishlist("100200301").contains(3));

        // Tapping the row itself, not its heart, starts the product's details screen.
        products.getChildAt(0).performClick();
        ProductDetailsActivity details = follow(ProductDetailsActivity.class);
        TextView price = details.findViewById(R.id.tv_price);
        // The price arrives after the details screen asks for it, hence the wait for the 22.00
        // amount.
        waitFor("the product's price", () -> price.getText().toString().contains("22.00"));
    }

    /** A product kept on the device without its links, category or store is read back without them. */
    @Test
    public void aProductKeptWithoutCategoryOrStoreIsReadBack() throws Exception {
        // Uses the app's own database instance, so the row goes through the same DAO and
        // conversions the app uses.
        BazaarProductsDao dao = PelneBexDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).bazaarProductsDao();
        // Only the id is set, so the product's category and store stay null when it is stored.
        BazaarProductItem item = new BazaarProductItem();
        item.setId(900);
        // Each DAO method is a suspend function; from Java it takes the continuation as its last
        // argument, and runBlocking supplies it and waits for the result.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> dao.insert(item, done));
        BazaarProductItem read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> dao.getProduct(900, done));
        // The row is deleted before the assertions, so a failing assertion can't leave it in the
        // database for later tests.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> dao.delete(item, done));
        assertNull(read.getCategory());
        assertNull(read.getStore());
    }

    /** The market's settings kept on the device from an answer without links are read back without them. */
    @Test
    public void settingsKeptWithoutLinksAreReadBack() throws Exception {
        BazaarSettingDao dao = PelneBexDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).bazaarSettingDao();
        // Parsing JSON with only an id leaves every other field, links included, null, as an
        // answer without them would.
        BazaarSettings settings = new Gson().fromJson("{\"id\": 900}", BazaarSettings.class);
        // Replaces whatever settings were stored with this one object, and removeAll below empties
        // the table again.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> dao.removeAndInsertAll(settings, done));
        BazaarSettings read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> dao.getBazzarSetting(done));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> dao.removeAll(done));
        assertNull(read.getLinks());
    }

    /** A category, a store and an order kept on the device without their link, settings, seller, product or notes are read back without them. */
    @Test
    public void aCategoryStoreAndOrderKeptWithoutTheirPartsAreReadBack() throws Exception {
        PelneBexDataBase db = PelneBexDataBase.Companion.getInstance(RuntimeEnvironment.getApplication());
        // Each object is parsed from JSON holding only an id, so all nested parts read back below
        // start out null.
        BazaarCategoryItem category = new Gson().fromJson("{\"id\": 900}", BazaarCategoryItem.class);
        BazaarStore store = new Gson().fromJson("{\"id\": 900}", BazaarStore.class);
        BazzarOrdersItem order = new Gson().fromJson("{\"id\": 900}", BazzarOrdersItem.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> db.bazaarCategoriesDao().insert(category, done));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> db.bazaarStoresDao().insert(store, done));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> db.bazaarOrdersDao().insert(order, done));
        // Categories are only read as a whole list, so the stored one is picked out by its id
        // below.
        List<BazaarCategoryItem> categories = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> db.bazaarCategoriesDao().getCategories(done));
        BazaarStore readStore = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> db.bazaarStoresDao().getStore(900, done));
        BazzarOrdersItem readOrder = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> db.bazaarOrdersDao().getOrder(900, done));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> db.bazaarCategoriesDao().delete(category, done));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> db.bazaarStoresDao().delete(store, done));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> db.bazaarOrdersDao().delete(order, done));
        // findFirst().get() throws if no category with id 900 came back, failing the test before
        // the null checks.
        BazaarCategoryItem kept = categories.stream().filter(c -> c.getId() == 900).findFirst().get();
        assertNull(kept.getLink());
        assertNull(kept.getSetting());
        assertNull(readStore.getLink());
        assertNull(readStore.getSellerInfo());
        assertNull(readOrder.getProductDetails());
        assertNull(readOrder.getCategorySellerSettings());
        assertNull(readOrder.getNotes());
    }

    /** Opens the product of the market's list that has this name. */
    private static ProductDetailsActivity openProduct(MarketPlaceHomeActivity home, String name) {
        // Waits for laid-out rows, then taps the row whose shown name matches.
        RecyclerView products = home.findViewById(R.id.rv_products);
        waitFor("the products", () -> products.getChildCount() > 0);
        products.getChildAt(names(products).indexOf(name)).performClick();
        return follow(ProductDetailsActivity.class);
    }

    /** Orders one of the open product through its make-order dialog. */
    private static void order(ProductDetailsActivity details) {
        // An empty price means the product hasn't loaded yet; ordering before that would act on an
        // empty screen.
        TextView price = details.findViewById(R.id.tv_price);
        waitFor("the product", () -> price.getText().length() > 0);
        details.findViewById(R.id.btn_make_order).performClick();
        // The order dialog is recognised by its request button, so any earlier dialog still
        // reported as latest doesn't count.
        waitFor("the order dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_request) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_request).performClick();
    }

    /** Picks a picture (a small PNG file) on the screen's file picker, which the tap opens, from its documents. */
    private static void pickPicture(Activity screen, Runnable tap) {
        // Granted before the tap, so the picker opens without stopping at a storage permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap.run();
        waitFor("the picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_sheet_upload_doc) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_sheet_upload_doc).performClick();
        // The upload option started an activity for a result; the test answers that request itself
        // instead of running a real picker.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The same cache file is rewritten on every call, so each pick returns a fresh
        // solid-orange PNG.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "parcel.png");
        try {
            Files.write(png.toPath(), StubServers.solidPng(java.awt.Color.ORANGE));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The result names the PNG by a file URI, as a document picker's answer would name the
        // chosen file.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** Job 50: Sara buys the leather wallet from its page, pays for it from her wallet, finds it in her orders and, when the seller says it is delivered, claims that it never came. */
    @Test
    public void buyAProductTrackTheOrderAndClaimIt() {
        ProductDetailsActivity details = openProduct(openMarket("sara.haddad@wallet.test", "Sara@12345"), "Leather Wallet");
        // Orders a single item, the quantity the assertions below are built on.
        order(details);
        waitFor("the order's success", () -> details.findViewById(R.id.layout_order_success).isShown());
        // The new order gets id 2, since the servers start with one order, the one the seller test
        // handles as order 1.
        BazaarState.Order placed = servers.bazaar().state().order(2);
        assertEquals("paid", placed.status);
        assertEquals("22.00", placed.amount.toPlainString());
        assertEquals(Integer.valueOf(1), servers.bazaar().state().product(3).stock);
        // The wallet is charged the product's price: 250.75 before, minus 22.00, leaves 228.75.
        assertEquals("228.75", servers.wallet().state().user("sara.haddad@wallet.test").balance.toPlainString());

        details.findViewById(R.id.btn_nav_orders).performClick();
        MarketOrdersActivity orders = follow(MarketOrdersActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rv_orders);
        // Two rows: the order just placed and the account's earlier order.
        waitFor("her orders", () -> rows.getChildCount() == 2);
        assertEquals("Leather Wallet", ((TextView) rows.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        // The row shows "New order" for a paid order that the seller hasn't taken on yet.
        assertEquals("New order", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        // Omar, the seller, takes it on and says it is delivered (job 52 does that on his screens)
        placed.status = "delivered";
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        rows.getChildAt(0).performClick();
        OrderDetailsActivity order = follow(OrderDetailsActivity.class);
        // Opening a delivered order asks the buyer whether it arrived, and its not-delivered
        // button leads to the claim.
        waitFor("the delivered order's question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_not_delivered) != null);
        assertEquals(order.getString(R.string.market_order_status_buyer_description_delivered),
                ((TextView) order.findViewById(R.id.tv_status_description)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_not_delivered).performClick();

        ClaimOrderActivity claim = follow(ClaimOrderActivity.class);
        ((AppTextInput) claim.findViewById(R.id.input_subject)).setText("Never came");
        ((AppTextInput) claim.findViewById(R.id.input_desc)).setText("The parcel did not arrive.");
        RecyclerView pictures = claim.findViewById(R.id.rv);
        // The last row of the pictures list is the tile that adds a picture, so it is the one
        // tapped.
        pickPicture(claim, () -> pictures.getChildAt(pictures.getChildCount() - 1).performClick());
        // Two items: the one picked picture and the add tile.
        waitFor("the picked picture", () -> pictures.getAdapter().getItemCount() == 2);
        claim.findViewById(R.id.btn_send_report).performClick();
        // The claim screen finishes once its report is accepted, so finishing is the signal that
        // the claim was sent.
        waitFor("the claim", () -> claim.isFinishing());
        assertEquals("claimed", placed.status);
        assertEquals("Never came", placed.claimTitle);
        // The server keeps the one picture sent with the claim.
        assertEquals(1, placed.claimPictures.size());
    }

    /** Job 50's refusal: the last leather wallets went to another buyer while Sara looked, so her order is refused with the stand-in's message and nothing is paid. */
    @Test
    public void anOrderAboveTheStockIsRefused() {
        ProductDetailsActivity details = openProduct(openMarket("sara.haddad@wallet.test", "Sara@12345"), "Leather Wallet");
        // Empties the stock after the product page has loaded, so the page still offers the order
        // and only the server refuses it.
        servers.bazaar().state().product(3).stock = 0;
        order(details);
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        assertEquals("Leather Wallet is sold out.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message)).getText().toString());
        // Still only the order the servers start with, so no order was created.
        assertEquals(1, servers.bazaar().state().orders().size());
        // The balance stays at 250.75, so nothing was charged.
        assertEquals("250.75", servers.wallet().state().user("sara.haddad@wallet.test").balance.toPlainString());
    }

    /** Job 52: Omar, the seller, takes Sara's desk lamp order on and delivers it from his received orders, then adds a product with its picture and changes its price. */
    @Test
    public void sellerHandlesAnOrderAndAddsAndEditsAProduct() {
        MarketPlaceHomeActivity home = openMarket("omar.khalil@wallet.test", "Omar@12345");
        shadowOf(home).clickMenuItem(R.id.item_market_profile);
        MarketProfileActivity profile = follow(MarketProfileActivity.class);
        waitFor("his seller profile", () -> profile.findViewById(R.id.layout_seller_info).isShown());
        // The profile counts the single order the seller has received.
        assertEquals("1", ((TextView) profile.findViewById(R.id.tv_orders_count)).getText().toString());

        profile.findViewById(R.id.btn_seller_orders).performClick();
        MarketOrdersActivity orders = follow(MarketOrdersActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rv_orders);
        waitFor("the received order", () -> rows.getChildCount() == 1);
        BazaarState.Order order = servers.bazaar().state().order(1);
        TextView action = rows.getChildAt(0).findViewById(R.id.btn_action_1);
        // A new order offers Accept as its first action.
        assertEquals(orders.getString(R.string.accept), action.getText().toString());
        action.performClick();
        // Accepting moves the order to processing, and the same button then reads Delivered.
        waitFor("the order in progress", () -> "processing".equals(order.status)
                && ((TextView) rows.getChildAt(0).findViewById(R.id.btn_action_1)).getText().toString().equals(orders.getString(R.string.delivered)));
        rows.getChildAt(0).findViewById(R.id.btn_action_1).performClick();
        waitFor("the order delivered", () -> "delivered".equals(order.status));
        // The server records that the seller, not the buyer, took the last action.
        assertEquals("seller", order.actionTakenByUserType);

        profile.findViewById(R.id.btn_add_product).performClick();
        AddProductActivity add = follow(AddProductActivity.class);
        ((AppTextInput) add.findViewById(R.id.input_en_name)).setText("USB Charger");
        ((AppTextInput) add.findViewById(R.id.input_ar_name)).setText("شاحن يو إس بي");
        ((AppAmountInput) add.findViewById(R.id.input_price)).setText("12.00");
        ((AppTextInput) add.findViewById(R.id.input_en_desc)).setText("A fast 20 W USB-C charger.");
        ((AppTextInput) add.findViewById(R.id.input_ar_desc)).setText("شاحن سريع بقوة عشرين واط.");
        pickPicture(add, () -> add.findViewById(R.id.btn_select_images).performClick());
        waitFor("the picked picture", () -> add.getMImagesAdapter().getImageList().size() == 1);
        AppSpinner categories = add.findViewById(R.id.sp_categories);
        // The categories load asynchronously, so the selection is retried inside the wait until
        // the spinner has an item to select.
        waitFor("the categories to pick from", () -> {
            categories.selectItemByIndex(0);
            return categories.getSelectedItem() != null;
        });
        add.findViewById(R.id.btn_add_product).performClick();
        // The success layout appears only after the server has accepted the new product.
        waitFor("the product added", () -> add.findViewById(R.id.layout_add_success).isShown());
        // Omar is whitelisted: the product is on sale, and the screen says so
        assertEquals(add.getString(R.string.add_product_success_label_white_list), ((TextView) add.findViewById(R.id.successs_msg)).getText().toString());
        // The new product is id 4 after the three the servers start with; a whitelisted seller's
        // product is approved at once.
        BazaarState.Product added = servers.bazaar().state().product(4);
        assertEquals("USB Charger", added.nameEn);
        assertEquals("approved", added.status);
        assertEquals(1, added.pictures.size());
        add.findViewById(R.id.btn_success_ok).performClick();

        profile.findViewById(R.id.btn_seller_products).performClick();
        MerchantProductsActivity mine = follow(MerchantProductsActivity.class);
        RecyclerView products = mine.findViewById(R.id.rv_products);
        // Four products: the three the seller already had plus the new one, which is listed first.
        waitFor("his 4 products", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 4 && products.getChildCount() > 0);
        assertEquals("USB Charger", names(products).get(0));
        products.getChildAt(0).performClick();
        ProductDetailsActivity details = follow(ProductDetailsActivity.class);
        // The edit item is shown only when the product belongs to the logged-in seller.
        waitFor("the edit link", () -> details.findViewById(R.id.item_edit_product).isShown());
        details.findViewById(R.id.item_edit_product).performClick();
        AddProductActivity edit = follow(AddProductActivity.class);
        AppAmountInput price = edit.findViewById(R.id.input_price);
        // The edit form is ready once the product's current price, 12.00, has been filled in.
        waitFor("the product's form", () -> "12.00".equals(price.getText()) && edit.findViewById(R.id.btn_edit_product).isShown());
        price.setText("14.50");
        edit.findViewById(R.id.btn_edit_product).performClick();
        waitFor("the change saved", () -> edit.findViewById(R.id.layout_add_success).isShown());
        assertEquals(edit.getString(R.string.edit_product_success_label_white_list), ((TextView) edit.findViewById(R.id.successs_msg)).getText().toString());
        // The server holds the new price, and the edit kept the one picture instead of dropping or
        // duplicating it.
        assertEquals("14.50", added.price.toPlainString());
        assertEquals(1, added.pictures.size());
    }

    /** Opens the screen that the app started, then closes it again, as the user does by going back. */
    private static void openAndGoBack(Class<? extends Activity> type) {
        // A one-element array lets the lambda store the intent it finds, since a lambda can only
        // read local variables that are effectively final.
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            // Drains every started intent and keeps the last one for this screen; the others are
            // discarded.
            for (Intent i = nextStarted(); i != null; i = nextStarted())
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()))
                    next[0] = i;
            return next[0] != null;
        });
        // Runs the screen through its whole lifecycle, from setup to destroy, as opening it and
        // pressing back would.
        Robolectric.buildActivity(type, next[0]).setup().pause().stop().destroy();
    }

    /** Job 51: the tour, once started: its video, its quiz (a wrong answer keeps the question), the selfie and the terms, then the store with its logo; the add-product screen follows. */
    private static void askToSell(String nameEn, String nameAr) {
        // Follows the tour screen started by the tap that opened this flow.
        MarketTourActivity tour = follow(MarketTourActivity.class);
        StepperLayout stepper = tour.findViewById(R.id.stepper_layout);

        // the video: Next turns on once it has played
        waitFor("the tour's video", () -> tour.findViewById(R.id.video_view) != null
                && shadowOf((VideoView) tour.findViewById(R.id.video_view)).getVideoURIString() != null);
        View next = tour.findViewById(R.id.next);
        // Next stays disabled until the video has played.
        assertEquals(false, next.isEnabled());
        // Robolectric's VideoView plays nothing, so the test fires the prepared and completion
        // callbacks itself to mark the video as played.
        shadowOf((VideoView) tour.findViewById(R.id.video_view)).getOnPreparedListener().onPrepared(null);
        shadowOf((VideoView) tour.findViewById(R.id.video_view)).getOnCompletionListener().onCompletion(null);
        next.performClick();

        // the quiz: a wrong answer is marked and keeps the step; the right ones move on
        waitFor("the quiz", () -> stepper.getCurrentStepPosition() == 1 && tour.findViewById(R.id.rv_questions) != null
                && ((RecyclerView) tour.findViewById(R.id.rv_questions)).getChildCount() == 2);
        RecyclerView answers = tour.findViewById(R.id.rv_questions);
        TextView check = tour.findViewById(R.id.quiz_button);
        // The second answer is the wrong one for the first question.
        answers.getChildAt(1).findViewById(R.id.answer_rb).performClick();
        check.performClick();
        waitFor("the wrong answer marked", () -> tour.findViewById(R.id.layout_in_correct_answer).isShown());
        // The wrong answer keeps the stepper on the quiz.
        assertEquals(1, stepper.getCurrentStepPosition());
        answers.getChildAt(0).findViewById(R.id.answer_rb).performClick();
        check.performClick();
        waitFor("the right answer marked", () -> tour.findViewById(R.id.layout_correct_answer).isShown());
        // A check after a correct answer moves on to the next question.
        check.performClick();
        // The second question is recognised by its second answer starting with "Cancel", the
        // answer picked next.
        waitFor("the second question", () -> ((TextView) answers.getChildAt(1).findViewById(R.id.answer_title)).getText().toString().startsWith("Cancel"));
        answers.getChildAt(1).findViewById(R.id.answer_rb).performClick();
        check.performClick();
        waitFor("the last answer marked", () -> tour.findViewById(R.id.layout_correct_answer).isShown());
        // Checking after the last correct answer moves the stepper to step 2.
        check.performClick();

        // the selfie, the terms and their box
        waitFor("the selfie step", () -> stepper.getCurrentStepPosition() == 2 && tour.findViewById(R.id.layout_selfi_image) != null);
        // The selfie is picked through the same file picker as the other pictures.
        pickPicture(tour, () -> tour.findViewById(R.id.layout_selfi_image).performClick());
        waitFor("the selfie", () -> tour.findViewById(R.id.iv_selfi).isShown());
        View box = tour.findViewById(R.id.checkbox_terms);
        ViewGroup boxRow = (ViewGroup) box.getParent();
        // The view just after the checkbox in its row opens the terms; the terms screen is opened
        // and closed before the box is ticked.
        boxRow.getChildAt(boxRow.indexOfChild(box) + 1).performClick();
        openAndGoBack(MerchantTermsAndConditionsActivity.class);
        box.performClick();
        // Sending the request is enabled only with the selfie picked and the terms box ticked.
        waitFor("the request button", () -> tour.findViewById(R.id.self_send_request).isEnabled());
        tour.findViewById(R.id.self_send_request).performClick();

        // the store, with its logo
        MerchantAccountActivity store = follow(MerchantAccountActivity.class);
        ((AppTextInput) store.findViewById(R.id.input_en_name)).setText(nameEn);
        ((AppTextInput) store.findViewById(R.id.input_ar_name)).setText(nameAr);
        pickPicture(store, () -> store.findViewById(R.id.add_logo).performClick());
        // The logo property is internal in Kotlin, so Java reaches its getter under the
        // module-suffixed name.
        waitFor("the logo", () -> store.getLogoImage$app() != null);
        store.findViewById(R.id.btn_add_merchant).performClick();
        // A created store leads on to the add-product screen, which ends the flow.
        follow(AddProductActivity.class);
    }

    /** Job 51: Sara asks to sell: the tour's video, its quiz (a wrong answer keeps her on the question), her selfie and the terms, then her store with its logo; the add-product screen follows. */
    @Test
    public void becomeASellerThroughTheTour() {
        MarketPlaceHomeActivity home = openMarket("sara.haddad@wallet.test", "Sara@12345");
        shadowOf(home).clickMenuItem(R.id.item_market_profile);
        MarketProfileActivity profile = follow(MarketProfileActivity.class);
        // The offer to sell is shown only to an account that isn't a seller yet.
        waitFor("the offer to sell", () -> profile.findViewById(R.id.btn_be_seller).isShown());
        profile.findViewById(R.id.btn_be_seller).performClick();
        askToSell("Sara's Crafts", "حرف سارة");
        BazaarState.Seller seller = servers.bazaar().state().sellerOf("100200301");
        // A new request to sell waits for review as pending, with the selfie's bytes stored.
        assertEquals("pending", seller.status);
        assertEquals(true, seller.selfie.length > 0);
        BazaarState.Store made = servers.bazaar().state().storesOf(seller.id).get(0);
        assertEquals("Sara's Crafts", made.nameEn);
        assertEquals("12 Rainbow Street", made.address);
        // The store keeps the names typed on the store screen and the picked logo, and its address
        // is taken from elsewhere because the form never enters one.
        assertEquals(true, made.logo != null);
    }

    /** Job 51: while the account's endBecomeSellerDate is set, the Bazaar tile opens the waiting screen, counting down to it, with the request to sell under review. */
    @Test
    public void theBazaarTileWaitsUntilTheDateToBecomeASeller() {
        // The waiting date is set on the account's flags before log-in, so the app reads it with
        // the account.
        String end = LocalDate.now().plusDays(12).toString();
        servers.wallet().state().user("mariam.haddad@wallet.test").flags.put("endBecomeSellerDate", end);
        tapTile(logIn("mariam.haddad@wallet.test", "Mariam@12345"), "Bazaar");
        WaitingMarketActivity waiting = follow(WaitingMarketActivity.class);
        // Whole days between now and the start of the end date: at noon, twelve days ahead is 11.5
        // days away, truncated to 11.
        long days = (LocalDate.parse(end).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis()) / 86_400_000L;
        // Formatted with two digits, such as "11" or "05" for five days, it must equal the tens
        // digit shown in day2 followed by the units digit in day1.
        assertEquals(String.format("%02d", days), ((TextView) waiting.findViewById(R.id.day2)).getText().toString()
                + ((TextView) waiting.findViewById(R.id.day1)).getText());
        View pending = waiting.findViewById(R.id.layout_request_pending);
        // The pending-review layout appears after the request's status loads, hence the wait.
        waitFor("the request under review", () -> pending.getVisibility() == View.VISIBLE);
    }

    /** Job 51: Hani's request to sell was refused: his market profile shows the marketplace's reason, and he asks again through the tour. */
    @Test
    public void aRefusedRequestToSellShowsItsReasonAndIsSentAgain() {
        MarketPlaceHomeActivity home = openMarket("hani.jaber@wallet.test", "Hani@12345");
        shadowOf(home).clickMenuItem(R.id.item_market_profile);
        MarketProfileActivity profile = follow(MarketProfileActivity.class);
        // The rejected layout appears once the seller status has loaded, with the reason the
        // server gave.
        waitFor("the refusal", () -> profile.findViewById(R.id.layout_rejected_request).isShown());
        assertEquals("Your selfie does not show your face clearly.", ((TextView) profile.findViewById(R.id._tv_rejection_reason)).getText().toString());
        // Re-applying starts the same tour as a first request, so askToSell walks it again.
        profile.findViewById(R.id.btn_re_apply).performClick();
        askToSell("Hani's Books", "كتب هاني");
        BazaarState.Seller seller = servers.bazaar().state().sellerOf("100224001");
        // The new request replaces the refusal: the seller is pending again, with the new store.
        assertEquals("pending", seller.status);
        assertEquals("Hani's Books", servers.bazaar().state().storesOf(seller.id).get(0).nameEn);
    }

    /** Job 51: while Hani waits for the date to ask again, the Bazaar tile's waiting screen shows why his request was refused. */
    @Test
    public void theWaitingScreenShowsWhyARequestWasRefused() {
        // A date five days ahead keeps the account waiting, so the tile opens the waiting screen.
        servers.wallet().state().user("hani.jaber@wallet.test").flags.put("endBecomeSellerDate", LocalDate.now().plusDays(5).toString());
        tapTile(logIn("hani.jaber@wallet.test", "Hani@12345"), "Bazaar");
        WaitingMarketActivity waiting = follow(WaitingMarketActivity.class);
        // The refusal's layout is shown on the waiting screen instead of the pending one.
        waitFor("the refusal", () -> waiting.findViewById(R.id.layout_rejected_request).getVisibility() == View.VISIBLE);
        assertEquals("Your selfie does not show your face clearly.", ((TextView) waiting.findViewById(R.id._tv_rejection_reason)).getText().toString());
    }
}
