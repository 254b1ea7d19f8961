/*
 * Stand-in for com.google.firebase.remoteconfig.RemoteConfigRegistrar (Firebase Remote Config): registers
 * RemoteConfigComponent with the Firebase app, as the library's manifest entry would.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(RemoteConfigComponent.class).factory(c -> new RemoteConfigComponent()).build());
    }
}
