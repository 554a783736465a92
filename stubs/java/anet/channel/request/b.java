/*
 * Stand-in for the networking SDK's request class anet.channel.request.b that
 * unnamed/UnifiedRequestTask passes along (not served in this shape); plain, with only the members
 * that file calls.
 */
package anet.channel.request;

import java.util.Map;

public class b {

    public Map<String, String> h() {
        return null;
    }

    public String o() {
        return null;
    }
}
