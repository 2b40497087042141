/*
 * Holds a video-info record exchanged as a protocol buffer: an immutable VideoInfo message with
 * fifteen optional audio, video and display fields, and a mutable Builder that assembles one. Data
 * comes in through the parsing constructor, which PARSER and the static parseFrom methods call. It
 * reads tagged wire fields and records each one in a presence bitmask. Data can also come from
 * Builder setters followed by build or buildPartial, which copy the builder's values and mask into
 * a new message. writeTo and getSerializedSize turn a message back into bytes and emit only fields
 * whose presence bit is set. String fields are held as either a String or a ByteString and are
 * converted lazily when first read in the other form.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder with no instances of its own; all use goes through the nested VideoInfo message,
 * its Builder and the shared read-only interface.
 */
public final class PbVideoInfo {
    /**
     * Private so the holder cannot be instantiated; it carries only static nested types.
     */
    private PbVideoInfo() {
    }

    /**
     * Does nothing because the message declares no extension fields; a registry can still be
     * passed to the parseFrom overloads, and the parser hands it on to parseUnknownField.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Read-only contract met by both the immutable VideoInfo and its Builder, so code can read
     * fields without caring which one it holds. For every field a has-method reports whether the
     * value was set, and each string field also has a Bytes getter that gives its UTF-8 encoded
     * form.
     */
    public interface VideoInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional string audio = 1;</code>
         */
        boolean hasAudio();

        /**
         * <code>optional string audio = 1;</code>
         */
        String getAudio();

        /**
         * <code>optional string audio = 1;</code>
         */
        ByteString getAudioBytes();

        /**
         * <code>optional int32 smplRate = 2;</code>
         */
        boolean hasSmplRate();

        /**
         * <code>optional int32 smplRate = 2;</code>
         */
        int getSmplRate();

        /**
         * <code>optional int32 channel = 3;</code>
         */
        boolean hasChannel();

        /**
         * <code>optional int32 channel = 3;</code>
         */
        int getChannel();

        /**
         * <code>optional int64 bitrate = 4;</code>
         */
        boolean hasBitrate();

        /**
         * <code>optional int64 bitrate = 4;</code>
         */
        long getBitrate();

        /**
         * <code>optional string video = 5;</code>
         */
        boolean hasVideo();

        /**
         * <code>optional string video = 5;</code>
         */
        String getVideo();

        /**
         * <code>optional string video = 5;</code>
         */
        ByteString getVideoBytes();

        /**
         * <code>optional int32 width = 6;</code>
         */
        boolean hasWidth();

        /**
         * <code>optional int32 width = 6;</code>
         */
        int getWidth();

        /**
         * <code>optional int32 height = 7;</code>
         */
        boolean hasHeight();

        /**
         * <code>optional int32 height = 7;</code>
         */
        int getHeight();

        /**
         * <code>optional int64 frames = 8;</code>
         */
        boolean hasFrames();

        /**
         * <code>optional int64 frames = 8;</code>
         */
        long getFrames();

        /**
         * <code>optional double fps = 9;</code>
         */
        boolean hasFps();

        /**
         * <code>optional double fps = 9;</code>
         */
        double getFps();

        /**
         * <code>optional double duration = 10;</code>
         */
        boolean hasDuration();

        /**
         * <code>optional double duration = 10;</code>
         */
        double getDuration();

        /**
         * <code>optional int64 audioSampleNum = 11;</code>
         */
        boolean hasAudioSampleNum();

        /**
         * <code>optional int64 audioSampleNum = 11;</code>
         */
        long getAudioSampleNum();

        /**
         * <code>optional int64 videoSampleNum = 12;</code>
         */
        boolean hasVideoSampleNum();

        /**
         * <code>optional int64 videoSampleNum = 12;</code>
         */
        long getVideoSampleNum();

        /**
         * <code>optional int32 showArea = 13;</code>
         */
        boolean hasShowArea();

        /**
         * <code>optional int32 showArea = 13;</code>
         */
        int getShowArea();

        /**
         * <code>optional int32 cutArea = 14;</code>
         */
        boolean hasCutArea();

        /**
         * <code>optional int32 cutArea = 14;</code>
         */
        int getCutArea();

        /**
         * <code>optional string videoFirstFrameUrl = 15;</code>
         */
        boolean hasVideoFirstFrameUrl();

        /**
         * <code>optional string videoFirstFrameUrl = 15;</code>
         */
        String getVideoFirstFrameUrl();

        /**
         * <code>optional string videoFirstFrameUrl = 15;</code>
         */
        ByteString getVideoFirstFrameUrlBytes();
    }

    /**
     * Protobuf type {@code VideoInfo}
     */
    public static final class VideoInfo extends
            com.google.protobuf.GeneratedMessageLite implements
            VideoInfoOrBuilder {
        // Use VideoInfo.newBuilder() to construct.
        private VideoInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            // Hands the builder to the library base class; the field values themselves are copied
            // afterwards by Builder.buildPartial, not here.
            super(builder);

        }

        /**
         * Used only by the static initializer to make the default instance; the fields stay at
         * Java defaults, with null strings, until initFields runs right after.
         */
        private VideoInfo(boolean noInit) {
        }

        /**
         * Shared empty message with no presence bits set, empty strings and zero numbers.
         * Builder.mergeFrom compares against it by identity to skip work.
         */
        private static final VideoInfo defaultInstance;

        /**
         * Returns the same instance on every call, so identity comparisons against it are
         * meaningful.
         */
        public static VideoInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance for code that holds a message but not its class.
         */
        public VideoInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence bitmask in which field number n maps to bit 1 << (n - 1): audio, field 1, is
         * 0x1 and fps, field 9, is 0x100. Only the parsing constructor and Builder.buildPartial
         * set it. The getters ignore it and return the stored value even when the bit is clear.
         */
        private int bitField0_;
        /**
         * Field-number constants match the numbers passed to the write calls in writeTo and the
         * tags decoded in the parsing constructor, where tag = number << 3 | wire type.
         */
        public static final int AUDIO_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Parsing stores the raw ByteString, and the two
         * getters swap it to whichever form was last asked for.
         */
        private Object audio_;

        /**
         * <code>optional string audio = 1;</code>
         */
        public boolean hasAudio() {
            // True only when field 1 arrived on the wire or was set on the builder; an explicitly
            // set empty string still counts as present even though it equals the default.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string audio = 1;</code>
         */
        public String getAudio() {
            // Decodes a stored ByteString as UTF-8 on the first call. The decoded String replaces
            // the bytes only when they are valid UTF-8. Otherwise every call decodes again and
            // returns text with replacement characters, while the original bytes stay in place and
            // are written unchanged by writeTo.
            Object ref = audio_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    audio_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string audio = 1;</code>
         */
        public ByteString
        getAudioBytes() {
            // Encodes a stored String to UTF-8 and caches the ByteString in its place, so writeTo
            // and getSerializedSize encode it only once; a later getAudio then decodes it again.
            Object ref = audio_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                audio_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Read as a varint int32 from wire tag 16, which is field 2 with wire type 0.
         */
        public static final int SMPLRATE_FIELD_NUMBER = 2;
        private int smplRate_;

        /**
         * <code>optional int32 smplRate = 2;</code>
         */
        public boolean hasSmplRate() {
            // Bit 0x2 is field 2, following the 1 << (n - 1) layout of bitField0_.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int32 smplRate = 2;</code>
         */
        public int getSmplRate() {
            // Returns 0 when absent; only hasSmplRate tells an absent field from an explicit zero.
            return smplRate_;
        }

        public static final int CHANNEL_FIELD_NUMBER = 3;
        /**
         * Varint int32 read from tag 24, which is field 3 with wire type 0.
         */
        private int channel_;

        /**
         * <code>optional int32 channel = 3;</code>
         */
        public boolean hasChannel() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional int32 channel = 3;</code>
         */
        public int getChannel() {
            return channel_;
        }

        public static final int BITRATE_FIELD_NUMBER = 4;
        /**
         * Varint int64 read from tag 32, which is field 4 with wire type 0.
         */
        private long bitrate_;

        /**
         * <code>optional int64 bitrate = 4;</code>
         */
        public boolean hasBitrate() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional int64 bitrate = 4;</code>
         */
        public long getBitrate() {
            return bitrate_;
        }

        public static final int VIDEO_FIELD_NUMBER = 5;
        /**
         * Same String-or-ByteString storage as audio_, read from tag 42, which is field 5 with
         * wire type 2.
         */
        private Object video_;

        /**
         * <code>optional string video = 5;</code>
         */
        public boolean hasVideo() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string video = 5;</code>
         */
        public String getVideo() {
            // Same lazy decode as getAudio: the String is cached only when the bytes are valid
            // UTF-8.
            Object ref = video_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    video_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string video = 5;</code>
         */
        public ByteString
        getVideoBytes() {
            // Encodes once and keeps the ByteString, which writeTo then reuses for field 5.
            Object ref = video_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                video_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int WIDTH_FIELD_NUMBER = 6;
        /**
         * Varint int32 read from tag 48, which is field 6 with wire type 0.
         */
        private int width_;

        /**
         * <code>optional int32 width = 6;</code>
         */
        public boolean hasWidth() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional int32 width = 6;</code>
         */
        public int getWidth() {
            return width_;
        }

        public static final int HEIGHT_FIELD_NUMBER = 7;
        /**
         * Varint int32 read from tag 56, which is field 7 with wire type 0.
         */
        private int height_;

        /**
         * <code>optional int32 height = 7;</code>
         */
        public boolean hasHeight() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional int32 height = 7;</code>
         */
        public int getHeight() {
            return height_;
        }

        public static final int FRAMES_FIELD_NUMBER = 8;
        /**
         * Varint int64 read from tag 64, which is field 8 with wire type 0.
         */
        private long frames_;

        /**
         * <code>optional int64 frames = 8;</code>
         */
        public boolean hasFrames() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional int64 frames = 8;</code>
         */
        public long getFrames() {
            return frames_;
        }

        public static final int FPS_FIELD_NUMBER = 9;
        /**
         * Fixed 64-bit double read from tag 73, which is field 9 with wire type 1; it always takes
         * 8 bytes on the wire.
         */
        private double fps_;

        /**
         * <code>optional double fps = 9;</code>
         */
        public boolean hasFps() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional double fps = 9;</code>
         */
        public double getFps() {
            // Returns 0.0 when absent; hasFps separates that from an explicit zero.
            return fps_;
        }

        public static final int DURATION_FIELD_NUMBER = 10;
        /**
         * Fixed 64-bit double read from tag 81, which is field 10 with wire type 1.
         */
        private double duration_;

        /**
         * <code>optional double duration = 10;</code>
         */
        public boolean hasDuration() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>optional double duration = 10;</code>
         */
        public double getDuration() {
            return duration_;
        }

        public static final int AUDIOSAMPLENUM_FIELD_NUMBER = 11;
        /**
         * Varint int64 read from tag 88, which is field 11.
         */
        private long audioSampleNum_;

        /**
         * <code>optional int64 audioSampleNum = 11;</code>
         */
        public boolean hasAudioSampleNum() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <code>optional int64 audioSampleNum = 11;</code>
         */
        public long getAudioSampleNum() {
            return audioSampleNum_;
        }

        public static final int VIDEOSAMPLENUM_FIELD_NUMBER = 12;
        /**
         * Varint int64 read from tag 96, which is field 12.
         */
        private long videoSampleNum_;

        /**
         * <code>optional int64 videoSampleNum = 12;</code>
         */
        public boolean hasVideoSampleNum() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <code>optional int64 videoSampleNum = 12;</code>
         */
        public long getVideoSampleNum() {
            return videoSampleNum_;
        }

        public static final int SHOWAREA_FIELD_NUMBER = 13;
        /**
         * Varint int32 read from tag 104, which is field 13.
         */
        private int showArea_;

        /**
         * <code>optional int32 showArea = 13;</code>
         */
        public boolean hasShowArea() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * <code>optional int32 showArea = 13;</code>
         */
        public int getShowArea() {
            return showArea_;
        }

        public static final int CUTAREA_FIELD_NUMBER = 14;
        /**
         * Varint int32 read from tag 112, which is field 14.
         */
        private int cutArea_;

        /**
         * <code>optional int32 cutArea = 14;</code>
         */
        public boolean hasCutArea() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * <code>optional int32 cutArea = 14;</code>
         */
        public int getCutArea() {
            return cutArea_;
        }

        public static final int VIDEOFIRSTFRAMEURL_FIELD_NUMBER = 15;
        /**
         * String-or-ByteString storage for field 15, read from tag 122, which is field 15 with
         * wire type 2.
         */
        private Object videoFirstFrameUrl_;

        /**
         * <code>optional string videoFirstFrameUrl = 15;</code>
         */
        public boolean hasVideoFirstFrameUrl() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        /**
         * <code>optional string videoFirstFrameUrl = 15;</code>
         */
        public String getVideoFirstFrameUrl() {
            // Lazy UTF-8 decode with the same valid-only caching rule as getAudio and getVideo.
            Object ref = videoFirstFrameUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    videoFirstFrameUrl_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string videoFirstFrameUrl = 15;</code>
         */
        public ByteString
        getVideoFirstFrameUrlBytes() {
            // Caches the encoded bytes in place of the String, so size and write for field 15
            // share one encoding.
            Object ref = videoFirstFrameUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                videoFirstFrameUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets every field to its proto default: empty strings and zero numbers. The static
         * initializer calls it for the default instance, and the parsing constructor calls it
         * first, so fields missing from input read as these values rather than null. It leaves
         * bitField0_ untouched, so no field counts as present.
         */
        private void initFields() {
            audio_ = "";
            smplRate_ = 0;
            channel_ = 0;
            bitrate_ = 0L;
            video_ = "";
            width_ = 0;
            height_ = 0;
            frames_ = 0L;
            fps_ = 0D;
            duration_ = 0D;
            audioSampleNum_ = 0L;
            videoSampleNum_ = 0L;
            showArea_ = 0;
            cutArea_ = 0;
            videoFirstFrameUrl_ = "";
        }

        /**
         * Cache for isInitialized, where -1 means not yet checked and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * With no required fields to check, the first call stores 1 and every later call returns
         * true from the cache. The uninitialized-message checks in build and in parsing therefore
         * never fail for this type.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present fields in ascending field-number order, and absent fields produce no
         * bytes. A field set to its default through a setter is still written, while one never set
         * is skipped.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computing the size first fills memoizedSerializedSize. Through the Bytes getters, it
            // also leaves each present string field cached as a ByteString, so the writes below
            // reuse that encoding.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Strings go out length-delimited from the cached UTF-8 bytes rather than being
                // encoded again from a String.
                output.writeBytes(1, getAudioBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // int32 values use varint encoding, so small non-negative numbers take few bytes
                // while negative ones are sign-extended to ten.
                output.writeInt32(2, smplRate_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, channel_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, bitrate_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getVideoBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, width_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, height_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt64(8, frames_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // Doubles are written as 8 fixed bytes whatever the value, including NaN or
                // infinity.
                output.writeDouble(9, fps_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeDouble(10, duration_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt64(11, audioSampleNum_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeInt64(12, videoSampleNum_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(13, showArea_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeInt32(14, cutArea_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(15, getVideoFirstFrameUrlBytes());
            }
        }

        /**
         * -1 means the size has not been computed yet. A built message's field values are never
         * reassigned, so the first result stays valid.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Sums the tag size plus the encoded value size for each present field. Example: width
         * 1080 costs 1 byte for tag 48 plus 2 varint bytes, because 1080 needs 11 bits at 7 per
         * byte, giving 3. fps costs 1 + 8 = 9, and audio "abc" costs 1 tag + 1 length + 3 = 5. A
         * message with just these three fields is 17 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getAudioBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // computeInt32Size sign-extends negative values, so smplRate -1 would take 1 tag
                // byte plus 10 value bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, smplRate_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, channel_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, bitrate_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getVideoBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(6, width_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(7, height_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(8, frames_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(9, fps_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(10, duration_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(11, audioSampleNum_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(12, videoSampleNum_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(13, showArea_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(14, cutArea_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(15, getVideoFirstFrameUrlBytes());
            }
            // Stored only after the full sum, so a partly summed value is never cached.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization uses whatever replacement object the library base class returns here
         * instead of this message.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parse entry point delegates to PARSER, and malformed input raises
         * InvalidProtocolBufferException.
         */
        public static VideoInfo parseFrom(ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is passed through to parseUnknownField for fields this message does not
         * know.
         */
        public static VideoInfo parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses a whole array; the message ends where the array ends.
         */
        public static VideoInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VideoInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message, so anything after the message would be
         * taken as more fields.
         */
        public static VideoInfo parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static VideoInfo parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can sit back to back in one stream.
         */
        public static VideoInfo parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static VideoInfo parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from an existing coded stream, which lets a caller parse this message from a
         * larger input it already manages.
         */
        public static VideoInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static VideoInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts an empty builder with all bits clear, empty strings and zero numbers.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's present fields. A prototype with just width 1080 set yields
         * a builder where hasWidth is true and every other has-method is false.
         */
        public static Builder newBuilder(VideoInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * The message itself stays unchanged; edits go to the new builder only.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code VideoInfo}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        VideoInfo, Builder>
                implements
                VideoInfoOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbVideoInfo.VideoInfo.newBuilder()
            private Builder() {
                // Calls an empty hook, so construction leaves every field at its declared default.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Sole path to a new Builder, used by newBuilder and clone.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Calls the base clear, then resets each field to its default and drops its presence
             * bit, so a reused builder behaves like a new one. Returns this for chaining.
             */
            public Builder clear() {
                super.clear();
                audio_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                smplRate_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                channel_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                bitrate_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                video_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                width_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                height_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                frames_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000080);
                fps_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000100);
                duration_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000200);
                audioSampleNum_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000400);
                videoSampleNum_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000800);
                showArea_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                cutArea_ = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                videoFirstFrameUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }

            /**
             * Snapshots the current state through buildPartial and merges it into a fresh builder.
             * Because mergeFrom copies only present fields, the copy has the same values and bits,
             * and later changes to either builder do not affect the other.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public VideoInfo getDefaultInstanceForType() {
                return VideoInfo.getDefaultInstance();
            }

            /**
             * Since isInitialized returns true for every VideoInfo, the exception branch is never
             * taken, and build gives the same result as buildPartial.
             */
            public VideoInfo build() {
                VideoInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates a new message, copies every value whether present or not, and then rebuilds
             * the presence mask bit by bit. Strings are shared by reference; String and ByteString
             * are immutable, so neither side can alter the other's value. The builder keeps its
             * state and can be changed and built again without touching earlier results.
             */
            public VideoInfo buildPartial() {
                VideoInfo result = new VideoInfo(this);
                int from_bitField0_ = bitField0_;
                // Each bit tested below lands at the same position. A builder mask of 0x120, with
                // width at 0x20 and fps at 0x100, gives a result mask of 0x120.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.audio_ = audio_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.smplRate_ = smplRate_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.channel_ = channel_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.bitrate_ = bitrate_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.video_ = video_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.width_ = width_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.height_ = height_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.frames_ = frames_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.fps_ = fps_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.duration_ = duration_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.audioSampleNum_ = audioSampleNum_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.videoSampleNum_ = videoSampleNum_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.showArea_ = showArea_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.cutArea_ = cutArea_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.videoFirstFrameUrl_ = videoFirstFrameUrl_;
                // Assigned after all values, so the result's has-methods report exactly the bits
                // gathered above.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overlays the present fields of other onto this builder, and fields absent in other
             * keep their current builder values. Example: a builder with width 1080 merged with a
             * message holding only height 720 ends with width 1080 and height 720. Merging the
             * same message twice gives the same result as merging it once.
             */
            public Builder mergeFrom(VideoInfo other) {
                // Identity check against the empty default message; merging it would change
                // nothing, so the method returns at once.
                if (other == VideoInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAudio()) {
                    // For strings the raw stored object is copied and the bit is set directly,
                    // which avoids the UTF-8 conversion that setAudio or setAudioBytes would force
                    // on one form.
                    bitField0_ |= 0x00000001;
                    audio_ = other.audio_;

                }
                if (other.hasSmplRate()) {
                    // Scalars go through the setters, which set the matching presence bit as well
                    // as the value.
                    setSmplRate(other.getSmplRate());
                }
                if (other.hasChannel()) {
                    setChannel(other.getChannel());
                }
                if (other.hasBitrate()) {
                    setBitrate(other.getBitrate());
                }
                if (other.hasVideo()) {
                    bitField0_ |= 0x00000010;
                    video_ = other.video_;

                }
                if (other.hasWidth()) {
                    setWidth(other.getWidth());
                }
                if (other.hasHeight()) {
                    setHeight(other.getHeight());
                }
                if (other.hasFrames()) {
                    setFrames(other.getFrames());
                }
                if (other.hasFps()) {
                    setFps(other.getFps());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                if (other.hasAudioSampleNum()) {
                    setAudioSampleNum(other.getAudioSampleNum());
                }
                if (other.hasVideoSampleNum()) {
                    setVideoSampleNum(other.getVideoSampleNum());
                }
                if (other.hasShowArea()) {
                    setShowArea(other.getShowArea());
                }
                if (other.hasCutArea()) {
                    setCutArea(other.getCutArea());
                }
                if (other.hasVideoFirstFrameUrl()) {
                    bitField0_ |= 0x00004000;
                    videoFirstFrameUrl_ = other.videoFirstFrameUrl_;

                }
                return this;
            }

            /**
             * No field is required, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it into this builder. If parsing
             * fails, the partly read message attached to the exception is still merged in the
             * finally block before the exception propagates, so the builder keeps every field read
             * before the error.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                VideoInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (VideoInfo) e.getUnfinishedMessage();
                    // Rethrown after the partial message is captured, so callers still learn of
                    // the failure.
                    throw e;
                } finally {
                    // Null when the failure carried no partial message; in that case nothing is
                    // merged and the builder stays as it was.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's own presence mask, with the same bit layout as the message's. Setters
             * set a bit, clear methods drop it, and buildPartial copies it into the result.
             */
            private int bitField0_;

            /**
             * Starts as an empty String; it holds a ByteString after setAudioBytes, getAudioBytes
             * or a merge from a parsed message.
             */
            private Object audio_ = "";

            /**
             * <code>optional string audio = 1;</code>
             */
            public boolean hasAudio() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string audio = 1;</code>
             */
            public String getAudio() {
                // Unlike the message getter, this always replaces the bytes with the decoded
                // String, even when they are not valid UTF-8. A later getAudioBytes then
                // re-encodes the decoded text instead of returning the original bytes.
                Object ref = audio_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    audio_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string audio = 1;</code>
             */
            public ByteString
            getAudioBytes() {
                // Caches the encoded form in place of the String; a following getAudio decodes it
                // back.
                Object ref = audio_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    audio_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string audio = 1;</code>
             */
            public Builder setAudio(
                    String value) {
                // Null is rejected with NullPointerException before anything changes, so the bit
                // and value never disagree. An empty string is accepted and marks the field
                // present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                audio_ = value;

                return this;
            }

            /**
             * <code>optional string audio = 1;</code>
             */
            public Builder clearAudio() {
                // Drops the bit and restores the default instance's value, the empty string, so
                // the field reads as absent and empty.
                bitField0_ = (bitField0_ & ~0x00000001);
                audio_ = getDefaultInstance().getAudio();

                return this;
            }

            /**
             * <code>optional string audio = 1;</code>
             */
            public Builder setAudioBytes(
                    ByteString value) {
                // Stores the bytes as given without UTF-8 validation; decoding waits until
                // getAudio is called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                audio_ = value;

                return this;
            }

            private int smplRate_;

            /**
             * <code>optional int32 smplRate = 2;</code>
             */
            public boolean hasSmplRate() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int32 smplRate = 2;</code>
             */
            public int getSmplRate() {
                return smplRate_;
            }

            /**
             * <code>optional int32 smplRate = 2;</code>
             */
            public Builder setSmplRate(int value) {
                // Any int, including 0, sets the presence bit, so an explicit zero is written by
                // writeTo while a never-set field is not.
                bitField0_ |= 0x00000002;
                smplRate_ = value;

                return this;
            }

            /**
             * <code>optional int32 smplRate = 2;</code>
             */
            public Builder clearSmplRate() {
                // Clears the bit and zeroes the value, so the field is skipped on output and reads
                // as 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                smplRate_ = 0;

                return this;
            }

            private int channel_;

            /**
             * <code>optional int32 channel = 3;</code>
             */
            public boolean hasChannel() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional int32 channel = 3;</code>
             */
            public int getChannel() {
                return channel_;
            }

            /**
             * <code>optional int32 channel = 3;</code>
             */
            public Builder setChannel(int value) {
                // Sets bit 0x4 together with the value; the same rule holds for every scalar
                // setter below.
                bitField0_ |= 0x00000004;
                channel_ = value;

                return this;
            }

            /**
             * <code>optional int32 channel = 3;</code>
             */
            public Builder clearChannel() {
                bitField0_ = (bitField0_ & ~0x00000004);
                channel_ = 0;

                return this;
            }

            /**
             * Zero until set; held as a long to match the int64 wire type of field 4.
             */
            private long bitrate_;

            /**
             * <code>optional int64 bitrate = 4;</code>
             */
            public boolean hasBitrate() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional int64 bitrate = 4;</code>
             */
            public long getBitrate() {
                return bitrate_;
            }

            /**
             * <code>optional int64 bitrate = 4;</code>
             */
            public Builder setBitrate(long value) {
                bitField0_ |= 0x00000008;
                bitrate_ = value;

                return this;
            }

            /**
             * <code>optional int64 bitrate = 4;</code>
             */
            public Builder clearBitrate() {
                bitField0_ = (bitField0_ & ~0x00000008);
                bitrate_ = 0L;

                return this;
            }

            /**
             * Starts as an empty String and follows the same two-form storage as audio_.
             */
            private Object video_ = "";

            /**
             * <code>optional string video = 5;</code>
             */
            public boolean hasVideo() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string video = 5;</code>
             */
            public String getVideo() {
                // Decodes and caches unconditionally, the same as the builder's getAudio.
                Object ref = video_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    video_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string video = 5;</code>
             */
            public ByteString
            getVideoBytes() {
                Object ref = video_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    video_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string video = 5;</code>
             */
            public Builder setVideo(
                    String value) {
                // Rejects null before touching the bit, as setAudio does.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                video_ = value;

                return this;
            }

            /**
             * <code>optional string video = 5;</code>
             */
            public Builder clearVideo() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // The default instance's video is the empty string, so this leaves an empty,
                // absent field.
                video_ = getDefaultInstance().getVideo();

                return this;
            }

            /**
             * <code>optional string video = 5;</code>
             */
            public Builder setVideoBytes(
                    ByteString value) {
                // Stores the raw bytes unvalidated; bit 0x10 marks field 5 present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                video_ = value;

                return this;
            }

            /**
             * Zero until set; writeTo emits it only when bit 0x20 is on.
             */
            private int width_;

            /**
             * <code>optional int32 width = 6;</code>
             */
            public boolean hasWidth() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional int32 width = 6;</code>
             */
            public int getWidth() {
                return width_;
            }

            /**
             * <code>optional int32 width = 6;</code>
             */
            public Builder setWidth(int value) {
                bitField0_ |= 0x00000020;
                width_ = value;

                return this;
            }

            /**
             * <code>optional int32 width = 6;</code>
             */
            public Builder clearWidth() {
                bitField0_ = (bitField0_ & ~0x00000020);
                width_ = 0;

                return this;
            }

            private int height_;

            /**
             * <code>optional int32 height = 7;</code>
             */
            public boolean hasHeight() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional int32 height = 7;</code>
             */
            public int getHeight() {
                return height_;
            }

            /**
             * <code>optional int32 height = 7;</code>
             */
            public Builder setHeight(int value) {
                bitField0_ |= 0x00000040;
                height_ = value;

                return this;
            }

            /**
             * <code>optional int32 height = 7;</code>
             */
            public Builder clearHeight() {
                bitField0_ = (bitField0_ & ~0x00000040);
                height_ = 0;

                return this;
            }

            private long frames_;

            /**
             * <code>optional int64 frames = 8;</code>
             */
            public boolean hasFrames() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <code>optional int64 frames = 8;</code>
             */
            public long getFrames() {
                return frames_;
            }

            /**
             * <code>optional int64 frames = 8;</code>
             */
            public Builder setFrames(long value) {
                bitField0_ |= 0x00000080;
                frames_ = value;

                return this;
            }

            /**
             * <code>optional int64 frames = 8;</code>
             */
            public Builder clearFrames() {
                bitField0_ = (bitField0_ & ~0x00000080);
                frames_ = 0L;

                return this;
            }

            /**
             * Any double, including NaN, is stored as given and written as 8 raw bytes when bit
             * 0x100 is set.
             */
            private double fps_;

            /**
             * <code>optional double fps = 9;</code>
             */
            public boolean hasFps() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * <code>optional double fps = 9;</code>
             */
            public double getFps() {
                return fps_;
            }

            /**
             * <code>optional double fps = 9;</code>
             */
            public Builder setFps(double value) {
                bitField0_ |= 0x00000100;
                fps_ = value;

                return this;
            }

            /**
             * <code>optional double fps = 9;</code>
             */
            public Builder clearFps() {
                bitField0_ = (bitField0_ & ~0x00000100);
                fps_ = 0D;

                return this;
            }

            /**
             * Zero until set; presence is tracked by bit 0x200 for field 10.
             */
            private double duration_;

            /**
             * <code>optional double duration = 10;</code>
             */
            public boolean hasDuration() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * <code>optional double duration = 10;</code>
             */
            public double getDuration() {
                return duration_;
            }

            /**
             * <code>optional double duration = 10;</code>
             */
            public Builder setDuration(double value) {
                bitField0_ |= 0x00000200;
                duration_ = value;

                return this;
            }

            /**
             * <code>optional double duration = 10;</code>
             */
            public Builder clearDuration() {
                bitField0_ = (bitField0_ & ~0x00000200);
                duration_ = 0D;

                return this;
            }

            /**
             * Held as a long for the int64 field 11, with presence tracked by bit 0x400.
             */
            private long audioSampleNum_;

            /**
             * <code>optional int64 audioSampleNum = 11;</code>
             */
            public boolean hasAudioSampleNum() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            /**
             * <code>optional int64 audioSampleNum = 11;</code>
             */
            public long getAudioSampleNum() {
                return audioSampleNum_;
            }

            /**
             * <code>optional int64 audioSampleNum = 11;</code>
             */
            public Builder setAudioSampleNum(long value) {
                bitField0_ |= 0x00000400;
                audioSampleNum_ = value;

                return this;
            }

            /**
             * <code>optional int64 audioSampleNum = 11;</code>
             */
            public Builder clearAudioSampleNum() {
                bitField0_ = (bitField0_ & ~0x00000400);
                audioSampleNum_ = 0L;

                return this;
            }

            /**
             * Held as a long for the int64 field 12, with presence tracked by bit 0x800.
             */
            private long videoSampleNum_;

            /**
             * <code>optional int64 videoSampleNum = 12;</code>
             */
            public boolean hasVideoSampleNum() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            /**
             * <code>optional int64 videoSampleNum = 12;</code>
             */
            public long getVideoSampleNum() {
                return videoSampleNum_;
            }

            /**
             * <code>optional int64 videoSampleNum = 12;</code>
             */
            public Builder setVideoSampleNum(long value) {
                bitField0_ |= 0x00000800;
                videoSampleNum_ = value;

                return this;
            }

            /**
             * <code>optional int64 videoSampleNum = 12;</code>
             */
            public Builder clearVideoSampleNum() {
                bitField0_ = (bitField0_ & ~0x00000800);
                videoSampleNum_ = 0L;

                return this;
            }

            /**
             * int32 for field 13, with presence tracked by bit 0x1000.
             */
            private int showArea_;

            /**
             * <code>optional int32 showArea = 13;</code>
             */
            public boolean hasShowArea() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            /**
             * <code>optional int32 showArea = 13;</code>
             */
            public int getShowArea() {
                return showArea_;
            }

            /**
             * <code>optional int32 showArea = 13;</code>
             */
            public Builder setShowArea(int value) {
                bitField0_ |= 0x00001000;
                showArea_ = value;

                return this;
            }

            /**
             * <code>optional int32 showArea = 13;</code>
             */
            public Builder clearShowArea() {
                bitField0_ = (bitField0_ & ~0x00001000);
                showArea_ = 0;

                return this;
            }

            /**
             * int32 for field 14, with presence tracked by bit 0x2000.
             */
            private int cutArea_;

            /**
             * <code>optional int32 cutArea = 14;</code>
             */
            public boolean hasCutArea() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            /**
             * <code>optional int32 cutArea = 14;</code>
             */
            public int getCutArea() {
                return cutArea_;
            }

            /**
             * <code>optional int32 cutArea = 14;</code>
             */
            public Builder setCutArea(int value) {
                bitField0_ |= 0x00002000;
                cutArea_ = value;

                return this;
            }

            /**
             * <code>optional int32 cutArea = 14;</code>
             */
            public Builder clearCutArea() {
                bitField0_ = (bitField0_ & ~0x00002000);
                cutArea_ = 0;

                return this;
            }

            /**
             * Starts as an empty String, using the two-form storage shared with audio_ and video_.
             */
            private Object videoFirstFrameUrl_ = "";

            /**
             * <code>optional string videoFirstFrameUrl = 15;</code>
             */
            public boolean hasVideoFirstFrameUrl() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            /**
             * <code>optional string videoFirstFrameUrl = 15;</code>
             */
            public String getVideoFirstFrameUrl() {
                // Decodes and caches unconditionally, whether or not the bytes are valid UTF-8.
                Object ref = videoFirstFrameUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    videoFirstFrameUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string videoFirstFrameUrl = 15;</code>
             */
            public ByteString
            getVideoFirstFrameUrlBytes() {
                Object ref = videoFirstFrameUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    videoFirstFrameUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string videoFirstFrameUrl = 15;</code>
             */
            public Builder setVideoFirstFrameUrl(
                    String value) {
                // Null is refused before the bit 0x4000 is set, keeping bit and value consistent.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                videoFirstFrameUrl_ = value;

                return this;
            }

            /**
             * <code>optional string videoFirstFrameUrl = 15;</code>
             */
            public Builder clearVideoFirstFrameUrl() {
                bitField0_ = (bitField0_ & ~0x00004000);
                // Restores the empty default string and marks field 15 absent.
                videoFirstFrameUrl_ = getDefaultInstance().getVideoFirstFrameUrl();

                return this;
            }

            /**
             * <code>optional string videoFirstFrameUrl = 15;</code>
             */
            public Builder setVideoFirstFrameUrlBytes(
                    ByteString value) {
                // Raw bytes are kept unvalidated until getVideoFirstFrameUrl decodes them.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                videoFirstFrameUrl_ = value;

                return this;
            }
        }

        static {
            // Runs when the class loads. It builds the default instance with the no-init
            // constructor and then fills its defaults, before getDefaultInstance can hand it out.
            defaultInstance = new VideoInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Fixed serialization version for this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Public, non-final static field used by every parseFrom. parsePartialFrom builds a
         * message straight from the stream through the parsing constructor, and the library's
         * AbstractParser adds the byte-array, ByteString, InputStream and delimited forms on top
         * of it.
         */
        public static Parser<VideoInfo> PARSER =
                new com.google.protobuf.AbstractParser<VideoInfo>() {
                    public VideoInfo parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new VideoInfo(input, extensionRegistry);
                    }
                };

        /**
         * Instance access to PARSER for code that works with messages generically.
         */
        public Parser<VideoInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Reads tags until input ends or parseUnknownField reports a stop, storing each known
         * field and setting its presence bit. A field repeated in the input overwrites the earlier
         * value, so the last one wins. Field numbers it does not know go to parseUnknownField
         * instead of failing the parse.
         */
        private VideoInfo(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults go in first, so fields missing from the input read as empty or zero instead
            // of null.
            initFields();
            try {

                boolean done = false;
                while (!done) {
                    // A tag is field number << 3 | wire type. For example, 10 = 1 << 3 | 2 is
                    // length-delimited audio, 16 = 2 << 3 | 0 is varint smplRate, and 73 = 9 << 3
                    // | 1 is the 64-bit fps.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            // A false result from parseUnknownField ends parsing as if input had
                            // run out.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Kept as a raw ByteString; UTF-8 decoding waits until getAudio, so
                            // invalid text does not fail the parse.
                            audio_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            smplRate_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            channel_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            bitrate_ = input.readInt64();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            video_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            width_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            height_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            frames_ = input.readInt64();
                            break;
                        }
                        // 73 = 9 << 3 | 1, so fps is read as 8 fixed bytes.
                        case 73: {
                            bitField0_ |= 0x00000100;
                            fps_ = input.readDouble();
                            break;
                        }
                        // 81 = 10 << 3 | 1, so duration is also read as a fixed 8-byte double.
                        case 81: {
                            bitField0_ |= 0x00000200;
                            duration_ = input.readDouble();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            audioSampleNum_ = input.readInt64();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000800;
                            videoSampleNum_ = input.readInt64();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00001000;
                            showArea_ = input.readInt32();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00002000;
                            cutArea_ = input.readInt32();
                            break;
                        }
                        // 122 = 15 << 3 | 2, the length-delimited form of field 15.
                        case 122: {
                            bitField0_ |= 0x00004000;
                            videoFirstFrameUrl_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches what was read so far, so callers such as Builder.mergeFrom can keep the
                // partial fields.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped into the protocol exception type, with the same
                // partial message attached.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeds or fails.
                makeExtensionsImmutable();
            }
        }
    }
}
