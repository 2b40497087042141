/*
 * Defines two protocol buffer lite message types, an ad record with twenty numbered fields and a
 * small tag record with three, each with a builder that creates, copies and merges values. Bytes
 * come in through the static parse methods, which hand the stream to a private constructor; it
 * reads one tag at a time, stores each known field, records its presence in a bit mask and freezes
 * any repeated list it filled. Bytes go out through getSerializedSize and writeTo, which visit the
 * same present fields in the same order, so the computed size and the written bytes agree.
 * Builders keep mutable copies of the same state under a wider bit mask that also tracks whether
 * each list is a private copy, and buildPartial translates that mask into the message layout.
 * String fields hold either a String or a ByteString and convert lazily when the other form is
 * asked for, caching the result.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.heytap.pictorial.data.model.protobuf.response.PbClickUrl.ClickUrl;
import com.heytap.pictorial.data.model.protobuf.response.PbDownloadInfo.DownloadInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking;
import com.heytap.pictorial.data.model.protobuf.response.PbTracking.TrackingOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder type only: the private constructor blocks instantiation, and the useful members are the
 * nested message, builder and read-interface types declared inside it.
 */
public final class PbPerformanceAd {
    private PbPerformanceAd() {
    }

    /**
     * Leaves the registry untouched; neither message type here has an extendable base, so there is
     * nothing to register, and registries passed to the parse methods only reach unknown-field
     * handling and nested parsers.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read view shared by PerformanceAd and its Builder, so code that only inspects an ad can take
     * either a finished message or one still being assembled. Each hasX reports whether that
     * optional field was set or parsed, which the getter alone cannot show, because unset strings
     * read as empty and unset numbers as zero.
     */
    public interface PerformanceAdOrBuilder extends MessageLiteOrBuilder {
        /**
         * Reads zero when unset; pair it with hasAppInstDownload to tell an explicit zero from
         * absence, since both give the same getter result.
         */
        int getAppInstDownload();

        /**
         * The index must lie in 0 to getBlockingTagsCount() minus one; both implementations index
         * straight into a List, so an index outside that range throws IndexOutOfBoundsException.
         */
        BlockingTag getBlockingTags(int i);

        int getBlockingTagsCount();

        List<BlockingTag> getBlockingTagsList();

        /**
         * Text and byte forms of the same field; implementations keep whichever form was asked for
         * last and convert from the other on demand, so alternating calls re-encode or re-decode
         * each time.
         */
        String getBrandName();

        ByteString getBrandNameBytes();

        String getBtnText();

        ByteString getBtnTextBytes();

        String getChannel();

        ByteString getChannelBytes();

        /**
         * When field 3 was never set this returns ClickUrl's default instance rather than null, so
         * hasClickUrl is the way to detect absence.
         */
        ClickUrl getClickUrl();

        String getDesc();

        ByteString getDescBytes();

        /**
         * Like getClickUrl, an absent field reads as DownloadInfo's default instance; a present
         * one must itself pass its own isInitialized for the ad to count as complete.
         */
        DownloadInfo getDownloadInfo();

        String getIconUrl();

        ByteString getIconUrlBytes();

        String getId();

        ByteString getIdBytes();

        int getImageAreaShowStatus();

        int getPreInstallCapability();

        /**
         * promoteType is the only scalar the ad requires: isInitialized on both the message and
         * the builder returns false without it, so build() and the checking parse methods fail.
         */
        int getPromoteType();

        int getResourceType();

        String getResourceUrl();

        ByteString getResourceUrlBytes();

        String getShortTraceId();

        ByteString getShortTraceIdBytes();

        String getTitle();

        ByteString getTitleBytes();

        String getTraceId();

        ByteString getTraceIdBytes();

        /**
         * Index range 0 to getTracksCount() minus one; elements appear in the order they were read
         * from the wire or added through the builder.
         */
        Tracking getTracks(int i);

        int getTracksCount();

        /**
         * May be the shared immutable empty list when no tracking entries exist, so callers must
         * not try to add to it.
         */
        List<Tracking> getTracksList();

        String getVideoUrl();

        ByteString getVideoUrlBytes();

        /**
         * Each hasX tests a single bit of the implementing type's mask; the message and the
         * builder use different bit positions for several fields, but the answers agree after
         * buildPartial.
         */
        boolean hasAppInstDownload();

        boolean hasBrandName();

        boolean hasBtnText();

        boolean hasChannel();

        boolean hasClickUrl();

        boolean hasDesc();

        boolean hasDownloadInfo();

        boolean hasIconUrl();

        boolean hasId();

        boolean hasImageAreaShowStatus();

        boolean hasPreInstallCapability();

        boolean hasPromoteType();

        boolean hasResourceType();

        boolean hasResourceUrl();

        boolean hasShortTraceId();

        boolean hasTitle();

        boolean hasTraceId();

        boolean hasVideoUrl();
    }

    /**
     * Read view shared by BlockingTag and its Builder; id is the one field that must be present
     * for isInitialized to pass, while name and url are optional strings held lazily as String or
     * ByteString.
     */
    public interface BlockingTagOrBuilder extends MessageLiteOrBuilder {
        /**
         * Zero when unset; because id is required, a tag whose hasId is false is rejected by
         * build() and makes the enclosing ad fail isInitialized.
         */
        int getId();

        String getName();

        ByteString getNameBytes();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasId();

        boolean hasName();

        boolean hasUrl();
    }

    /**
     * Immutable record of an integer id plus name and url strings, carried as repeated field 16 of
     * PerformanceAd. Instances come from PARSER or Builder.build(), and presence of each field
     * sits in bitField0 (bit 1 id, bit 2 name, bit 4 url), which drives hasX, sizing, writing and
     * merging.
     */
    public static final class BlockingTag extends GeneratedMessageLite implements BlockingTagOrBuilder {
        /**
         * Wire field numbers; the parsing constructor matches tags formed as field number times
         * eight plus wire type, so id (1, varint) arrives as tag 8, name (2, length-delimited) as
         * 18 and url (3, length-delimited) as 26.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        /**
         * Shared empty instance; its fields are filled by the static block below rather than by
         * its constructor, so the instance must exist before initFields runs on it, which the
         * declaration order guarantees.
         */
        private static final BlockingTag defaultInstance = new BlockingTag(true);
        /**
         * Every static parse method routes through this parser. parsePartialFrom builds a message
         * straight from the stream without the required-field check; the inherited parseFrom
         * variants then call isInitialized and throw when id is missing.
         */
        public static Parser<BlockingTag> PARSER = new AbstractParser<BlockingTag>() {
            public BlockingTag parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new BlockingTag(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Presence mask: bit 1 id, bit 2 name, bit 4 url. Bits are set only when a field is parsed
         * or when buildPartial copies them from a builder that had them set.
         */
        private int bitField0;
        private int id;
        /**
         * Holds either a String or the raw ByteString read from the wire; the getters swap it for
         * the form they return, so repeated calls in the same form avoid another conversion.
         */
        private Object name;
        /**
         * Tri-state cache for isInitialized: -1 means not computed yet, 0 means a required field
         * is missing, 1 means complete.
         */
        private byte memoizedIsInitialized;
        /**
         * Byte count cached by getSerializedSize, -1 until first computed. Caching holds because
         * no field value changes after construction; only the String or ByteString form of a
         * string is swapped, and that does not change its encoded bytes.
         */
        private int memoizedSerializedSize;
        private Object url;

        static {
            // Gives the shared default instance its empty values once, at class load, before any
            // caller can reach getDefaultInstance.
            defaultInstance.initFields();
        }

        /**
         * Used only for the default instance; fields stay unset here so the static block can fill
         * them through initFields.
         */
        private BlockingTag(boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used by Builder.buildPartial, which then writes every field and the presence mask
         * through the static setters below.
         */
        private BlockingTag(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        // Static field accessors used by the builder.
        public static Object nameField(BlockingTag blockingTag) {
            // Returns the stored object untouched, String or ByteString, so a copy into a builder
            // does not force a UTF-8 conversion.
            return blockingTag.name;
        }

        public static Object urlField(BlockingTag blockingTag) {
            return blockingTag.url;
        }

        public static void setIdField(BlockingTag blockingTag, int i) {
            blockingTag.id = i;
        }

        public static void setNameField(BlockingTag blockingTag, Object obj) {
            blockingTag.name = obj;
        }

        public static void setUrlField(BlockingTag blockingTag, Object obj) {
            blockingTag.url = obj;
        }

        /**
         * Replaces the whole presence mask at once; buildPartial computes it from the builder's
         * bits and writes it after all field values.
         */
        public static void setBitField0(BlockingTag blockingTag, int i) {
            blockingTag.bitField0 = i;
        }

        public static BlockingTag getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Resets fields to proto defaults: zero id and empty strings. It runs on the default
         * instance and at the start of parsing, so any field absent from the input reads as these
         * values.
         */
        private void initFields() {
            this.id = 0;
            this.name = "";
            this.url = "";
            id_ = 0;
            name_ = "";
            url_ = "";
        }

        /**
         * Returns a fresh builder with every field unset and every presence bit clear.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        /**
         * Creates a builder and copies in only the fields present in the given tag; passing the
         * default instance yields an empty builder.
         */
        public static Builder newBuilder(BlockingTag blockingTag) {
            return newBuilder().mergeFrom(blockingTag);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one tag, so several
         * tags can share one stream back to back; the runtime returns null when the stream is
         * already at its end.
         */
        public static BlockingTag parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static BlockingTag parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Parses a whole buffer as one tag; malformed bytes, or a result whose required id is
         * missing, raise InvalidProtocolBufferException.
         */
        public static BlockingTag parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static BlockingTag parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        /**
         * Reads until the stream reports end of input or its current limit, so a caller embedding
         * one tag in a larger stream has to push a limit first or use the delimited form.
         */
        public static BlockingTag parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static BlockingTag parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Treats everything left in the stream as one tag, so no other data may follow it there.
         */
        public static BlockingTag parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static BlockingTag parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Same as the ByteString form, working on a copy-free view of the array supplied by the
         * runtime.
         */
        public static BlockingTag parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static BlockingTag parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        /**
         * Streaming parse: reads tags until readTag returns 0 at end of input, storing each known
         * field and setting its presence bit. A scalar tag that appears twice simply overwrites
         * the earlier value, so the last occurrence wins.
         */
        private BlockingTag(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Loop flag; it turns true only at end of input or when an unknown-field skip reports
            // that parsing must stop.
            boolean z = false;
            while (!z) {
                try {
                    try {
                        // A tag packs field number and wire type; 0 means the input is exhausted,
                        // since no valid field uses number zero.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                // Presence is recorded before the read; if readInt32 then throws,
                                // the partial message handed out with the exception shows id as
                                // present with its default value.
                                this.bitField0 |= 1;
                                this.id = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 18) {
                                this.bitField0 |= 2;
                                // Keeps the raw bytes; UTF-8 decoding is deferred to getName, so
                                // invalid text does not fail the parse.
                                this.name = codedInputStream.readBytes();
                                continue;
                            } else if (readTag != 26) {
                                // Skips fields this message does not know, so input carrying extra
                                // fields still parses; a false return, such as on an end-group
                                // tag, ends the loop like end of input.
                                if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    continue;
                                }
                            } else {
                                this.bitField0 |= 4;
                                this.url = codedInputStream.readBytes();
                                continue;
                            }
                        }
                        // Reached on end of input or when an unknown-field skip returns false;
                        // both cases end the loop.
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so Builder.mergeFrom can keep
                        // whatever was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O errors are rewrapped so callers see one exception type, still
                        // carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // The error path also runs this before rethrowing, matching the normal exit
                    // below, so a partial message attached to the exception is finished the same
                    // way as a complete one.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public BlockingTag getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getId() {
            return this.id;
        }

        /**
         * Decodes the stored bytes on first call. The decoded String replaces the bytes only when
         * they are valid UTF-8, so malformed input keeps its original bytes for re-serialization,
         * while each call returns a decoded copy with replacement characters.
         */
        public String getName() {
            Object obj = this.name;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // Skipping the cache for invalid UTF-8 means getNameBytes and writeTo still emit
            // exactly the bytes that were parsed.
            if (byteString.isValidUtf8()) {
                this.name = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes the stored String once and keeps the ByteString; getSerializedSize and writeTo
         * both call this, so the encoding cost is paid only on the first of them.
         */
        public ByteString getNameBytes() {
            Object obj = this.name;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name = copyFromUtf8;
            return copyFromUtf8;
        }

        public Parser<BlockingTag> getParserForType() {
            return PARSER;
        }

        /**
         * Sums tag-plus-value sizes of present fields and memoizes the total. Example: id 5 and
         * name "ab" give 2 bytes for field 1 (tag byte, one-byte varint) plus 4 for field 2 (tag,
         * length byte, two bytes), so 6. A negative id costs 11 bytes, since negative int32 values
         * encode as ten-byte varints.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Absent fields add nothing; a present id of zero still costs two bytes, because
            // presence, not value, decides whether it is written.
            int computeInt32Size = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.id) + 0 : 0;
            if ((this.bitField0 & 2) == 2) {
                computeInt32Size += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                computeInt32Size += CodedOutputStream.computeBytesSize(3, getUrlBytes());
            }
            // Cached so writeTo and enclosing messages that ask again get the same value without
            // re-walking the fields.
            this.memoizedSerializedSize = computeInt32Size;
            return computeInt32Size;
        }

        public String getUrl() {
            Object obj = this.url;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.url = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getUrlBytes() {
            Object obj = this.url;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.url = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean hasId() {
            return (this.bitField0 & 1) == 1;
        }

        public boolean hasName() {
            return (this.bitField0 & 2) == 2;
        }

        public boolean hasUrl() {
            return (this.bitField0 & 4) == 4;
        }

        /**
         * Required-field check: only id must be present. The answer is memoized because the
         * message cannot change after construction.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            // Missing id is the only way this can fail; name and url are optional.
            if (!hasId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Java serialization hook that delegates to the superclass's replacement object, so the
         * message is serialized through the runtime's own form.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes present fields in ascending field-number order, matching getSerializedSize field
         * for field, so the output length equals the cached size.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fills the size cache before any output; the returned value is not needed here.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                codedOutputStream.writeInt32(1, this.id);
            }
            if ((this.bitField0 & 2) == 2) {
                codedOutputStream.writeBytes(2, getNameBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                codedOutputStream.writeBytes(3, getUrlBytes());
            }
        }

        /**
         * Mutable counterpart used to assemble a BlockingTag. With no repeated fields, it uses the
         * same presence bits as the message (1 id, 2 name, 4 url), so buildPartial copies the mask
         * bit for bit.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<BlockingTag, Builder> implements BlockingTagOrBuilder {
            /**
             * Presence mask in the same layout as the message's bitField0.
             */
            private int bitField0;
            private int id;
            /**
             * Starts as the empty string, matching the message default, so getName on a new
             * builder returns "" without a null check.
             */
            private Object name = "";
            private Object url = "";

            /**
             * Construction goes through newInstance so every builder starts from the same field
             * initializers.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Clears both the presence bit (mask -2 is every bit but 1) and the value, so hasId
             * turns false and build() fails until setId is called again.
             */
            public Builder clearId() {
                this.bitField0 &= -2;
                this.id = 0;
                return this;
            }

            /**
             * Mask -3 clears bit 2; the default instance's name is the empty string, so the field
             * reads as "" afterwards.
             */
            public Builder clearName() {
                this.bitField0 &= -3;
                this.name = BlockingTag.getDefaultInstance().getName();
                return this;
            }

            public Builder clearUrl() {
                this.bitField0 &= -5;
                this.url = BlockingTag.getDefaultInstance().getUrl();
                return this;
            }

            public BlockingTag getDefaultInstanceForType() {
                return BlockingTag.getDefaultInstance();
            }

            public int getId() {
                return this.id;
            }

            /**
             * Unlike the message getter, caches the decoded String unconditionally, so invalid
             * UTF-8 bytes are replaced for good by their decoded form in this builder.
             */
            public String getName() {
                Object obj = this.name;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.name = stringUtf8;
                return stringUtf8;
            }

            public ByteString getNameBytes() {
                Object obj = this.name;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.name = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getUrl() {
                Object obj = this.url;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.url = stringUtf8;
                return stringUtf8;
            }

            public ByteString getUrlBytes() {
                Object obj = this.url;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.url = copyFromUtf8;
                return copyFromUtf8;
            }

            public boolean hasId() {
                return (this.bitField0 & 1) == 1;
            }

            public boolean hasName() {
                return (this.bitField0 & 2) == 2;
            }

            public boolean hasUrl() {
                return (this.bitField0 & 4) == 4;
            }

            /**
             * Not memoized, since builder state can change between calls; mirrors the message rule
             * that id must be present.
             */
            public final boolean isInitialized() {
                return hasId();
            }

            /**
             * Copies only fields the source marks present, overwriting this builder's values;
             * fields absent in the source leave existing ones alone.
             */
            public Builder mergeFrom(BlockingTag blockingTag) {
                // Identity check against the shared default instance, which has no fields set, so
                // merging it would change nothing.
                if (blockingTag == BlockingTag.getDefaultInstance()) {
                    return this;
                }
                if (blockingTag.hasId()) {
                    setId(blockingTag.getId());
                }
                if (blockingTag.hasName()) {
                    this.bitField0 |= 2;
                    // Takes the raw stored object so a ByteString still awaiting decoding is
                    // passed on without conversion.
                    this.name = BlockingTag.nameField(blockingTag);
                }
                if (blockingTag.hasUrl()) {
                    this.bitField0 |= 4;
                    this.url = BlockingTag.urlField(blockingTag);
                }
                return this;
            }

            /**
             * Any int is accepted, zero and negatives included; setting zero still marks the field
             * present and makes the builder complete.
             */
            public Builder setId(int i) {
                this.bitField0 |= 1;
                this.id = i;
                return this;
            }

            /**
             * Null is rejected with NullPointerException instead of being stored, since the
             * getters cast the field and would otherwise fail later.
             */
            public Builder setName(String str) {
                if (str != null) {
                    this.bitField0 |= 2;
                    this.name = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setNameBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 2;
                    this.name = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setUrl(String str) {
                if (str != null) {
                    this.bitField0 |= 4;
                    this.url = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setUrlBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 4;
                    this.url = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets to the state of a fresh builder: every value back to its default and every
             * presence bit clear.
             */
            public Builder clear() {
                super.clear();
                this.id = 0;
                this.bitField0 &= -2;
                this.name = "";
                this.bitField0 &= -3;
                this.url = "";
                this.bitField0 &= -5;
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a new builder, so the copy
             * gets the same fields and presence bits even when id is missing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Throws the runtime's uninitialized-message exception when id is missing;
             * buildPartial gives the message without that check.
             */
            public BlockingTag build() {
                BlockingTag buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Transfers every value, present or not, and rebuilds the presence mask from this
             * builder's bits. Example: a builder with id and url set has mask 5; the check on bit
             * 1 keeps i2 at 1, bit 4 adds 4, and the new tag gets mask 5.
             */
            public BlockingTag buildPartial() {
                BlockingTag blockingTag = new BlockingTag(this);
                int i = this.bitField0;
                int i2 = 1;
                // i2 starts as bit 1 and drops to zero when id is absent, which is the same as
                // testing the bit and setting it.
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                BlockingTag.setIdField(blockingTag, this.id);
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                BlockingTag.setNameField(blockingTag, this.name);
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                BlockingTag.setUrlField(blockingTag, this.url);
                BlockingTag.setBitField0(blockingTag, i2);
                return blockingTag;
            }

            /**
             * Parses a tag from the stream and merges its present fields in. If parsing fails
             * midway, the fields read before the error are still merged before the exception is
             * rethrown, so the builder can end up partly updated.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                BlockingTag blockingTag;
                BlockingTag unfinishedTag = null;
                try {
                    try {
                        blockingTag = BlockingTag.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partial tag the parsing constructor attached, so the
                        // finally-style handler below can merge what was read.
                        unfinishedTag = (BlockingTag) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinishedTag != null) {
                        mergeFrom(unfinishedTag);
                    }
                    throw th;
                }
                // Normal path: merge the complete parsed tag over this builder's fields.
                if (blockingTag != null) {
                    mergeFrom(blockingTag);
                }
                return this;
            }
            private int bitField0_;
            private int id_ = 0;
            private Object name_ = "";
            private Object url_ = "";
        }
        private int bitField0_;
        private int id_;
        private Object name_;
        private Object url_;
    }

    /**
     * Immutable ad record: a required int promoteType, optional nested download and click
     * messages, many optional strings and ints, and two repeated lists of tracking entries and
     * blocking tags. It is produced only by the parsing constructor or Builder.buildPartial, and
     * both fill bitField0, whose bits drive every hasX, sizing, writing and merging decision.
     */
    public static final class PerformanceAd extends GeneratedMessageLite implements PerformanceAdOrBuilder {
        /**
         * Wire field numbers. Parse tags are field number times eight plus wire type, e.g. channel
         * (15, length-delimited) arrives as 122 and appInstDownload (20, varint) as 160.
         */
        public static final int APPINSTDOWNLOAD_FIELD_NUMBER = 20;
        public static final int BLOCKINGTAGS_FIELD_NUMBER = 16;
        public static final int BRANDNAME_FIELD_NUMBER = 9;
        public static final int BTNTEXT_FIELD_NUMBER = 7;
        public static final int CHANNEL_FIELD_NUMBER = 15;
        public static final int CLICKURL_FIELD_NUMBER = 3;
        public static final int DESC_FIELD_NUMBER = 5;
        public static final int DOWNLOADINFO_FIELD_NUMBER = 2;
        public static final int ICONURL_FIELD_NUMBER = 6;
        public static final int ID_FIELD_NUMBER = 11;
        public static final int IMAGEAREASHOWSTATUS_FIELD_NUMBER = 17;
        public static final int PREINSTALLCAPABILITY_FIELD_NUMBER = 18;
        public static final int PROMOTETYPE_FIELD_NUMBER = 1;
        public static final int RESOURCETYPE_FIELD_NUMBER = 14;
        public static final int RESOURCEURL_FIELD_NUMBER = 10;
        public static final int SHORTTRACEID_FIELD_NUMBER = 19;
        public static final int TITLE_FIELD_NUMBER = 4;
        public static final int TRACEID_FIELD_NUMBER = 12;
        public static final int TRACKS_FIELD_NUMBER = 8;
        public static final int VIDEOURL_FIELD_NUMBER = 13;
        /**
         * Shared default with every field at its initFields value; mergeFrom compares against it
         * by identity to skip work, and several clearX methods read their defaults from it.
         */
        private static final PerformanceAd defaultInstance = new PerformanceAd(true);
        /**
         * Parser behind every static parse method; the inherited parseFrom variants reject results
         * whose isInitialized is false, while Builder.mergeFrom calls parsePartialFrom and skips
         * that check.
         */
        public static Parser<PerformanceAd> PARSER = new AbstractParser<PerformanceAd>() {
            public PerformanceAd parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new PerformanceAd(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Zero when absent; field 20, written as a varint, so a negative value costs ten bytes
         * plus its tag.
         */
        private int appInstDownload;
        /**
         * Presence mask in message layout: 1 promoteType, 2 downloadInfo, 4 clickUrl, 8 title, 16
         * desc, 32 iconUrl, 64 btnText, 128 brandName, 256 resourceUrl, 512 id, 1024 traceId, 2048
         * videoUrl, 4096 resourceType, 8192 channel, 16384 imageAreaShowStatus, 32768
         * preInstallCapability, 65536 shortTraceId, 131072 appInstDownload. The two lists have no
         * bit; emptiness stands for absence.
         */
        private int bitField0;
        /**
         * Shared immutable empty list by default; after parsing or building it is stored
         * unmodifiable, with tags in the order they were read or added.
         */
        private List<BlockingTag> blockingTags;
        private Object brandName;
        private Object btnText;
        private Object channel;
        /**
         * Parsing leaves it at ClickUrl's default instance when absent, so absence is detected
         * through hasClickUrl rather than a null test.
         */
        private ClickUrl clickUrl;
        private Object desc;
        /**
         * Same default-instance rule as clickUrl; unlike clickUrl, a present value is checked for
         * completeness by isInitialized.
         */
        private DownloadInfo downloadInfo;
        private Object iconUrl;
        private Object id;
        private int imageAreaShowStatus;
        /**
         * Tri-state cache for isInitialized: -1 not computed, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int preInstallCapability;
        private int promoteType;
        private int resourceType;
        private Object resourceUrl;
        private Object shortTraceId;
        private Object title;
        private Object traceId;
        /**
         * Same list rules as blockingTags; entries are Tracking messages parsed with
         * Tracking.PARSER.
         */
        private List<Tracking> tracks;
        private Object videoUrl;

        static {
            defaultInstance.initFields();
        }

        /**
         * Used only for the default instance; the static block fills its fields through
         * initFields.
         */
        private PerformanceAd(boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used by Builder.buildPartial, which then writes every field and finally the presence
         * mask through the static setters below.
         */
        private PerformanceAd(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        // Static field accessors used by the builder.
        public static List blockingTagsField(PerformanceAd performanceAd) {
            // Returns the message's own list object, not a copy, so anything receiving it must
            // leave it unchanged.
            return performanceAd.blockingTags;
        }

        public static void setBlockingTagsField(PerformanceAd performanceAd, List list) {
            performanceAd.blockingTags = list;
        }

        public static void setImageAreaShowStatusField(PerformanceAd performanceAd, int i) {
            performanceAd.imageAreaShowStatus = i;
        }

        public static void setPreInstallCapabilityField(PerformanceAd performanceAd, int i) {
            performanceAd.preInstallCapability = i;
        }

        public static Object shortTraceIdField(PerformanceAd performanceAd) {
            return performanceAd.shortTraceId;
        }

        public static void setShortTraceIdField(PerformanceAd performanceAd, Object obj) {
            performanceAd.shortTraceId = obj;
        }

        public static void setAppInstDownloadField(PerformanceAd performanceAd, int i) {
            performanceAd.appInstDownload = i;
        }

        /**
         * Overwrites the whole presence mask; buildPartial calls it last, after every field
         * setter, with the bits already moved to message positions.
         */
        public static void setBitField0(PerformanceAd performanceAd, int i) {
            performanceAd.bitField0 = i;
        }

        public static void setPromoteTypeField(PerformanceAd performanceAd, int i) {
            performanceAd.promoteType = i;
        }

        public static void setDownloadInfoField(PerformanceAd performanceAd, DownloadInfo downloadInfo) {
            performanceAd.downloadInfo = downloadInfo;
        }

        public static void setClickUrlField(PerformanceAd performanceAd, ClickUrl clickUrl) {
            performanceAd.clickUrl = clickUrl;
        }

        public static Object titleField(PerformanceAd performanceAd) {
            return performanceAd.title;
        }

        public static void setTitleField(PerformanceAd performanceAd, Object obj) {
            performanceAd.title = obj;
        }

        public static Object descField(PerformanceAd performanceAd) {
            return performanceAd.desc;
        }

        public static void setDescField(PerformanceAd performanceAd, Object obj) {
            performanceAd.desc = obj;
        }

        public static Object iconUrlField(PerformanceAd performanceAd) {
            return performanceAd.iconUrl;
        }

        public static void setIconUrlField(PerformanceAd performanceAd, Object obj) {
            performanceAd.iconUrl = obj;
        }

        public static Object btnTextField(PerformanceAd performanceAd) {
            return performanceAd.btnText;
        }

        public static void setBtnTextField(PerformanceAd performanceAd, Object obj) {
            performanceAd.btnText = obj;
        }

        public static List tracksField(PerformanceAd performanceAd) {
            return performanceAd.tracks;
        }

        public static void setTracksField(PerformanceAd performanceAd, List list) {
            performanceAd.tracks = list;
        }

        public static Object brandNameField(PerformanceAd performanceAd) {
            return performanceAd.brandName;
        }

        public static void setBrandNameField(PerformanceAd performanceAd, Object obj) {
            performanceAd.brandName = obj;
        }

        public static Object resourceUrlField(PerformanceAd performanceAd) {
            return performanceAd.resourceUrl;
        }

        public static void setResourceUrlField(PerformanceAd performanceAd, Object obj) {
            performanceAd.resourceUrl = obj;
        }

        public static Object idField(PerformanceAd performanceAd) {
            return performanceAd.id;
        }

        public static void setIdField(PerformanceAd performanceAd, Object obj) {
            performanceAd.id = obj;
        }

        public static Object traceIdField(PerformanceAd performanceAd) {
            return performanceAd.traceId;
        }

        public static void setTraceIdField(PerformanceAd performanceAd, Object obj) {
            performanceAd.traceId = obj;
        }

        public static Object videoUrlField(PerformanceAd performanceAd) {
            return performanceAd.videoUrl;
        }

        public static void setVideoUrlField(PerformanceAd performanceAd, Object obj) {
            performanceAd.videoUrl = obj;
        }

        public static void setResourceTypeField(PerformanceAd performanceAd, int i) {
            performanceAd.resourceType = i;
        }

        public static Object channelField(PerformanceAd performanceAd) {
            return performanceAd.channel;
        }

        public static void setChannelField(PerformanceAd performanceAd, Object obj) {
            performanceAd.channel = obj;
        }

        /**
         * Shared empty ad; every getter on it returns a default and every hasX returns false.
         */
        public static PerformanceAd getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Gives every field its proto default: zero ints, empty strings, the nested types' default
         * instances and shared empty lists. It runs for the default instance and at the start of
         * parsing, so any field absent from the input reads as this value.
         */
        private void initFields() {
            this.promoteType = 0;
            this.downloadInfo = DownloadInfo.getDefaultInstance();
            this.clickUrl = ClickUrl.getDefaultInstance();
            this.title = "";
            this.desc = "";
            this.iconUrl = "";
            this.btnText = "";
            this.tracks = Collections.emptyList();
            this.brandName = "";
            this.resourceUrl = "";
            this.id = "";
            this.traceId = "";
            this.videoUrl = "";
            this.resourceType = 0;
            this.channel = "";
            this.blockingTags = Collections.emptyList();
            this.imageAreaShowStatus = 0;
            this.preInstallCapability = 0;
            this.shortTraceId = "";
            this.appInstDownload = 0;
            promoteType_ = 0;
            downloadInfo_ = DownloadInfo.getDefaultInstance();
            clickUrl_ = ClickUrl.getDefaultInstance();
            title_ = "";
            desc_ = "";
            iconUrl_ = "";
            btnText_ = "";
            tracks_ = Collections.emptyList();
            brandName_ = "";
            resourceUrl_ = "";
            id_ = "";
            traceId_ = "";
            videoUrl_ = "";
            resourceType_ = 0;
            channel_ = "";
            blockingTags_ = Collections.emptyList();
            imageAreaShowStatus_ = 0;
            preInstallCapability_ = 0;
            shortTraceId_ = "";
            appInstDownload_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        /**
         * Creates a builder and overlays the given ad's present fields; lists are borrowed rather
         * than copied until the builder first changes them.
         */
        public static Builder newBuilder(PerformanceAd performanceAd) {
            return newBuilder().mergeFrom(performanceAd);
        }

        /**
         * Reads a varint length prefix and then one ad of that length, letting many ads share one
         * stream; the runtime returns null when the stream is already at its end.
         */
        public static PerformanceAd parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static PerformanceAd parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Parses a whole buffer as one ad; malformed bytes or a missing required field raise
         * InvalidProtocolBufferException.
         */
        public static PerformanceAd parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static PerformanceAd parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        /**
         * Reads until end of input or the stream's current limit, so a caller embedding one ad in
         * a larger stream has to push a limit or use the delimited form.
         */
        public static PerformanceAd parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static PerformanceAd parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Treats everything left in the stream as one ad, so no other data may follow it there.
         */
        public static PerformanceAd parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static PerformanceAd parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static PerformanceAd parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static PerformanceAd parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        /**
         * Streaming parse that loops over tags until readTag returns 0 or an unknown-field skip
         * reports the end. Each known tag stores its field and sets the matching presence bit;
         * list fields append instead.
         */
        private PerformanceAd(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Local flags for which lists were swapped for a fresh ArrayList: 128 for tracks,
            // 32768 for blockingTags. These are separate from bitField0, where 128 and 32768 mean
            // brandName and preInstallCapability.
            int i = 0;
            boolean z = false;
            while (!z) {
                try {
                    try {
                        // Tag values are field number times eight plus wire type, e.g. 8 is field
                        // 1 as a varint and 130 is field 16 as a length-delimited message.
                        int readTag = codedInputStream.readTag();
                        switch (readTag) {
                            // End of input; ends the loop after the current pass.
                            case 0:
                                z = true;
                                continue;
                            case 8:
                                this.bitField0 |= 1;
                                this.promoteType = codedInputStream.readInt32();
                                continue;
                            case 18:
                                // A repeated occurrence of field 2 merges into the first rather
                                // than replacing it: the earlier value becomes a builder, the new
                                // one is parsed, and fields set in the new one overwrite those in
                                // the old, while fields only the old one had survive.
                                DownloadInfo.Builder builder = (this.bitField0 & 2) == 2 ? this.downloadInfo.toBuilder() : null;
                                this.downloadInfo = (DownloadInfo) codedInputStream.readMessage(DownloadInfo.PARSER, extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.downloadInfo);
                                    this.downloadInfo = builder.buildPartial();
                                }
                                // The presence bit is set only after a successful read, so a
                                // failure inside the nested message leaves field 2 marked as it
                                // was before.
                                this.bitField0 |= 2;
                                continue;
                            case 26:
                                // Same merge rule as field 2, applied to the click message on
                                // field 3.
                                ClickUrl.Builder clickUrlBuilder = (this.bitField0 & 4) == 4 ? this.clickUrl.toBuilder() : null;
                                this.clickUrl = (ClickUrl) codedInputStream.readMessage(ClickUrl.PARSER, extensionRegistryLite);
                                if (clickUrlBuilder != null) {
                                    clickUrlBuilder.mergeFrom(this.clickUrl);
                                    this.clickUrl = clickUrlBuilder.buildPartial();
                                }
                                this.bitField0 |= 4;
                                continue;
                            case 34:
                                this.bitField0 |= 8;
                                this.title = codedInputStream.readBytes();
                                // break leaves only the switch, so the loop goes on to the next
                                // tag just as continue does in the cases above.
                                break;
                            case 42:
                                this.bitField0 |= 16;
                                this.desc = codedInputStream.readBytes();
                                break;
                            case 50:
                                this.bitField0 |= 32;
                                this.iconUrl = codedInputStream.readBytes();
                                break;
                            case 58:
                                this.bitField0 |= 64;
                                this.btnText = codedInputStream.readBytes();
                                break;
                            case 66:
                                // The first tracking entry (tag 66, field 8 length-delimited)
                                // replaces the shared empty list with a private ArrayList; later
                                // entries append in wire order.
                                if ((i & 128) != 128) {
                                    this.tracks = new ArrayList();
                                    i |= 128;
                                }
                                // readMessage reads a length prefix and limits the nested parse to
                                // those bytes; the nested entry is not checked for required fields
                                // here.
                                this.tracks.add(codedInputStream.readMessage(Tracking.PARSER, extensionRegistryLite));
                                break;
                            case 74:
                                this.bitField0 |= 128;
                                this.brandName = codedInputStream.readBytes();
                                break;
                            case 82:
                                this.bitField0 |= 256;
                                this.resourceUrl = codedInputStream.readBytes();
                                break;
                            case 90:
                                this.bitField0 |= 512;
                                this.id = codedInputStream.readBytes();
                                break;
                            case 98:
                                this.bitField0 |= 1024;
                                this.traceId = codedInputStream.readBytes();
                                break;
                            case 106:
                                this.bitField0 |= 2048;
                                this.videoUrl = codedInputStream.readBytes();
                                break;
                            case 112:
                                this.bitField0 |= 4096;
                                this.resourceType = codedInputStream.readInt32();
                                break;
                            case 122:
                                this.bitField0 |= 8192;
                                this.channel = codedInputStream.readBytes();
                                break;
                            case 130:
                                // Same pattern as tracks, under its own bit in the local flags.
                                if ((i & 32768) != 32768) {
                                    this.blockingTags = new ArrayList();
                                    i |= 32768;
                                }
                                // Each tag is parsed without checking its required id; the outer
                                // isInitialized catches a missing id through its loop over
                                // blocking tags, so only the checking parse methods reject it.
                                this.blockingTags.add(codedInputStream.readMessage(BlockingTag.PARSER, extensionRegistryLite));
                                break;
                            case 136:
                                this.bitField0 |= 16384;
                                this.imageAreaShowStatus = codedInputStream.readInt32();
                                break;
                            case 144:
                                this.bitField0 |= 32768;
                                this.preInstallCapability = codedInputStream.readInt32();
                                break;
                            case 154:
                                this.bitField0 |= 65536;
                                this.shortTraceId = codedInputStream.readBytes();
                                break;
                            case 160:
                                this.bitField0 |= 131072;
                                this.appInstDownload = codedInputStream.readInt32();
                                break;
                            default:
                                // Skips fields this message does not know, so input with extra
                                // fields still parses; a false return, such as on an end-group
                                // tag, ends the loop.
                                if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    continue;
                                } else {
                                    // Same outcome as end of input: the loop stops and the lists
                                    // are frozen below.
                                    z = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Error path: lists are frozen even when parsing fails, so the partial message
                    // attached to the exception exposes only unmodifiable lists.
                    if ((i & 128) == 128) {
                        this.tracks = Collections.unmodifiableList(this.tracks);
                    }
                    if ((i & 32768) == 32768) {
                        this.blockingTags = Collections.unmodifiableList(this.blockingTags);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal path: freeze the lists built during parsing; lists never touched stay as the
            // immutable empty list.
            if ((i & 128) == 128) {
                this.tracks = Collections.unmodifiableList(this.tracks);
            }
            if ((i & 32768) == 32768) {
                this.blockingTags = Collections.unmodifiableList(this.blockingTags);
            }
            makeExtensionsImmutable();
        }

        public int getAppInstDownload() {
            return this.appInstDownload;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getBlockingTagsCount() minus
         * one.
         */
        public BlockingTag getBlockingTags(int i) {
            return this.blockingTags.get(i);
        }

        public int getBlockingTagsCount() {
            return this.blockingTags.size();
        }

        /**
         * Returns the stored list itself; parsing and buildPartial leave it unmodifiable or empty,
         * so callers cannot change the message through it.
         */
        public List<BlockingTag> getBlockingTagsList() {
            return this.blockingTags;
        }

        /**
         * Same element as getBlockingTags, typed as the read interface so callers can treat
         * message and builder results alike.
         */
        public BlockingTagOrBuilder getBlockingTagsOrBuilder(int i) {
            return this.blockingTags.get(i);
        }

        public List<? extends BlockingTagOrBuilder> getBlockingTagsOrBuilderList() {
            return this.blockingTags;
        }

        /**
         * Decodes stored bytes on first call and caches the String only when the bytes are valid
         * UTF-8; the same lazy pattern applies to every string getter in this message.
         */
        public String getBrandName() {
            Object obj = this.brandName;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // Malformed bytes stay stored as they were, so re-serialization reproduces the input
            // exactly while each call returns a fresh decoded copy.
            if (byteString.isValidUtf8()) {
                this.brandName = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes a stored String once and keeps the ByteString, so sizing and writing the field
         * share one encoding.
         */
        public ByteString getBrandNameBytes() {
            Object obj = this.brandName;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.brandName = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getBtnText() {
            Object obj = this.btnText;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.btnText = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getBtnTextBytes() {
            Object obj = this.btnText;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.btnText = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getChannel() {
            Object obj = this.channel;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.channel = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getChannelBytes() {
            Object obj = this.channel;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.channel = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Returns the stored nested message; when field 3 was absent this is ClickUrl's default
         * instance, so hasClickUrl tells absence from an empty value.
         */
        public ClickUrl getClickUrl() {
            return this.clickUrl;
        }

        public PerformanceAd getDefaultInstanceForType() {
            return defaultInstance;
        }

        public String getDesc() {
            Object obj = this.desc;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.desc = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getDescBytes() {
            Object obj = this.desc;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.desc = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Returns the stored nested message, DownloadInfo's default instance when field 2 was
         * absent.
         */
        public DownloadInfo getDownloadInfo() {
            return this.downloadInfo;
        }

        public String getIconUrl() {
            Object obj = this.iconUrl;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.iconUrl = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getIconUrlBytes() {
            Object obj = this.iconUrl;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.iconUrl = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * This id is a string, unlike BlockingTag's integer id, and it is optional: hasId tests
         * bit 512.
         */
        public String getId() {
            Object obj = this.id;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.id = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getIdBytes() {
            Object obj = this.id;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.id = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getImageAreaShowStatus() {
            return this.imageAreaShowStatus;
        }

        public Parser<PerformanceAd> getParserForType() {
            return PARSER;
        }

        public int getPreInstallCapability() {
            return this.preInstallCapability;
        }

        public int getPromoteType() {
            return this.promoteType;
        }

        public int getResourceType() {
            return this.resourceType;
        }

        public String getResourceUrl() {
            Object obj = this.resourceUrl;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.resourceUrl = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getResourceUrlBytes() {
            Object obj = this.resourceUrl;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.resourceUrl = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Adds the encoded size of every present field and of each element of both lists, then
         * memoizes the total. Example: promoteType 2 and an empty but present title give 2 bytes
         * (tag, value) plus 2 (tag, zero length), so 4, since a set empty string is still written.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // promoteType is field 1; when absent the running total starts at zero.
            int computeInt32Size = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.promoteType) + 0 : 0;
            if ((this.bitField0 & 2) == 2) {
                // Counts the nested message's own serialized size plus its tag and length prefix.
                computeInt32Size += CodedOutputStream.computeMessageSize(2, this.downloadInfo);
            }
            if ((this.bitField0 & 4) == 4) {
                computeInt32Size += CodedOutputStream.computeMessageSize(3, this.clickUrl);
            }
            if ((this.bitField0 & 8) == 8) {
                computeInt32Size += CodedOutputStream.computeBytesSize(4, getTitleBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                computeInt32Size += CodedOutputStream.computeBytesSize(5, getDescBytes());
            }
            if ((this.bitField0 & 32) == 32) {
                computeInt32Size += CodedOutputStream.computeBytesSize(6, getIconUrlBytes());
            }
            if ((this.bitField0 & 64) == 64) {
                computeInt32Size += CodedOutputStream.computeBytesSize(7, getBtnTextBytes());
            }
            // Lists have no presence bit; an empty list adds nothing, and each element pays its
            // own tag and length prefix.
            for (int i2 = 0; i2 < this.tracks.size(); i2++) {
                computeInt32Size += CodedOutputStream.computeMessageSize(8, this.tracks.get(i2));
            }
            if ((this.bitField0 & 128) == 128) {
                computeInt32Size += CodedOutputStream.computeBytesSize(9, getBrandNameBytes());
            }
            if ((this.bitField0 & 256) == 256) {
                computeInt32Size += CodedOutputStream.computeBytesSize(10, getResourceUrlBytes());
            }
            if ((this.bitField0 & 512) == 512) {
                computeInt32Size += CodedOutputStream.computeBytesSize(11, getIdBytes());
            }
            if ((this.bitField0 & 1024) == 1024) {
                computeInt32Size += CodedOutputStream.computeBytesSize(12, getTraceIdBytes());
            }
            if ((this.bitField0 & 2048) == 2048) {
                computeInt32Size += CodedOutputStream.computeBytesSize(13, getVideoUrlBytes());
            }
            if ((this.bitField0 & 4096) == 4096) {
                computeInt32Size += CodedOutputStream.computeInt32Size(14, this.resourceType);
            }
            if ((this.bitField0 & 8192) == 8192) {
                computeInt32Size += CodedOutputStream.computeBytesSize(15, getChannelBytes());
            }
            // Blocking tags sit between channel (15) and imageAreaShowStatus (17) so the sum
            // follows ascending field order, as writeTo does.
            for (int i3 = 0; i3 < this.blockingTags.size(); i3++) {
                computeInt32Size += CodedOutputStream.computeMessageSize(16, this.blockingTags.get(i3));
            }
            if ((this.bitField0 & 16384) == 16384) {
                computeInt32Size += CodedOutputStream.computeInt32Size(17, this.imageAreaShowStatus);
            }
            if ((this.bitField0 & 32768) == 32768) {
                computeInt32Size += CodedOutputStream.computeInt32Size(18, this.preInstallCapability);
            }
            if ((this.bitField0 & 65536) == 65536) {
                computeInt32Size += CodedOutputStream.computeBytesSize(19, getShortTraceIdBytes());
            }
            if ((this.bitField0 & 131072) == 131072) {
                computeInt32Size += CodedOutputStream.computeInt32Size(20, this.appInstDownload);
            }
            // Cached for writeTo and for any enclosing message that sizes this one again.
            this.memoizedSerializedSize = computeInt32Size;
            return computeInt32Size;
        }

        public String getShortTraceId() {
            Object obj = this.shortTraceId;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.shortTraceId = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getShortTraceIdBytes() {
            Object obj = this.shortTraceId;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.shortTraceId = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getTitle() {
            Object obj = this.title;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.title = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getTitleBytes() {
            Object obj = this.title;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.title = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getTraceId() {
            Object obj = this.traceId;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.traceId = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getTraceIdBytes() {
            Object obj = this.traceId;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.traceId = copyFromUtf8;
            return copyFromUtf8;
        }

        public Tracking getTracks(int i) {
            return this.tracks.get(i);
        }

        public int getTracksCount() {
            return this.tracks.size();
        }

        public List<Tracking> getTracksList() {
            return this.tracks;
        }

        public TrackingOrBuilder getTracksOrBuilder(int i) {
            return this.tracks.get(i);
        }

        public List<? extends TrackingOrBuilder> getTracksOrBuilderList() {
            return this.tracks;
        }

        public String getVideoUrl() {
            Object obj = this.videoUrl;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.videoUrl = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getVideoUrlBytes() {
            Object obj = this.videoUrl;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.videoUrl = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean hasAppInstDownload() {
            return (this.bitField0 & 131072) == 131072;
        }

        public boolean hasBrandName() {
            return (this.bitField0 & 128) == 128;
        }

        public boolean hasBtnText() {
            return (this.bitField0 & 64) == 64;
        }

        public boolean hasChannel() {
            return (this.bitField0 & 8192) == 8192;
        }

        public boolean hasClickUrl() {
            return (this.bitField0 & 4) == 4;
        }

        public boolean hasDesc() {
            return (this.bitField0 & 16) == 16;
        }

        public boolean hasDownloadInfo() {
            return (this.bitField0 & 2) == 2;
        }

        public boolean hasIconUrl() {
            return (this.bitField0 & 32) == 32;
        }

        public boolean hasId() {
            return (this.bitField0 & 512) == 512;
        }

        public boolean hasImageAreaShowStatus() {
            return (this.bitField0 & 16384) == 16384;
        }

        public boolean hasPreInstallCapability() {
            return (this.bitField0 & 32768) == 32768;
        }

        public boolean hasPromoteType() {
            return (this.bitField0 & 1) == 1;
        }

        public boolean hasResourceType() {
            return (this.bitField0 & 4096) == 4096;
        }

        public boolean hasResourceUrl() {
            return (this.bitField0 & 256) == 256;
        }

        public boolean hasShortTraceId() {
            return (this.bitField0 & 65536) == 65536;
        }

        public boolean hasTitle() {
            return (this.bitField0 & 8) == 8;
        }

        public boolean hasTraceId() {
            return (this.bitField0 & 1024) == 1024;
        }

        public boolean hasVideoUrl() {
            return (this.bitField0 & 2048) == 2048;
        }

        /**
         * Memoized required check: promoteType must be present, a present downloadInfo must itself
         * be initialized, and every blocking tag must have its id. Tracking entries and clickUrl
         * are not inspected here.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (!hasPromoteType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasDownloadInfo() && !getDownloadInfo().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                // One incomplete tag anywhere in the list makes the whole ad incomplete, and the
                // result is cached as 0.
                for (int i = 0; i < getBlockingTagsCount(); i++) {
                    if (!getBlockingTags(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Emits present fields in ascending field-number order, interleaving the two lists at
         * positions 8 and 16, so the number of bytes written equals getSerializedSize.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fills the size cache before output; the value itself is not needed here.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                codedOutputStream.writeInt32(1, this.promoteType);
            }
            if ((this.bitField0 & 2) == 2) {
                codedOutputStream.writeMessage(2, this.downloadInfo);
            }
            if ((this.bitField0 & 4) == 4) {
                codedOutputStream.writeMessage(3, this.clickUrl);
            }
            if ((this.bitField0 & 8) == 8) {
                codedOutputStream.writeBytes(4, getTitleBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                codedOutputStream.writeBytes(5, getDescBytes());
            }
            if ((this.bitField0 & 32) == 32) {
                codedOutputStream.writeBytes(6, getIconUrlBytes());
            }
            if ((this.bitField0 & 64) == 64) {
                codedOutputStream.writeBytes(7, getBtnTextBytes());
            }
            // Declared here and reused as the blocking-tag index in the later loop.
            int i = 0;
            for (int i2 = 0; i2 < this.tracks.size(); i2++) {
                codedOutputStream.writeMessage(8, this.tracks.get(i2));
            }
            if ((this.bitField0 & 128) == 128) {
                codedOutputStream.writeBytes(9, getBrandNameBytes());
            }
            if ((this.bitField0 & 256) == 256) {
                codedOutputStream.writeBytes(10, getResourceUrlBytes());
            }
            if ((this.bitField0 & 512) == 512) {
                codedOutputStream.writeBytes(11, getIdBytes());
            }
            if ((this.bitField0 & 1024) == 1024) {
                codedOutputStream.writeBytes(12, getTraceIdBytes());
            }
            if ((this.bitField0 & 2048) == 2048) {
                codedOutputStream.writeBytes(13, getVideoUrlBytes());
            }
            if ((this.bitField0 & 4096) == 4096) {
                codedOutputStream.writeInt32(14, this.resourceType);
            }
            if ((this.bitField0 & 8192) == 8192) {
                codedOutputStream.writeBytes(15, getChannelBytes());
            }
            // Writes each blocking tag as field 16, in list order, between channel and
            // imageAreaShowStatus.
            for (; i < this.blockingTags.size(); i++) {
                codedOutputStream.writeMessage(16, this.blockingTags.get(i));
            }
            if ((this.bitField0 & 16384) == 16384) {
                codedOutputStream.writeInt32(17, this.imageAreaShowStatus);
            }
            if ((this.bitField0 & 32768) == 32768) {
                codedOutputStream.writeInt32(18, this.preInstallCapability);
            }
            if ((this.bitField0 & 65536) == 65536) {
                codedOutputStream.writeBytes(19, getShortTraceIdBytes());
            }
            if ((this.bitField0 & 131072) == 131072) {
                codedOutputStream.writeInt32(20, this.appInstDownload);
            }
        }

        /**
         * Mutable assembler for PerformanceAd. Its bitField0 has a different layout from the
         * message's: bits 128 and 32768 mark that tracks and blockingTags are private ArrayLists,
         * which moves later fields one or two positions higher, and buildPartial translates the
         * mask back.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PerformanceAd, Builder> implements PerformanceAdOrBuilder {
            private int appInstDownload;
            /**
             * Builder mask: 1 promoteType, 2 downloadInfo, 4 clickUrl, 8 title, 16 desc, 32
             * iconUrl, 64 btnText, 128 tracks private, 256 brandName, 512 resourceUrl, 1024 id,
             * 2048 traceId, 4096 videoUrl, 8192 resourceType, 16384 channel, 32768 blockingTags
             * private, 65536 imageAreaShowStatus, 131072 preInstallCapability, 262144
             * shortTraceId, 524288 appInstDownload.
             */
            private int bitField0;
            /**
             * Starts as the shared immutable empty list; ensureBlockingTagsIsMutable swaps in a
             * private copy on the first change.
             */
            private List<BlockingTag> blockingTags = Collections.emptyList();
            /**
             * String fields start as "" to match the message defaults and later hold either a
             * String or a ByteString.
             */
            private Object brandName = "";
            private Object btnText = "";
            private Object channel = "";
            /**
             * Starts at the default instance, so getClickUrl on a new builder returns an empty
             * message rather than null.
             */
            private ClickUrl clickUrl = ClickUrl.getDefaultInstance();
            private Object desc = "";
            private DownloadInfo downloadInfo = DownloadInfo.getDefaultInstance();
            private Object iconUrl = "";
            private Object id = "";
            private int imageAreaShowStatus;
            private int preInstallCapability;
            private int promoteType;
            private int resourceType;
            private Object resourceUrl = "";
            private Object shortTraceId = "";
            private Object title = "";
            private Object traceId = "";
            /**
             * Same copy-on-write rule as blockingTags, guarded by bit 128.
             */
            private List<Tracking> tracks = Collections.emptyList();
            private Object videoUrl = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            /**
             * Copy-on-write: the first mutation copies the current list, which may be the empty
             * list, one frozen by buildPartial, or one borrowed from another message in mergeFrom,
             * and sets bit 32768 so later calls reuse the copy.
             */
            private void ensureBlockingTagsIsMutable() {
                if ((this.bitField0 & 32768) != 32768) {
                    this.blockingTags = new ArrayList(this.blockingTags);
                    this.bitField0 |= 32768;
                }
            }

            /**
             * Same copy-on-write step for tracks under bit 128, which keeps a list already handed
             * to a built message from changing.
             */
            private void ensureTracksIsMutable() {
                if ((this.bitField0 & 128) != 128) {
                    this.tracks = new ArrayList(this.tracks);
                    this.bitField0 |= 128;
                }
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Appends every element in iteration order after making the list private.
             */
            public Builder addAllBlockingTags(Iterable<? extends BlockingTag> iterable) {
                ensureBlockingTagsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.blockingTags);
                return this;
            }

            public Builder addAllTracks(Iterable<? extends Tracking> iterable) {
                ensureTracksIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.tracks);
                return this;
            }

            /**
             * The element is built from the given builder first; if that tag lacks an id, build()
             * throws and nothing is inserted. The index must lie in 0 to size, as List.add
             * requires.
             */
            public Builder addBlockingTags(int i, BlockingTag.Builder builder) {
                ensureBlockingTagsIsMutable();
                this.blockingTags.add(i, builder.build());
                return this;
            }

            public Builder addTracks(int i, Tracking.Builder builder) {
                ensureTracksIsMutable();
                this.tracks.add(i, builder.build());
                return this;
            }

            /**
             * -524289 clears bit 524288, the builder's appInstDownload bit.
             */
            public Builder clearAppInstDownload() {
                this.bitField0 &= -524289;
                this.appInstDownload = 0;
                return this;
            }

            /**
             * Goes back to the shared empty list and clears the private-copy bit, so the next add
             * copies afresh instead of touching a list a built message may hold.
             */
            public Builder clearBlockingTags() {
                this.blockingTags = Collections.emptyList();
                this.bitField0 &= -32769;
                return this;
            }

            /**
             * -257 clears bit 256, brandName's builder bit, one position above its message bit
             * 128.
             */
            public Builder clearBrandName() {
                this.bitField0 &= -257;
                this.brandName = PerformanceAd.getDefaultInstance().getBrandName();
                return this;
            }

            public Builder clearBtnText() {
                this.bitField0 &= -65;
                this.btnText = PerformanceAd.getDefaultInstance().getBtnText();
                return this;
            }

            /**
             * -16385 clears bit 16384, channel's builder bit, which is 8192 in the message.
             */
            public Builder clearChannel() {
                this.bitField0 &= -16385;
                this.channel = PerformanceAd.getDefaultInstance().getChannel();
                return this;
            }

            /**
             * Resets to ClickUrl's default instance rather than null, so getClickUrl keeps
             * returning a usable message.
             */
            public Builder clearClickUrl() {
                this.clickUrl = ClickUrl.getDefaultInstance();
                this.bitField0 &= -5;
                return this;
            }

            public Builder clearDesc() {
                this.bitField0 &= -17;
                this.desc = PerformanceAd.getDefaultInstance().getDesc();
                return this;
            }

            /**
             * Resets to DownloadInfo's default instance and clears bit 2, so isInitialized no
             * longer checks it.
             */
            public Builder clearDownloadInfo() {
                this.downloadInfo = DownloadInfo.getDefaultInstance();
                this.bitField0 &= -3;
                return this;
            }

            public Builder clearIconUrl() {
                this.bitField0 &= -33;
                this.iconUrl = PerformanceAd.getDefaultInstance().getIconUrl();
                return this;
            }

            /**
             * -1025 clears builder bit 1024 for the string id; the message keeps it at 512.
             */
            public Builder clearId() {
                this.bitField0 &= -1025;
                this.id = PerformanceAd.getDefaultInstance().getId();
                return this;
            }

            /**
             * -65537 clears builder bit 65536; in the message imageAreaShowStatus is bit 16384.
             */
            public Builder clearImageAreaShowStatus() {
                this.bitField0 &= -65537;
                this.imageAreaShowStatus = 0;
                return this;
            }

            /**
             * -131073 clears builder bit 131072 for preInstallCapability, message bit 32768.
             */
            public Builder clearPreInstallCapability() {
                this.bitField0 &= -131073;
                this.preInstallCapability = 0;
                return this;
            }

            /**
             * Clearing promoteType makes the builder incomplete, so build() throws until it is set
             * again.
             */
            public Builder clearPromoteType() {
                this.bitField0 &= -2;
                this.promoteType = 0;
                return this;
            }

            /**
             * -8193 clears builder bit 8192 for resourceType, message bit 4096.
             */
            public Builder clearResourceType() {
                this.bitField0 &= -8193;
                this.resourceType = 0;
                return this;
            }

            public Builder clearResourceUrl() {
                this.bitField0 &= -513;
                this.resourceUrl = PerformanceAd.getDefaultInstance().getResourceUrl();
                return this;
            }

            /**
             * -262145 clears builder bit 262144 for shortTraceId, message bit 65536.
             */
            public Builder clearShortTraceId() {
                this.bitField0 &= -262145;
                this.shortTraceId = PerformanceAd.getDefaultInstance().getShortTraceId();
                return this;
            }

            public Builder clearTitle() {
                this.bitField0 &= -9;
                this.title = PerformanceAd.getDefaultInstance().getTitle();
                return this;
            }

            public Builder clearTraceId() {
                this.bitField0 &= -2049;
                this.traceId = PerformanceAd.getDefaultInstance().getTraceId();
                return this;
            }

            /**
             * Same reset as clearBlockingTags, for tracks under bit 128.
             */
            public Builder clearTracks() {
                this.tracks = Collections.emptyList();
                this.bitField0 &= -129;
                return this;
            }

            public Builder clearVideoUrl() {
                this.bitField0 &= -4097;
                this.videoUrl = PerformanceAd.getDefaultInstance().getVideoUrl();
                return this;
            }

            public PerformanceAd getDefaultInstanceForType() {
                return PerformanceAd.getDefaultInstance();
            }

            public int getAppInstDownload() {
                return this.appInstDownload;
            }

            public BlockingTag getBlockingTags(int i) {
                return this.blockingTags.get(i);
            }

            public int getBlockingTagsCount() {
                return this.blockingTags.size();
            }

            /**
             * Read-only wrapper over the current list, so callers cannot skip the copy-on-write
             * step by editing it directly.
             */
            public List<BlockingTag> getBlockingTagsList() {
                return Collections.unmodifiableList(this.blockingTags);
            }

            /**
             * Caches the decoded String even when the bytes are not valid UTF-8, unlike the
             * message getter, so the original bytes are then gone from this builder; the other
             * builder string getters behave the same way.
             */
            public String getBrandName() {
                Object obj = this.brandName;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.brandName = stringUtf8;
                return stringUtf8;
            }

            /**
             * Encodes a stored String once and keeps the ByteString until a String is requested
             * again.
             */
            public ByteString getBrandNameBytes() {
                Object obj = this.brandName;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.brandName = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getBtnText() {
                Object obj = this.btnText;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.btnText = stringUtf8;
                return stringUtf8;
            }

            public ByteString getBtnTextBytes() {
                Object obj = this.btnText;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.btnText = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getChannel() {
                Object obj = this.channel;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.channel = stringUtf8;
                return stringUtf8;
            }

            public ByteString getChannelBytes() {
                Object obj = this.channel;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.channel = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Returns the current value, ClickUrl's default instance until one is set or merged
             * in.
             */
            public ClickUrl getClickUrl() {
                return this.clickUrl;
            }

            public String getDesc() {
                Object obj = this.desc;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.desc = stringUtf8;
                return stringUtf8;
            }

            public ByteString getDescBytes() {
                Object obj = this.desc;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.desc = copyFromUtf8;
                return copyFromUtf8;
            }

            public DownloadInfo getDownloadInfo() {
                return this.downloadInfo;
            }

            public String getIconUrl() {
                Object obj = this.iconUrl;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.iconUrl = stringUtf8;
                return stringUtf8;
            }

            public ByteString getIconUrlBytes() {
                Object obj = this.iconUrl;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.iconUrl = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getId() {
                Object obj = this.id;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.id = stringUtf8;
                return stringUtf8;
            }

            public ByteString getIdBytes() {
                Object obj = this.id;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.id = copyFromUtf8;
                return copyFromUtf8;
            }

            public int getImageAreaShowStatus() {
                return this.imageAreaShowStatus;
            }

            public int getPreInstallCapability() {
                return this.preInstallCapability;
            }

            public int getPromoteType() {
                return this.promoteType;
            }

            public int getResourceType() {
                return this.resourceType;
            }

            public String getResourceUrl() {
                Object obj = this.resourceUrl;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.resourceUrl = stringUtf8;
                return stringUtf8;
            }

            public ByteString getResourceUrlBytes() {
                Object obj = this.resourceUrl;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.resourceUrl = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getShortTraceId() {
                Object obj = this.shortTraceId;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.shortTraceId = stringUtf8;
                return stringUtf8;
            }

            public ByteString getShortTraceIdBytes() {
                Object obj = this.shortTraceId;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.shortTraceId = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getTitle() {
                Object obj = this.title;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.title = stringUtf8;
                return stringUtf8;
            }

            public ByteString getTitleBytes() {
                Object obj = this.title;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.title = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getTraceId() {
                Object obj = this.traceId;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.traceId = stringUtf8;
                return stringUtf8;
            }

            public ByteString getTraceIdBytes() {
                Object obj = this.traceId;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.traceId = copyFromUtf8;
                return copyFromUtf8;
            }

            public Tracking getTracks(int i) {
                return this.tracks.get(i);
            }

            public int getTracksCount() {
                return this.tracks.size();
            }

            /**
             * Same read-only wrapper as getBlockingTagsList, over the tracks list.
             */
            public List<Tracking> getTracksList() {
                return Collections.unmodifiableList(this.tracks);
            }

            public String getVideoUrl() {
                Object obj = this.videoUrl;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.videoUrl = stringUtf8;
                return stringUtf8;
            }

            public ByteString getVideoUrlBytes() {
                Object obj = this.videoUrl;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.videoUrl = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Builder bit 524288 for appInstDownload, versus 131072 in the message.
             */
            public boolean hasAppInstDownload() {
                return (this.bitField0 & 524288) == 524288;
            }

            public boolean hasBrandName() {
                return (this.bitField0 & 256) == 256;
            }

            public boolean hasBtnText() {
                return (this.bitField0 & 64) == 64;
            }

            public boolean hasChannel() {
                return (this.bitField0 & 16384) == 16384;
            }

            public boolean hasClickUrl() {
                return (this.bitField0 & 4) == 4;
            }

            public boolean hasDesc() {
                return (this.bitField0 & 16) == 16;
            }

            public boolean hasDownloadInfo() {
                return (this.bitField0 & 2) == 2;
            }

            public boolean hasIconUrl() {
                return (this.bitField0 & 32) == 32;
            }

            /**
             * Builder bit 1024, versus 512 for the same field in the message.
             */
            public boolean hasId() {
                return (this.bitField0 & 1024) == 1024;
            }

            public boolean hasImageAreaShowStatus() {
                return (this.bitField0 & 65536) == 65536;
            }

            public boolean hasPreInstallCapability() {
                return (this.bitField0 & 131072) == 131072;
            }

            public boolean hasPromoteType() {
                return (this.bitField0 & 1) == 1;
            }

            public boolean hasResourceType() {
                return (this.bitField0 & 8192) == 8192;
            }

            public boolean hasResourceUrl() {
                return (this.bitField0 & 512) == 512;
            }

            /**
             * Builder bit 262144, versus 65536 in the message.
             */
            public boolean hasShortTraceId() {
                return (this.bitField0 & 262144) == 262144;
            }

            public boolean hasTitle() {
                return (this.bitField0 & 8) == 8;
            }

            public boolean hasTraceId() {
                return (this.bitField0 & 2048) == 2048;
            }

            public boolean hasVideoUrl() {
                return (this.bitField0 & 4096) == 4096;
            }

            /**
             * Same rule as the message check but recomputed on each call, since builder fields can
             * change between calls.
             */
            public final boolean isInitialized() {
                if (!hasPromoteType()) {
                    return false;
                }
                if (hasDownloadInfo() && !getDownloadInfo().isInitialized()) {
                    return false;
                }
                for (int i = 0; i < getBlockingTagsCount(); i++) {
                    if (!getBlockingTags(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * List.remove throws IndexOutOfBoundsException for a bad index, after the list has
             * already been made private.
             */
            public Builder removeBlockingTags(int i) {
                ensureBlockingTagsIsMutable();
                this.blockingTags.remove(i);
                return this;
            }

            public Builder removeTracks(int i) {
                ensureTracksIsMutable();
                this.tracks.remove(i);
                return this;
            }

            /**
             * Any int is accepted; setting zero still marks the field present, so it is written on
             * the wire.
             */
            public Builder setAppInstDownload(int i) {
                this.bitField0 |= 524288;
                this.appInstDownload = i;
                return this;
            }

            /**
             * Replaces an existing element, so the index must already exist; null is rejected
             * before the list is copied.
             */
            public Builder setBlockingTags(int i, BlockingTag blockingTag) {
                if (blockingTag != null) {
                    ensureBlockingTagsIsMutable();
                    this.blockingTags.set(i, blockingTag);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Null is rejected before the bit is set, so a failed call leaves the field as it was.
             */
            public Builder setBrandName(String str) {
                if (str != null) {
                    this.bitField0 |= 256;
                    this.brandName = str;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the bytes as given; they are decoded only when getBrandName is called.
             */
            public Builder setBrandNameBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 256;
                    this.brandName = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setBtnText(String str) {
                if (str != null) {
                    this.bitField0 |= 64;
                    this.btnText = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setBtnTextBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 64;
                    this.btnText = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setChannel(String str) {
                if (str != null) {
                    this.bitField0 |= 16384;
                    this.channel = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setChannelBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 16384;
                    this.channel = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Replaces any existing click message outright, unlike mergeClickUrl, which combines
             * fields.
             */
            public Builder setClickUrl(ClickUrl clickUrl) {
                if (clickUrl != null) {
                    this.clickUrl = clickUrl;
                    this.bitField0 |= 4;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDesc(String str) {
                if (str != null) {
                    this.bitField0 |= 16;
                    this.desc = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDescBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 16;
                    this.desc = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Replaces the download message outright; null is rejected, since the field must
             * always hold a message.
             */
            public Builder setDownloadInfo(DownloadInfo downloadInfo) {
                if (downloadInfo != null) {
                    this.downloadInfo = downloadInfo;
                    this.bitField0 |= 2;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setIconUrl(String str) {
                if (str != null) {
                    this.bitField0 |= 32;
                    this.iconUrl = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setIconUrlBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 32;
                    this.iconUrl = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setId(String str) {
                if (str != null) {
                    this.bitField0 |= 1024;
                    this.id = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setIdBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 1024;
                    this.id = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setImageAreaShowStatus(int i) {
                this.bitField0 |= 65536;
                this.imageAreaShowStatus = i;
                return this;
            }

            public Builder setPreInstallCapability(int i) {
                this.bitField0 |= 131072;
                this.preInstallCapability = i;
                return this;
            }

            /**
             * Sets the one scalar the ad requires; without it build() throws.
             */
            public Builder setPromoteType(int i) {
                this.bitField0 |= 1;
                this.promoteType = i;
                return this;
            }

            public Builder setResourceType(int i) {
                this.bitField0 |= 8192;
                this.resourceType = i;
                return this;
            }

            public Builder setResourceUrl(String str) {
                if (str != null) {
                    this.bitField0 |= 512;
                    this.resourceUrl = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setResourceUrlBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 512;
                    this.resourceUrl = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Uses builder bit 262144, which buildPartial maps to message bit 65536.
             */
            public Builder setShortTraceId(String str) {
                if (str != null) {
                    this.bitField0 |= 262144;
                    this.shortTraceId = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setShortTraceIdBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 262144;
                    this.shortTraceId = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTitle(String str) {
                if (str != null) {
                    this.bitField0 |= 8;
                    this.title = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTitleBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 8;
                    this.title = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTraceId(String str) {
                if (str != null) {
                    this.bitField0 |= 2048;
                    this.traceId = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTraceIdBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 2048;
                    this.traceId = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Replaces the entry at i, which must already exist; null is rejected before the list
             * is copied.
             */
            public Builder setTracks(int i, Tracking tracking) {
                if (tracking != null) {
                    ensureTracksIsMutable();
                    this.tracks.set(i, tracking);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setVideoUrl(String str) {
                if (str != null) {
                    this.bitField0 |= 4096;
                    this.videoUrl = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setVideoUrlBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 4096;
                    this.videoUrl = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets each field to its default and clears its bit one at a time, both private-list
             * bits included, so afterwards the builder matches a fresh one.
             */
            public Builder clear() {
                super.clear();
                this.promoteType = 0;
                this.bitField0 &= -2;
                this.downloadInfo = DownloadInfo.getDefaultInstance();
                this.bitField0 &= -3;
                this.clickUrl = ClickUrl.getDefaultInstance();
                this.bitField0 &= -5;
                this.title = "";
                this.bitField0 &= -9;
                this.desc = "";
                this.bitField0 &= -17;
                this.iconUrl = "";
                this.bitField0 &= -33;
                this.btnText = "";
                this.bitField0 &= -65;
                // Replacing the list and clearing bit 128 together mean the next add starts a new
                // private copy.
                this.tracks = Collections.emptyList();
                this.bitField0 &= -129;
                this.brandName = "";
                this.bitField0 &= -257;
                this.resourceUrl = "";
                this.bitField0 &= -513;
                this.id = "";
                this.bitField0 &= -1025;
                this.traceId = "";
                this.bitField0 &= -2049;
                this.videoUrl = "";
                this.bitField0 &= -4097;
                this.resourceType = 0;
                this.bitField0 &= -8193;
                this.channel = "";
                this.bitField0 &= -16385;
                this.blockingTags = Collections.emptyList();
                this.bitField0 &= -32769;
                this.imageAreaShowStatus = 0;
                this.bitField0 &= -65537;
                this.preInstallCapability = 0;
                this.bitField0 &= -131073;
                this.shortTraceId = "";
                this.bitField0 &= -262145;
                this.appInstDownload = 0;
                this.bitField0 &= -524289;
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a new builder; lists are
             * borrowed, so the two builders share them until either one changes them.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Throws the runtime's uninitialized-message exception when promoteType is missing,
             * when a set downloadInfo is incomplete, or when any blocking tag lacks its id.
             */
            public PerformanceAd build() {
                PerformanceAd buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies every value into a new message and rebuilds the presence mask in message
             * layout: bits up to 64 keep their positions, builder bits 256 to 16384 move down one,
             * and bits from 65536 up move down two, skipping the list bits. Example: builder mask
             * 1+128+256 (promoteType, private tracks, brandName) becomes message mask 1+128 = 129.
             */
            public PerformanceAd buildPartial() {
                PerformanceAd performanceAd = new PerformanceAd(this);
                int i = this.bitField0;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                PerformanceAd.setPromoteTypeField(performanceAd, this.promoteType);
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                PerformanceAd.setDownloadInfoField(performanceAd, this.downloadInfo);
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                PerformanceAd.setClickUrlField(performanceAd, this.clickUrl);
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                PerformanceAd.setTitleField(performanceAd, this.title);
                if ((i & 16) == 16) {
                    i2 |= 16;
                }
                PerformanceAd.setDescField(performanceAd, this.desc);
                if ((i & 32) == 32) {
                    i2 |= 32;
                }
                PerformanceAd.setIconUrlField(performanceAd, this.iconUrl);
                if ((i & 64) == 64) {
                    i2 |= 64;
                }
                PerformanceAd.setBtnTextField(performanceAd, this.btnText);
                // Freezes tracks and clears the private bit so the message and this builder share
                // one unmodifiable list; a later add in the builder copies first, leaving the
                // message unchanged.
                if ((this.bitField0 & 128) == 128) {
                    this.tracks = Collections.unmodifiableList(this.tracks);
                    this.bitField0 &= -129;
                }
                PerformanceAd.setTracksField(performanceAd, this.tracks);
                // Builder bit 256 becomes message bit 128, both meaning brandName.
                if ((i & 256) == 256) {
                    i2 |= 128;
                }
                PerformanceAd.setBrandNameField(performanceAd, this.brandName);
                if ((i & 512) == 512) {
                    i2 |= 256;
                }
                PerformanceAd.setResourceUrlField(performanceAd, this.resourceUrl);
                if ((i & 1024) == 1024) {
                    i2 |= 512;
                }
                PerformanceAd.setIdField(performanceAd, this.id);
                if ((i & 2048) == 2048) {
                    i2 |= 1024;
                }
                PerformanceAd.setTraceIdField(performanceAd, this.traceId);
                if ((i & 4096) == 4096) {
                    i2 |= 2048;
                }
                PerformanceAd.setVideoUrlField(performanceAd, this.videoUrl);
                if ((i & 8192) == 8192) {
                    i2 |= 4096;
                }
                PerformanceAd.setResourceTypeField(performanceAd, this.resourceType);
                if ((i & 16384) == 16384) {
                    i2 |= 8192;
                }
                PerformanceAd.setChannelField(performanceAd, this.channel);
                // Same freeze-and-share step for blockingTags under bit 32768.
                if ((this.bitField0 & 32768) == 32768) {
                    this.blockingTags = Collections.unmodifiableList(this.blockingTags);
                    this.bitField0 &= -32769;
                }
                PerformanceAd.setBlockingTagsField(performanceAd, this.blockingTags);
                if ((i & 65536) == 65536) {
                    i2 |= 16384;
                }
                PerformanceAd.setImageAreaShowStatusField(performanceAd, this.imageAreaShowStatus);
                if ((i & 131072) == 131072) {
                    i2 |= 32768;
                }
                PerformanceAd.setPreInstallCapabilityField(performanceAd, this.preInstallCapability);
                if ((i & 262144) == 262144) {
                    i2 |= 65536;
                }
                PerformanceAd.setShortTraceIdField(performanceAd, this.shortTraceId);
                if ((i & 524288) == 524288) {
                    i2 |= 131072;
                }
                PerformanceAd.setAppInstDownloadField(performanceAd, this.appInstDownload);
                PerformanceAd.setBitField0(performanceAd, i2);
                return performanceAd;
            }

            /**
             * If no click message is set yet, or the current one is the default instance, takes
             * the argument as it is; otherwise merges the argument's set fields over the current
             * ones through a ClickUrl builder. Either way the field becomes present.
             */
            public Builder mergeClickUrl(ClickUrl clickUrl) {
                if ((this.bitField0 & 4) != 4 || this.clickUrl == ClickUrl.getDefaultInstance()) {
                    this.clickUrl = clickUrl;
                } else {
                    this.clickUrl = ClickUrl.newBuilder(this.clickUrl).mergeFrom(clickUrl).buildPartial();
                }
                this.bitField0 |= 4;
                return this;
            }

            /**
             * Same merge rule as mergeClickUrl, for the download message under bit 2.
             */
            public Builder mergeDownloadInfo(DownloadInfo downloadInfo) {
                if ((this.bitField0 & 2) != 2 || this.downloadInfo == DownloadInfo.getDefaultInstance()) {
                    this.downloadInfo = downloadInfo;
                } else {
                    this.downloadInfo = DownloadInfo.newBuilder(this.downloadInfo).mergeFrom(downloadInfo).buildPartial();
                }
                this.bitField0 |= 2;
                return this;
            }

            /**
             * Overlays the source's present fields: scalars and strings overwrite, nested messages
             * merge field by field, and list elements are appended after existing ones.
             */
            public Builder mergeFrom(PerformanceAd performanceAd) {
                // The shared default has nothing set, so merging it would change nothing.
                if (performanceAd == PerformanceAd.getDefaultInstance()) {
                    return this;
                }
                if (performanceAd.hasPromoteType()) {
                    setPromoteType(performanceAd.getPromoteType());
                }
                if (performanceAd.hasDownloadInfo()) {
                    mergeDownloadInfo(performanceAd.getDownloadInfo());
                }
                if (performanceAd.hasClickUrl()) {
                    mergeClickUrl(performanceAd.getClickUrl());
                }
                if (performanceAd.hasTitle()) {
                    this.bitField0 |= 8;
                    // Copies the raw String or ByteString without conversion, setting builder bit
                    // 8 directly.
                    this.title = performanceAd.title;
                }
                if (performanceAd.hasDesc()) {
                    this.bitField0 |= 16;
                    this.desc = performanceAd.desc;
                }
                if (performanceAd.hasIconUrl()) {
                    this.bitField0 |= 32;
                    this.iconUrl = performanceAd.iconUrl;
                }
                if (performanceAd.hasBtnText()) {
                    this.bitField0 |= 64;
                    this.btnText = performanceAd.btnText;
                }
                // When this builder's list is empty it borrows the source's list instead of
                // copying and clears the private bit, so a later add copies before writing;
                // otherwise it appends to a private copy. Example: 2 existing tracks plus 3 from
                // the source give 5, in that order.
                if (!performanceAd.tracks.isEmpty()) {
                    if (this.tracks.isEmpty()) {
                        this.tracks = performanceAd.tracks;
                        this.bitField0 &= -129;
                    } else {
                        ensureTracksIsMutable();
                        this.tracks.addAll(performanceAd.tracks);
                    }
                }
                if (performanceAd.hasBrandName()) {
                    this.bitField0 |= 256;
                    this.brandName = performanceAd.brandName;
                }
                if (performanceAd.hasResourceUrl()) {
                    this.bitField0 |= 512;
                    this.resourceUrl = performanceAd.resourceUrl;
                }
                if (performanceAd.hasId()) {
                    this.bitField0 |= 1024;
                    this.id = performanceAd.id;
                }
                if (performanceAd.hasTraceId()) {
                    this.bitField0 |= 2048;
                    this.traceId = performanceAd.traceId;
                }
                if (performanceAd.hasVideoUrl()) {
                    this.bitField0 |= 4096;
                    this.videoUrl = performanceAd.videoUrl;
                }
                // Goes through setResourceType, which sets builder bit 8192 for the source's
                // message bit 4096.
                if (performanceAd.hasResourceType()) {
                    setResourceType(performanceAd.getResourceType());
                }
                if (performanceAd.hasChannel()) {
                    this.bitField0 |= 16384;
                    this.channel = performanceAd.channel;
                }
                // Same borrow-or-append rule as tracks, under bit 32768.
                if (!performanceAd.blockingTags.isEmpty()) {
                    if (this.blockingTags.isEmpty()) {
                        this.blockingTags = performanceAd.blockingTags;
                        this.bitField0 &= -32769;
                    } else {
                        ensureBlockingTagsIsMutable();
                        this.blockingTags.addAll(performanceAd.blockingTags);
                    }
                }
                if (performanceAd.hasImageAreaShowStatus()) {
                    setImageAreaShowStatus(performanceAd.getImageAreaShowStatus());
                }
                if (performanceAd.hasPreInstallCapability()) {
                    setPreInstallCapability(performanceAd.getPreInstallCapability());
                }
                if (performanceAd.hasShortTraceId()) {
                    this.bitField0 |= 262144;
                    this.shortTraceId = performanceAd.shortTraceId;
                }
                if (performanceAd.hasAppInstDownload()) {
                    setAppInstDownload(performanceAd.getAppInstDownload());
                }
                return this;
            }

            /**
             * Parses an ad from the stream without the required-field check and merges its present
             * fields in. If parsing fails midway, fields read before the error are still merged
             * before the exception is rethrown, so the builder can end up partly updated.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                PerformanceAd performanceAd;
                PerformanceAd unfinishedAd = null;
                try {
                    try {
                        performanceAd = PerformanceAd.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedAd = (PerformanceAd) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Only a partial message attached by this type's parser is merged; any other
                    // failure leaves the builder as it was.
                    if (unfinishedAd != null) {
                        mergeFrom(unfinishedAd);
                    }
                    throw th;
                }
                if (performanceAd != null) {
                    mergeFrom(performanceAd);
                }
                return this;
            }

            /**
             * Calls build() on the given builder, so an exception for an incomplete DownloadInfo
             * escapes and this builder keeps its previous value.
             */
            public Builder setDownloadInfo(DownloadInfo.Builder builder) {
                this.downloadInfo = builder.build();
                this.bitField0 |= 2;
                return this;
            }

            /**
             * Builds first, so a failure in ClickUrl's build() leaves this builder unchanged.
             */
            public Builder setClickUrl(ClickUrl.Builder builder) {
                this.clickUrl = builder.build();
                this.bitField0 |= 4;
                return this;
            }

            /**
             * Appends the built entry at the end of a private copy of the list.
             */
            public Builder addTracks(Tracking.Builder builder) {
                ensureTracksIsMutable();
                this.tracks.add(builder.build());
                return this;
            }

            /**
             * Builds the tag first; a tag without an id makes build() throw, and nothing is
             * appended.
             */
            public Builder addBlockingTags(BlockingTag.Builder builder) {
                ensureBlockingTagsIsMutable();
                this.blockingTags.add(builder.build());
                return this;
            }

            /**
             * Rejects null before touching the list, so a failed call leaves the builder
             * unchanged.
             */
            public Builder addBlockingTags(BlockingTag blockingTag) {
                if (blockingTag != null) {
                    ensureBlockingTagsIsMutable();
                    this.blockingTags.add(blockingTag);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Inserts at i, which may equal the current size to append; null is rejected first.
             */
            public Builder addBlockingTags(int i, BlockingTag blockingTag) {
                if (blockingTag != null) {
                    ensureBlockingTagsIsMutable();
                    this.blockingTags.add(i, blockingTag);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds first, then replaces the element at i, which must already exist.
             */
            public Builder setBlockingTags(int i, BlockingTag.Builder builder) {
                ensureBlockingTagsIsMutable();
                this.blockingTags.set(i, builder.build());
                return this;
            }

            /**
             * Rejects null before the list is copied; otherwise appends after existing entries.
             */
            public Builder addTracks(Tracking tracking) {
                if (tracking != null) {
                    ensureTracksIsMutable();
                    this.tracks.add(tracking);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addTracks(int i, Tracking tracking) {
                if (tracking != null) {
                    ensureTracksIsMutable();
                    this.tracks.add(i, tracking);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds the entry and replaces the one at i; the index must already exist, as
             * List.set requires.
             */
            public Builder setTracks(int i, Tracking.Builder builder) {
                ensureTracksIsMutable();
                this.tracks.set(i, builder.build());
                return this;
            }
            private int bitField0_;
            private int promoteType_ = 0;
            private DownloadInfo downloadInfo_ = DownloadInfo.getDefaultInstance();
            private ClickUrl clickUrl_ = ClickUrl.getDefaultInstance();
            private Object title_ = "";
            private Object desc_ = "";
            private Object iconUrl_ = "";
            private Object btnText_ = "";
            private List<Tracking> tracks_ = Collections.emptyList();
            private Object brandName_ = "";
            private Object resourceUrl_ = "";
            private Object id_ = "";
            private Object traceId_ = "";
            private Object videoUrl_ = "";
            private int resourceType_ = 0;
            private Object channel_ = "";
            private List<BlockingTag> blockingTags_ = Collections.emptyList();
            private int imageAreaShowStatus_ = 0;
            private int preInstallCapability_ = 0;
            private Object shortTraceId_ = "";
            private int appInstDownload_ = 0;
        }
        private int bitField0_;
        private int promoteType_;
        private DownloadInfo downloadInfo_;
        private ClickUrl clickUrl_;
        private Object title_;
        private Object desc_;
        private Object iconUrl_;
        private Object btnText_;
        private List<Tracking> tracks_;
        private Object brandName_;
        private Object resourceUrl_;
        private Object id_;
        private Object traceId_;
        private Object videoUrl_;
        private int resourceType_;
        private Object channel_;
        private List<BlockingTag> blockingTags_;
        private int imageAreaShowStatus_;
        private int preInstallCapability_;
        private Object shortTraceId_;
        private int appInstDownload_;
    }
}
