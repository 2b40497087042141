/*
 * Holds one operation-intervention record made of five optional 32-bit integer fields, encoded in
 * the protocol buffers lite wire format. Bytes enter through the static parseFrom methods, which
 * pass them to PARSER, whose private stream constructor reads tagged varints into the fields and
 * marks each field it reads in the bitField0_ presence mask. Values are assembled in the nested
 * Builder, whose buildPartial copies its values and presence bits into a new OperationImage
 * through the static setters; toBuilder and mergeFrom go the other way and copy only fields marked
 * present. writeTo and getSerializedSize emit and measure only present fields, and the size is
 * cached after its first computation.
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

/**
 * 运营干预
 */
public final class PbOperationImage {
    private PbOperationImage() {
    }

    /**
     * Empty because no extensions are declared for these messages; callers can pass any registry
     * without effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read side shared by the message and its Builder, so code can inspect either one. Each get
     * method returns the stored value whether or not the field is present, so callers use the
     * matching has method to tell an explicit 0 from an absent field.
     */
    public interface OperationImageOrBuilder extends MessageLiteOrBuilder {

        boolean hasInterveneSwitch();
        int getInterveneSwitch();

        boolean hasIntervenePriority();
        int getIntervenePriority();

        boolean hasControlCounts();
        int getControlCounts();

        boolean hasIsOpenConvert();
        int getIsOpenConvert();

        boolean hasConfigId();
        int getConfigId();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public static final class OperationImage extends
            GeneratedMessageLite implements
            OperationImageOrBuilder {
        // Use OperationImage.newBuilder() to construct.
        private OperationImage(GeneratedMessageLite.Builder builder) {
            // Used by buildPartial, which fills in the values and presence mask on the new
            // instance right after this returns.
            super(builder);
        }

        // Leaves every field at its Java default and does no parsing; only the static block uses
        // it, to create defaultInstance.
        private OperationImage(boolean noInit) {
        }

        // Shared empty instance with no presence bits set; Builder.mergeFrom compares against it
        // by identity to skip work.
        private static final OperationImage defaultInstance;

        public static OperationImage getDefaultInstance() {
            return defaultInstance;
        }

        public OperationImage getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Cache for isInitialized: -1 means not yet computed, 1 means true; no code here ever
        // stores 0.
        private byte memoizedIsInitialized = -1;

        // Always ends up true because the message has no required fields; the first call only
        // stores 1 so later calls return from the cache.
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public OperationImage(GeneratedMessageLite.Builder builder, SyntheticConstructorMarker2 marker) {
            this(builder);
        }

        // Field numbers fix the wire tags as number shifted left by 3, ORed with wire type 0 for
        // varints: field 1 gives tag 8 and field 5 gives tag 40, matching the cases in the parsing
        // constructor.
        public static final int INTERVENESWITCH_FIELD_NUMBER = 1;

        private int interveneSwitch_;

        public boolean hasInterveneSwitch() {
            // Each field owns one bit of bitField0_ in declaration order: 0x01, 0x02, 0x04, 0x08,
            // 0x10 for fields 1 to 5.
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getInterveneSwitch() {
            return interveneSwitch_;
        }

        // Writes only the value and leaves the presence bit alone; buildPartial pairs these
        // setters with one setBitField0 call that installs all the bits at once.
        public static void setInterveneSwitch2(OperationImage target, int value) {
            target.interveneSwitch_ = value;
        }

        public static final int INTERVENEPRIORITY_FIELD_NUMBER = 2;

        private int intervenePriority_;

        public boolean hasIntervenePriority() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getIntervenePriority() {
            return intervenePriority_;
        }

        public static void setIntervenePriority2(OperationImage target, int value) {
            target.intervenePriority_ = value;
        }

        public static final int CONTROLCOUNTS_FIELD_NUMBER = 3;

        private int controlCounts_;

        public boolean hasControlCounts() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getControlCounts() {
            return controlCounts_;
        }

        public static void setControlCounts2(OperationImage target, int value) {
            target.controlCounts_ = value;
        }

        public static final int ISOPENCONVERT_FIELD_NUMBER = 4;

        private int isOpenConvert_;

        public boolean hasIsOpenConvert() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getIsOpenConvert() {
            return isOpenConvert_;
        }

        public static void setIsOpenConvert2(OperationImage target, int value) {
            target.isOpenConvert_ = value;
        }

        public static final int CONFIGID_FIELD_NUMBER = 5;

        private int configId_;

        public boolean hasConfigId() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getConfigId() {
            return configId_;
        }

        public static void setConfigId4(OperationImage target, int value) {
            target.configId_ = value;
        }

        // Zeroes all five values; the parsing constructor runs it before reading, so any field
        // absent from the input reads back as 0.
        private void initFields() {
            interveneSwitch_ = 0;
            intervenePriority_ = 0;
            controlCounts_ = 0;
            isOpenConvert_ = 0;
            configId_ = 0;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache before writing, so a later getSerializedSize on this instance
            // returns the cached value.
            getSerializedSize();
            // Fields go out in ascending field-number order and absent ones are skipped, so a
            // message with no bits set writes zero bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, interveneSwitch_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, intervenePriority_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, controlCounts_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, isOpenConvert_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, configId_);
            }
        }

        // -1 marks the size as not yet computed; any real size is 0 or more.
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Each present field adds one tag byte plus its varint length: interveneSwitch 5 alone
            // gives 1 + 1 = 2 bytes, while a negative int32 such as configId -1 costs 1 + 10 = 11
            // bytes because negatives are sign-extended to 64 bits.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, interveneSwitch_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, intervenePriority_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, controlCounts_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, isOpenConvert_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, configId_);
            }

            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Java serialization goes through the replacement object the superclass provides
            // rather than through this class's fields.
            return super.writeReplace();
        }

        // Every parseFrom and parseDelimitedFrom overload hands its input to PARSER; malformed
        // bytes surface as InvalidProtocolBufferException.
        public static OperationImage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationImage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OperationImage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationImage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OperationImage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationImage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can be read back to back from one stream.
        public static OperationImage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static OperationImage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static OperationImage parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationImage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        // Starts with all five presence bits clear and every value 0.
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(OperationImage prototype) {
            // Copies only the fields the prototype marks present, so absent fields stay absent in
            // the new builder.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        OperationImage, Builder>
                implements OperationImageOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbOperationImage.OperationImage.newBuilder()
            private Builder() {
                // The called method has an empty body, so construction leaves only the Java
                // defaults: all values 0 and no presence bits.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each value to 0 and clears its own bit, leaving the builder in the same state
             * as a fresh one.
             */
            public Builder clear() {
                super.clear();
                interveneSwitch_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                intervenePriority_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                controlCounts_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                isOpenConvert_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                configId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                // Builds a snapshot and merges it into a fresh builder; because merging copies
                // only present fields, presence survives the copy.
                return create().mergeFrom(buildPartial());
            }

            public OperationImage getDefaultInstanceForType() {
                return OperationImage.getDefaultInstance();
            }

            /**
             * The initialization check always passes here, since the message has no required
             * fields, so this returns the same result as buildPartial.
             */
            public OperationImage build() {
                OperationImage result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied for all five fields whether present or not, while presence bits
             * are gathered one by one into to_bitField0_ and installed last; a field that was set
             * and then cleared carries 0 with its bit off.
             */
            public OperationImage buildPartial() {
                OperationImage result = new OperationImage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                OperationImage.setInterveneSwitch2(result, interveneSwitch_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                OperationImage.setIntervenePriority2(result, intervenePriority_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                OperationImage.setControlCounts2(result, controlCounts_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                OperationImage.setIsOpenConvert2(result, isOpenConvert_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                OperationImage.setConfigId4(result, configId_);
                OperationImage.setBitField0(result, to_bitField0_);
                return result;
            }

            public Builder mergeFrom(OperationImage other) {
                // Identity shortcut: the default instance has no present fields, so merging it
                // would change nothing.
                if (other == OperationImage.getDefaultInstance()) return this;
                // A present field overwrites the builder's value even when it is 0, since presence
                // and not value decides what is copied.
                if (other.hasInterveneSwitch()) {
                    setInterveneSwitch(other.getInterveneSwitch());
                }
                if (other.hasIntervenePriority()) {
                    setIntervenePriority(other.getIntervenePriority());
                }
                if (other.hasControlCounts()) {
                    setControlCounts(other.getControlCounts());
                }
                if (other.hasIsOpenConvert()) {
                    setIsOpenConvert(other.getIsOpenConvert());
                }
                if (other.hasConfigId()) {
                    setConfigId(other.getConfigId());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges one message read from the stream into this builder, overwriting only the
             * fields the input contains.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OperationImage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the fields read before the failure are kept from the
                    // partial message attached to the exception.
                    parsedMessage = (OperationImage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Runs on success and on failure, so after an error the builder already
                        // holds the fields read so far when the exception reaches the caller.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's own presence mask, with the same bit layout as the message's
             * bitField0_.
             */
            private int bitField0_;

            public boolean hasInterveneSwitch() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getInterveneSwitch() {
                return interveneSwitch_;
            }

            public Builder setInterveneSwitch(
                    int value) {
                // Marks the field present even when value is 0, so an explicit 0 is written on the
                // wire instead of being treated as absent.
                bitField0_ |= 0x00000001;
                interveneSwitch_ = value;

                return this;
            }

            public Builder clearInterveneSwitch() {
                // Clearing drops the bit and restores 0, so the field is skipped by buildPartial's
                // mask and by serialization.
                bitField0_ = (bitField0_ & ~0x00000001);
                interveneSwitch_ = 0;

                return this;
            }

            private int interveneSwitch_;

            public boolean hasIntervenePriority() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getIntervenePriority() {
                return intervenePriority_;
            }

            public Builder setIntervenePriority(
                    int value) {
                bitField0_ |= 0x00000002;
                intervenePriority_ = value;

                return this;
            }

            public Builder clearIntervenePriority() {
                bitField0_ = (bitField0_ & ~0x00000002);
                intervenePriority_ = 0;

                return this;
            }

            private int intervenePriority_;

            public boolean hasControlCounts() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getControlCounts() {
                return controlCounts_;
            }

            public Builder setControlCounts(
                    int value) {
                bitField0_ |= 0x00000004;
                controlCounts_ = value;

                return this;
            }

            public Builder clearControlCounts() {
                bitField0_ = (bitField0_ & ~0x00000004);
                controlCounts_ = 0;

                return this;
            }

            private int controlCounts_;

            public boolean hasIsOpenConvert() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getIsOpenConvert() {
                return isOpenConvert_;
            }

            public Builder setIsOpenConvert(
                    int value) {
                bitField0_ |= 0x00000008;
                isOpenConvert_ = value;

                return this;
            }

            public Builder clearIsOpenConvert() {
                bitField0_ = (bitField0_ & ~0x00000008);
                isOpenConvert_ = 0;

                return this;
            }

            private int isOpenConvert_;

            public boolean hasConfigId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getConfigId() {
                return configId_;
            }

            public Builder setConfigId(
                    int value) {
                bitField0_ |= 0x00000010;
                configId_ = value;

                return this;
            }

            public Builder clearConfigId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                configId_ = 0;

                return this;
            }

            private int configId_;
        }

        // The message's presence mask, read by every has method, writeTo and getSerializedSize; it
        // is set by the parsing constructor and by setBitField0.
        private int bitField0_;

        // Replaces the whole mask rather than ORing into it, so buildPartial passes the complete
        // set of bits in one call.
        public static void setBitField0(OperationImage target, int value) {
            target.bitField0_ = value;
        }

        static {
            // initFields runs after construction so the shared default instance reports 0 for
            // every field with no presence bits set.
            defaultInstance = new OperationImage(true);
            defaultInstance.initFields();
        }

        public static Parser<OperationImage>
                PARSER = new AbstractParser<OperationImage>() {
            public OperationImage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new OperationImage(input, extensionRegistry);
            }
        };

        @Override
        public Parser<OperationImage> getParserForType() {
            return PARSER;
        }

        private OperationImage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Zeroes all values first, so a field missing from the input reads back as 0 with its
            // presence bit clear.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which is the normal way this loop
                    // stops.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags not listed below, including a known field number sent with another
                        // wire type (field 1 as length-delimited gives tag 10), go to
                        // parseUnknownField; a false result, as for an end-group tag, stops the
                        // loop. The position of this label in the switch does not affect which
                        // case is chosen.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint; the bit is set before the read, and if the
                        // same field appears twice the later value overwrites the earlier one.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            interveneSwitch_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            intervenePriority_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            controlCounts_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            isOpenConvert_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            configId_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can recover the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other read failures are rethrown as InvalidProtocolBufferException, so callers
                // of the parser only need to handle that one type, with the partial message still
                // attached.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed, so even a partial message handed back
                // through the exception has gone through this step.
                makeExtensionsImmutable();
            }
        }
    }

}
