/*
 * Decrypts text in two AES/CBC steps. First, 24 bytes read from the given stream act as a key to
 * decrypt a fixed Base64 text. Then that plaintext becomes the key for the caller's text. Any
 * exception inside decryptAes yields an empty string for that step.
 */
package notification

import android.util.Base64
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesDecryptor {

    companion object {
        private val instance: AesDecryptor = AesDecryptor()
        @JvmStatic
        fun getInstance(): AesDecryptor = instance
    }


    private fun decryptAes(encryptedText: String, secretKey: String): String {
        var decryptedText = ""
        try {
            // The same fixed IV is used for both decryption steps.
            val iv = IvParameterSpec("2620DB52E812753B".toByteArray())
            val skeySpec = SecretKeySpec(secretKey.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
            val decrypted = cipher.doFinal(Base64.decode(encryptedText, Base64.DEFAULT))
            // String(bytes) and toByteArray() use the platform's default charset.
            decryptedText = String(decrypted)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return decryptedText
    }


    // Key material is taken from bytes 75..98 of the stream
    private fun readEncodedKey(fileInStream: InputStream): String {
        val bytes = fileInStream.readBytes()
        // The stream is read to its end, and it must have at least 99 bytes; a shorter one makes
        // sliceArray throw, and nothing here catches that.
        val keySlice = bytes.sliceArray(75..98)
        return String(keySlice)
    }

    private fun decryptWithDefaultKey(fileInStream: InputStream): String {
        val defaultText = "BIjSAKJlbDxySdCeTkxHVyh5+4/RyA9NZDXvrikTueY="
        return decryptAes(defaultText,  readEncodedKey(fileInStream))
    }

    fun decrypt(encryptedText: String, fileInStream: InputStream): String {
        // The stream is consumed on each call, so every call needs a fresh stream.
        return decryptAes(encryptedText, decryptWithDefaultKey(fileInStream))
    }
}
