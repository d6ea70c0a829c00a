/*
 * Generic page of results filled by fastjson: the total page count, the current page number, and
 * the page contents as a value of type T.
 */
package com.prilator.bgw.delivery.retrofit;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@SuppressWarnings("all")
@Keep
public class BasePageInfo<T> {

    public int pageCount;
    /**
     * The JSON key is "pagerNum", while Java code reads and writes it as pageNum.
     */
    @JSONField(name = "pagerNum")
    public int pageNum;
    public T values;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public T getValues() {
        return values;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setValues(T values) {
        this.values = values;
    }
}
