/*
 * Maps a protobuf-lite message holding a repeated SubscribeInfo list (field 1) and an optional
 * int32 period count (field 2) to and from the wire format. Bytes enter through PARSER, whose
 * stream constructor fills the private fields and freezes the list. Messages are also built
 * through Builder, whose buildPartial copies its state into a new message through the static
 * setters on the message class. Builder and message use different presence bits for the period
 * count, so buildPartial has to translate between them.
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
 * Only a holder for the nested message, builder and interface; the private constructor keeps it
 * from being instantiated.
 */
public final class PbSubscribeInfoWrapper {
	private PbSubscribeInfoWrapper() {
	}

	/**
	 * Empty because this schema declares no extensions to register.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite _extensionRegistry) {
	}

	/**
	 * Immutable once built or parsed; getSerializedSize and isInitialized cache their results in
	 * the memoized fields below.
	 */
	public static final class SubscribeInfoWrapper extends GeneratedMessageLite implements SubscribeInfoWrapperOrBuilder {
		/**
		 * Built with the noInit constructor, so its fields stay unset until the static block below
		 * runs initFields.
		 */
		private static final SubscribeInfoWrapper defaultInstance = new SubscribeInfoWrapper(true);
		/**
		 * Field numbers shift into wire tags as (number << 3) | wireType: field 1 length-delimited
		 * gives tag 10, field 2 varint gives tag 16, as matched in the stream constructor.
		 */
		public static final int PERIODCOUNT_FIELD_NUMBER = 2;
		public static final int SUBSCRIBEINFO_FIELD_NUMBER = 1;
		private static final long serialVersionUID = 0L;
		/**
		 * Each parse builds a fresh message through the stream constructor; the marker argument is
		 * passed as null.
		 */
		public static Parser<SubscribeInfoWrapper> PARSER = new AbstractParser<SubscribeInfoWrapper>() {
			public SubscribeInfoWrapper parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new SubscribeInfoWrapper(stream, extensionRegistry, null);
			}
		};
		/**
		 * Bit 1 marks that periodCount_ was present on the wire or set in a builder, which lets an
		 * explicit 0 differ from an absent value.
		 */
		private int bitField0_;
		private int periodCount_;
		private List<PbSubscribeInfo.SubscribeInfo> subscribeInfo_;
		private byte memoizedIsInitialized = -1;
		/**
		 * A value of -1 means not yet computed; any other value is the cached byte size.
		 */
		private int memoizedSerializedSize = -1;

		static {
			SubscribeInfoWrapper.defaultInstance.initFields();
		}

		public SubscribeInfoWrapper(CodedInputStream input, ExtensionRegistryLite extensionRegistry, SyntheticMarker marker) throws InvalidProtocolBufferException {
			this(input, extensionRegistry);
		}

		/**
		 * These static accessors let Builder read and write the private fields; buildPartial and
		 * mergeFrom depend on them.
		 */
		public static List subscribeInfoOf(SubscribeInfoWrapper wrapper) {
			return wrapper.subscribeInfo_;
		}

		public static void setBitField(SubscribeInfoWrapper wrapper, int value) {
			wrapper.bitField0_ = value;
		}

		public static void setPeriodCountValue(SubscribeInfoWrapper wrapper, int value) {
			wrapper.periodCount_ = value;
		}

		public static void setSubscribeInfoValue(SubscribeInfoWrapper wrapper, List value) {
			wrapper.subscribeInfo_ = value;
		}

		public static SubscribeInfoWrapper getDefaultInstance() {
			return SubscribeInfoWrapper.defaultInstance;
		}

		/**
		 * Uses the shared immutable empty list, so a message with no entries allocates nothing.
		 */
		private void initFields() {
			this.subscribeInfo_ = Collections.EMPTY_LIST;
			this.periodCount_ = 0;
		}

		public static SubscribeInfoWrapper.Builder newBuilder() {
			Builder builder = SubscribeInfoWrapper.Builder.newInstance();
			return builder;
		}

		public static SubscribeInfoWrapper parseDelimitedFrom(InputStream input) throws IOException {
			SubscribeInfoWrapper result = SubscribeInfoWrapper.PARSER.parseDelimitedFrom(input);
			return result;
		}

		public static SubscribeInfoWrapper parseFrom(ByteString data) throws InvalidProtocolBufferException {
			SubscribeInfoWrapper result = SubscribeInfoWrapper.PARSER.parseFrom(data);
			return result;
		}

		public Parser<SubscribeInfoWrapper> getParserForType() {
			return SubscribeInfoWrapper.PARSER;
		}

		public int getPeriodCount() {
			return this.periodCount_;
		}

		/**
		 * Example: two entries with 5-byte bodies each cost 1 tag byte + 1 length byte + 5 = 7, so
		 * 14; a set periodCount of 3 adds 1 + 1, for 16 in total. A negative int32 takes 10 bytes
		 * as a varint.
		 */
		public int getSerializedSize() {
			int result;
			int size;
			int cached = this.memoizedSerializedSize;
			if(cached != -1) {
				result = cached;
			}
			else {
				size = 0;
				for(int i = 0; i < this.subscribeInfo_.size(); ++i) {
					size += CodedOutputStream.computeMessageSize(1, this.subscribeInfo_.get(i));
				}

				// An unset count is left out of the size, matching writeTo, which also skips it.
				if((this.bitField0_ & 1) == 1) {
					size += CodedOutputStream.computeInt32Size(2, this.periodCount_);
				}

				this.memoizedSerializedSize = size;
				result = size;
			}

			return result;
		}

		public PbSubscribeInfo.SubscribeInfo getSubscribeInfo(int index) {
			return this.subscribeInfo_.get(index);
		}

		public int getSubscribeInfoCount() {
			return this.subscribeInfo_.size();
		}

		public List<PbSubscribeInfo.SubscribeInfo> getSubscribeInfoList() {
			return this.subscribeInfo_;
		}

		public PbSubscribeInfo.SubscribeInfoOrBuilder getSubscribeInfoOrBuilder(int index) {
			return this.subscribeInfo_.get(index);
		}

		public List<? extends PbSubscribeInfo.SubscribeInfoOrBuilder> getSubscribeInfoOrBuilderList() {
			return this.subscribeInfo_;
		}

		public boolean hasPeriodCount() {
			// Reads the message's bit 1, not the builder's bit 2.
			boolean hasValue = ((this.bitField0_ & 1) == 1 ? true : false);
			return hasValue;
		}

		/**
		 * No field is required, so the check always caches 1 and returns true.
		 */
		public final boolean isInitialized() {
			byte initialized = this.memoizedIsInitialized;
			if(initialized != -1) {
				return initialized == 1;
			}

			this.memoizedIsInitialized = 1;
			return true;
		}

		public Object writeReplace() throws ObjectStreamException {
			Object replacement = super.writeReplace();
			return replacement;
		}

		/**
		 * getSerializedSize runs first so the cached size is filled before any bytes are written.
		 * Fields go out in the same order the size was computed: every list entry as field 1, then
		 * field 2 if present.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			this.getSerializedSize();
			int i;
			for(i = 0; i < this.subscribeInfo_.size(); ++i) {
				output.writeMessage(1, this.subscribeInfo_.get(i));
			}

			if((this.bitField0_ & 1) == 1) {
				output.writeInt32(2, this.periodCount_);
			}
		}

		public SubscribeInfoWrapper(GeneratedMessageLite.Builder builder0, SyntheticMarker marker) {
			this(builder0);
		}

		public static SubscribeInfoWrapper.Builder newBuilder(SubscribeInfoWrapper prototype) {
			Builder builder = SubscribeInfoWrapper.newBuilder().mergeFrom(prototype);
			return builder;
		}

		public static SubscribeInfoWrapper parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			SubscribeInfoWrapper result = SubscribeInfoWrapper.PARSER.parseDelimitedFrom(input, extensionRegistry);
			return result;
		}

		public static SubscribeInfoWrapper parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			SubscribeInfoWrapper result = SubscribeInfoWrapper.PARSER.parseFrom(data, extensionRegistry);
			return result;
		}

		public SubscribeInfoWrapper getDefaultInstanceForType() {
			return SubscribeInfoWrapper.defaultInstance;
		}

		public SubscribeInfoWrapper.Builder newBuilderForType() {
			return SubscribeInfoWrapper.newBuilder();
		}

		public SubscribeInfoWrapper.Builder toBuilder() {
			return SubscribeInfoWrapper.newBuilder(this);
		}

		private SubscribeInfoWrapper(GeneratedMessageLite.Builder builder) {
			super(builder);
		}

		public static SubscribeInfoWrapper parseFrom(byte[] data) throws InvalidProtocolBufferException {
			SubscribeInfoWrapper result = SubscribeInfoWrapper.PARSER.parseFrom(data);
			return result;
		}

		public static SubscribeInfoWrapper parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			SubscribeInfoWrapper result = SubscribeInfoWrapper.PARSER.parseFrom(data, extensionRegistry);
			return result;
		}

		public static SubscribeInfoWrapper parseFrom(InputStream input) throws IOException {
			SubscribeInfoWrapper result = SubscribeInfoWrapper.PARSER.parseFrom(input);
			return result;
		}

		/**
		 * Leaves the fields unset; only the default instance uses this, and the static block fills
		 * it in afterwards.
		 */
		private SubscribeInfoWrapper(boolean noInit) {
			super();
		}

		public static SubscribeInfoWrapper parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			SubscribeInfoWrapper result = SubscribeInfoWrapper.PARSER.parseFrom(input, extensionRegistry);
			return result;
		}

		public static SubscribeInfoWrapper parseFrom(CodedInputStream input) throws IOException {
			SubscribeInfoWrapper result = SubscribeInfoWrapper.PARSER.parseFrom(input);
			return result;
		}

		public static SubscribeInfoWrapper parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			SubscribeInfoWrapper result = SubscribeInfoWrapper.PARSER.parseFrom(input, extensionRegistry);
			return result;
		}

		/**
		 * Reads tags until the end of input and accepts fields in any order and any number of
		 * times.
		 */
		private SubscribeInfoWrapper(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			super();
			this.initFields();
			boolean done = false;
			int mutableBitField0_ = 0;
			try {
				while(!done) {
					// readTag returns 0 at the end of input, which ends the loop.
					int tag = input.readTag();
					if(tag == 0) {
						done = true;
					}
					else if(tag == 10) {
						// The first entry replaces the shared empty list with a private ArrayList;
						// mutableBitField0_ records that swap so the finally block knows to freeze
						// it.
						if((mutableBitField0_ & 1) != 1) {
							this.subscribeInfo_ = new ArrayList<>();
							mutableBitField0_ |= 1;
						}

						this.subscribeInfo_.add(input.readMessage(PbSubscribeInfo.SubscribeInfo.PARSER, extensionRegistry));
					}
					else if(tag == 16) {
						// If field 2 appears more than once, the last value read wins.
						this.bitField0_ |= 1;
						this.periodCount_ = input.readInt32();
					}
					else if(!this.parseUnknownField(input, extensionRegistry, tag)) {
						done = true;
					}
				}
			}
			catch(InvalidProtocolBufferException e) {
				// The partly filled message is attached to the exception so callers such as
				// Builder.mergeFrom can keep what was read.
				e.setUnfinishedMessage(this);
				throw e;
			}
			catch(IOException e) {
				InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
				wrapped.setUnfinishedMessage(this);
				throw wrapped;
			}
			finally {
				// Runs on failure too, so even a partial message exposes only an unmodifiable
				// list.
				if((mutableBitField0_ & 1) == 1) {
					this.subscribeInfo_ = Collections.unmodifiableList(this.subscribeInfo_);
				}

				this.makeExtensionsImmutable();
			}
		}

		/**
		 * Not thread-safe; each setter mutates this builder in place and returns it for chaining.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<SubscribeInfoWrapper, SubscribeInfoWrapper.Builder> implements SubscribeInfoWrapperOrBuilder {
			/**
			 * Bit 1 means subscribeInfo_ is a private mutable copy owned by this builder; bit 2
			 * means periodCount_ was set.
			 */
			private int bitField0_;
			private int periodCount_;
			private List<PbSubscribeInfo.SubscribeInfo> subscribeInfo_;

			private Builder() {
				super();
				this.subscribeInfo_ = Collections.emptyList();
				this.maybeForceBuilderInitialization();
			}

			public static SubscribeInfoWrapper.Builder newInstance() {
				return Builder.create();
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Copy-on-write: a shared or frozen list is copied into a new ArrayList before its
			 * first change, so messages built earlier keep their contents.
			 */
			private void ensureSubscribeInfoIsMutable() {
				if((this.bitField0_ & 1) != 1) {
					this.subscribeInfo_ = new ArrayList<>(this.subscribeInfo_);
					this.bitField0_ |= 1;
				}
			}

			private void maybeForceBuilderInitialization() {
			}

			public SubscribeInfoWrapper.Builder addAllSubscribeInfo(Iterable<? extends PbSubscribeInfo.SubscribeInfo> values) {
				this.ensureSubscribeInfoIsMutable();
				AbstractMessageLite.Builder.addAll(values, this.subscribeInfo_);
				return this;
			}

			public SubscribeInfoWrapper.Builder addSubscribeInfo(PbSubscribeInfo.SubscribeInfo value) {
				if(value != null) {
					this.ensureSubscribeInfoIsMutable();
					this.subscribeInfo_.add(value);
					return this;
				}

				// throw null raises a NullPointerException, so a null entry never reaches the
				// list.
				throw null;
			}

			public SubscribeInfoWrapper.Builder clearPeriodCount() {
				// Masking with -3 clears only bit 2, the period-count flag, and leaves the
				// list-ownership bit alone.
				this.bitField0_ &= -3;
				this.periodCount_ = 0;
				return this;
			}

			public SubscribeInfoWrapper.Builder clearSubscribeInfo() {
				this.subscribeInfo_ = Collections.emptyList();
				// Masking with -2 clears bit 1, so the next add copies instead of writing into the
				// shared empty list.
				this.bitField0_ &= -2;
				return this;
			}

			public int getPeriodCount() {
				return this.periodCount_;
			}

			public PbSubscribeInfo.SubscribeInfo getSubscribeInfo(int index) {
				return this.subscribeInfo_.get(index);
			}

			public int getSubscribeInfoCount() {
				return this.subscribeInfo_.size();
			}

			public List<PbSubscribeInfo.SubscribeInfo> getSubscribeInfoList() {
				// Wrapped so callers cannot change the builder's list behind its back.
				return Collections.unmodifiableList(this.subscribeInfo_);
			}

			public boolean hasPeriodCount() {
				// The builder tracks the period count in bit 2, unlike the message, which uses bit
				// 1.
				boolean hasValue = ((this.bitField0_ & 2) == 2 ? true : false);
				return hasValue;
			}

			public final boolean isInitialized() {
				return true;
			}

			public SubscribeInfoWrapper.Builder removeSubscribeInfo(int index) {
				this.ensureSubscribeInfoIsMutable();
				this.subscribeInfo_.remove(index);
				return this;
			}

			public SubscribeInfoWrapper.Builder setPeriodCount(int value) {
				this.bitField0_ |= 2;
				this.periodCount_ = value;
				return this;
			}

			public SubscribeInfoWrapper.Builder setSubscribeInfo(int index, PbSubscribeInfo.SubscribeInfo value) {
				if(value != null) {
					this.ensureSubscribeInfoIsMutable();
					this.subscribeInfo_.set(index, value);
					return this;
				}

				throw null;
			}

			/**
			 * Since isInitialized is always true, this never throws in practice and returns the
			 * same result as buildPartial.
			 */
			public SubscribeInfoWrapper build() {
				SubscribeInfoWrapper result = this.buildPartial();
				if(result.isInitialized()) {
					return result;
				}

				throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
			}

			/**
			 * Has a side effect on the builder: an owned list is frozen and handed to the message,
			 * and bit 1 is cleared, so later builder edits copy first and cannot change the built
			 * message.
			 */
			public SubscribeInfoWrapper buildPartial() {
				int toBits;
				SubscribeInfoWrapper result = new SubscribeInfoWrapper(this, null);
				int to_bitField0_ = this.bitField0_;
				int periodCountBit = 1;
				if((to_bitField0_ & 1) == 1) {
					this.subscribeInfo_ = Collections.unmodifiableList(this.subscribeInfo_);
					this.bitField0_ &= -2;
				}

				SubscribeInfoWrapper.setSubscribeInfoValue(result, this.subscribeInfo_);
				// Example: a builder bitField0_ of 2 or 3 (count set) becomes message bits 1; 0 or
				// 1 becomes 0, which drops the list-ownership bit.
				if((this.bitField0_ & 2) != 2) {
					toBits = 0;
				}
				else {
					toBits = periodCountBit;
				}

				SubscribeInfoWrapper.setPeriodCountValue(result, this.periodCount_);
				SubscribeInfoWrapper.setBitField(result, toBits);
				return result;
			}

			/**
			 * Resets both the list and the count together with their bits, returning the builder
			 * to the state of a new instance.
			 */
			public SubscribeInfoWrapper.Builder clear() {
				super.clear();
				this.subscribeInfo_ = Collections.emptyList();
				this.bitField0_ &= -2;
				this.periodCount_ = 0;
				this.bitField0_ &= -3;
				return this;
			}

			public SubscribeInfoWrapper getDefaultInstanceForType() {
				return SubscribeInfoWrapper.getDefaultInstance();
			}

			public SubscribeInfoWrapper.Builder addSubscribeInfo(int index, PbSubscribeInfo.SubscribeInfo value) {
				if(value != null) {
					this.ensureSubscribeInfoIsMutable();
					this.subscribeInfo_.add(index, value);
					return this;
				}

				throw null;
			}

			/**
			 * Merging the default instance is a no-op. Otherwise the other message's list entries
			 * are appended after the current ones, and its period count overwrites the current one
			 * only when it is present.
			 */
			public SubscribeInfoWrapper.Builder mergeFrom(SubscribeInfoWrapper other) {
				if(other == SubscribeInfoWrapper.getDefaultInstance()) {
					return this;
				}

				if(!SubscribeInfoWrapper.subscribeInfoOf(other).isEmpty()) {
					// When this builder's list is empty, it shares the other message's
					// unmodifiable list instead of copying it; clearing bit 1 forces a copy before
					// any later change.
					if(this.subscribeInfo_.isEmpty()) {
						this.subscribeInfo_ = SubscribeInfoWrapper.subscribeInfoOf(other);
						this.bitField0_ &= -2;
					}
					else {
						this.ensureSubscribeInfoIsMutable();
						this.subscribeInfo_.addAll(SubscribeInfoWrapper.subscribeInfoOf(other));
					}
				}

				if(other.hasPeriodCount()) {
					this.setPeriodCount(other.getPeriodCount());
				}

				return this;
			}

			/**
			 * The entry builder is built at call time, so later edits to builderForValue do not
			 * reach this list.
			 */
			public SubscribeInfoWrapper.Builder setSubscribeInfo(int index, PbSubscribeInfo.SubscribeInfo.Builder builderForValue) {
				this.ensureSubscribeInfoIsMutable();
				this.subscribeInfo_.set(index, builderForValue.build());
				return this;
			}

			/**
			 * Goes through buildPartial, so this builder also loses ownership of its list and
			 * copies it on its next change.
			 */
			public SubscribeInfoWrapper.Builder clone() {
				Builder copy = Builder.create().mergeFrom(this.buildPartial());
				return copy;
			}

			public Builder addSubscribeInfo(PbSubscribeInfo.SubscribeInfo.Builder builderForValue) {
				this.ensureSubscribeInfoIsMutable();
				this.subscribeInfo_.add(builderForValue.build());
				return this;
			}

			public SubscribeInfoWrapper.Builder addSubscribeInfo(int index, PbSubscribeInfo.SubscribeInfo.Builder builderForValue) {
				this.ensureSubscribeInfoIsMutable();
				this.subscribeInfo_.add(index, builderForValue.build());
				return this;
			}

			/**
			 * On a parse error, whatever was read before the failure is still merged into this
			 * builder, and then the exception is rethrown.
			 */
			public SubscribeInfoWrapper.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				SubscribeInfoWrapper parsedMessage = null;
				try {
					parsedMessage = SubscribeInfoWrapper.PARSER.parsePartialFrom(input, extensionRegistry);
				}
				catch(InvalidProtocolBufferException e) {
					try {
						// Throwing e here lands in the catch below, which merges the partial
						// message before rethrowing, so the partial data is kept either way.
						parsedMessage = SubscribeInfoWrapper.class.cast(e.getUnfinishedMessage());
						throw e;
					}
					catch(Throwable t) {
						if(parsedMessage != null) {
							this.mergeFrom(parsedMessage);
						}

						throw t;
					}
				}

				if(parsedMessage != null) {
					this.mergeFrom(parsedMessage);
				}

				return this;
			}
		}
	}

	/**
	 * Read-only view shared by the message and its builder, letting code read either without
	 * knowing which one it holds.
	 */
	public interface SubscribeInfoWrapperOrBuilder extends MessageLiteOrBuilder {
		int getPeriodCount();

		PbSubscribeInfo.SubscribeInfo getSubscribeInfo(int index);

		int getSubscribeInfoCount();

		List<PbSubscribeInfo.SubscribeInfo> getSubscribeInfoList();

		boolean hasPeriodCount();
	}

}
