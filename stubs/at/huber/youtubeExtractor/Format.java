/*
 * Stands in for the YouTube extractor library's (at.huber.youtubeExtractor) Format, which no
 * registry serves: what a stream is, as read from the page.
 */
package at.huber.youtubeExtractor;

public class Format {
    private final String ext;
    private final int height;
    private final int audioBitrate;

    Format(String ext, int height, int audioBitrate) {
        this.ext = ext;
        this.height = height;
        this.audioBitrate = audioBitrate;
    }

    /** File extension: mp4, webm, or m4a for mp4 audio. */
    public String getExt() {
        return ext;
    }

    /** Video height in pixels, -1 for audio only. */
    public int getHeight() {
        return height;
    }

    /** Kbps of the stream when it carries audio (the page gives no separate audio rate), -1 without audio. */
    public int getAudioBitrate() {
        return audioBitrate;
    }
}
