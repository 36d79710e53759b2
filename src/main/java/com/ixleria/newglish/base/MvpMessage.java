/*
 * Carries a code and several payload slots to an IBaseView: build one with obtain(target), fill
 * the public fields, then call handleMessageToTarget once.
 */
package com.ixleria.newglish.base;

public class MvpMessage {
    public int  what;
    public  Object obj;
    public boolean aBoolean;
    public boolean bBoolean;
    public Object obj1;
    public Object obj2;
    public Object obj3;
    private IBaseView target;

    public static MvpMessage obtain(IBaseView target) {
        MvpMessage msg =  MvpMessage.obtain();
        msg.target = target;
        return  msg;
    }

    /**
     * Always returns a new instance; no message is reused.
     */
    public static MvpMessage obtain(){
        return new MvpMessage();
    }


    /**
     * Dispatches only when a target is set; recycle then drops the target, so a second call, or a
     * message built with obtain(), does nothing.
     */
    public void handleMessageToTarget() {
        if (target != null) {
            target.handleMessage(this);
            recycle();
        }
    }

    /**
     * Resets what to -1 and obj, obj1 and target to null; aBoolean, bBoolean, obj2 and obj3 keep
     * their values.
     */
    private void recycle() {
        what = -1;
        obj = null;
        obj1 = null;
        target = null;
    }


}
