/*
 * Callback reporting either an untyped success result or a failure message.
 */
package com.TalriNor.PicinPicSelfieCamera.utility;

public interface ICallbackResult {
    public void onSuccess(Object result);

    public void onFailure(String errorMessage);
}
