/*
 * Defines a protocol buffers lite message whose only content is an ordered list of PbMedia.Media
 * entries stored under field 1. Incoming bytes pass through PARSER into the private stream
 * constructor, which fills the list and then freezes it; outgoing data goes through
 * getSerializedSize and writeTo. The Builder collects entries and buildPartial hands its list to a
 * new message, while toBuilder and newBuilder(prototype) go the other way through mergeFrom. A
 * message and a Builder can share one unmodifiable list, so the Builder copies it before any edit,
 * guided by a one-bit ownership flag.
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

public final class PbMediaRecList {
    private PbMediaRecList() {
    }

    /**
     * No extensions are declared for this message, so registration adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both the message and its Builder, so callers can inspect
     * either one the same way.
     */
    public interface MediaRecListOrBuilder extends MessageLiteOrBuilder {
        List<PbMedia.Media> getMediasList();

        int getMediasCount();

        PbMedia.Media getMedias(int index);
    }

    public static final class MediaRecList extends GeneratedMessageLite implements MediaRecListOrBuilder {
        /**
         * Shared empty message built once in the static block; mergeFrom compares against it by
         * identity to skip work.
         */
        private static final MediaRecList defaultInstance;
        /**
         * The parseFrom overloads and Builder.mergeFrom(CodedInputStream) all go through this
         * parser, which delegates to the private stream constructor.
         */
        public static Parser<MediaRecList> PARSER = new AbstractParser<MediaRecList>() {
            @Override
            public MediaRecList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MediaRecList(input, extensionRegistry);
            }
        };

        /**
         * Matches wire tag 10 in the parser: (1 << 3) | 2, where 2 is the length-delimited wire
         * type used for nested messages.
         */
        public static final int MEDIAS_FIELD_NUMBER = 1;
        /**
         * Once a message is finished this is either the shared empty list or an unmodifiable list,
         * so callers of getMediasList cannot change a built message.
         */
        private List<PbMedia.Media> medias_;
        /**
         * -1 means not yet checked and 1 means initialized; with no required fields the check
         * always ends in 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; caching holds because a finished message's list is never
         * edited afterwards.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The no-op constructor sets no fields, so initFields must follow to give the default
            // instance its empty list.
            defaultInstance = new MediaRecList(true);
            defaultInstance.initFields();
        }

        /**
         * Leaves medias_ unset; Builder.buildPartial assigns it right after this call.
         */
        private MediaRecList(Builder builder) {
            super(builder);
        }

        private MediaRecList(boolean noInit) {
        }

        public static MediaRecList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MediaRecList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            medias_ = Collections.emptyList();
        }

        /**
         * Reads tag by tag until tag 0 (end of input) or until parseUnknownField returns false;
         * any tag other than 10 is handed to parseUnknownField.
         */
        private MediaRecList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Bit 0 records that medias_ was replaced by a fresh ArrayList, so the shared empty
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
                        // Each tag-10 record appends one more Media in wire order; two such
                        // records in a row give a list of size 2.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                medias_ = new ArrayList<PbMedia.Media>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            medias_.add(input.readMessage(PbMedia.Media.PARSER, extensionRegistry));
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
                // The partly filled message travels with the exception so callers can recover the
                // entries read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped so this constructor only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the unfinished message attached to the
                // exception also holds an unmodifiable list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    medias_ = Collections.unmodifiableList(medias_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<MediaRecList> getParserForType() {
            return PARSER;
        }

        public List<PbMedia.Media> getMediasList() {
            return medias_;
        }

        public int getMediasCount() {
            return medias_.size();
        }

        public PbMedia.Media getMedias(int index) {
            return medias_.get(index);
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
            // Fills memoizedSerializedSize before writing; each entry is then written as tag,
            // length and body.
            getSerializedSize();
            for (int i = 0; i < medias_.size(); i++) {
                output.writeMessage(1, medias_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // Each entry costs one tag byte, a varint length and its body: a 20-byte Media adds 1
            // + 1 + 20 = 22, and an empty list gives 0.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < medias_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, medias_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MediaRecList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaRecList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaRecList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MediaRecList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The new Builder shares the prototype's list until its first edit triggers
         * ensureMediasIsMutable.
         */
        public static Builder newBuilder(MediaRecList prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<MediaRecList, Builder> implements MediaRecListOrBuilder {
            /**
             * Bit 0 set means medias_ is an ArrayList owned by this Builder; clear means it is the
             * empty list or a list borrowed from a message, which must be copied before editing.
             */
            private int bitField0_;
            private List<PbMedia.Media> medias_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                medias_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes this Builder's list and the new Builder starts out sharing
                // it, so each side copies before its next edit.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public MediaRecList getDefaultInstanceForType() {
                return MediaRecList.getDefaultInstance();
            }

            @Override
            public MediaRecList build() {
                MediaRecList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Wraps an owned list unmodifiable and drops ownership before handing it over, so a
             * later addMedias here copies into a new ArrayList instead of changing the built
             * message.
             */
            public MediaRecList buildPartial() {
                MediaRecList result = new MediaRecList(this);
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    medias_ = Collections.unmodifiableList(medias_);
                    bitField0_ &= ~0x00000001;
                }
                result.medias_ = medias_;
                return result;
            }

            @Override
            public Builder mergeFrom(MediaRecList other) {
                // Merging the shared default would add nothing, so it returns at once.
                if (other == MediaRecList.getDefaultInstance()) {
                    return this;
                }
                if (!other.medias_.isEmpty()) {
                    // An empty Builder borrows the other list without copying and clears
                    // ownership; merging a 3-entry message leaves medias_ pointing at that
                    // message's list until the next edit copies it.
                    if (medias_.isEmpty()) {
                        medias_ = other.medias_;
                        bitField0_ &= ~0x00000001;
                    } else {
                        // Otherwise entries go after the existing ones, so merging 3 entries into
                        // a Builder holding 2 gives 5 in that order.
                        ensureMediasIsMutable();
                        medias_.addAll(other.medias_);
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
                // On a parse error the entries read so far are still merged in the finally block
                // before the exception propagates, leaving the Builder partly updated.
                MediaRecList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MediaRecList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureMediasIsMutable() {
                // Copies at most once per ownership period; later adds reuse the same ArrayList.
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    medias_ = new ArrayList<PbMedia.Media>(medias_);
                    bitField0_ |= 0x00000001;
                }
            }

            public List<PbMedia.Media> getMediasList() {
                // Wrapped so callers cannot edit a list that may still be shared with a message
                // without going through ensureMediasIsMutable.
                return Collections.unmodifiableList(medias_);
            }

            public int getMediasCount() {
                return medias_.size();
            }

            public PbMedia.Media getMedias(int index) {
                return medias_.get(index);
            }

            /**
             * Rejects null; an index outside 0 to size minus 1 fails inside List.set.
             */
            public Builder setMedias(int index, PbMedia.Media value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediasIsMutable();
                medias_.set(index, value);
                return this;
            }

            public Builder addMedias(PbMedia.Media value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediasIsMutable();
                medias_.add(value);
                return this;
            }

            /**
             * Takes ownership first so the elements of values are appended to a list this Builder
             * owns.
             */
            public Builder addAllMedias(Iterable<? extends PbMedia.Media> values) {
                ensureMediasIsMutable();
                GeneratedMessageLite.Builder.addAll(values, medias_);
                return this;
            }

            public Builder clearMedias() {
                // Drops the reference rather than clearing the list, so any message sharing it is
                // unaffected.
                medias_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }
        }
    }
}
