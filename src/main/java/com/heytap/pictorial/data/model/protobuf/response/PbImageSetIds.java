/*
 * Holds one protocol-buffer lite message with two optional strings and a repeated list of
 * WallPaperTabConfig messages, plus its builder and parser. Data enters through the static
 * parseFrom methods, which run PARSER and then the private stream constructor, or through the
 * Builder setters. buildPartial then hands the builder's values to a new message through the
 * static raw setters. Bits 0x1 and 0x2 of bitField0_ record whether each string is present. In the
 * builder, bit 0x4 instead marks the list as a private mutable copy, so a list can be shared and
 * is copied only on its first edit. writeTo emits the present strings and every list entry, in
 * field-number order.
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
import com.heytap.pictorial.data.model.protobuf.response.PbWallPaperTabConfig.WallPaperTabConfig;
import com.heytap.pictorial.data.model.protobuf.response.PbWallPaperTabConfig.WallPaperTabConfigOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder type with no state; it only groups the message interface and class.
 */
public final class PbImageSetIds {
    private PbImageSetIds() {
    }

    /**
     * Nothing is registered because the message declares no extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its builder, so callers can read either one through
     * the same accessors.
     */
    public interface ImageSetIdsOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>optional string imageSetIds = 1;</code>
         */
        boolean hasImageSetIds();

        /**
         * <code>optional string imageSetIds = 1;</code>
         */
        String getImageSetIds();

        /**
         * <code>optional string imageSetIds = 1;</code>
         */
        ByteString
        getImageSetIdsBytes();

        /**
         * <code>optional string lastId = 2;</code>
         */
        boolean hasLastId();

        /**
         * <code>optional string lastId = 2;</code>
         */
        String getLastId();

        /**
         * <code>optional string lastId = 2;</code>
         */
        ByteString
        getLastIdBytes();

        /**
         * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
         */
        List<WallPaperTabConfig>
        getTabConfigListList();

        /**
         * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
         */
        WallPaperTabConfig getTabConfigList(int index);

        /**
         * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
         */
        int getTabConfigListCount();
    }

    /**
     * Message that cannot change after it is built. String fields hold either a String or a
     * ByteString and switch between the two lazily, while the list is stored as given by the
     * parser or builder.
     */
    public static final class ImageSetIds extends
            GeneratedMessageLite
            implements ImageSetIdsOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use ImageSetIds.newBuilder() to construct.
        private ImageSetIds(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ImageSetIds(boolean noInit) {
        }

        /**
         * Created by the static block below with the no-init constructor, then filled by
         * initFields with empty strings and an empty list. getDefaultInstance and every clear
         * method depend on those values.
         */
        private static final ImageSetIds defaultInstance;

        public static ImageSetIds getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ImageSetIds getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Mutable builder. Its bitField0_ uses 0x1 and 0x2 for presence, as the message does, and
         * 0x4 for ownership of the list.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImageSetIds, Builder>
                implements
                ImageSetIdsOrBuilder {
            // Construct using ImageSetIds.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public static Builder newBuilderInstance() {
                return Builder.create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the builder to the default state. The list goes back to the immutable empty
             * list with the ownership bit cleared, so the next add first makes a fresh ArrayList.
             */
            @Override
            public Builder clear() {
                super.clear();
                imageSetIds_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                lastId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                tabConfigList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * buildPartial freezes this builder's list before the new builder merges it, so both
             * builders share one unmodifiable list until either one edits it.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ImageSetIds getDefaultInstanceForType() {
                return ImageSetIds.getDefaultInstance();
            }

            /**
             * No field is required, so the message's isInitialized always returns true and this
             * check never throws.
             */
            @Override
            public ImageSetIds build() {
                ImageSetIds result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Both string values are copied even when their presence bit is clear. Only the
             * presence bits 0x1 and 0x2 go to the result, and the ownership bit 0x4 is never
             * passed on.
             */
            @Override
            public ImageSetIds buildPartial() {
                ImageSetIds result = new ImageSetIds(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                ImageSetIds.setImageSetIdsRaw(result, imageSetIds_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                ImageSetIds.setLastIdRaw(result, lastId_);
                // Freezing the list and clearing the ownership bit lets the message and this
                // builder share the list. Any later edit through the builder first copies it, so
                // the built message never changes.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    tabConfigList_ = Collections.unmodifiableList(tabConfigList_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                ImageSetIds.setTabConfigListRaw(result, tabConfigList_);
                ImageSetIds.setBitField0(result, to_bitField0_);
                return result;
            }

            /**
             * A string set in other overwrites this builder's value. List entries are appended, so
             * builder [A] merged with other [B, C] gives [A, B, C]. Merging the default instance
             * returns at once, leaving the builder unchanged.
             */
            @Override
            public Builder mergeFrom(ImageSetIds other) {
                if (other == ImageSetIds.getDefaultInstance())
                    return this;
                if (other.hasImageSetIds()) {
                    bitField0_ |= 0x00000001;
                    imageSetIds_ = ImageSetIds.getImageSetIdsRaw(other);
                }
                if (other.hasLastId()) {
                    bitField0_ |= 0x00000002;
                    lastId_ = ImageSetIds.getLastIdRaw(other);
                }
                if (!ImageSetIds.getTabConfigListRaw(other).isEmpty()) {
                    // When this builder's list is empty, it adopts other's list without copying
                    // and clears the ownership bit, so the first later edit copies it.
                    if (tabConfigList_.isEmpty()) {
                        tabConfigList_ = ImageSetIds.getTabConfigListRaw(other);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureTabConfigListIsMutable();
                        tabConfigList_.addAll(ImageSetIds.getTabConfigListRaw(other));
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails, the finally block still merges whatever the parser had read before
             * the error, and then the exception propagates. The builder therefore keeps the partly
             * read data.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ImageSetIds parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ImageSetIds) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 means imageSetIds was set and bit 0x2 means lastId was set. Bit 0x4 means
             * tabConfigList_ is an ArrayList this builder owns and may change in place.
             */
            private int bitField0_;

            /**
             * Holds either a String or a ByteString. The getters below convert it to the form
             * asked for and keep that form.
             */
            private Object imageSetIds_ = "";

            /**
             * <code>optional string imageSetIds = 1;</code>
             */
            @Override
            public boolean hasImageSetIds() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string imageSetIds = 1;</code>
             */
            @Override
            public String getImageSetIds() {
                // Unlike the message getter, this caches the decoded String without checking that
                // the bytes are valid UTF-8.
                Object ref = imageSetIds_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    imageSetIds_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string imageSetIds = 1;</code>
             */
            @Override
            public ByteString
            getImageSetIdsBytes() {
                // Encodes the String once and stores the ByteString. Calling the two getters one
                // after the other switches the stored form each time.
                Object ref = imageSetIds_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    imageSetIds_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string imageSetIds = 1;</code>
             */
            public Builder setImageSetIds(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                imageSetIds_ = value;

                return this;
            }

            /**
             * <code>optional string imageSetIds = 1;</code>
             */
            public Builder setImageSetIdsBytes(
                    ByteString value) {
                // Stores the bytes as given, with no UTF-8 check. Decoding happens later, in the
                // getters.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                imageSetIds_ = value;

                return this;
            }

            /**
             * <code>optional string imageSetIds = 1;</code>
             */
            public Builder clearImageSetIds() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Resets the field to the default instance's value, which initFields sets to an
                // empty string.
                imageSetIds_ = getDefaultInstance().getImageSetIds();

                return this;
            }

            /**
             * Same String-or-ByteString storage as imageSetIds_, tracked by presence bit 0x2.
             */
            private Object lastId_ = "";

            /**
             * <code>optional string lastId = 2;</code>
             */
            @Override
            public boolean hasLastId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string lastId = 2;</code>
             */
            @Override
            public String getLastId() {
                Object ref = lastId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    lastId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string lastId = 2;</code>
             */
            @Override
            public ByteString
            getLastIdBytes() {
                Object ref = lastId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    lastId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string lastId = 2;</code>
             */
            public Builder setLastId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                lastId_ = value;

                return this;
            }

            /**
             * <code>optional string lastId = 2;</code>
             */
            public Builder setLastIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                lastId_ = value;

                return this;
            }

            /**
             * <code>optional string lastId = 2;</code>
             */
            public Builder clearLastId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                lastId_ = getDefaultInstance().getLastId();

                return this;
            }

            /**
             * Starts as the shared immutable empty list. It may also be a list adopted from a
             * message, and it is replaced by a private ArrayList before any change.
             */
            private List<WallPaperTabConfig> tabConfigList_ =
                    Collections.emptyList();

            /**
             * Copy-on-write guard. If bit 0x4 is clear, the current list may be shared or
             * immutable, so it is copied into a new ArrayList and the bit is set. Every method
             * that changes the list calls this first.
             */
            private void ensureTabConfigListIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    tabConfigList_ = new ArrayList<WallPaperTabConfig>(tabConfigList_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
             */
            @Override
            public List<WallPaperTabConfig> getTabConfigListList() {
                // The view shows later in-place edits to the same ArrayList. It does not follow
                // the field once ensureTabConfigListIsMutable replaces the list with a copy.
                return Collections.unmodifiableList(tabConfigList_);
            }

            /**
             * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
             */
            @Override
            public WallPaperTabConfig getTabConfigList(int index) {
                return tabConfigList_.get(index);
            }

            /**
             * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
             */
            @Override
            public int getTabConfigListCount() {
                return tabConfigList_.size();
            }

            /**
             * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
             */
            public Builder setTabConfigList(
                    int index, WallPaperTabConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The private copy is made before the set, so an index out of range throws from
                // the ArrayList after the copy already exists.
                ensureTabConfigListIsMutable();
                tabConfigList_.set(index, value);

                return this;
            }

            /**
             * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
             */
            public Builder setTabConfigList(
                    int index, WallPaperTabConfig.Builder builderForValue) {
                // The nested builder is built at this point, so later changes to builderForValue
                // do not reach this list.
                ensureTabConfigListIsMutable();
                tabConfigList_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
             */
            public Builder addTabConfigList(WallPaperTabConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTabConfigListIsMutable();
                tabConfigList_.add(value);

                return this;
            }

            /**
             * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
             */
            public Builder addTabConfigList(
                    int index, WallPaperTabConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTabConfigListIsMutable();
                tabConfigList_.add(index, value);

                return this;
            }

            /**
             * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
             */
            public Builder addTabConfigList(
                    WallPaperTabConfig.Builder builderForValue) {
                ensureTabConfigListIsMutable();
                tabConfigList_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
             */
            public Builder addTabConfigList(
                    int index, WallPaperTabConfig.Builder builderForValue) {
                ensureTabConfigListIsMutable();
                tabConfigList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
             */
            public Builder addAllTabConfigList(
                    Iterable<? extends WallPaperTabConfig> values) {
                // Takes ownership of the list first, because the helper adds directly into
                // tabConfigList_.
                ensureTabConfigListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, tabConfigList_);

                return this;
            }

            /**
             * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
             */
            public Builder clearTabConfigList() {
                // Drops the list rather than emptying it, since the current list may be shared
                // with a built message.
                tabConfigList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);

                return this;
            }

            /**
             * <code>repeated WallPaperTabConfig tabConfigList = 3;</code>
             */
            public Builder removeTabConfigList(int index) {
                // Copies the list first if it is shared. Removing at a bad index throws from
                // ArrayList.
                ensureTabConfigListIsMutable();
                tabConfigList_.remove(index);

                return this;
            }
        }

        static {
            // The boolean constructor leaves the fields null, so initFields must run before the
            // default instance is used.
            defaultInstance = new ImageSetIds(true);
            defaultInstance.initFields();
        }

        public static final int IMAGESETIDS_FIELD_NUMBER = 1;

        private Object imageSetIds_;

        /**
         * Returns the stored object exactly as held, either a String or a ByteString. The builder
         * uses it to move values in mergeFrom.
         */
        public static Object getImageSetIdsRaw(ImageSetIds instance) {
            return instance.imageSetIds_;
        }

        /**
         * Writes the field directly, with no presence bit and no reset of the cached size.
         */
        public static void setImageSetIdsRaw(ImageSetIds instance, Object object) {
            instance.imageSetIds_ = object;
        }

        public static final int LASTID_FIELD_NUMBER = 2;

        private Object lastId_;

        public static Object getLastIdRaw(ImageSetIds instance) {
            return instance.lastId_;
        }

        public static void setLastIdRaw(ImageSetIds instance, Object object) {
            instance.lastId_ = object;
        }

        public static final int TABCONFIGLIST_FIELD_NUMBER = 3;

        private List<WallPaperTabConfig> tabConfigList_;

        /**
         * Returns the message's list unwrapped. The builder may adopt it in mergeFrom, but only
         * with the ownership bit cleared.
         */
        public static List getTabConfigListRaw(ImageSetIds instance) {
            return instance.tabConfigList_;
        }

        /**
         * Must run before the first call to getSerializedSize, because the cached size is never
         * recomputed.
         */
        public static void setTabConfigListRaw(ImageSetIds instance, List object) {
            instance.tabConfigList_ = object;
        }

        /**
         * Fills the fields with empty values so the getters never see null on a default or newly
         * parsed message.
         */
        private void initFields() {
            imageSetIds_ = "";
            lastId_ = "";
            tabConfigList_ = Collections.emptyList();
        }

        /**
         * Value -1 means not yet computed and 1 means initialized. With no required fields, the
         * first call always stores 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first fills the size caches of this message and, through
            // computeMessageSize, of each nested tab config. writeMessage then reads its length
            // prefixes from those cached values.
            getSerializedSize();
            // Only a string whose presence bit is set is written. A string set to empty is still
            // written as its tag plus a zero length, while an unset one is left out.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getImageSetIdsBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getLastIdBytes());
            }
            // Each entry is written under field 3 as its own length-prefixed message, in list
            // order, so duplicates are written again.
            for (int i = 0; i < tabConfigList_.size(); i++) {
                output.writeMessage(3, tabConfigList_.get(i));
            }
        }

        /**
         * Only bits 0x1 and 0x2 are used here. They are set by the parsing constructor or copied
         * in by setBitField0.
         */
        private int bitField0_;

        public static void setBitField0(ImageSetIds instance, int object) {
            instance.bitField0_ = object;
        }

        /**
         * Value -1 means not yet computed. The cache is valid only because the fields do not
         * change once the message is in use.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // For example, imageSetIds "abc" adds 5 bytes: one tag byte, one length byte and three
            // data bytes. An unset field adds nothing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getImageSetIdsBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getLastIdBytes());
            }
            for (int i = 0; i < tabConfigList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, tabConfigList_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Defers to the superclass's replacement object for Java serialization.
            return super.writeReplace();
        }

        @Override
        public boolean hasImageSetIds() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decoded text is cached only when the bytes are valid UTF-8. Invalid bytes are decoded
         * again on each call, and the original ByteString is kept so it serializes unchanged.
         */
        @Override
        public String getImageSetIds() {
            Object ref = imageSetIds_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imageSetIds_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getImageSetIdsBytes() {
            // Encodes and caches the String, so writeTo and getSerializedSize reuse the same
            // bytes.
            Object ref = imageSetIds_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imageSetIds_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasLastId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getLastId() {
            // Follows the same lazy decoding and UTF-8 caching rule as getImageSetIds.
            Object ref = lastId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lastId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getLastIdBytes() {
            // Encodes and caches the String, as getImageSetIdsBytes does for field 1.
            Object ref = lastId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lastId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns the stored list itself, which the parsing constructor and buildPartial leave
         * unmodifiable.
         */
        @Override
        public List<WallPaperTabConfig> getTabConfigListList() {
            return tabConfigList_;
        }

        /**
         * The same list, typed as the read-only interface.
         */
        public List<? extends WallPaperTabConfigOrBuilder>
        getTabConfigListOrBuilderList() {
            return tabConfigList_;
        }

        @Override
        public int getTabConfigListCount() {
            return tabConfigList_.size();
        }

        @Override
        public WallPaperTabConfig getTabConfigList(int index) {
            return tabConfigList_.get(index);
        }

        public WallPaperTabConfigOrBuilder getTabConfigListOrBuilder(
                int index) {
            return tabConfigList_.get(index);
        }

        /**
         * Each parseFrom overload hands its input to PARSER, which runs the stream constructor and
         * then checks initialization.
         */
        public static ImageSetIds parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetIds parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageSetIds parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetIds parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageSetIds parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetIds parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes as one message, so
         * several messages can sit in one stream.
         */
        public static ImageSetIds parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ImageSetIds parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ImageSetIds parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetIds parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Copies prototype's values into a new builder through mergeFrom, sharing its list until
         * the first edit.
         */
        public static Builder newBuilder(ImageSetIds prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Stateless parser. Each call to parsePartialFrom creates a new message from the stream.
         */
        public static Parser<ImageSetIds>
                PARSER = new AbstractParser<ImageSetIds>() {
            @Override
            public ImageSetIds parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ImageSetIds(input, extensionRegistry);
            }
        };

        @Override
        public Parser<ImageSetIds> getParserForType() {
            return PARSER;
        }

        /**
         * Reads tags until the end of the input. A repeated string field keeps its last value, and
         * each tab config entry is appended.
         */
        private ImageSetIds(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local ownership bit for the list. It makes sure the first entry replaces the shared
            // empty list with a new ArrayList.
            int mutable_bitField0_ = 0;

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 means the end of the input.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // An unknown tag is skipped. A false return, such as for an end-group
                            // tag, stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). Tags
                        // 18 and 26 follow the same rule for fields 2 and 3.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // The raw bytes are stored without decoding. The getters decode them
                            // on first use.
                            imageSetIds_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            lastId_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                tabConfigList_ = new ArrayList<WallPaperTabConfig>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            tabConfigList_.add(
                                    input.readMessage(WallPaperTabConfig.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so Builder.mergeFrom can still merge what
                // was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is turned into InvalidProtocolBufferException so that
                // callers handle a single exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even after a failure, so a partial message also carries an unmodifiable
                // list.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    tabConfigList_ = Collections.unmodifiableList(tabConfigList_);
                }
                makeExtensionsImmutable();
            }
        }
    }
}
