// Stand-in for the offline receipt OCR's ExpressReceiptResult: the phone numbers found on a waybill.
package com.baidu.vis.ocrexpressreceipt;

import java.util.ArrayList;
import java.util.List;

public class ExpressReceiptResult {

    /** Image quality of the last prediction, and how many of the recent ones were sharp. */
    public static float quality_score;
    public static int high_clear_num;

    private final List<Response> phoneNumbers1;

    public ExpressReceiptResult(List<Response> phoneNumbers1) {
        this.phoneNumbers1 = new ArrayList<>(phoneNumbers1);
    }

    public List<Response> getPhoneNumbers1() {
        return phoneNumbers1;
    }
}
