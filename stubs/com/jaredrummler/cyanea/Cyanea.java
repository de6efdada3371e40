// Stand-in for the Cyanea theme engine (com.jaredrummler.cyanea.Cyanea): the app themes itself
// from its own resources, so init has nothing to set up.
package com.jaredrummler.cyanea;

import android.app.Application;
import android.content.res.Resources;

public final class Cyanea {
    private Cyanea() {
    }

    public static void init(Application application, Resources resources) {
    }
}
