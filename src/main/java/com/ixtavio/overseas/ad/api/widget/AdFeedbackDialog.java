/*
 * Bottom-anchored, full-width dialog that asks the user why they are dismissing an ad. Tapping
 * cancel only closes it. Choosing an option closes it, shows a thanks toast, turns the checked
 * radio id into a FeedbackReason value and passes that value to the listener. The listener is
 * optional and must be set before the user makes a choice to receive the value.
 */
package com.ixtavio.overseas.ad.api.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.overseas.ad.api.FeedbackReason;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.cmn.base.R;

public class AdFeedbackDialog extends Dialog {
    public static final String TAG = "AdFeedbackDialog";
    /**
     * May stay null, in which case a choice still closes the dialog and shows the toast but
     * reports nothing.
     */
    private FeedbackListener feedbackListener;

    public AdFeedbackDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗口
        getWindow().setAttributes(lp);
        // Replaces the default window background with a transparent one, so only the content
        // layout draws behind the options.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_ad_feedback);
        getWindow().setGravity(Gravity.BOTTOM);


        // Both ids must exist in dialog_ad_feedback; otherwise findViewById returns null and
        // setting the listeners throws inside onCreate.
        TextView tvFeedbackCancel = findViewById(R.id.tvFeedbackCancel);
        RadioGroup radioGroup = findViewById(R.id.rgSelectFeedback);
        tvFeedbackCancel.setOnClickListener(v->{
            dismiss();
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                try {
                    // The dialog is dismissed before anything that can fail. If the toast or the
                    // listener throws, the dialog is already closed and the exception is only
                    // logged.
                    dismiss();
                    Context context = getContext();
                    ToastHelper.INSTANCE.show(context,context.getString(R.string.ad_feedback_thanks));
                    // Starts from SEEN_MANY_TIMES, so a checked id that matches none of the four
                    // options is reported as that reason.
                    int selectAdFeedbackReason = FeedbackReason.SEEN_MANY_TIMES.getValue();
                    if(checkedId == R.id.tvSeenManyTimes){
                        selectAdFeedbackReason = FeedbackReason.SEEN_MANY_TIMES.getValue();
                    }else if(checkedId == R.id.tvInappropriate){
                        selectAdFeedbackReason = FeedbackReason.INAPPROPRIATE.getValue();
                    }else if(checkedId == R.id.tvNotInterested){
                        selectAdFeedbackReason = FeedbackReason.NOT_INTERESTED.getValue();
                    }else if(checkedId == R.id.tvCovered){
                        selectAdFeedbackReason = FeedbackReason.COVERED.getValue();
                    }

                    if(feedbackListener!=null){
                        feedbackListener.onAdFeedbackClose(selectAdFeedbackReason);
                    }
                    AdLogUtils.d(TAG,"rgSelectFeedback" + "  selectAdFeedbackReason："+selectAdFeedbackReason+"  feedbackListener："+feedbackListener);
                }catch (Exception e){
                    AdLogUtils.e(TAG,e);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null stops choices from being reported.
     */
    public void setFeedbackListener(FeedbackListener feedbackListener) {
        this.feedbackListener = feedbackListener;
    }

    public interface FeedbackListener{
        void onAdFeedbackClose(int feedbackReason);
    }
}
