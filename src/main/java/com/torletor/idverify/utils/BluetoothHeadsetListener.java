/*
 * Routes a Speech object's audio through a Bluetooth headset's SCO link when the headset profile
 * proxy connects with a device attached, and undoes that when the proxy disconnects. Both
 * callbacks act only for the HEADSET profile and write the audioManager and bluetoothConnected
 * state of the Speech passed to the constructor.
 */
package com.torletor.idverify.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public final class BluetoothHeadsetListener implements BluetoothProfile.ServiceListener {
    @SuppressLint("MissingPermission")
    @Override
    public final void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
        Log.d(speech.tag, "Bluetooth service connected");
        if (profile == BluetoothProfile.HEADSET) {
            BluetoothHeadset headset = (BluetoothHeadset) bluetoothProfile;
            // Both conditions must hold to stop here, so on API 30 and below the permission result
            // is ignored and the code goes on; BLUETOOTH_CONNECT exists only from API 31.
            if (speech.context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                    && Build.VERSION.SDK_INT > 30) {
                Log.d(speech.tag, "Permissions not granted");
            } else if (headset.getConnectedDevices().size() > 0) {
                speech.audioManager.setBluetoothScoOn(true);
                speech.audioManager.startBluetoothSco();
                speech.audioManager.setSpeakerphoneOn(false);
                speech.bluetoothConnected = true;
                Log.d(speech.tag, "Service - Bluetooth device is connected");
            }
        }
    }

    @Override
    public final void onServiceDisconnected(int profile) {
        if (profile == BluetoothProfile.HEADSET) {
            // Speakerphone is not switched back on here; only the SCO link and the flag are reset.
            speech.audioManager.setBluetoothScoOn(false);
            speech.audioManager.stopBluetoothSco();
            speech.bluetoothConnected = false;
            Log.d(speech.tag, "Service - Bluetooth device is disconnected");
        }
    }

    public BluetoothHeadsetListener(Speech speech) {
        this.speech = speech;

    }

    public final Speech speech;
}
