// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) VertexAttribute: a named attribute of
// numComponents floats.
package com.valberen.gdxlite.graphics.glutils;

public class VertexAttribute {
    public final int numComponents;
    public final String alias;

    public VertexAttribute(int numComponents, String alias) {
        this.numComponents = numComponents;
        this.alias = alias;
    }
}
