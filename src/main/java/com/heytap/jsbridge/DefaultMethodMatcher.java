/*
 * Turns a JavaScript call (method name, JSON argument text, callback id) into a MethodRoute that
 * holds the overload to invoke and its prepared Java arguments. The client keeps the overloads of
 * one name as a linked list of MethodNodes, and match returns the first node that parseMethod
 * accepts. parseMethod filters by owner and parameter count, then fills the arguments in one of
 * four ways: as raw text, as one whole value, in key order, or by parameter name. Each callback
 * parameter gets a new DefaultBridgeCallback bound to the callback id. A null route means the next
 * overload is tried.
 */
package com.heytap.jsbridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 默认的方法匹配器的实现
 */
public class DefaultMethodMatcher implements MethodMatcher {

    private final BridgeClient mClient;
    private final JsonSerializer mJsonSerializer;

    public DefaultMethodMatcher(BridgeClient client, JsonSerializer jsonSerializer) {
        this.mClient = client;
        this.mJsonSerializer = jsonSerializer;
    }

    /**
     * 检测参数是否可空
     * true: 针对可空参数，判定为空的情况
     * @param desc parameter desc
     * @param data json data
     * @return boolean
     */
    private static boolean checkNullable(ParameterDesc desc, Object data) {
        // Missing data passes as null only for nullable parameters. Otherwise it throws, and since
        // match does not catch, the whole call fails instead of moving on to the next overload.
        if (data == null) {
            if (!desc.isNullable()) {
                throw new IllegalArgumentException("can not parse null value for " + desc.getClazz());
            }
            return true;
        }
        return false;
    }

    @NonNull
    private DefaultBridgeCallback getCallback(MethodDesc methodDesc, String callbackId) {
        return new DefaultBridgeCallback(mClient, methodDesc, callbackId);
    }

    @Nullable
    private MethodRoute handleRawArgument(MethodNode methodNode, MethodDesc desc, InputArguments arguments, String callbackId, int length) {
        if (!arguments.isNull()) {
            final int index = desc.getCallbackIndex();
            // The single data value sits beside the callback. A callback at index 0 pushes the
            // data to index 1, as in (cb, data); any other index leaves the data at 0, as in
            // (data, cb).
            final int dataIndex = index == 0 ? 1 : 0;
            final Object[] args = new Object[length];
            // The argument text is passed unchanged, so the parameter receives exactly what the
            // page sent.
            args[dataIndex] = arguments.getOriginalArgs();
            if (desc.hasCallback()) {
                args[index] = getCallback(desc, callbackId);
            }
            return new MethodRoute(methodNode, args);
        }

        BLog.d("input arguments is null");
        return null;
    }

    private static boolean isCallbackType(ParameterDesc desc) {
        return BridgeCallback.class.isAssignableFrom(desc.getClazz());
    }

    private Object parseBaseParameter(ParameterDesc parameterDesc, Object data) {
        if (checkNullable(parameterDesc, data)) {
            return null;
        }
        final Class<?> clazz = parameterDesc.getClazz();
        final String val = data.toString();
        return Utils.parseString(val, clazz);
    }

    /**
     * 检测方法是否可通过 owner 和 arguments 的校验
     */
    private MethodRoute parseMethod(MethodNode methodNode, String owner, InputArguments arguments, String callbackId) {
        // An empty owner matches any node; a named owner must equal the node's ownerName.
        if (!TextUtils.isEmpty(owner) && !owner.equals(methodNode.ownerName)) {
            BLog.d("owner is not match");
            return null;
        }

        MethodDesc desc = methodNode.methodDesc;

        // A method without parameters matches only when the page sent null, undefined or an empty
        // JSON object.
        if (desc.getParameters() == null) {
            if (arguments.isNull()) {
                return new MethodRoute(methodNode, null);
            }
            BLog.d("method has no parameters but input arguments is not empty");
            return null;
        }

        // 如果方法有形参，判断实参个数
        int parameterCount = desc.getParameters().length;
        // inputLength counts the values the page must supply. For example, (String name, int age,
        // BridgeCallback cb) has 3 parameters and an inputLength of 2.
        int inputLength = parameterCount - (desc.hasCallback() ? 1 : 0);

        // 除 callback 外只有一个形参时，
        // 若不支持自动解析，则将 js 传入参数原样传给该参数
        if (inputLength == 1) {
            // 如果不支持 body 自动解析
            if (!desc.isAutoParsing()) {
                return handleRawArgument(methodNode, desc, arguments, callbackId, parameterCount);
            }

            // 如果是匿名的，尝试将入参整体解析为该参数
            if (desc.isAnonymous()) {
                // A null route here is not final; control falls through to the key-count check
                // below.
                final MethodRoute methodRoute = parseSingleDataParameter(methodNode, desc, arguments, callbackId, parameterCount);
                if (methodRoute != null) {
                    return methodRoute;
                }
            }
        }

        // 实参和形参个数一致
        if (inputLength == arguments.length()) {
            // arguments.length() is the number of top-level JSON keys, and 0 for input that is not
            // an object. So {"name":"a","age":3} matches an inputLength of 2.
            return parseMultiDataParameters(methodNode, desc, arguments, callbackId, parameterCount);
        } else {
            BLog.d("the input arguments not match the method parameters");
            return null;
        }
    }

    @NonNull
    private MethodRoute parseMultiDataParameters(MethodNode methodNode, MethodDesc desc, InputArguments arguments, String callbackId, int total) {
        // values is sized to every parameter, callback included, so its indexes line up with the
        // method signature.
        final Object[] values = new Object[total];

        // 如果允许匿名方法，可使用顺序匹配参数
        if (desc.isAnonymous()) {
            return parsingBySequence(methodNode, desc, arguments, callbackId, values, total);
        }
        // 使用参数名匹配入参
        else {
            return parsingByName(methodNode, desc, arguments, callbackId, values, total);
        }
    }

    private Object parseObjectParameter(ParameterDesc parameterDesc, Object data) {
        if (checkNullable(parameterDesc, data)) {
            return null;
        }
        final String json = data.toString();
        return mJsonSerializer.parseJson(json, parameterDesc.getType());
    }

    private Object parseParameter(ParameterDesc parameterDesc, Object data) {
        if (checkNullable(parameterDesc, data)) {
            return null;
        }
        final Class<?> clazz = parameterDesc.getClazz();
        // Base types are converted from the value's text by Utils.parseString. Everything else
        // goes through the JSON serializer with the parameter's generic type, so nested objects
        // and lists are rebuilt from their JSON text.
        final String val = data.toString();

        if (Utils.isBaseType(clazz)) {
            return Utils.parseString(val, clazz);
        }

        return mJsonSerializer.parseJson(val, parameterDesc.getType());
    }

    private MethodRoute parseSingleDataParameter(MethodNode methodNode, MethodDesc desc, InputArguments arguments, String callbackId, int parameterCount) {
        int callbackIndex = desc.getCallbackIndex();
        int dataIndex = callbackIndex == 0 ? 1 : 0;
        ParameterDesc parameterDesc = desc.getParameters()[dataIndex];
        Class<?> clazz = parameterDesc.getClazz();

        Object parsedData = null;
        // originalData is null when the page sent null or undefined, and the nullable check then
        // decides what happens.
        String originalData = arguments.getOriginalArgs();

        // 如果形参类型是基本类型
        if (Utils.isBaseType(clazz)) {
            // 基本类型只接收非对象类型的入参
            if (arguments.isObject()) {
                // A base-type parameter refuses JSON object input and leaves it to another
                // overload or to the key-count path.
                return null;
            }

            parsedData = parseBaseParameter(parameterDesc, originalData);
        } else {
            boolean isInvalidType = Utils.isInvalidType(clazz);
            // 都是null，则正常匹配
            if (isInvalidType && arguments.isNull()) {
                // 参数保持为 null
            } else {
                // Object input goes only to non-array types, and non-object text such as [1,2]
                // goes only to array types. Any mismatch returns null so that the next candidate
                // is tried.
                boolean isArrayType = Utils.isArrayType(clazz);
                if (!isArrayType && arguments.isObject()) {
                    parsedData = parseObjectParameter(parameterDesc, originalData);
                } else if (isArrayType && !arguments.isObject()) {
                    parsedData = parseObjectParameter(parameterDesc, originalData);
                } else {
                    return null;
                }
            }
        }

        final Object[] values = new Object[parameterCount];
        values[dataIndex] = parsedData;
        if (desc.hasCallback()) {
            values[callbackIndex] = getCallback(desc, callbackId);
        }
        return new MethodRoute(methodNode, values);
    }

    private MethodRoute parsingByName(MethodNode methodNode, MethodDesc desc, InputArguments arguments, String callbackId, Object[] values, int total) {
        JSONObject param = arguments.getJsonObject();
        ParameterDesc[] parameters = desc.getParameters();
        // 使用参数名匹配入参
        for (int i = 0; i < total; i++) {
            ParameterDesc parameterDesc = parameters[i];
            if (isCallbackType(parameterDesc)) {
                values[i] = getCallback(desc, callbackId);
            } else {
                // Each non-callback parameter is looked up by its declared name; a missing key
                // yields null and then goes through the nullable check.
                values[i] = parseParameter(parameterDesc, param.opt(parameterDesc.getName()));
            }
        }
        return new MethodRoute(methodNode, values);
    }

    @NonNull
    private MethodRoute parsingBySequence(MethodNode methodNode, MethodDesc desc, InputArguments arguments, String callbackId, Object[] values, int total) {
        JSONObject param = arguments.getJsonObject();
        Iterator<String> keys = param.keys();

        ParameterDesc[] parameters = desc.getParameters();

        for (int i = 0; i < total; i++) {
            ParameterDesc parameterDesc = parameters[i];
            if (isCallbackType(parameterDesc)) {
                values[i] = getCallback(desc, callbackId);
            } else {
                // Values are taken in the order param.keys() yields them; callback slots use no
                // key, and once the keys run out the values are null. For example, {"a":1,"b":2}
                // for (int x, cb, int y) gives x=1 and y=2.
                values[i] = parseParameter(parameterDesc, keys.hasNext() ? param.opt(keys.next()) : null);
            }
        }
        return new MethodRoute(methodNode, values);
    }

    /**
     * 按方法名查找方法节点，依次尝试用入参匹配各重载方法，
     * 均不匹配时抛出 {@link RequestException}
     * @param owner 接收者
     * @param method 匹配的方法
     * @param args js 传递过来的参数
     * @param callbackId 回调 ID
     * @return {@link MethodRoute}
     */
    @Override
    public MethodRoute match(String owner, String method, String args, String callbackId) {
        MethodNode methodNode = mClient.getMethod(method);
        // 方法没找到
        if (methodNode == null) {
            // Debug builds add similar method names to the 404 message; otherwise the message
            // stays short.
            String node = mClient.isDebuggable() ? ("no such method, " + mClient.findSimilarMethods(method)) : "no such method";
            throw new RequestException(Constants.NOT_FOUND_CODE, node);
        }

        final InputArguments arguments = new InputArguments(args);
        // In debug mode, similarMethods collects the descriptor of each rejected overload for the
        // final error message.
        SimilarMethods similarMethods = mClient.isDebuggable() ? new SimilarMethods() : null;
        while (methodNode != null) {
            final MethodRoute methodRoute = parseMethod(methodNode, owner, arguments, callbackId);
            if (methodRoute != null) {
                return methodRoute;
            }
            if (mClient.isDebuggable() && similarMethods != null) {
                similarMethods.add(methodNode.methodDesc.toString());
            }
            // Overloads are tried in list order, so an earlier node wins when several could accept
            // the same input.
            methodNode = methodNode.next;
        }

        String node = (mClient.isDebuggable() && similarMethods != null) ? ("no such method parameters match the input arguments, " + similarMethods) : "no such method parameters match the input arguments";
        throw new RequestException(Constants.NOT_FOUND_CODE, node);
    }
}
