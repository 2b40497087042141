/*
 * Callback contract that receives an arguments map and a result Cursor.
 */
package db.response;

import android.database.Cursor;

import java.util.Map;

public interface ResponseCallback {
    /**
     * 返回数据
     *
     * @param iArguments 返回的参数
     */
    void onResponse(Map<String, Object> iArguments, Cursor resultCursor);
}
