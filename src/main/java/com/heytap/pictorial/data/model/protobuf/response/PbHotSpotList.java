/*
 * Holds a protobuf-lite message with two repeated sub-message lists (images, hotSpotInfo), an
 * optional string and an optional int64, plus its Builder and a shared read interface. Bytes enter
 * through PARSER, whose private constructor reads tags into the fields and freezes the lists;
 * values leave through writeTo, which relies on getSerializedSize having been computed. Builders
 * collect values in their own fields and hand them to a new message in buildPartial. The message
 * and the Builder use different bit layouts: the message keeps only two presence bits, while the
 * Builder also keeps one ownership bit per list. Sizes and the initialized check are memoized on
 * the message, since its fields are not reassigned after construction.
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
 * Only a namespace for the message and its interface; the private constructor keeps it from being
 * instantiated.
 */
public final class PbHotSpotList {
  private PbHotSpotList() {}
  /**
   * No extensions are declared here, so registering them adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code HotSpotList}
   */
  public static final class HotSpotList extends
      GeneratedMessageLite
          implements HotSpotListOrBuilder {
    // Use HotSpotList.newBuilder() to construct.
    private HotSpotList(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    /**
     * Used only by the static initializer to make the default instance without going through a
     * Builder; initFields must run afterward to fill its fields.
     */
    private HotSpotList(boolean noInit) {}

    /**
     * Returned when no value is needed and compared by identity in Builder.mergeFrom to skip
     * merging an empty message.
     */
    private static final HotSpotList defaultInstance;
    public static HotSpotList getDefaultInstance() {
      return defaultInstance;
    }

    public HotSpotList getDefaultInstanceForType() {
      return defaultInstance;
    }

    private HotSpotList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local ownership bits: 0x1 means images_ has been swapped for a fresh ArrayList during this
      // parse, 0x2 the same for hotSpotInfo_; they are separate from bitField0_, which tracks
      // presence.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          // A tag is (fieldNumber << 3) | wireType, so field 1 as length-delimited is 1*8+2 = 10,
          // field 2 gives 18, field 3 gives 26, and field 4 as a varint is 4*8+0 = 32.
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input is exhausted.
            case 0:
              done = true;
              break;
            case 10: {
              // On the first occurrence, the shared empty list set by initFields is replaced,
              // because it cannot be added to; later occurrences append, so repeated entries keep
              // their wire order.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                images_ = new ArrayList<PbImageGroup.ImageGroup>();
                mutable_bitField0_ |= 0x00000001;
              }
              images_.add(input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                hotSpotInfo_ = new ArrayList<PbHotSpotInfo.HotSpotInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              hotSpotInfo_.add(input.readMessage(PbHotSpotInfo.HotSpotInfo.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              // A later occurrence of the same field overwrites the value, and the presence bit
              // stays set.
              bitField0_ |= 0x00000001;
              // Kept as raw bytes; decoding to a String is deferred until getTransparent is first
              // called.
              transparent_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000002;
              delayRequestSec_ = input.readInt64();
              break;
            }
            // Unrecognized tags are skipped; a false return ends the loop as if the input had
            // ended.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can still merge what was read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so any list this parse created is made read-only before
        // the message escapes through the exception.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          images_ = Collections.unmodifiableList(images_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          hotSpotInfo_ = Collections.unmodifiableList(hotSpotInfo_);
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * parsePartialFrom returns the message without checking isInitialized.
     */
    public static Parser<HotSpotList> PARSER =
        new AbstractParser<HotSpotList>() {
      public HotSpotList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new HotSpotList(input, extensionRegistry);
      }
    };

    public Parser<HotSpotList> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits of the built message: 0x1 means transparent was set, 0x2 means delayRequestSec
     * was set; the lists need no bit because an empty list means absent.
     */
    private int bitField0_;
    public static final int IMAGES_FIELD_NUMBER = 1;
    private List<PbImageGroup.ImageGroup> images_;
    /**
     * <code>repeated .ImageGroup images = 1;</code>
     */
    public List<PbImageGroup.ImageGroup> getImagesList() {
      // Returns the held list itself rather than a copy; on every path shown it is either an empty
      // list or an unmodifiable wrapper, so callers cannot change it.
      return images_;
    }
    /**
     * <code>repeated .ImageGroup images = 1;</code>
     */
    public List<? extends PbImageGroup.ImageGroupOrBuilder>
        getImagesOrBuilderList() {
      return images_;
    }
    /**
     * <code>repeated .ImageGroup images = 1;</code>
     */
    public int getImagesCount() {
      // A missing field gives 0, not null, because initFields starts the list as an empty list.
      return images_.size();
    }
    /**
     * <code>repeated .ImageGroup images = 1;</code>
     */
    public PbImageGroup.ImageGroup getImages(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0..getImagesCount()-1.
      return images_.get(index);
    }
    /**
     * <code>repeated .ImageGroup images = 1;</code>
     */
    public PbImageGroup.ImageGroupOrBuilder getImagesOrBuilder(
        int index) {
      return images_.get(index);
    }

    public static final int HOTSPOTINFO_FIELD_NUMBER = 2;
    private List<PbHotSpotInfo.HotSpotInfo> hotSpotInfo_;
    /**
     * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
     */
    public List<PbHotSpotInfo.HotSpotInfo> getHotSpotInfoList() {
      return hotSpotInfo_;
    }
    /**
     * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
     */
    public List<? extends PbHotSpotInfo.HotSpotInfoOrBuilder>
        getHotSpotInfoOrBuilderList() {
      return hotSpotInfo_;
    }
    /**
     * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
     */
    public int getHotSpotInfoCount() {
      return hotSpotInfo_.size();
    }
    /**
     * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
     */
    public PbHotSpotInfo.HotSpotInfo getHotSpotInfo(int index) {
      return hotSpotInfo_.get(index);
    }
    /**
     * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
     */
    public PbHotSpotInfo.HotSpotInfoOrBuilder getHotSpotInfoOrBuilder(
        int index) {
      return hotSpotInfo_.get(index);
    }

    public static final int TRANSPARENT_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; the two getters switch it to whichever form was last
     * asked for.
     */
    private Object transparent_;
    /**
     * <pre>
     * 透传参数
     * </pre>
     *
     * <code>optional string transparent = 3;</code>
     */
    public boolean hasTransparent() {
      // Distinguishes an unset field from one explicitly set to the empty string, since both read
      // as "".
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * 透传参数
     * </pre>
     *
     * <code>optional string transparent = 3;</code>
     */
    public String getTransparent() {
      // Text is decoded from the stored bytes on first use; the result is cached only when the
      // bytes are valid UTF-8, so getTransparentBytes can still return the original bytes for
      // malformed input.
      Object ref = transparent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          transparent_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 透传参数
     * </pre>
     *
     * <code>optional string transparent = 3;</code>
     */
    public ByteString getTransparentBytes() {
      // Encodes the String once and caches the bytes, so repeated writeTo and getSerializedSize
      // calls do not encode again.
      Object ref = transparent_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        transparent_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DELAYREQUESTSEC_FIELD_NUMBER = 4;
    private long delayRequestSec_;
    /**
     * <pre>
     * 延迟请求
     * </pre>
     *
     * <code>optional int64 delayRequestSec = 4;</code>
     */
    public boolean hasDelayRequestSec() {
      // Needed because getDelayRequestSec returns 0 both when the field is unset and when it was
      // sent as 0.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * 延迟请求
     * </pre>
     *
     * <code>optional int64 delayRequestSec = 4;</code>
     */
    public long getDelayRequestSec() {
      return delayRequestSec_;
    }

    /**
     * Gives each field its unset value; the parsing constructor and the default instance both
     * depend on this running before anything else reads the fields.
     */
    private void initFields() {
      images_ = Collections.emptyList();
      hotSpotInfo_ = Collections.emptyList();
      transparent_ = "";
      delayRequestSec_ = 0L;
    }
    /**
     * Tri-state cache: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // No field here is required, so the result depends only on whether each nested message
      // reports itself initialized; the first failing element ends the scan.
      for (int i = 0; i < getImagesCount(); i++) {
        if (!getImages(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getHotSpotInfoCount(); i++) {
        if (!getHotSpotInfo(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Called for its side effect of filling the memoized size before any bytes are written.
      getSerializedSize();
      // Fields are written in ascending field number; each list element becomes its own tagged,
      // length-prefixed record.
      for (int i = 0; i < images_.size(); i++) {
        output.writeMessage(1, images_.get(i));
      }
      for (int i = 0; i < hotSpotInfo_.size(); i++) {
        output.writeMessage(2, hotSpotInfo_.get(i));
      }
      // Optional fields are written only when their presence bit is set, so an unset field adds no
      // bytes at all.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(3, getTransparentBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(4, delayRequestSec_);
      }
    }

    /**
     * -1 means not yet computed; the cached value is reused on every later call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < images_.size(); i++) {
        // The computed size includes the tag and the length prefix as well as the nested message
        // body.
        size += CodedOutputStream
          .computeMessageSize(1, images_.get(i));
      }
      for (int i = 0; i < hotSpotInfo_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, hotSpotInfo_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Uses the byte form, which also caches the encoded String for the writeTo that follows.
        size += CodedOutputStream
          .computeBytesSize(3, getTransparentBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(4, delayRequestSec_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      // Delegates to the library's Java serialization replacement.
      return super.writeReplace();
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload hands off to PARSER; the library's parseFrom
     * forms reject a result whose isInitialized is false, and the delimited forms first read a
     * varint length prefix.
     */
    public static HotSpotList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HotSpotList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HotSpotList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HotSpotList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HotSpotList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HotSpotList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static HotSpotList parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static HotSpotList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static HotSpotList parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HotSpotList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(HotSpotList prototype) {
      // Copies the prototype's values into a fresh Builder by merging, so list entries are
      // appended after an empty start.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    /**
     * Protobuf type {@code HotSpotList}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          HotSpotList, Builder>
            implements HotSpotListOrBuilder {
      // Construct using HotSpotList.newBuilder()
      private Builder() {
        // Does nothing here because none of the fields uses nested builders.
        maybeForceBuilderInitialization();
      }

      private static Builder create() {
        return new Builder();
      }

      private void maybeForceBuilderInitialization() {
      }

      /**
       * Resets every field and clears all four Builder bits (mask ~0xf), which also gives up
       * ownership of any lists.
       */
      public Builder clear() {
        super.clear();
        images_ = Collections.emptyList();
        hotSpotInfo_ = images_ == null ? null : Collections.<PbHotSpotInfo.HotSpotInfo>emptyList();
        transparent_ = "";
        delayRequestSec_ = 0L;
        bitField0_ = (bitField0_ & ~0x0000000f);
        return this;
      }

      public Builder clone() {
        // buildPartial freezes this Builder's lists and clears its ownership bits, so afterward
        // both builders share read-only lists and whichever edits first makes its own copy.
        return create().mergeFrom(buildPartial());
      }

      public HotSpotList getDefaultInstanceForType() {
        return HotSpotList.getDefaultInstance();
      }

      public HotSpotList build() {
        HotSpotList result = buildPartial();
        // Fails only when a nested image group or hot spot entry is uninitialized, since no field
        // of this message is required.
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The message is created first, and its fields are then assigned directly from this
       * Builder's state.
       */
      public HotSpotList buildPartial() {
        HotSpotList result = new HotSpotList(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // A list this Builder owns is frozen and handed over, and the ownership bit is cleared so
        // a later edit here copies it instead of changing the built message.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          images_ = Collections.unmodifiableList(images_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.images_ = images_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          hotSpotInfo_ = Collections.unmodifiableList(hotSpotInfo_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.hotSpotInfo_ = hotSpotInfo_;
        // Builder bit 0x4 becomes message bit 0x1 and 0x8 becomes 0x2; for example a Builder with
        // bits 0x0D (images owned, both optional fields set) yields a message with bits 0x03.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        result.transparent_ = transparent_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.delayRequestSec_ = delayRequestSec_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(HotSpotList other) {
        // Identity check that makes merging the default instance a no-op.
        if (other == HotSpotList.getDefaultInstance()) return this;
        if (!other.images_.isEmpty()) {
          // An empty list here is simply replaced by the other message's read-only list without
          // copying; the cleared ownership bit forces a copy before any later edit.
          if (images_.isEmpty()) {
            images_ = other.images_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the other message's entries are appended after the existing ones, after
            // making sure the list is a private ArrayList.
            ensureImagesIsMutable();
            images_.addAll(other.images_);
          }

        }
        if (!other.hotSpotInfo_.isEmpty()) {
          if (hotSpotInfo_.isEmpty()) {
            hotSpotInfo_ = other.hotSpotInfo_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureHotSpotInfoIsMutable();
            hotSpotInfo_.addAll(other.hotSpotInfo_);
          }

        }
        if (other.hasTransparent()) {
          bitField0_ |= 0x00000004;
          // Copies the stored form as it is, String or ByteString, so no decoding or encoding
          // happens during the merge.
          transparent_ = other.transparent_;

        }
        if (other.hasDelayRequestSec()) {
          // Goes through the setter so presence bit 0x8 is set as well.
          setDelayRequestSec(other.getDelayRequestSec());
        }
        return this;
      }

      /**
       * Not memoized, because the Builder's lists can still change between calls.
       */
      public final boolean isInitialized() {

        for (int i = 0; i < getImagesCount(); i++) {
          if (!getImages(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getHotSpotInfoCount(); i++) {
          if (!getHotSpotInfo(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Whatever was parsed before a failure is still merged through the finally block, and the
       * exception is then rethrown to the caller.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        HotSpotList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (HotSpotList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 and 0x2 mean this Builder owns a mutable copy of images_ or
       * hotSpotInfo_; 0x4 and 0x8 are presence bits for transparent and delayRequestSec.
       */
      private int bitField0_;

      private List<PbImageGroup.ImageGroup> images_ =
        Collections.emptyList();
      /**
       * Copy-on-write: the first edit copies the current list, which may be the shared empty list
       * or a list shared with a built message, into an ArrayList this Builder owns.
       */
      private void ensureImagesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          images_ = new ArrayList<PbImageGroup.ImageGroup>(images_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * <code>repeated .ImageGroup images = 1;</code>
       */
      public List<PbImageGroup.ImageGroup> getImagesList() {
        // Wrapped so callers cannot change the list behind the Builder's ownership bit.
        return Collections.unmodifiableList(images_);
      }
      /**
       * <code>repeated .ImageGroup images = 1;</code>
       */
      public int getImagesCount() {
        return images_.size();
      }
      /**
       * <code>repeated .ImageGroup images = 1;</code>
       */
      public PbImageGroup.ImageGroup getImages(int index) {
        return images_.get(index);
      }
      /**
       * <code>repeated .ImageGroup images = 1;</code>
       */
      public Builder setImages(
          int index, PbImageGroup.ImageGroup value) {
        // Null elements are refused here, so the lists never contain null.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.set(index, value);

        return this;
      }
      /**
       * <code>repeated .ImageGroup images = 1;</code>
       */
      public Builder setImages(
          int index, PbImageGroup.ImageGroup.Builder builderForValue) {
        // Stores the result of builderForValue.build() at the index; unlike the overload taking a
        // message, there is no null check on the argument.
        ensureImagesIsMutable();
        images_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .ImageGroup images = 1;</code>
       */
      public Builder addImages(PbImageGroup.ImageGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImagesIsMutable();
        // Appends at the end; the indexed overload below shifts later entries right and throws for
        // an index beyond the current size.
        images_.add(value);

        return this;
      }
      /**
       * <code>repeated .ImageGroup images = 1;</code>
       */
      public Builder addImages(
          int index, PbImageGroup.ImageGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.add(index, value);

        return this;
      }
      /**
       * <code>repeated .ImageGroup images = 1;</code>
       */
      public Builder addImages(
          PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureImagesIsMutable();
        images_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .ImageGroup images = 1;</code>
       */
      public Builder addImages(
          int index, PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureImagesIsMutable();
        images_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .ImageGroup images = 1;</code>
       */
      public Builder addAllImages(
          Iterable<? extends PbImageGroup.ImageGroup> values) {
        // Ownership is taken before adding, because the held list may be read-only.
        ensureImagesIsMutable();
        AbstractMessageLite.Builder.addAll(values, images_);

        return this;
      }
      /**
       * <code>repeated .ImageGroup images = 1;</code>
       */
      public Builder clearImages() {
        // Goes back to the shared empty list instead of emptying a list a built message may still
        // hold.
        images_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      /**
       * <code>repeated .ImageGroup images = 1;</code>
       */
      public Builder removeImages(int index) {
        // Copies first if needed, so removing from a list shared with a built message leaves that
        // message unchanged.
        ensureImagesIsMutable();
        images_.remove(index);

        return this;
      }

      private List<PbHotSpotInfo.HotSpotInfo> hotSpotInfo_ =
        Collections.emptyList();
      /**
       * Same copy-on-write rule as for images_, using ownership bit 0x2.
       */
      private void ensureHotSpotInfoIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          hotSpotInfo_ = new ArrayList<PbHotSpotInfo.HotSpotInfo>(hotSpotInfo_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
       */
      public List<PbHotSpotInfo.HotSpotInfo> getHotSpotInfoList() {
        // Wrapped for the same reason as getImagesList: the Builder's own list stays private.
        return Collections.unmodifiableList(hotSpotInfo_);
      }
      /**
       * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
       */
      public int getHotSpotInfoCount() {
        return hotSpotInfo_.size();
      }
      /**
       * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
       */
      public PbHotSpotInfo.HotSpotInfo getHotSpotInfo(int index) {
        return hotSpotInfo_.get(index);
      }
      /**
       * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
       */
      public Builder setHotSpotInfo(
          int index, PbHotSpotInfo.HotSpotInfo value) {
        // Null elements are refused here, so the lists never contain null.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.set(index, value);

        return this;
      }
      /**
       * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
       */
      public Builder setHotSpotInfo(
          int index, PbHotSpotInfo.HotSpotInfo.Builder builderForValue) {
        // Stores the result of builderForValue.build() at the index; unlike the overload taking a
        // message, there is no null check on the argument.
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
       */
      public Builder addHotSpotInfo(PbHotSpotInfo.HotSpotInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHotSpotInfoIsMutable();
        // Appends at the end; the indexed overload below shifts later entries right and throws for
        // an index beyond the current size.
        hotSpotInfo_.add(value);

        return this;
      }
      /**
       * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
       */
      public Builder addHotSpotInfo(
          int index, PbHotSpotInfo.HotSpotInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.add(index, value);

        return this;
      }
      /**
       * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
       */
      public Builder addHotSpotInfo(
          PbHotSpotInfo.HotSpotInfo.Builder builderForValue) {
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
       */
      public Builder addHotSpotInfo(
          int index, PbHotSpotInfo.HotSpotInfo.Builder builderForValue) {
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
       */
      public Builder addAllHotSpotInfo(
          Iterable<? extends PbHotSpotInfo.HotSpotInfo> values) {
        // Ownership is taken before adding, because the held list may be read-only.
        ensureHotSpotInfoIsMutable();
        AbstractMessageLite.Builder.addAll(values, hotSpotInfo_);

        return this;
      }
      /**
       * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
       */
      public Builder clearHotSpotInfo() {
        // Goes back to the shared empty list, so a built message holding the old list is not
        // affected.
        hotSpotInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
       */
      public Builder removeHotSpotInfo(int index) {
        // Copies first if needed, so removing from a list shared with a built message leaves that
        // message unchanged.
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.remove(index);

        return this;
      }

      private Object transparent_ = "";
      /**
       * <pre>
       * 透传参数
       * </pre>
       *
       * <code>optional string transparent = 3;</code>
       */
      public boolean hasTransparent() {
        // True only after setTransparent, setTransparentBytes or a merge from a message that had
        // the field.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
       * 透传参数
       * </pre>
       *
       * <code>optional string transparent = 3;</code>
       */
      public String getTransparent() {
        Object ref = transparent_;
        if (!(ref instanceof String)) {
          // Unlike the message's getter, the decoded String is cached even when the bytes are not
          // valid UTF-8.
          String s = ((ByteString) ref).toStringUtf8();
          transparent_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 透传参数
       * </pre>
       *
       * <code>optional string transparent = 3;</code>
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
      /**
       * <pre>
       * 透传参数
       * </pre>
       *
       * <code>optional string transparent = 3;</code>
       */
      public Builder setTransparent(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The presence bit is set even for "", so an explicitly empty value is still written out.
        bitField0_ |= 0x00000004;
        transparent_ = value;

        return this;
      }
      /**
       * <pre>
       * 透传参数
       * </pre>
       *
       * <code>optional string transparent = 3;</code>
       */
      public Builder clearTransparent() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Restores the default instance's value, which initFields sets to "".
        transparent_ = getDefaultInstance().getTransparent();

        return this;
      }
      /**
       * <pre>
       * 透传参数
       * </pre>
       *
       * <code>optional string transparent = 3;</code>
       */
      public Builder setTransparentBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The bytes are stored without UTF-8 validation; decoding happens only when a String is
        // requested.
        bitField0_ |= 0x00000004;
        transparent_ = value;

        return this;
      }

      private long delayRequestSec_ ;
      /**
       * <pre>
       * 延迟请求
       * </pre>
       *
       * <code>optional int64 delayRequestSec = 4;</code>
       */
      public boolean hasDelayRequestSec() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <pre>
       * 延迟请求
       * </pre>
       *
       * <code>optional int64 delayRequestSec = 4;</code>
       */
      public long getDelayRequestSec() {
        return delayRequestSec_;
      }
      /**
       * <pre>
       * 延迟请求
       * </pre>
       *
       * <code>optional int64 delayRequestSec = 4;</code>
       */
      public Builder setDelayRequestSec(long value) {
        // Setting 0 still marks the field present, so it is written as an explicit 0.
        bitField0_ |= 0x00000008;
        delayRequestSec_ = value;

        return this;
      }
      /**
       * <pre>
       * 延迟请求
       * </pre>
       *
       * <code>optional int64 delayRequestSec = 4;</code>
       */
      public Builder clearDelayRequestSec() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Clears the presence bit and resets the value, so the field is omitted when written.
        delayRequestSec_ = 0L;

        return this;
      }
    }

    static {
      // The noInit constructor skips the Builder, so initFields is called right after to give the
      // default instance empty lists, "" and 0.
      defaultInstance = new HotSpotList(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Implemented by both HotSpotList and its Builder, so code that only reads values can take
   * either without knowing which one it has.
   */
  public interface HotSpotListOrBuilder extends
      MessageLiteOrBuilder {

    // repeated .ImageGroup images = 1;
    /**
     * <code>repeated .ImageGroup images = 1;</code>
     */
    List<PbImageGroup.ImageGroup> 
        getImagesList();
    /**
     * <code>repeated .ImageGroup images = 1;</code>
     */
    PbImageGroup.ImageGroup getImages(int index);
    /**
     * <code>repeated .ImageGroup images = 1;</code>
     */
    int getImagesCount();

    // repeated .HotSpotInfo hotSpotInfo = 2;
    /**
     * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
     */
    List<PbHotSpotInfo.HotSpotInfo> 
        getHotSpotInfoList();
    /**
     * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
     */
    PbHotSpotInfo.HotSpotInfo getHotSpotInfo(int index);
    /**
     * <code>repeated .HotSpotInfo hotSpotInfo = 2;</code>
     */
    int getHotSpotInfoCount();

    // optional string transparent = 3;
    /**
     * <pre>
     * 透传参数
     * </pre>
     *
     * <code>optional string transparent = 3;</code>
     */
    boolean hasTransparent();
    /**
     * <pre>
     * 透传参数
     * </pre>
     *
     * <code>optional string transparent = 3;</code>
     */
    String getTransparent();
    /**
     * <pre>
     * 透传参数
     * </pre>
     *
     * <code>optional string transparent = 3;</code>
     */
    ByteString
        getTransparentBytes();

    // optional int64 delayRequestSec = 4;
    /**
     * <pre>
     * 延迟请求
     * </pre>
     *
     * <code>optional int64 delayRequestSec = 4;</code>
     */
    boolean hasDelayRequestSec();
    /**
     * <pre>
     * 延迟请求
     * </pre>
     *
     * <code>optional int64 delayRequestSec = 4;</code>
     */
    long getDelayRequestSec();
  }
}
