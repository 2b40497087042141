/*
 * Holds one protocol-buffer lite message with an image id, an int result, a transparent string and
 * a nested StatisticUrl message, together with its parser and its Builder. Decoding runs through
 * PARSER into the stream constructor, which reads tagged fields until the input ends and sets one
 * bit in bitField0_ for each field it sees. Those bits, not the field values, decide what the
 * has-methods report and what writeTo and getSerializedSize emit. String fields are kept as an
 * Object holding either a String or a ByteString, and the getters convert between the two on
 * demand. The Builder gathers values with their presence bits, and buildPartial copies both into a
 * new message.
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

public final class PbSoftAdIsShow {
    private PbSoftAdIsShow() {
    }

    /**
     * Has an empty body, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface SoftAdIsShowResultOrBuilder extends MessageLiteOrBuilder {
        boolean hasImageId();

        String getImageId();

        ByteString getImageIdBytes();

        boolean hasResult();

        int getResult();
    }

    public static final class SoftAdIsShowResult extends GeneratedMessageLite implements SoftAdIsShowResultOrBuilder {
        /**
         * Shared empty message, built once in the static block; mergeFrom compares against this
         * exact object to skip merging, so it must stay a single instance.
         */
        private static final SoftAdIsShowResult defaultInstance;
        /**
         * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) decode through this
         * object, and a failed parse hands its partly read message back inside the exception;
         * because the field is public and not final, reassigning it changes decoding for all of
         * them.
         */
        public static Parser<SoftAdIsShowResult> PARSER = new AbstractParser<SoftAdIsShowResult>() {
            @Override
            public SoftAdIsShowResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SoftAdIsShowResult(input, extensionRegistry);
            }
        };

        /**
         * A wire tag is (number << 3) | wire type, so field 1 as length-delimited data (type 2)
         * gives tag 10, field 2 as a varint (type 0) gives 16, field 3 gives 26 and field 4 gives
         * 34, which are the cases the parsing constructor switches on.
         */
        public static final int IMAGEID_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 2;
        public static final int TRANSPARENT_FIELD_NUMBER = 3;
        public static final int STATISTICURLS_FIELD_NUMBER = 4;
        /**
         * Presence bits: 0x1 imageId, 0x2 result, 0x4 transparent, 0x8 statisticUrls; a field is
         * written and counted in the size only when its bit is set, whatever its value.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; parsing stores bytes and the two getters swap the
         * cached form.
         */
        private Object imageId_;
        private int result_;
        private Object transparent_;
        private PbStatisticUrl.StatisticUrl statisticUrls_;
        /**
         * -1 means not yet computed and 1 means initialized; no code here stores any other value.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; once cached the size is never recomputed, so the message must
         * not change after its size has been taken.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The no-init constructor leaves the fields unset, so initFields must run before the
            // instance is handed out; bitField0_ stays 0, so every has-method on the default
            // returns false.
            defaultInstance = new SoftAdIsShowResult(true);
            defaultInstance.initFields();
        }

        private SoftAdIsShowResult(Builder builder) {
            super(builder);
        }

        private SoftAdIsShowResult(boolean noInit) {
        }

        public static SoftAdIsShowResult getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SoftAdIsShowResult getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Gives absent fields the values the getters return: "" for the strings, 0 for result and
         * null for statisticUrls.
         */
        private void initFields() {
            imageId_ = "";
            result_ = 0;
            transparent_ = "";
            statisticUrls_ = null;
        }

        /**
         * Loops until readTag returns 0 at the end of input or parseUnknownField returns false,
         * skipping unknown tags through parseUnknownField; if a field appears twice, the later
         * value replaces the earlier one, and this includes the nested statisticUrls message,
         * which is replaced rather than merged.
         */
        private SoftAdIsShowResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Kept as raw bytes; decoding to a String waits until getImageId is
                            // called.
                            imageId_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            result_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            transparent_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            statisticUrls_ = input.readMessage(PbStatisticUrl.StatisticUrl.PARSER, extensionRegistry);
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other read failure is wrapped in the same exception type so that callers see
                // one kind of parse error, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Sits in finally, so it runs after a parse that succeeds and after one that
                // fails.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<SoftAdIsShowResult> getParserForType() {
            return PARSER;
        }

        public boolean hasImageId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * On the first call this decodes the stored bytes as UTF-8, and it caches the String only
         * when the bytes are valid UTF-8; invalid bytes are therefore decoded again on every call,
         * and getImageIdBytes still returns the original bytes.
         */
        public String getImageId() {
            Object ref = imageId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                imageId_ = s;
            }
            return s;
        }

        /**
         * Encodes the String once and caches the ByteString in its place, so writeTo and
         * getSerializedSize reuse the same bytes.
         */
        public ByteString getImageIdBytes() {
            Object ref = imageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                imageId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasResult() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getResult() {
            return result_;
        }

        /**
         * Decodes the bytes and caches the String on the first call, without the UTF-8 validity
         * check that getImageId makes.
         */
        public String getTransparent() {
            Object ref = transparent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            transparent_ = s;
            return s;
        }

        /**
         * Encodes the String on every call without caching it, so getSerializedSize and writeTo
         * each encode it separately.
         */
        public ByteString getTransparentBytes() {
            Object ref = transparent_;
            return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
        }

        public boolean hasStatisticUrls() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /** The ad's statistic urls, null when the response carries none. */
        public PbStatisticUrl.StatisticUrl getStatisticUrls() {
            return statisticUrls_;
        }

        /**
         * The message has no required fields, so this returns true in every case; the memo is set
         * to 1 on the first call.
         */
        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the sizes first, including the size of the nested statisticUrls
            // message, before any bytes are written.
            getSerializedSize();
            // Writes fields in field-number order and only those whose presence bit is set.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getImageIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt32(2, result_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getTransparentBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeMessage(4, statisticUrls_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getImageIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(2, result_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getTransparentBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeMessageSize(4, statisticUrls_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static SoftAdIsShowResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SoftAdIsShowResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SoftAdIsShowResult parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SoftAdIsShowResult parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Goes through mergeFrom, so only the fields the prototype has set are copied into the new
         * builder.
         */
        public static Builder newBuilder(SoftAdIsShowResult prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of the message, with setters for imageId and result only;
         * transparent and statisticUrls can reach a builder only through mergeFrom.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SoftAdIsShowResult, Builder> implements SoftAdIsShowResultOrBuilder {
            private int bitField0_;
            private Object imageId_ = "";
            private int result_ = 0;
            private Object transparent_ = "";
            private PbStatisticUrl.StatisticUrl statisticUrls_ = null;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                imageId_ = "";
                result_ = 0;
                transparent_ = "";
                statisticUrls_ = null;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Builds a snapshot and merges it into a fresh builder, so the clone holds the
                // same immutable values and the same nested message object.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public SoftAdIsShowResult getDefaultInstanceForType() {
                return SoftAdIsShowResult.getDefaultInstance();
            }

            @Override
            public SoftAdIsShowResult build() {
                // isInitialized on this message returns true in every case, so the exception below
                // is never thrown for it.
                SoftAdIsShowResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value but only the presence bits that are set, so an unset field
             * carries its default and is left out of serialization; because the fields are
             * reassigned rather than changed in place, later setters on this builder do not affect
             * messages already built.
             */
            public SoftAdIsShowResult buildPartial() {
                SoftAdIsShowResult result = new SoftAdIsShowResult(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.imageId_ = imageId_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.result_ = result_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.transparent_ = transparent_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.statisticUrls_ = statisticUrls_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(SoftAdIsShowResult other) {
                // Merging the default instance is a no-op, because it has no fields set.
                if (other == SoftAdIsShowResult.getDefaultInstance()) {
                    return this;
                }
                if (other.hasImageId()) {
                    bitField0_ |= 0x00000001;
                    imageId_ = other.imageId_;
                }
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                // There is no hasTransparent method, so the presence bit is tested directly; the
                // nested statisticUrls message is replaced whole, not merged field by field.
                if ((other.bitField0_ & 0x00000004) == 0x00000004) {
                    bitField0_ |= 0x00000004;
                    transparent_ = other.transparent_;
                }
                if (other.hasStatisticUrls()) {
                    bitField0_ |= 0x00000008;
                    statisticUrls_ = other.statisticUrls_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SoftAdIsShowResult parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SoftAdIsShowResult) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasImageId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message's getter, this one caches the decoded String without checking
             * that the bytes are valid UTF-8.
             */
            public String getImageId() {
                Object ref = imageId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imageId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getImageIdBytes() {
                Object ref = imageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    imageId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check; getImageId decodes them later.
             */
            public Builder setImageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                imageId_ = value;
                return this;
            }

            public Builder setImageId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets the value to "" and clears the presence bit, so the field is left out of the
             * next built message.
             */
            public Builder clearImageId() {
                imageId_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasResult() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public int getResult() {
                return result_;
            }

            /**
             * Marks the field present even for 0, so a result set explicitly to 0 is serialized (2
             * bytes), while an unset result is not.
             */
            public Builder setResult(int value) {
                result_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearResult() {
                result_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }
}
