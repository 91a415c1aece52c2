/*
 * Carries one picked KYC file in several independent forms: a path string, an Android Uri, and the
 * content as Base64 text with its extension. No setter updates any other field, so getBitmap works
 * only from the Base64 text and getFile only from the path string.
 */
package com.pelnebex.app.entities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class KYCFile {
    private String URIString;


    private String KycFile;

    private String KycFileExt;

    private Uri uri;


    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Bitmap getBitmap() {
        if (KycFile == null || KycFile.isEmpty())
            return null;
        // Base64.decode throws IllegalArgumentException on malformed text, and
        // BitmapFactory.decodeByteArray returns null when the bytes are not an image it can
        // decode.
        byte[] imageAsBytes = Base64.decode(KycFile, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    public String getURIString() {
        return URIString;
    }

    public void setURIString(String URIString) {
        this.URIString = URIString;
    }

    public String getKycFile() {
        return KycFile;
    }

    public void setKycFile(String kycFile) {
        KycFile = kycFile;

    }

    public String getKycFileExt() {
        return KycFileExt;
    }

    public void setKycFileExt(String kycFileExt) {
        KycFileExt = kycFileExt;
    }

    public File getFile() {
        // Uses URIString as a plain file path; the uri field plays no part here.
        return FileUtils.getFileByPath(URIString);
    }

}
