package app.syllable;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The segmenter's rules, through the app's character class lists, and the Assamese digits.
 */
@RunWith(RobolectricTestRunner.class)
public class AssameseTextHelperTest {

    /**
     * Robolectric's application supplies the real resource arrays, so these cases check the
     * shipped lists.
     */
    private final AssameseTextHelper helper = new AssameseTextHelper(RuntimeEnvironment.getApplication());

    private void assertSplit(String word, String... syllables) {
        // The word is the failure message, so a failing case names its input.
        assertEquals(word, Arrays.asList(syllables), helper.splitSyllables(word));
    }

    @Test
    public void splitsWordsBySyllableRules() {
        assertSplit("কমল", "ক", "ম", "ল");            // bare consonants
        assertSplit("হাঁ", "হাঁ");                     // vowel sign and closing sign
        assertSplit("অংশ", "অং", "শ");                // independent vowel and closing sign
        assertSplit("পৰীক্ষা", "প", "ৰী", "ক্ষা");      // a conjunct through other
        assertSplit("সময়ে", "স", "ম", "য়ে");          // nukta and vowel sign through consonant_vowel
        assertSplit("১০", "১", "০");                  // digits
        assertSplit("ঙ্ক্ষ্যই", "ঙ্ক্ষ্য", "ই");          // a conjunct, ক্ষ and a pair before an independent vowel
        assertSplit("ক-ম", "ক", "ম");                 // a character of no class is dropped
    }

    @Test
    public void writesNumbersInAssameseDigits() {
        assertEquals("৬", helper.toAssameseNumber(6));
        // Two digits are mapped one by one, not as a single number.
        assertEquals("১০", helper.toAssameseNumber(10));
    }
}
