/*
 * Converts protobuf evaluate options into parcelable beans holding an option id, text and icon,
 * either one at a time or as a whole list.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbInteractImageResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EvaluateOption (
	var optionId:Int = 0,
	var text:String? = null,
	var icon:String? = null,
) : Parcelable {

	companion object{

		private const val TAG = "EvaluateOption"

		fun parseItem(option: PbInteractImageResponse.EvaluateOption): EvaluateOption {
			return EvaluateOption(option.optionId, option.text, option.icon)
		}

		/**
		 * Each element goes through parseItem in input order, so an empty input yields an empty
		 * list.
		 */
		fun parseItems(options: List<PbInteractImageResponse.EvaluateOption>): List<EvaluateOption> {
			val evaluateOptionList: MutableList<EvaluateOption> = ArrayList()
			options.forEach {
				evaluateOptionList.add(parseItem(it))
			}
			return evaluateOptionList
		}
	}
}
