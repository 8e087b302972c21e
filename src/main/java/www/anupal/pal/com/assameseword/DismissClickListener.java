/*
 * Button click listener that dismisses the TotalScoreDialog it holds; that dialog attaches it to
 * its own close button.
 */
package www.anupal.pal.com.assameseword;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    // for dismissing the dialog
    final TotalScoreDialog dialog;

    DismissClickListener(TotalScoreDialog dg) {
        dialog = dg;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
