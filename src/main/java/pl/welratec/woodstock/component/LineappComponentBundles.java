/*
 * Saves a LineappComponent's UI config and its Polish and English section configs into a Bundle,
 * and rebuilds a component from them through the app-level component builder. Both methods share
 * three fixed keys: saveToBundle writes them and createFromBundle reads them back.
 */
package pl.welratec.woodstock.component;

import android.content.Context;
import android.os.Bundle;

import app.language.Language;
import kotlin.TuplesKt;
import pl.welratec.woodstock.App;
import pl.welratec.woodstock.config.ConfigByLanguage;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;

public final class LineappComponentBundles {
    private LineappComponentBundles() {
    }
    
    public static final LineappComponentBundles INSTANCE = new LineappComponentBundles();

    public static final LineappComponent createFromBundle(Context context, Bundle bundle) {
        UiConfig uiConfig = bundle.getParcelable("lineappComponent.uiConfig");
        SectionsConfig pl = bundle.getParcelable("lineappComponent.plSection");
        SectionsConfig en = bundle.getParcelable("lineappComponent.enSection");

        // If any of the three entries is absent, for example in a bundle never written by
        // saveToBundle, null is returned and no partial component is built.
        if (uiConfig == null || pl == null || en == null) {
            return null;
        }

        LineappComponent.Builder builder = App.Companion.appComponentFor(context).getAppComponentBuilder();
        builder.setUiConfig(uiConfig);
        // Only PL and EN are put in the map, so sections for any other language are not restored.
        builder.setSections(new ConfigByLanguage(kotlin.collections.MapsKt.mapOf(TuplesKt.to(Language.PL, pl), TuplesKt.to(Language.EN, en))));
        return builder.build();
    }

    public static final void saveToBundle(LineappComponent receiver, Bundle bundle) {
        // A null component writes nothing, so a later createFromBundle on that bundle returns
        // null.
        if (receiver != null) {
            bundle.putParcelable("lineappComponent.uiConfig", receiver.getUiConfig());
            ConfigByLanguage sections = receiver.getSections();
            bundle.putParcelable("lineappComponent.plSection", sections.getConfig(Language.PL));
            bundle.putParcelable("lineappComponent.enSection", sections.getConfig(Language.EN));
        }
    }
}
