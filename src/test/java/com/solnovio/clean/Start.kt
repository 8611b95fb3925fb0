package com.solnovio.clean

import com.solnovio.clean.ui.splash.SplashActivity
import org.junit.Test

/**
 * The start command: Robolectric hosts the app, the stand-in server answers it; prints the first
 * screen that SplashActivity leads to and its visible texts.
 */
class Start : AppTest() {
    @Test
    fun start() {
        println("server: ${server.url()}")
        val splash = launch(SplashActivity::class.java)
        waitUntil { true }
        // The splash may already have finished and started the next screen; only then is that
        // screen followed.
        val screen = if (splash.isFinishing) follow() else splash
        println("screen: ${screen.javaClass.simpleName}")
        screenTexts(screen).forEach { println("  $it") }
    }
}
