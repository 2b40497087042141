/*
 * Tracks whether the screen is off and lets a download pass when its type shares a bit with the
 * current state. The constructor reads the current state from PowerManager, then registers for
 * screen-on and screen-off broadcasts. Each broadcast is handled on the executor; the flag is
 * replaced and onConditionChanged called only when the state actually flips.
 */
package download.condition;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.text.TextUtils;

import com.nearme.download.platform.CommonDownloadInfo;
import com.nearme.download.platform.condition.base.ExecutorCondition;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ScreenOffCondition extends ExecutorCondition {

    public static final ConditionFlagDescriber screenCallback = new ConditionFlagDescriber() {

        @Override
        public Map<Integer, String> getFlagNames() {
            Map<Integer, String> flagNames = new HashMap<Integer, String>();
            flagNames.put(CommonDownloadInfo.TYPE_SINGLE, "ScreenOff");
            flagNames.put(CommonDownloadInfo.TYPE_MULTI, "ScreenOn");
            return flagNames;
        }

        @Override
        public String getDetail(int retryFlags, CommonDownloadInfo downloadInfo) {
            if (downloadInfo == null) {
                return "downloadinfo is null!";
            } else {
                // The download's type is used as the mask of accepted screen states.
                return "expected : " + describeFlags(downloadInfo.getType()) + " but real : " + describeFlags(retryFlags);
            }
        }

        @Override
        public boolean isFlagSatisfied(int retryFlags, CommonDownloadInfo downloadInfo) {
            if (null == downloadInfo) {
                return false;
            }
            int type = downloadInfo.getType();
            // For example, a type of TYPE_SINGLE passes only while the screen is off, and a type
            // with both bits set passes in either state.
            return (retryFlags & type) != 0;
        }
    };

    /**
     * TYPE_SINGLE:screen off TYPE_MULTI:screen on
     */
    public ScreenOffCondition(final Context context, Executor callbackExecutor) {
        super(context, callbackExecutor);
        setDescriber(screenCallback);
        // Sampled before the receiver is registered, so a change between the two is only picked up
        // on the next broadcast.
        flag = isScreenOff() ? CommonDownloadInfo.TYPE_SINGLE : CommonDownloadInfo.TYPE_MULTI;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                getExecutor(ScreenOffCondition.this).execute(new Runnable() {
                    @Override
                    public void run() {
                        // A missing or empty action is ignored rather than counted as screen on.
                        if (null == intent || TextUtils.isEmpty(intent.getAction())) {
                            return;
                        }
                        // Anything but the screen-off action maps to TYPE_MULTI; given the filter,
                        // that is the screen-on action.
                        int screenState = Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
                                ? CommonDownloadInfo.TYPE_SINGLE : CommonDownloadInfo.TYPE_MULTI;
                        // A repeated on or off broadcast does not call onConditionChanged again.
                        if (getFlag() != screenState) {
                            setScreenState(ScreenOffCondition.this, screenState);
                            onConditionChanged(ScreenOffCondition.this);
                        }
                    }
                });
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        getContext().registerReceiver(receiver, filter);
    }

    /**
     * Runs before the constructor body despite its position, so the receiver created there is
     * kept.
     */
    public BroadcastReceiver receiver = null;

    public static int setScreenState(ScreenOffCondition screenOffCondition, int screenState) {
        screenOffCondition.flag = screenState;
        return screenState;
    }

    public static Executor getExecutor(ScreenOffCondition screenOffCondition) {
        return screenOffCondition.getExecutor();
    }

    @Override
    public String getConditionName() {
        return "ScreenOffCondition";
    }

    public final boolean isScreenOff() {
        PowerManager mPowerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        return !mPowerManager.isScreenOn();
    }

}
