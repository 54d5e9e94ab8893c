package com.vellalor.myjustice.feature.main;

import androidx.lifecycle.ViewModel;

import com.vellalor.myjustice.util.livedata.EventLiveData;

import kotlin.Unit;

/**
 * Holds one-shot events for the main screen, shared by MainActivity and its tabs. navigateEvent has
 * no getter, so it is reachable only from inside this class.
 */
public final class EventsSharedViewModel extends ViewModel {

    private final EventLiveData<Unit> navigateEvent = new EventLiveData<>();
    private final EventLiveData<Unit> termsEvent = new EventLiveData<>();
    private final EventLiveData<Unit> loadEvent = new EventLiveData<>();
    private final EventLiveData<Unit> errorEvent = new EventLiveData<>();

    public final EventLiveData<Unit> getTermsEvent() {
        return termsEvent;
    }

    /**
     * Back on the main screen is the tabs' termsEvent: the shown tab answers it with loadEvent.
     */
    public final EventLiveData<Unit> getBackPressedEvent() {
        return termsEvent;
    }

    public final EventLiveData<Unit> getLoadEvent() {
        return this.loadEvent;
    }

    public final EventLiveData<Unit> getErrorEvent() {
        return this.errorEvent;
    }

}
