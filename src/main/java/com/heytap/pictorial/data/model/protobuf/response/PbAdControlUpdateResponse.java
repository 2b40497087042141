/*
 * Reads and writes a protobuf lite message that carries a required boolean result and two optional
 * nested AdControlResponse messages, and provides a Builder for it. Incoming bytes go through
 * PARSER into the private stream constructor, which stores each field it reads and records that
 * field's presence in bitField0_. The has methods read those bits, and writeTo and
 * getSerializedSize emit only the fields whose bits are set. The Builder keeps its own fields and
 * bits; buildPartial copies them into a new message, and build additionally rejects a message
 * whose result was never set.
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

/**
 * Holder for the message type; the private constructor below keeps it from being instantiated.
 */
public final class PbAdControlUpdateResponse {

  private PbAdControlUpdateResponse() {
  }

  /**
   * Takes no action, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the message and its Builder, so code that only reads the fields can
   * accept either.
   */
  public interface AdControlUpdateResponseOrBuilder
      extends MessageLiteOrBuilder {

    /**
     * <code>required bool result = 1;</code>
     */
    boolean hasResult();

    /**
     * <code>required bool result = 1;</code>
     */
    boolean getResult();

    /**
     * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
     */
    boolean hasClientAdControlResponse();

    /**
     * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
     */
    PbAdControlResponse.AdControlResponse getClientAdControlResponse();

    /**
     * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
     */
    boolean hasFrontAdControlResponse();

    /**
     * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
     */
    PbAdControlResponse.AdControlResponse getFrontAdControlResponse();
  }

  /**
   * Protobuf type {@code AdControlUpdateResponse}
   */
  public static final class AdControlUpdateResponse extends
      GeneratedMessageLite
      implements AdControlUpdateResponseOrBuilder {

    /**
     * Each static parseFrom and parseDelimitedFrom below goes through this parser.
     * parsePartialFrom builds the message with the stream constructor and does not check that
     * result is present; the inherited AbstractParser.parseFrom methods perform that check
     * afterward.
     */
    public static Parser<AdControlUpdateResponse> PARSER = new AbstractParser<AdControlUpdateResponse>() {
      public AdControlUpdateResponse parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new AdControlUpdateResponse(input, extensionRegistry);
      }
    };

    // Use AdControlUpdateResponse.newBuilder() to construct.
    private AdControlUpdateResponse(GeneratedMessageLite.Builder builder) {
      // Used only by Builder.buildPartial, which assigns every field and bitField0_ right after
      // this call.
      super(builder);

    }

    /**
     * Used only by the static block to create the default instance; initFields fills its fields
     * there.
     */
    private AdControlUpdateResponse(boolean noInit) {
    }

    /**
     * Shared empty instance. Builder.mergeFrom compares against it by identity to skip merging an
     * empty message.
     */
    private static final AdControlUpdateResponse defaultInstance;

    public static AdControlUpdateResponse getDefaultInstance() {
      return defaultInstance;
    }

    public AdControlUpdateResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private AdControlUpdateResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Runs first so that absent fields read as false or the default nested instance rather than
      // null.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          // A tag is the field number shifted left three bits, OR'd with the wire type, and 0
          // means end of input. For example, 8 is field 1 as a varint (1<<3|0), 18 is field 2
          // length-delimited (2<<3|2), and 26 is field 3 length-delimited (3<<3|2).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are skipped. A false return means an end-group tag was hit, and
              // parsing of this message stops there.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // If field 1 appears more than once, the last value read wins.
              bitField0_ |= 0x00000001;
              result_ = input.readBool();
              break;
            }
            case 18: {
              PbAdControlResponse.AdControlResponse.Builder subBuilder = null;
              // If field 2 was already read, the earlier value is merged with the new one field by
              // field instead of being replaced.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = clientAdControlResponse_.toBuilder();
              }
              clientAdControlResponse_ = input.readMessage(PbAdControlResponse.AdControlResponse.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(clientAdControlResponse_);
                clientAdControlResponse_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              PbAdControlResponse.AdControlResponse.Builder subBuilder = null;
              // Same merge-on-repeat handling as field 2, tracked by bit 0x4.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = frontAdControlResponse_.toBuilder();
              }
              frontAdControlResponse_ = input.readMessage(PbAdControlResponse.AdControlResponse.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(frontAdControlResponse_);
                frontAdControlResponse_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so that Builder.mergeFrom can still merge the fields
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped in the same exception type, with the partial message
        // attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    /**
     * Presence bits for the message: 0x1 marks result, 0x2 marks clientAdControlResponse, and 0x4
     * marks frontAdControlResponse.
     */
    private int bitField0_;
    public static final int RESULT_FIELD_NUMBER = 1;
    private boolean result_;

    /**
     * <code>required bool result = 1;</code>
     */
    public boolean hasResult() {
      // Needed because getResult returns false both when the field is absent and when it was sent
      // as false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required bool result = 1;</code>
     */
    public boolean getResult() {
      return result_;
    }

    public static final int CLIENTADCONTROLRESPONSE_FIELD_NUMBER = 2;
    private PbAdControlResponse.AdControlResponse clientAdControlResponse_;

    /**
     * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
     */
    public boolean hasClientAdControlResponse() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
     */
    public PbAdControlResponse.AdControlResponse getClientAdControlResponse() {
      // On a parsed message this returns the default instance, not null, when field 2 was absent;
      // use hasClientAdControlResponse to tell the two cases apart.
      return clientAdControlResponse_;
    }

    public static final int FRONTADCONTROLRESPONSE_FIELD_NUMBER = 3;
    private PbAdControlResponse.AdControlResponse frontAdControlResponse_;

    /**
     * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
     */
    public boolean hasFrontAdControlResponse() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
     */
    public PbAdControlResponse.AdControlResponse getFrontAdControlResponse() {
      return frontAdControlResponse_;
    }

    /**
     * Resets each field to its empty value without touching the presence bits.
     */
    private void initFields() {
      result_ = false;
      clientAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();
      frontAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, and 1 means true. The
     * cache is valid because nothing in this class changes the fields after construction.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      // Only the presence of result is checked; the two nested messages are not checked here.
      if (!hasResult()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Computes and caches the size before any bytes are written.
      getSerializedSize();
      // Fields are written in field-number order, and only those whose presence bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, result_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, clientAdControlResponse_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, frontAdControlResponse_);
      }
    }

    /**
     * Cached result of getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For example, with only result set the total is 2: one tag byte plus one byte for the
        // boolean.
        size += CodedOutputStream
          .computeBoolSize(1, result_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The size covers the tag, the length prefix and the nested message's own bytes.
        size += CodedOutputStream
          .computeMessageSize(2, clientAdControlResponse_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, frontAdControlResponse_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    public Object writeReplace()
            throws ObjectStreamException {
      // Hands Java serialization replacement to the superclass.
      return super.writeReplace();
    }

    public static AdControlUpdateResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      // The ByteString, byte[] and stream variants all delegate to PARSER. The inherited parseFrom
      // throws InvalidProtocolBufferException when result is missing.
      return PARSER.parseFrom(data);
    }

    public static AdControlUpdateResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AdControlUpdateResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AdControlUpdateResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AdControlUpdateResponse parseFrom(InputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }

    public static AdControlUpdateResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AdControlUpdateResponse parseDelimitedFrom(InputStream input)
            throws IOException {
      // Reads a varint length prefix first, then exactly that many bytes. Returns null if the
      // stream is already at its end.
      return PARSER.parseDelimitedFrom(input);
    }

    public static AdControlUpdateResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AdControlUpdateResponse parseFrom(
            CodedInputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }

    public static AdControlUpdateResponse parseFrom(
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

    public static Builder newBuilder(AdControlUpdateResponse prototype) {
      // Produces a builder holding copies of the prototype's present fields, applied through
      // mergeFrom.
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Protobuf type {@code AdControlUpdateResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AdControlUpdateResponse, Builder>
          implements AdControlUpdateResponseOrBuilder {
      /**
       * A new builder starts with every presence bit clear and both nested fields at their default
       * instance.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        // Each field is reset to its empty value, and its presence bit is cleared alongside it.
        super.clear();
        result_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        clientAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        frontAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // Takes a snapshot through buildPartial, so the copy also works while result is unset.
        return create().mergeFrom(buildPartial());
      }

      public AdControlUpdateResponse getDefaultInstanceForType() {
        return AdControlUpdateResponse.getDefaultInstance();
      }

      public AdControlUpdateResponse build() {
        AdControlUpdateResponse result = buildPartial();
        // Throws when result was never set; buildPartial does not.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public AdControlUpdateResponse buildPartial() {
        AdControlUpdateResponse result = new AdControlUpdateResponse(this);
        // Values are copied whether or not they are present, but only the set presence bits carry
        // over. The nested messages are assigned by reference, and the builder stays usable
        // afterward.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.result_ = result_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.clientAdControlResponse_ = clientAdControlResponse_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.frontAdControlResponse_ = frontAdControlResponse_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(AdControlUpdateResponse other) {
        // Identity check only; an equal but distinct empty message still runs through the checks
        // below, with the same outcome.
        if (other == AdControlUpdateResponse.getDefaultInstance()) {
          return this;
        }
        if (other.hasResult()) {
          // A present scalar overwrites this builder's value, while present nested messages are
          // merged rather than replaced.
          setResult(other.getResult());
        }
        if (other.hasClientAdControlResponse()) {
          mergeClientAdControlResponse(other.getClientAdControlResponse());
        }
        if (other.hasFrontAdControlResponse()) {
          mergeFrontAdControlResponse(other.getFrontAdControlResponse());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (!hasResult()) {
          return false;
        }
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it into this builder.
       */
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        AdControlUpdateResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The fields read before the error are still merged by the finally block before the
          // exception propagates.
          parsedMessage = (AdControlUpdateResponse) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, using the same layout as the message's bitField0_.
       */
      private int bitField0_;

      private boolean result_;

      /**
       * <code>required bool result = 1;</code>
       */
      public boolean hasResult() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      /**
       * <code>required bool result = 1;</code>
       */
      public boolean getResult() {
        return result_;
      }

      /**
       * <code>required bool result = 1;</code>
       */
      public Builder setResult(boolean value) {
        // Sets the presence bit even when the value is false, so hasResult becomes true.
        bitField0_ |= 0x00000001;
        result_ = value;

        return this;
      }

      /**
       * <code>required bool result = 1;</code>
       */
      public Builder clearResult() {
        // Clearing the bit makes build fail again until result is set.
        bitField0_ = (bitField0_ & ~0x00000001);
        result_ = false;

        return this;
      }

      private PbAdControlResponse.AdControlResponse clientAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();

      /**
       * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
       */
      public boolean hasClientAdControlResponse() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      /**
       * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
       */
      public PbAdControlResponse.AdControlResponse getClientAdControlResponse() {
        return clientAdControlResponse_;
      }

      /**
       * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
       */
      public Builder setClientAdControlResponse(PbAdControlResponse.AdControlResponse value) {
        if (value == null) {
          // Null is rejected here; clearClientAdControlResponse is the way to unset the field.
          throw new NullPointerException();
        }
        clientAdControlResponse_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
       */
      public Builder setClientAdControlResponse(
        PbAdControlResponse.AdControlResponse.Builder builderForValue) {
        // Uses build(), so any initialization check of the nested builder applies and can throw
        // here.
        clientAdControlResponse_ = builderForValue.build();


        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
       */
      public Builder mergeClientAdControlResponse(PbAdControlResponse.AdControlResponse value) {
        // Merges field by field only when a non-default value is already present. Otherwise the
        // incoming value replaces it, so merging into an unset field just adopts that value.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            clientAdControlResponse_ != PbAdControlResponse.AdControlResponse.getDefaultInstance()) {
          // For example, if the current value has field A set and the incoming value has field B
          // set, the result has both A and B. Where both have the same field set, the incoming
          // value's field wins.
          clientAdControlResponse_ =
            PbAdControlResponse.AdControlResponse.newBuilder(clientAdControlResponse_).mergeFrom(value).buildPartial();
        } else {
          clientAdControlResponse_ = value;
        }


        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
       */
      public Builder clearClientAdControlResponse() {
        // Resets to the default instance instead of null, keeping getClientAdControlResponse
        // non-null after a clear.
        clientAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();


        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private PbAdControlResponse.AdControlResponse frontAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();

      /**
       * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
       */
      public boolean hasFrontAdControlResponse() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      /**
       * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
       */
      public PbAdControlResponse.AdControlResponse getFrontAdControlResponse() {
        return frontAdControlResponse_;
      }

      /**
       * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
       */
      public Builder setFrontAdControlResponse(PbAdControlResponse.AdControlResponse value) {
        // Null is rejected here; clearFrontAdControlResponse is the way to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        frontAdControlResponse_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
       */
      public Builder setFrontAdControlResponse(
        PbAdControlResponse.AdControlResponse.Builder builderForValue) {
        // Uses build(), so any initialization check of the nested builder applies and can throw
        // here.
        frontAdControlResponse_ = builderForValue.build();


        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
       */
      public Builder mergeFrontAdControlResponse(PbAdControlResponse.AdControlResponse value) {
        // Same merge rule as clientAdControlResponse, tracked by bit 0x4.
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            frontAdControlResponse_ != PbAdControlResponse.AdControlResponse.getDefaultInstance()) {
          frontAdControlResponse_ =
            PbAdControlResponse.AdControlResponse.newBuilder(frontAdControlResponse_).mergeFrom(value).buildPartial();
        } else {
          frontAdControlResponse_ = value;
        }


        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
       */
      public Builder clearFrontAdControlResponse() {
        // Resets to the default instance and clears bit 0x4.
        frontAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();


        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
    }

    static {
      // The default instance is created once, when the class loads, with every presence bit clear.
      defaultInstance = new AdControlUpdateResponse(true);
      defaultInstance.initFields();
    }

        @Override
        public Parser<AdControlUpdateResponse> getParserForType() {
            // Returns the same shared PARSER that the static parse methods use.
            return PARSER;
        }
  }
}
