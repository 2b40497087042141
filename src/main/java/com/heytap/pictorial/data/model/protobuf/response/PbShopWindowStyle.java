/*
 * Defines three immutable protobuf-lite message types. The first is a style message with two int32
 * fields, two string fields and repeated image and video entries. The image entry holds three
 * strings, and the video entry holds four strings and two int32 values; both carry repeated
 * LinkItem and Tracking messages. Each message is filled either by a private constructor that
 * decodes wire tags one by one, or by its Builder, whose buildPartial pushes values in through
 * static assign helpers and translates the builder's presence bits into the message's layout.
 * String fields are stored as either String or ByteString and converted lazily in whichever
 * direction a getter needs. Serialized size is memoized, and writeTo emits only fields whose
 * presence bit is set, followed by every list entry.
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
import com.heytap.pictorial.data.model.protobuf.response.PbLinkItem.LinkItem;
import com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the three message classes and their reader interfaces; the private constructor below
 * means the holder itself is never instantiated.
 */
public final class PbShopWindowStyle {
    private PbShopWindowStyle() {
    }

    /**
     * The body is empty because none of the messages here extends an extendable base class, so
     * there are no extensions to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Protobuf type {@code ShopWindowStyle}
     */

    public static final class ShopWindowStyle extends GeneratedMessageLite
        implements ShopWindowStyleOrBuilder {
        /**
         * Shared empty message returned by getDefaultInstance: every field holds its default and
         * no presence bit is set. Builder.mergeFrom compares against this object by identity to
         * skip merging, and the builder's clear methods read their string defaults from it.
         */
        private static final ShopWindowStyle defaultInstance;
        /**
         * Field numbers as used on the wire. The decoding switch matches tags built as number
         * times 8 plus wire type, so appLogo, field 5 and length-delimited (type 2), arrives as
         * tag 42, while imageAreaShowStatus, field 6 and varint (type 0), arrives as tag 48.
         */
        public static final int APPLOGO_FIELD_NUMBER = 5;
        public static final int APPNAME_FIELD_NUMBER = 4;
        public static final int IMAGEAREASHOWSTATUS_FIELD_NUMBER = 6;
        public static final int RESOURCETYPE_FIELD_NUMBER = 1;
        public static final int SHOPWINDOWIMAGE_FIELD_NUMBER = 2;
        public static final int SHOPWINDOWVIDEO_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Parser behind every static parseFrom and parseDelimitedFrom overload and behind
         * Builder.mergeFrom(CodedInputStream). parsePartialFrom only runs the decoding
         * constructor; the AbstractParser base supplies the byte-array, ByteString, stream and
         * length-delimited entry points on top of it.
         */
        public static Parser<ShopWindowStyle> PARSER = new AbstractParser<ShopWindowStyle>() {
            @Override
            public ShopWindowStyle parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new ShopWindowStyle(input, extensionRegistry);
            }
        };

        static {
            // Uses the no-init constructor and then sets defaults explicitly, so the shared
            // default instance is never produced by stream decoding and starts with bitField0_ at
            // 0.
            defaultInstance = new ShopWindowStyle(true);
            defaultInstance.initFields();
        }

        /**
         * Presence word for the optional scalars only: 0x01 resourceType, 0x02 appName, 0x04
         * appLogo, 0x08 imageAreaShowStatus. The two repeated fields have no bit here; an empty
         * list is how absence shows. The Builder numbers its bits differently, and buildPartial
         * does the translation.
         */
        private int bitField0_;
        // optional int32 resourceType = 1;
        private int resourceType_;
        // repeated ShopWindowImage shopWindowImage = 2;
        private List<ShopWindowImage> shopWindowImage_;
        // repeated ShopWindowVideo shopWindowVideo = 3;
        private List<ShopWindowVideo> shopWindowVideo_;
        // optional string appName = 4;
        private Object appName_;
        // optional string appLogo = 5;
        private Object appLogo_;
        // optional int32 imageAreaShowStatus = 6;
        private int imageAreaShowStatus_;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true; no path in this
         * class ever stores any other value.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Byte count cached by getSerializedSize, -1 until the first call; after that the stored
         * number is returned without walking the fields again.
         */
        private int memoizedSerializedSize = -1;

        // Use ShopWindowStyle.newBuilder() to construct.
        private ShopWindowStyle(GeneratedMessageLite.Builder builder) {
            // Reached only from Builder.buildPartial, which then fills every field through the
            // static assign helpers below and sets the presence word last.
            super(builder);

        }

        /**
         * Leaves every field at its Java default, so lists and strings are null. The static
         * initializer is its only caller and calls initFields right after, before the instance is
         * reachable through getDefaultInstance.
         */
        private ShopWindowStyle(boolean noInit) {
        }

        private ShopWindowStyle(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Defaults go in before reading, so any field missing from the input reads as 0, an
            // empty string or the shared empty list rather than null.
            initFields();
            // Local bits 0x02 and 0x04 record that shopWindowImage_ or shopWindowVideo_ now holds
            // a fresh ArrayList. They are kept apart from bitField0_ and decide which lists the
            // finally block wraps as unmodifiable.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input, or the length limit set by an enclosing
                    // readMessage, is exhausted; that value ends the loop.
                    int tag = input.readTag();
                    // Each case value is a full wire tag: 8 is field 1 as a varint, 18, 26, 34 and
                    // 42 are fields 2 to 5 length-delimited, and 48 is field 6 as a varint.
                    // Putting default first has no effect on matching, since Java selects a case
                    // label by value.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags matched by no case go to parseUnknownField; a false return ends
                            // decoding of this message just like tag 0 does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // A second tag 8 in the same input overwrites the earlier value, so
                            // for optional scalars the last occurrence in the stream wins.
                            bitField0_ |= 0x00000001;
                            resourceType_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // On the first tag 18 the shared empty list is swapped for a new
                            // ArrayList; later entries append. Three tag-18 records therefore give
                            // a list of size 3 in stream order.
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                shopWindowImage_ = new ArrayList<ShopWindowImage>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // readMessage reads the length prefix, limits the stream to that many
                            // bytes and decodes them with ShopWindowImage's parser, so a nested
                            // message cannot read past its own record.
                            shopWindowImage_.add(
                                input.readMessage(ShopWindowImage.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            // Video entries get the same first-use allocation under local bit
                            // 0x04. Image and video records may interleave in the input, and each
                            // list keeps its own arrival order.
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                shopWindowVideo_ = new ArrayList<ShopWindowVideo>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            shopWindowVideo_.add(
                                input.readMessage(ShopWindowVideo.PARSER, extensionRegistry));
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000002;
                            // Kept as the raw ByteString read from the wire; UTF-8 decoding is
                            // deferred until getAppName is first called.
                            appName_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000004;
                            // A later tag 42 replaces the earlier logo bytes rather than appending
                            // to them.
                            appLogo_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000008;
                            // Bit 0x08 marks the field present even when the value read is 0, so
                            // an explicit 0 is written back when this message is serialized.
                            imageAreaShowStatus_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception, which lets Builder.mergeFrom
                // merge the fields decoded before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped as InvalidProtocolBufferException with the
                // partial message attached the same way, so callers handle a single exception
                // type.
                throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message attached to an
                // exception holds read-only lists. Lists never allocated during this parse are
                // still the immutable empty list and need no wrapping.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    shopWindowImage_ = Collections.unmodifiableList(shopWindowImage_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    shopWindowVideo_ = Collections.unmodifiableList(shopWindowVideo_);
                }
                // Superclass hook, run on every exit path after both lists have been frozen.
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the same object on every call; compare against it by identity, as
         * Builder.mergeFrom does.
         */
        public static ShopWindowStyle getDefaultInstance() {
            return defaultInstance;
        }

        // Raw field access used by the builder.
        public static Object appLogoOf(ShopWindowStyle style) {
            // Returns the field exactly as stored, either a String or a ByteString, so
            // Builder.mergeFrom can copy it without forcing a decode or an encode.
            return style.appLogo_;
        }

        public static Object appNameOf(ShopWindowStyle style) {
            // Same raw read for appName; the value may still be the undecoded bytes taken from the
            // wire.
            return style.appName_;
        }

        public static List shopWindowImageOf(ShopWindowStyle style) {
            // Returns the message's own list object, not a copy; Builder.mergeFrom adopts this
            // reference directly when the builder's image list is empty.
            return style.shopWindowImage_;
        }

        public static List shopWindowVideoOf(ShopWindowStyle style) {
            // Raw video list, used by Builder.mergeFrom in the same way as the image list.
            return style.shopWindowVideo_;
        }

        public static void assignAppLogo(ShopWindowStyle style, Object appLogo) {
            // Writes appLogo_ without touching bitField0_; buildPartial sets presence separately
            // through assignBitField0.
            style.appLogo_ = appLogo;
        }

        public static void assignAppName(ShopWindowStyle style, Object appName) {
            style.appName_ = appName;
        }

        public static void assignBitField0(ShopWindowStyle style, int bitField0) {
            // Replaces the whole presence word at once; buildPartial calls this last, passing bits
            // already translated to the message layout of 0x01, 0x02, 0x04 and 0x08.
            style.bitField0_ = bitField0;
        }

        public static void assignImageAreaShowStatus(ShopWindowStyle style, int imageAreaShowStatus) {
            style.imageAreaShowStatus_ = imageAreaShowStatus;
        }

        public static void assignResourceType(ShopWindowStyle style, int resourceType) {
            style.resourceType_ = resourceType;
        }

        public static void assignShopWindowImage(ShopWindowStyle style, List shopWindowImage) {
            // Stores the list reference as given. buildPartial passes its own list after wrapping
            // it, so builder and message share one list until the builder's next edit copies it.
            style.shopWindowImage_ = shopWindowImage;
        }

        public static void assignShopWindowVideo(ShopWindowStyle style, List shopWindowVideo) {
            style.shopWindowVideo_ = shopWindowVideo;
        }

        /**
         * Defaults used by both the decoding constructor and the default instance: 0 for the two
         * ints, an empty string for appName and appLogo, and the shared immutable empty list for
         * both repeated fields.
         */
        private void initFields() {
            resourceType_ = 0;
            shopWindowImage_ = Collections.emptyList();
            shopWindowVideo_ = Collections.emptyList();
            appName_ = "";
            appLogo_ = "";
            imageAreaShowStatus_ = 0;
        }

        @Override
        public boolean hasResourceType() {
            // True only when resourceType was present in the decoded input or set on the builder.
            // getResourceType returns 0 when the field is absent, so this check is the only way to
            // tell an explicit 0 from a missing value.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getResourceType() {
            return resourceType_;
        }

        @Override
        public List<ShopWindowImage> getShopWindowImageList() {
            // Returns the internal list without copying; it is empty, never null, when no tag 18
            // was read.
            return shopWindowImage_;
        }

        /**
         * The same list typed as the reader interface; no elements are converted, since every
         * entry is already a built ShopWindowImage.
         */
        public List<? extends ShopWindowImageOrBuilder> getShopWindowImageOrBuilderList() {
            return shopWindowImage_;
        }

        @Override
        public int getShopWindowImageCount() {
            // Count of image entries; 0 when field 2 was absent from the input.
            return shopWindowImage_.size();
        }

        @Override
        public ShopWindowImage getShopWindowImage(int index) {
            // Standard List.get bounds apply: valid indexes run from 0 to
            // getShopWindowImageCount() - 1, and anything else throws IndexOutOfBoundsException.
            return shopWindowImage_.get(index);
        }

        public ShopWindowImageOrBuilder getShopWindowImageOrBuilder(int index) {
            return shopWindowImage_.get(index);
        }

        @Override
        public List<ShopWindowVideo> getShopWindowVideoList() {
            // Internal video list returned without copying; empty, not null, when no tag 26 was
            // read.
            return shopWindowVideo_;
        }

        public List<? extends ShopWindowVideoOrBuilder> getShopWindowVideoOrBuilderList() {
            return shopWindowVideo_;
        }

        @Override
        public int getShopWindowVideoCount() {
            // Count of video entries, 0 when field 3 never appeared.
            return shopWindowVideo_.size();
        }

        @Override
        public ShopWindowVideo getShopWindowVideo(int index) {
            return shopWindowVideo_.get(index);
        }

        public ShopWindowVideoOrBuilder getShopWindowVideoOrBuilder(int index) {
            return shopWindowVideo_.get(index);
        }

        @Override
        public boolean hasAppName() {
            // In the message appName's presence is bit 0x02, whereas the builder keeps it in bit
            // 0x08.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getAppName() {
            // appName_ holds a String after a builder set or after an earlier successful decode,
            // and a ByteString straight from parsing or after getAppNameBytes has run.
            Object ref = appName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
                // raw bytes stay in place and are decoded again on each call, so serialization
                // still writes the original bytes rather than a re-encoded version with
                // replacement characters.
                if (bs.isValidUtf8()) {
                    appName_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getAppNameBytes() {
            Object ref = appName_;
            if (ref instanceof String) {
                // Encodes the String once and stores the ByteString, so writeTo and
                // getSerializedSize, which both call this, do not encode twice; a later getAppName
                // then has to decode again.
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                appName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasAppLogo() {
            // appLogo presence is bit 0x04 in the message and bit 0x10 in the builder.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getAppLogo() {
            // Same lazy decoding as getAppName: a valid byte sequence is decoded once and replaced
            // by its String, while invalid UTF-8 is decoded on every call and never cached.
            Object ref = appLogo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appLogo_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getAppLogoBytes() {
            Object ref = appLogo_;
            if (ref instanceof String) {
                // Converts a stored String to UTF-8 bytes and caches them; the serialization
                // methods use this form.
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                appLogo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasImageAreaShowStatus() {
            // Message bit 0x08, which buildPartial fills from the builder's bit 0x20.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public int getImageAreaShowStatus() {
            return imageAreaShowStatus_;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the answer is always true; the cached byte
            // only spares repeating the check on later calls.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // Computes and caches the sizes first, including each nested image's and video's own
            // size, which writeMessage then reuses for their length prefixes.
            getSerializedSize();
            // Fields go out in field-number order, 1 to 6. Each optional scalar is written only
            // when its presence bit is set, so a resourceType that was never set is omitted even
            // though its value reads as 0.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, resourceType_);
            }
            // Every list entry becomes its own tag-18 record with a length prefix; an empty list
            // writes nothing.
            for (int i = 0; i < shopWindowImage_.size(); i++) {
                output.writeMessage(2, shopWindowImage_.get(i));
            }
            for (int i = 0; i < shopWindowVideo_.size(); i++) {
                output.writeMessage(3, shopWindowVideo_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Calling getAppNameBytes here can switch appName_ from String to ByteString as a
                // side effect; the content is unchanged.
                output.writeBytes(4, getAppNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(5, getAppLogoBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(6, imageAreaShowStatus_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the memoized total when one exists; -1 marks it as not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Each term counts the tag, any length prefix and the payload, branch for branch as
            // writeTo writes them; the two must stay in step or the written bytes will not match
            // the reported size. For example, resourceType 1 costs 2 bytes, one for tag 8 and one
            // for the varint, while a negative int32 costs 11 because it is sign-extended to ten
            // varint bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(1, resourceType_);
            }
            for (int i = 0; i < shopWindowImage_.size(); i++) {
                // computeMessageSize adds the tag byte and a varint length prefix to the nested
                // message's own getSerializedSize, which that message memoizes in turn.
                size += CodedOutputStream
                    .computeMessageSize(2, shopWindowImage_.get(i));
            }
            for (int i = 0; i < shopWindowVideo_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(3, shopWindowVideo_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // computeBytesSize is tag plus varint length plus byte count, so a 5-byte appName
                // adds 1 + 1 + 5 = 7.
                size += CodedOutputStream
                    .computeBytesSize(4, getAppNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(5, getAppLogoBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeInt32Size(6, imageAreaShowStatus_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
            throws ObjectStreamException {
            // Java serialization hook; the superclass supplies the replacement object that is
            // actually written.
            return super.writeReplace();
        }

        public static ShopWindowStyle parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            // Full parse of a ByteString. Unlike parsePartialFrom, the AbstractParser entry point
            // also checks isInitialized, which never fails for this message; malformed input
            // throws InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static ShopWindowStyle parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // The registry is handed down to parseUnknownField and to each nested readMessage
            // call.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ShopWindowStyle parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            // The whole array is decoded as one message; reaching the end of the array yields tag
            // 0, which stops the loop.
            return PARSER.parseFrom(data);
        }

        public static ShopWindowStyle parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ShopWindowStyle parseFrom(InputStream input)
            throws IOException {
            // Reads until the stream ends, so the stream must hold only this message; use
            // parseDelimitedFrom when several messages share one stream.
            return PARSER.parseFrom(input);
        }

        public static ShopWindowStyle parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ShopWindowStyle parseDelimitedFrom(InputStream input) throws IOException {
            // Expects a varint byte count before the message, the framing that writeDelimitedTo
            // produces, and returns null if the stream is already at its end.
            return PARSER.parseDelimitedFrom(input);
        }

        public static ShopWindowStyle parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ShopWindowStyle parseFrom(
            CodedInputStream input)
            throws IOException {
            // Decodes from the coded stream's current position until tag 0, which the stream
            // reports at its end or at its current limit.
            return PARSER.parseFrom(input);
        }

        public static ShopWindowStyle parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Returns a fresh Builder with every presence and ownership bit clear.
            return Builder.newBuilderInstance();
        }

        public static Builder newBuilder(
            ShopWindowStyle prototype) {
            // Copies, via Builder.mergeFrom, only the fields the prototype has set plus all of its
            // list entries; a default-instance prototype yields an empty builder.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // toBuilder().build() gives a message with the same content, sharing the read-only
            // lists until the builder edits them.
            return newBuilder(this);
        }

        @Override
        public ShopWindowStyle getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ShopWindowStyle> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of ShopWindowStyle that keeps its own copies of the six fields.
         * Setters and list edits return the builder for chaining, and build or buildPartial
         * snapshot the current state into a new message without resetting the builder.
         */
        public static final class Builder extends
            GeneratedMessageLite.Builder<ShopWindowStyle, Builder>
            implements ShopWindowStyleOrBuilder {
            // optional int32 resourceType = 1;
            private int resourceType_;
            // repeated ShopWindowImage shopWindowImage = 2;
            private List<ShopWindowImage> shopWindowImage_ = Collections.emptyList();
            // repeated ShopWindowVideo shopWindowVideo = 3;
            private List<ShopWindowVideo> shopWindowVideo_ = Collections.emptyList();
            // optional string appName = 4;
            private Object appName_ = "";
            // optional string appLogo = 5;
            private Object appLogo_ = "";
            // optional int32 imageAreaShowStatus = 6;
            private int imageAreaShowStatus_;
            /**
             * Builder bit word: 0x01 resourceType, 0x08 appName, 0x10 appLogo and 0x20
             * imageAreaShowStatus are presence bits. 0x02 and 0x04 instead mean the image or video
             * list is a private ArrayList that this builder may change in place.
             */
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empty body: list entries are stored as built messages rather than nested builders,
             * so nothing needs eager setup.
             */
            private void maybeForceBuilderInitialization() {
            }

            public static Builder newBuilderInstance() {
                // Public route to the private constructor, used by ShopWindowStyle.newBuilder.
                return create();
            }

            /**
             * <code>optional int32 resourceType = 1;</code>
             */
            @Override
            public boolean hasResourceType() {
                // Bit 0x01 is the one presence bit that has the same position in the builder and
                // the built message.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 resourceType = 1;</code>
             */
            @Override
            public int getResourceType() {
                return resourceType_;
            }

            /**
             * <code>optional int32 resourceType = 1;</code>
             */
            public Builder setResourceType(int value) {
                // Sets presence even for 0, so an explicit 0 is serialized, while a field that was
                // never set is not.
                bitField0_ |= 0x00000001;
                resourceType_ = value;

                return this;
            }

            /**
             * <code>optional int32 resourceType = 1;</code>
             */
            public Builder clearResourceType() {
                // Dropping the bit and restoring 0 makes hasResourceType false, and the field is
                // left out of the output.
                bitField0_ = (bitField0_ & ~0x00000001);
                resourceType_ = 0;

                return this;
            }

            /**
             * Copy-on-write step: while bit 0x02 is clear, the list may be shared with an already
             * built message or be the immutable empty list, so it is copied into a new ArrayList
             * before any change. Every mutator of the image list calls this first.
             */
            private void ensureShopWindowImageIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    shopWindowImage_ = new ArrayList<ShopWindowImage>(shopWindowImage_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
             */
            @Override
            public List<ShopWindowImage> getShopWindowImageList() {
                // Wraps the live list read-only. The view reflects later additions made to the
                // same ArrayList, but not edits made after ensureShopWindowImageIsMutable swaps in
                // a new list.
                return Collections.unmodifiableList(shopWindowImage_);
            }

            /**
             * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
             */
            @Override
            public int getShopWindowImageCount() {
                return shopWindowImage_.size();
            }

            /**
             * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
             */
            @Override
            public ShopWindowImage getShopWindowImage(int index) {
                return shopWindowImage_.get(index);
            }

            /**
             * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
             */
            public Builder setShopWindowImage(
                int index, ShopWindowImage value) {
                // Null entries are refused before the list is touched, so a failed call leaves the
                // builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShopWindowImageIsMutable();
                // Replaces an existing slot; an index outside 0 to size - 1 throws
                // IndexOutOfBoundsException, although the copy step has already run by then.
                shopWindowImage_.set(index, value);

                return this;
            }

            /**
             * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
             */
            public Builder setShopWindowImage(
                int index, ShopWindowImage.Builder builderForValue) {
                ensureShopWindowImageIsMutable();
                // The nested builder is built at call time, so later changes to builderForValue do
                // not reach this list; a null builder fails with NullPointerException at the build
                // call.
                shopWindowImage_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
             */
            public Builder addShopWindowImage(ShopWindowImage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShopWindowImageIsMutable();
                shopWindowImage_.add(value);

                return this;
            }

            /**
             * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
             */
            public Builder addShopWindowImage(
                int index, ShopWindowImage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShopWindowImageIsMutable();
                // Inserts before the given index and shifts later entries up; the index may equal
                // the size, so with 2 entries, index 2 appends a third.
                shopWindowImage_.add(index, value);

                return this;
            }

            /**
             * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
             */
            public Builder addShopWindowImage(
                ShopWindowImage.Builder builderForValue) {
                ensureShopWindowImageIsMutable();
                shopWindowImage_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
             */
            public Builder addShopWindowImage(
                int index, ShopWindowImage.Builder builderForValue) {
                ensureShopWindowImageIsMutable();
                shopWindowImage_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
             */
            public Builder addAllShopWindowImage(
                Iterable<? extends ShopWindowImage> values) {
                ensureShopWindowImageIsMutable();
                // Appends every element of values, in iteration order, to the list that is now
                // privately owned.
                AbstractMessageLite.Builder.addAll(
                    values, shopWindowImage_);

                return this;
            }

            /**
             * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
             */
            public Builder clearShopWindowImage() {
                // Switches back to the shared empty list and clears bit 0x02 instead of emptying
                // in place, because the old list may be shared with a message that was already
                // built.
                shopWindowImage_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }

            /**
             * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
             */
            public Builder removeShopWindowImage(int index) {
                ensureShopWindowImageIsMutable();
                // Removes by position and shifts later entries down by one; an out-of-range index
                // throws after the copy.
                shopWindowImage_.remove(index);

                return this;
            }

            /**
             * Same copy-on-write rule for the video list, keyed on bit 0x04.
             */
            private void ensureShopWindowVideoIsMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    shopWindowVideo_ = new ArrayList<ShopWindowVideo>(shopWindowVideo_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
             */
            @Override
            public List<ShopWindowVideo> getShopWindowVideoList() {
                // Read-only view of the live video list, with the same caveat as the image view
                // about later list swaps.
                return Collections.unmodifiableList(shopWindowVideo_);
            }

            /**
             * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
             */
            @Override
            public int getShopWindowVideoCount() {
                return shopWindowVideo_.size();
            }

            /**
             * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
             */
            @Override
            public ShopWindowVideo getShopWindowVideo(int index) {
                return shopWindowVideo_.get(index);
            }

            /**
             * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
             */
            public Builder setShopWindowVideo(
                int index, ShopWindowVideo value) {
                // Null is refused before the copy step, as in the image setter.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShopWindowVideoIsMutable();
                shopWindowVideo_.set(index, value);

                return this;
            }

            /**
             * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
             */
            public Builder setShopWindowVideo(
                int index, ShopWindowVideo.Builder builderForValue) {
                ensureShopWindowVideoIsMutable();
                // Builds builderForValue now, so the list holds a snapshot of that builder's
                // state.
                shopWindowVideo_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
             */
            public Builder addShopWindowVideo(ShopWindowVideo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShopWindowVideoIsMutable();
                shopWindowVideo_.add(value);

                return this;
            }

            /**
             * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
             */
            public Builder addShopWindowVideo(
                int index, ShopWindowVideo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShopWindowVideoIsMutable();
                // Index 0 puts this video first; the existing entries move up by one.
                shopWindowVideo_.add(index, value);

                return this;
            }

            /**
             * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
             */
            public Builder addShopWindowVideo(
                ShopWindowVideo.Builder builderForValue) {
                ensureShopWindowVideoIsMutable();
                shopWindowVideo_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
             */
            public Builder addShopWindowVideo(
                int index, ShopWindowVideo.Builder builderForValue) {
                ensureShopWindowVideoIsMutable();
                shopWindowVideo_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
             */
            public Builder addAllShopWindowVideo(
                Iterable<? extends ShopWindowVideo> values) {
                ensureShopWindowVideoIsMutable();
                // Appends the given videos in iteration order after any already present.
                AbstractMessageLite.Builder.addAll(
                    values, shopWindowVideo_);

                return this;
            }

            /**
             * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
             */
            public Builder clearShopWindowVideo() {
                // Resets to the shared empty list and drops bit 0x04, so the next edit allocates a
                // fresh list.
                shopWindowVideo_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);

                return this;
            }

            /**
             * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
             */
            public Builder removeShopWindowVideo(int index) {
                ensureShopWindowVideoIsMutable();
                // Removes one video by position; the copy happens first, so a shared list is never
                // modified.
                shopWindowVideo_.remove(index);

                return this;
            }

            /**
             * <code>optional string appName = 4;</code>
             */
            @Override
            public boolean hasAppName() {
                // appName presence is builder bit 0x08; buildPartial moves it to message bit 0x02.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional string appName = 4;</code>
             */
            @Override
            public String getAppName() {
                Object ref = appName_;
                // Decodes stored bytes and keeps the resulting String unconditionally, unlike the
                // message getter, which caches only valid UTF-8.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                        .toStringUtf8();
                    appName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string appName = 4;</code>
             */
            @Override
            public ByteString getAppNameBytes() {
                Object ref = appName_;
                // Converting here changes only how appName_ is stored, not its content;
                // buildPartial copies whichever form is present at that moment.
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    appName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string appName = 4;</code>
             */
            public Builder setAppName(String value) {
                // Null is refused. Any non-null string, including an empty one, sets the presence
                // bit and is written as a length-prefixed field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appName_ = value;

                return this;
            }

            /**
             * <code>optional string appName = 4;</code>
             */
            public Builder clearAppName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Takes the default instance's value, so getAppName on a cleared builder returns
                // the same value as it does on an empty message.
                appName_ = getDefaultInstance().getAppName();

                return this;
            }

            /**
             * <code>optional string appName = 4;</code>
             */
            public Builder setAppNameBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Raw bytes are stored without a UTF-8 check; getAppName decodes them later.
                bitField0_ |= 0x00000008;
                appName_ = value;

                return this;
            }

            /**
             * <code>optional string appLogo = 5;</code>
             */
            @Override
            public boolean hasAppLogo() {
                // appLogo presence is builder bit 0x10; buildPartial moves it to message bit 0x04.
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string appLogo = 5;</code>
             */
            @Override
            public String getAppLogo() {
                Object ref = appLogo_;
                // Same unconditional decode-and-cache as the builder's getAppName.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                        .toStringUtf8();
                    appLogo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string appLogo = 5;</code>
             */
            @Override
            public ByteString getAppLogoBytes() {
                Object ref = appLogo_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    appLogo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string appLogo = 5;</code>
             */
            public Builder setAppLogo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x10, which buildPartial turns into message bit 0x04.
                bitField0_ |= 0x00000010;
                appLogo_ = value;

                return this;
            }

            /**
             * <code>optional string appLogo = 5;</code>
             */
            public Builder clearAppLogo() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Restores the default instance's logo value and drops bit 0x10.
                appLogo_ = getDefaultInstance().getAppLogo();

                return this;
            }

            /**
             * <code>optional string appLogo = 5;</code>
             */
            public Builder setAppLogoBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Stores raw bytes for appLogo, which are decoded only when read as a String.
                bitField0_ |= 0x00000010;
                appLogo_ = value;

                return this;
            }

            /**
             * <code>optional int32 imageAreaShowStatus = 6;</code>
             */
            @Override
            public boolean hasImageAreaShowStatus() {
                // Builder bit 0x20 becomes bit 0x08 once built.
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional int32 imageAreaShowStatus = 6;</code>
             */
            @Override
            public int getImageAreaShowStatus() {
                return imageAreaShowStatus_;
            }

            /**
             * <code>optional int32 imageAreaShowStatus = 6;</code>
             */
            public Builder setImageAreaShowStatus(int value) {
                // An explicit 0 still sets the bit and is therefore written out.
                bitField0_ |= 0x00000020;
                imageAreaShowStatus_ = value;

                return this;
            }

            /**
             * <code>optional int32 imageAreaShowStatus = 6;</code>
             */
            public Builder clearImageAreaShowStatus() {
                // Dropping bit 0x20 and zeroing the value leaves the field out of the next build's
                // output.
                bitField0_ = (bitField0_ & ~0x00000020);
                imageAreaShowStatus_ = 0;

                return this;
            }

            @Override
            public ShopWindowStyle build() {
                ShopWindowStyle result = buildPartial();
                // isInitialized always returns true for this message, so build never throws the
                // uninitialized-message exception and behaves like buildPartial.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result);
                }
                return result;
            }

            @Override
            public ShopWindowStyle buildPartial() {
                // The new message starts with plain Java defaults; every field below is pushed in
                // through the static assign helpers.
                ShopWindowStyle result = new ShopWindowStyle(this);
                // from_bitField0_ keeps the builder bits as they were on entry, because the list
                // steps below change bitField0_; to_bitField0_ collects bits in the message
                // layout. For example, builder bits 0x29 (resourceType, appName,
                // imageAreaShowStatus) become 0x0B in the message.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are copied whether or not their bit is set; an unset field carries its
                // default, and its cleared presence bit keeps it off the wire.
                ShopWindowStyle.assignResourceType(result, resourceType_);
                // If this builder owns a private image list, it is wrapped read-only and ownership
                // is given up by clearing bit 0x02. The message and builder then share one list,
                // and the builder's next edit copies it first, so the message never sees later
                // changes.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    shopWindowImage_ = Collections.unmodifiableList(shopWindowImage_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                ShopWindowStyle.assignShopWindowImage(result, shopWindowImage_);
                // Same hand-off for the video list under bit 0x04.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    shopWindowVideo_ = Collections.unmodifiableList(shopWindowVideo_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                ShopWindowStyle.assignShopWindowVideo(result, shopWindowVideo_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000002;
                }
                // The String or ByteString object itself is shared with the message; both types
                // are immutable values.
                ShopWindowStyle.assignAppName(result, appName_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000004;
                }
                ShopWindowStyle.assignAppLogo(result, appLogo_);
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000008;
                }
                ShopWindowStyle.assignImageAreaShowStatus(result, imageAreaShowStatus_);
                // Presence word is set last, after every field value is in place.
                ShopWindowStyle.assignBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder clear() {
                // super.clear() runs first; then each field returns to its default, and its bit,
                // whether presence or list ownership, is dropped.
                super.clear();
                resourceType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                shopWindowImage_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                shopWindowVideo_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                appName_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                appLogo_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                imageAreaShowStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial, which gives up list ownership, so afterwards this
                // builder and the clone share the lists and each copies before its next list edit.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ShopWindowStyle getDefaultInstanceForType() {
                return ShopWindowStyle.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(ShopWindowStyle other) {
                // Merging the shared default instance would change nothing, so the work is skipped
                // by identity. An empty message that is a different object still runs the checks
                // and still changes nothing.
                if (other != ShopWindowStyle.getDefaultInstance()) {
                    // Scalars and strings overwrite this builder's values only when other has them
                    // set; fields absent in other leave this builder alone.
                    if (other.hasResourceType()) {
                        setResourceType(other.getResourceType());
                    }
                    // Lists concatenate: with 2 images here and 3 in other, the builder ends with
                    // 5, this builder's entries first.
                    if (!ShopWindowStyle.shopWindowImageOf(other).isEmpty()) {
                        if (shopWindowImage_.isEmpty()) {
                            // Adopting other's list avoids a copy; clearing bit 0x02 marks it as
                            // not owned, so any later edit copies it before changing it.
                            shopWindowImage_ = ShopWindowStyle.shopWindowImageOf(other);
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureShopWindowImageIsMutable();
                            shopWindowImage_.addAll(ShopWindowStyle.shopWindowImageOf(other));
                        }
                    }
                    if (!ShopWindowStyle.shopWindowVideoOf(other).isEmpty()) {
                        if (shopWindowVideo_.isEmpty()) {
                            shopWindowVideo_ = ShopWindowStyle.shopWindowVideoOf(other);
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureShopWindowVideoIsMutable();
                            shopWindowVideo_.addAll(ShopWindowStyle.shopWindowVideoOf(other));
                        }
                    }
                    if (other.hasAppName()) {
                        bitField0_ |= 0x00000008;
                        // Copies the raw stored form, so bytes that were never decoded stay as
                        // bytes.
                        appName_ = ShopWindowStyle.appNameOf(other);
                    }
                    if (other.hasAppLogo()) {
                        bitField0_ |= 0x00000010;
                        appLogo_ = ShopWindowStyle.appLogoOf(other);
                    }
                    if (other.hasImageAreaShowStatus()) {
                        // Goes through the setter, which also sets builder bit 0x20.
                        setImageAreaShowStatus(other.getImageAreaShowStatus());
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // There are no required fields, so a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                ShopWindowStyle parsedMessage = null;
                try {
                    // Decodes a whole message from the stream first and then merges it, so stream
                    // values overwrite this builder's scalars and append to its lists.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the message decoded up to the error is recovered from the
                    // exception and merged by the finally block before the exception propagates,
                    // so the builder keeps those partial fields.
                    parsedMessage = (ShopWindowStyle) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    /**
     * Read methods shared by ShopWindowStyle and its Builder, so callers can read a built message
     * and a builder in progress the same way: has methods report presence for the four optional
     * scalars and strings, and the two repeated fields are read through list, count and index
     * methods.
     */
    public static interface ShopWindowStyleOrBuilder
        extends MessageLiteOrBuilder {

        // optional int32 resourceType = 1;

        /**
         * <code>optional int32 resourceType = 1;</code>
         */
        boolean hasResourceType();

        /**
         * <code>optional int32 resourceType = 1;</code>
         */
        int getResourceType();

        // repeated ShopWindowImage shopWindowImage = 2;

        /**
         * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
         */
        List<ShopWindowImage> getShopWindowImageList();

        /**
         * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
         */
        int getShopWindowImageCount();

        /**
         * <code>repeated ShopWindowImage shopWindowImage = 2;</code>
         */
        ShopWindowImage getShopWindowImage(int index);

        // repeated ShopWindowVideo shopWindowVideo = 3;

        /**
         * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
         */
        List<ShopWindowVideo> getShopWindowVideoList();

        /**
         * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
         */
        int getShopWindowVideoCount();

        /**
         * <code>repeated ShopWindowVideo shopWindowVideo = 3;</code>
         */
        ShopWindowVideo getShopWindowVideo(int index);

        // optional string appName = 4;

        /**
         * <code>optional string appName = 4;</code>
         */
        boolean hasAppName();

        /**
         * <code>optional string appName = 4;</code>
         */
        String getAppName();

        /**
         * <code>optional string appName = 4;</code>
         */
        ByteString getAppNameBytes();

        // optional string appLogo = 5;

        /**
         * <code>optional string appLogo = 5;</code>
         */
        boolean hasAppLogo();

        /**
         * <code>optional string appLogo = 5;</code>
         */
        String getAppLogo();

        /**
         * <code>optional string appLogo = 5;</code>
         */
        ByteString getAppLogoBytes();

        // optional int32 imageAreaShowStatus = 6;

        /**
         * <code>optional int32 imageAreaShowStatus = 6;</code>
         */
        boolean hasImageAreaShowStatus();

        /**
         * <code>optional int32 imageAreaShowStatus = 6;</code>
         */
        int getImageAreaShowStatus();
    }

    /**
     * Protobuf type {@code ShopWindowImage}
     */

    public static final class ShopWindowImage extends GeneratedMessageLite
        implements ShopWindowImageOrBuilder {
        /**
         * Shared empty image message; Builder.mergeFrom compares against it by identity, and the
         * builder's clear methods read their string defaults from it.
         */
        private static final ShopWindowImage defaultInstance;
        /**
         * Five fields: tags 10, 18 and 26 carry strings 1 to 3, and tags 34 and 42 carry the
         * LinkItem and Tracking lists, each computed as the number times 8 plus wire type 2.
         */
        public static final int DESC_FIELD_NUMBER = 2;
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int BACKGROUNDURL_FIELD_NUMBER = 3;
        public static final int LINKITEMS_FIELD_NUMBER = 4;
        public static final int TRACKS_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        /**
         * Used by ShopWindowStyle's decoder for every tag-18 record and by the static parse
         * methods here.
         */
        public static Parser<ShopWindowImage> PARSER = new AbstractParser<ShopWindowImage>() {
            @Override
            public ShopWindowImage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new ShopWindowImage(input, extensionRegistry);
            }
        };

        static {
            // Default built without decoding, then given field defaults.
            defaultInstance = new ShopWindowImage(true);
            defaultInstance.initFields();
        }

        /**
         * Presence bits 0x01 title, 0x02 desc, 0x04 backgroundUrl; the two lists carry no bit. The
         * builder uses the same three positions, so buildPartial copies them unchanged.
         */
        private int bitField0_;
        // optional string title = 1;
        private Object title_;
        // optional string desc = 2;
        private Object desc_;
        // optional string backgroundUrl = 3;
        private Object backgroundUrl_;
        // repeated LinkItem linkItems = 4;
        private List<LinkItem> linkItems_;
        // repeated Tracking tracks = 5;
        private List<Tracking> tracks_;
        private byte memoizedIsInitialized = -1;
        /**
         * Memoized byte count; ShopWindowStyle's size pass reaches it through computeMessageSize
         * for each image entry.
         */
        private int memoizedSerializedSize = -1;

        // Use ShopWindowImage.newBuilder() to construct.
        private ShopWindowImage(GeneratedMessageLite.Builder builder) {
            // Reached only from Builder.buildPartial.
            super(builder);

        }

        /**
         * Skips field setup; the static initializer calls initFields right after.
         */
        private ShopWindowImage(boolean noInit) {
        }

        private ShopWindowImage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Defaults first, so absent strings read as the default value and absent lists as the
            // immutable empty list.
            initFields();
            // Local bits 0x08 for linkItems and 0x10 for tracks record which lists were freshly
            // allocated during this parse.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Tag 0 ends the loop, whether the buffer ran out or the enclosing
                    // readMessage's length limit was reached.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags go to parseUnknownField, and a false result ends
                            // the parse.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // title, desc and backgroundUrl are each kept as an undecoded
                            // ByteString until first read.
                            bitField0_ |= 0x00000001;
                            title_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            desc_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            backgroundUrl_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            // Each tag-34 record is one LinkItem; the list is created on the first
                            // one and grows in stream order.
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                                linkItems_ = new ArrayList<LinkItem>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            // LinkItem.PARSER decodes exactly the length-prefixed slice of input.
                            linkItems_.add(
                                input.readMessage(LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 42: {
                            // Tracking entries use the same first-use allocation under local bit
                            // 0x10.
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                tracks_ = new ArrayList<Tracking>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            tracks_.add(
                                input.readMessage(Tracking.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial image travels with the exception, so a merging builder can keep what
                // was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors become InvalidProtocolBufferException with the partial image
                // attached.
                throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Both lists are frozen on every exit, success or error.
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                }
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    tracks_ = Collections.unmodifiableList(tracks_);
                }
                makeExtensionsImmutable();
            }
        }

        public static ShopWindowImage getDefaultInstance() {
            return defaultInstance;
        }

        // Raw field access used by the builder.
        public static Object backgroundUrlOf(ShopWindowImage image) {
            // Raw stored backgroundUrl, String or ByteString, for Builder.mergeFrom.
            return image.backgroundUrl_;
        }

        public static Object descOf(ShopWindowImage image) {
            return image.desc_;
        }

        public static List linkItemsOf(ShopWindowImage image) {
            // The message's own linkItems list object, which Builder.mergeFrom may adopt when its
            // list is empty.
            return image.linkItems_;
        }

        public static Object titleOf(ShopWindowImage image) {
            return image.title_;
        }

        public static List tracksOf(ShopWindowImage image) {
            // The message's own tracks list, used the same way by the merge.
            return image.tracks_;
        }

        public static void assignBackgroundUrl(ShopWindowImage image, Object backgroundUrl) {
            image.backgroundUrl_ = backgroundUrl;
        }

        public static void assignBitField0(ShopWindowImage image, int bitField0) {
            // Overwrites the whole presence word; buildPartial supplies it last.
            image.bitField0_ = bitField0;
        }

        public static void assignDesc(ShopWindowImage image, Object desc) {
            image.desc_ = desc;
        }

        public static void assignLinkItems(ShopWindowImage image, List linkItems) {
            // Stores the given list reference as is, without copying.
            image.linkItems_ = linkItems;
        }

        public static void assignTitle(ShopWindowImage image, Object title) {
            image.title_ = title;
        }

        public static void assignTracks(ShopWindowImage image, List tracks) {
            image.tracks_ = tracks;
        }

        /**
         * Defaults for all five fields, shared by the decoder and the default instance.
         */
        private void initFields() {
            title_ = "";
            desc_ = "";
            backgroundUrl_ = "";
            linkItems_ = Collections.emptyList();
            tracks_ = Collections.emptyList();
        }

        @Override
        public boolean hasTitle() {
            // Bit 0x01 tells a title that was set, even to an empty string, apart from no title at
            // all.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getTitle() {
            // Returns the String form when one is stored; otherwise decodes the bytes.
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Only valid UTF-8 is cached as String; invalid bytes stay, so getTitleBytes and
                // writeTo return them unchanged.
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getTitleBytes() {
            Object ref = title_;
            // The String form is encoded once and cached as a ByteString for the size and write
            // passes.
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDesc() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // desc follows the same rule as title: cache the decoded String only for valid
                // UTF-8.
                if (bs.isValidUtf8()) {
                    desc_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                desc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasBackgroundUrl() {
            // Bit 0x04 marks backgroundUrl as present.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getBackgroundUrl() {
            Object ref = backgroundUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    backgroundUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getBackgroundUrlBytes() {
            Object ref = backgroundUrl_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                backgroundUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public List<LinkItem> getLinkItemsList() {
            // Internal list returned without copying.
            return linkItems_;
        }

        /**
         * Same list typed as LinkItem readers; no elements are converted.
         */
        public List<? extends PbLinkItem.LinkItemOrBuilder> getLinkItemsOrBuilderList() {
            return linkItems_;
        }

        @Override
        public int getLinkItemsCount() {
            return linkItems_.size();
        }

        @Override
        public LinkItem getLinkItems(int index) {
            // Valid indexes are 0 to getLinkItemsCount() - 1; others throw
            // IndexOutOfBoundsException.
            return linkItems_.get(index);
        }

        public PbLinkItem.LinkItemOrBuilder getLinkItemsOrBuilder(int index) {
            return linkItems_.get(index);
        }

        @Override
        public List<Tracking> getTracksList() {
            // Internal tracks list, empty rather than null when field 5 is absent.
            return tracks_;
        }

        public List<? extends PbTracking.TrackingOrBuilder> getTracksOrBuilderList() {
            return tracks_;
        }

        @Override
        public int getTracksCount() {
            return tracks_.size();
        }

        @Override
        public Tracking getTracks(int index) {
            return tracks_.get(index);
        }

        public PbTracking.TrackingOrBuilder getTracksOrBuilder(int index) {
            return tracks_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            // Nothing is required, so this always ends true and caches 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // Size pass first, so each LinkItem's and Tracking's size is cached before its length
            // prefix is written.
            getSerializedSize();
            // Wire order is field 1 to 5: each present string, then every LinkItem, then every
            // Tracking.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getDescBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getBackgroundUrlBytes());
            }
            for (int i = 0; i < linkItems_.size(); i++) {
                // One tag-34 record per entry; three LinkItems produce three records.
                output.writeMessage(4, linkItems_.get(i));
            }
            for (int i = 0; i < tracks_.size(); i++) {
                output.writeMessage(5, tracks_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached total if it has already been computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // For example, a 10-byte title adds 1 tag byte, 1 length byte and 10 payload
                // bytes, 12 in all.
                size += CodedOutputStream
                    .computeBytesSize(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getDescBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(3, getBackgroundUrlBytes());
            }
            for (int i = 0; i < linkItems_.size(); i++) {
                // Each entry contributes its tag, its varint length prefix and its own serialized
                // size.
                size += CodedOutputStream
                    .computeMessageSize(4, linkItems_.get(i));
            }
            for (int i = 0; i < tracks_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(5, tracks_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
            throws ObjectStreamException {
            // The superclass provides the object written by Java serialization.
            return super.writeReplace();
        }

        public static ShopWindowImage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            // Parses one complete image message from a ByteString.
            return PARSER.parseFrom(data);
        }

        public static ShopWindowImage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ShopWindowImage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ShopWindowImage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ShopWindowImage parseFrom(InputStream input)
            throws IOException {
            // Consumes the stream to its end as a single message.
            return PARSER.parseFrom(input);
        }

        public static ShopWindowImage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ShopWindowImage parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length first and then that many bytes; returns null if the stream is
            // already at its end.
            return PARSER.parseDelimitedFrom(input);
        }

        public static ShopWindowImage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ShopWindowImage parseFrom(
            CodedInputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ShopWindowImage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Empty builder with no bits set.
            return Builder.newBuilderInstance();
        }

        public static Builder newBuilder(
            ShopWindowImage prototype) {
            // Builder pre-filled from the prototype's set fields and list entries.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Builder holding this message's fields; lists are shared until the builder edits
            // them.
            return newBuilder(this);
        }

        @Override
        public ShopWindowImage getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ShopWindowImage> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable builder for ShopWindowImage: string setters mark presence, list edits copy
         * shared lists first, and buildPartial hands its lists to the message.
         */
        public static final class Builder extends
            GeneratedMessageLite.Builder<ShopWindowImage, Builder>
            implements ShopWindowImageOrBuilder {
            // optional string title = 1;
            private Object title_ = "";
            // optional string desc = 2;
            private Object desc_ = "";
            // optional string backgroundUrl = 3;
            private Object backgroundUrl_ = "";
            // repeated LinkItem linkItems = 4;
            private List<LinkItem> linkItems_ = Collections.emptyList();
            // repeated Tracking tracks = 5;
            private List<Tracking> tracks_ = Collections.emptyList();
            /**
             * Bits 0x01 to 0x04 mark title, desc and backgroundUrl as set, in the same positions
             * as the message; 0x08 and 0x10 mean the linkItems or tracks list is a private
             * ArrayList owned by this builder.
             */
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empty: nested entries are kept as built messages, so there is nothing to set up.
             */
            private void maybeForceBuilderInitialization() {
            }

            public static Builder newBuilderInstance() {
                // Entry point used by ShopWindowImage.newBuilder.
                return create();
            }

            /**
             * <code>optional string title = 1;</code>
             */
            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string title = 1;</code>
             */
            @Override
            public String getTitle() {
                // Stored bytes are decoded and the String kept, even when the bytes are not valid
                // UTF-8.
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                        .toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string title = 1;</code>
             */
            @Override
            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string title = 1;</code>
             */
            public Builder setTitle(String value) {
                // Null titles are refused before any state changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                title_ = value;

                return this;
            }

            /**
             * <code>optional string title = 1;</code>
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Resets to the default instance's title, so a cleared builder reads like an empty
                // message.
                title_ = getDefaultInstance().getTitle();

                return this;
            }

            /**
             * <code>optional string title = 1;</code>
             */
            public Builder setTitleBytes(
                ByteString value) {
                // Raw bytes are stored without UTF-8 validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                title_ = value;

                return this;
            }

            /**
             * <code>optional string desc = 2;</code>
             */
            @Override
            public boolean hasDesc() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string desc = 2;</code>
             */
            @Override
            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                        .toStringUtf8();
                    desc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string desc = 2;</code>
             */
            @Override
            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string desc = 2;</code>
             */
            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x02, carried to the message in the same position.
                bitField0_ |= 0x00000002;
                desc_ = value;

                return this;
            }

            /**
             * <code>optional string desc = 2;</code>
             */
            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the default desc and drops bit 0x02, so desc is not written.
                desc_ = getDefaultInstance().getDesc();

                return this;
            }

            /**
             * <code>optional string desc = 2;</code>
             */
            public Builder setDescBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                desc_ = value;

                return this;
            }

            /**
             * <code>optional string backgroundUrl = 3;</code>
             */
            @Override
            public boolean hasBackgroundUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string backgroundUrl = 3;</code>
             */
            @Override
            public String getBackgroundUrl() {
                Object ref = backgroundUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                        .toStringUtf8();
                    backgroundUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string backgroundUrl = 3;</code>
             */
            @Override
            public ByteString getBackgroundUrlBytes() {
                Object ref = backgroundUrl_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    backgroundUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string backgroundUrl = 3;</code>
             */
            public Builder setBackgroundUrl(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x04, the same position in the built message.
                bitField0_ |= 0x00000004;
                backgroundUrl_ = value;

                return this;
            }

            /**
             * <code>optional string backgroundUrl = 3;</code>
             */
            public Builder clearBackgroundUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                backgroundUrl_ = getDefaultInstance().getBackgroundUrl();

                return this;
            }

            /**
             * <code>optional string backgroundUrl = 3;</code>
             */
            public Builder setBackgroundUrlBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                backgroundUrl_ = value;

                return this;
            }

            /**
             * Copies a shared or immutable linkItems list into a private ArrayList on the first
             * edit, keyed on bit 0x08.
             */
            private void ensureLinkItemsIsMutable() {
                if ((bitField0_ & 0x00000008) != 0x00000008) {
                    linkItems_ = new ArrayList<LinkItem>(linkItems_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            @Override
            public List<LinkItem> getLinkItemsList() {
                // Read-only view of the builder's current list, which reflects later edits unless
                // the list is swapped.
                return Collections.unmodifiableList(linkItems_);
            }

            /**
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            @Override
            public int getLinkItemsCount() {
                return linkItems_.size();
            }

            /**
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            @Override
            public LinkItem getLinkItems(int index) {
                return linkItems_.get(index);
            }

            /**
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder setLinkItems(
                int index, LinkItem value) {
                // Null entries are refused before the copy.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.set(index, value);

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder setLinkItems(
                int index, LinkItem.Builder builderForValue) {
                ensureLinkItemsIsMutable();
                // builderForValue is built now; its later edits are not seen here.
                linkItems_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder addLinkItems(LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.add(value);

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder addLinkItems(
                int index, LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                // Inserts at index, which may range from 0 to size inclusive.
                linkItems_.add(index, value);

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder addLinkItems(
                LinkItem.Builder builderForValue) {
                ensureLinkItemsIsMutable();
                linkItems_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder addLinkItems(
                int index, LinkItem.Builder builderForValue) {
                ensureLinkItemsIsMutable();
                linkItems_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder addAllLinkItems(
                Iterable<? extends LinkItem> values) {
                ensureLinkItemsIsMutable();
                // Appends all values after the existing entries.
                AbstractMessageLite.Builder.addAll(
                    values, linkItems_);

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder clearLinkItems() {
                // Back to the shared empty list; bit 0x08 is cleared, so the next edit allocates a
                // new list.
                linkItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder removeLinkItems(int index) {
                ensureLinkItemsIsMutable();
                // Removes by position; later entries shift down by one.
                linkItems_.remove(index);

                return this;
            }

            /**
             * Copy-on-write for tracks, keyed on bit 0x10.
             */
            private void ensureTracksIsMutable() {
                if ((bitField0_ & 0x00000010) != 0x00000010) {
                    tracks_ = new ArrayList<Tracking>(tracks_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * <code>repeated Tracking tracks = 5;</code>
             */
            @Override
            public List<Tracking> getTracksList() {
                // Read-only view of the current tracks list.
                return Collections.unmodifiableList(tracks_);
            }

            /**
             * <code>repeated Tracking tracks = 5;</code>
             */
            @Override
            public int getTracksCount() {
                return tracks_.size();
            }

            /**
             * <code>repeated Tracking tracks = 5;</code>
             */
            @Override
            public Tracking getTracks(int index) {
                return tracks_.get(index);
            }

            /**
             * <code>repeated Tracking tracks = 5;</code>
             */
            public Builder setTracks(
                int index, Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                // Replaces the Tracking at index on the now-private list.
                tracks_.set(index, value);

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 5;</code>
             */
            public Builder setTracks(
                int index, Tracking.Builder builderForValue) {
                ensureTracksIsMutable();
                tracks_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 5;</code>
             */
            public Builder addTracks(Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                tracks_.add(value);

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 5;</code>
             */
            public Builder addTracks(
                int index, Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                tracks_.add(index, value);

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 5;</code>
             */
            public Builder addTracks(
                Tracking.Builder builderForValue) {
                ensureTracksIsMutable();
                tracks_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 5;</code>
             */
            public Builder addTracks(
                int index, Tracking.Builder builderForValue) {
                ensureTracksIsMutable();
                tracks_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 5;</code>
             */
            public Builder addAllTracks(
                Iterable<? extends Tracking> values) {
                ensureTracksIsMutable();
                AbstractMessageLite.Builder.addAll(
                    values, tracks_);

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 5;</code>
             */
            public Builder clearTracks() {
                // Resets tracks without touching linkItems; only bit 0x10 changes.
                tracks_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 5;</code>
             */
            public Builder removeTracks(int index) {
                ensureTracksIsMutable();
                tracks_.remove(index);

                return this;
            }

            @Override
            public ShopWindowImage build() {
                ShopWindowImage result = buildPartial();
                // Never throws here, because the image's isInitialized is always true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result);
                }
                return result;
            }

            @Override
            public ShopWindowImage buildPartial() {
                ShopWindowImage result = new ShopWindowImage(this);
                // Builder bits 0x01 to 0x04 map one to one onto the message; for example, 0x05
                // (title and backgroundUrl set) stays 0x05.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                ShopWindowImage.assignTitle(result, title_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                ShopWindowImage.assignDesc(result, desc_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                ShopWindowImage.assignBackgroundUrl(result, backgroundUrl_);
                // Gives up ownership of a private linkItems list; message and builder share it
                // read-only until the builder edits again.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                ShopWindowImage.assignLinkItems(result, linkItems_);
                // Same hand-off for tracks under bit 0x10.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    tracks_ = Collections.unmodifiableList(tracks_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                ShopWindowImage.assignTracks(result, tracks_);
                ShopWindowImage.assignBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder clear() {
                // Base state is cleared first, then all five fields and all five bits.
                super.clear();
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                desc_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                backgroundUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                linkItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                tracks_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Builder clone() {
                // Clones through buildPartial, so both builders end up sharing the lists and copy
                // them on their next edit.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ShopWindowImage getDefaultInstanceForType() {
                return ShopWindowImage.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(ShopWindowImage other) {
                // Skips all work when merging the shared default instance.
                if (other != ShopWindowImage.getDefaultInstance()) {
                    // Each string that other has set overwrites this builder's value, copied in
                    // raw form.
                    if (other.hasTitle()) {
                        bitField0_ |= 0x00000001;
                        title_ = ShopWindowImage.titleOf(other);
                    }
                    if (other.hasDesc()) {
                        bitField0_ |= 0x00000002;
                        desc_ = ShopWindowImage.descOf(other);
                    }
                    if (other.hasBackgroundUrl()) {
                        bitField0_ |= 0x00000004;
                        backgroundUrl_ = ShopWindowImage.backgroundUrlOf(other);
                    }
                    // linkItems concatenate, with other's entries after this builder's; an empty
                    // builder list adopts other's list and clears bit 0x08.
                    if (!ShopWindowImage.linkItemsOf(other).isEmpty()) {
                        if (linkItems_.isEmpty()) {
                            linkItems_ = ShopWindowImage.linkItemsOf(other);
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureLinkItemsIsMutable();
                            linkItems_.addAll(ShopWindowImage.linkItemsOf(other));
                        }
                    }
                    // Tracks merge the same way under bit 0x10.
                    if (!ShopWindowImage.tracksOf(other).isEmpty()) {
                        if (tracks_.isEmpty()) {
                            tracks_ = ShopWindowImage.tracksOf(other);
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            ensureTracksIsMutable();
                            tracks_.addAll(ShopWindowImage.tracksOf(other));
                        }
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                ShopWindowImage parsedMessage = null;
                try {
                    // Parses a whole image from the stream and then merges it; on error the
                    // partial image is merged before the exception propagates.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ShopWindowImage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    /**
     * Read methods common to ShopWindowImage and its Builder: presence and value for the three
     * strings, plus list, count and index access for the LinkItem and Tracking entries.
     */
    public static interface ShopWindowImageOrBuilder
        extends MessageLiteOrBuilder {

        // optional string title = 1;

        /**
         * <code>optional string title = 1;</code>
         */
        boolean hasTitle();

        /**
         * <code>optional string title = 1;</code>
         */
        String getTitle();

        /**
         * <code>optional string title = 1;</code>
         */
        ByteString getTitleBytes();

        // optional string desc = 2;

        /**
         * <code>optional string desc = 2;</code>
         */
        boolean hasDesc();

        /**
         * <code>optional string desc = 2;</code>
         */
        String getDesc();

        /**
         * <code>optional string desc = 2;</code>
         */
        ByteString getDescBytes();

        // optional string backgroundUrl = 3;

        /**
         * <code>optional string backgroundUrl = 3;</code>
         */
        boolean hasBackgroundUrl();

        /**
         * <code>optional string backgroundUrl = 3;</code>
         */
        String getBackgroundUrl();

        /**
         * <code>optional string backgroundUrl = 3;</code>
         */
        ByteString getBackgroundUrlBytes();

        // repeated LinkItem linkItems = 4;

        /**
         * <code>repeated LinkItem linkItems = 4;</code>
         */
        List<LinkItem> getLinkItemsList();

        /**
         * <code>repeated LinkItem linkItems = 4;</code>
         */
        int getLinkItemsCount();

        /**
         * <code>repeated LinkItem linkItems = 4;</code>
         */
        LinkItem getLinkItems(int index);

        // repeated Tracking tracks = 5;

        /**
         * <code>repeated Tracking tracks = 5;</code>
         */
        List<Tracking> getTracksList();

        /**
         * <code>repeated Tracking tracks = 5;</code>
         */
        int getTracksCount();

        /**
         * <code>repeated Tracking tracks = 5;</code>
         */
        Tracking getTracks(int index);
    }

    /**
     * Protobuf type {@code ShopWindowVideo}
     */

    public static final class ShopWindowVideo extends GeneratedMessageLite
        implements ShopWindowVideoOrBuilder {
        /**
         * Shared empty video message, compared by identity in Builder.mergeFrom.
         */
        private static final ShopWindowVideo defaultInstance;
        /**
         * Eight fields: tags 10, 18, 26 and 34 carry strings 1 to 4, tags 40 and 48 carry width
         * and height as varints, and tags 58 and 66 carry the two lists; for example, 7 times 8
         * plus 2 gives 58.
         */
        public static final int DESC_FIELD_NUMBER = 2;
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int BACKGROUNDURL_FIELD_NUMBER = 3;
        public static final int VIDEOURL_FIELD_NUMBER = 4;
        public static final int WIDTH_FIELD_NUMBER = 5;
        public static final int HEIGHT_FIELD_NUMBER = 6;
        public static final int LINKITEMS_FIELD_NUMBER = 7;
        public static final int TRACKS_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        /**
         * Used by ShopWindowStyle's decoder for every tag-26 record and by the static parse
         * methods.
         */
        public static Parser<ShopWindowVideo> PARSER = new AbstractParser<ShopWindowVideo>() {
            @Override
            public ShopWindowVideo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new ShopWindowVideo(input, extensionRegistry);
            }
        };

        static {
            // Default instance given its defaults without any decoding.
            defaultInstance = new ShopWindowVideo(true);
            defaultInstance.initFields();
        }

        /**
         * Presence bits: 0x01 title, 0x02 desc, 0x04 backgroundUrl, 0x08 videoUrl, 0x10 width,
         * 0x20 height. The builder adds 0x40 and 0x80 for list ownership, and those never reach
         * the message.
         */
        private int bitField0_;
        // optional string title = 1;
        private Object title_;
        // optional string desc = 2;
        private Object desc_;
        // optional string backgroundUrl = 3;
        private Object backgroundUrl_;
        // optional string videoUrl = 4;
        private Object videoUrl_;
        // optional int32 width = 5;
        private int width_;
        // optional int32 height = 6;
        private int height_;
        // repeated LinkItem linkItems = 7;
        private List<LinkItem> linkItems_;
        // repeated Tracking tracks = 8;
        private List<Tracking> tracks_;
        private byte memoizedIsInitialized = -1;
        /**
         * Memoized size, read by ShopWindowStyle's size pass for each video entry.
         */
        private int memoizedSerializedSize = -1;

        // Use ShopWindowVideo.newBuilder() to construct.
        private ShopWindowVideo(GeneratedMessageLite.Builder builder) {
            // Reached only from Builder.buildPartial.
            super(builder);

        }

        private ShopWindowVideo(boolean noInit) {
        }

        private ShopWindowVideo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Defaults first: empty strings, width and height 0, and the shared empty list for
            // both lists.
            initFields();
            // Local bits 0x40 and 0x80 follow the builder's numbering for linkItems and tracks.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tag switch: 40 is field 5 as a varint (5 times 8 plus 0), 48 is field 6, and
                    // 58 and 66 are the two repeated message fields.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            title_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            desc_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            backgroundUrl_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            // videoUrl bytes stay undecoded until getVideoUrl is called.
                            videoUrl_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            // Width and height set their bits even when the value read is 0.
                            width_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            height_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            // The first LinkItem allocates the list; later ones append in stream
                            // order.
                            if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                                linkItems_ = new ArrayList<LinkItem>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            linkItems_.add(
                                input.readMessage(LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 66: {
                            // Tracking entries follow the same scheme under local bit 0x80.
                            if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
                                tracks_ = new ArrayList<Tracking>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            tracks_.add(
                                input.readMessage(Tracking.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial video rides on the exception for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Both lists are wrapped read-only before the message escapes, on error too.
                if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                }
                if ((mutable_bitField0_ & 0x00000080) == 0x00000080) {
                    tracks_ = Collections.unmodifiableList(tracks_);
                }
                makeExtensionsImmutable();
            }
        }

        public static ShopWindowVideo getDefaultInstance() {
            return defaultInstance;
        }

        // Raw field access used by the builder.
        public static Object backgroundUrlOf(ShopWindowVideo video) {
            // Raw stored backgroundUrl for Builder.mergeFrom.
            return video.backgroundUrl_;
        }

        public static Object descOf(ShopWindowVideo video) {
            return video.desc_;
        }

        public static List linkItemsOf(ShopWindowVideo video) {
            return video.linkItems_;
        }

        public static Object titleOf(ShopWindowVideo video) {
            return video.title_;
        }

        public static List tracksOf(ShopWindowVideo video) {
            return video.tracks_;
        }

        public static Object videoUrlOf(ShopWindowVideo video) {
            // Raw stored videoUrl, String or ByteString.
            return video.videoUrl_;
        }

        public static void assignBackgroundUrl(ShopWindowVideo video, Object backgroundUrl) {
            video.backgroundUrl_ = backgroundUrl;
        }

        public static void assignBitField0(ShopWindowVideo video, int bitField0) {
            // Whole presence word, written last by buildPartial.
            video.bitField0_ = bitField0;
        }

        public static void assignDesc(ShopWindowVideo video, Object desc) {
            video.desc_ = desc;
        }

        public static void assignHeight(ShopWindowVideo video, int height) {
            // Sets height without touching presence; buildPartial handles the bit.
            video.height_ = height;
        }

        public static void assignLinkItems(ShopWindowVideo video, List linkItems) {
            video.linkItems_ = linkItems;
        }

        public static void assignTitle(ShopWindowVideo video, Object title) {
            video.title_ = title;
        }

        public static void assignTracks(ShopWindowVideo video, List tracks) {
            video.tracks_ = tracks;
        }

        public static void assignVideoUrl(ShopWindowVideo video, Object videoUrl) {
            video.videoUrl_ = videoUrl;
        }

        public static void assignWidth(ShopWindowVideo video, int width) {
            video.width_ = width;
        }

        /**
         * Defaults for all eight fields.
         */
        private void initFields() {
            title_ = "";
            desc_ = "";
            backgroundUrl_ = "";
            videoUrl_ = "";
            width_ = 0;
            height_ = 0;
            linkItems_ = Collections.emptyList();
            tracks_ = Collections.emptyList();
        }

        @Override
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Valid UTF-8 is cached as a String; invalid bytes are kept so re-serialization
                // writes them exactly.
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDesc() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    desc_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                desc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasBackgroundUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getBackgroundUrl() {
            Object ref = backgroundUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    backgroundUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getBackgroundUrlBytes() {
            Object ref = backgroundUrl_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                backgroundUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasVideoUrl() {
            // Bit 0x08 marks videoUrl as present.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public String getVideoUrl() {
            // Decodes stored bytes on demand, caching the String only for valid UTF-8.
            Object ref = videoUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    videoUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getVideoUrlBytes() {
            Object ref = videoUrl_;
            // Encoded bytes replace the String, so repeated size and write calls reuse them.
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                videoUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasWidth() {
            // Bit 0x10 tells an explicit width of 0 apart from an absent width; getWidth returns 0
            // in both cases.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public int getWidth() {
            return width_;
        }

        @Override
        public boolean hasHeight() {
            // Bit 0x20 plays the same role for height.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public int getHeight() {
            return height_;
        }

        @Override
        public List<LinkItem> getLinkItemsList() {
            // Internal list returned with no copy.
            return linkItems_;
        }

        public List<? extends PbLinkItem.LinkItemOrBuilder> getLinkItemsOrBuilderList() {
            return linkItems_;
        }

        @Override
        public int getLinkItemsCount() {
            return linkItems_.size();
        }

        @Override
        public LinkItem getLinkItems(int index) {
            return linkItems_.get(index);
        }

        public PbLinkItem.LinkItemOrBuilder getLinkItemsOrBuilder(int index) {
            return linkItems_.get(index);
        }

        @Override
        public List<Tracking> getTracksList() {
            // Internal tracks list, empty rather than null when field 8 is absent.
            return tracks_;
        }

        public List<? extends PbTracking.TrackingOrBuilder> getTracksOrBuilderList() {
            return tracks_;
        }

        @Override
        public int getTracksCount() {
            return tracks_.size();
        }

        @Override
        public Tracking getTracks(int index) {
            return tracks_.get(index);
        }

        public PbTracking.TrackingOrBuilder getTracksOrBuilder(int index) {
            return tracks_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            // Always true once computed, since no field is required.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // Size pass first, so each nested LinkItem and Tracking size is cached before its
            // length prefix is written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getDescBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getBackgroundUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getVideoUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // width and height go out as int32 varints; a negative value takes ten bytes plus
                // the tag.
                output.writeInt32(5, width_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, height_);
            }
            // Each LinkItem goes out as a tag-58 record, then each Tracking as tag 66.
            for (int i = 0; i < linkItems_.size(); i++) {
                output.writeMessage(7, linkItems_.get(i));
            }
            for (int i = 0; i < tracks_.size(); i++) {
                output.writeMessage(8, tracks_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Adds the present strings, the ints and every nested entry, in the same order writeTo
            // uses.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getDescBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(3, getBackgroundUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getVideoUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // For example, width 1080 adds 1 tag byte and 2 varint bytes, since 1080 needs 11
                // bits and each varint byte carries 7.
                size += CodedOutputStream
                    .computeInt32Size(5, width_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // height is counted the same way; a height that is set to 0 still costs 2 bytes.
                size += CodedOutputStream
                    .computeInt32Size(6, height_);
            }
            for (int i = 0; i < linkItems_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(7, linkItems_.get(i));
            }
            for (int i = 0; i < tracks_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(8, tracks_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
            throws ObjectStreamException {
            // The superclass supplies the object used for Java serialization.
            return super.writeReplace();
        }

        public static ShopWindowVideo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            // Parses one complete video message from a ByteString.
            return PARSER.parseFrom(data);
        }

        public static ShopWindowVideo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ShopWindowVideo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ShopWindowVideo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ShopWindowVideo parseFrom(InputStream input)
            throws IOException {
            // Reads the stream to its end as one video message.
            return PARSER.parseFrom(input);
        }

        public static ShopWindowVideo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ShopWindowVideo parseDelimitedFrom(InputStream input) throws IOException {
            // Length-prefixed read; returns null at end of stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static ShopWindowVideo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ShopWindowVideo parseFrom(
            CodedInputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ShopWindowVideo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Empty builder, no bits set.
            return Builder.newBuilderInstance();
        }

        public static Builder newBuilder(
            ShopWindowVideo prototype) {
            // Builder pre-filled from the prototype's set fields and lists.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Builder carrying this video's fields; lists are shared until edited.
            return newBuilder(this);
        }

        @Override
        public ShopWindowVideo getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ShopWindowVideo> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable builder for ShopWindowVideo with the same copy-on-write list handling as the
         * image builder and a one-to-one presence mapping for its six scalar and string fields.
         */
        public static final class Builder extends
            GeneratedMessageLite.Builder<ShopWindowVideo, Builder>
            implements ShopWindowVideoOrBuilder {
            // optional string title = 1;
            private Object title_ = "";
            // optional string desc = 2;
            private Object desc_ = "";
            // optional string backgroundUrl = 3;
            private Object backgroundUrl_ = "";
            // optional string videoUrl = 4;
            private Object videoUrl_ = "";
            // optional int32 width = 5;
            private int width_;
            // optional int32 height = 6;
            private int height_;
            // repeated LinkItem linkItems = 7;
            private List<LinkItem> linkItems_ = Collections.emptyList();
            // repeated Tracking tracks = 8;
            private List<Tracking> tracks_ = Collections.emptyList();
            /**
             * Bits 0x01 to 0x20 mark title, desc, backgroundUrl, videoUrl, width and height as
             * set, in message positions; 0x40 and 0x80 mean the linkItems or tracks list is
             * privately owned.
             */
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empty: entries are stored as built messages.
             */
            private void maybeForceBuilderInitialization() {
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            /**
             * <code>optional string title = 1;</code>
             */
            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string title = 1;</code>
             */
            @Override
            public String getTitle() {
                Object ref = title_;
                // Decodes and keeps the String, whether or not the bytes are valid UTF-8.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                        .toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string title = 1;</code>
             */
            @Override
            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string title = 1;</code>
             */
            public Builder setTitle(String value) {
                // Null titles are refused before bit 0x01 changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                title_ = value;

                return this;
            }

            /**
             * <code>optional string title = 1;</code>
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Resets title to the default instance's value.
                title_ = getDefaultInstance().getTitle();

                return this;
            }

            /**
             * <code>optional string title = 1;</code>
             */
            public Builder setTitleBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                title_ = value;

                return this;
            }

            /**
             * <code>optional string desc = 2;</code>
             */
            @Override
            public boolean hasDesc() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string desc = 2;</code>
             */
            @Override
            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                        .toStringUtf8();
                    desc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string desc = 2;</code>
             */
            @Override
            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string desc = 2;</code>
             */
            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x02 for desc.
                bitField0_ |= 0x00000002;
                desc_ = value;

                return this;
            }

            /**
             * <code>optional string desc = 2;</code>
             */
            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~0x00000002);
                desc_ = getDefaultInstance().getDesc();

                return this;
            }

            /**
             * <code>optional string desc = 2;</code>
             */
            public Builder setDescBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                desc_ = value;

                return this;
            }

            /**
             * <code>optional string backgroundUrl = 3;</code>
             */
            @Override
            public boolean hasBackgroundUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string backgroundUrl = 3;</code>
             */
            @Override
            public String getBackgroundUrl() {
                Object ref = backgroundUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                        .toStringUtf8();
                    backgroundUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string backgroundUrl = 3;</code>
             */
            @Override
            public ByteString getBackgroundUrlBytes() {
                Object ref = backgroundUrl_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    backgroundUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string backgroundUrl = 3;</code>
             */
            public Builder setBackgroundUrl(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                backgroundUrl_ = value;

                return this;
            }

            /**
             * <code>optional string backgroundUrl = 3;</code>
             */
            public Builder clearBackgroundUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Restores the default backgroundUrl and clears bit 0x04.
                backgroundUrl_ = getDefaultInstance().getBackgroundUrl();

                return this;
            }

            /**
             * <code>optional string backgroundUrl = 3;</code>
             */
            public Builder setBackgroundUrlBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                backgroundUrl_ = value;

                return this;
            }

            /**
             * <code>optional string videoUrl = 4;</code>
             */
            @Override
            public boolean hasVideoUrl() {
                // Bit 0x08 marks videoUrl as set.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional string videoUrl = 4;</code>
             */
            @Override
            public String getVideoUrl() {
                Object ref = videoUrl_;
                // Stored bytes are decoded and the String replaces them.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                        .toStringUtf8();
                    videoUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string videoUrl = 4;</code>
             */
            @Override
            public ByteString getVideoUrlBytes() {
                Object ref = videoUrl_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    videoUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string videoUrl = 4;</code>
             */
            public Builder setVideoUrl(
                String value) {
                // Null is refused; anything else sets bit 0x08.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                videoUrl_ = value;

                return this;
            }

            /**
             * <code>optional string videoUrl = 4;</code>
             */
            public Builder clearVideoUrl() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Restores the default videoUrl and drops bit 0x08.
                videoUrl_ = getDefaultInstance().getVideoUrl();

                return this;
            }

            /**
             * <code>optional string videoUrl = 4;</code>
             */
            public Builder setVideoUrlBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Raw bytes are stored for videoUrl without a UTF-8 check.
                bitField0_ |= 0x00000008;
                videoUrl_ = value;

                return this;
            }

            /**
             * <code>optional int32 width = 5;</code>
             */
            @Override
            public boolean hasWidth() {
                // Bit 0x10 marks width as set.
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional int32 width = 5;</code>
             */
            @Override
            public int getWidth() {
                return width_;
            }

            /**
             * <code>optional int32 width = 5;</code>
             */
            public Builder setWidth(int value) {
                // An explicit width, including 0, is marked present and written.
                bitField0_ |= 0x00000010;
                width_ = value;

                return this;
            }

            /**
             * <code>optional int32 width = 5;</code>
             */
            public Builder clearWidth() {
                // The bit is dropped and the value zeroed, so width is omitted from output.
                bitField0_ = (bitField0_ & ~0x00000010);
                width_ = 0;

                return this;
            }

            /**
             * <code>optional int32 height = 6;</code>
             */
            @Override
            public boolean hasHeight() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional int32 height = 6;</code>
             */
            @Override
            public int getHeight() {
                return height_;
            }

            /**
             * <code>optional int32 height = 6;</code>
             */
            public Builder setHeight(int value) {
                // Sets bit 0x20, so height is written even when it is 0.
                bitField0_ |= 0x00000020;
                height_ = value;

                return this;
            }

            /**
             * <code>optional int32 height = 6;</code>
             */
            public Builder clearHeight() {
                // Clears bit 0x20 and zeroes height.
                bitField0_ = (bitField0_ & ~0x00000020);
                height_ = 0;

                return this;
            }

            /**
             * Copy-on-write for linkItems, keyed on bit 0x40.
             */
            private void ensureLinkItemsIsMutable() {
                if ((bitField0_ & 0x00000040) != 0x00000040) {
                    linkItems_ = new ArrayList<LinkItem>(linkItems_);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * <code>repeated LinkItem linkItems = 7;</code>
             */
            @Override
            public List<LinkItem> getLinkItemsList() {
                // Read-only view of the builder's current linkItems list.
                return Collections.unmodifiableList(linkItems_);
            }

            /**
             * <code>repeated LinkItem linkItems = 7;</code>
             */
            @Override
            public int getLinkItemsCount() {
                return linkItems_.size();
            }

            /**
             * <code>repeated LinkItem linkItems = 7;</code>
             */
            @Override
            public LinkItem getLinkItems(int index) {
                return linkItems_.get(index);
            }

            /**
             * <code>repeated LinkItem linkItems = 7;</code>
             */
            public Builder setLinkItems(
                int index, LinkItem value) {
                // Null entries are refused before the copy.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.set(index, value);

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 7;</code>
             */
            public Builder setLinkItems(
                int index, LinkItem.Builder builderForValue) {
                ensureLinkItemsIsMutable();
                // builderForValue is built at call time; its later changes are not seen.
                linkItems_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 7;</code>
             */
            public Builder addLinkItems(LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.add(value);

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 7;</code>
             */
            public Builder addLinkItems(
                int index, LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                // Inserts at index, shifting later entries up.
                linkItems_.add(index, value);

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 7;</code>
             */
            public Builder addLinkItems(
                LinkItem.Builder builderForValue) {
                ensureLinkItemsIsMutable();
                linkItems_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 7;</code>
             */
            public Builder addLinkItems(
                int index, LinkItem.Builder builderForValue) {
                ensureLinkItemsIsMutable();
                linkItems_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 7;</code>
             */
            public Builder addAllLinkItems(
                Iterable<? extends LinkItem> values) {
                ensureLinkItemsIsMutable();
                // Appends all values after the existing entries.
                AbstractMessageLite.Builder.addAll(
                    values, linkItems_);

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 7;</code>
             */
            public Builder clearLinkItems() {
                // Back to the shared empty list, with bit 0x40 cleared.
                linkItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);

                return this;
            }

            /**
             * <code>repeated LinkItem linkItems = 7;</code>
             */
            public Builder removeLinkItems(int index) {
                ensureLinkItemsIsMutable();
                // Removes by position; later entries shift down.
                linkItems_.remove(index);

                return this;
            }

            /**
             * Copy-on-write for tracks, keyed on bit 0x80.
             */
            private void ensureTracksIsMutable() {
                if ((bitField0_ & 0x00000080) != 0x00000080) {
                    tracks_ = new ArrayList<Tracking>(tracks_);
                    bitField0_ |= 0x00000080;
                }
            }

            /**
             * <code>repeated Tracking tracks = 8;</code>
             */
            @Override
            public List<Tracking> getTracksList() {
                return Collections.unmodifiableList(tracks_);
            }

            /**
             * <code>repeated Tracking tracks = 8;</code>
             */
            @Override
            public int getTracksCount() {
                return tracks_.size();
            }

            /**
             * <code>repeated Tracking tracks = 8;</code>
             */
            @Override
            public Tracking getTracks(int index) {
                return tracks_.get(index);
            }

            /**
             * <code>repeated Tracking tracks = 8;</code>
             */
            public Builder setTracks(
                int index, Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                // Replaces an existing Tracking on the private list; bounds are 0 to size - 1.
                tracks_.set(index, value);

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 8;</code>
             */
            public Builder setTracks(
                int index, Tracking.Builder builderForValue) {
                ensureTracksIsMutable();
                tracks_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 8;</code>
             */
            public Builder addTracks(Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                tracks_.add(value);

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 8;</code>
             */
            public Builder addTracks(
                int index, Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                tracks_.add(index, value);

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 8;</code>
             */
            public Builder addTracks(
                Tracking.Builder builderForValue) {
                ensureTracksIsMutable();
                tracks_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 8;</code>
             */
            public Builder addTracks(
                int index, Tracking.Builder builderForValue) {
                ensureTracksIsMutable();
                tracks_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 8;</code>
             */
            public Builder addAllTracks(
                Iterable<? extends Tracking> values) {
                ensureTracksIsMutable();
                // Appends the given Tracking entries in iteration order.
                AbstractMessageLite.Builder.addAll(
                    values, tracks_);

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 8;</code>
             */
            public Builder clearTracks() {
                // Resets tracks only, dropping bit 0x80.
                tracks_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);

                return this;
            }

            /**
             * <code>repeated Tracking tracks = 8;</code>
             */
            public Builder removeTracks(int index) {
                ensureTracksIsMutable();
                // Removes one Tracking by position after the copy step.
                tracks_.remove(index);

                return this;
            }

            @Override
            public ShopWindowVideo build() {
                ShopWindowVideo result = buildPartial();
                // isInitialized is always true here, so build does not throw this exception.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result);
                }
                return result;
            }

            @Override
            public ShopWindowVideo buildPartial() {
                ShopWindowVideo result = new ShopWindowVideo(this);
                // Builder bits 0x01 to 0x20 keep their positions in the message; for example, 0x30
                // (width and height set) stays 0x30, while 0x40 and 0x80 are ownership flags
                // handled below and are never copied.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                ShopWindowVideo.assignTitle(result, title_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                ShopWindowVideo.assignDesc(result, desc_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                ShopWindowVideo.assignBackgroundUrl(result, backgroundUrl_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                ShopWindowVideo.assignVideoUrl(result, videoUrl_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                ShopWindowVideo.assignWidth(result, width_);
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                ShopWindowVideo.assignHeight(result, height_);
                // Gives up ownership of a private linkItems list so the message and builder share
                // it read-only.
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                ShopWindowVideo.assignLinkItems(result, linkItems_);
                // Same hand-off for tracks under bit 0x80.
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    tracks_ = Collections.unmodifiableList(tracks_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                ShopWindowVideo.assignTracks(result, tracks_);
                // Presence word is set after every field value.
                ShopWindowVideo.assignBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder clear() {
                // Base state first, then all eight fields and all eight bits reset.
                super.clear();
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                desc_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                backgroundUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                videoUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                width_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                height_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                linkItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                tracks_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            @Override
            public Builder clone() {
                // Clones through buildPartial, leaving both builders sharing the lists.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ShopWindowVideo getDefaultInstanceForType() {
                return ShopWindowVideo.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(ShopWindowVideo other) {
                // Merging the shared default instance is skipped by identity.
                if (other != ShopWindowVideo.getDefaultInstance()) {
                    // Strings that other has set overwrite this builder's values in raw form.
                    if (other.hasTitle()) {
                        bitField0_ |= 0x00000001;
                        title_ = ShopWindowVideo.titleOf(other);
                    }
                    if (other.hasDesc()) {
                        bitField0_ |= 0x00000002;
                        desc_ = ShopWindowVideo.descOf(other);
                    }
                    if (other.hasBackgroundUrl()) {
                        bitField0_ |= 0x00000004;
                        backgroundUrl_ = ShopWindowVideo.backgroundUrlOf(other);
                    }
                    if (other.hasVideoUrl()) {
                        bitField0_ |= 0x00000008;
                        videoUrl_ = ShopWindowVideo.videoUrlOf(other);
                    }
                    if (other.hasWidth()) {
                        // Width and height go through the setters, which also set their builder
                        // bits.
                        setWidth(other.getWidth());
                    }
                    if (other.hasHeight()) {
                        setHeight(other.getHeight());
                    }
                    // linkItems concatenate; an empty builder list adopts other's list and clears
                    // bit 0x40.
                    if (!ShopWindowVideo.linkItemsOf(other).isEmpty()) {
                        if (linkItems_.isEmpty()) {
                            linkItems_ = ShopWindowVideo.linkItemsOf(other);
                            bitField0_ = (bitField0_ & ~0x00000040);
                        } else {
                            ensureLinkItemsIsMutable();
                            linkItems_.addAll(ShopWindowVideo.linkItemsOf(other));
                        }
                    }
                    // Tracks merge the same way under bit 0x80.
                    if (!ShopWindowVideo.tracksOf(other).isEmpty()) {
                        if (tracks_.isEmpty()) {
                            tracks_ = ShopWindowVideo.tracksOf(other);
                            bitField0_ = (bitField0_ & ~0x00000080);
                        } else {
                            ensureTracksIsMutable();
                            tracks_.addAll(ShopWindowVideo.tracksOf(other));
                        }
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so this builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                ShopWindowVideo parsedMessage = null;
                try {
                    // Parses a whole video from the stream and then merges it into this builder.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the partial video is merged in the finally block before the
                    // exception propagates.
                    parsedMessage = (ShopWindowVideo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    /**
     * Read methods common to ShopWindowVideo and its Builder: presence and value for four strings
     * and two ints, plus list, count and index access for the LinkItem and Tracking entries.
     */
    public static interface ShopWindowVideoOrBuilder
        extends MessageLiteOrBuilder {

        // optional string title = 1;

        /**
         * <code>optional string title = 1;</code>
         */
        boolean hasTitle();

        /**
         * <code>optional string title = 1;</code>
         */
        String getTitle();

        /**
         * <code>optional string title = 1;</code>
         */
        ByteString getTitleBytes();

        // optional string desc = 2;

        /**
         * <code>optional string desc = 2;</code>
         */
        boolean hasDesc();

        /**
         * <code>optional string desc = 2;</code>
         */
        String getDesc();

        /**
         * <code>optional string desc = 2;</code>
         */
        ByteString getDescBytes();

        // optional string backgroundUrl = 3;

        /**
         * <code>optional string backgroundUrl = 3;</code>
         */
        boolean hasBackgroundUrl();

        /**
         * <code>optional string backgroundUrl = 3;</code>
         */
        String getBackgroundUrl();

        /**
         * <code>optional string backgroundUrl = 3;</code>
         */
        ByteString getBackgroundUrlBytes();

        // optional string videoUrl = 4;

        /**
         * <code>optional string videoUrl = 4;</code>
         */
        boolean hasVideoUrl();

        /**
         * <code>optional string videoUrl = 4;</code>
         */
        String getVideoUrl();

        /**
         * <code>optional string videoUrl = 4;</code>
         */
        ByteString getVideoUrlBytes();

        // optional int32 width = 5;

        /**
         * <code>optional int32 width = 5;</code>
         */
        boolean hasWidth();

        /**
         * <code>optional int32 width = 5;</code>
         */
        int getWidth();

        // optional int32 height = 6;

        /**
         * <code>optional int32 height = 6;</code>
         */
        boolean hasHeight();

        /**
         * <code>optional int32 height = 6;</code>
         */
        int getHeight();

        // repeated LinkItem linkItems = 7;

        /**
         * <code>repeated LinkItem linkItems = 7;</code>
         */
        List<LinkItem> getLinkItemsList();

        /**
         * <code>repeated LinkItem linkItems = 7;</code>
         */
        int getLinkItemsCount();

        /**
         * <code>repeated LinkItem linkItems = 7;</code>
         */
        LinkItem getLinkItems(int index);

        // repeated Tracking tracks = 8;

        /**
         * <code>repeated Tracking tracks = 8;</code>
         */
        List<Tracking> getTracksList();

        /**
         * <code>repeated Tracking tracks = 8;</code>
         */
        int getTracksCount();

        /**
         * <code>repeated Tracking tracks = 8;</code>
         */
        Tracking getTracks(int index);
    }
}
