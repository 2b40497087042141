/*
 * Holds a protobuf lite message with an optional int32 template type (field 1) and a repeated list
 * of click-info messages (field 2), plus the builder that creates it. Parsing reads wire tags from
 * a CodedInputStream into the fields and records presence of field 1 in a bit field. Serialization
 * writes only fields that are set, in field-number order, using a cached size. The builder changes
 * its own copy of the list and, in buildPartial, passes that list to the message as an
 * unmodifiable list. A shared default instance, set up in the static block, stands for the empty
 * message and lets merges skip it quickly.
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
 * Only a holder for the nested types; the private constructor blocks instances.
 */
public final class PbButtonObj {
    private PbButtonObj() {
    }

    /**
     * The message has no extensions, so the registry is left untouched.
     */
    public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
    }

    /**
     * Read-only accessors shared by the immutable message and its builder, so code can read either
     * one the same way.
     */
    public interface ButtonObjOrBuilder extends MessageLiteOrBuilder {
        // optional int32 templateType = 1;
        boolean hasTemplateType();

        int getTemplateType();

        // repeated ClickInfo clickInfos = 2;
        int getClickInfosCount();

        List<PbClickInfo.ClickInfo> getClickInfosList();

        PbClickInfo.ClickInfo getClickInfos(int index);
    }

    public static final class ButtonObj extends
        GeneratedMessageLite implements ButtonObjOrBuilder {
        // Use ButtonObj.newBuilder() to construct.
        private ButtonObj(GeneratedMessageLite.Builder builder) {
            // Field values are not copied here; Builder.buildPartial assigns them to the new
            // object right after this call.
            super(builder);

        }

        /**
         * Used only for the default instance; its fields are set by initFields in the static
         * block.
         */
        private ButtonObj(boolean noInit) {
        }

        /**
         * Also used by Builder.mergeFrom as an identity check to skip merging an empty message.
         */
        private static final ButtonObj defaultInstance;

        public static ButtonObj getDefaultInstance() {
            return defaultInstance;
        }

        public ButtonObj getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ButtonObj(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Absent fields must keep their defaults: templateType 0 and the shared immutable
            // empty list.
            initFields();
            // bit 0x00000002 marks clickInfos_ as a freshly created mutable list
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    // A tag is (field number << 3) | wire type; readTag returns 0 at the end of
                    // input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped; a false result, as for an end-group tag,
                            // also stops parsing.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint); setting bit 0x1 lets an
                        // explicit 0 be told apart from an absent value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            templateType_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // On the first field-2 entry the shared empty list is replaced by a
                            // new ArrayList, and later entries are appended to it; for three
                            // entries, one list is created and three adds follow.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                clickInfos_ = new ArrayList<PbClickInfo.ClickInfo>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            clickInfos_.add(input.readMessage(PbClickInfo.ClickInfo.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message goes with the exception, so Builder.mergeFrom can keep
                // the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped the same way, so callers only have to handle
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs in finally, so the list is frozen even when parsing fails; it is
                // wrapped only if a new list was created, because otherwise it is still the
                // immutable empty list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    clickInfos_ = Collections.unmodifiableList(clickInfos_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Every static parseFrom overload and Builder.mergeFrom go through this shared parser.
         */
        public static Parser<ButtonObj> PARSER = new AbstractParser<ButtonObj>() {
            @Override
            public ButtonObj parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new ButtonObj(input, extensionRegistry);
            }
        };

        public Parser<ButtonObj> getParserForType() {
            return PARSER;
        }

        /**
         * Only bit 0x1 is used in the message: it marks templateType as present.
         */
        private int bitField0_;
        public static final int TEMPLATETYPE_FIELD_NUMBER = 1;
        private int templateType_;

        public boolean hasTemplateType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getTemplateType() {
            return templateType_;
        }

        public static final int CLICKINFOS_FIELD_NUMBER = 2;
        private List<PbClickInfo.ClickInfo> clickInfos_;

        /**
         * The list is returned without copying; it is either the empty list, a list frozen by the
         * parser or buildPartial, or one shared by mergeFrom.
         */
        public List<PbClickInfo.ClickInfo> getClickInfosList() {
            return clickInfos_;
        }

        public PbClickInfo.ClickInfoOrBuilder getClickInfosOrBuilder(int index) {
            return clickInfos_.get(index);
        }

        public List<? extends PbClickInfo.ClickInfoOrBuilder>
        getClickInfosOrBuilderList() {
            return clickInfos_;
        }

        public int getClickInfosCount() {
            return clickInfos_.size();
        }

        public PbClickInfo.ClickInfo getClickInfos(int index) {
            return clickInfos_.get(index);
        }

        private void initFields() {
            templateType_ = 0;
            clickInfos_ = Collections.emptyList();
        }

        /**
         * -1 means not yet computed, 1 means initialized; with no required fields, the result is
         * always true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
            throws IOException {
            // The total size is computed and cached before any bytes are written.
            getSerializedSize();
            // Field 1 is written only when its presence bit is set, so an explicitly set 0 is
            // written but an unset value is not.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, templateType_);
            }
            // Each element is written as its own length-delimited field-2 entry, in list order.
            for (int i = 0; i < clickInfos_.size(); i++) {
                output.writeMessage(2, clickInfos_.get(i));
            }
        }

        /**
         * -1 means not yet computed; caching is possible because the message never changes after
         * it is built.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // For example, templateType 5 takes 2 bytes (1 tag byte plus a 1-byte varint), while a
            // negative value takes 11 bytes because its varint uses 10.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(1, templateType_);
            }
            // Each element adds its tag byte, a varint length prefix and the nested message's own
            // size.
            for (int i = 0; i < clickInfos_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, clickInfos_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
            throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads pass straight to PARSER; they differ only in the input source
         * and in the optional extension registry.
         */
        public static ButtonObj parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ButtonObj parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ButtonObj parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ButtonObj parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ButtonObj parseFrom(InputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ButtonObj parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The delimited form first reads a varint length prefix, so several messages can be read
         * one after another from a single stream.
         */
        public static ButtonObj parseDelimitedFrom(
            InputStream input)
            throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ButtonObj parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ButtonObj parseFrom(CodedInputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ButtonObj parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The prototype's set fields are copied into a fresh builder through mergeFrom.
         */
        public static Builder newBuilder(ButtonObj prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * In the builder, bit 0x1 marks templateType as set, and bit 0x2 marks clickInfos_ as a
         * mutable list the builder owns.
         */
        public static final class Builder extends
            GeneratedMessageLite.Builder<
                ButtonObj, Builder>
            implements ButtonObjOrBuilder {
            // Construct using ButtonObj.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Both bits are cleared, so the next list change makes a fresh ArrayList instead of
             * changing the shared empty list.
             */
            public Builder clear() {
                super.clear();
                templateType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                clickInfos_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                // buildPartial freezes the list and clears the mutable bit, so the first later
                // edit on this builder or on the clone copies the list, and the two never share a
                // mutable list.
                return create().mergeFrom(buildPartial());
            }

            public ButtonObj getDefaultInstanceForType() {
                return ButtonObj.getDefaultInstance();
            }

            public ButtonObj build() {
                ButtonObj result = buildPartial();
                // With no required fields, isInitialized is always true, so this exception is not
                // reached for this message.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ButtonObj buildPartial() {
                ButtonObj result = new ButtonObj(this);
                int from_bitField0_ = bitField0_;
                // Only the presence bit is carried over, because bit 0x2 means list ownership in
                // the builder, not a message field.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.templateType_ = templateType_;
                // The builder's list is handed over as unmodifiable and the builder drops
                // ownership; the next builder edit then copies into a new ArrayList through
                // ensureClickInfosIsMutable, so the built message never changes.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    clickInfos_ = Collections.unmodifiableList(
                        clickInfos_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.clickInfos_ = clickInfos_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Set fields of other replace or extend this builder's fields: templateType is
             * overwritten only if other has it, and lists are appended, so [a] merged with [b, c]
             * gives [a, b, c].
             */
            public Builder mergeFrom(ButtonObj other) {
                if (other == ButtonObj.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTemplateType()) {
                    setTemplateType(other.getTemplateType());
                }
                if (!other.clickInfos_.isEmpty()) {
                    // When this list is empty, other's immutable list is shared without copying,
                    // and the ownership bit is cleared, so a later edit copies it first.
                    if (clickInfos_.isEmpty()) {
                        clickInfos_ = other.clickInfos_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureClickInfosIsMutable();
                        clickInfos_.addAll(other.clickInfos_);
                    }
                }
                return this;
            }

            /**
             * Parses a message from the stream and merges it in; when parsing fails, the fields
             * read before the error are still merged before the exception is rethrown.
             */
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                ButtonObj parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ButtonObj) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // optional int32 templateType = 1;
            private int templateType_;

            public boolean hasTemplateType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getTemplateType() {
                return templateType_;
            }

            public Builder setTemplateType(int value) {
                bitField0_ |= 0x00000001;
                templateType_ = value;

                return this;
            }

            /**
             * Clears both the presence bit and the value, so hasTemplateType returns false again.
             */
            public Builder clearTemplateType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                templateType_ = 0;

                return this;
            }

            // repeated ClickInfo clickInfos = 2;
            private List<PbClickInfo.ClickInfo> clickInfos_ = Collections
                .emptyList();

            /**
             * Copy-on-write: the list is copied only when the builder does not yet own a mutable
             * list, which protects the shared empty list and lists shared with built messages.
             */
            private void ensureClickInfosIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    clickInfos_ = new ArrayList<PbClickInfo.ClickInfo>(
                        clickInfos_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<PbClickInfo.ClickInfo> getClickInfosList() {
                return Collections.unmodifiableList(clickInfos_);
            }

            public int getClickInfosCount() {
                return clickInfos_.size();
            }

            public PbClickInfo.ClickInfo getClickInfos(int index) {
                return clickInfos_.get(index);
            }

            /**
             * A null value is rejected before the list is touched; an out-of-range index fails in
             * ArrayList.set.
             */
            public Builder setClickInfos(
                int index,
                PbClickInfo.ClickInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickInfosIsMutable();
                clickInfos_.set(index, value);

                return this;
            }

            public Builder setClickInfos(
                int index,
                PbClickInfo.ClickInfo.Builder builderForValue) {
                // The given builder is built at this point, and its result is stored in the list.
                ensureClickInfosIsMutable();
                clickInfos_.set(index, builderForValue.build());

                return this;
            }

            public Builder addClickInfos(PbClickInfo.ClickInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickInfosIsMutable();
                clickInfos_.add(value);

                return this;
            }

            public Builder addClickInfos(
                int index,
                PbClickInfo.ClickInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickInfosIsMutable();
                clickInfos_.add(index, value);

                return this;
            }

            public Builder addClickInfos(
                PbClickInfo.ClickInfo.Builder builderForValue) {
                ensureClickInfosIsMutable();
                clickInfos_.add(builderForValue.build());

                return this;
            }

            public Builder addClickInfos(
                int index,
                PbClickInfo.ClickInfo.Builder builderForValue) {
                ensureClickInfosIsMutable();
                clickInfos_.add(index, builderForValue.build());

                return this;
            }

            /**
             * The list is made mutable first; the library helper then appends every value from the
             * iterable.
             */
            public Builder addAllClickInfos(
                Iterable<? extends PbClickInfo.ClickInfo> values) {
                ensureClickInfosIsMutable();
                AbstractMessageLite.Builder.addAll(values, clickInfos_);

                return this;
            }

            /**
             * Goes back to the shared immutable empty list and drops ownership, without copying
             * anything.
             */
            public Builder clearClickInfos() {
                clickInfos_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }

            public Builder removeClickInfos(int index) {
                // The copy is made before removing, so an out-of-range index still fails in
                // ArrayList.remove after the builder already owns a new list.
                ensureClickInfosIsMutable();
                clickInfos_.remove(index);

                return this;
            }

            @Override
            public final boolean isInitialized() {
                // There are no required fields, so the builder always counts as initialized.
                return true;
            }
        }

        static {
            // The noInit constructor skips the builder, and initFields then sets the defaults:
            // templateType 0 and an empty list.
            defaultInstance = new ButtonObj(true);
            defaultInstance.initFields();
        }
    }
}
