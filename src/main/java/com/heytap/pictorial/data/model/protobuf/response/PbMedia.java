/*
 * Defines the Media message for the protobuf lite runtime: a record of fifteen optional fields
 * (eight text fields, five 32-bit integers, one 64-bit integer and one flag) that can be read from
 * and written to the protobuf wire format. Bytes come in through PARSER, whose stream constructor
 * reads tag after tag into the fields and sets one presence bit per field in bitField0_. writeTo
 * and getSerializedSize check the same bits so that only present fields are sent. Builder keeps
 * its own copy of the fields and bits, and buildPartial moves them into a new Media through the
 * public static field setters at the end of the class. Text fields hold either a String or a
 * ByteString and switch form when read, so a getter call can replace the object a field holds.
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

/**
 * Holder for the Media message and its read view; the private constructor below means it is never
 * instantiated, and it is used only as a namespace.
 */
public final class PbMedia {

	private PbMedia() {
	}

	/**
	 * Media declares no extensions, so this leaves the registry unchanged; callers can still pass
	 * it wherever the protobuf API expects extensions to be registered.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	/**
	 * Read-only view shared by Media and Media.Builder, so code that only reads fields can take
	 * either type. Each text field has a String getter and a ByteString getter over the same
	 * stored value, and every field has a has-method that reports its presence bit, not whether
	 * the value differs from its default.
	 */
	public interface MediaOrBuilder extends MessageLiteOrBuilder {
		boolean hasName();

		String getName();
		ByteString getNameBytes();

		boolean hasIcon();

		String getIcon();
		ByteString getIconBytes();

		boolean hasDesc();

		String getDesc();
		ByteString getDescBytes();

		boolean hasSubscribeCnt();

		int getSubscribeCnt();

		boolean hasProductCnt();

		int getProductCnt();

		boolean hasId();

		String getId();
		ByteString getIdBytes();

		boolean hasType();

		int getType();

		boolean hasOriginId();

		String getOriginId();
		ByteString getOriginIdBytes();

		boolean hasSubscribe();

		boolean getSubscribe();

		boolean hasSource();

		String getSource();
		ByteString getSourceBytes();

		boolean hasLikeCnt();

		long getLikeCnt();

		boolean hasIsObusiness();

		int getIsObusiness();

		boolean hasHeadPicType();

		int getHeadPicType();

		boolean hasHeadPicUrl();

		String getHeadPicUrl();
		ByteString getHeadPicUrlBytes();

		boolean hasDevId();

		String getDevId();
		ByteString getDevIdBytes();
	}
	/**
	 * Protobuf type {@code Media}
	 */
	public static final class Media extends GeneratedMessageLite
			implements MediaOrBuilder {
		// Use Media.newBuilder() to construct.
		private Media(GeneratedMessageLite.Builder builder) {
			super(builder);
		}
		private Media(boolean noInit) {}

		/**
		 * Every static parseFrom and parseDelimitedFrom overload goes through this parser.
		 * parsePartialFrom only runs the stream constructor; the AbstractParser wrappers then call
		 * isInitialized, which is always true for Media because it has no required fields.
		 */
		public static Parser<Media> PARSER = new AbstractParser<Media>() {
			public Media parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Media(input, extensionRegistry);
			}
		};

		/**
		 * Shared empty message, set once in the static block at the end of the class, with every
		 * presence bit clear and every field at its default. Builder.mergeFrom uses it as an
		 * identity shortcut, and the builder's clear methods read their defaults from it.
		 */
		private static final Media defaultInstance;
		public static Media getDefaultInstance() {
			return defaultInstance;
		}

		public Media getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Decodes one message from the stream until input ends or a field cannot be handled. A
		 * field that appears more than once is simply assigned again, so the last copy on the wire
		 * wins.
		 */
		private Media(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Defaults have to be set before reading, because fields absent from the input are
			// never assigned in the loop and text fields would otherwise stay null.
			initFields();
			boolean done = false;
			try {
				while (!done) {
					// Each tag is the field number shifted left by three bits, ORed with the wire
					// type (0 for varint, 2 for length-delimited), so the case labels below are
					// derived values, not field numbers.
					int tag = input.readTag();
					switch (tag) {
						// readTag returns 0 at the end of the input, which is the normal way out
						// of the loop.
						case 0:
							done = true;
							break;
						// 10 = (1 << 3) | 2, which is field 1 as length-delimited bytes. The raw
						// bytes are kept as a ByteString and decoded as UTF-8 only when getName is
						// called.
						case 10:
							bitField0_ |= 0x00000001;
							name_ = input.readBytes();
							break;
						case 18:
							bitField0_ |= 0x00000002;
							icon_ = input.readBytes();
							break;
						case 26:
							bitField0_ |= 0x00000004;
							desc_ = input.readBytes();
							break;
						// 32 = (4 << 3) | 0, which is field 4 as a varint; readInt32 truncates a
						// longer varint to 32 bits.
						case 32:
							bitField0_ |= 0x00000008;
							subscribeCnt_ = input.readInt32();
							break;
						case 40:
							bitField0_ |= 0x00000010;
							productCnt_ = input.readInt32();
							break;
						case 50:
							bitField0_ |= 0x00000020;
							id_ = input.readBytes();
							break;
						case 56:
							bitField0_ |= 0x00000040;
							type_ = input.readInt32();
							break;
						case 66:
							bitField0_ |= 0x00000080;
							originId_ = input.readBytes();
							break;
						case 72:
							bitField0_ |= 0x00000100;
							subscribe_ = input.readBool();
							break;
						case 82:
							bitField0_ |= 0x00000200;
							source_ = input.readBytes();
							break;
						// 88 = (11 << 3) | 0, which is field 11 read as a full 64-bit varint into
						// likeCnt_.
						case 88:
							bitField0_ |= 0x00000400;
							likeCnt_ = input.readInt64();
							break;
						case 96:
							bitField0_ |= 0x00000800;
							isObusiness_ = input.readInt32();
							break;
						case 104:
							bitField0_ |= 0x00001000;
							headPicType_ = input.readInt32();
							break;
						case 114:
							bitField0_ |= 0x00002000;
							headPicUrl_ = input.readBytes();
							break;
						// 122 = (15 << 3) | 2, the highest field number Media knows; it sets the
						// top presence bit, 0x00004000.
						case 122:
							bitField0_ |= 0x00004000;
							devId_ = input.readBytes();
							break;
						// Tags for unknown field numbers, or known numbers with an unexpected wire
						// type, land here and are skipped by the library. A false result ends the
						// loop as if the input had ended, keeping the fields read so far.
						default:
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly filled message is attached to the exception so that Builder.mergeFrom
				// can still merge whatever was decoded before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other I/O failures are rethrown as the protobuf exception type so callers deal
				// with only one kind, and the partial message travels with it here as well.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, so a partial message attached to an
				// exception is finished the same way as a complete one.
				makeExtensionsImmutable();
			}
		}

		public Parser<Media> getParserForType() {
			return PARSER;
		}

		/**
		 * One presence bit per field: field number n uses bit n-1, so field 1 (name) is 0x00000001
		 * and field 15 (devId) is 0x00004000. The bits, not the values, decide what has-methods
		 * report and what writeTo sends.
		 */
		private int bitField0_;
		public static final int NAME_FIELD_NUMBER = 1;
		/**
		 * Holds a String or a ByteString. The parser stores bytes, builders may store either, and
		 * the getters below swap one form for the other.
		 */
		private Object name_;

		public boolean hasName() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		// String fields hold either a String or a ByteString and are converted on demand.
		public String getName() {
			Object ref = name_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				// The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes
				// stay a ByteString, so each call decodes them again, and the returned text has
				// the bad sequences replaced.
				if (bs.isValidUtf8()) {
					name_ = s;
				}
				return s;
			}
		}

		/**
		 * Encodes a cached String back to UTF-8 and stores the ByteString in its place, so
		 * alternating getName and getNameBytes calls switch the stored form back and forth.
		 */
		public ByteString getNameBytes() {
			Object ref = name_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				name_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int ICON_FIELD_NUMBER = 2;
		private Object icon_;

		public boolean hasIcon() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Same lazy String and ByteString conversion as getName, applied to field 2.
		 */
		public String getIcon() {
			Object ref = icon_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					icon_ = s;
				}
				return s;
			}
		}

		public ByteString getIconBytes() {
			Object ref = icon_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				icon_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int DESC_FIELD_NUMBER = 3;
		private Object desc_;

		public boolean hasDesc() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public String getDesc() {
			Object ref = desc_;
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
			Object ref = desc_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				desc_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Field 4, sent as a varint. A negative value costs ten bytes on the wire because int32
		 * values are sign-extended to 64 bits.
		 */
		public static final int SUBSCRIBECNT_FIELD_NUMBER = 4;
		private int subscribeCnt_;

		public boolean hasSubscribeCnt() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		/**
		 * Returns 0 when the field is absent; use hasSubscribeCnt to tell a sent zero from a
		 * missing field.
		 */
		public int getSubscribeCnt() {
			return subscribeCnt_;
		}

		public static final int PRODUCTCNT_FIELD_NUMBER = 5;
		private int productCnt_;

		public boolean hasProductCnt() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public int getProductCnt() {
			return productCnt_;
		}

		public static final int ID_FIELD_NUMBER = 6;
		private Object id_;

		public boolean hasId() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		/**
		 * Same conversion pattern as getName, for field 6; the UTF-8 check keeps invalid bytes
		 * from being cached as a String.
		 */
		public String getId() {
			Object ref = id_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					id_ = s;
				}
				return s;
			}
		}

		public ByteString getIdBytes() {
			Object ref = id_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				id_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Field 7, a plain int32 that takes any value the sender wrote; nothing in this class
		 * limits its range.
		 */
		public static final int TYPE_FIELD_NUMBER = 7;
		private int type_;

		public boolean hasType() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public int getType() {
			return type_;
		}

		public static final int ORIGINID_FIELD_NUMBER = 8;
		private Object originId_;

		public boolean hasOriginId() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		public String getOriginId() {
			Object ref = originId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					originId_ = s;
				}
				return s;
			}
		}

		public ByteString getOriginIdBytes() {
			Object ref = originId_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				originId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Field 9. The presence bit is separate from the value, so a sent false and an absent
		 * field both read as false from getSubscribe.
		 */
		public static final int SUBSCRIBE_FIELD_NUMBER = 9;
		private boolean subscribe_;

		public boolean hasSubscribe() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		public boolean getSubscribe() {
			return subscribe_;
		}

		public static final int SOURCE_FIELD_NUMBER = 10;
		private Object source_;

		public boolean hasSource() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		public String getSource() {
			Object ref = source_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					source_ = s;
				}
				return s;
			}
		}

		public ByteString getSourceBytes() {
			Object ref = source_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				source_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * The only 64-bit field (field 11); the parser, writeTo and getSerializedSize all use the
		 * int64 varint calls for it.
		 */
		public static final int LIKECNT_FIELD_NUMBER = 11;
		private long likeCnt_;

		public boolean hasLikeCnt() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		public long getLikeCnt() {
			return likeCnt_;
		}

		/**
		 * Field 12, an int32 read and written like the other counters.
		 */
		public static final int ISOBUSINESS_FIELD_NUMBER = 12;
		private int isObusiness_;

		public boolean hasIsObusiness() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		public int getIsObusiness() {
			return isObusiness_;
		}

		public static final int HEADPICTYPE_FIELD_NUMBER = 13;
		private int headPicType_;

		public boolean hasHeadPicType() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		/**
		 * Returns 0 when field 13 was not sent; hasHeadPicType separates that case from an
		 * explicit 0.
		 */
		public int getHeadPicType() {
			return headPicType_;
		}

		public static final int HEADPICURL_FIELD_NUMBER = 14;
		private Object headPicUrl_;

		public boolean hasHeadPicUrl() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		public String getHeadPicUrl() {
			Object ref = headPicUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					headPicUrl_ = s;
				}
				return s;
			}
		}

		public ByteString getHeadPicUrlBytes() {
			Object ref = headPicUrl_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				headPicUrl_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Field 15, the last known field and the highest presence bit used, 0x00004000.
		 */
		public static final int DEVID_FIELD_NUMBER = 15;
		private Object devId_;

		public boolean hasDevId() {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}

		public String getDevId() {
			Object ref = devId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					devId_ = s;
				}
				return s;
			}
		}

		public ByteString getDevIdBytes() {
			Object ref = devId_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				devId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Sets every value to its default and leaves bitField0_ alone; both callers, the stream
		 * constructor and the static block, start with the bits at zero.
		 */
		private void initFields() {
			name_ = "";
			icon_ = "";
			desc_ = "";
			subscribeCnt_ = 0;
			productCnt_ = 0;
			id_ = "";
			type_ = 0;
			originId_ = "";
			subscribe_ = false;
			source_ = "";
			likeCnt_ = 0L;
			isObusiness_ = 0;
			headPicType_ = 0;
			headPicUrl_ = "";
			devId_ = "";
		}
		/**
		 * Three states: -1 not yet checked, 1 initialized, 0 not initialized. With no required
		 * fields the check always ends at 1.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes present fields in ascending field-number order, the same order getSerializedSize
		 * counts them in. Absent fields are left out even if their values differ from the
		 * defaults.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Computes and caches the total size before any bytes are written; the return value
			// itself is not used here.
			getSerializedSize();
			// Text fields are written through the Bytes getters, which may turn a stored String
			// into a ByteString as a side effect of writing.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getNameBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getIconBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getDescBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeInt32(4, subscribeCnt_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeInt32(5, productCnt_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(6, getIdBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeInt32(7, type_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeBytes(8, getOriginIdBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				// Written whenever the presence bit is set, so an explicit false still takes two
				// bytes: tag 72 and the value 0.
				output.writeBool(9, subscribe_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeBytes(10, getSourceBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeInt64(11, likeCnt_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeInt32(12, isObusiness_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeInt32(13, headPicType_);
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.writeBytes(14, getHeadPicUrlBytes());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				output.writeBytes(15, getDevIdBytes());
			}
		}

		/**
		 * -1 means not yet computed. Once set it is never reset, so field values must not be
		 * changed through the static setters after the size has been asked for.
		 */
		private int memoizedSerializedSize = -1;
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			// For each present text field: one tag byte, the length varint, then the bytes; for
			// example, a name of "abc" adds 1 + 1 + 3 = 5.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(1, getNameBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(2, getIconBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(3, getDescBytes());
			}
			// For example, a subscribeCnt of 300 adds 3 bytes: tag byte 32 plus a two-byte varint
			// for 300.
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(4, subscribeCnt_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(5, productCnt_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(6, getIdBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(7, type_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(8, getOriginIdBytes());
			}
			// A flag always costs 2 bytes here: one tag byte and one value byte.
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBoolSize(9, subscribe_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(10, getSourceBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt64Size(11, likeCnt_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(12, isObusiness_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(13, headPicType_);
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(14, getHeadPicUrlBytes());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(15, getDevIdBytes());
			}
			// Cached so that writeTo and later calls return without walking the fields again.
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		/**
		 * Hands Java serialization to the superclass's replacement object, which holds the
		 * message's wire bytes rather than its fields.
		 */
		@java.lang.Override
		public Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Parses a whole buffer as one Media; throws InvalidProtocolBufferException on malformed
		 * input.
		 */
		public static Media parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static Media parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static Media parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static Media parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static Media parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static Media parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		/**
		 * Reads a varint length prefix first and then exactly that many bytes, so several messages
		 * can follow each other on one stream.
		 */
		public static Media parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static Media parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static Media parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static Media parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Each call returns a new, empty Builder; builders are not shared.
		 */
		public static Builder newBuilder() { return Builder.newBuilderInstance(); }
		public Builder newBuilderForType() { return newBuilder(); }
		/**
		 * Starts from the prototype's present fields only, because mergeFrom copies just the
		 * fields whose presence bits are set.
		 */
		public static Builder newBuilder(Media prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		/**
		 * Protobuf type {@code Media}
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<Media, Builder>
				implements MediaOrBuilder {
			/**
			 * Builder state lives in the fields declared after mergeFrom, with text fields already
			 * set to "" in their declarations, so a new builder builds a message equal in content
			 * to the default instance.
			 */
			private Builder() {
				maybeForceBuilderInitialization();
			}

			/**
			 * Has no body; the constructor still calls it, so there is no nested builder state to
			 * prepare.
			 */
			private void maybeForceBuilderInitialization() {
			}
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets each value and clears its presence bit in pairs, leaving bitField0_ at zero
			 * once all fifteen are done.
			 */
			public Builder clear() {
				super.clear();
				name_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				icon_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				desc_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				subscribeCnt_ = 0;
				bitField0_ = (bitField0_ & ~0x00000008);
				productCnt_ = 0;
				bitField0_ = (bitField0_ & ~0x00000010);
				id_ = "";
				bitField0_ = (bitField0_ & ~0x00000020);
				type_ = 0;
				bitField0_ = (bitField0_ & ~0x00000040);
				originId_ = "";
				bitField0_ = (bitField0_ & ~0x00000080);
				subscribe_ = false;
				bitField0_ = (bitField0_ & ~0x00000100);
				source_ = "";
				bitField0_ = (bitField0_ & ~0x00000200);
				likeCnt_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000400);
				isObusiness_ = 0;
				bitField0_ = (bitField0_ & ~0x00000800);
				headPicType_ = 0;
				bitField0_ = (bitField0_ & ~0x00001000);
				headPicUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00002000);
				devId_ = "";
				bitField0_ = (bitField0_ & ~0x00004000);
				return this;
			}

			/**
			 * Copies by building a partial message and merging it into a new builder, so only
			 * fields whose presence bits are set carry over.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Media getDefaultInstanceForType() {
				return Media.getDefaultInstance();
			}

			/**
			 * The check here is the message's isInitialized, which always passes, so build and
			 * buildPartial return the same kind of result.
			 */
			public Media build() {
				Media result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Creates the message with the constructor that does no field setup, then fills it
			 * from the builder's state. The builder stays usable afterwards and shares its String
			 * and ByteString objects with the result.
			 */
			public Media buildPartial() {
				Media result = new Media(this);
				// Presence bits are copied one by one into to_bitField0_ and stored in the result
				// only at the end.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				// Values are copied whether or not their bit is set; only the bit decides whether
				// the result reports the field as present.
				setNameField(result, name_);
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				setIconField(result, icon_);
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				setDescField(result, desc_);
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				setSubscribeCntField(result, subscribeCnt_);
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				setProductCntField(result, productCnt_);
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				setIdField(result, id_);
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				setTypeField(result, type_);
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				setOriginIdField(result, originId_);
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				setSubscribeField(result, subscribe_);
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				setSourceField(result, source_);
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				setLikeCntField(result, likeCnt_);
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000800;
				}
				setIsObusinessField(result, isObusiness_);
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00001000;
				}
				setHeadPicTypeField(result, headPicType_);
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00002000;
				}
				setHeadPicUrlField(result, headPicUrl_);
				if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
					to_bitField0_ |= 0x00004000;
				}
				setDevIdField(result, devId_);
				// Writes the collected bits last; until this point the result's bitField0_ is
				// still zero.
				setBitField0(result, to_bitField0_);
				return result;
			}

			/**
			 * Overwrites only the fields present in other and leaves the others as they are, so
			 * merging combines two partial records field by field.
			 */
			public Builder mergeFrom(Media other) {
				// Merging the shared default instance would change nothing, since none of its bits
				// are set, so it returns at once.
				if (other == Media.getDefaultInstance()) return this;
				if (other.hasName()) {
					bitField0_ |= 0x00000001;
					// Text fields copy the stored object directly, String or ByteString, so no
					// UTF-8 conversion happens during a merge.
					name_ = getNameField(other);

				}
				if (other.hasIcon()) {
					bitField0_ |= 0x00000002;
					icon_ = getIconField(other);

				}
				if (other.hasDesc()) {
					bitField0_ |= 0x00000004;
					desc_ = getDescField(other);

				}
				if (other.hasSubscribeCnt()) {
					// Number and flag fields go through the public setters, which set the presence
					// bit as well as the value.
					setSubscribeCnt(other.getSubscribeCnt());
				}
				if (other.hasProductCnt()) {
					setProductCnt(other.getProductCnt());
				}
				if (other.hasId()) {
					bitField0_ |= 0x00000020;
					id_ = getIdField(other);

				}
				if (other.hasType()) {
					setType(other.getType());
				}
				if (other.hasOriginId()) {
					bitField0_ |= 0x00000080;
					originId_ = getOriginIdField(other);

				}
				if (other.hasSubscribe()) {
					setSubscribe(other.getSubscribe());
				}
				if (other.hasSource()) {
					bitField0_ |= 0x00000200;
					source_ = getSourceField(other);

				}
				if (other.hasLikeCnt()) {
					setLikeCnt(other.getLikeCnt());
				}
				if (other.hasIsObusiness()) {
					setIsObusiness(other.getIsObusiness());
				}
				if (other.hasHeadPicType()) {
					setHeadPicType(other.getHeadPicType());
				}
				if (other.hasHeadPicUrl()) {
					bitField0_ |= 0x00002000;
					headPicUrl_ = getHeadPicUrlField(other);

				}
				if (other.hasDevId()) {
					bitField0_ |= 0x00004000;
					devId_ = getDevIdField(other);
				}
				return this;
			}

			/**
			 * The builder always reports itself as complete because Media has no required fields.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses a message from the stream and merges it over this builder's current fields.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				Media parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// On a parse error the partly decoded message is still merged in the finally
					// block before the exception continues, so the builder keeps the fields read
					// up to the failure.
					parsedMessage = (Media) e.getUnfinishedMessage();
					throw e;
				} finally {
					// parsedMessage is null only if the parser threw without attaching a partial
					// message; in that case nothing is merged.
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/**
			 * The builder's own presence bits use the same masks as Media.bitField0_, which is
			 * what lets buildPartial copy bits one for one.
			 */
			private int bitField0_;
			private int headPicType_;
			private int isObusiness_;
			private long likeCnt_;
			private int productCnt_;
			private int subscribeCnt_;
			private boolean subscribe_;
			private int type_;
			/**
			 * Text fields start as "" rather than null, so the getters never see a null reference.
			 */
			private Object name_ = "";
			private Object icon_ = "";
			private Object desc_ = "";
			private Object id_ = "";
			private Object originId_ = "";
			private Object source_ = "";
			private Object headPicUrl_ = "";
			private Object devId_ = "";

			public static Builder newBuilderInstance() {
				return create();
			}

			public boolean hasName() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			/**
			 * The builder's getter always caches the decoded String, with no UTF-8 validity check,
			 * so invalid bytes are replaced once and the original bytes are gone from the builder.
			 */
			public String getName() {
				Object ref = name_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					name_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getNameBytes() {
				Object ref = name_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					name_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * A null value is refused with NullPointerException before any state changes, so the
			 * presence bit is set only together with a real value.
			 */
			public Builder setName(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				name_ = value;

				return this;
			}
			/**
			 * Stores the ByteString unchanged; it is decoded only when a String getter is called
			 * on the builder or on a built message.
			 */
			public Builder setNameBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				name_ = value;

				return this;
			}
			/**
			 * Clears the bit and takes its value from the default instance, which is "".
			 */
			public Builder clearName() {
				bitField0_ = (bitField0_ & ~0x00000001);
				name_ = getDefaultInstance().getName();

				return this;
			}

			public boolean hasIcon() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			public String getIcon() {
				Object ref = icon_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					icon_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getIconBytes() {
				Object ref = icon_;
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
			public Builder setIcon(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				icon_ = value;

				return this;
			}
			public Builder setIconBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				icon_ = value;

				return this;
			}
			public Builder clearIcon() {
				bitField0_ = (bitField0_ & ~0x00000002);
				icon_ = getDefaultInstance().getIcon();

				return this;
			}

			public boolean hasDesc() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			public String getDesc() {
				Object ref = desc_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					desc_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getDescBytes() {
				Object ref = desc_;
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
			public Builder setDesc(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				desc_ = value;

				return this;
			}
			public Builder setDescBytes(
					ByteString value) {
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

			public boolean hasSubscribeCnt() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			public int getSubscribeCnt() {
				return subscribeCnt_;
			}
			/**
			 * Any int value is accepted, including negatives and zero, and setting zero still
			 * marks the field present.
			 */
			public Builder setSubscribeCnt(int value) {
				bitField0_ |= 0x00000008;
				subscribeCnt_ = value;

				return this;
			}
			/**
			 * Clears the bit as well as the value, so the field is left out of the next message's
			 * wire bytes.
			 */
			public Builder clearSubscribeCnt() {
				bitField0_ = (bitField0_ & ~0x00000008);
				subscribeCnt_ = 0;

				return this;
			}

			public boolean hasProductCnt() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			public int getProductCnt() {
				return productCnt_;
			}
			public Builder setProductCnt(int value) {
				bitField0_ |= 0x00000010;
				productCnt_ = value;

				return this;
			}
			public Builder clearProductCnt() {
				bitField0_ = (bitField0_ & ~0x00000010);
				productCnt_ = 0;

				return this;
			}

			public boolean hasId() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			public String getId() {
				Object ref = id_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					id_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getIdBytes() {
				Object ref = id_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					id_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public Builder setId(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				id_ = value;

				return this;
			}
			public Builder setIdBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				id_ = value;

				return this;
			}
			public Builder clearId() {
				bitField0_ = (bitField0_ & ~0x00000020);
				id_ = getDefaultInstance().getId();

				return this;
			}

			public boolean hasType() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}
			public int getType() {
				return type_;
			}
			public Builder setType(int value) {
				bitField0_ |= 0x00000040;
				type_ = value;

				return this;
			}
			public Builder clearType() {
				bitField0_ = (bitField0_ & ~0x00000040);
				type_ = 0;

				return this;
			}

			public boolean hasOriginId() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}
			public String getOriginId() {
				Object ref = originId_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					originId_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getOriginIdBytes() {
				Object ref = originId_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					originId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public Builder setOriginId(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				originId_ = value;

				return this;
			}
			public Builder setOriginIdBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				originId_ = value;

				return this;
			}
			public Builder clearOriginId() {
				bitField0_ = (bitField0_ & ~0x00000080);
				originId_ = getDefaultInstance().getOriginId();

				return this;
			}

			public boolean hasSubscribe() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}
			public boolean getSubscribe() {
				return subscribe_;
			}
			/**
			 * Setting false marks the field present, so writeTo will send it; use clearSubscribe
			 * to leave it out.
			 */
			public Builder setSubscribe(boolean value) {
				bitField0_ |= 0x00000100;
				subscribe_ = value;

				return this;
			}
			public Builder clearSubscribe() {
				bitField0_ = (bitField0_ & ~0x00000100);
				subscribe_ = false;

				return this;
			}

			public boolean hasSource() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}
			public String getSource() {
				Object ref = source_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					source_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getSourceBytes() {
				Object ref = source_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					source_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public Builder setSource(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				source_ = value;

				return this;
			}
			public Builder setSourceBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				source_ = value;

				return this;
			}
			public Builder clearSource() {
				bitField0_ = (bitField0_ & ~0x00000200);
				source_ = getDefaultInstance().getSource();

				return this;
			}

			public boolean hasLikeCnt() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}
			public long getLikeCnt() {
				return likeCnt_;
			}
			/**
			 * Accepts the full long range; the wire size grows with the magnitude, up to ten bytes
			 * for negative values.
			 */
			public Builder setLikeCnt(long value) {
				bitField0_ |= 0x00000400;
				likeCnt_ = value;

				return this;
			}
			public Builder clearLikeCnt() {
				bitField0_ = (bitField0_ & ~0x00000400);
				likeCnt_ = 0L;

				return this;
			}

			public boolean hasIsObusiness() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}
			public int getIsObusiness() {
				return isObusiness_;
			}
			public Builder setIsObusiness(int value) {
				bitField0_ |= 0x00000800;
				isObusiness_ = value;

				return this;
			}
			public Builder clearIsObusiness() {
				bitField0_ = (bitField0_ & ~0x00000800);
				isObusiness_ = 0;

				return this;
			}

			public boolean hasHeadPicType() {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}
			public int getHeadPicType() {
				return headPicType_;
			}
			public Builder setHeadPicType(int value) {
				bitField0_ |= 0x00001000;
				headPicType_ = value;

				return this;
			}
			public Builder clearHeadPicType() {
				bitField0_ = (bitField0_ & ~0x00001000);
				headPicType_ = 0;

				return this;
			}

			public boolean hasHeadPicUrl() {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}
			public String getHeadPicUrl() {
				Object ref = headPicUrl_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					headPicUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getHeadPicUrlBytes() {
				Object ref = headPicUrl_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					headPicUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public Builder setHeadPicUrl(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00002000;
				headPicUrl_ = value;

				return this;
			}
			public Builder setHeadPicUrlBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00002000;
				headPicUrl_ = value;

				return this;
			}
			public Builder clearHeadPicUrl() {
				bitField0_ = (bitField0_ & ~0x00002000);
				headPicUrl_ = getDefaultInstance().getHeadPicUrl();

				return this;
			}

			public boolean hasDevId() {
				return ((bitField0_ & 0x00004000) == 0x00004000);
			}
			public String getDevId() {
				Object ref = devId_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					devId_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getDevIdBytes() {
				Object ref = devId_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					devId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public Builder setDevId(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00004000;
				devId_ = value;

				return this;
			}
			public Builder setDevIdBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00004000;
				devId_ = value;

				return this;
			}
			/**
			 * Like the other text clear methods, this sets the value to the default instance's
			 * devId, "", and clears bit 0x00004000.
			 */
			public Builder clearDevId() {
				bitField0_ = (bitField0_ & ~0x00004000);
				devId_ = getDefaultInstance().getDevId();

				return this;
			}
		}

		/**
		 * Static access to Media's private fields, used by Builder.buildPartial and
		 * Builder.mergeFrom. They change a message in place without touching presence bits or the
		 * cached serialized size.
		 */
		public static void setDescField(Media instance, Object value) {
			instance.desc_ = value;
		}
		public static Object getDescField(Media instance) {
			return instance.desc_;
		}

		public static void setSubscribeCntField(Media instance, int value) {
			instance.subscribeCnt_ = value;
		}

		public static void setProductCntField(Media instance, int value) {
			instance.productCnt_ = value;
		}

		public static void setIdField(Media instance, Object value) {
			instance.id_ = value;
		}
		public static Object getIdField(Media instance) {
			return instance.id_;
		}

		public static void setTypeField(Media instance, int value) {
			instance.type_ = value;
		}

		public static void setOriginIdField(Media instance, Object value) {
			instance.originId_ = value;
		}
		public static Object getOriginIdField(Media instance) {
			return instance.originId_;
		}

		public static void setSubscribeField(Media instance, boolean value) {
			instance.subscribe_ = value;
		}

		public static void setSourceField(Media instance, Object value) {
			instance.source_ = value;
		}
		public static Object getSourceField(Media instance) {
			return instance.source_;
		}

		public static void setLikeCntField(Media instance, long value) {
			instance.likeCnt_ = value;
		}

		public static void setIsObusinessField(Media instance, int value) {
			instance.isObusiness_ = value;
		}

		public static void setHeadPicTypeField(Media instance, int value) {
			instance.headPicType_ = value;
		}

		public static void setHeadPicUrlField(Media instance, Object value) {
			instance.headPicUrl_ = value;
		}
		public static Object getHeadPicUrlField(Media instance) {
			return instance.headPicUrl_;
		}

		public static void setDevIdField(Media instance, Object value) {
			instance.devId_ = value;
		}
		public static Object getDevIdField(Media instance) {
			return instance.devId_;
		}

		public static void setIconField(Media instance, Object value) {
			instance.icon_ = value;
		}
		public static Object getIconField(Media instance) {
			return instance.icon_;
		}

		/**
		 * Field-1 accessors; the getter returns whatever object is stored, String or ByteString,
		 * without converting it.
		 */
		public static void setNameField(Media instance, Object value) {
			instance.name_ = value;
		}
		public static Object getNameField(Media instance) {
			return instance.name_;
		}

		/**
		 * Replaces all presence bits at once; buildPartial calls it after all the values have been
		 * copied.
		 */
		public static void setBitField0(Media instance, int value) {
			instance.bitField0_ = value;
		}

		static {
			// Uses the constructor that skips setup, then sets the defaults, so every has-method
			// on the default instance returns false.
			defaultInstance = new Media(true);
			defaultInstance.initFields();
		}
	}

}
