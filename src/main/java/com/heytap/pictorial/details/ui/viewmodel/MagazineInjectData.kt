/*
 * Holds strings, Boolean flags, an optional Int and a ClientConfig together as one mutable value.
 * Its only behaviour is what Kotlin generates for a data class.
 */
package com.heytap.pictorial.details.ui.viewmodel

/**
 * All 26 parameters are vars with no defaults, so every caller must pass each argument. The
 * generated equals, hashCode, toString, copy and componentN cover every field. Changing a field
 * after the instance is used as a hash key changes its hashCode. The Boolean? fields, wxInfo and
 * detailPageType also accept null. copy shares the same ClientConfig reference rather than
 * duplicating it.
 */
data class MagazineInjectData(var title:String,
                              var isDarkMode:Boolean?,
                              var canShowDetailTitle:Boolean?,
                              var isRalraRen:Boolean?,
                              var canShowTopAdCard:Boolean?,
                              var canShowBottomButton:Boolean?,
                              var clientConfig:ClientConfig,
                              var headPicInfo:String,
                              var browserInfo:String,
                              var instantAppVersion:String,
                              var userAgeLevel:String,
                              var isVideoAutoPlaySwitchOpened:Boolean,
                              var isHotNewLabel:Boolean,
                              var userInfoId:String,
                              var wxInfo: String?,
                              var isFirstDecouplingVersion:Boolean,
                              var isSupportBelveRel:Boolean,
                              var kkBrowserUA_V3:String,
                              var msgPageSource:String,
                              var networkType:String,
                              var lightAppVersion:String,
                              var buuid:String,
                              var isLogin: Boolean?,
                              var detailPageType: Int?,
                              var detailPageSource:String,
                              var isAnchorComment:Boolean?
)
