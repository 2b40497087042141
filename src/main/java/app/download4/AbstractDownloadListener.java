/*
 * Adapts DownloadCallback to a single abstract onChange(DownloadInfo2). Inserts and changes,
 * single or in a map, are forwarded entry by entry. Deletions first reset each record's status to
 * DownloadStatus.UNINITIALIZED, so a subclass sees a deleted task as an uninitialized one.
 * Subclasses implement only onChange(info).
 */
package app.download4;

import android.util.Log;

import com.fenrenia.oaps.api.download.DownloadStatus;

import app.route.DownloadCallback;
import logging.Logger2;

import java.util.Collection;
import java.util.Map;

public abstract class AbstractDownloadListener implements DownloadCallback{

    public abstract void onChange(DownloadInfo2 info);

    @Override
    public void onChange(String pkgName, DownloadInfo2 info) {
        onChange(info);
    }

    @Override
    public void onMapChange(Map<String, DownloadInfo2> infos) {
        // A null or empty map produces no onChange calls at all.
        if (infos == null || infos.isEmpty()) {
            return;
        }

        Collection<DownloadInfo2> values = infos.values();
        for (DownloadInfo2 info : values) {
            onChange(info);
        }
    }

    @Override
    public void onInsert(String pkgName, DownloadInfo2 info) {
        onChange(info);
    }

    @Override
    public void onMapInsert(Map<String, DownloadInfo2> infos) {
        // Map inserts reuse the change path, so a subclass cannot tell an insert from an update.
        onMapChange(infos);
    }

    @Override
    public void onDelete(String pkgName, DownloadInfo2 info) {
        if (info != null) {
            if (Logger2.isDebug())
                Log.d("ondelete: ", "start " + info.toString());
            // The record passed in is changed in place, so the caller's own object also ends up
            // with the uninitialized status.
            info.setStatus(DownloadStatus.UNINITIALIZED.index());
            if (Logger2.isDebug())
                Log.d("ondelete: ", "end: " + info.toString());
            onChange(info);
        }
    }

    @Override
    public void onMapDelete(Map<String, DownloadInfo2> infos) {
        if (infos == null || infos.isEmpty()) {
            return;
        }

        Collection<DownloadInfo2> values = infos.values();
        for (DownloadInfo2 info : values) {
            if (Logger2.isDebug())
                Log.d("ondelete: ", "map start: " + (info == null ? null : info.toString()));
            if (info != null) {
                info.setStatus(DownloadStatus.UNINITIALIZED.index());
            }
            if (Logger2.isDebug())
                Log.d("ondelete: ", "map end: " + (info == null ? null : info.toString()));
            // Null map values skip the status reset but still reach onChange as null, so
            // subclasses must accept a null info.
            onChange(info);
        }
    }
}
