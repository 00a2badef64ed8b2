/*
 * Test helpers that make Robolectric behave like a device running the app. start prepares the
 * package and the backend. waitFor and tick move the main looper and the clocks forward. offline
 * breaks the network and nextStarted reads launched intents. toast and texts turn what is on
 * screen into plain text for assertions.
 */
package com.bridario;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.NetWorkManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Robolectric as the app's host: the app installed and signed as on a device, and the backend stand-in. */
public final class AppHost {

    /**
     * Call before building any screen: it starts utilcode, signs the package and points the app at
     * TestBackend.
     */
    public static void start() {
        // Robolectric installs no content provider; on a device utilcode's starts the library with the app
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's own record, changed in place so that later reads of the app's
        // package info see the signature.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Gives the installed package one signing certificate, since a Robolectric package has
        // none by default.
        info.signingInfo = new SigningInfo(2, Collections.singletonList(new Signature("0a0b0c0d")),
                Collections.emptyList(), Collections.emptyList());
        // Repeated calls reuse the same server, which start also points the app back at.
        TestBackend.start();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, each draining what other threads posted
        // to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition that never holds fails the test instead
        // of passing quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the clocks pass, for the click guards that drop taps within a second of the wall clock. */
    public static void tick() throws InterruptedException {
        // The real second is for guards that read the wall clock; the two-second idle is for those
        // that read Robolectric's clock.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The network down: the app pointed at a port that no one listens on, until start() points it back. */
    public static void offline() throws IOException {
        // A port the system just handed out and that closes when the try ends, so connections to
        // it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            HttpConfig.BASEURL_CUR = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        // Called after the url changes, in the same order as in TestBackend.start.
        NetWorkManager.getInstance().init();
    }

    public static Intent nextStarted() {
        // Takes the oldest launch intent not yet read off the queue, and gives null when none
        // remains; the tests use that null to show that nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The latest toast's text; utilcode's toasts carry it in their own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Gives an empty string when no toast was shown, so contains checks just fail rather than
        // throw.
        return toast == null ? "" : texts(toast.getView());
    }

    /**
     * Depth first, each TextView's text on its own line; a child that is not VISIBLE is skipped
     * with its whole subtree, while the root is read whatever its visibility. A group holding a
     * TextView "A" and a gone TextView "B" gives "A\n".
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // Invisible and gone children both fail this test, so hidden texts never reach the
                // assertions.
                if (child.getVisibility() == View.VISIBLE) {
                    out.append(texts(child));
                }
            }
        }
        return out.toString();
    }
}
