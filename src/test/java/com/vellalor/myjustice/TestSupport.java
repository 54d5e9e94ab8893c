package com.vellalor.myjustice;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.vellalor.myjustice.feature.notification.PushMessagingService;

import org.robolectric.Robolectric;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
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

    /** The host's part at the process's start: creates each content provider that the manifest declares. */
    @SuppressWarnings("unchecked")
    public static void setupManifestProviders() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // the sandbox keeps statics between tests: a new process holds no earlier test's FileProvider folders
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(p.name));
        }
    }

    /** The push server's part: hands a message to the app's messaging service as the client library does. */
    public static void deliverPush(String id, String body) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", id).putExtra("body", body);
        Robolectric.setupService(PushMessagingService.class).handleIntent(message);
    }

    /** AndroidX keeps the first test's Application in its AndroidViewModel factory: drop it. */
    public static void freshViewModelFactory() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }
}
