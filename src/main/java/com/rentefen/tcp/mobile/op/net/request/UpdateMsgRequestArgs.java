/*
 * Carries the keys of messages to update, built either from one key or from a list the caller
 * supplies.
 */
package com.rentefen.tcp.mobile.op.net.request;

import java.util.ArrayList;
import java.util.List;

public class UpdateMsgRequestArgs {
    private List<Long> msgPkidList;

    public UpdateMsgRequestArgs(long pkid) {
        msgPkidList = new ArrayList<>();
        msgPkidList.add(pkid);
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up in this request.
     */
    public UpdateMsgRequestArgs(List<Long> msgPkidList) {
        this.msgPkidList = msgPkidList;
    }

    public List<Long> getMsgPkidList() {
        return msgPkidList;
    }

    public void setMsgPkidList(List<Long> msgPkidList) {
        this.msgPkidList = msgPkidList;
    }
}
