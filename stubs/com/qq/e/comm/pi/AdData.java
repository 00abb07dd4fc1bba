package com.qq.e.comm.pi;

/**
 * Stand-in for the data bound to a Tencent express ad (ad services are not rebuilt).
 */
public interface AdData {
    String getTitle();

    String getDesc();

    int getAdPatternType();

    <T> T getProperty(Class<T> type);

    int getECPMLevel();

    int getVideoDuration();

    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
