// Stands in for Connect SDK's DLNAService, which no registry serves: UPnP AV control over SOAP.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A DLNA media renderer's AVTransport and RenderingControl services (InstanceID 0, Channel Master),
 * driven by SOAP over HTTP on a background thread; listeners are answered on the main thread.
 */
public class DLNAService extends DeviceService implements MediaPlayer, MediaControl, VolumeControl {
    private static final int TIMEOUT_MS = 5000;
    private final String avTransportType;
    private final String avTransportUrl;
    private final String renderingType;
    private final String renderingUrl;

    /** Service types and absolute control URLs from the device description; a URL is null when absent. */
    public DLNAService(String avTransportType, String avTransportUrl, String renderingType, String renderingUrl) {
        this.avTransportType = avTransportType;
        this.avTransportUrl = avTransportUrl;
        this.renderingType = renderingType;
        this.renderingUrl = renderingUrl;
    }

    @Override
    public String getServiceName() { return "DLNA"; }

    public boolean hasAVTransport() { return avTransportUrl != null; }

    public boolean hasRenderingControl() { return renderingUrl != null; }

    // MediaPlayer

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        String mime = mediaInfo.getMimeType() == null ? "" : mediaInfo.getMimeType();
        String cls = mime.startsWith("audio") ? "object.item.audioItem.musicTrack"
                : mime.startsWith("image") ? "object.item.imageItem" : "object.item.videoItem";
        run(listener, () -> load(mediaInfo, cls));
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        run(listener, () -> load(mediaInfo, "object.item.imageItem"));
    }

    @Override
    public void closeMedia(LaunchSession launchSession, ResponseListener<Object> listener) {
        run(listener, () -> av("Stop", ""));
    }

    private MediaLaunchObject load(MediaInfo info, String upnpClass) throws ServiceCommandError {
        String didl = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"1\" parentID=\"0\" restricted=\"1\"><dc:title>" + esc(info.getTitle()) + "</dc:title>"
                + "<dc:description>" + esc(info.getDescription()) + "</dc:description>"
                + "<upnp:class>" + upnpClass + "</upnp:class>"
                + "<res protocolInfo=\"http-get:*:" + esc(info.getMimeType()) + ":*\">" + esc(info.getUrl()) + "</res>"
                + "</item></DIDL-Lite>";
        av("SetAVTransportURI", "<CurrentURI>" + esc(info.getUrl()) + "</CurrentURI><CurrentURIMetaData>"
                + esc(didl) + "</CurrentURIMetaData>");
        av("Play", "<Speed>1</Speed>");
        return new MediaLaunchObject(new LaunchSession(info.getUrl(), this), this);
    }

    // MediaControl

    @Override
    public void play(ResponseListener<Object> listener) { run(listener, () -> av("Play", "<Speed>1</Speed>")); }

    @Override
    public void pause(ResponseListener<Object> listener) { run(listener, () -> av("Pause", "")); }

    @Override
    public void stop(ResponseListener<Object> listener) { run(listener, () -> av("Stop", "")); }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        long s = position / 1000;
        String target = String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        run(listener, () -> av("Seek", "<Unit>REL_TIME</Unit><Target>" + target + "</Target>"));
    }

    @Override
    public void getPosition(PositionListener listener) {
        run(listener, () -> millis(av("GetPositionInfo", "").get("RelTime")));
    }

    @Override
    public void getDuration(DurationListener listener) {
        run(listener, () -> millis(av("GetPositionInfo", "").get("TrackDuration")));
    }

    @Override
    public void getPlayState(PlayStateListener listener) {
        run(listener, () -> {
            String state = String.valueOf(av("GetTransportInfo", "").get("CurrentTransportState"));
            switch (state) {
                case "NO_MEDIA_PRESENT": return PlayStateStatus.Idle;
                case "PLAYING": return PlayStateStatus.Playing;
                case "PAUSED_PLAYBACK": return PlayStateStatus.Paused;
                case "TRANSITIONING": return PlayStateStatus.Buffering;
                case "STOPPED": return PlayStateStatus.Finished;
                default: return PlayStateStatus.Unknown;
            }
        });
    }

    /** "h:mm:ss[.fff]" to milliseconds; 0 for values such as NOT_IMPLEMENTED. */
    private static long millis(String time) {
        try {
            String[] p = time.split(":");
            return Math.round((Long.parseLong(p[0]) * 3600 + Long.parseLong(p[1]) * 60 + Double.parseDouble(p[2])) * 1000);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // VolumeControl

    @Override
    public void volumeUp(ResponseListener<Object> listener) { run(listener, () -> changeVolume(1)); }

    @Override
    public void volumeDown(ResponseListener<Object> listener) { run(listener, () -> changeVolume(-1)); }

    private Object changeVolume(int step) throws ServiceCommandError {
        String current = rc("GetVolume", "").get("CurrentVolume");
        int volume;
        try {
            volume = Integer.parseInt(String.valueOf(current).trim());
        } catch (NumberFormatException e) {
            throw new ServiceCommandError(0, "GetVolume answered no volume: " + current);
        }
        int desired = Math.max(0, Math.min(100, volume + step));
        return rc("SetVolume", "<DesiredVolume>" + desired + "</DesiredVolume>");
    }

    @Override
    public void getMute(MuteListener listener) {
        run(listener, () -> {
            String mute = rc("GetMute", "").get("CurrentMute");
            return "1".equals(mute) || "true".equalsIgnoreCase(mute);
        });
    }

    @Override
    public void setMute(boolean isMute, ResponseListener<Object> listener) {
        run(listener, () -> rc("SetMute", "<DesiredMute>" + (isMute ? 1 : 0) + "</DesiredMute>"));
    }

    // SOAP

    private interface Task<T> {
        T call() throws ServiceCommandError;
    }

    private static <T> void run(ResponseListener<T> listener, Task<T> task) {
        Util.runInBackground(() -> {
            try {
                T result = task.call();
                if (listener != null) Util.runOnUI(() -> listener.onSuccess(result));
            } catch (ServiceCommandError e) {
                if (listener != null) Util.runOnUI(() -> listener.onError(e));
            }
        });
    }

    private Map<String, String> av(String action, String args) throws ServiceCommandError {
        return soap(avTransportType, avTransportUrl, action, "<InstanceID>0</InstanceID>" + args);
    }

    private Map<String, String> rc(String action, String args) throws ServiceCommandError {
        return soap(renderingType, renderingUrl, action, "<InstanceID>0</InstanceID><Channel>Master</Channel>" + args);
    }

    /** Posts one action; answers its out arguments by name, or throws with the fault's or HTTP error's message. */
    private static Map<String, String> soap(String type, String url, String action, String args) throws ServiceCommandError {
        if (url == null) throw new ServiceCommandError(0, action + ": the device has no such service");
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                + "<u:" + action + " xmlns:u=\"" + type + "\">" + args + "</u:" + action + ">"
                + "</s:Body></s:Envelope>";
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(TIMEOUT_MS);
            c.setReadTimeout(TIMEOUT_MS);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            c.setRequestProperty("SOAPACTION", "\"" + type + "#" + action + "\"");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            c.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(bytes);
            }
            int code = c.getResponseCode();
            Document doc = null;
            try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                if (in != null) doc = Util.parseXml(in);
            } catch (Exception e) {
                if (code < 400) throw new ServiceCommandError(code, action + ": unreadable answer: " + e.getMessage());
            }
            Element answer = doc == null ? null : firstChild(doc.getElementsByTagNameNS("*", "Body").item(0));
            if (code < 300 && answer != null && !"Fault".equals(answer.getLocalName())) {
                Map<String, String> out = new HashMap<>();
                for (Node n = answer.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof Element) out.put(n.getLocalName(), n.getTextContent());
                }
                return out;
            }
            String message = doc == null ? null : Util.text(doc, "errorDescription");
            if (message == null && doc != null) message = Util.text(doc, "faultstring");
            String upnpCode = doc == null ? null : Util.text(doc, "errorCode");
            throw new ServiceCommandError(upnpCode != null && upnpCode.matches("\\d+") ? Integer.parseInt(upnpCode) : code,
                    action + " failed: HTTP " + code + (upnpCode != null ? ", UPnP error " + upnpCode : "")
                            + (message != null ? ": " + message : ""));
        } catch (java.io.IOException e) {
            throw new ServiceCommandError(0, action + " failed: " + e);
        } finally {
            if (c != null) c.disconnect();
        }
    }

    private static Element firstChild(Node node) {
        for (Node n = node == null ? null : node.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        return null;
    }

    private static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
