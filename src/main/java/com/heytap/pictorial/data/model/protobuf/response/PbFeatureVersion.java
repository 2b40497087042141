/*
 * Defines three protobuf-lite messages and the code that builds, reads and writes them: OffImages
 * holds a repeated string list (field 1), RefreshConfig holds a required int32 moduleType (field
 * 1) and a required int64 version (field 2), and FeatureVersion holds a repeated RefreshConfig
 * list (field 1) plus an optional OffImages (field 2). Incoming bytes go through a static
 * parseFrom overload to the type's PARSER, which runs a private constructor that reads tags until
 * end of input; FeatureVersion's loop hands each nested field to the RefreshConfig or OffImages
 * parser. Outgoing data is collected in a Builder, and buildPartial hands the builder's values to
 * a new message and freezes any list it owned. writeTo then emits the fields in field-number
 * order, using the byte count that getSerializedSize caches. Field presence and list ownership are
 * tracked in int bit fields, and the static ...Of helpers read or overwrite a message's private
 * fields directly, outside the builders.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A holder for the three message types and their accessor interfaces; the private constructor
 * means it is never instantiated.
 */
public final class PbFeatureVersion {     
  private PbFeatureVersion() {}  

  /**
   * Does nothing, because none of the messages here declare extensions; it exists so callers can
   * treat this holder like any other protobuf outer class.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }                       

    /**
     * Protobuf type OffImages  
     */
    public static final class OffImages extends
            GeneratedMessageLite implements
                    // @@protoc_insertion_point(message_implements:OffImages)
                    OffImagesOrBuilder {
        /**
         * The field number of ids; the parser's case 10 and the writer's writeBytes(1, ...) both
         * derive from it, since the tag is (1 << 3) | 2 = 10 for a length-delimited field 1.
         */
        public static final int IDS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;   

        /**
         * Every static parse method routes through this parser. parsePartialFrom builds the
         * message with the stream-reading constructor, and the library's parseFrom variants add
         * the isInitialized check, which always passes for OffImages.
         */
        public static Parser<OffImages> PARSER = new AbstractParser<OffImages>() {
          public OffImages parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new OffImages(input, extensionRegistry, null);
          }
        };

        /**
         * Built with the no-op constructor, so its ids_ is still null here; the static block below
         * runs next in textual order and sets it to the empty list. Builders compare against this
         * exact instance to skip merges.
         */
        private static final OffImages defaultInstance = new OffImages(true);

        static {
          defaultInstance.initFields();
        }

        /**
         * The marker argument is never read; it only gives the parser a signature distinct from
         * the private constructor it delegates to.
         */
        public OffImages(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Delegates to the private builder constructor, ignoring the marker; Builder.buildPartial
         * calls this with null and then assigns ids_ itself.
         */
        public OffImages(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
            this(builder);
        }

        /**
         * Returns the message's internal list itself, not a copy, so whatever the caller does to
         * it is seen by the message.
         */
        public static LazyStringList idsOf(OffImages images) {
            return images.ids_;
        }

        /**
         * Replaces the list without touching memoizedSerializedSize, so a size already cached by
         * getSerializedSize is not recomputed for the new list.
         */
        public static void setIdsOf(OffImages images, LazyStringList ids) {
            images.ids_ = ids;
        }

        public static OffImages getDefaultInstance() {
          return defaultInstance;
        }

        public OffImages getDefaultInstanceForType() {
          return defaultInstance;
        }

        /**
         * Points ids_ at the shared empty list, so a message with no field-1 entries allocates no
         * list of its own.
         */
        private void initFields() {
          ids_ = LazyStringArrayList.EMPTY;
        }

        public static OffImages.Builder newBuilder() { return OffImages.Builder.createBuilder(); }

        /**
         * A fresh builder merged with the prototype; when the prototype is the default instance,
         * mergeFrom returns at once and the builder stays empty.
         */
        public static OffImages.Builder newBuilder(OffImages prototype) {
          return newBuilder().mergeFrom(prototype);
        }

        public OffImages.Builder newBuilderForType() {
          return newBuilder();
        }

        /**
         * Builds a new, independent builder from this message's values; the builder shares the
         * list until its first write copies it.
         */
        public OffImages.Builder toBuilder() {
          return newBuilder(this);
        }

        public Parser<OffImages> getParserForType() {
          return PARSER;
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can be stored back to back in a stream.
         */
        public static OffImages parseDelimitedFrom(InputStream input)
            throws IOException {
          return PARSER.parseDelimitedFrom(input);
        }

        public static OffImages parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static OffImages parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OffImages parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OffImages parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OffImages parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OffImages parseFrom(InputStream input)
            throws IOException {
          return PARSER.parseFrom(input);
        }

        public static OffImages parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        public static OffImages parseFrom(CodedInputStream input)
            throws IOException {
          return PARSER.parseFrom(input);
        }

        public static OffImages parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fills the message by reading tags from the stream until a zero tag or a stop from
         * parseUnknownField; repeated ids entries are appended in arrival order.
         */
        private OffImages(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 1 records whether this parse has already replaced the shared empty list with a
            // list of its own.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which the case 0 branch turns
                    // into the loop's exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            // Any tag other than 10 goes to parseUnknownField; a false result
                            // means an end-group tag was read, which ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with the length-delimited wire type. The first such
                        // tag swaps the shared empty list for a new list, so the shared instance
                        // is never written to.
                        case 10: {
                            if ((mutable_bitField0_ & 1) != 1) {
                                ids_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            // Stores the raw bytes; decoding to a String is left to get(index).
                            // For example, the bytes 0A 01 61 0A 01 62 give two entries, "a" then
                            // "b".
                            ids_.add(input.readBytes());
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so Builder.mergeFrom can
                // keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException, so callers
                // handle only one exception type, and the wrapper carries the partial message as
                // well.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on both success and failure, so even the unfinished
                // message attached to an exception ends up with a read-only list. The wrap happens
                // only when a new list was made, which leaves the shared empty list as it is.
                if ((mutable_bitField0_ & 1) == 1) {
                    ids_ = new UnmodifiableLazyStringList(ids_);
                }
                // Called in the finally block so it runs on failure as well as success; it lets
                // the base class freeze its state once the loop has ended.
                makeExtensionsImmutable();
            }
        }

        /**
         * Gathers ids in a copy-on-write list and hands it to a new message in buildPartial; the
         * builder's bit field tracks whether it currently owns that list.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<OffImages, OffImages.Builder>
                implements PbFeatureVersion.OffImagesOrBuilder {
            // Construct using OffImages.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Bit 1 is set only while ids_ is a list this builder made and may change; when it is
             * clear, ids_ may be shared with a message or be the shared empty list.
             */
            private int bitField0_;
            public static OffImages.Builder createBuilder() {

                return create();
            }

            private static OffImages.Builder create() {
                return new OffImages.Builder();
            }

            /**
             * Starts on the shared empty list; ensureIdsIsMutable replaces it before the first
             * write.
             */
            private LazyStringList ids_ = LazyStringArrayList.EMPTY;

            /**
             * Copies the current list once before the first write. Lists taken over by mergeFrom
             * or handed out by buildPartial belong to messages, so writing to them in place would
             * change those messages.
             */
            private void ensureIdsIsMutable() {
                if ((bitField0_ & 1) != 1) {
                    ids_ = new LazyStringArrayList(ids_);
                    bitField0_ |= 1;
                }
            }

            private void maybeForceBuilderInitialization() {

            }

            /**
             * Copies the list first if needed, then lets the library's addAll append every value
             * in iteration order.
             */
            public OffImages.Builder addAllIds(
                    Iterable<String> values) {
                ensureIdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, ids_);
                return this;
            }

            public OffImages.Builder addIds(
                    String value) {
                // The null check comes before the copy, so a rejected call leaves the builder
                // exactly as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIdsIsMutable();
                ids_.add(value);
                return this;
            }

            /**
             * Stores the ByteString as given, with no UTF-8 check here; getIds decodes it to a
             * String when it is read.
             */
            public OffImages.Builder addIdsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIdsIsMutable();
                ids_.add(value);
                return this;
            }

            /**
             * Resets to the shared empty list and clears the ownership bit, so the next add makes
             * a fresh copy instead of writing to the shared list.
             */
            public OffImages.Builder clearIds() {
                ids_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public String getIds(int index) {
                return ids_.get(index);
            }

            public ByteString getIdsBytes(int index) {
                return ids_.getByteString(index);
            }

            public int getIdsCount() {
                return ids_.size();
            }

            /**
             * A read-only view of the list ids_ refers to at the time of the call; after a later
             * copy-on-write the view still shows the old list.
             */
            public List<String> getIdsList() {
                return Collections.unmodifiableList(ids_);
            }

            /**
             * OffImages has no required fields, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * The index must be in 0..size-1; the list's own bounds check throws otherwise, after
             * the copy has already been made.
             */
            public OffImages.Builder setIds(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIdsIsMutable();
                ids_.set(index, value);
                return this;
            }

            /**
             * Runs buildPartial and then the required-field check, which for OffImages always
             * passes, so build and buildPartial give the same result here.
             */
            public OffImages build() {
                OffImages result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the builder's list to the message without copying. It first wraps the list
             * read-only and clears bit 1, so a later addIds copies it instead of changing the
             * built message. For example, addIds("x"), buildPartial, then addIds("y") leaves the
             * message with ["x"] and the builder with ["x","y"].
             */
            public OffImages buildPartial() {
                OffImages result = new OffImages(this, null);
                if ((bitField0_ & 1) == 1) {
                    ids_ = new UnmodifiableLazyStringList(
                            ids_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.ids_ = ids_;
                return result;
            }

            /**
             * Resets the base-class state, then returns ids_ to the shared empty list and drops
             * ownership, so the builder behaves like a new one.
             */
            public OffImages.Builder clear() {
                super.clear();
                ids_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public OffImages getDefaultInstanceForType() {
                return OffImages.getDefaultInstance();
            }

            /**
             * An empty builder list simply adopts the other message's list and clears the
             * ownership bit, deferring any copy. Otherwise the other message's entries are
             * appended after a copy-on-write, so a builder holding ["a"] merged with ["b","c"]
             * ends with ["a","b","c"].
             */
            public OffImages.Builder mergeFrom(OffImages other) {
                if (other == OffImages.getDefaultInstance()) return this;
                if (!other.ids_.isEmpty()) {
                    if (ids_.isEmpty()) {
                        ids_ = other.ids_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureIdsIsMutable();
                        ids_.addAll(other.ids_);
                    }
                }
                return this;
            }

            /**
             * Takes a snapshot with buildPartial and merges it into a new builder. Since
             * buildPartial clears the ownership bit, both builders then share one frozen list and
             * each copies it before its next write.
             */
            public OffImages.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Parses one message from the stream and merges it in. On a parse error the catch
             * takes the partial message from the exception, so the finally block still merges what
             * was read before the error is rethrown.
             */
            public OffImages.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OffImages parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OffImages) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        /**
         * Computes the encoded size once and caches it; -1 means not yet computed. For ids "ab"
         * and "xyz" the payloads cost (1+2)+(1+3) = 7 bytes with their length prefixes, and the
         * two one-byte tags bring the total to 9.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < ids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(ids_.getByteString(i));
                }
                size += dataSize;
                // One byte per entry covers the tag, because tag 10 fits in a single varint byte.
                size += 1 * getIdsList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * repeated string ids = 1;
         */
        public List<String> getIdsList() {
            // Returns the internal list without wrapping; parsing and buildPartial store it
            // read-only whenever they built a list, and otherwise it is the shared empty list.
            return ids_;
        }

        /**
         * repeated string ids = 1;
         */
        public int getIdsCount() {
            return ids_.size();
        }

        /**
         * repeated string ids = 1;
         */
        public String getIds(int index) {
            return ids_.get(index);
        }

        /**
         * repeated string ids = 1;
         */
        public ByteString getIdsBytes(int index) {
            return ids_.getByteString(index);
        }

        /**
         * Filled in by getSerializedSize and never reset afterwards; -1 marks that no size has
         * been computed yet.
         */
        private int memoizedSerializedSize = -1;

        private LazyStringList ids_;

        /**
         * The base constructor only takes the builder; Builder.buildPartial fills in ids_ right
         * after this returns.
         */
        private OffImages(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field unset; used only for defaultInstance, whose fields the static block
         * fills in afterwards.
         */
        private OffImages(boolean noInit) {
        }

        /**
         * Caches the result of isInitialized: -1 means not yet checked, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * There are no required fields, so the first call caches true and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Defers Java serialization to the base class's replacement object, which stands in for
         * this message when it is serialized.
         */
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes each entry as field 1, length-delimited, in list order; an empty list writes no
         * bytes at all.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The return value is not used; the call fills the size cache before any bytes are
            // written.
            getSerializedSize();
            for (int i = 0; i < ids_.size(); i++) {
                output.writeBytes(1, ids_.getByteString(i));
            }
        }

    }
    /**
     *
     * Protobuf type OffImages
     */
    public interface OffImagesOrBuilder
            extends MessageLiteOrBuilder {

        /* accessors */

        /**
         * repeated string ids = 1;
         */
        List<String> getIdsList();

        /**
         * repeated string ids = 1;
         */
        int getIdsCount();

        /**
         * repeated string ids = 1;
         */
        String getIds(int index);

        /**
         * repeated string ids = 1;
         */
        ByteString getIdsBytes(int index);

    }

    /**
     * Protobuf type RefreshConfig
     */
    public static final class RefreshConfig extends
            GeneratedMessageLite implements
                    // @@protoc_insertion_point(message_implements:RefreshConfig)
                    RefreshConfigOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * The library's parseFrom variants reject a result whose isInitialized is false, so input
         * missing moduleType or version fails there, while parsePartialFrom itself makes no such
         * check.
         */
        public static Parser<RefreshConfig> PARSER = new AbstractParser<RefreshConfig>() {
          public RefreshConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new RefreshConfig(input, extensionRegistry, null);
          }
        };

        /**
         * The shared empty message, with both values 0 and no presence bits set; it is created
         * without fields and initialised by the static block that follows.
         */
        private static final RefreshConfig defaultInstance = new RefreshConfig(true);

        static {
          defaultInstance.initFields();
        }

        /**
         * The marker is not read; this only forwards to the private stream-reading constructor.
         */
        public RefreshConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Forwards to the private builder constructor; Builder.buildPartial then copies the values
         * and presence bits.
         */
        public RefreshConfig(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
            this(builder);
        }

        /**
         * Bit 1 marks moduleType as present and bit 2 marks version. setModuleTypeOf and
         * setVersionOf do not touch these bits, so unless this is also called, hasX stays false
         * and writeTo skips the value.
         */
        public static void setBitFieldOf(RefreshConfig config, int bitField) {
            config.bitField0_ = bitField;
        }

        /**
         * Writes the value only; presence stays as bitField0_ says, and a size already cached is
         * kept.
         */
        public static void setModuleTypeOf(RefreshConfig config, int moduleType) {
            config.moduleType_ = moduleType;
        }

        /**
         * Same as setModuleTypeOf, but for the 64-bit version field and its bit 2.
         */
        public static void setVersionOf(RefreshConfig config, long version) {
            config.version_ = version;
        }

        public static RefreshConfig getDefaultInstance() {
          return defaultInstance;
        }

        public RefreshConfig getDefaultInstanceForType() {
          return defaultInstance;
        }

        /**
         * Both values start at zero; presence is tracked separately in bitField0_, which starts at
         * 0.
         */
        private void initFields() {
          moduleType_ = 0;
          version_ = 0L;
        }

        public static RefreshConfig.Builder newBuilder() { return RefreshConfig.Builder.createBuilder(); }

        /**
         * Copies only the fields the prototype marks as present, as mergeFrom does.
         */
        public static RefreshConfig.Builder newBuilder(RefreshConfig prototype) {
          return newBuilder().mergeFrom(prototype);
        }

        public RefreshConfig.Builder newBuilderForType() {
          return newBuilder();
        }

        public RefreshConfig.Builder toBuilder() {
          return newBuilder(this);
        }

        public Parser<RefreshConfig> getParserForType() {
          return PARSER;
        }

        public static RefreshConfig parseDelimitedFrom(InputStream input)
            throws IOException {
          return PARSER.parseDelimitedFrom(input);
        }

        public static RefreshConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RefreshConfig parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RefreshConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RefreshConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RefreshConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RefreshConfig parseFrom(InputStream input)
            throws IOException {
          return PARSER.parseFrom(input);
        }

        public static RefreshConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RefreshConfig parseFrom(CodedInputStream input)
            throws IOException {
          return PARSER.parseFrom(input);
        }

        public static RefreshConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads varint fields until end of input. If a field occurs more than once, the last value
         * wins, because each case just overwrites the field.
         */
        private RefreshConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0; the presence
                        // bit is set before the read, so a read that fails part-way still leaves
                        // the bit set in the unfinished message.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            moduleType_ = input.readInt32();
                            break;
                        }
                        // Tag 16 is field 2 with the varint wire type, (2 << 3) | 0, read as a
                        // signed 64-bit value.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            version_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception so a caller can merge what
                // was already read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure; there are no lists here to freeze, only the
                // base-class state.
                makeExtensionsImmutable();
            }
        }

        /**
         * Builder for RefreshConfig
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<RefreshConfig, RefreshConfig.Builder>
                implements PbFeatureVersion.RefreshConfigOrBuilder {
            // Construct using RefreshConfig.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Uses the same bits as the message, bit 1 for moduleType and bit 2 for version, so
             * buildPartial can copy them one to one.
             */
            private int bitField0_;
            public static RefreshConfig.Builder createBuilder() {

                return create();
            }

            private static RefreshConfig.Builder create() {
                return new RefreshConfig.Builder();
            }

            private int moduleType_;
            private long version_;

            private void maybeForceBuilderInitialization() {

            }

            /**
             * Clears the presence bit as well as the value, so after this build() fails until
             * moduleType is set again.
             */
            public RefreshConfig.Builder clearModuleType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                moduleType_ = 0;
                return this;
            }

            public RefreshConfig.Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000002);
                version_ = 0L;
                return this;
            }

            /**
             * Returns 0 when unset; use hasModuleType to tell an unset value from an explicit 0.
             */
            public int getModuleType() {
                return moduleType_;
            }

            public long getVersion() {
                return version_;
            }

            public boolean hasModuleType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public boolean hasVersion() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Both fields are required; each check reads only the presence bits, so an explicit 0
             * counts as set.
             */
            public final boolean isInitialized() {
                if (!hasModuleType()) {

                    return false;
                }
                if (!hasVersion()) {

                    return false;
                }
                return true;
            }

            /**
             * Sets the presence bit along with the value, so even setModuleType(0) is written and
             * makes the field count as present.
             */
            public RefreshConfig.Builder setModuleType(int value) {
                bitField0_ |= 0x00000001;
                moduleType_ = value;
                return this;
            }

            public RefreshConfig.Builder setVersion(long value) {
                bitField0_ |= 0x00000002;
                version_ = value;
                return this;
            }

            /**
             * Throws if either required field is unset. For example, setModuleType(3) alone makes
             * build throw, while buildPartial returns a message with version 0 and hasVersion
             * false.
             */
            public RefreshConfig build() {
                RefreshConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both values unconditionally but carries over only the presence bits that are
             * set; unlike the list builders, nothing is shared, so the builder stays usable after
             * this.
             */
            public RefreshConfig buildPartial() {
                RefreshConfig result = new RefreshConfig(this, null);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.moduleType_ = moduleType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.version_ = version_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Resets the base-class state, then zeroes both values and clears both presence bits.
             */
            public RefreshConfig.Builder clear() {
                super.clear();
                moduleType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                version_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public RefreshConfig getDefaultInstanceForType() {
                return RefreshConfig.getDefaultInstance();
            }

            /**
             * Only fields present in the other message overwrite this builder's values. For
             * example, a builder with moduleType 1 and version 5, merged with a message that has
             * only version 9, ends with moduleType 1 and version 9.
             */
            public RefreshConfig.Builder mergeFrom(RefreshConfig other) {
                if (other == RefreshConfig.getDefaultInstance()) return this;
                if (other.hasModuleType()) {
                    setModuleType(other.getModuleType());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                return this;
            }

            /**
             * Snapshots the values with buildPartial and merges them into a new builder; fields
             * not present are not carried over, just as mergeFrom would skip them.
             */
            public RefreshConfig.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Merges whatever was parsed, even from a failed parse (taken from the exception in
             * the catch), before rethrowing the error.
             */
            public RefreshConfig.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RefreshConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RefreshConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        /**
         * Presence bits for the message: bit 1 is moduleType and bit 2 is version.
         */
        private int bitField0_;

        public static final int MODULETYPE_FIELD_NUMBER = 1;
        private int moduleType_;

        /**
         * required int32 moduleType = 1;
         */
        public boolean hasModuleType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * required int32 moduleType = 1;
         */
        public int getModuleType() {
            return moduleType_;
        }

        public static final int VERSION_FIELD_NUMBER = 2;
        private long version_;

        /**
         * 版本
         * 
         * required int64 version = 2;
         */
        public boolean hasVersion() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * 版本
         * 
         * required int64 version = 2;
         */
        public long getVersion() {
            return version_;
        }

        /**
         * -1 until getSerializedSize runs; the value is kept for the life of the message.
         */
        private int memoizedSerializedSize = -1;

        /**
         * The base constructor only takes the builder; buildPartial assigns the values and
         * presence bits afterwards.
         */
        private RefreshConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private RefreshConfig(boolean noInit) {
        }

        /**
         * -1 not checked, 0 missing a required field, 1 complete; only the first call runs the
         * checks.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Caches 0 at the first missing required field, so later calls answer false at once.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasModuleType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes only fields whose presence bit is set; a present zero is still written, so
         * moduleType 0 gives the two bytes 08 00.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, moduleType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, version_);
            }
        }

        /**
         * Sums the tag and varint bytes of the present fields. moduleType 5 costs 1+1 = 2 bytes
         * and version 300 costs 1+2 = 3, so the total is 5. A negative int32 is sign-extended and
         * takes 10 value bytes, giving 11 with its tag.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, moduleType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, version_);
            }
            memoizedSerializedSize = size;
            return size;
        }

    }
    /**
     * Protobuf type RefreshConfig
     */
    public interface RefreshConfigOrBuilder
            extends MessageLiteOrBuilder {

        /* accessors */

        /**
         * required int32 moduleType = 1;
         */
        boolean hasModuleType();

        /**
         * required int32 moduleType = 1;
         */
        int getModuleType();

        /**
         * 版本
         *
         * required int64 version = 2;
         */
        boolean hasVersion();

        /**
         * 版本
         * 
         * required int64 version = 2;
         */
        long getVersion();

    }

    /**
     * Protobuf type FeatureVersion
     */
    public static final class FeatureVersion extends
            GeneratedMessageLite implements
                    // @@protoc_insertion_point(message_implements:FeatureVersion)
                    FeatureVersionOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * The library's parseFrom variants check isInitialized on the result, so a nested
         * RefreshConfig missing a required field makes the whole parse fail there.
         */
        public static Parser<FeatureVersion> PARSER = new AbstractParser<FeatureVersion>() {
          public FeatureVersion parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new FeatureVersion(input, extensionRegistry, null);
          }
        };

        /**
         * The shared empty message: no RefreshConfigs, the OffImages default, and no presence bits
         * set.
         */
        private static final FeatureVersion defaultInstance = new FeatureVersion(true);

        static {
          defaultInstance.initFields();
        }

        /**
         * The marker is not read; this only forwards to the private stream-reading constructor.
         */
        public FeatureVersion(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public FeatureVersion(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
            this(builder);
        }

        /**
         * Returns the internal list, typed as a raw List; it is the same object the message reads
         * and writes.
         */
        public static List refreshConfigsOf(FeatureVersion version) {
            return version.refreshConfigs_;
        }

        /**
         * Only bit 1 has a meaning on the message: imageGroupIds is present. Note that this
         * differs from the builder's bit layout.
         */
        public static void setBitFieldOf(FeatureVersion version, int bitField) {
            version.bitField0_ = bitField;
        }

        /**
         * Replaces the nested message without setting bit 1, so hasImageGroupIds and writeTo go by
         * whatever setBitFieldOf last stored.
         */
        public static void setImageGroupIdsOf(FeatureVersion version, OffImages imageGroupIds) {
            version.imageGroupIds_ = imageGroupIds;
        }

        /**
         * Replaces the list with no read-only wrapping and no reset of the cached size.
         */
        public static void setRefreshConfigsOf(FeatureVersion version, List refreshConfigs) {
            version.refreshConfigs_ = refreshConfigs;
        }

        public static FeatureVersion getDefaultInstance() {
          return defaultInstance;
        }

        public FeatureVersion getDefaultInstanceForType() {
          return defaultInstance;
        }

        /**
         * Empty list and empty OffImages, so getters never return null on a fresh or default
         * message.
         */
        private void initFields() {
          refreshConfigs_ = Collections.emptyList();
          imageGroupIds_ = OffImages.getDefaultInstance();
        }

        public static FeatureVersion.Builder newBuilder() { return FeatureVersion.Builder.createBuilder(); }

        public static FeatureVersion.Builder newBuilder(FeatureVersion prototype) {
          return newBuilder().mergeFrom(prototype);
        }

        public FeatureVersion.Builder newBuilderForType() {
          return newBuilder();
        }

        public FeatureVersion.Builder toBuilder() {
          return newBuilder(this);
        }

        public Parser<FeatureVersion> getParserForType() {
          return PARSER;
        }

        public static FeatureVersion parseDelimitedFrom(InputStream input)
            throws IOException {
          return PARSER.parseDelimitedFrom(input);
        }

        public static FeatureVersion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static FeatureVersion parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeatureVersion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FeatureVersion parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeatureVersion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FeatureVersion parseFrom(InputStream input)
            throws IOException {
          return PARSER.parseFrom(input);
        }

        public static FeatureVersion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        public static FeatureVersion parseFrom(CodedInputStream input)
            throws IOException {
          return PARSER.parseFrom(input);
        }

        public static FeatureVersion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads nested messages for fields 1 and 2 until end of input; unknown tags go to
         * parseUnknownField, as in the other two parsers.
         */
        private FeatureVersion(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 1 records whether refreshConfigs_ has been swapped from the shared empty list to
            // a list of its own during this parse.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with the length-delimited wire type. readMessage
                        // parses each nested RefreshConfig partially, so missing required fields
                        // are not caught here; they surface later through isInitialized.
                        case 10: {
                            if ((mutable_bitField0_ & 1) != 1) {
                                refreshConfigs_ = new ArrayList<RefreshConfig>();
                                mutable_bitField0_ |= 1;
                            }
                            refreshConfigs_.add(input.readMessage(RefreshConfig.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 18 is field 2 with the length-delimited wire type. On a second
                        // occurrence the new OffImages is merged into the first, so entries ["a"]
                        // then ["b"] give ["a","b"] instead of the second replacing the first.
                        case 18: {
                            OffImages.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = imageGroupIds_.toBuilder();
                            }
                            imageGroupIds_ = input.readMessage(OffImages.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(imageGroupIds_);
                                imageGroupIds_ = subBuilder.buildPartial();
                            }
                            // Set after the read succeeds, so a failed nested read leaves the
                            // presence bit as it was.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list only if this parse created it; it runs in finally, so partial
                // messages attached to exceptions are frozen too.
                if ((mutable_bitField0_ & 1) == 1) {
                    refreshConfigs_ = Collections.unmodifiableList(refreshConfigs_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Builder for FeatureVersion
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<FeatureVersion, FeatureVersion.Builder>
                implements PbFeatureVersion.FeatureVersionOrBuilder {
            // Construct using FeatureVersion.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Bit 1 marks refreshConfigs_ as owned and changeable by this builder; bit 2 marks
             * imageGroupIds as set. buildPartial maps bit 2 to the message's bit 1.
             */
            private int bitField0_;
            public static FeatureVersion.Builder createBuilder() {

                return create();
            }

            private static FeatureVersion.Builder create() {
                return new FeatureVersion.Builder();
            }

            /**
             * Starts as the shared immutable empty list; ensureRefreshConfigsIsMutable copies it
             * before any write.
             */
            private List<RefreshConfig> refreshConfigs_ = Collections.emptyList();

            /**
             * Starts as the OffImages default, which mergeImageGroupIds treats as not yet holding
             * anything to merge into.
             */
            private OffImages imageGroupIds_ = OffImages.getDefaultInstance();

            /**
             * Copy-on-write: lists adopted from another message or handed to one by buildPartial
             * are copied before the first change, so those messages never see the change.
             */
            private void ensureRefreshConfigsIsMutable() {
                if ((bitField0_ & 1) != 1) {
                    refreshConfigs_ = new ArrayList<RefreshConfig>(refreshConfigs_);
                    bitField0_ |= 1;
                }
            }

            private void maybeForceBuilderInitialization() {

            }

            /**
             * Copies first if needed, then the library's addAll appends every value in iteration
             * order.
             */
            public FeatureVersion.Builder addAllRefreshConfigs(
                    Iterable<? extends RefreshConfig> values) {
                ensureRefreshConfigsIsMutable();
                AbstractMessageLite.Builder.addAll(values, refreshConfigs_);
                return this;
            }

            /**
             * Inserts at index, which must be 0..size. build() runs after the copy, so a builder
             * missing a required field throws and leaves the list contents unchanged.
             */
            public FeatureVersion.Builder addRefreshConfigs(
                    int index, RefreshConfig.Builder builderForValue) {
                ensureRefreshConfigsIsMutable();
                refreshConfigs_.add(index, builderForValue.build());
                return this;
            }

            /**
             * A null value throws before any copy is made, so the builder is left untouched.
             */
            public FeatureVersion.Builder addRefreshConfigs(
                    int index, RefreshConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRefreshConfigsIsMutable();
                refreshConfigs_.add(index, value);
                return this;
            }

            /**
             * Appends the built message; build() throws for a RefreshConfig that lacks moduleType
             * or version.
             */
            public FeatureVersion.Builder addRefreshConfigs(
                    RefreshConfig.Builder builderForValue) {
                ensureRefreshConfigsIsMutable();
                refreshConfigs_.add(builderForValue.build());
                return this;
            }

            /**
             * Appends at the end after rejecting null; the message is stored as given, without
             * copying.
             */
            public FeatureVersion.Builder addRefreshConfigs(RefreshConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRefreshConfigsIsMutable();
                refreshConfigs_.add(value);
                return this;
            }

            /**
             * Restores the default OffImages and clears bit 2, so buildPartial leaves the field
             * absent and writeTo skips it.
             */
            public FeatureVersion.Builder clearImageGroupIds() {
                imageGroupIds_ = OffImages.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Back to the shared empty list with ownership dropped, so the next add makes a new
             * list.
             */
            public FeatureVersion.Builder clearRefreshConfigs() {
                refreshConfigs_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Returns the OffImages default when unset, never null.
             */
            public OffImages getImageGroupIds() {
                return imageGroupIds_;
            }

            public RefreshConfig getRefreshConfigs(int index) {
                return refreshConfigs_.get(index);
            }

            public int getRefreshConfigsCount() {
                return refreshConfigs_.size();
            }

            /**
             * A read-only view of the list refreshConfigs_ refers to at the time of the call.
             */
            public List<RefreshConfig> getRefreshConfigsList() {
                return Collections.unmodifiableList(refreshConfigs_);
            }

            /**
             * Reads bit 2, the builder's flag for this field, not bit 1.
             */
            public boolean hasImageGroupIds() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Valid only if every RefreshConfig has both required fields. imageGroupIds is not
             * checked, since OffImages has no required fields.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getRefreshConfigsCount(); i++) {
                    if (!getRefreshConfigs(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Merges into an existing value only when one is set and is not the default,
             * concatenating the id lists; otherwise the argument replaces it. Either way the field
             * becomes present.
             */
            public FeatureVersion.Builder mergeImageGroupIds(OffImages value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        imageGroupIds_ != OffImages.getDefaultInstance()) {
                    imageGroupIds_ =
                            OffImages.newBuilder(imageGroupIds_).mergeFrom(value).buildPartial();
                } else {
                    imageGroupIds_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Removes the entry at index, shifting later entries down; an index outside 0..size-1
             * throws, after the copy.
             */
            public FeatureVersion.Builder removeRefreshConfigs(int index) {
                ensureRefreshConfigsIsMutable();
                refreshConfigs_.remove(index);
                return this;
            }

            /**
             * build() on the sub-builder always succeeds for OffImages, since it has no required
             * fields.
             */
            public FeatureVersion.Builder setImageGroupIds(OffImages.Builder builderForValue) {
                imageGroupIds_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Replaces any earlier value outright instead of merging, and marks the field present.
             */
            public FeatureVersion.Builder setImageGroupIds(OffImages value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageGroupIds_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Replaces the entry at index with the built message; an index outside 0..size-1
             * throws, and so does a builder missing a required field.
             */
            public FeatureVersion.Builder setRefreshConfigs(
                    int index, RefreshConfig.Builder builderForValue) {
                ensureRefreshConfigsIsMutable();
                refreshConfigs_.set(index, builderForValue.build());
                return this;
            }

            public FeatureVersion.Builder setRefreshConfigs(
                    int index, RefreshConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRefreshConfigsIsMutable();
                refreshConfigs_.set(index, value);
                return this;
            }

            /**
             * Throws if any RefreshConfig lacks a required field; buildPartial would return the
             * message anyway.
             */
            public FeatureVersion build() {
                FeatureVersion result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the list to the message after wrapping it read-only and clearing ownership, so
             * later builder changes copy first. It then maps builder bit 2 to message bit 1: a
             * builder bit field of 3 yields a message bit field of 1.
             */
            public FeatureVersion buildPartial() {
                FeatureVersion result = new FeatureVersion(this, null);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    refreshConfigs_ = Collections.unmodifiableList(refreshConfigs_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.refreshConfigs_ = refreshConfigs_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.imageGroupIds_ = imageGroupIds_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Resets the base-class state, the list and its ownership bit, and the nested
             * OffImages with its presence bit.
             */
            public FeatureVersion.Builder clear() {
                super.clear();
                refreshConfigs_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                imageGroupIds_ = OffImages.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public FeatureVersion getDefaultInstanceForType() {
                return FeatureVersion.getDefaultInstance();
            }

            /**
             * An empty builder list adopts the other message's list without copying and drops
             * ownership; otherwise the other message's entries are appended. imageGroupIds is
             * merged, not replaced, when the other message has it.
             */
            public FeatureVersion.Builder mergeFrom(FeatureVersion other) {
                if (other == FeatureVersion.getDefaultInstance()) return this;
                if (!other.refreshConfigs_.isEmpty()) {
                    if (refreshConfigs_.isEmpty()) {
                        refreshConfigs_ = other.refreshConfigs_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureRefreshConfigsIsMutable();
                        refreshConfigs_.addAll(other.refreshConfigs_);
                    }
                }
                if (other.hasImageGroupIds()) {
                    mergeImageGroupIds(other.getImageGroupIds());
                }
                return this;
            }

            /**
             * Snapshots the builder through buildPartial, which also drops ownership, so both
             * builders copy the shared list before their next change.
             */
            public FeatureVersion.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Merges even a partial parse taken from the exception in the catch before rethrowing,
             * so fields read before the error are kept.
             */
            public FeatureVersion.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FeatureVersion parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeatureVersion) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        /**
         * Message presence bits; only bit 1, for imageGroupIds, is used. The repeated field needs
         * no bit.
         */
        private int bitField0_;

        public static final int REFRESHCONFIGS_FIELD_NUMBER = 1;
        /**
         * Read-only once parsed or built, or the shared empty list; setRefreshConfigsOf can
         * replace it with any list.
         */
        private List<RefreshConfig> refreshConfigs_;

        public static final int IMAGEGROUPIDS_FIELD_NUMBER = 2;
        private OffImages imageGroupIds_;

        private int memoizedSerializedSize = -1;

        /**
         * repeated .RefreshConfig refreshConfigs = 1;
         */
        public List<RefreshConfig> getRefreshConfigsList() {
            return refreshConfigs_;
        }

        /**
         * repeated .RefreshConfig refreshConfigs = 1;
         */
        public List<? extends RefreshConfigOrBuilder>
        getRefreshConfigsOrBuilderList() {
            return refreshConfigs_;
        }

        /**
         * repeated .RefreshConfig refreshConfigs = 1;
         */
        public int getRefreshConfigsCount() {
            return refreshConfigs_.size();
        }

        /**
         * repeated .RefreshConfig refreshConfigs = 1;
         */
        public RefreshConfig getRefreshConfigs(int index) {
            return refreshConfigs_.get(index);
        }

        /**
         * repeated .RefreshConfig refreshConfigs = 1;
         */
        public RefreshConfigOrBuilder getRefreshConfigsOrBuilder(
                int index) {
            // Returns the same stored RefreshConfig as getRefreshConfigs, typed as the accessor
            // interface.
            return refreshConfigs_.get(index);
        }

        /**
         * optional .OffImages imageGroupIds = 2;
         */
        public boolean hasImageGroupIds() {
            // Reads message bit 1, which buildPartial derives from the builder's bit 2.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * optional .OffImages imageGroupIds = 2;
         */
        public OffImages getImageGroupIds() {
            // Returns the OffImages default when the field was never set.
            return imageGroupIds_;
        }

        private FeatureVersion(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private FeatureVersion(boolean noInit) {
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Caches 0 at the first nested RefreshConfig missing a required field; an empty list
         * counts as complete.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            for (int i = 0; i < getRefreshConfigsCount(); i++) {
                if (!getRefreshConfigs(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes each RefreshConfig as field 1 in list order, then imageGroupIds as field 2 only
         * if present, so the output is ordered by field number.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The result is discarded; the call fills this message's size cache before writing.
            getSerializedSize();
            for (int i = 0; i < refreshConfigs_.size(); i++) {
                output.writeMessage(1, refreshConfigs_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(2, imageGroupIds_);
            }
        }

        /**
         * Each nested message costs a tag byte, a length prefix and its own size. Two
         * RefreshConfigs of 5 bytes cost 7 each, and an OffImages of 9 bytes costs 11, so the
         * total is 25.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < refreshConfigs_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, refreshConfigs_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(2, imageGroupIds_);
            }
            memoizedSerializedSize = size;
            return size;
        }

    }

    /**
     *
     * Protobuf type FeatureVersion
     */
    public interface FeatureVersionOrBuilder
            extends MessageLiteOrBuilder {

        /* accessors */

        /**
         * repeated .RefreshConfig refreshConfigs = 1;
         */
        List<PbFeatureVersion.RefreshConfig>
        getRefreshConfigsList();

        /**
         * repeated .RefreshConfig refreshConfigs = 1;
         */
        PbFeatureVersion.RefreshConfig getRefreshConfigs(int index);

        /**
         * repeated .RefreshConfig refreshConfigs = 1;
         */
        int getRefreshConfigsCount();

        /**
         * optional .OffImages imageGroupIds = 2;
         */
        boolean hasImageGroupIds();

        /**
         * optional .OffImages imageGroupIds = 2;
         */
        PbFeatureVersion.OffImages getImageGroupIds();

    }
}
