package com.heytap.lehua.avatar;

import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in user's avatar: the pages that show it listen here, and a changed avatar URL gives
 * a new signature key, so image loads keyed by it skip the cached picture of the old one.
 */
public class AvatarManager {

    /** A page that shows the signed-in user's avatar. */
    public interface OnAvatarChangeListener {
        void loadAvatar();

        default boolean isLoggedIn() {
            return com.heytap.login.common.LoginHelper.isLogin();
        }
    }

    private static final AvatarManager INSTANCE = new AvatarManager();

    private static volatile String signatureKey = String.valueOf(System.currentTimeMillis());

    private final CopyOnWriteArrayList<OnAvatarChangeListener> listeners = new CopyOnWriteArrayList<>();

    private String avatarUrl;

    public static AvatarManager getInstance() {
        return INSTANCE;
    }

    public static String getSignatureKey() {
        return signatureKey;
    }

    public void addListener(OnAvatarChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnAvatarChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * A URL other than the last one known changes the signature key and has every listener load
     * the avatar again.
     */
    public void updateAvatar(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.equals(url, avatarUrl)) {
            return;
        }
        boolean changed = avatarUrl != null;
        avatarUrl = url;
        if (changed) {
            signatureKey = String.valueOf(System.currentTimeMillis());
            for (OnAvatarChangeListener listener : listeners) {
                listener.loadAvatar();
            }
        }
    }

    /** The avatar's version key, under the name the detail page reads. */
    public static String getAvatarVersion() {
        return getSignatureKey();
    }

    /** Updates the avatar, under the name the detail page calls. */
    public void refreshAvatar(String url) {
        updateAvatar(url);
    }
}
