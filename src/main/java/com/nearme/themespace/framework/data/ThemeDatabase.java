/*
 * Defines the Room database that keeps categories, local themes, product details and search
 * history in theme.db at schema version 43, and hands out one shared instance. getInstance stores
 * the application context, then under a lock builds the database once with a chain of Migration
 * objects. Each Migration delegates its schema work to static updateN helpers on the table
 * classes. Where no registered step exists, or on any downgrade, Room drops and recreates the file
 * instead of upgrading. After every open, a callback queues data cleanup on a four-thread pool
 * through the DAO accessors of the shared instance.
 */
package com.nearme.themespace.framework.data;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.nearme.themespace.framework.data.dao.CategoryDao;
import com.nearme.themespace.framework.data.dao.LocalThemeDao;
import com.nearme.themespace.framework.data.dao.ProductDetailDao;
import com.nearme.themespace.framework.data.dao.SearchHistoryDao;
import com.nearme.themespace.framework.data.entity.Category;
import com.nearme.themespace.framework.data.entity.LocalTheme;
import com.nearme.themespace.framework.data.entity.ProductDetail;
import com.nearme.themespace.framework.data.entity.SearchHistory;
import com.nearme.themespace.framework.data.tables.CategoryTable;
import com.nearme.themespace.framework.data.tables.LocalThemeTable;
import com.nearme.themespace.framework.data.tables.ProductDetailTable;
import com.nearme.themespace.framework.data.tables.SearchHistoryTable;
import com.nearme.themespace.framework.data.tables.UnUsedTable;
import com.nearme.themespace.framework.data.utils.Prefutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Raising DB_VERSION needs a Migration that ends at the new value and is passed to addMigrations
 * in getInstance. Without it, fallbackToDestructiveMigration wipes existing user data on upgrade.
 * exportSchema is false, so Room writes no schema JSON for these versions.
 */
@Database(entities = {Category.class, LocalTheme.class, ProductDetail.class, SearchHistory.class}, version = ThemeDatabase
        .DB_VERSION, exportSchema = false)
public abstract class ThemeDatabase extends RoomDatabase {
    public static final String DB_NAME = "theme.db";
    public static final int DB_VERSION = 43;
    // Each DB_OLD_VERSION_n equals n. They only name the start and end versions handed to the
    // Migration constructors below.
    private static final int DB_OLD_VERSION_1 = 1;
    private static final int DB_OLD_VERSION_2 = 2;
    private static final int DB_OLD_VERSION_3 = 3;
    private static final int DB_OLD_VERSION_4 = 4;
    private static final int DB_OLD_VERSION_5 = 5;
    private static final int DB_OLD_VERSION_6 = 6;
    private static final int DB_OLD_VERSION_7 = 7;
    private static final int DB_OLD_VERSION_8 = 8;
    private static final int DB_OLD_VERSION_9 = 9;
    private static final int DB_OLD_VERSION_10 = 10;
    private static final int DB_OLD_VERSION_11 = 11;
    private static final int DB_OLD_VERSION_12 = 12;
    private static final int DB_OLD_VERSION_13 = 13;
    private static final int DB_OLD_VERSION_14 = 14;
    private static final int DB_OLD_VERSION_15 = 15;
    private static final int DB_OLD_VERSION_16 = 16;
    private static final int DB_OLD_VERSION_17 = 17;
    private static final int DB_OLD_VERSION_18 = 18;
    private static final int DB_OLD_VERSION_19 = 19;
    private static final int DB_OLD_VERSION_20 = 20;
    private static final int DB_OLD_VERSION_21 = 21;
    private static final int DB_OLD_VERSION_22 = 22;
    private static final int DB_OLD_VERSION_23 = 23;
    private static final int DB_OLD_VERSION_24 = 24;
    private static final int DB_OLD_VERSION_25 = 25;
    private static final int DB_OLD_VERSION_26 = 26;
    private static final int DB_OLD_VERSION_27 = 27;
    private static final int DB_OLD_VERSION_28 = 28;
    private static final int DB_OLD_VERSION_29 = 29;
    private static final int DB_OLD_VERSION_30 = 30;
    private static final int DB_OLD_VERSION_31 = 31;
    private static final int DB_OLD_VERSION_32 = 32;
    private static final int DB_OLD_VERSION_33 = 33;
    private static final int DB_OLD_VERSION_34 = 34;
    private static final int DB_OLD_VERSION_35 = 35;
    private static final int DB_OLD_VERSION_36 = 36;
    private static final int DB_OLD_VERSION_37 = 37;
    private static final int DB_OLD_VERSION_38 = 38;
    private static final int DB_OLD_VERSION_39 = 39;
    private static final int DB_OLD_VERSION_40 = 40;
    private static final int DB_OLD_VERSION_41 = 41;
    private static final int DB_OLD_VERSION_42 = 42;

    // Size of the shared background pool used by the open callback below.
    private static final int NUMBER_OF_THREADS = 4;
    // Package-private and static, so the open callback and other classes in this package can queue
    // work on the same four threads for the life of the process.
    static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);


    // Room chains registered steps from the stored version up to DB_VERSION. A file at version 1
    // runs this step, then 2_3, then 3_4. Because no step starts at 4, Room finds no complete path
    // and the destructive fallback recreates the database instead.
    @VisibleForTesting
    private static final Migration MIGRATION_1_2 = new Migration(DB_OLD_VERSION_1, DB_OLD_VERSION_2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update2(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_2_3 = new Migration(DB_OLD_VERSION_2, DB_OLD_VERSION_3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update3(database);
            ProductDetailTable.update3(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_3_4 = new Migration(DB_OLD_VERSION_3, DB_OLD_VERSION_4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update4(database);
        }
    };

    // Package-visible rather than private, so code in this package, such as tests, can reference
    // this step directly.
    @VisibleForTesting
    static final Migration MIGRATION_6_7 = new Migration(DB_OLD_VERSION_6, DB_OLD_VERSION_7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update7(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_7_8 = new Migration(DB_OLD_VERSION_7, DB_OLD_VERSION_8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            ProductDetailTable.update8(database);
        }
    };

    // Starts a new segment of the chain: nothing registered connects 8 to 9, so only files already
    // at 9 or above can enter here.
    @VisibleForTesting
    private static final Migration MIGRATION_9_10 = new Migration(DB_OLD_VERSION_9, DB_OLD_VERSION_10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            ProductDetailTable.update10(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_10_11 = new Migration(DB_OLD_VERSION_10, DB_OLD_VERSION_11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            SearchHistoryTable.update11(database);
        }
    };

    // Changes both the product detail and local theme tables in one step. They run in this order,
    // so a failure in the first leaves the second unrun.
    @VisibleForTesting
    private static final Migration MIGRATION_11_12 = new Migration(DB_OLD_VERSION_11, DB_OLD_VERSION_12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            ProductDetailTable.update12(database);
            LocalThemeTable.update12(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_12_13 = new Migration(DB_OLD_VERSION_12, DB_OLD_VERSION_13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update13(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_13_14 = new Migration(DB_OLD_VERSION_13, DB_OLD_VERSION_14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            SearchHistoryTable.update14(database);
            LocalThemeTable.update14(database);
        }
    };

    // A file at 14 ends up at 15 after this step. No step starts at 15, so any upgrade path that
    // passes through 15 cannot reach DB_VERSION.
    @VisibleForTesting
    private static final Migration MIGRATION_14_15 = new Migration(DB_OLD_VERSION_14, DB_OLD_VERSION_15) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update15(database);
            CategoryTable.update15(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_16_17 = new Migration(DB_OLD_VERSION_16, DB_OLD_VERSION_17) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update17(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_17_18 = new Migration(DB_OLD_VERSION_17, DB_OLD_VERSION_18) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update18(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_18_19 = new Migration(DB_OLD_VERSION_18, DB_OLD_VERSION_19) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update19(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_20_21 = new Migration(DB_OLD_VERSION_20, DB_OLD_VERSION_21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update21(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_21_22 = new Migration(DB_OLD_VERSION_21, DB_OLD_VERSION_22) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update22(database);
        }
    };

    // The empty body still links 22 to 23 without any SQL, so a path through 22 keeps going and
    // Room just records the new version.
    @VisibleForTesting
    private static final Migration MIGRATION_22_23 = new Migration(DB_OLD_VERSION_22, DB_OLD_VERSION_23) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_24_25 = new Migration(DB_OLD_VERSION_24, DB_OLD_VERSION_25) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            CategoryTable.update25(database);
            LocalThemeTable.update25(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_25_26 = new Migration(DB_OLD_VERSION_25, DB_OLD_VERSION_26) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Any exception from either helper is printed and swallowed, so Room still marks the
            // file as version 26. If UnUsedTable.update26 throws, LocalThemeTable.update26 is
            // skipped.
            try {
                UnUsedTable.update26(database);
                LocalThemeTable.update26(database);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_26_27 = new Migration(DB_OLD_VERSION_26, DB_OLD_VERSION_27) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update27(database);
            ProductDetailTable.update27(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_28_29 = new Migration(DB_OLD_VERSION_28, DB_OLD_VERSION_29) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update29(database);
        }
    };

    @VisibleForTesting
    static final Migration MIGRATION_29_30 = new Migration(DB_OLD_VERSION_29, DB_OLD_VERSION_30) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Reads the static context, which getInstance assigns before building the database, so
            // it is set whenever this migration runs. The preference flag is written before the
            // table change, so it stays set even if update30 throws.
            Prefutil.setNeedDeleteUnfinishDownloadTheme460(context, true);
            LocalThemeTable.update30(database);
        }
    };

    // No step starts at 31, so 31 is where this segment of the chain ends.
    @VisibleForTesting
    private static final Migration MIGRATION_30_31 = new Migration(DB_OLD_VERSION_30, DB_OLD_VERSION_31) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            CategoryTable.update31(database);
            UnUsedTable.update31(database);
        }
    };


    // From 32 up, every step to DB_VERSION is registered: 32_33 through 42_43 form an unbroken
    // path.
    @VisibleForTesting
    private static final Migration MIGRATION_32_33 = new Migration(DB_OLD_VERSION_32, DB_OLD_VERSION_33) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            UnUsedTable.update33(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_33_34 = new Migration(DB_OLD_VERSION_33, DB_OLD_VERSION_34) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            UnUsedTable.update34(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_34_35 = new Migration(DB_OLD_VERSION_34, DB_OLD_VERSION_35) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update35(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_35_36 = new Migration(DB_OLD_VERSION_35, DB_OLD_VERSION_36) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update36(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_36_37 = new Migration(DB_OLD_VERSION_36, DB_OLD_VERSION_37) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update37(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_37_38 = new Migration(DB_OLD_VERSION_37, DB_OLD_VERSION_38) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Local theme changes run before the UnUsedTable helper within this version step; the
            // same order repeats in the next two steps.
            LocalThemeTable.update38(database);
            UnUsedTable.update38(database);
        }
    };


    @VisibleForTesting
    private static final Migration MIGRATION_38_39 = new Migration(DB_OLD_VERSION_38, DB_OLD_VERSION_39) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update39(database);
            UnUsedTable.update39(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_39_40 = new Migration(DB_OLD_VERSION_39, DB_OLD_VERSION_40) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update40(database);
            UnUsedTable.update40(database);
        }
    };


    @VisibleForTesting
    private static final Migration MIGRATION_40_41 = new Migration(DB_OLD_VERSION_40, DB_OLD_VERSION_41) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update41(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_41_42 = new Migration(DB_OLD_VERSION_41, DB_OLD_VERSION_42) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update42(database);
        }
    };

    // Last registered step; it ends at DB_VERSION rather than a DB_OLD_VERSION constant, so it is
    // the step to follow when a new version is added.
    @VisibleForTesting
    private static final Migration MIGRATION_42_43 = new Migration(DB_OLD_VERSION_42, DB_VERSION) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LocalThemeTable.update43(database);
        }
    };

    @VisibleForTesting
    private static final Migration MIGRATION_43_44 = new Migration(DB_OLD_VERSION_42, DB_VERSION) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS t_theme_category");
            database.execSQL("DROP TABLE IF EXISTS t_detail");
            database.execSQL("DROP TABLE IF EXISTS t_local_theme");
            database.execSQL("DROP TABLE IF EXISTS t_search_history");
        }
    };

    // Holds only an application context, taken in getInstance, so the static reference does not
    // pin an activity. The lint warning is suppressed for that reason.
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    // Created lazily under sLock and then reused. Every DAO accessor call in the open callback
    // goes through it.
    private static ThemeDatabase INSTANCE;
    private static final Object sLock = new Object();

    // Returns the single shared database, building it on the first call only. Later calls ignore
    // everything about their context except refreshing the static field.
    public static ThemeDatabase getInstance(Context context) {

        // Overwritten on every call, outside the lock, so MIGRATION_29_30 always sees the most
        // recent application context passed in.
        ThemeDatabase.context = context.getApplicationContext();
        synchronized (sLock) {
            // Checked inside the lock so concurrent first callers cannot build two Room instances
            // for the same file.
            if (INSTANCE == null) {

                // The builder's own Chinese comments say that a missing upgrade step rebuilds the
                // database, and so does a version downgrade. Any step added to the class must also
                // be listed in addMigrations, or Room ignores it.
                RoomDatabase.Builder builder = Room.databaseBuilder(ThemeDatabase.context.getApplicationContext(),
                        ThemeDatabase.class,
                        DB_NAME)
                        .addMigrations(MIGRATION_1_2,MIGRATION_2_3, MIGRATION_3_4, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_9_10,
                                MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15, MIGRATION_16_17,
                                MIGRATION_17_18, MIGRATION_18_19,MIGRATION_20_21, MIGRATION_21_22,  MIGRATION_22_23, MIGRATION_24_25, MIGRATION_25_26, MIGRATION_26_27,
                                MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31,  MIGRATION_32_33,MIGRATION_33_34, MIGRATION_34_35, MIGRATION_35_36, MIGRATION_36_37, MIGRATION_37_38, MIGRATION_38_39, MIGRATION_39_40, MIGRATION_40_41, MIGRATION_41_42, MIGRATION_42_43)
                        .fallbackToDestructiveMigration() // 缺少升级迁移时重建数据库
                        .fallbackToDestructiveMigrationOnDowngrade();// 如果版本降级也重新创建数据库
                // Registered before build so the cleanup runs on the very first open as well.
                builder.addCallback(sRoomDatabaseCallback);
                // The builder is declared without a type argument, so build returns a plain
                // RoomDatabase and needs this cast.
                INSTANCE = (ThemeDatabase) builder.build();
            }
            return INSTANCE;
        }
    }

    // 每次打开数据库时在后台按版本清理和修正旧数据
    private static RoomDatabase.Callback sRoomDatabaseCallback =
            new RoomDatabase.Callback() {

                // Room calls this each time it opens the underlying file, after any create or
                // migration has finished. Because of that, db.getVersion() already reports the
                // final schema version.
                @Override
                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                    super.onOpen(db);
                    // Queued rather than run inline, so the DAO queries stay off the opening
                    // thread. The task relies on INSTANCE having been assigned by getInstance.
                    databaseWriteExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // With DB_VERSION at 43, an opened file reports 43, so every threshold
                            // below passes and all six blocks run on each open. A lower value
                            // would skip the blocks whose threshold exceeds it.
                            int currentVersion = db.getVersion();
                            if (currentVersion >= 25) {
                                // Removes only categories whose type is 0. The deleteAll further
                                // down removes the rest when the version is at least 31.
                                INSTANCE.categoryDao().deleteCategoryByType(0);
                            }
                            if (currentVersion >= 26) {
                                // These three local theme calls run in this order: the
                                // default-theme status update first, then the deletion of item 1,
                                // then the downloaded-status update. Their string and number
                                // arguments are passed to the DAO as given.
                                LocalThemeDao localThemeDao = INSTANCE.localThemeDao();
                                localThemeDao.updateDefaultThemeDownloadStatus("Defult_Theme");
                                localThemeDao.deleteItem(1);
                                localThemeDao.updateDownloadedStatus(1);
                            }
                            // Updates visibility with argument 1, then deletes item 256; both run
                            // after the version-26 block within the same task.
                            if (currentVersion >= 27) {
                                LocalThemeDao localThemeDao = INSTANCE.localThemeDao();
                                localThemeDao.updateVisibleStatus(1);
                                localThemeDao.deleteItem(256);
                            }
                            // The fixed key string is handed unchanged to the DAO's
                            // purchase-and-key update.
                            if (currentVersion >= 28) {
                                INSTANCE.localThemeDao().updatePurchaseAndKey("CB1E53779B874A40A99144B1D8D6A15A");
                            }
                            // Runs the purchase-status update for non-theme entries before
                            // resetting download and purchase status for new items. Keep this
                            // order if the block changes.
                            if (currentVersion >= 30) {
                                LocalThemeDao localThemeDao = INSTANCE.localThemeDao();
                                localThemeDao.updatePurchaseStatusExceptTheme();
                                localThemeDao.resetDownloadStatusForNew();
                                localThemeDao.resetPurchaseStatusForNew();
                            }
                            if (currentVersion >= 31) {
                                // Runs last, so at version 31 or above the category table is empty
                                // after every open, whatever the earlier type-0 delete left.
                                INSTANCE.categoryDao().deleteAll();
                            }
                        }
                    });
                }
            };

    // Room generates the subclass that implements these four DAO getters; callers reach them
    // through getInstance.
    public abstract SearchHistoryDao searchHistoryDao();
    public abstract CategoryDao categoryDao();
    public abstract ProductDetailDao productDetailDao();
    public abstract LocalThemeDao localThemeDao();
}
