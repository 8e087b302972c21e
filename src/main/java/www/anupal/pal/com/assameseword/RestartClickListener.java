/*
 * Dialog button listener that calls reset and then setupGame on the held PlayActivity, in that
 * order, whichever button was pressed.
 */
package www.anupal.pal.com.assameseword;

import android.content.DialogInterface;

class RestartClickListener implements DialogInterface.OnClickListener {
    // for restarting the current play
    final PlayActivity activity;

    RestartClickListener(PlayActivity ac) {
        activity = ac;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.reset();

        activity.setupGame();
    }
}
