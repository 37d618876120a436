// Stands in for Connect SDK's DeviceService, which no registry serves.
package com.connectsdk.service;

/** Base of the services a device offers; DLNA renderers need no pairing. */
public abstract class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    public abstract String getServiceName();
}
