/*
 * Defines a protobuf-lite message, ClickUrl, with eight optional string fields numbered 1 to 8,
 * plus its Builder and the ClickUrlOrBuilder read interface that both implement. Data enters
 * through PARSER, whose constructor reads length-delimited tags into raw ByteStrings, or through
 * Builder setters; buildPartial then moves the builder's raw values and presence bits into a new
 * message through the static raw accessors. Each field is held as an Object that is either a
 * String or a ByteString, and the getters convert it lazily and cache the converted form back into
 * the field. A bit in bitField0_ records which fields are present, and only present fields are
 * sized by getSerializedSize and emitted by writeTo.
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

public final class PbClickUrl {
    /**
     * The private constructor means the outer class is never instantiated; it only groups the
     * message, its builder and the shared interface.
     */
    private PbClickUrl() {
    }

    /**
     * Empty because ClickUrl defines no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Holds eight optional string fields, each stored raw as a String or a ByteString and marked
     * present by one bit in bitField0_; instances come from the builder, the parsing constructor
     * or the shared default instance.
     */
    public static final class ClickUrl extends GeneratedMessageLite implements ClickUrlOrBuilder {

        /**
         * Shared instance with every field "" and no presence bits; it is set up in the static
         * block, and Builder.mergeFrom compares against it by identity to skip copying.
         */
        private static final ClickUrl defaultInstance;
        /**
         * All parseFrom overloads and Builder.mergeFrom go through this parser; parsePartialFrom
         * runs the stream constructor, which may throw with a partially filled message attached to
         * the exception.
         */
        public static Parser<ClickUrl> PARSER = new AbstractParser<ClickUrl>() {
            @Override
            public ClickUrl parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ClickUrl(input, extensionRegistry);
            }
        };
        /**
         * Field numbers used in the wire tags; writeTo and getSerializedSize pass the matching
         * literals 1 to 8, and the parsing switch uses tags derived from them as number * 8 + 2.
         */
        public static final int WEBURL_FIELD_NUMBER = 1;
        public static final int APPLINK_FIELD_NUMBER = 2;
        public static final int INSTANTAPPLINK_FIELD_NUMBER = 3;
        public static final int PACKAGENAMELINK_FIELD_NUMBER = 4;
        public static final int WECHATAPPID_FIELD_NUMBER = 5;
        public static final int WECHATAPPLINK_FIELD_NUMBER = 6;
        public static final int WECHATFALLBACKH5_FIELD_NUMBER = 7;
        public static final int WECHATLANDPAGELINK_FIELD_NUMBER = 8;

        /**
         * Java serialization of the message goes through writeReplace below.
         */
        private static final long serialVersionUID = 0L;

        static {
            // Built with the no-init constructor so initFields runs exactly once here, leaving all
            // fields "" and bitField0_ at 0.
            defaultInstance = new ClickUrl(true);
            defaultInstance.initFields();
        }

        /**
         * Presence bits: bit n-1 marks field number n, from 0x01 for webUrl (field 1) to 0x80 for
         * weChatLandPageLink (field 8). A field whose bit is clear is skipped by writeTo and
         * getSerializedSize even if its value is non-empty.
         */
        private int bitField0_;

        /**
         * Each value field is either a String or a ByteString; the getters swap one form for the
         * other and store the result back, so the runtime type of a field can change between
         * calls.
         */
        private Object webUrl_;
        private Object appLink_;
        private Object instantAppLink_;
        private Object packageNameLink_;
        private Object weChatAppId_;
        private Object weChatAppLink_;
        private Object weChatFallbackH5_;
        private Object weChatLandPageLink_;

        /**
         * -1 means not yet computed and 1 means true; only isInitialized writes it, and it stores
         * 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size is not yet known; getSerializedSize fills it on its first call and
         * returns the cached value afterwards.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Used only by Builder.buildPartial, which afterwards fills every value field and
         * bitField0_ through the static raw setters.
         */
        private ClickUrl(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves all value fields null; the static initializer calls initFields right after using
         * it.
         */
        private ClickUrl(boolean noInit) {
        }

        /**
         * Sets every value to "" so getters never meet null; presence bits are untouched, so every
         * has method still reports false.
         */
        private void initFields() {
            webUrl_ = "";
            appLink_ = "";
            instantAppLink_ = "";
            packageNameLink_ = "";
            weChatAppId_ = "";
            weChatAppLink_ = "";
            weChatFallbackH5_ = "";
            weChatLandPageLink_ = "";
        }

        /**
         * The returned instance has every field empty and none present.
         */
        public static ClickUrl getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ClickUrl getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns a builder with every field "" and no presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Only fields present in prototype are copied; absent ones stay "" in the new builder.
         */
        public static Builder newBuilder(ClickUrl prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The builder receives this message's present values through mergeFrom, so later edits
            // on it leave this message unchanged.
            return newBuilder(this);
        }

        /**
         * Reads tags until end of input or until parseUnknownField reports a stop, storing each
         * known field's bytes raw; UTF-8 decoding is deferred to the getters.
         */
        private ClickUrl(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first so fields missing from the input read as "" instead of null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is (field number << 3) | wire type, and every known field here uses
                    // wire type 2, length-delimited.
                    int tmpSwitch = input.readTag();
                    switch (tmpSwitch) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // 1 << 3 | 2 = 10 is field 1, webUrl. If the field occurs twice, the later
                        // bytes overwrite the earlier ones and the bit simply stays set.
                        case 10:
                            bitField0_ |= 0x00000001;
                            webUrl_ = input.readBytes();
                            break;
                        // 2 * 8 + 2 = 18 is field 2, appLink, marked by bit 0x02.
                        case 18:
                            bitField0_ |= 0x00000002;
                            appLink_ = input.readBytes();
                            break;
                        // 3 * 8 + 2 = 26 is field 3, instantAppLink, marked by bit 0x04.
                        case 26:
                            bitField0_ |= 0x00000004;
                            instantAppLink_ = input.readBytes();
                            break;
                        // 4 * 8 + 2 = 34 is field 4, packageNameLink, marked by bit 0x08.
                        case 34:
                            bitField0_ |= 0x00000008;
                            packageNameLink_ = input.readBytes();
                            break;
                        // 5 * 8 + 2 = 42 is field 5, weChatAppId, marked by bit 0x10.
                        case 42:
                            bitField0_ |= 0x00000010;
                            weChatAppId_ = input.readBytes();
                            break;
                        // 6 * 8 + 2 = 50 is field 6, weChatAppLink, marked by bit 0x20.
                        case 50:
                            bitField0_ |= 0x00000020;
                            weChatAppLink_ = input.readBytes();
                            break;
                        // 7 * 8 + 2 = 58 is field 7, weChatFallbackH5, marked by bit 0x40.
                        case 58:
                            bitField0_ |= 0x00000040;
                            weChatFallbackH5_ = input.readBytes();
                            break;
                        // 8 * 8 + 2 = 66 is field 8, weChatLandPageLink, marked by bit 0x80.
                        case 66:
                            bitField0_ |= 0x00000080;
                            weChatLandPageLink_ = input.readBytes();
                            break;

                        // Every other tag lands here, including a known field number with another
                        // wire type, such as 8 for field 1 sent as a varint; a false return from
                        // parseUnknownField ends the loop.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tmpSwitch)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partially filled message rides on the exception so Builder.mergeFrom can
                // still keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped so the constructor only throws
                // InvalidProtocolBufferException, again with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Placed in finally so it runs whether parsing completes or fails.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ClickUrl> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasWebUrl() {
            // Bit 0x01 is set by parsing field 1, by a builder setter or by mergeFrom copying a
            // present value; a present field may still hold "".
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        @Override
        public String getWebUrl() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    webUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getWebUrlBytes() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                webUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasAppLink() {
            // Mask 0x02 selects field 2.
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        @Override
        public String getAppLink() {
            Object ref = appLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getAppLinkBytes() {
            Object ref = appLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasInstantAppLink() {
            // Mask 0x04 selects field 3.
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        @Override
        public String getInstantAppLink() {
            Object ref = instantAppLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    instantAppLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getInstantAppLinkBytes() {
            Object ref = instantAppLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                instantAppLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasPackageNameLink() {
            // Mask 0x08 selects field 4.
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        @Override
        public String getPackageNameLink() {
            Object ref = packageNameLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    packageNameLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getPackageNameLinkBytes() {
            Object ref = packageNameLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                packageNameLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasWeChatAppId() {
            // Mask 0x10 selects field 5.
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        @Override
        public String getWeChatAppId() {
            Object ref = weChatAppId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    weChatAppId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getWeChatAppIdBytes() {
            Object ref = weChatAppId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                weChatAppId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasWeChatAppLink() {
            // Mask 0x20 selects field 6.
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        @Override
        public String getWeChatAppLink() {
            Object ref = weChatAppLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    weChatAppLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getWeChatAppLinkBytes() {
            Object ref = weChatAppLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                weChatAppLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasWeChatFallbackH5() {
            // Mask 0x40 selects field 7.
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        @Override
        public String getWeChatFallbackH5() {
            Object ref = weChatFallbackH5_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    weChatFallbackH5_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getWeChatFallbackH5Bytes() {
            Object ref = weChatFallbackH5_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                weChatFallbackH5_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasWeChatLandPageLink() {
            // Mask 0x80 selects field 8, the highest bit this message uses.
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        @Override
        public String getWeChatLandPageLink() {
            Object ref = weChatLandPageLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    weChatLandPageLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getWeChatLandPageLinkBytes() {
            Object ref = weChatLandPageLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                weChatLandPageLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and memoizes the size before writing; the getXBytes calls inside it also
            // convert cached Strings to ByteStrings, so the writes below reuse those bytes.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set, so
            // absent fields produce no bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getWebUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getAppLinkBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getInstantAppLinkBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getPackageNameLinkBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getWeChatAppIdBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getWeChatAppLinkBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getWeChatFallbackH5Bytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getWeChatLandPageLinkBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Once computed, the memo is returned without looking at the fields again.
            if (size != -1) return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getWebUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getAppLinkBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getInstantAppLinkBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(4, getPackageNameLinkBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBytesSize(5, getWeChatAppIdBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeBytesSize(6, getWeChatAppLinkBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeBytesSize(7, getWeChatFallbackH5Bytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeBytesSize(8, getWeChatLandPageLinkBytes());
            }
            // Stored so writeTo and later callers skip the summation.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload hands its input to PARSER; they differ only in the input type
         * and the optional extension registry, which here reaches only parseUnknownField.
         */
        public static ClickUrl parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClickUrl parseFrom(ByteString data,
                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The byte array must hold exactly one encoded message.
         */
        public static ClickUrl parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClickUrl parseFrom(byte[] data,
                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the whole stream as one message.
         */
        public static ClickUrl parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ClickUrl parseFrom(InputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can follow one another in the same stream.
         */
        public static ClickUrl parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ClickUrl parseDelimitedFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parsing starts at the stream's current position.
         */
        public static ClickUrl parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ClickUrl parseFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Mutable counterpart of ClickUrl with its own copies of the eight raw values and presence
         * bits; build and buildPartial turn that state into a new message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClickUrl, Builder>
                implements ClickUrlOrBuilder {

            /**
             * Uses the same bit layout as the message: bit n-1 for field number n.
             */
            private int bitField0_;

            /**
             * Starts at "" to match the message defaults, so an untouched builder yields the same
             * values as the default instance.
             */
            private Object webUrl_ = "";

            private Object appLink_ = "";

            private Object instantAppLink_ = "";

            private Object packageNameLink_ = "";

            private Object weChatAppId_ = "";

            private Object weChatAppLink_ = "";
            private Object weChatFallbackH5_ = "";
            private Object weChatLandPageLink_ = "";

            /**
             * Private; builders are obtained through ClickUrl.newBuilder, newBuilderInstance or
             * create.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Empty; the message has no nested message fields whose builders would need setting
             * up.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Each value goes back to "" and its bit is cleared, leaving the builder equal to
                // a new one.
                super.clear();
                webUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                appLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                instantAppLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                packageNameLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                weChatAppId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                weChatAppLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                weChatFallbackH5_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                weChatLandPageLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshot through buildPartial, then mergeFrom into a new builder; the value
                // objects are shared, not copied, because String and ByteString cannot be changed.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ClickUrl getDefaultInstanceForType() {
                return ClickUrl.getDefaultInstance();
            }

            @Override
            public ClickUrl build() {
                // isInitialized on the result always returns true here, so the exception below is
                // not thrown and build returns what buildPartial produced.
                ClickUrl result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Factory behind ClickUrl.newBuilder.
             */
            public static Builder newBuilderInstance() {
                return create();
            }

            @Override
            public ClickUrl buildPartial() {
                ClickUrl result = new ClickUrl(this);
                // The result's bits are rebuilt one mask at a time, so they can only contain bits
                // 0x01 through 0x80.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) ==
                        0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                ClickUrl.setWebUrlRaw(result, webUrl_);
                if (((from_bitField0_ & 0x00000002) ==
                        0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                ClickUrl.setAppLinkRaw(result, appLink_);
                if (((from_bitField0_ & 0x00000004) ==
                        0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                ClickUrl.setInstantAppLinkRaw(result, instantAppLink_);
                if (((from_bitField0_ & 0x00000008) ==
                        0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                ClickUrl.setPackageNameLinkRaw(result, packageNameLink_);
                if (((from_bitField0_ & 0x00000010) ==
                        0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                ClickUrl.setWeChatAppIdRaw(result, weChatAppId_);
                if (((from_bitField0_ & 0x00000020) ==
                        0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                ClickUrl.setWeChatAppLinkRaw(result, weChatAppLink_);
                if (((from_bitField0_ & 0x00000040) ==
                        0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                ClickUrl.setWeChatFallbackH5Raw(result, weChatFallbackH5_);
                if (((from_bitField0_ & 0x00000080) ==
                        0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                ClickUrl.setWeChatLandPageLinkRaw(result, weChatLandPageLink_);
                // Bits are set after all values; the new message's memo fields still start at -1.
                ClickUrl.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder mergeFrom(ClickUrl other) {
                // The default instance has no present fields, so merging it would change nothing.
                if (other == ClickUrl.getDefaultInstance()) return this;
                if (other.hasWebUrl()) {
                    bitField0_ |= 0x00000001;
                    // The raw copy keeps whichever form other holds, avoiding a decode and
                    // re-encode.
                    webUrl_ = ClickUrl.getWebUrlRaw(other);
                }
                if (other.hasAppLink()) {
                    bitField0_ |= 0x00000002;
                    appLink_ = ClickUrl.getAppLinkRaw(other);
                }
                if (other.hasInstantAppLink()) {
                    bitField0_ |= 0x00000004;
                    instantAppLink_ = ClickUrl.getInstantAppLinkRaw(other);
                }
                if (other.hasPackageNameLink()) {
                    bitField0_ |= 0x00000008;
                    packageNameLink_ = ClickUrl.getPackageNameLinkRaw(other);
                }
                if (other.hasWeChatAppId()) {
                    bitField0_ |= 0x00000010;
                    weChatAppId_ = ClickUrl.getWeChatAppIdRaw(other);
                }
                if (other.hasWeChatAppLink()) {
                    bitField0_ |= 0x00000020;
                    weChatAppLink_ = ClickUrl.getWeChatAppLinkRaw(other);
                }
                if (other.hasWeChatFallbackH5()) {
                    bitField0_ |= 0x00000040;
                    weChatFallbackH5_ = ClickUrl.getWeChatFallbackH5Raw(other);
                }
                if (other.hasWeChatLandPageLink()) {
                    bitField0_ |= 0x00000080;
                    weChatLandPageLink_ = ClickUrl.getWeChatLandPageLinkRaw(other);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so the builder is always complete.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a message and merges it in; on a parse error the partial message taken
                // from the exception is still merged in finally before the exception propagates,
                // so fields read before the error stay in the builder.
                ClickUrl parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // May be null if no partial message was attached; the finally block checks for
                    // that.
                    parsedMessage = (ClickUrl) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasWebUrl() {
                return ((bitField0_ & 0x00000001) ==
                        0x00000001);
            }

            @Override
            public String getWebUrl() {
                // Converts bytes to a String and caches it without a UTF-8 validity check, so
                // after this call getWebUrlBytes re-encodes the decoded String rather than
                // returning the original bytes.
                Object ref = webUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    webUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getWebUrlBytes() {
                // Encodes a String once and keeps the ByteString for later calls.
                Object ref = webUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    webUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setWebUrl(
                    String value) {
                // Null is rejected before any state changes; "" is accepted and still marks the
                // field present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                webUrl_ = value;
                return this;
            }

            public Builder setWebUrlBytes(
                    ByteString value) {
                // The bytes are stored without checking that they are valid UTF-8; getWebUrl
                // decodes them later.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                webUrl_ = value;
                return this;
            }

            public Builder clearWebUrl() {
                // Clears bit 0x01 and restores the default instance's value, which is "".
                bitField0_ = (bitField0_ & ~0x00000001);
                webUrl_ = getDefaultInstance().getWebUrl();
                return this;
            }

            @Override
            public boolean hasAppLink() {
                // Bit 0x02 tracks field 2 in the builder.
                return ((bitField0_ & 0x00000002) ==
                        0x00000002);
            }

            @Override
            public String getAppLink() {
                Object ref = appLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    appLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getAppLinkBytes() {
                Object ref = appLink_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAppLink(
                    String value) {
                // Like setWebUrl: null throws before the bit is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                appLink_ = value;
                return this;
            }

            public Builder setAppLinkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                appLink_ = value;
                return this;
            }

            public Builder clearAppLink() {
                // Clears bit 0x02 and resets appLink to "".
                bitField0_ = (bitField0_ & ~0x00000002);
                appLink_ = getDefaultInstance().getAppLink();
                return this;
            }

            @Override
            public boolean hasInstantAppLink() {
                // Bit 0x04 tracks field 3 in the builder.
                return ((bitField0_ & 0x00000004) ==
                        0x00000004);
            }

            @Override
            public String getInstantAppLink() {
                Object ref = instantAppLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    instantAppLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getInstantAppLinkBytes() {
                Object ref = instantAppLink_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    instantAppLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setInstantAppLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                instantAppLink_ = value;
                return this;
            }

            public Builder setInstantAppLinkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                instantAppLink_ = value;
                return this;
            }

            public Builder clearInstantAppLink() {
                // Clears bit 0x04 and resets instantAppLink to "".
                bitField0_ = (bitField0_ & ~0x00000004);
                instantAppLink_ = getDefaultInstance().getInstantAppLink();
                return this;
            }

            @Override
            public boolean hasPackageNameLink() {
                // Bit 0x08 tracks field 4 in the builder.
                return ((bitField0_ & 0x00000008) ==
                        0x00000008);
            }

            @Override
            public String getPackageNameLink() {
                Object ref = packageNameLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    packageNameLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getPackageNameLinkBytes() {
                Object ref = packageNameLink_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    packageNameLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPackageNameLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                packageNameLink_ = value;
                return this;
            }

            public Builder setPackageNameLinkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                packageNameLink_ = value;
                return this;
            }

            public Builder clearPackageNameLink() {
                // Clears bit 0x08 and resets packageNameLink to "".
                bitField0_ = (bitField0_ & ~0x00000008);
                packageNameLink_ = getDefaultInstance().getPackageNameLink();
                return this;
            }

            @Override
            public boolean hasWeChatAppId() {
                // Bit 0x10 tracks field 5 in the builder.
                return ((bitField0_ & 0x00000010) ==
                        0x00000010);
            }

            @Override
            public String getWeChatAppId() {
                Object ref = weChatAppId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    weChatAppId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getWeChatAppIdBytes() {
                Object ref = weChatAppId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    weChatAppId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setWeChatAppId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                weChatAppId_ = value;
                return this;
            }

            public Builder setWeChatAppIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                weChatAppId_ = value;
                return this;
            }

            public Builder clearWeChatAppId() {
                // Clears bit 0x10 and resets weChatAppId to "".
                bitField0_ = (bitField0_ & ~0x00000010);
                weChatAppId_ = getDefaultInstance().getWeChatAppId();
                return this;
            }

            @Override
            public boolean hasWeChatAppLink() {
                // Bit 0x20 tracks field 6 in the builder.
                return ((bitField0_ & 0x00000020) ==
                        0x00000020);
            }

            @Override
            public String getWeChatAppLink() {
                Object ref = weChatAppLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    weChatAppLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getWeChatAppLinkBytes() {
                Object ref = weChatAppLink_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    weChatAppLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setWeChatAppLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                weChatAppLink_ = value;
                return this;
            }

            public Builder setWeChatAppLinkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                weChatAppLink_ = value;
                return this;
            }

            public Builder clearWeChatAppLink() {
                // Clears bit 0x20 and resets weChatAppLink to "".
                bitField0_ = (bitField0_ & ~0x00000020);
                weChatAppLink_ = getDefaultInstance().getWeChatAppLink();
                return this;
            }

            @Override
            public boolean hasWeChatFallbackH5() {
                // Bit 0x40 tracks field 7 in the builder.
                return ((bitField0_ & 0x00000040) ==
                        0x00000040);
            }

            @Override
            public String getWeChatFallbackH5() {
                Object ref = weChatFallbackH5_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    weChatFallbackH5_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getWeChatFallbackH5Bytes() {
                Object ref = weChatFallbackH5_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    weChatFallbackH5_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setWeChatFallbackH5(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                weChatFallbackH5_ = value;
                return this;
            }

            public Builder setWeChatFallbackH5Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                weChatFallbackH5_ = value;
                return this;
            }

            public Builder clearWeChatFallbackH5() {
                // Clears bit 0x40 and resets weChatFallbackH5 to "".
                bitField0_ = (bitField0_ & ~0x00000040);
                weChatFallbackH5_ = getDefaultInstance().getWeChatFallbackH5();
                return this;
            }

            @Override
            public boolean hasWeChatLandPageLink() {
                // Bit 0x80 tracks field 8 in the builder.
                return ((bitField0_ & 0x00000080) ==
                        0x00000080);
            }

            @Override
            public String getWeChatLandPageLink() {
                Object ref = weChatLandPageLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    weChatLandPageLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getWeChatLandPageLinkBytes() {
                Object ref = weChatLandPageLink_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    weChatLandPageLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setWeChatLandPageLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                weChatLandPageLink_ = value;
                return this;
            }

            public Builder setWeChatLandPageLinkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                weChatLandPageLink_ = value;
                return this;
            }

            public Builder clearWeChatLandPageLink() {
                // Clears bit 0x80 and resets weChatLandPageLink to "".
                bitField0_ = (bitField0_ & ~0x00000080);
                weChatLandPageLink_ = getDefaultInstance().getWeChatLandPageLink();
                return this;
            }
        }

        /**
         * Replaces all presence bits at once; buildPartial calls it after setting the values.
         */
        public static void setBitField0(ClickUrl message, int value) {
            message.bitField0_ = value;
        }

        /**
         * Raw accessors return the stored object, String or ByteString, without conversion;
         * Builder.mergeFrom uses them to copy values cheaply.
         */
        public static Object getWebUrlRaw(ClickUrl message) {
            return message.webUrl_;
        }

        /**
         * Stores whatever object is passed, with no null or type check; the getters cast anything
         * that is not a String to ByteString.
         */
        public static void setWebUrlRaw(ClickUrl message, Object value) {
            message.webUrl_ = value;
        }

        public static Object getAppLinkRaw(ClickUrl message) {
            return message.appLink_;
        }

        public static void setAppLinkRaw(ClickUrl message, Object value) {
            message.appLink_ = value;
        }

        public static Object getInstantAppLinkRaw(ClickUrl message) {
            return message.instantAppLink_;
        }

        public static void setInstantAppLinkRaw(ClickUrl message, Object value) {
            message.instantAppLink_ = value;
        }

        public static Object getPackageNameLinkRaw(ClickUrl message) {
            return message.packageNameLink_;
        }

        public static void setPackageNameLinkRaw(ClickUrl message, Object value) {
            message.packageNameLink_ = value;
        }

        public static Object getWeChatAppIdRaw(ClickUrl message) {
            return message.weChatAppId_;
        }

        public static void setWeChatAppIdRaw(ClickUrl message, Object value) {
            message.weChatAppId_ = value;
        }

        public static Object getWeChatAppLinkRaw(ClickUrl message) {
            return message.weChatAppLink_;
        }

        public static void setWeChatAppLinkRaw(ClickUrl message, Object value) {
            message.weChatAppLink_ = value;
        }

        public static Object getWeChatFallbackH5Raw(ClickUrl message) {
            return message.weChatFallbackH5_;
        }

        public static void setWeChatFallbackH5Raw(ClickUrl message, Object value) {
            message.weChatFallbackH5_ = value;
        }

        public static Object getWeChatLandPageLinkRaw(ClickUrl message) {
            return message.weChatLandPageLink_;
        }

        public static void setWeChatLandPageLinkRaw(ClickUrl message, Object value) {
            message.weChatLandPageLink_ = value;
        }
    }

    /**
     * Read-only view shared by ClickUrl and ClickUrl.Builder, so callers can read fields from
     * either one in the same way.
     */
    public interface ClickUrlOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * True only when the field's presence bit is set.
         */
        boolean hasWebUrl();

        /**
         * Returns "" when the field is absent rather than null.
         */
        String getWebUrl();

        /**
         * Returns the field as UTF-8 bytes, caching that form in the implementing object.
         */
        ByteString
        getWebUrlBytes();

        boolean hasAppLink();

        String getAppLink();

        ByteString
        getAppLinkBytes();

        boolean hasInstantAppLink();

        String getInstantAppLink();

        ByteString
        getInstantAppLinkBytes();

        boolean hasPackageNameLink();

        String getPackageNameLink();

        ByteString
        getPackageNameLinkBytes();

        boolean hasWeChatAppId();

        String getWeChatAppId();

        ByteString
        getWeChatAppIdBytes();

        boolean hasWeChatAppLink();

        String getWeChatAppLink();

        ByteString
        getWeChatAppLinkBytes();

        boolean hasWeChatFallbackH5();

        String getWeChatFallbackH5();

        ByteString
        getWeChatFallbackH5Bytes();

        boolean hasWeChatLandPageLink();

        String getWeChatLandPageLink();

        ByteString
        getWeChatLandPageLinkBytes();
    }
}
