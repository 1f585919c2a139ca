/*
 * Turns touches on the record button into press, drag and release callbacks on a
 * VoiceFabTouchListenerIFace. Screen and button sizes are measured on the first touch and reused
 * for later events. A press counts only when the helper reports permission. Drags slide the button
 * left and set cancelProcess, which a lift or a system cancel passes on after the button snaps
 * back.
 */
package ir.prirarel.iranplastproject.voice_recorder.pojo;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import ir.prirarel.iranplastproject.voice_recorder.iface.VoiceFabTouchListenerIFace;

public class OnVoiceFabTouch implements View.OnTouchListener {
    private float startState, endState, screenWidthPixels, itemWidth, firstState;
    private boolean firstInit = true, cancelProcess = false;
    private final VoiceFabTouchListenerIFace touchHelper;

    public OnVoiceFabTouch(VoiceFabTouchListenerIFace touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    public boolean onTouch(View viewTouched, MotionEvent event) {
        initializeVariables(viewTouched);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchHelper.checkPermission()) {
                cancelProcess = false;
                viewTouched.animate();
                //ontouch
                touchHelper.onDragRecordButton();
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //onDrag
            float currentPosition = event.getRawX();

            // A drag is handled only while rawX minus the button width lies in [endState,
            // startState); with a 1080 px screen and a 120 px button, that is rawX from 480 up to
            // 1140.
            if (endState <= (currentPosition - itemWidth) && (currentPosition - itemWidth) < startState) {//this if fab is in screen space so do scroll animate

                float moveTo = currentPosition - itemWidth / 2;
                // Centres the button under the finger, but never lets it move right of its resting
                // x.
                viewTouched.setX(Math.min(firstState, moveTo));

                Log.i("OnVoiceFabTouch", currentPosition + "<=" + (endState + itemWidth));
                // The cancel threshold is two thirds of the screen width, for example 720 px on a
                // 1080 px screen.
                if (viewTouched.getX() <= (screenWidthPixels - screenWidthPixels / 3)) {//if fab moved into the left two thirds of the screen
                    //deleting in progress
                    touchHelper.recordButtonMovedInRedArea();
                    cancelProcess = true;
                } else {
                    touchHelper.recordButtonMovedOutOfRedArea();
                    cancelProcess = false;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A gesture cancelled by the system or a parent ends as a lift does.
            //reset position of fab
            viewTouched.setX(firstState);
            viewTouched.animate();
            viewTouched.animate().cancel();
            touchHelper.onDropRecordButton(cancelProcess);
            return true;
        }

        return false;
    }

    private void initializeVariables(View viewTouched) {
        if (firstInit) {
            //init all value that we needs down here
            firstInit = false;

            DisplayMetrics displayMetrics = viewTouched.getContext().getResources().getDisplayMetrics();
            screenWidthPixels = displayMetrics.widthPixels;

            itemWidth = viewTouched.getWidth();
            // The resting x is read on the first touch, and every release snaps the button back to
            // it.
            firstState = viewTouched.getX();
            startState = screenWidthPixels - itemWidth / 2;
            endState = (screenWidthPixels - (screenWidthPixels / 3) * 2);
        }
    }
}
