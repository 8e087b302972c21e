/*
 * Toggles one grid cell between the pressed and normal backgrounds and mirrors that state into the
 * adapter's shared selected list at the button's id. After every click it asks PlayActivity to
 * re-check the whole puzzle.
 */
package www.anupal.pal.com.assameseword;

import android.view.View;
import android.widget.Button;

class CellClickListener implements View.OnClickListener {

    final CellAdapter adapter;
    final Button button;

    CellClickListener(CellAdapter adapter, Button button)
    {
        this.adapter=adapter;
        this.button=button;
    }
    @Override
    public void onClick(View v) {
        // The button id is the cell's grid position, set in CellAdapter.getView, so it indexes the
        // selected list directly.
        if(!adapter.selected.get(button.getId()))
        {

            button.setBackgroundResource(R.drawable.btn_grid_pressed);
            adapter.selected.set(button.getId(),true);
        }
        else
        {

            button.setBackgroundResource(R.drawable.btn_grid_normal);
            adapter.selected.set(button.getId(),false);
        }

        //check whether the puzzle is solved
        adapter.activity.checkSolved();

    }
}
