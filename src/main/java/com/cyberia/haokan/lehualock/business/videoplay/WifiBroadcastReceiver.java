/*
 * Debounces connectivity broadcasts. Each CONNECTIVITY_ACTION restarts a single delayed check on
 * the app's main handler. When the check runs, it reads the current network type and posts a
 * NetworkChangeEvent only on a change from stored type 1 to a type above 1. It then saves the new
 * type in AppConfig.
 */
package com.cyberia.haokan.lehualock.business.videoplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cyberia.haokan.event.NetworkChangeEvent;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.common.network.NetworkUtils;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.config.AppConfig;

import org.greenrobot.eventbus.EventBus;

public class WifiBroadcastReceiver extends BroadcastReceiver {
    private Context context;
    private Runnable networkCheckTask = new Runnable() {
        @Override
        public void run() {
            // The context from the most recent broadcast is used, with App.sApp as the fallback
            // before any broadcast has arrived.
            int nowNetType = NetworkUtils.getNetType(context!=null? context : App .sApp);
            if(AppConfig.INSTANCE.getNetType() == 1 && nowNetType>1){
                //由类型1切换到其他网络类型时发送通知
                EventBus.getDefault().post(new NetworkChangeEvent());
            }
            AppLog.d("NetStateTypeChange" , "oldType : " +AppConfig.INSTANCE.getNetType()+" , newType : "+nowNetType);
            // Saved after the comparison, so the next check compares against this run's type
            // rather than the one just read.
            AppConfig.INSTANCE.setNetType(nowNetType);
        }
    };

    //延时1.5秒检查, 连续的网络变化只处理最后一次
    private void scheduleNetworkCheck() {
        // Removing the pending task before posting restarts the wait. For example, broadcasts at 0
        // ms and 1000 ms produce one check at 2500 ms.
        App.sMainHanlder.removeCallbacks(networkCheckTask);
        App.sMainHanlder.postDelayed(networkCheckTask, 1500);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        this.context = context;

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            AppLog.d("NetStateTypeChange" ,"ConnectivityManager.CONNECTIVITY_ACTION is call");
            scheduleNetworkCheck();
        }
    }


}
