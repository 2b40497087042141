/*
 * Defines an immutable protobuf-lite message that holds one nested image-group operation and three
 * optional text identifiers, and a mutable Builder that assembles it. Presence of each field is
 * tracked in a bit mask: bit 0x1 for field 1, 0x2 for field 2, 0x4 for field 3 and 0x8 for field
 * 4. Bytes are read through the static PARSER, which runs a private constructor that reads tags
 * until input ends and fills fields and presence bits. Building copies the Builder's fields and
 * bits into a new message through static raw setters. Each text field is stored as either a String
 * or a ByteString and converted lazily on first access.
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

public final class PbSeriesWallpaperGroupOperation {

  private PbSeriesWallpaperGroupOperation() {
  }

  /**
   * Has an empty body, so calling it with any registry leaves that registry unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
  }

  /**
   * The message is only mutated while it is being parsed or filled by buildPartial; afterwards its
   * size and initialization results are memoized on the assumption that its fields stay fixed.
   */
  public static final class SeriesWallpaperGroupOperation extends
      GeneratedMessageLite implements
      SeriesWallpaperGroupOperationOrBuilder {

    // Use SeriesWallpaperGroupOperation.newBuilder() to construct.
    private SeriesWallpaperGroupOperation(
        GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    /**
     * Used only for the shared default instance; its fields stay null until the static block
     * further down calls initFields on it.
     */
    private SeriesWallpaperGroupOperation(boolean noInit) {
    }

    /**
     * A single shared empty message. mergeFrom compares against it by identity to skip work, so it
     * must remain the same object.
     */
    private static final SeriesWallpaperGroupOperation defaultInstance = new SeriesWallpaperGroupOperation(
        true);

    public static SeriesWallpaperGroupOperation getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public SeriesWallpaperGroupOperation getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence mask for this message: bit 0x1 is field 1, 0x2 field 2, 0x4 field 3 and 0x8 field
     * 4. A getter still returns a default value when its bit is clear, so callers must use the has
     * methods to tell "unset" from "set to default".
     */
    private int bitField0_;
    public static final int SERIESWALLPAPEROPERATION_FIELD_NUMBER = 1;
    private PbImageGroupOperation.ImageGroupOperation seriesWallPaperOperation_;

    public boolean hasSeriesWallPaperOperation() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public PbImageGroupOperation.ImageGroupOperation getSeriesWallPaperOperation() {
      return seriesWallPaperOperation_;
    }

    public static final int SERIESWALLPAPERID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. The getters below swap between the two forms and
     * cache whichever one was last requested.
     */
    private Object seriesWallpaperId_;

    /**
     * <pre>
     *每张壁纸的id
     * </pre>
     */
    public boolean hasSeriesWallpaperId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <pre>
     *每张壁纸的id
     * </pre>
     */
    public String getSeriesWallpaperId() {
      // Returns the cached String directly. Otherwise it decodes the stored ByteString as UTF-8.
      Object ref = seriesWallpaperId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only for valid UTF-8. With invalid bytes the ByteString is
        // kept, so the Bytes getter and writeTo still emit the exact bytes that were received, and
        // each call decodes again.
        if (bs.isValidUtf8()) {
          seriesWallpaperId_ = s;
        }
        return s;
      }
    }

    /**
     * <pre>
     *每张壁纸的id
     * </pre>
     */
    public ByteString
    getSeriesWallpaperIdBytes() {
      Object ref = seriesWallpaperId_;
      if (ref instanceof String) {
        // Encodes a stored String once and caches the ByteString, so repeated getSerializedSize
        // and writeTo calls reuse the same bytes.
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        seriesWallpaperId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int BUSINESSKEY_FIELD_NUMBER = 3;
    private Object businessKey_;

    public boolean hasBusinessKey() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getBusinessKey() {
      Object ref = businessKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          businessKey_ = s;
        }
        return s;
      }
    }

    public ByteString
    getBusinessKeyBytes() {
      Object ref = businessKey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        businessKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int OBSERVABLEID_FIELD_NUMBER = 4;
    private Object observableId_;

    public boolean hasObservableId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public String getObservableId() {
      Object ref = observableId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          observableId_ = s;
        }
        return s;
      }
    }

    public ByteString
    getObservableIdBytes() {
      Object ref = observableId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        observableId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Gives every field its default: the nested default instance and empty text. Presence bits are
     * not touched, so all has methods still report false.
     */
    private void initFields() {
      seriesWallPaperOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
      seriesWallpaperId_ = "";
      businessKey_ = "";
      observableId_ = "";
    }

    /**
     * Holds -1 while unknown, 0 for false and 1 for true, so the required-field check runs at most
     * once per message.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      // Field 1 is the only required field. A message without it, or with an incomplete nested
      // message, reports false, and Builder.build rejects it.
      if (!hasSeriesWallPaperOperation()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getSeriesWallPaperOperation().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Computes and memoizes the total size before any bytes are written, so length-prefixed
      // nested data can reuse the cached sizes.
      getSerializedSize();
      // Fields are written in field-number order, and only those whose presence bit is set, so an
      // unset field adds no bytes to the output.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, seriesWallPaperOperation_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSeriesWallpaperIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getBusinessKeyBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getObservableIdBytes());
      }
    }

    /**
     * A value of -1 means the size has not been computed yet. Once set, it is returned without
     * recomputing the fields.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The computed size covers the tag, the length prefix and the nested message's own
        // serialized size.
        size += CodedOutputStream
            .computeMessageSize(1, seriesWallPaperOperation_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Calling the Bytes getter here also caches the encoded form, which writeTo then reuses.
        size += CodedOutputStream
            .computeBytesSize(2, getSeriesWallpaperIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
            .computeBytesSize(3, getBusinessKeyBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
            .computeBytesSize(4, getObservableIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Protobuf serialVersionUID
     */
    private static final long serialVersionUID = 0L;

    /**
     * Hook for Java object serialization; the replacement object is whatever the superclass
     * supplies.
     */
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload hands its input to PARSER. Malformed input ends in
     * InvalidProtocolBufferException, and for stream inputs IOException can also be thrown.
     */
    public static SeriesWallpaperGroupOperation parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SeriesWallpaperGroupOperation parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SeriesWallpaperGroupOperation parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SeriesWallpaperGroupOperation parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SeriesWallpaperGroupOperation parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static SeriesWallpaperGroupOperation parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, so that several messages can be
     * read from one stream in sequence.
     */
    public static SeriesWallpaperGroupOperation parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static SeriesWallpaperGroupOperation parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SeriesWallpaperGroupOperation parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static SeriesWallpaperGroupOperation parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.newBuilderInstance();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it, so only fields the prototype
     * marks as present are copied.
     */
    public static Builder newBuilder(
        SeriesWallpaperGroupOperation prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Keeps its own field slots and presence mask, separate from any message. Setters return this
     * so calls can be chained, and null arguments to setters cause a NullPointerException.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            SeriesWallpaperGroupOperation, Builder> implements
        SeriesWallpaperGroupOperationOrBuilder {

      private Builder() {
        maybeForceBuilderInitialization();
      }

      public static Builder newBuilderInstance() {
        return create();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its presence bit, so a reused builder carries
       * nothing over from earlier values.
       */
      public Builder clear() {
        super.clear();
        seriesWallPaperOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        seriesWallpaperId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        businessKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        observableId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Takes a snapshot with buildPartial and merges it into a fresh builder. The snapshot is a
       * new object and never the default instance, so every present field is copied.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public SeriesWallpaperGroupOperation getDefaultInstanceForType() {
        return SeriesWallpaperGroupOperation.getDefaultInstance();
      }

      /**
       * Same as buildPartial, but throws when field 1 is missing or its nested message reports
       * itself uninitialized.
       */
      public SeriesWallpaperGroupOperation build() {
        SeriesWallpaperGroupOperation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every field slot into the new message whether or not its bit is set. Only the bits
       * that are set are carried into the result's mask, so unset fields keep their defaults and
       * report false from the has methods.
       */
      public SeriesWallpaperGroupOperation buildPartial() {
        SeriesWallpaperGroupOperation result = new SeriesWallpaperGroupOperation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        SeriesWallpaperGroupOperation.setSeriesWallPaperOperation2(result,
            seriesWallPaperOperation_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // Passes the raw slot, which may be a String or a ByteString, so no encoding or decoding
        // happens during building.
        SeriesWallpaperGroupOperation.setRawSeriesWallpaperId(result, seriesWallpaperId_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        SeriesWallpaperGroupOperation.setRawBusinessKey(result, businessKey_);
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        SeriesWallpaperGroupOperation.setRawObservableId(result, observableId_);
        // The mask is written last, after all field values are in place.
        SeriesWallpaperGroupOperation.setBitField0(result, to_bitField0_);
        return result;
      }

      /**
       * Fields that other marks as present overwrite the text fields here, while field 1 is merged
       * recursively. Absent fields are left as they are.
       */
      public Builder mergeFrom(SeriesWallpaperGroupOperation other) {
        // Checked by identity. Merging the shared empty message would change nothing, so the
        // method returns at once.
        if (other == SeriesWallpaperGroupOperation.getDefaultInstance()) {
          return this;
        }
        if (other.hasSeriesWallPaperOperation()) {
          mergeSeriesWallPaperOperation(other.getSeriesWallPaperOperation());
        }
        if (other.hasSeriesWallpaperId()) {
          bitField0_ |= 0x00000002;
          // Copies the raw slot as is, so a ByteString holding invalid UTF-8 keeps its original
          // bytes.
          seriesWallpaperId_ = SeriesWallpaperGroupOperation.getRawSeriesWallpaperId(other);
        }
        if (other.hasBusinessKey()) {
          bitField0_ |= 0x00000004;
          businessKey_ = SeriesWallpaperGroupOperation.getRawBusinessKey(other);
        }
        if (other.hasObservableId()) {
          bitField0_ |= 0x00000008;
          observableId_ = SeriesWallpaperGroupOperation.getRawObservableId(other);
        }
        return this;
      }

      public final boolean isInitialized() {
        if (!hasSeriesWallPaperOperation()) {

          return false;
        }
        if (!getSeriesWallPaperOperation().isInitialized()) {

          return false;
        }
        return true;
      }

      /**
       * Parses a partial message and merges it. If parsing fails, the fields read before the error
       * are still merged through the finally block before the exception is rethrown, so the
       * builder keeps partial data.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SeriesWallpaperGroupOperation parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SeriesWallpaperGroupOperation) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Independent of the message's own mask but uses the same bit layout, which buildPartial
       * copies bit by bit.
       */
      private int bitField0_;

      private PbImageGroupOperation.ImageGroupOperation seriesWallPaperOperation_ = PbImageGroupOperation.ImageGroupOperation
          .getDefaultInstance();

      public boolean hasSeriesWallPaperOperation() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public PbImageGroupOperation.ImageGroupOperation getSeriesWallPaperOperation() {
        return seriesWallPaperOperation_;
      }

      /**
       * Replaces field 1 entirely rather than merging it; mergeSeriesWallPaperOperation is the
       * merging variant.
       */
      public Builder setSeriesWallPaperOperation(
          PbImageGroupOperation.ImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        seriesWallPaperOperation_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Takes the value from the given builder's build() at the moment of the call. Later changes
       * to that builder do not affect this one.
       */
      public Builder setSeriesWallPaperOperation(
          PbImageGroupOperation.ImageGroupOperation.Builder builderForValue) {
        seriesWallPaperOperation_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Merges into an existing value only when field 1 is already set and is not the shared
       * default. Otherwise the incoming value replaces it. For example, if field 1 holds an
       * operation set earlier and value sets only one of its fields, the result keeps the earlier
       * fields and takes value's field on top.
       */
      public Builder mergeSeriesWallPaperOperation(
          PbImageGroupOperation.ImageGroupOperation value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            seriesWallPaperOperation_ != PbImageGroupOperation.ImageGroupOperation
            .getDefaultInstance()) {
          seriesWallPaperOperation_ =
              PbImageGroupOperation.ImageGroupOperation
                  .newBuilder(seriesWallPaperOperation_).
                  mergeFrom(value).buildPartial();
        } else {
          seriesWallPaperOperation_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Restores the shared default and clears bit 0x1. A later merge therefore replaces the value
       * instead of merging into it.
       */
      public Builder clearSeriesWallPaperOperation() {
        seriesWallPaperOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private Object seriesWallpaperId_ = "";

      /**
       * <pre>
       *每张壁纸的id
       * </pre>
       */
      public boolean hasSeriesWallpaperId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      /**
       * <pre>
       *每张壁纸的id
       * </pre>
       */
      public String getSeriesWallpaperId() {
        // Unlike the message getter, this caches the decoded String even when the bytes are not
        // valid UTF-8, so a later Bytes call re-encodes the decoded text rather than returning the
        // original bytes.
        Object ref = seriesWallpaperId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          seriesWallpaperId_ = s;

          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <pre>
       *每张壁纸的id
       * </pre>
       */
      public ByteString
      getSeriesWallpaperIdBytes() {
        Object ref = seriesWallpaperId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          seriesWallpaperId_ = b;

          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       *每张壁纸的id
       * </pre>
       */
      public Builder setSeriesWallpaperId(
          String value) {
        // A null value is rejected before the bit is set, so a failed call leaves both the value
        // and its presence bit unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        seriesWallpaperId_ = value;

        return this;
      }

      /**
       * <pre>
       *每张壁纸的id
       * </pre>
       */
      public Builder setSeriesWallpaperIdBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        // The ByteString is stored without a UTF-8 check; validity only matters when the String
        // getter later decodes it.
        seriesWallpaperId_ = value;

        return this;
      }

      /**
       * <pre>
       *每张壁纸的id
       * </pre>
       */
      public Builder clearSeriesWallpaperId() {
        // Clears the bit and restores the value held by the default instance, so has returns false
        // and the getter returns the default text.
        bitField0_ = (bitField0_ & ~0x00000002);
        seriesWallpaperId_ = getDefaultInstance().getSeriesWallpaperId();

        return this;
      }

      /**
       * Works the same way as the field-2 slot but is tracked by bit 0x4.
       */
      private Object businessKey_ = "";

      public boolean hasBusinessKey() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public String getBusinessKey() {
        Object ref = businessKey_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          businessKey_ = s;

          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString
      getBusinessKeyBytes() {
        Object ref = businessKey_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          businessKey_ = b;

          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Setting a value marks field 3 as present, so writeTo emits it from then on, even when the
       * value equals the default.
       */
      public Builder setBusinessKey(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        businessKey_ = value;

        return this;
      }

      public Builder setBusinessKeyBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        businessKey_ = value;

        return this;
      }

      public Builder clearBusinessKey() {
        bitField0_ = (bitField0_ & ~0x00000004);
        businessKey_ = getDefaultInstance().getBusinessKey();

        return this;
      }

      /**
       * Works the same way as the field-2 slot but is tracked by bit 0x8.
       */
      private Object observableId_ = "";

      public boolean hasObservableId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public String getObservableId() {
        Object ref = observableId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          observableId_ = s;

          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString
      getObservableIdBytes() {
        Object ref = observableId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          observableId_ = b;

          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Like the other text setters, it marks the field present and stores the String until a
       * Bytes getter converts it.
       */
      public Builder setObservableId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        observableId_ = value;

        return this;
      }

      public Builder setObservableIdBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        observableId_ = value;

        return this;
      }

      public Builder clearObservableId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        observableId_ = getDefaultInstance().getObservableId();

        return this;
      }
    }

    static {
      // Runs after defaultInstance has been created with the noInit constructor, filling its
      // fields so its getters do not return null.
      defaultInstance.initFields();
    }

    /**
     * The single entry point for all parseFrom and parseDelimitedFrom overloads and for the
     * Builder's stream merge. It builds the message straight from the coded input.
     */
    public static Parser<SeriesWallpaperGroupOperation> PARSER =
        new AbstractParser<SeriesWallpaperGroupOperation>() {
          public SeriesWallpaperGroupOperation parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new SeriesWallpaperGroupOperation(input, extensionRegistry);
          }
        };

    @Override
    public Parser<SeriesWallpaperGroupOperation> getParserForType() {
      return PARSER;
    }

    /**
     * Reads tags in a loop until the input ends or an end-group tag stops parseUnknownField. A tag
     * is the field number shifted left by three, ORed with the wire type.
     */
    private SeriesWallpaperGroupOperation(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 is what readTag reports once the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;

            // Java matches cases by value, so placing default before the other cases does not
            // change which branch runs. Unrecognized tags are passed to parseUnknownField, and a
            // false return ends the loop.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, since 1 << 3 | 2 = 10. This is a
            // length-delimited nested message.
            case 10: {
              PbImageGroupOperation.ImageGroupOperation
                  .Builder subBuilder =
                  null;
              // If field 1 has already been seen, the new occurrence is merged onto the earlier
              // one instead of replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = seriesWallPaperOperation_.toBuilder();
              }
              seriesWallPaperOperation_ =
                  input.readMessage(PbImageGroupOperation.ImageGroupOperation.PARSER,
                      extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(seriesWallPaperOperation_);
                seriesWallPaperOperation_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2 with length-delimited type (2 << 3 | 2). The raw bytes are kept,
            // and UTF-8 decoding is deferred to the getter.
            case 18: {
              bitField0_ |= 0x00000002;
              seriesWallpaperId_ = input.readBytes();
              break;
            }
            // Tag 26 is field 3 (3 << 3 | 2).
            case 26: {
              bitField0_ |= 0x00000004;
              businessKey_ = input.readBytes();
              break;
            }
            // Tag 34 is field 4 (4 << 3 | 2).
            case 34: {
              bitField0_ |= 0x00000008;
              observableId_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message so that callers such as Builder.mergeFrom can
        // recover the fields read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped as a protocol error with the same message, again
        // carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike.
        makeExtensionsImmutable();
      }
    }

    /**
     * These static accessors expose the raw String-or-ByteString slots so the Builder can copy
     * values without triggering any conversion.
     */
    public static Object getRawSeriesWallpaperId(
        SeriesWallpaperGroupOperation instance) {
      return instance.seriesWallpaperId_;
    }

    public static Object getRawBusinessKey(
        SeriesWallpaperGroupOperation instance) {
      return instance.businessKey_;
    }

    public static Object getRawObservableId(
        SeriesWallpaperGroupOperation instance) {
      return instance.observableId_;
    }

    /**
     * Replaces the whole presence mask at once. buildPartial relies on this to install the bits it
     * has collected.
     */
    public static void setBitField0(
        SeriesWallpaperGroupOperation instance, int value) {
      instance.bitField0_ = value;
    }

    /**
     * Stores the nested value directly, with no null check or merge.
     */
    public static void setSeriesWallPaperOperation2(
        SeriesWallpaperGroupOperation instance,
        PbImageGroupOperation.ImageGroupOperation value) {
      instance.seriesWallPaperOperation_ = value;
    }

    public static void setRawSeriesWallpaperId(
        SeriesWallpaperGroupOperation instance,
        Object value) {
      instance.seriesWallpaperId_ = value;
    }

    public static void setRawBusinessKey(
        SeriesWallpaperGroupOperation instance,
        Object value) {
      instance.businessKey_ = value;
    }

    public static void setRawObservableId(
        SeriesWallpaperGroupOperation instance,
        Object value) {
      instance.observableId_ = value;
    }
  }

  /**
   * Read-only view shared by the message and its Builder, so code that only reads fields can
   * accept either one.
   */
  public interface SeriesWallpaperGroupOperationOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasSeriesWallPaperOperation();

    PbImageGroupOperation.ImageGroupOperation getSeriesWallPaperOperation();

    /**
     * <pre>
     *每张壁纸的id
     * </pre>
     */
    boolean hasSeriesWallpaperId();

    /**
     * <pre>
     *每张壁纸的id
     * </pre>
     */
    String getSeriesWallpaperId();

    /**
     * <pre>
     *每张壁纸的id
     * </pre>
     */
    ByteString
    getSeriesWallpaperIdBytes();

    boolean hasBusinessKey();

    String getBusinessKey();

    ByteString
    getBusinessKeyBytes();

    boolean hasObservableId();

    String getObservableId();

    ByteString
    getObservableIdBytes();
  }
}
