/*
 * A horizontal gallery made of a header row, holding a title and an action button, above a
 * RecyclerView. The constructor first inflates the layout into this view, then applies XML
 * attributes, then sets up the list. The lazy child lookups only work after inflation, so that
 * order must be kept. The public setters just hand values to the child views: click listener,
 * adapter, text and color.
 */
package pl.welratec.lineapp.design.view.gallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.design.R;
import app.design.binding.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class GalleryView extends LinearLayout {

    /**
     * Each Lazy resolves its child view by id on the first getValue and caches it.
     * LazyThreadSafetyMode.NONE adds no locking, so lookups must not run on several threads at
     * once.
     */
    private final Lazy headerContainer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFinder(this, R.id.gallery_header_container));
    private final Lazy title = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFinder(this, R.id.gallery_title));
    private final Lazy action = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFinder(this, R.id.gallery_action));
    private final Lazy gallery = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFinder(this, R.id.gallery_recycle_view));

    private View getHeaderContainer() {
        // The casts fail with ClassCastException on first use if the inflated layout holds a
        // different view type for an id.
        return (View) headerContainer.getValue();
    }

    private TextView getTitle() {
        return (TextView) title.getValue();
    }

    private Button getAction() {
        return (Button) action.getValue();
    }

    private RecyclerView getGallery() {
        return (RecyclerView) gallery.getValue();
    }

    /**
     * Sets the click listener for the action button
     **/
    public final void setAction(View.OnClickListener action) {
        getAction().setOnClickListener(action);
    }

    /**
     * Sets the gallery sub-elements adapter
     **/
    public final void setAdapter(RecyclerView.Adapter<?> adapter) {
        getGallery().setAdapter(adapter);
    }

    /**
     * Sets color of gallery elements (title and action)
     **/
    public final void setColors(int color) {
        // Only the header title and the action text change color, not the gallery items.
        getTitle().setTextColor(color);
        getAction().setTextColor(color);
    }

    /**
     * Sets new title for the gallery
     **/
    public final void setTitle(String title) {
        getTitle().setText(title);
    }

    public GalleryView(Context context) {
        this(context, null);
    }

    public GalleryView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public GalleryView(Context context, AttributeSet attributeSet, int defaultStyleAttribute) {
        super(context, attributeSet, defaultStyleAttribute);

        // Inflating with this as the parent attaches the children, which the lazy lookups below
        // depend on.
        View.inflate(context, R.layout.design_gallery_view, this);
        applyAttributes(context, attributeSet);
        setupGallery(context);
    }

    private void setupGallery(Context context) {
        // The inherited HORIZONTAL constant is 0, the same value as the RecyclerView horizontal
        // orientation. Passing false keeps items in normal start-to-end order.
        getGallery().setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // After a fling, the snap helper brings the item nearest the centre to the centre.
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(getGallery());
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // When built from code, attrs is null and the defaults apply: padding 0, both header parts
        // visible, and both texts null.
        TypedArray styleable = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GalleryView, 0, 0);
        try {
            int padding = styleable.getDimensionPixelSize(R.styleable.GalleryView_galleryView_galleryPadding, 0);
            // A padding of 16 px gives 16 px on the left and the right, and none on the top or
            // bottom.
            getGallery().setPadding(padding, 0, padding, 0);

            boolean showAction = styleable.getBoolean(R.styleable.GalleryView_galleryView_actionVisibility, true);
            // INVISIBLE keeps the button's space in the header, while a hidden title uses GONE and
            // frees its space.
            getAction().setVisibility(showAction ? View.VISIBLE : View.INVISIBLE);
            // An unset attribute gives null here, which leaves the button with no text.
            getAction().setText(styleable.getString(R.styleable.GalleryView_galleryView_actionText));

            boolean showTitle = styleable.getBoolean(R.styleable.GalleryView_galleryView_titleVisibility, true);
            getTitle().setVisibility(showTitle ? View.VISIBLE : View.GONE);
            getTitle().setText(styleable.getString(R.styleable.GalleryView_galleryView_titleText));

            // The header is hidden only when neither action nor title is shown
            if (!(showAction || showTitle)) {
                // If both showAction and showTitle are false, the header goes; if either one is
                // true, the header stays.
                getHeaderContainer().setVisibility(View.GONE);
            }

        } finally {
            // The finally block recycles the TypedArray even when an attribute read or a view
            // lookup throws.
            styleable.recycle();
        }
    }
}
