package com.valrevia.evvotra.models.enums;

/**
 * Which flow EvvoTraApi started: the video call or the self-service steps.
 */
public enum FlowStarterStep {
    SELF_SERVICE_FLOW,
    VIDEO_FLOW
}
