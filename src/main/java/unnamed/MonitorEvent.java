/*
 * Statistics event that takes a snapshot of an app-monitor record. It writes the interface name,
 * request and response sizes, result type, time taken, return code and sampling into the report
 * JSON, followed by the app version, OS name and current network name. The app version and OS name
 * are looked up once and kept in static fields shared by all instances.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.NetworkManager;
import com.tencent.stat.StatAppMonitor;
import com.tencent.stat.StatSpecifyReportedInfo;
import com.tencent.stat.event.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public final class MonitorEvent extends BaseStatEvent {
	private StatAppMonitor monitor = null;
	private static String osName = null, appVersion = null;
	
	public MonitorEvent(Context context, int i, StatAppMonitor monitor, StatSpecifyReportedInfo info) {
		super(context, i, info);
		this.monitor = monitor.clone();
	}

	@Override
	public final EventType getEventType() {
		return EventType.MONITOR_STAT;
	}
	
	@Override
	public final boolean fillJson(JSONObject o) throws JSONException {
		// Returns false and writes nothing when there is no monitor snapshot.
		if(monitor == null) return false;
		o.put("na", monitor.getInterfaceName());
		o.put("rq", monitor.getReqSize());
		o.put("rp", monitor.getRespSize());
		o.put("rt", monitor.getResultType());
		o.put("tm", monitor.getMillisecondsConsume());
		o.put("rc", monitor.getReturnCode());
		o.put("sp", monitor.getSampling());
		// The cached value lasts for the whole process; if a lookup returns null, it is retried on
		// the next event.
		if(appVersion == null) appVersion = StatUtils.getAppVersion(context); 
		JsonUtils.put(o, "av", appVersion);	
		if(osName == null) osName = StatUtils.getOsName(context);
		JsonUtils.put(o, "op", osName);
		// The network name is read fresh on every fill, unlike the two cached values.
		o.put("cn", NetworkManager.getInstance(context).getCurNetwrokName());
		
		return true;
	}

}
