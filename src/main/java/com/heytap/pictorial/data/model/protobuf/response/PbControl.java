/*
 * Defines protobuf-lite messages for a control block. Control carries an optional RequestControl
 * as field 1 and an optional OperationPitControl as field 2. RequestControl carries two optional
 * int64 values, delayRequestMs (field 1) and nextUpdateMs (field 2), and OperationPitControl has
 * no fields. Each message type has a Builder that collects values and presence bits, and
 * buildPartial copies them into a new message. Parsing goes through each type's static PARSER,
 * whose private stream constructor loops over tags; Control's loop calls the nested types' parsers
 * for its two fields. Presence is kept in bitField0_, and only fields whose bit is set are sized
 * and written.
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
import java.util.Objects;

/**
 * Outer holder that groups the three message types, their read-only interfaces and the extension
 * hook.
 */
public final class PbControl {
    /**
     * Private so the holder is never instantiated; everything it offers is a static nested type or
     * a static method.
     */
    private PbControl() {
    }

    /**
     * Read view shared by Control and Control.Builder, so code can inspect a message or a builder
     * in progress through one type. When a has method returns false, the matching getter still
     * returns the nested type's default instance rather than null.
     */
    public interface ControlOrBuilder extends MessageLiteOrBuilder {
        OperationPitControl getOperationPitControl();

        RequestControl getRequestControl();

        boolean hasOperationPitControl();

        boolean hasRequestControl();
    }

    /**
     * Declares no accessors because OperationPitControl has no fields; only the inherited
     * MessageLite methods apply.
     */
    public interface OperationPitControlOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Read view shared by RequestControl and its Builder. A getter returns 0 when its field is
     * absent, so the has method is the only way to tell an absent field from an explicit 0.
     */
    public interface RequestControlOrBuilder extends MessageLiteOrBuilder {
        long getDelayRequestMs();

        long getNextUpdateMs();

        boolean hasDelayRequestMs();

        boolean hasNextUpdateMs();
    }

    /**
     * No extensions are declared for these messages, so this adds nothing to the registry passed
     * in.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message with two optional nested messages; once it leaves buildPartial or the parsing
     * constructor its fields are not changed again, which the size cache below depends on.
     */
    public static final class Control extends GeneratedMessageLite implements ControlOrBuilder {
        /**
         * Field numbers on the wire. Each is shifted left three bits and combined with wire type 2
         * (length-delimited), which gives the tags 18 for field 2 and 10 for field 1 matched in
         * the parsing constructor.
         */
        public static final int OPERATIONPITCONTROL_FIELD_NUMBER = 2;
        public static final int REQUESTCONTROL_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits: value 1 marks requestControl_ as set, value 2 marks operationPitControl_.
         * writeTo, getSerializedSize and the has methods all read it; only the parsing constructor
         * and buildPartial write it.
         */
        private int bitField0_;
        private OperationPitControl operationPitControl_;
        private RequestControl requestControl_;
        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates here; parsePartialFrom
         * builds the message through the private stream constructor.
         */
        public static Parser<Control> PARSER = new AbstractParser<Control>() {
            @Override
            public Control parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Control(input, extensionRegistry);
            }
        };
        /**
         * Shared empty message, created through the no-init constructor, so its nested fields stay
         * null until the static block at the end of the class runs initFields.
         */
        private static final Control defaultInstance = new Control(true);
        /**
         * -1 means not yet computed and 1 means initialized; isInitialized fills it on its first
         * call.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed. After the first getSerializedSize the value is reused, so it
         * stays correct only because the fields are fixed before any caller can ask for the size.
         */
        private int memoizedSerializedSize;

        /**
         * Used by Builder.buildPartial, which assigns fields and presence bits after this returns;
         * both caches start at -1.
         */
        private Control(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for the default instance; it does not call initFields, so the nested fields
         * stay null until the static block runs it.
         */
        private Control(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static Control getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Control getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Points both nested fields at their types' default instances, so getters on parsed or
         * default messages return a non-null message even for an absent field.
         */
        private void initFields() {
            this.requestControl_ = RequestControl.getDefaultInstance();
            this.operationPitControl_ = OperationPitControl.getDefaultInstance();
        }

        /**
         * Control has no required fields, so the check always ends true; the byte only memoizes
         * that answer.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing anything.
            getSerializedSize();
            // Field 1 is written before field 2, and only fields whose presence bit is set are
            // written; an absent field writes nothing, even though its getter returns a default
            // instance.
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.requestControl_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.operationPitControl_);
            }
        }

        /**
         * Sums the encoded size of each present field. Example: a requestControl holding only
         * delayRequestMs=1000 is 3 bytes, so field 1 costs 1 tag byte + 1 length byte + 3 = 5; an
         * operationPitControl that is present but empty adds 2 (tag plus zero length), giving 7.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.requestControl_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, this.operationPitControl_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Java serialization hook; the replacement object comes from the base class.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<Control> getParserForType() {
            return PARSER;
        }

        /**
         * All parseFrom overloads go through PARSER and throw InvalidProtocolBufferException when
         * the bytes are malformed.
         */
        public static Control parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Control parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Control parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Control parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Control parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Control parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then parses exactly that many bytes as one Control,
         * so several messages can follow each other on one stream.
         */
        public static Control parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Control parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Control parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Control parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype, so only fields the prototype
         * marks present become present in the builder.
         */
        public static Builder newBuilder(Control prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Copies this message into a fresh builder that can be changed without touching this
         * message.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Parsing constructor: reads one tag at a time until tag 0, which marks the end of input,
         * or until parseUnknownField returns false. Tag 10 is field 1 and tag 18 is field 2, both
         * length-delimited.
         */
        private Control(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        RequestControl.Builder subBuilder = null;
                        // If field 1 was already read, the new occurrence is merged into the
                        // earlier one instead of replacing it. Example: a first copy with
                        // delayRequestMs=500 and a second with only nextUpdateMs=60000 leave both
                        // values set.
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.requestControl_.toBuilder();
                        }
                        RequestControl requestControl = input.readMessage(RequestControl.PARSER, extensionRegistry);
                        this.requestControl_ = requestControl;
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(requestControl);
                            this.requestControl_ = subBuilder.buildPartial();
                        }
                        // The bit is set only after the nested read succeeds, so if readMessage
                        // throws, the partial message still reports field 1 as absent.
                        this.bitField0_ |= 1;
                    } else if (tag == 18) {
                        OperationPitControl.Builder subBuilder2 = null;
                        // Field 2 follows the same merge-on-repeat rule as field 1.
                        if ((this.bitField0_ & 2) == 2) {
                            subBuilder2 = this.operationPitControl_.toBuilder();
                        }
                        OperationPitControl operationPitControl = input.readMessage(OperationPitControl.PARSER, extensionRegistry);
                        this.operationPitControl_ = operationPitControl;
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(operationPitControl);
                            this.operationPitControl_ = subBuilder2.buildPartial();
                        }
                        this.bitField0_ |= 2;
                    } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so callers such as Builder.mergeFrom can
                // still keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Wraps other I/O failures in InvalidProtocolBufferException with the same partial
                // message, so callers only have to handle one exception type.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike.
                makeExtensionsImmutable();
            }
        }

        @Override
        public boolean hasRequestControl() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public RequestControl getRequestControl() {
            return this.requestControl_;
        }

        @Override
        public boolean hasOperationPitControl() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public OperationPitControl getOperationPitControl() {
            return this.operationPitControl_;
        }

        /**
         * Mutable builder for Control: it starts with no presence bits and default nested
         * messages, and buildPartial or build produces the finished message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Control, Builder> implements ControlOrBuilder {
            private int bitField0_;
            /**
             * Initialized here, so getters return non-null messages before any setter is called.
             */
            private RequestControl requestControl_ = RequestControl.getDefaultInstance();
            private OperationPitControl operationPitControl_ = OperationPitControl.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                super.clear();
                this.requestControl_ = RequestControl.getDefaultInstance();
                this.bitField0_ &= -2;
                this.operationPitControl_ = OperationPitControl.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Control getDefaultInstanceForType() {
                return Control.getDefaultInstance();
            }

            @Override
            public Control build() {
                Control result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies both presence bits and both nested references into a new Control; references
             * are copied even when their bit is clear, which keeps unset fields at their default
             * instances.
             */
            @Override
            public Control buildPartial() {
                Control result = new Control(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.requestControl_ = this.requestControl_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.operationPitControl_ = this.operationPitControl_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(Control other) {
                // The default instance has no presence bits, so returning early gives the same
                // result as merging it.
                if (other == Control.getDefaultInstance()) {
                    return this;
                }
                // Goes through the merge methods, so a nested message already present in this
                // builder is combined field by field rather than replaced.
                if (other.hasRequestControl()) {
                    mergeRequestControl(other.getRequestControl());
                }
                if (other.hasOperationPitControl()) {
                    mergeOperationPitControl(other.getOperationPitControl());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Control from the stream and merges it in. On malformed input the
             * finally block first merges the partial message taken from the exception and then
             * rethrows, so the builder keeps the fields read before the failure.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Control parsedMessage = null;
                try {
                    try {
                        parsedMessage = Control.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Control) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasRequestControl() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public RequestControl getRequestControl() {
                return this.requestControl_;
            }

            /**
             * Replaces the whole nested message, unlike mergeRequestControl; a null argument is
             * rejected by Objects.requireNonNull with a NullPointerException.
             */
            public Builder setRequestControl(RequestControl value) {
                Objects.requireNonNull(value);
                this.requestControl_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setRequestControl(RequestControl.Builder builderForValue) {
                // Calls build on the given builder; RequestControl has no required fields, so that
                // build does not throw.
                this.requestControl_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeRequestControl(RequestControl value) {
                // If field 1 is absent or still the shared default instance, the value is taken as
                // it is; otherwise its present fields override the current ones. Example: current
                // delayRequestMs=500 merged with a value having delayRequestMs=100 and
                // nextUpdateMs=60000 gives 100 and 60000.
                if ((this.bitField0_ & 1) != 1 || this.requestControl_ == RequestControl.getDefaultInstance()) {
                    this.requestControl_ = value;
                } else {
                    this.requestControl_ = RequestControl.newBuilder(this.requestControl_).mergeFrom(value).buildPartial();
                }
                // The bit is set even when the merged value is empty, so the field is then written
                // as present.
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearRequestControl() {
                // Clears presence and restores the default instance, so the field is no longer
                // written.
                this.requestControl_ = RequestControl.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasOperationPitControl() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public OperationPitControl getOperationPitControl() {
                return this.operationPitControl_;
            }

            /**
             * Replaces field 2 outright and marks it present; a null argument is rejected by
             * Objects.requireNonNull.
             */
            public Builder setOperationPitControl(OperationPitControl value) {
                Objects.requireNonNull(value);
                this.operationPitControl_ = value;
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setOperationPitControl(OperationPitControl.Builder builderForValue) {
                // Builds the given OperationPitControl builder; it never fails because that type
                // is always initialized.
                this.operationPitControl_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeOperationPitControl(OperationPitControl value) {
                // Same rule as mergeRequestControl. A built OperationPitControl is a new object
                // rather than the default instance, so it goes through the merge path, which again
                // yields an empty message.
                if ((this.bitField0_ & 2) != 2 || this.operationPitControl_ == OperationPitControl.getDefaultInstance()) {
                    this.operationPitControl_ = value;
                } else {
                    this.operationPitControl_ = OperationPitControl.newBuilder(this.operationPitControl_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearOperationPitControl() {
                // Clears presence of field 2 and restores the default instance.
                this.operationPitControl_ = OperationPitControl.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }
        }

        static {
            // Runs after defaultInstance has been constructed; initFields reads the default
            // instances of RequestControl and OperationPitControl, so those classes are loaded and
            // initialized here.
            defaultInstance.initFields();
        }

        /**
         * Every builder starts empty; newBuilder(prototype) and toBuilder build on this.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }
    }

    /**
     * Message with no fields: what it conveys is whether Control marks field 2 as present.
     */
    public static final class OperationPitControl extends GeneratedMessageLite implements OperationPitControlOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<OperationPitControl> PARSER = new AbstractParser<OperationPitControl>() {
            @Override
            public OperationPitControl parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OperationPitControl(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance; initFields has nothing to set, so the static block leaves it
         * unchanged.
         */
        private static final OperationPitControl defaultInstance = new OperationPitControl(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private OperationPitControl(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        private OperationPitControl(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static OperationPitControl getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public OperationPitControl getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Empty because the message has no fields to give defaults.
         */
        private void initFields() {
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only fills the size cache; no bytes are written because there are no fields.
            getSerializedSize();
        }

        /**
         * Always 0; when nested in Control the field still costs a tag byte and a zero length
         * byte.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0 + 0;
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<OperationPitControl> getParserForType() {
            return PARSER;
        }

        public static OperationPitControl parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationPitControl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OperationPitControl parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationPitControl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OperationPitControl parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationPitControl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static OperationPitControl parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static OperationPitControl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static OperationPitControl parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationPitControl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * With no fields to copy, the result is the same as an empty builder.
         */
        public static Builder newBuilder(OperationPitControl prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Keeps no state of its own; every build returns a new empty message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<OperationPitControl, Builder> implements OperationPitControlOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                // Only resets base-class state; there are no fields to clear here.
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public OperationPitControl getDefaultInstanceForType() {
                return OperationPitControl.getDefaultInstance();
            }

            @Override
            public OperationPitControl build() {
                OperationPitControl result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public OperationPitControl buildPartial() {
                // Returns a new message on each call, not the default instance, which matters for
                // the identity checks in mergeFrom and Control.Builder.mergeOperationPitControl.
                OperationPitControl result = new OperationPitControl(this);
                return result;
            }

            @Override
            public Builder mergeFrom(OperationPitControl other) {
                // Both paths return this unchanged, since there is no field to copy.
                if (other == OperationPitControl.getDefaultInstance()) {
                    return this;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OperationPitControl parsedMessage = null;
                try {
                    try {
                        parsedMessage = OperationPitControl.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (OperationPitControl) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            defaultInstance.initFields();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Parsing constructor: every non-zero tag goes to parseUnknownField, and none is stored in
         * a field of this message; the loop ends on tag 0 or on a false return.
         */
        private OperationPitControl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0 || !parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message, which here is always an empty message, so callers
                // see the same exception shape as for the other types.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }
    }

    /**
     * Message with two optional int64 values; the names suggest milliseconds, but the code treats
     * them as plain signed longs and does no range checks.
     */
    public static final class RequestControl extends GeneratedMessageLite implements RequestControlOrBuilder {
        /**
         * Field numbers; combined with wire type 0 (varint) they give the tags 8 and 16 matched in
         * the parsing constructor.
         */
        public static final int DELAYREQUESTMS_FIELD_NUMBER = 1;
        public static final int NEXTUPDATEMS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits: value 1 for delayRequestMs_, value 2 for nextUpdateMs_.
         */
        private int bitField0_;
        /**
         * Both values stay 0 when absent, since initFields and the builder both start from 0.
         */
        private long delayRequestMs_;
        private long nextUpdateMs_;
        public static Parser<RequestControl> PARSER = new AbstractParser<RequestControl>() {
            @Override
            public RequestControl parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestControl(input, extensionRegistry);
            }
        };
        private static final RequestControl defaultInstance = new RequestControl(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private RequestControl(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        private RequestControl(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static RequestControl getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestControl getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            this.delayRequestMs_ = 0L;
            this.nextUpdateMs_ = 0L;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Writes field 1 before field 2, and only fields whose presence bit is set, so an
            // explicit 0 is written but an absent field is not.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt64(1, this.delayRequestMs_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.nextUpdateMs_);
            }
        }

        /**
         * Each present field costs one tag byte plus its varint. Example: delayRequestMs=1000
         * needs 2 varint bytes, so 3 in all; a negative value such as -1 needs 10 varint bytes as
         * int64, so 11.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, this.delayRequestMs_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt64Size(2, this.nextUpdateMs_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<RequestControl> getParserForType() {
            return PARSER;
        }

        public static RequestControl parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestControl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestControl parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestControl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestControl parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestControl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestControl parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestControl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestControl parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestControl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(RequestControl prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder for RequestControl; values start at 0 with no presence bits set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RequestControl, Builder> implements RequestControlOrBuilder {
            private int bitField0_;
            private long delayRequestMs_;
            private long nextUpdateMs_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                // The masks -2 and -3 each clear a single presence bit, and the values go back to
                // 0.
                super.clear();
                this.delayRequestMs_ = 0L;
                this.bitField0_ &= -2;
                this.nextUpdateMs_ = 0L;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshot through buildPartial merged into a fresh builder; only fields present
                // in the snapshot are set in the copy.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestControl getDefaultInstanceForType() {
                return RequestControl.getDefaultInstance();
            }

            @Override
            public RequestControl build() {
                // isInitialized always returns true here, so build behaves like buildPartial.
                RequestControl result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public RequestControl buildPartial() {
                // Copies both values and both presence bits; values are copied even when absent,
                // and they are then 0 unless cleared and set differently.
                RequestControl result = new RequestControl(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0 | ((from_bitField0_ & 1) != 1 ? 0 : 1);
                result.delayRequestMs_ = this.delayRequestMs_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.nextUpdateMs_ = this.nextUpdateMs_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(RequestControl other) {
                // Fields present in other overwrite this builder's values; fields absent in other
                // leave the builder unchanged.
                if (other == RequestControl.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDelayRequestMs()) {
                    setDelayRequestMs(other.getDelayRequestMs());
                }
                if (other.hasNextUpdateMs()) {
                    setNextUpdateMs(other.getNextUpdateMs());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestControl parsedMessage = null;
                try {
                    try {
                        parsedMessage = RequestControl.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (RequestControl) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasDelayRequestMs() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public long getDelayRequestMs() {
                return this.delayRequestMs_;
            }

            /**
             * Accepts any long, negative or zero, and marks the field present, so a set 0 is still
             * written.
             */
            public Builder setDelayRequestMs(long value) {
                this.delayRequestMs_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Clears the presence bit and resets the value to 0.
             */
            public Builder clearDelayRequestMs() {
                this.bitField0_ &= -2;
                this.delayRequestMs_ = 0L;
                return this;
            }

            @Override
            public boolean hasNextUpdateMs() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public long getNextUpdateMs() {
                return this.nextUpdateMs_;
            }

            /**
             * Accepts any long and marks field 2 present, so a set 0 is still written.
             */
            public Builder setNextUpdateMs(long value) {
                this.nextUpdateMs_ = value;
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Clears the presence bit and resets the value to 0.
             */
            public Builder clearNextUpdateMs() {
                this.bitField0_ &= -3;
                this.nextUpdateMs_ = 0L;
                return this;
            }
        }

        static {
            // Gives the default instance its 0 values; they are already 0 as Java defaults, so the
            // call changes nothing visible.
            defaultInstance.initFields();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Parsing constructor: tag 8 is field 1 and tag 16 is field 2, both varints. A repeated
         * field overwrites the earlier value; for example tag 8 with 100 followed by tag 8 with
         * 200 leaves 200.
         */
        private RequestControl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // The bit is set before the value is read, so if readInt64 throws, the
                        // partial message reports the field present with its earlier value, which
                        // is 0 on a first occurrence.
                        this.bitField0_ |= 1;
                        this.delayRequestMs_ = input.readInt64();
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        this.nextUpdateMs_ = input.readInt64();
                    } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a builder merge can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public boolean hasDelayRequestMs() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public long getDelayRequestMs() {
            return this.delayRequestMs_;
        }

        @Override
        public boolean hasNextUpdateMs() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public long getNextUpdateMs() {
            return this.nextUpdateMs_;
        }
    }
}
