/*
 * Statistics event reported under one fixed app-key configuration; its JSON payload carries only
 * the app key that the stat configuration returns for the context.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatSpecifyReportedInfo;
import com.tencent.stat.event.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkDetectorEvent extends BaseStatEvent {
	
	/**
	 * Shared by every instance; the static block sets its key once, when the class loads.
	 */
	public final static StatSpecifyReportedInfo appConfig = new StatSpecifyReportedInfo();
	
	static {
		appConfig.setAppKey("YOUR_MTA_APP_KEY");
	}

	public NetworkDetectorEvent(Context context) {
		// The event id is always 0 for this event.
		super(context, 0, appConfig);
	}

	@Override
	public final EventType getEventType() {
		return EventType.NETWORK_DETECTOR;
	}
	
	@Override
	public final boolean fillJson(JSONObject o) throws JSONException {
		JsonUtils.put(o, "actky", StatConfig.getAppKey(context));
		return true;
	}
}
