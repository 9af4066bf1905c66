/*
 * Handles clicks on the find-tent close view: the debouncing base drops rapid repeat clicks, and
 * each accepted click calls FindTentActivity.onCloseClick, which finishes the activity.
 */
package pl.welratec.woodstock.deeplevel.findtent.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
	final FindTentActivity_ViewBinding binding;
	final FindTentActivity activity;

	CloseClickListener(FindTentActivity_ViewBinding findTentActivity_ViewBinding, FindTentActivity target) {
		this.binding = findTentActivity_ViewBinding;
		this.activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onCloseClick();
	}
}
