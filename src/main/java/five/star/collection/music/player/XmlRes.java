/*
 * Declares three int constants, 2131886080 to 2131886082, one per name in order.
 */
package five.star.collection.music.player;

public final class XmlRes {
    public static final int filepaths = 2131886080;
    public static final int network_security_config = 2131886081;
    public static final int searchable = 2131886082;
}
