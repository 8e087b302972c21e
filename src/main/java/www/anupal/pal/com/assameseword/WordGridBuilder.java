package www.anupal.pal.com.assameseword;

import android.content.Context;

import app.syllable.AssameseTextHelper;
import www.anupal.pal.com.assameseword.database.WordDao;

import java.util.ArrayList;
import java.util.Random;

/**
 * Places words along fixed cell paths of a square grid whose cells are indexed row by row, then
 * fills the remaining empty cells with other strings.
 */
class WordGridBuilder {

    ArrayList<int[]> placements;
    ArrayList<String> letters;
    AssameseTextHelper letterSource;

    ArrayList<int[]> placedPlacements;

    GridLayouts layouts = new GridLayouts();

    /**
     * Only 6x6 and 10x10 grids get paths; any other size leaves placements null, and placing a
     * word then throws. criteria 1 also adds every path reversed.
     */
    public WordGridBuilder(Context context, WordDao wordDao, int rows, int columns, ArrayList<String> lets, int criteria) {

        if (rows == 6 && columns == 6) placements = layouts.buildSixBySixLayouts(criteria);
        else if (rows == 10 && columns == 10) placements = layouts.buildTenByTenLayouts(criteria);

        placedPlacements = new ArrayList<>();
        // The list passed in is used and changed in place, not copied; empty strings mark free
        // cells.
        letters = lets;
        letterSource = new AssameseTextHelper(context);
    }

    public ArrayList<int[]> getPlacedPlacements() {
        return placedPlacements;
    }

    /**
     * Gives every empty cell a non-empty string from letterSource that matches none of pw.
     */
    public void fillBlankCells(ArrayList<String> pw) {
        for (int i = 0; i < letters.size(); i++) {

            String candidate;
            if (letters.get(i).isEmpty()) {
                do {
                    candidate = letterSource.nextWord();
                } while (candidate.isEmpty());

                // After a match, j is set to -1 and then the loop adds 1, so the new candidate is
                // checked against every entry of pw again, pw[0] included.
                for (int j = 0; j < pw.size(); j++) {
                    if (candidate.equals(pw.get(j))) {
                        do {
                            candidate = letterSource.nextWord();
                        } while (candidate.isEmpty());
                        j = -1;
                    }
                }

                letters.set(i, candidate);
            }
        }
    }

    /**
     * Picks a random path and writes the word into free cells along it. Returns false when this
     * try misses, and placeAllWords tries again until it fits; if no path can hold the word, that
     * never ends.
     */
    public boolean placeWordRandomly(ArrayList<String> word, int pos1, int pos2) {
        Random p = new Random();
        // nextInt(pos2 + 1) gives 0..pos2, so the index stays in range only while pos1 is 0, as
        // placeAllWords passes it.
        int startPos = p.nextInt(pos2 + 1) + pos1;

        int[] randomPlacement = placements.get(startPos);

        int j = 0;
        if (randomPlacement.length == word.size()) {
            boolean canPlace = canPlaceAt(0, randomPlacement, word);
            if (canPlace) {
                int[] currentPlacement = new int[word.size()];

                for (int i = 0; i < randomPlacement.length ; i++) {
                    letters.set(randomPlacement[i], word.get(i));
                    currentPlacement[j++] = randomPlacement[i];
                }

                placedPlacements.add(currentPlacement);

                return true;
            }
        } else if (randomPlacement.length > word.size()) {
            // The number of start offsets that fit, e.g. a 6-cell path and a 4-letter word give
            // offsets 0, 1 and 2.
            int len1 = randomPlacement.length - word.size() + 1;
            boolean[] canPlace = new boolean[len1];

            int c = 0;

            for (int i = 0; i < len1; i++) {
                canPlace[i] = canPlaceAt(i, randomPlacement, word);

                if (canPlace[i]) {
                    c++;
                }
            }

            if (c > 0) {
                int p1 = new Random().nextInt(((len1 - 1) - 0) + 1) + 0;

                int loop = 0;

                // Tries random offsets up to 20 times; after that, the try misses and a new path is
                // picked, even though a fitting offset exists.
                while (!canPlace[p1]) {
                    if (loop == 20) {
                        return false;
                    }

                    p1 = new Random().nextInt(((len1 - 1) - 0) + 1) + 0;
                    loop++;
                }

                int[] currentPlacement = new int[word.size()];

                for (int i = p1; i < (word.size() + p1); i++) {
                    letters.set(randomPlacement[i], word.get(j));

                    currentPlacement[j] = randomPlacement[i];

                    j++;
                }

                placedPlacements.add(currentPlacement);

                return true;
            }
        }

        return false;
    }

    /**
     * True only if every cell the word would cover, from startIndex on, is empty. It compares with
     * != "", which works only when the empty strings are the same interned object.
     */
    public boolean canPlaceAt(int startIndex, int[] randomPlacement, ArrayList<String> word) {
        for (int i = startIndex; i < (word.size() + startIndex); i++) {
            if (letters.get(randomPlacement[i]) != "")
                return false;
        }

        return true;
    }

    /**
     * The word is a list of single cells' strings, one for each grid cell it takes.
     */
    public void placeAllWords(ArrayList<String> word) {
        // Each try returns before the next begins, so many misses don't deepen the stack.
        while (!placeWordRandomly(word, 0, placements.size()-1)) {
        }
    }
}
