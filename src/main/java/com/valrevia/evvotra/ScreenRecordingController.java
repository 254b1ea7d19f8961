/*
 * Turns a Boolean LiveData into screen recording commands: true starts recording through
 * EvvoTraApi with its stored intent, permission and activity results, false stops it, and
 * exceptions are only logged.
 */
package com.valrevia.evvotra;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class ScreenRecordingController {
	static ScreenRecordingController instance;
	public MutableLiveData<Boolean> isRecording;
	private EvvoTraApi evvoTraApi;

	ScreenRecordingController() {
		evvoTraApi = EvvoTraApi.getInstance();
		if (isRecording == null) {
			isRecording = new MutableLiveData<>(false);
			// observeForever needs the main thread and has no lifecycle owner; since the data
			// already holds false it dispatches at once, so construction calls
			// stopScreenRecording. The observer field is initialised before this body runs.
			isRecording.observeForever(isRecObserver);
		}
	}

	public static ScreenRecordingController getInstance() {
		if (instance == null)
			instance = new ScreenRecordingController();
		return instance;
	}
	void setIsRecording(boolean bol){
		// setValue needs the main thread and notifies even when the value is unchanged, so setting
		// true twice starts recording twice.
		isRecording.setValue(bol);
	}

	final Observer<Boolean> isRecObserver = new Observer<Boolean>() {
		@Override
		public void onChanged(Boolean aBoolean) {
			Log.i("ScreenRecordingControl","RecObserve"+aBoolean);
			manageRecording(aBoolean);
		}
	};

	void manageRecording(boolean bol) {
		if(!bol) {
			Log.i("ScreenRecordingControl","stop"+bol);
			try {
				evvoTraApi.stopScreenRecording();
			} catch (Exception e) {
				Log.e("ScreenRecordingControl", "Stop" + e.getMessage());

			}
		}else{
			Log.i("ScreenRecordingControl","start"+bol);
			try {
				evvoTraApi.startScreenRecording(evvoTraApi.userIntentResult, evvoTraApi.userPermissionResult,
						evvoTraApi.userActivityResult);
			} catch (Exception e) {
				Log.e("ScreenRecordingControl", "Start" + e.getMessage());

			}
		}
	}
}
