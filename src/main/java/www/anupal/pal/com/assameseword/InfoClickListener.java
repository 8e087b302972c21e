/*
 * Opens InfoActivity from the main menu's info image by starting it with an explicit intent built
 * on the main activity.
 */
package www.anupal.pal.com.assameseword;

import android.content.Intent;
import android.view.View;

class InfoClickListener implements View.OnClickListener {

    final MainActivity activity;

    InfoClickListener(MainActivity activity)
    {
        this.activity=activity;

    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, InfoActivity.class);
        activity.startActivity(intent);
    }
}
