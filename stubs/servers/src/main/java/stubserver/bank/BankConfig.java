// Stand-in for the bank-connection host (com.selnotix.connect's "https://" + dapiHost): its settings,
// shared with the main wallet server's rest/consumer_dapi/dapiConnectConfiguration (dapiHost, dapiAppKey).
package stubserver.bank;

public final class BankConfig {

    public String host = "127.0.0.1";
    /** 0 picks a free port; BankServer.hostAndPort() tells the one taken. */
    public int port = 18443;
    /** The key of the wallet's app at the bank host: the connect page and the token exchange check it. */
    public String appKey = "stub-dapi-app-key";
    /** A seed file on disk; null takes bank-seed.json from the class path. */
    public String seedFile;

    /** The defaults, each overridable by a system property stub.bank.&lt;name&gt;. */
    public static BankConfig fromSystemProperties() {
        BankConfig c = new BankConfig();
        c.host = System.getProperty("stub.bank.host", c.host);
        c.port = Integer.parseInt(System.getProperty("stub.bank.port", String.valueOf(c.port)));
        c.appKey = System.getProperty("stub.bank.appKey", c.appKey);
        c.seedFile = System.getProperty("stub.bank.seed");
        return c;
    }
}
