/*
 * Holds the three BAC values (date of birth, expiry date and document serial number) in one shared
 * object, filled from the CustomerIdentityDoc singleton. Callers check the identity document with
 * checkIDVerifyBACValid, copy its values in with setDataFromIdDocIfAllExist, test completeness
 * with checkIfDataStoredBefore, and clear the values with reinitialize.
 */
package com.valrevia.evvotra.models;

import com.torletor.idverify.models.CustomerIdentityDoc;

/**
 * BAC represented by
 * Birthday, Serial Number and Expiry Date
 */

public class NfcBACData {
    /**
     * Created on first use by getInstance. The class still has the default public constructor, so
     * other instances can exist.
     */
    private static NfcBACData _INSTANCE = null;

    private String dateOfBirth = null;
    private String expiryDate = null;
    private String serialNo = null;

    public static NfcBACData getInstance() {

        if(_INSTANCE == null) {
            _INSTANCE = new NfcBACData();
        }

        return _INSTANCE;
    }

    /**
     * Reads the CustomerIdentityDoc singleton, not this object's fields. It is true only when the
     * birthday, expiry date and document number there are all non-null.
     */
    public boolean checkIDVerifyBACValid(){

        CustomerIdentityDoc idData = CustomerIdentityDoc.getInstance();
        return idData.getBirthday() != null && idData.getExpiryDate() != null && idData.getDocumentNo() != null;

    }

    public void reinitialize() {

        dateOfBirth = null;
        serialNo = null;
        expiryDate = null;

    }

    /**
     * Copies all three values or none. If any source value is null, nothing is written and earlier
     * values stay. The writes go to the getInstance() object, which need not be this one.
     */
    public void setDataFromIdDocIfAllExist() {

        CustomerIdentityDoc idData = CustomerIdentityDoc.getInstance();

        if (checkIDVerifyBACValid()) {
            getInstance().setDateOfBirth(idData.getBirthday());
            getInstance().setExpiryDate(idData.getExpiryDate());
            getInstance().setSerialNo(idData.getDocumentNo());
        }
    }

    /**
     * True only when all three fields here are non-null, for example after a successful
     * setDataFromIdDocIfAllExist and before reinitialize.
     */
    public boolean checkIfDataStoredBefore() {

        return (dateOfBirth != null
                && expiryDate != null
                && serialNo != null);
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
