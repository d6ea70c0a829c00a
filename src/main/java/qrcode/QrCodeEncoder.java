package qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text as a QR code bitmap of the set size and colour on white, with an optional logo in its
 * middle (a fifth of the width; the high error correction level keeps the code readable under it).
 */
public class QrCodeEncoder {

    private final Drawable logo;
    private final String charset;
    private final int width;
    private final int height;
    private final int color;

    private QrCodeEncoder(Builder builder) {
        this.logo = builder.logo;
        this.charset = builder.charset;
        this.width = builder.width;
        this.height = builder.height;
        this.color = builder.color;
    }

    /**
     * The code for the text, or null when there is no text or it does not fit in a QR code.
     */
    public Bitmap encode(String content) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            int size = Math.min(width, height) / 5;
            int left = (width - size) / 2;
            int top = (height - size) / 2;
            Canvas canvas = new Canvas(bitmap);
            Rect bounds = logo.copyBounds();
            logo.setBounds(left, top, left + size, top + size);
            logo.draw(canvas);
            logo.setBounds(bounds);
        }
        return bitmap;
    }

    public static class Builder {
        private Drawable logo;
        private String charset = "UTF-8";
        private int width;
        private int height;
        @ColorInt
        private int color = Color.BLACK;

        public Builder logo(Context context, @DrawableRes int logoRes) {
            this.logo = ContextCompat.getDrawable(context, logoRes);
            return this;
        }

        public Builder charset(String charset) {
            this.charset = charset;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder color(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public QrCodeEncoder build() {
            return new QrCodeEncoder(this);
        }
    }
}
