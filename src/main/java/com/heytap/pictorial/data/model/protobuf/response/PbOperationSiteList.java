/*
 * Encodes, decodes and builds two protocol buffer lite messages: OperationSiteList, holding
 * repeated ImageGroup messages, repeated OperationConfig messages and an optional transparent
 * string, and OperationConfig, holding a string group id, two int64 values and four int32 values.
 * Bytes enter through each class's static PARSER, whose private constructor reads tagged fields in
 * a loop, and leave through getSerializedSize and writeTo, which emit the same fields in
 * field-number order. Messages are not changed after construction except for lazy string caching;
 * edits go through a Builder that copies lists on first write. build refuses an OperationConfig
 * lacking group id, effect time or expire time, and a list holding such an entry. Each class
 * records field presence in a bitField0_ int whose bit layout can differ between message and
 * builder.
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
import java.util.ArrayList;

/**
 * Holder class only: the private constructor stops instantiation, and the two messages, their
 * views and builders are its static nested types.
 */
public final class PbOperationSiteList {
  private PbOperationSiteList() {}

  /**
   * Read-only view implemented by both the OperationSiteList message and its Builder, so code can
   * read either the same way; hasTransparent tells an absent field 3 from one explicitly set to
   * the empty string.
   */
  public interface OperationSiteListOrBuilder extends MessageLiteOrBuilder {
    
    java.util.List<PbImageGroup.ImageGroup> 
        getImagesList();
    PbImageGroup.ImageGroup getImages(int index);
    
    int getImagesCount();
    
    java.util.List<OperationConfig> 
        getOperationConfigsList();
    OperationConfig getOperationConfigs(int index);
    
    int getOperationConfigsCount();
    
    boolean hasTransparent();
    
    String getTransparent();
    
    ByteString
        getTransparentBytes();
  }
  
  /**
   * Message with two repeated message fields and one optional string; fields are filled either by
   * the parsing constructor or by Builder.buildPartial, and bit 0x1 of bitField0_ records whether
   * transparent was present.
   */
  public static final class OperationSiteList extends
      GeneratedMessageLite implements
      OperationSiteListOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used only by Builder.buildPartial, which assigns the fields directly right after this call.
     */
    private OperationSiteList(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Leaves every field null; only the static block uses it, and calls initFields straight after
     * so the default instance reads as empty lists and an empty string.
     */
    private OperationSiteList(boolean noInit) {}
    
    /**
     * Shared empty message, assigned in the static block at the end of the class;
     * Builder.mergeFrom compares against it by identity to skip merging.
     */
    private static final OperationSiteList defaultInstance;
    public static OperationSiteList getDefaultInstance() {
      return defaultInstance;
    }
    
    public OperationSiteList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    // Reads fields until end of input or a tag that cannot be skipped.
    private OperationSiteList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults come first, so a stream with no tags yields empty lists, transparent as the empty
      // string and hasTransparent false.
      initFields();
      // Local flags kept apart from bitField0_: bit 0x1 means images_ has been swapped for a
      // private ArrayList, bit 0x2 the same for operationConfigs_; they drive the one-time list
      // creation below and the wrapping in the finally block.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type; readTag
          // returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10. Each
            // occurrence appends one ImageGroup, so entries keep their stream order.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                // The first element replaces the shared empty list from initFields, which cannot
                // be added to.
                images_ = new ArrayList<PbImageGroup.ImageGroup>();
                mutable_bitField0_ |= 0x00000001;
              }
              images_.add(input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
              break;
            }
            // Tag 18 is (2 << 3) | 2, field 2 length-delimited; each occurrence appends one
            // OperationConfig, read with that class's own PARSER.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                operationConfigs_ = new ArrayList<OperationConfig>();
                mutable_bitField0_ |= 0x00000002;
              }
              operationConfigs_.add(input.readMessage(OperationConfig.PARSER, extensionRegistry));
              break;
            }
            // Tag 26 is (3 << 3) | 2. The raw bytes are stored without UTF-8 decoding, which
            // getTransparent does on first read; a second field 3 in the stream overwrites the
            // first.
            case 26: {
              bitField0_ |= 0x00000001;
              transparent_ = input.readBytes();
              break;
            }
            // Any other tag, including a known field number arriving with an unexpected wire type,
            // goes to parseUnknownField; a false return ends the loop.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can keep whatever was read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are rewrapped so callers only see InvalidProtocolBufferException, again
        // carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial message exposes no modifiable list;
        // a list that saw no entries stays the empty list from initFields.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          images_ = java.util.Collections.unmodifiableList(images_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          operationConfigs_ = java.util.Collections.unmodifiableList(operationConfigs_);
        }
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Backs every static parseFrom overload; parsePartialFrom just runs the reading constructor,
     * while the AbstractParser parse methods that call it then check isInitialized on the result.
     */
    public static Parser<OperationSiteList> PARSER =
        new AbstractParser<OperationSiteList>() {
      public OperationSiteList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new OperationSiteList(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<OperationSiteList> getParserForType() {
      return PARSER;
    }
    
    /**
     * Message presence bits: only 0x1 is used, for field 3; the list fields need no bit because an
     * empty list stands for absence.
     */
    private int bitField0_;
    public static final int IMAGES_FIELD_NUMBER = 1;
    private java.util.List<PbImageGroup.ImageGroup> images_;
    /**
     * Returns the stored list itself; it is always unmodifiable here, whether it came from
     * initFields, parsing or a builder.
     */
    public java.util.List<PbImageGroup.ImageGroup> getImagesList() {
      return images_;
    }
    public java.util.List<? extends PbImageGroup.ImageGroupOrBuilder> 
        getImagesOrBuilderList() {
      return images_;
    }
    public int getImagesCount() {
      return images_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getImagesCount() - 1.
     */
    public PbImageGroup.ImageGroup getImages(int index) {
      return images_.get(index);
    }
    public PbImageGroup.ImageGroupOrBuilder getImagesOrBuilder(
        int index) {
      return images_.get(index);
    }
    
    public static final int OPERATIONCONFIGS_FIELD_NUMBER = 2;
    private java.util.List<OperationConfig> operationConfigs_;
    public java.util.List<OperationConfig> getOperationConfigsList() {
      return operationConfigs_;
    }
    public java.util.List<? extends OperationConfigOrBuilder> 
        getOperationConfigsOrBuilderList() {
      return operationConfigs_;
    }
    public int getOperationConfigsCount() {
      return operationConfigs_.size();
    }
    public OperationConfig getOperationConfigs(int index) {
      return operationConfigs_.get(index);
    }
    public OperationConfigOrBuilder getOperationConfigsOrBuilder(
        int index) {
      return operationConfigs_.get(index);
    }
    
    public static final int TRANSPARENT_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; the two getters below switch it between the forms and
     * cache the result.
     */
    private Object transparent_;
    public boolean hasTransparent() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the stored bytes as UTF-8. The String is cached only when the bytes are valid UTF-8;
     * otherwise the bytes stay in place, so getTransparentBytes and writeTo still emit exactly
     * what was parsed, and each call decodes again.
     */
    public String getTransparent() {
      Object ref = transparent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          transparent_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 and keeps the ByteString, so getSerializedSize and writeTo,
     * which both call this, encode only once; a later getTransparent then decodes again.
     */
    public ByteString
        getTransparentBytes() {
      Object ref = transparent_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        transparent_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    /**
     * Defaults shared by the default instance and the parsing constructor; the empty lists are
     * immutable, which is why parsing and the builder replace them before adding.
     */
    private void initFields() {
      images_ = java.util.Collections.emptyList();
      operationConfigs_ = java.util.Collections.emptyList();
      transparent_ = "";
    }
    /**
     * Tri-state cache: -1 not yet checked, 0 false, 1 true; kept because the fields do not change
     * after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      // True only when each nested ImageGroup and OperationConfig is initialized; with both lists
      // empty the loops do nothing and the result is true. Example: one OperationConfig lacking
      // expire time makes this false, cached as 0.
      for (int i = 0; i < getImagesCount(); i++) {
        if (!getImages(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getOperationConfigsCount(); i++) {
        if (!getOperationConfigs(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize, and through computeMessageSize the cached sizes of the
      // nested messages, before any bytes go out; writeMessage prefixes each nested message with
      // that length.
      getSerializedSize();
      // Fields go out in field-number order: every image, then every config, then transparent if
      // present; an explicitly set empty string is still written, because presence, not value,
      // decides.
      for (int i = 0; i < images_.size(); i++) {
        output.writeMessage(1, images_.get(i));
      }
      for (int i = 0; i < operationConfigs_.size(); i++) {
        output.writeMessage(2, operationConfigs_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(3, getTransparentBytes());
      }
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Cached after the first call since the fields do not change; -1 means not yet computed.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each repeated element costs one tag byte, a varint length and its own bytes. Example: an
      // ImageGroup of 5 bytes adds 1 + 1 + 5 = 7.
      for (int i = 0; i < images_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, images_.get(i));
      }
      for (int i = 0; i < operationConfigs_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, operationConfigs_.get(i));
      }
      // Example: transparent set to "ab" adds 1 tag byte + 1 length byte + 2 data bytes = 4; with
      // hasTransparent false nothing is added.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(3, getTransparentBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload goes through PARSER and throws InvalidProtocolBufferException when
     * the bytes are malformed or the result fails isInitialized.
     */
    public static OperationSiteList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OperationSiteList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OperationSiteList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OperationSiteList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OperationSiteList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static OperationSiteList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static OperationSiteList parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static OperationSiteList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static OperationSiteList parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static OperationSiteList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * newBuilder(prototype) and toBuilder start from an empty Builder and merge the message in, so
     * the builder shares the message's lists until its first edit copies them.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(OperationSiteList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart of OperationSiteList. Its bitField0_ uses 0x1 and 0x2 to mean the images
     * and operationConfigs lists are private ArrayLists it may edit in place, and 0x4 to mean
     * transparent is set; buildPartial turns 0x4 into the message's 0x1.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          OperationSiteList, Builder>
        implements OperationSiteListOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field and clears all three bits, so the next list edit starts from a fresh
       * ArrayList rather than one a built message may hold.
       */
      public Builder clear() {
        super.clear();
        images_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        operationConfigs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        transparent_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      /**
       * Goes through buildPartial, which freezes this builder's lists and clears their mutable
       * bits; the clone and this builder then share those lists and each copies on its next edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public OperationSiteList getDefaultInstanceForType() {
        return OperationSiteList.getDefaultInstance();
      }
      
      /**
       * Throws when any nested message reports isInitialized false; buildPartial skips that check.
       */
      public OperationSiteList build() {
        OperationSiteList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public OperationSiteList buildPartial() {
        OperationSiteList result = new OperationSiteList(this);
        // from_bitField0_ captures the bits before the list steps below clear 0x1 and 0x2; the
        // transparent check reads this copy.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // When the builder owns a mutable list it is wrapped and its bit cleared: the message gets
        // an unmodifiable view, and a later builder edit copies into a new ArrayList instead of
        // changing the list the message holds.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          images_ = java.util.Collections.unmodifiableList(images_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.images_ = images_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          operationConfigs_ = java.util.Collections.unmodifiableList(operationConfigs_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.operationConfigs_ = operationConfigs_;
        // Builder bit 0x4 becomes message bit 0x1. Example: bitField0_ = 0x5, images mutable and
        // transparent set, gives the message bitField0_ = 0x1.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied whether set or not; when unset it is the empty string.
        result.transparent_ = transparent_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Appends the other message's list entries after this builder's and takes its transparent
       * only when set there, so an unset field in other never clears one set here.
       */
      public Builder mergeFrom(OperationSiteList other) {
        if (other == OperationSiteList.getDefaultInstance()) return this;
        if (!other.images_.isEmpty()) {
          // When this list is empty the other's unmodifiable list is shared rather than copied,
          // and the mutable bit is cleared so the next edit copies it.
          if (images_.isEmpty()) {
            images_ = other.images_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Copies first, since the current list may be shared with a built message.
            ensureImagesIsMutable();
            images_.addAll(other.images_);
          }
          
        }
        if (!other.operationConfigs_.isEmpty()) {
          if (operationConfigs_.isEmpty()) {
            operationConfigs_ = other.operationConfigs_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureOperationConfigsIsMutable();
            operationConfigs_.addAll(other.operationConfigs_);
          }
          
        }
        if (other.hasTransparent()) {
          bitField0_ |= 0x00000004;
          // The raw Object is copied, String or ByteString, without decoding.
          transparent_ = other.transparent_;
          
        }
        return this;
      }
      
      /**
       * Same rule as the message check but recomputed on each call, since builder fields can
       * change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getImagesCount(); i++) {
          if (!getImages(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getOperationConfigsCount(); i++) {
          if (!getOperationConfigs(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Merges a message parsed from the stream. On a parse failure the partial message is still
       * merged in the finally block before the exception propagates, so fields read before the
       * error stay in this builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        OperationSiteList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (OperationSiteList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      
      private java.util.List<PbImageGroup.ImageGroup> images_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first edit that needs it replaces images_ with a private ArrayList copy
       * and sets bit 0x1, so later edits reuse that copy. Every mutator below calls this before
       * touching images_.
       */
      private void ensureImagesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          images_ = new ArrayList<PbImageGroup.ImageGroup>(images_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Returns a read-only view, so callers cannot edit past the copy-on-write bit.
       */
      public java.util.List<PbImageGroup.ImageGroup> getImagesList() {
        return java.util.Collections.unmodifiableList(images_);
      }
      public int getImagesCount() {
        return images_.size();
      }
      public PbImageGroup.ImageGroup getImages(int index) {
        return images_.get(index);
      }
      /**
       * Rejects null before copying; the index must already exist, otherwise List.set throws
       * IndexOutOfBoundsException.
       */
      public Builder setImages(
          int index, PbImageGroup.ImageGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.set(index, value);
        
        return this;
      }
      /**
       * Stores the result of builderForValue.build() rather than the builder itself.
       */
      public Builder setImages(
          int index, PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureImagesIsMutable();
        images_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addImages(PbImageGroup.ImageGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.add(value);
        
        return this;
      }
      /**
       * Inserts at index, shifting later entries right; index may equal the current count, which
       * appends.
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
      public Builder addImages(
          PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureImagesIsMutable();
        images_.add(builderForValue.build());
        
        return this;
      }
      public Builder addImages(
          int index, PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureImagesIsMutable();
        images_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * Copies first, then appends through the base builder's addAll.
       */
      public Builder addAllImages(
          Iterable<? extends PbImageGroup.ImageGroup> values) {
        ensureImagesIsMutable();
        super.addAll(values, images_);
        
        return this;
      }
      /**
       * Replaces the list instead of emptying it, so a list shared with a built message is left
       * untouched.
       */
      public Builder clearImages() {
        images_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        
        return this;
      }
      /**
       * Copies before removing, so a list shared with a built message is left untouched.
       */
      public Builder removeImages(int index) {
        ensureImagesIsMutable();
        images_.remove(index);
        
        return this;
      }
      
      private java.util.List<OperationConfig> operationConfigs_ =
        java.util.Collections.emptyList();
      /**
       * Same copy-on-write scheme as images_, using bit 0x2; each operationConfigs mutator below
       * follows the rules of its images counterpart.
       */
      private void ensureOperationConfigsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          operationConfigs_ = new ArrayList<OperationConfig>(operationConfigs_);
          bitField0_ |= 0x00000002;
         }
      }
      
      public java.util.List<OperationConfig> getOperationConfigsList() {
        return java.util.Collections.unmodifiableList(operationConfigs_);
      }
      public int getOperationConfigsCount() {
        return operationConfigs_.size();
      }
      public OperationConfig getOperationConfigs(int index) {
        return operationConfigs_.get(index);
      }
      /**
       * Rejects null before copying; the index must already exist.
       */
      public Builder setOperationConfigs(
          int index, OperationConfig value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOperationConfigsIsMutable();
        operationConfigs_.set(index, value);
        
        return this;
      }
      public Builder setOperationConfigs(
          int index, OperationConfig.Builder builderForValue) {
        ensureOperationConfigsIsMutable();
        operationConfigs_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addOperationConfigs(OperationConfig value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOperationConfigsIsMutable();
        operationConfigs_.add(value);
        
        return this;
      }
      public Builder addOperationConfigs(
          int index, OperationConfig value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOperationConfigsIsMutable();
        operationConfigs_.add(index, value);
        
        return this;
      }
      public Builder addOperationConfigs(
          OperationConfig.Builder builderForValue) {
        ensureOperationConfigsIsMutable();
        operationConfigs_.add(builderForValue.build());
        
        return this;
      }
      public Builder addOperationConfigs(
          int index, OperationConfig.Builder builderForValue) {
        ensureOperationConfigsIsMutable();
        operationConfigs_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllOperationConfigs(
          Iterable<? extends OperationConfig> values) {
        ensureOperationConfigsIsMutable();
        super.addAll(values, operationConfigs_);
        
        return this;
      }
      /**
       * Replaces the list instead of emptying it and clears bit 0x2, so the next add starts a new
       * ArrayList.
       */
      public Builder clearOperationConfigs() {
        operationConfigs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        
        return this;
      }
      public Builder removeOperationConfigs(int index) {
        ensureOperationConfigsIsMutable();
        operationConfigs_.remove(index);
        
        return this;
      }
      
      /**
       * Starts as the empty string and, like the message field, holds a String or a ByteString.
       */
      private Object transparent_ = "";
      public boolean hasTransparent() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Unlike the message getter, this stores the decoded String whatever the bytes were, so a
       * later getTransparentBytes re-encodes that String.
       */
      public String getTransparent() {
        Object ref = transparent_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          transparent_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTransparentBytes() {
        Object ref = transparent_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          transparent_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Sets bit 0x4 so buildPartial marks the field present, even for the empty string.
       */
      public Builder setTransparent(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        transparent_ = value;
        
        return this;
      }
      /**
       * Stores the bytes as given, without checking that they are valid UTF-8.
       */
      public Builder setTransparentBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        transparent_ = value;
        
        return this;
      }
      /**
       * Clears the bit and restores the default instance's value, the empty string.
       */
      public Builder clearTransparent() {
        bitField0_ = (bitField0_ & ~0x00000004);
        transparent_ = getDefaultInstance().getTransparent();
        
        return this;
      }
    }
    
    static {
      // Runs when the class is first loaded: the no-init constructor followed by initFields gives
      // empty lists, an empty transparent and no presence bits.
      defaultInstance = new OperationSiteList(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view implemented by OperationConfig and its Builder; each has method tells a field
   * never set from one set to its default of 0 or the empty string.
   */
  public interface OperationConfigOrBuilder extends MessageLiteOrBuilder {
    
    boolean hasGroupId();
    String getGroupId();
    ByteString
        getGroupIdBytes();
    
    boolean hasEffectTime();
    long getEffectTime();
    
    boolean hasExpireTime();
    long getExpireTime();
    
    boolean hasOperationPos();
    int getOperationPos();
    
    boolean hasOrderNum();
    int getOrderNum();
    
    boolean hasControl();
    int getControl();
    
    boolean hasMaxPerResourcePerson();
    int getMaxPerResourcePerson();
  }
  
  /**
   * Message of one string and six numeric fields; isInitialized requires fields 1, 2 and 3, and
   * bits 0x1 through 0x40 of bitField0_ mark fields 1 through 7 in both message and builder.
   */
  public static final class OperationConfig extends
      GeneratedMessageLite implements
      OperationConfigOrBuilder {
    private static final long serialVersionUID = 0L;

    private OperationConfig(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private OperationConfig(boolean noInit) {}
    
    private static final OperationConfig defaultInstance;
    public static OperationConfig getDefaultInstance() {
      return defaultInstance;
    }
    
    public OperationConfig getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    // Reads fields until end of input or a tag that cannot be skipped.
    private OperationConfig(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so fields absent from the stream read as 0 or the empty string and their
      // has methods return false.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // Numeric fields use wire type 0, varint, so field n has tag n << 3: 16, 24, 32, 40, 48
          // and 56 for fields 2 to 7; field 1 is length-delimited, tag 10.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              bitField0_ |= 0x00000001;
              // Raw bytes, decoded only when getGroupId is called.
              groupId_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              // readInt64 reads a plain varint, not zig-zag, so a negative value takes ten bytes
              // on the wire.
              effectTime_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              expireTime_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              // readInt32 reads a varint and keeps its low 32 bits.
              operationPos_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              orderNum_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              control_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              maxPerResourcePerson_ = input.readInt32();
              break;
            }
            default: {
              // Unknown tags go to parseUnknownField; a false return ends the loop.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Same partial-message handling as the OperationSiteList parsing constructor.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Presence bits: 0x1 groupId, 0x2 effectTime, 0x4 expireTime, 0x8 operationPos, 0x10 orderNum,
     * 0x20 control, 0x40 maxPerResourcePerson; the builder uses the same layout, so buildPartial
     * copies bits one for one.
     */
    private int bitField0_;
    public static final int GROUPID_FIELD_NUMBER = 1;
    private Object groupId_;
    public boolean hasGroupId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Lazy decode: the String is cached only when the bytes are valid UTF-8, so invalid bytes are
     * kept and written back unchanged.
     */
    public String getGroupId() {
      Object ref = groupId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          groupId_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String once and keeps the ByteString for the size and write passes.
     */
    public ByteString
        getGroupIdBytes() {
      Object ref = groupId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        groupId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int EFFECTTIME_FIELD_NUMBER = 2;
    private long effectTime_;
    public boolean hasEffectTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns 0 when absent; hasEffectTime tells absent from an explicit 0.
     */
    public long getEffectTime() {
      return effectTime_;
    }
    
    public static final int EXPIRETIME_FIELD_NUMBER = 3;
    private long expireTime_;
    public boolean hasExpireTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getExpireTime() {
      return expireTime_;
    }
    
    public static final int OPERATIONPOS_FIELD_NUMBER = 4;
    private int operationPos_;
    public boolean hasOperationPos() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getOperationPos() {
      return operationPos_;
    }
    
    public static final int ORDERNUM_FIELD_NUMBER = 5;
    private int orderNum_;
    public boolean hasOrderNum() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getOrderNum() {
      return orderNum_;
    }
    
    public static final int CONTROL_FIELD_NUMBER = 6;
    private int control_;
    public boolean hasControl() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getControl() {
      return control_;
    }
    
    public static final int MAXPERRESOURCEPERSON_FIELD_NUMBER = 7;
    private int maxPerResourcePerson_;
    public boolean hasMaxPerResourcePerson() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getMaxPerResourcePerson() {
      return maxPerResourcePerson_;
    }
    
    private void initFields() {
      groupId_ = "";
      effectTime_ = 0L;
      expireTime_ = 0L;
      operationPos_ = 0;
      orderNum_ = 0;
      control_ = 0;
      maxPerResourcePerson_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Requires fields 1, 2 and 3; the other four are optional. Example: groupId and effectTime set
     * but no expireTime caches 0 and returns false, so Builder.build throws and
     * AbstractParser.parseFrom rejects the bytes.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      if (!hasGroupId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasEffectTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasExpireTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache first; fields then go out in field-number order, each only when its
      // bit is set, so a set 0 is still written and an unset field never is.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getGroupIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, effectTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, expireTime_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, operationPos_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, orderNum_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, control_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, maxPerResourcePerson_);
      }
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: effectTime set to 0 costs 1 tag byte + 1 varint byte = 2; a negative operationPos
      // costs 1 + 10 = 11, because int32 negatives are sign-extended to 64 bits before varint
      // encoding.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getGroupIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, effectTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, expireTime_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, operationPos_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, orderNum_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, control_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, maxPerResourcePerson_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload goes through PARSER and throws InvalidProtocolBufferException for
     * malformed bytes or a result missing a required field.
     */
    public static OperationConfig parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OperationConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OperationConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OperationConfig parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OperationConfig parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static OperationConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, allowing several messages in
     * sequence on one stream.
     */
    public static OperationConfig parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static OperationConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static OperationConfig parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static OperationConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(OperationConfig prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart of OperationConfig: each setter sets its field's bit, each clear method
     * unsets it and restores the default, and build checks the three required bits.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          OperationConfig, Builder>
        implements OperationConfigOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every value and clears all seven bits, so the builder reads like the default
       * instance.
       */
      public Builder clear() {
        super.clear();
        groupId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        effectTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        expireTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        operationPos_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        orderNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        control_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        maxPerResourcePerson_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      
      /**
       * Builds a partial copy and merges it into a fresh builder; there are no lists here, so the
       * two builders do not affect each other afterwards.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public OperationConfig getDefaultInstanceForType() {
        return OperationConfig.getDefaultInstance();
      }
      
      /**
       * Throws when group id, effect time or expire time is unset; buildPartial skips the check.
       */
      public OperationConfig build() {
        OperationConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies every value and turns each builder bit into the same message bit; values are copied
       * even when unset, in which case they hold defaults.
       */
      public OperationConfig buildPartial() {
        OperationConfig result = new OperationConfig(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.groupId_ = groupId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.effectTime_ = effectTime_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.expireTime_ = expireTime_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.operationPos_ = operationPos_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.orderNum_ = orderNum_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.control_ = control_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.maxPerResourcePerson_ = maxPerResourcePerson_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Only fields set in other overwrite this builder; group id is copied as its raw String or
       * ByteString, the rest through their setters, which also set the matching bits.
       */
      public Builder mergeFrom(OperationConfig other) {
        if (other == OperationConfig.getDefaultInstance()) return this;
        if (other.hasGroupId()) {
          bitField0_ |= 0x00000001;
          groupId_ = other.groupId_;
          
        }
        if (other.hasEffectTime()) {
          setEffectTime(other.getEffectTime());
        }
        if (other.hasExpireTime()) {
          setExpireTime(other.getExpireTime());
        }
        if (other.hasOperationPos()) {
          setOperationPos(other.getOperationPos());
        }
        if (other.hasOrderNum()) {
          setOrderNum(other.getOrderNum());
        }
        if (other.hasControl()) {
          setControl(other.getControl());
        }
        if (other.hasMaxPerResourcePerson()) {
          setMaxPerResourcePerson(other.getMaxPerResourcePerson());
        }
        return this;
      }
      
      /**
       * Checks the current bits on each call; no cache, since setters can change them.
       */
      public final boolean isInitialized() {
        if (!hasGroupId()) {
          
          return false;
        }
        if (!hasEffectTime()) {
          
          return false;
        }
        if (!hasExpireTime()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Merges a parsed message; on failure the partial message is merged in the finally block
       * before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        OperationConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (OperationConfig) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private Object groupId_ = "";
      public boolean hasGroupId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Stores the decoded String whatever the bytes were, so a later getGroupIdBytes re-encodes
       * that String.
       */
      public String getGroupId() {
        Object ref = groupId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          groupId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getGroupIdBytes() {
        Object ref = groupId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          groupId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Sets bit 0x1 even for the empty string, which satisfies isInitialized.
       */
      public Builder setGroupId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        groupId_ = value;
        
        return this;
      }
      /**
       * Stores the bytes as given, without checking that they are valid UTF-8.
       */
      public Builder setGroupIdBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        groupId_ = value;
        
        return this;
      }
      /**
       * Clears the bit, so build throws until a group id is set again, and restores the empty
       * string.
       */
      public Builder clearGroupId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        groupId_ = getDefaultInstance().getGroupId();
        
        return this;
      }
      
      private long effectTime_ ;
      public boolean hasEffectTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getEffectTime() {
        return effectTime_;
      }
      /**
       * Sets the bit even for 0, so the value is written on the wire and counts toward
       * isInitialized.
       */
      public Builder setEffectTime(long value) {
        bitField0_ |= 0x00000002;
        effectTime_ = value;
        
        return this;
      }
      /**
       * Clears the bit, so build throws until an effect time is set again.
       */
      public Builder clearEffectTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        effectTime_ = 0L;
        
        return this;
      }
      
      private long expireTime_ ;
      public boolean hasExpireTime() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getExpireTime() {
        return expireTime_;
      }
      public Builder setExpireTime(long value) {
        bitField0_ |= 0x00000004;
        expireTime_ = value;
        
        return this;
      }
      /**
       * Clears the bit, so build throws until an expire time is set again.
       */
      public Builder clearExpireTime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        expireTime_ = 0L;
        
        return this;
      }
      
      private int operationPos_ ;
      public boolean hasOperationPos() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getOperationPos() {
        return operationPos_;
      }
      /**
       * Optional field: its bit only decides whether the value is written.
       */
      public Builder setOperationPos(int value) {
        bitField0_ |= 0x00000008;
        operationPos_ = value;
        
        return this;
      }
      public Builder clearOperationPos() {
        bitField0_ = (bitField0_ & ~0x00000008);
        operationPos_ = 0;
        
        return this;
      }
      
      private int orderNum_ ;
      public boolean hasOrderNum() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getOrderNum() {
        return orderNum_;
      }
      public Builder setOrderNum(int value) {
        bitField0_ |= 0x00000010;
        orderNum_ = value;
        
        return this;
      }
      public Builder clearOrderNum() {
        bitField0_ = (bitField0_ & ~0x00000010);
        orderNum_ = 0;
        
        return this;
      }
      
      private int control_ ;
      public boolean hasControl() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getControl() {
        return control_;
      }
      public Builder setControl(int value) {
        bitField0_ |= 0x00000020;
        control_ = value;
        
        return this;
      }
      public Builder clearControl() {
        bitField0_ = (bitField0_ & ~0x00000020);
        control_ = 0;
        
        return this;
      }
      
      private int maxPerResourcePerson_ ;
      public boolean hasMaxPerResourcePerson() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getMaxPerResourcePerson() {
        return maxPerResourcePerson_;
      }
      public Builder setMaxPerResourcePerson(int value) {
        bitField0_ |= 0x00000040;
        maxPerResourcePerson_ = value;
        
        return this;
      }
      public Builder clearMaxPerResourcePerson() {
        bitField0_ = (bitField0_ & ~0x00000040);
        maxPerResourcePerson_ = 0;
        
        return this;
      }
    }
    
    /**
     * Backs the parseFrom overloads and reads each field-2 entry inside the OperationSiteList
     * parsing constructor.
     */
    public static Parser<OperationConfig> PARSER =
        new AbstractParser<OperationConfig>() {
      public OperationConfig parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new OperationConfig(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<OperationConfig> getParserForType() {
      return PARSER;
    }
    
    static {
      // Runs on first load: the no-init constructor plus initFields gives zeros, an empty group id
      // and no presence bits.
      defaultInstance = new OperationConfig(true);
      defaultInstance.initFields();
    }
  }
  
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
