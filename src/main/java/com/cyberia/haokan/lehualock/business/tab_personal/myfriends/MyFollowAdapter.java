/*
 * Fills the shared friends rows from followed-user entries: each accessor returns the matching
 * FollowUser field.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.myfriends;

import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import java.util.List;

/**
 * The rows of the users followed.
 */
public class MyFollowAdapter extends FriendsListAdapter<MyFollowModel.FollowData.FollowUser> {

    public MyFollowAdapter(BaseActivity activity, List<MyFollowModel.FollowData.FollowUser> items) {
        super(activity, items);
    }

    @Override
    long uid(MyFollowModel.FollowData.FollowUser item) {
        return item.uid;
    }

    @Override
    String avatarUrl(MyFollowModel.FollowData.FollowUser item) {
        return item.avatarUrl;
    }

    @Override
    String name(MyFollowModel.FollowData.FollowUser item) {
        return item.nickname;
    }

    @Override
    String desc(MyFollowModel.FollowData.FollowUser item) {
        return item.desc;
    }

    @Override
    boolean isFollowed(MyFollowModel.FollowData.FollowUser item) {
        // Any followState other than 1 shows the follow word instead of the followed word.
        return item.followState == 1;
    }
}
