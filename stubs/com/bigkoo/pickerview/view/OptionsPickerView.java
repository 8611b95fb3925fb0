// Stand-in for Android-PickerView's OptionsPickerView: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog showing the builder's layout with up to three wheels of options. returnData()
 * hands the indexes on the wheels to the builder's OnOptionsSelectListener.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final View contentView;
    private final List<WheelView> wheels = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        // Always shown in a Dialog here, unlike the library, which by default adds the picker to
        // the activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Wheels are taken from any WheelViews in the layout, in layout order, unlike the library,
        // which looks its wheels up by its own view ids.
        collectWheels(contentView);
        for (WheelView wheel : wheels) {
            wheel.setItemsVisibleCount(builder.itemVisibleCount);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setOnItemSelectedListener(index -> {
                if (builder.changeListener != null) {
                    builder.changeListener.onOptionsSelectChanged(current(0), current(1), current(2));
                }
            });
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(contentView);
        }
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    private int current(int wheel) {
        return wheel < wheels.size() ? wheels.get(wheel).getCurrentItem() : 0;
    }

    /** Fills the wheels; a null list hides its wheel. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        List<List<T>> lists = new ArrayList<>();
        lists.add(options1);
        lists.add(options2);
        lists.add(options3);
        for (int i = 0; i < wheels.size() && i < lists.size(); i++) {
            wheels.get(i).setItems(lists.get(i));
            wheels.get(i).setVisibility(lists.get(i) == null ? View.GONE : View.VISIBLE);
        }
    }

    public void setSelectOptions(int option1) {
        if (!wheels.isEmpty()) {
            wheels.get(0).setCurrentItem(option1);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        if (builder.selectListener != null) {
            builder.selectListener.onOptionsSelect(current(0), current(1), current(2), contentView);
        }
    }
}
