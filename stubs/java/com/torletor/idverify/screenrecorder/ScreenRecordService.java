package com.torletor.idverify.screenrecorder;

// Stand-in for the engine's screen recording service (not served). EvvoTraApi only stops it;
// it records nothing.

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ScreenRecordService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
