/*
 * Function that queries the label select state with false on each call and returns the first
 * element of the result.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController

private val needTaobaoLabelSelectCallbackProvider = { TaoBaoPicSearchController.getLabelSelectState(false).first }
