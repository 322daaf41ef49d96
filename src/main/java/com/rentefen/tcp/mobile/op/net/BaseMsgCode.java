/*
 * An immutable pair of a response code and its message; both fields are final and set once in the
 * constructor.
 */
package com.rentefen.tcp.mobile.op.net;

/**
 * A server response code with its message. The code is text, compared with BaseEntity.msgCode.
 */
public class BaseMsgCode {
    public final String code;
    public final String msg;

    public BaseMsgCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
