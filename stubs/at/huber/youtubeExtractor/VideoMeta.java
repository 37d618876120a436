/*
 * Stands in for the YouTube extractor library's (at.huber.youtubeExtractor) VideoMeta, which no
 * registry serves: a video's title and thumbnail.
 */
package at.huber.youtubeExtractor;

public class VideoMeta {
    private final String title;
    private final String thumbUrl;

    VideoMeta(String title, String thumbUrl) {
        this.title = title;
        this.thumbUrl = thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
