/*
 * Holds a protobuf-lite message with two optional fields: a scene string as field 1 and a signed
 * 64-bit time as field 2. Presence of each field is tracked separately from its value in a bit
 * mask, so an explicitly set "" or 0 can be told apart from an absent field. Parsing goes through
 * PARSER into a stream-reading constructor. Building goes through a Builder whose buildPartial
 * copies values into a fresh message with static field setters. The scene is stored as either a
 * String or a ByteString and converted lazily, with the converted form cached in the field.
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

public final class PbAdControl {
    private PbAdControl() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    }

    public static final class AdControl extends GeneratedMessageLite
            implements AdControlOrBuilder {
        private AdControl(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private AdControl(boolean noInit) {
        }

        /**
         * Built with the no-init constructor and filled by initFields in the static block, so it
         * has empty values and no presence bits. Builder.mergeFrom skips it by identity.
         */
        private static final AdControl defaultInstance = new AdControl(true);

        static {
            defaultInstance.initFields();
        }

        public static final int SCENE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The getters below swap one form for the other and
         * cache the result.
         */
        private Object scene_;
        public static final int TIME_FIELD_NUMBER = 2;
        private long time_;

        private void initFields() {
            scene_ = "";
            time_ = 0L;
        }

        /**
         * Bit 0x1 marks scene as present and bit 0x2 marks time as present. Serialization writes
         * only the fields whose bits are set.
         */
        private int bitField0_;
        /**
         * -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet. Any other value is returned as is by
         * getSerializedSize.
         */
        private int memoizedSerializedSize = -1;

        private static final long serialVersionUID = 0L;

        /**
         * Calls initFields first, so any field missing from the input reads as "" or 0 with its
         * presence bit clear.
         */
        private AdControl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean stop = false;
                while (!stop) {
                    // A tag is the field number shifted left by 3, combined with the wire type. 10
                    // is (1<<3)|2, field 1 length-delimited. 16 is (2<<3)|0, field 2 varint. Tag 0
                    // means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            stop = true;
                            break;
                        default:
                            // Every other tag goes here, including field 1 or 2 sent with a
                            // different wire type. When parseUnknownField returns false, parsing
                            // stops without error.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                stop = true;
                            }
                            break;

                        case 10:
                            bitField0_ |= 0x00000001;
                            // Keeps the raw bytes. UTF-8 decoding is deferred to getScene.
                            scene_ = input.readBytes();
                            break;
                        case 16:
                            bitField0_ |= 0x00000002;
                            time_ = input.readInt64();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so Builder.mergeFrom can still merge the
                // fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Every static parseFrom and parseDelimitedFrom variant delegates here, and each parse
         * runs the stream constructor.
         */
        public static Parser<AdControl> PARSER = new AbstractParser<AdControl>() {
            @Override
            public AdControl parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AdControl(input, extensionRegistry);
            }
        };

        @Override
        public Parser<AdControl> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasScene() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        @Override
        public String getScene() {
            // Decodes bytes to a String, but caches the String only when the bytes are valid
            // UTF-8. Invalid bytes stay stored as is and are decoded again on each call, so
            // getSceneBytes still returns the exact received bytes.
            Object ref = scene_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    scene_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getSceneBytes() {
            Object ref = scene_;
            if (ref instanceof String) {
                // Encodes the String once and caches the ByteString in its place. A later getScene
                // decodes it again.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                scene_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasTime() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        @Override
        public long getTime() {
            return time_;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the first call stores 1 and every call
            // returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing. The output itself does not depend on the call,
            // because both fields are scalars.
            getSerializedSize();
            // Fields are written only when their presence bit is set, so a time explicitly set to
            // 0 is still written, while an unset time is not.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getSceneBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, time_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: scene "ab" costs 1 tag byte, 1 length byte and 2 data bytes, for 4. Time 1
            // costs 1 tag byte and 1 varint byte, for 2. The total is 6.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getSceneBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, time_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Delegates serialization replacement to the superclass.
            return super.writeReplace();
        }

        public static AdControl parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdControl parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdControl parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdControl parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdControl parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdControl parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then parses exactly that many bytes as one message.
         */
        public static AdControl parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AdControl parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AdControl parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdControl parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields the prototype marks as present.
         */
        public static Builder newBuilder(AdControl prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AdControl, Builder>
                implements AdControlOrBuilder {
            private static Builder create() {
                return new Builder();
            }

            private Builder() {
                super();
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets both values together with their presence bits, so a cleared builder matches
             * the default instance.
             */
            @Override
            public Builder clear() {
                super.clear();
                scene_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                time_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through buildPartial and mergeFrom, so only present fields carry over to
                // the clone.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public AdControl getDefaultInstanceForType() {
                return AdControl.getDefaultInstance();
            }

            @Override
            public AdControl build() {
                AdControl result = buildPartial();
                // Never throws here, because AdControl.isInitialized always returns true.
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AdControl buildPartial() {
                // Scene and time values are copied whether or not they are set. The result's mask
                // is rebuilt bit by bit from the builder's mask, so an unset field carries its
                // default value with its bit clear.
                AdControl result = new AdControl(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                AdControl.setSceneField(result, scene_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                AdControl.setTimeField(result, time_);
                AdControl.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder mergeFrom(AdControl other) {
                // The default instance has no presence bits, so skipping it gives the same result
                // as merging it.
                if (other == AdControl.getDefaultInstance()) return this;
                if (other.hasScene()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw stored object, String or ByteString, without any conversion.
                    scene_ = AdControl.getSceneField(other);
                }
                if (other.hasTime()) {
                    // setTime sets both the value and the presence bit.
                    setTime(other.getTime());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // The finally block merges whatever was parsed, including the unfinished message
                // taken from the exception, before the exception is rethrown. The builder
                // therefore keeps any fields read before a parse error.
                AdControl parsedMessage = null;
                try {
                    parsedMessage = AdControl.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdControl) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Uses the same bit layout as the message's mask.
             */
            private int bitField0_;

            /**
             * Starts as "", matching the default instance's scene.
             */
            private Object scene_ = "";

            @Override
            public boolean hasScene() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public String getScene() {
                Object ref = scene_;
                // Unlike the message getter, this caches the decoded String without checking the
                // UTF-8. Invalid bytes are replaced at that point, and the builder no longer holds
                // the original bytes.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    scene_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSceneBytes() {
                Object ref = scene_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    scene_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException and sets the presence bit.
             */
            public Builder setScene(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                scene_ = value;
                return this;
            }

            public Builder clearScene() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores the default instance's scene, which initFields sets to "".
                scene_ = getDefaultInstance().getScene();
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check. They are decoded only when a getter asks for
             * a String.
             */
            public Builder setSceneBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                scene_ = value;
                return this;
            }

            private long time_;

            @Override
            public boolean hasTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public long getTime() {
                return time_;
            }

            public Builder setTime(long value) {
                bitField0_ |= 0x00000002;
                time_ = value;
                return this;
            }

            /**
             * Clears the bit and restores 0, the same default as initFields.
             */
            public Builder clearTime() {
                bitField0_ = (bitField0_ & ~0x00000002);
                time_ = 0L;
                return this;
            }

        }

        /**
         * Static accessors let the Builder read and write the message's private fields.
         * setBitField0 replaces the whole mask rather than OR-ing bits into it.
         */
        public static Object getSceneField(AdControl instance) {
            return instance.scene_;
        }

        public static void setBitField0(AdControl instance, int value) {
            instance.bitField0_ = value;
        }

        public static void setSceneField(AdControl instance, Object value) {
            instance.scene_ = value;
        }

        public static void setTimeField(AdControl instance, long value) {
            instance.time_ = value;
        }

        public static AdControl getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AdControl getDefaultInstanceForType() {
            return defaultInstance;
        }

    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads the
     * fields can accept either.
     */
    public interface AdControlOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasScene();

        String getScene();

        ByteString
        getSceneBytes();

        boolean hasTime();

        long getTime();
    }

}
