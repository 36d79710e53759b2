/*
 * Payment statistics event whose JSON holds the user agent and a nested "pay" object with type,
 * id, currency code and amount. Equality is by identity, and the hash comes from toString.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatConfig;
import com.tencent.stat.event.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayEvent extends BaseStatEvent {
	private String currency = "";
	private String payId = "";
	private String payType = "";
	private double amount = 0;

	public PayEvent(Context context, int eventId, String payType, String payId, double amount, StatConfig.CurrencyType currency) {
		super(context, eventId, null);
		
		// Only CNY and USD map to codes; any other currency leaves the empty string, and a null
		// currency throws when switched on.
		switch (currency) {
		case CNY:
			this.currency = "CNY";
			break;
		case USD:
			this.currency = "USD";
			break;
		default:
			break;
		}
		this.payId = payId;
		this.payType = payType;
		this.amount = amount;
	}

	@Override
	public final int hashCode() {
		return toString().hashCode();
	}

	@Override
	public final boolean equals(Object o) {
		// Two events with identical fields are still unequal unless they are the same object.
		if (null == o) {
			return false;
		}

		return this == o;
	}

	@Override
	public final EventType getEventType() {
		return EventType.PAY_EVENT;
	}

	@Override
	public final boolean fillJson(JSONObject o) throws JSONException {
		JsonUtils.put(o, "ua", StatUtils.getUserAgent(context));
		
		// Payment fields go into a nested object rather than the top-level JSON.
		JSONObject pay = new JSONObject();
		JsonUtils.put(pay, "type", payType);
		JsonUtils.put(pay, "id", payId);
		JsonUtils.put(pay, "cy", currency);
		JsonUtils.put(pay, "num", amount);
		
		o.put("pay", pay);
		return true;
	}

}
