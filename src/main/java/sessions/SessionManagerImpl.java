/*
 * Keeps one SessionRenderer per numeric id in a concurrent map. open builds a renderer from the
 * context and config, stores it, releases any renderer it displaced and returns its handle.
 * release shuts down and drops the renderer for an id.
 */
package sessions;

import android.content.Context;

import session.SessionConfig;
import session.SessionHandle;
import session.SessionManager;
import render.SessionRenderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SessionManagerImpl implements SessionManager {
    public Map<Long, SessionRenderer> sessions;

    public SessionManagerImpl() {
        sessions = new ConcurrentHashMap<>();
    }

    @Override
    public void release(long j) throws Exception {
        SessionRenderer deleteSessionRender;
        try {
            // An unknown id is ignored. If the renderer's release throws, the exception propagates
            // and the entry stays in the map.
            if (sessions != null && sessions.containsKey(j)) {
                deleteSessionRender = sessions.get(j);
                if (deleteSessionRender != null) {
                    deleteSessionRender.release();
                }
                sessions.remove(j);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public SessionHandle open(Context context, long j, SessionConfig SessionConfig) throws Exception {
        SessionRenderer createSessionRender;

        try {
            // Returns null without touching the map when either argument is null.
            if(context == null || SessionConfig == null) return null;

            createSessionRender = new SessionRenderer(context, SessionConfig);
            // Replaces and releases any renderer already stored under the same id.
            SessionRenderer previousSessionRender = sessions.put(j, createSessionRender);
            if (previousSessionRender != null) {
                previousSessionRender.release();
            }
            return createSessionRender.getHandle();
        } catch(Exception e) {
            throw e;
        }
    }
}
