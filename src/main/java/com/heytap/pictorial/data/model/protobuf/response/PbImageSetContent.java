/*
 * Defines the ImageSetContent protobuf-lite message, the read-only interface it shares with its
 * Builder, and the Builder. The message holds an optional nested ImageSetObj, a repeated list of
 * GroupUnit messages, an int32 hasNext, and two strings, lastId and transparent. The static
 * parseFrom overloads pass bytes to PARSER, which calls the private parsing constructor; that
 * constructor fills fields tag by tag and records which were present in bitField0_. A built
 * message is changed only by way of toBuilder or newBuilder, edits on the Builder, then build or
 * buildPartial. Serialized size and the initialization check are computed once per message and
 * memoized.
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
 * Outer holder class; the private constructor below keeps it from being instantiated.
 */
public final class PbImageSetContent {
    private PbImageSetContent() {}
    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
    /**
     * Implemented by both the immutable message and its Builder, so code that only reads fields
     * can accept either one.
     */
    public interface ImageSetContentOrBuilder extends MessageLiteOrBuilder {

        boolean hasImageSetObj();
        PbImageSetObj.ImageSetObj getImageSetObj();

        List<PbGroupUnit.GroupUnit>
        getGroupUnitsList();
        PbGroupUnit.GroupUnit getGroupUnits(int index);
        int getGroupUnitsCount();

        boolean hasHasNext();
        int getHasNext();

        boolean hasLastId();
        String getLastId();
        ByteString
        getLastIdBytes();

        boolean hasTransparent();
        String getTransparent();
        ByteString
        getTransparentBytes();
    }

    /**
     * Immutable message. Presence of optional fields is tracked in bitField0_, separately from the
     * field values, so an absent field still reads its default value.
     */
    public  static final class ImageSetContent extends
            GeneratedMessageLite implements
            ImageSetContentOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Each parse creates a fresh message through the parsing constructor. parsePartialFrom
         * does not check initialization; the inherited parseFrom methods of AbstractParser run
         * that check afterwards.
         */
        public static Parser<ImageSetContent> PARSER = new AbstractParser<ImageSetContent>() {
            @Override
            public ImageSetContent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ImageSetContent(input, extensionRegistry);
            }
        };

        /**
         * Created with the no-init constructor and then filled by initFields in the static block.
         * It is returned by getDefaultInstance and also serves as the no-op case that
         * Builder.mergeFrom returns early on.
         */
        private static final ImageSetContent defaultInstance = new ImageSetContent(true);
        static {
            defaultInstance.initFields();
        }

        /**
         * Field values are assigned afterwards by Builder.buildPartial; this constructor only
         * hands the builder to the superclass.
         */
        private ImageSetContent(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field null. The only caller shown is the default instance, which runs
         * initFields straight afterwards.
         */
        private ImageSetContent(boolean noInit) {}

        private ImageSetContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs first so that any field missing from the input keeps its default value rather
            // than null.
            initFields();
            // bit 0x00000002 marks that groupUnits_ was replaced by a mutable list during parsing
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input. Every other tag is the field number
                    // shifted left by 3, ORed with the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are skipped. parseUnknownField returns false on an
                        // end-group tag, and that stops the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, which is field 1 in length-delimited form. If
                        // the field already appeared earlier in the input, the new copy is merged
                        // into the earlier one instead of replacing it.
                        case 10: {
                            PbImageSetObj.ImageSetObj.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = imageSetObj_.toBuilder();
                            }
                            imageSetObj_ = input.readMessage(PbImageSetObj.ImageSetObj.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(imageSetObj_);
                                imageSetObj_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2, and each occurrence appends one GroupUnit. The first
                        // occurrence swaps the shared Collections.EMPTY_LIST, which cannot be
                        // added to, for a new ArrayList that this parse owns.
                        case 18: {
                            if ((mutableBitField0 & 0x00000002) != 0x00000002) {
                                groupUnits_ = new ArrayList<>();
                                mutableBitField0 = 0x00000002;
                            }
                            groupUnits_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 24 is (3 << 3) | 0, a varint. If the field appears more than once,
                        // the last value read wins.
                        case 24: {
                            bitField0_ |= 0x00000002;
                            hasNext_ = input.readInt32();
                            break;
                        }
                        // Tag 34 is field 4. The raw bytes are stored, and getLastId decodes them
                        // only when it is called.
                        case 34: {
                            bitField0_ |= 0x00000004;
                            lastId_ = input.readBytes();
                            break;
                        }
                        // Tag 42 is field 5. It is stored as raw bytes, just as lastId is.
                        case 42: {
                            bitField0_ |= 0x00000008;
                            transparent_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O error is rethrown as an InvalidProtocolBufferException, carrying
                // the same partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partly parsed message exposes its
                // GroupUnit list only as an unmodifiable list.
                if ((mutableBitField0 & 0x00000002) == 0x00000002) {
                    groupUnits_ = Collections.unmodifiableList(groupUnits_);
                }
                makeExtensionsImmutable();
            }
        }

        public static ImageSetContent getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ImageSetContent getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ImageSetContent> getParserForType() {
            return PARSER;
        }

        // bits: 0x1 imageSetObj, 0x2 hasNext, 0x4 lastId, 0x8 transparent
        private int bitField0_;
        /**
         * Field numbers match the parser's tag arithmetic: field 1 shifted by 3 and ORed with wire
         * type 2 gives tag 10.
         */
        public static final int IMAGESETOBJ_FIELD_NUMBER = 1;
        private PbImageSetObj.ImageSetObj imageSetObj_;
        @Override
        public boolean hasImageSetObj() {
            // Checks presence only. getImageSetObj returns the default instance, never null, when
            // the field is absent.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public PbImageSetObj.ImageSetObj getImageSetObj() {
            return imageSetObj_;
        }

        public static final int GROUPUNITS_FIELD_NUMBER = 2;
        private List<PbGroupUnit.GroupUnit>
                groupUnits_;
        @Override
        public List<PbGroupUnit.GroupUnit> getGroupUnitsList() {
            // Returns the stored list without copying it. That list comes from parsing, from
            // initFields or from buildPartial, and each of these stores an unmodifiable list.
            return groupUnits_;
        }
        /**
         * Returns the same list, typed through the OrBuilder interface.
         */
        public List<? extends PbGroupUnit.GroupUnitOrBuilder>
        getGroupUnitsOrBuilderList() {
            return groupUnits_;
        }
        @Override
        public int getGroupUnitsCount() {
            return groupUnits_.size();
        }
        @Override
        public PbGroupUnit.GroupUnit getGroupUnits(int index) {
            return groupUnits_.get(index);
        }
        public PbGroupUnit.GroupUnitOrBuilder getGroupUnitsOrBuilder(
                int index) {
            return groupUnits_.get(index);
        }

        public static final int HASNEXT_FIELD_NUMBER = 3;
        private int hasNext_;
        @Override
        public boolean hasHasNext() {
            // An absent value reads as 0 from getHasNext, so this bit is the only way to tell
            // "absent" apart from an explicit 0.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public int getHasNext() {
            return hasNext_;
        }

        public static final int LASTID_FIELD_NUMBER = 4;
        // holds either a String or a ByteString
        private Object lastId_;
        @Override
        public boolean hasLastId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public String getLastId() {
            Object ref = lastId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                lastId_ = s;
            }
            return s;
        }
        @Override
        public ByteString
        getLastIdBytes() {
            Object ref = lastId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lastId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int TRANSPARENT_FIELD_NUMBER = 5;
        // holds either a String or a ByteString
        private Object transparent_;
        @Override
        public boolean hasTransparent() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public String getTransparent() {
            Object ref = transparent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                transparent_ = s;
            }
            return s;
        }
        @Override
        public ByteString
        getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Default values for a message with nothing set. Presence bits are left as they are, so
         * none of these defaults gets serialized.
         */
        private void initFields() {
            imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
            // A single shared immutable empty list; any code that needs to add to the list
            // replaces it first.
            groupUnits_ = Collections.EMPTY_LIST;
            hasNext_ = 0;
            lastId_ = "";
            transparent_ = "";
        }

        /**
         * Three-state cache: -1 means not computed yet, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // Only the nested messages are checked, because the scalar and string fields have
            // nothing required. For example, three GroupUnits where the second is uninitialized
            // make this return false and cache 0.
            if (hasImageSetObj() && !getImageSetObj().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getGroupUnitsCount(); i++) {
                if (!getGroupUnits(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called first to fill in the memoized size of this message and of each nested
            // message. The length prefixes that writeMessage emits come from those sizes.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, imageSetObj_);
            }
            // Each element is written as its own tag-18 entry, in list order. The repeated field
            // has no presence bit, so an empty list writes nothing.
            for (int i = 0; i < groupUnits_.size(); i++) {
                output.writeMessage(2, groupUnits_.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt32(3, hasNext_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                // Writes through the bytes getter, so invalid UTF-8 bytes kept from parsing are
                // written out unchanged.
                output.writeBytes(4, getLastIdBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(5, getTransparentBytes());
            }
        }

        /**
         * -1 means not yet computed. The fields' content does not change after construction, so
         * once the value is computed it is reused.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each present field adds its tag size plus its payload size. For example, if only
            // hasNext = 5 is set, the size is 1 tag byte plus 1 varint byte, giving 2. A negative
            // int32 takes 10 varint bytes, giving 11.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, imageSetObj_);
            }
            for (int i = 0; i < groupUnits_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, groupUnits_.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(3, hasNext_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                // A bytes field costs tag, length varint and data; for example, a 3-byte lastId
                // costs 1 + 1 + 3 = 5.
                size += CodedOutputStream.computeBytesSize(4, getLastIdBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(5, getTransparentBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload delegates to PARSER. A parse fails with
         * InvalidProtocolBufferException if the input is malformed, or if the nested ImageSetObj
         * or any GroupUnit is not initialized.
         */
        public static ImageSetContent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ImageSetContent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ImageSetContent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ImageSetContent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ImageSetContent parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ImageSetContent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can
         * share one stream. If the stream ends before the prefix, AbstractParser returns null.
         */
        public static ImageSetContent parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ImageSetContent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ImageSetContent parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ImageSetContent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns a builder holding defaults, with every presence bit clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * Copies only the fields that are present in the prototype, plus its GroupUnit list when
         * that list is not empty.
         */
        public static Builder newBuilder(ImageSetContent prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of ImageSetContent. Its bitField0_ uses a different layout from the
         * message's: bit 0x2 marks that the GroupUnit list is owned and may be changed, and the
         * presence bits for the later fields move up by one position.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImageSetContent, Builder>
                implements
                ImageSetContentOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
                int from = bitField0_;
                bitField0_ = from & ~0x00000001;
                groupUnits_ = Collections.EMPTY_LIST;
                hasNext_ = 0;
                lastId_ = "";
                transparent_ = "";
                bitField0_ = from & ~0x0000001f;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through buildPartial. That call freezes this builder's list and clears
                // its ownership bit, so the clone and the original share a frozen list, and
                // whichever edits it first copies it.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ImageSetContent getDefaultInstanceForType() {
                return ImageSetContent.getDefaultInstance();
            }

            @Override
            public ImageSetContent build() {
                ImageSetContent result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ImageSetContent buildPartial() {
                // Translates builder bits into message bits: 0x1 stays 0x1, 0x4 becomes 0x2, 0x8
                // becomes 0x4 and 0x10 becomes 0x8. For example, builder bits 0x15 (imageSetObj,
                // hasNext, transparent) become message bits 0xB.
                ImageSetContent result = new ImageSetContent(this);
                int from = bitField0_;
                int to = 0;
                if ((from & 0x00000001) == 0x00000001) {
                    to |= 0x00000001;
                }
                result.imageSetObj_ = imageSetObj_;
                // Freezes the list and gives up ownership, so the new message and this builder
                // share one unmodifiable list. The next edit on the builder copies the list
                // through ensureGroupUnitsIsMutable, so the message is not affected.
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    groupUnits_ = Collections.unmodifiableList(groupUnits_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.groupUnits_ = groupUnits_;
                if ((from & 0x00000004) == 0x00000004) {
                    to |= 0x00000002;
                }
                result.hasNext_ = hasNext_;
                if ((from & 0x00000008) == 0x00000008) {
                    to |= 0x00000004;
                }
                result.lastId_ = lastId_;
                if ((from & 0x00000010) == 0x00000010) {
                    to |= 0x00000008;
                }
                result.transparent_ = transparent_;
                result.bitField0_ = to;
                return result;
            }

            @Override
            public Builder mergeFrom(ImageSetContent other) {
                // The default instance has nothing present and an empty list, so merging it would
                // change nothing.
                if (other == ImageSetContent.getDefaultInstance()) return this;
                if (other.hasImageSetObj()) {
                    mergeImageSetObj(other.getImageSetObj());
                }
                // An empty builder list takes over the other message's list without copying it,
                // and clears the ownership bit so that any later edit copies first. A non-empty
                // builder list gets the other message's elements appended after its own.
                if (!other.groupUnits_.isEmpty()) {
                    if (groupUnits_.isEmpty()) {
                        groupUnits_ = other.groupUnits_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureGroupUnitsIsMutable();
                        groupUnits_.addAll(other.groupUnits_);
                    }
                }
                // Scalar and string fields present in the other message overwrite this builder's
                // values. Message bits 0x4 and 0x8 map to builder bits 0x8 and 0x10, and the
                // stored object is copied across in whichever form it has, String or ByteString.
                if (other.hasHasNext()) {
                    setHasNext(other.getHasNext());
                }
                if (other.hasLastId()) {
                    bitField0_ |= 0x00000008;
                    lastId_ = other.lastId_;
                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00000010;
                    transparent_ = other.transparent_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (hasImageSetObj() && !getImageSetObj().isInitialized()) {
                    return false;
                }
                for (int i = 0; i < getGroupUnitsCount(); i++) {
                    if (!getGroupUnits(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ImageSetContent parsedMessage = null;
                try {
                    // Parses into a separate message first, then merges it into this builder.
                    parsedMessage = ImageSetContent.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the finally block still merges the partial message before the
                    // exception is rethrown, so this builder keeps the fields read before the
                    // error. If the exception carries no partial message, nothing is merged.
                    parsedMessage = (ImageSetContent) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            // bits: 0x1 imageSetObj, 0x2 groupUnits mutable, 0x4 hasNext, 0x8 lastId, 0x10 transparent
            private int bitField0_;

            /**
             * Starts as the default instance rather than null, so getImageSetObj never returns
             * null.
             */
            private PbImageSetObj.ImageSetObj imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
            @Override
            public boolean hasImageSetObj() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            @Override
            public PbImageSetObj.ImageSetObj getImageSetObj() {
                return imageSetObj_;
            }
            public Builder setImageSetObj(PbImageSetObj.ImageSetObj value) {
                // Fails fast with NullPointerException for a null value, before any field or bit
                // changes.
                value.getClass();
                imageSetObj_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setImageSetObj(
                    PbImageSetObj.ImageSetObj.Builder builderForValue) {
                // Building the nested builder throws if that builder is not initialized, and in
                // that case this builder is left unchanged.
                imageSetObj_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergeImageSetObj(PbImageSetObj.ImageSetObj value) {
                // Merges field by field only when a non-default value is already set; otherwise
                // the incoming value simply replaces the stored one. For example, calling this on
                // a fresh builder stores value as it is.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        imageSetObj_ != PbImageSetObj.ImageSetObj.getDefaultInstance()) {
                    imageSetObj_ =
                            PbImageSetObj.ImageSetObj.newBuilder(imageSetObj_).mergeFrom(value)
                                    .buildPartial();
                } else {
                    imageSetObj_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearImageSetObj() {
                // Resets the field to the default instance and clears its presence bit.
                imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private List<PbGroupUnit.GroupUnit> groupUnits_ =
                    Collections.EMPTY_LIST;
            /**
             * Copy-on-write: copies the current list, whether the shared empty list or a frozen
             * shared one, into a new ArrayList exactly once. The ownership bit then lets later
             * edits change the list in place.
             */
            private void ensureGroupUnitsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    groupUnits_ = new ArrayList<>(groupUnits_);
                    bitField0_ |= 0x00000002;
                }
            }

            @Override
            public List<PbGroupUnit.GroupUnit> getGroupUnitsList() {
                // Returns a read-only view, so callers cannot bypass the copy-on-write and alter a
                // list that a built message may share.
                return Collections.unmodifiableList(groupUnits_);
            }
            @Override
            public int getGroupUnitsCount() {
                return groupUnits_.size();
            }
            @Override
            public PbGroupUnit.GroupUnit getGroupUnits(int index) {
                return groupUnits_.get(index);
            }
            /**
             * The list throws IndexOutOfBoundsException unless index is between 0 and size - 1.
             */
            public Builder setGroupUnits(
                    int index, PbGroupUnit.GroupUnit value) {
                value.getClass();
                ensureGroupUnitsIsMutable();
                groupUnits_.set(index, value);
                return this;
            }
            public Builder setGroupUnits(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupUnitsIsMutable();
                groupUnits_.set(index, builderForValue.build());
                return this;
            }
            /**
             * Appends at the end, after a null check and after taking ownership of the list.
             */
            public Builder addGroupUnits(PbGroupUnit.GroupUnit value) {
                value.getClass();
                ensureGroupUnitsIsMutable();
                groupUnits_.add(value);
                return this;
            }
            /**
             * Valid indices run from 0 to size inclusive; inserting at size appends.
             */
            public Builder addGroupUnits(
                    int index, PbGroupUnit.GroupUnit value) {
                value.getClass();
                ensureGroupUnitsIsMutable();
                groupUnits_.add(index, value);
                return this;
            }
            /**
             * The builder's build() runs its initialization check before anything is added to the
             * list.
             */
            public Builder addGroupUnits(
                    PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupUnitsIsMutable();
                groupUnits_.add(builderForValue.build());
                return this;
            }
            public Builder addGroupUnits(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupUnitsIsMutable();
                groupUnits_.add(index, builderForValue.build());
                return this;
            }
            /**
             * Appends every element of values in iteration order, after taking ownership of the
             * list.
             */
            public Builder addAllGroupUnits(
                    Iterable<? extends PbGroupUnit.GroupUnit> values) {
                ensureGroupUnitsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, groupUnits_);
                return this;
            }
            /**
             * Returns to the shared empty list and gives up ownership, so the next edit allocates
             * a new list.
             */
            public Builder clearGroupUnits() {
                groupUnits_ = Collections.EMPTY_LIST;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            /**
             * Copies the list first if it is shared, so removing an element never affects a built
             * message.
             */
            public Builder removeGroupUnits(int index) {
                ensureGroupUnitsIsMutable();
                groupUnits_.remove(index);
                return this;
            }

            private int hasNext_;
            @Override
            public boolean hasHasNext() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            @Override
            public int getHasNext() {
                return hasNext_;
            }
            /**
             * Any value, including 0, marks the field present, and a present 0 is still written
             * out.
             */
            public Builder setHasNext(int value) {
                bitField0_ |= 0x00000004;
                hasNext_ = value;
                return this;
            }
            /**
             * Clears the presence bit and resets the value to 0.
             */
            public Builder clearHasNext() {
                bitField0_ = (bitField0_ & ~0x00000004);
                hasNext_ = 0;
                return this;
            }

            private Object lastId_ = "";
            @Override
            public boolean hasLastId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            @Override
            public String getLastId() {
                Object ref = lastId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    lastId_ = s;
                    return s;
                }
                return (String) ref;
            }
            @Override
            public ByteString
            getLastIdBytes() {
                Object ref = lastId_;
                // Encodes a stored String once and keeps the ByteString, so building and
                // serializing reuse these bytes.
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lastId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }
            public Builder setLastId(
                    String value) {
                // Rejects null with NullPointerException. The String is encoded only when bytes
                // are requested or the message is serialized.
                value.getClass();
                bitField0_ |= 0x00000008;
                lastId_ = value;
                return this;
            }
            public Builder clearLastId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Resets the field to the default instance's value and clears its presence bit.
                lastId_ = getDefaultInstance().getLastId();
                return this;
            }
            public Builder setLastIdBytes(
                    ByteString value) {
                // Stores the bytes as given, with no UTF-8 check; they are decoded only when
                // getLastId is called.
                value.getClass();
                bitField0_ |= 0x00000008;
                lastId_ = value;
                return this;
            }

            private Object transparent_ = "";
            @Override
            public boolean hasTransparent() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            @Override
            public String getTransparent() {
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    transparent_ = s;
                    return s;
                }
                return (String) ref;
            }
            @Override
            public ByteString
            getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    transparent_ = b;
                    return b;
                }
                return (ByteString) ref;
            }
            public Builder setTransparent(
                    String value) {
                // Rejects null, then marks the field present in builder bit 0x10.
                value.getClass();
                bitField0_ |= 0x00000010;
                transparent_ = value;
                return this;
            }
            public Builder clearTransparent() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Resets the field to the default instance's value and clears bit 0x10.
                transparent_ = getDefaultInstance().getTransparent();
                return this;
            }
            public Builder setTransparentBytes(
                    ByteString value) {
                // Stores the bytes as given, with no UTF-8 check, and marks them present in bit
                // 0x10.
                value.getClass();
                bitField0_ |= 0x00000010;
                transparent_ = value;
                return this;
            }
        }
    }


}
