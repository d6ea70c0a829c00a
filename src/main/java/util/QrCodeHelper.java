package util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.prilator.bgw.delivery.R;

/**
 * Makes the image a QR screen shares: its QR card (ll_content, or the whole content view when the
 * screen has none) drawn on white as it stands.
 */
public final class QrCodeHelper {

    private QrCodeHelper() {
    }

    /** Null while the card has not been laid out. */
    public static Bitmap createQrCodeBitmap(Activity activity) {
        View card = activity.findViewById(R.id.ll_content);
        if (card == null) {
            card = activity.findViewById(android.R.id.content);
        }
        if (card == null || card.getWidth() <= 0 || card.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        card.draw(canvas);
        return bitmap;
    }
}
