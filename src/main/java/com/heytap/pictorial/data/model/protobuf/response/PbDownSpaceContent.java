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
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbDownSpaceContent {
  private PbDownSpaceContent() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface ColumnContentsOrBuilder extends
      MessageLiteOrBuilder {

    List<SelectedColumn> getContentsList();
    SelectedColumn getContents(int index);
    int getContentsCount();
  }

  /**
   * ColumnContents is a message holding one repeated field, contents (field 1), whose elements are
   * SelectedColumn messages.
   */
  public static final class ColumnContents extends
      GeneratedMessageLite implements
      ColumnContentsOrBuilder {
    public static Parser<ColumnContents> PARSER =
        new AbstractParser<ColumnContents>() {
      @Override
      public ColumnContents parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ColumnContents(input, extensionRegistry);
      }
    };

    private ColumnContents(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private ColumnContents(boolean noInit) {}

    private ColumnContents(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Fields must hold their defaults before the loop, because an empty input (tag 0 at once)
      // returns with nothing else set.
      initFields();
      boolean contentsMutable = false;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // The list is created lazily on the first field-1 tag, so a message without contents
              // keeps the shared empty list from initFields. Each repeated tag appends, so three
              // field-1 entries give a list of three in wire order.
              if (!contentsMutable) {
                contents_ = new ArrayList<SelectedColumn>();
                contentsMutable = true;
              }
              contents_.add(input.readMessage(SelectedColumn.PARSER, extensionRegistry));
              break;
            }
            default: {
              // Tags other than field 1 are handed to parseUnknownField. Parsing ends early only
              // when that call returns false, which it does for an end-group tag.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception. Builder.mergeFrom can then merge
        // what was read before it rethrows.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // A plain IOException from the stream is rethrown as InvalidProtocolBufferException, so
        // callers of parsePartialFrom see only that type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Making the list unmodifiable in finally means a partly parsed message handed out through
        // setUnfinishedMessage still has a read-only list. Only a list built here is wrapped. The
        // shared empty list from initFields is left as it is.
        if (contentsMutable) {
          contents_ = Collections.unmodifiableList(contents_);
        }
        makeExtensionsImmutable();
      }
    }

    private static final ColumnContents defaultInstance;
    public static ColumnContents getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public ColumnContents getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<ColumnContents> getParserForType() {
      return PARSER;
    }

    public static final int CONTENTS_FIELD_NUMBER = 1;
    private List<SelectedColumn> contents_;
    @Override
    public List<SelectedColumn> getContentsList() {
      return contents_;
    }
    public List<? extends SelectedColumnOrBuilder>
        getContentsOrBuilderList() {
      return contents_;
    }
    @Override
    public int getContentsCount() {
      return contents_.size();
    }
    @Override
    public SelectedColumn getContents(int index) {
      return contents_.get(index);
    }
    public SelectedColumnOrBuilder getContentsOrBuilder(
        int index) {
      return contents_.get(index);
    }

    private void initFields() {
      contents_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // The value is cached as a byte: -1 unknown, 1 true. This message has no required fields, so
      // the answer is always true.
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The size is computed first so that the memoized sizes of this message and its nested
      // messages are set before writeMessage writes length prefixes.
      getSerializedSize();
      for (int i = 0; i < contents_.size(); i++) {
        output.writeMessage(1, contents_.get(i));
      }
    }

    /**
     * -1 means not yet computed. A real size is never negative, so an empty message memoizes 0 and
     * is not recomputed.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < contents_.size(); i++) {
        // Each element costs tag bytes plus a length varint plus its own size. For example, a
        // 5-byte SelectedColumn in field 1 takes 1 + 1 + 5 = 7 bytes.
        size += CodedOutputStream
          .computeMessageSize(1, contents_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static ColumnContents parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ColumnContents parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ColumnContents parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ColumnContents parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ColumnContents parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ColumnContents parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ColumnContents parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ColumnContents parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ColumnContents parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ColumnContents parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.obtainBuilder(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ColumnContents prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ColumnContents, Builder>
        implements ColumnContentsOrBuilder {
      // Construct using com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.ColumnContents.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      public static Builder obtainBuilder() {
        return create();
      }
      private static Builder create() {
        return new Builder();
      }

      private int bitField0_;


      private List<SelectedColumn> contents_ = Collections.emptyList();
      /**
       * Bit 0 records that contents_ is a private ArrayList owned by this builder. While the bit
       * is clear, the list may be the shared empty list or a list taken from a built message, and
       * it is copied before any write.
       */
      private void ensureContentsIsMutable() {
        if ((bitField0_ & 0x00000001) != 1) {
          contents_ = new ArrayList<SelectedColumn>(contents_);
          bitField0_ |= 0x00000001;
         }
      }

      @Override
      public List<SelectedColumn> getContentsList() {
        // Callers get a read-only view, so they cannot change the builder's list behind the
        // ownership bit.
        return Collections.unmodifiableList(contents_);
      }
      @Override
      public int getContentsCount() {
        return contents_.size();
      }
      @Override
      public SelectedColumn getContents(int index) {
        return contents_.get(index);
      }
      public Builder setContents(
          int index, SelectedColumn value) {
        // Null elements are refused at once, because one would otherwise fail only later, during
        // size computation or writing.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContentsIsMutable();
        contents_.set(index, value);

        return this;
      }
      public Builder setContents(
          int index, SelectedColumn.Builder builderForValue) {
        ensureContentsIsMutable();
        contents_.set(index, builderForValue.build());

        return this;
      }
      public Builder addContents(SelectedColumn value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContentsIsMutable();
        contents_.add(value);

        return this;
      }
      public Builder addContents(
          int index, SelectedColumn value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContentsIsMutable();
        contents_.add(index, value);

        return this;
      }
      public Builder addContents(
          SelectedColumn.Builder builderForValue) {
        ensureContentsIsMutable();
        contents_.add(builderForValue.build());

        return this;
      }
      public Builder addContents(
          int index, SelectedColumn.Builder builderForValue) {
        ensureContentsIsMutable();
        contents_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllContents(
          Iterable<? extends SelectedColumn> values) {
        ensureContentsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, contents_);

        return this;
      }
      public Builder clearContents() {
        // Resetting to the shared empty list together with clearing the bit makes the next add
        // allocate a fresh list instead of writing to the shared one.
        contents_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeContents(int index) {
        ensureContentsIsMutable();
        contents_.remove(index);

        return this;
      }

      @Override
      public Builder clear() {
        super.clear();
        contents_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        // The clone is built from buildPartial, which freezes this builder's list. Both builders
        // then copy before their next edit, so neither can change the other.
        return Builder.create().mergeFrom(buildPartial());
      }

      @Override
      public ColumnContents getDefaultInstanceForType() {
        return ColumnContents.getDefaultInstance();
      }

      @Override
      public ColumnContents build() {
        ColumnContents result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(
            result);
        }
        return result;
      }

      @Override
      public ColumnContents buildPartial() {
        ColumnContents result = new ColumnContents(this);
        // The list is frozen and the bit cleared, so the built message and the builder share one
        // immutable list. Any later edit through the builder copies it first and cannot change the
        // built message.
        if (((bitField0_ & 0x00000001) == 1)) {
          contents_ = Collections.unmodifiableList(contents_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.contents_ = contents_;
        return result;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(ColumnContents other) {
        // Merging the shared default instance adds nothing, so it returns at once.
        if (other == ColumnContents.getDefaultInstance()) return this;
        if (!other.contents_.isEmpty()) {
          // When the builder is empty, it adopts the other message's immutable list without
          // copying. The bit is cleared so that the next edit copies it.
          if (contents_.isEmpty()) {
            contents_ = other.contents_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureContentsIsMutable();
            contents_.addAll(other.contents_);
          }

        }
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ColumnContents parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // A partial message is merged in the finally block before the exception leaves. A failed
          // parse therefore still keeps every element read up to the error.
          parsedMessage = (ColumnContents) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
    static {
      // The default instance skips stream parsing through the noInit constructor. initFields then
      // gives it empty lists and zero values, so its getters never see null.
      defaultInstance = new ColumnContents(true);
      defaultInstance.initFields();
    }
  }

  /**
   * SelectedColumn is a message of twenty fields. Strings are stored lazily as either String or
   * ByteString, and unset scalars and strings read as 0 and "".
   */
  public static final class SelectedColumn extends
      GeneratedMessageLite implements
      SelectedColumnOrBuilder {
    public static Parser<SelectedColumn> PARSER =
        new AbstractParser<SelectedColumn>() {
      @Override
      public SelectedColumn parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SelectedColumn(input, extensionRegistry);
      }
    };

    private static final SelectedColumn defaultInstance;
    public static SelectedColumn getDefaultInstance() {
      return defaultInstance;
    }

    public static final int ID_FIELD_NUMBER = 1;
    private long id_;

    private int bitField0_;

    public static final int TITLE_FIELD_NUMBER = 2;
    private Object title_;

    public static final int SUBTITLE_FIELD_NUMBER = 3;
    private Object subTitle_;

    public static final int DESC_FIELD_NUMBER = 4;
    private Object desc_;

    public static final int CARDSTYLE_FIELD_NUMBER = 5;
    private int cardStyle_;

    public static final int POOLID_FIELD_NUMBER = 6;
    private long poolId_;

    public static final int LINKTYPE_FIELD_NUMBER = 7;
    private int linkType_;

    public static final int LINKURL_FIELD_NUMBER = 8;
    private Object linkUrl_;

    public static final int ICON_FIELD_NUMBER = 9;
    private Object icon_;

    public static final int PRIORITY_FIELD_NUMBER = 10;
    private int priority_;

    public static final int LINKS_FIELD_NUMBER = 11;
    private List<PbLinkItem.LinkItem> links_;

    public static final int STARTTIME_FIELD_NUMBER = 12;
    private long startTime_;

    public static final int COLUMNNAME_FIELD_NUMBER = 13;
    private Object columnName_;

    public static final int BUTTONSHOW_FIELD_NUMBER = 14;
    private int buttonShow_;
    @Override
    public int getButtonShow() {
      return buttonShow_;
    }

    public static final int JUMPTYPE_FIELD_NUMBER = 15;
    private int jumpType_;

    public static final int BUTTONCOPY_FIELD_NUMBER = 16;
    private Object buttonCopy_;

    @Override
    public String getButtonCopy() {
      Object ref = buttonCopy_;
      // The field holds either a String or the raw ByteString from the wire. The decoded String
      // replaces the bytes only when they are valid UTF-8, so invalid input keeps its original
      // bytes for re-serialization.
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if(bs.isValidUtf8()){
          buttonCopy_ = s;
        }
        return s;
      }
    }
    @Override
    public ByteString
        getButtonCopyBytes() {
      Object ref = buttonCopy_;
      if (ref instanceof String) {
        // The UTF-8 encoding is cached in place of the String, so repeated calls and serialization
        // do not encode it again.
        ByteString b =
            ByteString.copyFromUtf8((String)ref);
        buttonCopy_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public static final int COLUMNID_FIELD_NUMBER = 17;
    private long columnId_;

    public static final int LITERALAGGREGATIONIDS_FIELD_NUMBER = 18;
    private LazyStringList literalAggregationIds_;

    public static final int MIXAGGREGATIONIDS_FIELD_NUMBER = 19;
    private LazyStringList mixAggregationIds_;

    public static final int CARDCOLOR_FIELD_NUMBER = 20;
    private Object cardColor_;

    private void initFields() {
      id_ = 0L;
      title_ = "";
      subTitle_ = "";
      desc_ = "";
      cardStyle_ = 0;
      poolId_ = 0L;
      linkType_ = 0;
      linkUrl_ = "";
      icon_ = "";
      priority_ = 0;
      links_ = Collections.emptyList();
      startTime_ = 0L;
      columnName_ = "";
      buttonShow_ = 0;
      jumpType_ = 0;
      buttonCopy_ = "";
      columnId_ = 0L;
      // Repeated string fields start as the shared LazyStringArrayList.EMPTY rather than a new
      // list per instance.
      literalAggregationIds_ = LazyStringArrayList.EMPTY;
      mixAggregationIds_ = LazyStringArrayList.EMPTY;
      cardColor_ = "";
    }
    private byte memoizedIsInitialized = -1;

    private int memoizedSerializedSize = -1;

    private static final long serialVersionUID = 0L;

    public static SelectedColumn parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SelectedColumn parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static Builder newBuilder() { return Builder.obtainBuilder(); }

    static {
      // The default instance is created once at class load. getDefaultInstance hands out this same
      // object, which mergeFrom identity checks rely on.
      defaultInstance = new SelectedColumn(true);
      defaultInstance.initFields();
    }

        @Override
        public String getCardColor() {
            // The field holds either a String or the raw ByteString read off the wire. The first
            // read decodes it, and the String is cached only when the bytes are valid UTF-8, so
            // invalid input is decoded again on each call and the original bytes are kept for
            // re-serialization.
            Object object = this.cardColor_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.cardColor_ = value;
            }
            return value;
        }

        @Override
        public ByteString getCardColorBytes() {
            ByteString byteString;
            Object object = this.cardColor_;
            if (object instanceof String) {
                // The encoded bytes replace the String, so later size and write calls reuse them
                // without encoding again. A later getCardColor call turns them back into a String.
                byteString = ByteString.copyFromUtf8((String)object);
                this.cardColor_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public int getCardStyle() {
            return this.cardStyle_;
        }

        @Override
        public long getColumnId() {
            return this.columnId_;
        }

        @Override
        public String getColumnName() {
            // This follows the same lazy String/ByteString caching as getCardColor. The String is
            // kept only for valid UTF-8.
            Object object = this.columnName_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.columnName_ = value;
            }
            return value;
        }

        @Override
        public ByteString getColumnNameBytes() {
            ByteString byteString;
            Object object = this.columnName_;
            if (object instanceof String) {
                byteString = ByteString.copyFromUtf8((String)object);
                this.columnName_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public String getDesc() {
            // This follows the same lazy decoding as getCardColor. Invalid UTF-8 keeps the raw
            // bytes so they are written back unchanged.
            Object object = this.desc_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.desc_ = value;
            }
            return value;
        }

        @Override
        public ByteString getDescBytes() {
            ByteString byteString;
            Object object = this.desc_;
            if (object instanceof String) {
                byteString = ByteString.copyFromUtf8((String)object);
                this.desc_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public String getIcon() {
            // This follows the same lazy decoding as getCardColor.
            Object object = this.icon_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.icon_ = value;
            }
            return value;
        }

        @Override
        public ByteString getIconBytes() {
            ByteString byteString;
            Object object = this.icon_;
            if (object instanceof String) {
                byteString = ByteString.copyFromUtf8((String)object);
                this.icon_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public int getJumpType() {
            return this.jumpType_;
        }

        @Override
        public int getLinkType() {
            return this.linkType_;
        }

        @Override
        public String getLinkUrl() {
            // This follows the same lazy decoding as getCardColor.
            Object object = this.linkUrl_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.linkUrl_ = value;
            }
            return value;
        }

        @Override
        public ByteString getLinkUrlBytes() {
            ByteString byteString;
            Object object = this.linkUrl_;
            if (object instanceof String) {
                byteString = ByteString.copyFromUtf8((String)object);
                this.linkUrl_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public PbLinkItem.LinkItem getLinks(int index) {
            return this.links_.get(index);
        }

        @Override
        public int getLinksCount() {
            return this.links_.size();
        }

        @Override
        public List<PbLinkItem.LinkItem> getLinksList() {
            // This returns the internal list itself, not a copy.
            return this.links_;
        }

        public PbLinkItem.LinkItemOrBuilder getLinksOrBuilder(int index) {
            return this.links_.get(index);
        }

        public List<? extends PbLinkItem.LinkItemOrBuilder> getLinksOrBuilderList() {
            return this.links_;
        }

        @Override
        public String getLiteralAggregationIds(int index) {
            return this.literalAggregationIds_.get(index);
        }

        @Override
        public ByteString getLiteralAggregationIdsBytes(int index) {
            return this.literalAggregationIds_.getByteString(index);
        }

        @Override
        public int getLiteralAggregationIdsCount() {
            return this.literalAggregationIds_.size();
        }

        @Override
        public List<String> getLiteralAggregationIdsList() {
            // This returns the internal lazy list itself, whose entries may still be held as bytes
            // until they are read.
            return this.literalAggregationIds_;
        }

        @Override
        public String getMixAggregationIds(int index) {
            return this.mixAggregationIds_.get(index);
        }

        @Override
        public ByteString getMixAggregationIdsBytes(int index) {
            return this.mixAggregationIds_.getByteString(index);
        }

        @Override
        public int getMixAggregationIdsCount() {
            return this.mixAggregationIds_.size();
        }

        @Override
        public List<String> getMixAggregationIdsList() {
            return this.mixAggregationIds_;
        }

        @Override
        public Parser<SelectedColumn> getParserForType() {
            return PARSER;
        }

        @Override
        public long getPoolId() {
            return this.poolId_;
        }

        @Override
        public int getPriority() {
            return this.priority_;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Each optional field counts only when its bit in bitField0_ is set. Bit 1 is id, bit
            // 2 is title, and so on up to bit 65536 for cardColor. A field whose bit is clear adds
            // nothing even when it holds a non-default value.
            size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt64Size(1, this.id_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.getSubTitleBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.getDescBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.cardStyle_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeInt64Size(6, this.poolId_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(7, this.linkType_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeBytesSize(8, this.getLinkUrlBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeBytesSize(9, this.getIconBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeInt32Size(10, this.priority_);
            }
            // Repeated links are counted with no presence bit. Each entry adds its tag, a length
            // prefix and the nested message size.
            for (int i = 0; i < this.links_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(11, this.links_.get(i));
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeInt64Size(12, this.startTime_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeBytesSize(13, this.getColumnNameBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.computeInt32Size(14, this.buttonShow_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += CodedOutputStream.computeInt32Size(15, this.jumpType_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                // Field 16 uses bit 16384, which hasButtonCopy also tests, and its bytes come from
                // getButtonCopyBytes.
                size += CodedOutputStream.computeBytesSize(16, this.getButtonCopyBytes());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                size += CodedOutputStream.computeInt64Size(17, this.columnId_);
            }
            // Repeated string fields 18 and 19 take a two-byte tag per entry.
            int literalSize = 0;
            for (int i = 0; i < this.literalAggregationIds_.size(); ++i) {
                literalSize += CodedOutputStream.computeBytesSizeNoTag(this.literalAggregationIds_.getByteString(i));
            }
            // Fields 18 and 19 both need a two-byte tag, since any field number from 16 to 2047
            // does, so each entry costs its length-prefixed bytes plus 2. For example, two ids of
            // 3 bytes each add (1+3)*2 + 2*2 = 12 bytes. Changing either field number below 16
            // would make this constant wrong.
            size += literalSize + this.getLiteralAggregationIdsList().size() * 2;
            int mixSize = 0;
            for (int i = 0; i < this.mixAggregationIds_.size(); ++i) {
                mixSize += CodedOutputStream.computeBytesSizeNoTag(this.mixAggregationIds_.getByteString(i));
            }
            size += mixSize + this.getMixAggregationIdsList().size() * 2;
            // cardColor is field 20 but is tracked by the highest bit, 65536. Any new optional
            // field needs the next unused bit, kept the same across this method, writeTo and the
            // has methods.
            if ((this.bitField0_ & 65536) == 65536) {
                size += CodedOutputStream.computeBytesSize(20, this.getCardColorBytes());
            }
            // The size is memoized on the assumption that the message is never changed after it is
            // built, so a field change after the first call would leave a stale value here.
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public long getStartTime() {
            return this.startTime_;
        }

        @Override
        public String getSubTitle() {
            // This follows the same lazy decoding as getCardColor.
            Object object = this.subTitle_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.subTitle_ = value;
            }
            return value;
        }

        @Override
        public ByteString getSubTitleBytes() {
            ByteString byteString;
            Object object = this.subTitle_;
            if (object instanceof String) {
                byteString = ByteString.copyFromUtf8((String)object);
                this.subTitle_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public String getTitle() {
            // This follows the same lazy decoding as getCardColor.
            Object object = this.title_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.title_ = value;
            }
            return value;
        }

        @Override
        public ByteString getTitleBytes() {
            ByteString byteString;
            Object object = this.title_;
            if (object instanceof String) {
                byteString = ByteString.copyFromUtf8((String)object);
                this.title_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public boolean hasButtonCopy() {
            int flags = this.bitField0_;
            boolean set = true;
            // This returns true only when bit 16384 is set. The has methods report presence on the
            // wire, not whether the value differs from its default.
            boolean result = (flags & 16384) == 16384 ? set : false;
            return result;
        }

        @Override
        public boolean hasButtonShow() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 4096) == 4096 ? set : false;
            return result;
        }

        @Override
        public boolean hasCardColor() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 65536) == 65536 ? set : false;
            return result;
        }

        @Override
        public boolean hasCardStyle() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 16) == 16 ? set : false;
            return result;
        }

        @Override
        public boolean hasColumnId() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 32768) == 32768 ? set : false;
            return result;
        }

        @Override
        public boolean hasColumnName() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 2048) == 2048 ? set : false;
            return result;
        }

        @Override
        public boolean hasDesc() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 8) == 8 ? set : false;
            return result;
        }

        @Override
        public boolean hasIcon() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 256) == 256 ? set : false;
            return result;
        }

        @Override
        public boolean hasId() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 1) == 1 ? set : false;
            return result;
        }

        @Override
        public boolean hasJumpType() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 8192) == 8192 ? set : false;
            return result;
        }

        @Override
        public boolean hasLinkType() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 64) == 64 ? set : false;
            return result;
        }

        @Override
        public boolean hasLinkUrl() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 128) == 128 ? set : false;
            return result;
        }

        @Override
        public boolean hasPoolId() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 32) == 32 ? set : false;
            return result;
        }

        @Override
        public boolean hasPriority() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 512) == 512 ? set : false;
            return result;
        }

        @Override
        public boolean hasStartTime() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 1024) == 1024 ? set : false;
            return result;
        }

        @Override
        public boolean hasSubTitle() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 4) == 4 ? set : false;
            return result;
        }

        @Override
        public boolean hasTitle() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 2) == 2 ? set : false;
            return result;
        }

        @Override
        public final boolean isInitialized() {
            int result;
            int memoized = this.memoizedIsInitialized;
            if (memoized != -1) {
                // The cached value is 1 for initialized and 0 otherwise. Because this message
                // declares no required fields, the check below always stores 1 and returns true.
                if (memoized != (result = 1)) {
                    result = 0;
                }
                return result != 0;
            }
            // There are no required fields to check, so every instance counts as initialized.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // This runs before any bytes are written so that the sizes of nested messages are
            // memoized. Writing the length prefix of each link in field 11 depends on those sizes.
            this.getSerializedSize();
            // The bit positions and write order here match getSerializedSize exactly. Fields are
            // emitted in ascending field-number order, and any mismatch would make the memoized
            // size disagree with the bytes actually written.
            int flags = this.bitField0_;
            int idBit = 1;
            if ((flags & idBit) == idBit) {
                output.writeInt64(idBit, this.id_);
            }
            int bits = this.bitField0_;
            int titleBit = 2;
            if ((bits & titleBit) == titleBit) {
                output.writeBytes(titleBit, this.getTitleBytes());
            }
            if ((bits & 4) == 4) {
                output.writeBytes(3, this.getSubTitleBytes());
            }
            if ((bits & 8) == 8) {
                output.writeBytes(4, this.getDescBytes());
            }
            if ((bits & 16) == 16) {
                output.writeInt32(5, this.cardStyle_);
            }
            if ((bits & 32) == 32) {
                output.writeInt64(6, this.poolId_);
            }
            if ((bits & 64) == 64) {
                output.writeInt32(7, this.linkType_);
            }
            if ((bits & 128) == 128) {
                output.writeBytes(8, this.getLinkUrlBytes());
            }
            if ((bits & 256) == 256) {
                output.writeBytes(9, this.getIconBytes());
            }
            if ((bits & 512) == 512) {
                output.writeInt32(10, this.priority_);
            }
            // Each link is written under field 11 in list order and carries no presence bit, so an
            // empty list writes nothing. The order must match getSerializedSize so the computed
            // size equals the bytes written.
            for (int i = 0; i < this.links_.size(); ++i) {
                output.writeMessage(11, this.links_.get(i));
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeInt64(12, this.startTime_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeBytes(13, this.getColumnNameBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.writeInt32(14, this.buttonShow_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.writeInt32(15, this.jumpType_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                output.writeBytes(16, this.getButtonCopyBytes());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                output.writeInt64(17, this.columnId_);
            }
            // Every entry is written with its own tag, unpacked, which is what getSerializedSize
            // assumes by adding two tag bytes per entry.
            for (int i = 0; i < this.literalAggregationIds_.size(); ++i) {
                output.writeBytes(18, this.literalAggregationIds_.getByteString(i));
            }
            for (int i = 0; i < this.mixAggregationIds_.size(); ++i) {
                output.writeBytes(19, this.mixAggregationIds_.getByteString(i));
            }
            if ((this.bitField0_ & 65536) == 65536) {
                output.writeBytes(20, this.getCardColorBytes());
            }
        }

        /**
         * The marker argument only tells this overload apart from the private builder constructor,
         * and it is ignored.
         */
        public SelectedColumn(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
            this(builder);
        }

        /**
         * The builder starts as a copy of the given message's fields, so the message itself is
         * never changed.
         */
        public static Builder newBuilder(SelectedColumn selectedColumn) {
            return SelectedColumn.newBuilder().mergeFrom(selectedColumn);
        }

        /**
         * This reads a varint length prefix and then exactly that many bytes. It returns null if
         * the stream is already at its end.
         */
        public static SelectedColumn parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static SelectedColumn parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        @Override
        public SelectedColumn getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return SelectedColumn.newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return SelectedColumn.newBuilder(this);
        }

        private SelectedColumn(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static SelectedColumn parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byArray);
        }

        public static SelectedColumn parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byArray, extensionRegistryLite);
        }

        public static SelectedColumn parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        /**
         * This is used only for the default instance. No fields are set here, so they keep their
         * Java defaults.
         */
        private SelectedColumn(boolean noInit) {
        }

        public static SelectedColumn parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static SelectedColumn parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static SelectedColumn parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Reads tag/value pairs until the end of input or an end-group tag. A field that appears
         * more than once is overwritten by its last value, while repeated fields append.
         */
        private SelectedColumn(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before any tag is read. A field missing from the input keeps its
            // default rather than a Java zero or null.
            initFields();
            // Tracks which repeated lists were allocated during this parse. These bits are
            // separate from bitField0_, so 0x400 here does not clash with start_time's bit there.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left by 3, ORed with the wire type. For
                    // example, 8 = 1<<3|0 is field 1 as a varint, and 18 = 2<<3|2 is field 2
                    // length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the end of the input, or of an enclosing length-delimited
                        // message.
                        case 0:
                            done = true;
                            break;
                        // Field 1 is a varint int64 and may be negative, which readInt64 decodes
                        // as a 10-byte varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // Strings are stored as raw bytes here. UTF-8 decoding is deferred until a
                        // getter asks for a String.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            subTitle_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            desc_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            cardStyle_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            poolId_ = input.readInt64();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            linkType_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            linkUrl_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            icon_ = input.readBytes();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            priority_ = input.readInt32();
                            break;
                        }
                        // Tag 90 = 11<<3|2. The list is allocated on the first element so a
                        // message without links keeps the shared default.
                        case 90: {
                            if ((mutable_bitField0_ & 0x00000400) != 0x00000400) {
                                links_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            // Each element is a length-prefixed nested message. Its parse errors
                            // propagate and abort this message as well.
                            links_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 96 = 12<<3|0. The presence bit 0x400 is reused for start_time
                        // because links, being repeated, has no presence bit.
                        case 96: {
                            bitField0_ |= 0x00000400;
                            startTime_ = input.readInt64();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x00000800;
                            columnName_ = input.readBytes();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00001000;
                            buttonShow_ = input.readInt32();
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x00002000;
                            jumpType_ = input.readInt32();
                            break;
                        }
                        // From field 16 on, the tag needs two varint bytes. For example, 130 =
                        // 16<<3|2 is encoded as 0x82 0x01.
                        case 130: {
                            bitField0_ |= 0x00004000;
                            buttonCopy_ = input.readBytes();
                            break;
                        }
                        case 136: {
                            bitField0_ |= 0x00008000;
                            columnId_ = input.readInt64();
                            break;
                        }

                        // Tag 146 = 18<<3|2. Each occurrence adds one string, and duplicates are
                        // kept in order.
                        case 146: {

                            // Uses its own mutable bit, 0x20000, which is distinct from every
                            // presence bit set by this parser.
                            if ((mutable_bitField0_ & 0x00020000) != 0x00020000) {
                                literalAggregationIds_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00020000;
                            }
                            literalAggregationIds_.add(input.readBytes());
                            break;
                        }
                        // Tag 154 = 19<<3|2, handled the same way as field 18.
                        case 154: {
                            if ((mutable_bitField0_ & 0x00040000) != 0x00040000) {
                                mixAggregationIds_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00040000;
                            }
                            mixAggregationIds_.add(input.readBytes());
                            break;
                        }
                        // Tag 162 = 20<<3|2. Its presence bit is 0x10000 because bits are assigned
                        // in parse order, not by field number.
                        case 162: {
                            bitField0_ |= 0x00010000;
                            cardColor_ = input.readBytes();
                            break;
                        }
                        // Unknown fields are skipped so that input with newer fields still parses.
                        // A false return means an end-group tag, which stops the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partially read message is attached to the exception so callers can inspect
                // what was parsed before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are rethrown as the protobuf exception type, again carrying the
                // partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the partial message attached to an
                // exception has read-only lists.
                if ((mutable_bitField0_ & 0x00000400) == 0x00000400) {
                    links_ = Collections.unmodifiableList(links_);
                }
                // Wrapping is needed because LazyStringArrayList is itself mutable. Without it,
                // callers could change a parsed message.
                if ((mutable_bitField0_ & 0x00020000) == 0x00020000) {
                    literalAggregationIds_ = new UnmodifiableLazyStringList(
                            literalAggregationIds_);
                }
                if ((mutable_bitField0_ & 0x00040000) == 0x00040000) {
                    mixAggregationIds_ = new UnmodifiableLazyStringList(
                            mixAggregationIds_);
                }
                // Freezes extension data only after all fields are in place.
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Builder with the same fields as the message. It holds its own presence and mutable-list
         * bits in one bitField0_.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<PbDownSpaceContent.SelectedColumn, PbDownSpaceContent.SelectedColumn.Builder>
                implements SelectedColumnOrBuilder {
            private int bitField0_;
            private int buttonShow_;
            private int cardStyle_;
            private long columnId_;
            private long id_;
            private int jumpType_;
            private int linkType_;
            private long poolId_;
            private int priority_;
            private long startTime_;
            /**
             * String fields start as the empty String, which is also what the matching getters
             * return before a value is set.
             */
            private Object title_ = "";
            private Object subTitle_ = "";
            private Object desc_ = "";
            private Object linkUrl_ = "";
            private Object icon_ = "";
            /**
             * Starts as the shared immutable empty list. ensureLinksIsMutable copies it before the
             * first add.
             */
            private List<PbLinkItem.LinkItem> links_ = Collections.emptyList();
            private Object columnName_ = "";
            private Object buttonCopy_ = "";
            private LazyStringList literalAggregationIds_ = LazyStringArrayList.EMPTY;

            /**
             * Both repeated string lists start as the same shared EMPTY instance. They must be
             * copied before any mutation, which the ensure methods do.
             */
            private LazyStringList mixAggregationIds_ = literalAggregationIds_ = LazyStringArrayList.EMPTY;
            private Object cardColor_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Intentionally empty. This builder has no nested sub-builders to create eagerly.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * <code>int64 id = 1;</code>
             */
            public Builder clearId() {
                // Clears the presence bit and resets the value to the proto3 default of 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;

                return this;
            }

            /**
             * <code>optional string title = 2;</code>
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets to the default instance's value rather than a literal, so the cleared
                // value always matches what an unset message reports.
                title_ = getDefaultInstance().getTitle();

                return this;
            }


            /**
             * <code>optional string sub_title = 3;</code>
             */
            public Builder clearSubTitle() {
                bitField0_ = (bitField0_ & ~0x00000004);
                subTitle_ = getDefaultInstance().getSubTitle();

                return this;
            }

            /**
             * <code>optional string desc = 4;</code>
             */
            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~0x00000008);
                desc_ = getDefaultInstance().getDesc();

                return this;
            }


            /**
             * <code>optional int32 card_style = 5;</code>
             */
            public Builder clearCardStyle() {
                bitField0_ = (bitField0_ & ~0x00000010);
                cardStyle_ = 0;

                return this;
            }

            /**
             * <code>optional int64 pool_id = 6;</code>
             */
            public Builder clearPoolId() {
                bitField0_ = (bitField0_ & ~0x00000020);
                poolId_ = 0L;

                return this;
            }


            /**
             * <code>optional int32 link_type = 7;</code>
             */
            public Builder clearLinkType() {
                bitField0_ = (bitField0_ & ~0x00000040);
                linkType_ = 0;

                return this;
            }

            /**
             * <code>optional string link_url = 8;</code>
             */
            public Builder clearLinkUrl() {
                bitField0_ = (bitField0_ & ~0x00000080);
                linkUrl_ = getDefaultInstance().getLinkUrl();

                return this;
            }

            /**
             * <code>optional string icon = 9;</code>
             */
            public Builder clearIcon() {
                bitField0_ = (bitField0_ & ~0x00000100);
                icon_ = getDefaultInstance().getIcon();

                return this;
            }
            /**
             * <code>optional int32 priority = 10;</code>
             */
            public Builder clearPriority() {
                bitField0_ = (bitField0_ & ~0x00000200);
                priority_ = 0;

                return this;
            }

            /**
             * <code>repeated LinkItem links = 11;</code>
             */
            public Builder clearLinks() {
                // Swaps in the shared empty list and drops the mutable bit. The next add then
                // copies instead of writing into the shared instance.
                links_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);

                return this;
            }
            public int getLinksCount() {
                return links_.size();
            }

            /**
             * <code>repeated LinkItem links = 11;</code>
             */
            public PbLinkItem.LinkItem getLinks(int index) {
                // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
                return links_.get(index);
            }

            /**
             * <code>repeated LinkItem links = 11;</code>
             */
            public Builder addLinks(PbLinkItem.LinkItem value) {
                // Null elements are rejected because a repeated field cannot hold null.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Must run before add, since links_ may still be the shared immutable empty list.
                ensureLinksIsMutable();
                links_.add(value);

                return this;
            }

            /**
             * <code>repeated LinkItem links = 11;</code>
             */
            public Builder addAllLinks(
                    Iterable<? extends PbLinkItem.LinkItem> values) {
                ensureLinksIsMutable();
                // The library helper checks each element for null while adding, so a null inside
                // values fails partway through.
                AbstractMessageLite.Builder.addAll(
                        values, links_);

                return this;
            }

            /**
             * <code>optional int64 start_time = 12;</code>
             */
            public Builder clearStartTime() {
                bitField0_ = (bitField0_ & ~0x00000800);
                startTime_ = 0L;

                return this;
            }

            /**
             * <code>optional string column_name = 13;</code>
             */
            public Builder clearColumnName() {
                bitField0_ = (bitField0_ & ~0x00001000);
                columnName_ = getDefaultInstance().getColumnName();

                return this;
            }

            /**
             * <code>optional int32 button_show = 14;</code>
             */
            public Builder clearButtonShow() {
                bitField0_ = (bitField0_ & ~0x00002000);
                buttonShow_ = 0;

                return this;
            }

            /**
             * <code>optional int32 jump_type = 15;</code>
             */
            public Builder clearJumpType() {
                bitField0_ = (bitField0_ & ~0x00004000);
                jumpType_ = 0;

                return this;
            }

            /**
             * <code>optional string button_copy = 16;</code>
             */
            public Builder clearButtonCopy() {
                bitField0_ = (bitField0_ & ~0x00008000);
                buttonCopy_ = getDefaultInstance().getButtonCopy();

                return this;
            }

            /**
             * <code>optional int64 column_id = 17;</code>
             */
            public Builder clearColumnId() {
                bitField0_ = (bitField0_ & ~0x00010000);
                columnId_ = 0L;

                return this;
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public Builder clearLiteralAggregationIds() {
                // Reverts to the shared EMPTY list. The mutable bit is cleared so later adds make
                // a fresh copy.
                literalAggregationIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00020000);

                return this;
            }

            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public Builder clearMixAggregationIds() {
                mixAggregationIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00040000);

                return this;
            }

            /**
             * <code>optional string card_color = 20;</code>
             */
            public Builder clearCardColor() {
                bitField0_ = (bitField0_ & ~0x00080000);
                cardColor_ = getDefaultInstance().getCardColor();

                return this;
            }

            /**
             * <code>int64 id = 1;</code>
             */
            public long getId() {
                return id_;
            }

            public boolean hasCardStyle() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string title = 2;</code>
             */
            public String getTitle() {
                // Lazily decodes UTF-8 once and caches the String, so repeated calls do not decode
                // again. Invalid UTF-8 bytes are replaced by toStringUtf8, not reported.
                java.lang.Object ref = title_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string title = 2;</code>
             */
            public ByteString getTitleBytes() {
                // The reverse cache: a String is encoded once and the ByteString replaces it. The
                // field therefore flips type depending on which getter was called last.
                java.lang.Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string sub_title = 3;</code>
             */
            public String getSubTitle() {
                java.lang.Object ref = subTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    subTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string sub_title = 3;</code>
             */
            public ByteString getSubTitleBytes() {
                java.lang.Object ref = subTitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    subTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string desc = 4;</code>
             */
            public String getDesc() {
                java.lang.Object ref = desc_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    desc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string desc = 4;</code>
             */
            public ByteString getDescBytes() {
                java.lang.Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional int32 card_style = 5;</code>
             */
            public int getCardStyle() {
                return cardStyle_;
            }

            /**
             * <code>optional int64 pool_id = 6;</code>
             */
            public long getPoolId() {
                return poolId_;
            }

            /**
             * <code>optional int32 link_type = 7;</code>
             */
            public int getLinkType() {
                return linkType_;
            }

            /**
             * <code>optional string link_url = 8;</code>
             */
            public String getLinkUrl() {
                java.lang.Object ref = linkUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    linkUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string link_url = 8;</code>
             */
            public ByteString getLinkUrlBytes() {
                java.lang.Object ref = linkUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref
                            );
                    linkUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string icon = 9;</code>
             */
            public String getIcon() {
                java.lang.Object ref = icon_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    icon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string icon = 9;</code>
             */
            public ByteString getIconBytes() {
                java.lang.Object ref = icon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional int32 priority = 10;</code>
             */
            public int getPriority() {
                return priority_;
            }

            /**
             * <code>repeated LinkItem links = 11;</code>
             */
            public List<PbLinkItem.LinkItem> getLinksList() {
                // Returns a read-only view, not a copy. Later adds through this builder show up in
                // the returned list.
                return Collections.unmodifiableList(links_);
            }

            /**
             * <code>optional int64 start_time = 12;</code>
             */
            public long getStartTime() {
                return startTime_;
            }

            public boolean hasColumnName() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public boolean hasButtonShow() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            public boolean hasButtonCopy() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            /**
             * <code>optional int64 column_id = 17;</code>
             */
            public long getColumnId() {
                return columnId_;
            }

            /**
             * <code>optional string button_copy = 16;</code>
             */
            public ByteString getButtonCopyBytes() {
                java.lang.Object ref = buttonCopy_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    buttonCopy_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string button_copy = 16;</code>
             */
            public String getButtonCopy() {
                java.lang.Object ref = buttonCopy_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    buttonCopy_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional int32 jump_type = 15;</code>
             */
            public int getJumpType() {
                return jumpType_;
            }


            /**
             * <code>optional int32 button_show = 14;</code>
             */
            public int getButtonShow() {
                return buttonShow_;
            }

            /**
             * <code>optional string column_name = 13;</code>
             */
            public String getColumnName() {
                java.lang.Object ref = columnName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    columnName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public boolean hasCardColor() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            /**
             * <code>optional string column_name = 13;</code>
             */
            public ByteString getColumnNameBytes() {
                java.lang.Object ref = columnName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    columnName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string card_color = 20;</code>
             */
            public String getCardColor() {
                java.lang.Object ref = cardColor_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    cardColor_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public List<String> getLiteralAggregationIdsList() {
                // Read-only view over the live list. Elements read through it are decoded lazily.
                return Collections.unmodifiableList(literalAggregationIds_);
            }

            /**
             * <code>optional string card_color = 20;</code>
             */
            public ByteString getCardColorBytes() {
                java.lang.Object ref = cardColor_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    cardColor_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public int getLiteralAggregationIdsCount() {
                return literalAggregationIds_.size();
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public String getLiteralAggregationIds(int index) {
                return literalAggregationIds_.get(index);
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public ByteString
            getLiteralAggregationIdsBytes(int index) {
                // Returns the stored bytes without forcing a String decode.
                return literalAggregationIds_.getByteString(index);
            }

            /**
             * <code>optional int64 column_id = 17;</code>
             */
            public boolean hasColumnId() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }


            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public List<String> getMixAggregationIdsList() {
                return Collections.unmodifiableList(mixAggregationIds_);
            }

            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public int getMixAggregationIdsCount() {
                return mixAggregationIds_.size();
            }

            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public String getMixAggregationIds(int index) {
                return mixAggregationIds_.get(index);
            }

            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public ByteString
            getMixAggregationIdsBytes(int index) {
                return mixAggregationIds_.getByteString(index);
            }


            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public Builder addLiteralAggregationIds(
                    String value) {
                // Null is rejected before the list is touched, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLiteralAggregationIdsIsMutable();
                literalAggregationIds_.add(value);

                return this;
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public Builder addAllLiteralAggregationIds(
                    Iterable<String> values) {
                ensureLiteralAggregationIdsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, literalAggregationIds_);

                return this;
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public Builder addLiteralAggregationIdsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLiteralAggregationIdsIsMutable();
                literalAggregationIds_.add(value);

                return this;
            }


            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public Builder addMixAggregationIds(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixAggregationIdsIsMutable();
                mixAggregationIds_.add(value);

                return this;
            }




            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public Builder addAllMixAggregationIds(
                    Iterable<String> values) {
                ensureMixAggregationIdsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, mixAggregationIds_);

                return this;
            }

            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public Builder addMixAggregationIdsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixAggregationIdsIsMutable();
                mixAggregationIds_.add(value);

                return this;
            }

            /**
             * Copy-on-first-write. The first mutation replaces the possibly shared list with a
             * private copy and records that in bit 0x20000. Later calls reuse that copy.
             */
            private void ensureLiteralAggregationIdsIsMutable() {
                if ((bitField0_ & 0x00020000) != 0x00020000) {
                    literalAggregationIds_ = new LazyStringArrayList(literalAggregationIds_);
                    bitField0_ |= 0x00020000;
                }
            }

            /**
             * Same copy-on-first-write rule for mix_aggregation_ids, tracked by bit 0x40000.
             */
            private void ensureMixAggregationIdsIsMutable() {
                if ((bitField0_ & 0x00040000) != 0x00040000) {
                    mixAggregationIds_ = new LazyStringArrayList(mixAggregationIds_);
                    bitField0_ |= 0x00040000;
                }
            }

            public static Builder newBuilder() {
                return create();
            }

            /**
             * Copies links_ into a fresh ArrayList once per builder, so the shared empty list and
             * any list handed in are never modified.
             */
            private void ensureLinksIsMutable() {
                if ((bitField0_ & 0x00000400) != 0x00000400) {
                    links_ = new ArrayList<PbLinkItem.LinkItem>(links_);
                    bitField0_ |= 0x00000400;
                }
            }

            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public boolean hasSubTitle() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            @Override
            public boolean hasDesc() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public boolean hasPoolId() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public boolean hasLinkType() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public boolean hasLinkUrl() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public boolean hasIcon() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public boolean hasPriority() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public boolean hasStartTime() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public boolean hasJumpType() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * An index outside the list throws from List.remove, after the list may already have
             * been copied.
             */
            public Builder removeLinks(int index) {
                ensureLinksIsMutable();
                links_.remove(index);
                return this;
            }

            /**
             * Null is rejected for every string and message setter. Only the value-taking scalar
             * setters accept any number, including zero, and zero still marks the field present.
             */
            public Builder setButtonCopy(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                buttonCopy_ = value;
                return this;
            }

            /**
             * The bytes are stored as given, without a UTF-8 check. The String getter decodes them
             * later.
             */
            public Builder setButtonCopyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                buttonCopy_ = value;
                return this;
            }

            public Builder setButtonShow(int value) {
                bitField0_ |= 0x00002000;
                buttonShow_ = value;
                return this;
            }

            public Builder setCardColor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                cardColor_ = value;
                return this;
            }

            public Builder setCardColorBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                cardColor_ = value;
                return this;
            }

            public Builder setCardStyle(int value) {
                bitField0_ |= 0x00000010;
                cardStyle_ = value;
                return this;
            }

            public Builder setColumnId(long value) {
                bitField0_ |= 0x00010000;
                columnId_ = value;
                return this;
            }

            public Builder setColumnName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                columnName_ = value;
                return this;
            }

            public Builder setColumnNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                columnName_ = value;
                return this;
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                desc_ = value;
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                desc_ = value;
                return this;
            }

            public Builder setIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                icon_ = value;
                return this;
            }

            public Builder setIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                icon_ = value;
                return this;
            }

            public Builder setId(long value) {
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            public Builder setJumpType(int value) {
                bitField0_ |= 0x00004000;
                jumpType_ = value;
                return this;
            }

            public Builder setLinkType(int value) {
                bitField0_ |= 0x00000040;
                linkType_ = value;
                return this;
            }

            public Builder setLinkUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                linkUrl_ = value;
                return this;
            }

            public Builder setLinkUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                linkUrl_ = value;
                return this;
            }

            /**
             * The index must fall inside the current list, or the List call throws. The list is
             * made mutable first so a shared list is never changed.
             */
            public Builder setLinks(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                links_.set(index, value);
                return this;
            }

            /**
             * A null value throws before the list is touched. An index outside the list throws
             * from the list itself.
             */
            public Builder setLiteralAggregationIds(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLiteralAggregationIdsIsMutable();
                literalAggregationIds_.set(index, value);
                return this;
            }

            public Builder setMixAggregationIds(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixAggregationIdsIsMutable();
                mixAggregationIds_.set(index, value);
                return this;
            }

            public Builder setPoolId(long value) {
                bitField0_ |= 0x00000020;
                poolId_ = value;
                return this;
            }

            public Builder setPriority(int value) {
                bitField0_ |= 0x00000200;
                priority_ = value;
                return this;
            }

            public Builder setStartTime(long value) {
                bitField0_ |= 0x00000800;
                startTime_ = value;
                return this;
            }

            public Builder setSubTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                subTitle_ = value;
                return this;
            }

            public Builder setSubTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                subTitle_ = value;
                return this;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;
                return this;
            }

            @Override
            public SelectedColumn build() {
                // isInitialized always returns true here, since this message has no required
                // fields, so build never throws.
                SelectedColumn result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SelectedColumn buildPartial() {
                SelectedColumn result = new SelectedColumn(this);
                int from_bitField0_ = bitField0_;
                // Repeated fields have no presence bit in the message, so the
                // message bits after links are shifted down.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                SelectedColumn.setId(result, id_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                SelectedColumn.setTitle(result, title_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                SelectedColumn.setSubTitle(result, subTitle_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                SelectedColumn.setDesc(result, desc_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                SelectedColumn.setCardStyle(result, cardStyle_);
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                SelectedColumn.setPoolId(result, poolId_);
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                SelectedColumn.setLinkType(result, linkType_);
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                SelectedColumn.setLinkUrl(result, linkUrl_);
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                SelectedColumn.setIcon(result, icon_);
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                SelectedColumn.setPriority(result, priority_);
                // Links has no presence bit in the message. In the builder, bit 0x400 means links_
                // is a private mutable copy, not a presence flag. Wrapping it as unmodifiable and
                // clearing the bit means a later add first copies the list again, so the message
                // built here never changes afterwards.
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    links_ = Collections.unmodifiableList(links_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                SelectedColumn.setLinks(result, links_);
                // From here each builder bit moves one place down in the message, because links
                // has no message bit. For example, builder startTime 0x800 becomes message 0x400
                // and builder cardColor 0x80000 becomes message 0x10000. If a field is added or
                // reordered, these shifts must change with it.
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                SelectedColumn.setStartTime(result, startTime_);
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000800;
                }
                SelectedColumn.setColumnName(result, columnName_);
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00001000;
                }
                SelectedColumn.setButtonShow(result, buttonShow_);
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00002000;
                }
                SelectedColumn.setJumpType(result, jumpType_);
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00004000;
                }
                SelectedColumn.setButtonCopy(result, buttonCopy_);
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00008000;
                }
                SelectedColumn.setColumnId(result, columnId_);
                // Bits 0x20000 and 0x40000 mark ownership of the aggregation-id lists, the same
                // way 0x400 does for links. They are never copied into the message, which is why
                // columnId's builder bit 0x10000 maps to message 0x8000 and cardColor then lands
                // on 0x10000.
                if (((bitField0_ & 0x00020000) == 0x00020000)) {
                    literalAggregationIds_ = new UnmodifiableLazyStringList(
                            literalAggregationIds_);
                    bitField0_ = (bitField0_ & ~0x00020000);
                }
                SelectedColumn.setLiteralAggregationIds(result, literalAggregationIds_);
                if (((bitField0_ & 0x00040000) == 0x00040000)) {
                    mixAggregationIds_ = new UnmodifiableLazyStringList(
                            mixAggregationIds_);
                    bitField0_ = (bitField0_ & ~0x00040000);
                }
                SelectedColumn.setMixAggregationIds(result, mixAggregationIds_);
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00010000;
                }
                SelectedColumn.setCardColor(result, cardColor_);
                // The message's presence mask is written once, after every field is set. Its
                // layout differs from the builder's, so hasX on the message must be read against
                // these shifted bits, not the builder constants.
                SelectedColumn.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder clear() {
                // Each field goes back to its default and its bit is cleared. That includes the
                // list ownership bits, so the shared empty lists are never written to.
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                subTitle_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                desc_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                cardStyle_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                poolId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                linkType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                linkUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                priority_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                // After reset, this shared immutable empty list must be copied before any add.
                // Clearing bit 0x400 makes sure ensureLinksIsMutable does that.
                links_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);
                startTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000800);
                columnName_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                buttonShow_ = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                jumpType_ = 0;
                bitField0_ = (bitField0_ & ~0x00004000);
                buttonCopy_ = "";
                bitField0_ = (bitField0_ & ~0x00008000);
                columnId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00010000);
                literalAggregationIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00020000);
                mixAggregationIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00040000);
                cardColor_ = "";
                bitField0_ = (bitField0_ & ~0x00080000);
                return this;
            }

            @Override
            public SelectedColumn getDefaultInstanceForType() {
                return SelectedColumn.getDefaultInstance();
            }

            public Builder addLinks(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                links_.add(index, value);
                return this;
            }

            @Override
            public Builder mergeFrom(SelectedColumn other) {
                // Merging the shared default instance would change nothing, so it returns early.
                if (other == SelectedColumn.getDefaultInstance()) return this;
                if (other.hasId()) {
                    // Scalar fields overwrite the builder's value only when the other message
                    // marks them present. An unset field in the other message never clears a value
                    // already in the builder.
                    setId(other.getId());
                }
                // The raw value is copied, which may be a String or a ByteString, so no UTF-8
                // decoding happens during a merge. The presence bit is set directly, since the
                // setters would reject a ByteString.
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000002;
                    title_ = SelectedColumn.getRawTitle(other);
                }
                if (other.hasSubTitle()) {
                    bitField0_ |= 0x00000004;
                    subTitle_ = SelectedColumn.getRawSubTitle(other);
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000008;
                    desc_ = SelectedColumn.getRawDesc(other);
                }
                if (other.hasCardStyle()) {
                    setCardStyle(other.getCardStyle());
                }
                if (other.hasPoolId()) {
                    setPoolId(other.getPoolId());
                }
                if (other.hasLinkType()) {
                    setLinkType(other.getLinkType());
                }
                if (other.hasLinkUrl()) {
                    bitField0_ |= 0x00000080;
                    linkUrl_ = SelectedColumn.getRawLinkUrl(other);
                }
                if (other.hasIcon()) {
                    bitField0_ |= 0x00000100;
                    icon_ = SelectedColumn.getRawIcon(other);
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                // When the builder list is empty, it takes the other message's list by reference
                // and clears the ownership bit. A later add then copies that list before changing
                // it, so the other message is never altered.
                if (!SelectedColumn.getRawLinks(other).isEmpty()) {
                    if (links_.isEmpty()) {
                        links_ = SelectedColumn.getRawLinks(other);
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureLinksIsMutable();
                        links_.addAll(SelectedColumn.getRawLinks(other));
                    }
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasColumnName()) {
                    bitField0_ |= 0x00001000;
                    columnName_ = SelectedColumn.getRawColumnName(other);
                }
                if (other.hasButtonShow()) {
                    setButtonShow(other.getButtonShow());
                }
                if (other.hasJumpType()) {
                    setJumpType(other.getJumpType());
                }
                if (other.hasButtonCopy()) {
                    bitField0_ |= 0x00008000;
                    buttonCopy_ = SelectedColumn.getRawButtonCopy(other);
                }
                if (other.hasColumnId()) {
                    setColumnId(other.getColumnId());
                }
                // This follows the same share-then-copy rule as links. Empty input leaves the
                // builder list untouched.
                if (!SelectedColumn.getRawLiteralAggregationIds(other).isEmpty()) {
                    if (literalAggregationIds_.isEmpty()) {
                        literalAggregationIds_ = SelectedColumn.getRawLiteralAggregationIds(other);
                        bitField0_ = (bitField0_ & ~0x00020000);
                    } else {
                        ensureLiteralAggregationIdsIsMutable();
                        literalAggregationIds_.addAll(SelectedColumn.getRawLiteralAggregationIds(other));
                    }
                }
                if (!SelectedColumn.getRawMixAggregationIds(other).isEmpty()) {
                    if (mixAggregationIds_.isEmpty()) {
                        mixAggregationIds_ = SelectedColumn.getRawMixAggregationIds(other);
                        bitField0_ = (bitField0_ & ~0x00040000);
                    } else {
                        ensureMixAggregationIdsIsMutable();
                        mixAggregationIds_.addAll(SelectedColumn.getRawMixAggregationIds(other));
                    }
                }
                if (other.hasCardColor()) {
                    bitField0_ |= 0x00080000;
                    cardColor_ = SelectedColumn.getRawCardColor(other);
                }
                return this;
            }

            /**
             * The builder is built right away and its result is stored. Later changes to
             * builderForValue do not reach this list.
             */
            public Builder setLinks(int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                links_.set(index, builderForValue.build());
                return this;
            }

            @Override
            public Builder clone() {
                // Building first and then merging gives the clone lists it shares but does not
                // own. Any change to them copies the list, so the original and the clone stay
                // independent.
                return create().mergeFrom(buildPartial());
            }

            /**
             * Appends to the end. Like the other list writers, it copies a shared list first.
             */
            public Builder addLinks(PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                links_.add(builderForValue.build());
                return this;
            }

            public Builder addLinks(int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                links_.add(index, builderForValue.build());
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // If parsing fails partway, the fields read so far are still merged in the finally
                // block before the exception goes on to the caller. The builder can therefore hold
                // a partial result after an IOException.
                SelectedColumn parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // This cast relies on the parser in PARSER being the only source of the
                    // unfinished message. If it comes back null, nothing is merged.
                    parsedMessage = (SelectedColumn) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        private static Builder obtainBuilder() {
            return new Builder();
        }

        }
        public static Object getRawButtonCopy(SelectedColumn message) {
            return message.buttonCopy_;
        }

        public static Object getRawCardColor(SelectedColumn message) {
            return message.cardColor_;
        }

        public static Object getRawColumnName(SelectedColumn message) {
            return message.columnName_;
        }

        public static Object getRawDesc(SelectedColumn message) {
            return message.desc_;
        }

        public static Object getRawIcon(SelectedColumn message) {
            return message.icon_;
        }

        public static Object getRawLinkUrl(SelectedColumn message) {
            return message.linkUrl_;
        }

        public static List<PbLinkItem.LinkItem> getRawLinks(SelectedColumn message) {
            return message.links_;
        }

        public static LazyStringList getRawLiteralAggregationIds(SelectedColumn message) {
            return message.literalAggregationIds_;
        }

        public static LazyStringList getRawMixAggregationIds(SelectedColumn message) {
            return message.mixAggregationIds_;
        }

        public static Object getRawSubTitle(SelectedColumn message) {
            return message.subTitle_;
        }

        public static Object getRawTitle(SelectedColumn message) {
            return message.title_;
        }

        public static void setBitField0(SelectedColumn message, int value) {
            message.bitField0_ = value;
        }

        public static void setButtonCopy(SelectedColumn message, Object value) {
            message.buttonCopy_ = value;
        }

        public static void setButtonShow(SelectedColumn message, int value) {
            message.buttonShow_ = value;
        }

        public static void setCardColor(SelectedColumn message, Object value) {
            message.cardColor_ = value;
        }

        public static void setCardStyle(SelectedColumn message, int value) {
            message.cardStyle_ = value;
        }

        public static void setColumnId(SelectedColumn message, long value) {
            message.columnId_ = value;
        }

        public static void setColumnName(SelectedColumn message, Object value) {
            message.columnName_ = value;
        }

        public static void setDesc(SelectedColumn message, Object value) {
            message.desc_ = value;
        }

        public static void setIcon(SelectedColumn message, Object value) {
            message.icon_ = value;
        }

        public static void setId(SelectedColumn message, long value) {
            message.id_ = value;
        }

        public static void setJumpType(SelectedColumn message, int value) {
            message.jumpType_ = value;
        }

        public static void setLinkType(SelectedColumn message, int value) {
            message.linkType_ = value;
        }

        public static void setLinkUrl(SelectedColumn message, Object value) {
            message.linkUrl_ = value;
        }

        public static void setLinks(SelectedColumn message, List<PbLinkItem.LinkItem> value) {
            message.links_ = value;
        }

        public static void setLiteralAggregationIds(SelectedColumn message, LazyStringList value) {
            message.literalAggregationIds_ = value;
        }

        public static void setMixAggregationIds(SelectedColumn message, LazyStringList value) {
            message.mixAggregationIds_ = value;
        }

        public static void setPoolId(SelectedColumn message, long value) {
            message.poolId_ = value;
        }

        public static void setPriority(SelectedColumn message, int value) {
            message.priority_ = value;
        }

        public static void setStartTime(SelectedColumn message, long value) {
            message.startTime_ = value;
        }

        public static void setSubTitle(SelectedColumn message, Object value) {
            message.subTitle_ = value;
        }

        public static void setTitle(SelectedColumn message, Object value) {
            message.title_ = value;
        }

  }

    public interface SelectedColumnOrBuilder extends MessageLiteOrBuilder {

        boolean hasId();

        long getId();

        boolean hasTitle();

        String getTitle();

        ByteString
        getTitleBytes();

        boolean hasSubTitle();

        String getSubTitle();

        ByteString
        getSubTitleBytes();

        boolean hasDesc();

        String getDesc();

        ByteString
        getDescBytes();

        boolean hasCardStyle();

        int getCardStyle();

        boolean hasPoolId();

        long getPoolId();

        boolean hasLinkType();

        int getLinkType();

        boolean hasLinkUrl();

        String getLinkUrl();

        ByteString
        getLinkUrlBytes();

        boolean hasIcon();

        String getIcon();

        ByteString
        getIconBytes();

        boolean hasPriority();

        int getPriority();

        List<PbLinkItem.LinkItem>
        getLinksList();

        PbLinkItem.LinkItem getLinks(int index);

        int getLinksCount();

        boolean hasStartTime();

        long getStartTime();

        boolean hasColumnName();

        String getColumnName();

        ByteString
        getColumnNameBytes();

        boolean hasButtonShow();

        int getButtonShow();

        boolean hasJumpType();

        int getJumpType();

        boolean hasButtonCopy();

        String getButtonCopy();

        ByteString
        getButtonCopyBytes();

        boolean hasColumnId();

        long getColumnId();

        List<String>
        getLiteralAggregationIdsList();

        int getLiteralAggregationIdsCount();

        String getLiteralAggregationIds(int index);

        ByteString
        getLiteralAggregationIdsBytes(int index);

        List<String>
        getMixAggregationIdsList();

        int getMixAggregationIdsCount();

        String getMixAggregationIds(int index);

        ByteString
        getMixAggregationIdsBytes(int index);

        boolean hasCardColor();

        String getCardColor();

        ByteString
        getCardColorBytes();
    }

    public static final class AdInfo extends GeneratedMessageLite
            implements AdInfoOrBuilder {
        // Use AdInfo.newBuilder() to construct.
        private AdInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        /**
         * This constructor is used only for the default instance. It skips builder copying, and
         * the static block below fills the defaults through initFields.
         */
        private AdInfo(boolean noInit) {
        }

        private static final AdInfo defaultInstance;
        public static AdInfo getDefaultInstance() {
            return defaultInstance;
        }

        public AdInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Reads the fields from the wire format; unknown fields are skipped.
        private AdInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be set before parsing, so absent fields read as "", an empty list or
            // the TimeSec default, never as null.
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (fieldNumber << 3) | wireType. Every field here uses wire type 2
                    // (length-delimited), so field 1 is 1*8+2 = 10, field 2 is 18 and field 3 is
                    // 26. A tag of 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            adId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            // mutable_bitField0_ is local to parsing. It marks that trackings_ has
                            // been swapped from the shared empty list to a fresh ArrayList, so the
                            // list is only created on the first tracking entry.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                trackings_ = new ArrayList<PbTracking.Tracking>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            trackings_.add(input.readMessage(PbTracking.Tracking.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            // A repeated occurrence of field 3 on the wire is merged into the
                            // value read earlier instead of replacing it, which matches protobuf's
                            // rule for singular message fields.
                            PbTimeSec.TimeSec.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = timesec_.toBuilder();
                            }
                            timesec_ = input.readMessage(PbTimeSec.TimeSec.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(timesec_);
                                timesec_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        default: {
                            // Unknown tags are skipped. A false result means an end-group tag was
                            // read, which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so the caller can recover
                // whatever fields were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The list is wrapped read-only even when parsing fails, so an unfinished message
                // attached to the exception still never exposes a mutable list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    trackings_ = Collections.unmodifiableList(trackings_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload below delegates to this parser,
         * which builds each message with the parsing constructor.
         */
        public static Parser<AdInfo> PARSER =
                new AbstractParser<AdInfo>() {
                    public AdInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AdInfo(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public Parser<AdInfo> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional string adId = 1;
        public static final int ADID_FIELD_NUMBER = 1;
        private java.lang.Object adId_;
        /**
         * <code>optional string adId = 1;</code>
         *
         * <pre>
         *广告id
         * </pre>
         */
        public boolean hasAdId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string adId = 1;</code>
         *
         * <pre>
         *广告id
         * </pre>
         */
        public java.lang.String getAdId() {
            java.lang.Object ref = adId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // adId_ holds either a String or the raw ByteString from the wire. It is decoded
                // on each call and cached as a String only when the bytes are valid UTF-8, so
                // invalid bytes are kept as they arrived and still round-trip unchanged when
                // written.
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    adId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string adId = 1;</code>
         *
         * <pre>
         *广告id
         * </pre>
         */
        public com.google.protobuf.ByteString
        getAdIdBytes() {
            java.lang.Object ref = adId_;
            if (ref instanceof java.lang.String) {
                // The encoded bytes replace the cached String, so repeated serialization does not
                // re-encode.
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                adId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // repeated Tracking trackings = 2;
        public static final int TRACKINGS_FIELD_NUMBER = 2;
        private java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking> trackings_;
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        public java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking> getTrackingsList() {
            // This returns the internal list itself. After building or parsing it is a read-only
            // or shared empty list, so callers cannot change the message through it.
            return trackings_;
        }
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        public java.util.List<? extends com.heytap.pictorial.data.model.protobuf.response.PbTracking.TrackingOrBuilder>
        getTrackingsOrBuilderList() {
            return trackings_;
        }
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        public int getTrackingsCount() {
            return trackings_.size();
        }
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        public com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking getTrackings(int index) {
            return trackings_.get(index);
        }
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        public com.heytap.pictorial.data.model.protobuf.response.PbTracking.TrackingOrBuilder getTrackingsOrBuilder(
                int index) {
            return trackings_.get(index);
        }

        // optional TimeSec timesec = 3;
        public static final int TIMESEC_FIELD_NUMBER = 3;
        private com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec timesec_;
        /**
         * <code>optional TimeSec timesec = 3;</code>
         *
         * <pre>
         *广告时序信息
         * </pre>
         */
        public boolean hasTimesec() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional TimeSec timesec = 3;</code>
         *
         * <pre>
         *广告时序信息
         * </pre>
         */
        public com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec getTimesec() {
            return timesec_;
        }

        /**
         * These defaults are what the getters return when a field is absent. Presence is tracked
         * in bitField0_, not by comparing against these values.
         */
        private void initFields() {
            adId_ = "";
            trackings_ = java.util.Collections.emptyList();
            timesec_ = PbTimeSec.TimeSec.getDefaultInstance();
        }
        /**
         * -1 means not yet checked. AdInfo has no required fields, so the answer is always true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // The sizes are computed and memoized before writing. Nested messages are written with
            // length prefixes that rely on those memoized sizes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getAdIdBytes());
            }
            for (int i = 0; i < trackings_.size(); i++) {
                output.writeMessage(2, trackings_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(3, timesec_);
            }
        }

        /**
         * -1 means not computed yet. The cache holds because the message cannot change once it is
         * built.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getAdIdBytes());
            }
            for (int i = 0; i < trackings_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, trackings_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, timesec_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        public java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Builder for {@code AdInfo}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo, Builder>
                implements
                com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfoOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * All three presence bits are cleared, including the trackings mutability bit, so the
             * next add starts a new list.
             */
            public Builder clear() {
                super.clear();
                adId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                trackings_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                timesec_ = com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                // The clone goes through buildPartial, which wraps the trackings list read-only.
                // Both this builder and the clone therefore copy before their next edit to
                // trackings.
                return create().mergeFrom(buildPartial());
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo getDefaultInstanceForType() {
                return com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo.getDefaultInstance();
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo build() {
                com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo result = buildPartial();
                // AdInfo always reports itself as initialized, so build() never throws here and
                // behaves like buildPartial().
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo buildPartial() {
                com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo result = new com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo(this);
                // from_bitField0_ is a snapshot taken before the trackings step below clears
                // builder bit 0x2, so the presence bits are always read from the builder's state
                // at entry.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.adId_ = adId_;
                // In the builder, bit 0x2 does not mean "has trackings"; it marks that trackings_
                // is a private mutable copy. Wrapping the list and clearing the bit hands it to
                // the message read-only, so the next builder edit copies it again instead of
                // changing the built message.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    trackings_ = java.util.Collections.unmodifiableList(trackings_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.trackings_ = trackings_;
                // The builder keeps timesec presence in bit 0x4, but the message keeps it in bit
                // 0x2, because the message has no mutability bit for trackings. Read presence
                // through hasTimesec() rather than testing raw bits when crossing between the two.
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timesec_ = timesec_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo other) {
                // The shared default instance has no set fields, so merging it would change
                // nothing.
                if (other == com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo.getDefaultInstance()) return this;
                if (other.hasAdId()) {
                    bitField0_ |= 0x00000001;
                    adId_ = other.adId_;

                }
                if (!other.trackings_.isEmpty()) {
                    // When this builder has no trackings, it adopts the other message's list
                    // without copying and clears the mutable bit, so a later add goes through
                    // ensureTrackingsIsMutable and copies first instead of changing the other
                    // message.
                    if (trackings_.isEmpty()) {
                        trackings_ = other.trackings_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureTrackingsIsMutable();
                        trackings_.addAll(other.trackings_);
                    }

                }
                if (other.hasTimesec()) {
                    mergeTimesec(other.getTimesec());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // When parsing fails, whatever was read is still merged into this builder in
                    // the finally block, and then the original exception is rethrown.
                    parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent.AdInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            // optional string adId = 1;
            private java.lang.Object adId_ = "";
            /**
             * <code>optional string adId = 1;</code>
             *
             * <pre>
             *广告id
             * </pre>
             */
            public boolean hasAdId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional string adId = 1;</code>
             *
             * <pre>
             *广告id
             * </pre>
             */
            public java.lang.String getAdId() {
                java.lang.Object ref = adId_;
                // Unlike the message getter, the builder caches the decoded String even when the
                // bytes are not valid UTF-8. After that, getAdIdBytes re-encodes from the String.
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    adId_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <code>optional string adId = 1;</code>
             *
             * <pre>
             *广告id
             * </pre>
             */
            public com.google.protobuf.ByteString
            getAdIdBytes() {
                java.lang.Object ref = adId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    adId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string adId = 1;</code>
             *
             * <pre>
             *广告id
             * </pre>
             */
            public Builder setAdId(
                    java.lang.String value) {
                // Null is rejected here because getAdId and getAdIdBytes cast adId_ without
                // checking it.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                adId_ = value;

                return this;
            }
            /**
             * <code>optional string adId = 1;</code>
             *
             * <pre>
             *广告id
             * </pre>
             */
            public Builder clearAdId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // The default adId is the empty string, so clearing it leaves a value of "" with
                // the presence bit unset.
                adId_ = getDefaultInstance().getAdId();

                return this;
            }
            /**
             * <code>optional string adId = 1;</code>
             *
             * <pre>
             *广告id
             * </pre>
             */
            public Builder setAdIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                adId_ = value;

                return this;
            }

            // repeated Tracking trackings = 2;
            private java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking> trackings_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write: the list may be the shared empty list, another message's list (see
             * mergeFrom) or a read-only wrapper from buildPartial, so every mutator calls this
             * before writing. Bit 0x2 set means the list is already a private ArrayList.
             */
            private void ensureTrackingsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    trackings_ = new java.util.ArrayList<com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking>(trackings_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking> getTrackingsList() {
                // The view is read-only, but it reflects later edits made through this builder
                // until the list is copied.
                return java.util.Collections.unmodifiableList(trackings_);
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public int getTrackingsCount() {
                return trackings_.size();
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking getTrackings(int index) {
                return trackings_.get(index);
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder setTrackings(
                    int index, com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackingsIsMutable();
                trackings_.set(index, value);

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder setTrackings(
                    int index, com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking.Builder builderForValue) {
                // builderForValue.build() runs before the list changes, so a failed build leaves
                // trackings unchanged. A null builder fails with a NullPointerException at the
                // call.
                ensureTrackingsIsMutable();
                trackings_.set(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder addTrackings(com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackingsIsMutable();
                trackings_.add(value);

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder addTrackings(
                    int index, com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackingsIsMutable();
                trackings_.add(index, value);

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder addTrackings(
                    com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking.Builder builderForValue) {
                ensureTrackingsIsMutable();
                trackings_.add(builderForValue.build());

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder addTrackings(
                    int index, com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking.Builder builderForValue) {
                ensureTrackingsIsMutable();
                trackings_.add(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder addAllTrackings(
                    java.lang.Iterable<? extends com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking> values) {
                // The list is made mutable first, because super.addAll appends into trackings_ in
                // place.
                ensureTrackingsIsMutable();
                super.addAll(values, trackings_);

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder clearTrackings() {
                // The shared empty list replaces the old one instead of clearing it, because the
                // old list may be shared with a built message.
                trackings_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }
            /**
             * <code>repeated Tracking trackings = 2;</code>
             */
            public Builder removeTrackings(int index) {
                // This takes a copy even when the index is out of range. The remove call then
                // throws without changing the earlier list.
                ensureTrackingsIsMutable();
                trackings_.remove(index);

                return this;
            }

            // optional TimeSec timesec = 3;
            private com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec timesec_ = PbTimeSec.TimeSec.getDefaultInstance();
            /**
             * <code>optional TimeSec timesec = 3;</code>
             *
             * <pre>
             *广告时序信息
             * </pre>
             */
            public boolean hasTimesec() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional TimeSec timesec = 3;</code>
             *
             * <pre>
             *广告时序信息
             * </pre>
             */
            public com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec getTimesec() {
                return timesec_;
            }
            /**
             * <code>optional TimeSec timesec = 3;</code>
             *
             * <pre>
             *广告时序信息
             * </pre>
             */
            public Builder setTimesec(com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The value is stored as given, without copying. Messages cannot change once
                // built, so sharing them is harmless.
                timesec_ = value;

                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * <code>optional TimeSec timesec = 3;</code>
             *
             * <pre>
             *广告时序信息
             * </pre>
             */
            public Builder setTimesec(
                    com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec.Builder builderForValue) {
                timesec_ = builderForValue.build();

                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * <code>optional TimeSec timesec = 3;</code>
             *
             * <pre>
             *广告时序信息
             * </pre>
             */
            public Builder mergeTimesec(com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec value) {
                // A set timesec is merged field by field with the incoming value. When timesec is
                // unset, or is still the shared default, the incoming value replaces it outright
                // and is not copied.
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        timesec_ != com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec.getDefaultInstance()) {
                    timesec_ =
                            com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec.newBuilder(timesec_).mergeFrom(value).buildPartial();
                } else {
                    timesec_ = value;
                }

                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * <code>optional TimeSec timesec = 3;</code>
             *
             * <pre>
             *广告时序信息
             * </pre>
             */
            public Builder clearTimesec() {
                timesec_ = com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
        }

        static {
            // The default instance is built through the no-init constructor and then given field
            // defaults. It is shared by every getDefaultInstance caller and used for identity
            // checks in mergeFrom.
            defaultInstance = new AdInfo(true);
            defaultInstance.initFields();
        }
    }

    public interface AdInfoOrBuilder
            extends MessageLiteOrBuilder {

        // optional string adId = 1;
        /**
         * <code>optional string adId = 1;</code>
         *
         * <pre>
         *广告id
         * </pre>
         */
        boolean hasAdId();
        /**
         * <code>optional string adId = 1;</code>
         *
         * <pre>
         *广告id
         * </pre>
         */
        java.lang.String getAdId();
        /**
         * <code>optional string adId = 1;</code>
         *
         * <pre>
         *广告id
         * </pre>
         */
        com.google.protobuf.ByteString
        getAdIdBytes();

        // repeated Tracking trackings = 2;
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking>
        getTrackingsList();
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking getTrackings(int index);
        /**
         * <code>repeated Tracking trackings = 2;</code>
         */
        int getTrackingsCount();

        // optional TimeSec timesec = 3;
        /**
         * <code>optional TimeSec timesec = 3;</code>
         *
         * <pre>
         *广告时序信息
         * </pre>
         */
        boolean hasTimesec();
        /**
         * <code>optional TimeSec timesec = 3;</code>
         *
         * <pre>
         *广告时序信息
         * </pre>
         */
        com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec getTimesec();
    }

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

    public interface SecondaryServiceOrBuilder extends MessageLiteOrBuilder {

        // optional int64 id = 1;
        boolean hasId();

        long getId();

        // optional string icon = 2;
        boolean hasIcon();

        String getIcon();

        // optional string desc = 3;
        boolean hasDesc();

        // optional string linkUrl = 5;
        boolean hasLinkUrl();

        // optional int32 priority = 6;
        boolean hasPriority();

        int getPriority();

        // optional int32 jumpType = 7;
        boolean hasJumpType();

        int getJumpType();

        // repeated .LinkItem links = 8;
        List<PbLinkItem.LinkItem> getLinksList();

        PbLinkItem.LinkItem getLinks(int index);

        int getLinksCount();

        String getLinkUrl();

        ByteString getLinkUrlBytes();

        // optional int32 linkType = 4;
        boolean hasLinkType();

        int getLinkType();

        AdInfo getAdInfo();

        // optional .AdInfo adInfo = 9;
        boolean hasAdInfo();

        List<GoldCoinTaskInfo> getGoldCoinTaskInfoList();

        ByteString getIconBytes();

        GoldCoinTaskInfo getGoldCoinTaskInfo(int index);

        int getGoldCoinTaskInfoCount();

        String getDesc();

        ByteString getDescBytes();
    }

    public static final class SecondaryService extends
            GeneratedMessageLite implements SecondaryServiceOrBuilder {

        /**
         * Parsers return a partial message without checking required fields. isInitialized is
         * always true here, so this makes no difference.
         */
        public static Parser<SecondaryService> PARSER = new AbstractParser<SecondaryService>() {
            @Override
            public SecondaryService parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SecondaryService(input, extensionRegistry, null);
            }
        };

        // optional int64 id = 1;
        public static final int ID_FIELD_NUMBER = 1;
        private static final SecondaryService defaultInstance;

        static {
            // The default instance skips parsing through the noInit constructor and is filled by
            // initFields. It is shared, so it must not be changed through the static setters.
            defaultInstance = new SecondaryService(true);
            defaultInstance.initFields();
        }

        // optional string icon = 2;
        public static final int ICON_FIELD_NUMBER = 2;
        // optional string desc = 3;
        public static final int DESC_FIELD_NUMBER = 3;
        // optional int32 linkType = 4;
        public static final int LINKTYPE_FIELD_NUMBER = 4;
        // optional string linkUrl = 5;
        public static final int LINKURL_FIELD_NUMBER = 5;
        // optional int32 priority = 6;
        public static final int PRIORITY_FIELD_NUMBER = 6;
        // optional int32 jumpType = 7;
        public static final int JUMPTYPE_FIELD_NUMBER = 7;
        // repeated .LinkItem links = 8;
        public static final int LINKS_FIELD_NUMBER = 8;
        // optional .AdInfo adInfo = 9;
        public static final int ADINFO_FIELD_NUMBER = 9;

        /**
         * The marker argument is unused. It only selects this public overload, which forwards to
         * the private parsing constructor.
         */
        public SecondaryService(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ProtoAccessMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * The getRaw accessors return the field object as stored, without decoding or copying. For
         * strings this is a String or a ByteString.
         */
        public static Object getRawDesc(SecondaryService input) {
            return input.desc_;
        }

        public static List getRawGoldCoinTaskInfo(SecondaryService input) {
            return input.goldCoinTaskInfo_;
        }

        public static Object getRawIcon(SecondaryService input) {
            return input.icon_;
        }

        public static Object getRawLinkUrl(SecondaryService input) {
            return input.linkUrl_;
        }

        public static List getRawLinks(SecondaryService input) {
            return input.links_;
        }

        /**
         * The static setters write fields directly. They do not update bitField0_, so setBitField0
         * must also be called for has methods and serialization to see the new value. They also do
         * not reset memoizedSerializedSize.
         */
        public static void setAdInfo(SecondaryService input, AdInfo var) {
            input.adInfo_ = var;
        }

        public static SecondaryService getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * The mask uses the presence bits listed in getSerializedSize. A field whose bit is clear
         * is skipped when writing, whatever value it holds.
         */
        public static void setBitField0(SecondaryService input, int var) {
            input.bitField0_ = var;
        }

        public static void setDesc(SecondaryService input, Object var) {
            input.desc_ = var;
        }

        public static void setGoldCoinTaskInfo(SecondaryService input, List var) {
            input.goldCoinTaskInfo_ = var;
        }

        public static void setIcon(SecondaryService input, Object var) {
            input.icon_ = var;
        }

        public static void setId(SecondaryService input, long var) {
            input.id_ = var;
        }

        public static void setJumpType(SecondaryService input, int var) {
            input.jumpType_ = var;
        }

        public static void setLinkType(SecondaryService input, int var) {
            input.linkType_ = var;
        }

        public static void setLinkUrl(SecondaryService input, Object var) {
            input.linkUrl_ = var;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static void setLinks(SecondaryService input, List var) {
            input.links_ = var;
        }

        public static void setPriority(SecondaryService input, int var) {
            input.priority_ = var;
        }

        public static SecondaryService parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SecondaryService parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        private static final long serialVersionUID = 0L;
        private int bitField0_;
        private long id_;
        private Object icon_;
        private Object desc_;
        private int linkType_;
        private Object linkUrl_;
        private int priority_;
        private int jumpType_;
        private List<PbLinkItem.LinkItem> links_;
        private AdInfo adInfo_;
        // repeated .GoldCoinTaskInfo goldCoinTaskInfo = 10;
        public static final int GOLDCOINTASKINFO_FIELD_NUMBER = 10;
        private List<GoldCoinTaskInfo> goldCoinTaskInfo_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        /**
         * Returns AdInfo's default instance when adInfo is absent, never null unless set to null
         * through setAdInfo. Use hasAdInfo to tell an absent value from an empty one.
         */
        public AdInfo getAdInfo() {
            return adInfo_;
        }

        public String getDesc() {
            // desc_ holds either a String or a ByteString. A decoded String is cached only when
            // the bytes are valid UTF-8, so invalid input is decoded again on every call and its
            // raw bytes are kept for writing back.
            Object input = desc_;
            if (input instanceof String) return (String) input;
            ByteString bs = (ByteString) input;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                desc_ = s;
            }
            return s;
        }

        @Override
        public ByteString getDescBytes() {
            // Converts a String to UTF-8 bytes once and caches them in place of the String. Later
            // calls to getDesc then decode those bytes again.
            Object obj = desc_;
            if (obj instanceof String) {
                desc_ = ByteString.copyFromUtf8((String) obj);
                return (ByteString) desc_;
            }
            return (ByteString) obj;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
         */
        public GoldCoinTaskInfo getGoldCoinTaskInfo(int input) {
            return goldCoinTaskInfo_.get(input);
        }

        public int getGoldCoinTaskInfoCount() {
            return goldCoinTaskInfo_.size();
        }

        /**
         * Returns the stored list. After parsing it is unmodifiable; before parsing it is the
         * shared empty list.
         */
        public List<GoldCoinTaskInfo> getGoldCoinTaskInfoList() {
            return goldCoinTaskInfo_;
        }

        public GoldCoinTaskInfoOrBuilder getGoldCoinTaskInfoOrBuilder(int input) {
            return goldCoinTaskInfo_.get(input);
        }

        public List<? extends GoldCoinTaskInfoOrBuilder> getGoldCoinTaskInfoOrBuilderList() {
            return goldCoinTaskInfo_;
        }

        public String getIcon() {
            // Follows the same String-or-ByteString caching rule as getDesc.
            Object input = icon_;
            if (input instanceof String) return (String) input;
            ByteString bs = (ByteString) input;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                icon_ = s;
            }
            return s;
        }

        @Override
        public ByteString getIconBytes() {
            Object obj = icon_;
            if (obj instanceof String) {
                icon_ = ByteString.copyFromUtf8((String) obj);
                return (ByteString) icon_;
            }
            return (ByteString) obj;
        }

        public long getId() {
            return id_;
        }

        public int getJumpType() {
            return jumpType_;
        }

        @Override
        public int getLinkType() {
            return linkType_;
        }

        @Override
        public String getLinkUrl() {
            // Follows the same String-or-ByteString caching rule as getDesc.
            Object obj = linkUrl_;
            if (obj instanceof String) return (String) obj;
            ByteString bs = (ByteString) obj;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                linkUrl_ = s;
            }
            return s;
        }

        @Override
        public ByteString getLinkUrlBytes() {
            Object obj = linkUrl_;
            if (obj instanceof String) {
                linkUrl_ = ByteString.copyFromUtf8((String) obj);
                return (ByteString) linkUrl_;
            }
            return (ByteString) obj;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
         */
        public PbLinkItem.LinkItem getLinks(int index) {
            return links_.get(index);
        }

        public int getLinksCount() {
            return links_.size();
        }

        @Override
        public List<PbLinkItem.LinkItem> getLinksList() {
            return links_;
        }

        public PbLinkItem.LinkItemOrBuilder getLinksOrBuilder(int index) {
            return links_.get(index);
        }

        public List<? extends PbLinkItem.LinkItemOrBuilder> getLinksOrBuilderList() {
            return links_;
        }

        public Parser<SecondaryService> getParserForType() {
            return PARSER;
        }

        public int getPriority() {
            return priority_;
        }

        /**
         * The result is cached in memoizedSerializedSize, with -1 meaning not yet computed. The
         * cache is never cleared, so any static setX call made after the first size or write
         * leaves a stale size.
         */
        public int getSerializedSize() {
            int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            memoizedSerializedSize = 0;
            // Each singular field adds to the size only when its presence bit is set. The bits are
            // id 1, icon 2, desc 4, linkType 8, linkUrl 16, priority 32, jumpType 64 and adInfo
            // 128. These must stay in step with writeTo, the hasX methods and the parser.
            if ((bitField0_ & 1) == 1) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeInt64Size(ID_FIELD_NUMBER, id_);
            }
            if ((bitField0_ & 2) == 2) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeBytesSize(ICON_FIELD_NUMBER, getIconBytes());
            }
            if ((bitField0_ & 4) == 4) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeBytesSize(DESC_FIELD_NUMBER, getDescBytes());
            }
            if ((bitField0_ & 8) == 8) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeInt32Size(LINKTYPE_FIELD_NUMBER, linkType_);
            }
            if ((bitField0_ & 16) == 16) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeBytesSize(LINKURL_FIELD_NUMBER, getLinkUrlBytes());
            }
            if ((bitField0_ & 32) == 32) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeInt32Size(PRIORITY_FIELD_NUMBER, priority_);
            }
            if ((bitField0_ & 64) == 64) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeInt32Size(JUMPTYPE_FIELD_NUMBER, jumpType_);
            }
            // Repeated fields have no presence bit. Every element is counted, and an empty list
            // adds zero.
            int i = 0;
            while (i < links_.size()) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeMessageSize(LINKS_FIELD_NUMBER, links_.get(i));
                i++;
            }

            if ((bitField0_ & 128) == 128) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeMessageSize(ADINFO_FIELD_NUMBER, adInfo_);
            }

            for (int j = 0; j < goldCoinTaskInfo_.size(); j++) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeMessageSize(GOLDCOINTASKINFO_FIELD_NUMBER, goldCoinTaskInfo_.get(j));
            }

            this.memoizedSerializedSize = memoizedSerializedSize;
            return memoizedSerializedSize;
        }

        public boolean hasAdInfo() {
            return (bitField0_ & 128) == 128;
        }

        public boolean hasDesc() {
            return (bitField0_ & 4) == 4;
        }

        public boolean hasIcon() {
            return (bitField0_ & 2) == 2;
        }

        public boolean hasId() {
            return (bitField0_ & 1) == 1;
        }

        public boolean hasJumpType() {
            return (bitField0_ & 64) == 64;
        }

        public boolean hasLinkType() {
            return (bitField0_ & 8) == 8;
        }

        public boolean hasLinkUrl() {
            return (bitField0_ & 16) == 16;
        }

        public boolean hasPriority() {
            return (bitField0_ & 32) == 32;
        }

        /**
         * This message has no required fields, so the answer is always true once computed. The
         * value is memoized with -1 meaning unknown.
         */
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            // Computes the size first so nested messages cache their sizes, which writeMessage
            // uses for length prefixes.
            getSerializedSize();
            // Fields are written in field-number order, matching the order of getSerializedSize.
            // Changing one loop without the other makes the written bytes disagree with the
            // reported size.
            if ((bitField0_ & 1) == 1) {
                out.writeInt64(ID_FIELD_NUMBER, id_);
            }
            if ((bitField0_ & 2) == 2) {
                out.writeBytes(ICON_FIELD_NUMBER, getIconBytes());
            }
            if ((bitField0_ & 4) == 4) {
                out.writeBytes(DESC_FIELD_NUMBER, getDescBytes());
            }
            if ((bitField0_ & 8) == 8) {
                out.writeInt32(LINKTYPE_FIELD_NUMBER, linkType_);
            }
            if ((bitField0_ & 16) == 16) {
                out.writeBytes(LINKURL_FIELD_NUMBER, getLinkUrlBytes());
            }
            if ((bitField0_ & 32) == 32) {
                out.writeInt32(PRIORITY_FIELD_NUMBER, priority_);
            }
            if ((bitField0_ & 64) == 64) {
                out.writeInt32(JUMPTYPE_FIELD_NUMBER, jumpType_);
            }

            int i = 0;
            while (i < links_.size()) {
                out.writeMessage(LINKS_FIELD_NUMBER, links_.get(i));
                i++;
            }

            if ((bitField0_ & 128) == 128) {
                out.writeMessage(ADINFO_FIELD_NUMBER, adInfo_);
            }
            for (int j = 0; j < goldCoinTaskInfo_.size(); j++) {
                out.writeMessage(GOLDCOINTASKINFO_FIELD_NUMBER, goldCoinTaskInfo_.get(j));
            }
        }

        /**
         * The marker argument is unused. It forwards to the private constructor that builds from a
         * builder.
         */
        public SecondaryService(GeneratedMessageLite.Builder input, ProtoAccessMarker marker) {
            this(input);
        }

        public static Builder newBuilder(SecondaryService input) {
            // A new builder merged with this message's fields. Later edits change the builder, not
            // this instance.
            return newBuilder().mergeFrom(input);
        }

        public static SecondaryService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SecondaryService parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        public SecondaryService getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        private SecondaryService(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Sets the proto defaults: 0 for numbers, "" for strings, immutable empty lists and the
         * default AdInfo. Getters therefore never return null before or without parsing.
         */
        private void initFields() {
            id_ = 0;
            icon_ = "";
            desc_ = "";
            linkType_ = 0;
            linkUrl_ = "";
            priority_ = 0;
            jumpType_ = 0;
            links_ = Collections.<PbLinkItem.LinkItem>emptyList();
            adInfo_ = AdInfo.getDefaultInstance();
            goldCoinTaskInfo_ = Collections.<GoldCoinTaskInfo>emptyList();
        }

        public static SecondaryService parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static SecondaryService parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistry);
        }

        public static SecondaryService parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Leaves all fields unset. It is used only for the default instance, which initFields
         * fills right after.
         */
        private SecondaryService(boolean noInit) {
        }

        public static SecondaryService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SecondaryService parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SecondaryService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Parsing constructor: reads tags until the end of input (tag 0) or until an end-group
         * tag, where parseUnknownField returns false. A field that repeats on the wire overwrites
         * the earlier scalar value, adds another element to a list, or is merged when it is the
         * adInfo message.
         */
        private SecondaryService(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // Each tag is (field number << 3) | wire type. For example 8 = 1<<3|0 is
                        // id as a varint, 18 = 2<<3|2 is icon as length-delimited, and 74 = 9<<3|2
                        // is adInfo.
                        case 8:
                            bitField0_ |= 1;
                            id_ = input.readInt64();
                            continue;
                        case 18:
                            bitField0_ |= 2;
                            // The string fields keep the raw ByteString here. The getters decode
                            // it to UTF-8 only when first read.
                            icon_ = input.readBytes();
                            continue;
                        case 26:
                            bitField0_ |= 4;
                            desc_ = input.readBytes();
                            continue;
                        case 32:
                            bitField0_ |= 8;
                            linkType_ = input.readInt32();
                            continue;
                        case 42:
                            bitField0_ |= 16;
                            linkUrl_ = input.readBytes();
                            continue;
                        case 48:
                            bitField0_ |= 32;
                            priority_ = input.readInt32();
                            continue;
                        case 56:
                            bitField0_ |= 64;
                            jumpType_ = input.readInt32();
                            continue;
                        case 66:
                            // Bit 128 of mutable_bitField0_ records that links_ has been replaced
                            // with a fresh ArrayList. The list set by initFields is immutable and
                            // shared, so adding to it would throw. The bit is separate from
                            // bitField0_'s 128, which means adInfo is present.
                            if ((mutable_bitField0_ & 128) != 128) {
                                links_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ = (mutable_bitField0_ | 128);
                            }
                            links_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            continue;
                            case 74: {

                                    // merge into an already present adInfo instead of replacing it
                                    AdInfo.Builder builder = (bitField0_ & 128) == 128 ?
                                            adInfo_.toBuilder() : null;
                                    adInfo_ =
                                            input.readMessage(AdInfo.PARSER, extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(adInfo_);
                                        adInfo_ = builder.buildPartial();
                                    }
                                    bitField0_ = (bitField0_ | 128);
                                    continue;

                            }
                        case 82:
                            // Bit 512 plays the same role for goldCoinTaskInfo_. Its value only
                            // needs to differ from 128 within mutable_bitField0_; it has no tie to
                            // the presence bits.
                            if ((mutable_bitField0_ & 512) != 512) {
                                goldCoinTaskInfo_ = new ArrayList<GoldCoinTaskInfo>();
                                mutable_bitField0_ = (mutable_bitField0_ | 512);
                            }
                            goldCoinTaskInfo_.add(
                                    input.readMessage(GoldCoinTaskInfo.PARSER, extensionRegistry));
                            continue;
                        default:
                            boolean result = parseUnknownField(input, extensionRegistry, tag);
                            if (!result) {
                                done = true;
                            }
                            break;
                    }
                }
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // The partly filled message is attached to the exception so callers can see the
                // fields read before the failure.
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                // Any other I/O failure is rewrapped so the constructor only ever throws
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs even when parsing throws, so the partial message attached by
                // setUnfinishedMessage also holds read-only lists. It wraps only the lists this
                // parse created, since the shared empty lists are already unmodifiable.
                if ((mutable_bitField0_ & 128) == 128) {
                    links_ = Collections.unmodifiableList(links_);
                }
                if ((mutable_bitField0_ & 512) == 512) {
                    goldCoinTaskInfo_ = Collections.unmodifiableList(goldCoinTaskInfo_);
                }
                this.makeExtensionsImmutable();
            }
        }

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SecondaryService, Builder>
            implements SecondaryServiceOrBuilder {
            // Construct using SecondaryService.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears every bit, including the list ownership
             * bits, so lists go back to the shared empty constant.
             */
            public Builder clear() {
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                desc_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                linkType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                linkUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                priority_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                jumpType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                links_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                adInfo_ = AdInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000100);
                goldCoinTaskInfo_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a new builder; this also
             * freezes this builder's lists, so its next list edit copies again.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SecondaryService getDefaultInstanceForType() {
                return SecondaryService.getDefaultInstance();
            }

            /**
             * isInitialized() always returns true for this type, so the exception branch is not
             * reached through its own fields.
             */
            public SecondaryService build() {
                SecondaryService result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds without the isInitialized check; the list fields are handed over, not copied,
             * which is why their mutable bits are cleared on the way.
             */
            public SecondaryService buildPartial() {
                SecondaryService result = new SecondaryService(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.icon_ = icon_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.desc_ = desc_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.linkType_ = linkType_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.linkUrl_ = linkUrl_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.priority_ = priority_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.jumpType_ = jumpType_;
                // The builder reuses bit 0x80 to mean links_ is a private mutable copy; freezing
                // it here and clearing the bit makes the next edit copy again instead of changing
                // the list the message now shares.
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    links_ = java.util.Collections.unmodifiableList(links_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.links_ = links_;
                // The builder keeps adInfo's presence in bit 0x100, the message in bit 0x80.
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    // Message bits pack the presence flags without the two list bits, so adInfo
                    // moves from builder bit 0x100 down to message bit 0x80; reading the message's
                    // adInfo presence with 0x100 would always see false.
                    to_bitField0_ |= 0x00000080;
                }
                result.adInfo_ = adInfo_;
                // Same rule as for links_: bit 0x200 means goldCoinTaskInfo_ is a private mutable
                // copy, so it is frozen and the bit cleared before the message takes the same
                // list.
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    goldCoinTaskInfo_ = java.util.Collections.unmodifiableList(goldCoinTaskInfo_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.goldCoinTaskInfo_ = goldCoinTaskInfo_;
                // Only the scalar, string and adInfo presence bits reach the message; list state
                // is never carried over, so an empty list and an absent list look the same after
                // the build.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(SecondaryService other) {
                // Merging the shared default instance is a no-op, since it has no field set and no
                // entries.
                if (other == SecondaryService.getDefaultInstance()) return this;
                // Only fields the other message has set overwrite this builder; unset fields in
                // other leave current values untouched, and set strings copy the raw String or
                // ByteString as held.
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasIcon()) {
                    bitField0_ |= 0x00000002;
                    icon_ = other.icon_;

                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000004;
                    desc_ = other.desc_;

                }
                if (other.hasLinkType()) {
                    setLinkType(other.getLinkType());
                }
                if (other.hasLinkUrl()) {
                    bitField0_ |= 0x00000010;
                    linkUrl_ = other.linkUrl_;

                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasJumpType()) {
                    setJumpType(other.getJumpType());
                }
                // When this builder's list is empty it borrows the other message's list and clears
                // the mutable bit, so the first later add copies it instead of writing into the
                // other message; otherwise the entries are appended in order, and duplicates are
                // kept.
                if (!other.links_.isEmpty()) {
                    if (links_.isEmpty()) {
                        links_ = other.links_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureLinksIsMutable();
                        links_.addAll(other.links_);
                    }

                }
                // adInfo is merged field by field rather than replaced, through mergeAdInfo.
                if (other.hasAdInfo()) {
                    mergeAdInfo(other.getAdInfo());
                }
                // Same borrow-or-append rule as for links_, with bit 0x200 marking a private copy
                // of goldCoinTaskInfo_.
                if (!other.goldCoinTaskInfo_.isEmpty()) {
                    if (goldCoinTaskInfo_.isEmpty()) {
                        goldCoinTaskInfo_ = other.goldCoinTaskInfo_;
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureGoldCoinTaskInfoIsMutable();
                        goldCoinTaskInfo_.addAll(other.goldCoinTaskInfo_);
                    }

                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * A message that failed mid-parse is still merged in the finally block, so fields read
             * before the error stay in this builder even though the exception is rethrown.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SecondaryService parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partial message held by the exception is kept so the finally block can
                    // merge it.
                    parsedMessage = (SecondaryService) e.getUnfinishedMessage();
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
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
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

            private java.lang.Object icon_ = "";
            public boolean hasIcon() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * The string may still be held as the raw UTF-8 ByteString from parsing; it is decoded
             * once and cached back as a String so later reads skip the decode.
             */
            public java.lang.String getIcon() {
                java.lang.Object ref = icon_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    icon_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * Encodes the cached String once and stores the ByteString, so the field flips to
             * whichever form was read last.
             */
            public com.google.protobuf.ByteString
            getIconBytes() {
                java.lang.Object ref = icon_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * Null is refused here because presence comes from the bit, not from the value; an
             * empty string is still a set value.
             */
            public Builder setIcon(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                icon_ = value;

                return this;
            }
            /**
             * Clearing drops the presence bit and restores the default instance's value, so
             * hasIcon() turns false even if the value was already empty.
             */
            public Builder clearIcon() {
                bitField0_ = (bitField0_ & ~0x00000002);
                icon_ = getDefaultInstance().getIcon();

                return this;
            }
            public Builder setIconBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                icon_ = value;

                return this;
            }

            private java.lang.Object desc_ = "";
            public boolean hasDesc() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public java.lang.String getDesc() {
                java.lang.Object ref = desc_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    desc_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            public com.google.protobuf.ByteString
            getDescBytes() {
                java.lang.Object ref = desc_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            public Builder setDesc(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                desc_ = value;

                return this;
            }
            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~0x00000004);
                desc_ = getDefaultInstance().getDesc();

                return this;
            }
            public Builder setDescBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                desc_ = value;

                return this;
            }

            private int linkType_ ;
            public boolean hasLinkType() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public int getLinkType() {
                return linkType_;
            }
            public Builder setLinkType(int value) {
                bitField0_ |= 0x00000008;
                linkType_ = value;

                return this;
            }
            public Builder clearLinkType() {
                bitField0_ = (bitField0_ & ~0x00000008);
                linkType_ = 0;

                return this;
            }

            private java.lang.Object linkUrl_ = "";
            public boolean hasLinkUrl() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public java.lang.String getLinkUrl() {
                java.lang.Object ref = linkUrl_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    linkUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            public com.google.protobuf.ByteString
            getLinkUrlBytes() {
                java.lang.Object ref = linkUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    linkUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            public Builder setLinkUrl(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                linkUrl_ = value;

                return this;
            }
            public Builder clearLinkUrl() {
                bitField0_ = (bitField0_ & ~0x00000010);
                linkUrl_ = getDefaultInstance().getLinkUrl();

                return this;
            }
            public Builder setLinkUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                linkUrl_ = value;

                return this;
            }

            private int priority_ ;
            public boolean hasPriority() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getPriority() {
                return priority_;
            }
            public Builder setPriority(int value) {
                bitField0_ |= 0x00000020;
                priority_ = value;

                return this;
            }
            public Builder clearPriority() {
                bitField0_ = (bitField0_ & ~0x00000020);
                priority_ = 0;

                return this;
            }

            private int jumpType_ ;
            public boolean hasJumpType() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public int getJumpType() {
                return jumpType_;
            }
            public Builder setJumpType(int value) {
                bitField0_ |= 0x00000040;
                jumpType_ = value;

                return this;
            }
            public Builder clearJumpType() {
                bitField0_ = (bitField0_ & ~0x00000040);
                jumpType_ = 0;

                return this;
            }

            private java.util.List<PbLinkItem.LinkItem> links_ =
                    java.util.Collections.emptyList();
            /**
             * Bit 0x80 here tracks list ownership, not presence: while it is clear links_ may be
             * the empty constant or a list shared with a built message, so it is copied into a new
             * ArrayList before any change.
             */
            private void ensureLinksIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    links_ = new java.util.ArrayList<PbLinkItem.LinkItem>(links_);
                    bitField0_ |= 0x00000080;
                }
            }

            /**
             * The view is read-only; changes must go through the builder methods so ownership is
             * checked.
             */
            public java.util.List<PbLinkItem.LinkItem> getLinksList() {
                return java.util.Collections.unmodifiableList(links_);
            }
            public int getLinksCount() {
                return links_.size();
            }
            public PbLinkItem.LinkItem getLinks(int index) {
                return links_.get(index);
            }
            public Builder setLinks(
                    int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                links_.set(index, value);

                return this;
            }
            /**
             * builderForValue.build() runs before the store and throws if its message is not
             * initialized; a null builder fails here with a NullPointerException.
             */
            public Builder setLinks(
                    int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                links_.set(index, builderForValue.build());

                return this;
            }
            public Builder addLinks(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                links_.add(value);

                return this;
            }
            public Builder addLinks(
                    int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                links_.add(index, value);

                return this;
            }
            public Builder addLinks(
                    PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                links_.add(builderForValue.build());

                return this;
            }
            public Builder addLinks(
                    int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                links_.add(index, builderForValue.build());

                return this;
            }
            /**
             * The list is made mutable first so the appended values land in this builder's own
             * copy.
             */
            public Builder addAllLinks(
                    Iterable<? extends PbLinkItem.LinkItem> values) {
                ensureLinksIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, links_);

                return this;
            }
            /**
             * Going back to the shared empty constant with the ownership bit clear means the next
             * add makes a fresh ArrayList.
             */
            public Builder clearLinks() {
                links_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);

                return this;
            }
            public Builder removeLinks(int index) {
                ensureLinksIsMutable();
                links_.remove(index);

                return this;
            }

            private AdInfo adInfo_ = AdInfo.getDefaultInstance();
            public boolean hasAdInfo() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public AdInfo getAdInfo() {
                return adInfo_;
            }
            /**
             * Setting replaces adInfo whole; use mergeAdInfo to combine fields instead.
             */
            public Builder setAdInfo(AdInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                adInfo_ = value;

                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder setAdInfo(
                    AdInfo.Builder builderForValue) {
                adInfo_ = builderForValue.build();

                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder mergeAdInfo(AdInfo value) {
                // A field-wise merge only happens when adInfo is already set and not the shared
                // default; otherwise value is taken as is, so merging into an empty builder stores
                // the very instance given.
                if (((bitField0_ & 0x00000100) == 0x00000100) &&
                        adInfo_ != AdInfo.getDefaultInstance()) {
                    adInfo_ =
                            AdInfo.newBuilder(adInfo_).mergeFrom(value).buildPartial();
                } else {
                    adInfo_ = value;
                }

                // Merging always marks adInfo as present, even when value is the default instance.
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearAdInfo() {
                adInfo_ = AdInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            private java.util.List<GoldCoinTaskInfo> goldCoinTaskInfo_ =
                    java.util.Collections.emptyList();
            /**
             * Bit 0x200 tracks ownership of goldCoinTaskInfo_ the same way bit 0x80 does for
             * links_; without the copy, edits would hit the empty constant or a message's frozen
             * list.
             */
            private void ensureGoldCoinTaskInfoIsMutable() {
                if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                    goldCoinTaskInfo_ = new java.util.ArrayList<GoldCoinTaskInfo>(goldCoinTaskInfo_);
                    bitField0_ |= 0x00000200;
                }
            }

            public java.util.List<GoldCoinTaskInfo> getGoldCoinTaskInfoList() {
                return java.util.Collections.unmodifiableList(goldCoinTaskInfo_);
            }
            public int getGoldCoinTaskInfoCount() {
                return goldCoinTaskInfo_.size();
            }
            public GoldCoinTaskInfo getGoldCoinTaskInfo(int index) {
                return goldCoinTaskInfo_.get(index);
            }
            public Builder setGoldCoinTaskInfo(
                    int index, GoldCoinTaskInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.set(index, value);

                return this;
            }
            public Builder setGoldCoinTaskInfo(
                    int index, GoldCoinTaskInfo.Builder builderForValue) {
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.set(index, builderForValue.build());

                return this;
            }
            public Builder addGoldCoinTaskInfo(GoldCoinTaskInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.add(value);

                return this;
            }
            public Builder addGoldCoinTaskInfo(
                    int index, GoldCoinTaskInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.add(index, value);

                return this;
            }
            public Builder addGoldCoinTaskInfo(
                    GoldCoinTaskInfo.Builder builderForValue) {
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.add(builderForValue.build());

                return this;
            }
            public Builder addGoldCoinTaskInfo(
                    int index, GoldCoinTaskInfo.Builder builderForValue) {
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.add(index, builderForValue.build());

                return this;
            }
            public Builder addAllGoldCoinTaskInfo(
                    Iterable<? extends GoldCoinTaskInfo> values) {
                ensureGoldCoinTaskInfoIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, goldCoinTaskInfo_);

                return this;
            }
            public Builder clearGoldCoinTaskInfo() {
                goldCoinTaskInfo_ = java.util.Collections.emptyList();

                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }
            public Builder removeGoldCoinTaskInfo(int index) {
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.remove(index);

                return this;
            }
        }
    }
    public static final class MainService extends
            GeneratedMessageLite implements MainServiceOrBuilder {
        public static final int ICON_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LINKS_FIELD_NUMBER = 5;
        public static final int LINKTYPE_FIELD_NUMBER = 3;
        public static final int LINKURL_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        public static Parser<MainService> PARSER = new AbstractParser<MainService>() {
            public MainService parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MainService(input, extensionRegistry);
            }
        };
        /**
         * The shared default instance is built with the no-op constructor and filled by initFields
         * in the static block, so its fields are never null.
         */
        private static final MainService defaultInstance = new MainService(true);
        private int bitField0_;
        private Object icon_;
        private long id_;
        private int linkType_;
        private Object linkUrl_;
        private List<PbLinkItem.LinkItem> links_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private MainService(boolean noInit) {
        }

        private MainService(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private MainService(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            // Bit 16 here means links_ has been replaced by a mutable list during this parse; it
            // is separate from bitField0_, which holds only presence bits 1, 2, 4 and 8.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        // A tag is (field number << 3) | wire type: 8 is field 1 varint, 18 is
                        // field 2 length-delimited, 24 is field 3 varint, 34 is field 4
                        // length-delimited and 42 is field 5 length-delimited.
                        int tag = input.readTag();
                        // Tag 0 marks the end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.id_ = input.readInt64();
                        } else if (tag == 18) {
                            this.bitField0_ |= 2;
                            // String fields are kept as raw bytes here and decoded lazily by
                            // getIcon and getLinkUrl.
                            this.icon_ = input.readBytes();
                        } else if (tag == 24) {
                            this.bitField0_ |= 4;
                            this.linkType_ = input.readInt32();
                        } else if (tag == 34) {
                            this.bitField0_ |= 8;
                            this.linkUrl_ = input.readBytes();
                        } else if (tag == 42) {
                            // Bit 16 of mutable_bitField0_ is local to parsing and records that
                            // links_ was replaced by a fresh ArrayList; without it every repeated
                            // field 5 would start a new list and drop earlier entries.
                            if ((mutable_bitField0_ & 16) != 16) {
                                this.links_ = new ArrayList();
                                mutable_bitField0_ |= 16;
                            }
                            this.links_.add((PbLinkItem.LinkItem) input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                        } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message rides on the exception so Builder.mergeFrom
                        // can still merge what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O errors are rewrapped so callers only have to handle
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // If parsing fails partway, links_ is still sealed before the exception
                    // leaves, so the unfinished message attached to the exception never exposes a
                    // mutable list.
                    if ((mutable_bitField0_ & 16) == 16) {
                        this.links_ = Collections.unmodifiableList(this.links_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 16) == 16) {
                this.links_ = Collections.unmodifiableList(this.links_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Defaults applied before parsing; a field absent from the input keeps these values and
         * its has-bit stays clear.
         */
        private void initFields() {
            this.id_ = 0;
            this.icon_ = "";
            this.linkType_ = 0;
            this.linkUrl_ = "";
            this.links_ = Collections.emptyList();
        }

        public static MainService getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static MainService parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (MainService) PARSER.parseFrom(data);
        }

        public static MainService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MainService) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * icon_ holds either a String or a ByteString; the decoded String is cached only when the
         * bytes are valid UTF-8, so invalid input is decoded again on every call and getIconBytes
         * still returns the original bytes.
         */
        public String getIcon() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.icon_ = s;
            }
            return s;
        }

        /**
         * Caches the UTF-8 encoding in icon_ so repeated serialization does not re-encode the
         * String.
         */
        public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.icon_ = b;
            return b;
        }

        public long getId() {
            return this.id_;
        }

        public int getLinkType() {
            return this.linkType_;
        }

        public String getLinkUrl() {
            Object ref = this.linkUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.linkUrl_ = s;
            }
            return s;
        }

        public ByteString getLinkUrlBytes() {
            Object ref = this.linkUrl_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.linkUrl_ = b;
            return b;
        }

        public PbLinkItem.LinkItem getLinks(int index) {
            return (PbLinkItem.LinkItem) this.links_.get(index);
        }

        public int getLinksCount() {
            return this.links_.size();
        }

        public List<PbLinkItem.LinkItem> getLinksList() {
            return this.links_;
        }

        public PbLinkItem.LinkItemOrBuilder getLinksOrBuilder(int index) {
            return this.links_.get(index);
        }

        public List<? extends PbLinkItem.LinkItemOrBuilder> getLinksOrBuilderList() {
            return this.links_;
        }

        @Override
        public MainService getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<MainService> getParserForType() {
            return PARSER;
        }

        /**
         * The size is computed once and memoized; this works because a built message's fields are
         * not changed afterwards. -1 means not yet computed.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i;
            int i2;
            // Only fields whose has-bit is set are counted, so a field explicitly set to 0 or ""
            // is still written, while an unset one is not.
            if ((this.bitField0_ & 1) == 1) {
                i = CodedOutputStream.computeInt64Size(1, this.id_) + 0;
            } else {
                i = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                i += CodedOutputStream.computeBytesSize(2, getIconBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                i += CodedOutputStream.computeInt32Size(3, this.linkType_);
            }
            if ((this.bitField0_ & 8) == 8) {
                i += CodedOutputStream.computeBytesSize(4, getLinkUrlBytes());
            }
            // Each link costs its tag, a length varint and its own serialized size.
            for (i2 = 0; i2 < this.links_.size(); i2++) {
                i += CodedOutputStream.computeMessageSize(5, this.links_.get(i2));
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        public boolean hasIcon() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasLinkType() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasLinkUrl() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * This message has no required fields, so the check always ends up true; the byte caches
         * the answer, with -1 meaning not yet checked.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * getSerializedSize is called first so the memoized sizes exist before nested messages
         * write their length prefixes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt64(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getIconBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.linkType_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getLinkUrlBytes());
            }
            // Links are written in list order after the scalar fields, matching field number
            // order.
            for (int i = 0; i < this.links_.size(); i++) {
                output.writeMessage(5, this.links_.get(i));
            }
        }

        public static Builder newBuilder(MainService prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static MainService parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (MainService) PARSER.parseFrom(data);
        }

        public static MainService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MainService) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MainService parseDelimitedFrom(InputStream input)
                throws IOException {
            return (MainService) PARSER.parseDelimitedFrom(input);
        }

        public static MainService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MainService) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MainService parseFrom(InputStream input)
                throws IOException {
            return (MainService) PARSER.parseFrom(input);
        }

        public static MainService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MainService) PARSER.parseFrom(input, extensionRegistry);
        }

        public static MainService parseFrom(CodedInputStream input) throws IOException {
            return (MainService) PARSER.parseFrom(input);
        }

        public static MainService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MainService) PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Mutable builder whose has-bits mirror the message: 1 id, 2 icon, 4 linkType, 8 linkUrl;
         * bit 16 marks links_ as a private, mutable copy owned by this builder.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<MainService, Builder> implements MainServiceOrBuilder {
            private int bitField0_;
            private long id_;
            private int linkType_;
            private Object icon_ = "";
            private Object linkUrl_ = "";
            private List<PbLinkItem.LinkItem> links_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            // Bit 16 marks links_ as a private, mutable copy owned by this builder.
            private void ensureLinksIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.links_ = new ArrayList<>(this.links_);
                    this.bitField0_ |= 16;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder addAllLinks(Iterable<? extends PbLinkItem.LinkItem> values) {
                ensureLinksIsMutable();
                addAll(values, this.links_);
                return this;
            }

            /**
             * Null elements are rejected, so links_ never holds null; the Builder overloads rely
             * on build() instead.
             */
            public Builder addLinks(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                this.links_.add(value);
                return this;
            }

            public Builder addLinks(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                this.links_.add(index, value);
                return this;
            }

            public Builder addLinks(PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                this.links_.add(builderForValue.build());
                return this;
            }

            public Builder addLinks(int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                this.links_.add(index, builderForValue.build());
                return this;
            }

            public Builder clearIcon() {
                // -3 clears only bit 2, the icon has-bit, leaving the other bits as they are.
                this.bitField0_ &= -3;
                this.icon_ = MainService.getDefaultInstance().getIcon();
                return this;
            }

            public Builder clearId() {
                // -2 clears bit 1, the id has-bit.
                this.bitField0_ &= -2;
                this.id_ = 0;
                return this;
            }

            public Builder clearLinkType() {
                // -5 clears bit 4, the linkType has-bit.
                this.bitField0_ &= -5;
                this.linkType_ = 0;
                return this;
            }

            public Builder clearLinkUrl() {
                // -9 clears bit 8, the linkUrl has-bit.
                this.bitField0_ &= -9;
                this.linkUrl_ = MainService.getDefaultInstance().getLinkUrl();
                return this;
            }

            public Builder clearLinks() {
                // Replaced rather than cleared, since links_ may be a list shared with a built
                // message.
                this.links_ = Collections.emptyList();
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8.
             */
            public String getIcon() {
                Object ref = this.icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.icon_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIconBytes() {
                Object ref = this.icon_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.icon_ = b;
                return b;
            }

            public long getId() {
                return this.id_;
            }

            public int getLinkType() {
                return this.linkType_;
            }

            public String getLinkUrl() {
                Object ref = this.linkUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.linkUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getLinkUrlBytes() {
                Object ref = this.linkUrl_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.linkUrl_ = b;
                return b;
            }

            public PbLinkItem.LinkItem getLinks(int index) {
                return this.links_.get(index);
            }

            public int getLinksCount() {
                return this.links_.size();
            }

            /**
             * Read-only view; changes still go through the builder so the ownership bit stays
             * accurate.
             */
            public List<PbLinkItem.LinkItem> getLinksList() {
                return Collections.unmodifiableList(this.links_);
            }

            public boolean hasIcon() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasLinkType() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasLinkUrl() {
                return (this.bitField0_ & 8) == 8;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder removeLinks(int index) {
                ensureLinksIsMutable();
                this.links_.remove(index);
                return this;
            }

            public Builder setIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.icon_ = value;
                return this;
            }

            public Builder setIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.icon_ = value;
                return this;
            }

            public Builder setId(long value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                return this;
            }

            public Builder setLinkType(int value) {
                this.bitField0_ |= 4;
                this.linkType_ = value;
                return this;
            }

            public Builder setLinkUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.linkUrl_ = value;
                return this;
            }

            public Builder setLinkUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.linkUrl_ = value;
                return this;
            }

            public Builder setLinks(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                this.links_.set(index, value);
                return this;
            }

            public Builder setLinks(int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                this.links_.set(index, builderForValue.build());
                return this;
            }

            @Override
            public MainService build() {
                MainService result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Scalar values are always copied, but a has-bit is carried over only when it was set,
             * so unset fields keep their defaults and report false from has methods.
             */
            @Override
            public MainService buildPartial() {
                MainService result = new MainService(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.id_ = this.id_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.icon_ = this.icon_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.linkType_ = this.linkType_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.linkUrl_ = this.linkUrl_;
                // The builder hands its list to the result and gives up ownership by clearing bit
                // 16, so a later edit through the builder copies first instead of changing the
                // built message.
                if ((this.bitField0_ & 16) == 16) {
                    this.links_ = Collections.unmodifiableList(this.links_);
                    this.bitField0_ &= -17;
                }
                result.links_ = this.links_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.icon_ = "";
                this.linkType_ = 0;
                this.linkUrl_ = "";
                this.links_ = Collections.emptyList();
                // -32 clears bits 1 through 16 at once: the four presence bits and the
                // list-ownership bit.
                this.bitField0_ &= -32;
                return this;
            }

            @Override
            public Builder clone() {
                // Cloning goes through buildPartial, which also gives up this builder's list
                // ownership; both builders then copy on their next change to links.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public MainService getDefaultInstanceForType() {
                return MainService.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(MainService other) {
                // Merging the default instance is skipped because it changes nothing.
                if (other != MainService.getDefaultInstance()) {
                    if (other.hasId()) {
                        setId(other.getId());
                    }
                    // The raw field is copied, String or ByteString, so no UTF-8 decoding or
                    // encoding happens during merge.
                    if (other.hasIcon()) {
                        this.bitField0_ |= 2;
                        this.icon_ = other.icon_;
                    }
                    if (other.hasLinkType()) {
                        setLinkType(other.getLinkType());
                    }
                    if (other.hasLinkUrl()) {
                        this.bitField0_ |= 8;
                        this.linkUrl_ = other.linkUrl_;
                    }
                    // When this builder has no links yet it shares other's list without copying
                    // and clears bit 16, so the next add copies it; the early return skips nothing
                    // because links are merged last.
                    if (!other.links_.isEmpty()) {
                        if (this.links_.isEmpty()) {
                            this.links_ = other.links_;
                            this.bitField0_ &= -17;
                            return this;
                        }
                        ensureLinksIsMutable();
                        this.links_.addAll(other.links_);
                    }
                }
                return this;
            }

            /**
             * Whatever was parsed before a failure is still merged in the finally block, and then
             * the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MainService parsedMessage = null;
                try {
                    parsedMessage = MainService.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MainService) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    public static interface MainServiceOrBuilder extends MessageLiteOrBuilder {

        String getIcon();

        ByteString getIconBytes();

        long getId();

        int getLinkType();

        String getLinkUrl();

        ByteString getLinkUrlBytes();

        PbLinkItem.LinkItem getLinks(int i);

        int getLinksCount();

        List<PbLinkItem.LinkItem> getLinksList();

        boolean hasIcon();

        boolean hasId();

        boolean hasLinkType();

        boolean hasLinkUrl();
    }

    public interface EmoTextOrBuilder extends MessageLiteOrBuilder {
        String getDesc();

        ByteString getDescBytes();

        long getId();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasDesc();

        boolean hasId();

        boolean hasTitle();
    }

    public static final class EmoText extends GeneratedMessageLite implements EmoTextOrBuilder {
        public static final int DESC_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static Parser<EmoText> PARSER = new AbstractParser<EmoText>() {
            public EmoText parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EmoText(input, extensionRegistry, null);
            }
        };
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final EmoText defaultInstance = new EmoText(true);
        private int bitField0_;
        private Object desc_;
        private long id_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private Object title_;

        static {
            // The static default instance is built with the no-init constructor, so its fields
            // must be set here. Without this, getDefaultInstance() would return null title and
            // desc, and clearTitle and clearDesc would store null.
            defaultInstance.initFields();
        }

        public EmoText(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ProtoResponseX0 marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        // Static accessors used by the builder.
        public static Object accessDesc(EmoText text) {
            return text.desc_;
        }

        public static Object accessTitle(EmoText text) {
            return text.title_;
        }

        public static void accessSetBitField0(EmoText text, int bitField0) {
            text.bitField0_ = bitField0;
        }

        public static void accessSetDesc(EmoText text, Object desc) {
            text.desc_ = desc;
        }

        public static void accessSetId(EmoText text, long id) {
            text.id_ = id;
        }

        public static void accessSetTitle(EmoText text, Object title) {
            text.title_ = title;
        }

        public static EmoText getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            this.id_ = 0;
            this.title_ = "";
            this.desc_ = "";
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static EmoText parseDelimitedFrom(InputStream input) throws IOException {
            return (EmoText) PARSER.parseDelimitedFrom(input);
        }

        public static EmoText parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (EmoText) PARSER.parseFrom(data);
        }

        /**
         * This constructor leaves every field unset. It is only used for the shared default
         * instance, which initFields fills in the static block.
         */
        private EmoText(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public String getDesc() {
            // desc_ holds either a String or the raw ByteString read from the wire. It is
            // converted lazily on first access.
            Object ref = this.desc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Invalid input
            // keeps the original bytes, so getDescBytes and writeTo still return exactly what was
            // parsed. The lossy String is rebuilt on every call.
            if (bs.isValidUtf8()) {
                this.desc_ = s;
            }
            return s;
        }

        public ByteString getDescBytes() {
            Object ref = this.desc_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            // This caches the encoded form in place of the String. Repeated size and write calls
            // then do not re-encode. getDesc will decode it again if asked.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.desc_ = b;
            return b;
        }

        public long getId() {
            return this.id_;
        }

        public Parser<EmoText> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet. A message with no fields present gives
            // 0, which is cached like any other result, so the check must be against -1 and not
            // against 0.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Only fields whose presence bit is set are counted. A field left at its default but
            // explicitly set still takes space, for example id 0 with bit 1 set costs one tag byte
            // and one value byte.
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getDescBytes());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The same rule as getDesc applies: only valid UTF-8 replaces the stored bytes with a
            // String.
            if (bs.isValidUtf8()) {
                this.title_ = s;
            }
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        }

        public boolean hasDesc() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                if (b == 1) {
                    return true;
                }
                return false;
            }
            // EmoText has no required fields, so the check always succeeds. The result is memoized
            // as 1.
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // This is called for its side effect. It fills the size cache and converts title_ and
            // desc_ to their ByteString form before any bytes are written, so the writes below
            // reuse those cached forms.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt64(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getDescBytes());
            }
        }

        private EmoText(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults are set before parsing, so fields absent from the input read as 0 or ""
            // while their presence bits stay clear.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type. 0 marks the end of the input. 8 is
                    // field 1 as a varint (1<<3|0). 18 is field 2 and 26 is field 3, both
                    // length-delimited (2<<3|2, 3<<3|2).
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.id_ = input.readInt64();
                    } else if (tag == 18) {
                        this.bitField0_ |= 2;
                        this.title_ = input.readBytes();
                    } else if (tag != 26) {
                        // Unrecognised fields are handed to the base class. A false result, such
                        // as an end-group tag, stops parsing without error.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        this.bitField0_ |= 4;
                        this.desc_ = input.readBytes();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception. Builder.mergeFrom can
                // then still merge whatever fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on both success and failure, so an unfinished message attached to an
                // exception is also left immutable.
                makeExtensionsImmutable();
            }
        }

        public EmoText(GeneratedMessageLite.Builder builder, ProtoResponseX0 marker) {
            this(builder);
        }

        public static Builder newBuilder(EmoText prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static EmoText parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EmoText) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static EmoText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EmoText) PARSER.parseFrom(data, extensionRegistry);
        }

        public EmoText getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        private EmoText(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static EmoText parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (EmoText) PARSER.parseFrom(data);
        }

        public static EmoText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EmoText) PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmoText parseFrom(InputStream input) throws IOException {
            return (EmoText) PARSER.parseFrom(input);
        }

        public static EmoText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EmoText) PARSER.parseFrom(input, extensionRegistry);
        }

        public static EmoText parseFrom(CodedInputStream input) throws IOException {
            return (EmoText) PARSER.parseFrom(input);
        }

        public static EmoText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EmoText) PARSER.parseFrom(input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EmoText, Builder> implements EmoTextOrBuilder {
            private int bitField0_;
            private long id_;
            private Object title_ = "";
            private Object desc_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clearDesc() {
                // -5 is ~4, which clears only the desc presence bit. In the same way, -2 clears
                // the id bit and -3 clears the title bit.
                this.bitField0_ &= -5;
                this.desc_ = EmoText.getDefaultInstance().getDesc();
                return this;
            }

            public Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = 0;
                return this;
            }

            public Builder clearTitle() {
                this.bitField0_ &= -3;
                this.title_ = EmoText.getDefaultInstance().getTitle();
                return this;
            }

            public String getDesc() {
                Object ref = this.desc_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                // Unlike the message getter, the builder caches the decoded String without a UTF-8
                // check. Invalid bytes merged into a builder are therefore replaced by their lossy
                // decoding, and later writes will use that decoding.
                String s = ((ByteString) ref).toStringUtf8();
                this.desc_ = s;
                return s;
            }

            public ByteString getDescBytes() {
                Object ref = this.desc_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.desc_ = b;
                return b;
            }

            public long getId() {
                return this.id_;
            }

            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                // This has the same unconditional caching as the builder's getDesc, so invalid
                // UTF-8 in the title does not survive a round trip through the builder.
                String s = ((ByteString) ref).toStringUtf8();
                this.title_ = s;
                return s;
            }

            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            }

            public boolean hasDesc() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasTitle() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * With no required fields, a builder is always buildable. build() never throws the
             * uninitialized-message exception for EmoText.
             */
            public final boolean isInitialized() {
                return true;
            }

            public Builder setDesc(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.desc_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDescBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.desc_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setId(long value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                return this;
            }

            public Builder setTitle(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.title_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTitleBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.title_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public EmoText build() {
                EmoText result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            public EmoText buildPartial() {
                // Field values are copied unconditionally, but a presence bit is carried over only
                // if it is set in the builder. An unset field is therefore written as its default
                // value and reports has*() false.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // The null marker only selects the builder constructor overload. Its value is not
                // read.
                EmoText result = new EmoText((GeneratedMessageLite.Builder) this, (ProtoResponseX0) null);
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                EmoText.accessSetId(result, this.id_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                EmoText.accessSetTitle(result, this.title_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                EmoText.accessSetDesc(result, this.desc_);
                EmoText.accessSetBitField0(result, to_bitField0_);
                return result;
            }

            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.bitField0_ &= -2;
                this.title_ = "";
                this.bitField0_ &= -3;
                this.desc_ = "";
                this.bitField0_ &= -5;
                return this;
            }

            public EmoText getDefaultInstanceForType() {
                return EmoText.getDefaultInstance();
            }

            public Builder mergeFrom(EmoText other) {
                // Merging the shared default instance is a no-op, because none of its presence
                // bits are set.
                if (other == EmoText.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasTitle()) {
                    this.bitField0_ |= 2;
                    // The raw stored object is copied, String or ByteString, so no UTF-8
                    // conversion is forced during a merge.
                    this.title_ = EmoText.accessTitle(other);
                }
                if (other.hasDesc()) {
                    this.bitField0_ |= 4;
                    this.desc_ = EmoText.accessDesc(other);
                }
                return this;
            }

            public Builder clone() {
                // A clone is a round trip through buildPartial and mergeFrom, so only fields with
                // presence bits set are carried over.
                return create().mergeFrom(buildPartial());
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // This stays null unless parsing throws. The finally block then merges the
                // unfinished message before the exception leaves, so fields read before the error
                // are kept in the builder.
                EmoText parsedMessage = null;
                try {
                    EmoText parsedMessage2 = (EmoText) EmoText.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsedMessage2 != null) {
                        mergeFrom(parsedMessage2);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (EmoText) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }
        }
    }

    public static final class DownSpaceContent extends GeneratedMessageLite implements DownSpaceContentOrBuilder {
        public static final int CHRONOLOGICALCOLUMNS_FIELD_NUMBER = 7;
        public static final int DOWNSPACEBACKGROUNDURLCONFIG_FIELD_NUMBER = 10;
        public static final int DOWNSPACEURLCONFIG_FIELD_NUMBER = 8;
        public static final int EMOTEXT_FIELD_NUMBER = 1;
        public static final int MAINSERVICE_FIELD_NUMBER = 2;
        public static final int OPERATIONCOLUMNS_FIELD_NUMBER = 6;
        public static Parser<DownSpaceContent> PARSER = new AbstractParser<DownSpaceContent>() {
            public DownSpaceContent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DownSpaceContent(input, extensionRegistry, null);
            }
        };
        public static final int SECONDARYSERVICES_FIELD_NUMBER = 3;
        public static final int SELECTEDCOLUMNS_FIELD_NUMBER = 4;
        public static final int SMALLCARDCOLUMNS_FIELD_NUMBER = 5;
        public static final int TRANSFERSCENESCONFIG_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0L;
        private static final DownSpaceContent defaultInstance = new DownSpaceContent(true);
        /**
         * These caches start at -1 here rather than in each constructor. The default instance,
         * parsed messages and built messages therefore all begin with no cached size or validity
         * result.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        /**
         * The list fields start as Collections.emptyList(), which is immutable. Any code that adds
         * to them must first replace the reference with its own mutable list.
         */
        private List<SelectedColumn> chronologicalColumns_;
        private PbFestivalConfig.ScenesConfig downSpaceBackgroundUrlConfig_;
        private PbFestivalConfig.ScenesConfig downSpaceUrlConfig_;
        private EmoText emoText_;
        private MainService mainService_;
        private List<SelectedColumn> operationColumns_;
        private List<SecondaryService> secondaryServices_;
        private List<SelectedColumn> selectedColumns_;
        private List<SelectedColumn> smallCardColumns_;
        private PbFestivalConfig.ScenesConfig transferScenesConfig_;

        static {
            // This is needed for the same reason as in EmoText: without it the default instance
            // would have null sub-messages and lists.
            defaultInstance.initFields();
        }

        /**
         * The marker argument is ignored. The constructor only delegates to the parsing
         * constructor.
         */
        public DownSpaceContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ProtoResponseX0 marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        // Static accessors used by the builder.
        public static List accessChronologicalColumns(DownSpaceContent content) {
            return content.chronologicalColumns_;
        }

        public static List accessOperationColumns(DownSpaceContent content) {
            return content.operationColumns_;
        }

        public static List accessSecondaryServices(DownSpaceContent content) {
            return content.secondaryServices_;
        }

        public static List accessSelectedColumns(DownSpaceContent content) {
            return content.selectedColumns_;
        }

        public static List accessSmallCardColumns(DownSpaceContent content) {
            return content.smallCardColumns_;
        }

        public static void accessSetBitField0(DownSpaceContent content, int bitField0) {
            content.bitField0_ = bitField0;
        }

        public static void accessSetChronologicalColumns(DownSpaceContent content, List chronologicalColumns) {
            content.chronologicalColumns_ = chronologicalColumns;
        }

        public static DownSpaceContent getDefaultInstance() {
            return defaultInstance;
        }

        public static void accessSetDownSpaceBackgroundUrlConfig(DownSpaceContent content, PbFestivalConfig.ScenesConfig downSpaceBackgroundUrlConfig) {
            content.downSpaceBackgroundUrlConfig_ = downSpaceBackgroundUrlConfig;
        }

        public static void accessSetDownSpaceUrlConfig(DownSpaceContent content, PbFestivalConfig.ScenesConfig downSpaceUrlConfig) {
            content.downSpaceUrlConfig_ = downSpaceUrlConfig;
        }

        private void initFields() {
            // Sub-messages default to their own shared default instances rather than null. Reading
            // an absent field therefore returns an empty message.
            this.emoText_ = EmoText.getDefaultInstance();
            this.mainService_ = MainService.getDefaultInstance();
            this.secondaryServices_ = Collections.emptyList();
            this.selectedColumns_ = Collections.emptyList();
            this.smallCardColumns_ = Collections.emptyList();
            this.operationColumns_ = Collections.emptyList();
            this.chronologicalColumns_ = Collections.emptyList();
            this.downSpaceUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
            this.transferScenesConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
            this.downSpaceBackgroundUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
        }

        public static void accessSetEmoText(DownSpaceContent content, EmoText emoText) {
            content.emoText_ = emoText;
        }

        public static void accessSetMainService(DownSpaceContent content, MainService mainService) {
            content.mainService_ = mainService;
        }

        public static void accessSetOperationColumns(DownSpaceContent content, List operationColumns) {
            content.operationColumns_ = operationColumns;
        }

        public static void accessSetSecondaryServices(DownSpaceContent content, List secondaryServices) {
            content.secondaryServices_ = secondaryServices;
        }

        public static void accessSetSelectedColumns(DownSpaceContent content, List selectedColumns) {
            content.selectedColumns_ = selectedColumns;
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        public static void accessSetSmallCardColumns(DownSpaceContent content, List smallCardColumns) {
            content.smallCardColumns_ = smallCardColumns;
        }

        public static void accessSetTransferScenesConfig(DownSpaceContent content, PbFestivalConfig.ScenesConfig transferScenesConfig) {
            content.transferScenesConfig_ = transferScenesConfig;
        }

        /**
         * Mutable builder for DownSpaceContent. Setters reject null with NullPointerException.
         * Repeated fields start as a shared empty list and are copied into an ArrayList on the
         * first edit.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<DownSpaceContent, Builder> implements
                DownSpaceContentOrBuilder {
            private EmoText emoText_ = EmoText.getDefaultInstance();
            private MainService mainService_ = MainService.getDefaultInstance();
            private List<SecondaryService> secondaryServices_ = Collections.emptyList();
            private List<SelectedColumn> selectedColumns_ = Collections.emptyList();
            private List<SelectedColumn> smallCardColumns_ = Collections.emptyList();
            private List<SelectedColumn> operationColumns_ = Collections.emptyList();
            private List<SelectedColumn> chronologicalColumns_ = Collections.emptyList();
            private PbFestivalConfig.ScenesConfig downSpaceUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
            private PbFestivalConfig.ScenesConfig transferScenesConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
            private PbFestivalConfig.ScenesConfig downSpaceBackgroundUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public DownSpaceContent build() {
                DownSpaceContent result = buildPartial();
                // Because isInitialized is always true in this builder, this branch is always
                // taken. The throw stays only as the standard build contract.
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public DownSpaceContent buildPartial() {
                DownSpaceContent result = new DownSpaceContent(this, null);
                // Builder and message bit layouts differ. Builder bits 1 and 2 keep their values,
                // 4..64 mark which repeated lists are privately owned and mutable, and 128/256/512
                // are the three config presence flags. The message gets only presence bits, packed
                // as 1, 2, 4, 8, 16. For example, builder bits 1|128|512 = 641 become message bits
                // 1|4|16 = 21.
                int i_ = this.bitField0_;
                // Builder bits 0x80/0x100/0x200 map to message bits 4/8/16.
                int to_bitField0_ = 0;
                // Presence bits for singular fields are read from the snapshot taken before the
                // list steps. Those steps clear bits 4..64 in this.bitField0_, but the singular
                // bits are never cleared, so either source gives the same result.
                if ((i_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                // The field value is copied whether or not its presence bit is set. An unset field
                // carries the default instance, and the message's has-method depends on
                // to_bitField0_, not on the value.
                DownSpaceContent.assignEmoText(result, this.emoText_);
                if ((i_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                DownSpaceContent.assignMainService(result, this.mainService_);
                // A list this builder copied and mutated is frozen and handed to the message. The
                // ownership bit is then cleared so any later edit copies again instead of changing
                // the message's list. Lists never touched still share the emptyList or an earlier
                // frozen list, which is safe to share as it is read-only.
                if ((this.bitField0_ & 4) == 4) {
                    this.secondaryServices_ = Collections.unmodifiableList(this.secondaryServices_);
                    this.bitField0_ &= -5;
                }
                DownSpaceContent.assignSecondaryServices(result, this.secondaryServices_);
                if ((this.bitField0_ & 8) == 8) {
                    this.selectedColumns_ = Collections.unmodifiableList(this.selectedColumns_);
                    this.bitField0_ &= -9;
                }
                DownSpaceContent.assignSelectedColumns(result, this.selectedColumns_);
                if ((this.bitField0_ & 16) == 16) {
                    this.smallCardColumns_ = Collections.unmodifiableList(this.smallCardColumns_);
                    this.bitField0_ &= -17;
                }
                DownSpaceContent.assignSmallCardColumns(result, this.smallCardColumns_);
                if ((this.bitField0_ & 32) == 32) {
                    this.operationColumns_ = Collections.unmodifiableList(this.operationColumns_);
                    this.bitField0_ &= -33;
                }
                DownSpaceContent.assignOperationColumns(result, this.operationColumns_);
                if ((this.bitField0_ & 64) == 64) {
                    this.chronologicalColumns_ = Collections.unmodifiableList(this.chronologicalColumns_);
                    this.bitField0_ &= -65;
                }
                DownSpaceContent.assignChronologicalColumns(result, this.chronologicalColumns_);
                if ((i_ & 128) == 128) {
                    to_bitField0_ |= 4;
                }
                DownSpaceContent.assignDownSpaceUrlConfig(result, this.downSpaceUrlConfig_);
                if ((i_ & 256) == 256) {
                    to_bitField0_ |= 8;
                }
                DownSpaceContent.assignTransferScenesConfig(result, this.transferScenesConfig_);
                if ((i_ & 512) == 512) {
                    to_bitField0_ |= 16;
                }
                DownSpaceContent.assignDownSpaceBackgroundUrlConfig(result, this.downSpaceBackgroundUrlConfig_);
                // Presence bits are assigned last, after every field value has been set on the
                // result.
                DownSpaceContent.assignBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public boolean hasEmoText() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public EmoText getEmoText() {
                return this.emoText_;
            }

            public Builder setEmoText(EmoText value) {
                if (value != null) {
                    this.emoText_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * A null value is not checked here. In the replace path it would be stored as the
             * field value.
             */
            public Builder mergeEmoText(EmoText value) {
                // If the field is unset or still the default instance, the value replaces it
                // outright. Otherwise the two are merged field by field with protobuf merge rules,
                // and fields set in value overwrite or append. Either way the field is marked
                // present afterwards.
                if ((this.bitField0_ & 1) != 1 || this.emoText_ == EmoText.getDefaultInstance()) {
                    this.emoText_ = value;
                } else {
                    this.emoText_ = EmoText.newBuilder(this.emoText_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearEmoText() {
                this.emoText_ = EmoText.getDefaultInstance();
                // -2 is ~1, so this clears only the emoText presence bit.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasMainService() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public MainService getMainService() {
                return this.mainService_;
            }

            public Builder setMainService(MainService value) {
                if (value != null) {
                    this.mainService_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder mergeMainService(MainService value) {
                if ((this.bitField0_ & 2) != 2 || this.mainService_ == MainService.getDefaultInstance()) {
                    this.mainService_ = value;
                } else {
                    this.mainService_ = MainService.newBuilder(this.mainService_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearMainService() {
                this.mainService_ = MainService.getDefaultInstance();
                // -3 is ~2, so this clears only the mainService presence bit.
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Copy-on-write: the first edit copies the current list, whether it is the shared
             * empty list or a list already frozen into a built message, into a private ArrayList,
             * and sets bit 4 to record ownership. Later edits reuse that copy.
             */
            private void ensureSecondaryServicesIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.secondaryServices_ = new ArrayList<>(this.secondaryServices_);
                    this.bitField0_ |= 4;
                }
            }

            @Override
            public List<SecondaryService> getSecondaryServicesList() {
                // Callers get a read-only view. It reflects later edits to this builder, but it is
                // not a snapshot.
                return Collections.unmodifiableList(this.secondaryServices_);
            }

            @Override
            public int getSecondaryServicesCount() {
                return this.secondaryServices_.size();
            }

            @Override
            public SecondaryService getSecondaryServices(int index) {
                // Throws IndexOutOfBoundsException when index is outside 0..count-1.
                return this.secondaryServices_.get(index);
            }

            /**
             * Only existing positions can be replaced. An index equal to the size throws instead
             * of appending.
             */
            public Builder setSecondaryServices(int index, SecondaryService value) {
                if (value != null) {
                    ensureSecondaryServicesIsMutable();
                    this.secondaryServices_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addSecondaryServices(SecondaryService value) {
                if (value != null) {
                    ensureSecondaryServicesIsMutable();
                    this.secondaryServices_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Elements are appended after any existing ones. The library addAll helper handles
             * null elements in values.
             */
            public Builder addAllSecondaryServices(Iterable<? extends SecondaryService> values) {
                ensureSecondaryServicesIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.secondaryServices_);
                return this;
            }

            public Builder clearSecondaryServices() {
                // Dropping the private copy and clearing bit 4 makes the next edit start from a
                // fresh copy.
                this.secondaryServices_ = Collections.emptyList();
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Later elements shift down by one, so their indices drop by one.
             */
            public Builder removeSecondaryServices(int index) {
                ensureSecondaryServicesIsMutable();
                this.secondaryServices_.remove(index);
                return this;
            }

            /**
             * Same copy-on-write scheme as secondaryServices, with bit 8 marking ownership of
             * selectedColumns_.
             */
            private void ensureSelectedColumnsIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.selectedColumns_ = new ArrayList<>(this.selectedColumns_);
                    this.bitField0_ |= 8;
                }
            }

            @Override
            public List<SelectedColumn> getSelectedColumnsList() {
                return Collections.unmodifiableList(this.selectedColumns_);
            }

            @Override
            public int getSelectedColumnsCount() {
                return this.selectedColumns_.size();
            }

            @Override
            public SelectedColumn getSelectedColumns(int index) {
                return this.selectedColumns_.get(index);
            }

            public Builder setSelectedColumns(int index, SelectedColumn value) {
                if (value != null) {
                    ensureSelectedColumnsIsMutable();
                    this.selectedColumns_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addSelectedColumns(SelectedColumn value) {
                if (value != null) {
                    ensureSelectedColumnsIsMutable();
                    this.selectedColumns_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllSelectedColumns(Iterable<? extends SelectedColumn> values) {
                ensureSelectedColumnsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.selectedColumns_);
                return this;
            }

            public Builder clearSelectedColumns() {
                this.selectedColumns_ = Collections.emptyList();
                // -9 is ~8, which clears the selectedColumns ownership bit.
                this.bitField0_ &= -9;
                return this;
            }

            public Builder removeSelectedColumns(int index) {
                ensureSelectedColumnsIsMutable();
                this.selectedColumns_.remove(index);
                return this;
            }

            /**
             * Same copy-on-write scheme, with bit 16 marking ownership of smallCardColumns_.
             */
            private void ensureSmallCardColumnsIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.smallCardColumns_ = new ArrayList<>(this.smallCardColumns_);
                    this.bitField0_ |= 16;
                }
            }

            @Override
            public List<SelectedColumn> getSmallCardColumnsList() {
                return Collections.unmodifiableList(this.smallCardColumns_);
            }

            @Override
            public int getSmallCardColumnsCount() {
                return this.smallCardColumns_.size();
            }

            @Override
            public SelectedColumn getSmallCardColumns(int index) {
                return this.smallCardColumns_.get(index);
            }

            public Builder setSmallCardColumns(int index, SelectedColumn value) {
                if (value != null) {
                    ensureSmallCardColumnsIsMutable();
                    this.smallCardColumns_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addSmallCardColumns(SelectedColumn value) {
                if (value != null) {
                    ensureSmallCardColumnsIsMutable();
                    this.smallCardColumns_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllSmallCardColumns(Iterable<? extends SelectedColumn> values) {
                ensureSmallCardColumnsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.smallCardColumns_);
                return this;
            }

            public Builder clearSmallCardColumns() {
                this.smallCardColumns_ = Collections.emptyList();
                // -17 is ~16, which clears the smallCardColumns ownership bit.
                this.bitField0_ &= -17;
                return this;
            }

            public Builder removeSmallCardColumns(int index) {
                ensureSmallCardColumnsIsMutable();
                this.smallCardColumns_.remove(index);
                return this;
            }

            /**
             * Same copy-on-write scheme, with bit 32 marking ownership of operationColumns_.
             */
            private void ensureOperationColumnsIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.operationColumns_ = new ArrayList<>(this.operationColumns_);
                    this.bitField0_ |= 32;
                }
            }

            @Override
            public List<SelectedColumn> getOperationColumnsList() {
                return Collections.unmodifiableList(this.operationColumns_);
            }

            @Override
            public int getOperationColumnsCount() {
                return this.operationColumns_.size();
            }

            @Override
            public SelectedColumn getOperationColumns(int index) {
                return this.operationColumns_.get(index);
            }

            public Builder setOperationColumns(int index, SelectedColumn value) {
                if (value != null) {
                    ensureOperationColumnsIsMutable();
                    this.operationColumns_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addOperationColumns(SelectedColumn value) {
                if (value != null) {
                    ensureOperationColumnsIsMutable();
                    this.operationColumns_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllOperationColumns(Iterable<? extends SelectedColumn> values) {
                ensureOperationColumnsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.operationColumns_);
                return this;
            }

            public Builder clearOperationColumns() {
                this.operationColumns_ = Collections.emptyList();
                // -33 is ~32, which clears the operationColumns ownership bit.
                this.bitField0_ &= -33;
                return this;
            }

            public Builder removeOperationColumns(int index) {
                ensureOperationColumnsIsMutable();
                this.operationColumns_.remove(index);
                return this;
            }

            /**
             * Same copy-on-write scheme, with bit 64 marking ownership of chronologicalColumns_.
             */
            private void ensureChronologicalColumnsIsMutable() {
                if ((this.bitField0_ & 64) != 64) {
                    this.chronologicalColumns_ = new ArrayList<>(this.chronologicalColumns_);
                    this.bitField0_ |= 64;
                }
            }

            @Override
            public List<SelectedColumn> getChronologicalColumnsList() {
                return Collections.unmodifiableList(this.chronologicalColumns_);
            }

            @Override
            public int getChronologicalColumnsCount() {
                return this.chronologicalColumns_.size();
            }

            @Override
            public SelectedColumn getChronologicalColumns(int index) {
                return this.chronologicalColumns_.get(index);
            }

            public Builder setChronologicalColumns(int index, SelectedColumn value) {
                if (value != null) {
                    ensureChronologicalColumnsIsMutable();
                    this.chronologicalColumns_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addChronologicalColumns(SelectedColumn value) {
                if (value != null) {
                    ensureChronologicalColumnsIsMutable();
                    this.chronologicalColumns_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllChronologicalColumns(Iterable<? extends SelectedColumn> values) {
                ensureChronologicalColumnsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.chronologicalColumns_);
                return this;
            }

            public Builder clearChronologicalColumns() {
                this.chronologicalColumns_ = Collections.emptyList();
                // -65 is ~64, which clears the chronologicalColumns ownership bit.
                this.bitField0_ &= -65;
                return this;
            }

            public Builder removeChronologicalColumns(int index) {
                ensureChronologicalColumnsIsMutable();
                this.chronologicalColumns_.remove(index);
                return this;
            }

            @Override
            public boolean hasDownSpaceUrlConfig() {
                // Bit 128 in the builder becomes message bit 4 in buildPartial.
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public PbFestivalConfig.ScenesConfig getDownSpaceUrlConfig() {
                return this.downSpaceUrlConfig_;
            }

            public Builder setDownSpaceUrlConfig(PbFestivalConfig.ScenesConfig value) {
                if (value != null) {
                    this.downSpaceUrlConfig_ = value;
                    this.bitField0_ |= 128;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder mergeDownSpaceUrlConfig(PbFestivalConfig.ScenesConfig value) {
                // Same merge rule as emoText: replace when the field is unset or default,
                // otherwise merge into a copy built from the current value.
                if ((this.bitField0_ & 128) != 128
                        || this.downSpaceUrlConfig_ == PbFestivalConfig.ScenesConfig.getDefaultInstance()) {
                    this.downSpaceUrlConfig_ = value;
                } else {
                    this.downSpaceUrlConfig_ = PbFestivalConfig.ScenesConfig.newBuilder(this.downSpaceUrlConfig_)
                            .mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 128;
                return this;
            }

            public Builder clearDownSpaceUrlConfig() {
                this.downSpaceUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
                // -129 is ~128, so this clears only the downSpaceUrlConfig presence bit.
                this.bitField0_ &= -129;
                return this;
            }

            @Override
            public boolean hasTransferScenesConfig() {
                // Bit 256 in the builder becomes message bit 8 in buildPartial.
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public PbFestivalConfig.ScenesConfig getTransferScenesConfig() {
                return this.transferScenesConfig_;
            }

            public Builder setTransferScenesConfig(PbFestivalConfig.ScenesConfig value) {
                if (value != null) {
                    this.transferScenesConfig_ = value;
                    this.bitField0_ |= 256;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder mergeTransferScenesConfig(PbFestivalConfig.ScenesConfig value) {
                if ((this.bitField0_ & 256) != 256
                        || this.transferScenesConfig_ == PbFestivalConfig.ScenesConfig.getDefaultInstance()) {
                    this.transferScenesConfig_ = value;
                } else {
                    this.transferScenesConfig_ = PbFestivalConfig.ScenesConfig.newBuilder(this.transferScenesConfig_)
                            .mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 256;
                return this;
            }

            public Builder clearTransferScenesConfig() {
                this.transferScenesConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
                // -257 is ~256, so this clears only the transferScenesConfig presence bit.
                this.bitField0_ &= -257;
                return this;
            }

            @Override
            public boolean hasDownSpaceBackgroundUrlConfig() {
                // Bit 512 in the builder becomes message bit 16 in buildPartial.
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            public PbFestivalConfig.ScenesConfig getDownSpaceBackgroundUrlConfig() {
                return this.downSpaceBackgroundUrlConfig_;
            }

            public Builder setDownSpaceBackgroundUrlConfig(PbFestivalConfig.ScenesConfig value) {
                if (value != null) {
                    this.downSpaceBackgroundUrlConfig_ = value;
                    this.bitField0_ |= 512;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder mergeDownSpaceBackgroundUrlConfig(PbFestivalConfig.ScenesConfig value) {
                if ((this.bitField0_ & 512) != 512
                        || this.downSpaceBackgroundUrlConfig_ == PbFestivalConfig.ScenesConfig.getDefaultInstance()) {
                    this.downSpaceBackgroundUrlConfig_ = value;
                } else {
                    this.downSpaceBackgroundUrlConfig_ = PbFestivalConfig.ScenesConfig.newBuilder(this.downSpaceBackgroundUrlConfig_)
                            .mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 512;
                return this;
            }

            public Builder clearDownSpaceBackgroundUrlConfig() {
                this.downSpaceBackgroundUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
                // -513 is ~512, so this clears only the downSpaceBackgroundUrlConfig presence bit.
                this.bitField0_ &= -513;
                return this;
            }

            public Builder clear() {
                super.clear();
                emoText_ = EmoText.getDefaultInstance();
                // Each message field owns one presence bit, low to high in declaration order:
                // emoText 0x01, mainService 0x02, the four repeated lists 0x04 to 0x40, then the
                // three ScenesConfig fields 0x80, 0x100 and 0x200. Clearing a field without
                // clearing its bit, or reusing a bit for a new field, corrupts the has-state the
                // other methods read.
                bitField0_ = (bitField0_ & ~0x00000001);
                mainService_ = MainService.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                // For repeated lists the bit means "this builder owns a private mutable copy", not
                // presence. Resetting to the shared empty list must drop that bit so the next add
                // copies first instead of writing into Collections.emptyList().
                secondaryServices_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                selectedColumns_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                smallCardColumns_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                operationColumns_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                chronologicalColumns_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                downSpaceUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000080);
                transferScenesConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000100);
                downSpaceBackgroundUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            public Builder clone() {
                // Cloning goes through buildPartial and a fresh builder, so the copy is built
                // without the required-field check and shares no mutable list with this builder
                // once ensure copies on write.
                return create().mergeFrom(buildPartial());
            }

            public DownSpaceContent getDefaultInstanceForType() {
                return DownSpaceContent.getDefaultInstance();
            }

            public Builder mergeFrom(DownSpaceContent other) {
                // Merging the shared default instance is a no-op, so it returns early and touches
                // neither the fields nor the bits.
                if (other == DownSpaceContent.getDefaultInstance()) return this;
                // Singular message fields are merged only when the source has them set, so an
                // unset field in the source never wipes a value already held here.
                if (other.hasEmoText()) {
                    mergeEmoText(other.getEmoText());
                }
                if (other.hasMainService()) {
                    mergeMainService(other.getMainService());
                }
                if (!other.secondaryServices_.isEmpty()) {
                    if (secondaryServices_.isEmpty()) {
                    // Adopting the other message's list shares it rather than copying, which is
                    // why the ownership bit is cleared: any later add or set must go through the
                    // ensure call, which copies before writing. Setting the bit here would let
                    // this builder mutate a list that the other message still holds.
                    secondaryServices_ = other.secondaryServices_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                    // Merging into a non-empty list appends, so merging the same message twice
                    // duplicates its entries; a list of 2 merged with a list of 3 yields 5.
                    ensureSecondaryServicesIsMutable();
                    secondaryServices_.addAll(other.secondaryServices_);
                    }

                }
                if (!other.selectedColumns_.isEmpty()) {
                    if (selectedColumns_.isEmpty()) {
                    selectedColumns_ = other.selectedColumns_;
                    bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                    ensureSelectedColumnsIsMutable();
                    selectedColumns_.addAll(other.selectedColumns_);
                    }

                }
                if (!other.smallCardColumns_.isEmpty()) {
                    if (smallCardColumns_.isEmpty()) {
                    smallCardColumns_ = other.smallCardColumns_;
                    bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                    ensureSmallCardColumnsIsMutable();
                    smallCardColumns_.addAll(other.smallCardColumns_);
                    }

                }
                if (!other.operationColumns_.isEmpty()) {
                    if (operationColumns_.isEmpty()) {
                    operationColumns_ = other.operationColumns_;
                    bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                    ensureOperationColumnsIsMutable();
                    operationColumns_.addAll(other.operationColumns_);
                    }

                }
                if (!other.chronologicalColumns_.isEmpty()) {
                    if (chronologicalColumns_.isEmpty()) {
                    chronologicalColumns_ = other.chronologicalColumns_;
                    bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                    ensureChronologicalColumnsIsMutable();
                    chronologicalColumns_.addAll(other.chronologicalColumns_);
                    }

                }
                // The three ScenesConfig fields follow the singular rule: they are merged field by
                // field rather than replaced, and only when the source marks them present.
                if (other.hasDownSpaceUrlConfig()) {
                    mergeDownSpaceUrlConfig(other.getDownSpaceUrlConfig());
                }
                if (other.hasTransferScenesConfig()) {
                    mergeTransferScenesConfig(other.getTransferScenesConfig());
                }
                if (other.hasDownSpaceBackgroundUrlConfig()) {
                    mergeDownSpaceBackgroundUrlConfig(other.getDownSpaceBackgroundUrlConfig());
                }
                return this;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DownSpaceContent parsedMessage = null;
                try {
                    // parsePartialFrom skips the required-field check, so a message missing
                    // required fields still merges here.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (DownSpaceContent) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedMessage stays null only when parsing threw something other than
                    // InvalidProtocolBufferException, in which case nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setEmoText(
                    EmoText.Builder builderForValue) {
                // Building from the passed builder snapshots its current state; later changes to
                // that builder do not reach this field.
                emoText_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setMainService(
                    MainService.Builder builderForValue) {
                mainService_ = builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setSecondaryServices(
                    int index, SecondaryService.Builder builderForValue) {
                // Every indexed set or add first makes the list privately mutable, because the
                // current list may be shared with a merged or built message or be the immutable
                // empty list.
                ensureSecondaryServicesIsMutable();
                // The index must already exist in the list, otherwise List.set throws
                // IndexOutOfBoundsException; for example, on a list of 3 only 0 to 2 are valid.
                secondaryServices_.set(index, builderForValue.build());

                return this;
            }

            public Builder addSecondaryServices(
                    int index, SecondaryService value) {
                // Null elements are rejected up front so a list of messages never holds null.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSecondaryServicesIsMutable();
                // For an insert the index may equal the current size to append; anything larger
                // throws IndexOutOfBoundsException.
                secondaryServices_.add(index, value);

                return this;
            }

            public Builder addSecondaryServices(
                    SecondaryService.Builder builderForValue) {
                ensureSecondaryServicesIsMutable();
                secondaryServices_.add(builderForValue.build());

                return this;
            }

            public Builder addSecondaryServices(
                    int index, SecondaryService.Builder builderForValue) {
                ensureSecondaryServicesIsMutable();
                secondaryServices_.add(index, builderForValue.build());

                return this;
            }

            public Builder setSelectedColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureSelectedColumnsIsMutable();
                selectedColumns_.set(index, builderForValue.build());

                return this;
            }

            public Builder addSelectedColumns(
                    int index, SelectedColumn value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSelectedColumnsIsMutable();
                selectedColumns_.add(index, value);

                return this;
            }

            public Builder addSelectedColumns(
                    SelectedColumn.Builder builderForValue) {
                ensureSelectedColumnsIsMutable();
                selectedColumns_.add(builderForValue.build());

                return this;
            }

            public Builder addSelectedColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureSelectedColumnsIsMutable();
                selectedColumns_.add(index, builderForValue.build());

                return this;
            }

            public Builder setSmallCardColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureSmallCardColumnsIsMutable();
                smallCardColumns_.set(index, builderForValue.build());

                return this;
            }

            public Builder addSmallCardColumns(
                    int index, SelectedColumn value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSmallCardColumnsIsMutable();
                smallCardColumns_.add(index, value);

                return this;
            }

            public Builder addSmallCardColumns(
                    SelectedColumn.Builder builderForValue) {
                ensureSmallCardColumnsIsMutable();
                smallCardColumns_.add(builderForValue.build());

                return this;
            }

            public Builder addSmallCardColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureSmallCardColumnsIsMutable();
                smallCardColumns_.add(index, builderForValue.build());

                return this;
            }

            public Builder setOperationColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureOperationColumnsIsMutable();
                operationColumns_.set(index, builderForValue.build());

                return this;
            }

            public Builder addOperationColumns(
                    int index, SelectedColumn value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOperationColumnsIsMutable();
                operationColumns_.add(index, value);

                return this;
            }

            public Builder addOperationColumns(
                    SelectedColumn.Builder builderForValue) {
                ensureOperationColumnsIsMutable();
                operationColumns_.add(builderForValue.build());

                return this;
            }

            public Builder addOperationColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureOperationColumnsIsMutable();
                operationColumns_.add(index, builderForValue.build());

                return this;
            }

            public Builder setChronologicalColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureChronologicalColumnsIsMutable();
                chronologicalColumns_.set(index, builderForValue.build());

                return this;
            }

            public Builder addChronologicalColumns(
                    int index, SelectedColumn value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChronologicalColumnsIsMutable();
                chronologicalColumns_.add(index, value);

                return this;
            }

            public Builder addChronologicalColumns(
                    SelectedColumn.Builder builderForValue) {
                ensureChronologicalColumnsIsMutable();
                chronologicalColumns_.add(builderForValue.build());

                return this;
            }

            public Builder addChronologicalColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureChronologicalColumnsIsMutable();
                chronologicalColumns_.add(index, builderForValue.build());

                return this;
            }

            public Builder setDownSpaceUrlConfig(
                    PbFestivalConfig.ScenesConfig.Builder builderForValue) {
                downSpaceUrlConfig_ = builderForValue.build();
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder setTransferScenesConfig(
                    PbFestivalConfig.ScenesConfig.Builder builderForValue) {
                transferScenesConfig_ = builderForValue.build();
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder setDownSpaceBackgroundUrlConfig(
                    PbFestivalConfig.ScenesConfig.Builder builderForValue) {
                downSpaceBackgroundUrlConfig_ = builderForValue.build();
                bitField0_ |= 0x00000200;
                return this;
            }
        private static Builder createBuilder() {
            return new Builder();
        }

        }

        private DownSpaceContent(Builder builder) {
            super(builder);
        }

        private DownSpaceContent(boolean noInit) {
        }

        @Override
        public DownSpaceContent getDefaultInstanceForType() {
            return defaultInstance;
        }

        private DownSpaceContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            EmoText.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = emoText_.toBuilder();
                            }
                            emoText_ = input.readMessage(EmoText.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(emoText_);
                                emoText_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            MainService.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = mainService_.toBuilder();
                            }
                            mainService_ = input.readMessage(MainService.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mainService_);
                                mainService_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                secondaryServices_ = new ArrayList<SecondaryService>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            secondaryServices_.add(input.readMessage(SecondaryService.PARSER, extensionRegistry));
                            break;
                        }
                        case 34: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                selectedColumns_ = new ArrayList<SelectedColumn>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            selectedColumns_.add(input.readMessage(SelectedColumn.PARSER, extensionRegistry));
                            break;
                        }
                        case 42: {
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                smallCardColumns_ = new ArrayList<SelectedColumn>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            smallCardColumns_.add(input.readMessage(SelectedColumn.PARSER, extensionRegistry));
                            break;
                        }
                        case 50: {
                            if ((mutable_bitField0_ & 0x00000008) == 0) {
                                operationColumns_ = new ArrayList<SelectedColumn>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            operationColumns_.add(input.readMessage(SelectedColumn.PARSER, extensionRegistry));
                            break;
                        }
                        case 58: {
                            if ((mutable_bitField0_ & 0x00000010) == 0) {
                                chronologicalColumns_ = new ArrayList<SelectedColumn>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            chronologicalColumns_.add(input.readMessage(SelectedColumn.PARSER, extensionRegistry));
                            break;
                        }
                        case 66: {
                            PbFestivalConfig.ScenesConfig.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000004) == 0x00000004) {
                                subBuilder = downSpaceUrlConfig_.toBuilder();
                            }
                            downSpaceUrlConfig_ = input.readMessage(PbFestivalConfig.ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(downSpaceUrlConfig_);
                                downSpaceUrlConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 74: {
                            PbFestivalConfig.ScenesConfig.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000008) == 0x00000008) {
                                subBuilder = transferScenesConfig_.toBuilder();
                            }
                            transferScenesConfig_ = input.readMessage(PbFestivalConfig.ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(transferScenesConfig_);
                                transferScenesConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 82: {
                            PbFestivalConfig.ScenesConfig.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000010) == 0x00000010) {
                                subBuilder = downSpaceBackgroundUrlConfig_.toBuilder();
                            }
                            downSpaceBackgroundUrlConfig_ = input.readMessage(PbFestivalConfig.ScenesConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(downSpaceBackgroundUrlConfig_);
                                downSpaceBackgroundUrlConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    secondaryServices_ = Collections.unmodifiableList(secondaryServices_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    selectedColumns_ = Collections.unmodifiableList(selectedColumns_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    smallCardColumns_ = Collections.unmodifiableList(smallCardColumns_);
                }
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    operationColumns_ = Collections.unmodifiableList(operationColumns_);
                }
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    chronologicalColumns_ = Collections.unmodifiableList(chronologicalColumns_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<DownSpaceContent> getParserForType() {
            return PARSER;
        }

        public boolean hasEmoText() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public EmoText getEmoText() {
            return emoText_;
        }

        public boolean hasMainService() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public MainService getMainService() {
            return mainService_;
        }

        public List<SecondaryService> getSecondaryServicesList() {
            return secondaryServices_;
        }

        public int getSecondaryServicesCount() {
            return secondaryServices_.size();
        }

        public SecondaryService getSecondaryServices(int index) {
            return secondaryServices_.get(index);
        }

        public List<SelectedColumn> getSelectedColumnsList() {
            return selectedColumns_;
        }

        public int getSelectedColumnsCount() {
            return selectedColumns_.size();
        }

        public SelectedColumn getSelectedColumns(int index) {
            return selectedColumns_.get(index);
        }

        public List<SelectedColumn> getSmallCardColumnsList() {
            return smallCardColumns_;
        }

        public int getSmallCardColumnsCount() {
            return smallCardColumns_.size();
        }

        public SelectedColumn getSmallCardColumns(int index) {
            return smallCardColumns_.get(index);
        }

        public List<SelectedColumn> getOperationColumnsList() {
            return operationColumns_;
        }

        public int getOperationColumnsCount() {
            return operationColumns_.size();
        }

        public SelectedColumn getOperationColumns(int index) {
            return operationColumns_.get(index);
        }

        public List<SelectedColumn> getChronologicalColumnsList() {
            return chronologicalColumns_;
        }

        public int getChronologicalColumnsCount() {
            return chronologicalColumns_.size();
        }

        public SelectedColumn getChronologicalColumns(int index) {
            return chronologicalColumns_.get(index);
        }

        public boolean hasDownSpaceUrlConfig() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public PbFestivalConfig.ScenesConfig getDownSpaceUrlConfig() {
            return downSpaceUrlConfig_;
        }

        public boolean hasTransferScenesConfig() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public PbFestivalConfig.ScenesConfig getTransferScenesConfig() {
            return transferScenesConfig_;
        }

        public boolean hasDownSpaceBackgroundUrlConfig() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public PbFestivalConfig.ScenesConfig getDownSpaceBackgroundUrlConfig() {
            return downSpaceBackgroundUrlConfig_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, emoText_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(2, mainService_);
            }
            for (int i = 0; i < secondaryServices_.size(); i++) {
                output.writeMessage(3, secondaryServices_.get(i));
            }
            for (int i = 0; i < selectedColumns_.size(); i++) {
                output.writeMessage(4, selectedColumns_.get(i));
            }
            for (int i = 0; i < smallCardColumns_.size(); i++) {
                output.writeMessage(5, smallCardColumns_.get(i));
            }
            for (int i = 0; i < operationColumns_.size(); i++) {
                output.writeMessage(6, operationColumns_.get(i));
            }
            for (int i = 0; i < chronologicalColumns_.size(); i++) {
                output.writeMessage(7, chronologicalColumns_.get(i));
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeMessage(8, downSpaceUrlConfig_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeMessage(9, transferScenesConfig_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeMessage(10, downSpaceBackgroundUrlConfig_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, emoText_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(2, mainService_);
            }
            for (int i = 0; i < secondaryServices_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, secondaryServices_.get(i));
            }
            for (int i = 0; i < selectedColumns_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, selectedColumns_.get(i));
            }
            for (int i = 0; i < smallCardColumns_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, smallCardColumns_.get(i));
            }
            for (int i = 0; i < operationColumns_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, operationColumns_.get(i));
            }
            for (int i = 0; i < chronologicalColumns_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(7, chronologicalColumns_.get(i));
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeMessageSize(8, downSpaceUrlConfig_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeMessageSize(9, transferScenesConfig_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeMessageSize(10, downSpaceBackgroundUrlConfig_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DownSpaceContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DownSpaceContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DownSpaceContent parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DownSpaceContent parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder(DownSpaceContent prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }
        public static void assignBitField0(DownSpaceContent message, int value) {
            message.bitField0_ = value;
        }

        public static void assignChronologicalColumns(DownSpaceContent message, List<SelectedColumn> value) {
            message.chronologicalColumns_ = value;
        }

        public static void assignDownSpaceBackgroundUrlConfig(DownSpaceContent message, PbFestivalConfig.ScenesConfig value) {
            message.downSpaceBackgroundUrlConfig_ = value;
        }

        public static void assignDownSpaceUrlConfig(DownSpaceContent message, PbFestivalConfig.ScenesConfig value) {
            message.downSpaceUrlConfig_ = value;
        }

        public static void assignEmoText(DownSpaceContent message, EmoText value) {
            message.emoText_ = value;
        }

        public static void assignMainService(DownSpaceContent message, MainService value) {
            message.mainService_ = value;
        }

        public static void assignOperationColumns(DownSpaceContent message, List<SelectedColumn> value) {
            message.operationColumns_ = value;
        }

        public static void assignSecondaryServices(DownSpaceContent message, List<SecondaryService> value) {
            message.secondaryServices_ = value;
        }

        public static void assignSelectedColumns(DownSpaceContent message, List<SelectedColumn> value) {
            message.selectedColumns_ = value;
        }

        public static void assignSmallCardColumns(DownSpaceContent message, List<SelectedColumn> value) {
            message.smallCardColumns_ = value;
        }

        public static void assignTransferScenesConfig(DownSpaceContent message, PbFestivalConfig.ScenesConfig value) {
            message.transferScenesConfig_ = value;
        }

        public DownSpaceContent(Builder builder, ProtoResponseX0 marker) {
            this(builder);
        }

    }

    /**
     * Read access shared by the message and its builder. Each singular message field has a
     * has-method that reports its presence bit, and each repeated field exposes its list, a count
     * and indexed access.
     */
    public interface DownSpaceContentOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasEmoText();

        EmoText getEmoText();

        boolean hasMainService();

        MainService getMainService();

        List<SecondaryService> 
                getSecondaryServicesList();

        int getSecondaryServicesCount();

        SecondaryService getSecondaryServices(int index);

        List<SelectedColumn> 
                getSelectedColumnsList();

        int getSelectedColumnsCount();

        SelectedColumn getSelectedColumns(int index);

        List<SelectedColumn> 
                getSmallCardColumnsList();

        int getSmallCardColumnsCount();

        SelectedColumn getSmallCardColumns(int index);

        List<SelectedColumn> 
                getOperationColumnsList();

        int getOperationColumnsCount();

        SelectedColumn getOperationColumns(int index);

        List<SelectedColumn> 
                getChronologicalColumnsList();

        int getChronologicalColumnsCount();

        SelectedColumn getChronologicalColumns(int index);

        boolean hasDownSpaceUrlConfig();

        PbFestivalConfig.ScenesConfig getDownSpaceUrlConfig();

        boolean hasTransferScenesConfig();

        PbFestivalConfig.ScenesConfig getTransferScenesConfig();

        boolean hasDownSpaceBackgroundUrlConfig();

        PbFestivalConfig.ScenesConfig getDownSpaceBackgroundUrlConfig();
    }

}
