/*
 * Turns EncodedKey arrays back into strings. decode subtracts one from each value, then applyXor
 * XORs every character with all key characters, and on some positions with an extra mask from
 * mixKey. Every Random is seeded with a length, so the output is fixed for a given array and key.
 * The static fields keyChars and key carry state from applyXor into extendKey and mixKey, and all
 * calls share them.
 */
package es.elvelio.learnallnumbers.billing;

import java.util.Random;

class StringDecoder {

    /**
     * Replaced by every applyXor call; extendKey and mixKey read these values during that call.
     */
    private static char[] keyChars;
    private static String key;

    private static String applyXor(String source, String keyDB) {
        int i;

        keyChars = keyDB.toCharArray();
        key = source;

        StringBuilder sb = new StringBuilder();

        Random random = new Random();
        // Seeded with the string's length, so which positions get the mixKey mask is the same for
        // every string of that length.
        random.setSeed(source.length());

        // The key must have an even number of characters
        if (keyChars.length % 2 != 0)
            extendKey();

        for (i = 0; i < source.length(); i++) {

            boolean r = random.nextInt() % 2 == 0;
            char c = source.charAt(i);

            if (r) c = mixKey(c);

            // XOR with every key character equals XOR with their combined XOR, so the order of key
            // characters does not change the result.
            for (char d : keyChars) c ^= d;

            sb.append(c);
        }

        return sb.toString();
    }

    static String decode(int[] encoded, String keyDB) {

        int i;

        char[] result = new char[encoded.length];

        // Every code was stored shifted up by one
        for (i = 0; i < result.length; i++) {
            result[i] = (char) (encoded[i] - 1);
        }

        StringBuilder sb = new StringBuilder();
        for (char r : result) {
            sb.append(r);
        }

        String source = sb.toString();
        return applyXor(source, keyDB);
    }

    private static void extendKey() {
        Random random = new Random();
        random.setSeed(key.length());

        // The appended character depends only on the source length, so an odd-length key always
        // grows by one character.
        char newKey = (char) (random.nextInt() ^ (char) key.length());

        char[] newKeyChars = new char[keyChars.length + 1];

        System.arraycopy(keyChars, 0, newKeyChars, 0, keyChars.length);

        newKeyChars[newKeyChars.length - 1] = newKey;
        keyChars = newKeyChars;
    }

    /**
     * XORs the character with keyChars.length characters taken from a Random seeded with that same
     * length, so the mask depends only on the key's length.
     */
    private static char mixKey(char source) {

        Random random = new Random();
        int seed = keyChars.length;
        random.setSeed(seed);

        StringBuilder sb = new StringBuilder();

        for (int j = 0; j < seed; j++) {
            char aChar = (char) random.nextInt();
            sb.append(aChar);
        }

        for (int j = 0; j < sb.length(); j++) source ^= sb.charAt(j);

        return source;
    }

}
