/*
 * Defines four protocol buffer lite messages, Status, ImageSet, ImageSetList and HeadImage, each
 * with a Builder and a read-only OrBuilder interface that both the message and its builder
 * implement. Bytes come in through a type's PARSER, which runs that type's private stream
 * constructor. The constructor reads tag after tag into fields and marks each present field in
 * bitField0_. Messages nest: ImageSetList reads each ImageSet with ImageSet.PARSER, and ImageSet
 * reads each HeadImage with HeadImage.PARSER. Builders collect values behind their own presence
 * bits, and buildPartial copies them into a new message. String fields hold either a String or a
 * ByteString and switch form lazily, and serialized sizes are cached after the first computation.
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
 * Holder for the nested message types; the private constructor below keeps it from being
 * instantiated, so it is used only through its static members.
 */
public final class PbSearchAtlas {
    private PbSearchAtlas() {
    }

    /**
     * Registers nothing. None of the messages here declare extensions, so the registry passed in
     * is left unchanged and callers may pass any registry, including an empty one.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message with two optional fields: a bool at field number 1 and a string at field number 2.
     * Bit 0x1 of bitField0_ marks the bool as present and bit 0x2 marks the string. Instances are
     * immutable once parsed or built, apart from the cached string form and the memoized values.
     */
    public static final class Status extends GeneratedMessageLite implements StatusOrBuilder {
        public static final int FAILMSG_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 1;
        /**
         * Every static parseFrom and parseDelimitedFrom overload goes through this parser, and
         * getParserForType returns it. parsePartialFrom builds the message directly from the
         * stream constructor; AbstractParser's parseFrom then calls isInitialized, which for this
         * type always reports true.
         */
        public static Parser<Status> PARSER = new AbstractParser<Status>() {
            @Override
            public Status parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Status(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Built with the no-init constructor, so its fields are unset until the static block below
         * runs initFields. getDefaultInstance hands out this same object, and Builder.mergeFrom
         * compares by identity against it to skip merging a message that has nothing set.
         */
        private static final Status defaultInstance = new Status(true);

        static {
            // Runs after defaultInstance is assigned, giving the default a failMsg of "" rather
            // than null. Builder.clearFailMsg reads that value back through getFailMsg.
            defaultInstance.initFields();
        }

        /**
         * Presence bits: 0x1 for status and 0x2 for failMsg. A status explicitly set or read as
         * false still has its bit set, so hasStatus tells an explicit false apart from an absent
         * field, even though getStatus returns false in both cases.
         */
        private int bitField0_;
        private boolean status_;
        /**
         * Holds either a String or a ByteString. Parsing stores the raw ByteString; getFailMsg and
         * getFailMsgBytes replace it with the other form as they are called.
         */
        private Object failMsg_;
        /**
         * -1 means not yet checked and 1 means initialized. With no required fields, isInitialized
         * stores 1 on the first call and returns true from then on.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed. getSerializedSize fills it once and never
         * resets it, which holds because the message's field values do not change after
         * construction.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Used by Builder.buildPartial, which assigns every field and the presence bits right
         * after this returns.
         */
        private Status(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field at its Java default (null for failMsg_). It is called only to create
         * defaultInstance, whose static block then calls initFields.
         */
        private Status(boolean noInit) {}

        /**
         * Parses one Status from the stream. It loops over tags until readTag returns 0, which
         * happens at the end of the input or at the end of the current length limit when the
         * message is nested.
         */
        private Status(CodedInputStream input,
                       ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading, so any field absent from the input reads as false
            // or "" instead of null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 shifted left by 3 with wire type 0 (varint): 1 << 3 | 0
                        // = 8. If the field appears twice, the later value overwrites the earlier
                        // one.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            status_ = input.readBool();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18.
                        // The bytes are kept as a ByteString, and UTF-8 decoding waits until
                        // getFailMsg is called.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            failMsg_ = input.readBytes();
                            break;
                        }
                        // Any other tag, including a known field number arriving with an
                        // unexpected wire type, goes to parseUnknownField, which consumes it. A
                        // false return means an end-group tag was read, and that ends the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception.
                // Builder.mergeFrom(CodedInputStream, ...) pulls it back out to keep the fields
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException with the
                // partial message attached, so callers handle a single exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so a partial message attached to an exception
                // is also finished off.
                makeExtensionsImmutable();
            }
        }

        public static Status getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static Status parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Status parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Status parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message, which
         * lets several messages be read one after another from a single stream.
         */
        public static Status parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        /**
         * Starts a fresh builder and merges in the prototype's present fields; fields absent from
         * the prototype stay at the builder's defaults.
         */
        public static Builder newBuilder(Status prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Status parseFrom(ByteString data,
                                       ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Status parseFrom(byte[] data,
                                       ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Status parseFrom(InputStream input,
                                       ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Status parseDelimitedFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Status parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Status parseFrom(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Status getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets the values used when a field is absent. Called by the stream constructor and by the
         * static block for the default instance.
         */
        private void initFields() {
            status_ = false;
            failMsg_ = "";
        }

        @Override
        public Parser<Status> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasStatus() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public boolean getStatus() {
            return status_;
        }

        @Override
        public boolean hasFailMsg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes the stored bytes as UTF-8 and keeps the String only when the bytes are valid
         * UTF-8. Invalid bytes stay stored raw, so getFailMsgBytes and writeTo emit the original
         * bytes, while each call here decodes again and returns text in which toStringUtf8 has
         * replaced the bad sequences.
         */
        @Override
        public String getFailMsg() {
            Object ref = failMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    failMsg_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String to UTF-8 and keeps the ByteString in its place.
         * getSerializedSize and writeTo both call this, so the encoding is done once, not on every
         * write.
         */
        @Override
        public ByteString
        getFailMsgBytes() {
            Object ref = failMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                failMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * The memo byte makes later calls a single read; with no required fields there is nothing
         * else to check.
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
         * Writes only the fields whose presence bit is set, in ascending field number order. A
         * default message therefore writes zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the size first; the cached value is what a parent reads through
            // getSerializedSize when it writes this message's length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(1, status_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getFailMsgBytes());
            }
        }

        /**
         * Sums each present field's tag and payload size. Example: status true plus failMsg "abc"
         * gives computeBoolSize(1, true) = 1 tag byte + 1 value byte = 2, and computeBytesSize(2,
         * ...) = 1 tag + 1 length + 3 bytes = 5, for 7 in all, which is cached.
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
                        .computeBoolSize(1, status_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getFailMsgBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Passes Java serialization through to the superclass's replacement object.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The returned builder starts from a copy of this message's present fields; editing it
         * leaves this message unchanged.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder for Status. Its bitField0_ uses the same bits as the message (0x1
         * status, 0x2 failMsg), so buildPartial copies them one to one.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<
                Status, Builder>
                implements StatusOrBuilder {
            private int bitField0_;

            private boolean status_;
            private Object failMsg_ = "";

            /**
             * Private; callers get builders through Status.newBuilder or newBuilderInstance, both
             * of which go through create.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets each field to its default and clears its presence bit, so has* returns false
             * until the field is set again.
             */
            public Builder clear() {
                super.clear();
                status_ = false;
                bitField0_ = (bitField0_ & ~0x00000001);
                failMsg_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Snapshots the current state through buildPartial and merges it into a new builder.
             * Because mergeFrom copies only present fields, the clone has the same fields set.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Status getDefaultInstanceForType() {
                return Status.getDefaultInstance();
            }

            /**
             * Since isInitialized always returns true, the uninitialized exception branch is never
             * taken and build gives the same result as buildPartial.
             */
            public Status build() {
                Status result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not their bit is set, so an absent field in the result
             * holds the builder's default. The failMsg_ object is shared with the message, not
             * copied.
             */
            @Override
            public Status buildPartial() {
                Status result = new Status(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.status_ = status_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.failMsg_ = failMsg_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Present fields of other overwrite this builder's fields; absent ones leave them
             * alone. Example: a builder holding status true and failMsg "x", merged with a message
             * that has only failMsg "y", ends with status true and failMsg "y".
             */
            @Override
            public Builder mergeFrom(Status other) {
                if (other == Status.getDefaultInstance()) {
                    return this;
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasFailMsg()) {
                    bitField0_ |= 0x00000002;
                    // Copies the stored object itself rather than calling getFailMsg, so a
                    // ByteString arrives undecoded and the presence bit is set directly instead of
                    // going through setFailMsg.
                    failMsg_ = other.failMsg_;

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete Status from the stream and merges it. On a parse error, the fields
             * read before the failure are still merged, and then the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Status parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // This is the partial message attached by the stream constructor's catch
                    // blocks.
                    parsedMessage = (Status) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs in finally, so the merge happens on both the normal path and the error
                    // path, before the exception leaves this method.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasStatus() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean getStatus() {
                return status_;
            }

            /**
             * Setting false still marks the field present, so it is written to the output as an
             * explicit false.
             */
            public Builder setStatus(boolean value) {
                bitField0_ |= 0x00000001;
                status_ = value;

                return this;
            }

            public Builder clearStatus() {
                bitField0_ = (bitField0_ & ~0x00000001);
                status_ = false;

                return this;
            }

            @Override
            public boolean hasFailMsg() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Unlike the message getter, this stores the decoded String whatever the bytes were. A
             * later getFailMsgBytes therefore re-encodes that decoded text rather than returning
             * the original bytes.
             */
            @Override
            public String getFailMsg() {
                Object ref = failMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    failMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * A null value throws before any state changes. Any non-null String, including "",
             * marks the field present.
             */
            public Builder setFailMsg(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                failMsg_ = value;

                return this;
            }

            @Override
            public ByteString
            getFailMsgBytes() {
                Object ref = failMsg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    failMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes as given, without checking that they are valid UTF-8; decoding
             * waits until a getter runs.
             */
            public Builder setFailMsgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                failMsg_ = value;

                return this;
            }

            /**
             * Restores the default instance's value, which is "" after the static block has run,
             * and clears the presence bit.
             */
            public Builder clearFailMsg() {
                bitField0_ = (bitField0_ & ~0x00000002);
                failMsg_ = getDefaultInstance().getFailMsg();

                return this;
            }
        }
    }

    /**
     * Read-only view shared by Status and Status.Builder, so code that only reads can accept
     * either one.
     */
    public interface StatusOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasStatus();

        boolean getStatus();

        boolean hasFailMsg();

        String getFailMsg();

        ByteString
        getFailMsgBytes();
    }

    /**
     * Message with ten optional scalar or string fields at field numbers 1 to 10 and a repeated
     * HeadImage at field 11. The repeated field has no presence bit; an empty list simply means no
     * elements.
     */
    public static final class ImageSet extends GeneratedMessageLite implements ImageSetOrBuilder {
        public static final int BGIMG_FIELD_NUMBER = 5;
        public static final int CATEGORY_FIELD_NUMBER = 8;
        public static final int ENTRYICON_FIELD_NUMBER = 3;
        public static final int ENTRYTEXT_FIELD_NUMBER = 4;
        public static final int HEADIMAGES_FIELD_NUMBER = 11;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INTRO_FIELD_NUMBER = 6;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int PRODUCTCNT_FIELD_NUMBER = 10;
        public static final int SUBSTATUS_FIELD_NUMBER = 9;
        public static final int VIEWCNT_FIELD_NUMBER = 7;
        /**
         * Also used by ImageSetList's stream constructor to read each nested ImageSet.
         */
        public static Parser<ImageSet> PARSER = new AbstractParser<ImageSet>() {
            @Override
            public ImageSet parsePartialFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ImageSet(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private static final ImageSet defaultInstance = new ImageSet(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Field number n from 1 to 10 uses bit 1 << (n - 1): id uses 0x1, intro (field 6) uses
         * 0x20 and productCnt (field 10) uses 0x200. No bit is used for headImages_ here.
         */
        private int bitField0_;
        private long id_;
        private Object name_;
        private Object entryIcon_;
        private Object entryText_;
        private Object bgImg_;
        private Object intro_;
        private long viewCnt_;
        private int category_;
        private boolean subStatus_;
        private int productCnt_;
        /**
         * After construction this list cannot be modified: it is either the shared empty list, a
         * list wrapped unmodifiable at the end of parsing, or the list handed over by
         * Builder.buildPartial.
         */
        private List<HeadImage> headImages_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private ImageSet(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ImageSet(boolean noInit) {}

        /**
         * Reads fields in whatever order they arrive; repeated HeadImage entries can be
         * interleaved with the other fields and are appended as they come.
         */
        private ImageSet(CodedInputStream input,
                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 0x400 is set once headImages_ holds a fresh mutable list.
            int mutable_bitField0_ = 0;
            // On any exception, the finally block below still freezes whatever was collected into
            // headImages_ before the partial message is attached to the exception.
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1, a varint read as int64. A negative id takes ten bytes
                        // on the wire.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // Tags 18, 26, 34, 42 and 50 are fields 2 to 6 with wire type 2: for
                        // example 3 << 3 | 2 = 26 for entryIcon. Each stores raw bytes until a
                        // getter decodes them.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            entryIcon_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            entryText_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            bgImg_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            intro_ = input.readBytes();
                            break;
                        }
                        // Tag 56 is field 7 with wire type 0: 7 << 3 = 56.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            viewCnt_ = input.readInt64();
                            break;
                        }
                        // Tag 64 is field 8, read as int32. A negative int32 is sign-extended and
                        // takes ten bytes as a varint.
                        case 64: {
                            bitField0_ |= 0x00000080;
                            category_ = input.readInt32();
                            break;
                        }
                        // Tag 72 is field 9 (9 << 3); any nonzero varint reads as true.
                        case 72: {
                            bitField0_ |= 0x00000100;
                            subStatus_ = input.readBool();
                            break;
                        }
                        // Tag 80 is field 10 (10 << 3), read as int32.
                        case 80: {
                            bitField0_ |= 0x00000200;
                            productCnt_ = input.readInt32();
                            break;
                        }
                        // Tag 90 is field 11 with wire type 2: 11 << 3 | 2 = 90. The first
                        // occurrence replaces the shared empty list with a new ArrayList, and
                        // every occurrence appends one element, so duplicates are kept in wire
                        // order.
                        case 90: {
                            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                                headImages_ = new ArrayList<HeadImage>();
                                mutable_bitField0_ = 0x00000400;
                            }
                            // readMessage reads the length prefix, limits the stream to that many
                            // bytes and parses one HeadImage with its parser. A failure inside the
                            // nested message surfaces here and ends this parse too.
                            headImages_.add(input.readMessage(HeadImage.PARSER, extensionRegistry));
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
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list only if this parse created it; otherwise headImages_ is still
                // the immutable empty list set by initFields.
                if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                    headImages_ = Collections.unmodifiableList(headImages_);
                }
                makeExtensionsImmutable();
            }
        }

        public static ImageSet getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static ImageSet parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSet parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSet parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSet parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Builder newBuilder(ImageSet prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static ImageSet parseFrom(ByteString data,
                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageSet parseFrom(byte[] data,
                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageSet parseFrom(InputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ImageSet parseDelimitedFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ImageSet parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSet parseFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public ImageSet getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets the defaults read for absent fields: 0 for numbers, false for the bool, "" for
         * strings and the shared empty list for the repeated field.
         */
        private void initFields() {
            id_ = 0L;
            name_ = "";
            entryIcon_ = "";
            entryText_ = "";
            bgImg_ = "";
            intro_ = "";
            viewCnt_ = 0L;
            category_ = 0;
            subStatus_ = false;
            productCnt_ = 0;
            headImages_ = Collections.emptyList();
        }

        @Override
        public Parser<ImageSet> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public long getId() {
            return id_;
        }

        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Same lazy decoding as the other string getters: the decoded String is kept only when the
         * stored bytes are valid UTF-8, otherwise the raw bytes stay stored and each call decodes
         * again.
         */
        @Override
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes and keeps the ByteString, so writeTo and getSerializedSize do not encode name
         * again on later calls.
         */
        @Override
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasEntryIcon() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns "" when the field is absent; hasEntryIcon is the only way to tell an absent
         * field apart from one explicitly set to "".
         */
        @Override
        public String getEntryIcon() {
            Object ref = entryIcon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    entryIcon_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getEntryIconBytes() {
            Object ref = entryIcon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                entryIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasEntryText() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public String getEntryText() {
            Object ref = entryText_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    entryText_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getEntryTextBytes() {
            Object ref = entryText_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                entryText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasBgImg() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * After a call on valid bytes, bgImg_ holds the String; a later getBgImgBytes swaps it
         * back to a ByteString. The value stays the same while the stored form alternates.
         */
        @Override
        public String getBgImg() {
            Object ref = bgImg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    bgImg_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getBgImgBytes() {
            Object ref = bgImg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bgImg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasIntro() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public String getIntro() {
            Object ref = intro_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    intro_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getIntroBytes() {
            Object ref = intro_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                intro_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasViewCnt() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * Returns 0 both when field 7 is absent and when it was sent as 0; hasViewCnt separates
         * the two cases.
         */
        @Override
        public long getViewCnt() {
            return viewCnt_;
        }

        @Override
        public boolean hasCategory() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public int getCategory() {
            return category_;
        }

        @Override
        public boolean hasSubStatus() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public boolean getSubStatus() {
            return subStatus_;
        }

        @Override
        public boolean hasProductCnt() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public int getProductCnt() {
            return productCnt_;
        }

        /**
         * Returns the field itself without wrapping it. This is fine because the list is already
         * unmodifiable or the shared empty list, so callers cannot change the message through it.
         */
        @Override
        public List<HeadImage> getHeadImagesList() {
            return headImages_;
        }

        /**
         * The same list object as getHeadImagesList, typed with a wildcard so it can be read as
         * OrBuilder elements.
         */
        public List<? extends HeadImageOrBuilder>
        getHeadImagesOrBuilderList() {
            return headImages_;
        }

        @Override
        public int getHeadImagesCount() {
            return headImages_.size();
        }

        /**
         * An index outside 0 to getHeadImagesCount() - 1 throws IndexOutOfBoundsException from the
         * list.
         */
        @Override
        public HeadImage getHeadImages(int index) {
            return headImages_.get(index);
        }

        public HeadImageOrBuilder getHeadImagesOrBuilder(
                int index) {
            return headImages_.get(index);
        }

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
         * Writes fields 1 to 10 in order when their bits are set, then each HeadImage as its own
         * length-delimited record under field 11, so an empty list adds nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getEntryIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getEntryTextBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getBgImgBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getIntroBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt64(7, viewCnt_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, category_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBool(9, subStatus_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, productCnt_);
            }
            for (int i = 0; i < headImages_.size(); i++) {
                output.writeMessage(11, headImages_.get(i));
            }
        }

        /**
         * Example: id 5 and name "ab" set, no head images: computeInt64Size(1, 5) = 1 tag + 1
         * varint byte = 2, and computeBytesSize(2, "ab") = 1 tag + 1 length + 2 bytes = 4, for 6.
         * Each head image adds its tag, its length varint and its own serialized size.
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
                        .computeInt64Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getEntryIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getEntryTextBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getBgImgBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getIntroBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt64Size(7, viewCnt_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt32Size(8, category_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBoolSize(9, subStatus_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt32Size(10, productCnt_);
            }
            for (int i = 0; i < headImages_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(11, headImages_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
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
         * Mutable builder for ImageSet. Bits 0x1 to 0x200 match the message's presence bits, and
         * the extra bit 0x400 records that headImages_ is an ArrayList owned by this builder.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<
                ImageSet, Builder>
                implements ImageSetOrBuilder {
            private int bitField0_;

            private long id_;
            private Object name_ = "";
            private Object entryIcon_ = "";
            private Object entryText_ = "";
            private Object bgImg_ = "";
            private Object intro_ = "";
            private long viewCnt_;
            private int category_;
            private boolean subStatus_;
            private int productCnt_;
            /**
             * Starts out as the shared immutable empty list; ensureHeadImagesIsMutable swaps in a
             * private copy before the first edit.
             */
            private List<HeadImage> headImages_ = Collections.emptyList();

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
             * Copy-on-write step: if the builder does not own its list yet, it copies the current
             * contents into a new ArrayList and sets 0x400. Example: after mergeFrom adopted
             * another message's two-element list, the first add copies those two elements and
             * appends to the copy, leaving the other message's list untouched.
             */
            private void ensureHeadImagesIsMutable() {
                if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                    headImages_ = new ArrayList<HeadImage>(headImages_);
                    bitField0_ |= 0x00000400;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Also drops ownership bit 0x400 together with the list, so the next edit starts from
             * a fresh copy of the empty list.
             */
            public Builder clear() {
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                entryIcon_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                entryText_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                bgImg_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                intro_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                viewCnt_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                category_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                subStatus_ = false;
                bitField0_ = (bitField0_ & ~0x00000100);
                productCnt_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                headImages_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ImageSet getDefaultInstanceForType() {
                return ImageSet.getDefaultInstance();
            }

            public ImageSet build() {
                ImageSet result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ImageSet buildPartial() {
                // Scalar and string values are copied regardless of their bits; to_bitField0_
                // carries over bits 0x1 to 0x200 only.
                ImageSet result = new ImageSet(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.entryIcon_ = entryIcon_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.entryText_ = entryText_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.bgImg_ = bgImg_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.intro_ = intro_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.viewCnt_ = viewCnt_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.category_ = category_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.subStatus_ = subStatus_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.productCnt_ = productCnt_;
                // The built message and this builder now share one list object. Wrapping it and
                // clearing 0x400 makes the builder's next edit copy first, so later builder
                // changes cannot reach the built message.
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    headImages_ = Collections.unmodifiableList(headImages_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.headImages_ = headImages_;
                // Bit 0x400 is never copied into the message, since the message tracks no presence
                // for the repeated field.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ImageSet other) {
                if (other == ImageSet.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;

                }
                if (other.hasEntryIcon()) {
                    bitField0_ |= 0x00000004;
                    entryIcon_ = other.entryIcon_;

                }
                if (other.hasEntryText()) {
                    bitField0_ |= 0x00000008;
                    entryText_ = other.entryText_;

                }
                if (other.hasBgImg()) {
                    bitField0_ |= 0x00000010;
                    bgImg_ = other.bgImg_;

                }
                if (other.hasIntro()) {
                    bitField0_ |= 0x00000020;
                    intro_ = other.intro_;

                }
                if (other.hasViewCnt()) {
                    setViewCnt(other.getViewCnt());
                }
                if (other.hasCategory()) {
                    setCategory(other.getCategory());
                }
                if (other.hasSubStatus()) {
                    setSubStatus(other.getSubStatus());
                }
                if (other.hasProductCnt()) {
                    setProductCnt(other.getProductCnt());
                }
                // Appends rather than replaces. Example: a builder holding [a] merged with a
                // message holding [b, c] ends with [a, b, c]; a builder with an empty list adopts
                // the other list without copying.
                if (!other.headImages_.isEmpty()) {
                    if (headImages_.isEmpty()) {
                        headImages_ = other.headImages_;
                        // Clearing ownership after adopting another message's list makes any later
                        // edit copy it first instead of writing into that message's list.
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureHeadImagesIsMutable();
                        headImages_.addAll(other.headImages_);
                    }

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same partial-merge behaviour as Status.Builder: the fields parsed before an error
             * are merged, including head images already appended, and then the exception is
             * rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ImageSet parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ImageSet) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public long getId() {
                return id_;
            }

            /**
             * Marks field 1 present even for 0, so the value is written explicitly.
             */
            public Builder setId(long value) {
                bitField0_ |= 0x00000001;
                id_ = value;

                return this;
            }

            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;

                return this;
            }

            @Override
            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Caches the decoded String without checking UTF-8 validity, unlike the message
             * getter, so later byte access re-encodes the decoded text.
             */
            @Override
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null throws NullPointerException before the field or its bit changes.
             */
            public Builder setName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;

                return this;
            }

            @Override
            public ByteString
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;

                return this;
            }

            /**
             * Resets to the default instance's name, which is "", and clears bit 0x2.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = getDefaultInstance().getName();

                return this;
            }

            @Override
            public boolean hasEntryIcon() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getEntryIcon() {
                Object ref = entryIcon_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    entryIcon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setEntryIcon(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                entryIcon_ = value;

                return this;
            }

            @Override
            public ByteString
            getEntryIconBytes() {
                Object ref = entryIcon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    entryIcon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Accepts any bytes without a UTF-8 check; hasEntryIcon reports true afterwards even
             * for an empty ByteString.
             */
            public Builder setEntryIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                entryIcon_ = value;

                return this;
            }

            public Builder clearEntryIcon() {
                bitField0_ = (bitField0_ & ~0x00000004);
                entryIcon_ = getDefaultInstance().getEntryIcon();

                return this;
            }

            @Override
            public boolean hasEntryText() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public String getEntryText() {
                Object ref = entryText_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    entryText_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setEntryText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                entryText_ = value;

                return this;
            }

            @Override
            public ByteString
            getEntryTextBytes() {
                Object ref = entryText_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    entryText_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setEntryTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                entryText_ = value;

                return this;
            }

            public Builder clearEntryText() {
                bitField0_ = (bitField0_ & ~0x00000008);
                entryText_ = getDefaultInstance().getEntryText();

                return this;
            }

            @Override
            public boolean hasBgImg() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getBgImg() {
                Object ref = bgImg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bgImg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setBgImg(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                bgImg_ = value;

                return this;
            }

            @Override
            public ByteString
            getBgImgBytes() {
                Object ref = bgImg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    bgImg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setBgImgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                bgImg_ = value;

                return this;
            }

            public Builder clearBgImg() {
                bitField0_ = (bitField0_ & ~0x00000010);
                bgImg_ = getDefaultInstance().getBgImg();

                return this;
            }

            @Override
            public boolean hasIntro() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public String getIntro() {
                Object ref = intro_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    intro_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setIntro(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                intro_ = value;

                return this;
            }

            @Override
            public ByteString
            getIntroBytes() {
                Object ref = intro_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    intro_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIntroBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                intro_ = value;

                return this;
            }

            public Builder clearIntro() {
                bitField0_ = (bitField0_ & ~0x00000020);
                intro_ = getDefaultInstance().getIntro();

                return this;
            }

            @Override
            public boolean hasViewCnt() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public long getViewCnt() {
                return viewCnt_;
            }

            /**
             * Bit 0x40 is set even for 0, matching the message-side bit for field 7.
             */
            public Builder setViewCnt(long value) {
                bitField0_ |= 0x00000040;
                viewCnt_ = value;

                return this;
            }

            public Builder clearViewCnt() {
                bitField0_ = (bitField0_ & ~0x00000040);
                viewCnt_ = 0L;

                return this;
            }

            @Override
            public boolean hasCategory() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public int getCategory() {
                return category_;
            }

            public Builder setCategory(int value) {
                bitField0_ |= 0x00000080;
                category_ = value;

                return this;
            }

            public Builder clearCategory() {
                bitField0_ = (bitField0_ & ~0x00000080);
                category_ = 0;

                return this;
            }

            @Override
            public boolean hasSubStatus() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public boolean getSubStatus() {
                return subStatus_;
            }

            public Builder setSubStatus(boolean value) {
                bitField0_ |= 0x00000100;
                subStatus_ = value;

                return this;
            }

            public Builder clearSubStatus() {
                bitField0_ = (bitField0_ & ~0x00000100);
                subStatus_ = false;

                return this;
            }

            @Override
            public boolean hasProductCnt() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public int getProductCnt() {
                return productCnt_;
            }

            public Builder setProductCnt(int value) {
                bitField0_ |= 0x00000200;
                productCnt_ = value;

                return this;
            }

            public Builder clearProductCnt() {
                bitField0_ = (bitField0_ & ~0x00000200);
                productCnt_ = 0;

                return this;
            }

            /**
             * Wraps the list that is current at call time. Edits made in place on an owned list
             * show through the view; edits made after a copy-on-write replacement do not, because
             * they go to a new list.
             */
            @Override
            public List<HeadImage> getHeadImagesList() {
                return Collections.unmodifiableList(headImages_);
            }

            @Override
            public int getHeadImagesCount() {
                return headImages_.size();
            }

            @Override
            public HeadImage getHeadImages(int index) {
                return headImages_.get(index);
            }

            /**
             * The index must already exist (0 to size - 1). The builder takes ownership of its
             * list before the set, so a list shared with a built message is never modified.
             */
            public Builder setHeadImages(
                    int index, HeadImage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHeadImagesIsMutable();
                headImages_.set(index, value);

                return this;
            }

            /**
             * Calls build on the nested builder now, storing an immutable HeadImage; later changes
             * to that nested builder do not reach this list.
             */
            public Builder setHeadImages(
                    int index, HeadImage.Builder builderForValue) {
                ensureHeadImagesIsMutable();
                headImages_.set(index, builderForValue.build());

                return this;
            }

            public Builder addHeadImages(HeadImage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHeadImagesIsMutable();
                headImages_.add(value);

                return this;
            }

            /**
             * Inserts before the given position; indexes 0 to size are accepted, and size appends
             * at the end.
             */
            public Builder addHeadImages(
                    int index, HeadImage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHeadImagesIsMutable();
                headImages_.add(index, value);

                return this;
            }

            public Builder addHeadImages(
                    HeadImage.Builder builderForValue) {
                ensureHeadImagesIsMutable();
                headImages_.add(builderForValue.build());

                return this;
            }

            public Builder addHeadImages(
                    int index, HeadImage.Builder builderForValue) {
                ensureHeadImagesIsMutable();
                headImages_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Takes ownership of the list first, then copies elements from values in iteration
             * order.
             */
            public Builder addAllHeadImages(
                    Iterable<? extends HeadImage> values) {
                ensureHeadImagesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, headImages_);

                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership; no copy is needed because
             * nothing is kept.
             */
            public Builder clearHeadImages() {
                headImages_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);

                return this;
            }

            /**
             * Takes ownership before removing, so removal never changes a list still held by a
             * built message.
             */
            public Builder removeHeadImages(int index) {
                ensureHeadImagesIsMutable();
                headImages_.remove(index);

                return this;
            }
        }
    }

    /**
     * Read-only view of ImageSet shared by the message and its builder.
     */
    public interface ImageSetOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasId();

        long getId();

        boolean hasName();

        String getName();

        ByteString
        getNameBytes();

        boolean hasEntryIcon();

        String getEntryIcon();

        ByteString
        getEntryIconBytes();

        boolean hasEntryText();

        String getEntryText();

        ByteString
        getEntryTextBytes();

        boolean hasBgImg();

        String getBgImg();

        ByteString
        getBgImgBytes();

        boolean hasIntro();

        String getIntro();

        ByteString
        getIntroBytes();

        boolean hasViewCnt();

        long getViewCnt();

        boolean hasCategory();

        int getCategory();

        boolean hasSubStatus();

        boolean getSubStatus();

        boolean hasProductCnt();

        int getProductCnt();

        List<HeadImage>
        getHeadImagesList();

        HeadImage getHeadImages(int index);

        int getHeadImagesCount();
    }

    /**
     * Message with a repeated ImageSet at field 1, an int32 at field 2 and an int64 at field 3.
     * Because the repeated field has no presence bit, the message's bits are 0x1 for hasNext and
     * 0x2 for lastId, one place lower than their field numbers suggest.
     */
    public static final class ImageSetList extends GeneratedMessageLite implements ImageSetListOrBuilder {
        public static final int HASNEXT_FIELD_NUMBER = 2;
        public static final int IMAGESETS_FIELD_NUMBER = 1;
        public static final int LASTID_FIELD_NUMBER = 3;
        public static Parser<ImageSetList> PARSER = new AbstractParser<ImageSetList>() {
            @Override
            public ImageSetList parsePartialFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ImageSetList(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private static final ImageSetList defaultInstance = new ImageSetList(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Bit 0x1 is hasNext and 0x2 is lastId here, while in the Builder the same two fields use
         * 0x2 and 0x4.
         */
        private int bitField0_;
        private List<ImageSet> imageSets_;
        private int hasNext_;
        private long lastId_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private ImageSetList(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ImageSetList(boolean noInit) {}

        private ImageSetList(CodedInputStream input,
                             ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 0x1 is set once imageSets_ holds a fresh mutable list.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2: 1 << 3 | 2 = 10. Each occurrence is
                        // one length-delimited ImageSet, parsed with ImageSet.PARSER and appended.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                imageSets_ = new ArrayList<ImageSet>();
                                mutable_bitField0_ = 0x00000001;
                            }
                            imageSets_.add(input.readMessage(ImageSet.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 16 is field 2 varint (2 << 3); a repeat overwrites the earlier
                        // value.
                        case 16: {
                            bitField0_ |= 0x00000001;
                            hasNext_ = input.readInt32();
                            break;
                        }
                        // Tag 24 is field 3 varint (3 << 3), read as int64.
                        case 24: {
                            bitField0_ |= 0x00000002;
                            lastId_ = input.readInt64();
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
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list only if a tag 10 was read; otherwise the empty list from
                // initFields stays.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    imageSets_ = Collections.unmodifiableList(imageSets_);
                }
                makeExtensionsImmutable();
            }
        }

        public static ImageSetList getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static ImageSetList parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetList parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetList parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Builder newBuilder(ImageSetList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static ImageSetList parseFrom(ByteString data,
                                             ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageSetList parseFrom(byte[] data,
                                             ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageSetList parseFrom(InputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ImageSetList parseDelimitedFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ImageSetList parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetList parseFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public ImageSetList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            imageSets_ = Collections.emptyList();
            hasNext_ = 0;
            lastId_ = 0L;
        }

        @Override
        public Parser<ImageSetList> getParserForType() {
            return PARSER;
        }

        /**
         * Returned as is; the list is unmodifiable or the shared empty list, as in ImageSet.
         */
        @Override
        public List<ImageSet> getImageSetsList() {
            return imageSets_;
        }

        public List<? extends ImageSetOrBuilder>
        getImageSetsOrBuilderList() {
            return imageSets_;
        }

        @Override
        public int getImageSetsCount() {
            return imageSets_.size();
        }

        @Override
        public ImageSet getImageSets(int index) {
            return imageSets_.get(index);
        }

        public ImageSetOrBuilder getImageSetsOrBuilder(
                int index) {
            return imageSets_.get(index);
        }

        @Override
        public boolean hasHasNext() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getHasNext() {
            return hasNext_;
        }

        @Override
        public boolean hasLastId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public long getLastId() {
            return lastId_;
        }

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
         * Writes the image sets first in list order, then hasNext and lastId if present. Each
         * nested ImageSet's size comes from its own cache, filled by the getSerializedSize call
         * above.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < imageSets_.size(); i++) {
                output.writeMessage(1, imageSets_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(2, hasNext_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(3, lastId_);
            }
        }

        /**
         * Example: no image sets, hasNext 1 and lastId 300: computeInt32Size(2, 1) = 1 tag + 1
         * byte = 2, and computeInt64Size(3, 300) = 1 tag + 2 varint bytes (300 is at least 128 and
         * under 16384) = 3, for 5.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < imageSets_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, imageSets_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(2, hasNext_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(3, lastId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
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
         * Mutable builder for ImageSetList. Its bits are 0x1 for ownership of imageSets_, 0x2 for
         * hasNext and 0x4 for lastId; buildPartial shifts the last two down to the message's
         * layout.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<
                ImageSetList, Builder>
                implements ImageSetListOrBuilder {
            private int bitField0_;

            private List<ImageSet> imageSets_ = Collections.emptyList();
            private int hasNext_;
            private long lastId_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void ensureImageSetsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    imageSets_ = new ArrayList<ImageSet>(imageSets_);
                    bitField0_ |= 0x00000001;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Clears the ownership bit and both presence bits (0x1, 0x2, 0x4).
             */
            public Builder clear() {
                super.clear();
                imageSets_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                hasNext_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                lastId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ImageSetList getDefaultInstanceForType() {
                return ImageSetList.getDefaultInstance();
            }

            public ImageSetList build() {
                ImageSetList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Example: a builder with bitField0_ 0x7 (owns its list, hasNext and lastId set)
             * freezes and hands over its list and gives the message bits 0x3, since 0x2 maps to
             * 0x1 and 0x4 maps to 0x2.
             */
            @Override
            public ImageSetList buildPartial() {
                ImageSetList result = new ImageSetList(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // The ownership bit is cleared on the live field; the remapping below reads
                // from_bitField0_, captured before the change, and uses only bits 0x2 and 0x4
                // anyway.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    imageSets_ = Collections.unmodifiableList(imageSets_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.imageSets_ = imageSets_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.hasNext_ = hasNext_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lastId_ = lastId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ImageSetList other) {
                if (other == ImageSetList.getDefaultInstance()) {
                    return this;
                }
                // Appends other's image sets after this builder's; an empty builder list adopts
                // other's list directly and drops ownership, so the next edit copies it first.
                if (!other.imageSets_.isEmpty()) {
                    if (imageSets_.isEmpty()) {
                        imageSets_ = other.imageSets_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureImageSetsIsMutable();
                        imageSets_.addAll(other.imageSets_);
                    }

                }
                if (other.hasHasNext()) {
                    setHasNext(other.getHasNext());
                }
                if (other.hasLastId()) {
                    setLastId(other.getLastId());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ImageSetList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ImageSetList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Returns a view over the current list; it goes stale once a copy-on-write replaces
             * the list.
             */
            @Override
            public List<ImageSet> getImageSetsList() {
                return Collections.unmodifiableList(imageSets_);
            }

            @Override
            public int getImageSetsCount() {
                return imageSets_.size();
            }

            @Override
            public ImageSet getImageSets(int index) {
                return imageSets_.get(index);
            }

            /**
             * The builder takes ownership of its list before the replacement, so an index out of
             * range throws only after that copy.
             */
            public Builder setImageSets(
                    int index, ImageSet value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImageSetsIsMutable();
                imageSets_.set(index, value);

                return this;
            }

            public Builder setImageSets(
                    int index, ImageSet.Builder builderForValue) {
                ensureImageSetsIsMutable();
                imageSets_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Null is rejected before the list is touched; otherwise the element goes at the end.
             */
            public Builder addImageSets(ImageSet value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImageSetsIsMutable();
                imageSets_.add(value);

                return this;
            }

            public Builder addImageSets(
                    int index, ImageSet value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImageSetsIsMutable();
                imageSets_.add(index, value);

                return this;
            }

            public Builder addImageSets(
                    ImageSet.Builder builderForValue) {
                ensureImageSetsIsMutable();
                imageSets_.add(builderForValue.build());

                return this;
            }

            public Builder addImageSets(
                    int index, ImageSet.Builder builderForValue) {
                ensureImageSetsIsMutable();
                imageSets_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Takes ownership first, then copies elements in iteration order to the end of the
             * list.
             */
            public Builder addAllImageSets(
                    Iterable<? extends ImageSet> values) {
                ensureImageSetsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, imageSets_);

                return this;
            }

            public Builder clearImageSets() {
                imageSets_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }

            /**
             * Removes by position after ownership is taken; later elements shift down by one.
             */
            public Builder removeImageSets(int index) {
                ensureImageSetsIsMutable();
                imageSets_.remove(index);

                return this;
            }

            /**
             * Reads builder bit 0x2; the message reports the same field through bit 0x1.
             */
            @Override
            public boolean hasHasNext() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getHasNext() {
                return hasNext_;
            }

            /**
             * Sets builder bit 0x2 even for 0, so buildPartial marks hasNext present in the
             * message.
             */
            public Builder setHasNext(int value) {
                bitField0_ |= 0x00000002;
                hasNext_ = value;

                return this;
            }

            public Builder clearHasNext() {
                bitField0_ = (bitField0_ & ~0x00000002);
                hasNext_ = 0;

                return this;
            }

            @Override
            public boolean hasLastId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public long getLastId() {
                return lastId_;
            }

            /**
             * Sets builder bit 0x4, which buildPartial turns into message bit 0x2.
             */
            public Builder setLastId(long value) {
                bitField0_ |= 0x00000004;
                lastId_ = value;

                return this;
            }

            public Builder clearLastId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                lastId_ = 0L;

                return this;
            }
        }
    }

    public interface ImageSetListOrBuilder
            extends MessageLiteOrBuilder {

        List<ImageSet>
        getImageSetsList();

        ImageSet getImageSets(int index);

        int getImageSetsCount();

        boolean hasHasNext();

        int getHasNext();

        boolean hasLastId();

        long getLastId();
    }

    /**
     * Message with three optional string fields at field numbers 1, 2 and 3, tracked by bits 0x1,
     * 0x2 and 0x4. ImageSet holds these as its repeated field 11.
     */
    public static final class HeadImage extends GeneratedMessageLite implements HeadImageOrBuilder {
        public static final int GROUPID_FIELD_NUMBER = 1;
        public static final int IMAGEID_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        public static Parser<HeadImage> PARSER = new AbstractParser<HeadImage>() {
            @Override
            public HeadImage parsePartialFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new HeadImage(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private static final HeadImage defaultInstance = new HeadImage(true);

        static {
            defaultInstance.initFields();
        }

        private int bitField0_;
        private Object groupId_;
        private Object imageId_;
        private Object url_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private HeadImage(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private HeadImage(boolean noInit) {}

        /**
         * Reads tags 10, 18 and 26, which are fields 1, 2 and 3 with wire type 2 (for example 2 <<
         * 3 | 2 = 18). Everything else goes to parseUnknownField.
         */
        private HeadImage(CodedInputStream input,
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Stored as raw bytes; a repeated field 1 replaces the earlier value.
                            groupId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            imageId_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            url_ = input.readBytes();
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
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static HeadImage getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static HeadImage parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HeadImage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HeadImage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static HeadImage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Builder newBuilder(HeadImage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static HeadImage parseFrom(ByteString data,
                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HeadImage parseFrom(byte[] data,
                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HeadImage parseFrom(InputStream input,
                                          ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static HeadImage parseDelimitedFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static HeadImage parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static HeadImage parseFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public HeadImage getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            groupId_ = "";
            imageId_ = "";
            url_ = "";
        }

        @Override
        public Parser<HeadImage> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasGroupId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Keeps the decoded String only for valid UTF-8; invalid bytes stay raw, so re-serializing
         * reproduces them exactly.
         */
        @Override
        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    groupId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                groupId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasImageId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getImageId() {
            Object ref = imageId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imageId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getImageIdBytes() {
            Object ref = imageId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imageId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    url_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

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
         * Writes the three strings in field order, each only if its bit is set. A HeadImage with
         * nothing set writes zero bytes, which still appears in its parent as a tag plus a zero
         * length.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getImageIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getUrlBytes());
            }
        }

        /**
         * Example: only url set to a 20-character ASCII string: 1 tag byte + 1 length byte + 20
         * bytes = 22. A parent ImageSet then counts 1 + 1 + 22 = 24 bytes for this element.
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
                        .computeBytesSize(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getImageIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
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
         * Mutable builder for HeadImage; its three bits match the message's one to one, and there
         * is no repeated field, so it has no ownership bit.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<
                HeadImage, Builder>
                implements HeadImageOrBuilder {
            private int bitField0_;

            private Object groupId_ = "";
            private Object imageId_ = "";
            private Object url_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                groupId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                imageId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public HeadImage getDefaultInstanceForType() {
                return HeadImage.getDefaultInstance();
            }

            public HeadImage build() {
                HeadImage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all three stored objects, whichever form they are in, and carries over only
             * the set bits.
             */
            @Override
            public HeadImage buildPartial() {
                HeadImage result = new HeadImage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.groupId_ = groupId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.imageId_ = imageId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.url_ = url_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Each present field replaces this builder's value with the stored object, so a
             * ByteString from a parsed message is not decoded during the merge.
             */
            @Override
            public Builder mergeFrom(HeadImage other) {
                if (other == HeadImage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000001;
                    groupId_ = other.groupId_;

                }
                if (other.hasImageId()) {
                    bitField0_ |= 0x00000002;
                    imageId_ = other.imageId_;

                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000004;
                    url_ = other.url_;

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * As with the other builders, fields parsed before a failure are merged before the
             * exception propagates.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                HeadImage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HeadImage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasGroupId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Caches the decoded text without a validity check, so later getGroupIdBytes
             * re-encodes that text.
             */
            @Override
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    groupId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null throws before the bit is set; "" is accepted and marks the field present.
             */
            public Builder setGroupId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }

            @Override
            public ByteString
            getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    groupId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }

            /**
             * getDefaultInstance here resolves to HeadImage's static method, whose groupId is "".
             */
            public Builder clearGroupId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                groupId_ = getDefaultInstance().getGroupId();

                return this;
            }

            @Override
            public boolean hasImageId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getImageId() {
                Object ref = imageId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    imageId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setImageId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                imageId_ = value;

                return this;
            }

            @Override
            public ByteString
            getImageIdBytes() {
                Object ref = imageId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    imageId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setImageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                imageId_ = value;

                return this;
            }

            public Builder clearImageId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                imageId_ = getDefaultInstance().getImageId();

                return this;
            }

            @Override
            public boolean hasUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same rule as the other setters: null rejected, any other value stored and bit 0x4
             * set.
             */
            public Builder setUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                url_ = value;

                return this;
            }

            @Override
            public ByteString
            getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                url_ = value;

                return this;
            }

            /**
             * Restores "" from the default instance and clears bit 0x4, so hasUrl reports false
             * and the field is left out of the output.
             */
            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                url_ = getDefaultInstance().getUrl();

                return this;
            }
        }
    }

    /**
     * Read-only view of HeadImage shared by the message and its builder.
     */
    public interface HeadImageOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasGroupId();

        String getGroupId();

        ByteString
        getGroupIdBytes();

        boolean hasImageId();

        String getImageId();

        ByteString
        getImageIdBytes();

        boolean hasUrl();

        String getUrl();

        ByteString
        getUrlBytes();
    }
}
