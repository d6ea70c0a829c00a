package scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import scanner.BarcodeScanner;

/**
 * Reads the express (waybill) number from the barcode in a photo of the label. QR codes are left
 * out, as on the camera's express-number scan: the number is the label's linear barcode.
 */
public class ExpressNoDecoder {

    private static final int MAX_SIDE = 1600;
    private static final ExpressNoDecoder INSTANCE = new ExpressNoDecoder();

    private final BarcodeScanner scanner = BarcodeScanner.getInstance().setConfig(64, 0, 0);

    private ExpressNoDecoder() {
    }

    public static ExpressNoDecoder getInstance() {
        return INSTANCE;
    }

    /** The barcode's text, or null when the file is no picture or holds no barcode. */
    public String decode(String filePath) {
        if (filePath == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        read(filePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = read(filePath, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            luminance[i] = (byte) ((Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000);
        }
        return scanner.decode(luminance, width, height);
    }

    private static Bitmap read(String filePath, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(filePath)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
