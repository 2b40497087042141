package com.heytap.struct.webservice.b;

import com.heytap.struct.webservice.bean.ResponseStatus;
import com.heytap.struct.webservice.bean.ResultPair;

/**
 * The reply type of the lehua Retrofit services: a ResultPair whose first part is the reply's
 * ResponseStatus and whose second part is the decoded message of type T.
 */
public class b_2<T> extends ResultPair<ResponseStatus, T> {
    public b_2() {
    }

    public b_2(ResponseStatus status, T message) {
        super(status, message);
    }
}
