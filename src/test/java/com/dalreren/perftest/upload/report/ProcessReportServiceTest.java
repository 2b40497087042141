/*
 * Creates ProcessReportService with the intent ReportService.createIntent builds, binds to it
 * directly through onBind, and wraps the binder in IReportInterface. A report whose "listener"
 * extra is a MarkReport must then run. Its only effect is to release a static latch that the test
 * waits on.
 */
package com.dalreren.perftest.upload.report;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;

import com.dalreren.perftest.lib.IReportInterface;
import com.dalreren.perftest.lib.report.ReportService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class ProcessReportServiceTest {

    /**
     * Static because the listener is its own class with no link to the test instance. A count of 1
     * means one onReport call releases await.
     */
    static final CountDownLatch RAN = new CountDownLatch(1);

    /** A report as a child process hands it over: run once on the report thread. */
    public static class MarkReport implements IReportListener {
        @Override
        public void onReport() {
            RAN.countDown();
        }
    }

    @Test
    public void runsAReportHandedToItsBinderOnTheReportThread() throws Exception {
        // As ProcessReportService.bindService() binds it: the perf settings travel in the intent.
        Intent intent = ReportService.createIntent(RuntimeEnvironment.getApplication(), ProcessReportService.class);
        // Only create() runs. onBind is then called by hand with the same intent, so the service
        // sees the settings that createIntent put there.
        ServiceController<ProcessReportService> controller = Robolectric.buildService(ProcessReportService.class, intent).create();
        IBinder binder = controller.get().onBind(intent);
        IReportInterface report = IReportInterface.Stub.asInterface(binder);
        assertNotNull(report);

        Intent work = new Intent();
        // The listener travels as an intent extra. The service is expected to take it out and call
        // onReport.
        work.putExtra("listener", new MarkReport());
        report.report(work);

        // onReport runs on another thread, so the test waits up to 5 seconds. await returns false
        // if the latch never reached zero.
        assertTrue(RAN.await(5, TimeUnit.SECONDS));
        controller.destroy();
    }
}
