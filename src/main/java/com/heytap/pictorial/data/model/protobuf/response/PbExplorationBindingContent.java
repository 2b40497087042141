/*
 * Defines a protocol-buffer-lite message that carries a repeated list of group units, an int
 * lastId and a bool hasNext, together with its Builder and a read-only interface that both
 * implement. Bytes enter through PARSER, which runs the private streaming constructor; it fills
 * the fields and records which optional scalars were present in bitField0_. Programmatic instances
 * come from Builder.buildPartial, which hands its groups list to the new message and freezes it,
 * so builder and message can share one list until the builder next edits it. Output goes through
 * writeTo, which first calls getSerializedSize so that sizes are computed and memoized before any
 * bytes are written.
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

/**
 * Holder with a private constructor, so it is never instantiated; it only groups the message, its
 * builder and the read-only interface.
 */
public final class PbExplorationBindingContent {
   private PbExplorationBindingContent() {
   }

   /**
    * Empty because the message declares no extensions; it exists so callers can register
    * extensions uniformly across message holders.
    */
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   /**
    * Immutable once constructed: every path that fills groups_ wraps it unmodifiable or uses the
    * shared empty list, and the memoized caches below depend on that.
    */
   public static final class ExplorationBindingContent extends GeneratedMessageLite implements PbExplorationBindingContent.ExplorationBindingContentOrBuilder {
      public static final int GROUPS_FIELD_NUMBER = 1;
      /**
       * Field 1, repeated; never null after initFields, and at least the shared empty list when
       * nothing was parsed or added.
       */
      private List<PbGroupUnit.GroupUnit> groups_;
      public static final int LASTID_FIELD_NUMBER = 2;
      private int lastId_;
      public static final int HASNEXT_FIELD_NUMBER = 3;
      private boolean hasNext_;
      /**
       * Presence flags for the optional scalars: bit 1 marks lastId, bit 2 marks hasNext. The
       * repeated groups field needs no flag because emptiness shows absence.
       */
      private int bitField0_;
      /**
       * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
       */
      private byte memoizedIsInitialized;
      /**
       * Cached wire size, with -1 meaning not yet computed.
       */
      private int memoizedSerializedSize;
      private static final long serialVersionUID = 0L;
      public static Parser<PbExplorationBindingContent.ExplorationBindingContent> PARSER = new AbstractParser<PbExplorationBindingContent.ExplorationBindingContent>() {
         public PbExplorationBindingContent.ExplorationBindingContent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PbExplorationBindingContent.ExplorationBindingContent(input, extensionRegistry);
         }
      };
      /**
       * Created with the no-init constructor, so its fields stay unset until the static block at
       * the end of the class runs initFields.
       */
      private static final PbExplorationBindingContent.ExplorationBindingContent defaultInstance = new PbExplorationBindingContent.ExplorationBindingContent(true);

      /**
       * Streaming parse: reads tags until end of input or an end-group tag, appending each group
       * and setting presence bits for the scalars as they are seen.
       */
      private ExplorationBindingContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         boolean done = false;
         // Local flag so the groups list is allocated only once, on the first group tag, instead
         // of mutating the shared empty list.
         boolean mutable_bitField0_ = false;

         try {
            while (!done) {
               int tag = input.readTag();
               // A tag is (fieldNumber << 3) | wireType: 10 = (1 << 3) | 2 is a length-delimited
               // group, 16 = (2 << 3) | 0 and 24 = (3 << 3) | 0 are varints for lastId and
               // hasNext.
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     if (!mutable_bitField0_) {
                        this.groups_ = new ArrayList();
                        mutable_bitField0_ = true;
                     }

                     // Each group is parsed as a nested length-delimited message with its own
                     // parser, using the same extension registry.
                     this.groups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
                     break;
                  case 16:
                     // A repeated lastId or hasNext tag overwrites the earlier value, so the last
                     // occurrence wins.
                     this.bitField0_ |= 1;
                     this.lastId_ = input.readInt32();
                     break;
                  case 24:
                     this.bitField0_ |= 2;
                     this.hasNext_ = input.readBool();
                     break;
                  default:
                     // Unrecognized tags are handed to the base class; a false result means an
                     // end-group tag was reached, which ends this message.
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
            // whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even a partial message handed out through
            // the exception has a read-only groups list.
            if (mutable_bitField0_) {
               this.groups_ = Collections.unmodifiableList(this.groups_);
            }

            this.makeExtensionsImmutable();
         }

      }

      /**
       * Used only by Builder.buildPartial, which then assigns every field and presence bit
       * directly.
       */
      private ExplorationBindingContent(GeneratedMessageLite.Builder builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      /**
       * The flag parameter only picks this overload for the default instance; it skips initFields,
       * which the static block runs later.
       */
      private ExplorationBindingContent(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      public static PbExplorationBindingContent.ExplorationBindingContent getDefaultInstance() {
         return defaultInstance;
      }

      public PbExplorationBindingContent.ExplorationBindingContent getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Returns the internal list itself; it is already unmodifiable or the shared empty list, so
       * no copy is needed.
       */
      public List<PbGroupUnit.GroupUnit> getGroupsList() {
         return this.groups_;
      }

      /**
       * Same list as getGroupsList, typed for the read-only interface.
       */
      public List<? extends PbGroupUnit.GroupUnitOrBuilder> getGroupsOrBuilderList() {
         return this.groups_;
      }

      public int getGroupsCount() {
         return this.groups_.size();
      }

      /**
       * Throws IndexOutOfBoundsException for an index outside 0 to getGroupsCount() - 1.
       */
      public PbGroupUnit.GroupUnit getGroups(int index) {
         return this.groups_.get(index);
      }

      public PbGroupUnit.GroupUnitOrBuilder getGroupsOrBuilder(int index) {
         return this.groups_.get(index);
      }

      public boolean hasLastId() {
         return (this.bitField0_ & 1) == 1;
      }

      /**
       * Returns 0 when absent; use hasLastId to tell an explicit 0 from no value.
       */
      public int getLastId() {
         return this.lastId_;
      }

      public boolean hasHasNext() {
         return (this.bitField0_ & 2) == 2;
      }

      /**
       * Returns false when absent; hasHasNext tells an explicit false from no value.
       */
      public boolean getHasNext() {
         return this.hasNext_;
      }

      /**
       * Sets the protobuf defaults; presence bits stay clear, so has methods report false after
       * this alone.
       */
      private void initFields() {
         this.groups_ = Collections.emptyList();
         this.lastId_ = 0;
         this.hasNext_ = false;
      }

      /**
       * Only nested groups can be uninitialized, since this message has no required fields of its
       * own; the answer is cached because the message cannot change.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         } else {
            // Stops at the first group that is not initialized, caching false.
            for(int i = 0; i < this.getGroupsCount(); ++i) {
               if (!this.getGroups(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Fields are written in field-number order, and the optional scalars only when their
       * presence bit is set, so a round trip keeps has-state.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         // Called for its side effect: it computes and memoizes sizes, including those of the
         // groups, whose lengths writeMessage emits as prefixes.
         this.getSerializedSize();

         for(int i = 0; i < this.groups_.size(); ++i) {
            output.writeMessage(1, this.groups_.get(i));
         }

         if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(2, this.lastId_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBool(3, this.hasNext_);
         }

      }

      /**
       * Sums each field's tag, length and payload bytes once, then returns the cached total.
       * Example: lastId 5 and hasNext true with no groups gives 2 + 2 = 4 bytes; a negative lastId
       * costs 1 + 10 because int32 varints sign-extend to 64 bits.
       */
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;

            int i;
            for(i = 0; i < this.groups_.size(); ++i) {
               // Each entry costs its tag byte, a varint length prefix and the group's own
               // serialized size.
               size += CodedOutputStream.computeMessageSize(1, this.groups_.get(i));
            }

            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeInt32Size(2, this.lastId_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeBoolSize(3, this.hasNext_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * Delegates to the base class so Java serialization writes the base class's replacement
       * object rather than these fields.
       */
      public Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public Parser<PbExplorationBindingContent.ExplorationBindingContent> getParserForType() {
         return PARSER;
      }

      /**
       * Parse methods here delegate to PARSER; AbstractParser rejects a result whose isInitialized
       * is false by throwing InvalidProtocolBufferException.
       */
      public static PbExplorationBindingContent.ExplorationBindingContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static PbExplorationBindingContent.ExplorationBindingContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static PbExplorationBindingContent.ExplorationBindingContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static PbExplorationBindingContent.ExplorationBindingContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static PbExplorationBindingContent.ExplorationBindingContent parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static PbExplorationBindingContent.ExplorationBindingContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Expects a varint length prefix ahead of the message bytes, so several messages can be read
       * one after another from one stream.
       */
      public static PbExplorationBindingContent.ExplorationBindingContent parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static PbExplorationBindingContent.ExplorationBindingContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static PbExplorationBindingContent.ExplorationBindingContent parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static PbExplorationBindingContent.ExplorationBindingContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static PbExplorationBindingContent.ExplorationBindingContent.Builder newBuilder() {
         return PbExplorationBindingContent.ExplorationBindingContent.Builder.create();
      }

      public PbExplorationBindingContent.ExplorationBindingContent.Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies the prototype's groups and present scalars into a new builder through mergeFrom.
       */
      public static PbExplorationBindingContent.ExplorationBindingContent.Builder newBuilder(PbExplorationBindingContent.ExplorationBindingContent prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public PbExplorationBindingContent.ExplorationBindingContent.Builder toBuilder() {
         return newBuilder(this);
      }

      static {
         defaultInstance.initFields();
      }

      /**
       * Mutable counterpart; it tracks groups mutability in bit 1 and presence of lastId and
       * hasNext in bits 2 and 4.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<PbExplorationBindingContent.ExplorationBindingContent, PbExplorationBindingContent.ExplorationBindingContent.Builder> implements PbExplorationBindingContent.ExplorationBindingContentOrBuilder {
         private int bitField0_;
         private List<PbGroupUnit.GroupUnit> groups_;
         private int lastId_;
         private boolean hasNext_;

         private Builder() {
            // Starts on the shared immutable empty list; ensureGroupsIsMutable copies it before
            // the first edit.
            this.groups_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private static PbExplorationBindingContent.ExplorationBindingContent.Builder create() {
            return new PbExplorationBindingContent.ExplorationBindingContent.Builder();
         }

         /**
          * Resets every field; -2 clears bit 1, the mutable-groups flag, and -7 clears bits 2 and
          * 4, the presence flags.
          */
         public PbExplorationBindingContent.ExplorationBindingContent.Builder clear() {
            super.clear();
            this.groups_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.lastId_ = 0;
            this.hasNext_ = false;
            this.bitField0_ &= -7;
            return this;
         }

         /**
          * Goes through buildPartial, which also freezes this builder's list, so this builder
          * copies it again on its next edit and the clone never shares a writable list.
          */
         public PbExplorationBindingContent.ExplorationBindingContent.Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public PbExplorationBindingContent.ExplorationBindingContent getDefaultInstanceForType() {
            return PbExplorationBindingContent.ExplorationBindingContent.getDefaultInstance();
         }

         /**
          * Unlike buildPartial, refuses to return a message containing an uninitialized group and
          * throws instead.
          */
         public PbExplorationBindingContent.ExplorationBindingContent build() {
            PbExplorationBindingContent.ExplorationBindingContent result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Hands the current list to the result without copying; wrapping it and clearing the
          * mutable bit forces the builder to copy before any later change, so the built message
          * never sees edits.
          */
         public PbExplorationBindingContent.ExplorationBindingContent buildPartial() {
            PbExplorationBindingContent.ExplorationBindingContent result = new PbExplorationBindingContent.ExplorationBindingContent(this);
            int from_bitField0_ = this.bitField0_;
            if ((this.bitField0_ & 1) == 1) {
               this.groups_ = Collections.unmodifiableList(this.groups_);
               this.bitField0_ &= -2;
            }

            result.groups_ = this.groups_;
            int to_bitField0_ = 0;
            // The builder keeps the groups flag in bit 1, so its lastId/hasNext bits sit one position higher.
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 1;
            }

            result.lastId_ = this.lastId_;
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 2;
            }

            result.hasNext_ = this.hasNext_;
            result.bitField0_ = to_bitField0_;
            return result;
         }

         /**
          * Merge rule: groups are appended, and lastId or hasNext are copied only when present in
          * other, so absent values never overwrite set ones.
          */
         public PbExplorationBindingContent.ExplorationBindingContent.Builder mergeFrom(PbExplorationBindingContent.ExplorationBindingContent other) {
            // Identity check against the default instance, which has nothing to merge.
            if (other == PbExplorationBindingContent.ExplorationBindingContent.getDefaultInstance()) {
               return this;
            } else {
               if (!other.groups_.isEmpty()) {
                  if (this.groups_.isEmpty()) {
                     // Shares other's unmodifiable list instead of copying; clearing the mutable
                     // bit makes the next edit copy it first.
                     this.groups_ = other.groups_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureGroupsIsMutable();
                     this.groups_.addAll(other.groups_);
                  }
               }

               if (other.hasLastId()) {
                  this.setLastId(other.getLastId());
               }

               if (other.hasHasNext()) {
                  this.setHasNext(other.getHasNext());
               }

               return this;
            }
         }

         /**
          * Not cached, because the builder's groups can change between calls.
          */
         public final boolean isInitialized() {
            for(int i = 0; i < this.getGroupsCount(); ++i) {
               if (!this.getGroups(i).isInitialized()) {
                  return false;
               }
            }

            return true;
         }

         /**
          * If parsing fails, whatever was read is still merged through the finally block before
          * the exception propagates.
          */
         public PbExplorationBindingContent.ExplorationBindingContent.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PbExplorationBindingContent.ExplorationBindingContent parsedMessage = null;

            try {
               parsedMessage = PbExplorationBindingContent.ExplorationBindingContent.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (PbExplorationBindingContent.ExplorationBindingContent)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Copy-on-write: copies into a fresh ArrayList only when bit 1 is clear, that is when the
          * list is the shared empty list, a list taken from another message, or one already frozen
          * by buildPartial.
          */
         private void ensureGroupsIsMutable() {
            if ((this.bitField0_ & 1) != 1) {
               this.groups_ = new ArrayList(this.groups_);
               this.bitField0_ |= 1;
            }

         }

         /**
          * Read-only view, so callers cannot change the list behind ensureGroupsIsMutable and the
          * mutability flag.
          */
         public List<PbGroupUnit.GroupUnit> getGroupsList() {
            return Collections.unmodifiableList(this.groups_);
         }

         public int getGroupsCount() {
            return this.groups_.size();
         }

         public PbGroupUnit.GroupUnit getGroups(int index) {
            return this.groups_.get(index);
         }

         public PbExplorationBindingContent.ExplorationBindingContent.Builder setGroups(int index, PbGroupUnit.GroupUnit value) {
            // throw null raises a NullPointerException, so a null group is rejected before the
            // list is copied or changed.
            if (value == null) {
               throw null;
            } else {
               this.ensureGroupsIsMutable();
               this.groups_.set(index, value);
               return this;
            }
         }

         /**
          * Builds the nested builder at once; build throws if that group is not initialized, and
          * set throws for an index outside the list.
          */
         public PbExplorationBindingContent.ExplorationBindingContent.Builder setGroups(int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
            this.ensureGroupsIsMutable();
            this.groups_.set(index, builderForValue.build());
            return this;
         }

         public PbExplorationBindingContent.ExplorationBindingContent.Builder addGroups(PbGroupUnit.GroupUnit value) {
            if (value == null) {
               throw null;
            } else {
               this.ensureGroupsIsMutable();
               this.groups_.add(value);
               return this;
            }
         }

         public PbExplorationBindingContent.ExplorationBindingContent.Builder addGroups(int index, PbGroupUnit.GroupUnit value) {
            if (value == null) {
               throw null;
            } else {
               this.ensureGroupsIsMutable();
               this.groups_.add(index, value);
               return this;
            }
         }

         public PbExplorationBindingContent.ExplorationBindingContent.Builder addGroups(PbGroupUnit.GroupUnit.Builder builderForValue) {
            this.ensureGroupsIsMutable();
            this.groups_.add(builderForValue.build());
            return this;
         }

         public PbExplorationBindingContent.ExplorationBindingContent.Builder addGroups(int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
            this.ensureGroupsIsMutable();
            this.groups_.add(index, builderForValue.build());
            return this;
         }

         /**
          * The list is made mutable before the inherited addAll appends each element.
          */
         public PbExplorationBindingContent.ExplorationBindingContent.Builder addAllGroups(Iterable<? extends PbGroupUnit.GroupUnit> values) {
            this.ensureGroupsIsMutable();
            addAll(values, this.groups_);
            return this;
         }

         /**
          * Swaps back to the shared empty list instead of emptying the current one, which may
          * still be referenced by a built message.
          */
         public PbExplorationBindingContent.ExplorationBindingContent.Builder clearGroups() {
            this.groups_ = Collections.emptyList();
            this.bitField0_ &= -2;
            return this;
         }

         /**
          * Copies the list first even for a removal, since it may be shared with a built message.
          */
         public PbExplorationBindingContent.ExplorationBindingContent.Builder removeGroups(int index) {
            this.ensureGroupsIsMutable();
            this.groups_.remove(index);
            return this;
         }

         /**
          * Builder bit 2 maps to message bit 1 in buildPartial.
          */
         public boolean hasLastId() {
            return (this.bitField0_ & 2) == 2;
         }

         public int getLastId() {
            return this.lastId_;
         }

         public PbExplorationBindingContent.ExplorationBindingContent.Builder setLastId(int value) {
            this.bitField0_ |= 2;
            this.lastId_ = value;
            return this;
         }

         /**
          * -3 clears only bit 2; the stored value returns to the default 0.
          */
         public PbExplorationBindingContent.ExplorationBindingContent.Builder clearLastId() {
            this.bitField0_ &= -3;
            this.lastId_ = 0;
            return this;
         }

         /**
          * Builder bit 4 maps to message bit 2 in buildPartial.
          */
         public boolean hasHasNext() {
            return (this.bitField0_ & 4) == 4;
         }

         public boolean getHasNext() {
            return this.hasNext_;
         }

         public PbExplorationBindingContent.ExplorationBindingContent.Builder setHasNext(boolean value) {
            this.bitField0_ |= 4;
            this.hasNext_ = value;
            return this;
         }

         /**
          * -5 clears only bit 4, leaving the groups and lastId bits as they are.
          */
         public PbExplorationBindingContent.ExplorationBindingContent.Builder clearHasNext() {
            this.bitField0_ &= -5;
            this.hasNext_ = false;
            return this;
         }

         /**
          * Empty because no field keeps nested builders that would need eager creation.
          */
         private void maybeForceBuilderInitialization() {
         }
      }
   }

   /**
    * Read-only accessors shared by the message and its Builder, so code can inspect either without
    * building.
    */
   public interface ExplorationBindingContentOrBuilder extends MessageLiteOrBuilder {
      List<PbGroupUnit.GroupUnit> getGroupsList();

      PbGroupUnit.GroupUnit getGroups(int index);

      int getGroupsCount();

      boolean hasLastId();

      int getLastId();

      boolean hasHasNext();

      boolean getHasNext();
   }
}
