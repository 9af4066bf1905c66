package pl.welratec.woodstock

import pl.welratec.woodstock.component.AppComponent
import pl.welratec.woodstock.component.DaggerAppComponent
import pl.welratec.woodstock.image.ImgixImageUrlBuilder

/**
 * Builds the application's component for App's lazy appComponent.
 */
class ComponentInitializer(private val application: App) : () -> AppComponent {

    override fun invoke(): AppComponent =
        DaggerAppComponent.builder()
            .setApplication(application)
            .setAppModule(ImgixImageUrlBuilder())
            .build()
}
