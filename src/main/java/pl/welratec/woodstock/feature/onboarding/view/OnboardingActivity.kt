/*
 * Runs the onboarding screen as a card stack driven by `OnboardingPresenter`. `onCreate` injects
 * the presenter, registers the removal listener, attaches this view and then calls
 * `loadConfiguration`. The presenter answers through `showUiConfig`, `showOnboardingCards` and
 * `showConfiguration`. Action and skip clicks call `restoreTopCard` on the stack. The exception is
 * action position 1, which first requests fine location and calls it only from
 * `onRequestPermissionsResult` once that permission is granted. Removing the card whose
 * presentation id is 2 makes the presenter refresh.
 */
package pl.welratec.woodstock.feature.onboarding.view

import android.Manifest
import android.os.Bundle
import android.view.ViewGroup
import app.settings.store.AppSettings
import butterknife.BindView
import javax.inject.Inject
import pl.welratec.woodstock.App
import pl.welratec.woodstock.R
import pl.welratec.woodstock.core.view.CardsStackView
import pl.welratec.woodstock.core.view.SwipeCard
import pl.welratec.woodstock.config.SectionsConfig
import pl.welratec.woodstock.config.UiConfig
import pl.welratec.woodstock.presentation.contract.PresentationView
import pl.welratec.woodstock.presentation.onboarding.model.OnboardingPresentation
import pl.welratec.woodstock.presentation.onboarding.presenter.OnboardingPresenter
import pl.welratec.woodstock.support.BaseActivity
import pl.welratec.woodstock.routing.NavigationConfig
import pl.welratec.woodstock.screen.PermissionUtils

class OnboardingActivity : BaseActivity(),
    CardsStackView.CardsStackRemovedListener,
    OnboardingCardView.ActionListener,
    OnboardingCardView.SkipListener,
    PresentationView {

    @BindView(R.id.onboarding_card_stack_view)
    lateinit var cardsStack: CardsStackView

    @BindView(R.id.onboarding_container)
    lateinit var container: ViewGroup

    @Inject
    lateinit var presenter: OnboardingPresenter

    override fun onCardRemoved(position: Int, removedCard: SwipeCard<*>) {
        // The cast throws if the removed card's tag is not an `OnboardingPresentation`, including
        // when it is null.
        val presentation = removedCard.tag as OnboardingPresentation
        if (presentation.id == 2) {
            presenter.refresh()
        }
    }

    override fun showConfiguration(sectionsConfig: SectionsConfig, preferences: AppSettings) {
        NavigationConfig(this, sectionsConfig, preferences).navigate()
    }

    override fun showUiConfig(uiConfig: UiConfig) {
        window.statusBarColor = uiConfig.backgroundColor
        container.setBackgroundColor(uiConfig.backgroundColor)
    }

    override fun showOnboardingCards(presentation: List<OnboardingPresentation>) {
        for (card in presentation) {
            // Each presentation gets its own card view in list order, with this activity as both
            // its action and skip listener.
            cardsStack.addCard(OnboardingCardView(this, null, 0, this, this), card)
        }
    }

    override fun onActionClick(position: Int) {
        when (position) {
            1 -> {
                PermissionUtils.requestPermission(
                    this,
                    LOCATION_PERMISSION_REQUEST,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                // Returning leaves the card untouched until the permission result arrives;
                // positions other than 0, 1 and 2 are ignored.
                return
            }
            0, 2 -> {
                cardsStack.restoreTopCard()
            }
        }
    }

    override fun onSkipClick(position: Int) {
        cardsStack.restoreTopCard()
    }

    override val layoutId: Int
        get() = R.layout.onboarding_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before `attachView`, because touching the lateinit `presenter`
        // earlier throws `UninitializedPropertyAccessException`.
        App.appComponentFor(this).inject(this)
        cardsStack.setOnCardRemovedListener(this)
        presenter.attachView(this)
        presenter.loadConfiguration()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denied or mismatched result leaves the top card as it is, so the user stays on the
        // location card.
        if (requestCode == LOCATION_PERMISSION_REQUEST &&
            PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            cardsStack.restoreTopCard()
        }
    }

    companion object {
        /**
         * Sent with the permission request and matched in `onRequestPermissionsResult` to tell
         * this request apart from others.
         */
        private const val LOCATION_PERMISSION_REQUEST = 100
    }
}
