/*
 * Decrypts the asset model.enc into its plain bytes. The asset starts with an 8-byte little-endian
 * plain length and a 16-byte IV, followed by AES-CBC ciphertext. The key is the SHA-256 digest of
 * a fixed string, stored in the static aesKey by the constructor, so an instance must be built
 * before the static loadModel is called.
 */
package com.torletor.idverify.utils;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedModelLoader {

    public static byte[] aesKey;

    public EncryptedModelLoader() {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update("MODEL_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8));
            // A SHA-256 digest is 32 bytes, so the key spec below selects AES-256.
            aesKey = digest.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static byte[] loadModel(FragmentActivity context) {
        final String client = "model.enc";
        try (InputStream in = context.getAssets().open(client)) {
            byte[] sizeBytes = new byte[8];
            if (in.read(sizeBytes, 0, 8) == -1) {
                return null;
            }
            // This length is used at the end to cut the decrypted output, dropping any bytes past
            // the real end of the model.
            int originalSize = (int) ByteBuffer.wrap(sizeBytes).order(ByteOrder.LITTLE_ENDIAN).getLong();

            Log.d("a","Original size : "+originalSize);

            // Prepare AES cipher
            byte[] iv = new byte[16];
            if (in.read(iv, 0, 16) == -1) {
                return null;
            }
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
            // With NoPadding each input to doFinal must be a whole number of 16-byte blocks; the
            // chunk size 4466000 is 279125 such blocks.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParams);

            // Read the data
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int blockSize=4466000;
            byte[] block=new byte[blockSize];
            while (in.read(block)!=-1)
            {
                // doFinal returns the cipher to its initialized state, so every chunk is decrypted
                // starting from the same IV read from the header.
                outputStream.write(cipher.doFinal(block));
            }


            Log.d("a","File read "+outputStream.size());

            // Return the crop from start to original size
            return Arrays.copyOfRange(outputStream.toByteArray(), 0, originalSize);
        } catch (Exception e) {
            // Any failure, such as a missing asset or a cipher error, yields null, the same as a
            // header cut short.
            Log.e("a",e.toString());
            return null;
        }
    }




}
