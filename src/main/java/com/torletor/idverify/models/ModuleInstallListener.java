package com.torletor.idverify.models;

import android.util.Log;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallListener implements n6.a_2 {

    @Override
    public final void onInstallStatusUpdated(ModuleInstallStatusUpdate update) {
        ModuleInstallStatusUpdate.a_2 progressInfo = update.x0();
        if (progressInfo != null) {
            // Ratio of a() to b(): 25 and 100 give 0.25. Float division by zero yields NaN or
            // Infinity rather than throwing.
            float progress = (float) progressInfo.a() / (float)progressInfo.b();
            Log.d("IDVerifyAPI", "Module Progress " + progress);
        }
        // 3 = canceled, 5 = failed, 4 = completed; other states keep the listener registered
        switch(update.u0()) {
            case 3:
                Log.d("IDVerifyAPI", "Module state canceled");
                break;
            case 5:
                Log.d("IDVerifyAPI", "Module state failed");
                // Retries with the static callbackHandler, ocrModule and faceModule, so they must
                // be set before any install starts.
                AIModuleManager.installModules(AIModuleManager.callbackHandler,
                        AIModuleManager.ocrModule,
                        AIModuleManager.faceModule);
                break;
            case 4:
                Log.d("IDVerifyAPI", "Module state completed");
                AIModuleManager.callbackHandler.callBack("AIModulesAvailable");
                break;
            default:
                return;
        }

        // Reached only from the canceled, failed and completed cases.
        AIModuleManager.moduleClient.d(this);
    }
}
