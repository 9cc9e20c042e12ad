/*
 * Stand-in for androidx.camera.view.PreviewView (CameraX camera-view; the served versions need
 * androidx.core above 1.6.0): the frame where the camera preview would show; empty, as there is no
 * camera here.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
