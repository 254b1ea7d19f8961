/*
 * Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent (Firebase Remote Config): the
 * Firebase component through which Firebase Performance reaches Remote Config. One client serves
 * every namespace here.
 */
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    public FirebaseRemoteConfig get(String namespace) {
        return FirebaseRemoteConfig.getInstance();
    }
}
