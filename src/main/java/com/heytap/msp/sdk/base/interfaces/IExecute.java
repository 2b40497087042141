/*
 * Contract for running a serializable request, or a Request, where the caller passes the Class of
 * the Response subtype expected back.
 */
package com.heytap.msp.sdk.base.interfaces;

import com.heytap.msp.bean.Request;
import com.heytap.msp.bean.Response;

import java.io.Serializable;

public interface IExecute<R extends Serializable> {
    <T extends Response> void execute(R r, Class<T> clazz);

    <T extends Response> void connectAppUseAidl(Request r, Class<T> clazz);
}
