/*
 * Builds hard-coded sample content: five groups, five group extras, five pictorial entries, one
 * media source, and an activity with its card set, each created anew on every call. getDefaultItem
 * joins the entries at one index into a linked triple, attaching the extra to the group and the
 * group and media to the pictorial. getDefaultActivityGroupList wraps indices 0 to 4 into
 * single-picture ImageGroup objects and logs the result. The three lists are matched only by
 * position, so their order and length must stay aligned. Local paths come from
 * CommonUtils.buildFileName under PictorialPathUtils.picDir, and each pictorial's download state
 * depends on whether its file has content at build time.
 */
package com.heytap.pictorial.core.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ActivityCardSetInfo
import com.heytap.pictorial.core.bean.ActivityDetailInfo
import com.heytap.pictorial.core.bean.ActivityInfo
import com.heytap.pictorial.core.bean.AppCardType
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.InterestArea
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.PicCardColor
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import java.io.File

/**
 * Holds no state of its own; every function builds and returns new objects, so callers may change
 * what they receive without affecting the result of a later call.
 */
object DefaultDataProvider {

     /**
      * Supplies the one media source that every default item points to; its mediaId is the same
      * value each group in DefaultGroupList stores in mediaId, so changing one without the other
      * breaks that link.
      */
     object DefaultMediaData {

          /**
           * Returns a new MediaData on each call. getDefaultItem calls it once per item, so the
           * five ImageGroups from getDefaultActivityGroupList hold five distinct MediaData objects
           * with identical content.
           */
          fun getDefaultMediaData(): MediaData {
               val mediaData = MediaData()
               mediaData.mediaId = "424042225628119296"
               mediaData.desc = "Welcome to my home."
               mediaData.icon =
                    "https://img-test.example/202012/25/17/01df10dff82782548aac441f07e7844c.png?x-oss-process=image/resize,m_mfit,w_249,h_249,limit_0/circle,r_249/format,webp"
               mediaData.name = "MyHome"
               mediaData.originId = "80000383"
               mediaData.productCnt = 0
               mediaData.subscribeCnt = 403
               mediaData.type = 0
               mediaData.likeCnt = 0L
               mediaData.obusiness = 0
               mediaData.headPicUrl = null
               mediaData.headPicType = 0
               mediaData.devId = "2086100885"
               // The name is built from the "media" prefix, the mediaId and the icon URL. Because
               // icon was assigned a non-null literal just above, the empty-string fallback only
               // matters if that assignment is removed or changed to null.
               val fileName =
                    CommonUtils.buildFileName(
                         "media",
                         mediaData.mediaId,
                         mediaData.icon ?: "",
                         ".ppic", ImageNodeType.INVALID,
                         true
                    )
               // Only the path is computed here; unlike the pictorial entries, nothing checks
               // whether a file exists at it.
               mediaData.filePath = PictorialPathUtils.picDir + File.separator + fileName
               mediaData.source = "code2086100885"
               mediaData.followTime = 0L
               mediaData.checkedServer = false
               return mediaData
          }

     }

     /**
      * Returns the group, media and pictorial at position index, which must be 0 to 4 because each
      * list holds exactly five entries; any other value makes the list lookup throw
      * IndexOutOfBoundsException. Every call rebuilds all five groups, extras and pictorials,
      * including their file checks, and keeps one of each.
      */
     fun getDefaultItem(index: Int): Triple<GroupData, MediaData, BasePictorialData> {
          // The group's jsonData is replaced by the extra at the same index, so group i and extra
          // i are paired purely by position; apply returns the same list element after the change.
          val groupData =
               DefaultGroupList.getDefaultGroupList()[index].apply {
                    jsonData =
                         DefaultGroupExtraList.getDefaultGroupExtraList()[index]
               }
          val mediaData = DefaultMediaData.getDefaultMediaData()
          // Pictorial i was built with the groupId of group i as its second constructor argument,
          // so linking it to groupData keeps the ids consistent. Reordering one list without the
          // others would attach pictorials to the wrong group.
          val pictorialData =
               DefaultPictorialList.getDefaultPictorialList()[index].apply {
                    businessType = BusinessType.NORMAL
                    // createTime and downType are set only here, not in DefaultPictorialList, so
                    // entries taken straight from getDefaultPictorialList keep whatever
                    // BasePictorialData assigns by default.
                    createTime = System.currentTimeMillis()
                    downType = ImageNodeType.REALTIME
                    // The pictorial references the same group and media objects that the triple
                    // returns, so a change made through either one is visible through the
                    // pictorial too.
                    group = groupData
                    media = mediaData
               }
          return Triple(groupData, mediaData, pictorialData)
     }

     /**
      * Builds one ImageGroup per default index, each with a one-element pictorials list and the
      * matching group and media, then logs the list under the caller's tag.
      */
     fun getDefaultActivityGroupList(tag: String): List<ImageGroup> {
          val resultList = mutableListOf<ImageGroup>()
          // The bound of 5 must match the sizes of the three default lists; a larger bound throws
          // on the first missing index. Because getDefaultItem rebuilds every list, this loop
          // constructs 25 of each entry and keeps 5.
          for (i in 0 until 5) {
               // Destructuring follows Triple order: first the group, then the media, then the
               // pictorial.
               val (groupData, mediaData, pictorialData) = getDefaultItem(i)
               val imageGroup =
                    ImageGroup(
                         businessType = BusinessType.NORMAL,
                         pictorials = listOf(pictorialData),
                         group = groupData,
                         media = mediaData
                    )
               resultList.add(imageGroup)
          }
          // The list is interpolated into the message, so the string form of each ImageGroup is
          // built as part of this call.
          PictorialLog.logInfo(tag, "[getDefaultActivityGroupList] resultList = $resultList")
          return resultList
     }

     /**
      * Pairs a new ActivityInfo with a new ActivityCardSetInfo. Each group in DefaultGroupList
      * calls this, so the five groups hold separate activity objects whose only differences are
      * their call-time timestamps.
      */
     fun getDefaultActivityDetail(): ActivityDetailInfo {
          return ActivityDetailInfo(getDefaultActivity(), getDefaultActivityCardSet())
     }

     /**
      * Arguments are positional, so their order must follow the ActivityInfo constructor. The two
      * Long values are the call time and Long.MAX_VALUE. The last two strings list the same four
      * numbers in different orders.
      */
     fun getDefaultActivity(): ActivityInfo {
          return ActivityInfo(
               "114",
               "默认测试活动114",
               "默认活动描述114",
               System.currentTimeMillis(),
               Long.MAX_VALUE,
               "http://www.brand.example",
               "http://www.brand.example",
               "https://img-test.example/2023/06/15/1dac202f2a59a03c02fa077cfbe7140c.jpg?x-oss-process=image/resize,m_fill,h_411,w_732/format,webp",
               "测试集卡",
               "默认的测试集卡活动真不赖啊",
               "https://img-test.example/2022/12/20/238cddf1fbf7a69e3191c93cb716be03.jpeg?x-oss-process=image/resize,m_fill,h_108,w_108/format,webp",
               "完成任务抽大奖",
               "完成任务抽大奖",
               "1,4,5,3",
               "4,3,5,1"
          )
     }

     /**
      * Arguments are positional as in getDefaultActivity, with the same call-time and
      * Long.MAX_VALUE pair. The last argument is a JSON object holding two hex colour entries; its
      * quotes are escaped because it sits inside a Kotlin string literal.
      */
     fun getDefaultActivityCardSet(): ActivityCardSetInfo {
          return ActivityCardSetInfo(
               "514",
               "默认测试套卡514",
               "https://img-test.example/2022/12/20/238cddf1fbf7a69e3191c93cb716be03.jpeg?x-oss-process=image/resize,m_fill,h_300,w_300/format,webp",
               System.currentTimeMillis(),
               Long.MAX_VALUE,
               "{\"popupTopColor\":\"#211D1D\",\"popupButomColor\":\"#137366\"}"
          )
     }

     /**
      * Holds five groups in a fixed order. Position matters because getDefaultItem pairs each
      * group with the pictorial and extra at the same index.
      */
     object DefaultGroupList {

          /**
           * All five groups share type, source, category, mediaId, download type and the activity
           * flag; they differ only in ids, titles and time windows. Each call returns a new list
           * of new objects.
           */
          fun getDefaultGroupList(): List<GroupData> {
               val groupDataList: MutableList<GroupData> = mutableListOf()
               val testDataItem11 =
                    GroupData().apply {
                         groupId = "1280425878321784064"
                         _count = 1
                         source = "oppo_recommend"
                         title = "王小明混合（内涵19  |"
                         groupType = GroupType.NORMAL
                         category = listOf("萌宠")
                         originGroupId = "wlf8jjn"
                         enableOfflineShow = 1
                         // timeSec joins start, end and a literal null with underscores. For
                         // example, "1718778240_1753856640_null" repeats startTime 1718778240 and
                         // endTime 1753856640 below, so editing one pair without the other leaves
                         // them disagreeing.
                         timeSec = "1718778240_1753856640_null"
                         startTime = 1718778240L
                         endTime = 1753856640L
                         downType = ImageNodeType.REALTIME
                         enableLightShow = true
                         // Set when the list is built, so two calls give different values;
                         // getDefaultItem does not overwrite it on the group.
                         createTime = System.currentTimeMillis()
                         mediaId = "424042225628119296"
                         secondCover = false
                         softAd = false
                         pullScene = PullScene.DEFAULT.type
                         // Together with activityDetailInfo below, this marks every default group
                         // as an activity group carrying its own activity and card set.
                         isActivityGroup = true
                         // A new ActivityDetailInfo is built for this group at this moment, so
                         // groups never share an activity instance.
                         activityDetailInfo = getDefaultActivityDetail()
                    }
               groupDataList.add(testDataItem11)

               // The groupId here matches the second constructor argument of listItem12, which
               // sits at the same index in DefaultPictorialList.
               val testDataItem12 =
                    GroupData().apply {
                         groupId = "1279751487229420800"
                         _count = 1
                         source = "oppo_recommend"
                         title = "王小明混合（图集18  |"
                         groupType = GroupType.NORMAL
                         category = listOf("萌宠")
                         originGroupId = "jb18mlo"
                         enableOfflineShow = 1
                         timeSec = "1718697887_1751270687_null"
                         startTime = 1718697887L
                         endTime = 1751270687L
                         downType = ImageNodeType.REALTIME
                         enableLightShow = true
                         createTime = System.currentTimeMillis()
                         mediaId = "424042225628119296"
                         secondCover = false
                         softAd = false
                         pullScene = PullScene.DEFAULT.type
                         isActivityGroup = true
                         activityDetailInfo = getDefaultActivityDetail()
                    }
               groupDataList.add(testDataItem12)

               // The groupId here matches the second constructor argument of listItem13, the third
               // entry of DefaultPictorialList.
               val testDataItem13 =
                    GroupData().apply {
                         groupId = "1280325588495832960"
                         _count = 1
                         source = "oppo_recommend"
                         title = "王小明偏文（图集19  |"
                         groupType = GroupType.NORMAL
                         category = listOf("萌宠")
                         originGroupId = "4h6q5e0"
                         enableOfflineShow = 1
                         timeSec = "1718766258_1751252658_null"
                         startTime = 1718766258L
                         endTime = 1751252658L
                         downType = ImageNodeType.REALTIME
                         enableLightShow = true
                         createTime = System.currentTimeMillis()
                         mediaId = "424042225628119296"
                         secondCover = false
                         softAd = false
                         pullScene = PullScene.DEFAULT.type
                         isActivityGroup = true
                         activityDetailInfo = getDefaultActivityDetail()
                    }
               groupDataList.add(testDataItem13)

               // This group repeats the first group's title, originGroupId and time window. Only
               // groupId and createTime tell the two apart, and listItem21 refers to this groupId.
               val testDataItem21 =
                    GroupData().apply {
                         groupId = "1279037336357439392"
                         _count = 1
                         source = "oppo_recommend"
                         title = "王小明混合（内涵19  |"
                         groupType = GroupType.NORMAL
                         category = listOf("萌宠")
                         originGroupId = "wlf8jjn"
                         enableOfflineShow = 1
                         timeSec = "1718778240_1753856640_null"
                         startTime = 1718778240L
                         endTime = 1753856640L
                         downType = ImageNodeType.REALTIME
                         enableLightShow = true
                         createTime = System.currentTimeMillis()
                         // From this group on, showOrder, markIconUrl and toSelfScreen are set to
                         // null explicitly; the first three groups leave them at whatever
                         // GroupData assigns by default.
                         showOrder = null
                         mediaId = "424042225628119296"
                         secondCover = false
                         markIconUrl = null
                         softAd = false
                         toSelfScreen = null
                         pullScene = PullScene.DEFAULT.type
                         isActivityGroup = true
                         activityDetailInfo = getDefaultActivityDetail()
                    }
               groupDataList.add(testDataItem21)

               // The groupId differs from the previous group's by a single digit, and the
               // originGroupId by one character; listItem22 refers to this exact groupId.
               val testDataItem22 =
                    GroupData().apply {
                         groupId = "1279037336357539392"
                         _count = 1
                         source = "oppo_recommend"
                         title = "李小华运营（内涵19  |"
                         groupType = GroupType.NORMAL
                         category = listOf("萌宠")
                         originGroupId = "wlf8jqn"
                         enableOfflineShow = 1
                         timeSec = "1718778240_1753856640_null"
                         startTime = 1718778240L
                         endTime = 1753856640L
                         downType = ImageNodeType.REALTIME
                         enableLightShow = true
                         createTime = System.currentTimeMillis()
                         showOrder = null
                         mediaId = "424042225628119296"
                         secondCover = false
                         markIconUrl = null
                         softAd = false
                         toSelfScreen = null
                         pullScene = PullScene.DEFAULT.type
                         isActivityGroup = true
                         activityDetailInfo = getDefaultActivityDetail()
                    }
               groupDataList.add(testDataItem22)

               // The list holds five entries in insertion order, which is the index order
               // getDefaultItem relies on.
               return groupDataList
          }

     }

     /**
      * Holds five entries in the same order as DefaultGroupList. For each entry, the second
      * constructor argument equals the groupId of the group at the same index, and the first
      * argument is also passed to PicCardColor.parse.
      */
     object DefaultPictorialList {

          /**
           * The entries share the same download, thumbnail, save and link URLs and the same texts.
           * Only the two constructor ids differ, so each file name built from them is distinct
           * even though the download URL is the same.
           */
          fun getDefaultPictorialList(): List<BasePictorialData> {
               val pictorialDataList = mutableListOf<BasePictorialData>()

               val listItem11 =
                    BasePictorialData("1280425868749603092", "1280425878321784064").apply {
                         // jsonData must be assigned before the jsonData?. writes at the end of
                         // this block; if it were still null, those safe-call assignments would be
                         // skipped without any error.
                         jsonData = ImageExtraData()
                         downloadUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_mfit,w_1080,h_2340,limit_0/crop,w_1080,h_2340,g_center,limit_0/quality,Q_35/format,avif,v2&scene=brightColumn&requestTs=1719373133"
                         // downloadUrl holds the literal assigned just above, which keeps the !!
                         // from throwing; moving that assignment below this call would raise a
                         // NullPointerException.
                         val fileName =
                              CommonUtils.buildFileName(
                                   this.groupId,
                                   this.imageId,
                                   this.downloadUrl!!,
                                   ".ppic",
                                   ImageNodeType.INVALID,
                                   true,
                                   false
                              )
                         // The path is the picture directory, the platform separator and the built
                         // name. The check below reads this path while the list is being built, so
                         // every call touches the file system once per entry.
                         path = PictorialPathUtils.picDir + File.separator + fileName
                         // No usable local file yet means the image still has to be downloaded
                         downloadState = if (CommonUtils.isFileEmpty(path)) {
                              "notBeginning"
                         } else {
                              "success"
                         }
                         imageType = ImageType.valueOf(0)
                         copyrightDesc = ""
                         content = "描述描述描述"
                         clickText = "点击查看"
                         transparent =
                              "{transparent:brightColumn,downTime:2024-06-26 11:38:53,mediaSource:code2086100885,specialSource:0,durationOfSong:0.0,videoDuration:0}"
                         hasArticleContent = 1
                         thumbUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1719373133"
                         // The thumbnail size matches the h_423 and w_318 resize values in
                         // thumbUrl above.
                         thumbHeight = 423
                         thumbWidth = 318
                         setSaveUrl(
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_fill,h_2340,w_1080/format,webp")
                         label = listOf("美食", "时效", "社会")
                         webUrl = "https://www.brand.example"
                         // Each link list (detail, title, content and image area) wraps the same
                         // web URL as a single WEB_VIEW LinkItem, matching the URL in the
                         // corresponding web-URL field.
                         detailLinkItems =
                              listOf(
                                   LinkItem(
                                        type = LinkType.WEB_VIEW,
                                        url = "https://www.brand.example"
                                   )
                              )
                         commentUrl = "test1url"
                         viewCount = 0
                         shareCount = 0
                         enableSave = true
                         enableLike = true
                         enableShareShow = true
                         enableComment = true
                         titleWebUrl = "https://www.brand.example"
                         titleLinkItems =
                              listOf(
                                   LinkItem(type = LinkType.WEB_VIEW, url = "https://www.brand.example")
                              )
                         contentWebUrl = "https://www.brand.example"
                         contentLinkItems =
                              listOf(
                                   LinkItem(type = LinkType.WEB_VIEW, url = "https://www.brand.example")
                              )
                         imageAreaWebUrl = "https://www.brand.example"
                         imageAreaLinkItems =
                              listOf(
                                   LinkItem(type = LinkType.WEB_VIEW, url = "https://www.brand.example")
                              )
                         // label above holds the child names of these three nested entries in the
                         // same order. mainLabels repeats the first child, id 21005, so the three
                         // fields should be edited together.
                         jsonData?.newLabels =
                              "[{id:21,name:锁屏杂志画面元素标签,child:[{id:21005,name:美食}]},{id:23,name:锁屏杂志图片风格标签,child:[{id:23011,name:时效}]},{id:22,name:锁屏杂志落地页标签,child:[{id:22033,name:社会}]}]"
                         jsonData?.mainLabels =
                              "[{id:21005,name:美食}]"
                         jsonData?.cropImageUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_fill,h_108,w_108/format,webp"
                         // The id passed here must equal this entry's first constructor argument;
                         // copying this block for a new entry without updating both leaves the
                         // colour tied to another image.
                         jsonData?.picCardColor = PicCardColor.parse("1280425868749603092", "{\"operationColor\":\"0x4ABF41\"}")
                    }
               pictorialDataList.add(listItem11)

               // The second argument matches testDataItem12's groupId, keeping this entry linked
               // to the second group.
               val listItem12 =
                    BasePictorialData("1279751477785628416", "1279751487229420800").apply {
                         jsonData = ImageExtraData()
                         downloadUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_mfit,w_1080,h_2340,limit_0/crop,w_1080,h_2340,g_center,limit_0/quality,Q_35/format,avif,v2&scene=brightColumn&requestTs=1719373133"
                         val fileName =
                              CommonUtils.buildFileName(
                                   this.groupId,
                                   this.imageId,
                                   this.downloadUrl!!,
                                   ".ppic",
                                   ImageNodeType.INVALID,
                                   true,
                                   false
                              )
                         path = PictorialPathUtils.picDir + File.separator + fileName
                         // The state is decided once, at construction, so a file written later
                         // shows up only when the list is rebuilt.
                         downloadState = if (CommonUtils.isFileEmpty(path)) {
                              "notBeginning"
                         } else {
                              "success"
                         }
                         imageType = ImageType.valueOf(0)
                         copyrightDesc = ""
                         content = "描述描述描述"
                         clickText = "点击查看"
                         transparent =
                              "{transparent:brightColumn,downTime:2024-06-26 11:38:53,mediaSource:code2086100885,specialSource:0,durationOfSong:0.0,videoDuration:0}"
                         // subjectId is set to null explicitly in this and the later entries; the
                         // first entry leaves it at its default.
                         subjectId = null
                         hasArticleContent = 1
                         thumbUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1719373133"
                         thumbHeight = 423
                         thumbWidth = 318
                         setSaveUrl(
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_fill,h_2340,w_1080/format,webp")
                         label = listOf("美食", "时效", "社会")
                         webUrl = "https://www.brand.example"
                         detailLinkItems =
                              listOf(
                                   LinkItem(
                                        type = LinkType.WEB_VIEW,
                                        url = "https://www.brand.example"
                                   )
                              )
                         commentUrl = "test1url"
                         viewCount = 0
                         shareCount = 0
                         enableSave = true
                         enableLike = true
                         enableShareShow = true
                         enableComment = true
                         titleWebUrl = "https://www.brand.example"
                         // The positional LinkItem(type, url) form used from here on passes the
                         // same type and URL as the named-argument form in the first entry.
                         titleLinkItems = listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         contentWebUrl = "https://www.brand.example"
                         contentLinkItems =
                              listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         imageAreaWebUrl = "https://www.brand.example"
                         imageAreaLinkItems =
                              listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         jsonData?.newLabels =
                              "[{id:21,name:锁屏杂志画面元素标签,child:[{id:21005,name:美食}]},{id:23,name:锁屏杂志图片风格标签,child:[{id:23011,name:时效}]},{id:22,name:锁屏杂志落地页标签,child:[{id:22033,name:社会}]}]"
                         jsonData?.mainLabels =
                              "[{id:21005,name:美食}]"
                         jsonData?.cropImageUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_fill,h_108,w_108/format,webp"
                         // Passes this entry's own first constructor id, as required for every
                         // entry.
                         jsonData?.picCardColor = PicCardColor.parse("1279751477785628416", "{\"operationColor\":\"0x4ABF41\"}")
                    }
               pictorialDataList.add(listItem12)

               // The second argument matches testDataItem13's groupId, the third group.
               val listItem13 =
                    BasePictorialData("1280325589896874752", "1280325588495832960").apply {
                         // Here downloadUrl is set before jsonData. The two assignments do not
                         // depend on each other; both only need to come before buildFileName and
                         // before the jsonData?. writes.
                         downloadUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_mfit,w_1080,h_2340,limit_0/crop,w_1080,h_2340,g_center,limit_0/quality,Q_35/format,avif,v2&scene=brightColumn&requestTs=1719373133"
                         jsonData = ImageExtraData()
                         val fileName =
                              CommonUtils.buildFileName(
                                   this.groupId,
                                   this.imageId,
                                   this.downloadUrl!!,
                                   ".ppic",
                                   ImageNodeType.INVALID,
                                   true,
                                   false
                              )
                         path = PictorialPathUtils.picDir + File.separator + fileName
                         // Same download-state rule as the other entries: an empty or absent file
                         // at path gives "notBeginning", otherwise "success".
                         downloadState = if (CommonUtils.isFileEmpty(path)) {
                              "notBeginning"
                         } else {
                              "success"
                         }
                         imageType = ImageType.valueOf(0)
                         copyrightDesc = ""
                         content = "描述描述描述"
                         clickText = "点击查看"
                         transparent =
                              "{transparent:brightColumn,downTime:2024-06-26 11:38:53,mediaSource:code2086100885,specialSource:0,durationOfSong:0.0,videoDuration:0}"
                         subjectId = null
                         hasArticleContent = 1
                         thumbUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1719373133"
                         thumbHeight = 423
                         thumbWidth = 318
                         setSaveUrl(
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_fill,h_2340,w_1080/format,webp")
                         label = listOf("美食", "时效", "社会")
                         webUrl = "https://www.brand.example"
                         detailLinkItems =
                              listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         commentUrl = "test1url"
                         viewCount = 0
                         shareCount = 0
                         enableSave = true
                         enableLike = true
                         enableShareShow = true
                         enableComment = true
                         titleWebUrl = "https://www.brand.example"
                         titleLinkItems = listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         contentWebUrl = "https://www.brand.example"
                         contentLinkItems =
                              listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         imageAreaWebUrl = "https://www.brand.example"
                         imageAreaLinkItems =
                              listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         jsonData?.newLabels =
                              "[{id:21,name:锁屏杂志画面元素标签,child:[{id:21005,name:美食}]},{id:23,name:锁屏杂志图片风格标签,child:[{id:23011,name:时效}]},{id:22,name:锁屏杂志落地页标签,child:[{id:22033,name:社会}]}]"
                         jsonData?.mainLabels =
                              "[{id:21005,name:美食}]"
                         jsonData?.cropImageUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_fill,h_108,w_108/format,webp"
                         jsonData?.picCardColor = PicCardColor.parse("1280325589896874752", "{\"operationColor\":\"0x4ABF41\"}")
                    }
               pictorialDataList.add(listItem13)

               // The second argument matches testDataItem21's groupId, the fourth group.
               val listItem21 =
                    BasePictorialData("1279023200412108704", "1279037336357439392").apply {
                         jsonData = ImageExtraData()
                         downloadUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_mfit,w_1080,h_2340,limit_0/crop,w_1080,h_2340,g_center,limit_0/quality,Q_35/format,avif,v2&scene=brightColumn&requestTs=1719373133"
                         val fileName =
                              CommonUtils.buildFileName(
                                   this.groupId,
                                   this.imageId,
                                   this.downloadUrl!!,
                                   ".ppic",
                                   ImageNodeType.INVALID,
                                   true,
                                   false
                              )
                         path = PictorialPathUtils.picDir + File.separator + fileName
                         downloadState = if (CommonUtils.isFileEmpty(path)) {
                              "notBeginning"
                         } else {
                              "success"
                         }
                         imageType = ImageType.valueOf(0)
                         copyrightDesc = ""
                         content = "描述描述描述"
                         clickText = "点击查看"
                         transparent =
                              "{transparent:brightColumn,downTime:2024-06-26 11:38:53,mediaSource:code2086100885,specialSource:0,durationOfSong:0.0,videoDuration:0}"
                         subjectId = null
                         hasArticleContent = 1
                         thumbUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1719373133"
                         thumbHeight = 423
                         thumbWidth = 318
                         setSaveUrl(
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_fill,h_2340,w_1080/format,webp")
                         label = listOf("美食", "时效", "社会")
                         webUrl = "https://www.brand.example"
                         detailLinkItems =
                              listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         commentUrl = "test1url"
                         viewCount = 0
                         shareCount = 0
                         enableSave = true
                         enableLike = true
                         enableShareShow = true
                         enableComment = true
                         titleWebUrl = "https://www.brand.example"
                         titleLinkItems = listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         contentWebUrl = "https://www.brand.example"
                         contentLinkItems =
                              listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         imageAreaWebUrl = "https://www.brand.example"
                         imageAreaLinkItems =
                              listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         jsonData?.newLabels =
                              "[{id:21,name:锁屏杂志画面元素标签,child:[{id:21005,name:美食}]},{id:23,name:锁屏杂志图片风格标签,child:[{id:23011,name:时效}]},{id:22,name:锁屏杂志落地页标签,child:[{id:22033,name:社会}]}]"
                         jsonData?.mainLabels =
                              "[{id:21005,name:美食}]"
                         jsonData?.cropImageUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_fill,h_108,w_108/format,webp"
                         // The parse id must stay equal to this entry's first constructor
                         // argument.
                         jsonData?.picCardColor = PicCardColor.parse("1279023200412108704", "{\"operationColor\":\"0x4ABF41\"}")
                    }
               pictorialDataList.add(listItem21)

               // The second argument matches testDataItem22's groupId, the fifth group; the first
               // argument is unique among the five entries.
               val listItem22 =
                    BasePictorialData("1279021200412008704", "1279037336357539392").apply {
                         jsonData = ImageExtraData()
                         downloadUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_mfit,w_1080,h_2340,limit_0/crop,w_1080,h_2340,g_center,limit_0/quality,Q_35/format,avif,v2&scene=brightColumn&requestTs=1719373133"
                         val fileName =
                              CommonUtils.buildFileName(
                                   this.groupId,
                                   this.imageId,
                                   this.downloadUrl!!,
                                   ".ppic",
                                   ImageNodeType.INVALID,
                                   true,
                                   false
                              )
                         path = PictorialPathUtils.picDir + File.separator + fileName
                         // Decided by the file present at build time, like every other entry.
                         downloadState = if (CommonUtils.isFileEmpty(path)) {
                              "notBeginning"
                         } else {
                              "success"
                         }
                         imageType = ImageType.valueOf(0)
                         copyrightDesc = ""
                         content = "描述描述描述"
                         clickText = "点击查看"
                         transparent =
                              "{transparent:brightColumn,downTime:2024-06-26 11:38:53,mediaSource:code2086100885,specialSource:0,durationOfSong:0.0,videoDuration:0}"
                         subjectId = null
                         hasArticleContent = 1
                         thumbUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1719373133"
                         thumbHeight = 423
                         thumbWidth = 318
                         setSaveUrl(
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_fill,h_2340,w_1080/format,webp")
                         label = listOf("美食", "时效", "社会")
                         webUrl = "https://www.brand.example"
                         detailLinkItems =
                              listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         commentUrl = "test1url"
                         viewCount = 0
                         shareCount = 0
                         enableSave = true
                         enableLike = true
                         enableShareShow = true
                         enableComment = true
                         titleWebUrl = "https://www.brand.example"
                         titleLinkItems = listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         contentWebUrl = "https://www.brand.example"
                         contentLinkItems =
                              listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         imageAreaWebUrl = "https://www.brand.example"
                         imageAreaLinkItems =
                              listOf(LinkItem(LinkType.WEB_VIEW, "https://www.brand.example"))
                         jsonData?.newLabels =
                              "[{id:21,name:锁屏杂志画面元素标签,child:[{id:21005,name:美食}]},{id:23,name:锁屏杂志图片风格标签,child:[{id:23011,name:时效}]},{id:22,name:锁屏杂志落地页标签,child:[{id:22033,name:社会}]}]"
                         jsonData?.mainLabels =
                              "[{id:21005,name:美食}]"
                         jsonData?.cropImageUrl =
                              "https://img-test.example/2024/04/24/1064fe72f511682739854e3058a08edc.png?x-oss-process=image/resize,m_fill,h_108,w_108/format,webp"
                         // Passes this entry's own first constructor id, keeping the colour tied
                         // to the right image.
                         jsonData?.picCardColor = PicCardColor.parse("1279021200412008704", "{\"operationColor\":\"0x4ABF41\"}")
                    }
               pictorialDataList.add(listItem22)
               // Five entries in insertion order, matching the group order index by index.
               return pictorialDataList
          }
     }

     /**
      * Supplies one GroupExtraData per group; getDefaultItem attaches the extra at index i to the
      * group at index i.
      */
     object DefaultGroupExtraList {

          /**
           * All five extras carry identical values; only their position decides which group
           * receives each one.
           */
          fun getDefaultGroupExtraList(): List<GroupExtraData> {
               val result = mutableListOf<GroupExtraData>()
               // The bound of 5 must equal the group count. Each iteration creates a new
               // GroupExtraData, so no two groups share an extra instance and changing one leaves
               // the rest untouched.
               for (i in 0 until 5) {
                    val groupExtra =
                         GroupExtraData().apply {
                              transparent =
                                   "{buuid:11110000,rid:brightColumn,requestTime:1719373133287,api:/v6/list/,source:oppo_recommend}"
                              display = 0
                              exposure = -1
                              waterMarkType = 1
                              showContent = false
                              appCardType = AppCardType.NORMAL.type
                              label = ""
                              imageMask = true
                              forceUpdate = false
                              interestArea =
                                   InterestArea(id = 9999L, name = "热门精选")
                              reportMonitorStatus = 0
                              showType = 0
                              operationLabel = null
                              dayOfWeek = null
                              markIconUrl = null
                              // This value equals the startTime of the first, fourth and fifth
                              // groups, yet it is applied to all five extras, including the second
                              // and third, whose startTime differs.
                              articleContentStartTime = 1718778240L
                              // This string is the transparent value above with its api and source
                              // keys left out; edit both together so the shared keys keep
                              // matching.
                              transparentShowEnd =
                                   "{buuid:11110000,rid:brightColumn,requestTime:1719373133287}"
                              specialReachType = 0
                              singlePic = 0
                              sourceId = null
                         }
                    result.add(groupExtra)
               }
               // Returns five extras, the count getDefaultItem's index lookup depends on.
               return result
          }
     }
}
