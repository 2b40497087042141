/*
 * Defines four immutable lite protobuf message types, Banner, Topic, TopicPageHead and TopicList,
 * each with a mutable Builder and a read-only OrBuilder interface that both implement. Bytes come
 * in through the static parseFrom overloads, which go to each type's PARSER, whose
 * parsePartialFrom runs a private stream constructor that reads tags until the input ends. Bytes
 * go out through writeTo, which calls getSerializedSize first. TopicPageHead nests one Topic and
 * one Banner, and TopicList holds a repeated list of Topic, so parsing and merging those types
 * call into the nested types' PARSER and Builder. Singular fields record presence in a private
 * bitField0_, and string fields are held as String or ByteString and converted on first access.
 */
package com.cyberia.haokan.lehualock.pb;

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
import java.util.Collections;

/**
 * Only a holder for the nested message types; the private constructor keeps it from being
 * instantiated.
 */
public final class SyroTroTopicResponsePb
{
	private SyroTroTopicResponsePb() {
	}

	/**
	 * Adds nothing to the registry; the parse methods that take an ExtensionRegistryLite simply
	 * pass it through to parseUnknownField.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	/**
	 * Immutable message with six optional fields: three int64 values (1, 5, 6) and three strings
	 * (2, 3, 4). Instances come only from the stream constructor, the Builder or the shared
	 * default instance.
	 */
	public static final class Banner extends GeneratedMessageLite implements BannerOrBuilder
	{
		/**
		 * Used only by the static block to create the default instance; its fields stay null or
		 * zero until initFields runs on it.
		 */
		private Banner(boolean noInit) {
		}

		public static Banner getDefaultInstance() {
			return defaultInstance;
		}

		public Banner getDefaultInstanceForType() {
			return defaultInstance;
		}
		/**
		 * The single shared empty Banner. Builders compare against it by identity so that merging
		 * it is a no-op, and TopicPageHead uses it as the value of an absent banner.
		 */
		private static final Banner defaultInstance;

		/**
		 * Sets the value each getter returns when a field is absent. The stream constructor runs
		 * this before reading so that missing fields read as 0 or "" and not as null; messages
		 * made by buildPartial skip it because every field is copied over explicitly.
		 */
		private void initFields() {
			bannerId_ = 0L;
			bgImage_ = "";
			deeplink_ = "";
			h5_ = "";
			startTime_ = 0L;
			endTime_ = 0L;
		}
		/**
		 * Presence bits, one per field in field-number order: 0x01 bannerId, 0x02 bgImage, 0x04
		 * deeplink, 0x08 h5, 0x10 startTime, 0x20 endTime. For example, a Banner parsed with only
		 * bannerId and h5 holds 0x09.
		 */
		private int bitField0_;

		/**
		 * Field numbers used in the wire tags, where tag = number << 3 | wire type; field 1 as a
		 * varint (type 0) gives tag 8, which is the case label the parser matches.
		 */
		static final public int BANNERID_FIELD_NUMBER = 1;
		private long bannerId_;
		public boolean hasBannerId() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		
		public long getBannerId() {
			return bannerId_;
		}

		static final public int BGIMAGE_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or the raw ByteString read from the wire. The getters below swap
		 * one form for the other and cache the result.
		 */
		private Object bgImage_;
		public boolean hasBgImage() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		
		/**
		 * Decodes the stored bytes and caches the String only when they are valid UTF-8. Invalid
		 * bytes are left in place, so re-serialization writes them back unchanged, and each call
		 * decodes them again with replacement characters.
		 */
		public String getBgImage() {
			Object ref = bgImage_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					bgImage_ = s;
				}
				return s;
			}
		}
		
		/**
		 * Encodes a cached String to UTF-8 and keeps the ByteString instead, so writeTo and
		 * getSerializedSize do not re-encode on every call; a later getBgImage decodes again.
		 */
		public ByteString getBgImageBytes() {
			Object ref = bgImage_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				bgImage_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		static final public int DEEPLINK_FIELD_NUMBER = 3;
		private Object deeplink_;
		public boolean hasDeeplink() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		
		public String getDeeplink() {
			Object ref = deeplink_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					deeplink_ = s;
				}
				return s;
			}
		}
		
		public ByteString getDeeplinkBytes() {
			Object ref = deeplink_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				deeplink_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		static final public int H5_FIELD_NUMBER = 4;
		private Object h5_;
		public boolean hasH5() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		
		public String getH5() {
			Object ref = h5_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					h5_ = s;
				}
				return s;
			}
		}
		
		public ByteString getH5Bytes() {
			Object ref = h5_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				h5_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Stored as int64 and written as a plain varint, so a negative value always costs ten
		 * bytes on the wire plus the tag.
		 */
		static final public int STARTTIME_FIELD_NUMBER = 5;
		private long startTime_;
		public boolean hasStartTime() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		
		public long getStartTime() {
			return startTime_;
		}

		static final public int ENDTIME_FIELD_NUMBER = 6;
		private long endTime_;
		public boolean hasEndTime() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		
		public long getEndTime() {
			return endTime_;
		}

		/**
		 * Tri-state cache: -1 not yet computed, 1 initialized. With no required fields, the first
		 * call stores 1 and every call returns true.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			} else {
				memoizedIsInitialized = 1;
				return true;
			}
		}
		
		/**
		 * Writes present fields in ascending field-number order and skips absent ones. The leading
		 * getSerializedSize call fills memoizedSerializedSize before any bytes are written.
		 */
		public void writeTo(CodedOutputStream output)
									throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt64(1, bannerId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getBgImageBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getDeeplinkBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getH5Bytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeInt64(5, startTime_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeInt64(6, endTime_);
			}
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Sums the tag and value sizes of present fields and memoizes the total. Example: bannerId
		 * 300 costs one tag byte plus a two-byte varint, 3 bytes; bgImage "abc" costs tag, length
		 * and three bytes, 5 bytes; the total is 8. The cache stays valid because field values
		 * don't change after construction; only their String or ByteString form is swapped.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
								.computeInt64Size(1, bannerId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
								.computeBytesSize(2, getBgImageBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
								.computeBytesSize(3, getDeeplinkBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
								.computeBytesSize(4, getH5Bytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream
								.computeInt64Size(5, startTime_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream
								.computeInt64Size(6, endTime_);
			}
			memoizedSerializedSize = size;
			return size;
		}
		private static final long serialVersionUID = 0L;
		
		/**
		 * Passes Java serialization through to GeneratedMessageLite's replacement object.
		 */
		@java.lang.Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}
		
		/**
		 * Each parseFrom overload hands the input to PARSER. Because isInitialized is always true
		 * here, the initialization check AbstractParser makes after parsing always passes, and
		 * failures come only from malformed or unreadable input as InvalidProtocolBufferException
		 * or IOException.
		 */
		public static Banner parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static Banner parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static Banner parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static Banner parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static Banner parseFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static Banner parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		/**
		 * Reads a varint length prefix and then exactly that many bytes, so several messages can
		 * be read back to back from one stream.
		 */
		public static Banner parseDelimitedFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static Banner parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static Banner parseFrom(CodedInputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static Banner parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		/**
		 * Copies the prototype through mergeFrom, so only fields the prototype marks present are
		 * set on the new builder.
		 */
		public static Builder newBuilder(Banner prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }
		
		/**
		 * Used by buildPartial, which fills every field and bitField0_ right after this returns.
		 */
		private Banner(GeneratedMessageLite.Builder builder) {
			super(builder);
		}
		/**
		 * Reads tags until the input ends, storing each known field and setting its presence bit;
		 * if a field number repeats, the later value overwrites the earlier one.
		 */
		private Banner(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					// The default label comes before the numbered cases, but a Java switch matches
					// by value, so only tags not listed below reach it.
					switch (tag) {
					// readTag returns 0 at the end of the input, which ends the loop normally.
					case 0:
						done = true;
						break;
					default:
						{
							// Skips a field with an unrecognized tag so that newer senders' fields
							// do not break parsing; a false return also stops the loop.
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					// Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 18 below is field 2
					// length-delimited (2 << 3 | 2), and likewise up to 48 for field 6.
					case 8: {
						bitField0_ |= 0x00000001;
						bannerId_ = input.readInt64();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						// Keeps the raw bytes; UTF-8 decoding waits until getBgImage is first
						// called.
						bgImage_ = input.readBytes();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						deeplink_ = input.readBytes();
						break;
					}
					case 34: {
						bitField0_ |= 0x00000008;
						h5_ = input.readBytes();
						break;
					}
					case 40: {
						bitField0_ |= 0x00000010;
						startTime_ = input.readInt64();
						break;
					}
					case 48: {
						bitField0_ |= 0x00000020;
						endTime_ = input.readInt64();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches this partly filled message to the exception so that Builder.mergeFrom
				// can still merge what was read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Plain I/O failures are rethrown as InvalidProtocolBufferException with the
				// partial message, so callers deal with one exception type.
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so the partial message attached to an exception
				// is finalized the same way as a complete one.
				makeExtensionsImmutable();
			}
		}
		
		public Parser<Banner> getParserForType() {
			return PARSER;
		}
		
		static {
			// Static initializers run in textual order, so defaultInstance exists before PARSER is
			// assigned and before any parse can call initFields.
			defaultInstance = new Banner(true);
			defaultInstance.initFields();
		}

		/**
		 * Shared parser that every parse path for Banner ends in; each call builds a fresh Banner
		 * from the stream.
		 */
		public static Parser<Banner> PARSER =
				new AbstractParser<Banner>() {
			public Banner parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Banner(input, extensionRegistry);
			}
		};
		
		/**
		 * Mutable accumulator for Banner; it keeps its own bitField0_ with the same bit layout as
		 * the message, so buildPartial copies bits one for one.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<Banner, Builder> implements BannerOrBuilder {
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every field to its default and clears its presence bit, which leaves the
			 * builder equal to a new one.
			 */
			public Builder clear() {
				super.clear();
				bannerId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				bgImage_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				deeplink_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				h5_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				startTime_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000010);
				endTime_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000020);
				return this;
			}

			/**
			 * Snapshots the current state with buildPartial and merges it into a fresh builder;
			 * string fields are shared by reference, which is fine because String and ByteString
			 * are immutable.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Banner getDefaultInstanceForType() {
				return Banner.getDefaultInstance();
			}

			/**
			 * Calls buildPartial and checks initialization; with isInitialized always true, it
			 * never throws for Banner.
			 */
			public Banner build() {
				Banner result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every value whether or not its bit is set, but carries over only the bits
			 * that are set, so an absent field keeps its default value and reads as not present.
			 */
			public Banner buildPartial() {
				Banner result = new Banner(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.bannerId_ = bannerId_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.bgImage_ = bgImage_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.deeplink_ = deeplink_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.h5_ = h5_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.startTime_ = startTime_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.endTime_ = endTime_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			/**
			 * Present fields in other overwrite this builder's values, and absent ones leave them
			 * alone. String fields copy the stored object, String or ByteString, without
			 * converting it.
			 */
			public Builder mergeFrom(Banner other) {
				if (other == Banner.getDefaultInstance()) return this;
				if (other.hasBannerId()) {
					setBannerId(other.getBannerId());
				}
				if (other.hasBgImage()) {
					bitField0_ |= 0x00000002;
					bgImage_ = other.bgImage_;
				}
				if (other.hasDeeplink()) {
					bitField0_ |= 0x00000004;
					deeplink_ = other.deeplink_;
				}
				if (other.hasH5()) {
					bitField0_ |= 0x00000008;
					h5_ = other.h5_;
				}
				if (other.hasStartTime()) {
					setStartTime(other.getStartTime());
				}
				if (other.hasEndTime()) {
					setEndTime(other.getEndTime());
				}
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * The finally block merges whatever was parsed, even when the parse failed, so the
			 * builder holds the fields read before the error when the exception reaches the
			 * caller.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				Banner parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Banner) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;

			private long bannerId_ ;
			public boolean hasBannerId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			
			public long getBannerId() {
				return bannerId_;
			}
			/**
			 * Sets the presence bit as well as the value, so even 0 is written out once set;
			 * clearBannerId is the only way to mark it absent again.
			 */
			public Builder setBannerId(long value) {
				bitField0_ |= 0x00000001;
				bannerId_ = value;
				
				return this;
			}
			public Builder clearBannerId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				bannerId_ = 0L;
				
				return this;
			}

			private Object bgImage_ = "";
			public boolean hasBgImage() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			
			/**
			 * Unlike the message getter, this caches the decoded String unconditionally, so
			 * invalid UTF-8 bytes are replaced for good once read through the builder.
			 */
			public String getBgImage() {
				Object ref = bgImage_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
							.toStringUtf8();
					bgImage_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			
			public ByteString getBgImageBytes() {
				Object ref = bgImage_;
				if (ref instanceof String) {
					ByteString b = 
							ByteString.copyFromUtf8(
									(String) ref);
					bgImage_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			
			/**
			 * Rejects null at once, since a null here would surface later as a
			 * NullPointerException during encoding.
			 */
			public Builder setBgImage(String value) {
				if (value == null) {
				throw new NullPointerException();
			}
				bitField0_ |= 0x00000002;
				bgImage_ = value;
				
				return this;
			}
			public Builder setBgImageBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				bgImage_ = value;
				
				return this;
			}
			/**
			 * Clears the bit and restores the default "" taken from the default instance.
			 */
			public Builder clearBgImage() {
				bitField0_ = (bitField0_ & ~0x00000002);
				bgImage_ = getDefaultInstance().getBgImage();
	
				return this;
			}

			private Object deeplink_ = "";
			public boolean hasDeeplink() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			
			public String getDeeplink() {
				Object ref = deeplink_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
							.toStringUtf8();
					deeplink_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			
			public ByteString getDeeplinkBytes() {
				Object ref = deeplink_;
				if (ref instanceof String) {
					ByteString b = 
							ByteString.copyFromUtf8(
									(String) ref);
					deeplink_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			
			public Builder setDeeplink(String value) {
				if (value == null) {
				throw new NullPointerException();
			}
				bitField0_ |= 0x00000004;
				deeplink_ = value;
				
				return this;
			}
			public Builder setDeeplinkBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				deeplink_ = value;
				
				return this;
			}
			public Builder clearDeeplink() {
				bitField0_ = (bitField0_ & ~0x00000004);
				deeplink_ = getDefaultInstance().getDeeplink();
	
				return this;
			}

			private Object h5_ = "";
			public boolean hasH5() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			
			public String getH5() {
				Object ref = h5_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
							.toStringUtf8();
					h5_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			
			public ByteString getH5Bytes() {
				Object ref = h5_;
				if (ref instanceof String) {
					ByteString b = 
							ByteString.copyFromUtf8(
									(String) ref);
					h5_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			
			public Builder setH5(String value) {
				if (value == null) {
				throw new NullPointerException();
			}
				bitField0_ |= 0x00000008;
				h5_ = value;
				
				return this;
			}
			public Builder setH5Bytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				h5_ = value;
				
				return this;
			}
			public Builder clearH5() {
				bitField0_ = (bitField0_ & ~0x00000008);
				h5_ = getDefaultInstance().getH5();
	
				return this;
			}

			private long startTime_ ;
			public boolean hasStartTime() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			
			public long getStartTime() {
				return startTime_;
			}
			public Builder setStartTime(long value) {
				bitField0_ |= 0x00000010;
				startTime_ = value;
				
				return this;
			}
			public Builder clearStartTime() {
				bitField0_ = (bitField0_ & ~0x00000010);
				startTime_ = 0L;
				
				return this;
			}

			private long endTime_ ;
			public boolean hasEndTime() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			
			public long getEndTime() {
				return endTime_;
			}
			public Builder setEndTime(long value) {
				bitField0_ |= 0x00000020;
				endTime_ = value;
				
				return this;
			}
			public Builder clearEndTime() {
				bitField0_ = (bitField0_ & ~0x00000020);
				endTime_ = 0L;
				
				return this;
			}

			private void maybeForceBuilderInitialization() {
			}
		}
		
	}
	/**
	 * Read-only view shared by Banner and Banner.Builder, so code can read either one without
	 * building first.
	 */
	public static interface BannerOrBuilder 
		extends MessageLiteOrBuilder {
		boolean hasBannerId();
		long getBannerId();

		boolean hasBgImage();
		String getBgImage();
		ByteString getBgImageBytes();

		boolean hasDeeplink();
		String getDeeplink();
		ByteString getDeeplinkBytes();

		boolean hasH5();
		String getH5();
		ByteString getH5Bytes();

		boolean hasStartTime();
		long getStartTime();

		boolean hasEndTime();
		long getEndTime();

	}

	/**
	 * Immutable message with six optional fields: topicId, joinNum and browseNum as int64 and
	 * topicName, topicDesc and bgImage as strings. Its bgImage is field 4 with bit 0x08, unlike
	 * Banner's field 2.
	 */
	public static final class Topic extends GeneratedMessageLite implements TopicOrBuilder
	{
		private Topic(boolean noInit) {
		}

		public static Topic getDefaultInstance() {
			return defaultInstance;
		}

		public Topic getDefaultInstanceForType() {
			return defaultInstance;
		}
		private static final Topic defaultInstance;

		/**
		 * Defaults that absent fields read as after parsing: 0 for the counters and id, "" for the
		 * strings.
		 */
		private void initFields() {
			topicId_ = 0L;
			topicName_ = "";
			topicDesc_ = "";
			bgImage_ = "";
			joinNum_ = 0L;
			browseNum_ = 0L;
		}
		/**
		 * Bits 0x01 to 0x20 follow fields 1 to 6 in order; for example, a Topic with only
		 * topicName and browseNum present holds 0x22.
		 */
		private int bitField0_;

		static final public int TOPICID_FIELD_NUMBER = 1;
		private long topicId_;
		public boolean hasTopicId() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		
		public long getTopicId() {
			return topicId_;
		}

		static final public int TOPICNAME_FIELD_NUMBER = 2;
		private Object topicName_;
		public boolean hasTopicName() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		
		/**
		 * Same caching as the other string getters: the decoded String replaces the bytes only if
		 * they are valid UTF-8.
		 */
		public String getTopicName() {
			Object ref = topicName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					topicName_ = s;
				}
				return s;
			}
		}
		
		public ByteString getTopicNameBytes() {
			Object ref = topicName_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				topicName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		static final public int TOPICDESC_FIELD_NUMBER = 3;
		private Object topicDesc_;
		public boolean hasTopicDesc() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		
		public String getTopicDesc() {
			Object ref = topicDesc_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					topicDesc_ = s;
				}
				return s;
			}
		}
		
		public ByteString getTopicDescBytes() {
			Object ref = topicDesc_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				topicDesc_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Field number 4 gives this field tag 34 (4 << 3 | 2) on the wire, so it cannot be mixed
		 * up with Banner's bgImage, which uses tag 18.
		 */
		static final public int BGIMAGE_FIELD_NUMBER = 4;
		private Object bgImage_;
		public boolean hasBgImage() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		
		public String getBgImage() {
			Object ref = bgImage_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					bgImage_ = s;
				}
				return s;
			}
		}
		
		public ByteString getBgImageBytes() {
			Object ref = bgImage_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				bgImage_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Written as int64 varint; a joinNum of 1000 takes a two-byte varint plus one tag byte.
		 */
		static final public int JOINNUM_FIELD_NUMBER = 5;
		private long joinNum_;
		public boolean hasJoinNum() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		
		public long getJoinNum() {
			return joinNum_;
		}

		static final public int BROWSENUM_FIELD_NUMBER = 6;
		private long browseNum_;
		public boolean hasBrowseNum() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		
		public long getBrowseNum() {
			return browseNum_;
		}

		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			} else {
				memoizedIsInitialized = 1;
				return true;
			}
		}
		
		/**
		 * The output order follows field numbers 1 to 6, matching the order getSerializedSize
		 * counts them in.
		 */
		public void writeTo(CodedOutputStream output)
									throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt64(1, topicId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getTopicNameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getTopicDescBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getBgImageBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeInt64(5, joinNum_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeInt64(6, browseNum_);
			}
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Example: topicId 1 (2 bytes) and topicName "news" (1 tag + 1 length + 4 = 6 bytes) give
		 * 8. Once computed, the value is returned as is from the memo on later calls.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
								.computeInt64Size(1, topicId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
								.computeBytesSize(2, getTopicNameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
								.computeBytesSize(3, getTopicDescBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
								.computeBytesSize(4, getBgImageBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream
								.computeInt64Size(5, joinNum_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream
								.computeInt64Size(6, browseNum_);
			}
			memoizedSerializedSize = size;
			return size;
		}
		private static final long serialVersionUID = 0L;
		
		@java.lang.Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static Topic parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static Topic parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static Topic parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static Topic parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static Topic parseFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static Topic parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static Topic parseDelimitedFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static Topic parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static Topic parseFrom(CodedInputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static Topic parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(Topic prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }
		
		private Topic(GeneratedMessageLite.Builder builder) {
			super(builder);
		}
		/**
		 * Same loop as Banner's: every string field arrives as ByteString, and each numeric field
		 * is read as a varint.
		 */
		private Topic(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default:
						{
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					case 8: {
						bitField0_ |= 0x00000001;
						topicId_ = input.readInt64();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						topicName_ = input.readBytes();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						topicDesc_ = input.readBytes();
						break;
					}
					// Tag 34 is field 4 length-delimited, the bgImage bytes.
					case 34: {
						bitField0_ |= 0x00000008;
						bgImage_ = input.readBytes();
						break;
					}
					// Tag 40 is field 5 (5 << 3 | 0), joinNum as a varint; tag 48 below is field
					// 6.
					case 40: {
						bitField0_ |= 0x00000010;
						joinNum_ = input.readInt64();
						break;
					}
					case 48: {
						bitField0_ |= 0x00000020;
						browseNum_ = input.readInt64();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				makeExtensionsImmutable();
			}
		}
		
		public Parser<Topic> getParserForType() {
			return PARSER;
		}
		
		static {
			defaultInstance = new Topic(true);
			defaultInstance.initFields();
		}

		/**
		 * Entry point for all Topic parsing, also used by TopicPageHead and TopicList to read
		 * nested Topic entries.
		 */
		public static Parser<Topic> PARSER =
				new AbstractParser<Topic>() {
			public Topic parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Topic(input, extensionRegistry);
			}
		};
		
		/**
		 * Mutable accumulator for Topic, with the same six bits as the message.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<Topic, Builder> implements TopicOrBuilder {
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private static Builder create() {
				return new Builder();
			}

			public Builder clear() {
				super.clear();
				topicId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				topicName_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				topicDesc_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				bgImage_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				joinNum_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000010);
				browseNum_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000020);
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Topic getDefaultInstanceForType() {
				return Topic.getDefaultInstance();
			}

			public Topic build() {
				Topic result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Bits map one to one; the values are copied by reference, and the builder keeps its
			 * own state, so later builder changes do not reach the result.
			 */
			public Topic buildPartial() {
				Topic result = new Topic(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.topicId_ = topicId_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.topicName_ = topicName_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.topicDesc_ = topicDesc_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.bgImage_ = bgImage_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.joinNum_ = joinNum_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.browseNum_ = browseNum_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			/**
			 * Called by TopicPageHead.Builder.mergeTopic; present scalar fields replace this
			 * builder's values, and string fields take other's stored object as is.
			 */
			public Builder mergeFrom(Topic other) {
				if (other == Topic.getDefaultInstance()) return this;
				if (other.hasTopicId()) {
					setTopicId(other.getTopicId());
				}
				if (other.hasTopicName()) {
					bitField0_ |= 0x00000002;
					topicName_ = other.topicName_;
				}
				if (other.hasTopicDesc()) {
					bitField0_ |= 0x00000004;
					topicDesc_ = other.topicDesc_;
				}
				if (other.hasBgImage()) {
					bitField0_ |= 0x00000008;
					bgImage_ = other.bgImage_;
				}
				if (other.hasJoinNum()) {
					setJoinNum(other.getJoinNum());
				}
				if (other.hasBrowseNum()) {
					setBrowseNum(other.getBrowseNum());
				}
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * If the stream is cut off, the finally block still merges the Topic fields read so
			 * far before the exception propagates.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				Topic parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Topic) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;

			private long topicId_ ;
			public boolean hasTopicId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			
			public long getTopicId() {
				return topicId_;
			}
			public Builder setTopicId(long value) {
				bitField0_ |= 0x00000001;
				topicId_ = value;
				
				return this;
			}
			public Builder clearTopicId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				topicId_ = 0L;
				
				return this;
			}

			private Object topicName_ = "";
			public boolean hasTopicName() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			
			/**
			 * Converts stored bytes and caches the result unconditionally, even if the bytes
			 * weren't valid UTF-8.
			 */
			public String getTopicName() {
				Object ref = topicName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
							.toStringUtf8();
					topicName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			
			public ByteString getTopicNameBytes() {
				Object ref = topicName_;
				if (ref instanceof String) {
					ByteString b = 
							ByteString.copyFromUtf8(
									(String) ref);
					topicName_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			
			public Builder setTopicName(String value) {
				if (value == null) {
				throw new NullPointerException();
			}
				bitField0_ |= 0x00000002;
				topicName_ = value;
				
				return this;
			}
			public Builder setTopicNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				topicName_ = value;
				
				return this;
			}
			/**
			 * Resets to the default instance's topicName, which is "", and clears the bit so the
			 * field is not serialized.
			 */
			public Builder clearTopicName() {
				bitField0_ = (bitField0_ & ~0x00000002);
				topicName_ = getDefaultInstance().getTopicName();
	
				return this;
			}

			private Object topicDesc_ = "";
			public boolean hasTopicDesc() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			
			public String getTopicDesc() {
				Object ref = topicDesc_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
							.toStringUtf8();
					topicDesc_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			
			public ByteString getTopicDescBytes() {
				Object ref = topicDesc_;
				if (ref instanceof String) {
					ByteString b = 
							ByteString.copyFromUtf8(
									(String) ref);
					topicDesc_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			
			public Builder setTopicDesc(String value) {
				if (value == null) {
				throw new NullPointerException();
			}
				bitField0_ |= 0x00000004;
				topicDesc_ = value;
				
				return this;
			}
			public Builder setTopicDescBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				topicDesc_ = value;
				
				return this;
			}
			public Builder clearTopicDesc() {
				bitField0_ = (bitField0_ & ~0x00000004);
				topicDesc_ = getDefaultInstance().getTopicDesc();
	
				return this;
			}

			private Object bgImage_ = "";
			public boolean hasBgImage() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			
			public String getBgImage() {
				Object ref = bgImage_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
							.toStringUtf8();
					bgImage_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			
			public ByteString getBgImageBytes() {
				Object ref = bgImage_;
				if (ref instanceof String) {
					ByteString b = 
							ByteString.copyFromUtf8(
									(String) ref);
					bgImage_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			
			/**
			 * Null is rejected; an empty string is accepted and marks the field present, so it is
			 * written as a zero-length value.
			 */
			public Builder setBgImage(String value) {
				if (value == null) {
				throw new NullPointerException();
			}
				bitField0_ |= 0x00000008;
				bgImage_ = value;
				
				return this;
			}
			public Builder setBgImageBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				bgImage_ = value;
				
				return this;
			}
			public Builder clearBgImage() {
				bitField0_ = (bitField0_ & ~0x00000008);
				bgImage_ = getDefaultInstance().getBgImage();
	
				return this;
			}

			private long joinNum_ ;
			public boolean hasJoinNum() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			
			public long getJoinNum() {
				return joinNum_;
			}
			/**
			 * Any long is accepted, including negative counts, and the presence bit is set even
			 * for 0.
			 */
			public Builder setJoinNum(long value) {
				bitField0_ |= 0x00000010;
				joinNum_ = value;
				
				return this;
			}
			public Builder clearJoinNum() {
				bitField0_ = (bitField0_ & ~0x00000010);
				joinNum_ = 0L;
				
				return this;
			}

			private long browseNum_ ;
			public boolean hasBrowseNum() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			
			public long getBrowseNum() {
				return browseNum_;
			}
			public Builder setBrowseNum(long value) {
				bitField0_ |= 0x00000020;
				browseNum_ = value;
				
				return this;
			}
			public Builder clearBrowseNum() {
				bitField0_ = (bitField0_ & ~0x00000020);
				browseNum_ = 0L;
				
				return this;
			}

			private void maybeForceBuilderInitialization() {
			}
		}
		
	}
	/**
	 * Read-only view implemented by Topic and Topic.Builder.
	 */
	public static interface TopicOrBuilder 
		extends MessageLiteOrBuilder {
		boolean hasTopicId();
		long getTopicId();

		boolean hasTopicName();
		String getTopicName();
		ByteString getTopicNameBytes();

		boolean hasTopicDesc();
		String getTopicDesc();
		ByteString getTopicDescBytes();

		boolean hasBgImage();
		String getBgImage();
		ByteString getBgImageBytes();

		boolean hasJoinNum();
		long getJoinNum();

		boolean hasBrowseNum();
		long getBrowseNum();

	}

	/**
	 * Immutable message holding one Topic (field 1) and one Banner (field 2) as nested
	 * length-delimited messages.
	 */
	public static final class TopicPageHead extends GeneratedMessageLite implements TopicPageHeadOrBuilder
	{
		private TopicPageHead(boolean noInit) {
		}

		public static TopicPageHead getDefaultInstance() {
			return defaultInstance;
		}

		public TopicPageHead getDefaultInstanceForType() {
			return defaultInstance;
		}
		private static final TopicPageHead defaultInstance;

		/**
		 * Absent nested messages read as the shared default instances and never as null, so
		 * getTopic and getBanner always return an object; hasTopic and hasBanner tell a real value
		 * from a default.
		 */
		private void initFields() {
			topic_ = Topic.getDefaultInstance();
			banner_ = Banner.getDefaultInstance();
		}
		private int bitField0_;

		static final public int TOPIC_FIELD_NUMBER = 1;
		private Topic topic_;
		public boolean hasTopic() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		
		/**
		 * Returns Topic.getDefaultInstance when the field was absent, so check hasTopic to tell an
		 * empty page head from a topic that is empty.
		 */
		public Topic getTopic() {
			return topic_;
		}

		static final public int BANNER_FIELD_NUMBER = 2;
		private Banner banner_;
		public boolean hasBanner() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		
		public Banner getBanner() {
			return banner_;
		}

		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			} else {
				memoizedIsInitialized = 1;
				return true;
			}
		}
		
		/**
		 * writeMessage writes the tag, the nested message's serialized size as a varint, then its
		 * bytes, so the nested size is computed (and memoized in the nested message) as part of
		 * writing.
		 */
		public void writeTo(CodedOutputStream output)
									throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, topic_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(2, banner_);
			}
		}

		private int memoizedSerializedSize = -1;
		/**
		 * computeMessageSize adds tag, length prefix and body; for example, a Topic of 8 bytes
		 * costs 1 + 1 + 8 = 10, and the Banner part is added the same way.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
								.computeMessageSize(1, topic_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
								.computeMessageSize(2, banner_);
			}
			memoizedSerializedSize = size;
			return size;
		}
		private static final long serialVersionUID = 0L;
		
		@java.lang.Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static TopicPageHead parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static TopicPageHead parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static TopicPageHead parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static TopicPageHead parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static TopicPageHead parseFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static TopicPageHead parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static TopicPageHead parseDelimitedFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static TopicPageHead parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static TopicPageHead parseFrom(CodedInputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static TopicPageHead parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(TopicPageHead prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }
		
		private TopicPageHead(GeneratedMessageLite.Builder builder) {
			super(builder);
		}
		/**
		 * Each nested field is read by the nested type's PARSER from a length-limited part of the
		 * stream.
		 */
		private TopicPageHead(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default:
						{
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					// Tag 10 is field 1 length-delimited. If the field shows up again in the same
					// input, the new Topic is merged into the earlier one, not put in its place.
					// Example: first topicId 5, then topicName "x" gives a Topic with both.
					case 10: {
						Topic.Builder subBuilder = null;
						if (((bitField0_ & 0x00000001) == 0x00000001)) {
							subBuilder = topic_.toBuilder();
						}
						topic_ = input.readMessage(Topic.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(topic_);
							topic_ = subBuilder.buildPartial();
						}
						// The bit is set only after readMessage returns, so a failure inside the
						// nested Topic leaves hasTopic as it was before this occurrence.
						bitField0_ |= 0x00000001;
						break;
					}
					// Tag 18 is field 2; a repeated Banner occurrence is merged into the earlier
					// one in the same way.
					case 18: {
						Banner.Builder subBuilder = null;
						if (((bitField0_ & 0x00000002) == 0x00000002)) {
							subBuilder = banner_.toBuilder();
						}
						banner_ = input.readMessage(Banner.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(banner_);
							banner_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000002;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				makeExtensionsImmutable();
			}
		}
		
		public Parser<TopicPageHead> getParserForType() {
			return PARSER;
		}
		
		static {
			defaultInstance = new TopicPageHead(true);
			defaultInstance.initFields();
		}

		public static Parser<TopicPageHead> PARSER =
				new AbstractParser<TopicPageHead>() {
			public TopicPageHead parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new TopicPageHead(input, extensionRegistry);
			}
		};
		
		/**
		 * Mutable accumulator for TopicPageHead; it holds nested messages as built instances, not
		 * as nested builders.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<TopicPageHead, Builder> implements TopicPageHeadOrBuilder {
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Puts both nested fields back to their default instances and clears their bits.
			 */
			public Builder clear() {
				super.clear();
				topic_ = Topic.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000001);
				banner_ = Banner.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public TopicPageHead getDefaultInstanceForType() {
				return TopicPageHead.getDefaultInstance();
			}

			public TopicPageHead build() {
				TopicPageHead result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Both nested references are handed over as they are; since nested messages are
			 * immutable, the builder and the result may share them.
			 */
			public TopicPageHead buildPartial() {
				TopicPageHead result = new TopicPageHead(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.topic_ = topic_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.banner_ = banner_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			/**
			 * Merges nested messages field by field through mergeTopic and mergeBanner, so fields
			 * set only on this builder's Topic or Banner survive.
			 */
			public Builder mergeFrom(TopicPageHead other) {
				if (other == TopicPageHead.getDefaultInstance()) return this;
				if (other.hasTopic()) {
					mergeTopic(other.getTopic());
				}
				if (other.hasBanner()) {
					mergeBanner(other.getBanner());
				}
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				TopicPageHead parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (TopicPageHead) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;

			private Topic topic_ = Topic.getDefaultInstance();
			public boolean hasTopic() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			
			public Topic getTopic() {
				return topic_;
			}
			/**
			 * Puts the given Topic in place of the current one with no merge, unlike mergeTopic.
			 */
			public Builder setTopic(Topic value) {
				if (value == null) {
					throw new NullPointerException();
				}
				topic_ = value;
				bitField0_ |= 0x00000001;
				
				return this;
			}
			/**
			 * Calls build on the nested builder; for Topic that never fails, as its isInitialized
			 * is always true.
			 */
			public Builder setTopic(Topic.Builder builderForValue) {
				topic_ = builderForValue.build();
				bitField0_ |= 0x00000001;
				
				return this;
			}
			/**
			 * If a non-default Topic is already set, the two are merged field by field into a new
			 * Topic; otherwise value is stored as is. Example: current topicId 5 merged with value
			 * topicName "x" gives both fields.
			 */
			public Builder mergeTopic(Topic value) {
				if (((bitField0_ & 0x00000001) == 0x00000001) &&
						topic_ != Topic.getDefaultInstance()) {
					topic_ =
						Topic.newBuilder(topic_).mergeFrom(value).buildPartial();
				} else {
					topic_ = value;
				}
				bitField0_ |= 0x00000001;
				
				return this;
			}
			/**
			 * Clears the bit and restores the shared default Topic, so getTopic still returns a
			 * non-null object.
			 */
			public Builder clearTopic() {
				topic_ = Topic.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000001);
				
				return this;
			}

			private Banner banner_ = Banner.getDefaultInstance();
			public boolean hasBanner() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			
			public Banner getBanner() {
				return banner_;
			}
			public Builder setBanner(Banner value) {
				if (value == null) {
					throw new NullPointerException();
				}
				banner_ = value;
				bitField0_ |= 0x00000002;
				
				return this;
			}
			public Builder setBanner(Banner.Builder builderForValue) {
				banner_ = builderForValue.build();
				bitField0_ |= 0x00000002;
				
				return this;
			}
			/**
			 * Same rule as mergeTopic for the Banner field: merge into an existing non-default
			 * Banner, otherwise store value directly.
			 */
			public Builder mergeBanner(Banner value) {
				if (((bitField0_ & 0x00000002) == 0x00000002) &&
						banner_ != Banner.getDefaultInstance()) {
					banner_ =
						Banner.newBuilder(banner_).mergeFrom(value).buildPartial();
				} else {
					banner_ = value;
				}
				bitField0_ |= 0x00000002;
				
				return this;
			}
			/**
			 * Restores the default Banner and clears bit 0x02 so the field is left out of the
			 * output.
			 */
			public Builder clearBanner() {
				banner_ = Banner.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000002);
				
				return this;
			}

			private void maybeForceBuilderInitialization() {
			}
		}
		
	}
	/**
	 * Read-only view implemented by TopicPageHead and its Builder.
	 */
	public static interface TopicPageHeadOrBuilder 
		extends MessageLiteOrBuilder {
		boolean hasTopic();
		Topic getTopic();

		boolean hasBanner();
		Banner getBanner();

	}

	/**
	 * Immutable message holding a repeated list of Topic (field 1), an int32 hasNext (field 2) and
	 * a string lastId (field 3).
	 */
	public static final class TopicList extends GeneratedMessageLite implements TopicListOrBuilder
	{
		private TopicList(boolean noInit) {
		}

		public static TopicList getDefaultInstance() {
			return defaultInstance;
		}

		public TopicList getDefaultInstanceForType() {
			return defaultInstance;
		}
		private static final TopicList defaultInstance;

		/**
		 * The empty immutable list is the default, so getTopicsCount is 0 and nothing is written
		 * for field 1 when no topics were read.
		 */
		private void initFields() {
			topics_ = java.util.Collections.emptyList();
			hasNext_ = 0;
			lastId_ = "";
		}
		/**
		 * Only the singular fields have presence bits: 0x01 for hasNext_ and 0x02 for lastId_. The
		 * repeated field shows presence only through its size.
		 */
		private int bitField0_;

		static final public int TOPICS_FIELD_NUMBER = 1;
		private java.util.List<Topic> topics_;
		/**
		 * Returns the stored list itself; parsing and buildPartial wrap it with
		 * Collections.unmodifiableList, and the default is Collections.emptyList, so callers
		 * cannot change it in place.
		 */
		public java.util.List<Topic> getTopicsList() {
			return topics_;
		}
		/**
		 * The same list typed as the read-only interface; no copy is made.
		 */
		public java.util.List<? extends TopicOrBuilder>
			getTopicsOrBuilderList() {
			return topics_;
		}
		public int getTopicsCount() {
			return topics_.size();
		}
		/**
		 * Index must be in 0 to getTopicsCount() - 1; anything else throws
		 * IndexOutOfBoundsException from List.get.
		 */
		public Topic getTopics(int index) {
			return topics_.get(index);
		}
		public TopicOrBuilder getTopicsOrBuilder(
				int index) {
			return topics_.get(index);
		}

		static final public int HASNEXT_FIELD_NUMBER = 2;
		/**
		 * Stored as int32; hasHasNext reports whether field 2 appeared, apart from its value.
		 */
		private int hasNext_;
		public boolean hasHasNext() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		
		public int getHasNext() {
			return hasNext_;
		}

		static final public int LASTID_FIELD_NUMBER = 3;
		private Object lastId_;
		public boolean hasLastId() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		
		public String getLastId() {
			Object ref = lastId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					lastId_ = s;
				}
				return s;
			}
		}
		
		public ByteString getLastIdBytes() {
			Object ref = lastId_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				lastId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			} else {
				memoizedIsInitialized = 1;
				return true;
			}
		}
		
		/**
		 * Each Topic is written as its own field-1 entry in list order, ahead of hasNext and
		 * lastId. An empty list writes nothing for field 1.
		 */
		public void writeTo(CodedOutputStream output)
									throws java.io.IOException {
			getSerializedSize();
			for (int i = 0; i < topics_.size(); i++) {
				output.writeMessage(1, topics_.get(i));
			}
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(2, hasNext_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(3, getLastIdBytes());
			}
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Each list entry adds its own tag and length prefix; for example, two Topics of 8 and 5
		 * bytes add 10 and 7, then hasNext 1 adds 2 bytes.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			for (int i = 0; i < topics_.size(); i++) {
				size += CodedOutputStream
									.computeMessageSize(1, topics_.get(i));
			}
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
								.computeInt32Size(2, hasNext_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
								.computeBytesSize(3, getLastIdBytes());
			}
			memoizedSerializedSize = size;
			return size;
		}
		private static final long serialVersionUID = 0L;
		
		@java.lang.Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static TopicList parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static TopicList parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static TopicList parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static TopicList parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static TopicList parseFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static TopicList parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static TopicList parseDelimitedFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static TopicList parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static TopicList parseFrom(CodedInputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static TopicList parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(TopicList prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }
		
		private TopicList(GeneratedMessageLite.Builder builder) {
			super(builder);
		}
		/**
		 * mutable_bitField0_ is local to this parse and records whether topics_ has been swapped
		 * for a fresh ArrayList; the first field-1 tag makes the swap, and later ones append to
		 * it.
		 */
		private TopicList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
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
					default:
						{
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					// Tag 10 is field 1 length-delimited. Each occurrence appends one parsed
					// Topic, so the list keeps wire order and allows duplicates.
					case 10: {
						if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
							topics_ = new java.util.ArrayList<Topic>();
							mutable_bitField0_ |= 0x00000001;
						}
						topics_.add(input.readMessage(Topic.PARSER, extensionRegistry));
						break;
					}
					// Tag 16 is field 2 (2 << 3 | 0), read as a varint int32.
					case 16: {
						bitField0_ |= 0x00000001;
						hasNext_ = input.readInt32();
						break;
					}
					// Tag 26 is field 3 length-delimited, stored as raw bytes until getLastId
					// decodes them.
					case 26: {
						bitField0_ |= 0x00000002;
						lastId_ = input.readBytes();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Wraps the list even when parsing failed, so the partial message attached to the
				// exception is read-only by the time the caller sees it.
				if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
					topics_ = Collections.unmodifiableList(topics_);
				}
				makeExtensionsImmutable();
			}
		}
		
		public Parser<TopicList> getParserForType() {
			return PARSER;
		}
		
		static {
			defaultInstance = new TopicList(true);
			defaultInstance.initFields();
		}

		public static Parser<TopicList> PARSER =
				new AbstractParser<TopicList>() {
			public TopicList parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new TopicList(input, extensionRegistry);
			}
		};
		
		/**
		 * The builder's bit layout differs from the message's: 0x01 marks that topics_ is a
		 * private mutable ArrayList, 0x02 is hasNext and 0x04 is lastId.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<TopicList, Builder> implements TopicListOrBuilder {
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Clears all three builder bits, including list ownership, so the next edit of the
			 * topics makes a fresh copy of the empty list.
			 */
			public Builder clear() {
				super.clear();
				topics_ = java.util.Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000001);
				hasNext_ = 0;
				bitField0_ = (bitField0_ & ~0x00000002);
				lastId_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public TopicList getDefaultInstanceForType() {
				return TopicList.getDefaultInstance();
			}

			public TopicList build() {
				TopicList result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Freezes the list and drops the ownership bit, so the result and the builder share
			 * one read-only list until the next builder edit copies it. The bits shift down by one
			 * place: builder 0x02 becomes message 0x01 and 0x04 becomes 0x02; builder bits 0x07
			 * give message 0x03.
			 */
			public TopicList buildPartial() {
				TopicList result = new TopicList(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					topics_ = Collections.unmodifiableList(topics_);
					bitField0_ = (bitField0_ & ~0x00000001);
				}
				result.topics_ = topics_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000001;
				}
				result.hasNext_ = hasNext_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000002;
				}
				result.lastId_ = lastId_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			/**
			 * An empty builder list takes other's read-only list without copying and gives up
			 * ownership; otherwise the list is copied if needed and other's topics are appended.
			 * Example: [A] merged with [B, C] gives [A, B, C].
			 */
			public Builder mergeFrom(TopicList other) {
				if (other == TopicList.getDefaultInstance()) return this;
				if (!other.topics_.isEmpty()) {
					if (topics_.isEmpty()) {
						topics_ = other.topics_;
						bitField0_ = (bitField0_ & ~0x00000001);
					} else {
						ensureTopicsIsMutable();
						topics_.addAll(other.topics_);
					}
					
				}
				if (other.hasHasNext()) {
					setHasNext(other.getHasNext());
				}
				if (other.hasLastId()) {
					bitField0_ |= 0x00000004;
					lastId_ = other.lastId_;
				}
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * A partial TopicList from a failed parse is still merged, so the topics read before
			 * the error are appended before the exception reaches the caller.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				TopicList parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (TopicList) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;

			/**
			 * Starts as the shared empty list; ownership bit 0x01 stays clear until an edit calls
			 * ensureTopicsIsMutable.
			 */
			private java.util.List<Topic> topics_ =
				java.util.Collections.emptyList();
			/**
			 * Copy-on-write: the first edit copies the current list into a new ArrayList and sets
			 * bit 0x01, so lists shared with built messages or merged-in messages are never
			 * changed.
			 */
			private void ensureTopicsIsMutable() {
				if (!((bitField0_ & 0x00000001) == 0x00000001)) {
					topics_ = new java.util.ArrayList<Topic>(topics_);
					bitField0_ |= 0x00000001;
				}
			}
			
			/**
			 * Returns a read-only view of the list held now; if a later edit makes the builder
			 * copy to a new list, this view does not show that edit.
			 */
			public java.util.List<Topic> getTopicsList() {
				return java.util.Collections.unmodifiableList(topics_);
			}
			public int getTopicsCount() {
				return topics_.size();
			}
			public Topic getTopics(int index) {
				return topics_.get(index);
			}
			/**
			 * Replaces an existing entry; index must be in 0 to getTopicsCount() - 1, or List.set
			 * throws IndexOutOfBoundsException.
			 */
			public Builder setTopics(
					int index, Topic value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureTopicsIsMutable();
				topics_.set(index, value);
				
				return this;
			}
			/**
			 * Builds the given Topic builder at once, so later changes to that builder do not
			 * affect this list.
			 */
			public Builder setTopics(
					int index, Topic.Builder builderForValue) {
				ensureTopicsIsMutable();
				topics_.set(index, builderForValue.build());
				
				return this;
			}
			public Builder addTopics(Topic value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureTopicsIsMutable();
				topics_.add(value);
				
				return this;
			}
			/**
			 * Inserts at index, which may run from 0 to getTopicsCount(); later entries shift up
			 * by one.
			 */
			public Builder addTopics(
					int index, Topic value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureTopicsIsMutable();
				topics_.add(index, value);
				
				return this;
			}
			public Builder addTopics(
					Topic.Builder builderForValue) {
				ensureTopicsIsMutable();
				topics_.add(builderForValue.build());
				
				return this;
			}
			public Builder addTopics(
					int index, Topic.Builder builderForValue) {
				ensureTopicsIsMutable();
				topics_.add(index, builderForValue.build());
				
				return this;
			}
			/**
			 * Takes ownership of the list first, then lets the base builder's addAll append the
			 * values in iteration order.
			 */
			public Builder addAllTopics(
					Iterable<? extends Topic> values) {
				ensureTopicsIsMutable();
				super.addAll(values, topics_);
				
				return this;
			}
			/**
			 * Removes the entry at index after taking ownership; later entries shift down by one.
			 */
			public Builder removeTopics(int index) {
				ensureTopicsIsMutable();
				topics_.remove(index);
				
				return this;
			}

			private int hasNext_ ;
			public boolean hasHasNext() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			
			public int getHasNext() {
				return hasNext_;
			}
			/**
			 * Sets builder bit 0x02, which buildPartial turns into message bit 0x01.
			 */
			public Builder setHasNext(int value) {
				bitField0_ |= 0x00000002;
				hasNext_ = value;
				
				return this;
			}
			public Builder clearHasNext() {
				bitField0_ = (bitField0_ & ~0x00000002);
				hasNext_ = 0;
				
				return this;
			}

			private Object lastId_ = "";
			public boolean hasLastId() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			
			/**
			 * Decodes stored bytes and caches the String unconditionally, as the other builder
			 * string getters do.
			 */
			public String getLastId() {
				Object ref = lastId_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
							.toStringUtf8();
					lastId_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			
			public ByteString getLastIdBytes() {
				Object ref = lastId_;
				if (ref instanceof String) {
					ByteString b = 
							ByteString.copyFromUtf8(
									(String) ref);
					lastId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			
			public Builder setLastId(String value) {
				if (value == null) {
				throw new NullPointerException();
			}
				bitField0_ |= 0x00000004;
				lastId_ = value;
				
				return this;
			}
			/**
			 * Stores the raw bytes with no UTF-8 check; decoding happens only when getLastId is
			 * called.
			 */
			public Builder setLastIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				lastId_ = value;
				
				return this;
			}
			/**
			 * Clears bit 0x04 and restores the default "" taken from the default instance.
			 */
			public Builder clearLastId() {
				bitField0_ = (bitField0_ & ~0x00000004);
				lastId_ = getDefaultInstance().getLastId();
	
				return this;
			}

			private void maybeForceBuilderInitialization() {
			}
		}
		
	}
	/**
	 * Read-only view shared by TopicList and its Builder; the OrBuilder list accessors exist only
	 * on TopicList itself.
	 */
	public static interface TopicListOrBuilder 
		extends MessageLiteOrBuilder {
		java.util.List<Topic> 
			getTopicsList();
		Topic getTopics(int index);
		int getTopicsCount();

		boolean hasHasNext();
		int getHasNext();

		boolean hasLastId();
		String getLastId();
		ByteString getLastIdBytes();

	}

}
