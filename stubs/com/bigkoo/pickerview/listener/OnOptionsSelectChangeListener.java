// Stand-in for Android-PickerView's OnOptionsSelectChangeListener: only what this app calls.
package com.bigkoo.pickerview.listener;

/** Gets the three wheel indexes each time the user turns one of the wheels. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
