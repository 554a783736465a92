package unnamed;

import android.text.TextUtils;

import java.security.NoSuchAlgorithmException;

/**
 * This handles the app signature things.
 */
class RequestSigner {

    private static String appSecret;
    private static long   serverTimeOffset = 0;

    static boolean hasAppSecret() {
        return (!TextUtils.isEmpty(appSecret));
    }

    /**
     * Sign the string
     * @param timestamp the timestamp of when the signature occured
     * @param token the token to sign
     * @return the signature, or an empty string if the token is invalid or the digest is unavailable
     */
    static String sign(String token, String timestamp) {
        // An invalid token gives an empty signature, not an exception.
        if (!SignUtils.isValidToken(token)) {
            return "";
        }

        // signature = digest(token + "-" + secret + "-" + timestamp)
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append(token)
                .append("-")
                .append(appSecret)
                .append("-")
                .append(timestamp);

        String signature = "";
        try {
            signature = SignUtils.digest(stringBuilder.toString());
        }
        catch (NoSuchAlgorithmException ignored) {
        }
        return signature;
    }

    /**
     * Get the current timestamp
     * @return the current timestamp
     */
    static String buildTimestamp() {
        //Just offset our timestamp ahead by 600 seconds
        long timestamp = (System.currentTimeMillis() / 1000) + serverTimeOffset + 600;
        return String.valueOf(timestamp);
    }
}
