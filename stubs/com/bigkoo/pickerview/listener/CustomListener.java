// Stand-in for Android-PickerView's CustomListener: only what this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the picker's own layout right after it is inflated, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
