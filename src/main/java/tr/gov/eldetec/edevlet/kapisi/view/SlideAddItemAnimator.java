/*
 * Fades and slides newly added RecyclerView items in from one edge, and leaves removes, moves and
 * changes to DefaultItemAnimator. animateAdd puts a holder's view at its start offset and queues
 * it, runPendingAnimations starts every queued add, and each finished add reports back through the
 * dispatch methods. The two lists track queued and running adds, and isRunning and dispatchIfIdle
 * combine them with the superclass state so that overall completion is reported only once all work
 * is done.
 */
package tr.gov.eldetec.edevlet.kapisi.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tr.gov.eldetec.edevlet.kapisi.util.InterpolatorCache;

/**
 * An item animator that works well when sliding items in from the edge.
 */
public class SlideAddItemAnimator extends DefaultItemAnimator {

    private final List<RecyclerView.ViewHolder> pendingAddHolders = new ArrayList<RecyclerView.ViewHolder>();
    private final List<RecyclerView.ViewHolder> runningAddHolders = new ArrayList<RecyclerView.ViewHolder>();
    /**
     * Stored already resolved to LEFT or RIGHT, so the switch in animateAdd never has to handle
     * START or END.
     */
    private final int slideGravity;

    public SlideAddItemAnimator(int gravity, int layoutDir) {
        this.slideGravity = Gravity.getAbsoluteGravity(gravity, layoutDir);
        this.setAddDuration(160);
    }

    public SlideAddItemAnimator() {
        // The default is BOTTOM, which the switch sends to the default case, so items rise by a
        // third of their height.
        this(Gravity.BOTTOM, -1);
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        // The start offset is a third of the view's size, and integer division rounds it down: a
        // view 301 px wide under LEFT starts at translationX -100. Combined gravities such as
        // TOP|LEFT match no case and fall to the bottom slide.
        holder.itemView.setAlpha(0);

        switch (slideGravity) {
            case Gravity.LEFT:
                holder.itemView.setTranslationX(-holder.itemView.getWidth() / 3);
                break;
            case Gravity.RIGHT:
                holder.itemView.setTranslationX(holder.itemView.getWidth() / 3);
                break;
            default:
                holder.itemView.setTranslationY(holder.itemView.getHeight() / 3);
                break;
            case Gravity.TOP:
                holder.itemView.setTranslationY(-holder.itemView.getHeight() / 3);
                break;
        }

        pendingAddHolders.add(holder);
        // Returning true tells RecyclerView that an animation is pending and that
        // runPendingAnimations must be called.
        return true;
    }

    @Override
    public void runPendingAnimations() {
        super.runPendingAnimations();
        if (!pendingAddHolders.isEmpty()) {
            // Walking backwards lets remove(i) drop each entry without moving any entry that
            // hasn't been visited yet.
            for (int i = pendingAddHolders.size() - 1; i >= 0; i--) {
                final RecyclerView.ViewHolder holder = pendingAddHolders.get(i);
                holder.itemView.animate()
                        .alpha(1)
                        .translationX(0)
                        .translationY(0)
                        .setDuration(getAddDuration())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                dispatchAddStarting(holder);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animation.getListeners().remove(this);
                                runningAddHolders.remove(holder);
                                dispatchAddFinished(holder);
                                // Reports overall completion only when no add is queued or running
                                // and the superclass has nothing running.
                                dispatchIfIdle();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                // A cancelled animation would leave the view part-faded and
                                // offset, so it is reset to fully visible at its laid-out place.
                                resetView(holder.itemView);
                            }
                        }).setInterpolator(InterpolatorCache.getInterpolator(holder.itemView.getContext()));
                runningAddHolders.add(holder);
                pendingAddHolders.remove(i);
            }
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        final View view = item.itemView;
        // Any running animation is cancelled first, so its cancel callback restores the view
        // before the superclass ends its own animations.
        view.animate().cancel();

        if (pendingAddHolders.remove(item)) {
            // A queued add never started, so it is reported finished here; otherwise RecyclerView
            // would wait for it forever.
            dispatchAddFinished(item);
            resetView(view);
        }
        super.endAnimation(item);
    }

    @Override
    public void endAnimations() {
        // Walking backwards again keeps remove(i) from skipping entries.
        for (int i = pendingAddHolders.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder item = pendingAddHolders.get(i);
            resetView(item.itemView);
            dispatchAddFinished(item);
            pendingAddHolders.remove(i);
        }
        super.endAnimations();
    }

    @Override
    public boolean isRunning() {
        return !pendingAddHolders.isEmpty() || !runningAddHolders.isEmpty() || super.isRunning();
    }

    private void dispatchIfIdle() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    private void resetView(View view) {
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }
}
