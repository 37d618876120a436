/*
 * Serves a single local file over HTTP on the phone's own address, so a renderer on the same
 * network can stream it. setFileToCast checks the file, starts or reuses one listening socket
 * through start(), publishes the file as the current Cast and posts the URL to the callback. Each
 * accepted connection runs serve() on its own thread. serve() answers only the current Cast's
 * path, reports the first fetch, and writes the whole file or one requested byte range. Results
 * reach the callback through post(), on the main looper.
 */
package com.mitenor.casttv.server;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A small HTTP server on the phone's Wi-Fi address that serves the one file set to cast, with
 * byte ranges, so that a renderer can fetch and seek it.
 */
public class MyServer {
    /** System property naming the address to serve on instead of the Wi-Fi address, e.g. 127.0.0.1. */
    public static final String HOST_PROPERTY = "casttv.host";

    /**
     * Shared by all casts and replaced only when the host address changes or the socket was
     * closed. It is read and written only inside start(), under the class lock.
     */
    private static ServerSocket serverSocket;
    /**
     * The file currently served. Volatile so client threads see a new Cast as soon as
     * setFileToCast sets it.
     */
    private static volatile Cast cast;

    private static class Cast {
        final File file;
        final String path;
        final ConnectServerCallback callback;
        /**
         * Set by the first request that passes the path check, so onConnectSuccess fires once per
         * Cast even when the renderer opens several connections.
         */
        final AtomicBoolean fetched = new AtomicBoolean();

        Cast(File file, ConnectServerCallback callback) {
            this.file = file;
            // serve() compares the request path with this encoded form as plain text, without
            // decoding it.
            this.path = "/" + Uri.encode(file.getName());
            this.callback = callback;
        }
    }

    /** The address the phone's servers listen on: the setting if given, else the Wi-Fi address. */
    public static String hostAddress(Context context) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host != null && !host.isEmpty()) return host;
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getIpAddress packs the IPv4 address with the first octet in the low byte, so the octets
        // are taken from the low end. For example, 0x0101A8C0 gives 192.168.1.1.
        int ip = wifi.getConnectionInfo().getIpAddress();
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }

    /**
     * Serves the file at path and hands the callback the URL the renderer fetches it from; a path
     * that is already an http(s) URL is handed back as it is.
     */
    public static void setFileToCast(Context context, String path, ConnectServerCallback callback) {
        // Remote URLs need no server. The callback still gets onStartSuccess, posted like every
        // other result, so it runs after this call returns.
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            post(() -> callback.onStartSuccess(path));
            return;
        }
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || !file.canRead()) {
            post(() -> callback.onError("Cannot read " + path));
            return;
        }
        String host = hostAddress(context);
        try {
            int port = start(host);
            Cast next = new Cast(file, callback);
            // Swapped in only after the socket is up. A connection already serving the previous
            // Cast keeps the copy it read.
            cast = next;
            post(() -> callback.onStartSuccess("http://" + host + ":" + port + next.path));
        } catch (IOException e) {
            post(() -> callback.onError(e.toString()));
        }
    }

    private static synchronized int start(String host) throws IOException {
        InetAddress address = InetAddress.getByName(host);
        // The socket is reused while it is open and bound to the same address. A new address
        // closes it, which ends its accept loop, and a new socket is bound.
        if (serverSocket == null || serverSocket.isClosed() || !address.equals(serverSocket.getInetAddress())) {
            if (serverSocket != null) serverSocket.close();
            // Port 0 lets the system pick a free port; 50 is the backlog of pending connections.
            ServerSocket socket = new ServerSocket(0, 50, address);
            serverSocket = socket;
            Thread accept = new Thread(() -> {
                // The loop checks this socket rather than the field, so it stops when this socket
                // closes even after the field points to a newer one.
                while (!socket.isClosed()) {
                    try {
                        Socket client = socket.accept();
                        new Thread(() -> serve(client), "MyServer-client").start();
                    } catch (IOException ignored) {
                    }
                }
            }, "MyServer");
            // As a daemon thread, it does not keep the process's JVM alive on its own.
            accept.setDaemon(true);
            accept.start();
        }
        return serverSocket.getLocalPort();
    }

    private static void serve(Socket client) {
        try (Socket socket = client) {
            socket.setSoTimeout(30000);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            // String.valueOf turns the null line of a closed connection into the text null. That
            // splits into one element and fails the length check below.
            String[] request = String.valueOf(in.readLine()).split(" ");
            String range = null;
            // Headers end at the first empty line. Only Range is kept, matched without regard to
            // case.
            for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                if (line.toLowerCase(Locale.ROOT).startsWith("range:")) range = line.substring(6).trim();
            }
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            // Read once, so a concurrent setFileToCast cannot change the file partway through a
            // response.
            Cast current = cast;
            if (current == null || request.length < 2 || !request[1].split("\\?")[0].equals(current.path)
                    || !current.file.canRead()) {
                respond(out, "404 Not Found", "Content-Length: 0\r\n");
                return;
            }
            // getAndSet lets exactly one thread see false, even when connections arrive together.
            if (!current.fetched.getAndSet(true)) {
                post(() -> current.callback.onConnectSuccess("Connected " + socket.getInetAddress().getHostAddress()));
            }
            long length = current.file.length();
            // The end is inclusive: a 1000-byte file starts as 0-999. An empty file gives end -1,
            // a Content-Length of 0 and nothing to copy.
            long start = 0, end = length - 1;
            String status = "200 OK", contentRange = "";
            if (range != null && range.startsWith("bytes=")) {
                // Only the first range of a list is used. For 1000 bytes: bytes=100- gives
                // 100-999, bytes=100-199 gives 100-199, bytes=-200 gives the last 200 bytes
                // (800-999), and bytes=900-5000 is clamped to 900-999.
                String[] r = range.substring(6).split(",")[0].trim().split("-", 2);
                try {
                    if (r[0].isEmpty()) {
                        start = Math.max(0, length - Long.parseLong(r[1]));
                    } else {
                        start = Long.parseLong(r[0]);
                        if (!r[1].isEmpty()) end = Math.min(end, Long.parseLong(r[1]));
                    }
                    // A start past the end, such as bytes=1500- on 1000 bytes, gets 416 together
                    // with the total length.
                    if (start > end) {
                        respond(out, "416 Range Not Satisfiable", "Content-Range: bytes */" + length + "\r\nContent-Length: 0\r\n");
                        return;
                    }
                    status = "206 Partial Content";
                    contentRange = "Content-Range: bytes " + start + "-" + end + "/" + length + "\r\n";
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    // A malformed range is ignored and the whole file is sent.
                    start = 0;
                    end = length - 1;
                }
            }
            // Guessed from the file extension. Unknown types fall back to
            // application/octet-stream.
            String mime = URLConnection.guessContentTypeFromName(current.file.getName());
            respond(out, status, "Content-Type: " + (mime == null ? "application/octet-stream" : mime)
                    + "\r\nContent-Length: " + (end - start + 1) + "\r\nAccept-Ranges: bytes\r\n" + contentRange);
            // HEAD gets the same headers, including Content-Length, but no body.
            if ("HEAD".equals(request[0])) return;
            try (RandomAccessFile file = new RandomAccessFile(current.file, "r")) {
                file.seek(start);
                byte[] buffer = new byte[64 * 1024];
                // Reads at most 64 KiB at a time and no more than is left, so a range stops at its
                // end byte. Reaching end of file early also ends the loop.
                for (long left = end - start + 1; left > 0; ) {
                    int n = file.read(buffer, 0, (int) Math.min(buffer.length, left));
                    if (n < 0) break;
                    out.write(buffer, 0, n);
                    left -= n;
                }
            }
            out.flush();
        } catch (IOException ignored) {
            // The renderer closed the connection, as it does when it seeks.
        }
    }

    private static void respond(OutputStream out, String status, String headers) throws IOException {
        // Every response carries Connection: close, so each request gets its own connection and
        // serve() handles one request per socket.
        out.write(("HTTP/1.1 " + status + "\r\n" + headers + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    private static void post(Runnable runnable) {
        // A new Handler on the main looper each time; callbacks run on the main thread in the
        // order they were posted.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
