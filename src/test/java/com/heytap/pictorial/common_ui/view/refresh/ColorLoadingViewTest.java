package com.heytap.pictorial.common_ui.view.refresh;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.airbnb.lottie.LottieDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pages' loading view plays the loading animation the app ships as an asset. */
@RunWith(RobolectricTestRunner.class)
public class ColorLoadingViewTest {

    @Test
    public void loadsTheLoadingAnimationFromTheAssets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorLoadingView loading = new ColorLoadingView(activity);
        assertTrue(loading.animView.getDrawable() instanceof LottieDrawable);
    }
}
