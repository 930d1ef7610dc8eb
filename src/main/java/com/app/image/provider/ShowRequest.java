package com.app.image.provider;

import android.graphics.drawable.Drawable;

import oOO0OO0o.o00o0O_2;
import oOO0OO0o.oO.o000oooO.o00OOOO_2;
import oOO0OO0o.oO.o000oooO.oOOO0o0_2;
import oOO0OO0o.oO.oO00Oo0o.oo0o0O0_2;

import ooOO00O0.OooOo0o.oo00oO.o0oOo00O_2;
import ooOO00O0.OooOo0o.oo00oO.oo0o0O0.ooooO0Oo.o000oooO.oO;

/**
 * Configure step for a loadWithTransform request: optional size and placeholders, then a corner
 * transform.
 */
public final class ShowRequest extends o00OOOO_2 implements oo0o0O0_2 {
    public final int errorRes;
    public final int height;
    public final int placeholderRes;
    public final int radius;
    public final int width;

    public ShowRequest(int width, int height, int placeholderRes, int errorRes, int radius) {
        // Two is the arity: receiver and argument.
        super(2);
        this.width = width;
        this.height = height;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
        this.radius = radius;
    }

    @Override
    public Object ooOO00O0(Object first, Object second) {
        show((o0oOo00O_2) first, (o0oOo00O_2) second);
        return o00o0O_2.oo00oO;
    }

    public final void show(o0oOo00O_2<Drawable> receiver, o0oOo00O_2<Drawable> it) {
        oOOO0o0_2.OooOo0o(receiver, "$this$show");
        oOOO0o0_2.OooOo0o(it, "it");
        // Both dimensions must be positive; for example 100 by 0 leaves the source size.
        if (this.width > 0 && this.height > 0) {
            receiver.oooO0OO0(this.width, this.height);
        }
        int i = this.placeholderRes;
        // Zero means no resource, so the placeholder is left unset.
        if (i != 0) {
            receiver.oO00OoOo(i);
        }
        int i2 = this.errorRes;
        if (i2 != 0) {
            receiver.ooOO00O0(i2);
        }
        receiver.oO00Oo0o();
        // Applied after the previous call so the radius transform comes last; a radius of 0 is
        // still passed on.
        receiver.oOOooOOo(new oO(this.radius));
    }
}
