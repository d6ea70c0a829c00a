// Stand-in for the offline receipt OCR engine (com.baidu.vis.ocrexpressreceipt.Predictor): it runs only when licensed, which this device never is.
package com.baidu.vis.ocrexpressreceipt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.baidu.vis.unified.license.AndroidLicenser;

public class Predictor {

    public enum UIImageOrientation { UIImageOrientationUp, UIImageOrientationRight, UIImageOrientationDown, UIImageOrientationLeft }

    /** initModelFromAssets' answer while the algorithm is not licensed. */
    public static final int STATUS_NOT_LICENSED = -1;

    private static final int ALGORITHM_ID = 1;
    private static final Predictor INSTANCE = new Predictor();

    private boolean useBarcode = true;
    private int bytesType;
    private boolean rewriteModel;

    public static Predictor getInstance() {
        return INSTANCE;
    }

    public static int getAlgorithmId() {
        return ALGORITHM_ID;
    }

    public void disableUsingBarcode() {
        useBarcode = false;
    }

    public void setmBytesType(int type) {
        bytesType = type;
    }

    public void isReWriteIfExist(boolean rewrite) {
        rewriteModel = rewrite;
    }

    /** Loads the model from the assets folder; refused without a licence. */
    public int initModelFromAssets(Context context, String folder, int threads) {
        return STATUS_NOT_LICENSED;
    }

    public ExpressReceiptResult predictWithNV21(Context context, byte[] nv21, int width, int height,
                                                UIImageOrientation orientation, boolean qualityControl)
            throws SDKExceptions.IlleagleLicense, SDKExceptions.NotInit, SDKExceptions.NV21BytesLengthNotMatch {
        throw refused();
    }

    public ExpressReceiptResult predict(Context context, Bitmap image, Rect area, int rotation, boolean qualityControl)
            throws SDKExceptions.IlleagleLicense, SDKExceptions.NotInit {
        throw refused();
    }

    private static SDKExceptions.IlleagleLicense refused() {
        return new SDKExceptions.IlleagleLicense(AndroidLicenser.getInstance().getErrorMsg(ALGORITHM_ID));
    }
}
