/*
 * Stand-in for the Umeng push SDK's register callback (the served SDK calls fixed public
 * addresses once it has an app key; see README).
 */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
