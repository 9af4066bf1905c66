/*
 * Binds FAQFragment's grid field to the R.id.grid view, failing at once if the view is missing or
 * is not a GridView, and nulls the field on unbind, which may run only once.
 */
package pl.welratec.woodstock.toplevel.info.view.faqs;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public class FAQFragment_ViewBinding implements Unbinder {
    private FAQFragment target;

    public FAQFragment_ViewBinding(FAQFragment target, View source) {
        this.target = target;
        target.infoPages = Utils.findRequiredViewAsType(source, R.id.grid, "field 'infoPages'", GridView.class);
    }

    @Override
    public void unbind() {
        FAQFragment target = this.target;
        // Calling unbind a second time throws, since the first call cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.infoPages = null;
    }
}
