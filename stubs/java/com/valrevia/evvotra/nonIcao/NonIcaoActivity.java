package com.valrevia.evvotra.nonIcao;

// Stand-in for the SDK's screen for documents without a chip (com.valrevia.evvotra.nonIcao,
// missing from the sources): EvvoTraApi.startNonIcaoFlow only opens it. It shows an empty screen
// and closes on back.

import android.app.Activity;

public class NonIcaoActivity extends Activity {
}
