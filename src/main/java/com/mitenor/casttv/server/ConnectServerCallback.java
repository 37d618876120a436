package com.mitenor.casttv.server;

/**
 * What {@link MyServer#setFileToCast} reports, always on the main thread.
 */
public interface ConnectServerCallback {
    /** The renderer fetched the file for the first time. */
    void onConnectSuccess(String mess);

    /** The URL the renderer fetches the file from. */
    void onStartSuccess(String ip);

    /** The file cannot be served. */
    void onError(String error);
}
