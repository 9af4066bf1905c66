/*
 * Builds the app's dependency graph lazily, injects this Application's fields from it, then runs
 * startup steps in a fixed order. onCreate must inject before any init step runs, because those
 * steps read the lateinit fields. initSettings publishes the image URL builder and settings into
 * companion properties that the rest of the process reads statically. appComponentFor lets any
 * Context reach the same single component, which ComponentInitializer creates on first access.
 */
package pl.welratec.woodstock

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject
import kotlin.properties.Delegates
import pl.welratec.lineapp.core.startup.StartupInitializer
import app.database.model.CacheManager
import app.notification.Notifications
import app.settings.store.AppSettings as SettingsPreferences
import pl.welratec.woodstock.core.cloudinary.ImageURLProvider
import pl.welratec.woodstock.image.ImgixImageUrlBuilder
import pl.welratec.woodstock.notifications.LocalPushNotifier
import pl.welratec.woodstock.notifications.NotificationCategoriesManager
import pl.welratec.woodstock.component.AppComponent
import pl.welratec.woodstock.component.ComponentManager
import pl.welratec.woodstock.repository.ImageCacheUnpacker
import pl.welratec.woodstock.component.DaggerAppComponent

class App : Application() {

	@Inject
	lateinit var preferences: SettingsPreferences

	@Inject
	lateinit var appNotificationListener: LocalPushNotifier

	@Inject
	lateinit var appNotificationTagger: NotificationCategoriesManager

	@Inject
	lateinit var appModule: ComponentManager

	@Inject
	lateinit var storage: CacheManager

	/**
	 * Kotlin's default lazy mode is synchronized, so the component is built once, on the first
	 * read from onCreate or appComponentFor.
	 */
	private val appComponent by lazy(ComponentInitializer(this))

	// On first launch, unpacks the bundled images and fills storage from the raw "realm" resource.
	private fun initRealm() {
		if (preferences.isFirstAppLaunch) {
			ImageCacheUnpacker.unpackImageCache(this)
			storage.migrate(this, resources.getIdentifier("realm", "raw", packageName))
			// The flag is cleared only after unpacking and migration both finish, so if either
			// throws, the next launch tries again.
			preferences.setFirstAppLaunch(false)
		}
	}

	private fun initSettings() {
		imageURLProvider = ImgixImageUrlBuilder()
		sharedPreferencesDomain = preferences
	}

	private fun initNotifications() {
		Notifications.registerListener(this, appNotificationListener)
		appNotificationTagger.loadCategories()
	}

    private fun initLogger() {
        // The handler only takes effect if it is set before the main-thread scheduler is first
        // created, which is why this runs ahead of injection.
        io.reactivex.android.plugins.RxAndroidPlugins.setInitMainThreadSchedulerHandler(MainThreadMapper)
    }

	override fun onCreate() {
		super.onCreate()
		StartupInitializer.init(this)
		initLogger()
		// Every lateinit field is unset until this call, and reading one earlier throws
		// UninitializedPropertyAccessException.
		appComponent.inject(this)
		// The first-launch migration into storage runs before storage.initialize.
		initRealm()
		storage.initialize(this)
		initNotifications()
		initSettings()
		net.danlew.android.joda.JodaTimeAndroid.init(this)
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
	}

	/**
	 * Android does not call onTerminate on production devices, so this cleanup cannot be relied on
	 * to run.
	 */
	override fun onTerminate() {
		appNotificationTagger.dispose()
		storage.clear()
		super.onTerminate()
	}

	companion object {

		/**
		 * Reading either property before initSettings assigns it throws IllegalStateException.
		 */
		var imageURLProvider: ImageURLProvider by Delegates.notNull()

		var sharedPreferencesDomain: SettingsPreferences by Delegates.notNull()

		/**
		 * Throws ClassCastException if the application object is not an App.
		 */
		@JvmStatic
		fun appComponentFor(context: Context): AppComponent = (context.applicationContext as App).appComponent

	}

}

/**
 * Builds the application's component for App's lazy appComponent.
 */
class ComponentInitializer(private val application: App) : () -> AppComponent {

    /**
     * Each call builds a new component, so App's lazy holder is what keeps a single one.
     */
    override fun invoke(): AppComponent =
        DaggerAppComponent.builder()
            .setApplication(application)
            .setAppModule(ImgixImageUrlBuilder())
            .build()
}
