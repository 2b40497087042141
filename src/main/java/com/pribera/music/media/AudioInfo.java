/*
 * Carries one song's details, with a nested album and a list of artists, across Android Parcels.
 * Each of the three types writes its fields in a fixed order in writeToParcel and reads them back
 * in the same order in its Parcel constructor and in readFromParcel. AudioInfo nests the album
 * through writeParcelable/readParcelable and the artists through
 * writeTypedList/createTypedArrayList, so it relies on the CREATOR fields of both nested types.
 */
package com.pribera.music.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class AudioInfo implements Parcelable {

    public static class AudioAlbum implements Parcelable {

        /**
         * 专辑ID
         */
        public String albumId;

        /**
         * 专辑名称
         */
        public String albumName;

        /**
         * 专辑封面
         */
        public String albumCover;

        public AudioAlbum() {
        }

        /**
         * Reads the three strings in the order writeToParcel writes them, so changing one order
         * without the other shifts every field.
         */
        public AudioAlbum(Parcel in) {
            albumId = in.readString();
            albumName = in.readString();
            albumCover = in.readString();
        }

        /**
         * AudioInfo reaches this CREATOR through readParcelable when it rebuilds its album.
         */
        public static final Creator<AudioAlbum> CREATOR = new Creator<AudioAlbum>() {
            @Override
            public AudioAlbum createFromParcel(Parcel in) {
                return new AudioAlbum(in);
            }

            @Override
            public AudioAlbum[] newArray(int size) {
                return new AudioAlbum[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeString(albumId);
            parcel.writeString(albumName);
            parcel.writeString(albumCover);
        }

        /**
         * Refills an existing album from the same layout that the Parcel constructor reads.
         */
        public void readFromParcel(Parcel parcel) {
            albumId = parcel.readString();
            albumName = parcel.readString();
            albumCover = parcel.readString();
        }

    }

    public static class AudioArtist implements Parcelable {
        /**
         * 艺术家ID
         */
        public String artistId;

        /**
         * 艺术家名称
         */
        public String artistName;

        public AudioArtist() {
        }

        public AudioArtist(Parcel in) {
            artistId = in.readString();
            artistName = in.readString();
        }

        /**
         * AudioInfo passes this CREATOR to createTypedArrayList to rebuild its artists list.
         */
        public static final Creator<AudioArtist> CREATOR = new Creator<AudioArtist>() {
            @Override
            public AudioArtist createFromParcel(Parcel in) {
                return new AudioArtist(in);
            }

            @Override
            public AudioArtist[] newArray(int size) {
                return new AudioArtist[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeString(artistId);
            parcel.writeString(artistName);
        }

        public void readFromParcel(Parcel parcel) {
            artistId = parcel.readString();
            artistName = parcel.readString();
        }

    }

    /**
     * 歌曲名
     */
    public String name;

    /**
     * 歌曲ID
     */
    public String id;

    /**
     * 歌曲封面
     */
    public String coverUri;

    /**
     * 是否收藏
     */
    public boolean isCollected;

    /**
     * 歌词URL
     */
    public String lyricUrl;

    /**
     * 专辑
     */
    public AudioAlbum album;

    /**
     * 艺术家
     */
    public List<AudioArtist> artists;

    public AudioInfo() {
    }

    /**
     * The read order must match writeToParcel exactly: name, id, coverUri, the flag byte,
     * lyricUrl, album, then artists.
     */
    public AudioInfo(Parcel in) {
        name = in.readString();
        id = in.readString();
        coverUri = in.readString();
        // Any nonzero byte counts as collected here, so a byte of 1 gives true and 0 gives false.
        isCollected = in.readByte() != 0;
        lyricUrl = in.readString();
        // readParcelable uses the class loader to resolve the class name that writeParcelable
        // recorded, and a null album written earlier comes back as null.
        album = in.readParcelable(AudioAlbum.class.getClassLoader());
        // A null list written by writeTypedList comes back as null rather than as an empty list.
        artists = in.createTypedArrayList(AudioArtist.CREATOR);
    }

    public static final Creator<AudioInfo> CREATOR = new Creator<AudioInfo>() {
        @Override
        public AudioInfo createFromParcel(Parcel in) {
            return new AudioInfo(in);
        }

        @Override
        public AudioInfo[] newArray(int size) {
            return new AudioInfo[size];
        }
    };

    /**
     * Returning 0 tells Android that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(id);
        parcel.writeString(coverUri);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (isCollected ? 1 : 0));
        parcel.writeString(lyricUrl);
        // writeParcelable records the album's class name before its fields, which lets
        // readParcelable pick the right creator.
        parcel.writeParcelable(album, i);
        parcel.writeTypedList(artists);
    }

    public void readFromParcel(Parcel parcel) {
        name = parcel.readString();
        id = parcel.readString();
        coverUri = parcel.readString();
        // This check uses == 1 where the constructor uses != 0, and the two agree on the 0 or 1
        // bytes that writeToParcel produces.
        isCollected = parcel.readByte() == 1;
        lyricUrl = parcel.readString();

        album = parcel.readParcelable(AudioAlbum.class.getClassLoader());

        artists = parcel.createTypedArrayList(AudioArtist.CREATOR);
    }

}
