package com.heytap.pictorial.basic.network.pb.proto.PbPubResponse;

// Parameter type that sets Response's publicly reachable constructors apart from its private ones.
public final class ConstructorMarker {}
