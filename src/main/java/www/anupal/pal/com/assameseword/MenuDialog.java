/*
 * Dialog offering easy and hard modes for one grid size. Both buttons get listeners that share
 * this dialog's intent, size and context. Each listener fills in the mode, launches the game and
 * dismisses this dialog.
 */
package www.anupal.pal.com.assameseword;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.Button;

public class MenuDialog extends Dialog {

    Context context;
    Intent intent;

    public MenuDialog(Context c, Intent intent, final int gridSize,Typeface typeface, int width)
    {
        super(c);
        context=c;
        this.intent=intent;
        setContentView(R.layout.menu_dialg);
        // Width is 70 percent of the passed width, truncated by the cast, e.g. 1080 px gives 756
        // px; the height wraps the content.
        getWindow().setLayout( (int)(width*0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);

        Button easyButton = (Button)findViewById(R.id.btnEasy);
        Button hardButton = (Button)findViewById(R.id.btnHard);


        easyButton.setTypeface(typeface);
        hardButton.setTypeface(typeface);

        easyButton.setOnClickListener( new EasyModeListener(this, intent, gridSize, context));
        hardButton.setOnClickListener( new HardModeListener(this, intent, gridSize, context));
    }

}
