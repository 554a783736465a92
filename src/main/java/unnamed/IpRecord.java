package unnamed;

/**
 * A cached ip record of a host.
 */
public class IpRecord {
    // Type: long
    public long recordId;
    // Type: long
    public long hostId;
    // Type: String
    public String ip;
    // Type: String
    public String ttl;

    /**
     * The ttl is kept as a string, in the raw form it was stored. Builds a line like "[IpRecord]
     * id:1|host_id:2|ip:…|ttl:…|", with a trailing separator.
     */
    @Override
    public String toString() {
        return new StringBuilder(128).append("[IpRecord] ")
                .append("id:").append(recordId).append("|")
                .append("host_id:").append(hostId).append("|")
                .append("ip:").append(ip).append("|")
                .append("ttl:").append(ttl).append("|")
                .toString();
    }

}
