/*
 * Defines an immutable protobuf-lite message with six optional string fields: cover, title,
 * orientation, appLink, h5Link and draneMexLink. It also defines a mutable Builder and a Parser
 * that both produce this message. Data enters either through Builder setters followed by build(),
 * or as wire bytes that PARSER passes to the private stream constructor. Both paths set one
 * presence bit per field in bitField0_, and writeTo and getSerializedSize only handle fields whose
 * bit is set. Each field is stored as an Object that switches lazily between String and
 * ByteString, depending on which getter ran last. A shared default instance with every field empty
 * backs getDefaultInstance, the identity check in mergeFrom and the clear methods.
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
 * Outer holder with a private constructor, so it is never instantiated; it only scopes the read
 * interface and the message class.
 */
public final class PbLockVideoItem {
    private PbLockVideoItem() {
    }

    /**
     * Does nothing because no extensions are declared for these types; the registry passed in is
     * left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * accept either one. Every field has a has/get/getBytes triple. Both implementations start
     * unset fields as the empty string, so get returns "" when has is false.
     */
    public interface LockVideoItemOrBuilder extends MessageLiteOrBuilder {

        //封面
        boolean hasCover();

        String getCover();

        /**
         * Returns the UTF-8 encoding of the value getCover returns; both implementations keep the
         * encoded form cached in the field afterwards.
         */
        ByteString getCoverBytes();

        //标题
        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasOrientation();

        String getOrientation();

        ByteString getOrientationBytes();

        //applink
        boolean hasAppLink();

        String getAppLink();

        ByteString getAppLinkBytes();

        //h5链接
        boolean hasH5Link();

        String getH5Link();

        ByteString getH5LinkBytes();

        //QuickApp快应用
        boolean hasDraneMexLink();

        String getDraneMexLink();

        ByteString getDraneMexLinkBytes();

    }

    /**
     * Protobuf type
     */
    public static final class LockVideoItem extends
            GeneratedMessageLite implements LockVideoItemOrBuilder {

        /**
         * These are wire field numbers. Each tag the parser matches is the field number times
         * eight plus wire type 2 (length-delimited). For example, APPLINK 4 gives 4*8+2 = 34, the
         * case the parser stores in appLink_.
         */
        public static final int APPLINK_FIELD_NUMBER = 4;
        public static final int COVER_FIELD_NUMBER = 1;
        public static final int H5LINK_FIELD_NUMBER = 5;
        public static final int ORIENTATION_FIELD_NUMBER = 3;
        /**
         * Field 6 is the number the parser stores in draneMexLink_ (tag 50) and the one writeTo
         * emits from getDraneMexLinkBytes.
         */
        public static final int QUICKAPPLINK_FIELD_NUMBER = 6;
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;

        /**
         * Shared empty message returned by getDefaultInstance. mergeFrom compares against it by
         * identity to skip work, and the Builder's clear methods read their reset values from it.
         */
        private static final LockVideoItem defaultInstance;

        static {
            // The noInit constructor leaves all six field objects null, so initFields has to run
            // right after it. Otherwise a getter on the default would cast null to ByteString and
            // throw a NullPointerException on toStringUtf8.
            defaultInstance = new LockVideoItem(true);
            defaultInstance.initFields();
        }

        /**
         * Each of these six fields holds either a String or a ByteString carrying the same text.
         * The getters convert and cache, so any code that reads a field directly must handle both
         * types.
         */
        private Object draneMexLink_;
        private Object h5Link_;
        private Object appLink_;
        private Object orientation_;
        private Object title_;
        private Object cover_;
        /**
         * These are presence bits, one per field: cover 0x01, title 0x02, orientation 0x04,
         * appLink 0x08, h5Link 0x10, draneMexLink 0x20. Each mask has to match across the
         * has-methods, writeTo, getSerializedSize, the builder and the parser.
         */
        private int bitField0_;
        /**
         * -1 means not yet computed and 1 means initialized; isInitialized fills it on its first
         * call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. getSerializedSize stores the byte count here on first use,
         * which stays valid because a built message's values never change after construction.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Used by buildPartial, which assigns the six field objects and bitField0_ after this
         * returns; until then every field is null.
         */
        private LockVideoItem(
                GeneratedMessageLite.Builder builder) {
            super(builder);

        }

        /**
         * Only for the default instance; fields stay null until initFields runs in the static
         * block.
         */
        private LockVideoItem(boolean noInit) {
        }

        public static LockVideoItem getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public LockVideoItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets all six fields to "" without touching bitField0_, so the has-methods keep reporting
         * absence. The parsing constructor calls it first so that fields missing from the input
         * read as empty.
         */
        private void initFields() {
            cover_ = "";
            title_ = "";
            orientation_ = "";
            appLink_ = "";
            h5Link_ = "";
            draneMexLink_ = "";
        }

        @Override
        public boolean hasTitle() {
            // True only when a setter, a merge or the parser set the title bit. An explicitly set
            // empty title still reports true, which writeTo then emits as a zero-length field.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getTitle() {
            // Fields read from the wire arrive as ByteString and are decoded on the first call
            // here; a String stored by a setter or an earlier call is returned as is.
            java.lang.Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8, so invalid
                // input stays byte-exact for writeTo. With invalid bytes, every call decodes
                // again, and toStringUtf8 puts replacement characters in the returned string.
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getTitleBytes() {
            // writeTo and getSerializedSize both call this, so caching the encoding means the
            // String is encoded once. For example, title "ab" becomes a stored 2-byte ByteString.
            java.lang.Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // The stored ByteString replaces the String. A later getTitle decodes it back and,
                // since it is valid UTF-8, swaps the String in again; the value never changes,
                // only its form.
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasCover() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getCover() {
            // Same lazy String/ByteString scheme as getTitle, applied to field 1.
            java.lang.Object ref = cover_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    cover_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getCoverBytes() {
            java.lang.Object ref = cover_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                cover_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasOrientation() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getOrientation() {
            // Same scheme as getTitle for field 3; invalid UTF-8 stays stored as bytes.
            java.lang.Object ref = orientation_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    orientation_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getOrientationBytes() {
            java.lang.Object ref = orientation_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                orientation_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasAppLink() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public String getAppLink() {
            // Same scheme as getTitle for field 4.
            java.lang.Object ref = appLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getAppLinkBytes() {
            java.lang.Object ref = appLink_;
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

        @Override
        public boolean hasH5Link() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getH5Link() {
            // Same scheme as getTitle for field 5.
            java.lang.Object ref = h5Link_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    h5Link_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getH5LinkBytes() {
            java.lang.Object ref = h5Link_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                h5Link_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDraneMexLink() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public String getDraneMexLink() {
            // Same scheme as getTitle for field 6.
            java.lang.Object ref = draneMexLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    draneMexLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getDraneMexLinkBytes() {
            java.lang.Object ref = draneMexLink_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                draneMexLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            // Memoized even though nothing can fail. The message has no required fields, so the
            // first call stores 1 and every call returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills memoizedSerializedSize before any bytes are written; the returned count is not
            // used here.
            getSerializedSize();
            // Fields are written in ascending field-number order, and only when their presence bit
            // is set. A set but empty field still produces a tag and a zero length, while an unset
            // field produces nothing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getCoverBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getOrientationBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getAppLinkBytes());
            }

            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getH5LinkBytes());
            }

            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getDraneMexLinkBytes());
            }

        }

        @Override
        public int getSerializedSize() {
            // Returns the cached total once computed; -1 marks it as not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeBytesSize counts the tag, the varint length and the payload. A 3-byte
                // cover costs 1 + 1 + 3 = 5 bytes; a payload of 128 bytes or more needs a two-byte
                // length prefix.
                size += CodedOutputStream
                        .computeBytesSize(1, getCoverBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getOrientationBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getAppLinkBytes());
            }

            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getH5LinkBytes());
            }

            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getDraneMexLinkBytes());
            }

            // Getters may later swap a field between String and ByteString, but never its value,
            // so this cached sum stays correct.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Passes Java serialization to the replacement object supplied by GeneratedMessageLite
            // instead of writing these fields directly.
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            // Every new builder starts with all six fields "" and no presence bits.
            return Builder.newBuilderInstance();
        }

        public static Builder newBuilder(
                LockVideoItem item) {
            // Copies only the fields item has set. Passing the default instance gives an empty
            // builder, because mergeFrom returns early for it.
            return newBuilder().mergeFrom(item);
        }

        public static LockVideoItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parseFrom overload hands its input to PARSER, which runs the stream
            // constructor and then checks isInitialized through AbstractParser. That check always
            // passes here, so failures come only from malformed or truncated input, as
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static LockVideoItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LockVideoItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LockVideoItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LockVideoItem parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LockVideoItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LockVideoItem parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix, then exactly that many bytes as one message, so
            // several messages can follow each other in one stream. AbstractParser returns null
            // when the stream is already at its end.
            return PARSER.parseDelimitedFrom(input);
        }

        public static LockVideoItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LockVideoItem parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LockVideoItem parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public LockVideoItem.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public LockVideoItem.Builder toBuilder() {
            // Starts a builder preloaded with this message's set fields. Edits to that builder
            // never reach this instance, because buildPartial always creates a new object.
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of LockVideoItem with its own six field objects and presence bits.
         * build and buildPartial copy these into a fresh message each time, so one builder can
         * produce several independent messages.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LockVideoItem, LockVideoItem.Builder>
                implements LockVideoItemOrBuilder {

            private Object draneMexLink_ = "";
            private Object h5Link_ = "";
            private Object appLink_ = "";
            private Object orientation_ = "";
            private Object title_ = "";
            private Object cover_ = "";
            /**
             * Same bit layout as the message's bitField0_; setters and merges set bits, and the
             * clear methods drop them.
             */
            private int bitField0_;

            private Builder() {
                // Empty hook; construction needs no further setup beyond the field initializers.
                maybeForceBuilderInitialization();
            }

            private static LockVideoItem.Builder create() {
                return new LockVideoItem.Builder();
            }

            public static LockVideoItem.Builder newBuilderInstance() {
                return create();
            }

            @Override
            public LockVideoItem getDefaultInstanceForType() {
                return LockVideoItem.getDefaultInstance();
            }

            @Override
            public LockVideoItem.Builder clear() {
                // Resets each field to "" and drops its bit, so afterwards every has-method
                // reports false and buildPartial yields a message with the same content as the
                // default.
                super.clear();
                cover_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                orientation_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                appLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);

                h5Link_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                draneMexLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);

                return this;
            }

            @Override
            public LockVideoItem.Builder clone() {
                // Round-trips through buildPartial and mergeFrom, so only fields with their
                // presence bit set reach the copy.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public LockVideoItem build() {
                // The check belongs to the general builder contract; since LockVideoItem has no
                // required fields, isInitialized on the result always returns true.
                LockVideoItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LockVideoItem buildPartial() {
                LockVideoItem result = new LockVideoItem(this);

                // Presence bits are carried over one at a time, while each field object is copied
                // whether or not its bit is set. An unset field therefore passes along its empty
                // value with bit 0.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The message shares the builder's String or ByteString object. Both types are
                // immutable, and later setter calls on the builder replace the reference rather
                // than altering the built message.
                result.cover_ = cover_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.orientation_ = orientation_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.appLink_ = appLink_;

                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.h5Link_ = h5Link_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.draneMexLink_ = draneMexLink_;

                // Assigned once at the end, so the result holds exactly the builder's six bits and
                // nothing else.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public LockVideoItem.Builder mergeFrom(
                    LockVideoItem other) {
                // Identity check: the default instance has no bits set, so merging it would change
                // nothing.
                if (other == LockVideoItem.getDefaultInstance()) {
                    return this;
                }
                // Only set fields overwrite. Merging A with title "x", then B with only cover "y",
                // leaves title "x" and cover "y"; if both had set title, the later merge would
                // win.
                if (other.hasCover()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw field object, String or ByteString, without converting it.
                    cover_ = other.cover_;

                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000002;
                    title_ = other.title_;

                }
                if (other.hasOrientation()) {
                    bitField0_ |= 0x00000004;
                    orientation_ = other.orientation_;

                }
                if (other.hasAppLink()) {
                    bitField0_ |= 0x00000008;
                    appLink_ = other.appLink_;

                }

                if (other.hasH5Link()) {
                    bitField0_ |= 0x00000010;
                    h5Link_ = other.h5Link_;

                }
                if (other.hasDraneMexLink()) {
                    bitField0_ |= 0x00000020;
                    draneMexLink_ = other.draneMexLink_;

                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public LockVideoItem.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LockVideoItem parsedMessage = null;
                try {
                    // parsePartialFrom builds a whole LockVideoItem from the stream, which is then
                    // merged in. Fields absent from the input keep whatever value this builder
                    // already had.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure, the partly read message is recovered from the exception.
                    // The finally block still merges the fields read before the error, and then
                    // the exception propagates.
                    parsedMessage = (LockVideoItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasCover() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public String getCover() {
                java.lang.Object ref = cover_;
                // Unlike the message getter, this decodes and caches the String whether or not the
                // bytes are valid UTF-8.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    cover_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCoverBytes() {
                java.lang.Object ref = cover_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    cover_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected with NullPointerException before any state changes. An empty string
             * is accepted and still sets the bit, so hasCover becomes true.
             */
            public LockVideoItem.Builder setCover(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                cover_ = value;

                return this;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check; getCover decodes them on its first
             * read.
             */
            public LockVideoItem.Builder setCoverBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                cover_ = value;

                return this;
            }

            /**
             * Only the cover bit is dropped; the other five fields and their bits are unchanged.
             */
            public LockVideoItem.Builder clearCover() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Takes "" from the default instance, so a cleared cover reads the same as one
                // that was never set.
                cover_ = getDefaultInstance().getCover();

                return this;
            }

            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Same decode-and-cache behaviour as getCover in this builder.
             */
            @Override
            public String getTitle() {
                java.lang.Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTitleBytes() {
                java.lang.Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same null rule as setCover; an empty title still marks the field present.
             */
            public LockVideoItem.Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;

                return this;
            }

            public LockVideoItem.Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;

                return this;
            }

            /**
             * Resets title to the default "" and drops bit 0x02 only.
             */
            public LockVideoItem.Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = getDefaultInstance().getTitle();

                return this;
            }

            @Override
            public boolean hasOrientation() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Same decode-and-cache behaviour as getCover in this builder.
             */
            @Override
            public String getOrientation() {
                java.lang.Object ref = orientation_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    orientation_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getOrientationBytes() {
                java.lang.Object ref = orientation_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    orientation_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; any other string, including "", sets bit 0x04.
             */
            public LockVideoItem.Builder setOrientation(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                orientation_ = value;

                return this;
            }

            public LockVideoItem.Builder setOrientationBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                orientation_ = value;

                return this;
            }

            /**
             * Resets orientation to "" and drops bit 0x04 only.
             */
            public LockVideoItem.Builder clearOrientation() {
                bitField0_ = (bitField0_ & ~0x00000004);
                orientation_ = getDefaultInstance().getOrientation();

                return this;
            }

            @Override
            public boolean hasAppLink() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Same decode-and-cache behaviour as getCover in this builder.
             */
            @Override
            public String getAppLink() {
                java.lang.Object ref = appLink_;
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
            public ByteString getAppLinkBytes() {
                java.lang.Object ref = appLink_;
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

            /**
             * Rejects null; any other string, including "", sets bit 0x08.
             */
            public LockVideoItem.Builder setAppLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appLink_ = value;

                return this;
            }

            public LockVideoItem.Builder setAppLinkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appLink_ = value;

                return this;
            }

            /**
             * Resets appLink to "" and drops bit 0x08 only.
             */
            public LockVideoItem.Builder clearAppLink() {
                bitField0_ = (bitField0_ & ~0x00000008);
                appLink_ = getDefaultInstance().getAppLink();

                return this;
            }

            @Override
            public boolean hasH5Link() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Same decode-and-cache behaviour as getCover in this builder.
             */
            @Override
            public String getH5Link() {
                java.lang.Object ref = h5Link_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    h5Link_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getH5LinkBytes() {
                java.lang.Object ref = h5Link_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    h5Link_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; any other string, including "", sets bit 0x10.
             */
            public LockVideoItem.Builder setH5Link(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                h5Link_ = value;

                return this;
            }

            public LockVideoItem.Builder setH5LinkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                h5Link_ = value;

                return this;
            }

            /**
             * Resets h5Link to "" and drops bit 0x10 only.
             */
            public LockVideoItem.Builder clearH5Link() {
                bitField0_ = (bitField0_ & ~0x00000010);
                h5Link_ = getDefaultInstance().getH5Link();

                return this;
            }

            @Override
            public boolean hasDraneMexLink() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * Same decode-and-cache behaviour as getCover in this builder.
             */
            @Override
            public String getDraneMexLink() {
                java.lang.Object ref = draneMexLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    draneMexLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDraneMexLinkBytes() {
                java.lang.Object ref = draneMexLink_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    draneMexLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; any other string, including "", sets bit 0x20, which writeTo emits as
             * field 6.
             */
            public LockVideoItem.Builder setDraneMexLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                draneMexLink_ = value;

                return this;
            }

            public LockVideoItem.Builder setDraneMexLinkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                draneMexLink_ = value;

                return this;
            }

            /**
             * Resets draneMexLink to "" and drops bit 0x20 only.
             */
            public LockVideoItem.Builder clearDraneMexLink() {
                bitField0_ = (bitField0_ & ~0x00000020);
                draneMexLink_ = getDefaultInstance().getDraneMexLink();

                return this;
            }
        }

        /**
         * Shared parser used by every parseFrom overload and by
         * Builder.mergeFrom(CodedInputStream). parsePartialFrom constructs a fresh message on each
         * call, so one parser instance serves all callers.
         */
        public static Parser<LockVideoItem> PARSER =
                new AbstractParser<LockVideoItem>() {
                    @Override
                    public LockVideoItem parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new LockVideoItem(input, extensionRegistry);
                    }
                };

        private LockVideoItem(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets every field to "" first, so a field missing from the input reads as empty while
            // its presence bit stays 0.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Any tag not listed here goes to parseUnknownField, which consumes it:
                        // another field number, or a known number with a different wire type. A
                        // false return stops parsing. Where default sits among the cases does not
                        // affect which case matches.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1*8+2). The bytes are stored raw and
                        // decoded only when getCover is called. If the field appears twice in the
                        // input, the later value replaces the earlier one.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            cover_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            orientation_ = input.readBytes();
                            break;
                        }
                        // 34 = 4*8+2 for appLink. Tags 42 and 50 below follow the same rule for
                        // fields 5 and 6.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            appLink_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            h5Link_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            draneMexLink_ = input.readBytes();
                            break;
                        }


                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message, so Builder.mergeFrom can keep the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped as InvalidProtocolBufferException with the same
                // message, so callers of parsePartialFrom see a single exception type carrying the
                // unfinished message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing finished or threw, so even an unfinished message handed on
                // in an exception has passed through it.
                makeExtensionsImmutable();
            }
        }
        /**
         * Names field 6, the same number as QUICKAPPLINK_FIELD_NUMBER, and matches tag 50 in the
         * parser.
         */
        public static final int DRANEMEXLINK_FIELD_NUMBER = 6;

        @Override
        public Parser<LockVideoItem> getParserForType() {
            // Returns the shared PARSER, so generic code holding only an instance can parse more
            // messages of this type.
            return PARSER;
        }
    }
}
