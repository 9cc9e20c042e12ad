/*
 * Binds the five child views of my_answer_layout (an EditText, a RecyclerView and three TextViews)
 * to final fields of a ViewBinding. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id and fails on the first one it does not find. getRoot returns the
 * LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputAnswer;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvCorrectState;

  @NonNull
  public final TextView tvFinishState;

  @NonNull
  public final TextView tvScore;

  private MyAnswerBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputAnswer,
      @NonNull RecyclerView rvPhotoList, @NonNull TextView tvCorrectState,
      @NonNull TextView tvFinishState, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.etInputAnswer = etInputAnswer;
    this.rvPhotoList = rvPhotoList;
    this.tvCorrectState = tvCorrectState;
    this.tvFinishState = tvFinishState;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attaching is always done by
    // hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.my_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, in field order. A break out of this block
    // therefore leaves id naming the first view that was not found.
    missingId: {
      id = R.id.et_input_answer;
      EditText etInputAnswer = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputAnswer == null) {
        break missingId;
      }

      id = R.id.rv_photo_list;
      RecyclerView rvPhotoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_correct_state;
      TextView tvCorrectState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectState == null) {
        break missingId;
      }

      id = R.id.tv_finish_state;
      TextView tvFinishState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishState == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new MyAnswerBinding((LinearLayout) rootView, etInputAnswer, rvPhotoList,
          tvCorrectState, tvFinishState, tvScore);
    }
    // Example: if tv_finish_state is absent, id holds R.id.tv_finish_state and the exception
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
