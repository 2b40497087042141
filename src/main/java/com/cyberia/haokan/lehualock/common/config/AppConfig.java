package com.cyberia.haokan.lehualock.common.config;

import com.cyberia.haokan.lehualock.business.release_works.editvideo.VideoCompressRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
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

    // The release pages' limits. No config source in the tree sets them: the text limits keep the
    // release page's own defaults, a video may run 60 s (EditVideoPage: 900 px at 66.7 ms/px is
    // 60000 ms), videos are offered only when enabled, and no compress rules means the compressor
    // keeps its own settings.
    private volatile int descMaxLength = 600;
    private volatile int titleMaxLength = 20;
    private volatile int syncTitleMaxLength = 10;
    private volatile int titleMinLength = 4;
    private volatile int descMinLength = 4;
    private volatile int maxVideoSeconds = 60;
    private volatile int minVideoSeconds = 3;
    private volatile boolean videoEnabled;
    private volatile String syncToWallpaperShareUrl = "";
    private final List<VideoCompressRule> compressRules = new ArrayList<>();

    public int getDescMaxLength() {
        return descMaxLength;
    }

    public int getTitleMaxLength() {
        return titleMaxLength;
    }

    public int getSyncTitleMaxLength() {
        return syncTitleMaxLength;
    }

    public int getTitleMinLength() {
        return titleMinLength;
    }

    public int getDescMinLength() {
        return descMinLength;
    }

    public int getMaxVideoSeconds() {
        return maxVideoSeconds;
    }

    public int getMinVideoSeconds() {
        return minVideoSeconds;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public String getSyncToWallpaperShareUrl() {
        return syncToWallpaperShareUrl;
    }

    public List<VideoCompressRule> getCompressRules() {
        return compressRules;
    }

    // The feed page size (WallPaperPage's own default is 20) and the last read times of the message
    // kinds that the red-point poll sends (empty: nothing read yet; no page in the tree sets them).
    private volatile int pageSize = 20;
    private volatile String commentLastTime = "";
    private volatile String upLastTime = "";
    private volatile String systemLastTime = "";
    private volatile String followLastTime = "";

    public int getPageSize() {
        return pageSize;
    }

    public String getCommentLastTime() {
        return commentLastTime;
    }

    public String getUpLastTime() {
        return upLastTime;
    }

    public String getSystemLastTime() {
        return systemLastTime;
    }

    public String getFollowLastTime() {
        return followLastTime;
    }
}
