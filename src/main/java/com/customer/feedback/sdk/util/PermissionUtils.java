package com.customer.feedback.sdk.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.customer.feedback.sdk.R;
import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.widget.FeedbackDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class PermissionUtils {
    private final static String TAG = "PermissionUtils";
    private final static String SP_NAME = "local_config";
    private final static String SP_KEY_CTA_DIALOG = "cta_dialog_should_show";
    private static final String OP_RUNTIME_PERMISSION_ALERT_SUPPORT = Utils.transTheme1()+".runtime.permission.alert.support";
    private static final int PERMISSIONS_REQUEST = 1001;
    public static final int GUIDE_PERMISSIONS_CODE = 1002;

    private final static HashMap<String, Integer> PERMISSIONS_GUIDE_STRING = new HashMap<String, Integer>();
    static {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            PERMISSIONS_GUIDE_STRING.put(Manifest.permission.READ_PHONE_STATE,
                    R.string.color_runtime_read_phone_state);
        }
    }

    private FeedbackActivity mActivity;
    private RuntimePermissionCallBack mCallBack;
    private boolean mIsAlertSupport;

    public interface RuntimePermissionCallBack {

        void doAfterGranted();

    }

    public PermissionUtils(FeedbackActivity Activity, RuntimePermissionCallBack callBack) {
        mActivity = Activity;
        mCallBack = callBack;

    }

    private void intentAppdetails() {
        Intent mIntent = new Intent();
        mIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        mIntent.setData(Uri.parse("package:" + mActivity.getPackageName()));
        try {
            mActivity.startActivityForResult(mIntent, GUIDE_PERMISSIONS_CODE);
        } catch (Exception e) {
            mActivity.finish();
        }
    }

    private void showGuideSettingsDialog(ArrayList<String> permissions) {
        LogUtil.d(TAG, "showGuideSettingsDialog");
        StringBuilder sb = new StringBuilder();
        String caesura_sign = mActivity.getString(R.string.caesura_sign);
        int count = permissions.size();
        for (int i = 0; i < count; ++i) {
            sb.append(mActivity.getString(PERMISSIONS_GUIDE_STRING.get(permissions.get(i))));
            if (i != count - 1) {
                sb.append(caesura_sign);
            }
        }

        FeedbackDialogFragment dialog = (FeedbackDialogFragment)mActivity.getFragmentManager().findFragmentByTag("guideSettingDIALOG");
        if(null == dialog){
            String app_name = Utils.getAppName(mActivity.getApplicationContext());
            FeedbackDialogFragment.Builder builder1 = new FeedbackDialogFragment.Builder(mActivity);
            builder1.setTitle(mActivity.getString(R.string.color_runtime_warning_dialog_title,app_name))
                    .setMessage(mActivity.getString(R.string.color_runtime_warning_dialog_disc, mActivity.getString(R.string.feedback_app_name), sb.toString()))
                    .setPositiveBtnText(R.string.color_runtime_warning_dialog_ok)
                    .setNegativeBtnText(R.string.color_runtime_warning_dialog_cancel)
                    .setPositiveListener(new FeedbackDialogFragment.AlertPositiveListener() {
                        @Override
                        public void onClickPositive() {
                            intentAppdetails();

                        }
                    }).setNegativeListener(new FeedbackDialogFragment.AlertNegativeListener() {
                @Override
                public void onClickNegative() {
                    mActivity.finish();

                }
            });

            dialog = builder1.create();
        }
        dialog.show(mActivity,"guideSettingDIALOG");

    }

    @SuppressLint("NewApi")
    public void checkRuntimePerssions() {

        ArrayList<String> notGrantedPermissions = new ArrayList<String>();
        Set<String> keys = PERMISSIONS_GUIDE_STRING.keySet();
        for (String key : keys) {
            if ( mActivity.checkSelfPermission(key)
                    != PackageManager.PERMISSION_GRANTED) {
                notGrantedPermissions.add(key);
            }
        }

        if (!notGrantedPermissions.isEmpty()) {
            mActivity.requestPermissions(notGrantedPermissions.toArray(new String[notGrantedPermissions.size()]
            ), PERMISSIONS_REQUEST);

        } else {
            if (mCallBack != null) {
                mCallBack.doAfterGranted();
            }

        }
    }

    public void requestPermissionsResult(int requestCode, String[] permissions, int[] grantFlags) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        int index = 0;
        boolean granted = true;
        ArrayList<String> neverNoticePermissions = new ArrayList<String>();

        if (PERMISSIONS_REQUEST == requestCode) {
            for (int result : grantFlags) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    if (PERMISSIONS_GUIDE_STRING.containsKey(permissions[index])) {
                        granted = false;
                        if (!mActivity.shouldShowRequestPermissionRationale(permissions[index])) {
                            neverNoticePermissions.add(permissions[index]);
                        }
                    }
                }
                index++;
            }

            if (granted) {
                if (mCallBack != null) {
                    mCallBack.doAfterGranted();
                }
            } else {
                if (!neverNoticePermissions.isEmpty()) {
                    showGuideSettingsDialog(neverNoticePermissions);
                } else {
                    mActivity.finish();
                }
            }
        }
    }

}
