package com.selnotix.connect.utils.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM sealing of the bank users' secrets. A sealed value is Base64 of the 12-byte IV followed
 * by the ciphertext and its tag.
 */
object CryptoHelper {

    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_LENGTH = 12
    private const val TAG_BITS = 128
    private const val KEYSTORE = "AndroidKeyStore"

    private fun seal(key: SecretKey, plain: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun open(key: SecretKey, sealed: String): String {
        val bytes = Base64.decode(sealed, Base64.NO_WRAP)
        if (bytes.size <= IV_LENGTH) throw GeneralSecurityException("Sealed value is too short")
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_LENGTH))
        return String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
    }

    // A 256-bit key from the connection token that ConnectionTokenEncryptor builds
    private fun keyOf(connectionToken: String): SecretKey =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(connectionToken.toByteArray(Charsets.UTF_8)), "AES")

    // The app's own key, held by the Android keystore; made on first use
    private fun keystoreKey(context: Context, create: Boolean): SecretKey? {
        val alias = "${context.packageName}.dapi_connections"
        val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
        (keyStore.getKey(alias, null) as SecretKey?)?.let { return it }
        if (!create) return null
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE)
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        return generator.generateKey()
    }

    fun encryptWithKey(connectionToken: String, data: String): String = seal(keyOf(connectionToken), data)

    /**
     * Opens [sealed] with the key of [connectionToken]; throws GeneralSecurityException when it
     * was sealed with another key or was altered.
     */
    fun decryptWithKey(connectionToken: String, sealed: String): String = open(keyOf(connectionToken), sealed)

    fun encryptWithKeystore(context: Context, data: String): String? = try {
        seal(keystoreKey(context, true)!!, data)
    } catch (e: GeneralSecurityException) {
        Log.e("DapiError", "Keystore encryption failed", e)
        null
    }

    // Null when the keystore has no key for the app or the value doesn't open with it
    fun decryptWithKeystore(context: Context, sealed: String): String? = try {
        keystoreKey(context, false)?.let { open(it, sealed) }
    } catch (e: GeneralSecurityException) {
        Log.e("DapiError", "Keystore decryption failed", e)
        null
    } catch (e: IllegalArgumentException) {
        Log.e("DapiError", "Keystore decryption failed", e)
        null
    }
}

fun decryptWithKey(connectionToken: String, sealed: String): String = CryptoHelper.decryptWithKey(connectionToken, sealed)

fun decryptWithKeystore(context: Context, sealed: String): String? = CryptoHelper.decryptWithKeystore(context, sealed)
