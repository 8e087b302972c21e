/*
 * Reads and writes single strings in private SharedPreferences files named by the caller;
 * TotalScoreDialog keeps score counts under SCORE_DETAILS this way.
 */
package www.anupal.pal.com.assameseword;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public String getPreference(String preferenceName, String key) {
        // Returns null for a missing key; TotalScoreDialog shows that as 0.
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getString(key,null);
    }

    public void setPreference(String preferenceName, String key, String score) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
        editor.putString(key, score);
        // commit writes synchronously, so a getPreference call right after it sees the new value.
        editor.commit();
    }
}
