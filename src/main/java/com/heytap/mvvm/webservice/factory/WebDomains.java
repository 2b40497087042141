/*
 * Holds DomainProvider instances, each built from a marker class whose @Domains, @CallAdapter and
 * @ConvertFactory annotations give the base URLs for each build environment along with the RxJava2
 * call adapter and the response data type. Each provider is created by a supplier lambda handed to
 * LazyValue and fetched with get(). Callers go through the static accessors MAIN(), THIRDPARTY()
 * and XLOG(). MAIN() and getUrlClass() use the same two brand checks to choose the Realme variant
 * over the main one.
 */
package com.heytap.mvvm.webservice.factory;

import com.heytap.browser.tools.util.DeviceUtil;
import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.utils.AppVersionUtils;
import com.heytap.struct.webservice.CallAdapter;
import com.heytap.struct.webservice.ConvertFactory;
import com.heytap.struct.webservice.Domains;
import com.heytap.struct.webservice.LazyValue;

/**
 * Final, with only static members doing the work, so callers use the static accessors rather than
 * creating instances.
 */
@Deprecated
public final class WebDomains {
    /**
     * Provider for the main O_Pb endpoints, which MAIN() returns when neither Realme check passes.
     */
    private static final LazyValue<DomainProvider> MAIN = new LazyValue<>(
            () -> new DomainProvider(Main_URL.class, true)
    );
    private static final LazyValue<DomainProvider> MAIN_INDIA = new LazyValue<>(
            () -> new DomainProvider(Oversea_India_URL.class, true)
    );
    private static final LazyValue<DomainProvider> MAIN_SG = new LazyValue<>(
            () -> new DomainProvider(Oversea_SG_URL.class, true)
    );

    /**
     * Provider that MAIN() returns when either Realme check passes; it is built from Realme_URL
     * rather than Main_URL.
     */
    private static final LazyValue<DomainProvider> REALM = new LazyValue<>(
            () -> new DomainProvider(Realme_URL.class, true)
    );

    private static final LazyValue<DomainProvider> REALM_INDIA = new LazyValue<>(
            () -> new DomainProvider(Realme_Oversea_India_URL.class, true)
    );
    private static final LazyValue<DomainProvider> REALM_SG = new LazyValue<>(
            () -> new DomainProvider(Realme_Oversea_SG_URL.class, true)
    );

    /**
     * Only this provider passes false as DomainProvider's second argument; every other provider
     * here passes true.
     */
    private static final LazyValue<DomainProvider> THIRDPARTY = new LazyValue<>(
            () -> new DomainProvider(ThirdPartyURL.class, false)
    );

    /**
     * Provider for the log endpoints in XReportURL, returned as-is by XLOG() with no brand check.
     */
    private static final LazyValue<DomainProvider> XLOG = new LazyValue<>(
            () -> new DomainProvider(XReportURL.class, true)
    );

    /**
     * Each environment list repeats the same host twice. Release hosts use https, while test,
     * test2 and dev hosts use plain http.
     */
    @CallAdapter(value = CallAdapter.CallAdapterType.RxJava2)
    @ConvertFactory(value = ConvertFactory.DataType.O_Pb)
    @Domains(
            release = {
                    "https://i.magazine.example",
                    "https://i.magazine.example"
            },
            test = {
                    "http://imagzine.test.browserproxy.example",
                    "http://imagzine.test.browserproxy.example"
            },
            test2 = {
                    "http://magzine.test2-browser.example",
                    "http://magzine.test2-browser.example"
            },
            dev = {
                    "http://imagzine.dev.browserproxy.example",
                    "http://imagzine.dev.browserproxy.example"
            }
    )
    class Main_URL {

    }

    /**
     * Same layout as Main_URL, but the release host is the i-in variant; the test, test2 and dev
     * hosts match Main_URL.
     */
    @CallAdapter(value = CallAdapter.CallAdapterType.RxJava2)
    @ConvertFactory(value = ConvertFactory.DataType.O_Pb)
    @Domains(
            release = {
                    "https://i-in.magazine.example",
                    "https://i-in.magazine.example"
            },
            test = {
                    "http://imagzine.test.browserproxy.example",
                    "http://imagzine.test.browserproxy.example"
            },
            test2 = {
                    "http://magzine.test2-browser.example",
                    "http://magzine.test2-browser.example"
            },
            dev = {
                    "http://imagzine.dev.browserproxy.example",
                    "http://imagzine.dev.browserproxy.example"
            }
    )
    class Oversea_India_URL {

    }

    /**
     * Same layout as Main_URL, but the release host is the i-sg variant; the non-release hosts are
     * unchanged.
     */
    @CallAdapter(value = CallAdapter.CallAdapterType.RxJava2)
    @ConvertFactory(value = ConvertFactory.DataType.O_Pb)
    @Domains(
            release = {
                    "https://i-sg.magazine.example",
                    "https://i-sg.magazine.example"
            },
            test = {
                    "http://imagzine.test.browserproxy.example",
                    "http://imagzine.test.browserproxy.example"
            },
            test2 = {
                    "http://magzine.test2-browser.example",
                    "http://magzine.test2-browser.example"
            },
            dev = {
                    "http://imagzine.dev.browserproxy.example",
                    "http://imagzine.dev.browserproxy.example"
            }
    )
    class Oversea_SG_URL {

    }


    /**
     * Declares the same release, test, test2 and dev hosts as Main_URL, so on the Realme path
     * MAIN() differs only in which provider instance and marker class are used, not in the server
     * it targets.
     */
    @CallAdapter(value = CallAdapter.CallAdapterType.RxJava2)
    @ConvertFactory(value = ConvertFactory.DataType.O_Pb)
    @Domains(
        release = {
            "https://i.magazine.example",
            "https://i.magazine.example"
        },
            test = {
                    "http://imagzine.test.browserproxy.example",
                    "http://imagzine.test.browserproxy.example"
            },
            test2 = {
                    "http://magzine.test2-browser.example",
                    "http://magzine.test2-browser.example"
            },
            dev = {
                    "http://imagzine.dev.browserproxy.example",
                    "http://imagzine.dev.browserproxy.example"
            }
    )
    class Realme_URL {

    }

    @CallAdapter(value = CallAdapter.CallAdapterType.RxJava2)
    @ConvertFactory(value = ConvertFactory.DataType.O_Pb)
    @Domains(
            release = {
                    "https://i-in.magazine.example",
                    "https://i-in.magazine.example"
            },
            test = {
                    "http://imagzine.test.browserproxy.example",
                    "http://imagzine.test.browserproxy.example"
            },
            test2 = {
                    "http://magzine.test2-browser.example",
                    "http://magzine.test2-browser.example"
            },
            dev = {
                    "http://imagzine.dev.browserproxy.example",
                    "http://imagzine.dev.browserproxy.example"
            }
    )
    class Realme_Oversea_India_URL {

    }

    @CallAdapter(value = CallAdapter.CallAdapterType.RxJava2)
    @ConvertFactory(value = ConvertFactory.DataType.O_Pb)
    @Domains(
            release = {
                    "https://i-sg.magazine.example",
                    "https://i-sg.magazine.example"
            },
            test = {
                    "http://imagzine.test.browserproxy.example",
                    "http://imagzine.test.browserproxy.example"
            },
            test2 = {
                    "http://magzine.test2-browser.example",
                    "http://magzine.test2-browser.example"
            },
            dev = {
                    "http://imagzine.dev.browserproxy.example",
                    "http://imagzine.dev.browserproxy.example"
            }
    )
    class Realme_Oversea_SG_URL {

    }

    /**
     * Same hosts as Main_URL, but responses use the String data type instead of O_Pb, for
     * endpoints whose bodies are read as text.
     */
    @CallAdapter(value = CallAdapter.CallAdapterType.RxJava2)
    @ConvertFactory(value = ConvertFactory.DataType.String)
    @Domains(
            release = {
                    "https://i.magazine.example",
                    "https://i.magazine.example"
            },
            test = {
                    "http://imagzine.test.browserproxy.example",
                    "http://imagzine.test.browserproxy.example"
            },
            test2 = {
                    "http://magzine.test2-browser.example",
                    "http://magzine.test2-browser.example"
            },
            dev = {
                    "http://imagzine.dev.browserproxy.example",
                    "http://imagzine.dev.browserproxy.example"
            }
    )
    class ThirdPartyURL {

    }

    /**
     * Unlike the other marker classes, this one declares only release, test and dev lists, and
     * every URL ends with a trailing slash.
     */
    @CallAdapter(value = CallAdapter.CallAdapterType.RxJava2)
    @ConvertFactory(value = ConvertFactory.DataType.String)
    @Domains(
            release = {
                    "https://kernellog.browser.example/",
                    "https://kernellog.browser.example/"
            },
            test = {
                    "http://log.kernel.198.browser.example/",
                    "http://log.kernel.198.browser.example/"
            },
            dev = {
                    "http://log.kernel.198.browser.example/",
                    "http://log.kernel.198.browser.example/"
            }
    )
    class XReportURL {

    }

    /**
     * The device brand is checked first, so on a Realme-branded device getAppContext() is never
     * called. For example, a non-Realme device running an app build for which
     * AppVersionUtils.isRealme returns true still gets REALM from the second check. Only when both
     * checks are false does it fall through to MAIN.
     */
    public static DomainProvider MAIN() {
        if (DeviceUtil.isRmBrand()) {
            return REALM.get();
        }
        if (AppVersionUtils.isRealme(PictorialApplication.getAppContext())) {
            return REALM.get();
        }
        return MAIN.get();
    }

    /**
     * Returns the String-converting provider on every call, whatever the device or app brand.
     */
    public static DomainProvider THIRDPARTY() {
        return THIRDPARTY.get();
    }

    /**
     * Returns the log-report provider on every call, with no brand branching.
     */
    public static DomainProvider XLOG() {
        return XLOG.get();
    }

    /**
     * Uses the same two checks, in the same order, as MAIN() but returns the marker class instead
     * of the provider. The two methods must be changed together, or the class reported here will
     * stop matching the provider MAIN() hands out.
     */
    public static Class<?> getUrlClass() {
        if (DeviceUtil.isRmBrand()) {
            return Realme_URL.class;
        }
        if (AppVersionUtils.isRealme(PictorialApplication.getAppContext())) {
            return Realme_URL.class;
        }
        return Main_URL.class;
    }
}
