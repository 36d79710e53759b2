/*
 * Statistics event that takes a snapshot of a game user when it is built and writes that user's
 * world name, account and level into the report JSON under short keys.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatGameUser;
import com.tencent.stat.StatSpecifyReportedInfo;
import com.tencent.stat.event.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public final class GameUserEvent extends BaseStatEvent {
	private StatGameUser gameUser = null;

	public GameUserEvent(Context context, int i, StatGameUser gu, StatSpecifyReportedInfo info) {
		super(context, i, info);
		// The user is cloned, so later edits to the caller's object do not change this event.
		gameUser = gu.clone();
	}

	@Override
	public final EventType getEventType() {
		return EventType.MTA_GAME_USER;
	}
	
	@Override
	public final boolean fillJson(JSONObject o) throws JSONException {
		// Returns false and adds nothing when there is no user snapshot.
		if(gameUser == null) return false;
		JsonUtils.put(o, "wod", gameUser.getWorldName());
		JsonUtils.put(o, "gid", gameUser.getAccount());
		JsonUtils.put(o, "lev", gameUser.getLevel());
		
		return true;
	}

}
