/*
 * Two display labels for delivery ways: branch pickup or door delivery.
 */
package com.rentefen.tcp.mobile.op.common;

public class DeliveryOptions {

    public static final String[] deliveryWays = {"网点自取", "送车上门"};

}
