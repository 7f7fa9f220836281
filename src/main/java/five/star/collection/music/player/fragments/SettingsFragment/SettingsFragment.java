/*
 * Settings screen that lets the user pick a theme colour and open external links. onAttach stores
 * the host as HomeActivity and ThemeListener. onViewCreated then logs an analytics event, wires
 * every tappable view to this fragment's onClick, fills the colour grid and paints the current
 * theme colour. A tap on a swatch calls applyThemeColor, which saves the colour and pushes it onto
 * the host's static and instance views, the status bar and the ThemeListener. This relies on
 * onAttach and onViewCreated having run first.
 */
package five.star.collection.music.player.fragments.SettingsFragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.ActivityHelper;
import five.star.collection.music.player.activities.AnalyticsBundles;
import five.star.collection.music.player.activities.AppLinks;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.activities.ThemePreferences;
import five.star.collection.music.player.data.ColorPalette;
import five.star.collection.music.player.utils.DimensionUtils;

/**
 * Implements the click listener itself, so a single switch on the view id handles every button and
 * row.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener {

    RelativeLayout actionContainer, themeCard;
    ImageView closeButton, backButton, themeColorImage;
    RelativeLayout privacyPolicyLayout, moreAppsLayout, rateUsLayout;
    GridView colorGrid;
    View bottomMarginLayout;
    LinearLayout colorPickerSheet;

    Animation fadeInAnimation, fadeOutAnimation;

    HomeActivity activity;
    /**
     * Stays null when the host does not implement ThemeListener, because the failed cast is only
     * logged.
     */
    ThemeListener themeListener;

    ActivityHelper networkChecker;

    private FirebaseAnalytics analytics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unchecked, so attaching this fragment to any other host throws
        // ClassCastException here.
        activity = (HomeActivity) context;

        try {
            themeListener = (ThemeListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        networkChecker = new ActivityHelper(getActivity());

        analytics = FirebaseAnalytics.getInstance(getActivity());
        /*****sending analytics report***/
        try {
            Bundle params = AnalyticsBundles.createBundle("11", "SETTINGS", "SETTINGS_ACTIVITY");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            analytics.setAnalyticsCollectionEnabled(true);
        } catch (Exception e){
            e.printStackTrace();
        }

        fadeInAnimation = AnimationUtils.loadAnimation(getActivity() , R.anim.fadein);
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity() , R.anim.fadeout);

        colorGrid = (GridView) view.findViewById(R.id.gridview_cp);
        colorPickerSheet = (LinearLayout) view.findViewById(R.id.layout_bottomsheet_colorpicker);
        backButton = (ImageView) view.findViewById(R.id.settings_back_btn);
        closeButton = (ImageView) view.findViewById(R.id.btn_close_cp);
        bottomMarginLayout = view.findViewById(R.id.bottom_margin_layout);
        themeCard = (RelativeLayout) view.findViewById(R.id.theme_card);
        themeColorImage = (ImageView) view.findViewById(R.id.theme_color_img);
        actionContainer = (RelativeLayout) view.findViewById(R.id.settings_action_container);
        privacyPolicyLayout = (RelativeLayout) view.findViewById(R.id.layout_privacypolicy_st);
        moreAppsLayout = (RelativeLayout) view.findViewById(R.id.layout_moreapps_st);
        rateUsLayout = (RelativeLayout) view.findViewById(R.id.layout_rateus_st);

        // All six views share one listener, and onClick tells them apart by id.
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        themeCard.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);

        // The grid gets an adapter only when the palette has entries, so an empty palette leaves
        // the grid blank.
        if (ColorPalette.getColors().size() != 0) {
            colorGrid.setAdapter(new ColorAdapter(this, getActivity(), ColorPalette.getColors()));
        }

        // The bottom spacer collapses to 0 while playback is stopped. Otherwise it reserves 65 dp,
        // converted to pixels for this device.
        if (HomeActivity.playbackStopped) {
            bottomMarginLayout.getLayoutParams().height = 0;
        } else {
            bottomMarginLayout.getLayoutParams().height = DimensionUtils.dpToPx(65, getContext());
        }

        /**applying theme color**/
        themeColorImage.setBackgroundColor(HomeActivity.themeColor);
        actionContainer.setBackgroundColor(HomeActivity.themeColor);
    }

    /**
     * Returns true only when an active network exists and reports connected or connecting. A null
     * active network yields false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.theme_card:
                // The theme card toggles the picker sheet: a hidden sheet is shown and a visible
                // one is hidden.
                if (colorPickerSheet.getVisibility() == View.GONE) {
                    colorPickerSheet.setVisibility(View.VISIBLE);
                } else {
                    colorPickerSheet.setVisibility(View.GONE);
                }
                break;
            case R.id.settings_back_btn:
                // The sheet is hidden after leaving as well, so it does not stay open for the next
                // visit to this view.
                getActivity().onBackPressed();
                colorPickerSheet.setVisibility(View.GONE);
                break;

            case R.id.btn_close_cp:
                colorPickerSheet.setVisibility(View.GONE);
                break;

            case R.id.layout_privacypolicy_st:
                // Each of the three external links opens only while networkChecker reports a
                // connection. Offline taps do nothing.
                if(networkChecker.isConnected()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url))));
                }
                break;

            case R.id.layout_moreapps_st:
                if(networkChecker.isConnected()) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.moreAppsUrl)));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.layout_rateus_st:
                if(networkChecker.isConnected()){
                    try {
                        // Tries the Play Store app first. When no activity handles market links,
                        // it falls back to the same listing as a web page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=five.star.collection.music.player")));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=five.star.collection.music.player")));
                    }
                }
                break;
        }
    }

    /**
     * Subtracts 25 from each channel and clamps at 0. For example, (255, 87, 34) becomes (230, 62,
     * 9) and (10, 20, 30) becomes (0, 0, 5). Color.rgb returns an opaque colour, so any alpha in
     * the input is dropped.
     */
    public int darkenColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // Reduce the RGB components
        int delta = 25;
        red = Math.max(red - delta, 0);
        green = Math.max(green - delta, 0);
        blue = Math.max(blue - delta, 0);

        return Color.rgb(red, green, blue);
    }

    void applyThemeColor(String color) {
        try {
            // Parsing comes first, so a bad string throws before anything is saved or repainted.
            // All failures land in the catch below, and a failure partway leaves the earlier steps
            // applied.
            int colorCode = Color.parseColor(color);
            // save the color picked by the user
            ThemePreferences.putInt("pref_theme_color", colorCode, getActivity());
            activity.colorTarget.applyColor(colorCode);
            HomeActivity.appBar.setBackgroundColor(colorCode);
            // Updates the shared static colour that onViewCreated and other screens read when they
            // paint.
            HomeActivity.themeColor = colorCode;
            themeColorImage.setBackgroundColor(colorCode);
            actionContainer.setBackgroundColor(colorCode);
            HomeActivity.playerLayout.setBackgroundColor(colorCode);

            // SRC_ATOP replaces each icon's colour with the theme colour while keeping the icon's
            // shape.
            activity.recentsIcon.getDrawable().setColorFilter(colorCode, PorterDuff.Mode.SRC_ATOP);
            activity.localIcon.getDrawable().setColorFilter(colorCode, PorterDuff.Mode.SRC_ATOP);
            activity.playlistIcon.getDrawable().setColorFilter(colorCode, PorterDuff.Mode.SRC_ATOP);
            activity.favouriteIcon.getDrawable().setColorFilter(colorCode, PorterDuff.Mode.SRC_ATOP);

            themeListener.onThemeChanged();

            // Setting the status bar colour needs API 21. The translucent flag is cleared and the
            // system-bar-background flag added so the window draws the new colour, which is set
            // slightly darker than the theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = ((Activity)getContext()).getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(darkenColor(colorCode));
            }
            // The picker sheet closes only after every earlier step has succeeded.
            colorPickerSheet.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
