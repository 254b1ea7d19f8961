package com.torletor.idverify.models;

/**
 * Hologram check asked of the ID card detector, kept on CustomerCard.
 */
public enum HoloDetectionType {
    HOLO_ANY_DETECT
}
