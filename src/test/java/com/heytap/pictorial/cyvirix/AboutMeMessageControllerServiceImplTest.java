/*
 * Builds the About Me message controller through its route, with a stub title bar that records
 * each red-dot call and keeps the click listener the controller installs. Red-dot counts are
 * posted on the activity's MessageViewModel and the main looper is idled after each step. The test
 * then checks the unread count and the last dot call, calls the stored listener, and checks for a
 * hide.
 */
package com.heytap.pictorial.cyvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.view.TitleBarActions;
import com.heytap.pictorial.cyvirix._api.IAboutMeMessageControllerService;
import com.heytap.pictorial.msgcenter.vm.MessageViewModel;

import app.reserve.NotificationCounts;
import app.ui.controller.MessageBadgeController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * /cyviRix/aboutMeMessageControllerService as the slide screen calls it: the About Me icon of the
 * title bar shows a red dot while the message center reports unread messages, and a click on it
 * clears the dot. The cyviRix and mainapp group tables stay out, so their routes are registered here.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutMeMessageControllerServiceImplTest {

    /**
     * Stands in for the title bar; only the right icon matters here, so the minor-mode methods do
     * nothing.
     */
    static class TitleBar implements TitleBarActions {
        /**
         * Dot calls in order; the test reads only the last entry, so repeated shows or hides do
         * not affect it.
         */
        final List<String> dots = new ArrayList<>();
        final View icon;
        /**
         * Null until the controller sets the right icon's listener; if it is still null at the
         * click step, invoking it throws NullPointerException.
         */
        Function1<? super View, Unit> click;
        TitleBar(View icon) { this.icon = icon; }
        @Override public void resetMinorMode() { }
        @Override public void setMinorModeClickListener(Function1<? super View, Unit> l) { }
        @Override public void setRightIconClickListener(Function1<? super View, Unit> l) { click = l; }
        @Override public void showRightRedDot() { dots.add("show"); }
        @Override public void hideRightRedDot() { dots.add("hide"); }
        @Override public View getRightIcon() { return icon; }
    }

    @Test
    public void unreadMessagesShowTheDotAndAClickOnAboutMeClearsIt() {
        TestRoutes.screens();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TitleBar bar = new TitleBar(new View(activity));

        // The service comes from its route path and is cast to the interface, so a path bound to
        // another type fails here with ClassCastException.
        IAboutMeMessageControllerService service = (IAboutMeMessageControllerService) ReadyGate.awaitInstance()
                .build("/cyviRix/aboutMeMessageControllerService").navigation();
        // The bar is passed as a supplier that always returns the same stub, and the last supplier
        // always answers true.
        MessageBadgeController controller = service.initAboutMeMessageController(activity, () -> bar, activity,
                null, () -> true);
        // Runs the work posted during init before the icon's content description is checked to be
        // non-empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.icon.getContentDescription().length() > 0);

        NotificationCounts counts = new NotificationCounts();
        counts.setReplyCount(2);
        // Only the reply count is set, to 2; the unread count is then expected to equal
        // getTotalCount of these same counts.
        ViewModelProviders.of(activity).get(MessageViewModel.class).getRedDot().setValue(counts);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(counts.getTotalCount(), controller.getUnreadCount());
        assertEquals("show", bar.dots.get(bar.dots.size() - 1));

        // Calls the stored listener directly rather than clicking the view, so the hide has to
        // come from that listener.
        bar.click.invoke(bar.icon);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hide", bar.dots.get(bar.dots.size() - 1));
        service.onDestroy();
    }
}
