package com.pelvilio.oyisuxh.niuax;

import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvilio.oyisuxh.niuax.activty.LauncherActivity;
import com.reading.chasing.books.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Not part of the test run: starts the app here (see the README). It starts the stand-in server,
 * then LauncherActivity through the real App, follows it into MainActivity and prints what the
 * screens show.
 */
public class StartApp extends TestSupport {

    @Test
    public void start() throws Exception {
        startServer();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        System.out.println("Splash shows: " + shownTexts(launcher.getWindow().getDecorView()));
        MainActivity main = start(MainActivity.class, nextStarted(launcher));
        System.out.println("Main screen tabs: " + shownTexts(main.findViewById(R.id.tab_bar)));
        System.out.println("Shown tab: " + title(main.findViewById(R.id.topbar)) + " "
                + shownTexts(main.findViewById(R.id.fragment_container)) + ", bookshelf entries: "
                + ((RecyclerView) main.findViewById(R.id.rv)).getAdapter().getItemCount()
                + " (the add entry on a first start)");
    }
}
