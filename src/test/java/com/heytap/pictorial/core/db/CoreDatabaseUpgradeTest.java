package com.heytap.pictorial.core.db;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Pictorial_Core.db as an older version of the app left it, opened by the app. The database singleton
 * must open this test's file, so the test runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class,
        instrumentedPackages = "com.heytap.pictorial.core.db.CoreDatabaseUpgradeTest.OwnSandbox")
public class CoreDatabaseUpgradeTest {

    /**
     * A file stamped version 22 (the app's tables) whose recent picture has no recent group opens
     * through the upgrade, the picture kept as a normal one.
     */
    @Test
    public void aVersion22RecentPictureWithoutItsGroupIsKeptByTheUpgrade() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("Pictorial_Core.db"), null);
        CoreSchema.createAllTables(new FrameworkSQLiteDatabase(old));
        ContentValues row = new ContentValues();
        try (Cursor columns = old.rawQuery("PRAGMA table_info(pic_recent)", null)) {
            while (columns.moveToNext()) {
                if (columns.getInt(3) == 1) {
                    row.put(columns.getString(1), 0);
                }
            }
        }
        row.remove("_id");
        row.put("imageId", "r1");
        row.put("groupId", "gone");
        old.insertOrThrow("pic_recent", null, row);
        old.setVersion(22);
        old.close();

        assertEquals(1, CoreDatabase.getInstance().getRecentDao().queryPictorialsByGroupId("gone", 0, 0).size());
    }
}
