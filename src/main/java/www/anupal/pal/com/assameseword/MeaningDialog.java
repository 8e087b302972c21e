/*
 * Dialog that shows a word with its Assamese and English meanings. Each meaning arrives as an HTML
 * fragment, is wrapped in a page and is rendered to styled text. The window fills the screen width
 * and wraps its content height. Back, a tap outside, or the close button (through
 * DialogCloseListener) dismisses it.
 */
package www.anupal.pal.com.assameseword;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public class MeaningDialog extends Dialog {

    TextView wordText;
    TextView asmMeaningText;
    TextView engMeaningText;
    ImageButton closeButton;

    public MeaningDialog(Context c, String word, String asmMean, String engMean)
    {

        super(c);
        setContentView(R.layout.meaning_dialg);
        // The window layout is set after setContentView, so the dialog spans the full width but is
        // only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        wordText=(TextView)findViewById(R.id.txtDialgWrd);
        asmMeaningText=(TextView)findViewById(R.id.txtDialgAsmMean);
        engMeaningText=(TextView)findViewById(R.id.txtDilagEngMean);
        closeButton=(ImageButton)findViewById(R.id.meanDialgCloseBtn);

        Typeface typeface = Typeface.createFromAsset(c.getAssets(), FontConfig.fontName);
        wordText.setTypeface(typeface);
        engMeaningText.setTypeface(typeface);
        asmMeaningText.setTypeface(typeface);

        // The word is followed by a colon and a newline so the meanings start on the next line.
        wordText.setText(word+": \n");
        // From Android N on, fromHtml takes a flags argument, and the legacy mode keeps the older
        // paragraph handling; earlier versions only have the one-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            asmMeaningText.setText( Html.fromHtml("<html><head></head><body>"+asmMean+"</body></html></",
                    Html.FROM_HTML_MODE_LEGACY));
            engMeaningText.setText(Html.fromHtml("<html><head></head><body>"+engMean+"</body></html></",
                    Html.FROM_HTML_MODE_LEGACY));
        }
        else
        {
            asmMeaningText.setText( Html.fromHtml("<html><head></head><body>"+asmMean+"</body></html></"));
            engMeaningText.setText(Html.fromHtml("<html><head></head><body>"+engMean+"</body></html></"));
        }

        setCancelable(true);
        closeButton.setOnClickListener(new DialogCloseListener(this));

    }

    /**
     * Public entry point used by DialogCloseListener; it does the same as dismiss.
     */
    public void dismissDialog()
    {
        this.dismiss();
    }


}
