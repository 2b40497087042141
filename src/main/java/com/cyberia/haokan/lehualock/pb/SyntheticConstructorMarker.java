package com.cyberia.haokan.lehualock.pb;

// Marker type that tells the message's constructors apart.
public final class SyntheticConstructorMarker {
}
