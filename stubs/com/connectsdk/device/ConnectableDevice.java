// Stands in for Connect SDK's ConnectableDevice, which no registry serves.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A DLNA renderer found by discovery. It is ready once its AVTransport service is known; then
 * getCapability hands out its MediaPlayer / MediaControl, and VolumeControl when it has RenderingControl.
 */
public class ConnectableDevice {
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String ipAddress;
    private volatile String friendlyName;
    private volatile String modelName;
    private volatile DLNAService service;

    public ConnectableDevice(String ipAddress, String friendlyName, String modelName, DLNAService service) {
        update(ipAddress, friendlyName, modelName, service);
    }

    /** Takes what a newer description of the same device says. */
    public void update(String ipAddress, String friendlyName, String modelName, DLNAService service) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.service = service;
    }

    public String getIpAddress() { return ipAddress; }
    public String getFriendlyName() { return friendlyName; }
    public String getModelName() { return modelName; }
    public String getServiceId() { return service.getServiceName(); }
    public String getConnectedServiceNames() { return service.getServiceName(); }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /**
     * Nothing is sent to the device: ready or failed follows only from whether AVTransport is
     * known, unlike Connect SDK, which connects each service.
     */
    public void connect() {
        DLNAService s = service;
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) {
                if (s.hasAVTransport()) l.onDeviceReady(this);
                else l.onConnectionFailed(this, new ServiceCommandError(0, friendlyName + " has no AVTransport service"));
            }
        });
    }

    public void disconnect() {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
        });
    }

    /** The capability when the device's services offer it, otherwise null. */
    public <T> T getCapability(Class<T> capability) {
        DLNAService s = service;
        if (!capability.isInstance(s)) return null;
        if (capability == VolumeControl.class ? !s.hasRenderingControl() : !s.hasAVTransport()) return null;
        return capability.cast(s);
    }

    @Override
    public String toString() { return friendlyName + " (" + modelName + ", " + ipAddress + ")"; }
}
