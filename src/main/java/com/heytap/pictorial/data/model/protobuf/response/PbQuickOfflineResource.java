/*
 * Defines two protobuf-lite message types. OfflineResources holds a repeated list of
 * OfflineResourceItem messages in field 1. Each OfflineResourceItem carries an optional int32 type
 * in field 1 and a repeated list of resource id strings in field 2. Each class's static PARSER
 * calls its stream constructor, and the OfflineResources loop hands each embedded item to
 * OfflineResourceItem.PARSER. Builders share list references with the messages they build and copy
 * a list only before it is changed, tracking this with a bit in bitField0_. Serialized size is
 * computed once and cached, and writeTo fills that cache before writing.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the nested message types; the private constructor prevents instances.
 */
public final class PbQuickOfflineResource {
    private PbQuickOfflineResource() {
    }

    /**
     * These messages declare no extensions, so registration does nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface OfflineResourcesOrBuilder extends MessageLiteOrBuilder {
        List<OfflineResourceItem> getItemsList();

        int getItemsCount();

        OfflineResourceItem getItems(int index);
    }

    /**
     * Immutable message wrapping the item list; instances come from PARSER, the parseFrom methods
     * or Builder.
     */
    public static final class OfflineResources extends GeneratedMessageLite implements OfflineResourcesOrBuilder {
        private static final OfflineResources defaultInstance;
        /**
         * Each parse creates a message through the stream constructor, which fills the fields
         * directly from the wire data.
         */
        public static Parser<OfflineResources> PARSER = new AbstractParser<OfflineResources>() {
            @Override
            public OfflineResources parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OfflineResources(input, extensionRegistry);
            }
        };

        /**
         * Items use wire tag 10, which is (1 << 3) | 2, meaning field 1, length-delimited.
         */
        public static final int ITEMS_FIELD_NUMBER = 1;
        private List<OfflineResourceItem> items_;
        /**
         * Holds -1 while unknown and 1 once checked; the value 0 is never stored because the
         * message has no required fields.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds -1 until getSerializedSize first runs; the message is immutable, so the cached
         * size stays valid.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The no-init constructor leaves items_ null, so initFields must run to give the
            // default instance an empty list.
            defaultInstance = new OfflineResources(true);
            defaultInstance.initFields();
        }

        private OfflineResources(Builder builder) {
            super(builder);
        }

        private OfflineResources(boolean noInit) {
        }

        public static OfflineResources getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public OfflineResources getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            items_ = Collections.emptyList();
        }

        /**
         * Reads tags until input ends (tag 0) or an end-group tag stops parseUnknownField. A local
         * bit makes sure the ArrayList is created only once, at the first item, so a message
         * without items keeps the shared empty list.
         */
        private OfflineResources(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                items_ = new ArrayList<OfflineResourceItem>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // The nested item is read as a length-delimited sub-message by the
                            // item parser and appended in wire order.
                            items_.add(input.readMessage(OfflineResourceItem.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // Unknown fields are skipped, so data with extra fields still parses;
                            // a false return means an end-group tag was found, and parsing stops.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so that Builder.mergeFrom can still merge
                // what was read before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure, so a parsed message never exposes a mutable
                // list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    items_ = Collections.unmodifiableList(items_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<OfflineResources> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the internal list without copying it; every path that fills it stores an
         * unmodifiable or immutable empty list.
         */
        public List<OfflineResourceItem> getItemsList() {
            return items_;
        }

        public int getItemsCount() {
            return items_.size();
        }

        /**
         * An out-of-range index throws IndexOutOfBoundsException from List.get.
         */
        public OfflineResourceItem getItems(int index) {
            return items_.get(index);
        }

        /**
         * There are no required fields, so the result is always true; it is still cached in
         * memoizedIsInitialized.
         */
        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect of filling the size cache before any bytes are written.
            getSerializedSize();
            for (int i = 0; i < items_.size(); i++) {
                // Each item is written as its own field-1 record, in list order.
                output.writeMessage(1, items_.get(i));
            }
        }

        /**
         * Sums tag, length prefix and body for each item. For example, a single item whose body is
         * 5 bytes costs 1 tag byte + 1 length byte + 5 = 7.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < items_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, items_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload throws InvalidProtocolBufferException on malformed data; the
         * stream overloads can also throw IOException.
         */
        public static OfflineResources parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OfflineResources parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OfflineResources parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OfflineResources parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies the prototype through mergeFrom, so the new builder first shares the prototype's
         * item list and copies it only before a change.
         */
        public static Builder newBuilder(OfflineResources prototype) {
            return newBuilder().mergeFrom(prototype);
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
         * Mutable builder; bit 0x1 of bitField0_ set means items_ is a private ArrayList this
         * builder may change in place, and clear means it may be shared or immutable.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<OfflineResources, Builder> implements OfflineResourcesOrBuilder {
            private int bitField0_;
            private List<OfflineResourceItem> items_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                items_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            /**
             * buildPartial freezes this builder's list, so the clone and the original share it
             * until either one changes it and copies.
             */
            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public OfflineResources getDefaultInstanceForType() {
                return OfflineResources.getDefaultInstance();
            }

            @Override
            public OfflineResources build() {
                // isInitialized is always true here, so build never throws.
                OfflineResources result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Wraps the list and clears bit 0x1 so that later additions copy the list instead of
             * changing the one the built message now holds.
             */
            public OfflineResources buildPartial() {
                OfflineResources result = new OfflineResources(this);
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    items_ = Collections.unmodifiableList(items_);
                    bitField0_ &= ~0x00000001;
                }
                result.items_ = items_;
                return result;
            }

            @Override
            public Builder mergeFrom(OfflineResources other) {
                // Merging the default instance is detected by identity and changes nothing.
                if (other == OfflineResources.getDefaultInstance()) {
                    return this;
                }
                if (!other.items_.isEmpty()) {
                    // An empty builder adopts the other list by reference and clears the owned
                    // bit; otherwise it copies and appends. For example, 2 existing items merged
                    // with 3 give 5 in order.
                    if (items_.isEmpty()) {
                        items_ = other.items_;
                        bitField0_ &= ~0x00000001;
                    } else {
                        ensureItemsIsMutable();
                        items_.addAll(other.items_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error, whatever was read is still merged in the finally block before the
             * exception propagates.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OfflineResources parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OfflineResources) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write step: the list is copied only when this builder does not own it yet,
             * then marked owned.
             */
            private void ensureItemsIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    items_ = new ArrayList<OfflineResourceItem>(items_);
                    bitField0_ |= 0x00000001;
                }
            }

            public List<OfflineResourceItem> getItemsList() {
                // Gives a read-only view of the builder's current list.
                return Collections.unmodifiableList(items_);
            }

            public int getItemsCount() {
                return items_.size();
            }

            public OfflineResourceItem getItems(int index) {
                return items_.get(index);
            }

            /**
             * Rejects null; an index outside the current size throws IndexOutOfBoundsException
             * from List.set.
             */
            public Builder setItems(int index, OfflineResourceItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                items_.set(index, value);
                return this;
            }

            public Builder addItems(OfflineResourceItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                items_.add(value);
                return this;
            }

            /**
             * Makes the list owned first so the added values never land in a list shared with a
             * built message.
             */
            public Builder addAllItems(Iterable<? extends OfflineResourceItem> values) {
                ensureItemsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, items_);
                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership, so the next add allocates a
             * new list.
             */
            public Builder clearItems() {
                items_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }
        }
    }

    public interface OfflineResourceItemOrBuilder extends MessageLiteOrBuilder {
        boolean hasType();

        int getType();

        List<String> getResourceIdsList();

        int getResourceIdsCount();

        String getResourceIds(int index);

        ByteString getResourceIdsBytes(int index);
    }

    /**
     * Immutable item message with an optional int type and a repeated list of resource id strings.
     */
    public static final class OfflineResourceItem extends GeneratedMessageLite implements OfflineResourceItemOrBuilder {
        private static final OfflineResourceItem defaultInstance;
        public static Parser<OfflineResourceItem> PARSER = new AbstractParser<OfflineResourceItem>() {
            @Override
            public OfflineResourceItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OfflineResourceItem(input, extensionRegistry);
            }
        };

        /**
         * Type uses tag 8, meaning field 1, varint; resource ids use tag 18, meaning field 2,
         * length-delimited.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int RESOURCEIDS_FIELD_NUMBER = 2;
        /**
         * Bit 0x1 records whether type was present, which lets an explicit 0 be told apart from an
         * absent value.
         */
        private int bitField0_;
        private int type_;
        /**
         * LazyStringList stores each entry as bytes or String and converts it when read in the
         * other form.
         */
        private LazyStringList resourceIds_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new OfflineResourceItem(true);
            defaultInstance.initFields();
        }

        private OfflineResourceItem(Builder builder) {
            super(builder);
        }

        private OfflineResourceItem(boolean noInit) {
        }

        public static OfflineResourceItem getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public OfflineResourceItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            type_ = 0;
            resourceIds_ = LazyStringArrayList.EMPTY;
        }

        /**
         * Same parsing loop as OfflineResources. A repeated type tag overwrites the previous
         * value, so the last one wins. Resource ids are kept as raw bytes and decoded only when
         * read as strings.
         */
        private OfflineResourceItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            type_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                resourceIds_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            resourceIds_.add(input.readBytes());
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    // The list is wrapped read-only even when parsing fails partway, so the
                    // partial message cannot be changed through it.
                    resourceIds_ = new UnmodifiableLazyStringList(resourceIds_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<OfflineResourceItem> getParserForType() {
            return PARSER;
        }

        /**
         * True only if type was parsed or set, even when its value is 0.
         */
        public boolean hasType() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Returns 0 when type is absent, so check hasType to tell that case apart.
         */
        public int getType() {
            return type_;
        }

        /**
         * Returns the internal list directly; it is either the immutable empty list or an
         * unmodifiable wrapper.
         */
        public List<String> getResourceIdsList() {
            return resourceIds_;
        }

        public int getResourceIdsCount() {
            return resourceIds_.size();
        }

        public String getResourceIds(int index) {
            return resourceIds_.get(index);
        }

        /**
         * Gives the raw bytes of one id without decoding it to a String.
         */
        public ByteString getResourceIdsBytes(int index) {
            return resourceIds_.getByteString(index);
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Type is written only when present, so an explicitly set 0 goes on the wire but an
            // unset type does not.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, type_);
            }
            for (int i = 0; i < resourceIds_.size(); i++) {
                // Each id is written as a separate field-2 bytes record.
                output.writeBytes(2, resourceIds_.getByteString(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Example: type 3 costs computeInt32Size(1, 3) = 2 bytes, and id "ab" costs 1 tag + 1
            // length + 2 = 4, for 6 in total. A negative type is sign-extended to a 10-byte
            // varint, giving 11 bytes.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, type_);
            }
            for (int i = 0; i < resourceIds_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(2, resourceIds_.getByteString(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static OfflineResourceItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OfflineResourceItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OfflineResourceItem parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OfflineResourceItem parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(OfflineResourceItem prototype) {
            return newBuilder().mergeFrom(prototype);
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
         * Bit 0x1 marks type as set; bit 0x2 marks resourceIds_ as a private mutable list this
         * builder may change in place.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<OfflineResourceItem, Builder> implements OfflineResourceItemOrBuilder {
            private int bitField0_;
            private int type_ = 0;
            private LazyStringList resourceIds_ = LazyStringArrayList.EMPTY;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                type_ = 0;
                resourceIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public OfflineResourceItem getDefaultInstanceForType() {
                return OfflineResourceItem.getDefaultInstance();
            }

            @Override
            public OfflineResourceItem build() {
                OfflineResourceItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Only the presence bit 0x1 is copied to the message, because bit 0x2 tracks list
             * ownership inside the builder. The list is frozen and handed over, and the owned bit
             * is cleared so later changes copy it.
             */
            public OfflineResourceItem buildPartial() {
                OfflineResourceItem result = new OfflineResourceItem(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    resourceIds_ = new UnmodifiableLazyStringList(resourceIds_);
                    bitField0_ &= ~0x00000002;
                }
                result.resourceIds_ = resourceIds_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(OfflineResourceItem other) {
                if (other == OfflineResourceItem.getDefaultInstance()) {
                    return this;
                }
                // A type present in other replaces this builder's type and marks it as set.
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (!other.resourceIds_.isEmpty()) {
                    // Same adopt-or-append rule as the items list: an empty builder takes other's
                    // list by reference without owning it.
                    if (resourceIds_.isEmpty()) {
                        resourceIds_ = other.resourceIds_;
                        bitField0_ &= ~0x00000002;
                    } else {
                        ensureResourceIdsIsMutable();
                        resourceIds_.addAll(other.resourceIds_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OfflineResourceItem parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OfflineResourceItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getType() {
                return type_;
            }

            /**
             * Any value, including 0, marks type as present, so it will be written.
             */
            public Builder setType(int value) {
                type_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets type to 0 and clears presence, so the type is left out of serialization.
             */
            public Builder clearType() {
                type_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Copies into a new LazyStringArrayList only when the builder does not already own the
             * list.
             */
            private void ensureResourceIdsIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    resourceIds_ = new LazyStringArrayList(resourceIds_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Read-only view, so callers cannot skip the copy-on-write step.
             */
            public List<String> getResourceIdsList() {
                return Collections.unmodifiableList(resourceIds_);
            }

            public int getResourceIdsCount() {
                return resourceIds_.size();
            }

            public String getResourceIds(int index) {
                return resourceIds_.get(index);
            }

            public ByteString getResourceIdsBytes(int index) {
                return resourceIds_.getByteString(index);
            }

            /**
             * Rejects null; an index outside the current size throws from the list.
             */
            public Builder setResourceIds(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResourceIdsIsMutable();
                resourceIds_.set(index, value);
                return this;
            }

            public Builder addResourceIds(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResourceIdsIsMutable();
                resourceIds_.add(value);
                return this;
            }

            /**
             * Ownership is secured before adding, so a list shared with a built message is never
             * changed.
             */
            public Builder addAllResourceIds(Iterable<? extends String> values) {
                ensureResourceIdsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, resourceIds_);
                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership, so a later add makes a new
             * list.
             */
            public Builder clearResourceIds() {
                resourceIds_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }
}
