// Stand-in for Baidu OCR UI's PermissionCallback: asked when the camera permission is missing.
package com.baidu.ocr.ui.camera;

public interface PermissionCallback {

    boolean onRequestPermission();
}
