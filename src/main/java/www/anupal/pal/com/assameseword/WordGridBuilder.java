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
    public WordGridBuilder(Context context, WordDao wordDao, int rows, int columns, ArrayList<String> cells, int criteria) {

        if (rows == 6 && columns == 6) placements = layouts.buildSixBySixLayouts(criteria);
        else if (rows == 10 && columns == 10) placements = layouts.buildTenByTenLayouts(criteria);

        placedPlacements = new ArrayList<>();
        // The list passed in is used and changed in place, not copied; empty strings mark free
        // cells.
        letters = cells;
        letterSource = new AssameseTextHelper(context);
    }

    public ArrayList<int[]> getPlacedPlacements() {
        return placedPlacements;
    }

    /**
     * Gives every empty cell a non-empty string from letterSource that matches none of
     * wordSyllables.
     */
    public void fillBlankCells(ArrayList<String> wordSyllables) {
        for (int i = 0; i < letters.size(); i++) {

            String candidate;
            if (letters.get(i).isEmpty()) {
                do {
                    candidate = letterSource.nextWord();
                } while (candidate.isEmpty());

                // After a match, j is set to -1 and then the loop adds 1, so the new candidate is
                // checked against every entry of wordSyllables again, the first included.
                for (int j = 0; j < wordSyllables.size(); j++) {
                    if (candidate.equals(wordSyllables.get(j))) {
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
    public boolean placeWordRandomly(ArrayList<String> word, int first, int last) {
        Random random = new Random();
        // nextInt(last + 1) gives 0..last, so the index stays in range only while first is 0, as
        // placeAllWords passes it.
        int startPos = random.nextInt(last + 1) + first;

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
            int offsetCount = randomPlacement.length - word.size() + 1;
            boolean[] canPlace = new boolean[offsetCount];

            int fitting = 0;

            for (int i = 0; i < offsetCount; i++) {
                canPlace[i] = canPlaceAt(i, randomPlacement, word);

                if (canPlace[i]) {
                    fitting++;
                }
            }

            if (fitting > 0) {
                int offset = random.nextInt(offsetCount);

                int loop = 0;

                // Tries random offsets up to 20 times; after that, the try misses and a new path is
                // picked, even though a fitting offset exists.
                while (!canPlace[offset]) {
                    if (loop == 20) {
                        return false;
                    }

                    offset = random.nextInt(offsetCount);
                    loop++;
                }

                int[] currentPlacement = new int[word.size()];

                for (int i = offset; i < (word.size() + offset); i++) {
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
