/*
 * Lets the user record an identification video and uploads it as a KYC document. The camera is
 * launched through the file picker, and the picked file comes back through onActivityResult into
 * selectedKycFiles, with a preview frame shown. Tapping upload sends those files through a
 * TaskExecutor. Any previous documents passed in the intent are sent along as an "add" list. On
 * success the account is marked pending and the waiting screen is opened.
 */
package com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.databinding.ActivityUploadVideoBinding
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.apis.UploadKycDocument
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.Gate2PayDocuments
import com.pelnebex.app.newArch.util.PelneBexFilePicker
import com.pelnebex.app.newArch.util.UtilFunctions
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class UploadVideoActivity : BaseActivity<ActivityUploadVideoBinding>(), TaskExecutorCallback {
    override fun getLayoutRes(): Int = R.layout.activity_upload_video
    override fun getToolbarTitle() = getString(R.string.identification_video)


    /**
     * Each video returned by the picker is appended here and the list is never cleared, so
     * recording twice sends both files in one upload.
     */
    var selectedKycFiles = arrayListOf<File>()
    private val mVideoFilePicker: PelneBexFilePicker by lazy { PelneBexFilePicker(this) }


    override fun initViewModel() {
    }


    /**
     * Stays empty when the intent has no OLD_KYC extra; uploadKycDocument uses that emptiness to
     * choose whether the old-documents argument is passed.
     */
    val oldKycDocsBuilder = StringBuilder()
    override fun onViewAttach() {
        super.onViewAttach()
        parseIntent()

        mBinding.uploadVideo.setOnClickListener {
            uploadKycDocument(selectedKycFiles)
        }

        mBinding.btnRecordVideo.setOnClickListener {
            mVideoFilePicker.launchCameraForVideo()
        }

        AppAnalyticsManager.setCurrentScreen("AdvancedKYC_Upload_Video")
    }

    private fun parseIntent() {
        // Example: an extra holding documents with ids 5 and 9 builds [{"5":"add"},{"9":"add"}].
        // An empty list still builds "[]", so the builder is non-empty and the old-documents
        // branch is used.
        if (intent.hasExtra("OLD_KYC")) {
            val oldKycDocsStr = intent.getStringExtra("OLD_KYC")
            val type = object : TypeToken<List<Gate2PayDocuments>>() {}.type
            val oldKycDocsList: List<Gate2PayDocuments> = Gson().fromJson(oldKycDocsStr, type)
            LogUtils.d(oldKycDocsList.size)
            oldKycDocsBuilder.append("[")
            oldKycDocsList.forEach { gate2PayDocuments: Gate2PayDocuments ->
                LogUtils.d(gate2PayDocuments.id)
                oldKycDocsBuilder.append("""{"${gate2PayDocuments.id}":"add"},""")
            }
            // The last comma is dropped, so the list is valid JSON.
            if (oldKycDocsList.isNotEmpty()) oldKycDocsBuilder.setLength(oldKycDocsBuilder.length - 1)
            oldKycDocsBuilder.append("]")
            LogUtils.d(oldKycDocsBuilder.toString())
        }

    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The first callback shows the compressing label, the second hides it and shows the error,
        // and the third receives the picked files.
        mVideoFilePicker.handelResult(
            requestCode,
            resultCode,
            data,
            {
                toggleCompressingStatus(true)
            },
            { error ->
                toggleCompressingStatus(false)
                showPopupError(error)
            },
            { filesList ->

                val pelnebexVideoFirstFile = filesList.first()

                val videoFile = pelnebexVideoFirstFile.file

                toggleCompressingStatus(false)

                // Upload is enabled only after a file has been added, so the click listener gets
                // at least one file from this path.
                mBinding.uploadVideo.isEnabled = true
                selectedKycFiles.add(videoFile)
                // Glide decodes a bitmap frame from the local video file for the preview, and only
                // when the context is still usable for Glide.
                if (UtilFunctions.isValidContextForGlide(this)) {
                    Glide.with(this)
                        .asBitmap()
                        .load(Uri.fromFile(videoFile))
                        .into(mBinding.ivShow)
                }
            }
        )


    }

    private fun toggleCompressingStatus(show: Boolean) {
        mBinding.tvVideoCompressing.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun uploadKycDocument(kycFiles: List<File?>) {
        // Both branches send the same task, tag and dialog setting and differ only in whether the
        // old-documents string is passed.
        if (oldKycDocsBuilder.isEmpty()) {
            TaskExecutor(this as TaskExecutorCallback)
                .withTask(
                    UploadKycDocument(kycFiles, "submit", "video")
                        .withTag(APITags.UPLOAD_NATIONAL_ID_CODE)
                )
                .withShowDialog(true)
                .execute()
        } else {
            TaskExecutor(this as TaskExecutorCallback)
                .withTask(
                    UploadKycDocument(kycFiles, "submit", "video", oldKycDocsBuilder.toString())
                        .withTag(APITags.UPLOAD_NATIONAL_ID_CODE)
                )
                .withShowDialog(true)
                .execute()
        }
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // Only the upload tag is handled; results with any other tag are ignored.
        when (result.owner.tag) {
            APITags.UPLOAD_NATIONAL_ID_CODE -> {
                if (result.isResult) {
                    // "pending" is the value the waiting screen checks to pick its
                    // identification-time message.
                    sessionManager.sharedAccount?.advancedKycFlag = "pending"
                    GateToPayNavigationManager.startWaitingKycApproveActivity()
                } else {
                    ErrorDialog.newInstance(this).show(result.errorDesc)
                }
            }
        }
    }
}
