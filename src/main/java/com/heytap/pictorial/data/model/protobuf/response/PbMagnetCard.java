/*
 * Defines four lite protocol-buffer message types: a MagnetCard that holds optional FirstStage,
 * SecondStage and ThirdStage sub-messages, each made of optional string fields, with one int field
 * in SecondStage. Each message type pairs an instance class with a mutable Builder. Data enters
 * either through the static PARSER, whose stream constructor reads wire tags into fields, or
 * through Builder setters, and buildPartial then copies the builder's fields and has-bits into a
 * fresh instance. Each object keeps a bitField0_ of has-bits, and writeTo and getSerializedSize
 * emit only the fields whose bit is set. Serialized size and the initialization check are
 * memoized, which is why writeTo calls getSerializedSize first.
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
 * Namespace holder for the message types and their read-only interfaces; it has no state of its
 * own.
 */
public final class PbMagnetCard {

    /**
     * Private so the holder cannot be instantiated; only its nested types are used.
     */
    private PbMagnetCard() {
    }

    /**
     * Empty because none of the messages here declare extensions, so there is nothing to add to
     * the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Top-level message with three optional embedded-message fields numbered 1 to 3. Each getter
     * returns the matching sub-message's default instance when its field is absent, so callers
     * check the has-method to tell an absent field from a default-valued one.
     */
    public static final class MagnetCard extends
            GeneratedMessageLite implements MagnetCardOrBuilder {
        /**
         * Shared empty instance with all has-bits clear. Builder.mergeFrom compares against it by
         * identity to skip work, so it must stay a single object.
         */
        private static final MagnetCard defaultInstance;

        static {
            // The noInit constructor leaves the three fields null; initFields on the next line
            // fills them with the sub-message defaults, so getters on the default instance never
            // return null.
            defaultInstance = new MagnetCard(true);
            defaultInstance.initFields();
        }

        /**
         * Has-bits for this instance: 0x1 marks firstStage_, 0x2 secondStage_ and 0x4 thirdStage_.
         * A bit is set by parsing or by buildPartial copying it from the builder.
         */
        private int bitField0_;
        public static final int FIRSTSTAGE_FIELD_NUMBER = 1;
        private FirstStage firstStage_;

        public static final int SECONDSTAGE_FIELD_NUMBER = 2;
        private SecondStage secondStage_;

        public static final int THIRDSTAGE_FIELD_NUMBER = 3;
        private ThirdStage thirdStage_;

        /**
         * Every static parseFrom and parseDelimitedFrom overload below goes through this parser,
         * which builds a message with the stream constructor and performs no required-field check
         * of its own.
         */
        public static Parser<MagnetCard> PARSER = new AbstractParser<MagnetCard>() {
            public MagnetCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MagnetCard(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * -1 means the size has not been computed yet; any other value is the cached byte count
         * returned by getSerializedSize.
         */
        private int memoizedSerializedSize = -1;
        /**
         * -1 means not yet checked and 1 means initialized; isInitialized writes 1 on its first
         * call.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Starts from the default field values, then reads tag after tag until the stream ends or
         * an unknown-field skip reports a stop, filling fields and has-bits as it goes.
         */
        private MagnetCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which the case below turns into
                    // loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // Tags for field numbers this message does not know are passed to
                            // parseUnknownField; when it returns false the loop ends instead of
                            // reading further.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tag 10 is field number 1 shifted left by three bits combined with wire
                        // type 2, the length-delimited type used for embedded messages.
                        case 10: {
                            FirstStage.Builder subBuilder = null;
                            // A second occurrence of field 1 in the same input is merged into the
                            // first rather than replacing it, so if the first copy set title and
                            // the second set only icon, the result keeps both.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = firstStage_.toBuilder();
                            }
                            firstStage_ = input.readMessage(FirstStage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(firstStage_);
                                firstStage_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2 with the length-delimited wire type, merged with any
                        // earlier occurrence the same way as field 1.
                        case 18: {
                            SecondStage.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = secondStage_.toBuilder();
                            }
                            secondStage_ = input.readMessage(SecondStage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(secondStage_);
                                secondStage_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26 is field 3 with the length-delimited wire type, again merged into
                        // an earlier occurrence when the bit is already set.
                        case 26: {
                            ThirdStage.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = thirdStage_.toBuilder();
                            }
                            thirdStage_ = input.readMessage(ThirdStage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(thirdStage_);
                                thirdStage_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so Builder.mergeFrom can
                // still keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O errors are rewrapped as InvalidProtocolBufferException so callers of
                // the parser see one exception type, with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partly parsed message ends up in the
                // same frozen state as a complete one.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by Builder.buildPartial, which assigns every field and the has-bits right
         * after this call.
         */
        private MagnetCard(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the static default instance; skipping initFields here lets the static
         * block call it explicitly after construction.
         */
        private MagnetCard(boolean noInit) {
        }

        public static MagnetCard getDefaultInstance() {
            return defaultInstance;
        }

        public MagnetCard getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Points each sub-message field at its type's default instance, so unset fields are never
         * null.
         */
        private void initFields() {
            firstStage_ = FirstStage.getDefaultInstance();
            secondStage_ = SecondStage.getDefaultInstance();
            thirdStage_ = ThirdStage.getDefaultInstance();
        }

        public Parser<MagnetCard> getParserForType() {
            return PARSER;
        }

        public boolean hasFirstStage() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns FirstStage's default instance, not null, when the field is absent.
         */
        public FirstStage getFirstStage() {
            return firstStage_;
        }

        public boolean hasSecondStage() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public SecondStage getSecondStage() {
            return secondStage_;
        }

        public boolean hasThirdStage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public ThirdStage getThirdStage() {
            return thirdStage_;
        }

        /**
         * The message declares no required fields, so the check always succeeds; the result is
         * cached as 1 on the first call and read back afterwards.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only the fields whose has-bit is set, in field-number order 1, 2, 3. Each
         * embedded message is written with its tag and a length prefix taken from the
         * sub-message's own size.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches this message's size, and through computeMessageSize the sizes of
            // the set sub-messages, so the length prefixes written below reuse cached values
            // instead of walking the tree again.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, firstStage_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, secondStage_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, thirdStage_);
            }
        }

        /**
         * Sums the encoded size of each present field and caches it. Example: a firstStage whose
         * title is "Hi" has an inner size of 1 tag byte plus 1 length byte plus 2 data bytes, that
         * is 4; computeMessageSize(1, ...) adds 1 tag byte and 1 length byte for 6 in total.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, firstStage_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, secondStage_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, thirdStage_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Defers Java serialization replacement to the base class; the override only widens the
         * access to public.
         */
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete message from a ByteString; this and the following overloads differ
         * only in input source and in whether an extension registry is passed through.
         */
        public static MagnetCard parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MagnetCard parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MagnetCard parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MagnetCard parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MagnetCard parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MagnetCard parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses exactly that many bytes, so several
         * messages can be read one after another from the same stream.
         */
        public static MagnetCard parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MagnetCard parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MagnetCard parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MagnetCard parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns a fresh, empty builder whose fields start at the sub-message defaults with no
         * has-bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's present fields into a new builder through mergeFrom; passing the
         * default instance yields an empty builder because of mergeFrom's early return.
         */
        public static Builder newBuilder(MagnetCard prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Starts a builder from this message so a changed copy can be built while this instance
         * keeps its values.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of MagnetCard with its own has-bits and field references; build and
         * buildPartial copy these into a new message each time they are called.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MagnetCard, Builder>
                implements MagnetCardOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbMagnetCard.MagnetCard.newBuilder()
            private Builder() {
                // The hook it calls has an empty body, so construction sets nothing beyond the
                // field initializers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its sub-message default and clears the matching has-bit after
             * the base-class clear, leaving the builder equal to a fresh one.
             */
            public Builder clear() {
                super.clear();
                firstStage_ = FirstStage.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                secondStage_ = SecondStage.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                thirdStage_ = ThirdStage.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Builds a snapshot and merges it into a new builder. Because buildPartial always
             * returns a new object, mergeFrom's identity check against the default instance never
             * skips the copy.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public MagnetCard getDefaultInstanceForType() {
                return MagnetCard.getDefaultInstance();
            }

            /**
             * The initialization check cannot fail for this message, so build returns the same
             * result as buildPartial.
             */
            public MagnetCard build() {
                MagnetCard result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message, then copies each field reference and translates the builder's
             * has-bits into the result's. Example: builder bits 0x5 give a message where
             * hasFirstStage and hasThirdStage are true and hasSecondStage is false.
             */
            public MagnetCard buildPartial() {
                MagnetCard result = new MagnetCard(this);
                int from_bitField0_ = bitField0_;
                // The result's bits are rebuilt from zero so only the three known field bits can
                // carry over.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The reference is copied whether or not its bit is set, so an unset field hands
                // over the sub-message default instance and the getter stays non-null.
                result.firstStage_ = firstStage_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.secondStage_ = secondStage_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.thirdStage_ = thirdStage_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merges only fields present in other. Sub-message fields are merged through the merge
             * methods below, so a field already set here is combined with other's value rather
             * than overwritten.
             */
            public Builder mergeFrom(MagnetCard other) {
                // The shared default has no fields set, so merging it would change nothing and is
                // skipped.
                if (other == MagnetCard.getDefaultInstance()) return this;
                if (other.hasFirstStage()) {
                    mergeFirstStage(other.getFirstStage());
                }
                if (other.hasSecondStage()) {
                    mergeSecondStage(other.getSecondStage());
                }
                if (other.hasThirdStage()) {
                    mergeThirdStage(other.getThirdStage());
                }
                return this;
            }

            /**
             * Always true, as for the message, because no field is required.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it into this builder, even when
             * parsing fails partway.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MagnetCard parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers whatever the stream constructor had read before the error, as
                    // attached by setUnfinishedMessage, before the exception is rethrown.
                    parsedMessage = (MagnetCard) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs on success and on failure, so fields read before an error are merged
                    // into this builder before the exception reaches the caller.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder has-bits, using the same masks as the message: 0x1, 0x2 and 0x4 for the
             * three stages.
             */
            private int bitField0_;

            private FirstStage firstStage_ = FirstStage.getDefaultInstance();

            public boolean hasFirstStage() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public FirstStage getFirstStage() {
                return firstStage_;
            }

            /**
             * Rejects null so the field can never hold null; the value replaces any earlier one
             * without merging.
             */
            public Builder setFirstStage(FirstStage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                firstStage_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Calls build on the given builder, so the field holds a snapshot and later changes to
             * that builder do not affect this one.
             */
            public Builder setFirstStage(
                    FirstStage.Builder builderForValue) {
                firstStage_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Combines value with the current field. Example: if firstStage_ already has title "A"
             * and value sets only icon "B", the merged field has title "A" and icon "B"; if the
             * field is unset, or still the shared default, value is stored as is.
             */
            public Builder mergeFirstStage(FirstStage value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        firstStage_ != FirstStage.getDefaultInstance()) {
                    // Copies the current value into a new FirstStage builder, merges value on top,
                    // and stores the result built without an initialization check.
                    firstStage_ =
                            FirstStage.newBuilder(firstStage_).mergeFrom(value).buildPartial();
                } else {
                    firstStage_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the default instance and clears the has-bit, so hasFirstStage returns false
             * and getFirstStage returns the empty default.
             */
            public Builder clearFirstStage() {
                firstStage_ = FirstStage.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private SecondStage secondStage_ = SecondStage.getDefaultInstance();

            public boolean hasSecondStage() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public SecondStage getSecondStage() {
                return secondStage_;
            }

            /**
             * Same contract as setFirstStage: null is rejected and the value replaces any earlier
             * one.
             */
            public Builder setSecondStage(SecondStage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                secondStage_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setSecondStage(
                    SecondStage.Builder builderForValue) {
                secondStage_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Follows the same merge-or-replace rule as mergeFirstStage, using bit 0x2 and
             * SecondStage's default instance.
             */
            public Builder mergeSecondStage(SecondStage value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        secondStage_ != SecondStage.getDefaultInstance()) {
                    secondStage_ =
                            SecondStage.newBuilder(secondStage_).mergeFrom(value).buildPartial();
                } else {
                    secondStage_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearSecondStage() {
                secondStage_ = SecondStage.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            private ThirdStage thirdStage_ = ThirdStage.getDefaultInstance();

            public boolean hasThirdStage() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public ThirdStage getThirdStage() {
                return thirdStage_;
            }

            public Builder setThirdStage(ThirdStage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                thirdStage_ = value;

                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setThirdStage(
                    ThirdStage.Builder builderForValue) {
                thirdStage_ = builderForValue.build();

                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Follows the same merge-or-replace rule as mergeFirstStage, using bit 0x4 and
             * ThirdStage's default instance.
             */
            public Builder mergeThirdStage(ThirdStage value) {
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        thirdStage_ != ThirdStage.getDefaultInstance()) {
                    thirdStage_ =
                            ThirdStage.newBuilder(thirdStage_).mergeFrom(value).buildPartial();
                } else {
                    thirdStage_ = value;
                }

                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearThirdStage() {
                thirdStage_ = ThirdStage.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
        }

    }

    /**
     * Read-only view shared by MagnetCard and its Builder, so code that only reads the three
     * stages can accept either.
     */
    public interface MagnetCardOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasFirstStage();

        FirstStage getFirstStage();

        boolean hasSecondStage();

        SecondStage getSecondStage();

        boolean hasThirdStage();

        ThirdStage getThirdStage();
    }

    /**
     * Message with two optional string fields, title numbered 1 and icon numbered 2. Its has-bits
     * are 0x1 for title and 0x2 for icon.
     */
    public static final class FirstStage extends
            GeneratedMessageLite implements FirstStageOrBuilder {
        private static final FirstStage defaultInstance;

        static {
            defaultInstance = new FirstStage(true);
            defaultInstance.initFields();
        }

        private int bitField0_;
        public static final int TITLE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString with the raw UTF-8 bytes; the getters convert
         * between the two forms on demand and keep the converted form.
         */
        private Object title_;

        public static final int ICON_FIELD_NUMBER = 2;
        private Object icon_;

        /**
         * Entry point for all FirstStage parse overloads and for MagnetCard when it reads field 1.
         */
        public static Parser<FirstStage> PARSER = new AbstractParser<FirstStage>() {
            public FirstStage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FirstStage(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private int memoizedSerializedSize = -1;
        private byte memoizedIsInitialized = -1;

        /**
         * Reads string fields as raw bytes and leaves UTF-8 decoding to the getters; repeated
         * occurrences of a string field overwrite the earlier value, so the last one wins.
         */
        private FirstStage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tag 10 is field 1 with the length-delimited wire type, used here for the
                        // title string.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Stores the undecoded bytes; getTitle decodes them the first time a
                            // String is asked for.
                            title_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2 with the length-delimited wire type, holding icon.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            icon_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        private FirstStage(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private FirstStage(boolean noInit) {
        }

        public static FirstStage getDefaultInstance() {
            return defaultInstance;
        }

        public FirstStage getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            // Unset strings default to the empty String, so the getters never return null.
            title_ = "";
            icon_ = "";
        }

        public Parser<FirstStage> getParserForType() {
            return PARSER;
        }

        public boolean hasTitle() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the cached String, or decodes the stored bytes. The decoded String replaces the
         * bytes only when they are valid UTF-8; otherwise the original bytes stay so getTitleBytes
         * still returns them unchanged.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        /**
         * Returns the stored bytes, or encodes the stored String as UTF-8 and keeps the ByteString
         * so later writes need no new encoding.
         */
        public ByteString
        getTitleBytes() {
            Object ref = title_;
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

        public boolean hasIcon() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getIcon() {
            Object ref = icon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    icon_ = s;
                }
                return s;
            }
        }

        public ByteString
        getIconBytes() {
            Object ref = icon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                icon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No required fields, so this always succeeds and caches 1 on the first call.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes title as field 1 and icon as field 2 when their bits are set, using the byte form
         * of each string.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computing the size first also converts both strings to their cached ByteString form,
            // so the writes below reuse those bytes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getIconBytes());
            }
        }

        /**
         * Example: title "abc" with icon unset costs computeBytesSize(1, 3 bytes) = 1 tag byte + 1
         * length byte + 3 data bytes = 5, and 5 is cached.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getIconBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FirstStage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FirstStage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FirstStage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FirstStage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FirstStage parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static FirstStage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static FirstStage parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static FirstStage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static FirstStage parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static FirstStage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(FirstStage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FirstStage, Builder>
                implements FirstStageOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbMagnetCard.FirstStage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both strings to "" and clears their bits after the base-class clear.
             */
            public Builder clear() {
                super.clear();
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public FirstStage getDefaultInstanceForType() {
                return FirstStage.getDefaultInstance();
            }

            public FirstStage build() {
                FirstStage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both field references, in whatever String or ByteString form they hold, and
             * the two has-bits into a new FirstStage.
             */
            public FirstStage buildPartial() {
                FirstStage result = new FirstStage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.icon_ = icon_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies the raw field objects from other without decoding them; fields that other
             * lacks keep their current values here.
             */
            public Builder mergeFrom(FirstStage other) {
                if (other == FirstStage.getDefaultInstance()) return this;
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000001;
                    title_ = other.title_;

                }
                if (other.hasIcon()) {
                    bitField0_ |= 0x00000002;
                    icon_ = other.icon_;

                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FirstStage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FirstStage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object title_ = "";

            public boolean hasTitle() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes stored bytes and keeps the resulting String whether or not the bytes were
             * valid UTF-8, so a later getTitleBytes re-encodes that String.
             */
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getTitleBytes() {
                Object ref = title_;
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
             * Rejects null, marks title present and stores the String; encoding waits until bytes
             * are needed.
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
             * Clears the bit and restores the default instance's title, which is the empty String.
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = getDefaultInstance().getTitle();
                return this;
            }

            /**
             * Stores the bytes as given, without a UTF-8 check; a later getTitle decodes them.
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

            private Object icon_ = "";

            public boolean hasIcon() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getIcon() {
                Object ref = icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    icon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getIconBytes() {
                Object ref = icon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same contract as setTitle for the icon field and its bit 0x2.
             */
            public Builder setIcon(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                icon_ = value;

                return this;
            }

            public Builder clearIcon() {
                bitField0_ = (bitField0_ & ~0x00000002);
                icon_ = getDefaultInstance().getIcon();
                return this;
            }

            /**
             * Same contract as setTitleBytes for the icon field and its bit 0x2.
             */
            public Builder setIconBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                icon_ = value;

                return this;
            }
        }

    }

    /**
     * Read-only view shared by FirstStage and its Builder, exposing each string both as a String
     * and as its UTF-8 bytes.
     */
    public interface FirstStageOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasTitle();

        String getTitle();

        ByteString
        getTitleBytes();

        boolean hasIcon();

        String getIcon();

        ByteString
        getIconBytes();
    }

    /**
     * Message with four optional string fields and one optional int32. Its field numbering differs
     * from FirstStage: icon is field 1 and title field 2, so the tags for these two names are
     * swapped between the types.
     */
    public static final class SecondStage extends
            GeneratedMessageLite implements SecondStageOrBuilder {
        private static final SecondStage defaultInstance;

        static {
            defaultInstance = new SecondStage(true);
            defaultInstance.initFields();
        }

        /**
         * Has-bits: 0x1 icon, 0x2 title, 0x4 subTitle, 0x8 buttonCopy, 0x10 showInterval.
         */
        private int bitField0_;
        public static final int ICON_FIELD_NUMBER = 1;
        private Object icon_;

        public static final int TITLE_FIELD_NUMBER = 2;
        private Object title_;

        public static final int SUBTITLE_FIELD_NUMBER = 3;
        private Object subTitle_;

        public static final int BUTTONCOPY_FIELD_NUMBER = 4;
        private Object buttonCopy_;

        public static final int SHOWINTERVAL_FIELD_NUMBER = 5;
        /**
         * Plain int with default 0; hasShowInterval tells an explicit 0 apart from an absent
         * field.
         */
        private int showInterval_;

        public static Parser<SecondStage> PARSER = new AbstractParser<SecondStage>() {
            public SecondStage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SecondStage(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private int memoizedSerializedSize = -1;
        private byte memoizedIsInitialized = -1;

        private SecondStage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tag 10 is field 1, icon, as length-delimited bytes.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            icon_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, title.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3, subTitle.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            subTitle_ = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4, buttonCopy.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            buttonCopy_ = input.readBytes();
                            break;
                        }
                        // Tag 40 is field 5 shifted left by three bits with wire type 0, the
                        // varint type, read back as an int32.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            showInterval_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // As in the other messages, the partly read instance travels with the exception so
                // the builder can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        private SecondStage(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private SecondStage(boolean noInit) {
        }

        public static SecondStage getDefaultInstance() {
            return defaultInstance;
        }

        public SecondStage getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Every string starts as "" and showInterval as 0, matching what the getters report for
         * absent fields.
         */
        private void initFields() {
            icon_ = "";
            title_ = "";
            subTitle_ = "";
            buttonCopy_ = "";
            showInterval_ = 0;
        }

        public Parser<SecondStage> getParserForType() {
            return PARSER;
        }

        public boolean hasIcon() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes lazily and caches the String only for valid UTF-8 input, the same as the
         * FirstStage string getters.
         */
        public String getIcon() {
            Object ref = icon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    icon_ = s;
                }
                return s;
            }
        }

        public ByteString
        getIconBytes() {
            Object ref = icon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                icon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasTitle() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        public ByteString
        getTitleBytes() {
            Object ref = title_;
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

        public boolean hasSubTitle() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getSubTitle() {
            Object ref = subTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    subTitle_ = s;
                }
                return s;
            }
        }

        public ByteString
        getSubTitleBytes() {
            Object ref = subTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                subTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasButtonCopy() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getButtonCopy() {
            Object ref = buttonCopy_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    buttonCopy_ = s;
                }
                return s;
            }
        }

        public ByteString
        getButtonCopyBytes() {
            Object ref = buttonCopy_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                buttonCopy_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasShowInterval() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Returns 0 when the field is absent; use hasShowInterval to tell that apart from a sent
         * 0.
         */
        public int getShowInterval() {
            return showInterval_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in numeric order 1 to 5; the four strings go out as bytes and
         * showInterval as an int32 varint.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getIconBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getSubTitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getButtonCopyBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, showInterval_);
            }
        }

        /**
         * Example: only showInterval set to 300 gives computeInt32Size(5, 300) = 1 tag byte + 2
         * varint bytes = 3. A negative int32 is sign-extended and takes 10 varint bytes, so -1
         * costs 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getIconBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getSubTitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getButtonCopyBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, showInterval_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SecondStage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SecondStage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SecondStage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SecondStage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SecondStage parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static SecondStage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SecondStage parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SecondStage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SecondStage parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static SecondStage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SecondStage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SecondStage, Builder>
                implements SecondStageOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbMagnetCard.SecondStage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all five fields to their defaults and clears each has-bit after the
             * base-class clear.
             */
            public Builder clear() {
                super.clear();
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                subTitle_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                buttonCopy_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                showInterval_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SecondStage getDefaultInstanceForType() {
                return SecondStage.getDefaultInstance();
            }

            public SecondStage build() {
                SecondStage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all five field values and their has-bits into a new SecondStage; unset fields
             * carry their defaults.
             */
            public SecondStage buildPartial() {
                SecondStage result = new SecondStage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.icon_ = icon_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.subTitle_ = subTitle_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.buttonCopy_ = buttonCopy_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.showInterval_ = showInterval_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Strings present in other are copied as raw objects with their bits; the int goes
             * through setShowInterval, which also sets its bit.
             */
            public Builder mergeFrom(SecondStage other) {
                if (other == SecondStage.getDefaultInstance()) return this;
                if (other.hasIcon()) {
                    bitField0_ |= 0x00000001;
                    icon_ = other.icon_;

                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000002;
                    title_ = other.title_;

                }
                if (other.hasSubTitle()) {
                    bitField0_ |= 0x00000004;
                    subTitle_ = other.subTitle_;

                }
                if (other.hasButtonCopy()) {
                    bitField0_ |= 0x00000008;
                    buttonCopy_ = other.buttonCopy_;

                }
                if (other.hasShowInterval()) {
                    // Copying a present showInterval of 0 still marks the field present here.
                    setShowInterval(other.getShowInterval());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same recover-and-rethrow flow as the other builders: anything parsed before an error
             * is merged before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SecondStage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SecondStage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of the five has-bits, using the same masks as the message.
             */
            private int bitField0_;

            private Object icon_ = "";

            public boolean hasIcon() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Like the FirstStage builder getters, this decodes and keeps the String without a
             * UTF-8 validity check.
             */
            public String getIcon() {
                Object ref = icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    icon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getIconBytes() {
                Object ref = icon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null, sets bit 0x1 and stores the String for icon.
             */
            public Builder setIcon(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                icon_ = value;

                return this;
            }

            /**
             * Clears bit 0x1 and restores the empty default icon.
             */
            public Builder clearIcon() {
                bitField0_ = (bitField0_ & ~0x00000001);
                icon_ = getDefaultInstance().getIcon();
                return this;
            }

            public Builder setIconBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                icon_ = value;

                return this;
            }

            private Object title_ = "";

            public boolean hasTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getTitleBytes() {
                Object ref = title_;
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
             * Rejects null, sets bit 0x2 and stores the String for title.
             */
            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;

                return this;
            }

            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = getDefaultInstance().getTitle();
                return this;
            }

            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;

                return this;
            }

            private Object subTitle_ = "";

            public boolean hasSubTitle() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getSubTitle() {
                Object ref = subTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    subTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getSubTitleBytes() {
                Object ref = subTitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    subTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null, sets bit 0x4 and stores the String for subTitle.
             */
            public Builder setSubTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                subTitle_ = value;

                return this;
            }

            public Builder clearSubTitle() {
                bitField0_ = (bitField0_ & ~0x00000004);
                subTitle_ = getDefaultInstance().getSubTitle();
                return this;
            }

            public Builder setSubTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                subTitle_ = value;

                return this;
            }

            private Object buttonCopy_ = "";

            public boolean hasButtonCopy() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getButtonCopy() {
                Object ref = buttonCopy_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    buttonCopy_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getButtonCopyBytes() {
                Object ref = buttonCopy_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    buttonCopy_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null, sets bit 0x8 and stores the String for buttonCopy.
             */
            public Builder setButtonCopy(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                buttonCopy_ = value;

                return this;
            }

            public Builder clearButtonCopy() {
                bitField0_ = (bitField0_ & ~0x00000008);
                buttonCopy_ = getDefaultInstance().getButtonCopy();
                return this;
            }

            public Builder setButtonCopyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                buttonCopy_ = value;

                return this;
            }

            private int showInterval_;

            public boolean hasShowInterval() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getShowInterval() {
                return showInterval_;
            }

            /**
             * Any int, including 0 or a negative value, marks the field present, so it will be
             * written on serialization.
             */
            public Builder setShowInterval(int value) {
                bitField0_ |= 0x00000010;
                showInterval_ = value;

                return this;
            }

            /**
             * Clears bit 0x10 and resets the value to 0, so the field is left out of serialized
             * output.
             */
            public Builder clearShowInterval() {
                bitField0_ = (bitField0_ & ~0x00000010);
                showInterval_ = 0;

                return this;
            }
        }

    }

    /**
     * Read-only view shared by SecondStage and its Builder.
     */
    public interface SecondStageOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasIcon();

        String getIcon();

        ByteString
        getIconBytes();

        boolean hasTitle();

        String getTitle();

        ByteString
        getTitleBytes();

        boolean hasSubTitle();

        String getSubTitle();

        ByteString
        getSubTitleBytes();

        boolean hasButtonCopy();

        String getButtonCopy();

        ByteString
        getButtonCopyBytes();

        boolean hasShowInterval();

        int getShowInterval();
    }

    /**
     * Message with a single optional string field, magnetImg, numbered 1 and tracked by has-bit
     * 0x1.
     */
    public static final class ThirdStage extends
            GeneratedMessageLite implements ThirdStageOrBuilder {
        private static final ThirdStage defaultInstance;

        static {
            defaultInstance = new ThirdStage(true);
            defaultInstance.initFields();
        }

        private int bitField0_;
        public static final int MAGNETIMG_FIELD_NUMBER = 1;
        private Object magnetImg_;

        public static Parser<ThirdStage> PARSER = new AbstractParser<ThirdStage>() {
            public ThirdStage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ThirdStage(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private int memoizedSerializedSize = -1;
        private byte memoizedIsInitialized = -1;

        /**
         * Reads tag 10 as raw bytes into magnetImg_; any other nonzero tag is handed to
         * parseUnknownField, and a repeated field 1 overwrites the earlier value.
         */
        private ThirdStage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            magnetImg_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        private ThirdStage(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ThirdStage(boolean noInit) {
        }

        public static ThirdStage getDefaultInstance() {
            return defaultInstance;
        }

        public ThirdStage getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unset magnetImg defaults to the empty String.
         */
        private void initFields() {
            magnetImg_ = "";
        }

        public Parser<ThirdStage> getParserForType() {
            return PARSER;
        }

        public boolean hasMagnetImg() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes stored bytes on demand and caches the String only when the bytes are valid
         * UTF-8.
         */
        public String getMagnetImg() {
            Object ref = magnetImg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    magnetImg_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String once and keeps the ByteString for later size and write calls.
         */
        public ByteString
        getMagnetImgBytes() {
            Object ref = magnetImg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                magnetImg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 only when bit 0x1 is set; the earlier size call has already cached the
         * byte form.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getMagnetImgBytes());
            }
        }

        /**
         * Example: magnetImg of 10 ASCII characters costs 1 tag byte + 1 length byte + 10 data
         * bytes = 12; an unset field costs 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getMagnetImgBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ThirdStage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThirdStage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ThirdStage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThirdStage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ThirdStage parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ThirdStage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ThirdStage parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ThirdStage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ThirdStage parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ThirdStage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ThirdStage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThirdStage, Builder>
                implements ThirdStageOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbMagnetCard.ThirdStage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets magnetImg to "" and clears its bit after the base-class clear.
             */
            public Builder clear() {
                super.clear();
                magnetImg_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ThirdStage getDefaultInstanceForType() {
                return ThirdStage.getDefaultInstance();
            }

            public ThirdStage build() {
                ThirdStage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the field reference and its single has-bit into a new ThirdStage.
             */
            public ThirdStage buildPartial() {
                ThirdStage result = new ThirdStage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.magnetImg_ = magnetImg_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies magnetImg only when other has it, keeping the stored String or ByteString
             * form as it is.
             */
            public Builder mergeFrom(ThirdStage other) {
                if (other == ThirdStage.getDefaultInstance()) return this;
                if (other.hasMagnetImg()) {
                    bitField0_ |= 0x00000001;
                    magnetImg_ = other.magnetImg_;

                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever the stream yields, including a partial message when parsing fails,
             * then rethrows any parse error.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ThirdStage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ThirdStage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object magnetImg_ = "";

            public boolean hasMagnetImg() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes and keeps the String without a validity check, like the other builder string
             * getters.
             */
            public String getMagnetImg() {
                Object ref = magnetImg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    magnetImg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getMagnetImgBytes() {
                Object ref = magnetImg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    magnetImg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null, sets bit 0x1 and stores the String.
             */
            public Builder setMagnetImg(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                magnetImg_ = value;

                return this;
            }

            /**
             * Clears bit 0x1 and restores the empty default value.
             */
            public Builder clearMagnetImg() {
                bitField0_ = (bitField0_ & ~0x00000001);
                magnetImg_ = getDefaultInstance().getMagnetImg();
                return this;
            }

            /**
             * Stores the given bytes without a UTF-8 check; decoding happens when getMagnetImg is
             * called.
             */
            public Builder setMagnetImgBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                magnetImg_ = value;

                return this;
            }
        }

    }

    /**
     * Read-only view shared by ThirdStage and its Builder.
     */
    public interface ThirdStageOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasMagnetImg();

        String getMagnetImg();

        ByteString
        getMagnetImgBytes();
    }
}
