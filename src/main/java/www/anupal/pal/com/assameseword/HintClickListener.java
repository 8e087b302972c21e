/*
 * On a tap on a grid cell, looks up the CrosswordEntry whose list index equals the view's id,
 * which GridAdapter sets to the position. It then builds bulleted lines from that entry's across
 * and down strings and shows them with the word in a MeaningDialog.
 */
package www.anupal.pal.com.assameseword;

import android.view.View;

class HintClickListener implements View.OnClickListener {
    // for showing the meaning of the index coordinates related word of grid-texts when clicked
    final GridAdapter adapter;

    HintClickListener(GridAdapter ga) {
        adapter = ga;
    }

    @Override
    public void onClick(View v) {
        StringBuilder across = new StringBuilder();
        StringBuilder down = new StringBuilder();
        for (int i = 0; i < adapter.cells.get(v.getId()).across.length; i++) {
            // An empty string shows as a dash so each slot still gets its own bullet line; for
            // example, across {"a", ""} gives "* a<br/>* -<br/>".
            if (adapter.cells.get(v.getId()).across[i].isEmpty()) {
                across.append("* ");
                across.append("-");
            } else {
                across.append("* ");
                across.append(adapter.cells.get(v.getId()).across[i]);
            }

            across.append("<br/>");
        }


        for (int i = 0; i < adapter.cells.get(v.getId()).down.length; i++) {
            if (adapter.cells.get(v.getId()).down[i].isEmpty()) {
                down.append("* ");
                down.append("-");
            } else {
                down.append("* ");
                down.append(adapter.cells.get(v.getId()).down[i]);
            }

            down.append("<br/>");
        }

        // The across and down strings carry <br/> separators, which MeaningDialog receives as
        // built.
        MeaningDialog md = new MeaningDialog(adapter.context, adapter.cells.get(v.getId()).word, across.toString(), down.toString());
        md.show();
    }
}
