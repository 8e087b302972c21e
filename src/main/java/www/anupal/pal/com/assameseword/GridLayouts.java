/*
 * Builds lists of cell-index paths for square grids numbered row by row, where index = row * size
 * + column, so each int[] holds the cells of one row, column or diagonal in order. WordGridBuilder
 * picks paths from the returned list to place words. With criteria 1, each path is also appended
 * reversed, which doubles the list. The list is a field, so a second build call on the same
 * instance returns the earlier paths plus the new ones.
 */
package www.anupal.pal.com.assameseword;

import java.util.ArrayList;

public class GridLayouts {
    /**
     * Returned directly by both builders, so callers hold the same list that this object appends
     * to.
     */
    ArrayList<int[]> layouts = new ArrayList<>();

    /**
     * Six-by-six: 12 straight paths, then 9 + 9 diagonals of length 2 to 6, giving 30 paths, or 60
     * with criteria 1; the single-cell corner diagonals are left out.
     */
    public ArrayList<int[]> buildSixBySixLayouts(int criteria) {

        // all horizontally and vertically occupied free spaces
        layouts.add(new int[]{0, 1, 2, 3, 4, 5});
        layouts.add(new int[]{6, 7, 8, 9, 10, 11});
        layouts.add(new int[]{12, 13, 14, 15, 16, 17});
        layouts.add(new int[]{18, 19, 20, 21, 22, 23});
        layouts.add(new int[]{24, 25, 26, 27, 28, 29});
        layouts.add(new int[]{30, 31, 32, 33, 34, 35});
        // Columns step by 6, the row width; 0, 6, ..., 30 is column 0 from top to bottom.
        layouts.add(new int[]{0, 6, 12, 18, 24, 30});
        layouts.add(new int[]{1, 7, 13, 19, 25, 31});
        layouts.add(new int[]{2, 8, 14, 20, 26, 32});
        layouts.add(new int[]{3, 9, 15, 21, 27, 33});
        layouts.add(new int[]{4, 10, 16, 22, 28, 34});
        layouts.add(new int[]{5, 11, 17, 23, 29, 35});

        // diagonals running down to the right
        layouts.add(new int[]{24, 31});
        layouts.add(new int[]{18, 25, 32});
        layouts.add(new int[]{12, 19, 26, 33});
        layouts.add(new int[]{6, 13, 20, 27, 34});
        layouts.add(new int[]{0, 7, 14, 21, 28, 35});
        layouts.add(new int[]{1, 8, 15, 22, 29});
        layouts.add(new int[]{2, 9, 16, 23});
        layouts.add(new int[]{3, 10, 17});
        layouts.add(new int[]{4, 11});

        // diagonals running up to the right
        layouts.add(new int[]{6, 1});
        layouts.add(new int[]{12, 7, 2});
        layouts.add(new int[]{18, 13, 8, 3});
        layouts.add(new int[]{24, 19, 14, 9, 4});
        layouts.add(new int[]{30, 25, 20, 15, 10, 5});
        layouts.add(new int[]{31, 26, 21, 16, 11});
        layouts.add(new int[]{32, 27, 22, 17});
        layouts.add(new int[]{33, 28, 23});
        layouts.add(new int[]{34, 29});

        // size is read before the loop so that the reversed copies appended inside it are not
        // reversed again; reading layouts.size() on each pass would never end.
        int size = layouts.size();

        // adding the layouts with reverse order if the criteria is equals 1
        if (criteria == 1) {
            for (int i = 0; i < size; i++) {
                int[] t = layouts.get(i);
                int j = 0;
                int[] r = new int[t.length];
                // Copies t back to front; for example, {24, 31} becomes {31, 24}, so a word can
                // read the other way along the same cells.
                for (int k = t.length - 1; k >= 0; k--) {
                    r[j++] = t[k];
                }
                // Reversed paths go after all forward ones, so path i's reverse sits at index i +
                // size.
                layouts.add(r);
            }
        }

        return layouts;
    }

    /**
     * Ten-by-ten: 20 straight paths, then 17 + 17 diagonals of length 2 to 10, giving 54 paths, or
     * 108 with criteria 1; here the up-right diagonals come before the down-right ones, the
     * opposite of the six-by-six order.
     */
    public ArrayList<int[]> buildTenByTenLayouts(int criteria) {

        // all horizontally and vertically occupied free spaces
        layouts.add(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        layouts.add(new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19});
        layouts.add(new int[]{20, 21, 22, 23, 24, 25, 26, 27, 28, 29});
        layouts.add(new int[]{30, 31, 32, 33, 34, 35, 36, 37, 38, 39});
        layouts.add(new int[]{40, 41, 42, 43, 44, 45, 46, 47, 48, 49});
        layouts.add(new int[]{50, 51, 52, 53, 54, 55, 56, 57, 58, 59});
        layouts.add(new int[]{60, 61, 62, 63, 64, 65, 66, 67, 68, 69});
        layouts.add(new int[]{70, 71, 72, 73, 74, 75, 76, 77, 78, 79});
        layouts.add(new int[]{80, 81, 82, 83, 84, 85, 86, 87, 88, 89});
        layouts.add(new int[]{90, 91, 92, 93, 94, 95, 96, 97, 98, 99});


        // Columns step by 10, the row width.
        layouts.add(new int[]{0, 10, 20, 30, 40, 50, 60, 70, 80, 90});
        layouts.add(new int[]{1, 11, 21, 31, 41, 51, 61, 71, 81, 91});
        layouts.add(new int[]{2, 12, 22, 32, 42, 52, 62, 72, 82, 92});
        layouts.add(new int[]{3, 13, 23, 33, 43, 53, 63, 73, 83, 93});
        layouts.add(new int[]{4, 14, 24, 34, 44, 54, 64, 74, 84, 94});
        layouts.add(new int[]{5, 15, 25, 35, 45, 55, 65, 75, 85, 95});
        layouts.add(new int[]{6, 16, 26, 36, 46, 56, 66, 76, 86, 96});
        layouts.add(new int[]{7, 17, 27, 37, 47, 57, 67, 77, 87, 97});
        layouts.add(new int[]{8, 18, 28, 38, 48, 58, 68, 78, 88, 98});
        layouts.add(new int[]{9, 19, 29, 39, 49, 59, 69, 79, 89, 99});

        // diagonals running up to the right
        layouts.add(new int[]{10, 1});
        layouts.add(new int[]{20, 11, 2});
        layouts.add(new int[]{30, 21, 12, 3});
        layouts.add(new int[]{40, 31, 22, 13, 4});
        layouts.add(new int[]{50, 41, 32, 23, 14, 5});
        layouts.add(new int[]{60, 51, 42, 33, 24, 15, 6});
        layouts.add(new int[]{70, 61, 52, 43, 34, 25, 16, 7});
        layouts.add(new int[]{80, 71, 62, 53, 44, 35, 26, 17, 8});
        layouts.add(new int[]{90, 81, 72, 63, 54, 45, 36, 27, 18, 9});
        layouts.add(new int[]{91, 82, 73, 64, 55, 46, 37, 28, 19});
        layouts.add(new int[]{92, 83, 74, 65, 56, 47, 38, 29});
        layouts.add(new int[]{93, 84, 75, 66, 57, 48, 39});
        layouts.add(new int[]{94, 85, 76, 67, 58, 49});
        layouts.add(new int[]{95, 86, 77, 68, 59});
        layouts.add(new int[]{96, 87, 78, 69});
        layouts.add(new int[]{97, 88, 79});
        layouts.add(new int[]{98, 89});

        // diagonals running down to the right
        layouts.add(new int[]{80, 91});
        layouts.add(new int[]{70, 81, 92});
        layouts.add(new int[]{60, 71, 82, 93});
        layouts.add(new int[]{50, 61, 72, 83, 94});
        layouts.add(new int[]{40, 51, 62, 73, 84, 95});
        layouts.add(new int[]{30, 41, 52, 63, 74, 85, 96});
        layouts.add(new int[]{20, 31, 42, 53, 64, 75, 86, 97});
        layouts.add(new int[]{10, 21, 32, 43, 54, 65, 76, 87, 98});
        layouts.add(new int[]{0, 11, 22, 33, 44, 55, 66, 77, 88, 99});
        layouts.add(new int[]{1, 12, 23, 34, 45, 56, 67, 78, 89});
        layouts.add(new int[]{2, 13, 24, 35, 46, 57, 68, 79});
        layouts.add(new int[]{3, 14, 25, 36, 47, 58, 69});
        layouts.add(new int[]{4, 15, 26, 37, 48, 59});
        layouts.add(new int[]{5, 16, 27, 38, 49});
        layouts.add(new int[]{6, 17, 28, 39});
        layouts.add(new int[]{7, 18, 29});
        layouts.add(new int[]{8, 19});

        // Taken before the loop for the same reason as in the six-by-six builder, so the loop
        // stops after reversing only the forward paths.
        int size = layouts.size();

        // adding the layouts with reverse order if the criteria is equals 1
        if (criteria == 1) {
            for (int i = 0; i < size; i++) {
                int[] t = layouts.get(i);
                int j = 0;
                int[] r = new int[t.length];
                for (int k = t.length - 1; k >= 0; k--) {
                    r[j++] = t[k];
                }
                layouts.add(r);
            }
        }

        return layouts;
    }
}
