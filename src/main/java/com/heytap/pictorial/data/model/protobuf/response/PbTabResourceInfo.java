/*
 * Defines the protocol-buffer lite message TabResourceInfo, which carries an optional string
 * lastId (field 1), an optional nested TabImageSetInfo (field 2) and a repeated list of
 * TabWallPaperBaseInfo entries (field 3). Bytes enter through PARSER, whose private constructor
 * reads tags until end of input, and leave through writeTo, which relies on getSerializedSize
 * being computed first. Messages are immutable once built; changes go through Builder, whose
 * buildPartial hands its field values, including the list, to a new message. A bit field in both
 * classes records which optional fields are present, and in Builder also whether the list is a
 * private mutable copy.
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
import com.heytap.pictorial.data.model.protobuf.response.PbTabImageSetInfo.TabImageSetInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbTabWallPaperBaseInfo.TabWallPaperBaseInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbTabWallPaperBaseInfo.TabWallPaperBaseInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbTabResourceInfo {
    /**
     * The outer class only holds the nested message types, so it cannot be instantiated.
     */
    private PbTabResourceInfo() {
    }

    /**
     * The body is empty, so callers may pass any registry without effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Immutable once constructed; the static parseFrom methods, toBuilder and Builder.buildPartial
     * are the ways to obtain instances other than the shared default.
     */
    public static final class TabResourceInfo extends GeneratedMessageLite implements TabResourceInfoOrBuilder {
        /**
         * Holds empty values for all three fields and is built in the static block below; several
         * methods compare against it by identity.
         */
        private static final TabResourceInfo defaultInstance;
        public static final int LASTID_FIELD_NUMBER = 1;
        /**
         * Each call builds a fresh message through the stream-reading constructor, which reports
         * partial results through the exception's unfinished message.
         */
        public static Parser<TabResourceInfo> PARSER = new AbstractParser<TabResourceInfo>() {
            public TabResourceInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TabResourceInfo(input, extensionRegistry);
            }
        };
        public static final int TABIMAGESETINFO_FIELD_NUMBER = 2;
        public static final int TABWALLPAPERBASEINFO_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        /**
         * Bit 1 means lastId was set and bit 2 means tabImageSetInfo was set; writeTo and
         * getSerializedSize emit only fields whose bit is on.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the two getters convert lazily and cache the
         * converted form.
         */
        private Object lastId_;
        /**
         * -1 means not yet computed, 1 means initialized; there are no required fields, so only -1
         * and 1 ever occur.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; otherwise the cached encoded length in bytes.
         */
        private int memoizedSerializedSize;
        private List<TabWallPaperBaseInfo> tabWallPaperBaseInfo_;
        private TabImageSetInfo tabImageSetInfo_;

        private TabResourceInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Bit 4 here records only that this constructor has replaced the shared empty list
            // with its own ArrayList, so it must be wrapped at the end.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as number*8+type, so 10, 18 and 26
                    // are fields 1, 2 and 3 with the length-delimited type 2; 0 means end of
                    // input.
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            this.bitField0_ |= 1;
                            // Keeps the raw bytes; UTF-8 decoding is deferred to getLastId.
                            this.lastId_ = input.readBytes();
                        } else if (tag == 18) {
                            // If field 2 occurs more than once, the earlier value is kept in a
                            // builder and the new one merged into it, so fields set in both take
                            // the later value and others survive.
                            TabImageSetInfo.Builder subBuilder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = this.tabImageSetInfo_.toBuilder();
                            }
                            this.tabImageSetInfo_ = input.readMessage(TabImageSetInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.tabImageSetInfo_);
                                this.tabImageSetInfo_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        } else if (tag != 26) {
                            // Unrecognised fields are skipped; a false return, such as at an
                            // end-group tag, stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // The first occurrence of field 3 allocates a list; later occurrences
                            // append in wire order.
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.tabWallPaperBaseInfo_ = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            this.tabWallPaperBaseInfo_.add(input.readMessage(TabWallPaperBaseInfo.PARSER, extensionRegistry));
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so callers can recover whatever was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Other I/O errors are rewrapped so that the parser contract only ever throws
                // InvalidProtocolBufferException.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message handed to an
                // exception exposes a read-only list.
                if ((mutable_bitField0_ & 4) == 4) {
                    this.tabWallPaperBaseInfo_ = Collections.unmodifiableList(this.tabWallPaperBaseInfo_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by Builder.buildPartial, which fills the fields and presence bits directly
         * after this returns.
         */
        private TabResourceInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Skips initFields; the static block calls it afterwards for the default instance.
         */
        private TabResourceInfo(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public TabResourceInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static TabResourceInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Sets the empty values reported when a field is absent: empty string, the nested default
         * instance and an immutable empty list.
         */
        private void initFields() {
            this.lastId_ = "";
            this.tabImageSetInfo_ = TabImageSetInfo.getDefaultInstance();
            this.tabWallPaperBaseInfo_ = Collections.emptyList();
        }

        public boolean hasLastId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Decodes stored bytes as UTF-8 but caches the String only when the bytes are valid UTF-8,
         * so invalid input keeps its original bytes for re-serialisation while each call still
         * returns a decoded string.
         */
        public String getLastId() {
            Object ref = this.lastId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.lastId_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String back to UTF-8 and caches the bytes, so repeated serialisation
         * does not re-encode.
         */
        public ByteString getLastIdBytes() {
            Object ref = this.lastId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.lastId_ = b;
            return b;
        }

        public boolean hasTabImageSetInfo() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Returns the nested default instance, not null, when the field is absent; use
         * hasTabImageSetInfo to tell the cases apart.
         */
        public TabImageSetInfo getTabImageSetInfo() {
            return this.tabImageSetInfo_;
        }

        /**
         * The list is immutable or the shared empty list, so returning it directly gives callers
         * no way to alter the message.
         */
        public List<TabWallPaperBaseInfo> getTabWallPaperBaseInfoList() {
            return this.tabWallPaperBaseInfo_;
        }

        public List<? extends TabWallPaperBaseInfoOrBuilder> getTabWallPaperBaseInfoOrBuilderList() {
            return this.tabWallPaperBaseInfo_;
        }

        public int getTabWallPaperBaseInfoCount() {
            return this.tabWallPaperBaseInfo_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count-1.
         */
        public TabWallPaperBaseInfo getTabWallPaperBaseInfo(int index) {
            return this.tabWallPaperBaseInfo_.get(index);
        }

        public TabWallPaperBaseInfoOrBuilder getTabWallPaperBaseInfoOrBuilder(int index) {
            return this.tabWallPaperBaseInfo_.get(index);
        }

        /**
         * No field is required, so this always ends with true and just memoizes that.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size of this message and, through computeMessageSize, of
            // each nested message before any bytes are written, so later length prefixes use the
            // cached values.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getLastIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.tabImageSetInfo_);
            }
            // Every list element is written as its own field-3 record; an empty list writes
            // nothing.
            for (int i = 0; i < this.tabWallPaperBaseInfo_.size(); i++) {
                output.writeMessage(3, this.tabWallPaperBaseInfo_.get(i));
            }
        }

        /**
         * The result is cached after the first call, which is only valid because the message
         * cannot change afterwards.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Each field costs its tag, a length varint and the payload: a lastId of "ab"
                // gives 1 + 1 + 2 = 4 bytes.
                size = 0 + CodedOutputStream.computeBytesSize(1, getLastIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.tabImageSetInfo_);
            }
            for (int i = 0; i < this.tabWallPaperBaseInfo_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, this.tabWallPaperBaseInfo_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialisation is delegated to the replacement object supplied by the base class.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TabResourceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TabResourceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TabResourceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TabResourceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TabResourceInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TabResourceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes, so several messages can be read
         * from one stream in sequence.
         */
        public static TabResourceInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TabResourceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TabResourceInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TabResourceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(TabResourceInfo prototype) {
            // Copies only fields that are set on the prototype; merging the default instance
            // returns an empty builder.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        static {
            // Runs after PARSER is assigned, since static initialisers execute in textual order.
            defaultInstance = new TabResourceInfo(true);
            defaultInstance.initFields();
        }

        public Parser<TabResourceInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 1 and bit 2 mirror the message's presence bits; bit 4 means tabWallPaperBaseInfo_ is
         * an ArrayList owned by this builder and may be modified in place.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TabResourceInfo, Builder> implements TabResourceInfoOrBuilder {
            private int bitField0_;
            private Object lastId_ = "";
            private TabImageSetInfo tabImageSetInfo_ = TabImageSetInfo.getDefaultInstance();
            private List<TabWallPaperBaseInfo> tabWallPaperBaseInfo_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.lastId_ = "";
                // Each mask clears one flag: -2 clears bit 1, -3 clears bit 2 and -5 clears bit 4.
                this.bitField0_ &= -2;
                this.tabImageSetInfo_ = TabImageSetInfo.getDefaultInstance();
                this.bitField0_ &= -3;
                this.tabWallPaperBaseInfo_ = Collections.emptyList();
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clone() {
                // Copies through an intermediate message, so the clone shares no mutable list with
                // this builder.
                return create().mergeFrom(buildPartial());
            }

            public TabResourceInfo getDefaultInstanceForType() {
                return TabResourceInfo.getDefaultInstance();
            }

            public TabResourceInfo build() {
                TabResourceInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                // Unreachable in practice, since the message's isInitialized always returns true.
                throw newUninitializedMessageException(result);
            }

            /**
             * Skips the initialization check done by build; lastId_ and tabImageSetInfo_ are
             * copied even when unset so the result holds the defaults.
             */
            public TabResourceInfo buildPartial() {
                TabResourceInfo result = new TabResourceInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.lastId_ = this.lastId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.tabImageSetInfo_ = this.tabImageSetInfo_;
                // The result shares this list, so it is frozen and bit 4 cleared; any later
                // builder edit then copies it first instead of altering the built message.
                if ((this.bitField0_ & 4) == 4) {
                    this.tabWallPaperBaseInfo_ = Collections.unmodifiableList(this.tabWallPaperBaseInfo_);
                    this.bitField0_ &= -5;
                }
                result.tabWallPaperBaseInfo_ = this.tabWallPaperBaseInfo_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(TabResourceInfo other) {
                // Identity check against the default instance, which has nothing to merge.
                if (other == TabResourceInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLastId()) {
                    this.bitField0_ |= 1;
                    // A set lastId replaces this builder's value rather than merging.
                    this.lastId_ = other.lastId_;
                }
                if (other.hasTabImageSetInfo()) {
                    mergeTabImageSetInfo(other.getTabImageSetInfo());
                }
                if (!other.tabWallPaperBaseInfo_.isEmpty()) {
                    if (!this.tabWallPaperBaseInfo_.isEmpty()) {
                        ensureTabWallPaperBaseInfoIsMutable();
                        this.tabWallPaperBaseInfo_.addAll(other.tabWallPaperBaseInfo_);
                    } else {
                        // With nothing of its own, this builder shares the other message's
                        // immutable list and clears bit 4 so the next edit copies it.
                        this.tabWallPaperBaseInfo_ = other.tabWallPaperBaseInfo_;
                        this.bitField0_ &= -5;
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TabResourceInfo parsedMessage = null;
                try {
                    // If parsing fails partway, the finally block still merges whatever was parsed
                    // before the exception propagates.
                    parsedMessage = TabResourceInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TabResourceInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLastId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Unlike the message's getter, this caches the decoded string even when the bytes are
             * not valid UTF-8.
             */
            public String getLastId() {
                Object ref = this.lastId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.lastId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getLastIdBytes() {
                Object ref = this.lastId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.lastId_ = b;
                return b;
            }

            public Builder setLastId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.lastId_ = value;
                return this;
            }

            public Builder clearLastId() {
                this.bitField0_ &= -2;
                // Resets to the default instance's value, which initFields sets to the empty
                // string.
                this.lastId_ = TabResourceInfo.getDefaultInstance().getLastId();
                return this;
            }

            public Builder setLastIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.lastId_ = value;
                return this;
            }

            public boolean hasTabImageSetInfo() {
                return (this.bitField0_ & 2) == 2;
            }

            public TabImageSetInfo getTabImageSetInfo() {
                return this.tabImageSetInfo_;
            }

            /**
             * Replaces any existing nested value; mergeTabImageSetInfo combines instead.
             */
            public Builder setTabImageSetInfo(TabImageSetInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.tabImageSetInfo_ = value;
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setTabImageSetInfo(TabImageSetInfo.Builder builderForValue) {
                this.tabImageSetInfo_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeTabImageSetInfo(TabImageSetInfo value) {
                // Merges field by field only when a non-default value is already present;
                // otherwise the argument replaces it outright.
                if ((this.bitField0_ & 2) == 2 && this.tabImageSetInfo_ != TabImageSetInfo.getDefaultInstance()) {
                    this.tabImageSetInfo_ = TabImageSetInfo.newBuilder(this.tabImageSetInfo_).mergeFrom(value).buildPartial();
                } else {
                    this.tabImageSetInfo_ = value;
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearTabImageSetInfo() {
                this.tabImageSetInfo_ = TabImageSetInfo.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Copy-on-write: the first edit after sharing or freezing copies the list into an
             * ArrayList; later edits reuse it until buildPartial freezes it again.
             */
            private void ensureTabWallPaperBaseInfoIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.tabWallPaperBaseInfo_ = new ArrayList<>(this.tabWallPaperBaseInfo_);
                    this.bitField0_ |= 4;
                }
            }

            public List<TabWallPaperBaseInfo> getTabWallPaperBaseInfoList() {
                // A read-only view, so callers must use the builder's methods to change the list.
                return Collections.unmodifiableList(this.tabWallPaperBaseInfo_);
            }

            public int getTabWallPaperBaseInfoCount() {
                return this.tabWallPaperBaseInfo_.size();
            }

            public TabWallPaperBaseInfo getTabWallPaperBaseInfo(int index) {
                return this.tabWallPaperBaseInfo_.get(index);
            }

            /**
             * Throws IndexOutOfBoundsException if index is not below the current count.
             */
            public Builder setTabWallPaperBaseInfo(int index, TabWallPaperBaseInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTabWallPaperBaseInfoIsMutable();
                this.tabWallPaperBaseInfo_.set(index, value);
                return this;
            }

            public Builder setTabWallPaperBaseInfo(int index, TabWallPaperBaseInfo.Builder builderForValue) {
                ensureTabWallPaperBaseInfoIsMutable();
                this.tabWallPaperBaseInfo_.set(index, builderForValue.build());
                return this;
            }

            public Builder addTabWallPaperBaseInfo(TabWallPaperBaseInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTabWallPaperBaseInfoIsMutable();
                this.tabWallPaperBaseInfo_.add(value);
                return this;
            }

            /**
             * The index may equal the count, which appends.
             */
            public Builder addTabWallPaperBaseInfo(int index, TabWallPaperBaseInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTabWallPaperBaseInfoIsMutable();
                this.tabWallPaperBaseInfo_.add(index, value);
                return this;
            }

            public Builder addTabWallPaperBaseInfo(TabWallPaperBaseInfo.Builder builderForValue) {
                ensureTabWallPaperBaseInfoIsMutable();
                this.tabWallPaperBaseInfo_.add(builderForValue.build());
                return this;
            }

            public Builder addTabWallPaperBaseInfo(int index, TabWallPaperBaseInfo.Builder builderForValue) {
                ensureTabWallPaperBaseInfoIsMutable();
                this.tabWallPaperBaseInfo_.add(index, builderForValue.build());
                return this;
            }

            public Builder addAllTabWallPaperBaseInfo(Iterable<? extends TabWallPaperBaseInfo> values) {
                ensureTabWallPaperBaseInfoIsMutable();
                // Copies every element from values into the builder's own list.
                AbstractMessageLite.Builder.addAll(values, this.tabWallPaperBaseInfo_);
                return this;
            }

            public Builder removeTabWallPaperBaseInfo(int index) {
                ensureTabWallPaperBaseInfoIsMutable();
                this.tabWallPaperBaseInfo_.remove(index);
                return this;
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clearTabWallPaperBaseInfo() {
                // Replaces rather than empties the list, since a previously built message may
                // still share it.
                tabWallPaperBaseInfo_ = Collections.emptyList();
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }

    /**
     * Read accessors shared by the message and its Builder, so code can inspect either without
     * building.
     */
    public interface TabResourceInfoOrBuilder extends MessageLiteOrBuilder {
        String getLastId();

        ByteString getLastIdBytes();

        TabImageSetInfo getTabImageSetInfo();

        TabWallPaperBaseInfo getTabWallPaperBaseInfo(int i);

        int getTabWallPaperBaseInfoCount();

        List<TabWallPaperBaseInfo> getTabWallPaperBaseInfoList();

        boolean hasLastId();

        boolean hasTabImageSetInfo();
    }
}
