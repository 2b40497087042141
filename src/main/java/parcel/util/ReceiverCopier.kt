package parcel.util

import android.os.Parcel
import android.os.ResultReceiver

object ReceiverCopier {
    /**
     * Copies a ResultReceiver by writing it to a Parcel and reading it back.
     */
    fun copyReceiver(actualReceiver: ResultReceiver): ResultReceiver {
        // The copy is read back from the Parcel, so it holds the receiver's binder rather than the
        // original object.
        val parcel = Parcel.obtain()
        actualReceiver.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val receiverForSending = ResultReceiver.CREATOR.createFromParcel(parcel)
        // Recycled only after createFromParcel has finished reading the data.
        parcel.recycle()
        return receiverForSending
    }
}
