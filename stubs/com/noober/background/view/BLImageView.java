/*
 * Stands in for BLImageView of BackgroundLibrary (com.noober.background), which no registry serves.
 * Here it is only a plain AppCompatImageView; the library's background attributes are not read.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BLImageView extends AppCompatImageView {

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
