/*
 * Pairs a nullable Runnable task with a permission-granted callback.
 */
package com.heytap.unified.comment.base.common.interact

interface OnPermissionGrantedCallBack {

    /**
     * 获取权限后执行操作
     */
    var task: Runnable?

    /**
     * 当成功授予权限
     */
    fun onPermissionGranted()

}
