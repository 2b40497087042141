/*
 * Defines a protobuf lite message that holds an ordered, repeated list of PbAdControl.AdControl
 * entries, together with its builder. Parsing appends each field-1 entry to a list that is created
 * only on the first entry and made unmodifiable when parsing ends. The builder shares lists with
 * messages where it can. It copies a list into a private ArrayList, tracked by bit 0x1, only
 * before changing it. buildPartial hands its list to the message and clears that bit, so any later
 * builder edit copies the list again.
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

public final class PbAdControlResponse {
    /**
     * The private constructor stops instances of this outer holder.
     */
    private PbAdControlResponse() {
    }

    /**
     * The body is empty, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface AdControlResponseOrBuilder extends MessageLiteOrBuilder {
        List<PbAdControl.AdControl> getAdControlsList();

        int getAdControlsCount();

        PbAdControl.AdControl getAdControls(int index);
    }

    /**
     * Message whose only content is the list of entries; every path that sets the list stores
     * either the shared empty list or an unmodifiable one.
     */
    public static final class AdControlResponse extends GeneratedMessageLite implements AdControlResponseOrBuilder {
        private static final AdControlResponse defaultInstance;
        public static Parser<AdControlResponse> PARSER = new AbstractParser<AdControlResponse>() {
            @Override
            public AdControlResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AdControlResponse(input, extensionRegistry);
            }
        };

        /**
         * Field 1 is read from tag 10, which is 1*8 plus wire type 2 for length-delimited nested
         * messages.
         */
        public static final int ADCONTROLS_FIELD_NUMBER = 1;
        private List<PbAdControl.AdControl> adControls_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new AdControlResponse(true);
            defaultInstance.initFields();
        }

        private AdControlResponse(Builder builder) {
            super(builder);
        }

        private AdControlResponse(boolean noInit) {
        }

        public static AdControlResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AdControlResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Starts from the shared immutable empty list, so a message without entries allocates no
         * list.
         */
        private void initFields() {
            adControls_ = Collections.emptyList();
        }

        /**
         * Reads tags until 0 or an end-group tag. Bit 0x1 of mutable_bitField0_ records whether
         * the shared empty list has been replaced by a fresh ArrayList, which happens on the first
         * tag 10.
         */
        private AdControlResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                adControls_ = new ArrayList<PbAdControl.AdControl>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Each tag 10 adds one nested message parsed with the element type's
                            // PARSER, so entries keep wire order and duplicates are kept.
                            adControls_.add(input.readMessage(PbAdControl.AdControl.PARSER, extensionRegistry));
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
                // Attaches the partial message, whose list is already wrapped by the finally
                // block, so a builder can merge the entries read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list even when parsing failed, so the unfinished message attached to
                // the exception also exposes an unmodifiable list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    adControls_ = Collections.unmodifiableList(adControls_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<AdControlResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the stored list itself, which is either the empty list or an unmodifiable one.
         */
        public List<PbAdControl.AdControl> getAdControlsList() {
            return adControls_;
        }

        public int getAdControlsCount() {
            return adControls_.size();
        }

        /**
         * Throws IndexOutOfBoundsException when index is outside 0 to count-1.
         */
        public PbAdControl.AdControl getAdControls(int index) {
            return adControls_.get(index);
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
            for (int i = 0; i < adControls_.size(); i++) {
                output.writeMessage(1, adControls_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < adControls_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, adControls_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdControlResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdControlResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdControlResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdControlResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AdControlResponse prototype) {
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
         * Bit 0x1 of bitField0_ set means adControls_ is a private ArrayList this builder may
         * change; when clear, the list may be shared with a message or be the empty list.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AdControlResponse, Builder> implements AdControlResponseOrBuilder {
            private int bitField0_;
            private List<PbAdControl.AdControl> adControls_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                adControls_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public AdControlResponse getDefaultInstanceForType() {
                return AdControlResponse.getDefaultInstance();
            }

            @Override
            public AdControlResponse build() {
                AdControlResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Gives the current list to the message, wrapped if the builder owned it. It then
             * clears the bit, so any later edit copies the list first and leaves the built message
             * unchanged.
             */
            public AdControlResponse buildPartial() {
                AdControlResponse result = new AdControlResponse(this);
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    adControls_ = Collections.unmodifiableList(adControls_);
                    bitField0_ &= ~0x00000001;
                }
                result.adControls_ = adControls_;
                return result;
            }

            @Override
            public Builder mergeFrom(AdControlResponse other) {
                if (other == AdControlResponse.getDefaultInstance()) {
                    return this;
                }
                if (!other.adControls_.isEmpty()) {
                    if (adControls_.isEmpty()) {
                        adControls_ = other.adControls_;
                        bitField0_ &= ~0x00000001;
                    } else {
                        ensureAdControlsIsMutable();
                        adControls_.addAll(other.adControls_);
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
                AdControlResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdControlResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write step that copies the current list into a new ArrayList only while the
             * bit is clear; later calls see the bit and do nothing.
             */
            private void ensureAdControlsIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    adControls_ = new ArrayList<PbAdControl.AdControl>(adControls_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Returns a read-only view, so callers cannot change the builder's list through it.
             */
            public List<PbAdControl.AdControl> getAdControlsList() {
                return Collections.unmodifiableList(adControls_);
            }

            public int getAdControlsCount() {
                return adControls_.size();
            }

            public PbAdControl.AdControl getAdControls(int index) {
                return adControls_.get(index);
            }

            /**
             * Replaces the entry at index, which must be below the current count; null is rejected
             * before the list is copied.
             */
            public Builder setAdControls(int index, PbAdControl.AdControl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdControlsIsMutable();
                adControls_.set(index, value);
                return this;
            }

            /**
             * Rejects null, then appends to the end of the now-private list.
             */
            public Builder addAdControls(PbAdControl.AdControl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdControlsIsMutable();
                adControls_.add(value);
                return this;
            }

            /**
             * Makes the list private, then appends the values in iteration order through the
             * library helper.
             */
            public Builder addAllAdControls(Iterable<? extends PbAdControl.AdControl> values) {
                ensureAdControlsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, adControls_);
                return this;
            }

            /**
             * Returns to the shared empty list and clears the bit, so the next add copies before
             * writing.
             */
            public Builder clearAdControls() {
                adControls_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }
        }
    }
}
