/*
 * Runs the purchase flow for one role. It either fetches commodity details and shows a bottom
 * sheet with a monthly plan and a single purchase, or, when the host intent does not ask for that
 * sheet, requests a charge right away. A successful charge is turned into pay parameters and
 * handed to PayHelper. A reported payment is then polled on the backend through checkChargeBack
 * with delayed retries. The view model, the sheet, the loading dialog, isShowBuy and retryCount
 * are shared across these asynchronous callbacks, and outcomes that end the flow go to the parent
 * fragment manager through sendFragmentResult.
 */
package com.platform.spacesdk.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.panel.COUIBottomSheetDialog;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.platform.spacesdk.R;
import com.platform.spacesdk.account.IAccountService;
import com.platform.spacesdk.constant.SpaceErrCode;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.http.reposity.viewmodel.ContainerViewModel;
import com.platform.spacesdk.http.response.ChargeBackResult;
import com.platform.spacesdk.http.response.ChargeResult;
import com.platform.spacesdk.http.response.CommodityDetailsResult;
import com.platform.spacesdk.pay.PayHelper;
import com.platform.spacesdk.util.AppUtil;
import com.platform.spacesdk.util.ToastUtils;
import com.platform.spacesdk.util.TrackUtils;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.tools.datastructure.Lists;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import app.commodity.dialog.CommodityDetailsDismissListener;

import q90.LoadingDialog;

import n5.c_2;

import org.json.JSONException;
import org.json.JSONObject;

import ui.spans.PrivacyLinkSpan;
import ui.spans.ProtocolLinkSpan;

public class CommodityDetailsFragment extends Fragment {

    public static final int DEFAULT_INT_ZERO = 0;
    public final String tag = AppUtil.getCommonTag("CommodityDetailsFragment");
    /**
     * Upper bound on delayed re-checks of a paid order; checkChargeBack stops retrying once
     * retryCount reaches it.
     */
    public final int maxRetryCount = 5;
    /**
     * Reset to 0 in each successful payment callback and raised by retryCheckChargeBack after each
     * re-check request is issued.
     */
    public int retryCount = 0;
    /**
     * Created in onCreate, shown after a payment while the order is checked, and dismissed when
     * polling ends either way.
     */
    public LoadingDialog loadingDialog;
    /**
     * Only set when the details sheet is shown; it stays null on the direct-charge path, which
     * also rules out order-check retries there.
     */
    public COUIBottomSheetDialog bottomSheetDialog;
    public ContainerViewModel viewModel;
    //角色id
    public int roleId;
    //是否是立即开启按钮
    public boolean isShowBuy;
    /**
     * Holds the most recent tips popup; DismissTimer dismisses whatever this field refers to when
     * it finishes, not necessarily the popup that started it.
     */
    public c_2 tipsPopup;

    private void showNotFoundError() {
        sendFragmentResult(SpaceErrCode.getMsg(20000), 20000);
    }

    private void showBackendError() {
        sendFragmentResult(SpaceErrCode.getMsg(50008), 50008);
    }

    private void showServerError() {
        sendFragmentResult(SpaceErrCode.getMsg(50008), 50008);
    }

    /**
     * With isShowBuy set, the details are fetched and handleDetailsResponse decides what to show;
     * otherwise a charge is requested at once with no price (-1) and product type 1, the same
     * values used when details fail.
     */
    public final void loadCommodityDetails() {
        UCLogUtil.i(tag, "mIsShowBugPage = " + isShowBuy);
        if (isShowBuy) {
            viewModel.getCommodityDetails(getActivity(), roleId).observe(this, this::handleDetailsResponse);
        } else {
            //直接请求购买服务
            requestCharge(null, -1, 1);
            TrackUtils.setUserStatus("2");
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a host activity there is no intent to read, so the flow ends with code 50007.
        if (getActivity() == null) {
            sendFragmentResult(SpaceErrCode.getMsg(50007), 50007);
            return;
        }
        Intent intent = getActivity().getIntent();
        // Both values come from the host activity's intent rather than fragment arguments; a
        // missing roleId reads as 0.
        roleId = intent.getIntExtra("roleId", 0);
        isShowBuy = intent.getBooleanExtra("isShowBuy", false);
        UCLogUtil.i(tag, "roleId = " + roleId);
        // A non-positive role id ends the flow with 40009 before the view model exists, so no
        // request is made.
        if (roleId <= 0) {
            sendFragmentResult(SpaceErrCode.getMsg(40009), 40009);
            return;
        }
        // viewModel and loadingDialog must exist before loadCommodityDetails, because the charge
        // and payment callbacks rely on both.
        viewModel = new ViewModelProvider(this).get(ContainerViewModel.class);
        loadingDialog = new LoadingDialog();
        loadCommodityDetails();
    }

    /**
     * Issues the next order check first and only then counts it, so the first check after payment
     * runs with retryCount 0.
     */
    private void retryCheckChargeBack(int orderId, int payType) {
        checkChargeBack(orderId, payType);
        retryCount++;
    }

    private void handleDetailsResponse(CoreResponse response) {
        // A failed or empty response, or one without monthData, falls back to a direct charge and
        // clears isShowBuy, so later tracking and result codes follow the direct-charge branches.
        if (response == null || !response.isSuccess() || response.data == null || ((CommodityDetailsResult) response.data).monthData == null) {
            requestCharge(null, -1, 1);
            TrackUtils.setUserStatus("2");
            isShowBuy = false;
            return;
        }
        showBottomSheet((CommodityDetailsResult) response.data);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void showBottomSheet(final CommodityDetailsResult commodityDetailsResult) {
        if (getActivity() == null) {
            return;
        }
        bottomSheetDialog = new COUIBottomSheetDialog(getActivity(), R.style.DefaultBottomSheetDialog);
        View view = createBottomSheetView(commodityDetailsResult, bottomSheetDialog);
        bottomSheetDialog.setContentView(view);
        // The dismiss-end listener is installed after show and again from onOutsideTouch;
        // onOutsideTouch returns false so the touch itself is not consumed.
        bottomSheetDialog.setOutSideViewTouchListener((v, event) -> onOutsideTouch(v, event));
        bottomSheetDialog.show();
        bottomSheetDialog.setOnDismissAnimationEndListener(new CommodityDetailsDismissListener(CommodityDetailsFragment.this));
        TrackUtils.purchaseCommodityDetailsView(getContext(), roleId);
    }

    private boolean onOutsideTouch(View v, MotionEvent event) {
        bottomSheetDialog.setOnDismissAnimationEndListener(new CommodityDetailsDismissListener(CommodityDetailsFragment.this));
        return false;
    }

    /**
     * 创建BottomSheetDialog的View
     */
    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    public final View createBottomSheetView(final CommodityDetailsResult commodityDetailsResult, COUIBottomSheetDialog dialog) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.commodity_detail_dialog_bottom_sheet_layout, null);
        COUIToolbar couiToolbar = view.findViewById(R.id.toolbar);
        couiToolbar.setTitle(R.string.title_Buy_dress_up);
        couiToolbar.setIsTitleCenterStyle(true);
        final COUIButton buyBtn = view.findViewById(R.id.dialog_button);
        // Prices arrive in hundredths and are shown divided by 100, e.g. a monthRealPrice of 1990
        // is formatted as 19.9.
        buyBtn.setText(getActivity().getString(R.string.title_immediately_opened, commodityDetailsResult.monthData.monthRealPrice / 100f));
        final TextView buyProtocol = view.findViewById(R.id.buy_protocol);
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.title_buy_protocol));
        buyProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        ProtocolLinkSpan protocolLinkSpan = new ProtocolLinkSpan(CommodityDetailsFragment.this, spannableString, buyProtocol);
        // The two link spans cover fixed character ranges 9–17 and 18–24 of title_buy_protocol, so
        // editing that string means updating these offsets.
        spannableString.setSpan(protocolLinkSpan, 9, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        PrivacyLinkSpan privacyLinkSpan = new PrivacyLinkSpan(CommodityDetailsFragment.this, spannableString, buyProtocol);
        spannableString.setSpan(privacyLinkSpan, 18, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        buyProtocol.setText(spannableString);
        buyProtocol.setVisibility(View.VISIBLE);
        //包月
        final ViewGroup monthLayout = view.findViewById(R.id.month_detail);
        //包月单选按钮，默认选中
        final RadioButton radioButton1 = monthLayout.findViewById(R.id.radio_button);
        // The monthly plan starts selected, matching the visible protocol text and the monthly
        // price already on the button.
        radioButton1.setChecked(true);
        final String titleMonth = getActivity().getString(R.string.title_month_title);
        Drawable drawable = getActivity().getDrawable(R.drawable.ic_information);
        // The monthly block receives every optional part: tip icon and text, struck-out show
        // price, free-role title, buy description and preview choices.
        bindPlanView(dialog, monthLayout, titleMonth, drawable, commodityDetailsResult.monthData.monthTipDesc,
                getActivity().getString(R.string.title_month_unit, commodityDetailsResult.monthData.monthShowPrice / 100f),
                String.valueOf(commodityDetailsResult.monthData.monthRealPrice / 100f), commodityDetailsResult.monthData.monthFreeRoleName,
                commodityDetailsResult.monthData.monthBuyDesc, commodityDetailsResult.monthData.monthChoices);

        //单解
        final ViewGroup simpleLayout = view.findViewById(R.id.simple_detail);
        final RadioButton radioButton2 = simpleLayout.findViewById(R.id.radio_button);
        radioButton2.setChecked(false);
        final String simpleTitle = getActivity().getString(R.string.title_simple_buy_title);
        // The single-purchase block passes null for the icon, tip text, role title, buy
        // description and preview list, so bindPlanView fills only its title and both prices.
        bindPlanView(dialog, simpleLayout, simpleTitle, null, null, getActivity().getString(R.string.title_simple_unit, commodityDetailsResult.roleData.roleShowPrice / 100f),
                String.valueOf(commodityDetailsResult.roleData.roleRealPrice / 100f), null, null, null);

        // One listener serves both radio buttons and tells them apart by the clicked view.
        final View.OnClickListener onClickListener = v -> {
            onPlanSelected(radioButton1, radioButton2, buyProtocol, buyBtn, commodityDetailsResult, v);
        };

        radioButton1.setOnClickListener(onClickListener);

        radioButton2.setOnClickListener(onClickListener);

        buyBtn.setOnClickListener(v -> onBuyClick(radioButton1, commodityDetailsResult, buyBtn, v));

        return view;
    }

    private void onPlanSelected(RadioButton radioButton1, RadioButton radioButton2, TextView buyProtocol, COUIButton buyBtn,
                                CommodityDetailsResult commodityDetailsResult, View v) {
        if (getActivity() == null) {
            return;
        }
        // The two buttons sit in separate layouts rather than a RadioGroup, so exclusivity is kept
        // by clearing both and re-checking the tapped one.
        radioButton1.setChecked(false);
        radioButton2.setChecked(false);
        if (v == radioButton1) {
            // The protocol links are shown only for the monthly plan; the button text is
            // reformatted with the chosen plan's real price.
            buyProtocol.setVisibility(View.VISIBLE);
            radioButton1.setChecked(true);
            buyBtn.setText(getActivity().getString(R.string.title_immediately_opened, commodityDetailsResult.monthData.monthRealPrice / 100f));
            return;
        }
        buyProtocol.setVisibility(View.GONE);
        radioButton2.setChecked(true);
        buyBtn.setText(getActivity().getString(R.string.title_immediately_opened, commodityDetailsResult.roleData.roleRealPrice / 100f));

    }

    private void onBuyClick(RadioButton radioButton1, CommodityDetailsResult commodityDetailsResult, COUIButton buyBtn, View v) {
        // Product type 2 charges the monthly plan and 1 the single purchase; the price is passed
        // in hundredths as received, and the current button label goes along for tracking.
        if (radioButton1.isChecked()) {
            int price = commodityDetailsResult.monthData.monthRealPrice;
            requestCharge((String) buyBtn.getText(), price, 2);
        } else {
            int price = commodityDetailsResult.roleData.roleRealPrice;
            requestCharge((String) buyBtn.getText(), price, 1);
        }
        TrackUtils.setUserStatus("3");
    }

    /**
     * Fills one plan row; each optional piece is applied only when its input is non-empty, so
     * untouched views keep their layout defaults.
     */
    public final void bindPlanView(COUIBottomSheetDialog dialog, ViewGroup layout, String title, Drawable icon, String des,
                              String showPrice, String realPrice, String roleBuyTitle, String roleBuyDec,
                              List<CommodityDetailsResult.MonthChoices> list) {
        final TextView monthTitle = layout.findViewById(R.id.title);
        monthTitle.setText(title);
        // The tip icon gets a click handler only when both an icon and a description exist.
        if (icon != null && !TextUtils.isEmpty(des)) {
            final ImageView tips = layout.findViewById(R.id.img_tips);
            tips.setImageDrawable(icon);
            tips.setOnClickListener(view -> {
                showTipsPopup(dialog, des, tips, view);
            });
        }
        final TextView realPrice1 = layout.findViewById(R.id.real_price);
        realPrice1.setText(realPrice);
        if (!TextUtils.isEmpty(showPrice)) {
            final TextView showPrice1 = layout.findViewById(R.id.show_price);
            // The show price is drawn struck through, beside the real price.
            showPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            showPrice1.setText(showPrice);
        }
        // The description block is revealed if either the title or the description text is
        // present.
        if (!TextUtils.isEmpty(roleBuyTitle) || !TextUtils.isEmpty(roleBuyDec)) {
            final View view = layout.findViewById(R.id.desc);
            view.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(roleBuyTitle)) {
            TextView tvTitle = layout.findViewById(R.id.role_decs);
            tvTitle.setText(roleBuyTitle);
        }
        if (!TextUtils.isEmpty(roleBuyDec)) {
            TextView tvDesc = layout.findViewById(R.id.bug_desc);
            tvDesc.setText(roleBuyDec);
        }
        // One image-and-text item is inflated per choice, its image loaded through the SDK image
        // loader and its role name set as the caption.
        if (!Lists.isNullOrEmpty(list)) {
            final LinearLayout preViewContainer = layout.findViewById(R.id.role_preview_container);
            preViewContainer.setVisibility(View.VISIBLE);
            for (CommodityDetailsResult.MonthChoices choices : list) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_img_txt, null);
                ImageView imageView = view.findViewById(R.id.img);
                ServiceManger.get().getImageLoader().loadView(getActivity(), choices.roleImg, 0, imageView);
                final TextView roleText = view.findViewById(R.id.txt);
                roleText.setText(choices.roleName);
                preViewContainer.addView(view);
            }
        }
    }

    /**
     * The popup is built on the sheet's window, and the dismiss timer starts regardless; the last
     * call on the popup is made only while the fragment is still added.
     */
    private void showTipsPopup(COUIBottomSheetDialog dialog, String des, ImageView imageView, View view) {
        Window window = dialog.getWindow();
        UCLogUtil.d(tag, "showPopwindow  tips=" + des);
        tipsPopup = new c_2(window, 1);
        tipsPopup.S(des);
        new DismissTimer().start();
        tipsPopup.T(false);
        if (isAdded()) {
            tipsPopup.W(imageView);
        }
    }

    public final void requestCharge(String text, int price, int productType) {
        final int monthPrice = price;
        // price is copied into a final local for the observer lambda; the response reaches
        // handleChargeResponse together with the product type and button label.
        viewModel.charge(getActivity(), roleId, price, productType, TrackUtils.getCheckoutCounterSource()).observe(this, chargeResult -> handleChargeResponse(productType, monthPrice, text, chargeResult));
    }

    private void handleChargeResponse(int productType, int price, String text, CoreResponse chargeResult) {
        String partnerOrder = "";
        // partnerOrder stays empty unless the charge succeeded, so failure tracking reports an
        // empty order.
        if (chargeResult != null && chargeResult.isSuccess() && chargeResult.data != null) {
            partnerOrder = ((ChargeResult) chargeResult.data).partnerOrder;
            startPay2((ChargeResult) chargeResult.data, productType);
        } else {
            // The server message is preferred for the toast; a missing one falls back to
            // charge_fail.
            if (chargeResult != null && !TextUtils.isEmpty(chargeResult.getMessage())) {
                ToastUtils.showToast(getActivity(), chargeResult.getMessage(), Toast.LENGTH_SHORT);
                UCLogUtil.e(tag, chargeResult.getMessage());
            } else {
                ToastUtils.showToast(getActivity(), getString(R.string.charge_fail), Toast.LENGTH_SHORT);
            }
            if (isShowBuy) {
                TrackUtils.purchaseChargeFail(getContext(), roleId, price, chargeResult == null ? "" : chargeResult.getMessage());
            } else {
                TrackUtils.interactChargeFail(getContext(), roleId, price, chargeResult == null ? "" : chargeResult.getMessage());
            }
            // Only the direct-charge path ends the flow on a charge failure, with code 40010; the
            // sheet path leaves the sheet open for another attempt.
            if (!isShowBuy) {
                sendFragmentResult(SpaceErrCode.getMsg(40010), 40010);
            }
        }
        // The button-click event is tracked after success and failure alike; the direct path takes
        // its label from the intent's btnText, the sheet path from the tapped button.
        if (!isShowBuy) {
            Intent intent = getActivity().getIntent();
            String btnText = intent.getStringExtra("btnText");
            TrackUtils.interactBuyBtnClick(getContext(), roleId, btnText, price, partnerOrder);
        } else {
            TrackUtils.purchaseDredgeBtnClick(getContext(), roleId, text, price, partnerOrder, productType);
        }
    }

    /**
     * Builds pay_params from a successful charge and starts payment; the callback either reports
     * failure or starts polling the order.
     */
    public final void startPay2(final ChargeResult chargeResult, final int productType) {
        IAccountService service = ServiceManger.get().getAccountService();
        if (getActivity() == null) {
            UCLogUtil.e(tag, "startPay: activity is null??");
            return;
        }
        // The activity is held weakly for the loading dialog shown later from the payment
        // callback.
        WeakReference<FragmentActivity> weakReference = new WeakReference<>(getActivity());
        Application application = getActivity().getApplication();
        FragmentActivity activity = getActivity();
        String token;
        // Without an account service an empty token is passed.
        if (service == null) {
            token = "";
        } else {
            token = service.getToken(application);
        }

        JSONObject orderParams = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            // The amount is sent as a string in whole units, e.g. a price of 990 becomes "9.9".
            jsonObject.put("amount", String.valueOf(chargeResult.price / 100f));
            jsonObject.put("partner_id", chargeResult.partnerId);
            jsonObject.put("partner_order", chargeResult.partnerOrder);
            jsonObject.put("product_name", chargeResult.productName);
            jsonObject.put("product_desc", chargeResult.productDesc);
            jsonObject.put("paytype", chargeResult.chargePluginType);
            jsonObject.put("currency", chargeResult.currency);
            jsonObject.put("notify_url", chargeResult.notifyUrl);
            jsonObject.put("sign", chargeResult.sign);
            jsonObject.put("channel_id", chargeResult.channelId);
            jsonObject.put("source", chargeResult.Source);
            // Renewal fields are added only for a positive autoRenew; renewalExtra is put as a
            // JSON string, not a nested object.
            if (chargeResult.autoRenew > 0) {
                jsonObject.put("auto_renew", chargeResult.autoRenew);
                jsonObject.put("sign_agreement_notify_url", chargeResult.notifyStateUrl);
                JSONObject jsonObjectAtlasProfile = new JSONObject();
                jsonObjectAtlasProfile.put("renewProductCode", chargeResult.atlasRenewProductCode);
                jsonObjectAtlasProfile.put("thirdPartId", chargeResult.thirdPartnerID);
                jsonObjectAtlasProfile.put("signPartnerOrder", chargeResult.signPartnerOrder);
                jsonObject.put("renewalExtra", jsonObjectAtlasProfile.toString());
            }
            orderParams.put("pay_params", jsonObject);
        } catch (JSONException e) {
            UCLogUtil.e(tag, e);
        }
        PayHelper.startPay(activity, token, orderParams, (isSuccess, originJsonObject, statusMsg) -> {

            UCLogUtil.i(tag, "startPay() isSuccess " + isSuccess + "called with: chargeResult = [" + chargeResult + "], statusMsg = [" + statusMsg + "]");
            String orderId = null;
            try {
                // The order id is read from the payment result; if the key is absent or reading
                // fails, orderId stays null and the payment counts as failed.
                orderId = originJsonObject.getString("order");
            } catch (Exception e) {
                UCLogUtil.e(tag, e);
            }

            // The pay result is tracked before any outcome handling, with the status message in
            // place of "success" on failure.
            if (isShowBuy) {
                //埋点
                TrackUtils.purchasePayResult(application, roleId, chargeResult.partnerOrder, chargeResult.price, isSuccess ? "success" : statusMsg);
            } else {
                TrackUtils.interactPayResult(application, roleId, chargeResult.partnerOrder, chargeResult.price, isSuccess ? "success" : statusMsg);
            }

            //没有拿到orderId一律失败
            if (!isSuccess || TextUtils.isEmpty(orderId)) {
                // The sheet path only toasts on failure; the direct path also ends the flow with
                // 40001.
                if (!isShowBuy) {
                    UCLogUtil.i(tag, "startPay: cancelled or failed");
                    sendFragmentResult(SpaceErrCode.getMsg(40001), 40001);
                }
                ToastUtils.showToast(application, application.getString(R.string.loading_pay_result_fail), Toast.LENGTH_SHORT);
                return;
            }

            //显示等待的Loading view
            loadingDialog.showWithTitle(weakReference.get(), application.getString(R.string.loading_pay_result_checking));

            // Retries restart from 0 for each new order; the order id must be numeric for
            // parseInt.
            retryCount = 0;
            checkChargeBack(Integer.parseInt(orderId), productType);
        });
    }

    /**
     * Polls the backend for the paid order; result 1 means paid, anything else schedules a
     * re-check two seconds later while retries remain.
     */
    public final void checkChargeBack(int orderId, int productType) {
        if (getActivity() == null) {
            UCLogUtil.e(tag, "checkChargeBack: ");
            return;
        }
        Application application = getActivity().getApplication();
        viewModel.checkChargeBack(getActivity(), roleId, orderId, productType).observe(this, response -> {
            //订单查询结果为1表示成功
            if (response != null && response.isSuccess() && response.data != null && 1 == ((ChargeBackResult) response.data).result) {
                //关闭加载动画
                if (loadingDialog != null && loadingDialog.dialog != null) {
                    loadingDialog.dialog.dismiss();
                }
                ToastUtils.showToast(application, application.getString(R.string.loading_pay_result_success), Toast.LENGTH_SHORT);
                //关闭解锁窗口
                if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog.setOnDismissAnimationEndListener(new CommodityDetailsDismissListener(CommodityDetailsFragment.this));
                } else {
                    sendFragmentResult(SpaceErrCode.getMsg(20000), 20000);
                    return;
                }
                return;
            }
            //最多重试5次
            if (retryCount < maxRetryCount && bottomSheetDialog != null) {
                bottomSheetDialog.getContentView().postDelayed(() -> retryCheckChargeBack(orderId, productType), 2 * 1000);
                return;
            }
            //关闭加载动画
            if (loadingDialog != null && loadingDialog.dialog != null) {
                loadingDialog.dialog.dismiss();
            }
            ToastUtils.showToast(application, application.getString(R.string.loading_pay_result_fail), Toast.LENGTH_SHORT);
            if (!isShowBuy) {
                sendFragmentResult(SpaceErrCode.getMsg(40001), 40001);
            }
        });
    }

    /**
     * Results go to the parent fragment manager under "fragment_result", which
     * DialogContainerActivity listens for; the null check avoids getParentFragmentManager throwing
     * when the fragment is not attached.
     */
    public final void sendFragmentResult(String msg, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("msg", msg);
        bundle.putString("extra_method", "commodity_details");
        if (getFragmentManager() != null) {
            getParentFragmentManager().setFragmentResult("fragment_result", bundle);
        }
    }

    /**
     * Counts down 4 seconds with 1-second ticks that do nothing, then dismisses the popup
     * currently held in tipsPopup.
     */
    public final class DismissTimer extends CountDownTimer {

        public DismissTimer() {
            super(4000, 1000);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
        }

        @Override
        public final void onFinish() {
            c_2 tips = tipsPopup;
            // A missing popup is only logged.
            if (tips == null) {
                UCLogUtil.e(tag, "dismiss toolTips is null");
                return;
            }
            tips.dismiss();
        }
    }
}
