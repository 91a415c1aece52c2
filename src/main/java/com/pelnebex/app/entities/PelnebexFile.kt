package com.pelnebex.app.entities

import android.net.Uri
import com.pelnebex.app.utility.FileUtil
import java.io.File

/**
 * file is mutable; every getter rebuilds its Uri, so results follow the current file.
 */
class PelnebexFile(var file: File) {

    fun getUriString(): String{
        return Uri.fromFile(file).toString()
    }

    fun getBase64String(): String{
        return FileUtil.getFileBase64String(Uri.fromFile(file))
    }

    fun getFileExt(): String{
        return FileUtil.getMimeType(Uri.fromFile(file))
    }
}
