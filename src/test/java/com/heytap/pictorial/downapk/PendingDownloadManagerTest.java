/*
 * Checks the pending download queue found through IPendingDownloadManager: adding the same package
 * twice keeps one entry and marks it pending, and removing it clears that state while the stored
 * record stays. Also checks that an app size over the int range survives JSON parsing.
 */
package com.heytap.pictorial.downapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.heytap.pictorial.common_ui.ad.IPendingDownloadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.download2.DownloadApkStore;

/** The Wi-Fi pending download queue, found by type as DownloadApkStore finds it (route group downApk). */
@RunWith(RobolectricTestRunner.class)
public class PendingDownloadManagerTest {

    private static DownloadBean bean(String pkg) {
        DownloadBean bean = new DownloadBean();
        bean.pkgName = pkg;
        return bean;
    }

    @Test
    public void queuesThePackageOnceAndStoresItsPendingState() {
        // The companion must resolve to PendingDownloadManager for the rest of the test to apply.
        IPendingDownloadManager manager = IPendingDownloadManager.Companion.getInstance();
        assertTrue(manager instanceof PendingDownloadManager);

        DownloadBean first = bean("com.example.game");
        manager.addItem(first);
        manager.addItem(bean("com.example.game"));
        // A second bean for the same package is ignored, so the first one added is still the one
        // returned.
        assertSame(first, manager.getItem("com.example.game"));
        // Adding a bean sets its tempState to 1, which DownloadApkStore then reports as a pending
        // apk.
        assertEquals(1, first.tempState);
        assertTrue(DownloadApkStore.hasPendingApks());

        // Removing the bean clears its pending state and writes the record back.
        manager.removeItem(first);
        assertNull(manager.getItem("com.example.game"));
        assertEquals(0, first.tempState);
        assertFalse(DownloadApkStore.hasPendingApks());
        // The record stays stored after removal, now with no pending state, so exactly one apk
        // remains.
        assertEquals(1, DownloadApkStore.getAllApks().size());
    }

    @Test
    public void aGameOverTwoGigabytesKeepsItsFullSizeFromTheAppInfo() {
        DownloadBean bean = new DownloadBean().parseJson(
                "{\"pkg\":\"com.example.biggame\",\"url\":\"https://example.com/biggame.apk\",\"size\":3000000000}",
                0, true);
        // 3,000,000,000 is above Integer.MAX_VALUE (2,147,483,647), so this value only survives if
        // the size is parsed as a long.
        assertEquals(3000000000L, bean.size);
    }
}
