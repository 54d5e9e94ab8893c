package com.vellalor.myjustice.feature.rights.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.w;

/**
 * getSignal hands out the mutable holder itself, so any caller can post values.
 */
public final class RightsDetailViewModel extends ViewModel {

    private final MutableLiveData<w> signal = new MutableLiveData<>();

    public final MutableLiveData<w> getSignal() {
        return signal;
    }
}
