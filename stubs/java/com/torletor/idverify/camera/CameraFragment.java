package com.torletor.idverify.camera;

// Stand-in for the engine's camera screen (com.torletor.idverify.camera.CameraFragment of the
// vendor's library, not served): a plain black view where the preview would be, and the torch
// switch EvvoTraApi.setFlashlightState calls.

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class CameraFragment extends Fragment {

    public boolean torchOn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout preview = new FrameLayout(inflater.getContext());
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    public void activateTorch() {
        torchOn = true;
    }

    public void deactivateTorch() {
        torchOn = false;
    }
}
