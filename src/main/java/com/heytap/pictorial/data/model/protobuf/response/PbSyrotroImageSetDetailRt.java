/*
 * Holds a protocol-buffer-lite response whose only content is a repeated field 1 of ImageSetDetail
 * messages, and turns it to and from wire bytes. Bytes go through PARSER into a private stream
 * constructor, which collects each field-1 entry into a list and freezes that list. A Builder
 * gathers entries in a copy-on-write list, and buildPartial hands that list, made unmodifiable, to
 * a new message. Each message caches its initialization check and serialized size, and writeTo
 * calls getSerializedSize before writing.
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

public final class PbSyrotroImageSetDetailRt {
    private PbSyrotroImageSetDetailRt() {
    }

    /**
     * The body is empty because no extensions are declared here, so passing any registry has no
     * effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class ImageSetDetailRt extends GeneratedMessageLite implements ImageSetDetailRtOrBuilder {
        /**
         * Every parseFrom overload and Builder.mergeFrom(CodedInputStream, ...) go through this
         * parser. parsePartialFrom only runs the stream constructor and does not check
         * initialization; the inherited parseFrom variants do that check and throw if it fails.
         */
        public static Parser<ImageSetDetailRt> PARSER = new AbstractParser<ImageSetDetailRt>() {
            @Override
            public ImageSetDetailRt parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ImageSetDetailRt(input, extensionRegistryLite);
            }
        };
        /**
         * Must agree with the 1 passed to writeMessage and computeMessageSize, and with tag 10 in
         * the stream constructor, which is (1 << 3) | 2, field 1 with length-delimited wire type.
         */
        public static final int IMAGESETDETAILLIST_FIELD_NUMBER = 1;
        /**
         * The shared empty message. Builder.mergeFrom compares against it by identity and skips it
         * without reading its list.
         */
        private static final ImageSetDetailRt defaultInstance;
        private static final long serialVersionUID = 0;
        private List<PbSyrotroImageSetDetail.ImageSetDetail> imageSetDetailList_;
        /**
         * Three states: -1 means not yet checked, 0 means an element failed isInitialized, and 1
         * means every element passed.
         */
        private byte memoizedIsInitialized;
        /**
         * Stays -1 until getSerializedSize first computes the size, which is then reused on every
         * later call.
         */
        private int memoizedSerializedSize;

        static {
            // The noInit constructor leaves the list null, so initFields must run before the
            // default instance's getters are used.
            ImageSetDetailRt instance = new ImageSetDetailRt(true);
            defaultInstance = instance;
            instance.initFields();
        }

        private void initFields() {
            // Starts each message with a shared immutable empty list, so count and get work even
            // when no field-1 entry is parsed.
            this.imageSetDetailList_ = Collections.emptyList();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ImageSetDetailRt, Builder> implements ImageSetDetailRtOrBuilder {
            /**
             * Bit 0 (value 1) is set only while imageSetDetailList_ is an ArrayList that this
             * builder created and may change. When it is clear, the list may be shared with a
             * built or merged message and must be copied before any edit.
             */
            private int bitField0_;
            private List<PbSyrotroImageSetDetail.ImageSetDetail> imageSetDetailList_ = Collections.emptyList();

            private static ImageSetDetailRt.Builder create() {
                return new ImageSetDetailRt.Builder();
            }

            @Override
            public Builder clone() {
                // buildPartial freezes the current list, and the new builder adopts it through
                // mergeFrom. Both builders then share it until one of them edits it, which makes
                // that one copy it first.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ImageSetDetailRt getDefaultInstanceForType() {
                return ImageSetDetailRt.getDefaultInstance();
            }

            @Override
            public ImageSetDetailRt build() {
                ImageSetDetailRt result = buildPartial();
                // Fails with newUninitializedMessageException if any element reports not
                // initialized. buildPartial skips this check.
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public ImageSetDetailRt buildPartial() {
                ImageSetDetailRt result = new ImageSetDetailRt(this);
                // While the builder owns the list, it is wrapped so the message can't be changed
                // through it. Then bit 0 is cleared (for example 3 & -2 = 2) so that later builder
                // edits copy the list instead of altering the built message.
                if ((this.bitField0_ & 1) == 1) {
                    this.imageSetDetailList_ = Collections.unmodifiableList(this.imageSetDetailList_);
                    this.bitField0_ &= -2;
                }
                result.imageSetDetailList_ = this.imageSetDetailList_;
                return result;
            }

            private void ensureImageSetDetailListIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    // Copy-on-write step. After a build, or after adopting another message's list,
                    // the first edit copies the entries into a fresh ArrayList and marks it as
                    // owned.
                    this.imageSetDetailList_ = new ArrayList(this.imageSetDetailList_);
                    this.bitField0_ |= 1;
                }
            }

            public List<PbSyrotroImageSetDetail.ImageSetDetail> getImageSetDetailListList() {
                // Wrapped on each call because, while bit 0 is set, the field is this builder's
                // writable ArrayList.
                return Collections.unmodifiableList(this.imageSetDetailList_);
            }

            public int getImageSetDetailListCount() {
                return this.imageSetDetailList_.size();
            }

            public PbSyrotroImageSetDetail.ImageSetDetail getImageSetDetailList(int index) {
                return this.imageSetDetailList_.get(index);
            }

            public Builder setImageSetDetailList(int index, PbSyrotroImageSetDetail.ImageSetDetail value) {
                // A null value is rejected before the list is copied or touched, so a failed call
                // leaves the builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImageSetDetailListIsMutable();
                this.imageSetDetailList_.set(index, value);
                return this;
            }

            public Builder setImageSetDetailList(int index, PbSyrotroImageSetDetail.ImageSetDetail.Builder builderForValue) {
                ensureImageSetDetailListIsMutable();
                // builderForValue.build() runs before the element is set, so an uninitialized
                // nested builder throws there.
                this.imageSetDetailList_.set(index, builderForValue.build());
                return this;
            }

            public Builder addImageSetDetailList(PbSyrotroImageSetDetail.ImageSetDetail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImageSetDetailListIsMutable();
                this.imageSetDetailList_.add(value);
                return this;
            }

            public Builder addImageSetDetailList(int index, PbSyrotroImageSetDetail.ImageSetDetail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImageSetDetailListIsMutable();
                this.imageSetDetailList_.add(index, value);
                return this;
            }

            public Builder addImageSetDetailList(PbSyrotroImageSetDetail.ImageSetDetail.Builder builderForValue) {
                ensureImageSetDetailListIsMutable();
                this.imageSetDetailList_.add(builderForValue.build());
                return this;
            }

            public Builder addImageSetDetailList(int index, PbSyrotroImageSetDetail.ImageSetDetail.Builder builderForValue) {
                ensureImageSetDetailListIsMutable();
                this.imageSetDetailList_.add(index, builderForValue.build());
                return this;
            }

            public Builder addAllImageSetDetailList(Iterable<? extends PbSyrotroImageSetDetail.ImageSetDetail> values) {
                ensureImageSetDetailListIsMutable();
                // Appends the elements of values in iteration order, using protobuf's helper, to
                // the list that ensureImageSetDetailListIsMutable has just made owned.
                AbstractMessageLite.Builder.addAll(values, this.imageSetDetailList_);
                return this;
            }

            public Builder clearImageSetDetailList() {
                // Goes back to the shared empty list and clears the ownership bit, so the next add
                // allocates a fresh ArrayList rather than writing into a list a built message may
                // hold.
                this.imageSetDetailList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder removeImageSetDetailList(int index) {
                // An index out of range throws IndexOutOfBoundsException. This includes an empty
                // builder, whose emptyList is first copied into an empty ArrayList.
                ensureImageSetDetailListIsMutable();
                this.imageSetDetailList_.remove(index);
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                super.clear();
                // After the superclass reset, the list and its ownership bit are reset too, just
                // as clearImageSetDetailList does.
                this.imageSetDetailList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder mergeFrom(ImageSetDetailRt other) {
                // A null other throws NullPointerException here, because it is not the default
                // instance and its list is then read. An empty other changes nothing.
                if (other != ImageSetDetailRt.getDefaultInstance() && !other.imageSetDetailList_.isEmpty()) {
                    if (this.imageSetDetailList_.isEmpty()) {
                        // When this builder is empty, it adopts other's list by reference without
                        // copying, and marks it as not owned. For example, merging two entries
                        // into an empty builder shares other's list. Merging two into a builder
                        // holding one copies first and ends with three.
                        this.imageSetDetailList_ = other.imageSetDetailList_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureImageSetDetailListIsMutable();
                        this.imageSetDetailList_.addAll(other.imageSetDetailList_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Unlike the message version, nothing is cached here, so each call checks every
                // element again.
                for (int i = 0; i < getImageSetDetailListCount(); i++) {
                    if (!getImageSetDetailList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ImageSetDetailRt parsedMessage = null;
                try {
                    try {
                        parsedMessage = ImageSetDetailRt.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries whatever the stream constructor read before
                        // failing. Keeping it here lets the outer handler merge those entries
                        // before the error is passed on.
                        parsedMessage = (ImageSetDetailRt) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        // Entries read before a failure stay in this builder even though the call
                        // throws.
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }
        }

        private ImageSetDetailRt(GeneratedMessageLite.Builder builder) {
            // Leaves the list unset. buildPartial assigns it right after this constructor returns.
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private ImageSetDetailRt(boolean noInit) {
            // Used only for the default instance. The list stays null until the static block calls
            // initFields.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static ImageSetDetailRt getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ImageSetDetailRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ImageSetDetailRt(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Tracks whether this constructor has replaced the shared empty list with its own
            // ArrayList, so that the list is allocated only once the first entry appears.
            boolean mutable_imageSetDetailList__ = false;
            try {
                boolean done = false;
                while (!done) {
                    // Tag 0 means the input has ended. Tag 10 is field 1 in length-delimited form.
                    // Other tags go to parseUnknownField, and the loop stops once it returns
                    // false.
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            if (!mutable_imageSetDetailList__) {
                                this.imageSetDetailList_ = new ArrayList();
                                mutable_imageSetDetailList__ = true;
                            }
                            // Each occurrence appends one entry, so repeated occurrences of field
                            // 1 keep their wire order.
                            this.imageSetDetailList_.add(input.readMessage(PbSyrotroImageSetDetail.ImageSetDetail.PARSER, extensionRegistry));
                        } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Other I/O failures are rewrapped so callers see only
                // InvalidProtocolBufferException, with the partial message attached.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the partial message attached to the exception
                // also has an unmodifiable list.
                if (mutable_imageSetDetailList__) {
                    this.imageSetDetailList_ = Collections.unmodifiableList(this.imageSetDetailList_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public List<PbSyrotroImageSetDetail.ImageSetDetail> getImageSetDetailListList() {
            // Returns the message's own list without wrapping. The parse and build paths leave
            // that list unmodifiable.
            return this.imageSetDetailList_;
        }

        public List<? extends PbSyrotroImageSetDetail.ImageSetDetailOrBuilder> getImageSetDetailListOrBuilderList() {
            // The same list object as getImageSetDetailListList, typed for OrBuilder callers.
            return this.imageSetDetailList_;
        }

        @Override
        public int getImageSetDetailListCount() {
            return this.imageSetDetailList_.size();
        }

        @Override
        public PbSyrotroImageSetDetail.ImageSetDetail getImageSetDetailList(int index) {
            return this.imageSetDetailList_.get(index);
        }

        public PbSyrotroImageSetDetail.ImageSetDetailOrBuilder getImageSetDetailListOrBuilder(int index) {
            return this.imageSetDetailList_.get(index);
        }

        @Override
        public Parser<ImageSetDetailRt> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            // Once a result is cached, later calls return it without scanning the elements.
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            for (int i = 0; i < getImageSetDetailListCount(); i++) {
                if (!getImageSetDetailList(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches this message's size before writing, the same walk that sizes
            // each element for its length prefix.
            getSerializedSize();
            for (int i = 0; i < this.imageSetDetailList_.size(); i++) {
                // Each element is written as field 1 with a length prefix, in list order. An empty
                // list writes no bytes.
                output.writeMessage(1, this.imageSetDetailList_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.imageSetDetailList_.size(); i++) {
                // Each element costs its tag byte, its length varint and its body. For example,
                // one element with a 5-byte body adds 1 + 1 + 5 = 7.
                size2 += CodedOutputStream.computeMessageSize(1, this.imageSetDetailList_.get(i));
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Delegates to the superclass for the object written in place of this message during
            // Java serialization.
            return super.writeReplace();
        }

        public static ImageSetDetailRt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Each parseFrom overload passes its input to PARSER, which throws if the parsed
            // message is not initialized.
            return PARSER.parseFrom(data);
        }

        public static ImageSetDetailRt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageSetDetailRt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetDetailRt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageSetDetailRt parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetDetailRt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ImageSetDetailRt parseDelimitedFrom(InputStream input) throws IOException {
            // First reads a varint length, then parses exactly that many bytes. At a clean end of
            // stream it returns null instead of throwing.
            return PARSER.parseDelimitedFrom(input);
        }

        public static ImageSetDetailRt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ImageSetDetailRt parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetDetailRt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ImageSetDetailRt prototype) {
            // The new builder shares the prototype's list until its first edit, which copies the
            // list first.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * The read-only view shared by the message and its Builder. The message returns its list
     * directly, while the Builder wraps its list on each call.
     */
    public interface ImageSetDetailRtOrBuilder extends MessageLiteOrBuilder {
        PbSyrotroImageSetDetail.ImageSetDetail getImageSetDetailList(int i);

        int getImageSetDetailListCount();

        List<PbSyrotroImageSetDetail.ImageSetDetail> getImageSetDetailListList();
    }
}
