/*
 * Defines protocol buffer lite message classes for a response listing offline resources. The outer
 * message holds a repeated nested message in field 1, and each element carries a group id string
 * in field 1 and an int32 status in field 2. Parsing goes through each class's static PARSER into
 * a private stream constructor that reads tags until the input ends. Builders accumulate values,
 * and their buildPartial hands the fields to a fresh message through public static setter helpers.
 * Each message memoizes its wire size and initialization result, so a message must not change
 * after either is first computed.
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
 * Holder for the message types and their read interfaces; the private constructor keeps it from
 * being instantiated.
 */
public final class PbOfflineResources {
    private PbOfflineResources() {
    }

    /**
     * Leaves the given registry unchanged, because no extension is declared in these classes.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Message with one repeated field of OfflineResource elements, field number 1, read and
     * written with wire tag 10, which is (1 << 3) | 2 for a length-delimited field.
     */
    public static final class OfflineResources extends GeneratedMessageLite implements OfflineResourcesOrBuilder {
        /**
         * Shared empty instance made with the no-init constructor; its list stays null until the
         * static block below runs initFields, and Builder.mergeFrom compares against it by
         * identity to skip work.
         */
        private static final OfflineResources defaultInstance = new OfflineResources(true);
        public static final int OFFLINERESOURCES_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Parser behind every static parseFrom overload and behind nested reads; parsePartialFrom
         * only builds through the stream constructor, while the AbstractParser parseFrom methods
         * then reject a result whose isInitialized is false.
         */
        public static Parser<OfflineResources> PARSER = new AbstractParser<OfflineResources>() {
            @Override
            public OfflineResources parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new OfflineResources(codedInputStream, extensionRegistryLite, null);
            }
        };
        /**
         * Element list; it holds the shared empty list by default and is wrapped unmodifiable
         * after parsing or building, so the getters can return it without copying.
         */
        private List<OfflineResource> offlineResources_;
        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached encoded size in bytes; -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Must run after defaultInstance exists, because the no-init constructor leaves
            // offlineResources_ null.
            defaultInstance.initFields();
        }

        /**
         * Ignores the GolfFiveHolder argument and delegates to the private stream constructor;
         * PARSER builds messages through this form.
         */
        public OfflineResources(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, GolfFiveHolder golfFiveHolder) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Returns the raw list field so Builder.mergeFrom can borrow an unmodifiable list instead
         * of copying it.
         */
        public static List extractOfflineResources(OfflineResources offlineResources) {
            return offlineResources.offlineResources_;
        }

        public static OfflineResources getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Resets the field to the shared empty list; both the stream constructor and the default
         * instance depend on this before any element is added.
         */
        private void initFields() {
            this.offlineResources_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Reads a varint length prefix and then that many bytes as one message; returns null when
         * the stream is already at its end.
         */
        public static OfflineResources parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        /**
         * Hands a builder's list to a freshly built message; Builder.buildPartial calls it with a
         * list that no builder will mutate afterwards.
         */
        public static void setOfflineResources3(OfflineResources offlineResources, List list) {
            offlineResources.offlineResources_ = list;
        }

        @Override
        public OfflineResources getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public OfflineResource getOfflineResources(int index) {
            return this.offlineResources_.get(index);
        }

        @Override
        public int getOfflineResourcesCount() {
            return this.offlineResources_.size();
        }

        @Override
        public List<OfflineResource> getOfflineResourcesList() {
            return this.offlineResources_;
        }

        /**
         * Returns the same element as getOfflineResources, typed as the read interface that each
         * element implements.
         */
        public OfflineResourceOrBuilder getOfflineResourcesOrBuilder(int index) {
            return this.offlineResources_.get(index);
        }

        public List<? extends OfflineResourceOrBuilder> getOfflineResourcesOrBuilderList() {
            return this.offlineResources_;
        }

        @Override
        public Parser<OfflineResources> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // The list never changes after construction, so a cached size stays valid for the life
            // of the message.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            for (int i = 0; i < this.offlineResources_.size(); i++) {
                // Each element costs its tag, its length prefix and its body; for example an
                // element of 5 body bytes adds 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream.computeMessageSize(1, this.offlineResources_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final boolean isInitialized() {
            // An empty list counts as initialized; a single element without a group id makes the
            // whole message uninitialized, and the first answer is cached.
            byte memoized = this.memoizedIsInitialized;
            if (memoized != -1) {
                return memoized == 1;
            }
            for (int i = 0; i < getOfflineResourcesCount(); i++) {
                if (!getOfflineResources(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Computes and caches sizes first, including each element's, which writeMessage uses
            // for the length prefixes.
            getSerializedSize();
            for (int i = 0; i < this.offlineResources_.size(); i++) {
                // Elements are written in list order, each as tag 10, then its length, then its
                // body, so reading the output back preserves the order.
                codedOutputStream.writeMessage(1, this.offlineResources_.get(i));
            }
        }

        /**
         * Ignores the GolfFiveHolder argument; Builder.buildPartial creates messages through this
         * form and then sets the list.
         */
        public OfflineResources(GeneratedMessageLite.Builder builder, GolfFiveHolder golfFiveHolder) {
            this(builder);
        }

        /**
         * Returns a builder seeded through mergeFrom; the builder borrows this message's list
         * until its first mutation copies it.
         */
        public static Builder newBuilder(OfflineResources offlineResources) {
            return newBuilder().mergeFrom(offlineResources);
        }

        public static OfflineResources parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static OfflineResources parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static OfflineResources parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Sets no field here; buildPartial assigns the list right after construction.
         */
        private OfflineResources(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static OfflineResources parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static OfflineResources parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static OfflineResources parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        /**
         * Leaves offlineResources_ null; used only for defaultInstance, which the static block
         * then initializes.
         */
        private OfflineResources(boolean noInit) {
        }

        public static OfflineResources parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static OfflineResources parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static OfflineResources parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        private OfflineResources(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Reads tags until readTag returns 0 at end of input or parseUnknownField returns
            // false; tag 10 appends one element and any other tag goes to parseUnknownField.
            initFields();
            boolean done = false;
            // Bit 0 records that a private ArrayList replaced the shared empty list, so the list
            // is created lazily at the first element and wrapped once at the end.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                if ((mutableBits & 1) != 1) {
                                    this.offlineResources_ = new ArrayList<>();
                                    mutableBits |= 1;
                                }
                                // readMessage reads a length prefix and parses one element with
                                // OfflineResource.PARSER; repeated occurrences of tag 10
                                // accumulate in input order.
                                this.offlineResources_.add(codedInputStream.readMessage(OfflineResource.PARSER, extensionRegistryLite));
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message so a caller such as
                        // Builder.mergeFrom can keep the elements read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures are rethrown as InvalidProtocolBufferException so the
                        // constructor's throws clause holds, again carrying the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on the failure path too, so the partial message carried by the
                    // exception also has an unmodifiable list.
                    if ((mutableBits & 1) == 1) {
                        this.offlineResources_ = Collections.unmodifiableList(this.offlineResources_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutableBits & 1) == 1) {
                this.offlineResources_ = Collections.unmodifiableList(this.offlineResources_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Builder whose list starts shared, either empty or borrowed from a message, and is copied
         * into a private ArrayList on first mutation; bit 0 of bitField0_ means the builder owns
         * its list.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<OfflineResources, Builder> implements OfflineResourcesOrBuilder {
            private int bitField0_;
            private List<OfflineResource> offlineResources_ = Collections.emptyList();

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
             * Copy on write: after mergeFrom borrows a message's 3-element list, the first add
             * copies those 3 into a new ArrayList and sets bit 0, so the message's list is never
             * touched.
             */
            private void ensureOfflineResourcesIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.offlineResources_ = new ArrayList<>(this.offlineResources_);
                    this.bitField0_ |= 1;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder addAllOfflineResources(Iterable<? extends OfflineResource> iterable) {
                // Makes the list private first, then appends every element of the iterable in
                // iteration order.
                ensureOfflineResourcesIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.offlineResources_);
                return this;
            }

            public Builder addOfflineResources(OfflineResource offlineResource) {
                // getClass() serves as a null check: a null argument throws NullPointerException
                // before the list is copied or changed.
                offlineResource.getClass();
                ensureOfflineResourcesIsMutable();
                this.offlineResources_.add(offlineResource);
                return this;
            }

            public Builder clearOfflineResources() {
                // Clearing bit 0 as well makes the next mutation start a new ArrayList instead of
                // writing into the immutable empty list.
                this.offlineResources_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public OfflineResources getDefaultInstanceForType() {
                return OfflineResources.getDefaultInstance();
            }

            @Override
            public OfflineResource getOfflineResources(int index) {
                return this.offlineResources_.get(index);
            }

            @Override
            public int getOfflineResourcesCount() {
                return this.offlineResources_.size();
            }

            @Override
            public List<OfflineResource> getOfflineResourcesList() {
                // Returns a read-only view so callers cannot change the list without going through
                // the copy-on-write flag.
                return Collections.unmodifiableList(this.offlineResources_);
            }

            @Override
            public final boolean isInitialized() {
                // Not memoized, because builder contents keep changing between calls.
                for (int i = 0; i < getOfflineResourcesCount(); i++) {
                    if (!getOfflineResources(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder removeOfflineResources(int index) {
                ensureOfflineResourcesIsMutable();
                this.offlineResources_.remove(index);
                return this;
            }

            public Builder setOfflineResources(int index, OfflineResource offlineResource) {
                offlineResource.getClass();
                ensureOfflineResourcesIsMutable();
                this.offlineResources_.set(index, offlineResource);
                return this;
            }

            @Override
            public OfflineResources build() {
                // buildPartial has already handed the list to the message, so the builder's list
                // is frozen even when this check throws.
                OfflineResources offlineResources = buildPartial();
                if (!offlineResources.isInitialized()) {
                    // Thrown when any element lacks a group id; the exception carries the built
                    // message.
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(offlineResources);
                }
                return offlineResources;
            }

            @Override
            public Builder clear() {
                // Restores the shared empty list and clears the ownership bit so the builder
                // behaves like a new one.
                super.clear();
                this.offlineResources_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder addOfflineResources(int index, OfflineResource offlineResource) {
                offlineResource.getClass();
                ensureOfflineResourcesIsMutable();
                // The index may range from 0 to the current size; anything else makes the
                // ArrayList throw IndexOutOfBoundsException after the list was already made
                // private.
                this.offlineResources_.add(index, offlineResource);
                return this;
            }

            @Override
            public Builder mergeFrom(OfflineResources offlineResources) {
                // The default instance has no elements, so merging it would change nothing.
                if (offlineResources == OfflineResources.getDefaultInstance()) {
                    return this;
                }
                if (!OfflineResources.extractOfflineResources(offlineResources).isEmpty()) {
                    // An empty builder borrows the other message's unmodifiable list and clears
                    // bit 0 instead of copying; a builder holding 2 elements merged with a message
                    // of 3 instead copies into a private list of 5.
                    if (this.offlineResources_.isEmpty()) {
                        this.offlineResources_ = OfflineResources.extractOfflineResources(offlineResources);
                        this.bitField0_ &= -2;
                    } else {
                        ensureOfflineResourcesIsMutable();
                        this.offlineResources_.addAll(OfflineResources.extractOfflineResources(offlineResources));
                    }
                }
                return this;
            }

            public Builder setOfflineResources(int index, OfflineResource.Builder builder) {
                // The list is made private before builder.build() runs, so if that element lacks a
                // group id the exception leaves the contents unchanged.
                ensureOfflineResourcesIsMutable();
                this.offlineResources_.set(index, builder.build());
                return this;
            }

            @Override
            public Builder clone() {
                // The new builder borrows this builder's list through buildPartial, which also
                // freezes it here, so both share it until either one mutates.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public OfflineResources buildPartial() {
                OfflineResources offlineResources = new OfflineResources(this, null);
                if ((this.bitField0_ & 1) == 1) {
                    this.offlineResources_ = Collections.unmodifiableList(this.offlineResources_);
                    this.bitField0_ &= -2;
                }
                OfflineResources.setOfflineResources3(offlineResources, this.offlineResources_);
                return offlineResources;
            }

            public Builder addOfflineResources(OfflineResource.Builder builder) {
                ensureOfflineResourcesIsMutable();
                this.offlineResources_.add(builder.build());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                // Holds whatever partial message a parse error carried, so its elements can still
                // be merged before the error propagates.
                OfflineResources unfinished = null;
                OfflineResources parsePartialFrom;
                try {
                    try {
                        // Parses a whole message and then merges it, so its elements are appended
                        // to those already in the builder.
                        parsePartialFrom = OfflineResources.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (OfflineResources) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        // Elements read before the failure are appended before the exception
                        // propagates to the caller.
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            public Builder addOfflineResources(int index, OfflineResource.Builder builder) {
                ensureOfflineResourcesIsMutable();
                this.offlineResources_.add(index, builder.build());
                return this;
            }
        }
    }

    /**
     * Read interface shared by the message and its builder, so callers can read elements from
     * either.
     */
    public interface OfflineResourcesOrBuilder extends MessageLiteOrBuilder {
        OfflineResource getOfflineResources(int index);

        int getOfflineResourcesCount();

        List<OfflineResource> getOfflineResourcesList();
    }

    /**
     * Message with a group id string in field 1, tag 10 = (1 << 3) | 2, and an int32 status in
     * field 2, tag 16 = (2 << 3) | 0; bitField0_ records which of the two are present.
     */
    public static final class OfflineResource extends GeneratedMessageLite implements OfflineResourceOrBuilder {
        /**
         * Shared empty instance; it stays unset until the static block below runs initFields, and
         * Builder.mergeFrom compares against it by identity.
         */
        private static final OfflineResource defaultInstance = new OfflineResource(true);
        public static final int GROUPID_FIELD_NUMBER = 1;
        public static final int RESOURCESTATUS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Parser used by the static parseFrom overloads and by the outer message when it reads
         * each element.
         */
        public static Parser<OfflineResource> PARSER = new AbstractParser<OfflineResource>() {
            @Override
            public OfflineResource parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new OfflineResource(codedInputStream, extensionRegistryLite, null);
            }
        };
        /**
         * Presence bits: 1 for group id, 2 for status; size and writeTo include only fields whose
         * bit is set.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; each getter converts to the form it returns and
         * caches it.
         */
        private Object groupId_;
        private int resourceStatus_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        public OfflineResource(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, GolfFiveHolder golfFiveHolder) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Returns the stored String or ByteString unchanged, so Builder.mergeFrom copies the value
         * without converting it.
         */
        public static Object extractGroupId(OfflineResource offlineResource) {
            return offlineResource.groupId_;
        }

        public static OfflineResource getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Sets the empty group id and status 0 but leaves the presence bits clear, so both
         * hasGroupId and hasResourceStatus still report false.
         */
        private void initFields() {
            this.groupId_ = "";
            this.resourceStatus_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static OfflineResource parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static OfflineResource parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        /**
         * Copies presence bits into a new message; Builder.buildPartial calls this after setting
         * both values.
         */
        public static void setBitField0(OfflineResource offlineResource, int bits) {
            offlineResource.bitField0_ = bits;
        }

        /**
         * Stores either a String or a ByteString exactly as the builder holds it.
         */
        public static void setGroupId12(OfflineResource offlineResource, Object obj) {
            offlineResource.groupId_ = obj;
        }

        public static void setResourceStatus2(OfflineResource offlineResource, int status) {
            offlineResource.resourceStatus_ = status;
        }

        @Override
        public OfflineResource getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public String getGroupId() {
            // Parsed values arrive as ByteString and are decoded here on demand.
            Object obj = this.groupId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // Caches the String only for valid UTF-8, so invalid bytes keep their original form
            // for getGroupIdBytes and are decoded again, with replacement characters, on each
            // call.
            if (byteString.isValidUtf8()) {
                this.groupId_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getGroupIdBytes() {
            Object obj = this.groupId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            // Encodes once and keeps the bytes, so the size pass and the write pass do not both
            // encode the string.
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.groupId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public Parser<OfflineResource> getParserForType() {
            return PARSER;
        }

        @Override
        public int getResourceStatus() {
            return this.resourceStatus_;
        }

        @Override
        public int getSerializedSize() {
            int total;
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            // For example, group id "abc" with status 5 costs 1 tag + 1 length + 3 bytes = 5, plus
            // 1 tag + 1 varint byte = 2, for a total of 7.
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeBytesSize(1, getGroupIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                // A negative status is sign-extended to a 10-byte varint, so it adds 11 bytes with
                // its tag.
                total = size + CodedOutputStream.computeInt32Size(2, this.resourceStatus_);
            } else {
                total = size;
            }
            this.memoizedSerializedSize = total;
            return total;
        }

        @Override
        public boolean hasGroupId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasResourceStatus() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public final boolean isInitialized() {
            // Only the group id is required; the status is optional, and the result is cached
            // after the first call.
            byte memoized = this.memoizedIsInitialized;
            if (memoized != -1) {
                return memoized == 1;
            }
            if (hasGroupId()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Caches the size first; fields are written in field-number order, each only when its
            // presence bit is set.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, getGroupIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt32(2, this.resourceStatus_);
            }
        }

        /**
         * Ignores the GolfFiveHolder argument; Builder.buildPartial creates messages through this
         * form and then sets the fields.
         */
        public OfflineResource(GeneratedMessageLite.Builder builder, GolfFiveHolder golfFiveHolder) {
            this(builder);
        }

        /**
         * Returns a builder holding this message's present fields, copied through mergeFrom.
         */
        public static Builder newBuilder(OfflineResource offlineResource) {
            return newBuilder().mergeFrom(offlineResource);
        }

        public static OfflineResource parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static OfflineResource parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        private OfflineResource(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static OfflineResource parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static OfflineResource parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static OfflineResource parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        /**
         * Leaves groupId_ null until the static block runs initFields on the default instance.
         */
        private OfflineResource(boolean noInit) {
        }

        public static OfflineResource parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static OfflineResource parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static OfflineResource parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        private OfflineResource(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // A later occurrence of a tag overwrites the earlier one, so the last value wins; a
            // missing group id is not an error here and only shows up in isInitialized.
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                this.bitField0_ |= 1;
                                // Keeps the raw bytes without checking UTF-8; getGroupId decodes
                                // them on first use.
                                this.groupId_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (readTag == 16) {
                                this.bitField0_ |= 2;
                                this.resourceStatus_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly read message so a builder's mergeFrom can keep the
                        // fields read so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures become InvalidProtocolBufferException carrying the
                        // partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on the failure path too, before the partial message leaves through the
                    // exception.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        /**
         * Builder with its own copies of the values and the same presence bits as the message; the
         * group id may be held as String or ByteString.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<OfflineResource, Builder> implements OfflineResourceOrBuilder {
            private int bitField0_;
            private int resourceStatus_;
            private Object groupId_ = "";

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

            public Builder clearGroupId() {
                // -2 has every bit set except bit 0, so only the group id's presence bit is
                // cleared.
                this.bitField0_ &= -2;
                // Resets to the default instance's value, the empty string.
                this.groupId_ = OfflineResource.getDefaultInstance().getGroupId();
                return this;
            }

            public Builder clearResourceStatus() {
                // -3 has every bit set except bit 1, so only the status bit is cleared.
                this.bitField0_ &= -3;
                this.resourceStatus_ = 0;
                return this;
            }

            @Override
            public OfflineResource getDefaultInstanceForType() {
                return OfflineResource.getDefaultInstance();
            }

            @Override
            public String getGroupId() {
                Object obj = this.groupId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                // Unlike the message getter, caches the decoded String even for invalid UTF-8, so
                // after this call getGroupIdBytes encodes the replacement characters instead of
                // the original bytes.
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.groupId_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getGroupIdBytes() {
                Object obj = this.groupId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.groupId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public int getResourceStatus() {
                return this.resourceStatus_;
            }

            @Override
            public boolean hasGroupId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasResourceStatus() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public final boolean isInitialized() {
                // Mirrors the message rule: a group id must be set; the status may be left out.
                return hasGroupId();
            }

            public Builder setGroupId(String str) {
                // A null argument throws NullPointerException before the presence bit is set.
                str.getClass();
                this.bitField0_ |= 1;
                this.groupId_ = str;
                return this;
            }

            public Builder setGroupIdBytes(ByteString byteString) {
                // The bytes are stored as given with no UTF-8 check; only a null argument is
                // rejected.
                byteString.getClass();
                this.bitField0_ |= 1;
                this.groupId_ = byteString;
                return this;
            }

            public Builder setResourceStatus(int status) {
                // Any int is accepted and the bit is set even for 0, so an explicit 0 is still
                // serialized.
                this.bitField0_ |= 2;
                this.resourceStatus_ = status;
                return this;
            }

            @Override
            public OfflineResource build() {
                OfflineResource offlineResource = buildPartial();
                if (!offlineResource.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(offlineResource);
                }
                return offlineResource;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.groupId_ = "";
                this.resourceStatus_ = 0;
                // -4 clears bits 0 and 1 together, marking both fields absent.
                this.bitField0_ &= -4;
                return this;
            }

            @Override
            public Builder mergeFrom(OfflineResource offlineResource) {
                if (offlineResource == OfflineResource.getDefaultInstance()) {
                    return this;
                }
                if (offlineResource.hasGroupId()) {
                    this.bitField0_ |= 1;
                    this.groupId_ = OfflineResource.extractGroupId(offlineResource);
                }
                if (offlineResource.hasResourceStatus()) {
                    // Goes through setResourceStatus, which also sets presence bit 2.
                    setResourceStatus(offlineResource.getResourceStatus());
                }
                return this;
            }

            @Override
            public Builder clone() {
                // The new builder receives the present fields of a partial build, so a clone of an
                // incomplete builder is allowed.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public OfflineResource buildPartial() {
                OfflineResource offlineResource = new OfflineResource(this, null);
                int fromBits = this.bitField0_;
                // Bit 0 maps straight across: toBits starts at 1 and drops to 0 when the builder
                // has no group id.
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                OfflineResource.setGroupId12(offlineResource, this.groupId_);
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                OfflineResource.setResourceStatus2(offlineResource, this.resourceStatus_);
                OfflineResource.setBitField0(offlineResource, toBits);
                return offlineResource;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                OfflineResource unfinished = null;
                OfflineResource parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = OfflineResource.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (OfflineResource) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }
        }
    }

    /**
     * Read interface shared by the message and its builder; the has methods report presence, and
     * the getters return defaults when a field is absent.
     */
    public interface OfflineResourceOrBuilder extends MessageLiteOrBuilder {
        String getGroupId();

        ByteString getGroupIdBytes();

        int getResourceStatus();

        boolean hasGroupId();

        boolean hasResourceStatus();
    }
}
