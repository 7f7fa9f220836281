/*
 * Opens the local section of the home activity when the tab is clicked, by passing the key local
 * to openSection.
 */
package five.star.collection.music.player.activities;

import android.view.View;

class LocalTabClickListener implements View.OnClickListener{
    final HomeActivity homeActivity ;
    LocalTabClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        homeActivity.openSection("local");
    }
}
