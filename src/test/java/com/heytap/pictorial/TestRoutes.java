package com.heytap.pictorial;

import com.heytap.pictorial.common.Common;
import com.heytap.pictorial.common.PictorialConfig;

import org.robolectric.RuntimeEnvironment;

import router.ServiceRouter;

/**
 * Opens the gate the screens wait at and loads the program's route tables.
 */
public final class TestRoutes {
    private TestRoutes() {
    }

    public static void screens() {
        ReadyGate.initialized = true;
        try {
            Common.Companion.getInstance().getConfig();
        } catch (RuntimeException notSet) {
            Common.Companion.getInstance().init(new PictorialConfig.Builder().build());
        }
        ServiceRouter.init(RuntimeEnvironment.getApplication());
    }

    /** The user has agreed to the privacy statement, so screens open without the privacy view. */
    public static void privacyAgreed() {
        com.heytap.pictorial.utils.PrivacyDialogUtils.INSTANCE.setPrivacyDialogValue(false);
    }
}
