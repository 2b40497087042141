/*
 * Three lite protobuf messages live here. FestivalConfig holds eleven optional ScenesConfig
 * sub-messages. ScenesConfig holds fourteen optional scalar, string and nested fields, one of them
 * an AnimationClickUrl. AnimationClickUrl holds six optional strings. Each message parses itself
 * from a CodedInputStream in a private constructor reached through its static PARSER, marks each
 * field it reads in a bitField0_ has-bit mask, and writes back only fields whose bit is set, in
 * field-number order. Changes go through a matching Builder, whose buildPartial copies its fields
 * and mask into a new message; merging recurses from FestivalConfig into ScenesConfig into
 * AnimationClickUrl.
 */
package com.heytap.pictorial.data.model.protobuf.response;

/**
 * Final holder with a private constructor. It carries no state and is the enclosing name for the
 * three message classes and their OrBuilder interfaces, which other code reaches as
 * PbFestivalConfig.FestivalConfig and so on.
 */
public  final class PbFestivalConfig {
    /**
     * Private and empty, so the holder cannot be instantiated from outside; every member of
     * interest is a static nested type.
     */
    private PbFestivalConfig() {
    }

    /**
     * The body is empty because none of the three messages declares extensions, so a registry
     * passed here is left as it was. The parse paths still accept a registry and hand it down to
     * parseUnknownField and to nested readMessage calls.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code FestivalConfig}
     */
    public static final class FestivalConfig extends
            com.google.protobuf.GeneratedMessageLite implements
            FestivalConfigOrBuilder {

        /**
         * Only Builder.buildPartial calls this constructor. The body assigns nothing, so the new
         * object's fields start as Java defaults (null and zero) until buildPartial copies every
         * field reference and the has-bit mask into it.
         */
        private FestivalConfig(
                com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only by the static initializer to create defaultInstance. It skips initFields; the
         * static block calls initFields straight afterwards, so the shared default ends up holding
         * ScenesConfig defaults instead of nulls.
         */
        private FestivalConfig(boolean noInit) {
        }

        // Reads fields until the end tag; a repeated message field is merged into the earlier value.
        private FestivalConfig(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Runs first so that any of the eleven fields missing from the input still holds
            // ScenesConfig's default instance rather than null. A zero-length input therefore
            // yields a message equal in content to the default instance, but a distinct object.
            initFields();
            try {
                // The loop ends when readTag returns 0 or when parseUnknownField returns false.
                // Both paths set done instead of breaking, because a break inside the switch would
                // only leave the switch, not the while loop.
                boolean done = false;
                while (!done) {
                    // CodedInputStream.readTag returns 0 at the end of the input or at the end of
                    // the current length limit. That is how a message read through a parent's
                    // readMessage stops at its own boundary instead of running into the parent's
                    // bytes.
                    int tag = input.readTag();
                    // Reset to null on every pass so a merge only happens in the case that fills
                    // it. It sits outside the switch because all eleven known cases read the same
                    // ScenesConfig type.
                    ScenesConfig.Builder subBuilder = null;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags pack field number and wire type as (number << 3) | type; 10 is (1
                        // << 3) | 2, field 1 as a length-delimited message. The same formula gives
                        // each later case, from 18 for field 2 up to 90 for field 11.
                        case 10: {
                            // The bit is already set only when field 1 appeared earlier in this
                            // same input. The earlier value is then turned into a builder so the
                            // new occurrence can be laid over it instead of discarding it.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = downSpaceIconConfig_.toBuilder();
                            }
                            // readMessage reads the length prefix, limits the stream to that many
                            // bytes and parses them with ScenesConfig's own PARSER. A malformed
                            // sub-message therefore throws InvalidProtocolBufferException here,
                            // which the catch below rethrows with this partial message attached.
                            downSpaceIconConfig_ = input.readMessage(ScenesConfig.PARSER, extensionRegistry);
                            // A non-null subBuilder means a merge was requested. The earlier
                            // occurrence is the base, and mergeFrom lays the freshly read fields
                            // over it. Example: the first occurrence has id 5 and the second has
                            // type 2; after the merge the field holds both id 5 and type 2.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(downSpaceIconConfig_);
                                // buildPartial skips the isInitialized check; nothing is lost by
                                // that here, because ScenesConfig declares no required fields.
                                downSpaceIconConfig_ = subBuilder.buildPartial();
                            }
                            // Set after the read, so the has-check reports true even when the
                            // sub-message was present but zero-length. In that case the field
                            // holds an empty ScenesConfig that is not the shared default object.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2 under bit 0x2; a duplicate merges in the same way as
                        // field 1.
                        case 18: {
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = thumbIconConfig_.toBuilder();
                            }
                            thumbIconConfig_ = input.readMessage(ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(thumbIconConfig_);
                                thumbIconConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26 = (3 << 3) | 2, field 3 under bit 0x4. The bit for field n is 1
                        // << (n - 1), so field 3 maps to 4.
                        case 26: {
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = commentIconConfig_.toBuilder();
                            }
                            commentIconConfig_ = input.readMessage(ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(commentIconConfig_);
                                commentIconConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 34 is field 4 under bit 0x8.
                        case 34: {
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = moreIconConfig_.toBuilder();
                            }
                            moreIconConfig_ = input.readMessage(ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(moreIconConfig_);
                                moreIconConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 42 is field 5 under bit 0x10; 0x10 is 1 << 4, following the
                        // field-minus-one rule.
                        case 42: {
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = clickPictureConfig_.toBuilder();
                            }
                            clickPictureConfig_ = input.readMessage(ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(clickPictureConfig_);
                                clickPictureConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        // Tag 50 is field 6 under bit 0x20.
                        case 50: {
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = animationConfig_.toBuilder();
                            }
                            animationConfig_ = input.readMessage(ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(animationConfig_);
                                animationConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        // Tag 58 is field 7 under bit 0x40.
                        case 58: {
                            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                subBuilder = pendantConfig_.toBuilder();
                            }
                            pendantConfig_ = input.readMessage(ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pendantConfig_);
                                pendantConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        // Tag 66 is field 8 under bit 0x80, the top bit of the mask's low byte.
                        case 66: {
                            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                subBuilder = downSpaceUrlConfig_.toBuilder();
                            }
                            downSpaceUrlConfig_ = input.readMessage(ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(downSpaceUrlConfig_);
                                downSpaceUrlConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        // Tag 74 is field 9 under bit 0x100, the first bit above the low byte of
                        // the mask.
                        case 74: {
                            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                                subBuilder = transferScenesConfig_.toBuilder();
                            }
                            transferScenesConfig_ = input.readMessage(ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(transferScenesConfig_);
                                transferScenesConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        // Tag 82 is field 10 under bit 0x200.
                        case 82: {
                            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                                subBuilder = exitIconConfig_.toBuilder();
                            }
                            exitIconConfig_ = input.readMessage(ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(exitIconConfig_);
                                exitIconConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000200;
                            break;
                        }
                        // Tag 90 = (11 << 3) | 2 is field 11 under bit 0x400, the highest bit this
                        // message uses; bits above 0x400 in bitField0_ stay zero.
                        case 90: {
                            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                                subBuilder = downSpaceBackgroundUrlConfig_.toBuilder();
                            }
                            downSpaceBackgroundUrlConfig_ = input.readMessage(ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(downSpaceBackgroundUrlConfig_);
                                downSpaceBackgroundUrlConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000400;
                            break;
                        }
                        // Reached by any tag not listed, including a known field number sent with
                        // another wire type. Field 1 sent as a varint arrives as tag 8, not 10, so
                        // it lands here rather than in the field-1 case. A false return from
                        // parseUnknownField ends the loop as though the message had ended.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // setUnfinishedMessage attaches this partly filled object to the exception.
                // Builder.mergeFrom(CodedInputStream) can then still merge whatever fields were
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure from the stream is rewrapped into
                // InvalidProtocolBufferException carrying the same partial message, so callers of
                // the parser handle a single exception type.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // In finally, so it runs on both the success path and the failure path, after the
                // partial message has already been attached to the exception.
                makeExtensionsImmutable();
            }
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload goes through this parser, and so
         * does Builder.mergeFrom(CodedInputStream). parsePartialFrom builds a new FestivalConfig
         * per call, so no parse state is shared between calls. The AbstractParser base adds the
         * isInitialized check for the non-partial entry points, which always passes for this
         * message.
         */
        public static com.google.protobuf.Parser<FestivalConfig> PARSER =
                new com.google.protobuf.AbstractParser<FestivalConfig>() {
                    public FestivalConfig parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        // The constructor does all the reading; the parser object itself holds no
                        // state.
                        return new FestivalConfig(input, extensionRegistry);
                    }
                };

        /**
         * Every instance returns the same static parser, so parsing through an instance and
         * parsing through the class behave identically.
         */
        public com.google.protobuf.Parser<FestivalConfig> getParserForType() {
            return PARSER;
        }

        /**
         * Assigned once in the static block at the bottom of this class. Its identity matters:
         * Builder.mergeFrom returns early when handed this exact object, and
         * getDefaultInstanceForType hands it out.
         */
        private static final FestivalConfig defaultInstance;

        /**
         * Returns the same object on every call. All its has-bits are clear and each sub-message
         * field holds ScenesConfig's default instance.
         */
        public static FestivalConfig getDefaultInstance() {
            return defaultInstance;
        }

        public FestivalConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence mask: field number n owns bit 1 << (n - 1), from 0x1 for field 1 to 0x400 for
         * field 11. Example: 0x005 means fields 1 and 3 were set. The has methods, writeTo and
         * getSerializedSize all test this mask, not the field values.
         */
        private int bitField0_;
        /**
         * Field numbers 1 to 11 match the wire tags read in the parsing constructor: tag = number
         * << 3 | 2, so this 1 pairs with tag 10.
         */
        public static final int DOWNSPACEICONCONFIG_FIELD_NUMBER = 1;
        private ScenesConfig downSpaceIconConfig_;

        /**
         * <code>optional .ScenesConfig downSpaceIconConfig = 1;</code>
         */
        public boolean hasDownSpaceIconConfig() {
            // The getter alone cannot tell absent from present-but-empty, since absence still
            // yields a ScenesConfig default. This bit test is the only way to tell the two apart.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional .ScenesConfig downSpaceIconConfig = 1;</code>
         */
        public ScenesConfig getDownSpaceIconConfig() {
            // When the field was absent from parsed input, this returns ScenesConfig's default
            // instance rather than null, because initFields ran before parsing.
            return downSpaceIconConfig_;
        }

        public static final int THUMBICONCONFIG_FIELD_NUMBER = 2;
        private ScenesConfig thumbIconConfig_;

        /**
         * <code>optional .ScenesConfig thumbIconConfig = 2;</code>
         */
        public boolean hasThumbIconConfig() {
            // Bit 0x2 belongs to field 2. When a builder's bit is cleared, buildPartial copies it
            // as clear, and writeTo then skips the field even though a value object is still
            // stored.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional .ScenesConfig thumbIconConfig = 2;</code>
         */
        public ScenesConfig getThumbIconConfig() {
            return thumbIconConfig_;
        }

        public static final int COMMENTICONCONFIG_FIELD_NUMBER = 3;
        private ScenesConfig commentIconConfig_;

        /**
         * <code>optional .ScenesConfig commentIconConfig = 3;</code>
         */
        public boolean hasCommentIconConfig() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional .ScenesConfig commentIconConfig = 3;</code>
         */
        public ScenesConfig getCommentIconConfig() {
            // A plain read of the stored object. ScenesConfig exposes no setters, so changing this
            // field means going through toBuilder and the Builder.
            return commentIconConfig_;
        }

        public static final int MOREICONCONFIG_FIELD_NUMBER = 4;
        private ScenesConfig moreIconConfig_;

        /**
         * <code>optional .ScenesConfig moreIconConfig = 4;</code>
         */
        public boolean hasMoreIconConfig() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .ScenesConfig moreIconConfig = 4;</code>
         */
        public ScenesConfig getMoreIconConfig() {
            return moreIconConfig_;
        }

        public static final int CLICKPICTURECONFIG_FIELD_NUMBER = 5;
        private ScenesConfig clickPictureConfig_;

        /**
         * <code>optional .ScenesConfig clickPictureConfig = 5;</code>
         */
        public boolean hasClickPictureConfig() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional .ScenesConfig clickPictureConfig = 5;</code>
         */
        public ScenesConfig getClickPictureConfig() {
            // Holds whatever the last read or merge produced. With duplicated input, the value is
            // the merge of all occurrences in stream order.
            return clickPictureConfig_;
        }

        public static final int ANIMATIONCONFIG_FIELD_NUMBER = 6;
        private ScenesConfig animationConfig_;

        /**
         * <code>optional .ScenesConfig animationConfig = 6;</code>
         */
        public boolean hasAnimationConfig() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional .ScenesConfig animationConfig = 6;</code>
         */
        public ScenesConfig getAnimationConfig() {
            // No lazy work here, unlike the string getters in ScenesConfig; this is a plain field
            // read.
            return animationConfig_;
        }

        public static final int PENDANTCONFIG_FIELD_NUMBER = 7;
        private ScenesConfig pendantConfig_;

        /**
         * <code>optional .ScenesConfig pendantConfig = 7;</code>
         */
        public boolean hasPendantConfig() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional .ScenesConfig pendantConfig = 7;</code>
         */
        public ScenesConfig getPendantConfig() {
            return pendantConfig_;
        }

        public static final int DOWNSPACEURLCONFIG_FIELD_NUMBER = 8;
        private ScenesConfig downSpaceUrlConfig_;

        /**
         * <code>optional .ScenesConfig downSpaceUrlConfig = 8;</code>
         */
        public boolean hasDownSpaceUrlConfig() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional .ScenesConfig downSpaceUrlConfig = 8;</code>
         */
        public ScenesConfig getDownSpaceUrlConfig() {
            // Returns the stored reference with no conversion, because the field is declared
            // ScenesConfig rather than Object.
            return downSpaceUrlConfig_;
        }

        public static final int TRANSFERSCENESCONFIG_FIELD_NUMBER = 9;
        private ScenesConfig transferScenesConfig_;

        /**
         * <code>optional .ScenesConfig transferScenesConfig = 9;</code>
         */
        public boolean hasTransferScenesConfig() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional .ScenesConfig transferScenesConfig = 9;</code>
         */
        public ScenesConfig getTransferScenesConfig() {
            return transferScenesConfig_;
        }

        public static final int EXITICONCONFIG_FIELD_NUMBER = 10;
        private ScenesConfig exitIconConfig_;

        /**
         * <code>optional .ScenesConfig exitIconConfig = 10;</code>
         */
        public boolean hasExitIconConfig() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>optional .ScenesConfig exitIconConfig = 10;</code>
         */
        public ScenesConfig getExitIconConfig() {
            // Field 10, paired with bit 0x200 in hasExitIconConfig above.
            return exitIconConfig_;
        }

        public static final int DOWNSPACEBACKGROUNDURLCONFIG_FIELD_NUMBER = 11;
        private ScenesConfig downSpaceBackgroundUrlConfig_;

        /**
         * <code>optional .ScenesConfig downSpaceBackgroundUrlConfig = 11;</code>
         */
        public boolean hasDownSpaceBackgroundUrlConfig() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <code>optional .ScenesConfig downSpaceBackgroundUrlConfig = 11;</code>
         */
        public ScenesConfig getDownSpaceBackgroundUrlConfig() {
            // Field 11, the last field; writeTo emits it after all the others.
            return downSpaceBackgroundUrlConfig_;
        }

        /**
         * Shared by the parsing constructor and the static initializer. It gives every sub-message
         * field the ScenesConfig default instance so getters return a usable object. It touches no
         * has-bits, so bitField0_ stays 0 until fields are read.
         */
        private void initFields() {
            downSpaceIconConfig_ = ScenesConfig.getDefaultInstance();
            thumbIconConfig_ = ScenesConfig.getDefaultInstance();
            commentIconConfig_ = ScenesConfig.getDefaultInstance();
            moreIconConfig_ = ScenesConfig.getDefaultInstance();
            clickPictureConfig_ = ScenesConfig.getDefaultInstance();
            animationConfig_ = ScenesConfig.getDefaultInstance();
            pendantConfig_ = ScenesConfig.getDefaultInstance();
            downSpaceUrlConfig_ = ScenesConfig.getDefaultInstance();
            transferScenesConfig_ = ScenesConfig.getDefaultInstance();
            exitIconConfig_ = ScenesConfig.getDefaultInstance();
            downSpaceBackgroundUrlConfig_ = ScenesConfig.getDefaultInstance();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means initialized and 0 would mean
         * not initialized. This message only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The message declares no required fields and does not inspect its sub-messages. The first
         * call therefore caches 1, and all later calls return true from the cached byte.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return (isInitialized == 1);
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computed up front so the size is cached before any bytes are written. writeMessage
            // prefixes each sub-message with its length, taken from that sub-message's own
            // getSerializedSize, which keeps its own cache.
            getSerializedSize();
            // Fields are written in ascending number order, and only when their bit is set. A set
            // but empty sub-message still costs two bytes: one tag byte (10 for field 1) and a
            // zero length byte.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, downSpaceIconConfig_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, thumbIconConfig_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, commentIconConfig_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, moreIconConfig_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, clickPictureConfig_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, animationConfig_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(7, pendantConfig_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(8, downSpaceUrlConfig_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(9, transferScenesConfig_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeMessage(10, exitIconConfig_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeMessage(11, downSpaceBackgroundUrlConfig_);
            }
        }

        /**
         * -1 means not yet computed. The cached value is never cleared; that holds because nothing
         * in this class changes field values after buildPartial or the parsing constructor
         * returns.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded size of each set field and caches it. writeTo reads the cache, and so
         * does any parent that embeds this message with writeMessage.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {

                return size;
            }

            // Starts from zero, so a message with no bits set has size 0 and writeTo emits nothing
            // at all.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeMessageSize counts the tag, the length varint and the body. Example: a
                // 5-byte ScenesConfig in field 1 costs 1 tag byte + 1 length byte + 5 = 7 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, downSpaceIconConfig_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, thumbIconConfig_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, commentIconConfig_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, moreIconConfig_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, clickPictureConfig_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, animationConfig_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(7, pendantConfig_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(8, downSpaceUrlConfig_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(9, transferScenesConfig_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(10, exitIconConfig_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                // Field 11's tag, 90, still fits in one byte, so every field here costs one tag
                // byte. A 200-byte body needs a 2-byte length varint, giving 1 + 2 + 200 = 203.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(11, downSpaceBackgroundUrlConfig_);
            }
            // Stored once the total is complete; later calls return it without walking the fields
            // again.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed Java serialization version for this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Delegates to GeneratedMessageLite, so Java serialization writes the object returned by
         * the base class in place of this instance.
         */
        public java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete byte array as one message. Truncated or malformed data throws
         * InvalidProtocolBufferException instead of returning a partial message.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same as the one-argument form, with the registry passed down to the parsing constructor;
         * no extensions are declared for this type.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end and treats all of it as one message. To read several
         * messages from one stream, use parseDelimitedFrom instead.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * sit one after another on a stream. If the stream ends before the prefix, AbstractParser
         * returns null rather than throwing.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig parseDelimitedFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * ByteString input, with the same outcome as the byte-array form.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses from the stream's current position until readTag returns 0, so a caller that
         * pushed a limit on the stream gets only the bytes inside it.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns a fresh empty builder; this instance's fields are not copied. Use toBuilder to
         * get a pre-filled builder.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Each call creates a new Builder with every has-bit clear and every field at
         * ScenesConfig's default.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        /**
         * Copies this message's set fields into a new builder through mergeFrom. Edits to that
         * builder never reach this message, which stays as it was.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Returns an empty builder when prototype is the default instance itself, because
         * mergeFrom returns early on that object. Otherwise every field set in prototype is merged
         * in.
         */
        public static Builder newBuilder(
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code FestivalConfig}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig, Builder>
                implements
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfigOrBuilder {
            // Construct using FestivalConfig.newBuilder()
            private Builder() {
                // An empty hook, so construction does nothing beyond the field initializers.
                maybeForceBuilderInitialization();
            }


            /**
             * Public entry used by FestivalConfig.newBuilder. It goes through the private create,
             * which clone also uses.
             */
            public static Builder newInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Same layout as the message's mask: bit 1 << (n - 1) for field n. buildPartial copies
             * it over.
             */
            private int bitField0_;

            /**
             * Resets each field to ScenesConfig's default and clears its bit. A builder cleared
             * this way builds a message equal in content to the default instance but not the same
             * object, so mergeFrom's identity shortcut will not fire for it.
             */
            public Builder clear() {
                super.clear();
                downSpaceIconConfig_ = ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                thumbIconConfig_ = ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                commentIconConfig_ = ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                moreIconConfig_ = ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000008);
                clickPictureConfig_ = ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000010);
                animationConfig_ = ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000020);
                pendantConfig_ = ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000040);
                downSpaceUrlConfig_ = ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000080);
                transferScenesConfig_ = ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000100);
                exitIconConfig_ = ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000200);
                downSpaceBackgroundUrlConfig_ = ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            /**
             * Snapshots the current state with buildPartial and merges it into a new builder.
             * Sub-message objects are shared by reference, and later setters on either builder
             * replace references rather than changing the shared objects.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Answers with the message type's static default, not with anything built from this
             * builder.
             */
            public com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig getDefaultInstanceForType() {
                return com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig.getDefaultInstance();
            }

            /**
             * isInitialized on the result always returns true for this message, so build never
             * throws here and returns the same thing as buildPartial.
             */
            public com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig build() {
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field reference whether or not its bit is set, then copies only the set
             * bits. Example: builder mask 0x003 gives result mask 0x003. A field that was set and
             * then cleared still copies its default value with bit 0, so the result reports it
             * absent.
             */
            public com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig buildPartial() {
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig result = new com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig(
                        this);
                // Read into a local so the builder's mask is read once. The builder stays usable
                // afterwards, and later builds start from the same state.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.downSpaceIconConfig_ = downSpaceIconConfig_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.thumbIconConfig_ = thumbIconConfig_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.commentIconConfig_ = commentIconConfig_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.moreIconConfig_ = moreIconConfig_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.clickPictureConfig_ = clickPictureConfig_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.animationConfig_ = animationConfig_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.pendantConfig_ = pendantConfig_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.downSpaceUrlConfig_ = downSpaceUrlConfig_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.transferScenesConfig_ = transferScenesConfig_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.exitIconConfig_ = exitIconConfig_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.downSpaceBackgroundUrlConfig_ = downSpaceBackgroundUrlConfig_;
                // The mask is assigned last, after all eleven fields have been copied.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merges field by field: each sub-message set in other goes through its merge method,
             * so nested fields combine instead of being replaced. Fields absent in other keep the
             * builder's current values and bits.
             */
            public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig other) {
                // Identity shortcut: merging the shared default adds nothing, so it returns at
                // once. A different, empty FestivalConfig falls through, has no bits set, and is
                // also a no-op.
                if (other == com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig.getDefaultInstance())
                    return this;
                if (other.hasDownSpaceIconConfig()) {
                    mergeDownSpaceIconConfig(other.getDownSpaceIconConfig());
                }
                if (other.hasThumbIconConfig()) {
                    mergeThumbIconConfig(other.getThumbIconConfig());
                }
                if (other.hasCommentIconConfig()) {
                    mergeCommentIconConfig(other.getCommentIconConfig());
                }
                if (other.hasMoreIconConfig()) {
                    mergeMoreIconConfig(other.getMoreIconConfig());
                }
                if (other.hasClickPictureConfig()) {
                    mergeClickPictureConfig(other.getClickPictureConfig());
                }
                if (other.hasAnimationConfig()) {
                    mergeAnimationConfig(other.getAnimationConfig());
                }
                if (other.hasPendantConfig()) {
                    mergePendantConfig(other.getPendantConfig());
                }
                if (other.hasDownSpaceUrlConfig()) {
                    mergeDownSpaceUrlConfig(other.getDownSpaceUrlConfig());
                }
                if (other.hasTransferScenesConfig()) {
                    mergeTransferScenesConfig(other.getTransferScenesConfig());
                }
                if (other.hasExitIconConfig()) {
                    mergeExitIconConfig(other.getExitIconConfig());
                }
                if (other.hasDownSpaceBackgroundUrlConfig()) {
                    mergeDownSpaceBackgroundUrlConfig(other.getDownSpaceBackgroundUrlConfig());
                }
                return this;
            }

            /**
             * The builder declares no required fields, so this answers true without looking at its
             * state.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete message from the stream, then merges it into this builder. On a
             * parse error, the partial message attached to the exception is still merged in
             * finally before the exception propagates, so fields read before the error stay in the
             * builder. Example: fields 1 and 2 are read and field 3 is corrupt; the builder ends
             * up with fields 1 and 2 merged.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Stays null until parsing succeeds or the exception supplies its unfinished
                // message; if neither supplies one, finally merges nothing.
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig parsedMessage = null;
                try {
                    parsedMessage = com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig.PARSER.parsePartialFrom(
                            input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The cast is needed because the exception stores the partial object as a
                    // general message type.
                    parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig) e.getUnfinishedMessage();
                    // Rethrows after saving the partial object; the finally block below still runs
                    // and merges it.
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            // optional .ScenesConfig downSpaceIconConfig = 1;
            private ScenesConfig downSpaceIconConfig_ = ScenesConfig.getDefaultInstance();

            /**
             * <code>optional .ScenesConfig downSpaceIconConfig = 1;</code>
             */
            public boolean hasDownSpaceIconConfig() {
                // Reflects only the setters and merges made on this builder, not whether the value
                // differs from the default.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional .ScenesConfig downSpaceIconConfig = 1;</code>
             */
            public ScenesConfig getDownSpaceIconConfig() {
                // Returns the stored object; after clearDownSpaceIconConfig it is ScenesConfig's
                // default again.
                return downSpaceIconConfig_;
            }

            /**
             * <code>optional .ScenesConfig downSpaceIconConfig = 1;</code>
             */
            public Builder setDownSpaceIconConfig(ScenesConfig value) {
                // The null check comes before the assignment, so the field and its bit stay
                // unchanged when the exception is thrown.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Stores the given reference; the ScenesConfig is not rebuilt here.
                downSpaceIconConfig_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional .ScenesConfig downSpaceIconConfig = 1;</code>
             */
            public Builder setDownSpaceIconConfig(
                    ScenesConfig.Builder builderForValue) {
                // Calls build on the given builder now, so later changes to that builder do not
                // reach this field. A null builder fails with NullPointerException at this call.
                downSpaceIconConfig_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional .ScenesConfig downSpaceIconConfig = 1;</code>
             */
            public Builder mergeDownSpaceIconConfig(ScenesConfig value) {
                // Combines only when the field is already set and holds something other than the
                // shared default object; in every other case the incoming value replaces it.
                // Example: the current field is set with id 5 and the value carries type 2, so the
                // merged result holds id 5 and type 2. If the current bit is clear, the result is
                // the value as given.
                if (((bitField0_ & 0x00000001) == 0x00000001) && downSpaceIconConfig_ != ScenesConfig.getDefaultInstance()) {
                    // Builds a new ScenesConfig from current plus value: value's set scalar and
                    // string fields overwrite, and its animationClickUrl merges recursively. The
                    // old object is left as it was.
                    downSpaceIconConfig_ = ScenesConfig.newBuilder(downSpaceIconConfig_).mergeFrom(value).buildPartial();
                } else {
                    // Plain replacement: the reference is stored as given, as in the setter.
                    downSpaceIconConfig_ = value;
                }

                // Set in both branches, so a merge leaves the field marked present even when value
                // is an empty ScenesConfig.
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional .ScenesConfig downSpaceIconConfig = 1;</code>
             */
            public Builder clearDownSpaceIconConfig() {
                // Restores the default object so the getter still returns something usable.
                // Clearing the bit below is what makes buildPartial copy the field as absent and
                // writeTo skip it.
                downSpaceIconConfig_ = ScenesConfig.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            // optional .ScenesConfig thumbIconConfig = 2;
            private ScenesConfig thumbIconConfig_ = ScenesConfig.getDefaultInstance();

            /**
             * <code>optional .ScenesConfig thumbIconConfig = 2;</code>
             */
            public boolean hasThumbIconConfig() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional .ScenesConfig thumbIconConfig = 2;</code>
             */
            public ScenesConfig getThumbIconConfig() {
                return thumbIconConfig_;
            }

            /**
             * <code>optional .ScenesConfig thumbIconConfig = 2;</code>
             */
            public Builder setThumbIconConfig(ScenesConfig value) {
                // Same null guard as the other message setters; nothing changes when it throws.
                if (value == null) {
                    throw new NullPointerException();
                }
                thumbIconConfig_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .ScenesConfig thumbIconConfig = 2;</code>
             */
            public Builder setThumbIconConfig(
                    ScenesConfig.Builder builderForValue) {
                // Calls build on the passed builder, as for field 1; the argument builder stays
                // usable afterwards.
                thumbIconConfig_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .ScenesConfig thumbIconConfig = 2;</code>
             */
            public Builder mergeThumbIconConfig(ScenesConfig value) {
                // The second test compares identity, not content. After
                // setThumbIconConfig(ScenesConfig.getDefaultInstance()) the bit is set but the
                // value is the shared default, so a later merge just stores value, which gives the
                // same content as merging into an empty message.
                if (((bitField0_ & 0x00000002) == 0x00000002) && thumbIconConfig_ != ScenesConfig.getDefaultInstance()) {
                    thumbIconConfig_ = ScenesConfig.newBuilder(thumbIconConfig_).mergeFrom(value).buildPartial();
                } else {
                    thumbIconConfig_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .ScenesConfig thumbIconConfig = 2;</code>
             */
            public Builder clearThumbIconConfig() {
                thumbIconConfig_ = ScenesConfig.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            // optional .ScenesConfig commentIconConfig = 3;
            private ScenesConfig commentIconConfig_ = ScenesConfig.getDefaultInstance();

            /**
             * <code>optional .ScenesConfig commentIconConfig = 3;</code>
             */
            public boolean hasCommentIconConfig() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional .ScenesConfig commentIconConfig = 3;</code>
             */
            public ScenesConfig getCommentIconConfig() {
                return commentIconConfig_;
            }

            /**
             * <code>optional .ScenesConfig commentIconConfig = 3;</code>
             */
            public Builder setCommentIconConfig(ScenesConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                commentIconConfig_ = value;

                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional .ScenesConfig commentIconConfig = 3;</code>
             */
            public Builder setCommentIconConfig(
                    ScenesConfig.Builder builderForValue) {
                commentIconConfig_ = builderForValue.build();

                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional .ScenesConfig commentIconConfig = 3;</code>
             */
            public Builder mergeCommentIconConfig(ScenesConfig value) {
                // If value is ScenesConfig's default instance and the field is already set,
                // newBuilder(current).mergeFrom(value) returns early inside mergeFrom. The result
                // has current's content in a new object.
                if (((bitField0_ & 0x00000004) == 0x00000004) && commentIconConfig_ != ScenesConfig.getDefaultInstance()) {
                    commentIconConfig_ = ScenesConfig.newBuilder(commentIconConfig_).mergeFrom(value).buildPartial();
                } else {
                    commentIconConfig_ = value;
                }

                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional .ScenesConfig commentIconConfig = 3;</code>
             */
            public Builder clearCommentIconConfig() {
                // Resets the value as well as the bit, so getCommentIconConfig and any message
                // built afterwards report the default again.
                commentIconConfig_ = ScenesConfig.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            // optional .ScenesConfig moreIconConfig = 4;
            private ScenesConfig moreIconConfig_ = ScenesConfig.getDefaultInstance();

            /**
             * <code>optional .ScenesConfig moreIconConfig = 4;</code>
             */
            public boolean hasMoreIconConfig() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional .ScenesConfig moreIconConfig = 4;</code>
             */
            public ScenesConfig getMoreIconConfig() {
                return moreIconConfig_;
            }

            /**
             * <code>optional .ScenesConfig moreIconConfig = 4;</code>
             */
            public Builder setMoreIconConfig(ScenesConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Holds the same reference that was passed in; repeated set calls simply replace
                // it with no merging.
                moreIconConfig_ = value;

                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * <code>optional .ScenesConfig moreIconConfig = 4;</code>
             */
            public Builder setMoreIconConfig(
                    ScenesConfig.Builder builderForValue) {
                moreIconConfig_ = builderForValue.build();

                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * <code>optional .ScenesConfig moreIconConfig = 4;</code>
             */
            public Builder mergeMoreIconConfig(ScenesConfig value) {
                // Field 4 follows the same merge rule as field 1: combine when set and not the
                // default, replace otherwise.
                if (((bitField0_ & 0x00000008) == 0x00000008) && moreIconConfig_ != ScenesConfig.getDefaultInstance()) {
                    moreIconConfig_ = ScenesConfig.newBuilder(moreIconConfig_).mergeFrom(value).buildPartial();
                } else {
                    moreIconConfig_ = value;
                }

                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * <code>optional .ScenesConfig moreIconConfig = 4;</code>
             */
            public Builder clearMoreIconConfig() {
                moreIconConfig_ = ScenesConfig.getDefaultInstance();

                // ANDs the mask with the complement of 0x8, so only field 4's bit changes.
                // Example: a mask of 0x00F becomes 0x007.
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            // optional .ScenesConfig clickPictureConfig = 5;
            private ScenesConfig clickPictureConfig_ = ScenesConfig.getDefaultInstance();

            /**
             * <code>optional .ScenesConfig clickPictureConfig = 5;</code>
             */
            public boolean hasClickPictureConfig() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional .ScenesConfig clickPictureConfig = 5;</code>
             */
            public ScenesConfig getClickPictureConfig() {
                return clickPictureConfig_;
            }

            /**
             * <code>optional .ScenesConfig clickPictureConfig = 5;</code>
             */
            public Builder setClickPictureConfig(ScenesConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clickPictureConfig_ = value;

                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * <code>optional .ScenesConfig clickPictureConfig = 5;</code>
             */
            public Builder setClickPictureConfig(
                    ScenesConfig.Builder builderForValue) {
                // Builder-form setter. Calling build here also runs the built ScenesConfig's
                // isInitialized check, which always passes.
                clickPictureConfig_ = builderForValue.build();

                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * <code>optional .ScenesConfig clickPictureConfig = 5;</code>
             */
            public Builder mergeClickPictureConfig(ScenesConfig value) {
                if (((bitField0_ & 0x00000010) == 0x00000010) && clickPictureConfig_ != ScenesConfig.getDefaultInstance()) {
                    // Merge order matters: current comes first and value is laid on top, so for a
                    // scalar set in both, value's wins. Example: current priority 1 and value
                    // priority 9 give 9.
                    clickPictureConfig_ = ScenesConfig.newBuilder(clickPictureConfig_).mergeFrom(value).buildPartial();
                } else {
                    clickPictureConfig_ = value;
                }

                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * <code>optional .ScenesConfig clickPictureConfig = 5;</code>
             */
            public Builder clearClickPictureConfig() {
                clickPictureConfig_ = ScenesConfig.getDefaultInstance();

                // After this, hasClickPictureConfig returns false, and a later merge for field 5
                // replaces instead of combining.
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            // optional .ScenesConfig animationConfig = 6;
            private ScenesConfig animationConfig_ = ScenesConfig.getDefaultInstance();

            /**
             * <code>optional .ScenesConfig animationConfig = 6;</code>
             */
            public boolean hasAnimationConfig() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional .ScenesConfig animationConfig = 6;</code>
             */
            public ScenesConfig getAnimationConfig() {
                return animationConfig_;
            }

            /**
             * <code>optional .ScenesConfig animationConfig = 6;</code>
             */
            public Builder setAnimationConfig(ScenesConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Stores the reference, then sets bit 0x20; neither step can fail once the null
                // check has passed.
                animationConfig_ = value;

                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * <code>optional .ScenesConfig animationConfig = 6;</code>
             */
            public Builder setAnimationConfig(
                    ScenesConfig.Builder builderForValue) {
                animationConfig_ = builderForValue.build();

                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * <code>optional .ScenesConfig animationConfig = 6;</code>
             */
            public Builder mergeAnimationConfig(ScenesConfig value) {
                if (((bitField0_ & 0x00000020) == 0x00000020) && animationConfig_ != ScenesConfig.getDefaultInstance()) {
                    // The merged result is built with buildPartial, skipping an initialization
                    // check that ScenesConfig would pass anyway.
                    animationConfig_ = ScenesConfig.newBuilder(animationConfig_).mergeFrom(value).buildPartial();
                } else {
                    animationConfig_ = value;
                }

                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * <code>optional .ScenesConfig animationConfig = 6;</code>
             */
            public Builder clearAnimationConfig() {
                animationConfig_ = ScenesConfig.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            // optional .ScenesConfig pendantConfig = 7;
            private ScenesConfig pendantConfig_ = ScenesConfig.getDefaultInstance();

            /**
             * <code>optional .ScenesConfig pendantConfig = 7;</code>
             */
            public boolean hasPendantConfig() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional .ScenesConfig pendantConfig = 7;</code>
             */
            public ScenesConfig getPendantConfig() {
                return pendantConfig_;
            }

            /**
             * <code>optional .ScenesConfig pendantConfig = 7;</code>
             */
            public Builder setPendantConfig(ScenesConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Field 7 setter: replaces with no merge, like the other setters.
                pendantConfig_ = value;

                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * <code>optional .ScenesConfig pendantConfig = 7;</code>
             */
            public Builder setPendantConfig(
                    ScenesConfig.Builder builderForValue) {
                pendantConfig_ = builderForValue.build();

                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * <code>optional .ScenesConfig pendantConfig = 7;</code>
             */
            public Builder mergePendantConfig(ScenesConfig value) {
                if (((bitField0_ & 0x00000040) == 0x00000040) && pendantConfig_ != ScenesConfig.getDefaultInstance()) {
                    // A merge here can go two levels deep, merging the animationClickUrl inside
                    // both ScenesConfig values as well.
                    pendantConfig_ = ScenesConfig.newBuilder(pendantConfig_).mergeFrom(value).buildPartial();
                } else {
                    pendantConfig_ = value;
                }

                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * <code>optional .ScenesConfig pendantConfig = 7;</code>
             */
            public Builder clearPendantConfig() {
                pendantConfig_ = ScenesConfig.getDefaultInstance();

                // Clears bit 0x40; the value was reset to the default just above.
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            // optional .ScenesConfig downSpaceUrlConfig = 8;
            private ScenesConfig downSpaceUrlConfig_ = ScenesConfig.getDefaultInstance();

            /**
             * <code>optional .ScenesConfig downSpaceUrlConfig = 8;</code>
             */
            public boolean hasDownSpaceUrlConfig() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <code>optional .ScenesConfig downSpaceUrlConfig = 8;</code>
             */
            public ScenesConfig getDownSpaceUrlConfig() {
                return downSpaceUrlConfig_;
            }

            /**
             * <code>optional .ScenesConfig downSpaceUrlConfig = 8;</code>
             */
            public Builder setDownSpaceUrlConfig(ScenesConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Field 8 setter; bit 0x80 is set below.
                downSpaceUrlConfig_ = value;

                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * <code>optional .ScenesConfig downSpaceUrlConfig = 8;</code>
             */
            public Builder setDownSpaceUrlConfig(
                    ScenesConfig.Builder builderForValue) {
                downSpaceUrlConfig_ = builderForValue.build();

                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * <code>optional .ScenesConfig downSpaceUrlConfig = 8;</code>
             */
            public Builder mergeDownSpaceUrlConfig(ScenesConfig value) {
                if (((bitField0_ & 0x00000080) == 0x00000080) && downSpaceUrlConfig_ != ScenesConfig.getDefaultInstance()) {
                    // Field 8 uses the same merge rule: combine when set and not the default,
                    // otherwise replace.
                    downSpaceUrlConfig_ = ScenesConfig.newBuilder(downSpaceUrlConfig_).mergeFrom(value).buildPartial();
                } else {
                    downSpaceUrlConfig_ = value;
                }

                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * <code>optional .ScenesConfig downSpaceUrlConfig = 8;</code>
             */
            public Builder clearDownSpaceUrlConfig() {
                downSpaceUrlConfig_ = ScenesConfig.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            // optional .ScenesConfig transferScenesConfig = 9;
            private ScenesConfig transferScenesConfig_ = ScenesConfig.getDefaultInstance();

            /**
             * <code>optional .ScenesConfig transferScenesConfig = 9;</code>
             */
            public boolean hasTransferScenesConfig() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * <code>optional .ScenesConfig transferScenesConfig = 9;</code>
             */
            public ScenesConfig getTransferScenesConfig() {
                return transferScenesConfig_;
            }

            /**
             * <code>optional .ScenesConfig transferScenesConfig = 9;</code>
             */
            public Builder setTransferScenesConfig(ScenesConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Field 9 setter, using bit 0x100, the first bit above the low byte.
                transferScenesConfig_ = value;

                bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * <code>optional .ScenesConfig transferScenesConfig = 9;</code>
             */
            public Builder setTransferScenesConfig(
                    ScenesConfig.Builder builderForValue) {
                transferScenesConfig_ = builderForValue.build();

                bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * <code>optional .ScenesConfig transferScenesConfig = 9;</code>
             */
            public Builder mergeTransferScenesConfig(ScenesConfig value) {
                if (((bitField0_ & 0x00000100) == 0x00000100) && transferScenesConfig_ != ScenesConfig.getDefaultInstance()) {
                    // Field 9 uses the same merge rule.
                    transferScenesConfig_ = ScenesConfig.newBuilder(transferScenesConfig_).mergeFrom(value).buildPartial();
                } else {
                    transferScenesConfig_ = value;
                }

                bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * <code>optional .ScenesConfig transferScenesConfig = 9;</code>
             */
            public Builder clearTransferScenesConfig() {
                transferScenesConfig_ = ScenesConfig.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            // optional .ScenesConfig exitIconConfig = 10;
            private ScenesConfig exitIconConfig_ = ScenesConfig.getDefaultInstance();

            /**
             * <code>optional .ScenesConfig exitIconConfig = 10;</code>
             */
            public boolean hasExitIconConfig() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * <code>optional .ScenesConfig exitIconConfig = 10;</code>
             */
            public ScenesConfig getExitIconConfig() {
                return exitIconConfig_;
            }

            /**
             * <code>optional .ScenesConfig exitIconConfig = 10;</code>
             */
            public Builder setExitIconConfig(ScenesConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Field 10 setter, using bit 0x200.
                exitIconConfig_ = value;

                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * <code>optional .ScenesConfig exitIconConfig = 10;</code>
             */
            public Builder setExitIconConfig(
                    ScenesConfig.Builder builderForValue) {
                exitIconConfig_ = builderForValue.build();

                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * <code>optional .ScenesConfig exitIconConfig = 10;</code>
             */
            public Builder mergeExitIconConfig(ScenesConfig value) {
                if (((bitField0_ & 0x00000200) == 0x00000200) && exitIconConfig_ != ScenesConfig.getDefaultInstance()) {
                    // Field 10 uses the same merge rule.
                    exitIconConfig_ = ScenesConfig.newBuilder(exitIconConfig_).mergeFrom(value).buildPartial();
                } else {
                    exitIconConfig_ = value;
                }

                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * <code>optional .ScenesConfig exitIconConfig = 10;</code>
             */
            public Builder clearExitIconConfig() {
                exitIconConfig_ = ScenesConfig.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            // optional .ScenesConfig downSpaceBackgroundUrlConfig = 11;
            private ScenesConfig downSpaceBackgroundUrlConfig_ = ScenesConfig.getDefaultInstance();

            /**
             * <code>optional .ScenesConfig downSpaceBackgroundUrlConfig = 11;</code>
             */
            public boolean hasDownSpaceBackgroundUrlConfig() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            /**
             * <code>optional .ScenesConfig downSpaceBackgroundUrlConfig = 11;</code>
             */
            public ScenesConfig getDownSpaceBackgroundUrlConfig() {
                return downSpaceBackgroundUrlConfig_;
            }

            /**
             * <code>optional .ScenesConfig downSpaceBackgroundUrlConfig = 11;</code>
             */
            public Builder setDownSpaceBackgroundUrlConfig(ScenesConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Field 11 setter, the last field, using bit 0x400.
                downSpaceBackgroundUrlConfig_ = value;

                bitField0_ |= 0x00000400;
                return this;
            }

            /**
             * <code>optional .ScenesConfig downSpaceBackgroundUrlConfig = 11;</code>
             */
            public Builder setDownSpaceBackgroundUrlConfig(
                    ScenesConfig.Builder builderForValue) {
                downSpaceBackgroundUrlConfig_ = builderForValue.build();

                bitField0_ |= 0x00000400;
                return this;
            }

            /**
             * <code>optional .ScenesConfig downSpaceBackgroundUrlConfig = 11;</code>
             */
            public Builder mergeDownSpaceBackgroundUrlConfig(ScenesConfig value) {
                if (((bitField0_ & 0x00000400) == 0x00000400) && downSpaceBackgroundUrlConfig_ != ScenesConfig.getDefaultInstance()) {
                    // Field 11 uses the same merge rule; this is the last merge that
                    // mergeFrom(FestivalConfig) calls.
                    downSpaceBackgroundUrlConfig_ = ScenesConfig.newBuilder(downSpaceBackgroundUrlConfig_).mergeFrom(value).buildPartial();
                } else {
                    downSpaceBackgroundUrlConfig_ = value;
                }

                bitField0_ |= 0x00000400;
                return this;
            }

            /**
             * <code>optional .ScenesConfig downSpaceBackgroundUrlConfig = 11;</code>
             */
            public Builder clearDownSpaceBackgroundUrlConfig() {
                downSpaceBackgroundUrlConfig_ = ScenesConfig.getDefaultInstance();

                // Clears bit 0x400. With all eleven bits cleared, buildPartial produces a message
                // with mask 0, whose writeTo emits nothing.
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }
        }

        static {
            // Builds the shared default with the constructor that skips field setup, then fills
            // the fields with initFields. bitField0_ stays 0, so every has method on it returns
            // false. initFields calls ScenesConfig.getDefaultInstance, which initializes the
            // ScenesConfig class first if that has not happened yet.
            defaultInstance = new com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.FestivalConfig(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Implemented by both FestivalConfig and its Builder, so code that only reads fields can
     * accept either.
     */
    public interface FestivalConfigOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional .ScenesConfig downSpaceIconConfig = 1;</code>
         */
        boolean hasDownSpaceIconConfig();

        /**
         * <code>optional .ScenesConfig downSpaceIconConfig = 1;</code>
         */
        ScenesConfig getDownSpaceIconConfig();

        /**
         * <code>optional .ScenesConfig thumbIconConfig = 2;</code>
         */
        boolean hasThumbIconConfig();

        /**
         * <code>optional .ScenesConfig thumbIconConfig = 2;</code>
         */
        ScenesConfig getThumbIconConfig();

        /**
         * <code>optional .ScenesConfig commentIconConfig = 3;</code>
         */
        boolean hasCommentIconConfig();

        /**
         * <code>optional .ScenesConfig commentIconConfig = 3;</code>
         */
        ScenesConfig getCommentIconConfig();

        /**
         * <code>optional .ScenesConfig moreIconConfig = 4;</code>
         */
        boolean hasMoreIconConfig();

        /**
         * <code>optional .ScenesConfig moreIconConfig = 4;</code>
         */
        ScenesConfig getMoreIconConfig();

        /**
         * <code>optional .ScenesConfig clickPictureConfig = 5;</code>
         */
        boolean hasClickPictureConfig();

        /**
         * <code>optional .ScenesConfig clickPictureConfig = 5;</code>
         */
        ScenesConfig getClickPictureConfig();

        /**
         * <code>optional .ScenesConfig animationConfig = 6;</code>
         */
        boolean hasAnimationConfig();

        /**
         * <code>optional .ScenesConfig animationConfig = 6;</code>
         */
        ScenesConfig getAnimationConfig();

        /**
         * <code>optional .ScenesConfig pendantConfig = 7;</code>
         */
        boolean hasPendantConfig();

        /**
         * <code>optional .ScenesConfig pendantConfig = 7;</code>
         */
        ScenesConfig getPendantConfig();

        /**
         * <code>optional .ScenesConfig downSpaceUrlConfig = 8;</code>
         */
        boolean hasDownSpaceUrlConfig();

        /**
         * <code>optional .ScenesConfig downSpaceUrlConfig = 8;</code>
         */
        ScenesConfig getDownSpaceUrlConfig();

        /**
         * <code>optional .ScenesConfig transferScenesConfig = 9;</code>
         */
        boolean hasTransferScenesConfig();

        /**
         * <code>optional .ScenesConfig transferScenesConfig = 9;</code>
         */
        ScenesConfig getTransferScenesConfig();

        /**
         * <code>optional .ScenesConfig exitIconConfig = 10;</code>
         */
        boolean hasExitIconConfig();

        /**
         * <code>optional .ScenesConfig exitIconConfig = 10;</code>
         */
        ScenesConfig getExitIconConfig();

        /**
         * <code>optional .ScenesConfig downSpaceBackgroundUrlConfig = 11;</code>
         */
        boolean hasDownSpaceBackgroundUrlConfig();

        /**
         * <code>optional .ScenesConfig downSpaceBackgroundUrlConfig = 11;</code>
         */
        ScenesConfig getDownSpaceBackgroundUrlConfig();
    }

    /**
     * Protobuf type {@code ScenesConfig}
     */
    public static final class ScenesConfig extends
            com.google.protobuf.GeneratedMessageLite implements
            ScenesConfigOrBuilder {

        /**
         * Called only from Builder.buildPartial, which fills every field and the mask afterwards;
         * the body itself sets nothing.
         */
        private ScenesConfig(
                com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the shared default instance; the static block calls initFields straight
         * after.
         */
        private ScenesConfig(boolean noInit) {
        }

        // Reads fields until the end tag; a repeated animationClickUrl is merged into the earlier value.
        private ScenesConfig(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Sets ints and longs to zero, strings to empty and animationClickUrl to its default
            // before reading, so fields missing from the input read as those defaults.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 = (1 << 3) | 0 is field 1 as a varint. For a repeated scalar field
                        // the last occurrence wins: id 3 followed by id 7 leaves id_ at 7.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2 as a varint. readInt32 reads a varint into an int, and
                        // a negative value arrives as a 10-byte varint.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 26 = (3 << 3) | 2 is field 3, length-delimited. The raw bytes are
                        // kept as a ByteString, and UTF-8 decoding waits until getDescribe is
                        // called.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            describe_ = input.readBytes();
                            break;
                        }
                        // Tag 32 is field 4, an int64 varint stored as read; no relation to
                        // endTime_ is checked here.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            startTime_ = input.readInt64();
                            break;
                        }
                        // Tag 40 is field 5, an int64 varint.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            endTime_ = input.readInt64();
                            break;
                        }
                        // Tag 48 is field 6, an int32 varint.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            priority_ = input.readInt32();
                            break;
                        }
                        // Tag 58 is field 7, a length-delimited string kept as raw bytes.
                        case 58: {
                            bitField0_ |= 0x00000040;
                            sids_ = input.readBytes();
                            break;
                        }
                        // Tag 66 is field 8, a length-delimited string kept as raw bytes.
                        case 66: {
                            bitField0_ |= 0x00000080;
                            fileUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 72 is field 9, an int32 varint. Any int is accepted, not only 0 and
                        // 1.
                        case 72: {
                            bitField0_ |= 0x00000100;
                            enable_ = input.readInt32();
                            break;
                        }
                        // Tag 80 is field 10, an int32 varint.
                        case 80: {
                            bitField0_ |= 0x00000200;
                            fileFormat_ = input.readInt32();
                            break;
                        }
                        // Tag 88 is field 11, an int32 varint.
                        case 88: {
                            bitField0_ |= 0x00000400;
                            dynamicForm_ = input.readInt32();
                            break;
                        }
                        // Tag 98 = (12 << 3) | 2 is field 12, the only nested message here, so it
                        // alone needs the duplicate-merge logic that the scalar cases skip.
                        case 98: {
                            // Declared inside this case because no other case in this message
                            // needs a builder.
                            AnimationClickUrl.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                                subBuilder = animationClickUrl_.toBuilder();
                            }
                            // Parsed with AnimationClickUrl's own PARSER, inside the length limit
                            // of the nested bytes.
                            animationClickUrl_ = input.readMessage(AnimationClickUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(animationClickUrl_);
                                // When a second field-12 occurrence arrives, its strings are laid
                                // over the first: strings set in the newer one replace, and unset
                                // ones keep the older value.
                                animationClickUrl_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000800;
                            break;
                        }
                        // Tag 106 = (13 << 3) | 2 is field 13, a string kept as raw bytes.
                        case 106: {
                            bitField0_ |= 0x00001000;
                            transCopywriting_ = input.readBytes();
                            break;
                        }
                        // Tag 112 = 14 << 3 is a varint, field 14 under bit 0x2000. 112 is still
                        // below 128, so this tag takes one byte on the wire.
                        case 112: {
                            bitField0_ |= 0x00002000;
                            version_ = input.readInt32();
                            break;
                        }
                        // Unknown numbers or wire types fall here, as in FestivalConfig; a false
                        // return stops the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom(CodedInputStream) can
                // keep the fields already read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point for every static parse method and for the Builder's stream merge. Each call
         * creates a new ScenesConfig, and FestivalConfig's parsing constructor reaches it through
         * readMessage.
         */
        public static com.google.protobuf.Parser<ScenesConfig> PARSER =
                new com.google.protobuf.AbstractParser<ScenesConfig>() {
                    public ScenesConfig parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ScenesConfig(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ScenesConfig> getParserForType() {
            return PARSER;
        }

        /**
         * The identity that FestivalConfig's merge methods and Builder.mergeFrom compare against.
         * It is also the value each ScenesConfig field in FestivalConfig starts with.
         */
        private static final ScenesConfig defaultInstance;

        public static ScenesConfig getDefaultInstance() {
            return defaultInstance;
        }

        public ScenesConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fourteen presence bits, bit 1 << (n - 1) for field n: 0x1 for id through 0x2000 for
         * version. Example: a message carrying only describe and fileUrl has mask 0x004 | 0x080 =
         * 0x084.
         */
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Zero when absent; hasId separates that case from an explicit 0 on the wire.
         */
        private long id_;

        /**
         * <code>optional int64 id = 1;</code>
         */
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int64 id = 1;</code>
         */
        public long getId() {
            // Returns 0 both when the field is absent and when 0 was sent; check hasId to tell
            // them apart.
            return id_;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;

        /**
         * <code>optional int32 type = 2;</code>
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int32 type = 2;</code>
         */
        public int getType() {
            return type_;
        }

        public static final int DESCRIBE_FIELD_NUMBER = 3;
        /**
         * Declared Object because it holds either a String or a ByteString. Parsing stores a
         * ByteString, and the getters below switch it to whichever form was last asked for.
         */
        private java.lang.Object describe_;

        /**
         * <code>optional string describe = 3;</code>
         */
        public boolean hasDescribe() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string describe = 3;</code>
         */
        public java.lang.String getDescribe() {
            // Fast path when the field already holds a String. Otherwise the bytes are decoded,
            // and the String replaces them only when they are valid UTF-8. Invalid input is
            // therefore decoded again on each call, while writeTo keeps emitting the original
            // bytes unchanged.
            java.lang.Object ref = describe_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // toStringUtf8 decodes with Java's UTF-8 charset, which substitutes U+FFFD for
                // malformed sequences instead of throwing.
                java.lang.String s = bs.toStringUtf8();
                // Caching only valid text means the stored form can always be turned back into the
                // exact bytes that were read.
                if (bs.isValidUtf8()) {
                    describe_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string describe = 3;</code>
         */
        public com.google.protobuf.ByteString
        getDescribeBytes() {
            // The inverse conversion: a String is encoded to UTF-8 and the ByteString replaces it.
            // writeTo and getSerializedSize both call this, so the text is encoded once.
            java.lang.Object ref = describe_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                // After this assignment, a later getDescribe decodes again; alternating between
                // the two getters converts back and forth each time.
                describe_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int STARTTIME_FIELD_NUMBER = 4;
        /**
         * Stored as read; this class keeps no ordering between startTime_ and endTime_.
         */
        private long startTime_;

        /**
         * <code>optional int64 startTime = 4;</code>
         */
        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional int64 startTime = 4;</code>
         */
        public long getStartTime() {
            return startTime_;
        }

        public static final int ENDTIME_FIELD_NUMBER = 5;
        /**
         * Read and written independently of startTime_.
         */
        private long endTime_;

        /**
         * <code>optional int64 endTime = 5;</code>
         */
        public boolean hasEndTime() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional int64 endTime = 5;</code>
         */
        public long getEndTime() {
            return endTime_;
        }

        public static final int PRIORITY_FIELD_NUMBER = 6;
        /**
         * A plain int32; nothing in this class ranks or sorts by it.
         */
        private int priority_;

        /**
         * <code>optional int32 priority = 6;</code>
         */
        public boolean hasPriority() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional int32 priority = 6;</code>
         */
        public int getPriority() {
            return priority_;
        }

        public static final int SIDS_FIELD_NUMBER = 7;
        /**
         * Same dual String/ByteString storage as describe_.
         */
        private java.lang.Object sids_;

        /**
         * <code>optional string sids = 7;</code>
         */
        public boolean hasSids() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional string sids = 7;</code>
         */
        public java.lang.String getSids() {
            // Same decode-and-cache rule as getDescribe: the String is kept only when the bytes
            // are valid UTF-8.
            java.lang.Object ref = sids_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sids_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string sids = 7;</code>
         */
        public com.google.protobuf.ByteString
        getSidsBytes() {
            // Encodes and caches the UTF-8 form, which writeTo and getSerializedSize then reuse.
            java.lang.Object ref = sids_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sids_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int FILEURL_FIELD_NUMBER = 8;
        /**
         * Same dual storage as the other strings; the content is not checked here for URL form.
         */
        private java.lang.Object fileUrl_;

        /**
         * <code>optional string fileUrl = 8;</code>
         */
        public boolean hasFileUrl() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional string fileUrl = 8;</code>
         */
        public java.lang.String getFileUrl() {
            // Decodes on first access and caches the result when the bytes are valid UTF-8.
            java.lang.Object ref = fileUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    fileUrl_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string fileUrl = 8;</code>
         */
        public com.google.protobuf.ByteString
        getFileUrlBytes() {
            java.lang.Object ref = fileUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                fileUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int ENABLE_FIELD_NUMBER = 9;
        /**
         * Stored as an int32, so any value sent is kept as is; nothing here reduces it to a
         * boolean.
         */
        private int enable_;

        /**
         * <code>optional int32 enable = 9;</code>
         */
        public boolean hasEnable() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional int32 enable = 9;</code>
         */
        public int getEnable() {
            return enable_;
        }

        public static final int FILEFORMAT_FIELD_NUMBER = 10;
        /**
         * A plain int32 stored as read.
         */
        private int fileFormat_;

        /**
         * <code>optional int32 fileFormat = 10;</code>
         */
        public boolean hasFileFormat() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>optional int32 fileFormat = 10;</code>
         */
        public int getFileFormat() {
            return fileFormat_;
        }

        public static final int DYNAMICFORM_FIELD_NUMBER = 11;
        /**
         * A plain int32 stored as read.
         */
        private int dynamicForm_;

        /**
         * <code>optional int32 dynamicForm = 11;</code>
         */
        public boolean hasDynamicForm() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <code>optional int32 dynamicForm = 11;</code>
         */
        public int getDynamicForm() {
            return dynamicForm_;
        }

        public static final int ANIMATIONCLICKURL_FIELD_NUMBER = 12;
        /**
         * Starts as AnimationClickUrl's default instance, so the getter returns a non-null object
         * for parsed messages even when field 12 was missing.
         */
        private AnimationClickUrl animationClickUrl_;

        /**
         * <code>optional .AnimationClickUrl animationClickUrl = 12;</code>
         */
        public boolean hasAnimationClickUrl() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <code>optional .AnimationClickUrl animationClickUrl = 12;</code>
         */
        public AnimationClickUrl getAnimationClickUrl() {
            // Returns the stored nested message; hasAnimationClickUrl separates an absent field
            // from one that was sent but empty.
            return animationClickUrl_;
        }

        public static final int TRANSCOPYWRITING_FIELD_NUMBER = 13;
        /**
         * Same dual String/ByteString storage.
         */
        private java.lang.Object transCopywriting_;

        /**
         * <code>optional string transCopywriting = 13;</code>
         */
        public boolean hasTransCopywriting() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * <code>optional string transCopywriting = 13;</code>
         */
        public java.lang.String getTransCopywriting() {
            // Same valid-UTF-8 caching rule as the other string getters.
            java.lang.Object ref = transCopywriting_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    transCopywriting_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string transCopywriting = 13;</code>
         */
        public com.google.protobuf.ByteString
        getTransCopywritingBytes() {
            // Encodes and caches the bytes for writeTo.
            java.lang.Object ref = transCopywriting_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                transCopywriting_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int VERSION_FIELD_NUMBER = 14;
        /**
         * A plain int32, 0 when absent.
         */
        private int version_;

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>optional int32 version = 14;</code>
         */
        public boolean hasVersion() {
            // Bit 0x2000, the highest in this mask.
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>optional int32 version = 14;</code>
         */
        public int getVersion() {
            return version_;
        }

        /**
         * Strings start as String objects rather than ByteStrings, so the default instance's
         * string getters take the fast path and never decode.
         */
        private void initFields() {
            id_ = 0L;
            type_ = 0;
            describe_ = "";
            startTime_ = 0L;
            endTime_ = 0L;
            priority_ = 0;
            sids_ = "";
            fileUrl_ = "";
            enable_ = 0;
            fileFormat_ = 0;
            dynamicForm_ = 0;
            animationClickUrl_ = AnimationClickUrl.getDefaultInstance();
            transCopywriting_ = "";
            version_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, and the nested AnimationClickUrl is not inspected, so the first call
         * caches 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return (isInitialized == 1);
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Caches this message's size first. FestivalConfig's writeMessage relies on the same
            // size for the length prefix it writes before this message's bytes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Goes through getDescribeBytes, which may replace a cached String with its UTF-8
                // bytes as a side effect; the content is unaffected.
                output.writeBytes(3, getDescribeBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, startTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, endTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, priority_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getSidsBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getFileUrlBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, enable_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, fileFormat_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(11, dynamicForm_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                // The nested message writes its own fields, and its cached size decides the length
                // prefix written before them.
                output.writeMessage(12, animationClickUrl_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(13, getTransCopywritingBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeInt32(14, version_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums the tag plus payload of each set field and caches the total. The cache stays valid
         * only because fields do not change after construction.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {

                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // An int64 varint carries 7 bits per byte. Example: id_ = 300 needs 2 bytes, plus
                // 1 tag byte, for 3.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Negative int32 values are sign-extended to 10 bytes: type_ = 1 costs 1 + 1 = 2,
                // while type_ = -1 costs 1 + 10 = 11.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Tag, length varint and UTF-8 byte count: a describe of 5 ASCII characters costs
                // 1 + 1 + 5 = 7.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getDescribeBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Same varint rule as id_: values from 0 to 127 take one byte, so a small
                // startTime_ costs 2 bytes with its tag.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, startTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, endTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(6, priority_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getSidsBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(8, getFileUrlBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, enable_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(10, fileFormat_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(11, dynamicForm_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                // Tag 98 takes one byte; the rest is the nested message's length prefix plus its
                // own cached size.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(12, animationClickUrl_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(13, getTransCopywritingBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                // Tag 112 for field 14 still fits in one byte, so version_ = 1 costs 2 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(14, version_);
            }
            // Stored after all fourteen terms are summed; later calls return it directly.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Delegates to the base class, as FestivalConfig does.
         */
        public java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole byte array as one ScenesConfig; bad or truncated input throws
         * InvalidProtocolBufferException.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null if the stream ends before the prefix.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig parseDelimitedFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads until tag 0 or the stream's current limit.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A new empty builder with all fourteen bits clear.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The early return in mergeFrom makes this an empty builder when prototype is the shared
         * default.
         */
        public static Builder newBuilder(
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * FestivalConfig's parsing constructor calls this to merge a repeated sub-message; the
         * returned builder is independent of this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code ScenesConfig}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig, Builder>
                implements
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfigOrBuilder {
            // Construct using ScenesConfig.newBuilder()
            private Builder() {
                // An empty hook; nothing else runs at construction.
                maybeForceBuilderInitialization();
            }


            public static Builder newInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Same fourteen-bit layout as the message's mask.
             */
            private int bitField0_;

            /**
             * Resets each of the fourteen fields to its default and clears its bit; the string
             * fields go back to String form.
             */
            public Builder clear() {
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                describe_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                startTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                endTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                priority_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                sids_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                fileUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                enable_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                fileFormat_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                dynamicForm_ = 0;
                bitField0_ = (bitField0_ & ~0x00000400);
                animationClickUrl_ = AnimationClickUrl.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000800);
                transCopywriting_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                version_ = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                return this;
            }

            /**
             * A buildPartial snapshot merged into a fresh builder; string and nested objects are
             * shared, not copied.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig getDefaultInstanceForType() {
                return com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig.getDefaultInstance();
            }

            /**
             * Never throws here, since isInitialized is always true for ScenesConfig.
             */
            public com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig build() {
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Every field, the Object-typed strings included, is copied by reference regardless of
             * its bit, and only bits set in the builder reach the result. A string held as a
             * ByteString stays a ByteString in the result.
             */
            public com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig buildPartial() {
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig result = new com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.describe_ = describe_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.startTime_ = startTime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.endTime_ = endTime_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.priority_ = priority_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.sids_ = sids_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.fileUrl_ = fileUrl_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.enable_ = enable_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.fileFormat_ = fileFormat_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.dynamicForm_ = dynamicForm_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.animationClickUrl_ = animationClickUrl_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.transCopywriting_ = transCopywriting_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.version_ = version_;
                // The mask is assigned last. Example: a builder on which only setVersion was
                // called gives 0x2000.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Scalars go through their setters, so other's value overwrites. Strings copy the raw
             * field object, so neither side decodes or encodes. The nested link message merges
             * recursively.
             */
            public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig other) {
                if (other == com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig.getDefaultInstance())
                    return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasDescribe()) {
                    // Direct field access copies whichever form other holds, String or ByteString,
                    // with no UTF-8 work.
                    bitField0_ |= 0x00000004;
                    describe_ = other.describe_;

                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasSids()) {
                    bitField0_ |= 0x00000040;
                    sids_ = other.sids_;

                }
                if (other.hasFileUrl()) {
                    bitField0_ |= 0x00000080;
                    fileUrl_ = other.fileUrl_;
                }
                if (other.hasEnable()) {
                    setEnable(other.getEnable());
                }
                if (other.hasFileFormat()) {
                    setFileFormat(other.getFileFormat());
                }
                if (other.hasDynamicForm()) {
                    setDynamicForm(other.getDynamicForm());
                }
                if (other.hasAnimationClickUrl()) {
                    // Uses merge rather than set, so link strings already in this builder survive
                    // unless other sets the same one.
                    mergeAnimationClickUrl(other.getAnimationClickUrl());
                }
                if (other.hasTransCopywriting()) {
                    bitField0_ |= 0x00001000;
                    transCopywriting_ = other.transCopywriting_;
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses, then merges; on failure the partial message is still merged before the
             * exception is rethrown, as in FestivalConfig's builder.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig parsedMessage = null;
                try {
                    parsedMessage = com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig.PARSER.parsePartialFrom(
                            input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            // optional int64 id = 1;
            private long id_;

            /**
             * <code>optional int64 id = 1;</code>
             */
            public boolean hasId() {
                // Set only through setId or a merge that carried id.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            public long getId() {
                return id_;
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            public Builder setId(long value) {
                // Any long is accepted, including 0, and the bit is set either way, so hasId is
                // true afterwards even for 0.
                bitField0_ |= 0x00000001;
                id_ = value;

                return this;
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            public Builder clearId() {
                // Clears the bit and the value together; the order between the two steps has no
                // effect.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;

                return this;
            }

            // optional int32 type = 2;
            private int type_;

            /**
             * <code>optional int32 type = 2;</code>
             */
            public boolean hasType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int32 type = 2;</code>
             */
            public int getType() {
                return type_;
            }

            /**
             * <code>optional int32 type = 2;</code>
             */
            public Builder setType(int value) {
                // Any int is accepted; negative values are kept and later cost 10 bytes on the
                // wire.
                bitField0_ |= 0x00000002;
                type_ = value;

                return this;
            }

            /**
             * <code>optional int32 type = 2;</code>
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = 0;

                return this;
            }

            // optional string describe = 3;
            private java.lang.Object describe_ = "";

            /**
             * <code>optional string describe = 3;</code>
             */
            public boolean hasDescribe() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string describe = 3;</code>
             */
            public java.lang.String getDescribe() {
                // Decodes a ByteString and stores the String without the validity check that the
                // message getter makes. For bytes that are not valid UTF-8, the decoded text with
                // replacement characters becomes the stored value that buildPartial later copies.
                java.lang.Object ref = describe_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    describe_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string describe = 3;</code>
             */
            public com.google.protobuf.ByteString
            getDescribeBytes() {
                // Converts a String to UTF-8 bytes and keeps them; the next getDescribe converts
                // back.
                java.lang.Object ref = describe_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    describe_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string describe = 3;</code>
             */
            public Builder setDescribe(
                    java.lang.String value) {
                // The null check comes before the bit is touched, so the builder is unchanged when
                // the call fails.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                describe_ = value;

                return this;
            }

            /**
             * <code>optional string describe = 3;</code>
             */
            public Builder setDescribeBytes(
                    com.google.protobuf.ByteString value) {
                // Stores the bytes as given, with no UTF-8 check; the message getter later decodes
                // them and caches only valid text.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                describe_ = value;

                return this;
            }

            /**
             * <code>optional string describe = 3;</code>
             */
            public Builder clearDescribe() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Takes the default instance's describe value, so the builder's getter still
                // returns a non-null string after clearing.
                describe_ = getDefaultInstance().getDescribe();

                return this;
            }

            // optional int64 startTime = 4;
            private long startTime_;

            /**
             * <code>optional int64 startTime = 4;</code>
             */
            public boolean hasStartTime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional int64 startTime = 4;</code>
             */
            public long getStartTime() {
                return startTime_;
            }

            /**
             * <code>optional int64 startTime = 4;</code>
             */
            public Builder setStartTime(long value) {
                // Any long is accepted; nothing compares it with endTime_.
                bitField0_ |= 0x00000008;
                startTime_ = value;

                return this;
            }

            /**
             * <code>optional int64 startTime = 4;</code>
             */
            public Builder clearStartTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                startTime_ = 0L;

                return this;
            }

            // optional int64 endTime = 5;
            private long endTime_;

            /**
             * <code>optional int64 endTime = 5;</code>
             */
            public boolean hasEndTime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional int64 endTime = 5;</code>
             */
            public long getEndTime() {
                return endTime_;
            }

            /**
             * <code>optional int64 endTime = 5;</code>
             */
            public Builder setEndTime(long value) {
                // Stored as given, independent of startTime_.
                bitField0_ |= 0x00000010;
                endTime_ = value;

                return this;
            }

            /**
             * <code>optional int64 endTime = 5;</code>
             */
            public Builder clearEndTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                endTime_ = 0L;

                return this;
            }

            // optional int32 priority = 6;
            private int priority_;

            /**
             * <code>optional int32 priority = 6;</code>
             */
            public boolean hasPriority() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional int32 priority = 6;</code>
             */
            public int getPriority() {
                return priority_;
            }

            /**
             * <code>optional int32 priority = 6;</code>
             */
            public Builder setPriority(int value) {
                // Any int is accepted, negative ones included.
                bitField0_ |= 0x00000020;
                priority_ = value;

                return this;
            }

            /**
             * <code>optional int32 priority = 6;</code>
             */
            public Builder clearPriority() {
                bitField0_ = (bitField0_ & ~0x00000020);
                priority_ = 0;

                return this;
            }

            // optional string sids = 7;
            private java.lang.Object sids_ = "";

            /**
             * <code>optional string sids = 7;</code>
             */
            public boolean hasSids() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional string sids = 7;</code>
             */
            public java.lang.String getSids() {
                java.lang.Object ref = sids_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    sids_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string sids = 7;</code>
             */
            public com.google.protobuf.ByteString
            getSidsBytes() {
                java.lang.Object ref = sids_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    sids_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string sids = 7;</code>
             */
            public Builder setSids(
                    java.lang.String value) {
                // Same null guard and bit handling as setDescribe, for field 7.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                sids_ = value;

                return this;
            }

            /**
             * <code>optional string sids = 7;</code>
             */
            public Builder setSidsBytes(
                    com.google.protobuf.ByteString value) {
                // Raw bytes stored unchecked, as with setDescribeBytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                sids_ = value;

                return this;
            }

            /**
             * <code>optional string sids = 7;</code>
             */
            public Builder clearSids() {
                bitField0_ = (bitField0_ & ~0x00000040);
                // Resets to the default instance's value so getSids still returns a string.
                sids_ = getDefaultInstance().getSids();

                return this;
            }

            // optional string fileUrl = 8;
            private java.lang.Object fileUrl_ = "";

            /**
             * <code>optional string fileUrl = 8;</code>
             */
            public boolean hasFileUrl() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <code>optional string fileUrl = 8;</code>
             */
            public java.lang.String getFileUrl() {
                java.lang.Object ref = fileUrl_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    fileUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string fileUrl = 8;</code>
             */
            public com.google.protobuf.ByteString
            getFileUrlBytes() {
                java.lang.Object ref = fileUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    fileUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string fileUrl = 8;</code>
             */
            public Builder setFileUrl(
                    java.lang.String value) {
                // Field 8 setter: any non-null string is accepted, with no URL check here.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                fileUrl_ = value;

                return this;
            }

            /**
             * <code>optional string fileUrl = 8;</code>
             */
            public Builder setFileUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                fileUrl_ = value;

                return this;
            }

            /**
             * <code>optional string fileUrl = 8;</code>
             */
            public Builder clearFileUrl() {
                bitField0_ = (bitField0_ & ~0x00000080);
                // Resets to the default instance's fileUrl.
                fileUrl_ = getDefaultInstance().getFileUrl();

                return this;
            }

            // optional int32 enable = 9;
            private int enable_;

            /**
             * <code>optional int32 enable = 9;</code>
             */
            public boolean hasEnable() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * <code>optional int32 enable = 9;</code>
             */
            public int getEnable() {
                return enable_;
            }

            /**
             * <code>optional int32 enable = 9;</code>
             */
            public Builder setEnable(int value) {
                // Any int is accepted, not only 0 or 1.
                bitField0_ |= 0x00000100;
                enable_ = value;

                return this;
            }

            /**
             * <code>optional int32 enable = 9;</code>
             */
            public Builder clearEnable() {
                bitField0_ = (bitField0_ & ~0x00000100);
                enable_ = 0;

                return this;
            }

            // optional int32 fileFormat = 10;
            private int fileFormat_;

            /**
             * <code>optional int32 fileFormat = 10;</code>
             */
            public boolean hasFileFormat() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * <code>optional int32 fileFormat = 10;</code>
             */
            public int getFileFormat() {
                return fileFormat_;
            }

            /**
             * <code>optional int32 fileFormat = 10;</code>
             */
            public Builder setFileFormat(int value) {
                // Stored as given, with no range check.
                bitField0_ |= 0x00000200;
                fileFormat_ = value;

                return this;
            }

            /**
             * <code>optional int32 fileFormat = 10;</code>
             */
            public Builder clearFileFormat() {
                bitField0_ = (bitField0_ & ~0x00000200);
                fileFormat_ = 0;

                return this;
            }

            // optional int32 dynamicForm = 11;
            private int dynamicForm_;

            /**
             * <code>optional int32 dynamicForm = 11;</code>
             */
            public boolean hasDynamicForm() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            /**
             * <code>optional int32 dynamicForm = 11;</code>
             */
            public int getDynamicForm() {
                return dynamicForm_;
            }

            /**
             * <code>optional int32 dynamicForm = 11;</code>
             */
            public Builder setDynamicForm(int value) {
                // Stored as given, with no range check.
                bitField0_ |= 0x00000400;
                dynamicForm_ = value;

                return this;
            }

            /**
             * <code>optional int32 dynamicForm = 11;</code>
             */
            public Builder clearDynamicForm() {
                bitField0_ = (bitField0_ & ~0x00000400);
                dynamicForm_ = 0;

                return this;
            }

            // optional .AnimationClickUrl animationClickUrl = 12;
            private AnimationClickUrl animationClickUrl_ = AnimationClickUrl.getDefaultInstance();

            /**
             * <code>optional .AnimationClickUrl animationClickUrl = 12;</code>
             */
            public boolean hasAnimationClickUrl() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            /**
             * <code>optional .AnimationClickUrl animationClickUrl = 12;</code>
             */
            public AnimationClickUrl getAnimationClickUrl() {
                return animationClickUrl_;
            }

            /**
             * <code>optional .AnimationClickUrl animationClickUrl = 12;</code>
             */
            public Builder setAnimationClickUrl(AnimationClickUrl value) {
                // Null guard first; otherwise the reference is stored as given.
                if (value == null) {
                    throw new NullPointerException();
                }
                animationClickUrl_ = value;

                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * <code>optional .AnimationClickUrl animationClickUrl = 12;</code>
             */
            public Builder setAnimationClickUrl(
                    AnimationClickUrl.Builder builderForValue) {
                // Takes a snapshot of the given builder at call time; the given builder remains
                // usable.
                animationClickUrl_ = builderForValue.build();

                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * <code>optional .AnimationClickUrl animationClickUrl = 12;</code>
             */
            public Builder mergeAnimationClickUrl(AnimationClickUrl value) {
                // Combines only when the field is set and is not the shared AnimationClickUrl
                // default; otherwise replaces. Example: current has field 1 set and value has
                // field 3 set, so the result has both. If value also sets field 1, value's string
                // wins.
                if (((bitField0_ & 0x00000800) == 0x00000800) && animationClickUrl_ != AnimationClickUrl.getDefaultInstance()) {
                    // Builds a new AnimationClickUrl: current's strings go in first, then each
                    // string set in value overwrites.
                    animationClickUrl_ = AnimationClickUrl.newBuilder(animationClickUrl_).mergeFrom(value).buildPartial();
                } else {
                    animationClickUrl_ = value;
                }

                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * <code>optional .AnimationClickUrl animationClickUrl = 12;</code>
             */
            public Builder clearAnimationClickUrl() {
                // Restores the default and clears bit 0x800, so a merge that follows replaces
                // rather than combines.
                animationClickUrl_ = AnimationClickUrl.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            // optional string transCopywriting = 13;
            private java.lang.Object transCopywriting_ = "";

            /**
             * <code>optional string transCopywriting = 13;</code>
             */
            public boolean hasTransCopywriting() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            /**
             * <code>optional string transCopywriting = 13;</code>
             */
            public java.lang.String getTransCopywriting() {
                java.lang.Object ref = transCopywriting_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    transCopywriting_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string transCopywriting = 13;</code>
             */
            public com.google.protobuf.ByteString
            getTransCopywritingBytes() {
                java.lang.Object ref = transCopywriting_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    transCopywriting_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string transCopywriting = 13;</code>
             */
            public Builder setTransCopywriting(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                // Stored in String form; getTransCopywritingBytes converts it on first use.
                transCopywriting_ = value;

                return this;
            }

            /**
             * <code>optional string transCopywriting = 13;</code>
             */
            public Builder setTransCopywritingBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                transCopywriting_ = value;

                return this;
            }

            /**
             * <code>optional string transCopywriting = 13;</code>
             */
            public Builder clearTransCopywriting() {
                bitField0_ = (bitField0_ & ~0x00001000);
                // Resets to the default instance's value.
                transCopywriting_ = getDefaultInstance().getTransCopywriting();

                return this;
            }

            // optional int32 version = 14;
            private int version_;

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>optional int32 version = 14;</code>
             */
            public boolean hasVersion() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>optional int32 version = 14;</code>
             */
            public int getVersion() {
                return version_;
            }

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>optional int32 version = 14;</code>
             */
            public Builder setVersion(int value) {
                // Any int is accepted; setting bit 0x2000 before the value has no effect on the
                // outcome.
                bitField0_ |= 0x00002000;
                version_ = value;

                return this;
            }

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>optional int32 version = 14;</code>
             */
            public Builder clearVersion() {
                // Resets the bit and the value together. Example: a mask of 0x2001 becomes 0x0001,
                // leaving id set.
                bitField0_ = (bitField0_ & ~0x00002000);
                version_ = 0;

                return this;
            }
        }

        static {
            // The shared default is built without field setup and then filled by initFields. Its
            // mask stays 0, so every has method on it is false. The AnimationClickUrl class
            // initializes here if it has not already.
            defaultInstance = new com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.ScenesConfig(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Implemented by ScenesConfig and its Builder, so read-only code can take either.
     */
    public interface ScenesConfigOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional int64 id = 1;</code>
         */
        boolean hasId();

        /**
         * <code>optional int64 id = 1;</code>
         */
        long getId();

        /**
         * <code>optional int32 type = 2;</code>
         */
        boolean hasType();

        /**
         * <code>optional int32 type = 2;</code>
         */
        int getType();

        /**
         * <code>optional string describe = 3;</code>
         */
        boolean hasDescribe();

        /**
         * <code>optional string describe = 3;</code>
         */
        java.lang.String getDescribe();

        /**
         * <code>optional string describe = 3;</code>
         */
        com.google.protobuf.ByteString
        getDescribeBytes();

        /**
         * <code>optional int64 startTime = 4;</code>
         */
        boolean hasStartTime();

        /**
         * <code>optional int64 startTime = 4;</code>
         */
        long getStartTime();

        /**
         * <code>optional int64 endTime = 5;</code>
         */
        boolean hasEndTime();

        /**
         * <code>optional int64 endTime = 5;</code>
         */
        long getEndTime();

        /**
         * <code>optional int32 priority = 6;</code>
         */
        boolean hasPriority();

        /**
         * <code>optional int32 priority = 6;</code>
         */
        int getPriority();

        /**
         * <code>optional string sids = 7;</code>
         */
        boolean hasSids();

        /**
         * <code>optional string sids = 7;</code>
         */
        java.lang.String getSids();

        /**
         * <code>optional string sids = 7;</code>
         */
        com.google.protobuf.ByteString
        getSidsBytes();

        /**
         * <code>optional string fileUrl = 8;</code>
         */
        boolean hasFileUrl();

        /**
         * <code>optional string fileUrl = 8;</code>
         */
        java.lang.String getFileUrl();

        /**
         * <code>optional string fileUrl = 8;</code>
         */
        com.google.protobuf.ByteString
        getFileUrlBytes();

        /**
         * <code>optional int32 enable = 9;</code>
         */
        boolean hasEnable();

        /**
         * <code>optional int32 enable = 9;</code>
         */
        int getEnable();

        /**
         * <code>optional int32 fileFormat = 10;</code>
         */
        boolean hasFileFormat();

        /**
         * <code>optional int32 fileFormat = 10;</code>
         */
        int getFileFormat();

        /**
         * <code>optional int32 dynamicForm = 11;</code>
         */
        boolean hasDynamicForm();

        /**
         * <code>optional int32 dynamicForm = 11;</code>
         */
        int getDynamicForm();

        /**
         * <code>optional .AnimationClickUrl animationClickUrl = 12;</code>
         */
        boolean hasAnimationClickUrl();

        /**
         * <code>optional .AnimationClickUrl animationClickUrl = 12;</code>
         */
        AnimationClickUrl getAnimationClickUrl();

        /**
         * <code>optional string transCopywriting = 13;</code>
         */
        boolean hasTransCopywriting();

        /**
         * <code>optional string transCopywriting = 13;</code>
         */
        java.lang.String getTransCopywriting();

        /**
         * <code>optional string transCopywriting = 13;</code>
         */
        com.google.protobuf.ByteString
        getTransCopywritingBytes();

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>optional int32 version = 14;</code>
         */
        boolean hasVersion();

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>optional int32 version = 14;</code>
         */
        int getVersion();
    }

    /**
     * Protobuf type {@code AnimationClickUrl}
     */
    public static final class AnimationClickUrl extends
            com.google.protobuf.GeneratedMessageLite implements
            AnimationClickUrlOrBuilder {

        /**
         * Only Builder.buildPartial calls this; the fields are filled in right after.
         */
        private AnimationClickUrl(
                com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * For the shared default only; initFields follows in the static block.
         */
        private AnimationClickUrl(boolean noInit) {
        }

        // Reads fields until the end tag; unknown fields are skipped.
        private AnimationClickUrl(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // All six strings start empty, so missing fields read as empty strings rather than
            // null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 = (1 << 3) | 2 is field 1, length-delimited. Each of the six
                        // cases stores raw bytes and sets bit 1 << (n - 1). A repeated string
                        // field keeps its last occurrence.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            h5LinkUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, bit 0x2.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            instantAppLink_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3, bit 0x4.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            dpLinkUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4, bit 0x8.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            packageName_ = input.readBytes();
                            break;
                        }
                        // Tag 42 is field 5, bit 0x10.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            wechatId_ = input.readBytes();
                            break;
                        }
                        // Tag 50 is field 6, bit 0x20, the highest bit this message uses.
                        case 50: {
                            bitField0_ |= 0x00000020;
                            wechatLink_ = input.readBytes();
                            break;
                        }
                        // Any other tag, including a known number with a wire type other than
                        // length-delimited, goes to parseUnknownField; a false return stops the
                        // loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partial object is attached so the builder's stream merge keeps what was
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by the static parse methods, by the builder's stream merge and by ScenesConfig's
         * parsing constructor for field 12.
         */
        public static com.google.protobuf.Parser<AnimationClickUrl> PARSER =
                new com.google.protobuf.AbstractParser<AnimationClickUrl>() {
                    public AnimationClickUrl parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new AnimationClickUrl(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<AnimationClickUrl> getParserForType() {
            return PARSER;
        }

        /**
         * The identity that ScenesConfig's mergeAnimationClickUrl and this type's
         * Builder.mergeFrom check against.
         */
        private static final AnimationClickUrl defaultInstance;

        public static AnimationClickUrl getDefaultInstance() {
            return defaultInstance;
        }

        public AnimationClickUrl getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Six bits, 0x1 to 0x20, one per field. Example: only fields 1 and 4 set gives 0x9.
         */
        private int bitField0_;
        public static final int H5LINKURL_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString; parsing leaves a ByteString until the getter decodes it.
         */
        private java.lang.Object h5LinkUrl_;

        /**
         * <code>optional string h5LinkUrl = 1;</code>
         */
        public boolean hasH5LinkUrl() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string h5LinkUrl = 1;</code>
         */
        public java.lang.String getH5LinkUrl() {
            // Decodes lazily and caches the String only when the bytes are valid UTF-8, so writeTo
            // can still reproduce invalid input byte for byte.
            java.lang.Object ref = h5LinkUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    h5LinkUrl_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string h5LinkUrl = 1;</code>
         */
        public com.google.protobuf.ByteString
        getH5LinkUrlBytes() {
            // Encodes a String to UTF-8 once and keeps the bytes for later writes.
            java.lang.Object ref = h5LinkUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                h5LinkUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int INSTANTAPPLINK_FIELD_NUMBER = 2;
        /**
         * Same dual String/ByteString storage as h5LinkUrl_.
         */
        private java.lang.Object instantAppLink_;

        /**
         * <code>optional string instantAppLink = 2;</code>
         */
        public boolean hasInstantAppLink() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string instantAppLink = 2;</code>
         */
        public java.lang.String getInstantAppLink() {
            // Same lazy decode, caching only valid UTF-8.
            java.lang.Object ref = instantAppLink_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    instantAppLink_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string instantAppLink = 2;</code>
         */
        public com.google.protobuf.ByteString
        getInstantAppLinkBytes() {
            java.lang.Object ref = instantAppLink_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                instantAppLink_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int DPLINKURL_FIELD_NUMBER = 3;
        /**
         * Same dual storage.
         */
        private java.lang.Object dpLinkUrl_;

        /**
         * <code>optional string dpLinkUrl = 3;</code>
         */
        public boolean hasDpLinkUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string dpLinkUrl = 3;</code>
         */
        public java.lang.String getDpLinkUrl() {
            // Same lazy decode, caching only valid UTF-8.
            java.lang.Object ref = dpLinkUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    dpLinkUrl_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string dpLinkUrl = 3;</code>
         */
        public com.google.protobuf.ByteString
        getDpLinkUrlBytes() {
            java.lang.Object ref = dpLinkUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                dpLinkUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int PACKAGENAME_FIELD_NUMBER = 4;
        /**
         * Same dual storage; the text is not checked here against any package-name format.
         */
        private java.lang.Object packageName_;

        /**
         * <code>optional string packageName = 4;</code>
         */
        public boolean hasPackageName() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional string packageName = 4;</code>
         */
        public java.lang.String getPackageName() {
            // Same lazy decode, caching only valid UTF-8.
            java.lang.Object ref = packageName_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    packageName_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string packageName = 4;</code>
         */
        public com.google.protobuf.ByteString
        getPackageNameBytes() {
            java.lang.Object ref = packageName_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                packageName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int WECHATID_FIELD_NUMBER = 5;
        /**
         * Same dual storage.
         */
        private java.lang.Object wechatId_;

        /**
         * <code>optional string wechatId = 5;</code>
         */
        public boolean hasWechatId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string wechatId = 5;</code>
         */
        public java.lang.String getWechatId() {
            // Same lazy decode, caching only valid UTF-8.
            java.lang.Object ref = wechatId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    wechatId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string wechatId = 5;</code>
         */
        public com.google.protobuf.ByteString
        getWechatIdBytes() {
            java.lang.Object ref = wechatId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                wechatId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int WECHATLINK_FIELD_NUMBER = 6;
        /**
         * Same dual storage.
         */
        private java.lang.Object wechatLink_;

        /**
         * <code>optional string wechatLink = 6;</code>
         */
        public boolean hasWechatLink() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional string wechatLink = 6;</code>
         */
        public java.lang.String getWechatLink() {
            // Same lazy decode, caching only valid UTF-8.
            java.lang.Object ref = wechatLink_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    wechatLink_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string wechatLink = 6;</code>
         */
        public com.google.protobuf.ByteString
        getWechatLinkBytes() {
            java.lang.Object ref = wechatLink_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                wechatLink_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Stored as String objects, so the default instance never needs to decode.
         */
        private void initFields() {
            h5LinkUrl_ = "";
            instantAppLink_ = "";
            dpLinkUrl_ = "";
            packageName_ = "";
            wechatId_ = "";
            wechatLink_ = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so the first call caches 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return (isInitialized == 1);
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // The size is cached first; the parent's writeMessage uses it for the length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Each set string goes through its Bytes getter, which may switch the stored form
                // to ByteString; unset fields are skipped.
                output.writeBytes(1, getH5LinkUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getInstantAppLinkBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDpLinkUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getPackageNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getWechatIdBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getWechatLinkBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * The sum, over each set string, of tag, length varint and UTF-8 length. Example: two set
         * fields of 10 bytes each give (1 + 1 + 10) × 2 = 24.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {

                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getH5LinkUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getInstantAppLinkBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getDpLinkUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getPackageNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getWechatIdBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getWechatLinkBytes());
            }
            // Cached after all six terms are added.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        public java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole byte array; malformed input throws.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null when the stream ends before the prefix.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl parseDelimitedFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A new empty builder with all six bits clear.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * An empty builder when prototype is the shared default.
         */
        public static Builder newBuilder(
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code AnimationClickUrl}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl, Builder>
                implements
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrlOrBuilder {
            // Construct using AnimationClickUrl.newBuilder()
            private Builder() {
                // An empty hook.
                maybeForceBuilderInitialization();
            }


            public static Builder newInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Same six-bit layout as the message.
             */
            private int bitField0_;

            /**
             * Resets all six strings to empty String objects and clears their bits.
             */
            public Builder clear() {
                super.clear();
                h5LinkUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                instantAppLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                dpLinkUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                packageName_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                wechatId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                wechatLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * A snapshot merged into a fresh builder; string objects are shared.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl getDefaultInstanceForType() {
                return com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl.getDefaultInstance();
            }

            /**
             * Never throws for this type, since isInitialized is always true.
             */
            public com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl build() {
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all six references regardless of their bits, then the set bits; each string
             * keeps its current form.
             */
            public com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl buildPartial() {
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl result = new com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.h5LinkUrl_ = h5LinkUrl_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.instantAppLink_ = instantAppLink_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.dpLinkUrl_ = dpLinkUrl_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.packageName_ = packageName_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.wechatId_ = wechatId_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.wechatLink_ = wechatLink_;
                // The mask is assigned after all six fields.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Each string set in other overwrites this builder's value. There is nothing nested to
             * recurse into, so merging is plain per-field replacement.
             */
            public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl other) {
                if (other == com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl.getDefaultInstance())
                    return this;
                if (other.hasH5LinkUrl()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw field object, so no decoding or encoding happens during the
                    // merge.
                    h5LinkUrl_ = other.h5LinkUrl_;

                }
                if (other.hasInstantAppLink()) {
                    bitField0_ |= 0x00000002;
                    instantAppLink_ = other.instantAppLink_;

                }
                if (other.hasDpLinkUrl()) {
                    bitField0_ |= 0x00000004;
                    dpLinkUrl_ = other.dpLinkUrl_;

                }
                if (other.hasPackageName()) {
                    bitField0_ |= 0x00000008;
                    packageName_ = other.packageName_;

                }
                if (other.hasWechatId()) {
                    bitField0_ |= 0x00000010;
                    wechatId_ = other.wechatId_;

                }
                if (other.hasWechatLink()) {
                    bitField0_ |= 0x00000020;
                    wechatLink_ = other.wechatLink_;

                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses, then merges; the partial message is merged even when parsing fails, before
             * the exception propagates.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl parsedMessage = null;
                try {
                    parsedMessage = com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl.PARSER.parsePartialFrom(
                            input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            // optional string h5LinkUrl = 1;
            private java.lang.Object h5LinkUrl_ = "";

            /**
             * <code>optional string h5LinkUrl = 1;</code>
             */
            public boolean hasH5LinkUrl() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string h5LinkUrl = 1;</code>
             */
            public java.lang.String getH5LinkUrl() {
                // Stores the decoded String without checking validity, unlike the message getter.
                java.lang.Object ref = h5LinkUrl_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    h5LinkUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string h5LinkUrl = 1;</code>
             */
            public com.google.protobuf.ByteString
            getH5LinkUrlBytes() {
                // Converts to UTF-8 bytes and keeps them for later writes.
                java.lang.Object ref = h5LinkUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    h5LinkUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string h5LinkUrl = 1;</code>
             */
            public Builder setH5LinkUrl(
                    java.lang.String value) {
                // Null is rejected before the bit is touched.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                h5LinkUrl_ = value;

                return this;
            }

            /**
             * <code>optional string h5LinkUrl = 1;</code>
             */
            public Builder setH5LinkUrlBytes(
                    com.google.protobuf.ByteString value) {
                // The bytes are stored with no UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                h5LinkUrl_ = value;

                return this;
            }

            /**
             * <code>optional string h5LinkUrl = 1;</code>
             */
            public Builder clearH5LinkUrl() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Resets to the default instance's value so the getter stays non-null.
                h5LinkUrl_ = getDefaultInstance().getH5LinkUrl();

                return this;
            }

            // optional string instantAppLink = 2;
            private java.lang.Object instantAppLink_ = "";

            /**
             * <code>optional string instantAppLink = 2;</code>
             */
            public boolean hasInstantAppLink() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string instantAppLink = 2;</code>
             */
            public java.lang.String getInstantAppLink() {
                // Same builder-side decode as for h5LinkUrl.
                java.lang.Object ref = instantAppLink_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    instantAppLink_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string instantAppLink = 2;</code>
             */
            public com.google.protobuf.ByteString
            getInstantAppLinkBytes() {
                java.lang.Object ref = instantAppLink_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    instantAppLink_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string instantAppLink = 2;</code>
             */
            public Builder setInstantAppLink(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x2, then stores the value.
                bitField0_ |= 0x00000002;
                instantAppLink_ = value;

                return this;
            }

            /**
             * <code>optional string instantAppLink = 2;</code>
             */
            public Builder setInstantAppLinkBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                instantAppLink_ = value;

                return this;
            }

            /**
             * <code>optional string instantAppLink = 2;</code>
             */
            public Builder clearInstantAppLink() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Clearing ANDs the mask with ~0x2: a mask of 0x3 becomes 0x1, leaving field 1
                // set.
                instantAppLink_ = getDefaultInstance().getInstantAppLink();

                return this;
            }

            // optional string dpLinkUrl = 3;
            private java.lang.Object dpLinkUrl_ = "";

            /**
             * <code>optional string dpLinkUrl = 3;</code>
             */
            public boolean hasDpLinkUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string dpLinkUrl = 3;</code>
             */
            public java.lang.String getDpLinkUrl() {
                java.lang.Object ref = dpLinkUrl_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    dpLinkUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string dpLinkUrl = 3;</code>
             */
            public com.google.protobuf.ByteString
            getDpLinkUrlBytes() {
                java.lang.Object ref = dpLinkUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    dpLinkUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string dpLinkUrl = 3;</code>
             */
            public Builder setDpLinkUrl(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x4 marks field 3.
                bitField0_ |= 0x00000004;
                dpLinkUrl_ = value;

                return this;
            }

            /**
             * <code>optional string dpLinkUrl = 3;</code>
             */
            public Builder setDpLinkUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                dpLinkUrl_ = value;

                return this;
            }

            /**
             * <code>optional string dpLinkUrl = 3;</code>
             */
            public Builder clearDpLinkUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Clearing ANDs the mask with ~0x4: a mask of 0x7 becomes 0x3.
                dpLinkUrl_ = getDefaultInstance().getDpLinkUrl();

                return this;
            }

            // optional string packageName = 4;
            private java.lang.Object packageName_ = "";

            /**
             * <code>optional string packageName = 4;</code>
             */
            public boolean hasPackageName() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional string packageName = 4;</code>
             */
            public java.lang.String getPackageName() {
                java.lang.Object ref = packageName_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    packageName_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string packageName = 4;</code>
             */
            public com.google.protobuf.ByteString
            getPackageNameBytes() {
                java.lang.Object ref = packageName_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    packageName_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string packageName = 4;</code>
             */
            public Builder setPackageName(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x8 marks field 4.
                bitField0_ |= 0x00000008;
                packageName_ = value;

                return this;
            }

            /**
             * <code>optional string packageName = 4;</code>
             */
            public Builder setPackageNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                packageName_ = value;

                return this;
            }

            /**
             * <code>optional string packageName = 4;</code>
             */
            public Builder clearPackageName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Clearing ANDs the mask with ~0x8: a mask of 0x9 becomes 0x1.
                packageName_ = getDefaultInstance().getPackageName();

                return this;
            }

            // optional string wechatId = 5;
            private java.lang.Object wechatId_ = "";

            /**
             * <code>optional string wechatId = 5;</code>
             */
            public boolean hasWechatId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string wechatId = 5;</code>
             */
            public java.lang.String getWechatId() {
                java.lang.Object ref = wechatId_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    wechatId_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string wechatId = 5;</code>
             */
            public com.google.protobuf.ByteString
            getWechatIdBytes() {
                java.lang.Object ref = wechatId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    wechatId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string wechatId = 5;</code>
             */
            public Builder setWechatId(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x10 marks field 5.
                bitField0_ |= 0x00000010;
                wechatId_ = value;

                return this;
            }

            /**
             * <code>optional string wechatId = 5;</code>
             */
            public Builder setWechatIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                wechatId_ = value;

                return this;
            }

            /**
             * <code>optional string wechatId = 5;</code>
             */
            public Builder clearWechatId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Clearing ANDs the mask with ~0x10, leaving the other five bits as they were.
                wechatId_ = getDefaultInstance().getWechatId();

                return this;
            }

            // optional string wechatLink = 6;
            private java.lang.Object wechatLink_ = "";

            /**
             * <code>optional string wechatLink = 6;</code>
             */
            public boolean hasWechatLink() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional string wechatLink = 6;</code>
             */
            public java.lang.String getWechatLink() {
                java.lang.Object ref = wechatLink_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    wechatLink_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string wechatLink = 6;</code>
             */
            public com.google.protobuf.ByteString
            getWechatLinkBytes() {
                java.lang.Object ref = wechatLink_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    wechatLink_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string wechatLink = 6;</code>
             */
            public Builder setWechatLink(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x20 marks field 6, the last field.
                bitField0_ |= 0x00000020;
                wechatLink_ = value;

                return this;
            }

            /**
             * <code>optional string wechatLink = 6;</code>
             */
            public Builder setWechatLinkBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                wechatLink_ = value;

                return this;
            }

            /**
             * <code>optional string wechatLink = 6;</code>
             */
            public Builder clearWechatLink() {
                bitField0_ = (bitField0_ & ~0x00000020);
                // With all six cleared, the mask is 0 and a build writes nothing.
                wechatLink_ = getDefaultInstance().getWechatLink();

                return this;
            }
        }

        static {
            // The shared default is built without setup and then given empty strings by
            // initFields. Its mask is 0, so every has method on it returns false.
            defaultInstance = new com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig.AnimationClickUrl(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Implemented by AnimationClickUrl and its Builder, for read-only access through either.
     */
    public interface AnimationClickUrlOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional string h5LinkUrl = 1;</code>
         */
        boolean hasH5LinkUrl();

        /**
         * <code>optional string h5LinkUrl = 1;</code>
         */
        java.lang.String getH5LinkUrl();

        /**
         * <code>optional string h5LinkUrl = 1;</code>
         */
        com.google.protobuf.ByteString
        getH5LinkUrlBytes();

        /**
         * <code>optional string instantAppLink = 2;</code>
         */
        boolean hasInstantAppLink();

        /**
         * <code>optional string instantAppLink = 2;</code>
         */
        java.lang.String getInstantAppLink();

        /**
         * <code>optional string instantAppLink = 2;</code>
         */
        com.google.protobuf.ByteString
        getInstantAppLinkBytes();

        /**
         * <code>optional string dpLinkUrl = 3;</code>
         */
        boolean hasDpLinkUrl();

        /**
         * <code>optional string dpLinkUrl = 3;</code>
         */
        java.lang.String getDpLinkUrl();

        /**
         * <code>optional string dpLinkUrl = 3;</code>
         */
        com.google.protobuf.ByteString
        getDpLinkUrlBytes();

        /**
         * <code>optional string packageName = 4;</code>
         */
        boolean hasPackageName();

        /**
         * <code>optional string packageName = 4;</code>
         */
        java.lang.String getPackageName();

        /**
         * <code>optional string packageName = 4;</code>
         */
        com.google.protobuf.ByteString
        getPackageNameBytes();

        /**
         * <code>optional string wechatId = 5;</code>
         */
        boolean hasWechatId();

        /**
         * <code>optional string wechatId = 5;</code>
         */
        java.lang.String getWechatId();

        /**
         * <code>optional string wechatId = 5;</code>
         */
        com.google.protobuf.ByteString
        getWechatIdBytes();

        /**
         * <code>optional string wechatLink = 6;</code>
         */
        boolean hasWechatLink();

        /**
         * <code>optional string wechatLink = 6;</code>
         */
        java.lang.String getWechatLink();

        /**
         * <code>optional string wechatLink = 6;</code>
         */
        com.google.protobuf.ByteString
        getWechatLinkBytes();
    }
}
