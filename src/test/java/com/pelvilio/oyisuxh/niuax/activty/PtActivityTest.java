/*
 * Tests the picture-puzzle levels: a level is opened with a known 30 by 30 picture, solved by
 * tapping pieces in pairs, and then the stored progress and the next level are checked. Each 10 by
 * 10 block of the picture is painted in a colour that encodes its home cell. This lets home tell
 * where any shown piece belongs without knowing how the game shuffled them. The last test goes
 * through the puzzle tab to check that locked levels stay closed.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvilio.oyisuxh.niuax.MainActivity;
import com.pelvilio.oyisuxh.niuax.TestSupport;
import com.pelvilio.oyisuxh.niuax.entity.PtModel;
import com.pelvilio.oyisuxh.niuax.fragment.Tab4Fragment;
import com.pelvilio.oyisuxh.niuax.view.GameView;
import com.reading.chasing.books.R;

import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PtActivityTest extends TestSupport {

    /** Opens a level and hands its game the picture, as the picture load does. */
    private static PtActivity openLevel(int position) {
        PtActivity game = start(PtActivity.class, new Intent().putExtra("pos", position));
        Bitmap picture = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 30; y++) {
                // The cell index is row*3+column, so block (x/10, y/10) gets a blue value of
                // (index+1)*20, from 20 for cell 0 to 180 for cell 8; red and green stay 0.
                picture.setPixel(x, y, 0xFF000000 | (y / 10 * 3 + x / 10 + 1) * 20);
            }
        }
        GameView view = game.findViewById(R.id.game_view);
        view.setmBitmap(picture);
        // solve and home both assume nine cells, matching a 3 by 3 split of the picture at this
        // level.
        view.setLevel(3);
        return game;
    }

    /** The home cell of the piece in cell i, read from the colour of its part of the picture. */
    private static int home(GameView view, int i) {
        Bitmap piece = ((BitmapDrawable) ((ImageView) view.getChildAt(i)).getDrawable()).getBitmap();
        // Reads the blue channel of the piece's top-left pixel; for example, 100 gives 100/20-1 =
        // 4, the centre cell.
        return (piece.getPixel(0, 0) & 0xFF) / 20 - 1;
    }

    /** Swaps pieces by taps until every piece is home. */
    private static void solve(PtActivity game) {
        GameView view = game.findViewById(R.id.game_view);
        // Each cell in turn receives its own piece, searched for from that cell onward. Earlier
        // cells already hold their pieces, so the search always ends by cell 8.
        for (int cell = 0; cell < 9; cell++) {
            int from = cell;
            while (home(view, from) != cell) {
                from++;
            }
            if (from != cell) {
                view.getChildAt(cell).performClick();
                view.getChildAt(from).performClick();
            }
        }
        // idle flushes pending main-thread work so that the win dialog and the stored result exist
        // before the assertions run.
        idle();
    }

    @Test
    public void solvingALevelStoresItAndUnlocksTheNext() {
        PtActivity game = openLevel(2);
        assertEquals("第三关", title(game.findViewById(R.id.topbar)));
        solve(game);
        List<PtModel> levels = LitePal.findAll(PtModel.class);
        // Rows follow level position: level 2 is marked solved, level 3 gets isLock 1 (open), and
        // level 4 stays at 0.
        assertEquals(1, levels.get(2).getIsright());
        assertEquals(1, levels.get(3).getIsLock());
        assertEquals(0, levels.get(4).getIsLock());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("第四关", title(game.findViewById(R.id.topbar)));
    }

    @Test
    public void theLastLevelHasNoNextLevel() {
        // Position 11 is the twelfth and last of the 12 levels the tab lists.
        PtActivity game = openLevel(11);
        solve(game);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("已经是最后一个关卡了~", ShadowToast.getTextOfLatestToast());
        assertEquals("第十二关", title(game.findViewById(R.id.topbar)));
    }

    @Test
    public void puzzleTabOpensUnlockedLevelsOnly() {
        MainActivity main = start(MainActivity.class, null);
        clickText(main.findViewById(R.id.tab_bar), "小说拼图");
        RecyclerView levels = tab(main, Tab4Fragment.class).findViewById(R.id.rv);
        assertEquals(12, levels.getAdapter().getItemCount());

        clickItem(levels, 3, false);
        // A locked level starts nothing and shows a dialog instead, while position 1 is already
        // open without any level solved.
        assertNull(nextStarted(main));
        assertTrue(shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先通关上一关卡"));

        clickItem(levels, 1, false);
        Intent intent = nextStarted(main);
        assertEquals(PtActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pos", -1));
    }
}
