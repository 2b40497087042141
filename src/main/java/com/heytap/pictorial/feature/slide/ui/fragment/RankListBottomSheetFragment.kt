package com.heytap.pictorial.feature.slide.ui.fragment

import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment

/**
 * The bottom sheet that holds the horizontal rank list. Its callers only ask whether its dialog
 * is showing and dismiss it (allowing state loss) when the activity ends or a rank item opens the
 * rank browser.
 */
class RankListBottomSheetFragment : COUIBottomSheetDialogFragment()
