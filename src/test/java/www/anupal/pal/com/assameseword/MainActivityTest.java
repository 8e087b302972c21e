/*
 * Robolectric tests that start MainActivity through the manifest's launcher intent and check the
 * main screen. They cover the four button labels and the info image, the How to play and Info
 * screens that the buttons open, and the total score dialog. launch is shared with
 * PlayActivityTest, which starts its rounds from this same screen. The score test writes totals
 * through PreferenceStore under SCORE_DETAILS with the keys "6x6" and "10x10". It then expects the
 * dialog to show those totals in Assamese digits.
 */
package www.anupal.pal.com.assameseword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start job and what the main screen opens: How to play, Info and the total score dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest's launcher entry names, as Android does. */
    static MainActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent, instead of naming MainActivity, also checks that the
        // launcher entry points at it; if it pointed at any other activity, the cast below would
        // fail.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible, so its views exist
        // before the test looks them up.
        return (MainActivity) Robolectric.buildActivity(type, launcher).setup().get();
    }

    private static String label(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherStartsMainScreenWithItsButtons() throws Exception {
        MainActivity activity = launch();
        int[] buttons = {R.id.btnPlaySix, R.id.btnPlayTen, R.id.btnTotScore, R.id.btnHowToPlay};
        int[] labels = {R.string.play_six, R.string.play_ten, R.string.total_score, R.string.how_to_play};
        for (int i = 0; i < buttons.length; i++) {
            // buttons[i] is paired with labels[i]: each button's text must equal its own string
            // resource.
            assertEquals(activity.getString(labels[i]), label(activity, buttons[i]));
            System.out.println("main screen: " + label(activity, buttons[i]));
        }
        // The info control is an image rather than a labelled button, so only the presence of a
        // drawable is checked.
        assertNotNull(((ImageView) activity.findViewById(R.id.btnInfo)).getDrawable());
    }

    private static <T extends Activity> T open(MainActivity main, int button, Class<T> expected) {
        main.findViewById(button).performClick();
        // getNextStartedActivity takes the oldest recorded intent off the queue, so each open call
        // sees the intent that its own click started.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // Building the target activity from the intent that was actually started carries over
        // whatever extras the main screen put in it.
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    @Test
    public void howToPlayAndInfoOpenTheirScreens() throws Exception {
        MainActivity main = launch();
        HowPlay howPlay = open(main, R.id.btnHowToPlay, HowPlay.class);
        assertEquals(howPlay.getString(R.string.how_to_text), textOf(howPlay));
        InfoActivity info = open(main, R.id.btnInfo, InfoActivity.class);
        assertEquals(info.getString(R.string.info_text), textOf(info));
    }

    private static String textOf(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Expects the screen's content to be a single TextView at index 0; any other root view
        // makes the cast fail.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void totalScoreShowsStoredTotalsInAssameseDigits() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.btnTotScore).performClick();
        Dialog none = ShadowDialog.getLatestDialog();
        // With nothing stored, each line must hold a plain " 0 " between spaces; unlike the stored
        // totals below, this count is in ASCII digits.
        assertTrue(label(none, R.id.txtSixScore).contains(" 0 "));
        assertTrue(label(none, R.id.txtTenScore).contains(" 0 "));
        none.findViewById(R.id.btnTotDialgClose).performClick();
        // The close button must dismiss the dialog, not just hide its contents.
        assertFalse(none.isShowing());

        PreferenceStore store = new PreferenceStore(main);
        // Totals are stored as the strings "3" and "12"; the dialog must turn both the grid label
        // and the count into Assamese digits, e.g. 12 shows as ১২, while the "x" stays Latin.
        store.setPreference("SCORE_DETAILS", "6x6", "3");
        store.setPreference("SCORE_DETAILS", "10x10", "12");
        main.findViewById(R.id.btnTotScore).performClick();
        // The second click builds a new dialog, so getLatestDialog now returns it rather than the
        // one closed above.
        Dialog totals = ShadowDialog.getLatestDialog();
        assertTrue(totals.isShowing());
        assertEquals("৬x৬ ঘৰত সৰ্বমুঠ সফল ৩ বাৰ", label(totals, R.id.txtSixScore));
        assertEquals("১০x১০ ঘৰত সৰ্বমুঠ সফল ১২ বাৰ", label(totals, R.id.txtTenScore));
    }

    private static String label(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
