// Stand-in for the VPN core's command client (io.nekohasekai.libbox.CommandClient): talks to the
// CoreService running in this process instead of a command socket.
package io.nekohasekai.libbox;

public final class CommandClient {
    CommandClient() {
    }

    /** Makes the running service read its profile again; throws when no service runs. */
    public void serviceReload() throws Exception {
        CoreService service = CoreService.running();
        if (service == null) throw new IllegalStateException("service not running");
        service.reload();
    }
}
