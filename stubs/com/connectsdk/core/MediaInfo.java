// Stands in for Connect SDK's MediaInfo (com.connectsdk.core), which no registry serves.
package com.connectsdk.core;

/** What to cast: the media URL, its mime type, and a title and description for the renderer. */
public class MediaInfo {
    private final String url;
    private final String mimeType;
    private final String title;
    private final String description;

    private MediaInfo(Builder b) {
        url = b.url;
        mimeType = b.mimeType;
        title = b.title;
        description = b.description;
    }

    public String getUrl() { return url; }
    public String getMimeType() { return mimeType; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }

    public static class Builder {
        private final String url;
        private final String mimeType;
        private String title;
        private String description;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setDescription(String description) { this.description = description; return this; }
        public MediaInfo build() { return new MediaInfo(this); }
    }
}
