package com.rentefen.tcp.mobile.op.ui.glide;

/**
 * Declares no members; all behaviour comes from AppGlideModule.
 */
public class GlideAppModule extends com.bumptech.glide.module.AppGlideModule {
}
