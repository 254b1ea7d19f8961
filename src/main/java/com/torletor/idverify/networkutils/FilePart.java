package com.torletor.idverify.networkutils;

/**
 * One file of a multipart body: its bytes and the file name sent with them.
 */
public final class FilePart {

    public final byte[] data;
    public final String fileName;

    public FilePart(byte[] data, String fileName) {
        this.data = data;
        this.fileName = fileName;
    }
}
