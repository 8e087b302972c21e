/*
 * A GridView that, when expanded is set, measures itself at its full content height rather than
 * the height its parent offers. It then stores that height in its own layout params. With expanded
 * off it measures like a plain GridView; PlayActivity turns it on for both of its grids.
 */
package www.anupal.pal.com.assameseword;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class EHeightGridView extends GridView {


    public EHeightGridView(Context context) {
        super(context);
    }

    public EHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EHeightGridView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Off by default; it must be set before the measure pass for the full-height measuring to take
     * effect.
     */
    boolean expanded=false;


    public boolean isExpanded()
    {
        return expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if(isExpanded())
        {
            // Calculate entire height by providing a very large height hint.
            // But do not use the highest 2 bits of this integer; those are
            // reserved for the MeasureSpec mode.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);

            // Writing the measured height back into the layout params keeps later layout passes at
            // the full content height; this needs the view to already have layout params from its
            // parent.
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = getMeasuredHeight();
        }
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
