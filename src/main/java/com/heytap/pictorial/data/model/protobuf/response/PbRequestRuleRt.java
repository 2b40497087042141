/*
 * Defines three immutable protobuf-lite messages: RequestRule holds an optional int version and a
 * list of RequestSmoothingRule, each RequestSmoothingRule holds a list of strings and a list of
 * SmoothingRule, and each SmoothingRule holds an optional string timeRange and an optional int
 * percentage. Messages are made either by a Builder, whose buildPartial copies its fields into a
 * new message, or by a static PARSER, which loops over wire tags and hands nested lists to the
 * inner type's PARSER. Scalar presence is tracked in an int bit mask. Builders spend one extra bit
 * per list to record whether they own a private mutable copy, and they copy on the first edit.
 * Each message caches its encoded size, and writeTo emits fields in field-number order.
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
 * Holder type that only groups the nested message classes and their read interfaces; nothing in it
 * carries state of its own.
 */
public final class PbRequestRuleRt {

  /**
   * Private so the holder is never instantiated; all useful members are static nested types.
   */
  private PbRequestRuleRt() {
  }

  /**
   * Adds nothing to the registry, since none of the messages here declare extensions.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Read interface shared by RequestRule and its Builder, so code can read the version and rule
   * list from either a finished message or one still being assembled.
   */
  public interface RequestRuleOrBuilder
      extends MessageLiteOrBuilder {

    /**
     * True only when version was set or parsed, which is how an explicit 0 is told apart from an
     * absent value whose getter also returns 0.
     */
    boolean hasVersion();

    int getVersion();

    java.util.List<RequestSmoothingRule>
    getSmoothingRuleList();

    RequestSmoothingRule getSmoothingRule(int index);

    int getSmoothingRuleCount();
  }

  /**
   * Protobuf type {@code RequestRule}
   */
  public static final class RequestRule extends
      GeneratedMessageLite implements
      RequestRuleOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial; the field values are assigned by the builder right after this returns,
     * not here.
     */
    private RequestRule(GeneratedMessageLite.Builder builder) {
      super(builder);

    }

    /**
     * Used only to create the default instance; fields stay at Java defaults until the static
     * block calls initFields.
     */
    private RequestRule(boolean noInit) {
    }

    /**
     * The shared empty message; Builder.mergeFrom compares against it by identity to skip merging
     * entirely.
     */
    private static final RequestRule defaultInstance;

    public static RequestRule getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public RequestRule getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 records whether version is present; the list needs no presence bit because an empty
     * list stands for absence.
     */
    private int bitField0;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version;

    @Override
    public boolean hasVersion() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    @Override
    public int getVersion() {
      return version;
    }

    public static final int SMOOTHINGRULE_FIELD_NUMBER = 2;
    /**
     * After construction this is either the shared empty list or an unmodifiable wrapper, so
     * returning it directly from the getters lets no caller change the message.
     */
    private java.util.List<RequestSmoothingRule> smoothingRule;

    @Override
    public java.util.List<RequestSmoothingRule> getSmoothingRuleList() {
      return smoothingRule;
    }

    /**
     * Same list object seen through the read interface; no copy is made.
     */
    public java.util.List<? extends RequestSmoothingRuleOrBuilder> getSmoothingRuleOrBuilderList() {
      return smoothingRule;
    }

    @Override
    public int getSmoothingRuleCount() {
      return smoothingRule.size();
    }

    @Override
    public RequestSmoothingRule getSmoothingRule(int index) {
      // An index outside 0 to count minus one throws IndexOutOfBoundsException from List.get.
      return smoothingRule.get(index);
    }

    public RequestSmoothingRuleOrBuilder getSmoothingRuleOrBuilder(
        int index) {
      return smoothingRule.get(index);
    }

    /**
     * Resets the fields to protobuf defaults, version 0 and an empty list; the parsing constructor
     * calls it before reading and the static block calls it for the default instance.
     */
    private void initFields() {
      version = 0;
      smoothingRule = Collections.emptyList();
            version_ = 0;
            smoothingRule_ = Collections.emptyList();
        }

    /**
     * Tri-state cache of isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;


    /**
     * The message has no required fields, so the first call stores 1 and every later call returns
     * true from the cache.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // Computes and caches the size first; for each nested element writeMessage writes a length
      // prefix taken from that element's own size.
      getSerializedSize();
      // Version is written only when its presence bit is set, so an unset version costs no bytes
      // while a version set to 0 costs 2 (tag 8, value 0).
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, version);
      }
      // Each element becomes its own field 2 record in list order, so a reader rebuilds the same
      // list in the same order.
      for (int i = 0; i < smoothingRule.size(); i++) {
        output.writeMessage(2, smoothingRule.get(i));
      }
    }

    /**
     * -1 means not yet computed; caching is sound because the message's fields do not change after
     * construction.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // One tag byte plus a varint value: version 3 gives 1 + 1 = 2 bytes, while a negative
      // version is sign-extended to a 10-byte varint, giving 11.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeInt32Size(1, version);
      }
      // Each element costs tag plus length varint plus body: an element whose body is 5 bytes adds
      // 1 + 1 + 5 = 7.
      for (int i = 0; i < smoothingRule.size(); i++) {
        size += CodedOutputStream
            .computeMessageSize(2, smoothingRule.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException when the
     * bytes are malformed.
     */
    public static RequestRule parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RequestRule parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RequestRule parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RequestRule parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RequestRule parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static RequestRule parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then parses exactly that many bytes, so several messages
     * can be read one after another from the same stream; returns null if the stream is already at
     * its end.
     */
    public static RequestRule parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static RequestRule parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RequestRule parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static RequestRule parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * The new builder starts by sharing the prototype's immutable lists and copies them only when
     * first edited.
     */
    public static Builder newBuilder(RequestRule prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Protobuf type {@code RequestRule}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            RequestRule, Builder>
        implements
        RequestRuleOrBuilder {

      /**
       * Bit 0x1 marks version as present; bit 0x2 means smoothingRule is this builder's own
       * ArrayList and may be changed in place.
       */
      private int bitField0;
      private int version;

      /**
       * Delegates to buildPartial; since RequestRule.isInitialized always returns true, the
       * exception branch is not taken for this type.
       */
      @Override public RequestRule build() {
        RequestRule result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies only the version presence bit into the result; the list ownership bit is
       * builder-only state and never reaches the message.
       */
      @Override public RequestRule buildPartial() {
        RequestRule result = new RequestRule(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.version = version;
        // If the builder owns a mutable list it is frozen and handed to the result, and the
        // ownership bit is cleared so the next edit copies it first, leaving the built message
        // unchanged.
        if (((bitField0 & 0x00000002) == 0x00000002)) {
          smoothingRule = Collections.unmodifiableList(smoothingRule);
          bitField0 = (bitField0 & ~0x00000002);
        }
        result.smoothingRule = smoothingRule;
        result.bitField0 = to_bitField0_;
        return result;
      }

      /**
       * Restores defaults and clears both bits, so the list goes back to the shared immutable
       * empty list rather than being emptied in place.
       */
      @Override
      public Builder clear() {
        super.clear();
        version = 0;
        bitField0 = (bitField0 & ~0x00000001);
        smoothingRule = Collections.emptyList();
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      @Override
      public RequestRule getDefaultInstanceForType() {
        return RequestRule.getDefaultInstance();
      }

      /**
       * Scalar fields present in other overwrite this builder's values, while lists are appended:
       * a builder holding [a] merged with [b, c] ends with [a, b, c].
       */
      @Override
      public Builder mergeFrom(RequestRule other) {
        if (other == RequestRule.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (!other.smoothingRule.isEmpty()) {
          // When this side is empty it adopts other's immutable list without copying and marks it
          // as not owned, so a later edit copies it before changing anything.
          if (smoothingRule.isEmpty()) {
            smoothingRule = other.smoothingRule;
            bitField0 = (bitField0 & ~0x00000002);
          } else {
            ensureSmoothingRuleIsMutable();
            smoothingRule.addAll(other.smoothingRule);
          }
        }
        return this;
      }

      /**
       * Parses a whole message first and then merges it; if parsing fails, the finally block still
       * merges the partial message carried by the exception, so fields read before the error stay
       * in the builder while the exception propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestRule parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RequestRule) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Freezes the current state with buildPartial and merges it into a fresh builder; both
       * builders then share immutable lists and each copies on its own first edit.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * maybeForceBuilderInitialization does nothing here because the message has no nested field
       * builders to create eagerly.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      @Override
      public boolean hasVersion() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      @Override
      public int getVersion() {
        return version;
      }

      /**
       * Marks version present even for 0, so setVersion(0) still makes writeTo emit the field.
       */
      public Builder setVersion(int value) {
        bitField0 |= 0x00000001;
        version = value;
        return this;
      }

      /**
       * Clears presence and resets to 0, after which the field is omitted from output.
       */
      public Builder clearVersion() {
        bitField0 = (bitField0 & ~0x00000001);
        version = 0;
        return this;
      }

      /**
       * Starts as the shared immutable empty list and is replaced by an ArrayList the first time
       * it is edited.
       */
      private List<RequestSmoothingRule> smoothingRule =
          Collections.emptyList();

      /**
       * Copy-on-write guard: every mutator calls this first, so a list shared with a built message
       * or merged from another one is never changed in place.
       */
      private void ensureSmoothingRuleIsMutable() {
        if (!((bitField0 & 0x00000002) == 0x00000002)) {
          smoothingRule = new ArrayList<>(smoothingRule);
          bitField0 |= 0x00000002;
        }
      }

      /**
       * Returns a read-only view of the list object held at this moment, so callers cannot change
       * the builder through it.
       */
      @Override
      public java.util.List<RequestSmoothingRule> getSmoothingRuleList() {
        return Collections.unmodifiableList(smoothingRule);
      }

      @Override
      public int getSmoothingRuleCount() {
        return smoothingRule.size();
      }

      @Override
      public RequestSmoothingRule getSmoothingRule(int index) {
        return smoothingRule.get(index);
      }

      /**
       * The null check comes before the copy, so a rejected call leaves the list untouched; an
       * out-of-range index throws from List.set.
       */
      public Builder setSmoothingRule(
          int index, RequestSmoothingRule value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSmoothingRuleIsMutable();
        smoothingRule.set(index, value);

        return this;
      }

      /**
       * The nested builder is built immediately, so later changes to builderForValue do not reach
       * the stored element; a null builder fails with NullPointerException.
       */
      public Builder setSmoothingRule(
          int index, RequestSmoothingRule.Builder builderForValue) {
        ensureSmoothingRuleIsMutable();
        smoothingRule.set(index, builderForValue.build());

        return this;
      }

      public Builder addSmoothingRule(RequestSmoothingRule value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSmoothingRuleIsMutable();
        smoothingRule.add(value);

        return this;
      }

      /**
       * Inserts at index and shifts later elements right; index may equal the current count to
       * append.
       */
      public Builder addSmoothingRule(
          int index, RequestSmoothingRule value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSmoothingRuleIsMutable();
        smoothingRule.add(index, value);

        return this;
      }

      public Builder addSmoothingRule(
          RequestSmoothingRule.Builder builderForValue) {
        ensureSmoothingRuleIsMutable();
        smoothingRule.add(builderForValue.build());

        return this;
      }

      public Builder addSmoothingRule(
          int index, RequestSmoothingRule.Builder builderForValue) {
        ensureSmoothingRuleIsMutable();
        smoothingRule.add(index, builderForValue.build());

        return this;
      }

      /**
       * Takes ownership of the list first and then lets the library helper append each value in
       * iteration order.
       */
      public Builder addAllSmoothingRule(
          Iterable<? extends RequestSmoothingRule> values) {
        ensureSmoothingRuleIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, smoothingRule);

        return this;
      }

      /**
       * Drops back to the shared empty list instead of emptying the old one, which may still be
       * referenced by a built message.
       */
      public Builder clearSmoothingRule() {
        smoothingRule = Collections.emptyList();
        bitField0 = (bitField0 & ~0x00000002);

        return this;
      }

      /**
       * Copies the list if it is shared before removing, so an earlier built message keeps its
       * element.
       */
      public Builder removeSmoothingRule(int index) {
        ensureSmoothingRuleIsMutable();
        smoothingRule.remove(index);

        return this;
      }
            private int bitField0_;
            private int version_ = 0;
            private List<RequestSmoothingRule> smoothingRule_ = Collections.emptyList();

            @Override
            public final boolean isInitialized() {
                return true;
            }

    }

    /**
     * The parser builds each message through the private stream constructor below.
     */
    public static Parser<RequestRule> PARSER
        = new AbstractParser<RequestRule>() {
      @Override
      public RequestRule parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestRule(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RequestRule> getParserForType() {
      return PARSER;
    }

    static {
      // Builds the default instance without reading any input and gives it default field values.
      defaultInstance = new RequestRule(true);
      defaultInstance.initFields();
    }

    /**
     * Reads tag after tag until end of input, filling fields as it goes; when a field repeats,
     * scalars keep the last value and lists accumulate in wire order.
     */
    private RequestRule(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local bit 0x2 records whether smoothingRule has already been replaced by a fresh ArrayList
      // during this parse, so the first element creates it and later ones reuse it.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input or of the current length limit, which ends
          // the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unknown tags are skipped; parseUnknownField returns false on an end-group tag, which
            // also stops the loop.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
            case 8: {
              bitField0 |= 0x00000001;
              version = input.readInt32();
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a length-delimited nested message.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                smoothingRule = new ArrayList<>();
                mutable_bitField0_ |= 0x00000002;
              }
              // readMessage reads a length prefix and parses the nested message within exactly
              // that many bytes.
              smoothingRule.add(input.readMessage(RequestSmoothingRule.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom recover whatever was read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped so callers only ever see
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message exposes only an
        // unmodifiable list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          smoothingRule = Collections.unmodifiableList(smoothingRule);
        }
        makeExtensionsImmutable();
      }
    }
        private int bitField0_;
        private int version_;
        private List<RequestSmoothingRule> smoothingRule_;

  }

  /**
   * Read interface shared by RequestSmoothingRule and its Builder for the string list and the
   * nested rule list.
   */
  public interface RequestSmoothingRuleOrBuilder
      extends MessageLiteOrBuilder {

    java.util.List<String>
    getResourceModuleList();

    int getResourceModuleCount();

    String getResourceModule(int index);

    /**
     * Returns the element's UTF-8 bytes without decoding them to a String.
     */
    ByteString getResourceModuleBytes(int index);

    java.util.List<SmoothingRule>
    getSmoothingRuleList();

    SmoothingRule getSmoothingRule(int index);

    int getSmoothingRuleCount();
  }

  /**
   * Protobuf type {@code RequestSmoothingRule}
   */
  public static final class RequestSmoothingRule extends
      GeneratedMessageLite implements
      RequestSmoothingRuleOrBuilder {
    private static final long serialVersionUID = 0L;

    private RequestSmoothingRule(GeneratedMessageLite.Builder builder) {
      super(builder);

    }

    private RequestSmoothingRule(boolean noInit) {
    }

    private static final RequestSmoothingRule defaultInstance;

    public static RequestSmoothingRule getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public RequestSmoothingRule getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final int RESOURCEMODULE_FIELD_NUMBER = 1;
    /**
     * Each element may be held as a String or as raw bytes; get decodes to a String and
     * getByteString returns bytes, converting whichever form is missing.
     */
    private LazyStringList resourceModule;

    @Override
    public java.util.List<String>
    getResourceModuleList() {
      return resourceModule;
    }

    @Override
    public int getResourceModuleCount() {
      return resourceModule.size();
    }

    @Override
    public String getResourceModule(int index) {
      return resourceModule.get(index);
    }

    @Override
    public ByteString getResourceModuleBytes(int index) {
      return resourceModule.getByteString(index);
    }

    public static final int SMOOTHINGRULE_FIELD_NUMBER = 2;
    private java.util.List<SmoothingRule> smoothingRule;

    @Override
    public java.util.List<SmoothingRule> getSmoothingRuleList() {
      return smoothingRule;
    }

    public
        java.util.List<? extends SmoothingRuleOrBuilder>
    getSmoothingRuleOrBuilderList() {
      return smoothingRule;
    }

    @Override
    public int getSmoothingRuleCount() {
      return smoothingRule.size();
    }

    @Override
    public SmoothingRule getSmoothingRule(int index) {
      return smoothingRule.get(index);
    }

    public SmoothingRuleOrBuilder getSmoothingRuleOrBuilder(
        int index) {
      return smoothingRule.get(index);
    }

    private void initFields() {
      // Sets both lists to shared immutable empty lists; nothing is allocated until a parse or a
      // builder adds an element.
      resourceModule = LazyStringArrayList.EMPTY;
      smoothingRule = Collections.emptyList();
            resourceModule_ = LazyStringArrayList.EMPTY;
            smoothingRule_ = Collections.emptyList();
        }

    private byte memoizedIsInitialized = -1;


    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // Caches sizes before writing, as the nested writeMessage calls need each element's length.
      getSerializedSize();
      // Strings are written from their byte form as field 1 length-delimited records, one per
      // element in list order.
      for (int i = 0; i < resourceModule.size(); i++) {
        output.writeBytes(1, resourceModule.getByteString(i));
      }
      for (int i = 0; i < smoothingRule.size(); i++) {
        output.writeMessage(2, smoothingRule.get(i));
      }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < resourceModule.size(); i++) {
          dataSize += CodedOutputStream
              .computeBytesSizeNoTag(resourceModule.getByteString(i));
        }
        size += dataSize;
        size += 1 * getResourceModuleList().size();
      }
      for (int i = 0; i < smoothingRule.size(); i++) {
        size += CodedOutputStream
            .computeMessageSize(2, smoothingRule.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static RequestSmoothingRule parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RequestSmoothingRule parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RequestSmoothingRule parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RequestSmoothingRule parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RequestSmoothingRule parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static RequestSmoothingRule parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RequestSmoothingRule parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static RequestSmoothingRule parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RequestSmoothingRule parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static RequestSmoothingRule parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(RequestSmoothingRule prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Protobuf type {@code RequestSmoothingRule}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            RequestSmoothingRule, Builder>
        implements
        RequestSmoothingRuleOrBuilder {

      private int bitField0;

      @Override public RequestSmoothingRule build() {
        RequestSmoothingRule result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Each owned list is frozen before being handed to the result, and its ownership bit is
       * cleared so the next edit copies it; there are no scalar presence bits to copy.
       */
      @Override public RequestSmoothingRule buildPartial() {
        RequestSmoothingRule result = new RequestSmoothingRule(this);
        if (((bitField0 & 0x00000001) == 0x00000001)) {
          resourceModule = new UnmodifiableLazyStringList(
              resourceModule);
          bitField0 = (bitField0 & ~0x00000001);
        }
        result.resourceModule = resourceModule;
        if (((bitField0 & 0x00000002) == 0x00000002)) {
          smoothingRule = Collections.unmodifiableList(smoothingRule);
          bitField0 = (bitField0 & ~0x00000002);
        }
        result.smoothingRule = smoothingRule;
        return result;
      }

      @Override
      public Builder clear() {
        super.clear();
        // Both lists go back to shared empty instances and both ownership bits are cleared.
        resourceModule = LazyStringArrayList.EMPTY;
        bitField0 = (bitField0 & ~0x00000001);
        smoothingRule = Collections.emptyList();
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      @Override
      public RequestSmoothingRule getDefaultInstanceForType() {
        return RequestSmoothingRule.getDefaultInstance();
      }

      /**
       * Appends both lists from other; an empty side adopts other's immutable list directly and is
       * marked as not owned.
       */
      @Override
      public Builder mergeFrom(RequestSmoothingRule other) {
        if (other == RequestSmoothingRule.getDefaultInstance()) return this;
        if (!other.resourceModule.isEmpty()) {
          if (resourceModule.isEmpty()) {
            resourceModule = other.resourceModule;
            bitField0 = (bitField0 & ~0x00000001);
          } else {
            ensureResourceModuleIsMutable();
            resourceModule.addAll(other.resourceModule);
          }
        }
        if (!other.smoothingRule.isEmpty()) {
          if (smoothingRule.isEmpty()) {
            smoothingRule = other.smoothingRule;
            bitField0 = (bitField0 & ~0x00000002);
          } else {
            ensureSmoothingRuleIsMutable();
            smoothingRule.addAll(other.smoothingRule);
          }
        }
        return this;
      }

      /**
       * On a parse error the partial message from the exception is merged in the finally block
       * before the exception propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestSmoothingRule parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RequestSmoothingRule) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Starts as the shared empty string list; replaced by a LazyStringArrayList copy on the
       * first edit.
       */
      private LazyStringList resourceModule = LazyStringArrayList.EMPTY;

      /**
       * Copy-on-write guard for the string list, called by every mutator before it changes the
       * list.
       */
      private void ensureResourceModuleIsMutable() {
        if (!((bitField0 & 0x00000001) == 0x00000001)) {
          resourceModule = new LazyStringArrayList(resourceModule);
          bitField0 |= 0x00000001;
        }
      }

      @Override
      public java.util.List<String>
      getResourceModuleList() {
        // Read-only view; elements come back as Strings, decoded from bytes where needed.
        return Collections.unmodifiableList(resourceModule);
      }

      @Override
      public int getResourceModuleCount() {
        return resourceModule.size();
      }

      @Override
      public String getResourceModule(int index) {
        return resourceModule.get(index);
      }

      @Override
      public ByteString getResourceModuleBytes(int index) {
        return resourceModule.getByteString(index);
      }

      /**
       * Rejects null before copying, so a failed call leaves the builder unchanged; an
       * out-of-range index throws from set.
       */
      public Builder setResourceModule(
          int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureResourceModuleIsMutable();
        resourceModule.set(index, value);

        return this;
      }

      public Builder addResourceModule(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureResourceModuleIsMutable();
        resourceModule.add(value);

        return this;
      }

      /**
       * Takes ownership first, then appends each string in iteration order through the library
       * helper.
       */
      public Builder addAllResourceModule(
          Iterable<String> values) {
        ensureResourceModuleIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, resourceModule);

        return this;
      }

      /**
       * Resets to the shared empty list rather than clearing in place, which keeps any built
       * message's list intact.
       */
      public Builder clearResourceModule() {
        resourceModule = LazyStringArrayList.EMPTY;
        bitField0 = (bitField0 & ~0x00000001);

        return this;
      }

      /**
       * Stores the bytes as given; they are decoded as UTF-8 only when later read as a String.
       */
      public Builder addResourceModuleBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureResourceModuleIsMutable();
        resourceModule.add(value);

        return this;
      }

      /**
       * Nested rule list; same copy-on-write scheme as the string list, tracked by bit 0x2.
       */
      private List<SmoothingRule> smoothingRule =
          Collections.emptyList();

      /**
       * Copies the shared or adopted list into a new ArrayList once, then sets bit 0x2 so later
       * edits work in place.
       */
      private void ensureSmoothingRuleIsMutable() {
        if (!((bitField0 & 0x00000002) == 0x00000002)) {
          smoothingRule = new ArrayList<>(smoothingRule);
          bitField0 |= 0x00000002;
        }
      }

      @Override
      public java.util.List<SmoothingRule> getSmoothingRuleList() {
        return Collections.unmodifiableList(smoothingRule);
      }

      @Override
      public int getSmoothingRuleCount() {
        return smoothingRule.size();
      }

      @Override
      public SmoothingRule getSmoothingRule(int index) {
        return smoothingRule.get(index);
      }

      /**
       * Null is rejected before the copy is made; an out-of-range index throws from List.set.
       */
      public Builder setSmoothingRule(
          int index, SmoothingRule value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSmoothingRuleIsMutable();
        smoothingRule.set(index, value);

        return this;
      }

      /**
       * builderForValue is built at call time, so its later changes are not seen here.
       */
      public Builder setSmoothingRule(
          int index, SmoothingRule.Builder builderForValue) {
        ensureSmoothingRuleIsMutable();
        smoothingRule.set(index, builderForValue.build());

        return this;
      }

      public Builder addSmoothingRule(SmoothingRule value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSmoothingRuleIsMutable();
        smoothingRule.add(value);

        return this;
      }

      /**
       * Inserts at index and shifts the rest right; index may equal the count to append at the
       * end.
       */
      public Builder addSmoothingRule(
          int index, SmoothingRule value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSmoothingRuleIsMutable();
        smoothingRule.add(index, value);

        return this;
      }

      public Builder addSmoothingRule(
          SmoothingRule.Builder builderForValue) {
        ensureSmoothingRuleIsMutable();
        smoothingRule.add(builderForValue.build());

        return this;
      }

      public Builder addSmoothingRule(
          int index, SmoothingRule.Builder builderForValue) {
        ensureSmoothingRuleIsMutable();
        smoothingRule.add(index, builderForValue.build());

        return this;
      }

      /**
       * Ownership is taken before appending so a shared list is never changed.
       */
      public Builder addAllSmoothingRule(
          Iterable<? extends SmoothingRule> values) {
        ensureSmoothingRuleIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, smoothingRule);

        return this;
      }

      /**
       * Replaces the list with the shared empty one and clears bit 0x2.
       */
      public Builder clearSmoothingRule() {
        smoothingRule = Collections.emptyList();
        bitField0 = (bitField0 & ~0x00000002);

        return this;
      }

      /**
       * Copies a shared list before removing the element at index.
       */
      public Builder removeSmoothingRule(int index) {
        ensureSmoothingRuleIsMutable();
        smoothingRule.remove(index);

        return this;
      }
            private int bitField0_;
            private LazyStringList resourceModule_ = LazyStringArrayList.EMPTY;
            private List<SmoothingRule> smoothingRule_ = Collections.emptyList();

            @Override
            public final boolean isInitialized() {
                return true;
            }

    }

    /**
     * Each parse creates a message through the private stream constructor.
     */
    public static Parser<RequestSmoothingRule> PARSER
        = new AbstractParser<RequestSmoothingRule>() {
      @Override
      public RequestSmoothingRule parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestSmoothingRule(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RequestSmoothingRule> getParserForType() {
      return PARSER;
    }

    static {
      // Default instance with both lists empty, used as the merge no-op marker and by the builder.
      defaultInstance = new RequestSmoothingRule(true);
      defaultInstance.initFields();
    }

    /**
     * Same tag loop as RequestRule, with two repeated fields each tracked by its own local bit.
     */
    private RequestSmoothingRule(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            // Tag 10 is field 1 with wire type 2; readBytes keeps the raw bytes, which are decoded
            // only when the string is read.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                resourceModule = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              resourceModule.add(input.readBytes());
              break;
            }
            // Tag 18 is field 2 with wire type 2; each occurrence appends one nested
            // SmoothingRule.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                smoothingRule = new ArrayList<>();
                mutable_bitField0_ |= 0x00000002;
              }
              smoothingRule.add(input.readMessage(SmoothingRule.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Both lists are wrapped unmodifiable even when the parse failed, so a partial message
        // cannot be changed through its getters.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          resourceModule = new UnmodifiableLazyStringList(resourceModule);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          smoothingRule = Collections.unmodifiableList(smoothingRule);
        }
        makeExtensionsImmutable();
      }
    }
        private LazyStringList resourceModule_;
        private List<SmoothingRule> smoothingRule_;

  }

  /**
   * Read interface shared by SmoothingRule and its Builder; each scalar field has a presence test
   * beside its getter.
   */
  public interface SmoothingRuleOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasTimeRange();

    String getTimeRange();

    ByteString getTimeRangeBytes();

    boolean hasPercentage();

    int getPercentage();
  }

  /**
   * Protobuf type {@code SmoothingRule}
   */
  public static final class SmoothingRule extends
      GeneratedMessageLite implements
      SmoothingRuleOrBuilder {
    private static final long serialVersionUID = 0L;

    private SmoothingRule(GeneratedMessageLite.Builder builder) {
      super(builder);

    }

    private SmoothingRule(boolean noInit) {
    }

    private static final SmoothingRule defaultInstance;

    public static SmoothingRule getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public SmoothingRule getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0;
    public static final int TIMERANGE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters convert between them and keep the
     * converted form.
     */
    private Object timeRange;

    @Override
    public boolean hasTimeRange() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes stored bytes as UTF-8 and keeps the String only when the bytes are valid, so
     * malformed input keeps its raw bytes for later serialization while the returned String
     * carries replacement characters.
     */
    @Override
    public String getTimeRange() {
      Object ref = timeRange;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          timeRange = s;
        }
        return s;
      }
    }

    @Override
    public ByteString
    getTimeRangeBytes() {
      // Encodes a stored String to UTF-8 and keeps the bytes; writeTo and getSerializedSize call
      // this, so after serialization the field holds bytes.
      Object ref = timeRange;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        timeRange = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PERCENTAGE_FIELD_NUMBER = 2;
    private int percentage;

    @Override
    public boolean hasPercentage() {
      // Bit 0x2 marks percentage as present, so an explicit 0 can be told apart from absence.
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    @Override
    public int getPercentage() {
      return percentage;
    }

    /**
     * Defaults are the empty string and 0; no presence bits are set, so a default message
     * serializes to zero bytes.
     */
    private void initFields() {
      timeRange = "";
      percentage = 0;
            timeRange_ = "";
            percentage_ = 0;
        }

    private byte memoizedIsInitialized = -1;


    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // Computes and caches the size before writing.
      getSerializedSize();
      // timeRange is written as field 1 length-delimited bytes only when its presence bit is set.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTimeRangeBytes());
      }
      // percentage 50 costs 2 bytes (tag 16 plus one varint byte), while 300 needs a two-byte
      // varint and costs 3.
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, percentage);
      }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Tag byte plus length varint plus UTF-8 bytes: a 5-byte string costs 1 + 1 + 5 = 7.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeBytesSize(1, getTimeRangeBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeInt32Size(2, percentage);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static SmoothingRule parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SmoothingRule parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SmoothingRule parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SmoothingRule parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SmoothingRule parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static SmoothingRule parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static SmoothingRule parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static SmoothingRule parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SmoothingRule parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static SmoothingRule parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(SmoothingRule prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Protobuf type {@code SmoothingRule}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            SmoothingRule, Builder>
        implements
        SmoothingRuleOrBuilder {

      private int bitField0;

      @Override public SmoothingRule build() {
        SmoothingRule result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both presence bits and both values; the timeRange object is shared as is, String or
       * ByteString, and both of those are immutable.
       */
      @Override public SmoothingRule buildPartial() {
        SmoothingRule result = new SmoothingRule(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.timeRange = timeRange;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.percentage = percentage;
        result.bitField0 = to_bitField0_;
        return result;
      }

      /**
       * Resets timeRange to "" and percentage to 0 and clears both presence bits.
       */
      @Override
      public Builder clear() {
        super.clear();
        timeRange = "";
        bitField0 = (bitField0 & ~0x00000001);
        percentage = 0;
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      @Override
      public SmoothingRule getDefaultInstanceForType() {
        return SmoothingRule.getDefaultInstance();
      }

      /**
       * Copies present fields from other; timeRange is taken in its stored form, so no UTF-8
       * decoding happens during a merge.
       */
      @Override
      public Builder mergeFrom(SmoothingRule other) {
        if (other == SmoothingRule.getDefaultInstance()) return this;
        if (other.hasTimeRange()) {
          bitField0 |= 0x00000001;
          timeRange = other.timeRange;
        }
        if (other.hasPercentage()) {
          setPercentage(other.getPercentage());
        }
        return this;
      }

      /**
       * If parsing fails, the partial message from the exception is merged before the exception
       * propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SmoothingRule parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SmoothingRule) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * String or ByteString, like the message field; setTimeRange stores a String and
       * setTimeRangeBytes stores bytes.
       */
      private Object timeRange = "";

      @Override
      public boolean hasTimeRange() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      /**
       * Decodes stored bytes and replaces them with the decoded String whether or not they were
       * valid UTF-8.
       */
      @Override
      public String getTimeRange() {
        Object ref = timeRange;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          timeRange = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Encodes a stored String to UTF-8 and keeps the bytes for later calls.
       */
      @Override
      public ByteString
      getTimeRangeBytes() {
        Object ref = timeRange;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          timeRange = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Null is rejected before presence is marked, so a failed call changes nothing.
       */
      public Builder setTimeRange(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        timeRange = value;

        return this;
      }

      /**
       * Clears presence and restores the default instance's value, the empty string.
       */
      public Builder clearTimeRange() {
        bitField0 = (bitField0 & ~0x00000001);
        timeRange = getDefaultInstance().getTimeRange();

        return this;
      }

      /**
       * Stores the bytes as given; they are decoded only when timeRange is read as a String.
       */
      public Builder setTimeRangeBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        timeRange = value;

        return this;
      }

      private int percentage;

      @Override
      public boolean hasPercentage() {
        return ((bitField0 & 0x00000002) == 0x00000002);
      }

      @Override
      public int getPercentage() {
        return percentage;
      }

      /**
       * Marks percentage present even when value is 0, so it is still written.
       */
      public Builder setPercentage(int value) {
        bitField0 |= 0x00000002;
        percentage = value;
        return this;
      }

      /**
       * Clears presence and resets to 0, after which writeTo omits the field.
       */
      public Builder clearPercentage() {
        bitField0 = (bitField0 & ~0x00000002);
        percentage = 0;
        return this;
      }
            private int bitField0_;
            private Object timeRange_ = "";
            private int percentage_ = 0;

            @Override
            public final boolean isInitialized() {
                return true;
            }

    }

    /**
     * Each parse creates a message through the private stream constructor.
     */
    public static Parser<SmoothingRule> PARSER
        = new AbstractParser<SmoothingRule>() {
      @Override
      public SmoothingRule parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SmoothingRule(input, extensionRegistry);
      }
    };

    @Override
    public Parser<SmoothingRule> getParserForType() {
      return PARSER;
    }

    static {
      // Default instance with timeRange "" and percentage 0 and no presence bits set.
      defaultInstance = new SmoothingRule(true);
      defaultInstance.initFields();
    }

    /**
     * Tag loop with no repeated fields, so no local ownership bits are needed; if a field appears
     * more than once, the last value wins.
     */
    private SmoothingRule(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            // Tag 10 is field 1 with wire type 2; the raw bytes are kept and decoded on first
            // getTimeRange.
            case 10: {
              bitField0 |= 0x00000001;
              timeRange = input.readBytes();
              break;
            }
            // Tag 16 is field 2 with wire type 0, a varint read as int32.
            case 16: {
              bitField0 |= 0x00000002;
              percentage = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike; there are no lists to freeze, so only extensions
        // are made immutable.
        makeExtensionsImmutable();
      }
    }
        private int bitField0_;
        private Object timeRange_;
        private int percentage_;

  }

}
