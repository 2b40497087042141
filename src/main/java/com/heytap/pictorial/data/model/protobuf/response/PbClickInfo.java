/*
 * Defines ClickInfo, a protobuf-lite message with an optional nested ClickUrl in field 1 and a
 * repeated string list in field 2. It also defines a Builder for it and a read-only interface that
 * both implement. Bytes flow through PARSER into the parsing constructor, which fills the fields
 * and a presence bit. The Builder collects values, copying its list on first write, and
 * buildPartial freezes that list and hands the field values to a new message. getSerializedSize
 * and writeTo turn the message back into bytes. Sizes and initialization results are memoized per
 * instance, so a message is treated as fixed once built.
 */
package com.heytap.pictorial.data.model.protobuf.response;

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
 * Holder for the message type; the private constructor keeps it from being instantiated.
 */
public final class PbClickInfo {
    private PbClickInfo() {
    }

    /**
     * Message instances are made only by the Builder, by the parsing constructor or as the shared
     * default instance. Bit 0x1 of bitField0_ records whether clickUrl was present.
     */
    public static final class ClickInfo extends
            GeneratedMessageLite implements
            ClickInfoOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use ClickInfo.newBuilder() to construct.
        private ClickInfo(GeneratedMessageLite.Builder builder) {
            super(builder);

        }

        /**
         * Skips initFields so the static block can create the default instance and then initialize
         * it explicitly.
         */
        private ClickInfo(boolean noInit) {
        }

        /**
         * Reads tags until end of input or an end-group tag, storing known fields and handing
         * everything else to parseUnknownField.
         */
        private ClickInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Fields start at their defaults so that anything missing from the input reads as
            // default rather than null.
            initFields();
            // Bit 0x2 here means a fresh list was allocated for field 2 during this parse, so the
            // shared EMPTY list is never appended to.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as number << 3 | type, and
                    // readTag returns 0 at end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message just as tag 0 does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with length-delimited wire type 2 (1 << 3 | 2). If the
                        // field appears twice, the second value is merged into the first instead
                        // of replacing it.
                        case 10: {
                            PbClickUrl.ClickUrl.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = clickUrl_.toBuilder();
                            }
                            clickUrl_ = input.readMessage(PbClickUrl.ClickUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(clickUrl_);
                                clickUrl_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Each occurrence appends
                        // one raw string, kept as bytes until it is read.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                clickReportUrls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            clickReportUrls_.add(input.readBytes());
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partially filled message travels with the exception so that
                // Builder.mergeFrom can still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the list is wrapped read-only whenever one
                // was allocated.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    clickReportUrls_ = new UnmodifiableLazyStringList(clickReportUrls_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Every static parseFrom variant, and the Builder's stream merge, goes through this
         * parser.
         */
        public static Parser<ClickInfo> PARSER = new AbstractParser<ClickInfo>() {
            @Override
            public ClickInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ClickInfo(input, extensionRegistry);
            }
        };
        /**
         * Shared instance with every field at its default and bitField0_ zero. mergeFrom
         * recognises it by identity.
         */
        private static final ClickInfo defaultInstance;

        static {
            defaultInstance = new ClickInfo(true);
            defaultInstance.initFields();
        }

        private void initFields() {
            clickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            clickReportUrls_ = LazyStringArrayList.EMPTY;
        }

        /**
         * Caches the isInitialized result: -1 means not yet computed, and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // No field is required, so the check always succeeds and stores 1.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Returns the raw LazyStringList, unlike getClickReportUrlsList, which is typed as
         * List<String>.
         */
        public static LazyStringList getClickReportUrlsField(ClickInfo info) {
            return info.clickReportUrls_;
        }

        /**
         * This setter and the two below assign fields directly; buildPartial uses them to fill a
         * new message.
         */
        public static void setBitField0(ClickInfo info, int bitField0) {
            info.bitField0_ = bitField0;
        }

        public static void setClickReportUrls2(ClickInfo info, LazyStringList clickReportUrls) {
            info.clickReportUrls_ = clickReportUrls;
        }

        public static void setClickUrl2(ClickInfo info, PbClickUrl.ClickUrl clickUrl) {
            info.clickUrl_ = clickUrl;
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's fields into a fresh builder via mergeFrom.
         */
        public static Builder newBuilder(ClickInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Bit 0x1 of the builder's bitField0_ means clickUrl was set. Bit 0x2 means
         * clickReportUrls_ is a private mutable copy owned by this builder, not a list shared with
         * a message or with EMPTY.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClickInfo, Builder>
                implements
                ClickInfoOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static Builder createBuilder() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                // Resets both fields and clears both bits, so the next list write copies again
                // instead of touching a shared list.
                super.clear();
                clickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                clickReportUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial also freezes this builder's list, so both builders copy it again
                // before their next edit.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ClickInfo getDefaultInstanceForType() {
                return ClickInfo.getDefaultInstance();
            }

            @Override
            public ClickInfo build() {
                // isInitialized always returns true, so this check never throws and build gives
                // the same result as buildPartial.
                ClickInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ClickInfo buildPartial() {
                // Only the presence bit for clickUrl is carried over; bit 0x2 describes list
                // ownership and belongs to the builder alone.
                ClickInfo result = new ClickInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                ClickInfo.setClickUrl2(result, clickUrl_);
                // The builder's own list is wrapped read-only and the ownership bit is dropped.
                // The message then shares that list, and any later builder edit copies it first
                // instead of changing the built message.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    clickReportUrls_ = new UnmodifiableLazyStringList(
                            clickReportUrls_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                ClickInfo.setClickReportUrls2(result, clickReportUrls_);
                ClickInfo.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder mergeFrom(ClickInfo other) {
                // The default instance has nothing to contribute and is skipped by reference
                // comparison.
                if (other == ClickInfo.getDefaultInstance()) return this;
                if (other.hasClickUrl()) {
                    mergeClickUrl(other.getClickUrl());
                }
                // If the builder's list is empty, it shares the other message's list without
                // copying and clears bit 0x2 so the next edit copies. Otherwise it takes a private
                // copy and appends. Example: a builder holding ["a"] merged with ["b","c"] ends
                // with ["a","b","c"].
                if (!ClickInfo.getClickReportUrlsField(other).isEmpty()) {
                    if (clickReportUrls_.isEmpty()) {
                        clickReportUrls_ = ClickInfo.getClickReportUrlsField(other);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureClickReportUrlsIsMutable();
                        clickReportUrls_.addAll(ClickInfo.getClickReportUrlsField(other));
                    }

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message from the stream and merges it into this builder.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ClickInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partial message is still merged in the finally block
                    // before the exception is rethrown.
                    parsedMessage = (ClickInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Starts at the default ClickUrl, so getClickUrl never returns null even when
             * hasClickUrl is false.
             */
            private PbClickUrl.ClickUrl clickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();

            /**
             * <code>ClickUrl clickUrl = 1;</code>
             */
            @Override
            public boolean hasClickUrl() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>ClickUrl clickUrl = 1;</code>
             */
            @Override
            public PbClickUrl.ClickUrl getClickUrl() {
                return clickUrl_;
            }

            /**
             * <code>ClickUrl clickUrl = 1;</code>
             */
            public Builder setClickUrl(PbClickUrl.ClickUrl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clickUrl_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>ClickUrl clickUrl = 1;</code>
             */
            public Builder setClickUrl(
                    PbClickUrl.ClickUrl.Builder builderForValue) {
                clickUrl_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>ClickUrl clickUrl = 1;</code>
             */
            public Builder mergeClickUrl(PbClickUrl.ClickUrl value) {
                // Merges field by field only if a value is already present and is not the default
                // instance. Otherwise the argument simply replaces the current value.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        clickUrl_ != PbClickUrl.ClickUrl.getDefaultInstance()) {
                    clickUrl_ =
                            PbClickUrl.ClickUrl.newBuilder(clickUrl_).mergeFrom(value).buildPartial();
                } else {
                    clickUrl_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>ClickUrl clickUrl = 1;</code>
             */
            public Builder clearClickUrl() {
                clickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            // repeated string clickReportUrls = 2;
            private LazyStringList clickReportUrls_ = LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write: the first mutation after construction, a share in mergeFrom or
             * buildPartial copies the current list into a new LazyStringArrayList. Later mutations
             * reuse that copy until the bit is cleared again.
             */
            private void ensureClickReportUrlsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    clickReportUrls_ = new LazyStringArrayList(clickReportUrls_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated string clickReportUrls = 2;</code>
             */
            @Override
            public List<String> getClickReportUrlsList() {
                // Wrapped read-only, because the builder's list can still change.
                return Collections.unmodifiableList(clickReportUrls_);
            }

            /**
             * <code>repeated string clickReportUrls = 2;</code>
             */
            @Override
            public int getClickReportUrlsCount() {
                return clickReportUrls_.size();
            }

            /**
             * <code>repeated string clickReportUrls = 2;</code>
             */
            @Override
            public String getClickReportUrls(int index) {
                return clickReportUrls_.get(index);
            }

            /**
             * <code>repeated string clickReportUrls = 2;</code>
             */
            @Override
            public ByteString
            getClickReportUrlsBytes(int index) {
                return clickReportUrls_.getByteString(index);
            }

            /**
             * <code>repeated string clickReportUrls = 2;</code>
             */
            public Builder setClickReportUrls(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickReportUrlsIsMutable();
                // set throws IndexOutOfBoundsException when index is outside 0 to count minus 1.
                clickReportUrls_.set(index, value);

                return this;
            }

            /**
             * <code>repeated string clickReportUrls = 2;</code>
             */
            public Builder addClickReportUrls(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickReportUrlsIsMutable();
                clickReportUrls_.add(value);

                return this;
            }

            /**
             * <code>repeated string clickReportUrls = 2;</code>
             */
            public Builder addAllClickReportUrls(
                    Iterable<String> values) {
                ensureClickReportUrlsIsMutable();
                // The parent's addAll appends each element of values to the now-private list.
                super.addAll(values, clickReportUrls_);

                return this;
            }

            /**
             * <code>repeated string clickReportUrls = 2;</code>
             */
            public Builder clearClickReportUrls() {
                // Returns to the shared EMPTY list and clears bit 0x2, so the next add makes a
                // fresh copy.
                clickReportUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }

            /**
             * <code>repeated string clickReportUrls = 2;</code>
             */
            public Builder addClickReportUrlsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickReportUrlsIsMutable();
                clickReportUrls_.add(value);

                return this;
            }
        }

        /**
         * Caches the encoded byte length; -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        private int bitField0_;
        public static final int CLICKURL_FIELD_NUMBER = 1;
        private PbClickUrl.ClickUrl clickUrl_;

        /**
         * <code>ClickUrl clickUrl = 1;</code>
         */
        @Override
        public boolean hasClickUrl() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>ClickUrl clickUrl = 1;</code>
         */
        @Override
        public PbClickUrl.ClickUrl getClickUrl() {
            return clickUrl_;
        }

        public static final int CLICKREPORTURLS_FIELD_NUMBER = 2;
        private LazyStringList clickReportUrls_;

        /**
         * <code>repeated string clickReportUrls = 2;</code>
         */
        @Override
        public List<String> getClickReportUrlsList() {
            // Returned as stored, without a read-only wrapper.
            return clickReportUrls_;
        }

        /**
         * <code>repeated string clickReportUrls = 2;</code>
         */
        @Override
        public int getClickReportUrlsCount() {
            return clickReportUrls_.size();
        }

        /**
         * <code>repeated string clickReportUrls = 2;</code>
         */
        @Override
        public String getClickReportUrls(int index) {
            return clickReportUrls_.get(index);
        }

        /**
         * <code>repeated string clickReportUrls = 2;</code>
         */
        @Override
        public ByteString
        getClickReportUrlsBytes(int index) {
            return clickReportUrls_.getByteString(index);
        }

        public static ClickInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ClickInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ClickInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Field 1 counts only when present. Its size is one tag byte, a length varint and the
            // nested message bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, clickUrl_);
            }
            {
                int dataSize = 0;
                // Each string costs its length varint plus its bytes, and each gets a one-byte tag
                // because field number 2 fits in a single tag byte. Example: ["ab"] gives 1 + 2 =
                // 3 data bytes plus 1 tag byte, 4 in total.
                for (int i = 0; i < clickReportUrls_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(clickReportUrls_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getClickReportUrlsList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the sizes before writing; writeMessage uses the nested message's
            // size as its length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, clickUrl_);
            }
            for (int i = 0; i < clickReportUrls_.size(); i++) {
                // Each string is written as a separate field-2 entry, in list order, as raw bytes.
                output.writeBytes(2, clickReportUrls_.getByteString(i));
            }
        }

        public static ClickInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClickInfo parseFrom(ByteString data,
                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClickInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClickInfo parseFrom(byte[] data,
                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClickInfo parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ClickInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so several messages can be read one after another
         * from the same stream.
         */
        public static ClickInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ClickInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ClickInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ClickInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

    }

    /**
     * Read-only accessors shared by the immutable message and its Builder, so callers can read
     * either one the same way.
     */
    public interface ClickInfoOrBuilder
            extends MessageLiteOrBuilder {

        /**
         * <code>ClickUrl clickUrl = 1;</code>
         */
        boolean hasClickUrl();

        /**
         * <code>ClickUrl clickUrl = 1;</code>
         */
        PbClickUrl.ClickUrl getClickUrl();

        // repeated string clickReportUrls = 2;

        /**
         * <code>repeated string clickReportUrls = 2;</code>
         */
        List<String> getClickReportUrlsList();

        /**
         * <code>repeated string clickReportUrls = 2;</code>
         */
        int getClickReportUrlsCount();

        /**
         * <code>repeated string clickReportUrls = 2;</code>
         */
        String getClickReportUrls(int index);

        /**
         * <code>repeated string clickReportUrls = 2;</code>
         */
        ByteString
        getClickReportUrlsBytes(int index);
    }

    /**
     * Has an empty body, so calling it leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
