/*
 * Account-registration statistics event whose JSON holds the user agent and a nested "reg" object
 * with the account and a lower-case account type name. Equality is by identity, and the hash comes
 * from toString.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatConfig;
import com.tencent.stat.event.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegAccountEvent extends BaseStatEvent {
	private String account;
	private String accountType = "";

	public RegAccountEvent(Context context, int i, String account, StatConfig.AccountType accountType) {
		super(context, i, null);
		// Each of the five listed types maps to a lower-case name; any other value leaves the
		// empty string, and a null type throws when switched on.
		switch (accountType) {
		case QQ:
			this.accountType = "qq";
			break;
		case MOBILE:
			this.accountType = "mobile";
			break;
		case MAIL:
			this.accountType = "mail";
			break;
		case WX:
			this.accountType = "wx";
			break;
		case ELSE:
			this.accountType = "else";
			break;
		default:
			break;

		}
		this.account = account;
	}

	@Override
	public final int hashCode() {
		return toString().hashCode();
	}

	@Override
	public final boolean equals(Object o) {
		// Two events with the same account and type are still unequal unless they are the same
		// object.
		if (null == o) {
			return false;
		}

		return this == o;
	}

	@Override
	public final EventType getEventType() {
		return EventType.REG_ACCOUNT;
	}

	@Override
	public final boolean fillJson(JSONObject o) throws JSONException {
		JsonUtils.put(o, "ua", StatUtils.getUserAgent(context));
		
		// Account fields go into a nested object rather than the top-level JSON.
		JSONObject reg = new JSONObject();
		JsonUtils.put(reg, "acct", account);
		JsonUtils.put(reg, "type", accountType);
		o.put("reg", reg);
		return true;
	}

}
