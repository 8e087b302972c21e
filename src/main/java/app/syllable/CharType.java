/*
 * Declares ten int constants, one for each character class name such as consonants, vowels, vowel
 * signs, numbers and special characters; the class holds only these values and has no behavior.
 */
package app.syllable;

public final class CharType {
    public static final int consonants = 0x7f0b0003;
    public static final int consonants_cluster = 0x7f0b0004;
    public static final int consonant_other = 0x7f0b0001;
    public static final int consonant_vowel = 0x7f0b0002;
    public static final int vowels = 0x7f0b0007;
    public static final int as_number = 0x7f0b0000;
    public static final int other = 0x7f0b0005;
    public static final int vowels_sign = 0x7f0b0009;
    public static final int special_char = 0x7f0b0006;
    public static final int vowels_other = 0x7f0b0008;
}
