/*
 * Cycles the activity's repeat mode from off to repeat all, then to repeat one, then back to off,
 * showing a matching icon for each mode.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.View;

import five.star.collection.music.player.R;

class RepeatClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    RepeatClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        // repeatOne is checked first; leaving it only clears that flag, because repeatAll was
        // already cleared when repeat one was entered.
        if (fragment.homeActivity.repeatOne) {
            fragment.homeActivity.repeatOne = false;
            fragment.repeatButton.setImageResource(R.drawable.ic_defultrepeat_player);
        } else if (fragment.homeActivity.repeatAll) {
            fragment.homeActivity.repeatAll = false;
            fragment.homeActivity.repeatOne = true;
            fragment.repeatButton.setImageResource(R.drawable.ic_repeat1_player);
        } else {
            fragment.homeActivity.repeatAll = true;
            fragment.repeatButton.setImageResource(R.drawable.ic_repeat_player);
        }
    }
}
