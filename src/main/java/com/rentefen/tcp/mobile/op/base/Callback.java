/*
 * Single-method callback that returns a result as an untyped Object.
 */
package com.rentefen.tcp.mobile.op.base;

public interface Callback {
    void onResult(final Object o);
}
