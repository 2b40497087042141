/*
 * Adds abstract accessors for local and peer signature algorithm names to SSLSession.
 * getRequestedServerNames returns null unless a subclass overrides it.
 */
package app.ssl;

import java.util.List;

import javax.net.ssl.SSLSession;

public abstract class SslSessionBase implements SSLSession {

  public abstract String[] getLocalSupportedSignatureAlgorithms();

  public abstract String[] getPeerSupportedSignatureAlgorithms();

  public List<BaseResponse> getRequestedServerNames() {
    return null;
  }

}
