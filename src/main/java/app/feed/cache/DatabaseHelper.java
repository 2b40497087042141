/*
 * Opens one shared SQLite database file and hands schema creation, upgrade and downgrade to the ad
 * table and download table objects, which both receive this helper. Those tables share a single
 * read-write lock held here, so callers take lockRead or lockWrite around their own statements.
 * getDatabase lazily opens, or reopens, the writable connection for them.
 */
package app.feed.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import logging.Logger;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = "DatabaseHelper";

	private static final String DATABASE_NAME = "opos_feed_v2.db";
	private static final int DATABASE_VERSION = 4;

	/**
	 * Volatile so the double-checked getInstance publishes a fully built helper to other threads.
	 */
	public static volatile DatabaseHelper sInstance;

	public final ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();

	public final FeedAdDatabase adTable;
	public final DownloadDatabase downloadTable;
	public SQLiteDatabase database;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

		adTable = new FeedAdDatabase(context, this);

		downloadTable = new DownloadDatabase(context, this);
	}

	public static DatabaseHelper getInstance(Context context) {
		// double check
		if (sInstance == null) {
			synchronized (DatabaseHelper.class) {
				if (sInstance == null) {
					sInstance = new DatabaseHelper(context);
				}
			}
		}

		return sInstance;
	}

	/**
	 * 在进行查询的时候请先加锁
	 */
	public void lockRead() {
		rwl.readLock().lock();
	}

	public void unlockRead() {
		rwl.readLock().unlock();
	}

	/**
	 * 在进行写入的时候请先加锁
	 */
	public void lockWrite() {
		rwl.writeLock().lock();
	}

	public void unlockWrite() {
		rwl.writeLock().unlock();
	}

	public DownloadDatabase getDownloadTable() {
		return downloadTable;
	}

	/**
	 * SQLiteOpenHelper calls onCreate for a new file, and onUpgrade or onDowngrade when the stored
	 * version differs from DATABASE_VERSION.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		adTable.onDatabaseCreate(db);

		downloadTable.createTable(db);
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		adTable.onDatabaseDowngrade(db, oldVersion, newVersion);

		downloadTable.onDowngrade(db, oldVersion, newVersion);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		adTable.onDatabaseUpgrade(db, oldVersion, newVersion);

		downloadTable.upgradeTable(db, oldVersion, newVersion);
	}

	public FeedAdDatabase getAdTable() {
		return adTable;
	}

	@Nullable
	public synchronized SQLiteDatabase getDatabase() {
		// A closed connection is replaced as well; synchronized so concurrent callers do not open
		// it twice.
		if (database == null || !database.isOpen()) {
			try {
				database = getWritableDatabase();
			} catch (Exception e) {
				Logger.error(TAG, "getSQLiteDatabase: ", e);
			}
		}

		if (database == null) {
			Logger.warn(TAG, "getSQLiteDatabase: mSQLiteDatabase == null");
		}

		return database;
	}
}
