package com.rentefen.tcp.mobile.op.module.scan.order;

import java.io.Serializable;

public interface ScanStateListener extends Serializable {

    void onScanStop();

    void onScanStart();

}
