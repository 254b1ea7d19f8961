package com.torletor.idverify.screenrecorder;

/**
 * Events of the session's screen recording.
 */
public interface ScreenRecordListener {
    void screenRecorderOnStart();

    void screenRecorderOnAppend();

    void screenRecorderOnComplete();

    void screenRecorderOnError(int code, String message);
}
