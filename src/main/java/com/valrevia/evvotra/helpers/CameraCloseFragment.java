/*
 * Supplies a fragment whose only behaviour is to inflate the fragment_camera_close layout as its
 * view.
 */
package com.valrevia.evvotra.helpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talbero.hizlihesap.R;

public class CameraCloseFragment extends Fragment {

    public CameraCloseFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // view to the container itself.
        return inflater.inflate(R.layout.fragment_camera_close, container, false);
    }
}
