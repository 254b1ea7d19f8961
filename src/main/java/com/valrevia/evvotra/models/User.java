/*
 * Holds the session's user data on top of the base identity-verification User. The data covers
 * contact details, identity number and type, tax number, category, a handicapped flag, and
 * call-related values such as the call type and a business UUID. getInstance returns one shared
 * object created on first use. updateInstance swaps that shared object for another and wakes
 * threads waiting on the object it was called on. The overridden init and name/id setters only
 * delegate to the base class.
 */
package com.valrevia.evvotra.models;

import android.content.Context;

import java.util.UUID;

/**
 * This is a data model object representing a user in contex of business
 * we can hold information about
 * 1. personal data e.g (identityNumber , phone , email..etc)
 * 2. handicapped
 * 3. kyb call data (callBusinessUID, kybCallTypeCode..etc)
 * 4. screenRecordingPart
 * 5. taxNumber
 * 6. category
 */

public class User extends com.torletor.idverify.models.User{

    /**
     * Static field of this subclass, set by getInstance on first use and replaced by
     * updateInstance.
     */
    private static User instance;
    /**
     * Of these strings, only screenRecordingPart is initialised, to an empty string; the rest stay
     * null until set.
     */
    private String phone, email, businessReference, identityNo, identityType, kybCallTypeCode, screenRecordingPart = "", category;
    /**
     * Defaults to an empty string, so getTaxNumber returns "" rather than null before setTaxNumber
     * is called.
     */
    private String taxNumber = "";
    private boolean handicapped;
    private UUID callBusinesUId;
    /**
     * Defaults to the text None, so getCallType returns null only if null is set.
     */
    private String callType = "None";

    public static User getInstance() {

        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    /**
     * The method must be synchronized because notifyAll has to be called while holding this
     * object's monitor, or it throws IllegalMonitorStateException. Threads waiting on this object
     * wake only after the static reference already points at the new object.
     */
    public synchronized void updateInstance (User instance) {
        User.instance = instance;
        this.notifyAll();
    }

    //GETTER

    public String getBusinessReference() {
        return businessReference;
    }

    public UUID getCallBusinesUId() {
        return callBusinesUId;
    }

    public String getCallType() {
        return callType;
    }

    public String getCategory() {
        return category;
    }

    public String getEmail() {
        return email;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getKybCallTypeCode() {
        return kybCallTypeCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getScreenRecordingPart() {
        return screenRecordingPart;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    /**
     * Adds nothing to the base behaviour and passes the context straight to the base class, like
     * the setter overrides below.
     */
    @Override
    public void init(Context context) {
        super.init(context);
    }

    public boolean isHandicapped() {
        return handicapped;
    }

    //SETTER

    public void setBusinessReference(String businessReference) {
        this.businessReference = businessReference;
    }

    public void setCallBusinesUId(UUID callBusinesUId) {
        this.callBusinesUId = callBusinesUId;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void setFirstName(String firstname) {
        super.setFirstName(firstname);
    }

    public void setHandicapped(boolean handicapped) {
        this.handicapped = handicapped;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setKybCallTypeCode(String kybCallTypeCode) {
        this.kybCallTypeCode = kybCallTypeCode;
    }

    @Override
    public void setLastName(String lastname) {
        super.setLastName(lastname);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setScreenRecordingPart(String screenRecordingPart) {
        this.screenRecordingPart = screenRecordingPart;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    @Override
    public void setUserid(String userid) {
        super.setUserid(userid);
    }


}
