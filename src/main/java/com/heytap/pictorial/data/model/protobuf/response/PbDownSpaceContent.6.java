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

public final class PbDownSpaceContent {

  public static final class GoldCoinTaskInfo extends GeneratedMessageLite
      implements GoldCoinTaskInfoOrBuilder {
    // Use GoldCoinTaskInfo.newBuilder() to construct.
    private GoldCoinTaskInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private GoldCoinTaskInfo(boolean noInit) {}
    
    private static final GoldCoinTaskInfo defaultInstance;
    public static GoldCoinTaskInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    @Override
    public GoldCoinTaskInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    // Reads the fields from the stream; unknown fields are skipped.
    private GoldCoinTaskInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means end of input.
            case 0:
              done = true;
              break;
            // Tags are (field number << 3) | wire type. For example, 8 = field 1 as a varint, and
            // 18, 26 and 34 = fields 2, 3 and 4 as length-delimited values.
            case 8: {
              // Sets the presence bit before reading, so hasId() reports true even when the wire
              // value is 0. Presence is tracked separately from the default value.
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              taskType_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              taskActionStatus_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              taskStatus_ = input.readBytes();
              break;
            }
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly parsed message is attached so that Builder.mergeFrom can still merge whatever
        // fields were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both the success and failure paths, so even a partly parsed message is left
        // immutable.
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Shared parser that all static parseFrom and parseDelimitedFrom overloads delegate to.
     */
    public static Parser<GoldCoinTaskInfo> PARSER =
        new AbstractParser<GoldCoinTaskInfo>() {
      @Override
      public GoldCoinTaskInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GoldCoinTaskInfo(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<GoldCoinTaskInfo> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    @Override
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public long getId() {
      return id_;
    }
    
    public static final int TASKTYPE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. The getters convert lazily and cache the converted
     * form, so the field's type can flip between calls.
     */
    private java.lang.Object taskType_;
    @Override
    public boolean hasTaskType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public java.lang.String getTaskType() {
      java.lang.Object ref = taskType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString byteString = (ByteString) ref;
        String utf8String = byteString.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay as
        // a ByteString, so getTaskTypeBytes returns them unchanged and a reserialized message
        // keeps the original bytes.
        if (byteString.isValidUtf8()) {
          taskType_ = utf8String;
        }
        return utf8String;
      }
    }
    @Override
    public ByteString getTaskTypeBytes() {
      java.lang.Object ref = taskType_;
      if (ref instanceof String) {
        ByteString byteString = ByteString.copyFromUtf8((String) ref);
        taskType_ = byteString;
        return byteString;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int TASKACTIONSTATUS_FIELD_NUMBER = 3;
    private java.lang.Object taskActionStatus_;
    @Override
    public boolean hasTaskActionStatus() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public java.lang.String getTaskActionStatus() {
      java.lang.Object ref = taskActionStatus_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString byteString = (ByteString) ref;
        String utf8String = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
          taskActionStatus_ = utf8String;
        }
        return utf8String;
      }
    }
    @Override
    public ByteString getTaskActionStatusBytes() {
      java.lang.Object ref = taskActionStatus_;
      if (ref instanceof String) {
        ByteString byteString = ByteString.copyFromUtf8((String) ref);
        taskActionStatus_ = byteString;
        return byteString;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int TASKSTATUS_FIELD_NUMBER = 4;
    private java.lang.Object taskStatus_;
    @Override
    public boolean hasTaskStatus() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public java.lang.String getTaskStatus() {
      java.lang.Object ref = taskStatus_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString byteString = (ByteString) ref;
        String utf8String = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
          taskStatus_ = utf8String;
        }
        return utf8String;
      }
    }
    @Override
    public ByteString getTaskStatusBytes() {
      java.lang.Object ref = taskStatus_;
      if (ref instanceof String) {
        ByteString byteString = ByteString.copyFromUtf8((String) ref);
        taskStatus_ = byteString;
        return byteString;
      } else {
        return (ByteString) ref;
      }
    }
    
    private void initFields() {
      id_ = 0L;
      taskType_ = "";
      taskActionStatus_ = "";
      taskStatus_ = "";
    }
    /**
     * Uses -1 as unknown, 1 as true and 0 as false. This message has no required fields, so the
     * check always settles on true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect of filling memoizedSerializedSize before writing, so nested
      // length prefixes can rely on the cached size.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTaskTypeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTaskActionStatusBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getTaskStatusBytes());
      }
    }
    
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Uses -1 as the not-yet-computed marker. The size is cached once and never recomputed,
      // which holds only because the message is immutable after buildPartial.
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getTaskTypeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getTaskActionStatusBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getTaskStatusBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    public java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GoldCoinTaskInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GoldCoinTaskInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GoldCoinTaskInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GoldCoinTaskInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GoldCoinTaskInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GoldCoinTaskInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes. This allows several
     * messages to be read back to back from one stream.
     */
    public static GoldCoinTaskInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GoldCoinTaskInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GoldCoinTaskInfo parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GoldCoinTaskInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return Builder.create();
    }
    public static Builder newBuilder(GoldCoinTaskInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GoldCoinTaskInfo, Builder>
        implements GoldCoinTaskInfoOrBuilder {
      // Construct using PbDownSpaceContent.GoldCoinTaskInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
    
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      @Override
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        taskType_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        taskActionStatus_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        taskStatus_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
    
      @Override
      public Builder clone() {
        // The clone is built through buildPartial and merge, so only fields with presence bits set
        // are carried over.
        return create().mergeFrom(buildPartial());
      }
    
      @Override
      public GoldCoinTaskInfo getDefaultInstanceForType() {
        return GoldCoinTaskInfo.getDefaultInstance();
      }
    
      @Override
      public GoldCoinTaskInfo build() {
        GoldCoinTaskInfo result = buildPartial();
        // Never throws for this type, because isInitialized is always true. The check keeps
        // build() consistent with the general contract for messages.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
    
      @Override
      public GoldCoinTaskInfo buildPartial() {
        GoldCoinTaskInfo result = new GoldCoinTaskInfo(this);
        // Presence bits are copied one by one into a fresh mask, while values are copied
        // unconditionally. An unset field therefore carries its default value with its bit
        // cleared.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // The raw Object is shared, whether it is a String or a ByteString. Both are immutable, so
        // the builder and the result can safely hold the same reference.
        result.taskType_ = taskType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.taskActionStatus_ = taskActionStatus_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.taskStatus_ = taskStatus_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
    
      
      @Override
      public Builder mergeFrom(GoldCoinTaskInfo other) {
        // Comparing identity with the default instance skips the work, since the default instance
        // has no presence bits set.
        if (other == GoldCoinTaskInfo.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasTaskType()) {
          // Copies the raw field rather than calling getTaskType(), which avoids forcing a UTF-8
          // decode of the other message's bytes.
          bitField0_ |= 0x00000002;
          taskType_ = other.taskType_;
        }
        if (other.hasTaskActionStatus()) {
          bitField0_ |= 0x00000004;
          taskActionStatus_ = other.taskActionStatus_;
        }
        if (other.hasTaskStatus()) {
          bitField0_ |= 0x00000008;
          taskStatus_ = other.taskStatus_;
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
          throws java.io.IOException {
        // Whatever was parsed before an exception is still merged in the finally block, so the
        // builder keeps the partial data while the exception propagates.
        GoldCoinTaskInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GoldCoinTaskInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private long id_ ;
      @Override
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public long getId() {
        return id_;
      }
      
      
      public Builder setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        
        return this;
      }
      
      
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        
        return this;
      }
      
      private java.lang.Object taskType_ = "";
      @Override
      public boolean hasTaskType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public java.lang.String getTaskType() {
        java.lang.Object ref = taskType_;
        // Unlike the message getter, this caches the decoded String even when the bytes are
        // invalid UTF-8. After that call, getTaskTypeBytes re-encodes the String and may not
        // reproduce the original bytes.
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          taskType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString getTaskTypeBytes() {
        java.lang.Object ref = taskType_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          taskType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setTaskType(
          java.lang.String value) {
        // Null is rejected. To unset a field, use clearTaskType, which also drops the presence
        // bit.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        taskType_ = value;
        
        return this;
      }
      
      public Builder clearTaskType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's value, which is the empty string, and clears presence.
        // hasTaskType() then reports false.
        taskType_ = getDefaultInstance().getTaskType();
        
        return this;
      }
      
      public Builder setTaskTypeBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        // The bytes are stored as given, without any UTF-8 check. getTaskType later decodes them
        // leniently.
        taskType_ = value;
        
        return this;
      }
      
      private java.lang.Object taskActionStatus_ = "";
      @Override
      public boolean hasTaskActionStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public java.lang.String getTaskActionStatus() {
        java.lang.Object ref = taskActionStatus_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          taskActionStatus_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString getTaskActionStatusBytes() {
        java.lang.Object ref = taskActionStatus_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          taskActionStatus_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setTaskActionStatus(
          java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        taskActionStatus_ = value;
        
        return this;
      }
      
      public Builder clearTaskActionStatus() {
        bitField0_ = (bitField0_ & ~0x00000004);
        taskActionStatus_ = getDefaultInstance().getTaskActionStatus();
        
        return this;
      }
      
      public Builder setTaskActionStatusBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        taskActionStatus_ = value;
        
        return this;
      }
      
      private java.lang.Object taskStatus_ = "";
      @Override
      public boolean hasTaskStatus() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      @Override
      public java.lang.String getTaskStatus() {
        java.lang.Object ref = taskStatus_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          taskStatus_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString getTaskStatusBytes() {
        java.lang.Object ref = taskStatus_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          taskStatus_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setTaskStatus(
          java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        taskStatus_ = value;
        
        return this;
      }
      
      public Builder clearTaskStatus() {
        bitField0_ = (bitField0_ & ~0x00000008);
        taskStatus_ = getDefaultInstance().getTaskStatus();
        
        return this;
      }
      
      public Builder setTaskStatusBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        taskStatus_ = value;
        
        return this;
      }
    }
    
    static {
      // The noInit constructor skips parsing. initFields then gives the shared default instance
      // zero and empty-string values, with all presence bits clear.
      defaultInstance = new GoldCoinTaskInfo(true);
      defaultInstance.initFields();
    }
  }
  
  public interface GoldCoinTaskInfoOrBuilder extends
      MessageLiteOrBuilder {
    
    // 任务id
    /**
     * <pre>
     *任务id
     * </pre>
     */
    boolean hasId();
    /**
     * <pre>
     *任务id
     * </pre>
     */
    long getId();
    
    // 任务类型
    /**
     * <pre>
     *任务类型
     * </pre>
     */
    boolean hasTaskType();
    /**
     * <pre>
     *任务类型
     * </pre>
     */
    java.lang.String getTaskType();
    /**
     * <pre>
     *任务类型
     * </pre>
     */
    ByteString getTaskTypeBytes();
    
    // 任务动作状态
    /**
     * <pre>
     *任务动作状态
     * </pre>
     */
    boolean hasTaskActionStatus();
    /**
     * <pre>
     *任务动作状态
     * </pre>
     */
    java.lang.String getTaskActionStatus();
    /**
     * <pre>
     *任务动作状态
     * </pre>
     */
    ByteString getTaskActionStatusBytes();
    
    boolean hasTaskStatus();
    java.lang.String getTaskStatus();
    ByteString getTaskStatusBytes();
  }
}
