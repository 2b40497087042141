/*
 * Ends the launch-model check chain: it logs an end marker and hands the current Intent resource
 * straight to the callback without calling the chain again.
 */
package pay.launch;

import android.content.Context;
import android.content.Intent;

import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.statistic.helper.LogHelper;
import com.oplus.pay.opensdk.utils.Resource;

import chain.CheckChain;
import chain.LaunchModelStrategy;

/**
 * @description 链条结束处理，直接回调结果
 */
public class EndLaunchChecker implements LaunchModelStrategy {

    @Override
    public void check(Context context, PreOrderParameters parameters, Resource<Intent> intentResource,
            CheckChain checkChain, StrategyCallback callback) {
        LogHelper.log("CheckEnd");
        callback.onResult(intentResource);
    }
}
