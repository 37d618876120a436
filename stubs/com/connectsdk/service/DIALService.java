// Stands in for Connect SDK's DIALService, which no registry serves.
package com.connectsdk.service;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Keeps the names of DIAL apps the host registers; this replacement discovers DLNA renderers only. */
public class DIALService {
    private static final Set<String> registeredApps = new CopyOnWriteArraySet<>();

    public static void registerApp(String appId) {
        registeredApps.add(appId);
    }
}
