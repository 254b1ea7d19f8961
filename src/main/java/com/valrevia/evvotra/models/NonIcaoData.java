package com.valrevia.evvotra.models;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * This is a data model object representing a user entered in NonIcao Flow
 * We hold information about
 * 1. Document photos
 * 2. NonIcao Category
 */
public class NonIcaoData {

    private static NonIcaoData instance;

    /**
     * Holds the photo bitmaps themselves, not file paths. The getter returns this live list, so
     * changes made through it show here.
     */
    ArrayList<Bitmap> documentPaths = new ArrayList<>();
    private String nonIcaoCategory;

    public static NonIcaoData getInstance() {
        if (instance == null) {
            instance = new NonIcaoData();
        }
        return instance;
    }

    /**
     * Later getInstance calls return the passed object; passing null makes the next call build a
     * fresh empty one.
     */
    public synchronized void updateInstance(NonIcaoData instance) {
        NonIcaoData.instance = instance;
        this.notifyAll();
    }

    public ArrayList<Bitmap> getDocuments() {
        return documentPaths;
    }

    public String getNonIcaoCategory() {
        return this.nonIcaoCategory;
    }

    //SETTERS

    public void setDocuments(ArrayList<Bitmap> documentPaths) {
        // Stores the caller's list itself, not a copy.
        this.documentPaths = documentPaths;
    }

    public void setNonIcaoCategory(String nonIcaoCategory) {
        this.nonIcaoCategory = nonIcaoCategory;
    }

}
