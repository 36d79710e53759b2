package unnamed;

import android.content.Context;
import android.os.Handler;

import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory;

/**
 * Core methods used inside the SDK, in addition to the exported IOralEvalSDK
 * interface.
 */
public interface OralEvalSDKCore extends IOralEvalSDK {

	Handler createHandler(String handlerName, MessageHandler messageHandler);

	String getEngineVersion();

	int getEngineCode();

	String getDeviceInfo();

	void release();

	String getDeviceMac();

	/** Reloads the device info and MAC before a new request. */
	void refresh();

	String getToken();

	String getExtra();

	ICallback getCallback();

	void awaitThread();

	OralEvalSDKFactory.StartConfig getStartConfig();

	Context getContext();
}
