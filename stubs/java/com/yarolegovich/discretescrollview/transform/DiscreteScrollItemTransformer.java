// Stand-in: com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer of DiscreteScrollView (not served by the registry).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Changes an item view by its place: 0 centred, -1 one item width to the left, 1 to the right.
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
