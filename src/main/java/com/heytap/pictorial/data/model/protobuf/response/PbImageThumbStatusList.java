/*
 * Holds a protobuf-lite message whose only content is a repeated field 1 of ImageThumbStatus
 * entries, plus the code to parse, size, write and build it. Incoming bytes go through PARSER into
 * the stream constructor, which collects entries and then freezes the list. A message is built by
 * filling a Builder and calling build or buildPartial, which hands the builder's list to the new
 * message through assignStatusList. Builder and messages share lists copy-on-write: a list is only
 * mutated after the builder has copied it into its own ArrayList, so a built message never changes
 * afterwards.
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
import com.heytap.pictorial.data.model.protobuf.response.PbImageThumbStatus.ImageThumbStatus;
import com.heytap.pictorial.data.model.protobuf.response.PbImageThumbStatus.ImageThumbStatusOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder for the message types; the private constructor keeps it from being instantiated.
 */
public final class PbImageThumbStatusList {
    private PbImageThumbStatusList() {
    }

    /**
     * No extensions are declared for these messages, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read the list from either
     * one.
     */
    public interface ImageThumbStatusListOrBuilder extends MessageLiteOrBuilder {
        ImageThumbStatus getStatusList(int index);

        int getStatusListCount();

        List<ImageThumbStatus> getStatusListList();
    }

    public static final class ImageThumbStatusList extends GeneratedMessageLite implements ImageThumbStatusListOrBuilder {
        /**
         * Created with the constructor that skips field setup; the static block below then gives
         * it an empty list, so the default instance has no entries.
         */
        private static final ImageThumbStatusList defaultInstance = new ImageThumbStatusList(true);
        public static final int STATUSLIST_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Parsing entry point used by every parseFrom and parseDelimitedFrom overload; it hands
         * the stream to the private parsing constructor.
         */
        public static Parser<ImageThumbStatusList> PARSER = new AbstractParser<ImageThumbStatusList>() {
            @Override
            public ImageThumbStatusList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ImageThumbStatusList(input, extensionRegistry, null);
            }
        };
        /**
         * After construction this is the shared empty list, an unmodifiable wrapper, or a list
         * handed over by a Builder; it is never mutated in place.
         */
        private List<ImageThumbStatus> statusList_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized;
        /**
         * Cache for getSerializedSize; -1 means not yet computed. This is sound because the
         * message's content does not change after construction.
         */
        private int memoizedSerializedSize;

        static {
            defaultInstance.initFields();
        }

        // The marker parameter only distinguishes this constructor's signature.
        public ImageThumbStatusList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ProtoConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        // The marker parameter only distinguishes this constructor's signature.
        public ImageThumbStatusList(GeneratedMessageLite.Builder builder, ProtoConstructorMarker marker) {
            this(builder);
        }

        /**
         * Reads tags until the end of input, which readTag reports as 0. Tag 10 is field 1 with
         * the length-delimited wire type, (1 << 3) | 2; any other tag goes to parseUnknownField.
         */
        private ImageThumbStatusList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            // The ArrayList is allocated only when the first entry arrives, so a message with no
            // entries keeps the shared empty list.
            boolean mutable = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                // When parseUnknownField returns true, the field has been consumed
                                // and reading goes on; otherwise control falls through and parsing
                                // ends.
                                if (parseUnknownField(input, extensionRegistry, tag)) {
                                    continue;
                                }
                            } else {
                                if (!mutable) {
                                    statusList_ = new ArrayList<>();
                                    mutable = true;
                                }
                                statusList_.add(input.readMessage(ImageThumbStatus.PARSER, extensionRegistry));
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception, so a caller such
                        // as Builder.mergeFrom can still merge the entries read before the
                        // failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // The list is frozen even on failure, so the unfinished message attached to
                    // the exception is as unmodifiable as a finished one.
                    if (mutable) {
                        statusList_ = Collections.unmodifiableList(statusList_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if (mutable) {
                statusList_ = Collections.unmodifiableList(statusList_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Does not call initFields: statusList_ stays null until Builder.buildPartial assigns the
         * builder's list straight after construction.
         */
        private ImageThumbStatusList(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for the default instance; its list is set by the static block.
         */
        private ImageThumbStatusList(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Static accessors that let the Builder read and replace the private list without copying
         * it.
         */
        public static List accessStatusList(ImageThumbStatusList list) {
            return list.statusList_;
        }

        public static void assignStatusList(ImageThumbStatusList list, List statusList) {
            list.statusList_ = statusList;
        }

        public static ImageThumbStatusList getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder(ImageThumbStatusList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static ImageThumbStatusList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ImageThumbStatusList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageThumbStatusList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageThumbStatusList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageThumbStatusList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public static ImageThumbStatusList parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ImageThumbStatusList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageThumbStatusList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageThumbStatusList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageThumbStatusList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public ImageThumbStatusList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Parser<ImageThumbStatusList> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // Each entry costs a tag byte, a length varint and the entry's own bytes. For example,
            // two entries of 5 bytes each cost (1 + 1 + 5) * 2 = 14.
            int result2 = this.memoizedSerializedSize;
            if (result2 != -1) {
                return result2;
            }
            int size = 0;
            for (int i = 0; i < this.statusList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.statusList_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public ImageThumbStatus getStatusList(int index) {
            return this.statusList_.get(index);
        }

        @Override
        public int getStatusListCount() {
            return this.statusList_.size();
        }

        @Override
        public List<ImageThumbStatus> getStatusListList() {
            return this.statusList_;
        }

        public ImageThumbStatusOrBuilder getStatusListOrBuilder(int index) {
            return this.statusList_.get(index);
        }

        public List<? extends ImageThumbStatusOrBuilder> getStatusListOrBuilderList() {
            return this.statusList_;
        }

        private void initFields() {
            this.statusList_ = Collections.emptyList();
        }

        @Override
        public final boolean isInitialized() {
            // Valid only when every entry reports itself initialized; the first failing entry
            // stores 0 and ends the scan.
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            for (int i = 0; i < getStatusListCount(); i++) {
                if (!getStatusList(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the size cache of each entry, and writeMessage needs
            // those sizes for the length prefixes.
            getSerializedSize();
            for (int i = 0; i < this.statusList_.size(); i++) {
                output.writeMessage(1, this.statusList_.get(i));
            }
        }

        /**
         * Mutable builder; its list is shared with messages and other builders until the first
         * edit copies it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ImageThumbStatusList, Builder> implements ImageThumbStatusListOrBuilder {
            /**
             * Bit 1 set means statusList_ is an ArrayList this builder owns and may mutate. When
             * it is clear, the list may be the empty list or a list shared with a message.
             */
            private int bitField0_;
            private List<ImageThumbStatus> statusList_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write step that every mutator calls first. For example, after mergeFrom into
             * an empty builder, the list is the other message's unmodifiable list, so the first
             * add copies it into a new ArrayList and sets bit 1.
             */
            private void ensureStatusListIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.statusList_ = new ArrayList(this.statusList_);
                    this.bitField0_ |= 1;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Copies into an owned list first, then lets the protobuf library append each value.
             */
            public Builder addAllStatusList(Iterable<? extends ImageThumbStatus> values) {
                ensureStatusListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.statusList_);
                return this;
            }

            public Builder addStatusList(ImageThumbStatus value) {
                // Null entries are rejected here, before the list is copied or changed.
                Objects.requireNonNull(value);
                ensureStatusListIsMutable();
                this.statusList_.add(value);
                return this;
            }

            /**
             * -2 is ~1, so this clears only the ownership bit; the shared empty list must not be
             * mutated, and the next edit copies it.
             */
            public Builder clearStatusList() {
                this.statusList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public ImageThumbStatus getStatusList(int index) {
                return this.statusList_.get(index);
            }

            @Override
            public int getStatusListCount() {
                return this.statusList_.size();
            }

            @Override
            public List<ImageThumbStatus> getStatusListList() {
                // Returns an unmodifiable view, so callers cannot change the list without going
                // through the copy-on-write mutators.
                return Collections.unmodifiableList(this.statusList_);
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getStatusListCount(); i++) {
                    if (!getStatusList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * The list is copied before the remove, so an out-of-range index throws
             * IndexOutOfBoundsException after the builder already owns a copy of the list.
             */
            public Builder removeStatusList(int index) {
                ensureStatusListIsMutable();
                this.statusList_.remove(index);
                return this;
            }

            public Builder setStatusList(int index, ImageThumbStatus value) {
                Objects.requireNonNull(value);
                ensureStatusListIsMutable();
                this.statusList_.set(index, value);
                return this;
            }

            @Override
            public ImageThumbStatusList build() {
                // Unlike buildPartial, this throws if any entry reports itself not initialized.
                ImageThumbStatusList result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public ImageThumbStatusList buildPartial() {
                // Freezes the owned list and clears the bit, so the new message and this builder
                // share one unmodifiable list. A later edit through the builder copies it first
                // and leaves the built message unchanged.
                ImageThumbStatusList result = new ImageThumbStatusList(this, null);
                if ((this.bitField0_ & 1) == 1) {
                    this.statusList_ = Collections.unmodifiableList(this.statusList_);
                    this.bitField0_ &= -2;
                }
                ImageThumbStatusList.assignStatusList(result, this.statusList_);
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.statusList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public ImageThumbStatusList getDefaultInstanceForType() {
                return ImageThumbStatusList.getDefaultInstance();
            }

            public Builder addStatusList(int index, ImageThumbStatus value) {
                Objects.requireNonNull(value);
                ensureStatusListIsMutable();
                this.statusList_.add(index, value);
                return this;
            }

            @Override
            public Builder mergeFrom(ImageThumbStatusList other) {
                // Merging the default instance or a message with no entries changes nothing.
                if (other != ImageThumbStatusList.getDefaultInstance() && !ImageThumbStatusList.accessStatusList(other).isEmpty()) {
                    // An empty builder adopts the other message's list without copying and marks
                    // it as not owned. A non-empty builder copies its own list if needed, then
                    // appends the other entries in order.
                    if (this.statusList_.isEmpty()) {
                        this.statusList_ = ImageThumbStatusList.accessStatusList(other);
                        this.bitField0_ &= -2;
                    } else {
                        ensureStatusListIsMutable();
                        this.statusList_.addAll(ImageThumbStatusList.accessStatusList(other));
                    }
                }
                return this;
            }

            public Builder setStatusList(int index, ImageThumbStatus.Builder builderForValue) {
                ensureStatusListIsMutable();
                // The nested builder is finished with build(), so an entry that is not initialized
                // throws instead of being stored.
                this.statusList_.set(index, builderForValue.build());
                return this;
            }

            @Override
            public Builder clone() {
                // Takes a partial snapshot and merges it into a fresh builder, so the two builders
                // share the frozen list until either one is edited.
                return create().mergeFrom(buildPartial());
            }

            public Builder addStatusList(ImageThumbStatus.Builder builderForValue) {
                ensureStatusListIsMutable();
                this.statusList_.add(builderForValue.build());
                return this;
            }

            public Builder addStatusList(int index, ImageThumbStatus.Builder builderForValue) {
                ensureStatusListIsMutable();
                this.statusList_.add(index, builderForValue.build());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Whatever was parsed, including the unfinished message taken from a failed parse,
                // is merged in the finally block before any exception reaches the caller.
                ImageThumbStatusList parsedMessage = null;
                try {
                    try {
                        parsedMessage = ImageThumbStatusList.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ImageThumbStatusList) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }
}
