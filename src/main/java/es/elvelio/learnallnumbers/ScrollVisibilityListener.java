package es.elvelio.learnallnumbers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onHide or onShow once per direction change after about 20 pixels of scrolling, and always
 * shows at the top of the list.
 */
public abstract class ScrollVisibilityListener extends RecyclerView.OnScrollListener {

    private int scrolledDistance = 0;
    private boolean toolbarVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // If there is no layout manager, return
        if (recyclerView.getLayoutManager() == null) return;

        // If we are at the top of the list, show
        if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0) {
            if (!toolbarVisible) {
                onShow();
                toolbarVisible = true;
            }
        }
        // If we have scrolled down for more than 20 pixels, hide
        else if (scrolledDistance > 20 && toolbarVisible) {
            onHide();
            toolbarVisible = false;
            // The counter restarts after each toggle so the next change needs another full 20
            // pixels.
            scrolledDistance = 0;
        }
        // If we have scrolled up for more than 20 pixels, show
        else if (scrolledDistance < -20 && !toolbarVisible) {
            onShow();
            toolbarVisible = true;
            scrolledDistance = 0;
        }

        // If visible and scrolling down, or if not visible and scrolling up, add the scroll distance
        if ((toolbarVisible && dy > 0) || (!toolbarVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    // Define these methods in the implementing class
    public abstract void onHide();
    public abstract void onShow();
}
