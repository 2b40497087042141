/*
 * Defines a protobuf-lite message, ThemeOperation, with five optional string fields (numbers 1–5)
 * and one optional int32 field (number 6), along with its Builder and a parser. Wire bytes come in
 * through PARSER, whose parsePartialFrom runs the stream constructor; that constructor reads tags
 * and sets presence bits in bitField0_, and every static parseFrom overload routes through PARSER.
 * Each string field is stored as an Object holding either a String or a ByteString, and its
 * getters convert between the two lazily and cache the result. The Builder keeps its own copy of
 * every field and presence bit, and buildPartial copies them into a new message. writeTo and
 * getSerializedSize then encode only the fields whose bits are set.
 */
package com.heytap.pictorial.data.model.protobuf.response;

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

/**
 * Holder class for the message types. Its constructor is private, so it is never instantiated, and
 * registerAllExtensions adds nothing to the registry.
 */
public final class PbThemeOperation {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private PbThemeOperation() {
    }

    /**
     * Read-only view shared by the message and its Builder. Each has* method reports the field's
     * presence bit, while each getter returns the stored value, or the default "" or 0, even when
     * has* is false.
     */
    public interface ThemeOperationOrBuilder extends MessageLiteOrBuilder {
        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasSubtitle();

        String getSubtitle();

        ByteString getSubtitleBytes();

        boolean hasThumbUrl();

        String getThumbUrl();

        ByteString getThumbUrlBytes();

        boolean hasButtonName();

        String getButtonName();

        ByteString getButtonNameBytes();

        boolean hasJumpDeepLink();

        String getJumpDeepLink();

        ByteString getJumpDeepLinkBytes();

        boolean hasThemeType();

        int getThemeType();
    }

    public static final class ThemeOperation extends GeneratedMessageLite implements ThemeOperationOrBuilder {
        /**
         * Used by buildPartial. No fields are assigned here because buildPartial assigns every one
         * of them immediately afterwards.
         */
        private ThemeOperation(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for defaultInstance. Its fields are filled by initFields in the static block
         * further down, which runs after the defaultInstance initializer because static
         * initializers execute in textual order.
         */
        private ThemeOperation(boolean noInit) {
        }

        /**
         * Shared empty message: no presence bits, every string "" and themeType_ 0.
         * Builder.mergeFrom compares against it by identity to skip merging.
         */
        private static final ThemeOperation defaultInstance = new ThemeOperation(true);

        public static ThemeOperation getDefaultInstance() {
            return defaultInstance;
        }

        public ThemeOperation getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * One presence bit per field: 0x01 title, 0x02 subtitle, 0x04 thumbUrl, 0x08 buttonName,
         * 0x10 jumpDeepLink, 0x20 themeType. Only fields whose bit is set are written by writeTo
         * and counted by getSerializedSize.
         */
        private int bitField0_;
        public static final int TITLE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The stream constructor stores raw bytes, and the
         * getters below replace them with the other form on demand.
         */
        private Object title_;

        public boolean hasTitle() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes the bytes as UTF-8 on first use, but caches the String only when the bytes are
         * valid UTF-8. Invalid bytes stay stored as the original ByteString, so getTitleBytes and
         * writeTo still return the received bytes rather than the substituted text that
         * toStringUtf8 produces.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a cached String once and stores the ByteString in its place, so writeTo and
         * getSerializedSize reuse the same bytes. A later getTitle decodes them again.
         */
        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SUBTITLE_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString storage and caching rules as title_; the accessors below
         * follow getTitle and getTitleBytes exactly.
         */
        private Object subtitle_;

        public boolean hasSubtitle() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getSubtitle() {
            Object ref = subtitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    subtitle_ = s;
                }
                return s;
            }
        }

        public ByteString getSubtitleBytes() {
            Object ref = subtitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                subtitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int THUMBURL_FIELD_NUMBER = 3;
        /**
         * Same storage and caching rules as title_.
         */
        private Object thumbUrl_;

        public boolean hasThumbUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getThumbUrl() {
            Object ref = thumbUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    thumbUrl_ = s;
                }
                return s;
            }
        }

        public ByteString getThumbUrlBytes() {
            Object ref = thumbUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                thumbUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BUTTONNAME_FIELD_NUMBER = 4;
        /**
         * Same storage and caching rules as title_.
         */
        private Object buttonName_;

        public boolean hasButtonName() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getButtonName() {
            Object ref = buttonName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    buttonName_ = s;
                }
                return s;
            }
        }

        public ByteString getButtonNameBytes() {
            Object ref = buttonName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                buttonName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int JUMPDEEPLINK_FIELD_NUMBER = 5;
        /**
         * Same storage and caching rules as title_.
         */
        private Object jumpDeepLink_;

        public boolean hasJumpDeepLink() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getJumpDeepLink() {
            Object ref = jumpDeepLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    jumpDeepLink_ = s;
                }
                return s;
            }
        }

        public ByteString getJumpDeepLinkBytes() {
            Object ref = jumpDeepLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                jumpDeepLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int THEMETYPE_FIELD_NUMBER = 6;
        /**
         * Plain int32 defaulting to 0. hasThemeType is the only way to tell an explicit 0 from an
         * absent field.
         */
        private int themeType_;

        public boolean hasThemeType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getThemeType() {
            return themeType_;
        }

        /**
         * Sets default values without touching bitField0_. It runs for defaultInstance and at the
         * start of the stream constructor, so fields missing from the input read as "" or 0 with
         * has* false.
         */
        private void initFields() {
            title_ = "";
            subtitle_ = "";
            thumbUrl_ = "";
            buttonName_ = "";
            jumpDeepLink_ = "";
            themeType_ = 0;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false. The
         * message has no required fields, so the computation always stores 1.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose presence bit is set, in ascending field-number order. String
         * fields go through the *Bytes getters, so a cached ByteString is written directly and a
         * String is encoded once and then cached.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // The returned size is discarded; this call only fills memoizedSerializedSize before
            // any bytes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getSubtitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getThumbUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getButtonNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getJumpDeepLinkBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Written as a varint, so a negative themeType takes ten bytes on the wire, while
                // 0 to 127 take one.
                output.writeInt32(6, themeType_);
            }
        }

        /**
         * -1 means not yet computed. Once set, the value is returned by every later call without
         * being recomputed.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag, length prefix and payload for each present field. Example: with title "ab" and
         * themeType 5 set, computeBytesSize(1, 2 bytes) gives 1 tag byte + 1 length byte + 2 data
         * bytes = 4, computeInt32Size(6, 5) gives 1 + 1 = 2, and the total is 6.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getSubtitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getThumbUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getButtonNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getJumpDeepLinkBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, themeType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Hands Java serialization replacement to GeneratedMessageLite unchanged.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload delegates to PARSER, which builds the message through the
         * stream constructor and throws InvalidProtocolBufferException on malformed input. The
         * extensionRegistry variants pass the registry through, but this message registers no
         * extensions.
         */
        public static ThemeOperation parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ThemeOperation parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ThemeOperation parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ThemeOperation parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ThemeOperation parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ThemeOperation parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another in one stream. Returns null when the stream is already at its end.
         */
        public static ThemeOperation parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ThemeOperation parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ThemeOperation parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ThemeOperation parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * newBuilderForType and newBuilder both return a fresh Builder holding default values with
         * no presence bits set.
         */
        public static Builder newBuilder() { return Builder.newBuilderInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies into an empty builder only those prototype fields whose presence bits are set;
         * toBuilder below applies this to the current message.
         */
        public static Builder newBuilder(ThemeOperation prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart of ThemeOperation. It keeps its own bitField0_ and field values,
         * separate from any message it builds or merges.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThemeOperation, Builder>
                implements
                ThemeOperationOrBuilder {
            /**
             * maybeForceBuilderInitialization has an empty body, so this constructor only relies
             * on the field initializers below for its defaults.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Restores every field to its default and clears its presence bit, so each has* method
             * returns false afterwards. Returns this for chaining.
             */
            public Builder clear() {
                super.clear();
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                subtitle_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                thumbUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                buttonName_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                jumpDeepLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                themeType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Snapshots the current state through buildPartial and merges it into a new builder,
             * so later setters on either builder leave the other unchanged.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ThemeOperation getDefaultInstanceForType() {
                return ThemeOperation.getDefaultInstance();
            }

            /**
             * isInitialized always returns true for this message type, so build returns the same
             * result as buildPartial and the exception branch is never taken.
             */
            public ThemeOperation build() {
                ThemeOperation result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Every field value is copied, but a presence bit is copied only when it is set here,
             * so an unset field carries its default with has* false. The copied values are
             * immutable Strings, ByteStrings or an int, so later setters on this builder do not
             * alter the returned message.
             */
            public ThemeOperation buildPartial() {
                ThemeOperation result = new ThemeOperation(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.subtitle_ = subtitle_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.thumbUrl_ = thumbUrl_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.buttonName_ = buttonName_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.jumpDeepLink_ = jumpDeepLink_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.themeType_ = themeType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Fields set in other overwrite this builder's values, and fields not set in other are
             * left untouched. Example: a builder holding title "a" and subtitle "b", merged with a
             * message that sets only title "c", ends with title "c" and subtitle "b". String
             * fields are copied in whatever form other currently holds, String or ByteString.
             */
            public Builder mergeFrom(ThemeOperation other) {
                // Identity shortcut: the default instance has no presence bits, so merging it
                // would change nothing.
                if (other == ThemeOperation.getDefaultInstance()) return this;
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000001;
                    title_ = other.title_;

                }
                if (other.hasSubtitle()) {
                    bitField0_ |= 0x00000002;
                    subtitle_ = other.subtitle_;

                }
                if (other.hasThumbUrl()) {
                    bitField0_ |= 0x00000004;
                    thumbUrl_ = other.thumbUrl_;

                }
                if (other.hasButtonName()) {
                    bitField0_ |= 0x00000008;
                    buttonName_ = other.buttonName_;

                }
                if (other.hasJumpDeepLink()) {
                    bitField0_ |= 0x00000010;
                    jumpDeepLink_ = other.jumpDeepLink_;

                }
                if (other.hasThemeType()) {
                    // The setter records both the value and presence bit 0x20.
                    setThemeType(other.getThemeType());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses the stream into a separate message and then merges it into this builder. On a
             * parse error, the partly read message attached to the exception is merged in the
             * finally block before the exception propagates, so fields read before the error stay
             * in the builder.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ThemeOperation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ThemeOperation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder presence bits, using the same layout as the message's bitField0_.
             */
            private int bitField0_;

            private Object title_ = "";

            public boolean hasTitle() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes bytes and caches the resulting String without checking UTF-8 validity,
             * unlike the message getter, so a following getTitleBytes encodes the decoded text.
             */
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Throws NullPointerException for null. An empty string is accepted and still sets the
             * presence bit, so it is written as a zero-length field.
             */
            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                title_ = value;

                return this;
            }

            /**
             * Stores the bytes as given without checking UTF-8; they are decoded only when
             * getTitle is called.
             */
            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                title_ = value;

                return this;
            }

            /**
             * Clears the bit and restores "" taken from the default instance.
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = getDefaultInstance().getTitle();

                return this;
            }

            /**
             * Same String-or-ByteString handling, setters and clear behaviour as title_ above.
             */
            private Object subtitle_ = "";

            public boolean hasSubtitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getSubtitle() {
                Object ref = subtitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    subtitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSubtitleBytes() {
                Object ref = subtitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    subtitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSubtitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                subtitle_ = value;

                return this;
            }

            public Builder setSubtitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                subtitle_ = value;

                return this;
            }

            public Builder clearSubtitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                subtitle_ = getDefaultInstance().getSubtitle();

                return this;
            }

            /**
             * Same String-or-ByteString handling, setters and clear behaviour as title_ above.
             */
            private Object thumbUrl_ = "";

            public boolean hasThumbUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getThumbUrl() {
                Object ref = thumbUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thumbUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getThumbUrlBytes() {
                Object ref = thumbUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    thumbUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setThumbUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                thumbUrl_ = value;

                return this;
            }

            public Builder setThumbUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                thumbUrl_ = value;

                return this;
            }

            public Builder clearThumbUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                thumbUrl_ = getDefaultInstance().getThumbUrl();

                return this;
            }

            /**
             * Same String-or-ByteString handling, setters and clear behaviour as title_ above.
             */
            private Object buttonName_ = "";

            public boolean hasButtonName() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getButtonName() {
                Object ref = buttonName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    buttonName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getButtonNameBytes() {
                Object ref = buttonName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    buttonName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setButtonName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                buttonName_ = value;

                return this;
            }

            public Builder setButtonNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                buttonName_ = value;

                return this;
            }

            public Builder clearButtonName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                buttonName_ = getDefaultInstance().getButtonName();

                return this;
            }

            /**
             * Same String-or-ByteString handling, setters and clear behaviour as title_ above.
             */
            private  Object jumpDeepLink_ = "";

            public boolean hasJumpDeepLink() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getJumpDeepLink() {
                Object ref = jumpDeepLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    jumpDeepLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString getJumpDeepLinkBytes() {
                Object ref = jumpDeepLink_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    jumpDeepLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setJumpDeepLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                jumpDeepLink_ = value;

                return this;
            }

            public Builder setJumpDeepLinkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                jumpDeepLink_ = value;

                return this;
            }

            public Builder clearJumpDeepLink() {
                bitField0_ = (bitField0_ & ~0x00000010);
                jumpDeepLink_ = getDefaultInstance().getJumpDeepLink();

                return this;
            }

            /**
             * Starts at 0 through the Java default for int fields.
             */
            private int themeType_ ;

            public boolean hasThemeType() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public int getThemeType() {
                return themeType_;
            }

            /**
             * Accepts any int, including 0 and negatives. A 0 set here still sets the bit and is
             * written to the wire, unlike an absent field.
             */
            public Builder setThemeType(int value) {
                bitField0_ |= 0x00000020;
                themeType_ = value;
                return this;
            }

            /**
             * Clears bit 0x20 and resets the value to 0, so the field is omitted from writeTo.
             */
            public Builder clearThemeType() {
                bitField0_ = (bitField0_ & ~0x00000020);
                themeType_ = 0;
                return this;
            }

        }

        static {
            // Fills defaultInstance with "" and 0. It runs after defaultInstance is created and
            // before PARSER is initialized, following textual order.
            defaultInstance.initFields();
        }

        /**
         * Shared by all parseFrom and parseDelimitedFrom overloads and by
         * Builder.mergeFrom(CodedInputStream). parsePartialFrom builds the message directly and
         * performs no isInitialized check itself.
         */
        public static Parser<ThemeOperation> PARSER =
                new AbstractParser<ThemeOperation>() {
                    public ThemeOperation parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ThemeOperation(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ThemeOperation> getParserForType() {
            return PARSER;
        }

        /**
         * Builds the message straight from the stream, storing string fields as raw ByteStrings
         * that the getters decode later.
         */
        private ThemeOperation(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so any field absent from the input reads as "" or 0.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input. Otherwise a tag is field_number
                    // << 3 | wire_type: 10 = 1 << 3 | 2 for length-delimited title, and 48 = 6 <<
                    // 3 | 0 for varint themeType.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Placed before the field cases, but a Java switch matches by value, so
                        // the field cases below are still reached. Any other tag is skipped by
                        // parseUnknownField, and a false return from it ends the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // If the same field appears more than once, the later value overwrites
                            // the earlier one; the other string cases behave the same way.
                            title_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            subtitle_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            thumbUrl_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            buttonName_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            jumpDeepLink_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            // Read as a varint int32; the last occurrence wins, as with the
                            // strings.
                            themeType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partially filled message so callers such as Builder.mergeFrom can
                // keep the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException carrying the
                // same message and the partial result.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, after all reading has finished.
                makeExtensionsImmutable();
            }
        }

    }

}
