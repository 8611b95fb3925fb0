// Stand-in for Android-PickerView's OnOptionsSelectListener: only what this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the index picked on each of the three wheels when the user confirms. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
