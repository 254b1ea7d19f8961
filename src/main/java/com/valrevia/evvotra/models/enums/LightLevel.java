package com.valrevia.evvotra.models.enums;

/**
 * Light level named by the luminosity analyzer's result ("LEVEL:value").
 */
public enum LightLevel {
    DARK,
    NORMAL,
    BRIGHT
}
