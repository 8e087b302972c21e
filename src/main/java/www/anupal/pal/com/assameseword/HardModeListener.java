/*
 * Starts a game in hard mode. It puts the grid size and mode "1" on the shared intent as string
 * extras, launches the activity, then closes the menu dialog. PlayActivity reads both extras back
 * with Integer.parseInt.
 */
package www.anupal.pal.com.assameseword;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class HardModeListener implements View.OnClickListener {
    final MenuDialog dialog;
    final Intent intent;
    final int gridSize;
    final Context context;

    HardModeListener(MenuDialog dialog, Intent intent, int gridSize, Context context)
    {
        this.dialog=dialog;
        this.intent=intent;
        this.gridSize=gridSize;
        this.context=context;
    }


    @Override
    public void onClick(View v) {
        intent.putExtra("grid", ""+gridSize);
        // PlayActivity parses this mode value and passes it on to WordGridBuilder.
        intent.putExtra("mode", "1");
        context.startActivity(intent);
        dialog.dismiss();
    }
}
