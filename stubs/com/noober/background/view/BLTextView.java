/*
 * Stands in for BLTextView of BackgroundLibrary (com.noober.background), which no registry serves.
 * Here it is only a plain AppCompatTextView; the library's background attributes are not read.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
