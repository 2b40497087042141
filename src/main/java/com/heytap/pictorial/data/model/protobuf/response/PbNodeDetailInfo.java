/*
 * Defines a protocol buffer lite message, NodeDetailInfo, with three text fields, one int32 field
 * and a repeated int64 field, together with its Builder and its parsing entry points. Every static
 * parseFrom overload goes through PARSER, which runs the private stream constructor to decode
 * tags. The Builder's stream mergeFrom also uses PARSER and then copies the parsed fields in.
 * Built messages get their values from Builder.buildPartial through the static accessors ending in
 * 2, which read and write the message's private fields. Each text field holds either a String or a
 * ByteString and is converted lazily by whichever getter asks, with the result cached back into
 * the field.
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
 * Outer holder type; the private constructor means it is never instantiated, and it only scopes
 * the message, its builder and their shared interface.
 */
public final class PbNodeDetailInfo {
    private PbNodeDetailInfo() {
    }

    /**
     * The message declares no extensions, so there is nothing to register and the method is empty.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read fields from either
     * one without caring which it has; the has methods report presence bits, and the get methods
     * return a value even when the field is absent.
     */
    public interface NodeDetailInfoOrBuilder extends MessageLiteOrBuilder {

        boolean hasNodeImage();

        boolean hasNodeTitle();

        boolean hasNodeButtonTitle();

        boolean hasNodeImageType();

        String getNodeImage();

        ByteString getNodeImageBytes();

        String getNodeTitle();

        ByteString getNodeTitleBytes();

        String getNodeButtonTitle();

        ByteString getNodeButtonTitleBytes();

        int getNodeImageType();

        List<Long> getNodeEffectiveTimeList();

        int getNodeEffectiveTimeCount();

        long getNodeEffectiveTime(int index);
    }

    /**
     * Messages are meant to be read-only after construction: the parsing constructor and
     * buildPartial fill the fields, and later reads only cache converted forms of the same value.
     */
    public static final class NodeDetailInfo extends GeneratedMessageLite implements NodeDetailInfoOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Shared empty message returned for getDefaultInstance; its fields are filled by the
         * static block at the end of the class, and mergeFrom treats it as a no-op source by
         * identity.
         */
        private static final NodeDetailInfo defaultInstance = new NodeDetailInfo(true);
        /**
         * Wire field numbers; on the wire each tag is (number << 3) | wireType, so field 2 with
         * wire type 2 gives the tag 18 handled by the parser.
         */
        public static final int NODETITLE_FIELD_NUMBER = 2;
        public static final int NODEIMAGE_FIELD_NUMBER = 1;
        public static final int NODEEFFECTIVETIME_FIELD_NUMBER = 5;
        public static final int NODEBUTTONTITLE_FIELD_NUMBER = 3;

        public static final int NODEIMAGETYPE_FIELD_NUMBER = 4;
        /**
         * Holds either a String or a UTF-8 ByteString; the getters swap it between the two forms
         * and cache the latest one.
         */
        private Object nodeImage_;

        private Object nodeTitle_;
        private Object nodeButtonTitle_;
        private int nodeImageType_;
        /**
         * Immutable after construction: either Collections.emptyList() or a list wrapped by
         * Collections.unmodifiableList.
         */
        private List<Long> nodeEffectiveTime_;
        /**
         * Stateless parser whose parsePartialFrom runs the stream constructor; the inherited
         * parseFrom methods use it and then check initialization.
         */
        public static Parser<NodeDetailInfo> PARSER = new AbstractParser<NodeDetailInfo>() {
            public NodeDetailInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NodeDetailInfo(input, extensionRegistry);
            }
        };
        /**
         * Presence bits for the singular fields: 1 nodeImage, 2 nodeTitle, 4 nodeButtonTitle, 8
         * nodeImageType. The repeated field has no bit here.
         */
        private int bitField0_;
        /**
         * -1 means not yet computed, 1 means initialized, 0 would mean not initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached result of getSerializedSize; -1 means not yet computed.
         */
        private int memoizedSerializedSize;

        /**
         * Used by buildPartial, which sets every field through the static setters right after this
         * returns, so no initFields call is made here.
         */
        private NodeDetailInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for the default instance; its fields are set later by the static block.
         */
        private NodeDetailInfo(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static NodeDetailInfo getDefaultInstance() {
            return defaultInstance;
        }

        public NodeDetailInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Static accessors ending in 2 expose the raw private fields, so the Builder can move a
         * String or ByteString across without converting it.
         */
        public static Object getNodeButtonTitle2(NodeDetailInfo info) {
            return info.nodeButtonTitle_;
        }

        public static List<Long> getNodeEffectiveTimeList2(NodeDetailInfo info) {
            return info.nodeEffectiveTime_;
        }

        public static Object getNodeImage2(NodeDetailInfo info) {
            return info.nodeImage_;
        }

        public static Object getNodeTitle2(NodeDetailInfo info) {
            return info.nodeTitle_;
        }

        /**
         * Overwrites all presence bits at once; buildPartial passes the translated bits here.
         */
        public static void setBitField0_(NodeDetailInfo info, int bitField0_) {
            info.bitField0_ = bitField0_;
        }

        public static void setNodeButtonTitle2(NodeDetailInfo info, Object nodeButtonTitle_) {
            info.nodeButtonTitle_ = nodeButtonTitle_;
        }

        public static void setNodeEffectiveTime2(NodeDetailInfo info, List<Long> nodeEffectiveTime_) {
            info.nodeEffectiveTime_ = nodeEffectiveTime_;
        }

        public static void setNodeImageType2(NodeDetailInfo info, int nodeImageType_) {
            info.nodeImageType_ = nodeImageType_;
        }

        public static void setNodeImage2(NodeDetailInfo info, Object nodeImage_) {
            info.nodeImage_ = nodeImage_;
        }

        public static void setNodeTitle2(NodeDetailInfo info, Object nodeTitle_) {
            info.nodeTitle_ = nodeTitle_;
        }

        /**
         * Decodes one message from the stream. initFields runs first, so absent fields keep their
         * defaults, and each tag read sets the matching presence bit. A repeated field 5 can come
         * unpacked (tag 40) or packed (tag 42), and both forms append to the same list in stream
         * order. On failure the partly filled message is attached to the exception before it is
         * thrown.
         */
        private NodeDetailInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            boolean done = false;
            // Local bit 16 records that nodeEffectiveTime_ was replaced by a fresh ArrayList
            // during this parse; the finally block needs it to know whether the list must be
            // wrapped.
            int mutable_bitField0_ = 0;

            try {
                // Runs once: the inner loop reads until done is set, then the method returns.
                while(true) {
                    while(!done) {
                        int tag = input.readTag();
                        // A tag of 0 means the input has ended, so this falls through to set done.
                        if (tag != 0) {
                            boolean handled;
                            switch(tag) {
                                // Tag 10 = field 1, wire type 2 (length-delimited). The raw bytes
                                // are kept and turned into a String only on first read.
                                case 10:
                                    this.bitField0_ |= 1;
                                    this.nodeImage_ = input.readBytes();
                                    continue;
                                case 18:
                                    this.bitField0_ |= 2;
                                    this.nodeTitle_ = input.readBytes();
                                    continue;
                                case 26:
                                    this.bitField0_ |= 4;
                                    this.nodeButtonTitle_ = input.readBytes();
                                    continue;
                                // Tag 32 = field 4, wire type 0 (varint); a repeated occurrence
                                // overwrites the earlier value.
                                case 32:
                                    this.bitField0_ |= 8;
                                    this.nodeImageType_ = input.readInt32();
                                    continue;
                                // Tag 40 = field 5 as one unpacked varint. The ArrayList is
                                // created on the first element, which replaces the immutable empty
                                // list set by initFields.
                                case 40:
                                    if ((mutable_bitField0_ & 16) != 16) {
                                        this.nodeEffectiveTime_ = new ArrayList();
                                        mutable_bitField0_ |= 16;
                                    }

                                    this.nodeEffectiveTime_.add(input.readInt64());
                                    continue;
                                case 42:
                                    // packed encoding of field 5
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    // The list is allocated only if the packed payload has bytes,
                                    // so an empty packed run leaves the empty default in place.
                                    // Example: payload bytes 01 AC 02 add 1 and then 300.
                                    if ((mutable_bitField0_ & 16) != 16 && input.getBytesUntilLimit() > 0) {
                                        this.nodeEffectiveTime_ = new ArrayList();
                                        mutable_bitField0_ |= 16;
                                    }

                                    // pushLimit makes getBytesUntilLimit count only the packed
                                    // payload, so this loop stops at its end and not at the end of
                                    // the message.
                                    while(input.getBytesUntilLimit() > 0) {
                                        this.nodeEffectiveTime_.add(input.readInt64());
                                    }

                                    // Restores the enclosing limit so the rest of the message can
                                    // be read.
                                    input.popLimit(limit);
                                    continue;
                                default:
                                    // Unknown tags are skipped; handled is false for an end-group
                                    // tag, which then ends the loop like end of input.
                                    handled = this.parseUnknownField(input, extensionRegistry, tag);
                            }

                            if (handled) {
                                continue;
                            }
                        }

                        done = true;
                    }

                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this message lets callers such as Builder.mergeFrom keep the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Only a list created during this parse needs wrapping; otherwise the field still
                // holds the immutable empty list from initFields.
                if ((mutable_bitField0_ & 16) == 16) {
                    this.nodeEffectiveTime_ = Collections.unmodifiableList(this.nodeEffectiveTime_);
                }

                this.makeExtensionsImmutable();
            }

        }

        public Parser<NodeDetailInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Sets the defaults that absent fields report: empty strings, 0 and an empty list.
         */
        private void initFields() {
            this.nodeImage_ = "";
            this.nodeTitle_ = "";
            this.nodeButtonTitle_ = "";
            this.nodeImageType_ = 0;
            this.nodeEffectiveTime_ = Collections.emptyList();
        }

        public boolean hasNodeImage() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Decodes cached bytes as UTF-8. The String is cached only when the bytes are valid UTF-8,
         * so invalid input keeps its original bytes for serialization, and each read decodes
         * again.
         */
        public String getNodeImage() {
            Object ref = this.nodeImage_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.nodeImage_ = s;
                }

                return s;
            }
        }

        /**
         * Encodes a cached String once and keeps the ByteString, so repeated serialization doesn't
         * encode again; the String form comes back if getNodeImage is called later.
         */
        public ByteString getNodeImageBytes() {
            Object ref = this.nodeImage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.nodeImage_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasNodeTitle() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getNodeTitle() {
            Object ref = this.nodeTitle_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.nodeTitle_ = s;
                }

                return s;
            }
        }

        public ByteString getNodeTitleBytes() {
            Object ref = this.nodeTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.nodeTitle_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasNodeButtonTitle() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getNodeButtonTitle() {
            Object ref = this.nodeButtonTitle_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.nodeButtonTitle_ = s;
                }

                return s;
            }
        }

        public ByteString getNodeButtonTitleBytes() {
            Object ref = this.nodeButtonTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.nodeButtonTitle_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasNodeImageType() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getNodeImageType() {
            return this.nodeImageType_;
        }

        /**
         * Returns the internal list itself, which is immutable, so callers can't change the
         * message through it.
         */
        public List<Long> getNodeEffectiveTimeList() {
            return this.nodeEffectiveTime_;
        }

        public int getNodeEffectiveTimeCount() {
            return this.nodeEffectiveTime_.size();
        }

        /**
         * Unboxes the stored Long; an index outside 0 to count-1 throws IndexOutOfBoundsException
         * from the list.
         */
        public long getNodeEffectiveTime(int index) {
            return (Long)this.nodeEffectiveTime_.get(index);
        }

        /**
         * There are no required fields, so the first call stores 1 and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * getSerializedSize runs first, which computes and caches the size and also converts set
         * text fields to their cached ByteString form used below. Fields are written in
         * field-number order, and only those whose presence bit is set.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getNodeImageBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getNodeTitleBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getNodeButtonTitleBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.nodeImageType_);
            }

            // Each element is written unpacked with its own tag 40, even if it arrived packed, and
            // the size computation below relies on this.
            for(int i = 0; i < this.nodeEffectiveTime_.size(); ++i) {
                output.writeInt64(5, (Long)this.nodeEffectiveTime_.get(i));
            }

        }

        /**
         * Computed once and cached. The repeated field counts each element's varint size plus one
         * byte per element for tag 40. Example: elements 1 and 300 take 1 + 2 data bytes plus 2
         * tag bytes, adding 5.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getNodeImageBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getNodeTitleBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getNodeButtonTitleBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, this.nodeImageType_);
                }

                int dataSize = 0;

                for(int i = 0; i < this.nodeEffectiveTime_.size(); ++i) {
                    // Negative int64 values take 10 bytes each as varints.
                    dataSize += CodedOutputStream.computeInt64SizeNoTag((Long)this.nodeEffectiveTime_.get(i));
                }

                size += dataSize;
                // Adds one tag byte per element, since writeTo emits tag 40 before each value and
                // that tag fits in one byte.
                size += this.getNodeEffectiveTimeList().size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Uses the superclass's replacement object for Java serialization.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static NodeDetailInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (NodeDetailInfo)PARSER.parseFrom(data);
        }

        public static NodeDetailInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NodeDetailInfo)PARSER.parseFrom(data, extensionRegistry);
        }

        public static NodeDetailInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (NodeDetailInfo)PARSER.parseFrom(data);
        }

        public static NodeDetailInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NodeDetailInfo)PARSER.parseFrom(data, extensionRegistry);
        }

        public static NodeDetailInfo parseFrom(InputStream input) throws IOException {
            return (NodeDetailInfo)PARSER.parseFrom(input);
        }

        public static NodeDetailInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NodeDetailInfo)PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes as one message.
         */
        public static NodeDetailInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (NodeDetailInfo)PARSER.parseDelimitedFrom(input);
        }

        public static NodeDetailInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NodeDetailInfo)PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static NodeDetailInfo parseFrom(CodedInputStream input) throws IOException {
            return (NodeDetailInfo)PARSER.parseFrom(input);
        }

        public static NodeDetailInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NodeDetailInfo)PARSER.parseFrom(input, extensionRegistry);
        }

        public NodeDetailInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        public NodeDetailInfo.Builder toBuilder() {
            return newBuilder(this);
        }

        public static NodeDetailInfo.Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static NodeDetailInfo.Builder newBuilder(NodeDetailInfo prototype) {
            // Copies the prototype's set fields into a fresh builder through mergeFrom.
            return newBuilder().mergeFrom(prototype);
        }

        static {
            // Runs after defaultInstance is created, so the default has empty strings and an empty
            // list and not nulls.
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of the message. Bits 1 to 8 of bitField0_ match the message's
         * presence bits, and bit 16 means nodeEffectiveTime_ is an ArrayList this builder owns and
         * may change in place. Without bit 16 the list may be shared with a built message or the
         * empty default, so it must be copied before any write.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<NodeDetailInfo, NodeDetailInfo.Builder> implements NodeDetailInfoOrBuilder {
            private int bitField0_;
            private Object nodeImage_;
            private Object nodeTitle_;
            private Object nodeButtonTitle_;
            private int nodeImageType_;
            private List<Long> nodeEffectiveTime_;

            private Builder() {
                this.nodeImage_ = "";
                this.nodeTitle_ = "";
                this.nodeButtonTitle_ = "";
                this.nodeEffectiveTime_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            public static NodeDetailInfo.Builder newBuilderInstance() {
                return create();
            }

            private static NodeDetailInfo.Builder create() {
                return new NodeDetailInfo.Builder();
            }

            /**
             * Resets each field to its default and clears its bit. The masks -2, -3, -5, -9 and
             * -17 are ~1, ~2, ~4, ~8 and ~16. Clearing bit 16 drops ownership of the list.
             */
            public NodeDetailInfo.Builder clear() {
                super.clear();
                this.nodeImage_ = "";
                this.bitField0_ &= -2;
                this.nodeTitle_ = "";
                this.bitField0_ &= -3;
                this.nodeButtonTitle_ = "";
                this.bitField0_ &= -5;
                this.nodeImageType_ = 0;
                this.bitField0_ &= -9;
                this.nodeEffectiveTime_ = Collections.emptyList();
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Goes through buildPartial, which clears bit 16 on this builder, so the clone and
             * this builder share the immutable list until either one writes to it and copies.
             */
            public NodeDetailInfo.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public NodeDetailInfo getDefaultInstanceForType() {
                return NodeDetailInfo.getDefaultInstance();
            }

            /**
             * Same as buildPartial here, since isInitialized always returns true and the exception
             * branch is never taken.
             */
            public NodeDetailInfo build() {
                NodeDetailInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies each field into a new message and translates presence bits one at a time; bit
             * 16 is never passed on. An owned list is wrapped as unmodifiable and bit 16 is
             * cleared first, so later builder edits copy the list and don't change the built
             * message.
             */
            public NodeDetailInfo buildPartial() {
                NodeDetailInfo result = new NodeDetailInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                NodeDetailInfo.setNodeImage2(result, this.nodeImage_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                NodeDetailInfo.setNodeTitle2(result, this.nodeTitle_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                NodeDetailInfo.setNodeButtonTitle2(result, this.nodeButtonTitle_);
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                NodeDetailInfo.setNodeImageType2(result, this.nodeImageType_);
                if ((this.bitField0_ & 16) == 16) {
                    this.nodeEffectiveTime_ = Collections.unmodifiableList(this.nodeEffectiveTime_);
                    this.bitField0_ &= -17;
                }

                NodeDetailInfo.setNodeEffectiveTime2(result, this.nodeEffectiveTime_);
                NodeDetailInfo.setBitField0_(result, to_bitField0_);
                return result;
            }

            private void maybeForceBuilderInitialization() {
            }

            public boolean hasNodeImage() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes aren't
             * valid UTF-8.
             */
            public String getNodeImage() {
                Object ref = this.nodeImage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.nodeImage_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getNodeImageBytes() {
                Object ref = this.nodeImage_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.nodeImage_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null is rejected before the presence bit is set, so a failed call leaves the builder
             * unchanged.
             */
            public NodeDetailInfo.Builder setNodeImage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.nodeImage_ = value;
                    return this;
                }
            }

            public NodeDetailInfo.Builder setNodeImageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.nodeImage_ = value;
                    return this;
                }
            }

            public NodeDetailInfo.Builder clearNodeImage() {
                this.bitField0_ &= -2;
                // Restores the default value, an empty string, so the getters still return a
                // non-null value after clearing.
                this.nodeImage_ = NodeDetailInfo.getDefaultInstance().getNodeImage();
                return this;
            }

            public boolean hasNodeTitle() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getNodeTitle() {
                Object ref = this.nodeTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.nodeTitle_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getNodeTitleBytes() {
                Object ref = this.nodeTitle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.nodeTitle_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public NodeDetailInfo.Builder setNodeTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.nodeTitle_ = value;
                    return this;
                }
            }

            public NodeDetailInfo.Builder setNodeTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.nodeTitle_ = value;
                    return this;
                }
            }

            public NodeDetailInfo.Builder clearNodeTitle() {
                this.bitField0_ &= -3;
                this.nodeTitle_ = NodeDetailInfo.getDefaultInstance().getNodeTitle();
                return this;
            }

            public boolean hasNodeButtonTitle() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getNodeButtonTitle() {
                Object ref = this.nodeButtonTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.nodeButtonTitle_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getNodeButtonTitleBytes() {
                Object ref = this.nodeButtonTitle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.nodeButtonTitle_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public NodeDetailInfo.Builder setNodeButtonTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.nodeButtonTitle_ = value;
                    return this;
                }
            }

            public NodeDetailInfo.Builder setNodeButtonTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.nodeButtonTitle_ = value;
                    return this;
                }
            }

            public NodeDetailInfo.Builder clearNodeButtonTitle() {
                this.bitField0_ &= -5;
                this.nodeButtonTitle_ = NodeDetailInfo.getDefaultInstance().getNodeButtonTitle();
                return this;
            }

            public boolean hasNodeImageType() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getNodeImageType() {
                return this.nodeImageType_;
            }

            /**
             * No null check is needed because the value is a primitive; 0 still marks the field as
             * present.
             */
            public NodeDetailInfo.Builder setNodeImageType(int value) {
                this.bitField0_ |= 8;
                this.nodeImageType_ = value;
                return this;
            }

            public NodeDetailInfo.Builder clearNodeImageType() {
                this.bitField0_ &= -9;
                this.nodeImageType_ = 0;
                return this;
            }

            /**
             * Copies the current list into a new ArrayList the first time a write happens after
             * the list was shared, then marks it owned with bit 16.
             */
            private void ensureNodeEffectiveTimeIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.nodeEffectiveTime_ = new ArrayList(this.nodeEffectiveTime_);
                    this.bitField0_ |= 16;
                }

            }

            /**
             * Read-only view for callers; writes must go through the builder's methods so
             * ownership is tracked.
             */
            public List<Long> getNodeEffectiveTimeList() {
                return Collections.unmodifiableList(this.nodeEffectiveTime_);
            }

            public int getNodeEffectiveTimeCount() {
                return this.nodeEffectiveTime_.size();
            }

            public long getNodeEffectiveTime(int index) {
                return (Long)this.nodeEffectiveTime_.get(index);
            }

            /**
             * The index must already exist; List.set throws IndexOutOfBoundsException otherwise.
             */
            public NodeDetailInfo.Builder setNodeEffectiveTime(int index, long value) {
                this.ensureNodeEffectiveTimeIsMutable();
                this.nodeEffectiveTime_.set(index, value);
                return this;
            }

            public NodeDetailInfo.Builder addNodeEffectiveTime(long value) {
                this.ensureNodeEffectiveTimeIsMutable();
                this.nodeEffectiveTime_.add(value);
                return this;
            }

            public NodeDetailInfo.Builder addAllNodeEffectiveTime(Iterable<? extends Long> values) {
                this.ensureNodeEffectiveTimeIsMutable();
                // Appends the values in iteration order after making sure the list is owned.
                AbstractMessageLite.Builder.addAll(values, this.nodeEffectiveTime_);
                return this;
            }

            /**
             * Swaps in the shared empty list instead of clearing in place, because the current
             * list may belong to a built message.
             */
            public NodeDetailInfo.Builder clearNodeEffectiveTime() {
                this.nodeEffectiveTime_ = Collections.emptyList();
                this.bitField0_ &= -17;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Singular fields set in other overwrite this builder's values, and unset fields are
             * left alone. Text fields are copied in their raw form without conversion. List
             * elements are appended: builder [1] merged with other [2, 3] gives [1, 2, 3].
             */
            public NodeDetailInfo.Builder mergeFrom(NodeDetailInfo other) {
                if (other == NodeDetailInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasNodeImage()) {
                        this.bitField0_ |= 1;
                        this.nodeImage_ = NodeDetailInfo.getNodeImage2(other);
                    }

                    if (other.hasNodeTitle()) {
                        this.bitField0_ |= 2;
                        this.nodeTitle_ = NodeDetailInfo.getNodeTitle2(other);
                    }

                    if (other.hasNodeButtonTitle()) {
                        this.bitField0_ |= 4;
                        this.nodeButtonTitle_ = NodeDetailInfo.getNodeButtonTitle2(other);
                    }

                    if (other.hasNodeImageType()) {
                        this.setNodeImageType(other.getNodeImageType());
                    }

                    if (!NodeDetailInfo.getNodeEffectiveTimeList2(other).isEmpty()) {
                        if (this.nodeEffectiveTime_.isEmpty()) {
                            // With nothing to keep, this shares other's immutable list instead of
                            // copying it; clearing bit 16 makes the next write copy it first.
                            this.nodeEffectiveTime_ = NodeDetailInfo.getNodeEffectiveTimeList2(other);
                            this.bitField0_ &= -17;
                        } else {
                            this.ensureNodeEffectiveTimeIsMutable();
                            this.nodeEffectiveTime_.addAll(NodeDetailInfo.getNodeEffectiveTimeList2(other));
                        }
                    }

                    return this;
                }
            }

            /**
             * If parsing fails part way, the fields read before the error are still merged into
             * this builder before the exception is rethrown.
             */
            public NodeDetailInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NodeDetailInfo parsedMessage = null;

                try {
                    parsedMessage = (NodeDetailInfo)NodeDetailInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NodeDetailInfo)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }
        }
    }
}
