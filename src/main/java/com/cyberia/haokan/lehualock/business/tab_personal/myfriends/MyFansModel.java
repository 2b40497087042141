package com.cyberia.haokan.lehualock.business.tab_personal.myfriends;

import com.cyberia.haokan.lehualock.webservice.ApiCallback;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's fans, a page (ten users) after a cursor at a time, from the author service; the answer
 * has the follow list's form.
 */
public class MyFansModel {

    /** One page of the list. */
    public static class FansData {
        public String cursor;
        public boolean hasMore;
        /** How many users this page added. */
        public int count;
        public List<FansUser> users = new ArrayList<>();

        public static class FansUser {
            public long uid;
            public String nickname;
            public String avatarUrl;
            public String desc;
            /** 1 when the signed-in user follows this fan. */
            public int followState;
        }
    }

    public static void loadFans(long uid, String cursor, ApiCallback<FansData> callback) {
        MyFollowModel.loadPage(MyFollowModel.service().fansList(MyFollowModel.body(uid, cursor)), callback, page -> {
            FansData data = new FansData();
            data.cursor = page.getCursor();
            data.hasMore = page.getHasNext();
            for (PbSyrotroResponse.FollowerInfo info : page.getResultList()) {
                FansData.FansUser user = new FansData.FansUser();
                user.uid = info.getBuuid();
                user.nickname = info.getNickname();
                user.avatarUrl = info.getAvatarUrl();
                user.desc = info.getMediaDesc();
                user.followState = info.getIsFollow();
                data.users.add(user);
            }
            data.count = data.users.size();
            return data.count == 0 && !data.hasMore ? null : data;
        });
    }
}
