package five.star.collection.music.player.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import five.star.collection.music.player.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity that requests runtime permissions and reports the result through
 * onPermissionsGranted or onPermissionsDenied, which subclasses must implement.
 */
public abstract class RuntimePermissionsActivity extends AppCompatActivity {

    public static final int PERMISSION_REQUEST_CODE = 100;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
	    String[] permissions, int[] grantResults) {
	super.onRequestPermissionsResult(requestCode, permissions, grantResults);

	// PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only when every
	// result is granted. For example, {0, -1, 0} sums to -1.
	int permissionCheck = 0;
	for (int result : grantResults) {
	    permissionCheck += result;
	}
	// An empty grantResults array also sums to 0, so the length check makes it count as a denial.
	if (grantResults.length > 0 && permissionCheck == 0) {
	    onPermissionsGranted(requestCode);
	} else {
	    // Not every permission was granted: show a snackbar with a
	    // settings action and report the denial.
	    try {

		Snackbar snackBar = Snackbar
			.make(findViewById(android.R.id.content),
				getString(R.string.runtime_permission_msg),
				Snackbar.LENGTH_LONG)
			.setAction("SETTING", new SettingsActionListener(this))
			.setActionTextColor(Color.RED);

		// Getting snackbar view
		View view = snackBar.getView();

		// Initializing textview to show the snackbar message
		TextView text = (TextView) view
			.findViewById(R.id.snackbar_text);
		text.setTextColor(Color.CYAN);
		snackBar.show();
		// This runs only after the snackbar is shown. If building the snackbar throws, the
		// exception is caught and onPermissionsDenied is not called.
		onPermissionsDenied(requestCode);
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	}
    }

    /**
     * Call this method for requesting one permission or just call
     * requestAllPermissions() method for get multiple permission at a one time.
     * It also filtered permissions which are already granted and if all
     * permissions are granted it calls onPermissionsGranted(). Otherwise it
     * requests required permissions.
     * 
     * @param permissionArray
     *            Array of permission required.
     * @param requestCode
     *            return request code for result.
     */
    public void requestPermissionsIfNeeded(String[] permissionArray,
	    int requestCode) {
	// From here on only permissions that are not yet granted are considered, so granted ones are
	// never requested again.
	permissionArray = filterDeniedPermissions(permissionArray);

	if (permissionArray.length != 0) {
	    boolean showPermissionRationale = false;
	    // Each denied permission adds -1, so any denial makes the total nonzero.
	    int check = 0;
	    for (String permission : permissionArray) {
		check = check
			+ ContextCompat.checkSelfPermission(this, permission);
		showPermissionRationale = (showPermissionRationale || ActivityCompat
			.shouldShowRequestPermissionRationale(this, permission));
	    }
	    // check is 0 only if every remaining permission reports granted at this point.
	    if (check != 0) {
		// If any permission is not granted request it.
		ActivityCompat.requestPermissions(this, permissionArray,
			requestCode);
	    } else {
		onPermissionsGranted(requestCode);
	    }

	} else {
	    // If all permissions are granted call onPermissionsGranted().
	    onPermissionsGranted(requestCode);
	}

    }

    /**
     * This method pass a Permission String array and filtered all the
     * permissions that are already granted and return a String array with items
     * with permission that are not granted yet.
     * 
     * @param permissions
     *            String array of all permissions that you need.
     * @return Filtered String array with all denied permissions.
     */
    public String[] filterDeniedPermissions(String[] permissions) {
	// Input order is kept, and a denied permission listed twice appears twice in the result.
	List<String> deniedPermission = new ArrayList<String>();
	for (int i = 0; i < permissions.length; i++) {
	    if (!(ContextCompat.checkSelfPermission(
		    getApplicationContext(), permissions[i]) == PackageManager.PERMISSION_GRANTED)) {
		deniedPermission.add(permissions[i]);
	    }
	}
	// A correctly sized array lets toArray fill it in place instead of allocating a new one.
	String[] filteredDeniedPermission = new String[deniedPermission.size()];
	return deniedPermission.toArray(filteredDeniedPermission);
    }

    /**
     * This method check and get all required permission in app at one time.
     */
    public void requestAllPermissions() {
	// Every permission the app uses, requested together under PERMISSION_REQUEST_CODE.
	String[] permissions = new String[] {
		Manifest.permission.RECORD_AUDIO,
		Manifest.permission.MODIFY_AUDIO_SETTINGS,
		Manifest.permission.WRITE_EXTERNAL_STORAGE,
		Manifest.permission.READ_EXTERNAL_STORAGE,
		Manifest.permission.READ_PHONE_STATE };
	requestPermissionsIfNeeded(permissions, PERMISSION_REQUEST_CODE);
    }

    /**
     * Called when permissions are granted.
     * 
     * @param requestCode
     *            requestCode for the request.
     */
    public abstract void onPermissionsGranted(int requestCode);

    /**
     * Called if all permissions are not granted.
     * 
     * @param requestCode
     *            requestCode for the request.
     */
    public abstract void onPermissionsDenied(int requestCode);

}
