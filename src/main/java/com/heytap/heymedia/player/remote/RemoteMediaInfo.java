/*
 * Parcelable snapshot of a MediaInfo holding its path, container type, duration, bitrate, live
 * flag and stream list. updateMediaInfo copies these from a source, either at construction or
 * later to refresh an existing snapshot. The Parcel constructor rebuilds the snapshot on the
 * receiving side. The writer and that constructor must keep one field order: path, container
 * ordinal, duration, bitrate and stream count. Each stream then follows as a type ordinal and its
 * parcelable, and the flags word comes last.
 */
package com.heytap.heymedia.player.remote;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.heytap.heymedia.player.mediainfo.AudioStreamInfoImpl;
import com.heytap.heymedia.player.mediainfo.ContainerType;
import com.heytap.heymedia.player.mediainfo.MediaInfo;
import com.heytap.heymedia.player.mediainfo.MediaStream;
import com.heytap.heymedia.player.mediainfo.MediaStreamInfo;
import com.heytap.heymedia.player.mediainfo.MediaType;
import com.heytap.heymedia.player.mediainfo.VideoStreamInfo;
import com.heytap.heymedia.player.mediainfo.VideoStreamInfoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("rawtypes")
public class RemoteMediaInfo implements MediaInfo, Parcelable {

    /**
     * The list must exist before updateMediaInfo, which clears and refills it.
     */
    public RemoteMediaInfo(MediaInfo mediaInfo) {
        this.allStreamInfo = new ArrayList<>();
        updateMediaInfo(mediaInfo);
    }

    public void updateMediaInfo(MediaInfo mediaInfo) {
        path = mediaInfo.getPath();
        muxType = mediaInfo.getContainerType();
        durationUs = mediaInfo.getDurationUs();
        bitrate = mediaInfo.getBitrate();
        // Only the FLAG_LIVE_STREAM bit changes, so other flag bits survive an update; for
        // example, flags 0x5 from a non-live source become 0x5 & ~0x4 = 0x1.
        if (mediaInfo.isLiveStream()) {
            flags |= FLAG_LIVE_STREAM;
        } else {
            flags &= R_FLAG_LIVE_STREAM;
        }
        MediaStreamInfo[] all = mediaInfo.getStreams(MediaType.NONE);
        // Streams are replaced on each update, so the snapshot holds only the current entries.
        allStreamInfo.clear();
        allStreamInfo.addAll(Arrays.asList(all));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        // Enums travel as ordinals, so both processes need the same ContainerType order, and
        // muxType must be non-null here.
        dest.writeInt(muxType.ordinal());
        dest.writeLong(durationUs);
        dest.writeInt(bitrate);
        if (allStreamInfo != null && allStreamInfo.size() > 0) {
            dest.writeInt(allStreamInfo.size());
            for (MediaStreamInfo info : allStreamInfo) {
                // The type ordinal goes before each stream so the reader knows which class to
                // recreate.
                dest.writeInt(info.getMediaType().ordinal());
                if (info instanceof AudioStreamInfoImpl) {
                    dest.writeParcelable((AudioStreamInfoImpl) info, 0);
                } else if (info instanceof VideoStreamInfo) {
                    dest.writeParcelable((VideoStreamInfoImpl) info, 0);
                }
            }
        } else {
            // the reader always expects a stream count
            dest.writeInt(0);
        }
        // Flags are written last, after the streams, to match the read order.
        dest.writeInt(this.flags);
    }

    public RemoteMediaInfo(Parcel in) {
        path = in.readString();
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        muxType = ContainerType.values()[in.readInt()];
        durationUs = in.readLong();
        bitrate = in.readInt();
        int size = in.readInt();
        // Presized with the count just read; a count of 0 gives an empty list.
        allStreamInfo = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            MediaType mediaType = MediaType.values()[in.readInt()];
            switch (mediaType) {
                case VIDEO:
                    VideoStreamInfoImpl video = in.readParcelable(VideoStreamInfoImpl.class.getClassLoader());
                    allStreamInfo.add(video);
                    break;
                case AUDIO:
                    AudioStreamInfoImpl audio = in.readParcelable(AudioStreamInfoImpl.class.getClassLoader());
                    allStreamInfo.add(audio);
                    break;
                // Any other media type reads nothing further and adds no entry.
                default:
            }
        }
        flags = in.readInt();
    }

    @SuppressWarnings("SameReturnValue")
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public ContainerType getContainerType() {
        return muxType;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public MediaStream[] getStreams() {
        return new MediaStream[0];
    }

    @NonNull
    @Override
    public MediaStreamInfo[] getStreams(MediaType mediaType) {
        return new MediaStreamInfo[0];
    }

    @Override
    public boolean isLiveStream() {
        // True only when the live bit is set, whatever the other bits hold; for example, flags 0x5
        // gives true and 0x1 gives false.
        return (flags & FLAG_LIVE_STREAM) == FLAG_LIVE_STREAM;
    }

    private String path;
    private ContainerType muxType;
    private long durationUs;
    private int bitrate;
    private List<MediaStreamInfo> allStreamInfo;
    private int flags;
    /**
     * Bit marking a live stream; R_FLAG_LIVE_STREAM is its complement, used to clear just this
     * bit.
     */
    private final static int FLAG_LIVE_STREAM = 0x4;
    private final static int R_FLAG_LIVE_STREAM = ~FLAG_LIVE_STREAM;

    /**
     * Parcel reads are handed to the Parcel constructor.
     */
    public static final Creator<RemoteMediaInfo> CREATOR = new Creator<RemoteMediaInfo>() {
        @Override
        public RemoteMediaInfo createFromParcel(Parcel in) {
            return new RemoteMediaInfo(in);
        }

        @Override
        public RemoteMediaInfo[] newArray(int size) {
            return new RemoteMediaInfo[size];
        }
    };

}
