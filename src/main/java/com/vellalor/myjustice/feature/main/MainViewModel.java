package com.vellalor.myjustice.feature.main;

import androidx.lifecycle.e0;

import com.vellalor.myjustice.util.livedata.EventLiveData;

import kotlin.Unit;

/**
 * Holds one-shot events for the main screen. navigateEvent has no getter, so it is reachable only
 * from inside this class.
 */
public final class MainViewModel extends e0 {

    private final EventLiveData<Unit> navigateEvent = new EventLiveData<>();
    private final EventLiveData<Unit> termsEvent = new EventLiveData<>();
    private final EventLiveData<Unit> loadEvent = new EventLiveData<>();
    private final EventLiveData<Unit> errorEvent = new EventLiveData<>();

    public final EventLiveData<Unit> getTermsEvent() {
        return termsEvent;
    }

    public final EventLiveData<Unit> getLoadEvent() {
        return this.loadEvent;
    }

    public final EventLiveData<Unit> getErrorEvent() {
        return this.errorEvent;
    }

}
