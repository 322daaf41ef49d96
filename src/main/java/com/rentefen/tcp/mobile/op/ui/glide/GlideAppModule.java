package com.rentefen.tcp.mobile.op.ui.glide;

/**
 * Declares no members; all behaviour comes from com.a.a.e.a_2.
 */
public class GlideAppModule extends com.a.a.e.a_2 {
}
