package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

/**
 * Reads the X.509 certificate of the app's backend from a raw resource.
 */
public class CertificateLoader {

    public static Certificate loadCertificate(Context context, int rawId) throws Exception {
        InputStream in = context.getResources().openRawResource(rawId);
        try {
            return CertificateFactory.getInstance("X.509").generateCertificate(in);
        } finally {
            in.close();
        }
    }
}
