/*
 * Serializes an object into a request body with the serializer NetworkConfig supplies, and reports
 * the same type string that TypedRequest sends as its Accept header.
 */
package network.request;

import transport.RequestBody;

import app.network4.NetworkConfig;

/**
 * 将任何对象序列化为bytes
 *
 */
public class SerializedContent implements RequestBody {

    public byte[] content;

    public <T> SerializedContent(T bean) {
        // Serialization runs once here, so content holds the bean's bytes as they were at
        // construction.
        content = NetworkConfig.getSerializer().serialize(bean);
    }

    @Override
    public byte[] getContent() {
        return content;
    }

    @Override
    public String getType() {
        return com.nearme.network.cache.c_2.a;
    }

}
