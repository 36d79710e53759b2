package unnamed;

import com.altemex.edu.oraleval.sdk.sep15.utils.LogBuffer;

import java.util.ArrayList;
import java.util.Random;

public final class ServerAddresses {
	public static final class ServerAddress {
        public String host;
        public int port;
        public ServerAddress(String host, int port) {
            this.host = host;
            this.port = port;
        }

        @Override
        public final String toString() {
            return host+":"+port;
        }
    }

    /**
     * The evaluation servers can't be had: every address is the one stand-in server on the host
     * that these settings name (system properties, read once): newglish.oraleval.host (default
     * 127.0.0.1), newglish.oraleval.port for the private protocol (default 8085) and
     * newglish.oraleval.httpPort for the HTTP mode and the audio and result URLs (default 8086).
     */
    public static final String HOST = System.getProperty("newglish.oraleval.host", "127.0.0.1");
    public static final int PORT = Integer.getInteger("newglish.oraleval.port", 8085);
    public static final int HTTP_PORT = Integer.getInteger("newglish.oraleval.httpPort", 8086);
    public static final String HTTP_ADDRESS = HOST + ":" + HTTP_PORT;

    private final static String[] ipAddresses = new String[]{HOST};
    private static final String[] backupIpAddresses = new String[]{HOST};

    private static ArrayList<ServerAddress> servers = new ArrayList<ServerAddress>(6);
    private static final ServerAddress defaultServer = new ServerAddress(HOST, PORT);
    private static ArrayList<ServerAddress> backupServers = new ArrayList<ServerAddress>(3);
    private static final ServerAddress cnServer = new ServerAddress(HOST, PORT);

    private static Random random;

    static {
        servers.add(defaultServer);
        backupServers.add(cnServer);
        random = new Random();
    }

    public static String randomHost(boolean isCN) {
        if(isCN) {
            return backupIpAddresses[random.nextInt(backupIpAddresses.length)];
        } else {
            return ipAddresses[random.nextInt(ipAddresses.length)];
        }
    }

    /**
     * idx must be within the chosen array or this throws.
     */
    public static String hostAt(int idx, boolean isCN) {
        if(isCN) {
            return backupIpAddresses[idx];
        } else {
            return ipAddresses[idx];
        }
    }

    // picks a random server whose address does not start like the current one; with every
    // address on the one configured host there is none, so this must not be asked for (nothing does)
    public static ServerAddress pickBackupServer(String currentServerIP, boolean isCN) {
        if(isCN) {
            int idx = 0;
            do {
                idx = random.nextInt(backupServers.size());
                if(currentServerIP == null) {
                    return backupServers.get(idx);
                } else {
                    LogBuffer.ONE.d("BackupAddress", "try " + backupServers.get(idx).host + " with " + currentServerIP);
                    if(!backupServers.get(idx).host.trim().substring(0, 4).equals(currentServerIP.trim().substring(0, 4))) {
                        return backupServers.get(idx);
                    }
                }
            } while(true);
        } else {
            int idx = 0;
            do {
                idx = random.nextInt(servers.size());
                if(currentServerIP == null) {
                    return servers.get(idx);
                } else {
                    LogBuffer.ONE.d("BackupAddress", "try " + servers.get(idx).host + " with " + currentServerIP);
                    if(!servers.get(idx).host.trim().substring(0, 4).equals(currentServerIP.trim().substring(0, 4))) {
                        return servers.get(idx);
                    }
                }
            } while(true);
        }
    }

    public static ServerAddress selectServer(boolean isCN) {
        if(isCN) {
            return cnServer;
        } else {
            return defaultServer;
        }
    }

    public static int selectPort(boolean isCN) {
        if(isCN) {
            return cnServer.port;
        } else {
            return defaultServer.port;
        }
    }
}
