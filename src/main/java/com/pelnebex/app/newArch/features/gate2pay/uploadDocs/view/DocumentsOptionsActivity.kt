/*
 * Lets the user choose between reusing identity documents they already had approved and uploading
 * new ones, and lets them open any of the old documents on the device. When the view attaches, the
 * screen wires the two radio buttons, requests the user's existing documents through TaskExecutor,
 * and reports the screen to analytics. onTaskFinished parses the approved "standard" array into
 * docsList and binds it to the list. Tapping a row stores its URL and name in imgUrl and
 * documentName, then checks the storage-write permission; it downloads at once or waits for
 * onRequestPermissionsResult, which reads those same fields. A background thread polls the
 * download until it ends, then hands the file to a viewer through a FileProvider URI.
 */
package com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.databinding.ActivityDocumentsOptionsBinding
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.adapter.OldKycDocsAdpater
import com.pelnebex.app.newArch.features.gate2pay.apis.GetUserKycDocuments
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.Gate2PayDocuments
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * Receives API results through TaskExecutorCallback; onTaskFinished recognises the old-documents
 * request by its tag.
 */
class DocumentsOptionsActivity : BaseActivity<ActivityDocumentsOptionsBinding>(),
    TaskExecutorCallback {

    var msg: String? = ""
    var lastMsg = ""
    /**
     * Filled from the approved "standard" array. If the response lacks that path, the list stays
     * empty, and choosing old documents then passes Gson's "[]" to the next step.
     */
    var docsList: ArrayList<Gate2PayDocuments> = arrayListOf()
    /**
     * Assigned together with documentName when a row is tapped, before askPermissions runs, so the
     * permission callback can start the same download after the user answers.
     */
    lateinit var imgUrl: String
    lateinit var documentName: String

    companion object {
        /**
         * Passed to every requestPermissions call here and matched in onRequestPermissionsResult
         * to route the answer back to the download.
         */
        private const val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1
    }

    override fun getToolbarTitle(): Any {
        return getString(R.string.profile_tab_identification_document)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_documents_options
    }

    override fun initViewModel() {
    }

    /**
     * Listeners are set before the fetch starts, so the radio buttons respond while the document
     * request is running.
     */
    override fun onViewAttach() {
        super.onViewAttach()
        onOptionSelected()
        getOldKyc()
        pageEvent()

        // What Next does depends on which radio button is checked; if neither is checked,
        // navigateToDocument does nothing.
        mBinding.btnNext.setOnClickListener {
            navigateToDocument()
        }
    }

    fun pageEvent() {
        AppAnalyticsManager.setCurrentScreen("AdvancedKYC_Select_OldDoc_Or_NewDoc")
    }

    private fun onOptionSelected() {
        mBinding.rbOldDocs.setOnClickListener {
            switchBetweenOldAndNewDocs(oldDocs = true, newDocs = false)
        }
        mBinding.rbNewDocs.setOnClickListener {
            switchBetweenOldAndNewDocs(oldDocs = false, newDocs = true)
        }
    }

    /**
     * Sets both buttons explicitly, so exactly one ends up checked after any click, and enables
     * Next because a choice now exists.
     */
    private fun switchBetweenOldAndNewDocs(oldDocs: Boolean, newDocs: Boolean) {
        mBinding.btnNext.isEnabled = true
        mBinding.rbOldDocs.isChecked = oldDocs
        mBinding.rbNewDocs.isChecked = newDocs
    }

    /**
     * The old-documents choice serialises the whole docsList to JSON and hands the string to the
     * video upload step. The new-documents choice picks the next screen from the account's
     * nationality.
     */
    private fun navigateToDocument() {
        if (mBinding.rbOldDocs.isChecked) {
            val res = Gson().toJson(docsList)
            GateToPayNavigationManager.startUploadVideoActivityWithOldData(res)
        } else if (mBinding.rbNewDocs.isChecked) {
            // Both sides use safe calls, so when sharedAccount is null they are both null, compare
            // equal, and DocumentSelectionActivity opens.
            if (sessionManager.sharedAccount?.nationality == sessionManager.sharedAccount?.code3)
                ActivityUtils.startActivity(DocumentSelectionActivity::class.java)
            else
                ActivityUtils.startActivity(UploadResidencyAndPassportActivity::class.java)
        }
    }

    /**
     * The tag set here is what onTaskFinished checks to pick this response out from other results.
     */
    private fun getOldKyc() {
        TaskExecutor(this)
            .withTask(GetUserKycDocuments().withTag(APITags.OLD_KYC_CODE))
            .withShowDialog(true)
            .execute()
    }

    /**
     * Only results tagged OLD_KYC_CODE are handled. Any exception while parsing, for example a
     * non-object JSON root, is shown in an ErrorDialog and recorded in Crashlytics.
     */
    override fun onTaskFinished(taskExecutor: TaskExecutor, result: APIResponse) {
        if (APITags.OLD_KYC_CODE == result.owner.tag)
            try {
                if (result.isResult) {
                    if (result.resultObject != null) {
                        val jsonOldKyc = result.resultObject as JsonElement
                        // Each level of documents.approved.standard is checked with has() before
                        // it is read. If any key is missing, the list is not bound and docsList
                        // keeps its previous contents.
                        if (jsonOldKyc.asJsonObject != null && jsonOldKyc!!.asJsonObject.has("documents")
                            && jsonOldKyc.asJsonObject.getAsJsonObject("documents")
                                .has("approved")
                            && jsonOldKyc.asJsonObject.getAsJsonObject("documents")
                                .getAsJsonObject("approved").has("standard")
                        ) {
                            val oldKyc = jsonOldKyc.asJsonObject.getAsJsonObject("documents")
                                .getAsJsonObject("approved").getAsJsonArray("standard")
                            val listType = object : TypeToken<ArrayList<Gate2PayDocuments>>() {
                            }.type
                            // For example, a "standard" array of two objects gives a docsList of
                            // size 2, and the first entry's kycType and expiryDate fill the
                            // summary fields.
                            docsList = Gson().fromJson<ArrayList<Gate2PayDocuments>>(
                                oldKyc,
                                listType
                            )
                            if (docsList.isNotEmpty()) {
                                mBinding.tvDocumentType.text = docsList[0].kycType
                                mBinding.tvDocumentExpireDate.text = docsList[0].expiryDate
                            }
                            mBinding.rvOldDocs.layoutManager = LinearLayoutManager(
                                this,
                                RecyclerView.VERTICAL,
                                false
                            )
                            // The click callback receives the row position. The URL and name are
                            // kept in fields so the permission callback can repeat the download
                            // after the system dialog.
                            mBinding.rvOldDocs.adapter =
                                OldKycDocsAdpater(docsList) { position ->
                                    imgUrl = docsList[position].preSignedURL
                                    documentName = docsList[position].name
                                    askPermissions(imgUrl, documentName)
                                }
                        }
                        // Reads documents.pending.advanced through the same chain of has() guards,
                        // so a response without pending documents skips this block without error.
                        if (jsonOldKyc.asJsonObject != null && jsonOldKyc!!.asJsonObject.has("documents")
                            && jsonOldKyc.asJsonObject.getAsJsonObject("documents")
                                .has("pending")
                            && jsonOldKyc.asJsonObject.getAsJsonObject("documents")
                                .getAsJsonObject("pending").has("advanced")
                        ) {
                            val oldKyc = jsonOldKyc.asJsonObject.getAsJsonObject("documents")
                                .getAsJsonObject("pending").getAsJsonArray("advanced")
                            val listType = object : TypeToken<ArrayList<Gate2PayDocuments>>() {
                            }.type
                            val docsPendingList =
                                Gson().fromJson<ArrayList<Gate2PayDocuments>>(oldKyc, listType)
                        }
                    }
                } else {
                    // A failed request shows the server's error description; no list is bound.
                    val errorDesc = result.errorDesc
                    ErrorDialog.newInstance(this).show(errorDesc)
                }
            } catch (ex: Exception) {
                ErrorDialog.newInstance(this).show(ex.message)
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
    }

    /**
     * Queues the download into the public Pictures directory under documentName, over mobile or
     * Wi-Fi but not while roaming. The returned id builds the query that the polling thread
     * checks.
     */
    private fun downloadImage(url: String, documentName: String) {
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setAllowedOverRoaming(false).setTitle(documentName).setDescription("")
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, documentName)
        val id = downloadManager.enqueue(request)
        val query = DownloadManager.Query().setFilterById(id)
        // Poll the download until it succeeds, then open the file; stop polling when it fails or
        // its entry is gone
        Thread {
            var downloading = true
            while (downloading) {
                val cursor: Cursor = downloadManager.query(query)
                cursor.moveToFirst()
                if (cursor != null && (cursor).moveToFirst()) {
                    if ((cursor).getInt((cursor).getColumnIndex(DownloadManager.COLUMN_STATUS))
                        == DownloadManager.STATUS_SUCCESSFUL
                    ) {
                        downloading = false
                        // Rebuilds the same directory and file name given to
                        // setDestinationInExternalPublicDir, so the content URI points at the file
                        // DownloadManager just wrote.
                        val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        val file = File(root, documentName)
                        val photoUri: Uri = FileProvider.getUriForFile(
                            this,
                            "com.pelnebex.app.provider",
                            file
                        )
                        LogUtils.d(photoUri)
                        // Reached once per download, on the first poll that reports success,
                        // because downloading is set to false just above.
                        showPhoto(photoUri)

                    } else if ((cursor).getInt((cursor).getColumnIndex(DownloadManager.COLUMN_STATUS))
                        == DownloadManager.STATUS_FAILED
                    ) {
                        downloading = false
                    }
                } else {
                    downloading = false
                }
                (cursor).close()
            }
        }.start()

    }

    private fun showPhoto(photoUri: Uri) {
        // Open the downloaded file in a viewer
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_VIEW
        // The type is chosen by substring match on the URI. ".doc" also matches ".docx", so both
        // get msword; "id.pdf" gets application/pdf; anything else is treated as an image.
        if (photoUri.toString().contains(".doc") || photoUri.toString().contains(".docx")) {
            shareIntent.setDataAndType(photoUri, "application/msword")
        } else if (photoUri.toString().contains(".pdf")) {
            shareIntent.setDataAndType(photoUri, "application/pdf")
        } else {
            shareIntent.setDataAndType(photoUri, "image/*")
        }
        // A FileProvider content URI is not readable by other apps unless this flag grants the
        // viewer read access.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(shareIntent)
    }

    /**
     * There are three outcomes. If the permission is already granted, the download starts now. If
     * it was denied before, the explanation dialog appears. Otherwise the system prompt is shown.
     * The last two continue in onRequestPermissionsResult.
     */
    private fun askPermissions(imageUrl: String, documentName: String) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // If the user has denied the permission previously your code will come to this block
                //  Here you can explain why you need this permission
                requestPermissionExplainDialog()
            } else {
                // And finally ask for the permission
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
                )
            }
        } else {
            downloadImage(imageUrl, documentName)
        }
    }

    /**
     * An empty grantResults counts as a denial and reopens the explanation dialog, whose Accept
     * button asks again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE -> {
                if ((grantResults.isNotEmpty()
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ) {
                    // Uses the fields saved at the row tap, because the permission callback does
                    // not carry the URL or name.
                    downloadImage(imgUrl, documentName)

                } else {
                    requestPermissionExplainDialog()
                }
                return
            }
        }
    }

    /**
     * Accept sends the same request code again, so the answer comes back through
     * onRequestPermissionsResult. Deny only closes the dialog.
     */
    private fun requestPermissionExplainDialog() {
        AlertDialog.Builder(this)
            .setTitle("Permission required")
            .setMessage("Permission required to save photos from the Web.")
            .setPositiveButton("Accept") { dialog, id ->
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
                )
            }
            .setNegativeButton("Deny") { dialog, id ->
                dialog.cancel()
            }.show()
    }

    /**
     * Maps a DownloadManager status code to user-facing text. For example, STATUS_RUNNING gives
     * "Downloading...", and any code not listed gives "There's nothing to download".
     */
    private fun statusMessage(url: String, directory: File, status: Int): String? {
        lateinit var statusMsg: String
        statusMsg = when (status) {
            DownloadManager.STATUS_PENDING -> "Start"
            DownloadManager.STATUS_PAUSED -> "Paused"
            DownloadManager.STATUS_RUNNING -> "Downloading..."
            DownloadManager.STATUS_SUCCESSFUL -> "Success"
            DownloadManager.STATUS_FAILED -> "Download has been failed, please try again"
            else -> "There's nothing to download"
        }

        return statusMsg
    }
}
