package five.star.collection.music.player.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import five.star.collection.music.player.R;

/**
 * Shows artwork for a song or track: web addresses through Picasso, local files from their
 * embedded picture or as an image file, and the default music icon otherwise.
 */
public class ImageLoader {

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void loadImage(String path, ImageView view) {
        if (path == null || path.isEmpty()) {
            view.setImageResource(R.drawable.ic_defaultmusic);
        } else if (path.startsWith("http://") || path.startsWith("https://")) {
            Picasso.with(context)
                    .load(path)
                    .resize(100, 100)
                    .placeholder(R.drawable.ic_defaultmusic)
                    .error(R.drawable.ic_defaultmusic)
                    .into(view);
        } else {
            Bitmap bitmap = null;
            try {
                bitmap = readEmbeddedPicture(path);
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeFile(path);
                }
            } catch (Throwable e) {
                bitmap = null;
            }
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else {
                view.setImageResource(R.drawable.ic_defaultmusic);
            }
        }
    }

    /**
     * The cover art stored inside a media file, or null when the file is not media or has none.
     */
    private Bitmap readEmbeddedPicture(String path) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            byte[] picture = retriever.getEmbeddedPicture();
            return picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (RuntimeException e) {
            return null;
        } finally {
            retriever.release();
        }
    }
}
