/*
 * Single-method callback delivering an untyped result when an operation completes.
 */
package com.TalriNor.PicinPicSelfieCamera.utility;

public interface ICallBack {
    public void onComplete(Object result);
}
