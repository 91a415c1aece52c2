package com.selnotix.connect.utils.crypto

import android.util.Base64
import java.security.MessageDigest

/**
 * Builds the key material of a stored connection from the ids the bank issued for it.
 */
object ConnectionTokenEncryptor {

    /**
     * SHA-256 over the four ids, Base64. Null when any id is missing, as on a connection that was
     * never completed.
     */
    fun buildEncryptedId(accessCode: String?, userID: String?, bankId: String?, connectionID: String?): String? {
        val parts = listOf(accessCode, userID, bankId, connectionID)
        if (parts.any { it.isNullOrEmpty() }) return null
        val digest = MessageDigest.getInstance("SHA-256").digest(parts.joinToString(":").toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }
}
