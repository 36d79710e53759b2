/*
 * Implements the oral-evaluation SDK core. The constructor checks and normalises the request text,
 * then starts one background HandlerThread and builds an Arbitrator on it. When a check fails, the
 * error goes to the callback from a new short-lived thread, and the instance keeps no context,
 * config or thread. stop and cancel post events to Arbitrator's static active handler on that
 * thread, createHandler gives other components handlers bound to it, and release clears the active
 * handler and quits the looper. The device MAC and info strings are static, loaded lazily from the
 * context and shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.altemex.edu.oraleval.sdk.sep15.OralEvalModel;
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory;
import com.altemex.edu.oraleval.sdk.sep15.SDKError;
import com.altemex.edu.oraleval.sdk.sep15.handlers.Arbitrator;
import com.altemex.edu.oraleval.sdk.sep15.handlers.VoiceSource;
import com.altemex.edu.oraleval.sdk.sep15.utils.LogBuffer;
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class OralEvalSDKImpl implements OralEvalSDKCore {

	// SDK信息
	public static String engineVersion = null;
	/**
	 * Static and public, so every instance returns the same engine values.
	 */
	public static int engineCode = 0;

	// 运行环境信息
	private Context context;
	// 配置信息
	private OralEvalSDKFactory.StartConfig startConfig;
	// 回调信息
	private ICallback callback;

	// 用于标识是否使用新版OralEvalObject
	private boolean newOralEvalObject = true;

	/**
	 * The one background thread that runs the Arbitrator and every handler from createHandler; it
	 * stays null when the constructor returns early.
	 */
	HandlerThread handlerThread;
	Handler handler;

	/**
	 * Static cache filled by loadDeviceInfo; refresh overwrites it for all instances.
	 */
	static String deviceMac;

	static String deviceInfo;

	public OralEvalSDKImpl(final Context context, final OralEvalSDKFactory.StartConfig startConfig, final ICallback callback) {
		// A non-null static VoiceSource instance makes construction fail with -1002 and
		// WRONG_STATE; the error is delivered on a new thread, so the callback never runs inside
		// the constructor call.
		if (VoiceSource.instance != null) {
			Thread t = new Thread(new Runnable() {

				@Override
				public void run() {
					callback.onError(OralEvalSDKImpl.this, new SDKError(SDKError.Category.Device, -1002, new Throwable()), OfflineSDKError.WRONG_STATE);
				}
			});
			t.start();
			return;
		}
		// Null or empty oral text fails the same way, with 65528 and NOERROR.
		if (TextUtils.isEmpty(startConfig.getOralText())) {

			Thread t = new Thread(new Runnable() {

				@Override
				public void run() {
					callback.onError(OralEvalSDKImpl.this, new SDKError(SDKError.Category.Device, 65528, new Throwable()), OfflineSDKError.NOERROR);
				}
			});
			t.start();
			return;
		}
		// 如果不是在线评测，自动处理startConfig.getOralText()
		if (startConfig.getOralEvalMode()!=OralEvalEnum.OnlineUS) {
			// JSON text must yield a model with a non-empty display text, or the request fails
			// with 65528.
			if (isJsonText(startConfig.getOralText())) {

				OralEvalModel oralEvalModel = JsonUtils.fromJson(startConfig.getOralText(), OralEvalModel.class);
				if(oralEvalModel == null){
					oralEvalModel = new OralEvalModel();
				}
				if (TextUtils.isEmpty(oralEvalModel.getDisplayText())) {
					Thread t = new Thread(new Runnable() {
						@Override
						public void run() {

							callback.onError(OralEvalSDKImpl.this, new SDKError(SDKError.Category.Device, 65528, new Throwable()),
									OfflineSDKError.NOERROR);
						}
					});
					t.start();
					return;
				}
				// put replaces any Language value already in the text; if the text cannot be
				// parsed as an object, jsonObject stays null and the same 65528 error is reported.
				JSONObject jsonObject = null;
				try {
					jsonObject = new JSONObject(startConfig.getOralText());
					jsonObject.put("Language", startConfig.getOralEvalMode().getMode());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (jsonObject == null) {
					Thread t = new Thread(new Runnable() {
						@Override
						public void run() {

							callback.onError(OralEvalSDKImpl.this, new SDKError(SDKError.Category.Device, 65528, new Throwable()),
									OfflineSDKError.NOERROR);
						}
					});
					t.start();
					return;

				}
				startConfig.setOralText(jsonObject.toString());
			} else {
				// Plain text becomes a model with the text as its display text and the mode as its
				// language, written back as JSON.
				OralEvalModel oralEvalModel = new OralEvalModel();
				oralEvalModel.setDisplayText(startConfig.getOralText());
				oralEvalModel.setLanguage(startConfig.getOralEvalMode().getMode());
				startConfig.setOralText(JsonUtils.toJson(oralEvalModel));
			}
		}

		Runtime.getRuntime().gc();
		// Text that is a single {...} line turns off the offline fallback; because . does not
		// match line breaks, JSON spread over several lines keeps the fallback.
		if (Pattern.compile("^\\{.*\\}$").matcher(startConfig.getOralText()).matches())
			startConfig.set_useOfflineWhenFailedToConnectToServer(false);

		// Fields are set only after every check has passed, so an instance that failed early keeps
		// them null.
		this.context = context;
		this.startConfig = startConfig;
		this.callback = callback;
		handlerThread = new HandlerThread("OralEvalSDK-BGT");
		handlerThread.start();
		// getLooper blocks until the thread has prepared its looper, so this handler is bound to
		// that thread.
		handler = new Handler(handlerThread.getLooper());

		LogBuffer.SETONE(startConfig.isBufferLog());
		// let the delegating handler
		// construct everything
		// on their own thread
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The new Arbitrator is not kept here; stop and cancel reach the session later
				// only through the static Arbitrator.activeHandler.
				new Arbitrator(OralEvalSDKImpl.this);
			}
		});
	}

	/**
	 * Returns true only when Gson parses the text and it starts with { or [. For example, "42"
	 * parses but gives false, and so does text with leading whitespace; null or empty text gives
	 * false.
	 */
	private static boolean isJsonText(final String jsonText) {
		if (TextUtils.isEmpty(jsonText)) {
			return false;
		}
		try {
			JsonParser parser = new JsonParser();
			parser.parse(jsonText);

			if (jsonText.startsWith("{") || jsonText.startsWith("[")) {
				return true;
			}
		} catch (JsonParseException e) {
			return false;
		}
		return false;
	}

	@Override
	public void stop() {
		try {
			// The event is posted rather than called directly, so it runs on the background thread
			// in queue order with the session's messages. Nothing happens when the thread is
			// missing or no longer alive.
			if (this.handlerThread != null && this.handlerThread.isAlive()) {
				handler.post(new Runnable() {

					@Override
					public void run() {
						try {
							// A null active handler, as after release, turns the stop into a
							// no-op.
							if (Arbitrator.activeHandler != null) {
								Arbitrator.activeHandler.handleEvent(Arbitrator.ExternalEvents.exStop, null);
							}
						} catch (Exception e) {
							LogBuffer.ONE.e("OralEvalSDK", "ERROR-----ERROR---------------", e);
						}

					}
				});
			}
		} catch (Exception e) {
			LogBuffer.ONE.e("OralEvalSDK", "ERROR-----ERROR---------------", e);
		}

	}

	@Override
	public void cancel() {
		try {
			// Takes the same path as stop but sends exCancel.
			if (this.handlerThread != null && this.handlerThread.isAlive()) {
				handler.post(new Runnable() {

					@Override
					public void run() {
						try {
							if (Arbitrator.activeHandler != null) {
								Arbitrator.activeHandler.handleEvent(Arbitrator.ExternalEvents.exCancel, null);
							}
						} catch (Exception e) {
							LogBuffer.ONE.e("OralEvalSDK", "ERROR-----ERROR---------------", e);
						}

					}
				});
			}
		} catch (Exception e) {
			LogBuffer.ONE.e("OralEvalSDK", "ERROR-----ERROR---------------", e);
		}
	}

	@Override
	public String getLog() {
		// Reads the static shared LogBuffer, so the text is not limited to this instance.
		return LogBuffer.ONE.getString();
	}

	@Override
	public Context getContext() {
		return context;
	}

	// OralEvalSDKCore-------

	@Override
	public Handler createHandler(String handlerName, final MessageHandler messageHandler) {
		// Needs a constructor that completed; otherwise handlerThread is null.
		HandlerThread t = handlerThread;
		Log.i("SDK", "new  " + handlerName + "handler @ t" + t.getId());
		// Each message is passed straight to the given MessageHandler on the background thread.
		Handler handler = new Handler(t.getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				messageHandler.handle(msg);
			}
		};
		return handler;
	}

	@Override
	public String getEngineVersion() {
		return engineVersion;
	}

	@Override
	public int getEngineCode() {
		return engineCode;
	}

	@Override
	public String getDeviceInfo() {
		// Loaded on first use; refresh forces a reload.
		if (deviceInfo == null)
			loadDeviceInfo(context);
		return deviceInfo;
	}

	@Override
	public void release() {
		// The static handler is cleared first, so stop or cancel runnables already posted skip
		// their event.
		Arbitrator.activeHandler = null;
		// quit drops queued messages and ends the looper, which lets the join in awaitThread
		// return.
		handlerThread.quit();
	}

	@Override
	public String getDeviceMac() {
		if (deviceMac == null)
			loadDeviceInfo(context);
		return deviceMac;
	}

	@Override
	public void refresh() {
		loadDeviceInfo(context);
	}

	@Override
	public String getToken() {
		return "YOUR_SDK_TOKEN";
	}

	@Override
	public String getExtra() {
		return "";
	}

	@Override
	public ICallback getCallback() {
		return callback;
	}

	@Override
	public void awaitThread() {
		try {
			// Blocks until the background thread ends; an interrupt ends the wait early and is not
			// passed on.
			handlerThread.join();
		} catch (InterruptedException e) {
		}
	}

	@Override
	public OralEvalSDKFactory.StartConfig getStartConfig() {
		return startConfig;
	}

	private static void loadDeviceInfo(Context context) {
		// The MAC comes from the Wi-Fi service with a "MAC-" prefix. deviceInfo reads like
		// "Android 3.6.51 <brand> <model><sdk> <package>  <versionName>", with no space between
		// model and SDK and two spaces before the version.
		deviceMac = "MAC-" + ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
		deviceInfo = "Android 3.6.51 " + Build.BRAND + " " + Build.MODEL + Build.VERSION.SDK + " " + context.getPackageName() + " ";
		try {
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			deviceInfo += " " + pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, deviceInfo keeps its trailing space and has no version.
			LogBuffer.ONE.e("SDK", "SHOULD NOT SHOWN because we are looking for current package information", e);
		}
	}

	@Override
	public void setNewOralEvalObject(boolean newOralEvalObject) {
		// The flag starts as true until a caller sets it.
		this.newOralEvalObject = newOralEvalObject;
	}

	@Override
	public boolean isNewOralEvalObject() {
		return newOralEvalObject;
	}

}
