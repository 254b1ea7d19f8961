/*
 * Reports session state to the back office through ServiceCall using two one-second
 * CountDownTimers: one posts a periodic Live log and connection-type changes, the other posts the
 * room ID once the session has one. getInstance builds the alive timer, startObserve binds
 * VSession and starts it, RoomIDChecker starts the room timer, and stopObserve cancels both and
 * clears the session.
 */
package com.valrevia.evvotra;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.Nullable;

import com.valrevia.evvotra.helpers.Connectivity;
import com.valrevia.evvotra.service.ServiceCall;
import com.torletor.idverify.models.VSession;

public class RoomIDSender {
	private static RoomIDSender instance;
	private boolean isAliveLogObserving = false;
	private boolean isRoomIDObserving = false;
	private boolean isVideoVerifyStarted = false;
	private boolean isSelfVerifyStarted = false;
	private CountDownTimer aliveLogSenderCDT, roomIDSenderCDT;
	@Nullable
	private Boolean isWifiConnected = null;
	private VSession vSession;
	private int aliveCounter = 0;
	private int aliveTimerInSeconds=15;
	private String currentRoomID;
	private int roomIdCheckerCounter = 0;
	private Context context;

	private void aliveLogChecker(){
		// With the default 15, the counter reaches 15 on the sixteenth tick, posts Live, resets to
		// 0 and is bumped to 1, so Live goes out every 15 seconds.
		if (aliveCounter == aliveTimerInSeconds){
			ServiceCall.getInstance().postCallLog("Live","");
			aliveCounter=0;
		}
	}

	/**
	 * The first call also builds the alive timer without starting it, and every call replaces the
	 * context, which must be an Activity because each tick casts it.
	 */
	public static RoomIDSender getInstance(Context context) {
		if (instance == null) {
			instance = new RoomIDSender();
			instance.AliveLogSender();
		}
		instance.context = context;
		return instance;
	}

	/**
	 * Reads vSession, so startObserve must have run before the room timer ticks.
	 */
	private void roomIDChecker() {
		if(vSession.getRoomId() != currentRoomID ) {
			Log.i("TAG", "RoomID has been sent to backoffice:" + vSession.getRoomId());
			currentRoomID = vSession.getRoomId();
			if(currentRoomID != null)
				ServiceCall.getInstance().postRoomID(currentRoomID);
		}
		// Tests the value before incrementing, so while no room ID exists it posts at counts 0, 5,
		// 10 and logs 1, 6, 11.
		if(roomIdCheckerCounter++%5 == 0 && currentRoomID == null)
			ServiceCall.getInstance().postCallLog("RoomIDCreationWaiting",""+roomIdCheckerCounter);
	}

	public void RoomIDChecker() {
		if (isRoomIDObserving)
			return;
		// Integer.MAX_VALUE milliseconds is about 24.8 days, so the timer ticks every second until
		// cancelled.
		roomIDSenderCDT = new CountDownTimer(Integer.MAX_VALUE, 1000) {
			@Override
			public void onTick(long l) {
				// Cancelling does not end this tick; the check below still runs once more.
				if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
					this.cancel();
				}
				roomIDChecker();
			}

			@Override
			public void onFinish() {
				roomIDSenderCDT.cancel();
			}
		};
		roomIDSenderCDT.start();
		isRoomIDObserving = true;
	}

	public void connectionTypeChecker() {
		if (Connectivity.isConnected(context)) {
			boolean connectedWifi = Connectivity.isConnectedWifi(context);
			// Posts only on the first check after a reset or when the link switches between Wi-Fi
			// and mobile; an Unknown mobile type is recorded but not posted.
			if (isWifiConnected == null || connectedWifi != isWifiConnected) {
				isWifiConnected = connectedWifi;
				if (isWifiConnected)
					ServiceCall.getInstance().postCallLog("INTERNET_CONNECTION_TYPE", "Wi-Fi");
				else {
					if (!Connectivity.getMobileConnectionType(context).equalsIgnoreCase("Unknown"))
						ServiceCall.getInstance().postCallLog("INTERNET_CONNECTION_TYPE", Connectivity.getMobileConnectionType(context));
				}
			}
		}
	}

	public void selfVerifyStarted() {
		isSelfVerifyStarted = true;
		isVideoVerifyStarted = false;
		startObserve();
	}

	public void startObserve() {
		// The session is refreshed on every call, even when the timer is already running.
		vSession = VSession.getInstance();
		if (isAliveLogObserving)
			return;
		// stopObserve drops the timer, so a restart must build a new one.
		if (aliveLogSenderCDT == null)
			AliveLogSender();
		aliveLogSenderCDT.start();
		isAliveLogObserving = true;
	}

	public void stopObserve() {
		if (isAliveLogObserving) {
			if (aliveLogSenderCDT != null) {
				aliveLogSenderCDT.cancel();
				aliveLogSenderCDT = null;
			}
			isAliveLogObserving = false;
		}
		vSession = null;
		// Clearing this makes the next observation post the connection type again.
		isWifiConnected = null;
		if (isRoomIDObserving) {
			if(roomIDSenderCDT != null) {
				roomIDSenderCDT.cancel();
				roomIDSenderCDT = null;
			}
			isRoomIDObserving = false;
		}
	}

	public void videoVerifyStarted() {
		isVideoVerifyStarted = true;
		isSelfVerifyStarted = false;
		startObserve();
	}

	public void AliveLogSender() {
		aliveLogSenderCDT = new CountDownTimer(Integer.MAX_VALUE, 1000) {
			@Override
			public void onTick(long l) {
				if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
					this.cancel();
				}
				aliveLogChecker();
				connectionTypeChecker();
				aliveCounter++;
			}

			@Override
			public void onFinish() {
				aliveLogSenderCDT.cancel();
			}
		};
	}
	/**
	 * Counts one-second ticks between Live posts.
	 */
	public void setAliveTimerInSeconds(int aliveTimerInSeconds) {
		this.aliveTimerInSeconds = aliveTimerInSeconds;
	}

}
