/*
 * Defines three nested protobuf-lite message types, each with a builder and a read-only interface.
 * UserActivityRecordList holds repeated CardSetList entries. Each CardSetList holds a string id,
 * an int32 status and repeated CompletedGroupList entries, and each CompletedGroupList holds two
 * optional strings. Each type parses through its static PARSER, which runs a private
 * stream-reading constructor; outer types read nested entries with the inner types' PARSERs.
 * Builders collect raw values and presence bits, and buildPartial pushes them into a new immutable
 * message through public static setRaw and setBitField helpers. String fields are stored as either
 * String or ByteString and converted lazily in both directions.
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
 * Holder for the message types and their OrBuilder interfaces; it carries no state of its own,
 * only static members and nested types.
 */
public final class PbActivityUserRecord
{
    /**
     * Private so the holder is never instantiated; everything useful is reached through the nested
     * static types.
     */
    private PbActivityUserRecord() {
    }

    /**
     * Empty because none of the messages here declare extensions; a registry passed to the parse
     * methods is only forwarded to parseUnknownField and nested readMessage calls.
     */
    public static void registerAllExtensions(final ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Immutable message with two optional string fields, groupId as field 1 and cropImageUrl as
     * field 2. Presence is tracked per field in bitField0_, so an explicitly set empty string is
     * still written, while an unset one is skipped.
     */
    public static final class CompletedGroupList extends GeneratedMessageLite implements CompletedGroupListOrBuilder
    {
        private static final long serialVersionUID = 0L;
        /**
         * Shared instance with both strings empty and no presence bits; Builder.mergeFrom compares
         * against it by identity, and the Builder's clear methods read its empty strings.
         */
        private static final CompletedGroupList defaultInstance;
        /**
         * Assigned once in the static block; every parseFrom and parseDelimitedFrom overload, and
         * the nested readMessage calls made by CardSetList, go through it.
         */
        public static Parser<CompletedGroupList> PARSER;
        public static final int CROPIMAGEURL_FIELD_NUMBER = 2;
        public static final int GROUPID_FIELD_NUMBER = 1;
        /**
         * Presence bits: 0x1 means groupId was read or set, and 0x2 means cropImageUrl was; hasX,
         * getSerializedSize and writeTo all test these bits rather than the values.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters swap in the other form on demand, so
         * any direct read of this field needs the same instanceof check.
         */
        private Object cropImageUrl_;
        private Object groupId_;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true; only 1 is ever
         * stored, so 0 never appears.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; the size is cached on first call and never reset, which
         * relies on the fields not changing once the message is in use.
         */
        private int memoizedSerializedSize;
        
        /**
         * Reads one message from the stream, starting from defaults and filling fields as tags
         * arrive; a field number seen twice overwrites the earlier value, so the last occurrence
         * wins.
         */
        private CompletedGroupList(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults must be in place before the loop so that fields missing from the input read
            // as empty strings instead of null.
            this.initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop; an empty
                    // input therefore yields a message with both presence bits clear and empty
                    // strings.
                    final int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2 = 10);
                        // the raw bytes are stored and are decoded as UTF-8 only when getGroupId
                        // is called.
                        if (tag == 10) {
                            this.bitField0_ |= 0x1;
                            this.groupId_ = codedInputStream.readBytes();
                            continue;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2 = 18), handled the same
                        // way as groupId.
                        if (tag == 18) {
                            this.bitField0_ |= 0x2;
                            this.cropImageUrl_ = codedInputStream.readBytes();
                            continue;
                        }
                        // Any other tag is skipped, including field 1 or 2 arriving with an
                        // unexpected wire type; parseUnknownField returns false for an end-group
                        // tag, which also stops the loop.
                        if (this.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
            }
            catch (InvalidProtocolBufferException ex) {
                // Attaching this partly filled message lets Builder.mergeFrom recover the fields
                // read before the failure.
                throw ex.setUnfinishedMessage(this);
            }
            catch (IOException ex2) {
                // Other I/O errors are rewrapped so callers see a single exception type that still
                // carries the partial message.
                throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs whether parsing finished normally or threw, so the partial message attached
                // to an exception has gone through the same final step.
                this.makeExtensionsImmutable();
            }
        }
        
        // The marker parameter only tells this constructor apart from the private ones.
        public CompletedGroupList(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final AccessMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }
        
        /**
         * Public entry used by Builder.buildPartial, which passes null as the marker; no field
         * values are taken from the builder here, they are pushed in afterwards through the static
         * setRaw helpers.
         */
        public CompletedGroupList(final GeneratedMessageLite.Builder builder, final AccessMarker marker) {
            this(builder);
        }
        
        /**
         * Fields start as Java defaults, null objects and zero bits, and must be filled by the
         * caller; buildPartial always sets both raw strings and the bit field.
         */
        private CompletedGroupList(final GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }
        
        /**
         * Called only for the default instance; it skips initFields, so the static block calls
         * initFields on the result to replace the null strings with empty ones.
         */
        private CompletedGroupList(final boolean b) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }
        
        /**
         * Returns the stored object as is, String or ByteString, so Builder.mergeFrom can copy a
         * value without forcing a UTF-8 conversion.
         */
        public static Object getRawCropImageUrl(final CompletedGroupList list) {
            return list.cropImageUrl_;
        }
        
        public static Object getRawGroupId(final CompletedGroupList list) {
            return list.groupId_;
        }
        
        /**
         * Overwrites all presence bits at once; buildPartial passes the bits it derived from the
         * builder, for example 3 when both strings were set.
         */
        public static void setBitField(final CompletedGroupList list, final int bitField0_) {
            list.bitField0_ = bitField0_;
        }
        
        /**
         * These setters write straight into the message and do not reset memoizedSerializedSize;
         * in the code shown they are called only from buildPartial on a message nobody has read
         * yet.
         */
        public static void setRawCropImageUrl(final CompletedGroupList list, final Object cropImageUrl_) {
            list.cropImageUrl_ = cropImageUrl_;
        }
        
        public static void setRawGroupId(final CompletedGroupList list, final Object groupId_) {
            list.groupId_ = groupId_;
        }
        
        /**
         * Returns the single shared default, which is also what getDefaultInstanceForType returns.
         */
        public static CompletedGroupList getDefaultInstance() {
            return PbActivityUserRecord.CompletedGroupList.defaultInstance;
        }
        
        /**
         * Sets both strings to empty and leaves the bits clear; the parsing constructor and the
         * static block depend on it so no field is ever null.
         */
        private void initFields() {
            this.groupId_ = "";
            this.cropImageUrl_ = "";
        }
        
        /**
         * Each call returns a new, empty builder.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }
        
        /**
         * Starts a fresh builder and merges the given message into it, copying only present
         * fields; passing the default instance gives an empty builder.
         */
        public static Builder newBuilder(final CompletedGroupList list) {
            return newBuilder().mergeFrom(list);
        }
        
        /**
         * Reads a varint length prefix and then that many bytes as one message, so several
         * messages can be read one after another from the same stream.
         */
        public static CompletedGroupList parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return PbActivityUserRecord.CompletedGroupList.PARSER.parseDelimitedFrom(inputStream);
        }
        
        public static CompletedGroupList parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PbActivityUserRecord.CompletedGroupList.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }
        
        /**
         * The parseFrom overloads differ only in input source; each delegates to PARSER, which
         * throws InvalidProtocolBufferException on malformed input and checks isInitialized, a
         * check that always passes for this type.
         */
        public static CompletedGroupList parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return PbActivityUserRecord.CompletedGroupList.PARSER.parseFrom(byteString);
        }
        
        public static CompletedGroupList parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PbActivityUserRecord.CompletedGroupList.PARSER.parseFrom(byteString, extensionRegistryLite);
        }
        
        public static CompletedGroupList parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return PbActivityUserRecord.CompletedGroupList.PARSER.parseFrom(codedInputStream);
        }
        
        public static CompletedGroupList parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PbActivityUserRecord.CompletedGroupList.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }
        
        public static CompletedGroupList parseFrom(final InputStream inputStream) throws IOException {
            return PbActivityUserRecord.CompletedGroupList.PARSER.parseFrom(inputStream);
        }
        
        public static CompletedGroupList parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PbActivityUserRecord.CompletedGroupList.PARSER.parseFrom(inputStream, extensionRegistryLite);
        }
        
        public static CompletedGroupList parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return PbActivityUserRecord.CompletedGroupList.PARSER.parseFrom(array);
        }
        
        public static CompletedGroupList parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PbActivityUserRecord.CompletedGroupList.PARSER.parseFrom(array, extensionRegistryLite);
        }
        
        @Override
        public CompletedGroupList getDefaultInstanceForType() {
            return PbActivityUserRecord.CompletedGroupList.defaultInstance;
        }
        
        /**
         * Decodes a stored ByteString lazily and caches the String only when the bytes are valid
         * UTF-8; otherwise each call decodes again, replacement characters appear in the result,
         * and the original bytes stay stored so writeTo emits them unchanged.
         */
        @Override
        public String getCropImageUrl() {
            final Object cropImageUrl_ = this.cropImageUrl_;
            if (cropImageUrl_ instanceof String) {
                return (String)cropImageUrl_;
            }
            final ByteString byteString = (ByteString)cropImageUrl_;
            final String utf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.cropImageUrl_ = utf8;
            }
            return utf8;
        }
        
        /**
         * Encodes a String once and caches the ByteString in its place, so repeated serialization
         * does not re-encode; a stored ByteString is returned as is.
         */
        @Override
        public ByteString getCropImageUrlBytes() {
            final Object cropImageUrl_ = this.cropImageUrl_;
            if (cropImageUrl_ instanceof String) {
                final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)cropImageUrl_);
                this.cropImageUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString)cropImageUrl_;
        }
        
        /**
         * Same lazy decoding as getCropImageUrl, applied to groupId: the decoded String replaces
         * the bytes only when they are valid UTF-8.
         */
        @Override
        public String getGroupId() {
            final Object groupId_ = this.groupId_;
            if (groupId_ instanceof String) {
                return (String)groupId_;
            }
            final ByteString byteString = (ByteString)groupId_;
            final String utf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.groupId_ = utf8;
            }
            return utf8;
        }
        
        /**
         * Encodes and caches the groupId bytes; getSerializedSize and writeTo both go through
         * here, so the second call finds the ByteString already stored.
         */
        @Override
        public ByteString getGroupIdBytes() {
            final Object groupId_ = this.groupId_;
            if (groupId_ instanceof String) {
                final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)groupId_);
                this.groupId_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString)groupId_;
        }
        
        /**
         * Returns the shared parser so generic code can parse more instances of this type.
         */
        @Override
        public Parser<CompletedGroupList> getParserForType() {
            return PbActivityUserRecord.CompletedGroupList.PARSER;
        }
        
        /**
         * Sums the encoded size of each present field and caches it. Example: groupId "abc" and
         * cropImageUrl set to "" give (1 tag + 1 length + 3) + (1 tag + 1 length + 0) = 7 bytes;
         * with neither bit set the size is 0.
         */
        @Override
        public int getSerializedSize() {
            final int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            int n = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                // Calling getGroupIdBytes here also caches the encoded bytes for the writeTo that
                // follows.
                n = 0 + CodedOutputStream.computeBytesSize(1, this.getGroupIdBytes());
            }
            int n2 = n;
            if ((this.bitField0_ & 0x2) == 0x2) {
                n2 = n + CodedOutputStream.computeBytesSize(2, this.getCropImageUrlBytes());
            }
            return this.memoizedSerializedSize = n2;
        }
        
        /**
         * True only when bit 0x2 is set, which happens when field 2 was read or set; an empty
         * value can still be present.
         */
        @Override
        public boolean hasCropImageUrl() {
            return (this.bitField0_ & 0x2) == 0x2;
        }
        
        @Override
        public boolean hasGroupId() {
            return (this.bitField0_ & 0x1) == 0x1;
        }
        
        /**
         * No field is required, so the first call stores 1 and every call returns true; build
         * therefore never throws for this type.
         */
        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        /**
         * Returns an empty builder, not one holding this message's values; use toBuilder for that.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        /**
         * Copies present fields into a new builder; changes made through the builder do not affect
         * this message.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }
        
        /**
         * Delegates Java serialization to the replacement object provided by GeneratedMessageLite.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        
        /**
         * Writes present fields in field-number order, matching the bytes counted by
         * getSerializedSize; absent fields are skipped entirely.
         */
        @Override
        public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            // Caches the size before writing; the value is unused here, but when this message is
            // nested, the parent's writeMessage needs it again for the length prefix and finds it
            // cached.
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                codedOutputStream.writeBytes(1, this.getGroupIdBytes());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                codedOutputStream.writeBytes(2, this.getCropImageUrlBytes());
            }
        }
        
        static {
            // PARSER is assigned before defaultInstance is built; its parsePartialFrom runs the
            // stream constructor and returns the result without an initialization check.
            PbActivityUserRecord.CompletedGroupList.PARSER = new AbstractParser<CompletedGroupList>() {
                @Override
                public CompletedGroupList parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new CompletedGroupList(codedInputStream, extensionRegistryLite, null);
                }
            };
            (defaultInstance = new CompletedGroupList(true)).initFields();
        }
        
        /**
         * Mutable counterpart holding the same two raw fields and presence bits; buildPartial
         * copies them into a new message each time, so one builder can produce several independent
         * messages.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CompletedGroupList, Builder> implements CompletedGroupListOrBuilder
        {
            private int bitField0_;
            private Object cropImageUrl_;
            private Object groupId_;
            
            /**
             * Starts with empty strings and no bits, matching the default instance.
             */
            private Builder() {
                this.groupId_ = "";
                this.cropImageUrl_ = "";
                this.maybeForceBuilderInitialization();
            }
            
            /**
             * Each call returns a separate builder; newBuilder and clone both start from here.
             */
            public static Builder newInstance() {
                return create();
            }
            
            private static Builder create() {
                return new Builder();
            }
            
            private void maybeForceBuilderInitialization() {
            }
            
            /**
             * Mask 0xFFFFFFFD clears only bit 0x2, so hasCropImageUrl turns false and the value
             * resets to the default's empty string while groupId stays as it was.
             */
            public Builder clearCropImageUrl() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.cropImageUrl_ = getDefaultInstance().getCropImageUrl();
                return this;
            }
            
            /**
             * Mask 0xFFFFFFFE clears only bit 0x1 and resets groupId to the default's empty
             * string.
             */
            public Builder clearGroupId() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.groupId_ = getDefaultInstance().getGroupId();
                return this;
            }
            
            /**
             * Decodes a stored ByteString and keeps the resulting String in its place whatever the
             * bytes' validity, so bytes built later come from re-encoding that String.
             */
            @Override
            public String getCropImageUrl() {
                final Object cropImageUrl_ = this.cropImageUrl_;
                if (!(cropImageUrl_ instanceof String)) {
                    final String utf8 = ((ByteString)cropImageUrl_).toStringUtf8();
                    this.cropImageUrl_ = utf8;
                    return utf8;
                }
                return (String)cropImageUrl_;
            }
            
            /**
             * Encodes a String and keeps the ByteString in its place, the inverse of
             * getCropImageUrl; a value can switch form several times while the builder is in use.
             */
            @Override
            public ByteString getCropImageUrlBytes() {
                final Object cropImageUrl_ = this.cropImageUrl_;
                if (cropImageUrl_ instanceof String) {
                    final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)cropImageUrl_);
                    this.cropImageUrl_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString)cropImageUrl_;
            }
            
            /**
             * Same conversion as the builder's getCropImageUrl, applied to groupId.
             */
            @Override
            public String getGroupId() {
                final Object groupId_ = this.groupId_;
                if (!(groupId_ instanceof String)) {
                    final String utf8 = ((ByteString)groupId_).toStringUtf8();
                    this.groupId_ = utf8;
                    return utf8;
                }
                return (String)groupId_;
            }
            
            @Override
            public ByteString getGroupIdBytes() {
                final Object groupId_ = this.groupId_;
                if (groupId_ instanceof String) {
                    final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)groupId_);
                    this.groupId_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString)groupId_;
            }
            
            @Override
            public boolean hasCropImageUrl() {
                return (this.bitField0_ & 0x2) == 0x2;
            }
            
            @Override
            public boolean hasGroupId() {
                return (this.bitField0_ & 0x1) == 0x1;
            }
            
            /**
             * No field is required, so the builder always reports itself complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
            
            /**
             * A null value throws NullPointerException before any state changes; any other value,
             * including an empty string, sets bit 0x2, so the field is written even when empty.
             */
            public Builder setCropImageUrl(final String s) {
                if (s != null) {
                    this.bitField0_ |= 0x2;
                    this.cropImageUrl_ = s;
                    return this;
                }
                throw new NullPointerException();
            }
            
            /**
             * Stores the bytes without a UTF-8 check; getCropImageUrl decodes them later, and null
             * throws before the bit is set.
             */
            public Builder setCropImageUrlBytes(final ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 0x2;
                    this.cropImageUrl_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }
            
            /**
             * Sets bit 0x1 for any non-null value, including an empty string; null throws and
             * leaves the builder unchanged.
             */
            public Builder setGroupId(final String s) {
                if (s != null) {
                    this.bitField0_ |= 0x1;
                    this.groupId_ = s;
                    return this;
                }
                throw new NullPointerException();
            }
            
            /**
             * Stores raw bytes for field 1 without validation and marks it present.
             */
            public Builder setGroupIdBytes(final ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 0x1;
                    this.groupId_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }
            
            /**
             * Runs buildPartial and then an isInitialized check that always passes for this type,
             * so build and buildPartial return equivalent messages.
             */
            @Override
            public CompletedGroupList build() {
                final CompletedGroupList buildPartial = this.buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }
            
            /**
             * Copies both raw values whether or not they are present, then rebuilds the bit mask;
             * for example builder bits 0x2 give n = 0 and then n2 = 0x2, so the message reports
             * cropImageUrl only.
             */
            @Override
            public CompletedGroupList buildPartial() {
                final CompletedGroupList list = new CompletedGroupList(this, null);
                final int bitField0_ = this.bitField0_;
                int n = 1;
                if ((bitField0_ & 0x1) != 0x1) {
                    n = 0;
                }
                // The raw object is shared, not converted; String and ByteString are immutable, so
                // a later builder change replaces the builder's field without altering the
                // message's value.
                CompletedGroupList.setRawGroupId(list, this.groupId_);
                int n2 = n;
                if ((bitField0_ & 0x2) == 0x2) {
                    n2 = (n | 0x2);
                }
                CompletedGroupList.setRawCropImageUrl(list, this.cropImageUrl_);
                CompletedGroupList.setBitField(list, n2);
                return list;
            }
            
            /**
             * Resets both strings, then mask 0xFFFFFFFC clears bits 0x1 and 0x2 together.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.groupId_ = "";
                this.cropImageUrl_ = "";
                this.bitField0_ &= 0xFFFFFFFC;
                return this;
            }
            
            @Override
            public CompletedGroupList getDefaultInstanceForType() {
                return getDefaultInstance();
            }
            
            /**
             * Copies only present fields, overwriting the builder's values; absent fields leave
             * the builder untouched. Merging the default instance returns at once by identity, and
             * an equal but distinct empty message reaches the same result through the has checks.
             */
            @Override
            public Builder mergeFrom(final CompletedGroupList list) {
                if (list == CompletedGroupList.getDefaultInstance()) {
                    return this;
                }
                if (list.hasGroupId()) {
                    this.bitField0_ |= 0x1;
                    this.groupId_ = CompletedGroupList.getRawGroupId(list);
                }
                if (list.hasCropImageUrl()) {
                    this.bitField0_ |= 0x2;
                    this.cropImageUrl_ = CompletedGroupList.getRawCropImageUrl(list);
                }
                return this;
            }
            
            /**
             * Builds a message from the current state and merges it into a fresh builder, so the
             * clone carries the same values and presence bits but no shared mutable state.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }
            
            /**
             * Parses a whole message and merges it. If parsing fails, the partial message carried
             * by the exception is merged in the finally block before the exception propagates, so
             * fields read before the error are kept in this builder.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                CompletedGroupList completedGroupList = null;
                CompletedGroupList completedGroupList2;
                try {
                    completedGroupList2 = CompletedGroupList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException ex) {
                    completedGroupList = (CompletedGroupList)ex.getUnfinishedMessage();
                    throw ex;
                }
                finally {
                    if (completedGroupList != null) {
                        this.mergeFrom(completedGroupList);
                    }
                }
                // Reached only after a successful parse; the parsed message is merged with the
                // same present-fields-only rule.
                if (completedGroupList2 != null) {
                    this.mergeFrom(completedGroupList2);
                }
                return this;
            }
        }
    }
    
    /**
     * Read access shared by CompletedGroupList and its builder, so code can read either one
     * through the same calls.
     */
    public interface CompletedGroupListOrBuilder extends MessageLiteOrBuilder
    {
        String getCropImageUrl();
        
        ByteString getCropImageUrlBytes();
        
        String getGroupId();
        
        ByteString getGroupIdBytes();
        
        boolean hasCropImageUrl();
        
        boolean hasGroupId();
    }
    
    /**
     * Message with an optional string cardSetId as field 1, an optional int32 status as field 2
     * and a repeated CompletedGroupList as field 3; the repeated field has no presence bit, only
     * its length.
     */
    public static final class CardSetList extends GeneratedMessageLite implements CardSetListOrBuilder
    {
        public static final int CARDSETID_FIELD_NUMBER = 1;
        public static final int COMPLETEDGROUPLIST_FIELD_NUMBER = 3;
        private static final CardSetList defaultInstance;
        public static Parser<CardSetList> PARSER;
        public static final int STATUS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private Object cardSetId_;
        /**
         * In a built message this is always read-only: the shared empty list by default, or an
         * unmodifiable wrapper after parsing or building.
         */
        private List<CompletedGroupList> completedGroupList_;
        /**
         * Bit 0x1 marks cardSetId and 0x2 marks status; the repeated entries never set a bit here.
         */
        private int bitField0_;
        /**
         * Stays 0 when absent; hasStatus tells an explicit 0 apart from a missing value.
         */
        private int status_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        
        /**
         * Same loop as CompletedGroupList, with a varint field and a repeated message field;
         * entries of field 3 are appended in arrival order, so duplicates are kept.
         */
        private CardSetList(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // Local flag 0x4 records whether this parse has replaced the shared empty list with
            // its own ArrayList; it lives on the stack because the message's bitField0_ only
            // carries presence.
            int mutableBitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    final int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1, length-delimited; the raw bytes stay undecoded until
                        // getCardSetId is called.
                        if (tag == 10) {
                            this.bitField0_ |= 0x1;
                            this.cardSetId_ = codedInputStream.readBytes();
                            continue;
                        }
                        // Tag 16 is field 2 with the varint wire type (2 << 3 | 0 = 16).
                        if (tag == 16) {
                            this.bitField0_ |= 0x2;
                            this.status_ = codedInputStream.readInt32();
                            continue;
                        }
                        // Tag 26 is field 3, length-delimited (3 << 3 | 2 = 26); the list is
                        // created on the first entry only, so messages without entries keep the
                        // shared empty list.
                        if (tag == 26) {
                            if ((mutableBitField0_ & 0x4) != 0x4) {
                                this.completedGroupList_ = new ArrayList<CompletedGroupList>();
                                mutableBitField0_ |= 0x4;
                            }
                            // readMessage confines the nested parse to the entry's length prefix
                            // and parses one CompletedGroupList with the same registry.
                            this.completedGroupList_.add(codedInputStream.readMessage(CompletedGroupList.PARSER, extensionRegistryLite));
                            continue;
                        }
                        if (this.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
            }
            catch (InvalidProtocolBufferException ex) {
                throw ex.setUnfinishedMessage(this);
            }
            catch (IOException ex2) {
                throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Wraps the list even when parsing failed, so the partial message attached to the
                // exception also exposes a read-only list.
                if ((mutableBitField0_ & 0x4) == 0x4) {
                    this.completedGroupList_ = Collections.unmodifiableList(this.completedGroupList_);
                }
                this.makeExtensionsImmutable();
            }
        }
        
        // The marker parameter only tells this constructor apart from the private ones.
        public CardSetList(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final AccessMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }
        
        /**
         * Public entry used by Builder.buildPartial, which passes null as the marker; fields are
         * filled afterwards through the static setRaw helpers.
         */
        public CardSetList(final GeneratedMessageLite.Builder builder, final AccessMarker marker) {
            this(builder);
        }
        
        /**
         * Fields start as Java defaults; buildPartial sets the id, status, list and bits right
         * after.
         */
        private CardSetList(final GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }
        
        private CardSetList(final boolean b) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }
        
        public static Object getRawCardSetId(final CardSetList list) {
            return list.cardSetId_;
        }
        
        /**
         * Returns the list itself, without wrapping or copying; Builder.mergeFrom adopts it
         * directly because it is already read-only.
         */
        public static List getRawCompletedGroupList(final CardSetList list) {
            return list.completedGroupList_;
        }
        
        public static void setBitField(final CardSetList list, final int bitField0_) {
            list.bitField0_ = bitField0_;
        }
        
        public static void setRawCardSetId(final CardSetList list, final Object cardSetId_) {
            list.cardSetId_ = cardSetId_;
        }
        
        /**
         * Takes the list as given; buildPartial always passes a read-only list, so the message
         * never holds a list the builder can still change.
         */
        public static void setRawCompletedGroupList(final CardSetList list, final List completedGroupList_) {
            list.completedGroupList_ = completedGroupList_;
        }
        
        /**
         * Sets status without touching bit 0x2; buildPartial sets the bits separately through
         * setBitField.
         */
        public static void setRawStatus(final CardSetList list, final int status_) {
            list.status_ = status_;
        }
        
        public static CardSetList getDefaultInstance() {
            return PbActivityUserRecord.CardSetList.defaultInstance;
        }
        
        /**
         * Defaults: an empty id, status 0 and the shared immutable empty list, which parsing and
         * building replace only when entries exist.
         */
        private void initFields() {
            this.cardSetId_ = "";
            this.status_ = 0;
            this.completedGroupList_ = Collections.emptyList();
        }
        
        public static Builder newBuilder() {
            return Builder.newInstance();
        }
        
        /**
         * Starts a fresh builder holding this message's present fields and its entries.
         */
        public static Builder newBuilder(final CardSetList list) {
            return newBuilder().mergeFrom(list);
        }
        
        public static CardSetList parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return PbActivityUserRecord.CardSetList.PARSER.parseDelimitedFrom(inputStream);
        }
        
        public static CardSetList parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PbActivityUserRecord.CardSetList.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }
        
        public static CardSetList parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return PbActivityUserRecord.CardSetList.PARSER.parseFrom(byteString);
        }
        
        public static CardSetList parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PbActivityUserRecord.CardSetList.PARSER.parseFrom(byteString, extensionRegistryLite);
        }
        
        public static CardSetList parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return PbActivityUserRecord.CardSetList.PARSER.parseFrom(codedInputStream);
        }
        
        public static CardSetList parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PbActivityUserRecord.CardSetList.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }
        
        public static CardSetList parseFrom(final InputStream inputStream) throws IOException {
            return PbActivityUserRecord.CardSetList.PARSER.parseFrom(inputStream);
        }
        
        public static CardSetList parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PbActivityUserRecord.CardSetList.PARSER.parseFrom(inputStream, extensionRegistryLite);
        }
        
        public static CardSetList parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return PbActivityUserRecord.CardSetList.PARSER.parseFrom(array);
        }
        
        public static CardSetList parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PbActivityUserRecord.CardSetList.PARSER.parseFrom(array, extensionRegistryLite);
        }
        
        @Override
        public CardSetList getDefaultInstanceForType() {
            return PbActivityUserRecord.CardSetList.defaultInstance;
        }
        
        /**
         * Same lazy UTF-8 decoding as CompletedGroupList: the String replaces the bytes only when
         * they are valid.
         */
        @Override
        public String getCardSetId() {
            final Object cardSetId_ = this.cardSetId_;
            if (cardSetId_ instanceof String) {
                return (String)cardSetId_;
            }
            final ByteString byteString = (ByteString)cardSetId_;
            final String utf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.cardSetId_ = utf8;
            }
            return utf8;
        }
        
        /**
         * Encodes and caches the id as bytes for sizing and writing.
         */
        @Override
        public ByteString getCardSetIdBytes() {
            final Object cardSetId_ = this.cardSetId_;
            if (cardSetId_ instanceof String) {
                final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)cardSetId_);
                this.cardSetId_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString)cardSetId_;
        }
        
        /**
         * The index must lie within 0 to count - 1; otherwise the list throws
         * IndexOutOfBoundsException.
         */
        @Override
        public CompletedGroupList getCompletedGroupList(final int n) {
            return this.completedGroupList_.get(n);
        }
        
        /**
         * Zero for a message without entries, since the default list is empty rather than null.
         */
        @Override
        public int getCompletedGroupListCount() {
            return this.completedGroupList_.size();
        }
        
        /**
         * Returns the stored list directly; it is read-only, so callers cannot change the message
         * through it.
         */
        @Override
        public List<CompletedGroupList> getCompletedGroupListList() {
            return this.completedGroupList_;
        }
        
        /**
         * Same element as getCompletedGroupList, typed as the read-only interface.
         */
        public CompletedGroupListOrBuilder getCompletedGroupListOrBuilder(final int n) {
            return this.completedGroupList_.get(n);
        }
        
        public List<? extends CompletedGroupListOrBuilder> getCompletedGroupListOrBuilderList() {
            return this.completedGroupList_;
        }
        
        @Override
        public Parser<CardSetList> getParserForType() {
            return PbActivityUserRecord.CardSetList.PARSER;
        }
        
        /**
         * Adds the present scalar fields and every list entry. Each entry costs one tag byte, a
         * length varint and its own size, so an entry holding only groupId "abc" (5 bytes) costs 1
         * + 1 + 5 = 7. Status 1 adds 2 bytes, while a negative status adds 11 because negative
         * int32 values are written as ten-byte varints.
         */
        @Override
        public int getSerializedSize() {
            final int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            int n = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                n = 0 + CodedOutputStream.computeBytesSize(1, this.getCardSetIdBytes());
            }
            int computeInt32Size = n;
            if ((this.bitField0_ & 0x2) == 0x2) {
                computeInt32Size = n + CodedOutputStream.computeInt32Size(2, this.status_);
            }
            for (int i = 0; i < this.completedGroupList_.size(); ++i) {
                // computeMessageSize calls each entry's getSerializedSize, which caches it for the
                // writeMessage calls in writeTo.
                computeInt32Size += CodedOutputStream.computeMessageSize(3, this.completedGroupList_.get(i));
            }
            return this.memoizedSerializedSize = computeInt32Size;
        }
        
        /**
         * Returns 0 when the field was never set; check hasStatus to tell that apart from an
         * explicit 0.
         */
        @Override
        public int getStatus() {
            return this.status_;
        }
        
        @Override
        public boolean hasCardSetId() {
            return (this.bitField0_ & 0x1) == 0x1;
        }
        
        @Override
        public boolean hasStatus() {
            return (this.bitField0_ & 0x2) == 0x2;
        }
        
        /**
         * No required fields here or in the entries, so this always returns true.
         */
        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        /**
         * Copies present scalars and the entries into a new builder; the builder copies the list
         * before its first change.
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
         * Emits fields in the same order and with the same presence checks as getSerializedSize,
         * so the byte count it computed stays exact.
         */
        @Override
        public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                codedOutputStream.writeBytes(1, this.getCardSetIdBytes());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                // Written only when bit 0x2 is set, so an explicitly set 0 still appears in the
                // output.
                codedOutputStream.writeInt32(2, this.status_);
            }
            for (int i = 0; i < this.completedGroupList_.size(); ++i) {
                // Entries are written in list order, each with its cached size as the length
                // prefix.
                codedOutputStream.writeMessage(3, this.completedGroupList_.get(i));
            }
        }
        
        static {
            // Same pattern as CompletedGroupList: the parser is assigned before the default
            // instance is built.
            PbActivityUserRecord.CardSetList.PARSER = new AbstractParser<CardSetList>() {
                @Override
                public CardSetList parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new CardSetList(codedInputStream, extensionRegistryLite, null);
                }
            };
            (defaultInstance = new CardSetList(true)).initFields();
        }
        
        /**
         * Builds CardSetList; bit 0x4 of its bitField0_ is not a presence bit but marks that
         * completedGroupList_ is a private ArrayList the builder may change in place.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CardSetList, Builder> implements CardSetListOrBuilder
        {
            private int bitField0_;
            private Object cardSetId_;
            private List<CompletedGroupList> completedGroupList_;
            private int status_;
            
            /**
             * status_ is left at Java's 0, matching the default instance, and no bits are set.
             */
            private Builder() {
                this.cardSetId_ = "";
                this.completedGroupList_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }
            
            public static Builder newInstance() {
                return create();
            }
            
            private static Builder create() {
                return new Builder();
            }
            
            /**
             * Copy-on-write: the first change after construction, a merge or a buildPartial copies
             * the current read-only list into a new ArrayList and sets 0x4; later changes reuse
             * that copy until buildPartial freezes it again.
             */
            private void ensureCompletedGroupListIsMutable() {
                if ((this.bitField0_ & 0x4) != 0x4) {
                    this.completedGroupList_ = new ArrayList<CompletedGroupList>(this.completedGroupList_);
                    this.bitField0_ |= 0x4;
                }
            }
            
            private void maybeForceBuilderInitialization() {
            }
            
            /**
             * Appends every element of the iterable after the existing entries, copying the list
             * first if the builder does not own it yet.
             */
            public Builder addAllCompletedGroupList(final Iterable<? extends CompletedGroupList> iterable) {
                this.ensureCompletedGroupListIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.completedGroupList_);
                return this;
            }
            
            /**
             * The nested builder is built at call time, so later changes to it do not reach this
             * list; an index outside 0 to size throws IndexOutOfBoundsException.
             */
            public Builder addCompletedGroupList(final int n, final CompletedGroupList.Builder builder) {
                this.ensureCompletedGroupListIsMutable();
                this.completedGroupList_.add(n, builder.build());
                return this;
            }
            
            /**
             * Null throws NullPointerException before the list is copied, so a rejected call
             * leaves the builder unchanged.
             */
            public Builder addCompletedGroupList(final int n, final CompletedGroupList list) {
                if (list != null) {
                    this.ensureCompletedGroupListIsMutable();
                    this.completedGroupList_.add(n, list);
                    return this;
                }
                throw new NullPointerException();
            }
            
            /**
             * Appends a snapshot built from the nested builder at the end of the list.
             */
            public Builder addCompletedGroupList(final CompletedGroupList.Builder builder) {
                this.ensureCompletedGroupListIsMutable();
                this.completedGroupList_.add(builder.build());
                return this;
            }
            
            /**
             * Appends the given message; null throws and leaves the list as it was.
             */
            public Builder addCompletedGroupList(final CompletedGroupList list) {
                if (list != null) {
                    this.ensureCompletedGroupListIsMutable();
                    this.completedGroupList_.add(list);
                    return this;
                }
                throw new NullPointerException();
            }
            
            /**
             * Mask 0xFFFFFFFE clears bit 0x1 and the id resets to the default's empty string.
             */
            public Builder clearCardSetId() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.cardSetId_ = getDefaultInstance().getCardSetId();
                return this;
            }
            
            /**
             * Clearing 0x4 is required: with it still set, the next add would skip the copy and
             * call add on the immutable empty list, which throws UnsupportedOperationException.
             */
            public Builder clearCompletedGroupList() {
                this.completedGroupList_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }
            
            /**
             * Mask 0xFFFFFFFD clears bit 0x2 and the value returns to 0.
             */
            public Builder clearStatus() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.status_ = 0;
                return this;
            }
            
            /**
             * Decodes stored bytes and keeps the String in their place whatever the bytes'
             * validity.
             */
            @Override
            public String getCardSetId() {
                final Object cardSetId_ = this.cardSetId_;
                if (!(cardSetId_ instanceof String)) {
                    final String utf8 = ((ByteString)cardSetId_).toStringUtf8();
                    this.cardSetId_ = utf8;
                    return utf8;
                }
                return (String)cardSetId_;
            }
            
            /**
             * Encodes a stored String and keeps the bytes in its place for the next build.
             */
            @Override
            public ByteString getCardSetIdBytes() {
                final Object cardSetId_ = this.cardSetId_;
                if (cardSetId_ instanceof String) {
                    final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)cardSetId_);
                    this.cardSetId_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString)cardSetId_;
            }
            
            @Override
            public CompletedGroupList getCompletedGroupList(final int n) {
                // Reads from whichever list the builder holds now, copied or shared.
                return this.completedGroupList_.get(n);
            }
            
            @Override
            public int getCompletedGroupListCount() {
                return this.completedGroupList_.size();
            }
            
            /**
             * Returns a read-only view of the builder's current list.
             */
            @Override
            public List<CompletedGroupList> getCompletedGroupListList() {
                return Collections.unmodifiableList(this.completedGroupList_);
            }
            
            @Override
            public int getStatus() {
                return this.status_;
            }
            
            @Override
            public boolean hasCardSetId() {
                return (this.bitField0_ & 0x1) == 0x1;
            }
            
            @Override
            public boolean hasStatus() {
                return (this.bitField0_ & 0x2) == 0x2;
            }
            
            /**
             * No required fields, so the builder always reports itself complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
            
            /**
             * Copies first if needed, so a removal never touches a list shared with a built
             * message; an index outside 0 to size - 1 throws IndexOutOfBoundsException.
             */
            public Builder removeCompletedGroupList(final int n) {
                this.ensureCompletedGroupListIsMutable();
                this.completedGroupList_.remove(n);
                return this;
            }
            
            /**
             * Any non-null value, empty included, sets bit 0x1; null throws before any change.
             */
            public Builder setCardSetId(final String s) {
                if (s != null) {
                    this.bitField0_ |= 0x1;
                    this.cardSetId_ = s;
                    return this;
                }
                throw new NullPointerException();
            }
            
            /**
             * Stores raw bytes for field 1 without a UTF-8 check and marks it present.
             */
            public Builder setCardSetIdBytes(final ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 0x1;
                    this.cardSetId_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }
            
            /**
             * Replaces the entry at index n with a snapshot built from the nested builder; n must
             * already exist.
             */
            public Builder setCompletedGroupList(final int n, final CompletedGroupList.Builder builder) {
                this.ensureCompletedGroupListIsMutable();
                this.completedGroupList_.set(n, builder.build());
                return this;
            }
            
            /**
             * Replaces an existing entry; null throws before the list is copied.
             */
            public Builder setCompletedGroupList(final int n, final CompletedGroupList list) {
                if (list != null) {
                    this.ensureCompletedGroupListIsMutable();
                    this.completedGroupList_.set(n, list);
                    return this;
                }
                throw new NullPointerException();
            }
            
            /**
             * Accepts any int, including 0 and negatives, and marks the field present.
             */
            public Builder setStatus(final int status_) {
                this.bitField0_ |= 0x2;
                this.status_ = status_;
                return this;
            }
            
            /**
             * buildPartial plus a completeness check that always passes for this type.
             */
            @Override
            public CardSetList build() {
                final CardSetList buildPartial = this.buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }
            
            /**
             * Derives the message bits from 0x1 and 0x2 only, so builder bits 0x7 give message
             * bits 0x3; bit 0x4 never reaches the message.
             */
            @Override
            public CardSetList buildPartial() {
                final CardSetList list = new CardSetList(this, null);
                final int bitField0_ = this.bitField0_;
                int n = 1;
                if ((bitField0_ & 0x1) != 0x1) {
                    n = 0;
                }
                CardSetList.setRawCardSetId(list, this.cardSetId_);
                int n2 = n;
                if ((bitField0_ & 0x2) == 0x2) {
                    n2 = (n | 0x2);
                }
                CardSetList.setRawStatus(list, this.status_);
                // Freezing the list and clearing 0x4 lets the message and builder share it; the
                // builder copies again before its next change, so the built message never sees
                // later edits.
                if ((this.bitField0_ & 0x4) == 0x4) {
                    this.completedGroupList_ = Collections.unmodifiableList(this.completedGroupList_);
                    this.bitField0_ &= 0xFFFFFFFB;
                }
                CardSetList.setRawCompletedGroupList(list, this.completedGroupList_);
                CardSetList.setBitField(list, n2);
                return list;
            }
            
            /**
             * The first mask 0xFFFFFFFC clears bits 0x1 and 0x2 and the second, 0xFFFFFFF9, clears
             * 0x2 and 0x4, so all three bits end up clear along with the values.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.cardSetId_ = "";
                this.status_ = 0;
                this.bitField0_ &= 0xFFFFFFFC;
                this.completedGroupList_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFF9;
                return this;
            }
            
            @Override
            public CardSetList getDefaultInstanceForType() {
                return getDefaultInstance();
            }
            
            /**
             * Scalars present in the source overwrite the builder's values; list entries are
             * appended after any the builder already holds, so merging the same message twice
             * doubles the entries.
             */
            @Override
            public Builder mergeFrom(final CardSetList list) {
                if (list == CardSetList.getDefaultInstance()) {
                    return this;
                }
                if (list.hasCardSetId()) {
                    this.bitField0_ |= 0x1;
                    this.cardSetId_ = CardSetList.getRawCardSetId(list);
                }
                if (list.hasStatus()) {
                    // Goes through setStatus, which also sets bit 0x2.
                    this.setStatus(list.getStatus());
                }
                if (!CardSetList.getRawCompletedGroupList(list).isEmpty()) {
                    // When the builder has no entries it adopts the source's read-only list
                    // without copying and clears 0x4, so a later change copies it first.
                    if (this.completedGroupList_.isEmpty()) {
                        this.completedGroupList_ = CardSetList.getRawCompletedGroupList(list);
                        this.bitField0_ &= 0xFFFFFFFB;
                    }
                    else {
                        // Otherwise the entries go onto the end of a private copy.
                        this.ensureCompletedGroupListIsMutable();
                        this.completedGroupList_.addAll(CardSetList.getRawCompletedGroupList(list));
                    }
                }
                return this;
            }
            
            /**
             * Builds from the current state and merges into a fresh builder; the two then share a
             * frozen list until either one changes it.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }
            
            /**
             * Same recovery as in CompletedGroupList.Builder: a partial message from a failed
             * parse is merged before the exception leaves, and a full parse is merged afterwards.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                CardSetList cardSetList = null;
                CardSetList cardSetList2;
                try {
                    cardSetList2 = CardSetList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException ex) {
                    cardSetList = (CardSetList)ex.getUnfinishedMessage();
                    throw ex;
                }
                finally {
                    if (cardSetList != null) {
                        this.mergeFrom(cardSetList);
                    }
                }
                if (cardSetList2 != null) {
                    this.mergeFrom(cardSetList2);
                }
                return this;
            }
        }
    }
    
    /**
     * Read access shared by CardSetList and its builder; the builder's list getter returns a
     * read-only view.
     */
    public interface CardSetListOrBuilder extends MessageLiteOrBuilder
    {
        String getCardSetId();
        
        ByteString getCardSetIdBytes();
        
        CompletedGroupList getCompletedGroupList(final int p0);
        
        int getCompletedGroupListCount();
        
        List<CompletedGroupList> getCompletedGroupListList();
        
        int getStatus();
        
        boolean hasCardSetId();
        
        boolean hasStatus();
    }
    
    /**
     * Top-level message holding only a repeated CardSetList as field 1; it has no scalar fields
     * and so no presence bits.
     */
    public static final class UserActivityRecordList extends GeneratedMessageLite implements UserActivityRecordListOrBuilder
    {
        public static final int CARDSETLIST_FIELD_NUMBER = 1;
        private static final UserActivityRecordList defaultInstance;
        public static Parser<UserActivityRecordList> PARSER;
        private static final long serialVersionUID = 0L;
        /**
         * Read-only in a built message: the shared empty list or an unmodifiable wrapper.
         */
        private List<CardSetList> cardSetList_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        
        /**
         * Collects each field-1 entry in arrival order; everything else is skipped as unknown, and
         * an empty input leaves the empty list.
         */
        private UserActivityRecordList(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            int mutableBitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    final int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1, length-delimited; each occurrence is one CardSetList
                        // parsed by that type's PARSER within the length prefix.
                        if (tag == 10) {
                            if ((mutableBitField0_ & 0x1) != 0x1) {
                                this.cardSetList_ = new ArrayList<CardSetList>();
                                mutableBitField0_ |= 0x1;
                            }
                            this.cardSetList_.add(codedInputStream.readMessage(CardSetList.PARSER, extensionRegistryLite));
                            continue;
                        }
                        if (this.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
            }
            catch (InvalidProtocolBufferException ex) {
                throw ex.setUnfinishedMessage(this);
            }
            catch (IOException ex2) {
                throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Freezes the list on every exit, so the partial message reported with an
                // exception is read-only too.
                if ((mutableBitField0_ & 0x1) == 0x1) {
                    this.cardSetList_ = Collections.unmodifiableList(this.cardSetList_);
                }
                this.makeExtensionsImmutable();
            }
        }
        
        // The marker parameter only tells this constructor apart from the private ones.
        public UserActivityRecordList(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final AccessMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }
        
        public UserActivityRecordList(final GeneratedMessageLite.Builder builder, final AccessMarker marker) {
            this(builder);
        }
        
        /**
         * Used from buildPartial, which then sets the list through setRawCardSetList.
         */
        private UserActivityRecordList(final GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }
        
        private UserActivityRecordList(final boolean b) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }
        
        /**
         * Returns the stored list unwrapped for Builder.mergeFrom to adopt or copy.
         */
        public static List getRawCardSetList(final UserActivityRecordList list) {
            return list.cardSetList_;
        }
        
        /**
         * Called only from buildPartial, which always passes a read-only list.
         */
        public static void setRawCardSetList(final UserActivityRecordList list, final List cardSetList_) {
            list.cardSetList_ = cardSetList_;
        }
        
        public static UserActivityRecordList getDefaultInstance() {
            return PbActivityUserRecord.UserActivityRecordList.defaultInstance;
        }
        
        /**
         * Only field: the shared immutable empty list until entries are parsed or built.
         */
        private void initFields() {
            this.cardSetList_ = Collections.emptyList();
        }
        
        public static Builder newBuilder() {
            return Builder.newInstance();
        }
        
        /**
         * Starts a fresh builder holding this message's entries.
         */
        public static Builder newBuilder(final UserActivityRecordList list) {
            return newBuilder().mergeFrom(list);
        }
        
        public static UserActivityRecordList parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return PbActivityUserRecord.UserActivityRecordList.PARSER.parseDelimitedFrom(inputStream);
        }
        
        public static UserActivityRecordList parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PbActivityUserRecord.UserActivityRecordList.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }
        
        public static UserActivityRecordList parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return PbActivityUserRecord.UserActivityRecordList.PARSER.parseFrom(byteString);
        }
        
        public static UserActivityRecordList parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PbActivityUserRecord.UserActivityRecordList.PARSER.parseFrom(byteString, extensionRegistryLite);
        }
        
        public static UserActivityRecordList parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return PbActivityUserRecord.UserActivityRecordList.PARSER.parseFrom(codedInputStream);
        }
        
        public static UserActivityRecordList parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PbActivityUserRecord.UserActivityRecordList.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }
        
        public static UserActivityRecordList parseFrom(final InputStream inputStream) throws IOException {
            return PbActivityUserRecord.UserActivityRecordList.PARSER.parseFrom(inputStream);
        }
        
        public static UserActivityRecordList parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PbActivityUserRecord.UserActivityRecordList.PARSER.parseFrom(inputStream, extensionRegistryLite);
        }
        
        public static UserActivityRecordList parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return PbActivityUserRecord.UserActivityRecordList.PARSER.parseFrom(array);
        }
        
        public static UserActivityRecordList parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PbActivityUserRecord.UserActivityRecordList.PARSER.parseFrom(array, extensionRegistryLite);
        }
        
        /**
         * The index must lie within 0 to count - 1, or the list throws IndexOutOfBoundsException.
         */
        @Override
        public CardSetList getCardSetList(final int n) {
            return this.cardSetList_.get(n);
        }
        
        @Override
        public int getCardSetListCount() {
            return this.cardSetList_.size();
        }
        
        /**
         * Returns the stored read-only list without copying.
         */
        @Override
        public List<CardSetList> getCardSetListList() {
            return this.cardSetList_;
        }
        
        /**
         * Same entry as getCardSetList, typed as its read-only interface.
         */
        public CardSetListOrBuilder getCardSetListOrBuilder(final int n) {
            return this.cardSetList_.get(n);
        }
        
        public List<? extends CardSetListOrBuilder> getCardSetListOrBuilderList() {
            return this.cardSetList_;
        }
        
        @Override
        public UserActivityRecordList getDefaultInstanceForType() {
            return PbActivityUserRecord.UserActivityRecordList.defaultInstance;
        }
        
        @Override
        public Parser<UserActivityRecordList> getParserForType() {
            return PbActivityUserRecord.UserActivityRecordList.PARSER;
        }
        
        /**
         * Only repeated entries count: one entry whose own size is 10 adds 1 tag byte, 1 length
         * byte and 10, so 12; an empty list gives 0, and writeTo then writes nothing.
         */
        @Override
        public int getSerializedSize() {
            final int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            int i = 0;
            int n = 0;
            while (i < this.cardSetList_.size()) {
                n += CodedOutputStream.computeMessageSize(1, this.cardSetList_.get(i));
                ++i;
            }
            return this.memoizedSerializedSize = n;
        }
        
        /**
         * No required fields anywhere in the tree, so this always returns true.
         */
        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        @Override
        public Builder toBuilder() {
            // Copies the entries into a new builder, which copies the list before its first
            // change.
            return newBuilder(this);
        }
        
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        
        /**
         * Writes each CardSetList with a length prefix, in list order; the size computed first has
         * cached every entry's size.
         */
        @Override
        public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            this.getSerializedSize();
            for (int i = 0; i < this.cardSetList_.size(); ++i) {
                codedOutputStream.writeMessage(1, this.cardSetList_.get(i));
            }
        }
        
        static {
            // Same pattern as the other types: the parser is assigned before the default instance
            // is built.
            PbActivityUserRecord.UserActivityRecordList.PARSER = new AbstractParser<UserActivityRecordList>() {
                @Override
                public UserActivityRecordList parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new UserActivityRecordList(codedInputStream, extensionRegistryLite, null);
                }
            };
            (defaultInstance = new UserActivityRecordList(true)).initFields();
        }
        
        /**
         * Builds UserActivityRecordList; bit 0x1 of bitField0_ is not a presence bit but marks
         * that cardSetList_ is a private ArrayList that may be changed in place.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserActivityRecordList, Builder> implements UserActivityRecordListOrBuilder
        {
            private int bitField0_;
            private List<CardSetList> cardSetList_;
            
            /**
             * Starts with the shared empty list and no bits, matching the default instance.
             */
            private Builder() {
                this.cardSetList_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }
            
            public static Builder newInstance() {
                return create();
            }
            
            private static Builder create() {
                return new Builder();
            }
            
            /**
             * Copies the current list into a new ArrayList the first time a change needs it and
             * sets 0x1; later changes reuse the copy.
             */
            private void ensureCardSetListIsMutable() {
                if ((this.bitField0_ & 0x1) != 0x1) {
                    this.cardSetList_ = new ArrayList<CardSetList>(this.cardSetList_);
                    this.bitField0_ |= 0x1;
                }
            }
            
            private void maybeForceBuilderInitialization() {
            }
            
            /**
             * Appends every element of the iterable after the existing entries.
             */
            public Builder addAllCardSetList(final Iterable<? extends CardSetList> iterable) {
                this.ensureCardSetListIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.cardSetList_);
                return this;
            }
            
            /**
             * The nested builder is built now, so later changes to it are not seen here; the index
             * may range from 0 to size.
             */
            public Builder addCardSetList(final int n, final CardSetList.Builder builder) {
                this.ensureCardSetListIsMutable();
                this.cardSetList_.add(n, builder.build());
                return this;
            }
            
            /**
             * Null throws before the list is copied, leaving the builder unchanged.
             */
            public Builder addCardSetList(final int n, final CardSetList list) {
                if (list != null) {
                    this.ensureCardSetListIsMutable();
                    this.cardSetList_.add(n, list);
                    return this;
                }
                throw new NullPointerException();
            }
            
            /**
             * Appends a snapshot built from the nested builder.
             */
            public Builder addCardSetList(final CardSetList.Builder builder) {
                this.ensureCardSetListIsMutable();
                this.cardSetList_.add(builder.build());
                return this;
            }
            
            /**
             * Appends the given entry; null throws NullPointerException.
             */
            public Builder addCardSetList(final CardSetList list) {
                if (list != null) {
                    this.ensureCardSetListIsMutable();
                    this.cardSetList_.add(list);
                    return this;
                }
                throw new NullPointerException();
            }
            
            /**
             * Clearing 0x1 matters: with it still set, the next add would skip the copy and change
             * the immutable empty list, which throws UnsupportedOperationException.
             */
            public Builder clearCardSetList() {
                this.cardSetList_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }
            
            @Override
            public CardSetList getCardSetList(final int n) {
                return this.cardSetList_.get(n);
            }
            
            @Override
            public int getCardSetListCount() {
                return this.cardSetList_.size();
            }
            
            /**
             * Returns a read-only view of the builder's current list.
             */
            @Override
            public List<CardSetList> getCardSetListList() {
                return Collections.unmodifiableList(this.cardSetList_);
            }
            
            /**
             * No required fields, so the builder always reports itself complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
            
            /**
             * Copies first if needed, then removes; an index outside 0 to size - 1 throws
             * IndexOutOfBoundsException.
             */
            public Builder removeCardSetList(final int n) {
                this.ensureCardSetListIsMutable();
                this.cardSetList_.remove(n);
                return this;
            }
            
            /**
             * Replaces an existing entry with a snapshot built from the nested builder.
             */
            public Builder setCardSetList(final int n, final CardSetList.Builder builder) {
                this.ensureCardSetListIsMutable();
                this.cardSetList_.set(n, builder.build());
                return this;
            }
            
            /**
             * Replaces an existing entry; null throws before any copy.
             */
            public Builder setCardSetList(final int n, final CardSetList list) {
                if (list != null) {
                    this.ensureCardSetListIsMutable();
                    this.cardSetList_.set(n, list);
                    return this;
                }
                throw new NullPointerException();
            }
            
            /**
             * buildPartial plus a completeness check that always passes for this type.
             */
            @Override
            public UserActivityRecordList build() {
                final UserActivityRecordList buildPartial = this.buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }
            
            /**
             * Freezes the list when the builder owns a mutable copy and hands it over; the builder
             * copies again before its next change, so the returned message stays fixed.
             */
            @Override
            public UserActivityRecordList buildPartial() {
                final UserActivityRecordList list = new UserActivityRecordList(this, null);
                if ((this.bitField0_ & 0x1) == 0x1) {
                    this.cardSetList_ = Collections.unmodifiableList(this.cardSetList_);
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                UserActivityRecordList.setRawCardSetList(list, this.cardSetList_);
                return list;
            }
            
            /**
             * Resets to the shared empty list and clears 0x1 so the next add allocates a fresh
             * copy.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.cardSetList_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }
            
            @Override
            public UserActivityRecordList getDefaultInstanceForType() {
                return getDefaultInstance();
            }
            
            /**
             * Appends the source's entries; an empty builder adopts the source's read-only list
             * directly and clears 0x1, so a later change copies it. Merging the default instance
             * returns at once.
             */
            @Override
            public Builder mergeFrom(final UserActivityRecordList list) {
                if (list == UserActivityRecordList.getDefaultInstance()) {
                    return this;
                }
                if (!UserActivityRecordList.getRawCardSetList(list).isEmpty()) {
                    if (this.cardSetList_.isEmpty()) {
                        this.cardSetList_ = UserActivityRecordList.getRawCardSetList(list);
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    else {
                        this.ensureCardSetListIsMutable();
                        this.cardSetList_.addAll(UserActivityRecordList.getRawCardSetList(list));
                    }
                }
                return this;
            }
            
            /**
             * Builds from the current state and merges into a fresh builder; both then hold the
             * same frozen list until one changes it.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }
            
            /**
             * Parses a whole message and merges its entries; on failure the partial message from
             * the exception is merged first, so entries read before the error stay in the builder.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                UserActivityRecordList userActivityRecordList = null;
                UserActivityRecordList userActivityRecordList2;
                try {
                    userActivityRecordList2 = UserActivityRecordList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException ex) {
                    userActivityRecordList = (UserActivityRecordList)ex.getUnfinishedMessage();
                    throw ex;
                }
                finally {
                    if (userActivityRecordList != null) {
                        this.mergeFrom(userActivityRecordList);
                    }
                }
                if (userActivityRecordList2 != null) {
                    this.mergeFrom(userActivityRecordList2);
                }
                return this;
            }
        }
    }
    
    /**
     * Read access shared by UserActivityRecordList and its builder.
     */
    public interface UserActivityRecordListOrBuilder extends MessageLiteOrBuilder
    {
        CardSetList getCardSetList(final int p0);
        
        int getCardSetListCount();
        
        List<CardSetList> getCardSetListList();
    }
}
