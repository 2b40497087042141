/*
 * A protocol buffers lite message that carries one optional string field, number 1, read from wire
 * tag 10 and written back as length-delimited bytes. Parsing runs through the static PARSER, which
 * calls the stream constructor. Presence of the field is tracked in bit 0 of bitField0_,
 * separately from the value itself. The Builder collects a value, and buildPartial copies its
 * presence bit and value into a new message. In both classes the value is kept as an Object,
 * either a String or a ByteString, and each getter converts it on demand and caches the converted
 * form back into the field.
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PbPrivacyPolicyUrl {
  public interface PrivacyPolicyUrlOrBuilder extends MessageLiteOrBuilder {
    boolean hasUrl();
    String getUrl();
    ByteString getUrlBytes();
  }
  public static final class PrivacyPolicyUrl extends GeneratedMessageLite implements
      PrivacyPolicyUrlOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final PrivacyPolicyUrl defaultInstance;

    private PrivacyPolicyUrl(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
     * false. Tags it does not recognise are skipped through parseUnknownField. Tag 10 is field 1
     * shifted left three bits, or'ed with wire type 2: (1 << 3) | 2 = 10.
     */
    private PrivacyPolicyUrl(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs first so url_ is "" when tag 10 never appears; hasUrl then stays false.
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
            case 10: {
              // The raw bytes are stored undecoded; getUrl turns them into a String later.
              bitField0_ |= 0x00000001;
              url_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can still merge what was read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    public static final int URL_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; presence is judged only from bitField0_, never from this
     * value.
     */
    private Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public String getUrl() {
      Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only for valid UTF-8, so invalid bytes stay as they arrived
        // and getUrlBytes keeps returning them unchanged.
        if (bs.isValidUtf8()) {
          url_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the String as UTF-8 and caches the ByteString in its place; for example, "ab"
     * becomes two bytes.
     */
    public ByteString getUrlBytes() {
      Object ref = url_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        url_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means not yet computed and 1 means initialized. No field is required, so this always
     * yields true.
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
      // Fills the size cache before anything is written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Writes the field whenever its bit is set, even when the value is an explicitly set empty
        // string.
        output.writeBytes(1, getUrlBytes());
      }
    }

    /**
     * Safe to memoize because the field's content does not change after construction; the getters
     * only swap between its String and ByteString forms.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts the tag byte, the length varint and the payload; a 20-byte url gives 1 + 1 + 20 =
        // 22.
        size += CodedOutputStream
          .computeBytesSize(1, getUrlBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Parser<PrivacyPolicyUrl> PARSER =
        new AbstractParser<PrivacyPolicyUrl>() {
      public PrivacyPolicyUrl parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PrivacyPolicyUrl(input, extensionRegistry);
      }
    };

    @Override
    public Parser<PrivacyPolicyUrl> getParserForType() {
      return PARSER;
    }

    /**
     * Gives url_ its default before parsing or use as the default instance.
     */
    private void initFields() {
      url_ = "";
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static PrivacyPolicyUrl parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PrivacyPolicyUrl parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PrivacyPolicyUrl parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PrivacyPolicyUrl parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PrivacyPolicyUrl parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PrivacyPolicyUrl parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PrivacyPolicyUrl parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PrivacyPolicyUrl parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PrivacyPolicyUrl parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PrivacyPolicyUrl parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields that are set on the prototype, through mergeFrom.
     */
    public static Builder newBuilder(PrivacyPolicyUrl prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static PrivacyPolicyUrl getDefaultInstance() {
      return defaultInstance;
    }

    public PrivacyPolicyUrl getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PrivacyPolicyUrl, Builder>
        implements PrivacyPolicyUrlOrBuilder {
      public static Builder newInstance() {
        return create();
      }
      private static Builder create() {
        return new Builder();
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      public boolean hasUrl() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public String getUrl() {
        Object ref = url_;
        // Unlike the message getter, this caches the decoded String even when the bytes are not
        // valid UTF-8.
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          url_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          url_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException, so url_ is never null and a set field always has a
       * value.
       */
      public Builder setUrl(String url) {
        if (url == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        url_ = url;

        return this;
      }
      public Builder setUrlBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        url_ = value;

        return this;
      }
      public Builder clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // The default instance's url is the "" assigned by initFields.
        url_ = getDefaultInstance().getUrl();

        return this;
      }

      @Override
      public Builder clear() {
        super.clear();
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        // Goes through buildPartial and mergeFrom, so an unset url is not carried into the copy.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public PrivacyPolicyUrl getDefaultInstanceForType() {
        return PrivacyPolicyUrl.getDefaultInstance();
      }

      @Override
      public PrivacyPolicyUrl build() {
        PrivacyPolicyUrl result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public PrivacyPolicyUrl buildPartial() {
        // Copies the url_ reference even when the bit is clear; hasUrl on the result depends only
        // on to_bitField0_.
        PrivacyPolicyUrl result = new PrivacyPolicyUrl(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.url_ = url_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(PrivacyPolicyUrl other) {
        // Returns early when other is the shared default instance, since it has no field set.
        if (other == PrivacyPolicyUrl.getDefaultInstance()) {
          return this;
        }
        if (other.hasUrl()) {
          bitField0_ |= 0x00000001;
          // Copies the stored form as it is, String or ByteString, with no conversion.
          url_ = other.url_;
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
        // Whatever was parsed before a failure is still merged in the finally block, and then the
        // exception is rethrown.
        PrivacyPolicyUrl parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PrivacyPolicyUrl) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Object url_ = "";
    }

    static {
      // The noInit constructor skips all setup, so initFields must follow it to give the default
      // instance its "" url.
      defaultInstance = new PrivacyPolicyUrl(true);
      defaultInstance.initFields();
    }

    private PrivacyPolicyUrl(boolean noInit) {}

    private int bitField0_;
  }

  /**
   * The outer class only groups the message types and cannot be instantiated;
   * registerAllExtensions has nothing to register.
   */
  private PbPrivacyPolicyUrl() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
