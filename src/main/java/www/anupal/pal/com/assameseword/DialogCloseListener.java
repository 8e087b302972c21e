/*
 * Closes the given MeaningDialog, through its dismissDialog method, when the close button is
 * tapped.
 */
package www.anupal.pal.com.assameseword;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {

    final MeaningDialog dialog;

    DialogCloseListener(MeaningDialog dialog)
    {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
