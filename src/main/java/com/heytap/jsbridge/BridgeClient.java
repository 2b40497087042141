/*
 * Registers Java objects and single-function objects so that page JavaScript can call them by
 * name, and sends JavaScript back into a bound WebView proxy. Registration reads each class's
 * public methods by reflection into mInjectionMethods, a map from method name to a linked chain of
 * MethodNode entries, while whole objects are kept by register name in mInjectionObjects. Incoming
 * requests are split into owner and method names in findMethod and resolved by the MethodMatcher,
 * and wrapInterceptor assembles the interceptor chain that carries a call. Outgoing script is
 * queued until onInjectSuccess follows injection(), then flushed on the UI thread; registration
 * and unregistration by name run a main-thread check.
 */
package com.heytap.jsbridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.jsbridge.annotation.Api;
import com.heytap.jsbridge.annotation.ApiMethod;
import com.heytap.jsbridge.annotation.Invisible;
import com.heytap.jsbridge.annotation.JavascriptObj;
import com.heytap.jsbridge.annotation.Keep;
import com.heytap.jsbridge.annotation.NotInject;
import com.heytap.jsbridge.annotation.Permission;
import com.heytap.jsbridge.annotation.RunOn;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BridgeClient implements Bridge {

    /**
     * Holds registered objects by register name; Func1/Func2 registrations never go here, and an
     * object whose class yields no valid methods is removed again straight after registration.
     */
    private final ArrayMap<String, Object> mInjectionObjects = new ArrayMap<>();
    /**
     * Maps a method name to the head of a singly linked MethodNode chain, so same-named methods of
     * different owners coexist; for example "a.show" and "b.show" both live under the key "show".
     */
    private final ArrayMap<String, MethodNode> mInjectionMethods = new ArrayMap<>();
    /**
     * Scripts waiting for injection to complete, keyed by the script text, so queuing the same
     * script twice keeps only the later callback.
     */
    private final ArrayMap<String, JsCallback> mPendingJSCalls = new ArrayMap<>();
    private final Executor mMainExecutor = new MainThreadSupplier();
    private final List<Interceptor> mInterceptors = new ArrayList<>();
    private final List<Interceptor> mRouteInterceptors = new ArrayList<>();
    private final DebounceInterceptor mDebounceInterceptor = new DebounceInterceptor();
    private final RouteAndWrapInterceptor mRouteAndWrapInterceptor = new RouteAndWrapInterceptor(this);
    private final CallInterceptor mCallInterceptor = new CallInterceptor(this);
    /**
     * Set by onInjectSuccess and cleared by invalidCache; invokeJs evaluates script directly only
     * while it is true.
     */
    private final AtomicBoolean mIsInjectSuccess = new AtomicBoolean(false);
    private final MethodMatcher mMethodMatcher;
    private final JsonSerializer mJsonSerializer;
    private final BridgeMethod mBridgeMethod;

    private WebViewProxy<?> mWebViewProxy;
    private Executor mIOExecutorProxy;
    /**
     * Lazily created fallback used when no executor has been supplied through setIOThreadExecutor.
     */
    private Executor mIOExecutor = null;
    private boolean mIsDebuggable;
    private boolean mWrapResult;
    private boolean mIsCompatibilityMode;
    private boolean mIsStrictMode;
    /**
     * Cached result of getCurrentUrl, kept until invalidCache clears it.
     */
    private String mCurrentUrl;
    /**
     * The URL recorded at the last onInjectSuccess; injection skips its work while the current URL
     * still equals it.
     */
    private String mLastInjectUrl;

    /**
     * The bridge's own entry object is registered under "bridgeProxy" through the same register
     * path as user objects, and the bootstrap script reaches the native side through
     * bridgeProxy.newCall.
     */
    public BridgeClient(JsonSerializer serializer) {
        mMethodMatcher = new DefaultMethodMatcher(this, serializer);
        mJsonSerializer = serializer;
        mBridgeMethod = new BridgeMethod(this);
        register("bridgeProxy", mBridgeMethod);
    }

    private void adApiMethodBean(List<ApiMethodBean> apiMethodBeanList, MethodDesc methodDesc) {
        ApiMethodBean methodBean = new ApiMethodBean();
        methodBean.setSignature(methodDesc.toString());
        methodBean.setName(methodDesc.getName());
        Method method = methodDesc.getMethod();
        ApiMethod annotation = method.getAnnotation(ApiMethod.class);
        if (annotation != null) {
            methodBean.setParameters(annotation.params());
            methodBean.setReturns(annotation.returns());
            methodBean.setDesc(annotation.desc());
        }
        apiMethodBeanList.add(methodBean);
    }

    /**
     * Walks one chain, skipping bridge-internal and invisible methods, and groups the rest by
     * owner name; apiBeanMap finds an existing group and apiBeanList keeps groups in order of
     * first appearance.
     */
    private void addApiBean(MethodNode node, HashMap<String, ApiBean> apiBeanMap, List<ApiBean> apiBeanList) {
        while (node != null) {
            MethodDesc info = node.methodDesc;
            if (info.isBridge() || !info.isVisible()) {
                node = node.next;
                continue;
            }
            String name;
            Object obj = mInjectionObjects.get(node.getOwnerName());
            name = node.getOwnerName();
            // Function registrations have a null owner name, so all of them are grouped under the
            // single name "funcObj".
            if (TextUtils.isEmpty(name)) {
                name = "funcObj";
            }
            ApiBean apiBean = apiBeanMap.get(name);
            if (apiBean == null) {
                apiBean = new ApiBean();
                // The object is null for function registrations, so only registered objects can
                // supply a class-level @Api description.
                if (obj != null) {
                    Api annotation = obj.getClass().getAnnotation(Api.class);
                    if (annotation != null) {
                        apiBean.setDesc(annotation.desc());
                    }
                }
                apiBean.setName(name);
                List<ApiMethodBean> beanList = new ArrayList<>();
                apiBean.setApiList(beanList);
                adApiMethodBean(beanList, node.methodDesc);
                apiBeanMap.put(name, apiBean);
                apiBeanList.add(apiBean);
            } else {
                adApiMethodBean(apiBean.getApiList(), node.methodDesc);
            }
            node = node.next;
        }
    }

    /**
     * Prepends the new node, so the most recent registration of a name is found first; registering
     * x and then y, both with "open", gives the chain y -> x.
     */
    private void addMethodNode(@Nullable String ownerName, Object owner, MethodDesc methodDesc) {
        String method = methodDesc.getName();
        MethodNode nodeInstance = mInjectionMethods.get(method);
        MethodNode newNode = new MethodNode(owner, ownerName, methodDesc);
        if (nodeInstance != null) {
            newNode.next = nodeInstance;
            mInjectionMethods.put(method, newNode);
        } else {
            mInjectionMethods.put(method, newNode);
        }
    }

    /**
     * Sets the global context from the proxy, then, only in compatibility mode, adds every
     * registered object as a native JavaScript interface under its register name; "bridgeProxy" is
     * added in either mode.
     */
    private void attachWebViewProxy(WebViewProxy<?> webViewProxy) {
        if (webViewProxy != null) {
            GlobalContext.setContext(webViewProxy.getContext());
            Iterator<Map.Entry<String, Object>> it = mInjectionObjects.entrySet().iterator();
            // The mode flag sits in the loop condition, so with compatibility mode off no object
            // interface is added at all.
            while (mIsCompatibilityMode && it.hasNext()) {
                Map.Entry<String, Object> next = it.next();
                webViewProxy.addJavascriptInterface(next.getValue(), next.getKey());
            }
            webViewProxy.addJavascriptInterface(mBridgeMethod, "bridgeProxy");
        }
    }

    @NonNull
    private String buildJs(JsCommand command) {
        // Produces "javascript:" plus an optional "object." prefix, the method name and a
        // parenthesised argument list; with no object name and null arguments, method "m" gives
        // "javascript:m();".
        if (command == null) {
            throw new IllegalArgumentException("command is null");
        }
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:");
        if (!TextUtils.isEmpty(command.getObjectName())) {
            builder.append(command.getObjectName()).append(".");
        }
        builder.append(command.getMethodName()).append("(");
        Object[] arguments = command.getArguments();
        if (arguments != null) {
            for (int i = 0; i < arguments.length; i++) {
                Object arg = arguments[i];
                Class<?> argType = arg.getClass();
                // Primitive and boxed values are written inline; anything else is serialized,
                // escaped for JavaScript and wrapped in single quotes so it arrives as a string
                // literal.
                if (argType.isPrimitive() || Utils.isWrapOfPrimitive(argType)) {
                    builder.append(arg);
                } else {
                    builder.append("'").append(Utils.escapeJavaScript(serializeObject(arg))).append("'");
                }
                // The comma separator is written after each argument except the last.
                int end = arguments.length - 1;
                if (i != end) {
                    builder.append(", ");
                }
            }
        }
        builder.append(");");
        return builder.toString();
    }

    /**
     * Mirrors attachWebViewProxy: object interfaces are removed only in compatibility mode, and
     * "bridgeProxy" is always removed.
     */
    private void detachWebViewProxy(WebViewProxy<?> webViewProxy) {
        if (webViewProxy != null) {
            Iterator<Map.Entry<String, Object>> it = mInjectionObjects.entrySet().iterator();
            while (mIsCompatibilityMode && it.hasNext()) {
                Map.Entry<String, Object> next = it.next();
                webViewProxy.removeJavascriptInterface(next.getKey());
            }
            webViewProxy.removeJavascriptInterface("bridgeProxy");
        }
    }

    /**
     * Evaluates every queued script with its callback and then clears the queue, both on the UI
     * thread, the same thread invokeJs queues on; nothing happens while no proxy is bound.
     */
    private void executePendingJs() {
        if (mWebViewProxy != null && !mPendingJSCalls.isEmpty()) {
            runOnUiThread(() -> {
                for (Map.Entry<String, JsCallback> entry : mPendingJSCalls.entrySet()) {
                    String key = entry.getKey();
                    JsCallback callback = entry.getValue();
                    mWebViewProxy.evaluateJavascript(key, callback);
                }
                mPendingJSCalls.clear();
            });
        }
    }

    private Executor getDefaultIOThreadExecutor() {
        if (mIOExecutor == null) {
            mIOExecutor = new IOThreadSupplier();
        }
        return mIOExecutor;
    }

    private String getRegisterName(Object target) {
        JavascriptObj anno = target.getClass().getAnnotation(JavascriptObj.class);
        if (anno != null && !TextUtils.isEmpty(anno.value())) {
            return anno.value();
        }
        Class<?> object = target.getClass();
        String simpleName = object.getSimpleName();
        // Anonymous classes have an empty simple name, which the substring step below could not
        // handle, so anonymous and synthetic classes are rejected here.
        if (object.isAnonymousClass() || object.isSynthetic()) {
            throw new IllegalArgumentException("anonymous or synthetic class is unsupported to auto get register name: " + object.getName());
        }
        String registerName = simpleName.substring(0, 1).toLowerCase() + simpleName.substring(1);
        return registerName;
    }

    @Nullable
    private String getUrl() {
        return mWebViewProxy != null ? mWebViewProxy.getUrl() : null;
    }

    /**
     * All evaluation is posted to the UI thread; while no proxy is bound or injection is not yet
     * confirmed, the script is queued for executePendingJs instead.
     */
    private void invokeJs(String javascript, JsCallback callback) {
        runOnUiThread(() -> {
            if (mWebViewProxy != null && mIsInjectSuccess.get()) {
                mWebViewProxy.evaluateJavascript(javascript, callback);
            } else {
                mPendingJSCalls.put(javascript, callback);
            }
        });
    }

    private boolean isValidMethod(Method method) {
        boolean validMethod = true;
        validMethod = validMethod && method.getDeclaringClass() != Object.class;
        validMethod = validMethod && !method.isSynthetic();
        validMethod = validMethod && (method.getAnnotation(NotInject.class) == null);
        return validMethod;
    }

    /**
     * Two paths: a Func1/Func2 becomes one ownerless method named by the register name, while any
     * other object has each valid public method added under its register name as owner.
     */
    private void registerObjOrFunc(String name, Object obj) {
        Utils.checkMainThread("register action should be invoke from UI thread");
        Class<?> targetClass = obj.getClass();
        if (mIsStrictMode && targetClass.getAnnotation(JavascriptObj.class) == null) {
            throw new RuntimeException(String.format("in strict mode, all object should be add @JavascriptObj but %s do not have", targetClass.getName()));
        }
        if (Func1.class.isAssignableFrom(targetClass) || Func2.class.isAssignableFrom(targetClass)) {
            MethodDesc funcDesc = MethodDescParser.getFuncDesc(targetClass);
            if (funcDesc != null) {
                // The descriptor takes the register name so that page code calls the function by
                // the name it was registered under.
                funcDesc.setName(name);
                addMethodNode(null, obj, funcDesc);
            } else {
                BLog.d("can not find available method to inject for " + targetClass.getName());
            }
        } else {
            // The put returns the previous occupant, and registering the same instance again
            // returns without any change.
            Object origin = mInjectionObjects.put(name, obj);
            if (origin == obj) {
                return;
            }
            if (origin != null) {
                boolean originKeep = origin.getClass().getAnnotation(Keep.class) != null;
                boolean currentKeep = targetClass.getAnnotation(Keep.class) != null;
                // A @Keep object is not replaced by one without @Keep. The new object's methods
                // are never added, and the map goes back to holding the kept object.
                if (originKeep && !currentKeep) {
                    mInjectionObjects.put(name, origin);
                    return;
                }
                // The replaced object's nodes are removed before the new methods are added, so the
                // old owner's methods no longer appear in the chains for this name.
                removeAllInjectionMethods(origin, name);
            }
            // Class-level annotations act as defaults: @Invisible and Core both hide methods from
            // getAvailableApis, and RunOn and Permission fill only methods lacking their own
            // value, a negative getRunOn meaning unset.
            boolean visible = targetClass.getAnnotation(Invisible.class) == null;
            boolean bridge = targetClass.getAnnotation(Core.class) != null;
            Permission permissionAnnotation = targetClass.getAnnotation(Permission.class);
            RunOn runOnAnnotation = targetClass.getAnnotation(RunOn.class);
            int webViewInterfaceCount = 0;
            int methodCount = 0;
            for (Method method : targetClass.getMethods()) {
                // @JavascriptInterface methods are counted separately from valid methods, so such
                // a method counts toward injection even if isValidMethod rejects it.
                boolean isWebviewInterface = method.getAnnotation(JavascriptInterface.class) != null;
                if (isWebviewInterface) {
                    webViewInterfaceCount += 1;
                }
                if (isValidMethod(method)) {
                    methodCount++;
                    MethodDesc methodDesc = MethodDescParser.getMethodInfo(method);
                    methodDesc.setVisible(visible);
                    methodDesc.setBridge(bridge);
                    if (runOnAnnotation != null && methodDesc.getRunOn() < 0) {
                        methodDesc.setRunOn(runOnAnnotation.value());
                    }
                    if (methodDesc.getPermissionInfo() == null && permissionAnnotation != null) {
                        methodDesc.setPermissionInfo(new PermissionInfo(permissionAnnotation));
                    }
                    addMethodNode(name, obj, methodDesc);
                }
            }
            // 如果兼容模式并且有@JavascriptInterface的方法，则通过WebView注入该对象
            boolean shouldInject = mIsCompatibilityMode && webViewInterfaceCount > 0 && targetClass.getAnnotation(NotInject.class) == null;
            // Adds the interface at once only when a proxy is bound; otherwise attachWebViewProxy
            // adds it at bind time in compatibility mode.
            if (shouldInject && mWebViewProxy != null) {
                mWebViewProxy.addJavascriptInterface(obj, name);
            }
            // 如果没有注入任何方法，则不将对象保存进列表中
            if (methodCount <= 0) {
                mInjectionObjects.remove(name);
            }
        }
    }

    /**
     * Uses the names of the target's valid methods to find chains, and removes only nodes owned by
     * this exact instance under this register name.
     */
    private void removeAllInjectionMethods(Object target, String registerName) {
        for (Method m : target.getClass().getMethods()) {
            if (isValidMethod(m)) {
                removeInjectionMethodsFromNode(target, registerName, m.getName());
            }
        }
    }

    /**
     * Rebuilds the chain without matching nodes: with chain A -> B -> C and B matching, A.next
     * becomes C; if A matches, B becomes the stored head; if none survive, the key is removed.
     */
    private void removeInjectionMethodsFromNode(Object target, String name, String methodName) {
        MethodNode node = mInjectionMethods.get(methodName);
        MethodNode head = null;
        MethodNode preNode = null;
        while (node != null) {
            MethodNode next = node.next;
            // Owners are compared by identity, and TextUtils.equals treats two nulls as equal,
            // which lets ownerless function nodes match a null name.
            if (TextUtils.equals(name, node.ownerName) && node.owner == target) {
                node.next = null;
                if (preNode != null) {
                    preNode.next = next;
                }
            } else {
                if (head == null) {
                    head = node;
                }
                preNode = node;
            }
            node = next;
        }
        if (head != null) {
            mInjectionMethods.put(methodName, head);
        } else {
            mInjectionMethods.remove(methodName);
        }
    }

    /**
     * Bulk forms of the add methods below; the lists are appended in order and wrapInterceptor
     * later reads them in that order.
     */
    void addAllInterceptor(List<Interceptor> list) {
        mInterceptors.addAll(list);
    }

    void addAllRouteInterceptor(List<Interceptor> list) {
        mRouteInterceptors.addAll(list);
    }

    @Override
    public void addInterceptor(Interceptor interceptor) {
        mInterceptors.add(interceptor);
    }

    @Override
    public void addRouteInterceptor(Interceptor interceptor) {
        mRouteInterceptors.add(interceptor);
    }

    /**
     * Detaches the old proxy before storing the new one; detach and attach both do nothing for
     * null, so passing null unbinds.
     */
    @Override
    public void bindWebViewProxy(WebViewProxy<?> webViewProxy) {
        detachWebViewProxy(mWebViewProxy);
        mWebViewProxy = webViewProxy;
        attachWebViewProxy(webViewProxy);
    }

    /**
     * Sends a result to the page's appJsBridge.dispatchResult; in the bootstrap script a true
     * destroy flag deletes the stored JavaScript callback after it runs.
     */
    void dispatchResult(String callbackId, Object serializedResult, boolean destroy) {
        JsCommand command = new JsCommand.Builder()
                .object("appJsBridge")
                .method("dispatchResult")
                .args(callbackId, serializedResult, destroy)
                .build();
        executeJavascript(command);
    }

    @Override
    public void executeJavascript(JsCommand command) {
        String javascript = buildJs(command);
        invokeJs(javascript, command.getCallback());
    }

    MethodRoute findMethod(Request request) {
        String methodName = request.getMethod();
        String params = request.getParameters();
        String callbackId = request.getCallbackId();
        String ownerName = null;
        String name = methodName;
        // Splits at the first dot only when it is not at index 0: "device.getInfo" gives owner
        // "device" and name "getInfo", "a.b.c" gives owner "a" and name "b.c", and ".x" stays
        // whole.
        int index = name.indexOf(".");
        if (index > 0) {
            ownerName = name.substring(0, index);
            name = name.substring(index + 1);
        }
        if (Utils.isInvalidName(name)) {
            throw new IllegalArgumentException("method name is invalid");
        }
        if (!TextUtils.isEmpty(ownerName) && Utils.isInvalidName(ownerName)) {
            throw new IllegalArgumentException("owner name is invalid");
        }
        if (!TextUtils.isEmpty(callbackId) && Utils.isInvalidName(callbackId)) {
            throw new IllegalArgumentException("callback name is invalid");
        }
        return mMethodMatcher.match(ownerName, name, params, callbackId);
    }

    /**
     * Compares the requested name with each registered method name and collects every signature in
     * each chain whose similarity exceeds 0.6.
     */
    SimilarMethods findSimilarMethods(String methodName) {
        Set<Map.Entry<String, MethodNode>> entries = mInjectionMethods.entrySet();
        SimilarMethods similarMethods = new SimilarMethods();
        for (Map.Entry<String, MethodNode> entry : entries) {
            double similarity = Utils.findSimilarity(methodName, entry.getKey());
            if (similarity > 0.6) {
                MethodNode node = entry.getValue();
                while (node != null) {
                    similarMethods.add(node.methodDesc.toString());
                    node = node.next;
                }
            }
        }
        return similarMethods;
    }

    /**
     * Groups visible methods across all chains with one shared map, so an owner with methods under
     * several names yields a single ApiBean.
     */
    List<ApiBean> getAvailableApis() {
        List<ApiBean> apiBeanList = new ArrayList<>();
        Collection<MethodNode> methodNodes = mInjectionMethods.values();
        HashMap<String, ApiBean> apiBeanHashMap = new HashMap<>();
        for (MethodNode node : methodNodes) {
            addApiBean(node, apiBeanHashMap, apiBeanList);
        }
        return apiBeanList;
    }

    @Override
    public Context getContext() {
        return mWebViewProxy != null ? mWebViewProxy.getContext() : null;
    }

    @Override
    public String getCurrentUrl() {
        // Without a cached URL it reads the URL on the main executor and waits up to 200 ms; on
        // timeout or failure the empty value is returned and the next call tries again.
        if (TextUtils.isEmpty(mCurrentUrl)) {
            FutureTask<String> urlTask = new FutureTask<>(this::getUrl);
            mMainExecutor.execute(urlTask);
            try {
                // UIThread return currentUrl
                mCurrentUrl = urlTask.get(200, TimeUnit.MILLISECONDS);
            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                // ignore
            }
        }
        return mCurrentUrl;
    }

    /**
     * Mode 1 is the main executor, mode 2 the supplied IO executor or the default one, and any
     * other mode yields null.
     */
    Executor getExecutor(int threadMode) {
        switch (threadMode) {
            case 1:
                return mMainExecutor;
            case 2:
                return mIOExecutorProxy != null ? mIOExecutorProxy : getDefaultIOThreadExecutor();
            default:
                return null;
        }
    }

    @Override
    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }

    /**
     * Returns only the head of the chain; callers walk next to reach older registrations of the
     * same name.
     */
    MethodNode getMethod(String method) {
        return mInjectionMethods.get(method);
    }

    @Override
    public List<Interceptor> getRouteInterceptors() {
        return mRouteInterceptors;
    }

    @Override
    public WebViewProxy<?> getWebViewProxy() {
        return mWebViewProxy;
    }

    /**
     * Make sure the js is injected in your WebView
     */
    @Override
    public void injection() {
        // Runs only when a proxy is bound and the current URL differs from the one last confirmed,
        // so reloading the same URL without invalidCache skips reinjection.
        if (mWebViewProxy != null && !TextUtils.equals(getCurrentUrl(), mLastInjectUrl)) {
            runOnUiThread(() -> {
                // If window.appJsBridge already exists the script only reports onInjectSuccess;
                // otherwise it defines callApi, dispatchResult and getAvailableApis, fires a
                // JsBridgeReady event, runs queued window.bridgePendingCallbacks and then reports
                // onInjectSuccess.
                String js = "(function(){if(window.appJsBridge){if(typeof console!='undefined'){console.log('appJsBridge already exist!')}callApi('onInjectSuccess');return}var calls=0;var callbackMap=[];var executedListener;var globalCallbackListener;function toObj(str){try{const obj=JSON.parse(str);if(typeof obj=='object'){return obj}}catch(e){}return str}function callApi(method,parameters,callback){if(typeof method!='string'||method===''){console.log('method is invalid! '+method);return}if(typeof parameters=='function'){let cb=parameters;parameters=callback;callback=cb}if(typeof parameters!='string'){parameters=JSON.stringify(parameters)}if(executedListener){executedListener(method,parameters)}if(typeof callback=='function'){const callbackId=method+'_callback_'+(calls++)+'_'+(new Date().getTime());callbackMap[callbackId]=callback;return toObj(bridgeProxy.newCall(method,parameters,callbackId))}else if(typeof callback=='undefined'){return toObj(bridgeProxy.newCall(method,parameters,''))}}function dispatchResult(callbackId,resultData,completed){const result=toObj(resultData);if(globalCallbackListener){globalCallbackListener(callbackId,result)}const callback=callbackMap[callbackId];if(typeof callback!='function'){console.log('can not find a callback for callbackId: '+callbackId);return}callback(result);if(completed){delete callbackMap[callbackId]}}function getAvailableApis(){return callApi('getAvailableApis')}window.appJsBridge={callApi:callApi,dispatchResult:dispatchResult,getAvailableApis:getAvailableApis};var readyEvent=document.createEvent('Events');readyEvent.initEvent('JsBridgeReady');document.dispatchEvent(readyEvent);var pendingCallbacks=window.bridgePendingCallbacks||[];window.bridgePendingCallbacks=[];pendingCallbacks.forEach(function(job){job(window.appJsBridge)});callApi('onInjectSuccess');if(typeof console!='undefined'){console.log('appJsBridge is ready!')}})();";
                mWebViewProxy.evaluateJavascript(js, null);
            });
        }
    }

    /**
     * Clearing all three makes the next injection run again and makes invokeJs queue scripts until
     * injection is confirmed anew.
     */
    @Override
    public void invalidCache() {
        mCurrentUrl = null;
        mLastInjectUrl = null;
        mIsInjectSuccess.set(false);
    }

    @Override
    public boolean isCompatibilityMode() {
        return mIsCompatibilityMode;
    }

    @Override
    public boolean isDebuggable() {
        return mIsDebuggable;
    }

    @Override
    public boolean isStrictMode() {
        return mIsStrictMode;
    }

    @Override
    public boolean isWrapResult() {
        return mWrapResult;
    }

    @Override
    public Call newCall(Request request) {
        return new RealCall(this, request);
    }

    /**
     * The bootstrap script ends with callApi('onInjectSuccess'); this records the injected URL,
     * permits direct evaluation and flushes queued scripts.
     */
    void onInjectSuccess() {
        mLastInjectUrl = getCurrentUrl();
        mIsInjectSuccess.set(true);
        executePendingJs();
    }

    @Override
    public void register(String name, Object obj) {
        if (Utils.isInvalidName(name)) {
            throw new IllegalArgumentException("register name should be a valid name");
        }
        if (obj == null) {
            throw new IllegalArgumentException("register object should not be null");
        }
        if (obj.getClass().isSynthetic()) {
            throw new IllegalArgumentException("register object should not be synthetic: " + obj.getClass().getName());
        }
        registerObjOrFunc(name, obj);
    }

    /**
     * Sends the callback id to appJsBridge.unRegisterCallback using the same command path as
     * dispatchResult.
     */
    void removeBridgeCallback(String callbackId) {
        JsCommand command = new JsCommand.Builder()
                .object("appJsBridge")
                .method("unRegisterCallback")
                .args(callbackId)
                .build();
        executeJavascript(command);
    }

    @Override
    public void runOnIOThread(Runnable runnable) {
        if (mIOExecutorProxy != null) {
            mIOExecutorProxy.execute(runnable);
        } else {
            getDefaultIOThreadExecutor().execute(runnable);
        }
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        mMainExecutor.execute(runnable);
    }

    /**
     * Null becomes an empty string, strings pass unchanged, primitives and boxed values go through
     * String.valueOf, and everything else is converted by the JSON serializer.
     */
    String serializeObject(Object obj) {
        if (obj == null) {
            return "";
        } else if (obj instanceof String) {
            return (String) obj;
        }
        Class<?> resultCls = obj.getClass();
        if (resultCls.isPrimitive() || Utils.isWrapOfPrimitive(resultCls)) {
            return String.valueOf(obj);
        } else {
            return mJsonSerializer.toJson(obj);
        }
    }

    @Override
    public String serializeResponse(Response response) {
        // A success is wrapped in Result.success only when the response asks for wrapping; a
        // failure is always sent as Result.error carrying its code and message.
        if (response.isSuccessful()) {
            Object result = response.shouldWrap() ? Result.success(response.result) : response.result;
            return serializeObject(result);
        } else {
            return serializeObject(Result.error(response.code, response.message));
        }
    }

    @Override
    public void setCompatibilityMode(boolean compatibilityMode) {
        mIsCompatibilityMode = compatibilityMode;
    }

    /**
     * A proxy must already be bound, since the flag is forwarded to it without a null check;
     * logging is switched on or off with the same flag.
     */
    @Override
    public void setDebuggable(boolean debuggable) {
        mIsDebuggable = debuggable;
        mWebViewProxy.setDebuggable(mIsDebuggable);
        BLog.setEnabled(mIsDebuggable);
    }

    @Override
    public void setIOThreadExecutor(Executor executor) {
        mIOExecutorProxy = executor;
    }

    @Override
    public void setStrictMode(boolean strictMode) {
        mIsStrictMode = strictMode;
    }

    @Override
    public void setWrapResult(boolean wrapResult) {
        mWrapResult = wrapResult;
    }

    /**
     * Derives the name the same way register(Object) does, so only objects registered under that
     * derived name are found.
     */
    @Override
    public void unRegister(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("register object should not be null");
        }
        String name = getRegisterName(obj);
        if (!TextUtils.isEmpty(name)) {
            unRegister(name);
        }
    }

    @Override
    public void unbindWebViewProxy() {
        // After unbinding, invokeJs queues scripts until a proxy is bound and injection is
        // confirmed again.
        detachWebViewProxy(mWebViewProxy);
        mWebViewProxy = null;
    }

    /**
     * Appends in pipeline order: user interceptors, route-and-wrap, debounce, route interceptors,
     * and the call interceptor last.
     */
    void wrapInterceptor(List<Interceptor> interceptors) {
        interceptors.addAll(mInterceptors);
        interceptors.add(mRouteAndWrapInterceptor);
        interceptors.add(mDebounceInterceptor);
        interceptors.addAll(mRouteInterceptors);
        interceptors.add(mCallInterceptor);
    }

    @Override
    public void executeJavascript(String javascript, JsCallback callback) {
        // Empty input is ignored; anything else must carry the same "javascript:" prefix that
        // buildJs produces.
        if (TextUtils.isEmpty(javascript)) {
            return;
        }
        if (!javascript.startsWith("javascript:")) {
            throw new IllegalArgumentException("javascript command should be start with 'javascript:'");
        }
        invokeJs(javascript, callback);
    }

    @Override
    public void unRegister(String name) {
        Utils.checkMainThread("please run on main thread.");
        // For a registered object, its method nodes and, in compatibility mode, its native
        // interface are removed along with it.
        Object obj = mInjectionObjects.remove(name);
        if (obj != null) {
            removeAllInjectionMethods(obj, name);
            if (mIsCompatibilityMode && mWebViewProxy != null) {
                mWebViewProxy.removeJavascriptInterface(name);
            }
        } else { // try clean js inject methods
            // Otherwise the name is treated as a method name, and nodes with no owner name whose
            // owner is the head's owner are removed from that chain.
            MethodNode node = mInjectionMethods.get(name);
            if (node != null) {
                removeInjectionMethodsFromNode(node.owner, null, name);
            }
        }
    }

    @Override
    public void register(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("register object should not be null");
        }
        // The name comes from getRegisterName, so an anonymous or synthetic class without
        // @JavascriptObj is rejected there before register runs.
        register(getRegisterName(obj), obj);
    }
}
