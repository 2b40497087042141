/*
 * Registers two red-dot callbacks through the /cyviRix/subscription_red_dot service on a
 * fragment's view lifecycle, one before initAboutMeViewModel and one after it. It then sets the
 * subscribeRedVisible value of the fragment-scoped AboutMeViewModel and checks what the callbacks
 * received. Nothing may arrive before the value is set, and exactly one true must arrive after.
 */
package com.heytap.pictorial.cyvirix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.cyvirix._api.ISubscribeRedDot;
import com.heytap.pictorial.cyvirix.viewmodel.AboutMeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * /cyviRix/subscription_red_dot as UserCenterFragment calls it: scoped to the fragment, its
 * callback gets what the fragment's AboutMeViewModel decides about the subscription red dot. The
 * cyviRix group table stays out of the build, so its route is registered here as the table writes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeRedDotImplTest {

    /**
     * Returns a bare FrameLayout so the fragment has a view; getViewLifecycleOwner throws while a
     * fragment has no view.
     */
    public static class Host extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void fragmentGetsTheRedDotItsViewModelDecides() {
        TestRoutes.screens();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host fragment = new Host();
        // commitNow adds the fragment synchronously, so its view exists before the lifecycle owner
        // is asked for below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ISubscribeRedDot redDot = (ISubscribeRedDot) ReadyGate.getInstance()
                .build("/cyviRix/subscription_red_dot").navigation();
        List<Boolean> seen = new ArrayList<>();
        // The callback is a function that returns a value, so each lambda returns null after
        // recording what it got.
        redDot.getSubscribeRedDot(fragment.getViewLifecycleOwner(), v -> { seen.add(v); return null; });
        redDot.initAboutMeViewModel(fragment);
        redDot.getSubscribeRedDot(fragment.getViewLifecycleOwner(), v -> { seen.add(v); return null; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, seen.size());

        ViewModelProviders.of(fragment).get(AboutMeViewModel.class).getSubscribeRedVisible().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        // A list with one element: of the two registrations, exactly one delivered the value.
        assertEquals(List.of(true), seen);
    }
}
