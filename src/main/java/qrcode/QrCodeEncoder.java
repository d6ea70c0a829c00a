package qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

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
 * Draws text as a QR code bitmap of the given size and colour on white, with an optional logo in
 * the middle. The high error-correction level keeps the code readable under the logo.
 */
public class QrCodeEncoder {

    private final String charset;
    private final int width;
    private final int height;
    private final int color;
    private final Drawable logo;

    private QrCodeEncoder(Builder builder) {
        this.charset = builder.charset;
        this.width = builder.width;
        this.height = builder.height;
        this.color = builder.color;
        this.logo = builder.logo;
    }

    /**
     * The QR code of the content, or null when the content is empty or cannot be encoded.
     */
    public Bitmap encode(String content) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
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
            // The logo takes a fifth of the shorter side, centred.
            int size = Math.min(width, height) / 5;
            int left = (width - size) / 2;
            int top = (height - size) / 2;
            logo.setBounds(left, top, left + size, top + size);
            logo.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    public static class Builder {
        private String charset = "UTF-8";
        private int width;
        private int height;
        private int color = Color.BLACK;
        private Drawable logo;

        public Builder logo(Context context, int drawableRes) {
            this.logo = ContextCompat.getDrawable(context, drawableRes);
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

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public QrCodeEncoder build() {
            return new QrCodeEncoder(this);
        }
    }
}
