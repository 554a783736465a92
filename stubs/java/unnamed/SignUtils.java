/*
 * Stand-in for the signing SDK's helper that unnamed/RequestSigner calls (not served); plain, with
 * only the members that file calls.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

public class SignUtils {

    public static boolean isValidToken(String token) {
        return false;
    }

    public static String digest(String text) throws NoSuchAlgorithmException {
        return null;
    }
}
