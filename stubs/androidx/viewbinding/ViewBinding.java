// Stand-in for androidx viewbinding's ViewBinding: only the member this app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: it holds the views of one layout and hands back the layout's root. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
