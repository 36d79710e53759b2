/*
 * Page-view statistics event that reports the page id, the referrer and, when it is not negative,
 * the duration.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatSpecifyReportedInfo;
import com.tencent.stat.event.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public class PageViewEvent extends BaseStatEvent {
	String referrer = null;
	String pageId = null;
	double duration = 0;

	public PageViewEvent(Context context, String referrer, String pageId, int eventId, double duration, StatSpecifyReportedInfo info) {
		super(context, eventId, info);
		this.referrer = referrer;
		this.pageId = pageId;
		this.duration = duration;
	}

	@Override
	public EventType getEventType() {
		return EventType.PAGE_VIEW;
	}

	@Override
	public boolean fillJson(JSONObject jsonObject) throws JSONException {
		JsonUtils.put(jsonObject, "pi", pageId);
		JsonUtils.put(jsonObject, "rf", referrer);
		// A negative duration leaves out "du"; zero still counts, so 0.0 writes du 0.
		if (this.duration >= 0)
			jsonObject.put("du", this.duration);
		return true;
	}

}
