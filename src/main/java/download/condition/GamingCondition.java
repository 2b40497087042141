/*
 * Tracks whether a game-space mode is active from two custom broadcasts, and reports the condition
 * satisfied only while it is not. The flag starts at 2 (not gaming). The receiver moves the state
 * update onto the executor, stores the new value through the static setter, and calls
 * onConditionChanged only on a real change. isSatisfied and the snapshot both apply the same rule,
 * flag == 2, through the describer or getFlag.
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
import com.nearme.download.platform.condition.base.ExecutorCondition;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class GamingCondition extends ExecutorCondition implements ConditionCheck {

    // 1: gaming, 2: not gaming
    public static final ConditionFlagDescriber gamingCallback = new ConditionFlagDescriber() {

        @Override
        public Map<Integer, String> getFlagNames() {
            Map<Integer, String> flagNames = new HashMap<Integer, String>();
            flagNames.put(1, "gaming");
            flagNames.put(2, "Not gaming");
            return flagNames;
        }

        @Override
        public String getDetail(int gaming, CommonDownloadInfo downloadInfo) {
            // The expected side is fixed to flag 2, and the download info is not read.
            return "expected : " + describeFlags(2) + " but real : "
                    + describeFlags(gaming);
        }

        @Override
        public boolean isFlagSatisfied(int gaming, CommonDownloadInfo downloadInfo) {
            // Satisfied only for 2; the gaming flag 1, or any other value such as 0, fails.
            return gaming == 2;
        }
    };

    public GamingCondition(final Context context, Executor callbackExecutor) {
        super(context, callbackExecutor);
        setDescriber(gamingCallback);
        flag = 2;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                getExecutor(GamingCondition.this).execute(new Runnable() {
                    @Override
                    public void run() {
                        int currentState;
                        // Matching ignores case. Any action other than the enter action, including
                        // the stop action, maps to 2, so only an enter broadcast marks gaming.
                        if ("oppo.intent.action.GAMESPACE_ENTER".equalsIgnoreCase(intent.getAction())) {
                            currentState = 1;
                        } else if ("oppo.intent.action.GAMESPACE_STOP".equalsIgnoreCase(intent.getAction())) {
                            currentState = 2;
                        } else {
                            currentState = 2;
                        }
                        // Comparing first keeps a repeated enter or stop broadcast from calling
                        // onConditionChanged a second time.
                        if (getGamingState(GamingCondition.this) != currentState) {
                            setGamingState(GamingCondition.this, currentState);
                            onConditionChanged(GamingCondition.this);
                        }
                    }
                });
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("oppo.intent.action.GAMESPACE_ENTER");
        filter.addAction("oppo.intent.action.GAMESPACE_STOP");
        context.registerReceiver(receiver, filter);
    }

    /**
     * Although written after the constructor, this initializer runs before the constructor body,
     * so the receiver assigned there is not reset to null.
     */
    public BroadcastReceiver receiver = null;

    public static int getGamingState(GamingCondition gamingCondition) {
        return gamingCondition.flag;
    }

    public static int setGamingState(GamingCondition gamingCondition, int gamingState) {
        gamingCondition.flag = gamingState;
        return gamingState;
    }

    public static Executor getExecutor(GamingCondition gamingCondition) {
        return gamingCondition.getExecutor();
    }

    @Override
    public boolean isSatisfied() {
        // Passing null info is fine here because this describer ignores it.
        return getDescriber().isFlagSatisfied(flag, null);
    }

    @Override
    public ConditionSnapshot createSnapshot() {
        return new AbstractCondition(this) {
            @Override
            public boolean isSatisfied() {
                return getFlag() == 2;
            }
        };
    }

    @Override
    public String getConditionName() {
        return "GamingCondition";
    }
}
