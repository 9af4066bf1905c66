/*
 * Base page that hosts a stack of child screens in R.id.child_navigation_container, inside a
 * shared frame that also receives the subclass's content layout. addFragment pushes a child onto
 * the child back stack and calls onHidden on the outgoing screen. navigateBack, tryPopChildScreen
 * and dispatchResult pop the stack and call onShown on the screen that is revealed. When the child
 * stack is empty, the page itself is the active screen, so every screen it activates must
 * implement NavigationCallbacks. When resumed, it restores navigation from its arguments if their
 * pop flag is set.
 */
package pl.welratec.lineapp.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import pl.welratec.lineapp.navigation.pager.guard.ConditionKt.runIfTrue
import pl.welratec.lineapp.navigation.screens.NavigationBundlesKt.getShowNewScreenClass
import pl.welratec.lineapp.navigation.screens.NavigationBundlesKt.getPopScreenBackStack
import pl.welratec.lineapp.navigation.screens.NavigationBundlesKt.readPopScreenBackStack
import pl.welratec.lineapp.navigation.screens.NavigationBundlesKt.setPopScreenBackStack

abstract class NavigationFragment : Fragment(), NavigationParent {
    /**
     * Layout resource id to be used for page content.
     */
    abstract fun getContentLayoutId(): Int

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
            (inflater.inflate(R.layout.fragment_navigation, container, false) as ViewGroup).apply {
                // Passing the frame as root attaches the content layout into it.
                inflater.inflate(getContentLayoutId(), this)
            }

    override fun onResume() {
        super.onResume()

        arguments?.let {
            if (readPopScreenBackStack(it)) {
                // The flag is cleared before restoring, so later resumes with the same bundle do
                // not restore again.
                setPopScreenBackStack(it, false)
                arguments?.let { args -> restoreNavigation(args) }
            }
        }
    }

    override fun dispatchResult(result: Bundle) {
        // A result is delivered only when a child is on top; the screen beneath is popped into
        // view, gets onShown, then onResult.
        if (hasChildBackStack()) {
            popChildBackStack()
            activeNavigableScreen().onResult(result)
        }
    }

    override fun addFragment(fragment: Fragment) {
        // The outgoing screen is notified before the transaction runs, while it is still the
        // active one.
        activeNavigableScreen().onHidden()

        childFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_NONE)
            replace(
                    R.id.child_navigation_container, fragment,
                    fragment.javaClass.name
            )
            addToBackStack("navigationStack")
            // commit is scheduled rather than run at once, so the back stack count changes only
            // after it executes.
            commit()
        }
    }

    override fun navigateBack() {
        if (hasChildBackStack()) {
            popChildBackStack()
        }
    }

    fun hideActiveScreen() {
        activeNavigableScreen().onHidden()
    }

    fun showActiveScreen() {
        activeNavigableScreen().onShown()
    }

    /**
     * Pops the child back stack if it has any entries.
     * @return True if a child screen was popped, false otherwise.
     */
    open fun tryPopChildScreen(): Boolean =
            if (hasChildBackStack()) {
                popChildBackStack()
                true
            } else {
                false
            }

    /**
     * Forwards permission results to the active screen.
     */
    fun forwardPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        activeScreen()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun hasChildBackStack(): Boolean =
            childFragmentManager.backStackEntryCount > 0

    private fun popChildBackStack() {
        // The pop runs synchronously, so the next line already sees the revealed screen as active.
        childFragmentManager.popBackStackImmediate()
        activeNavigableScreen().onShown()
    }

    private fun activeScreen(): Fragment? =
            if (hasChildBackStack()) {
                childFragmentManager.findFragmentById(R.id.child_navigation_container)
            } else {
                this
            }

    /**
     * The cast throws if the active screen is missing or does not implement NavigationCallbacks.
     */
    private fun activeNavigableScreen(): NavigationCallbacks = activeScreen() as NavigationCallbacks

    /**
     * Restores the navigation stack from the given arguments.
     * @param arguments arguments of the fragment added to the stack
     */
    open fun restoreNavigation(arguments: Bundle) {
        // The stack is popped first, so any new screen below lands on the popped stack.
        runIfTrue(getPopScreenBackStack(arguments)) {
            PopStackAction(this).popNavigationStack()
            Unit
        }

        getShowNewScreenClass(arguments)?.let {
            // The new screen is created from its class name and receives the same bundle as its
            // arguments.
            val fragment = Fragment.instantiate(requireContext(), it)
            fragment.arguments = arguments

            addFragment(fragment)
        }
    }

    /**
     * Keeps a deep-link bundle as this page's arguments, so the next resume restores from it.
     */
    fun applyBundle(bundle: Bundle) {
        arguments = bundle
    }

    /**
     * With no children, this page is the active screen, so it supplies no-op callbacks.
     */
    override fun onShown() {}

    override fun onHidden() {}

    override fun onResult(result: Bundle) {}
}
