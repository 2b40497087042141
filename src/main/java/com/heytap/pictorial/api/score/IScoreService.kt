/*
 * ARouter provider contract that opens the score store from a given Context.
 */
package com.heytap.pictorial.api.score

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IScoreService : IProvider {
    fun jump2ScoreStore(ctx: Context)
}
