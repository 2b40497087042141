/*
 * Both members throw UnsupportedOperationException, so construction or any call fails at runtime.
 */
package app.ssl;

public class BaseResponse
{

  public BaseResponse()
  {
      throw new UnsupportedOperationException("Stub!");
  }


  public final int getCode()
  {
      throw new UnsupportedOperationException("Stub!");
  }

}
