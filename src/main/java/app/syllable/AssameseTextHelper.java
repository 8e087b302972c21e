package app.syllable;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Reads the character class lists from the app's resources and uses them to split words into
 * syllables, to write numbers with Assamese digits and to make filler syllables.
 */
public class AssameseTextHelper {

    private final SyllableSegmenter segmenter;
    private final ArrayList<String> asNumbers;
    private final ArrayList<String> consonantClusters;
    private final ArrayList<String> vowelsOther;
    private final Random random = new Random();

    public AssameseTextHelper(Context context) {
        Resources res = context.getResources();
        asNumbers = list(res, CharType.as_number);
        consonantClusters = list(res, CharType.consonants_cluster);
        vowelsOther = list(res, CharType.vowels_other);
        // consonantClusters and asNumbers are the very lists this helper keeps, not copies.
        segmenter = new SyllableSegmenter(list(res, CharType.special_char), list(res, CharType.vowels_sign),
                list(res, CharType.consonant_other), consonantClusters, list(res, CharType.consonant_vowel),
                list(res, CharType.vowels), list(res, CharType.consonants), list(res, CharType.other), asNumbers);
    }

    private static ArrayList<String> list(Resources res, int id) {
        // Arrays.asList alone is fixed-size, so it is wrapped in a resizable copy.
        return new ArrayList<>(Arrays.asList(res.getStringArray(id)));
    }

    /**
     * The word's syllables, in a new list: the segmenter reuses its own between calls.
     */
    public ArrayList<String> splitSyllables(String word) {
        return new ArrayList<>(segmenter.segment(word));
    }

    /**
     * n written with Assamese digits, e.g. 10 gives "১০".
     */
    public String toAssameseNumber(int n) {
        StringBuilder digits = new StringBuilder();
        for (char c : String.valueOf(n).toCharArray()) {
            // Each decimal character indexes asNumbers, so that list must hold the digits zero to
            // nine in order. For example, 10 gives asNumbers[1] then asNumbers[0]. A negative n
            // puts '-' here, which gives index -3 and throws.
            digits.append(asNumbers.get(c - '0'));
        }
        return digits.toString();
    }

    /**
     * A random filler syllable for an empty grid cell: a consonant letter and a vowel sign.
     */
    public String nextWord() {
        // Both lists must be non-empty, since nextInt(0) throws IllegalArgumentException.
        return consonantClusters.get(random.nextInt(consonantClusters.size()))
                + vowelsOther.get(random.nextInt(vowelsOther.size()));
    }
}
