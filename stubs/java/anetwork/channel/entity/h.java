/*
 * Stand-in for the networking SDK's request config anetwork.channel.entity.h that the unnamed/
 * network-task files read (not served); plain, with only the members those files use.
 */
package anetwork.channel.entity;

import unnamed.RequestStatistic;
import unnamed.RequestUrl;

public class h {

    public RequestStatistic b;
    public String e;

    public anet.channel.request.b a() {
        return null;
    }

    public void a(anet.channel.request.b request) {
    }

    public long b() {
        return 0;
    }

    public RequestUrl f() {
        return null;
    }

    public String g() {
        return null;
    }

    public String h() {
        return null;
    }
}
