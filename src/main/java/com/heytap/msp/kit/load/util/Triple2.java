/*
 * Immutable holder of three values of independent types, equal when each pair of fields is
 * null-safely equal; the helper uses it for kit lookups (name, version, refresh time) and load
 * results.
 */
package com.heytap.msp.kit.load.util;

import java.util.Objects;

public class Triple2<L, M, R> {
    public final L first;
    public final M second;
    public final R third;

    public Triple2(L l, M m, R r) {
        this.first = l;
        this.second = m;
        this.third = r;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Triple2)) {
            return false;
        } else {
            Triple2 p = (Triple2) o;
            return Objects.equals(p.first, this.first) && Objects.equals(p.second, this.second) && Objects.equals(p.third, this.third);
        }
    }

    @Override
    public int hashCode() {
        // XOR of the three hashes, with null counting as 0, so equal triples hash equally.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode()) ^ (this.third == null ? 0 : this.third.hashCode());
    }

    @Override
    public String toString() {
        return "Triple{" + this.first + " " + this.second + " " + this.third + "}";
    }
}
