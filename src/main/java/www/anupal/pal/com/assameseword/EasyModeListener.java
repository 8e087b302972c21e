/*
 * Starts a game in easy mode. It puts the grid size and mode "0" on the shared intent as string
 * extras, launches the activity, then closes the menu dialog. PlayActivity reads both extras back
 * with Integer.parseInt.
 */
package www.anupal.pal.com.assameseword;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class EasyModeListener implements View.OnClickListener {
    final MenuDialog dialog;
    final Intent intent;
    final int gridSize;
    final Context context;

    EasyModeListener(MenuDialog dialog, Intent intent, int gridSize, Context context)
    {
        this.dialog=dialog;
        this.intent=intent;
        this.gridSize=gridSize;
        this.context=context;
    }


    @Override
    public void onClick(View v) {
        // Concatenating with "" turns e.g. 6 into "6", because PlayActivity reads this extra with
        // getStringExtra.
        intent.putExtra("grid", ""+gridSize);
        intent.putExtra("mode", "0");
        context.startActivity(intent);
        dialog.dismiss();
    }
}
