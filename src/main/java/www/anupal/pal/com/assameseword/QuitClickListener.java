/*
 * Dialog button listener that calls finish on the held PlayActivity, whichever button was pressed;
 * it has the same effect as FinishClickListener.
 */
package www.anupal.pal.com.assameseword;

import android.content.DialogInterface;

class QuitClickListener implements DialogInterface.OnClickListener {
    // for exiting the current activity
    final PlayActivity activity;

    QuitClickListener(PlayActivity ac) {

        activity = ac;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.finish();
    }
}
