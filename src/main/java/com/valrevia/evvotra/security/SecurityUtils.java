/*
 * Hashes strings and bytes with the JDK MessageDigest (SHA-256 or SHA-512) and turns the digests
 * into uppercase hex through bin2hex, so getSha256 yields 64 characters and getSha512 yields 128.
 * It also holds one static secret string that setMSPrivateKey writes and getApiSecret reads.
 * minify and reduceData are standalone transformations of JSON text and byte arrays.
 */
package com.valrevia.evvotra.security;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class SecurityUtils {

    /**
     * Static, so every caller shares one value, and each setMSPrivateKey call replaces it.
     */
    private static String apiSecretDev = "";

    /**
     * Each int is narrowed to its low 8 bits, so 255 gives "FF" and 300 (0x12C) gives "2C";
     * encoding in slices of at most 1024 bytes gives the same text as a single pass.
     */
    public static String bytesToHex(int[] digestBytes) {
        int blockSize = 1024;
        int size = digestBytes.length;
        byte[] bytes = new byte[size];
        for (int i = 0; i < digestBytes.length; i++) {
            bytes[i] = (byte) digestBytes[i];
        }
        StringBuilder finalHex = new StringBuilder();
        for(int i=0; i<size; i+=blockSize) {
            finalHex.append(bytesToHexChunk(Arrays.copyOfRange(bytes, i, Math.min(size, i+blockSize))));
        }
        return finalHex.toString();
    }

    private static String bytesToHexChunk(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking undoes sign extension, so byte -1 becomes 255 and maps to "FF" instead of a
            // negative array index.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    static byte[] getHash(String message) {

        // initialize
        MessageDigest digest = null;

        try {
            // get hash instance
            digest = MessageDigest.getInstance("SHA-256");
            // reset
            digest.reset();
            // return
            return digest.digest(message.getBytes());
        }catch(Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
    static byte [] getHashByte512(String message) {

        // initialize
        MessageDigest digest = null;

        try {
            // get hash instance
            digest = MessageDigest.getInstance("SHA-512");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // reset
        digest.reset();
        // return
        return digest.digest(message.getBytes());
    }
    public static String getSha256(String message){
        return bin2hex(getHash(message));
    }
    public static String minify(String str){
        try{
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
            // Re-serialising the parsed tree drops whitespace and turns single quotes into double
            // quotes, e.g. "{ 'a' : 1 }" becomes {"a":1}.
            return objectMapper.readValue(str, JsonNode.class).toString();
        }catch(IOException e){
            e.printStackTrace();
        }
        // Reached when parsing throws, so text that is not valid JSON comes back unchanged.
        return str;
    }
    /**
     * Keeps every 16th byte starting at index 0; 40 bytes give 2 bytes (indices 0 and 16), and
     * input shorter than 16 gives an empty array.
     */
    public static byte[] reduceData(byte[] data) {
        int newSize = (int)Math.floor(data.length/16);
        byte[] reducedData = new byte[newSize];
        int indx = 0;
        for(int i=0; i<reducedData.length; i++) {
            reducedData[i] = data[indx];
            indx+=16;
        }
        return reducedData;
    }

    public static String getSha256(byte[] datam){
        return bin2hex(getHash(datam));
    }

    static byte[] getHash(byte[] data) {
        // initialize
        MessageDigest digest = null;
        try {
            // get hash instance
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // reset
        digest.reset();
        // return
        return digest.digest(data);
    }
    public static String bin2hex(byte[] data) {
        // BigInteger(1, data) reads the bytes as unsigned and the width 2*length zero-pads the
        // result, so {0x00, 0x0A} formats with "%04X" to "000A".
        return String.format("%0" + (data.length*2) + "X", new BigInteger(1, data));
    }
    public static String getApiSecret() {
        return apiSecretDev;
    }

    public static String getSha512(String s) {
        return bin2hex(getHashByte512(s));
    }

    public static void setMSPrivateKey(String privKey) {
        apiSecretDev = privKey;
    }
}
