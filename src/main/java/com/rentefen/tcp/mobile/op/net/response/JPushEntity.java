/*
 * Serializable holder for one notice: its content, an id, a page name and the id of the data that
 * page refers to.
 */
package com.rentefen.tcp.mobile.op.net.response;

import java.io.Serializable;

public class JPushEntity implements Serializable {

    private String noticeContent;
    /**
     * Boxed Long, so it may be null, while noticePageDataPkid is a primitive long that reads 0
     * when unset.
     */
    private Long noticeId;
    private String noticePage;
    private long noticePageDataPkid;

    public String getNoticeContent() {
        return noticeContent;
    }

    public Long getNoticeId() {
        return noticeId;
    }

    public String getNoticePage() {
        return noticePage;
    }

    public long getNoticePageDataPkid() {
        return noticePageDataPkid;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeId(Long noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticePage(String noticePage) {
        this.noticePage = noticePage;
    }

    public void setNoticePageDataPkid(long noticePageDataPkid) {
        this.noticePageDataPkid = noticePageDataPkid;
    }
}
