// Stand-in for the VPN core's box service: keeps the config it runs and whether it runs. No tunnel
// is made. The app hands it a source that reads the selected profile; start and reload read it.
package io.nekohasekai.libbox;

public final class CoreService {
    public interface ConfigSource {
        String read() throws Exception;
    }

    private static CoreService running;

    private final ConfigSource source;
    private String config;

    public CoreService(ConfigSource source) {
        this.source = source;
    }

    /** The service that runs now, or null. */
    public static synchronized CoreService running() {
        return running;
    }

    /** Reads and checks the config, then runs it; on failure nothing runs and it throws. */
    public void start() throws Exception {
        String content = source.read();
        Libbox.checkConfig(content);
        synchronized (CoreService.class) {
            if (running != null && running != this) throw new IllegalStateException("service already running");
            config = content;
            running = this;
        }
    }

    /** Reads the config again; a refused one throws and the old one keeps running. */
    void reload() throws Exception {
        String content = source.read();
        Libbox.checkConfig(content);
        synchronized (CoreService.class) {
            if (running != this) throw new IllegalStateException("service not running");
            config = content;
        }
    }

    public void close() {
        synchronized (CoreService.class) {
            if (running == this) running = null;
            config = null;
        }
    }

    /** The config being run, or null when stopped. */
    public String getConfig() {
        synchronized (CoreService.class) {
            return config;
        }
    }
}
