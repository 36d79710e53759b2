/*
 * Holds a numeric error code together with a message and a detail text, all publicly mutable.
 */
package unnamed;

public final class ErrorInfo
{
  public int code;
  public String detail;
  public String message;

  public ErrorInfo(int code, String message, String detail)
  {
    this.message = message;
    this.code = code;
    this.detail = detail;
  }
}
