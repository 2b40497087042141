/*
 * Holds an ordered list of StaticFile records as repeated field 1 and converts it to and from the
 * protobuf wire format. The parsing constructor collects each length-delimited element into a new
 * list and makes that list unmodifiable when parsing stops. StaticFileListBuilder collects
 * elements in code and hands its list to the message in buildPartial. Lists are shared rather than
 * copied between a builder, the messages it builds and the messages merged into it; a bit in the
 * builder records whether it owns a private mutable copy, and a copy is made before any change.
 * The list is initialized when every element has all three of its fields, and that answer and the
 * serialized size are cached.
 */
package com.heytap.config.proto;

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

import app.proto.ReplyOrBuilder;
import app.proto.DefaultConstructorMarker2;

public final class PbStaticFileList$StaticFileList extends GeneratedMessageLite implements MessageLiteOrBuilder {

    /**
     * Starts as the shared empty immutable list and is replaced by an unmodifiable list after
     * parsing or building.
     */
    private List<PbStaticFileList$StaticFile> files_;
    public static final int FILES_FIELD_NUMBER = 1;
    /**
     * Used by every static parseFrom and parseDelimitedFrom overload below and by the builder's
     * stream merge.
     */
    public static Parser<PbStaticFileList$StaticFileList> PARSER = new AbstractParser<PbStaticFileList$StaticFileList>() {
        @Override
        public PbStaticFileList$StaticFileList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PbStaticFileList$StaticFileList(input, extensionRegistry, null);
        }
    };

    private void initFields() {
        // Collections.emptyList is shared and immutable, so a message with no elements allocates
        // no list.
        files_ = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // An empty list counts as initialized; otherwise the first element missing key, url or
        // sign makes the whole list uninitialized, and that result is cached.
        for (int i = 0; i < getFilesCount(); i++) {
            if (!getFiles(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills this message's size cache before writing; the returned value is not used.
        getSerializedSize();
        // Each element is written as a separate field-1 entry with its own length prefix, in list
        // order.
        for (int i = 0; i < files_.size(); i++) {
            output.writeMessage(1, files_.get(i));
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < files_.size(); i++) {
            // computeMessageSize adds the tag, the length varint and the element's own size; for
            // example, two elements of 20 bytes each give 2 × (1 + 1 + 20) = 44.
            size += CodedOutputStream.computeMessageSize(1, files_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * The parser's parseFrom methods reject a result whose elements lack a required field, using
     * isInitialized above.
     */
    public static PbStaticFileList$StaticFileList parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbStaticFileList$StaticFileList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbStaticFileList$StaticFileList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbStaticFileList$StaticFileList parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbStaticFileList$StaticFileList parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PbStaticFileList$StaticFileList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several lists can be read
     * in turn from one stream.
     */
    public static PbStaticFileList$StaticFileList parseDelimitedFrom(InputStream input)
            throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbStaticFileList$StaticFileList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbStaticFileList$StaticFileList parseFrom(CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PbStaticFileList$StaticFileList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static StaticFileListBuilder newBuilder() {
        return StaticFileListBuilder.newInstance();
    }

    @Override
    public StaticFileListBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The new builder shares the prototype's list until it is first changed.
     */
    public static StaticFileListBuilder newBuilder(PbStaticFileList$StaticFileList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public StaticFileListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * When bit 1 of bitField0_ is set, files_ is an ArrayList owned by this builder; when it is
     * clear, files_ may be shared with a message and must be copied before any change.
     */
    public static final class StaticFileListBuilder
            extends GeneratedMessageLite.Builder<
            PbStaticFileList$StaticFileList, StaticFileListBuilder>
            implements MessageLiteOrBuilder {

        public StaticFileListBuilder() {
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }

        public static StaticFileListBuilder newInstance() {
            return create();
        }

        public static StaticFileListBuilder create() {
            return new StaticFileListBuilder();
        }

        @Override
        public StaticFileListBuilder clear() {
            super.clear();
            // Replacing the list instead of emptying it leaves any message built earlier with its
            // elements intact.
            files_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public StaticFileListBuilder clone() {
            // buildPartial hands over the list, so after cloning both builders share it and each
            // copies it before its next change.
            return create().mergeFrom(buildPartial());
        }

        @Override
        public PbStaticFileList$StaticFileList getDefaultInstanceForType() {
            return PbStaticFileList$StaticFileList.getDefaultInstance();
        }

        @Override
        public PbStaticFileList$StaticFileList build() {
            PbStaticFileList$StaticFileList result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PbStaticFileList$StaticFileList buildPartial() {
            // The null marker selects the public builder constructor; files_ is assigned to the
            // result just below.
            PbStaticFileList$StaticFileList result = new PbStaticFileList$StaticFileList(this, null);
            // An owned list is wrapped as unmodifiable and the ownership bit is cleared, so the
            // builder copies the list before changing it again and the built message's contents
            // stay fixed.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                files_ = Collections.unmodifiableList(files_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            PbStaticFileList$StaticFileList.setFiles(result, files_);
            return result;
        }

        @Override
        public StaticFileListBuilder mergeFrom(PbStaticFileList$StaticFileList other) {
            if (other == PbStaticFileList$StaticFileList.getDefaultInstance()) return this;
            // Nothing is merged when other has no elements, even if other is not the default
            // instance.
            if (!PbStaticFileList$StaticFileList.getFiles2(other).isEmpty()) {
                // An empty builder adopts other's list without copying and marks it as not owned,
                // so the next change copies it first.
                if (files_.isEmpty()) {
                    files_ = PbStaticFileList$StaticFileList.getFiles2(other);
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // Otherwise the existing elements are moved into an owned list if needed, and
                    // other's elements are appended after them; for example, 2 existing plus 3
                    // merged gives 5 in that order.
                    ensureFilesIsMutable();
                    files_.addAll(PbStaticFileList$StaticFileList.getFiles2(other));
                }
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Same rule as the message: true for an empty list and false as soon as one element
            // lacks a required field, but not cached here.
            for (int i = 0; i < getFilesCount(); i++) {
                if (!getFiles3(i).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public StaticFileListBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PbStaticFileList$StaticFileList parsedMessage = null;
            try {
                // Elements parsed before an error are still merged by the finally block, and then
                // the exception is rethrown.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PbStaticFileList$StaticFileList) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public int bitField0_;

        /**
         * Copies the current list into a new ArrayList only when the builder does not own it yet,
         * so repeated calls allocate at most once until the next buildPartial.
         */
        public final void ensureFilesIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                files_ = new ArrayList<PbStaticFileList$StaticFile>(files_);
                bitField0_ |= 0x00000001;
            }
        }

        public List<PbStaticFileList$StaticFile> files_ = Collections.emptyList();

        public int getFilesCount() {
            return files_.size();
        }

        public PbStaticFileList$StaticFile getFiles3 (
                int index) {
            return files_.get(index);
        }

    }

    // Entry point for the parser; the marker argument is always null.
    public PbStaticFileList$StaticFileList(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
                                           DefaultConstructorMarker2 marker)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Starts from the shared empty list and replaces it with a new ArrayList at the first field-1
     * tag; input with no elements keeps the shared empty list.
     */
    private PbStaticFileList$StaticFileList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Local ownership bit, set once a new ArrayList has been created, so that the list is
        // sealed when parsing stops.
        int mutable_bitField0_ = 0;
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Tag 10 is field 1 shifted left by three (8) plus wire type 2 for a
                    // length-delimited element; 0 means the end of the input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            // Unknown tags are skipped; a false return, as on an end-group tag,
                            // ends the loop.
                            if (!parseUnknownField(
                                    input,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                files_ = new ArrayList<PbStaticFileList$StaticFile>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the element's length prefix and parses that many
                            // bytes with the StaticFile parser; elements keep the order in which
                            // they appear.
                            files_.
                                    add(input.
                                            readMessage(
                                                    PbStaticFileList$StaticFile.
                                                            PARSER,
                                                    extensionRegistry));
                            break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly built list travels with the exception, so a builder merge can
                    // keep the elements read so far.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // The list is sealed on the failure path as well, so the unfinished message
                // attached to the exception cannot be changed through it.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    files_ = Collections.unmodifiableList(files_);
                }
                makeExtensionsImmutable();
                throw e;
            }
        }
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
            files_ = Collections.unmodifiableList(files_);
        }
        makeExtensionsImmutable();
    }

    // Entry point for the builder; the marker argument is always null.
    public PbStaticFileList$StaticFileList(GeneratedMessageLite.Builder builder, DefaultConstructorMarker2 marker) {
        this(builder);
    }

    private PbStaticFileList$StaticFileList(GeneratedMessageLite.Builder builder) {
        // Leaves files_ null; buildPartial sets it right after construction.
        super(builder);
    }
    private PbStaticFileList$StaticFileList(boolean noInit) {};

    private static final PbStaticFileList$StaticFileList defaultInstance;
    public static PbStaticFileList$StaticFileList getDefaultInstance() {
        return defaultInstance;
    }

    static {
        defaultInstance = new PbStaticFileList$StaticFileList(true);
        // The default instance holds the shared empty list, so it is initialized and serializes to
        // zero bytes.
        defaultInstance.initFields();
    }

    @Override
    public PbStaticFileList$StaticFileList getDefaultInstanceForType() {
        return defaultInstance;
    }


    @Override
    public Parser<PbStaticFileList$StaticFileList> getParserForType() {
        return PARSER;
    }

    private static final long serialVersionUID = 0;

    public PbStaticFileList$StaticFile getFiles(int index) {
        return files_.get(index);
    }

    public int getFilesCount() {
        return files_.size();
    }

    public List<PbStaticFileList$StaticFile> getFilesList() {
        // Returns the stored list itself, not a copy; after parsing or buildPartial it is either
        // the shared empty list or an unmodifiable one.
        return files_;
    }

    /**
     * The same list object as getFilesList, typed by the element interface.
     */
    public List<? extends ReplyOrBuilder>
    getFilesOrBuilderList() {
        return files_;
    }

    public ReplyOrBuilder getFilesOrBuilder(
            int index) {
        return files_.get(index);
    }

    /**
     * Raw access used by the builder's mergeFrom; returns the stored list without copying it.
     */
    public static List getFiles2(PbStaticFileList$StaticFileList b) {
        return b.files_;
    }

    /**
     * Called by buildPartial on a fresh instance, before any size or initialization result has
     * been cached.
     */
    public static void setFiles(PbStaticFileList$StaticFileList b, List a) {
        b.files_ = a;
    }

}
