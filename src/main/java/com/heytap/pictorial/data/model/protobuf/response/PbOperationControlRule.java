/*
 * Holds two wire-format message types and their builders: an operation rule record, and a small
 * context message that is nested inside it as field 7. Bytes come in through the static parseFrom
 * and parseDelimitedFrom methods. Each of these goes through the type's PARSER into a private
 * constructor that reads tag by tag, sets one presence bit per field read and stops at tag 0.
 * Builders collect values under the same presence bits, and buildPartial copies them into a fresh
 * message through the public static setters. On output, getSerializedSize sums and caches the
 * encoded length of the present fields, and writeTo emits only the fields whose bit is set, in
 * field-number order.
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
 * Serves only as a namespace for the nested message types; its private constructor is never
 * called.
 */
public final class PbOperationControlRule {
    private PbOperationControlRule() {

    }

    /**
     * Left empty because no extensions are declared here, so parsing behaves the same whatever
     * registry a caller passes in.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {

    }

    /**
     * Carries a single optional int32 at field 1. Presence is tracked by bit 0x01 of bitField0_,
     * so hasOperationPos can tell an explicit 0 apart from a value that was never sent.
     */
    public static final class ControlRuleContext extends GeneratedMessageLite implements
            ControlRuleContextOrBuilder {
        public static final int OPERATIONPOS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared by every caller through getDefaultInstance; Builder.mergeFrom compares against it
         * by identity to skip work.
         */
        private static final ControlRuleContext defaultInstance
                = new ControlRuleContext(true);

        static {
            // The noInit constructor leaves every field at its Java default; this call fills in
            // the declared defaults. bitField0_ stays 0, so every has method on the default
            // instance returns false.
            defaultInstance.initFields();
        }

        /**
         * One presence bit per field, set when the field is parsed or set and cleared by the clear
         * methods.
         */
        private int bitField0_;
        private int operationPos_;
        /**
         * -1 means not yet checked. The only value ever stored here is 1, because this message has
         * no required fields.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. Once set, it is never reset, so the fields must not change
         * after the first call to getSerializedSize.
         */
        private int memoizedSerializedSize = -1;

        private ControlRuleContext(CodedInputStream input,
                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs before reading so that any field missing from the input keeps its default
            // value.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input, which is the only normal way the loop
                    // ends.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // The default branch is written above the case labels, but a Java switch
                        // matches by value, so its position has no effect. An unrecognised tag
                        // goes to the base class, and a false return ends the loop as if the input
                        // had run out.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0, a varint (1 << 3 | 0 = 8). If the
                        // field appears again later in the input, the later value overwrites the
                        // earlier one.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            operationPos_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that Builder.mergeFrom can still keep the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is wrapped in the protocol exception type with the same
                // message. Callers therefore see a single exception type and still receive the
                // partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Sits in finally so that it runs whether parsing completes or throws.
                makeExtensionsImmutable();
            }
        }

        /**
         * Leaves the fields at their Java defaults; buildPartial fills them in afterwards through
         * the static setters.
         */
        private ControlRuleContext(GeneratedMessageLite.Builder builder) {
            super(builder);

        }

        /**
         * Used only to create the default instance, whose fields are then filled in by the static
         * block above.
         */
        private ControlRuleContext(boolean noInit) {

        }

        /**
         * Every parseFrom overload delegates to PARSER. AbstractParser adds an initialization
         * check after parsePartialFrom, and that check always passes here because isInitialized
         * always returns true.
         */
        public static ControlRuleContext parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ControlRuleContext parseFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ControlRuleContext parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ControlRuleContext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ControlRuleContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ControlRuleContext parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ControlRuleContext parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ControlRuleContext parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * The delimited variants read a varint length prefix first and then exactly that many
         * bytes. This lets several messages be read back to back from one stream; if the stream is
         * already at its end, they return null.
         */
        public static ControlRuleContext parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ControlRuleContext parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ControlRuleContext getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * This is the one place where bytes become a ControlRuleContext. AbstractParser builds all
         * of its stream-based and byte-based entry points on top of parsePartialFrom.
         */
        public static Parser<ControlRuleContext> PARSER = new AbstractParser<ControlRuleContext>() {
            @Override
            public ControlRuleContext parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registryLite) throws InvalidProtocolBufferException {
                return new ControlRuleContext(stream, registryLite, null);
            }
        };

        /**
         * The single field defaults to 0. This does not touch bitField0_, so the field still
         * counts as absent.
         */
        private void initFields() {
            operationPos_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        /**
         * Starts from a fresh builder and merges in only the fields that are present in the
         * prototype, along with their presence bits.
         */
        public static Builder newBuilder(ControlRuleContext prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * With no required fields this always ends up returning true: on the first call the memo
         * is set to 1, and on later calls the memo is compared against 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {

                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Parser<ControlRuleContext> getParserForType() {
            return PARSER;
        }

        /**
         * True only after field 1 has been parsed or set on the builder. When it is false,
         * getOperationPos returns 0.
         */
        public boolean hasOperationPos() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getOperationPos() {
            return operationPos_;
        }

        @Override
        public ControlRuleContext getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Calls getSerializedSize first only to fill the size cache; its result is not used here.
         * A field whose bit is clear is omitted entirely, even when its value is 0.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, operationPos_);
            }

        }

        /**
         * Example: with operationPos 5, the size is 1 tag byte plus 1 varint byte, which is 2.
         * With -1, it is 1 plus 10, which is 11, because a negative int32 is sign-extended to a
         * 10-byte varint. With the field absent, the size is 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, operationPos_);
            }

            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Hands Java serialization whatever replacement object the base class supplies.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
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
         * A mutable counterpart of the message that uses the same presence-bit layout; build and
         * buildPartial give each call its own new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ControlRuleContext, Builder> implements ControlRuleContextOrBuilder {
            private int bitField0_;
            private int operationPos_;

            private Builder() {
                super();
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

            /**
             * Clears the value and its presence bit together, so hasOperationPos returns false
             * afterwards and buildPartial will not mark the field present.
             */
            public Builder clear() {
                super.clear();
                operationPos_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public ControlRuleContext getDefaultInstanceForType() {
                return ControlRuleContext.getDefaultInstance();
            }

            /**
             * The isInitialized check cannot fail here, so build always returns the same result as
             * buildPartial.
             */
            public ControlRuleContext build() {
                ControlRuleContext result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            public ControlRuleContext buildPartial() {
                ControlRuleContext result = new ControlRuleContext(this, null);
                // Bits are copied one by one into a fresh int, so only the bits this message
                // defines reach the result.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // The value is copied whether or not its bit is set; only the bit decides whether
                // writeTo emits it.
                ControlRuleContext.setOperationPos(result, operationPos_);

                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                ControlRuleContext.setBitField0(result, to_bitField0_);

                return result;
            }

            public Builder mergeFrom(ControlRuleContext other) {
                // The default instance has no presence bits, so merging it could change nothing;
                // the identity check returns early.
                if (other == ControlRuleContext.getDefaultInstance()) return this;
                // Only present fields overwrite the builder's value. Example: if the builder holds
                // 4 and other lacks the field, 4 stays; if other has 9, the builder ends up with
                // 9.
                if (other.hasOperationPos()) {
                    setOperationPos(other.getOperationPos());
                }

                return this;
            }

            @Override
            public Builder clone() {
                // Going through buildPartial gives the new builder the same values and presence
                // bits, after which the two builders change independently.
                return create().mergeFrom(buildPartial());
            }

            public final boolean isInitialized() {

                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ControlRuleContext parsedMessage = null;
                try {
                    // Parses into a separate message and then merges it, so fields already on the
                    // builder survive unless the input carries them.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, whatever was read before the failure is recovered here;
                    // the finally block merges it in before the exception leaves this method.
                    parsedMessage = (ControlRuleContext) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // This can be null when the exception carried no partial message, in which
                    // case the builder is left untouched.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasOperationPos() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getOperationPos() {
                return operationPos_;
            }

            /**
             * Sets the bit even when the value is 0, so an explicit zero is written by writeTo,
             * unlike an absent field.
             */
            public Builder setOperationPos(int value) {
                bitField0_ |= 0x00000001;
                operationPos_ = value;


                return this;
            }

            /**
             * Returns the field to its absent state, matching a builder that never had the field
             * set.
             */
            public Builder clearOperationPos() {
                bitField0_ = (bitField0_ & ~0x00000001);
                operationPos_ = 0;


                return this;
            }
        }

        /**
         * Replaces all of the presence bits at once. buildPartial calls this last, after the
         * values have been copied.
         */
        public static void setBitField0(ControlRuleContext context, int bitField0_) {
            context.bitField0_ = bitField0_;
        }

        /**
         * Stores the value without touching any presence bit; the bits are set separately through
         * setBitField0.
         */
        public static void setOperationPos(ControlRuleContext context, int operationPos_) {
            context.operationPos_ = operationPos_;
        }

        // The trailing argument is unused and only selects this overload
        public ControlRuleContext(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite, DebugLogger unused) throws InvalidProtocolBufferException {
            this(input, extensionRegistryLite);
        }

        public ControlRuleContext(GeneratedMessageLite.Builder builder, DebugLogger unused) {
            this(builder);
        }
    }

    /**
     * Implemented by both the message and its builder, so code that only reads the field can
     * accept either one.
     */
    public interface ControlRuleContextOrBuilder extends MessageLiteOrBuilder {

        boolean hasOperationPos();

        int getOperationPos();
    }

    /**
     * Seven optional fields, where field n uses presence bit 1 << (n - 1). For example,
     * controlType (field 2) uses 0x02 and controlRuleContext (field 7) uses 0x40.
     */
    public static final class OperationControlRule extends GeneratedMessageLite implements
            OperationControlRuleOrBuilder {
        /**
         * The constants are listed out of numeric order; the wire tags and bit positions follow
         * the field numbers, not this listing.
         */
        public static final int CONTROLID_FIELD_NUMBER = 1;
        public static final int CONTROLRULECONTEXT_FIELD_NUMBER = 7;
        public static final int CONTROLTYPE_FIELD_NUMBER = 2;
        public static final int EXPIRETIME_FIELD_NUMBER = 4;
        public static final int ISACCOMPLISHED_FIELD_NUMBER = 5;
        public static final int RESPONSETIME_FIELD_NUMBER = 3;
        public static final int VERSION_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        private static final OperationControlRule defaultInstance =
                new OperationControlRule(true);

        static {
            defaultInstance.initFields();
        }

        private int bitField0_;
        /**
         * Holds either a String or a ByteString and switches between them lazily. Getters convert
         * it on demand and cache the result.
         */
        private Object controlId_;
        private int controlType_;
        private long responseTime_;
        private long expireTime_;
        private int isAccomplished_;
        private long version_;
        /**
         * initFields sets this to the shared default context, so after parsing it holds that
         * default unless field 7 was read.
         */
        private ControlRuleContext controlRuleContext_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private OperationControlRule(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Resets all seven fields first, so any field missing from the input reads back as its
            // default while its bit stays clear.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2). The
                        // field is kept as raw bytes, and UTF-8 decoding waits until getControlId
                        // is called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            controlId_ = input.readBytes();
                            break;
                        }
                        // Tags 16, 24, 32, 40 and 48 are fields 2 to 6 as varints (n << 3). A
                        // repeated occurrence overwrites the earlier value.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            controlType_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            responseTime_ = input.readInt64();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            expireTime_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            isAccomplished_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            version_ = input.readInt64();
                            break;
                        }
                        // Tag 58 is field 7, length-delimited (7 << 3 | 2), and carries a nested
                        // ControlRuleContext.
                        case 58: {
                            ControlRuleContext.Builder subBuilder = null;
                            // If field 7 has already been seen, a builder is taken from the
                            // earlier copy so that the new occurrence merges into it instead of
                            // replacing it. Example: the first copy has operationPos 3; if the
                            // second copy lacks it, 3 is kept, and if the second has 9, the result
                            // holds 9.
                            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                subBuilder = controlRuleContext_.toBuilder();
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with the nested PARSER.
                            controlRuleContext_ = input.readMessage(ControlRuleContext.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(controlRuleContext_);
                                // Uses buildPartial so that the merged result skips the
                                // initialization check.
                                controlRuleContext_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after reading, so the check above sees nothing
                            // but earlier occurrences.
                            bitField0_ |= 0x00000040;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        private OperationControlRule(GeneratedMessageLite.Builder builder) {
            super(builder);

        }

        private OperationControlRule(boolean noInit) {

        }

        public static OperationControlRule parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationControlRule parseFrom(CodedInputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static OperationControlRule parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OperationControlRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OperationControlRule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationControlRule parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationControlRule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static OperationControlRule parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationControlRule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static OperationControlRule parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static OperationControlRule getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<OperationControlRule> PARSER = new AbstractParser<OperationControlRule>() {
            @Override
            public OperationControlRule parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registryLite) throws InvalidProtocolBufferException {
                return new OperationControlRule(stream, registryLite, null);
            }
        };

        /**
         * Defaults for the seven fields. The nested context defaults to the shared instance rather
         * than null.
         */
        private void initFields() {
            controlId_ = "";
            controlType_ = 0;
            responseTime_ = 0L;
            expireTime_ = 0L;
            isAccomplished_ = 0;
            version_ = 0L;
            controlRuleContext_ = ControlRuleContext.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        public static Builder newBuilder(OperationControlRule prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {

                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Parser<OperationControlRule> getParserForType() {
            return PARSER;
        }

        public boolean hasControlId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes the held bytes and caches the String only when the bytes are valid UTF-8.
         * Invalid bytes therefore stay as a ByteString, and getControlIdBytes keeps returning the
         * original bytes rather than a re-encoded replacement.
         */
        public String getControlId() {
            Object ref = controlId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    controlId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes the held String once and caches the bytes, so later size and write calls reuse
         * them.
         */
        public ByteString getControlIdBytes() {
            Object ref = controlId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                controlId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasControlType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getControlType() {
            return controlType_;
        }

        public boolean hasResponseTime() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getResponseTime() {
            return responseTime_;
        }

        public boolean hasExpireTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getExpireTime() {
            return expireTime_;
        }

        public boolean hasIsAccomplished() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getIsAccomplished() {
            return isAccomplished_;
        }

        public boolean hasVersion() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public long getVersion() {
            return version_;
        }

        /**
         * After parsing an input without field 7, this is false and getControlRuleContext returns
         * the shared default context.
         */
        public boolean hasControlRuleContext() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public ControlRuleContext getControlRuleContext() {
            return controlRuleContext_;
        }

        @Override
        public OperationControlRule getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Writes fields in field-number order, 1 through 7, whatever order they arrived in. Absent
         * fields are skipped even if they hold a nonzero value.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // getControlIdBytes may swap a held String for its encoded bytes; this changes the
                // stored form but not the value.
                output.writeBytes(1, getControlIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, controlType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, responseTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, expireTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, isAccomplished_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, version_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // writeMessage emits the tag, then the nested message's size as a length prefix,
                // then its bytes.
                output.writeMessage(7, controlRuleContext_);
            }
        }

        /**
         * Example: controlId "ab" plus controlType 1 gives (1 + 1 + 2) + (1 + 1) = 6 bytes. Adding
         * a context whose operationPos is 5 adds 1 tag byte + 1 length byte + 2 = 4 bytes, for a
         * total of 10.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getControlIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, controlType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, responseTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, expireTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, isAccomplished_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt64Size(6, version_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeMessageSize(7, controlRuleContext_);
            }

            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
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
         * A mutable counterpart of OperationControlRule. It keeps its own presence bits and copies
         * them into each message it builds.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<OperationControlRule, Builder>
                implements OperationControlRuleOrBuilder {
            private int bitField0_;
            /**
             * Starts in String form; like the message, it may switch to ByteString once
             * getControlIdBytes is called.
             */
            private Object controlId_ = "";
            private int controlType_;
            private long responseTime_;
            private long expireTime_;
            private int isAccomplished_;
            private long version_;
            private ControlRuleContext controlRuleContext_ = ControlRuleContext.getDefaultInstance();

            private Builder() {
                super();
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

            /**
             * Resets each value together with its presence bit, so a cleared builder builds a
             * message whose has methods all return false.
             */
            public Builder clear() {
                super.clear();
                controlId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                controlType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                responseTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                expireTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                isAccomplished_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                version_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                controlRuleContext_ = ControlRuleContext.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            @Override
            public OperationControlRule getDefaultInstanceForType() {
                return OperationControlRule.getDefaultInstance();
            }

            public OperationControlRule build() {
                OperationControlRule result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            public OperationControlRule buildPartial() {
                OperationControlRule result = new OperationControlRule(this, null);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Copies controlId_ in whichever form the builder currently holds, String or
                // ByteString, without converting it.
                OperationControlRule.setControlId(result, controlId_);
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                OperationControlRule.setControlType(result, controlType_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                OperationControlRule.setResponseTime(result, responseTime_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                OperationControlRule.setExpireTime(result, expireTime_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                OperationControlRule.setIsAccomplished(result, isAccomplished_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                OperationControlRule.setVersion(result, version_);
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                OperationControlRule.setControlRuleContext(result, controlRuleContext_);
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                // The presence bits are installed only once every value has been copied.
                OperationControlRule.setBitField0(result, to_bitField0_);

                return result;
            }

            public Builder mergeFrom(OperationControlRule other) {
                // Same identity shortcut as in the context builder: merging the default instance
                // changes nothing.
                if (other == OperationControlRule.getDefaultInstance()) return this;
                if (other.hasControlId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw held object through getRawControlId, avoiding a decode or
                    // re-encode and keeping invalid UTF-8 bytes intact.
                    controlId_ = OperationControlRule.getRawControlId(other);
                }
                if (other.hasControlType()) {
                    setControlType(other.getControlType());
                }
                if (other.hasResponseTime()) {
                    setResponseTime(other.getResponseTime());
                }
                if (other.hasExpireTime()) {
                    setExpireTime(other.getExpireTime());
                }
                if (other.hasIsAccomplished()) {
                    setIsAccomplished(other.getIsAccomplished());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasControlRuleContext()) {
                    // Merges the nested context field by field instead of replacing it, following
                    // the same rule the parser applies to repeated occurrences of field 7.
                    mergeControlRuleContext(other.getControlRuleContext());
                }

                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public final boolean isInitialized() {

                return true;
            }

            /**
             * Parses into a separate message and then merges it, keeping the builder's fields
             * unless the input carries them; a partial message is still merged on error.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OperationControlRule parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OperationControlRule) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasControlId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8. A later getControlIdBytes then returns the re-encoded text, not the
             * original bytes.
             */
            public String getControlId() {
                Object ref = controlId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    controlId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getControlIdBytes() {
                Object ref = controlId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    controlId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; the String is stored as given and encoded only when bytes are needed.
             */
            public Builder setControlId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                controlId_ = value;


                return this;
            }

            /**
             * Rejects null; the bytes are stored without any UTF-8 check.
             */
            public Builder setControlIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                controlId_ = value;


                return this;
            }

            /**
             * Clears the presence bit and takes the value from the default instance, so
             * hasControlId returns false afterwards.
             */
            public Builder clearControlId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                controlId_ = getDefaultInstance().getControlId();


                return this;
            }

            public boolean hasControlType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getControlType() {
                return controlType_;
            }

            /**
             * Like the other scalar setters, this sets the bit even for 0, so writeTo will emit
             * the explicit zero.
             */
            public Builder setControlType(int value) {
                bitField0_ |= 0x00000002;
                controlType_ = value;


                return this;
            }

            public Builder clearControlType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                controlType_ = 0;


                return this;
            }

            public boolean hasResponseTime() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public long getResponseTime() {
                return responseTime_;
            }

            public Builder setResponseTime(long value) {
                bitField0_ |= 0x00000004;
                responseTime_ = value;


                return this;
            }

            public Builder clearResponseTime() {
                bitField0_ = (bitField0_ & ~0x00000004);
                responseTime_ = 0L;


                return this;
            }

            public boolean hasExpireTime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public long getExpireTime() {
                return expireTime_;
            }

            public Builder setExpireTime(long value) {
                bitField0_ |= 0x00000008;
                expireTime_ = value;


                return this;
            }

            public Builder clearExpireTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                expireTime_ = 0L;


                return this;
            }

            public boolean hasIsAccomplished() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getIsAccomplished() {
                return isAccomplished_;
            }

            public Builder setIsAccomplished(int value) {
                bitField0_ |= 0x00000010;
                isAccomplished_ = value;


                return this;
            }

            public Builder clearIsAccomplished() {
                bitField0_ = (bitField0_ & ~0x00000010);
                isAccomplished_ = 0;


                return this;
            }

            public boolean hasVersion() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public long getVersion() {
                return version_;
            }

            public Builder setVersion(long value) {
                bitField0_ |= 0x00000020;
                version_ = value;


                return this;
            }

            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000020);
                version_ = 0L;


                return this;
            }

            public boolean hasControlRuleContext() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public ControlRuleContext getControlRuleContext() {
                return controlRuleContext_;
            }

            /**
             * Rejects null and replaces any earlier context outright, with no merging.
             */
            public Builder setControlRuleContext(ControlRuleContext value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                controlRuleContext_ = value;


                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * Builds the nested builder right away, so later changes to builderForValue do not
             * reach this builder. build cannot throw here, because isInitialized always returns
             * true.
             */
            public Builder setControlRuleContext(
                    ControlRuleContext.Builder builderForValue) {
                controlRuleContext_ = builderForValue.build();


                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * Example: if the builder holds a context with operationPos 3 and value lacks the
             * field, 3 stays; if value has 9, the result holds 9.
             */
            public Builder mergeControlRuleContext(ControlRuleContext value) {
                // If the held context is absent or is the shared default, there is nothing to
                // merge into, so value is taken as is.
                if (((bitField0_ & 0x00000040) == 0x00000040) &&
                        controlRuleContext_ != ControlRuleContext.getDefaultInstance()) {
                    controlRuleContext_ =
                            ControlRuleContext.newBuilder(controlRuleContext_).mergeFrom(value).buildPartial();
                } else {
                    controlRuleContext_ = value;
                }


                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * Puts back the shared default context and clears bit 0x40, so hasControlRuleContext
             * returns false.
             */
            public Builder clearControlRuleContext() {
                controlRuleContext_ = ControlRuleContext.getDefaultInstance();


                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }
        }

        /**
         * buildPartial uses these static setters to copy builder values into a new message. Each
         * writes only its own field and leaves the presence bits to setBitField0.
         */
        public static void setControlId(OperationControlRule rule, Object controlId_) {
            rule.controlId_ = controlId_;
        }

        public static void setControlType(OperationControlRule rule, int controlType_) {
            rule.controlType_ = controlType_;
        }

        public static void setResponseTime(OperationControlRule rule, long responseTime_) {
            rule.responseTime_ = responseTime_;
        }

        public static void setExpireTime(OperationControlRule rule, long expireTime_) {
            rule.expireTime_ = expireTime_;
        }

        public static void setIsAccomplished(OperationControlRule rule, int isAccomplished_) {
            rule.isAccomplished_ = isAccomplished_;
        }

        public static void setVersion(OperationControlRule rule, long version_) {
            rule.version_ = version_;
        }

        public static void setControlRuleContext(OperationControlRule rule, ControlRuleContext controlRuleContext_) {
            rule.controlRuleContext_ = controlRuleContext_;
        }

        public static void setBitField0(OperationControlRule rule, int bitField0_) {
            rule.bitField0_ = bitField0_;
        }

        /**
         * Returns the stored object without conversion, so Builder.mergeFrom can copy controlId in
         * whichever form it is held.
         */
        public static Object getRawControlId(OperationControlRule rule) {
            return rule.controlId_;
        }

        // The trailing argument is unused and only selects this overload
        public OperationControlRule(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite, DebugLogger unused) throws InvalidProtocolBufferException {
            this(input, extensionRegistryLite);
        }

        public OperationControlRule(GeneratedMessageLite.Builder builder, DebugLogger unused) {
            this(builder);
        }
    }

    /**
     * Implemented by both OperationControlRule and its builder, so read-only code can take either
     * one.
     */
    public interface OperationControlRuleOrBuilder extends MessageLiteOrBuilder {

        boolean hasControlId();

        String getControlId();

        ByteString
        getControlIdBytes();

        boolean hasControlType();

        int getControlType();

        boolean hasResponseTime();

        long getResponseTime();

        boolean hasExpireTime();

        long getExpireTime();

        boolean hasIsAccomplished();

        int getIsAccomplished();

        boolean hasVersion();

        long getVersion();

        boolean hasControlRuleContext();

        ControlRuleContext getControlRuleContext();
    }
}
