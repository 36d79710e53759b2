/*
 * Single-method callback that processes an Android Message; handlers built by createHandler pass
 * every message to it.
 */
package unnamed;

import android.os.Message;

public abstract interface MessageHandler
{
  public abstract void handle(Message msg);
}
