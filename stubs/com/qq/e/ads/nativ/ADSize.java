package com.qq.e.ads.nativ;

/**
 * Stand-in for the Tencent express ad size (ad services are not rebuilt), in dp: a width of -1 is
 * the full width, a height of -2 or 0 lets the ad pick its height.
 */
public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
