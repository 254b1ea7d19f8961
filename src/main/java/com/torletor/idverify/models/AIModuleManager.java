package com.torletor.idverify.models;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/**
 * All state is static and shared, and moduleClient must be assigned before checkModules or
 * installModules runs. The constructor ignores its Context.
 */
public final class AIModuleManager {

    public static n6.c moduleClient;

    public static CompletionHandler callbackHandler;
    public static oa.c ocrModule;
    public static ma.d_2 faceModule;

    public AIModuleManager(Context context) {
    }

    public final void checkModules(CompletionHandler handler, f6.g_2 ocr, f6.g_2 face) {
        moduleClient.a(ocr, face).g((ModuleAvailabilityResponse response) -> {
            if (response.Y()) {
                handler.callBack("AIModulesAvailable");
            } else {
                Log.d("IDVerifyAPI", "Module Text - Face Module not found");
                installModules(handler, ocr, face);
            }
        }).e(error -> {
            // No retry limit: each failure schedules another check on the main thread after 3000
            // ms.
            Log.d("IDVerifyAPI", "Module Error in availability");
            // retry the availability check after a delay
            new Handler(Looper.getMainLooper()).postDelayed(() -> checkModules(handler, face, ocr), 3000L);
        });
    }

    public static void installModules(CompletionHandler handler, f6.g_2 ocr, f6.g_2 face) {
        n6.d_2 request = n6.d_2.d()
                .a(ocr)
                .a(face)
                .c(new ModuleInstallListener()).b();
        // When response.Y() is false, completion arrives through ModuleInstallListener instead of
        // this callback.
        moduleClient.c(request).g((ModuleInstallResponse response) -> {
            if (response.Y()) {
                handler.callBack("AIModulesAvailable");
            } else {
                Log.d("IDVerifyAPI", "Module Install started");
            }
        }).e(error -> {
            // Only failure of the request itself reports "AIModuleFailure".
            Log.d("IDVerifyAPI", "Error install request");
            handler.callBack("AIModuleFailure");
        });
    }
}
