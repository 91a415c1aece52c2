/*
 * Collects a front and a back image of a national ID, previews them, and uploads both as KYC
 * documents. On attach it first asks the server for the user's existing KYC documents, and if
 * pending advanced documents are found it goes straight to the video upload step. Both pickers
 * report back through the single onActivityResult, which decides which side a result belongs to
 * from pickUpType. Both API calls go through TaskExecutor with this activity as the callback, and
 * onTaskFinished tells them apart by their tag.
 */
package com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view

import android.content.Intent
import com.bumptech.glide.Glide
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.databinding.ActivityUploadNationalIdBinding
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.apis.GetUserKycDocuments
import com.pelnebex.app.newArch.features.gate2pay.apis.UploadKycDocument
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.Gate2PayDocuments
import com.pelnebex.app.newArch.util.PelneBexFilePicker
import com.pelnebex.app.systemDesign.views.AppButton
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.io.File

class UploadNationalIdActivity : BaseActivity<ActivityUploadNationalIdBinding>(), TaskExecutorCallback {
    private val mFrontIDImagePicker: PelneBexFilePicker by lazy {
        PelneBexFilePicker(this, allowMultiple = false)
    }
    private val mBackIDImagePicker: PelneBexFilePicker by lazy {
        PelneBexFilePicker(this, allowMultiple = false)
    }
    /**
     * Set to "FRONT" or "BACK" just before a chooser opens, because each result arrives through
     * the one onActivityResult. While it is still null, results match neither branch and are
     * ignored.
     */
    private var pickUpType: String? = null
    private var frontIDFile: File? = null
    private var backIDFile: File? = null
    var selectedKycFiles: ArrayList<File> = ArrayList()

    override fun getToolbarTitle(): Any {
        return getString(R.string.profile_tab_identification_document)
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // The document check runs before the pickers are wired up, and its result may finish this
        // screen before the user picks anything.
        getOldKyc()
        selectIDImages()
        findViewById<AppButton>(R.id.upload_docs).setOnClickListener {
            // This relies on the button being enabled only by enableButton, which happens after
            // both sides have a file. The list is rebuilt on each tap, so a retry sends each side
            // once.
            selectedKycFiles.clear()
            selectedKycFiles.add(frontIDFile!!)
            selectedKycFiles.add(backIDFile!!)
            uploadKycDocument(selectedKycFiles)
        }
        AppAnalyticsManager.setCurrentScreen("AdvancedKYC_Upload_NationalID")

    }

    ///Get data about upload pictures
    private fun getOldKyc() {
        val task = GetUserKycDocuments().withTag(APITags.OLD_KYC_CODE)
        TaskExecutor(this).withTask(task).withShowDialog(true).execute()

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_upload_national_id
    }

    override fun initViewModel() {

    }

    fun uploadKycDocument(kycFiles: List<File>) {
        // The outcome comes back to onTaskFinished under UPLOAD_NATIONAL_ID_CODE, and a progress
        // dialog is shown while it runs.
        val task = UploadKycDocument(kycFiles, "upload", "document").withTag(APITags.UPLOAD_NATIONAL_ID_CODE)
        TaskExecutor(this).withTask(task).withShowDialog(true).execute()
    }

    fun selectIDImages() {
        mBinding.btnUploadFrontImgID.setOnClickListener {
            pickUpType = "FRONT"
            mFrontIDImagePicker.showChooser()

        }

        mBinding.btnUploadBackImgID.setOnClickListener {
            pickUpType = "BACK"
            mBackIDImagePicker.showChooser()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the side whose button was tapped last handles the result, so each picker reads only
        // the results for its own side.
        when (pickUpType) {
            "FRONT" -> {

                mFrontIDImagePicker.handelResult(requestCode, resultCode, data,
                        onLoading = {

                        },
                        onError = {
                            showPopupError(it)

                        }) {
                    // Only the first picked item is used; the pickers are built with allowMultiple
                    // = false. Picking again replaces the stored file and its preview.
                    frontIDFile = it.first().file
                    Glide.with(this)
                            .load(it.first().file)
                            .into(mBinding.ivShowFrontImg)
                    enableButton()

                }
            }

            "BACK" -> {

                mBackIDImagePicker.handelResult(requestCode, resultCode, data,
                        onLoading = {

                        },
                        onError = {

                            showPopupError(it)

                        }) {
                    backIDFile = it.first().file
                    Glide.with(this)
                            .load(it.first().file)
                            .into(mBinding.ivShowBackImg)

                    enableButton()

                }
            }


        }
    }

    /**
     * The button is only ever enabled here, never disabled. Once both sides are set, replacing
     * either image keeps the button enabled.
     */
    fun enableButton() {
        if (frontIDFile != null && backIDFile != null) {
            mBinding.uploadDocs.isEnabled = true
        }
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // The tag set with withTag when the task was built decides which branch handles the
        // response.
        if (APITags.UPLOAD_NATIONAL_ID_CODE == result.owner.tag) {
            if (result.isResult) {
                GateToPayNavigationManager.startUploadVideoActivity()
                // The screen is closed after starting the video step, so going back does not
                // return here.
                finish()
            } else {
                ErrorDialog.newInstance(this).show(result.errorDesc)
            }
        } else if (APITags.OLD_KYC_CODE == result.owner.tag) {
            if (result.isResult) {

                if (result.resultObject != null) {
                    // This assumes the old KYC response body arrives as a Gson JsonElement.
                    val json = result.resultObject as JsonElement

                    if (json.asJsonObject.has("documents")) {
                        // The null check comes before getAsJsonObject, because Gson cannot read a
                        // JSON null as an object.
                        if (!json.asJsonObject["documents"].isJsonNull && json.asJsonObject.getAsJsonObject("documents").has("pending")) {
                            if (json.asJsonObject.getAsJsonObject("documents").getAsJsonObject("pending").has("advanced")) {
                                // For example, {"documents":{"pending":{"advanced":[{...}]}}}
                                // yields a one-element list and skips to the video step. With
                                // "advanced": [] or no "pending" key, the user stays here to
                                // upload.
                                val pendingDoc = json.asJsonObject.getAsJsonObject("documents").getAsJsonObject("pending").getAsJsonArray("advanced")
                                val pendingAdvanceddata = object : TypeToken<ArrayList<Gate2PayDocuments>>() {}.type
                                val list = Gson().fromJson<ArrayList<Gate2PayDocuments?>>(pendingDoc, pendingAdvanceddata)
                                // pending advanced documents already exist, so continue with the video step
                                if (list != null && !list.isEmpty()) {
                                    GateToPayNavigationManager.startUploadVideoActivity()
                                    finish()
                                }
                            }
                        }
                    }


                }

            } else {
                // A failed document check only shows the error, and the user can still pick and
                // upload images.
                ErrorDialog.newInstance(this).show(result.errorDesc)
            }
        }
    }
}
