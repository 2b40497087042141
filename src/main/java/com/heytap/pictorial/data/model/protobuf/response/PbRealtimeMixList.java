/*
 * Defines the RealtimeMixList protocol buffer message for the lite runtime: a repeated list of
 * LocationData slides, optional Control and GenericExtInfo sub-messages, a required int64
 * timestamp and an optional string. Bytes come in through PARSER, whose partial parse runs the
 * private stream constructor and fills an immutable message; the static parseFrom helpers all
 * delegate to it. Builder collects field values with its own presence bits, and buildPartial
 * copies them into a new message, shifting each bit down one place because the builder reserves
 * bit 0 for list mutability. writeTo and getSerializedSize encode present fields in field-number
 * order, and isInitialized gates build and the checked parse on the timestamp.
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
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public final class PbRealtimeMixList {

  /**
   * The private constructor keeps this outer holder from being instantiated; it only groups the
   * message types.
   */
  private PbRealtimeMixList() {
  }

  /**
   * Left empty because no extensions are declared here, so a registry passed in is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so callers can read fields
   * without caring which of the two they hold.
   */
  public interface RealtimeMixListOrBuilder extends MessageLiteOrBuilder {

    List<PbLocationData.LocationData> getSlideDataList();

    PbLocationData.LocationData getSlideData(int index);

    int getSlideDataCount();

    // optional Control control = 2;
    boolean hasControl();
    PbControl.Control getControl();

    // optional GenericExtInfo genericExtInfo = 3;
    boolean hasGenericExtInfo();
    PbGenericExtInfo.GenericExtInfo getGenericExtInfo();

    // required int64 timestamp = 4;
    boolean hasTimestamp();
    long getTimestamp();

    // optional string transparent = 5;
    boolean hasTransparent();
    String getTransparent();
    ByteString getTransparentBytes();
  }
  /**
   * Protobuf type {@code RealtimeMixList}
   */
  public  static final class RealtimeMixList extends GeneratedMessageLite
      implements RealtimeMixListOrBuilder {
    // Use RealtimeMixList.newBuilder() to construct.
    private RealtimeMixList(GeneratedMessageLite.Builder builder) {
      // The superclass constructor takes the builder; field values are copied in afterwards by
      // Builder.buildPartial.
      super(builder);
    }
    /**
     * Leaves every field unset; only the static initializer uses it, and it calls initFields
     * straight after.
     */
    private RealtimeMixList(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Shared empty message returned for unset values and used by mergeFrom to detect a no-op merge
     * by identity.
     */
    private static final RealtimeMixList defaultInstance;
    public static RealtimeMixList getDefaultInstance() {
      return defaultInstance;
    }
    
    public RealtimeMixList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private RealtimeMixList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first so that fields missing from the input keep their default values
      // rather than null.
      initFields();
      // Local bit 0 records whether slideData_ has been swapped for a growable list during this
      // parse; it is separate from bitField0_, which tracks presence.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left three bits plus the wire type, and readTag
          // returns 0 at the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2. The default empty
            // list is immutable, so the first slide replaces it with an ArrayList.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                slideData_ = new ArrayList<PbLocationData.LocationData>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Repeated tag 10 records append in stream order, each parsed as a nested message
              // within its own length prefix.
              slideData_.add(input.readMessage(PbLocationData.LocationData.PARSER, extensionRegistry));
              break;
            }
            // 18 is field 2, length-delimited. If control already appeared earlier in the stream,
            // the new copy is merged into the old one field by field instead of replacing it.
            case 18: {
              PbControl.Control.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = control_.toBuilder();
              }
              control_ = input.readMessage(PbControl.Control.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(control_);
                control_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // 26 is field 3, merged with any earlier occurrence the same way as control.
            case 26: {
              PbGenericExtInfo.GenericExtInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = genericExtInfo_.toBuilder();
              }
              genericExtInfo_ = input.readMessage(PbGenericExtInfo.GenericExtInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(genericExtInfo_);
                genericExtInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // 32 is field 4 with wire type 0 (varint); a later occurrence simply overwrites the
            // earlier value.
            case 32: {
              bitField0_ |= 0x00000004;
              timestamp_ = input.readInt64();
              break;
            }
            // 42 is field 5, length-delimited; the raw bytes are stored and only turned into a
            // String when getTransparent is first called.
            case 42: {
              bitField0_ |= 0x00000008;
              transparent_ = input.readBytes();
              break;
            }
            default: {
              // Unrecognized fields are skipped; parseUnknownField returns false when the tag ends
              // a group, which also ends this loop.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message rides on the exception so Builder.mergeFrom can still merge
        // what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rewrapped so callers only see InvalidProtocolBufferException from
        // this constructor.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial message never exposes a growable
        // slide list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          slideData_ = Collections.unmodifiableList(slideData_);
        }
        makeExtensionsImmutable();
      }
    }
    
    /**
     * parsePartialFrom skips the required-field check; the inherited parseFrom overloads add it,
     * throwing when timestamp is absent.
     */
    public static Parser<RealtimeMixList> PARSER =
        new AbstractParser<RealtimeMixList>() {
      public RealtimeMixList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RealtimeMixList(input, extensionRegistry);
      }
    };
    
    public Parser<RealtimeMixList> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits in the built message: 0x1 control, 0x2 genericExtInfo, 0x4 timestamp, 0x8
     * transparent. The slide list has no bit; its size stands for presence.
     */
    private int bitField0_;
    // repeated LocationData slideData = 1;
    public static final int SLIDEDATA_FIELD_NUMBER = 1;
    private List<PbLocationData.LocationData> slideData_;
    /**
     * Returns the stored list directly; after parsing or building it is unmodifiable, so callers
     * cannot change the message through it.
     */
    public List<PbLocationData.LocationData> getSlideDataList() {
      return slideData_;
    }
    public List<? extends PbLocationData.LocationDataOrBuilder> 
        getSlideDataOrBuilderList() {
      return slideData_;
    }
    
    public PbLocationData.LocationData getSlideData(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getSlideDataCount() - 1.
      return slideData_.get(index);
    }
    public PbLocationData.LocationDataOrBuilder getSlideDataOrBuilder(
        int index) {
      return slideData_.get(index);
    }
    public int getSlideDataCount() {
      return slideData_.size();
    }
    
    // optional Control control = 2;
    public static final int CONTROL_FIELD_NUMBER = 2;
    private PbControl.Control control_;
    
    
    public boolean hasControl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the default Control instance, not null, when the field is absent; use hasControl to
     * tell the two apart.
     */
    public PbControl.Control getControl() {
      return control_;
    }
    
    // optional GenericExtInfo genericExtInfo = 3;
    public static final int GENERICEXTINFO_FIELD_NUMBER = 3;
    private PbGenericExtInfo.GenericExtInfo genericExtInfo_;
    
    
    public boolean hasGenericExtInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public PbGenericExtInfo.GenericExtInfo getGenericExtInfo() {
      return genericExtInfo_;
    }
    
    // required int64 timestamp = 4;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    
    
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns 0 when absent, which cannot be told apart from an explicit zero without
     * hasTimestamp.
     */
    public long getTimestamp() {
      return timestamp_;
    }
    
    // optional string transparent = 5;
    public static final int TRANSPARENT_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString; the two getters below convert between them lazily and
     * cache the result.
     */
    private Object transparent_;
    
    
    public boolean hasTransparent() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getTransparent() {
      Object ref = transparent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid UTF-8 is not cached, so the original bytes stay intact for getTransparentBytes
        // and reserialization; the decoded string, with replacement characters, is still returned.
        if (bs.isValidUtf8()) {
          transparent_ = s;
        }
        return s;
      }
    }
    public ByteString getTransparentBytes() {
      Object ref = transparent_;
      if (ref instanceof String) {
        // Encoding once and caching the ByteString means repeated serialization does not re-encode
        // the string.
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        transparent_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    /**
     * Sets every field to its proto default; the default sub-messages are the shared default
     * instances.
     */
    private void initFields() {
      slideData_ = Collections.emptyList();
      control_ = PbControl.Control.getDefaultInstance();
      genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
      timestamp_ = 0L;
      transparent_ = "";
    }
    /**
     * Cache of the required-field check: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // timestamp is the only required field at this level; each slide is checked too, since a
      // nested message with missing required fields makes the whole one invalid.
      if (!hasTimestamp()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getSlideDataCount(); i++) {
        if (!getSlideData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before any bytes are written; the output below matches what
      // it counted.
      getSerializedSize();
      // Fields are written in field-number order, each repeated slide as its own length-delimited
      // record with tag 1.
      for (int i = 0; i < slideData_.size(); i++) {
        output.writeMessage(1, slideData_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, control_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(3, genericExtInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(4, timestamp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(5, getTransparentBytes());
      }
    }
    
    /**
     * Since the message's fields do not change after it is built, the size computed once stays
     * valid; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (int i = 0; i < slideData_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, slideData_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(2, control_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(3, genericExtInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Example: a timestamp of 1000 costs one tag byte plus a two-byte varint, 3 in total; any
        // negative value takes a ten-byte varint, 11 in total.
        size += CodedOutputStream
          .computeInt64Size(4, timestamp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(5, getTransparentBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      // Java serialization delegates to the superclass replacement object rather than writing
      // these fields directly.
      return super.writeReplace();
    }
    
    public static RealtimeMixList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RealtimeMixList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RealtimeMixList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RealtimeMixList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RealtimeMixList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RealtimeMixList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static RealtimeMixList parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RealtimeMixList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RealtimeMixList parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RealtimeMixList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype into a fresh builder; the slide list is shared until the builder first
     * edits it.
     */
    public static Builder newBuilder(RealtimeMixList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Protobuf type {@code RealtimeMixList}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RealtimeMixList, Builder>
        implements RealtimeMixListOrBuilder {
      // Construct using RealtimeMixList.newBuilder()
      private Builder() {
        // Empty hook; there are no nested field builders to create.
        maybeForceBuilderInitialization();
      }
    
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field and clears all five builder bits, including the list bit, so the empty
       * list is replaced before the next edit.
       */
      public Builder clear() {
        super.clear();
        slideData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        control_ = PbControl.Control.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        transparent_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
    
      public RealtimeMixList getDefaultInstanceForType() {
        return RealtimeMixList.getDefaultInstance();
      }
      
      
    
      private void maybeForceBuilderInitialization() {
      }
    
      /**
       * Goes through buildPartial, which as a side effect freezes this builder's slide list; both
       * builders then copy it before their next edit.
       */
      public Builder clone() {
        return RealtimeMixList.Builder.create().mergeFrom(buildPartial());
      }
      
      // repeated LocationData slideData = 1;
      private List<PbLocationData.LocationData> slideData_ = Collections.emptyList();
      /**
       * Copy-on-write: the list may be shared with a built message or another message's immutable
       * list, so it is copied into a new ArrayList before the first change.
       */
      private void ensureSlideDataIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          slideData_ = new ArrayList<PbLocationData.LocationData>(slideData_);
          bitField0_ |= 0x00000001;
         }
      }
      
      public List<PbLocationData.LocationData> getSlideDataList() {
        // Wrapped so callers cannot bypass ensureSlideDataIsMutable and change a list that a built
        // message may share.
        return Collections.unmodifiableList(slideData_);
      }
      public int getSlideDataCount() {
        return slideData_.size();
      }
      public PbLocationData.LocationData getSlideData(int index) {
        return slideData_.get(index);
      }
      public Builder setSlideData(
          int index, PbLocationData.LocationData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSlideDataIsMutable();
        slideData_.set(index, value);
        
        return this;
      }
      /**
       * The builder is built at once, so later changes to builderForValue do not reach this list.
       */
      public Builder setSlideData(
          int index, PbLocationData.LocationData.Builder builderForValue) {
        ensureSlideDataIsMutable();
        slideData_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addSlideData(PbLocationData.LocationData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSlideDataIsMutable();
        slideData_.add(value);
        
        return this;
      }
      public Builder addSlideData(
          int index, PbLocationData.LocationData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSlideDataIsMutable();
        // index may equal the current size to append; larger values throw
        // IndexOutOfBoundsException.
        slideData_.add(index, value);
        
        return this;
      }
      public Builder addSlideData(
          PbLocationData.LocationData.Builder builderForValue) {
        ensureSlideDataIsMutable();
        slideData_.add(builderForValue.build());
        
        return this;
      }
      public Builder addSlideData(
          int index, PbLocationData.LocationData.Builder builderForValue) {
        ensureSlideDataIsMutable();
        slideData_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllSlideData(
          Iterable<? extends PbLocationData.LocationData> values) {
        ensureSlideDataIsMutable();
        // Appends every element in iteration order after making the list private to this builder.
        super.addAll(values, slideData_);
        
        return this;
      }
      public Builder clearSlideData() {
        // Drops back to the shared empty list rather than clearing in place, so any message built
        // earlier keeps its slides.
        slideData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        
        return this;
      }
      public Builder removeSlideData(int index) {
        ensureSlideDataIsMutable();
        slideData_.remove(index);
        
        return this;
      }
      
      // optional Control control = 2;
      private PbControl.Control control_ = PbControl.Control.getDefaultInstance();
      
      public boolean hasControl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public PbControl.Control getControl() {
        return control_;
      }
      public Builder setControl(PbControl.Control value) {
        if (value == null) {
          throw new NullPointerException();
        }
        control_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setControl(
          PbControl.Control.Builder builderForValue) {
        control_ = builderForValue.build();
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * A set, non-default control is merged field by field with value; otherwise value simply
       * replaces it, which also avoids copying the empty default.
       */
      public Builder mergeControl(PbControl.Control value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            control_ != PbControl.Control.getDefaultInstance()) {
          control_ =
            PbControl.Control.newBuilder(control_).mergeFrom(value).buildPartial();
        } else {
          control_ = value;
        }
        
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearControl() {
        control_ = PbControl.Control.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      // optional GenericExtInfo genericExtInfo = 3;
      private PbGenericExtInfo.GenericExtInfo genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
      
      public boolean hasGenericExtInfo() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public PbGenericExtInfo.GenericExtInfo getGenericExtInfo() {
        return genericExtInfo_;
      }
      public Builder setGenericExtInfo(PbGenericExtInfo.GenericExtInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        genericExtInfo_ = value;
        
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setGenericExtInfo(
          PbGenericExtInfo.GenericExtInfo.Builder builderForValue) {
        genericExtInfo_ = builderForValue.build();
        
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Same merge rule as mergeControl: merge into a set, non-default value, otherwise replace.
       */
      public Builder mergeGenericExtInfo(PbGenericExtInfo.GenericExtInfo value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            genericExtInfo_ != PbGenericExtInfo.GenericExtInfo.getDefaultInstance()) {
          genericExtInfo_ =
            PbGenericExtInfo.GenericExtInfo.newBuilder(genericExtInfo_).mergeFrom(value).buildPartial();
        } else {
          genericExtInfo_ = value;
        }
        
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearGenericExtInfo() {
        genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      // required int64 timestamp = 4;
      private long timestamp_ ;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * Marks timestamp as present even for 0, which is enough to satisfy isInitialized.
       */
      public Builder setTimestamp(long value) {
        bitField0_ |= 0x00000008;
        timestamp_ = value;
        
        return this;
      }
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000008);
        timestamp_ = 0L;
        
        return this;
      }
      
      // optional string transparent = 5;
      private Object transparent_ = "";
      
      public boolean hasTransparent() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * Unlike the message getter, this caches the decoded string even when the bytes were not
       * valid UTF-8.
       */
      public String getTransparent() {
        Object ref = transparent_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          transparent_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getTransparentBytes() {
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
       * Stores the String form; it is encoded to bytes only when getTransparentBytes or the
       * message's size and write paths ask for it.
       */
      public Builder setTransparent(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        transparent_ = value;
        
        return this;
      }
      public Builder clearTransparent() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Resets to the default instance's value, the empty string, and clears the presence bit.
        transparent_ = getDefaultInstance().getTransparent();
        
        return this;
      }
      public Builder setTransparentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        transparent_ = value;
        
        return this;
      }
      
      /**
       * Throws an UninitializedMessageException when timestamp was never set or a slide fails its
       * own isInitialized; buildPartial skips the check.
       */
      public RealtimeMixList build() {
        RealtimeMixList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
              result);
        }
        return result;
      }
      
      public RealtimeMixList buildPartial() {
        RealtimeMixList result = new RealtimeMixList(this);
        // Bits are read from a snapshot because the slide-list bit of bitField0_ is cleared just
        // below.
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // The builder's list is frozen and handed to the message; clearing the bit makes the
          // builder copy it before its next change, so the two never share a growable list.
          slideData_ = Collections.unmodifiableList(slideData_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.slideData_ = slideData_;
        int to_bitField0_ = 0;
        // Each builder bit is shifted down one place, e.g. builder 0x8 (timestamp) becomes message
        // 0x4.
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.control_ = control_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.genericExtInfo_ = genericExtInfo_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.transparent_ = transparent_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(RealtimeMixList other) {
        // Merging the default instance changes nothing, so an identity comparison is enough to
        // return early.
        if (other == RealtimeMixList.getDefaultInstance()) return this;
        if (!other.slideData_.isEmpty()) {
          // An empty builder list adopts the other message's immutable list without copying; the
          // cleared bit forces a copy before any later edit.
          if (slideData_.isEmpty()) {
            slideData_ = other.slideData_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSlideDataIsMutable();
            slideData_.addAll(other.slideData_);
          }
          
        }
        if (other.hasControl()) {
          mergeControl(other.getControl());
        }
        if (other.hasGenericExtInfo()) {
          mergeGenericExtInfo(other.getGenericExtInfo());
        }
        // Scalars and strings from other overwrite current values, while sub-messages are merged
        // instead.
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasTransparent()) {
          bitField0_ |= 0x00000010;
          // The String or ByteString form is shared as is, without conversion.
          transparent_ = other.transparent_;
          
        }
        return this;
      }
      
      /**
       * Not memoized, because the builder's fields can still change between calls.
       */
      public final boolean isInitialized() {
        if (!hasTimestamp()) {
          
          return false;
        }
        for (int i = 0; i < getSlideDataCount(); i++) {
          if (!getSlideData(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RealtimeMixList parsedMessage = null;
        try {
          // Required fields are not checked here; build does that later.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message is merged in the finally block before the exception propagates,
          // so fields read before the failure stay in this builder.
          parsedMessage = (RealtimeMixList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
            /**
             * Builder bits: 0x1 means slideData_ is a private ArrayList this builder may change;
             * 0x2, 0x4, 0x8 and 0x10 mark control, genericExtInfo, timestamp and transparent as
             * set.
             */
            private int bitField0_;
    }
    
    static {
      // The no-init constructor followed by initFields gives an instance with all defaults and no
      // presence bits set, which getDefaultInstance returns.
      defaultInstance = new RealtimeMixList(true);
      defaultInstance.initFields();
    }
  }
}
