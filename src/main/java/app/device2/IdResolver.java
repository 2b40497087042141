/*
 * The fallback runs only when the first lookup returns exactly ""; a null result is returned
 * unchanged without trying the second key.
 */
package app.device2;

import endpoint.Endpoints;
import endpoint.PrefsReader;

/**
 * 读取第一个键下保存的标识，为空时改读第二个键
 */
public class IdResolver {

    public static String resolveId() {
        String id = PrefsReader.getString(Endpoints.getEndpointGamma(), "");
        if ("".equals(id)) {
            id = PrefsReader.getString(Endpoints.getEndpointDelta(), "");
        }
        return id;
    }
}
