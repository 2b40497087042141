/*
 * Passes interaction-pictorial list inserts and updates, single-row updates, reads and group
 * deletes straight to the InteractionPictorialDao. The DAO is taken once per instance from the
 * AppDatabase singleton. Reads return the DAO's Single streams unchanged. Group deletion logs the
 * group id at debug level before handing it to the DAO.
 */
package com.heytap.mvvm.model;

import io.reactivex.Single;

import com.heytap.mvvm.db.InteractionPictorialDao;
import com.heytap.mvvm.db.base.AppDatabase;
import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.InteractionPictorial;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.network.NetworkConfig;

import java.util.List;

@Deprecated
public class InteractionPictorialRepo implements BaseDao<InteractionPictorial> {
    private static final String TAG = "InteractionPictorialRepo";
    private InteractionPictorialDao interactionPictorialDao;

    {
        // The DAO comes from the database accessor named interactionEndPictorialDao, and this
        // field keeps it for every call.
        interactionPictorialDao = AppDatabase.getInstance().interactionEndPictorialDao();
    }

    @Override
    public void insertItem(InteractionPictorial interactionEndPictorial) {

    }

    @Override
    public void updateItem(InteractionPictorial interactionEndPictorial) {
        interactionPictorialDao.updateItem(interactionEndPictorial);

    }

    @Override
    public void deleteItem(InteractionPictorial interactionEndPictorial) {

    }

    @Override
    public List<Long> insertItems(List<InteractionPictorial> list) {
        // Returns the DAO's row ids for the inserted list. No per-item existence check is made,
        // unlike the insertItem of the advertisement and favor-group repos.
        return interactionPictorialDao.insertItems(list);
    }

    public void updateInteractions(List<InteractionPictorial> list) {
        // This is the bulk counterpart of updateItem and goes through the DAO's updateItems.
        interactionPictorialDao.updateItems(list);
    }

    public Single<List<InteractionPictorial>> getInteractionsByImageIds(List<String> imageIds) {
        return interactionPictorialDao.getInteractionsByImageIds(imageIds);
    }

    public Single<List<InteractionPictorial>> getInteractionPictorials() {
        // Every stored interaction page (the table keeps no user id).
        return interactionPictorialDao.getInteractionPictorials();
    }

    /**
     * timeOut is passed unchanged; which rows it selects is decided by the DAO query.
     */
    public Single<List<InteractionPictorial>> getPictorialsForDownload(long timeOut) {
        return interactionPictorialDao.getPictorialsForDownload(timeOut);
    }

    /**
     * timeAfter goes unchanged to the DAO, and the result holds group ids rather than full rows.
     */
    public Single<List<String>> getGroupIdsAfterTime(long timeAfter) {
        return interactionPictorialDao.getGroupIdsAfterTime(timeAfter);
    }

    public Single<List<InteractionPictorial>> getInteractionByGroupId(String groupId) {
        // The DAO method is named getInteractionPictorialByGroupId, and it returns a list, so one
        // group id can match several rows.
        return interactionPictorialDao.getInteractionPictorialByGroupId(groupId);
    }

    public void deleteImageByGroupId(String groupId){
        // The id is logged before the delete, so the line appears even when the delete then fails.
        Logger2.d(TAG, "[deleteImageByGroupId] groupId = "+groupId);
        interactionPictorialDao.deleteImageByGroupId(groupId);
    }

}
