package io.nekohasekai.sfa

/** The app's process-wide context, for code that is not handed one. */
class Application : android.app.Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        lateinit var application: Application
    }
}
