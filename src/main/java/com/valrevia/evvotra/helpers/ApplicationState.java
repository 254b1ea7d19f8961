package com.valrevia.evvotra.helpers;

/**
 * Whether the app's activities are in the foreground or the background, as the tracker sees it.
 */
public enum ApplicationState {
    FOREGROUND("Foreground"),
    BACKGROUND("Background");

    private final String value;

    ApplicationState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
