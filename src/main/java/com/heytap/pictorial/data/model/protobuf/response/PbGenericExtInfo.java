/*
 * Defines a protobuf-lite message with two optional fields: a nested exploration-model message as
 * field 1 and a string as field 2. Every parse goes through PARSER into a private stream
 * constructor, which reads tags until the input ends and records which fields it saw in a bit
 * mask. Builder keeps its own values and bit mask, and buildPartial copies them into a new message
 * through static setters. The string field is held as an Object that is either a String or a
 * ByteString, converted on demand and cached. Writing and sizing use only fields whose presence
 * bit is set, and the size is memoized.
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
 * Holder class for the message type and its accessor interface; the private constructor below
 * means it is never instantiated.
 */
public final class PbGenericExtInfo {

    private PbGenericExtInfo() {
    }

    /**
     * The body is empty, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class GenericExtInfo extends GeneratedMessageLite implements
            GenericExtInfoOrBuilder {

        /**
         * Field numbers match the wire tags handled in the parser: tag = number << 3 | wire type
         * 2, so field 1 is tag 10 and field 2 is tag 18.
         */
        public static final int EXPLORATIONMODELINFO_FIELD_NUMBER = 1;
        public static final int ADFILTERINFO_FIELD_NUMBER = 2;
        /**
         * Every static parseFrom and parseDelimitedFrom overload ends up here, and each parsed
         * message is built by the stream constructor.
         */
        public static Parser<GenericExtInfo> PARSER = new AbstractParser<GenericExtInfo>() {
            @Override
            public GenericExtInfo parsePartialFrom(CodedInputStream codedInputStream,
                    ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                return new GenericExtInfo(codedInputStream, extensionRegistryLite, null);
            }
        };
        /**
         * Built with the boolean constructor, which reads no input; its fields are filled by the
         * static block below, which runs after this initializer so the instance is already
         * non-null there.
         */
        private static final GenericExtInfo defaultInstance = new GenericExtInfo(true);
        private static final long serialVersionUID = 0;
        /**
         * Bit 1 marks field 1 as present and bit 2 marks field 2; for example, 3 means both were
         * set or parsed.
         */
        private int bitField0_;
        private PbExplorationModelInfo.ExplorationModelInfo explorationModelInfo_;
        /**
         * Holds either a String or a ByteString; the getters convert between them and store the
         * result back here.
         */
        private Object adFilterInfo_;
        /**
         * -1 means not yet checked and 1 means initialized; no other value is ever stored.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; once set, every later call reuses it, so the fields must not
         * change after the first size call.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private GenericExtInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * The extra marker argument is ignored; this only delegates to the builder constructor.
         */
        public GenericExtInfo(GeneratedMessageLite.Builder builder, FileUtils2 marker) {
            this(builder);
        }

        /**
         * The marker argument is ignored; this only delegates to the private stream constructor.
         */
        public GenericExtInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, FileUtils2 marker)
                throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Used only for the default instance; fields stay null until initFields runs.
         */
        private GenericExtInfo(boolean z) {
        }

        /**
         * This static setter and the three after it let Builder reach the private fields during
         * buildPartial and mergeFrom.
         */
        public static void setBitField0(GenericExtInfo genericExtInfo, int i) {
            genericExtInfo.bitField0_ = i;
        }

        public static void setExplorationModelInfoValue(GenericExtInfo genericExtInfo, PbExplorationModelInfo.ExplorationModelInfo explorationModelInfo) {
            genericExtInfo.explorationModelInfo_ = explorationModelInfo;
        }

        public static void setAdFilterInfoValue(GenericExtInfo genericExtInfo, Object obj) {
            genericExtInfo.adFilterInfo_ = obj;
        }

        public static Object getAdFilterInfoValue(GenericExtInfo genericExtInfo) {
            return genericExtInfo.adFilterInfo_;
        }

        /**
         * Gives absent fields their default values, so getters return the default nested message
         * and an empty string instead of null.
         */
        private void initFields() {
            this.explorationModelInfo_ = PbExplorationModelInfo.ExplorationModelInfo.getDefaultInstance();
            this.adFilterInfo_ = "";
        }

        public static GenericExtInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GenericExtInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<GenericExtInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasExplorationModelInfo() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public PbExplorationModelInfo.ExplorationModelInfo getExplorationModelInfo() {
            return this.explorationModelInfo_;
        }

        @Override
        public boolean hasAdFilterInfo() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * A ByteString is decoded as UTF-8 on each call, but the decoded String is cached only
         * when the bytes are valid UTF-8. Invalid bytes therefore keep the original ByteString, so
         * getAdFilterInfoBytes still returns them unchanged.
         */
        @Override
        public String getAdFilterInfo() {
            Object obj = this.adFilterInfo_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.adFilterInfo_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * A String is encoded once and replaced by its ByteString, so getSerializedSize and
         * writeTo reuse the same bytes.
         */
        @Override
        public ByteString getAdFilterInfoBytes() {
            Object obj = this.adFilterInfo_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.adFilterInfo_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Starts from defaults via initFields, then overwrites each field as its tag is read,
         * setting the matching presence bit.
         */
        private GenericExtInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 10) {
                                if (readTag != 18) {
                                    // parseUnknownField skips unknown fields and returns true, so
                                    // the loop continues; a false result also ends parsing.
                                    if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                        z = true;
                                    } else {
                                        continue;
                                    }
                                } else {
                                    this.bitField0_ |= 2;
                                    // Raw bytes are stored without decoding; the conversion to
                                    // String is left to getAdFilterInfo.
                                    this.adFilterInfo_ = codedInputStream.readBytes();
                                }
                            } else {
                                // If field 1 already appeared earlier in the same input, the new
                                // occurrence is merged into the earlier one instead of replacing
                                // it. For example, one value setting only a and a later one
                                // setting only b end up with both a and b.
                                PbExplorationModelInfo.ExplorationModelInfo.Builder builder = (this.bitField0_ & 1) == 1 ? this.explorationModelInfo_.toBuilder() : null;
                                this.explorationModelInfo_ = codedInputStream.readMessage(PbExplorationModelInfo.ExplorationModelInfo.PARSER, extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.explorationModelInfo_);
                                    this.explorationModelInfo_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            }
                        } else {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so callers such as Builder.mergeFrom
                        // can keep what was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped so callers only see
                        // InvalidProtocolBufferException, still carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on the failure path as well as after the loop, so the extensions are
                    // made immutable however parsing ends.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields to check, so the first call stores 1 and every call
            // returns true.
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Called first so the memoized sizes exist before any bytes are written.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, this.explorationModelInfo_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getAdFilterInfoBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Each present field adds tag, length prefix and payload. For example, a 5-byte ad
            // filter string gives 1 tag byte + 1 length byte + 5 = 7, and a message with only that
            // field has size 7.
            int computeMessageSize = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeMessageSize(1, this.explorationModelInfo_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                computeMessageSize += CodedOutputStream.computeBytesSize(2, getAdFilterInfoBytes());
            }
            this.memoizedSerializedSize = computeMessageSize;
            return computeMessageSize;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Delegates to the superclass's serialization replacement.
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads delegate to PARSER and throw on malformed input.
         */
        public static GenericExtInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static GenericExtInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static GenericExtInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static GenericExtInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static GenericExtInfo parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static GenericExtInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static GenericExtInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static GenericExtInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first, then parses exactly that many bytes as one message.
         */
        public static GenericExtInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static GenericExtInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Copies only the fields whose presence bits are set in the given message.
         */
        public static Builder newBuilder(GenericExtInfo genericExtInfo) {
            return newBuilder().mergeFrom(genericExtInfo);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Collects field values and presence bits before buildPartial copies them into a new
         * message; the bit layout matches the message's.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbGenericExtInfo.GenericExtInfo, PbGenericExtInfo.GenericExtInfo.Builder> implements GenericExtInfoOrBuilder {

            private int bitField0_;
            private PbExplorationModelInfo.ExplorationModelInfo explorationModelInfo_ = PbExplorationModelInfo.ExplorationModelInfo.getDefaultInstance();
            private Object adFilterInfo_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static PbGenericExtInfo.GenericExtInfo.Builder create() {
                return new PbGenericExtInfo.GenericExtInfo.Builder();
            }

            /**
             * -2 and -3 are the masks ~1 and ~2, so each line clears only its own field's presence
             * bit.
             */
            @Override
            public PbGenericExtInfo.GenericExtInfo.Builder clear() {
                super.clear();
                this.explorationModelInfo_ = PbExplorationModelInfo.ExplorationModelInfo.getDefaultInstance();
                this.bitField0_ &= -2;
                this.adFilterInfo_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * The copy goes through buildPartial, so only fields with presence bits set carry over
             * into the new builder.
             */
            @Override
            public PbGenericExtInfo.GenericExtInfo.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public PbGenericExtInfo.GenericExtInfo getDefaultInstanceForType() {
                return PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
            }

            /**
             * Returns the buildPartial result once isInitialized confirms it.
             */
            @Override
            public PbGenericExtInfo.GenericExtInfo build() {
                PbGenericExtInfo.GenericExtInfo buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public PbGenericExtInfo.GenericExtInfo buildPartial() {
                // Both values are copied whether set or not, but only the set bits go across. For
                // example, builder bits 2: i2 starts at 1, drops to 0 since bit 1 is clear, then
                // becomes 2. The message reports only the ad filter as present, while its
                // exploration field holds the builder's default value.
                PbGenericExtInfo.GenericExtInfo genericExtInfo = new PbGenericExtInfo.GenericExtInfo(this, null);
                int i = this.bitField0_;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                PbGenericExtInfo.GenericExtInfo.setExplorationModelInfoValue(genericExtInfo, this.explorationModelInfo_);
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                PbGenericExtInfo.GenericExtInfo.setAdFilterInfoValue(genericExtInfo, this.adFilterInfo_);
                PbGenericExtInfo.GenericExtInfo.setBitField0(genericExtInfo, i2);
                return genericExtInfo;
            }

            @Override
            public PbGenericExtInfo.GenericExtInfo.Builder mergeFrom(PbGenericExtInfo.GenericExtInfo genericExtInfo) {
                // Merging the default instance would change nothing, so it returns early.
                if (genericExtInfo == PbGenericExtInfo.GenericExtInfo.getDefaultInstance()) {
                    return this;
                }
                // Field 1 is merged recursively, field 2 is overwritten, and fields not set in the
                // source leave this builder unchanged.
                if (genericExtInfo.hasExplorationModelInfo()) {
                    mergeExplorationModelInfo(genericExtInfo.getExplorationModelInfo());
                }
                if (genericExtInfo.hasAdFilterInfo()) {
                    this.bitField0_ |= 2;
                    // Takes the raw stored Object, so a ByteString is not decoded here.
                    this.adFilterInfo_ = PbGenericExtInfo.GenericExtInfo.getAdFilterInfoValue(genericExtInfo);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public PbGenericExtInfo.GenericExtInfo.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                PbGenericExtInfo.GenericExtInfo genericExtInfo = null;
                try {
                    // Parsing fully and then merging means a clean parse changes the builder only
                    // once, after the whole input has been read.
                    PbGenericExtInfo.GenericExtInfo genericExtInfo2 = PbGenericExtInfo.GenericExtInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (genericExtInfo2 != null) {
                        mergeFrom(genericExtInfo2);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // Keeps whatever was parsed before the error and merges it into this builder
                    // before rethrowing.
                    genericExtInfo = (PbGenericExtInfo.GenericExtInfo) e.getUnfinishedMessage();
                    if (genericExtInfo != null) {
                        mergeFrom(genericExtInfo);
                    }
                    throw e;
                } catch (Throwable th) {
                    if (genericExtInfo != null) {
                        mergeFrom(genericExtInfo);
                    }
                    throw th;
                }
            }

            @Override
            public boolean hasExplorationModelInfo() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * If nothing is set yet, or only the default is held, the argument replaces the value;
             * otherwise the two are merged field by field through a nested builder.
             */
            public PbGenericExtInfo.GenericExtInfo.Builder mergeExplorationModelInfo(PbExplorationModelInfo.ExplorationModelInfo explorationModelInfo) {
                if ((this.bitField0_ & 1) != 1 || this.explorationModelInfo_ == PbExplorationModelInfo.ExplorationModelInfo.getDefaultInstance()) {
                    this.explorationModelInfo_ = explorationModelInfo;
                } else {
                    this.explorationModelInfo_ = PbExplorationModelInfo.ExplorationModelInfo.newBuilder(this.explorationModelInfo_).mergeFrom(explorationModelInfo).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            @Override
            public PbExplorationModelInfo.ExplorationModelInfo getExplorationModelInfo() {
                return this.explorationModelInfo_;
            }

            /**
             * A null argument throws NullPointerException and leaves the builder unchanged.
             */
            public PbGenericExtInfo.GenericExtInfo.Builder setExplorationModelInfo(PbExplorationModelInfo.ExplorationModelInfo explorationModelInfo) {
                if (explorationModelInfo != null) {
                    this.explorationModelInfo_ = explorationModelInfo;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw null;
            }

            /**
             * Stores the result of build() on the given nested builder and marks field 1 present.
             */
            public PbGenericExtInfo.GenericExtInfo.Builder setExplorationModelInfo(PbExplorationModelInfo.ExplorationModelInfo.Builder builder) {
                this.explorationModelInfo_ = builder.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Restores the default nested message and clears bit 1 of the mask.
             */
            public PbGenericExtInfo.GenericExtInfo.Builder clearExplorationModelInfo() {
                this.explorationModelInfo_ = PbExplorationModelInfo.ExplorationModelInfo.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasAdFilterInfo() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * A null argument throws NullPointerException; otherwise the String is stored as is
             * and encoded only when bytes are requested.
             */
            public PbGenericExtInfo.GenericExtInfo.Builder setAdFilterInfo(String str) {
                if (str != null) {
                    this.bitField0_ |= 2;
                    this.adFilterInfo_ = str;
                    return this;
                }
                throw null;
            }

            /**
             * Unlike the message's getter, this caches the decoded String even when the bytes are
             * not valid UTF-8.
             */
            @Override
            public String getAdFilterInfo() {
                Object obj = this.adFilterInfo_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.adFilterInfo_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getAdFilterInfoBytes() {
                Object obj = this.adFilterInfo_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.adFilterInfo_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Stores the bytes without checking that they are valid UTF-8; a null argument throws
             * NullPointerException.
             */
            public PbGenericExtInfo.GenericExtInfo.Builder setAdFilterInfoBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 2;
                    this.adFilterInfo_ = byteString;
                    return this;
                }
                throw null;
            }

            public PbGenericExtInfo.GenericExtInfo.Builder clearAdFilterInfo() {
                this.bitField0_ &= -3;
                // Resets to the default instance's value, which initFields set to an empty string.
                this.adFilterInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance().getAdFilterInfo();
                return this;
            }
        }
    }

    /**
     * Shared by the message and its Builder, so read-only code can take either one.
     */
    public interface GenericExtInfoOrBuilder extends MessageLiteOrBuilder {
        PbExplorationModelInfo.ExplorationModelInfo getExplorationModelInfo();

        String getAdFilterInfo();

        ByteString getAdFilterInfoBytes();

        boolean hasExplorationModelInfo();

        boolean hasAdFilterInfo();
    }
}
