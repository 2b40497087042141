package com.cyberia.haokan.lehualock.business.release_works.upload;

import android.content.Context;

import com.cyberia.haokan.event.ReleaseBeginEvent;
import com.cyberia.haokan.event.ReleaseFailEvent;
import com.cyberia.haokan.lehualock.business.release_works.releasepage.ReleaseDraft;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the works being released (the home page lists them until they are removed). The release
 * itself is the /v1/card/release call (CoreService.releaseWorks), whose request and response
 * messages (SyroTroResponsePb) exist nowhere in the tree: a draft handed in here is kept, its
 * start is posted (ReleaseBeginEvent), then its failure (ReleaseFailEvent, the plain message).
 */
public final class ReleaseUploader {

    private static final ReleaseUploader INSTANCE = new ReleaseUploader();

    private final List<ReleaseDraft> drafts = new ArrayList<>();
    private long nextId = 1;

    public static ReleaseUploader getInstance() {
        return INSTANCE;
    }

    public synchronized void release(Context context, ReleaseDraft draft) {
        draft.id = nextId++;
        drafts.add(draft);
        EventBus.getDefault().post(new ReleaseBeginEvent(draft));
        draft.failed = true;
        EventBus.getDefault().post(new ReleaseFailEvent(draft, ""));
        AppLog.i("ReleaseUploader", "release " + draft.id + " failed: the release service is not in this build");
    }

    /** The home page dropped the draft's row (released, or given up after failing). */
    public synchronized void remove(ReleaseDraft draft) {
        drafts.remove(draft);
    }

    /** The main screen is gone: no draft is kept any longer. */
    public synchronized void clear() {
        drafts.clear();
    }
}
