/*
 * Product details for a paid role. roleData describes a subscription to one role. monthData
 * describes a general subscription, and its monthChoices list the roles a buyer may pick. Each
 * price comes in two forms: the real amount and a configured display amount.
 */
package com.platform.spacesdk.http.response;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 获取付费商品详情
 */
@Keep
public class CommodityDetailsResult extends BaseResult {

    /** 角色订阅数据 */
    public RoleData roleData;

    /** 通用订阅数据 */
    public MonthData monthData;

    @Keep
    public static class RoleData {

        /** 角色ID */
        public int roleId;

        /** 角色类型 */
        public int roleType;

        /** 商品实际金额 */
        public int roleRealPrice;

        /** 后台配置展示价格 */
        public int roleShowPrice;

        /** 角色订阅说明 */
        public String roleBuyDesc;

        /** 角色折扣提示文案 */
        public String roleDiscontTip;
    }

    /**
     * monthChoices may hold any number of entries. roleMonthBuyPrice is the price when the plan
     * has no role limit.
     */
    @Keep
    public static class MonthData {

        /** 商品实际金额 */
        public int monthRealPrice;

        /** 后台配置展示价格 */
        public int monthShowPrice;

        /** 角色订阅说明 */
        public String monthBuyDesc;

        /** 通用订阅文案 */
        public String monthTipDesc;

        /** 通用订阅免费角色名称 */
        public String monthFreeRoleName;

        /** 不限方案时的价格 */
        public int roleMonthBuyPrice;

        /** 可选角色列表 */
        public List<MonthChoices> monthChoices;
    }

    /**
     * One entry of monthData.monthChoices. Note that the field here is spelled roleID, while
     * RoleData uses roleId.
     */
    @Keep
    public static class MonthChoices {

        /** 角色id */
        public int roleID;

        /** 角色icon */
        public String roleImg;

        /** 角色名 */
        public String roleName;
    }
}
