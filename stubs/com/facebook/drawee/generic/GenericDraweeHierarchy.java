// Stand-in for Fresco's GenericDraweeHierarchy (Fresco is not served); its shrunk form is
// com.facebook.drawee.e.a_2, which holds what it does.
package com.facebook.drawee.generic;

public class GenericDraweeHierarchy extends com.facebook.drawee.e.a_2 {
}
