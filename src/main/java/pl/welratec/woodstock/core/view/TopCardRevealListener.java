/*
 * When an animation ends, the card at index 0 loses touch and the stack's last child gains it; any
 * other index changes nothing.
 */
package pl.welratec.woodstock.core.view;

class TopCardRevealListener extends AnimationEndListener {
    final CardStack stack;
    final int index;
    final SwipeCard card;

    TopCardRevealListener(CardStack stack, int index, SwipeCard card) {
        this.stack = stack;
        this.index = index;
        this.card = card;
    }

    @Override
    public void onEnd() {
        if (index == 0) {
            card.disableTouch();
            ((SwipeCard) stack.getChildAt(stack.getChildCount() - 1)).enableTouch();
        }
    }
}
