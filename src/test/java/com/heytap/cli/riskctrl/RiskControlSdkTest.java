package com.heytap.cli.riskctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.heytap.cli.riskctrl.api.RiskControlSdk;
import com.heytap.cli.riskctrl.api.RiskControlSdkProvider;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The risk-control rules as AppConfig hands the cloud config's text to the SDK the provider
 * gives: a strategy's module actions are kept; a later strategy of the same date is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskControlSdkTest {

    @Test
    public void aStrategyKeepsItsModuleActionsAndOneOfTheSameDateIsIgnored() {
        RiskControlSdk sdk = RiskControlSdkProvider.getInstance().get();
        sdk.parseStrategy("{\"dateTime\":\"202401011200\",\"expireTime\":-1,\"extra\":1,"
                + "\"rules\":[{\"moduleName\":\"feed\",\"action\":1},{\"moduleName\":\"banner\",\"action\":2,\"adBlockRule\":\"all\"}]}");
        MMKV actions = MMKV.mmkvWithID("riskctrl_module_action_preferences");
        assertEquals("BLOCK_MODULE", actions.decodeString("feed"));
        assertEquals("BLOCK_AD", actions.decodeString("banner"));

        sdk.parseStrategy("{\"dateTime\":\"202401011200\",\"expireTime\":-1,\"rules\":[{\"moduleName\":\"push\",\"action\":3}]}");
        assertEquals("BLOCK_MODULE", actions.decodeString("feed"));
        assertNull(actions.decodeString("push"));
    }
}
