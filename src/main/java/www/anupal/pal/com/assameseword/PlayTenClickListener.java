/*
 * Handles the main menu's 10 button. Each click builds a new intent for PlayActivity and shows a
 * MenuDialog for grid size 10, sized from the screen width. The dialog's mode buttons add the
 * extras and launch the game.
 */
package www.anupal.pal.com.assameseword;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.view.View;

class PlayTenClickListener implements View.OnClickListener {

    final MainActivity activity;
    final Typeface typeface;
    final Point screenSize;

    PlayTenClickListener(MainActivity activity, Typeface typeface, Point screenSize)
    {
        this.activity=activity;
        this.typeface=typeface;
        this.screenSize=screenSize;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PlayActivity.class);
        // screenSize.x is the pixel width read in MainActivity.onCreate; MenuDialog uses 70
        // percent of it.
        MenuDialog menuDialog=new MenuDialog(activity, intent, 10, typeface, screenSize.x);
        menuDialog.show();
    }
}
