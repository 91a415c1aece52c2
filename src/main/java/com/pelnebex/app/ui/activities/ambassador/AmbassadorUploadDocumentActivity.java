/*
 * Collects one identity document for a referred user and saves it as KYC data: the user picks a
 * document type, enters its number and expiry date, and attaches up to three files. onCreate reads
 * the target account from the intent, builds empty file lists, wires the views and requests the
 * document types. The response fills the spinner with only the types not yet uploaded. Picked
 * files arrive through onActivityResult and show in a list whose delete callback trims the
 * parallel lists. The add button validates the form and sends the save task; its success opens the
 * fund screen and closes this one.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.ambassador.AmbassadorSaveKYCInfoTask;
import com.pelnebex.app.api.services.profile.GetDocumentsTypesTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.PelnebexFile;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.DocumentType;
import com.pelnebex.app.entities.KYCDocument;
import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.PelneBexFilePicker;
import com.pelnebex.app.newArch.util.Localizable;
import com.pelnebex.app.systemDesign.views.AppDateInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.UploadedFilesAdapter;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.DrawableClickListener;
import com.pelnebex.app.utility.FileUtil;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Implements TaskExecutorCallback so both network tasks report back to onTaskFinished, where they
 * are told apart by tag.
 */
public class AmbassadorUploadDocumentActivity extends BaseActivity implements View.OnClickListener, TaskExecutorCallback, UploadedFilesAdapter.OnDeleteFileListener {
    public static final String COUNTRY = "country";
    @BindView(R.id.img_kyc)
    ImageView imgKyc;
    private Context mContext;
    private AppTextInput idNumberInput;
    private ProgressBar mProgressDocTypes;
    private AppDateInput expireDateInput;
    private AppSpinner idTypesSp;
    private List<DocumentType> mDocumentTypes;
    private List<PelnebexFile> mPelnebexFiles;
    private PelneBexFilePicker mFilePicker;
    private RecyclerView mRecyclerUploadedFiles;
    private List<String> mFileNames;
    /**
     * Ids of document types already uploaded, taken from the EXTRA_UPLOADED_DOC_IDS extra; stays
     * null when there are no extras.
     */
    private List<String> mUploadedDocIds;
    private List<String> mFileUploadDates;
    private UploadedFilesAdapter mUploadedFilesAdapter;
    private AmbassadorUsersDetail ambassadorUsersDetail;
    /**
     * Account the document is saved for; set from the "UserAccountId" extra and replaced by the
     * user object's id when a "user" extra is present.
     */
    private String UserAccountId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambassador_upload_document);
        // The picker is built before any result can arrive, because onActivityResult hands every
        // result to it.
        mFilePicker = (new PelneBexFilePicker(this, PelneBexFilePicker.DocumentType.FILES, true));
        ButterKnife.bind(this);
        // Until a later call changes it, the result reported to the caller is FAIL (0).
        setResult(ResultCodes.FAIL.intValue());

        this.mContext = this;

        setUpToolBar();
        setToolbarTitle(R.string.upload_document_title);
        setToolBarBack();

        checkStatusBar();

        // Order matters: parseIntentDate runs after this read, so a "user" extra overrides the
        // plain account id.
        this.UserAccountId = getIntent().getStringExtra("UserAccountId");
        this.parseIntentDate();
        // The lists exist before setupViews and the type request, because the click and result
        // handlers read them without null checks.
        this.mPelnebexFiles = new ArrayList();
        this.mDocumentTypes = new ArrayList();
        this.mFileNames = new ArrayList();
        this.mFileUploadDates = new ArrayList();
        this.setupViews();
        this.loadDocumentTypes();
    }

    private void parseIntentDate() {
        Bundle extras = getIntent().getExtras();
        if (getIntent().getSerializableExtra("country") != null) {
            Country countryExtra = (Country) getIntent().getSerializableExtra("country");
        }
        // A "user" extra supplies both the detail object forwarded on success and the account id.
        if (getIntent().getSerializableExtra("user") != null) {
            this.ambassadorUsersDetail = (AmbassadorUsersDetail) getIntent().getSerializableExtra("user");
            this.UserAccountId = this.ambassadorUsersDetail.getUserAccountId();
        }
        if (extras != null) {
            // getStringArrayList returns null when the key is missing; the spinner filter passes
            // the list to Utils.isNullOrEmpty before calling contains.
            mUploadedDocIds = extras.getStringArrayList("EXTRA_UPLOADED_DOC_IDS");
        }
    }

    private void setupViews() {
        TextView textView = findViewById(R.id.tv_upload_document_upload_file);
        // A plain tap on the text opens the file picker through onClick, while the touch listener
        // below catches taps on the drawable and shows upload tips.
        textView.setOnClickListener(this);
        // The tips icon sits on the leading side of the text, which is the left in Arabic
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("ar")) {
            textView.setOnTouchListener(new DrawableClickListener.LeftDrawableClickListener(textView) {
                @Override
                public boolean onDrawableClick() {
                    handleOnClickUploadTips();
                    return true;
                }
            });
        } else {
            textView.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(textView) {
                @Override
                public boolean onDrawableClick() {
                    handleOnClickUploadTips();
                    return true;
                }
            });
        }

        findViewById(R.id.tv_upload_document_tips_for_upload).setOnClickListener(this);
        findViewById(R.id.tv_upload_document_why_id_docs).setOnClickListener(this);
        idNumberInput = findViewById(R.id.input_layout_activity_upload_doc_doc_id);
        expireDateInput = findViewById(R.id.input_expire_date);
        idTypesSp = findViewById(R.id.spinner_activity_upload_doc_doc_types);
        mProgressDocTypes = findViewById(R.id.pb_activity_upload_doc_doc_types);
        // The progress bar stays visible until the type list arrives in setupDocTypesSpinner; if
        // no request is sent, it is never hidden.
        mProgressDocTypes.setVisibility(View.VISIBLE);
        mRecyclerUploadedFiles = findViewById(R.id.recycler_activity_upload_doc_uploaded_docs);
        mRecyclerUploadedFiles.setLayoutManager(new LinearLayoutManager(mContext));
        // The uploaded-files list stays hidden until the first file is picked.
        mRecyclerUploadedFiles.setVisibility(View.GONE);
        Button button = findViewById(R.id.btn_upload_document_add_doc);
        button.setOnClickListener(this);
    }

    private void handleOnClickUploadTips() {
        new CustomDialog(this).content(R.string.upload_document_popup_uploaded_docs_conditions)
                .positive(R.string.btn_ok, null).show();
    }

    private void loadDocumentTypes() {
        // The request is sent only when the session's shared account has a nationality and a
        // code3; otherwise the spinner is never filled.
        if (this.sessionManager.getValue().getSharedAccount() != null && this.sessionManager.getValue().getSharedAccount().getNationality() != null && this.sessionManager.getValue().getSharedAccount().getCode3() != null) {
            Task task = new GetDocumentsTypesTask(this.sessionManager.getValue().getSharedAccount().getNationality(), this.sessionManager.getValue().getSharedAccount().getCode3()).withTag(APITags.GetDocumentsTypes);
            // Runs without a progress dialog, because the inline progress bar already shows this
            // load.
            new TaskExecutor(this).withTask(task).withShowDialog(false).execute(new Void[0]);
        }
    }

    private void setupDocTypesSpinner() {
        // Offer only the document types that were not uploaded yet
        List documentTypes = new ArrayList();
        for (DocumentType documentType : this.mDocumentTypes) {
            // Example: types A, B and C with uploaded ids [B] leave A and C in the spinner; with
            // no uploaded ids, all three stay.
            if (Utils.isNullOrEmpty(this.mUploadedDocIds) || !this.mUploadedDocIds.contains(documentType.getDocumentId())) {
                documentTypes.add(documentType);
            }
        }

        // When every type is already uploaded, a toast explains the limit and the activity
        // finishes.
        if (documentTypes.isEmpty()) {
            Toast.makeText(this.mContext, getString(R.string.upload_document_maximum_uploaded_docs_reached), Toast.LENGTH_LONG).show();
            finish();
        }

        mProgressDocTypes.setVisibility(View.GONE);
        // The spinner shows each type's text through Localizable::localized.
        idTypesSp.setUp(documentTypes, Localizable::localized);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_upload_document_add_doc:
                handleOnClickAddDoc();
                break;
            case R.id.tv_upload_document_tips_for_upload:
                (new CustomDialog(this)).customView(R.layout.dialog_kyc_doc_tips, false).show();
                break;
            case R.id.tv_upload_document_upload_file:
                handleOnClickUploadFile();
                break;
            case R.id.tv_upload_document_why_id_docs:
                (new CustomDialog(this)).content(R.string.upload_document_popup_why_id_docs_desc).positive(R.string.btn_ok, null).show();
                break;
        }
    }

    private void handleOnClickAddDoc() {
        clearFormErrors();
        DocumentType documentType = (DocumentType) idTypesSp.getSelectedItem();
        // Checks run in order (type, number, expiry date) and only the first missing field shows
        // its error; no request is sent until all pass. The number of attached files is not
        // checked here.
        if (null == documentType) {
            idTypesSp.showError(null);
        } else if (idNumberInput.getText().isEmpty()) {
            idNumberInput.showError(null);
        } else if (idNumberInput.getText().isEmpty()) {
            idNumberInput.showError(null);
        } else if (expireDateInput.getDate().isEmpty()) {
            expireDateInput.showError(null);
        } else {
            ArrayList docs = new ArrayList();
            KYCDocument kycDocument = new KYCDocument();
            kycDocument.setDocumentTypeId(documentType.getDocumentId());
            kycDocument.setUniqueNumber(idNumberInput.getText());
            kycDocument.setUniqueExpiredDate(expireDateInput.getDate());
            // The save sends exactly one document, carrying the files currently held in
            // mPelnebexFiles.
            kycDocument.setPelnebexFiles(mPelnebexFiles);
            docs.add(kycDocument);
            Task task = new AmbassadorSaveKYCInfoTask(docs,this.UserAccountId).withTag(APITags.AMBASSADOR_SAVEKYC);
            // The reply arrives in onTaskFinished under the AMBASSADOR_SAVEKYC tag.
            new TaskExecutor((TaskExecutorCallback) this).withTask(task).execute(new Void[0]);
        }
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {
        // A failed response from either task shows its error description and changes nothing else,
        // so the form stays as filled.
        if (!apiResponse.isResult()) {
            ErrorDialog.newInstance(this).show(apiResponse.getErrorDesc());
        } else if (APITags.AMBASSADOR_SAVEKYC.equals(apiResponse.getOwner().getTag())) {
            this.firebaseEventTracking();
            // The mobile number is stored in Init only when a user object came with the intent;
            // the user extra is forwarded as is.
            if (this.ambassadorUsersDetail!=null)
            Init.AMBASSADOR_USER_NUMBER=this.ambassadorUsersDetail.getMobilePhone();
            Intent intent = new Intent(mContext,AmbassadordFundActivity.class);
            // "fund_newuser" is the same type the details screen uses for a user with no fund
            // history.
            intent.putExtra("type", "fund_newuser");
            intent.putExtra("user", this.ambassadorUsersDetail);
            startActivity(intent);
            finish();
        } else if (APITags.GetDocumentsTypes.equals(apiResponse.getOwner().getTag())) {
            // The result object is cast unchecked to a list of document types.
            mDocumentTypes = (List<DocumentType>) apiResponse.getResultObject();
            setupDocTypesSpinner();
        }
    }

    private void showFilePicker() {
        // Show file picker
        mFilePicker.showChooser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The picker decides whether the result is its own; its error callback shows the message s
        // in a popup, and its success callback receives the picked files.
        mFilePicker.handelResult(
                requestCode, resultCode, intent,
                () -> null,
                s -> {
                    showPopupError(s, null);
                    return null;
                },
                pelnebexFiles -> {
                    // The three lists grow together, so index i names the same file in each.
                    // onFileDeleted depends on this. Files past the third are left out.
                    for (PelnebexFile pelnebexFile : pelnebexFiles) {
                        // Example: with two files held and three picked, only the first is added;
                        // the size then reaches three and the loop stops.
                        if (mPelnebexFiles.size() >= 3) break;
                        mPelnebexFiles.add(pelnebexFile);
                        mFileNames.add(FileUtil.getFileName(Uri.fromFile(pelnebexFile.getFile())));
                        mFileUploadDates.add(Utils.getCurrentDateAndTime());
                        if (!mPelnebexFiles.isEmpty()) {
                            mRecyclerUploadedFiles.setVisibility(RecyclerView.VISIBLE);
                            // A new adapter is built over the same three lists after each added
                            // file, and the KYC image is hidden once any file is held.
                            mUploadedFilesAdapter = new UploadedFilesAdapter(mPelnebexFiles, mFileNames, mFileUploadDates);
                            mUploadedFilesAdapter.setOnDeleteFileListener(this);
                            mRecyclerUploadedFiles.setAdapter(mUploadedFilesAdapter);
                            imgKyc.setVisibility(View.GONE);
                        }
                    }
                    return Unit.INSTANCE;
                }
        );

    }

    private void handleOnClickUploadFile() {
        // The picker opens only while fewer than three files are held.
        if (mPelnebexFiles.size() < 3) {
            showFilePicker();
            return;
        } else {
            // At three files, a dialog states the limit instead of opening the picker.
            new CustomDialog(this).content(R.string.upload_document_err_3_files_limit)
                    .positive(R.string.btn_ok, null).show();
        }
    }

    @Override
    public void onFileDeleted(int fileIndex) {
        // Index i is removed from all three lists so they stay aligned; for example, deleting
        // index 1 of three files leaves the old entries 0 and 2. A fresh adapter then replaces the
        // old one over the trimmed lists.
        if (!mPelnebexFiles.isEmpty() && !Utils.isNullOrEmpty(mRecyclerUploadedFiles)) {
            mPelnebexFiles.remove(fileIndex);
            mFileNames.remove(fileIndex);
            mFileUploadDates.remove(fileIndex);

            mUploadedFilesAdapter = new UploadedFilesAdapter(mPelnebexFiles, mFileNames, mFileUploadDates);
            mUploadedFilesAdapter.setOnDeleteFileListener(this);
            mRecyclerUploadedFiles.setAdapter(mUploadedFilesAdapter);
        } else {
            // With no held files, the three lists are replaced by new empty ones.
            mPelnebexFiles = new ArrayList();
            mFileNames = new ArrayList();
            mFileUploadDates = new ArrayList();
        }
    }

    @OnClick(R.id.img_kyc)
    public void onViewClicked() {
    }

    /**
     * Register for event notifications
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so bus events reach this screen only while
        // it is resumed.
        bus.register(this);
    }

    /**
     * Unregister from event notifications
     */
    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * FAIL is set in onCreate and again on back press.
     */
    public interface ResultCodes {
        Integer FAIL = 0;
        Integer SUCCESS = 1;
    }

    private void clearFormErrors() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back reports FAIL (0) to the caller and ends the screen.
        setResult(ResultCodes.FAIL.intValue());
        finish();
    }

    //Firebase Event Tracking
    private void firebaseEventTracking() {
        // Logs the "ambassador_generate" event once per successful save, before the fund screen
        // opens.
        AppAnalyticsManager.getInstance().trackEngineeringEvent(
                "ambassador_generate",
                AppAnalyticsManager.appendAdditionalProperties()
        );
    }
}
