package com.ixleria.newglish.utils;

/**
 * An action that a caller runs, runs for a result with a request code, or cancels.
 */
public interface SettingService {

    /**
     * 正转
     */
    void execute();

    /**
     * 回弹
     *
     * @param requestCode 请求码
     */
    void execute(int requestCode);

    /**
     * 取消、销毁
     */
    void cancel();

}
