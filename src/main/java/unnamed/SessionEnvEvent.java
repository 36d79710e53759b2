/*
 * Session-environment event that writes a first-session marker, the user type, optional config
 * JSON, an ncts flag and collected environment data, and gives subclasses putAppInfo. The marker
 * is a static field, so only the first fill in the process writes hs 1.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatSpecifyReportedInfo;
import com.tencent.stat.event.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionEnvEvent extends BaseStatEvent {
	/**
	 * Shared across all instances; it is set to 0 after its first use, and nothing here sets it
	 * back to 1.
	 */
	private static int firstSessionFlag = 1;
	private EnvCollector envCollector;
	private JSONObject configJson = null;

	public SessionEnvEvent(Context context, int eventId, JSONObject configJson, StatSpecifyReportedInfo info) {
		super(context, eventId, info);
		envCollector = new EnvCollector(context);
		this.configJson = configJson;
	}

	@Override
	public EventType getEventType() {
		return EventType.SESSION_ENV;
	}

	@Override
	public boolean fillJson(JSONObject jsonObject) throws JSONException {
		if (firstSessionFlag == 1) {
			jsonObject.put("hs", firstSessionFlag);
			firstSessionFlag = 0;
		}
		
		// userInfo comes from the base class; without it, no "ut" key is written.
		if (userInfo != null)
			jsonObject.put("ut", userInfo.userType);
		
		if(configJson != null)
			jsonObject.put("cfg", configJson);

		if (StatUtils.isNctsEnabled(context)) {
			jsonObject.put("ncts", 1);
		}

		envCollector.collect(jsonObject, null);

		return true;
	}

	protected final void putAppInfo(JSONObject o) {
		// Any failure while adding app info is printed and swallowed, so the event is still
		// filled, just without "app".
		try {
			o.put("app", StatUtils.getAppInfo(context));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
