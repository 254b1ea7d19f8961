/*
 * Handles an SDP offer created for the remote peer connection. It sets the offer as that
 * connection's local description and sends it on the socket's "client" event to the current room.
 * Unlike the local-offer path, the message always carries the signalling client's userId and room
 * name, whatever the configuration.
 */
package com.torletor.idverify.webrtc;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import org.webrtc.SessionDescription;

public final class RemoteCreateOfferObserver extends TaggedSdpObserver {
    public final RtcCallManager client;

    @Override // com.torletor.idverify.webrtc.TaggedSdpObserver, svt.webrtc.SdpObserver
    public final void onCreateSuccess(SessionDescription sd) {
        super.onCreateSuccess(sd);
        RtcCallManager client1 = this.client;
        client1.remotePeerConnection.setLocalDescription(new TaggedSdpObserver("remoteSetLocalDesc"), sd);

        Log.d("m", "onCreateSuccess SignallingClient remote offer emit ");
        SignallingClient signallingClient = SignallingClient.getInstance();
        try {
            Log.d("o", "SDP remote sent - emitRemoteMessage() called with: message = [" + sd + "]");
            JSONObject message = new JSONObject();
            message.put("type", sd.type.canonicalForm());
            message.put("userid", signallingClient.userId);
            message.put("roomName", signallingClient.roomName);
            message.put("sdp", sd.description);
            Log.d("emitMessage", message.toString());
            // Uses the fixed "client" event rather than the signalling client's messageEvent; a
            // JSONException from any put skips this emit.
            signallingClient.socketClient.emit("client", message, signallingClient.roomName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public RemoteCreateOfferObserver(RtcCallManager client) {
        super("remoteCreateOffer");
        this.client = client;
    }
}
