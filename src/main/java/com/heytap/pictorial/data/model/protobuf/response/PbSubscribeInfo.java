/*
 * Defines an immutable protobuf-lite message with sixteen optional fields and one repeated string
 * field (field numbers 1 to 17), along with a mutable Builder and a read-only interface that both
 * implement. Bytes go in through PARSER, whose private stream constructor reads tag after tag,
 * stores each value and sets a presence bit in bitField0_. writeTo and getSerializedSize emit only
 * the fields whose bits are set, plus every element of the repeated list. Each string field is
 * held as an Object that is either a String or a ByteString, and getters swap it between the two
 * forms the first time each form is asked for. A Builder collects values, and buildPartial copies
 * them into a new message, remapping presence bits because the builder and message lay out their
 * masks differently.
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
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Container only: the private constructor keeps it from being instantiated, and all behaviour
 * lives in the nested message, its builder and the read interface.
 */
public final class PbSubscribeInfo {
  private PbSubscribeInfo() {}

  /**
   * Adds nothing to the registry it is given, because the message declares no extensions, so any
   * registry, including an empty one, can be passed to the parse methods.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Instances never change after parsing or building: each optional field's presence is one bit in
   * bitField0_, and fields that were never set keep the defaults assigned by initFields.
   */
  public static final class SubscribeInfo extends
      GeneratedMessageLite implements SubscribeInfoOrBuilder {
    // Use SubscribeInfo.newBuilder() to construct.
    private SubscribeInfo(GeneratedMessageLite.Builder builder) {
      // Used only by Builder.buildPartial, which assigns every field and the presence mask
      // directly after this call returns.
      super(builder);
      
    }
    /**
     * Used only by the static initializer to make the default instance; fields stay null here
     * until initFields runs right after.
     */
    private SubscribeInfo(boolean noInit) {}
    
    /**
     * Shared all-defaults singleton; mergeFrom compares against it by identity, and the builder's
     * clear methods read their string defaults from it.
     */
    private static final SubscribeInfo defaultInstance;
    public static SubscribeInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public SubscribeInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Parsing constructor: fills this instance straight from the stream, so a message only exists
     * once all its fields have been read or an error has cut the read short.
     */
    private SubscribeInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must run before the loop so that fields absent from the input read as 0, "" or an empty
      // list rather than null.
      initFields();
      // Local flag tracking only whether this parse has already replaced the shared empty list for
      // field 16 with a list of its own; it is separate from the presence mask.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // A tag is (fieldNumber << 3) | wireType read as a varint, so each case label below
          // names one field together with its expected wire type.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input or of a length-limited region, which is
            // the normal way the loop ends.
            case 0:
              done = true;
              break;
            default: {
              // Tags not matched by any case are passed to parseUnknownField to be skipped; a
              // false return (such as an end-group tag) also ends the loop.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A repeated occurrence
            // simply overwrites the earlier value.
            case 8: {
              bitField0_ |= 0x00000001;
              // Read as a signed 64-bit varint; a negative id occupies ten bytes on the wire.
              id_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              type_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              subscribeStatus_ = input.readInt32();
              break;
            }
            // Tag 34 is field 4 with wire type 2 (length-delimited): (4 << 3) | 2 = 34.
            case 34: {
              bitField0_ |= 0x00000008;
              // Kept as raw bytes without any UTF-8 check; decoding is deferred until
              // getResourceUpdateTime is first called.
              resourceUpdateTime_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              name_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              desc_ = input.readBytes();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              latestUpdateTime_ = input.readInt64();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              recommendCoverUrl_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              mySubscribeCoverUrl_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              recommendCardColor_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000400;
              latestResourceId_ = input.readBytes();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              subUpdateCount_ = input.readInt32();
              break;
            }
            case 106: {
              bitField0_ |= 0x00001000;
              detailColumnIconCoverUrl_ = input.readBytes();
              break;
            }
            case 114: {
              bitField0_ |= 0x00002000;
              periodCountText_ = input.readBytes();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              contentType_ = input.readInt32();
              break;
            }
            // Tag 130 is field 16, length-delimited: (16 << 3) | 2 = 130. Each occurrence appends
            // one element, so two occurrences "a" then "b" give a list of size 2 in wire order.
            case 130: {
              // The first element seen replaces the shared LazyStringArrayList.EMPTY with a fresh
              // list, because the shared empty instance must not be appended to.
              if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                previousGroupIds_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00008000;
              }
              previousGroupIds_.add(input.readBytes());
              break;
            }
            // Tag 138 is field 17: (17 << 3) | 2 = 138. It takes bit 0x8000 because the message
            // mask gives no bit to the repeated field 16, while the builder uses 0x10000 for this
            // same field.
            case 138: {
              bitField0_ |= 0x00008000;
              coverImgUrl_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so Builder.mergeFrom can keep
        // whatever fields were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rethrown as a protocol error carrying the partial message, so
        // callers handle a single exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so a list built during parsing is always wrapped
        // read-only before the message can be seen by anyone.
        if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
          previousGroupIds_ = new UnmodifiableLazyStringList(previousGroupIds_);
        }
        // Freezes any extension data held by the base class; this message defines none.
        makeExtensionsImmutable();
      }
    }
    /**
     * parsePartialFrom is the single entry that builds an instance; the parseFrom and
     * parseDelimitedFrom variants inherited from AbstractParser all end up here.
     */
    public static Parser<SubscribeInfo> PARSER =
        new AbstractParser<SubscribeInfo>() {
      public SubscribeInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SubscribeInfo(input, extensionRegistry);
      }
    };
    
    /**
     * Gives the generic protobuf code a way to parse more messages of this type without naming the
     * class.
     */
    public Parser<SubscribeInfo> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence mask for the message: bit 0x1 through 0x4000 for fields 1 to 15 in order, 0x8000
     * for field 17, and no bit for the repeated field 16.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds 0 when the field is absent; use hasId to tell an explicit 0 from a missing value.
     */
    private long id_;
    
    /**
     * True only if the id tag appeared in the parsed input or the builder had set it, even when
     * the value is 0.
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public long getId() {
      return id_;
    }
    
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getType() {
      return type_;
    }
    
    public static final int SUBSCRIBESTATUS_FIELD_NUMBER = 3;
    private int subscribeStatus_;
    
    public boolean hasSubscribeStatus() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public int getSubscribeStatus() {
      return subscribeStatus_;
    }
    
    public static final int RESOURCEUPDATETIME_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString; the getters below convert between the two and store
     * whichever form they produced.
     */
    private java.lang.Object resourceUpdateTime_;
    
    public boolean hasResourceUpdateTime() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    /**
     * Returns the cached String if there is one; otherwise it decodes the bytes on each call until
     * they prove to be valid UTF-8.
     */
    public String getResourceUpdateTime() {
      java.lang.Object ref = resourceUpdateTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only for valid UTF-8, so malformed input keeps its original
        // bytes and writeTo reproduces them exactly, while callers still receive a String with
        // replacement characters.
        if (bs.isValidUtf8()) {
          resourceUpdateTime_ = s;
        }
        return s;
      }
    }
    
    
    /**
     * Encodes a cached String to UTF-8 and stores the ByteString back, so repeated serialization
     * reuses the bytes; a later getResourceUpdateTime then decodes again.
     */
    public ByteString getResourceUpdateTimeBytes() {
      java.lang.Object ref = resourceUpdateTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        // Replacing the representation does not change the content, which is why the memoized
        // serialized size stays correct.
        resourceUpdateTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    
    public static final int NAME_FIELD_NUMBER = 5;
    /**
     * Field 5, tag 42 ((5 << 3) | 2); it uses the same String/ByteString caching scheme as
     * resourceUpdateTime_.
     */
    private java.lang.Object name_;
    
    public boolean hasName() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // As with every string getter on the message, invalid UTF-8 leaves the raw bytes in place
        // so that a round trip stays byte-exact.
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    
    
    public ByteString getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    
    public static final int DESC_FIELD_NUMBER = 6;
    /**
     * Field 6, tag 50; defaults to "" when absent, so getDesc never returns null.
     */
    private java.lang.Object desc_;
    
    public boolean hasDesc() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    public String getDesc() {
      java.lang.Object ref = desc_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desc_ = s;
        }
        return s;
      }
    }
    
    
    public ByteString getDescBytes() {
      java.lang.Object ref = desc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        desc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    
    public static final int LATESTUPDATETIME_FIELD_NUMBER = 7;
    /**
     * Field 7, a signed 64-bit varint read with tag 56; it reads as 0 when absent, so check
     * hasLatestUpdateTime before trusting it.
     */
    private long latestUpdateTime_;
    
    public boolean hasLatestUpdateTime() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    public long getLatestUpdateTime() {
      return latestUpdateTime_;
    }
    
    public static final int RECOMMENDCOVERURL_FIELD_NUMBER = 8;
    /**
     * Field 8, tag 66; stored as ByteString after parsing until getRecommendCoverUrl first decodes
     * it.
     */
    private java.lang.Object recommendCoverUrl_;
    
    public boolean hasRecommendCoverUrl() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    
    public String getRecommendCoverUrl() {
      java.lang.Object ref = recommendCoverUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          recommendCoverUrl_ = s;
        }
        return s;
      }
    }
    
    
    public ByteString getRecommendCoverUrlBytes() {
      java.lang.Object ref = recommendCoverUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        recommendCoverUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    
    public static final int MYSUBSCRIBECOVERURL_FIELD_NUMBER = 9;
    /**
     * Field 9, tag 74; same lazy decode behaviour as the other string fields.
     */
    private java.lang.Object mySubscribeCoverUrl_;
    
    public boolean hasMySubscribeCoverUrl() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    
    public String getMySubscribeCoverUrl() {
      java.lang.Object ref = mySubscribeCoverUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mySubscribeCoverUrl_ = s;
        }
        return s;
      }
    }
    
    
    public ByteString getMySubscribeCoverUrlBytes() {
      java.lang.Object ref = mySubscribeCoverUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        mySubscribeCoverUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    
    public static final int RECOMMENDCARDCOLOR_FIELD_NUMBER = 10;
    /**
     * Field 10, tag 82; the content is whatever text the sender put in, and nothing here checks
     * its format.
     */
    private java.lang.Object recommendCardColor_;
    
    public boolean hasRecommendCardColor() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    
    public String getRecommendCardColor() {
      java.lang.Object ref = recommendCardColor_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          recommendCardColor_ = s;
        }
        return s;
      }
    }
    
    
    public ByteString getRecommendCardColorBytes() {
      java.lang.Object ref = recommendCardColor_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        recommendCardColor_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    
    public static final int LATESTRESOURCEID_FIELD_NUMBER = 11;
    /**
     * Field 11, tag 90; held as a string on the wire, not as a number.
     */
    private java.lang.Object latestResourceId_;
    
    public boolean hasLatestResourceId() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    
    public String getLatestResourceId() {
      java.lang.Object ref = latestResourceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          latestResourceId_ = s;
        }
        return s;
      }
    }
    
    
    public ByteString getLatestResourceIdBytes() {
      java.lang.Object ref = latestResourceId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        latestResourceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    
    public static final int SUBUPDATECOUNT_FIELD_NUMBER = 12;
    /**
     * Field 12, a signed 32-bit varint read with tag 96; a negative value costs ten bytes on the
     * wire because int32 is sign-extended.
     */
    private int subUpdateCount_;
    
    public boolean hasSubUpdateCount() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    
    public int getSubUpdateCount() {
      return subUpdateCount_;
    }
    
    public static final int DETAILCOLUMNICONCOVERURL_FIELD_NUMBER = 13;
    /**
     * Field 13, tag 106; same lazy String/ByteString caching.
     */
    private java.lang.Object detailColumnIconCoverUrl_;
    
    public boolean hasDetailColumnIconCoverUrl() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    
    public String getDetailColumnIconCoverUrl() {
      java.lang.Object ref = detailColumnIconCoverUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          detailColumnIconCoverUrl_ = s;
        }
        return s;
      }
    }
    
    
    public ByteString getDetailColumnIconCoverUrlBytes() {
      java.lang.Object ref = detailColumnIconCoverUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        detailColumnIconCoverUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    
    public static final int PERIODCOUNTTEXT_FIELD_NUMBER = 14;
    /**
     * Field 14, tag 114; a free-form string, decoded on first access.
     */
    private java.lang.Object periodCountText_;
    
    public boolean hasPeriodCountText() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    
    public String getPeriodCountText() {
      java.lang.Object ref = periodCountText_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          periodCountText_ = s;
        }
        return s;
      }
    }
    
    
    public ByteString getPeriodCountTextBytes() {
      java.lang.Object ref = periodCountText_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        periodCountText_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    
    public static final int CONTENTTYPE_FIELD_NUMBER = 15;
    /**
     * Field 15, a varint with tag 120, the last tag below 128 and so the last one here that fits
     * in one byte.
     */
    private int contentType_;
    
    public boolean hasContentType() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    
    public int getContentType() {
      return contentType_;
    }
    
    public static final int PREVIOUSGROUPIDS_FIELD_NUMBER = 16;
    /**
     * Either the shared empty list or a read-only wrapper made at the end of parsing or by
     * buildPartial; it has no presence bit, so an empty list and an absent field look the same.
     */
    private LazyStringList previousGroupIds_;
    
    public List<String>
        getPreviousGroupIdsList() {
      // Returns the stored list itself, which is already read-only, so no copy is made per call.
      return previousGroupIds_;
    }
    
    public int getPreviousGroupIdsCount() {
      // Zero when field 16 never appeared in the input.
      return previousGroupIds_.size();
    }
    
    public String getPreviousGroupIds(int index) {
      // Follows List.get, so an index outside 0 to count-1 throws IndexOutOfBoundsException.
      return previousGroupIds_.get(index);
    }
    
    public ByteString getPreviousGroupIdsBytes(int index) {
      // Returns the element as bytes without going through a String, which is what writeTo and
      // getSerializedSize rely on.
      return previousGroupIds_.getByteString(index);
    }
    
    public static final int COVERIMGURL_FIELD_NUMBER = 17;
    /**
     * Field 17, tag 138, which needs two varint bytes because 138 is at least 128.
     */
    private java.lang.Object coverImgUrl_;
    
    public boolean hasCoverImgUrl() {
      // Checks bit 0x8000 in the message mask; buildPartial maps the builder's 0x10000 onto it.
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    
    public String getCoverImgUrl() {
      java.lang.Object ref = coverImgUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          coverImgUrl_ = s;
        }
        return s;
      }
    }
    
    
    public ByteString getCoverImgUrlBytes() {
      java.lang.Object ref = coverImgUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        coverImgUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    
    /**
     * Assigns the defaults read for absent fields; the repeated field points at the shared
     * immutable empty list, which is why both the parser and the builder copy it before adding.
     */
    private void initFields() {
      id_ = 0L;
      type_ = 0;
      subscribeStatus_ = 0;
      resourceUpdateTime_ = "";
      name_ = "";
      desc_ = "";
      latestUpdateTime_ = 0L;
      recommendCoverUrl_ = "";
      mySubscribeCoverUrl_ = "";
      recommendCardColor_ = "";
      latestResourceId_ = "";
      subUpdateCount_ = 0;
      detailColumnIconCoverUrl_ = "";
      periodCountText_ = "";
      contentType_ = 0;
      previousGroupIds_ = LazyStringArrayList.EMPTY;
      coverImgUrl_ = "";
    }
    /**
     * -1 means not yet computed and 1 means initialized; with no required fields, the check below
     * always ends up true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Returns the memoized answer on every call after the first.
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes the size before any bytes are written; the return value is not
      // needed here.
      getSerializedSize();
      // Only fields with a presence bit are written, so a field set explicitly to 0 is still
      // emitted, while an unset one is skipped even though it also reads as 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, subscribeStatus_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Goes through the Bytes getter, which may convert a cached String to a ByteString and
        // store it back in the field.
        output.writeBytes(4, getResourceUpdateTimeBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getDescBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, latestUpdateTime_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getRecommendCoverUrlBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getMySubscribeCoverUrlBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getRecommendCardColorBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getLatestResourceIdBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(12, subUpdateCount_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getDetailColumnIconCoverUrlBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(14, getPeriodCountTextBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeInt32(15, contentType_);
      }
      // Each element is written as its own tag 130 record, in list order; an empty list writes
      // nothing, and no presence bit is involved.
      for (int i = 0; i < previousGroupIds_.size(); i++) {
        output.writeBytes(16, previousGroupIds_.getByteString(i));
      }
      // Field 17 is written after the list, keeping the output in ascending field-number order.
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeBytes(17, getCoverImgUrlBytes());
      }
    }
    
    /**
     * -1 means not yet computed. Caching is sound because a message's contents never change after
     * construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Adds the tag byte plus the varint length of the value; for example, id 300 needs 1 + 2 =
        // 3 bytes, and any negative id needs 1 + 10 = 11.
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // computeInt32Size sign-extends negatives, so type -1 costs 1 + 10 bytes while type 5
        // costs 1 + 1.
        size += CodedOutputStream
          .computeInt32Size(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, subscribeStatus_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Tag, length prefix and payload; a five-byte string comes to 1 + 1 + 5 = 7 bytes.
        size += CodedOutputStream
          .computeBytesSize(4, getResourceUpdateTimeBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getDescBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt64Size(7, latestUpdateTime_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getRecommendCoverUrlBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(9, getMySubscribeCoverUrlBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(10, getRecommendCardColorBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBytesSize(11, getLatestResourceIdBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeInt32Size(12, subUpdateCount_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeBytesSize(13, getDetailColumnIconCoverUrlBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeBytesSize(14, getPeriodCountTextBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeInt32Size(15, contentType_);
      }
      {
        // Sums each element's length prefix and payload, without tags, which are added all at once
        // below.
        int dataSize = 0;
        for (int i = 0; i < previousGroupIds_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(previousGroupIds_.getByteString(i));
        }
        size += dataSize;
        // Every element carries tag 130, which takes two varint bytes. For ["ab", "c"]: dataSize =
        // (1+2) + (1+1) = 5, plus 2*2 = 4, giving 9 bytes.
        size += 2 * getPreviousGroupIdsList().size();
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        // computeBytesSize accounts for the two-byte tag 138 by itself.
        size += CodedOutputStream
          .computeBytesSize(17, getCoverImgUrlBytes());
      }
      // Stored so that writeTo and later callers reuse the size; it is computed once per instance.
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Hands Java serialization over to GeneratedMessageLite's replacement object rather than
     * writing these fields directly.
     */
    public java.lang.Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parses a complete message held in a ByteString; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static SubscribeInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SubscribeInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The same as above but from a byte array; the whole array must contain exactly one message.
     */
    public static SubscribeInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SubscribeInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message, so it is not suited to streams carrying
     * several messages.
     */
    public static SubscribeInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SubscribeInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can follow one
     * another on one stream; it returns null if the stream is already at its end.
     */
    public static SubscribeInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SubscribeInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from a CodedInputStream the caller already manages, for example one positioned inside
     * a larger message.
     */
    public static SubscribeInfo parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SubscribeInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Starts a builder with every field at its default and no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(SubscribeInfo prototype) {
      // Copies only the prototype's set fields and non-empty list into a fresh builder.
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets a caller change a copy; this message itself stays unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart of the message. Its bitField0_ differs: 0x8000 means the builder owns a
     * private, writable copy of the list for field 16, and 0x10000 marks field 17 as present.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SubscribeInfo, Builder>
        implements SubscribeInfoOrBuilder {
      // Construct using PbSubscribeInfo.SubscribeInfo.newBuilder()
      private Builder() {
        // Does nothing for this message, since there are no nested builders to create.
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears its bit, returning the builder to the same
       * state as newBuilder.
       */
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        subscribeStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        resourceUpdateTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        desc_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        latestUpdateTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        recommendCoverUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        mySubscribeCoverUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        recommendCardColor_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        latestResourceId_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        subUpdateCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        detailColumnIconCoverUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        periodCountText_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        contentType_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        previousGroupIds_ = LazyStringArrayList.EMPTY;
        // Here 0x8000 is the list ownership bit, not a presence bit, so after this the next add
        // copies the shared empty list first.
        bitField0_ = (bitField0_ & ~0x00008000);
        coverImgUrl_ = "";
        // Bit 0x10000 is field 17's presence bit within the builder.
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
      }
      
      public Builder clone() {
        // Snapshots through buildPartial and merges that snapshot into a new builder; as a side
        // effect the list becomes read-only here too, so both builders copy before their next list
        // change.
        return create().mergeFrom(buildPartial());
      }
      
      public SubscribeInfo getDefaultInstanceForType() {
        return SubscribeInfo.getDefaultInstance();
      }
      
      public SubscribeInfo build() {
        // Since isInitialized always returns true, this never throws and gives the same result as
        // buildPartial.
        SubscribeInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public SubscribeInfo buildPartial() {
        // Each call creates a new message; the builder stays usable afterwards.
        SubscribeInfo result = new SubscribeInfo(this);
        // Builder bits are read from from_bitField0_ and translated into to_bitField0_, the
        // message's layout.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied even when its bit is unset; it then holds the builder's value, which
        // is the default unless the field was set and later cleared.
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.subscribeStatus_ = subscribeStatus_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        // Copies the reference as it is, whether String or ByteString, so no encoding or decoding
        // happens while building.
        result.resourceUpdateTime_ = resourceUpdateTime_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.desc_ = desc_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.latestUpdateTime_ = latestUpdateTime_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.recommendCoverUrl_ = recommendCoverUrl_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.mySubscribeCoverUrl_ = mySubscribeCoverUrl_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.recommendCardColor_ = recommendCardColor_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.latestResourceId_ = latestResourceId_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.subUpdateCount_ = subUpdateCount_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.detailColumnIconCoverUrl_ = detailColumnIconCoverUrl_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.periodCountText_ = periodCountText_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.contentType_ = contentType_;
        // If the builder holds a writable list, it is wrapped read-only and ownership is dropped,
        // so later builder edits copy first and never reach the message built here.
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
          previousGroupIds_ = new UnmodifiableLazyStringList(previousGroupIds_);
          bitField0_ = (bitField0_ & ~0x00008000);
        }
        result.previousGroupIds_ = previousGroupIds_;
        // Remaps field 17's presence from the builder's 0x10000 to the message's 0x8000; builder
        // bits 0x10001 become message bits 0x8001.
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.coverImgUrl_ = coverImgUrl_;
        // Set last, after every field has been assigned from this builder's current values.
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(SubscribeInfo other) {
        // Identity check: merging the default instance changes nothing, so the field-by-field work
        // is skipped.
        if (other == SubscribeInfo.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder; fields absent there keep their
        // current values here.
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasSubscribeStatus()) {
          setSubscribeStatus(other.getSubscribeStatus());
        }
        if (other.hasResourceUpdateTime()) {
          // Copies the raw stored Object instead of calling the getter, so the value is neither
          // decoded nor checked for UTF-8.
          bitField0_ |= 0x00000008;
          resourceUpdateTime_ = other.resourceUpdateTime_;
          
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000010;
          name_ = other.name_;
          
        }
        if (other.hasDesc()) {
          bitField0_ |= 0x00000020;
          desc_ = other.desc_;
          
        }
        if (other.hasLatestUpdateTime()) {
          setLatestUpdateTime(other.getLatestUpdateTime());
        }
        if (other.hasRecommendCoverUrl()) {
          bitField0_ |= 0x00000080;
          recommendCoverUrl_ = other.recommendCoverUrl_;
          
        }
        if (other.hasMySubscribeCoverUrl()) {
          bitField0_ |= 0x00000100;
          mySubscribeCoverUrl_ = other.mySubscribeCoverUrl_;
          
        }
        if (other.hasRecommendCardColor()) {
          bitField0_ |= 0x00000200;
          recommendCardColor_ = other.recommendCardColor_;
          
        }
        if (other.hasLatestResourceId()) {
          bitField0_ |= 0x00000400;
          latestResourceId_ = other.latestResourceId_;
          
        }
        if (other.hasSubUpdateCount()) {
          setSubUpdateCount(other.getSubUpdateCount());
        }
        if (other.hasDetailColumnIconCoverUrl()) {
          bitField0_ |= 0x00001000;
          detailColumnIconCoverUrl_ = other.detailColumnIconCoverUrl_;
          
        }
        if (other.hasPeriodCountText()) {
          bitField0_ |= 0x00002000;
          periodCountText_ = other.periodCountText_;
          
        }
        if (other.hasContentType()) {
          setContentType(other.getContentType());
        }
        // Field 16 is appended rather than replaced: ours ["a"] merged with other ["b", "c"] gives
        // ["a", "b", "c"].
        if (!other.previousGroupIds_.isEmpty()) {
          if (previousGroupIds_.isEmpty()) {
            // When ours is empty, other's read-only list is shared instead of copied, and
            // ownership is dropped so that the next add copies it first.
            previousGroupIds_ = other.previousGroupIds_;
            bitField0_ = (bitField0_ & ~0x00008000);
          } else {
            // Makes a private writable copy first if the current list is shared or read-only.
            ensurePreviousGroupIdsIsMutable();
            previousGroupIds_.addAll(other.previousGroupIds_);
          }
          
        }
        if (other.hasCoverImgUrl()) {
          // Uses the builder's bit for field 17, not the message's 0x8000.
          bitField0_ |= 0x00010000;
          coverImgUrl_ = other.coverImgUrl_;
          
        }
        return this;
      }
      
      public final boolean isInitialized() {
        // The message has no required fields, so a builder is always ready to build.
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SubscribeInfo parsedMessage = null;
        try {
          // Parses a whole separate message and then merges it below, so fields in the stream
          // overwrite or append to the ones already here.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the fields read so far are still merged by the finally block before
          // the exception propagates, leaving the builder partly updated.
          parsedMessage = (SubscribeInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask: bits 0x1 to 0x4000 for fields 1 to 15, 0x8000 for list ownership,
       * and 0x10000 for field 17.
       */
      private int bitField0_;
      
      /**
       * Starts at 0, matching the message default.
       */
      private long id_ ;
      /**
       * <code>optional int64 id = 1;</code>
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public long getId() {
        return id_;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder setId(long value) {
        // Sets the presence bit as well as the value, so setId(0) still causes id to be
        // serialized.
        bitField0_ |= 0x00000001;
        id_ = value;
        
        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder clearId() {
        // Clearing both drops the bit and restores 0, so the built message neither reports nor
        // writes the field.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        
        return this;
      }
      
      private int type_ ;
      /**
       * <code>optional int32 type = 2;</code>
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 type = 2;</code>
       */
      public int getType() {
        return type_;
      }
      /**
       * <code>optional int32 type = 2;</code>
       */
      public Builder setType(int value) {
        // Any int is accepted; the meaning of the values is not checked here.
        bitField0_ |= 0x00000002;
        type_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 type = 2;</code>
       */
      public Builder clearType() {
        // Both state pieces reset together, keeping the bit and the value consistent.
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
        
        return this;
      }
      
      private int subscribeStatus_ ;
      /**
       * <code>optional int32 subscribeStatus = 3;</code>
       */
      public boolean hasSubscribeStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 subscribeStatus = 3;</code>
       */
      public int getSubscribeStatus() {
        return subscribeStatus_;
      }
      /**
       * <code>optional int32 subscribeStatus = 3;</code>
       */
      public Builder setSubscribeStatus(int value) {
        // Marks field 3 present, so buildPartial carries bit 0x4 over to the message.
        bitField0_ |= 0x00000004;
        subscribeStatus_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 subscribeStatus = 3;</code>
       */
      public Builder clearSubscribeStatus() {
        bitField0_ = (bitField0_ & ~0x00000004);
        subscribeStatus_ = 0;
        
        return this;
      }
      
      private java.lang.Object resourceUpdateTime_ = "";
      /**
       * <code>optional string resourceUpdateTime = 4;</code>
       */
      public boolean hasResourceUpdateTime() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string resourceUpdateTime = 4;</code>
       */
      public String getResourceUpdateTime() {
        // Unlike the message getter, the builder caches the decoded String even when the bytes are
        // not valid UTF-8, so the original bytes are replaced by the decoded text from then on.
        java.lang.Object ref = resourceUpdateTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          resourceUpdateTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string resourceUpdateTime = 4;</code>
       */
      public ByteString
          getResourceUpdateTimeBytes() {
        java.lang.Object ref = resourceUpdateTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          // Stores the encoded form so a later build hands the message bytes that are already
          // encoded.
          resourceUpdateTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string resourceUpdateTime = 4;</code>
       */
      public Builder setResourceUpdateTime(
          String value) {
        // A null value throws before any state changes, so the field keeps its previous value.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        resourceUpdateTime_ = value;
        
        return this;
      }
      /**
       * <code>optional string resourceUpdateTime = 4;</code>
       */
      public Builder clearResourceUpdateTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Takes the default from the shared default instance, which is "".
        resourceUpdateTime_ = getDefaultInstance().getResourceUpdateTime();
        
        return this;
      }
      /**
       * <code>optional string resourceUpdateTime = 4;</code>
       */
      public Builder setResourceUpdateTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        // The bytes are stored without a UTF-8 check; a later getResourceUpdateTime decodes them
        // as best it can.
        resourceUpdateTime_ = value;
        
        return this;
      }
      
      /**
       * Same layout as resourceUpdateTime_: an Object holding a String or ByteString, starting as
       * "".
       */
      private java.lang.Object name_ = "";
      /**
       * <code>optional string name = 5;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string name = 5;</code>
       */
      public String getName() {
        java.lang.Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          // Overwrites the bytes with their decoded text; later serialization re-encodes that
          // text.
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string name = 5;</code>
       */
      public ByteString
          getNameBytes() {
        java.lang.Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string name = 5;</code>
       */
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Presence bit 0x10 matches the message's bit for field 5, so buildPartial copies it without
  // remapping.
  bitField0_ |= 0x00000010;
        name_ = value;
        
        return this;
      }
      /**
       * <code>optional string name = 5;</code>
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Resets to "", the same value as a name that was never set.
        name_ = getDefaultInstance().getName();
        
        return this;
      }
      /**
       * <code>optional string name = 5;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        // Stored as given; the message's getName later decides whether to cache a decoded String.
        name_ = value;
        
        return this;
      }
      
      private java.lang.Object desc_ = "";
      /**
       * <code>optional string desc = 6;</code>
       */
      public boolean hasDesc() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public String getDesc() {
        java.lang.Object ref = desc_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          // After this call the field holds a String, so a following getDescBytes encodes it
          // again.
          desc_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public ByteString
          getDescBytes() {
        java.lang.Object ref = desc_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          desc_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public Builder setDesc(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bit 0x20 for field 6; an empty string still counts as present and is written.
  bitField0_ |= 0x00000020;
        desc_ = value;
        
        return this;
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public Builder clearDesc() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // Restores the default and unsets the bit together.
        desc_ = getDefaultInstance().getDesc();
        
        return this;
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public Builder setDescBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        desc_ = value;
        
        return this;
      }
      
      private long latestUpdateTime_ ;
      /**
       * <code>optional int64 latestUpdateTime = 7;</code>
       */
      public boolean hasLatestUpdateTime() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int64 latestUpdateTime = 7;</code>
       */
      public long getLatestUpdateTime() {
        return latestUpdateTime_;
      }
      /**
       * <code>optional int64 latestUpdateTime = 7;</code>
       */
      public Builder setLatestUpdateTime(long value) {
        // Marks field 7 present even for 0; the value is a raw long with no unit checking.
        bitField0_ |= 0x00000040;
        latestUpdateTime_ = value;
        
        return this;
      }
      /**
       * <code>optional int64 latestUpdateTime = 7;</code>
       */
      public Builder clearLatestUpdateTime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // Cleared value and bit match a builder that never set this field.
        latestUpdateTime_ = 0L;
        
        return this;
      }
      
      private java.lang.Object recommendCoverUrl_ = "";
      /**
       * <code>optional string recommendCoverUrl = 8;</code>
       */
      public boolean hasRecommendCoverUrl() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string recommendCoverUrl = 8;</code>
       */
      public String getRecommendCoverUrl() {
        java.lang.Object ref = recommendCoverUrl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          // Caches the decoded text whether or not the bytes were valid UTF-8.
          recommendCoverUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string recommendCoverUrl = 8;</code>
       */
      public ByteString
          getRecommendCoverUrlBytes() {
        java.lang.Object ref = recommendCoverUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          recommendCoverUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string recommendCoverUrl = 8;</code>
       */
      public Builder setRecommendCoverUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        // Null is rejected above; any other string, including "", is stored and marked present.
        recommendCoverUrl_ = value;
        
        return this;
      }
      /**
       * <code>optional string recommendCoverUrl = 8;</code>
       */
      public Builder clearRecommendCoverUrl() {
        bitField0_ = (bitField0_ & ~0x00000080);
        recommendCoverUrl_ = getDefaultInstance().getRecommendCoverUrl();
        
        return this;
      }
      /**
       * <code>optional string recommendCoverUrl = 8;</code>
       */
      public Builder setRecommendCoverUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        // Accepts any bytes; getRecommendCoverUrl decodes them on demand.
        recommendCoverUrl_ = value;
        
        return this;
      }
      
      private java.lang.Object mySubscribeCoverUrl_ = "";
      /**
       * <code>optional string mySubscribeCoverUrl = 9;</code>
       */
      public boolean hasMySubscribeCoverUrl() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string mySubscribeCoverUrl = 9;</code>
       */
      public String getMySubscribeCoverUrl() {
        java.lang.Object ref = mySubscribeCoverUrl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          // Same unconditional caching as the other builder string getters.
          mySubscribeCoverUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string mySubscribeCoverUrl = 9;</code>
       */
      public ByteString
          getMySubscribeCoverUrlBytes() {
        java.lang.Object ref = mySubscribeCoverUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          mySubscribeCoverUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string mySubscribeCoverUrl = 9;</code>
       */
      public Builder setMySubscribeCoverUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        // Bit 0x100 for field 9, shared with the message layout.
        mySubscribeCoverUrl_ = value;
        
        return this;
      }
      /**
       * <code>optional string mySubscribeCoverUrl = 9;</code>
       */
      public Builder clearMySubscribeCoverUrl() {
        bitField0_ = (bitField0_ & ~0x00000100);
        // Resets to the default instance's "".
        mySubscribeCoverUrl_ = getDefaultInstance().getMySubscribeCoverUrl();
        
        return this;
      }
      /**
       * <code>optional string mySubscribeCoverUrl = 9;</code>
       */
      public Builder setMySubscribeCoverUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        mySubscribeCoverUrl_ = value;
        
        return this;
      }
      
      private java.lang.Object recommendCardColor_ = "";
      /**
       * <code>optional string recommendCardColor = 10;</code>
       */
      public boolean hasRecommendCardColor() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string recommendCardColor = 10;</code>
       */
      public String getRecommendCardColor() {
        java.lang.Object ref = recommendCardColor_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          // The decoded value replaces the stored bytes.
          recommendCardColor_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string recommendCardColor = 10;</code>
       */
      public ByteString
          getRecommendCardColorBytes() {
        java.lang.Object ref = recommendCardColor_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          recommendCardColor_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string recommendCardColor = 10;</code>
       */
      public Builder setRecommendCardColor(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        // Stored as a plain string; nothing here checks that it looks like a colour.
        recommendCardColor_ = value;
        
        return this;
      }
      /**
       * <code>optional string recommendCardColor = 10;</code>
       */
      public Builder clearRecommendCardColor() {
        bitField0_ = (bitField0_ & ~0x00000200);
        recommendCardColor_ = getDefaultInstance().getRecommendCardColor();
        
        return this;
      }
      /**
       * <code>optional string recommendCardColor = 10;</code>
       */
      public Builder setRecommendCardColorBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        // Accepts raw bytes; no UTF-8 validation happens at set time.
        recommendCardColor_ = value;
        
        return this;
      }
      
      private java.lang.Object latestResourceId_ = "";
      /**
       * <code>optional string latestResourceId = 11;</code>
       */
      public boolean hasLatestResourceId() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional string latestResourceId = 11;</code>
       */
      public String getLatestResourceId() {
        java.lang.Object ref = latestResourceId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          // Converts once and stores the result, so repeated gets skip decoding.
          latestResourceId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string latestResourceId = 11;</code>
       */
      public ByteString
          getLatestResourceIdBytes() {
        java.lang.Object ref = latestResourceId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          latestResourceId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string latestResourceId = 11;</code>
       */
      public Builder setLatestResourceId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        // Bit 0x400 for field 11; the id is kept as text.
        latestResourceId_ = value;
        
        return this;
      }
      /**
       * <code>optional string latestResourceId = 11;</code>
       */
      public Builder clearLatestResourceId() {
        bitField0_ = (bitField0_ & ~0x00000400);
        // Resets to "" and drops presence, so field 11 is not written.
        latestResourceId_ = getDefaultInstance().getLatestResourceId();
        
        return this;
      }
      /**
       * <code>optional string latestResourceId = 11;</code>
       */
      public Builder setLatestResourceIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        latestResourceId_ = value;
        
        return this;
      }
      
      private int subUpdateCount_ ;
      /**
       * <code>optional int32 subUpdateCount = 12;</code>
       */
      public boolean hasSubUpdateCount() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional int32 subUpdateCount = 12;</code>
       */
      public int getSubUpdateCount() {
        return subUpdateCount_;
      }
      /**
       * <code>optional int32 subUpdateCount = 12;</code>
       */
      public Builder setSubUpdateCount(int value) {
        bitField0_ |= 0x00000800;
        // Bit 0x800 for field 12; negative values are accepted and serialize as ten-byte varints.
        subUpdateCount_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 subUpdateCount = 12;</code>
       */
      public Builder clearSubUpdateCount() {
        bitField0_ = (bitField0_ & ~0x00000800);
        // Restores 0 and drops presence together.
        subUpdateCount_ = 0;
        
        return this;
      }
      
      private java.lang.Object detailColumnIconCoverUrl_ = "";
      /**
       * <code>optional string detailColumnIconCoverUrl = 13;</code>
       */
      public boolean hasDetailColumnIconCoverUrl() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional string detailColumnIconCoverUrl = 13;</code>
       */
      public String getDetailColumnIconCoverUrl() {
        java.lang.Object ref = detailColumnIconCoverUrl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          // Stores the decoded text, replacing the ByteString form.
          detailColumnIconCoverUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string detailColumnIconCoverUrl = 13;</code>
       */
      public ByteString
          getDetailColumnIconCoverUrlBytes() {
        java.lang.Object ref = detailColumnIconCoverUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          detailColumnIconCoverUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string detailColumnIconCoverUrl = 13;</code>
       */
      public Builder setDetailColumnIconCoverUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        // Bit 0x1000 for field 13.
        detailColumnIconCoverUrl_ = value;
        
        return this;
      }
      /**
       * <code>optional string detailColumnIconCoverUrl = 13;</code>
       */
      public Builder clearDetailColumnIconCoverUrl() {
        bitField0_ = (bitField0_ & ~0x00001000);
        detailColumnIconCoverUrl_ = getDefaultInstance().getDetailColumnIconCoverUrl();
        
        return this;
      }
      /**
       * <code>optional string detailColumnIconCoverUrl = 13;</code>
       */
      public Builder setDetailColumnIconCoverUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        // Stored raw; decoded only when the String getter is called.
        detailColumnIconCoverUrl_ = value;
        
        return this;
      }
      
      private java.lang.Object periodCountText_ = "";
      /**
       * <code>optional string periodCountText = 14;</code>
       */
      public boolean hasPeriodCountText() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional string periodCountText = 14;</code>
       */
      public String getPeriodCountText() {
        java.lang.Object ref = periodCountText_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          // Caches the decoded text unconditionally.
          periodCountText_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string periodCountText = 14;</code>
       */
      public ByteString
          getPeriodCountTextBytes() {
        java.lang.Object ref = periodCountText_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          periodCountText_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string periodCountText = 14;</code>
       */
      public Builder setPeriodCountText(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        // Bit 0x2000 for field 14; an empty string still marks the field present.
        periodCountText_ = value;
        
        return this;
      }
      /**
       * <code>optional string periodCountText = 14;</code>
       */
      public Builder clearPeriodCountText() {
        bitField0_ = (bitField0_ & ~0x00002000);
        // Clears both the bit and the value.
        periodCountText_ = getDefaultInstance().getPeriodCountText();
        
        return this;
      }
      /**
       * <code>optional string periodCountText = 14;</code>
       */
      public Builder setPeriodCountTextBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        periodCountText_ = value;
        
        return this;
      }
      
      private int contentType_ ;
      /**
       * <code>optional int32 contentType = 15;</code>
       */
      public boolean hasContentType() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional int32 contentType = 15;</code>
       */
      public int getContentType() {
        return contentType_;
      }
      /**
       * <code>optional int32 contentType = 15;</code>
       */
      public Builder setContentType(int value) {
        // Bit 0x4000 for field 15, the last bit whose position lines up with its field number.
        bitField0_ |= 0x00004000;
        contentType_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 contentType = 15;</code>
       */
      public Builder clearContentType() {
        bitField0_ = (bitField0_ & ~0x00004000);
        // Resets to 0 and drops presence together.
        contentType_ = 0;
        
        return this;
      }
      
      /**
       * Starts as the shared immutable empty list; it must be copied before any write, which the
       * method below does.
       */
      private LazyStringList previousGroupIds_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write guard: every list mutator calls it first, so a list shared with the default
       * instance, with another builder or with a built message is never changed in place.
       */
      private void ensurePreviousGroupIdsIsMutable() {
        if (!((bitField0_ & 0x00008000) == 0x00008000)) {
          // Copies the current contents, whether the empty list, a merged list or a read-only
          // wrapper, into a new writable list, and records ownership so later writes skip the
          // copy.
          previousGroupIds_ = new LazyStringArrayList(previousGroupIds_);
          bitField0_ |= 0x00008000;
         }
      }
      /**
       * <code>repeated string previousGroupIds = 16;</code>
       */
      public List<String>
          getPreviousGroupIdsList() {
        // Wraps the list object held at this moment; a later copy-on-write puts a new list in
        // place, and a view taken earlier does not follow it.
        return Collections.unmodifiableList(previousGroupIds_);
      }
      /**
       * <code>repeated string previousGroupIds = 16;</code>
       */
      public int getPreviousGroupIdsCount() {
        return previousGroupIds_.size();
      }
      /**
       * <code>repeated string previousGroupIds = 16;</code>
       */
      public String getPreviousGroupIds(int index) {
        // Bounds follow List.get: an index outside 0 to count-1 throws.
        return previousGroupIds_.get(index);
      }
      /**
       * <code>repeated string previousGroupIds = 16;</code>
       */
      public ByteString
          getPreviousGroupIdsBytes(int index) {
        return previousGroupIds_.getByteString(index);
      }
      /**
       * <code>repeated string previousGroupIds = 16;</code>
       */
      public Builder setPreviousGroupIds(
          int index, String value) {
        // Null throws before the list is copied or changed.
        if (value == null) {
    throw new NullPointerException();
  }
  ensurePreviousGroupIdsIsMutable();
        // Replaces an existing element, so the index must already exist; this never grows the
        // list.
        previousGroupIds_.set(index, value);
        
        return this;
      }
      /**
       * <code>repeated string previousGroupIds = 16;</code>
       */
      public Builder addPreviousGroupIds(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensurePreviousGroupIdsIsMutable();
        // Appends at the end, which is also the order in which writeTo emits the elements.
        previousGroupIds_.add(value);
        
        return this;
      }
      /**
       * <code>repeated string previousGroupIds = 16;</code>
       */
      public Builder addAllPreviousGroupIds(
          Iterable<String> values) {
        ensurePreviousGroupIdsIsMutable();
        // Appends each value in iteration order to the now-writable list.
        AbstractMessageLite.Builder.addAll(
            values, previousGroupIds_);
        
        return this;
      }
      /**
       * <code>repeated string previousGroupIds = 16;</code>
       */
      public Builder clearPreviousGroupIds() {
        // Drops the private copy and returns to the shared empty list without copying anything.
        previousGroupIds_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00008000);
        
        return this;
      }
      /**
       * <code>repeated string previousGroupIds = 16;</code>
       */
      public Builder addPreviousGroupIdsBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensurePreviousGroupIdsIsMutable();
        // Stores the element in its byte form, which is read back as bytes during serialization.
        previousGroupIds_.add(value);
        
        return this;
      }
      
      private java.lang.Object coverImgUrl_ = "";
      /**
       * <code>optional string coverImgUrl = 17;</code>
       */
      public boolean hasCoverImgUrl() {
        // The builder tracks field 17 with 0x10000 because 0x8000 is taken by list ownership;
        // buildPartial translates it.
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional string coverImgUrl = 17;</code>
       */
      public String getCoverImgUrl() {
        java.lang.Object ref = coverImgUrl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          // Caches decoded text, replacing the stored bytes.
          coverImgUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string coverImgUrl = 17;</code>
       */
      public ByteString
          getCoverImgUrlBytes() {
        java.lang.Object ref = coverImgUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          coverImgUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string coverImgUrl = 17;</code>
       */
      public Builder setCoverImgUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x10000, which buildPartial turns into the message's 0x8000.
  bitField0_ |= 0x00010000;
        coverImgUrl_ = value;
        
        return this;
      }
      /**
       * <code>optional string coverImgUrl = 17;</code>
       */
      public Builder clearCoverImgUrl() {
        bitField0_ = (bitField0_ & ~0x00010000);
        // Resets to "" and drops presence, so the built message does not write field 17.
        coverImgUrl_ = getDefaultInstance().getCoverImgUrl();
        
        return this;
      }
      /**
       * <code>optional string coverImgUrl = 17;</code>
       */
      public Builder setCoverImgUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00010000;
        // Stored without a UTF-8 check.
        coverImgUrl_ = value;
        
        return this;
      }
    }
    
    static {
      // Runs once when the class loads; the noInit constructor skips setup, so initFields must
      // follow to replace the null fields with defaults.
      defaultInstance = new SubscribeInfo(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only contract shared by the message and its Builder, so code that only reads fields can
   * accept either; every optional field pairs a has method with a getter, and the repeated field
   * offers a list, a count and indexed access.
   */
  public interface SubscribeInfoOrBuilder
      extends MessageLiteOrBuilder {
    
    /**
     * <code>optional int64 id = 1;</code>
     */
    boolean hasId();
    /**
     * <code>optional int64 id = 1;</code>
     */
    long getId();
    
    /**
     * <code>optional int32 type = 2;</code>
     */
    boolean hasType();
    /**
     * <code>optional int32 type = 2;</code>
     */
    int getType();
    
    /**
     * <code>optional int32 subscribeStatus = 3;</code>
     */
    boolean hasSubscribeStatus();
    /**
     * <code>optional int32 subscribeStatus = 3;</code>
     */
    int getSubscribeStatus();
    
    /**
     * <code>optional string resourceUpdateTime = 4;</code>
     */
    boolean hasResourceUpdateTime();
    /**
     * <code>optional string resourceUpdateTime = 4;</code>
     */
    String getResourceUpdateTime();
    /**
     * <code>optional string resourceUpdateTime = 4;</code>
     */
    ByteString
        getResourceUpdateTimeBytes();
    
    /**
     * <code>optional string name = 5;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 5;</code>
     */
    String getName();
    /**
     * <code>optional string name = 5;</code>
     */
    ByteString
        getNameBytes();
    
    /**
     * <code>optional string desc = 6;</code>
     */
    boolean hasDesc();
    /**
     * <code>optional string desc = 6;</code>
     */
    String getDesc();
    /**
     * <code>optional string desc = 6;</code>
     */
    ByteString
        getDescBytes();
    
    /**
     * <code>optional int64 latestUpdateTime = 7;</code>
     */
    boolean hasLatestUpdateTime();
    /**
     * <code>optional int64 latestUpdateTime = 7;</code>
     */
    long getLatestUpdateTime();
    
    /**
     * <code>optional string recommendCoverUrl = 8;</code>
     */
    boolean hasRecommendCoverUrl();
    /**
     * <code>optional string recommendCoverUrl = 8;</code>
     */
    String getRecommendCoverUrl();
    /**
     * <code>optional string recommendCoverUrl = 8;</code>
     */
    ByteString
        getRecommendCoverUrlBytes();
    
    /**
     * <code>optional string mySubscribeCoverUrl = 9;</code>
     */
    boolean hasMySubscribeCoverUrl();
    /**
     * <code>optional string mySubscribeCoverUrl = 9;</code>
     */
    String getMySubscribeCoverUrl();
    /**
     * <code>optional string mySubscribeCoverUrl = 9;</code>
     */
    ByteString
        getMySubscribeCoverUrlBytes();
    
    /**
     * <code>optional string recommendCardColor = 10;</code>
     */
    boolean hasRecommendCardColor();
    /**
     * <code>optional string recommendCardColor = 10;</code>
     */
    String getRecommendCardColor();
    /**
     * <code>optional string recommendCardColor = 10;</code>
     */
    ByteString
        getRecommendCardColorBytes();
    
    /**
     * <code>optional string latestResourceId = 11;</code>
     */
    boolean hasLatestResourceId();
    /**
     * <code>optional string latestResourceId = 11;</code>
     */
    String getLatestResourceId();
    /**
     * <code>optional string latestResourceId = 11;</code>
     */
    ByteString
        getLatestResourceIdBytes();
    
    /**
     * <code>optional int32 subUpdateCount = 12;</code>
     */
    boolean hasSubUpdateCount();
    /**
     * <code>optional int32 subUpdateCount = 12;</code>
     */
    int getSubUpdateCount();
    
    /**
     * <code>optional string detailColumnIconCoverUrl = 13;</code>
     */
    boolean hasDetailColumnIconCoverUrl();
    /**
     * <code>optional string detailColumnIconCoverUrl = 13;</code>
     */
    String getDetailColumnIconCoverUrl();
    /**
     * <code>optional string detailColumnIconCoverUrl = 13;</code>
     */
    ByteString
        getDetailColumnIconCoverUrlBytes();
    
    /**
     * <code>optional string periodCountText = 14;</code>
     */
    boolean hasPeriodCountText();
    /**
     * <code>optional string periodCountText = 14;</code>
     */
    String getPeriodCountText();
    /**
     * <code>optional string periodCountText = 14;</code>
     */
    ByteString
        getPeriodCountTextBytes();
    
    /**
     * <code>optional int32 contentType = 15;</code>
     */
    boolean hasContentType();
    /**
     * <code>optional int32 contentType = 15;</code>
     */
    int getContentType();
    
    /**
     * <code>repeated string previousGroupIds = 16;</code>
     */
    List<String>
        getPreviousGroupIdsList();
    /**
     * <code>repeated string previousGroupIds = 16;</code>
     */
    int getPreviousGroupIdsCount();
    /**
     * <code>repeated string previousGroupIds = 16;</code>
     */
    String getPreviousGroupIds(int index);
    /**
     * <code>repeated string previousGroupIds = 16;</code>
     */
    ByteString
        getPreviousGroupIdsBytes(int index);
    
    /**
     * <code>optional string coverImgUrl = 17;</code>
     */
    boolean hasCoverImgUrl();
    /**
     * <code>optional string coverImgUrl = 17;</code>
     */
    String getCoverImgUrl();
    /**
     * <code>optional string coverImgUrl = 17;</code>
     */
    ByteString
        getCoverImgUrlBytes();
  }
}
