/*
 * Stands between a provider query and the caller's ResponseCallback, deciding whether to pass the
 * result on or retry the launch another way. onResponse resolves the original parameters. When the
 * cursor reports code -9 or RouteChecker.checkMkSupport fails, it closes the cursor and calls
 * launchCompat. launchCompat picks a CompatLauncher call by path and reports the outcome to the
 * callback as a cursor built from a code and message map.
 */
package app.route;

import android.content.Context;
import android.database.Cursor;

import api.ApiResponse2;
import params.ParamBuilder;
import compat.CompatLauncher;
import logging.Logger2;
import db.response.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class LaunchResponder implements ResponseCallback {

    public Context context;
    public ResponseCallback callback;

    public LaunchResponder(Context context, ResponseCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Map<String, Object> params, Cursor cursor) {
        // The original parameters are fetched first because every later branch, including the
        // null-cursor path, hands them on instead of params.
        Map<String, Object> originParams = ProviderClient.getOriginParams(context, params);
        if (cursor != null) {
            // 返回码为 -9 时改用兼容方式启动
            if (-9 == ApiResponse2.wrap(ProviderClient.toMap(ProviderClient.readCursor(cursor))).getCode()) {
                // The cursor is closed before the compat launch because the callback will receive
                // a new cursor in its place.
                closeCursor(cursor);
                launchCompat(originParams);
                return;
            }
            // This branch replaces the cursor as well, so it is closed here too.
            if (!RouteChecker.checkMkSupport(context, params)) {
                closeCursor(cursor);
                launchCompat(originParams);
                return;
            }
        }
        // A null cursor is passed through as well, so the callback always hears back.
        if (callback != null) {
            callback.onResponse(originParams, cursor);
        }
    }

    /**
     * An already closed cursor is left alone, and close failures are swallowed so they cannot stop
     * the fallback launch.
     */
    public void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            try {
                cursor.close();
            } catch (Throwable e) {
            }
        }
    }

    public void launchCompat(Map<String, Object> params) {
        try {
            boolean result = false;
            // "/deskdown", "/boot" and "/predown" go through launchDownload. "/dtd" and "/searchd"
            // have their paths rewritten to "/dt" and "/search" before a plain launch, and any
            // other path launches as is.
            if ("/deskdown".equals(ParamBuilder.wrap(params).getPath()) ||
                    "/boot".equals(ParamBuilder.wrap(params).getPath()) ||
                    "/predown".equals(ParamBuilder.wrap(params).getPath())) {
                result = CompatLauncher.launchDownload(context, params);
            } else if ("/dtd".equals(ParamBuilder.wrap(params).getPath())) {
                ParamBuilder.wrap(params).setPath("/dt");
                result = CompatLauncher.launch(context, params);
            } else if ("/searchd".equals(ParamBuilder.wrap(params).getPath())) {
                ParamBuilder.wrap(params).setPath("/search");
                result = CompatLauncher.launch(context, params);
            } else {
                result = CompatLauncher.launch(context, params);
            }
            // Code 1 means the compat launch succeeded and -8 means it failed; either way the
            // callback gets a cursor, not a thrown error.
            if (callback != null) {
                Map<String, Object> map = new HashMap<>();
                if (result) {
                    ApiResponse2.wrap(map).setCode(1).setMsg("call success");
                } else {
                    ApiResponse2.wrap(map).setCode(-8).setMsg("fail: fail to launch by compatibility way");
                }
                callback.onResponse(params, ProviderClient.toMatrixCursor(map));
            }
        } catch (Throwable e) {
            // Any Throwable, including one thrown by the callback above, becomes a -8 response
            // when a callback exists; otherwise it is only logged.
            if (callback != null) {
                Map<String, Object> map = new HashMap<>();
                ApiResponse2.wrap(map).setCode(-8).setMsg("error: " + e.getMessage());
                callback.onResponse(params, ProviderClient.toMatrixCursor(map));
            } else {
                Logger2.printException(e);
            }
        }
    }
}
