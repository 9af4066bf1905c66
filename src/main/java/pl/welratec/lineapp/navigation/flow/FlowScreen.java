/*
 * A flow step: an activity class plus the condition for opening it.
 */
package pl.welratec.lineapp.navigation.flow;

public interface FlowScreen {
    public Class<?> getScreenClass();
    public kotlin.jvm.functions.Function0<Boolean> getFilter();
}
