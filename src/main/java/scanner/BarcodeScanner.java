package scanner;

import android.util.SparseArray;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads the barcode in a camera frame (NV21, or any buffer that starts with the frame's
 * luminance) with ZXing, across the frame and, failing that, down it, so a code lying either
 * way is found. Every symbology is on at first; setConfig switches one off or on by its ZBar
 * number and config (64 QR code, 128 Code 128 ...; config 0 = enable). Each getInstance() is a
 * scanner with its own settings.
 */
public class BarcodeScanner {

    private static final int CONFIG_ENABLE = 0;
    private static final SparseArray<BarcodeFormat> SYMBOLOGIES = new SparseArray<>();

    static {
        SYMBOLOGIES.put(8, BarcodeFormat.EAN_8);
        SYMBOLOGIES.put(9, BarcodeFormat.UPC_E);
        SYMBOLOGIES.put(12, BarcodeFormat.UPC_A);
        SYMBOLOGIES.put(13, BarcodeFormat.EAN_13);
        SYMBOLOGIES.put(25, BarcodeFormat.ITF);
        SYMBOLOGIES.put(34, BarcodeFormat.RSS_14);
        SYMBOLOGIES.put(35, BarcodeFormat.RSS_EXPANDED);
        SYMBOLOGIES.put(38, BarcodeFormat.CODABAR);
        SYMBOLOGIES.put(39, BarcodeFormat.CODE_39);
        SYMBOLOGIES.put(57, BarcodeFormat.PDF_417);
        SYMBOLOGIES.put(64, BarcodeFormat.QR_CODE);
        SYMBOLOGIES.put(93, BarcodeFormat.CODE_93);
        SYMBOLOGIES.put(128, BarcodeFormat.CODE_128);
    }

    private final Set<BarcodeFormat> enabled = EnumSet.noneOf(BarcodeFormat.class);
    private final MultiFormatReader reader = new MultiFormatReader();

    private BarcodeScanner() {
        for (int i = 0; i < SYMBOLOGIES.size(); i++) {
            enabled.add(SYMBOLOGIES.valueAt(i));
        }
    }

    public static BarcodeScanner getInstance() {
        return new BarcodeScanner();
    }

    /** Only the enable config (0) of a known symbology changes anything. */
    public BarcodeScanner setConfig(int symbology, int config, int value) {
        BarcodeFormat format = SYMBOLOGIES.get(symbology);
        if (format != null && config == CONFIG_ENABLE) {
            if (value != 0) {
                enabled.add(format);
            } else {
                enabled.remove(format);
            }
        }
        return this;
    }

    /** The text of the first code found, or null when there is none. */
    public synchronized String decode(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0 || data.length < width * height || enabled.isEmpty()) {
            return null;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.copyOf(enabled));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        String text = read(data, width, height);
        return text != null ? text : read(rotate(data, width, height), height, width);
    }

    private String read(byte[] luminance, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /** The luminance turned a quarter clockwise: the result is height wide and width high. */
    private static byte[] rotate(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + (height - 1 - y)] = data[y * width + x];
            }
        }
        return rotated;
    }
}
