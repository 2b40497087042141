/*
 * Holds a protobuf-lite message with one repeated field: a list of image-set wrapper messages
 * stored under field number 1. Incoming bytes go through PARSER into the private stream
 * constructor, which collects the entries into a list and then freezes it. Builder collects
 * entries in a list that it copies only when it is about to change it, and buildPartial hands that
 * list to a new message after making it unmodifiable. On output, getSerializedSize caches the byte
 * count and writeTo writes each entry as field 1, while isInitialized caches whether every nested
 * entry is complete.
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
 * Only a namespace for the message, its builder and its read interface; the private constructor
 * keeps it from being instantiated.
 */
public final class PbImageSetInfoRt {
    private PbImageSetInfoRt() {
    }

    /**
     * Adds nothing to the registry; it exists so callers can register extensions in the same way
     * for every message holder.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads the list can
     * accept either one.
     */
    public interface ImageSetInfoRtOrBuilder extends MessageLiteOrBuilder {
        List<PbImageSetWrapper.ImageSetWrapper> getImageSetWrapperListList();

        PbImageSetWrapper.ImageSetWrapper getImageSetWrapperList(int index);

        int getImageSetWrapperListCount();
    }

    public static final class ImageSetInfoRt extends GeneratedMessageLite implements ImageSetInfoRtOrBuilder {
        /**
         * Every parseFrom overload and Builder.mergeFrom(CodedInputStream, ...) go through this
         * parser; parsePartialFrom itself does not check that nested entries are initialized.
         */
        public static Parser<ImageSetInfoRt> PARSER = new AbstractParser<ImageSetInfoRt>() {
            public ImageSetInfoRt parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ImageSetInfoRt(input, extensionRegistry);
            }
        };
        /**
         * On the wire, field 1 with length-delimited encoding has the tag (1 << 3) | 2 = 10, which
         * is the value the stream constructor matches.
         */
        public static final int IMAGESETWRAPPERLIST_FIELD_NUMBER = 1;
        /**
         * Built with the noInit constructor, so its list stays null until the static block below
         * runs initFields.
         */
        private static final ImageSetInfoRt defaultInstance = new ImageSetInfoRt(true);
        private static final long serialVersionUID = 0;
        private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_;
        /**
         * Three states: -1 means not computed yet, 0 means some entry is uninitialized, and 1
         * means every entry is initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means the size has not been computed yet; any other value is the cached byte count.
         */
        private int memoizedSerializedSize;

        static {
            defaultInstance.initFields();
        }

        private ImageSetInfoRt(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Starts from the shared empty list, so a message without any field-1 entry reports an
            // empty list rather than null.
            initFields();
            boolean done = false;
            // Bit 1 records that a private ArrayList has replaced the shared empty list, so the
            // list is allocated only once, on the first entry.
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Tag 10 is field 1. Each occurrence parses one nested message and appends
                        // it, so entries keep the order in which they appear on the wire.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.imageSetWrapperList_ = new ArrayList();
                            mutable_bitField0_ |= 1;
                        }
                        this.imageSetWrapperList_.add(input.readMessage(PbImageSetWrapper.ImageSetWrapper.PARSER, extensionRegistry));
                    } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                        // Unknown tags are skipped; parseUnknownField returns false on an
                        // end-group tag, and that also stops the loop.
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so Builder.mergeFrom can
                // still merge the entries read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Other I/O failures are turned into the protobuf exception type and carry the
                // unfinished message in the same way.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message ends up with an
                // unmodifiable list. If no entry was read, the list is still the immutable empty
                // list and is left as it is.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.imageSetWrapperList_ = Collections.unmodifiableList(this.imageSetWrapperList_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * The list is not set here; buildPartial assigns it right after this constructor returns.
         */
        private ImageSetInfoRt(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for defaultInstance, whose fields are filled in later by the static
         * initializer.
         */
        private ImageSetInfoRt(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static ImageSetInfoRt getDefaultInstance() {
            return defaultInstance;
        }

        public ImageSetInfoRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            this.imageSetWrapperList_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype into it. Because the prototype's
         * list is immutable, the builder can share it until its first edit.
         */
        public static Builder newBuilder(ImageSetInfoRt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ImageSetInfoRt, Builder> implements ImageSetInfoRtOrBuilder {
            /**
             * Bit 1 set means imageSetWrapperList_ is the builder's own ArrayList and may be
             * changed in place; bit 1 clear means the list may be shared with a built message or
             * be the empty list.
             */
            private int bitField0_;
            private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.imageSetWrapperList_ = Collections.emptyList();
                // -2 has every bit set except bit 0, so this clears only the ownership flag.
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clone() {
                // buildPartial freezes this builder's list and clears its flag, so afterward both
                // builders share one unmodifiable list and each one copies it on its next edit.
                return create().mergeFrom(buildPartial());
            }

            public ImageSetInfoRt getDefaultInstanceForType() {
                return ImageSetInfoRt.getDefaultInstance();
            }

            /**
             * Throws when any nested entry is uninitialized; use buildPartial to get the message
             * without that check.
             */
            public ImageSetInfoRt build() {
                ImageSetInfoRt result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * The message receives the same list object, frozen and with the flag cleared, so any
             * later add or set on this builder copies the list first and the built message never
             * changes. Example: build with 2 entries, then add a third; the message keeps 2
             * entries and the builder has 3.
             */
            public ImageSetInfoRt buildPartial() {
                ImageSetInfoRt result = new ImageSetInfoRt(this);
                int i = this.bitField0_;
                if ((i & 1) == 1) {
                    this.imageSetWrapperList_ = Collections.unmodifiableList(this.imageSetWrapperList_);
                    this.bitField0_ &= -2;
                }
                result.imageSetWrapperList_ = this.imageSetWrapperList_;
                return result;
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Copy-on-write step: the first edit after sharing copies the current entries into a
             * new ArrayList, and later edits reuse that copy until the flag is cleared again.
             */
            private void ensureImageSetWrapperListIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.imageSetWrapperList_ = new ArrayList(this.imageSetWrapperList_);
                    this.bitField0_ |= 1;
                }
            }

            public List<PbImageSetWrapper.ImageSetWrapper> getImageSetWrapperListList() {
                // Wraps the list object that is current now; if a later edit replaces it with a
                // copy, this view still shows the old list.
                return Collections.unmodifiableList(this.imageSetWrapperList_);
            }

            public int getImageSetWrapperListCount() {
                return this.imageSetWrapperList_.size();
            }

            public PbImageSetWrapper.ImageSetWrapper getImageSetWrapperList(int index) {
                return this.imageSetWrapperList_.get(index);
            }

            /**
             * The index must lie in 0..count-1, or the list throws IndexOutOfBoundsException. A
             * null value is rejected before the list is copied, so a failed call leaves the
             * builder unchanged.
             */
            public Builder setImageSetWrapperList(int index, PbImageSetWrapper.ImageSetWrapper value) {
                if (value != null) {
                    ensureImageSetWrapperListIsMutable();
                    this.imageSetWrapperList_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Calls build on the nested builder, so an uninitialized nested value throws here and
             * nothing is stored.
             */
            public Builder setImageSetWrapperList(int index, PbImageSetWrapper.ImageSetWrapper.Builder builderForValue) {
                ensureImageSetWrapperListIsMutable();
                this.imageSetWrapperList_.set(index, builderForValue.build());
                return this;
            }

            public Builder addImageSetWrapperList(PbImageSetWrapper.ImageSetWrapper value) {
                if (value != null) {
                    ensureImageSetWrapperListIsMutable();
                    this.imageSetWrapperList_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Inserts at index, which may be from 0 up to the current count, and moves later
             * entries up by one.
             */
            public Builder addImageSetWrapperList(int index, PbImageSetWrapper.ImageSetWrapper value) {
                if (value != null) {
                    ensureImageSetWrapperListIsMutable();
                    this.imageSetWrapperList_.add(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addImageSetWrapperList(PbImageSetWrapper.ImageSetWrapper.Builder builderForValue) {
                ensureImageSetWrapperListIsMutable();
                this.imageSetWrapperList_.add(builderForValue.build());
                return this;
            }

            public Builder addImageSetWrapperList(int index, PbImageSetWrapper.ImageSetWrapper.Builder builderForValue) {
                ensureImageSetWrapperListIsMutable();
                this.imageSetWrapperList_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Makes the list mutable first because addAll appends straight into the builder's own
             * list.
             */
            public Builder addAllImageSetWrapperList(Iterable<? extends PbImageSetWrapper.ImageSetWrapper> values) {
                ensureImageSetWrapperListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.imageSetWrapperList_);
                return this;
            }

            /**
             * Goes back to the shared empty list instead of emptying the old list, which a built
             * message may still be using.
             */
            public Builder clearImageSetWrapperList() {
                this.imageSetWrapperList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * The index must be in range; later entries move down by one.
             */
            public Builder removeImageSetWrapperList(int index) {
                ensureImageSetWrapperListIsMutable();
                this.imageSetWrapperList_.remove(index);
                return this;
            }

            /**
             * Appends the other message's entries after this builder's entries. If the builder is
             * empty, it shares the other message's immutable list and clears the flag, so the next
             * edit copies it. Example: 2 entries here and 3 there give 5 entries, these 2 first.
             */
            public Builder mergeFrom(ImageSetInfoRt other) {
                if (other == ImageSetInfoRt.getDefaultInstance() || other.getImageSetWrapperListList().isEmpty()) {
                    return this;
                }
                if (this.imageSetWrapperList_.isEmpty()) {
                    this.imageSetWrapperList_ = other.getImageSetWrapperListList();
                    this.bitField0_ &= -2;
                } else {
                    ensureImageSetWrapperListIsMutable();
                    this.imageSetWrapperList_.addAll(other.getImageSetWrapperListList());
                }
                return this;
            }

            /**
             * Not cached, because the builder's list can still change between calls.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getImageSetWrapperListCount(); i++) {
                    if (!getImageSetWrapperList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * The finally block merges whatever message is available, a full one or one taken from
             * the exception, before the exception, if any, reaches the caller.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ImageSetInfoRt parsedMessage = null;
                try {
                    parsedMessage = ImageSetInfoRt.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (ImageSetInfoRt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        /**
         * Returns the message's own list without copying. It is unmodifiable or the empty list, so
         * callers cannot change the message through it.
         */
        public List<PbImageSetWrapper.ImageSetWrapper> getImageSetWrapperListList() {
            return this.imageSetWrapperList_;
        }

        /**
         * Returns the same list typed as read-only OrBuilder views, without copying.
         */
        public List<? extends PbImageSetWrapper.ImageSetWrapperOrBuilder> getImageSetWrapperListOrBuilderList() {
            return this.imageSetWrapperList_;
        }

        public int getImageSetWrapperListCount() {
            return this.imageSetWrapperList_.size();
        }

        public PbImageSetWrapper.ImageSetWrapper getImageSetWrapperList(int index) {
            return this.imageSetWrapperList_.get(index);
        }

        public PbImageSetWrapper.ImageSetWrapperOrBuilder getImageSetWrapperListOrBuilder(int index) {
            return this.imageSetWrapperList_.get(index);
        }

        /**
         * The result is cached after the first call, which works because a built message's list
         * never changes.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            for (int i = 0; i < getImageSetWrapperListCount(); i++) {
                if (!getImageSetWrapperList(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first caches this message's size and the size of each nested
            // entry; writeMessage then writes a length prefix for each entry from that cached
            // size.
            getSerializedSize();
            for (int i = 0; i < this.imageSetWrapperList_.size(); i++) {
                output.writeMessage(1, this.imageSetWrapperList_.get(i));
            }
        }

        /**
         * Each entry costs one tag byte, a varint length and its body. Example: two entries of 5
         * bytes each give (1 + 1 + 5) × 2 = 14 bytes, and that value is cached.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.imageSetWrapperList_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(1, this.imageSetWrapperList_.get(i));
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Hands Java serialization off to the protobuf base class, which sends the message in its
         * serialized form.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These overloads go through PARSER; unlike parsePartialFrom, they throw if a parsed
         * nested entry is uninitialized.
         */
        public static ImageSetInfoRt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetInfoRt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageSetInfoRt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetInfoRt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageSetInfoRt parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetInfoRt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses only that many bytes, so several
         * messages can follow one another in one stream.
         */
        public static ImageSetInfoRt parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ImageSetInfoRt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ImageSetInfoRt parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetInfoRt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Lets code that only holds a message instance parse more messages of the same type.
         */
        @Override
        public Parser<ImageSetInfoRt> getParserForType() {
            return PARSER;
        }
    }
}
