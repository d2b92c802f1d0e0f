/*
 * Talks to a license server over HTTPS. fetchSkus downloads a comma-separated SKU list for this
 * package, and verifyPurchase sends a purchase's JSON and signature and accepts only a body of
 * exactly "1". Addresses and parameter names are decoded from EncodedKey with the package name as
 * key. Both calls block on the network and return fallback values instead of throwing on I/O
 * errors.
 */
package es.elvelio.learnallnumbers.billing;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class LicenseClient {

    private Context context;

    public LicenseClient(Context context) {
        // The application context is kept, so holding this client does not keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Reads the whole response body into memory in 1024-byte chunks, and the connection is
     * disconnected in finally. The URL must be https, or the cast to HttpsURLConnection fails.
     */
    private static byte[] download(String url) throws IOException {

        URL u = new URL(url);
        HttpsURLConnection connection = null;

        try {

            connection = (HttpsURLConnection) u.openConnection();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // getInputStream already throws for error statuses, so the check below catches the
            // remaining non-200 codes.
            InputStream inputStream = connection.getInputStream();
            int responseCode = connection.getResponseCode();

            if (responseCode != HttpURLConnection.HTTP_OK)
                throw new IOException(connection.getResponseMessage() + ": with " + url);

            int bufferLength;
            byte[] buffer = new byte[1024];

            // The loop ends when read returns -1 at end of stream.
            while ((bufferLength = inputStream.read(buffer)) > 0)
                byteArrayOutputStream.write(buffer, 0, bufferLength);

            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();

        } finally {

            if (connection != null) connection.disconnect();

        }
    }

    private static String downloadString(String url) throws IOException {
        // Bytes are turned into text with the platform default charset.
        return new String(download(url));
    }

    /**
     * Splits the body on commas and trims whitespace around them, so "a , b" gives [a, b]. The
     * result from Arrays.asList is fixed-size.
     */
    List<String> fetchSkus() {

        String response;

        try {

            String packageName = context.getPackageName();

            String EGB_URL_SKU_GETTER_ALPHA = StringDecoder.decode(
                    EncodedKey.SKU_URL_GETTER.getEncoded(), packageName
            );

            String KEY_DATA = StringDecoder.decode(
                    EncodedKey.DATA.getEncoded(), packageName
            );

            Uri.Builder builder = Uri.parse(EGB_URL_SKU_GETTER_ALPHA).buildUpon();
            // The package name itself is sent as the value of the DATA parameter.
            builder.appendQueryParameter(KEY_DATA, packageName);

            response = downloadString(builder.build().toString());

        } catch (IOException e) {

            List<String> skus = new ArrayList<>();
            skus.add("");

            // Fall back to a single empty SKU when the server cannot be reached
            return skus;
        }

        return Arrays.asList(response.split("\\s*,\\s*"));
    }

    /**
     * Sends the purchase JSON and signature as two query parameters. Any I/O error returns false,
     * so verification always fails while offline.
     */
    boolean verifyPurchase(String data, String signature) {

        String response;

        String packageName = context.getPackageName();

        try {

            String EGB_URL_VERIFY = StringDecoder.decode(
                    EncodedKey.URL_VERIFY.getEncoded(), packageName
            );

            String KEY_DATA = StringDecoder.decode(
                    EncodedKey.DATA.getEncoded(), packageName
            );

            String KEY_SIGNATURE = StringDecoder.decode(
                    EncodedKey.SIGNATURE.getEncoded(), packageName
            );

            Uri.Builder builder = Uri.parse(EGB_URL_VERIFY).buildUpon();
            builder.appendQueryParameter(KEY_DATA, data);
            builder.appendQueryParameter(KEY_SIGNATURE, signature);

            response = downloadString(builder.build().toString());

        } catch (IOException e) {

            return false;
        }

        // The comparison is exact, so a body such as "1\n" counts as not verified.
        return response.equals("1");
    }

}
