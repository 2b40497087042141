package session;

import android.content.Context;

import java.util.UUID;

import prefs.AppInfoProvider;

public class SessionManager {

    public static SessionManager getInstance() {
        return SingletonHolder.get();
    }

    public static class SingletonHolder {

        public static final SessionManager instance;

        static {
            instance = new SessionManager();
        }

        public static SessionManager get() {
            return instance;
        }

    }

    /**
     * Exit time must be recorded to decide whether the app session should be ended by now
     */
    static final String KEY_EXIT_TIME = "AppExitTime";
    static final String KEY_SESSION_ID = "AppSessionId";

    public String sessionId = null;

    public long lastExitTime = 0;

    public SessionManager() {}

    public final String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    public final long readExitTime(Context context) {
        return AppInfoProvider.getLong(context, KEY_EXIT_TIME, 0);
    }

    public String getSessionId(Context context) {
        if(sessionId == null) {
            initSession(context);
        }
        return sessionId;
    }

    public final String readSavedSessionId(Context context) {
        return AppInfoProvider.getString(context, KEY_SESSION_ID, "");
    }

    private static final long DEBOUNCE_INTERVAL = 1000 * 30;

    public final boolean isSessionExpired(Context context) {
        if(lastExitTime == 0) {
            lastExitTime = readExitTime(context);
        }

        // Time elapsed since the app last went to the background.
        long interval = System.currentTimeMillis() - lastExitTime;

        // True only when the app came back within the debounce interval;
        // the saved session id is then reused instead of creating a new one.
        if(interval > 0 && interval < DEBOUNCE_INTERVAL) {
            return true;
        }

        return false;
    }

    public void recordExitTime(Context context) {
        lastExitTime = System.currentTimeMillis();
        saveExitTime(context, lastExitTime);
    }

    /**
     * Generates a new session id and saves it.
     * @param context the context used for saving the session id
     */
    public void createSession(Context context) {
        // Generate session id
        sessionId = generateSessionId();
        saveSessionId(context, sessionId);
    }

    public void initSession(Context context) {
        if(isSessionExpired(context)) {
            sessionId = readSavedSessionId(context);
        } else {
            createSession(context);
        }
    }

    public final void saveExitTime(Context context, long exitTime) {
        AppInfoProvider.putLong(context, KEY_EXIT_TIME, exitTime);
    }

    public final void saveSessionId(Context context, String sessiondId) {
        AppInfoProvider.putString(context, KEY_SESSION_ID, sessiondId);
    }

}
