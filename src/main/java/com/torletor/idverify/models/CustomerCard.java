/*
 * Holds detection results for a card as string-keyed maps of confidence values, per-key counts,
 * rectangles and bitmaps, alongside front and back scaled counters, a detection threshold and a
 * holo detection mode. One shared instance is reachable through getInstance, though the public
 * constructor still allows others to be made. initialize gives every map a fresh empty instance
 * and zeroes both counters, while the threshold and holo mode keep whatever was last set.
 */
package com.torletor.idverify.models;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.HashMap;

public class CustomerCard {
    public HashMap<String, Float> confidenceList = new HashMap<>();
    public HashMap<String, Float> curConfidenceList = new HashMap<>();
    public HashMap<String, Float> minConfidenceList = new HashMap<>();
    public HashMap<String, Float> avgConfidenceList = new HashMap<>();
    public HashMap<String, Integer> detectNumberList = new HashMap<>();
    public HashMap<String,RectF> detectionList = new HashMap<>();
    public HashMap<String, Bitmap> bitmapList = new HashMap<>();
    public int frontScaled = 0, backScaled = 0;
    public static final CustomerCard instance = new CustomerCard();
    /**
     * Defaults to 0.9 and is not reset by initialize.
     */
    public float detectionThreshold = 0.9f;
    public HoloDetectionType holoDetectionType = HoloDetectionType.HOLO_ANY_DETECT;

    //empty constructor
    public CustomerCard(){}

    /**
     * Replaces the maps rather than clearing them, so any caller still holding a reference to an
     * old map keeps seeing its entries.
     */
    public void initialize(){
        confidenceList = new HashMap<String, Float>();
        bitmapList = new HashMap<String,Bitmap>();
        minConfidenceList = new HashMap<>();
        avgConfidenceList = new HashMap<>();
        detectNumberList = new HashMap<>();
        detectionList = new HashMap<>();
        curConfidenceList = new HashMap<>();
        frontScaled = 0;
        backScaled = 0;
    }

    public static CustomerCard getInstance(){
        return instance;
    }

    public float getDetectionThreshold() {
        return detectionThreshold;
    }

    public HoloDetectionType getHoloDetectionType() {
        return holoDetectionType;
    }

    public void setDetectionThreshold(float detectionThreshold) {
        this.detectionThreshold = detectionThreshold;
    }

    public void setHoloDetectionType(HoloDetectionType holoDetectionType) {
        this.holoDetectionType = holoDetectionType;
    }
}
