/*
 * Starts a timed luminosity analysis through IDVerifyAPI and reports the outcome to an optional
 * listener. The listener must be set before startLuminosityAnalyzer for onStart to reach it. The
 * asynchronous result string is logged, then parsed as a level name and a number separated by a
 * colon and delivered through onResult. A malformed result goes to onFailure instead.
 */
package com.valrevia.evvotra.helpers;

import android.util.Log;

import com.valrevia.evvotra.models.enums.LightLevel;
import com.valrevia.evvotra.service.ServiceCall;
import com.torletor.idverify.models.IDVerifyAPI;

public class LuminosityAnalyzer {
    private LuminosityAnalyzerListener listener;

    public LuminosityAnalyzer() {

    }


    public void startLuminosityAnalyzer(final int time) {
        Log.d("LuminosityAnalyzer", "startLuminosityAnalyzer: " + time + " sn");
        if (listener != null) {
            listener.onStart();
        }


        IDVerifyAPI.getInstance().startLuminosityAnalyzer(time, result -> {
            ServiceCall.getInstance().postCallLog("A_LUMINOSITY_ANALYZER", "Time:" + time + " seconds" + " LightLevel:" + result);

            try {
                // A result of the form NAME:123 splits into two parts: the first must match a
                // LightLevel constant and the second must parse as an int. Otherwise valueOf or
                // parseInt throws and the catch reports onFailure, and extra colons also fail the
                // length check.
                String[] lumaLevelString = result.split(":");
                if (lumaLevelString.length == 2) {
                    if (listener != null) {
                        listener.onResult(time, Integer.parseInt(lumaLevelString[1]), LightLevel.valueOf(lumaLevelString[0]));
                    }
                } else {
                    throw new IllegalArgumentException("Invalid lumaLevel format");
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onFailure(e.getMessage());
                }
            }
        });
    }

    public void setLuminosityAnalyzerListener(LuminosityAnalyzerListener listener) {
        this.listener = listener;
    }
}
