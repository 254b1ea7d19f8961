/*
 * Receives status updates for the install started by AIModuleManager.installModules and logs
 * download progress. On a terminal state it reports through AIModuleManager's static handler,
 * restarting the install on failure, and then unregisters itself.
 */
package com.torletor.idverify.models;

import android.util.Log;

import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallListener implements InstallStatusListener {

    @Override
    public final void onInstallStatusUpdated(ModuleInstallStatusUpdate update) {
        ModuleInstallStatusUpdate.ProgressInfo progressInfo = update.getProgressInfo();
        if (progressInfo != null) {
            // Progress is a fraction, not a percent: 5000000 of 20000000 bytes logs 0.25. A total
            // of zero gives NaN or Infinity from float division.
            float progress = (float) progressInfo.getBytesDownloaded() / (float)progressInfo.getTotalBytesToDownload();
            Log.d("IDVerifyAPI", "Module Progress " + progress);
        }
        // 3 = canceled, 5 = failed, 4 = completed; other states keep the listener registered
        switch(update.getInstallState()) {
            case 3:
                Log.d("IDVerifyAPI", "Module state canceled");
                break;
            case 5:
                Log.d("IDVerifyAPI", "Module state failed");
                // The retry uses the static fields rather than the first call's arguments. It
                // registers a fresh listener, which is why this one is unregistered below.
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

        AIModuleManager.moduleClient.unregisterListener(this);
    }
}
