/*
 * Static getters returning fixed service URLs, hex-encoded public key strings and a classpath
 * resource stream. Each call returns the same constant.
 */
package app.config6;

import java.io.InputStream;

public class TestConfig {
    public static final String getTestApiUrl() {
        return "http://apisnd-test.vendor.example";
    }

    /**
     * Returns the same URL as getTestApiUrl.
     */
    public static final String getApiUrl() {
        return "http://apisnd-test.vendor.example";
    }

    public static final String getTestPublicKey() {
        return "3059301306072a8648ce3d020106082a8648ce3d030107034200041b4f67071a37db9be711847ec52c8f4cc18bc474b3edba04a27d54c4d29965bf15fb0de48fddc2f09c4ccc21e6b95307008dc117a446f965a7b9a2f3a36f8611";
    }

    public static final String getBlankValue() {
        return "";
    }

    /**
     * Returns the same string as getProdPublicKey.
     */
    public static final String getPublicKey() {
        return "3059301306072a8648ce3d020106082a8648ce3d03010703420004a84ae448643d44d0954ede2b457efc1a051a96c59156b99f962b775e74fc195f18b523ddd39376e057cd623d7e1ca70c13160d75e8602f6043b2dae6eca25c2e";
    }

    public static final InputStream getTestResource(String str) {
        // Appends "_test" to the name before the classpath lookup; getResourceAsStream returns
        // null when no such resource exists, and the caller must close the stream.
        return TestConfig.class.getClassLoader().getResourceAsStream(str + "_test");
    }

    public static final String getProdPublicKey() {
        return "3059301306072a8648ce3d020106082a8648ce3d03010703420004a84ae448643d44d0954ede2b457efc1a051a96c59156b99f962b775e74fc195f18b523ddd39376e057cd623d7e1ca70c13160d75e8602f6043b2dae6eca25c2e";
    }

    public static final String getConfigUrl() {
        return "https://app-conf.vendor.example";
    }
}
