/*
 * Robolectric tests of PlayActivity, started either through the main screen's play button and mode
 * menu or directly with "grid" and "mode" extras. Clicks are followed by idling the main looper,
 * so posted work such as layout and dialogs finishes before the checks run. selectEveryWord taps
 * every cell of each placement in groups, and assertRound checks a laid-out round against the
 * GridLayouts paths, the answer list in wordGrid and the filler rule. The tests read the
 * activity's groups, entries, blanks and cellAdapter fields directly. They also cover
 * WordGridBuilder's filler choice and the WordDao queries against the bundled word table.
 */
package www.anupal.pal.com.assameseword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import www.anupal.pal.com.assameseword.database.WordDao;

/**
 * A round from the menu to its end: new game, solving, meanings, the back dialog, and the word
 * table and filler rules that a round rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    /** Play button, then a mode button of the menu, as the main screen starts a round. */
    private static PlayActivity startFromMenu(int playButton, int modeButton) throws Exception {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(playButton).performClick();
        // The play button opens a menu dialog, and its mode button starts PlayActivity. Building
        // from that exact intent makes the round get the extras the menu chose, as it does in the
        // app.
        ShadowDialog.getLatestDialog().findViewById(modeButton).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PlayActivity.class, started).setup().get();
    }

    private static PlayActivity start(String grid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra("grid", grid).putExtra("mode", "0");
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as layout passes and dialogs shown after
        // a click, so assertions see their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    private static void tap(PlayActivity play, int cell) {
        play.buttonGrid.getChildAt(cell).performClick();
        idle();
    }

    private static void selectEveryWord(PlayActivity play) {
        // Taps each cell of every placement once, in placement order; with no filler selected,
        // this finds every word and so wins the round.
        for (int[] placement : new ArrayList<>(play.groups)) {
            for (int cell : placement) {
                tap(play, cell);
            }
        }
    }

    private static Set<Integer> placedCells(PlayActivity play) {
        Set<Integer> placed = new HashSet<>();
        for (int[] placement : play.groups) {
            for (int cell : placement) {
                placed.add(cell);
            }
        }
        return placed;
    }

    private static int firstFiller(PlayActivity play) {
        Set<Integer> placed = placedCells(play);
        // The loop has no upper bound: it returns the lowest cell index outside every placement
        // and relies on the round having at least one filler cell.
        for (int i = 0; ; i++) {
            if (!placed.contains(i)) {
                return i;
            }
        }
    }

    /** Cells, words, placements along the grid's paths, and fillers that repeat no answer. */
    private static void assertRound(PlayActivity play, int size, int words, int mode) {
        // Idling first lets layout run, so the getLeft values used by the row checks are set.
        idle();
        assertEquals(size * size, play.buttonGrid.getChildCount());
        assertEquals(words, play.wordGrid.getChildCount());
        assertEquals(words, play.groups.size());
        GridLayouts layouts = new GridLayouts();
        // Each size and mode has its own path list from GridLayouts, and each placement must be a
        // run of consecutive cells along one of these paths.
        ArrayList<int[]> paths = size == 6 ? layouts.buildSixBySixLayouts(mode) : layouts.buildTenByTenLayouts(mode);
        Set<String> answers = new HashSet<>();
        for (int i = 0; i < words; i++) {
            int[] placement = play.groups.get(i);
            StringBuilder word = new StringBuilder();
            for (int cell : placement) {
                word.append(((Button) play.buttonGrid.getChildAt(cell)).getText());
                // answers collects the syllable that blanks holds for every placed cell; the
                // filler check below compares against this set.
                answers.add(play.blanks.get(cell));
            }
            // The button texts of the placed cells, joined in placement order, must spell entry
            // i's word, and child i of wordGrid must show that same word.
            assertEquals(play.entries.get(i).word, word.toString());
            assertEquals(play.entries.get(i).word, ((TextView) play.wordGrid.getChildAt(i)).getText().toString());
            assertTrue(Arrays.toString(placement), onAPath(placement, paths));
        }
        Set<Integer> placed = placedCells(play);
        for (int i = 0; i < size * size; i++) {
            String text = ((Button) play.buttonGrid.getChildAt(i)).getText().toString();
            assertFalse("cell " + i + " is empty", text.isEmpty());
            // A cell outside every placement must not show any answer syllable, or a player could
            // take it for part of a word; placed cells are exempt.
            assertTrue("filler " + text + " repeats an answer", placed.contains(i) || !answers.contains(text));
        }
        // The board uses size columns, and the answer list uses the activity's answerColumns.
        assertFirstRowSideBySide(play.buttonGrid, size);
        assertFirstRowSideBySide(play.wordGrid, play.answerColumns);
    }

    /** The grid is drawn as rows: each cell of the first row starts right of the one before it. */
    private static void assertFirstRowSideBySide(GridView grid, int columns) {
        // Left edges that strictly increase across the first columns cells mean they share one
        // row; if cells were stacked in a single column, they would all share the same left edge.
        for (int i = 1; i < columns; i++) {
            assertTrue("cell " + i + " starts at " + grid.getChildAt(i).getLeft(),
                    grid.getChildAt(i).getLeft() > grid.getChildAt(i - 1).getLeft());
        }
    }

    private static boolean onAPath(int[] placement, ArrayList<int[]> paths) {
        for (int[] path : paths) {
            // Slides a window of the placement's length along each path. For example, placement
            // {7,8,9} matches path {6,7,8,9,10} at start 1, while {9,8,7} matches nowhere, because
            // Arrays.equals also compares order.
            for (int start = 0; start + placement.length <= path.length; start++) {
                if (Arrays.equals(placement, Arrays.copyOfRange(path, start, start + placement.length))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void newGameFromTheMenuLaysOutARound() throws Exception {
        PlayActivity six = startFromMenu(R.id.btnPlaySix, R.id.btnEasy);
        assertEquals(0, six.mode);
        assertEquals("৬X৬ ঘৰ", six.gridSizeText.getText().toString());
        // Before any win, the counter shows an ASCII "0"; after a win it switches to Assamese
        // digits, as the next test checks.
        assertEquals("0", six.winText.getText().toString());
        // A 6x6 round holds 4 words and a 10x10 round holds 8; Easy gives mode 0, Hard gives mode
        // 1.
        assertRound(six, 6, 4, 0);

        PlayActivity ten = startFromMenu(R.id.btnPlayTen, R.id.btnHard);
        assertEquals(1, ten.mode);
        assertEquals("১০X১০ ঘৰ", ten.gridSizeText.getText().toString());
        assertRound(ten, 10, 8, 1);
    }

    @Test
    public void fillersAvoidEveryAnswerSyllable() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        ArrayList<String> answers = new ArrayList<>();
        // Builds every pairing of a consonant_cluster letter with a vowels_other sign, which is
        // every syllable nextWord can produce.
        for (String letter : res.getStringArray(R.array.consonants_cluster)) {
            for (String sign : res.getStringArray(R.array.vowels_other)) {
                answers.add(letter + sign);
            }
        }
        // Treating all pairings but the last as answers leaves exactly one allowed filler, so each
        // of the 36 empty cells must be filled with it.
        String onlyFiller = answers.remove(answers.size() - 1);
        ArrayList<String> letters = new ArrayList<>(Collections.nCopies(36, ""));
        new WordGridBuilder(RuntimeEnvironment.getApplication(), null, 6, 6, letters, 0).fillBlankCells(answers);
        assertEquals(Collections.nCopies(36, onlyFiller), letters);
    }

    @Test
    public void findingEveryWordScoresAndOffersAnotherRound() {
        PlayActivity play = start("6");
        selectEveryWord(play);
        for (int i = 0; i < play.groups.size(); i++) {
            View word = play.wordGrid.getChildAt(i);
            // Each found word's tile gets the txt_grid_correct background, and the first cell of
            // its placement stops taking clicks.
            assertEquals(R.drawable.txt_grid_correct, shadowOf(word.getBackground()).getCreatedFromResId());
            assertFalse(play.buttonGrid.getChildAt(play.groups.get(i)[0]).isClickable());
        }
        // The first win stores "1" under SCORE_DETAILS/"6x6".
        assertEquals("1", new PreferenceStore(play).getPreference("SCORE_DETAILS", "6x6"));

        ArrayList<int[]> round = play.groups;
        // The positive button of the win dialog starts a new round: groups is replaced, the win
        // counter shows ১ and no cell stays selected.
        press(DialogInterface.BUTTON_POSITIVE);
        assertNotSame(round, play.groups);
        assertEquals("১", play.winText.getText().toString());
        assertFalse(play.cellAdapter.getSelected().contains(true));

        selectEveryWord(play);
        // The second win raises the stored total to "2", so totals add up across rounds.
        assertEquals("2", new PreferenceStore(play).getPreference("SCORE_DETAILS", "6x6"));
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(play.isFinishing());
    }

    @Test
    public void aSelectedFillerKeepsTheRoundFromBeingWon() {
        PlayActivity play = start("10");
        int filler = firstFiller(play);
        tap(play, filler);
        selectEveryWord(play);
        // Robolectric resets its dialog record between tests, so null means this round has shown
        // no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        // While a filler cell is selected, finding all words neither wins nor scores.
        assertNull(new PreferenceStore(play).getPreference("SCORE_DETAILS", "10x10"));

        // Tapping the filler again deselects it, and with every word cell still selected this
        // completes the win.
        tap(play, filler);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", new PreferenceStore(play).getPreference("SCORE_DETAILS", "10x10"));
        // Only the key for the round's own size is updated; the 6x6 total stays unset.
        assertNull(new PreferenceStore(play).getPreference("SCORE_DETAILS", "6x6"));
    }

    @Test
    public void tappingAListedWordShowsItsMeanings() {
        PlayActivity play = start("6");
        CrosswordEntry entry = play.entries.get(0);
        // The entry's meaning arrays are replaced so the dialog text is known in advance. Each
        // down string becomes an English line and each across string an Assamese line, each
        // prefixed "* ", and an empty string shows as "-".
        entry.down = new String[] {"company", ""};
        entry.across = new String[] {""};
        play.wordGrid.getChildAt(0).performClick();
        Dialog meaning = ShadowDialog.getLatestDialog();
        assertTrue(meaning instanceof MeaningDialog);
        assertEquals(entry.word + ": \n", text(meaning, R.id.txtDialgWrd));
        assertEquals("* -\n", text(meaning, R.id.txtDialgAsmMean));
        assertEquals("* company\n* -\n", text(meaning, R.id.txtDilagEngMean));
        meaning.findViewById(R.id.meanDialgCloseBtn).performClick();
        assertFalse(meaning.isShowing());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void pressBack(PlayActivity play) {
        // Sends a full press, down then up, as a hardware key does; a dialog must be showing
        // afterwards.
        play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backOffersANewRoundOrLeaving() {
        PlayActivity play = start("6");
        ArrayList<int[]> round = play.groups;
        pressBack(play);
        // The positive button of the back dialog starts a fresh round of the same size that passes
        // every assertRound check, and the activity keeps running.
        press(DialogInterface.BUTTON_POSITIVE);
        assertNotSame(round, play.groups);
        assertRound(play, 6, 4, 0);
        assertFalse(play.isFinishing());
        pressBack(play);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(play.isFinishing());
    }

    @Test
    public void randomWordsFitTheGridAndCarryTheirMeanings() {
        PlayActivity play = start("6");
        for (int i = 0; i < 20; i++) {
            // Word choice is random, so the check is repeated 20 times; a null result is skipped.
            // A 6x6 round takes at most 4 words, with one down meaning and an empty first across
            // meaning.
            CrosswordData data = play.loadRandomWord();
            if (data != null) {
                assertTrue(data.words.toString(), data.words.size() <= 4);
                assertEquals(1, data.down.length);
                assertEquals("", data.across[0]);
            }
        }
    }

    @Test
    public void wordDaoReadsRowsAsLoadRandomWordAsks() {
        WordDao dao = new WordDao(RuntimeEnvironment.getApplication());
        dao.open();
        // These fixed values come from the bundled asset: row 101 holds সংস্থা, whose English
        // meaning is "company" and whose Assamese meaning is empty.
        ContentValues row = dao.queryValues("ASM_WORD", new String[] {"WrdAsm"}, "_id = 101", null);
        ArrayList<HashMap<String, String>> meanings = dao.queryRows(
                "select meaning, meaningAsm from ASM_WORD where WrdAsm = 'সংস্থা';", new String[] {"meaning", "meaningAsm"});
        dao.close();
        // The checks run after close because the returned ContentValues and maps hold strings that
        // were read before the cursor and database were closed.
        assertEquals("সংস্থা", row.get("WrdAsm"));
        assertEquals(1, meanings.size());
        assertEquals("company", meanings.get(0).get("meaning"));
        assertEquals("", meanings.get(0).get("meaningAsm"));
    }
}
