/*
 * Pairs the envelope status (first) with the decoded payload (second); a null status with a
 * non-null payload counts as a cached result.
 */
package com.heytap.struct.webservice.opb;

import android.util.Pair;

public class BaseResult<T> extends Pair<ResultInfo, T> {
    public BaseResult(ResultInfo ri, T o) {
        super(ri, o);
    }

    public ResultInfo getInfo() { return first;}
    public T getResult() { return second;}

    public boolean isFromCache() {
        return first == null && second != null;
    }
}
