package com.platform.spacesdk.ui.progress.chain;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.platform.spacesdk.util.AppUtil;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.lang.ref.WeakReference;

/**
 * Receives the commodity dialog's answer (what 200 = bought, 0 = not) for a BuyChain. A purchase
 * hands the result on to the chain's next step (request the resource, then download); anything
 * else leaves the button as it is. The chain is held weakly, so a closed page is not kept alive.
 */
public class OptionClickHandler extends Handler {
    private final String tag = AppUtil.getCommonTag("OptionClickHandler");
    private final WeakReference<BuyChain> chainRef;
    private final int roleId;
    private final boolean isShowBuy;
    private final String btnText;

    public OptionClickHandler(BuyChain chain, Looper looper, int roleId, boolean isShowBuy, String btnText) {
        super(looper);
        this.chainRef = new WeakReference<>(chain);
        this.roleId = roleId;
        this.isShowBuy = isShowBuy;
        this.btnText = btnText;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        BuyChain chain = chainRef.get();
        UCLogUtil.i(tag, "handleMessage what=" + msg.what + " roleId=" + roleId + " isShowBuy=" + isShowBuy);
        if (chain == null || msg.what != 200) {
            return;
        }
        Bundle data = msg.getData() != null ? new Bundle(msg.getData()) : new Bundle();
        data.putInt("roleId", roleId);
        data.putString("btn_txt", btnText);
        data.putBoolean("isAutoExecute", true);
        chain.passToNext(data);
    }
}
