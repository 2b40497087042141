/*
 * Covers the activate screen's privacy step and the start of the picture mode that follows. Two
 * recursive helpers search the window's view tree depth first, one reporting whether a
 * PrivacyAgreeView exists and the other returning the first one found. One test expects the
 * privacy view to be shown with nothing started yet. The other two expect agreeing to start the
 * slide activity, and the last checks that two agree calls start it only once.
 */
package com.heytap.pictorial.slidepicture.leftwelcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.heytap.pictorial.R;
import com.heytap.pictorial.common_ui.privacy.PrivacyAgreeView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs under BaseApplication instead of Robolectric's default application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PictorialActivateActivityTest {

    /**
     * Returns on the first match found, so it stops without visiting the rest of the tree.
     */
    private static boolean holdsPrivacyView(View view) {
        if (view instanceof PrivacyAgreeView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holdsPrivacyView(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches in the same order as holdsPrivacyView, so it returns the very view whose presence
     * that helper reports, or null when there is none.
     */
    private static PrivacyAgreeView privacyView(View view) {
        if (view instanceof PrivacyAgreeView) {
            return (PrivacyAgreeView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PrivacyAgreeView found = privacyView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void asksForPrivacyAgreementBeforeActivating() {
        com.heytap.pictorial.TestRoutes.screens();
        com.heytap.pictorial.TestRoutes.privacyAgreed();
        // The activate screen asks again even after an earlier agreement; the picture mode opens
        // only once it is agreed here.
        PictorialActivateActivity activity = Robolectric.buildActivity(PictorialActivateActivity.class).create().get();
        // Searching from the decor view finds the privacy view wherever it sits in the window,
        // even outside the content view.
        assertTrue(holdsPrivacyView(activity.getWindow().getDecorView()));
        // Only create() has run, and no activity has been started yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeOpensThePictureMode() {
        com.heytap.pictorial.TestRoutes.screens();
        // The welcome pictures cycle without end: frames run only as the clock is moved.
        ShadowChoreographer.setPaused(true);
        PictorialActivateActivity activity = Robolectric.buildActivity(PictorialActivateActivity.class).setup().get();
        // The looper clock is moved 100 ms so the screen's first posted work runs before the
        // click.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.btn_agree).performClick();
        // Twenty steps of 100 ms give 2 s of looper time after the click, and frames come only
        // with these steps.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("com.heytap.pictorial.ui.slide.PictorialSlideActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeFinishedByBothEndAndCancelOfItsAnimationOpensThePictureModeOnce() {
        com.heytap.pictorial.TestRoutes.screens();
        ShadowChoreographer.setPaused(true);
        PictorialActivateActivity activity = Robolectric.buildActivity(PictorialActivateActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // A cancelled exit animation reports its cancel and its end; each asks to finish the agreement.
        PrivacyAgreeView view = privacyView(activity.getWindow().getDecorView());
        // Both calls reach the same view one after the other, with no looper step in between.
        view.executeAgreeActionSafely();
        view.executeAgreeActionSafely();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // getNextStartedActivity removes the intent it returns, so the null that follows proves no
        // second start was recorded.
        assertEquals("com.heytap.pictorial.ui.slide.PictorialSlideActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
