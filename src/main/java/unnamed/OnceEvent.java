/*
 * Session-environment event built without config JSON and typed ONCE; its payload adds app info
 * and an "ft" flag of 1 to the inherited environment fields.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatSpecifyReportedInfo;
import com.tencent.stat.event.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnceEvent extends SessionEnvEvent {

	public OnceEvent(Context context, int i, StatSpecifyReportedInfo info) {
		super(context, i, null, info);
	}

	@Override
	public final EventType getEventType() {
		return EventType.ONCE;
	}
	
	@Override
	public final boolean fillJson(JSONObject o) throws JSONException {
		// The inherited fill runs first so the session fields are present; its return value is
		// ignored.
		super.fillJson(o);
		putAppInfo(o);
		o.put("ft", 1);
		return true;
	}

}
