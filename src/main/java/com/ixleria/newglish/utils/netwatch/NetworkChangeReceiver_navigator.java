/*
 * Listener for losing connectivity, or connecting with a network type.
 */
package com.ixleria.newglish.utils.netwatch;

public interface NetworkChangeReceiver_navigator {

    void onDisconnected();

    void onConnected(int networkType);

}
