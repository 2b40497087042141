/*
 * Defines a protobuf-lite message with an optional text title (field 1) and a repeated list of
 * LockVideoItem messages (field 2), along with its parser, wire encoder and mutable Builder.
 * Incoming bytes go through the static parseFrom or parseDelimitedFrom methods to PARSER, which
 * runs the private stream constructor; that constructor reads tags until end of input and freezes
 * the item list. Outgoing data goes through writeTo, which first memoizes the encoded size. A
 * Builder collects values and produces an immutable message through buildPartial. Message and
 * Builder hand a list back and forth, sharing it until the Builder needs to change it.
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
import com.heytap.pictorial.data.model.protobuf.response.PbLockVideoItem.LockVideoItem;
import com.heytap.pictorial.data.model.protobuf.response.PbLockVideoItem.LockVideoItemOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbLockVideoBody {
    /**
     * The outer class only groups the nested types, so its constructor is private.
     */
    private PbLockVideoBody() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only accessors shared by the message and its Builder, so reading code can accept either
     * one.
     */
    public interface LockVideoBodyOrBuilder extends MessageLiteOrBuilder {

        String getTitle();

        ByteString getTitleBytes();

        boolean hasTitle();

        LockVideoItem getLockVideoItems(int i);

        int getLockVideoItemsCount();

        List<LockVideoItem> getLockVideoItemsList();
    }

    /**
     * Immutable once built: fields are set only by the constructors and by Builder.buildPartial,
     * and the item list it holds cannot be modified by callers.
     */
    public static final class LockVideoBody extends GeneratedMessageLite implements LockVideoBodyOrBuilder {

        /**
         * Field numbers combine with wire type 2 (length-delimited) to form the tags read in the
         * parsing constructor.
         */
        public static final int TITLE_FIELD_NUMBER = 1;

        public static final int LOCKVIDEOITEMS_FIELD_NUMBER = 2;

        private static final long serialVersionUID = 0L;

        /**
         * Shared parser whose parsePartialFrom does no initialization check; every static parse
         * method delegates to it.
         */
        public static Parser<LockVideoBody> PARSER =
                new AbstractParser<LockVideoBody>() {
                    @Override
                    public LockVideoBody parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
                            throws InvalidProtocolBufferException {
                        return new LockVideoBody(input, extensionRegistryLite);
                    }
                };

        private static final LockVideoBody defaultInstance;

        static {
            // Built with the no-op constructor, then given defaults, so the default instance has
            // title "", no items, and hasTitle() false because bitField0_ stays 0.
            defaultInstance = new LockVideoBody(true);
            defaultInstance.initFields();
        }

        /**
         * Bit 0x1 records that a title was explicitly set or parsed, which separates an empty
         * title from an absent one.
         */
        private int bitField0_;

        /**
         * Holds either a String or a ByteString, and the getters swap it lazily to whichever form
         * was last requested.
         */
        private Object title_;

        private List<LockVideoItem> lockVideoItems_;

        /**
         * -1 means not computed yet; otherwise 1 or 0 caches the result of isInitialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * -1 means the encoded size has not been computed yet.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Used by Builder.buildPartial, which assigns every field right after this call.
         */
        private LockVideoBody(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves fields unset; only the default instance uses it, and it then calls initFields
         * itself.
         */
        private LockVideoBody(boolean noInit) {
        }

        public static LockVideoBody getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        /**
         * Copies the prototype's fields into a new Builder through mergeFrom, sharing its item
         * list until the Builder first changes it.
         */
        public static Builder newBuilder(LockVideoBody prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes as one message, so several
         * messages can be read in sequence from one stream.
         */
        public static LockVideoBody parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static LockVideoBody parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistryLite);
        }

        public static LockVideoBody parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LockVideoBody parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static LockVideoBody parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LockVideoBody parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static LockVideoBody parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LockVideoBody parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        public static LockVideoBody parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LockVideoBody parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        /**
         * Sets defaults before parsing so that fields missing from the input read as "" and an
         * empty list.
         */
        private void initFields() {
            title_ = "";
            lockVideoItems_ = Collections.emptyList();
        }

        @Override
        public LockVideoBody getDefaultInstanceForType() {
            return defaultInstance;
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
         * Decodes the stored bytes on demand, but caches the String only when the bytes are valid
         * UTF-8. Invalid input therefore stays as raw bytes, which getTitleBytes and writeTo
         * return unchanged, while each getTitle call decodes again.
         */
        @Override
        public String getTitle() {
            Object ref = title_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encodes a String title to UTF-8 and caches the bytes in its place, so repeated
         * serialization does not encode again.
         */
        @Override
        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public List<LockVideoItem> getLockVideoItemsList() {
            // Returns the internal list itself without copying; it is either the immutable empty
            // list or an unmodifiable wrapper, so callers cannot change this message through it.
            return lockVideoItems_;
        }

        /**
         * The same list, typed for code that accepts either messages or builders.
         */
        public List<? extends LockVideoItemOrBuilder>
        getLockVideoItemsOrBuilderList() {
            return lockVideoItems_;
        }

        @Override
        public int getLockVideoItemsCount() {
            return lockVideoItems_.size();
        }

        @Override
        public LockVideoItem getLockVideoItems(int index) {
            return lockVideoItems_.get(index);
        }

        public LockVideoItemOrBuilder getLockVideoItemsOrBuilder(
                int index) {
            return lockVideoItems_.get(index);
        }

        /**
         * The message has no required fields, so the first call stores 1 and every call returns
         * true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * getSerializedSize runs first so that this message's size, and the nested item sizes, are
         * memoized before writeMessage writes their length prefixes. The title is written whenever
         * its presence bit is set, even if it is "", and items are written in list order.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTitleBytes());
            }
            for (int i = 0; i < lockVideoItems_.size(); i++) {
                output.writeMessage(2, lockVideoItems_.get(i));
            }
        }

        /**
         * Memoizing is valid because the fields never change after construction. For example,
         * title "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4, and each item adds 1 tag
         * byte, a varint length, and its own size.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getTitleBytes());
            }
            for (int i = 0; i < lockVideoItems_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, lockVideoItems_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Hands Java serialization off to the superclass's replacement object.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<LockVideoBody> getParserForType() {
            return PARSER;
        }

        /**
         * Reads tags until readTag returns 0 at end of input. Unknown tags are skipped by
         * parseUnknownField, and a false return from it also stops the loop. In
         * mutable_bitField0_, bit 0x2 marks that the empty default list has been replaced by a
         * private ArrayList.
         */
        private LockVideoBody(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2: field 1, length-delimited. The bytes are kept
                        // undecoded until getTitle is called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            title_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2: field 2, one embedded message per occurrence.
                        // The first occurrence swaps the shared empty list for a new ArrayList,
                        // and later ones append to it.
                        case 18: {
                            if ((mutable_bitField0_
                                    & 0x00000002) != 0x00000002) {
                                lockVideoItems_ =
                                        new ArrayList<LockVideoItem>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            lockVideoItems_.add(
                                    input.readMessage(LockVideoItem.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so that a caller such as Builder.mergeFrom can
                // still keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so even an unfinished message carries an unmodifiable list.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    lockVideoItems_ = Collections.unmodifiableList(lockVideoItems_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable counterpart of the message. Bit 0x2 of bitField0_ means lockVideoItems_ is an
         * ArrayList owned by this Builder. When that bit is clear, the list may be shared or
         * immutable and is copied before the first change.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<LockVideoBody, Builder>
                implements LockVideoBodyOrBuilder {

            private int bitField0_;

            private Object title_ = "";

            private List<LockVideoItem> lockVideoItems_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder createBuilder() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets both fields to their defaults and clears both the title presence bit and the
             * list ownership bit.
             */
            @Override
            public Builder clear() {
                super.clear();
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                lockVideoItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots through buildPartial and merges the snapshot into a fresh Builder.
                // buildPartial also gives up this Builder's list ownership, so whichever copy is
                // edited next makes its own list.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public LockVideoBody getDefaultInstanceForType() {
                return LockVideoBody.getDefaultInstance();
            }

            /**
             * isInitialized on the message is always true, so this never throws here.
             */
            @Override
            public LockVideoBody build() {
                LockVideoBody result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies only the title presence bit into the result. If this Builder owns its list,
             * it wraps the list as unmodifiable and clears the ownership bit, so later edits here
             * copy the list instead of changing the one the result now holds.
             */
            @Override
            public LockVideoBody buildPartial() {
                LockVideoBody result =
                        new LockVideoBody(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.title_ = title_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    lockVideoItems_ = Collections.unmodifiableList(lockVideoItems_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.lockVideoItems_ = lockVideoItems_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * A set title in other replaces this one. Items are appended after the existing ones,
             * so [A] merged with [B, C] gives [A, B, C]. When this Builder has no items, it simply
             * shares other's immutable list.
             */
            @Override
            public Builder mergeFrom(LockVideoBody other) {
                if (other == LockVideoBody.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000001;
                    title_ = other.title_;

                }
                if (!other.lockVideoItems_.isEmpty()) {
                    if (lockVideoItems_.isEmpty()) {
                        lockVideoItems_ = other.lockVideoItems_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureLockVideoItemsIsMutable();
                        lockVideoItems_.addAll(other.lockVideoItems_);
                    }

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever was parsed, even a partial message taken from the exception, before
             * rethrowing. Fields read before an error therefore still end up in this Builder.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LockVideoBody parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LockVideoBody) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Unlike the message getter, this one caches the decoded String even when the bytes
             * are not valid UTF-8.
             */
            @Override
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; storing the String sets the presence bit even for "".
             */
            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                title_ = value;

                return this;
            }

            /**
             * Restores the default "" and clears the presence bit, so hasTitle() becomes false.
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = getDefaultInstance().getTitle();

                return this;
            }

            /**
             * Stores the bytes as given, without checking UTF-8; getTitle decodes them later.
             */
            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                title_ = value;

                return this;
            }

            /**
             * Copy-on-write: the first change after building, merging or clearing copies the
             * current items into a new ArrayList that this Builder owns.
             */
            private void ensureLockVideoItemsIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    lockVideoItems_ = new ArrayList<LockVideoItem>(lockVideoItems_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Returns a read-only view, so callers must change items through the Builder methods.
             */
            @Override
            public List<LockVideoItem> getLockVideoItemsList() {
                return Collections.unmodifiableList(lockVideoItems_);
            }

            @Override
            public int getLockVideoItemsCount() {
                return lockVideoItems_.size();
            }

            @Override
            public LockVideoItem getLockVideoItems(int index) {
                return lockVideoItems_.get(index);
            }

            public Builder setLockVideoItems(
                    int index, LockVideoItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLockVideoItemsIsMutable();
                lockVideoItems_.set(index, value);

                return this;
            }

            /**
             * Builds the item from builderForValue at call time, so later changes to that item
             * builder are not seen here.
             */
            public Builder setLockVideoItems(
                    int index, LockVideoItem.Builder builderForValue) {
                ensureLockVideoItemsIsMutable();
                lockVideoItems_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Null items are rejected before the list is copied or changed.
             */
            public Builder addLockVideoItems(LockVideoItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLockVideoItemsIsMutable();
                lockVideoItems_.add(value);

                return this;
            }

            public Builder addLockVideoItems(
                    int index, LockVideoItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLockVideoItemsIsMutable();
                lockVideoItems_.add(index, value);

                return this;
            }

            /**
             * Appends a snapshot built from the item builder at this moment.
             */
            public Builder addLockVideoItems(
                    LockVideoItem.Builder builderForValue) {
                ensureLockVideoItemsIsMutable();
                lockVideoItems_.add(builderForValue.build());

                return this;
            }

            public Builder addLockVideoItems(
                    int index, LockVideoItem.Builder builderForValue) {
                ensureLockVideoItemsIsMutable();
                lockVideoItems_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Takes ownership of the list first, then appends each value in iteration order
             * through the protobuf library helper.
             */
            public Builder addAllLockVideoItems(
                    Iterable<? extends LockVideoItem> values) {
                ensureLockVideoItemsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, lockVideoItems_);

                return this;
            }

            /**
             * Replaces the list instead of clearing it, so a list already handed to a built
             * message stays untouched.
             */
            public Builder clearLockVideoItems() {
                lockVideoItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }

            /**
             * Copies the list first if it is shared. An index outside 0 to count - 1 throws
             * IndexOutOfBoundsException from the ArrayList.
             */
            public Builder removeLockVideoItems(int index) {
                ensureLockVideoItemsIsMutable();
                lockVideoItems_.remove(index);

                return this;
            }
        }
    }
}
