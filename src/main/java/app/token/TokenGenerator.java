/*
 * Builds a dynamic token from a token, type, package name, the current time and a fixed marker,
 * then appends a DigestUtil digest of that content joined with the private key. The result is
 * UTF-8 encoded and then Base64 encoded. Missing input or an encoding failure gives an empty
 * string and a warning log.
 */
package app.token;

import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;

import app.logging.Logger;
import app.logging.LoggerFactory;

public class TokenGenerator {
    public static final Logger log = LoggerFactory.getLogger(TokenGenerator.class);

    private static final String DISTINGUISH = "Kobe/24";

    public static String generateToken(String token, String tokenType, String privateKey, String pkg) {
        // StringUtils.isEmpty is true for null or ""; tokenType only has to be non-null, so an
        // empty type is accepted.
        if (tokenType == null || StringUtils.isEmpty(privateKey) || StringUtils.isEmpty(token) || StringUtils.isEmpty(pkg)) {
            // The key is logged only when it is null or empty; otherwise it is masked.
            String maskedKey = StringUtils.isEmpty(privateKey) ? privateKey : "***";
            log.warn("[生成动态token参数为空] token0:{} type:{} , privateKey:{}, pkg:{}", new Object[] { token, tokenType, maskedKey, pkg });
            return "";
        }
        // token#time#type#pkg#marker, followed by "@" and a digest over the content plus the private key
        String originalToken = token + "#" + System.currentTimeMillis() + "#" + tokenType + "#" + pkg + "#" + DISTINGUISH;
        // The current time makes every call give a different token for the same input.
        String gen2 = originalToken + "@" + DigestUtil.digest(originalToken + privateKey);
        byte[] source = gen2.getBytes(StandardCharsets.UTF_8);
        try {
            return Base64Encoder.encode2(source);
        } catch (Exception e) {
            log.warn("[token加密异常] content:{}", originalToken, e);
            return "";
        }
    }
}
