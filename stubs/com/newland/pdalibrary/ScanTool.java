// Stand-in for the Newland PDA SDK's ScanTool: the link to the handheld's scan engine, which this machine lacks (no frames ever come).
package com.newland.pdalibrary;

import android.content.Context;
import android.os.Handler;

public class ScanTool {

    /** Sent to the handler in answer to GetSenorInfo. */
    public static final int CMD_JNI_GET_INFO = 513;

    private IntentDef.OnImageListener listener;
    private Handler handler;
    private boolean connected;
    private int previewWidth;
    private int previewHeight;

    public ScanTool(Context context) {
    }

    public void SetOnImageListener(IntentDef.OnImageListener listener) {
        this.listener = listener;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Opens the engine link for previews of this size. */
    public void Connect(int width, int height) {
        previewWidth = width;
        previewHeight = height;
        connected = true;
    }

    public void Disconnect() {
        connected = false;
    }

    public boolean IsConnect() {
        return connected;
    }

    /** Asks the engine for its sensor data; the answer comes to the handler as CMD_JNI_GET_INFO. */
    public void GetSenorInfo() {
        if (connected && handler != null) {
            handler.obtainMessage(CMD_JNI_GET_INFO, previewWidth, previewHeight).sendToTarget();
        }
    }
}
