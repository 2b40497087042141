/*
 * Runs the static init of each of five generated ServiceInit classes, one after another, in the
 * order written. Any dependency between them relies on this order, and an exception from one stops
 * the ones after it from running.
 */
package com.heytap.cdo.component.generated;

import com.heytap.cdo.component.generated.service.ServiceInit_269b46a7d2b9e5db40bc0611da699313;
import com.heytap.cdo.component.generated.service.ServiceInit_96534657b6e02bc0d7f2a2b931636ade;
import com.heytap.cdo.component.generated.service.ServiceInit_c40acae3cc0e2e0ce873e1af539a9849;
import com.heytap.cdo.component.generated.service.ServiceInit_cf00a30448823ed85863fdbb631d5ba9;
import com.heytap.cdo.component.generated.service.ServiceInit_dd0bf39f0ba0dad4e4135f8e59e559dc;

public class ServiceLoaderInit {
    public static void init() {
        ServiceInit_96534657b6e02bc0d7f2a2b931636ade.init();
        ServiceInit_c40acae3cc0e2e0ce873e1af539a9849.init();
        ServiceInit_cf00a30448823ed85863fdbb631d5ba9.init();
        ServiceInit_269b46a7d2b9e5db40bc0611da699313.init();
        ServiceInit_dd0bf39f0ba0dad4e4135f8e59e559dc.init();
    }
}
