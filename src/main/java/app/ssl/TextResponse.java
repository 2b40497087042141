/*
 * Subclass of BaseResponse whose constructor and getText both throw UnsupportedOperationException.
 */
package app.ssl;

public final class TextResponse
    extends BaseResponse
{

  public TextResponse(String text)
  {
      throw new UnsupportedOperationException("Stub!");
  }

  public String getText()
  {
      throw new UnsupportedOperationException("Stub!");
  }

}
