/*
 * Defines a protobuf-lite message for one page of search results: a repeated list of group units,
 * an optional last-id string, an optional has-next flag and an optional nested service-material
 * message. Incoming bytes are decoded by the private parsing constructor behind PARSER, which
 * fills the fields and presence bits directly, and every static parseFrom overload delegates to
 * that parser. New messages are assembled in the Builder, which keeps its own presence bits and
 * copies its state into a fresh message through the static setters in buildPartial. Serialization
 * runs getSerializedSize and then writeTo; both walk fields 1 to 4 in order and skip optional
 * fields whose presence bit is clear. The message and the Builder both implement the read-only
 * interface at the end, so callers can read either one.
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
 * Outer holder whose private constructor keeps it from being instantiated; only its nested types
 * and static members are used.
 */
public final class PbSearchContentList {
    private PbSearchContentList() {
    }

    /**
     * Has no body, so calling it leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Message whose fields are filled either by the parsing constructor or by Builder.buildPartial
     * through the static setters below. Reads do not change presence, but the last-id accessors
     * may swap the cached String or ByteString form.
     */
    public final static class ContentSearchInfo extends GeneratedMessageLite implements ContentSearchInfoOrBuilder {
        public static final int GROUPS_FIELD_NUMBER = 1;
        /**
         * Repeated field 1. It holds an empty list by default and an unmodifiable list once
         * parsing finishes or a Builder hands it over.
         */
        private List<PbGroupUnit.GroupUnit> groups_;
        public static final int LASTID_FIELD_NUMBER = 2;
        /**
         * Field 2, stored as either a String or a ByteString. The accessors convert between the
         * two forms and cache the result here.
         */
        private Object lastId_;
        public static final int HASNEXT_FIELD_NUMBER = 3;
        private boolean hasNext_;
        public static final int SERVICEMATERIALINFO_FIELD_NUMBER = 4;
        /**
         * Field 4. When absent it holds the nested type's default instance rather than null.
         */
        private PbServiceMaterialInfo.ServiceMaterialInfo serviceMaterialInfo_;
        /**
         * Shared parser used by every parseFrom overload and by Builder.mergeFrom. It delegates to
         * the private stream constructor, so a partially read message can surface through the
         * thrown exception.
         */
        public static Parser<ContentSearchInfo> PARSER = new AbstractParser<ContentSearchInfo>() {
            public ContentSearchInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ContentSearchInfo(input, extensionRegistry);
            }
        };
        /**
         * Built with the no-init constructor, so its fields stay null until the static block at
         * the end of the class calls initFields.
         */
        private static final ContentSearchInfo defaultInstance = new ContentSearchInfo(true);
        /**
         * Presence bits for the optional fields: 1 is lastId, 2 is hasNext and 4 is
         * serviceMaterialInfo. The Builder uses a different layout, which buildPartial remaps.
         */
        private int bitField0_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached wire size in bytes; -1 means it has not been computed yet.
         */
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        // Field accessors used by the Builder to read a message and fill a new one.
        public static List<PbGroupUnit.GroupUnit> groupsOf(ContentSearchInfo info) {
            return info.groups_;
        }

        public static Object lastIdOf(ContentSearchInfo info) {
            return info.lastId_;
        }

        /**
         * Takes bits in the message layout (1, 2, 4), not in the Builder's layout.
         */
        public static void setBitField0(ContentSearchInfo info, int bitField0) {
            info.bitField0_ = bitField0;
        }

        /**
         * Stores the reference without copying; buildPartial freezes its list before calling this.
         */
        public static void setGroups(ContentSearchInfo info, List<PbGroupUnit.GroupUnit> groups) {
            info.groups_ = groups;
        }

        public static void setHasNext(ContentSearchInfo info, boolean hasNext) {
            info.hasNext_ = hasNext;
        }

        public static void setLastId(ContentSearchInfo info, Object lastId) {
            info.lastId_ = lastId;
        }

        public static void setServiceMaterialInfo(ContentSearchInfo info, PbServiceMaterialInfo.ServiceMaterialInfo serviceMaterialInfo) {
            info.serviceMaterialInfo_ = serviceMaterialInfo;
        }

        /**
         * Returns the backing list itself. After parsing or building that list is unmodifiable, so
         * callers cannot add to it.
         */
        public List<PbGroupUnit.GroupUnit> getGroupsList() {
            return this.groups_;
        }

        /**
         * The same list, viewed under the wider OrBuilder element type; no copy is made.
         */
        public List<? extends PbGroupUnit.GroupUnitOrBuilder> getGroupsOrBuilderList() {
            return this.groups_;
        }

        public int getGroupsCount() {
            return this.groups_.size();
        }

        /**
         * List.get throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
         */
        public PbGroupUnit.GroupUnit getGroups(int index) {
            return this.groups_.get(index);
        }

        public PbGroupUnit.GroupUnitOrBuilder getGroupsOrBuilder(int index) {
            return this.groups_.get(index);
        }

        /**
         * Tests bit 1 instead of comparing with the empty default, so a lastId explicitly set to
         * an empty string still counts as present.
         */
        public boolean hasLastId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Decodes lazily: a parsed value arrives as a ByteString and is decoded as UTF-8 on its
         * first read. The decoded String replaces the bytes only when they are valid UTF-8, so
         * malformed input keeps its exact bytes for later serialization and is decoded again on
         * every call.
         */
        public String getLastId() {
            Object object = this.lastId_;
            if (object instanceof String) return (String) object;
            ByteString bs = (ByteString) object;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.lastId_ = s;
            }

            return s;
        }

        /**
         * Reverse of getLastId: a String is encoded once and the resulting ByteString replaces it.
         * Because writeTo and getSerializedSize both call this, the text is encoded only once.
         */
        public ByteString getLastIdBytes() {
            Object object = this.lastId_;
            if (object instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) object);
                this.lastId_ = b;
                return b;
            } else {
                return (ByteString) object;
            }
        }

        /**
         * getHasNext returns false both when the field is unset and when it was explicitly set to
         * false; only this bit tells the two cases apart.
         */
        public boolean hasHasNext() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean getHasNext() {
            return this.hasNext_;
        }

        /**
         * Bit 4 separates a nested message that was set from the default instance returned when it
         * is absent.
         */
        public boolean hasServiceMaterialInfo() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Not null after initialization; returns the nested default instance when the field was
         * absent.
         */
        public PbServiceMaterialInfo.ServiceMaterialInfo getServiceMaterialInfo() {
            return this.serviceMaterialInfo_;
        }

        /**
         * Sets each field to its protobuf default. The parsing constructor calls it first and the
         * static block calls it once for defaultInstance; the Builder path does not, because
         * buildPartial supplies every value.
         */
        private void initFields() {
            this.groups_ = Collections.emptyList();
            this.lastId_ = "";
            this.hasNext_ = false;
            this.serviceMaterialInfo_ = PbServiceMaterialInfo.ServiceMaterialInfo.getDefaultInstance();
        }

        /**
         * No field here is required, so only the repeated groups can make this message
         * uninitialized, and the result is cached on the first call. Example: with three groups
         * where the second reports false, the loop stops at i = 1, stores 0, and every later call
         * returns false without checking again.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            } else {
                for (int i = 0; i < this.getGroupsCount(); ++i) {
                    if (!this.getGroups(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            // The return value is discarded; the call only fills memoizedSerializedSize before any
            // bytes go out.
            this.getSerializedSize();

            // Each group is written as its own field-1 entry in list order, and an empty list
            // writes nothing.
            for (int i = 0; i < this.groups_.size(); ++i) {
                out.writeMessage(1, this.groups_.get(i));
            }

            // Optional fields are written only when their presence bit is set, so a field that was
            // never set adds no bytes.
            if ((this.bitField0_ & 1) == 1) {
                out.writeBytes(2, this.getLastIdBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                out.writeBool(3, this.hasNext_);
            }

            if ((this.bitField0_ & 4) == 4) {
                out.writeMessage(4, this.serviceMaterialInfo_);
            }

        }

        /**
         * Adds tag plus payload for each field present, under the same conditions as writeTo, so
         * the two agree. Example: one group whose own size is 10 bytes adds 1 tag byte, 1 length
         * byte and 10 bytes, giving 12; a true hasNext adds 1 tag byte and 1 value byte, for 14 in
         * total. The cache is never cleared, so it assumes the fields do not change after the
         * first call.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                int i;
                for (i = 0; i < this.groups_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.groups_.get(i));
                }

                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(2, this.getLastIdBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBoolSize(3, this.hasNext_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(4, this.serviceMaterialInfo_);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Java serialization goes through the lite base class's replacement object instead of
         * these fields.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parse overload delegates to PARSER. The non-partial parse methods of AbstractParser
         * also reject a result whose isInitialized is false.
         */
        public static ContentSearchInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ContentSearchInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ContentSearchInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ContentSearchInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ContentSearchInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ContentSearchInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so it pairs with writeDelimitedTo on the writing
         * side. It returns null when the stream is already at its end.
         */
        public static ContentSearchInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ContentSearchInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ContentSearchInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ContentSearchInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's fields into a fresh builder through mergeFrom, so passing the
         * default instance yields an empty builder.
         */
        public static Builder newBuilder(ContentSearchInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used by Builder.buildPartial, which then fills each field through the static setters;
         * the fields stay null until it does.
         */
        private ContentSearchInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field null; it is used only for defaultInstance, which the static block
         * then initializes.
         */
        private ContentSearchInfo(boolean noInit) {
        }

        public static ContentSearchInfo getDefaultInstance() {
            return defaultInstance;
        }

        public ContentSearchInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parses one message by reading tags until the end of input or an end-group tag. Each tag
         * is the field number shifted left 3 bits, with the wire type in the low bits: 10 is field
         * 1 length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint and 34 is field
         * 4 length-delimited. Unrecognized tags go to parseUnknownField.
         */
        private ContentSearchInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            // Local flag set to 1 once groups_ has been replaced by a fresh ArrayList for this
            // parse, because the initial empty list cannot be added to.
            byte mutable_bitField0_ = 0;
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    // readTag returns 0 at the end of input, which ends the loop normally.
                    if (tag == 0) {
                        done = true;
                        continue;
                    }

                    if (tag == 10) {
                        // Only the first group allocates the list; later groups append to it.
                        if (mutable_bitField0_ != 1) {
                            this.groups_ = new ArrayList();
                            mutable_bitField0_ = 1;
                        }

                        this.groups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
                        continue;
                    }

                    // The value is kept as raw bytes, and UTF-8 decoding is deferred to getLastId.
                    if (tag == 18) {
                        this.bitField0_ |= 1;
                        this.lastId_ = input.readBytes();
                        continue;
                    }

                    if (tag == 24) {
                        this.bitField0_ |= 2;
                        this.hasNext_ = input.readBool();
                        continue;
                    }

                    // A repeated occurrence of field 4 merges into the earlier value instead of
                    // replacing it. Example: if the first copy sets one sub-field and the second
                    // copy sets another, the result carries both.
                    if (tag == 34) {
                        PbServiceMaterialInfo.ServiceMaterialInfo.Builder subBuilder = null;
                        if ((this.bitField0_ & 4) == 4) {
                            subBuilder = this.serviceMaterialInfo_.toBuilder();
                        }

                        this.serviceMaterialInfo_ = input.readMessage(PbServiceMaterialInfo.ServiceMaterialInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.serviceMaterialInfo_);
                            this.serviceMaterialInfo_ = subBuilder.buildPartial();
                        }

                        // The bit is set after reading, so the merge check above sees only earlier
                        // occurrences.
                        this.bitField0_ |= 4;
                        continue;
                    }

                    // parseUnknownField returns false on an end-group tag, which ends this
                    // message.
                    if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers can recover what was read before
                // the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped, so every failure reaches callers as an
                // InvalidProtocolBufferException with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message does not expose a
                // modifiable groups list.
                if (mutable_bitField0_ == 1) {
                    this.groups_ = Collections.unmodifiableList(this.groups_);
                }

                this.makeExtensionsImmutable();
            }

        }

        public Parser<ContentSearchInfo> getParserForType() {
            return PARSER;
        }

        static {
            // Runs after defaultInstance is assigned above, giving it the same defaults as a
            // parsed empty message.
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of the message, with its own presence bits: 1 marks that groups_ is
         * a private mutable copy, 2 is lastId, 4 is hasNext and 8 is serviceMaterialInfo.
         * buildPartial shifts 2, 4 and 8 down to the message's 1, 2 and 4.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ContentSearchInfo, Builder> implements ContentSearchInfoOrBuilder {
            /**
             * May be shared with a built message or another message until ensureGroupsIsMutable
             * copies it.
             */
            private List<PbGroupUnit.GroupUnit> groups_ = Collections.emptyList();
            private Object lastId_ = "";
            private boolean hasNext_;
            private PbServiceMaterialInfo.ServiceMaterialInfo serviceMaterialInfo_;
            private int bitField0_;

            private Builder() {
                this.serviceMaterialInfo_ = PbServiceMaterialInfo.ServiceMaterialInfo.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and clears all four bits: ~1 drops the mutable-copy flag, ~6
             * clears lastId and hasNext, and ~8 clears serviceMaterialInfo.
             */
            public Builder clear() {
                super.clear();
                this.groups_ = Collections.emptyList();
                this.bitField0_ &= ~1;
                this.lastId_ = "";
                this.hasNext_ = false;
                this.bitField0_ &= ~6;
                this.serviceMaterialInfo_ = PbServiceMaterialInfo.ServiceMaterialInfo.getDefaultInstance();
                this.bitField0_ &= ~8;
                return this;
            }

            /**
             * Goes through buildPartial, so the copy skips the initialization check. Since
             * buildPartial freezes groups_, the next list edit in either builder makes a fresh
             * copy, and the two never share a mutable list.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public ContentSearchInfo getDefaultInstanceForType() {
                return ContentSearchInfo.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when any group is uninitialized. buildPartial
             * has already run by then, so this builder's list is frozen in either case.
             */
            public ContentSearchInfo build() {
                ContentSearchInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Hands the builder's current values to a new message without copying them. When
             * groups_ is a private mutable list, it is wrapped as unmodifiable and bit 1 is
             * cleared, so a later edit here copies the list instead of changing the built message.
             * Example: builder bits 0b1010 (lastId and serviceMaterialInfo set) become message
             * bits 0b101.
             */
            public ContentSearchInfo buildPartial() {
                ContentSearchInfo result = new ContentSearchInfo(this);
                int bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    this.groups_ = Collections.unmodifiableList(this.groups_);
                    this.bitField0_ &= ~1;
                }

                ContentSearchInfo.setGroups(result, this.groups_);
                if ((bitField0_ & 2) == 2) {
                    to_bitField0_ |= 1;
                }

                ContentSearchInfo.setLastId(result, this.lastId_);
                if ((bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }

                ContentSearchInfo.setHasNext(result, this.hasNext_);
                if ((bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }

                ContentSearchInfo.setServiceMaterialInfo(result, this.serviceMaterialInfo_);
                ContentSearchInfo.setBitField0(result, to_bitField0_);
                return result;
            }

            /**
             * Returns at once for the default instance, which has nothing to merge. Groups are
             * appended; when this builder has none, the other message's list is adopted directly
             * and bit 1 is cleared, so any later change copies it first. Example: merging a
             * message with 2 groups into a builder with 3 groups yields 5, in that order.
             */
            public Builder mergeFrom(ContentSearchInfo other) {
                if (other == ContentSearchInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (!ContentSearchInfo.groupsOf(other).isEmpty()) {
                        if (this.groups_.isEmpty()) {
                            this.groups_ = ContentSearchInfo.groupsOf(other);
                            this.bitField0_ &= ~1;
                        } else {
                            this.ensureGroupsIsMutable();
                            this.groups_.addAll(ContentSearchInfo.groupsOf(other));
                        }
                    }

                    if (other.hasLastId()) {
                        this.bitField0_ |= 2;
                        // Copies the stored form, String or ByteString, as it is, with no UTF-8
                        // conversion.
                        this.lastId_ = ContentSearchInfo.lastIdOf(other);
                    }

                    if (other.hasHasNext()) {
                        this.setHasNext(other.getHasNext());
                    }

                    // A nested message that is set is merged field by field into any value already
                    // present, not substituted.
                    if (other.hasServiceMaterialInfo()) {
                        this.mergeServiceMaterialInfo(other.getServiceMaterialInfo());
                    }

                    return this;
                }
            }

            /**
             * Not cached, unlike the message's version, because the builder's groups can still
             * change.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < this.getGroupsCount(); ++i) {
                    if (!this.getGroups(i).isInitialized()) {
                        return false;
                    }
                }

                return true;
            }

            /**
             * Parses a whole message with PARSER and merges it into this builder. The merge runs
             * in finally, after the return value is fixed, so a successful call returns this with
             * the parsed fields already merged. On a parse error, the partial message carried by
             * the exception is merged before the exception is rethrown, keeping whatever was read.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ContentSearchInfo parsedMessage = null;

                try {
                    parsedMessage = (ContentSearchInfo) ContentSearchInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ContentSearchInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }
            }

            /**
             * Copy-on-write: a clear bit 1 means groups_ may be an immutable empty list or a list
             * shared with a message, so it is copied into a new ArrayList before the first edit.
             */
            private void ensureGroupsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.groups_ = new ArrayList(this.groups_);
                    this.bitField0_ |= 1;
                }

            }

            /**
             * Returns an unmodifiable view, so callers cannot edit the list without going through
             * ensureGroupsIsMutable.
             */
            public List<PbGroupUnit.GroupUnit> getGroupsList() {
                return Collections.unmodifiableList(this.groups_);
            }

            public int getGroupsCount() {
                return this.groups_.size();
            }

            public PbGroupUnit.GroupUnit getGroups(int index) {
                return this.groups_.get(index);
            }

            /**
             * Null values are rejected up front, and List.set throws IndexOutOfBoundsException for
             * an index outside 0 to count minus 1.
             */
            public Builder setGroups(int index, PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureGroupsIsMutable();
                    this.groups_.set(index, value);
                    return this;
                }
            }

            /**
             * Calls build() on the element builder, so an uninitialized element throws here rather
             * than at this message's build.
             */
            public Builder setGroups(int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                this.ensureGroupsIsMutable();
                this.groups_.set(index, builderForValue.build());
                return this;
            }

            public Builder addGroups(PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureGroupsIsMutable();
                    this.groups_.add(value);
                    return this;
                }
            }

            public Builder addGroups(int index, PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureGroupsIsMutable();
                    this.groups_.add(index, value);
                    return this;
                }
            }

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
             * Copies the list first, then appends each element in iteration order through the
             * protobuf helper.
             */
            public Builder addAllGroups(Iterable<? extends PbGroupUnit.GroupUnit> values) {
                this.ensureGroupsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.groups_);
                return this;
            }

            /**
             * Drops the list instead of clearing it, since the list may be shared with a built
             * message.
             */
            public Builder clearGroups() {
                this.groups_ = Collections.emptyList();
                this.bitField0_ &= ~1;
                return this;
            }

            public Builder removeGroups(int index) {
                this.ensureGroupsIsMutable();
                this.groups_.remove(index);
                return this;
            }

            public boolean hasLastId() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Unlike the message's accessor, this one always replaces the stored bytes with the
             * decoded String, even when they are not valid UTF-8.
             */
            public String getLastId() {
                Object ref = this.lastId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.lastId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String once and keeps the ByteString, so repeated calls do not encode
             * again.
             */
            public ByteString getLastIdBytes() {
                Object ref = this.lastId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.lastId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setLastId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.lastId_ = value;
                    return this;
                }
            }

            public Builder clearLastId() {
                this.bitField0_ &= ~2;
                // Takes the default instance's value, which initFields sets to the empty string.
                this.lastId_ = ContentSearchInfo.getDefaultInstance().getLastId();
                return this;
            }

            /**
             * Stores the bytes without any UTF-8 check; decoding happens only when getLastId is
             * called.
             */
            public Builder setLastIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.lastId_ = value;
                    return this;
                }
            }

            public boolean hasHasNext() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean getHasNext() {
                return this.hasNext_;
            }

            /**
             * Sets bit 4 even for false, so an explicit false is still serialized as field 3.
             */
            public Builder setHasNext(boolean value) {
                this.bitField0_ |= 4;
                this.hasNext_ = value;
                return this;
            }

            public Builder clearHasNext() {
                this.bitField0_ &= ~4;
                this.hasNext_ = false;
                return this;
            }

            public boolean hasServiceMaterialInfo() {
                return (this.bitField0_ & 8) == 8;
            }

            public PbServiceMaterialInfo.ServiceMaterialInfo getServiceMaterialInfo() {
                return this.serviceMaterialInfo_;
            }

            public Builder setServiceMaterialInfo(PbServiceMaterialInfo.ServiceMaterialInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.serviceMaterialInfo_ = value;
                    this.bitField0_ |= 8;
                    return this;
                }
            }

            /**
             * Builds the nested builder immediately, so later changes to builderForValue do not
             * reach this builder.
             */
            public Builder setServiceMaterialInfo(PbServiceMaterialInfo.ServiceMaterialInfo.Builder builderForValue) {
                this.serviceMaterialInfo_ = builderForValue.build();
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Merges into the current value only when one was set and it is not the nested default
             * instance; otherwise the given value is stored as it is. In both cases the field
             * becomes present.
             */
            public Builder mergeServiceMaterialInfo(PbServiceMaterialInfo.ServiceMaterialInfo value) {
                if ((this.bitField0_ & 8) == 8 && this.serviceMaterialInfo_ != PbServiceMaterialInfo.ServiceMaterialInfo.getDefaultInstance()) {
                    this.serviceMaterialInfo_ = PbServiceMaterialInfo.ServiceMaterialInfo.newBuilder(this.serviceMaterialInfo_).mergeFrom(value).buildPartial();
                } else {
                    this.serviceMaterialInfo_ = value;
                }

                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Resets to the nested default instance rather than null, matching the message, whose
             * getter does not return null.
             */
            public Builder clearServiceMaterialInfo() {
                this.serviceMaterialInfo_ = PbServiceMaterialInfo.ServiceMaterialInfo.getDefaultInstance();
                this.bitField0_ &= ~8;
                return this;
            }

            /**
             * Public entry point used by ContentSearchInfo.newBuilder; it delegates to the private
             * create.
             */
            public static Builder newInstance() {
                return create();
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read a ContentSearchInfo
     * without knowing whether it has been built.
     */
    public interface ContentSearchInfoOrBuilder extends MessageLiteOrBuilder {
        List<PbGroupUnit.GroupUnit> getGroupsList();

        PbGroupUnit.GroupUnit getGroups(int index);

        int getGroupsCount();

        boolean hasLastId();

        String getLastId();

        ByteString getLastIdBytes();

        boolean hasHasNext();

        boolean getHasNext();

        boolean hasServiceMaterialInfo();

        PbServiceMaterialInfo.ServiceMaterialInfo getServiceMaterialInfo();
    }
}
