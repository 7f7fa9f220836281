/*
 * Turns the fragment's songs list into rows showing title, artist, artwork and a selection
 * checkbox. The list is kept by reference, so changes the fragment makes to it appear after a
 * notify call. Each bind reads the checkbox state from HomeActivity.selectedSongs rather than from
 * the row, so recycled rows show the right state.
 */
package five.star.collection.music.player.fragments.NewPlaylistFragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.images.ImageLoader;
import five.star.collection.music.player.models.Song;

import java.util.List;

public class SongAdapter extends RecyclerView.Adapter {

    private List<Song> songs;
    private Context context;
    ImageLoader imageLoader;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSongViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createSongViewHolder, so the cast to SongViewHolder holds.
        bindSongViewHolder((SongViewHolder) holder, position);
    }

    public SongAdapter(List<Song> songs, Context context) {
        this.songs = songs;
        this.context = context;
        // One ImageLoader per adapter, reused for every row's artwork.
        imageLoader = new ImageLoader(context);
    }

    public SongViewHolder createSongViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_5, parent, false);
        return new SongViewHolder(this, view);
    }

    public void bindSongViewHolder(SongViewHolder holder, int position) {
        // The position indexes the current list, which may be filtered by the search, not the full
        // library.
        Song song = songs.get(position);
        holder.titleText.setText(song.getTitle());
        holder.artistText.setText(song.getArtist());

        // The check state is set in both branches, so a recycled row never keeps the previous
        // song's state.
        if (HomeActivity.selectedSongs.contains(song)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        imageLoader.loadImage(song.getAlbumArt(), holder.artwork);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
