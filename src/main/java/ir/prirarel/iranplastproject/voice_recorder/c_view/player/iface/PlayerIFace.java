/*
 * Callbacks a presenter uses to update the player view's state.
 */
package ir.prirarel.iranplastproject.voice_recorder.c_view.player.iface;

public interface PlayerIFace {
    void onPrepared();

    void loader(boolean isLoading);

    void resetView();
}
