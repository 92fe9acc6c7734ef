/*
 * Small working replacement for Android-PickerView 3.x, which no registry serves: only the
 * divider types that the pickers name.
 */
package com.bigkoo.pickerview.lib;

public class WheelView {
    public enum DividerType {
        FILL, WRAP
    }
}
