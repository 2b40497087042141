/*
 * Exposes one SQLite table, "apps", as a content provider and fires change notifications after
 * each write. A static UriMatcher maps "apps" to code 1 (whole table) and "apps/#" to code 2 (one
 * row by _id). onCreate can register the same two paths under a second authority. Every operation
 * gets the database from AdRetCodeHandler.getDatabaseHelper. applyBatch wraps the batch in one
 * transaction, and each operation in it runs through this provider's own insert, update or delete.
 */
package com.nearme.instant.minigame.game.content;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nearme.instant.runtime.AdRetCodeHandler;
import com.nearme.instant.runtime.AtlasFollowTracker;

import java.util.ArrayList;

public class AppProvider extends ContentProvider {

    /**
     * Computed once, when the class loads, from the package name of the context that
     * AtlasFollowTracker.getAppContext returns, so that context must exist before anything touches
     * this class.
     */
    public static final String authority = AtlasFollowTracker.getAppContext().getPackageName() + ".appProvider";

    /**
     * Static, so it is shared by every instance; the authority that onCreate adds stays registered
     * alongside this one.
     */
    public static final UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        // 1: the whole "apps" table, 2: a single row by _id
        uriMatcher.addURI(authority, "apps", 1);
        uriMatcher.addURI(authority, "apps/#", 2);
    }

    /**
     * Runs the operations through ContentProvider.applyBatch between beginTransaction and
     * endTransaction. If any operation throws, setTransactionSuccessful is skipped and
     * endTransaction rolls the whole batch back. With no context it returns an empty result array
     * without applying anything.
     */
    @NonNull
    @Override
    public final ContentProviderResult[] applyBatch(@NonNull ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        Context context = getContext();
        if(context == null) {
            return new ContentProviderResult[0];
        }
        SQLiteDatabase db = AdRetCodeHandler.getDatabaseHelper(getContext()).getWritableDatabase();
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] initialValues) {
        // An empty array returns 0 before the URI is checked, so even an unknown URI does not
        // throw in that case.
        if(initialValues.length == 0) {
            return 0;
        }
        final int uriType = uriMatcher.match(uri);
        switch (uriType) {
            case 1:
                break;
            case 2:
                throw new IllegalArgumentException("Invalid URI, cannot insert with ID: " + uri);
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        Context context = getContext();
        if(context == null) {
            return 0;
        }

        SQLiteDatabase db = AdRetCodeHandler.getDatabaseHelper(getContext()).getWritableDatabase();
        db.beginTransaction();
        try {
            String query_table = "apps";
            int size = initialValues.length;
            // A row whose insert returns -1 is logged and skipped, and the loop goes on. Any
            // exception instead ends the method with 0, and the uncommitted transaction is rolled
            // back for every row.
            for (ContentValues values: initialValues) {
                long rowID = db.insert(query_table, null, values);
                if (rowID < 0) {
                    Log.e("AppProvider", String.format("bulkInsert, insert error row id -1:%s, size:%s", query_table, size));
                } else {
                    // Writes the new row id back into the caller's ContentValues object, so the
                    // caller can read the ids after the call.
                    values.put("_id", rowID);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("AppProvider", String.format("bulkInsert, Exception:%s", e));
            return 0;
        } finally {
            db.endTransaction();
        }
        // Notifies once, on the table URI, after the commit; a SecurityException from notifyChange
        // is printed and ignored.
        try {
            context.getContentResolver().notifyChange(uri, null);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // The input length is returned even when single rows failed, so it is not a count of
        // stored rows.
        return initialValues.length;
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Context context;
        SQLiteDatabase db = AdRetCodeHandler.getDatabaseHelper(getContext()).getWritableDatabase();
        int uriType = uriMatcher.match(uri);
        switch (uriType) {
            case 1:
                break;
            case 2:
                // Segment 1 is the id after "apps"; the "#" pattern matches digits only, so this
                // is a number.
                String userId = uri.getPathSegments().get(1);
                selection = "_id" + "=" + userId +
                        (!TextUtils.isEmpty(selection) ? " and (" + selection + ")" : "");
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        String query_table = "apps";

        int count = db.delete(query_table, selection, selectionArgs);
        try {
            context = getContext();
            if (context != null) {
                context.getContentResolver().notifyChange(uri, null);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Returns the directory MIME type for code 1 and the item type for code 2.
     */
    @Nullable
    @Override
    public final String getType(@NonNull Uri uri) {
        final int uriType = uriMatcher.match(uri);
        switch (uriType) {
            case 1:
                return "vnd.android.cursor.dir/AppProvider.users";
            case 2:
                return "vnd.android.cursor.item/AppProvider.users";
            default:
                throw new IllegalArgumentException("this is unkown uri:" + uri);
        }
    }

    /**
     * Both the table URI and an item URI are accepted; any _id in the URI is ignored, and the row
     * goes into "apps".
     */
    @Nullable
    @Override
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues initialValues) {
        Context context;
        SQLiteDatabase db = AdRetCodeHandler.getDatabaseHelper(getContext()).getReadableDatabase();
        int uriType = uriMatcher.match(uri);
        switch (uriType) {
            default:
                throw new IllegalArgumentException("Unknow Uri:" + uri);

            case 1:
            case 2:
                break;
        }

        String query_table = "apps";

        long rowID = db.insert(query_table, null, initialValues);
        // For a table URI and row id 7 the result is the table URI followed by "/7", and observers
        // of that row URI are notified.
        if (rowID > 0) {
            Uri retUri = ContentUris.withAppendedId(uri, rowID);
            try {
                context = getContext();
                if (context != null) {
                    context.getContentResolver().notifyChange(retUri, null);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            return retUri;
        }
        // Reached when SQLiteDatabase.insert returns -1, its failure value, and also when it
        // returns 0.
        throw new SQLException("Failed to insert row into " + uri);
    }

    /**
     * Registers the same two paths under "<package name>.appProvider", using the name stored in
     * ProviderAppHelper. This only takes effect if SetPackageName was called before onCreate runs.
     */
    @Override
    public final boolean onCreate() {

        String pn = ProviderAppHelper.GetPackageName();
        if(false == TextUtils.isEmpty(pn)) {
            String _authority = pn + ".appProvider";
            uriMatcher.addURI(_authority, "apps", 1);
            uriMatcher.addURI(_authority, "apps/#", 2);
        }
        return true;
    }

    /**
     * Code 2 adds "_id='<id>'" through appendWhere, and SQLiteQueryBuilder combines that with the
     * caller's selection by AND. The cursor is registered for change notifications on the
     * requested URI.
     */
    @Nullable
    @Override
    public final Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        int uriType = uriMatcher.match(uri);
        switch (uriType) {
            case 1:
                builder.setTables("apps");
                break;
            case 2:
                builder.setTables("apps");
                String userId = uri.getPathSegments().get(1);
                builder.appendWhere("_id" + "='" + userId + "'");
                break;
            default:
                break;
        }
        SQLiteDatabase db = AdRetCodeHandler.getDatabaseHelper(getContext()).getReadableDatabase();
        Cursor cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        if (getContext() != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    /**
     * Code 2 has no break because it is the last case; it merges the id into the selection in the
     * same way as delete. The count of changed rows is returned, and observers are notified even
     * when it is zero.
     */
    @Override
    public final int update(@NonNull Uri uri, @Nullable ContentValues initialValues, @Nullable String selection, @Nullable String[] selectionArgs) {
        Context context;
        SQLiteDatabase db = AdRetCodeHandler.getDatabaseHelper(getContext()).getWritableDatabase();
        int count;
        switch (uriMatcher.match(uri)) {
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);

            case 1:
                break;
            case 2:
                String userId = uri.getPathSegments().get(1);
                selection = "_id" + "=" + userId +
                        (!TextUtils.isEmpty(selection) ? " and (" + selection + ")" : "");
        }

        String query_table = "apps";

        count = db.update(query_table, initialValues, selection, selectionArgs);
        try {
            context = getContext();
            if (context != null) {
                context.getContentResolver().notifyChange(uri, null);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return count;
    }

}
