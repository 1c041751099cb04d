/*
 * Runs the app once, the way a person starts it, and prints what the first screen displays instead
 * of asserting anything. It serves CsbServer from a data file chosen by a system property and
 * writes s24.config with debug off, pointing at that server. It then builds whichever activity the
 * manifest marks as the launcher and prints every visible text of its view tree.
 */
package se.draravan.skola24;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import csbserver.CsbServer;

/**
 * The app's start, as the README runs it: the CSB stand-in on 127.0.0.1 with a data file
 * (-Ds24.data, default stubs/csb-server/s24-data.txt), s24.config pointing at it, and the
 * manifest's launcher activity under Robolectric. Prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The s24.data system property overrides the data file path.
        CsbServer server = CsbServer.start(Paths.get(System.getProperty("s24.data", "stubs/csb-server/s24-data.txt")));
        String config = "<ns:S24Configuration xmlns:ns=\"http://draravan.se/School24/Android\"><Debug>false</Debug><CsbUrl>"
                + server.getUrl() + "</CsbUrl><Email>support@mail.example</Email></ns:S24Configuration>";
        // The config is written before the launcher activity is built.
        Files.write(new File(Environment.getExternalStorageDirectory(), "s24.config").toPath(), config.getBytes(StandardCharsets.UTF_8));

        // The launcher is looked up through the package manager rather than named, so the run
        // follows the manifest.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Idling the main looper runs work the activity posted during setup, so the printout
        // reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("CSB stand-in: " + server.getUrl());
        System.out.println(activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
        // Stops the server once printing is done.
        server.stop();
    }

    /**
     * Walks the tree depth first and skips a hidden view together with all its children. A
     * TextView with empty text prints its hint instead. String.valueOf turns a null hint into
     * "null", and that value is filtered out along with empty strings.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint());
            if (!shown.isEmpty() && !shown.equals("null")) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
