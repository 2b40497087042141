/*
 * Fills the shared friends rows from fan entries: each accessor returns the matching FansUser
 * field.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.myfriends;

import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import java.util.List;

/**
 * The rows of the fans.
 */
public class MyFansAdapter extends FriendsListAdapter<MyFansModel.FansData.FansUser> {

    public MyFansAdapter(BaseActivity activity, List<MyFansModel.FansData.FansUser> items) {
        super(activity, items);
    }

    @Override
    long uid(MyFansModel.FansData.FansUser item) {
        return item.uid;
    }

    @Override
    String avatarUrl(MyFansModel.FansData.FansUser item) {
        return item.avatarUrl;
    }

    @Override
    String name(MyFansModel.FansData.FansUser item) {
        return item.nickname;
    }

    @Override
    String desc(MyFansModel.FansData.FansUser item) {
        return item.desc;
    }

    @Override
    boolean isFollowed(MyFansModel.FansData.FansUser item) {
        // Any followState other than 1 shows the follow word instead of the followed word.
        return item.followState == 1;
    }
}
