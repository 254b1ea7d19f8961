package com.torletor.idverify.utils;

// Stand-in for the engine's foreground service that keeps a session alive (not served).
// EvvoTraApi only stops it.

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class IDVService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
