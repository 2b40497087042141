package com.heytap.iflow.network.pb.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class PbPubResponse$Response
  extends GeneratedMessageLite<PbPubResponse$Response, PbPubResponse$Response.ResponseBuilder>
  implements MessageLiteOrBuilder
{
  public static final int ERRMSG_FIELD_NUMBER = 3;
  public static final int FEEDSSESSION_FIELD_NUMBER = 5;
  private static volatile Parser<PbPubResponse$Response> PARSER;
  public static final int REQGAP_FIELD_NUMBER = 6;
  public static final int RESULT_FIELD_NUMBER = 4;
  public static final int RET_FIELD_NUMBER = 1;
  public static final int TERMINATEDREASON_FIELD_NUMBER = 7;
  public static final int VERSION_FIELD_NUMBER = 2;
  private static final PbPubResponse$Response DEFAULT_INSTANCE;
  // Presence bits: 1 = ret, 2 = errmsg, 4 = result, 8 = feedssession, 0x10 = reqGap, 0x20 = terminatedReason
  private int bitField0_;
  private String errmsg_ = "";
  private String feedssession_ = "";
  private byte memoizedIsInitialized = 2;
  private int reqGap_;
  private ByteString result_ = ByteString.EMPTY;
  private int ret_;
  private String terminatedReason_ = "";
  private Internal.IntList version_ = GeneratedMessageLite.emptyIntList();
  
  static
  {
    PbPubResponse$Response instance = new PbPubResponse$Response();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(PbPubResponse$Response.class, instance);
  }
  
  private PbPubResponse$Response() {}
  
  private void addAllVersion(Iterable<? extends Integer> values)
  {
    ensureVersionIsMutable();
    AbstractMessageLite.addAll(values, this.version_);
  }
  
  private void addVersion(int value)
  {
    ensureVersionIsMutable();
    this.version_.addInt(value);
  }
  
  private void clearErrmsg()
  {
    this.bitField0_ &= 0xFFFFFFFD;
    this.errmsg_ = getDefaultInstance().getErrmsg();
  }
  
  private void clearFeedssession()
  {
    this.bitField0_ &= 0xFFFFFFF7;
    this.feedssession_ = getDefaultInstance().getFeedssession();
  }
  
  private void clearReqGap()
  {
    this.bitField0_ &= 0xFFFFFFEF;
    this.reqGap_ = 0;
  }
  
  private void clearResult()
  {
    this.bitField0_ &= 0xFFFFFFFB;
    this.result_ = getDefaultInstance().getResult();
  }
  
  private void clearRet()
  {
    this.bitField0_ &= 0xFFFFFFFE;
    this.ret_ = 0;
  }
  
  private void clearTerminatedReason()
  {
    this.bitField0_ &= 0xFFFFFFDF;
    this.terminatedReason_ = getDefaultInstance().getTerminatedReason();
  }
  
  private void clearVersion()
  {
    this.version_ = GeneratedMessageLite.emptyIntList();
  }
  
  private void ensureVersionIsMutable()
  {
    if (!this.version_.isModifiable()) {
      this.version_ = GeneratedMessageLite.mutableCopy(this.version_);
    }
  }
  
  public static PbPubResponse$Response getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static ResponseBuilder newBuilder()
  {
    return (ResponseBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static ResponseBuilder newBuilder(PbPubResponse$Response prototype)
  {
    return (ResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static PbPubResponse$Response parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PbPubResponse$Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PbPubResponse$Response parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PbPubResponse$Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PbPubResponse$Response parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PbPubResponse$Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PbPubResponse$Response parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PbPubResponse$Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PbPubResponse$Response parseFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PbPubResponse$Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PbPubResponse$Response parseFrom(CodedInputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PbPubResponse$Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Parser<PbPubResponse$Response> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setErrmsg(String value)
  {
    value.getClass();
    this.bitField0_ |= 0x2;
    this.errmsg_ = value;
  }
  
  private void setErrmsgBytes(ByteString value)
  {
    value.getClass();
    this.bitField0_ |= 0x2;
    this.errmsg_ = value.toStringUtf8();
  }
  
  private void setFeedssession(String value)
  {
    value.getClass();
    this.bitField0_ |= 0x8;
    this.feedssession_ = value;
  }
  
  private void setFeedssessionBytes(ByteString value)
  {
    value.getClass();
    this.bitField0_ |= 0x8;
    this.feedssession_ = value.toStringUtf8();
  }
  
  private void setReqGap(int value)
  {
    this.bitField0_ |= 0x10;
    this.reqGap_ = value;
  }
  
  private void setResult(ByteString value)
  {
    value.getClass();
    this.bitField0_ |= 0x4;
    this.result_ = value;
  }
  
  private void setRet(int value)
  {
    this.bitField0_ |= 0x1;
    this.ret_ = value;
  }
  
  private void setTerminatedReason(String value)
  {
    value.getClass();
    this.bitField0_ |= 0x20;
    this.terminatedReason_ = value;
  }
  
  private void setTerminatedReasonBytes(ByteString value)
  {
    value.getClass();
    this.bitField0_ |= 0x20;
    this.terminatedReason_ = value.toStringUtf8();
  }
  
  private void setVersion(int index, int value)
  {
    ensureVersionIsMutable();
    this.version_.setInt(index, value);
  }
  
  // Dispatch point used by the protobuf lite runtime
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new PbPubResponse$Response();
    case NEW_BUILDER: 
      return new ResponseBuilder();
    case BUILD_MESSAGE_INFO: 
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0001\u0001\u0001\u0504\0\u0002\u0016\u0003\b\u0001\u0004\n\u0002\u0005\b\u0003\u0006\u0004\u0004\u0007\b\u0005", new Object[] { "bitField0_", "ret_", "version_", "errmsg_", "result_", "feedssession_", "reqGap_", "terminatedReason_" });
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      Parser<PbPubResponse$Response> parser = PARSER;
      if (parser == null) {
        synchronized (PbPubResponse$Response.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    case GET_MEMOIZED_IS_INITIALIZED: 
      return Byte.valueOf(this.memoizedIsInitialized);
    case SET_MEMOIZED_IS_INITIALIZED: 
      this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
      return null;
    default: 
      throw new UnsupportedOperationException();
    }
  }
  
  public String getErrmsg()
  {
    return this.errmsg_;
  }
  
  public ByteString getErrmsgBytes()
  {
    return ByteString.copyFromUtf8(this.errmsg_);
  }
  
  public String getFeedssession()
  {
    return this.feedssession_;
  }
  
  public ByteString getFeedssessionBytes()
  {
    return ByteString.copyFromUtf8(this.feedssession_);
  }
  
  public int getReqGap()
  {
    return this.reqGap_;
  }
  
  public ByteString getResult()
  {
    return this.result_;
  }
  
  public int getRet()
  {
    return this.ret_;
  }
  
  public String getTerminatedReason()
  {
    return this.terminatedReason_;
  }
  
  public ByteString getTerminatedReasonBytes()
  {
    return ByteString.copyFromUtf8(this.terminatedReason_);
  }
  
  public int getVersion(int index)
  {
    return this.version_.getInt(index);
  }
  
  public int getVersionCount()
  {
    return this.version_.size();
  }
  
  public List<Integer> getVersionList()
  {
    return this.version_;
  }
  
  public boolean hasErrmsg()
  {
    return (this.bitField0_ & 0x2) != 0;
  }
  
  public boolean hasFeedssession()
  {
    return (this.bitField0_ & 0x8) != 0;
  }
  
  public boolean hasReqGap()
  {
    return (this.bitField0_ & 0x10) != 0;
  }
  
  public boolean hasResult()
  {
    return (this.bitField0_ & 0x4) != 0;
  }
  
  public boolean hasRet()
  {
    return (this.bitField0_ & 0x1) != 0;
  }
  
  public boolean hasTerminatedReason()
  {
    return (this.bitField0_ & 0x20) != 0;
  }
  
  public static final class ResponseBuilder
    extends GeneratedMessageLite.Builder<PbPubResponse$Response, ResponseBuilder>
    implements MessageLiteOrBuilder
  {
    private ResponseBuilder()
    {
      super(PbPubResponse$Response.DEFAULT_INSTANCE);
    }
  }
}
