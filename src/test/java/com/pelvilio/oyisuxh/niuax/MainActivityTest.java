/*
 * Starts MainActivity under Robolectric and checks the tab labels in order. It switches to the
 * puzzle tab and back, checking that home returns as the same fragment object, so tabs are kept
 * rather than rebuilt.
 */
package com.pelvilio.oyisuxh.niuax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.pelvilio.oyisuxh.niuax.fragment.HomeFrament;
import com.pelvilio.oyisuxh.niuax.fragment.Tab4Fragment;
import com.reading.chasing.books.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MainActivityTest extends TestSupport {

    @Test
    public void fiveTabsSwitchTheirFragmentsInPlace() {
        // Started without an intent; start() also runs the main looper until idle.
        MainActivity main = start(MainActivity.class, null);
        assertEquals(Arrays.asList("首页", "小说名言", "法宝介绍", "小说拼图", "我的"),
                shownTexts(main.findViewById(R.id.tab_bar)));
        assertTrue(shown(main) instanceof HomeFrament);
        Fragment home = shown(main);

        clickText(main.findViewById(R.id.tab_bar), "小说拼图");
        assertTrue(shown(main) instanceof Tab4Fragment);
        clickText(main.findViewById(R.id.tab_bar), "首页");
        // Identity, not type: a rebuilt HomeFrament would fail here.
        assertTrue(shown(main) == home);
    }

    private static Fragment shown(MainActivity main) {
        // Only added fragments are listed, so tabs never opened are not checked.
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        Fragment shown = null;
        for (Fragment fragment : fragments) {
            if (!fragment.isHidden()) {
                // Fails as soon as a second fragment is visible at the same time.
                assertTrue("one tab at a time", shown == null);
                shown = fragment;
            }
        }
        // Null when every fragment is hidden.
        return shown;
    }
}
