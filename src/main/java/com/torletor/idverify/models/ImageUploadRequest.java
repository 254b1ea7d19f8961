/*
 * Builds a multipart upload of the captured face images, each as a JPEG file part under its own
 * form key. The selfie is always included, and the eye-check, ID-document and chip faces are added
 * only when present. The request carries a bearer token from LoginManager.
 */
package com.torletor.idverify.models;

import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.torletor.idverify.networkutils.FilePart;
import com.torletor.idverify.networkutils.MultipartRequest;
import com.torletor.idverify.utils.LoginManager;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public final class ImageUploadRequest extends MultipartRequest {

    public final CustomerFace customerFace;
    public final CustomerIdentityDoc identityDoc;
    public final CustomerChip customerChip;

    @Override
    public final HashMap buildParts() {
        HashMap params = new HashMap();

        // The selfie part is added with no null check, so customerFace.face must be set. Every
        // file name embeds a key generated from that image's own bytes, as in
        // selfie_<key>_face.jpg.
        String faceKey = customerFace.generateFaceKey(customerFace.face);
        params.put("selfie_face", new FilePart(customerFace.face, "selfie_"+faceKey + "_face.jpg"));

        // An optional part whose image is null is left out of the map entirely, so the server
        // receives fewer parts rather than empty ones.
        if(customerFace.eyeFace != null) {
            String eyeFaceKey = customerFace.generateFaceKey(customerFace.eyeFace);
            params.put("eye_face", new FilePart(customerFace.eyeFace,"eye_"+eyeFaceKey + "_face.jpg"));
        }

        byte[] idFace = identityDoc.getFace();
        if(idFace != null) {
            String idFaceKey = customerFace.generateFaceKey(idFace);
            params.put("id_face", new FilePart(idFace,"id_"+idFaceKey + "_face.jpg"));
        }

        if(customerChip.getFace() != null) {
            // The chip face is a Bitmap, so it is first encoded to JPEG at quality 100. Its key is
            // generated from those encoded bytes, just as the other parts are keyed from theirs.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            customerChip.getFace().compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byte_arr = stream.toByteArray();
            String chipFaceKey = customerFace.generateFaceKey(byte_arr);
            params.put("chip_face", new FilePart(byte_arr,"chip_"+chipFaceKey + "_face.jpg"));
        }

        return params;
    }

    public ImageUploadRequest(CustomerFace customerFace, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener, CustomerIdentityDoc identityDoc, CustomerChip customerChip) {
        super(url, listener, errorListener);
        this.customerFace = customerFace;
        this.identityDoc = identityDoc;
        this.customerChip = customerChip;
    }

    @Override
    public final Map getHeaders() {
        // Only the Authorization header is sent, and the token is read when headers are requested.
        Map<String, String> params = new HashMap<>();
        // synchronize with LoginManager before reading the shared token
        synchronized(LoginManager.class) {
        }
        params.put("Authorization", "Bearer " + LoginManager.instance.accessToken);
        return params;
    }
}
