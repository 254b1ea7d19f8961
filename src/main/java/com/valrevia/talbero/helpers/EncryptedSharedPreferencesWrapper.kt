/*
 * Stores strings in a private SharedPreferences file as Base64-encoded AES-CBC ciphertext, with a
 * random 16-byte IV in front of each value. The 256-bit key is generated in the constructor and
 * kept only in memory, so values can be read back only through the instance that wrote them.
 * putString encrypts and then writes asynchronously, and getString decrypts or falls back to the
 * default.
 */
package com.valrevia.talbero.helpers

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class EncryptedSharedPreferencesWrapper(context: Context, prefsName: String) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    private val secretKey: SecretKey
    private val secureRandom = SecureRandom()

    init {
        val keyGen = KeyGenerator.getInstance("AES")
        keyGen.init(256)
        secretKey = keyGen.generateKey()
    }

    // A fresh IV for each value, stored in front of its ciphertext.
    private fun encrypt(input: String): String {
        val iv = ByteArray(16).apply { secureRandom.nextBytes(this) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        // The layout is the 16-byte IV followed by the ciphertext; for example, a 5-byte UTF-8
        // value pads to one 16-byte block, giving 32 bytes before Base64.
        val encryptedBytes = iv + cipher.doFinal(input.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun decrypt(input: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val decodedBytes = Base64.decode(input, Base64.NO_WRAP)
        // The first 16 decoded bytes are the IV, and the remaining size minus 16 bytes are the
        // ciphertext.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(decodedBytes, 0, 16))
        return String(cipher.doFinal(decodedBytes, 16, decodedBytes.size - 16), Charsets.UTF_8)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun getString(key: String, defaultValue: String): String {
        val encryptedValue = sharedPreferences.getString(key, null)
        // Only a missing entry yields the default; an entry that fails to decrypt throws one of
        // the declared exceptions.
        return encryptedValue?.let { decrypt(it) } ?: defaultValue
    }

    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, encrypt(value)).apply()
    }
}
