/*
 * Builds the default set of download conditions from a config and forwards each condition change
 * to one snapshot listener. addDefaultConditions fills the inherited list through the shared
 * ConditionFactory. When a condition fires, onConditionChanged logs whether any self-checking
 * condition is unmet and sends a fresh snapshot. setListener must be called first, or changes are
 * dropped.
 */
package app.download.condition;

import android.content.Context;

import com.nearme.download.platform.condition.base.ConditionSnapshotListener;
import com.nearme.download.platform.condition.base.DownloadCondition;

import config.DownloadConfig;

import download.log.DownloadLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonConditionGroup extends AbstractConditionGroup {

    /**
     * Passed to ConditionFactory.getInstance, which keeps only the application context of the
     * first caller.
     */
    public Context context;
    public ConditionSnapshotListener listener;

    public CommonConditionGroup(Context context) {
        this.context = context;
    }

    @Override
    public void onConditionChanged(DownloadCondition condition) {
        // Without a listener the change is ignored entirely, including the logging.
        if (listener != null) {
            DownloadLogger.warn("auto_download", "Condition change condition:" + condition.getConditionName() + "#status:" + condition.describe());
            DownloadCondition mDownloadCondition = findUnmetFlexibleCondition();
            if (mDownloadCondition == null) {
                DownloadLogger.warn("auto_download", "common condition satisfied");
            } else {
                DownloadLogger.warn("auto_download", "common condition not satisfied reason : " + mDownloadCondition);
            }
            // The snapshot is sent whether or not the conditions are satisfied; the listener
            // decides what to do.
            listener.onSnapshotGroup(snapshot());
        }
    }

    public void addDefaultConditions(DownloadConfig config) {
        // This executor is only used for condition types the factory has not created before,
        // because cached conditions are returned unchanged.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // device storage
        addCondition(ConditionFactory.getInstance(context).createCondition(6, executor));
        // Storage and network are always added; the gaming, power and screen-off checks need a
        // non-null config with the matching flag. The add order sets which unmet condition the
        // lookups report first.
        if (config != null && config.isGamingCheckEnabled()) {
            // gaming
            addCondition(ConditionFactory.getInstance(context).createCondition(7, executor));
        }
        // network
        addCondition(ConditionFactory.getInstance(context).createCondition(4, executor));
        if (config != null && config.isPowerCheckEnabled()) {
            // power
            addCondition(ConditionFactory.getInstance(context).createCondition(5, executor));
        }
        if (config != null && config.isScreenOffCheckEnabled()) {
            // screen off
            addCondition(ConditionFactory.getInstance(context).createCondition(2, executor));
        }
    }

    public void setListener(ConditionSnapshotListener listener) {
        this.listener = listener;
    }

}
