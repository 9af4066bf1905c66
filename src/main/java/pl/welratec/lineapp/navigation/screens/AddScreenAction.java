/*
 * Deferred append of one TopLevelScreen to a ScreenListBuilder. addScreenIf creates it and runs it
 * through runIfTrue only when the condition holds; until then the fields hold the arguments.
 */
package pl.welratec.lineapp.navigation.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AddScreenAction extends Lambda implements kotlin.jvm.functions.Function0 {

    final ScreenListBuilder builder;
    final String title;
    final int icon;
    final Class fragmentClass;

    AddScreenAction(ScreenListBuilder builder, String title, int icon, Class fragmentClass) {
        super(0);
        this.builder = builder;
        this.title = title;
        this.icon = icon;
        this.fragmentClass = fragmentClass;
    }

    public final void addTopLevelScreen() {
        builder.add(new TopLevelScreen(title, icon, fragmentClass));
    }

    @Override
    public Object invoke() {
        addTopLevelScreen();
        return Unit.INSTANCE;
    }
}
