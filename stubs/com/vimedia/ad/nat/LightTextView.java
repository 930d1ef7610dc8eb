// Stand-in for the ad SDK's text view (com.vimedia.ad.nat.LightTextView): a TextView with the called auto-size switch.
package com.vimedia.ad.nat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public class LightTextView extends TextView {

    public LightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoSizeText(int autoSizeTextType) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, autoSizeTextType);
    }
}
