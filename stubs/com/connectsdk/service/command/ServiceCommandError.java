// Stands in for Connect SDK's ServiceCommandError, which no registry serves.
package com.connectsdk.service.command;

/** A failed command: the HTTP status or UPnP error code (0 for I/O failures) and a message. */
public class ServiceCommandError extends Exception {
    private final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() { return code; }
}
