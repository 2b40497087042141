package com.heytap.mvvm.db;

import c.a.u;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.InteractionPictorial;

import java.util.List;

/**
 * Deprecated interface; the query methods return deferred u sources, while updateItems and
 * deleteImageByGroupId run directly.
 */
@Deprecated
public interface InteractionPictorialDao extends BaseDao<InteractionPictorial> {

    u<List<InteractionPictorial>> getInteractionPictorialByGroupId(String groupId);

    u<List<InteractionPictorial>> getPictorialsForDownload(long time);

    u<List<InteractionPictorial>> getInteractionsByImageIds(List<String> imageIds);

    u<List<InteractionPictorial>> getInteractionPictorials();

    u<List<String>> getGroupIdsAfterTime(long time);

    u<List<InteractionPictorial>> getInteractionPictorials(long time);

    void updateItems(List<InteractionPictorial> items);

    /**
     * The parameter is named imageId, but the method name says deletion is by group id.
     */
    void deleteImageByGroupId(String imageId);

}
