/*
 * Defines a protobuf-lite message carrying one optional boolean, field number 1, together with its
 * builder and static parse entry points. Parsing always goes through PARSER, which runs the stream
 * constructor. That constructor reads tags until the input ends and records the value plus a
 * presence bit. The builder keeps its own value and presence bit, and buildPartial copies both
 * into a new message through the two public static setters. Serialization writes the field only
 * when its presence bit is set, and it caches the computed size.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class PbAbleCommentRt {

    /**
     * Never instantiated; the outer class only groups the nested types.
     */
    private PbAbleCommentRt(){}
    /**
     * The body is empty, so calling this registers nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite callUser){}
    /**
     * Read-only view implemented by both the message and its builder, so callers can query either
     * one the same way.
     */
    public interface AbleCommentRtOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * Tells an explicit false apart from an absent field; getEnableComment returns false in
         * both cases.
         */
        boolean hasEnableComment();

        boolean getEnableComment();
    }

    public static final class AbleCommentRt extends
            GeneratedMessageLite implements AbleCommentRtOrBuilder {

        /**
         * Used only to create the default instance, and the boolean argument is ignored.
         */
        private AbleCommentRt(boolean callUser){}
        /**
         * Shared empty message built in the static block. Its bitField0_ stays 0, so
         * hasEnableComment is false, and Builder.mergeFrom uses its identity to skip merging.
         */
        private static final AbleCommentRt defaultInstance;
        static {
            defaultInstance = new AbleCommentRt(true);
          defaultInstance.initFields();
        }
        public AbleCommentRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Used by buildPartial, which fills the fields afterwards through setEnableComment2 and
         * setBitField0.
         */
        private AbleCommentRt(
                GeneratedMessageLite.Builder builder) {
            super(builder);

        }
        /**
         * Wire-format parser. Each tag is the field number shifted left by three, OR'd with the
         * wire type, so field 1 as a varint gives 1<<3|0 = 8.
         */
        private AbleCommentRt(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Every other tag goes to parseUnknownField. When it returns false,
                            // for example on an end-group tag, parsing stops.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // The presence bit is set even when the wire value is false, so a
                            // parsed false still reports hasEnableComment true.
                            bitField0_ |= 0x00000001;
                            enableComment_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that Builder.mergeFrom can keep the fields
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O errors into the protobuf exception type, again carrying the
                // partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the partial message handed out is also
                // finalized.
                makeExtensionsImmutable();
            }
        }
        /**
         * -1 means not yet computed, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; after the first call to getSerializedSize the cached value is
         * reused.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Bit 0x1 records whether enableComment_ was explicitly set.
         */
        private int bitField0_;

        public static final int ENABLECOMMENT_FIELD_NUMBER = 1;
        private boolean enableComment_;
        /**
         * Shared by every parseFrom and parseDelimitedFrom overload and by Builder.mergeFrom.
         */
        public static Parser<AbleCommentRt> PARSER =
                new AbstractParser<AbleCommentRt>() {
                    public AbleCommentRt parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AbleCommentRt(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<AbleCommentRt> getParserForType() {
            return PARSER;
        }


        public boolean hasEnableComment() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean getEnableComment() {
            return enableComment_;
        }

        /**
         * Resets the value before parsing, so a missing field reads as false.
         */
        private void initFields() {
            enableComment_ = false;
        }
        /**
         * The message has no required fields, so this always returns true and caches that answer.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Calling getSerializedSize first fills the size cache before any bytes are written. An
         * unset field writes nothing, so a default message serializes to zero bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(1, enableComment_);
            }
        }

        /**
         * Example: with the field set, the size is a one-byte tag (8) plus a one-byte bool, giving
         * 2. With the field unset, it is 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBoolSize(1, enableComment_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Delegates Java serialization to the replacement object supplied by GeneratedMessageLite.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }
        /**
         * All parseFrom overloads only adapt the input type and pass it to PARSER.
         */
        public static AbleCommentRt parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AbleCommentRt parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AbleCommentRt parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AbleCommentRt parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AbleCommentRt parseFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static AbleCommentRt parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static AbleCommentRt parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static AbleCommentRt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as the message.
         */
        public static AbleCommentRt parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static AbleCommentRt parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Returns a fresh builder with nothing set.
         */
        public static Builder newBuilder() { return Builder.newBuilder2(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields that are present in prototype.
         */
        public static Builder newBuilder(AbleCommentRt prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }


        /**
         * Mutable accumulator whose bitField0_ and enableComment_ are kept separate from any built
         * message. Later changes to the builder do not alter messages already built from it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<AbleCommentRt, Builder>
                implements AbleCommentRtOrBuilder {
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                public static Builder newBuilder2() {
                    return create();
                }

                private void maybeForceBuilderInitialization() {
                }

                private static Builder create() {
                    return new Builder();
                }

                private int bitField0_;

                private boolean enableComment_;

            public boolean hasEnableComment() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public boolean getEnableComment() {
                return enableComment_;
            }

                /**
                 * Marks the field as present even when value is false.
                 */
                public Builder setEnableComment(boolean value) {
                    bitField0_ |= 0x00000001;
                    enableComment_ = value;

                    return this;
                }
                /**
                 * Clears both the presence bit and the value, returning the builder to the unset
                 * state.
                 */
                public Builder clearEnableComment() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    enableComment_ = false;
                    return this;
                }
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Parses from the stream and merges the result into this builder. On a parse error
                 * it first merges whatever partial message the exception carries and then
                 * rethrows, so fields read before the failure are kept.
                 */
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    AbleCommentRt parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (AbleCommentRt) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * The default instance has no fields set, so merging it changes nothing and is
                 * skipped by identity. Otherwise the value is copied only when other has it.
                 */
                public Builder mergeFrom(AbleCommentRt other) {
                    if (other == getDefaultInstance()) return this;
                    if (other.hasEnableComment()) {
                        setEnableComment(other.getEnableComment());
                    }
                    return this;
                }


                /**
                 * isInitialized is always true here, so this returns the same thing as
                 * buildPartial.
                 */
                public AbleCommentRt build() {
                    AbleCommentRt result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * The value is copied unconditionally, but the presence bit only when set.
                 * Example: with bitField0_ = 0 and enableComment_ = true, the result has
                 * hasEnableComment false while getEnableComment returns true.
                 */
                public AbleCommentRt buildPartial() {
                    AbleCommentRt result = new AbleCommentRt(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    AbleCommentRt.setEnableComment2(result, enableComment_);
                    AbleCommentRt.setBitField0(result, to_bitField0_);
                    return result;
                }

                /**
                 * Resets the base builder state, then the value and its presence bit.
                 */
                public Builder clear() {
                    super.clear();
                    enableComment_ = false;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                /**
                 * Takes a snapshot through buildPartial and merges it into a fresh builder, so an
                 * unset field stays unset in the copy.
                 */
                public Builder clone() {return create().mergeFrom(buildPartial());}
                public AbleCommentRt getDefaultInstanceForType() {
                    return AbleCommentRt.getDefaultInstance();
                }
        }

        /**
         * Used by buildPartial to transfer the builder's presence bits into the new message.
         */
        public static void setBitField0(AbleCommentRt msgs,int bitField0_){
            msgs.bitField0_ = bitField0_;
        }
        public static void setEnableComment2(AbleCommentRt msgs,boolean enableComment_){
            msgs.enableComment_ = enableComment_;
        }
        /**
         * Returns the same shared instance on every call.
         */
        public static AbleCommentRt getDefaultInstance() {
            return defaultInstance;
        }
    }
}
