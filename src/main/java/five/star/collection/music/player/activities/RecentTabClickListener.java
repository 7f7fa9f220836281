/*
 * Opens the recent section of the home activity when the tab is clicked, by passing the key recent
 * to openSection.
 */
package five.star.collection.music.player.activities;

import android.view.View;

class RecentTabClickListener implements View.OnClickListener{
    final HomeActivity homeActivity ;
    RecentTabClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        homeActivity.openSection("recent");
    }
}
