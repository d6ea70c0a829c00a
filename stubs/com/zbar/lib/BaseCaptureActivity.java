// Stand-in for the zbar scanner's capture activity base, with the members the app uses: no camera here (the preview stays dark); an album picture is decoded with ZXing and handed to handleDecode().
package com.zbar.lib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

public class BaseCaptureActivity extends AppCompatActivity {

    private static final int REQUEST_ALBUM = 0x2b1;

    /** Any message restarts the preview: the album picture goes away. */
    public Handler handler;
    /** Keep scanning after a result ("re_scan" extra). */
    public boolean reScan;
    private ImageView albumImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reScan = getIntent().getBooleanExtra("re_scan", false);
        handler = new Handler(Looper.getMainLooper(), message -> {
            albumImage.setVisibility(View.GONE);
            return true;
        });
        FrameLayout preview = new FrameLayout(this);
        preview.setBackgroundColor(Color.BLACK);
        albumImage = new ImageView(this);
        albumImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        albumImage.setVisibility(View.GONE);
        preview.addView(albumImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setContentView(preview);
    }

    /** A decoded text ("" when none was found). */
    public void handleDecode(String resultString) {
    }

    /** Opens the picture picker; the chosen picture is shown through showAlbumImage() and decoded. */
    public void openAlbum() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, REQUEST_ALBUM);
    }

    /** Shows the picked picture in the scanner's image view. */
    public void showAlbumImage(ImageView ivQrCode, Uri resultUri) {
        try (InputStream in = getContentResolver().openInputStream(resultUri)) {
            ivQrCode.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            ivQrCode.setImageDrawable(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        final Uri uri = data.getData();
        albumImage.setVisibility(View.VISIBLE);
        showAlbumImage(albumImage, uri);
        new Thread(() -> {
            final String text = decode(uri);
            runOnUiThread(() -> handleDecode(text));
        }, "album-decode").start();
    }

    private String decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return "";
            }
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            return "";
        }
    }
}
