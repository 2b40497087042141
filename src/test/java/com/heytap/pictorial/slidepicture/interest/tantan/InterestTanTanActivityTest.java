package com.heytap.pictorial.slidepicture.interest.tantan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.lehualock.Touch;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.slidepicture.R;
import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Route /slideviewpicture/interest_tan_tan_activity as the interest screen's swipe row opens it:
 * the card page asks the server for cards and, with none here, shows its no-result view; with the
 * local server's cards, they are swiped away to the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InterestTanTanActivityTest {

    @Test
    public void swipeRowIntentShowsTheNoResultViewWithoutCards() {
        DeviceHost.start(InterestTanTanActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterestTanTanActivity.class)
                .putExtra("interest_tan_tan_refer", 3);
        InterestTanTanActivity activity = Robolectric.buildActivity(InterestTanTanActivity.class, intent).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof InterestTanTanContentFragment);
        View noResult = activity.findViewById(R.id.cl_no_result_layout);
        long end = System.currentTimeMillis() + 15_000;
        while (noResult.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        assertEquals(View.VISIBLE, noResult.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.interest_recycle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.action_content).getVisibility());
        // The no-result page shows its Done button under its words, and none of the card's round buttons.
        shadowOf(Looper.getMainLooper()).idle();
        View done = activity.findViewById(R.id.btn_finish_no_result);
        View desc = activity.findViewById(R.id.interest_tan_desc);
        assertTrue(done.isShown() && done.getHeight() > 0 && done.getTop() >= desc.getBottom());
        assertTrue(done.getParent() == noResult && desc.getParent() == noResult && ((android.widget.TextView) desc).length() > 0);
        for (int id : new int[] {R.id.up, R.id.dislike, R.id.like, R.id.change}) {
            assertFalse(activity.findViewById(id).isShown());
        }
    }

    /**
     * With the server's three interests the cards settle after their pictures come (the same top card
     * stays), the top one shows its picture and interest, a finger takes each card away (left likes, right
     * dislikes), and after the last one the result's Done button closes the page, which sends the choices.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void serverCardsSettleAndSwipeAwayToDoneWhichSendsTheChoices() throws Exception {
        DeviceHost.start(InterestTanTanActivity.class);
        TestRoutes.screens();
        HttpServer server = PullServer.start();
        TestRoutes.privacyAgreed();
        // Frames come as the clock runs, as on a device, so a page that lays out again on every frame doesn't stop the clock.
        ShadowChoreographer.setPaused(true);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterestTanTanActivity.class)
                    .putExtra("interest_tan_tan_refer", 3);
            ActivityController<InterestTanTanActivity> controller =
                    Robolectric.buildActivity(InterestTanTanActivity.class, intent).setup();
            InterestTanTanActivity activity = controller.get();
            RecyclerView cards = activity.findViewById(R.id.interest_recycle);
            TextView number = activity.findViewById(R.id.position_number);
            // Shown a second after the first layout, once the server's cards are in; the layout has settled: the cards stay the same.
            await(() -> cards.isShown() && cards.findViewHolderForAdapterPosition(0) != null);
            RecyclerView.ViewHolder top = cards.findViewHolderForAdapterPosition(0);
            DeviceHost.run(300);
            assertSame(top, cards.findViewHolderForAdapterPosition(0));
            assertEquals(3, cards.getChildCount());
            await(() -> picture(cards) != null);
            Bitmap shown = picture(cards);
            assertEquals(0xff000000 | ("/pictures/i1.png".hashCode() & 0xffffff), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
            assertEquals("Interest 1", ((TextView) top.itemView.findViewById(R.id.interest_type)).getText().toString());
            assertEquals("1/3", number.getText().toString());

            float[] moves = {-cards.getWidth(), cards.getWidth(), -cards.getWidth()};
            for (int i = 0; i < moves.length; i++) {
                Touch.drag(cards.findViewHolderForAdapterPosition(0).itemView, moves[i]);
                DeviceHost.run(1000);
                assertEquals(2 - i, cards.getAdapter().getItemCount());
                if (i < 2) {
                    assertEquals((i + 2) + "/3", number.getText().toString());
                    assertEquals("Interest " + (i + 2), ((TextView) cards.findViewHolderForAdapterPosition(0).itemView
                            .findViewById(R.id.interest_type)).getText().toString());
                }
            }
            DeviceHost.run(1000);
            TextView done = activity.findViewById(R.id.btn_finish);
            assertTrue(done.isShown());
            assertEquals(activity.getString(R.string.view_finish), done.getText().toString());
            Touch.tap(done);
            assertTrue(activity.isFinishing());
            // The system ends the finishing page.
            controller.pause().stop().destroy();
            await(() -> PullServer.asked.contains("/interact/v5/userSelect"));
            assertTrue(PullServer.asked.contains("/interact/v5/userSelect"));
        } finally {
            server.stop(0);
        }
    }

    /** The bitmap the top card's picture holds; null while it shows none. */
    private static Bitmap picture(RecyclerView cards) {
        RecyclerView.ViewHolder top = cards.findViewHolderForAdapterPosition(0);
        Drawable shown = top == null ? null : ((ImageView) top.itemView.findViewById(R.id.image_show)).getDrawable();
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
    }

    /** Lets the app's clock run until done, for at most 20 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            DeviceHost.run(100);
            Thread.sleep(20);
        }
    }
}
