/*
 * Opens the favourite section of the home activity when the tab is clicked, by passing the key
 * favourite to openSection.
 */
package five.star.collection.music.player.activities;

import android.view.View;

class FavouriteTabClickListener implements View.OnClickListener{
    final HomeActivity homeActivity ;
    FavouriteTabClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        homeActivity.openSection("favourite");
    }
}
