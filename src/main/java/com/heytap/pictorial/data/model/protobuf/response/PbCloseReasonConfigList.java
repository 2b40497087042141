/*
 * Defines two protobuf lite messages. ReasonConfig has optional string id (field 1), string name
 * (field 2) and int32 type (field 3). CloseReasonConfigList holds three repeated ReasonConfig
 * lists: brightList (field 1), mainList (field 2) and slideList (field 3). The list parser hands
 * each embedded element to ReasonConfig.PARSER, so the two parsers nest. Lists inside a message
 * are immutable, and each Builder uses bits to track whether it owns a private ArrayList or shares
 * one, copying on first write.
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

public final class PbCloseReasonConfigList {
    /**
     * Private, so the outer class is never instantiated; it only scopes the nested types.
     */
    private PbCloseReasonConfigList() {
    }

    /**
     * Nothing is added to the registry, because neither message declares extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * For each list this exposes the whole list, its size and one element by position. The indexed
     * getters rely on List.get, so an index outside 0..count-1 throws IndexOutOfBoundsException.
     */
    public interface CloseReasonConfigListOrBuilder extends MessageLiteOrBuilder {
        List<ReasonConfig> getBrightListList();

        int getBrightListCount();

        ReasonConfig getBrightList(int index);

        List<ReasonConfig> getMainListList();

        int getMainListCount();

        ReasonConfig getMainList(int index);

        List<ReasonConfig> getSlideListList();

        int getSlideListCount();

        ReasonConfig getSlideList(int index);
    }

    public static final class CloseReasonConfigList extends GeneratedMessageLite implements CloseReasonConfigListOrBuilder {
        /**
         * Shared message whose three lists are all empty; mergeFrom checks against it by identity.
         */
        private static final CloseReasonConfigList defaultInstance;
        /**
         * Each call builds a new message from the stream; on failure the partial message travels
         * inside the exception.
         */
        public static Parser<CloseReasonConfigList> PARSER = new AbstractParser<CloseReasonConfigList>() {
            @Override
            public CloseReasonConfigList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CloseReasonConfigList(input, extensionRegistry);
            }
        };

        public static final int BRIGHTLIST_FIELD_NUMBER = 1;
        public static final int MAINLIST_FIELD_NUMBER = 2;
        public static final int SLIDELIST_FIELD_NUMBER = 3;
        /**
         * Always either the shared Collections.emptyList or an unmodifiable wrapper set up in the
         * constructor. Repeated fields carry no presence bit, so an empty list is the only sign of
         * an absent field.
         */
        private List<ReasonConfig> brightList_;
        private List<ReasonConfig> mainList_;
        private List<ReasonConfig> slideList_;
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until first computed; nested element sizes are memoized by each ReasonConfig in the
         * same way.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The noInit constructor leaves the lists null, so initFields must run before the
            // default is used.
            defaultInstance = new CloseReasonConfigList(true);
            defaultInstance.initFields();
        }

        private CloseReasonConfigList(Builder builder) {
            super(builder);
        }

        private CloseReasonConfigList(boolean noInit) {
        }

        public static CloseReasonConfigList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CloseReasonConfigList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Points all three lists at the immutable shared empty list, so a message with no elements
         * allocates nothing.
         */
        private void initFields() {
            brightList_ = Collections.emptyList();
            mainList_ = Collections.emptyList();
            slideList_ = Collections.emptyList();
        }

        /**
         * mutable_bitField0_ records which lists got a fresh ArrayList during this parse: 0x1
         * brightList, 0x2 mainList, 0x4 slideList. Tags 10, 18 and 26 are fields 1, 2 and 3 with
         * wire type 2. Each occurrence appends one element, so input with tag 18 twice and tag 10
         * once ends with mainList size 2, brightList size 1, and slideList still the shared empty
         * list.
         */
        private CloseReasonConfigList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            // The first element of this field replaces the shared empty list,
                            // which cannot be added to, with a new ArrayList.
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                brightList_ = new ArrayList<ReasonConfig>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and parses the embedded
                            // ReasonConfig with its own parser and the same extension registry.
                            brightList_.add(input.readMessage(ReasonConfig.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                mainList_ = new ArrayList<ReasonConfig>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            mainList_.add(input.readMessage(ReasonConfig.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                slideList_ = new ArrayList<ReasonConfig>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            slideList_.add(input.readMessage(ReasonConfig.PARSER, extensionRegistry));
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
                // Runs even when parsing fails, so the unfinished message attached to the
                // exception also holds read-only lists. Lists that were never allocated stay as
                // the shared empty list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    brightList_ = Collections.unmodifiableList(brightList_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    mainList_ = Collections.unmodifiableList(mainList_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    slideList_ = Collections.unmodifiableList(slideList_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<CloseReasonConfigList> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the internal list itself; it is unmodifiable, so callers cannot change the
         * message through it.
         */
        public List<ReasonConfig> getBrightListList() {
            return brightList_;
        }

        public int getBrightListCount() {
            return brightList_.size();
        }

        public ReasonConfig getBrightList(int index) {
            return brightList_.get(index);
        }

        public List<ReasonConfig> getMainListList() {
            return mainList_;
        }

        public int getMainListCount() {
            return mainList_.size();
        }

        public ReasonConfig getMainList(int index) {
            return mainList_.get(index);
        }

        public List<ReasonConfig> getSlideListList() {
            return slideList_;
        }

        public int getSlideListCount() {
            return slideList_.size();
        }

        public ReasonConfig getSlideList(int index) {
            return slideList_.get(index);
        }

        /**
         * ReasonConfig has no required fields, so no element needs checking; the result is always
         * true and memoized.
         */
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
            // Writes every brightList element, then mainList, then slideList, keeping order within
            // each list. The output is therefore grouped by field even if the input interleaved
            // them.
            getSerializedSize();
            for (int i = 0; i < brightList_.size(); i++) {
                output.writeMessage(1, brightList_.get(i));
            }
            for (int i = 0; i < mainList_.size(); i++) {
                output.writeMessage(2, mainList_.get(i));
            }
            for (int i = 0; i < slideList_.size(); i++) {
                output.writeMessage(3, slideList_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each element costs a 1-byte tag, a length varint and the element's own size; an
            // element of 6 bytes adds 1 + 1 + 6 = 8.
            for (int i = 0; i < brightList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, brightList_.get(i));
            }
            for (int i = 0; i < mainList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, mainList_.get(i));
            }
            for (int i = 0; i < slideList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, slideList_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException on
         * malformed input.
         */
        public static CloseReasonConfigList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CloseReasonConfigList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CloseReasonConfigList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CloseReasonConfigList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The new builder's lists are empty, so mergeFrom adopts the prototype's unmodifiable
         * lists by reference until the first write.
         */
        public static Builder newBuilder(CloseReasonConfigList prototype) {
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
         * Here bitField0_ means the builder owns a private ArrayList (0x1 brightList, 0x2
         * mainList, 0x4 slideList), not field presence. A clear bit means the list may be shared
         * or immutable and must be copied before any change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CloseReasonConfigList, Builder> implements CloseReasonConfigListOrBuilder {
            private int bitField0_;
            private List<ReasonConfig> brightList_ = Collections.emptyList();
            private List<ReasonConfig> mainList_ = Collections.emptyList();
            private List<ReasonConfig> slideList_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                // Goes back to the shared empty lists and drops all ownership bits.
                super.clear();
                brightList_ = Collections.emptyList();
                mainList_ = Collections.emptyList();
                slideList_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial hands the lists out and clears the ownership bits, so this builder
                // and the clone both copy before their next write.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public CloseReasonConfigList getDefaultInstanceForType() {
                return CloseReasonConfigList.getDefaultInstance();
            }

            @Override
            public CloseReasonConfigList build() {
                CloseReasonConfigList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Wraps each owned list as unmodifiable, clears its ownership bit and gives the result
             * that list. The builder keeps the same wrapper, so a later add copies it through
             * ensure*IsMutable and leaves the built message unchanged.
             */
            public CloseReasonConfigList buildPartial() {
                CloseReasonConfigList result = new CloseReasonConfigList(this);
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    brightList_ = Collections.unmodifiableList(brightList_);
                    bitField0_ &= ~0x00000001;
                }
                result.brightList_ = brightList_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    mainList_ = Collections.unmodifiableList(mainList_);
                    bitField0_ &= ~0x00000002;
                }
                result.mainList_ = mainList_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    slideList_ = Collections.unmodifiableList(slideList_);
                    bitField0_ &= ~0x00000004;
                }
                result.slideList_ = slideList_;
                return result;
            }

            @Override
            public Builder mergeFrom(CloseReasonConfigList other) {
                // Merging the shared default would add nothing, so it returns at once.
                if (other == CloseReasonConfigList.getDefaultInstance()) {
                    return this;
                }
                // If this builder's list is empty, it adopts the other message's immutable list by
                // reference and marks it as not owned. Otherwise it copies on write and appends.
                // For example, two owned mainList entries merged with three give five, with the
                // other's elements last.
                if (!other.brightList_.isEmpty()) {
                    if (brightList_.isEmpty()) {
                        brightList_ = other.brightList_;
                        bitField0_ &= ~0x00000001;
                    } else {
                        ensureBrightListIsMutable();
                        brightList_.addAll(other.brightList_);
                    }
                }
                if (!other.mainList_.isEmpty()) {
                    if (mainList_.isEmpty()) {
                        mainList_ = other.mainList_;
                        bitField0_ &= ~0x00000002;
                    } else {
                        ensureMainListIsMutable();
                        mainList_.addAll(other.mainList_);
                    }
                }
                if (!other.slideList_.isEmpty()) {
                    if (slideList_.isEmpty()) {
                        slideList_ = other.slideList_;
                        bitField0_ &= ~0x00000004;
                    } else {
                        ensureSlideListIsMutable();
                        slideList_.addAll(other.slideList_);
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
                CloseReasonConfigList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CloseReasonConfigList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copies the current list into a new ArrayList unless the builder already owns one;
             * after this call, set and add cannot touch a list shared with a message or another
             * builder.
             */
            private void ensureBrightListIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    brightList_ = new ArrayList<ReasonConfig>(brightList_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Wraps the list as read-only, so callers cannot mutate it around the ownership bit.
             */
            public List<ReasonConfig> getBrightListList() {
                return Collections.unmodifiableList(brightList_);
            }

            public int getBrightListCount() {
                return brightList_.size();
            }

            public ReasonConfig getBrightList(int index) {
                return brightList_.get(index);
            }

            /**
             * Null is rejected before any copying. The index must already exist, because List.set
             * throws IndexOutOfBoundsException otherwise.
             */
            public Builder setBrightList(int index, ReasonConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBrightListIsMutable();
                brightList_.set(index, value);
                return this;
            }

            /**
             * Null is rejected first; otherwise the list is copied if shared and the element is
             * appended at the end.
             */
            public Builder addBrightList(ReasonConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBrightListIsMutable();
                brightList_.add(value);
                return this;
            }

            /**
             * Takes ownership first, then appends the elements in the iterable's order through the
             * library helper.
             */
            public Builder addAllBrightList(Iterable<? extends ReasonConfig> values) {
                ensureBrightListIsMutable();
                GeneratedMessageLite.Builder.addAll(values, brightList_);
                return this;
            }

            /**
             * Switches back to the shared empty list and drops ownership, so the next add
             * allocates a fresh ArrayList.
             */
            public Builder clearBrightList() {
                brightList_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Same copy-on-first-write rule as ensureBrightListIsMutable, driven by bit 0x2.
             */
            private void ensureMainListIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    mainList_ = new ArrayList<ReasonConfig>(mainList_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<ReasonConfig> getMainListList() {
                return Collections.unmodifiableList(mainList_);
            }

            public int getMainListCount() {
                return mainList_.size();
            }

            public ReasonConfig getMainList(int index) {
                return mainList_.get(index);
            }

            /**
             * Null is rejected; the index must already be within mainList's current size.
             */
            public Builder setMainList(int index, ReasonConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMainListIsMutable();
                mainList_.set(index, value);
                return this;
            }

            public Builder addMainList(ReasonConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMainListIsMutable();
                mainList_.add(value);
                return this;
            }

            /**
             * Takes ownership, then appends the elements in the iterable's order.
             */
            public Builder addAllMainList(Iterable<? extends ReasonConfig> values) {
                ensureMainListIsMutable();
                GeneratedMessageLite.Builder.addAll(values, mainList_);
                return this;
            }

            /**
             * Back to the shared empty list, with bit 0x2 cleared.
             */
            public Builder clearMainList() {
                mainList_ = Collections.emptyList();
                bitField0_ &= ~0x00000002;
                return this;
            }

            /**
             * Same copy-on-first-write rule, driven by bit 0x4.
             */
            private void ensureSlideListIsMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    slideList_ = new ArrayList<ReasonConfig>(slideList_);
                    bitField0_ |= 0x00000004;
                }
            }

            public List<ReasonConfig> getSlideListList() {
                return Collections.unmodifiableList(slideList_);
            }

            public int getSlideListCount() {
                return slideList_.size();
            }

            public ReasonConfig getSlideList(int index) {
                return slideList_.get(index);
            }

            /**
             * Null is rejected; the index must already be within slideList's current size.
             */
            public Builder setSlideList(int index, ReasonConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSlideListIsMutable();
                slideList_.set(index, value);
                return this;
            }

            public Builder addSlideList(ReasonConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSlideListIsMutable();
                slideList_.add(value);
                return this;
            }

            /**
             * Takes ownership, then appends the elements in the iterable's order.
             */
            public Builder addAllSlideList(Iterable<? extends ReasonConfig> values) {
                ensureSlideListIsMutable();
                GeneratedMessageLite.Builder.addAll(values, slideList_);
                return this;
            }

            /**
             * Back to the shared empty list, with bit 0x4 cleared.
             */
            public Builder clearSlideList() {
                slideList_ = Collections.emptyList();
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }

    /**
     * Read-only view shared by ReasonConfig and its Builder. getType returns 0 when unset, so
     * hasType is the only way to tell an explicit 0 from an absent field.
     */
    public interface ReasonConfigOrBuilder extends MessageLiteOrBuilder {
        boolean hasId();

        String getId();

        ByteString getIdBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasType();

        int getType();
    }

    /**
     * Presence bits in bitField0_ are 0x1 id, 0x2 name and 0x4 type. The string fields use the
     * same lazy String/ByteString caching as the other messages.
     */
    public static final class ReasonConfig extends GeneratedMessageLite implements ReasonConfigOrBuilder {
        private static final ReasonConfig defaultInstance;
        public static Parser<ReasonConfig> PARSER = new AbstractParser<ReasonConfig>() {
            @Override
            public ReasonConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ReasonConfig(input, extensionRegistry);
            }
        };

        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        private int bitField0_;
        private Object id_;
        private Object name_;
        private int type_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The noInit constructor leaves id_ and name_ null, so initFields runs before the
            // default is exposed.
            defaultInstance = new ReasonConfig(true);
            defaultInstance.initFields();
        }

        private ReasonConfig(Builder builder) {
            super(builder);
        }

        private ReasonConfig(boolean noInit) {
        }

        public static ReasonConfig getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ReasonConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Starts the strings at "" and type at 0 so unset fields read as defaults, not null.
         */
        private void initFields() {
            id_ = "";
            name_ = "";
            type_ = 0;
        }

        /**
         * Tags 10 and 18 are fields 1 and 2 with wire type 2. Tag 24 is field 3 with wire type 0
         * (varint), read by readInt32. A repeated occurrence overwrites the earlier value, and
         * unknown tags are skipped through parseUnknownField.
         */
        private ReasonConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            id_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            type_ = input.readInt32();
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
                // Attaches the partial message so a Builder merge keeps the fields read before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ReasonConfig> getParserForType() {
            return PARSER;
        }

        public boolean hasId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Caches the decoded String only when the bytes are valid UTF-8; otherwise the raw bytes
         * are kept and decoded again on each call.
         */
        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                id_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String and caches the ByteString in its place.
         */
        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same validity-checked decode-and-cache rule as getId, applied to name_.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasType() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getType() {
            return type_;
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
            // Fills the memoized size first, then writes fields 1, 2 and 3 in order, each only
            // when its presence bit is set.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(3, type_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                // An int32 is a varint after a 1-byte tag, so type 5 costs 1 + 1 = 2 bytes; a
                // negative value is sign-extended to 10 bytes, giving 11.
                size += CodedOutputStream.computeInt32Size(3, type_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReasonConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReasonConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReasonConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ReasonConfig parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ReasonConfig prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ReasonConfig, Builder> implements ReasonConfigOrBuilder {
            private int bitField0_;
            private Object id_ = "";
            private Object name_ = "";
            private int type_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                // Resets all three values and the presence bits.
                super.clear();
                id_ = "";
                name_ = "";
                type_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots the state through buildPartial and merges it into a new builder; the
                // immutable values are shared.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ReasonConfig getDefaultInstanceForType() {
                return ReasonConfig.getDefaultInstance();
            }

            @Override
            public ReasonConfig build() {
                // isInitialized is always true here, so the exception is never thrown.
                ReasonConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all values unconditionally and copies only the presence bits that are set;
             * the bits decide has* and serialization.
             */
            public ReasonConfig buildPartial() {
                ReasonConfig result = new ReasonConfig(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.type_ = type_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ReasonConfig other) {
                if (other == ReasonConfig.getDefaultInstance()) {
                    return this;
                }
                // Copies id and name in their raw String or ByteString form. type goes through
                // setType, which also sets its bit.
                if (other.hasId()) {
                    bitField0_ |= 0x00000001;
                    id_ = other.id_;
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ReasonConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ReasonConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Always caches the decoded String, without the UTF-8 validity check the message
             * getter makes.
             */
            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    id_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    id_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores bytes as given; null throws before the bit changes.
             */
            public Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            /**
             * Null is rejected; the String is stored and bit 0x1 set.
             */
            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                id_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores "" and clears bit 0x1, so id is omitted from the built message's output.
             */
            public Builder clearId() {
                id_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Same always-cache decode as getId, applied to name_.
             */
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores raw bytes without validation; null is rejected first.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                return this;
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores "" and clears bit 0x2.
             */
            public Builder clearName() {
                name_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public int getType() {
                return type_;
            }

            /**
             * Accepts any int, including 0, and sets bit 0x4, so an explicit 0 is still written.
             */
            public Builder setType(int value) {
                type_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Returns to 0 and clears bit 0x4, so type is left out of serialization.
             */
            public Builder clearType() {
                type_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }
}
