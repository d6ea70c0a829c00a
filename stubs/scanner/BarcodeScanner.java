// Stand-in for the zbar frame decoder (scanner.BarcodeScanner); decodes with zxing core.
package scanner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public class BarcodeScanner {

    /** zbar's symbol number for QR codes and its ENABLE option. */
    private static final int SYMBOL_QRCODE = 64;
    private static final int CONFIG_ENABLE = 0;

    private final Set<BarcodeFormat> formats = EnumSet.allOf(BarcodeFormat.class);

    public static BarcodeScanner getInstance() {
        return new BarcodeScanner();
    }

    /** Sets a zbar option: (QR code, ENABLE, 0) turns QR decoding off, 1 on. */
    public BarcodeScanner setConfig(int symbol, int config, int value) {
        if (symbol == SYMBOL_QRCODE && config == CONFIG_ENABLE) {
            if (value == 0) formats.remove(BarcodeFormat.QR_CODE);
            else formats.add(BarcodeFormat.QR_CODE);
        }
        return this;
    }

    /** Decodes a frame whose first width x height bytes are luminance (NV21); null when none is found. */
    public String decode(byte[] frame, int width, int height) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
