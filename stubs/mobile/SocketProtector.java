// Stand-in for the native proxy core's socket-protect callback (see Mobile).
package mobile;

public interface SocketProtector {
    void goProtect(long fd) throws Exception;
}
