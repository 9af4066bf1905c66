package pl.welratec.woodstock.toplevel.info.view.faqs;

import dagger.MembersInjector;

import pl.welratec.woodstock.config.UiConfig;

/**
 * Sets FAQFragment's injected field; the field is package-private, so the component goes through here.
 */
public final class FAQFragment_MembersInjector implements MembersInjector<FAQFragment> {

    @Override
    public void injectMembers(FAQFragment instance) {
        // Members are set through the static method below.
    }

    public static void injectUiConfig(FAQFragment instance, UiConfig uiConfig) {
        instance.uiConfig = uiConfig;
    }
}
