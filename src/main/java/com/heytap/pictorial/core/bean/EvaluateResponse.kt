/*
 * Builds a parcelable evaluation question from the protobuf interact-image response, or returns
 * null when the data cannot be shown. parseItem checks the raw message in a fixed order: null, all
 * scalars default, empty title, no options, too few options for the type, then empty text or icon
 * per option. Options are converted through EvaluateOption.parseItems.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbInteractImageResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EvaluateResponse(
	var evaluateId:Long = 0,
	/**
	 * 标题文案
	 */
	var title:String = "",

	/**
	 * 题目类型 1,2
	 */
	var optionType:Int = EVALUATION_OPTION_TYPE,
	/**
	 * 题目选项
	 */
	var evaluateOption: List<EvaluateOption> = listOf(),

	var appearType:Int = APPEAR_NOW,
	var frequency:Int = 0,
	var endTime:Long=0L
) : Parcelable{
	companion object{
		private const val TAG = "EvaluateResponse"

		const val APPEAR_NOW = 1

		const val APPEAR_LATER = 2

		/**
		 * These optionType values decide the rules in parseItem: text choices need at least two
		 * options, and star ratings need at least five, each with an icon.
		 */
		const val EVALUATION_OPTION_TYPE = 1

		const val EVALUATION_STAR_TYPE = 2

		/** 延迟3秒显示 **/
		const val DELAY_TIME = 3000L
		fun parseItem(imageId: String, evaluation: PbInteractImageResponse.EvaluateResponse?): EvaluateResponse? {
			if (evaluation == null) {
				PictorialLog.i(TAG, "[parseItem] imageId: $imageId, EvaluateResponse is null")
				return null
			}
			// A message whose scalar fields all hold defaults counts as absent and is dropped
			// without a log line.
			if (evaluation.evaluateId == 0L &&
				evaluation.title == "" &&
				evaluation.optionType == 0 &&
				evaluation.appearType == 0 &&
				evaluation.frequency == 0 &&
				evaluation.endTime == 0L
			) {
				return null
			}
			if (evaluation.title.isNullOrEmpty()) {
				PictorialLog.i(TAG, "[parseItem] imageId: $imageId, evaluateId: ${evaluation.evaluateId}, title is null")
				return null
			}
			if (evaluation.evaluateOptionList.isNullOrEmpty()) {
				PictorialLog.i(TAG, "[parseItem]  imageId: $imageId, evaluateId: ${evaluation.evaluateId}, evaluateOption is empty")
				return null
			}
			// For example, optionType 1 with one option fails here, and optionType 2 with four
			// options fails at the next check. Any other optionType skips both size checks.
			if (evaluation.optionType == EVALUATION_OPTION_TYPE&& evaluation.evaluateOptionList.size <2) {
				PictorialLog.i(TAG, "[parseItem]  imageId: $imageId, evaluateId: ${evaluation.evaluateId}, option size below 2")
				return null
			}

			if (evaluation.optionType == EVALUATION_STAR_TYPE&& evaluation.evaluateOptionList.size <5) {
				PictorialLog.i(TAG, "[parseItem]  imageId: $imageId, evaluateId: ${evaluation.evaluateId}, star size below 5")
				return null
			}

			// A non-positive id is only logged; the item is still built.
			if(evaluation.evaluateId<=0){
				PictorialLog.i(TAG, "[parseItem]  imageId: $imageId, evaluateId: ${evaluation.evaluateId}")
			}

			val parseItem= EvaluateResponse(
				evaluation.evaluateId,
				evaluation.title,
				evaluation.optionType,
				EvaluateOption.parseItems(evaluation.evaluateOptionList),
				appearType=evaluation.appearType,
				frequency=evaluation.frequency,
				endTime=evaluation.endTime)
			// Any single empty text or icon rejects the whole evaluation, because forEach is
			// inline and return null leaves parseItem itself. Other types are not checked here.
			if(evaluation.optionType == EVALUATION_OPTION_TYPE){
				parseItem.evaluateOption.forEach{
					if(it.text.isNullOrEmpty()){
						PictorialLog.i(TAG, "[parseItem]  imageId: $imageId, optionId: ${it.optionId}, text is null")
						return null
					}
				}
			}else if(evaluation.optionType == EVALUATION_STAR_TYPE){
				parseItem.evaluateOption.forEach{
					if(it.icon.isNullOrEmpty()){
						PictorialLog.i(TAG, "[parseItem]  imageId: $imageId, optionId: ${it.optionId}, icon is null")
						return null
					}
				}
			}
			PictorialLog.i(TAG, "[parseItem] imageId: $imageId, evaluation: ${parseItem}")
			return parseItem
		}
	}
}
