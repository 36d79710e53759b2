/*
 * Statistics event that records the current network name when it is built, then writes that name,
 * the OS name and a caller-set sampling value into the report JSON.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.NetworkManager;
import com.tencent.stat.StatSpecifyReportedInfo;
import com.tencent.stat.event.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkMonitorEvent extends BaseStatEvent {
	private String carrierName = null;
	/**
	 * Public and left null unless the caller assigns it before the JSON is filled.
	 */
	public String sampling = null;
	private static String osName = null;

	public NetworkMonitorEvent(Context context, int i, StatSpecifyReportedInfo info) {
		super(context, i, info);
		this.carrierName = NetworkManager.getInstance(context).getCurNetwrokName();
		// The OS name is cached statically, so only an instance that finds it still null looks it
		// up.
		if(osName == null) osName = StatUtils.getOsName(context);
	}

	@Override
	public final EventType getEventType() {
		return EventType.NETWORK_MONITOR;
	}
	
	@Override
	public final boolean fillJson(JSONObject o) throws JSONException {
		JsonUtils.put(o, "op", osName);
		JsonUtils.put(o, "cn", carrierName);
		// Written with a plain put; if sampling is null, org.json stores no "sp" key.
		o.put("sp", sampling);
		return true;
	}

}
