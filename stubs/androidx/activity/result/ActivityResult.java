// Stand-in for androidx.activity.result.ActivityResult (activity, not served): a result code and its data.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResult {
    private final int mResultCode;
    private final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mData = data;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Intent getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + (mResultCode == Activity.RESULT_OK ? "RESULT_OK"
                : mResultCode == Activity.RESULT_CANCELED ? "RESULT_CANCELED" : String.valueOf(mResultCode))
                + ", data=" + mData + '}';
    }
}
