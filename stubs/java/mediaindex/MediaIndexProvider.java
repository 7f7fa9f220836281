// Stand-in for the device's media index (MediaStore's audio table): a provider for the "media"
// authority that lists the audio files found directly in the folder named by the system property
// music.folder (else the environment variable MUSIC_FOLDER), sorted by file name.
package mediaindex;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class MediaIndexProvider extends ContentProvider {
    private static final String[] COLUMNS = {
            "_id", "title", "artist", "album", "_data", "duration", "is_music", "album_id"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // The uri, selection, selectionArgs and sortOrder arguments are ignored here, so every
        // query returns all listed files in name order; the real media index filters and sorts by
        // them.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        String folder = System.getProperty("music.folder", System.getenv("MUSIC_FOLDER"));
        File[] files = folder == null ? null : new File(folder).listFiles(file -> file.isFile()
                && file.getName().toLowerCase().matches(".*\\.(mp3|wav|ogg|m4a|flac)"));
        if (files == null) {
            return cursor;
        }
        Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            String name = file.getName();
            cursor.newRow()
                    .add("_id", i + 1)
                    .add("title", name.substring(0, name.lastIndexOf('.')))
                    .add("artist", "<unknown>")
                    .add("album", file.getAbsoluteFile().getParentFile().getName())
                    .add("_data", file.getAbsolutePath())
                    .add("duration", name.toLowerCase().endsWith(".wav") ? wavDuration(file) : 0L)
                    .add("is_music", 1)
                    .add("album_id", 1);
        }
        return cursor;
    }

    /** Milliseconds of sound in a RIFF/WAVE file: the data chunk's size over the fmt chunk's byte rate. */
    public static long wavDuration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] id = new byte[4];
            in.seek(8);
            in.readFully(id);
            if (!new String(id, StandardCharsets.US_ASCII).equals("WAVE")) {
                return 0;
            }
            long byteRate = 0;
            while (in.getFilePointer() + 8 <= in.length()) {
                in.readFully(id);
                String chunk = new String(id, StandardCharsets.US_ASCII);
                long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                long next = in.getFilePointer() + size + (size & 1);
                if (chunk.equals("fmt ")) {
                    in.skipBytes(8);
                    byteRate = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                } else if (chunk.equals("data")) {
                    return byteRate == 0 ? 0 : size * 1000 / byteRate;
                }
                in.seek(next);
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
