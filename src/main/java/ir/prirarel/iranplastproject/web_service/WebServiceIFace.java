package ir.prirarel.iranplastproject.web_service;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * What a model needs from its screen: a context, the owner its LiveData is observed with, and the
 * progress shown while a call runs.
 */
public interface WebServiceIFace {
    Context getContext();

    LifecycleOwner getLifecycleOwner();

    void showProgress();

    void hideProgress();
}
