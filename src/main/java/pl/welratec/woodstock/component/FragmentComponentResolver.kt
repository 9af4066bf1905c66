package pl.welratec.woodstock.component

import androidx.fragment.app.Fragment

object FragmentComponentResolver {

    @JvmStatic
    fun getComponent(fragment: Fragment): FragmentComponent {
        // The host activity must implement ActivityComponentProvider. Otherwise, or when the fragment
        // is not attached, this cast throws.
        val activity = fragment.activity as ActivityComponentProvider
        // A new fragment component is built on every call. Nothing is cached between calls.
        return activity.component.fragmentBuilder.build()
    }

}
