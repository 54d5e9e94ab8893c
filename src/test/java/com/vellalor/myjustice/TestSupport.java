package com.vellalor.myjustice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStandIn;

/** The plumbing the tests share. */
public final class TestSupport {

    /** Idles the main looper until done holds; fails after about 10 s. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Starts the backend stand-in on port (0: any free one) and points the app at it. */
    public static BackendStandIn startBackend(int port) throws Exception {
        BackendStandIn backend = BackendStandIn.start(port);
        System.setProperty("myjustice.api.url", backend.baseUrl());
        return backend;
    }

    /** AndroidX keeps the first test's Application in its AndroidViewModel factory: drop it. */
    public static void freshViewModelFactory() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }
}
