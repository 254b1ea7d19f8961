package com.torletor.idverify.activitylog;

/**
 * Codes of the steps written to the session's activity log.
 */
public enum TxnCode {
    START_SELF_SERVICE,
    START_VIDEO_CALL,
    HANGUP_LOCAL,
    START_ID_TYPE_CHECK,
    START_ID_FAKE_CHECK,
    START_MRZ,
    START_NFC_VERIFICATION,
    START_FACE_DETECT,
    START_SMILE,
    START_EYE_DETECT,
    REQUESTED_TEXT_VERIFICATION_RETRY,
    REQUESTED_NFC_VERIFICATION_RETRY,
    REQUESTED_FACE_VERIFICATION_RETRY
}
