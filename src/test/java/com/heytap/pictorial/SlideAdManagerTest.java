package com.heytap.pictorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.heytap.pictorial.core.bean.AdRtResponse;
import com.heytap.pictorial.core.vm.AdStrategyViewModel;
import com.heytap.pictorial.service.BinderFactory;
import com.heytap.pictorial.service.IAdService;
import com.heytap.pictorial.service.ui.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The slide's ad requests, sent to the main process's ad service (IAdService) as the slide sends them. */
@RunWith(RobolectricTestRunner.class)
public class SlideAdManagerTest {

    @Test
    public void aSlideAdRequestTheMainProcessHasNoAdForIsAnsweredWithNoAd() throws Exception {
        TestRoutes.screens();
        // The main process hands its ad service binder to the UI process.
        ServiceLocator.clear();
        ServiceLocator.putBinder(IAdService.class, BinderFactory.INSTANCE.createBinder(IAdService.class.getSimpleName()));
        SlideAdManager ads = new SlideAdManager();
        ads.bindAdService();
        // Bound once the manager reads the main process's own fail map.
        for (int i = 0; i < 500 && ads.getAdGroupFailMap() != AdStrategyViewModel.getInstance().getFailedReasonMap(); i++) {
            Thread.sleep(10);
        }
        LiveData<AdRtResponse> live = ads.fetchAdGroup(3, 0, 1, "img_next", "slide", "stub-2");
        for (int i = 0; i < 500 && live.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        AdRtResponse answer = live.getValue();
        assertNotNull("the request was never answered", answer);
        assertEquals("stub-2", answer.getCallerCtx());
        assertFalse(answer.isShow());
    }
}
