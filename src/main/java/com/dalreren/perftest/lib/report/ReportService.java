/*
 * Bound Android service base class that accepts report intents from a client process and hands
 * them to a subclass on one background thread. In the client, createIntent packs the current Perf
 * settings and version fields into intent extras, and bindReportService binds with them. In the
 * service process, onBind reads those extras back, initialises Perf with them, and returns a
 * binder stub. Each report call on the stub wraps the intent in a Message for a Handler on a
 * dedicated HandlerThread, so onHandleMessage runs serially, in arrival order. onCreate must have
 * built that handler before any report arrives, and onDestroy discards pending messages and stops
 * its looper.
 */
package com.dalreren.perftest.lib.report;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.dalreren.perftest.lib.IReportInterface;
import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.PerfLog;

public abstract class ReportService extends Service {

    private static final String TAG = "Perf.ReportService";
    /**
     * These keys are the contract between createIntent in the client and handleIntent in the
     * service; renaming one on only one side makes the service fall back to its defaults.
     */
    protected static final String EXTRA_LISTENER = "listener";
    protected static final String EXTRA_IS_ONLINE = "isOnline";
    protected static final String EXTRA_LOG_LEVEL = "logLevel";
    protected static final String EXTRA_IS_NET_ENABLE = "isNetRequestEnable";
    protected static final String EXTRA_REPORT_TIME_THRESHOLD = "reportTimeThreshold";
    protected static final String EXTRA_REPORT_COUNTER_THRESHOLD = "reportCounterThreshold";
    protected static final String EXTRA_PERF_VERSION = "perfVersion";
    protected static final String APPLICATION_OTHER_ID = "applicationOtherId";
    protected static final String VERSION_COMMIT = "versionCommit";
    protected static final String VERSION_DATE = "versionDate";

    private ReportHandler reportHandler;

    private static final String REPORT_THREAD_NAME = "oapm-report-service";


    public static void bindReportService(Context context, Intent intent, ServiceConnection connection) {
        PerfLog.d(TAG, "bindReportService");
        // BIND_AUTO_CREATE creates the service if it is not running, so onCreate and then onBind
        // run on first bind.
        context.bindService(intent, connection, BIND_AUTO_CREATE);
    }

    /**
     * Settings are read at call time, so an intent built before Perf is configured carries the
     * values Perf held then.
     */
    public static Intent createIntent(Context context, Class<?> serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        intent.putExtra(EXTRA_IS_NET_ENABLE, Perf.with().isNetRequestEnable());
        intent.putExtra(EXTRA_PERF_VERSION, Perf.with().getPerfVersion());
        intent.putExtra(EXTRA_IS_ONLINE, Perf.with().isOnline());
        intent.putExtra(EXTRA_LOG_LEVEL, PerfLog.logLevel);
        intent.putExtra(EXTRA_REPORT_COUNTER_THRESHOLD, Perf.with().getOnlineReportCount());
        intent.putExtra(EXTRA_REPORT_TIME_THRESHOLD, Perf.with().getOnlineReportInterval());

        intent.putExtra(APPLICATION_OTHER_ID, Perf.applicationOtherId);
        intent.putExtra(VERSION_COMMIT, Perf.versionCommit);
        intent.putExtra(VERSION_DATE, Perf.versionDate);
        return intent;
    }

    private IReportInterface.Stub stub = new IReportInterface.Stub() {
        @Override
        public void report(Intent intent) throws RemoteException {
            PerfLog.d(TAG, "receive intent: isOnline = " + Perf.with().isOnline());
            Message message = Message.obtain();
            message.obj = intent;
            reportHandler.sendMessage(message);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Android caches the returned binder per intent, comparing intents without their extras,
        // so later binds with a similar intent usually get the same stub without handleIntent
        // running again.
        handleIntent(intent);
        return stub;
    }

    private void handleIntent(Intent intent) {
        PerfLog.d(TAG, "handleIntent");
        // Missing extras fall back to DEBUG logging, offline, network requests off, a count
        // threshold of 50 and a time threshold of 30.
        PerfLog.setLogLevel(intent.getIntExtra(EXTRA_LOG_LEVEL, Log.DEBUG));

        String perfVersion = intent.getStringExtra(EXTRA_PERF_VERSION);
        boolean isOnline = intent.getBooleanExtra(EXTRA_IS_ONLINE, false);
        boolean isNetRequestEnable = intent.getBooleanExtra(EXTRA_IS_NET_ENABLE, false);
        int reportCountThreshold = intent.getIntExtra(EXTRA_REPORT_COUNTER_THRESHOLD, 50);
        int reportTimeThreshold = intent.getIntExtra(EXTRA_REPORT_TIME_THRESHOLD, 30);

        // Perf is initialised here in the service process from the client's values, because the
        // service may run in a separate process that shares no static state with the client.
        Perf.init(getApplication(), perfVersion, isOnline,
                isNetRequestEnable, reportCountThreshold, reportTimeThreshold);

        Perf.applicationOtherId = intent.getStringExtra(APPLICATION_OTHER_ID);
        Perf.versionCommit = intent.getStringExtra(VERSION_COMMIT);
        Perf.versionDate = intent.getStringExtra(VERSION_DATE);

        PerfLog.d(TAG, "Perf.applicationOtherId:" + Perf.applicationOtherId);


    }


    public abstract void onHandleMessage(Message message);

    public ReportService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PerfLog.d(TAG, "onCreate");
        HandlerThread handlerThread = new HandlerThread(REPORT_THREAD_NAME);
        handlerThread.start();
        // onCreate runs before onBind, so reportHandler is set before the stub can receive any
        // report.
        reportHandler = new ReportHandler(handlerThread.getLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PerfLog.d(TAG, "onDestroy");
        // Queued reports not yet handled are dropped here, and quitting the looper ends the report
        // thread.
        reportHandler.removeCallbacksAndMessages(null);
        reportHandler.getLooper().quit();
    }

    public class ReportHandler extends Handler {

        public ReportHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            onHandleMessage(msg);
        }
    }

}
