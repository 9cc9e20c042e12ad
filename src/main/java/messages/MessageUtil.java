package messages;

import android.content.Context;
import android.widget.Toast;

public class MessageUtil {
    /** Shows the server's message to the user. */
    public static void showMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
