/*
 * Shows a new TotalScoreDialog on each click, passing it the main activity's text helper and the
 * screen height.
 */
package www.anupal.pal.com.assameseword;

import android.graphics.Point;
import android.view.View;

class ScoreClickListener implements View.OnClickListener {

    final MainActivity activity;
    final Point screenSize;

    ScoreClickListener(MainActivity activity, Point screenSize)
    {
        this.activity=activity;
        this.screenSize=screenSize;
    }

    @Override
    public void onClick(View v) {
        // screenSize.y is the pixel height read in MainActivity.onCreate; activity.helper is set
        // there before this listener is attached.
        TotalScoreDialog scoreDialog=new TotalScoreDialog(activity, activity.helper, screenSize.y);
        scoreDialog.show();
    }
}
