package app.design.binding;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer that looks up a child view of the given parent by its id on first access.
 */
public final class ViewFinder implements Function0<View> {
    private final View parent;
    private final int id;

    public ViewFinder(View parent, int id) {
        this.parent = parent;
        this.id = id;
    }

    @Override
    public View invoke() {
        return parent.findViewById(id);
    }
}
