/*
 * Names the page keys that push notices point to, each a String equal to its own constant name, so
 * a key received as text matches its constant with equals. Keys prefixed CLIENT_ lead to user-side
 * pages such as orders, balance and messages; keys prefixed OP_ lead to branch-staff pages for
 * taking bikes, picking up orders and inspection.
 */
package com.rentefen.tcp.mobile.op.net;

public class JPushNoticePage {
    public final static String CLIENT_MY = "CLIENT_MY";  //我的
    public final static String CLIENT_APP_USER_MSG = "CLIENT_APP_USER_MSG";  //我的消息
    public final static String CLIENT_MY_BIKE_LEASE_ORDER = "CLIENT_MY_BIKE_LEASE_ORDER";  //我的订单
    public final static String CLIENT_MY_ACCOUNT_BALANCE = "CLIENT_MY_ACCOUNT_BALANCE";  //余额页面
    public final static String CLIENT_BIND_SUCCESS = "CLIENT_BIND_SUCCESS";  //车辆绑定
    public final static String CLIENT_BIKE_REPAIR_ORDER = "CLIENT_BIKE_REPAIR_ORDER";// 维修订单
    public final static String CLIENT_HUMAN_AUTH = "CLIENT_HUMAN_AUTH";// 人工审核
    public final static String CLIENT_BIKE_DAMAGE_REPORT_DETAIL = "CLIENT_BIKE_DAMAGE_REPORT_DETAIL";// 报损审核
    public final static String OP_BRANCH_STAFF_MSG = "OP_BRANCH_STAFF_MSG";  //网点人员消息
    public final static String OP_WAITING_TAKE_BIKE_ORDER = "OP_WAITING_TAKE_BIKE_ORDER";// 取车
    public final static String OP_WAITING_PICK_UP_ORDER = "OP_WAITING_PICK_UP_ORDER";// 接单
    public final static String OP_FINISH_REPAIR_ORDER = "OP_FINISH_REPAIR_ORDER";// 检测单
}
