package com.torletor.idverify.models;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Process-wide holder of what was read from the identity document: its type, the MRZ fields and
 * the page and face images captured by the ID detector (kept as JPEG bytes).
 */
public class CustomerIdentityDoc {

    public static final CustomerIdentityDoc instance = new CustomerIdentityDoc();

    public String idDocumentType;
    public String documentNo;
    public String name;
    public String surname;
    public String birthday;
    public String expiryDate;
    public byte[] face;
    public byte[] frontPage;
    public byte[] backPage;

    public static CustomerIdentityDoc getInstance() {
        return instance;
    }

    /**
     * Stores the image as JPEG under its kind: "face", "frontpage" or "backpage". A null image
     * clears that kind.
     */
    public void updateImage(Bitmap image, String kind) {
        byte[] bytes = null;
        if (image != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            bytes = stream.toByteArray();
        }
        switch (kind) {
            case "face":
                face = bytes;
                break;
            case "frontpage":
                frontPage = bytes;
                break;
            case "backpage":
                backPage = bytes;
                break;
        }
    }

    public byte[] getFace() {
        return face;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getDocumentNo() {
        return documentNo;
    }
}
