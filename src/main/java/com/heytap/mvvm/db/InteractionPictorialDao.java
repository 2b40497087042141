/*
 * Declares the InteractionPictorial data access on top of BaseDao. Six query methods return Single
 * values, including two overloads of getInteractionPictorials, and two void methods change rows
 * directly.
 */
package com.heytap.mvvm.db;

import io.reactivex.Single;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.InteractionPictorial;

import java.util.List;

/**
 * Deprecated interface; the query methods return deferred Single sources, while updateItems and
 * deleteImageByGroupId run directly.
 */
@Deprecated
public interface InteractionPictorialDao extends BaseDao<InteractionPictorial> {

    Single<List<InteractionPictorial>> getInteractionPictorialByGroupId(String groupId);

    Single<List<InteractionPictorial>> getPictorialsForDownload(long time);

    /**
     * Takes a whole list of image ids in one call rather than one id at a time.
     */
    Single<List<InteractionPictorial>> getInteractionsByImageIds(List<String> imageIds);

    Single<List<InteractionPictorial>> getInteractionPictorials();

    Single<List<String>> getGroupIdsAfterTime(long time);

    Single<List<InteractionPictorial>> getInteractionPictorials(long time);

    void updateItems(List<InteractionPictorial> items);

    void deleteImageByGroupId(String imageId);

}
