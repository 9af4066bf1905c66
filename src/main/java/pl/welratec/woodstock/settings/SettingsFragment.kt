/*
 * Builds the settings screen and acts as the FavoritesView for an injected presenter. After
 * injection it colors the view from UiConfig, shows the app version and attaches itself to the
 * presenter. It then asks the presenter to load settings, and the presenter calls back the show*
 * methods to fill the concert reminder rows, the language and the reminder offset, or to open
 * choice dialogs. Row and dialog listeners are given this fragment, or the concert or option list
 * they act on. The presenter's onDestroy runs in onDestroyView.
 */
package pl.welratec.woodstock.settings

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import javax.inject.Inject
import pl.welratec.lineapp.navigation.NavigationHeaderView
import pl.welratec.woodstock.R
import pl.welratec.woodstock.ViewIds
import pl.welratec.woodstock.support.BaseFragment
import pl.welratec.woodstock.screen.openWithBrowser
import pl.welratec.woodstock.config.UiConfig
import pl.welratec.woodstock.component.FragmentComponentResolver
import pl.welratec.woodstock.deeplevel.settings.FavoritesView
import pl.welratec.woodstock.deeplevel.settings.NotificationView
import pl.welratec.woodstock.model.Concert
import pl.welratec.woodstock.text.NotificationText
import pl.welratec.woodstock.version.AppVersion
import app.language.Language

class SettingsFragment : BaseFragment(), FavoritesView {

    @Inject lateinit var uiConfig: UiConfig
    /**
     * Although typed as NotificationView, this is the presenter: it receives this fragment in
     * attachView and drives every show* callback below.
     */
    @Inject lateinit var presenter: NotificationView

    companion object {
        @JvmStatic
        fun create() = SettingsFragment()
    }

    override fun getFragmentLayoutId() = R.layout.settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first because uiConfig and presenter are lateinit. applyTheme and the presenter
        // calls would throw UninitializedPropertyAccessException if either were read before
        // injection.
        FragmentComponentResolver.getComponent(this).inject(this)
        applyTheme(view)
        requireView().findViewById<TextView>(ViewIds.lineapp_version).text = AppVersion.version
        // The view is attached before loadSettings so that any callback fired while loading
        // already has this fragment to reach.
        presenter.attachView(this)
        presenter.loadSettings()
        requireView().findViewById<LinearLayout>(ViewIds.privacy_policy_container).setOnClickListener(PrivacyClickListener(this))
        requireView().findViewById<LinearLayout>(ViewIds.terms_of_service_container).setOnClickListener(TermsClickListener(this))
        requireView().findViewById<LinearLayout>(ViewIds.settings_language_container).setOnClickListener(LanguageClickListener(this))
        requireView().findViewById<LinearLayout>(ViewIds.settings_concert_notifications_container).setOnClickListener(ReminderClickListener(this) )
        requireView().findViewById<NavigationHeaderView>(ViewIds.settings_navigation_header).setTitle(R.string.settings)
        requireView().findViewById<NavigationHeaderView>(ViewIds.settings_navigation_header).setOnBackClickListener(DismissClickListener(this))
        requireView().findViewById<NavigationHeaderView>(ViewIds.settings_navigation_header).setBackButtonVisible(true)
    }

    override fun showNotifications(notifications: List<Concert>) {
        val inflater = LayoutInflater.from(requireContext())

        // An empty list hides the whole notification section. Otherwise one inflated row is
        // appended per concert, in list order.
        if (notifications.isEmpty()) {
            requireView().findViewById<LinearLayout>(ViewIds.notification_types_container).visibility = View.GONE
        } else {
            for (notification in notifications) {
                val element = createNotificationView(inflater, notification)
                requireView().findViewById<LinearLayout>(ViewIds.notification_types_container).addView(element)
            }
        }
    }

    private fun createNotificationView(inflater: LayoutInflater, notification: Concert): View {
        // The container is passed as parent with attachToRoot false, so the row's layout params
        // are resolved against the LinearLayout. The actual attach is left to addView in
        // showNotifications.
        val view = inflater.inflate(
            R.layout.item_notification_setting,
            requireView().findViewById(ViewIds.notification_types_container),
            false
        )

        view.findViewById<TextView>(R.id.notification_setting_name).also {
            it.setTextColor(uiConfig.textColor())
            it.text = notification.venue
        }

        view.findViewById<TextView>(R.id.notification_setting_description).also {
            it.setTextColor(uiConfig.textColor())
            it.text = notification.date
        }

        // isChecked is assigned before the change listener is set, so restoring the saved reminder
        // state does not trigger ConcertToggleListener.
        view.findViewById<SwitchCompat>(R.id.notification_settings_switcher).also {
            tintSwitch(it)
            it.isChecked = notification.isReminderEnabled
            it.setOnCheckedChangeListener(ConcertToggleListener(this, notification))
        }

        // Tapping the whole row toggles its switch
        view.setOnClickListener(SwitchToggleListener(view.findViewById(R.id.notification_settings_switcher)))

        return view
    }

    // Tints thumb and track with shades of the accent color blended towards white
    private fun tintSwitch(compat: SwitchCompat) {
        // The state sets line up by index with the color arrays: index 0 is unchecked (negated
        // attribute) and index 1 is checked. Unchecked must come first, since ColorStateList takes
        // the first state set that matches.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        // blendARGB moves from white toward the accent by the ratio. With a 0.5 ratio the
        // unchecked track sits halfway, and with 0.75 the checked track is three quarters accent.
        val trackColors = intArrayOf(
            ColorUtils.blendARGB(Color.WHITE, uiConfig.accentColor(), 0.5f),
            ColorUtils.blendARGB(Color.WHITE, uiConfig.accentColor(), 0.75f)
        )

        // The unchecked thumb is only 30% accent, while the checked thumb uses the full accent
        // color.
        val thumbColors = intArrayOf(
            ColorUtils.blendARGB(Color.WHITE, uiConfig.accentColor(), 0.3f),
            uiConfig.accentColor()
        )

        DrawableCompat.setTintList(
            DrawableCompat.wrap(compat.thumbDrawable),
            ColorStateList(states, thumbColors)
        )

        DrawableCompat.setTintList(
            DrawableCompat.wrap(compat.trackDrawable),
            ColorStateList(states, trackColors)
        )
    }

    override fun showLanguage(language: Language) {
        requireView().findViewById<TextView>(ViewIds.language).text = language.languageName
    }

    override fun showLanguageDialog(
        languages: Array<Language>,
        selected: Int
    ) {
        // Names keep the order of languages, so the index the dialog reports maps straight back
        // into the array handed to LanguageDialogListener.
        val languagesNames = languages.map { it.languageName }.toTypedArray()

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())

        builder.setTitle(R.string.select_language)
        builder.setCancelable(true)

        // selected is the index pre-checked when the dialog opens.
        builder.setSingleChoiceItems(languagesNames, selected,
            LanguageDialogListener(this, languages)
        )

        builder.show()
    }

    private val Language.languageName: String
        get() = when(this) {
            Language.PL -> getString(R.string.polish)
            Language.EN -> getString(R.string.english)
            Language.CZ -> getString(R.string.czech)
            Language.SK -> getString(R.string.slovak)
        }

    override fun showConcertNotification(minutes: Int) {
        // Exactly 60 minutes uses the dedicated hour string. Any other value goes through
        // NotificationText, so the label matches what getNotificationTimeText produces for the
        // dialog.
        if (minutes == 60) {
            requireView().findViewById<TextView>(ViewIds.concert_notifications).text = getString(R.string.hour_before_beginning)
        } else {
            requireView().findViewById<TextView>(ViewIds.concert_notifications).text = NotificationText.formatReminderTime(context!!, minutes)
        }
    }

    override fun showConcertNotificationDialog(minutes: Int) {
        // Gives twelve offsets: 5, 10, … 60. For example, 15 minutes is index 2. A value outside
        // this list makes indexOf return -1, and the dialog then opens with no option checked.
        val offsets = (5..60 step 5).toList()
        val selected = offsets.indexOf(minutes)
        val options = offsets.map(::getNotificationTimeText).toTypedArray()

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())

        builder.setTitle(R.string.show_notifications_about_concert)
        builder.setCancelable(true)

        // OffsetDialogListener gets the same offsets list, so a tapped index can be turned back
        // into minutes.
        builder.setSingleChoiceItems(options, selected,
            OffsetDialogListener(this, offsets)
        )

        builder.show()
    }

    private fun getNotificationTimeText(minutes: Int): String {
        return if (minutes == 60) {
            getString(R.string.hour_before_beginning)
        } else {
            // minutes is passed twice: once to pick the plural form and once as the format
            // argument. For example, 5 yields the plural text for five minutes.
            requireContext().resources.getQuantityString(R.plurals.concert_notification_time, minutes, minutes)
        }
    }

    private fun applyTheme(
        view: View
    ) {
        // The background is set on the view passed in, while the other lookups go through
        // requireView. Inside onViewCreated both refer to the same root.
        view.setBackgroundColor(uiConfig.backgroundColor())
        requireView().findViewById<TextView>(ViewIds.settings_language_header).setTextColor(uiConfig.textColor())
        requireView().findViewById<TextView>(ViewIds.settings_notifications_header).setTextColor(uiConfig.textColor())
        requireView().findViewById<TextView>(ViewIds.settings_notifications_description).setTextColor(uiConfig.textColor())
        // The navigation header takes both the accent and secondary colors, unlike the text views,
        // which all use textColor.
        requireView().findViewById<NavigationHeaderView>(ViewIds.settings_navigation_header).applyTheme(
            uiConfig.accentColor(),
            uiConfig.secondaryColor()
        )

        requireView().findViewById<TextView>(ViewIds.concert_notifications).setTextColor(uiConfig.textColor())
        requireView().findViewById<TextView>(ViewIds.concert_notifications_header).setTextColor(uiConfig.textColor())

        requireView().findViewById<TextView>(ViewIds.language).setTextColor(uiConfig.textColor())
        requireView().findViewById<TextView>(ViewIds.language_title).setTextColor(uiConfig.textColor())

        requireView().findViewById<TextView>(ViewIds.privacy_policy_title).setTextColor(uiConfig.textColor())
        requireView().findViewById<TextView>(ViewIds.terms_of_service_title).setTextColor(uiConfig.textColor())
        requireView().findViewById<TextView>(ViewIds.lineapp_version).setTextColor(uiConfig.textColor())
    }

    // Relaunches the app through its launcher intent after closing the current activity
    override fun restartApp() {
        // The activity's base context supplies the package manager and package name used to look
        // up the launcher intent.
        val context: Context = requireActivity().baseContext

        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.also {
            // CLEAR_TOP is added only when a launch intent was found, because of the safe call.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // The current activity is finished first. The launcher intent is then started from this
        // fragment, which is still attached at that point.
        requireActivity().finish()

        startActivity(intent)
    }

    override fun openUrl(url: String) {
        openWithBrowser(url)
    }

    override fun onDestroyView() {
        // The presenter is told to stop before super tears down the view, so its cleanup runs
        // while the view still exists.
        presenter.onDestroy()
        super.onDestroyView()
    }
}
