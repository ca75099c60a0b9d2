// Stand-in for Chuanglan one-key login (com.chuanglan.shanyan_sdk): not available; every step reports failure, so the phone + SMS-code login is the way in.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
