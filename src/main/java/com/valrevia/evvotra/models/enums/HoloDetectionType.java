package com.valrevia.evvotra.models.enums;

/**
 * Hologram check asked of the ID card detector; mapped by name to the engine's own type.
 */
public enum HoloDetectionType {
    HOLO_ANY_DETECT
}
