/*
 * A parameter type that adds nothing to BaseParam.
 */
package com.heytap.unified.comment.android.param

import com.heytap.unified.comment.base.common.BaseParam

class RequestTopicListParam : BaseParam()
