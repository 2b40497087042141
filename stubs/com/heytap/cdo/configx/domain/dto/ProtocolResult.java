// Stand-in for com.heytap.cdo.configx.domain.dto.ProtocolResult (the store's config service DTO, not served): the protocol page urls, in the order user protocol, privacy statement, upgrade protocol; read from the server's JSON.
package com.heytap.cdo.configx.domain.dto;

import java.util.List;

public class ProtocolResult {
    private List<String> protocols;

    public List<String> getProtocols() {
        return protocols;
    }
}
