/*
 * Small working replacement for Android-PickerView 3.x, which no registry serves: an entry that
 * gives the text it shows in a picker column.
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
