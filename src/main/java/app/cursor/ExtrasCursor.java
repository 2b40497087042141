package app.cursor;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;

/**
 * <pre>
 * 扩展Cursor,携带额外参数信息
 * </pre>
 */
public class ExtrasCursor extends MatrixCursor {

    public static final String[] COLUMNS = new String[]{"col"};
    public Bundle mExtras;

    /**
     * 构造器
     *
     * @param columnNames 查询字段名
     * @param extras      额外参数
     */
    public ExtrasCursor(String[] columnNames, Bundle extras) {
        super(columnNames);
        // Copies the given Bundle, so later changes to the caller's Bundle do not show through.
        mExtras = new Bundle(extras);
    }

    /**
     * 构造Cursor
     *
     * @param extras 扩展参数
     * @return 扩展Cursor
     */
    public static ExtrasCursor withExtras(Bundle extras) {
        // Uses the single placeholder column; the cursor exists mainly to carry extras.
        return new ExtrasCursor(COLUMNS, extras);
    }

    /**
     * 获取Cursor中的扩展参数
     *
     * @param cursor 数据源
     * @return 扩展参数
     */
    public static Bundle extrasOf(Cursor cursor) {
        // Null-safe; yields null for a null cursor.
        return cursor == null ? null : cursor.getExtras();
    }

    @Override
    public Bundle getExtras() {
        return mExtras;
    }
}
