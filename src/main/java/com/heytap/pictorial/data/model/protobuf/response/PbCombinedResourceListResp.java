/*
 * Defines protocol buffer lite messages for a combined resource list response. The top-level
 * CombinedResourceListResp holds repeated CombinedResource entries, an optional request rule,
 * repeated operation control rules and an optional ad control update response. Each
 * CombinedResource carries a module string, an int return code, a message string and up to six
 * optional nested payloads; BrightColumnResource and SubscribeColumnResource share one shape of
 * repeated group units plus a transparent string. Bytes enter through the static parseFrom methods
 * or PARSER, whose stream constructors read tags until the input ends and set presence bits as
 * fields arrive. Bytes leave through writeTo, which first computes and caches sizes. Built
 * messages never change; edits go through each type's Builder, whose buildPartial copies values
 * and translated presence bits into a new message, while a shared default instance per type stands
 * for "empty" and is recognised by identity during merges.
 */
package com.heytap.pictorial.data.model.protobuf.response;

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

/**
 * Holder type only: the private constructor below stops instantiation, so the nested message,
 * builder and OrBuilder types are its whole content.
 */
public final class PbCombinedResourceListResp {
    private PbCombinedResourceListResp() {}

    /**
     * Adds nothing to the registry, because no message declared in this holder defines extensions;
     * the call is a no-op kept for a uniform parsing setup.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }


    /**
     * Read-only accessor contract shared by CombinedResourceListResp and its Builder, so code that
     * only reads can take either one. The has* methods report presence of the two singular message
     * fields; the repeated fields offer list, indexed and count access instead, where an empty
     * list means nothing was sent.
     */
    public interface CombinedResourceListRespOrBuilder extends
            MessageLiteOrBuilder {

        java.util.List<CombinedResource> getResourcesList();
        CombinedResource getResources(int index);
        int getResourcesCount();

        boolean hasRequestRule();
        PbRequestRuleRt.RequestRule getRequestRule();

        java.util.List<PbOperationControlRule.OperationControlRule> getOperationControlRulesList();
        PbOperationControlRule.OperationControlRule getOperationControlRules(int index);
        int getOperationControlRulesCount();

        boolean hasAdControlUpdateResponse();
        PbAdControlUpdateResponse.AdControlUpdateResponse getAdControlUpdateResponse();
    }

    /**
     * Immutable top-level response with field 1 (repeated CombinedResource), field 2 (request
     * rule), field 3 (repeated operation control rules) and field 4 (ad control update response).
     * Only fields 2 and 4 need presence bits, 0x1 and 0x2 in bitField0_; for the lists, emptiness
     * alone shows absence.
     */
    public static final class CombinedResourceListResp extends
            GeneratedMessageLite implements
            CombinedResourceListRespOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial, which assigns every field and the presence mask right
         * after this constructor returns, so a message made this way holds nothing until then.
         */
        private CombinedResourceListResp(GeneratedMessageLite.Builder builder) {
            super(builder);

        }
        /**
         * Makes the bare default instance in the static block. Fields stay null until initFields
         * runs there, so using this constructor anywhere else without that call would leave
         * getters returning null.
         */
        private CombinedResourceListResp(boolean noInit) {}

        /**
         * Parses one message from the stream by reading tags in a loop until tag 0 (end of input)
         * or until parseUnknownField rejects an end-group tag. A tag is (field number << 3) | wire
         * type, so 10, 18, 26 and 34 are fields 1 to 4 sent as length-delimited entries.
         */
        private CombinedResourceListResp(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Seeds defaults first, so fields that never appear on the wire read as empty lists or
            // default instances rather than null.
            initFields();
            // Local mask meaning "this list was already replaced by a fresh ArrayList during this
            // parse": 0x1 for resources, 0x4 for operation control rules. It is kept apart from
            // bitField0_ because the lists have no presence bit and the mask is only needed until
            // the finally block freezes them.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1: each occurrence appends one element, so the list keeps wire
                        // order. The first occurrence swaps the shared immutable empty list from
                        // initFields for an ArrayList, because adding to the empty list would
                        // throw UnsupportedOperationException.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                resources_ = new java.util.ArrayList<CombinedResource>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            resources_.add(input.readMessage(CombinedResource.PARSER, extensionRegistry));
                            break;
                        }
                        // Field 2: when a request rule has already been read, the new occurrence
                        // is merged onto it through a builder instead of replacing it, which is
                        // how protobuf treats a singular message that appears more than once.
                        // Example: two entries, each setting different subfields, yield one rule
                        // holding both.
                        case 18: {
                            PbRequestRuleRt.RequestRule.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = requestRule_.toBuilder();
                            }
                            requestRule_ = input.readMessage(PbRequestRuleRt.RequestRule.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(requestRule_);
                                requestRule_ = subBuilder.buildPartial();
                            }
                            // Presence is set only after the read, so the merge test above sees
                            // earlier occurrences only and the first occurrence is stored as read.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Field 3 follows the field 1 pattern, using bit 0x4 of the local mask for
                        // its one-time switch to an ArrayList.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                operationControlRules_ = new java.util.ArrayList<PbOperationControlRule.OperationControlRule>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            operationControlRules_.add(input.readMessage(PbOperationControlRule.OperationControlRule.PARSER, extensionRegistry));
                            break;
                        }
                        // Field 4 is merged across repeated occurrences like field 2, and its
                        // presence bit is 0x2.
                        case 34: {
                            PbAdControlUpdateResponse.AdControlUpdateResponse.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = adControlUpdateResponse_.toBuilder();
                            }
                            adControlUpdateResponse_ = input.readMessage(PbAdControlUpdateResponse.AdControlUpdateResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(adControlUpdateResponse_);
                                adControlUpdateResponse_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Any other tag is handed to parseUnknownField, which consumes it; a false
                        // return signals an end-group tag, which ends this message's loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so
                // Builder.mergeFrom(CodedInputStream) can still merge whatever was read before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException carrying the
                // same partial message, so a parse always fails with one exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike: any list this parse created is frozen, so
                // neither a finished nor a partial message exposes a mutable list. Lists still
                // holding the empty default are left as they are.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    resources_ = java.util.Collections.unmodifiableList(resources_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    operationControlRules_ = java.util.Collections.unmodifiableList(operationControlRules_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared empty message created in the static block; merges compare against it with == to
         * skip work, so it must stay the one instance returned by both getters below.
         */
        private static final CombinedResourceListResp defaultInstance;
        public static CombinedResourceListResp getDefaultInstance() {
            return defaultInstance;
        }

        public CombinedResourceListResp getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence mask of the built message: 0x1 for the request rule, 0x2 for the ad control
         * update response. The Builder lays its bits out differently, and buildPartial translates
         * between the two.
         */
        private int bitField0_;

        /**
         * Field number used by writeTo and getSerializedSize as the tag for every resource entry.
         */
        public static final int RESOURCES_FIELD_NUMBER = 1;
        /**
         * Always either Collections.emptyList or an unmodifiable list. The parse constructor,
         * initFields and buildPartial are the only writers, and each of them stores one of those
         * two forms, so the getters can return it directly.
         */
        private java.util.List<CombinedResource> resources_;
        /**
         * Returns the stored list itself, not a copy; callers cannot change it because it is
         * read-only in every case that sets resources_.
         */
        public java.util.List<CombinedResource> getResourcesList() {
            return resources_;
        }
        /**
         * The same list typed by the read-only interface, for code written against
         * CombinedResourceOrBuilder.
         */
        public java.util.List<? extends CombinedResourceOrBuilder>
            getResourcesOrBuilderList() {
            return resources_;
        }
        /**
         * Zero when no field 1 entries were parsed or added; the encoding has no separate marker
         * for an empty repeated field.
         */
        public int getResourcesCount() {
            return resources_.size();
        }
        /**
         * Throws IndexOutOfBoundsException for an index below zero or at or above
         * getResourcesCount().
         */
        public CombinedResource getResources(int index) {
            return resources_.get(index);
        }
        public CombinedResourceOrBuilder getResourcesOrBuilder(
                int index) {
            return resources_.get(index);
        }

        public static final int REQUESTRULE_FIELD_NUMBER = 2;
        /**
         * Never null: initFields stores the default rule, so getRequestRule returns an empty rule
         * when hasRequestRule is false.
         */
        private PbRequestRuleRt.RequestRule requestRule_;
        /**
         * Reads bit 0x1. Presence must be tracked apart from the value because an explicitly sent
         * empty rule and an absent one hold equal values.
         */
        public boolean hasRequestRule() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public PbRequestRuleRt.RequestRule getRequestRule() {
            return requestRule_;
        }

        public static final int OPERATIONCONTROLRULES_FIELD_NUMBER = 3;
        /**
         * Same storage rules as resources_: an empty or unmodifiable list that is handed out
         * without copying.
         */
        private java.util.List<PbOperationControlRule.OperationControlRule> operationControlRules_;
        public java.util.List<PbOperationControlRule.OperationControlRule> getOperationControlRulesList() {
            return operationControlRules_;
        }
        public java.util.List<? extends PbOperationControlRule.OperationControlRuleOrBuilder>
                getOperationControlRulesOrBuilderList() {
            return operationControlRules_;
        }
        public int getOperationControlRulesCount() {
            // Counts entries in wire order after parsing, or in builder order after buildPartial.
            return operationControlRules_.size();
        }
        public PbOperationControlRule.OperationControlRule getOperationControlRules(int index) {
            return operationControlRules_.get(index);
        }
        public PbOperationControlRule.OperationControlRuleOrBuilder getOperationControlRulesOrBuilder(
                int index) {
            return operationControlRules_.get(index);
        }

        public static final int ADCONTROLUPDATERESPONSE_FIELD_NUMBER = 4;
        /**
         * Never null; holds the default instance until field 4 is parsed or built in.
         */
        private PbAdControlUpdateResponse.AdControlUpdateResponse adControlUpdateResponse_;
        /**
         * Bit 0x2 in the message mask, while the Builder tracks the same field with bit 0x8.
         */
        public boolean hasAdControlUpdateResponse() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public PbAdControlUpdateResponse.AdControlUpdateResponse getAdControlUpdateResponse() {
            return adControlUpdateResponse_;
        }

        /**
         * Puts every field at its empty value. The parse constructor runs it before reading and
         * the static block runs it for the default instance. It leaves bitField0_ alone, which
         * starts at zero, so nothing reports as present.
         */
        private void initFields() {
            resources_ = java.util.Collections.emptyList();
            requestRule_ = PbRequestRuleRt.RequestRule.getDefaultInstance();
            operationControlRules_ = java.util.Collections.emptyList();
            adControlUpdateResponse_ = PbAdControlUpdateResponse.AdControlUpdateResponse.getDefaultInstance();
        }
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true. A single byte is
         * enough because the message never changes after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * True when every resource, and the ad control update response if present, report
         * themselves initialized; the request rule and the operation control rules are not
         * consulted. The first failing element ends the scan and caches false.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            for (int i = 0; i < getResourcesCount(); i++) {
                if (!getResources(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasAdControlUpdateResponse()) {
                if (!getAdControlUpdateResponse().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches sizes for this message, and through computeMessageSize for the
            // nested ones, before anything is written. writeMessage puts each nested message's
            // length ahead of its bytes and takes that length from these caches.
            getSerializedSize();
            // Writes fields in ascending number order, one tagged entry per list element. Fields 2
            // and 4 are written only when their presence bit is set, so an absent rule adds no
            // bytes.
            for (int i = 0; i < resources_.size(); i++) {
                output.writeMessage(1, resources_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(2, requestRule_);
            }
            for (int i = 0; i < operationControlRules_.size(); i++) {
                output.writeMessage(3, operationControlRules_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(4, adControlUpdateResponse_);
            }
        }

        /**
         * -1 means not computed; otherwise it is the exact byte count writeTo will produce.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each entry costs tag plus length prefix plus body. Example: a resource with a
            // 10-byte body adds 1 (tag 10) + 1 (length 10 fits in one varint byte) + 10 = 12; a
            // 200-byte body adds 1 + 2 + 200 = 203, because 200 needs two varint bytes.
            for (int i = 0; i < resources_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, resources_.get(i));
            }
            // Counted only under the same presence bit that writeTo tests, so the computed size
            // and the written bytes stay in step.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(2, requestRule_);
            }
            for (int i = 0; i < operationControlRules_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, operationControlRules_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(4, adControlUpdateResponse_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Shared parser behind every static parse method. parsePartialFrom runs the stream
         * constructor and skips the initialization check; the AbstractParser parseFrom variants
         * apply that check and throw when the result is not initialized.
         */
        public static Parser<CombinedResourceListResp> PARSER =
                new com.google.protobuf.AbstractParser<CombinedResourceListResp>() {
                    public CombinedResourceListResp parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new CombinedResourceListResp(input, extensionRegistry);
                    }
                };

        public Parser<CombinedResourceListResp> getParserForType() {
            return PARSER;
        }

        /**
         * Java serialization hook: the object returned here is serialized in place of this
         * message, and the superclass's choice is used unchanged.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete buffer. It throws InvalidProtocolBufferException on malformed bytes or
         * when the parsed message fails isInitialized.
         */
        public static CombinedResourceListResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CombinedResourceListResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Same as the ByteString form, for a raw array.
         */
        public static CombinedResourceListResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CombinedResourceListResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Reads up to the end of the stream, so the stream must hold exactly this one message;
         * stream failures surface as IOException.
         */
        public static CombinedResourceListResp parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static CombinedResourceListResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * sit back to back on one stream. Returns null when the stream is already at its end
         * before the prefix.
         */
        public static CombinedResourceListResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static CombinedResourceListResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        /**
         * Parses from an already wrapped stream, consuming tags until that stream reports its end.
         */
        public static CombinedResourceListResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static CombinedResourceListResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A fresh builder: every field empty and every bit clear.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Seeds a builder by merging the prototype, so its lists are shared read-only until the
         * first edit and its singular fields are held by reference.
         */
        public static Builder newBuilder(CombinedResourceListResp prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart that collects values and produces messages through build or
         * buildPartial. Its bitField0_ mixes two meanings: 0x1 and 0x4 say the resource and rule
         * lists are private ArrayLists that may be edited in place, while 0x2 and 0x8 are presence
         * bits for the request rule and the ad control update response.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CombinedResourceListResp, Builder>
                implements CombinedResourceListRespOrBuilder {
            private Builder() {
                resources_ = java.util.Collections.emptyList();
                requestRule_ = PbRequestRuleRt.RequestRule.getDefaultInstance();
                operationControlRules_ = java.util.Collections.emptyList();
                adControlUpdateResponse_ = PbAdControlUpdateResponse.AdControlUpdateResponse.getDefaultInstance();

                maybeForceBuilderInitialization();
            }

            /**
             * Empty, because this builder keeps no nested field builders that would need creating
             * ahead of time.
             */
            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and clears all four bits. Clearing 0x1 and 0x4 matters: the lists
             * go back to the shared empty list, which must be copied before any later edit.
             */
            public Builder clear() {
                super.clear();
                resources_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                requestRule_ = PbRequestRuleRt.RequestRule.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                operationControlRules_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                adControlUpdateResponse_ = PbAdControlUpdateResponse.AdControlUpdateResponse.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Builder clone() {
                // Copies through buildPartial, which freezes this builder's lists. Both builders
                // then share those read-only lists and each copies on its next edit, so a change
                // to one never shows up in the other.
                return create().mergeFrom(buildPartial());
            }

            public CombinedResourceListResp getDefaultInstanceForType() {
                return CombinedResourceListResp.getDefaultInstance();
            }

            /**
             * Like buildPartial, but throws UninitializedMessageException when a nested resource
             * or the ad control update response is not initialized. The check runs on the built
             * message, so its cached answer is kept for later calls.
             */
            public CombinedResourceListResp build() {
                CombinedResourceListResp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current values to a new message without any checks. Example of the bit
             * translation: builder bits 0xA (rule 0x2 plus ad update 0x8) become message bits 0x3.
             */
            public CombinedResourceListResp buildPartial() {
                CombinedResourceListResp result = new CombinedResourceListResp(this);
                // Snapshot taken before the list bits below are cleared; presence is read from
                // this copy.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Freezes a list this builder made mutable and clears its bit. The message and the
                // builder then share one read-only list, and the builder's next edit makes a fresh
                // copy instead of changing the built message.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    resources_ = java.util.Collections.unmodifiableList(resources_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.resources_ = resources_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.requestRule_ = requestRule_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    operationControlRules_ = java.util.Collections.unmodifiableList(operationControlRules_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.operationControlRules_ = operationControlRules_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.adControlUpdateResponse_ = adControlUpdateResponse_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merges other into this builder. Lists are concatenated with this builder's entries
             * first; singular messages present in other are merged onto existing ones; fields
             * absent in other leave this builder unchanged. The identity test against the default
             * instance skips the common empty case.
             */
            public Builder mergeFrom(CombinedResourceListResp other) {
                if (other == CombinedResourceListResp.getDefaultInstance()) return this;
                if (!other.resources_.isEmpty()) {
                    // When this builder's list is empty, other's read-only list is adopted instead
                    // of copied and the mutable bit is cleared, so a later add copies it first and
                    // never writes into other.
                    if (resources_.isEmpty()) {
                        resources_ = other.resources_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the list is made private and other's entries are appended: for
                        // example 2 existing plus 3 incoming gives 5, kept in that order.
                        ensureResourcesIsMutable();
                        resources_.addAll(other.resources_);
                    }

                }
                // Only a present rule is merged; mergeRequestRule also sets presence bit 0x2.
                if (other.hasRequestRule()) {
                    mergeRequestRule(other.getRequestRule());
                }
                if (!other.operationControlRules_.isEmpty()) {
                    if (operationControlRules_.isEmpty()) {
                        operationControlRules_ = other.operationControlRules_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureOperationControlRulesIsMutable();
                        operationControlRules_.addAll(other.operationControlRules_);
                    }

                }
                if (other.hasAdControlUpdateResponse()) {
                    mergeAdControlUpdateResponse(other.getAdControlUpdateResponse());
                }
                return this;
            }

            /**
             * Same test as the message's isInitialized, but recomputed on every call because the
             * builder's contents can change between calls.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getResourcesCount(); i++) {
                    if (!getResources(i).isInitialized()) {

                        return false;
                    }
                }
                if (hasAdControlUpdateResponse()) {
                    if (!getAdControlUpdateResponse().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a whole message and merges it into this builder. On a parse error, the
             * partial message carried by the exception is merged in the finally block before the
             * exception propagates, so fields read before the fault are kept.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CombinedResourceListResp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CombinedResourceListResp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list and becomes a private ArrayList only when
             * ensureResourcesIsMutable runs.
             */
            private java.util.List<CombinedResource> resources_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write step: while bit 0x1 is clear, the list may be shared with a built
             * message or with another message, so it is copied into a new ArrayList before any
             * in-place change.
             */
            private void ensureResourcesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    resources_ = new java.util.ArrayList<CombinedResource>(resources_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Read-only view of the list held at call time. It reflects later in-place edits, but
             * not a replacement of resources_ by copy-on-write, clearResources or clear.
             */
            public java.util.List<CombinedResource> getResourcesList() {
                return java.util.Collections.unmodifiableList(resources_);
            }
            public int getResourcesCount() {
                return resources_.size();
            }
            public CombinedResource getResources(int index) {
                return resources_.get(index);
            }

            /**
             * Replaces the element at index. A null value is rejected before the list is copied;
             * an out-of-range index throws IndexOutOfBoundsException from the list.
             */
            public Builder setResources(
                    int index, CombinedResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResourcesIsMutable();
                resources_.set(index, value);

                return this;
            }
            /**
             * Builds the element first, so an uninitialized builder throws from build() and a null
             * builder throws NullPointerException at that call.
             */
            public Builder setResources(
                    int index, CombinedResource.Builder builderForValue) {
                ensureResourcesIsMutable();
                resources_.set(index, builderForValue.build());

                return this;
            }
            /**
             * Appends at the end once the null check passes.
             */
            public Builder addResources(CombinedResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResourcesIsMutable();
                resources_.add(value);

                return this;
            }
            /**
             * Inserts at index and shifts later elements right; an index equal to
             * getResourcesCount() appends.
             */
            public Builder addResources(
                    int index, CombinedResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResourcesIsMutable();
                resources_.add(index, value);

                return this;
            }
            public Builder addResources(
                    CombinedResource.Builder builderForValue) {
                ensureResourcesIsMutable();
                resources_.add(builderForValue.build());

                return this;
            }
            public Builder addResources(
                    int index, CombinedResource.Builder builderForValue) {
                ensureResourcesIsMutable();
                resources_.add(index, builderForValue.build());

                return this;
            }
            /**
             * Copies the list if needed, then lets the base builder's addAll append the values in
             * iteration order.
             */
            public Builder addAllResources(
                    Iterable<? extends CombinedResource> values) {
                ensureResourcesIsMutable();
                super.addAll(values, resources_);

                return this;
            }
            /**
             * Falls back to the shared empty list and clears bit 0x1, so this builder drops its
             * ArrayList and its next edit allocates a new one.
             */
            public Builder clearResources() {
                resources_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }
            /**
             * Removes by position and shifts later elements left; any index outside 0 to count
             * minus 1 throws.
             */
            public Builder removeResources(int index) {
                ensureResourcesIsMutable();
                resources_.remove(index);

                return this;
            }

            /**
             * Never null; presence comes from bit 0x2, not from a null check.
             */
            private PbRequestRuleRt.RequestRule requestRule_ = PbRequestRuleRt.RequestRule.getDefaultInstance();
            public boolean hasRequestRule() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public PbRequestRuleRt.RequestRule getRequestRule() {
                return requestRule_;
            }

            /**
             * Replaces any earlier rule outright, unlike mergeRequestRule.
             */
            public Builder setRequestRule(PbRequestRuleRt.RequestRule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                requestRule_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Stores builderForValue.build(), which throws if the rule is not initialized.
             */
            public Builder setRequestRule(
                    PbRequestRuleRt.RequestRule.Builder builderForValue) {
                requestRule_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * When a non-default rule is already present, the two are combined through a
             * RequestRule builder; otherwise value simply replaces the stored rule. Either way
             * presence ends up set, even when value is the default instance.
             */
            public Builder mergeRequestRule(PbRequestRuleRt.RequestRule value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        requestRule_ != PbRequestRuleRt.RequestRule.getDefaultInstance()) {
                    requestRule_ =
                            PbRequestRuleRt.RequestRule.newBuilder(requestRule_).mergeFrom(value).buildPartial();
                } else {
                    requestRule_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Restores the default rule and clears bit 0x2, so hasRequestRule turns false and
             * buildPartial leaves message bit 0x1 clear.
             */
            public Builder clearRequestRule() {
                requestRule_ = PbRequestRuleRt.RequestRule.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Starts as the shared empty list; bit 0x4 records when it has become a private
             * ArrayList.
             */
            private java.util.List<PbOperationControlRule.OperationControlRule> operationControlRules_ = java.util.Collections.emptyList();
            /**
             * Bit 0x4 plays the same copy-on-write role for this list that 0x1 plays for
             * resources.
             */
            private void ensureOperationControlRulesIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    operationControlRules_ = new java.util.ArrayList<PbOperationControlRule.OperationControlRule>(operationControlRules_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Unmodifiable view over the current list, following the same view rules as
             * getResourcesList.
             */
            public java.util.List<PbOperationControlRule.OperationControlRule> getOperationControlRulesList() {
                return java.util.Collections.unmodifiableList(operationControlRules_);
            }
            public int getOperationControlRulesCount() {
                return operationControlRules_.size();
            }
            public PbOperationControlRule.OperationControlRule getOperationControlRules(int index) {
                return operationControlRules_.get(index);
            }

            /**
             * Null is rejected before copy-on-write, so a failed call leaves the builder's
             * contents as they were.
             */
            public Builder setOperationControlRules(
                    int index, PbOperationControlRule.OperationControlRule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOperationControlRulesIsMutable();
                operationControlRules_.set(index, value);

                return this;
            }
            public Builder setOperationControlRules(
                    int index, PbOperationControlRule.OperationControlRule.Builder builderForValue) {
                ensureOperationControlRulesIsMutable();
                operationControlRules_.set(index, builderForValue.build());

                return this;
            }
            /**
             * Appends to the end after the null check and copy-on-write.
             */
            public Builder addOperationControlRules(PbOperationControlRule.OperationControlRule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOperationControlRulesIsMutable();
                operationControlRules_.add(value);

                return this;
            }
            /**
             * Inserts at index and shifts later rules right; index equal to the count appends.
             */
            public Builder addOperationControlRules(
                    int index, PbOperationControlRule.OperationControlRule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOperationControlRulesIsMutable();
                operationControlRules_.add(index, value);

                return this;
            }
            public Builder addOperationControlRules(
                    PbOperationControlRule.OperationControlRule.Builder builderForValue) {
                ensureOperationControlRulesIsMutable();
                operationControlRules_.add(builderForValue.build());

                return this;
            }
            public Builder addOperationControlRules(
                    int index, PbOperationControlRule.OperationControlRule.Builder builderForValue) {
                ensureOperationControlRulesIsMutable();
                operationControlRules_.add(index, builderForValue.build());

                return this;
            }
            /**
             * Copies if needed, then appends every supplied rule in iteration order.
             */
            public Builder addAllOperationControlRules(
                    Iterable<? extends PbOperationControlRule.OperationControlRule> values) {
                ensureOperationControlRulesIsMutable();
                super.addAll(values, operationControlRules_);

                return this;
            }
            /**
             * Returns to the shared empty list and clears bit 0x4, so no later edit can touch a
             * list a built message holds.
             */
            public Builder clearOperationControlRules() {
                operationControlRules_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);

                return this;
            }
            /**
             * Removes by position; the list is copied first if it was shared.
             */
            public Builder removeOperationControlRules(int index) {
                ensureOperationControlRulesIsMutable();
                operationControlRules_.remove(index);

                return this;
            }

            /**
             * Never null; presence is tracked by bit 0x8.
             */
            private PbAdControlUpdateResponse.AdControlUpdateResponse adControlUpdateResponse_ = PbAdControlUpdateResponse.AdControlUpdateResponse.getDefaultInstance();
            /**
             * Bit 0x8 here; buildPartial maps it to message bit 0x2.
             */
            public boolean hasAdControlUpdateResponse() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public PbAdControlUpdateResponse.AdControlUpdateResponse getAdControlUpdateResponse() {
                return adControlUpdateResponse_;
            }

            /**
             * Replaces any stored value outright and marks the field present.
             */
            public Builder setAdControlUpdateResponse(PbAdControlUpdateResponse.AdControlUpdateResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                adControlUpdateResponse_ = value;

                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder setAdControlUpdateResponse(
                    PbAdControlUpdateResponse.AdControlUpdateResponse.Builder builderForValue) {
                adControlUpdateResponse_ = builderForValue.build();

                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * When a non-default value is already present, the two are combined through an
             * AdControlUpdateResponse builder; otherwise value replaces the stored one. Presence
             * is set in both branches.
             */
            public Builder mergeAdControlUpdateResponse(PbAdControlUpdateResponse.AdControlUpdateResponse value) {
                if (((bitField0_ & 0x00000008) == 0x00000008) &&
                        adControlUpdateResponse_ != PbAdControlUpdateResponse.AdControlUpdateResponse.getDefaultInstance()) {
                    adControlUpdateResponse_ =
                            PbAdControlUpdateResponse.AdControlUpdateResponse.newBuilder(adControlUpdateResponse_).mergeFrom(value).buildPartial();
                } else {
                    adControlUpdateResponse_ = value;
                }

                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Restores the default instance and clears bit 0x8.
             */
            public Builder clearAdControlUpdateResponse() {
                adControlUpdateResponse_ = PbAdControlUpdateResponse.AdControlUpdateResponse.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
        }
        static {
            // Builds the default instance without parsing, then fills it through initFields. Its
            // bitField0_ stays zero, so it reports every singular field as absent and every list
            // as empty.
            defaultInstance = new CombinedResourceListResp(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors shared by CombinedResource and its Builder: two strings offered both as
     * String and as raw UTF-8 bytes, an int return code, and six optional nested payloads, each
     * with its own has* presence test.
     */
    public interface CombinedResourceOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasResourceModule();
        String getResourceModule();
        ByteString
                getResourceModuleBytes();

        boolean hasRet();
        int getRet();

        boolean hasMsg();
        String getMsg();
        ByteString
                getMsgBytes();

        boolean hasBrightColumnResource();
        BrightColumnResource getBrightColumnResource();

        boolean hasSubscribeColumnResource();
        SubscribeColumnResource getSubscribeColumnResource();

        boolean hasNotificationResource();
        PbPullNotificationRt.PullNotificationRt getNotificationResource();

        boolean hasContentLinkAdRt();
        PbContentLinkAdRt.ContentLinkAdRt getContentLinkAdRt();

        boolean hasOfflineResources();
        PbQuickOfflineResource.OfflineResources getOfflineResources();

        boolean hasLifecycleCardRt();
        PbLifecycleCardRt.LifecycleCardRt getLifecycleCardRt();
    }

    /**
     * Immutable entry with nine optional fields numbered 1 to 9. Presence bits 0x1 through 0x100
     * follow field order, so field n uses bit 1 << (n - 1); the Builder uses the same layout
     * because this type has no repeated fields.
     */
    public static final class CombinedResource extends
            GeneratedMessageLite implements
            CombinedResourceOrBuilder {
        private static final long serialVersionUID = 0L;

        private CombinedResource(GeneratedMessageLite.Builder builder) {
            super(builder);

        }
        private CombinedResource(boolean noInit) {}

        /**
         * Same read loop as the top-level parser. Tag 16 is field 2 as a varint (2 << 3 | 0), tags
         * 10 and 26 are the two strings as length-delimited bytes, and tags 34 through 74 are the
         * six nested messages, fields 4 to 9.
         */
        private CombinedResource(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // The string is kept as a raw ByteString and decoding is deferred to
                        // getResourceModule. A second occurrence on the wire overwrites the first.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            resourceModule_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            // A negative int32 takes ten bytes on the wire because it is
                            // sign-extended before varint encoding; here it is read back to the
                            // same int.
                            ret_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            msg_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            // Nested messages that appear more than once are merged onto the
                            // earlier occurrence, with presence tested before the read and set
                            // after it, as in the list response.
                            BrightColumnResource.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = brightColumnResource_.toBuilder();
                            }
                            brightColumnResource_ = input.readMessage(BrightColumnResource.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(brightColumnResource_);
                                brightColumnResource_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            // Same merge-on-repeat rule for field 5, using presence bit 0x10.
                            SubscribeColumnResource.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = subscribeColumnResource_.toBuilder();
                            }
                            subscribeColumnResource_ = input.readMessage(SubscribeColumnResource.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(subscribeColumnResource_);
                                subscribeColumnResource_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 50: {
                            PbPullNotificationRt.PullNotificationRt.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = notificationResource_.toBuilder();
                            }
                            notificationResource_ = input.readMessage(PbPullNotificationRt.PullNotificationRt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(notificationResource_);
                                notificationResource_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 58: {
                            PbContentLinkAdRt.ContentLinkAdRt.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                subBuilder = contentLinkAdRt_.toBuilder();
                            }
                            contentLinkAdRt_ = input.readMessage(PbContentLinkAdRt.ContentLinkAdRt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(contentLinkAdRt_);
                                contentLinkAdRt_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 66: {
                            PbQuickOfflineResource.OfflineResources.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                subBuilder = offlineResources_.toBuilder();
                            }
                            offlineResources_ = input.readMessage(PbQuickOfflineResource.OfflineResources.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(offlineResources_);
                                offlineResources_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 74: {
                            PbLifecycleCardRt.LifecycleCardRt.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                                subBuilder = lifecycleCardRt_.toBuilder();
                            }
                            lifecycleCardRt_ = input.readMessage(PbLifecycleCardRt.LifecycleCardRt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(lifecycleCardRt_);
                                lifecycleCardRt_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        // Unknown tags are consumed by parseUnknownField; a false return ends this
                        // message.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Carries the partial entry out with the exception so a builder merge can keep the
                // fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // No lists to freeze in this type; this is the parse's only closing step.
                makeExtensionsImmutable();
            }
        }

        private static final CombinedResource defaultInstance;
        public static CombinedResource getDefaultInstance() {
            return defaultInstance;
        }

        public CombinedResource getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Nine presence bits, one per field, set by the parser and by buildPartial and never
         * changed afterwards.
         */
        private int bitField0_;

        public static final int RESOURCEMODULE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Each getter converts to the form it returns and
         * may cache it, so repeated calls of the same getter skip the conversion.
         */
        private Object resourceModule_;
        public boolean hasResourceModule() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes stored bytes as UTF-8. The String is cached only when the bytes are valid UTF-8;
         * otherwise the bytes stay stored, so getResourceModuleBytes and writeTo still return the
         * bytes as received.
         */
        public String getResourceModule() {
            Object ref = resourceModule_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    resourceModule_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a stored String once and keeps the ByteString, which writeTo and
         * getSerializedSize then reuse.
         */
        public ByteString
                getResourceModuleBytes() {
            Object ref = resourceModule_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                resourceModule_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int RET_FIELD_NUMBER = 2;
        /**
         * Defaults to 0; hasRet is the only way to tell a sent 0 from an absent field.
         */
        private int ret_;
        public boolean hasRet() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getRet() {
            return ret_;
        }

        public static final int MSG_FIELD_NUMBER = 3;
        /**
         * Same dual String or ByteString storage as resourceModule_.
         */
        private Object msg_;
        public boolean hasMsg() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Follows the same decode-and-cache rule as getResourceModule, caching only valid UTF-8.
         */
        public String getMsg() {
            Object ref = msg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    msg_ = s;
                }
                return s;
            }
        }
        public ByteString
                getMsgBytes() {
            Object ref = msg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                msg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BRIGHTCOLUMNRESOURCE_FIELD_NUMBER = 4;
        /**
         * Never null; the default instance stands in until field 4 is parsed or built in.
         */
        private BrightColumnResource brightColumnResource_;
        public boolean hasBrightColumnResource() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public BrightColumnResource getBrightColumnResource() {
            return brightColumnResource_;
        }

        public static final int SUBSCRIBECOLUMNRESOURCE_FIELD_NUMBER = 5;
        private SubscribeColumnResource subscribeColumnResource_;
        public boolean hasSubscribeColumnResource() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public SubscribeColumnResource getSubscribeColumnResource() {
            return subscribeColumnResource_;
        }

        public static final int NOTIFICATIONRESOURCE_FIELD_NUMBER = 6;
        /**
         * Never null; its presence bit is 0x20, which is field 6's position.
         */
        private PbPullNotificationRt.PullNotificationRt notificationResource_;
        public boolean hasNotificationResource() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public PbPullNotificationRt.PullNotificationRt getNotificationResource() {
            return notificationResource_;
        }

        public static final int CONTENTLINKADRT_FIELD_NUMBER = 7;
        private PbContentLinkAdRt.ContentLinkAdRt contentLinkAdRt_;
        public boolean hasContentLinkAdRt() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public PbContentLinkAdRt.ContentLinkAdRt getContentLinkAdRt() {
            return contentLinkAdRt_;
        }

        public static final int OFFLINERESOURCES_FIELD_NUMBER = 8;
        private PbQuickOfflineResource.OfflineResources offlineResources_;
        public boolean hasOfflineResources() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public PbQuickOfflineResource.OfflineResources getOfflineResources() {
            return offlineResources_;
        }

        public static final int LIFECYCLECARDRT_FIELD_NUMBER = 9;
        private PbLifecycleCardRt.LifecycleCardRt lifecycleCardRt_;
        public boolean hasLifecycleCardRt() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public PbLifecycleCardRt.LifecycleCardRt getLifecycleCardRt() {
            return lifecycleCardRt_;
        }

        /**
         * Sets both strings to their empty text, ret_ to 0, and every nested payload to its
         * default instance; presence bits are left at zero.
         */
        private void initFields() {
            resourceModule_ = "";
            ret_ = 0;
            msg_ = "";
            brightColumnResource_ = BrightColumnResource.getDefaultInstance();
            subscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();
            notificationResource_ = PbPullNotificationRt.PullNotificationRt.getDefaultInstance();
            contentLinkAdRt_ = PbContentLinkAdRt.ContentLinkAdRt.getDefaultInstance();
            offlineResources_ = PbQuickOfflineResource.OfflineResources.getDefaultInstance();
            lifecycleCardRt_ = PbLifecycleCardRt.LifecycleCardRt.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Checks only the nested payloads that are present; the strings and ret_ place no
         * initialization requirement. The first failure is cached as 0, so later calls return at
         * once.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (hasBrightColumnResource()) {
                if (!getBrightColumnResource().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasSubscribeColumnResource()) {
                if (!getSubscribeColumnResource().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasNotificationResource()) {
                if (!getNotificationResource().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasContentLinkAdRt()) {
                if (!getContentLinkAdRt().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasOfflineResources()) {
                if (!getOfflineResources().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasLifecycleCardRt()) {
                if (!getLifecycleCardRt().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Sizes are computed first so nested length prefixes come from cache. Present fields
            // are then written in number order 1 to 9, with the strings going out through the
            // *Bytes getters, so text decoded earlier is encoded once and cached.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getResourceModuleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, ret_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getMsgBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, brightColumnResource_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, subscribeColumnResource_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, notificationResource_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(7, contentLinkAdRt_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(8, offlineResources_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(9, lifecycleCardRt_);
            }
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeBytesSize counts tag, length varint and bytes: a 5-byte module name costs
                // 1 + 1 + 5 = 7.
                size += CodedOutputStream
                        .computeBytesSize(1, getResourceModuleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // computeInt32Size(2, 3) is 1 + 1 = 2 bytes, while any negative ret_ costs 1 + 10
                // = 11.
                size += CodedOutputStream
                        .computeInt32Size(2, ret_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getMsgBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, brightColumnResource_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeMessageSize(5, subscribeColumnResource_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeMessageSize(6, notificationResource_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeMessageSize(7, contentLinkAdRt_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeMessageSize(8, offlineResources_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeMessageSize(9, lifecycleCardRt_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parser for single entries; the list response's constructor also uses it to read each
         * field 1 element.
         */
        public static Parser<CombinedResource> PARSER =
                new com.google.protobuf.AbstractParser<CombinedResource>() {
                    public CombinedResource parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new CombinedResource(input, extensionRegistry);
                    }
                };

        public Parser<CombinedResource> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static CombinedResource parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CombinedResource parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CombinedResource parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CombinedResource parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CombinedResource parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static CombinedResource parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static CombinedResource parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static CombinedResource parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static CombinedResource parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static CombinedResource parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(CombinedResource prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable form whose bitField0_ uses the same nine presence bits as the message, so
         * buildPartial copies them one for one.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CombinedResource, Builder>
                implements CombinedResourceOrBuilder {
            private Builder() {
                resourceModule_ = "";
                msg_ = "";
                brightColumnResource_ = BrightColumnResource.getDefaultInstance();
                subscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();
                notificationResource_ = PbPullNotificationRt.PullNotificationRt.getDefaultInstance();
                contentLinkAdRt_ = PbContentLinkAdRt.ContentLinkAdRt.getDefaultInstance();
                offlineResources_ = PbQuickOfflineResource.OfflineResources.getDefaultInstance();
                lifecycleCardRt_ = PbLifecycleCardRt.LifecycleCardRt.getDefaultInstance();

                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all nine fields and clears each bit, leaving the builder equal to a fresh
             * one.
             */
            public Builder clear() {
                super.clear();
                resourceModule_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                msg_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                brightColumnResource_ = BrightColumnResource.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000008);
                subscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000010);
                notificationResource_ = PbPullNotificationRt.PullNotificationRt.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000020);
                contentLinkAdRt_ = PbContentLinkAdRt.ContentLinkAdRt.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000040);
                offlineResources_ = PbQuickOfflineResource.OfflineResources.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000080);
                lifecycleCardRt_ = PbLifecycleCardRt.LifecycleCardRt.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            public Builder clone() {
                // Copies through a partial build, so the clone holds the same string objects and
                // nested messages by reference.
                return create().mergeFrom(buildPartial());
            }

            public CombinedResource getDefaultInstanceForType() {
                return CombinedResource.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when a present nested payload reports itself
             * uninitialized; otherwise returns the same message buildPartial would.
             */
            public CombinedResource build() {
                CombinedResource result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all nine values and their bits unchanged. String fields are passed on in
             * whatever form, String or ByteString, the builder holds at that moment.
             */
            public CombinedResource buildPartial() {
                CombinedResource result = new CombinedResource(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.resourceModule_ = resourceModule_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.msg_ = msg_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.brightColumnResource_ = brightColumnResource_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.subscribeColumnResource_ = subscribeColumnResource_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.notificationResource_ = notificationResource_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.contentLinkAdRt_ = contentLinkAdRt_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.offlineResources_ = offlineResources_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.lifecycleCardRt_ = lifecycleCardRt_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Scalars and strings present in other overwrite this builder's values; the strings
             * are copied in their stored form without decoding. Nested payloads present in other
             * are merged through the matching merge method, and absent ones leave this builder
             * untouched.
             */
            public Builder mergeFrom(CombinedResource other) {
                if (other == CombinedResource.getDefaultInstance()) return this;
                if (other.hasResourceModule()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw stored object, so bytes never decoded in other stay as bytes
                    // here.
                    resourceModule_ = other.resourceModule_;

                }
                if (other.hasRet()) {
                    // Goes through setRet so the value and presence bit 0x2 are set together.
                    setRet(other.getRet());
                }
                if (other.hasMsg()) {
                    bitField0_ |= 0x00000004;
                    msg_ = other.msg_;

                }
                if (other.hasBrightColumnResource()) {
                    mergeBrightColumnResource(other.getBrightColumnResource());
                }
                if (other.hasSubscribeColumnResource()) {
                    mergeSubscribeColumnResource(other.getSubscribeColumnResource());
                }
                if (other.hasNotificationResource()) {
                    mergeNotificationResource(other.getNotificationResource());
                }
                if (other.hasContentLinkAdRt()) {
                    mergeContentLinkAdRt(other.getContentLinkAdRt());
                }
                if (other.hasOfflineResources()) {
                    mergeOfflineResources(other.getOfflineResources());
                }
                if (other.hasLifecycleCardRt()) {
                    mergeLifecycleCardRt(other.getLifecycleCardRt());
                }
                return this;
            }

            public final boolean isInitialized() {
                if (hasBrightColumnResource()) {
                    if (!getBrightColumnResource().isInitialized()) {

                        return false;
                    }
                }
                if (hasSubscribeColumnResource()) {
                    if (!getSubscribeColumnResource().isInitialized()) {

                        return false;
                    }
                }
                if (hasNotificationResource()) {
                    if (!getNotificationResource().isInitialized()) {

                        return false;
                    }
                }
                if (hasContentLinkAdRt()) {
                    if (!getContentLinkAdRt().isInitialized()) {

                        return false;
                    }
                }
                if (hasOfflineResources()) {
                    if (!getOfflineResources().isInitialized()) {

                        return false;
                    }
                }
                if (hasLifecycleCardRt()) {
                    if (!getLifecycleCardRt().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CombinedResource parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CombinedResource) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private Object resourceModule_ = "";
            public boolean hasResourceModule() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Decodes and caches the String with no UTF-8 validity test, unlike the message
             * getter; after this call getResourceModuleBytes encodes that String again.
             */
            public String getResourceModule() {
                Object ref = resourceModule_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    resourceModule_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
                    getResourceModuleBytes() {
                Object ref = resourceModule_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    resourceModule_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null, then marks field 1 present and stores the text for lazy encoding.
             */
            public Builder setResourceModule(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                resourceModule_ = value;

                return this;
            }
            /**
             * Restores the default instance's value, so hasResourceModule turns false and
             * getResourceModule returns what an unset field returns.
             */
            public Builder clearResourceModule() {
                bitField0_ = (bitField0_ & ~0x00000001);
                resourceModule_ = getDefaultInstance().getResourceModule();

                return this;
            }
            /**
             * Stores the bytes as given, without checking that they are valid UTF-8.
             */
            public Builder setResourceModuleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                resourceModule_ = value;

                return this;
            }

            private int ret_ ;
            public boolean hasRet() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getRet() {
                return ret_;
            }

            /**
             * Any int is accepted, negatives included, and marked present.
             */
            public Builder setRet(int value) {
                bitField0_ |= 0x00000002;
                ret_ = value;

                return this;
            }
            /**
             * Clears presence and sets ret_ back to 0, matching the message default.
             */
            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000002);
                ret_ = 0;

                return this;
            }

            private Object msg_ = "";
            public boolean hasMsg() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * Same unconditional decode-and-cache behaviour as the builder's getResourceModule.
             */
            public String getMsg() {
                Object ref = msg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    msg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
                    getMsgBytes() {
                Object ref = msg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    msg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null, then marks field 3 present.
             */
            public Builder setMsg(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                msg_ = value;

                return this;
            }
            /**
             * Restores the default message text and clears bit 0x4.
             */
            public Builder clearMsg() {
                bitField0_ = (bitField0_ & ~0x00000004);
                msg_ = getDefaultInstance().getMsg();

                return this;
            }
            /**
             * Accepts raw bytes with no UTF-8 check, like setResourceModuleBytes.
             */
            public Builder setMsgBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                msg_ = value;

                return this;
            }

            private BrightColumnResource brightColumnResource_ = BrightColumnResource.getDefaultInstance();
            public boolean hasBrightColumnResource() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public BrightColumnResource getBrightColumnResource() {
                return brightColumnResource_;
            }

            /**
             * Replaces any stored value and sets bit 0x8.
             */
            public Builder setBrightColumnResource(BrightColumnResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                brightColumnResource_ = value;

                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder setBrightColumnResource(
                    BrightColumnResource.Builder builderForValue) {
                brightColumnResource_ = builderForValue.build();

                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * When a non-default value is already present, it is merged through
             * BrightColumnResource.Builder.mergeFrom, which appends value's groups and overwrites
             * transparent if value has it; otherwise value is stored. Example: 2 stored groups
             * merged with a value holding 1 group gives 3.
             */
            public Builder mergeBrightColumnResource(BrightColumnResource value) {
                if (((bitField0_ & 0x00000008) == 0x00000008) &&
                        brightColumnResource_ != BrightColumnResource.getDefaultInstance()) {
                    brightColumnResource_ =
                            BrightColumnResource.newBuilder(brightColumnResource_).mergeFrom(value).buildPartial();
                } else {
                    brightColumnResource_ = value;
                }

                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Restores the default instance and clears bit 0x8.
             */
            public Builder clearBrightColumnResource() {
                brightColumnResource_ = BrightColumnResource.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            private SubscribeColumnResource subscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();
            public boolean hasSubscribeColumnResource() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public SubscribeColumnResource getSubscribeColumnResource() {
                return subscribeColumnResource_;
            }

            public Builder setSubscribeColumnResource(SubscribeColumnResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                subscribeColumnResource_ = value;

                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder setSubscribeColumnResource(
                    SubscribeColumnResource.Builder builderForValue) {
                subscribeColumnResource_ = builderForValue.build();

                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * Same rule via SubscribeColumnResource.Builder.mergeFrom: groups are appended and a
             * present transparent string overwrites the stored one; with nothing stored yet, value
             * replaces it.
             */
            public Builder mergeSubscribeColumnResource(SubscribeColumnResource value) {
                if (((bitField0_ & 0x00000010) == 0x00000010) &&
                        subscribeColumnResource_ != SubscribeColumnResource.getDefaultInstance()) {
                    subscribeColumnResource_ =
                            SubscribeColumnResource.newBuilder(subscribeColumnResource_).mergeFrom(value).buildPartial();
                } else {
                    subscribeColumnResource_ = value;
                }

                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * Restores the default instance and clears bit 0x10.
             */
            public Builder clearSubscribeColumnResource() {
                subscribeColumnResource_ = SubscribeColumnResource.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            private PbPullNotificationRt.PullNotificationRt notificationResource_ = PbPullNotificationRt.PullNotificationRt.getDefaultInstance();
            public boolean hasNotificationResource() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public PbPullNotificationRt.PullNotificationRt getNotificationResource() {
                return notificationResource_;
            }

            public Builder setNotificationResource(PbPullNotificationRt.PullNotificationRt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                notificationResource_ = value;

                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder setNotificationResource(
                    PbPullNotificationRt.PullNotificationRt.Builder builderForValue) {
                notificationResource_ = builderForValue.build();

                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * Combines with an existing non-default notification resource through its builder;
             * otherwise value replaces it. Bit 0x20 is set in both cases.
             */
            public Builder mergeNotificationResource(PbPullNotificationRt.PullNotificationRt value) {
                if (((bitField0_ & 0x00000020) == 0x00000020) &&
                        notificationResource_ != PbPullNotificationRt.PullNotificationRt.getDefaultInstance()) {
                    notificationResource_ =
                            PbPullNotificationRt.PullNotificationRt.newBuilder(notificationResource_).mergeFrom(value).buildPartial();
                } else {
                    notificationResource_ = value;
                }

                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * Restores the default instance and clears bit 0x20.
             */
            public Builder clearNotificationResource() {
                notificationResource_ = PbPullNotificationRt.PullNotificationRt.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            private PbContentLinkAdRt.ContentLinkAdRt contentLinkAdRt_ = PbContentLinkAdRt.ContentLinkAdRt.getDefaultInstance();
            public boolean hasContentLinkAdRt() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public PbContentLinkAdRt.ContentLinkAdRt getContentLinkAdRt() {
                return contentLinkAdRt_;
            }

            public Builder setContentLinkAdRt(PbContentLinkAdRt.ContentLinkAdRt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                contentLinkAdRt_ = value;

                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder setContentLinkAdRt(
                    PbContentLinkAdRt.ContentLinkAdRt.Builder builderForValue) {
                contentLinkAdRt_ = builderForValue.build();

                bitField0_ |= 0x00000040;
                return this;
            }
            /**
             * Combines with an existing non-default value through its builder, else replaces it;
             * bit 0x40 ends up set.
             */
            public Builder mergeContentLinkAdRt(PbContentLinkAdRt.ContentLinkAdRt value) {
                if (((bitField0_ & 0x00000040) == 0x00000040) &&
                        contentLinkAdRt_ != PbContentLinkAdRt.ContentLinkAdRt.getDefaultInstance()) {
                    contentLinkAdRt_ =
                            PbContentLinkAdRt.ContentLinkAdRt.newBuilder(contentLinkAdRt_).mergeFrom(value).buildPartial();
                } else {
                    contentLinkAdRt_ = value;
                }

                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearContentLinkAdRt() {
                contentLinkAdRt_ = PbContentLinkAdRt.ContentLinkAdRt.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            private PbQuickOfflineResource.OfflineResources offlineResources_ = PbQuickOfflineResource.OfflineResources.getDefaultInstance();
            public boolean hasOfflineResources() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public PbQuickOfflineResource.OfflineResources getOfflineResources() {
                return offlineResources_;
            }

            public Builder setOfflineResources(PbQuickOfflineResource.OfflineResources value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                offlineResources_ = value;

                bitField0_ |= 0x00000080;
                return this;
            }
            public Builder setOfflineResources(
                    PbQuickOfflineResource.OfflineResources.Builder builderForValue) {
                offlineResources_ = builderForValue.build();

                bitField0_ |= 0x00000080;
                return this;
            }
            /**
             * Combines with an existing non-default value through its builder, else replaces it;
             * bit 0x80 ends up set.
             */
            public Builder mergeOfflineResources(PbQuickOfflineResource.OfflineResources value) {
                if (((bitField0_ & 0x00000080) == 0x00000080) &&
                        offlineResources_ != PbQuickOfflineResource.OfflineResources.getDefaultInstance()) {
                    offlineResources_ =
                            PbQuickOfflineResource.OfflineResources.newBuilder(offlineResources_).mergeFrom(value).buildPartial();
                } else {
                    offlineResources_ = value;
                }

                bitField0_ |= 0x00000080;
                return this;
            }
            public Builder clearOfflineResources() {
                offlineResources_ = PbQuickOfflineResource.OfflineResources.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            private PbLifecycleCardRt.LifecycleCardRt lifecycleCardRt_ = PbLifecycleCardRt.LifecycleCardRt.getDefaultInstance();
            public boolean hasLifecycleCardRt() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public PbLifecycleCardRt.LifecycleCardRt getLifecycleCardRt() {
                return lifecycleCardRt_;
            }

            public Builder setLifecycleCardRt(PbLifecycleCardRt.LifecycleCardRt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lifecycleCardRt_ = value;

                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder setLifecycleCardRt(
                    PbLifecycleCardRt.LifecycleCardRt.Builder builderForValue) {
                lifecycleCardRt_ = builderForValue.build();

                bitField0_ |= 0x00000100;
                return this;
            }
            /**
             * Combines with an existing non-default value through its builder, else replaces it;
             * bit 0x100 ends up set.
             */
            public Builder mergeLifecycleCardRt(PbLifecycleCardRt.LifecycleCardRt value) {
                if (((bitField0_ & 0x00000100) == 0x00000100) &&
                        lifecycleCardRt_ != PbLifecycleCardRt.LifecycleCardRt.getDefaultInstance()) {
                    lifecycleCardRt_ =
                            PbLifecycleCardRt.LifecycleCardRt.newBuilder(lifecycleCardRt_).mergeFrom(value).buildPartial();
                } else {
                    lifecycleCardRt_ = value;
                }

                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearLifecycleCardRt() {
                lifecycleCardRt_ = PbLifecycleCardRt.LifecycleCardRt.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }
        }
        static {
            // Default entry built without parsing: both strings hold their empty text, ret_ is 0
            // and every payload is a default instance, with no field marked present.
            defaultInstance = new CombinedResource(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors for repeated group units plus a transparent string, shared by
     * BrightColumnResource and its Builder.
     */
    public interface BrightColumnResourceOrBuilder extends
            MessageLiteOrBuilder {

        java.util.List<PbGroupUnit.GroupUnit> getGroupsList();
        PbGroupUnit.GroupUnit getGroups(int index);
        int getGroupsCount();

        boolean hasTransparent();
        String getTransparent();
        ByteString
                getTransparentBytes();
    }

    /**
     * Immutable message with repeated group units (field 1) and an optional transparent string
     * (field 2); message bit 0x1 marks the string as present.
     */
    public static final class BrightColumnResource extends
            GeneratedMessageLite implements
            BrightColumnResourceOrBuilder {
        private static final long serialVersionUID = 0L;

        private BrightColumnResource(GeneratedMessageLite.Builder builder) {
            super(builder);

        }
        private BrightColumnResource(boolean noInit) {}

        /**
         * Reads tags until the input ends: tag 10 is a group unit and tag 18 is the transparent
         * string, both length-delimited.
         */
        private BrightColumnResource(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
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
                        // Each group unit is appended in wire order, after a one-time swap of the
                        // empty default for an ArrayList.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                groups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            groups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
                            break;
                        }
                        // A second string occurrence overwrites the first; the bytes are decoded
                        // only on demand.
                        case 18: {
                            bitField0_ |= 0x00000001;
                            transparent_ = input.readBytes();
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
                // Freezes the groups list whether parsing finished or failed, so a partial message
                // is read-only too.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    groups_ = java.util.Collections.unmodifiableList(groups_);
                }
                makeExtensionsImmutable();
            }
        }

        private static final BrightColumnResource defaultInstance;
        public static BrightColumnResource getDefaultInstance() {
            return defaultInstance;
        }

        public BrightColumnResource getDefaultInstanceForType() {
            return defaultInstance;
        }

        private int bitField0_;

        public static final int GROUPS_FIELD_NUMBER = 1;
        /**
         * Either the shared empty list or an unmodifiable one, and returned directly by the
         * getters.
         */
        private java.util.List<PbGroupUnit.GroupUnit> groups_;
        public java.util.List<PbGroupUnit.GroupUnit> getGroupsList() {
            return groups_;
        }
        public java.util.List<? extends PbGroupUnit.GroupUnitOrBuilder>
            getGroupsOrBuilderList() {
            return groups_;
        }
        public int getGroupsCount() {
            return groups_.size();
        }
        public PbGroupUnit.GroupUnit getGroups(int index) {
            return groups_.get(index);
        }
        public PbGroupUnit.GroupUnitOrBuilder getGroupsOrBuilder(
                int index) {
            return groups_.get(index);
        }

        public static final int TRANSPARENT_FIELD_NUMBER = 2;
        private Object transparent_;
        public boolean hasTransparent() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Caches the decoded String only when the bytes are valid UTF-8, so invalid bytes are
         * written back unchanged.
         */
        public String getTransparent() {
            Object ref = transparent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    transparent_ = s;
                }
                return s;
            }
        }
        public ByteString
                getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Empty group list and empty transparent text; bitField0_ is left at zero.
         */
        private void initFields() {
            groups_ = java.util.Collections.emptyList();
            transparent_ = "";
        }
        private byte memoizedIsInitialized = -1;
        /**
         * True unless some group unit reports itself uninitialized; the transparent string has no
         * requirement here. The answer is cached in memoizedIsInitialized.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            for (int i = 0; i < getGroupsCount(); i++) {
                if (!getGroups(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Caches sizes before writing, then emits every group as its own tagged entry,
            // followed by the string when bit 0x1 is set.
            getSerializedSize();
            for (int i = 0; i < groups_.size(); i++) {
                output.writeMessage(1, groups_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(2, getTransparentBytes());
            }
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: groups with bodies of 4, 4 and 130 bytes cost 6 + 6 + 133 = 145 bytes
            // before the string, since 130 needs a two-byte length prefix.
            for (int i = 0; i < groups_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, groups_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTransparentBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parser used by the static parse methods and, for nested entries, by CombinedResource's
         * field 4 reader.
         */
        public static Parser<BrightColumnResource> PARSER =
                new com.google.protobuf.AbstractParser<BrightColumnResource>() {
                    public BrightColumnResource parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new BrightColumnResource(input, extensionRegistry);
                    }
                };

        public Parser<BrightColumnResource> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static BrightColumnResource parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BrightColumnResource parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BrightColumnResource parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BrightColumnResource parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BrightColumnResource parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static BrightColumnResource parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static BrightColumnResource parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static BrightColumnResource parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static BrightColumnResource parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static BrightColumnResource parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BrightColumnResource prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Builder whose bit 0x1 marks the groups list as a private ArrayList and whose bit 0x2
         * marks the transparent string as present.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BrightColumnResource, Builder>
                implements BrightColumnResourceOrBuilder {
            private Builder() {
                groups_ = java.util.Collections.emptyList();
                transparent_ = "";

                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Returns both fields to empty values and clears both bits, so the next group edit
             * starts from a fresh copy.
             */
            public Builder clear() {
                super.clear();
                groups_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                transparent_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public BrightColumnResource getDefaultInstanceForType() {
                return BrightColumnResource.getDefaultInstance();
            }

            public BrightColumnResource build() {
                BrightColumnResource result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Freezes a private groups list before sharing it and moves string presence from
             * builder bit 0x2 to message bit 0x1; for example builder bits 0x3 become message bits
             * 0x1.
             */
            public BrightColumnResource buildPartial() {
                BrightColumnResource result = new BrightColumnResource(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    groups_ = java.util.Collections.unmodifiableList(groups_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.groups_ = groups_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.transparent_ = transparent_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Appends other's groups after this builder's own, adopting other's read-only list
             * when this one is empty; a present transparent string in other overwrites this one in
             * its stored form.
             */
            public Builder mergeFrom(BrightColumnResource other) {
                if (other == BrightColumnResource.getDefaultInstance()) return this;
                if (!other.groups_.isEmpty()) {
                    if (groups_.isEmpty()) {
                        groups_ = other.groups_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureGroupsIsMutable();
                        groups_.addAll(other.groups_);
                    }

                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00000002;
                    transparent_ = other.transparent_;

                }
                return this;
            }

            public final boolean isInitialized() {
                for (int i = 0; i < getGroupsCount(); i++) {
                    if (!getGroups(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Merges whatever was parsed, even the partial message from a failed parse, before any
             * exception leaves this method.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BrightColumnResource parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BrightColumnResource) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private java.util.List<PbGroupUnit.GroupUnit> groups_ = java.util.Collections.emptyList();
            /**
             * Copies the groups list into a new ArrayList the first time it is edited after being
             * shared or reset.
             */
            private void ensureGroupsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    groups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>(groups_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Unmodifiable view over the current groups list.
             */
            public java.util.List<PbGroupUnit.GroupUnit> getGroupsList() {
                return java.util.Collections.unmodifiableList(groups_);
            }
            public int getGroupsCount() {
                return groups_.size();
            }
            public PbGroupUnit.GroupUnit getGroups(int index) {
                return groups_.get(index);
            }

            /**
             * Null is rejected before the copy-on-write step; an out-of-range index throws from
             * the list.
             */
            public Builder setGroups(
                    int index, PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                groups_.set(index, value);

                return this;
            }
            public Builder setGroups(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                groups_.set(index, builderForValue.build());

                return this;
            }
            /**
             * Appends a single group after the null check.
             */
            public Builder addGroups(PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                groups_.add(value);

                return this;
            }
            /**
             * Inserts at index and shifts later groups right.
             */
            public Builder addGroups(
                    int index, PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                groups_.add(index, value);

                return this;
            }
            public Builder addGroups(
                    PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                groups_.add(builderForValue.build());

                return this;
            }
            public Builder addGroups(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                groups_.add(index, builderForValue.build());

                return this;
            }
            /**
             * Copies if needed, then appends the supplied groups in iteration order.
             */
            public Builder addAllGroups(
                    Iterable<? extends PbGroupUnit.GroupUnit> values) {
                ensureGroupsIsMutable();
                super.addAll(values, groups_);

                return this;
            }
            /**
             * Switches back to the shared empty list and clears bit 0x1.
             */
            public Builder clearGroups() {
                groups_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }
            /**
             * Removes by position, copying a shared list first.
             */
            public Builder removeGroups(int index) {
                ensureGroupsIsMutable();
                groups_.remove(index);

                return this;
            }

            private Object transparent_ = "";
            public boolean hasTransparent() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Decodes and caches the String without a UTF-8 validity test.
             */
            public String getTransparent() {
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    transparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
                    getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    transparent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null and marks the string present with bit 0x2.
             */
            public Builder setTransparent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                transparent_ = value;

                return this;
            }
            /**
             * Restores the default instance's text and clears bit 0x2.
             */
            public Builder clearTransparent() {
                bitField0_ = (bitField0_ & ~0x00000002);
                transparent_ = getDefaultInstance().getTransparent();

                return this;
            }
            /**
             * Stores the bytes unchecked; they are decoded only when getTransparent is called.
             */
            public Builder setTransparentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                transparent_ = value;

                return this;
            }
        }
        static {
            // Default instance with no groups and no transparent string present.
            defaultInstance = new BrightColumnResource(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Accessor contract with the same members as BrightColumnResourceOrBuilder, declared as its
     * own type so the two message types are not interchangeable.
     */
    public interface SubscribeColumnResourceOrBuilder extends
            MessageLiteOrBuilder {

        java.util.List<PbGroupUnit.GroupUnit> getGroupsList();
        PbGroupUnit.GroupUnit getGroups(int index);
        int getGroupsCount();

        boolean hasTransparent();
        String getTransparent();
        ByteString
                getTransparentBytes();
    }

    /**
     * Same field layout as BrightColumnResource (groups as field 1, transparent as field 2,
     * message bit 0x1 for the string), but a distinct type with its own default instance and
     * parser, so neither can be merged into the other.
     */
    public static final class SubscribeColumnResource extends
            GeneratedMessageLite implements
            SubscribeColumnResourceOrBuilder {
        private static final long serialVersionUID = 0L;

        private SubscribeColumnResource(GeneratedMessageLite.Builder builder) {
            super(builder);

        }
        private SubscribeColumnResource(boolean noInit) {}

        /**
         * Tag 10 appends a group unit and tag 18 replaces the transparent bytes; any other tag
         * goes to parseUnknownField.
         */
        private SubscribeColumnResource(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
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
                        // The first group swaps the immutable empty list for an ArrayList; later
                        // groups append in wire order.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                groups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            groups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000001;
                            transparent_ = input.readBytes();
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
                // Freezes any list created here, on success or failure alike.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    groups_ = java.util.Collections.unmodifiableList(groups_);
                }
                makeExtensionsImmutable();
            }
        }

        private static final SubscribeColumnResource defaultInstance;
        public static SubscribeColumnResource getDefaultInstance() {
            return defaultInstance;
        }

        public SubscribeColumnResource getDefaultInstanceForType() {
            return defaultInstance;
        }

        private int bitField0_;

        public static final int GROUPS_FIELD_NUMBER = 1;
        /**
         * Empty or unmodifiable, so it can be returned without copying.
         */
        private java.util.List<PbGroupUnit.GroupUnit> groups_;
        public java.util.List<PbGroupUnit.GroupUnit> getGroupsList() {
            return groups_;
        }
        public java.util.List<? extends PbGroupUnit.GroupUnitOrBuilder>
            getGroupsOrBuilderList() {
            return groups_;
        }
        public int getGroupsCount() {
            return groups_.size();
        }
        public PbGroupUnit.GroupUnit getGroups(int index) {
            return groups_.get(index);
        }
        public PbGroupUnit.GroupUnitOrBuilder getGroupsOrBuilder(
                int index) {
            return groups_.get(index);
        }

        public static final int TRANSPARENT_FIELD_NUMBER = 2;
        private Object transparent_;
        public boolean hasTransparent() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes the stored bytes and caches the text only if they are valid UTF-8.
         */
        public String getTransparent() {
            Object ref = transparent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    transparent_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a stored String once and keeps the bytes for writeTo and the size calculation.
         */
        public ByteString
                getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets the empty defaults used by the parser and by the static default instance.
         */
        private void initFields() {
            groups_ = java.util.Collections.emptyList();
            transparent_ = "";
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Requires each group unit to be initialized and caches the answer.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            for (int i = 0; i < getGroupsCount(); i++) {
                if (!getGroups(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Sizes are cached first, then groups are written in list order, followed by the
            // string when present.
            getSerializedSize();
            for (int i = 0; i < groups_.size(); i++) {
                output.writeMessage(1, groups_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(2, getTransparentBytes());
            }
        }

        private int memoizedSerializedSize = -1;
        /**
         * Per group: 1 tag byte + length varint + body, so an empty group unit costs 2 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < groups_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, groups_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTransparentBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Parser<SubscribeColumnResource> PARSER =
                new com.google.protobuf.AbstractParser<SubscribeColumnResource>() {
                    public SubscribeColumnResource parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SubscribeColumnResource(input, extensionRegistry);
                    }
                };

        public Parser<SubscribeColumnResource> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SubscribeColumnResource parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SubscribeColumnResource parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SubscribeColumnResource parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SubscribeColumnResource parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SubscribeColumnResource parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static SubscribeColumnResource parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static SubscribeColumnResource parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static SubscribeColumnResource parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static SubscribeColumnResource parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static SubscribeColumnResource parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(SubscribeColumnResource prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Builder bits: 0x1 means the groups list is privately owned and editable, 0x2 means the
         * transparent string is present.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SubscribeColumnResource, Builder>
                implements SubscribeColumnResourceOrBuilder {
            private Builder() {
                groups_ = java.util.Collections.emptyList();
                transparent_ = "";

                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both fields and both bits.
             */
            public Builder clear() {
                super.clear();
                groups_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                transparent_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SubscribeColumnResource getDefaultInstanceForType() {
                return SubscribeColumnResource.getDefaultInstance();
            }

            public SubscribeColumnResource build() {
                SubscribeColumnResource result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Freezes a private list before handing it over, and translates string presence from
             * builder bit 0x2 to message bit 0x1.
             */
            public SubscribeColumnResource buildPartial() {
                SubscribeColumnResource result = new SubscribeColumnResource(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    groups_ = java.util.Collections.unmodifiableList(groups_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.groups_ = groups_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.transparent_ = transparent_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Concatenates groups, with this builder's entries first, and copies a present
             * transparent string in its stored form; a default-instance argument is skipped by
             * identity.
             */
            public Builder mergeFrom(SubscribeColumnResource other) {
                if (other == SubscribeColumnResource.getDefaultInstance()) return this;
                if (!other.groups_.isEmpty()) {
                    if (groups_.isEmpty()) {
                        groups_ = other.groups_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureGroupsIsMutable();
                        groups_.addAll(other.groups_);
                    }

                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00000002;
                    transparent_ = other.transparent_;

                }
                return this;
            }

            public final boolean isInitialized() {
                for (int i = 0; i < getGroupsCount(); i++) {
                    if (!getGroups(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Partial results from a failing parse are merged before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SubscribeColumnResource parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SubscribeColumnResource) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private java.util.List<PbGroupUnit.GroupUnit> groups_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write guard for the groups list, keyed on bit 0x1.
             */
            private void ensureGroupsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    groups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>(groups_);
                    bitField0_ |= 0x00000001;
                }
            }

            public java.util.List<PbGroupUnit.GroupUnit> getGroupsList() {
                return java.util.Collections.unmodifiableList(groups_);
            }
            public int getGroupsCount() {
                return groups_.size();
            }
            public PbGroupUnit.GroupUnit getGroups(int index) {
                return groups_.get(index);
            }

            /**
             * Null check first, then copy-on-write, then replace at index.
             */
            public Builder setGroups(
                    int index, PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                groups_.set(index, value);

                return this;
            }
            public Builder setGroups(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                groups_.set(index, builderForValue.build());

                return this;
            }
            /**
             * Appends one group once the null check passes.
             */
            public Builder addGroups(PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                groups_.add(value);

                return this;
            }
            public Builder addGroups(
                    int index, PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                groups_.add(index, value);

                return this;
            }
            public Builder addGroups(
                    PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                groups_.add(builderForValue.build());

                return this;
            }
            public Builder addGroups(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                groups_.add(index, builderForValue.build());

                return this;
            }
            /**
             * Copies if needed and appends every supplied group in order.
             */
            public Builder addAllGroups(
                    Iterable<? extends PbGroupUnit.GroupUnit> values) {
                ensureGroupsIsMutable();
                super.addAll(values, groups_);

                return this;
            }
            /**
             * Drops the list back to the shared empty default and clears bit 0x1.
             */
            public Builder clearGroups() {
                groups_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }
            /**
             * Removes the group at index after copying a shared list.
             */
            public Builder removeGroups(int index) {
                ensureGroupsIsMutable();
                groups_.remove(index);

                return this;
            }

            private Object transparent_ = "";
            public boolean hasTransparent() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Decodes and caches the String unconditionally, without a UTF-8 validity test.
             */
            public String getTransparent() {
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    transparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
                    getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    transparent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null, then marks the string present.
             */
            public Builder setTransparent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                transparent_ = value;

                return this;
            }
            /**
             * Clears presence and restores the default instance's text.
             */
            public Builder clearTransparent() {
                bitField0_ = (bitField0_ & ~0x00000002);
                transparent_ = getDefaultInstance().getTransparent();

                return this;
            }
            /**
             * Stores the raw bytes as given, without validation.
             */
            public Builder setTransparentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                transparent_ = value;

                return this;
            }
        }
        static {
            // Default instance with an empty groups list and no string marked present.
            defaultInstance = new SubscribeColumnResource(true);
            defaultInstance.initFields();
        }
    }
}
