/*
 * Requests an album's content list by id on an IO thread and posts the outcome into a new LiveData
 * for each call, either as a page of subject and items or as an error. Follow states are kept in a
 * map keyed by media id for the life of the view model.
 */
package com.heytap.pictorial.ui.subject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.heytap.mvvm.pojo.Subject;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.AlbumSubjectConverter;
import com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent;
import com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList;
import com.heytap.pictorial.network.ApiException;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.pictorial.network.webservice.OnlineService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/**
 * Loads a subject (an album) and its pictures from the album content list (getSubjectContentList),
 * and keeps the follow state of the media its pictures come from.
 */
public class SubjectViewModel extends ViewModel {

    private boolean hasMore = false;
    /**
     * A media id never set maps to null, so isFavorite can tell unknown apart from false.
     */
    private final Map<String, Boolean> favorites = new HashMap<>();

    /** The album's content comes in one answer, so there is no further page. */
    public boolean hasMore() {
        return hasMore;
    }

    public void updateFavorite(String mediaId, boolean favorite) {
        favorites.put(mediaId, favorite);
    }

    public Boolean isFavorite(String mediaId) {
        return favorites.get(mediaId);
    }

    public LiveData<Resource<SubjectPage>> loadSubject(String subjectId) {
        // postValue rather than setValue, because the results arrive on the IO thread.
        MutableLiveData<Resource<SubjectPage>> result = new MutableLiveData<>();
        ApiUrls.getMainUrl().service(OnlineService.class)
                .getSubjectContentList(QueryParam.build().addParam("albumId", subjectId))
                .subscribeOn(Schedulers.io())
                .subscribe(res -> {
                    // The answer pairs result info (first) with the list (second); missing result
                    // info gives code -1 and "no result info", while a failed result gives the
                    // server's ret and msg.
                    if (res == null || res.first == null || !res.first.isSuccessful()) {
                        result.postValue(Resource.error(new ApiException(
                                res == null || res.first == null ? -1 : res.first.ret,
                                res == null || res.first == null ? "no result info" : res.first.msg)));
                        return;
                    }
                    hasMore = false;
                    result.postValue(Resource.success(toPage(res.second)));
                }, err -> result.postValue(Resource.error(err)));
        return result;
    }

    private static SubjectPage toPage(PbAlbumContentList.AlbumContentList list) {
        List<SubjectItem> items = new ArrayList<>();
        // A missing list is still a success, with a null subject and no items.
        if (list == null) {
            return new SubjectPage(null, items);
        }
        Subject subject = list.hasAlbumInfo() ? AlbumSubjectConverter.toSubject(list.getAlbumInfo()) : null;
        for (PbAlbumContent.AlbumContent content : list.getAlbumContentsList()) {
            // Contents without an image group are skipped, so the item count can be below the
            // content count.
            if (content.hasImageGroup()) {
                items.add(SubjectItem.fromGroup(content.getImageGroup()));
            }
        }
        return new SubjectPage(subject, items);
    }
}
