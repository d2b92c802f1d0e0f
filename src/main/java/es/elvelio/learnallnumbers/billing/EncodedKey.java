/*
 * Holds four encoded strings as int arrays. LicenseClient reads each one through getEncoded and
 * turns it into text with StringDecoder.decode, using the app's package name as the key.
 * SKU_URL_GETTER and URL_VERIFY give the two server addresses, while DATA and SIGNATURE give the
 * query parameter names.
 */
package es.elvelio.learnallnumbers.billing;

public enum EncodedKey {

    SKU_URL_GETTER(
            new int[]{
                    33615, 51156, 33619, 33623, 51157, 33565, 51081, 51081, 51150, 51143,
                    51154, 51143, 33620, 33619, 33610, 51140, 33616, 33603, 33608, 33606,
                    33619, 51143, 51082, 33604, 33622, 51081, 33615, 33608, 51141, 51149,
                    51083, 33608, 51148, 51148, 51083, 33609, 51155, 33612, 33605, 51139,
                    51158, 51157, 33548, 33622, 33614, 51155, 33545, 33623, 51152, 51160
            }
    ), DATA(
            new int[]{
                    31795, 31800, 14500, 14519
            }
    ), URL_VERIFY(
            new int[]{
                    51369, 35894, 35894, 51377, 51380, 35964, 51440, 35951, 35884, 35873,
                    51383, 35873, 51382, 35894, 35887, 51365, 51370, 35878, 51362, 35875,
                    35894, 35873, 51439, 51366, 35891, 51440, 35882, 35873, 35875, 51372,
                    35949, 51362, 35886, 35886, 51438, 35888, 35893, 51374, 51363, 35877,
                    51379, 51380, 35949, 35896, 51366, 51379, 51370, 35880, 35881, 51364,
                    35873, 51365, 51376, 35892, 51439, 51377, 51369, 35890
            }
    ), SIGNATURE(
            new int[]{
                    56847, 39574, 56859, 56852, 39582, 56842, 56841, 39567, 39578
            }
    );

    private final int[] encoded;

    EncodedKey(int[] encoded) {
        this.encoded = encoded;
    }

    /**
     * Returns the stored array itself, so a caller that changes it alters what every later decode
     * produces.
     */
    public int[] getEncoded() {
        return encoded;
    }

}
