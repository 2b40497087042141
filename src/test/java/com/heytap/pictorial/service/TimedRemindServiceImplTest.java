package com.heytap.pictorial.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common.AdRemindData;
import com.heytap.pictorial.common.MMKVHelper;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.core.bean.RemindNotifyInfo;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main process's timed remind service, called as the UI process calls it. */
@RunWith(RobolectricTestRunner.class)
public class TimedRemindServiceImplTest {

    @Test
    public void clearDataWipesTheStoredAdReminderOfAGroup() {
        TestRoutes.screens();
        TimedRemindServiceImpl service = new TimedRemindServiceImpl();
        // An ad operation reminder (type 6) is kept in a store of its own group.
        service.prepareNotification(
                RemindNotifyInfo.Companion.getDefault(null, null, null, null, null, null, null, null, null,
                        false, false, false, false),
                6,
                new AdRemindData("107319314", 0L, null, null, null, null, 0, "", null, LinkType.INVALID, null));
        MMKV group = MMKVHelper.INSTANCE.mmkvWithIdAndMode("ad_operation_notification107319314", MMKV.MULTI_PROCESS_MODE);
        assertTrue(group.count() > 0);

        service.clearData();

        assertEquals(0, group.count());
    }
}
