package www.anupal.pal.com.assameseword;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    Context context;

    public PreferenceStore(Context value) {
        context = value;
    }

    /**
     * Returns null if the key was never stored. Callers check for that null.
     */
    public String getPreference(String scoreDetails, String mode) {
        return context.getSharedPreferences(scoreDetails, Context.MODE_PRIVATE).getString(mode,null);
    }

    public void setPreference(String preferenceName, String mode, String score) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
        editor.putString(mode, score);
        // commit writes to storage at once and blocks the calling thread until it is done.
        editor.commit();
    }
}
