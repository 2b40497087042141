/*
 * Declares a callback interface whose one method, bindPraiseNum, receives a PraiseNumView.
 */
package com.heytap.pictorial.comment.bottombar

interface PraiseNumCallback {
    fun bindPraiseNum(praiseNumView: PraiseNumView)
}
