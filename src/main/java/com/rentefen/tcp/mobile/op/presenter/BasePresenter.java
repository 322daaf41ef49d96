/*
 * Empty marker interface that bounds the presenter type in base screens.
 */
package com.rentefen.tcp.mobile.op.presenter;

public interface BasePresenter {

}
