/*
 * Defines five protocol-buffer lite message types for a topic card list, each with an immutable
 * message, a Builder and a read interface that both implement. A TopicCardListResp holds repeated
 * TopicCard entries. Each TopicCard carries module, version, ret and msg values plus an optional
 * TopicCardData. TopicCardData nests subscribe-column, series-wallpaper and
 * AssistantScreenCardResource messages and a repeated list of MixResource. Each type's static
 * PARSER runs a private stream constructor that reads tags until end of input and calls the nested
 * types' parsers. Builders collect values, track presence in bit fields and copy them into a new
 * message in buildPartial.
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
import com.heytap.pictorial.data.model.protobuf.response.PbCombinedResourceListResp.SubscribeColumnResource;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit;
import com.heytap.pictorial.data.model.protobuf.response.PbSeriesWallpaperResource.SeriesWallpaperResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message classes and their read interfaces. It has no state of its own, and every
 * nested type is static, so no nested instance is tied to an instance of this class.
 */
public final class PbTopicCardListResp  {
    /**
     * Private and empty, so the holder cannot be instantiated; callers reach the nested types
     * through their static factories.
     */
    private PbTopicCardListResp(){

    }
    /**
     * Nothing in this holder declares extensions, so the registry passed in is left untouched.
     */
    public static void registerAllExtensions (ExtensionRegistryLite e) {}

    /**
     * Immutable message with five optional fields: two int32 values, a nested GroupUnit and two
     * strings. Instances come from the stream constructor through PARSER, from
     * Builder.buildPartial, or as the shared default instance. Once built, the public static set
     * methods below are the only code that writes its fields.
     */
    public static final class MixResource extends GeneratedMessageLite implements MixResourceOrBuilder{
        /**
         * Shared empty instance made by the boolean constructor; the static block below fills its
         * fields with defaults. Builder.mergeFrom compares against it by identity to skip merging
         * an empty message.
         */
        private static final MixResource defaultInstance = new MixResource(true);
        /**
         * Field numbers as written on the wire. Each tag combines the number with the wire type as
         * (number << 3) | type. Field 1 as a varint gives tag 8, and field 3 as a length-delimited
         * message gives 3 << 3 | 2 = 26. These tags are the case labels in the stream constructor.
         */
        public static final int TRANSPARENT_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int GROUPUNIT_FIELD_NUMBER = 3;
        public static final int DOWNSPACECOLUMNTYPE_FIELD_NUMBER = 2;
        public static final int TITLE_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        /**
         * Caches isInitialized: -1 means not yet computed, 0 means a nested message failed its
         * check, 1 means it passed. The message is treated as immutable, so the answer is computed
         * once.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Caches getSerializedSize, with -1 meaning not yet computed. No real size is negative, so
         * -1 cannot collide with a stored result.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits: 0x1 type, 0x2 downSpaceColumnType, 0x4 groupUnit, 0x8 transparent, 0x10
         * title. A field is written, and reported by its has method, only when its bit is set,
         * whatever value the field holds.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. The string getters swap between the two forms
         * lazily, so in the common case each conversion is paid at most once.
         */
        private Object transparent_;
        private int type_;
        private GroupUnit groupUnit_;
        private int downSpaceColumnType_;
        private Object title_;
        /**
         * Parser shared by every parseFrom overload and by parent messages that read a MixResource
         * field. parsePartialFrom runs the stream constructor, which does not call isInitialized;
         * the library's parseFrom wrappers are the ones that check it.
         */
        public static Parser<MixResource> PARSER=new AbstractParser<MixResource>() {
            @Override
            public MixResource parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MixResource(input,extensionRegistry);
            }
        };
        /**
         * Starts from an empty builder and merges the prototype into it, so only fields whose
         * presence bits are set in the prototype are copied.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.MixResource.Builder newBuilder(final MixResource prototype) {
            return newBuilder().mergeFrom(prototype);
        }


        static {
            // Runs after defaultInstance and PARSER are assigned. It gives the default instance
            // empty strings, zeros and the GroupUnit default instead of nulls, while its presence
            // bits stay 0.
            MixResource.defaultInstance.initFields();
        }

        public static MixResource getDefaultInstance() {
            return MixResource.defaultInstance;
        }

        @Override
        public MixResource getDefaultInstanceForType() {
            return MixResource.defaultInstance;
        }

        /**
         * Sets every field to its default. The stream constructor calls this first, so fields
         * absent from the input read as defaults rather than null.
         */
        private void initFields() {
            this.type_ = 0;
            this.downSpaceColumnType_ = 0;
            this.groupUnit_ = GroupUnit.getDefaultInstance();
            this.transparent_ = "";
            this.title_ = "";
        }
        /**
         * Only the nested GroupUnit can fail the check, and only when its presence bit is set, so
         * a MixResource without a groupUnit passes. The answer is memoized in
         * memoizedIsInitialized.
         */
        @Override
        public final boolean isInitialized(){
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            if (this.hasGroupUnit() && !this.getGroupUnit().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;

        }

        /**
         * Writes set fields in field-number order, 1 to 5, each guarded by its presence bit. Unset
         * fields produce no bytes, so an empty message writes nothing.
         */
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Computes and memoizes the sizes of this message and its nested GroupUnit before any
            // byte is written, so the length prefix needed for field 3 is already cached.
            this.getSerializedSize();
            if ((0x1 & this.bitField0_) == 0x1) {
                output.writeInt32(1, this.type_);
            }
            if ((0x2 & this.bitField0_) == 0x2) {
                output.writeInt32(2, this.downSpaceColumnType_);
            }
            if ((0x4 & this.bitField0_) == 0x4) {
                output.writeMessage(3, this.groupUnit_);
            }
            if ((0x8 & this.bitField0_) == 0x8) {
                // Uses the ByteString form. getTransparentBytes converts a held String once and
                // keeps the bytes, so the size computed earlier and the bytes written here come
                // from the same encoding.
                output.writeBytes(4, this.getTransparentBytes());
            }
            if ((0x10 & this.bitField0_) == 0x10) {
                output.writeBytes(5, this.getTitleBytes());
            }
        }


        /**
         * Sums the encoded size of each present field and memoizes it. For example, type 5 and
         * title "ab" give 2 bytes for field 1 (tag byte plus one varint byte) and 4 for field 5
         * (tag, length 2, two bytes), so 6. A negative int32 such as -1 is sign-extended to a
         * 10-byte varint, so type -1 alone costs 11 bytes.
         */
        @Override
        public int getSerializedSize() {
            int computeInt32Size = 0;
            final int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            if ((0x1 & this.bitField0_) == 0x1) {
                computeInt32Size += CodedOutputStream.computeInt32Size(1, this.type_);
            }
            if ((0x2 & this.bitField0_) == 0x2) {
                computeInt32Size += CodedOutputStream.computeInt32Size(2, this.downSpaceColumnType_);
            }
            if ((0x4 & this.bitField0_) == 0x4) {
                computeInt32Size += CodedOutputStream.computeMessageSize(3, this.groupUnit_);
            }
            if ((0x8 & this.bitField0_) == 0x8) {
                computeInt32Size += CodedOutputStream.computeBytesSize(4, this.getTransparentBytes());
            }
            if ((0x10 & this.bitField0_) == 0x10) {
                computeInt32Size += CodedOutputStream.computeBytesSize(5, this.getTitleBytes());
            }
            return this.memoizedSerializedSize = computeInt32Size;
        }

        /**
         * Delegates Java serialization handling to GeneratedMessageLite unchanged.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<MixResource> getParserForType() {
            return MixResource.PARSER;
        }

        /**
         * Used only by Builder.buildPartial, which then copies each field value and the presence
         * bits into the new instance.
         */
        private MixResource(final com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.MixResource.Builder builder) {
            super(builder);

        }

        /**
         * Creates the default instance without reading any input. The boolean only separates this
         * constructor from the others. Fields stay null until the static block calls initFields.
         */
        private MixResource(final boolean b) {
        }

        /**
         * All parseFrom overloads hand the input to PARSER. Unlike parsePartialFrom, the library
         * versions check isInitialized and throw if a present nested message fails it.
         */
        public static MixResource parseFrom(final ByteString s) throws InvalidProtocolBufferException {
            return MixResource.PARSER.parseFrom(s);
        }

        public static MixResource parseFrom(final ByteString s, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return MixResource.PARSER.parseFrom(s, extensionRegistryLite);
        }

        public static MixResource parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return MixResource.PARSER.parseFrom(array);
        }

        public static MixResource parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return MixResource.PARSER.parseFrom(array, extensionRegistryLite);
        }

        public static MixResource parseFrom(final InputStream inputStream) throws IOException {
            return MixResource.PARSER.parseFrom(inputStream);
        }

        public static MixResource parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return MixResource.PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static MixResource parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return MixResource.PARSER.parseFrom(codedInputStream);
        }

        public static MixResource parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return MixResource.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can be
         * read one after another from one stream. The library returns null when the stream is
         * already at its end.
         */
        public static MixResource parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return MixResource.PARSER.parseDelimitedFrom(inputStream);
        }

        public static MixResource parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return MixResource.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Returns a fresh empty builder, not one seeded from this message.
         */
        @Override
        public com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.MixResource.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder preloaded with this message's set fields through newBuilder(this).
         * Later changes to that builder replace values in the builder and leave this message as it
         * is.
         */
        @Override
        public com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.MixResource.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public int getType() {
            return this.type_;
        }

        @Override
        public int getDownSpaceColumnType() {
            return this.downSpaceColumnType_;
        }

        @Override
        public GroupUnit getGroupUnit() {
            return this.groupUnit_;
        }

        /**
         * Decodes the held ByteString as UTF-8 on first use. The decoded String replaces the bytes
         * only when they are valid UTF-8. Otherwise the bytes are kept, so getTransparentBytes and
         * writeTo still return exactly the bytes received, and each call decodes again.
         */
        @Override
        public String getTransparent() {
            final Object transparent = this.transparent_;
            if (transparent instanceof String) {
                return (String) transparent;
            }
            final ByteString bytes = (ByteString) transparent;
            final String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.transparent_ = s;
            }
            return s;
        }

        /**
         * Inverse of getTransparent: encodes a held String to UTF-8 once and keeps the ByteString,
         * so later sizing and writing reuse it.
         */
        @Override
        public ByteString getTransparentBytes() {
            final Object transparent = this.transparent_;
            if (transparent instanceof String) {
                final ByteString bytes = ByteString.copyFromUtf8((String) transparent);
                this.transparent_ = bytes;
                return bytes;
            }
            return (ByteString) transparent;
        }

        @Override
        public String getTitle() {
            final Object title = this.title_;
            if (title instanceof String) {
                return (String) title;
            }
            final ByteString bytes = (ByteString) title;
            final String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.title_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTitleBytes() {
            final Object title = this.title_;
            if (title instanceof String) {
                final ByteString bytes = ByteString.copyFromUtf8((String) title);
                this.title_ = bytes;
                return bytes;
            }
            return (ByteString) title;
        }

        /**
         * Reports presence by bit 0x1 alone. A type explicitly set to 0 reads as present, while an
         * absent type also reads as 0 through getType.
         */
        @Override
        public boolean hasType() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        @Override
        public boolean hasDownSpaceColumnType() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        @Override
        public boolean hasGroupUnit() {
            return (this.bitField0_ & 0x4) == 0x4;
        }

        @Override
        public boolean hasTransparent() {
            return (this.bitField0_ & 0x8) == 0x8;
        }

        @Override
        public boolean hasTitle() {
            return (this.bitField0_ & 0x10) == 0x10;
        }

        /**
         * Returns the raw stored object, String or ByteString, without conversion, so
         * Builder.mergeFrom can copy a string field without decoding or encoding it.
         */
        public static Object peekTransparent(final MixResource mixResource) {
            return mixResource.transparent_;
        }

        public static Object peekTitle(final MixResource mixResource) {
            return mixResource.title_;
        }
        /**
         * The static set methods write one field straight into an existing message. They leave
         * bitField0_, the memoized size and the initialization result unchanged, so presence has
         * to be set separately through setBitField0.
         */
        public static void setType(final MixResource mixResource, final int type_) {
            mixResource.type_ = type_;
        }

        public static void setDownSpaceColumnType(final MixResource mixResource, final int downSpaceColumnType_) {
            mixResource.downSpaceColumnType_ = downSpaceColumnType_;
        }

        public static void setGroupUnit(final MixResource mixResource, final GroupUnit groupUnit_) {
            mixResource.groupUnit_ = groupUnit_;
        }

        public static void setTransparent(final MixResource mixResource, final Object transparent_) {
            mixResource.transparent_ = transparent_;
        }

        public static void setTitle(final MixResource mixResource, final Object title_) {
            mixResource.title_ = title_;
        }

        /**
         * Replaces all presence bits at once, using the mapping on bitField0_: 0x1 through 0x10.
         */
        public static void setBitField0(final MixResource mixResource, final int bitField0_) {
            mixResource.bitField0_ = bitField0_;
        }
        /**
         * Mutable companion of MixResource with the same five fields and the same presence-bit
         * layout. buildPartial copies its state into a new message, and the builder can keep
         * changing afterward without affecting messages already built.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MixResource, Builder> implements MixResourceOrBuilder{
            private int bitField0_;
            private Object transparent_;
            private int type_;
            private GroupUnit groupUnit_;
            private int downSpaceColumnType_;
            private Object title_;
            /**
             * Gives the reference fields the same defaults initFields uses. The int fields start
             * at Java's 0, and every presence bit starts clear.
             */
            private Builder() {
                this.groupUnit_ = GroupUnit.getDefaultInstance();
                this.transparent_ = "";
                this.title_ =  "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * Empty; nothing in this builder needs eager setup.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * The only place a builder is constructed; newBuilderInstance and clone both call it,
             * and the message's newBuilder goes through newBuilderInstance.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its presence bit. Each mask is the
             * complement of one bit: 0xFFFFFFFE is ~0x1, 0xFFFFFFFD is ~0x2, and so on. For
             * instance 0x16 & 0xFFFFFFFD gives 0x14.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.type_ = 0;
                this.bitField0_ &= 0xFFFFFFFE;
                this.downSpaceColumnType_= 0;
                this.bitField0_ &= 0xFFFFFFFD;
                this.groupUnit_ = GroupUnit.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFB;
                this.transparent_= "";
                this.bitField0_ &= 0xFFFFFFF7;
                this.title_ = "";
                this.bitField0_ &= 0xFFFFFFEF;
                return this;
            }

            /**
             * Copies through a built snapshot: buildPartial captures the current fields and a
             * fresh builder merges them back, so presence bits carry over and unset fields stay
             * unset.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public MixResource getDefaultInstanceForType() {
                return MixResource.getDefaultInstance();
            }

            /**
             * Like buildPartial, but if a set GroupUnit fails isInitialized it throws the
             * library's uninitialized-message exception instead of returning the message.
             */
            @Override
            public MixResource build() {
                final MixResource buildPartial = this.buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Creates the message and copies every field value, set or not, then rebuilds the
             * presence bits one by one. For example, builder bits 0x14 (groupUnit and title) give
             * message bits 0x14. Unset fields still carry their defaults, which the has methods
             * ignore.
             */
            @Override
            public MixResource buildPartial() {
                final MixResource mixResource = new MixResource(this);
                int bitField0_ = this.bitField0_;
                int bitField0_2 = 0;

                if ((bitField0_ & 0x1) == 0x1) {
                    bitField0_2 = 1;
                }
                mixResource.type_ = this.type_;
                if ((bitField0_ & 0x2) == 0x2) {
                    bitField0_2 |= 0x2;
                }
                mixResource.downSpaceColumnType_ = this.downSpaceColumnType_;
                if ((bitField0_ & 0x4) == 0x4) {
                    bitField0_2 |= 0x4;
                }
                mixResource.groupUnit_ = this.groupUnit_;
                if ((bitField0_ & 0x8) == 0x8) {
                    bitField0_2 |= 0x8;
                }
                mixResource.transparent_ = this.transparent_;
                if ((bitField0_ & 0x10) == 0x10) {
                    bitField0_2 |= 0x10;
                }
                mixResource.title_ = this.title_;
                mixResource.bitField0_ = bitField0_2;
                return mixResource;
            }

            @Override
            public Builder mergeFrom(final MixResource mixResource) {
                // Skips the shared default instance by identity, since it has no set fields. Any
                // other source copies each field whose presence bit is set and leaves unset ones
                // in this builder untouched.
                if (mixResource != MixResource.getDefaultInstance()) {
                    if (mixResource.hasType()) {
                        this.setType(mixResource.getType());
                    }
                    if (mixResource.hasDownSpaceColumnType()) {
                        this.setDownSpaceColumnType(mixResource.getDownSpaceColumnType());
                    }
                    // A set GroupUnit is merged into the existing one rather than replacing it,
                    // matching how a repeated occurrence of field 3 is handled while parsing.
                    if (mixResource.hasGroupUnit()) {
                        this.mergeGroupUnit(mixResource.getGroupUnit());
                    }
                    if (mixResource.hasTransparent()) {
                        // Copies the raw String or ByteString, so no conversion happens during a
                        // merge. The bit is set directly because the value came from a message
                        // field, not from a caller.
                        this.bitField0_ |= 0x8;
                        this.transparent_ = MixResource.peekTransparent(mixResource);
                    }
                    if (mixResource.hasTitle()) {
                        this.bitField0_ |= 0x10;
                        this.title_= MixResource.peekTitle(mixResource);
                    }
                }
                return this;
            }

            /**
             * Not memoized, because the builder can change between calls; only a set GroupUnit can
             * make it false.
             */
            @Override
            public final boolean isInitialized() {
                return !this.hasGroupUnit() || this.getGroupUnit().isInitialized();
            }

            /**
             * Parses a whole message from the stream and merges it in. If parsing fails partway,
             * the partly read message attached to the exception is still merged in the finally
             * block before the exception propagates, so fields read before the error are kept.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                MixResource mixResource = null;
                try {
                    mixResource = MixResource.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException cause) {
                    mixResource = (MixResource)cause.getUnfinishedMessage();
                    throw cause;
                }
                finally {
                    if (mixResource != null) {
                        this.mergeFrom(mixResource);
                    }
                }
                return this;
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            @Override
            public int getType() {
                return this.type_;
            }

            @Override
            public int getDownSpaceColumnType() {
                return this.downSpaceColumnType_;
            }

            @Override
            public GroupUnit getGroupUnit() {
                return this.groupUnit_;
            }

            /**
             * Unlike the message getter, this one always replaces the bytes with the decoded
             * String, even when they are not valid UTF-8. A later getTransparentBytes then encodes
             * that String, whose bytes can differ from the originals.
             */
            @Override
            public String getTransparent() {
                final Object transparent = this.transparent_;
                if (!(transparent instanceof String)) {
                    final String s = ((ByteString) transparent).toStringUtf8();
                    this.transparent_ = s;
                    return s;
                }
                return (String) transparent;
            }

            @Override
            public ByteString getTransparentBytes() {
                final Object transparent = this.transparent_;
                if (transparent instanceof String) {
                    final ByteString bytes = ByteString.copyFromUtf8((String) transparent);
                    this.transparent_ = bytes;
                    return bytes;
                }
                return (ByteString) transparent;
            }

            @Override
            public String getTitle() {
                final Object title = this.title_;
                if (!(title instanceof String)) {
                    final String s = ((ByteString) title).toStringUtf8();
                    this.title_ = s;
                    return s;
                }
                return (String) title;
            }

            @Override
            public ByteString getTitleBytes() {
                final Object title = this.title_;
                if (title instanceof String) {
                    final ByteString bytes = ByteString.copyFromUtf8((String) title);
                    this.title_ = bytes;
                    return bytes;
                }
                return (ByteString) title;
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            @Override
            public boolean hasDownSpaceColumnType() {
                return (this.bitField0_ & 0x2) == 0x2;
            }

            @Override
            public boolean hasGroupUnit() {
                return (this.bitField0_ & 0x4) == 0x4;
            }

            @Override
            public boolean hasTransparent() {
                return (this.bitField0_ & 0x8) == 0x8;
            }

            @Override
            public boolean hasTitle() {
                return (this.bitField0_ & 0x10) == 0x10;
            }

            /**
             * Sets bit 0x1 along with the value, so setType(0) still makes the field present and
             * written on the wire.
             */
            public Builder setType(final int n) {
                this.bitField0_ |= 1;
                this.type_ = n;
                return this;
            }

            /**
             * Rejects null with a NullPointerException and stores the message as is, replacing any
             * earlier GroupUnit instead of merging with it.
             */
            public Builder setGroupUnit(final GroupUnit groupUnit) {
                if (groupUnit != null) {
                    this.groupUnit_ = groupUnit;
                    this.bitField0_ |= 4;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Calls build on the nested builder, so a GroupUnit that fails its initialization
             * check throws here before anything in this builder changes.
             */
            public Builder setGroupUnit(final GroupUnit.Builder builder) {
                this.groupUnit_ = builder.build();
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * When a non-default GroupUnit is already set, this merges field by field: a builder
             * seeded from the current value merges the argument, so fields set in the argument win
             * and the others are kept. When nothing is set, or the current value is the default
             * instance, the argument is stored directly. Either way bit 0x4 ends up set.
             */
            public Builder mergeGroupUnit(final GroupUnit groupUnit) {
                if ((this.bitField0_ & 0x4) == 0x4 && this.groupUnit_!= GroupUnit.getDefaultInstance()) {
                    this.groupUnit_ = GroupUnit.newBuilder(this.groupUnit_).mergeFrom(groupUnit).buildPartial();
                }
                else {
                    this.groupUnit_ = groupUnit;
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setDownSpaceColumnType(final int n) {
                this.bitField0_ |= 2;
                this.downSpaceColumnType_ = n;
                return this;
            }

            /**
             * Stores the String as given; encoding to UTF-8 waits until getTransparentBytes runs
             * during sizing or writing.
             */
            public Builder setTransparent(final String transparent_) {
                if (transparent_ != null) {
                    this.bitField0_ |= 8;
                    this.transparent_ = transparent_;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the bytes without checking that they are valid UTF-8; getTransparent decodes
             * them later.
             */
            public Builder setTransparentBytes(final ByteString transparent_) {
                if (transparent_ != null) {
                    this.bitField0_ |= 8;
                    this.transparent_ = transparent_;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTitle(final String title_) {
                if (title_ != null) {
                    this.bitField0_ |= 16;
                    this.title_ = title_;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTitleBytes(final ByteString title_) {
                if (title_ != null) {
                    this.bitField0_ |= 16;
                    this.title_ = title_;
                    return this;
                }
                throw new NullPointerException();
            }
            /**
             * Clears bit 0x1 and restores 0; the mask 0xFFFFFFFE keeps every other presence bit.
             */
            public Builder clearType() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.type_ = 0;
                return this;
            }

            public Builder clearDownSpaceColumnType() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.downSpaceColumnType_ = 0;
                return this;
            }

            /**
             * Restores the GroupUnit default instance and clears bit 0x4, so a later
             * mergeGroupUnit stores its argument directly instead of merging.
             */
            public Builder clearGroupUnit() {
                this.groupUnit_ = GroupUnit.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            /**
             * Clears bit 0x8 and takes the default from the default instance, whose transparent
             * value is the empty string set by initFields.
             */
            public Builder clearTransparent() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.transparent_ = MixResource.getDefaultInstance().getTransparent();
                return this;
            }

            public Builder clearTitle() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.title_= MixResource.getDefaultInstance().getTitle();
                return this;
            }

        }

        /**
         * Entry point for an empty builder; toBuilder and newBuilder(prototype) start from it too.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.MixResource.Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Stream constructor behind PARSER. It starts from defaults and reads tag after tag until
         * readTag returns 0 or parseUnknownField declines a tag; n is only a stop flag. Each known
         * tag sets its presence bit and reads the value. A field seen twice keeps the last scalar
         * value, while a nested message is merged.
         */
        private MixResource(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException{
            this.initFields();
            int n = 0;
            GroupUnit.Builder builder = null;
            try {
                while (n == 0) {
                    // readTag returns 0 at the end of the input, which case 0 treats as a normal
                    // end.
                    final int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0: {
                            n = 1;
                            break;
                        }
                        // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 below is field 2
                        // the same way.
                        case 8: {
                            this.bitField0_ |= 0x1;
                            this.type_ = codedInputStream.readInt32();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 0x2;
                            this.downSpaceColumnType_ = codedInputStream.readInt32();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited. If an earlier occurrence was
                        // already read, its value becomes a builder, the new message is merged
                        // over it and the merge result is kept. builder is reset to null so the
                        // next occurrence starts fresh.
                        case 26: {
                            if ((this.bitField0_ & 0x4) == 0x4) {
                                builder = this.groupUnit_.toBuilder();
                            }
                            this.groupUnit_ = codedInputStream.readMessage(GroupUnit.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.groupUnit_);
                                this.groupUnit_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 0x4;
                            builder = null;
                            break;
                        }
                        // Strings are kept as raw bytes here, and getTransparent and getTitle
                        // decode them on demand. Tag 34 is field 4 and tag 42 is field 5, both
                        // length-delimited.
                        case 34: {
                            this.bitField0_ |= 0x8;
                            this.transparent_ = codedInputStream.readBytes();
                            break;
                        }
                        case 42: {
                            this.bitField0_ |= 0x10;
                            this.title_ = codedInputStream.readBytes();
                            break;
                        }
                        // Unknown tags go to parseUnknownField. When it returns true the field was
                        // consumed and reading goes on; otherwise the loop ends as it does at end
                        // of input.
                        default: {
                            if (this.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                break;
                            }
                            n = 1;
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException ex) {
                // Attaches this partly filled message to the exception, so Builder.mergeFrom can
                // keep what was read before the failure.
                throw ex.setUnfinishedMessage(this);
            }
            catch (IOException ex2) {
                // Other I/O errors are rewrapped with their message as
                // InvalidProtocolBufferException, so callers of parsePartialFrom see one exception
                // type carrying the unfinished message.
                throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure alike, so the library's end-of-parse step always
                // follows the read loop.
                this.makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read-only view implemented by both MixResource and its Builder, so code that only reads
     * fields can accept either.
     */
    public interface MixResourceOrBuilder extends MessageLiteOrBuilder {
        String getTitle();

        ByteString getTitleBytes();

        int getType();

        GroupUnit getGroupUnit();

        int getDownSpaceColumnType();

        String getTransparent();

        ByteString getTransparentBytes();

        boolean hasType();

        boolean hasGroupUnit();
        boolean hasDownSpaceColumnType();
        boolean hasTransparent();
        boolean hasTitle();
    }


    /**
     * Immutable message with seven optional fields: six strings and a nested GroupUnit at field 6.
     * It mirrors MixResource: a PARSER, lazy String/ByteString fields, presence bits, and a
     * Builder with the same build, merge and clear rules.
     */
    public static final class AssistantScreenCardResource extends GeneratedMessageLite implements AssistantScreenCardResourceOrBuilder{
        /**
         * Field numbers 1 to 7. The string fields use wire type 2, so their tags are 10, 18, 26,
         * 34, 42 and 58, with 50 for the GroupUnit at field 6.
         */
        public static final int TITLE_FIELD_NUMBER=1;
        public static final int DESC_FIELD_NUMBER=2;
        public static final int SMALLCARDIMG_FIELD_NUMBER=3;
        public static final int BIGCARDIMG_FIELD_NUMBER=4;
        public static final int DPURL_FIELD_NUMBER=5;
        public static final int GROUPUNIT_FIELD_NUMBER=6;
        public static final int COLUMNTITLE_FIELD_NUMBER=7;
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        /**
         * Declared before PARSER and the static block, so the default instance already exists when
         * the static block calls initFields on it.
         */
        private static final AssistantScreenCardResource defaultInstance = new AssistantScreenCardResource(true);
        public static Parser<AssistantScreenCardResource> PARSER=new AbstractParser<AssistantScreenCardResource>() {
            @Override
            public AssistantScreenCardResource parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AssistantScreenCardResource(input,extensionRegistry);
            }
        };
        /**
         * Presence bits follow field numbers, with bit k-1 for field k: 0x1 title, 0x2 desc, 0x4
         * smallCardImg, 0x8 bigCardImg, 0x10 dpUrl, 0x20 groupUnit, 0x40 columnTitle.
         */
        private int bitField0_;
        private Object title_;
        private Object desc_;
        private Object smallCardImg_;
        private Object bigCardImg_;
        private Object dpUrl_;
        private GroupUnit groupUnit_;
        private Object columnTitle_;

        public static com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.AssistantScreenCardResource.Builder newBuilder(final AssistantScreenCardResource prototype) {

            return newBuilder().mergeFrom(prototype);
        }


        static {
            AssistantScreenCardResource.defaultInstance.initFields();
        }

        public static AssistantScreenCardResource getDefaultInstance() {
            return AssistantScreenCardResource.defaultInstance;
        }

        @Override
        public AssistantScreenCardResource getDefaultInstanceForType() {
            return AssistantScreenCardResource.defaultInstance;
        }

        /**
         * Gives every string field the empty string and the GroupUnit its default instance, so no
         * getter meets null on the default instance or on a message from the stream constructor.
         */
        private void initFields() {
            this.title_ = "";

            this.desc_="";
            this.smallCardImg_ ="";
            this.bigCardImg_="";
            this.dpUrl_="";
            this.groupUnit_ = GroupUnit.getDefaultInstance();
            this.columnTitle_ = "";
        }

        /**
         * As in MixResource, only a present GroupUnit (bit 0x20) can fail the check, and the
         * result is memoized.
         */
        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            if (this.hasGroupUnit() && !this.getGroupUnit().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
            
        }

        /**
         * Writes present fields in ascending field-number order: strings through their Bytes
         * getters and field 6 as a nested message.
         */
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((0x1 & this.bitField0_) == 0x1) {
                output.writeBytes(1, this.getTitleBytes());
            }
            if ((0x2 & this.bitField0_) == 0x2) {
                output.writeBytes(2, this.getDescBytes());
            }
            if ((0x4 & this.bitField0_) == 0x4) {
                output.writeBytes(3, this.getSmallCardImgBytes());
            }
            if ((0x8 & this.bitField0_) == 0x8) {
                output.writeBytes(4, this.getBigCardImgBytes());
            }
            if ((0x10 & this.bitField0_) == 0x10) {
                output.writeBytes(5, this.getDpUrlBytes());
            }
            if ((0x20 & this.bitField0_) == 0x20) {
                output.writeMessage(6, this.groupUnit_);
            }
            if ((0x40 & this.bitField0_) == 0x40) {
                output.writeBytes(7, this.getColumnTitleBytes());
            }

        }

        /**
         * Sums the present fields and memoizes the total. A message with title "hi" and dpUrl "x"
         * costs 1 + 1 + 2 = 4 bytes for field 1 and 1 + 1 + 1 = 3 for field 5, so 7.
         */
        @Override
        public int getSerializedSize() {
            int computeBytesSize = 0;
            final int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            if ((0x1 & this.bitField0_) == 0x1) {
                computeBytesSize += CodedOutputStream.computeBytesSize(1, this.getTitleBytes());
            }
            if ((0x2 & this.bitField0_) == 0x2) {
                computeBytesSize += CodedOutputStream.computeBytesSize(2, this.getDescBytes());
            }
            if ((0x4 & this.bitField0_) == 0x4) {
                computeBytesSize += CodedOutputStream.computeBytesSize(3, this.getSmallCardImgBytes());
            }
            if ((0x8 & this.bitField0_) == 0x8) {
                computeBytesSize += CodedOutputStream.computeBytesSize(4, this.getBigCardImgBytes());
            }
            if ((0x10 & this.bitField0_) == 0x10) {
                computeBytesSize += CodedOutputStream.computeBytesSize(5, this.getDpUrlBytes());
            }
            if ((0x20 & this.bitField0_) == 0x20) {
                computeBytesSize += CodedOutputStream.computeMessageSize(6, this.groupUnit_);
            }
            if ((0x40 & this.bitField0_) == 0x40) {
                computeBytesSize += CodedOutputStream.computeBytesSize(7, this.getColumnTitleBytes());
            }
            return this.memoizedSerializedSize = computeBytesSize;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<AssistantScreenCardResource> getParserForType() {
            return AssistantScreenCardResource.PARSER;
        }

        private AssistantScreenCardResource(final com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.AssistantScreenCardResource.Builder builder) {
            super(builder);

        }

        private AssistantScreenCardResource(final boolean b) {
        }

        public static AssistantScreenCardResource parseFrom(final ByteString s) throws InvalidProtocolBufferException {
            return AssistantScreenCardResource.PARSER.parseFrom(s);
        }

        public static AssistantScreenCardResource parseFrom(final ByteString s, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return AssistantScreenCardResource.PARSER.parseFrom(s, extensionRegistryLite);
        }

        public static AssistantScreenCardResource parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return AssistantScreenCardResource.PARSER.parseFrom(array);
        }

        public static AssistantScreenCardResource parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return AssistantScreenCardResource.PARSER.parseFrom(array, extensionRegistryLite);
        }

        public static AssistantScreenCardResource parseFrom(final InputStream inputStream) throws IOException {
            return AssistantScreenCardResource.PARSER.parseFrom(inputStream);
        }

        public static AssistantScreenCardResource parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return AssistantScreenCardResource.PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static AssistantScreenCardResource parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return AssistantScreenCardResource.PARSER.parseFrom(codedInputStream);
        }

        public static AssistantScreenCardResource parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return AssistantScreenCardResource.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static AssistantScreenCardResource parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return AssistantScreenCardResource.PARSER.parseDelimitedFrom(inputStream);
        }

        public static AssistantScreenCardResource parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return AssistantScreenCardResource.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        @Override
        public com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.AssistantScreenCardResource.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.AssistantScreenCardResource.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Same lazy decode as in MixResource: a valid UTF-8 ByteString is replaced by its String,
         * while an invalid one stays so the original bytes survive re-serialization.
         */
        @Override
        public String getTitle() {
            final Object title = this.title_;
            if (title instanceof String) {
                return (String) title;
            }
            final ByteString bytes = (ByteString) title;
            final String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.title_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTitleBytes() {
            final Object title = this.title_;
            if (title instanceof String) {
                final ByteString bytes = ByteString.copyFromUtf8((String) title);
                this.title_ = bytes;
                return bytes;
            }
            return (ByteString) title;
        }

        @Override
        public String getDesc() {
            final Object desc = this.desc_;
            if (desc instanceof String) {
                return (String) desc;
            }
            final ByteString bytes = (ByteString) desc;
            final String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.desc_ = s;
            }
            return s;
        }

        @Override
        public ByteString getDescBytes() {
            final Object desc = this.desc_;
            if (desc instanceof String) {
                final ByteString bytes = ByteString.copyFromUtf8((String) desc);
                this.desc_ = bytes;
                return bytes;
            }
            return (ByteString) desc;
        }

        @Override
        public String getSmallCardImg() {
            final Object smallCardImg = this.smallCardImg_;
            if (smallCardImg instanceof String) {
                return (String) smallCardImg;
            }
            final ByteString bytes = (ByteString) smallCardImg;
            final String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.smallCardImg_ = s;
            }
            return s;
        }

        @Override
        public ByteString getSmallCardImgBytes() {
            final Object smallCardImg = this.smallCardImg_;
            if (smallCardImg instanceof String) {
                final ByteString bytes = ByteString.copyFromUtf8((String) smallCardImg);
                this.smallCardImg_ = bytes;
                return bytes;
            }
            return (ByteString) smallCardImg;
        }

        @Override
        public String getBigCardImg() {
            final Object bigCardImg = this.bigCardImg_;
            if (bigCardImg instanceof String) {
                return (String) bigCardImg;
            }
            final ByteString bytes = (ByteString) bigCardImg;
            final String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.bigCardImg_ = s;
            }
            return s;
        }

        @Override
        public ByteString getBigCardImgBytes() {
            final Object bigCardImg = this.bigCardImg_;
            if (bigCardImg instanceof String) {
                final ByteString bytes = ByteString.copyFromUtf8((String) bigCardImg);
                this.bigCardImg_ = bytes;
                return bytes;
            }
            return (ByteString) bigCardImg;
        }

        @Override
        public String getDpUrl() {
            final Object dpUrl = this.dpUrl_;
            if (dpUrl instanceof String) {
                return (String) dpUrl;
            }
            final ByteString bytes = (ByteString) dpUrl;
            final String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.dpUrl_ = s;
            }
            return s;
        }

        @Override
        public ByteString getDpUrlBytes() {
            final Object dpUrl = this.dpUrl_;
            if (dpUrl instanceof String) {
                final ByteString bytes = ByteString.copyFromUtf8((String) dpUrl);
                this.dpUrl_ = bytes;
                return bytes;
            }
            return (ByteString) dpUrl;
        }

        /**
         * When field 6 was absent, this returns the GroupUnit default instance placed by
         * initFields or by the Builder, not null.
         */
        @Override
        public GroupUnit getGroupUnit() {
            return this.groupUnit_;
        }

        @Override
        public String getColumnTitle() {
            final Object columnTitle = this.columnTitle_;
            if (columnTitle instanceof String) {
                return (String) columnTitle;
            }
            final ByteString bytes = (ByteString) columnTitle;
            final String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.columnTitle_ = s;
            }
            return s;
        }

        @Override
        public ByteString getColumnTitleBytes() {
            final Object columnTitle = this.columnTitle_;
            if (columnTitle instanceof String) {
                final ByteString bytes = ByteString.copyFromUtf8((String) columnTitle);
                this.columnTitle_ = bytes;
                return bytes;
            }
            return (ByteString) columnTitle;
        }

        /**
         * Each has method tests one bit of the mapping on bitField0_. The getters return defaults
         * for absent fields, so these methods are the only way to tell an absent field from an
         * empty one.
         */
        @Override
        public boolean hasTitle() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        @Override
        public boolean hasDesc() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        @Override
        public boolean hasSmallCardImg() {
            return (this.bitField0_ & 0x4) == 0x4;
        }

        @Override
        public boolean hasBigCardImg() {
            return (this.bitField0_ & 0x8) == 0x8;
        }

        @Override
        public boolean hasDpUrl() {
            return (this.bitField0_ & 0x10) == 0x10;
        }

        @Override
        public boolean hasGroupUnit() {
            return (this.bitField0_ & 0x20) == 0x20;
        }

        @Override
        public boolean hasColumnTitle() {
            return (this.bitField0_ & 0x40) == 0x40;
        }

        /**
         * These static writers and peekers give direct access to the raw fields. The setters leave
         * presence bits and memoized values as they are, and the peek methods return a String or
         * ByteString without converting it.
         */
        public static void setGroupUnit(final AssistantScreenCardResource assistantScreenCardResource, final GroupUnit groupUnit_) {
            assistantScreenCardResource.groupUnit_ = groupUnit_;
        }
        public static void setTitle(final AssistantScreenCardResource assistantScreenCardResource, final Object title_) {
            assistantScreenCardResource.title_ = title_;
        }
        public static void setBigCardImg(final AssistantScreenCardResource assistantScreenCardResource, final Object bigCardImg_) {
            assistantScreenCardResource.bigCardImg_ = bigCardImg_;
        }

        public static Object peekTitle(final AssistantScreenCardResource assistantScreenCardResource) {
            return assistantScreenCardResource.title_;
        }

        public static void setDesc(final AssistantScreenCardResource assistantScreenCardResource, final Object desc_) {
            assistantScreenCardResource.desc_ = desc_;
        }

        public static Object peekDesc(final AssistantScreenCardResource assistantScreenCardResource) {
            return assistantScreenCardResource.desc_;
        }

        public static void setSmallCardImg(final AssistantScreenCardResource assistantScreenCardResource, final Object smallCardImg_) {
            assistantScreenCardResource.smallCardImg_ = smallCardImg_;
        }

        public static Object peekSmallCardImg(final AssistantScreenCardResource assistantScreenCardResource) {
            return assistantScreenCardResource.smallCardImg_;
        }

        public static void setDpUrl(final AssistantScreenCardResource assistantScreenCardResource, final Object dpUrl_) {
            assistantScreenCardResource.dpUrl_ = dpUrl_;
        }

        public static Object peekBigCardImg(final AssistantScreenCardResource assistantScreenCardResource) {
            return assistantScreenCardResource.bigCardImg_;
        }
        /**
         * Overwrites the whole presence mask, bits 0x1 to 0x40.
         */
        public static void setBitField0(final AssistantScreenCardResource assistantScreenCardResource, final int bitField0_) {
            assistantScreenCardResource.bitField0_ = bitField0_;
        }
        public static Object peekDpUrl(final AssistantScreenCardResource assistantScreenCardResource) {
            return assistantScreenCardResource.dpUrl_;
        }

        public static Object peekColumnTitle(final AssistantScreenCardResource assistantScreenCardResource) {
            return assistantScreenCardResource.columnTitle_;
        }

        public static void setColumnTitle(final AssistantScreenCardResource assistantScreenCardResource, final Object columnTitle_) {
            assistantScreenCardResource.columnTitle_ = columnTitle_;
        }
        /**
         * Builder for AssistantScreenCardResource with the same seven fields and the same bit
         * layout as the message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AssistantScreenCardResource, Builder> implements AssistantScreenCardResourceOrBuilder{
            private int bitField0_;
            private Object title_;
            private Object desc_;
            private Object smallCardImg_;
            private Object bigCardImg_;
            private Object dpUrl_;
            private GroupUnit groupUnit_;
            private Object columnTitle_;

            /**
             * Resets each field and clears its bit in field order; 0xFFFFFFDF is ~0x20 for
             * groupUnit and 0xFFFFFFBF is ~0x40 for columnTitle.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.title_ =  "";
                this.bitField0_ &= 0xFFFFFFFE;
                this.desc_ = "";
                this.bitField0_ &= 0xFFFFFFFD;
                this.smallCardImg_ = "";
                this.bitField0_ &= 0xFFFFFFFB;
                this.bigCardImg_= "";
                this.bitField0_ &= 0xFFFFFFF7;
                this.dpUrl_ = "";
                this.bitField0_ &= 0xFFFFFFEF;
                this.groupUnit_ = GroupUnit.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFDF;
                this.columnTitle_ = "";
                this.bitField0_ &= 0xFFFFFFBF;
                return this;
            }

            /**
             * Returns the partial message only if a present GroupUnit passes isInitialized;
             * otherwise it throws.
             */
            @Override
            public AssistantScreenCardResource build() {
                final AssistantScreenCardResource buildPartial = this.buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies all seven values and rebuilds the presence mask bit by bit, so builder bits
             * 0x21 (title and groupUnit) become message bits 0x21.
             */
            @Override
            public AssistantScreenCardResource buildPartial() {
                final AssistantScreenCardResource assistantScreenCardResource = new AssistantScreenCardResource(this);
                int bitField0_ = this.bitField0_;
                int bitField0_2 = 0;

                if ((bitField0_ & 0x1) == 0x1){
                    bitField0_2 = 1;
                }
                assistantScreenCardResource.title_ = this.title_;
                if ((bitField0_ & 0x2) == 0x2) {
                    bitField0_2 |= 0x2;
                }
                assistantScreenCardResource.desc_ = this.desc_;
                if ((bitField0_ & 0x4) == 0x4) {
                    bitField0_2 |= 0x4;
                }
                assistantScreenCardResource.smallCardImg_ = this.smallCardImg_;
                if ((bitField0_ & 0x8) == 0x8) {
                    bitField0_2 |= 0x8;
                }
                assistantScreenCardResource.bigCardImg_ = this.bigCardImg_;
                if ((bitField0_ & 0x10) == 0x10) {
                    bitField0_2 |= 0x10;
                }
                assistantScreenCardResource.dpUrl_ = this.dpUrl_;
                if ((bitField0_ & 0x20) == 0x20) {
                    bitField0_2 |= 0x20;
                }
                assistantScreenCardResource.groupUnit_ = this.groupUnit_;
                if ((bitField0_ & 0x40) == 0x40) {
                    bitField0_2 |= 0x40;
                }
                assistantScreenCardResource.columnTitle_ = this.columnTitle_;
                assistantScreenCardResource.bitField0_ = bitField0_2;
                return assistantScreenCardResource;

            }

            /**
             * Round-trips through buildPartial and mergeFrom, so only set fields are copied into
             * the new builder.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public AssistantScreenCardResource getDefaultInstanceForType() {
                return AssistantScreenCardResource.getDefaultInstance();
            }
            /**
             * Starts with empty strings and the GroupUnit default instance, with every presence
             * bit clear.
             */
            private Builder() {
                this.title_ = "";
                this.desc_= "";
                this.smallCardImg_="";
                this.bigCardImg_="";
                this.dpUrl_="";
                this.groupUnit_= GroupUnit.getDefaultInstance();
                this.columnTitle_ ="";
                this.maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Skips the default instance. For any other message it copies each present string as
             * its raw object and merges a present GroupUnit field by field through mergeGroupUnit.
             */
            @Override
            public Builder mergeFrom(final AssistantScreenCardResource assistantScreenCardResource) {
                if (assistantScreenCardResource != AssistantScreenCardResource.getDefaultInstance()) {
                    if (assistantScreenCardResource.hasTitle()) {
                        this.bitField0_ |= 0x1;
                        this.title_ = AssistantScreenCardResource.peekTitle(assistantScreenCardResource);
                    }
                    if (assistantScreenCardResource.hasDesc()) {
                        this.bitField0_ |= 0x2;
                        this.desc_= AssistantScreenCardResource.peekDesc(assistantScreenCardResource);
                    }
                    if (assistantScreenCardResource.hasSmallCardImg()) {
                        this.bitField0_ |= 0x4;
                        this.smallCardImg_ = AssistantScreenCardResource.peekSmallCardImg(assistantScreenCardResource);
                    }
                    if (assistantScreenCardResource.hasBigCardImg()) {
                        this.bitField0_ |= 0x8;
                        this.bigCardImg_= AssistantScreenCardResource.peekBigCardImg(assistantScreenCardResource);
                    }
                    if (assistantScreenCardResource.hasDpUrl()) {
                        this.bitField0_ |= 0x10;
                        this.dpUrl_= AssistantScreenCardResource.peekDpUrl(assistantScreenCardResource);
                    }
                    if (assistantScreenCardResource.hasGroupUnit()) {
                        this.mergeGroupUnit(assistantScreenCardResource.getGroupUnit());
                    }
                    if (assistantScreenCardResource.hasColumnTitle()) {
                        this.bitField0_ |= 0x40;
                        this.columnTitle_ = AssistantScreenCardResource.peekColumnTitle(assistantScreenCardResource);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return !this.hasGroupUnit() || this.getGroupUnit().isInitialized();
            }

            /**
             * Parses with PARSER and merges the result. On a parse failure, the unfinished message
             * from the exception is merged in the finally block and the exception is then
             * rethrown.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                AssistantScreenCardResource assistantScreenCardResource = null;
                try {
                    assistantScreenCardResource = AssistantScreenCardResource.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException cause) {
                    assistantScreenCardResource = (AssistantScreenCardResource)cause.getUnfinishedMessage();
                    throw cause;
                }
                finally {
                    if (assistantScreenCardResource != null) {
                        this.mergeFrom(assistantScreenCardResource);
                    }
                }
                return this;
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            /**
             * Builder getters decode a held ByteString and keep the String whether or not the
             * bytes were valid UTF-8, and the Bytes getters encode a held String and keep the
             * bytes. The same pattern repeats for every string field of this builder.
             */
            @Override
            public String getTitle() {
                final Object title = this.title_;
                if (!(title instanceof String)) {
                    final String s = ((ByteString) title).toStringUtf8();
                    this.title_ = s;
                    return s;
                }
                return (String) title;
            }

            @Override
            public ByteString getTitleBytes() {
                final Object title = this.title_;
                if (title instanceof String) {
                    final ByteString bytes = ByteString.copyFromUtf8((String) title);
                    this.title_ = bytes;
                    return bytes;
                }
                return (ByteString) title;
            }

            @Override
            public String getDesc() {
                final Object desc = this.desc_;
                if (!(desc instanceof String)) {
                    final String s = ((ByteString) desc).toStringUtf8();
                    this.desc_ = s;
                    return s;
                }
                return (String) desc;
            }

            @Override
            public ByteString getDescBytes() {
                final Object desc = this.desc_;
                if (desc instanceof String) {
                    final ByteString bytes = ByteString.copyFromUtf8((String) desc);
                    this.desc_ = bytes;
                    return bytes;
                }
                return (ByteString) desc;
            }

            @Override
            public String getSmallCardImg() {
                final Object smallCardImg = this.smallCardImg_;
                if (!(smallCardImg instanceof String)) {
                    final String s = ((ByteString) smallCardImg).toStringUtf8();
                    this.smallCardImg_ = s;
                    return s;
                }
                return (String) smallCardImg;
            }

            @Override
            public ByteString getSmallCardImgBytes() {
                final Object smallCardImg = this.smallCardImg_;
                if (smallCardImg instanceof String) {
                    final ByteString bytes = ByteString.copyFromUtf8((String) smallCardImg);
                    this.smallCardImg_ = bytes;
                    return bytes;
                }
                return (ByteString) smallCardImg;
            }

            @Override
            public String getBigCardImg() {
                final Object bigCardImg = this.bigCardImg_;
                if (!(bigCardImg instanceof String)) {
                    final String s = ((ByteString) bigCardImg).toStringUtf8();
                    this.bigCardImg_ = s;
                    return s;
                }
                return (String) bigCardImg;
            }

            @Override
            public ByteString getBigCardImgBytes() {
                final Object bigCardImg = this.bigCardImg_;
                if (bigCardImg instanceof String) {
                    final ByteString bytes = ByteString.copyFromUtf8((String) bigCardImg);
                    this.bigCardImg_ = bytes;
                    return bytes;
                }
                return (ByteString) bigCardImg;
            }

            @Override
            public String getDpUrl() {
                final Object dpUrl = this.dpUrl_;
                if (!(dpUrl instanceof String)) {
                    final String s = ((ByteString) dpUrl).toStringUtf8();
                    this.dpUrl_ = s;
                    return s;
                }
                return (String) dpUrl;
            }

            @Override
            public ByteString getDpUrlBytes() {
                final Object dpUrl = this.dpUrl_;
                if (dpUrl instanceof String) {
                    final ByteString bytes = ByteString.copyFromUtf8((String) dpUrl);
                    this.dpUrl_ = bytes;
                    return bytes;
                }
                return (ByteString) dpUrl;
            }

            @Override
            public GroupUnit getGroupUnit() {
                return this.groupUnit_;
            }

            @Override
            public String getColumnTitle() {
                final Object columnTitle = this.columnTitle_;
                if (!(columnTitle instanceof String)) {
                    final String s = ((ByteString) columnTitle).toStringUtf8();
                    this.columnTitle_ = s;
                    return s;
                }
                return (String) columnTitle;
            }

            @Override
            public ByteString getColumnTitleBytes() {
                final Object columnTitle = this.columnTitle_;
                if (columnTitle instanceof String) {
                    final ByteString bytes = ByteString.copyFromUtf8((String) columnTitle);
                    this.columnTitle_ = bytes;
                    return bytes;
                }
                return (ByteString) columnTitle;
            }

            @Override
            public boolean hasTitle() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            @Override
            public boolean hasDesc() {
                return (this.bitField0_ & 0x2) == 0x2;
            }

            @Override
            public boolean hasSmallCardImg() {
                return (this.bitField0_ & 0x4) == 0x4;
            }

            @Override
            public boolean hasBigCardImg() {
                return (this.bitField0_ & 0x8) == 0x8;
            }

            @Override
            public boolean hasDpUrl() {
                return (this.bitField0_ & 0x10) == 0x10;
            }

            @Override
            public boolean hasGroupUnit() {
                return (this.bitField0_ & 0x20) == 0x20;
            }

            @Override
            public boolean hasColumnTitle() {
                return (this.bitField0_ & 0x40) == 0x40;
            }

            /**
             * Each string setter sets its bit and stores the value, throwing NullPointerException
             * for null before changing anything. The Bytes variants store raw bytes without a
             * UTF-8 check.
             */
            public Builder setTitle(final String title_) {
                if (title_ != null) {
                    this.bitField0_ |= 0x1;
                    this.title_ = title_;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTitleBytes(final ByteString title_) {
                if (title_ != null) {
                    this.bitField0_ |= 0x1;
                    this.title_ = title_;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDesc(final String desc_) {
                if (desc_ != null) {
                    this.bitField0_ |= 0x2;
                    this.desc_ = desc_;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDescBytes(final ByteString desc_) {
                if (desc_ != null) {
                    this.bitField0_ |= 0x2;
                    this.desc_ = desc_;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSmallCardImg(final String smallCardImg_) {
                if (smallCardImg_ != null) {
                    this.bitField0_ |= 0x4;
                    this.smallCardImg_ = smallCardImg_;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSmallCardImgBytes(final ByteString smallCardImg_) {
                if (smallCardImg_ != null) {
                    this.bitField0_ |= 0x4;
                    this.smallCardImg_ = smallCardImg_;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setBigCardImg(final String bigCardImg_) {
                if (bigCardImg_ != null) {
                    this.bitField0_ |= 0x8;
                    this.bigCardImg_ = bigCardImg_;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setBigCardImgBytes(final ByteString bigCardImg_) {
                if (bigCardImg_ != null) {
                    this.bitField0_ |= 0x8;
                    this.bigCardImg_ = bigCardImg_;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDpUrl(final String dpUrl_) {
                if (dpUrl_ != null) {
                    this.bitField0_ |= 0x10;
                    this.dpUrl_ = dpUrl_;
                    return this;
                }
                throw new NullPointerException();
            }


            public Builder setDpUrlBytes(final ByteString dpUrl_) {
                if (dpUrl_ != null) {
                    this.bitField0_ |= 0x10;
                    this.dpUrl_ = dpUrl_;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Replaces any GroupUnit outright and sets bit 0x20; null is refused.
             */
            public Builder setGroupUnit(final GroupUnit groupUnit) {
                if (groupUnit != null) {
                    this.groupUnit_ = groupUnit;
                    this.bitField0_ |= 0x20;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Calls build on the nested builder, so an uninitialized GroupUnit throws here.
             */
            public Builder setGroupUnit(final GroupUnit.Builder builder) {
                this.groupUnit_ = builder.build();
                this.bitField0_ |= 0x20;
                return this;
            }

            /**
             * Merges field by field into a present, non-default GroupUnit; otherwise it stores the
             * argument as is. Bit 0x20 is set either way.
             */
            public Builder mergeGroupUnit(final GroupUnit groupUnit) {
                if ((this.bitField0_ & 0x20) == 0x20 && this.groupUnit_!= GroupUnit.getDefaultInstance()) {
                    this.groupUnit_ = GroupUnit.newBuilder(this.groupUnit_).mergeFrom(groupUnit).buildPartial();
                }
                else {
                    this.groupUnit_ = groupUnit;
                }
                this.bitField0_ |= 0x20;
                return this;
            }

            public Builder setColumnTitle(final String columnTitle_) {
                if (columnTitle_ != null) {
                    this.bitField0_ |= 0x40;
                    this.columnTitle_= columnTitle_;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setColumnTitleBytes(final ByteString columnTitle_) {
                if (columnTitle_ != null) {
                    this.bitField0_ |= 0x40;
                    this.columnTitle_ = columnTitle_;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * The clear methods drop their bit and restore the default taken from the default
             * instance, the empty string for every string field.
             */
            public Builder clearTitle() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.title_= AssistantScreenCardResource.getDefaultInstance().getTitle();
                return this;
            }

            public Builder clearDesc() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.desc_ = AssistantScreenCardResource.getDefaultInstance().getDesc();
                return this;
            }

            public Builder clearSmallCardImg() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.smallCardImg_ = AssistantScreenCardResource.getDefaultInstance().getSmallCardImg();
                return this;
            }

            public Builder clearBigCardImg() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.bigCardImg_= AssistantScreenCardResource.getDefaultInstance().getBigCardImg();
                return this;
            }

            public Builder clearDpUrl() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.dpUrl_= AssistantScreenCardResource.getDefaultInstance().getDpUrl();
                return this;
            }

            /**
             * Restores the default instance, so a later mergeGroupUnit replaces the value instead
             * of merging.
             */
            public Builder clearGroupUnit() {
                this.groupUnit_ = GroupUnit.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFDF;
                return this;
            }

            public Builder clearColumnTitle() {
                this.bitField0_ &= 0xFFFFFFBF;
                this.columnTitle_= AssistantScreenCardResource.getDefaultInstance().getColumnTitle();
                return this;
            }
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.AssistantScreenCardResource.Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Stream constructor behind PARSER. It reads tags until readTag returns 0 or an unknown
         * tag is declined, setting presence bits as fields arrive. Strings are stored as raw
         * ByteString, and a repeated field 6 is merged into the earlier GroupUnit.
         */
        private AssistantScreenCardResource(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException{
            this.initFields();
            int n = 0;
            GroupUnit.Builder builder = null;
            try {
                while (n == 0) {
                    final int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0: {
                            n = 1;
                            break;
                        }
                        // Tags 10, 18, 26, 34 and 42 are fields 1 to 5, each length-delimited (n
                        // << 3 | 2). A repeated string field keeps its last value.
                        case 10: {
                            this.bitField0_ |= 0x1;
                            this.title_ = codedInputStream.readBytes();
                            break;
                        }
                        case 18: {
                            this.bitField0_ |= 0x2;
                            this.desc_ = codedInputStream.readBytes();
                            break;
                        }
                        case 26: {
                            this.bitField0_ |= 0x4;
                            this.smallCardImg_= codedInputStream.readBytes();
                            break;
                        }
                        case 34: {
                            this.bitField0_ |= 0x8;
                            this.bigCardImg_= codedInputStream.readBytes();
                            break;
                        }
                        case 42: {
                            this.bitField0_ |= 0x10;
                            this.dpUrl_= codedInputStream.readBytes();
                            break;
                        }
                        // Tag 50 is field 6. A second occurrence merges over the first through a
                        // temporary builder, which is reset to null afterward so the next
                        // occurrence does not pick it up.
                        case 50: {
                            if ((this.bitField0_ & 0x20) == 0x20) {
                                builder = this.groupUnit_.toBuilder();
                            }
                            this.groupUnit_ = codedInputStream.readMessage(GroupUnit.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.groupUnit_);
                                this.groupUnit_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 0x20;
                            builder = null;
                            break;
                        }
                        // Tag 58 is field 7, 7 << 3 | 2.
                        case 58: {
                            this.bitField0_ |= 0x40;
                            this.columnTitle_= codedInputStream.readBytes();
                            break;
                        }
                        // Unknown tags go to parseUnknownField, and a false result stops the loop
                        // as at end of input.
                        default: {
                            if (this.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                break;
                            }
                            n = 1;
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException ex) {
                // Attaches the partly read message, so a Builder merging from a stream can keep
                // the fields read so far.
                throw ex.setUnfinishedMessage(this);
            }
            catch (IOException ex2) {
                throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                this.makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read interface implemented by both the message and its Builder.
     */
    public interface AssistantScreenCardResourceOrBuilder extends MessageLiteOrBuilder {
        public String getTitle();

        public ByteString getTitleBytes();

        public String getDesc();

        public ByteString getDescBytes();

        public String getSmallCardImg();

        public ByteString getSmallCardImgBytes();

        public String getBigCardImg();

        public ByteString getBigCardImgBytes();

        public String getDpUrl();

        public ByteString getDpUrlBytes();

        public GroupUnit getGroupUnit();

        public String getColumnTitle();

        public ByteString getColumnTitleBytes();

        public boolean hasTitle();

        public boolean hasDesc();

        public boolean hasSmallCardImg();

        public boolean hasBigCardImg();

        public boolean hasDpUrl();

        public boolean hasGroupUnit();

        public boolean hasColumnTitle();
    }

    /**
     * Container message with four optional nested messages at fields 1 to 4 and a repeated
     * MixResource list at field 5. The optional fields use presence bits 0x1 to 0x8. The list has
     * no presence bit and is simply empty when absent.
     */
    public static final class TopicCardData extends GeneratedMessageLite implements TopicCardDataOrBuilder{
        private static final TopicCardData defaultInstance = new TopicCardData(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * The constants are declared out of field order. The wire order used by writeTo is 1
         * premium, 2 recommend, 3 hotWallpaper, 4 assistantScreenCardResource, 5 the repeated
         * list. All are length-delimited, giving tags 10, 18, 26, 34 and 42.
         */
        public static final int ASSISTANTSCREENRECOMMENDRESOURCES_FIELD_NUMBER = 5;
        public static final int HOTWALLPAPER_FIELD_NUMBER = 3;
        public static final int RECOMMENDSUBSCRIBECOLUMNRESOURCE_FIELD_NUMBER = 2;
        public static final int ASSISTANTSCREENCARDRESOURCE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        public static final int PREMIUMSUBSCRIBECOLUMNRESOURCE_FIELD_NUMBER = 1;
        public static Parser<TopicCardData> PARSER=new AbstractParser<TopicCardData>() {
            @Override
            public TopicCardData parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TopicCardData(input,extensionRegistry);
            }
        };
        /**
         * Bits: 0x1 premium, 0x2 recommend, 0x4 hotWallpaper, 0x8 assistantScreenCardResource. Bit
         * 0x10 has no meaning in the message; in the Builder it marks a list the builder owns.
         */
        private int bitField0_;
        /**
         * Repeated field 5. After parsing it is an unmodifiable list, or the shared empty list
         * when no element was read.
         */
        private List<MixResource> assistantScreenRecommendResources_;
        private SubscribeColumnResource recommendSubscribeColumnResource_;
        private SeriesWallpaperResource hotWallpaper_;
        private SubscribeColumnResource premiumSubscribeColumnResource_;
        private AssistantScreenCardResource assistantScreenCardResource_;

        static {
            TopicCardData.defaultInstance.initFields();
        }

        private TopicCardData(final com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardData.Builder builder) {
            super(builder);
        }

        private TopicCardData(final boolean b) {
        }

        public static TopicCardData getDefaultInstance() {
            return TopicCardData.defaultInstance;
        }

        @Override
        public TopicCardData getDefaultInstanceForType() {
            return TopicCardData.defaultInstance;
        }

        /**
         * Defaults every nested message to its type's default instance and the list to the
         * immutable empty list.
         */
        private void initFields() {
            this.premiumSubscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();
            this.recommendSubscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();
            this.hotWallpaper_ = SeriesWallpaperResource.getDefaultInstance();
            this.assistantScreenCardResource_ = AssistantScreenCardResource.getDefaultInstance();
            this.assistantScreenRecommendResources_ = Collections.emptyList();
        }

        /**
         * Checks the four optional nested messages in field order, each only when present, then
         * every list element. The first failure stores 0 and returns false. An empty list adds no
         * checks.
         */
        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            if (this.hasPremiumSubscribeColumnResource() && !this.getPremiumSubscribeColumnResource().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (this.hasRecommendSubscribeColumnResource() && !this.getRecommendSubscribeColumnResource().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (this.hasHotWallpaper() && !this.getHotWallpaper().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (this.hasAssistantScreenCardResource() && !this.getAssistantScreenCardResource().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < this.getAssistantScreenRecommendResourcesCount(); ++i) {
                if (!this.getAssistantScreenRecommendResources(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the optional fields 1 to 4 that are present, then one field-5 record per list
         * element in list order, so a three-element list produces three separate records with tag
         * 42.
         */
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((0x1 & this.bitField0_) == 0x1) {
                output.writeMessage(1, this.premiumSubscribeColumnResource_);
            }
            if ((0x2 & this.bitField0_) == 0x2) {
                output.writeMessage(2, this.recommendSubscribeColumnResource_);
            }
            if ((0x4 & this.bitField0_) == 0x4) {
                output.writeMessage(3, this.hotWallpaper_);
            }
            if ((0x8 & this.bitField0_) == 0x8) {
                output.writeMessage(4, this.assistantScreenCardResource_);
            }
            for (int i = 0; i < this.assistantScreenRecommendResources_.size(); ++i) {
                output.writeMessage(5, this.assistantScreenRecommendResources_.get(i));
            }
        }



        /**
         * Each nested message costs one tag byte, a length varint and its own size. Two list
         * elements of 6 bytes each cost 1 + 1 + 6 = 8 apiece, 16 together, on top of the optional
         * fields.
         */
        @Override
        public int getSerializedSize() {
            int n = 0;
            final int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            if ((0x1 & this.bitField0_) == 0x1) {
                n += CodedOutputStream.computeMessageSize(1, this.premiumSubscribeColumnResource_);
            }
            if ((0x2 & this.bitField0_) == 0x2) {
                n += CodedOutputStream.computeMessageSize(2, this.recommendSubscribeColumnResource_);
            }
            if ((0x4 & this.bitField0_) == 0x4) {
                n += CodedOutputStream.computeMessageSize(3, this.hotWallpaper_);
            }
            if ((0x8 & this.bitField0_) == 0x8) {
                n += CodedOutputStream.computeMessageSize(4, this.assistantScreenCardResource_);
            }
            for (int i = 0; i < this.assistantScreenRecommendResources_.size(); ++i) {
                n += CodedOutputStream.computeMessageSize(5, this.assistantScreenRecommendResources_.get(i));
            }
            return this.memoizedSerializedSize = n;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<TopicCardData> getParserForType() {
            return TopicCardData.PARSER;
        }

        /**
         * Returns the AssistantScreenCardResource default instance when field 4 is absent;
         * hasAssistantScreenCardResource tells the two cases apart.
         */
        @Override
        public AssistantScreenCardResource getAssistantScreenCardResource() {
            return this.assistantScreenCardResource_;
        }

        /**
         * Indexes straight into the list, so an index outside 0 to count - 1 throws
         * IndexOutOfBoundsException.
         */
        @Override
        public MixResource getAssistantScreenRecommendResources(final int i) {
            return this.assistantScreenRecommendResources_.get(i);
        }

        @Override
        public int getAssistantScreenRecommendResourcesCount() {
            return this.assistantScreenRecommendResources_.size();
        }

        /**
         * Returns the stored list itself, without wrapping. The parse and build paths in this
         * class store it either unmodifiable or as the empty list.
         */
        @Override
        public List<MixResource> getAssistantScreenRecommendResourcesList() {
            return this.assistantScreenRecommendResources_;
        }

        /**
         * Returns the same element as getAssistantScreenRecommendResources, typed as the read
         * interface.
         */
        public MixResourceOrBuilder getAssistantScreenRecommendResourcesOrBuilder(final int i) {
            return this.assistantScreenRecommendResources_.get(i);
        }

        public List<? extends MixResourceOrBuilder> getAssistantScreenRecommendResourcesOrBuilderList() {
            return this.assistantScreenRecommendResources_;
        }

        @Override
        public SeriesWallpaperResource getHotWallpaper() {
            return this.hotWallpaper_;
        }

        @Override
        public SubscribeColumnResource getPremiumSubscribeColumnResource() {
            return this.premiumSubscribeColumnResource_;
        }

        @Override
        public SubscribeColumnResource getRecommendSubscribeColumnResource() {
            return this.recommendSubscribeColumnResource_;
        }

        @Override
        public boolean hasAssistantScreenCardResource() {
            return (this.bitField0_ & 0x8) == 0x8;
        }

        @Override
        public boolean hasHotWallpaper() {
            return (this.bitField0_ & 0x4) == 0x4;
        }

        @Override
        public boolean hasPremiumSubscribeColumnResource() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        @Override
        public boolean hasRecommendSubscribeColumnResource() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        public static TopicCardData parseFrom(final ByteString s) throws InvalidProtocolBufferException {
            return TopicCardData.PARSER.parseFrom(s);
        }

        public static TopicCardData parseFrom(final ByteString s, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return TopicCardData.PARSER.parseFrom(s, extensionRegistryLite);
        }

        public static TopicCardData parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return TopicCardData.PARSER.parseFrom(array);
        }


        public static TopicCardData parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return TopicCardData.PARSER.parseFrom(array, extensionRegistryLite);
        }

        public static TopicCardData parseFrom(final InputStream inputStream) throws IOException {
            return TopicCardData.PARSER.parseFrom(inputStream);
        }

        public static TopicCardData parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return TopicCardData.PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static TopicCardData parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return TopicCardData.PARSER.parseFrom(codedInputStream);
        }

        public static TopicCardData parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return TopicCardData.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static TopicCardData parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return TopicCardData.PARSER.parseDelimitedFrom(inputStream);
        }

        public static TopicCardData parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return TopicCardData.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Returns the stored list itself, which Builder.mergeFrom uses to adopt or append
         * elements. The raw List type means no element type is checked here.
         */
        public static List peekAssistantScreenRecommendResources(final TopicCardData topicCardData) {
            return topicCardData.assistantScreenRecommendResources_;
        }

        public static void setAssistantScreenCardResource(final TopicCardData topicCardData, final AssistantScreenCardResource assistantScreenCardResource_) {
            topicCardData.assistantScreenCardResource_ = assistantScreenCardResource_;
        }

        public static void setPremiumSubscribeColumnResource(final TopicCardData topicCardData, final SubscribeColumnResource premiumSubscribeColumnResource_) {
            topicCardData.premiumSubscribeColumnResource_ = premiumSubscribeColumnResource_;
        }

        public static void setHotWallpaper(final TopicCardData topicCardData, final SeriesWallpaperResource hotWallpaper_) {
            topicCardData.hotWallpaper_ = hotWallpaper_;
        }

        public static void setRecommendSubscribeColumnResource(final TopicCardData topicCardData, final SubscribeColumnResource recommendSubscribeColumnResource_) {
            topicCardData.recommendSubscribeColumnResource_ = recommendSubscribeColumnResource_;
        }

        /**
         * Stores whatever list is passed and shares it with the caller. buildPartial passes the
         * builder's list here after freezing it if the builder owned it.
         */
        public static void setAssistantScreenRecommendResources(final TopicCardData topicCardData, final List assistantScreenRecommendResources_) {
            topicCardData.assistantScreenRecommendResources_ = assistantScreenRecommendResources_;
        }

        public static void setBitField0(final TopicCardData topicCardData, final int bitField0_) {
            topicCardData.bitField0_ = bitField0_;
        }
        /**
         * Builder for TopicCardData. Its list is copy-on-write: bit 0x10 is set only while the
         * builder holds its own ArrayList, and it is cleared whenever the list is shared with a
         * built message or adopted from another one.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TopicCardData, Builder> implements TopicCardDataOrBuilder{
            private int bitField0_;
            private List<MixResource> assistantScreenRecommendResources_;
            private SubscribeColumnResource recommendSubscribeColumnResource_;
            private SeriesWallpaperResource hotWallpaper_;
            private SubscribeColumnResource premiumSubscribeColumnResource_;
            private AssistantScreenCardResource assistantScreenCardResource_;
            /**
             * Starts with default nested messages and the shared immutable empty list, with bit
             * 0x10 clear, so the first list change makes a private ArrayList.
             */
            private Builder() {
                this.premiumSubscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();
                this.recommendSubscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();
                this.hotWallpaper_ = SeriesWallpaperResource.getDefaultInstance();
                this.assistantScreenCardResource_ = AssistantScreenCardResource.getDefaultInstance();
                this.assistantScreenRecommendResources_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the four nested messages to their defaults and the list to the shared empty
             * list, clearing bits 0x1 to 0x10; 0xFFFFFFEF is ~0x10.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.premiumSubscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFE;
                this.recommendSubscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFD;
                this.hotWallpaper_ = SeriesWallpaperResource.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFB;
                this.assistantScreenCardResource_ = AssistantScreenCardResource.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFF7;
                this.assistantScreenRecommendResources_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFEF;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public TopicCardData getDefaultInstanceForType() {
                return TopicCardData.getDefaultInstance();
            }

            @Override
            public TopicCardData build() {
                final TopicCardData buildPartial = this.buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies the four optional messages and their bits through the static setters. When
             * the builder owns its list (bit 0x10), the list is wrapped unmodifiable and the bit
             * cleared before it is handed over. Later builder changes then copy it first and
             * cannot reach the built message. Builder bits 0x1F therefore give message bits 0x0F.
             */
            @Override
            public TopicCardData buildPartial() {
                final TopicCardData topicCardData = new TopicCardData(this);
                int bitField0_ = this.bitField0_;
                // n holds only bit 0x1, while n2 collects the message's presence bits and never
                // receives bit 0x10.
                final int n = 0x1 & bitField0_;
                int n2 = 0;
                if (n == 0x1) {
                    n2 = 1;
                }
                TopicCardData.setPremiumSubscribeColumnResource(topicCardData, this.premiumSubscribeColumnResource_);
                if ((bitField0_ & 0x2) == 0x2) {
                    n2 |= 0x2;
                }
                TopicCardData.setRecommendSubscribeColumnResource(topicCardData, this.recommendSubscribeColumnResource_);
                if ((bitField0_ & 0x4) == 0x4) {
                    n2 |= 0x4;
                }
                TopicCardData.setHotWallpaper(topicCardData, this.hotWallpaper_);
                if ((bitField0_ & 0x8) == 0x8) {
                    n2 |= 0x8;
                }
                TopicCardData.setAssistantScreenCardResource(topicCardData, this.assistantScreenCardResource_);
                if ((this.bitField0_ & 0x10) == 0x10) {
                    this.assistantScreenRecommendResources_ = Collections.unmodifiableList(this.assistantScreenRecommendResources_);
                    this.bitField0_ &= 0xFFFFFFEF;
                }
                TopicCardData.setAssistantScreenRecommendResources(topicCardData, this.assistantScreenRecommendResources_);
                TopicCardData.setBitField0(topicCardData, n2);
                return topicCardData;
            }

            /**
             * Merges each present nested message field by field through its merge method. For the
             * list, an empty builder list adopts the other message's list itself and clears bit
             * 0x10. A non-empty one is made private and has all elements appended, so A, B merged
             * with C gives A, B, C.
             */
            @Override
            public Builder mergeFrom(final TopicCardData topicCardData) {
                if (topicCardData != TopicCardData.getDefaultInstance()) {
                    if (topicCardData.hasPremiumSubscribeColumnResource()) {
                        this.mergePremiumSubscribeColumnResource(topicCardData.getPremiumSubscribeColumnResource());
                    }
                    if (topicCardData.hasRecommendSubscribeColumnResource()) {
                        this.mergeRecommendSubscribeColumnResource(topicCardData.getRecommendSubscribeColumnResource());
                    }
                    if (topicCardData.hasHotWallpaper()) {
                        this.mergeHotWallpaper(topicCardData.getHotWallpaper());
                    }
                    if (topicCardData.hasAssistantScreenCardResource()) {
                        this.mergeAssistantScreenCardResource(topicCardData.getAssistantScreenCardResource());
                    }
                    if (!TopicCardData.peekAssistantScreenRecommendResources(topicCardData).isEmpty()) {
                        if (this.assistantScreenRecommendResources_.isEmpty()) {
                            this.assistantScreenRecommendResources_ = TopicCardData.peekAssistantScreenRecommendResources(topicCardData);
                            this.bitField0_ &= 0xFFFFFFEF;
                        }
                        else {
                            this.ensureAssistantScreenRecommendResourcesIsMutable();
                            this.assistantScreenRecommendResources_.addAll(TopicCardData.peekAssistantScreenRecommendResources(topicCardData));
                        }
                    }
                }
                return this;
            }

            /**
             * Builder check without memoization: present nested messages first, then every list
             * element.
             */
            @Override
            public final boolean isInitialized() {
                if (this.hasPremiumSubscribeColumnResource() && !this.getPremiumSubscribeColumnResource().isInitialized()) {
                    return false;
                }
                if (this.hasRecommendSubscribeColumnResource() && !this.getRecommendSubscribeColumnResource().isInitialized()) {
                    return false;
                }
                if (this.hasHotWallpaper() && !this.getHotWallpaper().isInitialized()) {
                    return false;
                }
                if (this.hasAssistantScreenCardResource() && !this.getAssistantScreenCardResource().isInitialized()) {
                    return false;
                }
                for (int i = 0; i < this.getAssistantScreenRecommendResourcesCount(); ++i) {
                    if (!this.getAssistantScreenRecommendResources(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a TopicCardData and merges it, keeping the partial result if parsing fails;
             * the exception is then rethrown.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TopicCardData topicCardData = null;
                try {
                    topicCardData = TopicCardData.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException ex) {
                    topicCardData = (TopicCardData)ex.getUnfinishedMessage();
                    throw ex;
                }
                finally {
                    if (topicCardData != null) {
                        this.mergeFrom(topicCardData);
                    }
                }
                return this;
            }

            @Override
            public SubscribeColumnResource getPremiumSubscribeColumnResource() {
                return this.premiumSubscribeColumnResource_;
            }

            @Override
            public SubscribeColumnResource getRecommendSubscribeColumnResource() {
                return this.recommendSubscribeColumnResource_;
            }

            @Override
            public SeriesWallpaperResource getHotWallpaper() {
                return this.hotWallpaper_;
            }

            @Override
            public AssistantScreenCardResource getAssistantScreenCardResource() {
                return this.assistantScreenCardResource_;
            }

            @Override
            public boolean hasPremiumSubscribeColumnResource() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            @Override
            public boolean hasRecommendSubscribeColumnResource() {
                return (this.bitField0_ & 0x2) == 0x2;
            }

            @Override
            public boolean hasHotWallpaper() {
                return (this.bitField0_ & 0x4) == 0x4;
            }

            @Override
            public boolean hasAssistantScreenCardResource() {
                return (this.bitField0_ & 0x8) == 0x8;
            }

            /**
             * Replaces the nested message outright and sets bit 0x1; null is refused before any
             * change.
             */
            public Builder setPremiumSubscribeColumnResource(final SubscribeColumnResource premiumSubscribeColumnResource) {
                if (premiumSubscribeColumnResource != null) {
                    this.premiumSubscribeColumnResource_ = premiumSubscribeColumnResource;
                    this.bitField0_ |= 0x1;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Calls build on the nested builder, so an uninitialized SubscribeColumnResource
             * throws here.
             */
            public Builder setPremiumSubscribeColumnResource(final SubscribeColumnResource.Builder builder) {
                this.premiumSubscribeColumnResource_ = builder.build();
                this.bitField0_ |= 0x1;
                return this;
            }

            /**
             * Merges field by field into a present, non-default value; otherwise the argument is
             * stored directly. The other three merge methods below follow the same rule with bits
             * 0x2, 0x4 and 0x8.
             */
            public Builder mergePremiumSubscribeColumnResource(final SubscribeColumnResource subscribeColumnResource) {
                if ((this.bitField0_ & 0x1) == 0x1 && this.premiumSubscribeColumnResource_ != SubscribeColumnResource.getDefaultInstance()) {
                    this.premiumSubscribeColumnResource_ = SubscribeColumnResource.newBuilder(this.premiumSubscribeColumnResource_).mergeFrom(subscribeColumnResource).buildPartial();
                }
                else {
                    this.premiumSubscribeColumnResource_ = subscribeColumnResource;
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            public Builder setRecommendSubscribeColumnResource(final SubscribeColumnResource recommendSubscribeColumnResource) {
                if (recommendSubscribeColumnResource != null) {
                    this.recommendSubscribeColumnResource_ = recommendSubscribeColumnResource;
                    this.bitField0_ |= 0x2;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setRecommendSubscribeColumnResource(final SubscribeColumnResource.Builder builder) {
                this.recommendSubscribeColumnResource_ = builder.build();
                this.bitField0_ |= 0x2;
                return this;
            }

            public Builder mergeRecommendSubscribeColumnResource(final SubscribeColumnResource subscribeColumnResource) {
                if ((this.bitField0_ & 0x2) == 0x2 && this.recommendSubscribeColumnResource_!= SubscribeColumnResource.getDefaultInstance()) {
                    this.recommendSubscribeColumnResource_ = SubscribeColumnResource.newBuilder(this.recommendSubscribeColumnResource_).mergeFrom(subscribeColumnResource).buildPartial();
                }
                else {
                    this.recommendSubscribeColumnResource_ = subscribeColumnResource;
                }
                this.bitField0_ |= 0x2;
                return this;
            }

            public Builder setHotWallpaper(final SeriesWallpaperResource hotWallpaper) {
                if (hotWallpaper != null) {
                    this.hotWallpaper_ = hotWallpaper;
                    this.bitField0_ |= 0x4;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setHotWallpaper(final SeriesWallpaperResource.Builder builder) {
                this.hotWallpaper_ = builder.build();
                this.bitField0_ |= 0x4;
                return this;
            }

            public Builder mergeHotWallpaper(final SeriesWallpaperResource hotWallpaper) {
                if ((this.bitField0_ & 0x4) == 0x4 && this.hotWallpaper_!= SeriesWallpaperResource.getDefaultInstance()) {
                    this.hotWallpaper_ = SeriesWallpaperResource.newBuilder(this.hotWallpaper_).mergeFrom(hotWallpaper).buildPartial();
                }
                else {
                    this.hotWallpaper_ = hotWallpaper;
                }
                this.bitField0_ |= 0x4;
                return this;
            }

            public Builder setAssistantScreenCardResource(final AssistantScreenCardResource assistantScreenCardResource) {
                if (assistantScreenCardResource != null) {
                    this.assistantScreenCardResource_ = assistantScreenCardResource;
                    this.bitField0_ |= 0x8;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setAssistantScreenCardResource(final AssistantScreenCardResource.Builder builder) {
                this.assistantScreenCardResource_ = builder.build();
                this.bitField0_ |= 0x8;
                return this;
            }

            public Builder mergeAssistantScreenCardResource(final AssistantScreenCardResource assistantScreenCardResource) {
                if ((this.bitField0_ & 0x8) == 0x8 && this.assistantScreenCardResource_ != AssistantScreenCardResource.getDefaultInstance()) {
                    this.assistantScreenCardResource_ = AssistantScreenCardResource.newBuilder(this.assistantScreenCardResource_).mergeFrom(assistantScreenCardResource).buildPartial();
                }
                else {
                    this.assistantScreenCardResource_ = assistantScreenCardResource;
                }
                this.bitField0_ |= 0x8;
                return this;
            }


            public static Builder newBuilderInstance() {
                return create();
            }
            /**
             * Copy-on-write step. If the builder does not own the list yet, it copies the current
             * contents into a new ArrayList and sets bit 0x10. Every list mutator calls this
             * first, so a list shared with a built or merged message is not modified through the
             * builder.
             */
            private void ensureAssistantScreenRecommendResourcesIsMutable() {
                if ((this.bitField0_ & 0x10) != 0x10) {
                    this.assistantScreenRecommendResources_ = new ArrayList<>(this.assistantScreenRecommendResources_);
                    this.bitField0_ |= 0x10;
                }
            }

            /**
             * Wraps the list in an unmodifiable view, so callers cannot change it without going
             * through ensureAssistantScreenRecommendResourcesIsMutable.
             */
            @Override
            public List<MixResource> getAssistantScreenRecommendResourcesList() {
                return Collections.unmodifiableList(this.assistantScreenRecommendResources_);
            }

            @Override
            public int getAssistantScreenRecommendResourcesCount() {
                return this.assistantScreenRecommendResources_.size();
            }

            @Override
            public MixResource getAssistantScreenRecommendResources(final int i) {
                return this.assistantScreenRecommendResources_.get(i);
            }

            /**
             * Replaces the element at n after refusing null. The index must already exist,
             * otherwise the list throws.
             */
            public Builder setAssistantScreenRecommendResources(final int n, final MixResource assistantScreenRecommendResources) {
                if (assistantScreenRecommendResources != null) {
                    this.ensureAssistantScreenRecommendResourcesIsMutable();
                    this.assistantScreenRecommendResources_.set(n, assistantScreenRecommendResources);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds the element with build, so an uninitialized MixResource throws before it is
             * stored.
             */
            public Builder setAssistantScreenRecommendResources(final int n, final MixResource.Builder builder) {
                this.ensureAssistantScreenRecommendResourcesIsMutable();
                this.assistantScreenRecommendResources_.set(n, builder.build());
                return this;
            }

            /**
             * Appends after a null check, copying the list first if it is shared.
             */
            public Builder addAssistantScreenRecommendResources(final MixResource mixResource) {
                if (mixResource != null) {
                    this.ensureAssistantScreenRecommendResourcesIsMutable();
                    this.assistantScreenRecommendResources_.add(mixResource);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Inserts at n and shifts later elements right; n may equal the current size to
             * append.
             */
            public Builder addAssistantScreenRecommendResources(final int n, final MixResource mixResource) {
                if (mixResource != null) {
                    this.ensureAssistantScreenRecommendResourcesIsMutable();
                    this.assistantScreenRecommendResources_.add(n, mixResource);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAssistantScreenRecommendResources(final MixResource.Builder builder) {
                this.ensureAssistantScreenRecommendResourcesIsMutable();
                this.assistantScreenRecommendResources_.add(builder.build());
                return this;
            }

            public Builder addAssistantScreenRecommendResources(final int n, final MixResource.Builder builder) {
                this.ensureAssistantScreenRecommendResourcesIsMutable();
                this.assistantScreenRecommendResources_.add(n, builder.build());
                return this;
            }

            /**
             * Appends every element through the library helper AbstractMessageLite.Builder.addAll,
             * which rejects null elements.
             */
            public Builder addAllAssistantScreenRecommendResources(final Iterable<? extends MixResource> iterable) {
                this.ensureAssistantScreenRecommendResourcesIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.assistantScreenRecommendResources_);
                return this;
            }

            /**
             * Removes the element at n after taking a private copy of the list.
             */
            public Builder removeAssistantScreenRecommendResources(final int n) {
                this.ensureAssistantScreenRecommendResourcesIsMutable();
                this.assistantScreenRecommendResources_.remove(n);
                return this;
            }

            public Builder clearPremiumSubscribeColumnResource() {
                this.premiumSubscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            public Builder clearRecommendSubscribeColumnResource() {
                this.recommendSubscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public Builder clearHotWallpaper() {
                this.hotWallpaper_ = SeriesWallpaperResource.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            public Builder clearAssistantScreenCardResource() {
                this.assistantScreenCardResource_ = AssistantScreenCardResource.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFF7;
                return this;
            }

            /**
             * Drops the list by pointing back at the shared empty list and clearing bit 0x10, so
             * nothing is copied until the next change.
             */
            public Builder clearAssistantScreenRecommendResources() {
                this.assistantScreenRecommendResources_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFEF;
                return this;
            }

        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static Builder newBuilder(final TopicCardData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Stream constructor: reads until tag 0 or a declined unknown tag. Optional nested
         * messages seen more than once are merged over the earlier value through a builder.
         * Field-5 records are appended to a list created at the first one, and n2 bit 0x10 marks
         * that this list was created here.
         */
        private TopicCardData(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException{
            this.initFields();
            int n = 0;
            int n2 = 0;
            // One temporary builder per optional nested field, used only while merging a repeated
            // occurrence and reset to null after each.
            SubscribeColumnResource.Builder builder = null;
            SubscribeColumnResource.Builder builder2 = null;
            SeriesWallpaperResource.Builder builder3 = null;
            AssistantScreenCardResource.Builder builder4 = null;
            try {
                while (n == 0) {
                    final int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0: {
                            n = 1;
                            break;
                        }
                        // Tag 10 is field 1, the premium subscribe-column resource,
                        // length-delimited.
                        case 10: {
                            if ((this.bitField0_ & 0x1) == 0x1) {
                                builder = this.premiumSubscribeColumnResource_.toBuilder();
                            }
                            this.premiumSubscribeColumnResource_ = codedInputStream.readMessage(SubscribeColumnResource.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.premiumSubscribeColumnResource_);
                                this.premiumSubscribeColumnResource_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 0x1;
                            builder = null;
                            break;
                        }
                        case 18: {
                            if ((this.bitField0_ & 0x2) == 0x2) {
                                builder2 = this.recommendSubscribeColumnResource_.toBuilder();
                            }
                            this.recommendSubscribeColumnResource_ = codedInputStream.readMessage(SubscribeColumnResource.PARSER, extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.recommendSubscribeColumnResource_);
                                this.recommendSubscribeColumnResource_ = builder2.buildPartial();
                            }
                            this.bitField0_ |= 0x2;
                            builder2 = null;
                            break;
                        }
                        case 26: {
                            if ((this.bitField0_ & 0x4) == 0x4) {
                                builder3 = this.hotWallpaper_.toBuilder();
                            }
                            this.hotWallpaper_ = codedInputStream.readMessage(SeriesWallpaperResource.PARSER, extensionRegistryLite);
                            if (builder3 != null) {
                                builder3.mergeFrom(this.hotWallpaper_);
                                this.hotWallpaper_ = builder3.buildPartial();
                            }
                            this.bitField0_ |= 0x4;
                            builder3 = null;
                            break;
                        }
                        case 34: {
                            if ((this.bitField0_ & 0x8) == 0x8) {
                                builder4 = this.assistantScreenCardResource_.toBuilder();
                            }
                            this.assistantScreenCardResource_ = codedInputStream.readMessage(AssistantScreenCardResource.PARSER, extensionRegistryLite);
                            if (builder4 != null) {
                                builder4.mergeFrom(this.assistantScreenCardResource_);
                                this.assistantScreenCardResource_ = builder4.buildPartial();
                            }
                            this.bitField0_ |= 0x8;
                            builder4 = null;
                            break;
                        }
                        // Tag 42 is one element of field 5. The first one replaces the immutable
                        // empty list with a new ArrayList, and each element is appended in input
                        // order.
                        case 42: {
                            if ((n2 & 0x10) != 0x10) {
                                this.assistantScreenRecommendResources_= new ArrayList<>();
                                n2 |= 0x10;
                            }
                            this.assistantScreenRecommendResources_.add(codedInputStream.readMessage(MixResource.PARSER, extensionRegistryLite));
                            break;
                        }
                        default: {
                            if (this.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                break;
                            }
                            n = 1;
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException ex) {
                throw ex.setUnfinishedMessage(this);
            }
            catch (IOException ex2) {
                throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Freezes the list only if this constructor created it, on failure too, so even
                // the unfinished message attached to an exception holds an unmodifiable list.
                if ((n2 & 0x10) == 0x10) {
                    this.assistantScreenRecommendResources_ = Collections.unmodifiableList(this.assistantScreenRecommendResources_);
                }
                this.makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read interface implemented by both TopicCardData and its Builder.
     */
    public interface TopicCardDataOrBuilder extends MessageLiteOrBuilder {

        List<MixResource> getAssistantScreenRecommendResourcesList();

        MixResource getAssistantScreenRecommendResources(final int p0);

        int getAssistantScreenRecommendResourcesCount();

        SubscribeColumnResource getRecommendSubscribeColumnResource();

        SeriesWallpaperResource getHotWallpaper();

        SubscribeColumnResource getPremiumSubscribeColumnResource();

        AssistantScreenCardResource getAssistantScreenCardResource();

        boolean hasRecommendSubscribeColumnResource();

        boolean hasHotWallpaper();

        boolean hasPremiumSubscribeColumnResource();

        boolean hasAssistantScreenCardResource();
    }


    /**
     * Top-level message with a single repeated TopicCard list at field 1 and no other fields, so
     * it has no presence bits.
     */
    public static final class TopicCardListResp extends GeneratedMessageLite implements TopicCardListRespOrBuilder {
        private static final TopicCardListResp defaultInstance = new TopicCardListResp(true);
        public static final int TOPICCARDS_FIELD_NUMBER = 1;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Holds the TopicCard elements in wire order. It is unmodifiable after parsing or
         * building, or the shared empty list.
         */
        private List<TopicCard> topicCards_;

        private static final long serialVersionUID = 0L;
        public static Parser<TopicCardListResp> PARSER=new AbstractParser<TopicCardListResp>() {
            @Override
            public TopicCardListResp parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TopicCardListResp(input,extensionRegistry);
            }
        };

        private TopicCardListResp(final  com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.Builder builder) {
            super(builder);
        }
        private TopicCardListResp(final boolean b) {
        }

        public static TopicCardListResp getDefaultInstance() {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.defaultInstance;
        }

        @Override
        public TopicCardListResp getDefaultInstanceForType() {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.defaultInstance;
        }

        private void initFields() {
            this.topicCards_ = Collections.emptyList();
        }

        /**
         * Passes when every TopicCard passes its own check, and an empty list passes. The result
         * is memoized.
         */
        @Override
        public final  boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            for (int i = 0; i < this.getTopicCardsCount(); ++i) {
                if (!this.getTopicCards(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes one field-1 record per TopicCard in list order; an empty list writes nothing.
         */
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            for (int i = 0; i < this.topicCards_.size(); ++i) {
                output.writeMessage(1, this.topicCards_.get(i));
            }
        }

        /**
         * Each card costs a tag byte, a length varint and the card's size. Cards of 16 and 200
         * bytes cost 1 + 1 + 16 = 18 and 1 + 2 + 200 = 203 (200 needs a 2-byte length), so 221 in
         * total.
         */
        @Override
        public int getSerializedSize() {
            int n = 0;
            final int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            for (int i = 0; i < this.topicCards_.size(); ++i) {
                n += CodedOutputStream.computeMessageSize(1, this.topicCards_.get(i));
            }
            return this.memoizedSerializedSize = n;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<TopicCardListResp> getParserForType() {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.PARSER;
        }

        @Override
        public TopicCard getTopicCards(final int i) {
            return this.topicCards_.get(i);
        }

        @Override
        public int getTopicCardsCount() {
            return this.topicCards_.size();
        }

        /**
         * Returns the stored list without wrapping.
         */
        @Override
        public List<TopicCard> getTopicCardsList() {
            return this.topicCards_;
        }

        public TopicCardOrBuilder getTopicCardsOrBuilder(final int i) {
            return this.topicCards_.get(i);
        }

        public List<? extends TopicCardOrBuilder> getTopicCardsOrBuilderList() {
            return this.topicCards_;
        }

        public static TopicCardListResp parseFrom(final ByteString s) throws InvalidProtocolBufferException {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.PARSER.parseFrom(s);
        }

        public static TopicCardListResp parseFrom(final ByteString s, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.PARSER.parseFrom(s, extensionRegistryLite);
        }

        public static TopicCardListResp parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.PARSER.parseFrom(array);
        }

        public static TopicCardListResp parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.PARSER.parseFrom(array, extensionRegistryLite);
        }

        public static TopicCardListResp parseFrom(final InputStream inputStream) throws IOException {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.PARSER.parseFrom(inputStream);
        }

        public static TopicCardListResp parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static TopicCardListResp parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.PARSER.parseFrom(codedInputStream);
        }

        public static TopicCardListResp parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static TopicCardListResp parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.PARSER.parseDelimitedFrom(inputStream);
        }

        public static TopicCardListResp parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * peekTopicCards and setTopicCards read and replace the raw list; setTopicCards shares the
         * passed list without copying it.
         */
        public static List peekTopicCards(final TopicCardListResp topicCardListResp) {
            return topicCardListResp.topicCards_;
        }

        public static void setTopicCards(final TopicCardListResp topicCardListResp, final List topicCards_) {
            topicCardListResp.topicCards_ = topicCards_;
        }
        /**
         * Builder for TopicCardListResp. Bit 0x1 of bitField0_ marks that topicCards_ is a private
         * ArrayList this builder may change; it is not a presence bit.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TopicCardListResp, Builder> implements TopicCardListRespOrBuilder {
            private int bitField0_;
            private List<TopicCard> topicCards_;
            /**
             * Snapshots the current cards with buildPartial and merges them into a new builder.
             * buildPartial freezes the list, so both builders then share it until one of them
             * changes it and makes its own copy.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public TopicCardListResp getDefaultInstanceForType() {
                return TopicCardListResp.getDefaultInstance();
            }

            /**
             * Throws instead of returning when any TopicCard fails isInitialized.
             */
            @Override
            public TopicCardListResp build() {
                final TopicCardListResp buildPartial = this.buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Freezes the builder's own list and clears bit 0x1 before handing it to the message.
             * A later change here then copies the list first, and the built message keeps its
             * contents.
             */
            @Override
            public TopicCardListResp buildPartial() {
                final TopicCardListResp topicCardListResp = new TopicCardListResp(this);
                if ((this.bitField0_ & 0x1) == 0x1) {
                    this.topicCards_ = Collections.unmodifiableList(this.topicCards_);
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                TopicCardListResp.setTopicCards(topicCardListResp, this.topicCards_);
                return topicCardListResp;
            }
            /**
             * Starts with the shared empty list and bit 0x1 clear.
             */
            private Builder() {
                this.topicCards_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Drops the list and the ownership bit; 0xFFFFFFFE is ~0x1.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.topicCards_= Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }
            private static Builder create() {
                return new Builder();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            /**
             * Does nothing for the default instance or a message with no cards. Otherwise, a
             * builder with no cards adopts the other message's list and clears bit 0x1. One that
             * has cards makes its list private and appends, so [A] merged with [B, C] becomes [A,
             * B, C].
             */
            @Override
            public Builder mergeFrom(final TopicCardListResp topicCardListResp) {
                if (topicCardListResp != TopicCardListResp.getDefaultInstance() && !TopicCardListResp.peekTopicCards(topicCardListResp).isEmpty()) {
                    if (this.topicCards_.isEmpty()) {
                        this.topicCards_ = TopicCardListResp.peekTopicCards(topicCardListResp);
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    else {
                        this.ensureTopicCardsIsMutable();
                        this.topicCards_.addAll(TopicCardListResp.peekTopicCards(topicCardListResp));
                    }
                }
                return this;
            }

            /**
             * Checks each card in turn, without memoizing.
             */
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < this.getTopicCardsCount(); ++i) {
                    if (!this.getTopicCards(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses and merges, still merging the partial result when parsing throws, then
             * rethrows.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TopicCardListResp topicCardListResp = null;
                try {
                    topicCardListResp = TopicCardListResp.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException cause) {
                    topicCardListResp = (TopicCardListResp)cause.getUnfinishedMessage();
                    throw cause;
                }
                finally {
                    if (topicCardListResp != null) {
                        this.mergeFrom(topicCardListResp);
                    }
                }
                return this;
            }
            /**
             * Copy-on-write: makes a private ArrayList from the current cards once and sets bit
             * 0x1; every list change calls this first.
             */
            private void ensureTopicCardsIsMutable() {
                if ((this.bitField0_ & 0x1) != 0x1) {
                    this.topicCards_= new ArrayList<>(this.topicCards_);
                    this.bitField0_ |= 0x1;
                }
            }
            /**
             * Unmodifiable view, so the list cannot be changed without going through
             * ensureTopicCardsIsMutable.
             */
            @Override
            public List<TopicCard> getTopicCardsList() {
                return Collections.unmodifiableList(this.topicCards_);
            }

            @Override
            public int getTopicCardsCount() {
                return this.topicCards_.size();
            }

            @Override
            public TopicCard getTopicCards(final int i) {
                return this.topicCards_.get(i);
            }

            /**
             * Replaces the card at index n. Null is refused, and the index must exist.
             */
            public Builder setTopicCards(final int n, final TopicCard topicCards) {
                if (topicCards != null) {
                    this.ensureTopicCardsIsMutable();
                    this.topicCards_.set(n, topicCards);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds the card with build, so an uninitialized TopicCard throws before it is
             * stored.
             */
            public Builder setTopicCards(final int n, final TopicCard.Builder builder) {
                this.ensureTopicCardsIsMutable();
                this.topicCards_.set(n, builder.build());
                return this;
            }

            /**
             * Appends after a null check, copying a shared list first.
             */
            public Builder addTopicCards(final TopicCard topicCards) {
                if (topicCards != null) {
                    this.ensureTopicCardsIsMutable();
                    this.topicCards_.add(topicCards);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Inserts at n; n equal to the size appends.
             */
            public Builder addTopicCards(final int n, final TopicCard topicCards) {
                if (topicCards != null) {
                    this.ensureTopicCardsIsMutable();
                    this.topicCards_.add(n, topicCards);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addTopicCards(final TopicCard.Builder builder) {
                this.ensureTopicCardsIsMutable();
                this.topicCards_.add(builder.build());
                return this;
            }

            public Builder addTopicCards(final int n, final TopicCard.Builder builder) {
                this.ensureTopicCardsIsMutable();
                this.topicCards_.add(n, builder.build());
                return this;
            }

            /**
             * Appends all cards through the library helper, which rejects null elements.
             */
            public Builder addAllTopicCards(final Iterable<? extends TopicCard> iterable) {
                this.ensureTopicCardsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.topicCards_);
                return this;
            }

            /**
             * Removes the card at n from a private copy of the list.
             */
            public Builder removeTopicCards(final int n) {
                this.ensureTopicCardsIsMutable();
                this.topicCards_.remove(n);
                return this;
            }

            /**
             * Resets to the shared empty list and clears bit 0x1.
             */
            public Builder clearTopicCards() {
                this.topicCards_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

        }

        /**
         * Entry point for an empty builder; newBuilder(prototype) below merges a message into one.
         */
        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static Builder newBuilder(final TopicCardListResp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        static {
            // Placed after the Builder but still run once at class initialization, after
            // defaultInstance and PARSER are assigned, giving the default instance the empty list.
            com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp.TopicCardListResp.defaultInstance.initFields();
        }

        /**
         * Stream constructor: reads until tag 0 or a declined unknown tag. n2 becomes 1 once the
         * card list has been created here.
         */
        private TopicCardListResp(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException{
            this.initFields();
            int n = 0;
            int n2 = 0;
            try {
                while (n == 0) {
                    final int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            n = 1;
                            break;
                        // Tag 10 is one TopicCard record at field 1. The first one creates an
                        // ArrayList in place of the immutable empty list, and each card is parsed
                        // by TopicCard.PARSER and appended in input order.
                        case 10:
                            if (n2 != 1) {
                                this.topicCards_= new ArrayList<>();
                                n2 = 1;
                            }
                            this.topicCards_.add(codedInputStream.readMessage(TopicCard.PARSER,extensionRegistryLite));
                            break;
                        default:
                            if (this.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                break;
                            }
                            n = 1;
                            break;
                    }
                }
            }
            catch (InvalidProtocolBufferException ex) {
                throw ex.setUnfinishedMessage(this);
            }
            catch (IOException ex2) {
                throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Freezes the list if it was created here, on success and on failure alike.
                if (n2 == 1) {
                    this.topicCards_ = Collections.unmodifiableList(this.topicCards_);
                }
                this.makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read interface implemented by both TopicCardListResp and its Builder.
     */
    public interface TopicCardListRespOrBuilder extends MessageLiteOrBuilder {
         List<TopicCard> getTopicCardsList();

         TopicCard getTopicCards(final int p0);

         int getTopicCardsCount();
    }

    /**
     * One card entry: module and msg strings, a 64-bit version, an int32 ret and an optional
     * TopicCardData at field 5. It follows the same patterns as the other messages: lazy strings,
     * presence bits and a Builder.
     */
    public static final class TopicCard extends GeneratedMessageLite implements TopicCardOrBuilder {
        /**
         * Wire tags: 10 module, 16 version, 24 ret, 34 msg, 42 data. Fields 2 and 3 are varints;
         * the others are length-delimited.
         */
        public static final int DATA_FIELD_NUMBER = 5;
        private static final TopicCard defaultInstance = new TopicCard(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;
        public static final int MODULE_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 4;
        public static final int RET_FIELD_NUMBER = 3;
        public static final int VERSION_FIELD_NUMBER = 2;
        public static Parser<TopicCard> PARSER = new AbstractParser<TopicCard>(){
            @Override
            public TopicCard parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TopicCard(input,extensionRegistry);
            }
        };
        /**
         * Presence bits: 0x1 module, 0x2 version, 0x4 ret, 0x8 msg, 0x10 data.
         */
        private int bitField0_;
        private Object module_;
        private long version_;
        private int ret_;
        private Object msg_;
        private TopicCardData data_;

        public static Builder newBuilder(final TopicCard prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        static {
            TopicCard.defaultInstance.initFields();
        }

        public static TopicCard getDefaultInstance() {
            return TopicCard.defaultInstance;
        }

        @Override
        public TopicCard getDefaultInstanceForType() {
            return TopicCard.defaultInstance;
        }

        /**
         * Defaults: empty strings, version 0, ret 0 and the TopicCardData default instance.
         */
        private void initFields() {
            this.module_ = "";
            this.version_ = 0L;
            this.ret_ = 0;
            this.msg_ = "";
            this.data_ = TopicCardData.getDefaultInstance();
        }

        /**
         * Only a present data field can fail, through TopicCardData's own check of its nested
         * messages and list.
         */
        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            if (this.hasData() && !this.getData().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields 1 to 5 in order, version as an int64 varint and ret as an int32
         * varint.
         */
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((0x1 & this.bitField0_) == 0x1) {
                output.writeBytes(1, this.getModuleBytes());
            }
            if ((0x2 & this.bitField0_) == 0x2) {
                output.writeInt64(2, this.version_);
            }
            if ((0x4 & this.bitField0_) == 0x4) {
                output.writeInt32(3, this.ret_);
            }
            if ((0x8 & this.bitField0_) == 0x8) {
                output.writeBytes(4, this.getMsgBytes());
            }
            if ((0x10 & this.bitField0_) == 0x10) {
                output.writeMessage(5, this.data_);
            }
        }

        /**
         * Example: module "m", version 3 and ret -1 give 3 bytes for field 1, 2 for field 2 and 11
         * for field 3, since a negative int32 is written as a 10-byte varint. That is 16 in total.
         */
        @Override
        public int getSerializedSize() {
            int computeBytesSize = 0;
            final int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            if ((0x1 & this.bitField0_) == 0x1) {
                computeBytesSize += CodedOutputStream.computeBytesSize(1, this.getModuleBytes());
            }
            if ((0x2 & this.bitField0_) == 0x2) {
                computeBytesSize += CodedOutputStream.computeInt64Size(2, this.version_);
            }
            if ((0x4 & this.bitField0_) == 0x4) {
                computeBytesSize += CodedOutputStream.computeInt32Size(3, this.ret_);
            }
            if ((0x8 & this.bitField0_) == 0x8) {
                computeBytesSize += CodedOutputStream.computeBytesSize(4, this.getMsgBytes());
            }
            if ((0x10 & this.bitField0_) == 0x10) {
                computeBytesSize += CodedOutputStream.computeMessageSize(5, this.data_);
            }
            return this.memoizedSerializedSize = computeBytesSize;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<TopicCard> getParserForType() {
            return TopicCard.PARSER;
        }

        @Override
        public TopicCardData getData() {
            return this.data_;
        }

        /**
         * Decodes lazily and keeps the String only when the bytes are valid UTF-8, like the other
         * message string getters.
         */
        @Override
        public String getModule() {
            final Object module = this.module_;
            if (module instanceof String) {
                return (String) module;
            }
            final ByteString bytes = (ByteString) module;
            final String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.module_ = s;
            }
            return s;
        }

        @Override
        public ByteString getModuleBytes() {
            final Object module = this.module_;
            if (module instanceof String) {
                final ByteString bytes = ByteString.copyFromUtf8((String) module);
                this.module_ = bytes;
                return bytes;
            }
            return (ByteString) module;
        }

        @Override
        public String getMsg() {
            final Object msg = this.msg_;
            if (msg instanceof String) {
                return (String) msg;
            }
            final ByteString bytes = (ByteString) msg;
            final String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.msg_ = s;
            }
            return s;
        }

        @Override
        public ByteString getMsgBytes() {
            final Object msg = this.msg_;
            if (msg instanceof String) {
                final ByteString bytes = ByteString.copyFromUtf8((String) msg);
                this.msg_ = bytes;
                return bytes;
            }
            return (ByteString) msg;
        }

        /**
         * Returns 0 both when ret was absent and when it was set to 0; hasRet separates the two
         * cases.
         */
        @Override
        public int getRet() {
            return this.ret_;
        }

        /**
         * Signed 64-bit value read with readInt64; 0 when absent.
         */
        @Override
        public long getVersion() {
            return this.version_;
        }

        @Override
        public boolean hasData() {
            return (this.bitField0_ & 0x10) == 0x10;
        }

        @Override
        public boolean hasModule() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        @Override
        public boolean hasMsg() {
            return (this.bitField0_ & 0x8) == 0x8;
        }

        @Override
        public boolean hasRet() {
            return (this.bitField0_ & 0x4) == 0x4;
        }

        @Override
        public boolean hasVersion() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        private TopicCard(final Builder builder) {
            super(builder);
        }

        private TopicCard(final boolean b) {
        }

        public static TopicCard parseFrom(final ByteString s) throws InvalidProtocolBufferException {
            return TopicCard.PARSER.parseFrom(s);
        }

        public static TopicCard parseFrom(final ByteString s, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return TopicCard.PARSER.parseFrom(s, extensionRegistryLite);
        }

        public static TopicCard parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return TopicCard.PARSER.parseFrom(array);
        }

        public static TopicCard parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return TopicCard.PARSER.parseFrom(array, extensionRegistryLite);
        }

        public static TopicCard parseFrom(final InputStream inputStream) throws IOException {
            return TopicCard.PARSER.parseFrom(inputStream);
        }

        public static TopicCard parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return TopicCard.PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static TopicCard parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return TopicCard.PARSER.parseFrom(codedInputStream);
        }

        public static TopicCard parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return TopicCard.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static TopicCard parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return TopicCard.PARSER.parseDelimitedFrom(inputStream);
        }

        public static TopicCard parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return TopicCard.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Raw-object accessors used by Builder.mergeFrom and buildPartial. The setters change one
         * field and leave the presence bits to setBitField0.
         */
        public static Object peekModule(final TopicCard topicCard) {
            return topicCard.module_;
        }

        public static Object peekMsg(final TopicCard topicCard) {
            return topicCard.msg_;
        }

        public static void setModule(final TopicCard topicCard, final Object module_) {
            topicCard.module_ = module_;
        }

        public static void setVersion(final TopicCard topicCard, final long version_) {
            topicCard.version_ = version_;
        }

        public static void setRet(final TopicCard topicCard, final int ret_) {
            topicCard.ret_ = ret_;
        }

        public static void setMsg(final TopicCard topicCard, final Object msg_) {
            topicCard.msg_ = msg_;
        }

        public static void setData(final TopicCard topicCard, final TopicCardData data_) {
            topicCard.data_ = data_;
        }

        public static void setBitField0(final TopicCard topicCard, final int bitField0_) {
            topicCard.bitField0_ = bitField0_;
        }
        /**
         * Builder for TopicCard. A data value merged twice is combined field by field, while
         * strings and numbers are replaced.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TopicCard, Builder> implements TopicCardOrBuilder {
            private int bitField0_;
            private Object module_;
            private long version_;
            private int ret_;
            private Object msg_;
            private TopicCardData data_;

            /**
             * Strings start empty and data starts at its default instance; version and ret start
             * at Java's 0.
             */
            private Builder() {
                this.module_ =  "";
                this.msg_ ="";
                this.data_ = TopicCardData.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and clears bits 0x1 through 0x10 one at a time.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.module_ = "";
                this.bitField0_ &= 0xFFFFFFFE;
                this.version_= 0L;
                this.bitField0_ &= 0xFFFFFFFD;
                this.ret_ = 0;
                this.bitField0_ &= 0xFFFFFFFB;
                this.msg_ = "";
                this.bitField0_ &= 0xFFFFFFF7;
                this.data_ = TopicCardData.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFEF;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public TopicCard getDefaultInstanceForType() {
                return TopicCard.getDefaultInstance();
            }

            @Override
            public TopicCard build() {
                final TopicCard buildPartial = this.buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies every value through the static setters and rebuilds the presence mask, so
             * builder bits 0x16 (version, ret, data) give message bits 0x16.
             */
            @Override
            public TopicCard buildPartial() {
                final TopicCard topicCard = new TopicCard(this);
                int n = this.bitField0_;
                int bitField0_ = 0;
                if ((n & 0x1) == 0x1) {
                    bitField0_ = 1;
                }
                TopicCard.setModule(topicCard, this.module_);
                if ((n & 0x2) == 0x2) {
                    bitField0_ |= 0x2;
                }
                TopicCard.setVersion(topicCard, this.version_);
                if ((n & 0x4) == 0x4) {
                    bitField0_ |= 0x4;
                }
                TopicCard.setRet(topicCard, this.ret_);
                if ((n & 0x8) == 0x8) {
                    bitField0_ |= 0x8;
                }
                TopicCard.setMsg(topicCard, this.msg_);
                if ((n & 0x10) == 0x10) {
                    bitField0_ |= 0x10;
                }
                TopicCard.setData(topicCard, this.data_);
                TopicCard.setBitField0(topicCard, bitField0_);
                return topicCard;
            }

            /**
             * Skips the default instance. Present strings are copied as raw objects, and version
             * and ret go through their setters so their bits get set. A present data field is
             * merged field by field through mergeData.
             */
            @Override
            public Builder mergeFrom(final TopicCard topicCard) {
                if (topicCard != TopicCard.getDefaultInstance()) {
                    if (topicCard.hasModule()) {
                        this.bitField0_ |= 0x1;
                        this.module_=  TopicCard.peekModule(topicCard);
                    }
                    if (topicCard.hasVersion()) {
                        this.setVersion(topicCard.getVersion());
                    }
                    if (topicCard.hasRet()) {
                        this.setRet(topicCard.getRet());
                    }
                    if (topicCard.hasMsg()) {
                        this.bitField0_ |= 0x8;
                        this.msg_= TopicCard.peekMsg(topicCard);
                    }
                    if (topicCard.hasData()) {
                        this.mergeData(topicCard.getData());
                    }
                }
                return this;
            }

            /**
             * Not memoized; only a present data field can make it false.
             */
            @Override
            public final boolean isInitialized() {
                return !this.hasData() || this.getData().isInitialized();
            }

            /**
             * Parses and merges. A partly read card attached to a parse exception is still merged
             * before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TopicCard topicCard = null;
                try {
                    topicCard = TopicCard.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException ex) {
                    topicCard = (TopicCard)ex.getUnfinishedMessage();
                    throw ex;
                }
                finally {
                    if (topicCard != null) {
                        this.mergeFrom(topicCard);
                    }
                }
                return this;
            }


            public static Builder newBuilderInstance() {
                return create();
            }

            @Override
            public TopicCardData getData() {
                return this.data_;
            }

            /**
             * Decodes a held ByteString and keeps the String whatever its UTF-8 validity, unlike
             * the message getter.
             */
            @Override
            public String getModule() {
                final Object module = this.module_;
                if (!(module instanceof String)) {
                    final String s = ((ByteString) module).toStringUtf8();
                    this.module_ = s;
                    return s;
                }
                return (String) module;
            }

            @Override
            public ByteString getModuleBytes() {
                final Object module = this.module_;
                if (module instanceof String) {
                    final ByteString bytes = ByteString.copyFromUtf8((String) module);
                    this.module_ = bytes;
                    return bytes;
                }
                return (ByteString) module;
            }

            @Override
            public String getMsg() {
                final Object msg = this.msg_;
                if (!(msg instanceof String)) {
                    final String s = ((ByteString) msg).toStringUtf8();
                    this.msg_ = s;
                    return s;
                }
                return (String) msg;
            }

            @Override
            public ByteString getMsgBytes() {
                final Object msg = this.msg_;
                if (msg instanceof String) {
                    final ByteString bytes = ByteString.copyFromUtf8((String) msg);
                    this.msg_ = bytes;
                    return bytes;
                }
                return (ByteString) msg;
            }

            @Override
            public int getRet() {
                return this.ret_;
            }

            @Override
            public long getVersion() {
                return this.version_;
            }

            @Override
            public boolean hasData() {
                return (this.bitField0_ & 0x10) == 0x10;
            }

            @Override
            public boolean hasModule() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            @Override
            public boolean hasMsg() {
                return (this.bitField0_ & 0x8) == 0x8;
            }

            @Override
            public boolean hasRet() {
                return (this.bitField0_ & 0x4) == 0x4;
            }

            @Override
            public boolean hasVersion() {
                return (this.bitField0_ & 0x2) == 0x2;
            }

            /**
             * Sets bit 0x1 and stores the String; null throws NullPointerException before any
             * change.
             */
            public Builder setModule(final String module_) {
                if (module_ != null) {
                    this.bitField0_ |= 0x1;
                    this.module_ = module_;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores raw bytes without UTF-8 validation.
             */
            public Builder setModuleBytes(final ByteString module_) {
                if (module_ != null) {
                    this.bitField0_ |= 0x1;
                    this.module_ = module_;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Any long is accepted, and setting 0 still marks version as present.
             */
            public Builder setVersion(final long n) {
                this.bitField0_ |= 0x2;
                this.version_ = n;
                return this;
            }

            /**
             * Marks ret as present even when the value is 0.
             */
            public Builder setRet(final int n) {
                this.bitField0_ |= 0x4;
                this.ret_ = n;
                return this;
            }

            public Builder setMsg(final String msg_) {
                if (msg_ != null) {
                    this.bitField0_ |= 0x8;
                    this.msg_ = msg_;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMsgBytes(final ByteString msg_) {
                if (msg_ != null) {
                    this.bitField0_ |= 0x8;
                    this.msg_ = msg_;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Replaces data outright; mergeData combines it with an earlier value instead.
             */
            public Builder setData(final TopicCardData data) {
                if (data != null) {
                    this.data_ = data;
                    this.bitField0_ |= 0x10;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds with build, so an uninitialized TopicCardData throws here.
             */
            public Builder setData(final TopicCardData.Builder builder) {
                this.data_ = builder.build();
                this.bitField0_ |= 0x10;
                return this;
            }

            /**
             * When data is present and not the default, merges through a builder seeded from the
             * current value: nested messages merge field by field, and the argument's list
             * elements are appended after the current ones. Otherwise the argument is stored as
             * is. Bit 0x10 is set either way.
             */
            public Builder mergeData(final TopicCardData data) {
                if ((this.bitField0_ & 0x10) == 0x10 && this.data_!= TopicCardData.getDefaultInstance()) {
                    this.data_ = TopicCardData.newBuilder(this.data_).mergeFrom(data).buildPartial();
                }
                else {
                    this.data_ = data;
                }
                this.bitField0_ |= 0x10;
                return this;
            }


            /**
             * Clears bit 0x1 and restores the empty string taken from the default instance.
             */
            public Builder clearModule() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.module_ = TopicCard.getDefaultInstance().getModule();
                return this;
            }

            /**
             * Clears bit 0x2 and restores 0.
             */
            public Builder clearVersion() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.version_ = 0L;
                return this;
            }

            public Builder clearRet() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.ret_ = 0;
                return this;
            }

            public Builder clearMsg() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.msg_ = TopicCard.getDefaultInstance().getMsg();
                return this;
            }

            /**
             * Restores the default instance, so a later mergeData stores its argument directly.
             */
            public Builder clearData() {
                this.data_ = TopicCardData.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFEF;
                return this;
            }

        }

        /**
         * Stream constructor behind PARSER, with the same loop as the other messages; only field 5
         * needs a temporary builder, for merging a repeated occurrence.
         */
        private TopicCard(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException{
                this.initFields();
                int n = 0;
                TopicCardData.Builder builder = null;
                try {
                    while (n == 0) {
                        final int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0: {
                                n = 1;
                                break;
                            }
                            case 10: {
                                this.bitField0_ |= 0x1;
                                this.module_ = codedInputStream.readBytes();
                                break;
                            }
                            // Tag 16 is field 2, read as a signed 64-bit varint.
                            case 16: {
                                this.bitField0_ |= 0x2;
                                this.version_ = codedInputStream.readInt64();
                                break;
                            }
                            // Tag 24 is field 3, read as an int32 varint.
                            case 24: {
                                this.bitField0_ |= 0x4;
                                this.ret_ = codedInputStream.readInt32();
                                break;
                            }
                            case 34: {
                                this.bitField0_ |= 0x8;
                                this.msg_ = codedInputStream.readBytes();
                                break;
                            }
                            // Tag 42 is field 5. A second occurrence merges into the first, which
                            // for TopicCardData appends list elements and merges nested messages.
                            case 42: {
                                if ((this.bitField0_ & 0x10) == 0x10) {
                                    builder = this.data_.toBuilder();
                                }
                                this.data_ = codedInputStream.readMessage(TopicCardData.PARSER, extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.data_);
                                    this.data_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 0x10;
                                builder = null;
                                break;
                            }
                            default: {
                                if (this.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                    break;
                                }
                                n = 1;
                                break;
                            }
                        }
                    }
                }
                catch (InvalidProtocolBufferException ex) {
                    throw ex.setUnfinishedMessage(this);
                }
                catch (IOException ex2) {
                    throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
                }
                finally {
                    this.makeExtensionsImmutable();
                }
            }
    }

    /**
     * Read interface implemented by both TopicCard and its Builder.
     */
    public interface TopicCardOrBuilder extends MessageLiteOrBuilder {
        String getModule();

        ByteString getModuleBytes();

        long getVersion();

        int getRet();

        String getMsg();

        ByteString getMsgBytes();

        TopicCardData getData();

        boolean hasModule();

        boolean hasVersion();

        boolean hasRet();

        boolean hasMsg();

        boolean hasData();
    }
}
