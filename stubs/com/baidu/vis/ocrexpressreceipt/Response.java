// Stand-in for the offline receipt OCR's Response: one recognised text and its score.
package com.baidu.vis.ocrexpressreceipt;

public class Response {

    private final String result;
    private final float score;

    public Response(String result, float score) {
        this.result = result;
        this.score = score;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "Response{result='" + result + "', score=" + score + "}";
    }
}
