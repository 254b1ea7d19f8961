package com.torletor.idverify.utils;

// Stand-in for the identification SDK's Speech helper (spoken prompts through the device's audio
// and Bluetooth headset, not served). startSpeak plays the prompt's raw sound when a context is
// set and answers its length in ms, or -1 when nothing was played.

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

public class Speech {
    private static Speech instance;

    public final String tag = "Speech";
    public Context context;
    public AudioManager audioManager;
    public boolean bluetoothConnected;

    public static synchronized Speech getInstance() {
        if (instance == null) {
            instance = new Speech();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int startSpeak(int rawId, int offTextId) {
        if (context == null) {
            return -1;
        }
        try {
            MediaPlayer player = MediaPlayer.create(context, rawId);
            if (player == null) {
                return -1;
            }
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
            return player.getDuration();
        } catch (RuntimeException e) {
            Log.d(tag, "speak failed: " + context.getString(offTextId));
            return -1;
        }
    }
}
