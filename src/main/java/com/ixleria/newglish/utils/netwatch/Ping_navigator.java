/*
 * Listener for ping outcomes (reply, timeout, end), each given a Context.
 */
package com.ixleria.newglish.utils.netwatch;

import android.content.Context;

public interface Ping_navigator {

	void replied(Context context);

	void timeout(Context context);

	void ended(Context context);
}
