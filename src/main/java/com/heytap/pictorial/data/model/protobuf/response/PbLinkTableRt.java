/*
 * Defines two Protocol Buffers lite messages: LinkTable, which holds a repeated field 1 of
 * LinkTableItem messages, and LinkTableItem, which holds two optional string fields, name (1) and
 * value (2). Parsing goes through each type's static PARSER into a private stream constructor that
 * reads wire tags until end of input. Serialization first fills the cached getSerializedSize and
 * then calls writeTo. Builders collect mutable state, and buildPartial hands it to a fresh message
 * through the public static _$_ accessors. String fields are stored as Object, holding either a
 * String or a ByteString, and each getter converts between the two forms and caches the result in
 * the same field.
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

public final class PbLinkTableRt {
    /**
     * The private constructor stops instantiation, so only the nested types and static members are
     * used.
     */
    private PbLinkTableRt() {}

    /**
     * Does nothing, because none of the messages here declare extensions, so the registry argument
     * goes unused.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * An immutable message whose only content is the ordered list of items read from field 1 or
     * handed over by its Builder.
     */
    public static final class LinkTable extends GeneratedMessageLite implements LinkTableOrBuilder {
        // Use LinkTable.newBuilder() to construct.
        private LinkTable(GeneratedMessageLite.Builder builder) {
            // The superclass constructor only records builder bookkeeping, and
            // Builder.buildPartial installs items_ afterwards through _$_setRawItems.
            super(builder);
        }

        /**
         * Used only to create defaultInstance, which the static block then fills through
         * initFields.
         */
        private LinkTable(boolean noInit) {}

        /**
         * Field 1 is written with wire type 2 (length-delimited), so on the wire its tag is (1 <<
         * 3) | 2 = 10, which the parser's case 10 matches.
         */
        public static final int ITEMS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * The shared empty message, returned by getDefaultInstance and used by the Builder's
         * mergeFrom to skip merging an empty source.
         */
        private static final LinkTable defaultInstance;

        static {
            defaultInstance = new LinkTable(true);
            // Without this call items_ would stay null, and getItemsCount or writeTo on the
            // default instance would throw NullPointerException.
            defaultInstance.initFields();
        }

        /**
         * Holds Collections.emptyList() from initFields, an unmodifiable wrapper set after
         * parsing, or whatever list the Builder passed to _$_setRawItems.
         */
        private List<LinkTableItem> items_;
        /**
         * A tri-state cache: -1 means not yet computed, 1 means initialized and 0 means not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed, and the first getSerializedSize call stores the
         * result here.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Every parseFrom and parseDelimitedFrom overload delegates to this parser, whose
         * parsePartialFrom runs the stream constructor below.
         */
        public static Parser<LinkTable> PARSER = new AbstractParser<LinkTable>() {
            @Override
            public LinkTable parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LinkTable(input, extensionRegistry);
            }
        };

        /**
         * Reads fields until tag 0 or an end-group tag, appending one item for each field-1 record
         * in input order.
         */
        private LinkTable(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Runs first so that an input with no field-1 records leaves items_ as an empty list
            // rather than null.
            initFields();
            // Bit 1 records whether items_ has been swapped for a fresh ArrayList during this
            // parse, and the finally block reads it.
            int __mutable_bitField0_ = 0;
            boolean done = false;

            try {
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which the case 0 branch turns
                    // into loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;

                        // parseUnknownField skips a field number this message does not know and
                        // returns false on an end-group tag, which also ends the loop.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;

                        // Each tag-10 record adds one element, so an input with three such records
                        // produces a three-element list in the same order.
                        case 10:
                            // On the first item, replaces the immutable shared empty list with a
                            // new ArrayList; without this the add below would throw
                            // UnsupportedOperationException.
                            if ((__mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                items_ = new ArrayList<LinkTableItem>();
                                __mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the varint length prefix and then parses exactly
                            // that many bytes as a nested LinkTableItem.
                            items_.add(input.readMessage(LinkTableItem.PARSER, extensionRegistry));
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets Builder.mergeFrom recover the items
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException so callers
                // see one exception type that carries the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message exposes its list
                // only through an unmodifiable wrapper.
                if ((__mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    items_ = Collections.unmodifiableList(items_);
                }

                makeExtensionsImmutable();
            }
        }

        // Static accessors used by the Builder to read and write the raw list.
        public static List _$_getItems(LinkTable table) {
            // Returns the stored list itself, not a copy, and Builder.mergeFrom may adopt it by
            // reference.
            return table.items_;
        }

        /**
         * Replaces the list wholesale; buildPartial calls it after freezing the builder's list, so
         * the message never holds a list the builder still writes to.
         */
        public static void _$_setRawItems(LinkTable table, List items) {
            table.items_ = items;
        }

        /**
         * Each parseFrom overload passes straight to PARSER, which parses and then checks
         * isInitialized, and that check always passes for this message.
         */
        public static LinkTable parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LinkTable parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LinkTable parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LinkTable parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LinkTable parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LinkTable parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LinkTable parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then that many bytes, which matches data written
         * as a delimited stream of messages.
         */
        public static LinkTable parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static LinkTable parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LinkTable parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        /**
         * Copies through mergeFrom, so the new builder shares the prototype's item list until its
         * first edit forces a copy.
         */
        public static Builder newBuilder(LinkTable prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static LinkTable getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Throws IndexOutOfBoundsException when index is outside 0 to getItemsCount() - 1.
         */
        @Override
        public LinkTableItem getItems(int index) {
            return items_.get(index);
        }

        @Override
        public int getItemsCount() {
            return items_.size();
        }

        /**
         * Returns the stored list without copying it.
         */
        @Override
        public List<LinkTableItem> getItemsList() {
            return items_;
        }

        @Override
        public LinkTable getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * The same list, typed as the read-only OrBuilder view, which works because LinkTableItem
         * implements LinkTableItemOrBuilder.
         */
        public List<? extends LinkTableItemOrBuilder> getItemsOrBuilderList() {
            return items_;
        }

        public LinkTableItemOrBuilder getItemsOrBuilder(int index) {
            return items_.get(index);
        }

        @Override
        public Parser<LinkTable> getParserForType() {
            return PARSER;
        }

        /**
         * Sums, for each item, CodedOutputStream.computeMessageSize(1, item), which is the tag
         * size plus the length-prefix size plus the item's own size. For example, one item whose
         * body is 5 bytes adds 1 + 1 + 5 = 7.
         */
        @Override
        public int getSerializedSize() {
            // Returns the cached total on later calls, because the sum is computed only once.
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
         * The message has no required fields, so the check always yields true and caches that
         * answer.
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
         * Java serialization is handed to the replacement object supplied by GeneratedMessageLite.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing, and each writeMessage call below then gets its
            // length prefix from the item's getSerializedSize.
            getSerializedSize();
            for (int i = 0; i < items_.size(); i++) {
                output.writeMessage(1, items_.get(i));
            }
        }

        /**
         * Sets the empty-list state shared by the default instance and by the start of parsing.
         */
        private void initFields() {
            items_ = Collections.emptyList();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A mutable collector for the item list. Bit 1 of bitField0_ set means items_ is a private
         * ArrayList owned by this builder, and clear means the list may be shared and must be
         * copied before any write.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LinkTable, Builder> implements LinkTableOrBuilder {
            private int bitField0_;
            /**
             * Starts as the shared immutable empty list, which no write touches until
             * ensureItemsIsMutable has copied it.
             */
            private List<LinkTableItem> items_ = Collections.emptyList();

            /**
             * Construct using {@code LinkTable.newBuilder()}.
             */
            private Builder() {
                // Calls an empty hook, so construction leaves both fields at their initial values.
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Always true, because LinkTable has no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder clear() {
                // After the superclass reset, drops the ownership bit so that the next add copies
                // the list instead of writing into the shared empty one.
                super.clear();
                items_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes the list and clears the ownership bit, so the clone and
                // this builder share one read-only list until either one edits it and copies.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public LinkTable getDefaultInstanceForType() {
                return LinkTable.getDefaultInstance();
            }

            @Override
            public LinkTable build() {
                // Because isInitialized always returns true, the exception branch below is never
                // taken for this type.
                LinkTable result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LinkTable buildPartial() {
                // Creates the message first and then attaches the list, so the list handed over is
                // the frozen one prepared below.
                LinkTable result = new LinkTable(this);
                // Freezes the builder's own list and drops ownership, so later edits copy it. For
                // example, after addItems(a) and then buildPartial, a further addItems(b) copies
                // into a new [a, b] while the built message keeps [a].
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    items_ = Collections.unmodifiableList(items_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                LinkTable._$_setRawItems(result, items_);
                return result;
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Copy-on-write: makes one ArrayList copy of the current list the first time the
             * builder writes after it lost ownership, and does nothing while bit 1 is still set.
             */
            private void ensureItemsIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    items_ = new ArrayList<LinkTableItem>(items_);
                    bitField0_ |= 0x00000001;
                }
            }

            @Override
            public LinkTableItem getItems(int index) {
                return items_.get(index);
            }

            /**
             * Rejects null, then replaces the element in place, and ArrayList.set throws for an
             * index outside the current size.
             */
            public Builder setItems(int index, LinkTableItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                items_.set(index, value);
                return this;
            }

            /**
             * Builds the nested item at once, so later changes to builderForValue do not reach the
             * stored element.
             */
            public Builder setItems(int index, LinkTableItem.Builder builderForValue) {
                ensureItemsIsMutable();
                items_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Rejects null before the list is copied or changed, so a failed call leaves the
             * builder untouched.
             */
            public Builder addItems(LinkTableItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                items_.add(value);
                return this;
            }

            /**
             * Inserts at index and shifts later items right, and the index may equal
             * getItemsCount() to append.
             */
            public Builder addItems(int index, LinkTableItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                items_.add(index, value);
                return this;
            }

            public Builder addItems(LinkTableItem.Builder builderForValue) {
                ensureItemsIsMutable();
                items_.add(builderForValue.build());
                return this;
            }

            /**
             * AbstractMessageLite.Builder.addAll appends the values to the owned list in iteration
             * order.
             */
            public Builder addAllItems(Iterable<? extends LinkTableItem> values) {
                ensureItemsIsMutable();
                AbstractMessageLite.Builder.addAll(values, items_);
                return this;
            }

            /**
             * Needs no copy: it points back to the shared empty list and drops ownership, so the
             * next add copies again.
             */
            public Builder clearItems() {
                items_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public int getItemsCount() {
                return items_.size();
            }

            /**
             * Wraps the current list read-only, so callers cannot change the builder through the
             * returned list.
             */
            @Override
            public List<LinkTableItem> getItemsList() {
                return Collections.unmodifiableList(items_);
            }

            /**
             * Removes the item at index and shifts later items left, and ArrayList.remove throws
             * for an index outside the current size.
             */
            public Builder removeItems(int index) {
                ensureItemsIsMutable();
                items_.remove(index);
                return this;
            }

            public Builder addItems(int index, LinkTableItem.Builder builderForValue) {
                ensureItemsIsMutable();
                items_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Parses a whole LinkTable from the stream and then appends its items; if parsing
             * fails, the items read so far are still merged before the exception propagates.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LinkTable parsedMessage = null;
                try {
                    parsedMessage = LinkTable.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The stream constructor attached the partly built message to the exception,
                    // so it can be merged here.
                    parsedMessage = (LinkTable) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // The finally block merges on both paths, while the rethrow above still
                    // reports the failure to the caller.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * An empty builder adopts the other message's list by reference and drops ownership;
             * otherwise it copies its own list once and appends. For example, builder [a] merged
             * with [b, c] gives [a, b, c].
             */
            @Override
            public Builder mergeFrom(LinkTable other) {
                // The default instance holds no items, so merging it is skipped by an identity
                // check.
                if (other == LinkTable.getDefaultInstance()) {
                    return this;
                }
                if (!LinkTable._$_getItems(other).isEmpty()) {
                    if (items_.isEmpty()) {
                        items_ = LinkTable._$_getItems(other);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureItemsIsMutable();
                        items_.addAll(LinkTable._$_getItems(other));
                    }
                }
                return this;
            }
        }
    }

    /**
     * An immutable name/value pair. Bits 1 and 2 of bitField0_ mark whether name and value were
     * present, which separates an explicit empty string from an absent field.
     */
    public static final class LinkTableItem extends GeneratedMessageLite implements LinkTableItemOrBuilder {
        // Use LinkTableItem.newBuilder() to construct.
        private LinkTableItem(GeneratedMessageLite.Builder builder) {
            // The superclass constructor does not fill any fields; Builder.buildPartial sets the
            // raw values and the presence mask afterwards.
            super(builder);
        }

        private LinkTableItem(boolean noInit) {}

        /**
         * Name uses tag 10 and value uses tag 18, which are (1 << 3) | 2 and (2 << 3) | 2 for
         * length-delimited fields.
         */
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final LinkTableItem defaultInstance;

        static {
            // The default instance has both fields set to "" and both presence bits clear.
            defaultInstance = new LinkTableItem(true);
            defaultInstance.initFields();
        }

        /**
         * Bit 0x1 marks name as present and bit 0x2 marks value as present; parsing, buildPartial
         * and _$_setBitField0 set them.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString, and each getter converts to the form it needs and
         * caches it back here.
         */
        private Object name_;
        private Object value_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        /**
         * All LinkTableItem parseFrom overloads, and LinkTable's parser for each nested item, go
         * through this parser.
         */
        public static Parser<LinkTableItem> PARSER = new AbstractParser<LinkTableItem>() {
            @Override
            public LinkTableItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LinkTableItem(input, extensionRegistry);
            }
        };

        private LinkTableItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Runs before reading, so a field missing from the input still reads as "".
            initFields();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;

                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;

                        // When the same field appears more than once, each read overwrites name_,
                        // so the last occurrence wins.
                        case 10:
                            bitField0_ |= 0x00000001;
                            // Keeps the raw bytes, and decoding to String is put off until getName
                            // is first called.
                            name_ = input.readBytes();
                            break;

                        case 18:
                            bitField0_ |= 0x00000002;
                            // Stores value's raw bytes in the same way, leaving decoding to
                            // getValue.
                            value_ = input.readBytes();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed item so a caller can recover whatever was read before
                // the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // There are no extensions here, so this call has nothing to freeze.
                makeExtensionsImmutable();
            }
        }

        // Static accessors used by the Builder to read and write raw field state.
        public static Object _$_getRawName(LinkTableItem item) {
            // Returns name_ in whatever form it currently holds, without converting it, so merges
            // can copy it unchanged.
            return item.name_;
        }

        public static Object _$_getRawValue(LinkTableItem item) {
            return item.value_;
        }

        /**
         * Overwrites the whole presence mask, not single bits, so the caller must pass both bits
         * together.
         */
        public static void _$_setBitField0(LinkTableItem item, int bitField0) {
            item.bitField0_ = bitField0;
        }

        /**
         * Stores the object as given; the getters later expect it to be a String or a ByteString.
         */
        public static void _$_setRawName(LinkTableItem item, Object name) {
            item.name_ = name;
        }

        public static void _$_setRawValue(LinkTableItem item, Object value) {
            item.value_ = value;
        }

        public static LinkTableItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LinkTableItem parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LinkTableItem parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LinkTableItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LinkTableItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LinkTableItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LinkTableItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LinkTableItem parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static LinkTableItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LinkTableItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public static Builder newBuilder(LinkTableItem prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static LinkTableItem getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Decodes the stored bytes as UTF-8 and caches the String only when the bytes are valid
         * UTF-8. For example, bytes for "abc" are decoded once, after which the String branch
         * returns directly, while invalid bytes stay as bytes and are decoded again on each call.
         */
        @Override
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Reports whether bit 0x1 is set, which getName cannot show because an absent name also
         * reads as "".
         */
        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public LinkTableItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Works like getName but for field 2: it decodes and caches only valid UTF-8.
         */
        @Override
        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    value_ = s;
                }
                return s;
            }
        }

        /**
         * Works like getNameBytes: it encodes once and keeps the ByteString form in value_.
         */
        @Override
        public ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public Parser<LinkTableItem> getParserForType() {
            return PARSER;
        }

        /**
         * Counts only the fields that are present, each as computeBytesSize = tag byte + length
         * varint + byte count. For example, name "ab" alone gives 1 + 1 + 2 = 4, and no fields
         * gives 0.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                // Calling getNameBytes here leaves name_ in ByteString form, so writeTo does not
                // encode it a second time.
                size += CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getValueBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * There are no required fields, so the result is always true and is cached on the first
         * call.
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

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache, then writes name before value whenever each one is present,
            // whatever order the fields had in the parsed input.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getNameBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getValueBytes());
            }
        }

        /**
         * Sets both fields to "" so that accessors on an empty or default item never see null.
         */
        private void initFields() {
            name_ = "";
            value_ = "";
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A mutable collector with its own presence bits and its own String-or-ByteString fields,
         * which are copied into a new message by buildPartial.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LinkTableItem, Builder> implements LinkTableItemOrBuilder {
            private int bitField0_;
            /**
             * Starts at "" with the presence bit clear, matching the default instance.
             */
            private Object name_ = "";
            private Object value_ = "";

            /**
             * Construct using {@code LinkTableItem.newBuilder()}.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Resets each field to "" and clears its presence bit, so build afterwards produces an
             * item equal in content to the default.
             */
            @Override
            public Builder clear() {
                super.clear();
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                value_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Copies the current state into a fresh builder through a built snapshot, and String
             * and ByteString values can be held by both because both types are immutable.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public LinkTableItem getDefaultInstanceForType() {
                return LinkTableItem.getDefaultInstance();
            }

            /**
             * isInitialized always returns true, so this throws only if that method changes.
             */
            @Override
            public LinkTableItem build() {
                LinkTableItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LinkTableItem buildPartial() {
                // Creates an empty message and then sets its raw fields and mask through the
                // static accessors below.
                LinkTableItem result = new LinkTableItem(this);
                int bitFieldCopy = bitField0_;

                // Copies each set presence bit into a new mask, so the built item reports the same
                // hasName and hasValue as the builder does at this moment.
                int createBuilder = 0;
                if ((bitFieldCopy & 0x00000001) == 0x00000001) {
                    createBuilder |= 0x00000001;
                }
                // Passes the raw value in either form even when the field is unset, in which case
                // it is normally "".
                LinkTableItem._$_setRawName(result, name_);
                if ((bitFieldCopy & 0x00000002) == 0x00000002) {
                    createBuilder |= 0x00000002;
                }
                LinkTableItem._$_setRawValue(result, value_);
                // The mask is set last and all at once, replacing the message's zero default.
                LinkTableItem._$_setBitField0(result, createBuilder);

                return result;
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {}

            @Override
            public String getName() {
                Object ref = name_;
                // Decodes bytes and stores the resulting String back in name_ without checking
                // that the bytes are valid UTF-8.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public boolean hasName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Rejects null, then marks name present; an explicit "" still sets the bit and is
             * written out.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                name_ = value;

                return this;
            }

            /**
             * Restores "" from the default instance and clears the bit, so serialization skips
             * field 1.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = LinkTableItem.getDefaultInstance().getName();
                return this;
            }

            /**
             * Encodes a String once and keeps the ByteString, so repeated calls return the same
             * object.
             */
            @Override
            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes as given and marks them present, and no UTF-8 check is made at this
             * point.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                name_ = value;

                return this;
            }

            /**
             * Works like getName for field 2, storing the decoded String unconditionally.
             */
            @Override
            public String getValue() {
                Object ref = value_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    value_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public boolean hasValue() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Rejects null and marks value present, so an empty string is still serialized.
             */
            public Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                value_ = value;

                return this;
            }

            /**
             * Clears bit 0x2 and restores the default "", so field 2 is left out of the output.
             */
            public Builder clearValue() {
                bitField0_ = (bitField0_ & ~0x00000002);
                value_ = LinkTableItem.getDefaultInstance().getValue();
                return this;
            }

            /**
             * Caches the UTF-8 encoding in value_ just as getNameBytes does for name_.
             */
            @Override
            public ByteString getValueBytes() {
                Object ref = value_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    value_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Accepts raw bytes without validation and marks value present.
             */
            public Builder setValueBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                value_ = value;

                return this;
            }

            /**
             * Parses one item from the stream and merges it; on failure the partial item is merged
             * before the exception propagates.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LinkTableItem parsedMessage = null;
                try {
                    parsedMessage = LinkTableItem.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LinkTableItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Only fields present in other overwrite this builder. For example, a builder with
             * name "x" and value "y" merged with an item that has only value "z" ends with name
             * "x" and value "z".
             */
            @Override
            public Builder mergeFrom(LinkTableItem other) {
                if (other == LinkTableItem.getDefaultInstance()) {
                    return this;
                }
                // The raw object is copied unchanged, so a ByteString stays undecoded until
                // something reads it.
                if (other.hasName()) {
                    bitField0_ |= 0x00000001;
                    name_ = LinkTableItem._$_getRawName(other);
                }
                if (other.hasValue()) {
                    bitField0_ |= 0x00000002;
                    value_ = LinkTableItem._$_getRawValue(other);
                }
                return this;
            }
        }
    }

    /**
     * Read accessors shared by LinkTable and its Builder, so code can read either one through this
     * type.
     */
    public interface LinkTableOrBuilder extends MessageLiteOrBuilder {
        LinkTableItem getItems(int index);

        int getItemsCount();

        /**
         * The message returns its stored list, while the Builder returns an unmodifiable wrapper
         * around its current list.
         */
        List<LinkTableItem> getItemsList();
    }

    /**
     * Read accessors common to LinkTableItem and its Builder, including presence checks for both
     * strings.
     */
    public interface LinkTableItemOrBuilder extends MessageLiteOrBuilder {
        // optional string name = 1;
        String getName();

        ByteString getNameBytes();

        /**
         * True only when name was read from input, set through a setter, or merged in from an item
         * that had it.
         */
        boolean hasName();

        /**
         * Returns "" when value is absent, so use hasValue to tell an absent value from an empty
         * one.
         */
        String getValue();

        ByteString getValueBytes();

        /**
         * Reads presence bit 0x2, which is separate from whether getValue returns an empty string.
         */
        boolean hasValue();
    }
}
