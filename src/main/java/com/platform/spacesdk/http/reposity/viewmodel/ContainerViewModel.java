/*
 * Exposes the paid-space requests to UI code by passing each call, with its arguments unchanged,
 * to the static method of the same name on SpaceRepository and returning that method's LiveData.
 * The view model has no fields, so it holds no state of its own. Callers observe the returned
 * LiveData to receive a CoreResponse that wraps the parsed result type.
 */
package com.platform.spacesdk.http.reposity.viewmodel;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.spacesdk.http.reposity.SpaceRepository;
import com.platform.spacesdk.http.response.ChargeBackResult;
import com.platform.spacesdk.http.response.ChargeResult;
import com.platform.spacesdk.http.response.CommodityDetailsResult;
import com.platform.spacesdk.http.response.FuncOptionsResult;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;

@Keep
public class ContainerViewModel extends ViewModel {

    /**
     * 获取付费商品详情
     */
    public LiveData<CoreResponse<CommodityDetailsResult>> getCommodityDetails(Context context, int appId) {
        return SpaceRepository.getCommodityDetails(context, appId);
    }

    /**
     * 变更玩法
     */
    public LiveData<CoreResponse<Object>> changeRole(Context context, int appId, String binaryBody, int space) {
        return SpaceRepository.changeRole(context, appId, binaryBody, space);
    }

    /**
     * Passes showFeatureList to the repository as it is. The response comes back as a
     * FuncOptionsResult whose options list is built from the server reply.
     */
    public LiveData<CoreResponse<FuncOptionsResult>> getFuncOptions(Context context, int appId, boolean showFeatureList) {
        return SpaceRepository.getFuncOptions(context, appId, showFeatureList);
    }

    /**
     * 检查是否退款
     */
    public LiveData<CoreResponse<ChargeBackResult>> checkChargeBack(Context context, int appId, int orderId, int isChange) {
        return SpaceRepository.checkChargeBack(context, appId, orderId, isChange);
    }

    /**
     * 选择商品并购买
     */
    public LiveData<CoreResponse<ChargeResult>> charge(Context context, int appId, int chargeType, int productID, String productName) {
        return SpaceRepository.charge(context, appId, chargeType, productID, productName);
    }
}
