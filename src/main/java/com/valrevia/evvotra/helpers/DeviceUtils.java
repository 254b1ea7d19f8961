package com.valrevia.evvotra.helpers;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * What the device offers for the session: NFC hardware and whether it is switched on.
 */
public class DeviceUtils {

    public static boolean deviceHasNFC(Context context) {
        return context != null && NfcAdapter.getDefaultAdapter(context) != null;
    }

    public static boolean isNFCEnable(Context context) {
        NfcAdapter adapter = context == null ? null : NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
