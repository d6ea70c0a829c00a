// Stand-in for Baidu OCR UI's OCRCameraLayout: the layout orientations the capture screen knows.
package com.baidu.ocr.ui.camera;

public class OCRCameraLayout {

    public static final int ORIENTATION_PORTRAIT = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;
}
