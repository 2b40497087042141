// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) shrunk default texture binder b_2:
// gives textures the units offset .. offset+count-1 in turn, reusing a texture's unit while it is bound.
package com.valberen.gdxlite.graphics.texture;

import java.util.IdentityHashMap;
import java.util.Map;

public class b_2 extends f_2 {
    public final int method;
    public final int offset;
    public final int count;
    private final Map<Texture, Integer> units = new IdentityHashMap<>();
    private int next;

    public b_2(int method, int offset, int count) {
        this.method = method;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public void d() {
        units.clear();
        next = 0;
    }

    @Override
    public void end() {
        units.clear();
    }

    @Override
    public int a(Texture texture) {
        Integer unit = units.get(texture);
        if (unit == null) {
            unit = offset + (next++ % Math.max(count, 1));
            units.put(texture, unit);
        }
        return unit;
    }
}
