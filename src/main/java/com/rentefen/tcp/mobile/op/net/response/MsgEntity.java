/*
 * Serializable holder for one message record: title, content, type, status and time, plus a jump
 * page name and the id of the data for that page, all stored and returned as set.
 */
package com.rentefen.tcp.mobile.op.net.response;

import java.io.Serializable;

public class MsgEntity implements Serializable {
    //消息实体

    private String jumpPage;
    /**
     * Primitive long that reads 0 when absent, so it cannot signal a missing value the way the
     * String jumpPage can with null.
     */
    private long jumpPageDataPkid;
    private String msgContent;
    private String msgStatus;
    /**
     * Raw long time value; no conversion to a date happens here.
     */
    private long msgTime;
    private String msgTitle;
    private String msgType;
    private long pkid;

    public String getJumpPage() {
        return jumpPage;
    }

    public long getJumpPageDataPkid() {
        return jumpPageDataPkid;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    public long getPkid() {
        return pkid;
    }

    public void setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
    }

    public void setJumpPageDataPkid(long jumpPageDataPkid) {
        this.jumpPageDataPkid = jumpPageDataPkid;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }
}
