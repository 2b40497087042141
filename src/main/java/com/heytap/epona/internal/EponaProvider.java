/*
 * Registers an Android ContentProvider whose work is done at startup. onCreate passes the
 * application context to Epona.init, and the platform creates providers before
 * Application.onCreate runs. The data methods return null or 0, and call answers every request
 * with a Bundle.
 */
package com.heytap.epona.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.epona.Epona;

/**
 * Epona ContentProvider
 */
public class EponaProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Epona.init(getContext());
        // Returning true tells the platform the provider loaded successfully.
        return true;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // The literal is on the left, so a null method name is handled too. Any other name gets an
        // empty Bundle, never null, and only "launchComponent" adds KEY_LAUNCH_SUCCESS set to
        // true.
        if ("launchComponent".equals(method)) {
            result.putBoolean("KEY_LAUNCH_SUCCESS", true);
        }
        return result;
    }
}
