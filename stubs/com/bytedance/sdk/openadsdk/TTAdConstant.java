package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's constants (ad services are not rebuilt).
 */
public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 1;
}
