/*
 * Holds one image set record as a protobuf-lite message with nine optional fields: six strings, a
 * 32-bit count, a 64-bit count and a boolean. Bytes enter through PARSER, whose stream constructor
 * reads tags one by one, stores each value and sets its presence bit in bitField0_. Going the
 * other way, Builder setters set the same bits and buildPartial copies values and bits into a new
 * message. writeTo and getSerializedSize emit only fields whose bit is set. String fields hold
 * either a String or a ByteString and switch form lazily when read. isInitialized reports false
 * unless id and name are present.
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
 * imageset相关对象。
 */
public final class PbSyrotroImageSetObj {
  /**
   * Only the nested types and the static method are used, so the holder class has no instances.
   */
  private PbSyrotroImageSetObj() {}

  /**
   * No extensions are declared for these messages, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code can read fields from either one
   * without knowing which it holds.
   */
  public interface ImageSetObjOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * image set id
     * </pre>
     */
    boolean hasId();
    /**
     * <pre>
     * image set id
     * </pre>
     */
    String getId();
    /**
     * <pre>
     * image set id
     * </pre>
     */
    ByteString getIdBytes();

    /**
     * <pre>
     * image set name
     * </pre>
     */
    boolean hasName();
    /**
     * <pre>
     * image set name
     * </pre>
     */
    String getName();
    /**
     * <pre>
     * image set name
     * </pre>
     */
    ByteString getNameBytes();

    /**
     * <pre>
     * entry icon
     * </pre>
     */
    boolean hasEntryIcon();
    /**
     * <pre>
     * entry icon
     * </pre>
     */
    String getEntryIcon();
    /**
     * <pre>
     * entry icon
     * </pre>
     */
    ByteString getEntryIconBytes();

    /**
     * <pre>
     * entry text
     * </pre>
     */
    boolean hasEntryText();
    /**
     * <pre>
     * entry text
     * </pre>
     */
    String getEntryText();
    /**
     * <pre>
     * entry text
     * </pre>
     */
    ByteString getEntryTextBytes();

    /**
     * <pre>
     * bg img
     * </pre>
     */
    boolean hasBgImg();
    /**
     * <pre>
     * bg img
     * </pre>
     */
    String getBgImg();
    /**
     * <pre>
     * bg img
     * </pre>
     */
    ByteString getBgImgBytes();

    /**
     * <pre>
     * intro
     * </pre>
     */
    boolean hasIntro();
    /**
     * <pre>
     * intro
     * </pre>
     */
    String getIntro();
    /**
     * <pre>
     * intro
     * </pre>
     */
    ByteString getIntroBytes();

    /**
     * <pre>
     * 图集下宝贝数量
     * </pre>
     */
    boolean hasProductCnt();
    /**
     * <pre>
     * 图集下宝贝数量
     * </pre>
     */
    int getProductCnt();

    /**
     * <pre>
     * 图集下浏览量
     * </pre>
     */
    boolean hasViewCnt();
    /**
     * <pre>
     * 图集下浏览量
     * </pre>
     */
    long getViewCnt();

    /**
     * Field 9 has no doc comment; hasSubStatus tells whether it was set or parsed, and
     * getSubStatus returns false when it is absent.
     */
    boolean hasSubStatus();
    boolean getSubStatus();
  }
  /**
   * <pre>
   * 图集实体
   * </pre>
   */
  public static final class ImageSetObj extends
      GeneratedMessageLite implements
      ImageSetObjOrBuilder {
    // Use ImageSetObj.newBuilder() to construct.
    private ImageSetObj(GeneratedMessageLite.Builder builder) {
      // Field values and presence bits are not taken from the builder here; buildPartial assigns
      // them right after this constructor returns.
      super(builder);

    }
    /**
     * Skips initFields; the static block at the end of the class uses it to make the default
     * instance and then calls initFields itself.
     */
    private ImageSetObj(boolean noInit) {}

    /**
     * Shared empty message with every presence bit clear; mergeFrom returns early when handed this
     * exact object.
     */
    private static final ImageSetObj defaultInstance;
    public static ImageSetObj getDefaultInstance() {
      return defaultInstance;
    }

    public ImageSetObj getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reads one message from a coded stream until end of input or a stop tag, filling fields in
     * whatever order their tags arrive. A field that appears twice keeps its last value.
     */
    private ImageSetObj(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults must be in place before reading, so any field missing from the input reads back
      // as "", 0 or false instead of null.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type; readTag
          // returns 0 at the end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags for unknown field numbers reach this branch; when parseUnknownField returns
            // false, for example on an end-group tag, parsing stops.
            default: {
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 10 = (1 << 3) | 2, meaning field 1 (id) with the length-delimited wire type; the raw
            // bytes are kept and decoded to text only when getId is called.
            case 10: {
              bitField0_ |= 0x00000001;
              // Stored as a ByteString, so text that is not valid UTF-8 survives intact until a
              // getter decodes it.
              id_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              entryIcon_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              entryText_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              bgImg_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              intro_ = input.readBytes();
              break;
            }
            // 56 = (7 << 3) | 0, meaning field 7 as a varint; likewise 64 is field 8 and 72 is
            // field 9.
            case 56: {
              bitField0_ |= 0x00000040;
              productCnt_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              viewCnt_ = input.readInt64();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              subStatus_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so a caller such as Builder.mergeFrom can still use
        // them after the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O error is rewrapped as InvalidProtocolBufferException, so callers see one
        // exception type that still carries the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // In a finally block, so it runs whether parsing finishes or throws.
        makeExtensionsImmutable();
      }
    }
    /**
     * Every static parseFrom and parseDelimitedFrom goes through this parser; parsePartialFrom
     * builds the message without checking that id and name are present.
     */
    public static Parser<ImageSetObj> PARSER =
        new AbstractParser<ImageSetObj>() {
      public ImageSetObj parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ImageSetObj(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ImageSetObj> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits, one per field in field order: id 0x1, name 0x2, entryIcon 0x4, entryText 0x8,
     * bgImg 0x10, intro 0x20, productCnt 0x40, viewCnt 0x80, subStatus 0x100. A field with a clear
     * bit is not written, even if its value is not the default.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters below swap the stored form to whichever
     * was last asked for.
     */
    private Object id_;
    /**
     * <pre>
     * image set id
     * </pre>
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * image set id
     * </pre>
     */
    public String getId() {
      // A String is returned as is; a ByteString is decoded on each call until a decode succeeds
      // as valid UTF-8, and only then is the String cached.
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // Bytes that are not valid UTF-8 stay stored as bytes, so getIdBytes and writeTo still
        // return the original input instead of replacement characters.
        if (bs.isValidUtf8()) {
          id_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * image set id
     * </pre>
     */
    public ByteString
        getIdBytes() {
      // A String is encoded to UTF-8 once and the ByteString replaces it, so repeated
      // serialization does not re-encode it.
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 2, wire tag 18, presence bit 0x2; it uses the same String or ByteString caching as id.
     */
    public static final int NAME_FIELD_NUMBER = 2;
    private Object name_;
    /**
     * <pre>
     * image set name
     * </pre>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * image set name
     * </pre>
     */
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * image set name
     * </pre>
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 3, wire tag 26, presence bit 0x4.
     */
    public static final int ENTRYICON_FIELD_NUMBER = 3;
    private Object entryIcon_;
    /**
     * <pre>
     * entry icon
     * </pre>
     */
    public boolean hasEntryIcon() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * entry icon
     * </pre>
     */
    public String getEntryIcon() {
      Object ref = entryIcon_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          entryIcon_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * entry icon
     * </pre>
     */
    public ByteString
        getEntryIconBytes() {
      Object ref = entryIcon_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        entryIcon_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 4, wire tag 34, presence bit 0x8.
     */
    public static final int ENTRYTEXT_FIELD_NUMBER = 4;
    private Object entryText_;
    /**
     * <pre>
     * entry text
     * </pre>
     */
    public boolean hasEntryText() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * entry text
     * </pre>
     */
    public String getEntryText() {
      Object ref = entryText_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          entryText_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * entry text
     * </pre>
     */
    public ByteString
        getEntryTextBytes() {
      Object ref = entryText_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        entryText_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 5, wire tag 42, presence bit 0x10.
     */
    public static final int BGIMG_FIELD_NUMBER = 5;
    private Object bgImg_;
    /**
     * <pre>
     * bg img
     * </pre>
     */
    public boolean hasBgImg() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     * bg img
     * </pre>
     */
    public String getBgImg() {
      Object ref = bgImg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          bgImg_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * bg img
     * </pre>
     */
    public ByteString
        getBgImgBytes() {
      Object ref = bgImg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        bgImg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 6, wire tag 50, presence bit 0x20.
     */
    public static final int INTRO_FIELD_NUMBER = 6;
    private Object intro_;
    /**
     * <pre>
     * intro
     * </pre>
     */
    public boolean hasIntro() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * intro
     * </pre>
     */
    public String getIntro() {
      Object ref = intro_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          intro_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * intro
     * </pre>
     */
    public ByteString
        getIntroBytes() {
      Object ref = intro_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        intro_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PRODUCTCNT_FIELD_NUMBER = 7;
    /**
     * Written as a plain varint, so a negative value takes 10 bytes on the wire, while a value
     * such as 5 takes one.
     */
    private int productCnt_;
    /**
     * <pre>
     * 图集下宝贝数量
     * </pre>
     */
    public boolean hasProductCnt() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     * 图集下宝贝数量
     * </pre>
     */
    public int getProductCnt() {
      return productCnt_;
    }

    public static final int VIEWCNT_FIELD_NUMBER = 8;
    /**
     * Field 8, read and written as a 64-bit varint; for example, 300 encodes in two bytes.
     */
    private long viewCnt_;
    /**
     * <pre>
     * 图集下浏览量
     * </pre>
     */
    public boolean hasViewCnt() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <pre>
     * 图集下浏览量
     * </pre>
     */
    public long getViewCnt() {
      return viewCnt_;
    }

    public static final int SUBSTATUS_FIELD_NUMBER = 9;
    /**
     * Field 9, presence bit 0x100; written as a varint of 0 or 1.
     */
    private boolean subStatus_;
    public boolean hasSubStatus() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public boolean getSubStatus() {
      return subStatus_;
    }

    /**
     * Sets values only; presence bits are left as they are, so after this every field reads as
     * default but has no value.
     */
    private void initFields() {
      id_ = "";
      name_ = "";
      entryIcon_ = "";
      entryText_ = "";
      bgImg_ = "";
      intro_ = "";
      productCnt_ = 0;
      viewCnt_ = 0L;
      subStatus_ = false;
    }
    /**
     * Cache of the check below: -1 means not yet computed, 0 means false and 1 means true. This is
     * valid because a built message's presence bits do not change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only id and name are checked; a message missing either one fails build() and the checking
      // parseFrom methods.
      if (!hasId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in ascending field number order; an absent field writes nothing.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before writing; the string-to-bytes caching it causes also
      // means the getters below return stored bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // getIdBytes, not id_, is used so that a String value is encoded to UTF-8 once and cached.
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getEntryIconBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getEntryTextBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getBgImgBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getIntroBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // Uses the field value directly; the bit test above keeps the default 0 off the wire
        // unless it was set on purpose.
        output.writeInt32(7, productCnt_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt64(8, viewCnt_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(9, subStatus_);
      }
    }

    /**
     * -1 means not yet computed; a built message's fields do not change, so the first result is
     * reused.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each field adds the tag size plus its payload. For example, id "abc" costs 1 tag byte + 1
      // length byte + 3 = 5, and viewCnt 300 costs 1 + 2 = 3, for a total of 8.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getEntryIconBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getEntryTextBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getBgImgBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getIntroBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // A negative productCnt counts as 1 tag byte plus 10 value bytes, which is 11.
        size += CodedOutputStream
          .computeInt32Size(7, productCnt_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt64Size(8, viewCnt_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBoolSize(9, subStatus_);
      }
      // Cached so writeTo and repeated calls skip the recomputation.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization hands off to the superclass's replacement object rather than writing
     * these fields directly.
     */
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Unlike parsePartialFrom, these parser entry points check isInitialized and throw
     * InvalidProtocolBufferException when id or name is missing.
     */
    public static ImageSetObj parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ImageSetObj parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ImageSetObj parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ImageSetObj parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ImageSetObj parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ImageSetObj parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static ImageSetObj parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ImageSetObj parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ImageSetObj parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ImageSetObj parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new empty Builder; builders are not shared.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of the prototype's present fields; an empty prototype gives an empty
     * builder.
     */
    public static Builder newBuilder(ImageSetObj prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets a caller change a copy of this message; the message itself is not touched.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of ImageSetObj with its own bitField0_ and field storage. buildPartial
     * copies that state into a new message, so later setter calls do not change messages already
     * built.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ImageSetObj, Builder>
        implements
        ImageSetObjOrBuilder {
      // Construct using ImageSetObj.newBuilder()
      private Builder() {
        // The method called here has no body, so construction only runs the field initializers
        // below.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Snapshots the current state into a message and merges it into a new builder, so the copy
       * has the same values and presence bits.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Each value goes back to its default and its bit is cleared, so afterwards isInitialized is
       * false and build() would throw.
       */
      public Builder clear() {
        super.clear();
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        entryIcon_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        entryText_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        bgImg_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        intro_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        productCnt_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        viewCnt_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        subStatus_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      public ImageSetObj getDefaultInstanceForType() {
        return ImageSetObj.getDefaultInstance();
      }

      /**
       * Fails fast with an uninitialized-message exception when id or name was never set;
       * buildPartial skips this check.
       */
      public ImageSetObj build() {
        ImageSetObj result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bit is set, but presence bits are copied only for
       * set fields. For example, builder bits 0x3 give a result with only id and name reported
       * present.
       */
      public ImageSetObj buildPartial() {
        ImageSetObj result = new ImageSetObj(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The stored object is shared as is, String or ByteString; both are immutable, so later
        // setter calls on the builder only replace the builder's own reference.
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.entryIcon_ = entryIcon_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.entryText_ = entryText_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.bgImg_ = bgImg_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.intro_ = intro_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.productCnt_ = productCnt_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.viewCnt_ = viewCnt_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.subStatus_ = subStatus_;
        // Bits are assigned last, after all values are in place.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Only fields present in other overwrite this builder. For example, a builder holding name
       * "a", merged with a message that has only id, ends up with both id and name set and name
       * still "a".
       */
      public Builder mergeFrom(ImageSetObj other) {
        // The default instance has no present fields, so merging it would change nothing.
        if (other == ImageSetObj.getDefaultInstance()) return this;
        if (other.hasId()) {
          bitField0_ |= 0x00000001;
          // The raw stored form is copied directly, which avoids decoding or re-encoding the text.
          id_ = other.id_;

        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;

        }
        if (other.hasEntryIcon()) {
          bitField0_ |= 0x00000004;
          entryIcon_ = other.entryIcon_;

        }
        if (other.hasEntryText()) {
          bitField0_ |= 0x00000008;
          entryText_ = other.entryText_;

        }
        if (other.hasBgImg()) {
          bitField0_ |= 0x00000010;
          bgImg_ = other.bgImg_;

        }
        if (other.hasIntro()) {
          bitField0_ |= 0x00000020;
          intro_ = other.intro_;

        }
        if (other.hasProductCnt()) {
          // Scalar fields go through their setters, which set the presence bit as well as the
          // value.
          setProductCnt(other.getProductCnt());
        }
        if (other.hasViewCnt()) {
          setViewCnt(other.getViewCnt());
        }
        if (other.hasSubStatus()) {
          setSubStatus(other.getSubStatus());
        }
        return this;
      }

      /**
       * Same test as the message's isInitialized, but not cached, because a builder's fields can
       * still change.
       */
      public final boolean isInitialized() {
        if (!hasId()) {
          
          return false;
        }
        if (!hasName()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses a message from the stream and merges its present fields into this builder; fields
       * parsed before an error are still merged before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ImageSetObj parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Takes the partly filled message that the parsing constructor attached, so the finally
          // block can merge what was read.
          parsedMessage = (ImageSetObj) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits, using the same masks as the message's bitField0_.
       */
      private int bitField0_;

      /**
       * Starts as an empty String; it becomes a ByteString only through setIdBytes, getIdBytes or
       * a merge.
       */
      private Object id_ = "";
      /**
       * <pre>
       * image set id
       * </pre>
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       * image set id
       * </pre>
       */
      public String getId() {
        // Unlike the message getter, this always stores the decoded String, even when the bytes
        // were not valid UTF-8.
        Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * image set id
       * </pre>
       */
      public ByteString
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          id_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * image set id
       * </pre>
       */
      public Builder setId(
          String value) {
        // Null is rejected, so the field always holds a non-null String or ByteString.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }
      /**
       * <pre>
       * image set id
       * </pre>
       */
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Takes the empty default from the default instance and clears the bit, so the field is
        // neither written nor counted by isInitialized.
        id_ = getDefaultInstance().getId();

        return this;
      }
      /**
       * <pre>
       * image set id
       * </pre>
       */
      public Builder setIdBytes(
          ByteString value) {
        // The bytes are stored without any UTF-8 check; getId decodes them when asked.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }

      /**
       * Field 2 storage; setName or setNameBytes must be called before build() succeeds.
       */
      private Object name_ = "";
      /**
       * <pre>
       * image set name
       * </pre>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <pre>
       * image set name
       * </pre>
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * image set name
       * </pre>
       */
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * image set name
       * </pre>
       */
      public Builder setName(
          String value) {
        // A null name throws NullPointerException before the bit or the value changes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;

        return this;
      }
      /**
       * <pre>
       * image set name
       * </pre>
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's empty name; build() will fail afterwards until name is
        // set again.
        name_ = getDefaultInstance().getName();

        return this;
      }
      /**
       * <pre>
       * image set name
       * </pre>
       */
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;

        return this;
      }

      /**
       * Optional field storage; isInitialized does not check it.
       */
      private Object entryIcon_ = "";
      /**
       * <pre>
       * entry icon
       * </pre>
       */
      public boolean hasEntryIcon() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
       * entry icon
       * </pre>
       */
      public String getEntryIcon() {
        Object ref = entryIcon_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          entryIcon_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * entry icon
       * </pre>
       */
      public ByteString
          getEntryIconBytes() {
        Object ref = entryIcon_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          entryIcon_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * entry icon
       * </pre>
       */
      public Builder setEntryIcon(
          String value) {
        // Setting "" still sets bit 0x4, so an empty entryIcon is written to the output, unlike
        // one that was never set.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        entryIcon_ = value;

        return this;
      }
      /**
       * <pre>
       * entry icon
       * </pre>
       */
      public Builder clearEntryIcon() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Clearing resets both value and bit, so the field is left out of the output.
        entryIcon_ = getDefaultInstance().getEntryIcon();

        return this;
      }
      /**
       * <pre>
       * entry icon
       * </pre>
       */
      public Builder setEntryIconBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        entryIcon_ = value;

        return this;
      }

      /**
       * Optional text with presence bit 0x8.
       */
      private Object entryText_ = "";
      /**
       * <pre>
       * entry text
       * </pre>
       */
      public boolean hasEntryText() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <pre>
       * entry text
       * </pre>
       */
      public String getEntryText() {
        Object ref = entryText_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          entryText_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * entry text
       * </pre>
       */
      public ByteString
          getEntryTextBytes() {
        Object ref = entryText_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          entryText_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * entry text
       * </pre>
       */
      public Builder setEntryText(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        entryText_ = value;

        return this;
      }
      /**
       * <pre>
       * entry text
       * </pre>
       */
      public Builder clearEntryText() {
        bitField0_ = (bitField0_ & ~0x00000008);
        entryText_ = getDefaultInstance().getEntryText();

        return this;
      }
      /**
       * <pre>
       * entry text
       * </pre>
       */
      public Builder setEntryTextBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        entryText_ = value;

        return this;
      }

      /**
       * Optional text with presence bit 0x10.
       */
      private Object bgImg_ = "";
      /**
       * <pre>
       * bg img
       * </pre>
       */
      public boolean hasBgImg() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <pre>
       * bg img
       * </pre>
       */
      public String getBgImg() {
        Object ref = bgImg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          bgImg_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * bg img
       * </pre>
       */
      public ByteString
          getBgImgBytes() {
        Object ref = bgImg_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          bgImg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * bg img
       * </pre>
       */
      public Builder setBgImg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        bgImg_ = value;

        return this;
      }
      /**
       * <pre>
       * bg img
       * </pre>
       */
      public Builder clearBgImg() {
        bitField0_ = (bitField0_ & ~0x00000010);
        bgImg_ = getDefaultInstance().getBgImg();

        return this;
      }
      /**
       * <pre>
       * bg img
       * </pre>
       */
      public Builder setBgImgBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        bgImg_ = value;

        return this;
      }

      /**
       * Optional text with presence bit 0x20.
       */
      private Object intro_ = "";
      /**
       * <pre>
       * intro
       * </pre>
       */
      public boolean hasIntro() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <pre>
       * intro
       * </pre>
       */
      public String getIntro() {
        Object ref = intro_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          intro_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * intro
       * </pre>
       */
      public ByteString
          getIntroBytes() {
        Object ref = intro_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          intro_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * intro
       * </pre>
       */
      public Builder setIntro(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        intro_ = value;

        return this;
      }
      /**
       * <pre>
       * intro
       * </pre>
       */
      public Builder clearIntro() {
        bitField0_ = (bitField0_ & ~0x00000020);
        intro_ = getDefaultInstance().getIntro();

        return this;
      }
      /**
       * <pre>
       * intro
       * </pre>
       */
      public Builder setIntroBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        intro_ = value;

        return this;
      }

      /**
       * Java's default 0 matches the message default, so clear() and clearProductCnt() leave the
       * same state as a new builder.
       */
      private int productCnt_ ;
      /**
       * <pre>
       * 图集下宝贝数量
       * </pre>
       */
      public boolean hasProductCnt() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <pre>
       * 图集下宝贝数量
       * </pre>
       */
      public int getProductCnt() {
        return productCnt_;
      }
      /**
       * <pre>
       * 图集下宝贝数量
       * </pre>
       */
      public Builder setProductCnt(int value) {
        // Marks the field present even for 0, so an explicit 0 is serialized.
        bitField0_ |= 0x00000040;
        productCnt_ = value;

        return this;
      }
      /**
       * <pre>
       * 图集下宝贝数量
       * </pre>
       */
      public Builder clearProductCnt() {
        // After clearing, hasProductCnt is false and getProductCnt returns 0.
        bitField0_ = (bitField0_ & ~0x00000040);
        productCnt_ = 0;

        return this;
      }

      private long viewCnt_ ;
      /**
       * <pre>
       * 图集下浏览量
       * </pre>
       */
      public boolean hasViewCnt() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <pre>
       * 图集下浏览量
       * </pre>
       */
      public long getViewCnt() {
        return viewCnt_;
      }
      /**
       * <pre>
       * 图集下浏览量
       * </pre>
       */
      public Builder setViewCnt(long value) {
        // Any long value is accepted; the bit makes it serialized even when it is 0.
        bitField0_ |= 0x00000080;
        viewCnt_ = value;

        return this;
      }
      /**
       * <pre>
       * 图集下浏览量
       * </pre>
       */
      public Builder clearViewCnt() {
        bitField0_ = (bitField0_ & ~0x00000080);
        viewCnt_ = 0L;

        return this;
      }

      private boolean subStatus_ ;
      public boolean hasSubStatus() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public boolean getSubStatus() {
        return subStatus_;
      }
      /**
       * Setting false still marks the field present, so a false value is written, which is not the
       * same as leaving it unset.
       */
      public Builder setSubStatus(boolean value) {
        bitField0_ |= 0x00000100;
        subStatus_ = value;

        return this;
      }
      /**
       * Afterwards getSubStatus returns false and hasSubStatus returns false.
       */
      public Builder clearSubStatus() {
        bitField0_ = (bitField0_ & ~0x00000100);
        subStatus_ = false;

        return this;
      }
    }

    static {
      // The no-init constructor followed by initFields gives default field values with every
      // presence bit clear.
      defaultInstance = new ImageSetObj(true);
      defaultInstance.initFields();
    }
  }
}
