// Stand-in for the Newland PDA SDK's IntentDef: the scan engine's frame listener.
package com.newland.pdalibrary;

public class IntentDef {

    public interface OnImageListener {
        /** A preview frame; with codeType 1 it carries a decoded code and where it lies. */
        void OnPreViewCallBack(byte[] data, byte[] code, int width, int height, int codeType, CodeCoordinate coordinate);
    }
}
