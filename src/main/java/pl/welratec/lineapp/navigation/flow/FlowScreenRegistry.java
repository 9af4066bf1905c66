package pl.welratec.lineapp.navigation.flow;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Single registry of flow steps. Registration order is the order FlowNavigator walks. Duplicates
 * are kept as separate entries until clear().
 */
final public class FlowScreenRegistry {

    public static final FlowScreenRegistry instance = new FlowScreenRegistry();
    /**
     * Static, so every use of instance shares the same list.
     */
    static private final List<FlowScreen> screens = new ArrayList<>();

    // private
    // forces using FlowScreenRegistry.instance
    private FlowScreenRegistry(){}

    public final List<FlowScreen> getScreens() {
        return CollectionsKt.toList((Iterable) screens);
    }

    /**
     * Returns this so registrations can be chained in flow order.
     */
    public final FlowScreenRegistry addFilteredScreen(Class<?> screen, kotlin.jvm.functions.Function0<Boolean> filter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "screen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "filter");
        addScreen(new FilteredFlowScreen(screen, filter));
        return this;
    }

    /**
     * Drops every registered step, so a new flow does not walk steps (and conditions holding
     * their activity) left by an earlier one.
     */
    public final FlowScreenRegistry clear() {
        screens.clear();
        return this;
    }

    public final FlowScreenRegistry addScreen(FlowScreen flowScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowScreen, "flowScreen");
        screens.add(flowScreen);
        return this;
    }
}
