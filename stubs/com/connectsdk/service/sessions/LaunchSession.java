// Stands in for Connect SDK's LaunchSession, which no registry serves.
package com.connectsdk.service.sessions;

/** A media session started on a renderer: what was loaded (its URL) and by which service. */
public class LaunchSession {
    private final String id;
    private final Object service;

    public LaunchSession(String id, Object service) {
        this.id = id;
        this.service = service;
    }

    public String getId() { return id; }
    public Object getService() { return service; }
}
