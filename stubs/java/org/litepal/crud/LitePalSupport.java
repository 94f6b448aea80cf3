// Stand-in for LitePal's model base class, written for this app: save() stores the model
// through org.litepal.LitePal.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    public boolean save() {
        return LitePal.save(this);
    }
}
