package com.heytap.pictorial;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.heytap.pictorial.common.Common;
import com.heytap.pictorial.common.PictorialConfig;
import com.heytap.pictorial.init.base.business.UnifiedABTestInitTask;
import com.heytap.pictorial.init.base.foundation.RxJavaInitTask;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import router.ServiceRouter;

/**
 * Opens the gate the screens wait at and loads the program's route tables.
 */
public final class TestRoutes {
    private TestRoutes() {
    }

    public static void screens() {
        ReadyGate.initialized = true;
        // As the start does: Rx errors nobody subscribed for are logged, not left to the crash handler.
        new RxJavaInitTask().run();
        // and its AB test settings are read from the server's config.
        new UnifiedABTestInitTask(RuntimeEnvironment.getApplication()).run();
        try {
            Common.Companion.getInstance().getConfig();
        } catch (RuntimeException notSet) {
            Common.Companion.getInstance().init(new PictorialConfig.Builder().build());
        }
        ServiceRouter.init(RuntimeEnvironment.getApplication());
        // ARouter opens a route's screen from the application it was started with, once per class
        // loader: the application of a test that ran before in it is gone, so it takes this one.
        try {
            for (Class<?> holder : new Class<?>[]{Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                    LogisticsCenter.class}) {
                Field context = holder.getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, RuntimeEnvironment.getApplication());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user has agreed to the privacy statement, so screens open without the privacy view. */
    public static void privacyAgreed() {
        com.heytap.pictorial.utils.PrivacyDialogUtils.INSTANCE.setPrivacyDialogValue(false);
    }
}
