/*
 * Abstract report sink: implementations receive an int type, required business parameters and
 * optional passthrough parameters.
 */
package app.ad.param;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 上报监听。
 */
public abstract class StatReporter2 {
    public abstract void onReport(int type, @NonNull Map<String, String> bizParams, @Nullable Map<String, String> feedParamsMap);
}
