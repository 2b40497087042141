// Stand-in for the NearX cloud-config SDK's AreaCode: the server area a CloudConfigCtrl is built for.
package com.heytap.nearx.cloudconfig.api;

public enum AreaCode {
    CN, SEA, SA, EU, US
}
