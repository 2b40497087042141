/*
 * Identifies an image by its id, pull scene and group type, with value equality over all three
 * fields and Android Parcel support. The constructor is private, so instances come from the
 * createImageKey factories or from CREATOR, which reads back the three values in the order
 * writeToParcel wrote them.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Key for mapping an image information.
 */
class UniqueImageKey private constructor(
  var imageId: String? = null,
  var pullScene: Int = 0,
  var groupType: Int = 0
) : Parcelable {

  /**
   * Reads a string and then two ints, matching the order of writeToParcel; changing one side
   * without the other shifts every value read.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readInt(),
    parcel.readInt()
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UniqueImageKey) return false

    return imageId == other.imageId && pullScene == other.pullScene && groupType == other.groupType
  }

  /**
   * A null imageId contributes 0, so a null id with pullScene 1 and groupType 2 gives 31*0+1 = 1,
   * then 31*1+2 = 33.
   */
  override fun hashCode(): Int {
    var result = imageId?.hashCode() ?: 0
    result = 31 * result + pullScene.hashCode()
    result = 31 * result + groupType.hashCode()
    return result
  }

  /**
   * Uses the same field comparison as equals, but takes a typed argument and returns false for
   * null.
   */
  fun isEquals(other: UniqueImageKey?): Boolean {
    if (other == null) return false

    return imageId == other.imageId && pullScene == other.pullScene && groupType == other.groupType
  }

  override fun toString(): String {
    return "UniqueImageKey(imageId:$imageId, pullScene:$pullScene, groupType:$groupType)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(imageId)
    parcel.writeInt(pullScene)
    parcel.writeInt(groupType)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UniqueImageKey> = object : Parcelable.Creator<UniqueImageKey> {
      override fun createFromParcel(parcel: Parcel): UniqueImageKey {
        return UniqueImageKey(parcel)
      }

      override fun newArray(size: Int): Array<UniqueImageKey?> {
        return arrayOfNulls(size)
      }
    }

    @JvmStatic
    fun createImageKey(imageId: String, pullScene: Int): UniqueImageKey {
      return UniqueImageKey(imageId, pullScene)
    }

    @JvmStatic
    fun createImageKey(imageId: String, pullScene: Int, groupType: Int): UniqueImageKey {
      return UniqueImageKey(imageId, pullScene, groupType)
    }

    @JvmStatic
    fun createImageKey(data: BasePictorialData): UniqueImageKey {
      return UniqueImageKey(data.imageId, data.pullScene, data.groupType)
    }

    @JvmStatic
    fun containsImage(imageId: String, keys:List<UniqueImageKey>): Boolean {
      keys.forEach {
        if (it.imageId == imageId) return true
      }
      return false
    }
  }
}
