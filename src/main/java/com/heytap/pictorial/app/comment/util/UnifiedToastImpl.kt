/*
 * Implements IToast for the comment library by forwarding every showToast to the host service.
 * CommentFragmentFactory registers this class by name.
 */
package com.heytap.pictorial.app.comment.util

import android.content.Context
import android.view.View
import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator
import com.heytap.unified.comment.base.common.utils.IToast

/**
 * <br> Description: 实现toast供H5 web侧使用
 */
class UnifiedToastImpl() : IToast {

    /**
     * The service is looked up once for each instance, at construction.
     */
    private val configService: ImageCommentHost =
            ServiceLocator.getInstance().getService(ImageCommentHost::class.java)

    override fun showToast(context: Context, text: String, duration: Int, customView: View?) {
        /**
         * 调用主端toast
         */
        configService.showToast(context, text, duration, customView)
    }
}
