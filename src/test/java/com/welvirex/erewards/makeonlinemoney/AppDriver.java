/*
 * Drives the app under Robolectric with no real device and keeps each opened screen's controller
 * on a stack, newest first. settle advances the main looper in small steps. After each step,
 * follow picks up new toasts, dialogs and started intents, opens the app's own screens, logs
 * outside intents and pops finished screens. tap finds a view by resource name, clicks it and
 * settles again. A screen's visible texts are logged only when they change, so log reads as a
 * record of what the user saw.
 */
package com.welvirex.erewards.makeonlinemoney;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import api.ApiServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the host and the user for Launch and the tests: runs the API stand-in, gives the device
 * the first user's IMEI, starts the screens the app asks for, taps views by id and notes each
 * screen's texts, dialogs, toasts and outside intents in log.
 */
public class AppDriver {
    /**
     * The Robolectric application all screens share; its shadow grants permissions and records
     * started intents.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    public ApiServer api;
    public final StringBuilder log = new StringBuilder();
    public boolean echo;
    /**
     * Newest first: push and peek use the head, so top is the screen in front.
     */
    final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Dialogs already logged, so each appears in log once even though ShadowDialog keeps them all.
     */
    final List<Dialog> dialogsSeen = new ArrayList<>();
    /**
     * Toasts already logged; a higher shownToastCount means a new one.
     */
    int toastsSeen;
    /**
     * The last screen text logged; show skips identical repeats.
     */
    String lastShown = "";

    public AppDriver(JsonObject data) throws IOException {
        api = new ApiServer(data).start();
        // Granted before any screen starts, so the permission check passes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Takes the imei of the first entry in users; the data must hold at least one user with an
        // imei, or this fails.
        String imei = data.getAsJsonArray("users").get(0).getAsJsonObject().get("imei").getAsString();
        // Slot 0 gets that IMEI, so GetAllIMEI returns it alone unless another slot has one.
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei(0, imei);
    }

    public AppDriver launch() {
        // Opens the app's launcher screen as a user would; settle then runs whatever that screen
        // starts.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return this;
    }

    public Activity top() {
        // Throws NullPointerException when no screen is open.
        return screens.peek().get();
    }

    void note(String line) {
        log.append(line).append('\n');
        if (echo) System.out.println(line);
    }

    /** Runs the main looper, 100 ms of app time at a step, while the API answers in real time. */
    public void settle() {
        // 40 steps of 100 ms advance 4 s of app time, while the 25 ms sleeps give the API server's
        // thread about 1 s of real time to answer.
        for (int step = 0; step < 40; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // Run after every step, so a screen started mid-settle is built before the looper goes
            // on.
            follow();
        }
        // Logs the front screen once the run ends.
        show();
    }

    void follow() {
        // Only the latest toast's text is logged, so two toasts within one step show as one.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            note("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are logged, so one shown and closed within a step is
            // missed.
            if (dialog.isShowing() && !dialogsSeen.contains(dialog)) {
                dialogsSeen.add(dialog);
                note("-- dialog: " + texts(dialog.getWindow().getDecorView()));
            }
        }
        Intent intent;
        // Drains, in order, every intent started since the last check.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            // Intents for this app's own classes open a screen; any other, such as a share chooser
            // or the settings page, is only logged.
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                open(intent);
            } else {
                // A chooser wraps the real intent in EXTRA_INTENT; the inner one is logged, for
                // example "-> android.intent.action.SEND Join ... with my referral code ...".
                Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                Intent shown = inner != null ? inner : intent;
                note("-> " + shown.getAction() + " " + (shown.getData() != null ? shown.getData() : shown.getStringExtra(Intent.EXTRA_TEXT)));
            }
        }
        // A screen that called finish is logged a last time and removed with any finished screens
        // beneath it, and the next screen is resumed.
        if (!screens.isEmpty() && top().isFinishing()) {
            show();
            dropFinished();
            if (!screens.isEmpty()) screens.peek().resume();
        }
    }

    void open(Intent intent) {
        // The leaving screen's texts are logged before it is paused or closed.
        show();
        dropFinished();
        // CLEAR_TASK closes every open screen first, as NewIntent does with ClearTask; otherwise
        // the front screen is only paused.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!screens.isEmpty()) close(screens.pop());
        } else if (!screens.isEmpty()) {
            screens.peek().pause();
        }
        try {
            // The intent's component must be set; it names the class to build.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, postCreate, resume and visible, so the screen is in front
            // when pushed.
            screens.push(Robolectric.buildActivity(screen, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    void dropFinished() {
        while (!screens.isEmpty() && top().isFinishing()) close(screens.pop());
    }

    static void close(ActivityController<? extends Activity> screen) {
        // Skipped for a screen already destroyed, so closing twice does not repeat the lifecycle
        // calls.
        if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
    }

    void show() {
        if (screens.isEmpty()) return;
        String shown = "== " + top().getClass().getSimpleName() + ": " + texts(top().getWindow().getDecorView());
        // The same text is not logged twice in a row, for example after a tap that changes
        // nothing.
        if (!shown.equals(lastShown)) note(shown);
        lastShown = shown;
    }

    static String texts(View view) {
        // Hidden text gives an empty string and is left out; buttons are TextViews, so their
        // labels count.
        if (view instanceof TextView) return view.isShown() ? ((TextView) view).getText().toString() : "";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                // Non-empty texts are joined with " | ", for example "Balance : 50 | OK".
                if (!text.isEmpty()) out.append(out.length() > 0 ? " | " : "").append(text);
            }
        }
        return out.toString();
    }

    /**
     * Taps the first shown view with that id of the app, else of android, in the latest dialog
     * still showing, else on the screen, or its nearest clickable parent.
     */
    public void tap(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        // Falls back to the platform's ids, for example button1, the positive button of an alert.
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog still showing comes before the screen beneath it.
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), id) : null;
        if (view == null) view = find(top().getWindow().getDecorView(), id);
        if (view == null) throw new AssertionError("Nothing shown with id " + name);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // By now view may be a parent, since listeners often sit on a row rather than its label,
        // as in the check-in list.
        note("-- tap " + name);
        view.performClick();
        // Settles after each tap, so its effects are logged before the next one.
        settle();
    }

    static View find(View view, int id) {
        // A hidden view and everything under it are skipped, so only what the user could tap is
        // found.
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void stop() {
        while (!screens.isEmpty()) close(screens.pop());
        // Runs after every screen is closed, newest first.
        api.stop();
    }
}
