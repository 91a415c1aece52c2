/*
 * Drives the ambassador flows end to end under Robolectric. A logged-in user's Ambassador tile
 * opens the tour, the refusal screen or the dashboard, depending on the account the stub wallet
 * server holds. The private helpers chain in a fixed order: tapAmbassador logs in and clicks the
 * tile, throughVideoAndIncentives walks the tour to its question step, answerAll reaches the
 * selfie step and pickSelfie feeds a picture through the document picker. Each action idles the
 * main looper or polls with waitFor before the next one, because the screens load and advance
 * asynchronously. Tests then check both the screens and the server-side user state, and one test
 * exercises the question table on its own.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.VideoView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.entities.ambassador.AmbassadorQuestions;
import com.pelnebex.app.repo.db.PelneBexDataBase;
import com.pelnebex.app.repo.db.dao.AmbassadorQuestionDao;
import com.pelnebex.app.systemDesign.views.AppLinkableCheckBox;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorDashboardActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorPendingActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorRejectedInactiveActivity;
import com.pelnebex.app.ui.activities.ambassador.tour.AmbassadorTourActivity;
import com.pelnebex.app.ui.activities.ambassador.tour.TourAlreadyAmbassadorActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorTCActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import stubserver.StubServers;
import stubserver.wallet.User;

/** Jobs 47 and 48: becoming an ambassador from the Ambassador tile (6), and an ambassador's work. */
public class AmbassadorTest extends AppTest {

    /**
     * Account whose server-side state the tour tests read back after the flow, through
     * servers.wallet().state().user.
     */
    private static final String LAYLA = "layla.kareem@wallet.test";

    /** Logs in and taps the Ambassador tile. */
    private static void tapAmbassador(String email, String password) {
        MasterActivity master = logIn(email, password);
        RecyclerView tiles = master.findViewById(R.id.grServices);
        // The adapter and at least one laid-out child must exist before scanning, since
        // getChildCount covers only the tiles the RecyclerView has attached.
        waitFor("the tiles", () -> tiles.getAdapter() != null && tiles.getChildCount() > 0);
        View tile = null;
        // Keeps the last child whose service name reads "Ambassador"; if no attached child
        // matches, tile stays null and the click below throws.
        for (int i = 0; i < tiles.getChildCount(); i++)
            if ("Ambassador".equals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_servicename)).getText().toString()))
                tile = tiles.getChildAt(i);
        tile.performClick();
    }

    private static void click(Activity a, String text) {
        // Polls until the labelled view exists and is enabled, so a button that the screen enables
        // only after a step is done is not clicked too early.
        waitFor("\"" + text + "\"", () -> shown(a.getWindow().getDecorView(), text) != null
                && shown(a.getWindow().getDecorView(), text).isEnabled());
        shown(a.getWindow().getDecorView(), text).performClick();
        // Runs whatever the click posted to the main thread before the caller looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the answer of the shown question. */
    private static void answer(Activity a, String choice) {
        waitFor("the answer " + choice, () -> shown(a.getWindow().getDecorView(), choice) != null);
        ((ViewGroup) shown(a.getWindow().getDecorView(), choice).getParent()).findViewById(R.id.answer_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int step(AmbassadorTourActivity tour) {
        // Step positions count from zero: 0 video, 1 incentive details, 2 questions, 3 selfie, as
        // the waits below check.
        return tour.getActivityAmbassadorTourBinding().stepperLayout.getCurrentStepPosition();
    }

    /** Layla opens the tour, watches the video to its end, reads the incentive details and ticks them. */
    private static AmbassadorTourActivity throughVideoAndIncentives() {
        tapAmbassador(LAYLA, "Layla@12345");
        AmbassadorTourActivity tour = follow(AmbassadorTourActivity.class);
        waitFor("the joining fee", () -> ((TextView) tour.findViewById(R.id.fees_tv)).getText().toString().contains("0.50"));
        // A positive height shows the stepper has been laid out, not merely inflated.
        assertTrue(tour.getActivityAmbassadorTourBinding().stepperLayout.getHeight() > 0); // the steps are on screen
        VideoView video = tour.findViewById(R.id.video_view);
        // Calls the completion listener the activity registered on its VideoView, which marks
        // playback as finished without playing anything.
        shadowOf(video).getOnCompletionListener().onCompletion(null); // the video played to its end
        click(tour, "Next");
        waitFor("the incentive details", () -> step(tour) == 1 && tour.findViewById(R.id.incentive_cb) != null
                && ((TextView) tour.findViewById(R.id.text)).getText().toString().contains("2.00 USD for each user"));
        ((CheckBox) tour.findViewById(R.id.incentive_cb)).setChecked(true);
        click(tour, "Next");
        waitFor("the questions", () -> step(tour) == 2);
        return tour;
    }

    /** Answers both questions right; check is the button's word for the first answer ("Try again" after a wrong one). */
    private static void answerAll(AmbassadorTourActivity tour, String check) {
        answer(tour, "A new user with a mobile number that has no wallet yet");
        click(tour, check);
        click(tour, "Next question");
        answer(tour, "The user's identity document");
        click(tour, "Check");
        click(tour, "Next");
        waitFor("the selfie step", () -> step(tour) == 3);
    }

    /** The selfie: the picker's "upload" choice, and the document picker hands back a picture as a gallery would. */
    private static void pickSelfie(AmbassadorTourActivity tour) throws Exception {
        // Granted up front so tapping the selfie area goes straight to the picker sheet instead of
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tour.findViewById(R.id.layout_selfi_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One-slot array, because the lambda can only capture effectively final locals but must
        // hand the found dialog back.
        Dialog[] sheet = new Dialog[1];
        waitFor("the picker's choices", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(R.id.tv_bottom_sheet_upload_doc) != null) sheet[0] = d;
            return sheet[0] != null;
        });
        sheet[0].findViewById(R.id.tv_bottom_sheet_upload_doc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent the upload choice started for a result; receiveResult below needs this same
        // intent to route the reply to the right request.
        Intent asked = shadowOf(tour).getNextStartedActivityForResult().intent;
        Uri picture = Uri.parse("content://gallery.test/images/selfie.png");
        // Makes the content resolver return these PNG bytes for the picture's URI, so the screen
        // can read it as if it came from a gallery.
        shadowOf(tour.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(StubServers.solidPng(Color.ORANGE)));
        shadowOf(tour).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture));
        // The selfie counts as taken only once the view model holds a non-empty base64 image;
        // waiting for that avoids sending the request too early.
        waitFor("the selfie shown", () -> !android.text.TextUtils.isEmpty(tour.getAmbassadorTourViewModel().getFrontImageBase64().get()));
    }

    /** Job 47: Layla (KYC done, not an ambassador) goes through the tour's steps and sends her request with a selfie. */
    @Test
    public void newUserAppliesThroughTheTour() throws Exception {
        User layla = servers.wallet().state().user(LAYLA);
        AmbassadorTourActivity tour = throughVideoAndIncentives();
        answerAll(tour, "Check");
        pickSelfie(tour);
        TextView termsLink = ((AppLinkableCheckBox) tour.findViewById(R.id.checkbox_terms)).getTextView();
        ((Spanned) termsLink.getText()).getSpans(0, termsLink.length(), ClickableSpan.class)[0].onClick(termsLink);
        AmbassadorTCActivity terms = follow(AmbassadorTCActivity.class);
        // The terms URL resource is a format string; filled with "en", it must equal the URL the
        // WebView loaded last.
        assertEquals(String.format(terms.getString(R.string.URL_TERMS_OF_CONDITIONS), "en"),
                shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
        ((AppLinkableCheckBox) tour.findViewById(R.id.checkbox_terms)).setChecked(true);
        click(tour, "Send request");
        AmbassadorPendingActivity pending = follow(AmbassadorPendingActivity.class);
        assertEquals("Close", ((TextView) pending.findViewById(R.id.btn_continue)).getText().toString());
        assertEquals("Pending", layla.ambassador.status);
        assertTrue(layla.ambassador.selfieBytes > 0);
        // compareTo rather than equals, because BigDecimal.equals also compares scale and would
        // fail 59.5 against 59.50.
        assertEquals(0, new BigDecimal("59.50").compareTo(layla.balance));
    }

    /** A declined user's tile opens the refusal, not the tour. */
    @Test
    public void declinedUserGetsTheRefusal() {
        tapAmbassador("fadi.nassar@wallet.test", "Fadi@12345");
        AmbassadorRejectedInactiveActivity rejected = follow(AmbassadorRejectedInactiveActivity.class);
        assertTrue(((TextView) rejected.findViewById(R.id.txt_hint)).getText().toString().startsWith("Your ambassador request was rejected"));
    }

    /** A wrong answer keeps the tour on the questions; without a selfie the request cannot be sent and the tour stays on its last step. */
    @Test
    public void tourHoldsOnAWrongAnswerOrAMissingSelfie() {
        User layla = servers.wallet().state().user(LAYLA);
        AmbassadorTourActivity tour = throughVideoAndIncentives();
        answer(tour, "Any user who already has a wallet");
        click(tour, "Check");
        // The error text and the "Try again" label both appear after a wrong choice, while the
        // step stays at 2.
        assertTrue(shown(tour.getWindow().getDecorView(), "Wrong answer. Choose another one.").isShown());
        assertTrue(shown(tour.getWindow().getDecorView(), "Try again") != null);
        assertEquals(2, step(tour));
        // Passes "Try again" because that is the button's label for the first question after the
        // wrong answer above.
        answerAll(tour, "Try again");
        ((AppLinkableCheckBox) tour.findViewById(R.id.checkbox_terms)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // With the terms ticked but no selfie picked, the send button must stay disabled.
        assertFalse(tour.findViewById(R.id.self_send_request).isEnabled());
        assertEquals(3, step(tour));
        // Either no ambassador record was created or it still has the status "new"; both show that
        // no request reached the server.
        assertTrue(layla.ambassador == null || "new".equals(layla.ambassador.status));
    }

    /** A question stored again on its own takes the place of the stored one of its id. */
    @Test
    public void aQuestionStoredAgainTakesThePlaceOfTheStoredOne() throws Exception {
        // Gets the database instance through its companion accessor and uses the question DAO
        // directly, bypassing any screen.
        AmbassadorQuestionDao dao = PelneBexDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).ambassadorQuestionDao();
        AmbassadorQuestions question = new AmbassadorQuestions();
        question.setId("again");
        question.setEn_question("Who can you register?");
        // The DAO calls run on a pool thread; get() blocks until they finish and rethrows any
        // failure as an ExecutionException.
        List<AmbassadorQuestions> stored = CompletableFuture.supplyAsync(() -> {
            dao.insertAmbassadorQuestions(question);
            question.setEn_question("Whom can you register?");
            // The second insert reuses the id "again" with changed text, so it must replace the
            // first row rather than add a second one.
            dao.insertAmbassadorQuestions(question);
            List<AmbassadorQuestions> all = dao.getAllAmbassadorQuestions();
            // Clears the table after reading, so the rows written here don't remain in the
            // question table once the test ends.
            dao.deleteAllAmbassadorQuestions();
            return all;
        }).get();
        // A one-element list proves both that the row was replaced and that it carries the newer
        // text.
        assertEquals(List.of("Whom can you register?"), stored.stream().filter(q -> "again".equals(q.getId()))
                .map(AmbassadorQuestions::getEn_question).collect(Collectors.toList()));
    }

    /** An active ambassador reopens the program's tour from the dashboard: the incentive details, made from the settings. */
    @Test
    public void activeAmbassadorSeesTheProgramAgain() {
        tapAmbassador("sara.haddad@wallet.test", "Sara@12345");
        AmbassadorDashboardActivity dashboard = follow(AmbassadorDashboardActivity.class);
        // The tour is reopened from the dashboard's tour entry, not from the tile.
        dashboard.findViewById(R.id.layout_tour).performClick();
        TourAlreadyAmbassadorActivity tour = follow(TourAlreadyAmbassadorActivity.class);
        waitFor("the incentive details", () -> ((TextView) tour.findViewById(R.id.incentive_details)).getText().toString()
                .contains("2.00 USD for each user you register"));
    }
}
