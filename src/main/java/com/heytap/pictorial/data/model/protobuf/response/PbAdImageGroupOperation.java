/*
 * Defines a protocol-buffer lite message with five optional fields (a nested operation, a string,
 * a statistics message, a notify-info message and a second string), along with its mutable Builder
 * and its Parser. Data comes in through the parsing constructor, which reads tagged fields from a
 * CodedInputStream, or through Builder setters and merges, which buildPartial copies into a new
 * message. Data goes out through writeTo and getSerializedSize. The message and its Builder each
 * track field presence in their own bitField0_, one bit per field. build rejects a message whose
 * nested operation is absent or incomplete, and the message memoizes its size and initialization
 * results.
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
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupOperation.ImageGroupOperation;
import com.heytap.pictorial.data.model.protobuf.response.PbRecRemindNotifyInfo.RecRemindNotifyInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbStatisticUrl.StatisticUrl;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PbAdImageGroupOperation {
    /**
     * Private constructor keeps the holder class from being instantiated; it only groups the types
     * below.
     */
    private PbAdImageGroupOperation() {
    }

    /**
     * Has an empty body, so passing a registry here leaves it unchanged; the parse methods still
     * accept a registry and hand it on to nested reads.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so either can be read through the same
     * accessors. Each has method reports a presence bit, while the matching getter returns a
     * default value when the field is absent.
     */
    public interface AdImageGroupOperationOrBuilder extends
            MessageLiteOrBuilder {

        public abstract boolean hasAdOperation();

        public abstract PbImageGroupOperation.ImageGroupOperation getAdOperation();

        public abstract boolean hasTransparent();

        public abstract String getTransparent();

        public abstract ByteString getTransparentBytes();

        public abstract boolean hasStatisticUrls();

        public abstract PbStatisticUrl.StatisticUrl getStatisticUrls();

        public abstract boolean hasNotifyInfo();

        public abstract PbRecRemindNotifyInfo.RecRemindNotifyInfo getNotifyInfo();

        public abstract boolean hasObservableId();

        public abstract String getObservableId();

        public abstract ByteString getObservableIdBytes();
    }

    /**
     * Message produced by the Builder or by PARSER. Its presence bits and nested values are set
     * only during construction; the string getters may swap the internal representation of a value
     * but not the value itself.
     */
    public static final class AdImageGroupOperation extends
            GeneratedMessageLite implements
            AdImageGroupOperationOrBuilder {
        /**
         * Used by buildPartial, which assigns every field and the presence bits directly on the
         * new instance afterwards.
         */
        private AdImageGroupOperation(
                GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field null; only the static initializer uses it, and it calls initFields
         * right after to fill in the defaults.
         */
        private AdImageGroupOperation(boolean noInit) {
        }

        /**
         * Shared empty message with all presence bits zero and every field at its default; the
         * Builder's merge methods compare against it by identity to skip work.
         */
        private static final AdImageGroupOperation defaultInstance;

        public static AdImageGroupOperation getDefaultInstance() {
            return defaultInstance;
        }

        public AdImageGroupOperation getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence bits: 0x01 adOperation, 0x02 transparent, 0x04 statisticUrls, 0x08 notifyInfo,
         * 0x10 observableId. Only buildPartial and the parsing constructor set them.
         */
        private int bitField0_;

        public static final int ADOPERATION_FIELD_NUMBER = 1;
        private ImageGroupOperation adOperation_;

        /**
         * Presence comes from bit 0x01, not from comparing the value against the default instance.
         */
        public boolean hasAdOperation() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Never null after construction: when the field is absent this returns the default
         * instance set by initFields, so use hasAdOperation to tell absence from an empty value.
         */
        public ImageGroupOperation getAdOperation() {
            return adOperation_;
        }

        public static final int TRANSPARENT_FIELD_NUMBER = 2;
        /**
         * Holds either a String or the raw ByteString read from the wire; the two getters below
         * swap in whichever form was last requested.
         */
        private Object transparent_;

        public boolean hasTransparent() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes lazily: a ByteString is turned into a String on each call, but the String is
         * cached in place only if the bytes are valid UTF-8, so invalid input keeps its original
         * bytes for re-serialization.
         */
        public String getTransparent() {
            Object ref = transparent_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    transparent_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encodes a cached String to UTF-8 once and keeps the ByteString, so repeated writeTo and
         * getSerializedSize calls do not encode it again; afterwards getTransparent decodes from
         * these bytes.
         */
        public ByteString getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int STATISTICURLS_FIELD_NUMBER = 3;
        private PbStatisticUrl.StatisticUrl statisticUrls_;

        public boolean hasStatisticUrls() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns the shared default instance when the field is absent; check hasStatisticUrls
         * first.
         */
        public PbStatisticUrl.StatisticUrl getStatisticUrls() {
            return statisticUrls_;
        }

        public static final int NOTIFYINFO_FIELD_NUMBER = 4;
        private PbRecRemindNotifyInfo.RecRemindNotifyInfo notifyInfo_;

        public boolean hasNotifyInfo() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public PbRecRemindNotifyInfo.RecRemindNotifyInfo getNotifyInfo() {
            return notifyInfo_;
        }

        public static final int OBSERVABLEID_FIELD_NUMBER = 5;
        /**
         * Uses the same String-or-ByteString storage as transparent_, with the same lazy
         * conversion in both getters.
         */
        private Object observableId_;

        public boolean hasObservableId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getObservableId() {
            Object ref = observableId_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    observableId_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getObservableIdBytes() {
            Object ref = observableId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                observableId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Fills defaults so that absent fields read as empty strings or default instances rather
         * than null; the static initializer and the parsing constructor both call it before
         * anything else touches the fields.
         */
        private void initFields() {
            adOperation_ = ImageGroupOperation.getDefaultInstance();
            transparent_ = "";
            statisticUrls_ = StatisticUrl.getDefaultInstance();
            notifyInfo_ = RecRemindNotifyInfo.getDefaultInstance();
            observableId_ = "";
        }

        /**
         * -1 means not yet computed, 0 false, 1 true; caching holds because the fields checked are
         * not changed once the message exists.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Requires adOperation to be present and itself initialized; notifyInfo is checked only
         * when present, and statisticUrls is not checked. For example, a message with only
         * notifyInfo set returns false because bit 0x01 is clear.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasAdOperation()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getAdOperation().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasNotifyInfo()) {
                if (!getNotifyInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Java serialization writes whatever object super.writeReplace returns in place of this
         * message.
         */
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes present fields in ascending field-number order; absent fields produce no bytes,
         * so a message with no bits set writes nothing.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The result is discarded; the call fills the memoized sizes of this message and,
            // through computeMessageSize, of the nested messages, so the length prefixes written
            // below reuse cached sizes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, adOperation_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // getTransparentBytes may replace the stored String with its UTF-8 bytes as a side
                // effect.
                output.writeBytes(2, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, statisticUrls_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, notifyInfo_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getObservableIdBytes());
            }
        }

        /**
         * -1 marks not yet computed; 0 is a valid cached size for a message with no fields
         * present.
         */
        private int memoizedSerializedSize = -1;

        /**
         * For each present field, sums tag size, length prefix and payload as computed by
         * CodedOutputStream. For example, observableId "ab" alone gives 1 tag byte, 1 length byte
         * and 2 data bytes, so 4.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, adOperation_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, statisticUrls_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, notifyInfo_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getObservableIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Each parseFrom overload delegates to PARSER, which builds through the parsing
         * constructor; AbstractParser then rejects a result that fails isInitialized with
         * InvalidProtocolBufferException.
         */
        public static AdImageGroupOperation parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdImageGroupOperation parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdImageGroupOperation parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdImageGroupOperation parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdImageGroupOperation parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdImageGroupOperation parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream.
         */
        public static AdImageGroupOperation parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AdImageGroupOperation parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AdImageGroupOperation parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdImageGroupOperation parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns an empty Builder with all presence bits clear and every field at its default.
         */
        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The new builder starts empty, so mergeFrom simply takes over every field present in the
         * prototype.
         */
        public static Builder newBuilder(AdImageGroupOperation prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Gives an editable builder; later changes to it do not alter this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of the message, with its own presence bits and field values. Setters
         * mark a field present, clear methods reset the value and the bit, and build or
         * buildPartial snapshot the current state into a new message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<AdImageGroupOperation, Builder>
                implements
                AdImageGroupOperationOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static final Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Has an empty body, so the constructor prepares nothing beyond the field
             * initializers.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets each field to the value initFields uses and clears its presence bit, leaving
             * the builder equivalent to a new one.
             */
            public Builder clear() {
                super.clear();
                adOperation_ = ImageGroupOperation.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                transparent_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                statisticUrls_ = StatisticUrl.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                notifyInfo_ = RecRemindNotifyInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000008);
                observableId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Snapshots the current state with buildPartial, which skips the initialization check,
             * and merges it into a fresh builder; the nested message objects are shared between
             * the two builders, not copied.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AdImageGroupOperation getDefaultInstanceForType() {
                return AdImageGroupOperation.getDefaultInstance();
            }

            /**
             * Throws the runtime exception from newUninitializedMessageException when adOperation
             * is missing or incomplete, or when notifyInfo is present but incomplete; buildPartial
             * skips this check.
             */
            public AdImageGroupOperation build() {
                AdImageGroupOperation result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each value regardless of its bit, so absent fields carry their defaults into
             * the result, and sets in to_bitField0_ only the bits set in the builder. Example: a
             * builder with bits 0x01 and 0x10 yields a message whose bitField0_ is 0x11.
             */
            public AdImageGroupOperation buildPartial() {
                AdImageGroupOperation result = new AdImageGroupOperation(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.adOperation_ = adOperation_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.transparent_ = transparent_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.statisticUrls_ = statisticUrls_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.notifyInfo_ = notifyInfo_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.observableId_ = observableId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Returns at once for the shared default instance, compared by identity. Message
             * fields present in other are merged into the existing values; string fields are
             * overwritten with the raw String or ByteString, without conversion.
             */
            public Builder mergeFrom(AdImageGroupOperation other) {
                if (other == AdImageGroupOperation.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAdOperation()) {
                    mergeAdOperation(other.getAdOperation());
                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00000002;
                    transparent_ = other.transparent_;

                }
                if (other.hasStatisticUrls()) {
                    mergeStatisticUrls(other.getStatisticUrls());
                }
                if (other.hasNotifyInfo()) {
                    mergeNotifyInfo(other.getNotifyInfo());
                }
                if (other.hasObservableId()) {
                    bitField0_ |= 0x00000010;
                    observableId_ = other.observableId_;

                }
                return this;
            }

            /**
             * Runs the same checks as the message's isInitialized but is not memoized, since the
             * builder's fields keep changing.
             */
            public final boolean isInitialized() {
                if (!hasAdOperation()) {

                    return false;
                }
                if (!getAdOperation().isInitialized()) {

                    return false;
                }
                if (hasNotifyInfo()) {
                    if (!getNotifyInfo().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Fields parsed before an InvalidProtocolBufferException are still merged, because the
             * finally block merges the unfinished message before the exception propagates. The
             * parsing constructor wraps other IOExceptions the same way, so they too carry the
             * partial data.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AdImageGroupOperation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdImageGroupOperation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Starts at the shared empty instance, so getAdOperation returns the default rather
             * than null until a value is set.
             */
            private ImageGroupOperation adOperation_ = ImageGroupOperation.getDefaultInstance();

            public boolean hasAdOperation() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public ImageGroupOperation getAdOperation() {
                return adOperation_;
            }

            public Builder setAdOperation(ImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                adOperation_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Calls build on the given builder, so an incomplete nested operation throws here
             * rather than at this builder's build.
             */
            public Builder setAdOperation(
                    ImageGroupOperation.Builder builderForValue) {
                adOperation_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * When a non-default value is already present, the fields of value are merged into a
             * copy of it; otherwise value replaces it. Either way the field becomes present, even
             * if value is itself the default instance.
             */
            public Builder mergeAdOperation(ImageGroupOperation value) {
                if (((bitField0_ & 0x00000001) == 0x00000001)
                        && adOperation_ != ImageGroupOperation.getDefaultInstance()) {
                    adOperation_ = ImageGroupOperation.newBuilder(adOperation_).mergeFrom(value).buildPartial();
                } else {
                    adOperation_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearAdOperation() {
                adOperation_ = ImageGroupOperation.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private Object transparent_ = "";

            public boolean hasTransparent() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Unlike the message getter, this caches the decoded String whether or not the bytes
             * are valid UTF-8.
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

            public ByteString getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    transparent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTransparent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                transparent_ = value;

                return this;
            }

            /**
             * Resets to the default instance's value, which is the empty string set by initFields.
             */
            public Builder clearTransparent() {
                bitField0_ = (bitField0_ & ~0x00000002);
                transparent_ = getDefaultInstance().getTransparent();

                return this;
            }

            /**
             * Stores the bytes as given, with no UTF-8 validation; decoding happens later in
             * getTransparent.
             */
            public Builder setTransparentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                transparent_ = value;

                return this;
            }

            private StatisticUrl statisticUrls_ = StatisticUrl.getDefaultInstance();

            public boolean hasStatisticUrls() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public StatisticUrl getStatisticUrls() {
                return statisticUrls_;
            }

            public Builder setStatisticUrls(StatisticUrl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                statisticUrls_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Calls build on builderForValue, so it throws if that nested message is not
             * initialized.
             */
            public Builder setStatisticUrls(
                    StatisticUrl.Builder builderForValue) {
                statisticUrls_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Same merge rule as mergeAdOperation: merge into a present non-default value,
             * otherwise replace it, and mark the field present.
             */
            public Builder mergeStatisticUrls(StatisticUrl value) {
                if (((bitField0_ & 0x00000004) == 0x00000004)
                        && statisticUrls_ != StatisticUrl.getDefaultInstance()) {
                    statisticUrls_ = StatisticUrl.newBuilder(statisticUrls_).mergeFrom(value).buildPartial();
                } else {
                    statisticUrls_ = value;
                }

                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearStatisticUrls() {
                statisticUrls_ = StatisticUrl.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            private RecRemindNotifyInfo notifyInfo_ = RecRemindNotifyInfo.getDefaultInstance();

            public boolean hasNotifyInfo() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public RecRemindNotifyInfo getNotifyInfo() {
                return notifyInfo_;
            }

            public Builder setNotifyInfo(RecRemindNotifyInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                notifyInfo_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Calls build on builderForValue, so an incomplete notify info throws here.
             */
            public Builder setNotifyInfo(
                    RecRemindNotifyInfo.Builder builderForValue) {
                notifyInfo_ = builderForValue.build();
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Same merge rule as mergeAdOperation, applied to presence bit 0x08.
             */
            public Builder mergeNotifyInfo(RecRemindNotifyInfo value) {
                if (((bitField0_ & 0x00000008) == 0x00000008)
                        && notifyInfo_ != RecRemindNotifyInfo.getDefaultInstance()) {
                    notifyInfo_ = RecRemindNotifyInfo.newBuilder(notifyInfo_).mergeFrom(value).buildPartial();
                } else {
                    notifyInfo_ = value;
                }

                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearNotifyInfo() {
                notifyInfo_ = RecRemindNotifyInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            private Object observableId_ = "";

            public boolean hasObservableId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public String getObservableId() {
                Object ref = observableId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    observableId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getObservableIdBytes() {
                Object ref = observableId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    observableId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setObservableId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                observableId_ = value;

                return this;
            }

            /**
             * Resets to the empty string from the default instance and clears bit 0x10.
             */
            public Builder clearObservableId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                observableId_ = getDefaultInstance().getObservableId();

                return this;
            }

            /**
             * Stores the raw bytes with no UTF-8 check; getObservableId decodes them later.
             */
            public Builder setObservableIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                observableId_ = value;

                return this;
            }
            /**
             * The builder's own presence bits, in the same layout as the message's: 0x01 through
             * 0x10 for fields 1 to 5.
             */
            private int bitField0_;
        }

        static {
            // Built with the no-init constructor and then filled by initFields, so the default has
            // every field at its empty value and bitField0_ at zero.
            defaultInstance = new AdImageGroupOperation(true);
            defaultInstance.initFields();
        }

        /**
         * Creates messages through the parsing constructor; the parseFrom methods and
         * Builder.mergeFrom all depend on it.
         */
        public static Parser<AdImageGroupOperation> PARSER =
                new AbstractParser<AdImageGroupOperation>() {
                    public AdImageGroupOperation parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AdImageGroupOperation(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<AdImageGroupOperation> getParserForType() {
            return PARSER;
        }

        /**
         * Starts from initFields so that fields not on the wire keep their defaults, then reads
         * tags until the input ends or parseUnknownField reports a tag that stops the loop.
         */
        private AdImageGroupOperation(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input. Each tag is the field number shifted left
                    // by three, ORed with wire type 2 for length-delimited data: field 1 gives 10
                    // and field 5 gives 42.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown fields are skipped, and a false result ends the loop. Placing
                        // this label before the other cases does not change which case a tag
                        // matches.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // A repeated occurrence of field 1 is merged into the earlier value
                            // rather than replacing it, as protobuf requires for embedded
                            // messages.
                            ImageGroupOperation.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = adOperation_.toBuilder();
                            }
                            adOperation_ = input.readMessage(ImageGroupOperation.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(adOperation_);
                                adOperation_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            // Keeps the raw bytes and defers UTF-8 decoding to getTransparent; a
                            // later occurrence overwrites an earlier one.
                            transparent_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            // Uses the same merge-on-repeat handling as field 1, for the
                            // statistics message.
                            StatisticUrl.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = statisticUrls_.toBuilder();
                            }
                            statisticUrls_ = input.readMessage(StatisticUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(statisticUrls_);
                                statisticUrls_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            RecRemindNotifyInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = notifyInfo_.toBuilder();
                            }
                            notifyInfo_ = input.readMessage(RecRemindNotifyInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(notifyInfo_);
                                notifyInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            observableId_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that callers such as Builder.mergeFrom can
                // keep the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other read failures are converted to InvalidProtocolBufferException, again
                // carrying the partial message, so callers handle a single exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed.
                makeExtensionsImmutable();
            }
        }
    }
}
