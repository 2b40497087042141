/*
 * Holds a protobuf lite message whose only field, number 1, is a repeated list of
 * PbAlbumStatus.AlbumStatus messages, along with its parser and builder. Bytes enter through the
 * static parseFrom methods. These go to PARSER, which calls the private stream constructor; that
 * constructor collects every field-1 entry into a list and then freezes it. The Builder copies its
 * list on write, guarded by bit 0x1 of bitField0_. buildPartial hands the list to the new message
 * and clears that bit, so the next builder edit copies first. Sizes and the initialized check are
 * memoized per message; writeTo calls getSerializedSize first to fill those caches.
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
 * album status pb
 */

@SuppressWarnings("all")
public final class PbAlbumStatusRt {


    private PbAlbumStatusRt() {
    }

    /**
     * The message declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface AlbumStatusRtOrBuilder
            extends MessageLiteOrBuilder {

        /**
         * <code>repeated AlbumStatus albumStatusList = 1;</code>
         */
        java.util.List<PbAlbumStatus.AlbumStatus>
        getAlbumStatusListList();

        /**
         * <code>repeated AlbumStatus albumStatusList = 1;</code>
         */
        PbAlbumStatus.AlbumStatus getAlbumStatusList(int index);

        /**
         * <code>repeated AlbumStatus albumStatusList = 1;</code>
         */
        int getAlbumStatusListCount();
    }

    /**
     * Protobuf type {@code AlbumStatusRt}
     */
    public static final class AlbumStatusRt extends GeneratedMessageLite implements AlbumStatusRtOrBuilder {
        /**
         * Field number of albumStatusList in the wire format, so each entry is written with tag (1
         * << 3) | 2 = 10.
         */
        public static final int ALBUMSTATUSLIST_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared parser used by every parseFrom overload and by Builder.mergeFrom;
         * parsePartialFrom returns the message without checking that nested messages are
         * initialized.
         */
        public static Parser<AlbumStatusRt> PARSER =
                new AbstractParser<AlbumStatusRt>() {
                    @Override
                    public AlbumStatusRt parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AlbumStatusRt(input, extensionRegistry);
                    }
                };
        /**
         * Shared empty instance, returned by getDefaultInstance and compared by identity in
         * Builder.mergeFrom to skip merging entirely.
         */
        private static final AlbumStatusRt defaultInstance;

        static {
            // The no-init constructor leaves albumStatusList_ null, so initFields must run right
            // after to give the default instance an empty list.
            defaultInstance = new AlbumStatusRt(true);
            defaultInstance.initFields();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, where -1 means not yet computed; it is never reset, so a
         * message must not change once its size has been read.
         */
        private int memoizedSerializedSize = -1;
        /**
         * <code>repeated AlbumStatus albumStatusList = 1;</code>
         */
        private List<PbAlbumStatus.AlbumStatus> albumStatusList_;

        /**
         * Delegates to the private stream constructor with the same input and registry, ignoring
         * the third argument.
         */
        public AlbumStatusRt(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry,
                ImageGroupResult imageGroupResult)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Static access to the raw list with no copy; Builder.mergeFrom uses it to read another
         * message's entries.
         */
        public static List getAlbumStatusListOf(AlbumStatusRt of) {
            return of.albumStatusList_;
        }

        /**
         * Replaces the stored list directly, without copying or freezing it, and leaves both
         * memoized caches as they are.
         */
        public static void setAlbumStatusListOf(AlbumStatusRt of, List albumStatusList_) {
            of.albumStatusList_ = albumStatusList_;
        }

        /**
         * Used by buildPartial; the list is assigned by the builder right after this returns.
         */
        private AlbumStatusRt(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Only used for the default instance; fields stay unset until initFields runs.
         */
        private AlbumStatusRt(boolean noInit) {
        }

        private void initFields() {
            // Collections.emptyList is immutable and shared, so a message built this way reports a
            // count of 0 and rejects edits.
            albumStatusList_ = Collections.emptyList();
        }

        @Override
        public AlbumStatusRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static AlbumStatusRt getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Parser<AlbumStatusRt> getParserForType() {
            return PARSER;
        }

        /**
         * <code>repeated AlbumStatus albumStatusList = 1;</code>
         */
        @Override
        public List<PbAlbumStatus.AlbumStatus> getAlbumStatusListList() {
            // Returns the stored list itself; after parsing or building it is unmodifiable, so
            // callers cannot edit the message through it.
            return albumStatusList_;
        }

        /**
         * <code>repeated AlbumStatus albumStatusList = 1;</code>
         */
        public List<? extends PbAlbumStatus.AlbumStatusOrBuilder>
        getAlbumStatusListOrBuilderList() {
            // Same list as getAlbumStatusListList, typed as the read-only interface.
            return albumStatusList_;
        }

        /**
         * <code>repeated AlbumStatus albumStatusList = 1;</code>
         */
        @Override
        public int getAlbumStatusListCount() {
            return albumStatusList_.size();
        }

        /**
         * <code>repeated AlbumStatus albumStatusList = 1;</code>
         */
        @Override
        public PbAlbumStatus.AlbumStatus getAlbumStatusList(int index) {
            // Throws IndexOutOfBoundsException when index is outside 0 to count minus 1.
            return albumStatusList_.get(index);
        }

        /**
         * <code>repeated AlbumStatus albumStatusList = 1;</code>
         */
        public PbAlbumStatus.AlbumStatusOrBuilder getAlbumStatusListOrBuilder(
                int index) {
            return albumStatusList_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            // Takes the memoized answer first, so the nested checks run at most once while the
            // cache stays set.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // A message is initialized only when every nested AlbumStatus is; an empty list counts
            // as initialized and caches 1.
            for (int i = 0; i < getAlbumStatusListCount(); i++) {
                if (!getAlbumStatusList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and memoizes the size of this message and of every nested one before
            // writeMessage needs those sizes for each length prefix.
            getSerializedSize();
            for (int i = 0; i < albumStatusList_.size(); i++) {
                // Each entry is written as its own field-1 record, in list order, so an empty list
                // writes zero bytes.
                output.writeMessage(1, albumStatusList_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < albumStatusList_.size(); i++) {
                // Each entry costs one tag byte, a varint length and the nested bytes; for example
                // a 5-byte nested message adds 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream
                        .computeMessageSize(1, albumStatusList_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Protobuf type {@code AlbumStatusRt}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<AlbumStatusRt, Builder>
                implements AlbumStatusRtOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbAlbumStatusRt.AlbumStatusRt.newBuilder()

            private int bitField0_;

            /**
             * Starts as the shared immutable empty list; while bit 0x1 of bitField0_ is clear this
             * list may be shared with a built message and must be copied before any change.
             */
            private List<PbAlbumStatus.AlbumStatus> albumStatusList_ = Collections.emptyList();

            /**
             * Private, so builders come from newBuilder, createBuilder or toBuilder.
             */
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

            private void ensureAlbumStatusListIsMutable() {
                // When bit 0x1 is clear, replaces the possibly shared or unmodifiable list with a
                // private ArrayList copy, then sets the bit so later edits skip the copy.
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    albumStatusList_ = new ArrayList<PbAlbumStatus.AlbumStatus>(
                            albumStatusList_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <code>repeated AlbumStatus albumStatusList = 1;</code>
             */
            @Override
            public List<PbAlbumStatus.AlbumStatus> getAlbumStatusListList() {
                // Read-only view, so callers must use the add, set and remove methods, which keep
                // the copy-on-write bit correct.
                return Collections.unmodifiableList(albumStatusList_);
            }

            /**
             * <code>repeated AlbumStatus albumStatusList = 1;</code>
             */
            public Builder clearAlbumStatusList() {
                // Goes back to the shared empty list and clears bit 0x1, so the next edit makes a
                // fresh ArrayList.
                albumStatusList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public AlbumStatusRt build() {
                // Calls buildPartial first and then checks the nested messages, so a failure still
                // leaves the builder's list frozen and marked shared.
                AlbumStatusRt result = buildPartial();
                if (!result.isInitialized()) {
                    // Thrown when any nested AlbumStatus reports it is not initialized.
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AlbumStatusRt buildPartial() {
                AlbumStatusRt tmp = new AlbumStatusRt(this);
                // Freezes the list and clears bit 0x1, so the built message and the builder share
                // one unmodifiable list; later builder edits copy it, leaving the built message
                // unchanged.
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    albumStatusList_ = Collections.unmodifiableList(albumStatusList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                tmp.albumStatusList_ = albumStatusList_;
                return tmp;
            }

            @Override
            public Builder clear() {
                // Resets base builder state before resetting this builder's own list and bit.
                super.clear();
                albumStatusList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots this builder through buildPartial and merges the result into a new
                // builder; both then share the frozen list until either one copies it.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean isInitialized() {
                // Same rule as the message check, but not memoized, since builder contents keep
                // changing.
                for (int i = 0; i < getAlbumStatusListCount(); i++) {
                    if (!getAlbumStatusList(i).isInitialized()) {
                        return false;
                    }
                }

                return true;
            }

            /**
             * <code>repeated AlbumStatus albumStatusList = 1;</code>
             */
            @Override
            public int getAlbumStatusListCount() {
                return albumStatusList_.size();
            }

            /**
             * <code>repeated AlbumStatus albumStatusList = 1;</code>
             */
            @Override
            public PbAlbumStatus.AlbumStatus getAlbumStatusList(int index) {
                return albumStatusList_.get(index);
            }

            /**
             * <code>repeated AlbumStatus albumStatusList = 1;</code>
             */
            public Builder setAlbumStatusList(
                    int index, PbAlbumStatus.AlbumStatus value) {
                // Null entries are rejected before the copy, so a failed call leaves the list
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAlbumStatusListIsMutable();
                // set throws IndexOutOfBoundsException unless index is within the current size.
                albumStatusList_.set(index, value);

                return this;
            }

            @Override
            public AlbumStatusRt getDefaultInstanceForType() {
                return AlbumStatusRt.getDefaultInstance();
            }

            /**
             * <code>repeated AlbumStatus albumStatusList = 1;</code>
             */
            public Builder setAlbumStatusList(
                    int index, PbAlbumStatus.AlbumStatus.Builder builderForValue) {
                ensureAlbumStatusListIsMutable();
                // Builds the nested builder at call time; later changes to builderForValue do not
                // reach this list.
                albumStatusList_.set(index, builderForValue.build());

                return this;
            }

            @Override
            public Builder mergeFrom(AlbumStatusRt other) {
                // Merging the default instance adds nothing, so it returns at once without
                // touching the list.
                if (other == AlbumStatusRt.getDefaultInstance()) {
                    return this;
                }
                if (!AlbumStatusRt.getAlbumStatusListOf(other).isEmpty()) {
                    // When this builder is empty, it takes the other message's list as is and
                    // clears bit 0x1, so the first later edit copies it; otherwise it copies now
                    // and appends.
                    if (albumStatusList_.isEmpty()) {
                        albumStatusList_ = AlbumStatusRt.getAlbumStatusListOf(other);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureAlbumStatusListIsMutable();
                        // Repeated fields merge by appending, so merging two messages with 2 and 3
                        // entries yields 5, with this builder's entries first.
                        albumStatusList_.addAll(AlbumStatusRt.getAlbumStatusListOf(other));
                    }

                }

                return this;
            }

            /**
             * <code>repeated AlbumStatus albumStatusList = 1;</code>
             */
            public Builder addAlbumStatusList(PbAlbumStatus.AlbumStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAlbumStatusListIsMutable();
                albumStatusList_.add(value);

                return this;
            }

            /**
             * <code>repeated AlbumStatus albumStatusList = 1;</code>
             */
            public Builder addAlbumStatusList(
                    int index, PbAlbumStatus.AlbumStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAlbumStatusListIsMutable();
                // Inserts and shifts later entries right; index may equal the size to append, and
                // anything larger throws.
                albumStatusList_.add(index, value);

                return this;
            }

            /**
             * <code>repeated AlbumStatus albumStatusList = 1;</code>
             */
            public Builder addAlbumStatusList(
                    PbAlbumStatus.AlbumStatus.Builder builderForValue) {
                ensureAlbumStatusListIsMutable();
                albumStatusList_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated AlbumStatus albumStatusList = 1;</code>
             */
            public Builder addAlbumStatusList(
                    int index, PbAlbumStatus.AlbumStatus.Builder builderForValue) {
                ensureAlbumStatusListIsMutable();
                albumStatusList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated AlbumStatus albumStatusList = 1;</code>
             */
            public Builder addAllAlbumStatusList(
                    Iterable<? extends PbAlbumStatus.AlbumStatus> values) {
                ensureAlbumStatusListIsMutable();
                // Appends every element of values after the existing entries, using the library
                // helper.
                AbstractMessageLite.Builder.addAll(
                        values, albumStatusList_);

                return this;
            }

            /**
             * <code>repeated AlbumStatus albumStatusList = 1;</code>
             */
            public Builder removeAlbumStatusList(int index) {
                ensureAlbumStatusListIsMutable();
                // Shifts later entries left; an index outside the list throws
                // IndexOutOfBoundsException.
                albumStatusList_.remove(index);

                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AlbumStatusRt parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partly read message attached to the exception is kept,
                    // so the finally block merges whatever was read before the error is rethrown.
                    parsedMessage = (AlbumStatusRt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Runs on success and on failure, appending parsed entries to this
                        // builder's existing ones rather than replacing them.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Creates a new builder by merging this message, so the builder starts out sharing
            // this message's frozen list.
            return newBuilder(this);
        }

        public static Builder newBuilder(AlbumStatusRt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Delegates to the builder constructor, ignoring the second argument.
         */
        public AlbumStatusRt(GeneratedMessageLite.Builder builder, ImageGroupResult imageGroupResult) {
            this(builder);
        }
        private AlbumStatusRt(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the empty list so a stream with no field-1 records yields count 0.
            initFields();
            boolean done = false;
            // Tracks whether a private ArrayList has replaced the shared empty list, so one list
            // is allocated on the first entry and frozen at the end.
            boolean mutable_albumStatusList_ = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped; a false result, returned for an
                            // end-group tag, also stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, a length-delimited nested message,
                        // so each occurrence appends one AlbumStatus in stream order.
                        case 10: {
                            if (!mutable_albumStatusList_) {
                                albumStatusList_ = new ArrayList<PbAlbumStatus.AlbumStatus>();
                                mutable_albumStatusList_ = true;
                            }
                            albumStatusList_.add(input.readMessage(PbAlbumStatus.AlbumStatus.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so Builder.mergeFrom can keep the entries
                // read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other read failure is rethrown as a protobuf exception carrying the partial
                // message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even after an error, so both a returned message and an unfinished one hold
                // an unmodifiable list.
                if (mutable_albumStatusList_) {
                    albumStatusList_ = Collections.unmodifiableList(albumStatusList_);
                }
                makeExtensionsImmutable();
            }
        }

        public static AlbumStatusRt parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Parses a whole message and, unlike parsePartialFrom, fails if any nested message is
            // not initialized.
            return PARSER.parseFrom(data);
        }

        public static AlbumStatusRt parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlbumStatusRt parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlbumStatusRt parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlbumStatusRt parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AlbumStatusRt parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static AlbumStatusRt parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first, then exactly that many bytes as one message, so
            // several messages can follow one another on a stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static AlbumStatusRt parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AlbumStatusRt parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AlbumStatusRt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Object writeReplace() throws
                ObjectStreamException {
            // Java serialization goes through the superclass replacement instead of writing these
            // fields directly.
            return super.writeReplace();
        }
    }

}
