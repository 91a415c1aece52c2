/*
 * Lets the user pick a passport file, preview it and upload it as a KYC document, then sends them
 * on to the video upload step. On attach it asks for the user's existing KYC documents, and a
 * chooser button opens the file picker. Picked files come back through onActivityResult, which
 * shows a preview and enables the upload button. Both network tasks report back to this activity,
 * and onTaskFinished tells them apart by tag: each success can open the video step and finish this
 * screen, and each failure shows an error dialog.
 */
package com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view

import android.content.Intent
import com.bumptech.glide.Glide
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.Task
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.databinding.ActivityUploadPassportBinding
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.apis.GetUserKycDocuments
import com.pelnebex.app.newArch.features.gate2pay.apis.UploadKycDocument
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.Gate2PayDocuments
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.util.PelneBexFilePicker
import com.pelnebex.app.systemDesign.views.AppButton
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.io.File

class UploadPassportActivity : BaseActivity<ActivityUploadPassportBinding>(), TaskExecutorCallback {
    /**
     * Files sent on upload. The picker callback keeps this at one entry by replacing index 0 once
     * a file is already held.
     */
    var selectedKycFiles = arrayListOf<File>()
    private var passportFile: File? = null

    override fun initViewModel() {}

    override fun getToolbarTitle(): Any {
        return getString(R.string.profile_tab_identification_document)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_upload_passport
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // The existing-documents request starts before the user can pick anything, so a pending
        // result can close this screen before any upload.
        getOldKyc()
        pickUpPassportImage()

        // Sends whatever selectedKycFiles holds when clicked. The picker callback enables this
        // button after a file has been picked.
        findViewById<AppButton>(R.id.upload_docs).setOnClickListener {
            uploadKycDocument(selectedKycFiles)
        }

        AppAnalyticsManager.setCurrentScreen("AdvancedKYC_Upload_Passport")
    }

    /**
     * Lazy, so the picker is first built either when the chooser is clicked or when
     * onActivityResult runs.
     */
    private val mFIlePicker by lazy {
        PelneBexFilePicker(
            this,
            documentType = PelneBexFilePicker.DocumentType.FILES,
        )
    }

    private fun getOldKyc() {
        // The OLD_KYC_CODE tag is what onTaskFinished checks to tell this response apart from the
        // upload response.
        val task: Task = GetUserKycDocuments().withTag(APITags.OLD_KYC_CODE)
        TaskExecutor(this@UploadPassportActivity).withTask(task).withShowDialog(true).execute()
    }

    fun pickUpPassportImage() {
        mBinding.btnSelectImages.setOnClickListener {
            mFIlePicker.showChooser()
        }
    }

    fun uploadKycDocument(kycFiles: List<File>) {
        // Tagged UPLOAD_NATIONAL_ID_CODE, so onTaskFinished routes its result to the branch that
        // moves on to the video step.
        val task: Task = UploadKycDocument(
            kycFiles,
            "upload",
            "document"
        )
            .withTag(APITags.UPLOAD_NATIONAL_ID_CODE)
        TaskExecutor(this@UploadPassportActivity).withTask(task).withShowDialog(true).execute()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Takes three callbacks. The first one does nothing, the second shows the error message,
        // and the third receives the picked files.
        mFIlePicker.handelResult(
            requestCode,
            resultCode,
            data,
            {},
            { errorMessage -> showPopupError(errorMessage) },
            { files ->
                val file = files.first()
                // Only the first returned file is used, both for the preview and for the upload
                // list.
                passportFile = file.file
                Glide.with(this@UploadPassportActivity)
                    .load(file.file)
                    .into(mBinding.ivShow)
                // Example: with an empty list the file is added and the size becomes 1. On a
                // second pick the size is 1, so index 0 is replaced and the size stays 1.
                if (selectedKycFiles.size == 1) {
                    selectedKycFiles.removeAt(0)
                    selectedKycFiles.add(0, file.file)
                } else selectedKycFiles.add(file.file)
                mBinding.uploadDocs.isEnabled = true
            }
        )

    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // Both tasks share this callback, so the owner's tag decides which branch handles the
        // result.
        if (APITags.UPLOAD_NATIONAL_ID_CODE == result.owner.tag) {
            if (result.isResult) {
                GateToPayNavigationManager.startUploadVideoActivity()
                // Finishing takes this screen off the back stack once the video step has been
                // opened.
                finish()
            } else ErrorDialog.newInstance(this@UploadPassportActivity).show(result.errorDesc)
        } else if (APITags.OLD_KYC_CODE == result.owner.tag) {
            if (result.isResult) {
                // Walks the JSON shape {"documents":{"pending":{"advanced":[...]}}}. The screen
                // moves on only if "documents" is present and not null and "pending" contains
                // "advanced".
                if (result.resultObject != null) {
                    val oldKyc = result.resultObject as JsonElement
                    if (oldKyc.asJsonObject.has("documents"))
                        if (!oldKyc.asJsonObject.get("documents").isJsonNull)
                            if (oldKyc.asJsonObject["documents"].asJsonObject.has("pending") && oldKyc.asJsonObject.getAsJsonObject(
                                    "documents"
                                )
                                    .getAsJsonObject("pending")
                                    .has("advanced")
                            ) {
                                val documentsType = oldKyc.asJsonObject["documents"].asJsonObject.get(
                                    "pending"
                                            ).asJsonObject["advanced"].asJsonArray

                                // The Guava TypeToken carries the generic list type that Gson
                                // needs to turn the array into Gate2PayDocuments items.
                                val groupListType = object : TypeToken<ArrayList<Gate2PayDocuments?>?>() {
                                }.type
                                val documents: ArrayList<Gate2PayDocuments>? = Gson().fromJson(
                                    documentsType, groupListType
                                )


                                // Pending advanced documents exist: go straight to the video step
                                if (!documents.isNullOrEmpty()) {
                                    // If the parsed list is null or empty, nothing happens and the
                                    // user stays here to upload.
                                    GateToPayNavigationManager.startUploadVideoActivity()
                                    finish()
                                }
                            }
                }
            } else
                ErrorDialog.newInstance(this@UploadPassportActivity).show(result.errorDesc)
        }
    }
}
