/*
 * Binds FAQDetailsFragment's public view fields by looking up each id in the inflated layout, and
 * clears them again on unbind. Every lookup uses a required-view call that names the field, so a
 * missing or wrongly typed view fails right away at binding time rather than later as a null
 * field. The binding holds its target only until unbind, which may run once.
 */
package pl.welratec.woodstock.toplevel.info.view.faqs;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;

public final class FAQDetailsFragment_ViewBinding implements Unbinder {
    private FAQDetailsFragment target;

    /**
     * Each view is looked up in source by its id and assigned straight into the fragment's field.
     * The quoted field name is only used in the error message when a view is missing or has the
     * wrong type.
     */
    public FAQDetailsFragment_ViewBinding(FAQDetailsFragment target, View source) {
        this.target = target;
        target.navigationHeaderView = Utils.findRequiredViewAsType(source, R.id.faq_details_navigation_header, "field 'navigationHeaderView'", NavigationHeaderView.class);
        target.imageContainer = Utils.findRequiredView(source, R.id.header_detail_container, "field 'imageContainer'");
        target.image = Utils.findRequiredViewAsType(source, R.id.header_detail_image, "field 'image'", ImageView.class);
        target.container = Utils.findRequiredView(source, R.id.faq_container, "field 'container'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.faq_details_scroll, "field 'scrollView'", NestedScrollView.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", CardView.class);
        target.faqName = Utils.findRequiredViewAsType(source, R.id.faq_name, "field 'faqName'", TextView.class);
        target.faqDescription = Utils.findRequiredViewAsType(source, R.id.faq_description, "field 'faqDescription'", WebView.class);
        target.faqIcon = Utils.findRequiredViewAsType(source, R.id.faq_icon, "field 'faqIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        FAQDetailsFragment target = this.target;
        // A second unbind throws, because the target reference was cleared by the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The fragment's fields are nulled so its destroyed view hierarchy is no longer referenced
        // through them.
        this.target = null;
        target.navigationHeaderView = null;
        target.imageContainer = null;
        target.image = null;
        target.container = null;
        target.scrollView = null;
        target.body = null;
        target.faqName = null;
        target.faqDescription = null;
        target.faqIcon = null;
    }
}
