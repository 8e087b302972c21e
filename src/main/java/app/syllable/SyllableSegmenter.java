/*
 * Breaks a word into syllable strings by walking its characters left to right and grouping runs
 * according to which caller-supplied class lists the characters, or short concatenations of them,
 * appear in. The constructor receives nine lists of strings, one per character class. The private
 * is* helpers answer membership by linear search, and segment drives the walk, looking ahead up to
 * eight positions. Each segment call reuses the same chars and syllables fields, clearing them
 * first, so one instance handles one word at a time and the returned list changes on the next
 * call.
 */
package app.syllable;

import android.util.Log;

import java.util.ArrayList;

public class SyllableSegmenter {

    /**
     * Output buffer for segment; this same list object is returned to the caller and cleared at
     * the start of every later call, so a caller that keeps results must copy them first.
     */
    private ArrayList<String> syllables;
    /**
     * Each entry is one UTF-16 char of the current word as a one-char String, so a character
     * outside the Basic Multilingual Plane takes two entries and is matched as two separate
     * strings.
     */
    private ArrayList<String> chars;
    private ArrayList<String> vowels;
    /**
     * Class lists supplied by the constructor; segment only reads them, and the lookups compare
     * with String.equals, so entries may hold several characters when a helper is asked about a
     * concatenation.
     */
    private ArrayList<String> consonants, consonantClusters, consonantVowels, consonantOther, specialChars, vowelSigns;
    private ArrayList<String> otherChars;
    private ArrayList<String> asNumbers;


    /**
     * Stores the nine list references as given, so later changes the caller makes to them affect
     * segmentation; a null list throws NullPointerException as soon as its helper is reached. The
     * parameter order differs from the field order: vowel_signs comes second and
     * consonants_cluster fourth.
     */
    public SyllableSegmenter(ArrayList<String> special_char, ArrayList<String> vowel_signs, ArrayList<String> consonants_other, ArrayList<String> consonants_cluster
            , ArrayList<String> consonant_vowel, ArrayList<String> vowels, ArrayList<String> consonants, ArrayList<String> other_char, ArrayList<String> as_number) {
        this.specialChars = special_char;
        this.consonantOther = consonants_other;
        this.vowelSigns = vowel_signs;
        this.consonantClusters = consonants_cluster;
        this.consonantVowels = consonant_vowel;
        this.vowels = vowels;
        this.consonants = consonants;
        this.otherChars = other_char;
        this.asNumbers = as_number;
        // The working buffers are created once here and reused by every segment call.
        syllables = new ArrayList<String>();
        chars = new ArrayList<String>();


    }


    /**
     * Each is* helper returns true on the first list entry equal to its argument and false on an
     * empty list; cost grows with list length, and one loop step in segment may call several
     * helpers.
     */
    private boolean isConsonantCluster(String a) {
        for (int i = 0; i < consonantClusters.size(); i++) {
            if (a.equals(consonantClusters.get(i))) {
                return true;
            }
        }
        return false;
    }


    /**
     * segment calls this with three-character concatenations, either starting at a cluster
     * character at i or at a nested cluster character at i+2, so vowels entries here span three
     * adjacent chars.
     */
    private boolean isVowel(String a) {
        for (int i = 0; i < vowels.size(); i++) {
            if (a.equals(vowels.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always called with two adjacent characters joined, the consonantOther character first, so
     * matching entries here are two-character strings.
     */
    private boolean isConsonantVowel(String a) {
        for (int i = 0; i < consonantVowels.size(); i++) {
            if (a.equals(consonantVowels.get(i))) {
                return true;
            }
        }
        return false;
    }

    private boolean isConsonant(String a) {
        for (int i = 0; i < consonants.size(); i++) {
            if (a.equals(consonants.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only called from the cluster branch with a cluster character joined to the following
     * consonantOther character, so matching entries are two-character strings.
     */
    private boolean isOther(String a) {
        for (int i = 0; i < otherChars.size(); i++) {
            if (a.equals(otherChars.get(i))) {
                return true;
            }
        }
        return false;

    }

    private boolean isAsNumber(String a) {
        for (int i = 0; i < asNumbers.size(); i++) {
            if (a.equals(asNumbers.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the other helpers it writes a debug log line under tag "ccc " on every match, and
     * segment may call it several times for one position.
     */
    private boolean isSpecialChar(String a) {
        for (int i = 0; i < specialChars.size(); i++) {
            if (a.equals(specialChars.get(i))) {
                Log.d("ccc ", a + "");
                return true;
            }
        }
        return false;

    }

    private boolean isConsonantOther(String a) {
        for (int i = 0; i < consonantOther.size(); i++) {
            if (a.equals(consonantOther.get(i))) {
                return true;
            }
        }
        return false;

    }

    private boolean isVowelSign(String a) {
        for (int i = 0; i < vowelSigns.size(); i++) {
            if (a.equals(vowelSigns.get(i))) {
                return true;
            }
        }
        return false;

    }


    // Splits the word into syllables by matching its characters against the class lists.
    public ArrayList<String> segment(String word) {
        // Clearing here also empties the list handed back by the previous call; an empty word
        // yields an empty list, and a null word throws at word.length().
        chars.clear();
        syllables.clear();
        Log.d("jf", word.length() + "");
        // Splits by charAt, one String per UTF-16 unit; every later lookup and concatenation works
        // on these entries.
        for (int i = 0; i < word.length(); i++) {
            chars.add(word.charAt(i) + "");
        }

        // Every branch that consumes k extra characters does i += k and then continue, so together
        // with the loop's own i++ the index lands just past the emitted syllable; e.g. a
        // four-character syllable at i=2 sets i to 5 and the next pass starts at 6.
        for (int i = 0; i < chars.size(); i++) {
            // highest precedence
            if (isAsNumber(chars.get(i))) {
                // A number character is emitted alone even when the following characters could
                // have joined it.
                syllables.add(chars.get(i) + "");
                continue;
            }
            // Tested before the cluster list, so a character present in both lists is always
            // handled as special.
            if (isSpecialChar(chars.get(i))) {
                // Special followed by a consonant: the two form one syllable and i skips the
                // consonant.
                if ((i + 1 < chars.size()) && isConsonant(chars.get(i + 1))) {
                    syllables.add(chars.get(i) + chars.get(i + 1) + "");
                    i += 1;
                    continue;
                }
                // If the next character is neither consonant nor consonantOther, or the special
                // character is last, this branch is skipped and control drops to the
                // single-character add at the end of the loop.
                if ((i + 1 < chars.size()) && isConsonantOther(chars.get(i + 1))) {
                    // The consonantOther character at i+1 joins with i+2 as a consonantVowel pair;
                    // if the pair is not listed, only the special and consonantOther characters
                    // are emitted.
                    if ((i + 2 < chars.size()) && isConsonantVowel(chars.get(i + 1) + chars.get(i + 2))) {
                        // After the pair, a consonant at i+3 closes a four-character syllable, and
                        // a vowel sign at i+3 joins with an optional consonant at i+4.
                        if (((i + 3) < chars.size()) && isConsonant(chars.get(i + 3))) {
                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3));
                            i += 3;
                            continue;
                        } else if ((i + 3) < chars.size() && isVowelSign(chars.get(i + 3))) {
                            if (((i + 4) < chars.size()) && isConsonant(chars.get(i + 4))) {
                                syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4));
                                i += 4;
                                continue;
                            } else {
                                syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3));
                                i += 3;
                                continue;

                            }
                        }

                        // Reached when i+3 is missing or is neither consonant nor vowel sign:
                        // emits i..i+2, and with i=0 the next pass starts at 3.
                        syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2));
                        i += 2;
                        continue;
                    } else {
                        syllables.add(chars.get(i) + chars.get(i + 1) + "");
                        i += 1;
                        continue;
                    }
                }

            } else if (isConsonantCluster(chars.get(i))) {
                if ((i + 1 < chars.size()) && isConsonant(chars.get(i + 1))) {
                    syllables.add(chars.get(i) + chars.get(i + 1) + "");
                    i += 1;
                    continue;
                }
                // Cluster followed by another cluster or a special character: emitted alone so the
                // next character begins its own syllable.
                if ((i + 1 < chars.size()) && (isConsonantCluster(chars.get(i + 1)) || isSpecialChar(chars.get(i + 1)))) {
                    syllables.add(chars.get(i) + "");
                    continue;
                }
                // A vowel sign joins the cluster, and a consonant after the sign is absorbed too;
                // e.g. cluster, sign, consonant at i=0 gives one three-character syllable and the
                // next pass starts at 3.
                if ((i + 1 < chars.size()) && isVowelSign(chars.get(i + 1))) {
                    if ((i + 2 < chars.size()) && isConsonant(chars.get(i + 2))) {
                        syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2));
                        i += 2;
                        continue;
                    } else {
                        syllables.add(chars.get(i) + chars.get(i + 1) + "");
                        i += 1;
                        continue;
                    }
                }
                // Cluster plus consonantOther has three readings tried in order: the two as an
                // otherChars pair, the consonantOther with the next character as a consonantVowel
                // pair, and the cluster with the next two as a three-character vowel; if none
                // applies, cluster and consonantOther form a pair.
                if ((i + 1 < chars.size()) && isConsonantOther(chars.get(i + 1))) {
                    // When the pair is in otherChars but i+2 is none of consonant, special or
                    // cluster, no nested branch runs and control falls through to the
                    // consonantVowel and vowel tests below.
                    if ((i + 2 < chars.size()) && isOther(chars.get(i) + chars.get(i + 1))) {
                        // i+2 is known to exist from the bounds check above, so these three tests
                        // need no further check.
                        if (isConsonant(chars.get(i + 2))) {
                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2));
                            i += 2;
                            continue;
                        }
                        // A special character after the otherChars pair stays in the same syllable
                        // rather than starting a new one.
                        if (isSpecialChar(chars.get(i + 2))) {
                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2));
                            i += 2;
                            continue;
                        }
                        // A cluster character at i+2 starts a nested pattern that mirrors the
                        // outer cluster rules, shifted by two positions.
                        if (isConsonantCluster(chars.get(i + 2))) {
                            if ((i + 3) < chars.size() && isConsonant(chars.get(i + 3))) {
                                syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3));
                                i += 3;
                                continue;
                            }
                            // A cluster at i+3, like a special character at i+3 below, stops the
                            // syllable at i+2 and leaves i+3 to start the next pass.
                            if ((i + 3) < chars.size() && isConsonantCluster(chars.get(i + 3))) {
                                syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2));
                                i += 2;
                                continue;
                            }
                            if ((i + 3) < chars.size() && isSpecialChar(chars.get(i + 3))) {
                                syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2));
                                i += 2;
                                continue;
                            }
                            if (((i + 3) < chars.size() && isVowelSign(chars.get(i + 3)))) {
                                if (((i + 4) < chars.size()) && isConsonant(chars.get(i + 4))) {
                                    syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4));
                                    i += 4;
                                    continue;
                                } else {
                                    syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3));
                                    i += 3;
                                    continue;
                                }
                            }
                            // At i+3 the consonantOther character is read either as the start of a
                            // consonantVowel pair with i+4, or as the middle of a three-character
                            // vowel i+2..i+4; if neither matches, the syllable is i..i+3.
                            if (((i + 3) < chars.size() && isConsonantOther(chars.get(i + 3)))) {
                                if ((i + 4) < chars.size() && isConsonantVowel((chars.get(i + 3) + chars.get(i + 4)))) {
                                    // With the consonantVowel pair in place, i+5 decides: a
                                    // consonant joins, a special character ends the syllable at
                                    // i+4, a vowel sign joins with an optional consonant at i+6,
                                    // and anything else or end of word ends it at i+4.
                                    if (((i + 5) < chars.size()) && isConsonant(chars.get(i + 5))) {
                                        syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5));
                                        i += 5;
                                        continue;
                                    } else if ((i + 5) < chars.size() && isSpecialChar(chars.get(i + 5))) {
                                        syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4));
                                        i += 4;
                                        continue;
                                    } else if (((i + 5) < chars.size()) && isVowelSign(chars.get(i + 5))) {
                                        if ((i + 6) < chars.size() && isConsonant(chars.get(i + 6))) {
                                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5) + chars.get(i + 6));
                                            i += 6;
                                            continue;
                                        } else {
                                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5));
                                            i += 5;
                                            continue;
                                        }
                                    }
                                    syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4));
                                    i += 4;
                                    continue;
                                } else if ((i + 4) < chars.size() && isVowel(chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4))) {
                                    // A cluster or special character after the vowel ends the
                                    // syllable at i+4 so that character begins the next one.
                                    if ((i + 5) < chars.size() && (isConsonantCluster(chars.get(i + 5)) || isSpecialChar(chars.get(i + 5)))) {
                                        syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4));
                                        i += 4;
                                        continue;
                                    }
                                    if (((i + 5) < chars.size()) && isVowelSign(chars.get(i + 5))) {
                                        if ((i + 6) < chars.size() && isConsonant(chars.get(i + 6))) {
                                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5) + chars.get(i + 6));
                                            i += 6;
                                            continue;
                                        } else {
                                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5));
                                            i += 5;
                                            continue;
                                        }
                                    }
                                    // A consonantOther at i+5 may form a consonantVowel pair with
                                    // i+6; without that pair the syllable ends at i+5, keeping the
                                    // consonantOther character.
                                    if (((i + 5) < chars.size()) && isConsonantOther(chars.get(i + 5))) {
                                        if ((i + 6) < chars.size() && isConsonantVowel((chars.get(i + 5) + chars.get(i + 6)))) {
                                            // With the pair present, i+7 is optional: a consonant
                                            // joins for eight characters, a vowel sign joins with
                                            // an optional consonant at i+8 for up to nine, and a
                                            // missing or unmatched character ends the syllable at
                                            // i+6.
                                            if (((i + 7) < chars.size())) {
                                                if (isConsonant(chars.get(i + 7))) {
                                                    syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5) + chars.get(i + 6) + chars.get(i + 7));
                                                    i += 7;
                                                    continue;
                                                } else if (isSpecialChar(chars.get(i + 7))) {
                                                    // A special character at i+7 closes the syllable
                                                    // after the whole pair (i..i+6) and starts the
                                                    // next pass.
                                                    syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5) + chars.get(i + 6));
                                                    i += 6;
                                                    continue;

                                                } else if (isVowelSign(chars.get(i + 7))) {
                                                    if ((i + 8) < chars.size() && isConsonant(chars.get(i + 8))) {
                                                        syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5) + chars.get(i + 6) + chars.get(i + 7) + chars.get(i + 8));
                                                        i += 8;
                                                        continue;
                                                    } else {
                                                        syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5) + chars.get(i + 6) + chars.get(i + 7));
                                                        i += 7;
                                                        continue;
                                                    }
                                                } else {
                                                    syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5) + chars.get(i + 6));
                                                    i += 6;
                                                    continue;
                                                }

                                            } else {
                                                syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5) + chars.get(i + 6));
                                                i += 6;
                                                continue;

                                            }
                                        } else {
                                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5));
                                            i += 5;
                                            continue;

                                        }
                                    }
                                    syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4));
                                    i += 4;
                                    continue;
                                }
                                // Reached when the consonantOther at i+3 matches neither reading:
                                // it stays attached and the syllable ends at i+3.
                                syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3));
                                i += 3;
                                continue;
                            }
                            // Reached when i+3 is missing or matches none of the tests above: the
                            // syllable is the otherChars pair plus the cluster character at i+2.
                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2));
                            i += 2;
                            continue;
                        }
                    }
                    // The consonantOther at i+1 pairs with i+2 as a consonantVowel; the same
                    // trailing consonant and vowel-sign rules as the special-character branch
                    // apply, and a special or cluster character at i+3 stops the syllable before
                    // it.
                    if ((i + 2 < chars.size()) && isConsonantVowel(chars.get(i + 1) + chars.get(i + 2))) {
                        if ((i + 3 < chars.size()) && isConsonant(chars.get(i + 3))) {
                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3));
                            i += 3;
                            continue;
                        }
                        if ((i + 3 < chars.size()) && isSpecialChar(chars.get(i + 3))) {
                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + "");
                            i += 2;
                            continue;
                        }
                        if ((i + 3 < chars.size()) && isConsonantCluster(chars.get(i + 3))) {
                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + "");
                            i += 2;
                            continue;
                        }
                        if ((i + 3 < chars.size()) && isVowelSign(chars.get(i + 3))) {
                            if ((i + 4) < chars.size() && isConsonant(chars.get(i + 4))) {
                                syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4));
                                i += 4;
                                continue;
                            } else {
                                syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3));
                                i += 3;
                                continue;
                            }

                        }
                        // Nothing usable at i+3, or the word ends: the three characters i..i+2
                        // form the syllable.
                        syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + "");
                        i += 2;
                        continue;
                    } else if ((i + 2 < chars.size()) && isVowel(chars.get(i) + chars.get(i + 1) + chars.get(i + 2))) {
                        if (((i + 3) < chars.size()) && isConsonant(chars.get(i + 3))) {
                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + "");
                            i += 3;
                            continue;
                        }
                        if ((i + 3 < chars.size()) && isConsonantCluster(chars.get(i + 3))) {
                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + "");

                            i += 2;
                            continue;
                        }
                        if ((i + 3 < chars.size()) && isSpecialChar(chars.get(i + 3))) {
                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + "");
                            i += 2;
                            continue;
                        }
                        if (((i + 3) < chars.size()) && (isVowelSign(chars.get(i + 3)))) {
                            if (((i + 4) < chars.size()) && isConsonant(chars.get(i + 4))) {
                                syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4));
                                i += 4;
                                continue;
                            } else {
                                syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3));
                                i += 3;
                                continue;
                            }
                        } else if ((i + 3) < chars.size() && isConsonantOther(chars.get(i + 3))) {
                            if ((i + 4) < chars.size() && isConsonantVowel((chars.get(i + 3) + chars.get(i + 4)))) {
                                if (((i + 5) < chars.size())) {
                                    if (isConsonant(chars.get(i + 5))) {
                                        syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5));
                                        i += 5;
                                        continue;
                                    } else if ((isSpecialChar(chars.get(i + 5)))) {
                                        syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + "");
                                        i += 4;
                                        continue;
                                    } else if (isVowelSign(chars.get(i + 5))) {
                                        if ((i + 6) < chars.size() && isConsonant(chars.get(i + 6))) {
                                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5) + chars.get(i + 6));
                                            i += 6;
                                            continue;
                                        } else {
                                            syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + chars.get(i + 5));
                                            i += 5;
                                            continue;
                                        }
                                    } else {
                                        syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4) + "");
                                        i += 4;
                                        continue;
                                    }

                                } else {
                                    syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + chars.get(i + 4));
                                    i += 4;
                                    continue;

                                }
                            } else {
                                syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + chars.get(i + 3) + "");
                                i += 3;
                                continue;
                            }

                        }
                        // Vowel with nothing usable after it, or at the end of the word: the
                        // syllable is i..i+2.
                        syllables.add(chars.get(i) + chars.get(i + 1) + chars.get(i + 2) + "");
                        i += 2;
                        continue;
                    }
                    // No longer reading matched: cluster and consonantOther form a two-character
                    // syllable.
                    syllables.add(chars.get(i) + chars.get(i + 1) + "");
                    i += 1;
                    continue;
                }
            } else {
                // characters of no other class produce no syllable
                continue;
            }
            // Reached only by falling out of the special or cluster branch without a continue: a
            // special character with no consonant or consonantOther after it, or a cluster
            // character that is last or followed by a character of none of the tested classes.
            // E.g. with a cluster character c and a vowel v in no other list, "cv" yields ["c"],
            // since v reaches the final else on the next pass and is dropped.
            syllables.add(chars.get(i) + "");
        }


        return syllables;
    }
}
