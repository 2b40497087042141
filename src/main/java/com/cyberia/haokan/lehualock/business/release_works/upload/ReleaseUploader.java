package com.cyberia.haokan.lehualock.business.release_works.upload;

import android.content.Context;

import com.cyberia.haokan.event.ReleaseBeginEvent;
import com.cyberia.haokan.event.ReleaseFailEvent;
import com.cyberia.haokan.event.ReleaseProgressEvent;
import com.cyberia.haokan.event.ReleaseSuccessEvent;
import com.cyberia.haokan.lehualock.business.release_works.releasepage.ReleaseDraft;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.webservice.CoreService;
import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.unified.xlog.upload.net.ProgressRequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the works being released (the home page lists them until they are removed) and sends each
 * draft handed in to the lehua server's /v1/card/release (CoreService.releaseWorks) as one
 * multipart body: its texts, topic, tag, sync flag and its picture (or video) files. Its start
 * (ReleaseBeginEvent), the share of the body gone out (ReleaseProgressEvent), then the server's OK
 * (ReleaseSuccessEvent) or, on a refusal or a network failure, ReleaseFailEvent with the server's
 * message (empty when there is none) are posted.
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
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("title", draft.title)
                .addFormDataPart("desc", draft.desc)
                .addFormDataPart("topicId", draft.topicId == null ? "" : draft.topicId)
                .addFormDataPart("tagId", String.valueOf(draft.tagId))
                .addFormDataPart("tagName", draft.tagName == null ? "" : draft.tagName)
                .addFormDataPart("sync", draft.sync ? "1" : "0");
        File file = null;
        for (SelectPagePojo pojo : draft.pojos) {
            file = new File(pojo.clipPath != null ? pojo.clipPath : pojo.path);
            MediaType type = MediaType.parse(pojo.mimeType == null ? "image/jpeg" : pojo.mimeType);
            body.addFormDataPart("files", file.getName(), RequestBody.create(type, file));
        }
        RequestBody counted = new ProgressRequestBody(body.build(), file, (total, written, bytes) -> {
            int progress = (int) (written * 100 / Math.max(total, 1));
            if (progress != draft.progress) {
                draft.progress = progress;
                EventBus.getDefault().post(new ReleaseProgressEvent(draft));
            }
        });
        WebDomains.MAIN().create(CoreService.class).releaseWorks(counted)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> EventBus.getDefault().post(result.first.isSuccess()
                        ? new ReleaseSuccessEvent(draft) : new ReleaseFailEvent(draft, result.first.msg)), e -> {
                    AppLog.i("ReleaseUploader", "release " + draft.id + " failed: " + e);
                    EventBus.getDefault().post(new ReleaseFailEvent(draft, ""));
                });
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
