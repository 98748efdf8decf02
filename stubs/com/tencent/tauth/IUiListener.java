/*
 * Stand-in: the Tencent QQ open SDK's callback (com.tencent.tauth.IUiListener), not served. Only the calls the app
 * makes.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
