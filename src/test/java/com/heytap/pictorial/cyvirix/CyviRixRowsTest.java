/*
 * Fills the pull space page's cache with CyviRixContent written as JSON to CommonMMKV, builds the
 * page by dragging the slide view down through the /cyviRix/cyviRixControllerService controller,
 * then looks in the page's drop_space_list for the row holders that draw that content. Each page
 * test turns child mode off first, sets the cache before the controller is built, idles the main
 * looper in bounded loops until the wanted rows are attached, and ends with release(). One test
 * needs no page and compares two CyviRixContent objects directly. The host activity and thumb
 * source come from CyviRixControllerServiceImplTest.
 */
package com.heytap.pictorial.cyvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.cyvirix._api.ICyviRixControllerService;
import com.heytap.pictorial.cyvirix.bean.CyviRixContent;
import com.heytap.pictorial.cyvirix.viewholder.CyviRixSecondServiceVH;
import com.heytap.pictorial.cyvirix.viewholder.selectedcolumn.OperationCardViewHolder;
import com.heytap.pictorial.utils.RalraRenSwitch;
import com.heytap.pictorial.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.controller.SlideBackController;

/**
 * The pull space page with its content in the page's cache: the secondary services row is drawn by
 * CyviRixSecondServiceVH, whose carousel holds the services and shows their names, and a big card
 * by its card holder.
 */
@RunWith(RobolectricTestRunner.class)
public class CyviRixRowsTest {

    /**
     * Collects, depth first, the text of every TextView under the given view, the view itself
     * included; a TextView with null text adds the string "null". Only attached child views are
     * walked, so rows a RecyclerView has not laid out add nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void cachedContentShowsTheSecondaryServicesAsTheirHolderDrawsThem() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // Outside child mode (the switch is the process's: another page may have turned it on).
        RalraRenSwitch.setRalraRen(0);
        CyviRixContent content = new CyviRixContent();
        for (String name : new String[]{"Wallet", "Weather", "Music"}) {
            CyviRixContent.SecondaryService service = new CyviRixContent.SecondaryService();
            service.setDesc(name);
            content.getSecondaryServices().add(service);
        }
        CyviRixContent.SelectedColumn card = new CyviRixContent.SelectedColumn();
        card.setTitle("Daily pick");
        content.getSelectedColumnChronologicalCards().add(card);
        // Written before the controller is built, so the page finds this content in its cache when
        // it is first filled: three services known by their descriptions and one chronological
        // card known by its title.
        CommonMMKV.INSTANCE.setCyviRixContent(JsonUtils.objectToJson(content));

        CyviRixControllerServiceImplTest.SlideScreen activity = Robolectric.buildActivity(CyviRixControllerServiceImplTest.SlideScreen.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View slide = new View(activity);
        container.addView(slide);
        activity.setContentView(container);
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 1080, 2000);
        ICyviRixControllerService service = (ICyviRixControllerService) ReadyGate.awaitInstance()
                .build("/cyviRix/cyviRixControllerService").navigation();
        SlideBackController controller = service.initCyviRixController(slide, container, activity, activity,
                new CyviRixControllerServiceImplTest.Thumbs(), null, Collections::emptyMap);
        // The same two drag steps the controller test uses to build the page under the slide view.
        controller.onDragging(true, 300, 0f);
        controller.onDragging(true, 300, 0f);
        RecyclerView list = container.getChildAt(0).findViewById(R.id.drop_space_list);
        CyviRixSecondServiceVH services = null;
        // Runs up to 100 idles of the main looper, each followed by a scan of the list's attached
        // rows for the secondary services holder, and stops on the first pass that finds it. Only
        // rows the list has laid out are children, so a holder for a row off screen is not found.
        for (int i = 0; i < 100 && services == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(c));
                if (holder instanceof CyviRixSecondServiceVH) services = (CyviRixSecondServiceVH) holder;
            }
        }
        // One more idle after the holder is found lets work posted while binding run before any
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> page = new ArrayList<>();
        texts(list, page);
        // The big card's row (ChronologicalCardViewHolder) shows its title.
        assertTrue(page.toString(), page.contains("Daily pick"));
        List<String> shown = new ArrayList<>();
        texts(services.itemView, shown);
        // The carousel holds the three services; those in view show their names.
        RecyclerView carousel = services.itemView.findViewById(R.id.recyclerview);
        // The carousel's adapter holds all three services whether or not they are on screen, while
        // the text check below reads only the names of items that are laid out.
        assertEquals(3, carousel.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("Wallet") && shown.contains("Weather"));
        controller.release();
    }

    /** Fresh content whose second service is another one, all else alike, is new content for the page. */
    @Test
    public void aSwappedServiceMakesTheContentChanged() {
        // The two contents differ in one service id: contents[0] holds services 1 and 2, and
        // contents[1] holds 1 and 3. isChanged is called on the newer one with the older as its
        // argument, and it must report a change although both lists have two entries.
        CyviRixContent[] contents = {new CyviRixContent(), new CyviRixContent()};
        long[][] ids = {{1, 2}, {1, 3}};
        for (int c = 0; c < 2; c++) {
            for (long id : ids[c]) {
                CyviRixContent.SecondaryService service = new CyviRixContent.SecondaryService();
                service.setServiceId(id);
                contents[c].getSecondaryServices().add(service);
            }
        }
        assertTrue(contents[1].isChanged(contents[0]));
    }

    /** An operation card whose extra text names no overlay colour ("{}") is drawn, its cover under a gradient mask. */
    @Test
    public void anOperationCardWithNoOverlayColourIsDrawnWithItsMask() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        RalraRenSwitch.setRalraRen(0);
        CyviRixContent content = new CyviRixContent();
        CyviRixContent.SelectedColumn card = new CyviRixContent.SelectedColumn();
        card.setTitle("Spring sale");
        // The extra text is the JSON text of an empty object, so it carries no overlay colour for
        // the card.
        card.setExtraText("{}");
        content.getSelectedColumnOperationCards().add(card);
        CommonMMKV.INSTANCE.setCyviRixContent(JsonUtils.objectToJson(content));

        CyviRixControllerServiceImplTest.SlideScreen activity = Robolectric.buildActivity(CyviRixControllerServiceImplTest.SlideScreen.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View slide = new View(activity);
        container.addView(slide);
        activity.setContentView(container);
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 1080, 2000);
        ICyviRixControllerService service = (ICyviRixControllerService) ReadyGate.awaitInstance()
                .build("/cyviRix/cyviRixControllerService").navigation();
        SlideBackController controller = service.initCyviRixController(slide, container, activity, activity,
                new CyviRixControllerServiceImplTest.Thumbs(), null, Collections::emptyMap);
        controller.onDragging(true, 300, 0f);
        controller.onDragging(true, 300, 0f);
        RecyclerView list = container.getChildAt(0).findViewById(R.id.drop_space_list);
        OperationCardViewHolder operation = null;
        // Scans the attached rows on up to 100 main-looper idles for the operation card's holder;
        // assertNotNull below turns a holder never found in that time into a failure.
        for (int i = 0; i < 100 && operation == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(c));
                if (holder instanceof OperationCardViewHolder) operation = (OperationCardViewHolder) holder;
            }
        }
        assertNotNull(operation);
        // The mask over the card's cover must get a GradientDrawable background even with no
        // colour in the extra text.
        assertTrue(operation.getMaskView().getBackground() instanceof GradientDrawable);
        controller.release();
    }

    /** The page's list animates a removed row without holding the main thread. */
    @Test
    public void aRemovedRowAnimatesWithoutHoldingTheMainThread() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        RalraRenSwitch.setRalraRen(0);
        CyviRixContent content = new CyviRixContent();
        CyviRixContent.SelectedColumn card = new CyviRixContent.SelectedColumn();
        card.setTitle("Daily pick");
        content.getSelectedColumnChronologicalCards().add(card);
        CommonMMKV.INSTANCE.setCyviRixContent(JsonUtils.objectToJson(content));
        CyviRixControllerServiceImplTest.SlideScreen activity = Robolectric.buildActivity(CyviRixControllerServiceImplTest.SlideScreen.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View slide = new View(activity);
        container.addView(slide);
        activity.setContentView(container);
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 1080, 2000);
        ICyviRixControllerService service = (ICyviRixControllerService) ReadyGate.awaitInstance()
                .build("/cyviRix/cyviRixControllerService").navigation();
        SlideBackController controller = service.initCyviRixController(slide, container, activity, activity,
                new CyviRixControllerServiceImplTest.Thumbs(), null, Collections::emptyMap);
        controller.onDragging(true, 300, 0f);
        controller.onDragging(true, 300, 0f);
        RecyclerView list = container.getChildAt(0).findViewById(R.id.drop_space_list);
        // Idles at most 100 times until the list has at least two attached rows, so a row after
        // the removed one exists.
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(0));
        // The list's animator is cast to SimpleItemAnimator, whose animateRemove returns true when
        // it wants runPendingAnimations called later.
        SimpleItemAnimator animator = (SimpleItemAnimator) list.getItemAnimator();
        // An untimed first call on the same row; only the second call is timed, and only its
        // result is asserted.
        animator.animateRemove(row);
        long start = System.nanoTime();
        assertTrue(animator.animateRemove(row));
        // Elapsed nanoseconds are cut to whole milliseconds by integer division: 79,999,999 ns
        // gives 79 and passes, while 80,000,000 ns gives 80 and fails.
        long millis = (System.nanoTime() - start) / 1_000_000;
        // The next row's slide follows the fade by 83 ms; the main thread doesn't wait for it.
        assertTrue(millis + " ms", millis < 80);
        controller.release();
    }
}
