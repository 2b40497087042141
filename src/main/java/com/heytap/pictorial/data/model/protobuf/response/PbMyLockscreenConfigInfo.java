/*
 * Defines two protocol-buffer lite messages with their builders: MyLockscreenConfigInfo holds a
 * repeated list of VajraPositionConfig entries and an optional text, and each VajraPositionConfig
 * holds an id, a name, an icon URL, a jump type and a repeated list of PbLinkItem.LinkItem. Bytes
 * come in through each type's static PARSER, whose private stream constructor reads tags until the
 * input ends and hands nested messages to the inner parsers. Outgoing data is assembled in a
 * Builder, frozen by buildPartial into a message, and written by writeTo once getSerializedSize
 * has memoized the length. Message and builder each keep presence bits in bitField0_, and each
 * builder also uses one bit there to mark its list as a private mutable copy, so buildPartial
 * remaps the bits.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder type with no state of its own; callers use only the nested message, builder and interface
 * types.
 */
public final class PbMyLockscreenConfigInfo {
    /**
     * Private so the holder is never instantiated.
     */
    private PbMyLockscreenConfigInfo() {
    }

    /**
     * The body is empty, so a registry passed here comes back unchanged; neither message reads
     * extension fields.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Holds one entry of the outer message's repeated field 1. After construction, the only writes
     * are the lazy String/ByteString swaps in the getters and the two memo fields, so field values
     * never change once a parser or buildPartial returns it.
     */
    public static final class VajraPositionConfig extends GeneratedMessageLite implements VajraPositionConfigOrBuilder {
        /**
         * These are wire field numbers. A tag is (field number << 3) | wire type, so field 1 as
         * varint gives 8, field 2 and field 3 as length-delimited give 18 and 26, field 4 as
         * varint gives 32 and field 5 as length-delimited gives 42; the parsing constructor
         * matches on exactly these values.
         */
        public static final int ICONURL_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int JUMPTYPE_FIELD_NUMBER = 4;
        public static final int LINKITEMS_FIELD_NUMBER = 5;
        public static final int NAME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Every static parseFrom and parseDelimitedFrom overload passes through this parser;
         * parsePartialFrom only runs the private stream constructor, which fills a new instance
         * tag by tag.
         */
        public static Parser<VajraPositionConfig> PARSER = new AbstractParser<VajraPositionConfig>() {
            @Override
            public VajraPositionConfig parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                return new VajraPositionConfig(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Assigned once in the static block below. mergeFrom uses it for an identity shortcut, and
         * the clear methods use it to find the default strings.
         */
        private static final VajraPositionConfig defaultInstance;
        /**
         * Holds -1 until isInitialized first runs, then 1.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds -1 until getSerializedSize first runs, then the cached byte count. It is never
         * reset, which is sound only because field values do not change after construction.
         */
        private int memoizedSerializedSize;
        /**
         * Starts as the shared immutable empty list. The parser and Builder.buildPartial wrap any
         * list they filled in an unmodifiable view before it lands here.
         */
        private List<PbLinkItem.LinkItem> linkItems_;
        /**
         * Presence bits: 1 id, 2 name, 4 iconUrl, 8 jumpType. The repeated field has no bit; an
         * empty list means it is absent.
         */
        private int bitField0_;
        private int jumpType_;
        /**
         * Holds either a String or the raw ByteString read from the wire. The getters convert
         * between the two forms on demand, so code must not cast this field to either type
         * directly.
         */
        private Object iconUrl_;
        private Object name_;
        private long id_;

        /**
         * Used by buildPartial, which then copies every field straight into the new object. The
         * memo fields start unset because nothing has been computed yet.
         */
        private VajraPositionConfig(GeneratedMessageLite.Builder<?, ?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Like every overload below, this one only forwards to PARSER; the overloads differ only
         * in the input type and in whether an extension registry is given.
         */
        public static VajraPositionConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static VajraPositionConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static VajraPositionConfig parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static VajraPositionConfig parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static VajraPositionConfig parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static VajraPositionConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so several messages can follow
         * each other in one stream. It returns null if the stream is already at its end before the
         * prefix.
         */
        public static VajraPositionConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static VajraPositionConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Without a length limit, this reads until the coded stream reports end of input (tag 0)
         * or an end-group tag.
         */
        public static VajraPositionConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static VajraPositionConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static VajraPositionConfig getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies only the fields that are present in the given message. A non-empty link list is
         * adopted by reference and copied only when the builder first edits it.
         */
        public static Builder newBuilder(VajraPositionConfig vajraPositionConfig) {
            return newBuilder().mergeFrom(vajraPositionConfig);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public VajraPositionConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<VajraPositionConfig> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 1 of bitField0_; getId returns 0 both when the id is unset and when it was set to 0,
         * so presence must be checked here.
         */
        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getId() {
            return this.id_;
        }

        public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * A String is returned as is. A ByteString is decoded, and the String replaces it only
         * when the bytes are valid UTF-8. Bytes "abc" are therefore cached as "abc", while invalid
         * bytes are decoded again on every call, with replacement characters, and the field keeps
         * the original bytes for getNameBytes and writeTo.
         */
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.name_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes a String once and stores the ByteString so that repeated serialization does not
         * encode again. A later getName turns the field back into a String; both forms hold the
         * same text.
         */
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.name_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 4 of bitField0_.
         */
        public boolean hasIconUrl() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Uses the same decode-and-cache rule as getName: the String is kept only when the bytes
         * are valid UTF-8.
         */
        public String getIconUrl() {
            Object ref = this.iconUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.iconUrl_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Uses the same encode-once rule as getNameBytes, so writeTo and getSerializedSize reuse
         * the stored bytes.
         */
        public ByteString getIconUrlBytes() {
            Object ref = this.iconUrl_;
            if (ref instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.iconUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 8 of bitField0_; an unset jump type reads as 0 from getJumpType.
         */
        public boolean hasJumpType() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getJumpType() {
            return this.jumpType_;
        }

        /**
         * Returns the internal list itself, not a copy. That list is the immutable empty default,
         * an unmodifiable wrapper, or a list adopted from another message.
         */
        @Override
        public List<PbLinkItem.LinkItem> getLinkItemsList() {
            return this.linkItems_;
        }

        /**
         * Returns the same list object, typed for read access through the shared interface.
         */
        public List<? extends PbLinkItem.LinkItemOrBuilder> getLinkItemsOrBuilderList() {
            return this.linkItems_;
        }

        @Override
        public int getLinkItemsCount() {
            return this.linkItems_.size();
        }

        @Override
        public PbLinkItem.LinkItem getLinkItems(int i) {
            // Throws IndexOutOfBoundsException when i is outside 0 to size minus 1.
            return this.linkItems_.get(i);
        }

        public PbLinkItem.LinkItemOrBuilder getLinkItemsOrBuilder(int i) {
            return this.linkItems_.get(i);
        }

        /**
         * The parsing constructor runs this before reading, so fields missing from the input keep
         * these defaults. The static block runs it to fill the default instance.
         */
        private void initFields() {
            this.id_ = 0;
            this.name_ = "";
            this.iconUrl_ = "";
            this.jumpType_ = 0;
            this.linkItems_ = Collections.emptyList();
        }

        /**
         * Neither message type has required fields. The first call therefore stores 1 and returns
         * true, and later calls return the cached 1.
         */
        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present scalar fields in ascending field-number order and skips absent ones.
         * Each link item follows as its own length-delimited field 5 record, in list order; an
         * empty list writes nothing for field 5.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // The result is discarded; the call only fills the size memo before any bytes are
            // written.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt64(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getIconUrlBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(4, this.jumpType_);
            }
            for (int i = 0; i < this.linkItems_.size(); i++) {
                codedOutputStream.writeMessage(5, this.linkItems_.get(i));
            }
        }

        /**
         * Adds up the encoded size of each present field and of each link item, then stores the
         * total. Example: with only id = 5 and name "ab" present, field 1 takes 1 tag byte + 1
         * varint byte = 2, and field 2 takes 1 tag + 1 length + 2 bytes = 4, so the total is 6.
         */
        @Override
        public int getSerializedSize() {
            int computeBytesSize;
            int memoized = this.memoizedSerializedSize;
            // Any value other than -1 is the size already computed for this immutable instance.
            if (memoized != -1) {
                return memoized;
            }
            if ((this.bitField0_ & 1) == 1) {
                computeBytesSize = CodedOutputStream.computeInt64Size(1, this.id_);
            } else {
                computeBytesSize = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                computeBytesSize += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                computeBytesSize += CodedOutputStream.computeBytesSize(3, getIconUrlBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                computeBytesSize += CodedOutputStream.computeInt32Size(4, this.jumpType_);
            }
            for (int i = 0; i < this.linkItems_.size(); i++) {
                computeBytesSize += CodedOutputStream.computeMessageSize(5, this.linkItems_.get(i));
            }
            this.memoizedSerializedSize = computeBytesSize;
            return computeBytesSize;
        }

        /**
         * Hands Java serialization to the library's replacement object instead of writing these
         * fields directly.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The mutable counterpart of VajraPositionConfig. Its bitField0_ uses the message's
         * presence bits 1, 2, 4 and 8, plus bit 16, which marks linkItems_ as an ArrayList this
         * builder owns and may change in place.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<VajraPositionConfig, Builder> implements VajraPositionConfigOrBuilder {
            private int bitField0_;
            private long id_;
            private int jumpType_;
            private Object name_ = "";
            private Object iconUrl_ = "";
            /**
             * Starts as the shared immutable empty list. ensureLinkItemsIsMutable replaces it with
             * a private ArrayList before the first change.
             */
            private List<PbLinkItem.LinkItem> linkItems_ = Collections.emptyList();

            private Builder() {
                // This hook is empty; the builder has no nested builders to set up.
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * -16 clears the four presence bits (1, 2, 4, 8) and -17 clears the ownership bit 16.
             * Example: 0b11111 becomes 0b10000 and then 0. Dropping bit 16 together with the swap
             * to emptyList keeps the shared empty list from ever being changed in place.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.id_ = 0;
                int previousBits = this.bitField0_;
                this.name_ = "";
                this.iconUrl_ = "";
                this.jumpType_ = 0;
                this.bitField0_ = previousBits & -16;
                this.linkItems_ = Collections.emptyList();
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Snapshots through buildPartial. The clone and this builder then share the frozen
             * list, and because buildPartial clears bit 16, each one copies the list before its
             * own next edit.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public VajraPositionConfig getDefaultInstanceForType() {
                return VajraPositionConfig.getDefaultInstance();
            }

            /**
             * VajraPositionConfig.isInitialized always returns true, so this returns the
             * buildPartial result and the exception branch is not taken.
             */
            @Override
            public VajraPositionConfig build() {
                VajraPositionConfig buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies each value into the new message and moves presence bits 1, 2, 4 and 8 one at
             * a time into toBits, leaving out the builder-only bit 16. Example: fromBits 0b10101
             * (id, iconUrl, owned list) gives toBits 0b00101 = 5.
             */
            @Override
            public VajraPositionConfig buildPartial() {
                VajraPositionConfig vajraPositionConfig = new VajraPositionConfig(this);
                int fromBits = this.bitField0_;
                // toBits starts at 1 for the id bit and drops to 0 when the id is absent; the
                // other bits are ORed in below.
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                vajraPositionConfig.id_ = this.id_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                vajraPositionConfig.name_ = this.name_;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                vajraPositionConfig.iconUrl_ = this.iconUrl_;
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                vajraPositionConfig.jumpType_ = this.jumpType_;
                // Wraps an owned list as unmodifiable and gives up ownership. Message and builder
                // then share a read-only list, and the builder's next edit copies it. Without
                // this, a later addLinkItems would change the message already returned.
                if ((this.bitField0_ & 16) == 16) {
                    this.linkItems_ = Collections.unmodifiableList(this.linkItems_);
                    this.bitField0_ &= -17;
                }
                vajraPositionConfig.linkItems_ = this.linkItems_;
                vajraPositionConfig.bitField0_ = toBits;
                return vajraPositionConfig;
            }

            /**
             * Present scalar and string fields of the other message overwrite this builder's
             * values, and its link items are appended. The string fields are copied as raw
             * objects, so no UTF-8 decoding happens. Merging the default instance is skipped by
             * the identity check.
             */
            @Override
            public Builder mergeFrom(VajraPositionConfig vajraPositionConfig) {
                if (vajraPositionConfig == VajraPositionConfig.getDefaultInstance()) {
                    return this;
                }
                if (vajraPositionConfig.hasId()) {
                    setId(vajraPositionConfig.getId());
                }
                if (vajraPositionConfig.hasName()) {
                    this.bitField0_ |= 2;
                    this.name_ = vajraPositionConfig.name_;
                }
                if (vajraPositionConfig.hasIconUrl()) {
                    this.bitField0_ |= 4;
                    this.iconUrl_ = vajraPositionConfig.iconUrl_;
                }
                if (vajraPositionConfig.hasJumpType()) {
                    setJumpType(vajraPositionConfig.getJumpType());
                }
                // When this builder's list is empty, it adopts the other message's unmodifiable
                // list without copying and drops ownership. Otherwise it takes a private copy and
                // appends. Example: own [a] and other [b, c] give [a, b, c].
                if (!vajraPositionConfig.linkItems_.isEmpty()) {
                    if (this.linkItems_.isEmpty()) {
                        this.linkItems_ = vajraPositionConfig.linkItems_;
                        this.bitField0_ &= -17;
                    } else {
                        ensureLinkItemsIsMutable();
                        this.linkItems_.addAll(vajraPositionConfig.linkItems_);
                    }
                }
                return this;
            }

            /**
             * Parses a whole message and then merges it. If the parser throws
             * InvalidProtocolBufferException, the partial message attached to the exception is
             * merged first, so fields read before the error stay in this builder. Any other
             * throwable leaves unfinished null and is rethrown without merging.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                VajraPositionConfig unfinished = null;
                VajraPositionConfig parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = VajraPositionConfig.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (VajraPositionConfig) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    // keep whatever was parsed before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                // parsePartialFrom reaches this point only after a normal return, so the check
                // just guards against a null result.
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            @Override
            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public long getId() {
                return this.id_;
            }

            /**
             * Sets the presence bit even for 0, so an explicit 0 is still written by writeTo.
             */
            public Builder setId(long value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                return this;
            }

            /**
             * -2 clears only bit 1 and leaves every other flag as it was.
             */
            public Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = 0;
                return this;
            }

            @Override
            public boolean hasName() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Unlike the message getter, this one always stores the decoded String, whether or not
             * the bytes were valid UTF-8.
             */
            @Override
            public String getName() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.name_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Encodes a String once and keeps the ByteString for buildPartial to pass on.
             */
            @Override
            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.name_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * A null value throws NullPointerException before any state changes. An empty string
             * is accepted and counts as present.
             */
            public Builder setName(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the bytes as given without checking UTF-8; decoding waits until a getter asks
             * for the String.
             */
            public Builder setNameBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * -3 clears bit 2. The value goes back to the default instance's name, which
             * initFields set to the empty string.
             */
            public Builder clearName() {
                this.bitField0_ &= -3;
                this.name_ = VajraPositionConfig.getDefaultInstance().getName();
                return this;
            }

            @Override
            public boolean hasIconUrl() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public String getIconUrl() {
                Object ref = this.iconUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.iconUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getIconUrlBytes() {
                Object ref = this.iconUrl_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.iconUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * A null value throws NullPointerException before any state changes; otherwise bit 4
             * is set.
             */
            public Builder setIconUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.iconUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the raw bytes and sets bit 4; UTF-8 is not checked.
             */
            public Builder setIconUrlBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.iconUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * -5 clears bit 4 and restores the default instance's empty icon URL.
             */
            public Builder clearIconUrl() {
                this.bitField0_ &= -5;
                this.iconUrl_ = VajraPositionConfig.getDefaultInstance().getIconUrl();
                return this;
            }

            @Override
            public boolean hasJumpType() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public int getJumpType() {
                return this.jumpType_;
            }

            /**
             * Sets bit 8 even for 0, so an explicit 0 is serialized.
             */
            public Builder setJumpType(int value) {
                this.bitField0_ |= 8;
                this.jumpType_ = value;
                return this;
            }

            /**
             * -9 clears bit 8 only.
             */
            public Builder clearJumpType() {
                this.bitField0_ &= -9;
                this.jumpType_ = 0;
                return this;
            }

            /**
             * Bit 16 shows whether linkItems_ is this builder's own ArrayList. If it is not (the
             * empty default, a list adopted in mergeFrom, or one frozen by buildPartial), the
             * contents are copied into a new ArrayList first. Every in-place change to the list
             * calls this first.
             */
            private void ensureLinkItemsIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.linkItems_ = new ArrayList<>(this.linkItems_);
                    this.bitField0_ |= 16;
                }
            }

            /**
             * Gives a read-only view of the current list. The view shows later in-place changes,
             * but not a replacement list created by a later copy.
             */
            @Override
            public List<PbLinkItem.LinkItem> getLinkItemsList() {
                return Collections.unmodifiableList(this.linkItems_);
            }

            @Override
            public int getLinkItemsCount() {
                return this.linkItems_.size();
            }

            @Override
            public PbLinkItem.LinkItem getLinkItems(int i) {
                return this.linkItems_.get(i);
            }

            /**
             * A null item throws NullPointerException before the list is copied. The index must
             * already exist, otherwise ArrayList.set throws.
             */
            public Builder setLinkItems(int i, PbLinkItem.LinkItem linkItem) {
                if (linkItem != null) {
                    ensureLinkItemsIsMutable();
                    this.linkItems_.set(i, linkItem);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the result of builder.build(), so later edits to that builder do not reach
             * the stored item.
             */
            public Builder setLinkItems(int i, PbLinkItem.LinkItem.Builder builder) {
                ensureLinkItemsIsMutable();
                this.linkItems_.set(i, builder.build());
                return this;
            }

            /**
             * A null item throws NullPointerException before the list is copied.
             */
            public Builder addLinkItems(PbLinkItem.LinkItem linkItem) {
                if (linkItem != null) {
                    ensureLinkItemsIsMutable();
                    this.linkItems_.add(linkItem);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * The index may range from 0 to size inclusive; at size the item goes to the end.
             */
            public Builder addLinkItems(int i, PbLinkItem.LinkItem linkItem) {
                if (linkItem != null) {
                    ensureLinkItemsIsMutable();
                    this.linkItems_.add(i, linkItem);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds the nested builder at once and stores the resulting message.
             */
            public Builder addLinkItems(PbLinkItem.LinkItem.Builder builder) {
                ensureLinkItemsIsMutable();
                this.linkItems_.add(builder.build());
                return this;
            }

            public Builder addLinkItems(int i, PbLinkItem.LinkItem.Builder builder) {
                ensureLinkItemsIsMutable();
                this.linkItems_.add(i, builder.build());
                return this;
            }

            /**
             * Takes ownership of the list first, then lets the library helper append each element
             * of the iterable.
             */
            public Builder addAllLinkItems(Iterable<? extends PbLinkItem.LinkItem> iterable) {
                ensureLinkItemsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.linkItems_);
                return this;
            }

            /**
             * Replaces the list instead of clearing it in place, because the current list may be
             * shared with a built message or with another message.
             */
            public Builder clearLinkItems() {
                this.linkItems_ = Collections.emptyList();
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Copies first if needed, so removing from a list shared with a built message leaves
             * that message untouched.
             */
            public Builder removeLinkItems(int i) {
                ensureLinkItemsIsMutable();
                this.linkItems_.remove(i);
                return this;
            }

            /**
             * The builder has no required fields to check, so it always reports true.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        static {
            // Runs when the class is loaded, before any getDefaultInstance call. The object is
            // created without defaults and then filled by initFields.
            VajraPositionConfig vajraPositionConfig = new VajraPositionConfig(true);
            defaultInstance = vajraPositionConfig;
            vajraPositionConfig.initFields();
        }

        /**
         * Leaves the fields to the caller; only the static block uses this, and it runs initFields
         * right after.
         */
        private VajraPositionConfig(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Reads tag by tag until the input ends. Each known tag sets its presence bit and stores
         * the value, so a repeated scalar tag makes the last value win, while each field 5 record
         * adds one more link item. The local mutableBits uses bit 16 to track whether linkItems_
         * is a new ArrayList that still has to be frozen.
         */
        private VajraPositionConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int done = 0;
            int mutableBits = 0;
            while (done == 0) {
                try {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop below.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.bitField0_ |= 1;
                                this.id_ = codedInputStream.readInt64();
                            } else if (readTag == 18) {
                                this.bitField0_ |= 2;
                                this.name_ = codedInputStream.readBytes();
                            } else if (readTag == 26) {
                                this.bitField0_ |= 4;
                                this.iconUrl_ = codedInputStream.readBytes();
                            } else if (readTag == 32) {
                                this.bitField0_ |= 8;
                                this.jumpType_ = codedInputStream.readInt32();
                            } else if (readTag == 42) {
                                // The first link item swaps the immutable empty default for a new
                                // ArrayList; later items reuse that list.
                                if ((mutableBits & 16) != 16) {
                                    this.linkItems_ = new ArrayList<>();
                                    mutableBits |= 16;
                                }
                                // The nested item is parsed by PbLinkItem.LinkItem.PARSER with the
                                // same extension registry and is limited to the length given in
                                // its prefix.
                                this.linkItems_.add(codedInputStream.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistryLite));
                            } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = 1;
                            }
                        } else {
                            done = 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partially filled object so that Builder.mergeFrom can keep
                        // what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Turns any other I/O failure into InvalidProtocolBufferException carrying
                        // the same partial object.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Freezes the list even on failure, so the unfinished message handed to
                    // callers has a read-only list like a complete one.
                    if ((mutableBits & 16) == 16) {
                        this.linkItems_ = Collections.unmodifiableList(this.linkItems_);
                    }
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            // Freezes the filled list so that getLinkItemsList never exposes a changeable
            // ArrayList.
            if ((mutableBits & 16) == 16) {
                this.linkItems_ = Collections.unmodifiableList(this.linkItems_);
            }
            // This library hook runs at the end of every parse, on success and on failure alike.
            makeExtensionsImmutable();
        }
    }

    /**
     * Read access shared by the message and its builder, so code that only reads fields can take
     * either one.
     */
    public interface VajraPositionConfigOrBuilder extends MessageLiteOrBuilder {
        String getIconUrl();

        ByteString getIconUrlBytes();

        long getId();

        int getJumpType();

        PbLinkItem.LinkItem getLinkItems(int i);

        int getLinkItemsCount();

        List<PbLinkItem.LinkItem> getLinkItemsList();

        String getName();

        ByteString getNameBytes();

        boolean hasIconUrl();

        boolean hasId();

        boolean hasJumpType();

        boolean hasName();
    }

    /**
     * Top-level message: field 1 is a repeated VajraPositionConfig and field 2 an optional string.
     * Like the inner message, it does not change after parsing or buildPartial, apart from the
     * lazy string swaps and the memo fields.
     */
    public static final class MyLockscreenConfigInfo extends GeneratedMessageLite implements MyLockscreenConfigInfoOrBuilder {
        /**
         * The tag for field 1 as length-delimited is (1 << 3) | 2 = 10, and for field 2 it is (2
         * << 3) | 2 = 18; the parsing constructor matches on these values.
         */
        public static final int TABLEADDTEXT_FIELD_NUMBER = 2;
        public static final int VAJRAPOSITIONCONFIGS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Every static parse overload passes through this parser, which runs the private stream
         * constructor.
         */
        public static Parser<MyLockscreenConfigInfo> PARSER = new AbstractParser<MyLockscreenConfigInfo>() {
            @Override
            public MyLockscreenConfigInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                return new MyLockscreenConfigInfo(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Assigned in the static block. mergeFrom uses it for an identity shortcut, and
         * clearTableAddText reads its empty text.
         */
        private static final MyLockscreenConfigInfo defaultInstance;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * In the message, bit 1 means tableAddText is present. The builder uses bit 2 for that and
         * bit 1 for list ownership.
         */
        private int bitField0_;
        /**
         * Holds a String or the raw ByteString; the getters convert between the two lazily.
         */
        private Object tableAddText_;
        /**
         * Holds the immutable empty default, or an unmodifiable list filled by the parser or
         * adopted from a builder.
         */
        private List<VajraPositionConfig> vajraPositionConfigs_;

        private MyLockscreenConfigInfo(GeneratedMessageLite.Builder<?, ?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Forwards to PARSER, as every overload below does; they differ only in input type and
         * extension registry.
         */
        public static MyLockscreenConfigInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static MyLockscreenConfigInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static MyLockscreenConfigInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static MyLockscreenConfigInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static MyLockscreenConfigInfo parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static MyLockscreenConfigInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix before the message body. It returns null when the stream is
         * at its end before the prefix.
         */
        public static MyLockscreenConfigInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static MyLockscreenConfigInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static MyLockscreenConfigInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static MyLockscreenConfigInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static MyLockscreenConfigInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies the present fields through Builder.mergeFrom; the entry list is shared until the
         * builder first edits it.
         */
        public static Builder newBuilder(MyLockscreenConfigInfo myLockscreenConfigInfo) {
            return newBuilder().mergeFrom(myLockscreenConfigInfo);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public MyLockscreenConfigInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<MyLockscreenConfigInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the internal list itself rather than a copy.
         */
        @Override
        public List<VajraPositionConfig> getVajraPositionConfigsList() {
            return this.vajraPositionConfigs_;
        }

        public List<? extends VajraPositionConfigOrBuilder> getVajraPositionConfigsOrBuilderList() {
            return this.vajraPositionConfigs_;
        }

        @Override
        public int getVajraPositionConfigsCount() {
            return this.vajraPositionConfigs_.size();
        }

        @Override
        public VajraPositionConfig getVajraPositionConfigs(int i) {
            // Throws IndexOutOfBoundsException when i is outside 0 to size minus 1.
            return this.vajraPositionConfigs_.get(i);
        }

        public VajraPositionConfigOrBuilder getVajraPositionConfigsOrBuilder(int i) {
            return this.vajraPositionConfigs_.get(i);
        }

        /**
         * Bit 1 of the message's bitField0_.
         */
        public boolean hasTableAddText() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * A ByteString is decoded on each call, and the resulting String replaces it only when the
         * bytes are valid UTF-8. Invalid bytes therefore stay in the field and are written back
         * out unchanged.
         */
        public String getTableAddText() {
            Object ref = this.tableAddText_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.tableAddText_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes a String once and stores the bytes for getSerializedSize and writeTo to reuse.
         */
        public ByteString getTableAddTextBytes() {
            Object ref = this.tableAddText_;
            if (ref instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.tableAddText_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) ref;
        }

        /**
         * Runs before parsing and in the static block, so an absent field reads as an empty list
         * or an empty string.
         */
        private void initFields() {
            this.vajraPositionConfigs_ = Collections.emptyList();
            this.tableAddText_ = "";
        }

        /**
         * There are no required fields, so the first call stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the entries first, as field 1 records in list order, then the text as field 2 if
         * present. An empty list writes nothing for field 1.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // The return value is ignored; the call only fills the size memo before any bytes are
            // written.
            getSerializedSize();
            for (int i = 0; i < this.vajraPositionConfigs_.size(); i++) {
                codedOutputStream.writeMessage(1, this.vajraPositionConfigs_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(2, getTableAddTextBytes());
            }
        }

        /**
         * Example: one entry with serialized size 6 costs 1 tag byte + 1 length byte + 6 = 8, and
         * text "hi" costs 1 + 1 + 2 = 4, for a total of 12. The total is memoized.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            // Any value other than -1 is the size already computed for this immutable instance.
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            for (int i = 0; i < this.vajraPositionConfigs_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.vajraPositionConfigs_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(2, getTableAddTextBytes());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The mutable counterpart of MyLockscreenConfigInfo. Its bitField0_ bit 1 marks
         * vajraPositionConfigs_ as an owned ArrayList and bit 2 marks tableAddText as present, the
         * reverse of the message's use of bit 1.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MyLockscreenConfigInfo, Builder> implements MyLockscreenConfigInfoOrBuilder {
            private int bitField0_;
            private Object tableAddText_ = "";
            /**
             * Starts as the shared immutable empty list; ensureVajraPositionConfigsIsMutable
             * copies it before any in-place change.
             */
            private List<VajraPositionConfig> vajraPositionConfigs_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * -2 drops ownership of the list that is being replaced, and -3 clears text presence.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.vajraPositionConfigs_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.tableAddText_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Shares the frozen list with the clone; both builders copy it before their next edit.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public MyLockscreenConfigInfo getDefaultInstanceForType() {
                return MyLockscreenConfigInfo.getDefaultInstance();
            }

            /**
             * isInitialized on the built message always returns true, so this returns the
             * buildPartial result.
             */
            @Override
            public MyLockscreenConfigInfo build() {
                MyLockscreenConfigInfo buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Builder bit 2 (text present) becomes message bit 1, and builder bit 1 only decides
             * whether the list is frozen here. Example: bitField0_ = 3 wraps the list, leaves the
             * builder with bits 2, and gives the message bits 1.
             */
            @Override
            public MyLockscreenConfigInfo buildPartial() {
                MyLockscreenConfigInfo myLockscreenConfigInfo = new MyLockscreenConfigInfo(this);
                int fromBits = this.bitField0_;
                // toBits starts at 1 and drops to 0 when builder bit 2 shows no text.
                int toBits = 1;
                // Freezes an owned list and gives up ownership, so later builder edits copy it
                // instead of changing the built message.
                if ((this.bitField0_ & 1) == 1) {
                    this.vajraPositionConfigs_ = Collections.unmodifiableList(this.vajraPositionConfigs_);
                    this.bitField0_ &= -2;
                }
                myLockscreenConfigInfo.vajraPositionConfigs_ = this.vajraPositionConfigs_;
                if ((fromBits & 2) != 2) {
                    toBits = 0;
                }
                myLockscreenConfigInfo.tableAddText_ = this.tableAddText_;
                myLockscreenConfigInfo.bitField0_ = toBits;
                return myLockscreenConfigInfo;
            }

            /**
             * Appends the other message's entries and, when its text is present, overwrites this
             * builder's text with the raw stored object. Merging the default instance is skipped
             * by the identity check.
             */
            @Override
            public Builder mergeFrom(MyLockscreenConfigInfo myLockscreenConfigInfo) {
                if (myLockscreenConfigInfo == MyLockscreenConfigInfo.getDefaultInstance()) {
                    return this;
                }
                // With an empty own list, the other message's unmodifiable list is adopted without
                // copying. Otherwise the list is copied if needed and the entries appended; for
                // example, [a] merged with [b] gives [a, b].
                if (!myLockscreenConfigInfo.vajraPositionConfigs_.isEmpty()) {
                    if (this.vajraPositionConfigs_.isEmpty()) {
                        this.vajraPositionConfigs_ = myLockscreenConfigInfo.vajraPositionConfigs_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureVajraPositionConfigsIsMutable();
                        this.vajraPositionConfigs_.addAll(myLockscreenConfigInfo.vajraPositionConfigs_);
                    }
                }
                if (myLockscreenConfigInfo.hasTableAddText()) {
                    // Sets builder bit 2, not bit 1, because bit 1 in the builder means list
                    // ownership.
                    this.bitField0_ |= 2;
                    this.tableAddText_ = myLockscreenConfigInfo.tableAddText_;
                }
                return this;
            }

            /**
             * Parses a whole message and then merges it. On InvalidProtocolBufferException, the
             * partial message from the exception is merged before the rethrow, so fields read
             * before the error are kept.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                MyLockscreenConfigInfo unfinished = null;
                MyLockscreenConfigInfo parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = MyLockscreenConfigInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (MyLockscreenConfigInfo) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    // keep whatever was parsed before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                // This is reached only after a normal return from the parser; a null result is not
                // merged.
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            /**
             * Bit 1 shows whether the list is this builder's own ArrayList; if not, the contents
             * are copied into a new one first. Every in-place change to the list calls this first.
             */
            private void ensureVajraPositionConfigsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.vajraPositionConfigs_ = new ArrayList<>(this.vajraPositionConfigs_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * Gives a read-only view of the current list. It shows later in-place changes, but not
             * a replacement made by a later copy.
             */
            @Override
            public List<VajraPositionConfig> getVajraPositionConfigsList() {
                return Collections.unmodifiableList(this.vajraPositionConfigs_);
            }

            @Override
            public int getVajraPositionConfigsCount() {
                return this.vajraPositionConfigs_.size();
            }

            @Override
            public VajraPositionConfig getVajraPositionConfigs(int i) {
                return this.vajraPositionConfigs_.get(i);
            }

            /**
             * A null entry throws NullPointerException before any copy. The index must already
             * exist.
             */
            public Builder setVajraPositionConfigs(int i, VajraPositionConfig vajraPositionConfig) {
                if (vajraPositionConfig != null) {
                    ensureVajraPositionConfigsIsMutable();
                    this.vajraPositionConfigs_.set(i, vajraPositionConfig);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores builder.build(), so later edits to that builder are not seen here.
             */
            public Builder setVajraPositionConfigs(int i, VajraPositionConfig.Builder builder) {
                ensureVajraPositionConfigsIsMutable();
                this.vajraPositionConfigs_.set(i, builder.build());
                return this;
            }

            /**
             * A null entry throws NullPointerException before any copy.
             */
            public Builder addVajraPositionConfigs(VajraPositionConfig vajraPositionConfig) {
                if (vajraPositionConfig != null) {
                    ensureVajraPositionConfigsIsMutable();
                    this.vajraPositionConfigs_.add(vajraPositionConfig);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * The index may range from 0 to size inclusive.
             */
            public Builder addVajraPositionConfigs(int i, VajraPositionConfig vajraPositionConfig) {
                if (vajraPositionConfig != null) {
                    ensureVajraPositionConfigsIsMutable();
                    this.vajraPositionConfigs_.add(i, vajraPositionConfig);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addVajraPositionConfigs(VajraPositionConfig.Builder builder) {
                ensureVajraPositionConfigsIsMutable();
                this.vajraPositionConfigs_.add(builder.build());
                return this;
            }

            public Builder addVajraPositionConfigs(int i, VajraPositionConfig.Builder builder) {
                ensureVajraPositionConfigsIsMutable();
                this.vajraPositionConfigs_.add(i, builder.build());
                return this;
            }

            /**
             * Takes ownership of the list first, then lets the library helper append each element.
             */
            public Builder addAllVajraPositionConfigs(Iterable<? extends VajraPositionConfig> iterable) {
                ensureVajraPositionConfigsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.vajraPositionConfigs_);
                return this;
            }

            /**
             * Replaces the list instead of clearing it in place, because it may be shared with a
             * built or merged message.
             */
            public Builder clearVajraPositionConfigs() {
                this.vajraPositionConfigs_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Copies first if needed, so a built message sharing the list is not changed.
             */
            public Builder removeVajraPositionConfigs(int i) {
                ensureVajraPositionConfigsIsMutable();
                this.vajraPositionConfigs_.remove(i);
                return this;
            }

            /**
             * Bit 2 in the builder, where the message uses bit 1 for the same field.
             */
            @Override
            public boolean hasTableAddText() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Always stores the decoded String, whatever the validity of the bytes.
             */
            @Override
            public String getTableAddText() {
                Object ref = this.tableAddText_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.tableAddText_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Encodes a String once and keeps the ByteString for buildPartial to pass on.
             */
            @Override
            public ByteString getTableAddTextBytes() {
                Object ref = this.tableAddText_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.tableAddText_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * A null value throws NullPointerException before bit 2 is set; an empty string counts
             * as present.
             */
            public Builder setTableAddText(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.tableAddText_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * -3 clears bit 2 and restores the default instance's empty text.
             */
            public Builder clearTableAddText() {
                this.bitField0_ &= -3;
                this.tableAddText_ = MyLockscreenConfigInfo.getDefaultInstance().getTableAddText();
                return this;
            }

            /**
             * Stores the bytes without checking UTF-8 and sets bit 2.
             */
            public Builder setTableAddTextBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 2;
                    this.tableAddText_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * There are no required fields, so this always returns true.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        static {
            // Runs on class load. The default instance is created without defaults and then filled
            // by initFields.
            MyLockscreenConfigInfo myLockscreenConfigInfo = new MyLockscreenConfigInfo(true);
            defaultInstance = myLockscreenConfigInfo;
            myLockscreenConfigInfo.initFields();
        }

        /**
         * Used only by the static block; the fields are set right afterwards by initFields.
         */
        private MyLockscreenConfigInfo(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Reads tags until the input ends. Tag 10 appends an entry parsed by
         * VajraPositionConfig.PARSER, and tag 18 stores the text bytes, with the last value
         * winning if it repeats. The local mutableBits bit 1 tracks whether the list was replaced
         * by a new ArrayList that still has to be frozen.
         */
        private MyLockscreenConfigInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutableBits = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag of 0 means the end of input and ends the loop.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                // The first entry swaps the immutable empty default for a new
                                // ArrayList.
                                if ((mutableBits & 1) != 1) {
                                    this.vajraPositionConfigs_ = new ArrayList<>();
                                    mutableBits |= 1;
                                }
                                // Each entry is limited to the length given in its prefix and is
                                // parsed with the same extension registry.
                                this.vajraPositionConfigs_.add(codedInputStream.readMessage(VajraPositionConfig.PARSER, extensionRegistryLite));
                            } else if (readTag == 18) {
                                // Sets message bit 1; the raw bytes are decoded later by
                                // getTableAddText.
                                this.bitField0_ |= 1;
                                this.tableAddText_ = codedInputStream.readBytes();
                            } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial object so that Builder.mergeFrom can keep what was
                        // read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Wraps other I/O failures with the same partial object attached.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Freezes the list even on failure, so the unfinished message has a read-only
                    // list.
                    if ((mutableBits & 1) == 1) {
                        this.vajraPositionConfigs_ = Collections.unmodifiableList(this.vajraPositionConfigs_);
                    }
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            // Freezes the filled list so that getters never expose a changeable ArrayList.
            if ((mutableBits & 1) == 1) {
                this.vajraPositionConfigs_ = Collections.unmodifiableList(this.vajraPositionConfigs_);
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Read access shared by MyLockscreenConfigInfo and its builder, so code that only reads fields
     * can accept either one.
     */
    public interface MyLockscreenConfigInfoOrBuilder extends MessageLiteOrBuilder {
        String getTableAddText();

        ByteString getTableAddTextBytes();

        VajraPositionConfig getVajraPositionConfigs(int i);

        int getVajraPositionConfigsCount();

        List<VajraPositionConfig> getVajraPositionConfigsList();

        boolean hasTableAddText();
    }
}
