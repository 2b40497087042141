/*
 * String constants for image download states: not started, succeeded, failed and canceled.
 */
package com.heytap.pictorial.core.bean

object ImageDownLoadStatus {
    const val NOT_BEGINNING = "notBeginning"  //未开始
    const val SUCCESS = "success"  //下载成功
    const val FAILURE = "failure"   //下载失败
    const val CANCELED = "canceled" //已取消下载
}
