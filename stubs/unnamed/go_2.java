// Joins the minified name to android.net.IpPrefix's public constructor (API 33), outlined.
package unnamed;

import android.net.IpPrefix;
import java.net.InetAddress;

public final class go_2 {
    public static IpPrefix a(InetAddress address, int prefixLength) {
        return new IpPrefix(address, prefixLength);
    }
}
