/*
 * Fills a GridView with one Button per letter cell and tracks which cells the player has toggled
 * on. Each button is a square whose side is the screen width divided by the column count. The
 * selected list is shared: CellClickListener flips its entries by button id, and
 * PlayActivity.checkSolved reads it through getSelected. Button ids equal grid positions, so both
 * lookups land on the same cell.
 */
package www.anupal.pal.com.assameseword;

import android.graphics.Point;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.ArrayList;

public class CellAdapter extends BaseAdapter {

    PlayActivity activity;
    private ArrayList<String> words;
    private int columns;
    private int rows;
    Point screenSize;
    /**
     * One flag per cell position, all false at first and true while that cell is selected.
     */
    ArrayList<Boolean> selected;
    private int count;
    Typeface typeface;

    public ArrayList<Boolean> getSelected() {
        return selected;
    }

    public CellAdapter(PlayActivity activity, ArrayList<String> words, int columns, int rows, Point screenSize)
    {
        super();
        this.activity=activity;
        this.screenSize=screenSize;
        selected=new ArrayList<>();

        this.words = words;
        this.rows = rows;
        this.columns = columns;
        // getCount reports rows*columns, not words.size(), so the word list must hold exactly that
        // many entries; PlayActivity passes gridSize*gridColumns blanks.
        this.count = rows*columns;

        for(int i=0;i<(words.size());i++)
            selected.add(false);

        //lohit Assamese font
        typeface = Typeface.createFromAsset(activity.getAssets(), FontConfig.fontName);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Button btn;

        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            btn = new Button(activity);
            // Both sides use screen width divided by columns, so cells stay square, e.g. 1080 px
            // over 6 columns gives 180x180 px buttons.
            btn.setLayoutParams(new AbsListView.LayoutParams(screenSize.x/columns, screenSize.x/columns));
            btn.setPadding(2, 2, 2, 2);
            btn.setBackgroundResource(R.drawable.btn_grid_normal);
        }

        else
            btn = (Button)convertView;

        btn.setTypeface(typeface);
        btn.setText(words.get(position));
        // The id is reset on every bind, including recycled buttons, because CellClickListener
        // uses getId() as the index into selected.
        btn.setId(position);

        btn.setOnClickListener(new CellClickListener(this,btn));
        return btn;
    }
}
