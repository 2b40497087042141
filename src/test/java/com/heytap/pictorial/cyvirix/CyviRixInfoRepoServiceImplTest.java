package com.heytap.pictorial.cyvirix;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.cyvirix._api.ICyviRixInfoRepoService;
import com.heytap.pictorial.cyvirix.apiimpl.CyviRixInfoRepoServiceImpl;
import com.heytap.pictorial.cyvirix.repo.CyviRixInfoRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.reserve.NotificationCounts;

/**
 * /cyviRix/cyviRixInfoRepoService as the message screens call it: opening the likes
 * (MsgListWebViewActivity, jump type 1, MSG_LIKE) marks them read, so the stored like count drops
 * to 0 and the other counts stay. The cyviRix group table stays out of the build, so the test registers the
 * route as the table writes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CyviRixInfoRepoServiceImplTest {

    private static ICyviRixInfoRepoService service() {
        TestRoutes.screens();
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/cyviRix/cyviRixInfoRepoService",
                RouteMeta.build(RouteType.PROVIDER, CyviRixInfoRepoServiceImpl.class, "/cyviRix/cyviRixInfoRepoService", "cyviRix", null, -1, Integer.MIN_VALUE)));
        return (ICyviRixInfoRepoService) ReadyGate.awaitInstance().build("/cyviRix/cyviRixInfoRepoService").navigation();
    }

    @Test
    public void openedLikesClearTheirStoredCount() throws Exception {
        ICyviRixInfoRepoService service = service();
        NotificationCounts counts = new NotificationCounts();
        counts.setUpCount(2);
        counts.setReplyCount(5);
        new CyviRixInfoRepo().saveMessage(counts);

        service.updateCurMsg(service.getMSG_LIKE());
        NotificationCounts stored = CyviRixInfoRepo.Companion.loadMsg(false);
        for (int i = 0; i < 100 && stored.getUpCount() != 0; i++) {
            Thread.sleep(50);
            stored = CyviRixInfoRepo.Companion.loadMsg(false);
        }
        assertEquals(0, stored.getUpCount());
        assertEquals(5, stored.getReplyCount());
    }

    /** RalraRenManager's child-mode pull: with no server answering, its callback still runs. */
    @Test
    public void childModePullAnswersItsCallbackWithoutAServer() throws Exception {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        service().initCyviRixInfoRepo().getCyviRixInfo(true, () -> { done.countDown(); return kotlin.Unit.INSTANCE; });
        assertEquals(true, done.await(10, java.util.concurrent.TimeUnit.SECONDS));
    }
}
