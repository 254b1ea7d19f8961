package com.valrevia.evvotra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the host's NFC read screen. The engine reports the chip read's progress through these
 * calls, possibly off the main thread: tag detected, read started, four data levels, or an error.
 */
public abstract class EvvotraNFCBaseFragment extends Fragment {

    public abstract View nfcFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void nfcTagDetected(int size);

    public abstract void nfcReadStarted(int size);

    public abstract void nfcFirstLevel(int size);

    public abstract void nfcSecondLevel(int size);

    public abstract void nfcThirdLevel(int size);

    public abstract void nfcFourthLevel(int size);

    public abstract void nfcReadError(int size, String reason);
}
