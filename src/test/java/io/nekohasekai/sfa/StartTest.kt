package io.nekohasekai.sfa

import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun signedOutStartShowsSignUp() {
        val host = launch()
        assertTrue(host.exists("Sign up"))
    }
}
