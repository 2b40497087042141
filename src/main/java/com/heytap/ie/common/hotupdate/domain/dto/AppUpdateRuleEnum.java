/*
 * Maps an integer update-rule value to one of two constants, and gives COMMON for any value that
 * has no match.
 */
package com.heytap.ie.common.hotupdate.domain.dto;

public enum AppUpdateRuleEnum {

    /**
     * 0 --  通用更新规则
     * 1 --  引擎core包更新
     */

    COMMON(0,"通用更新规则"),
    ENGINE_SDK_CORE(1,"引擎core包更新");

    AppUpdateRuleEnum(int updateRule, String desc){
        this.updateRule = updateRule;
        this.desc = desc;
    }

    private final int updateRule;
    private final String desc;
    /**
     * Scans the constants in declaration order and compares numbers, so 1 gives ENGINE_SDK_CORE,
     * while 0, 5 or -1 all give COMMON.
     */
    public static AppUpdateRuleEnum getAppUpdateRuleEnum(int updateRule){
        for(AppUpdateRuleEnum aure: AppUpdateRuleEnum.values()){
            if(aure.getUpdateRule() == updateRule){
                return aure;
            }
        }
        return COMMON;
    }

    public String getDesc() {
        return desc;
    }

    public int getUpdateRule() {
        return updateRule;
    }
}
