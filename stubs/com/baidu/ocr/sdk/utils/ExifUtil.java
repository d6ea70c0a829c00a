// Stand-in for Baidu OCR's ExifUtil: the rotation a JPEG's EXIF orientation asks for.
package com.baidu.ocr.sdk.utils;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ExifUtil {

    /** Degrees (0, 90, 180, 270) from the JPEG's EXIF orientation; 0 when there is none. */
    public static int getOrientation(byte[] jpeg) {
        if (jpeg == null) return 0;
        try {
            return new ExifInterface(new ByteArrayInputStream(jpeg)).getRotationDegrees();
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
