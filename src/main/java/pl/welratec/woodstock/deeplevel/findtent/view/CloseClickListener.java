package pl.welratec.woodstock.deeplevel.findtent.view;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards clicks on the close view to the activity's onCloseClick, which finishes it.
 */
class CloseClickListener extends b_2 {
	final FindTentActivity_ViewBinding binding;
	final FindTentActivity activity;

	CloseClickListener(FindTentActivity_ViewBinding findTentActivity_ViewBinding, FindTentActivity target) {
		this.binding = findTentActivity_ViewBinding;
		this.activity = target;
	}

	@Override
	public void a(View view) {
		activity.onCloseClick();
	}
}
