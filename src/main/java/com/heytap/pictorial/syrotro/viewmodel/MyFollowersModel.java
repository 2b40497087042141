/*
 * Fetches one page of up to 10 entries from a user's follow list, by cursor, and delivers it to a
 * FriendCallback on the main-thread scheduler. With ret 0, a response that has more pages or any
 * results becomes a FollowersResult and goes to onData; otherwise it goes to onEmpty. A non-zero
 * ret becomes an OPbException passed to onFailure. A stream error goes to onOfflineError when the
 * device is offline, and to onFailure otherwise. FollowersResult copies the protobuf fields;
 * FollowerUser adds the local flags hasShown and isChecked.
 */
package com.heytap.pictorial.syrotro.viewmodel;

import androidx.annotation.NonNull;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.NetworkUtil2;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.OPbException;

import gh.PictorialApi;
import gh.FriendCallback;

import scheduling.SchedulerProvider;
import schedulers.MainThreadSchedulers;
import app.bridge2.AppInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class MyFollowersModel {

    public static String TAG = "MyFollowersModel";


    public static class FollowersResult {

        /**
         * Copied from the server: true when more pages follow.
         */
        public boolean hasNext;

        public int totalSize;

        /**
         * Copied from the server response, unchanged.
         */
        public String cursor;

        /**
         * Copied as the server sent it, not counted from resultList.
         */
        public int resultCount;

        public List<FollowerUser> resultList;


        public static class FollowerUser {
            public long buuid;

            public String avatarUrl;

            public String mediaDesc;

            public String nickname;

            /**
             * Stored as the server's integer, not converted to a boolean.
             */
            public int isFollow;

            public int userType;
            public int userLevel;
            /** Set once the row has been shown on screen (not part of the server's answer). */
            public transient boolean hasShown;
            /**
             * Local selection state; populate never sets it, so it starts false.
             */
            public boolean isChecked;
        }

        /**
         * Replaces resultList with a new list on every call, so an empty response gives an empty
         * list rather than null.
         */
        public void populate(PbSyrotroResponse.FollowUser mine) {
            hasNext = mine.getHasNext();
            totalSize = mine.getTotalSize();
            cursor = mine.getCursor();
            resultCount = mine.getResultCount();
            resultList = new ArrayList<>();
            // Each field is read through getResult(m), in the order the server listed the users.
            if (mine.getResultList().size() > 0) {
                for (int m = 0; m < mine.getResultList().size(); m++) {
                    FollowerUser myFriend = new FollowerUser();
                    myFriend.buuid = mine.getResult(m).getBuuid();
                    myFriend.avatarUrl = mine.getResult(m).getAvatarUrl();
                    myFriend.mediaDesc = mine.getResult(m).getMediaDesc();
                    myFriend.nickname = mine.getResult(m).getNickname();
                    myFriend.isFollow = mine.getResult(m).getIsFollow();
                    myFriend.userType = mine.getResult(m).getUserType();
                    myFriend.userLevel = mine.getResult(m).getUserLevel();
                    resultList.add(myFriend);
                }
            }
        }

        @NonNull
        @Override
        public String toString() {
            // The user list is printed only when non-empty. Example: an empty result prints
            // "hasNext = false,totalSize = 0,cursor = null,resultCount = 0,resultList = ".
            String mediaList = "";
            if (resultList != null && resultList.size() > 0) {
                mediaList += "[";
                for (int j = 0; j < resultList.size(); j++) {
                    FollowerUser myFriend = resultList.get(j);
                    mediaList += "buuid = " + myFriend.buuid;
                    mediaList += ",nickName = " + myFriend.nickname;
                    mediaList += ",avatarUrl = " + myFriend.avatarUrl;
                    mediaList += ",mediaDesc = " + myFriend.mediaDesc;
                    mediaList += ",isFollow = " + myFriend.isFollow;
                    mediaList += ",userType = " + myFriend.userType;
                    mediaList += ",userLevel = " + myFriend.userLevel;
                }
                mediaList += "]";
            }
            return "hasNext = " + hasNext +
                    ",totalSize = " + totalSize +
                    ",cursor = " + cursor +
                    ",resultCount = " + resultCount +
                    ",resultList = " + mediaList;
        }
    }


    /**
     * buUid selects whose list to fetch, and cursor selects the page; onStart runs before the
     * request is built.
     */
    public static void getFriendsList(long buUid, String cursor, final FriendCallback<FollowersResult> callback) {
        callback.onStart();

        final QueryParam params = QueryParam.build();
        params.addParam("buuid", buUid);
        params.addParam("cursor", cursor);
        // The page size is fixed at 10.
        params.addParam("pageSize", 10);
        PictorialLog.logInfo(TAG, "getFriendsList request = " + params.toString());
        // The callback receives the Disposable returned by subscribe, so the caller can cancel the
        // request.
        callback.onSubscribe(
                WebDomains.getMainService(PictorialApi.class).getFollowUserList(JsonUtil2.INSTANCE.createJsonRequestBody(params))
                        .subscribeOn(SchedulerProvider.io())
                        .observeOn(MainThreadSchedulers.getScheduler())
                        .subscribe(resPair -> {
                                    // first holds the status code and message; second holds the
                                    // FollowUser payload.
                                    int resCode = resPair.first.ret;
                                    if (resCode == 0) {
                                        // Example: resultCount 0 with hasNext true still goes to
                                        // onData, carrying an empty list.
                                        if (resPair.second.getHasNext() || resPair.second.getResultCount() > 0) {
                                            FollowersResult result = new FollowersResult();
                                            result.populate(resPair.second);
                                            // The full dump is built only in debug builds, since
                                            // toString concatenates every user.
                                            if (AppInfoHolder.INSTANCE.isDebug()) {
                                                PictorialLog.logDebug(TAG, "getFriendsList response = " + result.toString());
                                            }
                                            callback.onData(result);
                                        } else {
                                            callback.onEmpty();
                                        }
                                    } else {
                                        // The message includes both ret and the server's msg.
                                        callback.onFailure(new OPbException("Server return error, ret: " + resPair.first.ret + ", msg: " + resPair.first.msg));
                                    }
                                },
                                error -> {
                                    PictorialLog.logInfo(TAG, "error:" + error.getMessage());
                                    // Connectivity is checked when the error arrives, which
                                    // decides between onOfflineError and onFailure.
                                    if (NetworkUtil2.isOffline()) {
                                        callback.onOfflineError(error);
                                    } else {
                                        callback.onFailure(error);
                                    }
                                }));
    }

}
