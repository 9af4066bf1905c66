/*
 * Butter Knife binding that finds four views by id in the fragment's layout and assigns them to
 * the fragment's package-private fields; unbind clears those fields again. findRequiredViewAsType
 * throws, naming the field, if an id is missing or its view has a different type, so a layout
 * without one of these ids fails at bind time.
 */
package pl.welratec.woodstock.deeplevel.artistlist.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.lineapp.design.view.emptystate.EmptyStateView;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;

public class ArtistListFragment_ViewBinding implements Unbinder {
    private ArtistListFragment target;

    public ArtistListFragment_ViewBinding(ArtistListFragment target, View view) {
        this.target = target;
        target.navigationHeaderView = Utils.findRequiredViewAsType(view, R.id.artist_list_header, "field 'navigationHeaderView'", NavigationHeaderView.class);
        target.artists = Utils.findRequiredViewAsType(view, R.id.list, "field 'artists'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
        target.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_state, "field 'emptyView'", EmptyStateView.class);
    }

    @Override
    public void unbind() {
        ArtistListFragment target = this.target;
        // unbind works only once: target is cleared on the first call, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding drops its own reference to the fragment before clearing the fragment's
            // view fields.
            this.target = null;
            target.navigationHeaderView = null;
            target.artists = null;
            target.progress = null;
            target.emptyView = null;
        }
    }
}
