package com.pelnebex.app.utility

import android.net.Uri
import android.util.Base64
import java.io.File
import java.net.URLConnection

/**
 * File checks and conversions for the document and selfie uploads (images, PDF and video).
 */
object FileUtil {

    private val IMAGE_EXTENSIONS = listOf("jpg", "jpeg", "png")
    private val VIDEO_EXTENSIONS = listOf("mp4")
    private val DOCUMENT_EXTENSIONS = listOf("pdf")

    /**
     * Takes an extension ("jpg") or a MIME type ("image/jpeg").
     */
    @JvmStatic
    fun isImageExtension(fileExtension: String?): Boolean {
        val value = fileExtension?.lowercase() ?: return false
        return value in IMAGE_EXTENSIONS || value.startsWith("image/")
    }

    /**
     * Takes an extension ("mp4") or a MIME type ("video/mp4").
     */
    @JvmStatic
    fun isVideoExtension(fileExtension: String?): Boolean {
        val value = fileExtension?.lowercase() ?: return false
        return value in VIDEO_EXTENSIONS || value.startsWith("video/")
    }

    /**
     * True for the kinds of file the uploads accept: images, PDF and MP4 video.
     */
    @JvmStatic
    fun isValidExtension(uri: Uri): Boolean {
        val extension = getExtension(uri)
        return isImageExtension(extension) || isVideoExtension(extension) || extension in DOCUMENT_EXTENSIONS
    }

    @JvmStatic
    fun getFileName(uri: Uri): String = uri.lastPathSegment?.substringAfterLast('/') ?: ""

    /**
     * The MIME type from the file name, e.g. "image/jpeg"; "" when it is unknown.
     */
    @JvmStatic
    fun getMimeType(uri: Uri): String {
        val name = getFileName(uri)
        return when (getExtension(uri)) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "pdf" -> "application/pdf"
            "mp4" -> "video/mp4"
            else -> URLConnection.guessContentTypeFromName(name) ?: ""
        }
    }

    /**
     * The file's bytes as Base64, without line breaks.
     */
    @JvmStatic
    fun getFileBase64String(uri: Uri): String {
        val path = uri.path ?: return ""
        return Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
    }

    private fun getExtension(uri: Uri): String = getFileName(uri).substringAfterLast('.', "").lowercase()
}
