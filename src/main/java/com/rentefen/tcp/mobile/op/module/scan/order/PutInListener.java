/*
 * Reports whether a put-in was saved or cancelled. Because it is Serializable, it can be put into
 * an Intent extra.
 */
package com.rentefen.tcp.mobile.op.module.scan.order;

import java.io.Serializable;

public interface PutInListener extends Serializable {

    void onPutInSaved();

    void onPutInCancelled();

}
