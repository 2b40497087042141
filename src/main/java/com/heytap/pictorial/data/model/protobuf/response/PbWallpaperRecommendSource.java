/*
 * Holds a protobuf lite message for wallpaper recommendation data, with one repeated field of
 * InterestArea messages, plus its builder and read-only interface. Bytes become a message through
 * PARSER, which runs the stream constructor. That constructor fills the list and freezes it. A
 * Builder collects entries in a list it copies on write, hands that list frozen to the message in
 * buildPartial, and after that copies again before any further change. Writing runs the other way:
 * getSerializedSize caches sizes and writeTo emits each element as field 1.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * <pre>
 * 壁纸推荐接口所用数据
 * </pre>
 */
public final class PbWallpaperRecommendSource {
    /**
     * Only a holder for the nested types, so it is never instantiated.
     */
    private PbWallpaperRecommendSource() {
    }

    /**
     * No extensions are declared here, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * <pre>
     * 壁纸专区数据
     * </pre>
     */
    public static final class WallpaperRecommendSource extends
            GeneratedMessageLite
            implements WallpaperRecommendSourceOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Each static parseFrom and parseDelimitedFrom variant and Builder.mergeFrom go through
         * this parser. parsePartialFrom builds a message straight from the stream.
         * AbstractParser's non-partial methods add an isInitialized check, which this message
         * always passes.
         */
        public static Parser<WallpaperRecommendSource> PARSER =
                new AbstractParser<WallpaperRecommendSource>() {
                    public WallpaperRecommendSource parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new WallpaperRecommendSource(input, extensionRegistry);
                    }
                };

        // Use WallpaperRecommendSource.newBuilder() to construct.
        private WallpaperRecommendSource(GeneratedMessageLite.Builder builder) {
            // The base constructor takes the builder, but the field itself is filled afterwards by
            // Builder.buildPartial.
            super(builder);

        }

        /**
         * Used only for the default instance; initFields is deliberately called afterwards in the
         * static block.
         */
        private WallpaperRecommendSource(boolean noInit) {
        }

        // Reads tag-delimited fields until end of input; unknown fields are skipped.
        private WallpaperRecommendSource(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from an empty list so a stream that never contains field 1 still yields a
            // non-null list.
            initFields();
            // Bit 0 records that interestArea_ has been swapped for a fresh ArrayList during this
            // parse, so the shared empty list is replaced only once.
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop through case
                    // 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Fields other than 1 are skipped. parseUnknownField returns false
                            // when the tag ends a group, and that also ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field number 1 with wire type 2, length-delimited: (1 << 3) |
                        // 2 = 10.
                        case 10: {
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                interestArea_ = new ArrayList<PbInterestArea.InterestArea>();
                                mutableBitField0 |= 0x00000001;
                            }
                            // Each occurrence appends one element, so repeated entries keep their
                            // order in the stream and duplicates are kept.
                            interestArea_.add(input.readMessage(PbInterestArea.InterestArea.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly built message lets Builder.mergeFrom keep the elements read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException and carry the
                // same partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the unfinished message attached to the
                // exception also exposes a read-only list.
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    interestArea_ = Collections.unmodifiableList(interestArea_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * This is the shared empty message, set once in the static block. Builder.mergeFrom
         * compares against it by identity to skip work.
         */
        private static final WallpaperRecommendSource defaultInstance;

        public static WallpaperRecommendSource getDefaultInstance() {
            return defaultInstance;
        }

        public WallpaperRecommendSource getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<WallpaperRecommendSource> getParserForType() {
            return PARSER;
        }

        /**
         * The same number is used by the tag 10 case in parsing and by writeMessage and
         * computeMessageSize.
         */
        public static final int INTERESTAREA_FIELD_NUMBER = 1;
        /**
         * Built messages never change this list. It is an empty list, a read-only wrapper made
         * after parsing or in buildPartial, or a list shared from another message, and builders
         * copy before they change anything.
         */
        private java.util.List<PbInterestArea.InterestArea> interestArea_;
        /**
         * <pre>
         * 版块显示组件
         * </pre>
         *
         * <code>repeated InterestArea interestArea = 1;</code>
         */
        public java.util.List<PbInterestArea.InterestArea> getInterestAreaList() {
            // Returned without copying, which works because the list held here is read-only.
            return interestArea_;
        }

        /**
         * <pre>
         * 版块显示组件
         * </pre>
         *
         * <code>repeated InterestArea interestArea = 1;</code>
         */
        public int getInterestAreaCount() {
            return interestArea_.size();
        }

        /**
         * <pre>
         * 版块显示组件
         * </pre>
         *
         * <code>repeated InterestArea interestArea = 1;</code>
         */
        public PbInterestArea.InterestArea getInterestArea(int index) {
            // Valid indexes run from 0 to getInterestAreaCount() - 1. Any other index throws
            // IndexOutOfBoundsException from the list.
            return interestArea_.get(index);
        }

        /**
         * <pre>
         * 版块显示组件
         * </pre>
         *
         * <code>repeated InterestArea interestArea = 1;</code>
         */
        public java.util.List<? extends PbInterestArea.InterestAreaOrBuilder>
            getInterestAreaOrBuilderList() {
            // Returns the same list viewed through the wider element type. No copy is made.
            return interestArea_;
        }

        /**
         * <pre>
         * 版块显示组件
         * </pre>
         *
         * <code>repeated InterestArea interestArea = 1;</code>
         */
        public PbInterestArea.InterestAreaOrBuilder getInterestAreaOrBuilder(
                int index) {
            return interestArea_.get(index);
        }

        private void initFields() {
            // Keeps every getter free of null checks before any data arrives.
            interestArea_ = java.util.Collections.emptyList();
        }
        /**
         * -1 means not yet computed and 1 means initialized. No field is required, so the check
         * always ends at true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each element in list order as field 1. Parsing the result gives back the same
         * list.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the total size before writing. computeMessageSize also makes
            // each nested message cache its own size for the length prefixes writeMessage emits.
            getSerializedSize();
            for (int i = 0; i < interestArea_.size(); i++) {
                output.writeMessage(1, interestArea_.get(i));
            }
        }

        /**
         * Caching is correct only because the message does not change after construction. -1 marks
         * a size not yet computed.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < interestArea_.size(); i++) {
                // Each element costs a one-byte tag, a varint length and its body. An element
                // whose body is 5 bytes adds 1 + 1 + 5 = 7, so two such elements give 14.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, interestArea_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * This hook for Java serialization returns whatever replacement object the base class
         * supplies.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All of these overloads delegate to PARSER. Malformed input raises
         * InvalidProtocolBufferException, and the stream variants can also raise IOException.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, so several messages can be read one after another
         * from one stream. It returns null when the stream is already at its end.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        /**
         * The CodedInputStream variants read from the stream's current position until a 0 tag or
         * the end of the input.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new, empty Builder.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource prototype) {
            // mergeFrom lets the builder share the prototype's read-only list until the first
            // change forces a copy.
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * The returned builder starts with this message's elements, and changing it leaves this
         * message untouched.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * <pre>
         * 壁纸专区数据
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource, Builder>
                implements com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSourceOrBuilder {
            // Construct using PbWallpaperRecommendSource.WallpaperRecommendSource.newBuilder()
            private Builder() {
                // This is a no-op because the only field holds plain messages, not nested
                // builders.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            private java.util.List<PbInterestArea.InterestArea> interestArea_ =
                    java.util.Collections.emptyList();
            /**
             * Copy on write: bit 0 of bitField0_ means interestArea_ is a private ArrayList.
             * Otherwise the list may be empty, shared with a message, or frozen by buildPartial.
             * Every mutator calls this method first.
             */
            private void ensureInterestAreaIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    interestArea_ = new java.util.ArrayList<PbInterestArea.InterestArea>(interestArea_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            public java.util.List<PbInterestArea.InterestArea> getInterestAreaList() {
                // Wrapped so callers cannot get around the copy-on-write bookkeeping by changing
                // the list directly.
                return java.util.Collections.unmodifiableList(interestArea_);
            }
            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            public int getInterestAreaCount() {
                return interestArea_.size();
            }
            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            public PbInterestArea.InterestArea getInterestArea(int index) {
                // Reads the current list, shared or not, without forcing a copy.
                return interestArea_.get(index);
            }
            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            public Builder setInterestArea(
                    int index, PbInterestArea.InterestArea value) {
                // Nulls are rejected before the list is touched, so a rejected call leaves the
                // builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInterestAreaIsMutable();
                // Replaces an existing entry. An index outside 0 to size - 1 throws
                // IndexOutOfBoundsException after the copy has already been made.
                interestArea_.set(index, value);

                return this;
            }
            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            public Builder setInterestArea(
                    int index, PbInterestArea.InterestArea.Builder builderForValue) {
                ensureInterestAreaIsMutable();
                // The nested builder is built right away, so later changes to it do not reach this
                // list.
                interestArea_.set(index, builderForValue.build());

                return this;
            }
            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            public Builder addInterestArea(PbInterestArea.InterestArea value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInterestAreaIsMutable();
                // Appends at the end. The same message may be added more than once.
                interestArea_.add(value);

                return this;
            }
            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            public Builder addInterestArea(
                    int index, PbInterestArea.InterestArea value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInterestAreaIsMutable();
                // Here the index may equal the size, which appends. Larger indexes throw
                // IndexOutOfBoundsException.
                interestArea_.add(index, value);

                return this;
            }
            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            public Builder addInterestArea(
                    PbInterestArea.InterestArea.Builder builderForValue) {
                ensureInterestAreaIsMutable();
                // Stores a snapshot of the nested builder, made by build() at this moment.
                interestArea_.add(builderForValue.build());

                return this;
            }
            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            public Builder addInterestArea(
                    int index, PbInterestArea.InterestArea.Builder builderForValue) {
                ensureInterestAreaIsMutable();
                interestArea_.add(index, builderForValue.build());

                return this;
            }
            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            public Builder addAllInterestArea(
                    Iterable<? extends PbInterestArea.InterestArea> values) {
                ensureInterestAreaIsMutable();
                // The base-class helper appends every element of values, in iteration order, to
                // the now-mutable list.
                super.addAll(values, interestArea_);

                return this;
            }
            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            public Builder clearInterestArea() {
                // Switches back to the shared empty list and clears bit 0, so the next mutation
                // allocates a fresh ArrayList.
                interestArea_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }
            /**
             * <pre>
             * 版块显示组件
             * </pre>
             *
             * <code>repeated InterestArea interestArea = 1;</code>
             */
            public Builder removeInterestArea(int index) {
                ensureInterestAreaIsMutable();
                // Later entries shift down by one. An invalid index throws
                // IndexOutOfBoundsException.
                interestArea_.remove(index);

                return this;
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Resets base-class state first, then this builder's own list and ownership bit.
                super.clear();
                interestArea_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }

            public Builder clone() {
                // Works through buildPartial, which freezes this builder's list. The clone and
                // this builder then share it until either one changes it and triggers a copy.
                return create().mergeFrom(buildPartial());
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource getDefaultInstanceForType() {
                return com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource.getDefaultInstance();
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource build() {
                com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource result = buildPartial();
                // The built message's isInitialized always returns true, so in practice build
                // returns the same result as buildPartial.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource buildPartial() {
                com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource result = new com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource(this);
                // Freezing the list and clearing bit 0 hands ownership to the message. The next
                // builder mutation copies, so the built message cannot change later.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    interestArea_ = java.util.Collections.unmodifiableList(interestArea_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // When bit 0 was clear, the list is already read-only, either an empty list or one
                // shared from another message.
                result.interestArea_ = interestArea_;
                return result;
            }

            public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource other) {
                // Merging the default instance adds nothing, so it returns early.
                if (other == com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource.getDefaultInstance()) return this;
                if (!other.interestArea_.isEmpty()) {
                    // An empty builder takes the other message's read-only list directly and
                    // clears bit 0, so a later change copies instead of altering that message.
                    if (interestArea_.isEmpty()) {
                        interestArea_ = other.interestArea_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the other elements are appended after the existing ones.
                        // Merging a message with 2 entries into a builder with 3 leaves 5.
                        ensureInterestAreaIsMutable();
                        interestArea_.addAll(other.interestArea_);
                    }

                }
                return this;
            }

            /**
             * Always true, because the message declares no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Merging in the finally block keeps whatever was parsed before a failure. The
                // builder still receives those elements while the exception continues up to the
                // caller.
                com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbWallpaperRecommendSource.WallpaperRecommendSource) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Only bit 0 is used here. It marks that interestArea_ is a private mutable list.
             */
            private int bitField0_;
        }

        static {
            // Built with the noInit constructor and then given its empty list, so
            // getDefaultInstance never returns a message whose list is null.
            defaultInstance = new WallpaperRecommendSource(true);
            defaultInstance.initFields();
        }
    }

    /**
     * A read-only view that both the message and its Builder implement, so code can read the
     * entries from either without knowing which one it has.
     */
    public interface WallpaperRecommendSourceOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 版块显示组件
         * </pre>
         *
         * <code>repeated InterestArea interestArea = 1;</code>
         */
        java.util.List<PbInterestArea.InterestArea>
        getInterestAreaList();
        /**
         * <pre>
         * 版块显示组件
         * </pre>
         *
         * <code>repeated InterestArea interestArea = 1;</code>
         */
        PbInterestArea.InterestArea getInterestArea(int index);
        /**
         * <pre>
         * 版块显示组件
         * </pre>
         *
         * <code>repeated InterestArea interestArea = 1;</code>
         */
        int getInterestAreaCount();
    }
}
