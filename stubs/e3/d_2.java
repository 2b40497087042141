// Stand-in for Glide's com.bumptech.glide.signature.ObjectKey under its shrunk name (Glide is served): the same key.
package e3;

import com.bumptech.glide.signature.ObjectKey;

public class d_2 extends ObjectKey {
    public d_2(Object object) {
        super(object);
    }
}
