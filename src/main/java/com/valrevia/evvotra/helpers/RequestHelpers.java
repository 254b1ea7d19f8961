/*
 * Holds client-side key material and helpers for request security: key generation, a hybrid
 * RSA-and-AES envelope for data exchanged with the server, and request signing. State lives in
 * static fields shared by all callers, which fixes an order of calls. generateTempPublicKey must
 * run before decryptServerPublicKey, which stores the server key that encryptContent needs.
 * generateClientPublicKey must run before signMessage returns a non-empty signature. Both envelope
 * directions lay out an RSA-encrypted AES key, then a 16-byte IV, then AES-CBC ciphertext, all
 * Base64-encoded; getMessageSignature hashes a payload with a nonce and the API secret.
 */
package com.valrevia.evvotra.helpers;

import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import com.valrevia.evvotra.security.SecurityUtils;

import io.swagger.client.JSON;
import io.swagger.client.model.MessageSignature;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public class RequestHelpers {

    private static RequestHelpers instance;
    /**
     * PKCS#8 encoding of the temporary private key, written by generateTempPublicKey and read by
     * decryptServerPublicKey.
     */
    private static byte[] tempPrivateKey;
    /**
     * Private half of the client key pair from generateClientPublicKey; while it is null,
     * signMessage returns an empty string instead of signing.
     */
    private static PrivateKey clientPrivateKey;
    /**
     * Server public key bytes, set by decryptServerPublicKey and parsed as X.509 by
     * encryptContent.
     */
    private static byte[] decryptedServerKey;

    public static OffsetDateTime dateToOffset(Date date) {
        // Reading the fields from a UTC calendar gives the wall-clock time in UTC, which matches
        // the ZoneOffset.UTC passed below.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        // Calendar months start at 0, hence the +1, and milliseconds times 1,000,000 gives
        // nanoseconds. For example, 12:30:05.250 UTC on 3 March becomes month 3 and nano
        // 250000000.
        return OffsetDateTime.of(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND),
                calendar.get(Calendar.MILLISECOND) * 1_000_000,
                ZoneOffset.UTC);
    }

    public static String decryptServerPublicKey(String encryptedServerPublicKey) {
        try {
            // Convert the temp private key bytes to a PrivateKey object
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // Reads the static PKCS#8 bytes; the local declared on the next line shadows that
            // field name for the rest of the method.
            PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(tempPrivateKey);
            PrivateKey tempPrivateKey = keyFactory.generatePrivate(privateKeySpec);

            // Decode the Base64 encoded encrypted server public key
            byte[] encryptedBytes = Base64.decode(encryptedServerPublicKey, Base64.DEFAULT);

            // Decrypt the AES key with the private key
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.DECRYPT_MODE, tempPrivateKey);
            // The first 256 bytes are the RSA block, the size produced by a 2048-bit key such as
            // the one from generateTempPublicKey.
            byte[] encryptedKey = Arrays.copyOfRange(encryptedBytes, 0, 256);
            byte[] decryptedKeyBytes = cipher.doFinal(encryptedKey);

            // Extract IV and encrypted content
            byte[] iv = Arrays.copyOfRange(encryptedBytes, encryptedKey.length, encryptedKey.length + 16);
            // Bytes 0–255 hold the key and 256–271 the IV, and the rest is ciphertext. For
            // example, a 592-byte input leaves 320 bytes of content, which must be a multiple of
            // 16 for CBC with PKCS5 padding.
            byte[] encryptedContent = Arrays.copyOfRange(encryptedBytes, encryptedKey.length + iv.length, encryptedBytes.length);

            // Decrypt the content with the AES key
            SecretKeySpec secretKeySpec = new SecretKeySpec(decryptedKeyBytes, "AES");
            Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            aesCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
            // Kept in the static field as well as returned, so encryptContent can use it later
            // without the caller passing it back.
            decryptedServerKey = aesCipher.doFinal(encryptedContent);

            // Convert the decrypted content to Base64 string
            return Base64.encodeToString(decryptedServerKey, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException |
                 InvalidKeyException | InvalidAlgorithmParameterException | InvalidKeySpecException e) {
            // Checked crypto failures, such as a wrong key or corrupted data raising
            // BadPaddingException, reach the caller as unchecked RuntimeExceptions.
            throw new RuntimeException(e);
        }
    }

    public static String encryptContent(byte[] content){
        try {
            // Build the server public key from the decrypted key bytes
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // Requires decryptServerPublicKey to have run first, and the decrypted bytes must be
            // an X.509-encoded RSA public key.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decryptedServerKey);
            PublicKey serverPublicKey = keyFactory.generatePublic(keySpec);

            // Generate a random AES key
            KeyGenerator keyGen = KeyGenerator.getInstance("AES");
            keyGen.init(128); // Use 128-bit AES
            SecretKey aesKey = keyGen.generateKey();

            // Encrypt the content with AES
            Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // No IV is given, so the cipher generates a random one, which is read back below with
            // getIV.
            aesCipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] encryptedContent = aesCipher.doFinal(content);

            // Encrypt the AES key with the public key
            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            rsaCipher.init(Cipher.WRAP_MODE, serverPublicKey);
            // With a 2048-bit server key the wrapped key is 256 bytes, the same block size
            // decryptServerPublicKey reads for incoming data.
            byte[] encryptedKey = rsaCipher.wrap(aesKey);

            // Get the IV
            byte[] iv = aesCipher.getIV();

            // Concatenate encrypted key, IV, and encrypted content
            byte[] encryptedMessage = new byte[encryptedKey.length + iv.length + encryptedContent.length];
            // For example, 20 bytes of content pad to 32, giving 256 + 16 + 32 = 304 bytes before
            // Base64.
            System.arraycopy(encryptedKey, 0, encryptedMessage, 0, encryptedKey.length);
            System.arraycopy(iv, 0, encryptedMessage, encryptedKey.length, iv.length);
            System.arraycopy(encryptedContent, 0, encryptedMessage, encryptedKey.length + iv.length, encryptedContent.length);

            // Convert to Base64 string
            return Base64.encodeToString(encryptedMessage, Base64.DEFAULT);
        }catch (Exception ex){
            // Any failure is logged and the method falls through to return null, so callers must
            // handle a null result.
            Log.i("ServiceCall","ex: "+ex.getMessage());
        }
        return null;
    }

    public static byte[] generateClientPublicKey() {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            // Returns the X.509-encoded public bytes and keeps only the private key object, for
            // signing.
            keyPairGenerator.initialize(2048);
            KeyPair keyPair = keyPairGenerator.generateKeyPair();

            // Save the public key as bytes
            byte[] publicKeyBytes = keyPair.getPublic().getEncoded();
            clientPrivateKey = keyPair.getPrivate();
            return publicKeyBytes;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static String generateTempPublicKey() {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            keyPairGenerator.initialize(2048);
            KeyPair keyPair = keyPairGenerator.generateKeyPair();

            // Save the public key as a Base64 encoded string
            byte[] publicKeyBytes = keyPair.getPublic().getEncoded();
            // Calling this again replaces the stored key, so data encrypted for an earlier
            // temporary public key can no longer be decrypted.
            tempPrivateKey = keyPair.getPrivate().getEncoded();

            return Base64.encodeToString(publicKeyBytes, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static RequestHelpers getInstance() {
        if (instance == null) {
            instance = new RequestHelpers();
        }
        return instance;
    }

    public static String signMessage(String hash, String nonce ){
        try {
            // Without a client key pair the result is an empty string rather than an exception.
            if(clientPrivateKey==null)
                return "";

            byte[] nonceBytes = nonce.getBytes(StandardCharsets.UTF_8);
            byte[] messageBytes = hash.getBytes(StandardCharsets.UTF_8);
            byte[] combinedBytes = new byte[messageBytes.length + nonceBytes.length];

            // Mesajın ve nonce'un birleştirilmesi
            System.arraycopy(messageBytes, 0, combinedBytes, 0, messageBytes.length);
            // The signed bytes are the UTF-8 hash text followed directly by the nonce with no
            // separator; for example, hash AB and nonce CD sign the four bytes of ABCD.
            System.arraycopy(nonceBytes, 0, combinedBytes, messageBytes.length, nonceBytes.length);

            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(clientPrivateKey);
            signature.update(combinedBytes);

            // Base64.DEFAULT inserts line breaks every 76 characters and adds a trailing newline,
            // so a 256-byte signature becomes multi-line text.
            return Base64.encodeToString(signature.sign(), Base64.DEFAULT);
        } catch (SignatureException | InvalidKeyException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public <T> String getMessageSignature(T arg, @Nullable String nonce) {
        // Serializes and minifies the payload, then strips every backslash, so an escaped quote
        // contributes only the quote character.
        String payload = SecurityUtils.minify(new JSON().serialize(arg));
        String unescapedPayload = payload.replace("\\", "");
        String signatureNonce = nonce == null ? getNonce(): nonce;
        int[] unsigned_payload_bytes = null;
        try {
            byte[] bytesOfMessage = unescapedPayload.getBytes("UTF-8");
            unsigned_payload_bytes = new int[bytesOfMessage.length];
            // Masking with 0xFF makes each byte unsigned in 0–255, so a UTF-8 byte of -61 becomes
            // 195 and sorts after ASCII rather than before it.
            for (int i = 0; i < bytesOfMessage.length; i++) {
                unsigned_payload_bytes[i] = bytesOfMessage[i] & 0xFF;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (unsigned_payload_bytes==null)
            return "";

        // Sorting makes the digest depend only on which bytes occur and how often, so the same
        // characters in a different order give the same hash.
        Arrays.sort(unsigned_payload_bytes);
       // The digest input is the uppercase hex of the sorted bytes, then the nonce, then the API
       // secret, with any backslashes removed.
       return SecurityUtils.getSha256(String.format("%s%s%s", SecurityUtils.bytesToHex(unsigned_payload_bytes).toUpperCase(), signatureNonce, SecurityUtils.getApiSecret()).replace("\\", ""));
    }

    public <T> MessageSignature getMessageSignatureModel(String hash) {
        // Uses a fresh uppercase UUID nonce and the current time as a UTC OffsetDateTime.
        return getMessageSignatureModel(hash, getNonce(), dateToOffset(Calendar.getInstance().getTime()));
    }

    public MessageSignature getMessageSignatureModel(String hash, String nonce, OffsetDateTime signatureTime) {
        // The model's hash field holds the RSA signature of the hash followed by the nonce, not
        // the hash itself, and is empty without a client key.
        String signedHash = signMessage(hash, nonce);
        Log.i("ServiceCall", "hash " + signedHash);
        return  new MessageSignature()
                .hash(signedHash)
                .nonce(nonce)
                .time(signatureTime);
    }


    public String getNonce() {
        // A random UUID in uppercase: 36 characters with four hyphens, different on each call.
        return UUID.randomUUID().toString().toUpperCase();
    }

}
