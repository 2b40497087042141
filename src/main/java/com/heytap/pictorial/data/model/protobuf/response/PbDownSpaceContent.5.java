package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class PbDownSpaceContent {

    public static final class AdInfo extends GeneratedMessageLite
            implements AdInfoOrBuilder {
        // Use AdInfo.newBuilder() to construct.
        private AdInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        /**
         * This constructor is used only for the default instance. It skips builder copying, and
         * the static block below fills the defaults through initFields.
         */
        private AdInfo(boolean noInit) {
        }

        private static final AdInfo defaultInstance;
        public static AdInfo getDefaultInstance() {
            return defaultInstance;
        }

        public AdInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Reads the fields from the wire format; unknown fields are skipped.
        private AdInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be set before parsing, so absent fields read as "", an empty list or
            // the TimeSec default, never as null.
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (fieldNumber << 3) | wireType. Every field here uses wire type 2
                    // (length-delimited), so field 1 is 1*8+2 = 10, field 2 is 18 and field 3 is
                    // 26. A tag of 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            adId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            // mutable_bitField0_ is local to parsing. It marks that trackings_ has
                            // been swapped from the shared empty list to a fresh ArrayList, so the
                            // list is only created on the first tracking entry.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                trackings_ = new ArrayList<PbTracking.Tracking>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            trackings_.add(input.readMessage(PbTracking.Tracking.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            // A repeated occurrence of field 3 on the wire is merged into the
                            // value read earlier instead of replacing it, which matches protobuf's
                            // rule for singular message fields.
                            PbTimeSec.TimeSec.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = timesec_.toBuilder();
                            }
                            timesec_ = input.readMessage(PbTimeSec.TimeSec.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(timesec_);
                                timesec_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        default: {
                            // Unknown tags are skipped. A false result means an end-group tag was
                            // read, which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so the caller can recover
                // whatever fields were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The list is wrapped read-only even when parsing fails, so an unfinished message
                // attached to the exception still never exposes a mutable list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    trackings_ = Collections.unmodifiableList(trackings_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload below delegates to this parser,
         * which builds each message with the parsing constructor.
         */
        public static Parser<AdInfo> PARSER =
                new AbstractParser<AdInfo>() {
                    public AdInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AdInfo(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public Parser<AdInfo> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional string adId = 1;
        public static final int ADID_FIELD_NUMBER = 1;
        private java.lang.Object adId_;
        /**
         * <code>optional string adId = 1;</code>
         *
         * <pre>
         *广告id
         * </pre>
         */
        public boolean hasAdId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string adId = 1;</code>
         *
         * <pre>
         *广告id
         * </pre>
         */
        public java.lang.String getAdId() {
            java.lang.Object ref = adId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // adId_ holds either a String or the raw ByteString from the wire. It is decoded
                // on each call and cached as a String only when the bytes are valid UTF-8, so
                // invalid bytes are kept as they arrived and still round-trip unchanged when
                // written.
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    adId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string adId = 1;</code>
         *
         * <pre>
         *广告id
         * </pre>
         */
        public com.google.protobuf.ByteString
        getAdIdBytes() {
            java.lang.Object ref = adId_;
            if (ref instanceof java.lang.String) {
                // The encoded bytes replace the cached String, so repeated serialization does not
                // re-encode.
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                adId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // repeated Tracking trackings = 2;
        public static final int TRACKINGS_FIELD_NUMBER = 2;
        private java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking> trackings_;
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        public java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking> getTrackingsList() {
            // This returns the internal list itself. After building or parsing it is a read-only
            // or shared empty list, so callers cannot change the message through it.
            return trackings_;
        }
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        public java.util.List<? extends com.heytap.pictorial.data.model.protobuf.response.PbTracking.TrackingOrBuilder>
        getTrackingsOrBuilderList() {
            return trackings_;
        }
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        public int getTrackingsCount() {
            return trackings_.size();
        }
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        public com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking getTrackings(int index) {
            return trackings_.get(index);
        }
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        public com.heytap.pictorial.data.model.protobuf.response.PbTracking.TrackingOrBuilder getTrackingsOrBuilder(
                int index) {
            return trackings_.get(index);
        }

        // optional TimeSec timesec = 3;
        public static final int TIMESEC_FIELD_NUMBER = 3;
        private com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec timesec_;
        /**
         * <code>optional TimeSec timesec = 3;</code>
         *
         * <pre>
         *广告时序信息
         * </pre>
         */
        public boolean hasTimesec() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional TimeSec timesec = 3;</code>
         *
         * <pre>
         *广告时序信息
         * </pre>
         */
        public com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec getTimesec() {
            return timesec_;
        }

        /**
         * These defaults are what the getters return when a field is absent. Presence is tracked
         * in bitField0_, not by comparing against these values.
         */
        private void initFields() {
            adId_ = "";
            trackings_ = java.util.Collections.emptyList();
            timesec_ = PbTimeSec.TimeSec.getDefaultInstance();
        }
        /**
         * -1 means not yet checked. AdInfo has no required fields, so the answer is always true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // The sizes are computed and memoized before writing. Nested messages are written with
            // length prefixes that rely on those memoized sizes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getAdIdBytes());
            }
            for (int i = 0; i < trackings_.size(); i++) {
                output.writeMessage(2, trackings_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(3, timesec_);
            }
        }

        /**
         * -1 means not computed yet. The cache holds because the message cannot change once it is
         * built.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getAdIdBytes());
            }
            for (int i = 0; i < trackings_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, trackings_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, timesec_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        public java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Builder for {@code AdInfo}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo, Builder>
                implements
                com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfoOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * All three presence bits are cleared, including the trackings mutability bit, so the
             * next add starts a new list.
             */
            public Builder clear() {
                super.clear();
                adId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                trackings_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                timesec_ = com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                // The clone goes through buildPartial, which wraps the trackings list read-only.
                // Both this builder and the clone therefore copy before their next edit to
                // trackings.
                return create().mergeFrom(buildPartial());
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo getDefaultInstanceForType() {
                return com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo.getDefaultInstance();
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo build() {
                com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo result = buildPartial();
                // AdInfo always reports itself as initialized, so build() never throws here and
                // behaves like buildPartial().
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo buildPartial() {
                com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo result = new com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo(this);
                // from_bitField0_ is a snapshot taken before the trackings step below clears
                // builder bit 0x2, so the presence bits are always read from the builder's state
                // at entry.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.adId_ = adId_;
                // In the builder, bit 0x2 does not mean "has trackings"; it marks that trackings_
                // is a private mutable copy. Wrapping the list and clearing the bit hands it to
                // the message read-only, so the next builder edit copies it again instead of
                // changing the built message.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    trackings_ = java.util.Collections.unmodifiableList(trackings_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.trackings_ = trackings_;
                // The builder keeps timesec presence in bit 0x4, but the message keeps it in bit
                // 0x2, because the message has no mutability bit for trackings. Read presence
                // through hasTimesec() rather than testing raw bits when crossing between the two.
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timesec_ = timesec_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo other) {
                // The shared default instance has no set fields, so merging it would change
                // nothing.
                if (other == com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo.getDefaultInstance()) return this;
                if (other.hasAdId()) {
                    bitField0_ |= 0x00000001;
                    adId_ = other.adId_;

                }
                if (!other.trackings_.isEmpty()) {
                    // When this builder has no trackings, it adopts the other message's list
                    // without copying and clears the mutable bit, so a later add goes through
                    // ensureTrackingsIsMutable and copies first instead of changing the other
                    // message.
                    if (trackings_.isEmpty()) {
                        trackings_ = other.trackings_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureTrackingsIsMutable();
                        trackings_.addAll(other.trackings_);
                    }

                }
                if (other.hasTimesec()) {
                    mergeTimesec(other.getTimesec());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // When parsing fails, whatever was read is still merged into this builder in
                    // the finally block, and then the original exception is rethrown.
                    parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            // optional string adId = 1;
            private java.lang.Object adId_ = "";
            /**
             * <code>optional string adId = 1;</code>
             *
             * <pre>
             *广告id
             * </pre>
             */
            public boolean hasAdId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional string adId = 1;</code>
             *
             * <pre>
             *广告id
             * </pre>
             */
            public java.lang.String getAdId() {
                java.lang.Object ref = adId_;
                // Unlike the message getter, the builder caches the decoded String even when the
                // bytes are not valid UTF-8. After that, getAdIdBytes re-encodes from the String.
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    adId_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <code>optional string adId = 1;</code>
             *
             * <pre>
             *广告id
             * </pre>
             */
            public com.google.protobuf.ByteString
            getAdIdBytes() {
                java.lang.Object ref = adId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    adId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string adId = 1;</code>
             *
             * <pre>
             *广告id
             * </pre>
             */
            public Builder setAdId(
                    java.lang.String value) {
                // Null is rejected here because getAdId and getAdIdBytes cast adId_ without
                // checking it.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                adId_ = value;

                return this;
            }
            /**
             * <code>optional string adId = 1;</code>
             *
             * <pre>
             *广告id
             * </pre>
             */
            public Builder clearAdId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // The default adId is the empty string, so clearing it leaves a value of "" with
                // the presence bit unset.
                adId_ = getDefaultInstance().getAdId();

                return this;
            }
            /**
             * <code>optional string adId = 1;</code>
             *
             * <pre>
             *广告id
             * </pre>
             */
            public Builder setAdIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                adId_ = value;

                return this;
            }

            // repeated Tracking trackings = 2;
            private java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking> trackings_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write: the list may be the shared empty list, another message's list (see
             * mergeFrom) or a read-only wrapper from buildPartial, so every mutator calls this
             * before writing. Bit 0x2 set means the list is already a private ArrayList.
             */
            private void ensureTrackingsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    trackings_ = new java.util.ArrayList<com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking>(trackings_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking> getTrackingsList() {
                // The view is read-only, but it reflects later edits made through this builder
                // until the list is copied.
                return java.util.Collections.unmodifiableList(trackings_);
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public int getTrackingsCount() {
                return trackings_.size();
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking getTrackings(int index) {
                return trackings_.get(index);
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder setTrackings(
                    int index, com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackingsIsMutable();
                trackings_.set(index, value);

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder setTrackings(
                    int index, com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking.Builder builderForValue) {
                // builderForValue.build() runs before the list changes, so a failed build leaves
                // trackings unchanged. A null builder fails with a NullPointerException at the
                // call.
                ensureTrackingsIsMutable();
                trackings_.set(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder addTrackings(com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackingsIsMutable();
                trackings_.add(value);

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder addTrackings(
                    int index, com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackingsIsMutable();
                trackings_.add(index, value);

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder addTrackings(
                    com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking.Builder builderForValue) {
                ensureTrackingsIsMutable();
                trackings_.add(builderForValue.build());

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder addTrackings(
                    int index, com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking.Builder builderForValue) {
                ensureTrackingsIsMutable();
                trackings_.add(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder addAllTrackings(
                    java.lang.Iterable<? extends com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking> values) {
                // The list is made mutable first, because super.addAll appends into trackings_ in
                // place.
                ensureTrackingsIsMutable();
                super.addAll(values, trackings_);

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder clearTrackings() {
                // The shared empty list replaces the old one instead of clearing it, because the
                // old list may be shared with a built message.
                trackings_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder removeTrackings(int index) {
                // This takes a copy even when the index is out of range. The remove call then
                // throws without changing the earlier list.
                ensureTrackingsIsMutable();
                trackings_.remove(index);

                return this;
            }

            // optional TimeSec timesec = 3;
            private com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec timesec_ = PbTimeSec.TimeSec.getDefaultInstance();
            /**
             * <code>optional TimeSec timesec = 3;</code>
             *
             * <pre>
             *广告时序信息
             * </pre>
             */
            public boolean hasTimesec() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional TimeSec timesec = 3;</code>
             *
             * <pre>
             *广告时序信息
             * </pre>
             */
            public com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec getTimesec() {
                return timesec_;
            }
            /**
             * <code>optional TimeSec timesec = 3;</code>
             *
             * <pre>
             *广告时序信息
             * </pre>
             */
            public Builder setTimesec(com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The value is stored as given, without copying. Messages cannot change once
                // built, so sharing them is harmless.
                timesec_ = value;

                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * <code>optional TimeSec timesec = 3;</code>
             *
             * <pre>
             *广告时序信息
             * </pre>
             */
            public Builder setTimesec(
                    com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec.Builder builderForValue) {
                timesec_ = builderForValue.build();

                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * <code>optional TimeSec timesec = 3;</code>
             *
             * <pre>
             *广告时序信息
             * </pre>
             */
            public Builder mergeTimesec(com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec value) {
                // A set timesec is merged field by field with the incoming value. When timesec is
                // unset, or is still the shared default, the incoming value replaces it outright
                // and is not copied.
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        timesec_ != com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec.getDefaultInstance()) {
                    timesec_ =
                            com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec.newBuilder(timesec_).mergeFrom(value).buildPartial();
                } else {
                    timesec_ = value;
                }

                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * <code>optional TimeSec timesec = 3;</code>
             *
             * <pre>
             *广告时序信息
             * </pre>
             */
            public Builder clearTimesec() {
                timesec_ = com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
        }

        static {
            // The default instance is built through the no-init constructor and then given field
            // defaults. It is shared by every getDefaultInstance caller and used for identity
            // checks in mergeFrom.
            defaultInstance = new AdInfo(true);
            defaultInstance.initFields();
        }
    }

    public interface AdInfoOrBuilder
            extends MessageLiteOrBuilder {

        // optional string adId = 1;
        /**
         * <code>optional string adId = 1;</code>
         *
         * <pre>
         *广告id
         * </pre>
         */
        boolean hasAdId();
        /**
         * <code>optional string adId = 1;</code>
         *
         * <pre>
         *广告id
         * </pre>
         */
        java.lang.String getAdId();
        /**
         * <code>optional string adId = 1;</code>
         *
         * <pre>
         *广告id
         * </pre>
         */
        com.google.protobuf.ByteString
        getAdIdBytes();

        // repeated Tracking trackings = 2;
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking>
        getTrackingsList();
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking getTrackings(int index);
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        int getTrackingsCount();

        // optional TimeSec timesec = 3;
        /**
         * <code>optional TimeSec timesec = 3;</code>
         *
         * <pre>
         *广告时序信息
         * </pre>
         */
        boolean hasTimesec();
        /**
         * <code>optional TimeSec timesec = 3;</code>
         *
         * <pre>
         *广告时序信息
         * </pre>
         */
        com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec getTimesec();
    }
}
