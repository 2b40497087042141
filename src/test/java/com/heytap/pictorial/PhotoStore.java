/*
 * Backs the media store's images with an in-memory SQLite table for tests. install() registers the
 * provider, and take() writes a one-colour JPEG file and inserts its row through the content
 * resolver, so the row goes through insert() and its change notification. Every read goes through
 * the four-argument query: the five-argument overload packs its arguments into a bundle and calls
 * it, and openFile queries the row's _data column through that overload. A uri whose last segment
 * is all digits names one row, and that id is ANDed ahead of the caller's own selection.
 */
package com.heytap.pictorial;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The phone's photo store (the media store's images, authority "media"): a table of the pictures
 * on the phone's storage, queried as the store is, with the app's SQL selection, grouping, sort
 * order and limit (count and offset); a row's uri (the table's uri and the row's id) names that row
 * alone, and opening it opens the row's file. It keeps no thumbnails: other tables are empty.
 */
public class PhotoStore extends ContentProvider {
    private SQLiteDatabase db;
    /** Photos taken so far: each is taken a second after the one before. */
    private static int taken;

    /** Puts the store on the device, empty. */
    public static void install() {
        Robolectric.setupContentProvider(PhotoStore.class, MediaStore.AUTHORITY);
    }

    /**
     * Takes a photo of one colour into a folder of the phone's storage (relativePath, as
     * "DCIM/Camera/"), as the camera does, and the store lists it; returns its file.
     */
    public static File take(String relativePath, String name, int width, int height, int colour) throws IOException {
        // relativePath is joined to name with no separator, so it must end in a slash:
        // "DCIM/Camera/" + "a.jpg" gives DCIM/Camera/a.jpg.
        File picture = new File(Environment.getExternalStorageDirectory(), relativePath + name);
        picture.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Seconds since the epoch plus the number of photos taken before in this JVM. The first
        // photo gets now+0 and the second now+1, so photos taken within the same second still sort
        // in order by date.
        long now = System.currentTimeMillis() / 1000 + taken++;
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, picture.getPath());
        row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        // Photos in the same folder share a bucket id, because the id is the folder path's hash.
        row.put(MediaStore.Images.Media.BUCKET_ID, relativePath.hashCode());
        // new File("DCIM/Camera/").getName() gives "Camera", the folder's last segment.
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, new File(relativePath).getName());
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        row.put(MediaStore.Images.Media.SIZE, picture.length());
        row.put(MediaStore.Images.Media.DATE_ADDED, now);
        row.put(MediaStore.Images.Media.DATE_MODIFIED, now);
        // DATE_TAKEN is in milliseconds, unlike the two dates above, which are in seconds.
        row.put(MediaStore.Images.Media.DATE_TAKEN, now * 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return picture;
    }

    @Override
    public boolean onCreate() {
        // A null path makes an in-memory database, so each provider instance starts with an empty
        // table.
        db = SQLiteDatabase.create(null);
        // orientation and cshot_id default to 0 because take() never sets them.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " relative_path TEXT, bucket_id TEXT, bucket_display_name TEXT, mime_type TEXT,"
                + " orientation INTEGER DEFAULT 0, _size INTEGER, date_added INTEGER, date_modified INTEGER,"
                + " datetaken INTEGER, cshot_id INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // Row uris such as .../images/media/12 pass this prefix check, but other tables such as
        // thumbnails get an empty cursor with the requested columns.
        if (!uri.getPath().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath())) {
            return new MatrixCursor(projection == null ? new String[0] : projection);
        }
        Bundle sql = args != null ? args : Bundle.EMPTY;
        // A limit in the bundle wins; otherwise the uri's "limit" query parameter is used, and if
        // neither is set no LIMIT clause is added.
        String limit = sql.getString(ContentResolver.QUERY_ARG_SQL_LIMIT, uri.getQueryParameter("limit"));
        String selection = sql.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
        String[] selectionArgs = sql.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
        // Example: .../media/12 with the selection "mime_type = ?" and args ["image/jpeg"] becomes
        // "_id = ? AND (mime_type = ?)" with args ["12", "image/jpeg"].
        if (TextUtils.isDigitsOnly(uri.getLastPathSegment())) {
            selection = "_id = ?" + clause(" AND ", selection == null ? null : "(" + selection + ")");
            // The row id goes first in the arguments because its placeholder comes first in the
            // selection.
            String[] rowArgs = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
            rowArgs[0] = uri.getLastPathSegment();
            if (selectionArgs != null) System.arraycopy(selectionArgs, 0, rowArgs, 1, selectionArgs.length);
            selectionArgs = rowArgs;
        }
        // The projection's columns are joined as given, and a null projection selects every
        // column; clause() drops any part whose value is empty.
        return db.rawQuery("SELECT " + (projection == null ? "*" : TextUtils.join(", ", projection)) + " FROM images"
                + clause(" WHERE ", selection)
                + clause(" GROUP BY ", sql.getString(ContentResolver.QUERY_ARG_SQL_GROUP_BY))
                + clause(" ORDER BY ", sql.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER))
                + clause(" LIMIT ", limit), selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only the _data path is needed, and the null arguments turn into an empty query bundle.
        try (Cursor row = query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            // A uri with no row id, or an id that matches no row, has no file.
            if (!TextUtils.isDigitsOnly(uri.getLastPathSegment()) || !row.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            // parseMode turns a mode string such as "r" into ParcelFileDescriptor flags.
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /**
     * Returns the keyword followed by the value, or "" when the value is null or empty: clause("
     * LIMIT ", "5") gives " LIMIT 5", and clause(" LIMIT ", null) gives "".
     */
    private static String clause(String keyword, String value) {
        return TextUtils.isEmpty(value) ? "" : keyword + value;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // createSqlQueryBundle stores the selection, its args and the sort order under the bundle
        // keys the four-argument query reads.
        return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row's id appended to the table uri names that row for later query and openFile
        // calls.
        Uri row = ContentUris.withAppendedId(uri, db.insert("images", null, values));
        // Observers of the table uri hear of every photo taken.
        getContext().getContentResolver().notifyChange(uri, null);
        return row;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri reports JPEG, the only format take() writes.
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The table never shrinks, and delete reports no rows removed.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Rows never change after insert, and update reports no rows changed.
        return 0;
    }
}
