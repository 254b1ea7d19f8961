package com.valrevia.evvotra.models.enums;

/**
 * Outcome of closing a call session, passed to EvvoTraCallback.callSessionCloseResult.
 */
public enum CloseSessionStatus {
    SUCCESS,
    FAILURE
}
