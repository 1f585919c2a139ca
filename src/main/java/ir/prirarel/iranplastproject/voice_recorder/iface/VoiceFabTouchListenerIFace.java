/*
 * Callbacks OnVoiceFabTouch invokes on press, on drags into or out of the cancel area, and on
 * release.
 */
package ir.prirarel.iranplastproject.voice_recorder.iface;

/**
 * Helper class for touch listener
 */
public interface VoiceFabTouchListenerIFace {

    void recordButtonMovedInRedArea();

    void recordButtonMovedOutOfRedArea();

    void onDragRecordButton();

    boolean checkPermission();

    void onDropRecordButton(boolean cancelProcess);
}
