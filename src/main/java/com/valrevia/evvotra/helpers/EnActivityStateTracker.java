/*
 * Tracks whether the whole application is visible by counting started activities, and reacts when
 * it moves between foreground and background. After init registers the single instance with the
 * Application, onActivityStarted and onActivityStopped move a shared static counter. The first
 * start marks the API as foreground and posts a log event, and the drop to zero marks it as
 * background and posts one too. If the app goes to the background during a face step outside a
 * video call, the self-service flow is exited and a static flag is set, so the next return to the
 * foreground destroys the API instance. Destroying any activity also closes the call state
 * receiver if it is still enabled.
 */
package com.valrevia.evvotra.helpers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrevia.evvotra.EvvoTraApi;
import com.valrevia.evvotra.service.ServiceCall;
import com.torletor.idverify.models.VSession;

public class EnActivityStateTracker implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "EnActivityTracker";

    /**
     * Set when the app goes to the background while a face step is running; it is read and cleared
     * on the next transition back to the foreground.
     */
    private static boolean isAppKilledFromFace;

    /**
     * Guards init so the callbacks are registered only once while this flag stays set, even if
     * init is called repeatedly.
     */
    private static boolean isInitialized;

    private static EnActivityStateTracker activityTracker;

    /**
     * Number of activities between started and stopped: 1 means the app has just become visible,
     * and 0 means no activity is visible.
     */
    private static int activityCount;

    public static void init(Application application) {
        if (!isInitialized) {
            activityTracker = new EnActivityStateTracker();
            application.registerActivityLifecycleCallbacks(activityTracker);

            isInitialized = true;
        }
    }

    private EnActivityStateTracker() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activityCount++;
        // Only the step from 0 to 1 counts as entering the foreground. When switching activities,
        // the new one starts before the old one stops, so the count stays above zero.
        if (activityCount == 1) {
            EvvoTraApi.getInstance().setOnlyApplicationState(ApplicationState.FOREGROUND);
            Log.d("AppState", "Foreground");
            ServiceCall.getInstance().postCallLog("MOVE_TO_FOREGROUND", "");
            if(isAppKilledFromFace) {
                Log.d("AppState", "KillFromFace");
                EvvoTraApi.getInstance().destroy();
                isAppKilledFromFace = false;
            }

        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        EvvoTraApi api = EvvoTraApi.getInstance();
        activityCount--;
        // Clamps the counter so a stop without a matching start cannot drive it negative. For
        // example, a count of 0 falls to -1 and is reset to 0, so the next start still reaches 1
        // and fires the foreground branch.
        if (activityCount < 0) {
            activityCount = 0;
        }
        if (activityCount == 0) {
            api.setApplicationState(ApplicationState.BACKGROUND);
            Log.d("AppState", "Background");
            ServiceCall.getInstance().postCallLog("MOVE_TO_BACKGROUND", "");
            // Boolean.TRUE.equals treats a null isVideoCall as false, so a null result takes the
            // face-step branch.
            if (!Boolean.TRUE.equals(VSession.getInstance().isVideoCall())) {
                if(Boolean.TRUE.equals(api.isFaceStarted)) {
                    Log.d("AppState", "ExitSelfService");
                    api.exitSelfService();
                    api.isFaceStarted = false;
                    isAppKilledFromFace = true;
                }
            } else {
                // If the app is in the background, the nfc is restarted.
                if (api.isNfcStarted && api.nfcReadFragment != null)
                    api.startNFC(api.nfcReadFragment);
            }

        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Log.i(TAG, "onActivityDestroyed: " + activity);
        EvvoTraApi api = EvvoTraApi.getInstance();
        // close call state receiver when activity is destroyed if it is still enabled
        if (api.isCallStateReceiverEnable()) {
            api.closeCallStateReceiver();
        }
    }
}
