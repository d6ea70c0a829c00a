// Stand-in for the offline receipt OCR's SDKExceptions: why a prediction was refused.
package com.baidu.vis.ocrexpressreceipt;

public class SDKExceptions {

    public static class IlleagleLicense extends Exception {
        public IlleagleLicense(String message) {
            super(message);
        }
    }

    public static class NotInit extends Exception {
        public NotInit(String message) {
            super(message);
        }
    }

    public static class NV21BytesLengthNotMatch extends Exception {
        public NV21BytesLengthNotMatch(String message) {
            super(message);
        }
    }
}
