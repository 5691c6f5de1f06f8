/* Stand-in for the Zicox zpSDK data compression helper (zpSDK.zpSDK, not served by any registry
 * here): only the member this app calls. */
package zpSDK.zpSDK;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class GZIPFrame {
    /** The data GZIP-compressed, for printers that take compressed input. */
    public static byte[] codec(byte[] data) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
            gz.write(data);
        } catch (IOException e) {
            return new byte[0];
        }
        return bos.toByteArray();
    }
}
