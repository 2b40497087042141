/*
 * Pair of values for a slot's image pool, its size and whether it has commercial resources, both
 * primitive protostuff fields, so unset values read as 0 and false.
 */
package com.heytap.cdo.theme.domain.dto.request;

import io.protostuff.Tag;

public class SlotImagePoolInfo {
    @Tag(1)
    private int slotImagePoolSize;
    @Tag(2)
    private boolean hasCommercialResource;

    public int getSlotImagePoolSize() {
        return slotImagePoolSize;
    }

    /**
     * Getter keeps the is-prefix form that bean tools derive from the boolean field
     * hasCommercialResource.
     */
    public boolean isHasCommercialResource() {
        return hasCommercialResource;
    }

    public void setHasCommercialResource(boolean hasCommercialResource) {
        this.hasCommercialResource = hasCommercialResource;
    }

    public void setSlotImagePoolSize(int slotImagePoolSize) {
        this.slotImagePoolSize = slotImagePoolSize;
    }

    @Override
    public String toString() {
        return "SlotImagePoolInfo{" +
                "slotImagePoolSize=" + slotImagePoolSize +
                ", hasCommercialResource=" + hasCommercialResource +
                '}';
    }
}
