/*
 * Zero-argument function used as the initializer of the fragment's lazy viewStateHandler. Every
 * call returns the same SearchFilterBundles.INSTANCE, so all fragments share that one handler.
 */
package pl.welratec.woodstock.entertainmentfilter.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pl.welratec.woodstock.filter2.SearchFilterBundles;

final class ViewStateHandlerProvider extends Lambda<SearchFilterBundles> implements Function0<SearchFilterBundles> {
    public static final ViewStateHandlerProvider INSTANCE = new ViewStateHandlerProvider();

    ViewStateHandlerProvider() {
        super(0);
    }

    @Override
    public final SearchFilterBundles invoke() {
        return SearchFilterBundles.INSTANCE;
    }
}
