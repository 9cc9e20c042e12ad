/*
 * Stores a question's content in fragment arguments and shows it as HTML in a WebView built in
 * code. Because onCreateView reads the content back from the arguments, a recreated fragment can
 * show it again.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zaltano.acc369common.model.bean.Question;

/**
 * Builds the page that shows one question: its content (HTML) in a WebView.
 */
public class QuestionFragmentFactory {

    public static Fragment newInstance(Question question) {
        Bundle args = new Bundle();
        // question must not be null; a null content is stored as it is and later shown as an empty
        // page.
        args.putString("content", question.content);
        QuestionFragment fragment = new QuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static class QuestionFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            WebView webView = new WebView(inflater.getContext());
            String content = getArguments().getString("content");
            // Null base and history URLs; a missing content becomes an empty string, so the
            // WebView still loads a page.
            webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "UTF-8", null);
            return webView;
        }
    }
}
