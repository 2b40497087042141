/*
 * A provider contract that sets up a comment bridge for a WebView showing a pictorial item and
 * returns an AnchorCommentable. The three init overloads differ in whether a Fragment is given, in
 * argument order, and in whether the WebView may be null.
 */
package com.heytap.pictorial.api.app

import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.bridge2.AnchorCommentable
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

interface ICommentJSService : IProvider {
    fun init(context: Context, webView: WebView?, picInfo: BasePictorialData?, position: Int, from: String?): AnchorCommentable
    fun init(context: Context, webView: WebView?, picInfo: BasePictorialData?, position: Int, fragment: Fragment, from: String?): AnchorCommentable
    fun init(context: Context, webView: WebView, picInfo: BasePictorialData?, fragment: Fragment, position: Int, from: String?): AnchorCommentable

}
