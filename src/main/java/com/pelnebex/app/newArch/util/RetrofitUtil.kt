package com.pelnebex.app.newArch.util

import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RetrofitUtil {

    companion object {

        fun createPartFromString(value: String): RequestBody {

            // Sent as a multipart/form-data text field, for fields alongside a file part.
            return RequestBody.create(MultipartBody.FORM, value)
        }

        fun prepareImagePart(partName: String, file: File): MultipartBody.Part {

            // create RequestBody instance from file
            val requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file)


            // MultipartBody.Part is used to send also the actual file name
            return MultipartBody.Part.createFormData(partName, file.name, requestFile)
        }
    }

}
