/*
 * Turns phone call state broadcasts into call log events: ringing, off-hook and idle each post a
 * distinct event through ServiceCall. A missing or unknown state is only written to the log.
 */
package com.valrevia.evvotra.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.valrevia.evvotra.service.ServiceCall;

public class EnCallStateReceiver extends BroadcastReceiver {

    private static final String TAG = EnCallStateReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // EXTRA_STATE carries the state as a string, so it is matched with equals against the
            // TelephonyManager constants.
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (state != null) {
                Log.i(TAG, "onReceive: TelephonyManager.EXTRA_STATE : " + state);
                if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                    ServiceCall.getInstance().postCallLog("A_INCOMING_CALL_RINGING", "");
                } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                    ServiceCall.getInstance().postCallLog("A_INCOMING_CALL_CONNECTED", "");
                } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {

                    ServiceCall.getInstance().postCallLog("A_INCOMING_CALL_ENDED", "");
                } else {
                    Log.i(TAG, "onReceive: Unrecognized state");
                }
            } else {
                Log.w(TAG, "onReceive: State is null");
            }
        } catch (Exception e) {
            // An exception from reading the intent or posting the log is caught here, so it does
            // not escape onReceive.
            Log.e(TAG, "onReceive: Exception occurred", e);
        }
    }
}
