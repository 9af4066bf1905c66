/*
 * Handles a tap on a stage row. It flips the stage's selected flag, sets the checked overlay's
 * visibility directly on the holder, and reports the stage id as selected or deselected.
 */
package pl.welratec.woodstock.filter.binding.adapter;

import android.view.View;

import pl.welratec.woodstock.presentation.model.StagePresentation;

final class StageClickListener implements View.OnClickListener {
    final StageAdapter adapter;
    final StagePresentation stage;
    final StageAdapter.StageViewHolder holder;

    StageClickListener(StageAdapter stageAdapter, StagePresentation stagePresentation, StageAdapter.StageViewHolder stageViewHolder) {
        this.adapter = stageAdapter;
        this.stage = stagePresentation;
        this.holder = stageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Flipping before the check means the branch follows the new state, so a stage that was
        // selected becomes deselected and takes the GONE path.
        this.stage.setSelected(!this.stage.isSelected());
        if (this.stage.isSelected()) {
            this.holder.getCheckedOverlay().setVisibility(View.VISIBLE);
            StageAdapter.getListener(this.adapter).onStageSelected(this.stage.getId());
            return;
        }
        this.holder.getCheckedOverlay().setVisibility(View.GONE);
        StageAdapter.getListener(this.adapter).onStageDeselected(this.stage.getId());
    }
}
