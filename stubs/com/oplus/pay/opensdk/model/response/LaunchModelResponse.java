// Stand-in for the OPlus pay open SDK's launch-model answer (com.oplus.pay.opensdk.model.response): Gson fills it.
package com.oplus.pay.opensdk.model.response;

public class LaunchModelResponse {
    public AppRouteConfigResDTO appRouteConfigResDTO;

    /** The route config: the launch model and the share of installs (numerator/denominator of installedTotal) it applies to. */
    public static class AppRouteConfigResDTO {
        public String launchModel;
        public int installedTotal;
        public int numerator;
        public int denominator;
    }
}
