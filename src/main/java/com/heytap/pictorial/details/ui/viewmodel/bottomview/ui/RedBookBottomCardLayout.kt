/*
 * Bottom card for a RedBookDetailBarBean: its title, subTitle and icon fill the card, and a tap
 * starts the jump held by the current bottom button's controller function.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview.ui

import android.annotation.SuppressLint
import android.content.Context
import com.heytap.pictorial.core.bean.RedBookDetailBarBean
import selrator.jump.JumpFunction

@SuppressLint("ViewConstructor")
class RedBookBottomCardLayout : NormalBottomCardLayout {

	override val logTag: String
		get() = "RedBookBottomCardLayout"

	companion object {

		fun createLayoutData(detailBarBean: RedBookDetailBarBean?): LayoutData {
			return LayoutData(
				title = detailBarBean?.title,
				desc = detailBarBean?.subTitle,
				icon = detailBarBean?.icon,
			)
		}

	}

	constructor(context: Context, detailBarBean: RedBookDetailBarBean?) : super(createLayoutData(detailBarBean),
		context) {
	}

	override fun onCardClick() {
		// Relies on setBottomButton having been called with a button whose controller function is
		// a JumpFunction.
		val jumpFunction = (currentBottomButton?.controller?.function as JumpFunction)
		jumpFunction.startJump()
	}


}
