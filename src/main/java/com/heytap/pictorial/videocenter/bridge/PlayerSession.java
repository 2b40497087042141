package com.heytap.pictorial.videocenter.bridge;

/**
 * One play of a player: the data source it was started with. A new start makes a new session,
 * so a screen can tell whether the player still holds the source it saved.
 */
public class PlayerSession {
    private final VideoDataSource dataSource;

    public PlayerSession(VideoDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public VideoDataSource getDataSource() {
        return dataSource;
    }
}
