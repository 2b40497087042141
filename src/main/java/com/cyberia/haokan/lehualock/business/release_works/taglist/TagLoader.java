package com.cyberia.haokan.lehualock.business.release_works.taglist;

import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.database.LhRoomDb;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the tag list's tags: the ones used on this phone (LhRoomDb) and the server's list. The
 * callback hears onBegin, then onSuccess, onEmpty or onError, on the main thread.
 */
public final class TagLoader {

    private TagLoader() {
    }

    public static void loadLocalTags(ApiCallback<List<TagItem>> callback) {
        callback.onBegin();
        Observable.fromCallable(() -> LhRoomDb.getInstance(App.sApp).getTagDao().getAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                    if (tags.isEmpty()) {
                        callback.onEmpty();
                    } else {
                        callback.onSuccess(tags);
                    }
                }, callback::onError);
    }

    /**
     * The server's list comes from /v1/tag/list (CoreService.tagList), whose response message
     * (SyroTroResponsePb.TagsResponse) exists nowhere in the tree: the load fails.
     */
    public static void loadRemoteTags(ApiCallback<List<TagItem>> callback) {
        callback.onBegin();
        AndroidSchedulers.mainThread().scheduleDirect(() ->
                callback.onFailure(new UnsupportedOperationException("tag list service is not in this build")));
    }
}
