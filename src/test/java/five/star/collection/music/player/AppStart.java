/*
 * Runs the app end to end instead of asserting. It starts a local AdServer and passes its address
 * through a system property, prepares the device from a music folder, then goes from
 * SplashActivity through the permission result to HomeActivity. Once loading ends, it prints what
 * the home screen shows and draws the window's decor view into a PNG file.
 */
package five.star.collection.music.player;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import adserver.AdServer;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.activities.SplashActivity;
import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.Playlist;
import five.star.collection.music.player.models.Song;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app from its launcher activity with the songs of -Dmusic.folder, grants the
 * permissions as a user does, prints the home screen and writes it to target/home.png.
 * Run it with: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dmusic.folder=DIR
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl then gives the address the app reads
        // from ads.server.url.
        AdServer server = AdServer.start(new File("stubs/adserver/apps.tsv"), 0);
        System.setProperty("ads.server.url", server.baseUrl());
        String folder = System.getProperty("music.folder");
        // Without -Dmusic.folder, target/no-music is used, and no song titles are passed as they
        // are in the other tests.
        TestSupport.device(new File(folder == null ? "target/no-music" : folder));
        // Background tasks run on one real thread instead of waiting for the looper, so loading is
        // awaited with TestSupport.waitFor below.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        // Each media source gets a duration read by the index provider from the file, at least
        // 1000 ms, so the shadow player has a length to play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                (int) Math.max(mediaindex.MediaIndexProvider.wavDuration(new File(source.toString())), 1000), 0));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so all five permissions count
        // as granted.
        splash.onRequestPermissionsResult(100, TestSupport.PERMISSIONS, new int[5]);
        // Lets the splash delay pass on the main looper.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Skips any other activities the splash started until the one aimed at HomeActivity.
        while (next != null && !HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Waits for the background loading, which is done once playerContainer has been set.
        TestSupport.waitFor(() -> home.playerContainer != null);

        System.out.println("== Home screen ==");
        System.out.println("Now playing: " + (home.findViewById(R.id.now_playing_card).getVisibility() == View.VISIBLE
                ? text(home, R.id.now_playing_title) : "(card hidden: the queue is empty)"));
        System.out.println("Recently played (" + HomeActivity.recentItems.size() + "):");
        for (ListItem item : HomeActivity.recentItems) {
            System.out.println("  " + (item.isLocal() ? item.getSong().getTitle() : item.getTrack().getTitle()));
        }
        System.out.println("Playlists (" + HomeActivity.allPlaylists.getPlaylists().size() + "):");
        for (Playlist playlist : HomeActivity.allPlaylists.getPlaylists()) {
            System.out.println("  " + playlist.getName() + " (" + playlist.getSongs().size() + " songs)");
        }
        System.out.println("Songs (" + HomeActivity.localTracks.size() + "):");
        for (Song song : HomeActivity.localTracks) {
            System.out.println("  " + song.getTitle() + " - " + song.getPath());
        }

        View screen = home.getWindow().getDecorView();
        // Measures the decor view at its current size with exact specs before drawing it.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/home.png");
        server.stop();
    }

    static String text(HomeActivity home, int id) {
        return ((android.widget.TextView) home.findViewById(id)).getText().toString();
    }
}
