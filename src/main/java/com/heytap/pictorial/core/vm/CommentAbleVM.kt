/*
 * Asks a comment service whether comments are enabled for a group id and publishes the answer
 * through a StateFlow that starts as true. startPullCommentState launches getCommentIsAble on an
 * IO coroutine and emits the result only when the call succeeds. getCommentIsAble builds the
 * query, calls the lazily created service and wraps either the enableComment value or the error
 * code and message in a Resource2. Every pull runs under one shared Job, so cancel() stops pending
 * pulls, and any pull started after it will not run.
 */
package com.heytap.pictorial.core.vm

import api.AbleCommentService
import app.repo.Resource2
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.getOrThrow
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.repo.Status
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CommentAbleVM {
    private val TAG = "CommentAbleVM"
    /**
     * Collectors see true until a successful pull reports false; failed pulls leave the last value
     * in place.
     */
    private var enableCommentFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * This is the parent of every pull coroutine, so cancelling it cancels all of them together.
     */
    private val job: CompletableJob = Job()

    fun cancel() {
        job.cancel()
    }
    suspend fun getCommentIsAble(groupId: String): Resource2<Boolean>{
        val params = QueryParam.build()
        params.put("groupId",groupId)
        PictorialLog.logInfo(TAG, "[getCommentIsAble] params=$params")
        // The !! turns a null result into a NullPointerException, which startPullCommentState
        // catches and logs.
        val pair = getCommentService().checkAbleComment(params)!!
        UiNetLogger.instance.logRequest("getCommentIsAble", params)
        // On success the value comes from the response body in pair.second; otherwise ret and msg
        // from pair.first become the error.
        return if ((pair.first).isSuccessful()) {
            MainNetLogger.instance.logResponse("getCommentIsAble", pair.second)
            pair.getOrThrow()
            return Resource2.success(pair.second.enableComment)
        }else{
            Resource2.error(pair.first.ret, pair.first.msg)
        }
    }


    /**
     * Without this name, the generated getter would have the same JVM signature as
     * getCommentService() below.
     */
    @get:JvmName("commentServiceValue")
    private val commentService: AbleCommentService by lazy {  ApiUrls.getMainUrl().service(AbleCommentService::class.java) }

    private fun getCommentService(): AbleCommentService {
        return commentService
    }
    fun getEnableCommentState():StateFlow<Boolean>{
        return enableCommentFlow
    }

    fun startPullCommentState(groupId: String){
        // Each call makes a new scope, but all of them share the same job.
        val scope = CoroutineScope(Dispatchers.IO+job)
        scope.launch {
            try {
               val resource = getCommentIsAble(groupId)
                // A failed call is logged, and the flow keeps its current value.
                if (resource.status!= Status.SUCCESS){
                    PictorialLog.logError(TAG,"[startPullCommentState] "+resource.code +" "+resource.message)
                    return@launch
                }
                // only an explicit false disables comments
                val enableComment = resource.data ?:true
                // StateFlow drops a value equal to the current one, so collectors are not woken
                // again for an unchanged state.
                enableCommentFlow.emit(enableComment)
                PictorialLog.logInfo(TAG,"[startPullCommentState] enableComment=$enableComment")
            }catch (t:Throwable){
                PictorialLog.logError(TAG,"[startPullCommentState] catch exception ${t.message}")
            }
        }

    }

    /** The comment-enabled state (see [getEnableCommentState]). */
    fun getCommentStateFlow(): StateFlow<Boolean> = getEnableCommentState()

    /** Pulls whether comments are enabled (see [startPullCommentState]). */
    fun loadCommentState(groupId: String) = startPullCommentState(groupId)
}
