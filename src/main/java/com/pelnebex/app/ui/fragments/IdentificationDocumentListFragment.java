/*
 * Lists the user's identity documents from the server, lets the user upload more and submit them
 * for approval, and keeps local approval flags in step with the server. Control runs from
 * onActivityCreated through an optional profile fetch and loadData, which derives a status from
 * the adult KYC flag or the junior flag depending on the birth date, then requests KYC info; every
 * reply comes back through onTaskFinished, dispatched by task tag. The KYC reply is filtered and
 * passed to buildDocsList, which sets the upload button and list adapter. Init.sharedProfileInfo
 * and the session's shared account are read and written as shared state.
 */
package com.pelnebex.app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.profile.ChangeKYCFlagTask;
import com.pelnebex.app.api.services.profile.GetConsumerProfileInfoTask;
import com.pelnebex.app.api.services.profile.GetKYCInfoTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.KYCDocument;
import com.pelnebex.app.entities.ProfileInfo;
import com.pelnebex.app.entities.Reason;
import com.pelnebex.app.entities.enums.KYCDocumentStatuses;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.junior.AdultUploadDocumentActivity;
import com.pelnebex.app.ui.activities.junior.JuniorUploadDocumentActivity;
import com.pelnebex.app.ui.activities.profile.ProductsActivity;
import com.pelnebex.app.ui.activities.topup.FundActivity;
import com.pelnebex.app.ui.adapters.IdentificationDocumentAdapter;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.utility.RatingHelper;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.utility.Utils;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Acts as the click listener for its own send and upload views and as the callback for every
 * TaskExecutor it starts, so all network replies meet in onTaskFinished.
 */
public class IdentificationDocumentListFragment
    extends BaseFragment
    implements View.OnClickListener, TaskExecutorCallback {

    /**
     * Resolved lazily from Koin on first getValue(); each request method checks connectivity
     * through it before starting a task.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private FirebaseCrashlytics mCrashlytics = FirebaseCrashlytics.getInstance();
    /**
     * Holds the instance last created by newInstance so getInstance can hand it out; it stays null
     * until newInstance has run.
     */
    private static IdentificationDocumentListFragment mIdentificationDocumentListFragment;
    /**
     * Number of documents dropped from the last KYC reply as declined, deleted, expired or
     * "notExist"; handed to the adapter.
     */
    private int mDeclinedDocsCounter;
    private View mRootView;
    private ProgressBar mProgressBar;
    private TextView mTvNoDocsAdded;
    private TextView mTvCompleteYourProfile;
    private RecyclerView mRecyclerUploadedDocs;
    private IdentificationDocumentAdapter mIdentificationDocumentAdapter;
    private Context mContext;
    /**
     * Header plus declination reasons, built only while the adult flag or junior status is "0";
     * set to null once a submission request completes.
     */
    private StringBuilder mDeclinationReasonsBuilder;
    private TextView mTvSendForApproval;
    private ExtendedFloatingActionButton mFabUploadDoc;
    /**
     * Document type ids of the documents kept from the last non-empty KYC reply, passed to the
     * upload screen.
     */
    private ArrayList<String> mUploadedDocIds;
    private List<KYCDocument> mKYCDocuments;
    private ProfileInfo mProfileInfo;
    /**
     * Set when the upload screen reports success with UPDATE_KYC_DOCUMENTS true; while set, KYC
     * requests show a dialog and the next KYC reply sends the documents for approval, after which
     * buildDocsList clears it.
     */
    private boolean mHasUpdateKYCDocsExtra = false;

    /**
     * Values of the adult KYC flag: loadData maps "0" to pending submission, "1" to pending
     * approval and "done" to approved.
     */
    public static final String KYC_FLAG_ZERO = "0";
    public static final String KYC_FLAG_ONE = "1";
    public static final String KYC_FLAG_DONE = "done";
    /**
     * Compared with the profile's KYC-doc-expired value; a match keeps the upload button visible
     * for an adult.
     */
    public static final String FLAG_KYC_DOC_EXPIRED = "1";

    /**
     * Values of the "status" entry in the junior flag map; "-1" counts as approved only when the
     * adult KYC flag is "done".
     */
    public static final String Junior_KYC_FLAG_NOT_A_JUNIOR = "-1";
    public static final String Junior_KYC_FLAG_ZERO = "0";
    public static final String Junior_KYC_FLAG_ONE = "1";
    public static final String Junior_KYC_FLAG_DONE = "done";

    /**
     * Status handed to the adapter, derived in loadData and overridden in buildDocsList and after
     * a submission.
     */
    public static final String STATUS_PENDING_SUBMISSION = "STATUS_PENDING_SUBMISSION";
    public static final String STATUS_PENDING_APPROVAL = "STATUS_PENDING_APPROVAL";
    public static final String STATUS_APPROVED = "STATUS_APPROVED";

    /**
     * Stays empty when no flag value in loadData matches.
     */
    private String mKycStatus = "";

    public interface Extras {

        /**
         * Intent key for the list of uploaded document type ids sent to either upload screen.
         */
        String EXTRA_UPLOADED_DOC_IDS = "EXTRA_UPLOADED_DOC_IDS";
    }

    private interface RequestCodes {

        /**
         * Identifies the upload screen's result in onActivityResult.
         */
        Integer UPLOAD_DOC = 101;
    }

    public static IdentificationDocumentListFragment newInstance() {
        mIdentificationDocumentListFragment = new IdentificationDocumentListFragment();
        return mIdentificationDocumentListFragment;
    }

    /**
     * Returns the instance from the most recent newInstance call, or null if none was made.
     */
    public static IdentificationDocumentListFragment getInstance() {
        return mIdentificationDocumentListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_profile_identification_doc, container, false);
        // The host activity, used for intents, alerts and the localised status titles compared in
        // onTaskFinished.
        mContext = getActivity();
        // Starts empty so the upload and send handlers can test isEmpty before any KYC reply has
        // arrived.
        mKYCDocuments = new ArrayList<>();
        if (!Utils.isNullOrEmpty(mRootView)) {
            setupViews(mRootView);
        }
        AppAnalyticsManager.setCurrentScreen("KYC_Docs_Upload_Scr");
        return mRootView;
    }

    private void setupViews(View view) {
        mProgressBar = view.findViewById(R.id.progress_identification_docs);
        mTvNoDocsAdded = view.findViewById(R.id.tv_identification_docs_no_docs_added);
        mTvCompleteYourProfile = view.findViewById(R.id.tv_identification_docs_plz_complete_profile);
        mRecyclerUploadedDocs = view.findViewById(R.id.recycler_fragment_identification_docs_uploaded_docs);
        mRecyclerUploadedDocs.setLayoutManager(new LinearLayoutManager(mContext));
        mTvSendForApproval = view.findViewById(R.id.tv_identification_docs_send_for_approval);
        // Both clicks land in onClick, which tells them apart by view id.
        mTvSendForApproval.setOnClickListener(IdentificationDocumentListFragment.this);
        mFabUploadDoc = view.findViewById(R.id.fab_identification_docs_upload_doc);
        mFabUploadDoc.setOnClickListener(IdentificationDocumentListFragment.this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Cleared first so the KYC reply triggered below does not send documents for approval.
        mHasUpdateKYCDocsExtra = false;
        super.onActivityCreated(savedInstanceState);
        if (!Utils.isNullOrEmpty(mRootView)) {
            // Looks up the views again from the same root that onCreateView inflated.
            setupViews(mRootView);
        }

        // The profile is refreshed only for a complete profile, while loadData still runs at once
        // from the cached shared profile, so two KYC requests can follow when the profile reply
        // also calls loadData.
        if (getSessionManager().getSharedAccount() != null
            && !getSessionManager().getSharedAccount().getCompleteProfile().equals("0")) {
            fetchConsumerProfileInfo(false);
        }
        loadData();
    }

    public void loadData() {
        // Works from the shared profile; with no profile loaded nothing is shown or fetched.
        mProfileInfo = Init.sharedProfileInfo;
        if (mProfileInfo == null) return;

        // 1. if user is 18 or older use kycFlag value
        // 2. Otherwise use JuniorFlag value

        if (isUser18Older()) {
            // Adult status comes straight from the KYC flag; an unlisted value leaves mKycStatus
            // as it was.
            switch (mProfileInfo.getKYCFlag()) {
                case KYC_FLAG_ONE:
                    mKycStatus = STATUS_PENDING_APPROVAL;
                    break;
                case KYC_FLAG_ZERO:
                    mKycStatus = STATUS_PENDING_SUBMISSION;
                    break;
                case KYC_FLAG_DONE:
                    mKycStatus = STATUS_APPROVED;
                    break;
            }
        } else {
            if (mProfileInfo.getJuniorFlag() != null) {
                // For minors the status is the "status" entry of the junior flag map; "0" matches
                // no case, so the status keeps its earlier value.
                switch (mProfileInfo.getJuniorFlag().get("status")) {
                    case Junior_KYC_FLAG_DONE:
                        mKycStatus = STATUS_APPROVED;
                        break;
                    case Junior_KYC_FLAG_ONE:
                        mKycStatus = STATUS_PENDING_APPROVAL;
                        break;
                    case Junior_KYC_FLAG_NOT_A_JUNIOR:
                        if (mProfileInfo.getKYCFlag().equals(KYC_FLAG_DONE)) {
                            mKycStatus = STATUS_APPROVED;
                        }
                        break;
                }
            }
        }

        if (mProfileInfo != null) {
            // A profile with completeProfile "0" only shows the prompt; documents are fetched only
            // for a completed profile.
            if (mProfileInfo.getCompleteProfile().equals("0")) {
                if (mTvCompleteYourProfile != null) mTvCompleteYourProfile.setVisibility(View.VISIBLE);
            } else {
                if (mTvCompleteYourProfile != null) mTvCompleteYourProfile.setVisibility(View.GONE);

                getKYCInfo();
            }
        }
    }

    private void buildDeclinationReasons() {
        // getString needs an attached fragment, so nothing is built while detached.
        if (!isAdded()) return;
        mDeclinationReasonsBuilder = new StringBuilder();
        mDeclinationReasonsBuilder.append(getString(R.string.identification_document_declination_reasons))
            .append("\n\n");
        // The separator is empty before the first reason and a newline after, so reasons appear
        // one per line; a null reason still adds its separator, so reasons A, null, B give "A", an
        // empty line, then "B".
        String separator = "";
        for (Reason reason : mProfileInfo.getReasons()) {
            mDeclinationReasonsBuilder.append(separator);
            if (reason != null && reason.getReason() != null) mDeclinationReasonsBuilder.append(reason.getReason());
            separator = "\n";
        }
    }

    private void getKYCInfo() {
        // Offline, the no-internet message replaces the completeness prompt text and no request is
        // made.
        if (!networkHelper.getValue().isConnected()) {
            mTvCompleteYourProfile.setText(getString(R.string.no_internet_connection_msg));
            mTvCompleteYourProfile.setVisibility(View.VISIBLE);
            return;
        }

        Task task = new GetKYCInfoTask().withTag(APITags.GetKYCInfo);
        // A blocking dialog is shown only while the post-upload flag is set.
        new TaskExecutor(this).withTask(task).withShowDialog(mHasUpdateKYCDocsExtra).execute();
    }

    private void fetchConsumerProfileInfo(boolean showDialog) {
        if (!networkHelper.getValue().isConnected()) {
            mTvCompleteYourProfile.setText(getString(R.string.no_internet_connection_msg));
            mTvCompleteYourProfile.setVisibility(View.VISIBLE);
            return;
        }

        // In this class the progress bar is hidden again by a GetKYCInfo response or a failed
        // profile response.
        mProgressBar.setVisibility(View.VISIBLE);
        Task task = new GetConsumerProfileInfoTask().withTag(APITags.GetConsumerProfileInfo);
        // The reply arrives in onTaskFinished under the GetConsumerProfileInfo tag.
        new TaskExecutor(this).withTask(task).withShowDialog(showDialog).execute();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result Intent is replaced by an empty one so the extra checks below simply
        // fail instead of throwing.
        if (data == null) data = new Intent();
        // The adult or junior upload screen's success code is checked according to the user's age,
        // matching the screen onClick opened.
        if (isUser18Older()) {
            if (RequestCodes.UPLOAD_DOC.equals(requestCode) && AdultUploadDocumentActivity.ResultCodes.SUCCESS.equals(resultCode)
                && data.hasExtra("UPDATE_KYC_DOCUMENTS")
                && data.getExtras().getBoolean("UPDATE_KYC_DOCUMENTS")) {
                // The flag must be set before both requests: it makes the KYC request show a
                // dialog and makes buildDocsList send the documents for approval.
                mHasUpdateKYCDocsExtra = true;
                fetchConsumerProfileInfo(true);
                getKYCInfo();
            }
        } else {
            if (RequestCodes.UPLOAD_DOC.equals(requestCode) && JuniorUploadDocumentActivity.ResultCodes.SUCCESS.equals(resultCode)
                && data.hasExtra("UPDATE_KYC_DOCUMENTS")
                && data.getExtras().getBoolean("UPDATE_KYC_DOCUMENTS")) {
                mHasUpdateKYCDocsExtra = true;
                fetchConsumerProfileInfo(true);
                getKYCInfo();
            }
        }
    }

    @Override public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_identification_docs_send_for_approval) {
            handleOnClickSendForApproval();
        } else if (id == R.id.fab_identification_docs_upload_doc) {
            // Any adult opens the adult upload screen, whatever the junior flag holds.
            if (isUser18Older() && getSessionManager().getSharedAccount() != null
                && getSessionManager().getSharedAccount().getJuniorFlag() != null
                && getSessionManager().getSharedAccount().getJuniorFlag().equals(Junior_KYC_FLAG_NOT_A_JUNIOR)) {
                Intent i = new Intent(mContext, AdultUploadDocumentActivity.class);
                // Already uploaded type ids are passed only when the last KYC reply left
                // documents.
                if (!mKYCDocuments.isEmpty()) {
                    i.putStringArrayListExtra(Extras.EXTRA_UPLOADED_DOC_IDS, mUploadedDocIds);
                }
                startActivityForResult(i, RequestCodes.UPLOAD_DOC);
            } else if (isUser18Older()) {
                Intent i = new Intent(mContext, AdultUploadDocumentActivity.class);
                if (!mKYCDocuments.isEmpty()) {
                    i.putStringArrayListExtra(Extras.EXTRA_UPLOADED_DOC_IDS, mUploadedDocIds);
                }
                startActivityForResult(i, RequestCodes.UPLOAD_DOC);
            } else if ((getSessionManager().getSharedAccount() != null && (!isUser18Older() || getSessionManager().getSharedAccount().getJuniorFlag().equals("0")))) {

                Intent i = new Intent(mContext, JuniorUploadDocumentActivity.class);
                if (!mKYCDocuments.isEmpty()) {
                    i.putStringArrayListExtra(Extras.EXTRA_UPLOADED_DOC_IDS, mUploadedDocIds);
                }
                startActivityForResult(i, RequestCodes.UPLOAD_DOC);
            }
        }
    }

    private void handleOnClickSendForApproval() {
        // With no documents in the current list nothing is sent; after a submission the list is
        // emptied when an adapter exists, so a second click is ignored until the next KYC reply.
        if (!mKYCDocuments.isEmpty()) {
            Task task = new ChangeKYCFlagTask().withTag(APITags.ChangeKYCFlag);
            new TaskExecutor(this).withTask(task).withShowDialog(true).execute();
        }
    }

    private void showSuccessDialog() {
        // Posting to the main looper makes the dialog get built and shown on the UI thread.
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new Runnable() {
            @Override public void run() {
                final CustomDialog customDialog = new CustomDialog((AppCompatActivity) getActivity());
                customDialog.customView(R.layout.dialog_kyc_success_change_flag, false);
                View customView = customDialog.getCustomView();
                if (customView != null) {

                    // Each button dismisses the dialog before opening its screen: the fund screen
                    // here, the products screen below.
                    customView.findViewById(R.id.btn_kyc_success_dialog_fund).setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            customDialog.dismiss();
                            Intent fundIntent = new Intent(mContext, FundActivity.class);
                            startActivity(fundIntent);
                        }
                    });

                    customView.findViewById(R.id.btn_kyc_success_dialog_shop).setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            customDialog.dismiss();
                            Intent kyciIntent = new Intent(mContext, ProductsActivity.class);
                            startActivity(kyciIntent);
                        }
                    });
                }

                customDialog.show();
            }
        });
    }

    @Override public void onTaskFinished(TaskExecutor executor, APIResponse response) {
        // Replies are told apart by the tag each task was given when it was built.
        if (APITags.GetKYCInfo.equals(response.getOwner().getTag())) {
            if (response.isResult()) {
                // A null result is treated as an empty list.
                mKYCDocuments = (List<KYCDocument>) response.getResultObject();
                if (mKYCDocuments == null) mKYCDocuments = new ArrayList<>();

                List<Integer> mExpiredDoc = new ArrayList<>();
                mDeclinedDocsCounter = 0;
                // Later matches in this loop overwrite earlier ones, so the lowest-index approved
                // or pending document decides the junior flag: for [approved, pending] index 1
                // sets "1", then index 0 sets "done".
                for (int i = mKYCDocuments.size() - 1; i >= 0; i--) {
                    // Statuses are matched case-insensitively against each status's localised
                    // title, plus the literal "notExist"; matches are counted and marked for
                    // removal.
                    if (mKYCDocuments.get(i)
                        .getDocumentStatus()
                        .equalsIgnoreCase(KYCDocumentStatuses.DECLINED.getResTitle(mContext))
                        || mKYCDocuments.get(i)
                        .getDocumentStatus()
                        .equalsIgnoreCase(KYCDocumentStatuses.DELETE.getResTitle(mContext))
                        || mKYCDocuments.get(i)
                        .getDocumentStatus()
                        .equalsIgnoreCase(KYCDocumentStatuses.EXPIRED.getResTitle(mContext))
                        || mKYCDocuments.get(i).getDocumentStatus().equalsIgnoreCase("notExist")) {
                        mDeclinedDocsCounter++;
                        mExpiredDoc.add(i);
                    } else if (mKYCDocuments.get(i)
                        .getDocumentStatus()
                        .equalsIgnoreCase(KYCDocumentStatuses.APPROVED.getResTitle(mContext))) {
                        // An approved document marks the junior flag "done" in the session
                        // account, the shared profile and the local copy alike.
                        if (getSessionManager().getSharedAccount() != null) {
                            getSessionManager().getSharedAccount().setJuniorFlag(Junior_KYC_FLAG_DONE);
                        }
                        HashMap<String, String> mJuniorFlagMap = new HashMap<>();
                        mJuniorFlagMap.put("status", Junior_KYC_FLAG_DONE);

                        if (Init.sharedProfileInfo != null) {
                            Init.sharedProfileInfo.setJuniorFlag(mJuniorFlagMap);
                        }
                        mProfileInfo.setJuniorFlag(mJuniorFlagMap);
                    } else if (mKYCDocuments.get(i)
                        .getDocumentStatus()
                        .equalsIgnoreCase(KYCDocumentStatuses.PENDING.getResTitle(mContext))) {
                        // A pending document marks the junior flag "1" in the same three places.
                        if (getSessionManager().getSharedAccount() != null) {
                            getSessionManager().getSharedAccount().setJuniorFlag(Junior_KYC_FLAG_ONE);
                        }
                        HashMap<String, String> mJuniorFlagMap = new HashMap<>();
                        mJuniorFlagMap.put("status", Junior_KYC_FLAG_ONE);

                        if (Init.sharedProfileInfo != null) {
                            Init.sharedProfileInfo.setJuniorFlag(mJuniorFlagMap);
                        }
                        mProfileInfo.setJuniorFlag(mJuniorFlagMap);
                    }
                }

                try {
                    if (mProgressBar != null) {
                        // The bar is hidden 100 ms later rather than at once.
                        mProgressBar.postDelayed(() -> {
                            mProgressBar.setVisibility(View.GONE);
                        }, 100);
                    }
                } catch (Exception ex) {
                    mCrashlytics.log("E/TAG:" + ex.getMessage());
                }
                // indices were collected from the end, so removing them keeps the rest valid
                if (mExpiredDoc.size() > 0) {
                    for (int index : mExpiredDoc) {
                        mKYCDocuments.remove(index);
                    }
                }

                // Only documents not counted as declined reach the list.
                buildDocsList(mKYCDocuments);
            } else {
                if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
                // A failed KYC reply only hides the bar and shows the error; the list is left as
                // it was.
                Utility.getInstance().alertClickableMessages(getActivity(), response.getErrorDesc());
            }
        } else if (APITags.ChangeKYCFlag.equals(response.getOwner().getTag())) {
            // Whether or not the change succeeded, the steps below still run: analytics, rating
            // usage, a silent profile refresh and local flags set to pending approval.
            if (!response.isResult()) {
                Utility.getInstance().alertClickableMessages(mContext, response.getErrorDesc());
            } else {
                showSuccessDialog();
            }
            AppAnalyticsManager.getInstance()
                .trackEngineeringEvent("Upload KYC Send For Approval",
                    AppAnalyticsManager.appendAdditionalProperties(getSessionManager().getSharedAccount()
                            .getEngineeringTrackingInformation(),
                        Init.sharedProfileInfo.getEngineeringTrackingInformation()));
            RatingHelper.getInstance().trackEventUsage(mContext);

            // The profile reply calls loadData again, which requests KYC info anew.
            fetchConsumerProfileInfo(false);

            // Adults move the KYC flag to "1"; minors move the junior flag and its "status" entry
            // to "1".
            if (isUser18Older()) {
                getSessionManager().getSharedAccount().setKycFlag(KYC_FLAG_ONE);
                Init.sharedProfileInfo.setKYCFlag(KYC_FLAG_ONE);
            } else {
                getSessionManager().getSharedAccount().setJuniorFlag(Junior_KYC_FLAG_ONE);
                HashMap<String, String> mJuniorFlagMap = new HashMap<>();
                mJuniorFlagMap.put("status", Junior_KYC_FLAG_ONE);
                Init.sharedProfileInfo.setJuniorFlag(mJuniorFlagMap);
            }
            mDeclinationReasonsBuilder = null; // flush reasons builder.
            // Only with an adapter in place is the shown status switched to pending approval and
            // the document list emptied, which also clears the post-upload flag.
            if (mIdentificationDocumentAdapter != null) {
                mIdentificationDocumentAdapter.updateKycStatus(STATUS_PENDING_APPROVAL);
                mKycStatus = STATUS_PENDING_APPROVAL;
                mHasUpdateKYCDocsExtra = false;
                mKYCDocuments = new ArrayList<>();
            }
        } else if (APITags.GetConsumerProfileInfo.equals(response.getOwner().getTag())) {
            if (response.isResult()) {
                // The personal info screen is refreshed first, then this screen rebuilds its
                // status and fetches documents again.
                PersonalInfoFragment.getInstance().loadData();

                loadData();

            } else {
                if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
                Utility.getInstance().alertClickableMessages(mContext, response.getErrorDesc());
            }
        }
    }

    /**
     * Shows the kept documents or the empty state and sets the upload button; it runs only from a
     * successful KYC reply.
     */
    private void buildDocsList(List<KYCDocument> kycDocuments) {
        // Reloads the shared profile, which the KYC reply may just have changed.
        mProfileInfo = Init.sharedProfileInfo;
        // After an upload the status is forced to pending submission and the kept documents are
        // sent at once; clearing the flag afterwards stops later KYC replies from sending them
        // again.
        if (mHasUpdateKYCDocsExtra) {
            mKycStatus = STATUS_PENDING_SUBMISSION;
            handleOnClickSendForApproval();
            mHasUpdateKYCDocsExtra = false;
        }

        if (mProfileInfo != null) {
            // Reasons are rebuilt only when the profile lists some and the adult KYC flag or the
            // junior status is "0"; otherwise the builder keeps its last value.
            if (!mProfileInfo.getReasons().isEmpty() && (mProfileInfo.getKYCFlag().equals("0")
                || Junior_KYC_FLAG_ZERO.equals(mProfileInfo.getJuniorFlag().get("status")))) {
                buildDeclinationReasons();
            }
        }

        if (!kycDocuments.isEmpty()) {
            mTvNoDocsAdded.setVisibility(View.GONE);
            mRecyclerUploadedDocs.setVisibility(View.VISIBLE);
            // The upload button stays visible for an adult only when the KYC flag is "0" or the
            // documents are marked expired, and for a minor only when the junior status is "0".
            if (isUser18Older()) {
                if (mProfileInfo != null
                    && mProfileInfo.getKYCFlag() != null
                    && (mProfileInfo.getKYCFlag().equals("0")
                    || mProfileInfo.getKycDocExpired().equals(FLAG_KYC_DOC_EXPIRED))) {
                    mFabUploadDoc.setVisibility(View.VISIBLE);
                } else {
                    mFabUploadDoc.setVisibility(View.GONE);
                }
            } else {
                if (mProfileInfo != null && mProfileInfo.getJuniorFlag() != null) {
                    if (mProfileInfo.getJuniorFlag().get("status").equals(Junior_KYC_FLAG_ZERO)) {
                        mFabUploadDoc.setVisibility(View.VISIBLE);
                    } else {
                        mFabUploadDoc.setVisibility(View.GONE);
                    }
                } else {
                    mFabUploadDoc.setVisibility(View.GONE);
                }
            }

            // Type ids are rebuilt from the kept documents in list order.
            mUploadedDocIds = new ArrayList<>();
            for (int i = 0; i < kycDocuments.size(); i++) {
                mUploadedDocIds.add(kycDocuments.get(i).getDocumentTypeId());
            }

            // The adapter is created 100 ms later and reads mKycStatus, the reasons builder and
            // the counter as they are then, not as they are now.
            mRecyclerUploadedDocs.postDelayed(new Runnable() {
                @Override public void run() {
                    mIdentificationDocumentAdapter = new IdentificationDocumentAdapter(mContext,
                        kycDocuments, mKycStatus, mDeclinationReasonsBuilder,
                        mDeclinedDocsCounter);
                    mRecyclerUploadedDocs.setAdapter(mIdentificationDocumentAdapter);
                }
            }, 100);

        } else {
            // With no documents left but reasons present and the adult flag "0", an empty adapter
            // still receives the reasons and the upload button is shown.
            if (mProfileInfo != null
                && !mProfileInfo.getReasons().isEmpty()
                && mProfileInfo.getKYCFlag().equals("0")) {
                Handler h = new Handler(Looper.getMainLooper());
                h.post(() -> mRecyclerUploadedDocs.postDelayed(() -> {
                    mIdentificationDocumentAdapter =
                        new IdentificationDocumentAdapter(mContext, kycDocuments, mKycStatus,
                            mDeclinationReasonsBuilder, mDeclinedDocsCounter);
                    mRecyclerUploadedDocs.setAdapter(mIdentificationDocumentAdapter);
                    mFabUploadDoc.setVisibility(View.VISIBLE);
                }, 100));
            } else {
                // Otherwise the empty-list text replaces the list and uploading is offered.
                Handler h = new Handler(Looper.getMainLooper());
                h.post(() -> {
                    if (mTvNoDocsAdded != null) {
                        mTvNoDocsAdded.postDelayed(() -> {
                            mTvNoDocsAdded.setVisibility(View.VISIBLE);
                            mRecyclerUploadedDocs.setVisibility(View.GONE);
                            mFabUploadDoc.setVisibility(View.VISIBLE);
                        }, 100);
                    }
                });
            }
        }
    }

    private boolean isUser18Older() {
        // False when no profile or birth date is loaded; an unparsable or future date makes getAge
        // return 0, which also gives false.
        return Init.sharedProfileInfo != null && Init.sharedProfileInfo.getBirthDate() != null
            && getAge(Init.sharedProfileInfo.getBirthDate()) >= 18;
    }

    /**
     * Age in whole years for a "yyyy-MM-dd" date: the year difference, less one if this year's
     * birthday is still ahead.
     */
    private static int getAge(String dateOfBirth) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        int age = 0;

        try {
            Date date = sdf.parse(dateOfBirth);
            Calendar now = Calendar.getInstance();
            Calendar dob = Calendar.getInstance();
            dob.setTime(date);
            // The thrown exception is caught below, so a future date yields 0.
            if (dob.after(now)) {
                throw new IllegalArgumentException("Can't be born in the future");
            }
            // For example, a year difference of 18 with the birth month later than the current
            // month, or the same month and a later day, gives 17.
            age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

            int month1 = now.get(Calendar.MONTH);
            int month2 = dob.get(Calendar.MONTH);
            if (month2 > month1) {
                age--;
            } else if (month1 == month2) {
                int day1 = now.get(Calendar.DAY_OF_MONTH);
                int day2 = dob.get(Calendar.DAY_OF_MONTH);
                if (day2 > day1) {
                    age--;
                }
            }
        } catch (Exception ex) {
            // Parse failures are printed and swallowed, leaving age at 0.
            ex.printStackTrace();
        }
        return age;
    }
}
