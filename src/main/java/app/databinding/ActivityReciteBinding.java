/*
 * Gives callers typed, final references to the recite screen's views: the record, stop, replay,
 * delete and submit images, the layouts that hold them, the playback seek bar, the time and tip
 * texts, and a WebView. A subclass finds the views and passes them to the protected constructor,
 * which stores each one in the field with the same name. Nothing here changes after construction.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.activity_recite; RecordAudioBindingImpl maps them. */
public abstract class ActivityReciteBinding extends ViewDataBinding {
    /**
     * First of seven ImageView parameters in a row. The constructor binds them by position, not by
     * id, so a reordered call still compiles but mixes up the images.
     */
    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final ImageView submitButton;

    @NonNull
    public final ImageView leftWave;

    @NonNull
    public final ImageView replayImage;

    @NonNull
    public final ImageView rightWave;

    @NonNull
    public final ImageView startRecordImage;

    @NonNull
    public final ImageView stopRecordImage;

    @NonNull
    public final LinearLayout answerLayout;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout controlLayout;

    @NonNull
    public final LinearLayout submitLayout;

    @NonNull
    public final SeekBar playSeekBar;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView unfinishedTip;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView recordTimeText;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView recordingLabel;

    @NonNull
    public final TextView totalDurationText;

    @NonNull
    public final WebView webView;

    /**
     * Parameters are grouped by type: seven ImageViews, five LinearLayouts, one SeekBar, seven
     * TextViews, then the WebView. A caller must still pass a LinearLayout for recordTimeLayout,
     * between controlLayout and submitLayout, or every later LinearLayout argument shifts by one.
     */
    protected ActivityReciteBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView deleteImage, ImageView submitButton, ImageView leftWave, ImageView replayImage, ImageView rightWave, ImageView startRecordImage, ImageView stopRecordImage, LinearLayout answerLayout, LinearLayout buttonLayout, LinearLayout controlLayout, LinearLayout recordTimeLayout, LinearLayout submitLayout, SeekBar playSeekBar, TextView submitText, TextView unfinishedTip, TextView answerText, TextView recordTimeText, TextView currentTimeText, TextView recordingLabel, TextView totalDurationText, WebView webView) {
        // The base class is set up with the root and the observed-field count before any view
        // field is written; each final field is then assigned exactly once.
        super(bindingComponent, root, localFieldCount);
        this.deleteImage = deleteImage;
        this.submitButton = submitButton;
        this.leftWave = leftWave;
        this.replayImage = replayImage;
        this.rightWave = rightWave;
        this.startRecordImage = startRecordImage;
        this.stopRecordImage = stopRecordImage;
        this.answerLayout = answerLayout;
        this.buttonLayout = buttonLayout;
        this.controlLayout = controlLayout;
        this.submitLayout = submitLayout;
        this.playSeekBar = playSeekBar;
        this.submitText = submitText;
        this.unfinishedTip = unfinishedTip;
        this.answerText = answerText;
        this.recordTimeText = recordTimeText;
        this.currentTimeText = currentTimeText;
        this.recordingLabel = recordingLabel;
        this.totalDurationText = totalDurationText;
        this.webView = webView;
    }
}
