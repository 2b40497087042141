package com.heytap.pictorial.core.vm

import android.os.Parcelable
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo

/**
 * Stores pictures and groups handed together (the lifecycle cards' pictures with the groups they
 * recommend): the pictures are gathered into their groups first, then all go in one insert call.
 */
internal fun PictorialBaseRepo.Companion.insertAll(
    items: List<Parcelable>,
    insert: (List<Pictorial>, List<PicGroup>, List<Media>) -> Unit
) {
    val groups = PictorialBaseRepo.groupPictorialsById(items.filterIsInstance<BasePictorialData>()) +
        items.filterIsInstance<ImageGroup>()
    PictorialBaseRepo.convertToEntities(groups, insert)
}

/** Downloads the pictures' groups, as [BusinessBaseViewModel.onNewData] does for groups. */
internal fun BusinessBaseViewModel.onNewData(dataList: List<BasePictorialData>, isMobileNetworkAllowed: Boolean) =
    onNewData(PictorialBaseRepo.groupPictorialsById(dataList), isMobileNetworkAllowed)
