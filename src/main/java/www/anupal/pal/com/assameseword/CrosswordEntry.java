/*
 * Plain holder for one grid cell's word with its across and down strings.
 */
package www.anupal.pal.com.assameseword;

public class CrosswordEntry {
    public String word;
    public String[] across;
    public String[] down;
}
