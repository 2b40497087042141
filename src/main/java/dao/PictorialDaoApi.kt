package dao

import com.nearme.themespace.shared.pictorial.LocalImageInfo3

/** What com.nearme.db.PictorialDao offers to the pull-image code. */
interface PictorialDaoApi {
    fun deleteDownloadedMagazines(): Int

    fun deleteImage(imageInfo: LocalImageInfo3?, logPrefix: String)
}
