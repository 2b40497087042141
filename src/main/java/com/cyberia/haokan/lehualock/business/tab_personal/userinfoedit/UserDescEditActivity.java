/*
 * Lets the user edit a profile description of up to 200 characters and save it to the server.
 * onCreate fills the input with the description from the intent, shows the keyboard and keeps a
 * counter of remaining characters. The confirm button becomes clickable after the first edit.
 * Saving sends nothing when the text is unchanged. A successful save updates the stored original,
 * posts an event with the new text and closes. Leaving with unsaved changes opens a dialog to save
 * or discard.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.userinfoedit;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import reactive.core.handle.SubscriptionHandle;

import com.cyberia.haokan.R;
import com.cyberia.haokan.event.EditUserInfoEvent;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class UserDescEditActivity extends BaseActivity implements View.OnClickListener {

    private EditText descInput;
    private TextView confirmButton;

    private TextView countView;

    /**
     * Baseline compared with the input to detect unsaved changes; a successful save replaces it so
     * the closing back press passes.
     */
    private String originalDesc;
    /**
     * Used both by the input's length filter and by the remaining-characters counter.
     */
    private int maxLength = 200;
    /**
     * Set only by the dialog's discard choice, letting the next back press close without asking
     * again.
     */
    private boolean discardConfirmed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userdescedit);

        StatusBarUtil.setStatusBarColor(this, R.color.action_bar_fans);

        initLoadingLayout(this, (ViewGroup) findViewById(R.id.contentlayout),null);

        originalDesc = getIntent().getStringExtra("desc");
        // A null or empty extra becomes "", so the equals and length calls below need no null
        // checks.
        if (TextUtils.isEmpty(originalDesc)) {
            originalDesc = "";
        }

        confirmButton = (TextView)findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so this call must come after it to keep the
        // button disabled until the text changes.
        confirmButton.setClickable(false);

        findViewById(R.id.back).setOnClickListener(this);
        // 描述长度
        countView = (TextView) findViewById(R.id.et_num);
        // With a 30-character description the counter starts at 170.
        countView.setText(maxLength - originalDesc.length() + "");
        descInput = (EditText) findViewById(R.id.et_desc);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            descInput.requestFocus();
            imm.showSoftInput(descInput, 0);
        }
        descInput.setOnClickListener(this);

        // Caps typed and pasted input at maxLength characters.
        descInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        descInput.setText(originalDesc);
        descInput.setSelection(descInput.getText().length());

        // Added after setText, so filling in the initial text neither enables the button nor
        // counts as an edit.
        descInput.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                int showLength = descInput.getText().toString().length();
                int enabledLength = maxLength - showLength;
                countView.setText(enabledLength + "");
                // Enables and recolors the button only on the first change; later edits just
                // update the counter, even if the text returns to the original.
                if (confirmButton != null && !confirmButton.isClickable()) {
                    confirmButton.setTextColor(getResources().getColor(R.color.lh_color_huang));
                    confirmButton.setClickable(true);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        String desc = descInput.getText().toString();
        // Closes directly when nothing changed or discarding was confirmed; otherwise asks first.
        if (originalDesc.equals(desc) || this.discardConfirmed) {
            super.onBackPressed();
        } else {
            showDiscardDialog();
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.back) {
            onBackPressed();
        } else if (vId == R.id.tv_confirm) {
            saveDesc();
        }
    }

    private void saveDesc() {
        final String desc = descInput.getText().toString();
        // Unchanged text sends no request; onBackPressed then closes because the text equals the
        // baseline.
        if (originalDesc.equals(desc)) {
            onBackPressed();
            return;
        }

        UserInfoEditService.updateDesc(desc, new ApiCallback<UserInfoEditService.SaveResult>() {
            @Override
            public void onStart() {
                if(loadingLayout != null) loadingLayout.showLoading();
            }

            @Override
            public void onProgress(SubscriptionHandle progress) {
            }
            
            @Override
            public void onSuccess(UserInfoEditService.SaveResult result) {
                if(loadingLayout != null) loadingLayout.dismissLoading();
                
                if (result.success) {
                    // The baseline must change before onBackPressed below, or that call would see
                    // unsaved changes and show the dialog again.
                    originalDesc = desc;

                    EventBus.getDefault().post(new EditUserInfoEvent(desc));
                    //提示
                    ToastUtil.showToast(UserDescEditActivity.this, R.string.lh_user_edit_save_success);
                    //页面关闭
                    onBackPressed();
                } else if(result.code == -110){
                    ToastUtil.showToast(UserDescEditActivity.this, R.string.lh_user_edit_save_fail_sensitive);
                } else {
                    ToastUtil.showToast(UserDescEditActivity.this, result.message);
                }
            }
            
            @Override
            public void onNetworkError(Throwable e) {
                if(loadingLayout != null) loadingLayout.dismissLoading();
                
                ToastUtil.showNetworkError(UserDescEditActivity.this);
            }

            @Override
            public void onFailure(Throwable e) {
                if(loadingLayout != null) loadingLayout.dismissLoading();
                
                ToastUtil.showFailure(UserDescEditActivity.this);
            }
        });
    }

    private void showDiscardDialog() {
        // The first button choice saves; the second sets discardConfirmed and goes back again,
        // which now passes the check in onBackPressed.
        new com.heytap.nearx.uikit.widget.dialog.c_2.a_2(this)
                .a(R.string.lh_user_edit_back_title)
                .a(R.string.lh_user_edit_back_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Saving from the dialog follows the same path as the confirm button,
                        // closing only after a successful save.
                        saveDesc();
                    }
                })
                .b(R.string.lh_user_edit_back_none, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        discardConfirmed=true;
                        onBackPressed();
                    }
                })
                .a()
                .show();
    }
}
