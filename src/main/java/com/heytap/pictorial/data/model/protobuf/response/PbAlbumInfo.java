/*
 * Defines one record type with ten optional fields (seven text values, two 32-bit integers and one
 * 64-bit integer) and converts it to and from the Protocol Buffers binary wire format. Bytes go in
 * through PARSER, whose parsing constructor fills the fields and sets one presence bit per field
 * it reads; values can also be set on a Builder, which copies its fields and presence bits into a
 * new message in buildPartial. Both the message and its Builder keep presence in a bitField0_ mask
 * with the same bit layout, and writeTo and getSerializedSize emit only fields whose bit is set.
 * Text fields hold either a String or a ByteString and convert between the two lazily, caching the
 * converted form.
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
import java.util.List;

/**
 * Holder class only: it has no instance state, and its private constructor means nothing outside
 * can create one, so its members are reached statically.
 */
public final class PbAlbumInfo {
    private PbAlbumInfo() {
    }

    /**
     * No extensions are declared here, so the method body is empty and passing any registry has no
     * effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Implemented by both AlbumInfo and its Builder, so reading code can accept either a finished
     * message or a builder still being filled.
     */
    public interface AlbumInfoOrBuilder extends MessageLiteOrBuilder {
        /**
         * Each hasX reports whether the field was set or read from the wire; the matching getX
         * returns the empty string or zero when it was not, so callers must use hasX to tell an
         * absent field from one explicitly set to its default.
         */
        boolean hasId();

        String getId();

        /**
         * Returns the text as UTF-8 bytes; the String and byte forms of a field carry the same
         * value and differ only in representation.
         */
        ByteString getIdBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasEntryIcon();

        String getEntryIcon();

        ByteString getEntryIconBytes();

        boolean hasEntryText();

        String getEntryText();

        ByteString getEntryTextBytes();

        boolean hasBgImg();

        String getBgImg();

        ByteString getBgImgBytes();

        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();

        boolean hasProductCnt();

        int getProductCnt();

        boolean hasViewCnt();

        /**
         * The one 64-bit field; its getter and setter use long where the others use int.
         */
        long getViewCnt();

        boolean hasJumpUrl();

        String getJumpUrl();

        ByteString getJumpUrlBytes();

        boolean hasType();

        int getType();
    }

    /**
     * Immutable once built: every field is set either by the parsing constructor or by
     * Builder.buildPartial, and no public method on the message changes a value.
     */
    public static final class AlbumInfo extends GeneratedMessageLite implements AlbumInfoOrBuilder {
        /**
         * Shared instance with all fields at defaults and no presence bits set; Builder.mergeFrom
         * compares against it by reference to skip a pointless merge.
         */
        private static final AlbumInfo defaultInstance;
        /**
         * Every parseFrom overload delegates here, and parsePartialFrom simply runs the stream
         * constructor, which reads until end of input or an end-group tag.
         */
        public static Parser<AlbumInfo> PARSER = new AbstractParser<AlbumInfo>() {
            @Override
            public AlbumInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AlbumInfo(input, extensionRegistry);
            }
        };

        /**
         * Wire tags in the parsing constructor are (field number shifted left 3) OR wire type, so
         * field 1 as length-delimited (type 2) gives tag 10, and field 7 as varint (type 0) gives
         * tag 56.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int ENTRYICON_FIELD_NUMBER = 3;
        public static final int ENTRYTEXT_FIELD_NUMBER = 4;
        public static final int BGIMG_FIELD_NUMBER = 5;
        public static final int DESC_FIELD_NUMBER = 6;
        public static final int PRODUCTCNT_FIELD_NUMBER = 7;
        public static final int VIEWCNT_FIELD_NUMBER = 8;
        public static final int JUMPURL_FIELD_NUMBER = 9;
        public static final int TYPE_FIELD_NUMBER = 10;
        /**
         * Presence mask, one bit per field in field-number order: 0x1 for id up to 0x200 for type.
         * A set bit is the only thing that makes a field appear in the serialized output.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; getId and getIdBytes replace it with whichever
         * form they produce, so its runtime type can change between calls.
         */
        private Object id_;
        private Object name_;
        private Object entryIcon_;
        private Object entryText_;
        private Object bgImg_;
        private Object desc_;
        /**
         * Numeric fields are stored directly; presence for them also lives only in bitField0_,
         * since zero is a valid value.
         */
        private int productCnt_;
        private long viewCnt_;
        private Object jumpUrl_;
        private int type_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached encoded length; -1 means not computed yet. Caching is sound because the message's
         * fields are not changed after construction.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Built with the no-init constructor and then given defaults, so the default instance
            // never runs the parse loop or the builder path.
            defaultInstance = new AlbumInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Passes the builder to the base class only; buildPartial assigns every field right after
         * this returns.
         */
        private AlbumInfo(Builder builder) {
            super(builder);
        }

        /**
         * The flag only selects this overload; it leaves fields unset so the static initializer
         * can fill them with initFields.
         */
        private AlbumInfo(boolean noInit) {
        }

        public static AlbumInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AlbumInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets every field to its default; bitField0_ is not touched, so a field can hold its
         * default value and still be absent.
         */
        private void initFields() {
            id_ = "";
            name_ = "";
            entryIcon_ = "";
            entryText_ = "";
            bgImg_ = "";
            desc_ = "";
            productCnt_ = 0;
            viewCnt_ = 0L;
            jumpUrl_ = "";
            type_ = 0;
        }

        /**
         * Reads fields until tag 0 (end of input) or an unknown tag the base class declines. A
         * field that appears more than once keeps the last value read, since each case simply
         * overwrites the slot.
         */
        private AlbumInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults first, so any field missing from the input still reads as the empty string
            // or zero.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Text fields are stored as raw ByteString here; decoding to String is
                        // left until a getter asks for it.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            entryIcon_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            entryText_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            bgImg_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            desc_ = input.readBytes();
                            break;
                        }
                        // Tag 56 is field 7 with varint wire type; readInt32 reads the varint and
                        // keeps its low 32 bits.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            productCnt_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            // Field 8 is read as a full 64-bit varint, so values beyond the int
                            // range survive.
                            viewCnt_ = input.readInt64();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            jumpUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 80 is field 10, varint wire type.
                        case 80: {
                            bitField0_ |= 0x00000200;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tags not in the list are handed to the base class, which skips them;
                        // because writeTo emits only the ten known fields, skipped data is not
                        // written back out. A false return, as for an end-group tag, stops the
                        // loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge whatever
                // fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped into the protocol exception type with the same
                // partial message attached, so callers deal with one exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing finished or threw, so the partial message handed out with
                // an exception is in the same final state as a complete one.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<AlbumInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasId() {
            // Bit 0x1 is set only by the parse loop on tag 10 or by copying it from a Builder in
            // buildPartial.
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes UTF-8 on first call when the field still holds bytes. The decoded String is
         * cached only when the bytes are valid UTF-8; otherwise the bytes are kept, so getIdBytes
         * can still return them unchanged and each getId call decodes again.
         */
        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                id_ = s;
            }
            return s;
        }

        /**
         * Encodes and caches the String as UTF-8 so later calls, and serialization, reuse the same
         * ByteString.
         */
        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same lazy decoding as getId, applied to field 2 under bit 0x2.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasEntryIcon() {
            // Bit 0x4 corresponds to field 3 and wire tag 26.
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getEntryIcon() {
            Object ref = entryIcon_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                entryIcon_ = s;
            }
            return s;
        }

        public ByteString getEntryIconBytes() {
            Object ref = entryIcon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                entryIcon_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasEntryText() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getEntryText() {
            Object ref = entryText_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                entryText_ = s;
            }
            return s;
        }

        public ByteString getEntryTextBytes() {
            Object ref = entryText_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                entryText_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasBgImg() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * Field 5 under bit 0x10; decoding and caching follow getId exactly.
         */
        public String getBgImg() {
            Object ref = bgImg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                bgImg_ = s;
            }
            return s;
        }

        public ByteString getBgImgBytes() {
            Object ref = bgImg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                bgImg_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDesc() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                desc_ = s;
            }
            return s;
        }

        public ByteString getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                desc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasProductCnt() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        /**
         * Returns 0 when the field is absent; check hasProductCnt first when zero must be told
         * apart from unset.
         */
        public int getProductCnt() {
            return productCnt_;
        }

        public boolean hasViewCnt() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        /**
         * Returns 0L when absent; bit 0x80 holds presence.
         */
        public long getViewCnt() {
            return viewCnt_;
        }

        public boolean hasJumpUrl() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        /**
         * Field 9 under bit 0x100; invalid UTF-8 stays as bytes, as in getId.
         */
        public String getJumpUrl() {
            Object ref = jumpUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                jumpUrl_ = s;
            }
            return s;
        }

        public ByteString getJumpUrlBytes() {
            Object ref = jumpUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                jumpUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasType() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        /**
         * Returns 0 when absent, bit 0x200 holds presence.
         */
        public int getType() {
            return type_;
        }

        /**
         * No field is required, so the check has nothing to verify: the first call stores 1 and
         * every later call returns true from the cache.
         */
        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each present field in ascending field-number order, which matches the order the
         * parse loop expects but does not require.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect of filling memoizedSerializedSize before writing; the
            // returned value is not used here.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                // The bytes form is used because the encoder writes raw bytes; a String value is
                // encoded and cached by getIdBytes on the way.
                output.writeBytes(1, getIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getEntryIconBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getEntryTextBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(5, getBgImgBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(6, getDescBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                // Negative int32 values are sign-extended, so a negative productCnt or type takes
                // 10 bytes on the wire instead of at most 5.
                output.writeInt32(7, productCnt_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeInt64(8, viewCnt_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeBytes(9, getJumpUrlBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeInt32(10, type_);
            }
        }

        /**
         * Sums the encoded size of each present field and caches the total. For example, an id of
         * 5 ASCII bytes as the only field gives 1 tag byte + 1 length byte + 5 = 7.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                // Calling getIdBytes here also converts and caches the byte form, so the later
                // writeTo does not encode the String again.
                size += CodedOutputStream.computeBytesSize(1, getIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getEntryIconBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getEntryTextBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(5, getBgImgBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(6, getDescBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeInt32Size(7, productCnt_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeInt64Size(8, viewCnt_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeBytesSize(9, getJumpUrlBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeInt32Size(10, type_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All four overloads use the parser's parseFrom, which throws
         * InvalidProtocolBufferException on malformed input; parsePartialFrom above is what
         * actually reads the fields.
         */
        public static AlbumInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlbumInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the whole stream as one message; the stream's length is not delimited by the call.
         */
        public static AlbumInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AlbumInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * A new builder starts with every field at its default and no presence bits set.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies only the fields present in the prototype, which by the builder invariant gives an
         * equal message on build.
         */
        public static Builder newBuilder(AlbumInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Lets a caller change a copy of this message; the message itself stays unchanged.
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of AlbumInfo. Invariant kept by all its methods: a field whose
         * presence bit is clear holds its default value, because setters set the bit and clear
         * methods reset both value and bit.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AlbumInfo, Builder> implements AlbumInfoOrBuilder {
            /**
             * Same bit layout as AlbumInfo.bitField0_, so buildPartial and mergeFrom can move bits
             * by the same masks.
             */
            private int bitField0_;
            /**
             * Text slots start as the empty String and may later hold a ByteString after a
             * setXBytes call or a getXBytes conversion.
             */
            private Object id_ = "";
            private Object name_ = "";
            private Object entryIcon_ = "";
            private Object entryText_ = "";
            private Object bgImg_ = "";
            private Object desc_ = "";
            private int productCnt_ = 0;
            private long viewCnt_ = 0L;
            private Object jumpUrl_ = "";
            private int type_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                // Resets base-class state first, then every field and the whole presence mask,
                // bringing the builder back to its freshly created state.
                super.clear();
                id_ = "";
                name_ = "";
                entryIcon_ = "";
                entryText_ = "";
                bgImg_ = "";
                desc_ = "";
                productCnt_ = 0;
                viewCnt_ = 0L;
                jumpUrl_ = "";
                type_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public AlbumInfo getDefaultInstanceForType() {
                return AlbumInfo.getDefaultInstance();
            }

            @Override
            public AlbumInfo build() {
                AlbumInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value unconditionally but sets only the bits that are set here; this is
             * correct because unset fields already hold defaults. The builder stays usable
             * afterwards and later changes do not affect the returned message.
             */
            public AlbumInfo buildPartial() {
                AlbumInfo result = new AlbumInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                // Shares the reference; Strings and ByteStrings are immutable, so the message and
                // builder cannot affect each other through it.
                result.id_ = id_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.entryIcon_ = entryIcon_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.entryText_ = entryText_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.bgImg_ = bgImg_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.desc_ = desc_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.productCnt_ = productCnt_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000080;
                }
                result.viewCnt_ = viewCnt_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000100;
                }
                result.jumpUrl_ = jumpUrl_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000200;
                }
                result.type_ = type_;
                // The mask is assigned last, after all values are in place.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(AlbumInfo other) {
                // Reference check against the shared default: it has no fields set, so merging it
                // would change nothing.
                if (other == AlbumInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw slot, String or ByteString, without converting it, so no
                    // UTF-8 decoding happens during a merge.
                    id_ = other.id_;
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                }
                if (other.hasEntryIcon()) {
                    bitField0_ |= 0x00000004;
                    entryIcon_ = other.entryIcon_;
                }
                if (other.hasEntryText()) {
                    bitField0_ |= 0x00000008;
                    entryText_ = other.entryText_;
                }
                if (other.hasBgImg()) {
                    bitField0_ |= 0x00000010;
                    bgImg_ = other.bgImg_;
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000020;
                    desc_ = other.desc_;
                }
                if (other.hasProductCnt()) {
                    // Numeric fields go through their setters, which also set the presence bit.
                    setProductCnt(other.getProductCnt());
                }
                if (other.hasViewCnt()) {
                    setViewCnt(other.getViewCnt());
                }
                if (other.hasJumpUrl()) {
                    bitField0_ |= 0x00000100;
                    jumpUrl_ = other.jumpUrl_;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AlbumInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries the message filled so far; keeping it lets the finally
                    // block merge that partial data.
                    parsedMessage = (AlbumInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Null only if parsing threw without attaching a partial message; then nothing
                    // is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message's getId, this caches the decoded String even when the bytes are
             * not valid UTF-8; after that, getIdBytes re-encodes the String instead of returning
             * the original bytes.
             */
            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    id_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Converts a String value to UTF-8 and keeps the ByteString, so the next getId decodes
             * it back.
             */
            public ByteString getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    id_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Null is rejected with NullPointerException before any state changes. The bytes are
             * stored without a UTF-8 check, so invalid text is only noticed when getId decodes it.
             */
            public Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            /**
             * Setting the empty string still marks the field present, so it will be written to the
             * wire as a zero-length value.
             */
            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                id_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the default and clears bit 0x1, so the field is omitted from the next built
             * message's output.
             */
            public Builder clearId() {
                id_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                return this;
            }

            /**
             * Same null rule and presence handling as setId, for field 2 under bit 0x2.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearName() {
                name_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasEntryIcon() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getEntryIcon() {
                Object ref = entryIcon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    entryIcon_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getEntryIconBytes() {
                Object ref = entryIcon_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    entryIcon_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setEntryIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                entryIcon_ = value;
                return this;
            }

            /**
             * Sets field 3 under bit 0x4; null throws before anything is stored.
             */
            public Builder setEntryIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                entryIcon_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearEntryIcon() {
                entryIcon_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasEntryText() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getEntryText() {
                Object ref = entryText_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    entryText_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getEntryTextBytes() {
                Object ref = entryText_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    entryText_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setEntryTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                entryText_ = value;
                return this;
            }

            public Builder setEntryText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                entryText_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearEntryText() {
                entryText_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasBgImg() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public String getBgImg() {
                Object ref = bgImg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    bgImg_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getBgImgBytes() {
                Object ref = bgImg_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    bgImg_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores raw bytes for field 5 and sets bit 0x10; decoding waits for getBgImg.
             */
            public Builder setBgImgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                bgImg_ = value;
                return this;
            }

            public Builder setBgImg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bgImg_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearBgImg() {
                bgImg_ = "";
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasDesc() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    desc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    desc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                desc_ = value;
                return this;
            }

            /**
             * Field 6 under bit 0x20; an empty String still counts as present.
             */
            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                desc_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearDesc() {
                desc_ = "";
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasProductCnt() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public int getProductCnt() {
                return productCnt_;
            }

            /**
             * Any int is accepted, including zero and negatives; the bit is set either way, so
             * zero is written out explicitly.
             */
            public Builder setProductCnt(int value) {
                productCnt_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearProductCnt() {
                productCnt_ = 0;
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasViewCnt() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public long getViewCnt() {
                return viewCnt_;
            }

            /**
             * Any long is accepted; bit 0x80 marks it present even for 0L.
             */
            public Builder setViewCnt(long value) {
                viewCnt_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearViewCnt() {
                viewCnt_ = 0L;
                bitField0_ &= ~0x00000080;
                return this;
            }

            public boolean hasJumpUrl() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public String getJumpUrl() {
                Object ref = jumpUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    jumpUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getJumpUrlBytes() {
                Object ref = jumpUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    jumpUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setJumpUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                jumpUrl_ = value;
                return this;
            }

            /**
             * Field 9 under bit 0x100; null throws before anything is stored.
             */
            public Builder setJumpUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                jumpUrl_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearJumpUrl() {
                jumpUrl_ = "";
                bitField0_ &= ~0x00000100;
                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public int getType() {
                return type_;
            }

            /**
             * Any int is accepted and marked present under bit 0x200; mergeFrom uses this setter
             * for the type field.
             */
            public Builder setType(int value) {
                type_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * Returns the field to 0 and clears its bit, so buildPartial leaves it absent in the
             * result.
             */
            public Builder clearType() {
                type_ = 0;
                bitField0_ &= ~0x00000200;
                return this;
            }
        }
    }
}
