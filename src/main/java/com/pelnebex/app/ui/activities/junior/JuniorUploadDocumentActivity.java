/*
 * Lets a junior account attach up to three files and submit them as one KYC document with type ID
 * "-1", returning SUCCESS to the caller after a successful save. onCreate presets a FAIL result,
 * builds the parallel file lists and sends a document-types request. onTaskFinished filters that
 * response against the already uploaded IDs and closes the screen when none remain. Files picked
 * through the file picker come back in onActivityResult and replace the empty placeholder with the
 * recycler; onFileDeleted, called by the adapter, switches back when the last file goes.
 */
package com.pelnebex.app.ui.activities.junior;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.profile.GetDocumentsTypesTask;
import com.pelnebex.app.api.services.profile.SaveKYCInfoTask;
import com.pelnebex.app.entities.PelnebexFile;
import com.pelnebex.app.entities.DocumentType;
import com.pelnebex.app.entities.KYCDocument;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.PelneBexFilePicker;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.UploadedFilesAdapter;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.FileUtil;
import com.pelnebex.app.utility.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

public class JuniorUploadDocumentActivity extends BaseActivity implements View.OnClickListener, TaskExecutorCallback, UploadedFilesAdapter.OnDeleteFileListener {

    /**
     * Result codes passed to setResult as unboxed ints; FAIL is preset in onCreate, so only a
     * successful save reports SUCCESS.
     */
    public interface ResultCodes {
        Integer FAIL = 0;
        Integer SUCCESS = 1;
    }

    /**
     * Key of the boolean extra set to true in the result intent once the save succeeds.
     */
    public interface Extras {
        String UPDATE_KYC_DOCUMENTS = "UPDATE_KYC_DOCUMENTS";
    }

    private Button mBtnAddDoc;
    private RecyclerView mRecyclerUploadedFiles;

    /**
     * mPelnebexFiles, mFileNames and mFileUploadDates are parallel lists indexed by file. Every add
     * or remove must keep the three at the same length and order.
     */
    private List<PelnebexFile> mPelnebexFiles;
    /**
     * Display name of each file, taken from its file URI.
     */
    private List<String> mFileNames;
    /**
     * Time each file was picked, from Utils.getCurrentDateAndTime.
     */
    private List<String> mFileUploadDates;
    /**
     * Replaced by the document-types response in onTaskFinished and filtered in
     * setupDocTypesSpinner.
     */
    private List<DocumentType> mDocumentTypes;
    /**
     * Rebuilt on every add or delete rather than notified of changes.
     */
    private UploadedFilesAdapter mUploadedFilesAdapter;

    private Context mContext;

    /**
     * Already uploaded type IDs from the EXTRA_UPLOADED_DOC_IDS extra; null when the intent
     * carries no extras.
     */
    private List<String> mUploadedDocIds;
    private String documentName;
    /**
     * Opened by showFilePicker; its picks return through onActivityResult.
     */
    private PelneBexFilePicker mFilePicker;
    /**
     * Placeholder shown while no files are held; ButterKnife.bind in onCreate fills it, so it is
     * null before that call.
     */
    @BindView(R.id.layout_kyc_nodocuments)
    LinearLayout layoutKycNodocuments;

    /**
     * Resolved from Koin on first use and, being static, shared by all instances.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    /**
     * Used only for breadcrumb logs marking which step ran.
     */
    private FirebaseCrashlytics mCrashlytics=FirebaseCrashlytics.getInstance();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_document_junior);
        // Created first, since the click handler and onActivityResult both depend on it.
        mFilePicker = new PelneBexFilePicker(this, PelneBexFilePicker.DocumentType.FILES, true);

        mCrashlytics.log("onCreate");

        ButterKnife.bind(this);
        // Preset so back navigation or an early finish tells the caller the upload failed.
        setResult(ResultCodes.FAIL);
        mContext = this;

        setUpToolBar();
        setToolbarTitle(R.string.upload_document_title);
        setToolBarBack();
        checkStatusBar();
        // Must run before setupViews so the uploaded IDs are in place when the document-types
        // response is filtered.
        parseIntentDate();
        // The lists exist before setupViews sends the request and wires the clicks, so no callback
        // sees them null.
        mPelnebexFiles = new ArrayList<>();
        mDocumentTypes = new ArrayList<>();
        mFileNames = new ArrayList<>();
        mFileUploadDates = new ArrayList<>();

        setupViews();
    }

    private void parseIntentDate() {
        mCrashlytics.log("parseIntentDate");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mUploadedDocIds = bundle.getStringArrayList("EXTRA_UPLOADED_DOC_IDS");
        }
    }

    private void setupViews() {
        mCrashlytics.log("setupViews");

        findViewById(R.id.layout_upload_document_upload_file).setOnClickListener(this);

        mRecyclerUploadedFiles = findViewById(R.id.recycler_activity_upload_doc_uploaded_docs);
        mRecyclerUploadedFiles.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerUploadedFiles.setVisibility(View.GONE);

        mBtnAddDoc = findViewById(R.id.btn_upload_document_add_doc);
        mBtnAddDoc.setOnClickListener(this);
        findViewById(R.id.tv_upload_document_tips_for_upload).setOnClickListener(this);
        findViewById(R.id.tv_upload_document_why_id_docs).setOnClickListener(this);

        // The types already uploaded are left out; when none is left the screen closes (setupDocTypesSpinner).
        if (sessionManager.getValue().getSharedAccount() != null) {
            // Only the account must exist; its nationality is passed as is, even when null.
            Task task = new GetDocumentsTypesTask(sessionManager.getValue().getSharedAccount().getNationality(),
                    sessionManager.getValue().getSharedAccount().getCode3()).withTag(APITags.GetDocumentsTypes);
            new TaskExecutor(this).withTask(task).execute();
        }
    }

    private void setupDocTypesSpinner() {
        mCrashlytics.log("setupDocTypesSpinner");
        List<DocumentType> docTypesList = new ArrayList<>();
        for (DocumentType documentType : mDocumentTypes) {
            // A type survives when no uploaded IDs were given or its ID is not among them.
            // Example: types A and B with uploaded [A] keeps B; with uploaded [A, B] none remain.
            if (Utils.isNullOrEmpty(mUploadedDocIds) || !mUploadedDocIds.contains(documentType.getDocumentId())) {
                docTypesList.add(documentType);
            }
        }

        // Also reached when the server returns an empty type list; the screen finishes with the
        // preset FAIL result.
        if (docTypesList.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.upload_document_maximum_uploaded_docs_reached), Toast.LENGTH_LONG).show();
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view ID to the four click targets wired in setupViews.
        switch (v.getId()) {
            case R.id.layout_upload_document_upload_file:
                handleOnClickUploadFile();
                break;

            case R.id.btn_upload_document_add_doc:
                handleOnClickAddDoc();
                break;

            case R.id.tv_upload_document_tips_for_upload:
                new CustomDialog(this)
                        .customView(R.layout.dialog_kyc_doc_tips, false)
                        .show();
                break;

            case R.id.tv_upload_document_why_id_docs:
                new CustomDialog(this)
                        .content(R.string.upload_document_popup_why_id_docs_desc)
                        .positive(R.string.btn_ok, null)
                        .show();
                break;

        }
    }

    private void handleOnClickAddDoc() {
        mCrashlytics.log("handleOnClickAddDoc");

        // Checked first, so no request is built while offline.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // The held file list goes into the request as it is; this method makes no minimum-count
        // check.
        List<KYCDocument> kycDocuments = new ArrayList<>();
        KYCDocument kycDocument = new KYCDocument();
        // The type ID is the literal "-1", with number and expiry left as empty strings.
        kycDocument.setDocumentTypeId("-1");
        kycDocument.setUniqueNumber("");
        kycDocument.setUniqueExpiredDate("");
        kycDocument.setPelnebexFiles(mPelnebexFiles);
        kycDocuments.add(kycDocument);

        // The tag lets onTaskFinished route this response apart from the document-types one.
        Task task = new SaveKYCInfoTask(kycDocuments).withTag(APITags.SaveKYCInfo);
        new TaskExecutor(this)
                .withTask(task)
                .execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor taskRunner, APIResponse result) {

        // A failed task of either tag shows the server's error text and keeps the screen open.
        if (!result.isResult()) {
            ErrorDialog.newInstance(this).show(result.getErrorDesc());
            return;
        }

        // On a successful save an analytics event is logged, then SUCCESS with the
        // UPDATE_KYC_DOCUMENTS flag is returned and the screen closes.
        if (APITags.SaveKYCInfo.equals(result.getOwner().getTag())) {
            FirebaseAnalytics fireBaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("Document_Type", documentName);
            fireBaseAnalytics.logEvent("upgrade_premium", bundle);

            setResult(ResultCodes.SUCCESS, new Intent().putExtra(Extras.UPDATE_KYC_DOCUMENTS, true));
            finish();
        } else if (APITags.GetDocumentsTypes.equals(result.getOwner().getTag())) {
            // Unchecked cast: for this tag the result object is taken to be the list of document
            // types.
            mDocumentTypes = (List<DocumentType>) result.getResultObject();
            setupDocTypesSpinner();
        }
    }

    private void showFilePicker() {
        mCrashlytics.log("showFilePicker");
        mFilePicker.showChooser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Three callbacks: the first does nothing, the second shows the error in a popup, the
        // third receives the picked files.
        mFilePicker.handelResult(requestCode, resultCode, data, () -> {
            return null;
        }, (error) -> {
            showPopupError(error, null);
            return null;
        }, (pelnebexFiles) -> {
            // Each file is appended to all three lists at one index, and the placeholder is
            // hidden. The date recorded is the time of picking. Files past the third are left out.
            for (PelnebexFile pelnebexFile : pelnebexFiles) {
                // Example: one file held and three picked gives two added (size 3), after which
                // the loop stops and drops the third.
                if (mPelnebexFiles.size() >= 3) break;
                mPelnebexFiles.add(pelnebexFile);
                mFileNames.add(FileUtil.getFileName(Uri.fromFile(pelnebexFile.getFile())));
                mFileUploadDates.add(Utils.getCurrentDateAndTime());

                if (!mPelnebexFiles.isEmpty()) {
                    layoutKycNodocuments.setVisibility(View.GONE);
                    mRecyclerUploadedFiles.setVisibility(View.VISIBLE);
                    // A fresh adapter over the three lists replaces the old one after each added
                    // file.
                    mUploadedFilesAdapter = new UploadedFilesAdapter(mPelnebexFiles, mFileNames, mFileUploadDates);
                    mUploadedFilesAdapter.setOnDeleteFileListener(this);
                    mRecyclerUploadedFiles.setAdapter(mUploadedFilesAdapter);
                } else {
                    layoutKycNodocuments.setVisibility(View.VISIBLE);
                    mRecyclerUploadedFiles.setVisibility(View.GONE);
                }
            }
            // Kotlin function types expect Unit, so the file callback returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });


    }

    private void handleOnClickUploadFile() {
        mCrashlytics.log("handleOnClickUploadFile");
        // No more than three files may be attached
        if (mPelnebexFiles.size() < 3) {
            showFilePicker();
        } else {
            new CustomDialog(this)
                    .content(R.string.upload_document_err_3_files_limit)
                    .positive(R.string.btn_ok, null)
                    .show();
        }
    }

    @Override
    public void onFileDeleted(int position) {
        // Removes the entry at the adapter's position from all three lists together, then rebuilds
        // the adapter so positions match the new order.
        if (!mPelnebexFiles.isEmpty() && !Utils.isNullOrEmpty(mRecyclerUploadedFiles)) {
            mPelnebexFiles.remove(position);
            mFileNames.remove(position);
            mFileUploadDates.remove(position);
            mUploadedFilesAdapter = new UploadedFilesAdapter(mPelnebexFiles, mFileNames, mFileUploadDates);
            mUploadedFilesAdapter.setOnDeleteFileListener(this);
            mRecyclerUploadedFiles.setAdapter(mUploadedFilesAdapter);
            // Removing the last file swaps the recycler back to the no-documents placeholder.
            if (mPelnebexFiles.isEmpty()) {
                layoutKycNodocuments.setVisibility(View.VISIBLE);
                mRecyclerUploadedFiles.setVisibility(View.GONE);
            }
        } else {
            // When the file list is already empty, fresh empty lists are put in place, so all
            // three stay aligned at length zero.
            mPelnebexFiles = new ArrayList<>();
            mFileNames = new ArrayList<>();
            mFileUploadDates = new ArrayList<>();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so bus events arrive only while the
        // screen is in the foreground; the two calls must stay paired.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets FAIL again as the result code for the caller when back is pressed.
        setResult(ResultCodes.FAIL);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_fetcher, menu);
        MenuItem menuItem = menu.findItem(R.id.action_fetcher_info);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item opens KycTipsActivity. True is returned for every item, so none reaches
        // the superclass.
        if (item.getItemId() == R.id.action_fetcher_info) {
            Intent intent = new Intent(this, KycTipsActivity.class);
            startActivity(intent);
        }

        return true;
    }
}
