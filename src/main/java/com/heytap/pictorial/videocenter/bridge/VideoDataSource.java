package com.heytap.pictorial.videocenter.bridge;

/** What a player session plays: the video url and where its cache lives. */
public class VideoDataSource {
    private final String url;
    private final String cachePath;

    public VideoDataSource(String url, String cachePath) {
        this.url = url;
        this.cachePath = cachePath;
    }

    public String getUrl() {
        return url;
    }

    public String getCachePath() {
        return cachePath;
    }
}
