// Stands in for Connect SDK's ResponseListener, which no registry serves.
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

/** Answer to a device command; both methods are called on the main thread. */
public interface ResponseListener<T> {
    void onSuccess(T object);

    void onError(ServiceCommandError error);
}
