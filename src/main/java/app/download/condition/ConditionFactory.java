/*
 * Process-wide factory that creates one download condition per numeric type and hands back the
 * same instance on later requests. getInstance creates the singleton from the application context.
 * createCondition looks up the cache before building a new condition, so every group asking for a
 * type shares one object.
 */
package app.download.condition;

import android.content.Context;
import android.util.SparseArray;

import com.nearme.download.platform.condition.base.DownloadCondition;

import download.condition.DeviceStorageOkCondition;
import download.condition.GamingCondition;
import download.condition.NetworkCondition;
import download.condition.PowerEnoughOrInChargeCondition;
import download.condition.ScreenOffCondition;

import java.util.concurrent.Executor;

public class ConditionFactory {

    public Context context;
    /**
     * Maps each type code to its single created condition.
     */
    public SparseArray<DownloadCondition> conditions;
    public volatile static ConditionFactory INSTANCE;

    public ConditionFactory(Context context) {
        this.context = context;
        conditions = new SparseArray<DownloadCondition>();
    }

    /**
     * Double-checked locking on a volatile field; a null context before the first creation returns
     * null, and contexts passed after creation are ignored.
     */
    public static ConditionFactory getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (ConditionFactory.class) {
                if (INSTANCE == null && context != null) {
                    INSTANCE = new ConditionFactory(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    public DownloadCondition createCondition(int type, Executor executor) {
        // A cached condition is returned as is, so the executor argument only affects the first
        // creation of each type.
        DownloadCondition condition = conditions.get(type);
        if (condition != null) {
            return condition;
        }
        switch (type) {
            case 7:
                condition = new GamingCondition(context, executor);
                break;
            case 6:
                condition = new DeviceStorageOkCondition(context, executor);
                break;
            case 4:
                condition = new NetworkCondition(context, executor);
                break;
            case 2:
                condition = new ScreenOffCondition(context, executor);
                break;
            case 5:
                condition = new PowerEnoughOrInChargeCondition(30, context, executor);
                break;
            default:
                // Unknown types throw before anything is cached.
                throw new IllegalArgumentException("No Condition Found For The Type:" + type);
        }
        conditions.put(type, condition);
        return condition;
    }

}
