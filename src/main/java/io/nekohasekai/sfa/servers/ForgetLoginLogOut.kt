/*
 * Passes the given value to Account.logOut and suspends until that call returns.
 */
package io.nekohasekai.sfa.servers

suspend fun forgetLoginLogOut(old: String) {
    Account.logOut(old)
}
