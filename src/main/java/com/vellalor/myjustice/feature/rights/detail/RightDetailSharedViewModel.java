/*
 * ViewModel exposing one LiveData of Unit through its getter, used as a signal that carries no
 * value.
 */
package com.vellalor.myjustice.feature.rights.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

public final class RightDetailSharedViewModel extends ViewModel {

    private final MutableLiveData<Unit> signal = new MutableLiveData<>();

    public final MutableLiveData<Unit> getSignal() {
        return signal;
    }
}
