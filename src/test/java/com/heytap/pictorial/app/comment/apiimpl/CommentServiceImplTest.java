/*
 * Routes to /comment/service and checks how a registered BottomBarController reacts when UtilsImpl
 * refreshes. A bar registered twice is hidden once per refresh, and after it is unregistered a
 * refresh leaves it alone. CountingBar counts hide calls and ignores every other controller call.
 */
package com.heytap.pictorial.app.comment.apiimpl;

import static org.junit.Assert.assertEquals;

import android.view.ViewStub;

import androidx.lifecycle.LifecycleOwner;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.api.comment.ICommentService;
import com.heytap.pictorial.app.comment.apiimpl.interfaceimpl.UtilsImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.bottombar.BottomBarController;

/** Route /comment/service: a registered bottom bar is hidden on the comment host's refresh until it is unregistered. */
@RunWith(RobolectricTestRunner.class)
public class CommentServiceImplTest {

    /**
     * Counts hide calls; every other controller call does nothing.
     */
    static class CountingBar implements BottomBarController {
        int hides;
        @Override public void bind(ViewStub stub, LifecycleOwner owner, Boolean canUseLocal, String groupId) { }
        @Override public void show() { }
        @Override public void hide() { hides++; }
        @Override public void release() { }
    }

    @Test
    public void registeredBottomBarIsHiddenOnRefreshUntilUnregistered() {
        TestRoutes.screens();
        ICommentService service = (ICommentService) ReadyGate.awaitInstance().build("/comment/service").navigation();
        CountingBar bar = new CountingBar();

        service.registerCommentActionListener(bar);
        // A repeated registration must not add the bar twice, as the single hide below shows.
        service.registerCommentActionListener(bar);
        // A fresh UtilsImpl still reaches the bar registered with the service, so the test expects
        // the registration to live with the service, not with this instance.
        new UtilsImpl().refresh();
        assertEquals(1, bar.hides);

        service.unregisterCommentActionListener(bar);
        new UtilsImpl().refresh();
        // The count stays at 1 because the unregistered bar is not hidden again.
        assertEquals(1, bar.hides);
    }
}
