/*
 * Implements ICyviRixInfoRepoService with fixed message-kind numbers (like 0, follow 1, comment 2,
 * system 3) and storage calls that do nothing. It appends every updateCurMsg argument to the
 * static CUR_MSG list that the tests read. Tests call register before they open a screen.
 */
package com.heytap.pictorial.msgcenter;

import android.content.Context;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.pictorial.cyvirix._api.ICyviRixInfoRepoService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.controller.CyviRixProvider;

/**
 * Takes the place of /cyviRix/cyviRixInfoRepoService for the message screens' tests: records the
 * message kinds the screens mark current.
 */
public class RecordingCyviRixInfoRepo implements ICyviRixInfoRepoService {
    /**
     * The list is static so tests can read it through the class, whatever instance the router
     * builds. It is synchronized so appends from any thread are not lost.
     */
    public static final List<Integer> CUR_MSG = Collections.synchronizedList(new ArrayList<>());

    /** Registers this stand-in where the screens look it up, over the real one if that is loaded. */
    public static void register() {
        // The route group maps the provider path to this class as a PROVIDER in group cyviRix, so
        // a later lookup by that path builds this class.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/cyviRix/cyviRixInfoRepoService",
                RouteMeta.build(RouteType.PROVIDER, RecordingCyviRixInfoRepo.class, "/cyviRix/cyviRixInfoRepoService", "cyviRix", null, -1, Integer.MIN_VALUE)));
        // Clearing after registering drops entries left by an earlier test in the same JVM, since
        // the list lives as long as the class.
        CUR_MSG.clear();
    }

    @Override public void init(Context context) { }
    @Override public boolean isFollowStreamUpdated() { return false; }
    @Override public int getMSG_SYSTEM() { return 3; }
    @Override public int getMSG_COMMENT() { return 2; }
    @Override public int getMSG_FOLLOW() { return 1; }
    @Override public int getMSG_LIKE() { return 0; }
    @Override public String getCYVIRIX_FILE() { return ""; }
    @Override public void updateFollowStreamUpdated(boolean value) { }
    @Override public void updateCurMsg(int type) { CUR_MSG.add(type); }
    @Override public void clearCyviRixActivityHelperData() { }
    @Override public void clearData() { }
    @Override public CyviRixProvider initCyviRixInfoRepo() { throw new UnsupportedOperationException("not used by the msg screens"); }
    @Override public void updateFollowStreamTime(String time) { }
}
