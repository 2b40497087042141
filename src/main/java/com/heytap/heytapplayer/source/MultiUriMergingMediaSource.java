/*
 * Plays one SingleUriMediaSource together with any number of additional ones as a single ExoPlayer
 * source. They are combined in a MergingMediaSource, which is built on the first prepare. Every
 * period, error check and release call is passed on to that merged source, and its timeline
 * refreshes are reported as this source's own. Only the primary source and the additional list go
 * into a Parcel; the merged source is rebuilt after unparceling.
 */
package com.heytap.heytapplayer.source;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.heytap.heytapplayer.utils.SourceRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MultiUriMergingMediaSource extends BaseMediaSource implements Parcelable {
    private final SingleUriMediaSource primarySource;
    /**
     * Null until the first addSource call or until a Parcel that held a list is read.
     */
    private List<SingleUriMediaSource> additionalSources;
    private TransferListener transferListener;
    /**
     * Volatile because prepareSourceInternal builds it while other callers may read it, for
     * example addSource.
     */
    private volatile MergingMediaSource mergedSource;
    /**
     * One listener instance is kept, so releaseSourceInternal hands the merged source the same
     * object that prepareSourceInternal registered.
     */
    private SourceInfoRefreshListener sourceInfoListener = (mediaSource, timeline, o) -> onSourceInfoRefreshed(mediaSource, timeline, o);

    /**
     * Reads the fields in the order writeToParcel writes them; a list written as null comes back
     * as null.
     */
    protected MultiUriMergingMediaSource(Parcel in) {
        this.primarySource = in.readParcelable(SingleUriMediaSource.class.getClassLoader());
        this.additionalSources = in.createTypedArrayList(SingleUriMediaSource.CREATOR);
    }

    /**
     * The merged timeline and manifest are published unchanged as this source's.
     */
    private void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline, Object o) {
        refreshSourceInfo(timeline, o);
    }

    public SingleUriMediaSource getPrimarySource() {
        return primarySource;
    }

    @Deprecated
    public void addSource(SingleUriMediaSource source) {
        if (additionalSources == null) {
            additionalSources = new ArrayList<>();
        }
        additionalSources.add(source);
        MergingMediaSource merged = mergedSource;
        if (merged != null) {
            merged.addMediaSource(source);
        }
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        // Periods can only be created once prepareSourceInternal has built the merged source.
        if (mergedSource == null) {
            throw new IllegalStateException("MediaSource not inited");
        }
        return mergedSource.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // Before prepare there is nothing to check, so this returns quietly.
        if (mergedSource != null) {
            mergedSource.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public void prepareSourceInternal(TransferListener mediaTransferListener) {
        // Built once, together with the additional sources, and reused on later prepares.
        if (mergedSource == null) {
            MergingMediaSource merged = new MergingMediaSource(primarySource);
            if (additionalSources != null) {
                for (SingleUriMediaSource item : additionalSources) {
                    merged.addMediaSource(item);
                }
            }
            mergedSource = merged;
            // Registers the merged source against this wrapper in SourceRegistry once, when it is
            // first built.
            SourceRegistry.register(this, mergedSource);
        }
        // The newest transfer listener is kept and used for this prepare even when the merged
        // source already existed.
        transferListener = mediaTransferListener;
        mergedSource.prepareSource(sourceInfoListener, transferListener);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        if(mergedSource != null) {
            mergedSource.releasePeriod(mediaPeriod);
        }
    }

    @Override
    public void releaseSourceInternal() {
        if (mergedSource != null) {
            // Releases with the same listener instance that was passed to prepareSource.
            mergedSource.releaseSource(sourceInfoListener);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(primarySource, flags);
        // Writes the additional sources with their own writeToParcel; the list order is kept.
        dest.writeTypedList(additionalSources);
    }

    public static final Creator<MultiUriMergingMediaSource> CREATOR = new Creator<MultiUriMergingMediaSource>() {
        @Override
        public MultiUriMergingMediaSource createFromParcel(Parcel in) {
            return new MultiUriMergingMediaSource(in);
        }

        @Override
        public MultiUriMergingMediaSource[] newArray(int size) {
            return new MultiUriMergingMediaSource[size];
        }
    };
}
