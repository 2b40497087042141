/*
 * Defines two protobuf-lite message types and their builders: a single-string entry (field 1,
 * required) and a response holding two repeated lists of such entries (fields 1 and 2) plus a
 * required version string (field 3). Bytes enter through the static PARSER of each type, which
 * runs a private constructor that reads tags until the end of input and freezes the lists it
 * filled. Builders assemble messages by hand, and buildPartial copies their fields into a new
 * message through the static assign helpers. Serialization first computes and caches the byte
 * size, then writes fields in field-number order. String fields are stored as either a String or a
 * ByteString and converted lazily by the getters.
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
 * Holds only nested types and one static method; the private constructor at the end blocks
 * instantiation.
 */
public final class PbInstantAppLinkWhiteListRt {

    /**
     * The body is empty, so calling this leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view that both the entry message and its builder implement, so code can read
     * linkUrl from either one.
     */
    public interface InstantAppLinkWhiteListOrBuilder extends MessageLiteOrBuilder {

        boolean hasLinkUrl();

        String getLinkUrl();

        ByteString getLinkUrlBytes();
    }

    /**
     * An immutable entry with one string field, number 1; isInitialized treats it as required, so
     * build() and the checked parse paths reject an entry without it.
     */
    public static final class InstantAppLinkWhiteList extends GeneratedMessageLite
            implements InstantAppLinkWhiteListOrBuilder {

        /**
         * Every parseFrom and parseDelimitedFrom overload below delegates here; parsePartialFrom
         * itself does no required-field check, while the AbstractParser parseFrom methods that
         * call it add that check.
         */
        public static Parser<InstantAppLinkWhiteList> PARSER = new AbstractParser<InstantAppLinkWhiteList>() {

            @Override
            public InstantAppLinkWhiteList parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new InstantAppLinkWhiteList(input, extensionRegistry, null);
            }
        };

        /**
         * The wire tag for this field is (1 << 3) | 2 = 10, wire type 2 being length-delimited;
         * the parsing constructor matches on that 10.
         */
        public static final int LINKURL_FIELD_NUMBER = 1;

        private static final long serialVersionUID = 0L;
        /**
         * Created through the no-init constructor, so linkUrl_ stays null until the static block
         * at the end of the class calls initFields and sets it to the empty string.
         */
        private static final InstantAppLinkWhiteList defaultInstance = new InstantAppLinkWhiteList(
                true);
        /**
         * -1 means not yet checked, 0 means a required field was missing, 1 means valid; the
         * cached answer is reused on later calls.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet; any other value is returned as is.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Bit 1 set means linkUrl was present, either read from input or copied from a builder; it
         * is what separates an explicit empty string from an absent field.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters convert between the two and store the
         * converted form back.
         */
        private Object linkUrl_;

        /**
         * The holder argument is ignored; PARSER passes null and this simply forwards to the
         * private stream-reading constructor.
         */
        public InstantAppLinkWhiteList(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry, FoxtrotThreeHolder holder)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * The holder argument is ignored; buildPartial passes null and this forwards to the
         * private builder constructor.
         */
        public InstantAppLinkWhiteList(GeneratedMessageLite.Builder builder,
                FoxtrotThreeHolder holder) {
            this(builder);
        }

        /**
         * Returns the stored object without conversion, so callers may get a String or a
         * ByteString.
         */
        public static Object rawLinkUrl(InstantAppLinkWhiteList instantAppLinkWhiteList) {
            return instantAppLinkWhiteList.linkUrl_;
        }

        /**
         * Replaces the whole bit set; buildPartial calls it after assignLinkUrl to mark presence
         * on the new message.
         */
        public static void assignBitField0(InstantAppLinkWhiteList instantAppLinkWhiteList,
                int i) {
            instantAppLinkWhiteList.bitField0_ = i;
        }

        /**
         * Stores the value without a null check or conversion; it must happen before the first
         * getSerializedSize call, since the cached size is never reset.
         */
        public static void assignLinkUrl(InstantAppLinkWhiteList instantAppLinkWhiteList,
                Object obj) {
            instantAppLinkWhiteList.linkUrl_ = obj;
        }

        /**
         * Leaves fields at their Java defaults; buildPartial fills them right after construction.
         */
        private InstantAppLinkWhiteList(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the shared default instance and runs no field setup; the field
         * initializers for the memo fields still run.
         */
        private InstantAppLinkWhiteList(boolean noInit) {
        }

        public static InstantAppLinkWhiteList getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Resets the string field to empty; called by the parsing constructor before reading and
         * by the static block for the default instance.
         */
        private void initFields() {
            this.linkUrl_ = "";
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Merging the default instance copies nothing, so the builder starts empty; otherwise
         * linkUrl is copied only if it was set.
         */
        public static Builder newBuilder(InstantAppLinkWhiteList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Expects a varint length prefix before the message bytes, then reads exactly that many
         * bytes as one message.
         */
        public static InstantAppLinkWhiteList parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static InstantAppLinkWhiteList parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Throws InvalidProtocolBufferException on malformed bytes or when the required linkUrl is
         * missing.
         */
        public static InstantAppLinkWhiteList parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstantAppLinkWhiteList parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstantAppLinkWhiteList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstantAppLinkWhiteList parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstantAppLinkWhiteList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static InstantAppLinkWhiteList parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static InstantAppLinkWhiteList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static InstantAppLinkWhiteList parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public InstantAppLinkWhiteList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public boolean hasLinkUrl() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * If the stored ByteString is valid UTF-8 the decoded String replaces it; otherwise the
         * bytes are kept and decoded again on each call, so getLinkUrlBytes still returns the
         * exact original bytes.
         */
        @Override
        public String getLinkUrl() {
            Object ref = this.linkUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.linkUrl_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String once and keeps the ByteString, so later size and write calls
         * reuse the same bytes.
         */
        @Override
        public ByteString getLinkUrlBytes() {
            Object ref = this.linkUrl_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.linkUrl_ = b;
            return b;
        }

        @Override
        public Parser<InstantAppLinkWhiteList> getParserForType() {
            return PARSER;
        }

        /**
         * Computes the size only on first call and caches it. Example: a 20-byte linkUrl gives 1
         * tag byte + 1 length byte + 20 = 22; an unset field gives 0.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i = 0;
            if ((this.bitField0_ & 1) == 1) {
                i = CodedOutputStream.computeBytesSize(1, getLinkUrlBytes());
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * An unset linkUrl makes the message invalid; the result is cached in
         * memoizedIsInitialized in either case.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (hasLinkUrl()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a fresh builder preloaded with this message's field, so edits on it never change
         * this message.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Delegates Java serialization replacement to the superclass without change.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes nothing when linkUrl is unset, so such a message serializes to zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect of filling the size cache and converting linkUrl to
            // bytes; the return value is not used here.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getLinkUrlBytes());
            }
        }

        /**
         * Reads tag after tag until end of input; fields are set directly on this object, and any
         * failure still leaves a partly filled message behind.
         */
        private InstantAppLinkWhiteList(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Sets the empty-string default before reading, so an absent field reads back as empty
            // with its presence bit clear.
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 10 is field 1 with wire type 2; a repeated occurrence overwrites the
                            // earlier value, so the last one wins.
                            if (tag == 10) {
                                this.bitField0_ |= 1;
                                this.linkUrl_ = input.readBytes();
                            } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this half-read object lets Builder.mergeFrom keep the fields
                        // read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O errors are rewrapped so callers only ever see
                        // InvalidProtocolBufferException, with the partial message attached.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(
                                this);
                    }
                } catch (Throwable th) {
                    // Runs on both the failure and normal paths so the message is in its finished
                    // state even when it travels inside an exception.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        /**
         * Mutable counterpart of the entry; bit 1 of its bitField0_ has the same meaning as in the
         * message and is copied across by buildPartial.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<InstantAppLinkWhiteList, Builder> implements
                InstantAppLinkWhiteListOrBuilder {

            private int bitField0_;
            /**
             * Starts as an empty string, so getLinkUrl on a fresh builder returns empty while
             * hasLinkUrl stays false.
             */
            private Object linkUrl_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * -2 has every bit set except the lowest, so the AND clears only the linkUrl presence
             * bit.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.linkUrl_ = "";
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Copies through buildPartial, so an unset required field does not make clone throw.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public InstantAppLinkWhiteList getDefaultInstanceForType() {
                return InstantAppLinkWhiteList.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException, built by newUninitializedMessageException,
             * when linkUrl was never set.
             */
            @Override
            public InstantAppLinkWhiteList build() {
                InstantAppLinkWhiteList result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Shares the stored String or ByteString with the result rather than copying; setters
             * replace the reference, so later edits on the builder do not reach the built message.
             */
            @Override
            public InstantAppLinkWhiteList buildPartial() {
                InstantAppLinkWhiteList result = new InstantAppLinkWhiteList(this, null);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                InstantAppLinkWhiteList.assignLinkUrl(result, this.linkUrl_);
                InstantAppLinkWhiteList.assignBitField0(result, to_bitField0_);
                return result;
            }

            /**
             * An unset linkUrl in other leaves this builder unchanged; the raw object is copied
             * without converting it.
             */
            @Override
            public Builder mergeFrom(InstantAppLinkWhiteList other) {
                if (other != InstantAppLinkWhiteList.getDefaultInstance() && other.hasLinkUrl()) {
                    this.bitField0_ |= 1;
                    this.linkUrl_ = other.linkUrl_;
                }
                return this;
            }

            @Override
            public boolean hasLinkUrl() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Always stores the decoded String back, whatever the byte content.
             */
            @Override
            public String getLinkUrl() {
                Object ref = this.linkUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.linkUrl_ = s;
                return s;
            }

            @Override
            public ByteString getLinkUrlBytes() {
                Object ref = this.linkUrl_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.linkUrl_ = b;
                return b;
            }

            /**
             * Null is rejected; an empty string is accepted and still counts as set.
             */
            public Builder setLinkUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.linkUrl_ = value;
                return this;
            }

            /**
             * Restores the default instance's empty string and clears the presence bit, so
             * hasLinkUrl becomes false.
             */
            public Builder clearLinkUrl() {
                this.bitField0_ &= -2;
                this.linkUrl_ = InstantAppLinkWhiteList.getDefaultInstance().getLinkUrl();
                return this;
            }

            /**
             * Stores the bytes as given; they are not checked for valid UTF-8 here.
             */
            public Builder setLinkUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.linkUrl_ = value;
                return this;
            }

            /**
             * Not memoized, because builder fields can change between calls.
             */
            @Override
            public final boolean isInitialized() {
                if (hasLinkUrl()) {
                    return true;
                }
                return false;
            }

            /**
             * Parses a whole message, then merges it; on a parse error the partial message taken
             * from the exception is merged first and the exception is rethrown, so fields read
             * before the error are kept.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                InstantAppLinkWhiteList parsedMessage = null;
                InstantAppLinkWhiteList parsedMessage2;
                try {
                    try {
                        parsedMessage2 = InstantAppLinkWhiteList.PARSER.parsePartialFrom(
                                input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (InstantAppLinkWhiteList) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }
        }

        static {
            // Static initializers run in source order, so this runs after defaultInstance is
            // constructed and gives it the empty-string value.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view over the response that both the message and its builder implement.
     */
    public interface InstantAppLinkWhiteListRtOrBuilder extends MessageLiteOrBuilder {

        List<InstantAppLinkWhiteList> getExactListList();

        InstantAppLinkWhiteList getExactList(int i);

        int getExactListCount();

        List<InstantAppLinkWhiteList> getBlurListList();

        InstantAppLinkWhiteList getBlurList(int i);

        int getBlurListCount();

        boolean hasCurrentVersion();

        String getCurrentVersion();

        ByteString getCurrentVersionBytes();
    }

    /**
     * Immutable response with two repeated entry lists (fields 1 and 2) and a required version
     * string (field 3); it counts as valid only if the version is set and every entry in both
     * lists is valid.
     */
    public static final class InstantAppLinkWhiteListRt extends GeneratedMessageLite
            implements InstantAppLinkWhiteListRtOrBuilder {

        /**
         * Used by every static parse overload and by Builder.mergeFrom; parsePartialFrom does not
         * check required fields.
         */
        public static Parser<InstantAppLinkWhiteListRt> PARSER = new AbstractParser<InstantAppLinkWhiteListRt>() {

            @Override
            public InstantAppLinkWhiteListRt parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new InstantAppLinkWhiteListRt(input, extensionRegistry, null);
            }
        };

        /**
         * The wire tags are (2 << 3) | 2 = 18 for field 2, (3 << 3) | 2 = 26 for field 3, and (1
         * << 3) | 2 = 10 for field 1.
         */
        public static final int BLURLIST_FIELD_NUMBER = 2;

        public static final int CURRENTVERSION_FIELD_NUMBER = 3;

        public static final int EXACTLIST_FIELD_NUMBER = 1;

        private static final long serialVersionUID = 0L;
        /**
         * Built without field setup; the static block at the end of the class gives it empty lists
         * and an empty version.
         */
        private static final InstantAppLinkWhiteListRt defaultInstance = new InstantAppLinkWhiteListRt(
                true);
        /**
         * After parsing or building, the list fields point to unmodifiable lists or to
         * Collections.emptyList.
         */
        private List<InstantAppLinkWhiteList> blurList_;
        /**
         * Only bit 1 is used here, meaning currentVersion is present; the builder uses bit 4 for
         * the same field, and buildPartial maps one onto the other.
         */
        private int bitField0_;
        private Object currentVersion_;
        private List<InstantAppLinkWhiteList> exactList_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        /**
         * The holder argument is ignored; this forwards to the private stream-reading constructor.
         */
        public InstantAppLinkWhiteListRt(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry, FoxtrotThreeHolder holder)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * The holder argument is ignored; this forwards to the private builder constructor used by
         * buildPartial.
         */
        public InstantAppLinkWhiteListRt(GeneratedMessageLite.Builder builder,
                FoxtrotThreeHolder holder) {
            this(builder);
        }

        /**
         * These return the stored objects unchanged: lists as held, and the version as either a
         * String or a ByteString.
         */
        public static List rawBlurList(InstantAppLinkWhiteListRt instantAppLinkWhiteListRt) {
            return instantAppLinkWhiteListRt.blurList_;
        }

        public static Object rawCurrentVersion(InstantAppLinkWhiteListRt instantAppLinkWhiteListRt) {
            return instantAppLinkWhiteListRt.currentVersion_;
        }

        public static List rawExactList(InstantAppLinkWhiteListRt instantAppLinkWhiteListRt) {
            return instantAppLinkWhiteListRt.exactList_;
        }

        /**
         * Setters used by buildPartial to fill a new message; they must run before the first size
         * computation, since that result is cached.
         */
        public static void assignBitField0(InstantAppLinkWhiteListRt instantAppLinkWhiteListRt,
                int i) {
            instantAppLinkWhiteListRt.bitField0_ = i;
        }

        public static void assignBlurList(InstantAppLinkWhiteListRt instantAppLinkWhiteListRt,
                List list) {
            instantAppLinkWhiteListRt.blurList_ = list;
        }

        public static void assignCurrentVersion(
                InstantAppLinkWhiteListRt instantAppLinkWhiteListRt, Object obj) {
            instantAppLinkWhiteListRt.currentVersion_ = obj;
        }

        public static void assignExactList(InstantAppLinkWhiteListRt instantAppLinkWhiteListRt,
                List list) {
            instantAppLinkWhiteListRt.exactList_ = list;
        }

        private InstantAppLinkWhiteListRt(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private InstantAppLinkWhiteListRt(boolean noInit) {
        }

        public static InstantAppLinkWhiteListRt getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Empty immutable lists are the starting point; the parsing constructor swaps in an
         * ArrayList only on the first entry of each field.
         */
        private void initFields() {
            this.exactList_ = Collections.emptyList();
            this.blurList_ = Collections.emptyList();
            this.currentVersion_ = "";
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Merging the default instance is skipped, so the builder starts empty; otherwise both
         * lists and a set version are copied.
         */
        public static Builder newBuilder(InstantAppLinkWhiteListRt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static InstantAppLinkWhiteListRt parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static InstantAppLinkWhiteListRt parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static InstantAppLinkWhiteListRt parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstantAppLinkWhiteListRt parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstantAppLinkWhiteListRt parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstantAppLinkWhiteListRt parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstantAppLinkWhiteListRt parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static InstantAppLinkWhiteListRt parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static InstantAppLinkWhiteListRt parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static InstantAppLinkWhiteListRt parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public InstantAppLinkWhiteListRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns the stored list itself, not a copy; since it is unmodifiable, any attempt to
         * change it throws UnsupportedOperationException.
         */
        @Override
        public List<InstantAppLinkWhiteList> getExactListList() {
            return this.exactList_;
        }

        /**
         * Same list as getExactListList, typed as the read-only view interface.
         */
        public List<? extends InstantAppLinkWhiteListOrBuilder> getExactListOrBuilderList() {
            return this.exactList_;
        }

        @Override
        public int getExactListCount() {
            return this.exactList_.size();
        }

        /**
         * An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
         */
        @Override
        public InstantAppLinkWhiteList getExactList(int index) {
            return this.exactList_.get(index);
        }

        public InstantAppLinkWhiteListOrBuilder getExactListOrBuilder(int index) {
            return this.exactList_.get(index);
        }

        @Override
        public List<InstantAppLinkWhiteList> getBlurListList() {
            return this.blurList_;
        }

        public List<? extends InstantAppLinkWhiteListOrBuilder> getBlurListOrBuilderList() {
            return this.blurList_;
        }

        @Override
        public int getBlurListCount() {
            return this.blurList_.size();
        }

        @Override
        public InstantAppLinkWhiteList getBlurList(int index) {
            return this.blurList_.get(index);
        }

        public InstantAppLinkWhiteListOrBuilder getBlurListOrBuilder(int index) {
            return this.blurList_.get(index);
        }

        @Override
        public boolean hasCurrentVersion() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Caches the decoded String only when the stored bytes are valid UTF-8, so invalid bytes
         * stay intact for getCurrentVersionBytes.
         */
        @Override
        public String getCurrentVersion() {
            Object ref = this.currentVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.currentVersion_ = s;
            }
            return s;
        }

        /**
         * Converts a stored String to bytes once and keeps them for size and write calls.
         */
        @Override
        public ByteString getCurrentVersionBytes() {
            Object ref = this.currentVersion_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.currentVersion_ = b;
            return b;
        }

        @Override
        public Parser<InstantAppLinkWhiteListRt> getParserForType() {
            return PARSER;
        }

        /**
         * Sums each entry's tagged, length-prefixed size. Example: two exact entries of 22 bytes
         * each cost 1 + 1 + 22 = 24 apiece, or 48, and a 5-byte version adds 1 + 1 + 5 = 7, for 55
         * in total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i = 0;
            for (int i2 = 0; i2 < this.exactList_.size(); i2++) {
                i += CodedOutputStream.computeMessageSize(1, this.exactList_.get(i2));
            }
            for (int i3 = 0; i3 < this.blurList_.size(); i3++) {
                i += CodedOutputStream.computeMessageSize(2, this.blurList_.get(i3));
            }
            if ((this.bitField0_ & 1) == 1) {
                i += CodedOutputStream.computeBytesSize(3, getCurrentVersionBytes());
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * The version is checked first, then each entry in both lists; the first failure caches 0,
         * and a full pass caches 1.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasCurrentVersion()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getExactListCount(); i++) {
                if (!getExactList(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i2 = 0; i2 < getBlurListCount(); i2++) {
                if (!getBlurList(i2).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder seeded from this message; it shares the frozen lists until its first
         * edit copies them.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes all field 1 entries, then field 2, then field 3, the same parts that
         * getSerializedSize counted.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called so that this message's size is cached before writing; the return value is not
            // used.
            getSerializedSize();
            for (int i = 0; i < this.exactList_.size(); i++) {
                output.writeMessage(1, this.exactList_.get(i));
            }
            for (int i2 = 0; i2 < this.blurList_.size(); i2++) {
                output.writeMessage(2, this.blurList_.get(i2));
            }
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(3, getCurrentVersionBytes());
            }
        }

        /**
         * Reads tags until end of input, appends entries to the lists, and freezes the lists on
         * both success and failure.
         */
        private InstantAppLinkWhiteListRt(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Local flags showing whether each list has been swapped for a fresh ArrayList in this
            // parse: bit 1 for exactList_, bit 2 for blurList_.
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // The first tag 10 replaces the immutable empty list with an
                                // ArrayList; for example, three tag-10 records create one list
                                // holding three entries.
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.exactList_ = new ArrayList();
                                    mutable_bitField0_ |= 1;
                                }
                                // Each nested entry is read with the entry type's PARSER, which
                                // does not check the entry's required linkUrl; isInitialized on
                                // this message catches that.
                                this.exactList_.add(input.readMessage(InstantAppLinkWhiteList.PARSER,
                                        extensionRegistry));
                            } else if (tag == 18) {
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.blurList_ = new ArrayList();
                                    mutable_bitField0_ |= 2;
                                }
                                this.blurList_.add(input.readMessage(InstantAppLinkWhiteList.PARSER,
                                        extensionRegistry));
                            } else if (tag == 26) {
                                this.bitField0_ |= 1;
                                this.currentVersion_ = input.readBytes();
                            } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this half-read object so a builder merge can keep what was read
                        // before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(
                                this);
                    }
                } catch (Throwable th) {
                    // Freezes only lists that this parse created, so the partial message attached
                    // to the exception also has unmodifiable lists.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.exactList_ = Collections.unmodifiableList(this.exactList_);
                    }
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.blurList_ = Collections.unmodifiableList(this.blurList_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Same freezing on the normal path; lists left as Collections.emptyList are already
            // immutable.
            if ((mutable_bitField0_ & 1) == 1) {
                this.exactList_ = Collections.unmodifiableList(this.exactList_);
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.blurList_ = Collections.unmodifiableList(this.blurList_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Bits in bitField0_: 1 means exactList_ is a private ArrayList this builder may change in
         * place, 2 means the same for blurList_, and 4 means currentVersion is set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<InstantAppLinkWhiteListRt, Builder> implements
                InstantAppLinkWhiteListRtOrBuilder {

            /**
             * The lists start as the shared immutable empty list and are copied into an ArrayList
             * on the first change.
             */
            private List<InstantAppLinkWhiteList> blurList_ = Collections.emptyList();
            private int bitField0_;
            private Object currentVersion_ = "";
            private List<InstantAppLinkWhiteList> exactList_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write: the current list may be immutable, shared with a built message, or
             * taken from another message by mergeFrom, so it is copied once before the first
             * change. Example: after buildPartial clears bit 1, the next addExactList copies the
             * entries into a new ArrayList and the built message keeps its own list.
             */
            private void ensureExactListIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.exactList_ = new ArrayList(this.exactList_);
                    this.bitField0_ |= 1;
                }
            }

            private void ensureBlurListIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.blurList_ = new ArrayList(this.blurList_);
                    this.bitField0_ |= 2;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * -2, -3 and -5 clear bits 1, 2 and 4 respectively; each list is swapped for the empty
             * list rather than cleared in place, so lists shared with built messages are not
             * touched.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.exactList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.blurList_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.currentVersion_ = "";
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * buildPartial freezes this builder's lists as a side effect, so its next list edit
             * will copy first.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public InstantAppLinkWhiteListRt getDefaultInstanceForType() {
                return InstantAppLinkWhiteListRt.getDefaultInstance();
            }

            /**
             * Throws when the version is missing or any entry in either list lacks its required
             * field.
             */
            @Override
            public InstantAppLinkWhiteListRt build() {
                InstantAppLinkWhiteListRt result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Wraps each private list as unmodifiable and clears its mutable bit, so the result
             * and the builder share one list and later builder edits copy it first. Example:
             * builder bits 0b111 give the result bit 1 (version set), and the builder is left with
             * 0b100.
             */
            @Override
            public InstantAppLinkWhiteListRt buildPartial() {
                InstantAppLinkWhiteListRt result = new InstantAppLinkWhiteListRt(this, null);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    this.exactList_ = Collections.unmodifiableList(this.exactList_);
                    this.bitField0_ &= -2;
                }
                InstantAppLinkWhiteListRt.assignExactList(result, this.exactList_);
                // Bit 2 is read from the live field; clearing bit 1 above does not affect it, so
                // the result is the same as reading from_bitField0_.
                if ((this.bitField0_ & 2) == 2) {
                    this.blurList_ = Collections.unmodifiableList(this.blurList_);
                    this.bitField0_ &= -3;
                }
                InstantAppLinkWhiteListRt.assignBlurList(result, this.blurList_);
                // Builder bit 4 maps to the message's bit 1 for the version.
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ = 0 | 1;
                }
                InstantAppLinkWhiteListRt.assignCurrentVersion(result, this.currentVersion_);
                InstantAppLinkWhiteListRt.assignBitField0(result, to_bitField0_);
                return result;
            }

            /**
             * Lists are concatenated and a set version overwrites the current one. Example: this
             * exact list [a] merged with other's [b, c] gives [a, b, c]; an unset version in other
             * leaves this builder's version alone.
             */
            @Override
            public Builder mergeFrom(InstantAppLinkWhiteListRt other) {
                if (other != InstantAppLinkWhiteListRt.getDefaultInstance()) {
                    if (!other.exactList_.isEmpty()) {
                        if (this.exactList_.isEmpty()) {
                            // When this list is empty, other's list is shared rather than copied,
                            // and clearing bit 1 makes the next edit copy it.
                            this.exactList_ = other.exactList_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureExactListIsMutable();
                            this.exactList_.addAll(other.exactList_);
                        }
                    }
                    if (!other.blurList_.isEmpty()) {
                        if (this.blurList_.isEmpty()) {
                            this.blurList_ = other.blurList_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureBlurListIsMutable();
                            this.blurList_.addAll(other.blurList_);
                        }
                    }
                    if (other.hasCurrentVersion()) {
                        this.bitField0_ |= 4;
                        this.currentVersion_ = other.currentVersion_;
                    }
                }
                return this;
            }

            /**
             * Returns a read-only view over the current list, not a copy.
             */
            @Override
            public List<InstantAppLinkWhiteList> getExactListList() {
                return Collections.unmodifiableList(this.exactList_);
            }

            @Override
            public int getExactListCount() {
                return this.exactList_.size();
            }

            @Override
            public InstantAppLinkWhiteList getExactList(int index) {
                return this.exactList_.get(index);
            }

            /**
             * Null is rejected; the index must already exist, or ArrayList.set throws
             * IndexOutOfBoundsException.
             */
            public Builder setExactList(int index, InstantAppLinkWhiteList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExactListIsMutable();
                this.exactList_.set(index, value);
                return this;
            }

            /**
             * Calls build on the given builder, so this throws if that builder's linkUrl is unset.
             */
            public Builder setExactList(int index, InstantAppLinkWhiteList.Builder builderForValue) {
                ensureExactListIsMutable();
                this.exactList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Null is rejected before the list is made mutable, so a failed call leaves the
             * builder unchanged.
             */
            public Builder addExactList(InstantAppLinkWhiteList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExactListIsMutable();
                this.exactList_.add(value);
                return this;
            }

            /**
             * Valid indexes run from 0 to the current size inclusive; an index equal to the size
             * appends.
             */
            public Builder addExactList(int index, InstantAppLinkWhiteList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExactListIsMutable();
                this.exactList_.add(index, value);
                return this;
            }

            /**
             * Builds the entry first, so an entry builder without linkUrl throws and nothing is
             * added.
             */
            public Builder addExactList(InstantAppLinkWhiteList.Builder builderForValue) {
                ensureExactListIsMutable();
                this.exactList_.add(builderForValue.build());
                return this;
            }

            public Builder addExactList(int index, InstantAppLinkWhiteList.Builder builderForValue) {
                ensureExactListIsMutable();
                this.exactList_.add(index, builderForValue.build());
                return this;
            }

            /**
             * The list is made mutable before the library helper appends each value.
             */
            public Builder addAllExactList(Iterable<? extends InstantAppLinkWhiteList> values) {
                ensureExactListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.exactList_);
                return this;
            }

            /**
             * Replaces the list instead of clearing it, so a list shared with a built message
             * keeps its entries.
             */
            public Builder clearExactList() {
                this.exactList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Copies the list first if it is shared, then removes; an index outside the list
             * throws IndexOutOfBoundsException.
             */
            public Builder removeExactList(int index) {
                ensureExactListIsMutable();
                this.exactList_.remove(index);
                return this;
            }

            @Override
            public List<InstantAppLinkWhiteList> getBlurListList() {
                return Collections.unmodifiableList(this.blurList_);
            }

            @Override
            public int getBlurListCount() {
                return this.blurList_.size();
            }

            @Override
            public InstantAppLinkWhiteList getBlurList(int index) {
                return this.blurList_.get(index);
            }

            /**
             * Same rules as setExactList, applied to the blur list and its bit 2.
             */
            public Builder setBlurList(int index, InstantAppLinkWhiteList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBlurListIsMutable();
                this.blurList_.set(index, value);
                return this;
            }

            public Builder setBlurList(int index, InstantAppLinkWhiteList.Builder builderForValue) {
                ensureBlurListIsMutable();
                this.blurList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Null is rejected before the copy-on-write step, so a failed call changes nothing.
             */
            public Builder addBlurList(InstantAppLinkWhiteList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBlurListIsMutable();
                this.blurList_.add(value);
                return this;
            }

            public Builder addBlurList(int index, InstantAppLinkWhiteList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBlurListIsMutable();
                this.blurList_.add(index, value);
                return this;
            }

            public Builder addBlurList(InstantAppLinkWhiteList.Builder builderForValue) {
                ensureBlurListIsMutable();
                this.blurList_.add(builderForValue.build());
                return this;
            }

            public Builder addBlurList(int index, InstantAppLinkWhiteList.Builder builderForValue) {
                ensureBlurListIsMutable();
                this.blurList_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Makes the blur list mutable, then appends every value through the library helper.
             */
            public Builder addAllBlurList(Iterable<? extends InstantAppLinkWhiteList> values) {
                ensureBlurListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.blurList_);
                return this;
            }

            /**
             * Swaps in the empty list and clears bit 2, leaving any shared list untouched.
             */
            public Builder clearBlurList() {
                this.blurList_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            public Builder removeBlurList(int index) {
                ensureBlurListIsMutable();
                this.blurList_.remove(index);
                return this;
            }

            /**
             * Uses bit 4, unlike the message, which uses bit 1 for the same field.
             */
            @Override
            public boolean hasCurrentVersion() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Always stores the decoded String back, whatever the byte content.
             */
            @Override
            public String getCurrentVersion() {
                Object ref = this.currentVersion_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.currentVersion_ = s;
                return s;
            }

            @Override
            public ByteString getCurrentVersionBytes() {
                Object ref = this.currentVersion_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.currentVersion_ = b;
                return b;
            }

            /**
             * Null is rejected; an empty string is accepted and counts as set.
             */
            public Builder setCurrentVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.currentVersion_ = value;
                return this;
            }

            /**
             * Takes the default instance's empty version and clears bit 4, so hasCurrentVersion
             * becomes false.
             */
            public Builder clearCurrentVersion() {
                this.bitField0_ &= -5;
                this.currentVersion_ = InstantAppLinkWhiteListRt.getDefaultInstance().getCurrentVersion();
                return this;
            }

            /**
             * Stores the bytes as given without checking UTF-8.
             */
            public Builder setCurrentVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.currentVersion_ = value;
                return this;
            }

            /**
             * Same checks as the message's isInitialized, but not cached, since the builder can
             * change between calls.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasCurrentVersion()) {
                    return false;
                }
                for (int i = 0; i < getExactListCount(); i++) {
                    if (!getExactList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i2 = 0; i2 < getBlurListCount(); i2++) {
                    if (!getBlurList(i2).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * On a parse error the partial response carried by the exception is merged before
             * rethrowing, so entries read before the error are appended to this builder's lists.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                InstantAppLinkWhiteListRt parsedMessage = null;
                InstantAppLinkWhiteListRt parsedMessage2;
                try {
                    try {
                        parsedMessage2 = InstantAppLinkWhiteListRt.PARSER.parsePartialFrom(
                                input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (InstantAppLinkWhiteListRt) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }
        }

        static {
            // Runs after defaultInstance is created and gives it empty lists and an empty version.
            defaultInstance.initFields();
        }
    }

    /**
     * Private, so the outer class is never instantiated.
     */
    private PbInstantAppLinkWhiteListRt() {
    }
}
