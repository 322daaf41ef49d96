/*
 * Generic response envelope with a status part (opResult, msgCode, msg), a paging part (pageNo,
 * pageSize, count) and a payload held either as one row or as a list of rows.
 */
package com.rentefen.tcp.mobile.op.net.response;

import java.util.List;

/**
 * T types both row and rows, so one envelope cannot carry a single item of one type and a list of
 * another.
 */
public class BaseEntity<T> {

    private int opResult;
    private String msgCode;
    private String msg;
    /**
     * Paging ints default to 0 when never set, so 0 here cannot be told apart from an explicit
     * zero.
     */
    private int pageNo;
    private int pageSize;
    private int count;
    private T row;
    private List<T> rows;

    public int getCount() {
        return count;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public int getOpResult() {
        return opResult;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public T getRow() {
        return row;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes it changes this object's
     * list; null when never set.
     */
    public List<T> getRows() {
        return rows;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setOpResult(int opResult) {
        this.opResult = opResult;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRow(T row) {
        this.row = row;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
