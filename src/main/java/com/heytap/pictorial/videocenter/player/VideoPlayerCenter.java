package com.heytap.pictorial.videocenter.player;

import com.heytap.pictorial.videocenter.StatisticsPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Knows the players that have started a video, so a screen going away can let all of them go
 * at once (release stops each and ends its session, and marks every player for a reset).
 */
public class VideoPlayerCenter {
    private static final VideoPlayerCenter INSTANCE = new VideoPlayerCenter();

    private final Set<StatisticsPlayer> players = Collections.newSetFromMap(new WeakHashMap<>());

    public static VideoPlayerCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(StatisticsPlayer player) {
        players.add(player);
    }

    public void release() {
        List<StatisticsPlayer> held;
        synchronized (this) {
            held = new ArrayList<>(players);
            players.clear();
        }
        for (StatisticsPlayer player : held) {
            player.release();
        }
        VideoPlayerManager.releaseAll();
    }
}
