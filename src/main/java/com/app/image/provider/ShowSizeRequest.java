package com.app.image.provider;

import android.graphics.drawable.Drawable;

import oOO0OO0o.o00o0O_2;
import oOO0OO0o.oO.o000oooO.o00OOOO_2;
import oOO0OO0o.oO.o000oooO.oOOO0o0_2;
import oOO0OO0o.oO.oO00Oo0o.oo0o0O0_2;

import ooOO00O0.OooOo0o.oo00oO.o0oOo00O_2;

/**
 * Configure step for loadWithPlaceholder: optional size and placeholders, then one final option.
 */
public final class ShowSizeRequest extends o00OOOO_2 implements oo0o0O0_2 {
    public final int errorRes;
    public final int height;
    public final int placeholderRes;
    public final int width;

    public ShowSizeRequest(int width, int height, int placeholderRes, int errorRes) {
        super(2);
        this.width = width;
        this.height = height;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
    }

    @Override
    public Object ooOO00O0(Object first, Object second) {
        show((o0oOo00O_2) first, (o0oOo00O_2) second);
        return o00o0O_2.oo00oO;
    }

    public final void show(o0oOo00O_2<Drawable> receiver, o0oOo00O_2<Drawable> it) {
        oOOO0o0_2.OooOo0o(receiver, "$this$show");
        oOOO0o0_2.OooOo0o(it, "it");
        // Resizes only when both sides are positive, for example 120 by 80.
        if (this.width > 0 && this.height > 0) {
            receiver.oooO0OO0(this.width, this.height);
        }
        int i = this.placeholderRes;
        // A zero resource id is treated as "no placeholder".
        if (i != 0) {
            receiver.oO00OoOo(i);
        }
        int i2 = this.errorRes;
        if (i2 != 0) {
            receiver.ooOO00O0(i2);
        }
        // Called last, after size and placeholders are set.
        receiver.o000oooO();
    }
}
