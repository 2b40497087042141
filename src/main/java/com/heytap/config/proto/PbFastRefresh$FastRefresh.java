/*
 * Holds a protobuf-lite message with an optional string at field 1 and a repeated nested
 * RefreshConfig message at field 2, plus a builder for assembling it. Messages arrive in two ways.
 * PARSER's parsePartialFrom runs the private stream constructor, and
 * FastRefreshBuilder.buildPartial passes its fields to a new message through the static setters.
 * The message keeps its string field as either a String or a ByteString and memoizes its
 * initialization check and serialized size, so it is not changed after it is built or parsed.
 * Whether the whole message is initialized depends only on each nested RefreshConfig being
 * initialized.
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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.proto.ConfigOrBuilder;
import app.proto.ConstructorMarker;

/**
 * Bit 1 of bitField0_ records whether latestVersion is present. The repeated list has no presence
 * bit, and an empty list stands for absence.
 */
public final class PbFastRefresh$FastRefresh extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LATESTVERSION_FIELD_NUMBER = 1;
    public static final int REFRESHCONFIGS_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Each parse creates a fresh message through the stream constructor. parsePartialFrom does not
     * check required fields; the inherited parseFrom methods do that afterwards.
     */
    public static Parser<PbFastRefresh$FastRefresh> PARSER = new AbstractParser<PbFastRefresh$FastRefresh>() {
        @Override
        public PbFastRefresh$FastRefresh parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PbFastRefresh$FastRefresh(input, extensionRegistry, (ConstructorMarker) null);
        }
    };
    /**
     * Built with the constructor that skips initFields, so the static block below fills in its
     * defaults. The builder's mergeFrom compares against this exact instance to skip merging.
     */
    private static final PbFastRefresh$FastRefresh defaultInstance = new PbFastRefresh$FastRefresh(true);
    /**
     * Three states: -1 not yet computed, 0 false, 1 true. Written only by isInitialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first runs. The cached value relies on the fields not
     * changing after construction.
     */
    private int memoizedSerializedSize;
    private int bitField0_;
    /**
     * Holds either a String or a ByteString, and the getters swap it between the two forms lazily.
     */
    private Object latestVersion_;
    /**
     * Starts as the shared empty list and becomes an unmodifiable list at the end of parsing, so
     * callers cannot change the parsed entries.
     */
    private List<PbFastRefresh$RefreshConfig> refreshConfigs_;

    static {
        // Runs after defaultInstance is assigned because static initializers execute in textual
        // order. Without this call the default would hold null fields.
        defaultInstance.initFields();
    }

    // Static accessors used by the builder to read and fill the private fields.
    public static Object latestVersionOf(PbFastRefresh$FastRefresh refresh) {
        return refresh.latestVersion_;
    }

    public static List refreshConfigsOf(PbFastRefresh$FastRefresh refresh) {
        return refresh.refreshConfigs_;
    }

    public static void setBitField0(PbFastRefresh$FastRefresh refresh, int bitField0) {
        refresh.bitField0_ = bitField0;
    }

    public static void setLatestVersion(PbFastRefresh$FastRefresh refresh, Object latestVersion) {
        refresh.latestVersion_ = latestVersion;
    }

    public static void setRefreshConfigs(PbFastRefresh$FastRefresh refresh, List refreshConfigs) {
        refresh.refreshConfigs_ = refreshConfigs;
    }

    public static PbFastRefresh$FastRefresh getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Defaults are an empty string and an empty list rather than null, so getters and size
     * computation work on unset fields.
     */
    private void initFields() {
        this.latestVersion_ = "";
        this.refreshConfigs_ = Collections.emptyList();
    }

    /**
     * Fields are left for buildPartial to fill through the static setters after construction.
     */
    private PbFastRefresh$FastRefresh(Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public PbFastRefresh$FastRefresh(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
        this(builder);
    }

    /**
     * Used only for defaultInstance. Its fields stay null until initFields runs.
     */
    private PbFastRefresh$FastRefresh(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public PbFastRefresh$FastRefresh(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    @Override
    public Parser<PbFastRefresh$FastRefresh> getParserForType() {
        return PARSER;
    }

    @Override
    public PbFastRefresh$FastRefresh getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Reads tags until the end of input or until parseUnknownField reports a stop. In the protobuf
     * wire format a tag is the field number times eight plus the wire type, so 10 is field 1
     * length-delimited and 18 is field 2 length-delimited.
     */
    private PbFastRefresh$FastRefresh(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        // Local bit 2 records that refreshConfigs_ has been swapped for a private ArrayList during
        // this parse.
        byte mutable_bitField0_ = 0;

        try {
            boolean done = false;

            while(!done) {
                int tag = input.readTag();
                switch(tag) {
                case 0:
                    done = true;
                    break;
                case 10:
                    // If field 1 appears more than once, the last value read wins.
                    this.bitField0_ |= 1;
                    // Kept as raw bytes; UTF-8 decoding is deferred until getLatestVersion is
                    // called.
                    this.latestVersion_ = input.readBytes();
                    break;
                case 18:
                    // The list is allocated only on the first entry, so a message with no entries
                    // keeps the shared empty list.
                    if ((mutable_bitField0_ & 2) != 2) {
                        this.refreshConfigs_ = new ArrayList<>();
                        mutable_bitField0_ = (byte)(mutable_bitField0_ | 2);
                    }

                    this.refreshConfigs_.add(input.readMessage(PbFastRefresh$RefreshConfig.PARSER, extensionRegistry));
                    break;
                default:
                    // Unrecognised tags go to the base class, and a false return ends the loop.
                    if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message travels with the exception, so callers such as the
            // builder's mergeFrom can still use what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped the same way, so callers see one exception type.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so an unfinished message attached to an exception also
            // has a read-only list.
            if ((mutable_bitField0_ & 2) == 2) {
                this.refreshConfigs_ = Collections.unmodifiableList(this.refreshConfigs_);
            }

            this.makeExtensionsImmutable();
        }

    }

    public static PbFastRefresh$FastRefresh parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbFastRefresh$FastRefresh parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbFastRefresh$FastRefresh parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbFastRefresh$FastRefresh parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbFastRefresh$FastRefresh parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PbFastRefresh$FastRefresh parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbFastRefresh$FastRefresh parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbFastRefresh$FastRefresh parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbFastRefresh$FastRefresh parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PbFastRefresh$FastRefresh parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static FastRefreshBuilder newBuilder() {
        return FastRefreshBuilder.create();
    }

    @Override
    public FastRefreshBuilder newBuilderForType() {
        return newBuilder();
    }

    public static FastRefreshBuilder newBuilder(PbFastRefresh$FastRefresh prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public FastRefreshBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasLatestVersion() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Decodes the bytes on the first call and caches the String only when they are valid UTF-8.
     * Otherwise the original bytes are kept, so serialization writes them unchanged, and each call
     * decodes them again.
     */
    public String getLatestVersion() {
        Object ref = this.latestVersion_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.latestVersion_ = s;
            }

            return s;
        }
    }

    /**
     * The reverse conversion: a String is encoded once and the resulting ByteString is cached, and
     * writeTo and getSerializedSize read it.
     */
    public ByteString getLatestVersionBytes() {
        Object ref = this.latestVersion_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.latestVersion_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public List<PbFastRefresh$RefreshConfig> getRefreshConfigsList() {
        return this.refreshConfigs_;
    }

    /**
     * Returns the same list as getRefreshConfigsList, typed by the interface that RefreshConfig
     * implements.
     */
    public List<? extends ConfigOrBuilder> getRefreshConfigsOrBuilderList() {
        return this.refreshConfigs_;
    }

    public int getRefreshConfigsCount() {
        return this.refreshConfigs_.size();
    }

    public PbFastRefresh$RefreshConfig getRefreshConfigs(int index) {
        return this.refreshConfigs_.get(index);
    }

    public ConfigOrBuilder getRefreshConfigsOrBuilder(int index) {
        return this.refreshConfigs_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields of its own, so the result is true only if every
        // nested config is initialized. An empty list gives true, and the answer is memoized.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            for(int i = 0; i < this.getRefreshConfigsCount(); ++i) {
                if (!this.getRefreshConfigs(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the memoized sizes of this message and its nested configs, which writeMessage then
        // reads for the length prefixes.
        this.getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, this.getLatestVersionBytes());
        }

        for(int i = 0; i < this.refreshConfigs_.size(); ++i) {
            // Entries are written in list order, each as a length-delimited field 2.
            output.writeMessage(2, this.refreshConfigs_.get(i));
        }

    }

    @Override
    public int getSerializedSize() {
        // Example: latestVersion "1.2" set and no configs gives 1 tag byte + 1 length byte + 3
        // data bytes = 5.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.getLatestVersionBytes());
            }

            for(int i = 0; i < this.refreshConfigs_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.refreshConfigs_.get(i));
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
     * Bit 1 of bitField0_ marks latestVersion as set. Bit 2 marks that refreshConfigs_ is a list
     * this builder owns and may modify in place.
     */
    public static final class FastRefreshBuilder extends GeneratedMessageLite.Builder<PbFastRefresh$FastRefresh, FastRefreshBuilder>
            implements MessageLiteOrBuilder {
        public int bitField0_;
        public Object latestVersion_ = "";
        public List<PbFastRefresh$RefreshConfig> refreshConfigs_ = Collections.emptyList();

        public FastRefreshBuilder() {
            maybeForceBuilderInitialization();
        }

        public static FastRefreshBuilder create() {
            return newInstance();
        }

        public static FastRefreshBuilder newInstance() {
            return new FastRefreshBuilder();
        }

        public final void maybeForceBuilderInitialization() {
        }

        @Override
        public FastRefreshBuilder clear() {
            super.clear();
            this.latestVersion_ = "";
            // Clearing bit 2 means the next edit copies the list instead of writing into the
            // shared empty one.
            this.bitField0_ &= ~1;
            this.refreshConfigs_ = Collections.emptyList();
            this.bitField0_ &= ~2;
            return this;
        }

        @Override
        public FastRefreshBuilder clone() {
            // Copies by building a partial message and merging it into a fresh builder. Afterwards
            // both builders share the frozen list until one of them copies it on its next change.
            return newInstance().mergeFrom(buildPartial());
        }

        @Override
        public PbFastRefresh$FastRefresh getDefaultInstanceForType() {
            return PbFastRefresh$FastRefresh.getDefaultInstance();
        }

        @Override
        public PbFastRefresh$FastRefresh build() {
            PbFastRefresh$FastRefresh result = buildPartial();
            // build refuses a message whose nested configs lack required fields; buildPartial does
            // not check.
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PbFastRefresh$FastRefresh buildPartial() {
            PbFastRefresh$FastRefresh result = new PbFastRefresh$FastRefresh(this, null);
            int fromBitField0 = this.bitField0_;
            int toBitField0 = 0;
            // Only the presence bit for latestVersion carries over to the message; bit 2 is
            // builder-only bookkeeping.
            if ((fromBitField0 & 1) == 1) {
                toBitField0 = 1;
            }
            PbFastRefresh$FastRefresh.setLatestVersion(result, this.latestVersion_);
            // Freeze the list handed to the message; the builder copies it again before the next change.
            if ((this.bitField0_ & 2) == 2) {
                this.refreshConfigs_ = Collections.unmodifiableList(this.refreshConfigs_);
                this.bitField0_ &= ~2;
            }
            PbFastRefresh$FastRefresh.setRefreshConfigs(result, this.refreshConfigs_);
            PbFastRefresh$FastRefresh.setBitField0(result, toBitField0);
            return result;
        }

        @Override
        public FastRefreshBuilder mergeFrom(PbFastRefresh$FastRefresh other) {
            // Merging the default instance changes nothing. A latestVersion set in other
            // overwrites this builder's value.
            if (other != PbFastRefresh$FastRefresh.getDefaultInstance()) {
                if (other.hasLatestVersion()) {
                    this.bitField0_ |= 1;
                    this.latestVersion_ = PbFastRefresh$FastRefresh.latestVersionOf(other);
                }
                if (!PbFastRefresh$FastRefresh.refreshConfigsOf(other).isEmpty()) {
                    // When this builder has no entries it adopts other's list directly and clears
                    // bit 2, so ensureRefreshConfigsIsMutable copies the list before any later
                    // change. Returning early loses nothing because the list is the last field
                    // merged.
                    if (this.refreshConfigs_.isEmpty()) {
                        this.refreshConfigs_ = PbFastRefresh$FastRefresh.refreshConfigsOf(other);
                        this.bitField0_ &= ~2;
                        return this;
                    }
                    ensureRefreshConfigsIsMutable();
                    // Otherwise other's entries are appended after the existing ones; for example,
                    // 2 existing entries plus 3 merged gives 5 in that order.
                    this.refreshConfigs_.addAll(PbFastRefresh$FastRefresh.refreshConfigsOf(other));
                }
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Same rule as the message's check, but recomputed on every call because the builder's
            // list can change.
            for (int i = 0; i < getRefreshConfigsCount(); i++) {
                if (!getRefreshConfigs(i).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public FastRefreshBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PbFastRefresh$FastRefresh parsedMessage = null;
            try {
                parsedMessage = PbFastRefresh$FastRefresh.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PbFastRefresh$FastRefresh) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write: replaces a shared or frozen list with a private ArrayList copy once, and
         * bit 2 records that the copy has been made.
         */
        public final void ensureRefreshConfigsIsMutable() {
            if ((this.bitField0_ & 2) != 2) {
                this.refreshConfigs_ = new ArrayList<>(this.refreshConfigs_);
                this.bitField0_ |= 2;
            }
        }

        public int getRefreshConfigsCount() {
            return this.refreshConfigs_.size();
        }

        public PbFastRefresh$RefreshConfig getRefreshConfigs(int index) {
            return this.refreshConfigs_.get(index);
        }
    }

}
