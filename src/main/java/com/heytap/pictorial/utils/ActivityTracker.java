package com.heytap.pictorial.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The older screens that are open, oldest first: each adds itself when set up
 * (ActivityInitializer) and removes itself when destroyed.
 */
public final class ActivityTracker {
    private static final List<Activity> OPEN = new ArrayList<>();

    private ActivityTracker() {
    }

    public static synchronized void add(Activity activity) {
        if (!OPEN.contains(activity)) {
            OPEN.add(activity);
        }
    }

    public static synchronized void remove(Activity activity) {
        OPEN.remove(activity);
    }

    /**
     * Tells the open screens that a media's follow state changed: they re-read the media
     * (broadcast com.heytap.pictorial.follow.media.state.change with its id and state).
     */
    public static void notifyFollowChanged(Activity activity, String mediaId, boolean subscribed,
                                           com.heytap.mvvm.pojo.Media media) {
        android.content.Intent intent = new android.content.Intent("com.heytap.pictorial.follow.media.state.change");
        intent.putExtra("mediaId", mediaId);
        intent.putExtra("subState", subscribed);
        intent.putExtra("media", media);
        com.heytap.pictorial.BroadcastHelper.getInstance().sendBroadcast(intent);
    }

    /** Asks the open screens to re-read the media's state from the store. */
    public static void refreshMediaState(Activity activity, String mediaId) {
        android.content.Intent intent = new android.content.Intent("com.heytap.pictorial.follow.media.state.change");
        intent.putExtra("mediaId", mediaId);
        com.heytap.pictorial.BroadcastHelper.getInstance().sendBroadcast(intent);
    }

    /** The older slide screen's names: tell the screens of the new state, then ask them to re-read it. */
    public static void updateFollowState(Activity activity, String mediaId, boolean subscribed,
                                         com.heytap.mvvm.pojo.Media media) {
        notifyFollowChanged(activity, mediaId, subscribed, media);
    }

    public static void notifyFollowChanged(Activity activity, String mediaId) {
        refreshMediaState(activity, mediaId);
    }

    public static void startMediaActivity(Activity activity, com.heytap.pictorial.ui.media.PictureInfo info, String refer) {
        startMediaPage(activity, info, refer);
    }

    public static void openDetail(Activity activity, com.heytap.pictorial.ui.media.PictureInfo info, String refer) {
        startDetailsActivity(activity, info, null, refer, null, null);
    }

    /**
     * Opens the picture's details page (its web url) on the no-header details screen, with where it
     * was opened from and the opening screen's instance id.
     */
    public static void startDetailsActivity(Activity activity, com.heytap.pictorial.ui.media.PictureInfo info,
                                            String source, String refer, String instanceId,
                                            android.os.Bundle extras) {
        if (info == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(activity, com.heytap.pictorial.ui.NoHeaderDetailsActivity.class);
        intent.putExtra("imageinfo", info);
        intent.putExtra("type", source);
        intent.putExtra("referer", refer);
        intent.putExtra("largeManagerHashCode", instanceId);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    /**
     * Opens the media home page for the picture's media. The page reads a newer card, which the
     * older PictureInfo is not, so it gets the media id and the refer.
     */
    public static void startMediaPage(Activity activity, com.heytap.pictorial.ui.media.PictureInfo info, String refer) {
        if (info == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(activity, com.heytap.pictorial.ui.PictorialMediaActivity.class);
        intent.putExtra("mediaId", info.getMediaId());
        intent.putExtra("referer", refer);
        activity.startActivity(intent);
    }

    /** A copy, so screens may finish while it is walked. */
    public static synchronized List<Activity> list() {
        return new ArrayList<>(OPEN);
    }

    /** Opens the media page of a link, under the name the details page calls. */
    public static void trackLink(Activity activity, com.heytap.pictorial.ui.media.PictureInfo info, String refer) {
        startMediaPage(activity, info, refer);
    }

    /** Tells a media's follow change, under the name the details page calls. */
    public static void trackMediaFollow(Activity activity, String mediaId, boolean subscribed,
                                        com.heytap.mvvm.pojo.Media media) {
        notifyFollowChanged(activity, mediaId, subscribed, media);
    }

    /** Refreshes a media's state, under the name the details page calls. */
    public static void trackMediaShown(Activity activity, String mediaId) {
        refreshMediaState(activity, mediaId);
    }
}
