/*
 * Opens the HowPlay screen from the main menu by starting it with an explicit intent built on the
 * main activity.
 */
package www.anupal.pal.com.assameseword;

import android.content.Intent;
import android.view.View;

class HowToPlayClickListener implements View.OnClickListener {

    final MainActivity activity;

    HowToPlayClickListener(MainActivity activity)
    {
        this.activity=activity;

    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HowPlay.class);
        activity.startActivity(intent);
    }
}
