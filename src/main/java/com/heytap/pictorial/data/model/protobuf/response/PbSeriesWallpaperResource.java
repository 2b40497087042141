/*
 * Holds a protobuf-lite message with a repeated field 1 of
 * PbBrightSubscribe.ExplorationModelContent messages and an optional string field 2 named
 * transparent, along with its builder and parser. Wire bytes enter through PARSER, which runs the
 * stream constructor to read tags until the input ends and then leaves an immutable message. A
 * Builder collects values and hands them to a new message in buildPartial, sharing its list
 * copy-on-write instead of copying it. mergeFrom combines messages in the same way. The
 * transparent value is held as either a String or a ByteString and converted lazily on read.
 * Presence is tracked in bit fields whose bit positions differ between the builder and the
 * message.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import java.io.InputStream;
import java.util.Collections;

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
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer holder that only groups the nested interface and message class; it has no state of its
 * own.
 */
public final class PbSeriesWallpaperResource {
    /**
     * Private so the holder itself is never instantiated.
     */
    private PbSeriesWallpaperResource() {
    }


    /**
     * Has an empty body, so calling it leaves the given registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }


    /**
     * Read-only accessors shared by the built message and its Builder, so code can read either one
     * through the same type.
     */
    public interface SeriesWallpaperResourceOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * 单个壁纸信息
         * <pre>
         *单个壁纸信息
         * </pre>
         * <p>
         * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
         */
        java.util.List<PbBrightSubscribe.ExplorationModelContent>
        getExplorationModelContentsList();

        /**
         * 壁纸列表
         * <p>
         * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
         */
        PbBrightSubscribe.ExplorationModelContent getExplorationModelContents(int index);

        /**
         * 壁纸列表
         * <p>
         * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
         */
        int getExplorationModelContentsCount();


        /**
         * optional string transparent = 2;
         */
        boolean hasTransparent();

        /**
         * optional string transparent = 2;
         */
        String getTransparent();

        /**
         * optional string transparent = 2;
         */
        ByteString
        getTransparentBytes();
    }

    /**
     * Protobuf type {@code SeriesWallpaperResource}
     */
    public static final class SeriesWallpaperResource extends
            GeneratedMessageLite implements
            SeriesWallpaperResourceOrBuilder {
        // Use SeriesWallpaperResource.newBuilder() to construct.
        private SeriesWallpaperResource(GeneratedMessageLite.Builder builder) {
            // Only passes the builder to the base class; buildPartial assigns the list, the
            // transparent value and the presence bits right after this returns.
            super(builder);

        }

        /**
         * Leaves both fields null. Only the static initializer uses it, and it calls initFields
         * immediately so the default instance reads as an empty list and an empty string.
         */
        private SeriesWallpaperResource(boolean noInit) {
        }

        private SeriesWallpaperResource(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first so that a field absent from the input still reads as an empty
            // list or "" rather than null.
            initFields();
            // Local bit 0x1 records whether the empty default list has already been replaced by a
            // fresh ArrayList during this parse, so later entries append to it and the finally
            // block knows to freeze it.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input; any other tag is the field number shifted
                    // left three bits, ORed with the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 is field 1 with wire type 2 (1<<3|2), a length-delimited nested
                        // message. Each occurrence appends one element, so the list keeps wire
                        // order.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                explorationModelContents_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            explorationModelContents_.add(
                                    input.readMessage(PbBrightSubscribe.ExplorationModelContent.PARSER, extensionRegistry));
                            break;
                        }
                        // 18 is field 2 with wire type 2 (2<<3|2). The raw bytes are stored
                        // undecoded and converted by getTransparent on first use; a second
                        // occurrence overwrites the first.
                        case 18: {
                            bitField0_ |= 0x00000001;
                            transparent_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Unknown tags are skipped. parseUnknownField returns false on an
                            // end-group tag, which ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller such as Builder.mergeFrom can
                // still merge whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped so that callers of the parser see a single
                // exception type that still carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message never exposes a
                // mutable list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    explorationModelContents_ = java.util.Collections.unmodifiableList(explorationModelContents_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Assigned once in the static initializer; it has an empty list, an empty transparent
         * value and no presence bits.
         */
        private static final SeriesWallpaperResource defaultInstance;

        public static SeriesWallpaperResource getDefaultInstance() {
            return defaultInstance;
        }

        public SeriesWallpaperResource getDefaultInstanceForType() {
            return defaultInstance;
        }


        /**
         * Message-side presence bits, where 0x1 means transparent was set. The list has no bit of
         * its own, because an empty list means absent.
         */
        private int bitField0_;
        public static final int EXPLORATIONMODELCONTENTS_FIELD_NUMBER = 1;
        private java.util.List<PbBrightSubscribe.ExplorationModelContent> explorationModelContents_;

        /**
         * 单个壁纸信息
         * <pre>
         *单个壁纸信息
         * </pre>
         * <p>
         * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
         */
        @Override
        public java.util.List<PbBrightSubscribe.ExplorationModelContent> getExplorationModelContentsList() {
            // Returns the stored list as it is, without copying. A message built from a builder
            // holds either an unmodifiable wrapper or the list it adopted from another message.
            return explorationModelContents_;
        }

        /**
         * 壁纸列表
         * <p>
         * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
         */
        @Override
        public PbBrightSubscribe.ExplorationModelContent getExplorationModelContents(int index) {
            // Indexes the list directly, so an index outside 0..count-1 throws
            // IndexOutOfBoundsException.
            return explorationModelContents_.get(index);
        }

        /**
         * 壁纸列表
         * <p>
         * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
         */
        @Override
        public int getExplorationModelContentsCount() {
            return explorationModelContents_.size();
        }

        /**
         * 壁纸列表
         * <p>
         * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
         */
        public java.util.List<? extends PbBrightSubscribe.ExplorationModelContentOrBuilder>
        getExplorationModelContentsOrBuilderList() {
            // The same list, widened to the OrBuilder element type through the wildcard; no copy
            // is made.
            return explorationModelContents_;
        }

        /**
         * 壁纸列表
         * <p>
         * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
         */
        public PbBrightSubscribe.ExplorationModelContentOrBuilder getExplorationModelContentsOrBuilder(
                int index) {
            return explorationModelContents_.get(index);
        }

        public static final int TRANSPARENT_FIELD_NUMBER = 2;
        private Object transparent_;

        /**
         * optional string transparent = 2;
         */
        @Override
        public boolean hasTransparent() {
            // True only when field 2 appeared on the wire or was set on a builder. Without it,
            // getTransparent still returns "".
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * optional string transparent = 2;
         */
        @Override
        public String getTransparent() {
            // transparent_ holds either a String or a ByteString. Reading it once into a local
            // keeps the type check and the cast on the same object even if the cache is swapped in
            // between.
            Object ref = transparent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Only valid UTF-8 is cached as a String. Invalid bytes stay as the received
                // ByteString, so writeTo re-emits them unchanged, while each call here decodes
                // them again with replacement characters.
                if (bs.isValidUtf8()) {
                    transparent_ = s;
                }
                return s;
            }
        }

        /**
         * optional string transparent = 2;
         */
        @Override
        public ByteString
        getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded form, so later calls here and from writeTo and
                // getSerializedSize reuse it; getTransparent still works because it decodes a
                // ByteString.
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            // The shared immutable empty list; the parse and build paths replace it rather than
            // add to it.
            explorationModelContents_ = java.util.Collections.emptyList();
            transparent_ = "";
        }

        /**
         * -1 means not yet computed and 1 means initialized. Nothing here ever stores 0, so the
         * check below always ends true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // The message has no required fields, so the first check caches true.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Calling this first fills the memoized size of this message and of each nested one,
            // so the length prefixes written below reuse cached values.
            getSerializedSize();
            // Each element is written as its own field 1 record, in list order; an empty list
            // writes nothing.
            for (int i = 0; i < explorationModelContents_.size(); i++) {
                output.writeMessage(1, explorationModelContents_.get(i));
            }
            // Written whenever the presence bit is set, even for an empty string; an unset value
            // is omitted entirely.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(2, getTransparentBytes());
            }
        }

        /**
         * -1 marks not yet computed. Caching holds because the fields are not reassigned after
         * construction apart from switching between equal String and ByteString forms.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Example: one nested message of 5 bytes costs 1 tag byte + 1 length byte + 5 = 7, and
            // transparent "ab" costs 1 + 1 + 2 = 4, for a total of 11.
            size = 0;
            for (int i = 0; i < explorationModelContents_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, explorationModelContents_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTransparentBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Defers to the base class to choose the object that Java serialization writes in place of
         * this message.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SeriesWallpaperResource parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Each parseFrom and parseDelimitedFrom overload only delegates to PARSER, which
            // builds the message through the stream constructor.
            return PARSER.parseFrom(data);
        }

        public static SeriesWallpaperResource parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SeriesWallpaperResource parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SeriesWallpaperResource parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SeriesWallpaperResource parseFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SeriesWallpaperResource parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SeriesWallpaperResource parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            // Reads a varint length prefix first and parses only that many bytes, so several
            // messages can follow one another on one stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static SeriesWallpaperResource parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SeriesWallpaperResource parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SeriesWallpaperResource parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(
                SeriesWallpaperResource prototype) {
            // Copies through mergeFrom, so the new builder starts with the prototype's list
            // shared, not copied, and with its transparent presence.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // Starts a builder that holds this message's current values; editing it leaves this
            // message unchanged.
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code SeriesWallpaperResource}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SeriesWallpaperResource, Builder>
                implements
                SeriesWallpaperResourceOrBuilder {
            // Construct using SeriesWallpaperResource.newBuilder()
            private Builder() {
                // Calls an empty hook, so construction does no work beyond the field initializers.
                maybeForceBuilderInitialization();
            }

            /**
             * Create a new builder instance.
             */
            public static Builder newBuilderInstance() {
                // Public entry that returns the same fresh, empty builder as create.
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                Builder builder = new Builder();
                return builder;
            }

            /**
             * Builder-side bits: 0x1 means the list is a private ArrayList this builder may
             * mutate, and 0x2 means transparent was set. buildPartial maps 0x2 onto the message's
             * 0x1.
             */
            private int bitField0_;

            // repeated ExplorationModelContent explorationModelContents = 1;
            private java.util.List<PbBrightSubscribe.ExplorationModelContent> explorationModelContents_ =
                    java.util.Collections.emptyList();

            private void ensureExplorationModelContentsIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    // Copy-on-write. After mergeFrom adopts another message's list, bit 0x1 is
                    // clear, so the first edit copies it here and leaves that message's list
                    // untouched.
                    explorationModelContents_ = new ArrayList<>(explorationModelContents_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * 单个壁纸信息
             * <pre>
             *单个壁纸信息
             * </pre>
             * <p>
             * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
             */
            public List<PbBrightSubscribe.ExplorationModelContent> getExplorationModelContentsList() {
                // Wraps the list that is current now. A later copy-on-write or clear replaces the
                // list, after which a view taken earlier no longer follows the builder.
                return java.util.Collections.unmodifiableList(explorationModelContents_);
            }

            /**
             * 壁纸列表
             * <p>
             * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
             */
            public PbBrightSubscribe.ExplorationModelContent getExplorationModelContents(int index) {
                return explorationModelContents_.get(index);
            }

            /**
             * 壁纸列表
             * <p>
             * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
             */
            public int getExplorationModelContentsCount() {
                return explorationModelContents_.size();
            }

            /**
             * 单个壁纸信息
             * <pre>
             *单个壁纸信息
             * </pre>
             * <p>
             * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder setExplorationModelContents(
                    int index, PbBrightSubscribe.ExplorationModelContent value) {
                // Null is rejected before anything changes, so the list never holds null elements.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExplorationModelContentsIsMutable();
                // Throws IndexOutOfBoundsException unless 0 <= index < count, after the list has
                // already been copied.
                explorationModelContents_.set(index, value);

                return this;
            }

            /**
             * 单个壁纸信息
             * <pre>
             *单个壁纸信息
             * </pre>
             * <p>
             * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder setExplorationModelContents(
                    int index, PbBrightSubscribe.ExplorationModelContent.Builder builderForValue) {
                ensureExplorationModelContentsIsMutable();
                // build() snapshots the given builder, so later changes to that builder are not
                // seen here.
                explorationModelContents_.set(index, builderForValue.build());

                return this;
            }

            /**
             * 单个壁纸信息
             * <pre>
             *单个壁纸信息
             * </pre>
             * <p>
             * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder addExplorationModelContents(PbBrightSubscribe.ExplorationModelContent value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExplorationModelContentsIsMutable();
                // Appends after copy-on-write; elements added earlier keep their positions.
                explorationModelContents_.add(value);

                return this;
            }

            /**
             * 单个壁纸信息
             * <pre>
             *单个壁纸信息
             * </pre>
             * <p>
             * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder addExplorationModelContents(
                    int index, PbBrightSubscribe.ExplorationModelContent value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExplorationModelContentsIsMutable();
                // The index may equal the count, which appends; any later elements shift up by
                // one.
                explorationModelContents_.add(index, value);

                return this;
            }

            /**
             * 单个壁纸信息
             * <pre>
             *单个壁纸信息
             * </pre>
             * <p>
             * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder addExplorationModelContents(
                    PbBrightSubscribe.ExplorationModelContent.Builder builderForValue) {
                ensureExplorationModelContentsIsMutable();
                // Appends a snapshot of the given builder, built now.
                explorationModelContents_.add(builderForValue.build());

                return this;
            }

            /**
             * 单个壁纸信息
             * <pre>
             *单个壁纸信息
             * </pre>
             * <p>
             * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder addExplorationModelContents(
                    int index, PbBrightSubscribe.ExplorationModelContent.Builder builderForValue) {
                ensureExplorationModelContentsIsMutable();
                // Inserts a snapshot built now at index, which may range from 0 to the count.
                explorationModelContents_.add(index, builderForValue.build());

                return this;
            }

            /**
             * 单个壁纸信息
             * <pre>
             *单个壁纸信息
             * </pre>
             * <p>
             * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder addAllExplorationModelContents(
                    Iterable<? extends PbBrightSubscribe.ExplorationModelContent> values) {
                ensureExplorationModelContentsIsMutable();
                // Appends the values in iteration order into the builder's private copy.
                AbstractMessageLite.Builder.addAll(
                        values, explorationModelContents_);

                return this;
            }

            /**
             * 单个壁纸信息
             * <pre>
             *单个壁纸信息
             * </pre>
             * <p>
             * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder clearExplorationModelContents() {
                // Restores the shared empty list and clears the ownership bit, so the next edit
                // starts a new ArrayList.
                explorationModelContents_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }

            /**
             * 单个壁纸信息
             * <pre>
             *单个壁纸信息
             * </pre>
             * <p>
             * <code>repeated ExplorationModelContent explorationModelContents = 1;</code>
             */
            public Builder removeExplorationModelContents(int index) {
                ensureExplorationModelContentsIsMutable();
                // Uses remove(int), which removes by position and shifts the later elements down.
                explorationModelContents_.remove(index);

                return this;
            }

            // optional string transparent = 2;
            private Object transparent_ = "";

            /**
             * optional string transparent = 2;
             */
            public boolean hasTransparent() {
                // Uses builder bit 0x2, not the message's 0x1.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * optional string transparent = 2;
             */
            public String getTransparent() {
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    // Unlike the message getter, this caches the decoded String even when the
                    // bytes are not valid UTF-8.
                    String s = ((ByteString) ref).toStringUtf8();
                    transparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string transparent = 2;
             */
            public ByteString
            getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    transparent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string transparent = 2;
             */
            public Builder setTransparent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Marks the field present even when the value is "", so it will be written out.
                bitField0_ |= 0x00000002;
                transparent_ = value;

                return this;
            }

            /**
             * optional string transparent = 2;
             */
            public Builder clearTransparent() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets the value to the default instance's "" and clears presence.
                transparent_ = getDefaultInstance().getTransparent();
                return this;
            }

            /**
             * optional string transparent = 2;
             */
            public Builder setTransparentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                // Stores the bytes without checking them as UTF-8; they are written out exactly as
                // given.
                transparent_ = value;

                return this;
            }

            public final boolean isInitialized() {
                // No required fields exist, so a builder is always complete.
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SeriesWallpaperResource parsedMessage = null;
                try {
                    // On a parse error the partial message is still merged in the finally block
                    // before the exception is rethrown, so the builder keeps every field read up
                    // to that point.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SeriesWallpaperResource) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder clear() {
                // Resets the base state, then restores both fields to their defaults and clears
                // both presence bits.
                super.clear();
                explorationModelContents_ = java.util.Collections.emptyList();
                transparent_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes this builder's list and clears its bit 0x1, so both this
                // builder and the clone copy the list before their next edit.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public SeriesWallpaperResource getDefaultInstanceForType() {
                return SeriesWallpaperResource.getDefaultInstance();
            }

            public SeriesWallpaperResource build() {
                SeriesWallpaperResource result = buildPartial();
                if (!result.isInitialized()) {
                    // Not reached in practice, since the message's isInitialized always returns
                    // true.
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SeriesWallpaperResource buildPartial() {
                SeriesWallpaperResource result = new SeriesWallpaperResource(this);
                // Captured before the list bit is cleared below, so that the transparent bit is
                // read from the builder's original state.
                int from_bitField0_ = bitField0_;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // Wraps the list and gives up ownership, so the message can share it; the
                    // builder's next edit makes its own copy.
                    explorationModelContents_ = java.util.Collections.unmodifiableList(explorationModelContents_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.explorationModelContents_ = explorationModelContents_;
                int to_bitField0_ = 0;
                // Maps builder bit 0x2 to message bit 0x1. Example: builder bits 0x3 give result
                // bits 0x1.
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied even when it is not present, so a cleared builder passes ""
                // with hasTransparent false.
                result.transparent_ = transparent_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(SeriesWallpaperResource other) {
                // An identity check: merging the default instance adds nothing, so it is skipped.
                if (other == SeriesWallpaperResource.getDefaultInstance()) {
                    return this;
                }
                if (!other.explorationModelContents_.isEmpty()) {
                    if (explorationModelContents_.isEmpty()) {
                        // Adopts the other message's list without copying and clears ownership, so
                        // any later edit copies it first.
                        explorationModelContents_ = other.explorationModelContents_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureExplorationModelContentsIsMutable();
                        // Otherwise, appends the other message's elements after this builder's
                        // own.
                        explorationModelContents_.addAll(other.explorationModelContents_);
                    }

                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00000002;
                    // Copies the stored object as it is, whether String or ByteString, with no
                    // conversion.
                    transparent_ = other.transparent_;

                }
                return this;
            }
        }

        static {
            // Builds the default instance without the builder path and then fills in its defaults.
            // clearTransparent and getDefaultInstance depend on this object.
            defaultInstance = new SeriesWallpaperResource(true);
            defaultInstance.initFields();
        }

        /**
         * Each parseFrom overload and Builder.mergeFrom go through this object, and
         * parsePartialFrom only runs the stream constructor, so all wire decoding lives in that
         * constructor.
         */
        public static Parser<SeriesWallpaperResource> PARSER =
                new AbstractParser<SeriesWallpaperResource>() {
                    public SeriesWallpaperResource parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SeriesWallpaperResource(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<SeriesWallpaperResource> getParserForType() {
            // Returns the same shared PARSER for every instance.
            return PARSER;
        }
    }
}
