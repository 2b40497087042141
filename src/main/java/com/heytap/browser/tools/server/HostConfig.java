package com.heytap.browser.tools.server;

import android.text.TextUtils;

public class HostConfig {

    public static class Builder {

        /**
         * Release version host.
         */
        private String mRls;

        /**
         * Release version https host.
         */
        private String mRlsHttps;

        /**
         * debug whitelist tester, for pre rls
         */
        private String mPreRls;

        /**
         * debug whitelist tester, for pre rls https
         */
        private String mPreRlsHttps;

        /**
         * Debug version normal host.
         */
        private String mTest;

        /**
         * Debug version https host.
         */
        private String mTestHttps;

        /**
         * Developer version host.
         */
        private String mDev;

        /**
         * Developer version https host.
         */
        private String mDevHttps;

        /**
         * Optional; while it is null, isHttpsAlive treats every https host as reachable.
         */
        private IHttpsChecker mChecker = null;

        public HostConfig build() {
            return new HostConfig(this);
        }

        /**
         * Debug, for client test.
         */
        public Builder clientTestHost(String host) {
            mTest = "http://" + host;
            mTestHttps = "https://" + host;
            return this;
        }


        /**
         * Debug, for client test.
         */
        public Builder clientTestHost(String test, String testHttps) {
            // An empty or null argument leaves that field as it was, which may be a value from an
            // earlier call. The method throws only when both arguments are empty.
            boolean isNull = true;
            if (!TextUtils.isEmpty(test)) {
                mTest = "http://" + test;
                isNull = false;
            }

            if (!TextUtils.isEmpty(testHttps)) {
                mTestHttps = "https://" + testHttps;
                isNull = false;
            }

            if (isNull) {
                throw new IllegalArgumentException("http and https all null.");
            }

            return this;
        }

        /**
         * Debug, for web dev.
         */
        public Builder devHost(String host) {
            mDev = "http://" + host;
            mDevHttps = "https://" + host;
            return this;
        }


        /**
         * Debug, for web dev.
         */
        public Builder devHost(String dev, String devHttps) {
            boolean isNull = true;
            if (!TextUtils.isEmpty(dev)) {
                mDev = "http://" + dev;
                isNull = false;
            }

            if (!TextUtils.isEmpty(devHttps)) {
                mDevHttps = "https://" + devHttps;
                isNull = false;
            }

            if (isNull) {
                throw new IllegalArgumentException("http and https all null.");
            }

            return this;
        }

        public Builder httpsChecker(IHttpsChecker checker) {
            mChecker = checker;
            return this;
        }


        /**
         * Release version.
         */
        public Builder rlsHost(String host) {
            mRls = "http://" + host;
            mRlsHttps = "https://" + host;
            return this;
        }


        /**
         * Release version.
         */
        public Builder rlsHost(String rls, String rlsHttps) {
            boolean isNull = true;
            if (!TextUtils.isEmpty(rls)) {
                mRls = "http://" + rls;
                isNull = false;
            }

            if (!TextUtils.isEmpty(rlsHttps)) {
                mRlsHttps = "https://" + rlsHttps;
                isNull = false;
            }

            if (isNull) {
                throw new IllegalArgumentException("http and https all null.");
            }

            return this;
        }


        /**
         * Debug, for release test.
         */
        public Builder serverTestHost(String host) {
            mPreRls = "http://" + host;
            mPreRlsHttps = "https://" + host;
            return this;
        }


        /**
         * Debug, for release test.
         */
        public Builder serverTestHost(String preRls, String preRlsHttps) {
            boolean isNull = true;
            if (!TextUtils.isEmpty(preRls)) {
                mPreRls = "http://" + preRls;
                isNull = false;
            }

            if (!TextUtils.isEmpty(preRlsHttps)) {
                mPreRlsHttps = "https://" + preRlsHttps;
                isNull = false;
            }

            if (isNull) {
                throw new IllegalArgumentException("http and https all null.");
            }

            return this;
        }
    }

    private static final String HTTPS = "https://";
    private static final String HTTP = "http://";

    private final String mRls;
    private final String mRlsHttps;
    private final String mPreRls;
    private final String mPreRlsHttps;
    private final String mTest;
    private final String mTestHttps;
    private final String mDev;
    private final String mDevHttps;
    private final IHttpsChecker mChecker;

    /**
     * Chooses which URL of a pair to use. Only http set gives http. Only https set gives https.
     * With both set and alwaysHttps false, https is used without asking the checker. With both set
     * and alwaysHttps true, https is used only if the checker reports it alive. If neither is set,
     * the empty http value is returned, which getHost treats as a reason to fall back.
     */
    private String getHostImpl(String http, String https, boolean alwaysHttps) {
        if (TextUtils.isEmpty(https)) {
            // 没有https，则直接使用原http
            return http;
        } else {
            if (TextUtils.isEmpty(http) || !alwaysHttps) {
                // 只有https或无需检查时，直接使用https
                return https;
            } else {
                if (isHttpsAlive(https)) {
                    // 有http和https，则检查https是否可用，可用则使用https
                    return https;
                } else {
                    // 有http和https，但是https不可用，则使用http
                    return http;
                }
            }
        }
    }

    private HostConfig(Builder builder) {
        mRls = builder.mRls;
        mRlsHttps = builder.mRlsHttps;
        mPreRls = builder.mPreRls;
        mPreRlsHttps = builder.mPreRlsHttps;
        mTest = builder.mTest;
        mTestHttps = builder.mTestHttps;
        mDev = builder.mDev;
        mDevHttps = builder.mDevHttps;
        mChecker = builder.mChecker;

        // Registration needs both release URLs, matching the only case in which getHostImpl would
        // ask the checker about the release https host.
        if (mChecker != null && !TextUtils.isEmpty(mRlsHttps) && !TextUtils.isEmpty(mRls)) {
            mChecker.onRegisterHttpsHostCheck(mRlsHttps);
        }
    }

    private boolean isHttpsAlive(String https) {
        // A missing checker counts as alive, so with both URLs set and no checker, https is always
        // chosen.
        return mChecker == null || mChecker.isHttpsAlive(https);
    }


    private void onRegisterHttpsHostCheck(String https) {
        if (mChecker != null) {
            mChecker.onRegisterHttpsHostCheck(https);
        }
    }

    /**
     * Defaults alwaysHttps to true, so the checker is consulted whenever an environment has both
     * URLs.
     */
    public final String getHost(int serverEnv) {
        return getHost(serverEnv, true);
    }

    public final String getHost(int serverEnv, boolean alwaysHttps) {
        String host = null;
        // 0 is release, 1 is pre-release, 2 is dev, 3 is client test; any other value is treated
        // like 0.
        switch (serverEnv) {
            case 0:
                host = getHostImpl(mRls, mRlsHttps, alwaysHttps);
                break;
            case 1:
                host = getHostImpl(mPreRls, mPreRlsHttps, alwaysHttps);

                // Registration runs after getHostImpl, so on the first lookup the checker is asked
                // whether this host is alive before it has been registered.
                if (!TextUtils.isEmpty(mPreRlsHttps) && !TextUtils.isEmpty(mPreRls)) {
                    onRegisterHttpsHostCheck(mPreRlsHttps);
                }

                break;
            case 2:
                host = getHostImpl(mDev, mDevHttps, alwaysHttps);

                // The dev https host is registered only when a dev http host is also set.
                if (!TextUtils.isEmpty(mDevHttps) && !TextUtils.isEmpty(mDev)) {
                    onRegisterHttpsHostCheck(mDevHttps);
                }

                break;
            case 3:
                host = getHostImpl(mTest, mTestHttps, alwaysHttps);
                // As for dev, registration of the test https host depends on mTest being set.
                if (!TextUtils.isEmpty(mTestHttps) && !TextUtils.isEmpty(mTest)) {
                    onRegisterHttpsHostCheck(mTestHttps);
                }
                break;
            default:
                host = getHostImpl(mRls, mRlsHttps, alwaysHttps);
                break;
        }

        // For example, env 2 with no dev hosts set gives null here and the release host is
        // returned instead. If release is also unset, the result stays empty.
        if (TextUtils.isEmpty(host)) {
            host = getHostImpl(mRls, mRlsHttps, alwaysHttps);
        }

        return host;
    }
}
