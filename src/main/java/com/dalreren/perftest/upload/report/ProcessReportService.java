/*
 * Runs report listeners inside a bound service and queues a few of them while no connection
 * exists. bindService binds through the ReportService base class using the shared
 * ServiceConnection. Once connected, report puts each listener in an Intent under the "listener"
 * extra and sends it over IReportInterface; the service side unpacks it in onHandleMessage and
 * calls onReport. iReportInterface and failedList are shared static state guarded by the class
 * lock, and a disconnect clears the interface and binds again.
 */
package com.dalreren.perftest.upload.report;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.dalreren.perftest.lib.IReportInterface;
import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.report.ReportService;
import com.dalreren.perftest.lib.util.PerfLog;

import java.util.ArrayList;
import java.util.List;

public final class ProcessReportService extends ReportService {
    private static final String TAG = "Perf.ProcessReportService";
    /**
     * Null until the service connects, and null again after a disconnect. report checks it to
     * decide whether to send now or queue.
     */
    private static IReportInterface iReportInterface;
    /**
     * Created on first need. It holds listeners that were reported before the connection existed.
     */
    private static List<IReportListener> failedList;

    private static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PerfLog.i(TAG, "onServiceConnected");
            // This takes the same lock as report. A listener is therefore either queued before the
            // drain below or sent directly afterwards, and never missed in between.
            synchronized (ProcessReportService.class) {
                iReportInterface = IReportInterface.Stub.asInterface(service);
                if (failedList == null || failedList.size() == 0) {
                    return;
                }
                // Queued listeners are sent in the order they were reported. A RemoteException on
                // one is logged, and the rest are still tried.
                for (IReportListener runnable : failedList) {
                    Intent intent = new Intent();
                    intent.putExtra("listener", runnable);
                    try {
                        iReportInterface.report(intent);
                    } catch (RemoteException e) {
                        PerfLog.e(TAG, "RemoteException");
                        e.printStackTrace();
                    }
                }
                // The queue is emptied even when some sends failed, so those listeners are not
                // retried.
                failedList.clear();
            }
        }

        //只有当前service真的在系统中断开才会回调到这里。否则重连的机制还是继续
        @Override
        public void onServiceDisconnected(ComponentName name) {
            PerfLog.i(TAG, "onServiceDisconnected");
            synchronized (ProcessReportService.class) {
                // With the interface cleared, report goes back to queuing until the rebind
                // connects.
                iReportInterface = null;
            }
            //当serivce被系统回收的时候
            bindService();
        }
    };

    public static void bindService() {
        PerfLog.d(TAG, "bindService");
        Application application = Perf.with().getApp();
        Intent intent = createIntent(application, ProcessReportService.class);
        bindReportService(application, intent, serviceConnection);
    }

    public static void report(IReportListener runnable) {
        synchronized (ProcessReportService.class) {
            PerfLog.d(TAG, "report");
            if (iReportInterface != null) {
                Intent intent = new Intent();
                // The listener is read back with getSerializableExtra, so it must survive
                // serialization as an Intent extra.
                intent.putExtra("listener", runnable);
                try {
                    iReportInterface.report(intent);
                } catch (RemoteException e) {
                    PerfLog.e(TAG, "RemoteException");
                    e.printStackTrace();
                }
            } else {
                PerfLog.w(TAG, "Service has not started");
                //服务未连接时暂存有限条数的任务，连接后再执行
                if (failedList == null) {
                    failedList = new ArrayList<>();
                }
                // A listener is added only while the size is at most five, so the queue holds at
                // most six; later ones are dropped with a warning.
                if (failedList.size() > 5) {
                    PerfLog.w(TAG, "failedList has fulled");
                    return;
                }
                failedList.add(runnable);
            }
        }
    }

    /**
     * 后台子进程执行传进来的message
     *
     * @param msg obj传进来的参数
     */
    @Override
    public void onHandleMessage(Message msg) {
        Intent intent = (Intent) msg.obj;
        // Reads the same "listener" extra that report sets. A missing extra gives null, and the
        // listener is then skipped.
        IReportListener listener = (IReportListener) intent.getSerializableExtra("listener");
        PerfLog.d(TAG, "handleMessage " + (listener == null ? "null" : listener.getClass().getName()));
        if (listener != null) {
            listener.onReport();
        }
    }
}
