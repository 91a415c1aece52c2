/*
 * Collects one identity document for KYC: the user picks a document type, enters the document
 * number and an expiry date, attaches files, and submits. onCreate sets a FAIL result, reads the
 * IDs of documents already uploaded, builds the views and requests the document types.
 * onTaskFinished routes each response by its tag: a GetDocumentsTypes reply fills the spinner
 * minus types already uploaded, and a SaveKYCInfo reply sets SUCCESS and closes the screen. Picked
 * files go into three parallel lists (files, names, dates) that share indices, so every add or
 * delete must touch all three at the same position.
 */
package com.pelnebex.app.ui.activities.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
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
import com.pelnebex.app.ui.adapters.DocumentTypesAdapter;
import com.pelnebex.app.ui.adapters.UploadedFilesAdapter;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.datePicker.CustomDatePicker;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.DateTimeUtil;
import com.pelnebex.app.utility.DrawableClickListener;
import com.pelnebex.app.utility.FileUtil;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nononsenseapps.filepicker.FilePickerActivity;

import io.branch.referral.util.BranchEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

public class UploadDocumentActivity extends BaseActivity implements View.OnClickListener, TaskExecutorCallback, UploadedFilesAdapter.OnDeleteFileListener {

    /**
     * Resolved through Koin on the first getValue() call and shared by all instances of this
     * activity; used only to check connectivity before submitting.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    /**
     * 5242880 bytes is 5 × 1024 × 1024.
     */
    private static final long FILE_SIZE_5MB = 5242880;
    private static final long FILE_SIZE_ZERO = 0;

    private LinearLayout mLlHijri;
    private TextInputLayout mTILDocId;
    private EditText mEtDocId, mEtDateHijri;
    private AppCompatSpinner mSpinDocumentTypes;
    private ProgressBar mProgressDocTypes;
    private DocumentTypesAdapter mDocumentTypesAdapter;
    /**
     * mDate holds the Gregorian expiry date that is sent with the document; mDateHijri is its
     * Hijri form shown in the Hijri field.
     */
    private String mDate, mLocaleDate, mDateHijri;
    private TextView mTvDoBPicker;
    private Context mContext;
    private RecyclerView mRecyclerUploadedFiles;
    private UploadedFilesAdapter mUploadedFilesAdapter;
    private Button mBtnAddDoc;
    /**
     * Full list from the server, before filtering out types that were already uploaded.
     */
    private List<DocumentType> mDocumentTypes;
    /**
     * mPelnebexFiles, mFileNames and mFileUploadDates are index-aligned: entry i in each list
     * describes the same attached file.
     */
    private List<PelnebexFile> mPelnebexFiles;
    private List<String> mFileNames, mFileUploadDates, mUploadedDocIds;
    /**
     * Kept from the selected type at submit time so onTaskFinished can log it with the analytics
     * event.
     */
    private String documentName;
    private BottomSheetDialog mBottomSheetDialog;
    private PelneBexFilePicker mFilePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_document);
        mFilePicker = new PelneBexFilePicker(this, PelneBexFilePicker.DocumentType.FILES, true);
        // Set first so that any exit before a successful save reports FAIL to the caller.
        setResult(ResultCodes.FAIL);

        mContext = this;
        setUpToolBar();
        setToolbarTitle(R.string.upload_document_title);
        setToolBarBack();

        checkStatusBar();

        // Must run before loadDocumentTypes, because its reply is filtered against the IDs read
        // here.
        parseIntentDate();

        // The lists are created before setupViews and before any picker result can append to them;
        // mUploadedDocIds is not created here and stays null when the intent carries no such
        // extra.
        mPelnebexFiles = new ArrayList<>();
        mDocumentTypes = new ArrayList<>();
        mFileNames = new ArrayList<>();
        mFileUploadDates = new ArrayList<>();

        setupViews();

        loadDocumentTypes();


        AppAnalyticsManager.getInstance().
                trackEngineeringEvent("Upload ID", AppAnalyticsManager.appendAdditionalProperties());
    }

    private void parseIntentDate() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // May be null if the key is missing; setupDocTypesSpinner checks for null or empty
            // before using it.
            mUploadedDocIds = extras.getStringArrayList("EXTRA_UPLOADED_DOC_IDS");
        }
    }

    private void setupViews() {

        mLlHijri = findViewById(R.id.llayout_exp_date_hijri);

        TextView mTvUploadFile = findViewById(R.id.tv_upload_document_upload_file);
        mTvUploadFile.setOnClickListener(this);
        // In Arabic the tip icon is the left drawable, otherwise the right one; both branches open
        // the same upload-conditions dialog, while a click elsewhere on the view goes to onClick
        // and the file picker.
        mTvUploadFile.setOnTouchListener(LanguageHelper.INSTANCE.getCurrentLang().equals("ar")
                ? new DrawableClickListener.LeftDrawableClickListener(mTvUploadFile) {
            @Override
            public boolean onDrawableClick() {
                handleOnClickUploadTips();
                return true;
            }
        }

                : new DrawableClickListener.RightDrawableClickListener(mTvUploadFile) {
            @Override
            public boolean onDrawableClick() {
                handleOnClickUploadTips();
                return true;
            }
        });


        findViewById(R.id.tv_upload_document_tips_for_upload).setOnClickListener(
                this);

        findViewById(R.id.tv_upload_document_why_id_docs).
                setOnClickListener(this);

        String nationality = sessionManager.getValue().getSharedAccount().getNationality();
        // The Hijri row is shown only for the nationality code "SAU"; a null or empty nationality
        // hides it.
        mLlHijri.setVisibility(Utils.isNullOrEmpty(nationality)
                || !nationality.equals("SAU")
                ? View.GONE : View.VISIBLE);

        mTILDocId = findViewById(R.id.input_layout_activity_upload_doc_doc_id);
        mEtDocId = findViewById(R.id.et_upload_document_doc_id);
        mTvDoBPicker = findViewById(R.id.tv_upload_document_date_picker);
        mEtDateHijri = findViewById(R.id.et_upload_document_hijri);
        // The hint ends with today's date converted to Hijri, giving the user a sample of the
        // expected format.
        mEtDateHijri.setHint(getString(R.string.personal_info_hijri_hint) + " " + DateTimeUtil.convertGregorianToHijri(DateTimeUtil.getCurrentDateTime()));

        // A picked Gregorian date updates both the picker text and the Hijri field, so the two
        // views stay in step.
        CustomDatePicker datePicker = new CustomDatePicker(mContext, mTvDoBPicker, (date1, localeDate1) -> {
            mDate = date1;
            mLocaleDate = localeDate1;
            mDateHijri = DateTimeUtil.convertGregorianToHijri(mDate);
            mTvDoBPicker.setText(mDate);
            mEtDateHijri.setText(mDateHijri);
        });
        datePicker.setHijri(true);

        //Hijri date
        mEtDateHijri.addTextChangedListener(new TextWatcher() {
            // Length before the edit, used to act only when the text grew, so deleting a dash does
            // not add it back at once.
            int length_before = 0;
            // Counts dashes inserted by the check at index 2, so that insert runs at most once
            // while the text holds a dash.
            private int dashCount = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                length_before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field needs no formatting.
                if (Utils.isNullOrEmpty(mEtDateHijri))
                    return;

                // Once every dash is gone the counter resets, so formatting can start again.
                if (!s.toString().contains("-"))
                    dashCount = 0;

                // Any append, insert or delete below changes the Editable and makes Android call
                // this watcher again for the new text.
                if (length_before < s.length()) {

                    // A dash follows the day and month parts, once the text reaches 2 or 5
                    // characters.
                    if (s.length() == 2 || s.length() == 5) {
                        s.append("-");
                    }

                    // Covers text that grew past two characters without any dash, such as pasted
                    // digits: for example four digits with no dash get a dash inserted at index 2.
                    if (s.length() > 2 && !s.toString().contains("-")
                            && dashCount < 1 && Character.isDigit(s.charAt(2))) {
                        s.insert(2, "-");
                        dashCount++;
                    }

                    // Same repair for the second separator at index 5.
                    if (s.length() > 5 && dashCount < 2 && Character.isDigit(s.charAt(5))) {
                        s.insert(5, "-");
                    }

                    // Drop a trailing character that is not a digit
                    if (!Character.isDigit(s.charAt(s.length() - 1))) {
                        s.delete(s.length() - 1, s.length());

                    }

                }

            }
        });

        mEtDateHijri.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // When focus leaves the Hijri field, invalid text shows an error. Valid text is
                // converted, kept as the expiry date and shown in the Gregorian picker view, and a
                // conversion exception shows the same error.
                if (!hasFocus && !DateTimeUtil.isValidDate(mEtDateHijri.getText().toString(), true)) {
                    ErrorDialog.newInstance(UploadDocumentActivity.this).show(getString(R.string.error_invalid_expiry_date));
                } else if (!hasFocus) {
                    try {
                        mDate = DateTimeUtil.convertHijriToGregorian(mEtDateHijri.getText().toString());
                        mTvDoBPicker.setText(mDate);
                    } catch (Exception e) {
                        ErrorDialog.newInstance(UploadDocumentActivity.this).show(getString(R.string.error_invalid_expiry_date));
                    }
                }
            }
        });

        //Documents Types
        mSpinDocumentTypes = findViewById(R.id.spinner_activity_upload_doc_doc_types);
        // The progress bar stays visible until setupDocTypesSpinner attaches the adapter.
        mProgressDocTypes = findViewById(R.id.pb_activity_upload_doc_doc_types);
        mProgressDocTypes.setVisibility(View.VISIBLE);

        //Uploaded Docs
        mRecyclerUploadedFiles = findViewById(R.id.recycler_activity_upload_doc_uploaded_docs);
        mRecyclerUploadedFiles.setLayoutManager(new LinearLayoutManager(mContext));
        // Hidden until the first picked file is added in onActivityResult.
        mRecyclerUploadedFiles.setVisibility(View.GONE);

        //Add Doc button
        mBtnAddDoc = findViewById(R.id.btn_upload_document_add_doc);
        mBtnAddDoc.setOnClickListener(this);
    }

    private void loadDocumentTypes() {
        // The nationality and code3 of the signed-in account select the types; the tag lets
        // onTaskFinished tell this reply apart from a save reply.
        Task task = new GetDocumentsTypesTask(sessionManager.getValue().getSharedAccount().getNationality(), sessionManager.getValue().getSharedAccount().getCode3())
                .withTag(APITags.GetDocumentsTypes);

        // No blocking dialog here; the spinner's own progress bar shows the load.
        new TaskExecutor(this).withTask(task)
                .withShowDialog(false)
                .execute();
    }

    private void setupDocTypesSpinner() {
        List<DocumentType> mFilteredDocTypes = new ArrayList<>();

        // Drops every type whose ID is in mUploadedDocIds; with a null or empty list all types are
        // kept.
        for (DocumentType type : mDocumentTypes) {
            if (!Utils.isNullOrEmpty(mUploadedDocIds) && mUploadedDocIds.contains(type.getDocumentId())) {
                continue;
            }
            mFilteredDocTypes.add(type);
        }

        // No type left to upload means the user has already uploaded every type, so the screen
        // closes. finish() does not return, so the adapter below is still built and posted.
        if (mFilteredDocTypes.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.upload_document_maximum_uploaded_docs_reached), Toast.LENGTH_LONG).show();
            finish();
        }

        mDocumentTypesAdapter = new DocumentTypesAdapter(mContext, mFilteredDocTypes);

        // After 100 ms, on the UI thread, the progress bar is swapped for the filled spinner.
        mSpinDocumentTypes.postDelayed(new Runnable() {
            @Override
            public void run() {
                mProgressDocTypes.setVisibility(View.GONE);
                mSpinDocumentTypes.setAdapter(mDocumentTypesAdapter);
            }
        }, 100);

    }

    @Override
    public void onClick(View view) {
        // Dispatches by view ID; each view with this class as listener has a case here.
        switch (view.getId()) {
            case R.id.btn_upload_document_add_doc:
                handleOnClickAddDoc();
                break;
            case R.id.tv_upload_document_upload_file:
                handleOnClickUploadFile();
                break;
            case R.id.tv_upload_document_tips_for_upload:
                new CustomDialog(this).customView(R.layout.dialog_kyc_doc_tips, false).show();
                break;
            case R.id.tv_upload_document_why_id_docs:
                new CustomDialog(this).content(R.string.upload_document_popup_why_id_docs_desc).positive(R.string.btn_ok, null).show();
                break;
        }
    }

    private void handleOnClickAddDoc() {
        // Connectivity is checked first, then the document number, then whether the types have
        // loaded yet.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(UploadDocumentActivity.this).show(getString(R.string.no_internet_connection_msg));
        } else if (checkValidation()) {
            // The adapter is null until the document types have loaded, so submitting before then
            // does nothing.
            if (Utils.isNullOrEmpty(mDocumentTypesAdapter)) {
                return;
            }
            // The spinner position indexes the filtered list held by the adapter, not
            // mDocumentTypes.
            DocumentType docType = mDocumentTypesAdapter.getItem(mSpinDocumentTypes.getSelectedItemPosition());
            documentName = docType.getDocumentTitleEN();
            List<KYCDocument> kycDocuments = new ArrayList<>();

            KYCDocument mKycDocument = new KYCDocument();
            mKycDocument.setDocumentTypeId(docType.getDocumentId());
            mKycDocument.setUniqueNumber(mEtDocId.getText().toString().trim());
            // mDate is set by the date picker callback or a valid Hijri date, and is null if
            // neither gave a date.
            mKycDocument.setUniqueExpiredDate(mDate);

            mKycDocument.setPelnebexFiles(mPelnebexFiles);

            // The request carries a list, but this screen always sends exactly one document.
            kycDocuments.add(mKycDocument);

            Task mTask = new SaveKYCInfoTask(kycDocuments).withTag(APITags.SaveKYCInfo);
            new TaskExecutor(this).withTask(mTask).execute();
        }
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // A failed reply from either task shows its error description; the result code stays FAIL.
        if (response.isResult()) {
            if (APITags.SaveKYCInfo.equals(response.getOwner().getTag())) {

                FirebaseAnalytics analytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
                Bundle bundle = new Bundle();
                bundle.putString("Document_Type", documentName);
                analytics.logEvent("upgrade_premium", bundle);

                // The caller receives SUCCESS along with the UPDATE_KYC_DOCUMENTS flag set to
                // true.
                setResult(ResultCodes.SUCCESS, new Intent().putExtra(Extras.UPDATE_KYC_DOCUMENTS, true));
                finish();

                // Branch io - send event for KYC
                new BranchEvent("KYC").logEvent(ActivityUtils.getTopActivity());

            } else if (APITags.GetDocumentsTypes.equals(response.getOwner().getTag())) {
                // Unchecked cast: the reply for this tag is expected to hold a list of
                // DocumentType.
                mDocumentTypes = (List<DocumentType>) response.getResultObject();
                setupDocTypesSpinner();
            }
        } else {
            ErrorDialog.newInstance(UploadDocumentActivity.this).show(response.getErrorDesc());
        }
    }

    private boolean checkValidation() {
        // The outcome of the ValidationUtil check on the document number layout decides whether
        // the save request is sent.
        return ValidationUtil.isInputFieldRequired(mTILDocId, true, 6);
    }

    private void showFilePicker() {
        // Single-file mode with no folder creation, starting at external storage, under the
        // FILE_PICKER request code.
        startActivityForResult(new Intent(mContext, FilePickerActivity.class)
                        .putExtra("android.intent.extra.ALLOW_MULTIPLE", false)
                        .putExtra("nononsense.intent.ALLOW_CREATE_DIR", false)
                        .putExtra("nononsense.intent.MODE", 0)
                        .putExtra("nononsense.intent.START_PATH", Environment.getExternalStorageDirectory().getPath()),
                RequestCodes.FILE_PICKER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // mFilePicker handles the result with three callbacks: the first does nothing, the second
        // shows an error popup, and the third receives the picked files.
        mFilePicker.handelResult(requestCode, resultCode, data,
                () -> {
                    return null;
                },
                (message) -> {
                    showPopupError(message, null);
                    return null;
                },
                (pelnebexFileSet) -> {
                    // Each file appends to all three parallel lists, using its file name and the
                    // current time as the upload date, so the lists stay aligned.
                    for (PelnebexFile file : pelnebexFileSet) {
                        mPelnebexFiles.add(file);
                        mFileNames.add(FileUtil.getFileName(Uri.fromFile(file.getFile())));
                        mFileUploadDates.add(Utils.getCurrentDateAndTime());
                        if (!mPelnebexFiles.isEmpty()) {
                            mRecyclerUploadedFiles.setVisibility(View.VISIBLE);
                            // A new adapter is built over the lists and attached each time, so the
                            // recycler shows every file and deletes are reported to onFileDeleted.
                            mUploadedFilesAdapter = new UploadedFilesAdapter(mPelnebexFiles, mFileNames, mFileUploadDates);
                            mUploadedFilesAdapter.setOnDeleteFileListener(this);
                            mRecyclerUploadedFiles.setAdapter(mUploadedFilesAdapter);
                        }
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    private void handleOnClickUploadTips() {
        new CustomDialog(this).content(R.string.upload_document_popup_uploaded_docs_conditions).positive(R.string.btn_ok, null).show();
    }

    private void handleOnClickUploadFile() {
        // The picker opens only while the count is not exactly three; at three the limit dialog is
        // shown.
        if (mPelnebexFiles.size() != 3)
            showFilePicker();
        else
            new CustomDialog(this).content(R.string.upload_document_err_3_files_limit).positive(R.string.btn_ok, null).show();
    }


    private interface RequestCodes {
        /**
         * FILE_PICKER is the request code passed by showFilePicker.
         */
        Integer FILE_PICKER = 2703;
        Integer CAMERA = 1108;
    }


    @Override
    public void onFileDeleted(int position) {
        // Removes the same index from all three lists so they stay aligned, then rebuilds the
        // adapter; a position outside the list throws IndexOutOfBoundsException.
        if (!mPelnebexFiles.isEmpty() && !Utils.isNullOrEmpty(mRecyclerUploadedFiles)) {
            mPelnebexFiles.remove(position);
            mFileNames.remove(position);
            mFileUploadDates.remove(position);
            mUploadedFilesAdapter = new UploadedFilesAdapter(mPelnebexFiles, mFileNames, mFileUploadDates);
            mUploadedFilesAdapter.setOnDeleteFileListener(this);
            mRecyclerUploadedFiles.setAdapter(mUploadedFilesAdapter);
        } else {
            // With nothing to remove, the three lists are just replaced by fresh empty ones.
            mPelnebexFiles = new ArrayList<>();
            mFileNames = new ArrayList<>();
            mFileUploadDates = new ArrayList<>();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bus registration lasts only while the screen is in the foreground and is undone in
        // onPause.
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
        // The same FAIL code set in onCreate, so a user who backs out leaves with the failure
        // result.
        setResult(ResultCodes.FAIL);
        finish();
    }

    /**
     * Result codes the caller compares against: FAIL is 0 and SUCCESS is 1.
     */
    public interface ResultCodes {
        Integer FAIL = 0;
        Integer SUCCESS = 1;
    }

    public interface Extras {
        /**
         * Extra key put into the success result intent with the value true.
         */
        String UPDATE_KYC_DOCUMENTS = "UPDATE_KYC_DOCUMENTS";
    }

}
