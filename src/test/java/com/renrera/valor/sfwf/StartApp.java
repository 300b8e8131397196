/*
 * Boots the application under Robolectric and walks the activities it starts, one after another,
 * then reports the last one. The screen is set by the qualifiers at 360x640 dp on xhdpi, which is
 * 720x1280 pixels. The ServerRule keeps the local server up so network calls made during the walk
 * get answers.
 */
package com.renrera.valor.sfwf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apptest.ServerRule;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not a test: boots the manifest's Application and launcher under
 * Robolectric with the local server up, follows each screen the app starts until none is started,
 * then prints the screen shown (its visible views with their texts) and writes it to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = null;
        // Follows the app's own screens; a system request (a permission dialog) ends the walk.
        while (intent != null && intent.getComponent() != null) {
            // The next class comes from the started intent's component, so only explicit intents
            // to the app's own activities are followed; each activity is built with that intent so
            // its extras arrive.
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(screen, intent).setup().get();
            // 20 seconds of looper time let posts delayed by up to that long fire, so a screen
            // that starts the next one after a delay still gets to start it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            intent = shadowOf(shown).getNextStartedActivity();
        }
        View window = shown.getWindow().getDecorView();
        System.out.println("Screen: " + shown.getClass().getName());
        print(window.findViewById(android.R.id.content), "  ");
        // The bitmap matches the decor view's laid-out size, so drawing the window into it renders
        // the whole screen as it was shown.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist for the stream to open.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Ids whose top byte is zero, such as those from View.generateViewId(), have no resource
        // entry, so no name is looked up for them.
        String id = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Sizes are in pixels, as laid out at the qualifier screen size.
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
