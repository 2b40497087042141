/*
 * Checks DraneMexUtils.getPkgName on hap and https links. The package is the path segment right
 * after "app", with later segments and the query dropped. Null, empty and links whose segment is
 * not "app" all give the empty string. It also checks that updateInstant hands its callback a bean
 * carrying the message, the package and a null icon URL, and that the callback runs once the main
 * looper is drained.
 */
package com.heytap.pictorial.common_ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.heytap.pictorial.common_ui.bean.DraneMexBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DraneMexUtilsTest {

    @Test
    public void packageIsThePathSegmentAfterApp() {
        // Three forms: a hap link with a page after the package, an https link with a query, and a
        // hap link ending at the package.
        assertEquals("com.sina.weibo.dranemex", DraneMexUtils.getPkgName("hap://app/com.sina.weibo.dranemex/WBHotSearch"));
        assertEquals("com.example.quick", DraneMexUtils.getPkgName("https://hapjs.example/app/com.example.quick?from=x"));
        assertEquals("com.example.quick", DraneMexUtils.getPkgName("hap://app/com.example.quick"));
    }

    @Test
    public void linksWithoutAnAppSegmentHaveNoPackage() {
        assertEquals("", DraneMexUtils.getPkgName(null));
        assertEquals("", DraneMexUtils.getPkgName(""));
        // A "widget" segment in place of "app" yields no package.
        assertEquals("", DraneMexUtils.getPkgName("hap://widget/com.example.card/HotZones"));
    }

    @Test
    public void updateInstantHandsTheBeanToTheMainThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<DraneMexBean> got = new AtomicReference<>();
        DraneMexUtils.updateInstant(context, "hap://app/com.example.quick/page", "open later", bean -> {
            got.set(bean);
            return kotlin.Unit.INSTANCE;
        });
        // Polls at most 50 rounds of 20 ms, draining the main looper each time, until the callback
        // has run; the AtomicReference carries the bean safely if it is set from another thread.
        for (int i = 0; i < 50 && got.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("open later", got.get().getShowMsg());
        assertEquals("com.example.quick", got.get().getApkName());
        // The bean is expected to have no icon URL here.
        assertNull(got.get().getIconUrl());
    }
}
