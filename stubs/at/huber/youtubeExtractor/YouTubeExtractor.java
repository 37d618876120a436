/*
 * Stands in for the YouTube extractor library (at.huber.youtubeExtractor), which no registry
 * serves: it fetches the watch page it is given and reads the stream list and the title from the
 * page's ytInitialPlayerResponse (streams whose URL is ciphered are left out), then calls back on
 * the main thread.
 */
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class YouTubeExtractor {
    private static final Pattern PLAYER_RESPONSE = Pattern.compile("ytInitialPlayerResponse\\s*=\\s*\\{");

    public YouTubeExtractor(Context context) {
    }

    /**
     * Streams keyed by itag, or null when the page cannot be read or holds no player response.
     */
    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(String url) {
        new Thread(() -> {
            SparseArray<YtFile> files = null;
            VideoMeta meta = null;
            try {
                JsonObject response = playerResponse(fetch(url));
                if (response != null) {
                    files = new SparseArray<>();
                    JsonObject streaming = response.getAsJsonObject("streamingData");
                    for (String key : new String[]{"formats", "adaptiveFormats"}) {
                        JsonArray list = streaming == null ? null : streaming.getAsJsonArray(key);
                        if (list != null) for (JsonElement format : list) add(files, format.getAsJsonObject());
                    }
                    JsonObject details = response.getAsJsonObject("videoDetails");
                    if (details != null) meta = new VideoMeta(string(details, "title"), thumbnail(details));
                }
            } catch (IOException | RuntimeException e) {
                files = null;
            }
            SparseArray<YtFile> result = files;
            VideoMeta videoMeta = meta;
            new Handler(Looper.getMainLooper()).post(() -> onExtractionComplete(result, videoMeta));
        }, "YouTubeExtractor").start();
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (X11; Linux x86_64)");
        try (InputStream in = connection.getInputStream()) {
            return IOUtils.toString(in, StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    private static JsonObject playerResponse(String html) {
        Matcher matcher = PLAYER_RESPONSE.matcher(html);
        if (!matcher.find()) return null;
        // Reads the one JSON object that starts at the brace, leaving the script after it.
        return JsonParser.parseReader(new JsonReader(new StringReader(html.substring(matcher.end() - 1)))).getAsJsonObject();
    }

    private static void add(SparseArray<YtFile> files, JsonObject format) {
        String url = string(format, "url");
        String mimeType = string(format, "mimeType");
        if (url == null || mimeType == null || !format.has("itag")) return;
        // e.g. video/mp4; codecs="avc1.42001E, mp4a.40.2" gives mp4
        String type = mimeType.split(";")[0].trim();
        String ext = type.equals("audio/mp4") ? "m4a" : type.substring(type.indexOf('/') + 1);
        boolean audio = type.startsWith("audio/") || format.has("audioSampleRate");
        int height = format.has("height") ? format.get("height").getAsInt() : -1;
        // Here audio kbps is the whole stream's bitrate over 1000 (e.g. 128000 gives 128), at
        // least 1; the library reads it from a fixed table per itag.
        int kbps = format.has("bitrate") ? format.get("bitrate").getAsInt() / 1000 : 0;
        files.put(format.get("itag").getAsInt(), new YtFile(new Format(ext, height, audio ? Math.max(1, kbps) : -1), url));
    }

    private static String thumbnail(JsonObject details) {
        JsonObject thumbnail = details.getAsJsonObject("thumbnail");
        JsonArray thumbnails = thumbnail == null ? null : thumbnail.getAsJsonArray("thumbnails");
        // The last one is the largest.
        return thumbnails == null || thumbnails.isEmpty() ? null
                : string(thumbnails.get(thumbnails.size() - 1).getAsJsonObject(), "url");
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
