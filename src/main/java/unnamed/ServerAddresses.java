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
     * The second list repeats one address, so that address is drawn twice as often by randomHost.
     */
    private final static String[] ipAddresses = new String[]{"203.0.113.1", "203.0.113.2", "203.0.113.3"};
    private static final String[] backupIpAddresses = new String[]{"203.0.113.4", "203.0.113.5", "203.0.113.6", "203.0.113.5"};

    private static ArrayList<ServerAddress> servers = new ArrayList<ServerAddress>(6);
    private static final ServerAddress defaultServer = new ServerAddress("main-server.example", 8085);
    private static ArrayList<ServerAddress> backupServers = new ArrayList<ServerAddress>(3);
    private static final ServerAddress cnServer = new ServerAddress("backup-server.example", 18085);

    private static Random random;

    static {
        servers.add(new ServerAddress("203.0.113.7", 8085));
        servers.add(new ServerAddress("203.0.113.8", 8085));
        servers.add(new ServerAddress("203.0.113.9", 8085));
        servers.add(new ServerAddress("203.0.113.10", 8085));
        servers.add(new ServerAddress("203.0.113.11", 8085));
        servers.add(new ServerAddress("203.0.113.12", 8085));
        backupServers.add(new ServerAddress("203.0.113.13", 18085));
        backupServers.add(new ServerAddress("203.0.113.14", 18085));
        backupServers.add(new ServerAddress("203.0.113.15", 18085));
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

    // picks a random server whose address does not start like the current one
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

    /**
     * Non-CN uses port 80, not defaultServer's port.
     */
    public static int selectPort(boolean isCN) {
        if(isCN) {
            return cnServer.port;
        } else {
            return 80;
        }
    }
}
