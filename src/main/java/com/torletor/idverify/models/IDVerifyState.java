package com.torletor.idverify.models;

/**
 * Steps of a verification session, set on VSession and passed to the callbacks.
 */
public enum IDVerifyState {
    SELF_SERVICE_READY,
    VIDEO_CALL_READY,
    CARD_FRONT_DETECT,
    CARD_BACK_DETECT,
    TEXT_WAITSPEAK,
    IDDOC_COMPLETED,
    IDDOC_VERIFIED,
    ID_RETRY,
    FACE_DETECTED,
    SMILE_DETECTED,
    EYE_OPEN_INTERVAL,
    EYE_CLOSE_INTERVAL,
    EYE_CLOSE,
    RIGHTEYE_CLOSE,
    LEFTEYE_CLOSE,
    FACE_LEFT,
    FACE_RIGHT,
    FACE_UP,
    FACE_WAITSPEAK,
    FACE_WAITSTATE,
    FACE_COMPLETED,
    FACE_STORE_COMPLETED,
    FAILURE
}
