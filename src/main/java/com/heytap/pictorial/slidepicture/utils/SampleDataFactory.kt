/*
 * Builds in-memory sample pictorial data for testing: one atlas card and one ad card. Each call
 * creates new group and data objects stamped with the current time. The atlas sample puts a
 * GroupData, its OperationConfig, an extra JSON payload and a list of atlas entries into one
 * BasePictorialData. It repeats the same group id in each of these objects so that they all point
 * to one group. The ad sample is a minimal card in an AD-type group.
 */
package com.heytap.pictorial.slidepicture.utils

import com.heytap.pictorial.core.bean.AppCardType
import com.heytap.pictorial.core.bean.AtlasCardInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.CardPromoteInfo
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.OperationConfig

object SampleDataFactory {
   //测试专用图集数据
   fun createAtlasSample(): BasePictorialData {
       val groupExtraData = GroupExtraData();
       // This fixed text is stored as is in the group's jsonData; it has no surrounding braces.
       groupExtraData.transparent = "\"buuid\":1093985123727442176,\"rid\":\"COPERATION\",\"requestTime\":1678178127654,\"api\":\"/v6/list/\",\"source\":\"oppo_recommend\"";


       // The config's start and end are both the current time, while the group below runs until
       // Long.MAX_VALUE.
       val operationConfig=
           OperationConfig(
               groupId = "atlas_card_group_222222",
               startTime = System.currentTimeMillis(),
               endTime = System.currentTimeMillis(),
               imageShowType = 1,
               videoPlayStage = 1,
               showSensor = 1,
               showProgress = 1,
               immediateExposeTime = 2,
               openSlide = 1,
               path = "",
               false)

       val group = GroupData().apply {
           groupId = "atlas_card_group_222222"
           groupType = GroupType.NORMAL
           startTime = System.currentTimeMillis()
           // Long.MAX_VALUE leaves the group with no practical end time.
           endTime = Long.MAX_VALUE
           this.operationConfig = operationConfig
           jsonData = groupExtraData
       }

       // There are three entries with distinct docid, title, description and duration, and each
       // lists the same picture three times.
       var atlasCardInfoList = ArrayList<AtlasCardInfo>()
       atlasCardInfoList.add(AtlasCardInfo(docid="110550",title = "默认图集1", action = "", desc = "描述1", duration = 1111, pictorials = arrayListOf("https://images-test.example/2022/01/14/2112097e86204e98cbc51a1148613db9.jpeg","https://images-test.example/2022/01/14/2112097e86204e98cbc51a1148613db9.jpeg","https://images-test.example/2022/01/14/2112097e86204e98cbc51a1148613db9.jpeg")))
       atlasCardInfoList.add(AtlasCardInfo(docid="110536",title = "默认图集2", action = "", desc = "描述2", duration = 2222, pictorials =arrayListOf("https://images-test.example/2022/01/14/2112097e86204e98cbc51a1148613db9.jpeg","https://images-test.example/2022/01/14/2112097e86204e98cbc51a1148613db9.jpeg","https://images-test.example/2022/01/14/2112097e86204e98cbc51a1148613db9.jpeg")))
       atlasCardInfoList.add(AtlasCardInfo(docid="110333",title = "默认图集3", action = "", desc = "描述3", duration = 3333, pictorials = arrayListOf("https://images-test.example/2022/01/14/2112097e86204e98cbc51a1148613db9.jpeg","https://images-test.example/2022/01/14/2112097e86204e98cbc51a1148613db9.jpeg","https://images-test.example/2022/01/14/2112097e86204e98cbc51a1148613db9.jpeg")))

       // The first ImageExtraData argument is left null; only the card promotion info carries the
       // atlas list.
       val extraData =
           ImageExtraData(
               null,
               CardPromoteInfo(
                   atlasCardInfoList = atlasCardInfoList))

       // The second constructor argument repeats the group id used above, tying the card to that
       // group.
       return BasePictorialData("atlas_card_magazine_111111", "atlas_card_group_222222").apply {
           setAppCardType(AppCardType.NORMAL.type)
           businessType = BusinessType.NORMAL
           createTime = System.currentTimeMillis()
           downType = ImageNodeType.AUTOPLAY
           this.group = group
           path = "https://images-test.example/2022/01/14/2112097e86204e98cbc51a1148613db9.jpeg"
           jsonData = extraData
       }
   }


    //测试专用广告数据
    fun createAdSample():BasePictorialData{
        // Unlike the atlas sample, this group gets no operationConfig and no jsonData.
        val group = GroupData().apply {
            groupId = "222222"
            groupType = GroupType.AD
            startTime = System.currentTimeMillis()
            endTime = Long.MAX_VALUE
        }

        // The second constructor argument matches the groupId set above, and no jsonData is
        // attached to the card.
        return BasePictorialData("111111", "222222").apply {
            setAppCardType(AppCardType.WEIBO.type)
            businessType = BusinessType.NORMAL
            createTime = System.currentTimeMillis()
            downType = ImageNodeType.AUTOPLAY
            this.group = group
            path = "https://images.example/2022/12/30/46d06db2780e79607710e58b45889648.png"
        }
    }

}
