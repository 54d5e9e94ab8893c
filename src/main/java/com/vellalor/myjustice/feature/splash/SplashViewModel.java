/*
 * Splash-screen ViewModel holding a single private String LiveData named message.
 */
package com.vellalor.myjustice.feature.splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SplashViewModel extends ViewModel {

    private final MutableLiveData<String> message = new MutableLiveData<>();
}
