/*
 * Connects request maps to a content provider. Parameters are merged with the static app identity
 * and SDK version, turned into a content URI by UrlBuilder, and then queried or inserted through
 * an unstable provider client. Query cursors are flattened into maps by cursorToList and rowToMap,
 * and cursorToMap and firstRowToMap reduce them to the first row laid over a default error
 * payload. Inserts register a content observer on the URI so the provider's notification reaches
 * the callback through LaunchResponder. On failure, a synthesized one-row MatrixCursor is answered
 * immediately. setAppInfo must run first for id, key and platform to be attached.
 */
package app.route;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import app.launch.CallbackObserver;
import db.response.EmptyResponseHandler;
import db.response.ResponseCallback;
import db.response.ResponseHandler;
import logging.Logger2;
import api.ApiResponse2;
import params.ParamBuilder;
import app.request.ApiRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProviderClient {

    /**
     * Shared by every call: set through setAppInfo and copied into each outgoing parameter map by
     * withAppInfo and withVersionInfo.
     */
    public static String appId;
    public static String appKey;
    public static String platform;

    /**
     * An unstable client means a provider process that dies raises an exception here instead of
     * taking this process down. Any failure, including a null client when no provider matches the
     * URI, is logged and yields null. The client is closed in finally but the returned cursor is
     * left open, so the caller owns closing it.
     */
    public static Cursor queryCursor(Context context, Uri uri) {
        Cursor cursor = null;
        ContentProviderClient providerClient=null;
        try {
            providerClient = context.getContentResolver().acquireUnstableContentProviderClient(uri);
            cursor = providerClient.query(uri, null, null, null, null);
        } catch (Throwable throwable) {
            Logger2.logThrowable(throwable);
        }finally {
            if(providerClient != null) {
                providerClient.close();
            }
        }
        return cursor;
    }

    /**
     * Builds the URI the same way as queryByMap and adds a debug log of the request name and code.
     * These are read from the caller's params, not from the augmented copy.
     */
    public static Cursor queryByParams(Context context, Map<String, Object> params) {
        String uriString = UrlBuilder.buildContentUri(context, withAppInfo(context, params));
        Uri uri = Uri.parse(uriString);
        Cursor cursor = queryCursor(context, uri);
        String request = ApiRequest.from(params).getName();
        int code = ApiRequest.from(params).getCode();
        if(Logger2.isDebugEnabled()) {
            Logger2.logDebug("oaps_sdk_download","request: " + request + "_" + code + " cursor: " + cursor);
        }
        return cursor;
    }

    public static Cursor queryByMap(Context context, Map<String, Object> params) {
        String uriString = UrlBuilder.buildContentUri(context, withAppInfo(context, params));
        Uri uri = Uri.parse(uriString);
        Cursor cursor = queryCursor(context, uri);
        return cursor;
    }

    /**
     * Ignores params and queries the given URI directly.
     */
    public static Cursor queryWithUri(Context context, Map<String, Object> params, Uri uri) {
        Cursor cursor = queryCursor(context, uri);
        return cursor;
    }

    /**
     * Builds a one-row cursor whose columns are the map's keys in iteration order. Null values and
     * any type other than Integer, Float, String or Byte[] are dropped. Example: {a=1, b=null,
     * c=2L} gives a single column a holding 1.
     */
    public static MatrixCursor toMatrixCursor(Map<String, Object> map) {
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        List<String> keys = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }

            if (value instanceof Integer
                    || value instanceof Float
                    || value instanceof String
                    || value instanceof Byte[]) {
                keys.add(entry.getKey());
                values.add(entry.getValue());
            }
        }
        MatrixCursor matrixCursor = new MatrixCursor(keys.toArray(new String[keys.size()]));
        matrixCursor.addRow(values.toArray(new Object[values.size()]));
        return matrixCursor;
    }

    /**
     * Reads only the cursor's current row, so the caller must position it first. Integer columns
     * come back as Long and float columns as Double. NULL columns are left out rather than mapped
     * to null.
     */
    public static Map<String, Object> rowToMap(Cursor cursor) {
        Map<String, Object> map = new HashMap<>();
        String[] columns = cursor.getColumnNames();
        for (String column : columns) {
            int columnIndex = cursor.getColumnIndex(column);
            int fieldType = cursor.getType(columnIndex);
            switch (fieldType) {
                case Cursor.FIELD_TYPE_STRING:
                    map.put(column, cursor.getString(columnIndex));
                    break;
                case Cursor.FIELD_TYPE_NULL:
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    map.put(column, cursor.getBlob(columnIndex));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    map.put(column, cursor.getDouble(columnIndex));
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    map.put(column, cursor.getLong(columnIndex));
                default:
                    break;
            }
        }
        return map;
    }

    /**
     * Walks every row starting from the first. A null or empty cursor gives an empty list, and an
     * exception partway keeps the rows already collected. The cursor is not closed here.
     */
    public static List<Map<String, Object>> cursorToList(Cursor cursor) {
        List<Map<String, Object>> list = new ArrayList<>();
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        Map<String, Object> map = rowToMap(cursor);
                        list.add(map);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Throwable throwable) {
            Logger2.logThrowable(throwable);
        }
        return list;
    }

    /**
     * The result starts as an error payload with code -8 and "remote no support". Only a non-empty
     * first row is merged over it, so row keys overwrite the error fields and any field the row
     * lacks stays in the result.
     */
    public static Map<String, Object> firstRowToMap(List<Map<String, Object>> list) {
        Map<String, Object> result = new HashMap<>();
        ApiResponse2.wrap(result).setCode(-8).setMessage("error: remote no support");

        if (list == null || list.size() <= 0) {
            return result;
        }

        Map<String, Object> map = list.get(0);
        if (map == null || map.isEmpty()) {
            return result;
        }

        result.putAll(map);
        return result;
    }

    /**
     * Same first-row merge as firstRowToMap, but reading the cursor directly. The finally block
     * also runs on the early returns, so the cursor is closed on every path.
     */
    public static Map<String, Object> cursorToMap(Cursor cursor) {
        Map<String, Object> result = new HashMap<>();
        ApiResponse2.wrap(result).setCode(-8).setMessage("error: remote no support");
        try {
            List<Map<String, Object>> list = cursorToList(cursor);
            if (list == null || list.size() <= 0) {
                return result;
            }
            Map<String, Object> map = list.get(0);
            if (map == null || map.isEmpty()) {
                return result;
            }
            result.putAll(map);
        } catch (Throwable throwable) {
            Logger2.logThrowable(throwable);
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Throwable throwable) {
                Logger2.logThrowable(throwable);
            }

        }
        return result;
    }

    /**
     * Answers the request without contacting the provider, passing a one-row cursor carrying code
     * -9 straight to LaunchResponder.
     */
    public static void respondError(Context context, Map<String, Object> request, ResponseHandler responseHandler) {
        HashMap<String, Object> responseMap = new HashMap<>();
        ApiResponse2.wrap(responseMap).setCode(-9);
        MatrixCursor cursor = toMatrixCursor(responseMap);
        new LaunchResponder(context, responseHandler).onResponse(request, cursor);
    }

    public static void insertRecord(Context context, Map<String, Object> params, ResponseCallback callback) {
        ContentValues values = new ContentValues();
        insertRecordWith(context, params, callback, values);
    }

    /**
     * A null callback is replaced so LaunchResponder always has a target. The observer is
     * registered before the insert so that a notification raised during the insert already has a
     * listener.
     */
    public static void insertRecordWith(Context context, Map<String, Object> params, ResponseCallback callback, ContentValues values) {
        if (callback == null) {
            callback = new EmptyResponseHandler();
        }
        LaunchResponder launchResponder = new LaunchResponder(context, callback);
        CallbackObserver observer = null;
        ContentProviderClient providerClient=null;
        try {
            Map<String, Object> map = withAppInfo(context, params);
            String uriString = UrlBuilder.buildContentUri(context, map);
            Uri uri = Uri.parse(uriString);
            observer = new CallbackObserver(context, map, launchResponder, uri);
            ContentResolver resolver = context.getContentResolver();
            resolver.registerContentObserver(uri, false, observer);
            providerClient = resolver.acquireUnstableContentProviderClient(uri);
            providerClient.insert(uri, values);
        } catch (Throwable throwable) {
            Logger2.logThrowable(throwable);
            HashMap<String, Object> map = new HashMap<>();
            // An IllegalArgumentException whose message contains "unknown url", compared
            // case-insensitively, maps to -9, the same code respondError sends. Every other
            // failure maps to -4.
            if (throwable instanceof IllegalArgumentException
                    && throwable.getMessage().toLowerCase().contains("Unknown URL".toLowerCase())) {
                ApiResponse2.wrap(map).setCode(-9).setMessage("error: unknown url");
            } else {
                ApiResponse2.wrap(map).setCode(-4).setMessage("error: fail access provider");
            }
            MatrixCursor matrixCursor = toMatrixCursor(map);
            launchResponder.onResponse(params, matrixCursor);
            // The observer is removed only on failure. On success this method leaves it registered
            // to receive the provider's response.
            if(observer != null){
                context.getContentResolver().unregisterContentObserver(observer);
            }
        }finally {
            if(providerClient != null) {
                providerClient.close();
            }
        }
    }

    /**
     * Parameter order is key, id, platform, which differs from the field order.
     */
    public static void setAppInfo(String appKey, String appId, String platform) {
        ProviderClient.appId = appId;
        ProviderClient.appKey = appKey;
        ProviderClient.platform = platform;
    }

    /**
     * Copies the input so the caller's top-level map is not modified. Adds the app key when one is
     * set, and always stamps the fixed SDK version name and code. Unlike withAppInfo, it does not
     * need an app id.
     */
    public static Map<String, Object> withVersionInfo(Map<String, Object> map) {
        Map<String, Object> result = new HashMap<>();
        if (map != null) {
            result.putAll(map);
        }
        ParamBuilder paramBuilder = ParamBuilder.wrap(result);
        if (!TextUtils.isEmpty(ProviderClient.appKey)) {
            paramBuilder.setAppKey(ProviderClient.appKey);
        }
        paramBuilder.setSdkVersionName("3.4.0");
        paramBuilder.setSdkVersionCode(340);
        return result;
    }

    /**
     * App id and key are added only as a pair. Platform is added only together with them, and the
     * platform flag "1" only when platform is exactly "android". The SDK version is stamped in
     * every case, so a null map yields a map with just these fields.
     */
    public static Map<String, Object> withAppInfo(Context context, Map<String, Object> map) {
        Map<String, Object> result = new HashMap<>();
        if (map != null) {
            result.putAll(map);
        }
        ParamBuilder paramBuilder = ParamBuilder.wrap(result);
        if (!TextUtils.isEmpty(ProviderClient.appId) && !TextUtils.isEmpty(ProviderClient.appKey)) {
            paramBuilder.setAppId(ProviderClient.appId).setAppKey(ProviderClient.appKey);
            if(!TextUtils.isEmpty(platform)){
                paramBuilder.setPlatform(platform);
                if("android".equals(platform)){
                    paramBuilder.setPlatformFlag("1");
                }
            }
        }
        paramBuilder.setSdkVersionName("3.4.0");
        paramBuilder.setSdkVersionCode(340);
        return result;
    }

    /** Same as withAppInfo, under the name LaunchResponder calls. */
    public static Map<String, Object> getOriginParams(Context context, Map<String, Object> map) {
        return withAppInfo(context, map);
    }

    /** Same as cursorToList, under the name LaunchResponder calls. */
    public static List<Map<String, Object>> readCursor(Cursor cursor) {
        return cursorToList(cursor);
    }

    /** Same as firstRowToMap, under the name LaunchResponder calls. */
    public static Map<String, Object> toMap(List<Map<String, Object>> list) {
        return firstRowToMap(list);
    }
}
