/*
 * Dispatches named prompt requests (modal, toast, loading, action sheet) to builders that create,
 * size and show dialogs. Each outcome goes to a PromoteCallback with code 0 for success or -1 for
 * failure. One dialog of each kind is held in a field, and showing a new one first dismisses the
 * old one of that kind; loading and toast also dismiss each other. Creation and showing sit in
 * separate try blocks, so the callback message tells which step failed, and toasts close
 * themselves through a main-looper handler after their duration.
 */
package com.nearme.instant.game.feature.prompt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.nearme.instant.game.feature.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class PromptDialogManager {
    private static final String TAG = "PromptDialogManager";
    /**
     * Created on the first getInstance() call and reused afterwards, so the dialog fields below
     * are shared by all callers.
     */
    private static PromptDialogManager instance;

    // special dialog
    private ModalDialog mModalDialog = null;
    /**
     * Each field holds the live dialog of its kind or null. The hide and dismiss paths set it back
     * to null, so a later hide call reports that nothing exists.
     */
    private LoadingDialog mLoadingDialog = null;
    private ToastDialog mToastDialog = null;
    private ActionSheetDialog mActionSheetDialog = null;
    /**
     * Message code for the delayed toast dismissal posted to mUIHandler.
     */
    private static final int MSG_DISMISS_TOAST = 0x234;

    /**
     * Rounds to the nearest pixel. At density 2.75, 320 dp gives 320 * 2.75 + 0.5 = 880.5, which
     * truncates to 880; at density 3, 24 dp gives 72.
     */
    public static int dp2px(Context ctx, int dp) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static PromptDialogManager getInstance() {
        if (instance == null) {
            instance = new PromptDialogManager();
        }
        return instance;
    }

    private PromptDialogManager() {

    }

    /**
     * Runs before a loading or a toast dialog is shown, so at most one of the two is on screen. A
     * field is cleared only if its dismiss() returns normally, and no callback is sent for the
     * dialogs closed here.
     */
    public void controllShowOfLoadingAndToast() {
        if (mLoadingDialog != null) {
            try {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (mToastDialog != null) {
            try {
                mToastDialog.dismiss();
                mToastDialog = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-empty image wins over any icon value. For example, image "a.png" with icon "none"
     * gives the icon layout. An empty image with icon "none" gives the text-only layout, and with
     * icon "loading" it reuses the loading dialog layout. Any other icon, including an empty one,
     * gives the icon layout.
     */
    public int getToastLayoutFile(String image, String icon) {
        if (!TextUtils.isEmpty(image)) {
            return R.layout.prompt_toast_withicon;
        }

        if (TextUtils.equals(icon, "none")) {
            return R.layout.prompt_toast_no_icon;
        }

        if (TextUtils.equals(icon, "loading")) {
            return R.layout.prompt_loading_dialog;
        }

        return R.layout.prompt_toast_withicon;

    }

    /**
     * Reports -1 when no loading dialog is held, so a second hide in a row fails; params is not
     * read.
     */
    public void hideLoadingDialog(Context context, JSONObject params, PromoteCallback callback) {
        Log.d(TAG, "hideLoadingDialog");
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
                showMsgCallback(context, 0, "hide loading dialog success", callback);
            } else {
                showMsgCallback(context, -1, "loading dialog does't exist", callback);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            showMsgCallback(context, -1, "hide loading dialog fail", callback);
        }
    }

    /**
     * Leaves any pending auto-dismiss message queued; when it fires, the handler finds the field
     * null and does nothing.
     */
    public void hideToastDialog(Context context, JSONObject params, PromoteCallback callback) {
        Log.d(TAG, "hideToastDialog");
        try {
            if (mToastDialog != null) {
                mToastDialog.dismiss();
                mToastDialog = null;
                showMsgCallback(context, 0, "hide toast dialog success", callback);
            } else {
                showMsgCallback(context, -1, "toast dialog does't exist", callback);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            showMsgCallback(context, -1, "hide toast dialog fail", callback);
        }
    }

    /**
     * Width and y are in dp and are applied only when positive, so passing 0 keeps the window's
     * current value, while gravity is always set. A fully transparent background lets the inflated
     * layout's own shape show instead of the default dialog frame.
     */
    public void setDialogWidthAndY(Dialog mDialog, int width, int y, int gravity) {
        if (mDialog == null) {
            return;
        }
        Window window = mDialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams wl = window.getAttributes();
        if (width > 0) {
            wl.width = dp2px(mDialog.getContext(), width);
        }

        if (y > 0) {
            wl.y = dp2px(mDialog.getContext(), y);
        }

        window.setGravity(gravity);
        window.setAttributes(wl);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(dw);
    }

    /**
     * Unlike the other show methods, this one sends no success callback when the sheet appears.
     * The caller hears back once: code 0 with the tapped index, or -1 when cancel is pressed.
     */
    public void showActionSheet(final Context context, JSONObject params, final PromoteCallback callback) {
        Log.d(TAG, "showActionSheet");
        try {
            // The replaced sheet is dismissed without notifying its own callback.
            if (mActionSheetDialog != null) {
                mActionSheetDialog.dismiss();
                mActionSheetDialog = null;
            }
            mActionSheetDialog = new ActionSheetDialog(context);
            // Resolves the platform title divider id by name and hides the divider when the dialog
            // has one; if no view is found, the step is skipped.
            int id = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = mActionSheetDialog.findViewById(id);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.prompt_actiosheet_dialog, null);
            // Must come before setCancelCallback() and addAdapter(), which look up views inside
            // this content.
            mActionSheetDialog.setContentView(view);
            mActionSheetDialog.setCancelCallback(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMsgCallback(context, -1, "click cancel btn", callback);
                    mActionSheetDialog.dismiss();
                    mActionSheetDialog = null;
                }
            });
            // A missing itemList yields null, and pushItem() then throws; the catch below reports
            // this as a creation failure.
            JSONArray itemLists = params.optJSONArray("itemList");
            String textColor = params.optString("itemColor", "#000000");

            // Items and color go in before the adapter, so the first rows are built with both.
            mActionSheetDialog.pushItem(itemLists);
            mActionSheetDialog.setActionSheetColor(textColor);
            mActionSheetDialog.addAdapter(context, callback);

            // The cast requires the context to be an Activity; any other context throws here and
            // is reported as a creation failure. The sheet then spans the full screen width and
            // sits 24 dp above the bottom edge.
            DisplayMetrics metric = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);

            Window dialogWindow = mActionSheetDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams params1 = dialogWindow.getAttributes();
                params1.width = metric.widthPixels;
                params1.y = dp2px(mActionSheetDialog.getContext(), 24);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(params1);
                ColorDrawable dw = new ColorDrawable(0x00000000);
                dialogWindow.setBackgroundDrawable(dw);
            }

            // Back presses and outside taps cannot close the sheet, so every close goes through an
            // item tap or the cancel button, and both report to the callback.
            mActionSheetDialog.setCancelable(false);
            mActionSheetDialog.setCanceledOnTouchOutside(false);
        } catch (Throwable e) {
            showMsgCallback(context, -1, "create actionSheet dialog fail", callback);
            e.printStackTrace();
            return;
        }

        // Kept apart from creation so that a failure here reports the show step; the field still
        // holds the unshown sheet.
        try {
            mActionSheetDialog.show();
        } catch (Throwable e) {
            showMsgCallback(context, -1, "show actionSheet dialog fail", callback);
            e.printStackTrace();
        }
    }

    /**
     * Closes any loading or toast dialog first, then builds a 320 dp wide centered dialog titled
     * from params or the default string. It sends code 0 only after show() succeeds.
     */
    public void showLoadingDialog(final Context context, JSONObject params, PromoteCallback callback) {
        Log.d(TAG, "showLoadingDialog");

        controllShowOfLoadingAndToast();

        try {
            mLoadingDialog = new LoadingDialog(context);
            int id = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = mLoadingDialog.findViewById(id);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.prompt_loading_dialog, null);
            mLoadingDialog.setContentView(view);

            boolean mask = params.optBoolean("mask", false);
            String title = params.optString("title", context.getString(R.string.load_content));
            mLoadingDialog.setLoadingTitle(title);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);

            // Width is 320 dp; y is 0, so the vertical offset is left untouched.
            setDialogWidthAndY(mLoadingDialog, 320, 0, Gravity.CENTER);

        } catch (Throwable e) {
            showMsgCallback(context, -1, "create loading dialog fail", callback);
            e.printStackTrace();
            return;
        }

        try {
            mLoadingDialog.show();
            showMsgCallback(context, 0, "show loading dialog success", callback);
        } catch (Exception e) {
            showMsgCallback(context, -1, "show loading dialog fail", callback);
            e.printStackTrace();
        }
    }

    /**
     * An open modal is dismissed without notifying its callback. A button press replies with code
     * 0 and a JSON object of two booleans; only build or show failures give -1.
     */
    public void showModalDialog(final Context context, JSONObject params, final PromoteCallback callback) {
        Log.d(TAG, "showModalDialog");

        if (mModalDialog != null) {
            mModalDialog.dismiss();
            mModalDialog = null;
        }

        try {
            mModalDialog = new ModalDialog(context);

            int id = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = mModalDialog.findViewById(id);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
            mModalDialog.setCancelable(false);
            mModalDialog.setCanceledOnTouchOutside(false);

            // Each option falls back to a string resource or a fixed color when params lacks it.
            final String title = params.optString("title", context.getString(R.string.modal_title));
            final String content = params.optString("content", context.getString(R.string.modal_content));
            final boolean showCancel = params.optBoolean("showCancel", true);
            final String cancelText = params.optString("cancelText", context.getString(R.string.modal_canceltext));
            final String cancelColor = params.optString("cancelColor", "#FFFFCB1B");
            final String confirmText = params.optString("confirmText", context.getString(R.string.modal_confirmtext));
            final String confirmColor = params.optString("confirmColor", "#FFFFCB1B");
            final boolean mask = params.optBoolean("mask", false);

            LayoutInflater inflater = LayoutInflater.from(context);
            // showCancel true chooses the two-button layout, whose left button is cancel and right
            // button is confirm; false gives a single confirm button.
            View view = showCancel ?
                    inflater.inflate(R.layout.prompt_modal_dialog_doublebtn, null) :
                    inflater.inflate(R.layout.prompt_modal_dialog_singlebtn, null);
            mModalDialog.setContentView(view);
            mModalDialog.setTitle(title);
            mModalDialog.setContent(content);
            // Shared by all button listeners. Each click writes both keys, so the message is
            // {"confirm":true,"cancel":false} for confirm and the reverse for cancel.
            final JSONObject msgObj = new JSONObject();
            if (showCancel) {
                mModalDialog.initTwoBtns();
                mModalDialog.setBtnProperty(mModalDialog.mLeftBtn, cancelText, cancelColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            msgObj.put("confirm", false);
                            msgObj.put("cancel", true);
                        } catch (Exception e) {}
                        showMsgCallback(context, 0, msgObj.toString(), callback);
                        // The callback runs before the dismiss, while the dialog is still shown;
                        // the field is cleared afterwards.
                        mModalDialog.dismiss();
                        mModalDialog = null;
                    }
                });
                mModalDialog.setBtnProperty(mModalDialog.mRightBtn, confirmText, confirmColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            msgObj.put("confirm", true);
                            msgObj.put("cancel", false);
                        } catch (Exception e) {}
                        showMsgCallback(context, 0, msgObj.toString(), callback);
                        mModalDialog.dismiss();
                        mModalDialog = null;
                    }
                });
            } else {
                mModalDialog.initOneBtn();
                mModalDialog.setBtnProperty(mModalDialog.mCenterBtn, confirmText, confirmColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            msgObj.put("confirm", true);
                            msgObj.put("cancel", false);
                        } catch (Exception e) {}
                        showMsgCallback(context, 0, msgObj.toString(), callback);
                        mModalDialog.dismiss();
                        mModalDialog = null;
                    }
                });
            }
        } catch (Throwable e) {
            showMsgCallback(context, -1, "create modal dialog fail", callback);
            e.printStackTrace();
            return;
        }

        try {
            mModalDialog.show();
        } catch (Exception e) {
            showMsgCallback(context, -1, "show modal dialog fail", callback);
            e.printStackTrace();
        }

        // Runs after show(), even after a failed show, sizing the held dialog to 320 dp wide and
        // centered.
        setDialogWidthAndY(mModalDialog, 320, 0, Gravity.CENTER);
    }

    /**
     * The callback must be non-null because it is called directly; context is not used.
     */
    public void showMsgCallback(Context context, int errorCode, String msg, PromoteCallback callback) {
        Log.d(TAG, "showMsgCallback"+ errorCode + msg);
        callback.onCallback(errorCode, msg);
    }

    /**
     * An unknown name gets -1 with the name appended; a null name makes the string switch throw.
     */
    public void showPromoteDialog(Context context, String name, JSONObject params, PromoteCallback callback) {
        Log.d(TAG, "showPromoteDialog" + name);
        switch (name) {
            case "showModal":
                showModalDialog(context, params, callback);
                break;
            case "showToast":
                showToastDialog(context, params, callback);
                break;
            case "hideLoading":
                hideLoadingDialog(context, params, callback);
                break;
            case "showLoading":
                showLoadingDialog(context, params, callback);
                break;
            case "hideToast":
                hideToastDialog(context, params, callback);
                break;
            case "showActionSheet":
                showActionSheet(context, params, callback);
                break;
            default:
                callback.onCallback(-1, "unknow name:" + name);
                break;
        }
    }

    /**
     * Bound to the main looper, so the delayed toast dismissal runs on the UI thread whichever
     * thread scheduled it.
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DISMISS_TOAST: {
                    try {
                        if (mToastDialog != null) {
                            mToastDialog.dismiss();
                            mToastDialog = null;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Defaults are an empty icon and image and a duration of 1500 ms. The auto-dismiss timer is
     * armed only after show() succeeds.
     */
    public void showToastDialog(final Context context, JSONObject params, final PromoteCallback callback) {
        Log.d(TAG, "showToastDialog");

        controllShowOfLoadingAndToast();
        // Assigned inside the try; the return in the catch lets the compiler treat it as set when
        // the timer uses it.
        final int time;
        try {
            mToastDialog = new ToastDialog(context);
            int id = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = mToastDialog.findViewById(id);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
            LayoutInflater inflater = LayoutInflater.from(context);

            String icon = params.optString("icon", "");
            String imageUrl = params.optString("image", "");
            String title = params.optString("title", "");
            boolean mask = params.optBoolean("mask", true);
            time = params.optInt("duration", 1500);

            View view = inflater.inflate(getToastLayoutFile(imageUrl, icon), null);
            mToastDialog.setContentView(view);

            mToastDialog.setIconView(context, imageUrl, callback);
            mToastDialog.setTextView(icon, title);

            mToastDialog.setCancelable(false);
            mToastDialog.setCanceledOnTouchOutside(false);

            // Icon "none" gives a bottom-anchored toast 80 dp up, with its width left as is; any
            // other icon gives a 320 dp wide centered toast.
            setDialogWidthAndY(mToastDialog,
                    TextUtils.equals(icon, "none") ? 0 : 320,
                    TextUtils.equals(icon, "none") ? 80 : 0,
                    TextUtils.equals(icon, "none") ? Gravity.BOTTOM : Gravity.CENTER);
        } catch (Throwable e) {
            e.printStackTrace();
            showMsgCallback(context, -1, "create toast dialog fail", callback);
            return;
        }

        try {
            mToastDialog.show();
            // Drops the timer of an earlier toast so it cannot close this one early. A toast shown
            // at 0 ms for 1500 ms, followed by one at 1000 ms for 3000 ms, closes at 4000 ms
            // rather than 1500 ms.
            mUIHandler.removeMessages(MSG_DISMISS_TOAST);
            mUIHandler.sendEmptyMessageDelayed(MSG_DISMISS_TOAST, time);
            showMsgCallback(context, 0, "show toast dialog success", callback);
        } catch (Exception e) {
            showMsgCallback(context, -1, "show toast dialog fail", callback);
            e.printStackTrace();
        }
    }
}
