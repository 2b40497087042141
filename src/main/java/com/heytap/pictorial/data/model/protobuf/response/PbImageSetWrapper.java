/*
 * Defines a protobuf-lite message with a group id string (field 1), a nested ImageSetObj (field
 * 2), an int priority (field 3) and an observable id string (field 4). Bytes become an
 * ImageSetWrapper either through the static PARSER, whose stream constructor reads tags until end
 * of input, or through the Builder, which gathers values and presence bits and copies them into a
 * new message in buildPartial. The message and the Builder each keep one presence bit per field in
 * bitField0_ (1, 2, 4, 8), and serialization writes only fields whose bit is set. String fields
 * hold either a String or a ByteString and are converted lazily in whichever direction a getter
 * asks for. A message is initialized only when the group id is present and any present nested set
 * is itself initialized.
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
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj.ImageSetObj;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder class; the private constructor keeps it from being instantiated, so only its nested types
 * are used.
 */
public final class PbImageSetWrapper {

    private PbImageSetWrapper() {
    }

    /**
     * Empty body: calling it adds nothing to the given registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * take either one.
     */
    public interface ImageSetWrapperOrBuilder extends MessageLiteOrBuilder {

        String getGroupId();

        ByteString getGroupIdBytes();

        PbImageSetObj.ImageSetObj getImageSetObj();

        String getObservableId();

        ByteString getObservableIdBytes();

        int getPriority();

        boolean hasGroupId();

        boolean hasImageSetObj();

        boolean hasObservableId();

        boolean hasPriority();
    }

    public static final class ImageSetWrapper extends GeneratedMessageLite implements ImageSetWrapperOrBuilder {

        /**
         * Wire field numbers; each stream tag handled in the parsing constructor equals field
         * number << 3 | wire type.
         */
        public static final int GROUPID_FIELD_NUMBER = 1;
        public static final int IMAGESETOBJ_FIELD_NUMBER = 2;
        public static final int OBSERVABLEID_FIELD_NUMBER = 4;
        public static final int PRIORITY_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        /**
         * Each parse runs the stream constructor on a new object; the null marker only selects the
         * public delegating constructor. parsePartialFrom does no required-field check, while the
         * parseFrom wrappers inherited from AbstractParser do.
         */
        public static Parser<ImageSetWrapper> PARSER = new AbstractParser<ImageSetWrapper>() {
            public ImageSetWrapper parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ImageSetWrapper(codedInputStream, extensionRegistryLite, null);
            }
        };
        /**
         * Built with the constructor that leaves fields null; the static block below fills them
         * with defaults after this field initializer has run.
         */
        private static final ImageSetWrapper defaultInstance = new ImageSetWrapper(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached byte count from getSerializedSize; -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits: 1 group id, 2 image set, 4 priority, 8 observable id.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters convert and cache in place.
         */
        private Object groupId_;
        private Object observableId_;
        private PbImageSetObj.ImageSetObj imageSetObj_;
        private int priority_;

        /**
         * The marker argument is ignored; the call is handed to the private stream constructor.
         */
        public ImageSetWrapper(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, ImageSetWrapperMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * The marker argument is ignored; used by Builder.buildPartial, which then fills fields
         * through the static setters.
         */
        public ImageSetWrapper(GeneratedMessageLite.Builder builder, ImageSetWrapperMarker marker) {
            this(builder);
        }

        private ImageSetWrapper(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field null; only used for the default instance, whose static block then
         * calls initFields.
         */
        private ImageSetWrapper(boolean unused) {
        }

        /**
         * Reads tag after tag until end of input or an end-group tag, filling fields and presence
         * bits as they arrive.
         */
        private ImageSetWrapper(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Defaults go in first, so absent fields read as "", the default ImageSetObj, or 0.
            this.initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // 10 = (1 << 3) | 2: field 1, length-delimited.
                            if (readTag == 10) {
                                this.bitField0_ |= 1;
                                // Kept as raw bytes; getGroupId decodes it later. A repeated field
                                // 1 overwrites, so the last one wins.
                                this.groupId_ = codedInputStream.readBytes();
                            } else if (readTag == 18) {
                                ImageSetObj.Builder imageSetObjBuilder = null;
                                // A second field 2 on the wire is merged into the first rather
                                // than replacing it, following the protobuf rule for embedded
                                // messages.
                                if ((this.bitField0_ & 2) == 2) {
                                    imageSetObjBuilder = this.imageSetObj_.toBuilder();
                                }

                                this.imageSetObj_ = codedInputStream.readMessage(ImageSetObj.PARSER, extensionRegistryLite);
                                if (imageSetObjBuilder != null) {
                                    imageSetObjBuilder.mergeFrom(this.imageSetObj_);
                                    this.imageSetObj_ = imageSetObjBuilder.buildPartial();
                                }

                                this.bitField0_ |= 2;
                            } else if (readTag == 24) {
                                this.bitField0_ |= 4;
                                this.priority_ = codedInputStream.readInt32();
                            } else if (readTag == 34) {
                                this.bitField0_ |= 8;
                                this.observableId_ = codedInputStream.readBytes();
                            } else {
                                // Unknown fields are skipped; a false result, as for an end-group
                                // tag, stops parsing with what has been read.
                                boolean parseUnknownField = this.parseUnknownField(codedInputStream, extensionRegistryLite, readTag);
                                if (!parseUnknownField) {
                                    done = true;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so Builder.mergeFrom can still keep
                        // the fields read before the error.
                        throw e.setUnfinishedMessage(this);

                    } catch (IOException e) {
                        // Other I/O failures are rewrapped so callers see one exception type
                        // carrying the partial message.
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);

                    }
                } catch (Throwable e) {
                    // Runs on the failure path as well, before the exception leaves the
                    // constructor.
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            // Normal exit after the loop ends.
            this.makeExtensionsImmutable();
        }

        // Field accessors used by the Builder.
        public static Object getGroupIdField(ImageSetWrapper imageSetWrapper) {
            // Static accessors let the Builder copy the raw String or ByteString without forcing a
            // conversion.
            return imageSetWrapper.groupId_;
        }

        public static Object getObservableIdField(ImageSetWrapper imageSetWrapper) {
            return imageSetWrapper.observableId_;
        }

        /**
         * Replaces all presence bits at once; buildPartial passes the full mask it assembled.
         */
        public static void setBitField0(ImageSetWrapper imageSetWrapper, int value) {
            imageSetWrapper.bitField0_ = value;
        }

        public static void setGroupIdField(ImageSetWrapper imageSetWrapper, Object object) {
            imageSetWrapper.groupId_ = object;
        }

        public static void setImageSetObjField(ImageSetWrapper imageSetWrapper, PbImageSetObj.ImageSetObj imageSetObj) {
            imageSetWrapper.imageSetObj_ = imageSetObj;
        }

        public static void setObservableIdField(ImageSetWrapper imageSetWrapper, Object object) {
            imageSetWrapper.observableId_ = object;
        }

        public static void setPriorityField(ImageSetWrapper imageSetWrapper, int value) {
            imageSetWrapper.priority_ = value;
        }

        /**
         * Memoized: the first call stores 0 or 1, later calls return it. Example: with no group
         * id, it stores 0 and returns false.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasGroupId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (this.hasImageSetObj() && !this.getImageSetObj().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public boolean hasGroupId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Decodes stored bytes as UTF-8 and replaces them with the String only when the bytes are
         * valid UTF-8, so invalid input keeps its original bytes for getGroupIdBytes and
         * serialization.
         */
        public String getGroupId() {
            Object object = this.groupId_;
            if (object instanceof String) {
                return (String) object;
            } else {
                ByteString copy = (ByteString) object;
                String stringUtf8 = copy.toStringUtf8();
                if (copy.isValidUtf8()) {
                    this.groupId_ = stringUtf8;
                }

                return stringUtf8;
            }
        }

        /**
         * Encodes a stored String once and caches the bytes in its place; a later getGroupId
         * decodes them again.
         */
        public ByteString getGroupIdBytes() {
            Object object = this.groupId_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.groupId_ = byteString;
                return byteString;
            } else {
                return (ByteString) object;
            }
        }

        public boolean hasImageSetObj() {
            return (this.bitField0_ & 2) == 2;
        }

        public ImageSetObj getImageSetObj() {
            return this.imageSetObj_;
        }

        public boolean hasPriority() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getPriority() {
            return this.priority_;
        }

        public boolean hasObservableId() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Same lazy decoding as getGroupId, applied to the observable id.
         */
        public String getObservableId() {
            Object object = this.observableId_;
            if (object instanceof String) {
                return (String) object;
            } else {
                ByteString copy = (ByteString) object;
                String stringUtf8 = copy.toStringUtf8();
                if (copy.isValidUtf8()) {
                    this.observableId_ = stringUtf8;
                }

                return stringUtf8;
            }
        }

        /**
         * Same caching as getGroupIdBytes, applied to the observable id.
         */
        public ByteString getObservableIdBytes() {
            Object object = this.observableId_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.observableId_ = byteString;
                return byteString;
            } else {
                return (ByteString) object;
            }
        }

        /**
         * Sets the values that absent fields report; presence bits are left untouched.
         */
        private void initFields() {
            this.groupId_ = "";
            this.imageSetObj_ = ImageSetObj.getDefaultInstance();
            this.priority_ = 0;
            this.observableId_ = "";
        }

        /**
         * Starts an empty Builder with all presence bits clear.
         */
        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the given message's present fields into a new Builder.
         */
        public static Builder newBuilder(ImageSetWrapper imageSetWrapper) {
            return newBuilder().mergeFrom(imageSetWrapper);
        }

        /**
         * Lets a caller change a copy, since the message itself has no setters.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public ImageSetWrapper getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static ImageSetWrapper getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Each parseFrom overload delegates to PARSER; those inherited from AbstractParser throw
         * when the group id is missing.
         */
        public static ImageSetWrapper parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ImageSetWrapper parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ImageSetWrapper parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetWrapper parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static ImageSetWrapper parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static ImageSetWrapper parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first, then that many bytes as one message.
         */
        public static ImageSetWrapper parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ImageSetWrapper parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ImageSetWrapper parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ImageSetWrapper parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public Parser<ImageSetWrapper> getParserForType() {
            return PARSER;
        }

        /**
         * Memoized size of only the present fields. Example: group id "ab" alone gives 1 tag byte
         * + 1 length byte + 2 data bytes = 4; a priority of -1 adds 1 tag byte + 10 varint bytes =
         * 11.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.computeBytesSize(1, this.getGroupIdBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, this.imageSetObj_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.priority_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getObservableIdBytes());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Computes and caches sizes before writing, since writeMessage writes the nested set's
         * length prefix from its size.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Fields go out in field-number order 1, 2, 3, 4, each only when its presence bit
                // is set.
                codedOutputStream.writeBytes(1, this.getGroupIdBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeMessage(2, this.imageSetObj_);
            }

            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeInt32(3, this.priority_);
            }

            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeBytes(4, this.getObservableIdBytes());
            }

        }

        /**
         * Java serialization is routed through GeneratedMessageLite's replacement object.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable twin of the message; setters flip presence bits, and buildPartial hands the
         * values to a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ImageSetWrapper, Builder> implements ImageSetWrapperOrBuilder {

            private int bitField0_;
            private Object groupId_;
            private ImageSetObj imageSetObj_;
            private int priority_;
            private Object observableId_;

            /**
             * priority_ keeps the Java default 0; the other fields get the same defaults as
             * initFields.
             */
            private Builder() {
                this.groupId_ = "";
                this.imageSetObj_ = ImageSetObj.getDefaultInstance();
                this.observableId_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static Builder createBuilder() {
                return Builder.create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copies through a buildPartial snapshot, so the clone shares the current String,
             * ByteString and nested references, and skips the required-field check.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            /**
             * Throws an uninitialized-message exception when the group id is missing or a present
             * nested set is incomplete.
             */
            public ImageSetWrapper build() {
                ImageSetWrapper result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            /**
             * All four values are copied whatever their bits say; only the rebuilt mask decides
             * presence. Example: builder bits 5 (group id and priority) give result bits 5, with
             * the default ImageSetObj copied but reported absent.
             */
            public ImageSetWrapper buildPartial() {
                ImageSetWrapper result = new ImageSetWrapper(this, null);
                int bitField0_ = this.bitField0_;
                // Rebuilt bit by bit; the builder's setters assign new references and never mutate
                // old ones, so a built message is unaffected by later builder changes.
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }

                ImageSetWrapper.setGroupIdField(result, this.groupId_);
                if ((bitField0_ & 2) == 2) {
                    from_bitField0_ |= 2;
                }

                ImageSetWrapper.setImageSetObjField(result, this.imageSetObj_);
                if ((bitField0_ & 4) == 4) {
                    from_bitField0_ |= 4;
                }

                ImageSetWrapper.setPriorityField(result, this.priority_);
                if ((bitField0_ & 8) == 8) {
                    from_bitField0_ |= 8;
                }

                ImageSetWrapper.setObservableIdField(result, this.observableId_);
                ImageSetWrapper.setBitField0(result, from_bitField0_);
                return result;
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * The masks -2, -3, -5 and -9 are ~1, ~2, ~4 and ~8, each clearing one presence bit
             * while its value returns to the default.
             */
            public Builder clear() {
                super.clear();
                this.groupId_ = "";
                this.bitField0_ &= -2;
                this.imageSetObj_ = ImageSetObj.getDefaultInstance();
                this.bitField0_ &= -3;
                this.priority_ = 0;
                this.bitField0_ &= -5;
                this.observableId_ = "";
                this.bitField0_ &= -9;
                return this;
            }

            public ImageSetWrapper getDefaultInstanceForType() {
                return ImageSetWrapper.getDefaultInstance();
            }

            /**
             * Same rule as the message's isInitialized, but recomputed on every call because
             * builder state changes.
             */
            public final boolean isInitialized() {
                if (!this.hasGroupId()) {
                    return false;
                } else {
                    return !this.hasImageSetObj() || this.getImageSetObj().isInitialized();
                }
            }

            /**
             * The finally block merges whatever was parsed, a full message or the partial one from
             * the exception, before returning or rethrowing.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ImageSetWrapper item = null;

                try {
                    ImageSetWrapper parsed = ImageSetWrapper.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    item = parsed;
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    item = (ImageSetWrapper) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (item != null) {
                        this.mergeFrom(item);
                    }

                }
            }

            /**
             * Present fields of other overwrite, the nested set merges, and absent fields leave
             * this builder alone. Example: builder priority 5 with other lacking priority keeps 5.
             * The default instance is skipped outright.
             */
            public Builder mergeFrom(ImageSetWrapper other) {
                if (other != ImageSetWrapper.getDefaultInstance()) {
                    if (other.hasGroupId()) {
                        this.bitField0_ |= 1;
                        // Raw object is copied so no String/ByteString conversion happens during
                        // the merge.
                        this.groupId_ = ImageSetWrapper.getGroupIdField(other);
                    }

                    if (other.hasImageSetObj()) {
                        this.mergeImageSetObj(other.getImageSetObj());
                    }

                    if (other.hasPriority()) {
                        this.setPriority(other.getPriority());
                    }

                    if (other.hasObservableId()) {
                        this.bitField0_ |= 8;
                        this.observableId_ = ImageSetWrapper.getObservableIdField(other);
                    }

                }
                return this;
            }

            public boolean hasGroupId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Unlike the message getter, this one caches the decoded String with no UTF-8 validity
             * check.
             */
            public String getGroupId() {
                Object obj = this.groupId_;
                if (obj instanceof String) {
                    return (String) obj;
                } else {
                    String s = ((ByteString) obj).toStringUtf8();
                    this.groupId_ = s;
                    return s;
                }
            }

            public ByteString getGroupIdBytes() {
                Object obj = this.groupId_;
                if (obj instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) obj);
                    this.groupId_ = b;
                    return b;
                } else {
                    return (ByteString) obj;
                }
            }

            /**
             * A null value throws NullPointerException through the throw null; presence bit 1 is
             * set only for a non-null value.
             */
            public Builder setGroupId(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.bitField0_ |= 1;
                    this.groupId_ = value;
                    return this;
                }
            }

            public Builder clearGroupId() {
                this.bitField0_ &= -2;
                // Resets to the default instance's value, "" from initFields.
                this.groupId_ = ImageSetWrapper.getDefaultInstance().getGroupId();
                return this;
            }

            public Builder setGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    this.bitField0_ |= 1;
                    this.groupId_ = value;
                    return this;
                }
            }

            public boolean hasImageSetObj() {
                return (this.bitField0_ & 2) == 2;
            }

            public ImageSetObj getImageSetObj() {
                return this.imageSetObj_;
            }

            /**
             * Replaces rather than merges; use mergeImageSetObj to combine fields.
             */
            public Builder setImageSetObj(ImageSetObj value) {
                if (value == null) {
                    throw null;
                } else {
                    this.imageSetObj_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }
            }

            /**
             * Calls build() on the given builder, so an incomplete nested builder throws here.
             */
            public Builder setImageSetObj(ImageSetObj.Builder builderForValue) {
                this.imageSetObj_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Merges field by field only when a non-default set is already present; otherwise the
             * value replaces it. Example: with bit 2 clear, any earlier value is discarded.
             */
            public Builder mergeImageSetObj(ImageSetObj value) {
                if ((this.bitField0_ & 2) == 2 && this.imageSetObj_ != ImageSetObj.getDefaultInstance()) {
                    this.imageSetObj_ = ImageSetObj.newBuilder(this.imageSetObj_).mergeFrom(value).buildPartial();
                } else {
                    this.imageSetObj_ = value;
                }

                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Restores the default set and clears bit 2 (-3 is ~2).
             */
            public Builder clearImageSetObj() {
                this.imageSetObj_ = ImageSetObj.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            public boolean hasPriority() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getPriority() {
                return this.priority_;
            }

            /**
             * Any int is accepted; negative values still serialize as 10-byte varints via
             * writeInt32.
             */
            public Builder setPriority(int value) {
                this.bitField0_ |= 4;
                this.priority_ = value;
                return this;
            }

            /**
             * Clears bit 4 (-5 is ~4) and zeroes the value.
             */
            public Builder clearPriority() {
                this.bitField0_ &= -5;
                this.priority_ = 0;
                return this;
            }

            public boolean hasObservableId() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Same unconditional caching as the builder's getGroupId.
             */
            public String getObservableId() {
                Object obj = this.observableId_;
                if (obj instanceof String) {
                    return (String) obj;
                } else {
                    String s = ((ByteString) obj).toStringUtf8();
                    this.observableId_ = s;
                    return s;
                }
            }

            /**
             * Encodes a stored String once and keeps the bytes in its place.
             */
            public ByteString getObservableIdBytes() {
                Object obj = this.observableId_;
                if (obj instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) obj);
                    this.observableId_ = b;
                    return b;
                } else {
                    return (ByteString) obj;
                }
            }

            /**
             * Null is rejected by the throw null; otherwise bit 8 is set.
             */
            public Builder setObservableId(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.bitField0_ |= 8;
                    this.observableId_ = value;
                    return this;
                }
            }

            /**
             * Clears bit 8 (-9 is ~8) and restores "".
             */
            public Builder clearObservableId() {
                this.bitField0_ &= -9;
                this.observableId_ = ImageSetWrapper.getDefaultInstance().getObservableId();
                return this;
            }

            /**
             * Stores the bytes unchecked; UTF-8 validity is only looked at when the built
             * message's getObservableId decodes them.
             */
            public Builder setObservableIdBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    this.bitField0_ |= 8;
                    this.observableId_ = value;
                    return this;
                }
            }
        }
    }
}
