/*
 * Callback for an HTTP request: onJsonResponse carries the parsed JSON body. Each failure kind
 * (connect or socket timeout, HTTP status, I/O, JSON parsing, malformed URL, unavailable network)
 * has its own method, plus a general onError that takes any Exception.
 */
package unnamed;

import com.tencent.open.utils.HttpUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public interface HttpCallback
{
  public abstract void onConnectTimeout(ConnectTimeoutException e);

  public abstract void onError(Exception e);

  public abstract void onHttpStatusError(HttpUtils.HttpStatusException e);

  public abstract void onIOError(IOException e);

  public abstract void onJsonError(JSONException e);

  public abstract void onMalformedUrl(MalformedURLException e);

  public abstract void onNetworkUnavailable(HttpUtils.NetworkUnavailableException e);

  public abstract void onSocketTimeout(SocketTimeoutException e);

  public abstract void onJsonResponse(JSONObject jsonObject);
}
