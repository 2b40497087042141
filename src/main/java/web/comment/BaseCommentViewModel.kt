package web.comment

import androidx.lifecycle.ViewModel
import app.cleanup.CleanConfig
import com.heytap.unified.comment.base.common.viewmodel.IWebCommentViewModel

/**
 * 基础评论页管理类
 * 职责：
 * 1、管理通用的数据清洗配置规则
 */
abstract class BaseCommentViewModel : ViewModel(), IWebCommentViewModel {

    /**
     * 数据清洗配置
     */
    var source: CleanConfig? = null

}
