package com.vellalor.myjustice;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubs.backend.BackendStandIn;

/**
 * The app's start command (not a test: Surefire's default includes skip it). Starts the backend stand-in and
 * GreenMail (the contact form's SMTP server), launches each launcher activity as the host would, follows each
 * activity it starts, prints the texts each screen shows and writes a PNG of each screen to target/screens/.
 * Run: mvn -B -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        TestSupport.setupManifestProviders();
        // the push server's part: two messages, arriving a second apart
        TestSupport.deliverPush("push-1", "The courts are closed on Monday for the public holiday.");
        Thread.sleep(1100);
        TestSupport.deliverPush("push-2", "New: learn about your rights at a bail hearing.");
        BackendStandIn backend = TestSupport.startBackend(0);
        // GreenMail stands in for the contact form's SMTP server
        GreenMail mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        mail.start();
        mail.setUser("app.sender@mail.example", "app.sender@mail.example", "EMAIL_PASSWORD_PLACEHOLDER");
        System.setProperty("myjustice.smtp.host", "127.0.0.1");
        System.setProperty("myjustice.smtp.port", String.valueOf(mail.getSmtp().getPort()));
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
            File dir = new File("target/screens");
            dir.mkdirs();
            int screen = 0;
            // every launcher entry (the app, and the older main screen), each followed as the host would
            for (ResolveInfo info : ApplicationProvider.getApplicationContext().getPackageManager().queryIntentActivities(launcher, 0)) {
            Intent intent = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            for (int step = 1; intent != null && step <= 8; step++, screen++) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
                View root = activity.getWindow().getDecorView();
                System.out.println("== " + (screen + 1) + " " + cls.getName());
                printTexts(root, "  ");
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File(dir, (screen + 1) + "-" + cls.getSimpleName() + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("== screenshot " + png);
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
                if (intent == null) {
                    intent = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
                }
            }
            }
        } finally {
            mail.stop();
            backend.stop();
        }
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
