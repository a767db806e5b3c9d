// Stand-in for the native proxy core (a Go engine bound as package "mobile"): it keeps the proxy settings,
// opens the sockets it would reach the proxy and the DNS server through and has them protected, reports
// connecting (1) then connected (2) while run blocks, and returns from run after stop(). It forwards no
// traffic: the sockets are never connected and nothing is read from the tunnel.
package mobile;

import android.util.Log;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;

public class Mobile {
    private static final Object lock = new Object();
    private static SocketProtector protector;
    private static String proxyType;
    private static InetSocketAddress proxy;
    private static String proxyUser;
    private static String proxyPassword;
    private static long state;
    private static boolean stopping;

    public static void protectConnections(String dns, SocketProtector socketProtector) {
        protector = socketProtector;
    }

    public static void setProxy(String type, String address, String port, String user, String password) {
        proxyType = type;
        proxy = InetSocketAddress.createUnresolved(address, Integer.parseInt(port));
        proxyUser = user;
        proxyPassword = password;
    }

    public static long connState() {
        synchronized (lock) {
            return state;
        }
    }

    public static void run(String session, long fd, String workDir, String dns1, String dns2) throws Exception {
        synchronized (lock) {
            state = 1;
            stopping = false;
        }
        try (SocketChannel upstream = SocketChannel.open(); DatagramChannel dns = DatagramChannel.open()) {
            protector.goProtect(descriptor(upstream));
            protector.goProtect(descriptor(dns));
            Log.i("Mobile", session + " through " + proxyType + " proxy " + proxy.getHostString() + ":" + proxy.getPort()
                    + (proxyUser == null ? "" : " as " + proxyUser) + (proxyPassword == null ? "" : " with a password"));
            synchronized (lock) {
                state = 2;
                while (!stopping) {
                    lock.wait();
                }
            }
        } finally {
            synchronized (lock) {
                state = 0;
                lock.notifyAll();
            }
        }
    }

    public static void stop() {
        synchronized (lock) {
            stopping = true;
            lock.notifyAll();
        }
    }

    public static void stopWait() {
        synchronized (lock) {
            while (state != 0) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private static long descriptor(AbstractInterruptibleChannel socket) throws Exception {
        Field fdVal = socket.getClass().getDeclaredField("fdVal");
        fdVal.setAccessible(true);
        return fdVal.getInt(socket);
    }
}
