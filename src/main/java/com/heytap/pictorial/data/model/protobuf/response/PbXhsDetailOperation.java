/*
 * Holds a floating-bar record for a detail page, with four text fields (icon, title, subtitle,
 * button text) and a repeated list of link items, and converts it to and from the protocol buffer
 * wire format. Incoming bytes go through PARSER, whose private constructor reads tagged fields
 * until tag 0 and records in bitField0_ which text fields arrived. Outgoing bytes come from
 * getSerializedSize and writeTo, which emit only the text fields whose bit is set, followed by
 * every link item. The Builder keeps its own copy of the same fields and bits and hands them to a
 * new message in buildPartial through the static raw accessors, which mergeFrom also uses to read
 * another message. Text fields hold either a String or a ByteString, and the getters swap in the
 * converted form on first use.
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
 * Outer holder only: the private constructor blocks instantiation, and the message and its read
 * interface are nested inside.
 */
public final class PbXhsDetailOperation {
	private PbXhsDetailOperation() {
	}

	/**
	 * Has an empty body because no extensions are declared here, so registering does nothing.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	/**
	 * Immutable once built. Presence of the four text fields is tracked by bits 1, 2, 4 and 8 of
	 * bitField0_. The repeated linkItems_ has no presence bit and is judged only by whether the
	 * list is empty.
	 */
	public static final class DetailPageFloatingBar
			extends GeneratedMessageLite implements PbXhsDetailOperation.DetailPageFloatingBarOrBuilder {
		public static final int ICON_FIELD_NUMBER = 1;
		public static final int TITLE_FIELD_NUMBER = 2;
		public static final int SUBTITLE_FIELD_NUMBER = 3;
		public static final int BUTTONTEXT_FIELD_NUMBER = 4;
		public static final int LINKITEMS_FIELD_NUMBER = 5;
		/**
		 * Every parse entry point below delegates to this parser. parsePartialFrom builds the
		 * message through the public marker constructor, which forwards to the private stream
		 * constructor.
		 */
		public static Parser<PbXhsDetailOperation.DetailPageFloatingBar> PARSER = new AbstractParser<PbXhsDetailOperation.DetailPageFloatingBar>() {
			public PbXhsDetailOperation.DetailPageFloatingBar parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
				return new PbXhsDetailOperation.DetailPageFloatingBar(input, registry, null);
			}
		};
		private static final long serialVersionUID = 0L;
		/**
		 * Built with the no-init constructor, so its fields stay null until the static block at
		 * the end of the class runs initFields. That block has to run before getDefaultInstance or
		 * clearIcon and its siblings read from this instance.
		 */
		private static final PbXhsDetailOperation.DetailPageFloatingBar defaultInstance = new PbXhsDetailOperation.DetailPageFloatingBar(
				true);
		/**
		 * Bit 1 is icon, 2 is title, 4 is subtitle and 8 is button text. A set bit means the field
		 * was parsed or set, even when its value is the empty string.
		 */
		private int bitField0_;
		/**
		 * Each of the four text fields holds either a String or a ByteString, depending on which
		 * getter last converted it.
		 */
		private Object icon_;
		private Object title_;
		private Object subTitle_;
		private Object buttonText_;
		/**
		 * Read-only after parsing or building. It is an unmodifiable wrapper, or the shared empty
		 * list when no items arrived.
		 */
		private List<PbLinkItem.LinkItem> linkItems_;
		/**
		 * Caches the result of isInitialized: -1 means not yet computed and 1 means initialized.
		 * No field is required, so the computed value is always 1.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * Caches the wire size: -1 means not yet computed. After the first call, later changes
		 * made through the raw setters are not reflected in this value.
		 */
		private int memoizedSerializedSize = -1;

		private DetailPageFloatingBar(GeneratedMessageLite.Builder builder) {
			super(builder);
		}

		/**
		 * Leaves every field unset. It is used only for defaultInstance, whose fields are filled
		 * in by the static block.
		 */
		private DetailPageFloatingBar(boolean noInit) {
		}

		/**
		 * Reads one message from the stream. initFields runs first, so any field absent from the
		 * input keeps its empty default. mutableBits bit 16 records whether linkItems_ has been
		 * replaced by a private ArrayList that still needs freezing.
		 */
		private DetailPageFloatingBar(CodedInputStream input, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			this.initFields();
			boolean done = false;
			int mutableBits = 0;

			try {
				while (!done) {
					// A tag is the field number shifted left by three, ORed with the wire type. A
					// return of 0 means the end of input or of the enclosing length-delimited
					// block.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. Likewise 18, 26, 34
					// and 42 are fields 2 to 5 with the same wire type. The text is kept as raw
					// bytes and decoded lazily by the getters.
					case 10:
						this.bitField0_ |= 1;
						this.icon_ = input.readBytes();
						break;
					case 18:
						this.bitField0_ |= 2;
						this.title_ = input.readBytes();
						break;
					case 26:
						this.bitField0_ |= 4;
						this.subTitle_ = input.readBytes();
						break;
					case 34:
						this.bitField0_ |= 8;
						this.buttonText_ = input.readBytes();
						break;
					// Field 5 may repeat. The first occurrence replaces the shared empty list with
					// a fresh ArrayList, and later occurrences append to it. For example, three
					// link items on the wire yield one allocation and three adds.
					case 42:
						if ((mutableBits & 16) != 16) {
							this.linkItems_ = new ArrayList<>();
							mutableBits |= 16;
						}

						this.linkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, registry));
						break;
					// Unrecognised tags are skipped or kept by the base class. A false return
					// marks an end-group tag, which also ends this loop.
					default:
						if (!this.parseUnknownField(input, registry, tag)) {
							done = true;
						}
						break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message to the exception so callers such as
				// Builder.mergeFrom can still merge what was read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other I/O failures are rewrapped as protocol errors so callers see one exception
				// type, which also carries the partial message.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on both success and failure, so even a partly parsed message exposes its
				// list read-only.
				if ((mutableBits & 16) == 16) {
					this.linkItems_ = Collections.unmodifiableList(this.linkItems_);
				}

				this.makeExtensionsImmutable();
			}
		}

		// Raw field access used by the builder.
		public static Object getRawButtonText(PbXhsDetailOperation.DetailPageFloatingBar bar) {
			return bar.buttonText_;
		}

		public static Object getRawIcon(PbXhsDetailOperation.DetailPageFloatingBar bar) {
			return bar.icon_;
		}

		public static List getRawLinkItems(PbXhsDetailOperation.DetailPageFloatingBar bar) {
			return bar.linkItems_;
		}

		public static Object getRawSubTitle(PbXhsDetailOperation.DetailPageFloatingBar bar) {
			return bar.subTitle_;
		}

		public static Object getRawTitle(PbXhsDetailOperation.DetailPageFloatingBar bar) {
			return bar.title_;
		}

		/**
		 * Overwrites every presence bit at once rather than ORing them in. buildPartial relies on
		 * this to copy the builder's computed mask exactly.
		 */
		public static void setBitField(PbXhsDetailOperation.DetailPageFloatingBar bar, int bits) {
			bar.bitField0_ = bits;
		}

		public static void setRawIcon(PbXhsDetailOperation.DetailPageFloatingBar bar, Object value) {
			bar.icon_ = value;
		}

		public static void setRawTitle(PbXhsDetailOperation.DetailPageFloatingBar bar, Object value) {
			bar.title_ = value;
		}

		public static void setRawSubTitle(PbXhsDetailOperation.DetailPageFloatingBar bar, Object value) {
			bar.subTitle_ = value;
		}

		public static void setRawButtonText(PbXhsDetailOperation.DetailPageFloatingBar bar, Object value) {
			bar.buttonText_ = value;
		}

		/**
		 * Stores the list as given, without copying it. buildPartial passes the builder's list,
		 * which it has already made unmodifiable.
		 */
		public static void setRawLinkItems(PbXhsDetailOperation.DetailPageFloatingBar bar, List value) {
			bar.linkItems_ = value;
		}

		public static PbXhsDetailOperation.DetailPageFloatingBar getDefaultInstance() {
			return defaultInstance;
		}

		/**
		 * Gives all four text fields the empty string and the list the shared immutable empty
		 * list. These match the values a field has when it is absent from the wire.
		 */
		private void initFields() {
			this.icon_ = "";
			this.title_ = "";
			this.subTitle_ = "";
			this.buttonText_ = "";
			this.linkItems_ = Collections.emptyList();
		}

		public Parser<PbXhsDetailOperation.DetailPageFloatingBar> getParserForType() {
			return PARSER;
		}

		public boolean hasIcon() {
			return (this.bitField0_ & 1) == 1;
		}

		/**
		 * Decodes stored bytes on demand. The decoded String replaces the bytes only when they are
		 * valid UTF-8, so malformed input keeps its original bytes for re-serialization while
		 * callers still get a best-effort string.
		 */
		public String getIcon() {
			Object value = this.icon_;
			if (value instanceof String) {
				return (String) value;
			} else {
				ByteString bytes = (ByteString) value;
				String text = bytes.toStringUtf8();
				if (bytes.isValidUtf8()) {
					this.icon_ = text;
				}

				return text;
			}
		}

		/**
		 * The inverse of getIcon: it encodes a String to UTF-8 once and caches the ByteString, so
		 * repeated serialization does not re-encode. The title, subtitle and button text accessors
		 * below follow the same two patterns.
		 */
		public ByteString getIconBytes() {
			Object value = this.icon_;
			if (value instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) value);
				this.icon_ = bytes;
				return bytes;
			} else {
				return (ByteString) value;
			}
		}

		public boolean hasTitle() {
			return (this.bitField0_ & 2) == 2;
		}

		public String getTitle() {
			Object value = this.title_;
			if (value instanceof String) {
				return (String) value;
			} else {
				ByteString bytes = (ByteString) value;
				String text = bytes.toStringUtf8();
				if (bytes.isValidUtf8()) {
					this.title_ = text;
				}

				return text;
			}
		}

		public ByteString getTitleBytes() {
			Object value = this.title_;
			if (value instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) value);
				this.title_ = bytes;
				return bytes;
			} else {
				return (ByteString) value;
			}
		}

		public boolean hasSubTitle() {
			return (this.bitField0_ & 4) == 4;
		}

		public String getSubTitle() {
			Object value = this.subTitle_;
			if (value instanceof String) {
				return (String) value;
			} else {
				ByteString bytes = (ByteString) value;
				String text = bytes.toStringUtf8();
				if (bytes.isValidUtf8()) {
					this.subTitle_ = text;
				}

				return text;
			}
		}

		public ByteString getSubTitleBytes() {
			Object value = this.subTitle_;
			if (value instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) value);
				this.subTitle_ = bytes;
				return bytes;
			} else {
				return (ByteString) value;
			}
		}

		public boolean hasButtonText() {
			return (this.bitField0_ & 8) == 8;
		}

		public String getButtonText() {
			Object value = this.buttonText_;
			if (value instanceof String) {
				return (String) value;
			} else {
				ByteString bytes = (ByteString) value;
				String text = bytes.toStringUtf8();
				if (bytes.isValidUtf8()) {
					this.buttonText_ = text;
				}

				return text;
			}
		}

		public ByteString getButtonTextBytes() {
			Object value = this.buttonText_;
			if (value instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) value);
				this.buttonText_ = bytes;
				return bytes;
			} else {
				return (ByteString) value;
			}
		}

		/**
		 * Returns the internal list directly. It is unmodifiable or the empty list, so callers
		 * cannot change the message through it.
		 */
		public List<PbLinkItem.LinkItem> getLinkItemsList() {
			return this.linkItems_;
		}

		/**
		 * Returns the same list object typed as the read interface, since each LinkItem implements
		 * it.
		 */
		public List<? extends PbLinkItem.LinkItemOrBuilder> getLinkItemsOrBuilderList() {
			return this.linkItems_;
		}

		public int getLinkItemsCount() {
			return this.linkItems_.size();
		}

		/**
		 * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, following
		 * List.get.
		 */
		public PbLinkItem.LinkItem getLinkItems(int index) {
			return (PbLinkItem.LinkItem) this.linkItems_.get(index);
		}

		public PbLinkItem.LinkItemOrBuilder getLinkItemsOrBuilder(int index) {
			return (PbLinkItem.LinkItemOrBuilder) this.linkItems_.get(index);
		}

		/**
		 * With no required fields there is nothing to check, so the first call stores 1 and every
		 * call returns true.
		 */
		public final boolean isInitialized() {
			byte initialized = this.memoizedIsInitialized;
			if (initialized != -1) {
				return initialized == 1;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// Computes and caches the total size before any bytes are written. It also fills the
			// ByteString caches of the text fields through the get...Bytes calls.
			this.getSerializedSize();
			if ((this.bitField0_ & 1) == 1) {
				output.writeBytes(1, this.getIconBytes());
			}

			if ((this.bitField0_ & 2) == 2) {
				output.writeBytes(2, this.getTitleBytes());
			}

			if ((this.bitField0_ & 4) == 4) {
				output.writeBytes(3, this.getSubTitleBytes());
			}

			if ((this.bitField0_ & 8) == 8) {
				output.writeBytes(4, this.getButtonTextBytes());
			}

			// Link items are written after the text fields in list order, each as field 5 with a
			// length prefix taken from that item's own serialized size.
			for (int index = 0; index < this.linkItems_.size(); ++index) {
				output.writeMessage(5, this.linkItems_.get(index));
			}

		}

		/**
		 * Sums the encoded size of each present text field and each link item, then memoizes it.
		 * For example, a message with only an icon of 3 ASCII bytes costs 1 tag byte, 1 length
		 * byte and 3 data bytes, giving 5.
		 */
		public int getSerializedSize() {
			int cachedSize = this.memoizedSerializedSize;
			if (cachedSize != -1) {
				return cachedSize;
			} else {
				int size;
				// The first present field starts the running total. When the icon is absent, the
				// total starts at zero instead.
				if ((this.bitField0_ & 1) == 1) {
					size = 0 + CodedOutputStream.computeBytesSize(1, this.getIconBytes());
				} else {
					size = 0;
				}

				if ((this.bitField0_ & 2) == 2) {
					size += CodedOutputStream.computeBytesSize(2, this.getTitleBytes());
				}

				if ((this.bitField0_ & 4) == 4) {
					size += CodedOutputStream.computeBytesSize(3, this.getSubTitleBytes());
				}

				if ((this.bitField0_ & 8) == 8) {
					size += CodedOutputStream.computeBytesSize(4, this.getButtonTextBytes());
				}

				for (int index = 0; index < this.linkItems_.size(); ++index) {
					size += CodedOutputStream.computeMessageSize(5, this.linkItems_.get(index));
				}

				// Stored so that writeTo and any enclosing message asking for the size reuse this
				// value instead of walking the fields again.
				this.memoizedSerializedSize = size;
				return size;
			}
		}

		/**
		 * Delegates Java serialization to the base class's replacement object instead of writing
		 * these fields directly.
		 */
		public Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static PbXhsDetailOperation.DetailPageFloatingBar parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return (PbXhsDetailOperation.DetailPageFloatingBar) PARSER.parseFrom(data);
		}

		public static PbXhsDetailOperation.DetailPageFloatingBar parseFrom(ByteString data,
				ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
			return (PbXhsDetailOperation.DetailPageFloatingBar) PARSER.parseFrom(data, registry);
		}

		public static PbXhsDetailOperation.DetailPageFloatingBar parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return (PbXhsDetailOperation.DetailPageFloatingBar) PARSER.parseFrom(data);
		}

		public static PbXhsDetailOperation.DetailPageFloatingBar parseFrom(byte[] data, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return (PbXhsDetailOperation.DetailPageFloatingBar) PARSER.parseFrom(data, registry);
		}

		public static PbXhsDetailOperation.DetailPageFloatingBar parseFrom(InputStream input) throws IOException {
			return (PbXhsDetailOperation.DetailPageFloatingBar) PARSER.parseFrom(input);
		}

		public static PbXhsDetailOperation.DetailPageFloatingBar parseFrom(InputStream input,
				ExtensionRegistryLite registry) throws IOException {
			return (PbXhsDetailOperation.DetailPageFloatingBar) PARSER.parseFrom(input, registry);
		}

		/**
		 * Reads a varint length prefix first, then exactly that many bytes as one message. This
		 * allows several messages to share one stream.
		 */
		public static PbXhsDetailOperation.DetailPageFloatingBar parseDelimitedFrom(InputStream input) throws IOException {
			return (PbXhsDetailOperation.DetailPageFloatingBar) PARSER.parseDelimitedFrom(input);
		}

		public static PbXhsDetailOperation.DetailPageFloatingBar parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite registry) throws IOException {
			return (PbXhsDetailOperation.DetailPageFloatingBar) PARSER.parseDelimitedFrom(input, registry);
		}

		public static PbXhsDetailOperation.DetailPageFloatingBar parseFrom(CodedInputStream input) throws IOException {
			return (PbXhsDetailOperation.DetailPageFloatingBar) PARSER.parseFrom(input);
		}

		public static PbXhsDetailOperation.DetailPageFloatingBar parseFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException {
			return (PbXhsDetailOperation.DetailPageFloatingBar) PARSER.parseFrom(input, registry);
		}

		/**
		 * Starts with empty text fields, an empty list and no presence bits set.
		 */
		public static PbXhsDetailOperation.DetailPageFloatingBar.Builder newBuilder() {
			return PbXhsDetailOperation.DetailPageFloatingBar.Builder.newBuilderInstance();
		}

		public PbXhsDetailOperation.DetailPageFloatingBar.Builder newBuilderForType() {
			return this.newBuilder();
		}

		public static PbXhsDetailOperation.DetailPageFloatingBar.Builder newBuilder(
				PbXhsDetailOperation.DetailPageFloatingBar prototype) {
			// Copies only the fields the prototype marks as present, plus its non-empty link list,
			// into a fresh builder.
			return newBuilder().mergeFrom(prototype);
		}

		public PbXhsDetailOperation.DetailPageFloatingBar.Builder toBuilder() {
			return newBuilder(this);
		}

		public PbXhsDetailOperation.DetailPageFloatingBar getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Public entry to the private builder constructor. buildPartial passes only the builder,
		 * and the marker argument is never read.
		 */
		public DetailPageFloatingBar(GeneratedMessageLite.Builder builder, AccessMarker marker)
				{
			this(builder);
		}

		/**
		 * Public entry to the private stream constructor used by PARSER. The marker argument is
		 * never read.
		 */
		public DetailPageFloatingBar(CodedInputStream input, ExtensionRegistryLite registry, AccessMarker marker)
				throws InvalidProtocolBufferException {
			this(input, registry);
		}

		static {
			// Finishes defaultInstance after its field initializer has run, giving it empty
			// strings and an empty list.
			defaultInstance.initFields();
		}

		/**
		 * Mutable counterpart of the message. It has the same five fields, but bit 16 of its
		 * bitField0_ means its linkItems_ is a private ArrayList that may be changed in place.
		 */
		public static final class Builder
				extends GeneratedMessageLite.Builder<PbXhsDetailOperation.DetailPageFloatingBar, PbXhsDetailOperation.DetailPageFloatingBar.Builder>
				implements PbXhsDetailOperation.DetailPageFloatingBarOrBuilder {
			/**
			 * Bits 1, 2, 4 and 8 mark set text fields as in the message. Bit 16 marks ownership of
			 * a mutable link list, not presence.
			 */
			private int bitField0_;
			private Object icon_;
			private Object title_;
			private Object subTitle_;
			private Object buttonText_;
			/**
			 * Shared with a built message or another message until ensureLinkItemsIsMutable copies
			 * it. It must not be changed in place while bit 16 is clear.
			 */
			private List<PbLinkItem.LinkItem> linkItems_;

			private Builder() {
				this.icon_ = "";
				this.title_ = "";
				this.subTitle_ = "";
				this.buttonText_ = "";
				this.linkItems_ = Collections.emptyList();
				// Has an empty body, so nothing further runs.
				this.maybeForceBuilderInitialization();
			}

			private static PbXhsDetailOperation.DetailPageFloatingBar.Builder create() {
				return new PbXhsDetailOperation.DetailPageFloatingBar.Builder();
			}

			private void maybeForceBuilderInitialization() {
			}

			/**
			 * Each mask clears exactly one bit: -2 is all ones except bit 1, and -3, -5, -9 and
			 * -17 clear bits 2, 4, 8 and 16. Clearing bit 16 together with switching to the empty
			 * list returns list ownership to a shared immutable value.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar.Builder clear() {
				super.clear();
				this.icon_ = "";
				this.bitField0_ &= -2;
				this.title_ = "";
				this.bitField0_ &= -3;
				this.subTitle_ = "";
				this.bitField0_ &= -5;
				this.buttonText_ = "";
				this.bitField0_ &= -9;
				this.linkItems_ = Collections.emptyList();
				this.bitField0_ &= -17;
				return this;
			}

			/**
			 * Copies by building a partial message and merging it into a new builder. Only fields
			 * marked as present, plus the link list, carry over.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar.Builder clone() {
				return create().mergeFrom(this.buildPartial());
			}

			public PbXhsDetailOperation.DetailPageFloatingBar getDefaultInstanceForType() {
				return PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance();
			}

			/**
			 * The initialization check always passes here, so build and buildPartial give the same
			 * result.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar build() {
				PbXhsDetailOperation.DetailPageFloatingBar result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			/**
			 * Transfers fields to a new message. The text values are handed over whatever their
			 * bits say, while toBits copies only bits 1 to 8, because bit 16 has no meaning in the
			 * message.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar buildPartial() {
				PbXhsDetailOperation.DetailPageFloatingBar result = new PbXhsDetailOperation.DetailPageFloatingBar(this);
				int fromBits = this.bitField0_;
				int toBits = 0;
				if ((fromBits & 1) == 1) {
					toBits = 0 | 1;
				}

				PbXhsDetailOperation.DetailPageFloatingBar.setRawIcon(result, this.icon_);
				if ((fromBits & 2) == 2) {
					toBits |= 2;
				}

				PbXhsDetailOperation.DetailPageFloatingBar.setRawTitle(result, this.title_);
				if ((fromBits & 4) == 4) {
					toBits |= 4;
				}

				PbXhsDetailOperation.DetailPageFloatingBar.setRawSubTitle(result, this.subTitle_);
				if ((fromBits & 8) == 8) {
					toBits |= 8;
				}

				PbXhsDetailOperation.DetailPageFloatingBar.setRawButtonText(result, this.buttonText_);
				// Freezes an owned list before sharing it and drops ownership. A later add on this
				// builder then copies first, instead of changing the list the built message holds.
				if ((this.bitField0_ & 16) == 16) {
					this.linkItems_ = Collections.unmodifiableList(this.linkItems_);
					this.bitField0_ &= -17;
				}

				PbXhsDetailOperation.DetailPageFloatingBar.setRawLinkItems(result, this.linkItems_);
				// Written last so the message's presence bits equal the builder's, without bit 16.
				// For example, a builder with bits 1 and 16 set yields a message with bitField0_
				// of 1.
				PbXhsDetailOperation.DetailPageFloatingBar.setBitField(result, toBits);
				return result;
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder mergeFrom(
					PbXhsDetailOperation.DetailPageFloatingBar other) {
				// Identity check against the default instance. Merging it would change nothing, so
				// it returns early.
				if (other == PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance()) {
					return this;
				} else {
					if (other.hasIcon()) {
						this.bitField0_ |= 1;
						// Takes the raw stored object, String or ByteString, so no UTF-8
						// conversion happens while merging.
						this.icon_ = PbXhsDetailOperation.DetailPageFloatingBar.getRawIcon(other);
					}

					if (other.hasTitle()) {
						this.bitField0_ |= 2;
						this.title_ = PbXhsDetailOperation.DetailPageFloatingBar.getRawTitle(other);
					}

					if (other.hasSubTitle()) {
						this.bitField0_ |= 4;
						this.subTitle_ = PbXhsDetailOperation.DetailPageFloatingBar.getRawSubTitle(other);
					}

					if (other.hasButtonText()) {
						this.bitField0_ |= 8;
						this.buttonText_ = PbXhsDetailOperation.DetailPageFloatingBar.getRawButtonText(other);
					}

					// Lists are appended, not replaced. An empty builder list simply adopts the
					// other message's read-only list and clears bit 16. Otherwise the builder's
					// list is copied if needed and the other items are added after the existing
					// ones.
					if (!PbXhsDetailOperation.DetailPageFloatingBar.getRawLinkItems(other).isEmpty()) {
						if (this.linkItems_.isEmpty()) {
							this.linkItems_ = PbXhsDetailOperation.DetailPageFloatingBar.getRawLinkItems(other);
							this.bitField0_ &= -17;
						} else {
							this.ensureLinkItemsIsMutable();
							this.linkItems_.addAll(PbXhsDetailOperation.DetailPageFloatingBar.getRawLinkItems(other));
						}
					}

					return this;
				}
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses a whole message and merges it into this builder, overwriting only the text
			 * fields present in the input and appending its link items.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar.Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite registry) throws IOException {
				PbXhsDetailOperation.DetailPageFloatingBar parsed = null;

				try {
					parsed = (PbXhsDetailOperation.DetailPageFloatingBar) PbXhsDetailOperation.DetailPageFloatingBar.PARSER
							.parsePartialFrom(input, registry);
				} catch (InvalidProtocolBufferException e) {
					// On a parse error, whatever was read before the failure is still merged in
					// the finally block before the exception propagates.
					parsed = (PbXhsDetailOperation.DetailPageFloatingBar) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsed != null) {
						this.mergeFrom(parsed);
					}

				}

				return this;
			}

			public boolean hasIcon() {
				return (this.bitField0_ & 1) == 1;
			}

			/**
			 * Unlike the message's getter, this one replaces stored bytes with the decoded String
			 * without checking UTF-8 validity.
			 */
			public String getIcon() {
				Object value = this.icon_;
				if (!(value instanceof String)) {
					String text = ((ByteString) value).toStringUtf8();
					this.icon_ = text;
					return text;
				} else {
					return (String) value;
				}
			}

			public ByteString getIconBytes() {
				Object value = this.icon_;
				if (value instanceof String) {
					ByteString bytes = ByteString.copyFromUtf8((String) value);
					this.icon_ = bytes;
					return bytes;
				} else {
					return (ByteString) value;
				}
			}

			/**
			 * Rejects null with NullPointerException. Any non-null value, including the empty
			 * string, sets the presence bit so the field is written out.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar.Builder setIcon(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 1;
					this.icon_ = value;
					return this;
				}
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder setIconBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 1;
					this.icon_ = value;
					return this;
				}
			}

			/**
			 * Clears the presence bit and restores the default's empty value, so writeTo skips the
			 * field again.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar.Builder clearIcon() {
				this.bitField0_ &= -2;
				this.icon_ = PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance().getIcon();
				return this;
			}

			public boolean hasTitle() {
				return (this.bitField0_ & 2) == 2;
			}

			public String getTitle() {
				Object value = this.title_;
				if (!(value instanceof String)) {
					String text = ((ByteString) value).toStringUtf8();
					this.title_ = text;
					return text;
				} else {
					return (String) value;
				}
			}

			public ByteString getTitleBytes() {
				Object value = this.title_;
				if (value instanceof String) {
					ByteString bytes = ByteString.copyFromUtf8((String) value);
					this.title_ = bytes;
					return bytes;
				} else {
					return (ByteString) value;
				}
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder setTitle(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 2;
					this.title_ = value;
					return this;
				}
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder setTitleBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 2;
					this.title_ = value;
					return this;
				}
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder clearTitle() {
				this.bitField0_ &= -3;
				this.title_ = PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance().getTitle();
				return this;
			}

			public boolean hasSubTitle() {
				return (this.bitField0_ & 4) == 4;
			}

			public String getSubTitle() {
				Object value = this.subTitle_;
				if (!(value instanceof String)) {
					String text = ((ByteString) value).toStringUtf8();
					this.subTitle_ = text;
					return text;
				} else {
					return (String) value;
				}
			}

			public ByteString getSubTitleBytes() {
				Object value = this.subTitle_;
				if (value instanceof String) {
					ByteString bytes = ByteString.copyFromUtf8((String) value);
					this.subTitle_ = bytes;
					return bytes;
				} else {
					return (ByteString) value;
				}
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder setSubTitle(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 4;
					this.subTitle_ = value;
					return this;
				}
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder setSubTitleBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 4;
					this.subTitle_ = value;
					return this;
				}
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder clearSubTitle() {
				this.bitField0_ &= -5;
				this.subTitle_ = PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance().getSubTitle();
				return this;
			}

			public boolean hasButtonText() {
				return (this.bitField0_ & 8) == 8;
			}

			public String getButtonText() {
				Object value = this.buttonText_;
				if (!(value instanceof String)) {
					String text = ((ByteString) value).toStringUtf8();
					this.buttonText_ = text;
					return text;
				} else {
					return (String) value;
				}
			}

			public ByteString getButtonTextBytes() {
				Object value = this.buttonText_;
				if (value instanceof String) {
					ByteString bytes = ByteString.copyFromUtf8((String) value);
					this.buttonText_ = bytes;
					return bytes;
				} else {
					return (ByteString) value;
				}
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder setButtonText(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 8;
					this.buttonText_ = value;
					return this;
				}
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder setButtonTextBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 8;
					this.buttonText_ = value;
					return this;
				}
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder clearButtonText() {
				this.bitField0_ &= -9;
				this.buttonText_ = PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance().getButtonText();
				return this;
			}

			/**
			 * Copy-on-write step: when bit 16 is clear, the current list may be shared or
			 * immutable, so it is copied into a new ArrayList and bit 16 is set. Every in-place
			 * list mutator calls this first.
			 */
			private void ensureLinkItemsIsMutable() {
				if ((this.bitField0_ & 16) != 16) {
					this.linkItems_ = new ArrayList(this.linkItems_);
					this.bitField0_ |= 16;
				}

			}

			/**
			 * Wraps the list on each call so callers cannot change the builder's list behind its
			 * ownership bit.
			 */
			public List<PbLinkItem.LinkItem> getLinkItemsList() {
				return Collections.unmodifiableList(this.linkItems_);
			}

			public int getLinkItemsCount() {
				return this.linkItems_.size();
			}

			public PbLinkItem.LinkItem getLinkItems(int index) {
				return (PbLinkItem.LinkItem) this.linkItems_.get(index);
			}

			/**
			 * Throws IndexOutOfBoundsException for an index outside the current list, as List.set
			 * does. A null item is rejected before the list is copied.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar.Builder setLinkItems(int index, PbLinkItem.LinkItem item) {
				if (item == null) {
					throw new NullPointerException();
				} else {
					this.ensureLinkItemsIsMutable();
					this.linkItems_.set(index, item);
					return this;
				}
			}

			/**
			 * Builds the nested message immediately, so later changes to the passed builder do not
			 * affect the stored item.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar.Builder setLinkItems(int index,
					PbLinkItem.LinkItem.Builder builder) {
				this.ensureLinkItemsIsMutable();
				this.linkItems_.set(index, builder.build());
				return this;
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder addLinkItems(PbLinkItem.LinkItem item) {
				if (item == null) {
					throw new NullPointerException();
				} else {
					this.ensureLinkItemsIsMutable();
					this.linkItems_.add(item);
					return this;
				}
			}

			/**
			 * Inserts at index and shifts later items right. Valid indexes run from 0 to the
			 * current count inclusive.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar.Builder addLinkItems(int index, PbLinkItem.LinkItem item) {
				if (item == null) {
					throw new NullPointerException();
				} else {
					this.ensureLinkItemsIsMutable();
					this.linkItems_.add(index, item);
					return this;
				}
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder addLinkItems(
					PbLinkItem.LinkItem.Builder builder) {
				this.ensureLinkItemsIsMutable();
				this.linkItems_.add(builder.build());
				return this;
			}

			public PbXhsDetailOperation.DetailPageFloatingBar.Builder addLinkItems(int index,
					PbLinkItem.LinkItem.Builder builder) {
				this.ensureLinkItemsIsMutable();
				this.linkItems_.add(index, builder.build());
				return this;
			}

			/**
			 * Makes the list owned and mutable first, then appends the values in iteration order
			 * through the library helper.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar.Builder addAllLinkItems(
					Iterable<? extends PbLinkItem.LinkItem> values) {
				this.ensureLinkItemsIsMutable();
				AbstractMessageLite.Builder.addAll(values, this.linkItems_);
				return this;
			}

			/**
			 * Switches back to the shared empty list instead of clearing in place, because the
			 * current list may be shared with a built message.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar.Builder clearLinkItems() {
				this.linkItems_ = Collections.emptyList();
				this.bitField0_ &= -17;
				return this;
			}

			/**
			 * Shifts later items left. The index must be within 0 to count minus 1.
			 */
			public PbXhsDetailOperation.DetailPageFloatingBar.Builder removeLinkItems(int index) {
				this.ensureLinkItemsIsMutable();
				this.linkItems_.remove(index);
				return this;
			}

			/**
			 * Public entry used by DetailPageFloatingBar.newBuilder, because the constructor and
			 * create are private.
			 */
			public static PbXhsDetailOperation.DetailPageFloatingBar.Builder newBuilderInstance() {
				return create();
			}
		}
	}

	/**
	 * Read-only view shared by the message and its Builder, so code can read fields from either
	 * without building first.
	 */
	public interface DetailPageFloatingBarOrBuilder extends MessageLiteOrBuilder {
		boolean hasIcon();

		String getIcon();

		ByteString getIconBytes();

		boolean hasTitle();

		String getTitle();

		ByteString getTitleBytes();

		boolean hasSubTitle();

		String getSubTitle();

		ByteString getSubTitleBytes();

		boolean hasButtonText();

		String getButtonText();

		ByteString getButtonTextBytes();

		List<PbLinkItem.LinkItem> getLinkItemsList();

		int getLinkItemsCount();

		PbLinkItem.LinkItem getLinkItems(int index);
	}
}
