// Stand-in for the H5 game service interface of the "pipe" kit (com.tz.gg.pipe.h5). Its implementation
// lives in a module this project does not hold; the router finds none and the caller starts nothing.
package com.tz.gg.pipe.h5;

import android.content.Context;

public interface H5Play {
    void start(Context context);
}
