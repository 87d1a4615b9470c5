/*
 * Cleans up a host action bar controller when an animation ends, with the mode fixed at
 * construction choosing the cleanup. Mode 0 resets the content and container translations when
 * content animations are on, hides the container, and ends its transition. It then clears the
 * current animation, notifies and drops any pending destroy callback, and asks the overlay view to
 * reapply insets. Every other mode only clears the current animation and requests a new layout of
 * the container.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class CollapseTransitionCallback extends AnimationListenerAdapter {
    public final int mode;
    public final ActionBarController host;

    public CollapseTransitionCallback(ActionBarController host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onAnimationEnd() {
        int mode = this.mode;
        ActionBarController host = this.host;
        switch(mode) {
            case 0: {
                if(host.contentAnimationsEnabled) {
                    View contentView = host.contentView;
                    if(contentView != null) {
                        contentView.setTranslationY(0f);
                        host.containerView.setTranslationY(0f);
                    }
                }

                // Visibility 8 is View.GONE, so the container also stops taking layout space.
                host.containerView.setVisibility(8);
                host.containerView.setTransitioning(false);
                host.currentAnimation = null;
                // The callback gets the pending mode before both references are nulled, so a later
                // end event does not notify it again.
                CallbackHolder callback = host.destroyCallback;
                if(callback != null) {
                    callback.onModeDestroyed(host.pendingActionMode);
                    host.pendingActionMode = null;
                    host.destroyCallback = null;
                }

                View overlay = host.overlayView;
                if(overlay != null) {
                    WeakHashMap viewStates = ViewCompatHelper.viewStates;
                    overlay.requestApplyInsets();
                }

                return;
            }
            // Any mode other than 0 lands here, so no container state is reset on this path.
            default:
                host.currentAnimation = null;
                host.containerView.requestLayout();
                return;
        }
    }
}
