/*
 * Handles the SDP offer created for the local peer connection. It applies the offer as that
 * connection's local description and relays its type and SDP text through the signalling socket to
 * the current room. With a media-server configuration the message also names the sending user and
 * the room. A JSONException is printed and the offer is not emitted.
 */
package com.torletor.idverify.webrtc;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import org.webrtc.SessionDescription;

public final class LocalCreateOfferObserver extends TaggedSdpObserver {
    public final RtcCallManager client;

    @Override // com.torletor.idverify.webrtc.TaggedSdpObserver, svt.webrtc.SdpObserver
    public final void onCreateSuccess(SessionDescription sd) {
        super.onCreateSuccess(sd);
        RtcCallManager client1 = this.client;
        // setLocalDescription completes asynchronously and reports to its own TaggedSdpObserver,
        // so the offer is emitted below without waiting for that result.
        client1.localPeerConnection.setLocalDescription(new TaggedSdpObserver("localSetLocalDesc"), sd);

        Log.d("onCreateSuccess", "SignallingClient emit ");
        SignallingClient signallingClient = SignallingClient.getInstance();
        try {
            Log.d("o", "emitMessage() called with: message = [" + sd + "]");
            JSONObject message = new JSONObject();
            message.put("type", sd.type.canonicalForm());
            message.put("sdp", sd.description);
            Log.d("emitMessage", message.toString());
            // A media server needs to know who sends the offer and for which room
            if (signallingClient.config.isMediaServer()) {
                message.put("userid", signallingClient.socketClient.getUserId());
                message.put("roomName", signallingClient.roomName);
            }
            signallingClient.socketClient.emit(signallingClient.messageEvent, message, signallingClient.roomName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public LocalCreateOfferObserver(RtcCallManager client) {
        super("localCreateOffer");
        this.client = client;
    }
}
