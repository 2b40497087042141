/*
 * Maps pictorial content objects to integer card and picture types, builds comma-joined card id
 * strings, and translates failure reasons into error codes. getCardType tests the content's flags
 * in a fixed order and returns on the first match. When no flag matches, it hands the group type,
 * image type and ad flags to resolvePicType. The mapping methods are pure functions of their
 * inputs and share only the SEPARATOR constant.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.core.bean.AtlasCardInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.VideoData

/**
 * 内容类型工具类
 * 提供常用内容的类型解析和元信息获取
 *
 */
object ContentTypeUtils {

   /** 卡片ID分隔符 */
   val SEPARATOR = ","

   var lastTime: Long = 0

   /**
    * 获取内容分类文本。
    *
    * @param info 画报数据对象
    * @return 分类文本；数据为空时返回 null
    */
   @JvmStatic
   fun getCategoryText(info: BasePictorialData?): String? {
      // Null input returns null before any group lookup; otherwise the group's category, which may
      // itself be null, is passed to FileUtils2.joinPaths.
      info ?: return null
      return FileUtils2.joinPaths(info.group?.category)
   }

   /**
    * 获取内容标签文本。
    *
    * @param info 画报数据对象
    * @return 标签文本
    */
   @JvmStatic
   fun getLabelText(info: BasePictorialData?): String? {
      return FileUtils2.joinPaths(info?.label)
   }

   /**
    * 原样转换分组类型。
    *
    * @param groupType 分组类型
    * @return 转换后的分组类型
    */
   @JvmStatic
   fun toGroupType(groupType: Int): Int {
      return groupType
   }

   /**
    * 获取卡片类型。
    *
    * @param data 画报数据对象
    * @return 卡片类型；入参为空时返回 -1
    */
   @JvmStatic
   fun getCardType(data: BasePictorialData?): Int {
      // The first matching check wins, so a card that is both a third-party small card and a
      // weather card gets 24, not 17; reordering these checks changes the returned types.
      data ?: return -1

      if (data.isThirdPartySmallCard) return 24

      if (data.isThirdPartyLightAppCard) return 23

      // 判断是否为天气卡片
      if (data.group?.isWeatherCard == true) return 17

      if (data.isLightApp()) return 13

      // 获取内容所属分组的类型
      val groupType = data.group?.groupType?.type ?: 0

      // 判断是否为图集
      if (data.isAtlasCard) return 11
      // 判断是否为媒体
      if (data.isMediaCard()) return 18
      // 判断是否为探索发现组
      if (data.isExploreCard) return 20
      //判断服务卡
      if (data.isServiceCard() || data.isServiceCardCover())
         return 25
      if (data.isPureFocusArticleCard())
         return 22
      if (data.isThemeContent) return 26

      if (data.isAppCard) return 12
      if ((data is LightAppData) && data.isGameCard()) return 21
      if (data.isInformationCard()) return 14
      if (data.isMusicCard()) return 19
      if (data.isDynamicRes) return 16
      // 判断是否是生命周期类卡片
      if (data.isLifecycleCard()) return 27
      // 判断是否是直接样式
      if (data.isSupportDirectDisplay) return 28

      if (data.isMiniGameCard())
         return 29

      if (data.isShopWindowStyle())
         return 30

      if (data.isInterestCard()) return 31

      if (data.isMinorModeCard()) return 32

      if (data.isGalleryType) return 33

      // 根据分组类型、图片类型及广告属性计算类型
		return resolvePicType(
	      groupType, data.imageType.type,
		   (data as? VideoData)?.isInteractionVideo() ?: false,
		   data.isNewAd(), data.isPerformanceAd()
		)
   }

   /**
    * Precedence is new ad first (performance gives 10, otherwise 1), then VIDEO image type
    * (interaction gives 9, otherwise 8), then NORMAL (0); any other image type returns the
    * incoming group type, which is 0 when the content has no group; e.g. VIDEO, no interaction,
    * not a new ad gives 8.
    */
   fun resolvePicType(
      picType: Int, imageType: Int,
      isInteraction: Boolean, isNewAd: Boolean, isPerformanceAd: Boolean
   ): Int {
      // 新广告位，不区分视频类型
      if (isNewAd) {
         return if (isPerformanceAd) 10 else 1
      }
      var picType = picType
      if (imageType == ImageType.NORMAL.type) {
         picType = 0
      }
      // 判断是否为视频类型
      if (imageType == ImageType.VIDEO.type) {
         // 判断是否包含交互视频
         return if (isInteraction) 9 else 8
      }
      return picType
   }

	@JvmStatic
	fun getCardIds(data: BasePictorialData?): String {
		val stringBuilder = StringBuilder()
		var cardList: List<*>? = null
		// Atlas is tested before explore, so only the atlas list is used when both flags are set;
		// with neither flag, or a null list, the result is an empty string.
		if (data?.isAtlasCard == true) {
			cardList = data.jsonData?.cardPromoteInfo?.atlasCardInfoList

		} else if (data?.isExploreCard == true) {
			cardList = data.jsonData?.cardPromoteInfo?.exploreCardInfoList
		}
		val size = cardList?.size ?: 0
		cardList?.forEachIndexed { index, card ->
			if (card is AtlasCardInfo) {
				stringBuilder.append(card.id)
			} else if (card is ExplorationModelContent) {
				stringBuilder.append(card.id)
			}
			// A separator follows every element but the last, even one that is neither card type
			// and appended nothing, so ids a, b, c give "a,b,c".
			if (index != size - 1) {
				stringBuilder.append(SEPARATOR)
			}
		}
		return stringBuilder.toString()
	}

	// 将失败原因转换为错误码
	fun mapErrorCode(
		reason: Int
	): Int {
		// Several reasons share one code (2, 3 and 7 give 10012; 11, 12 and 1503 give 20001), and
		// any unlisted reason, such as 4, falls to 10001.
		return when (reason) {
			0 ->
				0

			2, 3 ->
				10012

			5 ->
				10002

			6 ->
				20002

			7 ->
				10012

			10 ->
				10004

			11, 12 ->
				20001

			13 ->
				10006

			14 ->
				10010

			1501 ->
				10009

			1502 ->
				10015

			1503 ->
				20001

			1504 ->
				10002

			1505 ->
				10006

			1506 ->
				20003

			else ->
				10001
		}
	}
}
