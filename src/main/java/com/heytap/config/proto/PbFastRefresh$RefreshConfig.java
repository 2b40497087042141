/*
 * Holds one protobuf-lite entry with four fields and a builder for it: a string module at field 1,
 * a 64-bit version at field 2, a 32-bit action at field 3 and a string moduleName at field 4.
 * Parsed entries come from PARSER through the private stream constructor. Built entries come from
 * RefreshConfigBuilder.buildPartial, which passes each value through the static setters and then
 * sets the presence bits. Each field has its own bit in bitField0_, and that bit decides both the
 * has-methods and what is serialized. An entry counts as initialized only when module, version and
 * action are set, and the message memoizes that check and its serialized size.
 */
package com.heytap.config.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import app.proto.ConfigOrBuilder;
import app.proto.ConstructorMarker;

/**
 * Implements ConfigOrBuilder so that FastRefresh can expose its list of entries through that
 * interface.
 */
public final class PbFastRefresh$RefreshConfig extends GeneratedMessageLite implements ConfigOrBuilder {
    public static final int MODULE_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    public static final int ACTION_FIELD_NUMBER = 3;
    public static final int MODULENAME_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0;
    /**
     * Each parse creates a new entry. Required-field checks happen afterwards in the inherited
     * parseFrom methods, not here.
     */
    public static Parser<PbFastRefresh$RefreshConfig> PARSER = new AbstractParser<PbFastRefresh$RefreshConfig>() {
        @Override
        public PbFastRefresh$RefreshConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PbFastRefresh$RefreshConfig(input, extensionRegistry, (ConstructorMarker) null);
        }
    };
    /**
     * A single default entry shared by all callers. The static block fills it, and the builder's
     * mergeFrom compares against it by identity.
     */
    private static final PbFastRefresh$RefreshConfig defaultInstance = new PbFastRefresh$RefreshConfig(true);
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Presence bits: 1 module, 2 version, 4 action, 8 moduleName.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString, swapped lazily by getModule and getModuleBytes;
     * moduleName_ works the same way.
     */
    private Object module_;
    private long version_;
    private int action_;
    private Object moduleName_;

    static {
        // Must run after defaultInstance is assigned, which the textual order of static
        // initializers guarantees.
        defaultInstance.initFields();
    }

    // Static accessors used by the builder to read and fill the private fields.
    public static Object moduleNameOf(PbFastRefresh$RefreshConfig config) {
        return config.moduleName_;
    }

    public static Object moduleOf(PbFastRefresh$RefreshConfig config) {
        return config.module_;
    }

    public static void setAction(PbFastRefresh$RefreshConfig config, int action) {
        config.action_ = action;
    }

    public static void setBitField0(PbFastRefresh$RefreshConfig config, int bitField0) {
        config.bitField0_ = bitField0;
    }

    public static void setModuleName(PbFastRefresh$RefreshConfig config, Object moduleName) {
        config.moduleName_ = moduleName;
    }

    public static void setModule(PbFastRefresh$RefreshConfig config, Object module) {
        config.module_ = module;
    }

    public static void setVersion(PbFastRefresh$RefreshConfig config, long version) {
        config.version_ = version;
    }

    public static PbFastRefresh$RefreshConfig getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Unset fields read as an empty string or zero rather than null. Only the has-methods, not
     * these values, distinguish set from unset.
     */
    private void initFields() {
        this.module_ = "";
        this.version_ = 0L;
        this.action_ = 0;
        this.moduleName_ = "";
    }

    private PbFastRefresh$RefreshConfig(Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public PbFastRefresh$RefreshConfig(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
        this(builder);
    }

    /**
     * Used only for defaultInstance. Its fields remain null until initFields runs.
     */
    private PbFastRefresh$RefreshConfig(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public PbFastRefresh$RefreshConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    @Override
    public Parser<PbFastRefresh$RefreshConfig> getParserForType() {
        return PARSER;
    }

    @Override
    public PbFastRefresh$RefreshConfig getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Tags follow the wire format of field number times eight plus wire type: 10 is field 1 as
     * bytes, 16 is field 2 as a varint, 24 is field 3 as a varint, and 34 is field 4 as bytes.
     */
    private PbFastRefresh$RefreshConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();

        try {
            boolean done = false;

            while(!done) {
                int tag = input.readTag();
                switch(tag) {
                case 0:
                    done = true;
                    break;
                case 10:
                    // A repeated tag overwrites the earlier value, so the last one read wins; this
                    // applies to each field below.
                    this.bitField0_ |= 1;
                    this.module_ = input.readBytes();
                    break;
                case 16:
                    this.bitField0_ |= 2;
                    this.version_ = input.readInt64();
                    break;
                case 24:
                    this.bitField0_ |= 4;
                    // Negative actions are accepted, and on the wire a negative int32 takes ten
                    // bytes.
                    this.action_ = input.readInt32();
                    break;
                case 34:
                    this.bitField0_ |= 8;
                    this.moduleName_ = input.readBytes();
                    break;
                default:
                    // Unrecognised tags go to the base class, and a false return ends the loop.
                    if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read entry travels with the exception, so callers can still use the
            // fields parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            this.makeExtensionsImmutable();
        }

    }

    public static PbFastRefresh$RefreshConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbFastRefresh$RefreshConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbFastRefresh$RefreshConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbFastRefresh$RefreshConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbFastRefresh$RefreshConfig parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PbFastRefresh$RefreshConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbFastRefresh$RefreshConfig parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbFastRefresh$RefreshConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbFastRefresh$RefreshConfig parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PbFastRefresh$RefreshConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RefreshConfigBuilder newBuilder() {
        return RefreshConfigBuilder.create();
    }

    @Override
    public RefreshConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RefreshConfigBuilder newBuilder(PbFastRefresh$RefreshConfig prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public RefreshConfigBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasModule() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Caches the decoded String only if the bytes are valid UTF-8. Invalid input keeps its
     * original bytes for writing back and is decoded again on every call.
     */
    public String getModule() {
        Object ref = this.module_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.module_ = s;
            }

            return s;
        }
    }

    /**
     * Encodes a String once and caches the resulting ByteString, which writeTo and
     * getSerializedSize read.
     */
    public ByteString getModuleBytes() {
        Object ref = this.module_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.module_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 2) == 2;
    }

    public long getVersion() {
        return this.version_;
    }

    public boolean hasAction() {
        return (this.bitField0_ & 4) == 4;
    }

    public int getAction() {
        return this.action_;
    }

    public boolean hasModuleName() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * Same lazy decoding and caching as getModule, applied to moduleName_.
     */
    public String getModuleName() {
        Object ref = this.moduleName_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.moduleName_ = s;
            }

            return s;
        }
    }

    public ByteString getModuleNameBytes() {
        Object ref = this.moduleName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.moduleName_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Memo values are -1 unknown, 0 false and 1 true. Module, version and action are checked
        // in that order. moduleName is never checked, so an entry missing only moduleName is still
        // initialized.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!this.hasModule()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasVersion()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasAction()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        // Only fields whose presence bit is set are written, in field-number order. A version
        // explicitly set to 0 is still sent, while an unset one is omitted.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, this.getModuleBytes());
        }

        if ((this.bitField0_ & 2) == 2) {
            output.writeInt64(2, this.version_);
        }

        if ((this.bitField0_ & 4) == 4) {
            output.writeInt32(3, this.action_);
        }

        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, this.getModuleNameBytes());
        }

    }

    @Override
    public int getSerializedSize() {
        // Example: module "ab", version 5, action 1 and no moduleName gives (1+1+2) + (1+1) +
        // (1+1) = 8 bytes. An action of -1 would add 9 more, because its varint takes 10 bytes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.getModuleBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt64Size(2, this.version_);
            }

            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.action_);
            }

            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.getModuleNameBytes());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Mutable counterpart that uses the same presence bits 1, 2, 4 and 8 as the message.
     */
    public static final class RefreshConfigBuilder extends GeneratedMessageLite.Builder<PbFastRefresh$RefreshConfig, RefreshConfigBuilder>
            implements ConfigOrBuilder {
        public int bitField0_;
        public long version_;
        public int action_;
        public Object module_ = "";
        public Object moduleName_ = "";

        public RefreshConfigBuilder() {
            maybeForceBuilderInitialization();
        }

        public static RefreshConfigBuilder create() {
            return newInstance();
        }

        public static RefreshConfigBuilder newInstance() {
            return new RefreshConfigBuilder();
        }

        private void maybeForceBuilderInitialization() {
        }

        @Override
        public RefreshConfigBuilder clear() {
            super.clear();
            this.module_ = "";
            int fromBitField0 = this.bitField0_;
            this.version_ = 0L;
            this.action_ = 0;
            this.moduleName_ = "";
            // The mask 0xf clears all four presence bits at once and leaves any higher bits
            // untouched.
            this.bitField0_ = fromBitField0 & ~0xf;
            return this;
        }

        @Override
        public RefreshConfigBuilder clone() {
            // Copies through a partial build, so an incomplete builder can still be cloned.
            return newInstance().mergeFrom(buildPartial());
        }

        @Override
        public PbFastRefresh$RefreshConfig getDefaultInstanceForType() {
            return PbFastRefresh$RefreshConfig.getDefaultInstance();
        }

        @Override
        public PbFastRefresh$RefreshConfig build() {
            PbFastRefresh$RefreshConfig result = buildPartial();
            if (!result.isInitialized()) {
                // Thrown when module, version or action is unset; buildPartial alone skips this
                // check.
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PbFastRefresh$RefreshConfig buildPartial() {
            // Field values are copied whether or not they are set, and toBitField0 alone decides
            // which ones count as present. For example, a builder with bits 1 and 4 yields a
            // message whose bitField0_ is 5.
            PbFastRefresh$RefreshConfig result = new PbFastRefresh$RefreshConfig(this, null);
            int fromBitField0 = this.bitField0_;
            int toBitField0 = 0;
            if ((fromBitField0 & 1) == 1) {
                toBitField0 = 1;
            }
            PbFastRefresh$RefreshConfig.setModule(result, this.module_);
            if ((fromBitField0 & 2) == 2) {
                toBitField0 |= 2;
            }
            PbFastRefresh$RefreshConfig.setVersion(result, this.version_);
            if ((fromBitField0 & 4) == 4) {
                toBitField0 |= 4;
            }
            PbFastRefresh$RefreshConfig.setAction(result, this.action_);
            if ((fromBitField0 & 8) == 8) {
                toBitField0 |= 8;
            }
            PbFastRefresh$RefreshConfig.setModuleName(result, this.moduleName_);
            PbFastRefresh$RefreshConfig.setBitField0(result, toBitField0);
            return result;
        }

        @Override
        public RefreshConfigBuilder mergeFrom(PbFastRefresh$RefreshConfig other) {
            // Merging the default instance changes nothing. Each field set in other overwrites
            // this builder's value and sets its bit, while unset fields in other leave this
            // builder's values as they are.
            if (other != PbFastRefresh$RefreshConfig.getDefaultInstance()) {
                if (other.hasModule()) {
                    this.bitField0_ |= 1;
                    this.module_ = PbFastRefresh$RefreshConfig.moduleOf(other);
                }
                if (other.hasVersion()) {
                    // Goes through the setters, so presence bits 2 and 4 are set along with the
                    // values.
                    setVersion(other.getVersion());
                }
                if (other.hasAction()) {
                    setAction(other.getAction());
                }
                if (other.hasModuleName()) {
                    this.bitField0_ |= 8;
                    this.moduleName_ = PbFastRefresh$RefreshConfig.moduleNameOf(other);
                }
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Recomputed on each call because builder fields can change. Checks the same three
            // required fields as the message.
            if (!hasModule()) {
                return false;
            }
            if (!hasVersion()) {
                return false;
            }
            if (!hasAction()) {
                return false;
            }
            return true;
        }

        @Override
        public RefreshConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PbFastRefresh$RefreshConfig parsedMessage = null;
            try {
                parsedMessage = PbFastRefresh$RefreshConfig.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PbFastRefresh$RefreshConfig) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasModule() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasVersion() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasAction() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Presence is tracked apart from the value, so setting 0 still marks action as present and
         * it will be serialized.
         */
        public RefreshConfigBuilder setAction(int action) {
            this.bitField0_ |= 4;
            this.action_ = action;
            return this;
        }

        public RefreshConfigBuilder setVersion(long version) {
            this.bitField0_ |= 2;
            this.version_ = version;
            return this;
        }
    }

}
