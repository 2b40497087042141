/*
 * Defines the ServiceCard protocol-buffer lite message: an immutable record with nineteen numbered
 * fields, including ids, texts, media sizes, repeated tags, times, repeated link items, a nested
 * notify-info message and an int. It comes with a mutable Builder and the read-only
 * ServiceCardOrBuilder view that both implement. Bytes come in through PARSER, whose
 * parsePartialFrom runs the stream-reading constructor. Values set in code go through the Builder
 * and leave via buildPartial, which copies the fields and remaps the presence bits. writeTo emits
 * present fields in field-number order after getSerializedSize has computed and cached the size.
 * String fields hold either a String or a ByteString and switch form lazily when read.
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
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only nested types; the private constructor keeps it from being instantiated.
 */
public final class PbServiceCard {
   private PbServiceCard() {
   }

   /**
    * Does nothing, because none of these types declare extensions, so there is nothing to add to
    * the registry.
    */
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   /**
    * Once constructed, no method changes a field's value, which is what lets isInitialized and
    * getSerializedSize cache their answers. The only in-place writes swap a string field between
    * its String and ByteString forms, and that never changes what the getters return.
    */
   public static final class ServiceCard extends GeneratedMessageLite implements PbServiceCard.ServiceCardOrBuilder {
      /**
       * Presence word for singular fields. Bits 1 to 1024 mark fields 1 to 11, then 2048 btnText,
       * 4096 beginTime, 8192 endTime, 16384 sourceProvider, 32768 notifyInfo and 65536
       * servicePurpose. The repeated tags and jumpUrls take no bit, so the Builder's layout
       * differs from this one above 1024.
       */
      private int bitField0_;
      /**
       * Field numbers used by writeTo and folded into the tags matched by the parsing constructor.
       * For example, field 2 with the length-delimited wire type 2 gives tag (2 << 3) | 2 = 18.
       */
      public static final int SERVICEID_FIELD_NUMBER = 1;
      private long serviceId_;
      public static final int SERVICENAME_FIELD_NUMBER = 2;
      /**
       * Holds either a String or a ByteString. Parsing stores the raw ByteString, and the getters
       * swap in whichever form was last asked for; every Object-typed string field below follows
       * the same rule.
       */
      private Object serviceName_;
      public static final int TITLE_FIELD_NUMBER = 3;
      private Object title_;
      public static final int DESC_FIELD_NUMBER = 4;
      private Object desc_;
      public static final int CATEGORY_FIELD_NUMBER = 5;
      private Object category_;
      public static final int CENTERMATTYPE_FIELD_NUMBER = 6;
      private int centerMatType_;
      public static final int CENTERIMAGEURL_FIELD_NUMBER = 7;
      private Object centerImageUrl_;
      public static final int CENTERVIDEOURL_FIELD_NUMBER = 8;
      private Object centerVideoUrl_;
      public static final int CENTERWIDTH_FIELD_NUMBER = 9;
      private int centerWidth_;
      public static final int CENTERHEIGHT_FIELD_NUMBER = 10;
      private int centerHeight_;
      public static final int SUBPIC_FIELD_NUMBER = 11;
      private Object subPic_;
      public static final int TAGS_FIELD_NUMBER = 12;
      /**
       * Starts as the shared empty list. Parsing fills a fresh LazyStringArrayList and wraps it
       * unmodifiable, and since there is no presence bit, an empty list is the only unset state.
       */
      private LazyStringList tags_;
      public static final int BTNTEXT_FIELD_NUMBER = 13;
      private Object btnText_;
      public static final int BEGINTIME_FIELD_NUMBER = 14;
      private long beginTime_;
      public static final int ENDTIME_FIELD_NUMBER = 15;
      private long endTime_;
      public static final int SOURCEPROVIDER_FIELD_NUMBER = 16;
      private Object sourceProvider_;
      public static final int JUMPURLS_FIELD_NUMBER = 17;
      /**
       * Like tags_: it starts as the shared empty list and becomes an unmodifiable list once
       * parsing or buildPartial fills it.
       */
      private List<PbLinkItem.LinkItem> jumpUrls_;
      public static final int NOTIFYINFO_FIELD_NUMBER = 18;
      /**
       * initFields sets the nested default instance here, so reading the field while hasNotifyInfo
       * is false yields that default rather than null.
       */
      private PbRecRemindNotifyInfo.RecRemindNotifyInfo notifyInfo_;
      public static final int SERVICEPURPOSE_FIELD_NUMBER = 19;
      private int servicePurpose_;
      /**
       * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
       */
      private byte memoizedIsInitialized;
      /**
       * -1 until getSerializedSize runs, then the total encoded byte count.
       */
      private int memoizedSerializedSize;
      /**
       * Built with the no-init constructor. Its object fields stay null until the static block
       * below runs initFields, because static initializers run in source order after this line.
       */
      private static final PbServiceCard.ServiceCard defaultInstance = new PbServiceCard.ServiceCard(true);
      private static final long serialVersionUID = 0L;
      /**
       * parsePartialFrom builds a message from the stream without checking required fields. The
       * inherited AbstractParser parseFrom variants call it and then reject a result whose
       * isInitialized is false.
       */
      public static Parser<PbServiceCard.ServiceCard> PARSER = new AbstractParser<PbServiceCard.ServiceCard>() {
         public PbServiceCard.ServiceCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PbServiceCard.ServiceCard(input, extensionRegistry);
         }
      };

      static {
         // Runs after all the static fields above are assigned; before this point the default
         // instance's strings and lists are still null.
         defaultInstance.initFields();
      }

      /**
       * Used only by Builder.buildPartial, which assigns every field and the presence word right
       * after this. Both memo slots start at -1 so nothing is cached yet.
       */
      private ServiceCard(GeneratedMessageLite.Builder builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      /**
       * Used only for defaultInstance; the flag is ignored, and the fields are filled later by the
       * static block instead of here.
       */
      private ServiceCard(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      // Reads fields until the end tag; repeated fields are made unmodifiable when parsing stops.
      private ServiceCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         // Defaults come first, so any field absent from the input reads back as its default.
         this.initFields();
         // Local ownership flags for the two repeated fields, separate from bitField0_. 2048 means
         // tags_ now holds a list of this message's own, and 65536 means the same for jumpUrls_.
         // The finally block uses them to decide what to wrap.
         int mutableBitField0_ = 0;
         try {
            boolean done = false;
            while (!done) {
               // Each tag is (field number << 3) | wire type: 8 is field 1 as a varint, and 146 is
               // field 18 length-delimited. readTag returns 0 at the end of input, which ends the
               // loop.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     // If a singular scalar field appears twice, the later value overwrites the
                     // earlier one and the presence bit simply stays set.
                     this.bitField0_ |= 1;
                     this.serviceId_ = input.readInt64();
                     break;
                  case 18:
                     this.bitField0_ |= 2;
                     // Kept as raw bytes; UTF-8 decoding waits until getServiceName is called.
                     this.serviceName_ = input.readBytes();
                     break;
                  case 26:
                     this.bitField0_ |= 4;
                     this.title_ = input.readBytes();
                     break;
                  case 34:
                     this.bitField0_ |= 8;
                     this.desc_ = input.readBytes();
                     break;
                  case 42:
                     this.bitField0_ |= 16;
                     this.category_ = input.readBytes();
                     break;
                  case 48:
                     this.bitField0_ |= 32;
                     this.centerMatType_ = input.readInt32();
                     break;
                  case 58:
                     this.bitField0_ |= 64;
                     this.centerImageUrl_ = input.readBytes();
                     break;
                  case 66:
                     this.bitField0_ |= 128;
                     this.centerVideoUrl_ = input.readBytes();
                     break;
                  case 72:
                     this.bitField0_ |= 256;
                     this.centerWidth_ = input.readInt32();
                     break;
                  case 80:
                     this.bitField0_ |= 512;
                     this.centerHeight_ = input.readInt32();
                     break;
                  case 90:
                     this.bitField0_ |= 1024;
                     this.subPic_ = input.readBytes();
                     break;
                  case 98:
                     // The first tags entry replaces the shared empty default with a private list.
                     // Later entries append to it in the order they arrive.
                     if ((mutableBitField0_ & 2048) != 2048) {
                        this.tags_ = new LazyStringArrayList();
                        mutableBitField0_ |= 2048;
                     }
                     this.tags_.add(input.readBytes());
                     break;
                  case 106:
                     // Message bit 2048 belongs to btnText, because the repeated tags field before
                     // it takes no presence bit.
                     this.bitField0_ |= 2048;
                     this.btnText_ = input.readBytes();
                     break;
                  case 112:
                     this.bitField0_ |= 4096;
                     this.beginTime_ = input.readInt64();
                     break;
                  case 120:
                     this.bitField0_ |= 8192;
                     this.endTime_ = input.readInt64();
                     break;
                  case 130:
                     this.bitField0_ |= 16384;
                     this.sourceProvider_ = input.readBytes();
                     break;
                  case 138:
                     // As with tags, the first item gets a private ArrayList. Each element is
                     // parsed by the LinkItem parser with the same extension registry.
                     if ((mutableBitField0_ & 65536) != 65536) {
                        this.jumpUrls_ = new ArrayList<>();
                        mutableBitField0_ |= 65536;
                     }
                     this.jumpUrls_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                     break;
                  case 146: {
                     PbRecRemindNotifyInfo.RecRemindNotifyInfo.Builder subBuilder = null;
                     // A second occurrence of field 18 is merged into the earlier one rather than
                     // replacing it. The old value goes into a builder, the new one is merged on
                     // top, and the partial result is kept without a required-field check.
                     if ((this.bitField0_ & 32768) == 32768) {
                        subBuilder = this.notifyInfo_.toBuilder();
                     }
                     this.notifyInfo_ = input.readMessage(PbRecRemindNotifyInfo.RecRemindNotifyInfo.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.notifyInfo_);
                        this.notifyInfo_ = subBuilder.buildPartial();
                     }
                     this.bitField0_ |= 32768;
                     break;
                  }
                  case 152:
                     this.bitField0_ |= 65536;
                     this.servicePurpose_ = input.readInt32();
                     break;
                  default:
                     // Unrecognised tags go to parseUnknownField. A false return, as for an
                     // end-group tag, stops the loop.
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so Builder.mergeFrom can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Other I/O failures are rewrapped the same way, so callers only ever see
            // InvalidProtocolBufferException carrying the unfinished message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even an unfinished message attached to an
            // exception exposes only read-only lists.
            if ((mutableBitField0_ & 2048) == 2048) {
               this.tags_ = new UnmodifiableLazyStringList(this.tags_);
            }

            if ((mutableBitField0_ & 65536) == 65536) {
               this.jumpUrls_ = Collections.unmodifiableList(this.jumpUrls_);
            }

            this.makeExtensionsImmutable();
         }
      }

      /**
       * Shared singleton with every field at its default and no presence bit set.
       * Builder.mergeFrom compares against it by identity to skip a merge that would change
       * nothing.
       */
      public static PbServiceCard.ServiceCard getDefaultInstance() {
         return defaultInstance;
      }

      public PbServiceCard.ServiceCard getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Sets every field to its default without touching bitField0_. Getters then return defaults
       * while the has* methods still report the field as absent.
       */
      private void initFields() {
         this.serviceId_ = 0L;
         this.serviceName_ = "";
         this.title_ = "";
         this.desc_ = "";
         this.category_ = "";
         this.centerMatType_ = 0;
         this.centerImageUrl_ = "";
         this.centerVideoUrl_ = "";
         this.centerWidth_ = 0;
         this.centerHeight_ = 0;
         this.subPic_ = "";
         this.tags_ = LazyStringArrayList.EMPTY;
         this.btnText_ = "";
         this.beginTime_ = 0L;
         this.endTime_ = 0L;
         this.sourceProvider_ = "";
         this.jumpUrls_ = Collections.emptyList();
         this.notifyInfo_ = PbRecRemindNotifyInfo.RecRemindNotifyInfo.getDefaultInstance();
         this.servicePurpose_ = 0;
      }

      /**
       * Requires the five fields serviceId, serviceName, title, desc and category, and requires
       * notifyInfo to be initialized if it is present. The answer is cached in
       * memoizedIsInitialized. For example, a card with all five set and no notifyInfo caches 1
       * and returns true, while one missing title caches 0.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == -1) {
            if (!this.hasServiceId()) {
               this.memoizedIsInitialized = 0;
               return false;
            } else if (!this.hasServiceName()) {
               this.memoizedIsInitialized = 0;
               return false;
            } else if (!this.hasTitle()) {
               this.memoizedIsInitialized = 0;
               return false;
            } else if (!this.hasDesc()) {
               this.memoizedIsInitialized = 0;
               return false;
            } else if (!this.hasCategory()) {
               this.memoizedIsInitialized = 0;
               return false;
            } else if (!this.hasNotifyInfo() || this.getNotifyInfo().isInitialized()) {
               this.memoizedIsInitialized = 1;
               return true;
            } else {
               this.memoizedIsInitialized = 0;
               return false;
            }
         } else {
            return isInitialized == 1;
         }
      }

      /**
       * Presence comes from bit 1 of bitField0_, not from the value, so an explicit 0 read from
       * the wire still counts as present and satisfies isInitialized.
       */
      public boolean hasServiceId() {
         return (this.bitField0_ & 1) == 1;
      }

      public long getServiceId() {
         return this.serviceId_;
      }

      public boolean hasServiceName() {
         return (this.bitField0_ & 2) == 2;
      }

      /**
       * Decodes the stored bytes as UTF-8 on demand. The String replaces the bytes only when they
       * are valid UTF-8, so invalid input keeps its original bytes for getServiceNameBytes and
       * writeTo, and each later call decodes again.
       */
      public String getServiceName() {
         Object ref = this.serviceName_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.serviceName_ = s;
            }

            return s;
         }
      }

      /**
       * Encodes a String value once and caches the ByteString in its place. writeTo and
       * getSerializedSize both call this, so they reuse one encoding.
       */
      public ByteString getServiceNameBytes() {
         Object ref = this.serviceName_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.serviceName_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Bit 4; title is one of the five fields isInitialized requires.
       */
      public boolean hasTitle() {
         return (this.bitField0_ & 4) == 4;
      }

      /**
       * Same lazy decode as getServiceName: valid UTF-8 is cached as a String, invalid bytes stay
       * as they arrived.
       */
      public String getTitle() {
         Object ref = this.title_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.title_ = s;
            }

            return s;
         }
      }

      public ByteString getTitleBytes() {
         Object ref = this.title_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.title_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Bit 8; desc is also required by isInitialized.
       */
      public boolean hasDesc() {
         return (this.bitField0_ & 8) == 8;
      }

      public String getDesc() {
         Object ref = this.desc_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.desc_ = s;
            }

            return s;
         }
      }

      public ByteString getDescBytes() {
         Object ref = this.desc_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.desc_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Bit 16, the last of the five required fields checked before notifyInfo.
       */
      public boolean hasCategory() {
         return (this.bitField0_ & 16) == 16;
      }

      public String getCategory() {
         Object ref = this.category_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.category_ = s;
            }

            return s;
         }
      }

      public ByteString getCategoryBytes() {
         Object ref = this.category_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.category_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Bit 32. The value travels as an int32 varint, so a negative number takes ten bytes on the
       * wire.
       */
      public boolean hasCenterMatType() {
         return (this.bitField0_ & 32) == 32;
      }

      public int getCenterMatType() {
         return this.centerMatType_;
      }

      /**
       * Bit 64; this string is optional and is never checked for form.
       */
      public boolean hasCenterImageUrl() {
         return (this.bitField0_ & 64) == 64;
      }

      public String getCenterImageUrl() {
         Object ref = this.centerImageUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.centerImageUrl_ = s;
            }

            return s;
         }
      }

      public ByteString getCenterImageUrlBytes() {
         Object ref = this.centerImageUrl_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.centerImageUrl_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasCenterVideoUrl() {
         return (this.bitField0_ & 128) == 128;
      }

      /**
       * Decoded lazily like the other string fields; invalid UTF-8 is re-decoded on each call.
       */
      public String getCenterVideoUrl() {
         Object ref = this.centerVideoUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.centerVideoUrl_ = s;
            }

            return s;
         }
      }

      public ByteString getCenterVideoUrlBytes() {
         Object ref = this.centerVideoUrl_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.centerVideoUrl_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Bit 256; the width reads 0 when absent, and nothing here relates it to the height or
       * checks its range.
       */
      public boolean hasCenterWidth() {
         return (this.bitField0_ & 256) == 256;
      }

      public int getCenterWidth() {
         return this.centerWidth_;
      }

      /**
       * Bit 512, the last int field with the same numbering in both message and Builder.
       */
      public boolean hasCenterHeight() {
         return (this.bitField0_ & 512) == 512;
      }

      public int getCenterHeight() {
         return this.centerHeight_;
      }

      /**
       * Bit 1024; from the next singular field on, the message and Builder bit layouts diverge.
       */
      public boolean hasSubPic() {
         return (this.bitField0_ & 1024) == 1024;
      }

      public String getSubPic() {
         Object ref = this.subPic_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.subPic_ = s;
            }

            return s;
         }
      }

      public ByteString getSubPicBytes() {
         Object ref = this.subPic_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.subPic_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Returns the stored list itself, not a copy. Parsing and buildPartial wrap the lists they
       * fill in unmodifiable views.
       */
      public List<String> getTagsList() {
         return this.tags_;
      }

      public int getTagsCount() {
         return this.tags_.size();
      }

      /**
       * The index must lie in [0, getTagsCount()); outside that range the list's own bounds check
       * throws.
       */
      public String getTags(int index) {
         return this.tags_.get(index);
      }

      /**
       * Returns the entry as bytes without decoding; writeTo uses this to emit each tag exactly as
       * stored.
       */
      public ByteString getTagsBytes(int index) {
         return this.tags_.getByteString(index);
      }

      /**
       * Reads message bit 2048. In the Builder the same field sits at 4096, and buildPartial
       * shifts it down.
       */
      public boolean hasBtnText() {
         return (this.bitField0_ & 2048) == 2048;
      }

      public String getBtnText() {
         Object ref = this.btnText_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.btnText_ = s;
            }

            return s;
         }
      }

      public ByteString getBtnTextBytes() {
         Object ref = this.btnText_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.btnText_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Message bit 4096 (8192 in the Builder). Nothing here checks that the begin time precedes
       * the end time.
       */
      public boolean hasBeginTime() {
         return (this.bitField0_ & 4096) == 4096;
      }

      public long getBeginTime() {
         return this.beginTime_;
      }

      /**
       * Message bit 8192, held at 16384 in the Builder.
       */
      public boolean hasEndTime() {
         return (this.bitField0_ & 8192) == 8192;
      }

      public long getEndTime() {
         return this.endTime_;
      }

      /**
       * Message bit 16384, held at 32768 in the Builder.
       */
      public boolean hasSourceProvider() {
         return (this.bitField0_ & 16384) == 16384;
      }

      public String getSourceProvider() {
         Object ref = this.sourceProvider_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.sourceProvider_ = s;
            }

            return s;
         }
      }

      public ByteString getSourceProviderBytes() {
         Object ref = this.sourceProvider_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.sourceProvider_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * The shared empty list when there are no items, otherwise the unmodifiable list filled by
       * parsing or buildPartial.
       */
      public List<PbLinkItem.LinkItem> getJumpUrlsList() {
         return this.jumpUrls_;
      }

      /**
       * The same list, typed as the read-only view. It is not declared in ServiceCardOrBuilder, so
       * only code holding a ServiceCard can call it.
       */
      public List<? extends PbLinkItem.LinkItemOrBuilder> getJumpUrlsOrBuilderList() {
         return this.jumpUrls_;
      }

      public int getJumpUrlsCount() {
         return this.jumpUrls_.size();
      }

      public PbLinkItem.LinkItem getJumpUrls(int index) {
         return this.jumpUrls_.get(index);
      }

      public PbLinkItem.LinkItemOrBuilder getJumpUrlsOrBuilder(int index) {
         return this.jumpUrls_.get(index);
      }

      /**
       * Message bit 32768; the Builder keeps this field at 131072.
       */
      public boolean hasNotifyInfo() {
         return (this.bitField0_ & '耀') == 32768;
      }

      public PbRecRemindNotifyInfo.RecRemindNotifyInfo getNotifyInfo() {
         return this.notifyInfo_;
      }

      /**
       * Message bit 65536, held at 262144 in the Builder.
       */
      public boolean hasServicePurpose() {
         return (this.bitField0_ & 65536) == 65536;
      }

      public int getServicePurpose() {
         return this.servicePurpose_;
      }

      /**
       * Writes each present singular field and every repeated element in ascending field-number
       * order. The leading getSerializedSize call fills the cached sizes of this message, and
       * through computeMessageSize those of its nested messages, before writeMessage needs their
       * length prefixes.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.serviceId_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getServiceNameBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.getTitleBytes());
         }

         if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, this.getDescBytes());
         }

         if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, this.getCategoryBytes());
         }

         if ((this.bitField0_ & 32) == 32) {
            output.writeInt32(6, this.centerMatType_);
         }

         if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, this.getCenterImageUrlBytes());
         }

         if ((this.bitField0_ & 128) == 128) {
            output.writeBytes(8, this.getCenterVideoUrlBytes());
         }

         if ((this.bitField0_ & 256) == 256) {
            output.writeInt32(9, this.centerWidth_);
         }

         if ((this.bitField0_ & 512) == 512) {
            output.writeInt32(10, this.centerHeight_);
         }

         if ((this.bitField0_ & 1024) == 1024) {
            output.writeBytes(11, this.getSubPicBytes());
         }

         int i;
         // Each tags element is written as its own field 12 record, one after another, with no
         // presence check; an empty list writes nothing.
         for(i = 0; i < this.tags_.size(); ++i) {
            output.writeBytes(12, this.tags_.getByteString(i));
         }

         if ((this.bitField0_ & 2048) == 2048) {
            output.writeBytes(13, this.getBtnTextBytes());
         }

         if ((this.bitField0_ & 4096) == 4096) {
            output.writeInt64(14, this.beginTime_);
         }

         if ((this.bitField0_ & 8192) == 8192) {
            output.writeInt64(15, this.endTime_);
         }

         if ((this.bitField0_ & 16384) == 16384) {
            output.writeBytes(16, this.getSourceProviderBytes());
         }

         // Each link item becomes a separate length-delimited field 17 record, in list order.
         for(i = 0; i < this.jumpUrls_.size(); ++i) {
            output.writeMessage(17, this.jumpUrls_.get(i));
         }

         // The nested message is written only when its presence bit is set, even though the field
         // always holds some instance.
         if ((this.bitField0_ & '耀') == 32768) {
            output.writeMessage(18, this.notifyInfo_);
         }

         if ((this.bitField0_ & 65536) == 65536) {
            output.writeInt32(19, this.servicePurpose_);
         }

      }

      /**
       * Adds up the encoded size of every present field, tag bytes and length prefixes included,
       * and caches it. Because the message never changes, the cached value stays valid.
       */
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               // For example, serviceId 300 costs one tag byte plus a two-byte varint, so 3 bytes.
               size = 0 + CodedOutputStream.computeInt64Size(1, this.serviceId_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeBytesSize(2, this.getServiceNameBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeBytesSize(3, this.getTitleBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.computeBytesSize(4, this.getDescBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
               size += CodedOutputStream.computeBytesSize(5, this.getCategoryBytes());
            }

            if ((this.bitField0_ & 32) == 32) {
               size += CodedOutputStream.computeInt32Size(6, this.centerMatType_);
            }

            if ((this.bitField0_ & 64) == 64) {
               size += CodedOutputStream.computeBytesSize(7, this.getCenterImageUrlBytes());
            }

            if ((this.bitField0_ & 128) == 128) {
               size += CodedOutputStream.computeBytesSize(8, this.getCenterVideoUrlBytes());
            }

            if ((this.bitField0_ & 256) == 256) {
               size += CodedOutputStream.computeInt32Size(9, this.centerWidth_);
            }

            if ((this.bitField0_ & 512) == 512) {
               size += CodedOutputStream.computeInt32Size(10, this.centerHeight_);
            }

            if ((this.bitField0_ & 1024) == 1024) {
               size += CodedOutputStream.computeBytesSize(11, this.getSubPicBytes());
            }

            int i = 0;

            int dataSize;
            // For example, tags "ab" and "c" give dataSize (1 + 2) + (1 + 1) = 5, and with their
            // two tag bytes they add 7 to the total.
            for(dataSize = 0; i < this.tags_.size(); ++i) {
               dataSize += CodedOutputStream.computeBytesSizeNoTag(this.tags_.getByteString(i));
            }

            // one tag byte per repeated tags entry
            int runningSize = size + dataSize + this.getTagsList().size();
            // size and runningSize take turns holding the total. Each step starts from the other
            // variable and adds one field only when its bit is set, so the final sum ends up in
            // runningSize.
            size = runningSize;
            if ((this.bitField0_ & 2048) == 2048) {
               size = runningSize + CodedOutputStream.computeBytesSize(13, this.getBtnTextBytes());
            }

            runningSize = size;
            if ((this.bitField0_ & 4096) == 4096) {
               runningSize = size + CodedOutputStream.computeInt64Size(14, this.beginTime_);
            }

            size = runningSize;
            if ((this.bitField0_ & 8192) == 8192) {
               size = runningSize + CodedOutputStream.computeInt64Size(15, this.endTime_);
            }

            runningSize = size;
            if ((this.bitField0_ & 16384) == 16384) {
               // Field 16's tag, (16 << 3) | 2 = 130, needs two varint bytes, which
               // computeBytesSize counts.
               runningSize = size + CodedOutputStream.computeBytesSize(16, this.getSourceProviderBytes());
            }

            for(i = 0; i < this.jumpUrls_.size(); ++i) {
               runningSize += CodedOutputStream.computeMessageSize(17, this.jumpUrls_.get(i));
            }

            size = runningSize;
            if ((this.bitField0_ & '耀') == 32768) {
               size = runningSize + CodedOutputStream.computeMessageSize(18, this.notifyInfo_);
            }

            runningSize = size;
            if ((this.bitField0_ & 65536) == 65536) {
               runningSize = size + CodedOutputStream.computeInt32Size(19, this.servicePurpose_);
            }

            // Caches the total so later calls from writeTo or an enclosing message return at once.
            this.memoizedSerializedSize = runningSize;
            return runningSize;
         }
      }

      /**
       * Delegates to GeneratedMessageLite, so Java serialization writes the superclass's
       * replacement object rather than these fields directly.
       */
      public Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Every parseFrom overload delegates to PARSER, so each throws
       * InvalidProtocolBufferException when a required field is absent, not only when the bytes
       * are malformed.
       */
      public static PbServiceCard.ServiceCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static PbServiceCard.ServiceCard parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static PbServiceCard.ServiceCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static PbServiceCard.ServiceCard parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      /**
       * Reads the stream to its end as a single message.
       */
      public static PbServiceCard.ServiceCard parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static PbServiceCard.ServiceCard parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix and then exactly that many bytes, so several messages can
       * share one stream. AbstractParser returns null when the stream is already at its end.
       */
      public static PbServiceCard.ServiceCard parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static PbServiceCard.ServiceCard parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      /**
       * Reads from wherever the coded stream currently is, up to its end or a limit the caller
       * set.
       */
      public static PbServiceCard.ServiceCard parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static PbServiceCard.ServiceCard parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Fresh builder with no presence bits set and every field at its default.
       */
      public static PbServiceCard.ServiceCard.Builder newBuilder() {
         return PbServiceCard.ServiceCard.Builder.create();
      }

      public PbServiceCard.ServiceCard.Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies the prototype's present fields into a fresh builder through mergeFrom. The repeated
       * lists are shared until the builder first changes them.
       */
      public static PbServiceCard.ServiceCard.Builder newBuilder(PbServiceCard.ServiceCard prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public PbServiceCard.ServiceCard.Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * Mutable counterpart of ServiceCard with no synchronization; each setter returns this for
       * chaining. Its presence word uses its own layout, which buildPartial translates.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<PbServiceCard.ServiceCard, PbServiceCard.ServiceCard.Builder> implements PbServiceCard.ServiceCardOrBuilder {
         /**
          * Bits 1 to 1024 mark fields 1 to 11 as in the message. 2048 marks tags_ as this
          * builder's own mutable list, 4096 to 32768 mark btnText, beginTime, endTime and
          * sourceProvider, 65536 marks jumpUrls_ as owned, 131072 marks notifyInfo and 262144
          * servicePurpose.
          */
         private int bitField0_;
         private long serviceId_;
         private Object serviceName_ = "";
         private Object title_ = "";
         private Object desc_ = "";
         private Object category_ = "";
         private int centerMatType_;
         private Object centerImageUrl_ = "";
         private Object centerVideoUrl_ = "";
         private int centerWidth_;
         private int centerHeight_;
         private Object subPic_ = "";
         private LazyStringList tags_;
         private Object btnText_;
         private long beginTime_;
         private long endTime_;
         private Object sourceProvider_;
         private List<PbLinkItem.LinkItem> jumpUrls_;
         private PbRecRemindNotifyInfo.RecRemindNotifyInfo notifyInfo_;
         private int servicePurpose_;

         /**
          * Sets the remaining fields to the same defaults the message uses, so building without
          * any setter gives the default content.
          */
         private Builder() {
            this.tags_ = LazyStringArrayList.EMPTY;
            this.btnText_ = "";
            this.sourceProvider_ = "";
            this.jumpUrls_ = Collections.emptyList();
            this.notifyInfo_ = PbRecRemindNotifyInfo.RecRemindNotifyInfo.getDefaultInstance();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
         }

         private static PbServiceCard.ServiceCard.Builder create() {
            return new PbServiceCard.ServiceCard.Builder();
         }

         /**
          * Resets every field to its default and clears every bit. Clearing 2048 and 65536 also
          * gives up ownership of the lists, so the next add copies the shared empty lists first.
          */
         public PbServiceCard.ServiceCard.Builder clear() {
            super.clear();
            this.serviceId_ = 0L;
            this.bitField0_ &= -2;
            this.serviceName_ = "";
            this.bitField0_ &= -3;
            this.title_ = "";
            this.bitField0_ &= -5;
            this.desc_ = "";
            this.bitField0_ &= -9;
            this.category_ = "";
            this.bitField0_ &= -17;
            this.centerMatType_ = 0;
            this.bitField0_ &= -33;
            this.centerImageUrl_ = "";
            this.bitField0_ &= -65;
            this.centerVideoUrl_ = "";
            this.bitField0_ &= -129;
            this.centerWidth_ = 0;
            this.bitField0_ &= -257;
            this.centerHeight_ = 0;
            this.bitField0_ &= -513;
            this.subPic_ = "";
            this.bitField0_ &= -1025;
            this.tags_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -2049;
            this.btnText_ = "";
            this.bitField0_ &= -4097;
            this.beginTime_ = 0L;
            this.bitField0_ &= -8193;
            this.endTime_ = 0L;
            this.bitField0_ &= -16385;
            this.sourceProvider_ = "";
            this.bitField0_ &= -32769;
            this.jumpUrls_ = Collections.emptyList();
            this.bitField0_ &= -65537;
            this.notifyInfo_ = PbRecRemindNotifyInfo.RecRemindNotifyInfo.getDefaultInstance();
            this.bitField0_ &= -131073;
            this.servicePurpose_ = 0;
            this.bitField0_ &= -262145;
            return this;
         }

         /**
          * Takes a snapshot through buildPartial and merges it into a new builder. buildPartial
          * freezes the lists and drops ownership, so both the original and the clone copy a list
          * before changing it.
          */
         public PbServiceCard.ServiceCard.Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public PbServiceCard.ServiceCard getDefaultInstanceForType() {
            return PbServiceCard.ServiceCard.getDefaultInstance();
         }

         /**
          * Same as buildPartial, but throws the exception from newUninitializedMessageException
          * when a required field is missing or a present notifyInfo is incomplete.
          */
         public PbServiceCard.ServiceCard build() {
            PbServiceCard.ServiceCard result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw newUninitializedMessageException(result);
            }
         }

         // The builder's presence bits are laid out differently from the message's, hence the remapping.
         public PbServiceCard.ServiceCard buildPartial() {
            PbServiceCard.ServiceCard result = new PbServiceCard.ServiceCard(this);
            int fromBitField0 = this.bitField0_;
            int toBitField0 = 0;
            // Example: a builder with serviceId, btnText and notifyInfo set holds 1 | 4096 |
            // 131072 = 135169 and yields message bits 1 | 2048 | 32768 = 34817.
            if ((fromBitField0 & 1) == 1) {
               toBitField0 = 1;
            }

            result.serviceId_ = this.serviceId_;
            int nextBitField0 = toBitField0;
            if ((fromBitField0 & 2) == 2) {
               nextBitField0 = toBitField0 | 2;
            }

            result.serviceName_ = this.serviceName_;
            toBitField0 = nextBitField0;
            if ((fromBitField0 & 4) == 4) {
               toBitField0 = nextBitField0 | 4;
            }

            result.title_ = this.title_;
            nextBitField0 = toBitField0;
            if ((fromBitField0 & 8) == 8) {
               nextBitField0 = toBitField0 | 8;
            }

            result.desc_ = this.desc_;
            toBitField0 = nextBitField0;
            if ((fromBitField0 & 16) == 16) {
               toBitField0 = nextBitField0 | 16;
            }

            result.category_ = this.category_;
            nextBitField0 = toBitField0;
            if ((fromBitField0 & 32) == 32) {
               nextBitField0 = toBitField0 | 32;
            }

            result.centerMatType_ = this.centerMatType_;
            toBitField0 = nextBitField0;
            if ((fromBitField0 & 64) == 64) {
               toBitField0 = nextBitField0 | 64;
            }

            result.centerImageUrl_ = this.centerImageUrl_;
            nextBitField0 = toBitField0;
            if ((fromBitField0 & 128) == 128) {
               nextBitField0 = toBitField0 | 128;
            }

            result.centerVideoUrl_ = this.centerVideoUrl_;
            toBitField0 = nextBitField0;
            if ((fromBitField0 & 256) == 256) {
               toBitField0 = nextBitField0 | 256;
            }

            result.centerWidth_ = this.centerWidth_;
            nextBitField0 = toBitField0;
            if ((fromBitField0 & 512) == 512) {
               nextBitField0 = toBitField0 | 512;
            }

            result.centerHeight_ = this.centerHeight_;
            toBitField0 = nextBitField0;
            if ((fromBitField0 & 1024) == 1024) {
               toBitField0 = nextBitField0 | 1024;
            }

            result.subPic_ = this.subPic_;
            // Hands the tags list to the message as an unmodifiable wrapper and drops this
            // builder's ownership bit, so a later addTags copies the list instead of changing the
            // built message.
            if ((this.bitField0_ & 2048) == 2048) {
               this.tags_ = new UnmodifiableLazyStringList(this.tags_);
               this.bitField0_ &= -2049;
            }

            result.tags_ = this.tags_;
            nextBitField0 = toBitField0;
            // From here on, btnText through sourceProvider each move one bit lower, and notifyInfo
            // and servicePurpose move two, skipping the Builder's jumpUrls ownership bit.
            if ((fromBitField0 & 4096) == 4096) {
               nextBitField0 = toBitField0 | 2048;
            }

            result.btnText_ = this.btnText_;
            toBitField0 = nextBitField0;
            if ((fromBitField0 & 8192) == 8192) {
               toBitField0 = nextBitField0 | 4096;
            }

            result.beginTime_ = this.beginTime_;
            nextBitField0 = toBitField0;
            if ((fromBitField0 & 16384) == 16384) {
               nextBitField0 = toBitField0 | 8192;
            }

            result.endTime_ = this.endTime_;
            toBitField0 = nextBitField0;
            if ((fromBitField0 & '耀') == 32768) {
               toBitField0 = nextBitField0 | 16384;
            }

            result.sourceProvider_ = this.sourceProvider_;
            // Freezes jumpUrls the same way as tags, so the built message and this builder never
            // share a list either can still change.
            if ((this.bitField0_ & 65536) == 65536) {
               this.jumpUrls_ = Collections.unmodifiableList(this.jumpUrls_);
               this.bitField0_ &= -65537;
            }

            result.jumpUrls_ = this.jumpUrls_;
            nextBitField0 = toBitField0;
            if ((fromBitField0 & 131072) == 131072) {
               nextBitField0 = toBitField0 | '耀';
            }

            result.notifyInfo_ = this.notifyInfo_;
            toBitField0 = nextBitField0;
            if ((fromBitField0 & 262144) == 262144) {
               toBitField0 = nextBitField0 | 65536;
            }

            result.servicePurpose_ = this.servicePurpose_;
            // The assembled presence word is stored only now; the bits of unset fields stay 0.
            result.bitField0_ = toBitField0;
            return result;
         }

         /**
          * Same required-field rule as the message, but recomputed on every call because the
          * builder can change.
          */
         public final boolean isInitialized() {
            if (!this.hasServiceId()) {
               return false;
            } else if (!this.hasServiceName()) {
               return false;
            } else if (!this.hasTitle()) {
               return false;
            } else if (!this.hasDesc()) {
               return false;
            } else if (!this.hasCategory()) {
               return false;
            } else {
               return !this.hasNotifyInfo() || this.getNotifyInfo().isInitialized();
            }
         }

         /**
          * Parses a whole message first and then merges it in one step, so values read from the
          * stream override or append to the builder's. On a parse error, the partial message from
          * the exception is merged before the error is rethrown. Required fields are not checked
          * here.
          */
         public PbServiceCard.ServiceCard.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PbServiceCard.ServiceCard parsedMessage = null;
            try {
               parsedMessage = PbServiceCard.ServiceCard.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (PbServiceCard.ServiceCard)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         /**
          * Copy-on-write guard. The first change after the list was shared, whether it was the
          * default, taken in mergeFrom or frozen by buildPartial, copies it into a private list
          * and sets bit 2048; later changes reuse that copy.
          */
         private void ensureTagsIsMutable() {
            if ((this.bitField0_ & 2048) != 2048) {
               this.tags_ = new LazyStringArrayList(this.tags_);
               this.bitField0_ |= 2048;
            }

         }

         /**
          * Same copy-on-write guard for jumpUrls, keyed on builder bit 65536.
          */
         private void ensureJumpUrlsIsMutable() {
            if ((this.bitField0_ & 65536) != 65536) {
               this.jumpUrls_ = new ArrayList<>(this.jumpUrls_);
               this.bitField0_ |= 65536;
            }

         }

         /**
          * Present singular fields in other overwrite this builder's values, and string fields
          * copy other's stored form without decoding. Repeated fields append after the builder's
          * entries, and notifyInfo merges field by field. Passing the default instance changes
          * nothing, and other's absent fields leave the builder untouched.
          */
         public PbServiceCard.ServiceCard.Builder mergeFrom(PbServiceCard.ServiceCard other) {
            if (other != PbServiceCard.ServiceCard.getDefaultInstance()) {
               if (other.hasServiceId()) {
                  this.setServiceId(other.getServiceId());
               }

               if (other.hasServiceName()) {
                  // Sets the builder bit directly instead of calling setServiceName, so a
                  // ByteString value is carried over undecoded.
                  this.bitField0_ |= 2;
                  this.serviceName_ = other.serviceName_;
               }

               if (other.hasTitle()) {
                  this.bitField0_ |= 4;
                  this.title_ = other.title_;
               }

               if (other.hasDesc()) {
                  this.bitField0_ |= 8;
                  this.desc_ = other.desc_;
               }

               if (other.hasCategory()) {
                  this.bitField0_ |= 16;
                  this.category_ = other.category_;
               }

               if (other.hasCenterMatType()) {
                  this.setCenterMatType(other.getCenterMatType());
               }

               if (other.hasCenterImageUrl()) {
                  this.bitField0_ |= 64;
                  this.centerImageUrl_ = other.centerImageUrl_;
               }

               if (other.hasCenterVideoUrl()) {
                  this.bitField0_ |= 128;
                  this.centerVideoUrl_ = other.centerVideoUrl_;
               }

               if (other.hasCenterWidth()) {
                  this.setCenterWidth(other.getCenterWidth());
               }

               if (other.hasCenterHeight()) {
                  this.setCenterHeight(other.getCenterHeight());
               }

               if (other.hasSubPic()) {
                  this.bitField0_ |= 1024;
                  this.subPic_ = other.subPic_;
               }

               if (!other.tags_.isEmpty()) {
                  // If the builder has no tags yet, it simply points at other's list and clears
                  // its ownership bit, so nothing is copied until a change. Otherwise it copies
                  // its own list once and appends, so [a] merged with [b, c] gives [a, b, c].
                  if (this.tags_.isEmpty()) {
                     this.tags_ = other.tags_;
                     this.bitField0_ &= -2049;
                  } else {
                     this.ensureTagsIsMutable();
                     this.tags_.addAll(other.tags_);
                  }
               }

               if (other.hasBtnText()) {
                  // In the Builder, bit 4096 is btnText, matching its setters, not the message's
                  // 2048.
                  this.bitField0_ |= 4096;
                  this.btnText_ = other.btnText_;
               }

               if (other.hasBeginTime()) {
                  this.setBeginTime(other.getBeginTime());
               }

               if (other.hasEndTime()) {
                  this.setEndTime(other.getEndTime());
               }

               if (other.hasSourceProvider()) {
                  // 32768 is the Builder's sourceProvider bit; buildPartial maps it to 16384.
                  this.bitField0_ |= 32768;
                  this.sourceProvider_ = other.sourceProvider_;
               }

               if (!other.jumpUrls_.isEmpty()) {
                  // Shares or appends exactly as for tags, using the jumpUrls ownership bit 65536.
                  if (this.jumpUrls_.isEmpty()) {
                     this.jumpUrls_ = other.jumpUrls_;
                     this.bitField0_ &= -65537;
                  } else {
                     this.ensureJumpUrlsIsMutable();
                     this.jumpUrls_.addAll(other.jumpUrls_);
                  }
               }

               if (other.hasNotifyInfo()) {
                  // Goes through mergeNotifyInfo, so an existing nested value is merged into
                  // rather than replaced.
                  this.mergeNotifyInfo(other.getNotifyInfo());
               }

               if (other.hasServicePurpose()) {
                  this.setServicePurpose(other.getServicePurpose());
               }
            }

            return this;
         }

         public boolean hasServiceId() {
            return (this.bitField0_ & 1) == 1;
         }

         public long getServiceId() {
            return this.serviceId_;
         }

         /**
          * Marks the field present even when the value is 0, so it is still written and still
          * satisfies isInitialized.
          */
         public PbServiceCard.ServiceCard.Builder setServiceId(long value) {
            this.bitField0_ |= 1;
            this.serviceId_ = value;
            return this;
         }

         public PbServiceCard.ServiceCard.Builder clearServiceId() {
            this.bitField0_ &= -2;
            this.serviceId_ = 0L;
            return this;
         }

         public boolean hasServiceName() {
            return (this.bitField0_ & 2) == 2;
         }

         /**
          * Unlike the message getter, this caches the decoded String even when the bytes are not
          * valid UTF-8. A later getServiceNameBytes then re-encodes the decoded text instead of
          * returning the original bytes.
          */
         public String getServiceName() {
            Object ref = this.serviceName_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.serviceName_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getServiceNameBytes() {
            Object ref = this.serviceName_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.serviceName_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * A null value throws NullPointerException and leaves the builder unchanged. The String
          * is encoded only when bytes are first needed.
          */
         public PbServiceCard.ServiceCard.Builder setServiceName(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.serviceName_ = value;
               return this;
            }
         }

         /**
          * Stores the bytes as given, without checking that they are valid UTF-8.
          */
         public PbServiceCard.ServiceCard.Builder setServiceNameBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.serviceName_ = value;
               return this;
            }
         }

         /**
          * Drops the bit and takes the default instance's value. serviceName is required, so
          * build() fails until it is set again.
          */
         public PbServiceCard.ServiceCard.Builder clearServiceName() {
            this.bitField0_ &= -3;
            this.serviceName_ = PbServiceCard.ServiceCard.getDefaultInstance().getServiceName();
            return this;
         }

         public boolean hasTitle() {
            return (this.bitField0_ & 4) == 4;
         }

         public String getTitle() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.title_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.title_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * title is required, so build() fails while this has not been called, even if every other
          * field is set.
          */
         public PbServiceCard.ServiceCard.Builder setTitle(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.title_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder setTitleBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.title_ = value;
               return this;
            }
         }

         /**
          * Removing this required field makes isInitialized false until setTitle or setTitleBytes
          * runs again.
          */
         public PbServiceCard.ServiceCard.Builder clearTitle() {
            this.bitField0_ &= -5;
            this.title_ = PbServiceCard.ServiceCard.getDefaultInstance().getTitle();
            return this;
         }

         public boolean hasDesc() {
            return (this.bitField0_ & 8) == 8;
         }

         public String getDesc() {
            Object ref = this.desc_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.desc_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getDescBytes() {
            Object ref = this.desc_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.desc_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * desc is required by isInitialized; a null value throws before the bit is set.
          */
         public PbServiceCard.ServiceCard.Builder setDesc(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 8;
               this.desc_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder setDescBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 8;
               this.desc_ = value;
               return this;
            }
         }

         /**
          * Drops the bit and restores the default; build() then fails because desc is required.
          */
         public PbServiceCard.ServiceCard.Builder clearDesc() {
            this.bitField0_ &= -9;
            this.desc_ = PbServiceCard.ServiceCard.getDefaultInstance().getDesc();
            return this;
         }

         public boolean hasCategory() {
            return (this.bitField0_ & 16) == 16;
         }

         public String getCategory() {
            Object ref = this.category_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.category_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getCategoryBytes() {
            Object ref = this.category_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.category_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * The last required string field checked by isInitialized before notifyInfo.
          */
         public PbServiceCard.ServiceCard.Builder setCategory(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 16;
               this.category_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder setCategoryBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 16;
               this.category_ = value;
               return this;
            }
         }

         /**
          * Leaves the builder failing isInitialized until a category is set again.
          */
         public PbServiceCard.ServiceCard.Builder clearCategory() {
            this.bitField0_ &= -17;
            this.category_ = PbServiceCard.ServiceCard.getDefaultInstance().getCategory();
            return this;
         }

         public boolean hasCenterMatType() {
            return (this.bitField0_ & 32) == 32;
         }

         public int getCenterMatType() {
            return this.centerMatType_;
         }

         /**
          * Any int is accepted; nothing here checks its range.
          */
         public PbServiceCard.ServiceCard.Builder setCenterMatType(int value) {
            this.bitField0_ |= 32;
            this.centerMatType_ = value;
            return this;
         }

         public PbServiceCard.ServiceCard.Builder clearCenterMatType() {
            this.bitField0_ &= -33;
            this.centerMatType_ = 0;
            return this;
         }

         public boolean hasCenterImageUrl() {
            return (this.bitField0_ & 64) == 64;
         }

         public String getCenterImageUrl() {
            Object ref = this.centerImageUrl_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.centerImageUrl_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getCenterImageUrlBytes() {
            Object ref = this.centerImageUrl_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.centerImageUrl_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * The value is stored as given and never checked for URL form.
          */
         public PbServiceCard.ServiceCard.Builder setCenterImageUrl(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 64;
               this.centerImageUrl_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder setCenterImageUrlBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 64;
               this.centerImageUrl_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder clearCenterImageUrl() {
            this.bitField0_ &= -65;
            this.centerImageUrl_ = PbServiceCard.ServiceCard.getDefaultInstance().getCenterImageUrl();
            return this;
         }

         public boolean hasCenterVideoUrl() {
            return (this.bitField0_ & 128) == 128;
         }

         public String getCenterVideoUrl() {
            Object ref = this.centerVideoUrl_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.centerVideoUrl_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getCenterVideoUrlBytes() {
            Object ref = this.centerVideoUrl_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.centerVideoUrl_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public PbServiceCard.ServiceCard.Builder setCenterVideoUrl(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 128;
               this.centerVideoUrl_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder setCenterVideoUrlBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 128;
               this.centerVideoUrl_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder clearCenterVideoUrl() {
            this.bitField0_ &= -129;
            this.centerVideoUrl_ = PbServiceCard.ServiceCard.getDefaultInstance().getCenterVideoUrl();
            return this;
         }

         public boolean hasCenterWidth() {
            return (this.bitField0_ & 256) == 256;
         }

         public int getCenterWidth() {
            return this.centerWidth_;
         }

         /**
          * Any int, negative included, is stored unchecked and later encoded as an int32 varint.
          */
         public PbServiceCard.ServiceCard.Builder setCenterWidth(int value) {
            this.bitField0_ |= 256;
            this.centerWidth_ = value;
            return this;
         }

         public PbServiceCard.ServiceCard.Builder clearCenterWidth() {
            this.bitField0_ &= -257;
            this.centerWidth_ = 0;
            return this;
         }

         public boolean hasCenterHeight() {
            return (this.bitField0_ & 512) == 512;
         }

         public int getCenterHeight() {
            return this.centerHeight_;
         }

         /**
          * Stored unchecked, like the width; the two values are independent.
          */
         public PbServiceCard.ServiceCard.Builder setCenterHeight(int value) {
            this.bitField0_ |= 512;
            this.centerHeight_ = value;
            return this;
         }

         public PbServiceCard.ServiceCard.Builder clearCenterHeight() {
            this.bitField0_ &= -513;
            this.centerHeight_ = 0;
            return this;
         }

         public boolean hasSubPic() {
            return (this.bitField0_ & 1024) == 1024;
         }

         public String getSubPic() {
            Object ref = this.subPic_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.subPic_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getSubPicBytes() {
            Object ref = this.subPic_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.subPic_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public PbServiceCard.ServiceCard.Builder setSubPic(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1024;
               this.subPic_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder setSubPicBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1024;
               this.subPic_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder clearSubPic() {
            this.bitField0_ &= -1025;
            this.subPic_ = PbServiceCard.ServiceCard.getDefaultInstance().getSubPic();
            return this;
         }

         /**
          * Returns a read-only view over the live list, so it shows later adds; it is not a
          * snapshot.
          */
         public List<String> getTagsList() {
            return Collections.unmodifiableList(this.tags_);
         }

         public int getTagsCount() {
            return this.tags_.size();
         }

         public String getTags(int index) {
            return this.tags_.get(index);
         }

         public ByteString getTagsBytes(int index) {
            return this.tags_.getByteString(index);
         }

         /**
          * Takes a private copy first, then replaces the entry at index; an index outside the list
          * throws from the list itself.
          */
         public PbServiceCard.ServiceCard.Builder setTags(int index, String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureTagsIsMutable();
               this.tags_.set(index, value);
               return this;
            }
         }

         /**
          * Appends after taking a private copy, so a list shared with a built message stays
          * unchanged.
          */
         public PbServiceCard.ServiceCard.Builder addTags(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureTagsIsMutable();
               this.tags_.add(value);
               return this;
            }
         }

         /**
          * Copies the list first, then appends each value in iteration order through the inherited
          * addAll helper.
          */
         public PbServiceCard.ServiceCard.Builder addAllTags(Iterable<String> values) {
            this.ensureTagsIsMutable();
            addAll(values, this.tags_);
            return this;
         }

         /**
          * Points back at the shared empty list and drops ownership, so the next add copies it.
          */
         public PbServiceCard.ServiceCard.Builder clearTags() {
            this.tags_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -2049;
            return this;
         }

         /**
          * Stores the raw bytes as the entry, without UTF-8 validation.
          */
         public PbServiceCard.ServiceCard.Builder addTagsBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureTagsIsMutable();
               this.tags_.add(value);
               return this;
            }
         }

         public boolean hasBtnText() {
            return (this.bitField0_ & 4096) == 4096;
         }

         public String getBtnText() {
            Object ref = this.btnText_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.btnText_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getBtnTextBytes() {
            Object ref = this.btnText_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.btnText_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * Sets Builder bit 4096, which becomes message bit 2048 in buildPartial.
          */
         public PbServiceCard.ServiceCard.Builder setBtnText(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4096;
               this.btnText_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder setBtnTextBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4096;
               this.btnText_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder clearBtnText() {
            this.bitField0_ &= -4097;
            this.btnText_ = PbServiceCard.ServiceCard.getDefaultInstance().getBtnText();
            return this;
         }

         public boolean hasBeginTime() {
            return (this.bitField0_ & 8192) == 8192;
         }

         public long getBeginTime() {
            return this.beginTime_;
         }

         /**
          * Any long is stored; nothing compares it with endTime.
          */
         public PbServiceCard.ServiceCard.Builder setBeginTime(long value) {
            this.bitField0_ |= 8192;
            this.beginTime_ = value;
            return this;
         }

         public PbServiceCard.ServiceCard.Builder clearBeginTime() {
            this.bitField0_ &= -8193;
            this.beginTime_ = 0L;
            return this;
         }

         public boolean hasEndTime() {
            return (this.bitField0_ & 16384) == 16384;
         }

         public long getEndTime() {
            return this.endTime_;
         }

         /**
          * Sets Builder bit 16384, which buildPartial maps to message bit 8192.
          */
         public PbServiceCard.ServiceCard.Builder setEndTime(long value) {
            this.bitField0_ |= 16384;
            this.endTime_ = value;
            return this;
         }

         public PbServiceCard.ServiceCard.Builder clearEndTime() {
            this.bitField0_ &= -16385;
            this.endTime_ = 0L;
            return this;
         }

         public boolean hasSourceProvider() {
            return (this.bitField0_ & '耀') == 32768;
         }

         public String getSourceProvider() {
            Object ref = this.sourceProvider_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.sourceProvider_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getSourceProviderBytes() {
            Object ref = this.sourceProvider_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.sourceProvider_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * Sets Builder bit 32768, which buildPartial maps to message bit 16384.
          */
         public PbServiceCard.ServiceCard.Builder setSourceProvider(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 32768;
               this.sourceProvider_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder setSourceProviderBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 32768;
               this.sourceProvider_ = value;
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder clearSourceProvider() {
            this.bitField0_ &= -32769;
            this.sourceProvider_ = PbServiceCard.ServiceCard.getDefaultInstance().getSourceProvider();
            return this;
         }

         /**
          * Read-only view over the live list, so later adds show through it.
          */
         public List<PbLinkItem.LinkItem> getJumpUrlsList() {
            return Collections.unmodifiableList(this.jumpUrls_);
         }

         public int getJumpUrlsCount() {
            return this.jumpUrls_.size();
         }

         public PbLinkItem.LinkItem getJumpUrls(int index) {
            return this.jumpUrls_.get(index);
         }

         public PbServiceCard.ServiceCard.Builder setJumpUrls(int index, PbLinkItem.LinkItem value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureJumpUrlsIsMutable();
               this.jumpUrls_.set(index, value);
               return this;
            }
         }

         /**
          * ensureJumpUrlsIsMutable runs before build(), so if an incomplete item makes build()
          * throw, the list is copied but keeps its old entry.
          */
         public PbServiceCard.ServiceCard.Builder setJumpUrls(int index, PbLinkItem.LinkItem.Builder builderForValue) {
            this.ensureJumpUrlsIsMutable();
            this.jumpUrls_.set(index, builderForValue.build());
            return this;
         }

         public PbServiceCard.ServiceCard.Builder addJumpUrls(PbLinkItem.LinkItem value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureJumpUrlsIsMutable();
               this.jumpUrls_.add(value);
               return this;
            }
         }

         /**
          * Inserts at index and shifts later entries up; an index equal to the size appends.
          */
         public PbServiceCard.ServiceCard.Builder addJumpUrls(int index, PbLinkItem.LinkItem value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureJumpUrlsIsMutable();
               this.jumpUrls_.add(index, value);
               return this;
            }
         }

         public PbServiceCard.ServiceCard.Builder addJumpUrls(PbLinkItem.LinkItem.Builder builderForValue) {
            this.ensureJumpUrlsIsMutable();
            this.jumpUrls_.add(builderForValue.build());
            return this;
         }

         public PbServiceCard.ServiceCard.Builder addJumpUrls(int index, PbLinkItem.LinkItem.Builder builderForValue) {
            this.ensureJumpUrlsIsMutable();
            this.jumpUrls_.add(index, builderForValue.build());
            return this;
         }

         /**
          * Copies the list first, then appends each value in iteration order.
          */
         public PbServiceCard.ServiceCard.Builder addAllJumpUrls(Iterable<? extends PbLinkItem.LinkItem> values) {
            this.ensureJumpUrlsIsMutable();
            addAll(values, this.jumpUrls_);
            return this;
         }

         /**
          * Points back at the shared empty list and drops ownership bit 65536.
          */
         public PbServiceCard.ServiceCard.Builder clearJumpUrls() {
            this.jumpUrls_ = Collections.emptyList();
            this.bitField0_ &= -65537;
            return this;
         }

         /**
          * Removes the item and shifts later ones down; an index out of range throws from the
          * list.
          */
         public PbServiceCard.ServiceCard.Builder removeJumpUrls(int index) {
            this.ensureJumpUrlsIsMutable();
            this.jumpUrls_.remove(index);
            return this;
         }

         public boolean hasNotifyInfo() {
            return (this.bitField0_ & 131072) == 131072;
         }

         public PbRecRemindNotifyInfo.RecRemindNotifyInfo getNotifyInfo() {
            return this.notifyInfo_;
         }

         /**
          * Replaces any earlier value outright, unlike mergeNotifyInfo, and marks it present.
          */
         public PbServiceCard.ServiceCard.Builder setNotifyInfo(PbRecRemindNotifyInfo.RecRemindNotifyInfo value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.notifyInfo_ = value;
               this.bitField0_ |= 131072;
               return this;
            }
         }

         /**
          * Calls build() on the nested builder, so an incomplete nested message throws here and
          * the field keeps its old value.
          */
         public PbServiceCard.ServiceCard.Builder setNotifyInfo(PbRecRemindNotifyInfo.RecRemindNotifyInfo.Builder builderForValue) {
            this.notifyInfo_ = builderForValue.build();
            this.bitField0_ |= 131072;
            return this;
         }

         /**
          * Merges field by field only when a non-default value is already present; otherwise value
          * is stored as it is. With notifyInfo unset, merging X stores X itself. With X already
          * set, merging Y gives X's fields overlaid by Y's present ones, with no required-field
          * check.
          */
         public PbServiceCard.ServiceCard.Builder mergeNotifyInfo(PbRecRemindNotifyInfo.RecRemindNotifyInfo value) {
            if ((this.bitField0_ & 131072) == 131072 && this.notifyInfo_ != PbRecRemindNotifyInfo.RecRemindNotifyInfo.getDefaultInstance()) {
               this.notifyInfo_ = PbRecRemindNotifyInfo.RecRemindNotifyInfo.newBuilder(this.notifyInfo_).mergeFrom(value).buildPartial();
            } else {
               this.notifyInfo_ = value;
            }

            this.bitField0_ |= 131072;
            return this;
         }

         /**
          * Restores the nested default instance and clears bit 131072, so buildPartial leaves
          * message bit 32768 unset.
          */
         public PbServiceCard.ServiceCard.Builder clearNotifyInfo() {
            this.notifyInfo_ = PbRecRemindNotifyInfo.RecRemindNotifyInfo.getDefaultInstance();
            this.bitField0_ &= -131073;
            return this;
         }

         public boolean hasServicePurpose() {
            return (this.bitField0_ & 262144) == 262144;
         }

         public int getServicePurpose() {
            return this.servicePurpose_;
         }

         /**
          * Sets Builder bit 262144, which becomes message bit 65536.
          */
         public PbServiceCard.ServiceCard.Builder setServicePurpose(int value) {
            this.bitField0_ |= 262144;
            this.servicePurpose_ = value;
            return this;
         }

         public PbServiceCard.ServiceCard.Builder clearServicePurpose() {
            this.bitField0_ &= -262145;
            this.servicePurpose_ = 0;
            return this;
         }
      }

        /**
         * Returns the same static PARSER the static parseFrom methods use, so code that parses
         * through an instance behaves the same way.
         */
        @Override
        public Parser<ServiceCard> getParserForType() {
            return PARSER;
        }
   }

   /**
    * Read-only accessors shared by ServiceCard and its Builder, so code can read either one
    * without knowing which it holds. has* methods report presence for singular fields. The
    * repeated tags and jumpUrls have only list, count and index accessors.
    */
   public interface ServiceCardOrBuilder extends MessageLiteOrBuilder {
      boolean hasServiceId();

      long getServiceId();

      boolean hasServiceName();

      String getServiceName();

      ByteString getServiceNameBytes();

      boolean hasTitle();

      String getTitle();

      ByteString getTitleBytes();

      boolean hasDesc();

      String getDesc();

      ByteString getDescBytes();

      boolean hasCategory();

      String getCategory();

      ByteString getCategoryBytes();

      boolean hasCenterMatType();

      int getCenterMatType();

      boolean hasCenterImageUrl();

      String getCenterImageUrl();

      ByteString getCenterImageUrlBytes();

      boolean hasCenterVideoUrl();

      String getCenterVideoUrl();

      ByteString getCenterVideoUrlBytes();

      boolean hasCenterWidth();

      int getCenterWidth();

      boolean hasCenterHeight();

      int getCenterHeight();

      boolean hasSubPic();

      String getSubPic();

      ByteString getSubPicBytes();

      List<String> getTagsList();

      int getTagsCount();

      String getTags(int index);

      ByteString getTagsBytes(int index);

      boolean hasBtnText();

      String getBtnText();

      ByteString getBtnTextBytes();

      boolean hasBeginTime();

      long getBeginTime();

      boolean hasEndTime();

      long getEndTime();

      boolean hasSourceProvider();

      String getSourceProvider();

      ByteString getSourceProviderBytes();

      List<PbLinkItem.LinkItem> getJumpUrlsList();

      /**
       * The index must lie in [0, getJumpUrlsCount()); otherwise the underlying list throws.
       */
      PbLinkItem.LinkItem getJumpUrls(int index);

      int getJumpUrlsCount();

      /**
       * Both implementations start this field at the nested default instance, so reading it while
       * this is false returns that default.
       */
      boolean hasNotifyInfo();

      PbRecRemindNotifyInfo.RecRemindNotifyInfo getNotifyInfo();

      boolean hasServicePurpose();

      int getServicePurpose();
   }
}
