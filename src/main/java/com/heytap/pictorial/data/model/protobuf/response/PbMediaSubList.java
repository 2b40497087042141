/*
 * Defines a protocol buffers lite message carrying a list of PbMedia.Media under field 1 plus two
 * numbers, totalCount_ as int32 in field 2 and lastSeqId_ as int64 in field 3. Bytes are read by
 * the private stream constructor behind PARSER, and getSerializedSize and writeTo produce the same
 * layout, leaving out either number when it is zero. The Builder accumulates entries and numbers,
 * buildPartial copies them into a new message, and mergeFrom appends lists while letting only
 * non-zero numbers overwrite. A message and a Builder may share one list, so a one-bit ownership
 * flag in the Builder forces a copy before its first edit.
 */
package com.heytap.pictorial.data.model.protobuf.response;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbMediaSubList {
    private PbMediaSubList() {
    }

    /**
     * No extensions are declared for this message, so registration adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface MediaSubListOrBuilder extends MessageLiteOrBuilder {
        List<PbMedia.Media> getMediaList();

        int getMediaCount();

        PbMedia.Media getMedia(int index);
    }

    public static final class MediaSubList extends GeneratedMessageLite implements MediaSubListOrBuilder {
        /**
         * Shared empty message built once in the static block; mergeFrom compares against it by
         * identity.
         */
        private static final MediaSubList defaultInstance;
        /**
         * The parseFrom overloads and Builder.mergeFrom(CodedInputStream) reach the private stream
         * constructor through this parser.
         */
        public static Parser<MediaSubList> PARSER = new AbstractParser<MediaSubList>() {
            @Override
            public MediaSubList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MediaSubList(input, extensionRegistry);
            }
        };

        /**
         * (1 << 3) | 2 = 10, the tag the parser matches for each length-delimited Media entry.
         */
        public static final int MEDIA_FIELD_NUMBER = 1;
        private List<PbMedia.Media> media_;
        /**
         * Read from tag 16, that is (2 << 3) | 0, a varint; zero is treated as absent when writing
         * and merging.
         */
        private int totalCount_;
        /**
         * Read from tag 24, that is (3 << 3) | 0, a varint holding a 64-bit value; zero counts as
         * absent just like totalCount_.
         */
        private long lastSeqId_;
        /**
         * -1 means not yet checked and 1 means initialized; with no required fields the result is
         * always 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; the cached value stays valid because a finished message is
         * not edited.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The no-op constructor sets nothing, so initFields supplies the empty list; the
            // numbers keep Java's default of zero.
            defaultInstance = new MediaSubList(true);
            defaultInstance.initFields();
        }

        private MediaSubList(Builder builder) {
            super(builder);
        }

        private MediaSubList(boolean noInit) {
        }

        public static MediaSubList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MediaSubList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            media_ = Collections.emptyList();
        }

        /**
         * Loops until tag 0 (end of input) or until parseUnknownField returns false; tags other
         * than 10, 16 and 24 go to parseUnknownField.
         */
        private MediaSubList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Bit 0 records that media_ was replaced by a fresh ArrayList, so the shared empty
            // list is never appended to.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Each occurrence appends one entry, preserving wire order.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                media_ = new ArrayList<PbMedia.Media>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            media_.add(input.readMessage(PbMedia.Media.PARSER, extensionRegistry));
                            break;
                        }
                        // A repeated tag 16 overwrites the earlier value, so the last one wins: 3
                        // followed by 7 leaves 7.
                        case 16: {
                            totalCount_ = input.readInt32();
                            break;
                        }
                        // readInt64 takes the full 64-bit varint; a negative value occupies ten
                        // bytes on the wire.
                        case 24: {
                            lastSeqId_ = input.readInt64();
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
                // The partly filled message travels with the exception so callers can recover what
                // was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped so this constructor only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so the unfinished message attached to the exception also
                // holds an unmodifiable list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    media_ = Collections.unmodifiableList(media_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<MediaSubList> getParserForType() {
            return PARSER;
        }

        public List<PbMedia.Media> getMediaList() {
            return media_;
        }

        public int getMediaCount() {
            return media_.size();
        }

        public int getTotalCount() {
            return totalCount_;
        }

        public long getLastSeqId() {
            return lastSeqId_;
        }

        public PbMedia.Media getMedia(int index) {
            return media_.get(index);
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
            // Writes in field-number order, list first, then the two numbers; a zero number is not
            // written and so reads back as zero anyway.
            getSerializedSize();
            for (int i = 0; i < media_.size(); i++) {
                output.writeMessage(1, media_.get(i));
            }
            if (totalCount_ != 0) {
                output.writeInt32(2, totalCount_);
            }
            if (lastSeqId_ != 0L) {
                output.writeInt64(3, lastSeqId_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Worked sizes: totalCount_ 5 costs 1 tag byte + 1 varint byte = 2, lastSeqId_ 300
            // costs 1 + 2 = 3, and one 20-byte Media costs 1 + 1 + 20 = 22, for 27 in total.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < media_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, media_.get(i));
            }
            if (totalCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, totalCount_);
            }
            if (lastSeqId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, lastSeqId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MediaSubList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaSubList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaSubList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MediaSubList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The new Builder shares the prototype's list until its first edit copies it.
         */
        public static Builder newBuilder(MediaSubList prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<MediaSubList, Builder> implements MediaSubListOrBuilder {
            /**
             * Bit 0 set means media_ is an ArrayList owned by this Builder; clear means it is the
             * empty list or a list borrowed from a message and must be copied before editing.
             */
            private int bitField0_;
            private List<PbMedia.Media> media_ = Collections.emptyList();
            private int totalCount_;
            private long lastSeqId_;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                media_ = Collections.emptyList();
                bitField0_ = 0;
                totalCount_ = 0;
                lastSeqId_ = 0L;
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes this Builder's list and the new Builder starts out sharing
                // it, so each side copies before its next edit.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public MediaSubList getDefaultInstanceForType() {
                return MediaSubList.getDefaultInstance();
            }

            @Override
            public MediaSubList build() {
                MediaSubList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Wraps an owned list unmodifiable and drops ownership before handing it over, so
             * later edits here copy instead of changing the built message.
             */
            public MediaSubList buildPartial() {
                MediaSubList result = new MediaSubList(this);
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    media_ = Collections.unmodifiableList(media_);
                    bitField0_ &= ~0x00000001;
                }
                result.media_ = media_;
                // Numbers are copied by value; zero here cannot be told apart from a value that
                // was never set.
                result.totalCount_ = totalCount_;
                result.lastSeqId_ = lastSeqId_;
                return result;
            }

            @Override
            public Builder mergeFrom(MediaSubList other) {
                // Merging the shared default would change nothing, so it returns at once.
                if (other == MediaSubList.getDefaultInstance()) {
                    return this;
                }
                if (!other.media_.isEmpty()) {
                    // An empty Builder borrows the other list without copying; ownership is
                    // cleared so the next edit copies it.
                    if (media_.isEmpty()) {
                        media_ = other.media_;
                        bitField0_ &= ~0x00000001;
                    } else {
                        // Otherwise the other entries go after the existing ones, so 2 plus 3
                        // entries gives 5 in that order.
                        ensureMediaIsMutable();
                        media_.addAll(other.media_);
                    }
                }
                // Zero in the other message never overwrites: a Builder holding 5 keeps 5 when
                // merged with a message whose totalCount_ is 0, but takes 8 from one holding 8.
                if (other.totalCount_ != 0) {
                    totalCount_ = other.totalCount_;
                }
                // Same rule as totalCount_: only a non-zero lastSeqId_ replaces the current value.
                if (other.lastSeqId_ != 0L) {
                    lastSeqId_ = other.lastSeqId_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // On a parse error whatever was read is still merged in the finally block before
                // the exception propagates.
                MediaSubList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MediaSubList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureMediaIsMutable() {
                // Copies at most once per ownership period; later adds reuse the same ArrayList.
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    media_ = new ArrayList<PbMedia.Media>(media_);
                    bitField0_ |= 0x00000001;
                }
            }

            public List<PbMedia.Media> getMediaList() {
                // Wrapped so callers cannot edit a possibly shared list without going through
                // ensureMediaIsMutable.
                return Collections.unmodifiableList(media_);
            }

            public int getMediaCount() {
                return media_.size();
            }

            public PbMedia.Media getMedia(int index) {
                return media_.get(index);
            }

            /**
             * Rejects null; an index outside 0 to size minus 1 fails inside List.set.
             */
            public Builder setMedia(int index, PbMedia.Media value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediaIsMutable();
                media_.set(index, value);
                return this;
            }

            public Builder addMedia(PbMedia.Media value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediaIsMutable();
                media_.add(value);
                return this;
            }

            /**
             * Takes ownership first so the elements of values are appended to a list this Builder
             * owns.
             */
            public Builder addAllMedia(Iterable<? extends PbMedia.Media> values) {
                ensureMediaIsMutable();
                GeneratedMessageLite.Builder.addAll(values, media_);
                return this;
            }

            public Builder clearMedia() {
                // Only the list is reset, by dropping the reference; totalCount_ and lastSeqId_
                // keep their values.
                media_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }
        }
    }
}
