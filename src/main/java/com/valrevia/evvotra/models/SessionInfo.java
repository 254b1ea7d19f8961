/*
 * Tracks, in one shared object, which verification steps of a session have started or finished,
 * along with the connection type, battery level and an accumulated flow name. Each step flag is a
 * boxed Boolean, and all of them are false after construction. Some setters, when given true, also
 * append a FlowName text to flowName through addFlowName. As a result, flowName lists the steps in
 * the order they first began, joined by '+'. The other setters only store their value.
 * clearInfoData drops the shared reference, so the next getInstance call begins a fresh session.
 */
package com.valrevia.evvotra.models;

import com.valrevia.evvotra.models.enums.FlowName;

/**
 * This a class holds a session details.
 * Data holded here are:
 * 1. state of flow, (StartFlow, finishFlow)
 * 2. flow Name, (DisplayFlowsName)
 * 3. connection type
 * 4. device info (battery)
 */
public class SessionInfo {

    private static SessionInfo instance;
    /**
     * The flags are boxed Booleans. The constructor sets every one to FALSE, so a getter returns
     * null only if a setter was passed null.
     */
    private Boolean nfCIsOpen, idTypeCheckStart, idTypeCheckFinish, hologramStart, hologramFinish, idDocFrontStart, idDocFrontFinish, idDocBackStart, idDocBackFinish, idChipStart, idChipFinish, faceStart, faceFinish, smileStart, smileFinish, eyeCloseIntervalStart, eyeCloseIntervalFinish, eyeCloseFinish, eyeCloseStart, faceRightStart, faceRightFinish, faceLeftStart, faceLeftFinish, faceUpStart, faceUpFinish, roomSendMobile, callRequest, waitCall, startCall;
    /**
     * connectionType and battery stay null until their setters are called.
     */
    private String connectionType = null;
    private Integer battery = null;
    /**
     * Starts as an empty string rather than null, because addFlowName calls isEmpty and contains
     * on it.
     */
    private String flowName = "";

    public SessionInfo() {
        // The chained assignment gives all 29 flags the same starting value, Boolean.FALSE.
        nfCIsOpen = idTypeCheckStart = idTypeCheckFinish = hologramStart = hologramFinish = idDocFrontStart = idDocFrontFinish = idDocBackStart = idDocBackFinish = idChipStart = idChipFinish = faceStart = faceFinish = smileStart = smileFinish = eyeCloseIntervalStart = eyeCloseIntervalFinish = eyeCloseFinish = eyeCloseStart = faceRightStart = faceRightFinish = faceLeftStart = faceLeftFinish = faceUpStart = faceUpFinish = roomSendMobile = callRequest = waitCall = startCall = Boolean.FALSE;
    }

    /**
     * Creates the shared object on first use. After clearInfoData, the next call builds a new
     * object with all flags false and an empty flowName.
     */
    public static SessionInfo getInstance() {

        if (SessionInfo.instance == null) {
            SessionInfo.instance = new SessionInfo();
        }

        return SessionInfo.instance;
    }

    /**
     * Appends s unless flowName already contains it as a substring. Example: starting from an
     * empty string, 'A' gives 'A', then 'B' gives 'A+B', and a second 'A' leaves 'A+B' unchanged.
     * A name that is only part of one already present is also skipped.
     */
    protected void addFlowName(String s) {
        if (this.flowName.isEmpty() || !this.flowName.contains(s)) {
            // The ternary avoids a leading '+' when this is the first name recorded.
            flowName = ((flowName.isEmpty()) ? "" : flowName + "+") + s;
        }
    }

    //SETTERS (getter setter function of session object)

    public void setEyeCloseIntervalStart(Boolean eyeCloseIntervalStart) {
        this.eyeCloseIntervalStart = eyeCloseIntervalStart;
        // The if unboxes the argument, so passing null throws NullPointerException. Only true
        // records the flow name; false leaves flowName as it is, because names are never removed.
        if (eyeCloseIntervalStart) {
            addFlowName(FlowName.EyeCloseInterval.getFlowName());
        }
    }

    public void setEyeCloseStart(Boolean eyeCloseStart) {
        this.eyeCloseStart = eyeCloseStart;
        if (eyeCloseStart) {
            addFlowName(FlowName.EyeClose.getFlowName());
        }
    }

    /**
     * The left-start, right-finish and up-start setters all record the same RandomLiveness name.
     * Because addFlowName skips duplicates, that name appears once however many of these run.
     */
    public void setFaceLeftStart(Boolean faceLeftStart) {
        this.faceLeftStart = faceLeftStart;
        if (faceLeftStart) {
            addFlowName(FlowName.RandomLiveness.getFlowName());
        }
    }

    public void setFaceRightFinish(Boolean faceRightFinish) {
        this.faceRightFinish = faceRightFinish;
        if (faceRightFinish) {
            addFlowName(FlowName.RandomLiveness.getFlowName());
        }
    }

    public void setFaceStart(Boolean faceStart) {
        this.faceStart = faceStart;
        if (faceStart) {
            addFlowName(FlowName.Face.getFlowName());
        }
    }

    public void setFaceUpStart(Boolean faceUpStart) {
        this.faceUpStart = faceUpStart;
        if (faceUpStart) {
            addFlowName(FlowName.RandomLiveness.getFlowName());
        }
    }

    public void setHologramStart(Boolean hologramStart) {
        this.hologramStart = hologramStart;
        if (hologramStart) {
            addFlowName(FlowName.Hologram.getFlowName());
        }
    }

    public void setIdChipStart(Boolean idChipStart) {
        this.idChipStart = idChipStart;
        if (idChipStart) {
            addFlowName(FlowName.IDChip.getFlowName());
        }
    }

    public void setIdDocBackStart(Boolean idDocBackStart) {
        this.idDocBackStart = idDocBackStart;
        if (idDocBackStart) {
            addFlowName(FlowName.IDDocBack.getFlowName());
        }
    }

    public void setIdDocFrontStart(Boolean idDocFrontStart) {
        this.idDocFrontStart = idDocFrontStart;
        if (idDocFrontStart) {
            addFlowName(FlowName.IDDocFront.getFlowName());
        }
    }

    public void setIdTypeCheckStart(Boolean idTypeCheckStart) {
        this.idTypeCheckStart = idTypeCheckStart;
        if (idTypeCheckStart) {
            addFlowName(FlowName.IDTypeCheck.getFlowName());
        }
    }

    public void setSmileStart(Boolean smileStart) {
        this.smileStart = smileStart;
        if (smileStart) {
            addFlowName(FlowName.Smile.getFlowName());
        }
    }

    public void setStartCall(Boolean startCall) {
        this.startCall = startCall;
        if (startCall) {
            addFlowName(FlowName.Call.getFlowName());
        }
    }

    /**
     * Only clears the static reference. This object, and any reference a caller kept, still holds
     * the old values, while later getInstance calls return a new object.
     */
    public void clearInfoData() {

        SessionInfo.instance = null;

    }

    public Integer getBattery() {
        return battery;
    }

    public Boolean getCallRequest() {
        return callRequest;
    }

    //GETTERS

    public String getConnectionType() {
        return connectionType;
    }

    public Boolean getEyeCloseFinish() {
        return eyeCloseFinish;
    }

    public Boolean getEyeCloseIntervalFinish() {
        return eyeCloseIntervalFinish;
    }

    public Boolean getEyeCloseIntervalStart() {
        return eyeCloseIntervalStart;
    }

    public Boolean getEyeCloseStart() {
        return eyeCloseStart;
    }

    public Boolean getFaceFinish() {
        return faceFinish;
    }

    public Boolean getFaceLeftFinish() {
        return faceLeftFinish;
    }

    public Boolean getFaceLeftStart() {
        return faceLeftStart;
    }

    public Boolean getFaceRightFinish() {
        return faceRightFinish;
    }

    public Boolean getFaceRightStart() {
        return faceRightStart;
    }

    public Boolean getFaceStart() {
        return faceStart;
    }

    public Boolean getFaceUpFinish() {
        return faceUpFinish;
    }

    public Boolean getFaceUpStart() {
        return faceUpStart;
    }

    /**
     * Returns every recorded flow name joined by '+', or an empty string if none has been recorded
     * on this instance.
     */
    public String getFlowName() {
        return flowName;
    }

    public Boolean getHologramFinish() {
        return hologramFinish;
    }

    public Boolean getHologramStart() {
        return hologramStart;
    }

    public Boolean getIdChipFinish() {
        return idChipFinish;
    }

    public Boolean getIdChipStart() {
        return idChipStart;
    }

    public Boolean getIdDocBackFinish() {
        return idDocBackFinish;
    }

    public Boolean getIdDocBackStart() {
        return idDocBackStart;
    }

    public Boolean getIdDocFrontFinish() {
        return idDocFrontFinish;
    }

    public Boolean getIdDocFrontStart() {
        return idDocFrontStart;
    }

    public Boolean getIdTypeCheckFinish() {
        return idTypeCheckFinish;
    }

    public Boolean getIdTypeCheckStart() {
        return idTypeCheckStart;
    }

    public Boolean getNfCIsOpen() {
        return nfCIsOpen;
    }

    public Boolean getRoomSendMobile() {
        return roomSendMobile;
    }

    public Boolean getSmileFinish() {
        return smileFinish;
    }

    public Boolean getSmileStart() {
        return smileStart;
    }

    public Boolean getStartCall() {
        return startCall;
    }

    public Boolean getWaitCall() {
        return waitCall;
    }

    /**
     * Stores any Integer as given, including null; no range is checked.
     */
    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public void setCallRequest(Boolean callRequest) {
        this.callRequest = callRequest;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * This setter and the remaining plain setters only store the value and never touch flowName.
     */
    public void setEyeCloseFinish(Boolean eyeCloseFinish) {
        this.eyeCloseFinish = eyeCloseFinish;
    }

    public void setEyeCloseIntervalFinish(Boolean eyeCloseIntervalFinish) {
        this.eyeCloseIntervalFinish = eyeCloseIntervalFinish;
    }

    public void setFaceFinish(Boolean faceFinish) {
        this.faceFinish = faceFinish;
    }

    public void setFaceLeftFinish(Boolean faceLeftFinish) {
        this.faceLeftFinish = faceLeftFinish;
    }

    public void setFaceRightStart(Boolean faceRightStart) {
        this.faceRightStart = faceRightStart;
    }

    public void setFaceUpFinish(Boolean faceUpFinish) {
        this.faceUpFinish = faceUpFinish;
    }

    public void setHologramFinish(Boolean hologramFinish) {
        this.hologramFinish = hologramFinish;
    }

    public void setIdChipFinish(Boolean idChipFinish) {
        this.idChipFinish = idChipFinish;
    }

    public void setIdDocBackFinish(Boolean idDocBackFinish) {
        this.idDocBackFinish = idDocBackFinish;
    }

    public void setIdDocFrontFinish(Boolean idDocFrontFinish) {
        this.idDocFrontFinish = idDocFrontFinish;
    }

    public void setIdTypeCheckFinish(Boolean idTypeCheckFinish) {
        this.idTypeCheckFinish = idTypeCheckFinish;
    }

    public void setNfCIsOpen(Boolean nfCIsOpen) {
        this.nfCIsOpen = nfCIsOpen;
    }

    public void setRoomSendMobile(Boolean roomSendMobile) {
        this.roomSendMobile = roomSendMobile;
    }

    public void setSmileFinish(Boolean smileFinish) {
        this.smileFinish = smileFinish;
    }

    public void setWaitCall(Boolean waitCall) {
        this.waitCall = waitCall;
    }

}
