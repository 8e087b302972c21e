/*
 * Main menu screen. It reads the display size, loads the font once, and hands both to the
 * listeners of its four buttons and its info image. The two play buttons open a MenuDialog for a 6
 * or a 10 cell grid, and the score button opens a score dialog built from the helper field. The
 * remaining button and the info image start plain screens.
 */
package www.anupal.pal.com.assameseword;

import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.widget.Button;
import android.widget.ImageView;

import app.syllable.AssameseTextHelper;
import www.anupal.pal.com.assameseword.database.WordDao;

public class MainActivity extends AppCompatActivity {
    /**
     * ScoreClickListener reads this through activity.helper, so it must be assigned before any
     * click can happen; onCreate does that before attaching listeners.
     */
    AssameseTextHelper helper;
    Button playSixButton;
    Button playTenButton;
    Button scoreButton;
    Button howToPlayButton;
    ImageView infoButton;
    WordDao wordDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        final Point screenSize = new Point();
        // getSize fills this Point in pixels; the same object is shared with the listeners, which
        // read x or y only when clicked.
        display.getSize(screenSize);


        helper = new AssameseTextHelper(this);
        wordDatabase = new WordDao(this);
        // Loaded once here and shared by all four buttons and the play listeners, instead of being
        // loaded per view.
        final Typeface typeface = Typeface.createFromAsset(getAssets(), FontConfig.fontName);
        playSixButton = (Button)findViewById(R.id.btnPlaySix);
        playSixButton.setTypeface(typeface);
        playTenButton = (Button)findViewById(R.id.btnPlayTen);
        playTenButton.setTypeface(typeface);
        scoreButton =(Button) findViewById(R.id.btnTotScore);
        scoreButton.setTypeface(typeface);
        howToPlayButton =(Button) findViewById(R.id.btnHowToPlay);
        howToPlayButton.setTypeface(typeface);
        infoButton =(ImageView) findViewById(R.id.btnInfo);

        //listeners
        infoButton.setOnClickListener(new InfoClickListener(this));
        playSixButton.setOnClickListener(new PlaySixClickListener(this, typeface, screenSize));
        playTenButton.setOnClickListener(new PlayTenClickListener(this, typeface, screenSize));
        scoreButton.setOnClickListener(new ScoreClickListener(this, screenSize));
        howToPlayButton.setOnClickListener(new HowToPlayClickListener(this));
    }
}
