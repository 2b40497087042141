/*
 * Routes follow requests received through IFollowPresenterService, registered at
 * /follow/presenter, to a FollowPresenter built fresh for each call with the caller's context;
 * init does nothing.
 */
package com.heytap.pictorial.ui.media.mypage

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.app.IFollowPresenterService
import com.heytap.pictorial.core.bean.MediaData

@Route(name = "FollowPresenterImpl", path = "/follow/presenter")
class FollowPresenterImpl : IFollowPresenterService {
    override fun init(context: Context?) {
    }

    override fun followMedia(context: Context, mediaNode: MediaData, isFollow: Boolean) {
        FollowPresenter(context).followMedia(context, mediaNode, isFollow)
    }


}
