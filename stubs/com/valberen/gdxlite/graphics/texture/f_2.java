// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) shrunk texture binder f_2: between
// d() (begin) and end() it hands each texture a texture unit (a(texture)).
package com.valberen.gdxlite.graphics.texture;

public abstract class f_2 {
    /** begin(). */
    public abstract void d();

    public abstract void end();

    /** bind(texture): the unit the texture is bound to. */
    public abstract int a(Texture texture);
}
