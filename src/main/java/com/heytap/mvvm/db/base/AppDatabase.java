/*
 * Defines the app's Room database, reached through one lazily built shared instance, together with
 * the schema upgrade steps from version 8 onward. createDB registers every Migration so Room can
 * run them in order from the stored version to the current one, and falls back to dropping and
 * recreating tables when no chain covers the stored version. DAO access goes through public
 * methods that hand back the Room-generated DAOs, while a static LiveData flag reports when Room
 * has created the schema. close clears the shared instance so the next getInstance call builds a
 * new database, and clearAllDataTables empties the data tables in one transaction.
 */
package com.heytap.mvvm.db.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.heytap.mvvm.db.AdvertisementDao;
import com.heytap.mvvm.db.CheckDao;
import com.heytap.mvvm.db.FavorGroupDao;
import com.heytap.mvvm.db.FavoriteDao;
import com.heytap.mvvm.db.HtmlStaticAssetDao;
import com.heytap.mvvm.db.InteractionPictorialDao;
import com.heytap.mvvm.db.PicGroupDao;
import com.heytap.mvvm.db.PicLogDao;
import com.heytap.mvvm.db.PicUninterestDao;
import com.heytap.mvvm.db.PicUninterestLogDao;
import com.heytap.mvvm.db.PictorialDao;
import com.heytap.mvvm.db.VideoInfoDao;
import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.common.Logger2;

import java.lang.reflect.Method;

public abstract class AppDatabase extends RoomDatabase {

    private static final String TAG = "AppDatabase";
    /**
     * Shared instance, assigned only inside the synchronized getInstance and set back to null by
     * close.
     */
    private static AppDatabase instance;
    /**
     * Static, so the flag outlives any single AppDatabase instance; it is set to true only from
     * DatabaseCallback.onCreate and never reset, so it stays unset when an existing database file
     * is simply opened.
     */
    private static MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    /**
     * Each Migration covers one version step and Room chains them, so a database stored at version
     * 10 and opened at 23 runs 10_11, 11_12 and so on through 22_23 in that order. Steps up to
     * 16_17 have no try/catch, so an exception thrown in one of them propagates out of the
     * upgrade.
     */
    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            RoomDataBaseHelper.createFavoriteTable(database);
            RoomDataBaseHelper.addFavoriteColumns(database);
            RoomDataBaseHelper.addVersionNightColumns(database);
            RoomDataBaseHelper.updateFavorTableValues(database);
            Logger2.formatLog(TAG, "MIGRATION_8_9", new Object[0]);
        }
    };

    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            RoomDataBaseHelper.addMediaSourceColumns(database);
            // The table name is passed in, so the same helper adds the group favor columns here to
            // pic_group and in MIGRATION_10_11 to the newly created favor_group.
            RoomDataBaseHelper.addGroupFavorColumns(database, "pic_group");
            Logger2.formatLog(TAG, "MIGRATION_9_10", new Object[0]);
        }
    };

    static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // favor_group has to exist before the next two calls add columns to it by name, so the
            // create call must stay first.
            RoomDataBaseHelper.createFavorGroupTable(database);
            RoomDataBaseHelper.addGroupColumns(database, "favor_group");
            RoomDataBaseHelper.addGroupFavorColumns(database, "favor_group");
            RoomDataBaseHelper.updateFavorGroupTableValues(database);
            Logger2.formatLog(TAG, "MIGRATION_10_11", new Object[0]);
        }
    };

    //12版本
    static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            RoomDataBaseHelper.addRealTimeADColumns(database);
            Logger2.formatLog(TAG, "MIGRATION_11_12", new Object[0]);
        }
    };


    //13版本
    static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            RoomDataBaseHelper.addVersionThirteenColumns(database);
            RoomDataBaseHelper.createUnInterestLogTable(database);
            RoomDataBaseHelper.createUnInterestTable(database);
            RoomDataBaseHelper.updateGroupTableCreateTime(database, "pictorial");
            RoomDataBaseHelper.updateGroupTableCreateTime(database, "advertisement");
            Logger2.formatLog(TAG, "MIGRATION_12_13", new Object[0]);
        }
    };

    //14 版本
    static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // addColumn takes the table, the column, its SQL type and a default; the default here
            // is null, while most INTEGER columns added in later steps pass "0".
            RoomDataBaseHelper.addColumn(database, "media", "likeCnt", "INTEGER", null);
            Logger2.formatLog(TAG, "MIGRATION_13_14", new Object[0]);
        }
    };

    //15 版本
    static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            RoomDataBaseHelper.addColumn(database, "favorite", "enableLightShow", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "pic_group", "isShowed", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "favor_group", "isShowed", "INTEGER", "0");
            Logger2.formatLog(TAG, "MIGRATION_14_15", new Object[0]);
        }
    };

    // 16 版本
    static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Room checks the migrated schema against the entities once the upgrade ends, so every
            // table whose entity gains a field needs its own addColumn call here, even when
            // several tables gain the same column.
            RoomDataBaseHelper.addColumn(database, "media", "isCheckedServer", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "pictorial", "isCheckedServer", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "favorite", "isCheckedServer", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "advertisement", "isCheckedServer", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "pictorial", "requestLikeCountTime", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "favorite", "requestLikeCountTime", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "advertisement", "requestLikeCountTime", "INTEGER", "0");
            Logger2.formatLog(TAG, "MIGRATION_15_16", new Object[0]);
            // The last six calls run after the log line, so that log entry does not mark the end
            // of this step.
            RoomDataBaseHelper.addColumn(database, "media", "followUserName", "TEXT", null);
            RoomDataBaseHelper.addColumn(database, "media", "_count", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "media", "uploadTime", "INTEGER", "0");

            RoomDataBaseHelper.addColumn(database, "favorite", "userName", "TEXT", null);
            RoomDataBaseHelper.addColumn(database, "favorite", "_count", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "favorite", "uploadTime", "INTEGER", "0");
        }
    };

    // 17 版本
    static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            RoomDataBaseHelper.addColumn(database, "pictorial", "subjectId", "TEXT", null);
            RoomDataBaseHelper.addColumn(database, "pictorial", "thumbWidth", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "pictorial", "thumbHeight", "INTEGER", "0");

            RoomDataBaseHelper.addColumn(database, "advertisement", "subjectId", "TEXT", null);
            RoomDataBaseHelper.addColumn(database, "advertisement", "thumbWidth", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "advertisement", "thumbHeight", "INTEGER", "0");

            RoomDataBaseHelper.addColumn(database, "favorite", "subjectId", "TEXT", null);
            RoomDataBaseHelper.addColumn(database, "favorite", "thumbWidth", "INTEGER", "0");
            RoomDataBaseHelper.addColumn(database, "favorite", "thumbHeight", "INTEGER", "0");
        }
    };

    //18版本
    static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // IF EXISTS keeps the drop from failing when the subject table is absent; any
                // other error is only printed and the upgrade goes on to the next step.
                database.execSQL("DROP TABLE IF EXISTS subject");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    //   19 版本
    static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // All calls sit in one try block, so if any addColumn throws, the remaining columns of
            // this step are skipped, the error is printed, and the upgrade continues with the next
            // migration. Steps 19_20 through 21_22 behave the same way.
            try {
                RoomDataBaseHelper.addColumn(database, "pictorial", "originThumbHeight", "INTEGER", "0");
                RoomDataBaseHelper.addColumn(database, "pictorial", "originThumbWidth", "INTEGER", "0");

                RoomDataBaseHelper.addColumn(database, "advertisement", "originThumbWidth", "INTEGER", "0");
                RoomDataBaseHelper.addColumn(database, "advertisement", "originThumbHeight", "INTEGER", "0");

                RoomDataBaseHelper.addColumn(database, "favorite", "originThumbWidth", "INTEGER", "0");
                RoomDataBaseHelper.addColumn(database, "favorite", "originThumbHeight", "INTEGER", "0");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    //   20 版本
    static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // The two new tables are created first; the column additions that follow touch
                // only tables that already exist.
                RoomDataBaseHelper.createVideoInfoTable(database);
                RoomDataBaseHelper.createHtmlAssetTable(database);
                //分组表添加次要封面，软性广告，可展示控制字段
                RoomDataBaseHelper.addColumn(database, "pic_group", "isSecondCover", "INTEGER", "0");
                RoomDataBaseHelper.addColumn(database, "pic_group", "isSoftAd", "INTEGER", "0");
                RoomDataBaseHelper.addColumn(database, "pic_group", "showTime", "INTEGER", "0");

                RoomDataBaseHelper.addColumn(database, "favor_group", "isSecondCover", "INTEGER", "0");
                RoomDataBaseHelper.addColumn(database, "favor_group", "isSoftAd", "INTEGER", "0");
                RoomDataBaseHelper.addColumn(database, "favor_group", "showTime", "INTEGER", "0");

                RoomDataBaseHelper.addColumn(database, "pictorial", "shareVideoUrl", "TEXT", null);
                RoomDataBaseHelper.addColumn(database, "advertisement", "shareVideoUrl", "TEXT", null);
                RoomDataBaseHelper.addColumn(database, "favorite", "shareVideoUrl", "TEXT", null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    //   21版本
    static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // interaction_pictorial is created here, and MIGRATION_21_22 later adds
                // enableComment to it, so that step relies on this one having run.
                RoomDataBaseHelper.createInteractionPictorialTable(database);
                RoomDataBaseHelper.addColumn(database, "pic_group", "showOrder", "TEXT", null);
                RoomDataBaseHelper.addColumn(database, "favor_group", "showOrder", "TEXT", null);
                RoomDataBaseHelper.addColumn(database, "pictorial", "pictorialButton", "TEXT", null);
                RoomDataBaseHelper.addColumn(database, "advertisement", "pictorialButton", "TEXT", null);
                RoomDataBaseHelper.addColumn(database, "favorite", "pictorialButton", "TEXT", null);
                RoomDataBaseHelper.addColumn(database, "pictorial", "trackings", "TEXT", null);
                RoomDataBaseHelper.addColumn(database, "advertisement", "trackings", "TEXT", null);
                RoomDataBaseHelper.addColumn(database, "favorite", "trackings", "TEXT", null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };
    //   22版本
    static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                RoomDataBaseHelper.addColumn(database, "pictorial", "enableComment", "INTEGER", "0");
                RoomDataBaseHelper.addColumn(database, "advertisement", "enableComment", "INTEGER", "0");
                RoomDataBaseHelper.addColumn(database, "favorite", "enableComment", "INTEGER", "0");
                RoomDataBaseHelper.addColumn(database, "interaction_pictorial", "enableComment", "INTEGER", "0");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    //   23版本
    static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        // No statements: the step gives Room a registered path to the new version when nothing in
        // the schema changes. Without a path, fallbackToDestructiveMigration would drop and
        // recreate every table, losing the stored rows.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static AppDatabase createDB(Context context) {
        // Room only needs the migrations registered and picks the sequence by their start and end
        // versions, not by the order of these calls. fallbackToDestructiveMigration applies when
        // no chain reaches the target, such as a file below version 8, and then all data is lost.
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
        return Room
                .databaseBuilder(context, AppDatabase.class, "Pictorial.db")
                .addMigrations(MIGRATION_8_9)
                .addMigrations(MIGRATION_9_10)
                .addMigrations(MIGRATION_10_11)
                .addMigrations(MIGRATION_11_12)
                .addMigrations(MIGRATION_12_13)
                .addMigrations(MIGRATION_13_14)
                .addMigrations(MIGRATION_14_15)
                .addMigrations(MIGRATION_15_16)
                .addMigrations(MIGRATION_16_17)
                .addMigrations(MIGRATION_17_18)
                .addMigrations(MIGRATION_18_19)
                .addMigrations(MIGRATION_19_20)
                .addMigrations(MIGRATION_20_21)
                .addMigrations(MIGRATION_21_22)
                .addMigrations(MIGRATION_22_23)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addCallback(new DatabaseCallback())
                .build();
    }

    /**
     * synchronized so that concurrent first callers build only one database. Room opens the file
     * lazily, so migrations run at the first query rather than here. validateMigration runs once
     * after each new instance is built, including after close has reset the field.
     */
    public synchronized static AppDatabase getInstance() {
        if (instance == null) {
            instance = createDB(PictorialApplication.getAppContext());
            RoomDataBaseHelper.validateMigration();
        }
        return instance;
    }

    /**
     * Room generates the implementations of these abstract methods; callers use the public
     * wrappers below instead.
     */
    public abstract CheckDao _checkDao();

    public abstract PictorialDao _pictorialDao();

    public abstract AdvertisementDao _advertisementDao();

    public abstract FavoriteDao _favoriteDao();

    public abstract PicGroupDao _picGroupDao();

    public abstract PicLogDao _picLogDao();

    public abstract PicUninterestDao _picUninterestDao();

    public abstract FavorGroupDao _favorGroupDao();

    public abstract PicUninterestLogDao _picUninterestLogDao();

    public abstract HtmlStaticAssetDao HtmlStaticAssetDao();//静态资源表

    public abstract VideoInfoDao _videoInfoDao();//视频信息表

    public abstract InteractionPictorialDao _interactionEndPictorialDao();//互动结束页表

    /**
     * Each wrapper passes the generated DAO through wrapInterface, which returns the same object
     * cast to the requested interface, so the result behaves exactly like calling the underscore
     * method.
     */
    public CheckDao checkDao() {
        return wrapInterface(_checkDao(), CheckDao.class);
    }

    public PictorialDao pictorialDao() {
        return wrapInterface(_pictorialDao(), PictorialDao.class);
    }

    public AdvertisementDao advertisementDao() {
        return wrapInterface(_advertisementDao(), AdvertisementDao.class);
    }

    public FavoriteDao favoriteDao() {
        return wrapInterface(_favoriteDao(), FavoriteDao.class);
    }

    public PicGroupDao picGroupDao() {
        return wrapInterface(_picGroupDao(), PicGroupDao.class);
    }

    public FavorGroupDao favorGroupDao() {
        return wrapInterface(_favorGroupDao(), FavorGroupDao.class);
    }

    public PicLogDao picLogDao() {
        return wrapInterface(_picLogDao(), PicLogDao.class);
    }

    public PicUninterestLogDao picUninterestLogDao() {
        return wrapInterface(_picUninterestLogDao(), PicUninterestLogDao.class);
    }

    public PicUninterestDao picUninterestDao() {
        return wrapInterface(_picUninterestDao(), PicUninterestDao.class);
    }

    public VideoInfoDao videoInfoDao() {
        return wrapInterface(_videoInfoDao(), VideoInfoDao.class);
    }

    public InteractionPictorialDao interactionEndPictorialDao() {
        return wrapInterface(_interactionEndPictorialDao(), InteractionPictorialDao.class);
    }

    @Override
    public void close() {
        super.close();
        // Clearing the field after super.close makes the next getInstance build and open a fresh
        // database instead of returning the closed one.
        instance = null;
    }

    /**
     * Registered in createDB. Room calls onCreate only when it creates the schema, and calls
     * onOpen each time the database is opened.
     */
    private static class DatabaseCallback extends Callback {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            Logger2.log(TAG, "onCreate");
            // postValue hands the value to observers on the main thread, so it can be called from
            // whatever thread Room uses to open the database.
            mIsDatabaseCreated.postValue(true);
            super.onCreate(db);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            Logger2.log(TAG, "onOpen");
            super.onOpen(db);
        }
    }

    /**
     * Returns the static flag, so every instance hands out the same LiveData object.
     */
    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }

    @SuppressLint("RestrictedApi")
    public void clearAllDataTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writeDb = super.getOpenHelper().getWritableDatabase();
        // All twelve DELETE statements share one transaction. setTransactionSuccessful is reached
        // only if every delete succeeds, and endTransaction in the finally block then commits. If
        // any delete throws, the transaction ends without being marked successful, so every table
        // keeps its rows. Rows are removed, but the tables and the schema version stay.
        try {
            writeDb.beginTransaction();
            writeDb.execSQL("DELETE FROM advertisement");
            writeDb.execSQL("DELETE FROM favor_group");
            writeDb.execSQL("DELETE FROM favorite");
            writeDb.execSQL("DELETE FROM media");
            writeDb.execSQL("DELETE FROM pic_group");
            writeDb.execSQL("DELETE FROM pic_log");
            writeDb.execSQL("DELETE FROM pictorial");
            writeDb.execSQL("DELETE FROM pic_uninterest");
            writeDb.execSQL("DELETE FROM pic_uninterest_log");
            writeDb.execSQL("DELETE FROM html_static_asset");
            writeDb.execSQL("DELETE FROM video_info");
            writeDb.execSQL("DELETE FROM interaction_pictorial");
            writeDb.setTransactionSuccessful();
            Logger2.formatLog(TAG, "[clearAllTables] setTransactionSuccessful", new Object[0]);
        } finally {
            writeDb.endTransaction();
            Logger2.formatLog(TAG, "[clearAllTables] endTransaction", new Object[0]);
        }
    }

    // Logs the call of a DAO method and forwards it to the wrapped DAO
    private static Object invokeOldDao(Class daoClass, Object dao, Object proxy, Method method, Object[] args)
            throws Throwable {
        Log.w(TAG, "call old dao: " + daoClass.getSimpleName() + ", method: " + method.getName(), new Throwable());
        return method.invoke(dao, args);
    }

    @SuppressWarnings("unchecked")
    private <T> T wrapInterface(Object dao, Class<T> daoClass) {
        // Unchecked cast of the DAO to T; the same object comes back with no wrapping, so any type
        // mismatch would surface only where the caller uses it.
        return (T) dao;
    }
}
