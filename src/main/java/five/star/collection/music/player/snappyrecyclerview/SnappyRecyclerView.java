/*
 * Horizontal RecyclerView that replaces normal flinging with its own snapping, so that one album
 * cover sits in the middle of the screen. fling computes two offsets from the first and last
 * visible items: scrollX, which centres the first item, and scrollXBack, which centres the last.
 * It then smooth-scrolls by one of them, depending on speed and direction. When scrolling stops,
 * onScrollStateChanged applies an edge correction, and snapToCenteredItem reports the new position
 * to HomeActivity. All positions are measured against the system display width.
 */
package five.star.collection.music.player.snappyrecyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import five.star.collection.music.player.activities.HomeActivity;

public class SnappyRecyclerView extends RecyclerView {

    private int currentPosition;
    Context context;
    HomeActivity activity;

    public SnappyRecyclerView(Context context) {
        super(context);
        this.context = context;
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }


    @Override
    public boolean fling(int velocityX, int velocityY) {
        // A LinearLayoutManager must be set; any other layout manager fails this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // Centring is measured against the full screen width, not this view's own width.
        int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int firstItemVisible = layoutManager.findFirstVisibleItemPosition();
        int lastItemVisible = layoutManager.findLastVisibleItemPosition();

        View firstItemView = layoutManager.findViewByPosition(firstItemVisible);
        View lastItemView = layoutManager.findViewByPosition(lastItemVisible);

        // Left edge this item would have if centred: on a 1080 px screen with an 800 px item,
        // (1080 - 800) / 2 = 140.
        int firstItemStx = ((deviceWidth - firstItemView.getWidth()) / 2);
        // Matching right edge when centred: 140 + 800 = 940.
        int lastItemEdx = ((deviceWidth - lastItemView.getWidth()) / 2) + lastItemView.getWidth();

        int firstItemLeft = firstItemView.getLeft();
        int lastItemRight = lastItemView.getRight();

        // Distance that brings the first visible item to its centred left edge: with its left at
        // -500, scrollX = -500 - 140 = -640, which moves the content 640 px to the right.
        int scrollX = firstItemLeft - firstItemStx;
        // Distance the last visible item's right edge is from centred: with its right at 1700,
        // scrollXBack = 940 - 1700 = -760, so smoothScrollBy(-scrollXBack) scrolls forward 760 px.
        int scrollXBack = lastItemEdx - lastItemRight;

        // Speeds under 1000 in either direction take the slow branch, which first checks whether
        // an end item already lies past the screen middle.
        if (Math.abs(velocityX) < 1000) {
            // The first visible item starts right of the middle, so the last visible item is
            // centred instead.
            if (firstItemLeft > deviceWidth / 2) {
                smoothScrollBy(-scrollXBack, 0);
            } else {
                // Mirror case: the last visible item ends left of the middle, so the first visible
                // item is centred.
                if (lastItemRight < deviceWidth / 2) {
                    smoothScrollBy(scrollX, 0);
                } else {
                    // Otherwise the sign decides: a positive velocity centres the last visible
                    // item, and zero or negative centres the first.
                    if (velocityX > 0) {
                        smoothScrollBy(-scrollXBack, 0);
                    } else {
                        smoothScrollBy(scrollX, 0);
                    }
                }
            }
        } else {
            // The fast branch uses the opposite mapping: a positive velocity centres the first
            // visible item, otherwise the last.
            if (velocityX > 0) {
                smoothScrollBy(scrollX, 0);
            } else {
                smoothScrollBy(-scrollXBack, 0);
            }
        }
        // super.fling is not called, so the smoothScrollBy above is the only motion; returning
        // true reports the fling as handled.
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {   //scroll idle: inside this we find the center element
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int firstItemVisible = layoutManager.findFirstVisibleItemPosition();
            int lastItemVisible = layoutManager.findLastVisibleItemPosition();
            View firstItemView = layoutManager.findViewByPosition(firstItemVisible);
            View lastItemView = layoutManager.findViewByPosition(lastItemVisible);
            int firstItemStx = ((deviceWidth - firstItemView.getWidth()) / 2);
            int lastItemEdx = ((deviceWidth - lastItemView.getWidth()) / 2) + lastItemView.getWidth();
            int firstItemLeft = firstItemView.getLeft();
            int lastItemRight = lastItemView.getRight();
            int scrollX = firstItemLeft - firstItemStx;
            int scrollXBack = lastItemEdx - lastItemRight;

            // A correction is passed to smoothScrollBy only when an end item lies wholly past the middle of the
            // screen. Otherwise nothing moves here.
            if (firstItemLeft > deviceWidth / 2) {
                smoothScrollBy(-scrollXBack, 0);
            } else if (lastItemRight < deviceWidth / 2) {
                smoothScrollBy(scrollX, 0);
            }
            // smoothScrollBy is asynchronous, so this reads the layout as it is now; a correction
            // scroll ends in another idle state, which runs this block again.
            snapToCenteredItem();
        }
    }

    /**
     * Last value set by snapToCenteredItem or setCurrentPosition; setTransparency looks up its
     * holder from it.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void snapToCenteredItem() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.getLayoutManager();
        // The last visible position is used rather than a measured centre; for example, with items
        // 3 and 4 partly visible, it gives 4.
        currentPosition = linearLayoutManager.findLastVisibleItemPosition();
        // Only a change from HomeActivity.queueCurrentIndex is reported. setActivity must have been
        // called first, or this throws NullPointerException.
        if(currentPosition > HomeActivity.queueCurrentIndex){
            // Both branches do the same work: every item is redrawn, then the new index is passed
            // to onCenterItemChanged.
            getAdapter().notifyDataSetChanged();
            activity.onCenterItemChanged(currentPosition);
        }
        else if (currentPosition < HomeActivity.queueCurrentIndex){
            getAdapter().notifyDataSetChanged();
            activity.onCenterItemChanged(currentPosition);
        }
    }

    //sets the album art transparency
    public void setTransparency(){
        // Null when no holder is laid out for currentPosition; each branch below checks for that.
        AlbumArtViewHolder holder = (AlbumArtViewHolder) findViewHolderForAdapterPosition(currentPosition);
        // Without a media session, nothing is animated.
        if(HomeActivity.mediaSession == null)
        {
            return;
        }
        if(HomeActivity.mediaSession.isActive())
        {
            if (holder != null && holder.albumArt != null) {
                // Fades the cover to 90% opacity over the default animation duration.
                holder.albumArt.animate().alpha(0.9f);
            }
        }
        else
        {
            if (holder != null && holder.albumArt != null) {
                holder.albumArt.animate().alpha(0.9f);
            }
        }
    }

    public void setActivity(HomeActivity activity) {
        this.activity = activity;
    }
}
