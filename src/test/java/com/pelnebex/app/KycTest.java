/*
 * Exercises identity-document flows against the wallet stub server: the basic document upload from
 * the profile's documents tab with its empty-upload and three-file limits, and the advanced upload
 * and rejection screens reached from the Remittance tile. Shared helpers reach the documents tab,
 * find a shown dialog by a child view id, and answer a started picker intent with a registered
 * content URI, as a gallery would. The Before hook clears FileProvider's static cache so each
 * test's paths resolve against its own data folder. Assertions read the stub server's user state
 * once a screen has finished.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.DocumentSelectionActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.DocumentsOptionsActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.RejectionReasonActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.UploadNationalIdActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.UploadVideoActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.WaitingResponseActivity;
import com.pelnebex.app.newArch.features.sidemenu.view.SideMenuActivity;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.junior.AdultUploadDocumentActivity;
import com.pelnebex.app.ui.activities.junior.KycTipsActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.profile.ProductsActivity;
import com.pelnebex.app.ui.activities.profile.ProfileActivity;
import com.pelnebex.app.ui.activities.remittance.RemittanceUpgradeAccountInfoActivity;
import com.pelnebex.app.utility.UIUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServers;
import stubserver.wallet.User;

/** Jobs 15 and 16: identity documents (basic KYC) and the advanced KYC upload. */
public class KycTest extends AppTest {

    /** FileProvider keeps each authority's folders statically; every Robolectric test has a new data folder. */
    @Before
    public void forgetFileProviderFolders() throws Exception {
        // sCache is a private static field, so it is reached by reflection and cleared in place;
        // if the field were absent, getDeclaredField would throw and every test would fail in
        // setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** As waitFor, letting the screens' delayed steps (posted some milliseconds ahead) run as time passes. */
    private static void waitAsTimePasses(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each check first advances the main looper's clock by 100 ms, so runnables posted
            // with a delay get to run; even a condition that is already true costs one 100 ms
            // step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The profile from the side menu's Profile row, on its documents tab. */
    private static ProfileActivity documentsTab(MasterActivity master) {
        master.findViewById(R.id.btn_menu).performClick();
        SideMenuActivity menu = follow(SideMenuActivity.class);
        RecyclerView rows = menu.findViewById(R.id.recyclerview_side_menu);
        String label = menu.getString(R.string.side_menu_profile);
        // The loop has no upper bound: rows are scrolled into view one by one, and it only ends by
        // clicking the row whose label matches the Profile string.
        for (int i = 0; ; i++) {
            rows.scrollToPosition(i);
            // An effectively final copy of i, so the lambda below can capture it.
            int position = i;
            waitFor("menu row " + i, () -> rows.findViewHolderForAdapterPosition(position) != null);
            TextView row = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_side_menu_label);
            if (label.equals(row.getText().toString())) {
                row.performClick();
                break;
            }
        }
        ProfileActivity profile = follow(ProfileActivity.class);
        // A filled-in user name shows the profile data has loaded before tabs are switched.
        waitAsTimePasses("the account tab", () -> profile.findViewById(R.id.user_name_input) != null
                && !((AppTextInput) profile.findViewById(R.id.user_name_input)).getText().isEmpty());
        ((TabLayout) profile.findViewById(R.id.tab_layout_activity_profile)).getTabAt(2).select();
        waitAsTimePasses("the documents tab", () -> profile.findViewById(R.id.fab_identification_docs_upload_doc) != null
                && profile.findViewById(R.id.fab_identification_docs_upload_doc).getVisibility() == View.VISIBLE);
        return profile;
    }

    /** The shown dialog that holds a view with that id. */
    private static Dialog dialogWith(int id) {
        // A one-element array lets the lambda record the dialog it found, since captured locals
        // must be effectively final.
        Dialog[] found = new Dialog[1];
        waitFor("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), () -> {
            // All shown dialogs are scanned on every check, so when several match, the last
            // matching one in the list is returned.
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(id) != null)
                    found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the view, chooses a file from the bottom sheet, and the picker hands back a picture, as a gallery would. */
    private static void pickPicture(Activity screen, int opener, String name) throws Exception {
        // The storage permission is granted before the tap, for screens that check it before
        // opening the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(opener).performClick();
        dialogWith(R.id.tv_bottom_sheet_upload_doc).findViewById(R.id.tv_bottom_sheet_upload_doc).performClick();
        // Idling lets the bottom sheet's click finish starting the picker before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Either document-picker action is accepted; on failure the message is the action that was
        // actually requested.
        assertTrue(asked.getAction(), Intent.ACTION_OPEN_DOCUMENT.equals(asked.getAction()) || Intent.ACTION_GET_CONTENT.equals(asked.getAction()));
        Uri picture = Uri.parse("content://gallery.test/images/" + name);
        // The shadow content resolver returns these PNG bytes when the screen opens the URI, so it
        // reads real image data.
        shadowOf(screen.getContentResolver()).registerInputStream(picture,
                new ByteArrayInputStream(StubServers.solidPng(Color.BLUE)));
        // The result goes back with the very intent that was started, so the screen matches it to
        // its own request.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Job 15: Nadia's passport has expired; she uploads a picture of her ID, it goes for review, and the store opens. */
    @Test
    public void uploadedDocumentGoesForReviewAndTheStoreOpens() throws Exception {
        ProfileActivity profile = documentsTab(logIn("nadia.saleh@wallet.test", "Nadia@12345"));
        profile.findViewById(R.id.fab_identification_docs_upload_doc).performClick();
        // The started intent is kept so the upload screen's result can later be given to the
        // profile as the answer to this request.
        Intent uploadAsked = nextStarted();
        // The upload screen is built from that intent rather than followed, so this test holds it
        // and can read its result code and intent.
        AdultUploadDocumentActivity upload = Robolectric.buildActivity(AdultUploadDocumentActivity.class, uploadAsked).setup().get();

        // The info menu item opens the tips screen, whose close button must finish it.
        shadowOf(upload).clickMenuItem(R.id.action_fetcher_info);
        KycTipsActivity tips = follow(KycTipsActivity.class);
        tips.findViewById(R.id.img_close).performClick();
        assertTrue(tips.isFinishing());

        pickPicture(upload, R.id.layout_upload_document_upload_file, "national-id.png");
        RecyclerView files = upload.findViewById(R.id.recycler_activity_upload_doc_uploaded_docs);
        // One picked picture yields one row in the list of attached files.
        waitFor("the picked file", () -> files.getAdapter() != null && files.getAdapter().getItemCount() == 1);
        upload.findViewById(R.id.btn_upload_document_add_doc).performClick();
        waitFor("the upload", upload::isFinishing);
        User nadia = servers.wallet().state().user("nadia.saleh@wallet.test");
        // The account starts with one seeded document, so the upload makes two and the new one
        // sits at index 1 with status Pending.
        assertEquals(2, nadia.kycDocuments.size());
        User.KycDocument sent = nadia.kycDocuments.get(1);
        assertEquals("Pending", sent.status);
        // The sent document's first file must carry bytes, showing the picked picture reached the
        // server.
        assertTrue(sent.files.get(0).length > 0);

        // Handing the upload's result to the profile is what brings up the success dialog and
        // refreshes the document list.
        shadowOf(profile).receiveResult(uploadAsked, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        Dialog done = dialogWith(R.id.btn_kyc_success_dialog_shop);
        // By the time the dialog shows, the server account's kycFlag reads "1".
        assertEquals("1", nadia.kycFlag);
        RecyclerView documents = profile.findViewById(R.id.recycler_fragment_identification_docs_uploaded_docs);
        // the tab lists the documents once for the upload's answer and again once they are sent for review
        waitAsTimePasses("the document under review", () -> documents.getAdapter() != null && documents.getAdapter().getItemCount() == 2
                && documents.findViewHolderForAdapterPosition(0) != null
                && profile.getString(R.string.identification_document_kyc_status_pending).equals(((TextView) documents
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_adapter_id_document_kyc_status)).getText().toString()));

        // The dialog's shop button leads to the products store.
        done.findViewById(R.id.btn_kyc_success_dialog_shop).performClick();
        ProductsActivity store = follow(ProductsActivity.class);
        // The product list is a RecyclerView nested inside the products container, taken as the
        // first RecyclerView child found by class.
        RecyclerView products = UIUtils.findChildrenByClass((android.view.ViewGroup) store.findViewById(R.id.recycler_activity_products), RecyclerView.class).get(0);
        // The store must list three products, with the phone credit card first.
        waitAsTimePasses("the store's products", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 3
                && products.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Phone credit card", ((TextView) products.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_adapter_products_product_title)).getText().toString());
        // the documents went for review once: one success dialog
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_kyc_success_dialog_shop) != null).count());
    }

    /** Upload without a file: the screen says so and sends nothing. */
    @Test
    public void uploadWithoutAFileStopsBeforeTheCall() {
        ProfileActivity profile = documentsTab(logIn("nadia.saleh@wallet.test", "Nadia@12345"));
        profile.findViewById(R.id.fab_identification_docs_upload_doc).performClick();
        AdultUploadDocumentActivity upload = follow(AdultUploadDocumentActivity.class);
        // With no file attached, tapping upload shows the minimum-files toast.
        upload.findViewById(R.id.btn_upload_document_add_doc).performClick();
        assertEquals(upload.getString(R.string.upload_document_invalid_min), ShadowToast.getTextOfLatestToast());
        // Idling gives any queued call a chance to run before the server is checked; the count
        // must stay at the single seeded document.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, servers.wallet().state().user("nadia.saleh@wallet.test").kycDocuments.size());
    }

    /**
     * Job 16: Rana (basic KYC done) upgrades from the Remittance tile: new documents, her national ID's two sides,
     * then a video from the camera; the stand-in holds them and the request is pending, and the tile then waits.
     */
    @Test
    public void advancedKycUploadGoesForReviewFromTheRemittanceTile() throws Exception {
        MasterActivity master = logIn("rana.khatib@wallet.test", "Rana@12345");
        // For an account with basic KYC done, the Remittance tile opens the upgrade info screen,
        // whose upload button starts the advanced flow.
        tapTile(master, "Remittance");
        follow(RemittanceUpgradeAccountInfoActivity.class).findViewById(R.id.upload_docs).performClick();
        DocumentsOptionsActivity options = follow(DocumentsOptionsActivity.class);
        // The options screen lists the account's approved document type; waiting for it shows the
        // list has loaded.
        waitFor("her approved document", () -> "National ID".equals(((TextView) options.findViewById(R.id.tv_document_type)).getText().toString()));
        // Choosing new documents rather than the approved one leads on to the document selection
        // screen.
        options.findViewById(R.id.rb_new_docs).performClick();
        options.findViewById(R.id.btn_next).performClick();
        DocumentSelectionActivity selection = follow(DocumentSelectionActivity.class);
        selection.findViewById(R.id.national_id_option).performClick();
        selection.findViewById(R.id.upload_docs).performClick();
        UploadNationalIdActivity id = follow(UploadNationalIdActivity.class);
        // Front and back are picked separately through the same helper; the submit button is
        // enabled only once both are set.
        pickPicture(id, R.id.btn_upload_front_img_id, "id-front.jpg");
        pickPicture(id, R.id.btn_upload_back_img_id, "id-back.jpg");
        waitFor("both sides", () -> id.findViewById(R.id.upload_docs).isEnabled());
        id.findViewById(R.id.upload_docs).performClick();

        UploadVideoActivity video = follow(UploadVideoActivity.class);
        // Camera permission is granted before the record tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        video.findViewById(R.id.btn_record_video).performClick();
        // The record button starts a video-capture intent whose EXTRA_OUTPUT URI names the file
        // the recording is expected in.
        Intent camera = shadowOf(video).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app records into the file it was handed
        Files.write(new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "EasyImage"), output.getLastPathSegment()).toPath(),
                "a recorded video".getBytes(StandardCharsets.UTF_8));
        // The result carries no data; the recording exists only as the file written above under
        // the cache's EasyImage folder, named by the output URI's last path segment.
        shadowOf(video).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The upload button is enabled only once the recording has been taken in.
        waitFor("the recorded video", () -> video.findViewById(R.id.upload_video).isEnabled());
        video.findViewById(R.id.upload_video).performClick();
        WaitingResponseActivity waiting = follow(WaitingResponseActivity.class);
        assertEquals(waiting.getString(R.string.identification_time_waiting_msg),
                ((TextView) waiting.findViewById(R.id.tv_waiting_msg)).getText().toString());

        // The server must hold two advanced documents: the ID with its two sides, then the video
        // whose bytes equal what was written to the file; the flag reads "pending".
        User rana = servers.wallet().state().user("rana.khatib@wallet.test");
        assertEquals("pending", rana.advancedKycFlag);
        assertEquals(2, rana.advancedKycDocuments.size());
        assertEquals(2, rana.advancedKycDocuments.get(0).files.size());
        assertEquals("a recorded video", new String(rana.advancedKycDocuments.get(1).files.get(0), StandardCharsets.UTF_8));
        // While the request is pending, tapping the tile again goes straight to the waiting
        // screen.
        tapTile(master, "Remittance");
        follow(WaitingResponseActivity.class);
    }

    /** Ziad's advanced KYC was rejected: the tile shows the server's reason, and trying again starts over. */
    @Test
    public void rejectedAdvancedKycShowsTheServersReason() {
        // For a rejected account the tile opens the rejection screen directly.
        tapTile(logIn("ziad.haddad@wallet.test", "Ziad@12345"), "Remittance");
        RejectionReasonActivity rejected = follow(RejectionReasonActivity.class);
        // The shown reason must equal the reason stored on the account's first advanced document.
        assertEquals(servers.wallet().state().user("ziad.haddad@wallet.test").advancedKycDocuments.get(0).reason,
                ((TextView) rejected.findViewById(R.id.tv_rejection_reason)).getText().toString());
        // Trying again returns to the documents options screen, where the advanced flow begins.
        rejected.findViewById(R.id.btn_try_again).performClick();
        follow(DocumentsOptionsActivity.class);
    }

    /** Nadia picks four pages at once for her document: three are attached, a fourth pick is refused, and three are sent. */
    @Test
    public void aDocumentTakesAtMostThreeFiles() throws Exception {
        ProfileActivity profile = documentsTab(logIn("nadia.saleh@wallet.test", "Nadia@12345"));
        profile.findViewById(R.id.fab_identification_docs_upload_doc).performClick();
        AdultUploadDocumentActivity upload = follow(AdultUploadDocumentActivity.class);
        // Same steps as pickPicture up to the picker, but the answer carries four URIs in ClipData
        // instead of one in the intent's data.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        upload.findViewById(R.id.layout_upload_document_upload_file).performClick();
        dialogWith(R.id.tv_bottom_sheet_upload_doc).findViewById(R.id.tv_bottom_sheet_upload_doc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(upload).getNextStartedActivityForResult().intent;
        android.content.ClipData pages = null;
        // Four pages are registered; the first creates the ClipData and the rest are added as
        // items.
        for (int i = 1; i <= 4; i++) {
            Uri page = Uri.parse("content://gallery.test/images/page-" + i + ".png");
            shadowOf(upload.getContentResolver()).registerInputStream(page, new ByteArrayInputStream(StubServers.solidPng(Color.BLUE)));
            if (pages == null) pages = android.content.ClipData.newRawUri("pages", page);
            else pages.addItem(new android.content.ClipData.Item(page));
        }
        Intent picked = new Intent();
        picked.setClipData(pages);
        shadowOf(upload).receiveResult(asked, Activity.RESULT_OK, picked);
        RecyclerView files = upload.findViewById(R.id.recycler_activity_upload_doc_uploaded_docs);
        waitFor("the picked files", () -> files.getAdapter() != null);
        // Only three of the four picked pages are attached, since a document takes at most three
        // files.
        assertEquals(3, files.getAdapter().getItemCount());

        // With three files attached, tapping add file again shows a dialog with the three-file
        // limit message instead of the bottom sheet.
        upload.findViewById(R.id.layout_upload_document_upload_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // shown looks for a view showing that text within the dialog's decor view.
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), upload.getString(R.string.upload_document_err_3_files_limit)) != null);
        ShadowDialog.getLatestDialog().dismiss();

        upload.findViewById(R.id.btn_upload_document_add_doc).performClick();
        waitFor("the upload", upload::isFinishing);
        // The document sent for review holds exactly three files.
        assertEquals(3, servers.wallet().state().user("nadia.saleh@wallet.test").kycDocuments.get(1).files.size());
    }
}
