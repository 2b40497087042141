/*
 * Holds one page of series wallpaper content as a protobuf lite message: an optional exploration
 * model content, a repeated list of group units, an optional last id and an optional has-next
 * flag. Bytes reach the message through PARSER, which runs the private parsing constructor, and
 * every static parseFrom and parseDelimitedFrom method delegates to PARSER. Builder collects
 * values and tracks which optional fields are set in its own bit field. Its buildPartial copies
 * them into a new message through the public static setter helpers, translating the builder's bit
 * layout into the message's. Message and builder share the SeriesWallpaperPageContentOrBuilder
 * read interface, and the message caches its serialized size and initialization result once
 * computed.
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

public final class PbSeriesWallpaperPageContent {
    private PbSeriesWallpaperPageContent() {
    }

    /**
     * The body is empty, so calling this adds nothing to the given registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Immutable once built or parsed: all writes to its fields go through the parsing constructor,
     * the static helpers used by Builder.buildPartial, or the lazy String/ByteString caching in
     * the lastId getters.
     */
    public static final class SeriesWallpaperPageContent extends GeneratedMessageLite implements SeriesWallpaperPageContentOrBuilder {
        /**
         * Wire tags in the parsing constructor come from these numbers as (field number << 3) |
         * wire type: field 1 length-delimited gives 10, field 2 gives 18, field 3 gives 26, and
         * field 4 as a varint gives 32.
         */
        public static final int EXPLORATIONMODELCONTENTS_FIELD_NUMBER = 1;
        public static final int GROUPS_FIELD_NUMBER = 2;
        public static final int HASNEXT_FIELD_NUMBER = 4;
        public static final int LASTID_FIELD_NUMBER = 3;
        /**
         * Each parse builds a fresh message through the private parsing constructor; the public
         * static parse methods below all route here.
         */
        public static Parser<SeriesWallpaperPageContent> PARSER =
            new AbstractParser<SeriesWallpaperPageContent>() {
                @Override
                public SeriesWallpaperPageContent parsePartialFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    return new SeriesWallpaperPageContent(input, extensionRegistry, null);
                }
            };
        /**
         * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType;
         * Builder.mergeFrom compares against it by identity to skip merging.
         */
        private static final SeriesWallpaperPageContent defaultInstance;
        private static final long serialVersionUID = 0x0L;

        static {
            // The no-init constructor leaves fields null, so initFields must run before the
            // instance is handed out.
            defaultInstance = new SeriesWallpaperPageContent(true);
            defaultInstance.initFields();
        }

        /**
         * Message presence bits: 1 for explorationModelContents_, 2 for lastId_, 4 for hasNext_.
         * Groups have no bit; an empty list means none.
         */
        private int bitField0_;
        private boolean hasNext_;
        /**
         * Holds either a String or the raw ByteString read from the wire; the two lastId getters
         * swap it to whichever form was last asked for.
         */
        private Object lastId_;
        private List<PbGroupUnit.GroupUnit> groups_;
        private PbBrightSubscribe.ExplorationModelContent explorationModelContents_;
        /**
         * -1 means not yet checked, 0 means a group failed its check, 1 means all groups passed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize first runs; the size is never recomputed afterwards.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Entry point used by PARSER; the marker argument is ignored and parsing is done by the
         * private constructor.
         */
        public SeriesWallpaperPageContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker marker)
            throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Called by Builder.buildPartial with a null marker; the fields are then filled by the
         * static setter helpers.
         */
        public SeriesWallpaperPageContent(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            this(builder);
        }

        private SeriesWallpaperPageContent(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Only used to create defaultInstance; the flag itself is not read.
         */
        private SeriesWallpaperPageContent(boolean noInit) {
            super();
        }

        private SeriesWallpaperPageContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Defaults are set first so any field absent from the input keeps its default value.
            this.initFields();
            boolean done = false;
            // Tracks whether groups_ was replaced by a mutable list during parsing
            int mutableBitField = 0;
            while (!done) {
                try {
                    try {
                        // A tag of 0 signals end of input and falls through to done = true.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                PbBrightSubscribe.ExplorationModelContent.Builder subBuilder;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.explorationModelContents_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                // The newly read message is stored first; if field 1 had already
                                // appeared, subBuilder holds the earlier value and the new one is
                                // merged over it, so repeated occurrences of field 1 combine
                                // instead of the last one winning.
                                PbBrightSubscribe.ExplorationModelContent content = this.explorationModelContents_ =
                                    input.readMessage(PbBrightSubscribe.ExplorationModelContent.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(content);
                                    this.explorationModelContents_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                // initFields left groups_ as an immutable empty list, so the first
                                // group read allocates an ArrayList; later groups reuse it because
                                // mutableBitField stays 2.
                                if ((mutableBitField & 2) != 2) {
                                    this.groups_ = new ArrayList<PbGroupUnit.GroupUnit>();
                                    mutableBitField = 2;
                                }
                                this.groups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
                                continue;
                            }
                            if (tag == 26) {
                                this.bitField0_ |= 2;
                                // Stored as bytes without UTF-8 decoding; getLastId decodes on
                                // first request.
                                this.lastId_ = input.readBytes();
                                continue;
                            }
                            if (tag == 32) {
                                this.bitField0_ |= 4;
                                this.hasNext_ = input.readBool();
                                continue;
                            }
                            // Unknown tags are skipped and reading continues; a false return ends
                            // the loop the same way as tag 0.
                            if (this.parseUnknownField(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partially filled message so
                        // Builder.mergeFrom(CodedInputStream, ...) can recover the fields read
                        // before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures are rewrapped so callers see a single exception type
                        // carrying the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // The group list is frozen even on failure, because the partial message
                    // escapes through the exception and must not expose a mutable list.
                    if ((mutableBitField & 2) == 2) {
                        this.groups_ = Collections.unmodifiableList(this.groups_);
                    }
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBitField & 2) == 2) {
                this.groups_ = Collections.unmodifiableList(this.groups_);
            }
            this.makeExtensionsImmutable();
        }

        /**
         * These public static helpers give Builder direct access to private fields: groupsOf and
         * lastIdOf return the raw field objects, without wrapping or decoding.
         */
        public static List groupsOf(SeriesWallpaperPageContent content) {
            return content.groups_;
        }

        public static Object lastIdOf(SeriesWallpaperPageContent content) {
            return content.lastId_;
        }

        /**
         * Overwrites the whole presence word, so the value must already use the message layout (1,
         * 2, 4), not the builder's layout.
         */
        public static void setBitField(SeriesWallpaperPageContent content, int bitField) {
            content.bitField0_ = bitField;
        }

        public static void setExplorationModelContentsField(SeriesWallpaperPageContent content, PbBrightSubscribe.ExplorationModelContent explorationModelContents) {
            content.explorationModelContents_ = explorationModelContents;
        }

        public static void setGroupsField(SeriesWallpaperPageContent content, List groups) {
            content.groups_ = groups;
        }

        public static void setHasNextField(SeriesWallpaperPageContent content, boolean hasNext) {
            content.hasNext_ = hasNext;
        }

        public static void setLastIdField(SeriesWallpaperPageContent content, Object lastId) {
            content.lastId_ = lastId;
        }

        public static SeriesWallpaperPageContent getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Defaults: shared default exploration content, immutable empty group list, empty last id
         * and false; presence bits are left untouched.
         */
        private void initFields() {
            this.explorationModelContents_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
            this.groups_ = Collections.emptyList();
            this.lastId_ = "";
            this.hasNext_ = false;
        }

        public static SeriesWallpaperPageContent.Builder newBuilder() {
            return Builder.newInstance();
        }

        /**
         * Starts from an empty builder and merges the given message into it, so set fields and
         * groups are carried over.
         */
        public static SeriesWallpaperPageContent.Builder newBuilder(SeriesWallpaperPageContent seriesWallpaperPageContent) {
            return SeriesWallpaperPageContent.newBuilder().mergeFrom(seriesWallpaperPageContent);
        }

        /**
         * All static parse variants delegate to PARSER, which throws
         * InvalidProtocolBufferException on malformed input.
         */
        public static SeriesWallpaperPageContent parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SeriesWallpaperPageContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SeriesWallpaperPageContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SeriesWallpaperPageContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SeriesWallpaperPageContent parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SeriesWallpaperPageContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SeriesWallpaperPageContent parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SeriesWallpaperPageContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SeriesWallpaperPageContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SeriesWallpaperPageContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public PbBrightSubscribe.ExplorationModelContent getExplorationModelContents() {
            return this.explorationModelContents_;
        }

        @Override
        public SeriesWallpaperPageContent getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public PbGroupUnit.GroupUnit getGroups(int index) {
            return this.groups_.get(index);
        }

        @Override
        public int getGroupsCount() {
            return this.groups_.size();
        }

        @Override
        public List<PbGroupUnit.GroupUnit> getGroupsList() {
            return this.groups_;
        }

        public PbGroupUnit.GroupUnitOrBuilder getGroupsOrBuilder(int index) {
            return this.groups_.get(index);
        }

        public List<? extends PbGroupUnit.GroupUnitOrBuilder> getGroupsOrBuilderList() {
            return this.groups_;
        }

        @Override
        public boolean getHasNext() {
            return this.hasNext_;
        }

        /**
         * Decodes a ByteString lazily and caches the String only when the bytes are valid UTF-8;
         * invalid bytes stay cached as the ByteString, so getLastIdBytes still returns the exact
         * bytes read.
         */
        @Override
        public String getLastId() {
            Object ref = this.lastId_;
            if ((ref instanceof String)) {
                return ((String) ref);
            }
            ByteString bytes = ((ByteString) ref);
            String value = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.lastId_ = value;
            }
            return value;
        }

        /**
         * Encodes a String as UTF-8 once and caches the bytes; getSerializedSize and writeTo call
         * this, so after serialization the field holds bytes.
         */
        @Override
        public ByteString getLastIdBytes() {
            Object ref = this.lastId_;
            if ((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8(((String) ref));
                this.lastId_ = bytes;
                return bytes;
            }
            return ((ByteString) ref);
        }

        @Override
        public Parser<SeriesWallpaperPageContent> getParserForType() {
            return PARSER;
        }

        /**
         * Sizes are summed in field order and memoized. Example: explorationModelContents unset,
         * two groups of 5 encoded bytes each, lastId "ab" and hasNext set gives (1+1+5)*2 +
         * (1+1+2) + (1+1) = 20.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Field 1 counts only when its presence bit is set; groups always count, one entry per
            // list element.
            if ((this.bitField0_ & 1) == 1) {
                size = CodedOutputStream.computeMessageSize(1, this.explorationModelContents_);
            }
            else {
                size = 0;
            }

            for (int i = 0; i < this.groups_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.groups_.get(i));
            }

            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(3, this.getLastIdBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBoolSize(4, this.hasNext_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public boolean hasExplorationModelContents() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasHasNext() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasLastId() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Only the group units are checked; the other fields never make the message uninitialized.
         * The result is cached after the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            for (int i = 0; i < this.getGroupsCount(); ++i) {
                if (!this.getGroups(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public SeriesWallpaperPageContent.Builder newBuilderForType() {
            return SeriesWallpaperPageContent.newBuilder();
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Delegates Java serialization to the base class.
            return super.writeReplace();
        }

        @Override
        public SeriesWallpaperPageContent.Builder toBuilder() {
            return SeriesWallpaperPageContent.newBuilder(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and memoizes the size before any bytes are written; fields are then written
            // in ascending field-number order, matching the size computation.
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.explorationModelContents_);
            }

            for (int i = 0; i < this.groups_.size(); ++i) {
                output.writeMessage(2, this.groups_.get(i));
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(3, this.getLastIdBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBool(4, this.hasNext_);
            }
        }

        /**
         * Mutable companion to the message; it validates nulls on setters and hands its group list
         * to built messages, which makes later group edits copy the list first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SeriesWallpaperPageContent, Builder> implements SeriesWallpaperPageContentOrBuilder {
            /**
             * Builder presence bits differ from the message's: 1 for exploration content, 2
             * meaning groups_ is a private mutable list, 4 for lastId_, 8 for hasNext_.
             */
            private int bitField0_;
            private boolean hasNext_;
            private Object lastId_;
            private List<PbGroupUnit.GroupUnit> groups_;
            private PbBrightSubscribe.ExplorationModelContent explorationModelContents_;

            /**
             * Same defaults as the message's initFields; hasNext_ starts false as a Java boolean
             * default.
             */
            private Builder() {
                super();
                this.explorationModelContents_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
                this.groups_ = Collections.emptyList();
                this.lastId_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return Builder.create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Copies the list before appending so a list shared with a built message is never
             * modified.
             */
            public Builder addAllGroups(Iterable<? extends PbGroupUnit.GroupUnit> values) {
                this.ensureGroupsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.groups_);
                return this;
            }

            /**
             * Null values are rejected with NullPointerException before the list is touched.
             */
            public Builder addGroups(PbGroupUnit.GroupUnit value) {
                if (value != null) {
                    this.ensureGroupsIsMutable();
                    this.groups_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addGroups(int index, PbGroupUnit.GroupUnit value) {
                if (value != null) {
                    this.ensureGroupsIsMutable();
                    this.groups_.add(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * The group is built from the given builder before being appended.
             */
            public Builder addGroups(PbGroupUnit.GroupUnit.Builder builderForValue) {
                this.ensureGroupsIsMutable();
                this.groups_.add(builderForValue.build());
                return this;
            }

            public Builder addGroups(int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                this.ensureGroupsIsMutable();
                this.groups_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Unlike buildPartial, throws when any group unit fails isInitialized.
             */
            @Override
            public SeriesWallpaperPageContent build() {
                SeriesWallpaperPageContent result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SeriesWallpaperPageContent buildPartial() {
                // Translates builder bits into message bits. Example: builder bits 1 | 4 | 8 = 13
                // (exploration, lastId and hasNext set) become 1 | 2 | 4 = 7 in the message.
                int toBitField = 1;
                SeriesWallpaperPageContent result = new SeriesWallpaperPageContent(this, null);
                int fromBitField = this.bitField0_;
                if ((this.bitField0_ & 1) == 1) {
                }
                else {
                    toBitField = 0;
                }

                SeriesWallpaperPageContent.setExplorationModelContentsField(result, this.explorationModelContents_);
                // When the builder owns a mutable list, it is wrapped unmodifiable and the
                // ownership bit cleared, so the message and builder share the list and the next
                // builder edit copies it.
                if ((this.bitField0_ & 2) == 2) {
                    this.groups_ = Collections.unmodifiableList(this.groups_);
                    this.bitField0_ &= -3;
                }

                SeriesWallpaperPageContent.setGroupsField(result, this.groups_);
                if ((fromBitField & 4) == 4) {
                    toBitField |= 2;
                }

                SeriesWallpaperPageContent.setLastIdField(result, this.lastId_);
                if ((fromBitField & 8) == 8) {
                    toBitField |= 4;
                }

                SeriesWallpaperPageContent.setHasNextField(result, this.hasNext_);
                SeriesWallpaperPageContent.setBitField(result, toBitField);
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.explorationModelContents_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
                this.bitField0_ &= -2;
                this.groups_ = Collections.emptyList();
                this.lastId_ = "";
                this.hasNext_ = false;
                this.bitField0_ = this.bitField0_ & -16;
                return this;
            }

            /**
             * The -2 mask clears only bit 1.
             */
            public Builder clearExplorationModelContents() {
                this.explorationModelContents_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * The -3 mask clears the ownership bit, so the next group edit copies the fresh empty
             * list into a new ArrayList.
             */
            public Builder clearGroups() {
                this.groups_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * The -9 mask clears only bit 8.
             */
            public Builder clearHasNext() {
                this.bitField0_ &= -9;
                this.hasNext_ = false;
                return this;
            }

            /**
             * The -5 mask clears bit 4; the value becomes the default instance's last id, which
             * initFields set to the empty string.
             */
            public Builder clearLastId() {
                this.bitField0_ &= -5;
                this.lastId_ = SeriesWallpaperPageContent.getDefaultInstance().getLastId();
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes the groups list, so the clone and this builder share it
                // until either one edits groups.
                return Builder.create().mergeFrom(this.buildPartial());
            }

            @Override
            public PbBrightSubscribe.ExplorationModelContent getExplorationModelContents() {
                return this.explorationModelContents_;
            }

            @Override
            public SeriesWallpaperPageContent getDefaultInstanceForType() {
                return SeriesWallpaperPageContent.getDefaultInstance();
            }

            @Override
            public PbGroupUnit.GroupUnit getGroups(int index) {
                return this.groups_.get(index);
            }

            @Override
            public int getGroupsCount() {
                return this.groups_.size();
            }

            /**
             * Returns a read-only view, so callers cannot modify the builder's list directly.
             */
            @Override
            public List<PbGroupUnit.GroupUnit> getGroupsList() {
                return Collections.unmodifiableList(this.groups_);
            }

            @Override
            public boolean getHasNext() {
                return this.hasNext_;
            }

            /**
             * Unlike the message, caches the decoded String even when the bytes are not valid
             * UTF-8.
             */
            @Override
            public String getLastId() {
                Object ref = this.lastId_;
                if (!(ref instanceof String)) {
                    String value = ((ByteString) ref).toStringUtf8();
                    this.lastId_ = value;
                    return value;
                }
                return ((String) ref);
            }

            @Override
            public ByteString getLastIdBytes() {
                Object ref = this.lastId_;
                if ((ref instanceof String)) {
                    ByteString bytes = ByteString.copyFromUtf8(((String) ref));
                    this.lastId_ = bytes;
                    return bytes;
                }
                return ((ByteString) ref);
            }

            @Override
            public boolean hasExplorationModelContents() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Builder layout: hasNext presence is bit 8 here, while the message uses bit 4.
             */
            @Override
            public boolean hasHasNext() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasLastId() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Same rule as the message's check, but recomputed on every call since builder
             * contents can change.
             */
            @Override
            public final boolean isInitialized() {
                int i = 0;
                while (i < this.getGroupsCount()) {
                    if (this.getGroups(i).isInitialized()) {
                        ++i;
                        continue;
                    }
                    return false;
                }

                return true;
            }

            /**
             * If a non-default value is already set, the argument is merged field by field into
             * it; otherwise the argument simply replaces the current value.
             */
            public Builder mergeExplorationModelContents(PbBrightSubscribe.ExplorationModelContent explorationModelContent) {
                if ((this.bitField0_ & 1) == 1 && this.explorationModelContents_ != PbBrightSubscribe.ExplorationModelContent.getDefaultInstance()) {
                    this.explorationModelContents_ = PbBrightSubscribe.ExplorationModelContent.newBuilder(this.explorationModelContents_).mergeFrom(explorationModelContent).buildPartial();
                }
                else {
                    this.explorationModelContents_ = explorationModelContent;
                }

                this.bitField0_ |= 1;
                return this;
            }

            @Override
            public Builder mergeFrom(SeriesWallpaperPageContent message) {
                // Merging the shared default instance is a no-op, skipping the field checks.
                if (message == SeriesWallpaperPageContent.getDefaultInstance()) {
                    return this;
                }

                if (message.hasExplorationModelContents()) {
                    this.mergeExplorationModelContents(message.getExplorationModelContents());
                }

                // An empty builder list takes the message's list directly and clears the ownership
                // bit so later edits copy; a non-empty one is copied if needed and the message's
                // groups are appended.
                if (!SeriesWallpaperPageContent.groupsOf(message).isEmpty()) {
                    if (this.groups_.isEmpty()) {
                        this.groups_ = SeriesWallpaperPageContent.groupsOf(message);
                        this.bitField0_ &= -3;
                    }
                    else {
                        this.ensureGroupsIsMutable();
                        this.groups_.addAll(SeriesWallpaperPageContent.groupsOf(message));
                    }
                }

                // Copies the raw String or ByteString object, keeping whichever form the message
                // held.
                if (message.hasLastId()) {
                    this.bitField0_ |= 4;
                    this.lastId_ = SeriesWallpaperPageContent.lastIdOf(message);
                }

                if (message.hasHasNext()) {
                    this.setHasNext(message.getHasNext());
                }

                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SeriesWallpaperPageContent unfinished = null;
                SeriesWallpaperPageContent parsed;
                try {
                    try {
                        parsed = SeriesWallpaperPageContent.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (SeriesWallpaperPageContent) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e) {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }
                    throw e;
                }
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }
                return this;
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside the current list.
             */
            public Builder removeGroups(int index) {
                this.ensureGroupsIsMutable();
                this.groups_.remove(index);
                return this;
            }

            /**
             * The value is built from the given builder and marked present.
             */
            public Builder setExplorationModelContents(PbBrightSubscribe.ExplorationModelContent.Builder builderForValue) {
                this.explorationModelContents_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Replaces any earlier value outright, unlike mergeExplorationModelContents.
             */
            public Builder setExplorationModelContents(PbBrightSubscribe.ExplorationModelContent value) {
                if (value != null) {
                    this.explorationModelContents_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setGroups(int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                this.ensureGroupsIsMutable();
                this.groups_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Null is rejected; an index outside the current list throws
             * IndexOutOfBoundsException.
             */
            public Builder setGroups(int index, PbGroupUnit.GroupUnit value) {
                if (value != null) {
                    this.ensureGroupsIsMutable();
                    this.groups_.set(index, value);
                    return this;
                }

                throw new NullPointerException();
            }

            public Builder setHasNext(boolean value) {
                this.bitField0_ |= 8;
                this.hasNext_ = value;
                return this;
            }

            public Builder setLastId(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.lastId_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the bytes as given; decoding happens only if getLastId is later called.
             */
            public Builder setLastIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.lastId_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Copies the current list into a new ArrayList unless this builder already owns one,
             * so lists shared with messages or the immutable empty list are never modified in
             * place.
             */
            private void ensureGroupsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.groups_ = new ArrayList<PbGroupUnit.GroupUnit>(this.groups_);
                    this.bitField0_ |= 2;
                }
            }
        }

    }

    /**
     * Read-only view shared by the message and its Builder, letting callers read fields without
     * knowing which one they hold.
     */
    public interface SeriesWallpaperPageContentOrBuilder extends MessageLiteOrBuilder {
        PbBrightSubscribe.ExplorationModelContent getExplorationModelContents();

        PbGroupUnit.GroupUnit getGroups(int index);

        int getGroupsCount();

        List<PbGroupUnit.GroupUnit> getGroupsList();

        boolean getHasNext();

        String getLastId();

        ByteString getLastIdBytes();

        boolean hasExplorationModelContents();

        boolean hasHasNext();

        boolean hasLastId();
    }

}
