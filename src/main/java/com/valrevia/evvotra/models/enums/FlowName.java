package com.valrevia.evvotra.models.enums;

/**
 * Names of the steps a session went through, joined into SessionInfo's flow name.
 */
public enum FlowName {
    Call,
    EyeClose,
    EyeCloseInterval,
    Face,
    Hologram,
    IDChip,
    IDDocBack,
    IDDocFront,
    IDTypeCheck,
    RandomLiveness,
    Smile;

    public String getFlowName() {
        return name();
    }
}
