/*
 * Loads one selection cursor through the activity's LoaderManager and passes only its first result
 * to a SelectionCallbacks listener. It also keeps a selected index that can be written to and read
 * back from a saved-state Bundle. attach must come before startLoading. The activity is held
 * weakly, and each callback does nothing once it is gone. detach destroys the loader and drops the
 * listener.
 */
package media.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import cursorloader.SelectionCursorLoader;

import java.lang.ref.WeakReference;

public class SelectionLoader implements LoaderManager.LoaderCallbacks<Cursor> {

  private static final int LOADER_ID = 1;
  private static final String STATE_SELECTION = "state_current_selection";

  // Only the first cursor after a (re)load is delivered to the callbacks.
  private boolean cursorDelivered;

  private SelectionCallbacks callbacks;

  private WeakReference<Context> activityRef;

  private LoaderManager loaderManager;
  /**
   * Starts at 0 and changes only through setCurrentSelection or restoreState.
   */
  private int selectedIndex;

  public void restoreState(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // A bundle without the key yields 0, the same as the default.
    selectedIndex = savedInstanceState.getInt(STATE_SELECTION);
  }

  public void saveState(Bundle outState) {
    // outState must be non-null; only the index is saved, not the cursor.
    outState.putInt(STATE_SELECTION, selectedIndex);
  }

  public int getCurrentSelection() {
    return selectedIndex;
  }

  public void setCurrentSelection(int selection) {
    this.selectedIndex = selection;
  }

  @Override
  public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {

    Context context = activityRef.get();
    if (context == null) {
      return null;
    }

    // Cleared for each newly created loader, so its first result is delivered again.
    cursorDelivered = false;
    return SelectionCursorLoader.create(context);
  }

  @Override
  public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor data) {

    Context context = activityRef.get();
    if (context == null) {
      return;
    }

    // Any later result from the same loader, such as a reload after a data change, is ignored.
    if (!cursorDelivered) {
      cursorDelivered = true;
      callbacks.onCursorLoaded(data);
    }
  }

  @Override
  public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) {

    Context context = activityRef.get();
    if (context == null) {
      return;
    }

    callbacks.onCursorReset();
  }

  public void startLoading() {
    // Passes no args. A second call with an existing loader reuses it and does not create a fresh
    // one.
    loaderManager.initLoader(LOADER_ID, null, this);
  }

  /**
   * Must run before startLoading, which reads loaderManager.
   */
  public void attach(FragmentActivity activity, SelectionCallbacks callbacks) {
    activityRef = new WeakReference<>(activity);
    loaderManager = activity.getSupportLoaderManager();
    this.callbacks = callbacks;
  }

  public void detach() {
    if (loaderManager != null) {
      loaderManager.destroyLoader(LOADER_ID);
    }
    callbacks = null;
  }

  public interface SelectionCallbacks {
    void onCursorLoaded(Cursor cursor);

    void onCursorReset();
  }
}
