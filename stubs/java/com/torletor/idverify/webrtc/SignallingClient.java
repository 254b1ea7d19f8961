package com.torletor.idverify.webrtc;

// Stand-in for the identification SDK's SignallingClient (the agent call's signalling socket to
// the vendor's media server, not served). Nothing is reachable here: connect() records the room
// and user, and emit() keeps what would be sent, so the call's own code runs without a server.

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SignallingClient {
    private static SignallingClient instance;

    public boolean mediaReady;
    public boolean connected;
    public String roomName;
    public String userId;
    public String messageEvent = "message";
    public final Config config = new Config();
    public final SocketClient socketClient = new SocketClient();

    public static synchronized SignallingClient getInstance() {
        if (instance == null) {
            instance = new SignallingClient();
        }
        return instance;
    }

    public void connect(RtcCallManager callManager, String roomName) {
        this.roomName = roomName;
        this.userId = callManager.userId;
        socketClient.userId = callManager.userId;
        Log.d("SignallingClient", "connect room " + roomName);
    }

    public static class Config {
        public boolean mediaServer;

        public boolean isMediaServer() {
            return mediaServer;
        }
    }

    public static class SocketClient {
        String userId;
        /** What emit() was given, in order: event, message, room. */
        public final List<Object[]> sent = new ArrayList<>();

        public String getUserId() {
            return userId;
        }

        public void emit(String event, JSONObject message, String room) {
            sent.add(new Object[]{event, message, room});
            Log.d("SignallingClient", "emit " + event + " to " + room);
        }
    }
}
