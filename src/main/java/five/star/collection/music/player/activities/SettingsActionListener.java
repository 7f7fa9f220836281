package five.star.collection.music.player.activities;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * The snackbar's SETTING action: opens this app's page in the system settings, where refused
 * permissions can be granted.
 */
class SettingsActionListener implements View.OnClickListener {
    final RuntimePermissionsActivity activity;

    SettingsActionListener(RuntimePermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
