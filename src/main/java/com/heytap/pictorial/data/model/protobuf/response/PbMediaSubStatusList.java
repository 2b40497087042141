/*
 * Holds an immutable message with one repeated field (field number 1) of MediaSubStatus elements,
 * and a Builder that assembles it. Incoming bytes flow through PARSER into the private stream
 * constructor, which appends one element per field-1 record and then freezes the list. Outgoing
 * bytes come from getSerializedSize and writeTo, which walk the same list in order. The Builder
 * copies a shared list before its first write, hands its list to each message it builds, and
 * adopts a merged message's list when it has none of its own.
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
 * Static holder for the message type and its read-only interface; the private constructor keeps it
 * from being instantiated.
 */
public final class PbMediaSubStatusList {
    private PbMediaSubStatusList() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class MediaSubStatusList extends GeneratedMessageLite implements MediaSubStatusListOrBuilder {
        public static final int STATUSLIST_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Every static parseFrom and parseDelimitedFrom below, and
         * Builder.mergeFrom(CodedInputStream), reads through this parser, which builds a message
         * with the stream constructor.
         */
        public static Parser<MediaSubStatusList> PARSER = new AbstractParser<MediaSubStatusList>() {
            @Override
            public MediaSubStatusList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new MediaSubStatusList(input, extensionRegistryLite, null);
            }
        };
        /**
         * Shared empty message, made with the constructor that skips setup; its list is filled by
         * the static block below.
         */
        private static final MediaSubStatusList defaultInstance = new MediaSubStatusList(true);
        /**
         * Cached result of isInitialized: -1 means not computed yet, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached byte size; -1 means it has not been computed yet.
         */
        private int memoizedSerializedSize = -1;
        private List<PbMediaSubStatus.MediaSubStatus> statusList_;

        // The marker parameter only distinguishes these accessible constructors from the private ones.
        public MediaSubStatusList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public MediaSubStatusList(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            this(builder);
        }

        private MediaSubStatusList(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private MediaSubStatusList(boolean noInit) {
        }

        static {
            // Runs after defaultInstance is created, because static initializers run in textual
            // order; without it the default instance's list would stay null and getStatusListCount
            // would throw a NullPointerException.
            defaultInstance.initFields();
        }

        public static MediaSubStatusList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MediaSubStatusList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads records until a zero tag marks the end of input or parseUnknownField returns
         * false. Each field-1 record becomes one element, so duplicates are all kept in arrival
         * order.
         */
        private MediaSubStatusList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Starts with the shared empty list, so a message with no field-1 records ends up with
            // an empty list, not null.
            initFields();
            // Bit 0 records whether statusList_ has been replaced by a private ArrayList; the
            // initial empty list cannot be added to.
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field number 1 with wire type 2 (length-delimited): (1 <<
                            // 3) | 2 = 10.
                            if (tag == 10) {
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.statusList_ = new ArrayList();
                                    mutable_bitField0_ |= 1;
                                }
                                this.statusList_.add(input.readMessage(PbMediaSubStatus.MediaSubStatus.PARSER, extensionRegistry));
                                continue;
                            }
                            // Any other tag is passed to the library's unknown-field handling; a
                            // false return ends the loop like a zero tag.
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message is attached to the exception, so
                        // Builder.mergeFrom can still merge what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on every failure path, so the unfinished message attached to the
                    // exception also holds an unmodifiable list.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.statusList_ = Collections.unmodifiableList(this.statusList_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Freezes the list only if one was allocated; otherwise the shared empty list is kept.
            if ((mutable_bitField0_ & 1) == 1) {
                this.statusList_ = Collections.unmodifiableList(this.statusList_);
            }
            makeExtensionsImmutable();
        }

        @Override
        public Parser<MediaSubStatusList> getParserForType() {
            return PARSER;
        }

        @Override
        public List<PbMediaSubStatus.MediaSubStatus> getStatusListList() {
            // Returns the stored list itself, not a copy.
            return this.statusList_;
        }

        public List<? extends PbMediaSubStatus.MediaSubStatusOrBuilder> getStatusListOrBuilderList() {
            return this.statusList_;
        }

        @Override
        public int getStatusListCount() {
            return this.statusList_.size();
        }

        @Override
        public PbMediaSubStatus.MediaSubStatus getStatusList(int index) {
            return this.statusList_.get(index);
        }

        public PbMediaSubStatus.MediaSubStatusOrBuilder getStatusListOrBuilder(int index) {
            return this.statusList_.get(index);
        }

        private void initFields() {
            this.statusList_ = Collections.emptyList();
        }

        @Override
        public final boolean isInitialized() {
            // Checks each element once and caches the answer; later calls return the cached byte.
            // With three elements where the second is not initialized, the loop stops at index 1,
            // caches 0 and returns false.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) -1) {
                return isInitialized == (byte) 1;
            } else {
                for (int i = 0; i < getStatusListCount(); i++) {
                    if (!getStatusList(i).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the sizes before any bytes are written. writeMessage then
            // prefixes each element with its length.
            getSerializedSize();
            for (int i = 0; i < this.statusList_.size(); i++) {
                // Each element is written as its own field-1 record, in list order.
                output.writeMessage(1, this.statusList_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size when present. Otherwise each element counts its tag, its
            // length varint and its body. For field 1 the tag is one byte, so a 5-byte element
            // adds 1 + 1 + 5 = 7 bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.statusList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.statusList_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Delegates Java serialization to the superclass's replacement object.
            return super.writeReplace();
        }

        public static MediaSubStatusList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaSubStatusList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaSubStatusList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaSubStatusList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaSubStatusList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MediaSubStatusList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message.
         */
        public static MediaSubStatusList parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MediaSubStatusList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MediaSubStatusList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MediaSubStatusList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(MediaSubStatusList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Gives the Builder direct access to the private list field. The list object is returned
         * as is, without a copy.
         */
        public static List getStatusListField(MediaSubStatusList list) {
            return list.statusList_;
        }

        /**
         * Lets buildPartial install the builder's list into a new message; the list passed in is
         * stored as is.
         */
        public static void setStatusListField(MediaSubStatusList list, List statusList) {
            list.statusList_ = statusList;
        }

        /**
         * Bit 0 of bitField0_ is set only while statusList_ is an ArrayList owned by this builder.
         * When the bit is clear, the list may be the shared empty list, a list already handed to a
         * built message, or another message's list, so it must be copied before any change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MediaSubStatusList, Builder> implements MediaSubStatusListOrBuilder {
            private int bitField0_;
            private List<PbMediaSubStatus.MediaSubStatus> statusList_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clone() {
                // buildPartial freezes this builder's list, so the clone and this builder start by
                // sharing that unmodifiable list until one of them writes.
                return create().mergeFrom(buildPartial());
            }

            private void maybeForceBuilderInitialization() {
            }

            public static Builder createBuilder() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.statusList_ = Collections.emptyList();
                // Clearing with -2 (all bits set except bit 0) marks the list as no longer owned.
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Copy-on-write guard called before every change. The first change copies the current
             * elements into a new ArrayList, so a list shared with a message or with the empty
             * default is never altered.
             */
            private void ensureStatusListIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.statusList_ = new ArrayList(this.statusList_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<PbMediaSubStatus.MediaSubStatus> getStatusListList() {
                // Wraps the list in a read-only view, so callers cannot bypass
                // ensureStatusListIsMutable.
                return Collections.unmodifiableList(this.statusList_);
            }

            @Override
            public int getStatusListCount() {
                return this.statusList_.size();
            }

            @Override
            public PbMediaSubStatus.MediaSubStatus getStatusList(int index) {
                return this.statusList_.get(index);
            }

            public Builder setStatusList(int index, PbMediaSubStatus.MediaSubStatus value) {
                // A null value throws NullPointerException before the list is copied or changed.
                if (value != null) {
                    ensureStatusListIsMutable();
                    this.statusList_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setStatusList(int index, PbMediaSubStatus.MediaSubStatus.Builder builderForValue) {
                // Stores the result of builderForValue.build() at the time of the call; a null
                // builderForValue throws a NullPointerException.
                ensureStatusListIsMutable();
                this.statusList_.set(index, builderForValue.build());
                return this;
            }

            public Builder addStatusList(PbMediaSubStatus.MediaSubStatus value) {
                if (value != null) {
                    ensureStatusListIsMutable();
                    this.statusList_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addStatusList(int index, PbMediaSubStatus.MediaSubStatus value) {
                if (value != null) {
                    ensureStatusListIsMutable();
                    // Index follows List.add rules: 0 through the current count; anything else
                    // throws IndexOutOfBoundsException.
                    this.statusList_.add(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addStatusList(PbMediaSubStatus.MediaSubStatus.Builder builderForValue) {
                ensureStatusListIsMutable();
                this.statusList_.add(builderForValue.build());
                return this;
            }

            public Builder addStatusList(int index, PbMediaSubStatus.MediaSubStatus.Builder builderForValue) {
                ensureStatusListIsMutable();
                this.statusList_.add(index, builderForValue.build());
                return this;
            }

            public Builder addAllStatusList(Iterable<? extends PbMediaSubStatus.MediaSubStatus> values) {
                ensureStatusListIsMutable();
                // The library helper appends the values to the now-owned list, in iteration order.
                AbstractMessageLite.Builder.addAll(values, this.statusList_);
                return this;
            }

            public Builder clearStatusList() {
                // Resets to the shared empty list instead of emptying the old one, because the old
                // list may be shared with a built message.
                this.statusList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder removeStatusList(int index) {
                // On an empty builder the copy is made first, so an index error comes from the
                // copied list, not the shared empty one.
                ensureStatusListIsMutable();
                this.statusList_.remove(index);
                return this;
            }

            @Override
            public MediaSubStatusList getDefaultInstanceForType() {
                return MediaSubStatusList.getDefaultInstance();
            }

            @Override
            public MediaSubStatusList build() {
                MediaSubStatusList result = buildPartial();
                // Checks every element through the message's isInitialized and throws if any
                // element fails.
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public MediaSubStatusList buildPartial() {
                // The new message starts without its list; the steps below install one.
                MediaSubStatusList result = new MediaSubStatusList(this, null);
                if ((this.bitField0_ & 1) == 1) {
                    // Freezes the owned list and gives up ownership. The message and the builder
                    // then share one unmodifiable list, and the builder's next write copies it.
                    this.statusList_ = Collections.unmodifiableList(this.statusList_);
                    this.bitField0_ &= -2;
                }
                MediaSubStatusList.setStatusListField(result, this.statusList_);
                return result;
            }

            @Override
            public Builder mergeFrom(MediaSubStatusList other) {
                // Merging the default instance or a message with no elements leaves the builder
                // unchanged.
                if (other != MediaSubStatusList.getDefaultInstance()) {
                    if (!MediaSubStatusList.getStatusListField(other).isEmpty()) {
                        // An empty builder adopts the other message's list without copying, and
                        // clears bit 0 so the first later write copies it.
                        if (this.statusList_.isEmpty()) {
                            this.statusList_ = MediaSubStatusList.getStatusListField(other);
                            this.bitField0_ &= -2;
                        } else {
                            ensureStatusListIsMutable();
                            // Otherwise appends after the existing elements. A builder holding [a]
                            // merged with [b, c] ends up with [a, b, c].
                            this.statusList_.addAll(MediaSubStatusList.getStatusListField(other));
                        }
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MediaSubStatusList mediaSubStatusList = null;
                MediaSubStatusList parsed;
                try {
                    try {
                        parsed = MediaSubStatusList.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partly parsed message so its elements are merged before the
                        // exception is rethrown.
                        mediaSubStatusList = (MediaSubStatusList) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (mediaSubStatusList != null) {
                        mergeFrom(mediaSubStatusList);
                    }
                    throw th;
                }
                if (parsed != null) {
                    // A successful parse is merged like any other message, so its elements are
                    // appended to the ones already present.
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Reports true without checking any elements; the element check happens in build()
                // through the message's isInitialized.
                return true;
            }
        }
    }

    /**
     * Read-only view of the repeated field, implemented by both the message and its Builder, so
     * code can read either one through the same calls.
     */
    public interface MediaSubStatusListOrBuilder extends MessageLiteOrBuilder {
        PbMediaSubStatus.MediaSubStatus getStatusList(int i);

        int getStatusListCount();

        List<PbMediaSubStatus.MediaSubStatus> getStatusListList();
    }
}
