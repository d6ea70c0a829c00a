/*
 * Runs a scanner service that receives preview frames and decode results from ScanTool and
 * rebroadcasts them as JPEG images through an Android broadcast intent. Decoded frames arrive in
 * mCallBack with code_type 1 and are sent at once with the barcode text, symbology name and corner
 * points. Other frames are only cached in imageBuffer. When the engine reports message 546 with no
 * result yet, the handler broadcasts the cached frame 120 ms later instead. imageBuffer,
 * previewWidth, previewHeight and resultReady are shared between the callback and the handler, and
 * every access is guarded by locking on appContext.
 */
package com.lambda.newlandpda;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.newland.pdalibrary.CodeCoordinate;
import com.newland.pdalibrary.IntentDef;
import com.newland.pdalibrary.ScanTool;

import codetype.CodeTypeNames;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class NLSImageBroadCastService extends Service {

    public final static String TAG = "NLSBroadcastReceiver";
    public static final int MSG_GET_SENSOR_INFO = 1;
    public static final int IMAGE_WIDTH = 1280;
    public static final int IMAGE_HEIGHT = 960;
    public static final int MSG_CAPTURE_IMAGE = 3;
    final public static int HEADER_LENGTH = 144;//扫码得到的结果，前面16*9是扫码的特征信息，体验后面是扫码结果
    /**
     * Set in onCreate and used both as the broadcast sender and as the lock object, so no callback
     * or handler code may run before onCreate.
     */
    public static Context appContext;
    /**
     * Static scratch array holding four x,y pairs in order x1,y1 to x4,y4; each decode result
     * overwrites it, and the image broadcasts read it.
     */
    public static final int corners[] = new int[8];


    public final float scale = 1f;
    /**
     * Sized at two bytes per pixel for 1280x960, which is 2457600 bytes. An NV21 frame of that
     * size needs only 1843200 bytes, and a larger frame would make the arraycopy in mCallBack
     * throw.
     */
    public final byte[] imageBuffer = new byte[IMAGE_WIDTH*IMAGE_HEIGHT*2];
    public final LocalBinder binder = new LocalBinder();
    public ScanTool scanTool = null;
    public int previewWidth = 0;
    public int previewHeight = 0;
    /**
     * True once a decode result has arrived; while it is set, message 546 and MSG_CAPTURE_IMAGE do
     * not broadcast the cached preview.
     */
    public volatile boolean resultReady = false;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the service, so these
     * messages are processed on that thread, not the thread that sends them.
     */
    public final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Log.e(TAG, " MSG_GET_SENSOR_INFO: " + msg.what);
            switch (msg.what) {
                case MSG_GET_SENSOR_INFO:
                    scanTool.GetSenorInfo();
                    Log.e(TAG, " MSG_GET_SENSOR_INFO: ");
                    break;
                case 513:
                    Log.e(TAG, " CMD_JNI_GetInfo: ");
                    break;
                case 527:
                    Log.e(TAG, " CMD_JNI_SensorAdjust: ");
                    break;
                case 547:
                    Log.e(TAG, " CMD_JNI_AdjustResult: ");
                    break;
                // Cancels any pending delayed capture and re-arms resultReady, so the next 546 can
                // schedule a fallback image again.
                case 545:
                    handler.removeMessages(MSG_CAPTURE_IMAGE);
                    synchronized (appContext) {
                        resultReady = false;
                    }
                    break;
                case MSG_CAPTURE_IMAGE:
                    synchronized (appContext) {
                        // Needs a cached frame: previewWidth and previewHeight stay 0 until the
                        // first non-decode frame is copied in.
                        if (!resultReady && previewWidth > 0 && previewHeight > 0) {
                            byte[] yuv_data = NLSImageBroadCastService.this.compressYuvToJpeg(imageBuffer, previewWidth, previewHeight);
                            // Passes a null barcode, so broadcastImage adds neither the barcode
                            // extra nor the corner extras.
                            NLSImageBroadCastService.this.broadcastImage(appContext, yuv_data, null, 90f, corners);
                        }
                    }
                    break;
                case 546:
                    // 尚无扫码结果时，延时抓取最近一帧预览图
                    if (!resultReady) {
                        handler.sendEmptyMessageDelayed(MSG_CAPTURE_IMAGE, 120L);
                    }
                    break;
            }
        }
    };
    /**
     * ScanTool invokes this for every frame; code_type 1 marks a frame that carries a decode
     * result in code.
     */
    public IntentDef.OnImageListener mCallBack = new IntentDef.OnImageListener() {
        @Override
        public void OnPreViewCallBack(byte[] data, byte[] code, int width, int height, int code_type, CodeCoordinate coordinate) {

            Log.e(TAG, " CMD_JNI_GetInfo: " + width + " " + height);
            String resultString = null;
            String code_type_string = null;

            // The payload is only read when code is longer than the 144-byte header. With 150
            // bytes, for example, bytes 144 to 149 become the 6-byte barcode string.
            if (code_type == 1 && code != null && code.length > HEADER_LENGTH) {
                byte[] codeByte1 = new byte[code.length - HEADER_LENGTH];
                System.arraycopy(code, HEADER_LENGTH, codeByte1, 0, code.length - HEADER_LENGTH);

                synchronized (appContext) {
                    // new String uses the platform default charset to turn the payload bytes into
                    // text.
                    resultString = new String(codeByte1);
                    resultReady = true;
                }

                byte[] codetype_temp = new byte[4];
                for (int i = 0; i < 4; i++) {
                    codetype_temp[i] = code[i + 4];
                }
                code_type_string = getCodeType(code);
            }

            if(code_type == 1)
            {
                // A real result makes any scheduled fallback capture pointless, so it is dropped
                // before the image is built.
                handler.removeMessages(MSG_CAPTURE_IMAGE);
                corners[0] = coordinate.getX1();
                corners[1] = coordinate.getY1();
                corners[2] = coordinate.getX2();
                corners[3] = coordinate.getY2();
                corners[4] = coordinate.getX3();
                corners[5] = coordinate.getY3();
                corners[6] = coordinate.getX4();
                corners[7] = coordinate.getY4();

                byte [] yuv_data = compressYuvToJpeg(data,width,height);
                synchronized (appContext) {
                    // A decode with text sends the full broadcast. A null code sends the image
                    // with an empty barcode, which adds the corners but no barcode extra. A
                    // non-null code that is 144 bytes or shorter sends nothing.
                    if (resultString != null && resultString.length() > 0) {
                        Log.e(TAG, "devlog: data.length " + data.length);
                        broadcastImageWithCodeType(appContext,yuv_data, resultString, 0, corners, code_type_string);
                    } else if (code == null) {
                        NLSImageBroadCastService.this.broadcastImage(appContext, yuv_data, "", 0, corners);
                    }
                }

            }else{
                synchronized (appContext) {
                    // Caches the latest plain preview frame for MSG_CAPTURE_IMAGE; the dimensions
                    // are stored under the same lock so the handler never pairs them with a
                    // different frame.
                    System.arraycopy(data, 0, imageBuffer, 0, data.length);
                    previewWidth = width;
                    previewHeight = height;
                }
            }
        }
    };

    /**
     * Reads the four bytes at offsets 4 to 7 of the header as a little-endian symbology id. Any id
     * above 2049, and any negative id after the conversion, is mapped to 0xffff before the name
     * lookup. code must hold at least 8 bytes; mCallBack only calls it when code is longer than
     * 144.
     */
    public String getCodeType(byte[] code) {
        String codes = null;
        byte[] codeType = new byte[4];
        for (int i = 0; i < 4; i++) {
            codeType[i] = code[i + 4];
        }
        int codeTypeInt = bytesToInt(codeType);
        if (codeTypeInt > 2049) {
            codeTypeInt = 0xffff;
        }

        codes = CodeTypeNames.nameOf(codeTypeInt);
        return codes;
    }


    // 将4字节小端序数据转换为整数
    public static int bytesToInt(byte[] bytes) {
        // Each byte is masked so sign extension cannot spill into higher bits. For example, {0x01,
        // 0x02, 0x00, 0x00} gives 0x0201, which is 513.
        int addr = bytes[0] & 0xFF;
        addr |= ((bytes[1] << 8) & 0xFF00);
        addr |= ((bytes[2] << 16) & 0xFF0000);
        addr |= ((bytes[3] << 24) & 0xFF000000);
        return addr;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        // The listener is registered before Connect so the first frames are not lost, and the
        // handler is attached after Connect.
        scanTool = new ScanTool(this);
        scanTool.SetOnImageListener(mCallBack);
        scanTool.Connect(IMAGE_WIDTH,IMAGE_HEIGHT);
        scanTool.setHandler(handler);
    }

    /**
     * Lets clients in the same process get the service object directly from onBind.
     */
    public class LocalBinder extends Binder {
        public NLSImageBroadCastService getService() {
            return NLSImageBroadCastService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, the system restarts the service and redelivers the last start
        // intent.
        return START_REDELIVER_INTENT;
    }

    /**
     * Rotates about the bitmap centre. For angles other than multiples of 180 the output
     * dimensions change. Returns null when the allocation runs out of memory.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int rotationAngleDegree) {
        Matrix matrix = new Matrix();
        matrix.setRotate(rotationAngleDegree, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
        try {
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            return createBitmap;
        } catch (OutOfMemoryError e) {
        }
        return null;
    }

    /**
     * Draws the bitmap into a 1280x1280 canvas after shifting it down 240 pixels, then rotates
     * about the canvas centre (640,640). A 1280x960 frame therefore covers rows 240 to 1199 before
     * the rotation.
     */
    public Bitmap rotateIntoSquare(Bitmap bitmap, int rotationAngleDegree) {
        Matrix matrix = new Matrix();
        matrix.postTranslate(0, 240);
        matrix.postRotate(rotationAngleDegree, 640, 640);
        Bitmap dstbmp = Bitmap.createBitmap(1280, 1280, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(dstbmp);
        canvas.drawBitmap(bitmap, matrix, paint);
        return dstbmp;

    }

    /**
     * Writes the bitmap as a quality-100 JPEG named with the current millisecond time. The file
     * goes in the tupian folder of external storage, and only when that storage is mounted. The
     * finally block always recycles the bitmap in that case, so callers must not use it
     * afterwards.
     */
    public final void saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            Log.d(TAG, "bitmap1 is null");
            return;
        }

        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            File file = new File(Environment.getExternalStorageDirectory(), "tupian");

            if (!file.exists()) {
                file.mkdir();
            }
            File fileName = new File(file, System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream fos = new FileOutputStream(fileName);
                Log.d(TAG, "save bitmap to file");
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                bitmap.recycle();
            }
        }

    }

    /**
     * Images of 512000 bytes (500*1024) or more are cut to their first 512000 bytes, so a larger
     * JPEG arrives truncated. Corners are added whenever barcode is non-null, even when it is
     * empty.
     */
    public void broadcastImage(Context context, byte[] data, String barcode, float inclination, int[] corners) {
        int length = 0;
        if (data.length > 500 * 1024) {
            length = 500 * 1024;
        } else {
            length = data.length;
        }
        Intent broadcastIntent = new Intent("com.cainiao.scanner.image");
        if(data.length < 500*1024) {
            broadcastIntent.putExtra("jpegData", data);
        }
        else
        {
            byte[] image = new byte[500*1024];
            System.arraycopy(data, 0, image, 0, length);
            broadcastIntent.putExtra("jpegData", image);
        }
        // An empty barcode adds no barcode extra but still lets the corner block below run.
        if (barcode != null && barcode.length() > 0) {
            broadcastIntent.putExtra("barcode", barcode);
        }
        if (barcode != null && corners != null && corners.length == 8) {
            broadcastIntent.putExtra("x1", corners[0]);
            broadcastIntent.putExtra("y1", corners[1]);
            broadcastIntent.putExtra("x2", corners[2]);
            broadcastIntent.putExtra("y2", corners[3]);
            broadcastIntent.putExtra("x3", corners[4]);
            broadcastIntent.putExtra("y3", corners[5]);
            broadcastIntent.putExtra("x4", corners[6]);
            broadcastIntent.putExtra("y4", corners[7]);
        }
        context.sendBroadcast(broadcastIntent);
    }

    /**
     * Works like broadcastImage, but the cap is 640000 bytes and a codetype extra is added. The
     * corner extras are mapped differently: x3,y3 come from corners[6],[7] and x4,y4 from
     * corners[4],[5].
     */
    public void broadcastImageWithCodeType(Context context, byte[] data, String barcode, float inclination, int[] corners, String codetype) {
        Log.e(TAG, "scanBroadcastImage "+data.length);
        int length = 0;
        if (data.length > 640 * 1000) {
            length = 640 * 1000;
        } else {
            length = data.length;
        }
        Intent broadcastIntent = new Intent("com.cainiao.scanner.image");
        if(data.length < 640*1000) {
            broadcastIntent.putExtra("jpegData", data);
        }
        else
        {
            byte[] image = new byte[640*1000];
            System.arraycopy(data, 0, image, 0, length);
            broadcastIntent.putExtra("jpegData", image);
        }
        if (barcode != null && barcode.length() > 0) {
            broadcastIntent.putExtra("barcode", barcode);
        }
        if (codetype != null && codetype.length() > 0) {
            broadcastIntent.putExtra("codetype", codetype);
        }

        if (barcode != null && corners != null && corners.length == 8) {
            broadcastIntent.putExtra("x1", corners[0]);
            broadcastIntent.putExtra("y1", corners[1]);
            broadcastIntent.putExtra("x2", corners[2]);
            broadcastIntent.putExtra("y2", corners[3]);
            broadcastIntent.putExtra("x3", corners[6]);
            broadcastIntent.putExtra("y3", corners[7]);
            broadcastIntent.putExtra("x4", corners[4]);
            broadcastIntent.putExtra("y4", corners[5]);
        }
        context.sendBroadcast(broadcastIntent);
        Log.e(TAG, "scanBroadcastImage end ");
    }

    /**
     * Encodes an NV21 frame of the given size as a quality-40 JPEG and returns its bytes, or null
     * for null or empty input. width and height must match the data, or YuvImage rejects it.
     */
    public final byte[] compressYuvToJpeg(byte[] data, int width, int height) {
        if (data == null || data.length == 0) {
            return null;
        }

        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream ops = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), 40, ops);

        Bitmap bitmap = BitmapFactory.decodeByteArray(ops.toByteArray(), 0, ops.size());

        ops.reset();
        image.compressToJpeg(new Rect(0, 0, width, height), 40, ops);
        byte[] tempData = null;
        tempData = ops.toByteArray();
        Bitmap bitmapTest;
        bitmapTest = BitmapFactory.decodeByteArray(ops.toByteArray(), 0, ops.size());

        try {
            ops.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tempData;
    }

    /**
     * Encodes the NV21 frame at quality 50 and decodes it to a Bitmap. It then places the image in
     * a 1280x1280 square using the same shift and centre rotation as rotateIntoSquare, and
     * re-encodes it as a quality-100 JPEG.
     */
    public final byte[] rotateYuvToJpeg(byte[] data, int width, int height, int rotation) {
        if (data == null || data.length == 0) {
            return null;
        }
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream ops = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), 50, ops);
        Bitmap bitmap = BitmapFactory.decodeByteArray(ops.toByteArray(), 0, ops.size());

        {
            Matrix matrix = new Matrix();
            matrix.postTranslate(0, 240);
            matrix.postRotate(rotation, 640, 640);
            Bitmap dstbmp = Bitmap.createBitmap(1280, 1280, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            Canvas canvas = new Canvas(dstbmp);
            canvas.drawBitmap(bitmap, matrix, paint);
            bitmap = dstbmp;
        }

        byte[] tempData = null;
        ops.reset();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ops);
        tempData = ops.toByteArray();
        try {
            ops.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return tempData;
    }
}
