package com.heytap.pictorial.history.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.GroupType;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.UniqueGroupKey;
import com.heytap.pictorial.history.IRecentDataService;
import com.heytap.pictorial.history.R;
import com.heytap.pictorial.history.repo.RecentPictorialRepo;
import com.heytap.pictorial.history.ui.adapter.RecentAdapter;
import com.heytap.pictorial.service.ui.ServiceLocator;

import app.history.service.RecentDataService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Route /history/recent_activity: the history page reads the records the app keeps of the pictures
 * seen (through the main process's record service) and shows them; back asks the slide service
 * about a video stream, then leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RecentActivityTest {

    // The app's start sets its crash handler JVM-wide; a later test's stray error must not end the JVM.
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }

    @Test
    public void routeOpensTheHistoryPageOnTheRecordsTheAppHoldsAndBackLeavesIt() {
        Application app = DeviceHost.start(RecentActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // Records are written as the record service writes them when a picture was seen.
        for (int i = 1; i <= 2; i++) {
            recordSeen(i);
        }
        await(() -> RecentPictorialRepo.INSTANCE.getDataCount() == 2);

        ReadyGate.awaitInstance().build("/history/recent_activity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RecentActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<RecentActivity> controller = Robolectric.buildActivity(RecentActivity.class, started).setup();
        RecentActivity activity = controller.get();
        // The page loads its records off the main thread, then shows them, one card a group.
        await(() -> shownRecords(activity) == 2);
        assertEquals(2, shownRecords(activity));
        assertTrue(texts(activity.findViewById(R.id.title_bar)).contains(activity.getString(R.string.history_browser)));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * The main process fails every read that takes in the middle record: a page holding it is too
     * big for a binder reply (so it comes back empty) and the read of its group id fails. The page
     * skips that record, shows the records after it and finishes loading.
     */
    @Test
    @Config(instrumentedPackages = "com.heytap.pictorial.history.ui.activity.UnreadableRecordSandbox")
    public void aRecordTheMainProcessCannotHandOverIsSkippedAndTheRecordsAfterItShow() {
        Application app = DeviceHost.start(RecentActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        for (int i = 1; i <= 3; i++) {
            recordSeen(i);
            int count = i;
            await(() -> RecentPictorialRepo.INSTANCE.getDataCount() == count);
        }
        IRecentDataService records = new RecentDataService();
        IRecentDataService mainProcess = (IRecentDataService) Proxy.newProxyInstance(IRecentDataService.class.getClassLoader(),
                new Class<?>[] {IRecentDataService.class}, (proxy, method, args) -> {
                    boolean read = method.getName().equals("loadData") || method.getName().equals("loadGroupIds");
                    if (read && records.loadGroupIds((int) args[0], (int) args[1]).contains("seen_group_2")) {
                        throw method.getName().equals("loadData") ? new TransactionTooLargeException() : new RemoteException();
                    }
                    try {
                        return method.invoke(records, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        Binder binder = new Binder();
        binder.attachInterface(mainProcess, IRecentDataService.class.getName());
        ServiceLocator.putBinder(IRecentDataService.class, binder);

        ReadyGate.awaitInstance().build("/history/recent_activity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        RecentActivity activity = Robolectric.buildActivity(RecentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> shownRecords(activity) == 2);
        assertEquals(2, shownRecords(activity));
    }

    /** Writes a record of picture i seen, as the record service writes it. */
    private static void recordSeen(int i) {
        ImageData picture = new ImageData("seen_" + i, "seen_group_" + i);
        GroupData group = new GroupData();
        group.setGroupId("seen_group_" + i);
        group.setGroupType(GroupType.NORMAL);
        group.setTitle("Seen " + i);
        picture.setGroup(group);
        picture.setPath("/pictures/seen_" + i + ".jpg");
        picture.setDownType(ImageNodeType.AUTOPLAY);
        picture.setMediaId("media_" + i);
        picture.setOldGroupId("");
        picture.setNewImageId("");
        picture.setNewGroupId("");
        RecentPictorialRepo.INSTANCE.prepareAndInsertGroup(UniqueGroupKey.createGroupKey(picture),
                Collections.singletonList(picture), 0);
    }

    private static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            DeviceHost.run(100);
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
    }

    /** The records the history list holds (its footer aside). */
    private static int shownRecords(RecentActivity activity) {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        return list != null && list.getAdapter() instanceof RecentAdapter ? list.getAdapter().getItemCount() - 1 : -1;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
