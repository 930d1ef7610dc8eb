package imageloader.core.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a url, file, uri or drawable resource id into this view; a later load replaces an earlier one. */
fun ImageView.loadImage(src: Any?) {
    // Glide.with(this) ties the load to the lifecycle of the view's host.
    Glide.with(this).load(src).into(this)
}
