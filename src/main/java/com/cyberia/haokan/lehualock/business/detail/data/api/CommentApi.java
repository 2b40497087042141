/*
 * Three public entry points build the shared parameters (groupId, imageId, content) and add
 * commentId, and for a reply to a reply also replyId. Each then passes them to send with a
 * converter that turns the returned CommentInfo into the caller's bean type. send owns the
 * Retrofit call and the Observer that routes the answer to the ApiCallback. One endpoint serves
 * all three cases, and the server tells them apart only by which ids the body carries.
 */
package com.cyberia.haokan.lehualock.business.detail.data.api;

import com.cyberia.haokan.lehualock.business.detail.bean.CommentBean;
import com.cyberia.haokan.lehualock.business.detail.bean.CommentReply;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;
import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.OPbException;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import syrotro.util.SchedulerTransformer;

/**
 * Sends a comment on a work's image, or a reply to a comment or to one of its replies
 * (/v1/image/addComment). The server answers with the new comment; a transport failure is a net
 * error, a refused request a server error carrying the server's code.
 */
public class CommentApi {

    /**
     * Retrofit interface for the single add-comment endpoint; the same response type, CommentInfo,
     * comes back for comments and replies.
     */
    interface Service {
        @POST("/v1/image/addComment")
        Observable<BaseResult<PbSyrotroResponse.CommentInfo>> addComment(@Body RequestBody body);
    }

    /**
     * Lets send stay generic: each caller decides how the new CommentInfo becomes a CommentBean or
     * a CommentReply.
     */
    private interface Convert<T> {
        T from(PbSyrotroResponse.CommentInfo info);
    }

    /**
     * A top-level comment carries no commentId or replyId, so the server treats it as new.
     */
    public static void sendComment(String groupId, String imageId, String content, ApiCallback<CommentBean> callback) {
        send(params(groupId, imageId, content), CommentBean::fromPb, callback);
    }

    public static void sendReply(String groupId, String imageId, CommentBean comment, String content, ApiCallback<CommentReply> callback) {
        // commentId ties the reply to its parent comment on the server.
        QueryParam params = params(groupId, imageId, content).addParam("commentId", comment.commentId);
        // toUser is null because this reply answers the comment itself, so CommentItemHolder shows
        // no "reply to" part. commentId is taken from the local comment rather than from the
        // answer.
        send(params, info -> CommentReply.fromPb(info, comment.commentId, null), callback);
    }

    public static void sendReply(String groupId, String imageId, CommentBean comment, CommentReply reply, String content,
                                 ApiCallback<CommentReply> callback) {
        // Carries both ids, so the server knows which reply is being answered.
        QueryParam params = params(groupId, imageId, content).addParam("commentId", comment.commentId)
                .addParam("replyId", reply.replyId);
        // toUser is the name of the answered reply's author, or null when that reply has no user.
        // The lambda reads comment and reply only when the answer arrives.
        send(params, info -> CommentReply.fromPb(info, comment.commentId, reply.user == null ? null : reply.user.name), callback);
    }

    private static QueryParam params(String groupId, String imageId, String content) {
        // addParam returns the QueryParam, which lets the public methods chain further keys onto
        // it.
        return QueryParam.build().addParam("groupId", groupId).addParam("imageId", imageId).addParam("content", content);
    }

    private static <T> void send(QueryParam params, Convert<T> convert, ApiCallback<T> callback) {
        // Called before the request is built, so loading state starts even if building the request
        // fails.
        callback.onBegin();
        WebDomains.getMainService(Service.class)
                .addComment(JsonUtil2.INSTANCE.createJsonRequestBody(params))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.CommentInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable lets the caller cancel a send that is still running.
                        callback.onBegin(d);
                    }

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.CommentInfo> result) {
                        // A missing envelope or an unsuccessful code is reported as a server
                        // error; the message is "no result info" or "ret=<code>, msg=<text>".
                        if (result == null || result.first == null || !result.first.isSuccessful()) {
                            callback.onServerError(new OPbException(result == null || result.first == null
                                    ? "no result info" : "ret=" + result.first.ret + ", msg=" + result.first.msg));
                            return;
                        }
                        // A success with no payload is reported as empty, and no bean is built.
                        if (result.second == null) {
                            callback.onEmpty();
                            return;
                        }
                        // The converter runs only on a non-null CommentInfo, so the fromPb methods
                        // can read it directly.
                        callback.onSuccess(convert.from(result.second));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only I/O failures that are not OPbException count as network errors;
                        // parsing and other throwables go to onServerError.
                        if (e instanceof IOException && !(e instanceof OPbException)) {
                            callback.onNetError(e);
                        } else {
                            callback.onServerError(e);
                        }
                    }

                    // All outcomes are reported from onNext or onError; a completion with no item
                    // leaves the callback with only its onBegin calls.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
