/*
 * Stands in for BLLinearLayout of BackgroundLibrary (com.noober.background), which no registry serves.
 * Here it is only a plain LinearLayout; the library's background attributes are not read.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
