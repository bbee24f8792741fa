/*
 * Shared image size limits, app name and key for selected images.
 */
package com.TalriNor.PicinPicSelfieCamera.utility;

public interface Constants {
    int IMAGE_SIZE = 1000,CAPTURED_IMAGE_SIZE = 2000;
    String APP_NAME = "PIP_Editor";
    String SELECTED_IMAGES = "SELECTED_IMAGES";
}
