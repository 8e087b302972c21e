package www.anupal.pal.com.assameseword;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The custom adapter class to handle the indexed item to be attached with desired view.
 */
public class GridAdapter extends BaseAdapter {

    Context context;
    Point screenSize;
    ArrayList<CrosswordEntry> cells;
    private int rows;
    private int columns;
    private int totalCells;
    Typeface typeface;

    public GridAdapter(Context context, ArrayList<CrosswordEntry> cells, int columns, int rows, Point screenSize) {
        this.context = context;
        this.screenSize = screenSize;
        this.cells = cells;
        this.rows = rows;
        this.columns = columns;
        // getCount returns rows * columns, so cells must hold at least that many entries or
        // getView will throw.
        totalCells = rows * columns;
        typeface = Typeface.createFromAsset(context.getAssets(), FontConfig.fontName);
    }

    @Override
    public int getCount() {
        return totalCells;
    }

    @Override
    public Object getItem(int position) {
        return cells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;

        if (convertView == null) {
            textView = new TextView(context);
            //Determining the width/height of textView according to the desired row/col
            textView.setLayoutParams(new AbsListView.LayoutParams(screenSize.x / columns, AbsListView.LayoutParams.WRAP_CONTENT));
            // Setting up the textView padding
            textView.setPadding(2, 10, 2, 10);
            //Giving up appearance to textView
            textView.setBackgroundResource(R.drawable.txt_grid_normal);
        } else {
            textView = (TextView) convertView;
        }

        textView.setTypeface(typeface);
        //Setting up the text to display
        textView.setText(cells.get(position).word);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        //Assigning the index to view
        textView.setId(position);

        //Setting up the click event
        textView.setOnClickListener(new HintClickListener(this));

        return textView;

    }
}
