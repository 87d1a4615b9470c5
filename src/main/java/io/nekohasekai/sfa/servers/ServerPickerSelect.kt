/*
 * Click handler object that passes this server's id to the onSelect callback.
 */
package io.nekohasekai.sfa.servers

class ServerPickerSelect(
    private val onSelect: (String) -> Unit,
    private val server: BuiltInServers.OwnServer,
) : () -> Unit {
    override fun invoke() {
        onSelect(server.id)
    }
}
