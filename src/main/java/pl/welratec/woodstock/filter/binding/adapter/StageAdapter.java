/*
 * Binds StagePresentation items to rows inflated from filter_stage. Text and icons take their
 * colours from UiConfig, the row background comes from the stage itself, and selected stages get a
 * checked overlay. StageViewHolder looks up its four child views once, at construction.
 * onBindViewHolder fills them, posts a StageImageTask for the picture and attaches a
 * StageClickListener, which flips the stage's selected flag and reports its id to
 * OnStageSelectListener.
 */
package pl.welratec.woodstock.filter.binding.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.presentation.model.StagePresentation;

public final class StageAdapter extends RecyclerView.Adapter<StageAdapter.StageViewHolder> {

    /**
     * The list is kept by reference, and click listeners change the selected flag of its elements
     * in place.
     */
    private final List<StagePresentation> stages;
    private final UiConfig uiConfig;
    private final OnStageSelectListener listener;

    public StageAdapter(UiConfig uiConfig, List<StagePresentation> stages, OnStageSelectListener onStageSelectListener) {
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(stages, "stages");
        Intrinsics.checkNotNullParameter(onStageSelectListener, "onStageSelectListener");
        this.uiConfig = uiConfig;
        this.stages = stages;
        this.listener = onStageSelectListener;
    }

    /**
     * Static accessor that lets StageClickListener reach the private listener.
     */
    public static final OnStageSelectListener getListener(StageAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Every property, including overlay visibility, is reset on each bind because holders are
     * reused across positions.
     */
    @Override
    public void onBindViewHolder(StageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        StagePresentation stage = this.stages.get(position);
        holder.getImage().post(new StageImageTask(stage, holder));
        holder.getImage().setColorFilter(uiConfig.getSecondaryColor());
        holder.getName().setText(stage.getName());
        holder.getName().setTextColor(uiConfig.getSecondaryColor());
        View view = holder.itemView;
        CharSequence backgroundColor = stage.getBackgroundColor();
            // A null or empty colour falls back to the primary colour. Otherwise the string goes
            // through Color.parseColor, so "#336699" becomes that colour, and a string it cannot
            // parse throws IllegalArgumentException.
            view.setBackgroundColor(backgroundColor == null || backgroundColor.length() == 0 ? uiConfig.getPrimaryColor() : Color.parseColor(stage.getBackgroundColor()));
            // The listener is replaced on each bind, so a reused row acts on the stage now at its
            // position.
            view.setOnClickListener(new StageClickListener(this, stage, holder));
            holder.getCheckedIcon().setColorFilter(uiConfig.getSecondaryColor());
            holder.getCheckedOverlay().setBackgroundColor(app.text.ColorUtils.withAlpha(uiConfig.getPrimaryColor(), 0.5f));
            holder.getCheckedOverlay().setVisibility(stage.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public StageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.filter_stage, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new StageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.stages.size();
    }

    public interface OnStageSelectListener {
        void onStageSelected(String id);

        void onStageDeselected(String id);
    }

    public static final class StageViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final ImageView image;
        private final View checkedOverlay;
        private final ImageView checkedIcon;


        /**
         * All four views are looked up immediately. checkNotNullExpressionValue throws if the
         * layout lacks any of these ids, so a missing view fails when the holder is created, not
         * at bind.
         */
        public StageViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.name)");
            this.name = (TextView) findViewById;
            findViewById = itemView.findViewById(R.id.image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.image)");
            this.image = (ImageView) findViewById;
            findViewById = itemView.findViewById(R.id.item_filter_stage_checked_overlay);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…er_stage_checked_overlay)");
            this.checkedOverlay = findViewById;
            findViewById = itemView.findViewById(R.id.item_filter_stage_checked_overlay_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…age_checked_overlay_icon)");
            this.checkedIcon = (ImageView) findViewById;
        }

        public final ImageView getCheckedIcon() {
            return this.checkedIcon;
        }

        public final View getCheckedOverlay() {
            return this.checkedOverlay;
        }

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getName() {
            return this.name;
        }
    }
}
