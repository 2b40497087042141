/*
 * Defines two protocol buffer lite messages for wallpaper tabs. The first is a tab entry with a
 * 64-bit id (field 1), a name (field 2) and a 32-bit priority (field 3). The second is a list
 * message holding a repeated field 1 of those entries. Reading goes through each type's PARSER,
 * whose stream constructor loops over wire tags and fills fields; writing goes through writeTo,
 * which emits only fields whose bit is set in bitField0_, in field-number order. Each type has a
 * mutable Builder that tracks the same presence bits and copies its state into a new message in
 * buildPartial.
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the two message types and their read interfaces; the private constructor blocks
 * instantiation.
 */
public final class PbWallpaperTabList {
    private PbWallpaperTabList() {
    }

    /**
     * Does nothing, since neither message here declares extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Immutable once built or parsed, apart from the lazy String/ByteString swap of the name field
     * and the two memo fields.
     */
    public static final class WallpaperTabInfo extends GeneratedMessageLite implements WallpaperTabInfoOrBuilder {
        /**
         * Field numbers used on the wire; each tag the parser matches is the field number shifted
         * left by 3 plus the wire type, for example 3 << 3 | 0 = 24 for priority.
         */
        public static final int PRIORITY_FIELD_NUMBER = 3;
        public static final int WALLPAPERTABID_FIELD_NUMBER = 1;
        public static final int WALLPAPERTABNAME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Every static parseFrom and parseDelimitedFrom helper of this class delegates here, and
         * each parse creates a new message through the stream constructor.
         */
        public static Parser<WallpaperTabInfo> PARSER = new AbstractParser<WallpaperTabInfo>() {

            @Override // com.google.protobuf.Parser
            public WallpaperTabInfo parsePartialFrom(final CodedInputStream codedInputStream,
                ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new WallpaperTabInfo(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Shared empty message, built with the constructor that skips parsing and then given zero
         * id, empty name and zero priority by the static block; its bitField0_ stays 0, so every
         * has-method answers false.
         */
        private static final WallpaperTabInfo defaultInstance = new WallpaperTabInfo(true);
        /**
         * Presence bits: 1 marks wallpaperTabId_, 2 marks wallpaperTabName_, 4 marks priority_. A
         * field whose bit is clear is neither counted in the size nor written.
         */
        private int bitField0_;
        private int priority_;
        /**
         * Holds either a String or a ByteString; the getters convert between the two on demand and
         * cache the result here.
         */
        private Object wallpaperTabName_;
        private long wallpaperTabId_;
        /**
         * -1 means not yet checked, 1 means initialized; with no required fields the check always
         * ends at 1.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; otherwise the encoded byte length cached by
         * getSerializedSize.
         */
        private int memoizedSerializedSize;

        static {
            defaultInstance.initFields();
        }

        /**
         * Used by Builder.buildPartial; field values and presence bits are filled in afterwards
         * through the static setters.
         */
        private WallpaperTabInfo(final GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for the default instance; the flag is ignored and the fields are set by
         * initFields in the static block.
         */
        private WallpaperTabInfo(final boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Reads tags until readTag returns 0 at end of input or parseUnknownField returns false.
         * Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, 24 is field 3 as a varint.
         * A field seen twice overwrites the earlier value, so the last occurrence wins.
         */
        private WallpaperTabInfo(final CodedInputStream codedInputStream,
            final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Start from defaults so fields absent from the input read as 0 or the empty string.
            initFields();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag != 8) {
                            if (readTag != 18) {
                                if (readTag != 24) {
                                    // Any other tag goes to parseUnknownField; a false result ends
                                    // parsing as if the input had ended.
                                    if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                        z = true;
                                    }
                                } else {
                                    this.bitField0_ |= 4;
                                    this.priority_ = codedInputStream.readInt32();
                                }
                            } else {
                                this.bitField0_ |= 2;
                                // Stored as raw bytes with no UTF-8 check; decoding to a String
                                // waits until getWallpaperTabName is called.
                                this.wallpaperTabName_ = codedInputStream.readBytes();
                            }
                        } else {
                            this.bitField0_ |= 1;
                            this.wallpaperTabId_ = codedInputStream.readInt64();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this message lets Builder.mergeFrom(CodedInputStream, ...)
                        // keep the fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O errors are wrapped so every failure reaches the caller as
                        // InvalidProtocolBufferException carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on the failure path as well, so the partial message is finished the
                    // same way as on the normal exit below.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        // Field access used by the Builder when building a message.
        public static Object rawWallpaperTabName(final WallpaperTabInfo wallpaperTabInfo) {
            return wallpaperTabInfo.wallpaperTabName_;
        }

        /**
         * Overwrites all presence bits at once; buildPartial computes the full mask before calling
         * this.
         */
        public static void setBitField0(final WallpaperTabInfo wallpaperTabInfo, final int i) {
            wallpaperTabInfo.bitField0_ = i;
        }

        public static void setPriorityField(final WallpaperTabInfo wallpaperTabInfo, final int i) {
            wallpaperTabInfo.priority_ = i;
        }

        public static void setWallpaperTabIdField(final WallpaperTabInfo wallpaperTabInfo, final long j) {
            wallpaperTabInfo.wallpaperTabId_ = j;
        }

        public static void setWallpaperTabNameField(final WallpaperTabInfo wallpaperTabInfo, final Object obj) {
            wallpaperTabInfo.wallpaperTabName_ = obj;
        }

        public static WallpaperTabInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Zero values used by the default instance and as the starting point of each parse.
         */
        private void initFields() {
            this.wallpaperTabId_ = 0;
            this.wallpaperTabName_ = "";
            this.priority_ = 0;
        }

        /**
         * Returns a new builder with every field unset.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        /**
         * Copies only the fields whose presence bit is set in the given message; see
         * Builder.mergeFrom.
         */
        public static Builder newBuilder(final WallpaperTabInfo wallpaperTabInfo) {
            return newBuilder().mergeFrom(wallpaperTabInfo);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message, so
         * several messages can follow each other in one stream.
         */
        public static WallpaperTabInfo parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static WallpaperTabInfo parseDelimitedFrom(final InputStream inputStream,
            final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static WallpaperTabInfo parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static WallpaperTabInfo parseFrom(final ByteString byteString,
            final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static WallpaperTabInfo parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static WallpaperTabInfo parseFrom(final CodedInputStream codedInputStream,
            final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static WallpaperTabInfo parseFrom(final InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static WallpaperTabInfo parseFrom(final InputStream inputStream,
            final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static WallpaperTabInfo parseFrom(final byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static WallpaperTabInfo parseFrom(final byte[] bArr,
            final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        @Override
        public WallpaperTabInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<WallpaperTabInfo> getParserForType() {
            return PARSER;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
        public int getPriority() {
            return this.priority_;
        }

        /**
         * Sums the encoded size of each present field and caches it. Example: id 5 alone costs 1
         * tag byte plus 1 varint byte = 2; a name "abc" adds 1 tag + 1 length + 3 bytes = 5;
         * priority 3 adds 2, for 9 in all. A negative priority takes 10 varint bytes.
         */
        @Override
        public int getSerializedSize() {
            int i;
            int i2 = this.memoizedSerializedSize;
            if (i2 != -1) {
                return i2;
            }
            if ((this.bitField0_ & 1) == 1) {
                i = 0 + CodedOutputStream.computeInt64Size(1, this.wallpaperTabId_);
            } else {
                i = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                // Goes through getWallpaperTabNameBytes, which may replace a cached String with
                // its UTF-8 bytes.
                i += CodedOutputStream.computeBytesSize(2, getWallpaperTabNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                i += CodedOutputStream.computeInt32Size(3, this.priority_);
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
        public long getWallpaperTabId() {
            return this.wallpaperTabId_;
        }

        /**
         * Decodes lazily and caches the String only when the bytes are valid UTF-8, so invalid
         * bytes are kept and written back unchanged, and each call on them decodes again with
         * malformed sequences replaced.
         */
        @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
        public String getWallpaperTabName() {
            Object obj = this.wallpaperTabName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.wallpaperTabName_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
        public ByteString getWallpaperTabNameBytes() {
            Object obj = this.wallpaperTabName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.wallpaperTabName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
        public boolean hasPriority() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
        public boolean hasWallpaperTabId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
        public boolean hasWallpaperTabName() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * No field is required, so the first call stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes in ascending field number, each field only when its presence bit is set, matching
         * the sum in getSerializedSize.
         */
        @Override
        public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            // The result is unused; the call fills the memoized size before writing.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt64(1, this.wallpaperTabId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getWallpaperTabNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeInt32(3, this.priority_);
            }
        }

        /**
         * Mutable counterpart with its own copies of the fields and presence bits; buildPartial
         * snapshots them into a new message, and the builder stays usable afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<WallpaperTabInfo, Builder> implements WallpaperTabInfoOrBuilder {
            /**
             * Same bit layout as the message: 1 for id, 2 for name, 4 for priority.
             */
            private int bitField0_;
            private int priority_;
            private long wallpaperTabId_;
            /**
             * Like the message field, holds a String or a ByteString; starts as the empty string
             * with its presence bit clear.
             */
            private Object wallpaperTabName_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static Builder newInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                // Each field returns to its default and its bit is cleared: -2, -3 and -5 are the
                // bitwise complements of masks 1, 2 and 4.
                super.clear();
                this.wallpaperTabId_ = 0;
                this.bitField0_ &= -2;
                this.wallpaperTabName_ = "";
                this.bitField0_ &= -3;
                this.priority_ = 0;
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearPriority() {
                this.bitField0_ &= -5;
                this.priority_ = 0;
                return this;
            }

            public Builder clearWallpaperTabId() {
                this.bitField0_ &= -2;
                this.wallpaperTabId_ = 0;
                return this;
            }

            public Builder clearWallpaperTabName() {
                this.bitField0_ &= -3;
                // Takes the default instance's name, which is the empty string.
                this.wallpaperTabName_ = WallpaperTabInfo.getDefaultInstance().getWallpaperTabName();
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through a built snapshot, so the clone shares no mutable state; fields
                // unset here stay unset in the clone because mergeFrom copies only present fields.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public WallpaperTabInfo getDefaultInstanceForType() {
                return WallpaperTabInfo.getDefaultInstance();
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
            public int getPriority() {
                return this.priority_;
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
            public long getWallpaperTabId() {
                return this.wallpaperTabId_;
            }

            /**
             * Unlike the message getter, this caches the decoded String whether or not the bytes
             * were valid UTF-8.
             */
            @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
            public String getWallpaperTabName() {
                Object obj = this.wallpaperTabName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.wallpaperTabName_ = stringUtf8;
                return stringUtf8;
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
            public ByteString getWallpaperTabNameBytes() {
                Object obj = this.wallpaperTabName_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.wallpaperTabName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
            public boolean hasPriority() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
            public boolean hasWallpaperTabId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabInfoOrBuilder
            public boolean hasWallpaperTabName() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Always true because the message has no required fields, so build() never throws.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merging the shared default instance changes nothing. Only fields marked present in
             * the source overwrite this builder's values; the rest keep what the builder already
             * holds. The name is copied in its raw form, String or ByteString, with no conversion.
             */
            @Override
            public Builder mergeFrom(final WallpaperTabInfo wallpaperTabInfo) {
                if (wallpaperTabInfo != WallpaperTabInfo.getDefaultInstance()) {
                    if (wallpaperTabInfo.hasWallpaperTabId()) {
                        setWallpaperTabId(wallpaperTabInfo.getWallpaperTabId());
                    }
                    if (wallpaperTabInfo.hasWallpaperTabName()) {
                        this.bitField0_ |= 2;
                        this.wallpaperTabName_ = WallpaperTabInfo.rawWallpaperTabName(wallpaperTabInfo);
                    }
                    if (wallpaperTabInfo.hasPriority()) {
                        setPriority(wallpaperTabInfo.getPriority());
                    }
                }
                return this;
            }

            /**
             * Parses a whole message from the stream and merges it in. If parsing fails, the
             * fields read before the error are still merged into this builder before the exception
             * is rethrown.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream codedInputStream,
                final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                WallpaperTabInfo wallpaperTabInfo = null;
                WallpaperTabInfo parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = WallpaperTabInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        wallpaperTabInfo = (WallpaperTabInfo) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Null when the failure was not an InvalidProtocolBufferException, in which
                    // case nothing is merged.
                    if (wallpaperTabInfo != null) {
                        mergeFrom(wallpaperTabInfo);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            /**
             * Marks the field present even for 0, so a priority of 0 set here is still counted and
             * written.
             */
            public Builder setPriority(final int i) {
                this.bitField0_ |= 4;
                this.priority_ = i;
                return this;
            }

            public Builder setWallpaperTabId(final long j) {
                this.bitField0_ |= 1;
                this.wallpaperTabId_ = j;
                return this;
            }

            public Builder setWallpaperTabName(final String str) {
                // Rejects null with a NullPointerException before any state changes.
                str.getClass();
                this.bitField0_ |= 2;
                this.wallpaperTabName_ = str;
                return this;
            }

            public Builder setWallpaperTabNameBytes(final ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 2;
                this.wallpaperTabName_ = byteString;
                return this;
            }

            /**
             * buildPartial plus an initialization check; since isInitialized always returns true,
             * the exception branch is never reached.
             */
            @Override
            public WallpaperTabInfo build() {
                WallpaperTabInfo buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies all three values even when unset, but carries over only the presence bits
             * that are set. Example: with bitField0_ = 5 (bits 1 and 4), i2 ends as 5, so the
             * message reports an id and a priority but no name, though its name field still holds
             * the builder's value.
             */
            @Override
            public WallpaperTabInfo buildPartial() {
                WallpaperTabInfo wallpaperTabInfo = new WallpaperTabInfo(this);
                int i = this.bitField0_;
                int i2 = (i & 1) == 1 ? 1 : 0;
                WallpaperTabInfo.setWallpaperTabIdField(wallpaperTabInfo, this.wallpaperTabId_);
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                WallpaperTabInfo.setWallpaperTabNameField(wallpaperTabInfo, this.wallpaperTabName_);
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                WallpaperTabInfo.setPriorityField(wallpaperTabInfo, this.priority_);
                WallpaperTabInfo.setBitField0(wallpaperTabInfo, i2);
                return wallpaperTabInfo;
            }
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Read interface shared by the entry message and its builder, so code can read either one
     * through the same calls.
     */
    public interface WallpaperTabInfoOrBuilder extends MessageLiteOrBuilder {
        int getPriority();

        long getWallpaperTabId();

        String getWallpaperTabName();

        ByteString getWallpaperTabNameBytes();

        boolean hasPriority();

        boolean hasWallpaperTabId();

        boolean hasWallpaperTabName();
    }

    /**
     * Holds an ordered, possibly empty list of tab entries; the list cannot be modified once the
     * message is parsed or built.
     */
    public static final class WallpaperTabList extends GeneratedMessageLite implements WallpaperTabListOrBuilder {
        /**
         * Field 1 with the length-delimited wire type gives the tag 1 << 3 | 2 = 10 that the
         * parser looks for.
         */
        public static final int WALLPAPERTABINFO_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<WallpaperTabList> PARSER = new AbstractParser<WallpaperTabList>() {

            @Override // com.google.protobuf.Parser
            public WallpaperTabList parsePartialFrom(final CodedInputStream codedInputStream,
                ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new WallpaperTabList(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Shared empty list message; its list is Collections.emptyList() after the static block.
         */
        private static final WallpaperTabList defaultInstance = new WallpaperTabList(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Starts as the immutable empty list and is replaced by an unmodifiable wrapper once
         * entries are read.
         */
        private List<WallpaperTabInfo> wallpaperTabInfo_;

        static {
            defaultInstance.initFields();
        }

        private WallpaperTabList(final GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private WallpaperTabList(final boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Reads entries until end of input or until parseUnknownField returns false. Each tag-10
         * occurrence is parsed as one nested WallpaperTabInfo and appended, so entry order follows
         * the input.
         */
        private WallpaperTabList(final CodedInputStream codedInputStream,
            final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean z = false;
            // Records whether the ArrayList has been created; with no tag-10 entry the list stays
            // the empty list from initFields.
            boolean z2 = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag != 10) {
                            if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                z = true;
                            }
                        } else {
                            if (!z2) {
                                this.wallpaperTabInfo_ = new ArrayList<>();
                                z2 = true;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with the entry parser.
                            this.wallpaperTabInfo_.add(
                                codedInputStream.readMessage(WallpaperTabInfo.PARSER, extensionRegistryLite));
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // The partial message attached to the exception is the same object, so it too
                    // ends up with an unmodifiable list.
                    if (z2) {
                        this.wallpaperTabInfo_ = Collections.unmodifiableList(this.wallpaperTabInfo_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if (z2) {
                this.wallpaperTabInfo_ = Collections.unmodifiableList(this.wallpaperTabInfo_);
            }
            makeExtensionsImmutable();
        }

        // Field access used by the Builder when building and merging messages.
        public static List rawWallpaperTabInfo(final WallpaperTabList wallpaperTabList) {
            return wallpaperTabList.wallpaperTabInfo_;
        }

        /**
         * Used by Builder.buildPartial to hand the builder's list to the new message.
         */
        public static void setWallpaperTabInfoField(final WallpaperTabList wallpaperTabList, final List list) {
            wallpaperTabList.wallpaperTabInfo_ = list;
        }

        public static WallpaperTabList getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            this.wallpaperTabInfo_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public static Builder newBuilder(final WallpaperTabList wallpaperTabList) {
            return newBuilder().mergeFrom(wallpaperTabList);
        }

        public static WallpaperTabList parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static WallpaperTabList parseDelimitedFrom(final InputStream inputStream,
            final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static WallpaperTabList parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static WallpaperTabList parseFrom(final ByteString byteString,
            final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static WallpaperTabList parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static WallpaperTabList parseFrom(final CodedInputStream codedInputStream,
            final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static WallpaperTabList parseFrom(final InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static WallpaperTabList parseFrom(final InputStream inputStream,
            final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static WallpaperTabList parseFrom(final byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static WallpaperTabList parseFrom(final byte[] bArr,
            final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        @Override
        public WallpaperTabList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<WallpaperTabList> getParserForType() {
            return PARSER;
        }

        /**
         * Each entry adds its tag byte, its length varint and its own size. Example: an entry with
         * only id 5 has size 2, so it adds 1 + 1 + 2 = 4 bytes; two such entries total 8.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.wallpaperTabInfo_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(1, this.wallpaperTabInfo_.get(i3));
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabListOrBuilder
        public WallpaperTabInfo getWallpaperTabInfo(final int i) {
            return this.wallpaperTabInfo_.get(i);
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabListOrBuilder
        public int getWallpaperTabInfoCount() {
            return this.wallpaperTabInfo_.size();
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabListOrBuilder
        public List<WallpaperTabInfo> getWallpaperTabInfoList() {
            // Returns the stored list itself, which is unmodifiable after parsing or building.
            return this.wallpaperTabInfo_;
        }

        public WallpaperTabInfoOrBuilder getWallpaperTabInfoOrBuilder(final int i) {
            return this.wallpaperTabInfo_.get(i);
        }

        public List<? extends WallpaperTabInfoOrBuilder> getWallpaperTabInfoOrBuilderList() {
            return this.wallpaperTabInfo_;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            // Fills the memoized sizes first; each entry is then written as tag 10, its length and
            // its bytes, in list order.
            getSerializedSize();
            for (int i = 0; i < this.wallpaperTabInfo_.size(); i++) {
                codedOutputStream.writeMessage(1, this.wallpaperTabInfo_.get(i));
            }
        }

        /**
         * Bit 1 of bitField0_ means wallpaperTabInfo_ is this builder's own ArrayList; when clear,
         * the list may be shared with a message or be the empty list and must be copied before any
         * change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<WallpaperTabList, Builder> implements WallpaperTabListOrBuilder {
            private int bitField0_;
            private List<WallpaperTabInfo> wallpaperTabInfo_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy on write: the first change after creation, a merge or a build copies the
             * current list into a new ArrayList and sets bit 1; later changes reuse that copy.
             */
            private void ensureWallpaperTabInfoIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.wallpaperTabInfo_ = new ArrayList<>(this.wallpaperTabInfo_);
                    this.bitField0_ |= 1;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            public static Builder newInstance() {
                return create();
            }

            /**
             * Appends the iterable's entries in iteration order after any entries already present.
             */
            public Builder addAllWallpaperTabInfo(final Iterable<? extends WallpaperTabInfo> iterable) {
                ensureWallpaperTabInfoIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.wallpaperTabInfo_);
                return this;
            }

            /**
             * Inserts at index i and shifts later entries; i must lie between 0 and the current
             * count inclusive, or ArrayList throws IndexOutOfBoundsException.
             */
            public Builder addWallpaperTabInfo(final int i, final WallpaperTabInfo wallpaperTabInfo) {
                wallpaperTabInfo.getClass();
                ensureWallpaperTabInfoIsMutable();
                this.wallpaperTabInfo_.add(i, wallpaperTabInfo);
                return this;
            }

            public Builder addWallpaperTabInfo(final WallpaperTabInfo wallpaperTabInfo) {
                wallpaperTabInfo.getClass();
                ensureWallpaperTabInfoIsMutable();
                this.wallpaperTabInfo_.add(wallpaperTabInfo);
                return this;
            }

            /**
             * Drops the list and clears bit 1; no copy is made until the next change.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.wallpaperTabInfo_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearWallpaperTabInfo() {
                this.wallpaperTabInfo_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public WallpaperTabList getDefaultInstanceForType() {
                return WallpaperTabList.getDefaultInstance();
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabListOrBuilder
            public WallpaperTabInfo getWallpaperTabInfo(final int i) {
                return this.wallpaperTabInfo_.get(i);
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabListOrBuilder
            public int getWallpaperTabInfoCount() {
                return this.wallpaperTabInfo_.size();
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList.WallpaperTabListOrBuilder
            public List<WallpaperTabInfo> getWallpaperTabInfoList() {
                // Read-only view of the current list; callers cannot change the builder's entries
                // through it.
                return Collections.unmodifiableList(this.wallpaperTabInfo_);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merging the default instance or a list with no entries changes nothing. An empty
             * builder adopts the source's unmodifiable list directly and clears bit 1, so its next
             * change copies it; otherwise the source entries are appended after the current ones.
             */
            @Override
            public Builder mergeFrom(final WallpaperTabList wallpaperTabList) {
                if (wallpaperTabList != WallpaperTabList.getDefaultInstance()) {
                    if (!WallpaperTabList.rawWallpaperTabInfo(wallpaperTabList).isEmpty()) {
                        if (this.wallpaperTabInfo_.isEmpty()) {
                            this.wallpaperTabInfo_ = WallpaperTabList.rawWallpaperTabInfo(wallpaperTabList);
                            this.bitField0_ &= -2;
                        } else {
                            ensureWallpaperTabInfoIsMutable();
                            this.wallpaperTabInfo_.addAll(WallpaperTabList.rawWallpaperTabInfo(wallpaperTabList));
                        }
                    }
                }
                return this;
            }

            /**
             * Same recovery as the entry builder: entries parsed before a failure are merged, then
             * the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream codedInputStream,
                final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                WallpaperTabList wallpaperTabList = null;
                WallpaperTabList parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = WallpaperTabList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        wallpaperTabList = (WallpaperTabList) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (wallpaperTabList != null) {
                        mergeFrom(wallpaperTabList);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            /**
             * Removes the entry at index i and shifts later ones down; an index outside 0 to count
             * minus 1 makes ArrayList throw IndexOutOfBoundsException.
             */
            public Builder removeWallpaperTabInfo(final int i) {
                ensureWallpaperTabInfoIsMutable();
                this.wallpaperTabInfo_.remove(i);
                return this;
            }

            public Builder setWallpaperTabInfo(final int i, final WallpaperTabInfo wallpaperTabInfo) {
                wallpaperTabInfo.getClass();
                ensureWallpaperTabInfoIsMutable();
                this.wallpaperTabInfo_.set(i, wallpaperTabInfo);
                return this;
            }

            /**
             * Builds the given builder now and stores the result, so later changes to that builder
             * do not reach this list.
             */
            public Builder addWallpaperTabInfo(final int i, final WallpaperTabInfo.Builder builder) {
                ensureWallpaperTabInfoIsMutable();
                this.wallpaperTabInfo_.add(i, builder.build());
                return this;
            }

            public Builder setWallpaperTabInfo(final int i, final WallpaperTabInfo.Builder builder) {
                ensureWallpaperTabInfoIsMutable();
                this.wallpaperTabInfo_.set(i, builder.build());
                return this;
            }

            public Builder addWallpaperTabInfo(final WallpaperTabInfo.Builder builder) {
                ensureWallpaperTabInfoIsMutable();
                this.wallpaperTabInfo_.add(builder.build());
                return this;
            }

            @Override
            public WallpaperTabList build() {
                WallpaperTabList buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Wraps the list as unmodifiable and clears bit 1 before handing it over, so message
             * and builder share one list, and any later change to the builder copies it first,
             * leaving the built message unchanged.
             */
            @Override
            public WallpaperTabList buildPartial() {
                WallpaperTabList wallpaperTabList = new WallpaperTabList(this);
                if ((this.bitField0_ & 1) == 1) {
                    this.wallpaperTabInfo_ = Collections.unmodifiableList(this.wallpaperTabInfo_);
                    this.bitField0_ &= -2;
                }
                WallpaperTabList.setWallpaperTabInfoField(wallpaperTabList, this.wallpaperTabInfo_);
                return wallpaperTabList;
            }
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Read interface shared by the list message and its builder.
     */
    public interface WallpaperTabListOrBuilder extends MessageLiteOrBuilder {
        WallpaperTabInfo getWallpaperTabInfo(int i);

        int getWallpaperTabInfoCount();

        List<WallpaperTabInfo> getWallpaperTabInfoList();
    }
}
