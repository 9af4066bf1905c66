/*
 * Immutable FlowScreen pairing an activity class with its condition; the constructor is
 * package-private, so instances are made inside this package, such as by the registry's
 * addFilteredScreen.
 */
package pl.welratec.lineapp.navigation.flow;

public final class FilteredFlowScreen implements FlowScreen {
    private final Class<?> screenClass;
    private final kotlin.jvm.functions.Function0<Boolean> filter;

    FilteredFlowScreen(Class screenType, kotlin.jvm.functions.Function0 filterBlock) {
        this.screenClass = screenType;
        this.filter = filterBlock;
    }

    @Override
    public Class<?> getScreenClass() {
        return screenClass;
    }

    @Override
    public kotlin.jvm.functions.Function0<Boolean> getFilter() {
        return filter;
    }
}
