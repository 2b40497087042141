/*
 * Turns battery broadcasts into a bit set of charging (FLAG_RESUME), power-enough (FLAG_FORCE) and
 * power-low (FLAG_AUTO). A download passes when its priority shares a bit with that set. The
 * constructor stores the threshold, registers for battery changes, and seeds the flag from the
 * intent that registration returns. Later broadcasts are parsed on the executor, and
 * onConditionChanged is called only when the set differs. describe and the describer render the
 * same bits as text.
 */
package download.condition;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.nearme.download.platform.CommonDownloadInfo;
import com.nearme.download.platform.condition.base.ExecutorCondition;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import download.log.DownloadLogger;

/**
 * 电量足够,或者在充电的条件
 */
public class PowerEnoughOrInChargeCondition extends ExecutorCondition {

    public static final ConditionFlagDescriber powerCallback = new ConditionFlagDescriber() {

        @Override
        public Map<Integer, String> getFlagNames() {
            Map<Integer, String> flagNames = new HashMap<Integer, String>();
            flagNames.put(CommonDownloadInfo.FLAG_RESUME, "Charging");
            flagNames.put(CommonDownloadInfo.FLAG_FORCE, "PowerEnough");
            flagNames.put(CommonDownloadInfo.FLAG_AUTO, "PowerLow");
            return flagNames;
        }

        @Override
        public String getDetail(int retryFlags, CommonDownloadInfo downloadInfo) {
            if (downloadInfo == null) {
                return "downloadinfo is null!";
            } else {
                // The download's priority acts as the mask of accepted power states, so it is
                // described with the same flag names.
                return "expected : " + describeFlags(downloadInfo.getPriority()) + " but real : " + describeFlags(retryFlags);
            }
        }

        @Override
        public boolean isFlagSatisfied(int retryFlags, CommonDownloadInfo downloadInfo) {
            if (null == downloadInfo) {
                return false;
            }
            int priority = downloadInfo.getPriority();
            // Same rule as isSatisfied below. A priority of FLAG_RESUME|FLAG_FORCE passes while
            // charging or while the level is above the threshold. A priority of FLAG_AUTO alone
            // passes only when neither holds.
            return (retryFlags & priority) != 0;
        }
    };

    /**
     * A percentage, compared with a strict greater-than in parsePowerState.
     */
    public int powerLevelThreshold;

    public PowerEnoughOrInChargeCondition(int powerLevelThreshold, final Context context, Executor callbackExecutor) {
        super(context, callbackExecutor);
        setDescriber(powerCallback);
        // A provisional value, replaced at the end of the constructor by the parsed battery state.
        flag = CommonDownloadInfo.FLAG_FORCE;
        // Must be set before the parse below, which reads it.
        this.powerLevelThreshold = powerLevelThreshold;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent receiverIntent) {
                getExecutor(PowerEnoughOrInChargeCondition.this).execute(new Runnable() {
                    @Override
                    public void run() {
                        int powerState = getPowerState(PowerEnoughOrInChargeCondition.this, receiverIntent);
                        if (powerState != getFlag()) {
                            setPowerState(PowerEnoughOrInChargeCondition.this, powerState);
                            DownloadLogger.debug("download_condition", "after condition change " + getConditionName()
                                    + " is : " + describe());
                            onConditionChanged(PowerEnoughOrInChargeCondition.this);
                        }
                    }
                });
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // Battery-changed is a sticky broadcast, so registration returns the latest battery
        // intent, or null if there is none. The flag is parsed from it at once.
        Intent intent = context.registerReceiver(receiver, filter);
        flag = parsePowerState(intent);
        DownloadLogger.debug("download_condition", "init " + getConditionName() + " is : " + describe());
    }

    public BroadcastReceiver receiver = null;

    public static int getPowerState(PowerEnoughOrInChargeCondition powerCondition, Intent intent) {
        return powerCondition.parsePowerState(intent);
    }

    public static int setPowerState(PowerEnoughOrInChargeCondition powerCondition, int powerState) {
        powerCondition.flag = powerState;
        return powerState;
    }

    public static Executor getExecutor(PowerEnoughOrInChargeCondition powerCondition) {
        return powerCondition.getExecutor();
    }

    @Override
    public String getConditionName() {
        return "PowerEnoughOrInChargeCondition";
    }

    @Override
    public String describe() {
        StringBuilder builder = new StringBuilder();
        boolean addSea = false;
        // Bits are listed in a fixed order joined by '#', with no separator after PowerLow. For
        // example, charging with enough power gives "Charging#PowerEnough#".
        if ((flag & CommonDownloadInfo.FLAG_RESUME) != 0) {
            builder.append("Charging#");
            addSea = true;
        }
        if ((flag & CommonDownloadInfo.FLAG_FORCE) != 0) {
            builder.append("PowerEnough#");
            addSea = true;
        }
        if ((flag & CommonDownloadInfo.FLAG_AUTO) != 0) {
            builder.append("PowerLow");
            addSea = true;
        }

        // Only a flag carrying none of the three bits, such as 0, is described as unknown.
        if (!addSea) {
            builder.append("unknown");
        }

        return builder.toString();
    }

    @Override
    public boolean isSatisfied(CommonDownloadInfo downloadInfo) {
        if (null == downloadInfo)
            return false;
        int priority = downloadInfo.getPriority();
        return (priority & flag) != 0;
    }

    /**
     * 将电池广播解析为充电/电量状态标志, intent 为空时返回 -1
     */
    public final int parsePowerState(Intent intent) {
        if (null != intent) {
            int status = intent.getIntExtra("status", -1);
            boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING)
                    || (status == BatteryManager.BATTERY_STATUS_FULL);
            DownloadLogger.debug("download_condition", "isCharging = " + isCharging);
            int level = intent.getIntExtra("level", -1);
            int maxLevel = intent.getIntExtra("scale", -1);
            // Integer percentage: level 45 of scale 200 gives 45*100/200 = 22. That is enough for
            // a threshold of 20 but not for 22, since the comparison is strict.
            boolean isPowerEnough = level * 100 / maxLevel > powerLevelThreshold;
            DownloadLogger.debug("download_condition", "level = " + level);
            DownloadLogger.debug("download_condition", "isPowerEnough = " + isPowerEnough);
            int downloadFlag = 0;
            downloadFlag |= isCharging ? CommonDownloadInfo.FLAG_RESUME : 0;
            downloadFlag |= isPowerEnough ? CommonDownloadInfo.FLAG_FORCE : 0;
            // Power-low is added only when neither other bit is set. Charging with low power
            // yields FLAG_RESUME alone, never FLAG_AUTO.
            if (!isCharging && !isPowerEnough) {
                downloadFlag |= CommonDownloadInfo.FLAG_AUTO;
            }
            return downloadFlag;
        }
        // As a mask, -1 has every bit set, so isSatisfied then passes for any download whose
        // priority is nonzero.
        return -1;
    }
}
