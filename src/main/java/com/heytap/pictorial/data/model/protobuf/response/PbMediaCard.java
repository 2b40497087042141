/*
 * Defines a protocol buffer lite message holding an optional nested media message (field 1), a
 * repeated list of cover image strings (field 2) and an optional trace message (field 3), together
 * with its parser and builder. Bytes come in through PARSER, which runs the private stream
 * constructor to fill a new MediaCard. The Builder collects values through setters and merges, and
 * buildPartial then copies them into a new message. Both types track the presence of the two
 * singular messages in a bit field, but the bit layouts differ, and buildPartial translates
 * between them. Serialized size is computed once and memoized, and writeTo relies on that cached
 * size.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message types; the private constructor keeps it from being instantiated.
 */
public final class PbMediaCard {
    private PbMediaCard() {
    }

    /**
     * No extensions are declared, so the body is empty and the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read API shared by the message and its Builder, so callers can read fields from either
     * without knowing which they hold.
     */
    public interface MediaCardOrBuilder extends MessageLiteOrBuilder {
        String getCoverImageList(int i);

        ByteString getCoverImageListBytes(int i);

        int getCoverImageListCount();

        List<String> getCoverImageListList();

        PbMedia.Media getMedia();

        PbObservableTrace.ObservableTrace getObservableTrace();

        boolean hasMedia();

        boolean hasObservableTrace();
    }

    /**
     * Message whose fields are assigned only in initFields, the parsing constructor and the static
     * set...Field helpers that Builder.buildPartial uses.
     */
    public static final class MediaCard extends GeneratedMessageLite implements MediaCardOrBuilder {
        /**
         * Field numbers as they appear on the wire; the parser's tags are the field number shifted
         * left three bits plus wire type 2, so field 1 gives tag 10, field 2 gives 18 and field 3
         * gives 26.
         */
        public static final int COVERIMAGELIST_FIELD_NUMBER = 2;
        public static final int MEDIA_FIELD_NUMBER = 1;
        public static final int OBSERVABLETRACE_FIELD_NUMBER = 3;
        /**
         * Shared empty instance, built with the constructor that skips initFields, so its fields
         * stay null until the static block at the end of the class fills them.
         */
        private static final MediaCard defaultInstance = new MediaCard(true);
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 means media was set, 2 means observableTrace was set. The list has no
         * presence bit; an empty list means no entries.
         */
        private int bitField0_;
        private LazyStringList coverImageList_;
        /**
         * Cache for isInitialized: -1 not yet checked, 1 true, 0 false.
         */
        private byte memoizedIsInitialized;
        /**
         * Byte count cached by getSerializedSize, -1 until first computed.
         */
        private int memoizedSerializedSize;
        private PbMedia.Media media_;
        private PbObservableTrace.ObservableTrace observableTrace_;

        /**
         * Used for the default instance; leaves the message fields null so initFields can run
         * later.
         */
        private MediaCard(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Called from Builder.buildPartial; the fields are filled afterwards through the static
         * setters.
         */
        private MediaCard(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Puts default values in all three fields, so getters return defaults rather than null for
         * anything the input never sets.
         */
        private void initFields() {
            this.media_ = PbMedia.Media.getDefaultInstance();
            this.coverImageList_ = LazyStringArrayList.EMPTY;
            this.observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
        }

        public static MediaCard getDefaultInstance() {
            return defaultInstance;
        }

        public MediaCard getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Tests bit 1; getMedia still returns the default Media when this is false.
         */
        public boolean hasMedia() {
            return (this.bitField0_ & 1) == 1;
        }

        public PbMedia.Media getMedia() {
            return this.media_;
        }

        /**
         * Returns the internal list itself rather than a read-only view, unlike the Builder's
         * getter.
         */
        public List<String> getCoverImageListList() {
            return this.coverImageList_;
        }

        public int getCoverImageListCount() {
            return this.coverImageList_.size();
        }

        /**
         * Throws IndexOutOfBoundsException when index is outside 0 to count minus one.
         */
        public String getCoverImageList(int index) {
            return this.coverImageList_.get(index);
        }

        /**
         * Returns the element as bytes; LazyStringList converts between String and ByteString on
         * demand.
         */
        public ByteString getCoverImageListBytes(int index) {
            return this.coverImageList_.getByteString(index);
        }

        /**
         * Tests bit 2 of the message bits; the Builder keeps the same field under bit 4.
         */
        public boolean hasObservableTrace() {
            return (this.bitField0_ & 2) == 2;
        }

        public PbObservableTrace.ObservableTrace getObservableTrace() {
            return this.observableTrace_;
        }

        /**
         * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. A
         * repeated media or trace tag merges the new value into the one already read instead of
         * replacing it. Cover image entries are appended as raw bytes to a list created on first
         * use, which the local flag tracks.
         */
        private MediaCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean mutable_bitField0_ = false;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            PbMedia.Media.Builder subBuilder = null;
                            // If media was already read, keep a builder of it so the second copy
                            // is merged in; two field-1 records that each set different subfields
                            // yield one Media holding both.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.media_.toBuilder();
                            }
                            this.media_ = (PbMedia.Media) input.readMessage(PbMedia.Media.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.media_);
                                this.media_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (tag == 18) {
                            // The list starts as the shared empty list, so a private mutable list
                            // must replace it before the first add.
                            if (!mutable_bitField0_) {
                                this.coverImageList_ = new LazyStringArrayList();
                                mutable_bitField0_ = true;
                            }
                            this.coverImageList_.add(input.readBytes());
                        } else if (tag == 26) {
                            PbObservableTrace.ObservableTrace.Builder subBuilder2 = null;
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder2 = this.observableTrace_.toBuilder();
                            }
                            this.observableTrace_ = (PbObservableTrace.ObservableTrace) input.readMessage(PbObservableTrace.ObservableTrace.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.observableTrace_);
                                this.observableTrace_ = subBuilder2.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attach the partly filled message so Builder.mergeFrom can still merge
                        // whatever was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other IO errors are converted to the protobuf exception type, again
                        // carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // On any failure the list is still frozen and extensions made immutable before
                    // rethrowing, so the partial message handed out is in the same state as a
                    // finished one.
                    if (mutable_bitField0_) {
                        this.coverImageList_ = new UnmodifiableLazyStringList(this.coverImageList_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Freeze the list only if this constructor allocated it; otherwise it is still the
            // shared empty list.
            if (mutable_bitField0_) {
                this.coverImageList_ = new UnmodifiableLazyStringList(this.coverImageList_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Parser behind every static parseFrom overload; each call constructs a fresh message from
         * the stream.
         */
        public static Parser<MediaCard> PARSER = new AbstractParser<MediaCard>() {

            @Override
            public MediaCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MediaCard(input, extensionRegistry);
            }
        };

        public Parser<MediaCard> getParserForType() {
            return PARSER;
        }

        /**
         * Nothing here ever stores 0, so the check always ends by caching 1 and returning true.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are written in field-number order, each only if present; list entries are written
         * as one record per string, so an empty list writes nothing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches sizes, including those of nested messages, before writeMessage
            // needs their lengths.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.media_);
            }
            for (int i = 0; i < this.coverImageList_.size(); i++) {
                output.writeBytes(2, this.coverImageList_.getByteString(i));
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(3, this.observableTrace_);
            }
        }

        /**
         * Memoized after the first call; later calls return the cached total without walking the
         * fields again.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.media_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.coverImageList_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.coverImageList_.getByteString(i));
            }
            // Each list entry also needs a one-byte tag (18), hence adding the list size. For
            // example, entries "ab" and "xyz" take 1+2 and 1+3 bytes of length prefix plus data,
            // giving dataSize 7, plus 2 tag bytes, 9 in all.
            int size3 = size2 + dataSize + getCoverImageListList().size();
            if ((this.bitField0_ & 2) == 2) {
                size3 += CodedOutputStream.computeMessageSize(3, this.observableTrace_);
            }
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Delegates to the superclass hook for Java serialization.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads differ only in source type and in whether an extension registry
         * is passed; all go through PARSER and throw InvalidProtocolBufferException on malformed
         * input.
         */
        public static MediaCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaCard parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaCard parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaCard parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MediaCard parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then that many bytes as one message, so several
         * cards can be read one after another from the same stream.
         */
        public static MediaCard parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MediaCard parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MediaCard parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MediaCard parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's present fields into a new builder through mergeFrom.
         */
        public static Builder newBuilder(MediaCard prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder bits: 1 media set, 2 coverImageList_ is a private mutable copy owned by this
         * builder, 4 observableTrace set. Bit 2 is not presence; it drives copy-on-write of the
         * list.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MediaCard, Builder> implements MediaCardOrBuilder {
            private int bitField0_;
            private LazyStringList coverImageList_ = LazyStringArrayList.EMPTY;
            private PbMedia.Media media_ = PbMedia.Media.getDefaultInstance();
            private PbObservableTrace.ObservableTrace observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Empty hook; there are no nested field builders to create eagerly.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            /**
             * Each field goes back to its default and its bit is cleared, so the list counts as
             * shared again and is copied on the next add.
             */
            public Builder clear() {
                super.clear();
                this.media_ = PbMedia.Media.getDefaultInstance();
                this.bitField0_ &= -2;
                this.coverImageList_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                this.observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a new builder; this also
             * freezes this builder's list, so both builders copy it before their next list change.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public MediaCard getDefaultInstanceForType() {
                return MediaCard.getDefaultInstance();
            }

            /**
             * The message's isInitialized never fails, so build returns the same result as
             * buildPartial.
             */
            public MediaCard build() {
                MediaCard result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Translates builder bits to message bits: builder bit 1 stays 1 and builder bit 4
             * becomes 2. For example, builder bits 5 (media and trace set, list shared) give
             * message bits 3.
             */
            public MediaCard buildPartial() {
                MediaCard result = new MediaCard(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0 | ((from_bitField0_ & 1) != 1 ? 0 : 1);
                // Media is copied even when unset; it then holds the default instance, the same
                // value initFields would give.
                PbMediaCard.MediaCard.setMediaField(result, this.media_);
                // If the list is mutable, wrap it read-only and clear bit 2 so the message and
                // builder can share it; a later add on the builder then copies first instead of
                // changing the built message.
                if ((this.bitField0_ & 2) == 2) {
                    this.coverImageList_ = new UnmodifiableLazyStringList(this.coverImageList_);
                    this.bitField0_ &= -3;
                }
                PbMediaCard.MediaCard.setCoverImageListField(result, this.coverImageList_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }
                PbMediaCard.MediaCard.setObservableTraceField(result, this.observableTrace_);
                PbMediaCard.MediaCard.setBitField0(result, to_bitField0_);
                return result;
            }

            /**
             * Merging the default instance changes nothing, since it has no fields set.
             */
            public Builder mergeFrom(MediaCard other) {
                if (other != MediaCard.getDefaultInstance()) {
                    if (other.hasMedia()) {
                        mergeMedia(other.getMedia());
                    }
                    // Entries are appended after this builder's entries; duplicates are kept.
                    if (!PbMediaCard.MediaCard.getCoverImageListField(other).isEmpty()) {
                        // An empty builder list adopts the other message's list and marks it
                        // shared, deferring any copy until the next change.
                        if (this.coverImageList_.isEmpty()) {
                            this.coverImageList_ = PbMediaCard.MediaCard.getCoverImageListField(other);
                            this.bitField0_ &= -3;
                        } else {
                            ensureCoverImageListIsMutable();
                            this.coverImageList_.addAll(PbMediaCard.MediaCard.getCoverImageListField(other));
                        }
                    }
                    if (other.hasObservableTrace()) {
                        mergeObservableTrace(other.getObservableTrace());
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error, whatever was read before the failure is merged into this builder
             * before the exception is rethrown; on success the whole parsed message is merged.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MediaCard parsedMessage = null;
                MediaCard parsedMessage2;
                try {
                    try {
                        parsedMessage2 = MediaCard.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (MediaCard) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public boolean hasMedia() {
                return (this.bitField0_ & 1) == 1;
            }

            public PbMedia.Media getMedia() {
                return this.media_;
            }

            /**
             * Null is rejected with NullPointerException; clearMedia is the way to unset the
             * field.
             */
            public Builder setMedia(PbMedia.Media value) {
                if (value != null) {
                    this.media_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds the given builder at once, so later changes to that builder do not reach this
             * field.
             */
            public Builder setMedia(PbMedia.Media.Builder builderForValue) {
                this.media_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * If media is unset or still the default instance, the value replaces it; otherwise
             * value is merged over the current media through a Media builder.
             */
            public Builder mergeMedia(PbMedia.Media value) {
                if ((this.bitField0_ & 1) != 1 || this.media_ == PbMedia.Media.getDefaultInstance()) {
                    this.media_ = value;
                } else {
                    this.media_ = PbMedia.Media.newBuilder(this.media_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearMedia() {
                this.media_ = PbMedia.Media.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Copy-on-write: replaces a shared or frozen list with a private copy once, then sets
             * bit 2 so later edits go straight to that copy.
             */
            private void ensureCoverImageListIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.coverImageList_ = new LazyStringArrayList(this.coverImageList_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * Returns a read-only view because the internal list may be the mutable copy this
             * builder still changes.
             */
            public List<String> getCoverImageListList() {
                return Collections.unmodifiableList(this.coverImageList_);
            }

            public int getCoverImageListCount() {
                return this.coverImageList_.size();
            }

            public String getCoverImageList(int index) {
                return this.coverImageList_.get(index);
            }

            public ByteString getCoverImageListBytes(int index) {
                return this.coverImageList_.getByteString(index);
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside the list and
             * NullPointerException for a null value.
             */
            public Builder setCoverImageList(int index, String value) {
                if (value != null) {
                    ensureCoverImageListIsMutable();
                    this.coverImageList_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addCoverImageList(String value) {
                if (value != null) {
                    ensureCoverImageListIsMutable();
                    this.coverImageList_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Entries are appended after the existing ones, in iteration order.
             */
            public Builder addAllCoverImageList(Iterable<String> values) {
                ensureCoverImageListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.coverImageList_);
                return this;
            }

            /**
             * Resets to the shared empty list and clears bit 2, so the next add allocates a new
             * copy.
             */
            public Builder clearCoverImageList() {
                this.coverImageList_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Adds the entry as bytes; it is converted to a String only when read back through
             * getCoverImageList.
             */
            public Builder addCoverImageListBytes(ByteString value) {
                if (value != null) {
                    ensureCoverImageListIsMutable();
                    this.coverImageList_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Bit 4 here corresponds to bit 2 in the built message.
             */
            public boolean hasObservableTrace() {
                return (this.bitField0_ & 4) == 4;
            }

            public PbObservableTrace.ObservableTrace getObservableTrace() {
                return this.observableTrace_;
            }

            public Builder setObservableTrace(PbObservableTrace.ObservableTrace value) {
                if (value != null) {
                    this.observableTrace_ = value;
                    this.bitField0_ |= 4;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setObservableTrace(PbObservableTrace.ObservableTrace.Builder builderForValue) {
                this.observableTrace_ = builderForValue.build();
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Same replace-or-merge rule as mergeMedia, using bit 4 and the trace default
             * instance.
             */
            public Builder mergeObservableTrace(PbObservableTrace.ObservableTrace value) {
                if ((this.bitField0_ & 4) != 4 || this.observableTrace_ == PbObservableTrace.ObservableTrace.getDefaultInstance()) {
                    this.observableTrace_ = value;
                } else {
                    this.observableTrace_ = PbObservableTrace.ObservableTrace.newBuilder(this.observableTrace_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder clearObservableTrace() {
                this.observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                this.bitField0_ &= -5;
                return this;
            }
        }

        static {
            // Fills the default instance's fields; static initializers run in text order, so
            // defaultInstance and PARSER already exist when this runs.
            defaultInstance.initFields();
        }

        /**
         * Public static accessors that Builder.buildPartial and mergeFrom use to write and read
         * the message's private fields directly.
         */
        public static void setMediaField(MediaCard instance, PbMedia.Media value) {
            instance.media_ = value;
        }

        public static void setCoverImageListField(MediaCard instance, LazyStringList value) {
            instance.coverImageList_ = value;
        }

        public static void setObservableTraceField(MediaCard instance, PbObservableTrace.ObservableTrace value) {
            instance.observableTrace_ = value;
        }

        /**
         * Overwrites the presence bits wholesale; buildPartial passes the message layout, not the
         * builder's.
         */
        public static void setBitField0(MediaCard instance, int value) {
            instance.bitField0_ = value;
        }

        public static LazyStringList getCoverImageListField(MediaCard instance) {
            return instance.coverImageList_;
        }
    }
}
