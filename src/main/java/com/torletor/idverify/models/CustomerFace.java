/*
 * Collects face captures and liveness measurements, uploads the face through Volley and stores the
 * scores the backend returns. uploadFaces builds a request from this object and the shared
 * identity-document and chip holders. Volley then calls onFaceResponse or onUploadError, which
 * store the scores and move the shared VSession to a completed or error state. When the session
 * enables hash checks, the response fields are re-hashed locally with SHA-256 and compared with
 * the server's hash, and generateFaceKey derives its key from image bytes rather than from the
 * time and a random number. init should run first so that context and session are set.
 */
package com.torletor.idverify.models;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import com.torletor.idverify.networkutils.RequestManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerFace {
    public String id;
    public byte[] face;
    public byte[] eyeFace;
    /**
     * Distances default to 1.00 and confidences to 0 after initialize; onFaceResponse overwrites
     * them with the backend's values.
     */
    public double idDistance;
    public int  idConfidence;
    public double chipDistance;
    public int chipConfidence;
    public double eyeDistance;
    public int eyeConfidence;
    /**
     * Reset to 0.00 by initialize, but set to 1 when a response omits selfie_antispoofing.
     */
    public double selfieAntispoofing;
    public float smilingStdDev;
    public float smilingMean;
    public Context context;
    /**
     * Set true only in onFaceResponse, when the received hash matches the computed one; a
     * mismatch, a missing hash, a 400 upload error and initialize all set it false.
     */
    public boolean hashSuccess;
    public VSession session;
    /**
     * Declared as a raw set; the setter and getter type it as HashSet<Integer>.
     */
    public HashSet trackedFaceIDs;
    /**
     * Boxed so that null can mean no value yet; initialize sets these liveness values and the
     * three angles back to null.
     */
    public Double  leftEyeCloseConfidence;
    public Double  rightEyeCloseConfidence;
    public Double  leftEyeOpenConfidence;
    public Double  rightEyeOpenConfidence;
    public Double  smilingConfidence;
    public Double faceUpAngle = null;
    public Double faceLeftAngle = null;
    public Double faceRightAngle = null;
    /**
     * Starts false and is not reset by initialize.
     */
    public Boolean faceCapture = false;
    public File capturedVideoRecord;
    public byte[] smilingFaceCapture = null;
    public byte[] eyeCloseFaceCapture = null;
    public byte[] eyeOpenIntervalFaceCapture = null;
    public byte[] eyeCloseIntervalFaceCapture = null;
    public byte[] faceUpFaceCapture = null;
    public byte[] faceLeftFaceCapture = null;
    public byte[] faceRightFaceCapture = null;
    

    public static final CustomerFace instance = new CustomerFace();

    //empty constructor
    public CustomerFace(){
        //do nothing
    }
    /**
     * Stores the application context only on the first call, but reassigns session from
     * VSession.getInstance on every call.
     */
    public void init(Context context) {
        if(this.context ==null) {
            this.context = context.getApplicationContext();
        }
        session = VSession.getInstance();
    }

    /**
     * Restores the score defaults and clears id, the face images, liveness values, angles and
     * per-gesture captures; faceCapture, capturedVideoRecord, the smiling mean and deviation,
     * trackedFaceIDs, context and session are left as they were.
     */
    public void initialize(){
        //reset config variables to their defaults
        setId(null);
        setFace(null);
        setEyeFace(null);
        setIdDistance(1.00);
        setIdConfidence(0);
        setChipDistance(1.00);
        setChipConfidence(0);
        setEyeConfidence(0);
        setEyeDistance(1.00);
        selfieAntispoofing = 0.00;
        hashSuccess = false;
        setSmilingConfidence(null);
        setLeftEyeCloseConfidence(null);
        setRightEyeCloseConfidence(null);
        setLeftEyeOpenConfidence(null);
        setRightEyeOpenConfidence(null);
        setFaceUpAngle(null);
        setFaceLeftAngle(null);
        setFaceRightAngle(null);
        setSmilingFaceCapture(null);
        setEyeCloseFaceCapture(null);
        setEyeOpenIntervalFaceCapture(null);
        setEyeCloseIntervalFaceCapture(null);
        setFaceUpFaceCapture(null);
        setFaceLeftFaceCapture(null);
        setFaceRightFaceCapture(null);
    }

    public void uploadFaces(){

        CustomerIdentityDoc idDoc = CustomerIdentityDoc.getInstance();
        CustomerChip chip = CustomerChip.getInstance();
        // Falls back to the shared session when init has not run, because the URL below is read
        // from it.
        if(session==null){
            session = VSession.getInstance();
        }
        // The domain is concatenated as is, so it must already end with a separator for faces/ to
        // form its own path segment.
        String url = session.getBackendDomain() + "faces/";
        Log.d("CustomerFace", url);
        // The request receives this object and both document holders, and routes the result to
        // onFaceResponse or onUploadError through method references; queuing it relies on context
        // having been set by init.
        ImageUploadRequest postRequest = new ImageUploadRequest(this, url,
                this::onFaceResponse,
                this::onUploadError,
                idDoc,
                chip
        );
        // Volley retry settings: a 20000 ms initial timeout, at most 3 retries after the first
        // attempt and a backoff multiplier of 1.0, so up to four attempts are made before
        // onUploadError runs.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                3,
                1.0f));

        // Adding request to request queue
        RequestManager.getInstance(context).getRequestQueue().add(postRequest);
    }

    /**
     * Parses the upload response. id, distance, confidence, chip_distance and chip_confidence are
     * required, so if any one is missing an exception is thrown before any field is stored, and
     * the session gets the faceNotFound error state.
     */
    public final void onFaceResponse(NetworkResponse networkResponse){
        // Decodes the body with the platform default charset.
        String jsonString = new String(networkResponse.data);

        try {
            JSONObject jsonObj = new JSONObject(jsonString);

            int id = jsonObj.getInt("id");
            double distance = jsonObj.getDouble("distance");
            int confidence = jsonObj.getInt("confidence");
            double chipDistance = jsonObj.getDouble("chip_distance");
            int chipConfidence = jsonObj.getInt("chip_confidence");
            // Optional keys fall back to fixed values: eye_distance to 1, eye_confidence to 0 and
            // selfie_antispoofing to 1.
            double eyeDistance = jsonObj.has("eye_distance")?jsonObj.getDouble("eye_distance"):1;
            int eyeConfidence = jsonObj.has("eye_confidence")?jsonObj.getInt("eye_confidence"):0;
            double selfieAntispoofing = jsonObj.has("selfie_antispoofing")?jsonObj.getDouble("selfie_antispoofing"):1;

            //Store values
            setId(Integer.toString(id));
            setIdDistance(distance);
            setIdConfidence(confidence);
            setChipDistance(chipDistance);
            setChipConfidence(chipConfidence);
            this.selfieAntispoofing = selfieAntispoofing;
            setEyeDistance(eyeDistance);
            setEyeConfidence(eyeConfidence);

            // With hash checking on, a missing or unequal hash sets hashSuccess false and the
            // faceNotFound error state; with it off, hashSuccess is not touched.
            if(session.isHashCheck()){
                String hash = "NA";
                try{
                    hash = jsonObj.getString("hash");
                }catch (JSONException e){
                    // A missing hash leaves hash at NA, so control then also reaches the
                    // hash-missing branch below.
                    hashSuccess = false;
                }
                if (!hash.equals("NA")) {
                    // The body joins the values with no separators, and the doubles are formatted
                    // to four decimals with Locale.ENGLISH so the decimal mark is a dot on every
                    // device. For id 12, distance 0.35, confidence 87, chip 0.4 and 80, eye 1 and
                    // 0 and antispoofing 1, the body is 120.3500870.4000801.000001.0000.
                    String body = String.valueOf(id) + String.format(Locale.ENGLISH, "%.4f", distance) + confidence + String.format(Locale.ENGLISH, "%.4f", chipDistance) +
                            chipConfidence + String.format(Locale.ENGLISH, "%.4f", eyeDistance) + eyeConfidence + String.format(Locale.ENGLISH, "%.4f", selfieAntispoofing);

                    String createdHash = computeSelfieHash(body);
                    if (hash.equals(createdHash)) {
                        hashSuccess = true;
                    } else {
                        Log.d("CustomerFace", "hash created not equal to incoming " + createdHash);
                        hashSuccess = false;
                        session.setErrorState(IDVerifyFailureCode.faceNotFound);
                    }
                } else {
                    Log.d("CustomerFace", "hash missing in response");
                    hashSuccess = false;
                    session.setErrorState(IDVerifyFailureCode.faceNotFound);
                }
            }

            // Reached after the hash branch whatever its outcome, so FACE_STORE_COMPLETED is set
            // even right after that branch set an error state.
            session.setState(IDVerifyState.FACE_STORE_COMPLETED);
        } catch (final JSONException e) {
            e.printStackTrace();
            session.setErrorState(IDVerifyFailureCode.faceNotFound);
        }
    }

    /**
     * Builds a log message and sets error states; the message itself is only logged. Without a
     * network response the exact class decides the text, so subclasses of TimeoutError or
     * NoConnectionError fall through to Unknown error.
     */
    public final void onUploadError(VolleyError error){
        String message = "Unknown error";
        if (error.networkResponse == null) {
            if (error.getClass().equals(TimeoutError.class)) {
                message = "Request timeout";

            } else if (error.getClass().equals(NoConnectionError.class)) {
                message = "Failed to connect server";
            }
        } else {
            // The error body must be JSON with status_code and detail; if either is missing or the
            // body is not JSON, the exception is printed and no status-specific error state is
            // set.
            String result = new String(error.networkResponse.data);
            try {
                JSONObject response = new JSONObject(result);
                Integer status = response.getInt("status_code");
                String responseMessage = response.getString("detail");

                Log.e("CustomerFace", "Status code : " + status);
                // 404, 401 and 500 map to FaceConnectionError, and 400 maps to faceNotFound with
                // hashSuccess cleared; any other code keeps the Unknown error message.
                if (status == 404) {
                    message = "Resource not found";
                    session.setErrorState(IDVerifyFailureCode.FaceConnectionError);
                } else if (status == 401) {
                    message = responseMessage + " Please login again";
                    session.setErrorState(IDVerifyFailureCode.FaceConnectionError);
                } else if (status == 400) {
                    hashSuccess = false;
                    message = responseMessage + " Check your inputs";
                    session.setErrorState(IDVerifyFailureCode.faceNotFound);
                } else if (status == 500) {
                    message = responseMessage + " Something is getting wrong";
                    session.setErrorState(IDVerifyFailureCode.FaceConnectionError);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.i("CustomerFace", "Error: " + message);
        error.printStackTrace();
        // Runs on every path, so FaceConnectionError is always the last error state set, including
        // after a 400 has set faceNotFound.
        session.setErrorState(IDVerifyFailureCode.FaceConnectionError);
    }

    /**
     * Builds the key for a compressed face image. Without hash checking, the key is a random
     * number from 0 to 999, an underscore and the current local time as yyyyMMdd_HHmmss. With hash
     * checking, it is the lowercase hex SHA-256 of bytes 1000 to 1023 followed by bytes 0 to 1023
     * of the image, and it is empty if SHA-256 is unavailable. session must already be set.
     */
    public final String generateFaceKey(byte[] compressedFace) {
        StringBuilder faceKey = new StringBuilder();
        if(!session.isHashCheck()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            Date currentTime = Calendar.getInstance().getTime();
            faceKey.append(Integer.toString(new Random().nextInt(1000))).append("_").append(sdf.format(currentTime));
        } else {
            //Use digest to control image data
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                // copyOfRange throws ArrayIndexOutOfBoundsException when the image is shorter than
                // 1000 bytes, and pads with zero bytes when it is shorter than 1024, so only
                // images of at least 1024 bytes are hashed from image bytes alone.
                md.update(Arrays.copyOfRange(compressedFace, 1000, 1024));
                md.update(Arrays.copyOfRange(compressedFace, 0, 1024));
                byte[] digestBytes = md.digest();
                StringBuilder hexString = new StringBuilder();
                for (byte b: digestBytes) {
                    // %02x keeps leading zeros, so each byte gives two characters and the 32-byte
                    // digest gives 64.
                    hexString.append(String.format("%02x", b));
                }
                Log.d("CustomerFace", "digest Bytes " + hexString);
                faceKey.append(hexString);
            } catch (NoSuchAlgorithmException e) {
                Log.d("CustomerFace", "SHA256 digestion failed");
            }
        }
        return faceKey.toString();
    }

    /**
     * Returns the lowercase hex SHA-256 of a fixed prefix followed by the body, or an empty string
     * if SHA-256 is unavailable; onFaceResponse compares the result with the server's hash.
     */
    public static String computeSelfieHash(String body){
        StringBuilder faceKey = new StringBuilder();
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    md.update(("selfie_antispoofing_sv").getBytes(StandardCharsets.UTF_8));
                    // Cuts everything from the first ,"hash":" to the end of that line and puts a
                    // closing brace in its place; the digit string that onFaceResponse passes
                    // contains no quotes, so for that caller the body is unchanged.
                    body = body.replaceAll(",\"hash\":\".*", "}");
                    md.update(body.getBytes(StandardCharsets.UTF_8));
                    byte[] digestBytes = md.digest();
                    StringBuilder hexString = new StringBuilder();
                    for (byte b: digestBytes) {
                        hexString.append(String.format("%02x", b));
                    }
                    faceKey.append(hexString);
                } catch (NoSuchAlgorithmException e) {
                    Log.d("CustomerFace", "SHA256 digestion failed");
                }
        return faceKey.toString();
    }

    /**
     * Stores the caller's set itself, so later changes the caller makes show through
     * getTrackedFaceIDs.
     */
    public void setTrackedFaceIDs(HashSet<Integer> trackedFaceIDs) {
        this.trackedFaceIDs = trackedFaceIDs;
    }

    public static CustomerFace getInstance(){
        return instance;
    }

    public File getCapturedVideoRecord() {
        return capturedVideoRecord;
    }

    public int getChipConfidence() {
        return chipConfidence;
    }

    public double getChipDistance() {
        return chipDistance;
    }

    public byte[] getEyeCloseFaceCapture() {
        return eyeCloseFaceCapture;
    }

    public byte[] getEyeCloseIntervalFaceCapture() {
        return eyeCloseIntervalFaceCapture;
    }

    public int getEyeConfidence() {
        return eyeConfidence;
    }

    public double getEyeDistance() {
        return eyeDistance;
    }

    public byte[] getEyeFace() {
        return eyeFace;
    }

    public byte[] getEyeOpenIntervalFaceCapture() {
        return eyeOpenIntervalFaceCapture;
    }

    public byte[] getFace() {
        return face;
    }

    public Boolean getFaceCapture() {
        return faceCapture;
    }

    public Double getFaceLeftAngle() {
        return faceLeftAngle;
    }

    public byte[] getFaceLeftFaceCapture() {
        return faceLeftFaceCapture;
    }

    public Double getFaceRightAngle() {
        return faceRightAngle;
    }

    public byte[] getFaceRightFaceCapture() {
        return faceRightFaceCapture;
    }

    public Double getFaceUpAngle() {
        return faceUpAngle;
    }

    public byte[] getFaceUpFaceCapture() {
        return faceUpFaceCapture;
    }

    public String getId() {
        return id;
    }

    public int getIdConfidence() {
        return idConfidence;
    }

    public double getIdDistance() {
        return idDistance;
    }

    public Double getLeftEyeCloseConfidence() {
        return leftEyeCloseConfidence;
    }

    public Double getLeftEyeOpenConfidence() {
        return leftEyeOpenConfidence;
    }

    public Double getRightEyeCloseConfidence() {
        return rightEyeCloseConfidence;
    }

    public Double getRightEyeOpenConfidence() {
        return rightEyeOpenConfidence;
    }

    public double getSelfieAntispoofing() {
        return selfieAntispoofing;
    }

    public Double getSmilingConfidence() {
        return smilingConfidence;
    }

    public byte[] getSmilingFaceCapture() {
        return smilingFaceCapture;
    }

    public float getSmilingMean() {
        return smilingMean;
    }

    public float getSmilingStdDev() {
        return smilingStdDev;
    }

    public HashSet<Integer> getTrackedFaceIDs() {
        return trackedFaceIDs;
    }

    public boolean isHashSuccess() {
        return hashSuccess;
    }

    public void setCapturedVideoRecord(File capturedVideoRecord) {
        this.capturedVideoRecord = capturedVideoRecord;
    }

    public void setChipConfidence(int chipConfidence) {
        this.chipConfidence = chipConfidence;
    }

    public void setChipDistance(double chipDistance) {
        this.chipDistance = chipDistance;
    }

    public void setEyeCloseFaceCapture(byte[] eyeCloseFaceCapture) {
        this.eyeCloseFaceCapture = eyeCloseFaceCapture;
    }

    public void setEyeCloseIntervalFaceCapture(byte[] eyeCloseIntervalFaceCapture) {
        this.eyeCloseIntervalFaceCapture = eyeCloseIntervalFaceCapture;
    }

    public void setEyeConfidence(int eyeConfidence) {
        this.eyeConfidence = eyeConfidence;
    }

    public void setEyeDistance(double eyeDistance) {
        this.eyeDistance = eyeDistance;
    }

    public void setEyeFace(byte[] eyeFace) {
        this.eyeFace = eyeFace;
    }

    public void setEyeOpenIntervalFaceCapture(byte[] eyeOpenIntervalFaceCapture) {
        this.eyeOpenIntervalFaceCapture = eyeOpenIntervalFaceCapture;
    }

    public void setFace(byte[] face) {
        this.face = face;
    }

    public void setFaceCapture(Boolean faceCapture) {
        this.faceCapture = faceCapture;
    }

    public void setFaceLeftAngle(Double faceLeftAngle) {
        this.faceLeftAngle = faceLeftAngle;
    }

    public void setFaceLeftFaceCapture(byte[] faceLeftFaceCapture) {
        this.faceLeftFaceCapture = faceLeftFaceCapture;
    }

    public void setFaceRightAngle(Double faceRightAngle) {
        this.faceRightAngle = faceRightAngle;
    }

    public void setFaceRightFaceCapture(byte[] faceRightFaceCapture) {
        this.faceRightFaceCapture = faceRightFaceCapture;
    }

    public void setFaceUpAngle(Double faceUpAngle) {
        this.faceUpAngle = faceUpAngle;
    }

    public void setFaceUpFaceCapture(byte[] faceUpFaceCapture) {
        this.faceUpFaceCapture = faceUpFaceCapture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdConfidence(int idConfidence) {
        this.idConfidence = idConfidence;
    }

    public void setIdDistance(double idDistance) {
        this.idDistance = idDistance;
    }

    public void setLeftEyeCloseConfidence(Double leftEyeCloseConfidence) {
        this.leftEyeCloseConfidence = leftEyeCloseConfidence;
    }

    public void setLeftEyeOpenConfidence(Double leftEyeOpenConfidence) {
        this.leftEyeOpenConfidence = leftEyeOpenConfidence;
    }

    public void setRightEyeCloseConfidence(Double rightEyeCloseConfidence) {
        this.rightEyeCloseConfidence = rightEyeCloseConfidence;
    }

    public void setRightEyeOpenConfidence(Double rightEyeOpenConfidence) {
        this.rightEyeOpenConfidence = rightEyeOpenConfidence;
    }

    public void setSmilingConfidence(Double smilingConfidence) {
        this.smilingConfidence = smilingConfidence;
    }

    public void setSmilingFaceCapture(byte[] smilingFaceCapture) {
        this.smilingFaceCapture = smilingFaceCapture;
    }

    public void setSmilingMean(float smilingMean) {
        this.smilingMean = smilingMean;
    }

    public void setSmilingStdDev(float smilingStdDev) {
        this.smilingStdDev = smilingStdDev;
    }

    // The face detector hands over its float probabilities and angles (and 0 when none is kept).
    public void setFaceLeftAngle(double faceLeftAngle) { setFaceLeftAngle(Double.valueOf(faceLeftAngle)); }
    /**
     * A float or double argument widens to double and selects these overloads, which box it and
     * call the Double setters; a Double or null argument selects the Double setters directly.
     */
    public void setFaceRightAngle(double faceRightAngle) { setFaceRightAngle(Double.valueOf(faceRightAngle)); }
    public void setFaceUpAngle(double faceUpAngle) { setFaceUpAngle(Double.valueOf(faceUpAngle)); }
    public void setLeftEyeOpenConfidence(double confidence) { setLeftEyeOpenConfidence(Double.valueOf(confidence)); }
    public void setRightEyeOpenConfidence(double confidence) { setRightEyeOpenConfidence(Double.valueOf(confidence)); }
    public void setSmilingConfidence(double confidence) { setSmilingConfidence(Double.valueOf(confidence)); }
}
