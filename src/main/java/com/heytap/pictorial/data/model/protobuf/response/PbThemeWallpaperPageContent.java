/*
 * Holds one page of a paged response as an immutable protobuf-lite message with a nested
 * ExplorationModelContent, a repeated list of GroupUnit entries, a lastId string and a hasNext
 * flag. Decoding always enters through PARSER, whose private constructor reads field tags one by
 * one into the message's fields and presence bits; every static parseFrom and parseDelimitedFrom
 * overload and Builder.mergeFrom reach that constructor. The nested Builder keeps its own copies
 * of the fields with a different bit layout, and buildPartial translates those bits into the
 * message's layout. Both sides keep lastId as either a String or a ByteString and convert between
 * them lazily on first access. Size and initialization results are memoized on the message because
 * its fields are not reassigned after construction, apart from the lastId form cache.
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
 * Holder only: its private constructor keeps it from being instantiated, and it exposes the
 * message, its Builder and the read interface shared by both.
 */
public final class PbThemeWallpaperPageContent {
    private PbThemeWallpaperPageContent() {
    }

    /**
     * Protobuf type {@code ThemeWallpaperPageContent}
     */
    public static final class ThemeWallpaperPageContent extends
            GeneratedMessageLite implements
            ThemeWallpaperPageContentOrBuilder {
        // Use ThemeWallpaperPageContent.newBuilder() to construct.
        private ThemeWallpaperPageContent(GeneratedMessageLite.Builder builder) {
            // The superclass call copies no field values; buildPartial assigns them on the new
            // object right after this returns.
            super(builder);
        }

        /**
         * Used only by the static initializer: fields stay at Java defaults (null references,
         * false) until initFields runs on the new object.
         */
        private ThemeWallpaperPageContent(boolean noInit) {
        }

        /**
         * Shared empty instance set in the static block at the end of the class; its bitField0_ is
         * zero, so every has-method on it returns false, and Builder.mergeFrom compares against it
         * by identity.
         */
        private static final ThemeWallpaperPageContent defaultInstance;

        public static ThemeWallpaperPageContent getDefaultInstance() {
            return defaultInstance;
        }

        public ThemeWallpaperPageContent getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ThemeWallpaperPageContent(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local to this parse, not a presence bit: bit 0x2 records that groups_ has been
            // swapped from the shared empty list to a private ArrayList, so the finally block
            // knows to wrap it.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and wire type as (field << 3) | type;
                    // readTag returns 0 at the end of input, which case 0 turns into loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2, field 1 with the length-delimited wire type.
                        case 10: {
                            PbBrightSubscribe.ExplorationModelContent.Builder subBuilder = null;
                            // When field 1 occurs more than once on the wire, the new occurrence
                            // is merged into the one already read instead of replacing it, so two
                            // partial submessages combine into one.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = explorationModelContents_.toBuilder();
                            }
                            explorationModelContents_ = input.readMessage(
                                    PbBrightSubscribe.ExplorationModelContent.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(explorationModelContents_);
                                explorationModelContents_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // 18 = (2 << 3) | 2; each occurrence appends one GroupUnit, so the list
                        // keeps wire order.
                        case 18: {
                            // Only the first group allocates the ArrayList, replacing the shared
                            // empty list from initFields; later groups reuse it.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                groups_ = new ArrayList<PbGroupUnit.GroupUnit>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            groups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
                            break;
                        }
                        // 26 = (3 << 3) | 2; the raw bytes are stored and only decoded into a
                        // String on the first getLastId call.
                        case 26: {
                            bitField0_ |= 0x00000002;
                            lastId_ = input.readBytes();
                            break;
                        }
                        // 32 = (4 << 3) | 0, a varint-encoded bool.
                        case 32: {
                            bitField0_ |= 0x00000004;
                            hasNext_ = input.readBool();
                            break;
                        }
                        default: {
                            // Unknown tags are skipped; when parseUnknownField returns false the
                            // loop stops as though the input had ended.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller such as Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped as InvalidProtocolBufferException carrying
                // the same partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the list the message exposes is
                // read-only once parsing ends, whichever way it ends.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    groups_ = Collections.unmodifiableList(groups_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * AbstractParser supplies the parseFrom variants; the non-partial ones also call
         * isInitialized on the result and throw when it returns false.
         */
        public static Parser<ThemeWallpaperPageContent> PARSER =
                new AbstractParser<ThemeWallpaperPageContent>() {
                    public ThemeWallpaperPageContent parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ThemeWallpaperPageContent(input, extensionRegistry);
                    }
                };

        public Parser<ThemeWallpaperPageContent> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits: 0x1 explorationModelContents, 0x2 lastId, 0x4 hasNext; groups has
         * no bit and counts as present when its list is non-empty. The Builder uses a different
         * layout, translated in buildPartial.
         */
        private int bitField0_;
        public static final int EXPLORATIONMODELCONTENTS_FIELD_NUMBER = 1;
        private PbBrightSubscribe.ExplorationModelContent explorationModelContents_;

        /**
         * <code>optional .ExplorationModelContent explorationModelContents = 1;</code>
         */
        public boolean hasExplorationModelContents() {
            // Only the bit decides presence; when it is clear, getExplorationModelContents still
            // returns the default instance rather than null.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional .ExplorationModelContent explorationModelContents = 1;</code>
         */
        public PbBrightSubscribe.ExplorationModelContent getExplorationModelContents() {
            return explorationModelContents_;
        }

        public static final int GROUPS_FIELD_NUMBER = 2;
        private List<PbGroupUnit.GroupUnit> groups_;

        /**
         * <code>repeated .GroupUnit groups = 2;</code>
         */
        public List<PbGroupUnit.GroupUnit> getGroupsList() {
            // Returns the stored list itself without copying; after parsing it is either the empty
            // list or an unmodifiable wrapper.
            return groups_;
        }

        /**
         * <code>repeated .GroupUnit groups = 2;</code>
         */
        public List<? extends PbGroupUnit.GroupUnitOrBuilder>
        getGroupsOrBuilderList() {
            return groups_;
        }

        /**
         * <code>repeated .GroupUnit groups = 2;</code>
         */
        public int getGroupsCount() {
            // Zero when no group was read or set, never null, because initFields installs an empty
            // list.
            return groups_.size();
        }

        /**
         * <code>repeated .GroupUnit groups = 2;</code>
         */
        public PbGroupUnit.GroupUnit getGroups(int index) {
            // Index must lie in 0 to getGroupsCount() - 1; outside that range the list throws
            // IndexOutOfBoundsException.
            return groups_.get(index);
        }

        /**
         * <code>repeated .GroupUnit groups = 2;</code>
         */
        public PbGroupUnit.GroupUnitOrBuilder getGroupsOrBuilder(
                int index) {
            return groups_.get(index);
        }

        public static final int LASTID_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString: the parser stores bytes, a builder may pass
         * either form, and the two getters below swap the cached form on demand.
         */
        private Object lastId_;

        /**
         * <code>optional string lastId = 3;</code>
         */
        public boolean hasLastId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string lastId = 3;</code>
         */
        public String getLastId() {
            Object ref = lastId_;
            // Already decoded, so no conversion is needed.
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // toStringUtf8 substitutes replacement characters for malformed sequences, so the
                // returned text may differ from the stored bytes.
                String s = bs.toStringUtf8();
                // The String is cached only when the bytes are valid UTF-8; otherwise the bytes
                // stay stored so getLastIdBytes and writeTo keep emitting exactly what was
                // received.
                if (bs.isValidUtf8()) {
                    lastId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string lastId = 3;</code>
         */
        public ByteString
        getLastIdBytes() {
            Object ref = lastId_;
            if (ref instanceof String) {
                // Encodes once and caches the bytes, so getSerializedSize and writeTo reuse the
                // same ByteString instead of encoding twice.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lastId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int HASNEXT_FIELD_NUMBER = 4;
        private boolean hasNext_;

        /**
         * <pre>
         * 是否有下一页数据
         * </pre>
         *
         * <code>optional bool hasNext = 4;</code>
         */
        public boolean hasHasNext() {
            // Distinguishes an explicit false on the wire from an absent field, which getHasNext
            // alone cannot do.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <pre>
         * 是否有下一页数据
         * </pre>
         *
         * <code>optional bool hasNext = 4;</code>
         */
        public boolean getHasNext() {
            // Returns false when the field is absent, the value set in initFields.
            return hasNext_;
        }

        private void initFields() {
            // A default instance instead of null, so getExplorationModelContents never returns
            // null for an absent field.
            explorationModelContents_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
            groups_ = Collections.emptyList();
            lastId_ = "";
            hasNext_ = false;
        }

        /**
         * Tri-state cache: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Only the group units are asked; with three groups where the second is uninitialized,
            // the loop stops after two checks, stores 0 and later calls return false immediately.
            for (int i = 0; i < getGroupsCount(); i++) {
                if (!getGroups(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the size before anything is written, so the whole tree has sizes
            // ready when nested length prefixes are emitted.
            getSerializedSize();
            // Optional fields are written only when their presence bit is set, in ascending
            // field-number order.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, explorationModelContents_);
            }
            // Each group becomes its own field-2 entry in list order; an empty list writes
            // nothing.
            for (int i = 0; i < groups_.size(); i++) {
                output.writeMessage(2, groups_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Goes through getLastIdBytes so a String value is encoded once and the bytes
                // cached for later writes.
                output.writeBytes(3, getLastIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(4, hasNext_);
            }
        }

        /**
         * -1 means not yet computed; any computed size is zero or greater.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: with only hasNext set, computeBoolSize(4, value) is one tag byte plus one
            // value byte, so the cached size is 2; an empty message yields 0.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, explorationModelContents_);
            }
            for (int i = 0; i < groups_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, groups_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getLastIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBoolSize(4, hasNext_);
            }
            // The cache is never invalidated; it relies on the fields staying unchanged after
            // construction.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        public Object writeReplace()
                throws ObjectStreamException {
            // Java serialization's replacement object is produced by the GeneratedMessageLite
            // superclass.
            return super.writeReplace();
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every static parse overload below delegates straight to PARSER, differing only in
            // input type and whether an extension registry is passed.
            return PARSER.parseFrom(data);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent parseDelimitedFrom(InputStream input)
                throws IOException {
            // Delimited variants first read a varint length prefix, so several messages can be
            // read one after another from a single stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from an empty builder whose fields match the default instance.
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent prototype) {
            // Copies the prototype's present fields into a fresh builder through mergeFrom.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The returned builder is independent; editing it leaves this message unchanged
            // because list edits copy before changing anything.
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code ThemeWallpaperPageContent}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent, Builder>
                implements
                com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContentOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent.newBuilder()
            private Builder() {
                // The called method has an empty body, so construction only sets the field
                // initializers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Each field is reset together with its bit, including bit 0x2, so the empty list
                // is shared again until the next edit copies it.
                super.clear();
                explorationModelContents_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                groups_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                lastId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                hasNext_ = false;
                // Bit 0x8 is the Builder's hasNext bit; the message uses 0x4 for the same field.
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Builder clone() {
                // buildPartial has a side effect here: the groups list becomes shared and
                // read-only in this builder, so the next edit on either builder copies it first.
                return create().mergeFrom(buildPartial());
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent getDefaultInstanceForType() {
                return com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent.getDefaultInstance();
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent build() {
                com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent result = buildPartial();
                // Fails with UninitializedMessageException when any group reports uninitialized;
                // buildPartial skips this check.
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent buildPartial() {
                com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent result = new com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent(
                        this);
                // Translates builder bits into message bits: 0x1 stays 0x1, 0x4 becomes 0x2, 0x8
                // becomes 0x4; builder bits 0xD (all three set) give message bits 0x7.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.explorationModelContents_ = explorationModelContents_;
                // The list is handed to the result, so the builder wraps it read-only and clears
                // its ownership bit; any later edit in the builder copies first and leaves the
                // built message untouched.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    groups_ = Collections.unmodifiableList(groups_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.groups_ = groups_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                // Copied in whichever form, String or ByteString, the builder currently holds.
                result.lastId_ = lastId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.hasNext_ = hasNext_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent other) {
                // Identity check against the shared empty instance; merging it would change
                // nothing, so the method returns at once.
                if (other == com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent.getDefaultInstance())
                    return this;
                if (other.hasExplorationModelContents()) {
                    // Merges field by field instead of replacing, when the builder already holds a
                    // non-default value.
                    mergeExplorationModelContents(other.getExplorationModelContents());
                }
                // An empty incoming list leaves the builder's groups untouched.
                if (!other.groups_.isEmpty()) {
                    if (groups_.isEmpty()) {
                        // With nothing to keep, the other message's list is shared rather than
                        // copied, and the ownership bit is cleared so the next edit copies it.
                        groups_ = other.groups_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        // Appends after the existing entries: builder groups [a] merged with [b,
                        // c] become [a, b, c].
                        ensureGroupsIsMutable();
                        groups_.addAll(other.groups_);
                    }

                }
                if (other.hasLastId()) {
                    bitField0_ |= 0x00000004;
                    // Copies the raw stored form without converting, so bytes that are not valid
                    // UTF-8 pass through unchanged.
                    lastId_ = other.lastId_;

                }
                if (other.hasHasNext()) {
                    // setHasNext sets the presence bit even for false, so an explicit false in the
                    // other message survives the merge.
                    setHasNext(other.getHasNext());
                }
                return this;
            }

            public final boolean isInitialized() {
                // Not memoized, unlike the message version, because the builder's groups can still
                // change between calls.
                for (int i = 0; i < getGroupsCount(); i++) {
                    if (!getGroups(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent parsedMessage = null;
                try {
                    // Parses a whole message first and merges it afterward, so field merge rules
                    // match mergeFrom(message).
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbThemeWallpaperPageContent.ThemeWallpaperPageContent) e.getUnfinishedMessage();
                    // The exception is rethrown only after the finally block has merged the fields
                    // read before the failure.
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bits: 0x1 explorationModelContents, 0x2 groups_ is a private ArrayList owned
             * by this builder (ownership, not presence), 0x4 lastId, 0x8 hasNext.
             */
            private int bitField0_;

            // optional .ExplorationModelContent explorationModelContents = 1;
            private PbBrightSubscribe.ExplorationModelContent explorationModelContents_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();

            /**
             * <code>optional .ExplorationModelContent explorationModelContents = 1;</code>
             */
            public boolean hasExplorationModelContents() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional .ExplorationModelContent explorationModelContents = 1;</code>
             */
            public PbBrightSubscribe.ExplorationModelContent getExplorationModelContents() {
                return explorationModelContents_;
            }

            /**
             * <code>optional .ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder setExplorationModelContents(PbBrightSubscribe.ExplorationModelContent value) {
                if (value == null) {
                    // Null is rejected here; absence is expressed with
                    // clearExplorationModelContents instead.
                    throw new NullPointerException();
                }
                explorationModelContents_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional .ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder setExplorationModelContents(
                    PbBrightSubscribe.ExplorationModelContent.Builder builderForValue) {
                // Stores the built submessage; a null builderForValue fails with
                // NullPointerException when build() is called on it.
                explorationModelContents_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional .ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder mergeExplorationModelContents(PbBrightSubscribe.ExplorationModelContent value) {
                // Combines only when a value is present and is not the shared default; otherwise
                // the argument replaces the field outright, and either way the field ends up
                // marked present.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        explorationModelContents_ != PbBrightSubscribe.ExplorationModelContent.getDefaultInstance()) {
                    explorationModelContents_ =
                            PbBrightSubscribe.ExplorationModelContent.newBuilder(explorationModelContents_).mergeFrom(value).buildPartial();
                } else {
                    explorationModelContents_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional .ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder clearExplorationModelContents() {
                // Restores the default instance rather than null so the getter keeps returning a
                // usable object.
                explorationModelContents_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            // repeated .GroupUnit groups = 2;
            private List<PbGroupUnit.GroupUnit> groups_ = Collections.emptyList();

            private void ensureGroupsIsMutable() {
                // Copy-on-write: the first edit copies the current list, which may be empty or
                // shared with a built message, into a new ArrayList; later edits reuse it until
                // buildPartial or clearGroups hands it away.
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    groups_ = new ArrayList<PbGroupUnit.GroupUnit>(groups_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated .GroupUnit groups = 2;</code>
             */
            public List<PbGroupUnit.GroupUnit> getGroupsList() {
                // Read-only view over the live list, so later edits through this builder show
                // through it.
                return Collections.unmodifiableList(groups_);
            }

            /**
             * <code>repeated .GroupUnit groups = 2;</code>
             */
            public int getGroupsCount() {
                return groups_.size();
            }

            /**
             * <code>repeated .GroupUnit groups = 2;</code>
             */
            public PbGroupUnit.GroupUnit getGroups(int index) {
                return groups_.get(index);
            }

            /**
             * <code>repeated .GroupUnit groups = 2;</code>
             */
            public Builder setGroups(
                    int index, PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                // Copies before replacing, so a list shared with a built message is never changed;
                // an index at or past the size throws IndexOutOfBoundsException.
                groups_.set(index, value);

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 2;</code>
             */
            public Builder setGroups(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                // No null check; a null builderForValue fails with NullPointerException when
                // build() is called on it.
                groups_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 2;</code>
             */
            public Builder addGroups(PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                // Appends at the end, after the same null check and copy-on-write step as
                // setGroups.
                groups_.add(value);

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 2;</code>
             */
            public Builder addGroups(
                    int index, PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                // Index may equal the size, which appends: with two groups, index 2 appends and
                // index 3 throws IndexOutOfBoundsException.
                groups_.add(index, value);

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 2;</code>
             */
            public Builder addGroups(
                    PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                groups_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 2;</code>
             */
            public Builder addGroups(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                groups_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 2;</code>
             */
            public Builder addAllGroups(
                    Iterable<? extends PbGroupUnit.GroupUnit> values) {
                ensureGroupsIsMutable();
                // Appends the values in iteration order after making sure the list is owned by
                // this builder.
                AbstractMessageLite.Builder.addAll(
                        values, groups_);

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 2;</code>
             */
            public Builder clearGroups() {
                // Goes back to the shared empty list and clears ownership, so the next add
                // allocates a fresh ArrayList.
                groups_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 2;</code>
             */
            public Builder removeGroups(int index) {
                ensureGroupsIsMutable();
                // Later entries shift one place left, and an index outside the list throws
                // IndexOutOfBoundsException.
                groups_.remove(index);

                return this;
            }

            // optional string lastId = 3;
            private Object lastId_ = "";

            /**
             * <code>optional string lastId = 3;</code>
             */
            public boolean hasLastId() {
                // Uses the Builder's bit 0x4 for lastId, where the message uses 0x2.
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string lastId = 3;</code>
             */
            public String getLastId() {
                Object ref = lastId_;
                if (!(ref instanceof String)) {
                    // Unlike the message getter, this caches the decoded String even when the
                    // bytes are not valid UTF-8, so the original bytes are lost after the call.
                    String s = ((ByteString) ref).toStringUtf8();
                    lastId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string lastId = 3;</code>
             */
            public ByteString
            getLastIdBytes() {
                Object ref = lastId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    // Encodes once and stores the bytes, so later calls skip the conversion until
                    // the String form is asked for again.
                    lastId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string lastId = 3;</code>
             */
            public Builder setLastId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Any non-null String, including an empty one, marks lastId as present and will be
                // written.
                bitField0_ |= 0x00000004;
                lastId_ = value;

                return this;
            }

            /**
             * <code>optional string lastId = 3;</code>
             */
            public Builder clearLastId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Resets to the default instance's value, the empty string set in initFields, with
                // the presence bit cleared.
                lastId_ = getDefaultInstance().getLastId();

                return this;
            }

            /**
             * <code>optional string lastId = 3;</code>
             */
            public Builder setLastIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                // Stored as given without UTF-8 validation; the message's getLastId later decides
                // whether to cache a String for these bytes.
                lastId_ = value;

                return this;
            }

            // optional bool hasNext = 4;
            private boolean hasNext_;

            /**
             * <pre>
             * 是否有下一页数据
             * </pre>
             *
             * <code>optional bool hasNext = 4;</code>
             */
            public boolean hasHasNext() {
                // Uses the Builder's bit 0x8 for hasNext, translated to 0x4 in buildPartial.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <pre>
             * 是否有下一页数据
             * </pre>
             *
             * <code>optional bool hasNext = 4;</code>
             */
            public boolean getHasNext() {
                // Returns false when the field was never set or after clearHasNext.
                return hasNext_;
            }

            /**
             * <pre>
             * 是否有下一页数据
             * </pre>
             *
             * <code>optional bool hasNext = 4;</code>
             */
            public Builder setHasNext(boolean value) {
                // Setting false still marks the field present, so it is written on the wire.
                bitField0_ |= 0x00000008;
                hasNext_ = value;

                return this;
            }

            /**
             * <pre>
             * 是否有下一页数据
             * </pre>
             *
             * <code>optional bool hasNext = 4;</code>
             */
            public Builder clearHasNext() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // The value resets to false together with its presence bit, matching the default
                // instance.
                hasNext_ = false;

                return this;
            }
        }

        static {
            // The no-init constructor runs first and initFields fills the defaults afterwards;
            // bitField0_ stays zero, so nothing is marked present.
            defaultInstance = new ThemeWallpaperPageContent(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read side shared by the message and its Builder, so code that only reads fields can accept
     * either without building first.
     */
    public interface ThemeWallpaperPageContentOrBuilder
            extends MessageLiteOrBuilder {

        // optional .ExplorationModelContent explorationModelContents = 1;
        /**
         * <code>optional .ExplorationModelContent explorationModelContents = 1;</code>
         */
        boolean hasExplorationModelContents();

        /**
         * <code>optional .ExplorationModelContent explorationModelContents = 1;</code>
         */
        PbBrightSubscribe.ExplorationModelContent getExplorationModelContents();

        // repeated .GroupUnit groups = 2;
        /**
         * <code>repeated .GroupUnit groups = 2;</code>
         */
        List<PbGroupUnit.GroupUnit>
        getGroupsList();

        /**
         * <code>repeated .GroupUnit groups = 2;</code>
         */
        PbGroupUnit.GroupUnit getGroups(int index);

        /**
         * <code>repeated .GroupUnit groups = 2;</code>
         */
        int getGroupsCount();

        // optional string lastId = 3;
        /**
         * <code>optional string lastId = 3;</code>
         */
        boolean hasLastId();

        /**
         * <code>optional string lastId = 3;</code>
         */
        String getLastId();

        /**
         * <code>optional string lastId = 3;</code>
         */
        ByteString
        getLastIdBytes();

        // optional bool hasNext = 4;
        /**
         * <pre>
         * 是否有下一页数据
         * </pre>
         *
         * <code>optional bool hasNext = 4;</code>
         */
        boolean hasHasNext();

        /**
         * <pre>
         * 是否有下一页数据
         * </pre>
         *
         * <code>optional bool hasNext = 4;</code>
         */
        boolean getHasNext();
    }

    /**
     * Body is empty: this holder registers no extensions into the given registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
