package com.valrevia.evvotra.helpers;

import com.valrevia.evvotra.models.enums.LightLevel;

/**
 * Progress of LuminosityAnalyzer: started, the measured light after the given seconds, or why it failed.
 */
public interface LuminosityAnalyzerListener {
    void onStart();

    void onResult(int time, int lumaValue, LightLevel lightLevel);

    void onFailure(String message);
}
