// Stands in for Connect SDK's VolumeControl capability, which no registry serves.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/** Volume and mute of a renderer. */
public interface VolumeControl {
    void volumeUp(ResponseListener<Object> listener);

    void volumeDown(ResponseListener<Object> listener);

    void getMute(MuteListener listener);

    void setMute(boolean isMute, ResponseListener<Object> listener);

    interface MuteListener extends ResponseListener<Boolean> { }
}
