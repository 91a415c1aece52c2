/*
 * Lets a screen collect images, videos or documents, then compresses and filters them before
 * handing them back. Construction builds an EasyImage instance and a bottom sheet with two
 * buttons. showChooser opens the sheet, and each button asks for permissions through TedPermission
 * before EasyImage opens the camera, the gallery or the document picker. The host must pass its
 * activity result to handelResult. That method uses the same EasyImage instance to compress picked
 * images and videos off the main thread, drop invalid files, and report through onLoading,
 * onSuccess or onError on the main thread.
 */
package com.pelnebex.app.newArch.util

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.pelnebex.app.R
import com.pelnebex.app.entities.PelnebexFile
import com.pelnebex.app.utility.FileUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.iceteck.silicompressorr.SiliCompressor
import id.zelory.compressor.Compressor
import java.io.File
import java.net.URISyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * The private primary constructor is reached only through the secondary constructors below, so
 * exactly one of activity and fragment is non-null; the launch methods rely on this when they use
 * fragment!! whenever activity is null.
 */
class PelneBexFilePicker private constructor(
    internal val activity: AppCompatActivity? = null,
    internal val fragment: Fragment? = null,
    private val documentType: DocumentType = DocumentType.IMAGES,
    private var allowMultiple: Boolean = true
) : KoinComponent {
    //region Service Locators
    private val app: Application by inject()
    //endregion

    private lateinit var mEasyImage: EasyImage
    /**
     * Assigned in init and only shown through showChooser.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog

    constructor(
        activity: AppCompatActivity,
        documentType: DocumentType = DocumentType.IMAGES,
        allowMultiple: Boolean = true
    ) : this(activity, null, documentType, allowMultiple)

    constructor(
        fragment: Fragment,
        documentType: DocumentType = DocumentType.IMAGES,
        allowMultiple: Boolean = true
    ) : this(null, fragment, documentType, allowMultiple)


    /**
     * Both members are lateinit, so they must be built here before showChooser or handelResult
     * touches them.
     */
    init {
        setUpEasyImage()
        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        // The sheet is attached to whichever activity is on top when the picker is created, not to
        // the activity or fragment passed in.
        val activity = ActivityUtils.getTopActivity()
        val view = activity.layoutInflater.inflate(R.layout.layout_bottom_sheet_upload_files, null)
        mBottomSheetDialog = BottomSheetDialog(activity)
        mBottomSheetDialog.setContentView(view)

        // The sheet is dismissed before launching so it is not left open behind the camera screen.
        view.findViewById<View>(R.id.tv_bottom_sheet_take_pic).setOnClickListener {
            mBottomSheetDialog.dismiss()
            launchCamera()
        }

        view.findViewById<View>(R.id.tv_bottom_sheet_upload_doc).setOnClickListener {
            mBottomSheetDialog.dismiss()
            launchFilePicker()
        }
    }

    fun showChooser() {
        mBottomSheetDialog.show()
    }

    private fun setUpEasyImage() {
        // Falls back from the given activity to the fragment's host, then to the current top
        // activity.
        val activity = activity ?: fragment?.activity ?: ActivityUtils.getTopActivity()
        mEasyImage = EasyImage.Builder(activity)
            .allowMultiple(allowMultiple)
            .build()
    }

    /**
     * EasyImage reads allowMultiple only when it is built, so it is rebuilt here; later launches
     * and results both use the new instance.
     */
    fun updateAllowMultiple(allowMultiple: Boolean) {
        this.allowMultiple = allowMultiple
        setUpEasyImage()
    }

    private fun launchCamera() {
        // The block runs only once permission is granted, and a denial does nothing further.
        checkFilesPermission(isCamera = true) {
            activity?.let {
                mEasyImage.openCameraForImage(it)
            } ?: mEasyImage.openCameraForImage(fragment!!)
        }
    }

    fun launchCameraForVideo() {
        checkFilesPermission(isCamera = true) {
            activity?.let {
                mEasyImage.openCameraForVideo(it)
            } ?: mEasyImage.openCameraForVideo(fragment!!)
        }
    }

    private fun launchFilePicker() {
        checkFilesPermission(isCamera = false) {
            // FILES opens the document picker and IMAGES opens the gallery; both branches are
            // reached only from the bottom sheet's upload button.
            when (documentType) {
                DocumentType.FILES -> {
                    activity?.let {
                        mEasyImage.openDocuments(it)
                    } ?: mEasyImage.openDocuments(fragment!!)
                }

                DocumentType.IMAGES -> {
                    activity?.let {
                        mEasyImage.openGallery(it)
                    } ?: mEasyImage.openGallery(fragment!!)
                }
            }
        }
    }

    fun handelResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onLoading: () -> Unit,
        onError: (message: String?) -> Unit,
        onSuccess: (files: List<PelnebexFile>) -> Unit
    ) {
        val sourceActivity = activity ?: fragment?.activity ?: ActivityUtils.getTopActivity()
        mEasyImage.handleActivityResult(requestCode, resultCode, data, sourceActivity, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<out MediaFile>, source: MediaSource) {
                // The activity's scope is used first, then the fragment's, so the work is
                // cancelled with that lifecycle; with neither, the picked files are silently
                // ignored.
                val scope = activity?.lifecycleScope ?: fragment?.lifecycleScope
                scope?.launch {
                    withContext(Dispatchers.IO) {
                        // onLoading is switched back to Main so the UI callback runs before the
                        // slow compression starts.
                        withContext(Dispatchers.Main) {
                            onLoading()
                        }


                        try {
                            // Each file is sorted by extension: images and videos are compressed,
                            // and any other file passes through unchanged. For example, a picked
                            // photo.jpg is replaced by its compressed copy before validation.
                            val compressedFiles = imageFiles
                                .map {
                                    when {
                                        FileUtil.isImageExtension(fileExtension = it.file.extension) -> {
                                            compressImage(file = it.file)
                                        }

                                        FileUtil.isVideoExtension(fileExtension = it.file.extension) -> {
                                            compressVideo(sourceFile = it.file)
                                        }

                                        else -> {
                                            it.file
                                        }
                                    }
                                }
                                .filter {
                                    // Validation runs after compression, so the 5 MB image limit
                                    // applies to the compressed output, not to the picked file.
                                    isValidFile(file = it)
                                }
                                .map {
                                    PelnebexFile(file = it)
                                }

                            withContext(Dispatchers.Main) {
                                // If every file is filtered out, onError runs with no message.
                                if (compressedFiles.isNotEmpty()) {
                                    onSuccess(compressedFiles)
                                } else {
                                    onError(null)
                                }
                            }
                        } catch (e: Exception) {
                            // An exception from any one file aborts the whole batch, so no partial
                            // list reaches onSuccess.
                            withContext(Dispatchers.Main) {
                                onError(e.message)
                            }
                        }
                    }
                }
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                // Picker errors go straight to onError without onLoading being called first.
                onError(error.message)
            }

            // A cancelled pick triggers none of the three callbacks.
            override fun onCanceled(source: MediaSource) = Unit
        })
    }

    companion object {
        private const val FILE_SIZE_ZERO = 0L
        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes; the trailing L makes the whole product a Long.
         */
        private const val FILE_SIZE_5MB = 5 * 1024 * 1024L
    }

    /**
     * Suspending, so it may be called only from the coroutine in handelResult; it takes its
     * context from Utils.getApp() rather than the injected app.
     */
    internal suspend fun compressImage(file: File): File {
        return Compressor.compress(Utils.getApp(), file)
    }

    @Throws(URISyntaxException::class)
    internal fun compressVideo(sourceFile: File): File {
        // The compressed video is written into the app's internal files directory, and the path
        // string that comes back is wrapped in a File.
        val filesDir: File = app.filesDir
        val path = File(filesDir.path)

        val compressedVideo = SiliCompressor.with(app)
            .compressVideo(
                sourceFile.path,
                path.path,
            )

        return File(compressedVideo)
    }

    private fun checkFilesPermission(isCamera: Boolean, onGranted: () -> Unit) {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() = onGranted()

            override fun onPermissionDenied(deniedPermissions: MutableList<String>) = Unit
        }

        // Uses the same activity fallback as setUpEasyImage so the permission dialog has a host.
        val builder = TedPermission.with(activity ?: fragment?.activity ?: ActivityUtils.getTopActivity())
            .setPermissionListener(permissionListener)
            .setRationaleTitle(R.string.upload_file_rational_title)
            .setRationaleMessage(R.string.upload_file_rational_content)
            .setDeniedMessage(R.string.upload_file_desnied_message)
            .setRationaleConfirmText(R.string.ok)

        // The camera needs both camera and storage access, while the gallery and document picker
        // ask only for storage.
        if (isCamera) {
            builder.setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        builder.check()
    }

    internal fun isValidFile(file: File): Boolean {
        val fileUri = file.toUri()
        val fileLength = file.length()
        // Images must be non-empty and at most 5 MB
        return if (FileUtil.isImageExtension(fileExtension = file.extension)) {
            // The range runs from 1 to 5,242,880 bytes inclusive, so an empty image or a 6 MB
            // image fails and is filtered out.
            fileLength in (FILE_SIZE_ZERO + 1)..FILE_SIZE_5MB && FileUtil.isValidExtension(fileUri)
        } else {
            // Non-image files, videos included, have no size limit and only pass the extension
            // check.
            FileUtil.isValidExtension(fileUri)
        }
    }

    /**
     * Chooses what the upload button opens; it does not affect the camera button.
     */
    enum class DocumentType {
        FILES,
        IMAGES
    }
}
