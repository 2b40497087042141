/*
 * Maps a host interface class to a new implementation object for the image-comment library.
 */
package com.heytap.pictorial.app.comment.apiimpl;

import com.heytap.browser.common.log.Log;
import com.heytap.pictorial.app.comment.apiimpl.interfaceimpl.AttiLikeImpl;
import com.heytap.pictorial.app.comment.apiimpl.interfaceimpl.CommentStateImpl;
import com.heytap.pictorial.app.comment.apiimpl.interfaceimpl.FinishActivityAction;
import com.heytap.pictorial.app.comment.apiimpl.interfaceimpl.PraiseViewImpl;
import com.heytap.pictorial.app.comment.apiimpl.interfaceimpl.UtilsImpl;

import app.imagecomment.ImageCommentHost;
import app.imagecomment.LikeViewFactory;
import app.imagecomment.LogSink;
import app.imagecomment.Pausable;
import app.imagecomment.TextSource;

/**
 * 公共库宿主接口实现
 */
class CommonHostInterfaceImpl {
    private static String TAG = "CommonHostInterfaceImpl";

    public CommonHostInterfaceImpl() {
    }

    /**
     * Compares by class identity, so only the five exact classes match and a subtype falls to the
     * error branch. Each call builds a new instance, and an unmatched class is logged and yields
     * null. A null argument throws NullPointerException at getName in that branch.
     */
    public static Object lazyGetImpl(Class<?> interfaceClz) {
        Object obj = null;
        if (interfaceClz == TextSource.class) {
            obj = new FinishActivityAction();
        } else if (interfaceClz == Pausable.class) {
            obj = new CommentStateImpl();
        } else if (interfaceClz == LogSink.class) {
            obj = new AttiLikeImpl();
        } else if (interfaceClz == LikeViewFactory.class) {
            obj = new PraiseViewImpl();
        } else if (interfaceClz == ImageCommentHost.class) {
            obj = new UtilsImpl();
        } else {
            // The class name plus " empty class" fills the single %s placeholder.
            Log.e(TAG, "lazyGetImpl, can not find the impl[%s]", interfaceClz.getName() + " " + "empty class");
        }
        return obj;
    }
}
