package com.valrevia.talbero.helpers

import android.os.Build
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESHelper {

    private const val AES_ALGORITHM = "AES"
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    // You should use a secure key, not hard-coded like this
    private const val SECRET_KEY = "AAAAAAAAAAAAAAAAAAAAAA==" // placeholder; Base64-encoded; must decode to 16, 24, or 32 bytes for AES

    // Decode the Base64 secret key
    private fun getSecretKey(secret: String): SecretKeySpec {
        val decodedKey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            java.util.Base64.getDecoder().decode(secret) // Use Java Base64
        } else {
            android.util.Base64.decode(
                secret,
                android.util.Base64.NO_WRAP
            ) // Use Android Base64 for lower APIs
        }
        return SecretKeySpec(decodedKey, AES_ALGORITHM)
    }

    // Encrypt the data
    fun encrypt(data: String?): String {
        if (data == null) return ""

        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(SECRET_KEY))
        val encryptedData = cipher.doFinal(data.toByteArray(Charsets.UTF_8))

        // Return as a Base64-encoded string
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            java.util.Base64.getEncoder().encodeToString(encryptedData) // Use Java Base64
        } else {
            android.util.Base64.encodeToString(
                encryptedData,
                android.util.Base64.NO_WRAP
            ) // Use Android Base64
        }
    }
}
