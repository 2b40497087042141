/*
 * Resolves the payment host for a country from the environment id that EnvSwitch has stored. The
 * dev environment returns one host for every country. The debug1, debug3 and release branches
 * split between a PayHosts host for CN and fixed international hosts, and release also gives IN
 * its own host. Any other stored id falls to the last branch, which returns the same hosts as
 * release.
 */
package com.oplus.web.container.debug.env;

import androidx.annotation.Keep;

import app.network6.HostResolver;
import com.oplus.web.container.config.model.Area;
import envconfig.PayHosts;

@Keep
public class DebugHost implements HostResolver {

    private static boolean checkIN(String country) {
        return Area.IN.value.equalsIgnoreCase(country);  //多国
    }

    public boolean checkCn(String country) {
        return Area.CN.value.equalsIgnoreCase(country);  //多国
    }

    @Override
    public String getHost(String country) {
        // Matching ignores case, so "cn" counts as CN; a null country never matches and takes the
        // international branch.
        boolean checkCn = checkCn(country);
        if (EnvSwitch.isDevEnv()) {
            return PayHosts.devHost;      //dev
        } else if (EnvSwitch.isDebug1Env()) {
            if (checkCn) {
                return PayHosts.debug1Host;     //测试环境
            } else {
                //国际
                return "https://pay-grey.pay-overseas-test.example";
            }
        } else if (EnvSwitch.isDebug3Env()) {
            if (checkCn) {
                return PayHosts.debug3Host;
            } else {
                //国际
                return "http://pay.pay-overseas-test.example";
            }
        } else if (EnvSwitch.isReleaseEnv()) {

            if (checkCn) {
                return PayHosts.releaseHost;    //正式环境
            } else {

                // For example, country "in" gets the IN host here, while "SG" or "US" both get the
                // shared international host below.
                if (checkIN(country)) {
                    return "https://in-pay.payhost.example"; //国际
                }
                return "https://spgw-pay.payhost.example"; //国际
            }
        } else {
            // Reached for ids such as DEBUG2, DEBUG4 and GRAY, which EnvSwitch defines but never
            // checks.
            if (checkCn) {
                return PayHosts.releaseHost;
            } else {

                if (checkIN(country)) {
                    return "https://in-pay.payhost.example"; //国际
                }
                return "https://spgw-pay.payhost.example"; //国际
            }
        }
    }
}
