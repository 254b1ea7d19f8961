/*
 * Holds the values read for one identity document: text fields, a face bitmap, nullable Boolean
 * outcomes for chip, passive and active authentication and data validation, plus challenge,
 * response, public key, session ID and NFC error strings. Callers reach one shared instance
 * through getInstance and fill or read it through plain getters and setters that do no checking or
 * conversion. init stores the application context once. initialize sets the document fields, the
 * four outcome flags and the NFC error to null, but leaves nameOfHolder, surnameOfHolder,
 * placeOfBirth, fullDateOfBirth, vsessionID, publicKey, challenge, response, nfcToastMessages and
 * context unchanged.
 */
package com.torletor.idverify.models;

import android.content.Context;
import android.graphics.Bitmap;

public class CustomerChip {
    public String id;
    public String identityType;
    public String identityNo;
    public String documentNo;
    public String nameOfHolder;
    public String surnameOfHolder;
    public String surname;
    public String name;
    public String gender;
    public String birthday = null;
    public String nationality;
    public String expiryDate;
    public Bitmap face;
    public String placeOfBirth;
    public String fullDateOfBirth;

    /**
     * These flags are objects, not primitives: null means no outcome has been stored, which is
     * what they hold on creation and after initialize.
     */
    public Boolean chipAuthSucceeded;
    public Boolean passiveAuthSucceeded;
    public Boolean activeAuthSucceeded;
    public Boolean dataValidated;
    public String vsessionID;
    public String publicKey;
    public String challenge;
    public String response;
    public String nfcError;
    /**
     * Starts as false rather than null, and initialize does not touch it.
     */
    public Boolean nfcToastMessages = false;
    /**
     * Holds the application context, which lives as long as the process, rather than the context
     * that was passed to init.
     */
    public Context context;
    /**
     * Created eagerly when the class loads, so getInstance returns this same object on every call.
     */
    public static final CustomerChip instance = new CustomerChip();

    //empty constructor
    public CustomerChip(){}

    /**
     * Only the first call, made while context is still null, has any effect; later calls keep the
     * first application context, so passing a different context afterwards changes nothing. The
     * argument is dereferenced only on that first call.
     */
    public void init(Context context) {
        if(this.context ==null) {
            this.context = context.getApplicationContext();
        }
    }

    /**
     * Goes through the setters, so each field listed here ends up null; fields not listed, such as
     * challenge and response, carry over to the next use of the shared instance.
     */
    public void initialize(){
        //set config variables to null
        setId(null);
        setIdentityType(null);
        setIdentityNo(null);
        setDocumentNo(null);
        setName(null);
        setSurname(null);
        setGender(null);
        setBirthday(null);
        setNationality(null);
        setExpiryDate(null);
        setFace(null);
        setDataValidated(null);
        setPassiveAuthSucceeded(null);
        setActiveAuthSucceeded(null);
        setChipAuthSucceeded(null);
        setNfcError(null);
    }

    public static CustomerChip getInstance(){
        return instance;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getChallenge() {
        return challenge;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Bitmap getFace() {
        return face;
    }

    public String getFullDateOfBirth() {
        return fullDateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getName() {
        return name;
    }

    public String getNameOfHolder() {
        return nameOfHolder;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNfcError() {
        return nfcError;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getResponse() {
        return response;
    }

    public String getSurname() {
        return surname;
    }

    public String getSurnameOfHolder() {
        return surnameOfHolder;
    }

    public String getVsessionID() {
        return vsessionID;
    }

    /**
     * Returns the boxed flag, which may be null; using it directly in a condition unboxes it and
     * throws NullPointerException when no outcome is stored.
     */
    public Boolean isActiveAuthSucceeded() {
        return activeAuthSucceeded;
    }

    public Boolean isChipAuthSucceeded() {
        return chipAuthSucceeded;
    }

    public Boolean isDataValidated() {
        return dataValidated;
    }

    public Boolean isNfcToastMessages() {
        return nfcToastMessages;
    }

    public Boolean isPassiveAuthSucceeded() {
        return passiveAuthSucceeded;
    }

    public void setActiveAuthSucceeded(Boolean activeAuthSucceeded) {
        this.activeAuthSucceeded = activeAuthSucceeded;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setChipAuthSucceeded(Boolean chipAuthSucceeded) {
        this.chipAuthSucceeded = chipAuthSucceeded;
    }

    public void setDataValidated(Boolean dataValidated) {
        this.dataValidated = dataValidated;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFace(Bitmap face) {
        this.face = face;
    }

    public void setFullDateOfBirth(String fullDateOfBirth) {
        this.fullDateOfBirth = fullDateOfBirth;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameOfHolder(String nameOfHolder) {
        this.nameOfHolder = nameOfHolder;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNfcError(String nfcError) {
        this.nfcError = nfcError;
    }

    public void setNfcToastMessages(Boolean nfcToastMessages) {
        this.nfcToastMessages = nfcToastMessages;
    }

    public void setPassiveAuthSucceeded(Boolean passiveAuthSucceeded) {
        this.passiveAuthSucceeded = passiveAuthSucceeded;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setSurnameOfHolder(String surnameOfHolder) {
        this.surnameOfHolder = surnameOfHolder;
    }

    public void setVsessionID(String vsessionID) {
        this.vsessionID = vsessionID;
    }
}
