package com.heytap.pictorial.slidepicture.slide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.ViewStub;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.config3.ConfigKeys;
import app.evaluation.EvaluationMMKV;
import app.evaluation2.EvaluationCardUtil;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common_ui.utils.DesktopWidgetUtil;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper;
import com.heytap.pictorial.core.PictorialCore;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.DesktopConfigBean;
import com.heytap.pictorial.core.bean.EvaluateResponse;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.GroupExtraData;
import com.heytap.pictorial.core.bean.GroupType;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.vm.SortListManager;
import com.heytap.pictorial.slidepicture._api.IShellActivityService;
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter;
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager;
import com.heytap.pictorial.feature.slide.ui_v10.adapter.SlideViewAdapterV10;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture._api.ISlideServiceV10;
import com.heytap.pictorial.slidepicture.apiimpl.SlideServiceImpl;
import com.heytap.pictorial.slidepicture.slide.vm.SlideViewModel2;
import com.heytap.pictorial.slidepicture.slide_v10.vm.SlideViewModelV10;
import com.heytap.pictorial.utils.DateUtils2;
import com.heytap.pictorial.utils.UIControlUtil;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The slide screen as the shell service opens it: the program's route table answers the slide
 * routes, and the screen (V9 or V10, as UIModeManager picks by the UI style) shows the pictures the
 * app holds and pages through them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = {DeviceHost.OWN_SANDBOX, SlideViewActivityTest.OWN_PROCESS})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SlideViewActivityTest {

    // The slide's data singletons are the process's: no other test's app runs in this sandbox.
    static final String OWN_PROCESS = "com.heytap.pictorial.slidepicture.slide.ui.SlideSandbox";

    // The app's start sets its crash handler JVM-wide; a later test's stray error must not end the JVM.
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        // The UI style is read once per process: the next test reads it again.
        UIControlUtil.cachedUIStyle = null;
    }

    /** Waits (on the app's clock) until the app's core has read its database, as after the app's start. */
    private static void startApp(Boolean uiStyle10) {
        DeviceHost.start(SlideViewActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        UIControlUtil.cachedUIStyle = uiStyle10;
        awaitCore(() -> Boolean.TRUE.equals(PictorialCore.getInitializedLiveData().getValue()));
    }

    private static void awaitCore(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            DeviceHost.run(100);
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
    }

    /** Three lock-screen pictures, each its own group; related, they share the stream's relation group. */
    private static List<BasePictorialData> pictures(boolean related) {
        List<BasePictorialData> pictures = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ImageData picture = new ImageData("img_" + i, "group_" + i);
            GroupData group = new GroupData();
            group.setGroupId("group_" + i);
            group.setGroupType(GroupType.NORMAL);
            group.setEnableLightShow(true);
            group.setTitle("Picture " + i);
            picture.setGroup(group);
            picture.setPath("/pictures/img_" + i + ".jpg");
            picture.setDownType(ImageNodeType.AUTOPLAY);
            if (related) {
                picture.setRelationGroupId(Collections.singletonList("relation_1"));
            }
            pictures.add(picture);
        }
        return pictures;
    }

    @Test
    public void withThe10StyleConfigTheSlideScreenShowsTheV10GroupsAndPagesThroughThem() {
        startApp(null);
        // The server config turns the 10.0 style on; the app's next start reads it into the UI style.
        ServerConfigMmkvHelper.INSTANCE.getMmkv().putString(ConfigKeys.buildKey("enable_10_ui_style"), "1");
        UIControlUtil.INSTANCE.init10UIStyle();
        UIControlUtil.cachedUIStyle = null;
        SortListManager.getInstance().applyNewData(pictures(true), "test", null);
        awaitCore(() -> !SortListManager.getInstance().hasPending());

        // The lock screen opens the slide on its picture; the V10 slide service prepares the entry.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SlideViewActivity.class).putExtra("imageId", "img_1");
        ISlideServiceV10 v10 = (ISlideServiceV10) ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_pictureV10").navigation();
        v10.preInitSlidePreLoadManager(open, "img_1");
        ActivityController<SlideViewActivity> controller = Robolectric.buildActivity(SlideViewActivity.class, open).setup();
        SlideViewActivity slide = controller.get();
        DeviceHost.run(3000);

        // The V10 slide's pager is up (the V9 slide's stub stays uninflated) and shows the app's groups.
        assertTrue(slide.findViewById(R.id.slide_real_stub) instanceof ViewStub);
        SlideViewPager pager = slide.findViewById(R.id.slide_view_pager);
        SlideViewAdapterV10 adapter = (SlideViewAdapterV10) pager.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            shown.add(adapter.getData(i).getMainImage().getImageId());
        }
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("img_1", "img_2")));
        assertEquals("img_1", shown.get(pager.getCurrentItem()));

        // Paging to a group makes it the slide's current one.
        SlideViewModelV10 model = new ViewModelProvider(slide).get(SlideViewModelV10.class);
        int target = shown.indexOf("img_2");
        pager.setCurrentItem(target, false);
        DeviceHost.run(500);
        assertEquals("img_2", model.getCurrentGroup().getMainImage().getImageId());
        controller.pause().stop().destroy();
    }

    @Test
    public void shellServiceOpensTheSlideScreenOnTheAppsPictures() {
        startApp(false);
        // The pictures arrive as a pull hands them to the lock-screen list.
        SortListManager.getInstance().applyNewData(pictures(false), "test", null);
        awaitCore(() -> !SortListManager.getInstance().hasPending());
        assertTrue(ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation() instanceof SlideServiceImpl);

        IShellActivityService shell = (IShellActivityService) ReadyGate.awaitInstance().build("/slideviewpicture/shell").navigation();
        shell.startSlideViewActivity();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SlideViewActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<SlideViewActivity> controller = Robolectric.buildActivity(SlideViewActivity.class, started).setup();
        SlideViewActivity slide = controller.get();
        DeviceHost.run(3000);

        // The slide shows the lock-screen list, the pulled pictures among its pages.
        SlideViewPager pager = slide.findViewById(R.id.slide_view_pager);
        SlideViewAdapter adapter = (SlideViewAdapter) pager.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            shown.add(adapter.getDataAt(i).getData().getImageId());
        }
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("img_1", "img_2", "img_3")));

        // Paging to a picture makes it the slide's current one.
        SlideViewModel2 model = new ViewModelProvider(slide).get(SlideViewModel2.class);
        int target = shown.indexOf("img_2");
        pager.setCurrentItem(target, false);
        DeviceHost.run(500);
        assertEquals(target, pager.getCurrentItem());
        assertEquals("img_2", model.getCurrentData().getImageId());
        controller.pause().stop().destroy();
    }

    @Test
    public void anEvaluationCardShowsAgainOnceItsFrequencyDaysHavePassed() {
        startApp(false);
        EvaluationMMKV.clearAll();
        EvaluateResponse card = new EvaluateResponse();
        card.setEvaluateId(7L);
        card.setFrequency(3);
        card.setEndTime(System.currentTimeMillis() / 1000 + 86400);
        // The card was shown once; the record keeps the start of the day it showed.
        MMKV store = EvaluationMMKV.INSTANCE.getMmkv();
        store.putInt("eva_show_count_7", 1);
        store.putInt("eva_show_freq_7", 3);
        long day = TimeUnit.DAYS.toMillis(1);
        store.putLong("eva_show_time_7", DateUtils2.getTodayStart() - day);
        assertFalse(EvaluationCardUtil.INSTANCE.canShowEvaluate(card));
        store.putLong("eva_show_time_7", DateUtils2.getTodayStart() - 5 * day);
        assertTrue(EvaluationCardUtil.INSTANCE.canShowEvaluate(card));
    }

    /** A finger's tap on the text's character at offset, where the window puts it. */
    private static void tapCharacter(TextView text, int offset) {
        int[] at = new int[2];
        text.getLocationInWindow(at);
        float x = at[0] + text.getTotalPaddingLeft() + text.getLayout().getPrimaryHorizontal(offset) + 2;
        float y = at[1] + text.getTotalPaddingTop() + text.getLayout().getLineBaseline(0) - 3;
        long now = SystemClock.uptimeMillis();
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        DeviceHost.run(700);
    }

    @Test
    public void inPaddedContentTextTheLookDetailLinkFiresOnlyForATapOnTheLinkItself() {
        startApp(false);
        List<BasePictorialData> pictures = pictures(false);
        for (BasePictorialData picture : pictures) {
            GroupExtraData extra = new GroupExtraData();
            extra.setShowContent(true);
            picture.getGroup().setJsonData(extra);
            picture.setContent("A quiet harbour at dusk");
        }
        SortListManager.getInstance().applyNewData(pictures, "test", null);
        awaitCore(() -> !SortListManager.getInstance().hasPending());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SlideViewActivity.class).putExtra("imageId", "img_1");
        ActivityController<SlideViewActivity> controller = Robolectric.buildActivity(SlideViewActivity.class, open).setup();
        DeviceHost.run(3000);

        // The bottom content ends in its look-detail link; the text is given padding, as a padded style would.
        TextView content = controller.get().findViewById(R.id.tv_content_new);
        assertTrue(content.getText().toString(), content.getText().toString().startsWith("A quiet harbour at dusk"));
        content.setPadding(48, 24, 0, 0);
        DeviceHost.run(300);
        Spanned text = (Spanned) content.getText();
        int link = text.getSpanStart(text.getSpans(0, text.length(), ClickableSpan.class)[0]);

        // A tap on the word just before the link is not the link's; a tap on the link fires it (its haptic tick).
        tapCharacter(content, link - 3);
        assertEquals(-1, shadowOf(content).lastHapticFeedbackPerformed());
        tapCharacter(content, link + 2);
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(content).lastHapticFeedbackPerformed());
        controller.pause().stop().destroy();
    }

    @Test
    public void theAddWidgetSheetStaysOpenWhenTheSlideScreenTurns() {
        startApp(false);
        ActivityController<SlideViewActivity> controller = Robolectric.buildActivity(SlideViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SlideViewActivity.class)).setup();
        SlideViewActivity slide = controller.get();
        DeviceHost.run(1000);
        DesktopWidgetUtil.INSTANCE.clickAddWidgetButton(slide,
                new DesktopConfigBean("Clock", "com.example.clock", "com.example.clock.Widget", "", "A clock"), null);
        DeviceHost.run(500);
        Configuration turned = new Configuration(slide.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        DeviceHost.run(500);
        assertTrue(controller.get() == slide);
        Fragment sheet = slide.getSupportFragmentManager().findFragmentByTag("ADD_DESKTOP_WIDGET");
        assertTrue(sheet != null && sheet.isAdded());
        controller.pause().stop().destroy();
    }
}
