/*
 * Receives one of three outcomes: a cancellation, a completed result object, or an error.
 */
package unnamed;

public interface Callback
{
  public abstract void onCancel();

  public abstract void onComplete(Object object);

  public abstract void onError(ErrorInfo errorInfo);
}
