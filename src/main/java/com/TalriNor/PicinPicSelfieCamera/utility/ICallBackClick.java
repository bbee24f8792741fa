/*
 * Listener pair receiving untyped payloads for tap and long-press events.
 */
package com.TalriNor.PicinPicSelfieCamera.utility;

public interface ICallBackClick {
    public void onClick(Object result);
    public void onLongClick(Object result);
}
