/*
 * Registers for the system storage-OK broadcast and, each time it arrives, calls the inherited
 * onConditionChanged on the condition's executor. Every check it offers passes unconditionally:
 * isSatisfied, the snapshot and the describer. It therefore never holds a download back; its only
 * effect is to prompt a re-check when storage becomes usable again.
 */
package download.condition;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.nearme.download.platform.CommonDownloadInfo;
import com.nearme.download.platform.condition.base.AbstractCondition;
import com.nearme.download.platform.condition.base.ConditionCheck;
import com.nearme.download.platform.condition.base.ConditionSnapshot;
import com.nearme.download.platform.condition.base.DownloadCondition;
import com.nearme.download.platform.condition.base.ExecutorCondition;

import java.util.Map;
import java.util.concurrent.Executor;

public class DeviceStorageOkCondition extends ExecutorCondition implements ConditionCheck {

    /**
     * Describer shared by every instance. isFlagSatisfied returns true for any flag and any
     * download info, and describeFlags returns "OK" whatever the bits. getFlagNames and getDetail
     * both return null, so callers must cope with null from either.
     */
    public static final DownloadCondition.ConditionFlagDescriber okCallback = new DownloadCondition.ConditionFlagDescriber() {
        @Override
        public Map<Integer, String> getFlagNames() {
            return null;
        }

        @Override
        public String getDetail(int retryFlags, CommonDownloadInfo downloadInfo) {
            return null;
        }

        @Override
        public boolean isFlagSatisfied(int retryFlags, CommonDownloadInfo downloadInfo) {
            return true;
        }

        @Override
        public String describeFlags(int retryFlags) {
            return "OK";
        }
    };

    public BroadcastReceiver receiver;

    public DeviceStorageOkCondition(final Context context, Executor callbackExecutor) {
        super(context, callbackExecutor);
        setDescriber(okCallback);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast arrives on the receiver's thread, so the notification is moved to
                // the executor given to the constructor. Nothing from the intent is passed along.
                getExecutor(DeviceStorageOkCondition.this).execute(new Runnable() {
                    @Override
                    public void run() {
                        onConditionChanged(DeviceStorageOkCondition.this);
                    }
                });
            }
        };
        IntentFilter storage = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        context.registerReceiver(receiver, storage);
    }

    public static Executor getExecutor(DeviceStorageOkCondition condition) {
        return condition.getExecutor();
    }

    @Override
    public boolean isSatisfied() {
        return true;
    }

    @Override
    public ConditionSnapshot createSnapshot() {
        // The snapshot is unconditionally satisfied too, matching isSatisfied above.
        return new AbstractCondition(this) {
            @Override
            public boolean isSatisfied() {
                return true;
            }
        };
    }

    @Override
    public String getConditionName() {
        return "DeviceStorageOkCondition";
    }
}
