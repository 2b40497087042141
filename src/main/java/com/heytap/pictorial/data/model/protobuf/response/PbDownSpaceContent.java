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
  }

}
