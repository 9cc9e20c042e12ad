/*
 * Loads a cursor for a single album through the activity's LoaderManager and passes the result to
 * an AlbumCallbacks listener. attach must be called first, because it sets the activity reference,
 * loader manager and listener that loading uses. The activity is held weakly, and each loader
 * callback does nothing once it has been collected. detach destroys the loader and drops the
 * listener.
 */
package media.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.zhihu.matisse.internal.entity.Album;

import cursorloader.AlbumCursorLoader;

import java.lang.ref.WeakReference;

public class AlbumLoader implements LoaderManager.LoaderCallbacks<Cursor> {

  /**
   * Differs from SelectionLoader's id 1; both register with the same activity loader manager, so
   * matching ids would make one reuse the other's loader.
   */
  private static final int LOADER_ID = 2;
  private static final String ARG_ALBUM = "args_album";
  private static final String ARG_ENABLE_CAPTURE = "args_enable_capture";

  /**
   * A weak reference, so this object does not keep a finished activity alive.
   */
  private WeakReference<Context> activityRef;

  private LoaderManager loaderManager;
  private AlbumCallbacks callbacks;

  @Override
  public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {

    // Returns no loader when the activity is gone or the bundle has no album; loadAlbum accepts a
    // null album, which lands in the second case.
    Context context = activityRef.get();
    if (context == null) {
      return null;
    }

    Album album = args.getParcelable(ARG_ALBUM);
    if (album == null) {
      return null;
    }

    // Capture is enabled only when album.isAll() and the caller's flag are both true; a missing flag
    // counts as false.
    return AlbumCursorLoader.create(context, album, album.isAll() && args.getBoolean(ARG_ENABLE_CAPTURE, false));
  }

  @Override
  public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor data) {
    Context context = activityRef.get();
    if (context == null) {
      return;
    }

    callbacks.onAlbumCursorLoaded(data);
  }

  @Override
  public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) {
    Context context = activityRef.get();
    if (context == null) {
      return;
    }

    callbacks.onAlbumCursorReset();
  }

  public void loadAlbum(@Nullable Album album) {
    loadAlbumOptionalCapture(album, false);
  }

  public void loadAlbumOptionalCapture(@Nullable Album album, boolean isEnableCapture) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_ALBUM, album);
    args.putBoolean(ARG_ENABLE_CAPTURE, isEnableCapture);
    // If a loader with this id already exists, initLoader reuses it and these new args are not
    // read.
    loaderManager.initLoader(LOADER_ID, args, this);
  }

  /**
   * Must run before loadAlbum or loadAlbumOptionalCapture, which use loaderManager directly.
   */
  public void attach(@NonNull FragmentActivity activity, @NonNull AlbumCallbacks callbacks) {
    activityRef = new WeakReference<>(activity);
    loaderManager = activity.getSupportLoaderManager();
    this.callbacks = callbacks;
  }

  /**
   * Safe to call before attach because of the null check; afterwards callbacks is cleared.
   */
  public void detach() {
    if (loaderManager != null) {
      loaderManager.destroyLoader(LOADER_ID);
    }
    callbacks = null;
  }

  public interface AlbumCallbacks {

    void onAlbumCursorLoaded(Cursor cursor);

    void onAlbumCursorReset();
  }
}
