/*
 * Plain holder: across and down string arrays plus a list of words.
 */
package www.anupal.pal.com.assameseword;

import java.util.ArrayList;

public class CrosswordData {
    public String[] across;
    public String[] down;
    public ArrayList<String> words;
}
