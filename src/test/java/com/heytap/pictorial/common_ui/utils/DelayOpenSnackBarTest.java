/*
 * Turns on the new ad snack bar UI through the server config store, then asks DelayOpenHandler to
 * show a delay-open bar with the ad button type for a package-name link. The bar is looked up
 * among the views held by the shadow window manager, where it is the last TopBlankView found. Its
 * app icon must be the default app icon drawable, checked by the resource id it was created from.
 */
package com.heytap.pictorial.common_ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.config3.ConfigKeys;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.bean.DelayOpenData;
import com.heytap.pictorial.common_ui.bean.JumpIntent;
import com.heytap.pictorial.common_ui.view.TopBlankView;
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper;
import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.core.bean.LinkType;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The delay-open snack bar of an ad button (new ad UI on) for an app not installed shows the default app icon. */
@RunWith(RobolectricTestRunner.class)
public class DelayOpenSnackBarTest {

    @Test
    public void adSnackBarForAnAppNotInstalledShowsTheDefaultIcon() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The key goes through ConfigKeys.buildKey and the flag is stored as the string "1".
        ServerConfigMmkvHelper.INSTANCE.getMmkv().putString(ConfigKeys.buildKey("ad_snack_bar_new_ui"), "1");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DelayOpenData delay = new DelayOpenData();
        delay.setButtonType(DelayOpenData.BUTTON_TYPE_AD);
        JumpIntent intent = new JumpIntent();
        intent.setDelayOpenData(delay);

        // A null argument and a callback that does nothing except return Unit.
        DelayOpenHandler.INSTANCE.showDelaySnackBar("Open Sea Game?", activity,
                new LinkItem(LinkType.PACKAGE_NAME, "com.example.seagame"), null, intent, () -> Unit.INSTANCE);

        View bar = null;
        // The loop keeps the last match, so if several TopBlankViews are attached, the one latest
        // in the list is checked.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (view instanceof TopBlankView) {
                bar = view;
            }
        }
        assertNotNull(bar);
        ImageView icon = bar.findViewById(R.id.app_icon);
        // Drawables are compared by the resource id they were created from, since a drawable
        // instance has no useful equality.
        assertEquals(R.drawable.default_app_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
