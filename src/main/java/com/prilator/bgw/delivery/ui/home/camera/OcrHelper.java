package com.prilator.bgw.delivery.ui.home.camera;

import android.content.Context;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.ImageUtil;

/**
 * The camera screens' frame helper: turns a YUV_420_888 camera frame into the NV21 bytes that the
 * express-receipt recogniser and the barcode decoder read.
 */
public class OcrHelper {

    public OcrHelper(Context context) {
    }

    /**
     * The frame as NV21 (full Y plane, then interleaved V and U), row and pixel strides removed.
     */
    public byte[] toNv21(ImageProxy image) {
        return ImageUtil.yuv_420_888toNv21(image);
    }
}
