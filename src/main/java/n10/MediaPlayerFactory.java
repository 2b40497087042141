package n10;

import android.content.Context;

import androidx.annotation.NonNull;

import app.player.AbstractMediaPlayer;

/**
 * Makes the players of the ad SDK's video views: each view gets its own player that plays
 * through Android's media player.
 */
public final class MediaPlayerFactory {

    private static volatile MediaPlayerFactory instance;

    public final Context appContext;

    private MediaPlayerFactory(Context context) {
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
    }

    public static MediaPlayerFactory getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (MediaPlayerFactory.class) {
                if (instance == null) {
                    instance = new MediaPlayerFactory(context);
                }
            }
        }
        return instance;
    }

    @NonNull
    public AbstractMediaPlayer createPlayer() {
        return new SystemMediaPlayer(appContext);
    }
}
