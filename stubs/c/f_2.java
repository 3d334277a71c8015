// Stand-in for activity-compose's result launcher for the OpenDocument contract in minified form:
// a(types) starts the system's open-document intent from the Activity; the Activity hands the
// result to b(...), which gives the picked document's URI (or null) to the callback.
package c;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    private static final int REQUEST_CODE = 0x0d0c;

    private final Activity activity;
    private final Function1<? super Uri, ?> callback;

    public f_2(Activity activity, Function1<? super Uri, ?> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void a(Object input) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                .setType("*/*");
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** True when the result was this launcher's. */
    public boolean b(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        callback.invoke(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        return true;
    }
}
