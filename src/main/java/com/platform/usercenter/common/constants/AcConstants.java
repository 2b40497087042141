/*
 * Holds the account constants shared across the module. Most string values are stored XOR-encoded
 * and decoded at runtime through AcCommonXor8Provider. The result-code, key and metadata names are
 * plain literals. Values are exposed either as static fields, which are resolved once at class
 * load, or as getters.
 */
package com.platform.usercenter.common.constants;

import androidx.annotation.Keep;

import com.platform.usercenter.common.util.AcCommonXor8Provider;

/**
 * @Description:    常量配置类，请勿随意修改KEY值
 */
@Keep
public class AcConstants {

    /**
     * Stored as a fixed literal and never passed through the XOR decoder.
     */
    public static final String OP_BRAND = "5836b6c1f251363d1ebc8e1c2e1fb9b9";

    /**
     * These two fields call the getters below while the class initializes, so they are decoded
     * once, whereas the getters themselves decode again on each call.
     */
    public static final String PACKAGE_NAME_OPUSERCENTER = getPackageNameOPUsercenterXor8();

    public static final String PACKAGE_NAME_OPS_ACCOUNT = getPackageNameOPSUserCenterXor8();

    /**
     * Holds the same encoded literal that getProviderUsercenterAccountLogoutXor8 decodes on
     * demand.
     */
    private static final String PROVIDER_USERCENTER_ACCOUNT_LOGOUT_XOR8 = "kge&gxxg&}{mzkmf|mz&ikkg}f|Wdgog}|";
    public static final String ACTION_USERCENTER_ACCOUNT_LOGOUT = AcCommonXor8Provider.getNormalStrByDecryptXOR8("kge&`mq|ix&}{mzkmf|mz&ikkg}f|Wdgog}|");

    /**
     * Each result-code value is spelled exactly like its own field name, so a receiver can compare
     * against that name.
     */
    public static String VERIFY_RESULT_CODE_SUCCESS = "VERIFY_RESULT_CODE_SUCCESS";
    public static String VERIFY_RESULT_CODE_FAILED = "VERIFY_RESULT_CODE_FAILED";
    public static String VERIFY_RESULT_CODE_CANCEL = "VERIFY_RESULT_CODE_CANCEL";

    public static String TEENAGE_VERIFY_RESULT_CODE_SUCCESS = "TEENAGE_VERIFY_RESULT_CODE_SUCCESS";
    public static String TEENAGE_VERIFY_RESULT_CODE_FAILED = "TEENAGE_VERIFY_RESULT_CODE_FAILED";
    public static String TEENAGE_VERIFY_RESULT_CODE_CANCEL = "TEENAGE_VERIFY_RESULT_CODE_CANCEL";

    public static String COMPLETE_RESULT_CODE_SUCCESS = "COMPLETE_RESULT_CODE_SUCCESS";
    public static String COMPLETE_RESULT_CODE_FAILED = "COMPLETE_RESULT_CODE_FAILED";
    public static String COMPLETE_RESULT_CODE_CANCEL = "COMPLETE_RESULT_CODE_CANCEL";
    public static String COMPLETE_RESULT_CODE_EXIST = "COMPLETE_RESULT_CODE_EXIST";

    /**
     * Key and metadata names differ in letter case, some lower-case and some upper-case, so
     * callers must match each one exactly.
     */
    public static String KEY_VERIFY_PARAM = "key_verify_param";
    public static String KEY_MESSENGER = "key_messenger";
    public static String KEY_REQUEST_INTENT_EXTRA_VERIFY_RESULT = "KEY_REQUEST_INTENT_EXTRA_VERIFY_RESULT";

    public static String METADATA_SETTINGS_LOGIN_STATUS = "is_support_settings_login_status";
    public static String KEY_SCENE_PARAM = "KEY_SCENE_PARAM";
    public static String KEY_PACKAGE_PARAM = "KEY_PACKAGE_PARAM";

    /**
     * Each getter from here on decodes its literal again on every call and keeps no cached result.
     */
    public static String getExtraNameAppInfoXor8() {
        return AcCommonXor8Provider.getNormalStrByDecryptXOR8("mp|ziWik|agfWixxafngWcmq");
    }

    public static String getGreenPackageName() {
        return AcCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gxxg&}{mzkmf|mz");
    }

    public static String getHTPackageName() {
        return AcCommonXor8Provider.getNormalStrByDecryptXOR8("kge&`mq|ix&}{mzkmf|mz");
    }

    public static String getPackageNameNewAccountUserCenterXor8() {
        return AcCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gxd}{&ikkg}f|");
    }

    public static String getPackageNameNewUserCenterXor8() {
        return AcCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gxd}{&~ax");
    }

    public static String getPackageNameOPSUserCenterXor8() {
        return AcCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gfmxd}{&ikkg}f|");
    }

    public static String getPackageNameOPUsercenterXor8() {
        return AcCommonXor8Provider.getNormalStrByDecryptXOR8("kge&`mq|ix&~ax");
    }

    public static String getProviderNameAppCodXor8() {
        return AcCommonXor8Provider.getNormalStrByDecryptXOR8("ixxKglm");
    }

    public static String getProviderSecreXor8() {
        return AcCommonXor8Provider.getNormalStrByDecryptXOR8("{mkzmCmq");
    }

    public static String getProviderUsercenterAccountLogoutXor8() {
        return AcCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gxxg&}{mzkmf|mz&ikkg}f|Wdgog}|");
    }

    /**
     * Unlike its neighbours, this getter returns a plain literal without decoding.
     */
    public static String getTeenageActionStr() {
        return "com.platform.usercenter.activity.teenageauth";
    }

    public static String getVerifyActionStr() {
        return AcCommonXor8Provider.getNormalStrByDecryptXOR8("kge&xdi|ngze&}{mzkmf|mz&{inm&kgf|iafmz");
    }
}
