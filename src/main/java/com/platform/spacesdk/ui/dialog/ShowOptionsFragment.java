/*
 * Reads a list of feature options and display settings from the host activity's intent, shows them
 * in a bottom-sheet confirm dialog, and reports the outcome to the parent fragment manager under
 * the "fragment_result" key. onCreate checks the input and posts showOptionsDialog to the main
 * thread. Style "b" shows a preview text and image; any other style shows a checkbox list whose
 * adapter shares the options list, so each tap writes the choice straight into the Option objects.
 * Confirm sends code 20000 with those options attached, the negative button or a dialog cancel
 * sends 50008, and missing input sends 50007 or 40009 and tries to post a failure toast.
 */
package com.platform.spacesdk.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.COUIPanelPreferenceLinearLayoutManager;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garberex.appcompat.checkbox.COUICheckBox;
import com.platform.spacesdk.R;
import com.platform.spacesdk.constant.SpaceErrCode;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.http.response.FuncOptionsResult;
import com.platform.spacesdk.util.AppUtil;
import com.platform.spacesdk.util.ToastUtils;
import com.platform.spacesdk.util.TrackUtils;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.tools.datastructure.Lists;
import com.platform.usercenter.tools.log.UCLogUtil;

import ui.dialog2.DialogBuilder;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class ShowOptionsFragment extends Fragment {
    public static final String logTag = AppUtil.getCommonTag("ShowOptionsFragment");

    /**
     * Options shown in the list; the list's click listener rewrites their value fields (1 checked,
     * -1 unchecked), and the same list is returned on confirm.
     */
    public ArrayList<FuncOptionsResult.Option> options;
    /**
     * Selects the layout: "b" gives the preview, anything else the checkbox list; onCreate turns a
     * null or empty value into "a".
     */
    public String dialogStyle;
    public String previewImgUrl;
    public String previewText;
    /**
     * Read from the intent with default 0; a positive id lets onCreate continue even without
     * options.
     */
    public int roleId;
    public String roleName;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a host activity there is no intent to read, so 50007 is reported and no dialog
        // is shown.
        if (getActivity() == null) {
            postResultCode(50007);
            sendFragmentResult(SpaceErrCode.getMsg(50007), 50007);
            return;
        }
        Intent intent = getActivity().getIntent();
        roleId  = intent.getIntExtra("roleId",0);
        options = intent.getParcelableArrayListExtra("EXTRA_OPTIONS");
        // Fails with 40009 only when the options extra is missing and the role id is not positive;
        // with roleId 5 and no options the dialog still opens, and a checkbox list then has no
        // rows.
        if (options == null && roleId <= 0) {
            UCLogUtil.i(logTag, "has options empty");
            postResultCode(40009);
            sendFragmentResult(SpaceErrCode.getMsg(40009), 40009);
            return;
        }
        dialogStyle = intent.getStringExtra("EXTRA_DIALOG_STYLE");
        previewText = intent.getStringExtra("EXTRA_PREVIEW_TEXT");
        intent.getStringExtra("EXTRA_PREVIEW_BTN_TEXT");
        previewImgUrl = intent.getStringExtra("EXTRA_PREVIEW_IMG_URL");
        roleName = intent.getStringExtra("roleName");
        if (dialogStyle == null){
            dialogStyle = "a";
        }
        UCLogUtil.i(logTag, "onCreate: dialogStyle=" + dialogStyle);
        // The style is read again here, so the value that stands is the intent extra, replaced by
        // "a" only when it is null or empty.
        dialogStyle = intent.getStringExtra("EXTRA_DIALOG_STYLE");
        if (TextUtils.isEmpty(dialogStyle))
            dialogStyle = "a";

        // Showing is posted to the main thread, so the dialog is built after onCreate has
        // returned.
        postShowOptions(options);

    }

    /**
     * Queues the dialog on the main-thread executor rather than building it inline, even when
     * already called on the UI thread.
     */
    @UiThread
    public final void postShowOptions(ArrayList<FuncOptionsResult.Option> options) {
        AppExecutors.getInstance().mainThread().execute(() -> showOptionsDialog(options));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showOptionsDialog(List<FuncOptionsResult.Option> options) {
        if (getActivity() == null)
            return;
        AlertDialog dialog;
        // style "b" shows a preview image, any other style a multi-choice list
        int layout = "b".equals(dialogStyle)
                ? R.layout.feature_dialog_list_bottom_preview_layout
                : R.layout.feature_dialog_list_bottom_sheet_layout;
        // createDialog has already shown the dialog, so the views looked up below exist in its
        // inflated layout.
        dialog = createDialog(layout);
        if (dialogStyle.equals("b")) {
            TextView textView = dialog.findViewById(R.id.preview_text);
            if (textView != null) {
                textView.setText(previewText);
            }
            // The image is loaded only for a non-empty URL; otherwise the preview image view keeps
            // what the layout gives it, and an error is logged.
            if (!TextUtils.isEmpty(previewImgUrl)) {
                ImageView imageView = dialog.findViewById(R.id.preview_img);
                ServiceManger.get().getImageLoader()
                        .loadView(getActivity(), previewImgUrl, 0, imageView);
            } else {
                UCLogUtil.e(logTag, "paramPreviewImgUrl is null");
            }
        } else {
            // Writes the toggled state back into the shared Option, so onConfirmClicked later
            // finds value 1 on every checked row; unchecking writes -1, not 0.
            final FeatureBottomSheetChoiceListAdapter.OnItemClickListener clickListener =
                    (view, position, isChecked) -> options.get(position).value = isChecked ? 1 : -1;
            COUIRecyclerView recyclerView = dialog.findViewById(R.id.select_dialog_listview);
            LinearLayoutManager layoutManager = new COUIPanelPreferenceLinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(null);
            FeatureBottomSheetChoiceListAdapter adapter = new FeatureBottomSheetChoiceListAdapter(getContext(),
                    com.platform.spacesdk.R.layout.dialog_item_select_multichoice,
                    options);
            recyclerView.setAdapter(adapter);
            // The adapter attaches row click handlers only when a listener is present at bind
            // time, so the listener has to be in place before rows are bound.
            adapter.setOnItemClickListener(clickListener);
        }
        // Tracks the dialog view with style code 2 for "b" and 1 for any other style, passing the
        // options list even when it is null.
        TrackUtils.interactSetDialogView(getContext(), roleId, 1,
                "b".equals(dialogStyle)? 2 : 1,
                options);
    }

    /**
     * Does nothing when the fragment has no context or is not added; otherwise posts a toast with
     * no message, so showResultToast picks the text from the code alone.
     */
    public final void postResultCode(final int code) {
        if (getContext() == null || !isAdded()) {
            return;
        }
        AppExecutors.getInstance().mainThread().execute(
                () -> showResultToast(null, code));
    }

    /**
     * Builds the bundle read by the listener for "fragment_result": code, msg and the fixed method
     * name "showOptions", plus the options list only when the code is 20000.
     */
    public final void sendFragmentResult(String msg, int code) {
        Bundle result = new Bundle();
        result.putInt("code", code);
        result.putString("msg", msg);
        if (code == 20000) {
            result.putParcelableArrayList("EXTRA_OPTIONS", options);
        }
        result.putString("extra_method", "showOptions");
        Log.i(logTag,"paramOptions content is :" + options);
        // getParentFragmentManager throws when the fragment is not associated with a manager, so
        // the call sits behind the null check on getFragmentManager.
        if (getFragmentManager() != null) {
            getParentFragmentManager().setFragmentResult("fragment_result", result);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final AlertDialog createDialog(int layoutId) {
        // Builds the bottom-style dialog around the given content layout and shows it at once; the
        // confirm button routes to onConfirmClicked and the negative button to onCancelClicked.
        AlertDialog dialog = new DialogBuilder(getActivity(), R.style.COUIAlertDialog_BottomAssignment)
                .setConfirmButton("确认入住",(dia, which) -> onConfirmClicked(dia, which), true)
                .setNegativeButton("取消", (dia, which) -> onCancelClicked(dia,which))
                .setView(LayoutInflater.from(getContext()).inflate(layoutId, null))
                .setOnDismissListener(DialogInterface::dismiss)
                .setOnCancelListener(DialogInterface::dismiss)
                .show();
        // Set after show, this replaces any cancel listener installed before, so cancelling the
        // dialog reports 50008 just as the negative button does.
        dialog.setOnCancelListener(dialog1 -> {
            sendFragmentResult(SpaceErrCode.getMsg(50008), 50008);
        });
        return dialog;
    }

    private void onConfirmClicked(DialogInterface dia, int which) {
        // A click that arrives after the fragment is no longer added is ignored, so no tracking or
        // result is sent.
        if (!isAdded()) {
            return;
        }

        // Collects every non-empty param into one string and those with value 1 into another, each
        // entry ending in ";"; for p1 (value 1), p2 (value -1) and an empty param with value 1
        // this gives "p1;p2;" and "p1;".
        StringBuilder paramOptions= new StringBuilder();
        StringBuilder paramCheckOptions= new StringBuilder();
        if (!Lists.isNullOrEmpty(options)){
            for (FuncOptionsResult.Option option :options) {
                if (!TextUtils.isEmpty(option.param)) {
                    paramOptions.append(option.param).append(";");
                    if (option.value == 1){
                        paramCheckOptions.append(option.param).append(";");
                    }
                }
            }
        }
        // With no options list at all, both tracked values are "allFeature" instead of the two
        // built strings.
        TrackUtils.interactSetDialogConfirm(getContext(), roleId, 1,
                TextUtils.equals(dialogStyle, "b") ? 2 : 1,
                options == null ? "allFeature" : paramOptions.toString(),
                options == null ? "allFeature" : paramCheckOptions.toString());
        // Confirm sends the result without a toast; the chosen values already sit in options.
        sendFragmentResult(null, 20000);
    }

    private void onCancelClicked(DialogInterface dia, int which) {

        // Sends the same 50008 result as a dialog cancel, then closes the dialog itself.
        sendFragmentResult(SpaceErrCode.getMsg(50008), 50008);
        dia.dismiss();
    }

    /**
     * A non-empty msg is shown as is; otherwise 20000 gives the long success toast naming
     * roleName, and any other code gives the short failure toast.
     */
    private void showResultToast(String msg, int code) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(getContext(), msg, Toast.LENGTH_SHORT);
            return;
        }
        if (code == 20000) {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.set_success_with_name, roleName), Toast.LENGTH_LONG);
        } else {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.set_fail), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Binds each Option to a row with a title, an optional summary, a divider and a checkbox, and
     * reports taps through OnItemClickListener; because it reads the list it was given, values the
     * listener writes show on the next bind.
     */
    public static final class FeatureBottomSheetChoiceListAdapter extends RecyclerView.Adapter<FeatureBottomSheetChoiceListAdapter.ItemViewHolder> {
        /**
         * Read back when rows are inflated and when each holder sets its background.
         */
        public final SoftReference<Context> contextRef;
        public final int itemLayoutRes;
        /**
         * The caller's list itself, not a copy, so changes to Option fields are shared with the
         * fragment.
         */
        public final List<FuncOptionsResult.Option> items;
        public OnItemClickListener listener;

        public interface OnItemClickListener {
            void onItemClick(View view, int position, boolean isChecked);
        }

        public FeatureBottomSheetChoiceListAdapter(Context context, int itemLayout, List<FuncOptionsResult.Option> options) {
            contextRef = new SoftReference<>(context);
            itemLayoutRes = itemLayout;
            items = options;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Takes the option at position, or null when the list is missing or too short.
            FuncOptionsResult.Option option = (items != null && position < items.size() ? items.get(position) : null);
            UCLogUtil.i(logTag,"options from serve are :" + option.toString());
            String text = option.summary;
            holder.titleView.setText(option.text);
            // Hides the divider under the last row only and shows it for every other row, since a
            // recycled holder keeps its earlier state.
            if (items.size() -1 == position) {
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(text)) {
                holder.summaryView.setVisibility(View.GONE);
                // With no summary, the title is centered vertically in its RelativeLayout row.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.titleView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                holder.titleView.setLayoutParams(layoutParams);
            } else {
                holder.summaryView.setVisibility(View.VISIBLE);
                holder.summaryView.setText(text);
            }
            // A dischecked option gets the default checkbox drawable, its own state and no click
            // handler, so tapping it changes nothing.
            if (option.disChecked){
                holder.checkBox.setButtonDrawable(R.drawable.checkbox_default);
                holder.checkBox.setState(option.value == 1 ? 2 : 0);
                holder.rootView.setOnClickListener(null);
                return;
            }

            // checkbox state 2 is checked, 0 is unchecked
            holder.checkBox.setState(option.value == 1 ? 2 : 0);
            if (listener != null) {
                holder.rootView.setOnClickListener(v -> onCheckToggled(holder,position,v));
            }
        }

        /**
         * Flips the checkbox between 0 and 2 (any state other than 0 becomes 0), then tells the
         * listener whether it is now 2; a row at 0 becomes 2 and reports true, which sets that
         * option's value to 1.
         */
        private void onCheckToggled(ItemViewHolder holder, int position, View v) {
            holder.checkBox.setState(holder.checkBox.getState() == 0 ? 2 : 0);
            listener.onItemClick(v,position,holder.checkBox.getState() == 2);
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
            // Inflates against the parent without attaching, so the row gets layout params suited
            // to the RecyclerView.
            View itemView = LayoutInflater.from(contextRef.get()).inflate(itemLayoutRes, parent, false);
            return new ItemViewHolder(itemView);
        }

        /**
         * Rows already bound with a handler call through this field, so they use the new listener
         * from the next tap on.
         */
        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * 弹出框item布局
         */
        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;
            public final View dividerView;
            public final TextView summaryView;
            public final COUICheckBox checkBox;
            public final View rootView;
            /**
             * Looks up the row's views by id once and sets the list selector background using the
             * adapter's context.
             */
            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                this.titleView = itemView.findViewById(R.id.text1);
                this.dividerView = itemView.findViewById(R.id.devide_view);

                this.summaryView = itemView.findViewById(R.id.summary_text2);
                this.checkBox = itemView.findViewById(R.id.checkbox);
                itemView.setBackground(contextRef.get().getDrawable(R.drawable.coui_list_selector_background));
                rootView = itemView;
            }
        }
    }
}
