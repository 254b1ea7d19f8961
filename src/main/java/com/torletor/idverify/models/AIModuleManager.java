/*
 * Makes sure the optional OCR and face-detection modules are present before use, reporting the
 * outcome as a string through a CompletionHandler. checkModules asks the module client about both
 * modules and hands off to installModules when they are missing. A started install reports back
 * through ModuleInstallListener, which reads the static fields here. moduleClient,
 * callbackHandler, ocrModule and faceModule must therefore be assigned before any call.
 */
package com.torletor.idverify.models;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.text.TextRecognizer;

public final class AIModuleManager {

    /**
     * The constructor never sets this, so it has to be assigned before checkModules or
     * installModules runs.
     */
    public static ModuleInstallClient moduleClient;

    public static CompletionHandler callbackHandler;
    public static TextRecognizer ocrModule;
    public static FaceDetector faceModule;

    public AIModuleManager(Context context) {
    }

    public final void checkModules(CompletionHandler handler, OptionalModuleApi ocr, OptionalModuleApi face) {
        moduleClient.areModulesAvailable(ocr, face).addOnSuccessListener((ModuleAvailabilityResponse response) -> {
            if (response.areModulesAvailable()) {
                handler.callBack("AIModulesAvailable");
            } else {
                Log.d("IDVerifyAPI", "Module Text - Face Module not found");
                installModules(handler, ocr, face);
            }
        }).addOnFailureListener(error -> {
            Log.d("IDVerifyAPI", "Module Error in availability");
            // retry the availability check after a delay
            new Handler(Looper.getMainLooper()).postDelayed(() -> checkModules(handler, ocr, face), 3000L);
        });
    }

    public static void installModules(CompletionHandler handler, OptionalModuleApi ocr, OptionalModuleApi face) {
        ModuleInstallRequest request = ModuleInstallRequest.newBuilder()
                .addApi(ocr)
                .addApi(face)
                .setListener(new ModuleInstallListener()).build();
        // Success only means the request was accepted. Unless the modules were already installed,
        // the final result comes from ModuleInstallListener, not from here.
        moduleClient.installModules(request).addOnSuccessListener((ModuleInstallResponse response) -> {
            if (response.areModulesAlreadyInstalled()) {
                handler.callBack("AIModulesAvailable");
            } else {
                Log.d("IDVerifyAPI", "Module Install started");
            }
        }).addOnFailureListener(error -> {
            Log.d("IDVerifyAPI", "Error install request");
            handler.callBack("AIModuleFailure");
        });
    }
}
