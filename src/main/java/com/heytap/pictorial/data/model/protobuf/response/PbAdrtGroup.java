/*
 * Defines protocol-buffer lite messages for an empty group record, an image entry and a brand ad,
 * each with a parser, a byte-level reader and writer, and a mutable Builder. Parsing goes through
 * each class's PARSER into a private stream constructor, which loops over tags, fills fields,
 * records presence in bitField0_ and freezes lists in its finally block. BrandAd's reader parses
 * nested image entries through AdRtImageObj.PARSER. Writing first calls getSerializedSize to
 * memoize sizes, then emits each present field in field-number order. Builders keep their own
 * presence bits, use extra bits to mark which lists they own, and buildPartial remaps those bits
 * into the message's layout.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder that groups the message types and their read interfaces; the private constructor means it
 * is never instantiated and only its nested types are used.
 */
public final class PbAdrtGroup {
    private PbAdrtGroup() {
    }

    /**
     * None of the messages here declare extensions, so this method adds nothing to the registry it
     * is given.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-side contract shared by AdRtGroup and its Builder; it declares no accessors of its own
     * because the message has no fields.
     */
    public interface AdRtGroupOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with no declared fields: parsing skips every field it meets, the serialized size is
     * always 0 and writeTo emits no bytes.
     */
    public static final class AdRtGroup extends GeneratedMessageLite implements AdRtGroupOrBuilder {
        /**
         * Shared empty instance created in the static block; Builder.mergeFrom compares against it
         * by reference to return early on no-op merges.
         */
        private static final AdRtGroup defaultInstance;
        /**
         * Used by every parseFrom overload and by Builder.mergeFrom; each parse calls the private
         * stream constructor, so every result is a new object.
         */
        public static Parser<AdRtGroup> PARSER = new AbstractParser<AdRtGroup>() {
            @Override
            public AdRtGroup parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AdRtGroup(input, extensionRegistry);
            }
        };

        /**
         * Cached result of isInitialized: -1 means not yet computed and 1 means true; nothing here
         * stores 0 because the message has no required fields.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached serialized size; -1 until getSerializedSize runs for the first time.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The boolean constructor does no field setup, so initFields runs right after to
            // assign the defaults before any parse or builder can read this instance.
            defaultInstance = new AdRtGroup(true);
            defaultInstance.initFields();
        }

        /**
         * Used only by Builder.buildPartial; the base class receives the builder, and there are no
         * fields to copy afterwards.
         */
        private AdRtGroup(Builder builder) {
            super(builder);
        }

        /**
         * Constructor for the static default instance only; the flag is ignored and field defaults
         * come from the initFields call that follows.
         */
        private AdRtGroup(boolean noInit) {
        }

        public static AdRtGroup getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AdRtGroup getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Empty because the message has no fields to default; the parse constructor and static
         * block still call it so all three classes share one construction pattern.
         */
        private void initFields() {
        }

        /**
         * Reads tags until end of input or until parseUnknownField asks to stop; no field number
         * is recognised, so every non-zero tag goes to parseUnknownField and its data is skipped.
         */
        private AdRtGroup(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally
                        // with no error.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // A false return, as for an end-group tag, ends the message at that
                            // point instead of reading further.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception so that Builder.mergeFrom
                // can still merge whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped in the parser's own exception type, which
                // also carries the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether the loop finishes or throws, so even the partial message attached
                // to an exception has been through this step.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<AdRtGroup> getParserForType() {
            return PARSER;
        }

        /**
         * With no required fields the first call stores 1 in the cache, so this method returns
         * true on every call.
         */
        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Only computes and caches the size, which is 0; with no fields there is nothing to write
         * to the output.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
        }

        /**
         * Returns the cached value when one exists; otherwise the size is 0 because no field
         * contributes bytes, and that 0 is cached.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole message from the bytes; PARSER throws InvalidProtocolBufferException if
         * they are malformed.
         */
        public static AdRtGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdRtGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the stream to its end as one message; it does not expect a length prefix in front
         * of the data.
         */
        public static AdRtGroup parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdRtGroup parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Starts a builder and merges the prototype into it; for this field-less message that
         * merge copies nothing.
         */
        public static Builder newBuilder(AdRtGroup prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a new builder based on this message, so a modified copy can be built without
         * touching this immutable instance.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder for the field-less message; it holds no state, so each build returns a new empty
         * message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AdRtGroup, Builder> implements AdRtGroupOrBuilder {

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            /**
             * Copies itself by building a snapshot and merging that snapshot into a fresh builder.
             */
            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public AdRtGroup getDefaultInstanceForType() {
                return AdRtGroup.getDefaultInstance();
            }

            /**
             * Throws only when the built message reports itself uninitialised;
             * AdRtGroup.isInitialized always returns true, so this returns the result.
             */
            @Override
            public AdRtGroup build() {
                AdRtGroup result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AdRtGroup buildPartial() {
                return new AdRtGroup(this);
            }

            /**
             * Both branches return this builder unchanged, because a message without fields has
             * nothing to copy across.
             */
            @Override
            public Builder mergeFrom(AdRtGroup other) {
                if (other == AdRtGroup.getDefaultInstance()) {
                    return this;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message from the stream and merges it in; on a parse error the partial
             * message taken from the exception is merged in the finally block before the exception
             * goes on to the caller.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AdRtGroup parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdRtGroup) e.getUnfinishedMessage();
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
     * Read accessors shared by AdRtImageObj and its Builder so that callers can read either one
     * the same way; each has method reports presence separately, and the matching getter returns
     * the default, empty string, 0 or the nested default instance, when the field is absent.
     */
    public interface AdRtImageObjOrBuilder extends MessageLiteOrBuilder {
        List<PbLinkItem.LinkItem> getLinkItemsList();

        int getLinkItemsCount();

        PbLinkItem.LinkItem getLinkItems(int index);

        boolean hasImageId();

        String getImageId();

        ByteString getImageIdBytes();

        boolean hasStatisticUrls();

        PbStatisticUrl.StatisticUrl getStatisticUrls();

        boolean hasWebUrl();

        String getWebUrl();

        ByteString getWebUrlBytes();

        boolean hasAppLink();

        String getAppLink();

        ByteString getAppLinkBytes();

        boolean hasInstantAppLink();

        String getInstantAppLink();

        ByteString getInstantAppLinkBytes();

        boolean hasTransparent();

        String getTransparent();

        ByteString getTransparentBytes();

        boolean hasTrackContent();

        String getTrackContent();

        ByteString getTrackContentBytes();

        boolean hasImageAreaShowStatus();

        int getImageAreaShowStatus();
    }

    /**
     * Immutable image entry with a repeated LinkItem list at field 1, a nested StatisticUrl at
     * field 3, six string fields at 2 and 4 to 8, and an int32 at field 10; field 9 is not
     * defined, so on parse it is skipped like any unknown field.
     */
    public static final class AdRtImageObj extends GeneratedMessageLite implements AdRtImageObjOrBuilder {
        private static final AdRtImageObj defaultInstance;
        public static Parser<AdRtImageObj> PARSER = new AbstractParser<AdRtImageObj>() {
            @Override
            public AdRtImageObj parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AdRtImageObj(input, extensionRegistry);
            }
        };

        /**
         * These numbers form the wire tags used below: a tag is fieldNumber << 3 | wireType, so
         * LinkItems (field 1, length-delimited type 2) reads as tag 10 and ImageAreaShowStatus
         * (field 10, varint type 0) as tag 80.
         */
        public static final int LINKITEMS_FIELD_NUMBER = 1;
        public static final int IMAGEID_FIELD_NUMBER = 2;
        public static final int STATISTICURLS_FIELD_NUMBER = 3;
        public static final int WEBURL_FIELD_NUMBER = 4;
        public static final int APPLINK_FIELD_NUMBER = 5;
        public static final int INSTANTAPPLINK_FIELD_NUMBER = 6;
        public static final int TRANSPARENT_FIELD_NUMBER = 7;
        public static final int TRACKCONTENT_FIELD_NUMBER = 8;
        public static final int IMAGEAREASHOWSTATUS_FIELD_NUMBER = 10;
        /**
         * Message presence bits: 0x1 imageId, 0x2 statisticUrls, 0x4 webUrl, 0x8 appLink, 0x10
         * instantAppLink, 0x20 transparent, 0x40 trackContent, 0x80 imageAreaShowStatus; the list
         * has no bit and counts as present when it is non-empty.
         */
        private int bitField0_;
        /**
         * Unmodifiable once construction ends: emptyList by default, wrapped in the parse
         * constructor's finally block, or frozen by the builder's buildPartial before being handed
         * over.
         */
        private List<PbLinkItem.LinkItem> linkItems_;
        /**
         * Holds either a String or a ByteString; parsing stores raw bytes, and the getters convert
         * between the two forms on demand and cache the result.
         */
        private Object imageId_;
        /**
         * Holds the nested default instance when absent, so it is never null; presence must be
         * read from hasStatisticUrls, not from a null check.
         */
        private PbStatisticUrl.StatisticUrl statisticUrls_;
        private Object webUrl_;
        private Object appLink_;
        private Object instantAppLink_;
        private Object transparent_;
        private Object trackContent_;
        /**
         * Plain int32 value; 0 is both the default and a valid set value, so only bit 0x80 tells
         * them apart.
         */
        private int imageAreaShowStatus_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The boolean constructor skips setup, so initFields must follow before the default
            // instance is used by getters or by builder merges.
            defaultInstance = new AdRtImageObj(true);
            defaultInstance.initFields();
        }

        /**
         * Used by Builder.buildPartial, which assigns every field and the remapped presence bits
         * right after this call.
         */
        private AdRtImageObj(Builder builder) {
            super(builder);
        }

        private AdRtImageObj(boolean noInit) {
        }

        public static AdRtImageObj getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AdRtImageObj getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets every field to its default before parsing so that fields missing from the input
         * read as empty strings, an empty list, 0 or the nested default instance.
         */
        private void initFields() {
            linkItems_ = Collections.emptyList();
            imageId_ = "";
            statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
            webUrl_ = "";
            appLink_ = "";
            instantAppLink_ = "";
            transparent_ = "";
            trackContent_ = "";
            imageAreaShowStatus_ = 0;
        }

        /**
         * Fills fields in whatever order tags arrive: a repeated scalar or string field overwrites
         * the earlier value, LinkItems accumulate in arrival order, and a second StatisticUrls is
         * merged into the first.
         */
        private AdRtImageObj(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Local flag 0x1 records that linkItems_ was replaced with a fresh ArrayList, so the
            // finally block wraps the list only in that case.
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
                            // The first LinkItem swaps the shared immutable empty list for a
                            // private ArrayList; later items append to that same list.
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                linkItems_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads a length prefix and then parses exactly that many
                            // bytes with the LinkItem parser.
                            linkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 18 is field 2, length-delimited; the raw bytes are stored and UTF-8
                        // decoding is left to getImageId.
                        case 18: {
                            bitField0_ |= 0x00000001;
                            imageId_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3. When the field was already seen (bit 0x2), the
                        // earlier value becomes a builder so that the new occurrence is merged
                        // into it instead of replacing it.
                        case 26: {
                            PbStatisticUrl.StatisticUrl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = statisticUrls_.toBuilder();
                            }
                            statisticUrls_ = input.readMessage(PbStatisticUrl.StatisticUrl.PARSER, extensionRegistry);
                            // The earlier value is the base and the newly read one is merged on
                            // top, so any sub-field set in the later occurrence wins.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(statisticUrls_);
                                statisticUrls_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 34 is field 4 (4 << 3 | 2); a later occurrence replaces the earlier
                        // bytes.
                        case 34: {
                            bitField0_ |= 0x00000004;
                            webUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 42 is field 5, length-delimited; bytes are stored undecoded.
                        case 42: {
                            bitField0_ |= 0x00000008;
                            appLink_ = input.readBytes();
                            break;
                        }
                        // Tag 50 is field 6, length-delimited; bytes are stored undecoded.
                        case 50: {
                            bitField0_ |= 0x00000010;
                            instantAppLink_ = input.readBytes();
                            break;
                        }
                        // Tag 58 is field 7, length-delimited; bytes are stored undecoded.
                        case 58: {
                            bitField0_ |= 0x00000020;
                            transparent_ = input.readBytes();
                            break;
                        }
                        // Tag 66 is field 8, length-delimited; bytes are stored undecoded.
                        case 66: {
                            bitField0_ |= 0x00000040;
                            trackContent_ = input.readBytes();
                            break;
                        }
                        // Tag 80 is field 10 as a varint; readInt32 keeps the low 32 bits, so a
                        // negative value sent as a 10-byte varint reads back as the same int.
                        case 80: {
                            bitField0_ |= 0x00000080;
                            imageAreaShowStatus_ = input.readInt32();
                            break;
                        }
                        // Reached for field 9, any unknown number, and known numbers sent with
                        // another wire type; for example field 2 sent as a varint gives tag 16,
                        // which is skipped rather than stored.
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
                // Wraps the list only if this constructor created it, since the default emptyList
                // is already immutable; because this runs in finally, a partial message attached
                // to an exception also holds a read-only list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<AdRtImageObj> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the internal list itself; it is unmodifiable, so a caller cannot alter the
         * message through it.
         */
        public List<PbLinkItem.LinkItem> getLinkItemsList() {
            return linkItems_;
        }

        public int getLinkItemsCount() {
            return linkItems_.size();
        }

        /**
         * Throws IndexOutOfBoundsException when index is negative or not below getLinkItemsCount.
         */
        public PbLinkItem.LinkItem getLinkItems(int index) {
            return linkItems_.get(index);
        }

        /**
         * True only when field 2 was parsed or a builder set imageId; an empty string set
         * explicitly still reports true and is still written.
         */
        public boolean hasImageId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes the stored bytes as UTF-8 and replaces them with the String only when the bytes
         * are valid UTF-8; otherwise the bytes are kept so re-serializing reproduces them exactly,
         * and each later call decodes them again.
         */
        public String getImageId() {
            Object ref = imageId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                imageId_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String to UTF-8 and stores the bytes in its place, so serialization and
         * repeated calls reuse the same ByteString; a later getImageId decodes it again.
         */
        public ByteString getImageIdBytes() {
            Object ref = imageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                imageId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x2 is set when field 3 was parsed at least once or a builder set or merged
         * statisticUrls.
         */
        public boolean hasStatisticUrls() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Never null: returns the nested default instance when the field is absent.
         */
        public PbStatisticUrl.StatisticUrl getStatisticUrls() {
            return statisticUrls_;
        }

        /**
         * Bit 0x4 tracks field 4, independent of whether the stored string is empty.
         */
        public boolean hasWebUrl() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Same lazy decoding as getImageId: valid UTF-8 is cached as a String and invalid bytes
         * are decoded afresh on each call.
         */
        public String getWebUrl() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                webUrl_ = s;
            }
            return s;
        }

        /**
         * writeTo and getSerializedSize both call this, so serializing turns a cached String back
         * into bytes for this field.
         */
        public ByteString getWebUrlBytes() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                webUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x8 tracks field 5.
         */
        public boolean hasAppLink() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Decodes appLink_ lazily; the String is cached only for valid UTF-8 input.
         */
        public String getAppLink() {
            Object ref = appLink_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                appLink_ = s;
            }
            return s;
        }

        /**
         * Encodes and caches appLink_ as bytes when it currently holds a String.
         */
        public ByteString getAppLinkBytes() {
            Object ref = appLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appLink_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x10 tracks field 6.
         */
        public boolean hasInstantAppLink() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * Decodes instantAppLink_ lazily; the String is cached only for valid UTF-8 input.
         */
        public String getInstantAppLink() {
            Object ref = instantAppLink_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                instantAppLink_ = s;
            }
            return s;
        }

        /**
         * Encodes and caches instantAppLink_ as bytes when it currently holds a String.
         */
        public ByteString getInstantAppLinkBytes() {
            Object ref = instantAppLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                instantAppLink_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x20 tracks field 7.
         */
        public boolean hasTransparent() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        /**
         * Decodes transparent_ lazily; the String is cached only for valid UTF-8 input.
         */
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

        /**
         * Encodes and caches transparent_ as bytes when it currently holds a String.
         */
        public ByteString getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x40 tracks field 8.
         */
        public boolean hasTrackContent() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        /**
         * Decodes trackContent_ lazily; the String is cached only for valid UTF-8 input.
         */
        public String getTrackContent() {
            Object ref = trackContent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                trackContent_ = s;
            }
            return s;
        }

        /**
         * Encodes and caches trackContent_ as bytes when it currently holds a String.
         */
        public ByteString getTrackContentBytes() {
            Object ref = trackContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                trackContent_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x80 tracks field 10; it is the only way to tell an absent value from an explicit 0.
         */
        public boolean hasImageAreaShowStatus() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        /**
         * Returns 0 when the field is absent.
         */
        public int getImageAreaShowStatus() {
            return imageAreaShowStatus_;
        }

        /**
         * No field is required, so the first call caches 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and skips each singular field whose
         * presence bit is clear; getSerializedSize runs first so that this size and the nested
         * sizes are cached before length prefixes are written.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Each LinkItem goes out as its own field-1 record, tag then length then bytes; an
            // empty list writes nothing at all.
            for (int i = 0; i < linkItems_.size(); i++) {
                output.writeMessage(1, linkItems_.get(i));
            }
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(2, getImageIdBytes());
            }
            // The nested message is written with a length prefix taken from its memoized size.
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(3, statisticUrls_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(4, getWebUrlBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(5, getAppLinkBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(6, getInstantAppLinkBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(7, getTransparentBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeBytes(8, getTrackContentBytes());
            }
            // An absent 0 writes nothing, while a present 0 writes tag 80 followed by a single 0
            // byte.
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeInt32(10, imageAreaShowStatus_);
            }
        }

        /**
         * Sums the tag, length and payload bytes of every record writeTo would emit and caches the
         * total; for example imageId "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in
         * all.
         */
        @Override
        public int getSerializedSize() {
            // The cache is never reset, which holds because the field values do not change after
            // construction, so the first total stays correct.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each nested size covers the tag, the varint length prefix and the LinkItem's own
            // memoized size.
            for (int i = 0; i < linkItems_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, linkItems_.get(i));
            }
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                // Calls getImageIdBytes, which converts a cached String to bytes as a side effect
                // of sizing.
                size += CodedOutputStream.computeBytesSize(2, getImageIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(3, statisticUrls_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(4, getWebUrlBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(5, getAppLinkBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(6, getInstantAppLinkBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(7, getTransparentBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBytesSize(8, getTrackContentBytes());
            }
            // An int32 of 5 costs 2 bytes, tag 80 plus one varint byte; a negative value costs 11
            // because it is sign-extended to a 10-byte varint.
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeInt32Size(10, imageAreaShowStatus_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a complete message from the bytes; PARSER throws InvalidProtocolBufferException
         * when they are malformed.
         */
        public static AdRtImageObj parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdRtImageObj parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the stream to its end as one message, with no length prefix expected in front.
         */
        public static AdRtImageObj parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdRtImageObj parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Seeds a new builder through mergeFrom, which shares the prototype's LinkItems list until
         * the builder first changes it.
         */
        public static Builder newBuilder(AdRtImageObj prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Returns a builder holding this message's values, so a modified copy can be built
            // while this instance stays unchanged.
            return newBuilder(this);
        }

        /**
         * Mutable counterpart used to assemble an AdRtImageObj; setters return this for chaining,
         * reject null objects with NullPointerException, and buildPartial copies the field
         * references into a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AdRtImageObj, Builder> implements AdRtImageObjOrBuilder {
            /**
             * Builder bit layout differs from the message's: 0x1 marks that linkItems_ is a
             * private mutable ArrayList, and the presence bits for imageId through
             * imageAreaShowStatus sit one place higher, from 0x2 up to 0x100.
             */
            private int bitField0_;
            /**
             * Starts as the shared immutable empty list; ensureLinkItemsIsMutable copies it before
             * the first write.
             */
            private List<PbLinkItem.LinkItem> linkItems_ = Collections.emptyList();
            private Object imageId_ = "";
            private PbStatisticUrl.StatisticUrl statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
            private Object webUrl_ = "";
            private Object appLink_ = "";
            private Object instantAppLink_ = "";
            private Object transparent_ = "";
            private Object trackContent_ = "";
            private int imageAreaShowStatus_ = 0;

            private Builder() {
            }

            /**
             * Resets every field to its default and clears all bits, including list ownership, so
             * the next list write copies first.
             */
            @Override
            public Builder clear() {
                super.clear();
                linkItems_ = Collections.emptyList();
                imageId_ = "";
                statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
                webUrl_ = "";
                appLink_ = "";
                instantAppLink_ = "";
                transparent_ = "";
                trackContent_ = "";
                imageAreaShowStatus_ = 0;
                bitField0_ = 0;
                return this;
            }

            /**
             * buildPartial freezes the list and clears bit 0x1 here; the clone then shares that
             * frozen list, so both builders copy before their next list write and neither disturbs
             * the other.
             */
            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public AdRtImageObj getDefaultInstanceForType() {
                return AdRtImageObj.getDefaultInstance();
            }

            /**
             * isInitialized on AdRtImageObj always returns true, so this returns the buildPartial
             * result without throwing.
             */
            @Override
            public AdRtImageObj build() {
                AdRtImageObj result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field reference into a new message and shifts presence bits down one
             * place: builder 0x2 (imageId) becomes message 0x1 and builder 0x100
             * (imageAreaShowStatus) becomes 0x80. Values are copied even when unset, so those
             * carry their defaults.
             */
            public AdRtImageObj buildPartial() {
                AdRtImageObj result = new AdRtImageObj(this);
                int to_bitField0_ = 0;
                // If the builder owns a mutable list, it is frozen and ownership dropped; message
                // and builder then share it, and the next builder write copies it first, so the
                // built message never changes afterwards.
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                    bitField0_ &= ~0x00000001;
                }
                result.linkItems_ = linkItems_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000001;
                }
                result.imageId_ = imageId_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000002;
                }
                result.statisticUrls_ = statisticUrls_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000004;
                }
                result.webUrl_ = webUrl_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000008;
                }
                result.appLink_ = appLink_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000010;
                }
                result.instantAppLink_ = instantAppLink_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000020;
                }
                result.transparent_ = transparent_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000040;
                }
                result.trackContent_ = trackContent_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000080;
                }
                result.imageAreaShowStatus_ = imageAreaShowStatus_;
                // Presence is assigned as a whole, so the message carries only bits mapped from
                // this builder.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies each field that other has set: singular fields overwrite, StatisticUrls is
             * merged sub-field by sub-field, and LinkItems are appended; when other is the default
             * instance by reference, nothing happens.
             */
            @Override
            public Builder mergeFrom(AdRtImageObj other) {
                if (other == AdRtImageObj.getDefaultInstance()) {
                    return this;
                }
                if (!other.linkItems_.isEmpty()) {
                    // When this builder's list is empty, other's immutable list is adopted without
                    // copying and marked as not owned, so a later add copies it first.
                    if (linkItems_.isEmpty()) {
                        linkItems_ = other.linkItems_;
                        bitField0_ &= ~0x00000001;
                    } else {
                        // Otherwise ownership is taken, copying if needed, and other's items
                        // follow the existing ones; for example 2 existing items plus 3 merged
                        // ones give 5 in that order.
                        ensureLinkItemsIsMutable();
                        linkItems_.addAll(other.linkItems_);
                    }
                }
                if (other.hasImageId()) {
                    bitField0_ |= 0x00000002;
                    // Copies the stored form, String or ByteString, as it is; no decoding or
                    // encoding happens during a merge.
                    imageId_ = other.imageId_;
                }
                if (other.hasStatisticUrls()) {
                    // Uses the merge path rather than a plain set, so sub-fields already set here
                    // survive unless other sets them too.
                    mergeStatisticUrls(other.getStatisticUrls());
                }
                if (other.hasWebUrl()) {
                    bitField0_ |= 0x00000008;
                    webUrl_ = other.webUrl_;
                }
                if (other.hasAppLink()) {
                    bitField0_ |= 0x00000010;
                    appLink_ = other.appLink_;
                }
                if (other.hasInstantAppLink()) {
                    bitField0_ |= 0x00000020;
                    instantAppLink_ = other.instantAppLink_;
                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00000040;
                    transparent_ = other.transparent_;
                }
                if (other.hasTrackContent()) {
                    bitField0_ |= 0x00000080;
                    trackContent_ = other.trackContent_;
                }
                if (other.hasImageAreaShowStatus()) {
                    // Goes through the setter so that builder bit 0x100 is set along with the
                    // value.
                    setImageAreaShowStatus(other.getImageAreaShowStatus());
                }
                return this;
            }

            /**
             * Always true, matching the message, since no field is required.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message and merges it in; if parsing fails, the partial message from the
             * exception is merged in the finally block before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AdRtImageObj parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdRtImageObj) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write guard: when bit 0x1 is clear the current list, shared or frozen, is
             * copied into a new ArrayList and owned from then on; once owned, later calls do
             * nothing.
             */
            private void ensureLinkItemsIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    linkItems_ = new ArrayList<PbLinkItem.LinkItem>(linkItems_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * A read-only view of the live list, so changes made later through this builder show
             * up in a view taken earlier.
             */
            public List<PbLinkItem.LinkItem> getLinkItemsList() {
                return Collections.unmodifiableList(linkItems_);
            }

            public int getLinkItemsCount() {
                return linkItems_.size();
            }

            public PbLinkItem.LinkItem getLinkItems(int index) {
                return linkItems_.get(index);
            }

            /**
             * Rejects null, then replaces the item at index; an index not below getLinkItemsCount
             * throws IndexOutOfBoundsException.
             */
            public Builder setLinkItems(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.set(index, value);
                return this;
            }

            /**
             * Rejects null, takes ownership of the list, then appends.
             */
            public Builder addLinkItems(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.add(value);
                return this;
            }

            /**
             * Takes ownership first, then appends every element of values through the library's
             * addAll helper.
             */
            public Builder addAllLinkItems(Iterable<? extends PbLinkItem.LinkItem> values) {
                ensureLinkItemsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, linkItems_);
                return this;
            }

            /**
             * Points back to the shared empty list and clears ownership rather than emptying the
             * current list in place, so a list already handed to a built message is left alone.
             */
            public Builder clearLinkItems() {
                linkItems_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Builder bit 0x2 tracks imageId; it becomes message bit 0x1 in buildPartial.
             */
            public boolean hasImageId() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Unlike the message getter, this stores the decoded String with no UTF-8 validity
             * check, so later byte reads encode that String.
             */
            public String getImageId() {
                Object ref = imageId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imageId_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encodes a held String to UTF-8 and stores the bytes in its place.
             */
            public ByteString getImageIdBytes() {
                Object ref = imageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    imageId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given, without checking that they are valid UTF-8, and marks the
             * field present.
             */
            public Builder setImageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                imageId_ = value;
                return this;
            }

            /**
             * Rejects null; an empty string is accepted and still marks the field present, so it
             * is written on serialization.
             */
            public Builder setImageId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageId_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Resets to the empty string and clears bit 0x2, so the field is left out of the built
             * message's output.
             */
            public Builder clearImageId() {
                imageId_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            /**
             * Builder bit 0x4 tracks statisticUrls; it becomes message bit 0x2.
             */
            public boolean hasStatisticUrls() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            /**
             * Returns the nested default instance when nothing has been set.
             */
            public PbStatisticUrl.StatisticUrl getStatisticUrls() {
                return statisticUrls_;
            }

            /**
             * Rejects null and replaces any earlier value outright, with no merging.
             */
            public Builder setStatisticUrls(PbStatisticUrl.StatisticUrl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                statisticUrls_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Calls build on the given builder, so it throws if that nested message is not
             * initialised; only the built result is kept, so later edits to that builder have no
             * effect here.
             */
            public Builder setStatisticUrls(PbStatisticUrl.StatisticUrl.Builder builderForValue) {
                statisticUrls_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * If a non-default value is already present, value is merged into a copy of it with
             * value's set sub-fields winning; otherwise value replaces it. Either way bit 0x4 ends
             * up set.
             */
            public Builder mergeStatisticUrls(PbStatisticUrl.StatisticUrl value) {
                if ((bitField0_ & 0x00000004) == 0x00000004 && statisticUrls_ != PbStatisticUrl.StatisticUrl.getDefaultInstance()) {
                    statisticUrls_ = PbStatisticUrl.StatisticUrl.newBuilder(statisticUrls_).mergeFrom(value).buildPartial();
                } else {
                    statisticUrls_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Restores the nested default instance and clears bit 0x4.
             */
            public Builder clearStatisticUrls() {
                statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
                bitField0_ &= ~0x00000004;
                return this;
            }

            /**
             * Builder bit 0x8 tracks webUrl; it becomes message bit 0x4.
             */
            public boolean hasWebUrl() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            /**
             * Decodes held bytes and caches the String without a validity check.
             */
            public String getWebUrl() {
                Object ref = webUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    webUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getWebUrlBytes() {
                Object ref = webUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    webUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked and marks webUrl present.
             */
            public Builder setWebUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                webUrl_ = value;
                return this;
            }

            /**
             * Rejects null; any other String, including empty, marks the field present.
             */
            public Builder setWebUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                webUrl_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Resets to the empty string and clears bit 0x8.
             */
            public Builder clearWebUrl() {
                webUrl_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            /**
             * Builder bit 0x10 tracks appLink; it becomes message bit 0x8.
             */
            public boolean hasAppLink() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            /**
             * Decodes held bytes and caches the String without a validity check.
             */
            public String getAppLink() {
                Object ref = appLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appLink_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAppLinkBytes() {
                Object ref = appLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    appLink_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked and marks appLink present.
             */
            public Builder setAppLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                appLink_ = value;
                return this;
            }

            /**
             * Rejects null; an empty string still marks the field present.
             */
            public Builder setAppLink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appLink_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Resets to the empty string and clears bit 0x10.
             */
            public Builder clearAppLink() {
                appLink_ = "";
                bitField0_ &= ~0x00000010;
                return this;
            }

            /**
             * Builder bit 0x20 tracks instantAppLink; it becomes message bit 0x10.
             */
            public boolean hasInstantAppLink() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            /**
             * Decodes held bytes and caches the String without a validity check.
             */
            public String getInstantAppLink() {
                Object ref = instantAppLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    instantAppLink_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getInstantAppLinkBytes() {
                Object ref = instantAppLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    instantAppLink_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked and marks instantAppLink present.
             */
            public Builder setInstantAppLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                instantAppLink_ = value;
                return this;
            }

            /**
             * Rejects null; an empty string still marks the field present.
             */
            public Builder setInstantAppLink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                instantAppLink_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Resets to the empty string and clears bit 0x20.
             */
            public Builder clearInstantAppLink() {
                instantAppLink_ = "";
                bitField0_ &= ~0x00000020;
                return this;
            }

            /**
             * Builder bit 0x40 tracks transparent; it becomes message bit 0x20.
             */
            public boolean hasTransparent() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            /**
             * Decodes held bytes and caches the String without a validity check.
             */
            public String getTransparent() {
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    transparent_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    transparent_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked and marks transparent present.
             */
            public Builder setTransparentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                transparent_ = value;
                return this;
            }

            /**
             * Rejects null; an empty string still marks the field present.
             */
            public Builder setTransparent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                transparent_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * Resets to the empty string and clears bit 0x40.
             */
            public Builder clearTransparent() {
                transparent_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }

            /**
             * Builder bit 0x80 tracks trackContent; it becomes message bit 0x40.
             */
            public boolean hasTrackContent() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            /**
             * Decodes held bytes and caches the String without a validity check.
             */
            public String getTrackContent() {
                Object ref = trackContent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    trackContent_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTrackContentBytes() {
                Object ref = trackContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    trackContent_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked and marks trackContent present.
             */
            public Builder setTrackContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                trackContent_ = value;
                return this;
            }

            /**
             * Rejects null; an empty string still marks the field present.
             */
            public Builder setTrackContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                trackContent_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * Resets to the empty string and clears bit 0x80.
             */
            public Builder clearTrackContent() {
                trackContent_ = "";
                bitField0_ &= ~0x00000080;
                return this;
            }

            /**
             * Builder bit 0x100 tracks imageAreaShowStatus; it becomes message bit 0x80.
             */
            public boolean hasImageAreaShowStatus() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public int getImageAreaShowStatus() {
                return imageAreaShowStatus_;
            }

            /**
             * Any int is accepted, including 0 and negatives; setting 0 still marks the field
             * present, so it is written as tag 80 and a 0 byte.
             */
            public Builder setImageAreaShowStatus(int value) {
                imageAreaShowStatus_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * Resets to 0 and clears bit 0x100, so the field is not written at all.
             */
            public Builder clearImageAreaShowStatus() {
                imageAreaShowStatus_ = 0;
                bitField0_ &= ~0x00000100;
                return this;
            }
        }
    }

    /**
     * Read accessors shared by BrandAd and its Builder; the repeated string fields offer both
     * String and ByteString access by index, and each singular field has a has method to tell
     * absent from default.
     */
    public interface BrandAdOrBuilder extends MessageLiteOrBuilder {
        boolean hasAppCardType();

        int getAppCardType();

        List<String> getClickEndUrlsList();

        int getClickEndUrlsCount();

        String getClickEndUrls(int index);

        ByteString getClickEndUrlsBytes(int index);

        boolean hasClickInterval();

        int getClickInterval();

        List<String> getClickUrlsList();

        int getClickUrlsCount();

        String getClickUrls(int index);

        ByteString getClickUrlsBytes(int index);

        List<String> getDislikeUrlsList();

        int getDislikeUrlsCount();

        String getDislikeUrls(int index);

        ByteString getDislikeUrlsBytes(int index);

        List<String> getExposeEndUrlsList();

        int getExposeEndUrlsCount();

        String getExposeEndUrls(int index);

        ByteString getExposeEndUrlsBytes(int index);

        boolean hasExposeInterval();

        int getExposeInterval();

        List<String> getExposeUrlsList();

        int getExposeUrlsCount();

        String getExposeUrls(int index);

        ByteString getExposeUrlsBytes(int index);

        List<String> getFavoriteUrlsList();

        int getFavoriteUrlsCount();

        String getFavoriteUrls(int index);

        ByteString getFavoriteUrlsBytes(int index);

        boolean hasGroup();

        PbGroupUnit.GroupUnit getGroup();

        boolean hasGroupId();

        String getGroupId();

        ByteString getGroupIdBytes();

        boolean hasImageId();

        String getImageId();

        ByteString getImageIdBytes();

        boolean hasImageMask();

        int getImageMask();

        List<AdRtImageObj> getImagesList();

        int getImagesCount();

        AdRtImageObj getImages(int index);

        boolean hasIsPromoteDownloadApkType();

        int getIsPromoteDownloadApkType();

        boolean hasJsonData();

        String getJsonData();

        ByteString getJsonDataBytes();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();

        List<String> getLikeUrlsList();

        int getLikeUrlsCount();

        String getLikeUrls(int index);

        ByteString getLikeUrlsBytes(int index);

        boolean hasPosType();

        int getPosType();

        boolean hasReportMonitorStatus();

        int getReportMonitorStatus();

        List<String> getShareUrlsList();

        int getShareUrlsCount();

        String getShareUrls(int index);

        ByteString getShareUrlsBytes(int index);

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasTransparent();

        String getTransparent();

        ByteString getTransparentBytes();
    }

    /**
     * Immutable ad record with fields 1 to 23: eight repeated string lists, seven int32 scalars, a
     * nested GroupUnit, a repeated list of AdRtImageObj entries and six singular strings.
     */
    public static final class BrandAd extends GeneratedMessageLite implements BrandAdOrBuilder {
        private static final BrandAd defaultInstance;
        public static Parser<BrandAd> PARSER = new AbstractParser<BrandAd>() {
            @Override
            public BrandAd parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BrandAd(input, extensionRegistry);
            }
        };

        /**
         * From field 16 upward a tag needs two varint bytes: JsonData is 16 << 3 | 2 = 130, above
         * the one-byte limit of 127.
         */
        public static final int APPCARDTYPE_FIELD_NUMBER = 1;
        public static final int CLICKENDURLS_FIELD_NUMBER = 2;
        public static final int CLICKINTERVAL_FIELD_NUMBER = 3;
        public static final int CLICKURLS_FIELD_NUMBER = 4;
        public static final int DISLIKEURLS_FIELD_NUMBER = 5;
        public static final int EXPOSEENDURLS_FIELD_NUMBER = 6;
        public static final int EXPOSEINTERVAL_FIELD_NUMBER = 7;
        public static final int EXPOSEURLS_FIELD_NUMBER = 8;
        public static final int FAVORITEURLS_FIELD_NUMBER = 9;
        public static final int GROUP_FIELD_NUMBER = 10;
        public static final int GROUPID_FIELD_NUMBER = 11;
        public static final int IMAGEID_FIELD_NUMBER = 12;
        public static final int IMAGEMASK_FIELD_NUMBER = 13;
        public static final int IMAGES_FIELD_NUMBER = 14;
        public static final int ISPROMOTEDOWNLOADAPKTYPE_FIELD_NUMBER = 15;
        public static final int JSONDATA_FIELD_NUMBER = 16;
        public static final int LABEL_FIELD_NUMBER = 17;
        public static final int LIKEURLS_FIELD_NUMBER = 18;
        public static final int POSTYPE_FIELD_NUMBER = 19;
        public static final int REPORTMONITORSTATUS_FIELD_NUMBER = 20;
        public static final int SHAREURLS_FIELD_NUMBER = 21;
        public static final int TITLE_FIELD_NUMBER = 22;
        public static final int TRANSPARENT_FIELD_NUMBER = 23;
        /**
         * Message presence bits cover only singular fields: 0x1 appCardType, 0x2 clickInterval,
         * 0x4 exposeInterval, 0x8 group, 0x10 groupId, 0x20 imageId, 0x40 imageMask, 0x80
         * isPromoteDownloadApkType, 0x100 jsonData, 0x200 label, 0x400 posType, 0x800
         * reportMonitorStatus, 0x1000 title, 0x2000 transparent.
         */
        private int bitField0_;
        private int appCardType_;
        /**
         * Lazy string lists keep each element as bytes or a String and convert on access; after
         * construction each list is either the shared EMPTY list or an unmodifiable wrapper.
         */
        private LazyStringList clickEndUrls_;
        private int clickInterval_;
        private LazyStringList clickUrls_;
        private LazyStringList dislikeUrls_;
        private LazyStringList exposeEndUrls_;
        private int exposeInterval_;
        private LazyStringList exposeUrls_;
        private LazyStringList favoriteUrls_;
        /**
         * Holds the nested default instance when absent, so it is never null; hasGroup gives
         * presence.
         */
        private PbGroupUnit.GroupUnit group_;
        /**
         * Holds a String or ByteString; parsing stores bytes and the getters convert lazily, as
         * for the other singular strings here.
         */
        private Object groupId_;
        private Object imageId_;
        private int imageMask_;
        /**
         * Unmodifiable once construction ends: emptyList, a list wrapped by the parse constructor,
         * or a list frozen by buildPartial.
         */
        private List<AdRtImageObj> images_;
        private int isPromoteDownloadApkType_;
        private Object jsonData_;
        private Object label_;
        private LazyStringList likeUrls_;
        private int posType_;
        private int reportMonitorStatus_;
        private LazyStringList shareUrls_;
        private Object title_;
        private Object transparent_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The boolean constructor skips setup, so initFields must follow before anything reads
            // the default instance.
            defaultInstance = new BrandAd(true);
            defaultInstance.initFields();
        }

        /**
         * Used by Builder.buildPartial, which assigns every field and the remapped bits after this
         * call.
         */
        private BrandAd(Builder builder) {
            super(builder);
        }

        private BrandAd(boolean noInit) {
        }

        public static BrandAd getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BrandAd getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets every field to its default before parsing: 0 for ints, the shared EMPTY string
         * list, emptyList for images, empty strings and the nested default GroupUnit.
         */
        private void initFields() {
            appCardType_ = 0;
            clickEndUrls_ = LazyStringArrayList.EMPTY;
            clickInterval_ = 0;
            clickUrls_ = LazyStringArrayList.EMPTY;
            dislikeUrls_ = LazyStringArrayList.EMPTY;
            exposeEndUrls_ = LazyStringArrayList.EMPTY;
            exposeInterval_ = 0;
            exposeUrls_ = LazyStringArrayList.EMPTY;
            favoriteUrls_ = LazyStringArrayList.EMPTY;
            group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
            groupId_ = "";
            imageId_ = "";
            imageMask_ = 0;
            images_ = Collections.emptyList();
            isPromoteDownloadApkType_ = 0;
            jsonData_ = "";
            label_ = "";
            likeUrls_ = LazyStringArrayList.EMPTY;
            posType_ = 0;
            reportMonitorStatus_ = 0;
            shareUrls_ = LazyStringArrayList.EMPTY;
            title_ = "";
            transparent_ = "";
        }

        /**
         * Fills fields in tag arrival order: singular values are overwritten by later occurrences,
         * repeated fields accumulate, and a second group record is merged into the first.
         */
        private BrandAd(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Local ownership bits for the nine repeated fields, 0x1 to 0x100 in field order:
            // clickEndUrls, clickUrls, dislikeUrls, exposeEndUrls, exposeUrls, favoriteUrls,
            // images, likeUrls, shareUrls.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            appCardType_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2. The first element swaps the shared EMPTY list for a
                        // fresh list; elements are added as raw bytes and decoded only when read.
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                clickEndUrls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            clickEndUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 24 is field 3 as a varint; a later occurrence overwrites.
                        case 24: {
                            bitField0_ |= 0x00000002;
                            clickInterval_ = input.readInt32();
                            break;
                        }
                        // Tag 34 is field 4; the list is created on the first element and owned
                        // via local bit 0x2.
                        case 34: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                clickUrls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            clickUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 42 is field 5; the list is created on the first element and owned
                        // via local bit 0x4.
                        case 42: {
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                dislikeUrls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            dislikeUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 50 is field 6; the list is created on the first element and owned
                        // via local bit 0x8.
                        case 50: {
                            if ((mutable_bitField0_ & 0x00000008) == 0) {
                                exposeEndUrls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            exposeEndUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 56 is field 7 as a varint; a later occurrence overwrites.
                        case 56: {
                            bitField0_ |= 0x00000004;
                            exposeInterval_ = input.readInt32();
                            break;
                        }
                        // Tag 66 is field 8; the list is created on the first element and owned
                        // via local bit 0x10.
                        case 66: {
                            if ((mutable_bitField0_ & 0x00000010) == 0) {
                                exposeUrls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            exposeUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 74 is field 9; the list is created on the first element and owned
                        // via local bit 0x20.
                        case 74: {
                            if ((mutable_bitField0_ & 0x00000020) == 0) {
                                favoriteUrls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            favoriteUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 82 is field 10. When group was already seen (bit 0x8), the earlier
                        // value becomes a builder and the new record is merged on top, so the
                        // later record's set sub-fields win.
                        case 82: {
                            PbGroupUnit.GroupUnit.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000008) == 0x00000008) {
                                subBuilder = group_.toBuilder();
                            }
                            group_ = input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(group_);
                                group_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 90 is field 11; raw bytes are kept and decoded on read.
                        case 90: {
                            bitField0_ |= 0x00000010;
                            groupId_ = input.readBytes();
                            break;
                        }
                        // Tag 98 is field 12; raw bytes are kept and decoded on read.
                        case 98: {
                            bitField0_ |= 0x00000020;
                            imageId_ = input.readBytes();
                            break;
                        }
                        // Tag 104 is field 13 as a varint.
                        case 104: {
                            bitField0_ |= 0x00000040;
                            imageMask_ = input.readInt32();
                            break;
                        }
                        // Tag 114 is field 14; each entry is parsed by AdRtImageObj.PARSER from a
                        // length-prefixed slice and appended in arrival order.
                        case 114: {
                            if ((mutable_bitField0_ & 0x00000040) == 0) {
                                images_ = new ArrayList<AdRtImageObj>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            images_.add(input.readMessage(AdRtImageObj.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 120 is field 15 as a varint, the last tag that fits in a single
                        // byte.
                        case 120: {
                            bitField0_ |= 0x00000080;
                            isPromoteDownloadApkType_ = input.readInt32();
                            break;
                        }
                        // Tag 130 is field 16, the first two-byte tag; raw bytes are kept.
                        case 130: {
                            bitField0_ |= 0x00000100;
                            jsonData_ = input.readBytes();
                            break;
                        }
                        // Tag 138 is field 17; raw bytes are kept.
                        case 138: {
                            bitField0_ |= 0x00000200;
                            label_ = input.readBytes();
                            break;
                        }
                        // Tag 146 is field 18; the list is created on the first element and owned
                        // via local bit 0x80.
                        case 146: {
                            if ((mutable_bitField0_ & 0x00000080) == 0) {
                                likeUrls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            likeUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 152 is field 19 as a varint.
                        case 152: {
                            bitField0_ |= 0x00000400;
                            posType_ = input.readInt32();
                            break;
                        }
                        // Tag 160 is field 20 as a varint.
                        case 160: {
                            bitField0_ |= 0x00000800;
                            reportMonitorStatus_ = input.readInt32();
                            break;
                        }
                        // Tag 170 is field 21; the list is created on the first element and owned
                        // via local bit 0x100.
                        case 170: {
                            if ((mutable_bitField0_ & 0x00000100) == 0) {
                                shareUrls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            shareUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 178 is field 22; raw bytes are kept.
                        case 178: {
                            bitField0_ |= 0x00001000;
                            title_ = input.readBytes();
                            break;
                        }
                        // Tag 186 is field 23; raw bytes are kept.
                        case 186: {
                            bitField0_ |= 0x00002000;
                            transparent_ = input.readBytes();
                            break;
                        }
                        // Unknown field numbers, and known numbers arriving with another wire
                        // type, are skipped; for example field 1 sent length-delimited gives tag
                        // 10 and is not stored.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message so Builder.mergeFrom can keep the fields read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps only the lists this loop created; lists still equal to the shared EMPTY
                // default are left as they are. Running in finally means a partial message
                // attached to an exception holds read-only lists too.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    clickEndUrls_ = new UnmodifiableLazyStringList(clickEndUrls_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    clickUrls_ = new UnmodifiableLazyStringList(clickUrls_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    dislikeUrls_ = new UnmodifiableLazyStringList(dislikeUrls_);
                }
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    exposeEndUrls_ = new UnmodifiableLazyStringList(exposeEndUrls_);
                }
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    exposeUrls_ = new UnmodifiableLazyStringList(exposeUrls_);
                }
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                    favoriteUrls_ = new UnmodifiableLazyStringList(favoriteUrls_);
                }
                if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                    images_ = Collections.unmodifiableList(images_);
                }
                if ((mutable_bitField0_ & 0x00000080) == 0x00000080) {
                    likeUrls_ = new UnmodifiableLazyStringList(likeUrls_);
                }
                if ((mutable_bitField0_ & 0x00000100) == 0x00000100) {
                    shareUrls_ = new UnmodifiableLazyStringList(shareUrls_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<BrandAd> getParserForType() {
            return PARSER;
        }

        public boolean hasAppCardType() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getAppCardType() {
            return appCardType_;
        }

        /**
         * Returns the internal list directly; it is read-only, so the message cannot be changed
         * through it.
         */
        public List<String> getClickEndUrlsList() {
            return clickEndUrls_;
        }

        public int getClickEndUrlsCount() {
            return clickEndUrls_.size();
        }

        /**
         * Returns the element as a String, decoding stored bytes on access.
         */
        public String getClickEndUrls(int index) {
            return clickEndUrls_.get(index);
        }

        /**
         * Returns the element as bytes, encoding a String element if needed; writeTo uses this
         * form.
         */
        public ByteString getClickEndUrlsBytes(int index) {
            return clickEndUrls_.getByteString(index);
        }

        /**
         * Bit 0x2 tracks field 3; without it a 0 from getClickInterval means absent.
         */
        public boolean hasClickInterval() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getClickInterval() {
            return clickInterval_;
        }

        public List<String> getClickUrlsList() {
            return clickUrls_;
        }

        public int getClickUrlsCount() {
            return clickUrls_.size();
        }

        public String getClickUrls(int index) {
            return clickUrls_.get(index);
        }

        public ByteString getClickUrlsBytes(int index) {
            return clickUrls_.getByteString(index);
        }

        public List<String> getDislikeUrlsList() {
            return dislikeUrls_;
        }

        public int getDislikeUrlsCount() {
            return dislikeUrls_.size();
        }

        public String getDislikeUrls(int index) {
            return dislikeUrls_.get(index);
        }

        public ByteString getDislikeUrlsBytes(int index) {
            return dislikeUrls_.getByteString(index);
        }

        public List<String> getExposeEndUrlsList() {
            return exposeEndUrls_;
        }

        public int getExposeEndUrlsCount() {
            return exposeEndUrls_.size();
        }

        public String getExposeEndUrls(int index) {
            return exposeEndUrls_.get(index);
        }

        public ByteString getExposeEndUrlsBytes(int index) {
            return exposeEndUrls_.getByteString(index);
        }

        /**
         * Bit 0x4 tracks field 7.
         */
        public boolean hasExposeInterval() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getExposeInterval() {
            return exposeInterval_;
        }

        public List<String> getExposeUrlsList() {
            return exposeUrls_;
        }

        public int getExposeUrlsCount() {
            return exposeUrls_.size();
        }

        public String getExposeUrls(int index) {
            return exposeUrls_.get(index);
        }

        public ByteString getExposeUrlsBytes(int index) {
            return exposeUrls_.getByteString(index);
        }

        public List<String> getFavoriteUrlsList() {
            return favoriteUrls_;
        }

        public int getFavoriteUrlsCount() {
            return favoriteUrls_.size();
        }

        public String getFavoriteUrls(int index) {
            return favoriteUrls_.get(index);
        }

        public ByteString getFavoriteUrlsBytes(int index) {
            return favoriteUrls_.getByteString(index);
        }

        /**
         * Bit 0x8 is set when field 10 was parsed at least once or a builder set or merged group.
         */
        public boolean hasGroup() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Never null: returns the nested default instance when absent.
         */
        public PbGroupUnit.GroupUnit getGroup() {
            return group_;
        }

        public boolean hasGroupId() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8;
         * invalid bytes are kept so serialization reproduces them, and each call decodes again.
         */
        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupId_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String back to UTF-8 and stores the bytes in its place; writeTo and
         * getSerializedSize depend on this.
         */
        public ByteString getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                groupId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasImageId() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        /**
         * Same lazy decoding as getGroupId, applied to imageId_.
         */
        public String getImageId() {
            Object ref = imageId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                imageId_ = s;
            }
            return s;
        }

        public ByteString getImageIdBytes() {
            Object ref = imageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                imageId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasImageMask() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public int getImageMask() {
            return imageMask_;
        }

        /**
         * Returns the internal read-only list of image entries, each of them an immutable
         * AdRtImageObj.
         */
        public List<AdRtImageObj> getImagesList() {
            return images_;
        }

        public int getImagesCount() {
            return images_.size();
        }

        public AdRtImageObj getImages(int index) {
            return images_.get(index);
        }

        public boolean hasIsPromoteDownloadApkType() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public int getIsPromoteDownloadApkType() {
            return isPromoteDownloadApkType_;
        }

        /**
         * Bit 0x100 tracks field 16.
         */
        public boolean hasJsonData() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        /**
         * Decodes jsonData_ lazily and caches it only when valid UTF-8; no JSON parsing happens
         * here.
         */
        public String getJsonData() {
            Object ref = jsonData_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                jsonData_ = s;
            }
            return s;
        }

        public ByteString getJsonDataBytes() {
            Object ref = jsonData_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                jsonData_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasLabel() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        /**
         * Decodes label_ lazily and caches it only when valid UTF-8.
         */
        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }

        public ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<String> getLikeUrlsList() {
            return likeUrls_;
        }

        public int getLikeUrlsCount() {
            return likeUrls_.size();
        }

        public String getLikeUrls(int index) {
            return likeUrls_.get(index);
        }

        public ByteString getLikeUrlsBytes(int index) {
            return likeUrls_.getByteString(index);
        }

        /**
         * Bit 0x400 tracks field 19.
         */
        public boolean hasPosType() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public int getPosType() {
            return posType_;
        }

        /**
         * Bit 0x800 tracks field 20.
         */
        public boolean hasReportMonitorStatus() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        public int getReportMonitorStatus() {
            return reportMonitorStatus_;
        }

        public List<String> getShareUrlsList() {
            return shareUrls_;
        }

        public int getShareUrlsCount() {
            return shareUrls_.size();
        }

        public String getShareUrls(int index) {
            return shareUrls_.get(index);
        }

        public ByteString getShareUrlsBytes(int index) {
            return shareUrls_.getByteString(index);
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        /**
         * Decodes title_ lazily and caches it only when valid UTF-8.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTransparent() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        /**
         * Decodes transparent_ lazily and caches it only when valid UTF-8.
         */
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

        public ByteString getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * No field is required, so the first call caches 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits fields 1 to 23 in order after caching sizes; repeated strings go out as one record
         * per element in list order, so an empty list adds nothing, and singular fields are
         * written only when their presence bit is set.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, appCardType_);
            }
            for (int i = 0; i < clickEndUrls_.size(); i++) {
                output.writeBytes(2, clickEndUrls_.getByteString(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt32(3, clickInterval_);
            }
            for (int i = 0; i < clickUrls_.size(); i++) {
                output.writeBytes(4, clickUrls_.getByteString(i));
            }
            for (int i = 0; i < dislikeUrls_.size(); i++) {
                output.writeBytes(5, dislikeUrls_.getByteString(i));
            }
            for (int i = 0; i < exposeEndUrls_.size(); i++) {
                output.writeBytes(6, exposeEndUrls_.getByteString(i));
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(7, exposeInterval_);
            }
            for (int i = 0; i < exposeUrls_.size(); i++) {
                output.writeBytes(8, exposeUrls_.getByteString(i));
            }
            for (int i = 0; i < favoriteUrls_.size(); i++) {
                output.writeBytes(9, favoriteUrls_.getByteString(i));
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                // The nested group is written with a length prefix taken from its memoized size.
                output.writeMessage(10, group_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(11, getGroupIdBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(12, getImageIdBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeInt32(13, imageMask_);
            }
            // Each image entry is written as its own field-14 record, so the order of images is
            // kept across a write and re-parse.
            for (int i = 0; i < images_.size(); i++) {
                output.writeMessage(14, images_.get(i));
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeInt32(15, isPromoteDownloadApkType_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeBytes(16, getJsonDataBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBytes(17, getLabelBytes());
            }
            for (int i = 0; i < likeUrls_.size(); i++) {
                output.writeBytes(18, likeUrls_.getByteString(i));
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeInt32(19, posType_);
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                output.writeInt32(20, reportMonitorStatus_);
            }
            for (int i = 0; i < shareUrls_.size(); i++) {
                output.writeBytes(21, shareUrls_.getByteString(i));
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                output.writeBytes(22, getTitleBytes());
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                output.writeBytes(23, getTransparentBytes());
            }
        }

        /**
         * Sums every record writeTo would emit and caches the total; for example three clickUrls
         * of 10 bytes each add 3 × (1 tag + 1 length + 10) = 36 bytes.
         */
        @Override
        public int getSerializedSize() {
            // The cache is never reset; field values do not change after construction, so the
            // first total stays correct.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, appCardType_);
            }
            for (int i = 0; i < clickEndUrls_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(2, clickEndUrls_.getByteString(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(3, clickInterval_);
            }
            for (int i = 0; i < clickUrls_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(4, clickUrls_.getByteString(i));
            }
            for (int i = 0; i < dislikeUrls_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(5, dislikeUrls_.getByteString(i));
            }
            for (int i = 0; i < exposeEndUrls_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(6, exposeEndUrls_.getByteString(i));
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(7, exposeInterval_);
            }
            for (int i = 0; i < exposeUrls_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(8, exposeUrls_.getByteString(i));
            }
            for (int i = 0; i < favoriteUrls_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(9, favoriteUrls_.getByteString(i));
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeMessageSize(10, group_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(11, getGroupIdBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(12, getImageIdBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeInt32Size(13, imageMask_);
            }
            for (int i = 0; i < images_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(14, images_.get(i));
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeInt32Size(15, isPromoteDownloadApkType_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeBytesSize(16, getJsonDataBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeBytesSize(17, getLabelBytes());
            }
            // Field 18's tag is 146, so each likeUrls element costs 2 tag bytes plus its length
            // prefix and data.
            for (int i = 0; i < likeUrls_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(18, likeUrls_.getByteString(i));
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeInt32Size(19, posType_);
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeInt32Size(20, reportMonitorStatus_);
            }
            for (int i = 0; i < shareUrls_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(21, shareUrls_.getByteString(i));
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeBytesSize(22, getTitleBytes());
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeBytesSize(23, getTransparentBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a complete message from the bytes; PARSER throws InvalidProtocolBufferException
         * when they are malformed.
         */
        public static BrandAd parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BrandAd parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the stream to its end as one message, with no length prefix expected.
         */
        public static BrandAd parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BrandAd parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Seeds a new builder through mergeFrom, which adopts the prototype's non-empty lists
         * without copying until the builder first changes them.
         */
        public static Builder newBuilder(BrandAd prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Returns a builder holding this message's values, so a modified copy can be built
            // while this instance stays unchanged.
            return newBuilder(this);
        }

        /**
         * Mutable counterpart used to assemble a BrandAd; setters return this for chaining, reject
         * null objects, and use copy-on-write for each repeated field.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<BrandAd, Builder> implements BrandAdOrBuilder {
            /**
             * Builder bits follow field order, one per field: 0x1 for field 1 up to 0x400000 for
             * field 23. For the nine repeated fields the bit means this builder owns a mutable
             * copy of the list, not presence.
             */
            private int bitField0_;
            private int appCardType_ = 0;
            private LazyStringList clickEndUrls_ = LazyStringArrayList.EMPTY;
            private int clickInterval_ = 0;
            private LazyStringList clickUrls_ = LazyStringArrayList.EMPTY;
            private LazyStringList dislikeUrls_ = LazyStringArrayList.EMPTY;
            private LazyStringList exposeEndUrls_ = LazyStringArrayList.EMPTY;
            private int exposeInterval_ = 0;
            private LazyStringList exposeUrls_ = LazyStringArrayList.EMPTY;
            private LazyStringList favoriteUrls_ = LazyStringArrayList.EMPTY;
            private PbGroupUnit.GroupUnit group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
            private Object groupId_ = "";
            private Object imageId_ = "";
            private int imageMask_ = 0;
            private List<AdRtImageObj> images_ = Collections.emptyList();
            private int isPromoteDownloadApkType_ = 0;
            private Object jsonData_ = "";
            private Object label_ = "";
            private LazyStringList likeUrls_ = LazyStringArrayList.EMPTY;
            private int posType_ = 0;
            private int reportMonitorStatus_ = 0;
            private LazyStringList shareUrls_ = LazyStringArrayList.EMPTY;
            private Object title_ = "";
            private Object transparent_ = "";

            private Builder() {
            }

            /**
             * Resets every field to its default and clears all bits, including list ownership, so
             * the next list write copies first.
             */
            @Override
            public Builder clear() {
                super.clear();
                appCardType_ = 0;
                clickEndUrls_ = LazyStringArrayList.EMPTY;
                clickInterval_ = 0;
                clickUrls_ = LazyStringArrayList.EMPTY;
                dislikeUrls_ = LazyStringArrayList.EMPTY;
                exposeEndUrls_ = LazyStringArrayList.EMPTY;
                exposeInterval_ = 0;
                exposeUrls_ = LazyStringArrayList.EMPTY;
                favoriteUrls_ = LazyStringArrayList.EMPTY;
                group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
                groupId_ = "";
                imageId_ = "";
                imageMask_ = 0;
                images_ = Collections.emptyList();
                isPromoteDownloadApkType_ = 0;
                jsonData_ = "";
                label_ = "";
                likeUrls_ = LazyStringArrayList.EMPTY;
                posType_ = 0;
                reportMonitorStatus_ = 0;
                shareUrls_ = LazyStringArrayList.EMPTY;
                title_ = "";
                transparent_ = "";
                bitField0_ = 0;
                return this;
            }

            /**
             * buildPartial freezes owned lists and clears their ownership bits here; the clone
             * then shares those frozen lists, so both builders copy before their next write.
             */
            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public BrandAd getDefaultInstanceForType() {
                return BrandAd.getDefaultInstance();
            }

            /**
             * isInitialized on BrandAd always returns true, so this returns the buildPartial
             * result without throwing.
             */
            @Override
            public BrandAd build() {
                BrandAd result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field reference into a new message and maps builder bits to message
             * bits, for example builder 0x200 (group) to message 0x8 and builder 0x400000
             * (transparent) to 0x2000; owned lists are frozen on the way.
             */
            public BrandAd buildPartial() {
                BrandAd result = new BrandAd(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appCardType_ = appCardType_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    // Freezes the owned list and drops ownership, so the next builder write copies
                    // it first and the built message never changes.
                    clickEndUrls_ = new UnmodifiableLazyStringList(clickEndUrls_);
                    bitField0_ &= ~0x00000002;
                }
                result.clickEndUrls_ = clickEndUrls_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000002;
                }
                result.clickInterval_ = clickInterval_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    clickUrls_ = new UnmodifiableLazyStringList(clickUrls_);
                    bitField0_ &= ~0x00000008;
                }
                result.clickUrls_ = clickUrls_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    dislikeUrls_ = new UnmodifiableLazyStringList(dislikeUrls_);
                    bitField0_ &= ~0x00000010;
                }
                result.dislikeUrls_ = dislikeUrls_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    exposeEndUrls_ = new UnmodifiableLazyStringList(exposeEndUrls_);
                    bitField0_ &= ~0x00000020;
                }
                result.exposeEndUrls_ = exposeEndUrls_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000004;
                }
                result.exposeInterval_ = exposeInterval_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    exposeUrls_ = new UnmodifiableLazyStringList(exposeUrls_);
                    bitField0_ &= ~0x00000080;
                }
                result.exposeUrls_ = exposeUrls_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    favoriteUrls_ = new UnmodifiableLazyStringList(favoriteUrls_);
                    bitField0_ &= ~0x00000100;
                }
                result.favoriteUrls_ = favoriteUrls_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000008;
                }
                result.group_ = group_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000010;
                }
                result.groupId_ = groupId_;
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000020;
                }
                result.imageId_ = imageId_;
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0_ |= 0x00000040;
                }
                result.imageMask_ = imageMask_;
                if ((bitField0_ & 0x00002000) == 0x00002000) {
                    // The images list is frozen with the standard read-only wrapper instead of the
                    // lazy string wrapper, since it holds messages rather than strings.
                    images_ = Collections.unmodifiableList(images_);
                    bitField0_ &= ~0x00002000;
                }
                result.images_ = images_;
                if ((bitField0_ & 0x00004000) == 0x00004000) {
                    to_bitField0_ |= 0x00000080;
                }
                result.isPromoteDownloadApkType_ = isPromoteDownloadApkType_;
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    to_bitField0_ |= 0x00000100;
                }
                result.jsonData_ = jsonData_;
                if ((bitField0_ & 0x00010000) == 0x00010000) {
                    to_bitField0_ |= 0x00000200;
                }
                result.label_ = label_;
                if ((bitField0_ & 0x00020000) == 0x00020000) {
                    likeUrls_ = new UnmodifiableLazyStringList(likeUrls_);
                    bitField0_ &= ~0x00020000;
                }
                result.likeUrls_ = likeUrls_;
                if ((bitField0_ & 0x00040000) == 0x00040000) {
                    to_bitField0_ |= 0x00000400;
                }
                result.posType_ = posType_;
                if ((bitField0_ & 0x00080000) == 0x00080000) {
                    to_bitField0_ |= 0x00000800;
                }
                result.reportMonitorStatus_ = reportMonitorStatus_;
                if ((bitField0_ & 0x00100000) == 0x00100000) {
                    shareUrls_ = new UnmodifiableLazyStringList(shareUrls_);
                    bitField0_ &= ~0x00100000;
                }
                result.shareUrls_ = shareUrls_;
                if ((bitField0_ & 0x00200000) == 0x00200000) {
                    to_bitField0_ |= 0x00001000;
                }
                result.title_ = title_;
                if ((bitField0_ & 0x00400000) == 0x00400000) {
                    to_bitField0_ |= 0x00002000;
                }
                result.transparent_ = transparent_;
                // Presence is assigned as a whole, so the message carries only bits mapped from
                // this builder.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies each field that other has set: singular values overwrite, group is merged
             * sub-field by sub-field, and repeated fields are appended after existing items; when
             * other is the default instance by reference, nothing happens.
             */
            @Override
            public Builder mergeFrom(BrandAd other) {
                if (other == BrandAd.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAppCardType()) {
                    // Goes through the setter so builder bit 0x1 is set along with the value.
                    setAppCardType(other.getAppCardType());
                }
                if (!other.clickEndUrls_.isEmpty()) {
                    // When this builder's list is empty, other's read-only list is adopted without
                    // copying and marked as not owned, so a later add copies it first.
                    if (clickEndUrls_.isEmpty()) {
                        clickEndUrls_ = other.clickEndUrls_;
                        bitField0_ &= ~0x00000002;
                    } else {
                        // Otherwise ownership is taken and other's elements follow the existing
                        // ones; for example 1 existing URL plus 2 merged ones gives 3 in that
                        // order.
                        ensureClickEndUrlsIsMutable();
                        clickEndUrls_.addAll(other.clickEndUrls_);
                    }
                }
                if (other.hasClickInterval()) {
                    setClickInterval(other.getClickInterval());
                }
                if (!other.clickUrls_.isEmpty()) {
                    if (clickUrls_.isEmpty()) {
                        clickUrls_ = other.clickUrls_;
                        bitField0_ &= ~0x00000008;
                    } else {
                        ensureClickUrlsIsMutable();
                        clickUrls_.addAll(other.clickUrls_);
                    }
                }
                if (!other.dislikeUrls_.isEmpty()) {
                    if (dislikeUrls_.isEmpty()) {
                        dislikeUrls_ = other.dislikeUrls_;
                        bitField0_ &= ~0x00000010;
                    } else {
                        ensureDislikeUrlsIsMutable();
                        dislikeUrls_.addAll(other.dislikeUrls_);
                    }
                }
                if (!other.exposeEndUrls_.isEmpty()) {
                    if (exposeEndUrls_.isEmpty()) {
                        exposeEndUrls_ = other.exposeEndUrls_;
                        bitField0_ &= ~0x00000020;
                    } else {
                        ensureExposeEndUrlsIsMutable();
                        exposeEndUrls_.addAll(other.exposeEndUrls_);
                    }
                }
                if (other.hasExposeInterval()) {
                    setExposeInterval(other.getExposeInterval());
                }
                if (!other.exposeUrls_.isEmpty()) {
                    if (exposeUrls_.isEmpty()) {
                        exposeUrls_ = other.exposeUrls_;
                        bitField0_ &= ~0x00000080;
                    } else {
                        ensureExposeUrlsIsMutable();
                        exposeUrls_.addAll(other.exposeUrls_);
                    }
                }
                if (!other.favoriteUrls_.isEmpty()) {
                    if (favoriteUrls_.isEmpty()) {
                        favoriteUrls_ = other.favoriteUrls_;
                        bitField0_ &= ~0x00000100;
                    } else {
                        ensureFavoriteUrlsIsMutable();
                        favoriteUrls_.addAll(other.favoriteUrls_);
                    }
                }
                if (other.hasGroup()) {
                    // Uses the merge path rather than a plain set, so group sub-fields already set
                    // here survive unless other sets them too.
                    mergeGroup(other.getGroup());
                }
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000400;
                    // Copies the stored form, String or ByteString, as is; no decoding or encoding
                    // happens during a merge.
                    groupId_ = other.groupId_;
                }
                if (other.hasImageId()) {
                    bitField0_ |= 0x00000800;
                    imageId_ = other.imageId_;
                }
                if (other.hasImageMask()) {
                    setImageMask(other.getImageMask());
                }
                if (!other.images_.isEmpty()) {
                    // Same adopt-or-append rule as the string lists, applied to the image entries.
                    if (images_.isEmpty()) {
                        images_ = other.images_;
                        bitField0_ &= ~0x00002000;
                    } else {
                        ensureImagesIsMutable();
                        images_.addAll(other.images_);
                    }
                }
                if (other.hasIsPromoteDownloadApkType()) {
                    setIsPromoteDownloadApkType(other.getIsPromoteDownloadApkType());
                }
                if (other.hasJsonData()) {
                    bitField0_ |= 0x00008000;
                    jsonData_ = other.jsonData_;
                }
                if (other.hasLabel()) {
                    bitField0_ |= 0x00010000;
                    label_ = other.label_;
                }
                if (!other.likeUrls_.isEmpty()) {
                    if (likeUrls_.isEmpty()) {
                        likeUrls_ = other.likeUrls_;
                        bitField0_ &= ~0x00020000;
                    } else {
                        ensureLikeUrlsIsMutable();
                        likeUrls_.addAll(other.likeUrls_);
                    }
                }
                if (other.hasPosType()) {
                    setPosType(other.getPosType());
                }
                if (other.hasReportMonitorStatus()) {
                    setReportMonitorStatus(other.getReportMonitorStatus());
                }
                if (!other.shareUrls_.isEmpty()) {
                    if (shareUrls_.isEmpty()) {
                        shareUrls_ = other.shareUrls_;
                        bitField0_ &= ~0x00100000;
                    } else {
                        ensureShareUrlsIsMutable();
                        shareUrls_.addAll(other.shareUrls_);
                    }
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00200000;
                    title_ = other.title_;
                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00400000;
                    transparent_ = other.transparent_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message and merges it in; if parsing fails, the partial message from the
             * exception is merged in the finally block before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BrandAd parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BrandAd) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bit 0x1 tracks appCardType; it maps to message bit 0x1 unchanged.
             */
            public boolean hasAppCardType() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getAppCardType() {
                return appCardType_;
            }

            /**
             * Any int is accepted; setting 0 still marks the field present, so it is written.
             */
            public Builder setAppCardType(int value) {
                appCardType_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearAppCardType() {
                appCardType_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Copy-on-write guard: when bit 0x2 is clear, the current list, shared EMPTY or
             * frozen, is copied into a new lazy list and owned from then on.
             */
            private void ensureClickEndUrlsIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    clickEndUrls_ = new LazyStringArrayList(clickEndUrls_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * A read-only view of the live list; later changes through this builder show up in it.
             */
            public List<String> getClickEndUrlsList() {
                return Collections.unmodifiableList(clickEndUrls_);
            }

            public int getClickEndUrlsCount() {
                return clickEndUrls_.size();
            }

            public String getClickEndUrls(int index) {
                return clickEndUrls_.get(index);
            }

            public ByteString getClickEndUrlsBytes(int index) {
                return clickEndUrls_.getByteString(index);
            }

            /**
             * Rejects null, then replaces the element at index; an index not below
             * getClickEndUrlsCount throws IndexOutOfBoundsException.
             */
            public Builder setClickEndUrls(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickEndUrlsIsMutable();
                clickEndUrls_.set(index, value);
                return this;
            }

            /**
             * Rejects null, takes ownership, then appends.
             */
            public Builder addClickEndUrls(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickEndUrlsIsMutable();
                clickEndUrls_.add(value);
                return this;
            }

            /**
             * Takes ownership first, then appends every element of values through the library's
             * addAll helper.
             */
            public Builder addAllClickEndUrls(Iterable<? extends String> values) {
                ensureClickEndUrlsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, clickEndUrls_);
                return this;
            }

            /**
             * Points back to the shared EMPTY list rather than emptying in place, so a list
             * already handed to a built message is left alone.
             */
            public Builder clearClickEndUrls() {
                clickEndUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000002;
                return this;
            }

            /**
             * Builder bit 0x4 tracks clickInterval; it becomes message bit 0x2.
             */
            public boolean hasClickInterval() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public int getClickInterval() {
                return clickInterval_;
            }

            /**
             * Any int is accepted, including 0, which still marks the field present.
             */
            public Builder setClickInterval(int value) {
                clickInterval_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearClickInterval() {
                clickInterval_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            /**
             * Copy-on-write guard for clickUrls keyed on bit 0x8.
             */
            private void ensureClickUrlsIsMutable() {
                if ((bitField0_ & 0x00000008) != 0x00000008) {
                    clickUrls_ = new LazyStringArrayList(clickUrls_);
                    bitField0_ |= 0x00000008;
                }
            }

            public List<String> getClickUrlsList() {
                return Collections.unmodifiableList(clickUrls_);
            }

            public int getClickUrlsCount() {
                return clickUrls_.size();
            }

            public String getClickUrls(int index) {
                return clickUrls_.get(index);
            }

            public ByteString getClickUrlsBytes(int index) {
                return clickUrls_.getByteString(index);
            }

            /**
             * Rejects null and replaces the element at index; out-of-range indexes throw.
             */
            public Builder setClickUrls(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickUrlsIsMutable();
                clickUrls_.set(index, value);
                return this;
            }

            public Builder addClickUrls(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickUrlsIsMutable();
                clickUrls_.add(value);
                return this;
            }

            /**
             * Takes ownership, then appends all of values in iteration order.
             */
            public Builder addAllClickUrls(Iterable<? extends String> values) {
                ensureClickUrlsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, clickUrls_);
                return this;
            }

            /**
             * Restores the shared EMPTY list and clears ownership bit 0x8.
             */
            public Builder clearClickUrls() {
                clickUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000008;
                return this;
            }

            /**
             * Copy-on-write guard for dislikeUrls keyed on bit 0x10.
             */
            private void ensureDislikeUrlsIsMutable() {
                if ((bitField0_ & 0x00000010) != 0x00000010) {
                    dislikeUrls_ = new LazyStringArrayList(dislikeUrls_);
                    bitField0_ |= 0x00000010;
                }
            }

            public List<String> getDislikeUrlsList() {
                return Collections.unmodifiableList(dislikeUrls_);
            }

            public int getDislikeUrlsCount() {
                return dislikeUrls_.size();
            }

            public String getDislikeUrls(int index) {
                return dislikeUrls_.get(index);
            }

            public ByteString getDislikeUrlsBytes(int index) {
                return dislikeUrls_.getByteString(index);
            }

            /**
             * Rejects null and replaces the element at index; out-of-range indexes throw.
             */
            public Builder setDislikeUrls(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDislikeUrlsIsMutable();
                dislikeUrls_.set(index, value);
                return this;
            }

            public Builder addDislikeUrls(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDislikeUrlsIsMutable();
                dislikeUrls_.add(value);
                return this;
            }

            /**
             * Takes ownership, then appends all of values in iteration order.
             */
            public Builder addAllDislikeUrls(Iterable<? extends String> values) {
                ensureDislikeUrlsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, dislikeUrls_);
                return this;
            }

            /**
             * Restores the shared EMPTY list and clears ownership bit 0x10.
             */
            public Builder clearDislikeUrls() {
                dislikeUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000010;
                return this;
            }

            /**
             * Copy-on-write guard for exposeEndUrls keyed on bit 0x20.
             */
            private void ensureExposeEndUrlsIsMutable() {
                if ((bitField0_ & 0x00000020) != 0x00000020) {
                    exposeEndUrls_ = new LazyStringArrayList(exposeEndUrls_);
                    bitField0_ |= 0x00000020;
                }
            }

            public List<String> getExposeEndUrlsList() {
                return Collections.unmodifiableList(exposeEndUrls_);
            }

            public int getExposeEndUrlsCount() {
                return exposeEndUrls_.size();
            }

            public String getExposeEndUrls(int index) {
                return exposeEndUrls_.get(index);
            }

            public ByteString getExposeEndUrlsBytes(int index) {
                return exposeEndUrls_.getByteString(index);
            }

            /**
             * Rejects null and replaces the element at index; out-of-range indexes throw.
             */
            public Builder setExposeEndUrls(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExposeEndUrlsIsMutable();
                exposeEndUrls_.set(index, value);
                return this;
            }

            public Builder addExposeEndUrls(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExposeEndUrlsIsMutable();
                exposeEndUrls_.add(value);
                return this;
            }

            public Builder addAllExposeEndUrls(Iterable<? extends String> values) {
                ensureExposeEndUrlsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, exposeEndUrls_);
                return this;
            }

            /**
             * Restores the shared EMPTY list and clears ownership bit 0x20.
             */
            public Builder clearExposeEndUrls() {
                exposeEndUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000020;
                return this;
            }

            /**
             * Builder bit 0x40 tracks exposeInterval; it becomes message bit 0x4.
             */
            public boolean hasExposeInterval() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public int getExposeInterval() {
                return exposeInterval_;
            }

            /**
             * Any int is accepted, including 0, which still marks the field present.
             */
            public Builder setExposeInterval(int value) {
                exposeInterval_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearExposeInterval() {
                exposeInterval_ = 0;
                bitField0_ &= ~0x00000040;
                return this;
            }

            /**
             * Copy-on-write guard for exposeUrls keyed on bit 0x80.
             */
            private void ensureExposeUrlsIsMutable() {
                if ((bitField0_ & 0x00000080) != 0x00000080) {
                    exposeUrls_ = new LazyStringArrayList(exposeUrls_);
                    bitField0_ |= 0x00000080;
                }
            }

            public List<String> getExposeUrlsList() {
                return Collections.unmodifiableList(exposeUrls_);
            }

            public int getExposeUrlsCount() {
                return exposeUrls_.size();
            }

            public String getExposeUrls(int index) {
                return exposeUrls_.get(index);
            }

            public ByteString getExposeUrlsBytes(int index) {
                return exposeUrls_.getByteString(index);
            }

            /**
             * Rejects null and replaces the element at index; out-of-range indexes throw.
             */
            public Builder setExposeUrls(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExposeUrlsIsMutable();
                exposeUrls_.set(index, value);
                return this;
            }

            public Builder addExposeUrls(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExposeUrlsIsMutable();
                exposeUrls_.add(value);
                return this;
            }

            public Builder addAllExposeUrls(Iterable<? extends String> values) {
                ensureExposeUrlsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, exposeUrls_);
                return this;
            }

            /**
             * Restores the shared EMPTY list and clears ownership bit 0x80.
             */
            public Builder clearExposeUrls() {
                exposeUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000080;
                return this;
            }

            /**
             * Copy-on-write guard for favoriteUrls keyed on bit 0x100.
             */
            private void ensureFavoriteUrlsIsMutable() {
                if ((bitField0_ & 0x00000100) != 0x00000100) {
                    favoriteUrls_ = new LazyStringArrayList(favoriteUrls_);
                    bitField0_ |= 0x00000100;
                }
            }

            public List<String> getFavoriteUrlsList() {
                return Collections.unmodifiableList(favoriteUrls_);
            }

            public int getFavoriteUrlsCount() {
                return favoriteUrls_.size();
            }

            public String getFavoriteUrls(int index) {
                return favoriteUrls_.get(index);
            }

            public ByteString getFavoriteUrlsBytes(int index) {
                return favoriteUrls_.getByteString(index);
            }

            /**
             * Rejects null and replaces the element at index; out-of-range indexes throw.
             */
            public Builder setFavoriteUrls(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFavoriteUrlsIsMutable();
                favoriteUrls_.set(index, value);
                return this;
            }

            public Builder addFavoriteUrls(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFavoriteUrlsIsMutable();
                favoriteUrls_.add(value);
                return this;
            }

            public Builder addAllFavoriteUrls(Iterable<? extends String> values) {
                ensureFavoriteUrlsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, favoriteUrls_);
                return this;
            }

            /**
             * Restores the shared EMPTY list and clears ownership bit 0x100.
             */
            public Builder clearFavoriteUrls() {
                favoriteUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000100;
                return this;
            }

            /**
             * Builder bit 0x200 tracks group; it becomes message bit 0x8.
             */
            public boolean hasGroup() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public PbGroupUnit.GroupUnit getGroup() {
                return group_;
            }

            /**
             * Rejects null and replaces any earlier group outright, with no merging.
             */
            public Builder setGroup(PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                group_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * Calls build on the given builder, so it throws if that nested message is not
             * initialised; only the result is kept, so later edits to that builder have no effect
             * here.
             */
            public Builder setGroup(PbGroupUnit.GroupUnit.Builder builderForValue) {
                group_ = builderForValue.build();
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * If a non-default group is already present, value is merged into a copy of it with
             * value's set sub-fields winning; otherwise value replaces it. Either way bit 0x200
             * ends up set.
             */
            public Builder mergeGroup(PbGroupUnit.GroupUnit value) {
                if ((bitField0_ & 0x00000200) == 0x00000200 && group_ != PbGroupUnit.GroupUnit.getDefaultInstance()) {
                    group_ = PbGroupUnit.GroupUnit.newBuilder(group_).mergeFrom(value).buildPartial();
                } else {
                    group_ = value;
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * Restores the nested default instance and clears bit 0x200.
             */
            public Builder clearGroup() {
                group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
                bitField0_ &= ~0x00000200;
                return this;
            }

            /**
             * Builder bit 0x400 tracks groupId; it becomes message bit 0x10.
             */
            public boolean hasGroupId() {
                return (bitField0_ & 0x00000400) == 0x00000400;
            }

            /**
             * Unlike the message getter, this caches the decoded String without a UTF-8 validity
             * check.
             */
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    groupId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    groupId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given, without a UTF-8 check, and marks groupId present.
             */
            public Builder setGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                groupId_ = value;
                return this;
            }

            /**
             * Rejects null; an empty string still marks the field present.
             */
            public Builder setGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupId_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder clearGroupId() {
                groupId_ = "";
                bitField0_ &= ~0x00000400;
                return this;
            }

            /**
             * Builder bit 0x800 tracks imageId; it becomes message bit 0x20.
             */
            public boolean hasImageId() {
                return (bitField0_ & 0x00000800) == 0x00000800;
            }

            /**
             * Caches the decoded String without a UTF-8 validity check.
             */
            public String getImageId() {
                Object ref = imageId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imageId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getImageIdBytes() {
                Object ref = imageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    imageId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked and marks imageId present.
             */
            public Builder setImageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                imageId_ = value;
                return this;
            }

            public Builder setImageId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageId_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder clearImageId() {
                imageId_ = "";
                bitField0_ &= ~0x00000800;
                return this;
            }

            /**
             * Builder bit 0x1000 tracks imageMask; it becomes message bit 0x40.
             */
            public boolean hasImageMask() {
                return (bitField0_ & 0x00001000) == 0x00001000;
            }

            public int getImageMask() {
                return imageMask_;
            }

            /**
             * Any int is accepted, including 0, which still marks the field present.
             */
            public Builder setImageMask(int value) {
                imageMask_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder clearImageMask() {
                imageMask_ = 0;
                bitField0_ &= ~0x00001000;
                return this;
            }

            /**
             * Copy-on-write guard for images keyed on bit 0x2000; it copies into a new ArrayList
             * of entries.
             */
            private void ensureImagesIsMutable() {
                if ((bitField0_ & 0x00002000) != 0x00002000) {
                    images_ = new ArrayList<AdRtImageObj>(images_);
                    bitField0_ |= 0x00002000;
                }
            }

            /**
             * A read-only view of the live list; later changes through this builder show up in it.
             */
            public List<AdRtImageObj> getImagesList() {
                return Collections.unmodifiableList(images_);
            }

            public int getImagesCount() {
                return images_.size();
            }

            public AdRtImageObj getImages(int index) {
                return images_.get(index);
            }

            /**
             * Rejects null and replaces the entry at index; an index not below getImagesCount
             * throws IndexOutOfBoundsException.
             */
            public Builder setImages(int index, AdRtImageObj value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.set(index, value);
                return this;
            }

            /**
             * Rejects null, takes ownership, then appends the entry; the entry itself is
             * immutable, so it is shared, not copied.
             */
            public Builder addImages(AdRtImageObj value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.add(value);
                return this;
            }

            /**
             * Takes ownership, then appends every entry of values in iteration order.
             */
            public Builder addAllImages(Iterable<? extends AdRtImageObj> values) {
                ensureImagesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, images_);
                return this;
            }

            /**
             * Points back to the shared empty list and clears bit 0x2000 instead of emptying in
             * place.
             */
            public Builder clearImages() {
                images_ = Collections.emptyList();
                bitField0_ &= ~0x00002000;
                return this;
            }

            /**
             * Builder bit 0x4000 tracks isPromoteDownloadApkType; it becomes message bit 0x80.
             */
            public boolean hasIsPromoteDownloadApkType() {
                return (bitField0_ & 0x00004000) == 0x00004000;
            }

            public int getIsPromoteDownloadApkType() {
                return isPromoteDownloadApkType_;
            }

            /**
             * Any int is accepted, including 0, which still marks the field present.
             */
            public Builder setIsPromoteDownloadApkType(int value) {
                isPromoteDownloadApkType_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }

            public Builder clearIsPromoteDownloadApkType() {
                isPromoteDownloadApkType_ = 0;
                bitField0_ &= ~0x00004000;
                return this;
            }

            /**
             * Builder bit 0x8000 tracks jsonData; it becomes message bit 0x100.
             */
            public boolean hasJsonData() {
                return (bitField0_ & 0x00008000) == 0x00008000;
            }

            /**
             * Caches the decoded String without a UTF-8 validity check; the text is not parsed as
             * JSON here.
             */
            public String getJsonData() {
                Object ref = jsonData_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    jsonData_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getJsonDataBytes() {
                Object ref = jsonData_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    jsonData_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked and marks jsonData present.
             */
            public Builder setJsonDataBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                jsonData_ = value;
                return this;
            }

            /**
             * Rejects null; an empty string still marks the field present.
             */
            public Builder setJsonData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                jsonData_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }

            public Builder clearJsonData() {
                jsonData_ = "";
                bitField0_ &= ~0x00008000;
                return this;
            }

            /**
             * Builder bit 0x10000 tracks label; it becomes message bit 0x200.
             */
            public boolean hasLabel() {
                return (bitField0_ & 0x00010000) == 0x00010000;
            }

            /**
             * Caches the decoded String without a UTF-8 validity check.
             */
            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getLabelBytes() {
                Object ref = label_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    label_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked and marks label present.
             */
            public Builder setLabelBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                label_ = value;
                return this;
            }

            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                label_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }

            public Builder clearLabel() {
                label_ = "";
                bitField0_ &= ~0x00010000;
                return this;
            }

            /**
             * Copy-on-write guard for likeUrls keyed on bit 0x20000.
             */
            private void ensureLikeUrlsIsMutable() {
                if ((bitField0_ & 0x00020000) != 0x00020000) {
                    likeUrls_ = new LazyStringArrayList(likeUrls_);
                    bitField0_ |= 0x00020000;
                }
            }

            public List<String> getLikeUrlsList() {
                return Collections.unmodifiableList(likeUrls_);
            }

            public int getLikeUrlsCount() {
                return likeUrls_.size();
            }

            public String getLikeUrls(int index) {
                return likeUrls_.get(index);
            }

            public ByteString getLikeUrlsBytes(int index) {
                return likeUrls_.getByteString(index);
            }

            /**
             * Rejects null and replaces the element at index; out-of-range indexes throw.
             */
            public Builder setLikeUrls(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLikeUrlsIsMutable();
                likeUrls_.set(index, value);
                return this;
            }

            public Builder addLikeUrls(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLikeUrlsIsMutable();
                likeUrls_.add(value);
                return this;
            }

            /**
             * Takes ownership, then appends all of values in iteration order.
             */
            public Builder addAllLikeUrls(Iterable<? extends String> values) {
                ensureLikeUrlsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, likeUrls_);
                return this;
            }

            /**
             * Restores the shared EMPTY list and clears ownership bit 0x20000.
             */
            public Builder clearLikeUrls() {
                likeUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00020000;
                return this;
            }

            /**
             * Builder bit 0x40000 tracks posType; it becomes message bit 0x400.
             */
            public boolean hasPosType() {
                return (bitField0_ & 0x00040000) == 0x00040000;
            }

            public int getPosType() {
                return posType_;
            }

            /**
             * Any int is accepted, including 0, which still marks the field present.
             */
            public Builder setPosType(int value) {
                posType_ = value;
                bitField0_ |= 0x00040000;
                return this;
            }

            public Builder clearPosType() {
                posType_ = 0;
                bitField0_ &= ~0x00040000;
                return this;
            }

            /**
             * Builder bit 0x80000 tracks reportMonitorStatus; it becomes message bit 0x800.
             */
            public boolean hasReportMonitorStatus() {
                return (bitField0_ & 0x00080000) == 0x00080000;
            }

            public int getReportMonitorStatus() {
                return reportMonitorStatus_;
            }

            /**
             * Any int is accepted, including 0, which still marks the field present.
             */
            public Builder setReportMonitorStatus(int value) {
                reportMonitorStatus_ = value;
                bitField0_ |= 0x00080000;
                return this;
            }

            public Builder clearReportMonitorStatus() {
                reportMonitorStatus_ = 0;
                bitField0_ &= ~0x00080000;
                return this;
            }

            /**
             * Copy-on-write guard for shareUrls keyed on bit 0x100000.
             */
            private void ensureShareUrlsIsMutable() {
                if ((bitField0_ & 0x00100000) != 0x00100000) {
                    shareUrls_ = new LazyStringArrayList(shareUrls_);
                    bitField0_ |= 0x00100000;
                }
            }

            public List<String> getShareUrlsList() {
                return Collections.unmodifiableList(shareUrls_);
            }

            public int getShareUrlsCount() {
                return shareUrls_.size();
            }

            public String getShareUrls(int index) {
                return shareUrls_.get(index);
            }

            public ByteString getShareUrlsBytes(int index) {
                return shareUrls_.getByteString(index);
            }

            /**
             * Rejects null and replaces the element at index; out-of-range indexes throw.
             */
            public Builder setShareUrls(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShareUrlsIsMutable();
                shareUrls_.set(index, value);
                return this;
            }

            public Builder addShareUrls(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShareUrlsIsMutable();
                shareUrls_.add(value);
                return this;
            }

            /**
             * Takes ownership, then appends all of values in iteration order.
             */
            public Builder addAllShareUrls(Iterable<? extends String> values) {
                ensureShareUrlsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, shareUrls_);
                return this;
            }

            /**
             * Restores the shared EMPTY list and clears ownership bit 0x100000.
             */
            public Builder clearShareUrls() {
                shareUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00100000;
                return this;
            }

            /**
             * Builder bit 0x200000 tracks title; it becomes message bit 0x1000.
             */
            public boolean hasTitle() {
                return (bitField0_ & 0x00200000) == 0x00200000;
            }

            /**
             * Caches the decoded String without a UTF-8 validity check.
             */
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked and marks title present.
             */
            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                title_ = value;
                return this;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00200000;
                return this;
            }

            /**
             * Resets to the empty string and clears bit 0x200000, so title is left out of the
             * output.
             */
            public Builder clearTitle() {
                title_ = "";
                bitField0_ &= ~0x00200000;
                return this;
            }

            /**
             * Builder bit 0x400000, the highest used, tracks transparent; it becomes message bit
             * 0x2000.
             */
            public boolean hasTransparent() {
                return (bitField0_ & 0x00400000) == 0x00400000;
            }

            /**
             * Caches the decoded String without a UTF-8 validity check.
             */
            public String getTransparent() {
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    transparent_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    transparent_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked and marks transparent present.
             */
            public Builder setTransparentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00400000;
                transparent_ = value;
                return this;
            }

            /**
             * Rejects null; an empty string still marks the field present, so it is written.
             */
            public Builder setTransparent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                transparent_ = value;
                bitField0_ |= 0x00400000;
                return this;
            }

            /**
             * Resets to the empty string and clears bit 0x400000, so transparent is left out of
             * the output.
             */
            public Builder clearTransparent() {
                transparent_ = "";
                bitField0_ &= ~0x00400000;
                return this;
            }
        }
    }
}
