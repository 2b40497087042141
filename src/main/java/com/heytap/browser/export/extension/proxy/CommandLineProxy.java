/*
 * Gives static access to a command-line implementation class loaded at run time, offering init,
 * appendSwitchesAndArguments, hasSwitch and isInitialized. Each public method resolves its
 * reflected static Method through a lazy double-checked cache, guarded by the CommandLineProxy
 * monitor, and invokes it via ProxyUtils. The two boolean queries map a null result to false.
 * Unlike the other proxies here, it logs through AndroidLogger.
 */
package com.heytap.browser.export.extension.proxy;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.internal.AndroidLogger;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class CommandLineProxy {
    private static final String TAG = "CommandLineProxy";

    private static final String CLASS_NAME_COMMAND_LINE = "com.heytap" +
            ".webview.extension.proxy.CommandLineProxyImpl";

    private static final String METHOD_NAME_APPEND_SWITCHES_AND_ARGUMENTS = "appendSwitchesAndArguments";
    private static final String METHOD_NAME_HAS_SWITCH = "hasSwitch";
    private static final String METHOD_NAME_INIT = "init";
    private static final String METHOD_NAME_IS_INITIALIZED = "isInitialized";

    private static volatile Class<?> mCommandLineClazz;
    private static volatile Method mAppendSwitchesAndArgumentsMethod;
    private static volatile Method mHasSwitchMethod;
    private static volatile Method mInitMethod;
    private static volatile Method mIsInitializedMethod;

    /**
     * A load exception is logged only when ObSdkConfig.isDebug() is true; the field stays null and
     * the load is retried on the next call.
     */
    private static Class<?> getCommandLineClazz() {
        if(mCommandLineClazz == null) {
            synchronized (CommandLineProxy.class) {
                if(mCommandLineClazz == null) {
                    try {
                        mCommandLineClazz = ClassLoaderHelper.loadClass(CLASS_NAME_COMMAND_LINE);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            AndroidLogger.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mCommandLineClazz;
    }

    /**
     * Both this lookup and the init lookup expect exactly one String[] parameter.
     */
    private static Method getAppendSwitchesAndArgumentsMethod() {
        if(mAppendSwitchesAndArgumentsMethod == null) {
            synchronized (CommandLineProxy.class) {
                if(mAppendSwitchesAndArgumentsMethod == null) {
                    Class<?> commandLineClazz = getCommandLineClazz();
                    if(commandLineClazz != null) {
                        mAppendSwitchesAndArgumentsMethod = ReflectUtils.getMethod(commandLineClazz,
                                METHOD_NAME_APPEND_SWITCHES_AND_ARGUMENTS, String[].class);
                    }
                }
            }
        }
        return mAppendSwitchesAndArgumentsMethod;
    }

    private static Method getHasSwitchMethod() {
        if(mHasSwitchMethod == null) {
            synchronized (CommandLineProxy.class) {
                if(mHasSwitchMethod == null) {
                    Class<?> commandLineClazz = getCommandLineClazz();
                    if(commandLineClazz != null) {
                        mHasSwitchMethod = ReflectUtils.getMethod(commandLineClazz,
                                METHOD_NAME_HAS_SWITCH, String.class);
                    }
                }
            }
        }
        return mHasSwitchMethod;
    }

    private static Method getInitMethod() {
        if(mInitMethod == null) {
            synchronized (CommandLineProxy.class) {
                if(mInitMethod == null) {
                    Class<?> commandLineClazz = getCommandLineClazz();
                    if(commandLineClazz != null) {
                        mInitMethod = ReflectUtils.getMethod(commandLineClazz,
                                METHOD_NAME_INIT, String[].class);
                    }
                }
            }
        }
        return mInitMethod;
    }

    /**
     * The lookup expects a method with no parameters.
     */
    private static Method getIsInitializedMethod() {
        if(mIsInitializedMethod == null) {
            synchronized (CommandLineProxy.class) {
                if(mIsInitializedMethod == null) {
                    Class<?> commandLineClazz = getCommandLineClazz();
                    if(commandLineClazz != null) {
                        mIsInitializedMethod = ReflectUtils.getMethod(commandLineClazz,
                                METHOD_NAME_IS_INITIALIZED);
                    }
                }
            }
        }
        return mIsInitializedMethod;
    }

    /**
     * Casting argv to Object makes it a single element of the varargs call instead of the varargs
     * array itself. Without the cast, each String would become a separate argument and the
     * one-parameter method would not match. For {"--a", "--b"}, the reflected method receives one
     * String[] of length 2.
     */
    public static void appendSwitchesAndArguments(String[] argv) {
        ProxyUtils.invokeStaticMethod(TAG, getAppendSwitchesAndArgumentsMethod(), (Object)argv);
    }

    /**
     * A null result is logged at debug level with a new Exception for its stack trace; the null
     * check before unboxing avoids a NullPointerException and turns null into false.
     */
    public static boolean hasSwitch(String switchString) {
        Boolean result = (Boolean)ProxyUtils.invokeStaticMethod(TAG, getHasSwitchMethod(), switchString);
        if(result == null) {
            AndroidLogger.d(TAG, "------------------isInitialized ", new Exception("isInitialized return null"));
        }
        if(result != null && result) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same Object cast as above, so argv reaches the reflected init(String[]) as one
     * argument.
     */
    public static void init(String[] argv) {
        ProxyUtils.invokeStaticMethod(TAG, getInitMethod(), (Object)argv);
    }

    /**
     * Only Boolean.TRUE yields true; a null result is logged and then treated as not initialized.
     */
    public static boolean isInitialized() {
        Boolean result = (Boolean)ProxyUtils.invokeStaticMethod(TAG, getIsInitializedMethod());
        if(result == null) {
            AndroidLogger.d(TAG, "------------------isInitialized ", new Exception("isInitialized return null"));
        }
        if(result != null && result) {
            return true;
        }
        return false;
    }
}
