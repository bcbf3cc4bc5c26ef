/*
 * Stands in for BLButton of BackgroundLibrary (com.noober.background), which no registry serves.
 * Here it is only a plain AppCompatButton; the library's background attributes are not read.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class BLButton extends AppCompatButton {

    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
