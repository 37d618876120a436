/*
 * Stands in for the YouTube extractor library's (at.huber.youtubeExtractor) YtFile, which no
 * registry serves: one stream of a video.
 */
package at.huber.youtubeExtractor;

public class YtFile {
    private final Format format;
    private final String url;

    YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Format getFormat() {
        return format;
    }
}
