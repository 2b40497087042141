/*
 * Routed score service whose jump2ScoreStore only initializes the score SDK with the given
 * context; init does nothing.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.score.IScoreService
import com.heytap.pictorial.score.ScoreSdkInitializer

@Route(path = "/service/score")
class ScoreServiceImpl : IScoreService {
    override fun init(context: Context?) {
    }

    override fun jump2ScoreStore(ctx: Context) {
        ScoreSdkInitializer.init(ctx)
    }

}
