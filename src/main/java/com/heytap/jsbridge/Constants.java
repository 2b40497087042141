/*
 * Holds the names shared by the Java side and the injected JavaScript, the result status codes,
 * and the script that builds the page-side bridge. The script calls into the object named
 * INJECT_NAME through newCall and publishes window.appJsBridge under BRIDGE_NAME. DISPATCH_NAME
 * names the page function that receives results. Success pairs code 0 with its message, and
 * failures reuse the HTTP-style values 404 and 500.
 */
package com.heytap.jsbridge;

/**
 * PRE_INJECT_JS only re-reports onInjectSuccess when window.appJsBridge already exists. Otherwise
 * callApi accepts (method, callback) by swapping the two, stringifies non-string parameters, and
 * stores a function callback under an id such as login_callback_0_ plus the current milliseconds
 * before calling newCall. A callback that is neither a function nor undefined sends nothing.
 * dispatchResult deletes a callback only when completed is true. toObj keeps non-object text, so
 * "5" stays a string. The script then fires JsBridgeReady and runs the queued
 * bridgePendingCallbacks jobs.
 */
public class Constants {

    /** 桥对象注入到页面中的名称 */
    static final String INJECT_NAME = "bridgeProxy";

    /** 桥对象在预注入 JavaScript 代码中的名称 */
    static final String BRIDGE_NAME = "appJsBridge";

    /** 移除回调函数 Method 名称 */
    static final String UNREGISTER_NAME = "unRegisterCallback";

    /** 默认回调函数名称 */
    static final String DEFAULT_NAME = "funcObj";

    /** 分发结果方法名称 */
    static final String DISPATCH_NAME = "dispatchResult";

    /** 网页引擎 evaluateJavascript 调用函数前缀 */
    static final String JS_SCHEME = "javascript:";

    /** Constants for successful call {@link #SUCCESS_CODE} {@link #SUCCESS_MSG} */
    public static final int SUCCESS_CODE = 0;

    /** Constants for successful call {@link #SUCCESS_CODE} {@link #SUCCESS_MSG} */
    public static final String SUCCESS_MSG = "call success";

    /** These constants contain various status codes, identical to HTTP status codes */
    public static final int NOT_FOUND_CODE = 404;

    /** These constants contain various status codes, identical to HTTP status codes */
    public static final int FAIL_CODE = 500;

    /** 页面注入前执行的 JavaScript */
    static final String PRE_INJECT_JS = "(function(){" +
            "if(window." + BRIDGE_NAME + "){" +
            "if(typeof console!='undefined'){console.log('" + BRIDGE_NAME + " already exist!')}" +
            "callApi('onInjectSuccess');" +
            "return" +
            "}" +
            "var calls=0;" +
            "var callbackMap=[];" +
            "var executedListener;" +
            "var globalCallbackListener;" +
            "function toObj(str){try{const obj=JSON.parse(str);if(typeof obj=='object'){return obj}}catch(e){}return str}" +
            "function callApi(method,parameters,callback){" +
            "if(typeof method!='string'||method===''){" +
            "console.log('method is invalid! '+method);" +
            "return" +
            "}" +
            "if(typeof parameters=='function'){" +
            "let cb=parameters;" +
            "parameters=callback;" +
            "callback=cb" +
            "}" +
            "if(typeof parameters!='string'){" +
            "parameters=JSON.stringify(parameters)" +
            "}" +
            "if(executedListener){executedListener(method,parameters)}" +
            "if(typeof callback=='function'){" +
            "const callbackId=method+'_callback_'+(calls++)+'_'+(new Date().getTime());" +
            "callbackMap[callbackId]=callback;" +
            "return toObj(" + INJECT_NAME + ".newCall(method,parameters,callbackId))" +
            "}else if(typeof callback=='undefined'){" +
            "return toObj(" + INJECT_NAME + ".newCall(method,parameters,''))" +
            "}" +
            "}" +
            "function dispatchResult(callbackId,resultData,completed){" +
            "const result=toObj(resultData);" +
            "if(globalCallbackListener){globalCallbackListener(callbackId,result)}" +//hook
            "const callback=callbackMap[callbackId];" +
            "if(typeof callback!='function'){" +
            "console.log('can not find a callback for callbackId: '+callbackId);" +
            "return" +
            "}" +
            "callback(result);" +
            "if(completed){delete callbackMap[callbackId]}" +
            "}" +
            "function getAvailableApis(){return callApi('getAvailableApis')}" +
            "window." + BRIDGE_NAME + "={callApi:callApi,dispatchResult:dispatchResult,getAvailableApis:getAvailableApis};" +
            "var readyEvent=document.createEvent('Events');" +
            "readyEvent.initEvent('JsBridgeReady');" +
            "document.dispatchEvent(readyEvent);" +
            "var pendingCallbacks=window.bridgePendingCallbacks||[];" +
            "window.bridgePendingCallbacks=[];" +
            "pendingCallbacks.forEach(function(job){job(window." + BRIDGE_NAME + ")});" +
            "callApi('onInjectSuccess');" +
            "if(typeof console!='undefined'){console.log('" + BRIDGE_NAME + " is ready!')}" +
            "})();";
}
