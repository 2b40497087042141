/*
 * Lets the user pick one reason from a server-supplied list and submit a report against a group,
 * or against a comment or reply in it. onCreate reads the target ids from the intent, starts with
 * the send button disabled, and asks ReportModel for reasons; ReasonListCallback turns the list
 * into parallel detail and code arrays and fills the list view. A row click stores its position in
 * mSelectedIndex and enables send, and onClick submits the code at that position. The subscription
 * of the latest request is kept in one shared field so onDestroy can dispose it.
 */
package com.cyberia.haokan.lehualock.business.main.jubao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garberex.appcompat.list.COUIListView;
import com.heytap.pictorial.common_ui.utils.UiUtils;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import eventbus.AppEventBus;
import events.ReportEvent;
import request.RequestCallback;
import app.settings.AppSettings;

import report.ReportModel;

import syrotro.util.LogUtil2;
import syrotro.util.ToastHelper;

public class ReportActivity extends BaseActivity implements View.OnClickListener {

    public COUIListView listView;
    public TextView sendButton;
    /**
     * reasonDetails and reasonCodes are filled from this list in the same order, so row i of the
     * list view shows reasonDetails[i] and submits reasonCodes[i].
     */
    public List<PbSyrotroResponse.ReasonList> reasonList;

    public String[] reasonDetails;
    public int[] reasonCodes;
    public String commentId;
    public String groupId;
    public String replyId;
    /**
     * -1 means no reason is chosen; updateSendButton greys out send and drops its listener in that
     * state.
     */
    public int mSelectedIndex = -1;
    /**
     * Only the newest request is held: a submit overwrites the reason-list subscription.
     */
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lh_activity_jubao);

        groupId = getIntent().getStringExtra("group_id");
        commentId = getIntent().getStringExtra("commitid");
        replyId = getIntent().getStringExtra("replyid");
        LogUtil2.info("ReportActivity", "enter 举报页面, groupId:" + groupId + " , commentId:" + commentId + " , replyId:" + replyId);
        findViewById(R.id.back).setOnClickListener(this);
        sendButton = findViewById(R.id.send);
        // Runs before any reasons exist, while mSelectedIndex is still -1, so send starts grey and
        // inert; it must follow the findViewById above or sendButton would be null.
        updateSendButton();

        listView = findViewById(R.id.list_view);
        listView.setItemsCanFocus(false);
        listView.setDivider(null);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        loadReasons();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here keeps a request that finishes late from calling back into a destroyed
        // activity.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void loadReasons() {
        // Type is 1 when commentId is null or empty and 2 otherwise, so the reason set requested
        // depends on whether a comment is the target.
        int type = TextUtils.isEmpty(commentId) ? 1 : 2;
        ReportModel.loadReportReasons(type, new ReasonListCallback(this));
    }

    /** A reason list starts loading: the earlier choice no longer applies. */
    public void resumePage() {
        mSelectedIndex = -1;
        updateSendButton();
    }

    public final void updateSendButton() {
        if (mSelectedIndex == -1) {
            sendButton.setTextColor(0xff999999);
            // With no listener, a tap on send cannot reach onClick with index -1.
            sendButton.setOnClickListener(null);
        } else {
            sendButton.setTextColor(UiUtils.getCouiPrimaryColor(this));
            sendButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            setResult(0);
            onBackPressed();
        } else if (id == R.id.send) {
            // Send is ignored until a reason list has loaded with at least one entry.
            if (reasonCodes == null || reasonCodes.length <= 0) {
                return;
            }
            // Guards a stale selection, e.g. index 3 against a list of 3 codes returns here
            // instead of throwing.
            if (reasonCodes.length <= mSelectedIndex) {
                return;
            }
            int reasonCode = reasonCodes[mSelectedIndex];
            ReportModel.submitReport(groupId, reasonCode, commentId, replyId,
                    new RequestCallback<Object>() {
                        @Override
                        public void onDataSuccess(Object responseBean) {
                            LogUtil2.info("ReportActivity", "举报成功, 举报理由id : " + reasonCode + " , groupId : " + groupId);
                            ToastHelper.showResourceMessage(ReportActivity.this, R.string.lh_jubao_toast);
                            // The event is posted only for reports without a comment id.
                            if (TextUtils.isEmpty(commentId)) {
                                AppEventBus.getDefault().post(new ReportEvent(groupId, commentId, replyId, reasonCode));
                            }
                            // The group id is recorded in the shared string set only when neither
                            // a comment id nor a reply id is given.
                            if (!TextUtils.isEmpty(groupId) && TextUtils.isEmpty(commentId) && TextUtils.isEmpty(replyId)) {
                                AppSettings.INSTANCE.getStringSet().add(groupId);
                            }
                            onBackPressed();
                        }

                        @Override
                        public void onDataServerError(Throwable throwable) {
                            LogUtil2.info("ReportActivity", "举报 onDataServerError : " + throwable.getMessage());
                            ToastHelper.showServerError(ReportActivity.this);
                        }

                        @Override
                        public void onDataNetError(Throwable throwable) {
                            LogUtil2.info("ReportActivity", "举报 onDataNetError");
                            ToastHelper.showNetError(ReportActivity.this);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDestroy can cancel this submit if it is still running.
                            disposable = d;
                        }
                    });
        }
    }

    /**
     * Static nested class that reaches the activity only through the explicit reference passed in.
     */
    public static class ReasonListCallback implements RequestCallback<List<PbSyrotroResponse.ReasonList>> {
        public final ReportActivity reportActivity;

        public ReasonListCallback(ReportActivity reportActivity) {
            this.reportActivity = reportActivity;
        }

        @Override
        public void onBegin() {
            // A new list is about to arrive, so the old index could point at a different reason.
            reportActivity.resumePage();
        }

        @Override
        public void onDataSuccess(List<PbSyrotroResponse.ReasonList> responseBean) {
            reportActivity.reasonList = responseBean;
            // Both arrays are sized from the list, so a null responseBean would throw here.
            reportActivity.reasonDetails = new String[reportActivity.reasonList.size()];
            reportActivity.reasonCodes = new int[reportActivity.reasonList.size()];
            for (int i = 0; i < reportActivity.reasonList.size(); i++) {
                reportActivity.reasonDetails[i] = reportActivity.reasonList.get(i).getDetail();
                reportActivity.reasonCodes[i] = reportActivity.reasonList.get(i).getCode();
            }
            reportActivity.listView.setAdapter(new ArrayAdapter(reportActivity, R.layout.lh_activity_jubao_item, reportActivity.reasonDetails));
            // position indexes reasonCodes directly, which is what onClick relies on when it looks
            // up the code.
            reportActivity.listView.setOnItemClickListener((parent, view, position, id) -> {
                reportActivity.mSelectedIndex = position;
                reportActivity.updateSendButton();
                LogUtil2.info("ReportActivity", "onItemClick p= " + position + " , id = " + id);
            });
        }

        @Override
        public void onDataNetError(Throwable throwable) {
            LogUtil2.info("ReportActivity", "举报 获取举报列表 onDataNetError");
            ToastHelper.showNetError(reportActivity);
        }

        @Override
        public void onDataServerError(Throwable throwable) {
            LogUtil2.info("ReportActivity", "举报 获取举报列表 onDataServerError : " + throwable.getMessage());
            ToastHelper.showServerError(reportActivity);
        }

        @Override
        public void onSubscribe(Disposable d) {
            reportActivity.disposable = d;
        }
    }

}
