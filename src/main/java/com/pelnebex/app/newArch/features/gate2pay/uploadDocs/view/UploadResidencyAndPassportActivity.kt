/*
 * Lets the user pick images for up to three document slots, preview them, and upload the filled
 * slots as KYC documents, after first asking the server for the user's existing documents. On
 * attach it starts the existing-documents request and wires the three pick buttons and the upload
 * button. A pick button records its slot in pickUpType and opens that slot's picker.
 * onActivityResult then sends the returned data to the matching picker, stores and previews the
 * file, and may enable uploading. Both requests report to onTaskFinished, which tells them apart
 * by tag and moves on to the video-upload screen when the step is done.
 */
package com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.Task
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.databinding.ActivityUploadResidencyAndPassportBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.apis.GetUserKycDocuments
import com.pelnebex.app.newArch.features.gate2pay.apis.UploadKycDocument
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.Gate2PayDocuments
import com.pelnebex.app.newArch.util.PelneBexFilePicker
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import java.io.File

class UploadResidencyAndPassportActivity:
    BaseActivity<ActivityUploadResidencyAndPassportBinding>(), TaskExecutorCallback {
    private var doc1File: File? = null
    private var doc2File: File? = null
    private var doc3File: File? = null
    /**
     * Slot number (1, 2 or 3) of the picker opened last; onActivityResult uses it to choose which
     * picker reads the returned data. While it is still null, any activity result is ignored by
     * the when below.
     */
    private var pickUpType: Int? = null
    var selectedKycFiles: ArrayList<File> = arrayListOf()

    /**
     * Each slot has its own picker, created on first use, so a result is handled by the same
     * instance that showed the chooser.
     */
    private val doc1Picker: PelneBexFilePicker by lazy {
        PelneBexFilePicker(this as AppCompatActivity)
    }
    private val doc2Picker: PelneBexFilePicker by lazy {
        PelneBexFilePicker(this as AppCompatActivity)
    }
    private val doc3Picker: PelneBexFilePicker by lazy {
        PelneBexFilePicker(this as AppCompatActivity)
    }
    override fun initViewModel() {}

    override fun onViewAttach() {
        super.onViewAttach()
        // The existing-documents request runs before any button is wired; if it finds pending
        // advanced documents, the activity finishes without the user picking anything.
        getOldKyc()
        pickUpPassportImage()
        uploadDocs()
    }

    override fun getToolbarTitle(): Any? {
        return getString(R.string.profile_tab_identification_document)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_upload_residency_and_passport
    }

    private fun getOldKyc() {
        val task: Task = GetUserKycDocuments()
            .withTag(APITags.OLD_KYC_CODE)
        TaskExecutor(this@UploadResidencyAndPassportActivity)
            .withTask(task)
            .withShowDialog(true)
            .execute()
    }

    fun uploadKycDocument(
        kycFiles: List<File>
    ) {
        // The tag set here is what onTaskFinished matches to treat the reply as the upload result.
        val task: Task = UploadKycDocument(
            kycFiles, "upload", "document"
        )
            .withTag(APITags.UPLOAD_NATIONAL_ID_CODE)
        TaskExecutor(this@UploadResidencyAndPassportActivity)
            .withTask(task)
            .withShowDialog(true)
            .execute()
    }

    fun pickUpPassportImage() {
        mBinding.btnUploadDoc1.setOnClickListener {
            pickUpType = 1
            doc1Picker.showChooser()
        }
        mBinding.btnUploadDoc2.setOnClickListener {
            pickUpType = 2
            doc2Picker.showChooser()
        }

        mBinding.btnUploadDoc3.setOnClickListener {
            pickUpType = 3
            doc3Picker.showChooser()
        }

    }

    fun uploadDocs() {
        mBinding.uploadDocs.setOnClickListener {
            // Slots are appended in order 1, 2, 3, skipping empty ones. With only doc1 and doc3
            // chosen, the list is [doc1, doc3]. The list is rebuilt on each tap, so a retry sends
            // each document once.
            selectedKycFiles.clear()
            if (doc1File != null) {
                selectedKycFiles.add(doc1File!!)
            }
            if (doc2File != null) {
                selectedKycFiles.add(doc2File!!)
            }
            if (doc3File != null) {
                selectedKycFiles.add(doc3File!!)
            }

            uploadKycDocument(selectedKycFiles)


        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the slot set by the last button tap is handled, so a result for another slot's
        // chooser is read by this slot's picker.
        when (pickUpType) {
            // The three lambdas are an empty handler, an error handler that shows the message, and
            // a success handler. Only the first picked file is used, so one image fills one slot.
            1 -> doc1Picker.handelResult(requestCode, resultCode, data, {

            }, {
                showPopupError(it)
            }, {
                val file = it.first()
                doc1File = file.file

                // The preview shows the stored file, so what is displayed is what the upload list
                // will contain.
                Glide.with(this)
                    .load(file.file)
                    .into(mBinding.ivShowDoc1)
                enableButton()
            })
            2 -> doc2Picker.handelResult(requestCode, resultCode, data, {

            }, {
                showPopupError(it)
            }, {
                val file = it.first()
                doc2File = file.file

                Glide.with(this)
                    .load(file.file)
                    .into(mBinding.ivShowDoc2)
                enableButton()
            })
            3 -> doc3Picker.handelResult(requestCode, resultCode, data, {

            }, {
                showPopupError(it)
            }, {
                val file = it.first()
                doc3File = file.file

                Glide.with(this)
                    .load(file.file)
                    .into(mBinding.ivShowDoc3)
                enableButton()
            })
        }
    }

    fun enableButton() {
        // Because && binds tighter than ||, this is true when any two of the three slots hold a
        // file. With doc1 and doc3 picked, the middle clause is true and the button is enabled.
        // Nothing here disables the button again.
        if (doc1File != null && doc2File != null || doc1File != null && doc3File != null || doc2File != null && doc3File != null) {
            mBinding.uploadDocs.isEnabled = true
        }
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // The upload reply is told apart from the existing-documents reply by the tag set when
        // each task was built.
        if (APITags.UPLOAD_NATIONAL_ID_CODE == result!!.owner.tag) {
            if (result!!.isResult) {
                // A successful upload goes straight to the video step and closes this screen, so
                // back navigation does not return here.
                GateToPayNavigationManager.startUploadVideoActivity()
                finish()

            } else {
                ErrorDialog.newInstance(this as AppCompatActivity)
                    .show(result!!.errorDesc)
            }
        } else if (APITags.OLD_KYC_CODE == result!!.owner.tag) {
            if (result!!.isResult) {
                if (result.resultObject != null) {
                    val element: JsonElement = result!!.resultObject as JsonElement
                    // Walks documents.pending.advanced one key at a time, checking that documents
                    // is present and not JSON null, so a reply without pending documents skips the
                    // parse.
                    if (element.asJsonObject.has("documents") && !element.asJsonObject.get("documents").isJsonNull && element.asJsonObject.getAsJsonObject(
                            "documents"
                        ).has(
                            "pending"
                        ) && element.asJsonObject.getAsJsonObject("documents")
                            .getAsJsonObject("pending").has("advanced")
                    ) {
                        val element1: JsonArray = element.asJsonObject.getAsJsonObject("documents")
                            .getAsJsonObject("pending").getAsJsonArray("advanced")
                        var oldKycList: ArrayList<Gate2PayDocuments>? = null
                        val listType =
                            object : TypeToken<ArrayList<Gate2PayDocuments>>() {}.type
                        // The TypeToken keeps the element type, so Gson builds a list of
                        // Gate2PayDocuments instead of untyped maps.
                        oldKycList = Gson().fromJson(element1, listType)
                        // A non-empty pending list means documents were already submitted, so the
                        // user skips to the video step. An empty or null list leaves the upload
                        // screen open.
                        if (oldKycList != null && oldKycList.isNotEmpty()) {

                            GateToPayNavigationManager.startUploadVideoActivity()
                            finish()

                        }

                    }
                }
            } else {
                // A failed existing-documents request only shows the error; the pick and upload
                // buttons stay usable.
                ErrorDialog.newInstance(this as AppCompatActivity)
                    .show(result!!.errorDesc)
            }
        }

    }
}
