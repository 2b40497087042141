/*
 * Forwards ranking-list statistics calls, located through ARouter at /service/ranklist, to
 * ListStatReporter. Each event method passes its arguments unchanged to the matching fire call, so
 * the class keeps no state and needs no call order.
 */
package com.heytap.pictorial.ranklist.stat

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.stat.IRankListStatService
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.stat.ListStatReporter

@Route(path = "/service/ranklist")
class RankListStatServiceImpl : IRankListStatService {
    /**
     * Left empty because the methods below need no setup and call ListStatReporter directly.
     */
    override fun init(context: Context?) {
    }

    override fun listPageShow(
        listID: String,
        listName: String,
        listStyle: String,
        caseType: String?,
        pitNum: Int,
    ) {
        // A null caseType is passed through as null, with no default filled in here.
        ListStatReporter.firePageShow(listID, listName, listStyle, caseType, pitNum)
    }

    override fun listPageShowEnd(
        listID: String,
        listName: String,
        listStyle: String,
        caseType: String?,
        pitNum: Int,
        readNum: Int?,
        readDuration: Long?,
    ) {
        // readNum and readDuration are nullable and forwarded as-is, so a caller with no reading
        // data can pass null for both.
        ListStatReporter.firePageShowEnd(
            listID,
            listName,
            listStyle,
            caseType,
            pitNum,
            readNum,
            readDuration
        )
    }

    override fun listPicClick(
        groupID: String,
        picNum: Int,
        listID: String,
        listName: String,
        listStyle: String,
        caseType: String?,
        pitNum: Int,
    ) {
        // Unlike the page events, a picture click puts groupID and picNum ahead of the list
        // fields, in the same order firePicClick takes them.
        ListStatReporter.firePicClick(
            groupID,
            picNum,
            listID,
            listName,
            listStyle,
            caseType,
            pitNum
        )
    }

    override fun listButtonShow(
        imageID: String,
        groupID: String,
        listID: String,
        listName: String,
        buttonSite: String,
        case: String,
        pitNum: Int
    ) {
        ListStatReporter.fireButtonShow(
            imageID,
            groupID,
            listID,
            listName,
            buttonSite,
            case,
            pitNum
        )
    }

    override fun listButtonClick(
        imageID: String,
        groupID: String,
        listID: String,
        listName: String,
        buttonSite: String,
        case: String,
        pitNum: Int
    ) {
        ListStatReporter.fireButtonClick(
            imageID,
            groupID,
            listID,
            listName,
            buttonSite,
            case,
            pitNum
        )
    }

    override fun getPitNum(basePictorialData: BasePictorialData?): Int {
        // A null basePictorialData goes straight to operationPosOf, and whatever position it
        // yields for null is returned unchanged.
        return ListStatReporter.operationPosOf(basePictorialData)
    }

    override fun getStatListStyle(): Int {
        return ListStatReporter.networkTypeCode()
    }

}
