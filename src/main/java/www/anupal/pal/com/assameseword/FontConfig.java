/*
 * Holds the asset file name of the font that each screen loads with Typeface.createFromAsset.
 */
package www.anupal.pal.com.assameseword;

public class FontConfig {
    public static String fontName = "Lohit-Assamese.ttf";

}
