/*
 * Stores download records in a download_data table with a unique download_key, inside the database
 * owned by DatabaseHelper. Each update, add and delete runs under the helper's write lock and each
 * query under its read lock, using the connection from getDatabase and doing nothing when that is
 * null. Errors are logged rather than thrown, so writes fail quietly and reads return empty or
 * partial lists. queryDownloads turns rows into DownloadRecord values, rebuilding the
 * DownloadRequest from the stored JSON.
 */
package app.feed.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.ad.param.AdMediaInfo;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;
import app.feed4.AbstractDownloader.DownloadRequest;
import stats.event.ReportEvent.ReportEventBuilder;
import logging.Logger;
import stats.event.ErrorReporter;

public class DownloadDatabase {

	private static final String TABLE_NAME = "download_data";

	private static final String COLUMN_DOWNLOAD_ID = "id";
	private static final String COLUMN_CREATE_TIME = "create_time";
	private static final String COLUMN_KEY = "download_key";
	private static final String COLUMN_PACKAGE_NAME = "package_name";
	private static final String COLUMN_PROGRESS = "progress";
	private static final String COLUMN_STATE = "state";
	private static final String COLUMN_TOTAL_LENGTH = "total_length";
	private static final String COLUMN_REQUEST = "request";

	public final Context context;
	public final DatabaseHelper dbHelper;

	public DownloadDatabase(Context context, DatabaseHelper dbHelper) {
		this.context = context;
		this.dbHelper = dbHelper;
	}

	/**
	 * Builds a WHERE clause for one key; the key ab'c gives download_key = 'ab''c'. A null key
	 * becomes the text null via String.valueOf, so it matches only a row whose key is that literal
	 * text.
	 */
	public static String buildKeyClause(String str) {
		// the key is escaped so that quotes inside it cannot alter the statement
		return COLUMN_KEY + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(str));
	}

	/**
	 * Only an old version below 2 needs work, which is creating the table; moves between later
	 * versions change nothing here.
	 */
	public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
		Logger.info("DownloadDatabase", "onDatabaseUpgrade: db = " + db
			+ ", oldVersion = " + oldVersion + ", newVersion = " + newVersion);

		db.beginTransaction();
		try {
			if (oldVersion < 2) {
				db.execSQL("CREATE TABLE IF NOT EXISTS download_data (id INTEGER PRIMARY KEY AUTOINCREMENT,create_time INTEGER, download_key TEXT NOT NULL UNIQUE, package_name TEXT, progress REAL, state INTEGER, total_length INTEGER, request TEXT)");
			}

			db.setTransactionSuccessful();
			Logger.info("DownloadDatabase", "onDatabaseUpgrade: success ");
		} catch (Exception e) {
			Logger.warnWithCause("DownloadDatabase", "onDatabaseUpgrade: exception1 ", e);
			// Recovery drops and recreates the table in the same transaction, so existing download
			// rows are lost; if that fails too, the error is only logged.
			try {
				db.execSQL("DROP TABLE IF EXISTS download_data");
				// create the table again
				db.execSQL("CREATE TABLE IF NOT EXISTS download_data (id INTEGER PRIMARY KEY AUTOINCREMENT,create_time INTEGER, download_key TEXT NOT NULL UNIQUE, package_name TEXT, progress REAL, state INTEGER, total_length INTEGER, request TEXT)");
				db.setTransactionSuccessful();
				Logger.info("DownloadDatabase", "onDatabaseUpgrade deal update exception success");
			} catch (Exception e1) {
				Logger.warnWithCause("DownloadDatabase", "onDatabaseUpgrade: exception2 ", e1);
			}
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Runs on a fresh database; IF NOT EXISTS keeps it harmless if the table is already there.
	 */
	public void createTable(SQLiteDatabase db) {
		Logger.info("DownloadDatabase", "onDatabaseCreate: db = " + db);
		db.execSQL("CREATE TABLE IF NOT EXISTS download_data (id INTEGER PRIMARY KEY AUTOINCREMENT,create_time INTEGER, download_key TEXT NOT NULL UNIQUE, package_name TEXT, progress REAL, state INTEGER, total_length INTEGER, request TEXT)");
	}

	/**
	 * Downgrades only log; the table and its rows stay as they are.
	 */
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Logger.info("DownloadDatabase", "onDatabaseDowngrade: db = " + db
			+ ", oldVersion = " + oldVersion + ", newVersion = " + newVersion);
	}

	public void updateDownload(AdMediaInfo adMediaInfo) {
		Logger.debug("DownloadDatabase", "updateDownload: downloadInfo = " + adMediaInfo);
		if (adMediaInfo != null) {
			String url = adMediaInfo.getUrl();
			// Only updates an existing row with this URL as its key; nothing is inserted when no
			// row matches. Null info or an empty URL does nothing, and create_time and request are
			// left unchanged.
			if (!TextUtils.isEmpty(url)) {
				ContentValues cv = new ContentValues();
				cv.put(COLUMN_KEY, url);
				cv.put(COLUMN_PACKAGE_NAME, adMediaInfo.getFileName());
				cv.put(COLUMN_PROGRESS, adMediaInfo.getRatio());
				cv.put(COLUMN_STATE, adMediaInfo.getHeight());
				cv.put(COLUMN_TOTAL_LENGTH, adMediaInfo.getSize());
				SQLiteDatabase db = dbHelper.getDatabase();
				if (db != null) {
					// The write lock is released in finally, and the outer catch logs any failure
					// so the caller never sees it.
					try {
						try {
							dbHelper.lockWrite();
							db.update(TABLE_NAME, cv, buildKeyClause(url), null);
						} finally {
							dbHelper.unlockWrite();
						}
					} catch (Exception e) {
						Logger.error("DownloadDatabase", "updateDownload: ", e);
					}
				}
			}
		}
	}

	public void addDownload(DownloadRequest downloadRequest, boolean showCompleteTip) {
		Logger.debug("DownloadDatabase", "addDownload: request = " + downloadRequest);
		if (downloadRequest != null) {
			String key = downloadRequest.getDownloadKey();
			if (!TextUtils.isEmpty(key)) {
				ContentValues values = new ContentValues();
				values.put(COLUMN_KEY, key);
				values.put(COLUMN_PACKAGE_NAME, downloadRequest.getPackageName());
				values.put(COLUMN_STATE, showCompleteTip ? 8 : 1);
				values.put(COLUMN_REQUEST, downloadRequest.toJson().toString());
				SQLiteDatabase db = dbHelper.getDatabase();
				if (db != null) {
					try {
						try {
							dbHelper.lockWrite();
							// Tries an update first, so an existing row keeps its create_time,
							// progress and total_length and only gets the new package name, state
							// and request. Example: the first call for key k updates 0 rows, then
							// inserts the row with progress 0 and the current time; a repeat call
							// updates 1 row and leaves progress as it was.
							int count = db.update(TABLE_NAME, values, buildKeyClause(key), null);
							if (count <= 0) {
								values.put(COLUMN_CREATE_TIME, System.currentTimeMillis());
								values.put(COLUMN_PROGRESS, 0);
								values.put(COLUMN_TOTAL_LENGTH, 0);
								// replace deletes any row with the same unique download_key before
								// inserting; the update check and this write both run under the
								// same write lock.
								db.replace(TABLE_NAME, null, values);
							} else {
								Logger.debug("DownloadDatabase", "addDownload: updateCount = " + count + ", request = " + downloadRequest);
							}
						} finally {
							dbHelper.unlockWrite();
						}
					} catch (Exception e) {
						Logger.error("DownloadDatabase", "addDownload: ", e);
					}
				}
			}
		}
	}

	public int deleteDownload(String str) {
		// An empty or null key returns 0 before any database access, so it never reaches
		// deleteDownloads as a null clause that would clear the table.
		if (TextUtils.isEmpty(str)) {
			return 0;
		}
		return deleteDownloads(buildKeyClause(str));
	}

	/**
	 * The argument is used as a raw WHERE clause; null deletes every row. The return value is
	 * the number of rows deleted, or 0 if nothing could be deleted.
	 */
	public final int deleteDownloads(String str) {
		// Stays 0 when the connection is missing or the delete throws.
		int count = 0;
		SQLiteDatabase db = dbHelper.getDatabase();
		if (db != null) {
			try {
				try {
					dbHelper.lockWrite();
					count = db.delete(TABLE_NAME, str, null);
				} finally {
					dbHelper.unlockWrite();
				}
			} catch (Exception e) {
				Logger.error("DownloadDatabase", "deleteDownloads: ", e);
			}
		}

		Logger.debug("DownloadDatabase", "deleteDownloads: whereClause = " + str + ", count = " + count);

		return count;
	}

	public DownloadRecord findDownload(String key) {
		// download_key is UNIQUE, so at most one row matches; null means no match or a failed
		// query, since queryDownloads never returns null.
		List<DownloadRecord> records = queryDownloads(buildKeyClause(key));
		if (!records.isEmpty()) {
			return records.get(0);
		}
		return null;
	}

	public List<DownloadRecord> queryAll() {
		// A null selection returns every row.
		return queryDownloads(null);
	}

	/**
	 * selections is a raw WHERE clause passed as is, with no bind arguments.
	 */
	public final List<DownloadRecord> queryDownloads(String selections) {
		List<DownloadRecord> downloadRecords = new ArrayList<>();
		SQLiteDatabase db = dbHelper.getDatabase();
		if (db == null) {
			return downloadRecords;
		}

		String[] columns = {
			COLUMN_DOWNLOAD_ID,
			COLUMN_CREATE_TIME,
			COLUMN_KEY,
			COLUMN_PACKAGE_NAME,
			COLUMN_PROGRESS,
			COLUMN_STATE,
			COLUMN_TOTAL_LENGTH,
			COLUMN_REQUEST
		};

		Cursor cursor = null;
		try {
			try {
				// The read lock covers only the query call; rows are read from the cursor after
				// the lock is released.
				dbHelper.lockRead();
				cursor = db.query(TABLE_NAME, columns, selections, null, null, null, null);
			} finally {
				dbHelper.unlockRead();
			}
		} catch (Exception e) {
			Logger.error("DownloadDatabase", "queryDownloads: ", e);
		}

		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					do {
						// Each column index is looked up by name, so the order of the columns
						// array does not matter for reading.
						long id = cursor.getLong(cursor.getColumnIndex(COLUMN_DOWNLOAD_ID));
						long createTime = cursor.getLong(cursor.getColumnIndex(COLUMN_CREATE_TIME));
						String key = cursor.getString(cursor.getColumnIndex(COLUMN_KEY));
						String packageName = cursor.getString(cursor.getColumnIndex(COLUMN_PACKAGE_NAME));
						float progress = cursor.getFloat(cursor.getColumnIndex(COLUMN_PROGRESS));
						int state = cursor.getInt(cursor.getColumnIndex(COLUMN_STATE));
						long totalLength = cursor.getLong(cursor.getColumnIndex(COLUMN_TOTAL_LENGTH));
						String rawDownloadRequest = cursor.getString(cursor.getColumnIndex(COLUMN_REQUEST));
						Logger.debug("DownloadDatabase", "queryDownloads: id = " + id +
							", createTime = " + createTime + ", downloadKey = " + key
							+ ", packageName = " + packageName + ", progress = " + progress + ", state = "
							+ state + ", totalLength = " + totalLength + ", request = " + rawDownloadRequest);
						downloadRecords.add(new DownloadRecord(id, createTime, key, packageName, progress, state, totalLength,
							DownloadRequest.fromJson(rawDownloadRequest)));
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				// A failure partway through keeps the records already added and returns them,
				// after logging and reporting the error.
				Logger.warnWithCause("DownloadDatabase", "queryDownloads: ", e);
				String message = FeedUtilities.getErrorMessage(e);
				DownloadEventLogger.create(context, 14)
					.setMethod("queryDownloads").setMessage(message).setError(true).submit();
				ErrorReporter.getInstance(context).report(new ReportEventBuilder().setTag("DownloadDatabase")
					.setMethod("queryDownloads").setThrowable(e).setMessage(message).build());
			} finally {
				// Close errors are swallowed so they cannot replace the result.
				try {
					cursor.close();
				} catch (Exception ignored) {
					// do nothing
				}
			}
		}

		Logger.debug("DownloadDatabase", "queryDownloads: selection = " + selections + ", downloadRecords = " + downloadRecords);

		return downloadRecords;
	}

	/**
	 * Holds one row in final fields; request is whatever DownloadRequest.fromJson made of the
	 * stored text.
	 */
	public static class DownloadRecord {
		public final long recordId;
		public final long createTime;
		public final String downloadKey;
		public final String packageName;
		public final float progress;
		public final int state;
		public final long totalLength;
		public final DownloadRequest request;

		public DownloadRecord(long recordId, long createTime, String downloadKey, String packageName, float progress, int state, long totalLength, DownloadRequest request) {
			this.recordId = recordId;
			this.createTime = createTime;
			this.downloadKey = downloadKey;
			this.packageName = packageName;
			this.progress = progress;
			this.state = state;
			this.totalLength = totalLength;
			this.request = request;
		}

		@Override
		public String toString() {
			return "DownloadRecord{id=" + recordId + ", createTime=" + createTime
				+ ", downloadKey='" + downloadKey + '\''
				+ ", packageName='" + packageName + '\''
				+ ", progress=" + progress
				+ ", state=" + state + ", totalLength=" + totalLength + ", request=" + request + '}';
		}
	}
}
