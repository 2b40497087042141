/*
 * Represents a protobuf message with an integer id and type, three descriptive strings plus a url,
 * and a repeated list of nested messages of this same kind, read and written through the Wire
 * runtime. Instances are immutable and come either from Builder or from BlockingTagAdapter.decode,
 * which fills a Builder field by field from the wire and then calls build. Encoding walks the
 * fields in tag order 1 to 7, skips null scalars and appends any bytes kept from unrecognized
 * tags. encodedSize must add up exactly the same pieces so the writer reserves the right length,
 * and nested tags go through the same ADAPTER recursively.
 */
package com.ixtavio.ca.mixadpb.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class BlockingTag extends Message<BlockingTag, BlockingTag.Builder> {
    public static final String DEFAULT_DESC = "";

    public static final Integer DEFAULT_ID = 0;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_TRANSPARENT = "";

    public static final String DEFAULT_URL = "";

    /**
     * DEFAULT_TYPE refers to the same boxed zero as DEFAULT_ID.
     */
    public static final Integer DEFAULT_TYPE = DEFAULT_ID;

    private static final long serialVersionUID = 0L;

    /**
     * Single adapter shared by every instance; the constructor hands it to Message, and decoding,
     * encoding and the nested tags field all go through it.
     */
    public static final ProtoAdapter<BlockingTag> ADAPTER = new BlockingTagAdapter();

    /**
     * Declaration order differs from tag order (desc is tag 3 but declared first); the tag numbers
     * in these annotations and in the adapter fix the wire layout, so changing one means changing
     * the matching case in decode, encode and encodedSize.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Elements are BlockingTag again, so tags can nest to any depth; equals, hashCode and toString
     * use this list without a null check.
     */
    @WireField(
            tag = 5,
            adapter = "com.ixtavio.ca.mixadpb.proto.BlockingTag#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BlockingTag> tags;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String transparent;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer type;

    /**
     * Convenience form that records no unknown fields by passing ByteString.EMPTY.
     */
    public BlockingTag(Integer id, String name, String desc, String transparent, List<BlockingTag> tags, Integer type, String url) {
        this(id, name, desc, transparent, tags, type, url, ByteString.EMPTY);
    }

    public BlockingTag(Integer id, String name, String desc, String transparent, List<BlockingTag> tags, Integer type, String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.transparent = transparent;
        // Copies the list into an immutable one so later changes to the caller's or builder's list
        // cannot alter this message.
        this.tags = Internal.immutableCopyOf("tags", tags);
        this.type = type;
        this.url = url;
    }

    /**
     * Equal only when every field, the nested list element by element, and the retained
     * unknown-field bytes all match; a message decoded from bytes carrying an extra tag therefore
     * differs from one built with the same values.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BlockingTag)) {
            return false;
        } else {
            BlockingTag tag = (BlockingTag)other;
            return this.unknownFields().equals(tag.unknownFields()) && Internal.equals(this.id, tag.id) && Internal.equals(this.name, tag.name) && Internal.equals(this.desc, tag.desc) && Internal.equals(this.transparent, tag.transparent) && this.tags.equals(tag.tags) && Internal.equals(this.type, tag.type) && Internal.equals(this.url, tag.url);
        }
    }

    /**
     * Combines unknownFields, id, name, desc, transparent, tags, type and url in that order as h =
     * h*37 + fieldHash, using 0 for a null field, and caches the result in the inherited hashCode
     * field. Zero marks a hash not yet computed, so a message whose combined hash is exactly 0
     * recomputes it on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int defaultHash = 0;
            result = ((this.unknownFields().hashCode() * 37 + (this.id != null ? this.id.hashCode() : 0)) * 37 + (this.name != null ? this.name.hashCode() : 0)) * 37 + (this.desc != null ? this.desc.hashCode() : 0);
            int partial;
            if (this.transparent != null) {
                partial = this.transparent.hashCode();
            } else {
                partial = 0;
            }

            // The same 37-fold continues across reused locals: after this line partial is ready to
            // take the type hash, after the next multiply it is ready to take the url hash, which
            // is added last.
            partial = ((result * 37 + partial) * 37 + this.tags.hashCode()) * 37;
            if (this.type != null) {
                result = this.type.hashCode();
            } else {
                result = 0;
            }

            partial = (partial + result) * 37;
            result = defaultHash;
            if (this.url != null) {
                result = this.url.hashCode();
            }

            this.hashCode = result = partial + result;
        }

        return result;
    }

    /**
     * Only non-null fields and a non-empty tags list are printed, each prefixed with ", ", and the
     * first two characters are then replaced by the class name and brace.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(this.id);
        }

        if (this.name != null) {
            builder.append(", name=");
            builder.append(this.name);
        }

        if (this.desc != null) {
            builder.append(", desc=");
            builder.append(this.desc);
        }

        if (this.transparent != null) {
            builder.append(", transparent=");
            builder.append(this.transparent);
        }

        if (!this.tags.isEmpty()) {
            builder.append(", tags=");
            builder.append(this.tags);
        }

        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }

        if (this.url != null) {
            builder.append(", url=");
            builder.append(this.url);
        }

        // With id=5 and name="ad" the buffer is ", id=5, name=ad", giving "BlockingTag{id=5,
        // name=ad}"; with nothing set the buffer is empty, replace clamps its end to length 0, and
        // the result is "BlockingTag{}".
        StringBuilder result = builder.replace(0, 2, "BlockingTag{");
        result.append('}');
        return result.toString();
    }

    /**
     * The tags list is copied into a mutable list so edits through the builder leave this message
     * untouched, and unknown fields are carried over so a rebuild keeps them.
     */
    public BlockingTag.Builder newBuilder() {
        BlockingTag.Builder builder = new BlockingTag.Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.desc = this.desc;
        builder.transparent = this.transparent;
        builder.tags = Internal.copyOf("tags", this.tags);
        builder.type = this.type;
        builder.url = this.url;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Mutable counterpart whose public fields can be set directly or through the chained setters;
     * a null field means absent and is not encoded.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<BlockingTag, BlockingTag.Builder> {
        public String desc;

        public Integer id;

        public String name;

        public List<BlockingTag> tags;

        public String transparent;

        public Integer type;

        public String url;

        /**
         * Starts with an empty mutable list because decode appends nested tags straight to it.
         */
        public Builder() {
            this.tags = Internal.newMutableList();
        }

        /**
         * The full constructor makes the immutable copy of tags, so the builder can keep being
         * used after build.
         */
        public BlockingTag build() {
            return new BlockingTag(this.id, this.name, this.desc, this.transparent, this.tags, this.type, this.url, this.buildUnknownFields());
        }

        public BlockingTag.Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public BlockingTag.Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public BlockingTag.Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Checks the elements with Internal.checkElementsNotNull, then keeps the caller's list
         * itself, not a copy, until build copies it.
         */
        public BlockingTag.Builder tags(List<BlockingTag> tags) {
            Internal.checkElementsNotNull(tags);
            this.tags = tags;
            return this;
        }

        public BlockingTag.Builder transparent(String transparent) {
            this.transparent = transparent;
            return this;
        }

        public BlockingTag.Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public BlockingTag.Builder url(String url) {
            this.url = url;
            return this;
        }
    }

    /**
     * Reads and writes BlockingTag as a length-delimited protobuf message.
     */
    public static final class BlockingTagAdapter extends ProtoAdapter<BlockingTag> {
        public BlockingTagAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BlockingTag.class);
        }

        /**
         * Opens the message with beginMessage and loops until nextTag returns -1, then closes it
         * with the saved token and builds. Scalar tags overwrite the builder value, so when id
         * appears twice the later value wins, while each tag-5 record appends one nested
         * BlockingTag decoded recursively.
         */
        public BlockingTag decode(ProtoReader reader) throws IOException {
            BlockingTag.Builder builder = new BlockingTag.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tagNumber = reader.nextTag();
                if (tagNumber == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tagNumber) {
                    case 1:
                        builder.id(ProtoAdapter.INT32.decode(reader));
                        continue;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 3:
                        builder.desc(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 4:
                        builder.transparent(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 5:
                        builder.tags.add(BlockingTag.ADAPTER.decode(reader));
                        continue;
                    case 6:
                        builder.type(ProtoAdapter.INT32.decode(reader));
                        continue;
                    case 7:
                        builder.url(ProtoAdapter.STRING.decode(reader));
                        continue;
                    // Any other tag number is read with the raw adapter for its wire encoding and
                    // kept as unknown-field bytes, so it survives a decode and re-encode.
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tagNumber, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Writes fields in tag order 1 to 7, skipping null scalars; the repeated adapter writes
         * one tag-5 record per element and nothing for an empty list. Unknown bytes are appended
         * last, unchanged.
         */
        public void encode(ProtoWriter writer, BlockingTag tag) throws IOException {
            Integer intValue = tag.id;
            if (intValue != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, intValue);
            }

            String stringValue = tag.name;
            if (stringValue != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, stringValue);
            }

            stringValue = tag.desc;
            if (stringValue != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, stringValue);
            }

            stringValue = tag.transparent;
            if (stringValue != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, stringValue);
            }

            ADAPTER.asRepeated().encodeWithTag(writer, 5, tag.tags);
            intValue = tag.type;
            if (intValue != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, intValue);
            }

            stringValue = tag.url;
            if (stringValue != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, stringValue);
            }

            writer.writeBytes(tag.unknownFields());
        }

        /**
         * Must equal the number of bytes encode writes: headSize gathers tags 1 to 5, tailSize
         * tags 6 and 7, a null field adds 0, and the unknown-field byte count comes last. With
         * only id=1 set, the key and the varint take one byte each and the empty tags list adds 0,
         * so the result is 2.
         */
        public int encodedSize(BlockingTag tag) {
            Integer intValue = tag.id;
            int tailSize = 0;
            int headSize;
            if (intValue != null) {
                headSize = ProtoAdapter.INT32.encodedSizeWithTag(1, intValue);
            } else {
                headSize = 0;
            }

            String stringValue = tag.name;
            int nameSize;
            if (stringValue != null) {
                nameSize = ProtoAdapter.STRING.encodedSizeWithTag(2, stringValue);
            } else {
                nameSize = 0;
            }

            stringValue = tag.desc;
            int descSize;
            if (stringValue != null) {
                descSize = ProtoAdapter.STRING.encodedSizeWithTag(3, stringValue);
            } else {
                descSize = 0;
            }

            stringValue = tag.transparent;
            int transparentSize;
            if (stringValue != null) {
                transparentSize = ProtoAdapter.STRING.encodedSizeWithTag(4, stringValue);
            } else {
                transparentSize = 0;
            }

            headSize = headSize + nameSize + descSize + transparentSize + ADAPTER.asRepeated().encodedSizeWithTag(5, tag.tags);
            intValue = tag.type;
            if (intValue != null) {
                tailSize = ProtoAdapter.INT32.encodedSizeWithTag(6, intValue);
            }

            stringValue = tag.url;
            if (stringValue != null) {
                tailSize += ProtoAdapter.STRING.encodedSizeWithTag(7, stringValue);
            }
            return tailSize + headSize + tag.unknownFields().size();
        }

        /**
         * Runs each nested tag through ADAPTER.redact and drops unknown fields; the scalar fields
         * are copied unchanged.
         */
        public BlockingTag redact(BlockingTag tag) {
            BlockingTag.Builder builder = tag.newBuilder();
            Internal.redactElements(builder.tags, BlockingTag.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
