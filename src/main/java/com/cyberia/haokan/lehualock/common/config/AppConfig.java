package com.cyberia.haokan.lehualock.common.config;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The module's running settings: the current network type (0 none, 1 Wi-Fi, above 1 mobile, kept
 * by the connectivity receiver), the video play mode (0 on any network, 1 on Wi-Fi only, 2 never),
 * the display mode, the signed-in user's grade and the groups reported in this run.
 */
public class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();
    public static final AppConfig instance = INSTANCE;
    public static final AppConfig settings = INSTANCE;
    public static final AppConfig setting = INSTANCE;

    private volatile int netType = 1;
    private volatile int playMode = 1;
    private volatile int display;
    private volatile int userGrade;
    private final Set<String> reportedGroupIds = Collections.synchronizedSet(new HashSet<>());

    public int getNetType() {
        return netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setVideoPlayType(int type) {
        setPlayMode(type);
    }

    public boolean isAutoPlay() {
        if (playMode == 0) {
            return netType != 0;
        }
        return playMode == 1 && netType == 1;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void saveUserGrade(int grade) {
        userGrade = grade;
    }

    public int getUserLevel() {
        return userGrade;
    }

    public Set<String> getReportedGroupIds() {
        return reportedGroupIds;
    }
}
