/*
 * Defines one protocol-buffer lite message of five optional fields: a 64-bit tab id, a tab name
 * string, two int32 values (flow style and type), and a resource-ids string. The message class
 * decodes wire bytes itself in its private stream constructor, which PARSER and every static parse
 * method reach. It encodes through getSerializedSize and writeTo. Presence of each field is
 * tracked by one bit in bitField0_, and only fields whose bit is set are written. A mutable
 * Builder holds the same fields and bits; buildPartial copies them into a new message through
 * static setters, and mergeFrom copies set fields back.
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

public final class PbWallPaperTabConfig {

    private PbWallPaperTabConfig() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder; each has method reports the field's
     * presence bit, while each getter returns the stored value or its default (0, 0L or empty
     * string) when the field is absent.
     */
    public interface WallPaperTabConfigOrBuilder extends MessageLiteOrBuilder {

        int getFlowStyle();

        String getResourceIds();

        ByteString getResourceIdsBytes();

        long getTabId();

        String getTabName();

        ByteString getTabNameBytes();

        int getType();

        boolean hasFlowStyle();

        boolean hasResourceIds();

        boolean hasTabId();

        boolean hasTabName();

        boolean hasType();
    }

    /**
     * Instances are never changed after construction except for lazy String/ByteString conversion
     * and memoized size and initialization results.
     */
    public static final class WallPaperTabConfig extends GeneratedMessageLite implements
            WallPaperTabConfigOrBuilder {

        /**
         * Field numbers used on the wire; each wire tag is the field number shifted left by three,
         * ORed with the wire type.
         */
        public static final int FLOWSTYLE_FIELD_NUMBER = 3;
        public static final int RESOURCEIDS_FIELD_NUMBER = 5;
        public static final int TABID_FIELD_NUMBER = 1;
        public static final int TABNAME_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 4;
        /**
         * Decoding is delegated to the private stream constructor; the AbstractParser base
         * supplies the byte-array, ByteString, InputStream and delimited variants on top of
         * parsePartialFrom.
         */
        public static Parser<WallPaperTabConfig> PARSER = new AbstractParser<WallPaperTabConfig>() {
            public WallPaperTabConfig parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
                return new WallPaperTabConfig(input, extensions, null);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Built without initFields, then filled by the static block below; getDefaultInstance,
         * clearTabName and clearResourceIds all read from it.
         */
        private static final WallPaperTabConfig defaultInstance = new WallPaperTabConfig(true);
        /**
         * -1 means not yet computed, 1 means initialized; any other value makes isInitialized
         * return false.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means the encoded size has not been computed; getSerializedSize replaces it with the
         * real size on first call.
         */
        private int memoizedSerializedSize;
        /**
         * Presence bits: 1 tabId, 2 tabName, 4 flowStyle, 8 type, 16 resourceIds.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters convert between the two on demand and
         * cache the result here, and tabName_ follows the same rule.
         */
        private Object resourceIds_;
        private int type_;
        private int flowStyle_;
        private Object tabName_;
        private long tabId_;

        static {
            // Runs after the static field initializers above, so the default instance ends up with
            // 0, 0L and empty strings and no presence bits set.
            defaultInstance.initFields();
        }

        /**
         * The marker argument is ignored; PARSER passes null to reach the private parsing
         * constructor from outside the class.
         */
        public WallPaperTabConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
                SyntheticMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * The marker argument is ignored; buildPartial passes null here to reach the private
         * Builder-based constructor.
         */
        public WallPaperTabConfig(GeneratedMessageLite.Builder builder, SyntheticMarker marker) {
            this(builder);
        }

        /**
         * Reads tags until end of input or an unskippable tag, storing each known field and
         * setting its presence bit; a repeated field simply overwrites the earlier value.
         */
        private WallPaperTabConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
            // Defaults must be in place before reading so that fields missing from the input read
            // as 0 or empty rather than null.
            initFields();
            boolean done = false;

            while (!done) {
                try {
                    try {
                        // A tag of 0 marks end of input, which ends the loop.
                        int t = input.readTag();
                        if (t != 0) {
                            // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                            if (t == 8) {
                                bitField0_ |= 1;
                                tabId_ = input.readInt64();
                            } else if (t == 18) {
                                // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3)
                                // | 2; the raw bytes are kept and decoded to a String only when
                                // getTabName is called.
                                bitField0_ |= 2;
                                tabName_ = input.readBytes();
                            } else if (t == 24) {
                                // Tag 24 is field 3, varint: (3 << 3) | 0.
                                bitField0_ |= 4;
                                flowStyle_ = input.readInt32();
                            } else if (t == 32) {
                                // Tag 32 is field 4, varint: (4 << 3) | 0.
                                bitField0_ |= 8;
                                type_ = input.readInt32();
                            } else if (t == 42) {
                                // Tag 42 is field 5, length-delimited: (5 << 3) | 2.
                                bitField0_ |= 16;
                                resourceIds_ = input.readBytes();
                            } else if (!parseUnknownField(input, extensionRegistry, t)) {
                                // Any other tag goes to parseUnknownField; a false result from it
                                // stops parsing here.
                                done = true;
                            }
                            // Skips the done assignment below so the next tag is read.
                            continue;
                        }

                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so Builder.mergeFrom can still merge
                        // whatever was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O errors are rewrapped so callers see only
                        // InvalidProtocolBufferException, also carrying the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Extensions are frozen on the failure path as well as after a normal finish,
                    // so the partial message is left in the same state as a complete one.
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            makeExtensionsImmutable();
        }

        /**
         * Field values and presence bits are set afterwards by buildPartial through the static
         * setters.
         */
        private WallPaperTabConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Leaves all fields at Java defaults (null for the Object fields); only the static default
         * instance uses this, and its static block calls initFields afterwards.
         */
        private WallPaperTabConfig(boolean noInit) {
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Returns the raw stored object, String or ByteString, without conversion;
         * Builder.mergeFrom uses it to copy the name without decoding.
         */
        public static Object getResourceIds2(WallPaperTabConfig config) {
            return config.resourceIds_;
        }

        public static Object getTabName2(WallPaperTabConfig config) {
            return config.tabName_;
        }

        /**
         * Overwrites all presence bits at once; buildPartial calls this last, after copying the
         * values.
         */
        public static void setBitField0(WallPaperTabConfig config, int bitField0) {
            config.bitField0_ = bitField0;
        }

        public static void setFlowStyle2(WallPaperTabConfig config, int flowStyle) {
            config.flowStyle_ = flowStyle;
        }

        public static void setResourceIds2(WallPaperTabConfig config, Object resourceIds) {
            config.resourceIds_ = resourceIds;
        }

        public static void setTabId2(WallPaperTabConfig config, long tabId) {
            config.tabId_ = tabId;
        }

        public static void setTabName2(WallPaperTabConfig config, Object tabName) {
            config.tabName_ = tabName;
        }

        public static void setType25(WallPaperTabConfig config, int type) {
            config.type_ = type;
        }

        public static WallPaperTabConfig getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Sets the wire defaults for all five fields; presence bits are left alone.
         */
        private void initFields() {
            tabId_ = 0L;
            tabName_ = "";
            flowStyle_ = 0;
            type_ = 0;
            resourceIds_ = "";
        }

        /**
         * Each call returns a new, empty Builder.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbWallPaperTabConfig.WallPaperTabConfig.Builder newBuilder() {
            return WallPaperTabConfig.Builder.newInstance();
        }

        /**
         * Copies only the fields that are present in the prototype.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbWallPaperTabConfig.WallPaperTabConfig.Builder newBuilder(
                WallPaperTabConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static WallPaperTabConfig parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static WallPaperTabConfig parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Fails with InvalidProtocolBufferException if the bytes are not a valid encoding of this
         * message.
         */
        public static WallPaperTabConfig parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WallPaperTabConfig parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WallPaperTabConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WallPaperTabConfig parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WallPaperTabConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WallPaperTabConfig parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static WallPaperTabConfig parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WallPaperTabConfig parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public int getFlowStyle() {
            return flowStyle_;
        }

        public Parser<WallPaperTabConfig> getParserForType() {
            return PARSER;
        }

        /**
         * Decodes stored bytes on first call; for example bytes from the wire become a String and
         * replace resourceIds_, so the next call returns the String directly.
         */
        public String getResourceIds() {
            Object ref = resourceIds_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only for valid UTF-8; otherwise the original bytes
                // stay stored, so re-encoding keeps them unchanged.
                if (bs.isValidUtf8()) {
                    resourceIds_ = s;
                }

                return s;
            }
        }

        /**
         * Encodes a stored String to UTF-8 once and caches the ByteString, which getSerializedSize
         * and writeTo then reuse.
         */
        public ByteString getResourceIdsBytes() {
            Object ref = resourceIds_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                resourceIds_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sums the encoded size of each present field and caches it; for example with only tabId =
         * 1 set, the size is 1 tag byte + 1 varint byte = 2.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt64Size(1, tabId_);
                }

                if ((bitField0_ & 2) == 2) {
                    // Calling getTabNameBytes here also converts a String name to ByteString and
                    // caches it, so writeTo does not encode it again.
                    size += CodedOutputStream.computeBytesSize(2, getTabNameBytes());
                }

                if ((bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, flowStyle_);
                }

                if ((bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, type_);
                }

                if ((bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, getResourceIdsBytes());
                }

                // Safe to cache because the message's field values do not change after
                // construction.
                memoizedSerializedSize = size;
                return size;
            }
        }

        public long getTabId() {
            return tabId_;
        }

        /**
         * Same lazy decoding and valid-UTF-8 caching rule as getResourceIds, applied to tabName_.
         */
        public String getTabName() {
            Object ref = tabName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tabName_ = s;
                }

                return s;
            }
        }

        /**
         * Same String-to-ByteString caching as getResourceIdsBytes, applied to tabName_.
         */
        public ByteString getTabNameBytes() {
            Object ref = tabName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                tabName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getType() {
            return type_;
        }

        public WallPaperTabConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Each has method tests one presence bit; a field explicitly set to its default value
         * still reports true.
         */
        public boolean hasFlowStyle() {
            return (bitField0_ & 4) == 4;
        }

        public boolean hasResourceIds() {
            return (bitField0_ & 16) == 16;
        }

        public boolean hasTabId() {
            return (bitField0_ & 1) == 1;
        }

        public boolean hasTabName() {
            return (bitField0_ & 2) == 2;
        }

        public boolean hasType() {
            return (bitField0_ & 8) == 8;
        }

        /**
         * With no required fields, the first call stores 1 and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Writes present fields in field-number order 1 to 5; absent fields produce no bytes at
         * all.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // The result is unused here; the call fills the size memo and converts both strings to
            // ByteString before writing.
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeInt64(1, tabId_);
            }

            if ((bitField0_ & 2) == 2) {
                output.writeBytes(2, getTabNameBytes());
            }

            if ((bitField0_ & 4) == 4) {
                output.writeInt32(3, flowStyle_);
            }

            if ((bitField0_ & 8) == 8) {
                output.writeInt32(4, type_);
            }

            if ((bitField0_ & 16) == 16) {
                output.writeBytes(5, getResourceIdsBytes());
            }

        }

        /**
         * Returns a new Builder holding copies of this message's present fields; changing it does
         * not affect this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of the message; its setters set both the value and the presence bit,
         * and build or buildPartial produce a message.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<WallPaperTabConfig, WallPaperTabConfig.Builder> implements
                WallPaperTabConfigOrBuilder {

            /**
             * Same bit layout as the message: 1 tabId, 2 tabName, 4 flowStyle, 8 type, 16
             * resourceIds.
             */
            private int bitField0_;
            private long tabId_;
            /**
             * Starts as empty strings so the getters never see null before a setter runs.
             */
            private Object tabName_ = "";
            private int flowStyle_;
            private int type_;
            private Object resourceIds_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static WallPaperTabConfig.Builder newInstance() {
                return create();
            }

            private static com.heytap.pictorial.data.model.protobuf.response.PbWallPaperTabConfig.WallPaperTabConfig.Builder create() {
                return new WallPaperTabConfig.Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * -5 is ~4, so this clears only the flowStyle bit; the other clear methods use -17
             * (~16), -2 (~1), -3 (~2) and -9 (~8) the same way.
             */
            public WallPaperTabConfig.Builder clearFlowStyle() {
                bitField0_ &= -5;
                flowStyle_ = 0;
                return this;
            }

            /**
             * The default instance's resource ids are the empty string, so the value is reset to
             * "".
             */
            public WallPaperTabConfig.Builder clearResourceIds() {
                bitField0_ &= -17;
                resourceIds_ = WallPaperTabConfig.getDefaultInstance().getResourceIds();
                return this;
            }

            public WallPaperTabConfig.Builder clearTabId() {
                bitField0_ &= -2;
                tabId_ = 0L;
                return this;
            }

            public WallPaperTabConfig.Builder clearTabName() {
                bitField0_ &= -3;
                tabName_ = WallPaperTabConfig.getDefaultInstance().getTabName();
                return this;
            }

            public WallPaperTabConfig.Builder clearType() {
                bitField0_ &= -9;
                type_ = 0;
                return this;
            }

            public int getFlowStyle() {
                return flowStyle_;
            }

            /**
             * Converts stored bytes to a String and always caches it, whether or not the bytes are
             * valid UTF-8.
             */
            public String getResourceIds() {
                Object ref = resourceIds_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    resourceIds_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getResourceIdsBytes() {
                Object ref = resourceIds_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    resourceIds_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public long getTabId() {
                return tabId_;
            }

            /**
             * Same conversion and caching as the Builder's getResourceIds, applied to tabName_.
             */
            public String getTabName() {
                Object ref = tabName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tabName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTabNameBytes() {
                Object ref = tabName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tabName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public int getType() {
                return type_;
            }

            public boolean hasFlowStyle() {
                return (bitField0_ & 4) == 4;
            }

            public boolean hasResourceIds() {
                return (bitField0_ & 16) == 16;
            }

            public boolean hasTabId() {
                return (bitField0_ & 1) == 1;
            }

            public boolean hasTabName() {
                return (bitField0_ & 2) == 2;
            }

            public boolean hasType() {
                return (bitField0_ & 8) == 8;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Setting a value, even 0, marks the field present, so it will be written on the wire.
             */
            public WallPaperTabConfig.Builder setFlowStyle(int value) {
                bitField0_ |= 4;
                flowStyle_ = value;
                return this;
            }

            /**
             * Null is rejected with NullPointerException before any state changes; the other
             * string and bytes setters follow the same rule.
             */
            public WallPaperTabConfig.Builder setResourceIds(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 16;
                    resourceIds_ = value;
                    return this;
                }
            }

            public WallPaperTabConfig.Builder setResourceIdsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 16;
                    resourceIds_ = value;
                    return this;
                }
            }

            public WallPaperTabConfig.Builder setTabId(long value) {
                bitField0_ |= 1;
                tabId_ = value;
                return this;
            }

            public WallPaperTabConfig.Builder setTabName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 2;
                    tabName_ = value;
                    return this;
                }
            }

            public WallPaperTabConfig.Builder setTabNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 2;
                    tabName_ = value;
                    return this;
                }
            }

            public WallPaperTabConfig.Builder setType(int value) {
                bitField0_ |= 8;
                type_ = value;
                return this;
            }

            /**
             * Since the message's isInitialized always returns true, this never throws and behaves
             * like buildPartial.
             */
            public WallPaperTabConfig build() {
                com.heytap.pictorial.data.model.protobuf.response.PbWallPaperTabConfig.WallPaperTabConfig result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            /**
             * Creates the message through the Builder-based constructor, then copies values and
             * presence bits; later changes to this Builder do not affect the result.
             */
            public WallPaperTabConfig buildPartial() {
                com.heytap.pictorial.data.model.protobuf.response.PbWallPaperTabConfig.WallPaperTabConfig result = new com.heytap.pictorial.data.model.protobuf.response.PbWallPaperTabConfig.WallPaperTabConfig(
                        this, null);
                int bitField0 = bitField0_;
                // Rebuilds the presence mask one bit at a time; the result equals bitField0_
                // masked to the five field bits.
                int from_bitField0 = 0;
                if ((bitField0 & 1) == 1) {
                    from_bitField0 |= 1;
                }

                // Values are copied whether or not their bit is set; an unset field still carries
                // its default, so the message reads the same.
                WallPaperTabConfig.setTabId2(result, tabId_);
                if ((bitField0 & 2) == 2) {
                    from_bitField0 |= 2;
                }

                WallPaperTabConfig.setTabName2(result, tabName_);
                if ((bitField0 & 4) == 4) {
                    from_bitField0 |= 4;
                }

                WallPaperTabConfig.setFlowStyle2(result, flowStyle_);
                if ((bitField0 & 8) == 8) {
                    from_bitField0 |= 8;
                }

                WallPaperTabConfig.setType25(result, type_);
                if ((bitField0 & 16) == 16) {
                    from_bitField0 |= 16;
                }

                WallPaperTabConfig.setResourceIds2(result, resourceIds_);
                // Bits are installed after all values, so the message reports presence only for
                // fields that were set on this Builder.
                WallPaperTabConfig.setBitField0(result, from_bitField0);
                return result;
            }

            /**
             * Resets every value to its default and clears each presence bit, leaving the Builder
             * as if newly created.
             */
            public WallPaperTabConfig.Builder clear() {
                super.clear();
                tabId_ = 0L;
                bitField0_ &= -2;
                tabName_ = "";
                bitField0_ &= -3;
                flowStyle_ = 0;
                bitField0_ &= -5;
                type_ = 0;
                bitField0_ &= -9;
                resourceIds_ = "";
                bitField0_ &= -17;
                return this;
            }

            public WallPaperTabConfig getDefaultInstanceForType() {
                return WallPaperTabConfig.getDefaultInstance();
            }

            /**
             * Copies only fields present in other, so values set here and absent in other are
             * kept; present fields in other overwrite values here.
             */
            public WallPaperTabConfig.Builder mergeFrom(WallPaperTabConfig other) {
                // The default instance has no fields set, so merging it would change nothing; the
                // identity check returns early.
                if (other == WallPaperTabConfig.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasTabId()) {
                        setTabId(other.getTabId());
                    }

                    if (other.hasTabName()) {
                        // Copies the stored String or ByteString as-is through getTabName2,
                        // avoiding a decode or encode step.
                        bitField0_ |= 2;
                        tabName_ = WallPaperTabConfig.getTabName2(other);
                    }

                    if (other.hasFlowStyle()) {
                        setFlowStyle(other.getFlowStyle());
                    }

                    if (other.hasType()) {
                        setType(other.getType());
                    }

                    if (other.hasResourceIds()) {
                        bitField0_ |= 16;
                        resourceIds_ = WallPaperTabConfig.getResourceIds2(other);
                    }

                    return this;
                }
            }

            /**
             * Copies the current state through a built message into a new Builder; only fields
             * with presence bits set are carried over.
             */
            public WallPaperTabConfig.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Parses a full message from the stream and merges it into this Builder; on a parse
             * error the partly read message is merged before the exception is rethrown.
             */
            public WallPaperTabConfig.Builder mergeFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                com.heytap.pictorial.data.model.protobuf.response.PbWallPaperTabConfig.WallPaperTabConfig parsedMessage = null;

                try {
                    parsedMessage = WallPaperTabConfig.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message was attached by the parsing constructor, so fields
                    // read before the error are not lost.
                    parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbWallPaperTabConfig.WallPaperTabConfig) e
                            .getUnfinishedMessage();
                    throw e;
                } finally {
                    // Null only when parsing failed without an unfinished message, in which case
                    // nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }

                }

                return this;
            }
        }
    }
}
