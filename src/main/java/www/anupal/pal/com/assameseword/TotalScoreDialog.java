package www.anupal.pal.com.assameseword;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.syllable.AssameseTextHelper;

/**
 * Shows the success totals stored for the 6x6 and 10x10 grids.
 */
public class TotalScoreDialog extends Dialog {

    public TotalScoreDialog(Context context, AssameseTextHelper textHelper, int screenHeight) {
        super(context);

        setContentView(R.layout.total_score_dialg); // setting up the dialog layout

        // The dialog takes 80% of the given screen height, e.g. 1920 gives 1536 pixels.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight*0.8)); // setting up the height and width of the dialog

        setCancelable(true); // allowing the back button to cancel the dialog

        PreferenceStore prefStore = new PreferenceStore(context); // setting up the pre-stored values for particular score

        // setting up the font for TextViews
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), FontConfig.fontName);
        TextView txtSixScore = findViewById(R.id.txtSixScore);
        TextView txtTenScore = findViewById(R.id.txtTenScore);
        ImageButton btnDialogClose = findViewById(R.id.btnTotDialgClose);

        txtSixScore.setTypeface(typeface);
        txtTenScore.setTypeface(typeface);

        // Scores are kept as strings under keys "6x6" and "10x10"; a stored value that is not a
        // number makes parseInt throw.
        String preSixScore = prefStore.getPreference("SCORE_DETAILS", "6x6");
        String preTenScore = prefStore.getPreference("SCORE_DETAILS", "10x10");

        // setting total score text for 6x6 grid
        if (preSixScore == null) txtSixScore.setText("৬x৬ ঘৰত সৰ্বমুঠ সফল 0 বাৰ");
        else
            txtSixScore.setText("৬x৬ ঘৰত সৰ্বমুঠ সফল " + textHelper.toAssameseNumber(Integer.parseInt(preSixScore)) + " বাৰ");

        // setting total score text for 10x10 grid
        if (preTenScore == null) txtTenScore.setText("১০x১০ ঘৰত সৰ্বমুঠ সফল 0 বাৰ");
        else
            txtTenScore.setText("১০x১০ ঘৰত সৰ্বমুঠ সফল " + textHelper.toAssameseNumber(Integer.parseInt(preTenScore)) + " বাৰ");

        btnDialogClose.setOnClickListener(new DismissClickListener(this));
    }
}
