/*
 * Defines a protobuf-lite message holding one repeated field: an ordered list of
 * BoutiqueColumnInfo messages under field number 1. It comes with a builder, a parser, and a
 * read-only interface that both the message and the builder implement. Bytes go through PARSER
 * into the private stream constructor, which appends each field-1 entry and then freezes the list.
 * A Builder collects entries in a list that it copies only on its first change, and buildPartial
 * hands that list to a new message. The serialized size is cached once computed, and writeTo emits
 * entries in list order, so a parse-then-write round trip keeps their order.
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
import com.heytap.pictorial.data.model.protobuf.response.PbBoutiqueColumnInfo.BoutiqueColumnInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbBoutiqueColumnInfo.BoutiqueColumnInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @描述 专栏列表protobuf定义类
 */
public final class PbDownSpaceList {
    /**
     * Holds only nested types and static members, so it is not instantiated.
     */
    private PbDownSpaceList() {
    }

    /**
     * 用于注册该类的扩展
     *
     * @param registry ExtensionRegistryLite
     */
    public static void registerAllExtensions(final ExtensionRegistryLite registry) {
    }

    /**
     * 下沉专栏详情列表的protobuf定义
     */
    public static final class DownSpaceList extends GeneratedMessageLite implements DownSpaceListOrBuilder {
        /**
         * Field number 1 is the number the parser's tag 10 decodes to and the number writeTo
         * passes to writeMessage.
         */
        public static final int BOUTIQUECOLUMNINFOS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message; Builder.mergeFrom compares against it by identity to skip merging.
         */
        private static final DownSpaceList defaultInstance;

        static {
            // Built with the do-nothing constructor, so the list stays null until initFields runs
            // on the next line. Without that call, getters on the default instance would throw
            // NullPointerException.
            defaultInstance = new DownSpaceList(true);
            defaultInstance.initFields();
        }

        /**
         * -1 means not yet computed. Caching holds because the list is not changed after the
         * message is constructed.
         */
        private int memoizedSerializedSize = -1;
        /**
         * -1 means not yet checked, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Once construction finishes this is always an unmodifiable list: the empty list, a list
         * frozen by the parser or buildPartial, or one shared from another message.
         */
        private List<PbBoutiqueColumnInfo.BoutiqueColumnInfo> boutiqueColumnInfos_;
        /**
         * Leaves the list unset; buildPartial assigns it straight after calling this.
         */
        private DownSpaceList(final GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance, which gets its empty list from initFields
         * afterwards.
         */
        private DownSpaceList(final boolean noInit) {
        }

        /**
         * Parses the stream one tag at a time into a new message, accumulating field-1 entries in
         * a fresh list. On failure it attaches itself, with whatever entries it read, to the
         * thrown exception.
         */
        private DownSpaceList(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 0 records that a fresh ArrayList has replaced the shared empty list, so later
            // entries reuse it and the finally block knows to wrap it.
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 shifted left three bits (8) ORed with wire type 2 for
                        // length-delimited data, so 8 | 2 = 10.
                        case 10:
                            // field 1, length-delimited
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                boutiqueColumnInfos_ = new ArrayList<>();
                                mutableBitField0 |= 0x00000001;
                            }
                            // Every occurrence is appended in the order read; duplicate entries
                            // are all kept.
                            boutiqueColumnInfos_.add(input.readMessage(BoutiqueColumnInfo.PARSER, extensionRegistry));
                            break;
                        default:
                            // Other fields are skipped. parseUnknownField returns false on an
                            // end-group tag, which stops parsing.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
                // the entries read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (final IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException, also
                // carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even after an exception, so the unfinished message handed out with it also
                // holds an unmodifiable list.
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    boutiqueColumnInfos_ = Collections.unmodifiableList(boutiqueColumnInfos_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Protobuf type {@code DownSpaceList}
         */
        public static final class Builder extends GeneratedMessageLite.Builder<
                DownSpaceList, Builder>
                implements DownSpaceListOrBuilder {
            /**
             * Bit 0 set means boutiqueColumnInfos_ is the builder's own ArrayList and may be
             * changed in place. Clear means it is an empty or shared immutable list that must be
             * copied first.
             */
            private int bitField0_;
            /**
             * Starts as the shared immutable empty list with bit 0 clear, so the first change
             * triggers a copy.
             */
            private List<PbBoutiqueColumnInfo.BoutiqueColumnInfo> boutiqueColumnInfos_ = Collections.emptyList();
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
             * Copy-on-write step. After mergeFrom shares another message's list, the first add
             * copies it into a new ArrayList, leaving that message untouched. Later calls find the
             * bit set and skip the copy.
             */
            private void ensureBoutiqueColumnInfosIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    boutiqueColumnInfos_ = new ArrayList<>(boutiqueColumnInfos_);
                    bitField0_ |= 0x00000001;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * repeated .BoutiqueColumnInfo boutiqueColumnInfos = 1;
             *
             * @param values Iterable
             * @return builder
             */
            public Builder addAllBoutiqueColumnInfos(final Iterable<? extends BoutiqueColumnInfo> values) {
                ensureBoutiqueColumnInfosIsMutable();
                // Appends the elements of values in iteration order after any existing entries.
                AbstractMessageLite.Builder.addAll(values, boutiqueColumnInfos_);
                return this;
            }

            /**
             * repeated .BoutiqueColumnInfo boutiqueColumnInfos = 1;
             *
             * @param value BoutiqueColumnInfo
             * @return builder
             */
            public Builder addBoutiqueColumnInfos(final BoutiqueColumnInfo value) {
                // Throws NullPointerException for a null value before the list is touched.
                value.getClass();
                ensureBoutiqueColumnInfosIsMutable();
                boutiqueColumnInfos_.add(value);
                return this;
            }

            /**
             * repeated .BoutiqueColumnInfo boutiqueColumnInfos = 1;
             *
             * @param builderForValue Builder
             * @return builder
             */
            public Builder addBoutiqueColumnInfos(final BoutiqueColumnInfo.Builder builderForValue) {
                ensureBoutiqueColumnInfosIsMutable();
                // The builder is built at this moment, so later changes to builderForValue do not
                // alter the stored entry.
                boutiqueColumnInfos_.add(builderForValue.build());
                return this;
            }

            /**
             * repeated .BoutiqueColumnInfo boutiqueColumnInfos = 1;
             *
             * @param index index
             * @param value BoutiqueColumnInfo
             * @return builder
             */
            public Builder addBoutiqueColumnInfos(final int index, final BoutiqueColumnInfo value) {
                value.getClass();
                ensureBoutiqueColumnInfosIsMutable();
                // The index must lie between 0 and the current size; existing entries from that
                // index shift one place later.
                boutiqueColumnInfos_.add(index, value);
                return this;
            }

            /**
             * repeated .BoutiqueColumnInfo boutiqueColumnInfos = 1;
             *
             * @param index           index
             * @param builderForValue Builder
             * @return builder
             */
            public Builder addBoutiqueColumnInfos(final int index, final BoutiqueColumnInfo.Builder builderForValue) {
                ensureBoutiqueColumnInfosIsMutable();
                boutiqueColumnInfos_.add(index, builderForValue.build());
                return this;
            }

            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DownSpaceList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (final InvalidProtocolBufferException e) {
                    // Recovers the partly parsed message so the finally block merges the entries
                    // read before the error; the exception is then rethrown.
                    parsedMessage = (DownSpaceList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder clear() {
                super.clear();
                // The list and bit 0 are reset together, so the next change copies the empty list
                // instead of adding to an immutable one.
                boutiqueColumnInfos_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * repeated .BoutiqueColumnInfo boutiqueColumnInfos = 1;
             *
             * @return builder
             */
            public Builder clearBoutiqueColumnInfos() {
                boutiqueColumnInfos_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes the list and clears bit 0, so the new builder shares it
                // through mergeFrom. Each builder copies the list on its own first change.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public DownSpaceList getDefaultInstanceForType() {
                return DownSpaceList.getDefaultInstance();
            }

            /**
             * repeated .BoutiqueColumnInfo boutiqueColumnInfos = 1;
             *
             * @param index index
             * @return BoutiqueColumnInfo
             */
            public BoutiqueColumnInfo getBoutiqueColumnInfos(final int index) {
                return boutiqueColumnInfos_.get(index);
            }

            /**
             * repeated .BoutiqueColumnInfo boutiqueColumnInfos = 1;
             *
             * @return int
             */
            public int getBoutiqueColumnInfosCount() {
                return boutiqueColumnInfos_.size();
            }

            /**
             * repeated .BoutiqueColumnInfo boutiqueColumnInfos = 1;
             *
             * @return List
             */
            public List<BoutiqueColumnInfo> getBoutiqueColumnInfosList() {
                // The view wraps whichever list the builder holds now. If a later copy-on-write
                // swaps in a new list, this view keeps showing the old one.
                return Collections.unmodifiableList(boutiqueColumnInfos_);
            }

            @Override
            public final boolean isInitialized() {
                // The message has no required fields, so a builder is always complete.
                return true;
            }

            /**
             * repeated .BoutiqueColumnInfo boutiqueColumnInfos = 1;
             *
             * @param index index
             * @return builder
             */
            public Builder removeBoutiqueColumnInfos(final int index) {
                ensureBoutiqueColumnInfosIsMutable();
                // Later entries shift one place earlier; for example, removing index 0 from [a, b]
                // leaves [b].
                boutiqueColumnInfos_.remove(index);
                return this;
            }

            /**
             * repeated .BoutiqueColumnInfo boutiqueColumnInfos = 1;
             *
             * @param index   index
             * @param builder Builder
             * @return builder
             */
            public Builder setBoutiqueColumnInfos(final int index, final BoutiqueColumnInfo.Builder builder) {
                ensureBoutiqueColumnInfosIsMutable();
                // The builder is built now and replaces the entry at index, which must already
                // exist.
                boutiqueColumnInfos_.set(index, builder.build());
                return this;
            }

            /**
             * repeated .BoutiqueColumnInfo boutiqueColumnInfos = 1;
             *
             * @param index index
             * @param value BoutiqueColumnInfo
             * @return builder
             */
            public Builder setBoutiqueColumnInfos(final int index, final BoutiqueColumnInfo value) {
                value.getClass();
                ensureBoutiqueColumnInfosIsMutable();
                boutiqueColumnInfos_.set(index, value);
                return this;
            }

            /**
             * build
             *
             * @return DownSpaceList
             */
            public DownSpaceList build() {
                final DownSpaceList result = buildPartial();
                // isInitialized always returns true, so this check never throws here.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * build partial
             *
             * @return DownSpaceList
             */
            public DownSpaceList buildPartial() {
                final DownSpaceList result = new DownSpaceList(this);
                // Freezes the list and clears bit 0 before sharing it. Later builder changes then
                // copy first and never alter the returned message.
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    boutiqueColumnInfos_ = Collections.unmodifiableList(boutiqueColumnInfos_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // When bit 0 was already clear, the list is the empty list or a shared immutable
                // one and is handed over as is.
                result.boutiqueColumnInfos_ = boutiqueColumnInfos_;
                return result;
            }

            /**
             * merge from
             *
             * @param other DownSpaceList
             * @return Builder
             */
            @Override
            public Builder mergeFrom(final DownSpaceList other) {
                Builder result = this;
                // The default instance is empty, so there is nothing to merge.
                if (other == DownSpaceList.getDefaultInstance()) {
                    return this;
                }
                if (!other.boutiqueColumnInfos_.isEmpty()) {
                    // The other message's immutable list is shared without copying. Clearing bit 0
                    // makes the next change copy it.
                    if (result.boutiqueColumnInfos_.isEmpty()) {
                        result.boutiqueColumnInfos_ = other.boutiqueColumnInfos_;
                        result.bitField0_ = (result.bitField0_ & ~0x00000001);
                    } else {
                        // Appends after existing entries: a builder holding [a] merged with [b, c]
                        // ends with [a, b, c].
                        result.ensureBoutiqueColumnInfosIsMutable();
                        result.boutiqueColumnInfos_.addAll(other.boutiqueColumnInfos_);
                    }
                }
                return this;
            }
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload goes through this parser, which builds
         * messages via the stream constructor.
         */
        public static Parser<DownSpaceList> PARSER =
                new AbstractParser<DownSpaceList>() {
                    @Override
                    public DownSpaceList parsePartialFrom(
                            final CodedInputStream input,
                            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new DownSpaceList(input, extensionRegistry);
                    }
                };

        /**
         * get Default Instance
         *
         * @return DownSpaceList
         */
        public static DownSpaceList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public DownSpaceList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parse from byte array
         *
         * @param data byte[]
         * @return DownSpaceList
         */
        public static DownSpaceList parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parse from byte array
         *
         * @param data             byte[]
         * @param extensionRegistry ExtensionRegistryLite
         * @return DownSpaceList
         */
        public static DownSpaceList parseFrom(
                final byte[] data,
                final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parse from ByteString
         *
         * @param data ByteString
         * @return DownSpaceList
         */
        public static DownSpaceList parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parse from ByteString
         *
         * @param data              ByteString
         * @param extensionRegistry ExtensionRegistryLite
         * @return DownSpaceList
         */
        public static DownSpaceList parseFrom(
                final ByteString data,
                final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parse from InputStream
         *
         * @param input InputStream
         * @return DownSpaceList
         */
        public static DownSpaceList parseFrom(final InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Parse from InputStream
         *
         * @param input             InputStream
         * @param extensionRegistry ExtensionRegistryLite
         * @return DownSpaceList
         */
        public static DownSpaceList parseFrom(
                final InputStream input,
                final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Parse from CodedInputStream
         *
         * @param input CodedInputStream
         * @return DownSpaceList
         */
        public static DownSpaceList parseFrom(final CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Parse from CodedInputStream
         *
         * @param input             CodedInputStream
         * @param extensionRegistry ExtensionRegistryLite
         * @return DownSpaceList
         */
        public static DownSpaceList parseFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Parse delimited from
         *
         * @param input InputStream
         * @return DownSpaceList
         */
        public static DownSpaceList parseDelimitedFrom(final InputStream input) throws IOException {
            // Reads a varint length prefix first, then parses exactly that many bytes as one
            // message.
            return PARSER.parseDelimitedFrom(input);
        }

        /**
         * Parse delimited from
         *
         * @param input             InputStream
         * @param extensionRegistry ExtensionRegistryLite
         * @return DownSpaceList
         */
        public static DownSpaceList parseDelimitedFrom(
                final InputStream input,
                final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Returns a new builder for this message type
         *
         * @return Builder
         */
        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Returns a new builder initialized from the given message
         *
         * @param prototype DownSpaceList
         * @return Builder
         */
        public static Builder newBuilder(final DownSpaceList prototype) {
            // A default-instance prototype leaves the new builder empty because mergeFrom returns
            // early for it.
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Gives a fresh message the shared immutable empty list, so getters work before any entry
         * is parsed.
         */
        private void initFields() {
            boutiqueColumnInfos_ = Collections.emptyList();
        }

        /**
         * Returns a new builder for this message type
         *
         * @return Builder
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a new builder initialized from this message
         *
         * @return Builder
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public List<BoutiqueColumnInfo> getBoutiqueColumnInfosList() {
            // Returned without copying; the list is already unmodifiable.
            return boutiqueColumnInfos_;
        }

        @Override
        public BoutiqueColumnInfo getBoutiqueColumnInfos(final int index) {
            return boutiqueColumnInfos_.get(index);
        }

        @Override
        public int getBoutiqueColumnInfosCount() {
            return boutiqueColumnInfos_.size();
        }

        public List<? extends BoutiqueColumnInfoOrBuilder>
        getBoutiqueColumnInfosOrBuilderList() {
            // Returns the same list, typed as the read-only entry interface.
            return boutiqueColumnInfos_;
        }

        public BoutiqueColumnInfoOrBuilder getBoutiqueColumnInfosOrBuilder(
                final int index) {
            return boutiqueColumnInfos_.get(index);
        }

        @Override
        public Parser<DownSpaceList> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // Cache hit: the size is computed at most once per message.
            final int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            int dataSize = 0;
            for (int i = 0; i < boutiqueColumnInfos_.size(); i++) {
                // Each entry costs one tag byte, a varint length and its own bytes. A 5-byte entry
                // adds 1 + 1 + 5 = 7, so two such entries total 14.
                dataSize += CodedOutputStream
                        .computeMessageSize(1, boutiqueColumnInfos_.get(i));
            }
            // Field 1 is the only field written, so this sum is the whole message size.
            memoizedSerializedSize = dataSize;
            return dataSize;
        }

        @Override
        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // There are no required fields to check, so the result is cached as true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Fills the size cache before the entries are written.
            getSerializedSize();
            for (int i = 0; i < boutiqueColumnInfos_.size(); i++) {
                // Entries are written as field 1 in list order, producing the tag 10 that the
                // stream constructor reads back.
                output.writeMessage(1, boutiqueColumnInfos_.get(i));
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Java serialization uses the replacement object supplied by the superclass.
            return super.writeReplace();
        }
    }

    /**
     * Read-only accessors implemented by both the message and its Builder, so callers can read
     * entries from either.
     */
    public interface DownSpaceListOrBuilder extends
            MessageLiteOrBuilder {
        List<BoutiqueColumnInfo>
        getBoutiqueColumnInfosList();

        BoutiqueColumnInfo getBoutiqueColumnInfos(int index);

        int getBoutiqueColumnInfosCount();
    }

}
