/*
 * Lets the user pick a reason and report a group, comment or reply. onCreate reads the target ids
 * from the intent, starts with the send button disabled and calls loadReasons, which fetches the
 * reason list for the target type and fills the list view. Picking a row records its position and
 * enables send. Sending submits the chosen reason code; on success it shows a toast, may post a
 * JubaoEvent on EventBus or record the reported group, then closes. onDestroy cancels the
 * reason-list request through the Disposable saved when that request began.
 */
package com.cyberia.haokan.lehualock.business.jubao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.reactivex.disposables.Disposable;

import com.heytap.nearx.uikit.widget.NearListView;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.JubaoEvent;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.config.AppConfig;
import com.cyberia.haokan.lehualock.common.log.LogHelper;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JubaoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Parallel arrays filled from the server list: the text shown in each row and the code sent
     * for that row's reason, sharing one index.
     */
    private String[] reasonDetails;
    private int[] reasonCodes;
    /**
     * Row index chosen in the list, or -1 while nothing is chosen; the send button stays inactive
     * at -1.
     */
    private int selectedPosition = -1;
    private TextView sendButton;
    private NearListView reasonListView;
    private String groupId;
    private String commentId;
    private String replyId;

    private void updateSendButtonState() {
        // Disabling works by greying the text and dropping the click listener, so a report cannot
        // be sent before a row is chosen.
        if (selectedPosition == -1) {
            sendButton.setTextColor(0xFF999999);
            sendButton.setOnClickListener(null);
        } else {
            sendButton.setTextColor(0xFFFFC31A);
            sendButton.setOnClickListener(this);
        }
    }

    List<PbSyrotroResponse.ReasonList> reasons;
    Disposable disposable;

    public void loadReasons() {
        // Type 1 applies to a group target; a non-empty commentId selects type 2.
        int jubaoType = 1;
        if (!TextUtils.isEmpty(commentId))
            jubaoType = 2;

        JubaoModel.getReasonList(jubaoType, new ApiCallback<List<PbSyrotroResponse.ReasonList>>() {

            @Override
            public void onBegin(Disposable disposable) {
                // Kept so onDestroy can cancel the request if the screen closes before it
                // finishes.
                JubaoActivity.this.disposable = disposable;
            }

            @Override
            public void onDataSuccess(List<PbSyrotroResponse.ReasonList> listModel) {
                reasons = listModel;
                reasonDetails = new String[reasons.size()];
                reasonCodes = new int[reasons.size()];
                for (int i = 0; i < reasons.size(); i++) {
                    reasonDetails[i] = reasons.get(i).getDetail();
                    reasonCodes[i] = reasons.get(i).getCode();
                }
                reasonListView.setAdapter(new ArrayAdapter<String>(JubaoActivity.this,
                        R.layout.lh_activity_jubao_item, reasonDetails));
                reasonListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                        // The row position indexes reasonCodes directly because the adapter is
                        // built from reasonDetails in the same order.
                        selectedPosition = p;
                        updateSendButtonState();
                        LogHelper.d("JubaoActivity", "onItemClick p= " + p + " , id = " + id);
                    }
                });
            }

            @Override
            public void onDataServerError(Throwable error) {
                LogHelper.d("JubaoActivity", "举报 获取举报列表 onDataServerError : " + error.getMessage());
                ToastUtil.showServerError(JubaoActivity.this);
            }

            @Override
            public void onDataNetError(Throwable error) {
                LogHelper.d("JubaoActivity", "举报 获取举报列表 onDataNetError");
                ToastUtil.showNetError(JubaoActivity.this);
            }

            @Override
            public void onDataEmpty() {
                showNoContent();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lh_activity_jubao);

        groupId = getIntent().getStringExtra("group_id");
        commentId = getIntent().getStringExtra("commitid");//有commentid 就是举报评论，没有拿group_id
        replyId = getIntent().getStringExtra("replyid");
        LogHelper.d("JubaoActivity", "enter 举报页面, groupId:" + groupId + " , commentId:" + commentId + " , replyId:" + replyId);
        findViewById(R.id.back).setOnClickListener(this);
        sendButton = findViewById(R.id.send);
        // Called before any reasons load so send starts grey and unclickable.
        updateSendButtonState();
        reasonListView = findViewById(R.id.list_view);
        reasonListView.setItemsCanFocus(false);
        reasonListView.setDivider(null);
        // Lets the list track one checked row at a time.
        reasonListView.setChoiceMode(NearListView.CHOICE_MODE_SINGLE);

        loadReasons();

    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.back) {
            // Marks the result as cancelled for a caller that started this screen for a result.
            setResult(RESULT_CANCELED);
            onBackPressed();
        } else if (vid == R.id.send) {
            // selectedPosition is at least 0 here because send only has this listener after a row
            // is picked; the length check keeps that index inside reasonCodes.
            if (reasonCodes != null && reasonCodes.length > 0 && reasonCodes.length > selectedPosition) {
                int reason = reasonCodes[selectedPosition];
                JubaoModel.sendReport(groupId, reason, commentId, replyId, new ApiCallback<Object>() {

                    @Override
                    public void onBegin(Disposable disposable) {

                    }

                    @Override
                    public void onDataSuccess(Object object) {
                        LogHelper.d("JubaoActivity", "举报成功, 举报理由id : " + reason + " , groupId : " + groupId);
                        ToastUtil.show(JubaoActivity.this, R.string.lh_jubao_toast);
                        // JubaoEvent is posted only for reports without a commentId.
                        if (TextUtils.isEmpty(commentId)) {
                            EventBus.getDefault().post(new JubaoEvent(groupId, commentId, replyId, reason));
                        }
                        // The group id goes into the app-wide reported set only when the report
                        // targets the group alone, with neither a comment id nor a reply id.
                        if (!TextUtils.isEmpty(groupId)
                                && TextUtils.isEmpty(commentId)
                                && TextUtils.isEmpty(replyId)) {
                            AppConfig.instance.getReportedGroupIds().add(groupId);
                        }
                        // The screen closes only on success; after an error it stays open with
                        // send still active.
                        onBackPressed();
                    }

                    @Override
                    public void onDataServerError(Throwable error) {
                        LogHelper.d("JubaoActivity", "举报 onDataServerError : " + error.getMessage());
                        ToastUtil.showServerError(JubaoActivity.this);
                    }

                    @Override
                    public void onDataNetError(Throwable error) {
                        LogHelper.d("JubaoActivity", "举报 onDataNetError");
                        ToastUtil.showNetError(JubaoActivity.this);
                    }


                });

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the reason-list request if it was started; nulling the field keeps it from being
        // disposed twice.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

}
