/*
 * Shows the how-to-play screen by inflating the how_to layout; it has no other behaviour.
 */
package www.anupal.pal.com.assameseword;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class HowPlay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to);
    }
}
