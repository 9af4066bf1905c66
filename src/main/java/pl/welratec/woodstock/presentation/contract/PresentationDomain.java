/*
 * Empty marker interface; OnboardingPresenter is the shown type implementing it.
 */
package pl.welratec.woodstock.presentation.contract;

public interface PresentationDomain {
}
