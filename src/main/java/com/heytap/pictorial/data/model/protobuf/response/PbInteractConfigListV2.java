/*
 * Defines four protobuf-lite message types that together describe a two-level list of interaction
 * configuration entries. InteractConfigListV2 holds a repeated InteractConfigV2 plus title and
 * text strings. Each InteractConfigV2 may embed one SecondAreaItemV2, which in turn holds a
 * repeated InteractSecondAreaConfigV2. Each message is parsed by a private stream constructor that
 * its static PARSER calls; this constructor records which fields were present in a bit mask. A
 * message is assembled by its nested Builder, whose buildPartial copies values into a fresh
 * message through the message's public static set* methods. String fields are stored as either
 * String or ByteString and are converted lazily in either direction; the serialized size and the
 * required-field check are computed once per message and then cached.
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
 * Only a namespace for the message classes and their OrBuilder interfaces; the private constructor
 * below keeps it from being instantiated.
 */
public final class PbInteractConfigListV2 {
   private PbInteractConfigListV2() {
   }

   /**
    * Adds nothing to the registry, because none of the message classes here extend the extendable
    * message base.
    */
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   /**
    * Top-level message. It holds a repeated InteractConfigV2 under field 1, title under field 2
    * and text under field 3. Title and text are both required by isInitialized, so build() and
    * parseFrom reject input that lacks either one.
    */
   public static final class InteractConfigListV2 extends GeneratedMessageLite implements InteractConfigListV2OrBuilder {
      public static final int CONFIGLIST_FIELD_NUMBER = 1;
      /**
       * Holds either Collections.emptyList() or the unmodifiable list produced at the end of
       * parsing or handed over by buildPartial. The getters return it directly.
       */
      private List<InteractConfigV2> configList_;
      public static final int TITLE_FIELD_NUMBER = 2;
      /**
       * Holds either a String or a ByteString. Parsing stores raw bytes, and getTitle and
       * getTitleBytes replace the stored form with the other one on demand.
       */
      private Object title_;
      public static final int TEXT_FIELD_NUMBER = 3;
      private Object text_;
      /**
       * Presence mask of the message: bit 1 means title was read or set, bit 2 means text was. The
       * Builder uses a different layout and remaps it in buildPartial.
       */
      private int bitField0_;
      /**
       * Shared empty instance. Each builder's mergeFrom returns at once when it receives this
       * exact object.
       */
      private static final InteractConfigListV2 defaultInstance;
      /**
       * Every static parseFrom overload goes through this parser; it is assigned once, in the
       * static initializer.
       */
      public static Parser<InteractConfigListV2> PARSER;
      /**
       * Cache for isInitialized: -1 means not checked yet, 0 means false, 1 means true.
       */
      private byte memoizedIsInitialized;
      /**
       * Cache for getSerializedSize, where -1 means not yet computed. A message with no fields
       * caches 0 and is not recomputed.
       */
      private int memoizedSerializedSize;
      private static final long serialVersionUID = 0L;

      /**
       * Reads fields one tag at a time until tag 0 (end of input) or until the library reports a
       * tag it cannot skip. The finally block runs on every exit, including failures.
       */
      private InteractConfigListV2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         // Sets the defaults first, so fields that never appear read as empty strings and an empty
         // list rather than null.
         this.initFields();
         boolean done = false;
         // Local ownership flag. Bit 1 is set once configList_ has been swapped for a private
         // ArrayList, so the shared empty list is never appended to.
         int mutable_bitField0_ = 0;

         try {
            while(!done) {
               int tag;
               try {
                  tag = input.readTag();
               } catch (IOException e) {
                  // A read failure is wrapped with this partly filled message attached, so the
                  // caller can still obtain the fields decoded before it.
                  throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
               }

               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), one length-delimited
                  // InteractConfigV2. Each occurrence is appended, so elements keep their wire
                  // order.
                  case 10:
                     // Allocates the ArrayList only on the first element, replacing the immutable
                     // empty list that initFields installed.
                     if ((mutable_bitField0_ & 1) != 1) {
                        mutable_bitField0_ |= 1;
                        this.configList_ = new ArrayList<>();
                     }

                     this.configList_.add(input.readMessage(InteractConfigV2.PARSER, extensionRegistry));
                     break;
                  // Tag 18 is field 2, length-delimited. The bytes stay undecoded until getTitle
                  // runs, and a later occurrence overwrites an earlier one.
                  case 18:
                     this.bitField0_ |= 1;
                     this.title_ = input.readBytes();
                     break;
                  // Tag 26 is field 3, length-delimited, and is handled exactly like the title.
                  case 26:
                     this.bitField0_ |= 2;
                     this.text_ = input.readBytes();
                     break;
                  // The library skips any other tag. A false return ends the loop the same way tag
                  // 0 does.
                  default:
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches this message so that Builder.mergeFrom(CodedInputStream) can still merge
            // what was read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            // Runs even after a failure, so finished and unfinished messages alike expose a
            // read-only list.
            if ((mutable_bitField0_ & 1) == 1) {
               this.configList_ = Collections.unmodifiableList(this.configList_);
            }

            this.makeExtensionsImmutable();
         }

      }

      /**
       * Called from Builder.buildPartial. The fields are left unset here; buildPartial fills them
       * right after through the static set* methods.
       */
      private InteractConfigListV2(GeneratedMessageLite.Builder builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      /**
       * Used only for the default instance. Its fields stay null until the static initializer
       * calls initFields.
       */
      private InteractConfigListV2(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      public static InteractConfigListV2 getDefaultInstance() {
         return defaultInstance;
      }

      public InteractConfigListV2 getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Defaults shared by the stream constructor and the default instance.
       */
      private void initFields() {
         this.configList_ = Collections.emptyList();
         this.title_ = "";
         this.text_ = "";
      }

      public Parser<InteractConfigListV2> getParserForType() {
         return PARSER;
      }

      /**
       * Returns the stored list itself rather than a copy. Because that list is read-only, callers
       * cannot change the message through it.
       */
      public List<InteractConfigV2> getConfigListList() {
         return this.configList_;
      }

      /**
       * Returns the same list as getConfigListList, typed through the read-only interface of its
       * elements.
       */
      public List<? extends InteractConfigV2OrBuilder> getConfigListOrBuilderList() {
         return this.configList_;
      }

      public int getConfigListCount() {
         return this.configList_.size();
      }

      /**
       * The index must lie in 0..getConfigListCount()-1; otherwise the list throws
       * IndexOutOfBoundsException.
       */
      public InteractConfigV2 getConfigList(int index) {
         return this.configList_.get(index);
      }

      public InteractConfigV2OrBuilder getConfigListOrBuilder(int index) {
         return this.configList_.get(index);
      }

      /**
       * True only when field 2 was read or set. getTitle still returns the default when this is
       * false, so use this method to tell the two cases apart.
       */
      public boolean hasTitle() {
         return (this.bitField0_ & 1) == 1;
      }

      /**
       * Decodes stored bytes on first use, and caches the String only when the bytes are valid
       * UTF-8. Invalid bytes stay as they are, so getTitleBytes and writeTo reproduce them
       * unchanged, at the cost of decoding again on every call.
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

      /**
       * The inverse of getTitle. A stored String is encoded to UTF-8 once and the ByteString is
       * cached, and both writeTo and getSerializedSize reuse it.
       */
      public ByteString getTitleBytes() {
         Object ref = this.title_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.title_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Reads bit 2 of the message mask.
       */
      public boolean hasText() {
         return (this.bitField0_ & 2) == 2;
      }

      /**
       * Follows the same caching rule as getTitle, applied to field 3.
       */
      public String getText() {
         Object ref = this.text_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.text_ = s;
            }

            return s;
         }
      }

      /**
       * Caches the encoded bytes in the same way as getTitleBytes, for field 3.
       */
      public ByteString getTextBytes() {
         Object ref = this.text_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.text_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Checks title, then text, then each list element in order, and caches the first failure as
       * 0. For example, with title set and text missing it returns false without visiting the
       * list. An empty list passes.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         } else if (!this.hasTitle()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasText()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            for(int i = 0; i < this.getConfigListCount(); ++i) {
               if (!this.getConfigList(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes fields in ascending field number: every list element as field 1, then title and
       * text, each only if its presence bit is set.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         // Fills the size cache of this message and, through computeMessageSize, of every element,
         // so the length prefixes written below are not recomputed.
         this.getSerializedSize();

         for(int i = 0; i < this.configList_.size(); ++i) {
            output.writeMessage(1, this.configList_.get(i));
         }

         if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(2, this.getTitleBytes());
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(3, this.getTextBytes());
         }

      }

      /**
       * Adds up the encoded size of each present field and caches the total. Example: no elements,
       * title "ab" and no text gives computeBytesSize(2, 2 bytes) = 1 tag byte + 1 length byte + 2
       * = 4.
       */
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;

            for(int i = 0; i < this.configList_.size(); ++i) {
               // Each element costs its tag, a varint length and its own cached size.
               size += CodedOutputStream.computeMessageSize(1, this.configList_.get(i));
            }

            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeBytesSize(2, this.getTitleBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeBytesSize(3, this.getTextBytes());
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * Leaves the replacement used by Java serialization to the library base class.
       */
      public Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * The parseFrom overloads reject input that fails isInitialized; parseDelimitedFrom first
       * reads a varint length prefix and parses only that many bytes.
       */
      public static InteractConfigListV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static InteractConfigListV2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static InteractConfigListV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static InteractConfigListV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static InteractConfigListV2 parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static InteractConfigListV2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static InteractConfigListV2 parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static InteractConfigListV2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static InteractConfigListV2 parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static InteractConfigListV2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Returns an empty builder. The overload below seeds one by merging a prototype into it.
       */
      public static Builder newBuilder() {
         return Builder.newInstance();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies the prototype's set fields into a fresh builder. The list and the string objects
       * are shared by reference, not copied.
       */
      public static Builder newBuilder(InteractConfigListV2 prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * Public route used by PARSER, which passes null for the tag; it forwards to the private
       * stream constructor.
       */
      public InteractConfigListV2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorTag tag) throws InvalidProtocolBufferException {
         this(input, extensionRegistry);
      }

      /**
       * Called by buildPartial with a null tag; it forwards to the private builder constructor.
       */
      public InteractConfigListV2(GeneratedMessageLite.Builder builder, ConstructorTag tag) {
         this(builder);
      }

      /**
       * Gives Builder.mergeFrom the raw list without going through the getters.
       */
      public static List peekConfigList(InteractConfigListV2 message) {
         return message.configList_;
      }

      /**
       * Returns the raw String or ByteString, so a merge keeps whichever form is stored and does
       * no decoding.
       */
      public static Object peekText(InteractConfigListV2 message) {
         return message.text_;
      }

      public static Object peekTitle(InteractConfigListV2 message) {
         return message.title_;
      }

      /**
       * Replaces the whole presence mask. buildPartial calls this last, with the bits already
       * remapped.
       */
      public static void setBitField(InteractConfigListV2 message, int bitField0_) {
         message.bitField0_ = bitField0_;
      }

      /**
       * Installs the list reference as given; buildPartial always passes a list the builder no
       * longer mutates.
       */
      public static void setConfigListField(InteractConfigListV2 message, List configList_) {
         message.configList_ = configList_;
      }

      public static void setTextField(InteractConfigListV2 message, Object text_) {
         message.text_ = text_;
      }

      public static void setTitleField(InteractConfigListV2 message, Object title_) {
         message.title_ = title_;
      }

      static {
         // Created with null fields. initFields runs only after PARSER has been assigned.
         defaultInstance = new InteractConfigListV2(true);
         // Parses through the stream constructor, so a failed parse delivers the partial message
         // inside the exception.
         PARSER = new AbstractParser<InteractConfigListV2>() {
            public InteractConfigListV2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new InteractConfigListV2(input, extensionRegistry, null);
            }
         };
         // Before this line the default instance holds nulls; from here on it holds the empty
         // defaults.
         defaultInstance.initFields();
      }

      /**
       * Mutable builder for InteractConfigListV2. Its mask layout differs from the message's: bit
       * 1 marks configList_ as a private mutable ArrayList, bit 2 marks title as set and bit 4
       * marks text as set.
       */
      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InteractConfigListV2, Builder> implements InteractConfigListV2OrBuilder {
         private int bitField0_;
         /**
          * Can be the shared empty list, a list shared with a message (after mergeFrom or
          * buildPartial), or an owned ArrayList. Only the owned ArrayList is ever mutated, and
          * ensureConfigListIsMutable guarantees that.
          */
         private List<InteractConfigV2> configList_;
         private Object title_;
         private Object text_;

         public static Builder newInstance() {
            return create();
         }

         private static Builder create() {
            return new Builder();
         }

         /**
          * Starts with no presence bits set and with the same defaults as the message.
          */
         private Builder() {
            this.configList_ = Collections.emptyList();
            this.title_ = "";
            this.text_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
         }

         /**
          * Returns the builder to its freshly constructed state, including all three mask bits.
          */
         public Builder clear() {
            super.clear();
            this.configList_ = Collections.emptyList();
            // -2 is ~1. This drops ownership, because the list is now the shared empty one.
            this.bitField0_ &= -2;
            this.title_ = "";
            this.text_ = "";
            // -7 is ~6, so this one step clears the title bit (2) and the text bit (4).
            this.bitField0_ &= -7;
            return this;
         }

         /**
          * Copies by way of a built message. buildPartial freezes this builder's list, so the
          * clone and the original share it until one of them mutates, and that side then copies
          * first.
          */
         public Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public InteractConfigListV2 getDefaultInstanceForType() {
            return PbInteractConfigListV2.InteractConfigListV2.getDefaultInstance();
         }

         /**
          * Throws when title or text is missing, or when any element fails its own required-field
          * check.
          */
         public InteractConfigListV2 build() {
            InteractConfigListV2 result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Assembles a message without checking required fields; build() and clone() both go
          * through here.
          */
         public InteractConfigListV2 buildPartial() {
            InteractConfigListV2 result = new InteractConfigListV2(this, null);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            // If the builder owns its list, it wraps the list read-only and gives up ownership, so
            // message and builder can share it. The next edit on the builder copies the list
            // first.
            if ((this.bitField0_ & 1) == 1) {
               this.configList_ = Collections.unmodifiableList(this.configList_);
               this.bitField0_ &= -2;
            }

            PbInteractConfigListV2.InteractConfigListV2.setConfigListField(result, this.configList_);
            // Remaps the mask: builder bit 2 (title) becomes message bit 1, and builder bit 4
            // (text) becomes message bit 2. Example: builder mask 7 captured above gives message
            // mask 3; the ownership bit is dropped.
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 1;
            }

            // Strings are passed in whichever form they are stored, String or ByteString.
            PbInteractConfigListV2.InteractConfigListV2.setTitleField(result, this.title_);
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 2;
            }

            PbInteractConfigListV2.InteractConfigListV2.setTextField(result, this.text_);
            PbInteractConfigListV2.InteractConfigListV2.setBitField(result, to_bitField0_);
            return result;
         }

         /**
          * Appends other's elements after this builder's. Title and text are overwritten only when
          * they are set in other.
          */
         public Builder mergeFrom(InteractConfigListV2 other) {
            // Compares by identity only. A distinct empty message runs the full merge, which
            // changes nothing.
            if (other == PbInteractConfigListV2.InteractConfigListV2.getDefaultInstance()) {
               return this;
            } else {
               // If this builder has no elements, it adopts other's list by reference and drops
               // ownership instead of copying. Otherwise it takes ownership and appends. Example:
               // [a] merged with [b, c] gives [a, b, c].
               if (!PbInteractConfigListV2.InteractConfigListV2.peekConfigList(other).isEmpty()) {
                  if (this.configList_.isEmpty()) {
                     this.configList_ = PbInteractConfigListV2.InteractConfigListV2.peekConfigList(other);
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureConfigListIsMutable();
                     this.configList_.addAll(PbInteractConfigListV2.InteractConfigListV2.peekConfigList(other));
                  }
               }

               if (other.hasTitle()) {
                  this.bitField0_ |= 2;
                  this.title_ = PbInteractConfigListV2.InteractConfigListV2.peekTitle(other);
               }

               if (other.hasText()) {
                  this.bitField0_ |= 4;
                  this.text_ = PbInteractConfigListV2.InteractConfigListV2.peekText(other);
               }

               return this;
            }
         }

         /**
          * Parses a partial message and then merges it. If parsing fails, the fields read before
          * the error are merged in the finally block and the exception is then rethrown, so the
          * builder keeps the partial data.
          */
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            InteractConfigListV2 parsedMessage = null;

            try {
               parsedMessage = PbInteractConfigListV2.InteractConfigListV2.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (InteractConfigListV2)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Copy-on-write guard. While bit 1 is clear it copies the current list into a new
          * ArrayList and claims ownership, so a shared or empty list is never changed.
          */
         private void ensureConfigListIsMutable() {
            if ((this.bitField0_ & 1) != 1) {
               this.configList_ = new ArrayList<>(this.configList_);
               this.bitField0_ |= 1;
            }

         }

         /**
          * Returns a read-only view of the current list. Whether later edits show through depends
          * on whether the next edit has to copy.
          */
         public List<InteractConfigV2> getConfigListList() {
            return Collections.unmodifiableList(this.configList_);
         }

         public int getConfigListCount() {
            return this.configList_.size();
         }

         public InteractConfigV2 getConfigList(int index) {
            return this.configList_.get(index);
         }

         /**
          * Rejects null. The index must be within 0..count-1.
          */
         public Builder setConfigList(int index, InteractConfigV2 value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureConfigListIsMutable();
               this.configList_.set(index, value);
               return this;
            }
         }

         /**
          * Calls build() on the element builder, so an element missing required fields throws here
          * rather than at the outer build().
          */
         public Builder setConfigList(int index, InteractConfigV2.Builder builderForValue) {
            this.ensureConfigListIsMutable();
            this.configList_.set(index, builderForValue.build());
            return this;
         }

         /**
          * Appends to the end. A null value throws before any copy is made.
          */
         public Builder addConfigList(InteractConfigV2 value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureConfigListIsMutable();
               this.configList_.add(value);
               return this;
            }
         }

         /**
          * Inserts at the index, which may range over 0..count, and shifts later elements right.
          */
         public Builder addConfigList(int index, InteractConfigV2 value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureConfigListIsMutable();
               this.configList_.add(index, value);
               return this;
            }
         }

         /**
          * Appends the result of the element builder's build(), so an element missing required
          * fields throws here.
          */
         public Builder addConfigList(InteractConfigV2.Builder builderForValue) {
            this.ensureConfigListIsMutable();
            this.configList_.add(builderForValue.build());
            return this;
         }

         /**
          * Inserts the result of the element builder's build() at the index, so an element missing
          * required fields throws here.
          */
         public Builder addConfigList(int index, InteractConfigV2.Builder builderForValue) {
            this.ensureConfigListIsMutable();
            this.configList_.add(index, builderForValue.build());
            return this;
         }

         /**
          * Takes ownership first, then lets the library append the values in iteration order.
          */
         public Builder addAllConfigList(Iterable<? extends InteractConfigV2> values) {
            this.ensureConfigListIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.configList_);
            return this;
         }

         /**
          * Swaps in the shared empty list instead of clearing the current one, so a list shared
          * with a built message stays intact.
          */
         public Builder clearConfigList() {
            this.configList_ = Collections.emptyList();
            this.bitField0_ &= -2;
            return this;
         }

         /**
          * Copies first if the list is shared, then removes the element and shifts later ones
          * left.
          */
         public Builder removeConfigList(int index) {
            this.ensureConfigListIsMutable();
            this.configList_.remove(index);
            return this;
         }

         /**
          * Reads builder bit 2, not bit 1, because bit 1 tracks list ownership.
          */
         public boolean hasTitle() {
            return (this.bitField0_ & 2) == 2;
         }

         /**
          * Unlike the message getter, it always replaces stored bytes with the decoded String,
          * even when they are not valid UTF-8. A later getTitleBytes therefore encodes the decoded
          * text rather than returning the original bytes.
          */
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

         /**
          * Caches the UTF-8 encoding. buildPartial hands the message whichever form is stored at
          * that moment.
          */
         public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.title_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * Rejects null. The String is stored unencoded until its bytes are needed.
          */
         public Builder setTitle(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.title_ = value;
               return this;
            }
         }

         /**
          * Stores the bytes as given, without checking that they are UTF-8.
          */
         public Builder setTitleBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.title_ = value;
               return this;
            }
         }

         /**
          * Clears bit 2 and restores the default instance's title.
          */
         public Builder clearTitle() {
            this.bitField0_ &= -3;
            this.title_ = PbInteractConfigListV2.InteractConfigListV2.getDefaultInstance().getTitle();
            return this;
         }

         /**
          * Reads builder bit 4, which buildPartial maps to message bit 2.
          */
         public boolean hasText() {
            return (this.bitField0_ & 4) == 4;
         }

         /**
          * Decodes and caches in the same way as the builder's getTitle, for field 3.
          */
         public String getText() {
            Object ref = this.text_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.text_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         /**
          * Caches the encoding, as getTitleBytes does.
          */
         public ByteString getTextBytes() {
            Object ref = this.text_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.text_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * Rejects null and sets bit 4.
          */
         public Builder setText(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.text_ = value;
               return this;
            }
         }

         /**
          * Stores the bytes unchecked and sets bit 4.
          */
         public Builder setTextBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.text_ = value;
               return this;
            }
         }

         /**
          * Clears bit 4 and restores the default instance's text.
          */
         public Builder clearText() {
            this.bitField0_ &= -5;
            this.text_ = PbInteractConfigListV2.InteractConfigListV2.getDefaultInstance().getText();
            return this;
         }

         /**
          * Runs the same checks as the message's isInitialized but does not cache the result,
          * because the builder's fields can still change.
          */
         public final boolean isInitialized() {
            if (!this.hasTitle()) {
               return false;
            } else if (!this.hasText()) {
               return false;
            } else {
               for(int i = 0; i < this.getConfigListCount(); ++i) {
                  if (!this.getConfigList(i).isInitialized()) {
                     return false;
                  }
               }

               return true;
            }
         }
      }
   }

   /**
    * Read accessors shared by InteractConfigListV2 and its Builder, so code can read from either
    * one.
    */
   public interface InteractConfigListV2OrBuilder extends MessageLiteOrBuilder {
      List<InteractConfigV2> getConfigListList();

      InteractConfigV2 getConfigList(int index);

      int getConfigListCount();

      boolean hasTitle();

      String getTitle();

      ByteString getTitleBytes();

      boolean hasText();

      String getText();

      ByteString getTextBytes();
   }

   /**
    * A single configuration entry. Fields 1 to 7 are id (int64), name, icon, selected, sizeType,
    * an optional nested SecondAreaItemV2 and iconName. isInitialized requires id, name, icon and
    * selected; sizeType and iconName are optional.
    */
   public static final class InteractConfigV2 extends GeneratedMessageLite implements InteractConfigV2OrBuilder {
      public static final int ID_FIELD_NUMBER = 1;
      private long id_;
      public static final int NAME_FIELD_NUMBER = 2;
      private Object name_;
      public static final int ICON_FIELD_NUMBER = 3;
      private Object icon_;
      public static final int SELECTED_FIELD_NUMBER = 4;
      private int selected_;
      public static final int SIZETYPE_FIELD_NUMBER = 5;
      private int sizeType_;
      public static final int SECONDCONFIG_FIELD_NUMBER = 6;
      /**
       * Starts as the SecondAreaItemV2 default instance, never null, so getSecondConfig returns an
       * empty item when field 6 is absent.
       */
      private SecondAreaItemV2 secondConfig_;
      public static final int ICONNAME_FIELD_NUMBER = 7;
      private Object iconName_;
      /**
       * Presence mask with one bit per field in field order: 1 id, 2 name, 4 icon, 8 selected, 16
       * sizeType, 32 secondConfig, 64 iconName. The Builder uses the same layout.
       */
      private int bitField0_;
      private static final InteractConfigV2 defaultInstance;
      public static Parser<InteractConfigV2> PARSER;
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;
      private static final long serialVersionUID = 0L;

      /**
       * Uses the same loop and error wrapping as the list message's stream constructor, but has no
       * repeated field to freeze.
       */
      private InteractConfigV2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         boolean done = false;

         try {
            while(!done) {
               int tag;
               try {
                  tag = input.readTag();
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
               }

               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 8 is field 1 with varint wire type, read as a signed 64-bit value.
                  case 8:
                     this.bitField0_ |= 1;
                     this.id_ = input.readInt64();
                     break;
                  // Tag 18 is field 2, length-delimited, kept as bytes until getName runs.
                  case 18:
                     this.bitField0_ |= 2;
                     this.name_ = input.readBytes();
                     break;
                  // Tag 26 is field 3, kept as bytes until getIcon runs.
                  case 26:
                     this.bitField0_ |= 4;
                     this.icon_ = input.readBytes();
                     break;
                  // Tag 32 is field 4 (4 << 3 | 0). It is read as an int32 varint, so a wider
                  // encoded value keeps only its low 32 bits.
                  case 32:
                     this.bitField0_ |= 8;
                     this.selected_ = input.readInt32();
                     break;
                  // Tag 40 is field 5, read the same way as field 4.
                  case 40:
                     this.bitField0_ |= 16;
                     this.sizeType_ = input.readInt32();
                     break;
                  // Tag 50 is field 6, length-delimited. When field 6 already appeared earlier in
                  // the same input, the new occurrence is merged into the earlier one instead of
                  // replacing it, so the configList entries of both are concatenated.
                  case 50:
                     SecondAreaItemV2.Builder subBuilder = null;
                     // Bit 32 is set only after a first occurrence, so the first one skips the
                     // merge.
                     if ((this.bitField0_ & 32) == 32) {
                        subBuilder = this.secondConfig_.toBuilder();
                     }

                     this.secondConfig_ = input.readMessage(SecondAreaItemV2.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.secondConfig_);
                        // buildPartial lets a nested element that lacks required fields pass at
                        // this level; only isInitialized on the outer message reports it.
                        this.secondConfig_ = subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 32;
                     break;
                  // Tag 58 is field 7, length-delimited.
                  case 58:
                     this.bitField0_ |= 64;
                     this.iconName_ = input.readBytes();
                     break;
                  default:
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            this.makeExtensionsImmutable();
         }

      }

      private InteractConfigV2(GeneratedMessageLite.Builder builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      private InteractConfigV2(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      public static InteractConfigV2 getDefaultInstance() {
         return defaultInstance;
      }

      public InteractConfigV2 getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Defaults are zero for numbers, empty strings, and the shared empty SecondAreaItemV2.
       */
      private void initFields() {
         this.id_ = 0L;
         this.name_ = "";
         this.icon_ = "";
         this.selected_ = 0;
         this.sizeType_ = 0;
         this.secondConfig_ = PbInteractConfigListV2.SecondAreaItemV2.getDefaultInstance();
         this.iconName_ = "";
      }

      public Parser<InteractConfigV2> getParserForType() {
         return PARSER;
      }

      /**
       * Presence matters because getId returns 0 both when the field is absent and when 0 was
       * sent.
       */
      public boolean hasId() {
         return (this.bitField0_ & 1) == 1;
      }

      public long getId() {
         return this.id_;
      }

      public boolean hasName() {
         return (this.bitField0_ & 2) == 2;
      }

      /**
       * Decodes lazily like InteractConfigListV2.getTitle, caching the String only for valid
       * UTF-8.
       */
      public String getName() {
         Object ref = this.name_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.name_ = s;
            }

            return s;
         }
      }

      /**
       * Encodes once and caches the result for writeTo and getSerializedSize.
       */
      public ByteString getNameBytes() {
         Object ref = this.name_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Bit 4; required by isInitialized.
       */
      public boolean hasIcon() {
         return (this.bitField0_ & 4) == 4;
      }

      /**
       * Decodes and caches in the same way as getName.
       */
      public String getIcon() {
         Object ref = this.icon_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.icon_ = s;
            }

            return s;
         }
      }

      /**
       * Caches the encoding in the same way as getNameBytes.
       */
      public ByteString getIconBytes() {
         Object ref = this.icon_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.icon_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Bit 8. selected is required even though an absent value reads as 0.
       */
      public boolean hasSelected() {
         return (this.bitField0_ & 8) == 8;
      }

      public int getSelected() {
         return this.selected_;
      }

      /**
       * Bit 16. sizeType is optional and reads as 0 when absent.
       */
      public boolean hasSizeType() {
         return (this.bitField0_ & 16) == 16;
      }

      public int getSizeType() {
         return this.sizeType_;
      }

      /**
       * When this is false, getSecondConfig returns the empty default instance, not null.
       */
      public boolean hasSecondConfig() {
         return (this.bitField0_ & 32) == 32;
      }

      public SecondAreaItemV2 getSecondConfig() {
         return this.secondConfig_;
      }

      public boolean hasIconName() {
         return (this.bitField0_ & 64) == 64;
      }

      /**
       * Decodes and caches in the same way as getName, for field 7.
       */
      public String getIconName() {
         Object ref = this.iconName_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.iconName_ = s;
            }

            return s;
         }
      }

      /**
       * Caches the encoding for writeTo and getSerializedSize.
       */
      public ByteString getIconNameBytes() {
         Object ref = this.iconName_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.iconName_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Checks id, name, icon and selected in that order, then the nested item only if bit 32 is
       * set. Example: all four set, sizeType and iconName absent and no secondConfig gives true,
       * cached as 1.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         } else if (!this.hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasIcon()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasSelected()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (this.hasSecondConfig() && !this.getSecondConfig().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes the present fields in ascending field number. Absent fields take no bytes, while
       * present ones are written even when they hold default values.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.id_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getNameBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.getIconBytes());
         }

         if ((this.bitField0_ & 8) == 8) {
            output.writeInt32(4, this.selected_);
         }

         if ((this.bitField0_ & 16) == 16) {
            output.writeInt32(5, this.sizeType_);
         }

         if ((this.bitField0_ & 32) == 32) {
            output.writeMessage(6, this.secondConfig_);
         }

         if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, this.getIconNameBytes());
         }

      }

      /**
       * Adds up the sizes of the present fields and caches the total. Example: only id 5 and
       * selected -1 gives computeInt64Size(1, 5) = 2 plus computeInt32Size(4, -1) = 11, because a
       * negative int32 is sign-extended to a 10-byte varint; the total is 13.
       */
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeInt64Size(1, this.id_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeBytesSize(3, this.getIconBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.computeInt32Size(4, this.selected_);
            }

            if ((this.bitField0_ & 16) == 16) {
               size += CodedOutputStream.computeInt32Size(5, this.sizeType_);
            }

            if ((this.bitField0_ & 32) == 32) {
               // The nested size includes the tag, a length prefix and the item's own cached size.
               size += CodedOutputStream.computeMessageSize(6, this.secondConfig_);
            }

            if ((this.bitField0_ & 64) == 64) {
               size += CodedOutputStream.computeBytesSize(7, this.getIconNameBytes());
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      public Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Entry points that all go through PARSER; parseFrom rejects input missing id, name, icon or
       * selected.
       */
      public static InteractConfigV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static InteractConfigV2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static InteractConfigV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static InteractConfigV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static InteractConfigV2 parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static InteractConfigV2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static InteractConfigV2 parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static InteractConfigV2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static InteractConfigV2 parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static InteractConfigV2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Returns an empty builder with no presence bits set.
       */
      public static Builder newBuilder() {
         return Builder.newInstance();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies the prototype's set fields. secondConfig goes through mergeSecondConfig, which on a
       * fresh builder just takes the reference.
       */
      public static Builder newBuilder(InteractConfigV2 prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * Public route used by PARSER, which passes null for the tag; it forwards to the private
       * stream constructor.
       */
      public InteractConfigV2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorTag tag) throws InvalidProtocolBufferException {
         this(input, extensionRegistry);
      }

      /**
       * Called by buildPartial with a null tag; it forwards to the private builder constructor.
       */
      public InteractConfigV2(GeneratedMessageLite.Builder builder, ConstructorTag tag) {
         this(builder);
      }

      /**
       * Raw String or ByteString accessors used by Builder.mergeFrom, so merging does no
       * conversion.
       */
      public static Object peekIconName(InteractConfigV2 message) {
         return message.iconName_;
      }

      public static Object peekIcon(InteractConfigV2 message) {
         return message.icon_;
      }

      public static Object peekName(InteractConfigV2 message) {
         return message.name_;
      }

      /**
       * Replaces the mask wholesale. buildPartial calls this last.
       */
      public static void setBitField(InteractConfigV2 message, int bitField0_) {
         message.bitField0_ = bitField0_;
      }

      public static void setIconNameField(InteractConfigV2 message, Object iconName_) {
         message.iconName_ = iconName_;
      }

      public static void setIconField(InteractConfigV2 message, Object icon_) {
         message.icon_ = icon_;
      }

      public static void setIdField(InteractConfigV2 message, long id_) {
         message.id_ = id_;
      }

      public static void setNameField(InteractConfigV2 message, Object name_) {
         message.name_ = name_;
      }

      /**
       * Used by buildPartial; the nested item is shared, not copied.
       */
      public static void setSecondConfigField(InteractConfigV2 message, SecondAreaItemV2 secondConfig_) {
         message.secondConfig_ = secondConfig_;
      }

      public static void setSelectedField(InteractConfigV2 message, int selected_) {
         message.selected_ = selected_;
      }

      public static void setSizeTypeField(InteractConfigV2 message, int sizeType_) {
         message.sizeType_ = sizeType_;
      }

      static {
         // The order matches the list message: instance with null fields, then parser, then
         // defaults.
         defaultInstance = new InteractConfigV2(true);
         PARSER = new AbstractParser<InteractConfigV2>() {
            public InteractConfigV2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new InteractConfigV2(input, extensionRegistry, null);
            }
         };
         defaultInstance.initFields();
      }

      /**
       * Builder for InteractConfigV2. Its mask bits match the message's one for one, so
       * buildPartial copies them without shifting.
       */
      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InteractConfigV2, Builder> implements InteractConfigV2OrBuilder {
         private int bitField0_;
         private long id_;
         private Object name_;
         private Object icon_;
         private int selected_;
         private int sizeType_;
         private SecondAreaItemV2 secondConfig_;
         private Object iconName_;

         public static Builder newInstance() {
            return create();
         }

         private static Builder create() {
            return new Builder();
         }

         /**
          * id, selected and sizeType start at Java's default of 0, so only the reference fields
          * need explicit defaults here.
          */
         private Builder() {
            this.name_ = "";
            this.icon_ = "";
            this.secondConfig_ = PbInteractConfigListV2.SecondAreaItemV2.getDefaultInstance();
            this.iconName_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
         }

         /**
          * Resets every field and clears all seven presence bits.
          */
         public Builder clear() {
            super.clear();
            this.id_ = 0L;
            this.bitField0_ &= -2;
            this.name_ = "";
            this.icon_ = "";
            this.selected_ = 0;
            this.sizeType_ = 0;
            // -32 is ~31, which clears bits 1 through 16 (id, name, icon, selected, sizeType); bit
            // 1 was already cleared above.
            this.bitField0_ &= -32;
            this.secondConfig_ = PbInteractConfigListV2.SecondAreaItemV2.getDefaultInstance();
            this.iconName_ = "";
            // -97 is ~96, which clears bit 32 (secondConfig) and bit 64 (iconName).
            this.bitField0_ &= -97;
            return this;
         }

         /**
          * Round-trips through buildPartial; the clone shares the string and nested-item
          * references with this builder.
          */
         public Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public InteractConfigV2 getDefaultInstanceForType() {
            return PbInteractConfigListV2.InteractConfigV2.getDefaultInstance();
         }

         /**
          * Throws when id, name, icon or selected is missing, or when a present secondConfig fails
          * its own check.
          */
         public InteractConfigV2 build() {
            InteractConfigV2 result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies every field and its presence bit into the message without validation. Example:
          * builder mask 9 (id and selected) gives message mask 9.
          */
         public InteractConfigV2 buildPartial() {
            InteractConfigV2 result = new InteractConfigV2(this, null);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            PbInteractConfigListV2.InteractConfigV2.setIdField(result, this.id_);
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            PbInteractConfigListV2.InteractConfigV2.setNameField(result, this.name_);
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            PbInteractConfigListV2.InteractConfigV2.setIconField(result, this.icon_);
            if ((from_bitField0_ & 8) == 8) {
               to_bitField0_ |= 8;
            }

            PbInteractConfigListV2.InteractConfigV2.setSelectedField(result, this.selected_);
            if ((from_bitField0_ & 16) == 16) {
               to_bitField0_ |= 16;
            }

            PbInteractConfigListV2.InteractConfigV2.setSizeTypeField(result, this.sizeType_);
            if ((from_bitField0_ & 32) == 32) {
               to_bitField0_ |= 32;
            }

            PbInteractConfigListV2.InteractConfigV2.setSecondConfigField(result, this.secondConfig_);
            if ((from_bitField0_ & 64) == 64) {
               to_bitField0_ |= 64;
            }

            PbInteractConfigListV2.InteractConfigV2.setIconNameField(result, this.iconName_);
            PbInteractConfigListV2.InteractConfigV2.setBitField(result, to_bitField0_);
            return result;
         }

         /**
          * Overwrites each field that is set in other. secondConfig is merged rather than
          * replaced, and fields unset in other are left alone.
          */
         public Builder mergeFrom(InteractConfigV2 other) {
            if (other == PbInteractConfigListV2.InteractConfigV2.getDefaultInstance()) {
               return this;
            } else {
               // Numeric fields go through the setters, which also set their bits. String fields
               // copy the raw stored form and set their bits directly.
               if (other.hasId()) {
                  this.setId(other.getId());
               }

               if (other.hasName()) {
                  this.bitField0_ |= 2;
                  this.name_ = PbInteractConfigListV2.InteractConfigV2.peekName(other);
               }

               if (other.hasIcon()) {
                  this.bitField0_ |= 4;
                  this.icon_ = PbInteractConfigListV2.InteractConfigV2.peekIcon(other);
               }

               if (other.hasSelected()) {
                  this.setSelected(other.getSelected());
               }

               if (other.hasSizeType()) {
                  this.setSizeType(other.getSizeType());
               }

               // Merged, so the list entries from both sides are kept.
               if (other.hasSecondConfig()) {
                  this.mergeSecondConfig(other.getSecondConfig());
               }

               if (other.hasIconName()) {
                  this.bitField0_ |= 64;
                  this.iconName_ = PbInteractConfigListV2.InteractConfigV2.peekIconName(other);
               }

               return this;
            }
         }

         /**
          * Parses a partial message and merges it. If parsing fails, the fields read before the
          * error are merged in the finally block before the exception propagates.
          */
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            InteractConfigV2 parsedMessage = null;

            try {
               parsedMessage = PbInteractConfigListV2.InteractConfigV2.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (InteractConfigV2)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
         }

         public long getId() {
            return this.id_;
         }

         /**
          * Sets the value and bit 1. Any long, including 0, counts as present.
          */
         public Builder setId(long value) {
            this.bitField0_ |= 1;
            this.id_ = value;
            return this;
         }

         /**
          * Clears bit 1 and restores 0.
          */
         public Builder clearId() {
            this.bitField0_ &= -2;
            this.id_ = 0L;
            return this;
         }

         public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
         }

         /**
          * Always replaces the stored bytes with the decoded String, even when they are not valid
          * UTF-8, unlike the message getter.
          */
         public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.name_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         /**
          * Caches the encoding. buildPartial passes whichever form is stored.
          */
         public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.name_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * Rejects null and sets bit 2; the String stays unencoded until its bytes are needed.
          */
         public Builder setName(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.name_ = value;
               return this;
            }
         }

         /**
          * Stores the bytes unchecked and sets bit 2.
          */
         public Builder setNameBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.name_ = value;
               return this;
            }
         }

         /**
          * Clears bit 2 and restores the default instance's name.
          */
         public Builder clearName() {
            this.bitField0_ &= -3;
            this.name_ = PbInteractConfigListV2.InteractConfigV2.getDefaultInstance().getName();
            return this;
         }

         public boolean hasIcon() {
            return (this.bitField0_ & 4) == 4;
         }

         /**
          * Decodes and caches like the builder's getName.
          */
         public String getIcon() {
            Object ref = this.icon_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.icon_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         /**
          * Caches the encoding like getNameBytes.
          */
         public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.icon_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * Rejects null and sets bit 4.
          */
         public Builder setIcon(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.icon_ = value;
               return this;
            }
         }

         /**
          * Stores the bytes unchecked and sets bit 4.
          */
         public Builder setIconBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.icon_ = value;
               return this;
            }
         }

         /**
          * Clears bit 4 and restores the default instance's icon.
          */
         public Builder clearIcon() {
            this.bitField0_ &= -5;
            this.icon_ = PbInteractConfigListV2.InteractConfigV2.getDefaultInstance().getIcon();
            return this;
         }

         public boolean hasSelected() {
            return (this.bitField0_ & 8) == 8;
         }

         public int getSelected() {
            return this.selected_;
         }

         /**
          * Sets bit 8. This field is required by isInitialized.
          */
         public Builder setSelected(int value) {
            this.bitField0_ |= 8;
            this.selected_ = value;
            return this;
         }

         /**
          * Clears bit 8, which makes build() throw until selected is set again.
          */
         public Builder clearSelected() {
            this.bitField0_ &= -9;
            this.selected_ = 0;
            return this;
         }

         public boolean hasSizeType() {
            return (this.bitField0_ & 16) == 16;
         }

         public int getSizeType() {
            return this.sizeType_;
         }

         /**
          * Sets bit 16; the field is optional.
          */
         public Builder setSizeType(int value) {
            this.bitField0_ |= 16;
            this.sizeType_ = value;
            return this;
         }

         /**
          * Clears bit 16 and restores 0.
          */
         public Builder clearSizeType() {
            this.bitField0_ &= -17;
            this.sizeType_ = 0;
            return this;
         }

         public boolean hasSecondConfig() {
            return (this.bitField0_ & 32) == 32;
         }

         public SecondAreaItemV2 getSecondConfig() {
            return this.secondConfig_;
         }

         /**
          * Replaces any existing item outright; use mergeSecondConfig to combine two items.
          */
         public Builder setSecondConfig(SecondAreaItemV2 value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.secondConfig_ = value;
               this.bitField0_ |= 32;
               return this;
            }
         }

         /**
          * Calls build() on the nested builder, so a nested element missing required fields throws
          * here.
          */
         public Builder setSecondConfig(SecondAreaItemV2.Builder builderForValue) {
            this.secondConfig_ = builderForValue.build();
            this.bitField0_ |= 32;
            return this;
         }

         /**
          * Merges into an existing non-default item by rebuilding it with buildPartial; otherwise
          * it takes value by reference. Example: an existing item with [a] merged with value [b]
          * gives [a, b]. Bit 32 is set either way, even when value is the empty default.
          */
         public Builder mergeSecondConfig(SecondAreaItemV2 value) {
            if ((this.bitField0_ & 32) == 32 && this.secondConfig_ != PbInteractConfigListV2.SecondAreaItemV2.getDefaultInstance()) {
               this.secondConfig_ = SecondAreaItemV2.newBuilder(this.secondConfig_).mergeFrom(value).buildPartial();
            } else {
               this.secondConfig_ = value;
            }

            this.bitField0_ |= 32;
            return this;
         }

         /**
          * Restores the empty default item and clears bit 32.
          */
         public Builder clearSecondConfig() {
            this.secondConfig_ = PbInteractConfigListV2.SecondAreaItemV2.getDefaultInstance();
            this.bitField0_ &= -33;
            return this;
         }

         public boolean hasIconName() {
            return (this.bitField0_ & 64) == 64;
         }

         /**
          * Decodes and caches like the builder's getName, for field 7.
          */
         public String getIconName() {
            Object ref = this.iconName_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.iconName_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         /**
          * Caches the encoding of field 7.
          */
         public ByteString getIconNameBytes() {
            Object ref = this.iconName_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.iconName_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * Rejects null and sets bit 64.
          */
         public Builder setIconName(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 64;
               this.iconName_ = value;
               return this;
            }
         }

         /**
          * Stores the bytes unchecked and sets bit 64.
          */
         public Builder setIconNameBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 64;
               this.iconName_ = value;
               return this;
            }
         }

         /**
          * Clears bit 64 and restores the default instance's iconName.
          */
         public Builder clearIconName() {
            this.bitField0_ &= -65;
            this.iconName_ = PbInteractConfigListV2.InteractConfigV2.getDefaultInstance().getIconName();
            return this;
         }

         /**
          * The uncached form of the message check. The nested item is consulted only when bit 32
          * is set.
          */
         public final boolean isInitialized() {
            if (!this.hasId()) {
               return false;
            } else if (!this.hasName()) {
               return false;
            } else if (!this.hasIcon()) {
               return false;
            } else if (!this.hasSelected()) {
               return false;
            } else {
               return !this.hasSecondConfig() || this.getSecondConfig().isInitialized();
            }
         }
      }
   }

   /**
    * Read accessors shared by InteractConfigV2 and its Builder.
    */
   public interface InteractConfigV2OrBuilder extends MessageLiteOrBuilder {
      boolean hasId();

      long getId();

      boolean hasName();

      String getName();

      ByteString getNameBytes();

      boolean hasIcon();

      String getIcon();

      ByteString getIconBytes();

      boolean hasSelected();

      int getSelected();

      boolean hasSizeType();

      int getSizeType();

      boolean hasSecondConfig();

      SecondAreaItemV2 getSecondConfig();

      boolean hasIconName();

      String getIconName();

      ByteString getIconNameBytes();
   }

   /**
    * A wrapper with a single repeated InteractSecondAreaConfigV2 under field 1. It has no required
    * fields or presence mask of its own, so it is initialized exactly when every element is.
    */
   public static final class SecondAreaItemV2 extends GeneratedMessageLite implements SecondAreaItemV2OrBuilder {
      public static final int CONFIGLIST_FIELD_NUMBER = 1;
      private List<InteractSecondAreaConfigV2> configList_;
      private static final SecondAreaItemV2 defaultInstance;
      public static Parser<SecondAreaItemV2> PARSER;
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;
      private static final long serialVersionUID = 0L;

      /**
       * Reads field 1 entries in wire order and skips any other tag, with the same error wrapping
       * as the other stream constructors.
       */
      private SecondAreaItemV2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         boolean done = false;
         int mutable_bitField0_ = 0;

         try {
            while(!done) {
               int tag;
               try {
                  tag = input.readTag();
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
               }

               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 10 is field 1, length-delimited. The ArrayList is allocated on the first
                  // element, replacing the shared empty list.
                  case 10:
                     if ((mutable_bitField0_ & 1) != 1) {
                        mutable_bitField0_ |= 1;
                        this.configList_ = new ArrayList<>();
                     }

                     this.configList_.add(input.readMessage(InteractSecondAreaConfigV2.PARSER, extensionRegistry));
                     break;
                  default:
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            // Freezes the list even when parsing fails partway, so the unfinished message is
            // read-only too.
            if ((mutable_bitField0_ & 1) == 1) {
               this.configList_ = Collections.unmodifiableList(this.configList_);
            }

            this.makeExtensionsImmutable();
         }

      }

      private SecondAreaItemV2(GeneratedMessageLite.Builder builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      private SecondAreaItemV2(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      public static SecondAreaItemV2 getDefaultInstance() {
         return defaultInstance;
      }

      public SecondAreaItemV2 getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * The only default is the shared empty list.
       */
      private void initFields() {
         this.configList_ = Collections.emptyList();
      }

      public Parser<SecondAreaItemV2> getParserForType() {
         return PARSER;
      }

      /**
       * Returns the stored read-only list directly.
       */
      public List<InteractSecondAreaConfigV2> getConfigListList() {
         return this.configList_;
      }

      public List<? extends InteractSecondAreaConfigV2OrBuilder> getConfigListOrBuilderList() {
         return this.configList_;
      }

      public int getConfigListCount() {
         return this.configList_.size();
      }

      public InteractSecondAreaConfigV2 getConfigList(int index) {
         return this.configList_.get(index);
      }

      public InteractSecondAreaConfigV2OrBuilder getConfigListOrBuilder(int index) {
         return this.configList_.get(index);
      }

      /**
       * Checks each element and caches the outcome. An empty list gives true.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         } else {
            for(int i = 0; i < this.getConfigListCount(); ++i) {
               if (!this.getConfigList(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes each element as field 1, in list order, after filling the size caches.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();

         for(int i = 0; i < this.configList_.size(); ++i) {
            output.writeMessage(1, this.configList_.get(i));
         }

      }

      /**
       * Caches the sum of the element sizes. Example: one element whose own size is 10 adds 1 tag
       * byte + 1 length byte + 10 = 12.
       */
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;

            for(int i = 0; i < this.configList_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(1, this.configList_.get(i));
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      public Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Entry points that all go through PARSER; since this type has no required fields, only
       * invalid elements make parseFrom reject input.
       */
      public static SecondAreaItemV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SecondAreaItemV2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SecondAreaItemV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SecondAreaItemV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SecondAreaItemV2 parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static SecondAreaItemV2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static SecondAreaItemV2 parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static SecondAreaItemV2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static SecondAreaItemV2 parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static SecondAreaItemV2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return Builder.newInstance();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies the prototype's list into a fresh builder by reference.
       */
      public static Builder newBuilder(SecondAreaItemV2 prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * Public route used by PARSER with a null tag; it forwards to the private stream
       * constructor.
       */
      public SecondAreaItemV2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorTag tag) throws InvalidProtocolBufferException {
         this(input, extensionRegistry);
      }

      public SecondAreaItemV2(GeneratedMessageLite.Builder builder, ConstructorTag tag) {
         this(builder);
      }

      /**
       * Gives Builder.mergeFrom the raw list.
       */
      public static List peekConfigList(SecondAreaItemV2 message) {
         return message.configList_;
      }

      /**
       * Installs the list reference as given; called only from buildPartial.
       */
      public static void setConfigListField(SecondAreaItemV2 message, List configList_) {
         message.configList_ = configList_;
      }

      static {
         // Same order as the other types: instance, parser, then defaults.
         defaultInstance = new SecondAreaItemV2(true);
         PARSER = new AbstractParser<SecondAreaItemV2>() {
            public SecondAreaItemV2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new SecondAreaItemV2(input, extensionRegistry, null);
            }
         };
         defaultInstance.initFields();
      }

      /**
       * Builder whose only flag, bit 1 of bitField0_, marks configList_ as owned and mutable.
       */
      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SecondAreaItemV2, Builder> implements SecondAreaItemV2OrBuilder {
         private int bitField0_;
         private List<InteractSecondAreaConfigV2> configList_;

         public static Builder newInstance() {
            return create();
         }

         private static Builder create() {
            return new Builder();
         }

         private Builder() {
            this.configList_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
         }

         /**
          * Returns to the shared empty list and drops ownership.
          */
         public Builder clear() {
            super.clear();
            this.configList_ = Collections.emptyList();
            this.bitField0_ &= -2;
            return this;
         }

         /**
          * Round-trips through buildPartial, after which both builders share the frozen list until
          * one of them edits it.
          */
         public Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public SecondAreaItemV2 getDefaultInstanceForType() {
            return PbInteractConfigListV2.SecondAreaItemV2.getDefaultInstance();
         }

         /**
          * Throws only when an element fails its own required-field check.
          */
         public SecondAreaItemV2 build() {
            SecondAreaItemV2 result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Has no presence bits to copy. The message receives the list, frozen first if it was
          * owned.
          */
         public SecondAreaItemV2 buildPartial() {
            SecondAreaItemV2 result = new SecondAreaItemV2(this, null);
            if ((this.bitField0_ & 1) == 1) {
               this.configList_ = Collections.unmodifiableList(this.configList_);
               this.bitField0_ &= -2;
            }

            PbInteractConfigListV2.SecondAreaItemV2.setConfigListField(result, this.configList_);
            return result;
         }

         /**
          * Appends other's elements after the existing ones, adopting other's list by reference
          * when this one is empty.
          */
         public Builder mergeFrom(SecondAreaItemV2 other) {
            if (other == PbInteractConfigListV2.SecondAreaItemV2.getDefaultInstance()) {
               return this;
            } else {
               if (!PbInteractConfigListV2.SecondAreaItemV2.peekConfigList(other).isEmpty()) {
                  if (this.configList_.isEmpty()) {
                     this.configList_ = PbInteractConfigListV2.SecondAreaItemV2.peekConfigList(other);
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureConfigListIsMutable();
                     this.configList_.addAll(PbInteractConfigListV2.SecondAreaItemV2.peekConfigList(other));
                  }
               }

               return this;
            }
         }

         /**
          * Parses a partial message and merges it, keeping the elements read before any error that
          * is then rethrown.
          */
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SecondAreaItemV2 parsedMessage = null;

            try {
               parsedMessage = PbInteractConfigListV2.SecondAreaItemV2.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (SecondAreaItemV2)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Copy-on-write guard. While bit 1 is clear it copies into a new ArrayList and claims
          * ownership.
          */
         private void ensureConfigListIsMutable() {
            if ((this.bitField0_ & 1) != 1) {
               this.configList_ = new ArrayList<>(this.configList_);
               this.bitField0_ |= 1;
            }

         }

         /**
          * Returns a read-only view of the current list.
          */
         public List<InteractSecondAreaConfigV2> getConfigListList() {
            return Collections.unmodifiableList(this.configList_);
         }

         public int getConfigListCount() {
            return this.configList_.size();
         }

         public InteractSecondAreaConfigV2 getConfigList(int index) {
            return this.configList_.get(index);
         }

         /**
          * Rejects null. The index must be within 0..count-1.
          */
         public Builder setConfigList(int index, InteractSecondAreaConfigV2 value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureConfigListIsMutable();
               this.configList_.set(index, value);
               return this;
            }
         }

         /**
          * Calls build() on the element builder, so an incomplete element throws here.
          */
         public Builder setConfigList(int index, InteractSecondAreaConfigV2.Builder builderForValue) {
            this.ensureConfigListIsMutable();
            this.configList_.set(index, builderForValue.build());
            return this;
         }

         /**
          * Appends. A null value throws before any copy is made.
          */
         public Builder addConfigList(InteractSecondAreaConfigV2 value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureConfigListIsMutable();
               this.configList_.add(value);
               return this;
            }
         }

         /**
          * Inserts at the index (0..count) and shifts later elements right.
          */
         public Builder addConfigList(int index, InteractSecondAreaConfigV2 value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureConfigListIsMutable();
               this.configList_.add(index, value);
               return this;
            }
         }

         /**
          * Appends the result of the element builder's build().
          */
         public Builder addConfigList(InteractSecondAreaConfigV2.Builder builderForValue) {
            this.ensureConfigListIsMutable();
            this.configList_.add(builderForValue.build());
            return this;
         }

         /**
          * Inserts the result of the element builder's build() at the index.
          */
         public Builder addConfigList(int index, InteractSecondAreaConfigV2.Builder builderForValue) {
            this.ensureConfigListIsMutable();
            this.configList_.add(index, builderForValue.build());
            return this;
         }

         /**
          * Takes ownership, then appends the values in iteration order.
          */
         public Builder addAllConfigList(Iterable<? extends InteractSecondAreaConfigV2> values) {
            this.ensureConfigListIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.configList_);
            return this;
         }

         /**
          * Swaps in the shared empty list, so a list shared with a built message stays intact.
          */
         public Builder clearConfigList() {
            this.configList_ = Collections.emptyList();
            this.bitField0_ &= -2;
            return this;
         }

         /**
          * Copies if shared, then removes the element.
          */
         public Builder removeConfigList(int index) {
            this.ensureConfigListIsMutable();
            this.configList_.remove(index);
            return this;
         }

         /**
          * Uncached check of every element. An empty list gives true.
          */
         public final boolean isInitialized() {
            for(int i = 0; i < this.getConfigListCount(); ++i) {
               if (!this.getConfigList(i).isInitialized()) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   /**
    * Read accessors shared by SecondAreaItemV2 and its Builder.
    */
   public interface SecondAreaItemV2OrBuilder extends MessageLiteOrBuilder {
      List<InteractSecondAreaConfigV2> getConfigListList();

      InteractSecondAreaConfigV2 getConfigList(int index);

      int getConfigListCount();
   }

   /**
    * Leaf entry with id, name, icon and selected under fields 1 to 4. All four are required by
    * isInitialized, and it has no nested messages.
    */
   public static final class InteractSecondAreaConfigV2 extends GeneratedMessageLite implements InteractSecondAreaConfigV2OrBuilder {
      public static final int ID_FIELD_NUMBER = 1;
      private long id_;
      public static final int NAME_FIELD_NUMBER = 2;
      private Object name_;
      public static final int ICON_FIELD_NUMBER = 3;
      private Object icon_;
      public static final int SELECTED_FIELD_NUMBER = 4;
      private int selected_;
      /**
       * Presence bits are 1 id, 2 name, 4 icon and 8 selected, with the same layout in the
       * Builder.
       */
      private int bitField0_;
      private static final InteractSecondAreaConfigV2 defaultInstance;
      public static Parser<InteractSecondAreaConfigV2> PARSER;
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;
      private static final long serialVersionUID = 0L;

      /**
       * Same read loop as InteractConfigV2, limited to fields 1 to 4.
       */
      private InteractSecondAreaConfigV2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         boolean done = false;

         try {
            while(!done) {
               int tag;
               try {
                  tag = input.readTag();
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
               }

               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 8 is field 1 as a varint, read as int64.
                  case 8:
                     this.bitField0_ |= 1;
                     this.id_ = input.readInt64();
                     break;
                  // Tag 18 is field 2, kept as raw bytes until getName runs.
                  case 18:
                     this.bitField0_ |= 2;
                     this.name_ = input.readBytes();
                     break;
                  // Tag 26 is field 3, kept as raw bytes until getIcon runs.
                  case 26:
                     this.bitField0_ |= 4;
                     this.icon_ = input.readBytes();
                     break;
                  // Tag 32 is field 4, read as an int32 varint.
                  case 32:
                     this.bitField0_ |= 8;
                     this.selected_ = input.readInt32();
                     break;
                  default:
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            this.makeExtensionsImmutable();
         }

      }

      private InteractSecondAreaConfigV2(GeneratedMessageLite.Builder builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      private InteractSecondAreaConfigV2(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      public static InteractSecondAreaConfigV2 getDefaultInstance() {
         return defaultInstance;
      }

      public InteractSecondAreaConfigV2 getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Defaults are zero and empty strings.
       */
      private void initFields() {
         this.id_ = 0L;
         this.name_ = "";
         this.icon_ = "";
         this.selected_ = 0;
      }

      public Parser<InteractSecondAreaConfigV2> getParserForType() {
         return PARSER;
      }

      /**
       * Distinguishes an absent id from one sent as 0.
       */
      public boolean hasId() {
         return (this.bitField0_ & 1) == 1;
      }

      public long getId() {
         return this.id_;
      }

      public boolean hasName() {
         return (this.bitField0_ & 2) == 2;
      }

      /**
       * Caches the decoded String only when the bytes are valid UTF-8, keeping invalid bytes for
       * re-encoding.
       */
      public String getName() {
         Object ref = this.name_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.name_ = s;
            }

            return s;
         }
      }

      /**
       * Encodes once and caches the result for writeTo and getSerializedSize.
       */
      public ByteString getNameBytes() {
         Object ref = this.name_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasIcon() {
         return (this.bitField0_ & 4) == 4;
      }

      /**
       * Follows the same caching rule as getName, for field 3.
       */
      public String getIcon() {
         Object ref = this.icon_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.icon_ = s;
            }

            return s;
         }
      }

      /**
       * Caches the encoding of field 3.
       */
      public ByteString getIconBytes() {
         Object ref = this.icon_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.icon_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasSelected() {
         return (this.bitField0_ & 8) == 8;
      }

      public int getSelected() {
         return this.selected_;
      }

      /**
       * Checks all four fields in field order and caches the result. Example: with id, name and
       * icon set but selected missing it returns false and caches 0.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         } else if (!this.hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasIcon()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasSelected()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes the present fields in ascending field number.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.id_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getNameBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.getIconBytes());
         }

         if ((this.bitField0_ & 8) == 8) {
            output.writeInt32(4, this.selected_);
         }

      }

      /**
       * Sums the present fields and caches the total. Example: id 1, name "x", icon "ab" and
       * selected 0 gives 2 + 3 + 4 + 2 = 11, because present fields are counted even when they
       * hold defaults.
       */
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeInt64Size(1, this.id_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeBytesSize(3, this.getIconBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.computeInt32Size(4, this.selected_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      public Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Entry points that all go through PARSER; parseFrom rejects input missing any of the four
       * fields.
       */
      public static InteractSecondAreaConfigV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static InteractSecondAreaConfigV2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static InteractSecondAreaConfigV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static InteractSecondAreaConfigV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static InteractSecondAreaConfigV2 parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static InteractSecondAreaConfigV2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static InteractSecondAreaConfigV2 parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static InteractSecondAreaConfigV2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static InteractSecondAreaConfigV2 parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static InteractSecondAreaConfigV2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return Builder.newInstance();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies the prototype's set fields into a fresh builder.
       */
      public static Builder newBuilder(InteractSecondAreaConfigV2 prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * Public route used by PARSER with a null tag; it forwards to the private stream
       * constructor.
       */
      public InteractSecondAreaConfigV2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorTag tag) throws InvalidProtocolBufferException {
         this(input, extensionRegistry);
      }

      public InteractSecondAreaConfigV2(GeneratedMessageLite.Builder builder, ConstructorTag tag) {
         this(builder);
      }

      /**
       * Raw String or ByteString accessors for Builder.mergeFrom.
       */
      public static Object peekIcon(InteractSecondAreaConfigV2 message) {
         return message.icon_;
      }

      public static Object peekName(InteractSecondAreaConfigV2 message) {
         return message.name_;
      }

      /**
       * Replaces the mask wholesale; called last by buildPartial.
       */
      public static void setBitField(InteractSecondAreaConfigV2 message, int bitField0_) {
         message.bitField0_ = bitField0_;
      }

      public static void setIconField(InteractSecondAreaConfigV2 message, Object icon_) {
         message.icon_ = icon_;
      }

      public static void setIdField(InteractSecondAreaConfigV2 message, long id_) {
         message.id_ = id_;
      }

      public static void setNameField(InteractSecondAreaConfigV2 message, Object name_) {
         message.name_ = name_;
      }

      public static void setSelectedField(InteractSecondAreaConfigV2 message, int selected_) {
         message.selected_ = selected_;
      }

      static {
         // Same order as the other types: instance, parser, then defaults.
         defaultInstance = new InteractSecondAreaConfigV2(true);
         PARSER = new AbstractParser<InteractSecondAreaConfigV2>() {
            public InteractSecondAreaConfigV2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new InteractSecondAreaConfigV2(input, extensionRegistry, null);
            }
         };
         defaultInstance.initFields();
      }

      /**
       * Builder whose mask bits match the message's one for one.
       */
      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InteractSecondAreaConfigV2, Builder> implements InteractSecondAreaConfigV2OrBuilder {
         private int bitField0_;
         private long id_;
         private Object name_;
         private Object icon_;
         private int selected_;

         public static Builder newInstance() {
            return create();
         }

         private static Builder create() {
            return new Builder();
         }

         /**
          * id and selected start at Java's default of 0.
          */
         private Builder() {
            this.name_ = "";
            this.icon_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
         }

         /**
          * Resets every field and all four presence bits.
          */
         public Builder clear() {
            super.clear();
            this.id_ = 0L;
            this.bitField0_ &= -2;
            this.name_ = "";
            this.icon_ = "";
            this.selected_ = 0;
            // -15 is ~14, which clears the name (2), icon (4) and selected (8) bits; id's bit was
            // cleared above.
            this.bitField0_ &= -15;
            return this;
         }

         /**
          * Round-trips through buildPartial, sharing string references with this builder.
          */
         public Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public InteractSecondAreaConfigV2 getDefaultInstanceForType() {
            return PbInteractConfigListV2.InteractSecondAreaConfigV2.getDefaultInstance();
         }

         /**
          * Throws unless id, name, icon and selected are all set.
          */
         public InteractSecondAreaConfigV2 build() {
            InteractSecondAreaConfigV2 result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies every field and bit without validation. Example: builder mask 15 gives message
          * mask 15.
          */
         public InteractSecondAreaConfigV2 buildPartial() {
            InteractSecondAreaConfigV2 result = new InteractSecondAreaConfigV2(this, null);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            PbInteractConfigListV2.InteractSecondAreaConfigV2.setIdField(result, this.id_);
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            PbInteractConfigListV2.InteractSecondAreaConfigV2.setNameField(result, this.name_);
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            PbInteractConfigListV2.InteractSecondAreaConfigV2.setIconField(result, this.icon_);
            if ((from_bitField0_ & 8) == 8) {
               to_bitField0_ |= 8;
            }

            PbInteractConfigListV2.InteractSecondAreaConfigV2.setSelectedField(result, this.selected_);
            PbInteractConfigListV2.InteractSecondAreaConfigV2.setBitField(result, to_bitField0_);
            return result;
         }

         /**
          * Overwrites only the fields that are set in other; numbers go through setters, and
          * strings keep their raw form.
          */
         public Builder mergeFrom(InteractSecondAreaConfigV2 other) {
            if (other == PbInteractConfigListV2.InteractSecondAreaConfigV2.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasId()) {
                  this.setId(other.getId());
               }

               if (other.hasName()) {
                  this.bitField0_ |= 2;
                  this.name_ = PbInteractConfigListV2.InteractSecondAreaConfigV2.peekName(other);
               }

               if (other.hasIcon()) {
                  this.bitField0_ |= 4;
                  this.icon_ = PbInteractConfigListV2.InteractSecondAreaConfigV2.peekIcon(other);
               }

               if (other.hasSelected()) {
                  this.setSelected(other.getSelected());
               }

               return this;
            }
         }

         /**
          * Parses a partial message and merges it, keeping the fields read before any error that
          * is then rethrown.
          */
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            InteractSecondAreaConfigV2 parsedMessage = null;

            try {
               parsedMessage = PbInteractConfigListV2.InteractSecondAreaConfigV2.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (InteractSecondAreaConfigV2)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
         }

         public long getId() {
            return this.id_;
         }

         /**
          * Sets bit 1. A value of 0 still counts as present.
          */
         public Builder setId(long value) {
            this.bitField0_ |= 1;
            this.id_ = value;
            return this;
         }

         /**
          * Clears bit 1 and restores 0.
          */
         public Builder clearId() {
            this.bitField0_ &= -2;
            this.id_ = 0L;
            return this;
         }

         public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
         }

         /**
          * Always replaces the stored bytes with the decoded String, unlike the message getter.
          */
         public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.name_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         /**
          * Caches the encoding of field 2.
          */
         public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.name_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * Rejects null and sets bit 2.
          */
         public Builder setName(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.name_ = value;
               return this;
            }
         }

         /**
          * Stores the bytes unchecked and sets bit 2.
          */
         public Builder setNameBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.name_ = value;
               return this;
            }
         }

         /**
          * Clears bit 2 and restores the default instance's name.
          */
         public Builder clearName() {
            this.bitField0_ &= -3;
            this.name_ = PbInteractConfigListV2.InteractSecondAreaConfigV2.getDefaultInstance().getName();
            return this;
         }

         public boolean hasIcon() {
            return (this.bitField0_ & 4) == 4;
         }

         /**
          * Decodes and caches like the builder's getName.
          */
         public String getIcon() {
            Object ref = this.icon_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.icon_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         /**
          * Caches the encoding of field 3.
          */
         public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.icon_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * Rejects null and sets bit 4.
          */
         public Builder setIcon(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.icon_ = value;
               return this;
            }
         }

         /**
          * Stores the bytes unchecked and sets bit 4.
          */
         public Builder setIconBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.icon_ = value;
               return this;
            }
         }

         /**
          * Clears bit 4 and restores the default instance's icon.
          */
         public Builder clearIcon() {
            this.bitField0_ &= -5;
            this.icon_ = PbInteractConfigListV2.InteractSecondAreaConfigV2.getDefaultInstance().getIcon();
            return this;
         }

         public boolean hasSelected() {
            return (this.bitField0_ & 8) == 8;
         }

         public int getSelected() {
            return this.selected_;
         }

         /**
          * Sets bit 8, which build() requires.
          */
         public Builder setSelected(int value) {
            this.bitField0_ |= 8;
            this.selected_ = value;
            return this;
         }

         /**
          * Clears bit 8 and restores 0, which makes build() throw until selected is set again.
          */
         public Builder clearSelected() {
            this.bitField0_ &= -9;
            this.selected_ = 0;
            return this;
         }

         /**
          * An uncached check; once the first three fields are present, the result is whether
          * selected is set.
          */
         public final boolean isInitialized() {
            if (!this.hasId()) {
               return false;
            } else if (!this.hasName()) {
               return false;
            } else if (!this.hasIcon()) {
               return false;
            } else {
               return this.hasSelected();
            }
         }
      }
   }

   /**
    * Read accessors shared by InteractSecondAreaConfigV2 and its Builder.
    */
   public interface InteractSecondAreaConfigV2OrBuilder extends MessageLiteOrBuilder {
      boolean hasId();

      long getId();

      boolean hasName();

      String getName();

      ByteString getNameBytes();

      boolean hasIcon();

      String getIcon();

      ByteString getIconBytes();

      boolean hasSelected();

      int getSelected();
   }
}
