/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo (Firebase Remote Config):
 * how the last fetch went, which Firebase Performance asks.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    private final int lastFetchStatus;

    FirebaseRemoteConfigInfo(int lastFetchStatus) {
        this.lastFetchStatus = lastFetchStatus;
    }

    public int getLastFetchStatus() {
        return lastFetchStatus;
    }
}
