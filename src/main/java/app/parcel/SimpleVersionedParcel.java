/*
 * A VersionedParcel backend that writes and reads values directly on an Android Parcel. Each field
 * is framed by a two-int header, the total field size followed by the field id. Writers call w(id)
 * before each field, and w back-patches the size of the previous field through a(). Readers call
 * m(id), which walks forward through headers inside [startOffset, endOffset) using the stored
 * sizes to jump from one field to the next. b() opens a nested parcel over the same Parcel for
 * sub-objects.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.RestrictTo;
import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SimpleVersionedParcel extends VersionedParcel {

    public final Parcel parcel;
    public final int startOffset;
    public final int endOffset;
    public final String indent;
    /**
     * Maps a field id to the Parcel position of its size placeholder, which a() later overwrites.
     */
    public final SparseIntArray fieldOffsets = new SparseIntArray();
    /**
     * Position of the next field header to read; it only moves forward.
     */
    public int readOffset;
    /**
     * -1 means no field has been opened yet, so a() has nothing to close.
     */
    public int openFieldId = -1;
    public int readFieldId = -1;

    public SimpleVersionedParcel(Parcel parcel) {
        // The read window runs from the current position to the end of the Parcel's data, with an
        // empty indent and fresh maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public SimpleVersionedParcel(Parcel parcel, int startOffset, int endOffset, String indent,
            ArrayMap<String, Method> readMethodMap, ArrayMap<String, Method> writeMethodMap,
            ArrayMap<String, Class> readClassMap) {
        super(readMethodMap, writeMethodMap, readClassMap);
        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        readOffset = startOffset;
        this.indent = indent;
    }

    @Override
    public void A(byte[] b) {
        if (b != null) {
            // The length prefix lets i() tell null (-1) from an empty array. writeByteArray also
            // writes its own length, so the stream holds the length twice and i() consumes both.
            parcel.writeInt(b.length);
            parcel.writeByteArray(b);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void C(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public void E(int i) {
        parcel.writeInt(i);
    }

    @Override
    public void G(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void I(String s) {
        parcel.writeString(s);
    }

    @Override
    public void a() {
        // If there is a currently open field budget, we must close it.
        if (openFieldId >= 0) {
            final int offset = fieldOffsets.get(openFieldId);
            final int pos = parcel.dataPosition();
            // Go to offset and write value.
            parcel.setDataPosition(offset);
            // The size counts from the start of the header. For example, a field opened at offset
            // 100 writes an 8-byte header and a 4-byte int, so pos is 112 and the stored size is
            // 12, exactly the step m() takes to reach the next header.
            parcel.writeInt(pos - offset);
            // Return to initial position.
            parcel.setDataPosition(pos);
        }
    }

    @Override
    public VersionedParcel b() {
        return new SimpleVersionedParcel(parcel, parcel.dataPosition(),
                readOffset == startOffset ? endOffset : readOffset, indent + "  ", a, b, c);
    }

    @Override
    public boolean g() {
        // Any non-zero int reads as true, matching y(), which writes 1 or 0.
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] i() {
        final int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        final byte[] b = new byte[length];
        parcel.readByteArray(b);
        return b;
    }

    @Override
    public CharSequence k() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public boolean m(int i) {
        // Each step jumps to readOffset, reads a size and an id, and advances by the size. The
        // loop stops once the id matches, or returns false early when the current id's decimal
        // string sorts after that of the requested id.
        while (readOffset < endOffset) {
            if (readFieldId == i) {
                return true;
            } else if (String.valueOf(readFieldId).compareTo(String.valueOf(i)) > 0) {
                return false;
            } else {
                parcel.setDataPosition(readOffset);
                final int size = parcel.readInt();
                readFieldId = parcel.readInt();
                readOffset += size;
            }
        }
        // The window may be used up exactly on the wanted field's header, so the last id read is
        // checked once more.
        return readFieldId == i;
    }

    @Override
    public int o() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T q() {
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public String s() {
        return parcel.readString();
    }

    @Override
    public void w(int i) {
        // Closing the previous field first patches its size before a new header is started.
        a();
        openFieldId = i;
        // Reserve a space to write the value
        // of the field length later when closing it.
        fieldOffsets.put(i, parcel.dataPosition());
        E(0);
        // Write the field identifier.
        E(i);
    }

    @Override
    public void y(boolean b) {
        parcel.writeInt(b ? 1 : 0);
    }
}
