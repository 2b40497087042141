package topicresult

import com.heytap.unified.comment.base.common.TopicBean
import com.heytap.unifiedcomment.webservice.BaseResponse

/**
 * The answer of topic/detail: the topic itself in data, null when the server sends none.
 */
class TopicDetailResponse(code: Int, desc: String, val data: TopicBean?) : BaseResponse(code, desc)
